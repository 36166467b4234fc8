package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * Instances are made only through create, which always passes BODY_VFID and true to the
     * container.
     */
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties doNotNeed, boolean doAlsoNotNeed) {
            super(BODY_VFID, doNotNeed, doAlsoNotNeed);
        }

        public static PktBody create(Properties p) {
            return new PacketBody(p, true);
        }

        public static PktBody create() {
            // This passes null properties.
            return create(null);
        }
    };

    private static final int BODY_VFID = -98400;

    /**
     * Field accessors are keyed by their plain field name. Only this map serves single-component
     * lookups.
     */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(
            16);

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // The name is split on literal dots, so "a.b" becomes two components and takes the
        // reflective path. Trailing empty parts are dropped by split, so "a." is treated like "a".
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String pathComponents[]) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A path with more than one component, such as "child2Field.intField", is resolved
        // reflectively from this message. A single component is looked up only in
        // reflectableFields, and an unknown name yields null.
        if (pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? XString.create(val.toString()) : null;
        }
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String pathComponents[], XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            // A null value appends nothing and reports false, so the caller can tell a missing
            // value from an empty one.
            if (val == null)
                return false;
            target.append(val.toString());
            return true;
        }
        // A single component not found in reflectableFields leaves target untouched and returns
        // false.
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Message deserialize(PktPacket p) {
        return deserializeFromPacket(p);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object val) {
        /* Setting fields by id is not supported; the message is left unchanged. */
        return this;
    }

    @Override
    public final String toJsonString(boolean enableDataEnvelope, String metadataObjectName, String dataObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The indent setting is read from the runtime properties on every call and defaults to
        // false. It also picks newlines or spaces in the envelope.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // Auto-detection is off, so only annotated members are written. With FAIL_ON_EMPTY_BEANS
        // off, an object with no annotated properties gives {} instead of an exception.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with the same pattern that toString uses. SimpleDateFormat is
        // not thread-safe, so a new one is made per call.
        DateFormat dfm = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dfm);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The envelope is built by hand around the mapper output: the prefix is written before
            // writeValue and the closing brace after it, giving {"metadata": <metadata>, "data":
            // <this message>}. A null name falls back to "metadata" or "data".
            if (enableDataEnvelope) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? '\n' : ' '));
                sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
                sb.append((indent ? '\n' : ' '));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Jackson closes the target stream after writing by default, but closing a
            // ByteArrayOutputStream has no effect, so the closing brace below can still be
            // appended.
            mapper.writeValue(baos, this);
            if (enableDataEnvelope) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The bytes were written as UTF-8 and are decoded the same way.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
            // errors, are wrapped so the method signature stays unchecked.
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString() {
        // This gives the plain message JSON with no metadata envelope.
        return toJsonString(false, null, null);
    }

    /**
     * Fields are visited in the same order that toString prints them.
     */
    @Override
    protected final void visitFields(RogGraphVisitor v) {
        visitField(v, "xRogType", getXRogType());
        visitField(v, "enumField", getEnumField());
        visitField(v, "enumWithZeroField", getEnumWithZeroField());
        visitField(v, "booleanField", getBooleanField());
        visitField(v, "byteField", getByteField());
        visitField(v, "shortField", getShortField());
        visitField(v, "intField", getIntField());
        visitField(v, "longField", getLongField());
        visitField(v, "floatField", getFloatField());
        visitField(v, "doubleField", getDoubleField());
        visitField(v, "dateField", getDateField());
        visitField(v, "charField", getCharField());
        visitField(v, "currencyField", getCurrencyField());
        visitField(v, "pinnedField", getPinnedField());
        visitField(v, "enumArrayField", getEnumArrayField());
        visitField(v, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(v, "booleanArrayField", getBooleanArrayField());
        visitField(v, "byteArrayField", getByteArrayField());
        visitField(v, "shortArrayField", getShortArrayField());
        visitField(v, "intArrayField", getIntArrayField());
        visitField(v, "longArrayField", getLongArrayField());
        visitField(v, "floatArrayField", getFloatArrayField());
        visitField(v, "doubleArrayField", getDoubleArrayField());
        visitField(v, "stringField", getStringField());
        visitField(v, "pooledStringField", getPooledStringField());
        visitField(v, "stringArrayField", getStringArrayField());
        visitField(v, "dateArrayField", getDateArrayField());
        visitField(v, "charArrayField", getCharArrayField());
        visitField(v, "currencyArrayField", getCurrencyArrayField());
        visitField(v, "child2Field", getChild2Field());
        visitField(v, "child2ArrayField", getChild2ArrayField());
        visitField(v, "child3Field", getChild3Field());
        visitField(v, "child3ArrayField", getChild3ArrayField());
    }

    @Override
    public final String toString() {
        // Only the single DateField is formatted in GMT. Date arrays go through Arrays.toString
        // and so use Date.toString.
        DateFormat dfm = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // Arrays.toString prints "null" for a null array, so every field is listed even when
        // unset.
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField=").append(getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("ShortField=").append(getShortField());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("LongField=").append(getLongField());
        builder.append(",");
        builder.append("FloatField=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(getDoubleField());
        builder.append(",");
        builder.append("DateField=").append(getDateField() == null ? "null" : dfm.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("PinnedField=").append(getPinnedField());
        builder.append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("Child2Field=").append(getChild2Field());
        builder.append(",");
        builder.append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
        builder.append(",");
        builder.append("Child3Field=").append(getChild3Field());
        builder.append(",");
        builder.append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
