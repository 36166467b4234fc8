/*
 * Turns type ids, JSON text and packets into instances of this package's test messages and
 * entities, and prints JSON schemas for them. The public static creators for each type lead to a
 * private helper for that type, which calls the type's JSON constructor and rethrows checked
 * failures unchecked. byte[] and ByteBuffer input is first decoded as UTF-8 through protobuf's
 * ByteString. The instance methods create and wrap choose a helper from a short type id, serving
 * the store and message-view interfaces the class implements. One static ObjectMapper is set up
 * when the class loads and is shared state; generateJsonSchemas changes its indent flag and then
 * restores it.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.util.Properties;

/**
 * Holds no instance state: every per-type creator is static, so a Factory instance matters only as
 * the receiver for the two interfaces' dispatch methods. The id constants below also serve as case
 * labels in create and wrap. They must therefore stay compile-time constants and stay distinct
 * among the types each switch lists; a repeated value in one switch fails to compile.
 */
@AdmGenerated
(
	encoding = "Json",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "11/26/24 7:56 AM",
	buildInfo = "${build.version.string}"
)
@SuppressWarnings
({
	"unchecked",
	"deprecation"
})
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
	// Object factory id
	public final static short OFID = -1;
	// View factory id
	public final static short VFID = -1;
	// Type factory id
	public final static short TFID = -1;

	// Id for BackingBufferSizeTestEntity
	public final static short ID_BackingBufferSizeTestEntity = 403;
	// Id for Message
	public final static short ID_Message = 1;
	// Id for Parent
	public final static short ID_Parent = 5;
	// Id for Parent2
	public final static short ID_Parent2 = 13;
	// Id for Child1XByteMap
	public final static short ID_Child1XByteMap = 17;
	// Id for Child3
	public final static short ID_Child3 = 4;
	// Id for Child2
	public final static short ID_Child2 = 3;
	// Id for Child1XFloatMap
	public final static short ID_Child1XFloatMap = 22;
	// Id for Child1
	public final static short ID_Child1 = 2;
	// Id for ChildEntity
	public final static short ID_ChildEntity = 6;
	// Id for ChildEntityLongMap
	public final static short ID_ChildEntityLongMap = 10;
	// Id for Child1XDoubleMap
	public final static short ID_Child1XDoubleMap = 23;
	// Id for ChildStringMap
	public final static short ID_ChildStringMap = 8;
	// Id for NoFieldEntity
	public final static short ID_NoFieldEntity = 404;
	// Id for Child1XIntMap
	public final static short ID_Child1XIntMap = 20;
	// Id for EmployeeSalarayUpdateMessage
	public final static short ID_EmployeeSalarayUpdateMessage = 300;
	// Id for ChildQueue
	public final static short ID_ChildQueue = 7;
	// Id for InliningEntity
	public final static short ID_InliningEntity = 402;
	// Id for Child1XStringMap
	public final static short ID_Child1XStringMap = 24;
	// Id for ChildEntityL2
	public final static short ID_ChildEntityL2 = 14;
	// Id for Child1XLongMap
	public final static short ID_Child1XLongMap = 21;
	// Id for ChildEntityQueue
	public final static short ID_ChildEntityQueue = 11;
	// Id for InlinedEntity
	public final static short ID_InlinedEntity = 401;
	// Id for Child1XShortMap
	public final static short ID_Child1XShortMap = 19;
	// Id for NoFieldLongMap
	public final static short ID_NoFieldLongMap = 12;
	// Id for ChildEntityStringMap
	public final static short ID_ChildEntityStringMap = 15;
	// Id for DoublyInlinedEntity
	public final static short ID_DoublyInlinedEntity = 400;
	// Id for Child1XCharMap
	public final static short ID_Child1XCharMap = 18;
	// Id for ChildLongMap
	public final static short ID_ChildLongMap = 9;
	// Id for CollectionTestParent
	public final static short ID_CollectionTestParent = 205;
	// Id for InliningMessage
	public final static short ID_InliningMessage = 500;
	// Id for MessageWithEnumArrayField
	public final static short ID_MessageWithEnumArrayField = 100;
	// Id for EntityWithEnumArrayField
	public final static short ID_EntityWithEnumArrayField = 200;

	// Package-private, so other classes in this package can share this configured mapper. Static
	// initialisation runs the block below before any static method of this class can run, so no
	// caller here sees an unconfigured mapper.
	final static ObjectMapper mapper = new ObjectMapper();
	static
	{
		// With every auto-detect flag off, getters, is-getters, fields, setters and creators count
		// as properties only when annotated. USE_GETTERS_AS_SETTERS lets an annotated collection
		// or map getter be filled while reading. Unknown JSON properties are skipped instead of
		// failing, an enum name missing from its enum reads as null, and a class with no
		// properties writes as an empty object instead of throwing. Indenting follows the
		// nv.indent.json runtime value, with false as the default passed to XRuntime.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
		.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
	}

	// The Properties argument is never read; each call returns a new Factory, which has no fields
	// to initialise.
	public final static Factory create(final Properties props)
	{
		return new Factory();
	}

	// Builds one text block holding a schema for each of the 27 classes written below, in that
	// order, for main's -j option. Each entry is the simple class name, one space, the indented
	// schema, then two newline characters, e.g. "Message " followed by its schema object and a
	// blank line. A failure from Jackson for any class propagates as the declared Exception, and
	// no partial text is returned.
	public static final String generateJsonSchemas() throws Exception
	{
		// INDENT_OUTPUT is a setting on the shared mapper, so its current value is saved here and
		// put back in the finally block. Without that, one schema run would leave every later
		// serialisation through mapper indented. While this method runs, other code using mapper
		// also sees indenting switched on.
		final boolean indentOutputEnabled = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
		try
		{
			// Forced on so each schema is readable whatever nv.indent.json says.
			mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
			final StringBuilder sb = new StringBuilder();

			// A new StringWriter for each type keeps each appended chunk to that type's schema
			// alone; reusing one writer would repeat every earlier schema in every later entry.
			java.io.StringWriter sw = new java.io.StringWriter();
			sb.append("Message ");
			// The schema is built through the mapper's configuration, so only members picked up
			// under the annotation-only rules in the static block appear in it. writeValue then
			// renders that schema object as JSON into sw.
			mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
			sb.append(sw.toString()).append("\n\n");

			// Each following block repeats the same three steps for one class; a class added to
			// the schema output needs its own block with its name and a new writer.
			sw = new java.io.StringWriter();
			sb.append("Parent ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Parent.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Parent2 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Parent2.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XByteMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XByteMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XFloatMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XFloatMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildEntity ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntity.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildEntityLongMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityLongMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XDoubleMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XDoubleMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildStringMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("NoFieldEntity ");
			mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldEntity.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XIntMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XIntMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("EmployeeSalarayUpdateMessage ");
			mapper.writeValue(sw, mapper.generateJsonSchema(EmployeeSalarayUpdateMessage.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildQueue ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XStringMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XStringMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildEntityL2 ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityL2.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XLongMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XLongMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildEntityQueue ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityQueue.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XShortMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XShortMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("NoFieldLongMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(NoFieldLongMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildEntityStringMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildEntityStringMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("Child1XCharMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(Child1XCharMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("ChildLongMap ");
			mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("CollectionTestParent ");
			mapper.writeValue(sw, mapper.generateJsonSchema(CollectionTestParent.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("InliningMessage ");
			mapper.writeValue(sw, mapper.generateJsonSchema(InliningMessage.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("MessageWithEnumArrayField ");
			mapper.writeValue(sw, mapper.generateJsonSchema(MessageWithEnumArrayField.class));
			sb.append(sw.toString()).append("\n\n");

			sw = new java.io.StringWriter();
			sb.append("EntityWithEnumArrayField ");
			mapper.writeValue(sw, mapper.generateJsonSchema(EntityWithEnumArrayField.class));
			sb.append(sw.toString()).append("\n\n");

			// Reached only after all 27 schemas were written; the finally block still runs
			// afterwards.
			return sb.toString();
		}
		finally
		{
			// Restores the saved flag on both the normal and the exception path, e.g. a saved
			// false switches indenting back off even when the schema for one class threw.
			mapper.configure(SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
		}
	}

	// Every JSON-built type has one private helper of this shape: it calls the type's (id, json)
	// constructor and lets a RuntimeException pass unchanged. Any checked exception is wrapped in
	// a RuntimeException, so the public creators and the interface methods need no throws clause.
	// The id and json values, null included, reach the constructor untouched, and what Message
	// does with them is decided there.
	private static final Message createMessageFromJson(final UUID id, final String json)
	{
		try
		{
			return new Message(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Copies the buffer's remaining bytes, from position to limit, into a ByteString and decodes
	// them as UTF-8, then follows the same constructor path as text input.
	private static final Message createMessageFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Same as the ByteBuffer form except that the whole array, from index 0 to its length, is
	// decoded; there is no offset or length parameter.
	private static final Message createMessageFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Message creators pass a null id when the caller gives none, as do the
	// EmployeeSalarayUpdateMessage, InliningMessage and MessageWithEnumArrayField creators; the
	// entity creators further down supply a fresh UUID instead. Passing null for json leaves the
	// constructor with no text to read.
	public static final Message createMessage()
	{
		return createMessageFromJson(null, (String)null);
	}

	public static final Message createMessage(final UUID id)
	{
		return createMessageFromJson(id, (String)null);
	}

	// Public one-argument form: parses json with a null id. Compare createChild1FromJson, which
	// gives an entity a fresh UUID.
	public static final Message createMessageFromJson(final String json)
	{
		return createMessageFromJson(null, json);
	}

	// Does no more than createMessageFromJson(String): the text reaches the same constructor with
	// no extra handling, so the Raw and non-Raw names give the same result.
	public static final Message createMessageFromRawJson(final String json)
	{
		return createMessageFromJson(json);
	}

	// The public byte forms also pass a null id; the UTF-8 decode happens in the private overload.
	public static final Message createMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createMessageFromSerializedJson(null, serializedJson);
	}

	// Delegates to the non-Raw ByteBuffer form, so the two behave identically.
	public static final Message createMessageFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createMessageFromSerializedJson(serializedJson);
	}

	public static final Message createMessageFromSerializedJson(final byte[] serializedJson)
	{
		return createMessageFromSerializedJson(null, serializedJson);
	}

	public static final Message createMessageFromSerializedRawJson(final byte[] serializedJson)
	{
		return createMessageFromSerializedJson(serializedJson);
	}


	// Parent, Parent2 and CollectionTestParent take an int grid ahead of the id and hand it to the
	// constructor as given; nothing here checks its range. Error handling matches the Message
	// helper.
	private static final Parent createParentFromJson(final int grid, final UUID id, final String json)
	{
		try
		{
			return new Parent(grid, id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final Parent createParentFromSerializedJson(final int grid, final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createParentFromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Parent createParentFromSerializedJson(final int grid, final UUID id, final byte[] serializedJson)
	{
		return createParentFromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Entity creators mint a new UUID when the caller gives none, so two calls yield objects with
	// different ids. create below passes the packet's id instead, with a grid of -1.
	public static final Parent createParent(final int grid)
	{
		return createParentFromJson(grid, new UUID(), (String)null);
	}

	public static final Parent createParent(final int grid, final UUID id)
	{
		return createParentFromJson(grid, id, (String)null);
	}

	// Parses json under a new UUID; the caller must still supply the grid.
	public static final Parent createParentFromJson(final int grid, final String json)
	{
		return createParentFromJson(grid, new UUID(), json);
	}

	// Same as createParentFromJson(grid, json), including the fresh UUID.
	public static final Parent createParentFromRawJson(final int grid, final String json)
	{
		return createParentFromJson(grid, json);
	}

	// Only the grid and bytes come from the caller; the id is new on each call, and the private
	// overload decodes the buffer's remaining bytes as UTF-8.
	public static final Parent createParentFromSerializedJson(final int grid, final java.nio.ByteBuffer serializedJson)
	{
		return createParentFromSerializedJson(grid, new UUID(), serializedJson);
	}

	public static final Parent createParentFromSerializedJson(final int grid, final byte[] serializedJson)
	{
		return createParentFromSerializedJson(grid, new UUID(), serializedJson);
	}


	// Mirrors the Parent helper for Parent2. Its id is 13 where Parent's is 5, and create sends a
	// grid of -1 to both.
	private static final Parent2 createParent2FromJson(final int grid, final UUID id, final String json)
	{
		try
		{
			return new Parent2(grid, id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final Parent2 createParent2FromSerializedJson(final int grid, final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createParent2FromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Parent2 createParent2FromSerializedJson(final int grid, final UUID id, final byte[] serializedJson)
	{
		return createParent2FromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// No JSON input and a new id, with the caller's grid.
	public static final Parent2 createParent2(final int grid)
	{
		return createParent2FromJson(grid, new UUID(), (String)null);
	}

	public static final Parent2 createParent2(final int grid, final UUID id)
	{
		return createParent2FromJson(grid, id, (String)null);
	}

	// Parses json for Parent2 under a new UUID.
	public static final Parent2 createParent2FromJson(final int grid, final String json)
	{
		return createParent2FromJson(grid, new UUID(), json);
	}

	public static final Parent2 createParent2FromRawJson(final int grid, final String json)
	{
		return createParent2FromJson(grid, json);
	}

	public static final Parent2 createParent2FromSerializedJson(final int grid, final java.nio.ByteBuffer serializedJson)
	{
		return createParent2FromSerializedJson(grid, new UUID(), serializedJson);
	}

	// The whole array is decoded as UTF-8 and given a new UUID.
	public static final Parent2 createParent2FromSerializedJson(final int grid, final byte[] serializedJson)
	{
		return createParent2FromSerializedJson(grid, new UUID(), serializedJson);
	}


	// Map and queue types such as Child1XByteMap have no JSON constructor here: their creators
	// only set the id, and their contents arrive later through deserialize(packet) in create. The
	// no-argument form draws a new UUID.
	public static final Child1XByteMap createChild1XByteMap()
	{
		return new Child1XByteMap(new UUID());
	}

	// Uses the caller's id as is; a null id reaches the constructor unchanged.
	public static final Child1XByteMap createChild1XByteMap(final UUID id)
	{
		return new Child1XByteMap(id);
	}

	// Same id-only pattern as Child1XByteMap; create fills it from packets of type 22.
	public static final Child1XFloatMap createChild1XFloatMap()
	{
		return new Child1XFloatMap(new UUID());
	}

	public static final Child1XFloatMap createChild1XFloatMap(final UUID id)
	{
		return new Child1XFloatMap(id);
	}

	// JSON-built entity helper. The public forms without an id parameter reach it with new UUID().
	private static final Child1 createChild1FromJson(final UUID id, final String json)
	{
		try
		{
			return new Child1(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final Child1 createChild1FromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final Child1 createChild1FromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createChild1FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Builds a Child1 with no JSON input and a new id.
	public static final Child1 createChild1()
	{
		return createChild1FromJson(new UUID(), (String)null);
	}

	public static final Child1 createChild1(final UUID id)
	{
		return createChild1FromJson(id, (String)null);
	}

	// Parses json under a new UUID; compare createMessageFromJson(String), which leaves the id
	// null.
	public static final Child1 createChild1FromJson(final String json)
	{
		return createChild1FromJson(new UUID(), json);
	}

	public static final Child1 createChild1FromRawJson(final String json)
	{
		return createChild1FromJson(json);
	}

	public static final Child1 createChild1FromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChild1FromSerializedJson(new UUID(), serializedJson);
	}

	// Raw serialized form: identical to createChild1FromSerializedJson(ByteBuffer), including the
	// new UUID.
	public static final Child1 createChild1FromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChild1FromSerializedJson(serializedJson);
	}

	// Decodes the whole array as UTF-8 under a new UUID.
	public static final Child1 createChild1FromSerializedJson(final byte[] serializedJson)
	{
		return createChild1FromSerializedJson(new UUID(), serializedJson);
	}

	public static final Child1 createChild1FromSerializedRawJson(final byte[] serializedJson)
	{
		return createChild1FromSerializedJson(serializedJson);
	}


	// Same wrap-and-rethrow shape as the other helpers; create reaches it for packets of type 6,
	// passing the body text.
	private static final ChildEntity createChildEntityFromJson(final UUID id, final String json)
	{
		try
		{
			return new ChildEntity(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final ChildEntity createChildEntityFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final ChildEntity createChildEntityFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createChildEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public static final ChildEntity createChildEntity()
	{
		return createChildEntityFromJson(new UUID(), (String)null);
	}

	public static final ChildEntity createChildEntity(final UUID id)
	{
		return createChildEntityFromJson(id, (String)null);
	}

	// Parses json for a ChildEntity under a fresh UUID.
	public static final ChildEntity createChildEntityFromJson(final String json)
	{
		return createChildEntityFromJson(new UUID(), json);
	}

	public static final ChildEntity createChildEntityFromRawJson(final String json)
	{
		return createChildEntityFromJson(json);
	}

	// The id is new and the buffer's remaining bytes become the JSON text.
	public static final ChildEntity createChildEntityFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityFromSerializedJson(new UUID(), serializedJson);
	}

	public static final ChildEntity createChildEntityFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityFromSerializedJson(serializedJson);
	}

	public static final ChildEntity createChildEntityFromSerializedJson(final byte[] serializedJson)
	{
		return createChildEntityFromSerializedJson(new UUID(), serializedJson);
	}

	public static final ChildEntity createChildEntityFromSerializedRawJson(final byte[] serializedJson)
	{
		return createChildEntityFromSerializedJson(serializedJson);
	}


	// Id-only type; create builds one with the packet's id for type 10 and then calls deserialize
	// on it.
	public static final ChildEntityLongMap createChildEntityLongMap()
	{
		return new ChildEntityLongMap(new UUID());
	}

	public static final ChildEntityLongMap createChildEntityLongMap(final UUID id)
	{
		return new ChildEntityLongMap(id);
	}

	public static final Child1XDoubleMap createChild1XDoubleMap()
	{
		return new Child1XDoubleMap(new UUID());
	}

	// Id-only; create uses this form for type 23.
	public static final Child1XDoubleMap createChild1XDoubleMap(final UUID id)
	{
		return new Child1XDoubleMap(id);
	}

	// Id-only; create fills a ChildStringMap from packets of type 8.
	public static final ChildStringMap createChildStringMap()
	{
		return new ChildStringMap(new UUID());
	}

	public static final ChildStringMap createChildStringMap(final UUID id)
	{
		return new ChildStringMap(id);
	}

	// Entity pattern: a fresh UUID when none is given, and for type 404 create supplies the
	// packet's id and text.
	private static final NoFieldEntity createNoFieldEntityFromJson(final UUID id, final String json)
	{
		try
		{
			return new NoFieldEntity(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final NoFieldEntity createNoFieldEntityFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createNoFieldEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final NoFieldEntity createNoFieldEntityFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createNoFieldEntityFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// No JSON input and a new id.
	public static final NoFieldEntity createNoFieldEntity()
	{
		return createNoFieldEntityFromJson(new UUID(), (String)null);
	}

	public static final NoFieldEntity createNoFieldEntity(final UUID id)
	{
		return createNoFieldEntityFromJson(id, (String)null);
	}

	public static final NoFieldEntity createNoFieldEntityFromJson(final String json)
	{
		return createNoFieldEntityFromJson(new UUID(), json);
	}

	public static final NoFieldEntity createNoFieldEntityFromRawJson(final String json)
	{
		return createNoFieldEntityFromJson(json);
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createNoFieldEntityFromSerializedJson(serializedJson);
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedJson(final byte[] serializedJson)
	{
		return createNoFieldEntityFromSerializedJson(new UUID(), serializedJson);
	}

	public static final NoFieldEntity createNoFieldEntityFromSerializedRawJson(final byte[] serializedJson)
	{
		return createNoFieldEntityFromSerializedJson(serializedJson);
	}


	// Id-only; create uses it for type 20.
	public static final Child1XIntMap createChild1XIntMap()
	{
		return new Child1XIntMap(new UUID());
	}

	public static final Child1XIntMap createChild1XIntMap(final UUID id)
	{
		return new Child1XIntMap(id);
	}

	// Message pattern: the public forms leave the id null. The helper is reached from create for
	// type 300, from create(short) and from wrap.
	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final UUID id, final String json)
	{
		try
		{
			return new EmployeeSalarayUpdateMessage(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Null id and null json, the same pair that create(short) uses for type 300.
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage()
	{
		return createEmployeeSalarayUpdateMessageFromJson(null, (String)null);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessage(final UUID id)
	{
		return createEmployeeSalarayUpdateMessageFromJson(id, (String)null);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromJson(final String json)
	{
		return createEmployeeSalarayUpdateMessageFromJson(null, json);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromRawJson(final String json)
	{
		return createEmployeeSalarayUpdateMessageFromJson(json);
	}

	// Passes a null id and leaves the UTF-8 decode to the private overload.
	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedJson(final byte[] serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromSerializedJson(null, serializedJson);
	}

	public static final EmployeeSalarayUpdateMessage createEmployeeSalarayUpdateMessageFromSerializedRawJson(final byte[] serializedJson)
	{
		return createEmployeeSalarayUpdateMessageFromSerializedJson(serializedJson);
	}


	// Id-only; create fills a ChildQueue from packets of type 7.
	public static final ChildQueue createChildQueue()
	{
		return new ChildQueue(new UUID());
	}

	public static final ChildQueue createChildQueue(final UUID id)
	{
		return new ChildQueue(id);
	}

	// Id-only; create uses it for type 24.
	public static final Child1XStringMap createChild1XStringMap()
	{
		return new Child1XStringMap(new UUID());
	}

	public static final Child1XStringMap createChild1XStringMap(final UUID id)
	{
		return new Child1XStringMap(id);
	}

	// Entity pattern for ChildEntityL2; create routes type 14 here with the packet's text.
	private static final ChildEntityL2 createChildEntityL2FromJson(final UUID id, final String json)
	{
		try
		{
			return new ChildEntityL2(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final ChildEntityL2 createChildEntityL2FromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityL2FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final ChildEntityL2 createChildEntityL2FromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createChildEntityL2FromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public static final ChildEntityL2 createChildEntityL2()
	{
		return createChildEntityL2FromJson(new UUID(), (String)null);
	}

	public static final ChildEntityL2 createChildEntityL2(final UUID id)
	{
		return createChildEntityL2FromJson(id, (String)null);
	}

	// Parses json under a new UUID.
	public static final ChildEntityL2 createChildEntityL2FromJson(final String json)
	{
		return createChildEntityL2FromJson(new UUID(), json);
	}

	public static final ChildEntityL2 createChildEntityL2FromRawJson(final String json)
	{
		return createChildEntityL2FromJson(json);
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createChildEntityL2FromSerializedJson(serializedJson);
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedJson(final byte[] serializedJson)
	{
		return createChildEntityL2FromSerializedJson(new UUID(), serializedJson);
	}

	public static final ChildEntityL2 createChildEntityL2FromSerializedRawJson(final byte[] serializedJson)
	{
		return createChildEntityL2FromSerializedJson(serializedJson);
	}


	// Id-only; create uses it for type 21.
	public static final Child1XLongMap createChild1XLongMap()
	{
		return new Child1XLongMap(new UUID());
	}

	public static final Child1XLongMap createChild1XLongMap(final UUID id)
	{
		return new Child1XLongMap(id);
	}

	// Id-only; create fills a ChildEntityQueue from packets of type 11.
	public static final ChildEntityQueue createChildEntityQueue()
	{
		return new ChildEntityQueue(new UUID());
	}

	public static final ChildEntityQueue createChildEntityQueue(final UUID id)
	{
		return new ChildEntityQueue(id);
	}

	// Id-only; create uses it for type 19.
	public static final Child1XShortMap createChild1XShortMap()
	{
		return new Child1XShortMap(new UUID());
	}

	public static final Child1XShortMap createChild1XShortMap(final UUID id)
	{
		return new Child1XShortMap(id);
	}

	// Id-only; create fills a NoFieldLongMap from packets of type 12.
	public static final NoFieldLongMap createNoFieldLongMap()
	{
		return new NoFieldLongMap(new UUID());
	}

	public static final NoFieldLongMap createNoFieldLongMap(final UUID id)
	{
		return new NoFieldLongMap(id);
	}

	// Id-only; create uses it for type 15.
	public static final ChildEntityStringMap createChildEntityStringMap()
	{
		return new ChildEntityStringMap(new UUID());
	}

	public static final ChildEntityStringMap createChildEntityStringMap(final UUID id)
	{
		return new ChildEntityStringMap(id);
	}

	// Id-only; create uses it for type 18.
	public static final Child1XCharMap createChild1XCharMap()
	{
		return new Child1XCharMap(new UUID());
	}

	public static final Child1XCharMap createChild1XCharMap(final UUID id)
	{
		return new Child1XCharMap(id);
	}

	// Id-only; create uses it for type 9.
	public static final ChildLongMap createChildLongMap()
	{
		return new ChildLongMap(new UUID());
	}

	public static final ChildLongMap createChildLongMap(final UUID id)
	{
		return new ChildLongMap(id);
	}

	// Grid-taking helper like Parent's; create reaches it for type 205 with a grid of -1.
	private static final CollectionTestParent createCollectionTestParentFromJson(final int grid, final UUID id, final String json)
	{
		try
		{
			return new CollectionTestParent(grid, id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final CollectionTestParent createCollectionTestParentFromSerializedJson(final int grid, final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createCollectionTestParentFromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final CollectionTestParent createCollectionTestParentFromSerializedJson(final int grid, final UUID id, final byte[] serializedJson)
	{
		return createCollectionTestParentFromJson(grid, id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// A new UUID and no JSON, with the caller's grid.
	public static final CollectionTestParent createCollectionTestParent(final int grid)
	{
		return createCollectionTestParentFromJson(grid, new UUID(), (String)null);
	}

	public static final CollectionTestParent createCollectionTestParent(final int grid, final UUID id)
	{
		return createCollectionTestParentFromJson(grid, id, (String)null);
	}

	public static final CollectionTestParent createCollectionTestParentFromJson(final int grid, final String json)
	{
		return createCollectionTestParentFromJson(grid, new UUID(), json);
	}

	public static final CollectionTestParent createCollectionTestParentFromRawJson(final int grid, final String json)
	{
		return createCollectionTestParentFromJson(grid, json);
	}

	// A fresh id for each call; the buffer's remaining bytes are decoded as UTF-8.
	public static final CollectionTestParent createCollectionTestParentFromSerializedJson(final int grid, final java.nio.ByteBuffer serializedJson)
	{
		return createCollectionTestParentFromSerializedJson(grid, new UUID(), serializedJson);
	}

	public static final CollectionTestParent createCollectionTestParentFromSerializedJson(final int grid, final byte[] serializedJson)
	{
		return createCollectionTestParentFromSerializedJson(grid, new UUID(), serializedJson);
	}


	// Message pattern for InliningMessage with a null default id; create, create(short) and wrap
	// reach it through type 500.
	private static final InliningMessage createInliningMessageFromJson(final UUID id, final String json)
	{
		try
		{
			return new InliningMessage(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final InliningMessage createInliningMessageFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createInliningMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final InliningMessage createInliningMessageFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createInliningMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	public static final InliningMessage createInliningMessage()
	{
		return createInliningMessageFromJson(null, (String)null);
	}

	public static final InliningMessage createInliningMessage(final UUID id)
	{
		return createInliningMessageFromJson(id, (String)null);
	}

	// Parses json with a null id, as the other message types do.
	public static final InliningMessage createInliningMessageFromJson(final String json)
	{
		return createInliningMessageFromJson(null, json);
	}

	public static final InliningMessage createInliningMessageFromRawJson(final String json)
	{
		return createInliningMessageFromJson(json);
	}

	public static final InliningMessage createInliningMessageFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createInliningMessageFromSerializedJson(null, serializedJson);
	}

	public static final InliningMessage createInliningMessageFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createInliningMessageFromSerializedJson(serializedJson);
	}

	public static final InliningMessage createInliningMessageFromSerializedJson(final byte[] serializedJson)
	{
		return createInliningMessageFromSerializedJson(null, serializedJson);
	}

	public static final InliningMessage createInliningMessageFromSerializedRawJson(final byte[] serializedJson)
	{
		return createInliningMessageFromSerializedJson(serializedJson);
	}


	// Message pattern for MessageWithEnumArrayField, type 100: a null id unless the caller passes
	// one.
	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final UUID id, final String json)
	{
		try
		{
			return new MessageWithEnumArrayField(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createMessageWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// Null id and null json, as create(short) requests for type 100.
	public static final MessageWithEnumArrayField createMessageWithEnumArrayField()
	{
		return createMessageWithEnumArrayFieldFromJson(null, (String)null);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayField(final UUID id)
	{
		return createMessageWithEnumArrayFieldFromJson(id, (String)null);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromJson(final String json)
	{
		return createMessageWithEnumArrayFieldFromJson(null, json);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromRawJson(final String json)
	{
		return createMessageWithEnumArrayFieldFromJson(json);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedJson(final byte[] serializedJson)
	{
		return createMessageWithEnumArrayFieldFromSerializedJson(null, serializedJson);
	}

	public static final MessageWithEnumArrayField createMessageWithEnumArrayFieldFromSerializedRawJson(final byte[] serializedJson)
	{
		return createMessageWithEnumArrayFieldFromSerializedJson(serializedJson);
	}


	// Entity pattern for type 200. Unlike the similarly named message type, it gets a new UUID
	// when none is given.
	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final UUID id, final String json)
	{
		try
		{
			return new EntityWithEnumArrayField(id, json);
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final UUID id, final java.nio.ByteBuffer serializedJson)
	{
		return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	private static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final UUID id, final byte[] serializedJson)
	{
		return createEntityWithEnumArrayFieldFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
	}

	// No JSON input and a new UUID.
	public static final EntityWithEnumArrayField createEntityWithEnumArrayField()
	{
		return createEntityWithEnumArrayFieldFromJson(new UUID(), (String)null);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayField(final UUID id)
	{
		return createEntityWithEnumArrayFieldFromJson(id, (String)null);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromJson(final String json)
	{
		return createEntityWithEnumArrayFieldFromJson(new UUID(), json);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromRawJson(final String json)
	{
		return createEntityWithEnumArrayFieldFromJson(json);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final java.nio.ByteBuffer serializedJson)
	{
		return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(final java.nio.ByteBuffer serializedJson)
	{
		return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedJson(final byte[] serializedJson)
	{
		return createEntityWithEnumArrayFieldFromSerializedJson(new UUID(), serializedJson);
	}

	public static final EntityWithEnumArrayField createEntityWithEnumArrayFieldFromSerializedRawJson(final byte[] serializedJson)
	{
		return createEntityWithEnumArrayFieldFromSerializedJson(serializedJson);
	}


	// Returns the constant -1 object factory id, so every instance reports the same value.
	@Override
	public final short getOfid()
	{
		return OFID;
	}

	// Rebuilds a stored object from a packet, choosing first by encoding and then by type id.
	// JSON-built types get the packet body's text with the given id. Map and queue types are built
	// empty with that id and then deserialize the whole packet. Any exception leaves as a
	// RuntimeException.
	@Override
	public final IStoreObject create(final short type, final UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet)
	{
		try
		{
			// Only the Json constant is handled; any other encoding reaches the outer default and
			// throws. A null encodingType makes the switch itself throw NullPointerException,
			// which the catch below passes on unchanged.
			switch (encodingType)
			{
				case Json:
					// The short type picks the builder; case labels compare against the id
					// constants, e.g. type 1 is Message and 205 is CollectionTestParent.
					switch (type)
					{
						case ID_Message:
							// The body is cast to PktBodyText. A packet whose body has another
							// type throws ClassCastException, which leaves this method unchanged
							// because it is a RuntimeException.
							return createMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_Parent:
							// The grid is fixed at -1 on this path; e.g. type 5 becomes
							// createParentFromJson(-1, id, text).
							return createParentFromJson(-1, id, ((PktBodyText)packet.getBody()).getText());
						case ID_Parent2:
							return createParent2FromJson(-1, id, ((PktBodyText)packet.getBody()).getText());
						case ID_Child1XByteMap:
							// Returns whatever deserialize returns, not necessarily the fresh
							// instance; the packet is passed whole rather than as text.
							return createChild1XByteMap(id).deserialize(packet);

						case ID_Child1XFloatMap:
							return createChild1XFloatMap(id).deserialize(packet);

						case ID_Child1:
							return createChild1FromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_ChildEntity:
							return createChildEntityFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_ChildEntityLongMap:
							return createChildEntityLongMap(id).deserialize(packet);

						case ID_Child1XDoubleMap:
							return createChild1XDoubleMap(id).deserialize(packet);

						case ID_ChildStringMap:
							return createChildStringMap(id).deserialize(packet);

						case ID_NoFieldEntity:
							return createNoFieldEntityFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_Child1XIntMap:
							return createChild1XIntMap(id).deserialize(packet);

						case ID_EmployeeSalarayUpdateMessage:
							return createEmployeeSalarayUpdateMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_ChildQueue:
							return createChildQueue(id).deserialize(packet);

						case ID_Child1XStringMap:
							return createChild1XStringMap(id).deserialize(packet);

						case ID_ChildEntityL2:
							return createChildEntityL2FromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_Child1XLongMap:
							return createChild1XLongMap(id).deserialize(packet);

						case ID_ChildEntityQueue:
							return createChildEntityQueue(id).deserialize(packet);

						case ID_Child1XShortMap:
							return createChild1XShortMap(id).deserialize(packet);

						case ID_NoFieldLongMap:
							return createNoFieldLongMap(id).deserialize(packet);

						case ID_ChildEntityStringMap:
							return createChildEntityStringMap(id).deserialize(packet);

						case ID_Child1XCharMap:
							return createChild1XCharMap(id).deserialize(packet);

						case ID_ChildLongMap:
							return createChildLongMap(id).deserialize(packet);

						case ID_CollectionTestParent:
							return createCollectionTestParentFromJson(-1, id, ((PktBodyText)packet.getBody()).getText());
						case ID_InliningMessage:
							return createInliningMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_MessageWithEnumArrayField:
							return createMessageWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());
						case ID_EntityWithEnumArrayField:
							return createEntityWithEnumArrayFieldFromJson(id, ((PktBodyText)packet.getBody()).getText());

						default:
							// Ids without a case end here, for example 403
							// (ID_BackingBufferSizeTestEntity) or 3 (ID_Child2).
							throw new RuntimeException("unknown object type: " + type);
					}
				default:
					// Reached for every encoding other than Json.
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (final Exception e)
		{
			// Unchecked exceptions keep their type and message; checked ones thrown by the helpers
			// or by deserialize are wrapped once.
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Returns the constant -1 view factory id.
	public final short getVfid()
	{
		return VFID;
	}

	// Builds an empty view for the four message ids only, each with a null id and null json
	// through its creator. Entity ids such as 6 fall to the default and throw.
	public final MessageView create(final short type)
	{
		try
		{
			switch (type)
			{
				case ID_Message:
					return (MessageView)createMessage();
				case ID_MessageWithEnumArrayField:
					return (MessageView)createMessageWithEnumArrayField();
				case ID_EmployeeSalarayUpdateMessage:
					return (MessageView)createEmployeeSalarayUpdateMessage();
				case ID_InliningMessage:
					return (MessageView)createInliningMessage();

				default:
					throw new RuntimeException("unknown messsage type: " + type);
			}
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Turns an already serialised message into a view. encodingType is a plain int here, and only
	// 5 is treated as JSON. The payload may be a String, a byte[] or a ByteBuffer; the last two
	// are decoded as UTF-8 before parsing. Every wrapped message gets a null id, e.g. wrap(1, 5,
	// bytes) decodes the bytes and returns createMessageFromJson(null, text).
	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object message)
	{
		try
		{
			switch (encodingType)
			{
				// JSON encoding
				case 5:
					// String payloads go straight to the helpers with no decode step.
					if (message instanceof String)
					{
						final String json = (String)message;
						switch (type)
						{
							case ID_Message:
								return createMessageFromJson(null, json);
							case ID_MessageWithEnumArrayField:
								return createMessageWithEnumArrayFieldFromJson(null, json);
							case ID_EmployeeSalarayUpdateMessage:
								return createEmployeeSalarayUpdateMessageFromJson(null, json);
							case ID_InliningMessage:
								return createInliningMessageFromJson(null, json);

							default:
								throw new RuntimeException("unknown message type: " + type);
						}
					}
					else if (message instanceof byte[])
					{
						// Decodes inline with ByteString rather than calling the private byte[]
						// overloads; the resulting UTF-8 text is the same.
						switch (type)
						{
							case ID_Message:
								return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
							case ID_MessageWithEnumArrayField:
								return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
							case ID_EmployeeSalarayUpdateMessage:
								return createEmployeeSalarayUpdateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());
							case ID_InliningMessage:
								return createInliningMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else if (message instanceof java.nio.ByteBuffer)
					{
						// For a ByteBuffer, ByteString copies the remaining bytes between position
						// and limit before decoding.
						switch (type)
						{
							case ID_Message:
								return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
							case ID_MessageWithEnumArrayField:
								return createMessageWithEnumArrayFieldFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
							case ID_EmployeeSalarayUpdateMessage:
								return createEmployeeSalarayUpdateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());
							case ID_InliningMessage:
								return createInliningMessageFromJson(null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer)message).toStringUtf8());

							default:
								throw new RuntimeException("unknown object type: " + type);
						}
					}
					else
					{
						// Any other payload class, such as a char[], is refused with its class
						// name in the message.
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
					}
				default:
					// An encodingType of 4, for example, ends here whatever the payload.
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}
		}
		catch (final Exception e)
		{
			if (e instanceof RuntimeException)
			{
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}

	}

	// Writes to standard error the two options that main understands.
	private final static void printUsage()
	{
		System.err.println("Usage: Factory <options>");
		System.err.println("Options:");
		System.err.println("    [{-j, --jsonSchema} generate json schemas]");
		System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
		System.err.println("    [{-h, --help} print this help string]");
	}

	// Command-line entry: -j or --jsonSchema prints every schema, and -h or --help prints usage.
	// Errors never leave as a stack trace from the parsing or schema steps, because the catch
	// reports them as a message plus usage.
	public static final void main(final String[] args) throws Exception
	{
		final CmdLineParser parser = new CmdLineParser();
		final CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
		final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

		try
		{
			// parse throws on an option it does not know, e.g. -x; the catch prints that message
			// and then the usage text.
			parser.parse(args);
			// Help wins: with both -h and -j, only the usage text is printed. getOptionValue
			// returns the given false default for an option that was not passed, so with no
			// arguments main prints nothing.
			if (!(Boolean)parser.getOptionValue(helpOption, false))
			{
				if ((Boolean)parser.getOptionValue(jsonSchemaOption, false))
				{
					// Schemas go to standard output, while usage and errors go to standard error.
					System.out.println(generateJsonSchemas());
				}
			}
			else
			{
				printUsage();
			}
		}
		catch (final Exception e)
		{
			// Also catches any exception from generateJsonSchemas, so a schema failure is reported
			// as its message followed by usage.
			System.err.println(e.getMessage());
			printUsage();
		}
	}
}
