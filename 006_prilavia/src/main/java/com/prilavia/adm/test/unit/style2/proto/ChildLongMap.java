package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogLongMap;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = Factory.class, 
    vfid = -1, 
    ofid  = -1,
    typeId = 9
)
@SuppressWarnings("all")
public final class ChildLongMap extends RogLongMap<com.prilavia.adm.test.unit.style2.proto.Child1> implements IChildLongMap, IRogJsonizable {    
    /**
     * Always empty because this type declares no fields of its own, but the property is still
     * written to JSON.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask =  new long[0];
    
    /** The private builder/message for ChildLongMap */
    private Model.ChildLongMap _protoMessage;
    private Model.ChildLongMap.Builder _protoBuilder;

    /** 
     * Package-private constructor for ChildLongMap
     * 
     * @param id the id of the ChildLongMap instance
     * @param message the initial message, or null to start empty
     */
    ChildLongMap(UUID id, Model.ChildLongMap message) {
        // A null message starts the object empty: both fields are null, the superclass reference
        // is cleared, and isDirty() is true.
        super((short) -1, (short) -1, (short) 9, id, true);
        if (message != null) {
            this.message(message);
        } else {
            this.setMessage(4, null);
        }
    }
    
    public static ChildLongMap create() {
        // Instances come from the factory because the constructor is package-private.
        return Factory.createChildLongMap();
    }

    private final void clearCachedFieldValues() {}
    
