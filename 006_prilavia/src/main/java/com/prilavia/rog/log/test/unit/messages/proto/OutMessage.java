/*
 * Holds one optional string field, val, as a node whose content lives in either a built protobuf
 * message or a mutable protobuf builder, and switches between the two on demand. Writes go through
 * builder(), which drops any built message; reads go through messageOrBuilder(), which never
 * builds; message() builds and caches the immutable form. sync() pushes the current built message
 * into the parent node's slot 4, which the protobuf, byte, buffer and packet serializers read
 * from. JSON goes through a Jackson mapper and uses a one-word field bitmask to carry presence of
 * val. A static name-to-accessor table serves single-segment reflective lookups without Java
 * reflection.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid=-1000, typeId = 2)
public final class OutMessage extends RogNode implements IOutMessage, IRogJsonizable, MessageReflector{

    /**
     * Shared zero-length array, so callers never need to allocate an empty one.
     */
    public static final OutMessage[] EMPTY_ARRAY = new OutMessage[0];

    //////////////////////////////////////////////////////////////////////
    // FIELDS
    //////////////////////////////////////////////////////////////////////

    // SERIALIZATION
	private Model.OutMessage _protoMessage;
	/**
	 * Together with _protoMessage this is the node's content: when the builder is non-null it
	 * holds the newest edits, and _protoMessage is at most a snapshot built from it by message();
	 * both null means nothing has been created yet.
	 */
	private Model.OutMessage.Builder _protoBuilder;
	

    /**
     * Read once when the class loads, defaulting to true; when true, each constructor registers
     * the node as its own MessageReflector so name lookups use the accessor table below.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * Accessor for field index 0, "val"; it routes through the node's public accessors, so
	 * read-only checks and builder switching still apply.
	 */
	static final private RogField<OutMessage, String> valField = new RogField<OutMessage, String>(0, "val", OutMessage.class, "val", String.class, null) {
	    private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final OutMessage node, final String value) {

            // A null value clears the field rather than storing null, so hasVal() turns false
            // afterwards.
            if(value == null) {
                node.clearVal();
            }
            else {
                node.setVal(value);
            }
        }

        @Override
        public final String getValue(final OutMessage node) {
            return node.getVal();
        }

        @Override
        public final boolean appendValueTo(final OutMessage node, final XString target) {
        
            // An unset field appends nothing and returns false, so callers can tell "absent" apart
            // from an empty string, which appends nothing but returns true.
            if (!node.hasVal()) {
                return false;
            }
            
            final String value = node.getVal();
            if (value != null) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(final OutMessage node) {
            return node.hasVal();
        }
	};

	/**
	 * Both the capitalised and the lower-case name map to the same accessor, so a lookup of "Val"
	 * or "val" resolves to one field.
	 */
	private final static HashMap<String, RogField<OutMessage, ?>> reflectableFields = new HashMap<>(1);
    static {
        reflectableFields.put("Val", valField);
        reflectableFields.put("val", valField);
    }

	/**
	 * Bit 0 mirrors whether val is set and is written to JSON under _xFieldBitmask_;
	 * syncFieldBitmask() must run before writing and desyncFieldBitmask() after reading for the
	 * bit to match the content.
	 */
	@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    OutMessage() {
        this(null, null);
    }
	
	/**
	 * With no message given, slot 4 is set to null so the node starts empty; message() later
	 * creates an empty message on first use.
	 */
	OutMessage(final UUID id, final Model.OutMessage protoMessage) {
	  super(((short)-1000), ((short)-1000), ((short)2), id, false);
	  if (protoMessage != null) {
    	  message(protoMessage);
      }
      else {
    	  this.setMessage(4, null);
      }
      
      if(USE_FIELD_REFLECTORS) {
          this.setMessageReflector(this);
      }
    }

    /**
     * All creation goes through Factory, which supplies the id and the message to the
     * package-private constructors.
     */
    public static OutMessage create() {
        return Factory.createOutMessage();
    }
    
    public static OutMessage create(final com.eaio.uuid.UUID id) {
        return Factory.createOutMessage(id);
    }
    
    public static OutMessage createFromProtoMessage(final Model.OutMessage protoMessage) {
    	return Factory.createOutMessageFromProtoMessage(protoMessage);
    }
    
    public static OutMessage createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static OutMessage createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static OutMessage createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Same as createFromSerializedProtoMessage(byte[]); parsing failures surface as
     * RuntimeException from the node's deserializer.
     */
    public static OutMessage createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static OutMessage createFromJson(final String json) {
        return Factory.createOutMessageFromJson(json);
    }

	
	/**
	 * Holds nothing, yet every deserialize path calls it before adopting a new message.
	 */
	private final void clearCachedFieldValues()  {

	}
	
	
	public final void clearContent()  {
	    this.clearVal();
	}

	
        /**
         * Example: with val "x" set the word becomes 1; after clearVal() it becomes 0, leaving any
         * other bits untouched.
         */
        public final void syncFieldBitmask() {
            if (hasVal()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~(1L);
        }

    public final void desyncFieldBitmask() {
        // After a JSON read, a zero bit 0 clears val even if the JSON supplied a value, so
        // {"val":"a","_xFieldBitmask_":[0]} ends with val unset.
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearVal();
        }
    }
    
	/**
	 * Returns the builder that all writes use, creating it when absent; the built message is
	 * always discarded so it cannot go stale against the builder's edits.
	 */
	private final Model.OutMessage.Builder builder()  {
		
		if(_protoBuilder != null) {
			if(_protoMessage != null) _protoMessage = null;
			return _protoBuilder;
		}
		else if(_protoMessage != null) {
			_protoBuilder = Model.OutMessage.newBuilder();
			// Copies the current message into the new builder and stamps the node's type id, so
			// edits start from the existing content.
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		else {
			_protoBuilder = Model.OutMessage.newBuilder();
			_protoBuilder.setXRogType(this.getType());
			return _protoBuilder;
		}
	}
	
	/**
	 * Returns the built message: the cached one when present, otherwise one built from the
	 * builder, which stays in place so later edits keep working; with neither present an empty
	 * message with only the type id is built.
	 */
	public final Model.OutMessage message()  {
	    if(_protoMessage != null) return _protoMessage;
		else if(_protoBuilder != null) {
		    _protoMessage = _protoBuilder.build();
		    return _protoMessage;
		}
		else {
            _protoBuilder = Model.OutMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = _protoBuilder.build();
            // The throwaway builder is dropped, so after this branch isDirty() returns false.
            _protoBuilder = null;
            return _protoMessage;
		}

	}
	
	/**
	 * Reads prefer the builder because it holds the newest edits; with neither present a fresh
	 * builder is created, which makes isDirty() true even though nothing was written.
	 */
	private final Model.OutMessageOrBuilder messageOrBuilder()  {
	    if(_protoBuilder != null) return _protoBuilder;
		else if(_protoMessage != null) return _protoMessage;
		else {
		    _protoBuilder = Model.OutMessage.newBuilder();
		    _protoBuilder.setXRogType(this.getType());
	        return _protoBuilder;
		}
	}
	
	/**
	 * Adopts the given message as the content, discards any pending builder edits and publishes
	 * the message in the parent's slot 4.
	 */
	private final void message(final Model.OutMessage val)  {
		// Set the local references and message member (for serialization)  
		_protoMessage = val;
		_protoBuilder = null;
		this.setMessage(4, val);
	}
	
	public final boolean isDirty() {
	    // True while a builder exists, even right after message() built from it, and true before
	    // any message exists.
	    return _protoBuilder != null || _protoMessage == null;
	}
	
	@Override
	public final Model.OutMessage serializeToProtobuf() {
	    // sync() must run first so slot 4 holds a message built from the latest edits rather than
	    // an older one.
	    sync();
	    Model.OutMessage message = (Model.OutMessage) getMessage();
	    return message;
	}

	@Override
	public final String serializeToJson() {
	    // Refreshes bit 0 from the current content so the written bitmask matches val.
	    syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		final String json;
		try {
			Factory.mapper.writeValue(baos, this);
			json = new String(baos.toByteArray(), "utf-8");
		}
		catch(final Exception ex) {
			// Checked exceptions from Jackson or the charset lookup are wrapped so the method
			// keeps an unchecked signature.
			throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
		}
		return json;
	}
	
	@Override
	public final OutMessage deserializeFromProtobuf(final Message message)  {
        clearCachedFieldValues();
		// A message of any other protobuf type fails here with ClassCastException; pending builder
		// edits are dropped.
		message((Model.OutMessage) message);
		return this;
	}

	@Override
	public final OutMessage deserializeFromJson(final String json)  {
		try {
			// Clearing first means a field absent from the JSON ends unset instead of keeping its
			// old value; the reader then updates this same instance through its annotated setters.
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			desyncFieldBitmask();
			return this;
		}
		catch(final Exception ex) {
			throw new RuntimeException(ex);
        }		
	}

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
	//////////////////////////////////////////////////////////////////////
	// FIELD ACCESSORS
	//////////////////////////////////////////////////////////////////////

	
	// Val

	public static final int getValFieldId()  {
	    // Fixed numeric id for the val field, independent of its accessor-table index 0.
	    return (int)(32737);
	}
	
	@Override
	@JsonProperty("val")
	public final void setVal(final String val)  {
	    // readOnly is inherited state set through setAsReadOnly(); any write after that throws.
	    if (readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setVal(val);
		}
		else {
			builder().clearVal();
		}
	}

	
	@Override
	@JsonProperty("val")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVal()  {
		// Both calls return the same object, because the first call creates a builder when neither
		// form exists.
		return messageOrBuilder().hasVal() ? messageOrBuilder().getVal() : null; 
	}
	

	
	@Override
	@JsonIgnore
	public final void lendVal(XString val) {
	    // An uninitialised XString clears the field, an immutable one is copied as a plain string,
	    // and a mutable one is refused.
	    if (!val.isInitialized()) {
	        setVal((String)null);
	    }
	    else if (val.isImmutable()) {
            setVal(val.getValue());
        }
	    else {
	        throw new IllegalArgumentException("value is mutable");
	    }
    }
    
	@Override
	@JsonIgnore
	public final void setValFrom(long val) {
        // Stores the decimal text, so 42 becomes "42" and -7 becomes "-7".
        setVal(String.valueOf(val));
    }
	
	@Override
	@JsonIgnore	
	public final <T extends XString> T getValTo(XString.Factory<T> factory) {
	    final String val = getVal();
	    // Returns null, without calling the factory, when val is unset.
	    return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setValFrom(final XString val) {
        setVal( val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getValTo(final XString val) {
        // When val is unset the target receives null.
        val.setValue(getVal());
    }
	
	@Override
	@JsonIgnore
    public final XString getValUnsafe() {
        // Builds a new XString on each call.
        return XString.create(getVal());
    }
	
	@Override
	public final void clearVal()  {
		// Goes through builder(), so clearing also discards any cached built message.
		builder().clearVal();
	}

	
	@Override
	public final boolean hasVal()  {
		return messageOrBuilder().hasVal();
	} 
	 
    //////////////////////////////////////////////////////////////////////
    // SERIALIZATION
    //////////////////////////////////////////////////////////////////////
    
	@Override
    public final byte[] serializeToByteArray() {
		// Syncs slot 4 first; the bytes then come from message(), which builds from pending edits
		// when needed.
		sync();
		final byte[] bytes = message().toByteArray();
		return bytes;
	}
    	
	@Override
    public final ByteBuffer serializeToByteBuffer() {
		// The buffer wraps the fresh array directly, starting at position 0 with the whole length
		// remaining.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket()  {
	    sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // The serialized bytes are fed back in as a deserialize source so they become the body of
        // a new packet.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        // Deserialize the serialized message into the body of a newly created packet
        PktPacket packet;
        try {
            packet = PktFactory.getInstance().createPacket(0x0101);
            // The body is read for the buffer's remaining byte count, which is the full serialized
            // length.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
        }
        catch(final Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
        return packet;
	}

	@Override
    public final OutMessage deserializeFromByteArray(final byte[] array)  {
        Model.OutMessage val;
		try {
            // If parsing fails the exception is thrown before message() runs, so the node keeps
            // its previous content.
            val = Model.OutMessage.parseFrom(array);
			
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
        clearCachedFieldValues();
        message(val);
		return this;
	}

	@Override
    public final OutMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
	    Model.OutMessage val;		
	    // Marking, then resetting in finally, leaves the caller's buffer position unchanged
	    // whether parsing succeeds or fails.
	    buffer.mark();
        try {
            val = Model.OutMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } 
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } 
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
		return this;
	}

	@Override
	public final OutMessage deserializeFromPacket(final PktPacket packet) {
	    Model.OutMessage val;
        try {
            // Parses the packet body from offset 0; the node's content changes only after a
            // successful parse.
            val = Model.OutMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch(final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch(final IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
	}
	
	@Override
	public final void sync() {
        // Publishes the current built message to slot 4; every serializer that reads slot 4
        // depends on this running first.
        this.setMessage(4, message());
	}

    @Override
    public boolean needsSync() {
        // Always false, yet the serializers call sync() themselves anyway.
        return false;
    }
	
    //////////////////////////////////////////////////////////////////////
    // MANUAL FIELD REFLECTION
    //////////////////////////////////////////////////////////////////////

    @Override
    public final boolean fieldExists(final Object message, final String name) {

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // True for a name in the accessor table, otherwise whatever UtlReflection reports for the
        // path on the given object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        }
        else {
            // Names outside the table count as reflectable only when their return type is a
            // non-array enum, primitive, Date, Currency, String or XString subtype; for example a
            // String getter qualifies, an int[] one does not.
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c != null && !c.isArray()) {
                if (c.isEnum() || c.isPrimitive()) {
                    return true;
                }
                else {
                    if (c == Date.class ||
                        c == Currency.class ||
                        c == java.lang.String.class ||
                        XString.class.isAssignableFrom(c)) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
            }
            else {
                return false;
            } 
        }
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String name) {

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Splits on literal dots, so "a.b" becomes ["a", "b"]; a name with no dot becomes one
        // component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String pathComponents[]) {

        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            // Paths of two or more components are resolved by UtlReflection starting at this node,
            // not at the message argument.
            final Object m = UtlReflection.getProperty(this, 0, pathComponents);
            return m == null ? null : String.valueOf(m);
        }

        // A single component goes through the accessor table; an unknown name and an unset field
        // both give null.
        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        else {
            return null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String pathComponents[]) {

        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        if (pathComponents.length != 1) {
            final Object m = UtlReflection.getProperty(this, 0, pathComponents);
            // Same resolution as getFieldValueAsString, wrapped in a new XString.
            return m == null ? null : XString.create(m.toString());
        }

        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        else {
            return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {

        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(final Object node, final String pathComponents[], final XString target) {

        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            // A null result on a multi-component path appends nothing and returns false.
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) {
                return false;
            }
            else {
                target.append(val.toString());
                return true;
            }

        }

        final RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Returns false for an unset val, as appendValueTo defines.
            return accessor.appendValueTo(this, target);
        }
        else {
            return false;
        }
    }
	
	//////////////////////////////////////////////////////////////////////
    // IStoreObject
    //////////////////////////////////////////////////////////////////////

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells the store that serialize() output carries protobuf-encoded content.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Store serialization reuses the packet path, including its sync().
        return serializeToPacket();
    }
    
    @Override
    public final OutMessage deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object fieldValue) {
        // Accepts any id and value and returns this node with its content unchanged.
        return this;
    }

    //////////////////////////////////////////////////////////////////////
    // IRogJsonizable
    //////////////////////////////////////////////////////////////////////

    @SuppressWarnings({ "deprecation", "resource" })
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper per call, with auto-detection off, so only annotated members are written;
        // unlike serializeToJson this path does not refresh the field bitmask first.
        ObjectMapper mapper = new ObjectMapper();
        // Pretty-printing follows the nv.indent.json property and is off when that is unset.
        boolean indent = UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);        
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // The GMT format applies only to Date values the mapper writes.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is {"metadata":<metadata>, "data": <node JSON>}, using the
            // given names in place of those defaults when they are not null.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened in the metadata branch.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } 
        catch(final Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }
    
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        
        // Visits val by name, passing null when it is unset.
        visitField(visitor, "val", getVal());
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // For an unset field the result is the parent's text followed by " {Val=null}".
        builder.append(super.toString());
        builder.append(" {");
        { 
            builder.append("Val=").append(getVal());
        }
        builder.append("}");
        return builder.toString();
    }

}
