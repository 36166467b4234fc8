/*
 * Holds one field, an array of Enumeration values, on top of a protobuf message that is kept
 * either as an immutable built message or as a mutable builder. Reads decode the proto repeated
 * field into a cached Java array on first use. Writes update that cache and rebuild the builder's
 * list. Byte, buffer and packet serialization build the message through message() and then return
 * to builder state through builder(). JSON goes through Jackson, using either Factory.mapper or a
 * mapper configured per call.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * ADM Generated POJO
 *
 * Encoding: Protobuf
 * Compatibility: 3.1.0
 * Compiler: nvx-adm v3.2 (build 125)
 * Generated: 6/6/16 1:40 AM
 *
 * Build Info: nvx-talon 3.2.0 (raven)
 *
 * NOTE: DO NOT MODIFY THIS CLASS! IT IS AUTO-GENERATED IMPLS!
 *
 */
@AdmGenerated( encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)" )
@AdmFactoryInfo( factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200 )
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField, IRogJsonizable
{
	/**
	 * Shared zero-length array, so callers can use it instead of allocating an empty result.
	 */
	public final static EntityWithEnumArrayField EMPTY_ARRAY[] = new EntityWithEnumArrayField[0];

	/**
	 * Field id handed to recordFieldUpdate when the enum array changes.
	 */
	private final static int _fidEnumArrayField          = 4;

	/**
	 * One-word bitmask exposed to JSON under "_xFieldBitmask_"; syncFieldBitmask and
	 * desyncFieldBitmask here leave it untouched.
	 */
	@JsonProperty( "_xFieldBitmask_" )
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Immutable form of the content, set when a message is adopted or built by message().
	 */
	private Model.EntityWithEnumArrayField _protoMessage;
	/**
	 * Mutable form of the content, created on the first write or on a read of an empty node.
	 */
	private Model.EntityWithEnumArrayField.Builder _protoBuilder;

	/**
	 * Decoded cache of the proto repeated field; null means either not decoded yet or empty in the
	 * proto.
	 */
	private Enumeration[] _enumArrayField;

	EntityWithEnumArrayField()
	{
		this( null, null );
	}

	EntityWithEnumArrayField( UUID id, Model.EntityWithEnumArrayField protoMessage )
	{
		// Type id 200 matches typeId in the AdmFactoryInfo annotation.
		super( (short) -1, (short) -1, (short) 200, id, true );

		// With a supplied message the node adopts it as-is; otherwise the base node's message slot
		// is cleared so it holds nothing stale.
		if( protoMessage != null )
		{
			this.message( protoMessage );
		}
		else
		{
			setMessage( 4, null );
		}
	}
	public static EntityWithEnumArrayField create()
	{
		return Factory.createEntityWithEnumArrayField();
	}

	public static EntityWithEnumArrayField create(UUID id)
	{
		return Factory.createEntityWithEnumArrayField(id);
	}

	public static EntityWithEnumArrayField createFromProtoMessage( Model.EntityWithEnumArrayField protoMessage )
	{
		return Factory.createEntityWithEnumArrayFieldFromProtoMessage( protoMessage );
	}

	public static EntityWithEnumArrayField createFromSerializedProtoMessage( ByteBuffer serializedProtoMessage )
	{
		return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage( serializedProtoMessage );
	}

	public static EntityWithEnumArrayField createFromSerializedProtoMessage( byte[] serializedProtoMessage )
	{
		return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage( serializedProtoMessage );
	}

	public static EntityWithEnumArrayField createFromSerializedProtoMessage( PktPacket serializedProtoMessage )
	{
		return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage( serializedProtoMessage );
	}

	public static EntityWithEnumArrayField createFrom( byte[] serializedProtoMessage )
	{
		return createFromSerializedProtoMessage( serializedProtoMessage );
	}

	public static EntityWithEnumArrayField createFromJson(String json)
	{
		return Factory.createEntityWithEnumArrayFieldFromJson(json);
	}

	private final void clearCachedFieldValues()
	{
		this._enumArrayField=null;

	}

	final public void clearContent()
	{
		this.clearEnumArrayField();
	}

	final public void syncFieldBitmask()
	{
	}

	final public void desyncFieldBitmask()
	{
	}

	/**
	 * Returns the builder that writes must go through. If both forms exist, it drops the message,
	 * because the builder already holds the same content. If only a message exists, it copies the
	 * message into a new builder. Example: after deserializeFromByteArray only _protoMessage is
	 * set, so the first setter call merges every field into a fresh builder, and isDirty turns
	 * true.
	 */
	final private Model.EntityWithEnumArrayField.Builder builder()
	{
		if( _protoBuilder != null )
		{
			if( _protoMessage != null )
			{
				_protoMessage = null;
				setMessage( 4, null );
			}

			return _protoBuilder;
		}
		else if( _protoMessage != null )
		{
			_protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
			_protoBuilder.mergeFrom( _protoMessage );
			// The type is stamped on each new builder, and the base slot is cleared so it no
			// longer points at the discarded message.
			_protoBuilder.setXRogType( getType() );			_protoMessage = null;
			setMessage( 4, null );
			return _protoBuilder;

		}
		_protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType( getType() );

		return _protoBuilder;
	}

	/**
	 * Builds and caches the immutable message. When a builder exists it stays set after build(),
	 * so the next builder() call drops this message rather than editing it.
	 */
	final public Model.EntityWithEnumArrayField message()
	{
		if( _protoMessage != null )
		{
			return _protoMessage;
		}
		else if( _protoBuilder != null )
		{
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// Empty node: builds an empty typed message and drops the builder, so isDirty becomes
		// false.
		_protoBuilder = Model.EntityWithEnumArrayField.newBuilder();
		_protoBuilder.setXRogType( getType() );

		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * Read path that never builds. It prefers the builder, since that holds the latest writes.
	 */
	final private Model.EntityWithEnumArrayFieldOrBuilder messageOrBuilder()
	{
		if( _protoBuilder != null )
		{
			return _protoBuilder;
		}
		else if( _protoMessage != null )
		{
			return _protoMessage;
		}

		// Unlike message(), this leaves a builder in place, so reading a fresh node keeps it
		// dirty.
		_protoBuilder = Model.EntityWithEnumArrayField.newBuilder();

		_protoBuilder.setXRogType( getType() );
		return _protoBuilder;
	}

	/**
	 * Adopts a message and drops any builder, so writes not yet built are discarded. The message
	 * is also published to the base slot.
	 */
	final private void message( Model.EntityWithEnumArrayField val )
	{
		_protoMessage = val;
		_protoBuilder = null;
		setMessage( 4, val );
	}

	/**
	 * Dirty while writes sit in a builder, or while no message has been built yet.
	 */
	final public boolean isDirty()
	{
		return ( _protoBuilder != null || _protoMessage == null );
	}

	/**
	 * sync() publishes the built message, which is then read back from the base slot. The later
	 * builder() call moves the node to builder state, so subsequent writes do not touch the
	 * returned message.
	 */
	final public Model.EntityWithEnumArrayField serializeToProtobuf()
	{
		sync();
		Model.EntityWithEnumArrayField message = (Model.EntityWithEnumArrayField) getMessage();
		builder();
		return message;
	}

	final public String serializeToJson()
	{
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try
		{
			Factory.mapper.writeValue( baos, this );

			// Jackson writes UTF-8 bytes, so they are decoded with the same charset.
			return new String( baos.toByteArray(), "utf-8" );
		}
		catch( Exception e )
		{
			// Unchecked exceptions pass through unchanged; checked ones are wrapped.
			if( e instanceof RuntimeException )
			{
				throw (RuntimeException) e;
			}

			throw new RuntimeException( e );
		}
	}

	final public EntityWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		// The cache is cleared first; otherwise getters would keep returning the array decoded
		// from the previous content.
		clearCachedFieldValues();
		this.message( (Model.EntityWithEnumArrayField) message );
		return this;
	}

	final public EntityWithEnumArrayField deserializeFromJson( String json )
	{
		try
		{
			// The field is emptied first, so JSON that omits enumArrayField yields an empty field
			// rather than the old value. withValueToUpdate makes Jackson call the setters on this
			// instance.
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			this.desyncFieldBitmask();
			return this;
		}
		catch(Exception e)
		{
			throw new RuntimeException( e );
		}
	}
    /** @see RogNode#setAsReadOnly() **/
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

	public static final int getEnumArrayFieldFieldId() { return 32737; }
	/**
	 * Compares by reference only. Passing the array the getter returned is a no-op, so edits made
	 * inside that array never reach the proto. Example: on an empty node, passing
	 * Enumeration.EMPTY_ARRAY does nothing, while passing null proceeds.
	 */
	@JsonProperty( "enumArrayField" )
	final public void setEnumArrayField( Enumeration[] val )
	{
		if( readOnly )
		{
			throw new IllegalStateException( "node is read only" );
		}

		if( val != this.getEnumArrayField() )
		{
			// The old value is decoded through the getter and recorded before it is overwritten.
			recordFieldUpdate( _fidEnumArrayField, this.getEnumArrayField() );
			this._enumArrayField = val;

			// The proto list is rebuilt from scratch. Null entries are not written to it, while
			// the cached array keeps them as given.
			builder().clearEnumArrayField();
			if( val != null )
			{
				for( int i=0; i<val.length; i++ )
				{
					if( val[i] != null )
					{
						// Maps each value to its proto counterpart by its numeric val.
						builder().addEnumArrayField( Model.Enumeration.valueOf( val[i].val ) );
					}
				}
			}
		}
	}
	
	/**
	 * A null iterator sets the field to null, and an empty one sets a fresh zero-length array. An
	 * XArrayIterator reuses its backing array when the lengths match; any other iterator is copied
	 * in two passes.
	 */
	@JsonIgnore
	final public void setEnumArrayFieldFrom( XIterator<Enumeration> val )
	{
		if( val == null )
		{
			this.setEnumArrayField( null );
			return;
		}
	
		val.toFirst();
		if( !val.hasNext() )
		{
			this.setEnumArrayField( new Enumeration[0] );
			return;
		}
	
		Enumeration vArray[] = null;
	
		if( val instanceof XArrayIterator )
		{
			@SuppressWarnings( "unchecked" )
			final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
			vArray = arrayIterator.array();
			// Example: a 5-element backing array with offset 1 and length 3 gives a new 3-element
			// array holding elements 1 to 3. When the lengths match, the backing array itself
			// becomes the field value without a copy.
			if( vArray.length != arrayIterator.length() )
			{
				vArray = new Enumeration[ arrayIterator.length() ];
				System.arraycopy( arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length() );
			}
		}
		else
		{
			int len = 0;
			// Counting pass; the iterator is then rewound for the copy pass.
			while( val.hasNext() )
			{
				val.next();
				len++;
			}
	
			vArray = new Enumeration[ len ];
	
			val.toFirst();
			for( int idx=0; idx<len; idx++ )
			{
				vArray[idx] = val.next();
			}
			// Rewound again so the caller can reuse the iterator.
			val.toFirst();
		}
		this.setEnumArrayField( vArray );
	}

	@JsonIgnore
	final public void addEnumArrayField( Enumeration val )
	{
		this.getEnumArrayField(); // load values held only in the proto message into the cached array
		Enumeration vArray[] = null;

		// Example: a cache of [A, B] becomes the new array [A, B, val]. Each add copies the whole
		// array and rebuilds the proto list, so n adds cost O(n²).
		if( this._enumArrayField == null )
		{
			vArray = new Enumeration[1];
			vArray[0] = val;
		}
		else
		{
			vArray = new Enumeration[ this._enumArrayField.length+1 ];
			System.arraycopy( this._enumArrayField, 0, vArray, 0, this._enumArrayField.length );
			vArray[ vArray.length-1 ] = val;
		}

		this.setEnumArrayField( vArray );
	}
	/**
	 * Fluent form of the setter, returning this node for chaining.
	 */
	@JsonIgnore
	final public EntityWithEnumArrayField enumArrayField(Enumeration[] val)
	{
		this.setEnumArrayField( val );
		return this;
	}
	/**
	 * Unlike setEnumArrayField, this always records an update and leaves the cache null. The next
	 * getter re-decodes from the builder, so null list entries are absent from the result.
	 */
	@JsonIgnore
	final public void setEnumArrayFieldList( List<Enumeration> val )
	{
		if( readOnly )
		{
			throw new IllegalStateException( "node is read only" );
		}
		recordFieldUpdate( _fidEnumArrayField, this.getEnumArrayField() );
		this._enumArrayField = null;
		builder().clearEnumArrayField();
		if( val != null )
		{
			for( int i=0; i<val.size(); i++ )
			{
				Enumeration v = val.get( i );
				if( v != null )
				{
					builder().addEnumArrayField( Model.Enumeration.valueOf( v.val ) );
				}
			}
		}
	}

	/**
	 * Never returns null. With NON_EMPTY, JSON output omits the field when it has no values.
	 */
	@JsonProperty( "enumArrayField" )
	@JsonInclude( JsonInclude.Include.NON_EMPTY )
	final public Enumeration[] getEnumArrayField()
	{
		return getEnumArrayFieldEmptyIfNull();
	}

	/**
	 * Decodes lazily through Enumeration.fromValue on each proto value's number. An empty proto
	 * list leaves the cache null, so the count is checked again on every call.
	 */
	private final Enumeration[] getEnumArrayFieldCore()
	{
		if( this._enumArrayField == null )
		{
			if( messageOrBuilder().getEnumArrayFieldCount() > 0 )
			{
				this._enumArrayField = new Enumeration[ messageOrBuilder().getEnumArrayFieldCount() ];
				int i = 0;
				for( Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList() )
				{
					this._enumArrayField[ i++ ] = Enumeration.fromValue( val.getNumber() );
				}
			}
		}

		return this._enumArrayField;
	}

	final public Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayFieldCore();
		return (val != null ? val : Enumeration.EMPTY_ARRAY);
	}

	/**
	 * Returns a new list filled from the cache, so changing the list does not change the node.
	 */
	@JsonIgnore
	final public XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		this.getEnumArrayField(); // ensure that the internal field getter has been called (cheap if already done)
		XIndexedList<Enumeration> list = null;
		if( this._enumArrayField != null )
		{
			list = new XIndexedList<Enumeration>( _enumArrayField.length );
			for( int i=0; i<_enumArrayField.length; i++ )
			{
				list.add( _enumArrayField[i] );
			}
		}
		else
		{
			list = new XIndexedList<Enumeration>( 0 );
		}
		return list;
	}

	@JsonIgnore
	final public XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		// Iterates over the live cached array, or over the shared empty array.
		return new XArrayIterator<Enumeration>( getEnumArrayFieldEmptyIfNull() );
	}
	/**
	 * Unlike the setters, this clears without a read-only check and without recording an update.
	 */
	final public void clearEnumArrayField()
	{
		builder().clearEnumArrayField();
		this._enumArrayField = null;
	}

	/**
	 * Serializes the built message, then returns to builder state as serializeToProtobuf does.
	 */
	final public byte[] serializeToByteArray()
	{
		sync();

		final byte[] bytes = message().toByteArray();

		builder();
		return bytes;
	}

	final public ByteBuffer serializeToByteBuffer()
	{
		return ByteBuffer.wrap( this.serializeToByteArray() );
	}

	final public PktPacket serializeToPacket()
	{
		sync();

		// remaining() on the wrapped buffer gives the full serialized length that the packet body
		// reads.
		final ByteBuffer serializedMessage = this.serializeToByteBuffer();

		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext
			.create()
			.setBuffer( serializedMessage );

		try
		{
			// The packet is created by the packet factory for the constant type 257, and its body
			// parses the serialized bytes.
			final PktPacket packet = PktFactory.getInstance().createPacket( 257 );
			packet.getBody().deserialize( deserializeContext, serializedMessage.remaining(), null );

			builder();
			return packet;
		}
		catch(Exception e)
		{
			if( e instanceof RuntimeException )
			{
				throw (RuntimeException) e;
			}

			throw new RuntimeException( e );
		}
	}

	final public EntityWithEnumArrayField deserializeFromByteArray(byte[] array)
	{
		final Model.EntityWithEnumArrayField val;

		try
		{
			val = Model.EntityWithEnumArrayField.parseFrom( array );
		}
		catch(InvalidProtocolBufferException e)
		{
			throw new RuntimeException( e );
		}

		clearCachedFieldValues();
		this.message( val );
		return this;
	}

	final public EntityWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// mark and reset restore the buffer's position for the caller, whether parsing succeeds or
		// fails.
		buffer.mark();

		final Model.EntityWithEnumArrayField val;

		try
		{
			val = Model.EntityWithEnumArrayField.parseFrom( UtlBuffer.inputStream( buffer ) );
		}
		catch(InvalidProtocolBufferException e)
		{
			throw new RuntimeException( e );
		}
		catch(IOException e)
		{
			throw new RuntimeException( e );
		}
		finally
		{
			buffer.reset();
		}

		clearCachedFieldValues();
		this.message( val );
		return this;
	}

	final public EntityWithEnumArrayField deserializeFromPacket(PktPacket packet)
	{
		final Model.EntityWithEnumArrayField val;

		try
		{
			// Parses the packet body starting from offset 0 of its buffer.
			val = Model.EntityWithEnumArrayField.parseFrom( packet.getBody().getBuffer().inputStream( 0 ) );
		}
		catch(InvalidProtocolBufferException e)
		{
			throw new RuntimeException( e );
		}
		catch(IOException e)
		{
			throw new RuntimeException( e );
		}

		clearCachedFieldValues();
		this.message( val );
		return this;
	}

	final public void sync()
	{
		// Builds the message if needed and publishes it to the base node's slot.
		setMessage( 4, message() );

	}

	final public IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Protobuf;
	}

