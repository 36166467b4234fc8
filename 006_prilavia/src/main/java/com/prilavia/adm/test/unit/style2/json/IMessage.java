/*
 * Declares the accessor contract for a message that is both an IRogNode and an IRogMessage, with
 * one family of methods per field. Scalar fields each get a setter, a plain getter, an OrThrow
 * getter, a getter taking a def argument, and a clear and has pair; the Date field adds long
 * AsTimestamp twins. Array fields have no has or OrThrow methods and instead offer an EmptyIfNull
 * getter, a bulk setter from an iterator, a single-element add and an iterator getter. The two
 * string fields add XString and long-handle forms, and the Child2 fields add lend and take forms.
 * Accessors Jackson could read as extra bean properties, such as the timestamp, iterator, list and
 * Unsafe getters, carry JsonIgnore.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", compatLevel="3.1.0")
public interface IMessage extends IRogNode, IRogMessage {


/**
 * Enumeration is a reference type, so the return type of getEnumField allows null, unlike the
 * primitive getters further down.
 */
public void setEnumField(Enumeration value);
public Enumeration getEnumField();
/**
 * No OrThrow method in this interface declares a throws clause, so anything such a method throws
 * has to be an unchecked exception.
 */
public Enumeration getEnumFieldOrThrow();
/**
 * This overload differs from the no-argument getter only by arity, so a call passing null as def
 * still resolves here unambiguously.
 */
public Enumeration getEnumField(
Enumeration def);
public void clearEnumField();
public boolean hasEnumField();
/**
 * IntEnumeration gets the same six methods as Enumeration under its own type, so values of the two
 * enum types cannot be mixed at compile time; the same holds for the char and string enum fields
 * below.
 */
public void setIntEnumField(IntEnumeration value);
public IntEnumeration getIntEnumField();
public IntEnumeration getIntEnumFieldOrThrow();
public IntEnumeration getIntEnumField(
IntEnumeration def);
public void clearIntEnumField();
public boolean hasIntEnumField();
public void setCharEnumField(CharEnumeration value);
public CharEnumeration getCharEnumField();
public CharEnumeration getCharEnumFieldOrThrow();
public CharEnumeration getCharEnumField(
CharEnumeration def);
public void clearCharEnumField();
public boolean hasCharEnumField();
public void setStringEnumField(StringEnumeration value);
public StringEnumeration getStringEnumField();
public StringEnumeration getStringEnumFieldOrThrow();
public StringEnumeration getStringEnumField(
StringEnumeration def);
public void clearStringEnumField();
public boolean hasStringEnumField();
/**
 * From here the scalar types are primitives, so getBooleanField cannot return null the way the
 * enum getters' return types allow.
 */
public void setBooleanField(boolean value);
public boolean getBooleanField();
public boolean getBooleanFieldOrThrow();
/**
 * A boxed Boolean passed as def is unboxed to match this overload, and a null Boolean there throws
 * NullPointerException before the call is made.
 */
public boolean getBooleanField(
boolean def);
public void clearBooleanField();
public boolean hasBooleanField();
/**
 * Method arguments get no implicit narrowing, so even an int literal such as 5 needs a cast here;
 * setByteField((byte) 200) passes -56, because the cast keeps only the low eight bits (200 - 256).
 */
public void setByteField(byte value);
public byte getByteField();
public byte getByteFieldOrThrow();
public byte getByteField(
byte def);
public void clearByteField();
public boolean hasByteField();
public void setCharField(char value);
public char getCharField();
public char getCharFieldOrThrow();
public char getCharField(
char def);
public void clearCharField();
public boolean hasCharField();
/**
 * The same narrowing rule applies to short: setShortField((short) 40000) passes -25536, since the
 * cast wraps modulo 65536.
 */
public void setShortField(short value);
public short getShortField();
public short getShortFieldOrThrow();
public short getShortField(
short def);
public void clearShortField();
public boolean hasShortField();
/**
 * setIntField accepts byte, short and char arguments by widening, which keeps the sign, so
 * setIntField((byte) -1) passes -1.
 */
public void setIntField(int value);
public int getIntField();
public int getIntFieldOrThrow();
public int getIntField(
int def);
public void clearIntField();
public boolean hasIntField();
/**
 * An int expression is widened only after it is evaluated, so setLongField(1000 * 3_000_000)
 * passes -1294967296 from int overflow, while setLongField(1000L * 3_000_000) passes 3000000000.
 */
public void setLongField(long value);
public long getLongField();
public long getLongFieldOrThrow();
public long getLongField(
long def);
public void clearLongField();
public boolean hasLongField();
/**
 * Widening an int or long argument to float can round: setFloatField(16777217) passes 16777216.0f,
 * since float holds only 24 significand bits.
 */
public void setFloatField(float value);
public float getFloatField();
public float getFloatFieldOrThrow();
public float getFloatField(
float def);
public void clearFloatField();
public boolean hasFloatField();
/**
 * A float argument widens to double exactly, whereas a double literal handed to setFloatField
 * would need an f suffix or a cast.
 */
