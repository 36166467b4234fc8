/*
 * Generates the Java source of JSON-encoded model classes by printing text to a PrintWriter,
 * overriding hooks of AdmGenerator and calling its helpers for names, annotations and shared
 * sections. Each generateClass overload is an entry point: it builds a field list, then prints
 * imports, the class declaration, the bitmask, the initializer, the constructors and the method
 * groups in a fixed order. Field accessors are chosen per field type, and each per-field setter
 * and clearer keeps the generated _fieldBitmask in step with the stored value. In the generated
 * code, serialization runs through the factory's Jackson mapper and the MessageView message cache.
 */
package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Holds no state of its own. Each method reads the model objects it is given and writes only to
 * the writer passed in, so one instance can generate many classes in turn.
 */
final class AdmJsonGenerator extends AdmGenerator {

	/**
	 * Adds the raw value type import for primitive fields that have a raw value
	 */
	@Override
	protected final void appendFieldImport(AdmEntity container, AdmField field, boolean forInterface, TreeSet<String> imports) {
		// The base imports are added first and then extended. Because the TreeSet drops
		// duplicates, several fields that share one raw value type still produce a single import,
		// and the output stays sorted.
		super.appendFieldImport(container, field, forInterface, imports);
		AdmType fieldType = field.getType();
		if (fieldType instanceof AdmPrimitive) {
			AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
			// Non-primitive field types add nothing here, and neither do primitives whose type
			// reports no raw value. For those fields only the base class's imports apply.
			if (primitiveType.hasRawValue()) imports.add(primitiveType.getRawValueTypeImpl());
		}
	}

	/**
	 * Outputs the main class imports for the specified collection
	 * 
	 * @param collection
	 * @param writer
	 */
	private final void writeClassImports(AdmCollection collection, PrintWriter writer) {
		// Collections get a fixed, unconditional list of imports, printed line by line. The entity
		// overload instead builds a sorted set. Every package that the generated collection class
		// refers to without qualification has to appear here.
		writer.println("import java.io.IOException;");
		writer.println("import java.nio.ByteBuffer;");
		writer.println("import javax.annotation.Generated;");
		writer.println("");
		writer.println("import com.eaio.uuid.UUID;");

		writer.println("");
		writer.println("import com.fasterxml.jackson.annotation.*;");
		writer.println("import com.fasterxml.jackson.databind.*;");
		writer.println("");
		writer.println("import com.prilavia.adm.runtime.annotations.AdmGenerated;");
		writer.println("import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;");
		writer.println("import com.prilavia.ci.*;");
		writer.println("import com.prilavia.util.*;");
		writer.println("import com.prilavia.pkt.*;");
		writer.println("import com.prilavia.pkt.types.*;");
		writer.println("import com.prilavia.ods.*;");
		writer.println("import com.prilavia.sma.*;");
		writer.println("import com.prilavia.rog.*;");
		writer.println("import com.prilavia.rog.impl.*;");
		// The element type is imported only when it lives in a different namespace from the
		// collection. For example, a collection in a.b that holds a.c.Item prints "import
		// a.c.Item;", while one holding a.b.Item prints nothing.
		if (!collection.getContains().getNamespace().equals(collection.getNamespace())) writer.println("import " + collection.getContains().getFullName() + ";");
		
	}

	/**
	 * Outputs the main class imports for the specified entity
	 * 
	 * @param entity
	 * @param fields
	 * @param writer
	 */
	private final void writeClassImports(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
		// A TreeSet gives sorted, duplicate-free output. Field-derived imports added later by
		// collectFieldImports can repeat one of these base entries without it being printed twice.
		TreeSet<String> imports = new TreeSet<String>();
		imports.add("java.nio.ByteBuffer");
		imports.add("javax.annotation.Generated");
		imports.add("com.prilavia.adm.runtime.annotations.AdmGenerated");
		imports.add("com.prilavia.adm.runtime.annotations.AdmFactoryInfo");
		imports.add("com.fasterxml.jackson.annotation.*");
		// Non-embedded classes extend node types, take UUID constructor arguments and catch
		// IOException in serializeToByteArray, so they pull in the node, packet, store and UUID
		// packages. Embedded classes use none of these and get a smaller set instead.
		if (!entity.isEmbedded()) {
			imports.add("java.io.IOException");
			imports.add("com.fasterxml.jackson.databind.*");
			imports.add("com.eaio.uuid.UUID");
			imports.add("com.prilavia.pkt.*");
			imports.add("com.prilavia.pkt.types.*");
			imports.add("com.prilavia.sma.*");
			imports.add("com.prilavia.ods.*");
			imports.add("com.prilavia.rog.*");
			imports.add("com.prilavia.rog.impl.*");
			imports.add("com.prilavia.ci.*");
			imports.add("com.prilavia.util.*");
		} else {
			imports.add("com.prilavia.io.*");
			imports.add("com.prilavia.util.*");
		}
		// Field imports are collected with forInterface set to false, which is the class-side
		// variant. The whole set is then written in one pass, so the field imports sit among the
		// base ones in sorted order.
		collectFieldImports(entity, fields, false, imports);
		writeImports(writer, imports);
	}

	/**
	 * Outputs the class declaration for the specified collection
	 * 
	 * @param collection
	 * @param writer
	 */
	private final void writeClassDeclaration(AdmCollection collection, PrintWriter writer) {

		// Open ADM class
		if (collection.isDeprecated()) writer.println("@Deprecated");

		// Both annotations are printed before the class line so that they attach to the generated
		// class. The JSON encoding type is passed so the generated-by annotation records how this
		// class encodes its content.
		AdmGenerator.writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Json, collection.getModel(), writer);
		AdmGenerator.writeFactoryTypeInfoAnnotation(collection, writer);

