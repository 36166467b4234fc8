/*
 * Declares the accessor contract for a record with one field of each supported kind: four
 * enumeration types, the eight Java primitives, Date, Currency, two strings, a Child2, array forms
 * of these, two collection fields and eight XRog keys. Scalar fields share one pattern of set,
 * get, getOrThrow, get-with-fallback, clear and has. Array fields instead offer EmptyIfNull
 * getters, iterator-fed bulk setters and single-element adders. Many alternate views carry
 * Jackson's @JsonIgnore so Jackson does not map them as extra JSON properties.
 */
package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * IChild1 also extends five rog interfaces, so any implementation must meet their contracts as
 * well as the accessors declared below.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogQueueElement, IRogStringMapElement, IRogCollectionNodeElement, IRogLongMapElement {

 /**
  * Each enumeration field gets set, get, getOrThrow, get-with-fallback, clear and has. It has no
  * AsObject getter because an enum return type is already a reference type.
  */
 void setEnumField(Enumeration value);

 Enumeration getEnumField();

 Enumeration getEnumFieldOrThrow();

 Enumeration getEnumField(Enumeration defaultValue);

 void clearEnumField();

 boolean hasEnumField();

 void setIntEnumField(IntEnumeration value);

 IntEnumeration getIntEnumField();

 IntEnumeration getIntEnumFieldOrThrow();

 IntEnumeration getIntEnumField(IntEnumeration defaultValue);

 void clearIntEnumField();

 boolean hasIntEnumField();

 void setCharEnumField(CharEnumeration value);

 CharEnumeration getCharEnumField();

 CharEnumeration getCharEnumFieldOrThrow();

 CharEnumeration getCharEnumField(CharEnumeration defaultValue);

 void clearCharEnumField();

 boolean hasCharEnumField();

 void setStringEnumField(StringEnumeration value);

 StringEnumeration getStringEnumField();

 StringEnumeration getStringEnumFieldOrThrow();

 StringEnumeration getStringEnumField(StringEnumeration defaultValue);

 void clearStringEnumField();

 boolean hasStringEnumField();

 void setBooleanField(boolean value);

 /**
  * A primitive boolean return cannot be null, so this getter alone cannot tell an unset field from
  * one set to false; hasBooleanField answers that question.
  */
 boolean getBooleanField();

 /**
  * @see #getBooleanField
  */
 Boolean getBooleanFieldAsObject();

 /**
  * Every ...Field member below has this OrThrow and fallback pair. For the Date and String fields,
  * the Javadoc links these overloads to the matching has method.
  */
 boolean getBooleanFieldOrThrow();

 boolean getBooleanField(boolean defaultValue);

 void clearBooleanField();

 boolean hasBooleanField();

 /**
  * The eight primitive fields from boolean to double repeat this layout exactly, each with its
  * wrapper class as the AsObject type, for example Character for char and Long for long.
  */
 void setByteField(byte value);

 byte getByteField();

 /**
  * @see #getByteField
  */
 Byte getByteFieldAsObject();

 byte getByteFieldOrThrow();

 byte getByteField(byte defaultValue);

 void clearByteField();

 boolean hasByteField();

 void setCharField(char value);

 char getCharField();

 /**
  * @see #getCharField
  */
 Character getCharFieldAsObject();

 char getCharFieldOrThrow();

 char getCharField(char defaultValue);

 void clearCharField();

 boolean hasCharField();

 void setShortField(short value);

 short getShortField();

 /**
  * @see #getShortField
  */
 Short getShortFieldAsObject();

 short getShortFieldOrThrow();

 short getShortField(short defaultValue);

 void clearShortField();

 boolean hasShortField();

 void setIntField(int value);

 int getIntField();

 /**
  * @see #getIntField
  */
 Integer getIntFieldAsObject();

 int getIntFieldOrThrow();

 int getIntField(int defaultValue);

 void clearIntField();

 boolean hasIntField();

 void setLongField(long value);

 long getLongField();

 /**
  * @see #getLongField
  */
 Long getLongFieldAsObject();

 long getLongFieldOrThrow();

 long getLongField(long defaultValue);

 void clearLongField();

 boolean hasLongField();

 void setFloatField(float value);

 float getFloatField();

 /**
  * @see #getFloatField
  */
 Float getFloatFieldAsObject();

 float getFloatFieldOrThrow();

 float getFloatField(float defaultValue);

 void clearFloatField();

 boolean hasFloatField();

 void setDoubleField(double value);

 double getDoubleField();

 /**
  * @see #getDoubleField
  */
 Double getDoubleFieldAsObject();

 double getDoubleFieldOrThrow();

 double getDoubleField(double defaultValue);

 void clearDoubleField();

 boolean hasDoubleField();

 /**
  * Per the Javadoc, the Date field can also be read and written as epoch milliseconds or as an
  * Instant. For example, new Date(1500L) matches timestamp 1500 and Instant.ofEpochMilli(1500),
  * one and a half seconds after the epoch. The Date returned by getDateField cannot carry an
  * Instant's sub-millisecond part. getDateFieldAsTimestampObject's Long can be null, which the
  * primitive long getter cannot.
  */
 void setDateField(Date value);

 Date getDateField();

 /**
  * Sets the date field value from epoch milliseconds.
  *
  * @see #getDateFieldAsTimestamp()
  */
 @JsonIgnore
 void setDateFieldAsTimestamp(long value);

 /**
  * Returns the date field value as epoch milliseconds.
  *
  * @see #getDateField
  * @see #hasDateField
  */
 @JsonIgnore
 long getDateFieldAsTimestamp();

 /**
  * @see #getDateFieldAsTimestamp
  */
 @JsonIgnore
 Long getDateFieldAsTimestampObject();

 /**
  * Sets the date field value from an Instant.
  *
  * @see #setDateFieldAsTimestamp(long)
  */
 @JsonIgnore
 void setDateFieldAsInstant(Instant value);

 /**
  * Returns the date field value as an Instant.
  *
  * @see #getDateField
  * @see #hasDateField
  */
 @JsonIgnore
 Instant getDateFieldAsInstant();

 /**
  * The millisecond view gets its own OrThrow and fallback forms, getDateFieldAsTimestampOrThrow
  * and getDateFieldAsTimestamp(long); the Instant view has neither.
  */
 Date getDateFieldOrThrow();

 /**
  * @see #getDateFieldAsTimestamp
  * @see #hasDateField
  */
 @JsonIgnore
 long getDateFieldAsTimestampOrThrow();

 Date getDateField(Date defaultValue);

 /**
  * @see #getDateFieldAsTimestamp
  * @see #hasDateField
  */
 long getDateFieldAsTimestamp(long defaultValue);

 void clearDateField();

 boolean hasDateField();

 /**
  * java.util.Currency has no public constructor, so values come from Currency.getInstance, for
  * example Currency.getInstance("EUR").
  */
 void setCurrencyField(Currency value);

 Currency getCurrencyField();

 Currency getCurrencyFieldOrThrow();

 Currency getCurrencyField(Currency defaultValue);

 void clearCurrencyField();

 boolean hasCurrencyField();

 /**
  * The seven primitive XRog keys offer only set, get, boxed AsObject get, clear and has, without
  * the OrThrow or fallback overloads the regular fields carry.
  */
 void setXRogLongKey(long value);

 long getXRogLongKey();

 /**
  * @see #getXRogLongKey
  */
 Long getXRogLongKeyAsObject();

 void clearXRogLongKey();

 boolean hasXRogLongKey();

 void setXRogShortKey(short value);

 short getXRogShortKey();

 /**
  * @see #getXRogShortKey
  */
 Short getXRogShortKeyAsObject();

 void clearXRogShortKey();

 boolean hasXRogShortKey();

 void setXRogDoubleKey(double value);

 double getXRogDoubleKey();

 /**
  * @see #getXRogDoubleKey
  */
 Double getXRogDoubleKeyAsObject();

 void clearXRogDoubleKey();

 boolean hasXRogDoubleKey();

 void setXRogFloatKey(float value);

 float getXRogFloatKey();

 /**
  * @see #getXRogFloatKey
  */
 Float getXRogFloatKeyAsObject();

 void clearXRogFloatKey();

 boolean hasXRogFloatKey();

 void setXRogIntKey(int value);

 int getXRogIntKey();

 /**
  * @see #getXRogIntKey
  */
 Integer getXRogIntKeyAsObject();

 void clearXRogIntKey();

 boolean hasXRogIntKey();

 void setXRogByteKey(byte value);

 byte getXRogByteKey();

 /**
  * @see #getXRogByteKey
  */
 Byte getXRogByteKeyAsObject();

 void clearXRogByteKey();

 boolean hasXRogByteKey();

 void setXRogCharKey(char value);

 char getXRogCharKey();

 /**
  * @see #getXRogCharKey
  */
 Character getXRogCharKeyAsObject();

 void clearXRogCharKey();

 boolean hasXRogCharKey();

 /**
  * Like every array field here, the enumeration arrays have no has method. These four are the only
  * arrays with List views: setEnumArrayFieldList accepts any java.util.List, while
  * getEnumArrayFieldList returns an XIndexedList.
  */
 void setEnumArrayField(Enumeration[] value);

 Enumeration[] getEnumArrayField();

 Enumeration[] getEnumArrayFieldEmptyIfNull();

 @JsonIgnore
 void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

 @JsonIgnore
 void addEnumArrayField(Enumeration value);

 @JsonIgnore
 XIterator<Enumeration> getEnumArrayFieldIterator();

 @JsonIgnore
 void setEnumArrayFieldList(List<Enumeration> list);

 @JsonIgnore
 XIndexedList<Enumeration> getEnumArrayFieldList();

 void clearEnumArrayField();

 void setIntEnumArrayField(IntEnumeration[] value);

 IntEnumeration[] getIntEnumArrayField();

 IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

 @JsonIgnore
 void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iter);

 @JsonIgnore
 void addIntEnumArrayField(IntEnumeration value);

 @JsonIgnore
 XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

 @JsonIgnore
 void setIntEnumArrayFieldList(List<IntEnumeration> list);

 @JsonIgnore
 XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

 void clearIntEnumArrayField();

 void setCharEnumArrayField(CharEnumeration[] value);

 CharEnumeration[] getCharEnumArrayField();

 CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

 @JsonIgnore
 void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iter);

 @JsonIgnore
 void addCharEnumArrayField(CharEnumeration value);

 @JsonIgnore
 XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

 @JsonIgnore
 void setCharEnumArrayFieldList(List<CharEnumeration> list);

 @JsonIgnore
 XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

 void clearCharEnumArrayField();

 void setStringEnumArrayField(StringEnumeration[] value);

 StringEnumeration[] getStringEnumArrayField();

 StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

 @JsonIgnore
 void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iter);

 @JsonIgnore
 void addStringEnumArrayField(StringEnumeration value);

 @JsonIgnore
 XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

 @JsonIgnore
 void setStringEnumArrayFieldList(List<StringEnumeration> list);

 @JsonIgnore
 XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

 void clearStringEnumArrayField();

 /**
  * The eight primitive array fields have no List views and type their iterators per element. For
  * example, setBooleanArrayFieldFrom takes an XBooleanIterator rather than an XIterator<Boolean>.
  */
 void setBooleanArrayField(boolean[] value);

 @JsonIgnore
 void setBooleanArrayFieldFrom(XBooleanIterator iter);

 @JsonIgnore
 void addBooleanArrayField(boolean value);

 @JsonIgnore
 XBooleanIterator getBooleanArrayFieldIterator();

 boolean[] getBooleanArrayField();

 boolean[] getBooleanArrayFieldEmptyIfNull();

 void clearBooleanArrayField();

 void setByteArrayField(byte[] value);

 @JsonIgnore
 void setByteArrayFieldFrom(XByteIterator iter);

 @JsonIgnore
 void addByteArrayField(byte value);

 @JsonIgnore
 XByteIterator getByteArrayFieldIterator();

 byte[] getByteArrayField();

 byte[] getByteArrayFieldEmptyIfNull();

 void clearByteArrayField();

 void setCharArrayField(char[] value);

 @JsonIgnore
 void setCharArrayFieldFrom(XCharIterator iter);

 @JsonIgnore
 void addCharArrayField(char value);

 @JsonIgnore
 XCharIterator getCharArrayFieldIterator();

 char[] getCharArrayField();

 char[] getCharArrayFieldEmptyIfNull();

 void clearCharArrayField();

 void setShortArrayField(short[] value);

 @JsonIgnore
 void setShortArrayFieldFrom(XShortIterator iter);

 @JsonIgnore
 void addShortArrayField(short value);

 @JsonIgnore
 XShortIterator getShortArrayFieldIterator();

 short[] getShortArrayField();

 short[] getShortArrayFieldEmptyIfNull();

 void clearShortArrayField();

 void setIntArrayField(int[] value);

 @JsonIgnore
 void setIntArrayFieldFrom(XIntIterator iter);

 @JsonIgnore
 void addIntArrayField(int value);

 @JsonIgnore
 XIntIterator getIntArrayFieldIterator();

 int[] getIntArrayField();

 int[] getIntArrayFieldEmptyIfNull();

 void clearIntArrayField();

 void setLongArrayField(long[] value);

 @JsonIgnore
 void setLongArrayFieldFrom(XLongIterator iter);

 @JsonIgnore
 void addLongArrayField(long value);

 @JsonIgnore
 XLongIterator getLongArrayFieldIterator();

 long[] getLongArrayField();

 long[] getLongArrayFieldEmptyIfNull();

 void clearLongArrayField();

 void setFloatArrayField(float[] value);

 @JsonIgnore
 void setFloatArrayFieldFrom(XFloatIterator iter);

 @JsonIgnore
 void addFloatArrayField(float value);

 @JsonIgnore
 XFloatIterator getFloatArrayFieldIterator();

 float[] getFloatArrayField();

 float[] getFloatArrayFieldEmptyIfNull();

 void clearFloatArrayField();

 void setDoubleArrayField(double[] value);

 @JsonIgnore
 void setDoubleArrayFieldFrom(XDoubleIterator iter);

 @JsonIgnore
 void addDoubleArrayField(double value);

 @JsonIgnore
 XDoubleIterator getDoubleArrayFieldIterator();

 double[] getDoubleArrayField();

 double[] getDoubleArrayFieldEmptyIfNull();

 void clearDoubleArrayField();

 /**
  * Beside plain String accessors, the string field has overloads that take or fill XString
  * objects. getStringFieldTo(factory) returns the XString subtype T that the supplied
  * XString.Factory<T> is typed for.
  */
 void setStringField(String value);

 String getStringField();

 /**
  * @see #getStringField
  */
 @JsonIgnore
 void lendStringField(XString value);

 /**
  * @see #getStringField
  */
 @JsonIgnore
 void setStringFieldFrom(long value);

 /**
  * @see #getStringField
  */
 @JsonIgnore
 <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

 /**
  * @see #getStringField
  */
 @JsonIgnore
 void setStringFieldFrom(XString value);

 /**
  * @see #getStringField
  */
 @JsonIgnore
 void getStringFieldTo(XString rval);

 /**
  * @see #getStringField
  */
 @JsonIgnore
 XString getStringFieldUnsafe();

 /**
  * The OrThrow forms come in String, factory, caller-supplied XString and Unsafe variants. The
  * void getStringFieldToOrThrow(XString rval) returns nothing, so its result can reach the caller
  * only through rval.
  */
 String getStringFieldOrThrow();

 /**
  * @see #getStringField
  */
 @JsonIgnore
 <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

 /**
  * @see #getStringField
  * @see #hasStringField
  */
 @JsonIgnore
 void getStringFieldToOrThrow(XString rval);

 /**
  * @see #getStringField
  * @see #hasStringField
  */
 @JsonIgnore
 XString getStringFieldUnsafeOrThrow();

 /**
  * In getStringFieldTo(factory, defaultValue) both arguments share the type parameter T. Given an
  * XString.Factory<S> for some subtype S, the fallback must itself be an S and the method returns
  * an S.
  */
 String getStringField(String defaultValue);

 /**
  * @see #getStringField
  * @see #hasStringField
  */
 @JsonIgnore
 <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

 /**
  * @see #getStringField
  * @see #hasStringField
  */
 @JsonIgnore
 void getStringFieldTo(XString rval, XString defaultValue);

 /**
  * @see #getStringField
  * @see #hasStringField
  */
 @JsonIgnore
 XString getStringFieldUnsafe(XString defaultValue);

 void clearStringField();

 boolean hasStringField();

 /**
  * setStringArrayFieldFrom takes a generic XIterator<String>, while getStringArrayFieldIterator
  * returns the more specific XStringIterator type.
  */
 void setStringArrayField(String[] value);

 @JsonIgnore
 void setStringArrayFieldFrom(XIterator<String> iter);

 @JsonIgnore
 void addStringArrayField(String value);

 @JsonIgnore
 XStringIterator getStringArrayFieldIterator();

 String[] getStringArrayField();

 String[] getStringArrayFieldEmptyIfNull();

 void clearStringArrayField();

 /**
  * The pooled string field declares the same set of overloads as the string field above, with
  * names that differ only by Pooled.
  */
 void setPooledStringField(String value);

 String getPooledStringField();

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 void lendPooledStringField(XString value);

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 void setPooledStringFieldFrom(long value);

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 void setPooledStringFieldFrom(XString value);

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 void getPooledStringFieldTo(XString rval);

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 XString getPooledStringFieldUnsafe();

 String getPooledStringFieldOrThrow();

 /**
  * @see #getPooledStringField
  */
 @JsonIgnore
 <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

 /**
  * @see #getPooledStringField
  * @see #hasPooledStringField
  */
 @JsonIgnore
 void getPooledStringFieldToOrThrow(XString rval);

 /**
  * @see #getPooledStringField
  * @see #hasPooledStringField
  */
 @JsonIgnore
 XString getPooledStringFieldUnsafeOrThrow();

 String getPooledStringField(String defaultValue);

 /**
  * @see #getPooledStringField
  * @see #hasPooledStringField
  */
 @JsonIgnore
 <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

 /**
  * @see #getPooledStringField
  * @see #hasPooledStringField
  */
 @JsonIgnore
 void getPooledStringFieldTo(XString rval, XString defaultValue);

 /**
  * @see #getPooledStringField
  * @see #hasPooledStringField
  */
 @JsonIgnore
 XString getPooledStringFieldUnsafe(XString defaultValue);

 void clearPooledStringField();

 boolean hasPooledStringField();

 /**
  * The Date array's iterator is the Date-specific XDateIterator, whereas the Currency array below
  * returns a generic XIterator<Currency>; both bulk setters take generic XIterator arguments.
  */
 void setDateArrayField(Date[] value);

 @JsonIgnore
 void setDateArrayFieldFrom(XIterator<Date> iter);

 @JsonIgnore
 void addDateArrayField(Date value);

 @JsonIgnore
 XDateIterator getDateArrayFieldIterator();

 Date[] getDateArrayField();

 Date[] getDateArrayFieldEmptyIfNull();

 void clearDateArrayField();

 void setCurrencyArrayField(Currency[] value);

 @JsonIgnore
 void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

 @JsonIgnore
 void addCurrencyArrayField(Currency value);

 @JsonIgnore
 XIterator<Currency> getCurrencyArrayFieldIterator();

 Currency[] getCurrencyArrayField();

 Currency[] getCurrencyArrayFieldEmptyIfNull();

 void clearCurrencyArrayField();

 /**
  * The Child2 field adds lend and take methods to the usual accessors; the Javadoc links
  * lendChildField to setChildField and takeChildFieldOrThrow to takeChildField. getChildFieldTo
  * returns void, so it can deliver the value only into the rval the caller passes.
  */
 void setChildField(Child2 value);

 /**
  * @see #setChildField(Child2)
  */
 void lendChildField(Child2 value);

 Child2 getChildField();

 void getChildFieldTo(Child2 rval);

 Child2 takeChildField();

 /**
  * @see #getChildField()
  */
 Child2 getChildFieldOrThrow();

 /**
  * @see #getChildFieldTo(Child2)
  */
 @JsonIgnore
 void getChildFieldToOrThrow(Child2 rval);

 /**
  * @see #takeChildField()
  */
 @JsonIgnore
 Child2 takeChildFieldOrThrow();

 Child2 getChildField(Child2 defaultValue);

 /**
  * @see #getChildField(Child2)
  */
 @JsonIgnore
 Child2 takeChildField(Child2 defaultValue);

 boolean hasChildField();

 void clearChildField();

 /**
  * A Child2 array can be set from an array, from an iterator or one element at a time, and each of
  * these has a lend twin. takeChildArrayField is the only take method among the arrays.
  */
 void setChildArrayField(Child2[] value);

 @JsonIgnore
 void setChildArrayFieldFrom(XIterator<Child2> iter);

 @JsonIgnore
 void lendChildArrayFieldFrom(XIterator<Child2> iter);

 @JsonIgnore
 void addChildArrayField(Child2 value);

 /**
  * @see #addChildArrayField(Child2)
  */
 @JsonIgnore
 void lendChildArrayField(Child2 value);

 /**
  * @see #setChildArrayField(Child2[])
  */
 void lendChildArrayField(Child2[] value);

 @JsonIgnore
 XIterator<Child2> getChildArrayFieldIterator();

 Child2[] getChildArrayField();

 Child2[] getChildArrayFieldEmptyIfNull();

 Child2[] takeChildArrayField();

 void clearChildArrayField();

 /**
  * The long map and the queue are exposed only through these getters, with no setter, clear or has
  * method.
  */
 ChildEntityLongMap getLongMapField();

 ChildEntityQueue getChildQueueField();

 /**
  * The string key has the string field's set, get, lend, setFrom, getTo and Unsafe overloads. Like
  * the primitive keys, it has no OrThrow or fallback forms.
  */
 void setXRogStrKey(String value);

 String getXRogStrKey();

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 void lendXRogStrKey(XString value);

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 void setXRogStrKeyFrom(long value);

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 void setXRogStrKeyFrom(XString value);

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 void getXRogStrKeyTo(XString rval);

 /**
  * @see #getXRogStrKey
  */
 @JsonIgnore
 XString getXRogStrKeyUnsafe();

 void clearXRogStrKey();

 boolean hasXRogStrKey();

}
