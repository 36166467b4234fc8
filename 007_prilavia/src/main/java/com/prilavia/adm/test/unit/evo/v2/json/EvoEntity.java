/*
 * Holds seven optional fields (two ints, one enumeration value, an enumeration array, a byte array
 * and two strings) and converts them to and from JSON text through the shared Jackson mapper in
 * Factory. A one-word bitmask records which fields are set, and the setters, clear methods and has
 * checks each read or write one bit of it. Static factories and the deserialize methods turn UTF-8
 * JSON into an instance by letting the mapper call the annotated setters. The serialize methods
 * write it back as bytes, a buffer or native memory. After setAsReadOnly the setters throw, and
 * copy, copyInto and clone rebuild field state through those same setters.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;

/**
 * The property order annotation fixes the order of the listed names in written JSON, from IntField
 * through fieldC; properties not listed there, such as the bitmask, follow them.
 */
@AdmGenerated(
        encoding = "Json",
        compatLevel = "4.0.0",
        admVersion = "nvx-rumi-adm v4.0 (build 215)",
        date = "12/11/20 4:05 AM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid=-100, typeId = 200 )
@JsonPropertyOrder({ "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField", "fieldA", "fieldB", "fieldC" })
public final class EvoEntity implements IEvoEntity {
	// Shared zero-length array, so callers needing an empty result need not allocate one.
	public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

	// One bit per field, in declaration order: IntField 0x01, CharEnumField 0x02, NewIntField
	// 0x04, CharEnumArrayField 0x08, fieldA 0x10, fieldB 0x20, fieldC 0x40. For example, setting
	// IntField and fieldB gives 0x21. The has methods trust only this mask, never whether a value
	// is null or zero, and the mask is carried in the JSON under _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Only ever set to true here, by setAsReadOnly; the setters, set-from, add and lend methods
    // check it before writing.
    private boolean readOnly;

    // Primitive fields hold 0 when unset, so only their mask bit tells a stored 0 apart from an
    // absent value.
    private int _intField;
    private CharEnumeration _charEnumField;
    private int _newIntField;
    // Reference fields hold null when unset; their setters keep the mask bit in step with null.
    private CharEnumeration[] _charEnumArrayField;
    private byte[] _fieldA;
    private String _fieldB;
    private String _fieldC;

    public EvoEntity() {}

    // A null json leaves every field unset. Otherwise the mapper fills this instance in place by
    // calling the annotated setters for each property present, so fields absent from the JSON stay
    // unset.
    EvoEntity(String json) throws Exception {
        if (json != null) Factory.mapper.reader().withValueToUpdate(this).readValue(json);
    }

    // Marked as the creator Jackson uses when it must build an instance itself rather than update
    // an existing one.
    @JsonCreator
    public static EvoEntity create() {
        return new EvoEntity();
    }

    // Runtime exceptions from parsing pass through unchanged. Checked ones, such as Jackson's I/O
    // errors, are wrapped in RuntimeException, so the method declares none.
    public static EvoEntity createFromJson(String json) {
        try {
            return new EvoEntity(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Decodes the buffer's remaining bytes as UTF-8 before parsing. ByteString.copyFrom reads them
    // with a relative get, so the buffer's position ends at its limit, unlike
    // deserializeFromByteBuffer, which restores it.
    public static EvoEntity createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        try {
            return new EvoEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Malformed UTF-8 sequences are replaced during toStringUtf8 rather than rejected, so bad
    // bytes surface as a JSON parse error or as odd characters, not as a decoding error.
    public static EvoEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new EvoEntity(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static EvoEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

   	// Resets every field to null or 0 and drops all seven bits, leaving _fieldBitmask[0] at 0. The
   	// deserialize methods call it first so that properties missing from the new JSON do not
   	// survive from earlier content.
   	public final void clearContent() {
   	clearIntField();
   	clearCharEnumField();
   	clearNewIntField();
   	clearCharEnumArrayField();
   	clearFieldA();
   	clearFieldB();
   	clearFieldC();
   	}

    final public void setAsReadOnly() {
        readOnly = true;
    }

    final public boolean getIsReadOnly() {
        return readOnly;
    }
   	// Field ids are fixed numbers kept apart from the mask bits, so a bit must never be derived
   	// from an id.
   	public static final int getIntFieldFieldId() {
     return 1;
    }
   	@Override
   	@JsonProperty("IntField")
   	public final void setIntField(int val) {
    	// A read-only instance rejects the write before anything changes, leaving both value and
    	// mask as they were.
    	if (readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        // Primitive setters always raise the bit, so setIntField(0) makes hasIntField true even
        // though 0 is also the unset value.
        _fieldBitmask[0] |= 0x01L;
   	}
   	@JsonIgnore
   	public final EvoEntity intField(int val) {
     setIntField(val);
     return this;
    }
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Throws instead of returning the 0 that the plain getter would give for an unset field.
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Example: when unset this returns defaultIfNotSet; after setIntField(0) it returns 0 even
        // if the default passed is 7.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Override
    public final void clearIntField() {
        _intField = 0;
        // Clearing the bit, not just zeroing the value, is what makes hasIntField false
        // afterwards.
        _fieldBitmask[0] &= ~0x01L;
    }
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x01L) == 0x01L;
    }
   	public static final int getCharEnumFieldFieldId() {
     return 2;
    }
   	@Override
   	@JsonProperty("CharEnumField")
   	public final void setCharEnumField(CharEnumeration val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumField = val;
        // Null acts as clearing: the bit follows whether val is null, so setCharEnumField(null)
        // has the same effect as clearCharEnumField once the read-only check passes.
        if (val != null) {
        _fieldBitmask[0] |= 0x02L;
        } else {
        _fieldBitmask[0] &= ~0x02L;
        }
   	}
   	@JsonIgnore
   	public final EvoEntity charEnumField(CharEnumeration val) {
     setCharEnumField(val);
     return this;
    }
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _charEnumField;
    }
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Checks the bit rather than null, which agrees here because the setter never stores null
        // with the bit raised.
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        // Example: when unset this returns the given default, even if the default is null.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    @Override
    public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~0x02L;
    }
    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x02L) == 0x02L;
    }
   	// Id 4 pairs with bit 0x04, while CharEnumArrayField has id 3 and bit 0x08; ids and bits are
   	// separate numberings.
   	public static final int getNewIntFieldFieldId() {
     return 4;
    }
   	@Override
   	@JsonProperty("NewIntField")
   	public final void setNewIntField(int val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _newIntField = val;
        // As with IntField, a stored 0 still raises bit 0x04.
        _fieldBitmask[0] |= 0x04L;
   	}
   	@JsonIgnore
   	public final EvoEntity newIntField(int val) {
     setNewIntField(val);
     return this;
    }
    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getNewIntField() {
        return _newIntField;
    }
    @Override
    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if (!hasNewIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getNewIntField();
    }
    @Override
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        // Returns the default only when bit 0x04 is clear, not when the stored value is 0.
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }
    @Override
    public final void clearNewIntField() {
        _newIntField = 0;
        _fieldBitmask[0] &= ~0x04L;
    }
    @Override
    public final boolean hasNewIntField() {
        return (_fieldBitmask[0] & 0x04L) == 0x04L;
    }
   	// Id 3, although this field's mask bit is 0x08.
   	public static final int getCharEnumArrayFieldFieldId() {
     return 3;
    }
   	@Override
   	@JsonProperty("CharEnumArrayField")
   	public final void setCharEnumArrayField(CharEnumeration[] val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // The array is stored as passed, not copied, so the caller and this entity share it; later
        // writes to its elements show through getCharEnumArrayField.
        _charEnumArrayField = val;
        // An empty array still counts as set; only null clears bit 0x08.
        if (val != null) {
        _fieldBitmask[0] |= 0x08L;
        } else {
        _fieldBitmask[0] &= ~0x08L;
        }
   	}
   	@Override
   	@JsonIgnore
   	public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val == null) {
           setCharEnumArrayField(null);
           return;
         }
         // Rewinds first so that elements the caller has already stepped past are still taken.
         val.toFirst();
         if (!val.hasNext()) {
          setCharEnumArrayField(new CharEnumeration[0]);
          return;
         }
         CharEnumeration[] vArray;
         // For an array-backed iterator, the backing array itself is stored when its length equals
         // the iterator's length, and is then shared with the iterator. Otherwise the window is
         // copied: a backing array of 5 with offset 1 and length 3 yields a new 3-element array
         // taken from indexes 1 to 3.
         if (val instanceof com.prilavia.lang.XArrayIterator) {
          final com.prilavia.lang.XArrayIterator<CharEnumeration> a = (com.prilavia.lang.XArrayIterator<CharEnumeration>) val;
          vArray = (CharEnumeration[])a.array();
          if (vArray.length != a.length()) {
           vArray = new CharEnumeration[a.length()];
           System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
          }
         } else {
          // Other iterators are walked twice, once to count and once to fill, because their size
          // is not known up front. The final toFirst leaves the iterator rewound for the caller.
          int len = 0;
          while (val.hasNext()) {
           val.next();
           ++len;
          }
          vArray = new CharEnumeration[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) {
           vArray[i] = val.next();
          }
          val.toFirst();
         }
         setCharEnumArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField( CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final CharEnumeration[] vArray;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length+1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        // Going through the setter raises bit 0x08 and repeats the read-only check.
        setCharEnumArrayField(vArray);

    }
   	@JsonIgnore
   	public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
     setCharEnumArrayField(val);
     return this;
    }
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x08L;
            _charEnumArrayField = null;
            return;
        }
        final CharEnumeration[] vArray = new CharEnumeration[val.size()];
        for (int i = 0; i < val.size(); ++i) {
            vArray[i] = val.get(i);
        }
        _charEnumArrayField = vArray;
        _fieldBitmask[0] |= 0x08L;

    }
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        // Returns the stored array itself when present, so writes through it change the entity;
        // only the null case substitutes the shared CharEnumeration.EMPTY_ARRAY.
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY ;
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final CharEnumeration[] val = getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for(int i=0;i < _charEnumArrayField.length;++i) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates over the stored array, or an empty one when null, so callers need no null
        // check.
        return new com.prilavia.lang.XArrayIterator(getCharEnumArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~0x08L;
    }
   	public static final int getFieldAFieldId() {
     return 5;
    }
   	@Override
   	@JsonProperty("fieldA")
   	public final void setFieldA(byte[] val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Stored without copying, so the caller's array and this field are the same object.
        _fieldA = val;
        // A zero-length array keeps bit 0x10 set; only null clears it.
        if (val != null) {
        _fieldBitmask[0] |= 0x10L;
        } else {
        _fieldBitmask[0] &= ~0x10L;
        }
   	}
   	@Override
   	@JsonIgnore
   	public final void setFieldAFrom(com.prilavia.lang.XByteIterator val) {
         if (readOnly) throw new IllegalStateException("node is read only");
         if (val == null) {
           setFieldA(null);
           return;
         }
         val.toFirst();
         if (!val.hasNext()) {
          setFieldA(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
          return;
         }
         byte[] vArray;
         if (val instanceof com.prilavia.lang.XByteArrayIterator) {
          final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
          vArray = (byte[])a.array();
          if (vArray.length != a.length()) {
           vArray = new byte[a.length()];
           System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
          }
         } else {
          // Counts, allocates, refills, then rewinds, so the iterator ends back at its first
          // element.
          int len = 0;
          while (val.hasNext()) {
           val.next();
           ++len;
          }
          vArray = new byte[len];
          val.toFirst();
          for (int i = 0; i < len; ++i) {
           vArray[i] = val.next();
          }
          val.toFirst();
         }
         setFieldA(vArray);
    }
    @Override
    @JsonIgnore
    public final void addFieldA( byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final byte[] vArray;
        if (_fieldA == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_fieldA.length+1];
            System.arraycopy(_fieldA, 0, vArray, 0, _fieldA.length);
            vArray[vArray.length-1] = val;
        }
        setFieldA(vArray);

    }
   	@JsonIgnore
   	public final EvoEntity fieldA(byte[] val) {
     setFieldA(val);
     return this;
    }
    @Override
    @JsonProperty("fieldA")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getFieldA() {
        return _fieldA;
    }
    @Override
    public final byte[] getFieldAEmptyIfNull() {
        // Returns the live array when present; only null is replaced by the shared empty array.
        return _fieldA != null ? _fieldA : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY ;
    }
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getFieldAIterator() {
        // Never iterates a null array, because an absent field yields an empty iterator.
        return new com.prilavia.lang.XByteArrayIterator(getFieldAEmptyIfNull());
    }
    @Override
    public final void clearFieldA() {
        _fieldA = null;
        _fieldBitmask[0] &= ~0x10L;
    }
   	public static final int getFieldBFieldId() {
     return 6;
    }
   	@Override
   	@JsonProperty("fieldB")
   	public final void setFieldB(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fieldB = val;
        // Null clears bit 0x20; an empty string still counts as set.
        if (val != null) {
        _fieldBitmask[0] |= 0x20L;
        } else {
        _fieldBitmask[0] &= ~0x20L;
        }
   	}
   	@JsonIgnore
   	public final EvoEntity fieldB(String val) {
     setFieldB(val);
     return this;
    }
    @JsonIgnore
    public final EvoEntity fieldB(XString val) {
     setFieldBFrom(val);
     return this;
    }
    @Override
    @JsonProperty("fieldB")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getFieldB() {
        return _fieldB;
    }
    @Override
    @JsonIgnore
    public final void lendFieldB(XString val) {
        // A null, uninitialized or null-valued XString clears fieldB. Otherwise the XString must
        // be immutable or IllegalArgumentException is thrown before anything is stored; if it is,
        // its string value is kept.
        if (val == null || !val.isInitialized() || val.isNull()) {
        setFieldB((String)null);
        } else {
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setFieldB(val.getValue());
        }
    }
    @Override
    @JsonIgnore
    public final void setFieldBFrom(long val) {
    // Stores the decimal text, for example 42 becomes "42" and -7 becomes "-7".
    setFieldB(String.valueOf(val));
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldBTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field holds no string; otherwise the
        // factory builds a new T from it.
        String val= getFieldB();
        if (val != null) return factory.create(val,false);
        else return null;
    }
    @Override
    @JsonIgnore
    public final void setFieldBFrom(XString val) {
     // Unlike lendFieldB, this accepts mutable XStrings and does not look at isInitialized or
     // isNull; only a null reference clears the field.
     setFieldB( val != null ? val.getValue() : null);
    }
    @Override
    @JsonIgnore
    public final void getFieldBTo(XString val) {
     // Writes the current value into val, passing null when unset; val itself must not be null.
     val.setValue(getFieldB());
    }
    @Override
    @JsonIgnore
    public final XString getFieldBUnsafe() {
    	// Wraps the current String in a new XString through XString.create on every call.
    	return XString.create(getFieldB());
    }
    @Override
    @JsonIgnore
    public final String getFieldBOrThrow() {
        if (!hasFieldB()) throw new ERogFieldNotSetException("Field has not been set");
        return getFieldB();
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldBToOrThrow(XString.Factory<T> factory) {
        // Checks the bit first, so the factory is never called for an unset field.
        if (!hasFieldB()) throw new ERogFieldNotSetException("Field has not been set");
        return getFieldBTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getFieldBToOrThrow(XString val) {
        if (!hasFieldB()) throw new ERogFieldNotSetException("Field has not been set");
        getFieldBTo(val);
    }
    @Override
    @JsonIgnore
    public XString getFieldBUnsafeOrThrow() {
        if (!hasFieldB()) throw new ERogFieldNotSetException("Field has not been set");
       	// Throws for an unset field instead of wrapping a null string.
       	return getFieldBUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getFieldB(String defaultIfNotSet) {
        return hasFieldB() ? getFieldB() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldBTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the given default object itself when unset, not one built by the factory.
        if (!hasFieldB()) return defaultIfNotSet;
        return getFieldBTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getFieldBTo(XString val, XString defaultIfNotSet) {
        // When unset, val receives the default through its setValue overload that takes an
        // XString.
        if (hasFieldB()) getFieldBTo(val);
         else  val.setValue(defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public final XString getFieldBUnsafe(XString defaultIfNotSet) {
        return hasFieldB() ? getFieldBUnsafe() : defaultIfNotSet;
    }
    @Override
    public final void clearFieldB() {
        _fieldB = null;
        _fieldBitmask[0] &= ~0x20L;
    }
    @Override
    public final boolean hasFieldB() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }
   	public static final int getFieldCFieldId() {
     return 7;
    }
   	@Override
   	@JsonProperty("fieldC")
   	public final void setFieldC(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fieldC = val;
        // As with fieldB, null clears bit 0x40 and any other string, empty included, raises it.
        if (val != null) {
        _fieldBitmask[0] |= 0x40L;
        } else {
        _fieldBitmask[0] &= ~0x40L;
        }
   	}
   	@JsonIgnore
   	public final EvoEntity fieldC(String val) {
     setFieldC(val);
     return this;
    }
    @JsonIgnore
    public final EvoEntity fieldC(XString val) {
     setFieldCFrom(val);
     return this;
    }
    @Override
    @JsonProperty("fieldC")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getFieldC() {
        return _fieldC;
    }
    @Override
    @JsonIgnore
    public final void lendFieldC(XString val) {
        // Follows the lendFieldB rules: empty-like XStrings clear the field, and mutable ones are
        // rejected before any write.
        if (val == null || !val.isInitialized() || val.isNull()) {
        setFieldC((String)null);
        } else {
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setFieldC(val.getValue());
        }
    }
    @Override
    @JsonIgnore
    public final void setFieldCFrom(long val) {
    // Example: 100 is stored as "100".
    setFieldC(String.valueOf(val));
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldCTo(XString.Factory<T> factory) {
        String val= getFieldC();
        // Null when unset, with no factory call.
        if (val != null) return factory.create(val,false);
        else return null;
    }
    @Override
    @JsonIgnore
    public final void setFieldCFrom(XString val) {
     // A null reference clears fieldC; the XString's own state is not inspected.
     setFieldC( val != null ? val.getValue() : null);
    }
    @Override
    @JsonIgnore
    public final void getFieldCTo(XString val) {
     // val must be non-null; it receives null when fieldC is unset.
     val.setValue(getFieldC());
    }
    @Override
    @JsonIgnore
    public final XString getFieldCUnsafe() {
    	return XString.create(getFieldC());
    }
    @Override
    @JsonIgnore
    public final String getFieldCOrThrow() {
        if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
        return getFieldC();
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory) {
        // The bit check precedes any factory call.
        if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
        return getFieldCTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getFieldCToOrThrow(XString val) {
        if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
        getFieldCTo(val);
    }
    @Override
    @JsonIgnore
    public XString getFieldCUnsafeOrThrow() {
        if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");
       	return getFieldCUnsafe();
    }
    @Override
    @JsonIgnore
    public final String getFieldC(String defaultIfNotSet) {
        return hasFieldC() ? getFieldC() : defaultIfNotSet;
    }
    @Override
    @JsonIgnore
    public final <T extends XString> T getFieldCTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Hands back the caller's default unchanged when unset.
        if (!hasFieldC()) return defaultIfNotSet;
        return getFieldCTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getFieldCTo(XString val, XString defaultIfNotSet) {
        // The else branch copies the default XString into val.
        if (hasFieldC()) getFieldCTo(val);
         else  val.setValue(defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public final XString getFieldCUnsafe(XString defaultIfNotSet) {
        return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
    }
    @Override
    public final void clearFieldC() {
        _fieldC = null;
        _fieldBitmask[0] &= ~0x40L;
    }
    @Override
    public final boolean hasFieldC() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }

    // Writes the whole entity, including the bitmask property, as JSON bytes through the shared
    // mapper. Runtime failures pass through and checked ones are wrapped, as in the factories.
    public final byte[] serializeToByteArray() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly encoded array, so the buffer starts at position 0 with its limit equal
        // to the JSON length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        // Always false: the content lives in the Java fields, not in a backing buffer.
        return false; 
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Encodes to JSON, stages the bytes in a temporary IOBuffer, copies them to address plus
    // addressOffset and returns the byte count. The caller must have reserved at least that many
    // bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        final byte[] bytes = serializeToByteArray();
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    // Clears current content before parsing, so the result reflects only the given JSON; a parse
    // failure leaves the entity cleared or partly filled. Unlike the static factories, every
    // failure, runtime ones included, is wrapped in a new RuntimeException.
    public final EvoEntity deserializeFromByteArray(final byte[] array) {
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final EvoEntity deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark, together with the reset in finally, puts the buffer's position back where it
        // started whether parsing succeeds or fails, so the caller can read the same bytes again.
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from address plus addressOffset into a temporary buffer, parses them
        // through deserializeFromByteBuffer, then releases the buffer and disposes it.
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(),0, length);
        deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // Not reference counted: acquire returns the same instance, the owner count reports
    // Integer.MAX_VALUE and dispose does nothing, so acquire and dispose calls need no special
    // handling.
    final public boolean isReferenceCounted() { return false; }

    final public EvoEntity acquire() { return this; }

    final public int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    final public void dispose() {}

    @Override
    final public Object clone() {
        // Starts from a fresh writable instance, so readOnly is not carried over; scalar and
        // string fields are copied only when their bit is set.
        EvoEntity clonee = EvoEntity.create();
        if (hasIntField())clonee.setIntField(getIntField());
        if (hasCharEnumField())clonee.setCharEnumField(getCharEnumField());
        if (hasNewIntField())clonee.setNewIntField(getNewIntField());
        // The enum array is copied into a new array element by element, so the clone can replace
        // elements without affecting this entity; the enum values themselves are shared.
        final CharEnumeration[] cloner_CharEnumArrayField  = getCharEnumArrayField();
        if (cloner_CharEnumArrayField != null) {
            final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for(int i=0;i < cloner_CharEnumArrayField.length;++i) {
                clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField); 
        } else {
            clonee.setCharEnumArrayField(null);
        }

        final byte[] cloner_fieldA  = getFieldA();
        if (cloner_fieldA != null) {
            // The byte array is cloned for the same reason; strings are shared because String is
            // immutable.
            clonee.setFieldA(cloner_fieldA.clone());
        } else {
            clonee.clearFieldA();
        }
        if (hasFieldB())clonee.setFieldB(getFieldB());
        if (hasFieldC())clonee.setFieldC(getFieldC());
        return clonee;
    }

    final public EvoEntity copy() {
        EvoEntity copy = EvoEntity.create();
        copyInto(copy);
        return copy;
    }

    final public void copyInto(final EvoEntity copy) {
        // Checks the target once up front. Every field is then either set from this entity or
        // cleared on the target, so the target ends with exactly this entity's values and bits
        // whatever it held before.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        if (hasIntField()) {
            copy.setIntField((int) (getIntField()));
        } else {
            copy.clearIntField();
        }

        if (hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        } else {
            copy.clearCharEnumField();
        }

        if (hasNewIntField()) {
            copy.setNewIntField((int) (getNewIntField()));
        } else {
            copy.clearNewIntField();
        }

        // Arrays get new copies, so the two entities never share an array after the copy.
        final CharEnumeration[] copier_CharEnumArrayField  = getCharEnumArrayField();
        if (copier_CharEnumArrayField != null) {
            final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
            for(int i=0;i < copier_CharEnumArrayField.length;++i) {
                copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_CharEnumArrayField); 
        } else {
            copy.setCharEnumArrayField(null);
        }

        final byte[] copier_fieldA  = getFieldA();
        if (copier_fieldA != null) {
            copy.setFieldA(copier_fieldA.clone());
        } else {
            copy.clearFieldA();
        }

        if (hasFieldB()) {
            copy.setFieldB(getFieldB());
        } else {
            copy.clearFieldB();
        }

        if (hasFieldC()) {
            copy.setFieldC(getFieldC());
        } else {
            copy.clearFieldC();
        }

    }

    @Override
    final public boolean isValid() {
        // No field is required, so validation always passes.
        return true;
    }

    @Override
    final public void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, java.lang.String errorPrefix) {
        // Adds nothing to results; only a null list is rejected.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields already written, so only the first one appended gets no leading
        // comma.
        int c=0;
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasNewIntField()) {
            builder.append(0 == c++ ? "" : ",").append("NewIntField=").append((getNewIntField()));
        }
        // The two arrays are always printed, as null when absent; for example, with only
        // IntField=3 set the result is {IntField=3,CharEnumArrayField=null,FieldA=null}.
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FieldA=").append(java.util.Arrays.toString(getFieldA()));
        // Strings are listed only when their bit is set, so an unset fieldB leaves no entry.
        if (hasFieldB()) {
            builder.append(0 == c++ ? "" : ",").append("FieldB=").append((getFieldB()));
        }
        if (hasFieldC()) {
            builder.append(0 == c++ ? "" : ",").append("FieldC=").append((getFieldC()));
        }
        builder.append("}");
        return builder.toString();
    }

}
