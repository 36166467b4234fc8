/*
 * A RogQueue of Child1 elements, registered under type id 7, with a JSON text encoding. Every
 * serialize path calls sync() to store a JSON object holding only the type in the message, reads
 * that message, and clears it in a finally block, so the message is set only while a call runs.
 * toJsonString() follows a separate path: a Jackson mapper writes the object, optionally inside a
 * metadata/data envelope. Protobuf conversion is refused with UnsupportedOperationException.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogQueue;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.json.Factory.class, vfid = -1, ofid = -1, typeId = (short)7)
public final class ChildQueue extends RogQueue<Child1> implements com.prilavia.adm.test.unit.style2.json.IChildQueue, IRogJsonizable {

    /**
     * When jsonString is null, construction stops after the superclass call and no JSON step runs.
     */
    ChildQueue(UUID uuid, String jsonString) throws Exception {
        super((short)-1,(short)-1, (short)7, uuid, true);
        if (jsonString != null)
            deserializeFromJson(jsonString);
    }

    ChildQueue() throws Exception {
        // Both arguments are null, so this object gets the same superclass setup as the
        // two-argument form and no JSON step.
        this((UUID)null, (String)null);
    }

    /**
     * Creates an instance of ChildQueue (equivalent to using {@link com.prilavia.adm.test.unit.style2.json.Factory#createChildQueue})
     * @return Instance of ChildQueue
     */
    public final static ChildQueue create() {
        return com.prilavia.adm.test.unit.style2.json.Factory.createChildQueue();
    }

    /**
     * Field auto-detection is off in toJsonString, so Jackson picks this field up only through the
     * annotation and writes it as "_xFieldBitmask_":[].
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    
    /**
     * The class declares no content fields, so there is nothing here to reset.
     */
    public final void clearContent() {
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This type is JSON-encoded, so it has no protobuf form, and any protobuf caller gets an
        // exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        try {
            // sync() must run first, because getMessage() is read straight after and cast to
            // String.
            sync();
            return (String)getMessage();
        } finally {
            // Running in finally clears the message even when the cast fails, so no text stays
            // behind between calls.
            setMessage(5, (Object)null);
        }
    }

    @Override
    public final ChildQueue deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ChildQueue deserializeFromJson(String jsonString) {
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // UTF-8 support is required of every Java platform, so this IOException branch
                // only meets the checked-exception rule.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, (Object)null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the returned array without copying, so the buffer starts at
            // position 0 with limit equal to the array length.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, (Object)null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
	        sync();
	        // The body is cast to PktBodyText next, so this packet id must come with a text body
	        // or a ClassCastException follows.
	        final PktPacket packet = PktFactory.getInstance().createPacket(258);
	        ((PktBodyText)packet.getBody()).setText((String)getMessage());
	        return packet;
        } finally {
            setMessage(5, (Object)null);
        }
    }

    @Override
    public final ChildQueue deserializeFromByteArray(byte[] bytes){
        return this;
    }

    @Override
    public final ChildQueue deserializeFromByteBuffer(ByteBuffer byteBuffer){
        return this;
    }

    @Override
    public final ChildQueue deserializeFromPacket(PktPacket packet){
        return this;
    }
    
    @Override
    public final void sync() {
        // If getType() returned 7, the message would be {"xRogType":7}, which is all that the
        // byte, buffer and packet forms carry.
        setMessage(5, (Object)("{\"xRogType\":" + getType() + "}"));
    }
    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildQueue deserialize(PktPacket packet) {
        return this;
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Nothing sets processed to true, so every id and value goes to the superclass unchanged.
        boolean processed = false;
        if (!processed)
            super.setFieldValue(id, val);
        return this;
    }
    
    @Override
    public final String toJsonString(boolean header, String metadataObjName, String dataObjName) {
        // Each call builds and configures its own mapper, so no mapper state is shared between
        // calls.
        ObjectMapper mapper = new ObjectMapper();
        
        // Indentation comes from the runtime property nv.indent.json and defaults to false. It
        // controls both Jackson's output and the envelope's line breaks.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        
        // With detection off and annotations on, only annotated members are written.
        // FAIL_ON_EMPTY_BEANS off makes an object with nothing to write come out as {} instead of
        // throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Date values, if any, are written as year-month-day digits, a dash, then time to
        // milliseconds, always in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try {
            if (header) {
                StringBuffer sb = new StringBuffer();
                // With header true, null names and indent off, the result is {"metadata":M,
                // "data": B}, where M comes from metadataToJsonString() and B from the mapper. A
                // null name falls back to "metadata" or "data".
                sb.append("{\"").append(metadataObjName != null ? metadataObjName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataObjName != null ? dataObjName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (header) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Bytes are written and read back as UTF-8, so non-ASCII names survive the round trip.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as IOException from
            // Jackson, are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    @SuppressWarnings("deprecation")
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // There are no fields to list, so the result is the superclass text followed by " {}".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