    public final void clearContent() {}
    
    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }
    
    /** 
     * Get the private builder for Model$ChildLongMap. 
     * 
     * @return A builder populated with the data held in this object.
     */
    private final Model.ChildLongMap.Builder builder() {
        // Builder and cached message both exist after message() built one from the builder.
        // Dropping the cached message leaves the builder as the only source, so later edits are
        // not hidden behind a stale message.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                this.setMessage(4, null);
            }
            return _protoBuilder;
        } else if (this._protoMessage != null) {
            // Protobuf messages are immutable, so leaving message state means copying the message
            // into a fresh builder and clearing the superclass reference to match.
            this._protoBuilder = Model.ChildLongMap.newBuilder();
            this._protoBuilder.mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(getType());
            this._protoMessage = null;
            this.setMessage(4, null);
            return _protoBuilder;
        }
        this._protoBuilder = Model.ChildLongMap.newBuilder();
        this._protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    /** 
     * Get the message for ChildLongMap. If a builder exists, it will be built/cached before returning.
     *
     * @return the underlying persisted immutable pojo containing the field values.
     * <p>
     * <h2><em>ADVANCED</em></h2>
     * <b>Warning:</b> Modifying the returned object is undefined.
     */
    public final Model.ChildLongMap message() {
        // Returns the cached message if present. Otherwise it builds from the builder and caches
        // the result but keeps the builder, so both stay set until builder() next runs.
        if (this._protoMessage != null) {
            return this._protoMessage;
        } else if (this._protoBuilder != null) {
            this._protoMessage = _protoBuilder.build();
            return this._protoMessage;
        }
        // With neither present, this produces a message carrying only the type and discards the
        // builder, so isDirty() then reports false.
        this._protoBuilder = Model.ChildLongMap.newBuilder();
        this._protoBuilder.setXRogType(getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }
    
    /** Set the private builder/message from the specified message. 
     *
     * @param val the message to set.
     */
    private final void message(Model.ChildLongMap val) {
        // Replaces both states at once. A null val leaves the object empty and dirty.
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(4, val);
    }
    
    /**
     * Indicates if the private Protobuf Builder for Model$ChildLongMap is dirty. This will be false
     * ONLY if the builder doesn't currently exist and the message is currently set.
     * @return true if a builder exists or no message exists, false otherwise.
     */
    public final boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;     
    }
    ///////////////////////////////////
    ////// FieldGroup: all
    ///////////////////////////////////
    
    /** 
     * {@inheritDoc} 
     *
     * @return the generated Protobuf message for Model$ChildLongMap
     */
    @Override
    public final Model.ChildLongMap serializeToProtobuf() {
        // Pushes the current message into the superclass so getMessage() returns it. builder()
        // afterwards returns to builder state, so later edits never reach the returned immutable
        // message.
        this.sync();
        Model.ChildLongMap message = (Model.ChildLongMap)this.getMessage();
        this.builder();
        return message;
    }
    
    /** 
     * {@inheritDoc} 
     *
     * @return the JSON representation of the object in the "all" field group 
     */
    @Override
    public final String serializeToJson() {
        this.syncFieldBitmask();
        // Setup
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        // Write
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize the object in the "all" field group from the specified Protobuf message.
     *
     * @param message the Protobuf message to deserialize from
     */
    @Override
    public final ChildLongMap deserializeFromProtobuf(final com.google.protobuf.Message message) {
        this.clearCachedFieldValues();
        // A message of another type fails with ClassCastException before any state changes.
        this.message((Model.ChildLongMap)message);
        return this;
    }
    
    /**
     * Deserialize the object in the "all" field group from the specified JSON representation.
     *
     * @param json the JSON representation to deserialize from
     */
    @Override
    public final ChildLongMap deserializeFromJson(final String json) {
        try {
            this.clearContent();
            // Fills this instance in place rather than creating a new one. Every exception,
            // runtime ones included, is wrapped.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /** 
     * For internal use by the binding only
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /** 
     * {@inheritDoc} 
     *
     * @return the Protobuf binary byte[] representation of the Model$ChildLongMap message
     */
    @Override
    public final byte[] serializeToByteArray() {
        this.sync();
        byte[] bytes = this.message().toByteArray();
        this.builder();
        return bytes;
    }

    /** 
     * {@inheritDoc} 
     *
     * @return the Protobuf binary ByteBuffer representation of the Model$ChildLongMap message
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(this.serializeToByteArray());
    }

    /** 
     * {@inheritDoc} 
     *
     * @return the Protobuf binary packet representation of the Model$ChildLongMap message
     */
    @Override
    public final PktPacket serializeToPacket() {
        this.sync();
        // Setup
        ByteBuffer serializedMessage = this.serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);

        // Create the packet and populate the body
        try {
            // The body is filled by copying the remaining bytes of the serialized buffer.
            // builder() runs only if that copy succeeds.
            PktPacket packet =  PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            
            this.builder();
            return packet;
            
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public final ChildLongMap deserializeFromByteArray(byte[] array) {
        Model.ChildLongMap val = null;
        try {
            val = Model.ChildLongMap.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Parse failures throw before this point, so bad input keeps the current state.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public final ChildLongMap deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark/reset puts the caller's position back whether parsing succeeds or fails, and it
        // replaces any mark the caller had set.
        buffer.mark();
        Model.ChildLongMap val = null;
        try {
            val = Model.ChildLongMap.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);            
        } finally {
            buffer.reset();
        }
        // Reached only after a successful parse, so a malformed buffer leaves this object's state
        // unchanged.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /** 
     * {@inheritDoc} 
     */
    @Override
    public final ChildLongMap deserializeFromPacket(PktPacket packet) {
        Model.ChildLongMap val = null;
        try {
            val = Model.ChildLongMap.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);            
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    /**
     * For internal use by the binding only.
     */
    @Override
    public final void sync() {
        // Builds the message if needed and hands it to the superclass, leaving the object in
        // message state.
        this.setMessage(4, this.message());
    }

    /** {@inheritDoc} */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /** 
     * {@inheritDoc} 
     * @see com.prilavia.rog.IRogPktSerializable#serialize
     */
    @Override
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }
    
    /** 
     * {@inheritDoc} 
     * @see com.prilavia.rog.IRogPktSerializable#deserialize
     */
    @Override
    public final ChildLongMap deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
        // fieldSet is never true here, so every field id goes to the superclass.
        boolean fieldSet = false;
        if (!fieldSet) {
            super.setFieldValue(fieldId, value);
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean topLevel, String metadataObjectName, String payloadObjectName) {
        String firstBrace = "";
        // A new mapper is made per call with auto-detection off, so only annotated members are
        // written. Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
        ObjectMapper mapper = new ObjectMapper();
        boolean indentJson = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indentJson);
        
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
 
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        if (topLevel) { 
            firstBrace = "{";
        }
        
        try {
            // With topLevel set and indentation off, the output is {"metadata":M, "data": J}. Null
            // names fall back to "metadata" and "data".
            if (topLevel) {
                StringBuffer outputBuf = new StringBuffer();
                outputBuf.append(firstBrace + "\"" + (metadataObjectName == null ? "metadata" : metadataObjectName) + "\":");
                outputBuf.append(this.metadataToJsonString() + ",");
                outputBuf.append(indentJson ? "\n" : " ");
                outputBuf.append("\"" + (payloadObjectName == null ? "data" : payloadObjectName) + "\":");
                outputBuf.append(indentJson ? "\n" : " ");
                baos.write(outputBuf.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (topLevel) {
                // The closing brace is written only when topLevel opened one.
                baos.write(((indentJson ? "\n" : "") + (firstBrace.equals("") ? "" : "}")).getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        // With no own fields, the brace pair is always empty.
        sb.append("}");
        return sb.toString();
    }    
}
