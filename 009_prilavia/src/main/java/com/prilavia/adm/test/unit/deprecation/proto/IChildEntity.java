/*
 * Declares the accessor contract for a record whose type also extends IRogNode and
 * IRogLongMapElement. It has one enumeration field, every Java primitive, Date, Currency and
 * String, plus an array of each. Scalar and array fields follow the same method shapes as
 * IChild3WithFieldRefs: set, get, OrThrow, fallback, clear and has for scalars, and EmptyIfNull,
 * add, from-iterator and iterator getters for arrays. XRogLongKeyField is the exception, with only
 * set, get, AsObject, clear and has. The whole type is @Deprecated, so every reference to it
 * warns, rather than only selected members.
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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@AdmGenerated(
    buildInfo = "${build.version.string}",
    date = "11/26/24 7:57 AM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0"
)
public interface IChildEntity extends IRogNode, IRogLongMapElement {
  /**
   * Only the plain Enumeration type appears here; the int, char and string enumeration fields of
   * IChild3WithFieldRefs have no counterpart.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setBooleanField(boolean value);

  boolean getBooleanField();

  /**
   * Returns Boolean rather than boolean, so this getter, unlike getBooleanField, can return null;
   * the other primitive fields pair their getters the same way.
   */
  Boolean getBooleanFieldAsObject();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  void setByteField(byte value);

  byte getByteField();

  Byte getByteFieldAsObject();

  byte getByteFieldOrThrow();

  byte getByteField(byte defaultValue);

  void clearByteField();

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

  /**
   * With no throws clause, any failure an OrThrow getter signals must be unchecked.
   */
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
   * Unlike every other scalar field, this one declares neither an OrThrow getter nor a fallback
   * overload, so presence is read through hasXRogLongKeyField.
   */
  void setXRogLongKeyField(long value);

  long getXRogLongKeyField();

  Long getXRogLongKeyFieldAsObject();

  void clearXRogLongKeyField();

  boolean hasXRogLongKeyField();

  /**
   * The only array here with List forms; the primitive, String, Date and Currency arrays offer
   * array, EmptyIfNull, iterator, from-iterator and add access only.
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
   * Takes any java.util.List but reads back as XIndexedList, so callers work against that type
   * after a round trip.
   */
  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> values);

  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  /**
   * Primitive arrays pair a primitive add with specialised iterators such as XBooleanIterator,
   * which keeps boxed types out of these signatures.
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
   * Takes an XString and has the same parameter list as setStringFieldFrom(XString), so only the
   * name distinguishes them.
   */
  @JsonIgnore
  void lendStringField(XString value);

  /**
   * A long overload of setStringFieldFrom; narrower integer and char arguments widen to it.
   */
  @JsonIgnore
  void setStringFieldFrom(long value);

  /**
   * Generic over the factory's XString subtype, so no cast is needed on the result; the OrThrow
   * and fallback forms below keep that type.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString value);

  /**
   * Returns void, so the value reaches the caller only through the target it supplies.
   */
  @JsonIgnore
  void getStringFieldTo(XString target);

  @JsonIgnore
  XString getStringFieldUnsafe();

  String getStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getStringFieldToOrThrow(XString target);

  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

  /**
   * The String, factory, target and Unsafe reads each have plain, OrThrow and fallback overloads,
   * and the factory fallback is typed T to match the factory's output.
   */
  String getStringField(String defaultValue);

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
   * Bulk input uses XIterator<String> while iteration returns XStringIterator, the same split as
   * the Date array; the Currency array uses XIterator both ways.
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
