package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;

/**
 * Protobuf-backed message node. Each repeated primitive field is held twice: as the builder's
 * element list, which is what gets encoded, and as a lazily built Java array cache. Every mutator
 * must keep the two in step, either by rewriting both or by nulling the cache.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField",
"enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField",
"childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode
    implements
        IChild1,
        IRogJsonizable
{
    @Deprecated
    private short[] _shortArrayField;

    // Cache of the builder's intArrayField list. Null means either not built yet or the field is
    // empty; getIntArrayField rebuilds it from the builder on demand.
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

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        // Never returns null; an unset or empty field yields the shared zero-length array.
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    @Deprecated
    public final XShortIterator getShortArrayFieldIterator()
    {
        // The iterator walks the cached array itself, not a copy.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearShortArrayField()
    {
        // The builder is cleared before the cache, so the next get sees an empty list and leaves
        // the cache null.
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
    // Static id of this field; it differs from the index that the mutators pass to
    // recordFieldUpdate.
    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @JsonProperty("intArrayField")
    @Override
    @Deprecated
    public final void setIntArrayField(int[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity test, not contents. Passing back the same array after editing it in place is a
        // no-op, and the builder keeps the old elements. Null on an empty field is also a no-op,
        // because the getter returns null when the list is empty.
        if    (val != getIntArrayField()) {
            // Must run before the cache and builder are replaced, since the getter is what
            // produces the previous value to record.
            recordFieldUpdate(27L, getIntArrayField());
            // The caller's array becomes the cache without a copy, so it must not be changed
            // afterward. The builder receives the elements one by one below.
            _intArrayField = val;
            builder().clearIntArrayField();

            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(v);
                }
            }
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setIntArrayFieldFrom(final XIntIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }

        // Rewinds first so the whole sequence is used, wherever the caller left the cursor.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared zero-length array, so the field reads back as
            // empty, not null.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if  (val instanceof XIntArrayIterator)
        {
            XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            // The backing array is used as is only when its length equals the iterator's length.
            // Otherwise the active range is copied out: an array of 10 with offset 2 and length 5
            // gives a new 5-element array taken from indexes 2 through 6.
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            // Leaves the iterator rewound so the caller can reuse it.
            val.toFirst();
        }
        else
        {
            // Streaming path: record the old value, drop the cache and refill the builder. The
            // cache is rebuilt on the next get.
            recordFieldUpdate(27L, getIntArrayField());
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext())
            {
                int v = val.next();
                builder().addIntArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addIntArrayField(int v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reading the old value builds the whole array, so each add costs time proportional to the
        // current length.
        recordFieldUpdate(27L, getIntArrayField());
        // Dropped so that the next get includes the new element.
        _intArrayField = null;
        builder().addIntArrayField(v);
    }
    @JsonIgnore
    @Deprecated
    public final Child1 intArrayField(final int[] val)
    {
        setIntArrayField(val);
        return this;
    }
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
    public final int[] getIntArrayField()
    {
        // Built only when the list has elements. An empty field returns null, which JsonInclude
        // NON_EMPTY then leaves out of the JSON.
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
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @JsonProperty("longArrayField")
    @Override
    @Deprecated
    public final void setLongArrayField(long[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules as setIntArrayField: identity comparison, old value recorded before
        // replacement, and the caller's array kept as the cache.
        if    (val != getLongArrayField()) {
            recordFieldUpdate(28L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();

            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(v);
                }
            }
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setLongArrayFieldFrom(final XLongIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }

        // As in setIntArrayFieldFrom: rewind first, store the shared zero-length array for an
        // empty iterator, and leave the iterator rewound.
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if  (val instanceof XLongArrayIterator)
        {
            XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else
        {
            recordFieldUpdate(28L, getLongArrayField());
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext())
            {
                long v = val.next();
                builder().addLongArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addLongArrayField(long v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As in addIntArrayField, each add rebuilds the old array in order to record it.
        recordFieldUpdate(28L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(v);
    }
    @JsonIgnore
    @Deprecated
    public final Child1 longArrayField(final long[] val)
    {
        setLongArrayField(val);
        return this;
    }
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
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
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @JsonProperty("floatArrayField")
    @Override
    @Deprecated
    public final void setFloatArrayField(float[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity comparison and recording order as setIntArrayField.
        if    (val != getFloatArrayField()) {
            recordFieldUpdate(29L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();

            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(v);
                }
            }
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setFloatArrayFieldFrom(final XFloatIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        // Same rewind, empty-input and offset-copy rules as setIntArrayFieldFrom.
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if  (val instanceof XFloatArrayIterator)
        {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else
        {
            recordFieldUpdate(29L, getFloatArrayField());
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext())
            {
                float v = val.next();
                builder().addFloatArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addFloatArrayField(float v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(v);
    }
    @JsonIgnore
    @Deprecated
    public final Child1 floatArrayField(final float[] val)
    {
        setFloatArrayField(val);
        return this;
    }
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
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
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @JsonProperty("doubleArrayField")
    @Override
    @Deprecated
    public final void setDoubleArrayField(double[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity comparison and recording order as setIntArrayField.
        if    (val != getDoubleArrayField()) {
            recordFieldUpdate(30L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();

            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(v);
                }
            }
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        // Same rewind, empty-input and offset-copy rules as setIntArrayFieldFrom.
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if  (val instanceof XDoubleArrayIterator)
        {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else
        {
            recordFieldUpdate(30L, getDoubleArrayField());
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext())
            {
                double v = val.next();
                builder().addDoubleArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addDoubleArrayField(double v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(30L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(v);
    }
    @JsonIgnore
    @Deprecated
    public final Child1 doubleArrayField(final double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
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
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    @JsonProperty("stringField")
    @Override
    @Deprecated
    public final void setStringField(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getStringField();
        // Change is tested with equals, so an equal string, or null over an unset field, records
        // nothing. The builder is written either way.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        // Null clears the builder field, so hasStringField then reports false instead of holding a
        // null.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }
    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final String val)
    {
        setStringField(val);
        return this;
    }
    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final XString val)
    {
        setStringFieldFrom(val);
        return this;
    }
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    @Deprecated
    public final String getStringField()
    {
        // Unset reads as null; use hasStringField or the OrThrow variants to tell an unset field
        // apart.
        return messageOrBuilder().hasStringField()
            ? messageOrBuilder().getStringField()
            : null;
    }
    @Override
    @JsonIgnore
    @Deprecated
    public final void lendStringField(final XString val)
    {
        // An uninitialized or null XString clears the field. A non-null one must be immutable, or
        // IllegalArgumentException is thrown before anything changes.
        if  (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final long val)
    {
        // Stored as decimal text, e.g. 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory)
    {
        final String val = getStringField();
        // Returns null, not a factory instance, when the field is unset.
        if  (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final XString val)
    {
        // val must be non-null; when the field is unset, null is passed to setValue.
        val.setValue(getStringField());
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringFieldOrThrow()
    {
        // Throws ERogFieldNotSetException instead of returning null when the field is unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldToOrThrow(final XString val)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }
    @JsonIgnore
    @Override
    @Deprecated
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringField(final String defaultIfNotSet)
    {
        // The default applies only when the field is unset; a set value is always returned.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet)
    {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // defaultIfNotSet is passed to setValue as is.
            val.setValue(defaultIfNotSet);
        }
    }
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    @Override
    @Deprecated
    public final void clearStringField()
    {
        builder().clearStringField();
    }
    @Override
    @Deprecated
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }
    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @JsonProperty("stringArrayField")
    @Override
    @Deprecated
    public final void setStringArrayField(String[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before any state changes, so a null element leaves the field
        // untouched.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Identity comparison, as for the primitive arrays. The cache keeps the caller's array,
        // while the builder receives a new String for each element.
        if    (val != getStringArrayField()) {
            recordFieldUpdate(32L, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();

            if (val != null) {
                for (String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }
    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringArrayFieldFrom(final XIterator<String> val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }

        // The null check needs a full first pass, so the iterator must rewind with toFirst; it is
        // walked twice.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if  (val instanceof XStringArrayIterator)
        {
            XStringArrayIterator a = (XStringArrayIterator) val;
            // As for int arrays: the backing array is reused only when its length equals the
            // iterator's length, otherwise the active range is copied out.
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else
        {
            recordFieldUpdate(32L, getStringArrayField());
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext())
            {
                String v = val.next();
                builder().addStringArrayField(new String(v));

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addStringArrayField(String v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Rejected before the update is recorded, so a failed add changes nothing.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(32L, getStringArrayField());
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }
}
