/*
 * Declares the accessor contract for a container node that extends IRogContainerNode and carries
 * one field of each kind: enum, int, char and string enums, every Java primitive, Date, Currency,
 * String, a Child2 child, and array forms of most of these, plus a ChildLongMap. Every
 * single-valued field gets a group of related methods that read and write the same field, and
 * every array field gets a parallel group of setters, getters, add and iterator methods. Callers
 * pick the representation they need per call, such as a primitive or a boxed value, an array or an
 * iterator, or a returned object or a caller-supplied target, without any required order between
 * the methods of a group.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogContainerNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
@Deprecated public interface IChild1WithFieldRefs extends IRogContainerNode {
  /**
   * The six methods here form the pattern repeated for each single-valued field below: set, plain
   * get, OrThrow get, get with a caller-supplied fallback of the field's type, clear, and has;
   * callers that must tell an unset field from a set one can test hasEnumField before reading.
   */
  void setEnumField(Enumeration val);
  Enumeration getEnumField();
  Enumeration getEnumFieldOrThrow();
  Enumeration getEnumField(Enumeration defaultValue);
  void clearEnumField();
  boolean hasEnumField();
  void setIntEnumField(IntEnumeration val);
  IntEnumeration getIntEnumField();
  IntEnumeration getIntEnumFieldOrThrow();
  IntEnumeration getIntEnumField(IntEnumeration defaultValue);
  void clearIntEnumField();
  boolean hasIntEnumField();
  @Deprecated void setCharEnumField(CharEnumeration val);
  @Deprecated CharEnumeration getCharEnumField();
  @Deprecated CharEnumeration getCharEnumFieldOrThrow();
  @Deprecated CharEnumeration getCharEnumField(CharEnumeration defaultValue);
  @Deprecated void clearCharEnumField();
  @Deprecated boolean hasCharEnumField();
  void setStringEnumField(StringEnumeration val);
  StringEnumeration getStringEnumField();
  StringEnumeration getStringEnumFieldOrThrow();
  StringEnumeration getStringEnumField(StringEnumeration defaultValue);
  void clearStringEnumField();
  boolean hasStringEnumField();
  /**
   * From here to double, each primitive group adds a boxed AsObject getter: the primitive return
   * of getBooleanField cannot carry null, while Boolean can, so that variant is the only getter
   * here whose type admits null.
   */
  void setBooleanField(boolean val);
  boolean getBooleanField();
  Boolean getBooleanFieldAsObject();
  boolean getBooleanFieldOrThrow();
  boolean getBooleanField(boolean defaultValue);
  void clearBooleanField();
  boolean hasBooleanField();
  /**
   * The whole byte group is deprecated, while the byte array group further down carries no such
   * mark.
   */
  @Deprecated void setByteField(byte val);
  @Deprecated byte getByteField();
  @Deprecated Byte getByteFieldAsObject();
  @Deprecated byte getByteFieldOrThrow();
  @Deprecated byte getByteField(byte defaultValue);
  @Deprecated void clearByteField();
  @Deprecated boolean hasByteField();
  void setCharField(char val);
  char getCharField();
  Character getCharFieldAsObject();
  char getCharFieldOrThrow();
  char getCharField(char defaultValue);
  void clearCharField();
  boolean hasCharField();
  void setShortField(short val);
  short getShortField();
  Short getShortFieldAsObject();
  short getShortFieldOrThrow();
  short getShortField(short defaultValue);
  void clearShortField();
  boolean hasShortField();
  void setIntField(int val);
  int getIntField();
  Integer getIntFieldAsObject();
  int getIntFieldOrThrow();
  int getIntField(int defaultValue);
  void clearIntField();
  boolean hasIntField();
  void setLongField(long val);
  long getLongField();
  Long getLongFieldAsObject();
  long getLongFieldOrThrow();
  long getLongField(long defaultValue);
  void clearLongField();
  boolean hasLongField();
  void setFloatField(float val);
  float getFloatField();
  Float getFloatFieldAsObject();
  float getFloatFieldOrThrow();
  float getFloatField(float defaultValue);
  void clearFloatField();
  boolean hasFloatField();
  void setDoubleField(double val);
  double getDoubleField();
  Double getDoubleFieldAsObject();
  double getDoubleFieldOrThrow();
  double getDoubleField(double defaultValue);
  void clearDoubleField();
  boolean hasDoubleField();
  void setDateField(Date val);
  Date getDateField();
  @JsonIgnore void setDateFieldAsTimestamp(long val);
  @JsonIgnore long getDateFieldAsTimestamp();
  @JsonIgnore Long getDateFieldAsTimestampObject();
  @JsonIgnore void setDateFieldAsInstant(Instant val);
  @JsonIgnore Instant getDateFieldAsInstant();
  Date getDateFieldOrThrow();
  @JsonIgnore long getDateFieldAsTimestampOrThrow();
  Date getDateField(Date defaultValue);
  /**
   * The fallback overloads exist for both the Date view and the long timestamp view, so callers of
   * either representation can avoid the OrThrow form.
   */
  long getDateFieldAsTimestamp(long defaultValue);
  void clearDateField();
  boolean hasDateField();
  /**
   * Uses java.util.Currency directly as the field type, with the same six-method shape as the enum
   * and primitive groups.
   */
  void setCurrencyField(Currency val);
  Currency getCurrencyField();
  Currency getCurrencyFieldOrThrow();
  Currency getCurrencyField(Currency defaultValue);
  void clearCurrencyField();
  boolean hasCurrencyField();
  /**
   * Each enum array group pairs the plain array setter and getter with an EmptyIfNull getter, a
   * From setter taking an XIterator, single-element add, an iterator, and java.util.List in and
   * XIndexedList out; only the four enum array groups have the List forms.
   */
  void setEnumArrayField(Enumeration[] values);
  Enumeration[] getEnumArrayField();
  Enumeration[] getEnumArrayFieldEmptyIfNull();
  @JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> vals);
  @JsonIgnore void addEnumArrayField(Enumeration val);
  @JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
  @JsonIgnore void setEnumArrayFieldList(List<Enumeration> vals);
  @JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
  void clearEnumArrayField();
  void setIntEnumArrayField(IntEnumeration[] values);
  IntEnumeration[] getIntEnumArrayField();
  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  @JsonIgnore void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> vals);
  @JsonIgnore void addIntEnumArrayField(IntEnumeration val);
  @JsonIgnore XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
  @JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> vals);
  @JsonIgnore XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
  void clearIntEnumArrayField();
  @Deprecated void setCharEnumArrayField(CharEnumeration[] values);
  @Deprecated CharEnumeration[] getCharEnumArrayField();
  @Deprecated CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  @Deprecated @JsonIgnore void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> vals);
  @Deprecated @JsonIgnore void addCharEnumArrayField(CharEnumeration val);
  @Deprecated @JsonIgnore XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @Deprecated @JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> vals);
  @Deprecated @JsonIgnore XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  @Deprecated void clearCharEnumArrayField();
  void setStringEnumArrayField(StringEnumeration[] values);
  StringEnumeration[] getStringEnumArrayField();
  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  @JsonIgnore void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> vals);
  @JsonIgnore void addStringEnumArrayField(StringEnumeration val);
  @JsonIgnore XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
  @JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> vals);
  @JsonIgnore XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
  void clearStringEnumArrayField();
  /**
   * Primitive array groups replace XIterator<T> with a type-specific iterator such as
   * XBooleanIterator for both the From setter and the iterator getter, and offer no List view.
   */
  void setBooleanArrayField(boolean[] values);
  @JsonIgnore void setBooleanArrayFieldFrom(XBooleanIterator vals);
  @JsonIgnore void addBooleanArrayField(boolean val);
  @JsonIgnore XBooleanIterator getBooleanArrayFieldIterator();
  boolean[] getBooleanArrayField();
  boolean[] getBooleanArrayFieldEmptyIfNull();
  void clearBooleanArrayField();
  void setByteArrayField(byte[] values);
  @JsonIgnore void setByteArrayFieldFrom(XByteIterator vals);
  @JsonIgnore void addByteArrayField(byte val);
  @JsonIgnore XByteIterator getByteArrayFieldIterator();
  byte[] getByteArrayField();
  byte[] getByteArrayFieldEmptyIfNull();
  void clearByteArrayField();
  void setCharArrayField(char[] values);
  @JsonIgnore void setCharArrayFieldFrom(XCharIterator vals);
  @JsonIgnore void addCharArrayField(char val);
  @JsonIgnore XCharIterator getCharArrayFieldIterator();
  char[] getCharArrayField();
  char[] getCharArrayFieldEmptyIfNull();
  void clearCharArrayField();
  void setShortArrayField(short[] values);
  @JsonIgnore void setShortArrayFieldFrom(XShortIterator vals);
  @JsonIgnore void addShortArrayField(short val);
  @JsonIgnore XShortIterator getShortArrayFieldIterator();
  short[] getShortArrayField();
  short[] getShortArrayFieldEmptyIfNull();
  void clearShortArrayField();
  void setIntArrayField(int[] values);
  @JsonIgnore void setIntArrayFieldFrom(XIntIterator vals);
  @JsonIgnore void addIntArrayField(int val);
  @JsonIgnore XIntIterator getIntArrayFieldIterator();
  int[] getIntArrayField();
  int[] getIntArrayFieldEmptyIfNull();
  void clearIntArrayField();
  void setLongArrayField(long[] values);
  @JsonIgnore void setLongArrayFieldFrom(XLongIterator vals);
  @JsonIgnore void addLongArrayField(long val);
  @JsonIgnore XLongIterator getLongArrayFieldIterator();
  long[] getLongArrayField();
  long[] getLongArrayFieldEmptyIfNull();
  void clearLongArrayField();
  void setFloatArrayField(float[] values);
  @JsonIgnore void setFloatArrayFieldFrom(XFloatIterator vals);
  @JsonIgnore void addFloatArrayField(float val);
  @JsonIgnore XFloatIterator getFloatArrayFieldIterator();
  float[] getFloatArrayField();
  float[] getFloatArrayFieldEmptyIfNull();
  void clearFloatArrayField();
  void setDoubleArrayField(double[] values);
  @JsonIgnore void setDoubleArrayFieldFrom(XDoubleIterator vals);
  @JsonIgnore void addDoubleArrayField(double val);
  @JsonIgnore XDoubleIterator getDoubleArrayFieldIterator();
  double[] getDoubleArrayField();
  double[] getDoubleArrayFieldEmptyIfNull();
  void clearDoubleArrayField();
  /**
   * Beside the plain String accessors, the string field exchanges XString values. lendStringField
   * and setStringFieldFrom take an XString, and one setStringFieldFrom overload takes a long. The
   * getStringFieldTo overloads either build a T through an XString.Factory<T> or write into a
   * caller-supplied XString.
   */
  void setStringField(String val);
  String getStringField();
  @JsonIgnore void lendStringField(XString val);
  @JsonIgnore void setStringFieldFrom(long val);
  @JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
  @JsonIgnore void setStringFieldFrom(XString val);
  @JsonIgnore void getStringFieldTo(XString targetString);
  @JsonIgnore XString getStringFieldUnsafe();
  String getStringFieldOrThrow();
  @JsonIgnore <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  @JsonIgnore void getStringFieldToOrThrow(XString targetString);
  @JsonIgnore XString getStringFieldUnsafeOrThrow();
  String getStringField(String defaultValue);
  /**
   * The reuse overloads take one more XString (or T) argument beside the factory or target; they
   * form the no-OrThrow counterparts that mirror getStringField(String defaultValue) for the
   * XString views.
   */
  @JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T reuse);
  @JsonIgnore void getStringFieldTo(XString targetString, XString reuse);
  @JsonIgnore XString getStringFieldUnsafe(XString reuse);
  void clearStringField();
  boolean hasStringField();
  void setStringArrayField(String[] values);
  /**
   * The input and output types differ here: setStringArrayFieldFrom accepts a generic
   * XIterator<String>, while getStringArrayFieldIterator returns the specialised XStringIterator.
   */
  @JsonIgnore void setStringArrayFieldFrom(XIterator<String> vals);
  @JsonIgnore void addStringArrayField(String val);
  @JsonIgnore XStringIterator getStringArrayFieldIterator();
  String[] getStringArrayField();
  String[] getStringArrayFieldEmptyIfNull();
  void clearStringArrayField();
  void setDateArrayField(Date[] values);
  /**
   * Like the string array, the date array takes a generic XIterator<Date> in and returns an
   * XDateIterator out, whereas the currency array below uses XIterator<Currency> both ways.
   */
  @JsonIgnore void setDateArrayFieldFrom(XIterator<Date> vals);
  @JsonIgnore void addDateArrayField(Date val);
  @JsonIgnore XDateIterator getDateArrayFieldIterator();
  Date[] getDateArrayField();
  Date[] getDateArrayFieldEmptyIfNull();
  void clearDateArrayField();
  void setCurrencyArrayField(Currency[] values);
  @JsonIgnore void setCurrencyArrayFieldFrom(XIterator<Currency> vals);
  @JsonIgnore void addCurrencyArrayField(Currency val);
  @JsonIgnore XIterator<Currency> getCurrencyArrayFieldIterator();
  Currency[] getCurrencyArrayField();
  Currency[] getCurrencyArrayFieldEmptyIfNull();
  void clearCurrencyArrayField();
  /**
   * Beyond set and get, the Child2 field can be filled through lendChildField and read three ways:
   * getChildField returns an instance, getChildFieldTo fills a caller-supplied Child2, and
   * takeChildField returns one. OrThrow and fallback forms exist for both the get and take paths.
   */
  void setChildField(Child2 val);
  void lendChildField(Child2 val);
  Child2 getChildField();
  void getChildFieldTo(Child2 target);
  Child2 takeChildField();
  Child2 getChildFieldOrThrow();
  @JsonIgnore void getChildFieldToOrThrow(Child2 target);
  @JsonIgnore Child2 takeChildFieldOrThrow();
  Child2 getChildField(Child2 defaultValue);
  @JsonIgnore Child2 takeChildField(Child2 defaultValue);
  boolean hasChildField();
  void clearChildField();
  /**
   * The Child2 array group offers lend counterparts for each way of filling it (single element,
   * whole array, iterator) and a takeChild2ArrayField that returns the whole array.
   */
  void setChild2ArrayField(Child2[] values);
  @JsonIgnore void setChild2ArrayFieldFrom(XIterator<Child2> vals);
  @JsonIgnore void lendChild2ArrayFieldFrom(XIterator<Child2> vals);
  @JsonIgnore void addChild2ArrayField(Child2 val);
  @JsonIgnore void lendChild2ArrayField(Child2 val);
  void lendChild2ArrayField(Child2[] values);
  @JsonIgnore XIterator<Child2> getChild2ArrayFieldIterator();
  Child2[] getChild2ArrayField();
  Child2[] getChild2ArrayFieldEmptyIfNull();
  Child2[] takeChild2ArrayField();
  void clearChild2ArrayField();
  /**
   * The long map is reached only through this getter: no setter, has or clear is declared for it,
   * so callers work on the returned ChildLongMap itself.
   */
  ChildLongMap getLongMapField();
}
