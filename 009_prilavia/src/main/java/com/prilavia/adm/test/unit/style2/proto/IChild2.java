/*
 * Declares the accessor contract for a record with one scalar slot per enum, primitive, date,
 * currency, string, pooled string and Child3 kind, plus one array slot for each of the same kinds.
 * Each scalar slot has a setter, a plain getter, an OrThrow getter, a getter that takes a default,
 * a clear method and a has method. Each array slot has a whole-array setter and getter, an
 * EmptyIfNull getter, a single-element add, a bulk load from an iterator and a clear method.
 * String and Child3 slots add lend, take and To variants that work with holders the caller passes
 * in.
 */
package com.prilavia.adm.test.unit.style2.proto;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild2 extends IRogValidatable {
/**
 * The four enum slots (Enumeration, IntEnumeration, CharEnumeration, StringEnumeration) each
 * declare this same six-method set, with only the type changed.
 */
void setEnumField(Enumeration value);

Enumeration getEnumField();

Enumeration getEnumFieldOrThrow();

/**
 * A slot offers three reads: the plain getter, the OrThrow form, and this overload, where the
 * caller supplies its own fallback. Pairing hasEnumField with the plain getter is the other way to
 * tell an empty slot from a set one.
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
 * A primitive boolean return cannot be null, so this getter alone cannot show whether the slot was
 * ever set. Use hasBooleanField, or the boxed getBooleanFieldAsObject below, whose return type can
 * carry null.
 */
boolean getBooleanField();

Boolean getBooleanFieldAsObject();

boolean getBooleanFieldOrThrow();

boolean getBooleanField(boolean defaultValue);
 
void clearBooleanField();

boolean hasBooleanField();
 
/**
 * The byte, char, short, int, long, float and double slots all repeat the boolean pattern. Each
 * has a primitive getter, a boxed AsObject getter, and a default overload whose parameter is the
 * primitive type, so getIntField(0) takes and returns an int with no boxing.
 */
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
 
void setDateField(Date value);

Date getDateField();

/**
 * Jackson derives property names from get and set prefixes. Without JsonIgnore,
 * setDateFieldAsTimestamp and getDateFieldAsTimestamp would add a second JSON property,
 * dateFieldAsTimestamp, beside dateField.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
void setDateFieldAsTimestamp(long timestamp);

@com.fasterxml.jackson.annotation.JsonIgnore
long getDateFieldAsTimestamp();

/**
 * Long rather than long lets this form return null, which the primitive getDateFieldAsTimestamp
 * above cannot.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
Long getDateFieldAsTimestampObject();

/**
 * The Instant pair is marked for the same reason, keeping a dateFieldAsInstant property out of
 * what Jackson reads and writes.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
void setDateFieldAsInstant(Instant instant);

@com.fasterxml.jackson.annotation.JsonIgnore
Instant getDateFieldAsInstant();

Date getDateFieldOrThrow();

@com.fasterxml.jackson.annotation.JsonIgnore
long getDateFieldAsTimestampOrThrow();

Date getDateField(Date defaultValue);

/**
 * This overload takes and returns a primitive long, so a caller passing 0L as the default gets a
 * long back. Because it has a parameter, Jackson does not treat it as a getter.
 */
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
 * Each enum array slot gives three views of its data: a plain array, an XIterator and an
 * XIndexedList. It also has an add method for one element at a time.
 */
void setEnumArrayField(Enumeration[] value);
Enumeration[] getEnumArrayField();
/**
 * Callers that loop over the elements can use this instead of getEnumArrayField to avoid handling
 * a null array. Array slots declare no has method, so these two getters are the only way to read
 * presence.
 */
Enumeration[] getEnumArrayFieldEmptyIfNull();

@com.fasterxml.jackson.annotation.JsonIgnore
void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void addEnumArrayField(Enumeration value);

@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<Enumeration> getEnumArrayFieldIterator();

/**
 * The list setter accepts any java.util.List, while the matching getter returns XIndexedList, so
 * the two types differ. Both carry JsonIgnore, so Jackson sees only the array pair, as property
 * enumArrayField, and not a second enumArrayFieldList.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
void setEnumArrayFieldList(List<Enumeration> list);
@com.fasterxml.jackson.annotation.JsonIgnore
XIndexedList<Enumeration> getEnumArrayFieldList();

void clearEnumArrayField();

 
void setIntEnumArrayField(IntEnumeration[] value);
IntEnumeration[] getIntEnumArrayField();
IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

@com.fasterxml.jackson.annotation.JsonIgnore
void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void addIntEnumArrayField(IntEnumeration value);

@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

@com.fasterxml.jackson.annotation.JsonIgnore
void setIntEnumArrayFieldList(List<IntEnumeration> list);
@com.fasterxml.jackson.annotation.JsonIgnore
XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

void clearIntEnumArrayField();

 
void setCharEnumArrayField(CharEnumeration[] value);
CharEnumeration[] getCharEnumArrayField();
CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

@com.fasterxml.jackson.annotation.JsonIgnore
void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void addCharEnumArrayField(CharEnumeration value);

@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

@com.fasterxml.jackson.annotation.JsonIgnore
void setCharEnumArrayFieldList(List<CharEnumeration> list);
@com.fasterxml.jackson.annotation.JsonIgnore
XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

void clearCharEnumArrayField();

 
void setStringEnumArrayField(StringEnumeration[] value);
StringEnumeration[] getStringEnumArrayField();
StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

@com.fasterxml.jackson.annotation.JsonIgnore
void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void addStringEnumArrayField(StringEnumeration value);

@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

@com.fasterxml.jackson.annotation.JsonIgnore
void setStringEnumArrayFieldList(List<StringEnumeration> list);
@com.fasterxml.jackson.annotation.JsonIgnore
XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

void clearStringEnumArrayField();

 
/**
 * Primitive array slots take and return primitive-specific iterators, XBooleanIterator here,
 * rather than XIterator<Boolean>. Unlike the enum array slots, they declare no List accessors.
 */
void setBooleanArrayField(boolean[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setBooleanArrayFieldFrom(XBooleanIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addBooleanArrayField(boolean value);
@com.fasterxml.jackson.annotation.JsonIgnore
XBooleanIterator getBooleanArrayFieldIterator();
boolean[] getBooleanArrayField();
boolean[] getBooleanArrayFieldEmptyIfNull();

void clearBooleanArrayField();
 
void setByteArrayField(byte[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setByteArrayFieldFrom(XByteIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addByteArrayField(byte value);
@com.fasterxml.jackson.annotation.JsonIgnore
XByteIterator getByteArrayFieldIterator();
byte[] getByteArrayField();
byte[] getByteArrayFieldEmptyIfNull();

void clearByteArrayField();
 
void setCharArrayField(char[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setCharArrayFieldFrom(XCharIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addCharArrayField(char value);
@com.fasterxml.jackson.annotation.JsonIgnore
XCharIterator getCharArrayFieldIterator();
char[] getCharArrayField();
char[] getCharArrayFieldEmptyIfNull();

void clearCharArrayField();
 
void setShortArrayField(short[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setShortArrayFieldFrom(XShortIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addShortArrayField(short value);
@com.fasterxml.jackson.annotation.JsonIgnore
XShortIterator getShortArrayFieldIterator();
short[] getShortArrayField();
short[] getShortArrayFieldEmptyIfNull();

void clearShortArrayField();
 
void setIntArrayField(int[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setIntArrayFieldFrom(XIntIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addIntArrayField(int value);
@com.fasterxml.jackson.annotation.JsonIgnore
XIntIterator getIntArrayFieldIterator();
int[] getIntArrayField();
int[] getIntArrayFieldEmptyIfNull();

void clearIntArrayField();
 
void setLongArrayField(long[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setLongArrayFieldFrom(XLongIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addLongArrayField(long value);
@com.fasterxml.jackson.annotation.JsonIgnore
XLongIterator getLongArrayFieldIterator();
long[] getLongArrayField();
long[] getLongArrayFieldEmptyIfNull();

void clearLongArrayField();
 
void setFloatArrayField(float[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setFloatArrayFieldFrom(XFloatIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addFloatArrayField(float value);
@com.fasterxml.jackson.annotation.JsonIgnore
XFloatIterator getFloatArrayFieldIterator();
float[] getFloatArrayField();
float[] getFloatArrayFieldEmptyIfNull();

void clearFloatArrayField();
 
void setDoubleArrayField(double[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setDoubleArrayFieldFrom(XDoubleIterator iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addDoubleArrayField(double value);
@com.fasterxml.jackson.annotation.JsonIgnore
XDoubleIterator getDoubleArrayFieldIterator();
double[] getDoubleArrayField();
double[] getDoubleArrayFieldEmptyIfNull();

void clearDoubleArrayField();
 
/**
 * The string slot reads and writes java.lang.String through its bean pair and moves text through
 * XString holders in its other forms. The JsonIgnore marks keep those XString forms out of
 * Jackson's property detection.
 */
void setStringField(String value);

String getStringField();

@com.fasterxml.jackson.annotation.JsonIgnore
void lendStringField(XString value);

/**
 * The two setStringFieldFrom overloads differ only in parameter type: a long handle or an XString.
 * Java picks the overload at compile time, so an int literal argument widens to this long form.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
void setStringFieldFrom(long handle);

/**
 * The factory lets the caller choose the XString subtype T of the result, so the call site needs
 * no cast.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

@com.fasterxml.jackson.annotation.JsonIgnore
void setStringFieldFrom(XString value);

/**
 * This overload fills a target the caller owns instead of returning one, so the same holder can be
 * passed on repeated calls.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldTo(XString target);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getStringFieldUnsafe();
String getStringFieldOrThrow();

@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

@com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldToOrThrow(XString target);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getStringFieldUnsafeOrThrow();
String getStringField(String defaultValue);

/**
 * defaultTarget has the same type T as the result, so the default passed in must already be the
 * subtype the factory produces.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultTarget);

@com.fasterxml.jackson.annotation.JsonIgnore
void getStringFieldTo(XString target, XString defaultTarget);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getStringFieldUnsafe(XString defaultString);
 
void clearStringField();

boolean hasStringField();
 
void setStringArrayField(String[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setStringArrayFieldFrom(XIterator<String> iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addStringArrayField(String value);
/**
 * The iterator read back is XStringIterator, while the bulk setter above takes XIterator<String>;
 * the two types are not the same.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
XStringIterator getStringArrayFieldIterator();
String[] getStringArrayField();
String[] getStringArrayFieldEmptyIfNull();

void clearStringArrayField();
 
/**
 * The pooled string slot declares the same members as the string slot, one for one, with Pooled
 * added to each name. Mirror any signature change here in the other set.
 */
void setPooledStringField(String value);

String getPooledStringField();

@com.fasterxml.jackson.annotation.JsonIgnore
void lendPooledStringField(XString value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setPooledStringFieldFrom(long handle);

@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

@com.fasterxml.jackson.annotation.JsonIgnore
void setPooledStringFieldFrom(XString value);

@com.fasterxml.jackson.annotation.JsonIgnore
void getPooledStringFieldTo(XString target);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getPooledStringFieldUnsafe();
String getPooledStringFieldOrThrow();

@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

@com.fasterxml.jackson.annotation.JsonIgnore
void getPooledStringFieldToOrThrow(XString target);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getPooledStringFieldUnsafeOrThrow();
String getPooledStringField(String defaultValue);

@com.fasterxml.jackson.annotation.JsonIgnore
<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultTarget);

@com.fasterxml.jackson.annotation.JsonIgnore
void getPooledStringFieldTo(XString target, XString defaultTarget);

@com.fasterxml.jackson.annotation.JsonIgnore
XString getPooledStringFieldUnsafe(XString defaultString);
 
void clearPooledStringField();

boolean hasPooledStringField();
 
void setDateArrayField(Date[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setDateArrayFieldFrom(XIterator<Date> iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addDateArrayField(Date value);
/**
 * As with strings, the date array returns a dedicated XDateIterator, while its bulk setter takes
 * XIterator<Date>.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
XDateIterator getDateArrayFieldIterator();
Date[] getDateArrayField();
Date[] getDateArrayFieldEmptyIfNull();

void clearDateArrayField();
 
void setCurrencyArrayField(Currency[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setCurrencyArrayFieldFrom(XIterator<Currency> iter);
@com.fasterxml.jackson.annotation.JsonIgnore
void addCurrencyArrayField(Currency value);
@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<Currency> getCurrencyArrayFieldIterator();
Currency[] getCurrencyArrayField();
Currency[] getCurrencyArrayFieldEmptyIfNull();

void clearCurrencyArrayField();
 
/**
 * The Child3 slot adds lend, take and To forms to the usual set. setChildField, lendChildField and
 * getChildFieldTo all take one Child3, so only the method name decides which operation a call
 * performs.
 */
void setChildField(Child3 value);

void lendChildField(Child3 value);

Child3 getChildField();

void getChildFieldTo(Child3 target);

/**
 * take comes in three forms that match get (plain, OrThrow and with a default), and each returns a
 * Child3.
 */
Child3 takeChildField();

Child3 getChildFieldOrThrow();

@com.fasterxml.jackson.annotation.JsonIgnore
void getChildFieldToOrThrow(Child3 target);

@com.fasterxml.jackson.annotation.JsonIgnore
Child3 takeChildFieldOrThrow();
Child3 getChildField(Child3 defaultValue);

@com.fasterxml.jackson.annotation.JsonIgnore
Child3 takeChildField(Child3 defaultValue);
 
void clearChildField();

boolean hasChildField();
/**
 * The Child3 array slot offers lend at three widths (one element, a whole array and an iterator),
 * next to add and set forms of the same widths.
 */
void setChildArrayField(Child3[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
void setChildArrayFieldFrom(XIterator<Child3> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void lendChildArrayFieldFrom(XIterator<Child3> iter);

@com.fasterxml.jackson.annotation.JsonIgnore
void addChildArrayField(Child3 value);

@com.fasterxml.jackson.annotation.JsonIgnore
void lendChildArrayField(Child3 value);

void lendChildArrayField(Child3[] value);

@com.fasterxml.jackson.annotation.JsonIgnore
XIterator<Child3> getChildArrayFieldIterator();
Child3[] getChildArrayField();
Child3[] getChildArrayFieldEmptyIfNull();

/**
 * Returns the whole Child3 array, as the array counterpart of takeChildField.
 */
Child3[] takeChildArrayField();

/**
 * As with every array slot, clearing the whole slot is the only removal declared. No slot has a
 * method to drop a single element.
 */
void clearChildArrayField();
}