public void setDoubleField(double value);
public double getDoubleField();
public double getDoubleFieldOrThrow();
public double getDoubleField(
double def);
public void clearDoubleField();
public boolean hasDoubleField();
/**
 * Each Date accessor has a long-typed AsTimestamp twin; the Date-typed accessors carry no
 * annotation.
 */
public void setDateField(java.util.Date value);
public java.util.Date getDateField();
/**
 * JsonIgnore keeps Jackson from treating setDateFieldAsTimestamp and getDateFieldAsTimestamp as a
 * second property named dateFieldAsTimestamp beside dateField.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setDateFieldAsTimestamp(long value);
@com.fasterxml.jackson.annotation.JsonIgnore
public long getDateFieldAsTimestamp();
public java.util.Date getDateFieldOrThrow();
@com.fasterxml.jackson.annotation.JsonIgnore
public long getDateFieldAsTimestampOrThrow();
public java.util.Date getDateField(
java.util.Date def);
/**
 * This overload takes an argument, so Jackson does not read it as a property getter.
 */
public long getDateFieldAsTimestamp(
long def);
public void clearDateField();
public boolean hasDateField();
/**
 * Currency.getInstance hands out one shared instance per currency code, so Currency values
 * obtained that way can be compared with ==.
 */
public void setCurrencyField(java.util.Currency value);
public java.util.Currency getCurrencyField();
public java.util.Currency getCurrencyFieldOrThrow();
public java.util.Currency getCurrencyField(
java.util.Currency def);
public void clearCurrencyField();
public boolean hasCurrencyField();
/**
 * The fully qualified element type here is the same Enumeration used by the scalar enumField,
 * since both are in this package.
 */
public void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] value);
public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField();
public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
/**
 * setEnumArrayFieldFrom has the one-argument setX shape Jackson maps to a property, here
 * enumArrayFieldFrom, and JsonIgnore removes it from Jackson's view.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator();
/**
 * The list forms are asymmetric: the setter accepts any java.util.List, while the getter's result
 * is typed as XIndexedList, and both are kept out of Jackson's property list.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList();
public void clearEnumArrayField();
/**
 * The IntEnumeration array repeats the Enumeration array's method set one-for-one, List forms
 * included; the char and string enum arrays below do the same.
 */
public void setIntEnumArrayField(com.prilavia.adm.test.unit.style2.json.IntEnumeration[] value);
public com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayField();
public com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.json.IntEnumeration value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldIterator();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.IntEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldList();
public void clearIntEnumArrayField();
public void setCharEnumArrayField(com.prilavia.adm.test.unit.style2.json.CharEnumeration[] value);
public com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayField();
public com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.json.CharEnumeration value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldIterator();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.CharEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldList();
public void clearCharEnumArrayField();
public void setStringEnumArrayField(com.prilavia.adm.test.unit.style2.json.StringEnumeration[] value);
public com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayField();
public com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.json.StringEnumeration value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldIterator();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.StringEnumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldList();
public void clearStringEnumArrayField();
/**
 * Primitive arrays differ from the enum arrays: their bulk setter and iterator use a
 * primitive-specific type such as XBooleanIterator instead of XIterator, and they have no List
 * forms.
 */
