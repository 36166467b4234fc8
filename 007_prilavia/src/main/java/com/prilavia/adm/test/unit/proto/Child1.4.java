package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * Generated message node whose fields live in a protobuf builder. Array fields also keep a lazily
 * filled cache of wrapper enums. Scalar getters are written to JSON even when unset, as zero,
 * while array getters are left out of JSON when null or empty. The property order above fixes the
 * JSON field order.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({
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
})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

  /**
   * Retrieves whether field {@link Child1#getXRogShortKey() xRogShortKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogShortKey() {
    // Reports presence in the builder, which stays true after an explicit set to zero.
    return messageOrBuilder().hasXRogShortKey();
  }

  /**
   * The field id for the field with the following name (xRogDoubleKey)
   */
  public static final int getXRogDoubleKeyFieldId() {
    return 32765;
  }

  /**
   * Set value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogDoubleKey")
  public final void setXRogDoubleKey(double val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The getter returns 0.0 when the field is unset, so setting 0.0 on an unset field records no
    // update but still marks the field as set. NaN never equals itself, so setting NaN always
    // records an update. Since -0.0 == 0.0, switching between them records nothing.
    double old = getXRogDoubleKey();
    if (val != old) {
      recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), Double.valueOf(val));
    }
    builder().setXRogDoubleKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogDoubleKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getXRogDoubleKey() {
    // An unset field reads as 0.0, so use hasXRogDoubleKey to tell an explicit zero from an absent
    // value.
    return messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0.0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   */
  @Override
  public final void clearXRogDoubleKey() {
    builder().clearXRogDoubleKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogDoubleKey() xRogDoubleKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogDoubleKey() {
    return messageOrBuilder().hasXRogDoubleKey();
  }

  /**
   * The field id for the field with the following name (xRogFloatKey)
   */
  public static final int getXRogFloatKeyFieldId() {
    return 32764;
  }

  /**
   * Set value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogFloatKey")
  public final void setXRogFloatKey(float val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Same rule as the double key: an unset field reads as 0.0f, so setting 0.0f records nothing
    // but still sets presence, and NaN always records.
    float old = getXRogFloatKey();
    if (val != old) {
      recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
    }
    builder().setXRogFloatKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogFloatKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getXRogFloatKey() {
    return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0.0f;
  }

  /**
   * Clears the value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   */
  @Override
  public final void clearXRogFloatKey() {
    builder().clearXRogFloatKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogFloatKey() xRogFloatKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogFloatKey() {
    return messageOrBuilder().hasXRogFloatKey();
  }

  /**
   * The field id for the field with the following name (xRogIntKey)
   */
  public static final int getXRogIntKeyFieldId() {
    return 32763;
  }

  /**
   * Set value for field {@link Child1#getXRogIntKey() xRogIntKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogIntKey")
  public final void setXRogIntKey(int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // An unset field reads as 0, so setting 0 on an unset field records no update but makes
    // hasXRogIntKey return true.
    int old = getXRogIntKey();
    if (val != old) {
      recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
    }
    builder().setXRogIntKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogIntKey() xRogIntKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogIntKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getXRogIntKey() {
    return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogIntKey() xRogIntKey}
   */
  @Override
  public final void clearXRogIntKey() {
    builder().clearXRogIntKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogIntKey() xRogIntKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogIntKey() {
    return messageOrBuilder().hasXRogIntKey();
  }

  /**
   * The field id for the field with the following name (xRogByteKey)
   */
  public static final int getXRogByteKeyFieldId() {
    return 32762;
  }

  /**
   * Set value for field {@link Child1#getXRogByteKey() xRogByteKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogByteKey")
  public final void setXRogByteKey(byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Compares against the getter's default of 0, so setting 0 on an unset field records nothing
    // but still sets presence.
    byte old = getXRogByteKey();
    if (val != old) {
      recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
    }
    builder().setXRogByteKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogByteKey() xRogByteKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogByteKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getXRogByteKey() {
    // The cast keeps only the low 8 bits of the stored value. For example, a stored 300 reads back
    // as 44.
    return messageOrBuilder().hasXRogByteKey() ? (byte) messageOrBuilder().getXRogByteKey() : (byte) 0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogByteKey() xRogByteKey}
   */
  @Override
  public final void clearXRogByteKey() {
    builder().clearXRogByteKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogByteKey() xRogByteKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogByteKey() {
    return messageOrBuilder().hasXRogByteKey();
  }

  /**
   * The field id for the field with the following name (xRogCharKey)
   */
  public static final int getXRogCharKeyFieldId() {
    return 32761;
  }

  /**
   * Set value for field {@link Child1#getXRogCharKey() xRogCharKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogCharKey")
  public final void setXRogCharKey(char val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Compares against the getter's default of the zero character, so setting that character on an
    // unset field records nothing but still sets presence.
    char old = getXRogCharKey();
    if (val != old) {
      recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
    }
    builder().setXRogCharKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogCharKey() xRogCharKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogCharKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getXRogCharKey() {
    // The cast keeps only the low 16 bits of the stored value. An unset field reads as the zero
    // character.
    return messageOrBuilder().hasXRogCharKey() ? (char) messageOrBuilder().getXRogCharKey() : '\0';
  }

  /**
   * Clears the value for field {@link Child1#getXRogCharKey() xRogCharKey}
   */
  @Override
  public final void clearXRogCharKey() {
    builder().clearXRogCharKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogCharKey() xRogCharKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogCharKey() {
    return messageOrBuilder().hasXRogCharKey();
  }

  /**
   * The field id for the field with the following name (enumArrayField)
   */
  public static final int getEnumArrayFieldFieldId() {
    return 32736;
  }

  /**
   * Cached array value of the enum array field
   */
  private Enumeration[] _enumArrayField;

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Compares by reference, so passing back the very array the getter returned, even after
    // editing it in place, records nothing and leaves the builder untouched. Pass a new array to
    // make a change take effect.
    if (val != getEnumArrayField()) {
      // The getter runs before the cache is replaced, so the recorded old value is the previous
      // array and not the new one.
      recordFieldUpdate(25L, getEnumArrayField());
      // The cache keeps the caller's array as given, null entries included, while the loop below
      // adds only the non-null entries to the builder. With {A, null, B}, the cache holds 3
      // entries and the builder holds 2.
      _enumArrayField = val;
      builder().clearEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          if (val[i] != null) {
            // Converts the wrapper to the protobuf enum through its numeric value, so each
            // wrapper's val must be a number the protobuf enum accepts.
            builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null iterator clears the field, while an empty one stores a zero-length array. The getter
    // tells these apart only while the cache is still set.
    if (val == null) {
      setEnumArrayField(null);
    } else {
      val.toFirst();
      if (!val.hasNext()) {
        setEnumArrayField(new Enumeration[0]);
      } else {
        Enumeration[] vArray;
        // When the iterator's backing array is exactly its view, that array is stored as it is and
        // is shared with the caller. Otherwise only the view slice is copied. With a backing
        // length of 5, offset 2 and length 3, elements 2 to 4 are copied into a new 3-slot array.
        if (val instanceof XArrayIterator) {
          XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
          vArray  = (Enumeration[]) arrayIter.array();
          if (vArray.length != arrayIter.length()) {
            vArray = new Enumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          // Other iterators take two passes, one to count and one to copy, and are rewound with
          // toFirst. The source must therefore return the same elements on each pass.
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new Enumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          // Leaves the caller's iterator back at its start.
          val.toFirst();
        }
        setEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addEnumArrayField(Enumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Null entries are ignored instead of appended.
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getEnumArrayField();
    // Without the load above, entries held only in the builder would be missing from the cache and
    // lost when the new array replaces them.
    Enumeration[] vArray;
    if (_enumArrayField == null) {
      vArray = new Enumeration[1];
      vArray[0] = val;
    } else {
      // Always builds a new array one slot longer, for example 3 entries become 4, so the setter's
      // reference check sees a change. Each append copies the whole array.
      vArray = new Enumeration[_enumArrayField.length + 1];
      System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldList(List<Enumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Unlike the array setter, this records an update on every call, even when the content is the
    // same.
    recordFieldUpdate(25L, getEnumArrayField());
    // Dropping the cache makes the getter rebuild it from the builder, so null list entries, which
    // are skipped below, do not show up later.
    _enumArrayField = null;
    builder().clearEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        Enumeration v = val.get(i);
        if (v != null) {
          builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("enumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    // Lazily initialize array value
    if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
      // The cache is filled only when the builder has entries. An unset or emptied field therefore
      // returns null, not an empty array.
      _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
      int i=0;
      for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
        // Maps each protobuf enum back to its wrapper by number. The cached array is returned
        // directly, so callers share it with this node.
        _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
      }
    }
    return _enumArrayField;
  }

  /**
   * Convenience method that returns <code>EMPTY_ARRAY</code> if field value is <code>null</code>
   *
   * @return the value for the field specified (or <code>EMPTY_ARRAY</code> if <code>null</code>
   */
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    // Never returns null, so callers can loop over the result without a check.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

  /**
   * Convenience method that returns list version of the array field specified.
   *
   * @return the list value for the field specified
   */
  @JsonIgnore
  @Override
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Load array first (it is lazily initialized)
    getEnumArrayField();
    // Convert array into list
    XIndexedList<Enumeration> list = null;
    // Each call builds a new list. Changes to the list do not reach the field, and the result is
    // empty, never null, when the field is unset.
    if (_enumArrayField != null) {
      list = new XIndexedList<Enumeration>(_enumArrayField.length);
      for (int i=0; i < _enumArrayField.length; i++) {
        list.add(_enumArrayField[i]);
      }
    } else {
      list = new XIndexedList<Enumeration>(0);
    }
    return list;
  }

  /**
   * Convenience method that returns a standard (forward only) iterator over the contents of the array field specified.
   *
   * @return an iterator over the elements of the specified array field
   */
  @JsonIgnore
  @Override
  public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // Goes through the empty-if-null getter, so the iterator is never null and yields nothing for
    // an unset field.
    return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  /**
   * Clears the value for field {@link Child1#getEnumArrayField() enumArrayField}
   */
  @Override
  public final void clearEnumArrayField() {
    // Both the builder and the cache must be reset. If the cache were left set, the getter would
    // keep returning the old array. Nothing is recorded through recordFieldUpdate here.
    builder().clearEnumArrayField();
    _enumArrayField = null;
  }

  /**
   * The field id for the field with the following name (intEnumArrayField)
   */
  public static final int getIntEnumArrayFieldFieldId() {
    return 32734;
  }

  /**
   * Cached array value of the intEnum array field
   */
  private IntEnumeration[] _intEnumArrayField;

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("intEnumArrayField")
  public final void setIntEnumArrayField(IntEnumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Same rules as the enum array setter: a reference comparison, the old value recorded first,
    // and null entries kept in the cache but left out of the builder.
    if (val != getIntEnumArrayField()) {
      recordFieldUpdate(26L, getIntEnumArrayField());
      _intEnumArrayField = val;
      builder().clearIntEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          if (val[i] != null) {
            builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setIntEnumArrayField(null);
    } else {
      val.toFirst();
      if (!val.hasNext()) {
        setIntEnumArrayField(new IntEnumeration[0]);
      } else {
        IntEnumeration[] vArray;
        // Same as the enum array version: a matching backing array is shared, otherwise only the
        // view slice is copied.
        if (val instanceof XArrayIterator) {
          XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>) val;
          vArray  = (IntEnumeration[]) arrayIter.array();
          if (vArray.length != arrayIter.length()) {
            vArray = new IntEnumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new IntEnumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          val.toFirst();
        }
        setIntEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addIntEnumArrayField(IntEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getIntEnumArrayField();
    IntEnumeration[] vArray;
    // The getter above must run first so that entries held only in the builder are kept. Each
    // append copies the whole array into a new one.
    if (_intEnumArrayField == null) {
      vArray = new IntEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new IntEnumeration[_intEnumArrayField.length + 1];
      System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setIntEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 intEnumArrayField(IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Always records an update and drops the cache, so the next read rebuilds it from the builder
    // without null entries.
    recordFieldUpdate(26L, getIntEnumArrayField());
    _intEnumArrayField = null;
    builder().clearIntEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        IntEnumeration v = val.get(i);
        if (v != null) {
          builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("intEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final IntEnumeration[] getIntEnumArrayField() {
    // Lazily initialize array value
    if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
      // Filled only when the builder has entries, so an unset field returns null. The array is
      // returned without copying.
      _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
      int i=0;
      for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
        _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
      }
    }
    return _intEnumArrayField;
  }

  /**
   * Convenience method that returns <code>EMPTY_ARRAY</code> if field value is <code>null</code>
   *
   * @return the value for the field specified (or <code>EMPTY_ARRAY</code> if <code>null</code>
   */
  @Override
  public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    IntEnumeration[] val = getIntEnumArrayField();
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
  }

  /**
   * Convenience method that returns list version of the array field specified.
   *
   * @return the list value for the field specified
   */
  @JsonIgnore
  @Override
  public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    // Load array first (it is lazily initialized)
    getIntEnumArrayField();
    // Convert array into list
    XIndexedList<IntEnumeration> list = null;
    if (_intEnumArrayField != null) {
      list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
      for (int i=0; i < _intEnumArrayField.length; i++) {
        list.add(_intEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<IntEnumeration>(0);
    }
    return list;
  }

  /**
   * Convenience method that returns a standard (forward only) iterator over the contents of the array field specified.
   *
   * @return an iterator over the elements of the specified array field
   */
  @JsonIgnore
  @Override
  public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
  }

  /**
   * Clears the value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   */
  @Override
  public final void clearIntEnumArrayField() {
    // Resets both the builder and the cache so the getter cannot return a stale array.
    builder().clearIntEnumArrayField();
    _intEnumArrayField = null;
  }

  /**
   * The field id for the field with the following name (charEnumArrayField)
   */
  public static final int getCharEnumArrayFieldFieldId() {
    return 32732;
  }

  /**
   * Cached array value of the charEnum array field
   */
  private CharEnumeration[] _charEnumArrayField;

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("charEnumArrayField")
  public final void setCharEnumArrayField(CharEnumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Reference comparison: the same array instance is a no-op even if its contents changed. The
    // old value is recorded before the cache is replaced.
    if (val != getCharEnumArrayField()) {
      recordFieldUpdate(27L, getCharEnumArrayField());
      _charEnumArrayField = val;
      builder().clearCharEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          if (val[i] != null) {
            builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setCharEnumArrayField(null);
    } else {
      val.toFirst();
      if (!val.hasNext()) {
        setCharEnumArrayField(new CharEnumeration[0]);
      } else {
        CharEnumeration[] vArray;
        // A matching backing array is shared, otherwise only the view slice is copied. Other
        // iterators are counted, copied and rewound.
        if (val instanceof XArrayIterator) {
          XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>) val;
          vArray  = (CharEnumeration[]) arrayIter.array();
          if (vArray.length != arrayIter.length()) {
            vArray = new CharEnumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new CharEnumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          val.toFirst();
        }
        setCharEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addCharEnumArrayField(CharEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getCharEnumArrayField();
    CharEnumeration[] vArray;
    // The getter above must run first so that entries held only in the builder are kept. Each
    // append copies the whole array.
    if (_charEnumArrayField == null) {
      vArray = new CharEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new CharEnumeration[_charEnumArrayField.length + 1];
      System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setCharEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 charEnumArrayField(CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Always records an update. Clearing the cache makes the getter rebuild it from the builder,
    // leaving out null list entries.
    recordFieldUpdate(27L, getCharEnumArrayField());
    _charEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        CharEnumeration v = val.get(i);
        if (v != null) {
          builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("charEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final CharEnumeration[] getCharEnumArrayField() {
    // Lazily initialize array value
    if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
      // Filled only when the builder has entries, so an unset field returns null. The array is
      // shared with callers.
      _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int i=0;
      for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
        _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
      }
    }
    return _charEnumArrayField;
  }
}
