/*
 * Holds one repeated enum field in a Java object backed by a protobuf message, keeping either a
 * built immutable message, a mutable builder, or both. Reads go through messageOrBuilder and are
 * cached as a Java Enumeration array in _enumArrayField, while writes go through builder(), which
 * drops the cached message and clears the parent slot. sync() and the serialize methods build the
 * message, publish it to the parent slot _fidEnumArrayField, and then call builder() so that later
 * writes cannot reach the published message. The deserialize methods parse first, then clear the
 * array cache and adopt the new message. JSON goes through Jackson, using the annotated getter and
 * setter and the bitmask field.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;

import java.io.IOException;
import java.util.List;

@AdmGenerated(compatLevel="3.1.0",date="6/6/16 1:40 AM",encoding="Protobuf",admVersion="nvx-adm v3.2 (build 125)",buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(typeId=1005,factoryClass=Factory.class,ofid=-1,vfid=-1)
public final class EntityWithEnumArrayField extends com.prilavia.rog.impl.RogNode implements IEntityWithEnumArrayField, com.prilavia.rog.IRogJsonizable {

    /**
     * Zero length, so one shared instance can be handed out without risk.
     */
    public final static EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[] {};

    /**
     * Creates EntityWithEnumArrayField 
     */
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    /**
     * Creates EntityWithEnumArrayField with given uuid
     * @param uuid the uuid to assign
     */
    public static EntityWithEnumArrayField create(final com.eaio.uuid.UUID uuid) {
        return Factory.createEntityWithEnumArrayField(uuid);
    }

    /**
     * Creates EntityWithEnumArrayField from given PROTOBUF message
     * @param serializedProtoMessage the protobuf form
     */
    public static EntityWithEnumArrayField createFromProtoMessage(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates EntityWithEnumArrayField from given byte buffer serialized PROTOBUF form
     * @param serializedProtoMessage the protobuf form
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates EntityWithEnumArrayField from given byte array serialized PROTOBUF form
     * @param serializedProtoMessage the protobuf form
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Creates EntityWithEnumArrayField from given packet serialized PROTOBUF form
     * @param serializedProtoMessage the protobuf form
     */
    public static EntityWithEnumArrayField createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates EntityWithEnumArrayField from given byte array serialized PROTOBUF form
     * @param serializedProtoMessage the protobuf form
     */
    public static EntityWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        // Alias for the byte-array protobuf factory.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    /**
     * Creates EntityWithEnumArrayField from given JSON form
     * @param json the json form
     */
    public static EntityWithEnumArrayField createFromJson(String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }
    
    /**
     * Written to JSON under the name "_xFieldBitmask_"; its single long gives 64 bits.
     */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * A null uuid and a null message give an empty node that isDirty reports as dirty, since
     * neither a builder nor a message exists yet.
     */
    EntityWithEnumArrayField() {
        this(null, (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)null);
    }       

    EntityWithEnumArrayField(final com.eaio.uuid.UUID uuid, final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField serializedProtoMessage) {
        // The values 1005, -1 and -1 match typeId, ofid and vfid in this class's AdmFactoryInfo
        // annotation.
        super((short)-1, (short)-1, (short)1005, uuid, true);
        // With a message, the node adopts it and publishes it to the parent slot; without one, the
        // slot is cleared.
        if (serializedProtoMessage != null) this.message(serializedProtoMessage);
           else this.setMessage(_fidEnumArrayField, (Object)null);
    }


    /**
     * Only one field exists, so clearing it empties the node's content.
     */
    public final void clearContent() {
        clearEnumArrayField();
    }

    /**
     * Only the Java array cache is dropped; the next getEnumArrayField rebuilds it from whatever
     * message or builder is current.
     */
    private final void clearCachedFieldValues() {
        _enumArrayField = null;
    }

       public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }
    
    /**
     * Returns the one mutable builder and sets things up so that no stale built message stays
     * visible. Case 1: a builder exists, so any message cached by message() is discarded. Case 2:
     * only a message exists, so it is copied into a new builder. Case 3: neither exists, so an
     * empty builder is made. Cases 2 and 3 stamp XRogType with getType().
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.Builder builder() {
        if (_protoBuilder != null)
        {
            // Both can be non-null after message() builds from an existing builder; the cached
            // message would no longer match once the builder is edited.
            if( _protoMessage != null ) {
                _protoMessage = null;
                this.setMessage(_fidEnumArrayField, (Object)null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null)
        {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            // Clears the parent slot so it no longer holds a reference to the message that is
            // about to become outdated.
            this.setMessage(_fidEnumArrayField, (Object)null);
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder(); 
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField message() {
        if (_protoMessage != null) return _protoMessage;   // return the cached message
        else if (_protoBuilder != null)                    // we have a builder, build the message and cache it
        {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } 
        else {                                             // message is empty, create one with a builder, cache it, and return it
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder(); 
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            // Dropping the builder leaves only the message, so isDirty turns false for a node that
            // was never edited.
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Prefers the builder so that reads see pending edits without building a message. In the empty
     * case it leaves a builder in place, which keeps isDirty true.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayFieldOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;   // we have a builder, return it
        else if (_protoMessage != null) return _protoMessage; // we have the message cached, return it 
        else {                                             // message is empty, create one with a builder, and return it
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Does not touch _enumArrayField, so callers that load a new message clear that cache first,
     * as the deserialize methods do.
     */
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField msg) {
        _protoMessage = msg;
        _protoBuilder = null;
        this.setMessage(_fidEnumArrayField, msg);
    }

    /**
     * Dirty means pending builder edits exist or no message has been built yet; right after
     * message() builds from a builder, both are set and the node still counts as dirty.
     */
    public final boolean isDirty() {
        return  _protoBuilder != null ||  _protoMessage == null;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField serializeToProtobuf() {
        // sync stores the built message in the parent slot, and the value read back here is that
        // message.
        this.sync();
        final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField serializedMessage = (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)this.getMessage();
        // The returned message is immutable, so moving later edits into a builder leaves it
        // unchanged for the caller.
        this.builder(); // drop reference into the message field
            return serializedMessage;            
    }

    @Override
    public final String serializeToJson() {
        this.syncFieldBitmask();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The JSON content comes from the members annotated with JsonProperty: the bitmask and
            // enumArrayField.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
	
    @SuppressWarnings("unchecked")
    @Override
    public final EntityWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message serializedMessage) {
        // The cast throws ClassCastException for any other protobuf message type, and it happens
        // after the cache has already been cleared.
        this.clearCachedFieldValues();
        this.message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField)serializedMessage);
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromJson(final String json) {
        try {
    	    // Clearing first means a JSON text without "enumArrayField" leaves the field empty
    	    // rather than holding its old value. Jackson then updates this instance in place
    	    // through the annotated setter. Every exception is wrapped in a new RuntimeException,
    	    // including unchecked ones.
    	    this.clearContent();
    	    Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    	    this.desyncFieldBitmask();
            return this;
        } 
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.Builder _protoBuilder;
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField _protoMessage;

    /**
     * The public field id differs from the internal slot number _fidEnumArrayField used with
     * setMessage and recordFieldUpdate.
     */
    public static final int getEnumArrayFieldFieldId() { return 32737; }
    private static final int _fidEnumArrayField = 4;
    
    /**
     * Lazily filled cache of the repeated field; null means it has not been built yet or there are
     * no values.
     */
    private Enumeration[] _enumArrayField;
    @JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
        // Compares array references, not contents: passing back the same array after editing it in
        // place records nothing and rebuilds nothing.
        if (this.readOnly) throw new IllegalStateException("node is read only");
	    if (val != this.getEnumArrayField() ) {
	        // The old value is recorded before it is replaced.
	        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
	        _enumArrayField = val;
	        // Rebuilds the repeated field from scratch and skips null elements, so the stored
	        // field can be shorter than the cache. For example, [A, null, B] is cached with three
	        // entries but holds two, and reads back as [A, B] once the cache is cleared.
	        builder().clearEnumArrayField();
	        if( val != null ) {
	            for (int i=0; i<val.length; i++) {
	                if( val[i] != null) builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
	            }
	        }
		}
	}
	@JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
	    // A null iterator clears the field, while an empty one stores a zero-length array; these
	    // differ because getEnumArrayField returns null when there are no values.
	    if (val == null) setEnumArrayField(null);
	    else {
	        val.toFirst();
	        if (!val.hasNext()) setEnumArrayField(new Enumeration[0]);
	        else {
	            Enumeration[] vArray;
	            // The iterator's backing array is used as is when its length equals a.length().
	            // Otherwise the live slice is copied: with a backing length of 8, offset 2 and
	            // length 3, elements 2 to 4 are copied into a new array of 3.
	            if (val instanceof com.prilavia.lang.XArrayIterator) {
	                com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
	                vArray = a.array();
	                if (vArray.length != a.length()) {
	                    vArray = new Enumeration[a.length()];
	                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	                }
	            } else {
	                // A general iterator takes two passes, one to count and one to fill; the final
	                // toFirst leaves it rewound for the caller.
	                int len = 0;
	                while(val.hasNext()) {
	                    val.next();
	                    ++ len;
	                }
	                vArray = new Enumeration[len];
	                val.toFirst();
	                for (int i=0; i<len; i++) vArray[i] = val.next();
	                val.toFirst();
	            }
	            setEnumArrayField(vArray);
	        }
	    }
	}
    @JsonIgnore
	public final void addEnumArrayField(final Enumeration val) {
	    final Enumeration[] vArray;
	    // Calling the getter first fills _enumArrayField from the message, so the copy below sees
	    // the stored values. For example, [A, B] plus C gives a new array [A, B, C] of length 3.
	    if (getEnumArrayField() == null) {
	        vArray = new Enumeration[1];
	        vArray[0] = val;
	    } else {
	        vArray = new Enumeration[_enumArrayField.length+1];
	        System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
	        vArray[vArray.length-1] = val;
	    }
	    // Each add builds a new array and goes through the full setter, which records an update
	    // and rebuilds the repeated field.
	    setEnumArrayField(vArray);
	}
	@JsonIgnore
	public final EntityWithEnumArrayField enumArrayField(final Enumeration[] val) {
	    setEnumArrayField(val);
	    return this;
	}
	@JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
        // Unlike the array setter, there is no same-value check, so an update is always recorded.
        // The cache is left null, so the next read rebuilds it from the builder with null entries
        // dropped.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if( val != null ) {
            for (int i=0; i<val.size(); i++) {
                final Enumeration v = val.get(i);
                if( v != null) builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
            }
        }
	}
    @JsonProperty(value="enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
	    // Built only when the cache is empty and the stored field has entries. With zero entries
	    // the getter returns null, not an empty array, and JSON leaves the property out because of
	    // NON_EMPTY.
	    if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
	        _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
	        int i = 0;
	        for( com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
	            // Each protobuf enum is mapped back to the Java Enumeration through its wire
	            // number.
	            _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
	        }
	    }
		return _enumArrayField;
	}
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
	    final Enumeration[] val = getEnumArrayField(); 
	    // Returns the shared Enumeration.EMPTY_ARRAY when no values exist.
	    return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
	    // Called for its side effect of filling _enumArrayField; the list is a new copy, and it is
	    // empty rather than null when there are no values.
	    this.getEnumArrayField();
	    com.prilavia.lang.XIndexedList<Enumeration> list = null;
	    if (_enumArrayField != null) {
	        list = new com.prilavia.lang.XIndexedList<Enumeration>(_enumArrayField.length);
	        for (int i=0; i<_enumArrayField.length; i++) list.add(_enumArrayField[i]);
	    } else {
	        list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
	    }
	    return list;
	}
	@JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
	    // When there are no values, the iterator runs over an empty array rather than null.
	    return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	public final void clearEnumArrayField() {
	    // builder() runs first, so a cached message is converted into a builder before the field
	    // is cleared.
	    builder().clearEnumArrayField();
		_enumArrayField = null;
	}

    @Override
    public final byte[] serializeToByteArray() {
        this.sync();
        // message() builds from any pending builder; builder() then moves later edits into a new
        // builder.
        final byte[] serializedMessage = message().toByteArray();
        this.builder(); // drop reference into the message field
        return serializedMessage;           
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly serialized array, so the buffer's position is 0 and its remaining count
        // is the full message length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        this.sync();
        // serializeToByteBuffer syncs again on its own, so this sync call is repeated rather than
        // required.
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = 
        		com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);    
        try {
	        final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
	        // The packet body is filled from the wrapped buffer, reading exactly its remaining
	        // byte count.
	        packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
	        this.builder(); // drop reference into the message field
	        return packet;
        }
        catch (Exception e) {
    		if (e instanceof RuntimeException) throw (RuntimeException)e;
    		else throw new RuntimeException(e);
        }
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteArray(final byte[] serializedMessage) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
			// Parsing happens before any state changes, so a malformed input throws and leaves the
			// node as it was.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedMessage);
		} 
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromByteBuffer(final java.nio.ByteBuffer serializedMessage) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
            // mark and the reset in finally restore the caller's buffer position whether parsing
            // succeeds or fails; any mark the caller had set is replaced.
            serializedMessage.mark();
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedMessage));
		} 
		catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
        } catch (IOException e) {
			throw new RuntimeException(e);
		}
        finally {
            serializedMessage.reset();
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final EntityWithEnumArrayField deserializeFromPacket(final com.prilavia.pkt.PktPacket serializedMessage) {
		com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField val;
        try {
			// Parses the packet body from offset 0 of its buffer.
			val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.EntityWithEnumArrayField.parseFrom(serializedMessage.getBody().getBuffer().inputStream(0));
		} 
        catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
        } catch (IOException e) {
			throw new RuntimeException(e);
		}
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    @Override
    public final void sync() {
		// Builds the message, caching it alongside any builder, and stores it in the parent slot.
		this.setMessage(_fidEnumArrayField, message());
    }
    
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Packet form is the default serialized form; deserialize likewise reads from a packet.
        return this.serializeToPacket();
    }

    @Override
    public final EntityWithEnumArrayField deserialize(final com.prilavia.pkt.PktPacket packet) {
       this.deserializeFromPacket(packet);
       return this;
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        // Assigns the value for this field's slot directly, skipping the read-only check and
        // recordFieldUpdate. The value must be an Enumeration[], otherwise the cast throws, and
        // every element is dereferenced, so elements must be non-null. Other ids go to the parent
        // class.
        if(!processed && id == _fidEnumArrayField) {
            this._enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if( val != null ) {
                for( Enumeration v : (Enumeration[])val) {
	                builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed) super.setFieldValue(id, val);
        return this;    
    }

    @Override
    public final String toJsonString(
    		boolean withMetaData, String metaObjectName,
            final String payloadObjectName) {
        // A new mapper is built on each call instead of using Factory.mapper, with the same
        // auto-detection settings and a GMT date pattern.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent); 
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and no indent, the output has the form {"metadata":M, "data": P}; a
            // null name falls back to "metadata" or "data".
            if (withMetaData) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metaObjectName == null ? "metadata" : metaObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (withMetaData) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } 
        catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }
    @Override
    public final String toJsonString() {
        // Plain JSON of the payload, with no metadata wrapper.
        return this.toJsonString(false, null, null);
    }
     
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // The field name is taken from _ef, so index 0 must stay in step with this field.
        visitField(visitor, _ef[0], getEnumArrayField());
    }

    public final boolean isValid() {
        // This node has no validation rules: isValid is always true, and getValidationErrors only
        // rejects a null results list and adds nothing.
        return true;
    }
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        if( results == null ) throw new IllegalStateException("Results list cannot be null.");
    }
    
    private static final String _ef[] = new String[] {"enumArrayField"};
    
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // Arrays.toString prints "null" when the field has no values.
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