public void setBooleanArrayField(boolean[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addBooleanArrayField(boolean value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
public boolean[] getBooleanArrayField();
public boolean[] getBooleanArrayFieldEmptyIfNull();
public void clearBooleanArrayField();
/**
 * setByteArrayFieldFrom takes an XByteIterator, not a byte[], so passing an array there does not
 * compile; setByteArrayField is the array entry point.
 */
public void setByteArrayField(byte[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addByteArrayField(byte value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
public byte[] getByteArrayField();
public byte[] getByteArrayFieldEmptyIfNull();
public void clearByteArrayField();
public void setCharArrayField(char[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addCharArrayField(char value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
public char[] getCharArrayField();
public char[] getCharArrayFieldEmptyIfNull();
public void clearCharArrayField();
public void setShortArrayField(short[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addShortArrayField(short value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
public short[] getShortArrayField();
public short[] getShortArrayFieldEmptyIfNull();
public void clearShortArrayField();
public void setIntArrayField(int[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addIntArrayField(int value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
public int[] getIntArrayField();
public int[] getIntArrayFieldEmptyIfNull();
public void clearIntArrayField();
public void setLongArrayField(long[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addLongArrayField(long value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
public long[] getLongArrayField();
public long[] getLongArrayFieldEmptyIfNull();
public void clearLongArrayField();
public void setFloatArrayField(float[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addFloatArrayField(float value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
public float[] getFloatArrayField();
public float[] getFloatArrayFieldEmptyIfNull();
public void clearFloatArrayField();
public void setDoubleArrayField(double[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addDoubleArrayField(double value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
public double[] getDoubleArrayField();
public double[] getDoubleArrayFieldEmptyIfNull();
public void clearDoubleArrayField();
/**
 * The String-typed setter and getters of stringField carry no annotation, while every
 * XString-typed and handle-based accessor for it below carries JsonIgnore.
 */
public void setStringField(String value);
public String getStringField();
@com.fasterxml.jackson.annotation.JsonIgnore
public void lendStringField(com.prilavia.lang.XString value);
/**
 * setStringFieldFrom is overloaded on long and XString; a long parameter cannot take null, so a
 * null argument resolves to the XString overload.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setStringFieldFrom(long handle);
/**
 * T is inferred from the XString.Factory<T> passed in, so the call returns the caller's XString
 * subtype without a cast.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setStringFieldFrom(com.prilavia.lang.XString value);
/**
 * This overload returns void, so its scratch argument is the only channel the signature offers for
 * the string.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void getStringFieldTo(com.prilavia.lang.XString scratch);
/**
 * getStringFieldUnsafe returns an XString directly, with neither a factory nor a scratch argument
 * involved.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getStringFieldUnsafe();
public String getStringFieldOrThrow();
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getStringFieldToOrThrow(com.prilavia.lang.XString scratch);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
public String getStringField(
String def);
/**
 * Factory<T> fixes T exactly, so def must be assignable to the type that factory produces.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T def);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getStringFieldTo(com.prilavia.lang.XString scratch, com.prilavia.lang.XString def);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getStringFieldUnsafe(
com.prilavia.lang.XString def);
public void clearStringField();
public boolean hasStringField();
/**
 * The string array uses XIterator<String> for its iterator forms and has none of the XString or
 * handle variants the scalar stringField offers.
 */
public void setStringArrayField(String[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addStringArrayField(String value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();
public String[] getStringArrayField();
public String[] getStringArrayFieldEmptyIfNull();
public void clearStringArrayField();
/**
 * pooledStringField repeats stringField's method set one-for-one, with every XString and handle
 * accessor likewise under JsonIgnore.
 */
public void setPooledStringField(String value);
public String getPooledStringField();
@com.fasterxml.jackson.annotation.JsonIgnore
public void lendPooledStringField(com.prilavia.lang.XString value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setPooledStringFieldFrom(long handle);
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getPooledStringFieldTo(com.prilavia.lang.XString scratch);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getPooledStringFieldUnsafe();
public String getPooledStringFieldOrThrow();
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString scratch);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
public String getPooledStringField(
String def);
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T def);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getPooledStringFieldTo(com.prilavia.lang.XString scratch, com.prilavia.lang.XString def);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getPooledStringFieldUnsafe(
com.prilavia.lang.XString def);
public void clearPooledStringField();
public boolean hasPooledStringField();
/**
 * Date and Currency arrays follow the reference-array pattern with XIterator but, unlike the enum
 * arrays, have no List forms.
 */
public void setDateArrayField(java.util.Date[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addDateArrayField(java.util.Date value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();
public java.util.Date[] getDateArrayField();
public java.util.Date[] getDateArrayFieldEmptyIfNull();
public void clearDateArrayField();
public void setCurrencyArrayField(java.util.Currency[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addCurrencyArrayField(java.util.Currency value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
public java.util.Currency[] getCurrencyArrayField();
public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
public void clearCurrencyArrayField();
/**
 * Child2 adds lend and take methods to the scalar pattern; all take methods return Child2, like
 * the getters.
 */
public void setChildField(Child2 value);
public void lendChildField(Child2 value);
public Child2 getChildField();
/**
 * take is not a get or is prefix, so Jackson does not map takeChildField as a property even
 * without JsonIgnore.
 */
public Child2 takeChildField();
public Child2 getChildFieldOrThrow();
@com.fasterxml.jackson.annotation.JsonIgnore
public Child2 takeChildFieldOrThrow();
public Child2 getChildField(
Child2 def);
@com.fasterxml.jackson.annotation.JsonIgnore
public Child2 takeChildField(
Child2 def);
public boolean hasChildField();
public void clearChildField();
/**
 * The Child2 array has the widest method set of any field, with lend variants for a single
 * element, an iterator and a whole array alongside the usual set, add and iterator forms.
 */
public void setChildArrayField(com.prilavia.adm.test.unit.style2.json.Child2[] value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Child2> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Child2> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addChildArrayField(com.prilavia.adm.test.unit.style2.json.Child2 value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void lendChildArrayField(com.prilavia.adm.test.unit.style2.json.Child2 value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Child2> getChildArrayFieldIterator();
/**
 * lendChildArrayField is overloaded on one Child2 and on Child2[]; only the single-element form
 * carries JsonIgnore.
 */
public void lendChildArrayField(com.prilavia.adm.test.unit.style2.json.Child2[] value);
public com.prilavia.adm.test.unit.style2.json.Child2[] getChildArrayField();
public com.prilavia.adm.test.unit.style2.json.Child2[] getChildArrayFieldEmptyIfNull();
/**
 * takeChildArrayField returns the same Child2[] type as getChildArrayField, written with the
 * simple name because Child2 is in this package.
 */
public Child2[] takeChildArrayField();
public void clearChildArrayField();

}
