package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

/**
 * Node for typeId 2. Each repeated primitive field keeps a lazily built Java array next to the
 * builder, and every mutator must keep the two in step.
 */
@AdmGenerated(encoding = "Protobuf",
        compatLevel = "4.0.0",
        admVersion = "nvx-rumi-adm v4.0 (build 215)",
        date = "12/11/20 4:05 AM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 2
)
@JsonPropertyOrder(
        {
            "xRogType",
            "enumField",
            "intEnumField",
            "charEnumField",
            "stringEnumField",
            "booleanField",
            "byteField",
            "charField",
            "shortField",
            "intField",
            "longField",
            "floatField",
            "doubleField",
            "dateField",
            "currencyField",
            "xRogLongKey",
            "xRogShortKey",
            "xRogDoubleKey",
            "xRogFloatKey",
            "xRogIntKey",
            "xRogByteKey",
            "xRogCharKey",
            "enumArrayField",
            "intEnumArrayField",
            "charEnumArrayField",
            "stringEnumArrayField",
            "booleanArrayField",
            "byteArrayField",
            "charArrayField",
            "shortArrayField",
            "intArrayField",
            "longArrayField",
            "floatArrayField",
            "doubleArrayField",
            "stringField",
            "stringArrayField",
            "pooledStringField",
            "dateArrayField",
            "currencyArrayField",
            "childField",
            "childArrayField",
            "longMapField",
            "childQueueField",
            "xRogStrKey"
        }
)
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    private short[] _shortArrayField;

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayField();
        // Callers always get a non-null array. A missing field becomes the shared zero-length
        // constant.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        // Drops both builder values and cache. This path does not check readOnly and records no
        // field update.
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    private int[] _intArrayField;

    // Field id used in serialized form. It is separate from the field index 33 passed to
    // recordFieldUpdate.
    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        // Every setter checks readOnly first, so a read-only node throws before any state is
        // touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares by reference only. Passing the array this node already holds does nothing, so
        // its contents are not re-copied into the builder and no update is recorded.
        if (val != getIntArrayField()) {
            // The old value is read and recorded before the cache is replaced, because the getter
            // returns the cached array and would otherwise report the new value as the old one.
            recordFieldUpdate(33L, getIntArrayField());
            // The cache keeps the caller's array and the builder gets its own boxed copy of each
            // element. Later getter calls return this same array until the cache is cleared.
            _intArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    // Each element is boxed, so an n-element array costs n allocations and n
                    // builder appends.
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            // A null iterator clears the field the same way as setting a null array.
            setIntArrayField(null);
            return;
        }
        // Rewinds before the emptiness check, so a partly consumed iterator is read from its
        // start.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a shared zero-length array, not null. The getter then
            // returns that empty array and JSON output omits the field.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            // copy out the iterated range when it doesn't span the whole backing array
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            // Rewinds again so the caller gets the iterator back at its first element.
            val.toFirst();
        } else {
            // The streamed path fills the builder directly and leaves the cache null. Unlike the
            // array setter, it records an update without checking whether anything changed.
            recordFieldUpdate(33L, getIntArrayField());
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the whole array as it was before the append. The getter call may build the cache
        // just before it is discarded.
        recordFieldUpdate(33L, getIntArrayField());
        // The cache is dropped rather than grown. The next getter call rebuilds it from the
        // builder, so add then get allocates a new array of count elements.
        _intArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    // Fluent form of setIntArrayField with the same identity rule. It returns this for chaining.
    @JsonIgnore
    public final Child1 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // Rebuilds the cache lazily from the message or builder after a clear, an add or a
        // streamed set. When there are no elements it returns null rather than an empty array.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    private long[] _longArrayField;

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getLongArrayField()) {
            recordFieldUpdate(34L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(34L, getLongArrayField());
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(34L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    private float[] _floatArrayField;

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getFloatArrayField()) {
            recordFieldUpdate(35L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(35L, getFloatArrayField());
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(35L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    private double[] _doubleArrayField;

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(36L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(36L, getDoubleArrayField());
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(36L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getStringField();
        // Counts as a change when exactly one side is null or the strings differ by equals. Only a
        // real change is recorded, but the builder below is written either way.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        // Null clears the builder field so that hasStringField turns false. It is not stored as a
        // value.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child1 stringField(String val)
    {
        setStringField(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // An unset field reads as null instead of the builder's default value.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @JsonIgnore
    public final Child1 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        // A null, uninitialized or null-valued XString clears the field. Otherwise only an
        // immutable XString is accepted, and a mutable one throws IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            if(val.isImmutable()) {
                setStringField(val.getValue());
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        // A null XString clears the field. Otherwise its current value is copied in.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        // The target must not be null. When the field is unset, null is written into it.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField()) {
            // Throws ERogFieldNotSetException when the field is unset, so null is never returned
            // this way.
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // The default is used only when the field is unset. A field that is set always wins.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField()) {
            // An unset field returns the caller's default without calling the factory.
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // The default's value is copied into the target, so the default object itself is not
            // handed out.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // A new XString is created each time the field is set. The default is returned as is.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField()
    {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    private String[] _stringArrayField;

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before any state changes, so an array containing a null throws
        // and leaves the field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(38L, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    // Each element is copied into a new String for the builder. The cache still
                    // holds the caller's array and strings.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

}
