package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.style2.xbuf.IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * Each schema field has one xbuf field object. A field added here also needs a case in
     * setFieldValue and entries in visitFields and toString.
     */
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKey;

    // Sets the field with the given id; ids not handled here go to the superclass.
    @Override
    public final IStoreObject setFieldValue(int id, final Object val) {
        // Ids are tested in turn, and the processed flag lets only the first match act. Ids 1 to
        // 3, 39, 40 and any other id without a case here go to the superclass. Boxed values are
        // cast and unboxed, so a wrong type throws ClassCastException and a null for a primitive
        // field throws NullPointerException.
        boolean processed = false;
        if(!processed && id == 4) {
            this._fldXRogType.setValue((((java.lang.Short)val)).shortValue());
            processed = true;
        }
        if(!processed && id == 5) {
            this._fldEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.Enumeration)val);
            processed = true;
        }
        if(!processed && id == 6) {
            this._fldIntEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration)val);
            processed = true;
        }
        if(!processed && id == 7) {
            this._fldCharEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration)val);
            processed = true;
        }
        if(!processed && id == 8) {
            this._fldStringEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration)val);
            processed = true;
        }
        if(!processed && id == 9) {
            this._fldBooleanField.setValue((((java.lang.Boolean)val)).booleanValue());
            processed = true;
        }
        if(!processed && id == 10) {
            this._fldByteField.setValue((((java.lang.Byte)val)).byteValue());
            processed = true;
        }
        if(!processed && id == 11) {
            this._fldCharField.setValue((((java.lang.Character)val)).charValue());
            processed = true;
        }
        if(!processed && id == 12) {
            this._fldShortField.setValue((((java.lang.Short)val)).shortValue());
            processed = true;
        }
        if(!processed && id == 13) {
            this._fldIntField.setValue((((java.lang.Integer)val)).intValue());
            processed = true;
        }
        if(!processed && id == 14) {
            this._fldLongField.setValue((((java.lang.Long)val)).longValue());
            processed = true;
        }
        if(!processed && id == 15) {
            this._fldFloatField.setValue((((java.lang.Float)val)).floatValue());
            processed = true;
        }
        if(!processed && id == 16) {
            this._fldDoubleField.setValue((((java.lang.Double)val)).doubleValue());
            processed = true;
        }
        if(!processed && id == 17) {
            this._fldDateField.setValue((java.util.Date)val);
            processed = true;
        }
        if(!processed && id == 18) {
            this._fldCurrencyField.setValue((java.util.Currency)val);
            processed = true;
        }
        if(!processed && id == 19) {
            this._fldXRogLongKey.setValue((((java.lang.Long)val)).longValue());
            processed = true;
        }
        if(!processed && id == 20) {
            this._fldEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.Enumeration[])val);
            processed = true;
        }
        if(!processed && id == 21) {
            this._fldIntEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 22) {
            this._fldCharEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 23) {
            this._fldStringEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 24) {
            this._fldBooleanArrayField.setValues((boolean[])val);
            processed = true;
        }
        if(!processed && id == 25) {
            this._fldByteArrayField.setValues((byte[])val);
            processed = true;
        }
        if(!processed && id == 26) {
            this._fldCharArrayField.setValues((char[])val);
            processed = true;
        }
        if(!processed && id == 27) {
            this._fldShortArrayField.setValues((short[])val);
            processed = true;
        }
        if(!processed && id == 28) {
            this._fldIntArrayField.setValues((int[])val);
            processed = true;
        }
        if(!processed && id == 29) {
            this._fldLongArrayField.setValues((long[])val);
            processed = true;
        }
        if(!processed && id == 30) {
            this._fldFloatArrayField.setValues((float[])val);
            processed = true;
        }
        if(!processed && id == 31) {
            this._fldDoubleArrayField.setValues((double[])val);
            processed = true;
        }
        if(!processed && id == 32) {
            this._fldStringField.setValue((java.lang.String)val);
            processed = true;
        }
        if(!processed && id == 33) {
            this._fldStringArrayField.setValues((java.lang.String[])val);
            processed = true;
        }
        if(!processed && id == 34) {
            this._fldPooledStringField.setValue((java.lang.String)val);
            processed = true;
        }
        if(!processed && id == 35) {
            this._fldDateArrayField.setValues((java.util.Date[])val);
            processed = true;
        }
        if(!processed && id == 36) {
            this._fldCurrencyArrayField.setValues((java.util.Currency[])val);
            processed = true;
        }
        if(!processed && id == 37) {
            this._fldChildField.setValue((Child2)val);
            processed = true;
        }
        if(!processed && id == 38) {
            this._fldChildArrayField.setValues((Child2[])val);
            processed = true;
        }
        if(!processed && id == 41) {
            this._fldXRogStrKey.setValue((java.lang.String)val);
            processed = true;
        }
        // Only ids that matched no case above reach the superclass, so a new id handled here must
        // not also be left for the superclass to handle.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        // Returns this node so calls can be chained, whichever branch handled the id.
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // The property nv.indent.json, default false, controls Jackson's indentation and also the
        // separators and closing brace of the metadata envelope.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // Auto-detection is switched off, so only annotated members are written.
        // FAIL_ON_EMPTY_BEANS is off, so a node with no annotated properties serializes as {}
        // instead of throwing.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).
            configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
            configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, so the output does not depend on the
        // host time zone. The formatter is built on each call, so no SimpleDateFormat instance is
        // shared between threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The metadata wrapper is written by hand around the Jackson output. Without
            // indentation it reads {"metadata":<meta>, "data": <payload>}, with the null names
            // falling back to "metadata" and "data".
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb
                    .append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb
                    .append(metadataToJsonString()).append(",");
                sb
                    .append(indent ? "\n" : " ");
                sb
                    .append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb
                    .append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, (Child1)this);
            // The closing brace is written only when the opening wrapper was, so the braces always
            // balance.
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The envelope is encoded as UTF-8, and the whole buffer is decoded with that same
            // charset.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
            // failures, are wrapped so the method needs no throws clause.
            if(ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // This form writes the node alone, with no metadata envelope.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Primitive values are boxed before visiting. The visit order follows the field
        // declarations, with the map and queue fields visited just before xRogStrKey.
        this.visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        this.visitField(visitor, "enumField", this.getEnumField());
        this.visitField(visitor, "intEnumField", this.getIntEnumField());
        this.visitField(visitor, "charEnumField", this.getCharEnumField());
        this.visitField(visitor, "stringEnumField", this.getStringEnumField());
        this.visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        this.visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        this.visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        this.visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        this.visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        this.visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        this.visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        this.visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        this.visitField(visitor, "dateField", this.getDateField());
        this.visitField(visitor, "currencyField", this.getCurrencyField());
        this.visitField(visitor, "xRogLongKey", Long.valueOf(this.getXRogLongKey()));
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
        this.visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
        this.visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
        this.visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        this.visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        this.visitField(visitor, "byteArrayField", this.getByteArrayField());
        this.visitField(visitor, "charArrayField", this.getCharArrayField());
        this.visitField(visitor, "shortArrayField", this.getShortArrayField());
        this.visitField(visitor, "intArrayField", this.getIntArrayField());
        this.visitField(visitor, "longArrayField", this.getLongArrayField());
        this.visitField(visitor, "floatArrayField", this.getFloatArrayField());
        this.visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        this.visitField(visitor, "stringField", this.getStringField());
        this.visitField(visitor, "stringArrayField", this.getStringArrayField());
        this.visitField(visitor, "pooledStringField", this.getPooledStringField());
        this.visitField(visitor, "dateArrayField", this.getDateArrayField());
        this.visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        this.visitField(visitor, "childField", this.getChildField());
        this.visitField(visitor, "childArrayField", this.getChildArrayField());
        // The map and queue fields are visited here but have no case in setFieldValue.
        this.visitField(visitor, "longMapField", this.getLongMapField());
        this.visitField(visitor, "childQueueField", this.getChildQueueField());
        this.visitField(visitor, "xRogStrKey", this.getXRogStrKey());
    }

    /**
     * The initial capacity leaves room for the base node's fields plus 20 more. It is only a
     * sizing hint, not a limit.
     */
    private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 20);
    /**
     * This returns the shared static list itself, so anything a caller adds or removes is seen by
     * every other caller.
     */
    public final static List<RogField<? extends RogNode,?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        // The required fields are enumField, booleanField, byteField and pooledStringField. These
        // checks must stay in step with getValidationErrors, or a node could be invalid with no
        // error reported.
        if(!this.hasEnumField()) return false;
        if(!this.hasBooleanField()) return false;
        if(!this.hasByteField()) return false;
        if(!this.hasPooledStringField()) return false;
        // An unset child is allowed. A set child must itself be valid.
        if(this.hasChildField() && !this.getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // A null list is rejected before any check runs, so errors are never appended to nothing.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!this.hasEnumField()) {
            // The capacity is the message length plus the prefix length, so the text fits without
            // growing. For example, "enumField is not set" is 9 + 11 = 20 characters, and a prefix
            // of "a." makes it 22.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if(!this.hasBooleanField()) {
            // "booleanField is not set" is 12 + 11 = 23 characters.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!this.hasByteField()) {
            // "byteField is not set" is 9 + 11 = 20 characters.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if(!this.hasPooledStringField()) {
            // "pooledStringField is not set" is 17 + 11 = 28 characters.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if(this.hasChildField() && !this.getChildField().isValid()) {
            // Child errors carry the path to the child. A prefix of "p." yields messages starting
            // "p.childField.", and a null prefix yields "childField.".
            this.getChildField().getValidationErrors(results,
                (null == errorPrefix ? "childField." : errorPrefix + "childField."));
        }
    }

    @Override
    public final String toString()
    {
        // This uses the same pattern and GMT zone as the JSON output, so a date prints identically
        // in both forms.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType" + "=").append(this.getXRogType());
        builder.append(",");
        builder.append("EnumField" + "=").append(this.getEnumField());
        builder.append(",");
        builder.append("IntEnumField" + "=").append(this.getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField" + "=").append(this.getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField" + "=").append(this.getStringEnumField());
        builder.append(",");
        builder.append("BooleanField" + "=").append(this.getBooleanField());
        builder.append(",");
        builder.append("ByteField" + "=").append(this.getByteField());
        builder.append(",");
        builder.append("CharField" + "=").append(this.getCharField());
        builder.append(",");
        builder.append("ShortField" + "=").append(this.getShortField());
        builder.append(",");
        builder.append("IntField" + "=").append(this.getIntField());
        builder.append(",");
        builder.append("LongField" + "=").append(this.getLongField());
        builder.append(",");
        builder.append("FloatField" + "=").append(this.getFloatField());
        builder.append(",");
        builder.append("DoubleField" + "=").append(this.getDoubleField());
        builder.append(",");
        // A null date prints as "null" instead of being passed to the formatter.
        builder.append("DateField" + "=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        builder.append(",");
        builder.append("CurrencyField" + "=").append(this.getCurrencyField());
        builder.append(",");
        builder.append("XRogLongKey" + "=").append(this.getXRogLongKey());
        builder.append(",");
        // Arrays.toString prints each element and renders a null array as "null".
        builder.append("EnumArrayField" + "=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField" + "=").append(Arrays.toString(this.getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField" + "=").append(Arrays.toString(this.getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField" + "=").append(Arrays.toString(this.getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField" + "=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField" + "=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField" + "=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField" + "=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField" + "=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField" + "=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField" + "=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField" + "=").append(Arrays.toString(this.getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField" + "=").append(this.getStringField());
        builder.append(",");
        builder.append("StringArrayField" + "=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField" + "=").append(this.getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField" + "=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField" + "=").append(Arrays.toString(this.getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField" + "=").append(this.getChildField());
        builder.append(",");
        builder.append("ChildArrayField" + "=").append(Arrays.toString(this.getChildArrayField()));
        builder.append(",");
        // Only the sizes of the map and the queue are printed, not their contents.
        builder.append("LongMapField" + "=").append(this.getLongMapField().size());
        builder.append(",");
        builder.append("ChildQueueField" + "=").append(this.getChildQueueField().size());
        builder.append(",");
        builder.append("XRogStrKey" + "=").append(this.getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }
}
