/*
 * Declares the accessor contract for a record of typed fields: four kinds of enumeration, every
 * Java primitive, Date, Currency and String, plus an array form of each. Every scalar field gets a
 * setter, a plain getter, an OrThrow getter, a getter taking a fallback, and clear and has
 * methods, and each primitive field adds a boxed AsObject getter. Array fields have no has method.
 * Instead they add an EmptyIfNull getter, a per-element add, a bulk set from an iterator and an
 * iterator getter, and the enumeration arrays also take and return lists. The byte,
 * char-enumeration and char-enumeration-array accessors are marked @Deprecated, while the rest are
 * not.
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
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Extends IRogValidatable, so an implementation must also satisfy that interface's members besides
 * the accessors declared here.
 */
@AdmGenerated(
    buildInfo = "${build.version.string}",
    date = "11/26/24 7:57 AM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0"
)
public interface IChild3WithFieldRefs extends IRogValidatable {
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  /**
   * Declares no throws clause, so any failure an OrThrow getter signals has to be an unchecked
   * exception; the same holds for every OrThrow method in this interface.
   */
  Enumeration getEnumFieldOrThrow();

  /**
   * Overloads the plain getter by its parameter, and since it is the only one-argument overload,
   * passing null as the fallback still compiles without ambiguity.
   */
  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setIntEnumField(IntEnumeration value);

  IntEnumeration getIntEnumField();

  IntEnumeration getIntEnumFieldOrThrow();

  IntEnumeration getIntEnumField(IntEnumeration defaultValue);

  void clearIntEnumField();

  boolean hasIntEnumField();

  @Deprecated
  void setCharEnumField(CharEnumeration value);

  @Deprecated
  CharEnumeration getCharEnumField();

  @Deprecated
  CharEnumeration getCharEnumFieldOrThrow();

  @Deprecated
  CharEnumeration getCharEnumField(CharEnumeration defaultValue);

  @Deprecated
  void clearCharEnumField();

  @Deprecated
  boolean hasCharEnumField();

  void setStringEnumField(StringEnumeration value);

  StringEnumeration getStringEnumField();

  StringEnumeration getStringEnumFieldOrThrow();

  StringEnumeration getStringEnumField(StringEnumeration defaultValue);

  void clearStringEnumField();

  boolean hasStringEnumField();

  void setBooleanField(boolean value);

  /**
   * The primitive return type cannot express absence, so presence has to come from hasBooleanField
   * or the boxed AsObject form; the same split applies to each primitive field below.
   */
  boolean getBooleanField();

  Boolean getBooleanFieldAsObject();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  /**
   * All seven byte accessors are deprecated, unlike the other primitive fields, while the byte
   * array accessors further down are not.
   */
  @Deprecated
  void setByteField(byte value);

  @Deprecated
  byte getByteField();

  @Deprecated
  Byte getByteFieldAsObject();

  @Deprecated
  byte getByteFieldOrThrow();

  @Deprecated
  byte getByteField(byte defaultValue);

  @Deprecated
  void clearByteField();

  @Deprecated
  boolean hasByteField();

  void setCharField(char value);

  char getCharField();

  Character getCharFieldAsObject();

  char getCharFieldOrThrow();

  char getCharField(char defaultValue);

  void clearCharField();

  boolean hasCharField();

  void setShortField(short value);

  short getShortField();

  Short getShortFieldAsObject();

  short getShortFieldOrThrow();

  short getShortField(short defaultValue);

  void clearShortField();

  boolean hasShortField();

  void setIntField(int value);

  int getIntField();

  Integer getIntFieldAsObject();

  int getIntFieldOrThrow();

  int getIntField(int defaultValue);

  void clearIntField();

  boolean hasIntField();

  void setLongField(long value);

  long getLongField();

  Long getLongFieldAsObject();

  long getLongFieldOrThrow();

  long getLongField(long defaultValue);

  void clearLongField();

  boolean hasLongField();

  void setFloatField(float value);

  float getFloatField();

  Float getFloatFieldAsObject();

  float getFloatFieldOrThrow();

  float getFloatField(float defaultValue);

  void clearFloatField();

  boolean hasFloatField();

