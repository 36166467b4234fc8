package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import com.prilavia.rog.impl.RogContainerNode;

/**
 * Node whose field values live in a protobuf builder. Repeated primitive fields also keep a
 * decoded array cache that the setters, appenders and clearers keep in step with the builder.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{
    // A null cache means either not yet decoded or invalidated; the builder remains the source of
    // the values.
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private String[] _stringArrayField;

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        // Never returns null; an empty or unset field gives the shared empty array, which callers
        // must not modify.
        short[] val = getShortArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        // The iterator walks the current cache or the shared empty array directly, without copying
        // them.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // This compares references, not contents. Passing back the exact array a getter returned
        // records no update and leaves the builder untouched. When the field is empty the getter
        // returns the shared empty array, so setting that same instance again is also a no-op.
        if (val != getIntArrayField())
        {
            // The old value is captured before the cache and builder change, so the recorded
            // update holds the previous contents.
            recordFieldUpdate(33L, getIntArrayField());
            // The caller's array becomes the cached view as it is, while the builder receives its
            // own boxed copy of each element.
            _intArrayField = val;
            builder().clearIntArrayField();
            if (val != null)
            {
                for (int v : val)
                {
                    builder().addIntArrayField(Integer.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setIntArrayField(null);
        }
        else
        {
            // The iterator is rewound before reading and again afterwards, so the caller gets it
            // back at its first element whichever path runs.
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XIntArrayIterator)
                {
                    XIntArrayIterator a = (XIntArrayIterator) val;
                    int[] vArray = a.array();
                    // If the iterator covers its whole backing array, that array is used directly.
                    // Otherwise only the window is copied; for example, a backing array of 10 with
                    // offset 2 and length 3 becomes a new int[3] holding elements 2 to 4.
                    if (vArray.length != a.length())
                    {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setIntArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(33L, getIntArrayField());
                // For a general iterator the cache is dropped rather than rebuilt here. The next
                // read decodes the array again from the builder.
                _intArrayField = null;
                builder().clearIntArrayField();
                while (val.hasNext())
                {
                    int v = val.next();
                    builder().addIntArrayField(Integer.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                // An empty iterator stores an empty array, not null. Because of the reference
                // check in the setter, nothing is recorded if the field was already empty.
                setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(33L, getIntArrayField());
        // The cache is dropped so the next read re-decodes the builder, including the element just
        // appended. The update records the full array as it was before the append.
        _intArrayField = null;
        builder().addIntArrayField(Integer.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 intArrayField(int[] val)
    {
        // Returns this so that calls can be chained.
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // This never returns null, so with NON_EMPTY an empty or unset field is left out of JSON
        // output.
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore()
    {
        // The array cache is filled lazily from the message or builder. A null cache with a count
        // of zero stays null, and callers then get the shared empty array instead.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)
        {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList())
            {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        // The builder is cleared before the cache is dropped, so a later read finds a count of
        // zero and falls back to the shared empty array.
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getLongArrayField())
        {
            recordFieldUpdate(34L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();
            if (val != null)
            {
                for (long v : val)
                {
                    builder().addLongArrayField(Long.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setLongArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XLongArrayIterator)
                {
                    XLongArrayIterator a = (XLongArrayIterator) val;
                    long[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setLongArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(34L, getLongArrayField());
                _longArrayField = null;
                builder().clearLongArrayField();
                while (val.hasNext())
                {
                    long v = val.next();
                    builder().addLongArrayField(Long.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(34L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(Long.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore()
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)
        {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList())
            {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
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

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getFloatArrayField())
        {
            recordFieldUpdate(35L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null)
            {
                for (float v : val)
                {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setFloatArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XFloatArrayIterator)
                {
                    XFloatArrayIterator a = (XFloatArrayIterator) val;
                    float[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setFloatArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(35L, getFloatArrayField());
                _floatArrayField = null;
                builder().clearFloatArrayField();
                while (val.hasNext())
                {
                    float v = val.next();
                    builder().addFloatArrayField(new Float(v));
                }
                val.toFirst();
            }
            else
            {
                setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(35L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore()
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)
        {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList())
            {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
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

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getDoubleArrayField())
        {
            recordFieldUpdate(36L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null)
            {
                for (double v : val)
                {
                    builder().addDoubleArrayField(Double.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setDoubleArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XDoubleArrayIterator)
                {
                    XDoubleArrayIterator a = (XDoubleArrayIterator) val;
                    double[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setDoubleArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(36L, getDoubleArrayField());
                _doubleArrayField = null;
                builder().clearDoubleArrayField();
                while (val.hasNext())
                {
                    double v = val.next();
                    builder().addDoubleArrayField(Double.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(36L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore()
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)
        {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList())
            {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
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
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        String old = getStringField();
        // An update is recorded only when the value really changes: null to null and equal strings
        // record nothing. The builder is still written in every case.
        if (val == null && val != old || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxStringField, old, val);
        }

        // Protobuf builders reject a null string, so null is stored by clearing the field.
        if(val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(String val)
    {
        setStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    // NON_NULL leaves an unset field out of JSON, while a set empty string is still written.
    @Override
    @JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // This returns null when the field is unset, so an unset field can be told apart from one
        // set to the builder's default value.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(XString val)
    {
        // A null reference, an uninitialized XString, or one holding null all clear the field.
        if ((val == null) || (!val.isInitialized()) || (val.isNull()))
        {
            setStringField((String)null);
            return;
        }
        // Only immutable values are accepted; a mutable XString raises IllegalArgumentException
        // and leaves the field unchanged.
        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // The stored text is the decimal form of the number; for example, 42 becomes "42" and -7
        // becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = getStringField();
        // This returns null, not an empty XString, when the field is unset.
        if(val != null) {
            return (T) factory.create(val, false);
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // If the field is unset, null is written into the given XString; the argument itself must
        // be non-null.
        val.setValue(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow()
    {
        // Unlike getStringField, which returns null, this raises ERogFieldNotSetException when the
        // field is unset.
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // The default is used only when the field is unset. A field explicitly set to any string,
        // including an empty one, returns that string.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
        {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasStringField())
        {
            getStringFieldTo(val);
        }
        else
        {
             // The default's value is copied into the target, so the default instance itself is
             // not shared.
             val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // When the field is unset, the default instance itself is returned, not a copy.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField()
    {
        // Only the builder is cleared; this field has no separate cache.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField()
    {
        // Presence is read from the message or builder, so a field set to an empty string still
        // counts as present.
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getStringArrayField())
        {
            recordFieldUpdate(38L, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();
            if (val != null)
            {
                for (String v : val)
                {
                    // null elements are skipped, the builder does not accept them
                    if (v != null)
                    {
                        // Each element is copied into a new String before it is added to the
                        // builder.
                        builder().addStringArrayField(new String(v));
                    }
                }
            }
        }
    }
}
