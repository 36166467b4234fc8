/*
 * Declares the accessor contract of a generated entity that carries scalar, date, currency,
 * string, array and nested-entity fields, and that can sit in queues and in string- and long-keyed
 * maps. Most fields get a repeated family of methods: setter, getter, has and clear, plus boxed,
 * OrThrow and default-value getters. String and array fields add further forms built on XString
 * handles, factories and iterators. Jackson's JsonIgnore marks the auxiliary timestamp, instant,
 * iterator, list and XString forms so they are not bound as JSON properties.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Extending IRogContainerNode and the queue, string-map and long-map element interfaces lets one
 * IChildEntity be passed wherever any of those four types is expected; IChildEntityL2, by
 * contrast, extends only IRogNode.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildEntity
    extends
        IRogContainerNode,
        IRogQueueElement,
        IRogStringMapElement,
        IRogLongMapElement {
  /**
   * Enumeration resolves to the type of that name in this package, not java.util.Enumeration,
   * because java.util is imported only class by class and Enumeration is not among those imports.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  /**
   * With one parameter, this default-value overload does not fit Jackson's zero-argument getter
   * pattern, so it needs no JsonIgnore; the same holds for every one-argument default-value getter
   * below.
   */
  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setBooleanField(boolean value);

  boolean getBooleanField();

  /**
   * The boxed return type can express an absent value as null, which the primitive getBooleanField
   * cannot; each primitive scalar below, and the long key field, has the same boxed twin.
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

  /**
   * Date and the long timestamp forms hold whole milliseconds, while Instant holds nanoseconds, so
   * an instant 1,000,500 nanoseconds after the epoch has no exact match in either: it lies between
   * timestamps 1 and 2.
   */
  void setDateField(Date value);

  Date getDateField();

  /**
   * Sets the Date field using the specified timestamp
   *
   * @param timestamp a timestamp value
   */
  @JsonIgnore
  void setDateFieldAsTimestamp(long timestamp);

  /**
   * Gets the Date field as the number of milliseconds since January 1, 1970, 00:00:00 GMT
   * represented by this Date object.
   *
   * @return the number of ms since the epoch
   */
  @JsonIgnore
  long getDateFieldAsTimestamp();

  /**
   * Gets the Date field as a Long value
   *
   * @return the number of ms since the epoch, encoded in a Long object
   */
  @JsonIgnore
  Long getDateFieldAsTimestampObject();

  /**
   * Sets the Date field using the specified instant
   *
   * @param instant the instant
   */
  @JsonIgnore
  void setDateFieldAsInstant(Instant instant);

  /**
   * Gets the Date field as an instant
   *
   * @return the field value as an instant
   */
  @JsonIgnore
  Instant getDateFieldAsInstant();

  Date getDateFieldOrThrow();

  /**
   * Gets the Date field as the number of milliseconds since January 1, 1970, 00:00:00 GMT
   * represented by this Date object.
   *
   * @return the number of ms since the epoch
   */
  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  Date getDateField(Date defaultValue);

  /**
   * Unlike the zero-argument timestamp getter above, this overload carries no JsonIgnore, but its
   * parameter already keeps it outside Jackson's getter pattern.
   */
  long getDateFieldAsTimestamp(long defaultValue);

  void clearDateField();

  boolean hasDateField();

  /**
   * java.util.Currency has no public constructor; values come from Currency.getInstance, which
   * yields one shared instance per currency, so two values for the same currency code are the same
   * object.
   */
  void setCurrencyField(Currency value);

  Currency getCurrencyField();

  Currency getCurrencyFieldOrThrow();

  Currency getCurrencyField(Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * This key field has a narrower family than the other scalars: there is no OrThrow getter and no
   * default-value overload, so a guarded read has only hasXRogLongKeyField and the boxed getter to
   * work with.
   */
  void setXRogLongKeyField(long value);

  long getXRogLongKeyField();

  Long getXRogLongKeyFieldAsObject();

  void clearXRogLongKeyField();

  boolean hasXRogLongKeyField();

  /**
   * Of all the array fields, only this enum array also offers List-based accessors, taking a
   * java.util.List and returning XIndexedList.
   */
  void setEnumArrayField(Enumeration[] array);

  Enumeration[] getEnumArrayField();

  Enumeration[] getEnumArrayFieldEmptyIfNull();

  /**
   * Jackson merges annotations from interface methods into the implementing overrides, so each
   * JsonIgnore in this interface applies to the concrete class without being repeated there.
   */
  @JsonIgnore
  void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

  @JsonIgnore
  void addEnumArrayField(Enumeration element);

  @JsonIgnore
  XIterator<Enumeration> getEnumArrayFieldIterator();

  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> list);

  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  /**
   * Primitive array fields pair with dedicated iterator types such as XBooleanIterator rather than
   * an XIterator of a wrapper type; the byte, char, short, int, long, float and double fields
   * below follow the same layout.
   */
  void setBooleanArrayField(boolean[] array);

  @JsonIgnore
  void setBooleanArrayFieldFrom(XBooleanIterator iterator);

  @JsonIgnore
  void addBooleanArrayField(boolean element);

  @JsonIgnore
  XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  void clearBooleanArrayField();

  void setByteArrayField(byte[] array);

  @JsonIgnore
  void setByteArrayFieldFrom(XByteIterator iterator);

  @JsonIgnore
  void addByteArrayField(byte element);

  @JsonIgnore
  XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();

  void setCharArrayField(char[] array);

  @JsonIgnore
  void setCharArrayFieldFrom(XCharIterator iterator);

  @JsonIgnore
  void addCharArrayField(char element);

  @JsonIgnore
  XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();

  void setShortArrayField(short[] array);

  @JsonIgnore
  void setShortArrayFieldFrom(XShortIterator iterator);

  @JsonIgnore
  void addShortArrayField(short element);

  @JsonIgnore
  XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();

  void setIntArrayField(int[] array);

  @JsonIgnore
  void setIntArrayFieldFrom(XIntIterator iterator);

  @JsonIgnore
  void addIntArrayField(int element);

  @JsonIgnore
  XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();

  void setLongArrayField(long[] array);

  @JsonIgnore
  void setLongArrayFieldFrom(XLongIterator iterator);

  @JsonIgnore
  void addLongArrayField(long element);

  @JsonIgnore
  XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();

  void setFloatArrayField(float[] array);

  @JsonIgnore
  void setFloatArrayFieldFrom(XFloatIterator iterator);

  @JsonIgnore
  void addFloatArrayField(float element);

  @JsonIgnore
  XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();

  void setDoubleArrayField(double[] array);

  @JsonIgnore
  void setDoubleArrayFieldFrom(XDoubleIterator iterator);

  @JsonIgnore
  void addDoubleArrayField(double element);

  @JsonIgnore
  XDoubleIterator getDoubleArrayFieldIterator();

  double[] getDoubleArrayField();

  double[] getDoubleArrayFieldEmptyIfNull();

  void clearDoubleArrayField();

  void setStringField(String value);

  String getStringField();

  @JsonIgnore
  void lendStringField(XString string);

  /**
   * The choice between setStringFieldFrom(long) and setStringFieldFrom(XString) is made at compile
   * time: an int argument such as 42 widens to the long handle form, while a null literal can only
   * bind to the XString form.
   */
  @JsonIgnore
  void setStringFieldFrom(long handle);

  /**
   * The caller's factory fixes T, so passing an XString.Factory of some subtype returns that
   * subtype directly, with no cast at the call site.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString string);

  /**
   * Returning void, this form can deliver the value only through the caller-supplied target object
   * rather than through a return value.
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

  String getStringField(String defaultValue);

  /**
   * T is fixed by the factory's type argument, since Factory<T> is invariant, and the default must
   * be that type or a subtype of it for the call to compile.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

  @JsonIgnore
  void getStringFieldTo(XString target, XString defaultValue);

  @JsonIgnore
  XString getStringFieldUnsafe(XString defaultValue);

  void clearStringField();

  boolean hasStringField();

  void setStringArrayField(String[] array);

  @JsonIgnore
  void setStringArrayFieldFrom(XIterator<String> iterator);

  @JsonIgnore
  void addStringArrayField(String element);

  /**
   * String arrays are filled from a generic XIterator<String> but read back through the dedicated
   * XStringIterator, so the input and output iterator types differ.
   */
  @JsonIgnore
  XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();

  void setDateArrayField(Date[] array);

  @JsonIgnore
  void setDateArrayFieldFrom(XIterator<Date> iterator);

  @JsonIgnore
  void addDateArrayField(Date element);

  /**
   * As with strings, Date arrays take a generic XIterator<Date> in and give a dedicated
   * XDateIterator out.
   */
  @JsonIgnore
  XDateIterator getDateArrayFieldIterator();

  Date[] getDateArrayField();

  Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();

  void setCurrencyArrayField(Currency[] array);

  @JsonIgnore
  void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

  @JsonIgnore
  void addCurrencyArrayField(Currency element);

  /**
   * Currency arrays, like enum arrays, use the generic XIterator in both directions; no dedicated
   * currency iterator type appears here.
   */
  @JsonIgnore
  XIterator<Currency> getCurrencyArrayFieldIterator();

  Currency[] getCurrencyArrayField();

  Currency[] getCurrencyArrayFieldEmptyIfNull();

  void clearCurrencyArrayField();

  /**
   * This nested field is typed ChildEntityL2 and offers only set, get, OrThrow, default, has and
   * clear, without the lend, take and get-into-target forms of the Child2 field below.
   */
  void setChildEntityField(ChildEntityL2 value);

  ChildEntityL2 getChildEntityField();

  ChildEntityL2 getChildEntityFieldOrThrow();

  ChildEntityL2 getChildEntityField(ChildEntityL2 defaultValue);

  boolean hasChildEntityField();

  void clearChildEntityField();

  /**
   * The Child2 field has the widest object-field family: plain set, lend, get, get into a caller's
   * target, take, and OrThrow and default-value forms of get and take.
   */
  void setChildField(Child2 child);

  void lendChildField(Child2 child);

  Child2 getChildField();

  void getChildFieldTo(Child2 target);

  Child2 takeChildField();

  Child2 getChildFieldOrThrow();

  @JsonIgnore
  void getChildFieldToOrThrow(Child2 target);

  @JsonIgnore
  Child2 takeChildFieldOrThrow();

  Child2 getChildField(Child2 defaultValue);

  @JsonIgnore
  Child2 takeChildField(Child2 defaultValue);

  boolean hasChildField();

  void clearChildField();

  /**
   * Like the long key field, this string key lacks OrThrow and default-value getters, though it
   * keeps every XString-based set and get form that stringField has.
   */
  void setXRogStrKeyField(String value);

  String getXRogStrKeyField();

  @JsonIgnore
  void lendXRogStrKeyField(XString string);

  @JsonIgnore
  void setXRogStrKeyFieldFrom(long handle);

  @JsonIgnore
  <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setXRogStrKeyFieldFrom(XString string);

  @JsonIgnore
  void getXRogStrKeyFieldTo(XString target);

  @JsonIgnore
  XString getXRogStrKeyFieldUnsafe();

  void clearXRogStrKeyField();

  boolean hasXRogStrKeyField();
}