  void setDoubleField(double value);

  double getDoubleField();

  Double getDoubleFieldAsObject();

  double getDoubleFieldOrThrow();

  double getDoubleField(double defaultValue);

  void clearDoubleField();

  boolean hasDoubleField();

  void setDateField(Date value);

  Date getDateField();

  @JsonIgnore
  void setDateFieldAsTimestamp(long value);

  @JsonIgnore
  long getDateFieldAsTimestamp();

  /**
   * Boxed counterpart of the long timestamp getter; its Long return type, unlike the primitive
   * one, can carry null.
   */
  @JsonIgnore
  Long getDateFieldAsTimestampObject();

  @JsonIgnore
  void setDateFieldAsInstant(Instant value);

  @JsonIgnore
  Instant getDateFieldAsInstant();

  Date getDateFieldOrThrow();

  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  Date getDateField(Date defaultValue);

  long getDateFieldAsTimestamp(long defaultValue);

  void clearDateField();

  boolean hasDateField();

  void setCurrencyField(Currency value);

  Currency getCurrencyField();

  Currency getCurrencyFieldOrThrow();

  Currency getCurrencyField(Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * Enumeration arrays can be written as a whole array, from an XIterator, one element at a time
   * or from a List, and read back as an array, an XIterator or an XIndexedList.
   */
  void setEnumArrayField(Enumeration[] value);

  Enumeration[] getEnumArrayField();

  Enumeration[] getEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setEnumArrayFieldFrom(XIterator<Enumeration> values);

  @JsonIgnore
  void addEnumArrayField(Enumeration value);

  @JsonIgnore
  XIterator<Enumeration> getEnumArrayFieldIterator();

  /**
   * Accepts any java.util.List, but the matching getter returns XIndexedList, so code reading the
   * list back works against that type rather than the List type it passed in.
   */
  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> values);

  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  void setIntEnumArrayField(IntEnumeration[] value);

  IntEnumeration[] getIntEnumArrayField();

  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

  @JsonIgnore
  void addIntEnumArrayField(IntEnumeration value);

  @JsonIgnore
  XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

  @JsonIgnore
  void setIntEnumArrayFieldList(List<IntEnumeration> values);

  @JsonIgnore
  XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

  void clearIntEnumArrayField();

  /**
   * The char-enumeration array is deprecated as a whole, including its List and iterator forms,
   * matching the scalar char-enumeration field above.
   */
  @Deprecated
  void setCharEnumArrayField(CharEnumeration[] value);

  @Deprecated
  CharEnumeration[] getCharEnumArrayField();

  @Deprecated
  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  @Deprecated
  @JsonIgnore
  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

  @Deprecated
  @JsonIgnore
  void addCharEnumArrayField(CharEnumeration value);

  @Deprecated
  @JsonIgnore
  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

  @Deprecated
  @JsonIgnore
  void setCharEnumArrayFieldList(List<CharEnumeration> values);

  @Deprecated
  @JsonIgnore
  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

  @Deprecated
  void clearCharEnumArrayField();

  void setStringEnumArrayField(StringEnumeration[] value);

  StringEnumeration[] getStringEnumArrayField();

  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

  @JsonIgnore
  void addStringEnumArrayField(StringEnumeration value);

  @JsonIgnore
  XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

  @JsonIgnore
  void setStringEnumArrayFieldList(List<StringEnumeration> values);

  @JsonIgnore
  XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

  void clearStringEnumArrayField();

  /**
   * Primitive arrays use specialised iterators such as XBooleanIterator for bulk input and
   * iteration, and add takes a primitive, so no signature in these groups involves a boxed type;
   * they also have no List forms.
   */
  void setBooleanArrayField(boolean[] value);

  @JsonIgnore
  void setBooleanArrayFieldFrom(XBooleanIterator values);

  @JsonIgnore
  void addBooleanArrayField(boolean value);

  @JsonIgnore
  XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  void clearBooleanArrayField();

  void setByteArrayField(byte[] value);

  @JsonIgnore
  void setByteArrayFieldFrom(XByteIterator values);

  @JsonIgnore
  void addByteArrayField(byte value);

  @JsonIgnore
  XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();

