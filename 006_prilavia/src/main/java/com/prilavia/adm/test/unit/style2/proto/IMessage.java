/*
 * Declares the accessor contract for a message holding one field of each supported kind: four
 * enumeration types, the eight primitives, Date, Currency, plain and pooled strings, arrays of
 * each, and a nested Child2 value and Child2 array. Single-valued fields pair a setter with a
 * plain getter, a getter taking a fallback, an OrThrow getter, a clear and a has query. A
 * primitive getter cannot return null, so the has query is the way this contract offers to tell a
 * missing value from a zero. Array fields can be set whole, appended to, or filled from a prilavia
 * iterator, and read back as an array or an iterator. Methods marked JsonIgnore are excluded from
 * Jackson's property model, so Jackson does not treat the alternate setters, iterators and list
 * views as properties.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
  /**
   * Accessors for the Enumeration-typed field; the same six-method group repeats below for
   * IntEnumeration, CharEnumeration and StringEnumeration, differing only in the enum type passed
   * and returned.
   */
  void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
  com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField();
  com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow();
  /**
   * This overload takes an argument, so Jackson's bean introspection does not see it as a getter,
   * and overloads of this form throughout the interface need no JsonIgnore.
   */
  com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultValue);
  void clearEnumField();
  boolean hasEnumField();

  void setIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration value);
  com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField();
  com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumFieldOrThrow();
  com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration defaultValue);
  void clearIntEnumField();
  boolean hasIntEnumField();

  void setCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration value);
  com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField();
  com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumFieldOrThrow();
  com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration defaultValue);
  void clearCharEnumField();
  boolean hasCharEnumField();

  void setStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration value);
  com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField();
  com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumFieldOrThrow();
  com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration defaultValue);
  void clearStringEnumField();
  boolean hasStringEnumField();

  /**
   * From boolean to double the primitive fields use the enum group's shape with primitive types;
   * because a primitive return cannot be null, callers that must handle a field without a value
   * rely on hasBooleanField or the fallback overload.
   */
  void setBooleanField(boolean value);
  boolean getBooleanField();
  boolean getBooleanFieldOrThrow();
  boolean getBooleanField(boolean defaultValue);
  void clearBooleanField();
  boolean hasBooleanField();

  void setByteField(byte value);
  byte getByteField();
  byte getByteFieldOrThrow();
  byte getByteField(byte defaultValue);
  void clearByteField();
  boolean hasByteField();

  void setCharField(char value);
  char getCharField();
  char getCharFieldOrThrow();
  char getCharField(char defaultValue);
  void clearCharField();
  boolean hasCharField();

  void setShortField(short value);
  short getShortField();
  short getShortFieldOrThrow();
  short getShortField(short defaultValue);
  void clearShortField();
  boolean hasShortField();

  void setIntField(int value);
  int getIntField();
  int getIntFieldOrThrow();
  int getIntField(int defaultValue);
  void clearIntField();
  boolean hasIntField();

  void setLongField(long value);
  long getLongField();
  long getLongFieldOrThrow();
  long getLongField(long defaultValue);
  void clearLongField();
  boolean hasLongField();

  void setFloatField(float value);
  float getFloatField();
  float getFloatFieldOrThrow();
  float getFloatField(float defaultValue);
  void clearFloatField();
  boolean hasFloatField();

  void setDoubleField(double value);
  double getDoubleField();
  double getDoubleFieldOrThrow();
  double getDoubleField(double defaultValue);
  void clearDoubleField();
  boolean hasDoubleField();

  /**
   * Date is exposed through two views that share one clear and one has query: a java.util.Date and
   * a long timestamp, each with a setter, a plain getter, an OrThrow getter and a fallback getter.
   */
  void setDateField(java.util.Date value);
  java.util.Date getDateField();
  /**
   * Jackson would pair setDateFieldAsTimestamp with getDateFieldAsTimestamp as a second long-typed
   * property named dateFieldAsTimestamp; JsonIgnore on the pair keeps that property out of
   * Jackson's view.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateFieldAsTimestamp(long timestamp);
  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestamp();
  java.util.Date getDateFieldOrThrow();
  /**
   * Marked on its own because a no-argument get-prefixed method would otherwise appear to Jackson
   * as a separate property, dateFieldAsTimestampOrThrow.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestampOrThrow();
  java.util.Date getDateField(java.util.Date defaultValue);
  long getDateFieldAsTimestamp(long defaultValue);
  void clearDateField();
  boolean hasDateField();

  /**
   * Currency uses the same six-method group as the enum and primitive fields, with
   * java.util.Currency as the value type.
   */
  void setCurrencyField(java.util.Currency value);
  java.util.Currency getCurrencyField();
  java.util.Currency getCurrencyFieldOrThrow();
  java.util.Currency getCurrencyField(java.util.Currency defaultValue);
  void clearCurrencyField();
  boolean hasCurrencyField();

  /**
   * Enumeration arrays take values in as an array, from an XIterator, by single appends or from a
   * java.util.List, and give them out as an array, an empty-if-null array, an XIterator or an
   * XIndexedList, with one clear; unlike the scalar fields there is no has query.
   */
  void setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] values);
  com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField();
  com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();
  /**
   * One-argument set-prefixed methods look like extra bean setters to Jackson, so JsonIgnore here
   * and on the add, iterator and list accessors leaves the array-typed accessors as the way this
   * field appears to Jackson.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator();
  /**
   * The List setter accepts any java.util.List, while the getter returns the prilavia XIndexedList
   * type, so the getter's result cannot be assumed to be the list passed in. Only the four
   * enumeration array fields have this List view.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.Enumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList();
   void clearEnumArrayField();

  /**
   * IntEnumeration, CharEnumeration and StringEnumeration arrays repeat the Enumeration array
   * group, each with its own element type.
   */
  void setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] values);
  com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayField();
  com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldList();
   void clearIntEnumArrayField();

  void setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] values);
  com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayField();
  com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldList();
   void clearCharEnumArrayField();

  void setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] values);
  com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayField();
  com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldList();
   void clearStringEnumArrayField();

  /**
   * Primitive arrays have no List view and use a dedicated prilavia iterator type for each element
   * type, such as XBooleanIterator or XByteIterator, in place of the generic XIterator used for
   * object elements.
   */
  void setBooleanArrayField(boolean[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addBooleanArrayField(boolean value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
  /**
   * The plain array getter and setBooleanArrayField carry no JsonIgnore, so Jackson sees
   * booleanArrayField as a boolean[] property.
   */
  boolean[] getBooleanArrayField();
  boolean[] getBooleanArrayFieldEmptyIfNull();
  void clearBooleanArrayField();

  void setByteArrayField(byte[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addByteArrayField(byte value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
  byte[] getByteArrayField();
  byte[] getByteArrayFieldEmptyIfNull();
  void clearByteArrayField();

  void setCharArrayField(char[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCharArrayField(char value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
  char[] getCharArrayField();
  char[] getCharArrayFieldEmptyIfNull();
  void clearCharArrayField();

  void setShortArrayField(short[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addShortArrayField(short value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
  short[] getShortArrayField();
  short[] getShortArrayFieldEmptyIfNull();
  void clearShortArrayField();

  void setIntArrayField(int[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addIntArrayField(int value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
  int[] getIntArrayField();
  int[] getIntArrayFieldEmptyIfNull();
  void clearIntArrayField();

  void setLongArrayField(long[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addLongArrayField(long value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
  long[] getLongArrayField();
  long[] getLongArrayFieldEmptyIfNull();
  void clearLongArrayField();

  void setFloatArrayField(float[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addFloatArrayField(float value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
  float[] getFloatArrayField();
  float[] getFloatArrayFieldEmptyIfNull();
  void clearFloatArrayField();

  void setDoubleArrayField(double[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDoubleArrayField(double value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
  double[] getDoubleArrayField();
  double[] getDoubleArrayFieldEmptyIfNull();
  void clearDoubleArrayField();

  /**
   * Besides String, the string field can be written from an XString, by lend or set-from, or from
   * a long handle. It can be read into an XString three ways: built by a caller-supplied Factory,
   * written into a caller-supplied target, or returned by the Unsafe getter. Each read form has an
   * OrThrow counterpart and an overload taking a target or a reuse object.
   */
  void setStringField(String value);
  String getStringField();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendStringField(com.prilavia.lang.XString value);
  /**
   * The two setStringFieldFrom overloads, one taking a long and one an XString, would be
   * conflicting one-argument setters for a Jackson property named stringFieldFrom; JsonIgnore
   * removes that property. A call such as setStringFieldFrom(null) compiles and selects the
   * XString overload, since null cannot convert to long.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom(long handle);
  /**
   * The bound T extends XString lets the caller choose the concrete XString subtype through its
   * Factory and receive that subtype back without a cast.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom(com.prilavia.lang.XString value);
  /**
   * This overload returns void, so its result reaches the caller only through the target argument,
   * which the caller supplies and may use again on later calls.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo(com.prilavia.lang.XString target);
  /**
   * Unlike the To forms, this getter returns an XString itself rather than filling one the caller
   * supplies. As a no-argument get-prefixed method it would otherwise add a stringFieldUnsafe
   * property to Jackson's model.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe();
  String getStringFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldToOrThrow(com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
  String getStringField(String defaultValue);
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString reuse);
  void clearStringField();
  boolean hasStringField();

  /**
   * The String array follows the object-array group with XIterator<String>, and has neither a has
   * query nor a List view.
   */
  void setStringArrayField(String[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addStringArrayField(String value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();
  String[] getStringArrayField();
  String[] getStringArrayFieldEmptyIfNull();
  void clearStringArrayField();

  /**
   * The pooled string field declares the same accessor set as stringField, with its own clear and
   * has methods, so code using one can move to the other by renaming the calls.
   */
  void setPooledStringField(String value);
  String getPooledStringField();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendPooledStringField(com.prilavia.lang.XString value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setPooledStringFieldFrom(long handle);
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setPooledStringFieldFrom(com.prilavia.lang.XString value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getPooledStringFieldTo(com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getPooledStringFieldUnsafe();
  String getPooledStringFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
  String getPooledStringField(String defaultValue);
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString reuse);
  void clearPooledStringField();
  boolean hasPooledStringField();

  /**
   * Date and Currency arrays use the generic XIterator with their java.util element types; unlike
   * the scalar Date field, the Date array has no timestamp view.
   */
  void setDateArrayField(java.util.Date[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDateArrayField(java.util.Date value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();
  java.util.Date[] getDateArrayField();
  java.util.Date[] getDateArrayFieldEmptyIfNull();
  void clearDateArrayField();

  void setCurrencyArrayField(java.util.Currency[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCurrencyArrayField(java.util.Currency value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
  java.util.Currency[] getCurrencyArrayField();
  java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
  void clearCurrencyArrayField();

  /**
   * Besides set and get, the nested Child2 field declares lendChildField as a second way to store
   * a value and a take counterpart for each getter form (plain, OrThrow, with fallback); the
   * interface does not state how take or lend differ from get or set, which is left to the
   * implementing class.
   */
  void setChildField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
  void lendChildField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
  com.prilavia.adm.test.unit.style2.proto.Child2 getChildField();
  com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField();
  com.prilavia.adm.test.unit.style2.proto.Child2 getChildFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.adm.test.unit.style2.proto.Child2 takeChildFieldOrThrow();
  com.prilavia.adm.test.unit.style2.proto.Child2 getChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultValue);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultValue);
  boolean hasChildField();
  void clearChildField();

  /**
   * Child2 arrays can be filled whole from an array or an XIterator by set or lend, or grown one
   * element at a time by add or lend; reads return an array, an empty-if-null array, an iterator,
   * or the array through takeChildArrayField.
   */
  void setChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> getChildArrayFieldIterator();
  /**
   * lendChildArrayField is overloaded on a single Child2 and on a Child2 array, so a call with a
   * bare null argument is ambiguous at compile time and needs a cast to choose one.
   */
  void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] values);
  com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayField();
  com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldEmptyIfNull();
  com.prilavia.adm.test.unit.style2.proto.Child2[] takeChildArrayField();
  void clearChildArrayField();
}
