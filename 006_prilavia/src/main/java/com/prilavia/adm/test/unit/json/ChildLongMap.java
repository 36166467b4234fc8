/*
 * Holds Child1 values keyed by long, built on RogLongMap, and gives it a JSON encoding. sync()
 * stores a JSON text with the type code through setMessage(5, ...). serializeToJson,
 * serializeToByteArray and serializeToPacket call sync first, read that text with getMessage, and
 * clear it in a finally block. toJsonString works separately: it builds a Jackson mapper for each
 * call and can wrap the output with metadata. The protobuf methods throw
 * UnsupportedOperationException.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.TimeZone;

@AdmGenerated(
    encoding = "Json",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 9
)
public final class ChildLongMap
    extends com.prilavia.rog.impl.RogLongMap<Child1>
    implements IChildLongMap, com.prilavia.rog.IRogJsonizable {

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    ChildLongMap(com.eaio.uuid.UUID id, String jsonString) throws Exception {
        super((short)-1, (short)-1, (short)9, id, true);
        if(null != jsonString) {
            deserializeFromJson(jsonString);
        }
    }

    ChildLongMap() throws Exception {
        this(null, null);
    }

    public static ChildLongMap create() {
        return Factory.createChildLongMap();
    }

    public final void clearContent() {
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        // The text read here is the one sync() just set, and the finally removes it even if the
        // read throws.
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final ChildLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ChildLongMap deserializeFromJson(String jsonString) {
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
                // UnsupportedEncodingException from getBytes is checked, so it is wrapped; Java
                // platforms must always provide UTF-8.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            // The cast relies on createPacket(258) returning a packet whose body is a PktBodyText;
            // any other body causes a ClassCastException.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final ChildLongMap deserializeFromByteArray(byte[] buffer) {
       return this;
    }

    @Override
    public final ChildLongMap deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return this;
    }

    @Override
    public final ChildLongMap deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        return this;
    }

    @Override
    public final void sync() {
        // Carries just the type code: with getType() returning 9, the text is {"xRogType":9}. The
        // map's entries are left out.
        setMessage(5, "{\"xRogType\":" + getType() + "}");
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ChildLongMap deserialize(com.prilavia.pkt.PktPacket packet) {
        return this;
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        // selfProcessed is never true, so RogLongMap handles every field id, and this is returned
        // for chaining.
        boolean selfProcessed = false;
        if(!selfProcessed) {
            super.setFieldValue(fieldId, fieldValue);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetaData, String metaDataObjectName, String dataObjectName) {
        final com.fasterxml.jackson.databind.ObjectMapper jackson = new com.fasterxml.jackson.databind.ObjectMapper();
        // Comes from the nv.indent.json runtime property on each call, falling back to false. It
        // also decides whether the wrapper pieces are separated by newlines or spaces.
        final boolean prettyPrint = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        // With annotations used and all auto-detection disabled, only annotated members such as
        // _fieldBitmask are written. FAIL_ON_EMPTY_BEANS false avoids an error when there are
        // none.
        jackson
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, prettyPrint)
            ;

        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        jackson.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetaData) {
                StringBuffer metaDataJson = new StringBuffer();
                // For includeMetaData true, null names and prettyPrint false, the output becomes
                // {"metadata":M, "data":D}, where M is metadataToJsonString() and D is the Jackson
                // text.
                metaDataJson
                    .append("{")
                    .append("\"" + (null==metaDataObjectName?"metadata":metaDataObjectName) + "\":")
                    .append(metadataToJsonString())
                    .append(",");
                metaDataJson.append(prettyPrint ? "\n" : " ");
                metaDataJson.append("\"").append(null==dataObjectName?"data":dataObjectName).append("\":");
                metaDataJson.append(prettyPrint ? "\n" : " ");
                baos.write(metaDataJson.toString().getBytes("utf-8"));
            }
            // Jackson closes its target once done, but a closed ByteArrayOutputStream still
            // accepts writes, so the final brace can follow.
            jackson.writeValue(baos, this);
            if(includeMetaData) {
                baos.write((prettyPrint ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch(Exception err) {
            // RuntimeExceptions propagate unchanged. Checked exceptions, such as Jackson's
            // IOException subtypes, are wrapped since the method declares none.
            if(err instanceof RuntimeException) {
                throw (RuntimeException)err;
            }

            throw new RuntimeException(err);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Produces the base toString and then " {}", as this class adds no fields of its own.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