// PktSerializable interface

	final public PktPacket serialize()
	{
		return serializeToPacket();
	}

	final public EntityWithEnumArrayField deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	/**
	 * Handles field id 4 here and passes any other id to the base node. Unlike the setters, it
	 * writes without a read-only check and without recording an update.
	 */
	final public IStoreObject setFieldValue( int id, Object val )
	{
		boolean processed = false;

		if( !processed && id == 4 )
		{
			_enumArrayField = (Enumeration[]) val;
			builder().clearEnumArrayField();
			if( val != null )
			{
				for( Enumeration v : (Enumeration[]) val )
				{
					builder().addEnumArrayField( Model.Enumeration.valueOf( v.val ) );
				}
			}
			processed = true;
		}

		if( !processed )
		{
			super.setFieldValue( id, val );
		}

		return this;
	}

	final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
        // A new mapper is made on each call. It uses only annotated members, takes indentation
        // from the "nv.indent.json" property (default false), and writes dates as GMT.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = UtlProps.getValue( XRuntime.getProps(), "nv.indent.json", false );

        mapper.configure( MapperFeature.USE_ANNOTATIONS, true )
        	  .configure( MapperFeature.AUTO_DETECT_GETTERS, false )
        	  .configure( MapperFeature.AUTO_DETECT_IS_GETTERS, false )
        	  .configure( MapperFeature.AUTO_DETECT_FIELDS, false )
        	  .configure( MapperFeature.AUTO_DETECT_SETTERS, false )
        	  .configure( MapperFeature.AUTO_DETECT_CREATORS, false )
        	  .configure( MapperFeature.USE_GETTERS_AS_SETTERS, true )
        	  .configure( SerializationFeature.FAIL_ON_EMPTY_BEANS, false )
        	  .configure( SerializationFeature.INDENT_OUTPUT, indent );

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try
		{
			// With metadata the output becomes {"metadata":<meta>, "data": <payload>}. Null names
			// fall back to "metadata" and "data", and indentation switches the separators to
			// newlines.
			if( includeMetadata )
			{
				StringBuffer sb = new StringBuffer();
				sb.append( "{\"" ).append( metadataObjectName == null ? "metadata" : metadataObjectName ).append( "\":" );
				sb.append( this.metadataToJsonString() ).append( "," );
				sb.append( indent ? "\n" : " " );
				sb.append( "\"" ).append( payloadObjectName == null ? "data" : payloadObjectName).append( "\":" );
				sb.append( indent ? "\n" : " " );
				baos.write( sb.toString().getBytes( "utf-8" ) );
			}

			mapper.writeValue( baos, this );

			if( includeMetadata )
			{
				baos.write( (indent ? "\n}" : "}").getBytes( "utf-8" ) );
			}

			return new String( baos.toByteArray(), "utf-8" );
		}
		catch( Exception e )
		{
			if( e instanceof RuntimeException )
			{
				throw (RuntimeException) e;
			}

			throw new RuntimeException( e );
		}
	}

	final public String toJsonString()
	{
		return this.toJsonString( false, null, null );
	}

	@Override
	final protected void visitFields( RogGraphVisitor visitor )
	{
		visitField( visitor, "enumArrayField", getEnumArrayField() );
	}

    @Override
    final public boolean isValid() {
        // No field here has a constraint, so the node always reports itself valid.
        return true;

    }
    
    @Override
    final public void getValidationErrors( List<XString> results, String errorPrefix ) {
    
        // Only the results list is checked, and no errors are ever added to it.
        if( results == null ) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    
    }

	@Override
	final public String toString()
	{
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
		// Example: two values print as EnumArrayField=[A, B], and an empty field prints as [].
		builder.append( "EnumArrayField=" ).append( Arrays.toString(this.getEnumArrayField()) );
        builder.append( "}" );
        return builder.toString();
	}
}