		// The base class depends on the collection kind, and the element's Java type becomes its
		// generic argument. For example, a List kind holding Order gives "extends RogList<Order>",
		// and a StringMap kind gives "extends RogStringMap<Order>".
		writer.print("final public class " + collection.getName() + " extends ");
		switch(collection.getType()) {
		case List:
			writer.print("RogList<");
			break;
		case Queue:
			writer.print("RogQueue<");
			break;
		case LongMap:
			writer.print("RogLongMap<");
			break;
		case StringMap:
			writer.print("RogStringMap<");
			break;
		default:
			// Any collection kind other than the four handled stops generation here. Without this,
			// the class would be printed with a half-finished extends clause.
			throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
		}
		writer.print(collection.getContains().getJavaTypeName() + "> implements " + interfaceName(collection));
		// IRogJsonizable is always appended after the model interface. The generated class
		// therefore depends on the JSON methods that later sections of this generator write.
		writer.print(", IRogJsonizable");
		writer.println(" {");
	}

	/**
	 * Writes the class declaration for the specified entity
	 * 
	 * @param entity
	 * @param fields
	 * @param writer
	 */
	private final void writeClassDeclaration(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
		// Open Type javadoc
		writeJavadocImplTypeComment("", entity, writer);
		// Only the type's javadoc and the two annotations precede the property order, so
		// @JsonPropertyOrder sits directly above the class line.
		AdmGenerator.writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Json, entity.getModel(), writer);
		AdmGenerator.writeFactoryTypeInfoAnnotation(entity, writer);

		// Open java class
		writer.print("@JsonPropertyOrder({");
		// output xRogType if !embedded
		if (!entity.isEmbedded()) writer.print("\"xRogType\"");
		// xRogType comes first, and only for non-embedded entities; every field name then follows
		// in list order. The comma after xRogType is printed only when at least one field follows.
		// For example, a non-embedded entity with fields a and b gives {"xRogType","a","b"}, and
		// an embedded entity with no fields gives {}.
		Iterator<AdmField> fieldIterator = fields.iterator();
		if (fieldIterator.hasNext()) {
			if (!entity.isEmbedded()) writer.print(",");
			while(fieldIterator.hasNext()) {
				AdmField field = fieldIterator.next();
				// Whether to print a trailing comma depends on whether the iterator has another
				// element, so the last name never gets one.
				writer.print("\"" + field.getName() + "\"" + (fieldIterator.hasNext() ? "," : ""));
			}
		}
		// close property order
		writer.println("})");
		writer.print("final public class " + entity.getName());
		// if not embedded derive from root node and implement IRogJsonizable
		if (!entity.isEmbedded()) {
			// Being a root takes precedence over containing children. A root that also holds
			// children still extends RogRootNode, and generateClass writes container methods for
			// both cases.
			if (entity.isRoot()) {
				writer.print(" extends RogRootNode");
			} else if (entity.containsChildren()) {
				writer.print(" extends RogContainerNode");
			} else {
				writer.print(" extends RogNode");
			}
			writer.print(" implements " + interfaceName(entity) + ", IRogJsonizable");
			// Message entities also implement MessageReflector. To match this, the constructors
			// written later call setMessageReflector(this).
			if (entity.isMessage()) writer.print(", MessageReflector");
		}
		// if embedded either implement embedded interfaces or implement validatable
		else {
			// Embedded entities never extend a node class. They implement their generated
			// interface when interface generation is on, and otherwise only IRogValidatable.
			if (entity.getGenerateEmbeddedEntityInterfaces()) {
				writer.print(" implements ");
				writer.print(interfaceName(entity));
			} else {
				writer.print(" implements IRogValidatable");
			}
		}
		// open type declaration
		writer.println(" {");
		// Generate a static final zero-length array
		writer.println("");
		writer.println("   /**");
		writer.println("    * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
		writer.println("    */");
		// The generated EMPTY_ARRAY has length zero and so holds no elements that could be
		// changed. A single static instance can therefore be returned to every caller that needs
		// an empty array of this type.
		writer.println("   final public static " + entity.getJavaTypeName() + "[] EMPTY_ARRAY = new " + entity.getJavaTypeName() + "[0];");
	}

	/**
	 * Writes the field initializer
	 * 
	 * @param fields
	 * @param writer
	 */
	private final void writeInitializer(List<AdmField> fields, PrintWriter writer) {

		// The bitmask setup goes into an instance initializer block. Java runs such a block after
		// the super constructor call and before the rest of each constructor body, so whatever
		// writeFieldBitmaskInitializer prints has already run when a constructor calls
		// deserializeFromJson.
		writer.println("    // ----- Initializer -----");
		writer.println("    {");
		writeFieldBitmaskInitializer(fields, writer);
		writer.println("    }");
		writer.println("    // ----- Initializer -----");
	}

	/**
	 * Writes the collection constructors
	 * 
	 * @param collection
	 * @param writer
	 */
	private final void writeConstructors(AdmCollection collection, PrintWriter writer) {
		writer.println("    // ----- Constructors -----");
		// The UUID/JSON constructor passes the factory's OFID and VFID, the collection's own ID_
		// constant and the id to the base. The transactional flag is printed as a literal true or
		// false. A null json leaves the new collection empty.
		writer.println("    " + collection.getName() + "(final UUID id, final String json) throws Exception {");
		writer.println("        super(" + collection.getFactory().getName() + ".OFID,");
		writer.println("              " + collection.getFactory().getName() + ".VFID,");
		writer.println("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
		writer.println("              id,");
		writer.println("              " + collection.isTransactional() + ");");
		writer.println("        if (json != null) {");
		writer.println("            deserializeFromJson(json);");
		writer.println("        }");
		writer.println("    }");
		// The no-arg constructor chains to the UUID/JSON constructor with both arguments null, so
		// no id and no JSON are supplied.
		writer.println("    " + collection.getName() + "() throws Exception {");
		writer.println("        this(null, null);");
		writer.println("    }");
		// The constructors are printed without an access modifier and so are package-private. The
		// public static create() forwards to the factory's create<Name> method, and code in other
		// packages obtains instances through that factory.
		writer.println("    public static " + collection.getName() + " create() {return " + collection.getFactory().getName() +".create" + collection.getName() + "();}");
		writer.println("    // -----Constructors -----");
	}

	/**
	 * Writes the entity constructors
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeConstructors(AdmEntity entity, PrintWriter writer) {
		// constructors
		writer.println("    // ----- Constructors -----");
		// Embedded entities get a public no-arg constructor and a JSON constructor that reads
		// straight into the instance with the factory's mapper. They have no id, grid or
		// base-class registration, and their static factories build instances directly instead of
		// calling the factory.
		if (entity.isEmbedded()) {
			// Public default no-arg constructor
			writer.println("    public " + entity.getName() + "() {");
			writer.println("    }");
			// json constructor
			writer.println("    " + entity.getName() + "(final String json) throws Exception {");
			writer.println("        if (json != null) {");
			// withValueToUpdate makes Jackson fill this existing object rather than create a new
			// one. The annotated setters therefore run during the read and set the bitmask bits.
			writer.println("            " + entity.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
			writer.println("        }");
			writer.println("    }");
			// @JsonCreator marks create() as the method Jackson calls whenever it needs a fresh
			// instance of this embedded type, such as a nested value inside another object.
			writer.println("    @JsonCreator");
			writer.println("    public static " + entity.getName() + " create() {return new " + entity.getName() + "();}");
			writer.println("    public static " + entity.getName() + " createFromJson(final String json) {");
			writer.println("        try {");
			writer.println("            return new " + entity.getName() + "(json);");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			// Runtime exceptions are rethrown unchanged, and checked ones are wrapped in
			// RuntimeException, so the static factories need no throws clause. The two
			// serialized-JSON factories below repeat the same pattern.
			writer.println("            if (e instanceof RuntimeException) {");
			writer.println("                throw (RuntimeException)e;");
			writer.println("            }");
			writer.println("            else {");
			writer.println("                throw new RuntimeException(e);");
			writer.println("            }");
			writer.println("        }");
			writer.println("    }");
			writer.println("    public static " + entity.getName() + " createFromSerializedJson(final ByteBuffer serializedJson) {");
			writer.println("        try {");
			// The protobuf ByteString decodes the buffer's bytes as UTF-8, and the resulting text
			// is handed to the JSON constructor.
			writer.println("            return new " + entity.getName() + "(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            if (e instanceof RuntimeException) {");
			writer.println("                throw (RuntimeException)e;");
			writer.println("            }");
			writer.println("            else {");
			writer.println("                throw new RuntimeException(e);");
			writer.println("            }");
			writer.println("        }");
			writer.println("    }");
			writer.println("    public static " + entity.getName() + " createFromSerializedJson(final byte[] serializedJson) {");
			writer.println("        try {");
			writer.println("            return new " + entity.getName() + "(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            if (e instanceof RuntimeException) {");
			writer.println("                throw (RuntimeException)e;");
			writer.println("            }");
			writer.println("            else {");
			writer.println("                throw new RuntimeException(e);");
			writer.println("            }");
			writer.println("        }");
			writer.println("    }");
			// createFrom is a short alias that forwards to the byte-array form of
			// createFromSerializedJson.
			writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedJson) {return createFromSerializedJson(serializedJson);}");
		} 
		// Root or contained
		else {
			// If its a root
			if (entity.isRoot()) {
				// Root entities take a grid argument. The no-arg form passes -1 as the grid with a
				// null id and null JSON.
				writer.println("    " + entity.getName() + "() throws Exception {");
				writer.println("        this(-1, null, null);");
				writer.println("    }");
				writer.println("    " + entity.getName() + "(final int grid, final UUID id, final String json) throws Exception {");
				writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
				writer.println("              " + entity.getFactory().getName() + ".VFID,");
				writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
				writer.println("              id,");
				writer.println("              " + entity.isTransactional() + ",");
				writer.println("              grid);");
				writer.println("        if (json != null) {");
				writer.println("            deserializeFromJson(json);");
				writer.println("        }");
				// A message instance registers itself as its reflector only after any JSON has
				// been read, and this is printed only for message entities.
				if (entity.isMessage()) writer.println("        setMessageReflector(this);");
				writer.println("    }");
				// Each static factory forwards its grid, id, JSON or bytes to the matching
				// create<Name> method on the factory. For example, create(3, id) calls
				// create<Name>(3, id).
				writer.println("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() +"(grid);}");
				writer.println("    public static " + entity.getName() + " create(final int grid, final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() +"(grid, id);}");
				writer.println("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
				writer.println("    public static " + entity.getName() + " createFromSerializedJson(final int grid, final ByteBuffer serializedJson) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedJson(grid, serializedJson);}");
				writer.println("    public static " + entity.getName() + " createFromSerializedJson(final int grid, final byte[] serializedJson) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedJson(grid, serializedJson);}");
				writer.println("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedJson) {return createFromSerializedJson(grid, serializedJson);}");
			} else {
				// Contained, non-root nodes have the same constructor shape without the grid.
				// super receives OFID, VFID, the ID_ constant, the id and the transactional
				// literal, in that order.
				writer.println("    " + entity.getName() + "() throws Exception {");
				writer.println("        this(null, null);");
				writer.println("    }");
				writer.println("    " + entity.getName() + "(final UUID id, final String json) throws Exception {");
				writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
				writer.println("              " + entity.getFactory().getName() + ".VFID,");
				writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
				writer.println("              id,");
				writer.println("              " + entity.isTransactional() + ");");
				writer.println("        if (json != null) {");
				writer.println("            deserializeFromJson(json);");
				writer.println("        }");
				if (entity.isMessage()) writer.println("        setMessageReflector(this);");
				writer.println("    }");
				writer.println("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() +"();}");
				writer.println("    public static " + entity.getName() + " create(final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() +"(id);}");
				writer.println("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
				writer.println("    public static " + entity.getName() + " createFromSerializedJson(final ByteBuffer serializedJson) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedJson(serializedJson);}");
				writer.println("    public static " + entity.getName() + " createFromSerializedJson(final byte[] serializedJson) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedJson(serializedJson);}");
				writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedJson) {return createFromSerializedJson(serializedJson);}");
			}
		}
		writer.println("    // -----Constructors -----");
	}

	/**
	 * Writes the method that clears the content of the generated type
	 * 
	 * @param fields
	 * @param writer
	 */
	final void writeClearContentMethod(List<AdmField> fields, PrintWriter writer) {
		// The generated clearContent walks the fields in list order and resets each one through
		// its own clearer. Each clearer also clears that field's bit in _fieldBitmask.
		writer.println("    final public void clearContent() {");
		Iterator<AdmField> fieldIterator = fields.iterator();
		while(fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			// Collection fields and fields of a non-embedded entity type are skipped entirely. In
			// a non-embedded entity, both kinds are stored as children through getChild/setChild
			// rather than in a private field, so clearContent leaves them attached.
			AdmType fieldType = field.getType();
			// Filter out collections and non-embedded entities
			if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity) fieldType).isEmbedded())) continue;
			// if embedded we need to traverse and clear
			else if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				// An embedded value is emptied recursively before its clearer drops the reference.
				// Any other holder of that same instance therefore also sees it emptied.
				writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
				writer.println("            " + fieldGetterMethodName(field) + "().clearContent();");
				writer.println("        }");
			} else if (fieldType instanceof AdmEntityArray) {
				// For entity arrays, each non-null element is cleared in turn before the array
				// itself is cleared. A null array and null elements are skipped.
				writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
				writer.println("            for (" + ((AdmEntityArray) fieldType).getType().getJavaTypeName() + " v : " + fieldGetterMethodName(field) + "()) {");
				writer.println("                if (v != null) {");
				writer.println("                    v.clearContent();");
				writer.println("                }");
				writer.println("            }");
				writer.println("        }");
			}
			// Every field that was not skipped reaches this clearer call, including the
			// embedded-entity and entity-array cases handled just above.
			writer.println("        " + fieldClearerMethodName(field) + "();");
		}
		writer.println("    }");
	}

	/**
	 * Writes the protobuf serialization method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeToProtobufMethod(AdmFactoryType type, PrintWriter writer) {
		// JSON-encoded classes do not produce protobuf messages, so the generated method always
		// throws UnsupportedOperationException.
		writer.println("    @Override");
		writer.println("    final public com.google.protobuf.Message serializeToProtobuf() {");
		writer.println("        throw new UnsupportedOperationException();");
		writer.println("    }");
	}

	/**
	 * Writes the serializeToJson method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeToJsonMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public String serializeToJson() {");
		writer.println("        try {"); 
		// sync() renders the JSON into the message cache, and getMessage returns that text. The
		// finally block then drops the cached text, so the next call syncs again from the current
		// field values.
		writer.println("            sync();");
		writer.println("            return (String)getMessage(); ");
		writer.println("        }");
		writer.println("        finally {");
		writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the protobuf deserialization method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeFromProtobufMethod(AdmFactoryType type, PrintWriter writer) {
		// Deserializing from protobuf is not supported either. The generated method keeps the
		// covariant return type but always throws.
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
		writer.println("        throw new UnsupportedOperationException();");
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromJson method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeFromJsonMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromJson(final String json) {");
		// A collection returns itself without reading the JSON at all.
		if (type instanceof AdmCollection) {
			writer.println("        return this;");
		} else {
			writer.println("        try {"); 
			// clearContent runs before the read, so fields absent from the JSON end up cleared
			// instead of keeping earlier values. The cached message is then dropped because it no
			// longer matches the fields. Any exception, checked or runtime, is wrapped in a new
			// RuntimeException.
			writer.println("            clearContent();");
			writer.println("            " + type.getFactory().getName()+ ".mapper.reader().withValueToUpdate(this).readValue(json);");
			writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
			writer.println("            return this;");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            throw new RuntimeException(e);");
			writer.println("        }");
		} 
		writer.println("    }");
	}

	/**
	 * Writes the implemented IRogNode methods
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeImplementedIRogNodeMethods(AdmFactoryType type, PrintWriter writer) {
		// The section markers surround the four IRogNode methods in the generated source.
		writer.println("    // ----- IRogNode methods -----");
		// Write out the protobuf serialization method
		writeSerializeToProtobufMethod(type, writer);
		// Write out the json serialization method
		writeSerializeToJsonMethod(type, writer);
		// The methods are written in a fixed order: protobuf serialization, JSON serialization,
		// then protobuf and JSON deserialization.
		writeDeserializeFromProtobufMethod(type, writer);
		writeDeserializeFromJsonMethod(type, writer);
		writer.println("    // ----- IRogNode methods -----");
	}

	/**
	 * Writes the overriden RogNode methods
	 * 
	 * @param type
	 * @param fields
	 * @param writer
	 */
	private final void writeOverridenRogNodeMethods(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {
		// For both entities and collections, the RogNode section holds only the read-only
		// accessors produced by the base class's helper.
		writer.println("    // ----- RogNode methods -----");
		writeReadOnlyGetterSetterMethods(type, fields, writer);
		writer.println("    // ----- RogNode methods -----");
	}

	/////////////////////// field methods
	/**
	 * Writes primitive field setter/getter methods for a user field.
	 * 
	 * @param entity			the enclosing entity
	 * @param field				a non-array primitive field
	 * @param writer			the output writer
	 */
	private final void writeUserPrimitiveFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		AdmPrimitive fieldType = (AdmPrimitive)field.getType();
		AdmPrimitive.Type primitiveType = fieldType.getType();
		String javaPrimitive  = fieldType.getPrimitiveTypeName();
		// @Override is printed on the extra accessors only when a generated interface declares
		// them. That is the case for non-embedded entities, or embedded ones with interfaces
		// enabled, and never for fields whose names start with xRog.
		boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) && !field.getName().startsWith("xRog");

		// fields
		writer.println("    private " + javaPrimitive + " " + fieldValueVarName(field) + ";");

		// setters
		writer.println();
		writeDeprecationComment("    ", field, writer);
		// The setter is annotated with the JSON name, so Jackson deserializes through it. Reading
		// JSON therefore runs the read-only check, the transaction recording and the bitmask
		// update, just like any other call.
		writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
		writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {");
		writeReadOnlyValidator(entity, writer);
		// Non-embedded transactional entities record the change before assigning. String and Date
		// are compared with a null-aware equals, while every other primitive type is compared with
		// !=. An unchanged value records nothing.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("       final " + javaPrimitive + " old = " + fieldGetterMethodName(field) + "();");
			if (primitiveType == AdmPrimitive.Type.String ||
				primitiveType == AdmPrimitive.Type.Date) {
				// A change is recorded when val is null and old is not, or when val is non-null
				// and not equal to old. For example, old "a" with val "a" records nothing, old "a"
				// with val null records, and old null with val null records nothing.
				writer.println("        if ((val == null && val != old) || (val != null && !val.equals(old))) {");
			} else {
				writer.println("        if (val != old) {");				
			}
			writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
			writer.println("        }");
		}
		writer.println("        " + fieldValueVarName(field) + " = val;");
		// we only set the bitmask if the value is !null for Strings, Dates, Currency, and UUID class fields
		switch (primitiveType) {
		// Java primitive types cannot be null, so setting one always marks the field present. The
		// word is index >> 6 and the bit is index & 0x3F. For example, field index 70 writes
		// _fieldBitmask[1] |= (1L << 6).
		case Byte:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
		case Char:
			writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
			break;
		case String:
		case Date:
		case Currency:
		case UUID:
			// Reference types mark the field present only for a non-null value and clear the bit
			// on null. Setting null therefore also clears the presence flag, although the stored
			// value is simply null.
			writer.println("        if (val != null) {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			writer.println("        else {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			break;
		default:
			break;
		}
		writer.println("    }");

		// The fluent methods are written after the setter, so they sit between the setter and the
		// getter in the generated class.
		writeFieldFluentMethods(entity, field, writer);

		// getters
		writer.println();
		writeDeprecationComment("    ", field, writer);
		writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
		// NON_NULL keeps null String, Date, Currency and UUID values out of the JSON output.
		// Primitive-backed values are never null, so they are always written.
		writer.println("    @JsonInclude(value=JsonInclude.Include.NON_NULL)");
		writer.println("    final public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {");
		writer.println("        return " + fieldValueVarName(field) + ";");
		writer.println("    }");
		// If date
		if (primitiveType == AdmPrimitive.Type.Date) {

			writer.println();
			writeDeprecationComment("    ", field, writer);
			writer.println("    final public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
			writeReadOnlyValidator(entity, writer);
			// Negative timestamps mean no date: any value below zero stores null. The timestamp
			// getter below returns -1 for a null date, so -1 round-trips to null.
			writer.println("        final Date valAsDate = val >= 0l ? new Date(val) : null;");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				// The transactional check compares millisecond values, and old is -1 when the date
				// is null. For example, setting -1 on a null date records nothing, while setting
				// 1000 records null changing to Date(1000).
				writer.println("        final long old = " + fieldGetterAsTimestampMethodName(field) + "();");
				writer.println("        if (val != old) {");
				writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old >= 0l ? new Date(old) : null, valAsDate);");
				writer.println("        }");
			}
			writer.println("        " + fieldValueVarName(field) + " = valAsDate;");
			writer.println("        if (valAsDate != null) {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			writer.println("        else {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			writer.println("    }");
			
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "() {");
			writer.println("        return " + fieldValueVarName(field) + " == null ? -1l : " + fieldValueVarName(field) + ".getTime();");
			writer.println("    }");
		}

		// If type is string then we create a wrapped getter and setter
		if (primitiveType == AdmPrimitive.Type.String) {

			// setter using xstring
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			writer.println("    final public void " + fieldLenderMethodName(field) + "(final XString val) {");
			// An uninitialized XString sets the field to null. A mutable one is rejected with
			// IllegalArgumentException. Otherwise its String value is stored through the normal
			// setter, so recording and the bitmask still apply.
			writer.println("        if (!val.isInitialized()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
			writer.println("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
			writer.println("        " + fieldSetterMethodName(field) + "(val.getValue());");
			writer.println("    }");

			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final long val) {");
			// The long overload stores the decimal text of the number through the normal setter.
			// For example, 42 becomes "42" and -7 becomes "-7".
			writer.println("        " + fieldSetterMethodName(field) + "(String.valueOf(val));");
			writer.println("    }");

			// Legacy/deprecated long setter
			if (entity.getGenerateDeprecatedAccessors()) {
				// The legacy AsLong setter is emitted only when the entity enables deprecated
				// accessors, and it just forwards to the newer setter.
				writer.println();
				if (hasInterface) writer.println("    @Override");	
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				writer.println("    final public void " + fieldSetterMethodName(field) + "AsLong(final long val) {");
				writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
				writer.println("    }");
			}

			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			// The XString getter creates a new instance from the supplied factory, passing false
			// as the second argument. A null field returns null rather than an empty XString.
			writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory) {");
			writer.println("        final " + field.getType().getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
			writer.println("        if (val != null) {");
			writer.println("            return factory.create(val, false);");
			writer.println("        }");
			writer.println("        else {");
			writer.println("            return null;");
			writer.println("        }");
			writer.println("    }");

			// Legacy/deprecated getXString
			if (entity.getGenerateDeprecatedAccessors()) {
				writer.println();
				if (hasInterface) writer.println("    @Override");	
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory) {");
				writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
				writer.println("    }");

				// Legacy setter/getter aliases
				writer.println();
				if (hasInterface) writer.println("    @Override");	
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				writer.println("    public void " + fieldSetterMethodName(field) + "Value(final String val){");
				writer.println("        " + fieldSetterMethodName(field) + "(val);");
				writer.println("    }");
				writer.println();
				if (hasInterface) writer.println("    @Override");	
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				writer.println("    final public String " + fieldGetterMethodName(field) + "Value() {");
				writer.println("        return " + fieldGetterMethodName(field) + "();");
				writer.println("    }");
			}
		}

		// If the type has a raw value then add support
		if (primitiveType.hasRawValue()) {

			// Get raw type information
			String rawType = primitiveType.getRawValueTypeSimpleName();
			
			// setter using raw type
			writer.println();
			writeDeprecationComment("    ", field, writer);
			writer.println("    @JsonIgnore");
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {");
			// A null raw value sets the field to null; otherwise the unwrapped value goes through
			// the normal setter.
			writer.println("        " + fieldSetterMethodName(field) + "(val != null ? val.getValue() : null);");
			writer.println("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				writer.println();
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				if (hasInterface) writer.println("    @Override");	
				writer.println("    final public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {");
				writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
				writer.println("    }");
			}

			// Transfer to a preexisting raw value
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			writer.println("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
			// The current value is copied into a raw holder supplied by the caller, so val is
			// dereferenced and must be non-null.
			writer.println("        val.setValue(" + fieldGetterMethodName(field) + "());");
			writer.println("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				// Deprecated method to return a new reference
				writer.println();
				if (hasInterface) writer.println("    @Override");	
				writer.println("    @Deprecated");
				writer.println("    @JsonIgnore");
				writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {");
				writer.println("        return " + fieldGetterUnsafeMethodName(field) + "();");
				writer.println("    }");
			}
			// getter returning a new raw value of the attribute
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    @JsonIgnore");
			writer.println("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field)  + "() {");
			// Each call creates a new raw value from the current field via the implementation
			// type's create method. The AsRaw getter above returns the result of this call.
			writer.println("        return " + primitiveType.getRawValueTypeImplSimpleName() + ".create(" + fieldGetterMethodName(field) + "());");
			writer.println("    }");
		}

		// Write optional getters
		writeOptionalGetterMethods(entity, field, writer);

		// clearer method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		// reset the value to the type's default
		switch (primitiveType) {
		// Clearing resets the value to the type's zero (0, 0.0, false or char 0), or to null for
		// reference types, and then clears the presence bit. A cleared field therefore looks the
		// same as one that was never set.
		case Byte:
			writer.println("       " + fieldValueVarName(field) + " = (byte)0;");
			break;
		case Short:
			writer.println("       " + fieldValueVarName(field) + " = (short)0;");
			break;
		case Integer:
			writer.println("       " + fieldValueVarName(field) + " = 0;");
			break;
		case Long:
			writer.println("       " + fieldValueVarName(field) + " = 0;");
			break;
		case Float:
			writer.println("       " + fieldValueVarName(field) + " = (float)0.0;");
			break;
		case Double:
			writer.println("       " + fieldValueVarName(field) + " = 0.0;");
			break;
		case Boolean:
			writer.println("       " + fieldValueVarName(field) + " = false;");
			break;
		case Char:
			writer.println("       " + fieldValueVarName(field) + " = (char)0;");
			break;
		case String:
		case Date:
		case Currency:
		case UUID:
			writer.println("       " + fieldValueVarName(field) + " = null;");
			break;
		default:
			break;
		}
		writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");

		// checker method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		// The checker masks out the field's bit and compares it with the bit itself. For example,
		// index 3 gives (_fieldBitmask[0] & (1L << 3)) == (1L << 3).
		writer.println("        return (_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 0x3F) + ")) == (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");
	}

	/**
	 * Writes the primitive array field methods for a user field.
	 * 
	 * @param entity								the enclosing entity
	 * @param field									a primitive array field
	 * @param generateArrayGetterEmptyIfNull		whether or not the getter returns an empty array when the field is null
	 * @param writer								the output writer
	 */
	private final void writeUserPrimitiveArrayFieldMethods(AdmEntity entity, AdmField field, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
		AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
		String javaPrimitive = fieldType.getType().getPrimitiveTypeName();
		String iteratorType = fieldType.getType().getXIteratorType();
		String arrayIteratorType = fieldType.getType().getXArrayIteratorType();
		// Array accessors get @Override whenever the entity has an interface. Unlike the scalar
		// case, the field name plays no part in this decision.
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// field
		if (field.isDeprecated()) writer.println("    @Deprecated");	
		// note that there is NO annotation here
		writer.println("    private " + javaPrimitive + "[] " + fieldValueVarName(field) + ";");

		// setter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");
		writeJsonSetterAnnotations(field, writer);
		writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
		writeReadOnlyValidator(entity, writer);
		// In transactional non-embedded entities, the old array is recorded and replaced only when
		// the reference changes. Passing the same array object again records nothing, even if its
		// contents were edited in place.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        if (val != " + fieldValueVarName(field) + ") {");
			writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldValueVarName(field) + ");");
			writer.println("            " + fieldValueVarName(field) + " = val;");
			writer.println("        }");
		} else {
			writer.println("        " + fieldValueVarName(field) + " = val;");
		}
		// bitmask management
		writer.println("        if (val != null) {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("    }");

		// setter using iterator
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final " + iteratorType + " val) {");
		// A null iterator sets the field to null. An empty iterator stores the shared AdmRuntime
		// empty array for the element type, so the field becomes present but holds no elements. An
		// unknown element type stops generation.
		writer.println("        if(val == null) {");
		writer.println("            " + fieldSetterMethodName(field) + "(null);");
		writer.println("            return;");
		writer.println("        }");
		writer.println("        val.toFirst();");
		writer.println("        if (!val.hasNext()) {");
		// Define an empty array
		switch (fieldType.getType()) {
		case Byte:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_BYTE_ARRAY);");
			break;
		case Short:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_SHORT_ARRAY);");
			break;
		case Integer:
			writer.println("         " + fieldSetterMethodName(field) + "( AdmRuntime.EMPTY_INT_ARRAY);");
			break;
		case Long:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_LONG_ARRAY);");
			break;
		case Float:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_FLOAT_ARRAY);");
			break;
		case Double:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_DOUBLE_ARRAY);");
			break;
		case Boolean:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_BOOLEAN_ARRAY);");
			break;
		case Char:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_CHAR_ARRAY);");
			break;
		case String:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_STRING_ARRAY);");
			break;
		case Date:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_DATE_ARRAY);");
			break;
		case Currency:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_CURRENCY_ARRAY);");
			break;
		case UUID:
			writer.println("         " + fieldSetterMethodName(field) + "(AdmRuntime.EMPTY_UUID_ARRAY);");
			break;
		default:
			throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		}
		writer.println("            return;");
		writer.println("        }");
		writer.println("        " + javaPrimitive + "[] vArray;");	
		// An array-backed iterator's backing array is used directly when its length equals the
		// iterator's length, so the field then shares that array. Otherwise the live slice is
		// copied out: for example, backing length 10 with offset 2 and length 5 copies elements 2
		// through 6 into a new array of 5.
		writer.println("        if (val instanceof " + fieldType.getType().getXArrayIteratorTypeRaw() + ") {");
		writer.println("            final " + arrayIteratorType + " a = (" + fieldType.getType().getXArrayIteratorType() + ") val;");
		writer.println("            vArray = a.array();");
		writer.println("            if(vArray.length != a.length()) {");
		writer.println("                vArray = new " + javaPrimitive + "[a.length()];");
		writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
		writer.println("            }");
		writer.println("        }");		
		writer.println("        else {");
		// Any other iterator is walked twice, once to count and once to fill. It is rewound with
		// toFirst after filling, leaving the caller's iterator at its start.
		writer.println("            int len = 0;");
		writer.println("            while(val.hasNext()) {");
		writer.println("               val.next();");
		writer.println("               len++;");
		writer.println("            }");
		writer.println("            vArray = new " + javaPrimitive + "[len];");
		writer.println("            val.toFirst();");
		writer.println("            for(int i = 0; i < len; i++)  {");
		writer.println("               vArray[i] = val.next();");
		writer.println("            }");
		writer.println("            val.toFirst();");		
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");	
		writer.println("    }");

		// adder
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writer.println("    @JsonIgnore");
		// Each add allocates an array one element longer, copies the old contents and stores the
		// result through the setter, so the read-only check, recording and bitmask all apply. For
		// example, [1,2] plus 3 gives [1,2,3], and a null field starts a new one-element array.
		writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " val) {");
		writer.println("        " + javaPrimitive + "[] vArray;");
		writer.println("        if(" + fieldValueVarName(field) + " == null) {");
		writer.println("            vArray = new " + javaPrimitive + "[1];");
		writer.println("            vArray[0] = val;");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            vArray = new " + javaPrimitive + "[" + fieldValueVarName(field) + ".length + 1];");
		writer.println("            java.lang.System.arraycopy(" + fieldValueVarName(field) + ", 0, vArray, 0, " + fieldValueVarName(field) + ".length);");
		writer.println("            vArray[vArray.length - 1] = val;");
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");	
		writer.println("    }");

		writeFieldFluentMethods(entity, field, writer);

		// getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
		// When generateArrayGetterEmptyIfNull is on, the getter returns the EmptyIfNull result, so
		// callers never receive null from it for an unset field.
		if (generateArrayGetterEmptyIfNull) {
			writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
		} else {
			writer.println("        return " + fieldValueVarName(field) + ";");
		}
		writer.println("    }");

		
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		// The fallback arrays are the AdmRuntime constants for each element type, and every
		// instance shares them. An element type outside this list stops generation with
		// IllegalStateException.
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
		switch (fieldType.getType()) {
		case Byte:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_BYTE_ARRAY;");
			break;
		case Short:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_SHORT_ARRAY;");
			break;
		case Integer:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_INT_ARRAY;");
			break;
		case Long:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_LONG_ARRAY;");
			break;
		case Float:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_FLOAT_ARRAY;");
			break;
		case Double:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_DOUBLE_ARRAY;");
			break;
		case Boolean:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_BOOLEAN_ARRAY;");
			break;
		case Char:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_CHAR_ARRAY;");
			break;
		case String:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_STRING_ARRAY;");
			break;
		case Date:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_DATE_ARRAY;");
			break;
		case Currency:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_CURRENCY_ARRAY;");
			break;
		case UUID:
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : AdmRuntime.EMPTY_UUID_ARRAY;");
			break;
		default:
			throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		}
		writer.println("    }");

		// Iterator getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writer.println("    @JsonIgnore");		
		writer.println("    final public " + iteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
		// The iterator wraps the EmptyIfNull array, so an unset field iterates as empty rather
		// than failing on null.
		writer.println("        return new " + arrayIteratorType + "(" + fieldGetterMethodName(field) + "EmptyIfNull());");
		writer.println("    }");

		writeOptionalGetterMethods(entity, field, writer);

		// clearer method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldValueVarName(field) + " = null;");
		writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");
	}

	/**
	 * Writes the entity array field setter/getter methods
	 * 
	 * @param entity								the enclosing entity
	 * @param field									an array of entities field
	 * @param generateArrayGetterEmptyIfNull		whether array field getters should return empty arrays if null or not
	 * @param writer								the output writer
	 */
	private final void writeUserEntityArrayFieldMethods(AdmEntity entity, AdmField field, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
		AdmEntityArray fieldType = (AdmEntityArray)field.getType();
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// field
		if (field.isDeprecated()) writer.println("    @Deprecated");	
		// note that there is NO annotation here
		writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

		// setter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writeJsonSetterAnnotations(field, writer);
		writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
		writeReadOnlyValidator(entity, writer);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        if (val != " + fieldValueVarName(field) + ") {");
			writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldValueVarName(field) + ");");
			writer.println("            " + fieldValueVarName(field) + " = val;");
			writer.println("        }");
		} else {
			writer.println("        " + fieldValueVarName(field) + " = val;");
		}
		// bitmask management
		writer.println("        if (val != null) {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("    }");

		// setter using iterator
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		// This iterator setter has the same structure as the primitive one. It differs in using
		// the generic XIterator and XArrayIterator with the element entity type in place of the
		// per-primitive iterator classes.
		writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
		writer.println("        if(val == null) {");
		writer.println("            " + fieldSetterMethodName(field) + "(null);");
		writer.println("            return;");
		writer.println("        }");
		writer.println("        val.toFirst();");
		writer.println("        if (!val.hasNext()) {");
		// An empty iterator stores a new zero-length array of the element type rather than null,
		// so the field counts as present.
		writer.println("            " + fieldSetterMethodName(field) + "(new " + fieldType.getType().getJavaTypeName() + "[0]);");	
		writer.println("            return;");
		writer.println("        }");
		writer.println("        " + fieldType.getJavaTypeName() + " vArray;");	
		writer.println("        if (val instanceof XArrayIterator) {");
		writer.println("            final XArrayIterator<" + fieldType.getType().getJavaTypeName() + "> a = (XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">) val;");
		writer.println("            vArray = a.array();");
		writer.println("            if(vArray.length != a.length()) {");
		writer.println("                vArray = new " + fieldType.getType().getJavaTypeName() + "[a.length()];");
		writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
		writer.println("            }");
		writer.println("        }");		
		writer.println("        else {");
		writer.println("            int len = 0;");
		writer.println("            while(val.hasNext()) {");
		writer.println("               val.next();");
		writer.println("               len++;");
		writer.println("            }");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[len];");
		writer.println("            val.toFirst();");
		writer.println("            for(int i = 0; i < len; i++)  {");
		writer.println("               vArray[i] = val.next();");
		writer.println("            }");
		writer.println("            val.toFirst();");		
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");	
		writer.println("    }");

		// adder
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
		writer.println("        " + fieldType.getType().getJavaTypeName() + "[] vArray;");
		writer.println("        if(" + fieldValueVarName(field) + " == null) {");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[1];");
		writer.println("            vArray[0] = val;");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[" + fieldValueVarName(field) + ".length + 1];");
		writer.println("            java.lang.System.arraycopy(" + fieldValueVarName(field) + ", 0, vArray, 0, " + fieldValueVarName(field) + ".length);");
		writer.println("            vArray[vArray.length - 1] = val;");
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");	
		writer.println("    }");

		// lender using an iterator
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writer.println("    @JsonIgnore");
		// The lender that takes an iterator is a plain alias for the iterator setter.
		writer.println("    final public void " + fieldLenderMethodName(field) + "From(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
		writer.println("        " + fieldSetterFromMethodName(field) + "(val);");	
		writer.println("    }");

		// lender using an element that adds to the array
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		// The single-element lender carries the JSON setter annotations and appends through the
		// adder. The array lender below replaces the whole array through the setter.
		writeJsonSetterAnnotations(field, writer);
		writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
		writer.println("        " + fieldAdderMethodName(field) + "(val);");	
		writer.println("    }");

		// lender using an array
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
		writer.println("        " + fieldSetterMethodName(field) + "(val);");	
		writer.println("    }");

		writeFieldFluentMethods(entity, field, writer);

		// getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		if (generateArrayGetterEmptyIfNull) {
			// With the option on, the getter allocates a new zero-length array on each call while
			// the field is null, so repeated calls return different empty arrays.
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : new " + fieldType.getType().getJavaTypeName() + "[0];");
		} else {
			writer.println("        return " + fieldValueVarName(field) + ";");
		}
		writer.println("    }");

		writer.println();
		writeDeprecationComment("    ", field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
		// When the getter already substitutes an empty array, EmptyIfNull simply delegates to it.
		// Otherwise it checks the getter's result for null itself.
		if (generateArrayGetterEmptyIfNull) {
			writer.println("        return " + fieldGetterMethodName(field) + "();");
		} else {
			writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
			writer.println("        return val != null ? val : new " +  fieldType.getType().getJavaTypeName() + "[0];");
		}
		writer.println("    }");

		// iterator getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writer.println("    @JsonIgnore");
		writer.println("    final public XIterator<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
		writer.println("        return new XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">(" + fieldGetterMethodName(field) + "EmptyIfNull());");
		writer.println("    }");

		// taker
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		// The taker returns the same array reference as the getter and leaves the field untouched.
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
		writer.println("        return " + fieldGetterMethodName(field) + "();");
		writer.println("    }");

		writeOptionalGetterMethods(entity, field, writer);

		// clearer method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldValueVarName(field) + " = null;");
		writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");
	}
	
	/**
	 * Writes the setter/getters for the enumeration array type
	 * 
	 * @param entity
	 * @param field
	 * @param generateArrayGetterEmptyIfNull
	 * @param writer
	 */
	private final void writeUserEnumerationArrayFieldMethods(AdmEntity entity, AdmField field, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
		AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// field
		if (field.isDeprecated()) writer.println("    @Deprecated");	
		// note that there is NO annotation here
		writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");
		
		// setter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");		
		writeJsonSetterAnnotations(field, writer);
		writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
		writeReadOnlyValidator(entity, writer);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        if (val != " + fieldValueVarName(field) + ") {");
			writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldValueVarName(field) + ");");
			writer.println("            " + fieldValueVarName(field) + " = val;");
			writer.println("        }");
		} else {
			writer.println("        " + fieldValueVarName(field) + " = val;");
		}
		// bitmask management
		writer.println("        if (val != null) {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("    }");

		// setter using iterator
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		// The enumeration array iterator setter repeats the entity-array pattern. A null iterator
		// sets null, an empty one stores a new zero-length array, an array-backed one is reused or
		// sliced, and any other iterator is counted, filled and rewound.
		writer.println("    final public void " + fieldSetterFromMethodName(field) + "(final XIterator<" + fieldType.getType().getJavaTypeName() + "> val) {");
		writer.println("        if(val == null) {");
		writer.println("            " + fieldSetterMethodName(field) + "(null);");
		writer.println("            return;");
		writer.println("        }");
		writer.println("        val.toFirst();");
		writer.println("        if (!val.hasNext()) {");
		writer.println("            " + fieldSetterMethodName(field) + "(new " + fieldType.getType().getJavaTypeName() +"[0]);");
		writer.println("            return;");
		writer.println("        }");
		writer.println("        " + fieldType.getJavaTypeName() + " vArray;");	
		writer.println("        if (val instanceof XArrayIterator) {");
		writer.println("            final XArrayIterator<" + fieldType.getType().getJavaTypeName() + "> a = (XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">) val;");
		writer.println("            vArray = a.array();");
		writer.println("            if(vArray.length != a.length()) {");
		writer.println("                vArray = new " + fieldType.getType().getJavaTypeName() + "[a.length()];");
		writer.println("                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
		writer.println("            }");
		writer.println("        }");		
		writer.println("        else {");
		writer.println("            int len = 0;");
		writer.println("            while(val.hasNext()) {");
		writer.println("               val.next();");
		writer.println("               len++;");
		writer.println("            }");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[len];");
		writer.println("            val.toFirst();");
		writer.println("            for(int i = 0; i < len; i++)  {");
		writer.println("               vArray[i] = val.next();");
		writer.println("            }");
		writer.println("            val.toFirst();");		
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");			
		writer.println("    }");
		
		// adder
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getJavaTypeName() + " val) {");
		writer.println("        " + fieldType.getType().getJavaTypeName() + "[] vArray;");
		writer.println("        if(" + fieldValueVarName(field) + " == null) {");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[1];");
		writer.println("            vArray[0] = val;");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            vArray = new " + fieldType.getType().getJavaTypeName() + "[" + fieldValueVarName(field) + ".length + 1];");
		writer.println("            java.lang.System.arraycopy(" + fieldValueVarName(field) + ", 0, vArray, 0, " + fieldValueVarName(field) + ".length);");
		writer.println("            vArray[vArray.length - 1] = val;");
		writer.println("        }");
		writer.println("        " + fieldSetterMethodName(field) + "(vArray);");	
		writer.println("    }");

		writeFieldFluentMethods(entity, field, writer);

		// list setter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		// The list setter bypasses the array setter. It runs the read-only check, records the
		// current getter value unconditionally when transactional, and copies element by element.
		// A null or empty list stores null and clears the bit, whereas the iterator setter stores
		// an empty array and marks the field present.
		writer.println("    final public void " + fieldSetterMethodName(field) + "List(final List<" + fieldType.getType().getJavaTypeName() + "> val) {");
		writeReadOnlyValidator(entity, writer);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " +  fieldGetterMethodName(field) + "());");
		}
		writer.println("        if (val != null && !val.isEmpty()) {");
		writer.println("            " + fieldValueVarName(field) + " = new " + fieldType.getType().getJavaTypeName() + "[val.size()];");
		writer.println("            for (int i = 0; i < val.size(); i++) {");
		writer.println("                " + fieldValueVarName(field) + "[i] = val.get(i);");
		writer.println("            }");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("            " + fieldValueVarName(field) + " = null;");
		writer.println("        }");	
		writer.println("    }");		

		// getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		if (generateArrayGetterEmptyIfNull) {
			// For enumeration arrays, a null field is replaced by the element type's EMPTY_ARRAY
			// constant rather than a freshly allocated array.
			writer.println("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
		} else {
			writer.println("        return " + fieldValueVarName(field) + ";");
		}
		writer.println("    }");

		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
		if (generateArrayGetterEmptyIfNull) {
			writer.println("        return " + fieldGetterMethodName(field) + "();");
		} else {
			writer.println("        final " + fieldType.getJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
			writer.println("        return val != null ? val : " + fieldType.getType().getJavaTypeName() + ".EMPTY_ARRAY;");
		}
		writer.println("    }");
		
		// Add a getterList method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		// Builds a new XIndexedList sized to the array and filled in index order. A null field
		// gives an empty list. Because the list is separate from the field's array, adding to or
		// removing from it leaves the field unchanged.
		writer.println("    final public XIndexedList<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
		writer.println("        " + fieldGetterMethodName(field) + "();");		// Wake up the array		
		writer.println("        XIndexedList<" + fieldType.getType().getJavaTypeName() + "> list = null;");
		writer.println("        if (" + fieldValueVarName(field) + " != null) {");
		writer.println("            list = new XIndexedList<" + fieldType.getType().getJavaTypeName() + ">(" + fieldValueVarName(field) + ".length);");
		writer.println("            for(int i = 0; i < " + fieldValueVarName(field) + ".length; i++) {");
		writer.println("                list.add(" + fieldValueVarName(field) + "[i]);");
		writer.println("            }");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            list = new XIndexedList<" + fieldType.getType().getJavaTypeName() + ">(0);");
		writer.println("        }");
		writer.println("        return list;");
		writer.println("    }");
		
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    @JsonIgnore");
		writer.println("    final public XIterator<" + fieldType.getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
		writer.println("        return new XArrayIterator<" + fieldType.getType().getJavaTypeName() + ">(" + fieldGetterMethodName(field) + "EmptyIfNull());");
		writer.println("    }");

		writeOptionalGetterMethods(entity, field, writer);

		// clearer method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldValueVarName(field) + " = null;");
		writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");

	}

	/**
	 * Writes the enumeration field setter/getter methods
	 * 
	 * @param entity	the enclosing entity
	 * @param field		an enumeration field
	 * @param writer	the output writer
	 */
	private final void writeUserEnumerationFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		// Unlike the array variants, enumeration fields record changes against the field's index
		// id, passing both the old and the new value.
		AdmEnumeration fieldType = (AdmEnumeration)field.getType();
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// field
		if (field.isDeprecated()) writer.println("    @Deprecated");	
		// note that there is NO annotation here
		writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

		// setter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writeJsonSetterAnnotations(field, writer);
		writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
		writeReadOnlyValidator(entity, writer);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writer.println("        final " + fieldType.getJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
			// Enumeration values are compared by reference. In transactional entities, only a
			// different constant is recorded and assigned, while the bit is still set or cleared
			// on every call.
			writer.println("        if (val != old) {");
			writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
			writer.println("            " + fieldValueVarName(field) + " = val;");
			writer.println("        }");
		} else {
			writer.println("        " + fieldValueVarName(field) + " = val;");
		}
		// bitmask management
		writer.println("        if (val != null) {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("        else {");
		writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("        }");
		writer.println("    }");

		writeFieldFluentMethods(entity, field, writer);

		// getter
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		writer.println("        return " + fieldValueVarName(field) + ";");
		writer.println("    }");

		writeOptionalGetterMethods(entity, field, writer);

		// clearer method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldValueVarName(field) + " = null;");
		writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");	

		// checker method
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");	
		writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		writer.println("        return (_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 0x3F) + ")) == (1L << " + (field.getIndex() & 0x3F) + ");");
		writer.println("    }");
	}

	/**
	 * Writes the entity field setter/getter methods
	 * 
	 * @param entity	the enclosing entity
	 * @param field		an entity field
	 * @param writer	the output writer
	 */
	private final void writeUserEntityFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		AdmEntity fieldType = (AdmEntity)field.getType();
		boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// When both the enclosing entity and the field's entity are non-embedded, the value is a
		// child node keyed by the field's fid. There is no private field and no bitmask bit, and
		// presence means getChild returns non-null.
		if (!entity.isEmbedded() && !fieldType.isEmbedded()) {
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
			// setChild is skipped when the same node is already attached under that fid.
			writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
			writer.println("            setChild(" + fieldFidVarName(field) + ", val);");
			writer.println("        }");
			writer.println("    }");

			writeFieldFluentMethods(entity, field, writer);

			// getter
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			// The getter casts whatever child is stored under the fid to the field's type.
			writer.println("        return (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			writer.println("    }");

			// getter helpers
			writeOptionalGetterMethods(entity, field, writer);

			// clearer method
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
			// Clearing detaches the child by passing null through the setter, so it goes through
			// the same setChild path as any other assignment.
			writer.println("        " + fieldSetterMethodName(field) + "(null);");
			writer.println("    }");	

			// checker method
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			writer.println("        return getChild(" + fieldFidVarName(field) + ") != null;");
			writer.println("    }");
		} else {

			// field
			writer.println("    private " + fieldType.getJavaTypeName() + " " + fieldValueVarName(field) + ";");

			// setter
			writer.println();
			// In every other case the value lives in a private field, with the usual read-only
			// check, transactional recording and bitmask handling. The other cases are an embedded
			// field type, or a non-embedded type inside an embedded entity.
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writeJsonSetterAnnotations(field, writer);
			writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, writer);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				writer.println("        final " + fieldType.getJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
				writer.println("        if (val != old) {");
				writer.println("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
				writer.println("            " + fieldValueVarName(field) + " = val;");
				writer.println("        }");
			} else {
				writer.println("        " + fieldValueVarName(field) + " = val;");
			}
			// bitmask management
			writer.println("        if (val != null) {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			writer.println("        else {");
			writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("        }");
			writer.println("    }");

			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val) {");
			writer.println("        " + fieldSetterMethodName(field) + "(val);");	
			writer.println("    }");

			writeFieldFluentMethods(entity, field, writer);

			// getter
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writeJsonGetterAnnotations(field, writer);
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			writer.println("        return " + fieldValueVarName(field) + ";");
			writer.println("    }");

			// taker
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			writer.println("        return " + fieldGetterMethodName(field) + "();");
			writer.println("    }");

			// getter helpers
			writeOptionalGetterMethods(entity, field, writer);

			// clearer method
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
			writer.println("        " + fieldValueVarName(field) + " = null;");
			writer.println("        _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("    }");	

			// checker method
			writer.println();
			writeDeprecationComment("    ", field, writer);
			if (hasInterface) writer.println("    @Override");	
			writer.println("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			writer.println("        return (_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 0x3F) + ")) == (1L << " + (field.getIndex() & 0x3F) + ");");
			writer.println("    }");
		}
	}

	/**
	 * Writes the collection field getter method
	 * 
	 * @param entity	the enclosing entity
	 * @param field		a collection field
	 * @param writer	the output writer
	 */
	private final void writeUserCollectionFieldMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
		AdmCollection fieldType = (AdmCollection)field.getType();

		// Collection field getter which creates the collection if it doesn't exist
		writer.println();
		writeDeprecationComment("    ", field, writer);
		writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		// The getter creates the collection on first access through its static create method and
		// attaches it as a child. After that it never returns null, and later calls return the
		// same attached instance.
		writer.println("        " + fieldType.getJavaTypeName() + " val = (" + fieldType.getJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		writer.println("        if (val == null) {");
		writer.println("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getJavaTypeName() + ".create());");
		writer.println("        }");
		writer.println("        return val;");
		writer.println("    }");	
	}

	/**
	 * Writes the field setter and getter methods for the specified field
	 * 
	 * @param entity
	 * @param generateArrayGetterEmptyIfNull
	 * @param writer
	 * @param field
	 */
	private final void writeUserFieldMethods(AdmEntity entity, boolean generateArrayGetterEmptyIfNull, PrintWriter writer, AdmField field) {
		AdmType fieldType = field.getType();
		// Field id methods are written for every field before its type-specific accessors.
		writeFieldIdMethods(entity, field, writer);
		// Primitive-array, entity-array and enumeration-array fields each have their own writer. A
		// non-array type that is not an enumeration, entity or collection stops generation with
		// IllegalArgumentException naming the Java type and the model class.
		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, writer);
		} else if (fieldType instanceof AdmArray) {
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, writer);
			} else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, writer);
			} else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, writer);
			}
		} else {
			if (fieldType instanceof AdmEnumeration) {
				writeUserEnumerationFieldMethods(entity, field, writer);
			} else if (fieldType instanceof AdmEntity) {
				writeUserEntityFieldMethods(entity, field, writer);
			} else if (fieldType instanceof AdmCollection) {
				writeUserCollectionFieldMethods(entity, field, writer);
			} else {
				throw new IllegalArgumentException("unknown field type '" + fieldType.getJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
			}
		}
	}

	/**
	 * Writes the field methods
	 * 
	 * @param entity
	 * @param fields
	 * @param generateArrayGetterEmptyIfNull
	 * @param writer
	 */
	private final void writeFieldMethods(AdmEntity entity, List<AdmField> fields, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
		writer.println("    // ----- Field getter/setter methods -----");
		// Methods for contained entity collection elements come first, followed by each field's
		// methods in list order. This also fixes the order of the generated members.
		writeContainedEntityCollectionElementMethods(entity, writer);
		// Loop through and handle the different field types
		Iterator<AdmField> fieldIterator = fields.iterator();
		while(fieldIterator.hasNext()) {
			writeUserFieldMethods(entity, generateArrayGetterEmptyIfNull, writer, fieldIterator.next());
		}
		writer.println("    // ----- Field getter/setter methods -----");
	}

	/**
	 * Writes the serializeToByteArray method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeToByteArrayMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public byte[] serializeToByteArray() {");
		writer.println("        try {"); 
		writer.println("            sync();");
		writer.println("            try {");
		// getBytes with a charset name declares UnsupportedEncodingException, which is an
		// IOException. That is why IOException is caught and wrapped here, and why it appears
		// among the non-embedded imports.
		writer.println("                return ((String)getMessage()).getBytes(\"UTF-8\");");
		writer.println("            } ");
		writer.println("            catch (IOException e) {");
		writer.println("                throw new RuntimeException(e);");
		writer.println("            }");
		writer.println("        }");
		writer.println("        finally {");
		writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the serializeToByteBuffer method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeToByteBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public ByteBuffer serializeToByteBuffer() {");
		writer.println("        try {"); 
		// The array from serializeToByteArray is wrapped without copying. That call has already
		// synced and dropped the message, and this finally block drops it again.
		writer.println("            return ByteBuffer.wrap(serializeToByteArray());");
		writer.println("        }");
		writer.println("        finally {");
		writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
		writer.println("        }");
		writer.println("    }");
	}

	/** 
	 * Writes the serializeToPacket method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeToPacketMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public PktPacket serializeToPacket() {");
		writer.println("        try {"); 
		writer.println("            sync();");
		// The JSON text travels in a TEXT-bodied packet created by the PktFactory singleton. The
		// body is cast to PktBodyText to set the text.
		writer.println("            final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.TEXT);");
		writer.println("            ((PktBodyText)packet.getBody()).setText((String)getMessage());");
		writer.println("            return packet;");
		writer.println("        }");
		writer.println("        finally {");
		writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromByteArray method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeFromByteArrayMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
		if (type instanceof AdmCollection) {
			writer.println("        return this;");
		} else {
			writer.println("        try {"); 
			writer.println("            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();");
			writer.println("            clearContent();");
			writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(val);");
			writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
			writer.println("            return this;");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            throw new RuntimeException(e);");
			writer.println("        }");
		} 
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromByteBuffer method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeFromByteBufferMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
		if (type instanceof AdmCollection) {
			writer.println("        return this;");
		} else {
			// mark and reset restore the buffer's position after all remaining bytes are read, so
			// the caller's buffer ends where it started even when parsing fails.
			writer.println("        buffer.mark();"); 
			writer.println("        try {"); 
			writer.println("            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();");
			writer.println("            clearContent();");
			writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(val);");
			writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
			writer.println("            return this;");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            throw new RuntimeException(e);");
			writer.println("        }");
			writer.println("        finally {");
			writer.println("            buffer.reset();");
			writer.println("        }");
		} 
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromPacket method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeFromPacketMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserializeFromPacket(final PktPacket packet) {");
		if (type instanceof AdmCollection) {
			writer.println("        return this;");
		} else {
			writer.println("        try {"); 
			// The packet body has to be a PktBodyText. Any other body type fails the cast, and
			// that failure is wrapped in RuntimeException like every other error here.
			writer.println("            final String val = ((PktBodyText)(packet.getBody())).getText();");
			writer.println("            clearContent();");
			writer.println("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(val);");
			writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, null);");
			writer.println("            return this;");
			writer.println("        }");
			writer.println("        catch (Exception e) {");
			writer.println("            throw new RuntimeException(e);");
			writer.println("        }");
		} 
		writer.println("    }");
	}

	/**
	 * Writes the messageview sync method
	 * 
	 * @param collection
	 * @param writer
	 */
	protected final void writeSyncMethod(AdmCollection collection, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public void sync() {");
		// Collections sync a JSON object that holds only the type tag. For example, type 7 gives
		// {"xRogType":7}, and the elements are not included in this text.
		writer.println("        setMessage(MessageView.ENCODING_TYPE_JSON, \"{\\\"xRogType\\\":\" + getType() + \"}\");");
		writer.println("    }");
	}
	
	/**
	 * Writes the messageview sync method
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeSyncMethod(AdmEntity entity, PrintWriter writer) {
		// Non-embedded entities get a private _xRogType property, which sync fills from getType()
		// just before serializing. The JSON therefore carries the type id, placed first by
		// @JsonPropertyOrder.
		if (!entity.isEmbedded()) { 
			writer.println("    @JsonProperty(\"xRogType\")");
			writer.println("    private short _xRogType;");
		}
		writer.println("    @Override");
		writer.println("    final public void sync() {");
		if (!entity.isEmbedded()) writer.println("        _xRogType = getType();");
		writer.println("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		writer.println("        try {");
		// The factory mapper writes the whole object, and the bytes are decoded as UTF-8 into the
		// message cache. Checked exceptions are wrapped, and runtime ones are rethrown unchanged.
		writer.println("            " + entity.getFactory().getName() + ".mapper.writeValue(baos, this);");
		writer.println("            setMessage(MessageView.ENCODING_TYPE_JSON, new String(baos.toByteArray(), \"utf-8\"));");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            if (e instanceof RuntimeException) {");
		writer.println("                throw (RuntimeException)e;");
		writer.println("            }");
		writer.println("            else {");
		writer.println("                throw new RuntimeException(e);");
		writer.println("            }");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Write the messageview serializer methods
	 * 
	 * @param collection
	 * @param writer
	 */
	private final void writeMessageViewSerializerMethods(AdmCollection collection, PrintWriter writer) {
		writer.println("    // ----- MessageView methods -----");
		// The same seven MessageView methods are written for collections and entities, in the same
		// order. The collection versions return this from every deserializer.
		writeSerializeToByteArrayMethod(collection, writer);
		writeSerializeToByteBufferMethod(collection, writer);
		writeSerializeToPacketMethod(collection, writer);
		writeDeserializeFromByteArrayMethod(collection, writer);
		writeDeserializeFromByteBufferMethod(collection, writer);
		writeDeserializeFromPacketMethod(collection, writer);
		writeSyncMethod(collection, writer);
		writer.println("    // ----- MessageView methods -----");
	}

	/**
	 * Write the messageview serializer methods
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeMessageViewSerializerMethods(AdmEntity entity, PrintWriter writer) {
		writer.println("    // ----- MessageView methods -----");
		writeSerializeToByteArrayMethod(entity, writer);
		writeSerializeToByteBufferMethod(entity, writer);
		writeSerializeToPacketMethod(entity, writer);
		writeDeserializeFromByteArrayMethod(entity, writer);
		writeDeserializeFromByteBufferMethod(entity, writer);
		writeDeserializeFromPacketMethod(entity, writer);
		writeSyncMethod(entity, writer);
		writer.println("    // ----- MessageView methods -----");
	}
	
	/**
	 * Writes isBufferBacked method for embedded entities
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType type, PrintWriter writer) {
		// Embedded entities are never buffer backed. Their native length is found by serializing
		// fully to a byte array, so each call costs a complete serialization.
		writer.println("    final public boolean isBufferBacked() {");
		writer.println("        return false;");
		writer.println("    }");
	}
	
	/**
	 * Writes getSerializeToNativeLength method for embedded entities
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeEmbeddedEntityGetSerializeToNativeLength(AdmScopedType type, PrintWriter writer) {
		writer.println("    @JsonIgnore");
		writer.println("    final public int getSerializeToNativeLength() {");
		writer.println("        return serializeToByteArray().length;");
		writer.println("    }");
	}
	
	/**
	 * Writes serializeToNative method for embedded entities
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeEmbeddedEntitySerializeToNativeMethod(AdmScopedType type, PrintWriter writer) {
		// The object is serialized to bytes, staged in an IOBuffer of that length, copied to the
		// native address and offset, and the buffer is disposed. The return value is the number of
		// bytes written.
		writer.println("    final public int serializeToNative(final long address, final int addressOffset) {");
		writer.println("        final byte[] bytes = serializeToByteArray();");
		writer.println("        final IOBuffer buf = IOBuffer.create(bytes.length, true);");
		writer.println("        buf.getBuffer().put(bytes, 0, bytes.length);");
		writer.println("        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);");
		writer.println("        buf.dispose();");
		writer.println("        return bytes.length;");
		writer.println("    }");
	}
	
	/**
	 * Writes deserializeFromNative method for embedded entities
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType type, PrintWriter writer) {
		// Copies length bytes from the native address into a new IOBuffer, parses them through
		// deserializeFromByteBuffer and disposes the buffer. If parsing throws, the dispose line
		// is not reached.
		writer.println("    final public " + type.getName() + " deserializeFromNative(final long address, final int addressOffset, final int length) {");
		writer.println("        final IOBuffer buf = IOBuffer.create(length, true);");
		writer.println("        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);");
		writer.println("        deserializeFromByteBuffer(buf.getBuffer());");
		writer.println("        buf.dispose();");
		writer.println("        return this;");
		writer.println("    }");
	}

	/**
	 * Writes the serializeToByteArray method
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntitySerializeToByteArrayMethod(AdmEntity entity, PrintWriter writer) {
		// Embedded serialization writes directly with the mapper. Unlike the node versions, it has
		// no sync step and no message cache.
		writer.println("    final public byte[] serializeToByteArray() {");
		writer.println("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		writer.println("        try {");
		writer.println("            " + entity.getFactory().getName() + ".mapper.writeValue(baos, this);");
		writer.println("            return baos.toByteArray();");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            if (e instanceof RuntimeException) {");
		writer.println("                throw (RuntimeException)e;");
		writer.println("            }");
		writer.println("            else {");
		writer.println("                throw new RuntimeException(e);");
		writer.println("            }");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the serializeToByteBuffer method
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntitySerializeToByteBufferMethod(AdmEntity entity, PrintWriter writer) {
		writer.println("    final public ByteBuffer serializeToByteBuffer() {");
		writer.println("        return ByteBuffer.wrap(serializeToByteArray());");
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromByteArray method
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(AdmEntity entity, PrintWriter writer) {
		writer.println("    final public " + entity.getName() + " deserializeFromByteArray(final byte[] array) {");
		writer.println("        try {"); 
		writer.println("            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();");
		// clearContent runs before the read, so fields missing from the JSON stay cleared. Errors
		// of any kind become RuntimeException.
		writer.println("            clearContent();");
		writer.println("            " + entity.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(val);");
		writer.println("            return this;");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            throw new RuntimeException(e);");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the deserializeFromByteBuffer method
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(AdmEntity entity, PrintWriter writer) {
		writer.println("    final public " + entity.getName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
		// The buffer's position is marked and restored in finally, just as in the node version.
		// The embedded version touches no message cache.
		writer.println("        buffer.mark();");
		writer.println("        try {"); 
		writer.println("            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();");
		writer.println("            clearContent();");
		writer.println("            " + entity.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(val);");
		writer.println("            return this;");
		writer.println("        }");
		writer.println("        catch (Exception e) {");
		writer.println("            throw new RuntimeException(e);");
		writer.println("        }");
		writer.println("        finally {");
		writer.println("            buffer.reset();");
		writer.println("        }");
		writer.println("    }");
	}

	/**
	 * Writes the embedded entity serializer methods
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, PrintWriter writer) {
		writer.println("    // ----- Serialize/Deserialize methods -----");
		writeEmbeddedEntitySerializeToByteArrayMethod(entity, writer);
		writeEmbeddedEntitySerializeToByteBufferMethod(entity, writer);
		writeEmbeddedEntityIsBufferBacked(entity, writer);
		writeEmbeddedEntityGetSerializeToNativeLength(entity, writer);
		writeEmbeddedEntitySerializeToNativeMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromNativeMethod(entity, writer);
		writer.println("    // ----- Serialize/Deserialize methods -----");
	}

	/**
	 * Writes the pooling related methods (no-op for embedded entities)
	 * 
	 * @param entity
	 * @param writer
	 */
	private final void writeEmbeddedEntityPoolingMethods(AdmEntity entity, PrintWriter writer) {
		// Embedded entities are not reference counted: acquire returns this, dispose does nothing,
		// and getOwnerCount reports Integer.MAX_VALUE.
		writer.println("    // ----- Pooling related methods -----");
		writer.println("    final public boolean isReferenceCounted() {");
		writer.println("        return false;");
		writer.println("    }");
		writer.println("    final public " + entity.getName() + " acquire() {");
		writer.println("        // NO-OP");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public int getOwnerCount() {");
		writer.println("        return Integer.MAX_VALUE;");
		writer.println("    }");
		writer.println("    final public void dispose() {");
		writer.println("        // NO-OP");
		writer.println("    }");
		writer.println("    // ----- Pooling related methods -----");
	}

	/**
	 * Writes the getContentEncodingType method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public EncodingType getContentEncodingType() {");
		writer.println("        return EncodingType.Json;");
		writer.println("    }");
	}

	/**
	 * Writes the serialize method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeSerializeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public PktPacket serialize() {");
		// serialize always produces the packet form, delegating to serializeToPacket.
		writer.println("        return serializeToPacket();");
		writer.println("    }");
	}

	/**
	 * Writes the deserialize method
	 * 
	 * @param type
	 * @param writer
	 */
	private final void writeDeserializeMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserialize(final PktPacket packet) {");
		// A collection returns itself unchanged, while an entity parses the packet's text body.
		if (type instanceof AdmCollection) {
			writer.println("        return this;");
		} else {
			writer.println("        return deserializeFromPacket(packet);");
		}
		writer.println("    }");
	}

	/**
	 * Writes the setFieldValue method
	 * 
	 * @param type
	 * @param fields
	 * @param transactional
	 * @param writer
	 */
	private final void writeSetFieldValueMethod(AdmType type, List<AdmField> fields, boolean transactional, PrintWriter writer) {
		// @SuppressWarnings("deprecation") is added only when the type is not itself deprecated,
		// the method body will reference fields because the type is transactional, and
		// getDeprecatedFieldCount reports at least one deprecated field.
		if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) writer.println("    @SuppressWarnings(\"deprecation\")");
		writer.println("    final public IStoreObject setFieldValue(final int id, final Object val) {");
		if (transactional) {
			// A processed flag chains one if block per field, so at most one assignment runs, and
			// an id matching no field falls through to super.setFieldValue. For example, with
			// fields a and b, b's fid skips a's block, assigns b and skips super. Assignments go
			// straight to the private fields, bypassing setters, bitmask and recording.
			writer.println("        boolean processed = false;");
			Iterator<AdmField> fieldIterator = fields.iterator();
			while(fieldIterator.hasNext()) {
				AdmField field = fieldIterator.next();
				AdmType fieldType = field.getType();
				if (fieldType instanceof AdmPrimitive) {
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				} else if (fieldType instanceof AdmPrimitiveArray) {
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getPrimitiveTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				} else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
					// Only embedded entity fields are handled locally. Fields of non-embedded
					// entity type and collection fields get no block here, so their ids reach the
					// super call.
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				} else if (fieldType instanceof AdmEntityArray) {
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				} else if (fieldType instanceof AdmEnumeration) {
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				} else if (fieldType instanceof AdmEnumerationArray) {
					writer.println("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					writer.println("            " + fieldValueVarName(field) + " = (" + fieldType.getJavaTypeName() + ")val;");
					writer.println("            processed = true;");
					writer.println("        }");
				}
			}
			writer.println("        if (!processed) {");
			writer.println("            super.setFieldValue(id, val);");
			writer.println("        }");					
		} else {
			// A non-transactional type gets a method that contains only this comment and return
			// this.
			writer.println("        // this method will never be called since this class was generated as a non-transactional entity");
		}
		writer.println("        return this;");
		writer.println("    }");
	}


	/**
	 * Writes the implemented IStoreObject methods
	 * 
	 * @param type
	 * @param fields
	 * @param transactional
	 * @param writer
	 */
	private final void writeImplementedIStoreObjectMethods(AdmFactoryType type, List<AdmField> fields, boolean transactional, PrintWriter writer) {
		writer.println("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, writer);
		// Write out the serialize method
		writeSerializeMethod(type, writer);
		writeDeserializeMethod(type, writer);
		// The IStoreObject section consists of the encoding type, serialize, deserialize and
		// setFieldValue, written in that order.
		writeSetFieldValueMethod(type, fields, transactional, writer);
		writer.println("    // ----- IStoreObject methods -----");
	}

	/**
	 * Generates the class definition for an entity
	 * 
	 * @param entity
	 * @param generateArrayGetterEmptyIfNull
	 * @param writer
	 */
	final void generateClass(AdmEntity entity, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
		// Create field list
		List<AdmField> fields = prepareFieldList(entity);
		// Write out class imports
		writer.println("");
		// Both imports and the declaration use the same prepared field list, so the property order
		// and the imports cover the same fields as the accessors written later.
		writeClassImports(entity, fields, writer);
		// Write out class declaration
		writer.println("");
		writeClassDeclaration(entity, fields, writer);
		// Write out fid declarations
		if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			// Fid and index declarations are written only for non-embedded entities that contain
			// children, are contained in a set, or are transactional.
			writeFieldFidDeclarations(entity, fields, writer);	
			writer.println("");
			writer.println("");
			writeIndexFieldDeclarations(entity, fields, writer);
		}
		// Write out rog message reflector code if we are a message
		if (entity.isMessage()) {
			// The reflector declarations are told the encoding by name, using the JSON constant's
			// string form.
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Json.toString(), writer);			
			writer.println("");
		}
		// write out the field bitmask declaration
		writeFieldBitmaskDeclaration(writer);
		// if we are an embedded entity write out the read-only field declaration
		if (entity.isEmbedded()) {
			writer.println("");
			// Only embedded entities declare the read-only field here. Non-embedded ones get their
			// read-only accessors through writeOverridenRogNodeMethods further down.
			writeReadOnlyFieldDeclaration(entity, writer);
		}
		writer.println("");
		// Write out the field initializer
		writeInitializer(fields, writer);
		writer.println("");
		// Write out the constructors
		writeConstructors(entity, writer);
		writer.println("");
		// Write out the method that clears fields in the structure
		writeClearContentMethod(fields, writer);
		// Write out read only methods/or RogNode methods if not embedded
		if (!entity.isEmbedded()) {
			writer.println("");
			// Non-embedded entities get the IRogNode and RogNode sections. Embedded entities get
			// only the read-only accessors, written directly without section markers.
			writeImplementedIRogNodeMethods(entity, writer);
			writer.println("");
			writeOverridenRogNodeMethods(entity, fields, writer);
		} else {
			writer.println("");
			writeReadOnlyGetterSetterMethods(entity, fields, writer);
		}
		// Write out the rog container node methods if we are a root or contain children
		if (entity.isRoot() || entity.containsChildren()) {
			writer.println("");
			// Container methods are written both for roots and for entities with children. This
			// matches the declaration, where a root extends RogRootNode even when it has children.
			writeOverridenRogContainerNodeMethods(entity, fields, writer);
		}
		// Write out the RogPojoShadowNode methods if we are a pojo shadow
		if (entity.isPojoShadow()) {
			writer.println("");
			writeImplementedIRogPojoShadowNodeMethods(entity, writer);
		}
		// Write out the user field methods
		writer.println("");
		writeFieldMethods(entity, fields, generateArrayGetterEmptyIfNull, writer);
		// Write out the message view methods if not embedded otherwise write out the serialize/deserialize methods
		writer.println("");
		// Nodes get the MessageView methods, which sync through the message cache. Embedded
		// entities get the direct serializers plus the native-memory copy methods.
		if (!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, writer);
		} else {
			writeEmbeddedEntitySerializerMethods(entity, writer);
		}
		// Write out the rog message reflector methods if we are a message
		if (entity.isMessage()) {
			writer.println("");
			writeRogMessageReflectorMethods(entity, fields, writer);
		}
		// Write out the IStoreObject methods if not embedded
		if (!entity.isEmbedded()) {
			writer.println("");
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), writer);
		}
		// If embedded generate dispose and reference counting methods
		if (entity.isEmbedded()) {
			// The embedded-only pooling no-ops and clone method are written after the field and
			// serializer sections. The non-embedded-only IStoreObject, toJsonString and
			// visitFields sections come in the same region, each behind its own embedded check.
			writeEmbeddedEntityPoolingMethods(entity, writer);
		}
		// if embedded generate a clone method
		if (entity.isEmbedded()) {
			writer.println("");
			writeCloneMethod(entity, fields, writer);
		}
		// Write out the toJsonString method
		if (!entity.isEmbedded()) {
			writer.println("");
			writeToJsonStringMethod(writer);	
		}
		// Write out the visitFields
		if (!entity.isEmbedded()) {
			writer.println("");
			writeVisitFieldsMethod(fields, writer);
		}
		// Write out the index fields getters
		writeIndexFieldsGetter(entity, fields, writer);
		// Write out the validate method
		writeValidatorMethods(entity, fields, writer);
		// Write out the toString method
		writer.println("");
		// toString receives true for non-embedded entities and false for embedded ones. The
		// closing brace printed next ends the generated class.
		writeToStringMethod(fields, !entity.isEmbedded(), writer);
		// Closing brace
		writer.println("}");
	}

	/**
	 * Generates the class definition for a collection
	 * 
	 * @param collection
	 * @param writer
	 */
	final void generateClass(AdmCollection collection, PrintWriter writer) {
		// Create field list
		List<AdmField> fields = new ArrayList<AdmField>();				// Collections don't have fields (separate API)
		// Write out class imports
		writer.println("");
		// Collections are generated from an empty field list. The initializer, clearContent and
		// setFieldValue sections therefore contain no per-field code.
		writeClassImports(collection, writer);
		// Write out class declaration
		writer.println("");
		writeClassDeclaration(collection, writer);
		// write out the field bitmask declaration
		writeFieldBitmaskDeclaration(writer);
		writer.println("");
		// Write out the field initializer
		writeInitializer(fields, writer);
		writer.println("");
		// Write out the constructors
		writeConstructors(collection, writer);
		writer.println("");
		// Write out the method that clears fields in the structure
		writeClearContentMethod(fields, writer);
		writer.println("");
		// Write out the implemented IRogNode methods
		writeImplementedIRogNodeMethods(collection, writer);
		writer.println("");
		// Write out the overriden RogNode methods
		writeOverridenRogNodeMethods(collection, fields, writer);
		// Write out the message view methods
		writer.println("");
		writeMessageViewSerializerMethods(collection, writer);
		// Write out the IStoreObject methods
		writer.println("");
		// true is passed as the transactional flag, so setFieldValue is generated with its
		// fallback. With no fields, it reduces to calling super.setFieldValue for every id.
		writeImplementedIStoreObjectMethods(collection, fields, true, writer);
		// Write out the toJsonString method
		writer.println("");
		writeToJsonStringMethod(writer);	
		// Write out the toString method
		writer.println("");
		// The collection's toString receives true, as non-embedded entities do, and it is the last
		// section this overload writes.
		writeToStringMethod(fields, true, writer);
	}
}
