package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * Each repeated field is held twice: a cached Java array and the protobuf builder. The getter
 * fills the cache from the message only when the cache is null, so every mutator either rebuilds
 * the builder from the new array or nulls the cache.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM",
buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.proto.Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField",
    "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey",
    "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
    "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField",
    "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField",
    "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.proto.IChild1, IRogJsonizable {

  private CharEnumeration[] _charEnumArrayField;
  @Override
  public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration[] val = getCharEnumArrayField();
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    // This loads the cache from the message first. Without it, a field held only in the message
    // would come back as an empty list.
    getCharEnumArrayField();
    XIndexedList<CharEnumeration> list = null;
    if (_charEnumArrayField != null) {
      // The list is a separate copy, so adding to or removing from it does not change the field.
      list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
      for (int i=0; i<_charEnumArrayField.length; i++) {
        list.add(_charEnumArrayField[i]);
      }
    } else {
      // A null field gives an empty list, never null.
      list = new XIndexedList<CharEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    // This iterates the EmptyIfNull result, so a null field gives an iterator with no elements.
    return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCharEnumArrayField() {
    // Both the builder and the cache are cleared. Clearing only one would let the getter return
    // stale data or rebuild from the message.
    builder().clearCharEnumArrayField();
    _charEnumArrayField = null;
  }

  private StringEnumeration[] _stringEnumArrayField;
  /**
   * Sets the value for stringEnumArrayField
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(final StringEnumeration[] val) {
    // Every mutator of this node checks this flag first and throws before touching the cache or
    // the builder.
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The comparison is by identity. Passing the same array instance again, even after editing it
    // in place, skips the update and leaves the builder holding the old contents.
    if(val != getStringEnumArrayField()) {
      // The old value is fetched through the getter before the cache is replaced, so it is read
      // from the message if it was never loaded.
      recordFieldUpdate(28L, getStringEnumArrayField());
      _stringEnumArrayField = val;
      builder().clearStringEnumArrayField();
      // Null elements stay in the cached array but are not written to the builder, so the builder
      // holds only the non-null entries.
      if(val != null)
        for(int i = 0; i < val.length; i++)
          if(val[i] != null)
            builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
    }
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setStringEnumArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      // An empty iterator sets an empty array, while a null iterator sets null.
      setStringEnumArrayField(new StringEnumeration[0]); return;
    }
    StringEnumeration[] vArray;
    if (val  instanceof XArrayIterator) {
      @SuppressWarnings("unchecked")
      final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
      // When the iterator spans its whole backing array, that array is kept as the field value
      // without a copy. Only a sub-range is copied out. For example, offset 2 and length 3 over an
      // array of 8 copy elements 2..4.
      vArray = (StringEnumeration[]) a.array();
      if (vArray.length != a.length()) {
        vArray = new StringEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      // The length is not known up front, so the iterator is walked once to count, then rewound
      // and walked again to fill the array.
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }
      vArray = new StringEnumeration[len];
      val.toFirst();
      for (int i=0; i< len;i++){
        vArray[i] = val.next();
      }
      // The caller's iterator is left rewound to its first element.
      val.toFirst();
    }
    setStringEnumArrayField(vArray);
  }

  @Override
  @JsonIgnore
  public final void addStringEnumArrayField(final StringEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null element is ignored rather than stored.
    if (val == null) {
      return;
    }
    // load any values still held only in the message before appending
    getStringEnumArrayField();
    final StringEnumeration[] vArray;
    if(_stringEnumArrayField == null) {
      vArray = new StringEnumeration[1];
      vArray[0] = val;
    } else {
      // A new array is always built, so the setter's identity check passes and the builder is
      // cleared and refilled in full. With 3 elements, this allocates 4 slots and re-adds all 4 to
      // the builder.
      vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
      System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setStringEnumArrayField(vArray);
  }


  /**
   * Sets the value for stringEnumArrayField
   */
  @JsonIgnore
  public final Child1 stringEnumArrayField(final StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The update is recorded on every call, even when the list matches the current value. The
    // cache is dropped and rebuilt from the builder on the next get.
    recordFieldUpdate(28L, getStringEnumArrayField());
    _stringEnumArrayField = null;
    builder().clearStringEnumArrayField();
    if (val != null) {
      for (int i=0; i<val.size(); i++) {
        final StringEnumeration v = val.get(i);
        if (v != null) {
          // Null list elements are skipped, so the stored field can be shorter than the list.
          builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
        }
      }
    }
  }
  /**
   * Returns the value for stringEnumArrayField
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final StringEnumeration[] getStringEnumArrayField() {
    // An absent or empty repeated field yields null here, not an empty array. Only a non-zero
    // count builds the cache, so callers that cannot take null should use the EmptyIfNull variant.
    if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
      _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
      int i = 0;
      // Each message enum is mapped back to this node's enum by its number, in message order.
      for(Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
        _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
    }
    return _stringEnumArrayField;
  }

  @Override
  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration[] val = getStringEnumArrayField();
    return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
    getStringEnumArrayField();
    XIndexedList<StringEnumeration> list = null;
    if (_stringEnumArrayField != null) {
      list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
      for (int i=0; i<_stringEnumArrayField.length; i++) {
        list.add(_stringEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<StringEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    return new XArrayIterator<>(getStringEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearStringEnumArrayField() {
    builder().clearStringEnumArrayField();
    _stringEnumArrayField = null;
  }

  /**
   * Returns the fieldId for the stringEnumArrayField field
   */
  public static final int getStringEnumArrayFieldFieldId() {
    // This id is a fixed constant of the generated model and has to stay in step with the
    // serialized form.
    return 32730;
  }

  private boolean[] _booleanArrayField;
  /**
   * Sets the value for booleanArrayField
   */
  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(final boolean[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if(val != getBooleanArrayField()) {
      // All mutators of this field record under the same tag.
      recordFieldUpdate(29L, getBooleanArrayField());
      _booleanArrayField = val;
      builder().clearBooleanArrayField();
      if(val != null)
        for(boolean v : val)
          builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setBooleanArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      // The shared empty constant is used so that empty input allocates nothing.
      setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return;
    }
    if (val  instanceof XBooleanArrayIterator) {
      final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
      boolean[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new boolean[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setBooleanArrayField(vArray);
      // After the array path, the iterator is rewound so the caller can reuse it.
      val.toFirst();
    } else {
      // This path streams values straight into the builder without building an array. The cache is
      // nulled so the next get rebuilds it from the builder.
      recordFieldUpdate(29L, getBooleanArrayField());
      _booleanArrayField = null;
      builder().clearBooleanArrayField();
      while (val.hasNext()) {
        final boolean v = val.next();
        builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addBooleanArrayField(final boolean v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Unlike the enum adder, this appends one value to the builder and only drops the cache. The
    // next get rebuilds the cache at the new length.
    recordFieldUpdate(29L, getBooleanArrayField());
    _booleanArrayField = null;
    builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
  }


  /**
   * Sets the value for booleanArrayField
   */
  @JsonIgnore
  public final Child1 booleanArrayField(final boolean[] val) {
    setBooleanArrayField(val);
    return this;
  }

  /**
   * Returns the value for booleanArrayField
   */
  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    // The same lazy load is used as for the enum array. Boolean values are unboxed into a new
    // primitive array sized by the message count.
    if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
      _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
      int i = 0;
      for(Boolean val : messageOrBuilder().getBooleanArrayFieldList())
        _booleanArrayField[i++] = val;
    }
    return _booleanArrayField;
  }

  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    final boolean[] val = getBooleanArrayField();
    return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator() {
    return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearBooleanArrayField() {
    builder().clearBooleanArrayField();
    _booleanArrayField = null;
  }

  /**
   * Returns the fieldId for the booleanArrayField field
   */
  public static final int getBooleanArrayFieldFieldId() {
    return 32728;
  }

  private byte[] _byteArrayField;
  /**
   * Sets the value for byteArrayField
   */
  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(final byte[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if(val != getByteArrayField()) {
      recordFieldUpdate(30L, getByteArrayField());
      _byteArrayField = val;
      builder().clearByteArrayField();
      if(val != null)
        for(byte v : val)
          builder().addByteArrayField(Byte.valueOf(v).intValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setByteArrayFieldFrom(final XByteIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setByteArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return;
    }
    if (val  instanceof XByteArrayIterator) {
      final XByteArrayIterator a = (XByteArrayIterator) val;
      byte[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new byte[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setByteArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(30L, getByteArrayField());
      _byteArrayField = null;
      builder().clearByteArrayField();
      while (val.hasNext()) {
        final byte v = val.next();
        builder().addByteArrayField(Byte.valueOf(v).intValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addByteArrayField(final byte v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    recordFieldUpdate(30L, getByteArrayField());
    _byteArrayField = null;
    builder().addByteArrayField(Byte.valueOf(v).intValue());
  }


  /**
   * Sets the value for byteArrayField
   */
  @JsonIgnore
  public final Child1 byteArrayField(final byte[] val) {
    setByteArrayField(val);
    return this;
  }

  /**
   * Returns the value for byteArrayField
   */
  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
    if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
      _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
      int i = 0;
      // Bytes travel as int values. byteValue() narrows them back, so -1 written as int -1 reads
      // back as byte -1.
      for(Integer val : messageOrBuilder().getByteArrayFieldList())
        _byteArrayField[i++] = val.byteValue();
    }
    return _byteArrayField;
  }

  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
    final byte[] val = getByteArrayField();
    return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearByteArrayField() {
    builder().clearByteArrayField();
    _byteArrayField = null;
  }

  /**
   * Returns the fieldId for the byteArrayField field
   */
  public static final int getByteArrayFieldFieldId() {
    return 32726;
  }

  private char[] _charArrayField;
  /**
   * Sets the value for charArrayField
   */
  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(final char[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if(val != getCharArrayField()) {
      recordFieldUpdate(31L, getCharArrayField());
      _charArrayField = val;
      builder().clearCharArrayField();
      if(val != null)
        for(char v : val)
          builder().addCharArrayField((int) v);
    }
  }

  @Override
  @JsonIgnore
  public final void setCharArrayFieldFrom(final XCharIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setCharArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return;
    }
    if (val  instanceof XCharArrayIterator) {
      final XCharArrayIterator a = (XCharArrayIterator) val;
      char[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new char[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setCharArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(31L, getCharArrayField());
      _charArrayField = null;
      builder().clearCharArrayField();
      while (val.hasNext()) {
        final char v = val.next();
        builder().addCharArrayField((int) v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCharArrayField(final char v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    recordFieldUpdate(31L, getCharArrayField());
    _charArrayField = null;
    builder().addCharArrayField((int) v);
  }


  /**
   * Sets the value for charArrayField
   */
  @JsonIgnore
  public final Child1 charArrayField(final char[] val) {
    setCharArrayField(val);
    return this;
  }

  /**
   * Returns the value for charArrayField
   */
  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField() {
    if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
      _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
      int i = 0;
      // Chars travel as int values and are read back through shortValue(). A char of 40000 becomes
      // short -25536, which casts back to char 40000, so all 16-bit values round-trip.
      for(Integer val : messageOrBuilder().getCharArrayFieldList())
        _charArrayField[i++] = (char)val.shortValue();
    }
    return _charArrayField;
  }

  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
    final char[] val = getCharArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCharArrayField() {
    builder().clearCharArrayField();
    _charArrayField = null;
  }

  /**
   * Returns the fieldId for the charArrayField field
   */
  public static final int getCharArrayFieldFieldId() {
    return 32724;
  }

  private short[] _shortArrayField;
  /**
   * Sets the value for shortArrayField
   */
  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(final short[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if(val != getShortArrayField()) {
      recordFieldUpdate(32L, getShortArrayField());
      _shortArrayField = val;
      builder().clearShortArrayField();
      if(val != null)
        for(short v : val)
          builder().addShortArrayField(Short.valueOf(v).intValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setShortArrayFieldFrom(final XShortIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setShortArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return;
    }
    if (val  instanceof XShortArrayIterator) {
      final XShortArrayIterator a = (XShortArrayIterator) val;
      short[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new short[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setShortArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(32L, getShortArrayField());
      _shortArrayField = null;
      builder().clearShortArrayField();
      while (val.hasNext()) {
        final short v = val.next();
        builder().addShortArrayField(Short.valueOf(v).intValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addShortArrayField(final short v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    recordFieldUpdate(32L, getShortArrayField());
    _shortArrayField = null;
    builder().addShortArrayField(Short.valueOf(v).intValue());
  }


  /**
   * Sets the value for shortArrayField
   */
  @JsonIgnore
  public final Child1 shortArrayField(final short[] val) {
    setShortArrayField(val);
    return this;
  }

  /**
   * Returns the value for shortArrayField
   */
  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField() {
    if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
      _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
      int i = 0;
      for(Integer val : messageOrBuilder().getShortArrayFieldList())
        _shortArrayField[i++] = val.shortValue();
    }
    return _shortArrayField;
  }

  
}
