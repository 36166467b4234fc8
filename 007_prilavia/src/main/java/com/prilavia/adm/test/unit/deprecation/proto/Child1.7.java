package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Protobuf-backed message node whose scalar values live in the builder, while array and child
 * values are also cached in the fields below. The JSON property order above fixes the order of the
 * serialized output.
 */
@AdmGenerated (encoding="Protobuf", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:06 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo (factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1001)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    @Deprecated
    private Enumeration[] _enumArrayField;
    @Deprecated
    private IntEnumeration[] _intEnumArrayField;
    @Deprecated
    private CharEnumeration[] _charEnumArrayField;
    @Deprecated
    private StringEnumeration[] _stringEnumArrayField;
    @Deprecated
    private boolean[] _booleanArrayField;
    @Deprecated
    private byte[] _byteArrayField;
    @Deprecated
    private char[] _charArrayField;
    @Deprecated
    private short[] _shortArrayField;
    @Deprecated
    private int[] _intArrayField;
    @Deprecated
    private long[] _longArrayField;
    @Deprecated
    private float[] _floatArrayField;
    @Deprecated
    private double[] _doubleArrayField;
    @Deprecated
    private String[] _stringArrayField;
    @Deprecated
    private Date[] _dateArrayField;
    @Deprecated
    private Currency[] _currencyArrayField;
    // The only child field that is not deprecated; it is copied into the builder by setFieldValue
    // and again by sync() when it is dirty.
    private Child2 _childField;
    @Deprecated
    private Child2[] _childArrayField;

    // Replaces this object's entire content with the message parsed from the packet body, read
    // from offset 0, and returns this object for chaining.
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        DeprecationTestModel.Child1 val = null;
        try {
            val = DeprecationTestModel.Child1.parseFrom((packet.getBody()).getBuffer().inputStream(0));
        }
        catch(final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch(final IOException e) {
            throw new RuntimeException(e);
        }
        // Cached field values are cleared before the new message is installed, so stale arrays or
        // children from the previous content cannot shadow it.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Pushes cached child objects into the builder before the message is republished. Children are
    // synced first so that their own messages are current.
    @Override
    public final void sync() {
        if(_childField != null) {
            _childField.sync();
            // A single child is copied only when it reports changes, which avoids rebuilding an
            // unchanged sub-message.
            if(_childField.isDirty())
                builder().setChildField(_childField.message());
        }

        // The repeated child field is rebuilt from scratch on every sync, so it always mirrors the
        // cached array. Null elements are skipped and therefore vanish from the message; with a
        // null array the field ends up empty.
        builder().clearChildArrayField();
        if(_childArrayField != null) {
            for(final Child2 v: _childArrayField) {
                if(v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        setMessage(4, this.message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final Child1 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    // Sets one field by numeric id. Only the first matching id is applied, and any id not listed
    // here, such as 37, falls through to the superclass. For enum, date, currency and child ids a
    // null value clears the field. For the primitive ids 8 to 15 and 18, val must be a non-null
    // box of the exact type, or the unboxing cast throws.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        if(!processed && (id == 4)) {
            if(val != null)
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration)val).val));
            else
                builder().clearEnumField();
            processed = true;
        }
        if(!processed && (id == 5)) {
            if(val != null)
                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(((IntEnumeration)val).val));
            else
                builder().clearIntEnumField();
            processed = true;
        }
        if(!processed && (id == 6)) {
            if(val != null)
                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(((CharEnumeration)val).val));
            else
                builder().clearCharEnumField();
            processed = true;
        }
        if(!processed && (id == 7)) {
            if(val != null)
                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(((StringEnumeration)val).val));
            else
                builder().clearStringEnumField();
            processed = true;
        }
        if(!processed && (id == 8)) {
            builder().setBooleanField(((Boolean)val).booleanValue());
            processed = true;
        }
        if(!processed && (id == 9)) {
            builder().setByteField(((Byte)val).byteValue());
            processed = true;
        }
        if(!processed && (id == 10)) {
            builder().setCharField(((Character)val).charValue());
            processed = true;
        }
        if(!processed && (id == 11)) {
            builder().setShortField(((Short)val).shortValue());
            processed = true;
        }
        if(!processed && (id == 12)) {
            builder().setIntField(((Integer)val).intValue());
            processed = true;
        }
        if(!processed && (id == 13)) {
            builder().setLongField(((Long)val).longValue());
            processed = true;
        }
        if(!processed && (id == 14)) {
            builder().setFloatField(((Float)val).floatValue());
            processed = true;
        }
        if(!processed && (id == 15)) {
            builder().setDoubleField(((Double)val).doubleValue());
            processed = true;
        }
        if(!processed && (id == 16)) {
            // The date is stored as epoch milliseconds, so 1970-01-01T00:00:01Z is stored as 1000.
            builder().clearDateField();
            if(val != null)
                builder().setDateField(((Date)val).getTime());
            processed = true;
        }
        if(!processed && (id == 17)) {
            // The currency is stored as its code, for example "USD". The field is cleared first so
            // that a null value leaves it unset.
            builder().clearCurrencyField();
            if(val != null)
                builder().setCurrencyField(((Currency)val).getCurrencyCode());
            processed = true;
        }
        if(!processed && (id == 18)) {
            builder().setXRogLongKeyField(((Long)val).longValue());
            processed = true;
        }
        // Every array id follows the same pattern: it keeps the caller's array reference, then
        // rebuilds the repeated builder field from it. A null array leaves the field empty. A null
        // element in an object array throws, because each element is dereferenced.
        if(!processed && (id == 19)) {
            _enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if(val != null) {
                for(Enumeration v: (Enumeration[])val)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 20)) {
            _intEnumArrayField = (IntEnumeration[])val;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(IntEnumeration v: (IntEnumeration[])val)
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 21)) {
            _charEnumArrayField = (CharEnumeration[])val;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(CharEnumeration v: (CharEnumeration[])val)
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 22)) {
            _stringEnumArrayField = (StringEnumeration[])val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(StringEnumeration v: (StringEnumeration[])val)
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 23)) {
            _booleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(boolean v: (boolean[])val)
                    builder().addBooleanArrayField(new Boolean(v));
            }
            processed = true;
        }
        if(!processed && (id == 24)) {
            _byteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if(val != null) {
                // Bytes are widened to int with their sign kept, so (byte)0xFF is stored as -1.
                for(byte v: (byte[])val)
                    builder().addByteArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 25)) {
            _charArrayField = (char[])val;
            builder().clearCharArrayField();
            if(val != null) {
                // Chars are widened to their code value, so 'A' is stored as 65.
                for(char v: (char[])val)
                    builder().addCharArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 26)) {
            _shortArrayField = (short[])val;
            builder().clearShortArrayField();
            if(val != null) {
                for(short v: (short[])val)
                    builder().addShortArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 27)) {
            _intArrayField = (int[])val;
            builder().clearIntArrayField();
            if(val != null) {
                for(int v: (int[])val)
                    builder().addIntArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 28)) {
            _longArrayField = (long[])val;
            builder().clearLongArrayField();
            if(val != null) {
                for(long v: (long[])val)
                    builder().addLongArrayField(new Long(v));
            }
            processed = true;
        }
        if(!processed && (id == 29)) {
            _floatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(float v: (float[])val)
                    builder().addFloatArrayField(new Float(v));
            }
            processed = true;
        }
        if(!processed && (id == 30)) {
            _doubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(double v: (double[])val)
                    builder().addDoubleArrayField(new Double(v));
            }
            processed = true;
        }
        if(!processed && (id == 31)) {
            builder().setStringField((String)val);
            processed = true;
        }
        if(!processed && (id == 32)) {
            _stringArrayField = (String[])val;
            builder().clearStringArrayField();
            if(val != null) {
                for(String v: (String[])val)
                    builder().addStringArrayField(new String(v));
            }
            processed = true;
        }
        if(!processed && (id == 33)) {
            _dateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if(val != null) {
                for(Date v: (Date[])val)
                    builder().addDateArrayField(v.getTime());
            }
            processed = true;
        }
        if(!processed && (id == 34)) {
            _currencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(Currency v: (Currency[])val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            processed = true;
        }
        if(!processed && (id == 35)) {
            // The child's message is copied at call time. Later changes to the child reach the
            // builder only through sync() when the child is dirty.
            _childField = (Child2)val;
            if(val != null)
                builder().setChildField(((Child2)val).message());
            else
                builder().clearChildField();
            processed = true;
        }
        // Only the reference is kept here. The repeated field in the builder is filled by sync().
        if(!processed && (id == 36)) {
            _childArrayField = (Child2[])val;
            processed = true;
        }
        if(!processed && (id == 38)) {
            builder().setXRogStrKeyField((String)val);
            processed = true;
        }
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    // Serializes with Jackson. Because auto-detection is off, only annotated members are written.
    // When includeMetadata is set, the output is wrapped as {"metadata":..., "data":...}, and a
    // null name falls back to those defaults.
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A fresh mapper and date format are built on every call, which keeps the method free of
        // shared mutable formatter state.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation is read from configuration each time and defaults to compact output.
        final boolean indent = Config.getValue ("nv.indent.json", false);
        mapper.configure (MapperFeature.USE_ANNOTATIONS, true)
              .configure (MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure (MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure (MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure (SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent)
              ;
        // Dates are written in GMT, so epoch 0 becomes "19700101-00:00:00.000".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append (metadataToJsonString()).append(",");
                // The separator follows the indent setting so the wrapper matches the indentation
                // of the payload that Jackson writes.
                sb.append (indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append (indent ? "\n" : " ");
                baos.write (sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue (baos, this);
            if(includeMetadata) {
                // This closes the wrapper object opened with the metadata prefix above.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String (baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked exceptions, such as encoding
            // errors, are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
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

    // Visits every field in declaration order, whether or not it is set, boxing primitives so each
    // value can be passed as an object.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        visitField (visitor, "enumField", this.getEnumField());
        visitField (visitor, "intEnumField", this.getIntEnumField());
        visitField (visitor, "charEnumField", this.getCharEnumField());
        visitField (visitor, "stringEnumField", this.getStringEnumField());
        visitField (visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField (visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField (visitor, "charField", Character.valueOf(this.getCharField()));
        visitField (visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField (visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField (visitor, "longField", Long.valueOf(this.getLongField()));
        visitField (visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField (visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField (visitor, "dateField", this.getDateField());
        visitField (visitor, "currencyField", this.getCurrencyField());
        visitField (visitor, "xRogLongKeyField", Long.valueOf(this.getXRogLongKeyField()));
        visitField (visitor, "enumArrayField", this.getEnumArrayField());
        visitField (visitor, "intEnumArrayField", this.getIntEnumArrayField());
        visitField (visitor, "charEnumArrayField", this.getCharEnumArrayField());
        visitField (visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        visitField (visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField (visitor, "byteArrayField", this.getByteArrayField());
        visitField (visitor, "charArrayField", this.getCharArrayField());
        visitField (visitor, "shortArrayField", this.getShortArrayField());
        visitField (visitor, "intArrayField", this.getIntArrayField());
        visitField (visitor, "longArrayField", this.getLongArrayField());
        visitField (visitor, "floatArrayField", this.getFloatArrayField());
        visitField (visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField (visitor, "stringField", this.getStringField());
        visitField (visitor, "stringArrayField", this.getStringArrayField());
        visitField (visitor, "dateArrayField", this.getDateArrayField());
        visitField (visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField (visitor, "childField", this.getChildField());
        visitField (visitor, "childArrayField", this.getChildArrayField());
        visitField (visitor, "longMapField", this.getLongMapField());
        visitField (visitor, "xRogStrKeyField", this.getXRogStrKeyField());
    }

    // Returns the shared static list itself, not a copy.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return Child1.fields;
    }

    // The capacity is sized as the base node fields plus 18 fields of this type.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>> (RogNode.getFields().size() + 18);

    /**
     * {@inheritDoc}
     */ 
    @Override
    public final boolean isValid () {
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * {@inheritDoc}
     */ 
    @Override
    public final void getValidationErrors (final List<XString> results, final String errorPrefix) {
        // Results are appended to the caller's list, so a null list is rejected up front.
        if (results == null) {
            throw new IllegalStateException ("Results list cannot be null.");
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                // The prefix accumulates through nesting, so "order." becomes "order.childField.",
                // and with a null prefix it is just "childField.".
                getChildField().getValidationErrors (results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
         
    }   

    // Scalar fields appear only when set. Arrays are always printed, with a null array shown as
    // "null". The map field shows only its size.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // The counter puts a comma before every entry except the first.
        int c = 0;
        if(this.hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if(this.hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        if(this.hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        if(this.hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        if(this.hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if(this.hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        if(this.hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        if(this.hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        if(this.hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        if(this.hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        if(this.hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        if(this.hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        if(this.hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        if(this.hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        if(this.hasXRogLongKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        if(this.hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        if(this.hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
        if(this.hasXRogStrKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(this.getXRogStrKeyField());
        builder.append("}");
        return builder.toString();
    }
}
