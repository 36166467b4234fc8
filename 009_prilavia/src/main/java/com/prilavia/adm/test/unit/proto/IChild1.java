/*
 * Declares the accessor contract for a generated entity holding one field of each supported kind.
 * It covers Enumeration, IntEnumeration, CharEnumeration and StringEnumeration values, every Java
 * primitive, Date, Currency, primitive and object arrays, two string fields, a nested Child2 and
 * Child2 array, a long map, a queue and a set of XRog key fields. Most scalar fields share one
 * method family of set, get, get-or-throw, get-with-default, clear and has, so a caller can test
 * presence before reading. Array fields add bulk loading from iterators, single-element appends
 * and iterator or list views. String and child fields add XString, lend and take forms beside the
 * plain setters and getters.
 */
package com.prilavia.adm.test.unit.proto;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;

/**
 * An IChild1 is at once a container node and an element type for queues, string-keyed maps,
 * collection nodes and long-keyed maps. Any implementation must honor all five supertype contracts
 * alongside the accessors declared here.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IChild1
    extends IRogContainerNode,
    IRogQueueElement,
    IRogStringMapElement,
    IRogCollectionNodeElement,
    IRogLongMapElement
 {
    /**
     * Reference-typed getters can return null, so the OrThrow overload and the overload taking
     * defaultValue give the caller a choice of how to handle an unset field. clearEnumField and
     * hasEnumField manage presence. The same six-method shape repeats below for IntEnumeration,
     * CharEnumeration and StringEnumeration.
     */
    public abstract  void setEnumField(Enumeration value);
    public abstract  Enumeration getEnumField();
    public abstract  Enumeration getEnumFieldOrThrow();
    public abstract  Enumeration getEnumField(Enumeration defaultValue);
    public abstract  void clearEnumField();
    public abstract  boolean hasEnumField();
    public abstract  void setIntEnumField(IntEnumeration value);
    public abstract  IntEnumeration getIntEnumField();
    public abstract  IntEnumeration getIntEnumFieldOrThrow();
    public abstract  IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    public abstract  void clearIntEnumField();
    public abstract  boolean hasIntEnumField();
    public abstract  void setCharEnumField(CharEnumeration value);
    public abstract  CharEnumeration getCharEnumField();
    public abstract  CharEnumeration getCharEnumFieldOrThrow();
    public abstract  CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    public abstract  void clearCharEnumField();
    public abstract  boolean hasCharEnumField();
    public abstract  void setStringEnumField(StringEnumeration value);
    public abstract  StringEnumeration getStringEnumField();
    public abstract  StringEnumeration getStringEnumFieldOrThrow();
    public abstract  StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    public abstract  void clearStringEnumField();
    public abstract  boolean hasStringEnumField();
    /**
     * Primitive fields use the same shape plus an AsObject getter. A boolean return type cannot
     * express absence, so code that must tell an unset field from a stored false should call
     * hasBooleanField or use getBooleanFieldAsObject, whose Boolean type can hold null. The same
     * holds for the byte, char, short, int, long, float and double families that follow.
     */
    public abstract  void setBooleanField(boolean value);
    public abstract  boolean getBooleanField();
    public abstract  java.lang.Boolean getBooleanFieldAsObject();
    public abstract  boolean getBooleanFieldOrThrow();
    public abstract  boolean getBooleanField(boolean defaultValue);
    public abstract  void clearBooleanField();
    public abstract  boolean hasBooleanField();
    public abstract  void setByteField(byte value);
    public abstract  byte getByteField();
    public abstract  java.lang.Byte getByteFieldAsObject();
    public abstract  byte getByteFieldOrThrow();
    public abstract  byte getByteField(byte defaultValue);
    public abstract  void clearByteField();
    public abstract  boolean hasByteField();
    public abstract  void setCharField(char value);
    public abstract  char getCharField();
    public abstract  java.lang.Character getCharFieldAsObject();
    public abstract  char getCharFieldOrThrow();
    public abstract  char getCharField(char defaultValue);
    public abstract  void clearCharField();
    public abstract  boolean hasCharField();
    public abstract  void setShortField(short value);
    public abstract  short getShortField();
    public abstract  java.lang.Short getShortFieldAsObject();
    public abstract  short getShortFieldOrThrow();
    public abstract  short getShortField(short defaultValue);
    public abstract  void clearShortField();
    public abstract  boolean hasShortField();
    public abstract  void setIntField(int value);
    public abstract  int getIntField();
    public abstract  java.lang.Integer getIntFieldAsObject();
    public abstract  int getIntFieldOrThrow();
    public abstract  int getIntField(int defaultValue);
    public abstract  void clearIntField();
    public abstract  boolean hasIntField();
    /**
     * For long, as for the other numeric types, a zero from getLongField alone does not show
     * whether zero was stored. Pair the read with hasLongField, or use the boxed getter when that
     * difference matters.
     */
    public abstract  void setLongField(long value);
    public abstract  long getLongField();
    public abstract  java.lang.Long getLongFieldAsObject();
    public abstract  long getLongFieldOrThrow();
    public abstract  long getLongField(long defaultValue);
    public abstract  void clearLongField();
    public abstract  boolean hasLongField();
    public abstract  void setFloatField(float value);
    public abstract  float getFloatField();
    public abstract  java.lang.Float getFloatFieldAsObject();
    public abstract  float getFloatFieldOrThrow();
    public abstract  float getFloatField(float defaultValue);
    public abstract  void clearFloatField();
    public abstract  boolean hasFloatField();
    public abstract  void setDoubleField(double value);
    public abstract  double getDoubleField();
    public abstract  java.lang.Double getDoubleFieldAsObject();
    public abstract  double getDoubleFieldOrThrow();
    public abstract  double getDoubleField(double defaultValue);
    public abstract  void clearDoubleField();
    public abstract  boolean hasDoubleField();
    public abstract  void setDateField(Date value);
    public abstract  Date getDateField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setDateFieldAsTimestamp(long timestamp);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  long getDateFieldAsTimestamp();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  java.lang.Long getDateFieldAsTimestampObject();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setDateFieldAsInstant(Instant instant);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  Instant getDateFieldAsInstant();
    public abstract  Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  long getDateFieldAsTimestampOrThrow();
    public abstract  Date getDateField(Date defaultValue);
    public abstract  long getDateFieldAsTimestamp(long defaultValue);
    public abstract  void clearDateField();
    public abstract  boolean hasDateField();
    /**
     * Currency is already a reference type, so this family has no AsObject getter. Otherwise it
     * follows the enum-field shape.
     */
    public abstract  void setCurrencyField(Currency value);
    public abstract  Currency getCurrencyField();
    public abstract  Currency getCurrencyFieldOrThrow();
    public abstract  Currency getCurrencyField(Currency defaultValue);
    public abstract  void clearCurrencyField();
    public abstract  boolean hasCurrencyField();
    /**
     * The XRog key families omit the OrThrow and default-value overloads that regular fields have.
     * The ways to detect an unset key are therefore the has method and the AsObject getter, whose
     * boxed type can hold null. The same shape repeats for the short, double, float, int, byte and
     * char keys.
     */
    public abstract  void setXRogLongKey(long value);
    public abstract  long getXRogLongKey();
    public abstract  java.lang.Long getXRogLongKeyAsObject();
    public abstract  void clearXRogLongKey();
    public abstract  boolean hasXRogLongKey();
    public abstract  void setXRogShortKey(short value);
    public abstract  short getXRogShortKey();
    public abstract  java.lang.Short getXRogShortKeyAsObject();
    public abstract  void clearXRogShortKey();
    public abstract  boolean hasXRogShortKey();
    public abstract  void setXRogDoubleKey(double value);
    public abstract  double getXRogDoubleKey();
    public abstract  java.lang.Double getXRogDoubleKeyAsObject();
    public abstract  void clearXRogDoubleKey();
    public abstract  boolean hasXRogDoubleKey();
    public abstract  void setXRogFloatKey(float value);
    public abstract  float getXRogFloatKey();
    public abstract  java.lang.Float getXRogFloatKeyAsObject();
    public abstract  void clearXRogFloatKey();
    public abstract  boolean hasXRogFloatKey();
    public abstract  void setXRogIntKey(int value);
    public abstract  int getXRogIntKey();
    public abstract  java.lang.Integer getXRogIntKeyAsObject();
    public abstract  void clearXRogIntKey();
    public abstract  boolean hasXRogIntKey();
    public abstract  void setXRogByteKey(byte value);
    public abstract  byte getXRogByteKey();
    public abstract  java.lang.Byte getXRogByteKeyAsObject();
    public abstract  void clearXRogByteKey();
    public abstract  boolean hasXRogByteKey();
    public abstract  void setXRogCharKey(char value);
    public abstract  char getXRogCharKey();
    public abstract  java.lang.Character getXRogCharKeyAsObject();
    public abstract  void clearXRogCharKey();
    public abstract  boolean hasXRogCharKey();
    public abstract  void setEnumArrayField(Enumeration[] values);
    public abstract  Enumeration[] getEnumArrayField();
    /**
     * Returns an array type like getEnumArrayField, so callers that would otherwise null-check
     * before looping over the field are the intended users of this variant.
     */
    public abstract  Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setEnumArrayFieldFrom(XIterator<Enumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addEnumArrayField(Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<Enumeration> getEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setEnumArrayFieldList(java.util.List<Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIndexedList<Enumeration> getEnumArrayFieldList();
    public abstract  void clearEnumArrayField();
    public abstract  void setIntEnumArrayField(IntEnumeration[] values);
    public abstract  IntEnumeration[] getIntEnumArrayField();
    public abstract  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addIntEnumArrayField(IntEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    public abstract  void clearIntEnumArrayField();
    public abstract  void setCharEnumArrayField(CharEnumeration[] values);
    public abstract  CharEnumeration[] getCharEnumArrayField();
    public abstract  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addCharEnumArrayField(CharEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public abstract  void clearCharEnumArrayField();
    public abstract  void setStringEnumArrayField(StringEnumeration[] values);
    public abstract  StringEnumeration[] getStringEnumArrayField();
    public abstract  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addStringEnumArrayField(StringEnumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    public abstract  void clearStringEnumArrayField();
    /**
     * Primitive array families drop the List-based forms. They load and iterate through a
     * primitive-typed iterator such as XBooleanIterator rather than a generic XIterator of the
     * wrapper type. The byte, char, short, int, long, float and double array families below repeat
     * this layout.
     */
    public abstract  void setBooleanArrayField(boolean[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setBooleanArrayFieldFrom(XBooleanIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addBooleanArrayField(boolean value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XBooleanIterator getBooleanArrayFieldIterator();
    public abstract  boolean[] getBooleanArrayField();
    public abstract  boolean[] getBooleanArrayFieldEmptyIfNull();
    public abstract  void clearBooleanArrayField();
    public abstract  void setByteArrayField(byte[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setByteArrayFieldFrom(XByteIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addByteArrayField(byte value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XByteIterator getByteArrayFieldIterator();
    public abstract  byte[] getByteArrayField();
    public abstract  byte[] getByteArrayFieldEmptyIfNull();
    public abstract  void clearByteArrayField();
    public abstract  void setCharArrayField(char[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setCharArrayFieldFrom(XCharIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addCharArrayField(char value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XCharIterator getCharArrayFieldIterator();
    public abstract  char[] getCharArrayField();
    public abstract  char[] getCharArrayFieldEmptyIfNull();
    public abstract  void clearCharArrayField();
    public abstract  void setShortArrayField(short[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setShortArrayFieldFrom(XShortIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addShortArrayField(short value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XShortIterator getShortArrayFieldIterator();
    public abstract  short[] getShortArrayField();
    public abstract  short[] getShortArrayFieldEmptyIfNull();
    public abstract  void clearShortArrayField();
    public abstract  void setIntArrayField(int[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setIntArrayFieldFrom(XIntIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addIntArrayField(int value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIntIterator getIntArrayFieldIterator();
    public abstract  int[] getIntArrayField();
    public abstract  int[] getIntArrayFieldEmptyIfNull();
    public abstract  void clearIntArrayField();
    public abstract  void setLongArrayField(long[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setLongArrayFieldFrom(XLongIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addLongArrayField(long value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XLongIterator getLongArrayFieldIterator();
    public abstract  long[] getLongArrayField();
    public abstract  long[] getLongArrayFieldEmptyIfNull();
    public abstract  void clearLongArrayField();
    public abstract  void setFloatArrayField(float[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setFloatArrayFieldFrom(XFloatIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addFloatArrayField(float value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XFloatIterator getFloatArrayFieldIterator();
    public abstract  float[] getFloatArrayField();
    public abstract  float[] getFloatArrayFieldEmptyIfNull();
    public abstract  void clearFloatArrayField();
    public abstract  void setDoubleArrayField(double[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setDoubleArrayFieldFrom(XDoubleIterator values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addDoubleArrayField(double value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XDoubleIterator getDoubleArrayFieldIterator();
    public abstract  double[] getDoubleArrayField();
    public abstract  double[] getDoubleArrayFieldEmptyIfNull();
    public abstract  void clearDoubleArrayField();
    public abstract  void setStringField(String value);
    public abstract  String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void lendStringField(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setStringFieldFrom(long handle);
    /**
     * This overload builds its result through the given XString.Factory and returns it.
     * getStringFieldTo(XString target) takes an existing XString and returns nothing, so that form
     * lets a caller pass the same target to repeated reads.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setStringFieldFrom(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getStringFieldTo(XString target);
    /**
     * Returns an XString directly rather than a String or a caller-supplied target, and it has its
     * own OrThrow and default-taking overloads further down.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getStringFieldUnsafe();
    public abstract  String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getStringFieldToOrThrow(XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getStringFieldUnsafeOrThrow();
    /**
     * Each overload in this group takes a fallback for an unset field, matching the form of its
     * read. The String getter takes a String and the factory form takes a T. The target and Unsafe
     * forms take an XString defaultValue.
     */
    public abstract  String getStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getStringFieldTo(XString target, XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getStringFieldUnsafe(XString defaultValue);
    public abstract  void clearStringField();
    public abstract  boolean hasStringField();
    /**
     * String arrays are loaded from a generic XIterator of String but read back through the
     * specialized XStringIterator, so input and output iterator types differ for this field.
     */
    public abstract  void setStringArrayField(String[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setStringArrayFieldFrom(XIterator<String> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addStringArrayField(String value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XStringIterator getStringArrayFieldIterator();
    public abstract  String[] getStringArrayField();
    public abstract  String[] getStringArrayFieldEmptyIfNull();
    public abstract  void clearStringArrayField();
    /**
     * Mirrors the string field's method set one for one, with the same lend, handle, factory,
     * target, Unsafe, OrThrow and default-value forms, all under the PooledStringField name.
     */
    public abstract  void setPooledStringField(String value);
    public abstract  String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void lendPooledStringField(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setPooledStringFieldFrom(long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setPooledStringFieldFrom(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getPooledStringFieldTo(XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getPooledStringFieldUnsafe();
    public abstract  String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getPooledStringFieldToOrThrow(XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getPooledStringFieldUnsafeOrThrow();
    public abstract  String getPooledStringField(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getPooledStringFieldTo(XString target, XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getPooledStringFieldUnsafe(XString defaultValue);
    public abstract  void clearPooledStringField();
    public abstract  boolean hasPooledStringField();
    /**
     * Like string arrays, date arrays load from a generic XIterator of Date but iterate through
     * the specialized XDateIterator. Currency arrays below use XIterator of Currency in both
     * directions.
     */
    public abstract  void setDateArrayField(Date[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setDateArrayFieldFrom(XIterator<Date> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addDateArrayField(Date value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XDateIterator getDateArrayFieldIterator();
    public abstract  Date[] getDateArrayField();
    public abstract  Date[] getDateArrayFieldEmptyIfNull();
    public abstract  void clearDateArrayField();
    public abstract  void setCurrencyArrayField(Currency[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setCurrencyArrayFieldFrom(XIterator<Currency> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addCurrencyArrayField(Currency value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<Currency> getCurrencyArrayFieldIterator();
    public abstract  Currency[] getCurrencyArrayField();
    public abstract  Currency[] getCurrencyArrayFieldEmptyIfNull();
    public abstract  void clearCurrencyArrayField();
    public abstract  void setChildField(Child2 value);
    public abstract  void lendChildField(Child2 child);
    public abstract  Child2 getChildField();
    public abstract  void getChildFieldTo(Child2 target);
    public abstract  Child2 takeChildField();
    public abstract  Child2 getChildFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getChildFieldToOrThrow(Child2 target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  Child2 takeChildFieldOrThrow();
    public abstract  Child2 getChildField(Child2 defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  Child2 takeChildField(Child2 defaultValue);
    public abstract  boolean hasChildField();
    public abstract  void clearChildField();
    /**
     * Child2 arrays can be filled by set from an array or iterator, by addChildArrayField per
     * element, or by lend forms taking one child, an array or an iterator. takeChildArrayField is
     * the array counterpart of takeChildField.
     */
    public abstract  void setChildArrayField(Child2[] values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setChildArrayFieldFrom(XIterator<Child2> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void lendChildArrayFieldFrom(XIterator<Child2> values);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void addChildArrayField(Child2 value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void lendChildArrayField(Child2 child);
    public abstract  void lendChildArrayField(Child2[] children);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XIterator<Child2> getChildArrayFieldIterator();
    public abstract  Child2[] getChildArrayField();
    public abstract  Child2[] getChildArrayFieldEmptyIfNull();
    public abstract  Child2[] takeChildArrayField();
    public abstract  void clearChildArrayField();
    /**
     * The map and queue fields expose only a getter, with no setter, clear or has method. Callers
     * change their content through the returned ChildEntityLongMap or ChildEntityQueue.
     */
    public abstract  ChildEntityLongMap getLongMapField();
    public abstract  ChildEntityQueue getChildQueueField();
    /**
     * The string key reuses the string field's lend, handle, factory, target and Unsafe forms.
     * Like the numeric XRog keys, it has no OrThrow or default-value overloads, so hasXRogStrKey
     * is the presence test.
     */
    public abstract  void setXRogStrKey(String value);
    public abstract  String getXRogStrKey();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void lendXRogStrKey(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setXRogStrKeyFrom(long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void setXRogStrKeyFrom(XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  void getXRogStrKeyTo(XString target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public abstract  XString getXRogStrKeyUnsafe();
    public abstract  void clearXRogStrKey();
    public abstract  boolean hasXRogStrKey();
}
