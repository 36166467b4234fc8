package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Container node whose fields are held in Xbuf field objects. The factory annotation binds it to
 * Factory under type id 2, so that id must stay unique within Factory.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode
    implements IChild1, IXbufDesyncer, IRogJsonizable
{
    /**
     * Shared by every instance. Capacity is the base RogNode field count plus room for 20 more,
     * and the list only grows if that is exceeded.
     */
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
        RogNode.getFields().size() + 20);

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;

    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;

    private final XbufVariableBooleanField _fldBooleanField;

    private final XbufVariableByteField _fldByteField;

    private final XbufVariableCharField _fldCharField;

    private final XbufVariableShortField _fldShortField;

    private final XbufVariableIntField _fldIntField;

    private final XbufVariableLongField _fldLongField;

    private final XbufFloatField _fldFloatField;

    private final XbufDoubleField _fldDoubleField;

    private final XbufVariableDateField _fldDateField;

    private final XbufCurrencyField _fldCurrencyField;

    private final XbufVariableLongField _fldXRogLongKey;

    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;

    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;

    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;

    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;

    private final XbufVariableBooleanListField _fldBooleanArrayField;

    private final XbufVariableByteListField _fldByteArrayField;

    private final XbufVariableCharListField _fldCharArrayField;

    private final XbufVariableShortListField _fldShortArrayField;

    private final XbufVariableIntListField _fldIntArrayField;

    private final XbufVariableLongListField _fldLongArrayField;

    private final XbufFloatListField _fldFloatArrayField;

    private final XbufDoubleListField _fldDoubleArrayField;

    private final XbufStringField _fldStringField;

    private final XbufStringListField _fldStringArrayField;

    private final XbufStringField _fldPooledStringField;

    private final XbufVariableDateListField _fldDateArrayField;

    private final XbufCurrencyListField _fldCurrencyArrayField;

    private final Child2.Field _fldChildField;

    private final Child2.ListField _fldChildArrayField;

    private final XbufStringField _fldXRogStrKey;

    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(final PktPacket packet)
    {
        // The return type is narrowed to Child1, so callers need no cast.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(final int id, final Object val)
    {
        // Once a branch sets processed, every later test fails at its first operand. The chain
        // therefore behaves like if/else, and exactly one target handles each id.
        boolean processed = false;
        // Each branch casts val to that field's exact type. A value of the wrong type throws
        // ClassCastException, and the field is left unchanged.
        if(!processed && id == 4) {
            _fldXRogType.setValue((Short) val);
            processed = true;
        }
        if(!processed && id == 5) {
            _fldEnumField.setValue((Enumeration) val);
            processed = true;
        }
        if(!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration) val);
            processed = true;
        }
        if(!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration) val);
            processed = true;
        }
        if(!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration) val);
            processed = true;
        }
        if(!processed && id == 9) {
            _fldBooleanField.setValue((Boolean) val);
            processed = true;
        }
        if(!processed && id == 10) {
            _fldByteField.setValue((Byte) val);
            processed = true;
        }
        if(!processed && id == 11) {
            _fldCharField.setValue((Character) val);
            processed = true;
        }
        if(!processed && id == 12) {
            _fldShortField.setValue((Short) val);
            processed = true;
        }
        if(!processed && id == 13) {
            _fldIntField.setValue((Integer) val);
            processed = true;
        }
        if(!processed && id == 14) {
            _fldLongField.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 15) {
            _fldFloatField.setValue((Float) val);
            processed = true;
        }
        if(!processed && id == 16) {
            _fldDoubleField.setValue((Double) val);
            processed = true;
        }
        if(!processed && id == 17) {
            _fldDateField.setValue((Date) val);
            processed = true;
        }
        if(!processed && id == 18) {
            _fldCurrencyField.setValue((Currency) val);
            processed = true;
        }
        if(!processed && id == 19) {
            _fldXRogLongKey.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 20) {
            // Array ids replace the whole list through setValues. Boolean and numeric arrays must
            // be primitive arrays such as int[], not boxed ones such as Integer[].
            _fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if(!processed && id == 21) {
            _fldIntEnumArrayField.setValues((IntEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 22) {
            _fldCharEnumArrayField.setValues((CharEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 23) {
            _fldStringEnumArrayField.setValues((StringEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 24) {
            _fldBooleanArrayField.setValues((boolean[]) val);
            processed = true;
        }
        if(!processed && id == 25) {
            _fldByteArrayField.setValues((byte[]) val);
            processed = true;
        }
        if(!processed && id == 26) {
            _fldCharArrayField.setValues((char[]) val);
            processed = true;
        }
        if(!processed && id == 27) {
            _fldShortArrayField.setValues((short[]) val);
            processed = true;
        }
        if(!processed && id == 28) {
            _fldIntArrayField.setValues((int[]) val);
            processed = true;
        }
        if(!processed && id == 29) {
            _fldLongArrayField.setValues((long[]) val);
            processed = true;
        }
        if(!processed && id == 30) {
            _fldFloatArrayField.setValues((float[]) val);
            processed = true;
        }
        if(!processed && id == 31) {
            _fldDoubleArrayField.setValues((double[]) val);
            processed = true;
        }
        if(!processed && id == 32) {
            _fldStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 33) {
            _fldStringArrayField.setValues((String[]) val);
            processed = true;
        }
        if(!processed && id == 34) {
            _fldPooledStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 35) {
            _fldDateArrayField.setValues((Date[]) val);
            processed = true;
        }
        if(!processed && id == 36) {
            _fldCurrencyArrayField.setValues((Currency[]) val);
            processed = true;
        }
        if(!processed && id == 37) {
            _fldChildField.setValue((Child2) val);
            processed = true;
        }
        if(!processed && id == 38) {
            _fldChildArrayField.setValues((Child2[]) val);
            processed = true;
        }
        if(!processed && id == 41) {
            _fldXRogStrKey.setValue((String) val);
            processed = true;
        }
        // Ids not matched above go to the base class, including 1 to 3, 39, 40 and anything above
        // 41, and so does whatever it accepts or rejects.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        // Always returns this, whichever branch handled the id, so calls can be chained.
        return this;
    }

    @Override
    public final String toJsonString(final boolean wrap, final String metadataName, final String dataName)
    {
        // A new mapper is built on each call, so configuration cannot leak between calls.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation is off unless the runtime property nv.indent.json is set to true.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // With auto-detection off, only members marked with Jackson annotations are written. With
        // FAIL_ON_EMPTY_BEANS off, an object with no such members becomes {} instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(
            MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(
            MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(
            MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(
            SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // SimpleDateFormat is not thread-safe, so each call gets its own. Dates are written in
        // GMT; for example, 6 June 2016 at 01:40 GMT becomes "20160606-01:40:00.000".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wrapping builds an envelope around the object, like {"metadata":<metadata json>,
            // "data": <object json>}. A null name falls back to "metadata" or "data", and
            // indenting puts newlines where spaces would go.
            if(wrap) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix, the object and the suffix are all written as UTF-8 bytes into one
                // buffer and decoded together at the end.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(wrap) {
                // Closes the envelope opened in the prefix. It is written only when wrap is true,
                // so the braces stay balanced.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(final Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O errors from
            // Jackson, are wrapped so the method needs no throws clause.
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        // Gives the bare object JSON with no envelope.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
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
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    @Override
    public final boolean isValid()
    {
        // The fields required for validity are enumField, booleanField, byteField and
        // pooledStringField. Any other field may be unset.
        if(!hasEnumField()) {
            return false;
        }
        if(!hasBooleanField()) {
            return false;
        }
        if(!hasByteField()) {
            return false;
        }
        if(!hasPooledStringField()) {
            return false;
        }
        // childField is optional. It is checked recursively only when present. Elements of
        // childArrayField are never checked.
        if(hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // The null check on results comes first, so a null list fails even when the object is
        // valid.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        // The checks mirror isValid in the same order. Any change there must be made here too, or
        // isValid and the error list will disagree.
        if(!hasEnumField()) {
            // The capacity is the message length plus the prefix length. "enumField is not set" is
            // 9 + 11 = 20 characters.
            final XString error = XString.create(
                20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if(!hasBooleanField()) {
            // "booleanField is not set" is 12 + 11 = 23 characters.
            final XString error = XString.create(
                23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!hasByteField()) {
            final XString error = XString.create(
                20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if(!hasPooledStringField()) {
            // "pooledStringField is not set" is 17 + 11 = 28 characters.
            final XString error = XString.create(
                28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if(hasChildField() && !getChildField().isValid()) {
            // The child's errors get the parent prefix plus "childField.". For example, prefix
            // "root." gives messages starting "root.childField.".
            getChildField().getValidationErrors(
                results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString()
    {
        // Dates are formatted in GMT with the same pattern as the JSON output, so both views show
        // the same text.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField=").append(getStringEnumField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("CharField=").append(getCharField());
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
        // An unset date prints as "null" instead of being passed to the formatter.
        builder.append("DateField=").append(
            getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("XRogLongKey=").append(getXRogLongKey());
        builder.append(",");
        // Arrays.toString prints the elements, and prints "null" for a null array.
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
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
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append(",");
        // Only the element count of the map and queue fields is printed, not their contents.
        builder.append("LongMapField=").append(getLongMapField().size());
        builder.append(",");
        builder.append("ChildQueueField=").append(getChildQueueField().size());
        builder.append(",");
        builder.append("XRogStrKey=").append(getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }
}
