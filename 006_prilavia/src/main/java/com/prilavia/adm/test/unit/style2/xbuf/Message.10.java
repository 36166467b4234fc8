package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.util.HashMap;
import java.util.Properties;

@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * Packet body wrapper that ties this message type to an xbuf container; the short type code is
     * passed to the container unchanged.
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super((short)-32768, props, direct);
        }

        public static PktBody create(Properties props) {
            // Always builds the container with direct set to true.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            // Passes null properties through to the container constructor.
            return create(null);
        }
    }

    // Field accessors by name, used for single-component path lookups.
    private static final HashMap<String,RogField<Message,?>> reflectableFields = new HashMap<>(17);

    /**
     * Splits on literal dots, so "a.b" becomes ["a","b"]; trailing dots are dropped by split, so
     * "a." looks up just "a".
     */
    public final String getFieldValueAsString(Object rogNode, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(rogNode, name.split("\\."));
    }

    /**
     * Only a one-component path goes through reflectableFields. A name with no accessor gives
     * null, just as a null value does. Longer paths are resolved reflectively from this instance,
     * starting at component 0. The rogNode argument is not read.
     */
    public final String getFieldValueAsString(Object rogNode, String[] path) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return val.toString();
            }
            return null;
        }
        Object val = UtlReflection.getProperty(this, 0, path);
        return (val == null) ? null : String.valueOf(val);
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object rogNode, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(rogNode, name.split("\\."));
    }

    /**
     * Same lookup rules as getFieldValueAsString; the result is wrapped in a new XString.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object rogNode, String[] path) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return com.prilavia.lang.XString.create(val.toString());
            }
            return null;
        }
        Object val = UtlReflection.getProperty(this, 0, path);
        return (val == null) ? null : com.prilavia.lang.XString.create(val.toString());
    }

    public final boolean appendFieldValueTo(Object rogNode, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(rogNode, name.split("\\."), target);
    }

    /**
     * Returns false, and appends nothing, when the name has no accessor or the resolved value is
     * null. Otherwise the value's text is appended to target.
     */
    public final boolean appendFieldValueTo(Object rogNode, String[] path, com.prilavia.lang.XString target) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            return (accessor == null) ? false : accessor.appendValueTo(this, target);
        }
        Object val = UtlReflection.getProperty(this, 0, path);
        if (val == null) return false;
        target.append(val.toString());
        return true;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Returns this instance without reading fieldId or value.
     */
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    /**
     * Output is {"metadata": <meta>, "data": <object>} when includeMetadata is set, or the bare
     * object otherwise. Null names fall back to "metadata" and "data".
     */
    public final String toJsonString(boolean includeMetadata, String defaultMetaDataName, String defaultDataName) {
        // A new mapper is built on every call, so settings never carry over between calls.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json and is off by default. It
        // also sets the separators used in the metadata wrapper.
        boolean indent = UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);

        // Auto-detection is off, so only annotated members are written. FAIL_ON_EMPTY_BEANS is off
        // so a type with no annotated members writes {} and does not throw.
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

        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, whatever the local zone is.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Conditionally add metadata header...
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(defaultMetaDataName == null ? "metadata" : defaultMetaDataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(defaultDataName == null ? "data" : defaultDataName).append("\":");
                sb.append(indent ? "\n" : " ");
                // Header and footer are written as UTF-8 bytes into the same stream as the mapper
                // output, and the result is decoded as UTF-8 below.
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Write object to the output stream..
            mapper.writeValue(baos, this);

            // Conditionally add metadata footer...
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones such as IOException are
            // wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits every field in the fixed order below, xRogType first and childArrayField last.
     */
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
    }

    /**
     * Required fields are enumField, booleanField, intField, pooledStringField and childField, and
     * childField must itself be valid. Stops at the first failure.
     */
    public final boolean isValid() {
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        if (!getChildField().isValid()) return false;
        return true;
    }

    /**
     * Unlike isValid, this checks every required field and adds one entry for each one that is
     * missing. A null results list throws IllegalStateException.
     */
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // Each initial capacity is the message length plus the prefix length. For example,
            // "enumField is not set" is 20 characters, so prefix "x." gives 22.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("childField is not set");
            results.add(error);
        } else if (!getChildField().isValid()) {
            // Nested errors carry the path down, for example prefix "a." gives
            // "a.childField.intField is not set".
            getChildField().getValidationErrors(results, (prefix == null) ? "childField." :  prefix + "childField.");
        }
    }

    public final String toString() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe to share.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType()).append(",");
        builder.append("EnumField=").append(getEnumField()).append(",");
        builder.append("IntEnumField=").append(getIntEnumField()).append(",");
        builder.append("CharEnumField=").append(getCharEnumField()).append(",");
        builder.append("StringEnumField=").append(getStringEnumField()).append(",");
        builder.append("BooleanField=").append(getBooleanField()).append(",");
        builder.append("ByteField=").append(getByteField()).append(",");
        builder.append("CharField=").append(getCharField()).append(",");
        builder.append("ShortField=").append(getShortField()).append(",");
        builder.append("IntField=").append(getIntField()).append(",");
        builder.append("LongField=").append(getLongField()).append(",");
        builder.append("FloatField=").append(getFloatField()).append(",");
        builder.append("DoubleField=").append(getDoubleField()).append(",");
        // Only the single date field uses the GMT format. The date array below goes through
        // Arrays.toString and uses Date's default text.
        builder.append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField()))).append(",");
        builder.append("CurrencyField=").append(getCurrencyField()).append(",");
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())).append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField())).append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField())).append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField())).append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())).append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())).append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())).append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())).append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())).append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())).append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())).append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())).append(",");
        builder.append("StringField=").append(getStringField()).append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())).append(",");
        builder.append("PooledStringField=").append(getPooledStringField()).append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())).append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())).append(",");
        builder.append("ChildField=").append(getChildField()).append(",");
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField())).append("}");
        return builder.toString();
    }
}
