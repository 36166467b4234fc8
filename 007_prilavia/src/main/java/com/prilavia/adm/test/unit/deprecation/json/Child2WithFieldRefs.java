/*
 * Holds a message of 32 optional fields (enum, primitive, date, currency, string and Child3
 * values, each also as an array) and maps it to and from JSON through the Jackson mapper held by
 * Factory. Each field is paired with one bit of _fieldBitmask[0], which the setters, clear
 * methods, has methods and the OrThrow and default-taking getters keep in step with whether a
 * value is present. The set, add and list methods refuse writes once readOnly is true, while the
 * clear methods never check it. Instances come from create or the JSON factories, are filled by
 * setters or by chaining methods that return this, and may be frozen with setAsReadOnly, which
 * also freezes their Child3 children. clone, copyInto and the deserialize methods all work through
 * the same per-field set and clear methods, so the bitmask stays consistent whichever path changes
 * the data.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Deprecated Message
 */
@Deprecated
@AdmGenerated(
        admVersion = "nvx-rumi-adm v4.0 (build 215)",
        date = "12/11/20 4:06 AM",
        encoding = "Json",
        buildInfo = "${build.version.string}",
        compatLevel = "4.0.0"
)
@AdmFactoryInfo(
    typeId=1102,
    ofid=-1,
    vfid=-1,
    factoryClass = Factory.class
)
@JsonPropertyOrder({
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
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public final class Child2WithFieldRefs implements com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs 
{
    /**
     * Constant representing an empty array of com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs. Never modify.
     */
    public final static Child2WithFieldRefs[] EMPTY_ARRAY = new Child2WithFieldRefs[0];

    /*
     * =========
     * Fields
     * =========
     */

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /*
     * =========
     * Members
     * =========
     */

    private boolean readOnly;

    // Presence bits follow declaration order in _fieldBitmask[0]: this field uses 1L (bit 0), the
    // next uses 2L, and so on up to 2147483648L (bit 31) for _childArrayField. All 32 bits fit in
    // the single long, so the one-element array is never indexed past 0.
    private Enumeration _enumField;

    // Present when bit 2L (bit 1) is set; setIntEnumField(null) and clearIntEnumField both turn
    // that bit off.
    private IntEnumeration _intEnumField;

    /**
     * Deprecated Property
     */
    @Deprecated
    private CharEnumeration _charEnumField;

    // Present when bit 8L (bit 3) is set; the value is null exactly when the bit is clear, because
    // the setter ties the bit to non-null input.
    private StringEnumeration _stringEnumField;

    // Presence bit 16L (bit 4). A boolean cannot be null, so false with the bit set means
    // explicitly false, while false with the bit clear means never set.
    private boolean _booleanField;

    // Presence bit 32L (bit 5); 0 is both the unset default and a legal stored value, so
    // hasByteField is the only way to tell the two apart.
    private byte _byteField;

    private char _charField;

    // Presence bit 128L (bit 7); stored and returned as a primitive, never boxed.
    private short _shortField;

    // Presence bit 256L (bit 8); a stored 0 is distinguishable from unset only through
    // hasIntField.
    private int _intField;

    // Presence bit 512L (bit 9); clearLongField resets it to 0L.
    private long _longField;

    // Presence bit 1024L (bit 10); any float, including NaN, marks the field present when set.
    private float _floatField;

    // Presence bit 2048L (bit 11); clearDoubleField resets it to 0.0d.
    private double _doubleField;

    // Presence bit 4096L (bit 12); also settable from a millisecond timestamp, where a negative
    // value means no date.
    private Date _dateField;

    // Presence bit 8192L (bit 13); holds the Currency reference passed to the setter.
    private Currency _currencyField;

    // Presence bit 16384L (bit 14). A zero-length array still counts as present; only null leaves
    // the bit clear.
    private Enumeration[] _enumArrayField;

    // Presence bit 32768L (bit 15); held by reference, so the array is shared with whoever
    // supplied it.
    private IntEnumeration[] _intEnumArrayField;

    /**
     * Deprecated Property
     */
    @Deprecated
    private CharEnumeration[] _charEnumArrayField;

    // Presence bit 131072L (bit 17); same null-versus-empty rules as the other enum arrays.
    private StringEnumeration[] _stringEnumArrayField;

    // Presence bit 262144L (bit 18); the iterator and empty-if-null getters substitute a shared
    // zero-length array when this is null.
    private boolean[] _booleanArrayField;

    // Presence bit 524288L (bit 19).
    private byte[] _byteArrayField;

    // Presence bit 1048576L (bit 20).
    private char[] _charArrayField;

    // Presence bit 2097152L (bit 21).
    private short[] _shortArrayField;

    // Presence bit 4194304L (bit 22).
    private int[] _intArrayField;

    // Presence bit 8388608L (bit 23).
    private long[] _longArrayField;

    // Presence bit 16777216L (bit 24).
    private float[] _floatArrayField;

    // Presence bit 33554432L (bit 25).
    private double[] _doubleArrayField;

    // Presence bit 67108864L (bit 26); the XString-based methods all funnel into setStringField,
    // so this String is the single stored form.
    private String _stringField;

    // Presence bit 134217728L (bit 27).
    private String[] _stringArrayField;

    // Presence bit 268435456L (bit 28); holds Date references, which stay mutable through any
    // other holder.
    private Date[] _dateArrayField;

    // Presence bit 536870912L (bit 29).
    private Currency[] _currencyArrayField;

    // Presence bit 1073741824L (bit 30); written to and read from JSON under the key child3Field.
    private Child3 _childField;

    // Presence bit 2147483648L (bit 31), the highest bit used; written to JSON under the key
    // child3ArrayField.
    private Child3[] _childArrayField;

    /*
     * ===============
     * Constructor(s)
     * ===============
     */

    /*
     * Creates new Message instance
     */
    public Child2WithFieldRefs() 
    {
    }

    /*
     * Creates new Message instance from json
     */
    Child2WithFieldRefs(final String json) throws Exception 
    {
        // A null json skips parsing, leaving every bit clear so the result equals create().
        if (json != null) 
        {
            // Jackson updates this same instance instead of building a new one, so each JSON key
            // reaches the setter carrying the matching @JsonProperty name, and that setter also
            // turns on the field's bit; keys absent from the text leave their fields unset.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    /**
     * Create new default instance
     *
     * @return new instance
     */
    @JsonCreator
    public static com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs create() 
    {
        // Returns a fresh writable instance with _fieldBitmask[0] equal to 0; the @JsonCreator
        // mark tells Jackson to use this factory whenever it must construct an instance itself.
        return new Child2WithFieldRefs();
    }

    /**
     * Create new default instance from json string
     *
     * @param json
     *            json
     * @return new instance
     */
    public static com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs createFromJson(final String json) 
    {
        try 
        {
            // Delegates to the package-private JSON constructor; a null json yields an empty
            // instance rather than an error.
            return new Child2WithFieldRefs(json);
        } 
        catch (final Exception e) 
        {
            // Unchecked failures are rethrown unchanged and checked ones are wrapped in
            // RuntimeException, so callers never see a checked exception from this factory.
            if (e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Create new default instance from serialized json in the given byte buffer
     *
     * @param serializedJson
     *            serialized json
     * @return new instance
     */
    public static com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs createFromSerializedJson(final ByteBuffer serializedJson) 
    {
        try 
        {
            // ByteString.copyFrom takes the bytes remaining in the buffer, and toStringUtf8
            // decodes them as UTF-8 text before the JSON constructor parses it.
            return new Child2WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } 
        catch (final Exception e) 
        {
            // Same rule as createFromJson: RuntimeException passes through as is, anything else
            // gets wrapped.
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Create new default instance from serialized json in the given byte array
     *
     * @param serializedJson
     *            serialized json
     * @return new instance
     */
    public static com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs createFromSerializedJson(final byte[] serializedJson) 
    {
        try 
        {
            // The whole byte array is copied and decoded as UTF-8; no offset or length is taken,
            // so the array must hold exactly the JSON text.
            return new Child2WithFieldRefs(ByteString.copyFrom(serializedJson).toStringUtf8());
        } 
        catch (final Exception e) 
        {
            // Unchecked exceptions keep their type; checked ones become the cause of a new
            // RuntimeException.
            if (e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Create new default instance from serialized json in the given byte array
     *
     * @param serializedJson
     *            serialized json
     * @return new instance
     */
    public static com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs createFrom(final byte[] serializedJson) 
    {
        // Plain alias of createFromSerializedJson(byte[]) with identical exception behaviour.
        return Child2WithFieldRefs.createFromSerializedJson(serializedJson);
    }

    /*
     * =========================
     * Message Interface Methods
     * =========================
     */

    public final void clearContent() 
    {
        // Each field goes through its own clear method, which zeroes or nulls the value and drops
        // its bit; none of these checks readOnly, so this also empties a read-only instance.
        this.clearEnumField();
        this.clearIntEnumField();
        this.clearCharEnumField();
        this.clearStringEnumField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearCharField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // clearContent is called on the referenced child itself before the reference is dropped,
        // and because setters store references rather than copies, any other holder of that Child3
        // object is affected by it.
        if (getChildField() != null) 
        {
            getChildField().clearContent();
        }
        this.clearChildField();
        // Null elements are skipped; each non-null element has clearContent called on it before
        // the whole array reference is dropped below.
        if (getChildArrayField() != null) 
        {
            for (final com.prilavia.adm.test.unit.deprecation.json.Child3 v : getChildArrayField())
            {
                if (v != null)
                {
                    v.clearContent();
                }
            }
        }
        // After this last clear every one of the 32 used bits is off, so _fieldBitmask[0] is 0
        // again.
        this.clearChildArrayField();
    }

    public final void setAsReadOnly() 
    {
        // This is the only assignment to readOnly, and it only ever sets true, so freezing cannot
        // be undone on this instance.
        readOnly = true;
        // The flag spreads to the child and to each non-null child array element, so a frozen tree
        // rejects writes at every level; children attached after this call are not frozen by it.
        if (getChildField() != null) 
        {
            getChildField().setAsReadOnly();
        }
        // getChildArrayFieldIterator wraps an empty array when the field is null, so the loop
        // needs no null check of its own.
        final XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.Child3 v = _childArrayFieldValues.next();
            if (v != null)
            {
                v.setAsReadOnly();
            }
        }
    }

    public final boolean getIsReadOnly() 
    {
        // Reports the flag that every set, add and list method consults before writing.
        return readOnly;
    }

    /*
     * =========================
     * Content Interface Methods
     * =========================
     */

    /**
     * Returns field id for 'enumField'
     */
    public final static int getEnumFieldFieldId() 
    {
        // Field ids are fixed per field and independent of bit positions: this id is 1 while the
        // presence bit is 1L, and intEnumField's id is 3 with bit 2L.
        return 1;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration)
     */
    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val)
    {
        // Every setter opens with this guard, so once setAsReadOnly has run, writes throw
        // IllegalStateException before any state changes.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // The reference is stored as given; no copy is made.
        _enumField = (Enumeration)val;
        // A null argument unsets the field: the bit is cleared so hasEnumField turns false, which
        // matches clearEnumField except that this path still enforces readOnly.
        if (val != null)
        {
            // OR-ing in 1L turns on bit 0 and leaves the other 31 field bits exactly as they were.
            _fieldBitmask[0] |= 1L;;
        }
        else 
        {
            // ~(1L) has every bit set except bit 0, so the AND turns off only this field's bit.
            _fieldBitmask[0] &= ~(1L);
        }
    }

    // Chaining form of setEnumField that returns this, e.g. create().enumField(a).intField(5);
    // hidden from Jackson so only the plain setter handles the JSON key.
    @JsonIgnore
    public final Child2WithFieldRefs enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumField()
     */
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() 
    {
        // Null exactly when the bit is clear, since setEnumField sets the bit only for non-null
        // values; Jackson leaves the key out when null.
        return _enumField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException rather than returning null when bit 0 is clear.
        if (!hasEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration)
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        // The default is returned only when the bit is clear; a set field wins even if it equals
        // or differs from the default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearEnumField()
     */
    @Override
    public final void clearEnumField() 
    {
        // Unlike the setter, clearing skips the readOnly check.
        _enumField = null;
        _fieldBitmask[0] &= ~(1L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasEnumField()
     */
    @Override
    public final boolean hasEnumField() 
    {
        // Masks bit 0 and compares with 1L: a bitmask of 5 (binary 101) gives 1L and so true,
        // while 4 (binary 100) gives 0 and so false.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    /**
     * Returns field id for 'intEnumField'
     */
    public final static int getIntEnumFieldFieldId() 
    {
        return 3;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)
     */
    @Override
    @JsonProperty(value = "intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        // Same read-only guard as every setter; this field's presence bit is 2L.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _intEnumField = (IntEnumeration)val;
        // Non-null sets bit 1 and null clears it, so the bit always mirrors whether a value is
        // held.
        if (val != null)
        {
            _fieldBitmask[0] |= 2L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(2L);
        }
    }

    // Returns this after setIntEnumField so calls can be chained; @JsonIgnore keeps Jackson from
    // treating it as a second mapping.
    @JsonIgnore
    public final Child2WithFieldRefs intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumField()
     */
    @Override
    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() 
    {
        // Null whenever the bit is clear; Jackson omits the key in that case.
        return _intEnumField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        // Unset means the bit is clear, which here also means the stored value is null.
        if (!hasIntEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        // Example: with nothing set, getIntEnumField(x) returns x; after setIntEnumField(y) it
        // returns y.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearIntEnumField()
     */
    @Override
    public final void clearIntEnumField() 
    {
        // Nulls the reference and clears only bit 1, leaving every other field as it was.
        _intEnumField = null;
        _fieldBitmask[0] &= ~(2L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasIntEnumField()
     */
    @Override
    public final boolean hasIntEnumField() 
    {
        // Example: bitmask 3 (enumField and intEnumField set) & 2L = 2L, so true.
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    /**
     * Returns field id for 'charEnumField'
     */
    public final static int getCharEnumFieldFieldId() 
    {
        return 5;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        // The field is deprecated, yet its setter still enforces readOnly and maintains its bit
        // like the others.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _charEnumField = (CharEnumeration)val;
        // Bit 4L (bit 2) records whether a non-null value is held.
        if (val != null)
        {
            _fieldBitmask[0] |= 4L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(4L);
        }
    }

    // Deprecated chaining form; sets the value then returns this.
    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumField()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() 
    {
        // Still written to JSON under charEnumField when non-null, deprecation notwithstanding.
        return _charEnumField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        // Throws when bit 4L is clear instead of handing back null.
        if (!hasCharEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        // Returns the default only for an unset field.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCharEnumField()
     */
    @Override
    @Deprecated
    public final void clearCharEnumField() 
    {
        // Nulls the value and clears bit 4L without a readOnly check.
        _charEnumField = null;
        _fieldBitmask[0] &= ~(4L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasCharEnumField()
     */
    @Override
    @Deprecated
    public final boolean hasCharEnumField() 
    {
        // Example: bitmask 7 & 4L = 4L gives true; bitmask 3 & 4L = 0 gives false.
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    /**
     * Returns field id for 'stringEnumField'
     */
    public final static int getStringEnumFieldFieldId() 
    {
        return 7;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)
     */
    @Override
    @JsonProperty(value = "stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        // Read-only guard; nothing is stored if it throws.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _stringEnumField = val;
        // Bit 8L (bit 3) follows the null check in the same way as the other object setters.
        if (val != null)
        {
            _fieldBitmask[0] |= 8L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(8L);
        }
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumField()
     */
    @Override
    @JsonProperty(value = "stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() 
    {
        // Null exactly when the field is unset.
        return _stringEnumField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        // Unset fields throw rather than return null.
        if (!hasStringEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)
     */
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        // Example: unset field with default d returns d.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearStringEnumField()
     */
    @Override
    public final void clearStringEnumField() 
    {
        // Clears value and bit 8L together so hasStringEnumField and the getter stay consistent.
        _stringEnumField = null;
        _fieldBitmask[0] &= ~(8L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasStringEnumField()
     */
    @Override
    public final boolean hasStringEnumField() 
    {
        // Example: bitmask 8 & 8L = 8L gives true; bitmask 7 & 8L = 0 gives false.
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    /**
     * Returns field id for 'booleanField'
     */
    public final static int getBooleanFieldFieldId() 
    {
        return 9;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setBooleanField(boolean)
     */
    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val)
    {
        // Read-only guard; the primitive setters check it just as the object ones do.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // There is no null to signal unset, so bit 16L is set unconditionally;
        // setBooleanField(false) therefore still marks the field present.
        _booleanField = val;
            _fieldBitmask[0] |= 16L;;
    }

    // Chaining form; even booleanField(false) marks the field set.
    @JsonIgnore
    public final Child2WithFieldRefs booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanField()
     */
    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() 
    {
        // Returns false both when unset and when set to false; hasBooleanField separates the two
        // cases.
        return _booleanField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        // Protects callers from reading the default false as if it were a real value.
        if (!hasBooleanField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanField(boolean)
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        // Example: unset field with getBooleanField(true) returns true; after
        // setBooleanField(false) it returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearBooleanField()
     */
    @Override
    public final void clearBooleanField() 
    {
        // Resets to false and clears bit 16L, returning the field to its never-set state.
        _booleanField = false;
        _fieldBitmask[0] &= ~(16L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasBooleanField()
     */
    @Override
    public final boolean hasBooleanField() 
    {
        // Example: bitmask 16 & 16L = 16L gives true.
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    /**
     * Returns field id for 'byteField'
     */
    public final static int getByteFieldFieldId() 
    {
        return 11;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setByteField(byte)
     */
    @Override
    @Deprecated
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val)
    {
        // Deprecated field, but writes are still refused on a read-only instance.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any byte value, 0 included, sets bit 32L.
        _byteField = val;
            _fieldBitmask[0] |= 32L;;
    }

    // Deprecated chaining form returning this.
    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteField()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() 
    {
        // Reads 0 when unset; check hasByteField to tell that from a stored 0.
        return _byteField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        // Unset means bit 32L is clear, whatever the stored byte.
        if (!hasByteField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteField(byte)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        // Example: unset field with getByteField((byte)7) returns 7; after setByteField((byte)0)
        // it returns 0.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearByteField()
     */
    @Override
    @Deprecated
    public final void clearByteField() 
    {
        // Resets to 0 and clears bit 32L without checking readOnly.
        _byteField = 0;
        _fieldBitmask[0] &= ~(32L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasByteField()
     */
    @Override
    @Deprecated
    public final boolean hasByteField() 
    {
        // Example: bitmask 32 & 32L = 32L gives true.
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    /**
     * Returns field id for 'charField'
     */
    public final static int getCharFieldFieldId() 
    {
        // Field id 29 bears no relation to this field's presence bit, 64L (bit 6).
        return 29;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharField(char)
     */
    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val)
    {
        // Read-only guard shared by every setter.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _charField = val;
            _fieldBitmask[0] |= 64L;;
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs charField(char val)
    {
        setCharField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharField()
     */
    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() 
    {
        return _charField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharField(char)
     */
    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet)
    {
        // Example: unset field with getCharField('x') returns 'x'.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCharField()
     */
    @Override
    public final void clearCharField() 
    {
        _charField = 0x0;
        _fieldBitmask[0] &= ~(64L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasCharField()
     */
    @Override
    public final boolean hasCharField() 
    {
        // Example: bitmask 64 & 64L = 64L gives true.
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    /**
     * Returns field id for 'shortField'
     */
    public final static int getShortFieldFieldId() 
    {
        return 13;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setShortField(short)
     */
    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any short value sets bit 128L.
        _shortField = val;
            _fieldBitmask[0] |= 128L;;
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs shortField(short val)
    {
        setShortField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortField()
     */
    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() 
    {
        // Returns 0 when unset.
        return _shortField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        // Throws when bit 128L is clear.
        if (!hasShortField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortField(short)
     */
    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        // Example: unset field with getShortField((short)3) returns 3.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearShortField()
     */
    @Override
    public final void clearShortField() 
    {
        // Resets to 0 and clears bit 128L.
        _shortField = 0;
        _fieldBitmask[0] &= ~(128L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasShortField()
     */
    @Override
    public final boolean hasShortField() 
    {
        // Example: bitmask 128 & 128L = 128L gives true.
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    /**
     * Returns field id for 'intField'
     */
    public final static int getIntFieldFieldId() 
    {
        return 15;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntField(int)
     */
    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any int value, 0 included, sets bit 256L.
        _intField = val;
            _fieldBitmask[0] |= 256L;;
    }

    // Chaining form returning this, e.g. create().intField(5).longField(6L).
    @JsonIgnore
    public final Child2WithFieldRefs intField(int val)
    {
        setIntField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntField()
     */
    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() 
    {
        // Returns 0 when unset.
        return _intField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        // Throws when bit 256L is clear.
        if (!hasIntField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntField(int)
     */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        // Example: after setIntField(0), getIntField(9) returns 0, not 9, because the bit is set.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearIntField()
     */
    @Override
    public final void clearIntField() 
    {
        // Resets to 0 and clears bit 256L.
        _intField = 0;
        _fieldBitmask[0] &= ~(256L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasIntField()
     */
    @Override
    public final boolean hasIntField() 
    {
        // Example: bitmask 256 & 256L = 256L gives true.
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    /**
     * Returns field id for 'longField'
     */
    public final static int getLongFieldFieldId() 
    {
        return 17;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setLongField(long)
     */
    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any long value sets bit 512L.
        _longField = val;
            _fieldBitmask[0] |= 512L;;
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs longField(long val)
    {
        setLongField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongField()
     */
    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() 
    {
        // Returns 0L when unset.
        return _longField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        // Throws when bit 512L is clear.
        if (!hasLongField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongField(long)
     */
    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        // Example: unset field with getLongField(-1L) returns -1L.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearLongField()
     */
    @Override
    public final void clearLongField() 
    {
        // Resets to 0L and clears bit 512L.
        _longField = 0L;
        _fieldBitmask[0] &= ~(512L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasLongField()
     */
    @Override
    public final boolean hasLongField() 
    {
        // Example: bitmask 512 & 512L = 512L gives true.
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    /**
     * Returns field id for 'floatField'
     */
    public final static int getFloatFieldFieldId() 
    {
        return 19;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setFloatField(float)
     */
    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any float, NaN included, sets bit 1024L.
        _floatField = val;
            _fieldBitmask[0] |= 1024L;;
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatField()
     */
    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() 
    {
        // Returns 0.0f when unset.
        return _floatField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        // Throws when bit 1024L is clear.
        if (!hasFloatField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatField(float)
     */
    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        // Example: unset field with getFloatField(1.5f) returns 1.5f.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearFloatField()
     */
    @Override
    public final void clearFloatField() 
    {
        // Resets to 0.0f and clears bit 1024L.
        _floatField = 0.0f;
        _fieldBitmask[0] &= ~(1024L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasFloatField()
     */
    @Override
    public final boolean hasFloatField() 
    {
        // Example: bitmask 1024 & 1024L = 1024L gives true.
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    /**
     * Returns field id for 'doubleField'
     */
    public final static int getDoubleFieldFieldId() 
    {
        return 21;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDoubleField(double)
     */
    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Any double, NaN included, sets bit 2048L.
        _doubleField = val;
            _fieldBitmask[0] |= 2048L;;
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleField()
     */
    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() 
    {
        // Returns 0.0d when unset.
        return _doubleField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        // Throws when bit 2048L is clear.
        if (!hasDoubleField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleField(double)
     */
    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        // Example: unset field with getDoubleField(2.0) returns 2.0.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearDoubleField()
     */
    @Override
    public final void clearDoubleField() 
    {
        // Resets to 0.0d and clears bit 2048L.
        _doubleField = 0.0d;
        _fieldBitmask[0] &= ~(2048L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasDoubleField()
     */
    @Override
    public final boolean hasDoubleField() 
    {
        // Example: bitmask 2048 & 2048L = 2048L gives true.
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    /**
     * Returns field id for 'dateField'
     */
    public final static int getDateFieldFieldId() 
    {
        return 32709;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDateField(java.util.Date)
     */
    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's Date object itself; Date is mutable, so later changes made through
        // another reference show up here.
        _dateField = (Date)val;
        // Bit 4096L (bit 12) follows the null check.
        if (val != null)
        {
            _fieldBitmask[0] |= 4096L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(4096L);
        }
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateField()
     */
    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() 
    {
        // Null exactly when unset; Jackson omits the key then.
        return _dateField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDateFieldAsTimestamp(long)
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps mean no date: -1 yields null and clears bit 4096L, while 0 yields
        // the epoch and sets it, so the -1 that getDateFieldAsTimestamp returns for an unset field
        // round-trips back to unset.
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        _dateField = (Date)valAsDate;
        if (valAsDate != null)
        {
            _fieldBitmask[0] |= 4096L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(4096L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateFieldAsTimestamp()
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() 
    {
        // Converts to milliseconds since the epoch, with -1 standing for no date; e.g. a Date at
        // 1000 ms returns 1000.
        return _dateField == null ? -1 : _dateField.getTime();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        // Throws rather than return null for an unset date.
        if (!hasDateField()) 
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateFieldAsTimestampOrThrow()
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Checks the bit before converting, so an unset field throws instead of yielding -1.
        if (!hasDateField()) 
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateField(java.util.Date)
     */
    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        // Example: unset field with default d returns d.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateFieldAsTimestamp(long)
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // Example: unset field with default 500 returns 500; a field holding the epoch returns 0.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearDateField()
     */
    @Override
    public final void clearDateField() 
    {
        // Nulls the date and clears bit 4096L.
        _dateField = null;
        _fieldBitmask[0] &= ~(4096L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasDateField()
     */
    @Override
    public final boolean hasDateField() 
    {
        // Example: bitmask 4096 & 4096L = 4096L gives true.
        return (_fieldBitmask[0] & 4096L) == 4096L;
    }

    /**
     * Returns field id for 'currencyField'
     */
    public final static int getCurrencyFieldFieldId() 
    {
        return 31;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCurrencyField(java.util.Currency)
     */
    @Override
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _currencyField = (Currency)val;
        // Bit 8192L (bit 13) is set for non-null and cleared for null.
        if (val != null)
        {
            _fieldBitmask[0] |= 8192L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(8192L);
        }
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyField()
     */
    @Override
    @JsonProperty(value = "currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() 
    {
        // Null exactly when unset.
        return _currencyField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        // Throws for an unset currency.
        if (!hasCurrencyField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyField(java.util.Currency)
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        // Example: unset field with default c returns c.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCurrencyField()
     */
    @Override
    public final void clearCurrencyField() 
    {
        // Nulls the currency and clears bit 8192L.
        _currencyField = null;
        _fieldBitmask[0] &= ~(8192L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasCurrencyField()
     */
    @Override
    public final boolean hasCurrencyField() 
    {
        // Example: bitmask 8192 & 8192L = 8192L gives true.
        return (_fieldBitmask[0] & 8192L) == 8192L;
    }

    /**
     * Returns field id for 'enumArrayField'
     */
    public final static int getEnumArrayFieldFieldId() 
    {
        // Field id 2 is unrelated to this field's presence bit, 16384L (bit 14).
        return 2;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[])
     */
    @Override
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's array itself, so later writes into its elements show up in this
        // message without any setter call.
        _enumArrayField = (Enumeration[])val;
        // A zero-length array is non-null and so sets bit 16384L; only null clears it.
        if (val != null)
        {
            _fieldBitmask[0] |= 16384L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(16384L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        // The guard runs before the iterator is touched, so a refused write leaves the caller's
        // iterator unmoved.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator unsets the field.
        if (val == null) 
        {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so elements the caller already stepped past are still included.
        val.toFirst();
        // An empty iterator stores a new zero-length array, which counts as set, unlike
        // setEnumArrayFieldList where an empty list unsets.
        if (!val.hasNext()) 
        {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
        // Fast path for array-backed iterators: the backing array is reused without copying when
        // it is exactly as long as the iterated range.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Enumeration> arrayIt = (XArrayIterator<Enumeration>)val;
            vArray = (Enumeration[])arrayIt.array();
            // Otherwise only the window of length elements starting at offset is copied; e.g. a
            // backing array of 10 with offset 2 and length 3 yields a new 3-element array holding
            // indexes 2 to 4.
            if (vArray.length != arrayIt.length()) 
            {
                final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] newArray = new Enumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Generic path makes two passes: it counts first so the array can be sized exactly,
            // then rewinds to fill it.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (Enumeration)val.next();
            }
            // Rewinds again so the caller gets the iterator back at its start.
            val.toFirst();
        }
        // Going through setEnumArrayField sets the bit and repeats the readOnly check.
        setEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration)
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
        // Nothing held yet, so the result is a one-element array.
        if (this._enumArrayField == null) 
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else 
        {
            // A new array one longer is built on each call, e.g. 2 elements grow to 3, so building
            // n elements by repeated adds copies about n*n/2 references; arrays previously
            // returned by the getter are left unchanged.
            vArray = new Enumeration[this._enumArrayField.length + 1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // The setter records the new array and sets bit 16384L.
        setEnumArrayField(vArray);
    }

    // Chaining form returning this; the array is stored by reference.
    @JsonIgnore
    public final Child2WithFieldRefs enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setEnumArrayFieldList(java.util.List)
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        // Read-only guard, needed here because this method writes the field directly instead of
        // calling the setter.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty lists unset the field entirely, clearing bit 16384L, so an empty list
        // never yields a zero-length array.
        if (val == null || val.isEmpty()) 
        {
            this._fieldBitmask[0] &= ~(16384L);
            this._enumArrayField = null;
            return;
        }
        // Copies each element into a freshly sized array, so later changes to the list do not
        // reach this message.
        this._enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++) 
        {
            this._enumArrayField[i] = val.get(i);
        }
            // Bit 16384L is set directly since the setter was bypassed.
            this._fieldBitmask[0] |= 16384L;;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumArrayField()
     */
    @Override
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() 
    {
        // Returns the stored array itself, not a copy; Jackson leaves the key out when the array
        // is null or zero-length.
        return _enumArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumArrayFieldEmptyIfNull()
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() 
    {
        Enumeration[] val = getEnumArrayField();
        // Falls back to the shared Enumeration.EMPTY_ARRAY constant so callers can loop without a
        // null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumArrayFieldList()
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() 
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // Builds a new list on each call holding the same element references, sized to the array;
        // a null field gives an empty list, never null.
        if (_enumArrayField != null) 
        {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i < _enumArrayField.length; i++) 
            {
                list.add(_enumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getEnumArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() 
    {
        // Wraps the array, or the empty constant, in a fresh iterator, so iteration never meets
        // null.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearEnumArrayField()
     */
    @Override
    public final void clearEnumArrayField() 
    {
        // Nulls the array and clears bit 16384L; no readOnly check here.
        _enumArrayField = null;
        _fieldBitmask[0] &= ~(16384L);
    }

    /**
     * Returns field id for 'intEnumArrayField'
     */
    public final static int getIntEnumArrayFieldFieldId() 
    {
        return 4;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])
     */
    @Override
    @JsonProperty(value = "intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // The array is stored by reference, not copied.
        _intEnumArrayField = (IntEnumeration[])val;
        // Non-null, zero-length included, sets bit 32768L (bit 15); null clears it.
        if (val != null)
        {
            _fieldBitmask[0] |= 32768L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(32768L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        // Checked before the iterator is rewound, so a refused write does not disturb it.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets the field.
        if (val == null) 
        {
            setIntEnumArrayField(null);
            return;
        }
        // Rewind so the whole sequence is read regardless of where the caller left it.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores a zero-length array, which keeps the field set.
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
        // Array-backed iterator: reuse its array when lengths match, e.g. a backing array of 8
        // iterated over all 8 is stored as is.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<IntEnumeration> arrayIt = (XArrayIterator<IntEnumeration>)val;
            vArray = (IntEnumeration[])arrayIt.array();
            // A partial window is copied out into an array of exactly arrayIt.length() elements.
            if (vArray.length != arrayIt.length()) 
            {
                final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] newArray = new IntEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count-then-fill over any other iterator, sized exactly to the element count.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (IntEnumeration)val.next();
            }
            // Leave the caller's iterator rewound.
            val.toFirst();
        }
        // The setter applies the bit and the read-only rule.
        setIntEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)
     */
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray;
        // Starting from null gives a single-element array.
        if (this._intEnumArrayField == null) 
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append: the existing elements are copied and val goes into the new last
            // slot.
            vArray = new IntEnumeration[this._intEnumArrayField.length + 1];
            System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Stored through the setter, which sets bit 32768L.
        setIntEnumArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntEnumArrayFieldList(java.util.List)
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        // Guard needed because the field is written directly below.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty list unsets the field rather than storing a zero-length array.
        if (val == null || val.isEmpty()) 
        {
            this._fieldBitmask[0] &= ~(32768L);
            this._intEnumArrayField = null;
            return;
        }
        // A fresh array decouples the message from the list.
        this._intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) 
        {
            this._intEnumArrayField[i] = val.get(i);
        }
            // Sets bit 32768L directly.
            this._fieldBitmask[0] |= 32768L;;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumArrayField()
     */
    @Override
    @JsonProperty(value = "intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() 
    {
        // Returns the stored array itself; Jackson omits it when null or empty.
        return _intEnumArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumArrayFieldEmptyIfNull()
     */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() 
    {
        IntEnumeration[] val = getIntEnumArrayField();
        // Substitutes the shared IntEnumeration.EMPTY_ARRAY for null.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumArrayFieldList()
     */
    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() 
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        // A null field gives an empty list; otherwise a new list with the same element references.
        if (_intEnumArrayField != null) 
        {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i=0; i < _intEnumArrayField.length; i++) 
            {
                list.add(_intEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntEnumArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() 
    {
        // Fresh iterator over the array or the empty constant.
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearIntEnumArrayField()
     */
    @Override
    public final void clearIntEnumArrayField() 
    {
        // Nulls the array and clears bit 32768L.
        _intEnumArrayField = null;
        _fieldBitmask[0] &= ~(32768L);
    }

    /**
     * Returns field id for 'charEnumArrayField'
     */
    public final static int getCharEnumArrayFieldFieldId() 
    {
        return 6;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty(value = "charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        // Deprecated field, still guarded against writes on a read-only instance.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _charEnumArrayField = (CharEnumeration[])val;
        // Bit 65536L (bit 16) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 65536L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(65536L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        // Guard runs before the iterator is touched.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets the field.
        if (val == null) 
        {
            setCharEnumArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty iterator stores a zero-length array and keeps the field set.
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
        // Fast path for array-backed iterators.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<CharEnumeration> arrayIt = (XArrayIterator<CharEnumeration>)val;
            vArray = (CharEnumeration[])arrayIt.array();
            // A partial window is copied from offset for length elements.
            if (vArray.length != arrayIt.length()) 
            {
                final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] newArray = new CharEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Generic count-then-fill path.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (CharEnumeration)val.next();
            }
            // Caller's iterator is left rewound.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setCharEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray;
        // Null field starts a one-element array.
        if (this._charEnumArrayField == null) 
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append, one slot longer each call.
            vArray = new CharEnumeration[this._charEnumArrayField.length + 1];
            System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    // Deprecated chaining form returning this.
    @Deprecated
    @JsonIgnore
    public final Child2WithFieldRefs charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharEnumArrayFieldList(java.util.List)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        // Guard needed because the field is written directly.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty list clears bit 65536L and nulls the field.
        if (val == null || val.isEmpty()) 
        {
            this._fieldBitmask[0] &= ~(65536L);
            this._charEnumArrayField = null;
            return;
        }
        // New array filled from the list, independent of it afterwards.
        this._charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) 
        {
            this._charEnumArrayField[i] = val.get(i);
        }
            // Sets bit 65536L directly.
            this._fieldBitmask[0] |= 65536L;;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty(value = "charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() 
    {
        // Returns the stored array itself.
        return _charEnumArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() 
    {
        CharEnumeration[] val = getCharEnumArrayField();
        // Shared CharEnumeration.EMPTY_ARRAY stands in for null.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() 
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        // Null yields an empty list; otherwise a new list of the same references.
        if (_charEnumArrayField != null) 
        {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i=0; i < _charEnumArrayField.length; i++) 
            {
                list.add(_charEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() 
    {
        // Fresh iterator that never sees null.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCharEnumArrayField()
     */
    @Override
    @Deprecated
    public final void clearCharEnumArrayField() 
    {
        // Nulls the array and clears bit 65536L.
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~(65536L);
    }

    /**
     * Returns field id for 'stringEnumArrayField'
     */
    public final static int getStringEnumArrayFieldFieldId() 
    {
        return 8;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])
     */
    @Override
    @JsonProperty(value = "stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _stringEnumArrayField = val;
        // Bit 131072L (bit 17) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 131072L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(131072L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setStringEnumArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty iterator stores a zero-length array, keeping the field set.
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
        // Array-backed iterators reuse their array when lengths match.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<StringEnumeration> arrayIt = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[])arrayIt.array();
            // Partial windows are copied into an exactly sized array.
            if (vArray.length != arrayIt.length()) 
            {
                final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] newArray = new StringEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (StringEnumeration)val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setStringEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)
     */
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray;
        // Null field starts a one-element array.
        if (this._stringEnumArrayField == null) 
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new StringEnumeration[this._stringEnumArrayField.length + 1];
            System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringEnumArrayFieldList(java.util.List)
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        // Guard needed because the setter is bypassed.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null or empty list unsets the field.
        if (val == null || val.isEmpty()) 
        {
            this._fieldBitmask[0] &= ~(131072L);
            this._stringEnumArrayField = null;
            return;
        }
        // New array copied from the list.
        this._stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) 
        {
            this._stringEnumArrayField[i] = val.get(i);
        }
            // Sets bit 131072L directly.
            this._fieldBitmask[0] |= 131072L;;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumArrayField()
     */
    @Override
    @JsonProperty(value = "stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() 
    {
        // Returns the stored array itself.
        return _stringEnumArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumArrayFieldEmptyIfNull()
     */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() 
    {
        StringEnumeration[] val = getStringEnumArrayField();
        // Shared StringEnumeration.EMPTY_ARRAY stands in for null.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumArrayFieldList()
     */
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() 
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        // Null gives an empty list; otherwise a new list of the same references.
        if (_stringEnumArrayField != null) 
        {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i=0; i < _stringEnumArrayField.length; i++) 
            {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringEnumArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() 
    {
        // Fresh iterator over array or empty constant.
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearStringEnumArrayField()
     */
    @Override
    public final void clearStringEnumArrayField() 
    {
        // Nulls the array and clears bit 131072L.
        _stringEnumArrayField = null;
        _fieldBitmask[0] &= ~(131072L);
    }

    /**
     * Returns field id for 'booleanArrayField'
     */
    public final static int getBooleanArrayFieldFieldId() 
    {
        return 10;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setBooleanArrayField(boolean[])
     */
    @Override
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Primitive array stored by reference, so element writes through the caller's array show
        // up here.
        _booleanArrayField = (boolean[])val;
        // Bit 262144L (bit 18) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 262144L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(262144L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator)
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setBooleanArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY; being zero-length, it
            // has no elements anyone can change.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // Typed fast path; only XBooleanArrayIterator qualifies, other XBooleanIterators take the
        // counting path.
        if (val instanceof XBooleanArrayIterator)
        {
            final XBooleanArrayIterator arrayIt = (XBooleanArrayIterator)val;
            vArray = (boolean[])arrayIt.array();
            // Copies the window when it does not span the whole backing array.
            if (vArray.length != arrayIt.length()) 
            {
                final boolean[] newArray = new boolean[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill; primitives need no cast.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setBooleanArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addBooleanArrayField(boolean)
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        // Null field starts a one-element array.
        if (this._booleanArrayField == null) 
        {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append, so arrays handed out earlier stay unchanged.
            vArray = new boolean[this._booleanArrayField.length + 1];
            System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanArrayField()
     */
    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() 
    {
        // Returns the stored array itself; Jackson omits it when null or empty.
        return _booleanArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanArrayFieldEmptyIfNull()
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() 
    {
        // Reads the field directly and substitutes the shared empty constant for null.
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getBooleanArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearBooleanArrayField()
     */
    @Override
    public final void clearBooleanArrayField() 
    {
        // Nulls the array and clears bit 262144L.
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~(262144L);
    }

    /**
     * Returns field id for 'byteArrayField'
     */
    public final static int getByteArrayFieldFieldId() 
    {
        return 12;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setByteArrayField(byte[])
     */
    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _byteArrayField = (byte[])val;
        // Bit 524288L (bit 19) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 524288L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(524288L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setByteArrayFieldFrom(com.prilavia.lang.XByteIterator)
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setByteArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_BYTE_ARRAY and keeps the field set.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        // Only XByteArrayIterator takes the no-copy path.
        if (val instanceof XByteArrayIterator)
        {
            final XByteArrayIterator arrayIt = (XByteArrayIterator)val;
            vArray = (byte[])arrayIt.array();
            // Copies a partial window into an exactly sized array.
            if (vArray.length != arrayIt.length()) 
            {
                final byte[] newArray = new byte[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setByteArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addByteArrayField(byte)
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        // Null field starts a one-element array.
        if (this._byteArrayField == null) 
        {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new byte[this._byteArrayField.length + 1];
            System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteArrayField()
     */
    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() 
    {
        // Returns the stored array itself.
        return _byteArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteArrayFieldEmptyIfNull()
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getByteArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() 
    {
        // Fresh iterator over the array or the empty constant.
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearByteArrayField()
     */
    @Override
    public final void clearByteArrayField() 
    {
        // Nulls the array and clears bit 524288L.
        _byteArrayField = null;
        _fieldBitmask[0] &= ~(524288L);
    }

    /**
     * Returns field id for 'charArrayField'
     */
    public final static int getCharArrayFieldFieldId() 
    {
        return 30;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharArrayField(char[])
     */
    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _charArrayField = (char[])val;
        // Bit 1048576L (bit 20) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 1048576L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(1048576L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCharArrayFieldFrom(com.prilavia.lang.XCharIterator)
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setCharArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_CHAR_ARRAY.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        // Only XCharArrayIterator takes the no-copy path.
        if (val instanceof XCharArrayIterator)
        {
            final XCharArrayIterator arrayIt = (XCharArrayIterator)val;
            vArray = (char[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final char[] newArray = new char[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setCharArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addCharArrayField(char)
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(final char val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        // Null field starts a one-element array.
        if (this._charArrayField == null) 
        {
            vArray = new char[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new char[this._charArrayField.length + 1];
            System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharArrayField()
     */
    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() 
    {
        // Returns the stored array itself.
        return _charArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharArrayFieldEmptyIfNull()
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCharArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCharArrayField()
     */
    @Override
    public final void clearCharArrayField() 
    {
        // Nulls the array and clears bit 1048576L.
        _charArrayField = null;
        _fieldBitmask[0] &= ~(1048576L);
    }

    /**
     * Returns field id for 'shortArrayField'
     */
    public final static int getShortArrayFieldFieldId() 
    {
        return 14;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setShortArrayField(short[])
     */
    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _shortArrayField = (short[])val;
        // Bit 2097152L (bit 21) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 2097152L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(2097152L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setShortArrayFieldFrom(com.prilavia.lang.XShortIterator)
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setShortArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_SHORT_ARRAY.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        // Only XShortArrayIterator takes the no-copy path.
        if (val instanceof XShortArrayIterator)
        {
            final XShortArrayIterator arrayIt = (XShortArrayIterator)val;
            vArray = (short[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final short[] newArray = new short[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setShortArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addShortArrayField(short)
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(final short val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        // Null field starts a one-element array.
        if (this._shortArrayField == null) 
        {
            vArray = new short[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new short[this._shortArrayField.length + 1];
            System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortArrayField()
     */
    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() 
    {
        // Returns the stored array itself.
        return _shortArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortArrayFieldEmptyIfNull()
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getShortArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearShortArrayField()
     */
    @Override
    public final void clearShortArrayField() 
    {
        // Nulls the array and clears bit 2097152L.
        _shortArrayField = null;
        _fieldBitmask[0] &= ~(2097152L);
    }

    /**
     * Returns field id for 'intArrayField'
     */
    public final static int getIntArrayFieldFieldId() 
    {
        return 16;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntArrayField(int[])
     */
    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _intArrayField = (int[])val;
        // Bit 4194304L (bit 22) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 4194304L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(4194304L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setIntArrayFieldFrom(com.prilavia.lang.XIntIterator)
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setIntArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_INT_ARRAY and keeps the field set.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        // Only XIntArrayIterator takes the no-copy path.
        if (val instanceof XIntArrayIterator)
        {
            final XIntArrayIterator arrayIt = (XIntArrayIterator)val;
            vArray = (int[])arrayIt.array();
            // Example: backing array of 5 iterated from offset 1 for 2 elements copies indexes 1
            // and 2 into a new 2-element array.
            if (vArray.length != arrayIt.length()) 
            {
                final int[] newArray = new int[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setIntArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addIntArrayField(int)
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(final int val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        // Null field starts a one-element array, e.g. adding 7 gives [7].
        if (this._intArrayField == null) 
        {
            vArray = new int[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append, e.g. [7] plus 8 becomes a new [7, 8].
            vArray = new int[this._intArrayField.length + 1];
            System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntArrayField()
     */
    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() 
    {
        // Returns the stored array itself.
        return _intArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntArrayFieldEmptyIfNull()
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getIntArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearIntArrayField()
     */
    @Override
    public final void clearIntArrayField() 
    {
        // Nulls the array and clears bit 4194304L.
        _intArrayField = null;
        _fieldBitmask[0] &= ~(4194304L);
    }

    /**
     * Returns field id for 'longArrayField'
     */
    public final static int getLongArrayFieldFieldId() 
    {
        return 18;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setLongArrayField(long[])
     */
    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _longArrayField = (long[])val;
        // Bit 8388608L (bit 23) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 8388608L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(8388608L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setLongArrayFieldFrom(com.prilavia.lang.XLongIterator)
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setLongArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_LONG_ARRAY.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        // Only XLongArrayIterator takes the no-copy path.
        if (val instanceof XLongArrayIterator)
        {
            final XLongArrayIterator arrayIt = (XLongArrayIterator)val;
            vArray = (long[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final long[] newArray = new long[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setLongArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addLongArrayField(long)
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(final long val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        // Null field starts a one-element array.
        if (this._longArrayField == null) 
        {
            vArray = new long[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new long[this._longArrayField.length + 1];
            System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongArrayField()
     */
    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() 
    {
        // Returns the stored array itself.
        return _longArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongArrayFieldEmptyIfNull()
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getLongArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearLongArrayField()
     */
    @Override
    public final void clearLongArrayField() 
    {
        // Nulls the array and clears bit 8388608L.
        _longArrayField = null;
        _fieldBitmask[0] &= ~(8388608L);
    }

    /**
     * Returns field id for 'floatArrayField'
     */
    public final static int getFloatArrayFieldFieldId() 
    {
        return 20;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setFloatArrayField(float[])
     */
    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _floatArrayField = (float[])val;
        // Bit 16777216L (bit 24) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 16777216L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(16777216L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator)
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setFloatArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        // Only XFloatArrayIterator takes the no-copy path.
        if (val instanceof XFloatArrayIterator)
        {
            final XFloatArrayIterator arrayIt = (XFloatArrayIterator)val;
            vArray = (float[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final float[] newArray = new float[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setFloatArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addFloatArrayField(float)
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        // Null field starts a one-element array.
        if (this._floatArrayField == null) 
        {
            vArray = new float[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new float[this._floatArrayField.length + 1];
            System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatArrayField()
     */
    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() 
    {
        // Returns the stored array itself.
        return _floatArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatArrayFieldEmptyIfNull()
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getFloatArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearFloatArrayField()
     */
    @Override
    public final void clearFloatArrayField() 
    {
        // Nulls the array and clears bit 16777216L.
        _floatArrayField = null;
        _fieldBitmask[0] &= ~(16777216L);
    }

    /**
     * Returns field id for 'doubleArrayField'
     */
    public final static int getDoubleArrayFieldFieldId() 
    {
        return 22;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDoubleArrayField(double[])
     */
    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _doubleArrayField = (double[])val;
        // Bit 33554432L (bit 25) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 33554432L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(33554432L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator)
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setDoubleArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        // Only XDoubleArrayIterator takes the no-copy path.
        if (val instanceof XDoubleArrayIterator)
        {
            final XDoubleArrayIterator arrayIt = (XDoubleArrayIterator)val;
            vArray = (double[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final double[] newArray = new double[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setDoubleArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addDoubleArrayField(double)
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        // Null field starts a one-element array.
        if (this._doubleArrayField == null) 
        {
            vArray = new double[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new double[this._doubleArrayField.length + 1];
            System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleArrayField()
     */
    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() 
    {
        // Returns the stored array itself.
        return _doubleArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleArrayFieldEmptyIfNull()
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDoubleArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearDoubleArrayField()
     */
    @Override
    public final void clearDoubleArrayField() 
    {
        // Nulls the array and clears bit 33554432L.
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~(33554432L);
    }

    /**
     * Returns field id for 'stringField'
     */
    public final static int getStringFieldFieldId() 
    {
        return 23;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringField(java.lang.String)
     */
    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(String val)
    {
        // Read-only guard; every other String entry point funnels into this setter, so they all
        // share it.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        _stringField = (String)val;
        // An empty string is non-null and sets bit 67108864L (bit 26); only null clears it.
        if (val != null)
        {
            _fieldBitmask[0] |= 67108864L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(67108864L);
        }
    }

    // Chaining form for a plain String.
    @JsonIgnore
    public final Child2WithFieldRefs stringField(String val)
    {
        setStringField(val);
        return this;
    }

    // Chaining form for an XString, routed through setStringFieldFrom so a null XString unsets the
    // field.
    @JsonIgnore
    public final Child2WithFieldRefs stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringField()
     */
    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() 
    {
        // Null exactly when unset; Jackson omits the key then.
        return _stringField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#lendStringField(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        // A null, uninitialized or null-valued XString unsets the field instead of storing
        // anything.
        if (val == null || !val.isInitialized() || val.isNull()) 
        {
            setStringField((String)null);
        }
        else 
        {
            // Only immutable XStrings are accepted; a mutable one throws IllegalArgumentException,
            // and that check runs before the setter's readOnly check.
            if (!val.isImmutable()) 
            {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
            return;
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringFieldFrom(long)
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text of the number, e.g. 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldTo(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Returns null for a null field; otherwise the factory builds a new XString from the
        // String.
        final String val = getStringField();
        if (val != null) 
        {
            return (T)factory.create(val, false);
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringFieldFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        // A null XString passes null on, which unsets the field.
        setStringField(val != null ? val.getValue() : null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Writes the current value, possibly null, into val; val itself must not be null since
        // setValue is called on it directly.
        val.setValue(getStringField());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Hands the current String, null included, to XString.create.
        return XString.create(getStringField());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        // Throws for an unset field rather than returning null.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldToOrThrow(com.prilavia.lang.XString.Factory)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        // Bit check first, then the factory conversion.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldToOrThrow(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        // Leaves val untouched when the field is unset, because the throw comes before any write.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldUnsafeOrThrow()
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        // Throws before any XString is created.
        if (!hasStringField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringField(java.lang.String)
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // Example: unset field with default "n/a" returns "n/a".
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldTo(com.prilavia.lang.XString.Factory, T)
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // The default is returned as given, without going through the factory.
        if (!hasStringField()) 
        {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldTo(com.prilavia.lang.XString, com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // A set field is copied into val; otherwise the default XString is passed to val.setValue.
        if (hasStringField()) 
        {
            getStringFieldTo(val);
        }
        else 
        {
            val.setValue(defaultIfNotSet);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringFieldUnsafe(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // Returns defaultIfNotSet itself when unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearStringField()
     */
    @Override
    public final void clearStringField() 
    {
        // Nulls the string and clears bit 67108864L.
        _stringField = null;
        _fieldBitmask[0] &= ~(67108864L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasStringField()
     */
    @Override
    public final boolean hasStringField() 
    {
        // Example: bitmask 67108864 & 67108864L = 67108864L gives true.
        return (_fieldBitmask[0] & 67108864L) == 67108864L;
    }

    /**
     * Returns field id for 'stringArrayField'
     */
    public final static int getStringArrayFieldFieldId() 
    {
        return 24;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringArrayField(java.lang.String[])
     */
    @Override
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _stringArrayField = (String[])val;
        // Bit 134217728L (bit 27) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 134217728L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(134217728L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setStringArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setStringArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        java.lang.String[] vArray;
        // Only XStringArrayIterator takes the no-copy path; other String iterators go through the
        // counting path.
        if (val instanceof XStringArrayIterator)
        {
            final XStringArrayIterator arrayIt = (XStringArrayIterator)(Object)val;
            vArray = (String[])arrayIt.array();
            // Partial windows are copied into an exactly sized array.
            if (vArray.length != arrayIt.length()) 
            {
                final java.lang.String[] newArray = new String[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (String)val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setStringArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addStringArrayField(java.lang.String)
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(final String val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String[] vArray;
        // Null field starts a one-element array; a null val is stored as a null element.
        if (this._stringArrayField == null) 
        {
            vArray = new String[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new String[this._stringArrayField.length + 1];
            System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringArrayField()
     */
    @Override
    @JsonProperty(value = "stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() 
    {
        // Returns the stored array itself.
        return _stringArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringArrayFieldEmptyIfNull()
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getStringArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearStringArrayField()
     */
    @Override
    public final void clearStringArrayField() 
    {
        // Nulls the array and clears bit 134217728L.
        _stringArrayField = null;
        _fieldBitmask[0] &= ~(134217728L);
    }

    /**
     * Returns field id for 'dateArrayField'
     */
    public final static int getDateArrayFieldFieldId() 
    {
        return 28;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDateArrayField(java.util.Date[])
     */
    @Override
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference; the Date elements remain mutable through other holders.
        _dateArrayField = (Date[])val;
        // Bit 268435456L (bit 28) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 268435456L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(268435456L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setDateArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setDateArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date[] vArray;
        // Only XDateArrayIterator takes the no-copy path.
        if (val instanceof XDateArrayIterator)
        {
            final XDateArrayIterator arrayIt = (XDateArrayIterator)val;
            vArray = (Date[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final java.util.Date[] newArray = new Date[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (Date)val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setDateArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addDateArrayField(java.util.Date)
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(final Date val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date[] vArray;
        // Null field starts a one-element array.
        if (this._dateArrayField == null) 
        {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append; the Date objects themselves are shared, not copied.
            vArray = new Date[this._dateArrayField.length + 1];
            System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateArrayField()
     */
    @Override
    @JsonProperty(value = "dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() 
    {
        // Returns the stored array itself.
        return _dateArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateArrayFieldEmptyIfNull()
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getDateArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearDateArrayField()
     */
    @Override
    public final void clearDateArrayField() 
    {
        // Nulls the array and clears bit 268435456L.
        _dateArrayField = null;
        _fieldBitmask[0] &= ~(268435456L);
    }

    /**
     * Returns field id for 'currencyArrayField'
     */
    public final static int getCurrencyArrayFieldFieldId() 
    {
        return 32;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCurrencyArrayField(java.util.Currency[])
     */
    @Override
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        // Read-only guard.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stored by reference.
        _currencyArrayField = (Currency[])val;
        // Bit 536870912L (bit 29) follows whether the array is non-null.
        if (val != null)
        {
            _fieldBitmask[0] |= 536870912L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(536870912L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        // Guard before touching the iterator.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Null iterator unsets.
        if (val == null) 
        {
            setCurrencyArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency[] vArray;
        // The generic XArrayIterator serves as the fast path here, since Currency has no dedicated
        // iterator type.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Currency> arrayIt = (XArrayIterator<Currency>)val;
            vArray = (Currency[])arrayIt.array();
            // Partial windows are copied.
            if (vArray.length != arrayIt.length()) 
            {
                final java.util.Currency[] newArray = new Currency[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (Currency)val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and guard.
        setCurrencyArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addCurrencyArrayField(java.util.Currency)
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency val)
    {
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        java.util.Currency[] vArray;
        // Null field starts a one-element array.
        if (this._currencyArrayField == null) 
        {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append.
            vArray = new Currency[this._currencyArrayField.length + 1];
            System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyArrayField()
     */
    @Override
    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() 
    {
        // Returns the stored array itself.
        return _currencyArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyArrayFieldEmptyIfNull()
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() 
    {
        // Shared empty constant substitutes for null.
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getCurrencyArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearCurrencyArrayField()
     */
    @Override
    public final void clearCurrencyArrayField() 
    {
        // Nulls the array and clears bit 536870912L.
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~(536870912L);
    }

    /**
     * Returns field id for 'childField'
     */
    public final static int getChildFieldFieldId() 
    {
        return 35;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setChildField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonProperty(value = "child3Field")
    public final void setChildField(Child3 val)
    {
        // Read-only guard on this message only; the child's own flag is left alone.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // Stores the Child3 reference itself, so this message and the caller share one child
        // object.
        _childField = (Child3)val;
        // Bit 1073741824L (bit 30) follows whether a child is held.
        if (val != null)
        {
            _fieldBitmask[0] |= 1073741824L;;
        }
        else 
        {
            _fieldBitmask[0] &= ~(1073741824L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#lendChildField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    public final void lendChildField(Child3 val)
    {
        // Same as setChildField: the reference is stored without copying.
        setChildField(val);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs childField(Child3 val)
    {
        setChildField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildField()
     */
    @Override
    @JsonProperty(value = "child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() 
    {
        // Returns the shared child reference; writes through it change this message's child.
        return _childField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildFieldTo(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child3 to)
    {
        // With a child present, its content is copied into to; otherwise to is emptied, so it
        // always ends mirroring this field.
        if (hasChildField()) 
        {
            getChildField().copyInto(to);
        }
        else 
        {
            to.clearContent();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#takeChildField()
     */
    @Override
    public final Child3 takeChildField()
    {
        // Returns the same reference as getChildField; the field stays set afterwards.
        return getChildField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow()
    {
        // Throws rather than return null for an unset child.
        if (!hasChildField()) 
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child3 val)
    {
        // Throws before to is touched, so it keeps its old content on failure.
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#takeChildFieldOrThrow()
     */
    @Override
    @JsonIgnore
    public final Child3 takeChildFieldOrThrow()
    {
        // Throws for an unset child; otherwise the same reference is returned and the field stays
        // set.
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet)
    {
        // Example: unset field with default d returns d itself.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#takeChildField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet)
    {
        // Returns the default for an unset child, otherwise the held reference.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearChildField()
     */
    @Override
    public final void clearChildField() 
    {
        // Drops only the reference; unlike clearContent, the child object itself is left as it
        // was.
        _childField = null;
        _fieldBitmask[0] &= ~(1073741824L);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#hasChildField()
     */
    @Override
    public final boolean hasChildField() 
    {
        // Example: bitmask 1073741824 & 1073741824L = 1073741824L gives true.
        return (_fieldBitmask[0] & 1073741824L) == 1073741824L;
    }

    /**
     * Returns field id for 'childArrayField'
     */
    public final static int getChildArrayFieldFieldId() 
    {
        return 36;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child3[])
     */
    @Override
    @JsonProperty(value = "child3ArrayField")
    public final void setChildArrayField(Child3[] val)
    {
        // Read-only guard; every child-array entry point ends here, so all of them respect it.
        if (readOnly) 
        {
            throw new IllegalStateException("node is read only");
        }
        // The array and its Child3 elements are stored by reference.
        _childArrayField = (Child3[])val;
        if (val != null)
        {
            // 2147483648L is 2^31, the highest bit this class uses, and it needs the long suffix
            // because it exceeds Integer.MAX_VALUE.
            _fieldBitmask[0] |= 2147483648L;;
        }
        else 
        {
            // ~(2147483648L) clears bit 31 only.
            _fieldBitmask[0] &= ~(2147483648L);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#setChildArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child3> val)
    {
        // There is no guard of its own, so on a read-only instance the iterator is rewound and
        // read before setChildArrayField throws.
        if (val == null) 
        {
            setChildArrayField(null);
            return;
        }
        // Rewind before reading.
        val.toFirst();
        if (!val.hasNext()) 
        {
            // Empty input stores a new zero-length array, keeping the field set.
            setChildArrayField(new Child3[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.json.Child3[] vArray;
        // Array-backed iterators reuse their array when lengths match.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Child3> arrayIt = (XArrayIterator<Child3>)val;
            vArray = (Child3[])arrayIt.array();
            // Partial windows are copied into an exactly sized array.
            if (vArray.length != arrayIt.length()) 
            {
                final com.prilavia.adm.test.unit.deprecation.json.Child3[] newArray = new Child3[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), newArray, 0, arrayIt.length());
                vArray = newArray;
            }
        }
        else 
        {
            // Count, then rewind and fill.
            int len = 0;
            while (val.hasNext()) 
            {
                val.next();
                len++;
            }
            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; i++) 
            {
                vArray[i] = (Child3)val.next();
            }
            // Rewind for the caller.
            val.toFirst();
        }
        // The setter applies the bit and the readOnly rule.
        setChildArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#addChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(final Child3 val)
    {
        // No guard of its own; the setter at the end throws on a read-only instance after the new
        // array is built.
        com.prilavia.adm.test.unit.deprecation.json.Child3[] vArray;
        // Null field starts a one-element array; a null child is stored as a null element.
        if (this._childArrayField == null) 
        {
            vArray = new Child3[1];
            vArray[0] = val;
        }
        else 
        {
            // Copy-on-append; element references are carried over, not cloned.
            vArray = new Child3[this._childArrayField.length + 1];
            System.arraycopy(this._childArrayField, 0, vArray, 0, this._childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#lendChildArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child3> val)
    {
        // Same behaviour as setChildArrayFieldFrom, references stored as given.
        setChildArrayFieldFrom(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child3)
     */
    @Override
    @JsonProperty(value = "child3ArrayField")
    public final void lendChildArrayField(Child3 val)
    {
        // Appends one child via addChildArrayField; this method also carries the child3ArrayField
        // JSON name.
        addChildArrayField(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child3[])
     */
    @Override
    public final void lendChildArrayField(Child3[] val)
    {
        // Stores the given array by reference, as setChildArrayField does.
        setChildArrayField(val);
    }

    // Chaining form returning this.
    @JsonIgnore
    public final Child2WithFieldRefs childArrayField(Child3[] val)
    {
        setChildArrayField(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildArrayField()
     */
    @Override
    @JsonProperty(value = "child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() 
    {
        // Returns the stored array itself; Jackson omits it when null or empty.
        return _childArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildArrayFieldEmptyIfNull()
     */
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull()
    {
        Child3[] val = getChildArrayField();
        // A new zero-length array is allocated on each call when the field is null, rather than
        // reusing a shared constant.
        return val != null ? val : new Child3[0];
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getChildArrayFieldIterator()
     */
    @Override
    @JsonIgnore
    public final XIterator<Child3> getChildArrayFieldIterator() 
    {
        // Fresh iterator, never over null.
        return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#takeChildArrayField()
     */
    @Override
    public final Child3[] takeChildArrayField()
    {
        // Returns the stored array reference; the field stays set.
        return getChildArrayField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clearChildArrayField()
     */
    @Override
    public final void clearChildArrayField() 
    {
        // Drops the array reference and clears bit 31; the elements themselves are not touched.
        _childArrayField = null;
        _fieldBitmask[0] &= ~(2147483648L);
    }

    /*
     * ====================================
     * Serialization
     * ====================================
     */

    public final byte[] serializeToByteArray()
    {
        // Writes the whole object as JSON through Factory.mapper into an in-memory stream; which
        // keys appear follows the @JsonProperty and @JsonInclude marks, so e.g. a null stringField
        // is left out.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try 
        {
            Factory.mapper.writeValue(baos, this);
        } 
        catch (final Exception e) 
        {
            // Unchecked failures keep their type; checked ones are wrapped.
            if (e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
        // Returns the stream's bytes as a new array.
        return baos.toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        // Wraps the fresh JSON bytes without copying; the buffer starts at position 0 with its
        // limit at the byte count.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked()
    {
        // Always false, since the content lives in Java fields rather than a backing buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Performs a full serialization just to measure it, so pairing this with serializeToNative
        // serializes twice, and the two lengths agree only if nothing changes between the calls.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(long address, int addressOffset)
    {
        // Serializes, stages the bytes in an IOBuffer, then copies them to native memory at
        // address plus addressOffset; the caller must provide at least as many bytes there as
        // getSerializeToNativeLength reports.
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed after the copy; the return value is the number of bytes
        // written.
        buf.dispose();
        return bytes.length;
    }

    public final Child2WithFieldRefs deserializeFromByteArray(byte[] array)
    {
        try 
        {
            // Decoding comes before clearContent, so a decode failure leaves current content
            // untouched, while a parse failure happens after the clear and may leave the instance
            // partly filled.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first makes fields absent from the JSON end up unset instead of keeping old
            // values; the clear ignores readOnly, but the setters Jackson calls afterwards do not.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } 
        catch (final Exception e) 
        {
            // Every exception, checked or not, is wrapped in a new RuntimeException here, unlike
            // the create methods, which rethrow unchecked ones as is.
            throw new RuntimeException(e);
        }
    }

    public final Child2WithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark here and reset in the finally block return the buffer to its entry position,
        // whether parsing succeeds or fails.
        buffer.mark();
        try 
        {
            // Takes the buffer's remaining bytes from its current position and decodes them as
            // UTF-8 JSON text.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            // Clearing before the update keeps keys missing from the JSON from retaining earlier
            // values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } 
        catch (final Exception e) 
        {
            // All exceptions are wrapped, as in deserializeFromByteArray.
            throw new RuntimeException(e);
        }
        finally 
        {
            // Runs even on failure, so the caller always gets the buffer back at its marked
            // position.
            buffer.reset();
        }
    }

    public final Child2WithFieldRefs deserializeFromNative(long address, int addressOffset, int length)
    {
        // Copies length bytes from native memory at address plus addressOffset into a new
        // IOBuffer, then parses them through deserializeFromByteBuffer.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        // releaseBuffer is called, then dispose, once parsing has finished with the taken buffer.
        buf.releaseBuffer().dispose();
        return this;
    }

    /*
     * ======================================
     * Reference Counting
     * ======================================
     */

    public final boolean isReferenceCounted()
    {
        // Not reference counted: acquire hands back the same instance, getOwnerCount reports
        // Integer.MAX_VALUE and dispose does nothing, so instances are reclaimed only by garbage
        // collection.
        return false;
    }

    public final Child2WithFieldRefs acquire()
    {
        // Returns this unchanged; no owner count is kept.
        return this;
    }

    public final int getOwnerCount()
    {
        // A constant maximum rather than a real count.
        return Integer.MAX_VALUE;
    }

    // Empty body: there is nothing to release.
    public final void dispose()
    {
    }

    /*
     * ================
     * Clone Interface
     * ================
     */

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#clone()
     */
    @Override
    public final Object clone() 
    {
        // Starts from a fresh writable instance, so readOnly is not copied and cloning a frozen
        // message gives a writable one; scalars are copied only when set, because the fresh
        // instance already has every bit clear.
        final Child2WithFieldRefs clonee = create();
        if (this.hasEnumField()) 
        {
            clonee.setEnumField(this.getEnumField());
        }
        if (this.hasIntEnumField()) 
        {
            clonee.setIntEnumField(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) 
        {
            clonee.setCharEnumField(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) 
        {
            clonee.setStringEnumField(this.getStringEnumField());
        }
        if (this.hasBooleanField()) 
        {
            clonee.setBooleanField(this.getBooleanField());
        }
        if (this.hasByteField()) 
        {
            clonee.setByteField(this.getByteField());
        }
        if (this.hasCharField()) 
        {
            clonee.setCharField(this.getCharField());
        }
        if (this.hasShortField()) 
        {
            clonee.setShortField(this.getShortField());
        }
        if (this.hasIntField()) 
        {
            clonee.setIntField(this.getIntField());
        }
        if (this.hasLongField()) 
        {
            clonee.setLongField(this.getLongField());
        }
        if (this.hasFloatField()) 
        {
            clonee.setFloatField(this.getFloatField());
        }
        if (this.hasDoubleField()) 
        {
            clonee.setDoubleField(this.getDoubleField());
        }
        if (this.hasDateField()) 
        {
            // The same Date object ends up in both messages; Date is mutable, so changing it
            // through either changes both.
            clonee.setDateField(this.getDateField());
        }
        if (this.hasCurrencyField()) 
        {
            clonee.setCurrencyField(this.getCurrencyField());
        }
        // Enum arrays are copied into new arrays of the same length with the element references
        // shared; a null array stays null with its bit clear.
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if (cloner_enumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) 
            {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else 
        {
            clonee.setEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) 
            {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else 
        {
            clonee.setIntEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) 
            {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else 
        {
            clonee.setCharEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) 
            {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else 
        {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays are duplicated with clone(), so the two messages no longer share array
        // storage.
        final boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if (cloner_booleanArrayField != null) 
        {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else 
        {
            // clear is used rather than set(null) for primitive arrays; either way the field is
            // null with its bit off.
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = getByteArrayField();
        if (cloner_byteArrayField != null) 
        {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else 
        {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = getCharArrayField();
        if (cloner_charArrayField != null) 
        {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else 
        {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = getShortArrayField();
        if (cloner_shortArrayField != null) 
        {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else 
        {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = getIntArrayField();
        if (cloner_intArrayField != null) 
        {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else 
        {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = getLongArrayField();
        if (cloner_longArrayField != null) 
        {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else 
        {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = getFloatArrayField();
        if (cloner_floatArrayField != null) 
        {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else 
        {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = getDoubleArrayField();
        if (cloner_doubleArrayField != null) 
        {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else 
        {
            clonee.clearDoubleArrayField();
        }
        // Copied only when set; String is immutable, so sharing the reference is enough.
        if (this.hasStringField()) 
        {
            clonee.setStringField(this.getStringField());
        }
        // String, Date and Currency arrays are cloned shallowly: the arrays are new, but the
        // element objects, including mutable Dates, are shared.
        final java.lang.String[] cloner_stringArrayField = getStringArrayField();
        if (cloner_stringArrayField != null) 
        {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else 
        {
            clonee.clearStringArrayField();
        }
        final java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if (cloner_dateArrayField != null) 
        {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else 
        {
            clonee.clearDateArrayField();
        }
        final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if (cloner_currencyArrayField != null) 
        {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else 
        {
            clonee.clearCurrencyArrayField();
        }
        // The clone gets its own Child3.clone() result rather than the original child reference.
        final com.prilavia.adm.test.unit.deprecation.json.Child3 cloner_childField = getChildField();
        if (cloner_childField != null) 
        {
            clonee.setChildField((Child3)cloner_childField.clone());
        }
        else 
        {
            clonee.setChildField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.Child3[] cloner_childArrayField = getChildArrayField();
        if (cloner_childArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) 
            {
                // Every non-null element of the child array is cloned as well; null elements stay
                // null.
                clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null;
            }
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else 
        {
            clonee.setChildArrayField(null);
        }
        // The result has the same bits set as this message, since each field went through its
        // setter.
        return clonee;
    }

    public final com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs copy() 
    {
        // Builds a writable instance and fills it with copyInto, so the result matches clone in
        // content and is never read-only.
        final com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs copy = Child2WithFieldRefs.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(final com.prilavia.adm.test.unit.deprecation.json.Child2WithFieldRefs copy) 
    {
        // The target's readOnly flag is checked once up front, so a frozen target fails before any
        // field is touched.
        if (copy.readOnly) 
        {
            throw new IllegalStateException("copy target is read only");
        }
        // Each scalar is set when the source has it and cleared otherwise, so stale values in a
        // reused target do not survive.
        if (this.hasEnumField()) 
        {
            copy.setEnumField(this.getEnumField());
        }
        else 
        {
            copy.clearEnumField();
        }
        if (this.hasIntEnumField()) 
        {
            copy.setIntEnumField(this.getIntEnumField());
        }
        else 
        {
            copy.clearIntEnumField();
        }
        if (this.hasCharEnumField()) 
        {
            copy.setCharEnumField(this.getCharEnumField());
        }
        else 
        {
            copy.clearCharEnumField();
        }
        if (this.hasStringEnumField()) 
        {
            copy.setStringEnumField(this.getStringEnumField());
        }
        else 
        {
            copy.clearStringEnumField();
        }
        if (this.hasBooleanField()) 
        {
            copy.setBooleanField(this.getBooleanField());
        }
        else 
        {
            copy.clearBooleanField();
        }
        if (this.hasByteField()) 
        {
            copy.setByteField(this.getByteField());
        }
        else 
        {
            copy.clearByteField();
        }
        if (this.hasCharField()) 
        {
            copy.setCharField(this.getCharField());
        }
        else 
        {
            copy.clearCharField();
        }
        if (this.hasShortField()) 
        {
            copy.setShortField(this.getShortField());
        }
        else 
        {
            copy.clearShortField();
        }
        // Example: target intField 9 with source intField unset leaves the target unset; source
        // intField 4 makes the target 4.
        if (this.hasIntField()) 
        {
            copy.setIntField(this.getIntField());
        }
        else 
        {
            copy.clearIntField();
        }
        if (this.hasLongField()) 
        {
            copy.setLongField(this.getLongField());
        }
        else 
        {
            copy.clearLongField();
        }
        if (this.hasFloatField()) 
        {
            copy.setFloatField(this.getFloatField());
        }
        else 
        {
            copy.clearFloatField();
        }
        if (this.hasDoubleField()) 
        {
            copy.setDoubleField(this.getDoubleField());
        }
        else 
        {
            copy.clearDoubleField();
        }
        if (this.hasDateField()) 
        {
            // The target receives the same Date object, so the two share it.
            copy.setDateField(this.getDateField());
        }
        else 
        {
            copy.clearDateField();
        }
        if (this.hasCurrencyField()) 
        {
            copy.setCurrencyField(this.getCurrencyField());
        }
        else 
        {
            copy.clearCurrencyField();
        }
        // Enum arrays become new arrays in the target, elements shared; a null source array unsets
        // the target field.
        final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) 
            {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else 
        {
            copy.setEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if (copier_intEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for (int i = 0; i < copier_intEnumArrayField.length; i++) 
            {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        }
        else 
        {
            copy.setIntEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if (copier_charEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for (int i = 0; i < copier_charEnumArrayField.length; i++) 
            {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        }
        else 
        {
            copy.setCharEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for (int i = 0; i < copier_stringEnumArrayField.length; i++) 
            {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        }
        else 
        {
            copy.setStringEnumArrayField(null);
        }
        // Primitive arrays are cloned into the target; a null source clears the target field and
        // bit.
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) 
        {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else 
        {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) 
        {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else 
        {
            copy.clearByteArrayField();
        }
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) 
        {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else 
        {
            copy.clearCharArrayField();
        }
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) 
        {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else 
        {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) 
        {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else 
        {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) 
        {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else 
        {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) 
        {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else 
        {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) 
        {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else 
        {
            copy.clearDoubleArrayField();
        }
        // The String reference is shared, String being immutable.
        if (this.hasStringField()) 
        {
            copy.setStringField(this.getStringField());
        }
        else 
        {
            copy.clearStringField();
        }
        // String, Date and Currency arrays are cloned shallowly into the target.
        final java.lang.String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) 
        {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else 
        {
            copy.clearStringArrayField();
        }
        final java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) 
        {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else 
        {
            copy.clearDateArrayField();
        }
        final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) 
        {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else 
        {
            copy.clearCurrencyArrayField();
        }
        // The target gets a Child3.clone() of the child, not the source's reference; a null child
        // unsets the target field.
        final com.prilavia.adm.test.unit.deprecation.json.Child3 copier_childField = getChildField();
        if (copier_childField != null) 
        {
            copy.setChildField((Child3)copier_childField.clone());
        }
        else 
        {
            copy.setChildField(null);
        }
        final com.prilavia.adm.test.unit.deprecation.json.Child3[] copier_childArrayField = getChildArrayField();
        // Each non-null element is cloned into a new array for the target; a null source array
        // unsets the target field.
        if (copier_childArrayField != null) 
        {
            final com.prilavia.adm.test.unit.deprecation.json.Child3[] copy_childArrayField = new Child3[copier_childArrayField.length];
            for (int i = 0; i < copier_childArrayField.length; i++) 
            {
                // Each non-null child array element is cloned for the target; null elements stay
                // null.
                copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child3)copier_childArrayField[i].clone() : null;
            }
            copy.setChildArrayField(copy_childArrayField);
        }
        else 
        {
            copy.setChildArrayField(null);
        }
    }

    /*
     * ================
     * Valid Interface
     * ================
     */

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#isValid()
     */
    @Override
    public final boolean isValid() 
    {
        // Only the child field is consulted; child array elements and this message's own fields
        // are not validated here, so an unset child counts as valid.
        if (this.hasChildField() && !this.getChildField().isValid()) 
        {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#getValidationErrors(java.util.List, java.lang.String)
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) 
    {
        if (results == null) 
        {
            // A null results list is rejected with IllegalStateException before any checking.
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (this.hasChildField() && !this.getChildField().isValid()) 
        {
            // The child records its errors under a path prefix: a null errorPrefix gives
            // "childField.", and "order." gives "order.childField.".
            this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + ("childField."));
        }
    }

    /*
     * ==============================
     * String Representation Interface
     * ==============================
     */

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.json.IChild2WithFieldRefs#toString()
     */
    @Override
    public final String toString() 
    {
        // A new SimpleDateFormat is made on each call in GMT with pattern yyyyMMdd-HH:mm:ss.SSS,
        // e.g. the epoch prints as 19700101-00:00:00.000; being local, it is never shared between
        // threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries written so far; c++ == 0 is true only for the first entry, which
        // therefore gets no leading comma.
        int c = 0;
        // Scalar, string and child fields appear only when their bit is set.
        if (this.hasEnumField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasIntEnumField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }
        if (this.hasCharEnumField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }
        if (this.hasStringEnumField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }
        if (this.hasBooleanField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasCharField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasShortField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCurrencyField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        // Array fields are always printed, as "null" when absent via Arrays.toString; e.g. an
        // empty message prints "{EnumArrayField=null,IntEnumArrayField=null,...}" and one with
        // only intField 5 starts "{IntField=5,EnumArrayField=null".
        builder.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) 
        {
            builder.append(c++ == 0 ? "" : ",").append("StringField=").append(this.getStringField());
        }
        builder.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        if (this.hasChildField()) 
        {
            // The child is rendered through its own toString.
            builder.append(c++ == 0 ? "" : ",").append("ChildField=").append(this.getChildField());
        }
        // Each element is rendered through its own toString, with "null" for null elements or a
        // null array.
        builder.append(c++ == 0 ? "" : ",").append("ChildArrayField=").append(Arrays.toString(this.getChildArrayField()));
        // The closing brace follows the last entry with no trailing comma.
        builder.append("}");
        return builder.toString();
    }

}
