package com.prilavia.adm.test.unit.deprecation.proto;

/**
 * RogStringMap of Child1 whose content lives either in an immutable protobuf message or in a
 * mutable builder. builder() always nulls the message and message(val) always nulls the builder,
 * while message() can leave both set.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Protobuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.proto.Factory.class, vfid=-1, ofid=-1, typeId=2002)
public final class ChildStringMap 
    extends com.prilavia.rog.impl.RogStringMap<com.prilavia.adm.test.unit.deprecation.proto.Child1> 
    implements com.prilavia.adm.test.unit.deprecation.proto.IChildStringMap, com.prilavia.rog.IRogJsonizable { 

    /**
     * Creates a ChildStringMap
     * 
     * @return the created ChildStringMap
     */
    @SuppressWarnings("unused") 
    public static ChildStringMap create() { 
        return Factory.createChildStringMap();
    }


    /**
     * For internal use only
     */
    ChildStringMap(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap message) { 
        // Type id 2002 matches the typeId in the factory annotation. A null message clears the
        // superclass message and leaves both fields null, so isDirty() starts true.
        super((short)-1, (short)-1, (short)2002, id, true);
        if(message != null) message(message);
        else setMessage(4,null);
    }


    /**
     * Clears cached field values
     */
    private final void clearCachedFieldValues() { 
    }
    /**
     * Clears the value of the content
     */
    public final void clearContent() { 
    }

    /**
     * Sets the field present bitmask
     */
    public final void syncFieldBitmask() {
    }
    
    /**
     * Sets the field present bitmask
     */
    public final void desyncFieldBitmask() {
    }
    
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap _protoMessage;
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.Builder _protoBuilder;
    /**
     * Fields present bitmask, one bit for every field. Exposed through jackson 
     * for json protocol
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[]{};
    
    /**
     * Hands out the builder for edits. A cached message is dropped here and in the superclass, so
     * nothing serialized later can predate the builder.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.Builder builder() {

        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                // We go from message to builder, we clear the
                // in-memory message.
                _protoMessage = null;
                setMessage(4,null);
            }
            
            // Return the internal builder
            return _protoBuilder;
        }
        
        // Initialize the builder
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.newBuilder();
            // The current message is copied into a new builder. The type stamp is applied after
            // the merge so it always equals getType().
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            
            // Message to builder conversion, clear the local 
            // message.
            _protoMessage = null;
            setMessage(4,null);
        } else {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.newBuilder();
            _protoBuilder.setXRogType(getType());
        }
        return _protoBuilder;
    }

    /**
     * Gets the message associated with this object
     *
     * @return the message associated with this object
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap message() {
    
        if (_protoMessage != null) {
            return _protoMessage;
        }
        
        // The builder survives the build, so isDirty() keeps reporting true here.
        if (_protoBuilder != null) {
            // Build the message
            _protoMessage = _protoBuilder.build();
            return _protoMessage;    
        }
        
        // Build the message
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        // With no prior state, an empty message stamped with getType() is built and the builder
        // dropped, making isDirty() false.
        _protoBuilder = null;
        return _protoMessage;
    }
    
    /** 
     * Sets the object message
     * 
     * @param val
     *  the message to set.
     */
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap val) {
        // Replaces all state. Pending builder edits are discarded, and the same instance goes to
        // the superclass.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4,val);
    }

    
    /**
     * Determines if the object in the container is dirty
     *
     * Return true if the object has been changed, but 
     *  not yet serialized
     */
    public final boolean isDirty() {
        // True while a builder may hold edits, or while no message has been set or built.
        return _protoBuilder != null || _protoMessage == null;
    }


    /**
     * Gets the object as a protobuf
     *
     * @return the object as a protobuf
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap serializeToProtobuf() {
        sync();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap result = 
            (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap) getMessage();

        // Returning to builder state clears the cached message, so isDirty() is true after any
        // serialize call. The message read above is still returned.
        builder();
        return result;
    }


    /**
     * Gets the object as a json string
     *
     * @return the object as a json string
     */
    public final String serializeToJson() {
        // Runtime exceptions pass through unchanged, and checked ones are wrapped.
        syncFieldBitmask();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }


    /**
     * Populates the object from a protobuf
     *
     * @param m the protobuf message
     */
    public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message m) {
        clearCachedFieldValues();
        // Any other message type fails the cast with ClassCastException. A null m leaves the
        // object empty.
        message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap)m);
        return this;
    }


    /**
     * Populates the object from a Json string
     *
     * @param str the Json string
     */
    public final ChildStringMap deserializeFromJson(String str) {
        try {
            clearContent();
            // The existing instance is updated in place. All failures, including runtime ones, are
            // wrapped in a new RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(str);
            desyncFieldBitmask();
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


    /**
     * Gets the object as a byte array
     *
     * @return the object as a byte array
     */
    public final byte[] serializeToByteArray() {
        byte[] buf = null;
        
        sync();
        buf = message().toByteArray();
        builder();
        return buf;
    }

    
    /**
     * Gets the object as a ByteBuffer
     *
     * @return the object as a ByteBuffer
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    
    /**
     * Returns the object as a PktPacket
     *
     * @return the object as PktPacket
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        final com.prilavia.pkt.PktPacket pkt;
        
        // serializeToByteBuffer() repeats the sync and the return to builder state.
        sync();
        final java.nio.ByteBuffer buf = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext ctx =  com.prilavia.pkt.PktSerializable.DeserializeContext.create();
        ctx.setBuffer(buf);
        
        try {
            pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            // The body is filled from the entire encoded buffer, with its remaining length as the
            // size.
            pkt.getBody().deserialize(ctx, buf.remaining(), null);
            builder();
            return pkt;
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;           
            } else {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Populates the object from a byte array
     *
     * @param bytes the binary representation of the protobuf
     */
    public final ChildStringMap deserializeFromByteArray(byte[] bytes) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap m;
        try {
           // Parsing precedes message(m), so a malformed array throws before existing state
           // changes.
           m = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(bytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(m);
        return this;
    }


    /**
     * Populates the object from a ByteBuffer
     *
     * @param buf the binary representation of the protobuf
     */
    public final ChildStringMap deserializeFromByteBuffer(
        java.nio.ByteBuffer buf) {

        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap m;
        // The buffer position is restored after parsing whether or not it succeeds. Any mark the
        // caller had set is overwritten.
        buf.mark();
        try {
            m = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(
                    com.prilavia.util.UtlBuffer.inputStream(buf));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        } finally { 
            buf.reset();
        }
        clearCachedFieldValues();
        message(m);
        return this;
    }


    /**
     * Populates the object from a PktPacket
     *
     * @param pkt the packet containing the binary representation of the protobuf
     */
    public final ChildStringMap deserializeFromPacket(com.prilavia.pkt.PktPacket pkt) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap m;
        try {
            m = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.ChildStringMap.parseFrom(pkt.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(m);
        return this;
    }

    @Override
    public final void sync() {
        // message() may first build from a pending builder or create an empty message.
        setMessage(4,message());
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }



    /**
     * Serializes the object to a packet
     *
     * @return a packet containing the serialized object
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }


    /**
     * Populates the object from a packet
     *
     * @param pkt the packet containing the serialized object
     */
    public final ChildStringMap deserialize(com.prilavia.pkt.PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }


    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(final int index, final Object value) {
        // processed is never set, so every index is delegated to the superclass.
        boolean processed = false;

        // See if this is a queue or map specific field
        if (!processed) {
            // go to super
            super.setFieldValue(index, value);
        }
        return this;
    }

    /**
     * Exports the object to a Json string, with control over what gets included
     *
     * @param includeMetadata include metadata field in output
     * @param metadataElementName if set overrides the JSON element name to use for metadata
     * @param payloadElementName if set and includeMetadata is true, overrides the default payload field name of 'data'
     *
     * @return the object as a json string
     */
    public final String toJsonString(
            final boolean includeMetadata,
            final String metadataElementName,
            final String payloadElementName) {
        // A new mapper is built on every call. With auto-detection disabled, only annotated
        // members are serialized.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // nv.indent.json defaults to false. When true, it indents the payload and puts newlines
        // around the wrapper.
        final boolean indentJson = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentJson);
        final java.text.DateFormat dateFormatter = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormatter.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormatter);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // With metadata, null names and no indenting, the result is {"metadata":M, "data":
                // P}, where M is metadataToJsonString() and P is the payload.
                sb.append("{\"").append(metadataElementName != null ? metadataElementName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indentJson ? "\n" : " ");
                sb.append("\"").append(payloadElementName != null ? payloadElementName : "data").append("\":");
                sb.append(indentJson? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                final String writeStr = indentJson ? "\n}" : "}";
                baos.write(writeStr.getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Gets the object as a json string
     *
     * @return the object as a json string
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    
    @Override 
    public final String toString() { 
        final java.util.TimeZone tz = java.util.TimeZone.getTimeZone("GMT");
        final java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(tz);
        final StringBuilder sb = new StringBuilder();
        // No fields are listed, so the output is the superclass text followed by " {}".
        sb.append(super.toString()).append(" {");
        
        sb.append("}");
        return sb.toString(); 
    }
    
}