  void setCharArrayField(char[] value);

  @JsonIgnore
  void setCharArrayFieldFrom(XCharIterator values);

  @JsonIgnore
  void addCharArrayField(char value);

  @JsonIgnore
  XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();

  void setShortArrayField(short[] value);

  @JsonIgnore
  void setShortArrayFieldFrom(XShortIterator values);

  @JsonIgnore
  void addShortArrayField(short value);

  @JsonIgnore
  XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();

  void setIntArrayField(int[] value);

  @JsonIgnore
  void setIntArrayFieldFrom(XIntIterator values);

  @JsonIgnore
  void addIntArrayField(int value);

  @JsonIgnore
  XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();

  void setLongArrayField(long[] value);

  @JsonIgnore
  void setLongArrayFieldFrom(XLongIterator values);

  @JsonIgnore
  void addLongArrayField(long value);

  @JsonIgnore
  XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();

  void setFloatArrayField(float[] value);

  @JsonIgnore
  void setFloatArrayFieldFrom(XFloatIterator values);

  @JsonIgnore
  void addFloatArrayField(float value);

  @JsonIgnore
  XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();

  void setDoubleArrayField(double[] value);

  @JsonIgnore
  void setDoubleArrayFieldFrom(XDoubleIterator values);

  @JsonIgnore
  void addDoubleArrayField(double value);

  @JsonIgnore
  XDoubleIterator getDoubleArrayFieldIterator();

  double[] getDoubleArrayField();

  double[] getDoubleArrayFieldEmptyIfNull();

  void clearDoubleArrayField();

  void setStringField(String value);

  String getStringField();

  /**
   * lendStringField and setStringFieldFrom(XString) have identical parameter lists, so only the
   * method name chooses between them at a call site.
   */
  @JsonIgnore
  void lendStringField(XString value);

  /**
   * Overload of setStringFieldFrom taking a long; int, short, byte and char arguments widen to it,
   * while an XString argument picks the other overload.
   */
  @JsonIgnore
  void setStringFieldFrom(long value);

  /**
   * The type variable is fixed by the factory argument, so the caller receives its own XString
   * subtype without a cast.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString value);

  /**
   * Returns nothing, so any result reaches the caller only through the supplied target object.
   */
  @JsonIgnore
  void getStringFieldTo(XString target);

  @JsonIgnore
  XString getStringFieldUnsafe();

  /**
   * Each String and XString read form, the factory, target and Unsafe variants included, comes in
   * plain, OrThrow and fallback overloads.
   */
  String getStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getStringFieldToOrThrow(XString target);

  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

  String getStringField(String defaultValue);

  /**
   * The fallback has type T, the same subtype the factory yields, so the declared result type
   * holds whichever value is returned.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

  @JsonIgnore
  void getStringFieldTo(XString target, XString defaultValue);

  @JsonIgnore
  XString getStringFieldUnsafe(XString defaultValue);

  void clearStringField();

  boolean hasStringField();

  void setStringArrayField(String[] value);

  /**
   * Bulk input takes a generic XIterator<String>, while the iterator getter returns the
   * specialised XStringIterator; the Date array below has the same split, and the Currency array
   * does not.
   */
  @JsonIgnore
  void setStringArrayFieldFrom(XIterator<String> values);

  @JsonIgnore
  void addStringArrayField(String value);

  @JsonIgnore
  XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();

  void setDateArrayField(Date[] value);

  @JsonIgnore
  void setDateArrayFieldFrom(XIterator<Date> values);

  @JsonIgnore
  void addDateArrayField(Date value);

  @JsonIgnore
  XDateIterator getDateArrayFieldIterator();

  Date[] getDateArrayField();

  Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();

  void setCurrencyArrayField(Currency[] value);

  @JsonIgnore
  void setCurrencyArrayFieldFrom(XIterator<Currency> values);

  @JsonIgnore
  void addCurrencyArrayField(Currency value);

  @JsonIgnore
  XIterator<Currency> getCurrencyArrayFieldIterator();

  Currency[] getCurrencyArrayField();

  Currency[] getCurrencyArrayFieldEmptyIfNull();

  void clearCurrencyArrayField();

}
