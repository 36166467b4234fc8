/*
 * Declares the accessor contract of a message carrying four enum kinds, eight primitive scalars, a
 * Date, a Currency, two string fields, arrays of most of these, and a nested Child2 plus a Child2
 * array. Each scalar field gets a setter, a plain getter, an OrThrow getter, a getter that takes a
 * fallback, and a clear and a boolean has query. Array fields have no has query; instead they
 * offer an iterator form, an append form and an EmptyIfNull getter. Jackson's JsonIgnore is placed
 * on the timestamp, instant, iterator, list, append and XString forms so they do not show up as
 * extra JSON properties.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Defines a message with a many data fields of varying types.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {
    //
    // Getters/Setters for enum_field
    //

    public void setEnumField(Enumeration value);

    /**
     * The reference return type can carry null, unlike the primitive getters further down, so
     * callers that must not see null have getEnumFieldOrThrow and the fallback overload as
     * alternatives.
     */
    public Enumeration getEnumField();

    /**
     * No throws clause is declared, so anything an implementing class throws from here can only be
     * an unchecked exception.
     */
    public Enumeration getEnumFieldOrThrow();

    /**
     * Overloads getEnumField() by arity; because Enumeration is a reference type,
     * getEnumField(null) compiles and selects this overload, not the no-argument one.
     */
    public Enumeration getEnumField(Enumeration defaultValue);

    public void clearEnumField();

    /**
     * For reference-typed fields, has and a null check on the getter are two separate queries, and
     * nothing in this interface ties them together.
     */
    public boolean hasEnumField();

    /**
     * The IntEnumeration, CharEnumeration and StringEnumeration groups repeat the six-method shape
     * of enum_field exactly, differing only in the enum type.
     */
    public void setIntEnumField(IntEnumeration value);

    public IntEnumeration getIntEnumField();

    public IntEnumeration getIntEnumFieldOrThrow();

    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    public void clearIntEnumField();

    public boolean hasIntEnumField();

    public void setCharEnumField(CharEnumeration value);

    public CharEnumeration getCharEnumField();

    public CharEnumeration getCharEnumFieldOrThrow();

    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    public void clearCharEnumField();

    public boolean hasCharEnumField();

    public void setStringEnumField(StringEnumeration value);

    public StringEnumeration getStringEnumField();

    public StringEnumeration getStringEnumFieldOrThrow();

    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    public void clearStringEnumField();

    public boolean hasStringEnumField();

    //
    // Getters/Setters for boolean_field
    //

    public void setBooleanField(boolean value);

    public boolean getBooleanField();

    /**
     * The boxed Boolean return is the only getter in this group whose type can hold null; the
     * other getters return boolean, which can only be true or false.
     */
    public Boolean getBooleanFieldAsObject();

    public boolean getBooleanFieldOrThrow();

    /**
     * Differs from getBooleanField() only in arity, so dropping the argument silently switches to
     * the plain getter instead of failing to compile.
     */
    public boolean getBooleanField(boolean defaultValue);

    public void clearBooleanField();

    public boolean hasBooleanField();

    //
    // Getters/Setters for byte_field
    //

    public void setByteField(byte value);

    /**
     * The byte, char, short, int, long, float and double groups each mirror the boolean group's
     * seven methods, using the matching wrapper type: Byte, Character, Short, Integer, Long,
     * Float, Double.
     */
    public byte getByteField();

    public Byte getByteFieldAsObject();

    public byte getByteFieldOrThrow();

    /**
     * getByteField(0) does not compile, because method invocation never narrows the int literal 0
     * to byte; callers write getByteField((byte) 0).
     */
    public byte getByteField(byte defaultValue);

    public void clearByteField();

    public boolean hasByteField();

    //
    // Getters/Setters for char_field
    //

    public void setCharField(char value);

    public char getCharField();

    public Character getCharFieldAsObject();

    public char getCharFieldOrThrow();

    /**
     * getCharField(65) fails to compile for the same reason; write getCharField('A') or use a
     * (char) cast.
     */
    public char getCharField(char defaultValue);

    public void clearCharField();

    public boolean hasCharField();

    //
    // Getters/Setters for short_field
    //

    public void setShortField(short value);

    public short getShortField();

    public Short getShortFieldAsObject();

    public short getShortFieldOrThrow();

    /**
     * getShortField(0) is likewise rejected, and getShortField((short) 0) is required.
     */
    public short getShortField(short defaultValue);

    public void clearShortField();

    public boolean hasShortField();

    //
    // Getters/Setters for int_field
    //

    public void setIntField(int value);

    public int getIntField();

    public Integer getIntFieldAsObject();

    public int getIntFieldOrThrow();

    /**
     * getIntField(0) binds here, but a long argument such as 0L does not, since long never narrows
     * to int implicitly.
     */
    public int getIntField(int defaultValue);

    public void clearIntField();

    public boolean hasIntField();

    //
    // Getters/Setters for long_field
    //

    public void setLongField(long value);

    public long getLongField();

    public Long getLongFieldAsObject();

    public long getLongFieldOrThrow();

    /**
     * An int argument widens to long, so getLongField(0) is legal and picks this overload.
     */
    public long getLongField(long defaultValue);

    public void clearLongField();

    public boolean hasLongField();

    //
    // Getters/Setters for float_field
    //

    public void setFloatField(float value);

    public float getFloatField();

    public Float getFloatFieldAsObject();

    public float getFloatFieldOrThrow();

    /**
     * getFloatField(0.0) does not compile, because 0.0 is a double literal; pass 0.0f, or 0, which
     * widens.
     */
    public float getFloatField(float defaultValue);

    public void clearFloatField();

    public boolean hasFloatField();

    //
    // Getters/Setters for double_field
    //

    public void setDoubleField(double value);

    public double getDoubleField();

    public Double getDoubleFieldAsObject();

    public double getDoubleFieldOrThrow();

    /**
     * Any int, long or float argument widens to double here; for example, getDoubleField(1) passes
     * 1.0.
     */
    public double getDoubleField(double defaultValue);

    public void clearDoubleField();

    public boolean hasDoubleField();

    //
    // Getters/Setters for date_field
    //

    public void setDateField(Date value);

    public Date getDateField();

    /**
     * Jackson derives property names from get and set prefixes, so without JsonIgnore this pair
     * would be published as dateFieldAsTimestamp next to dateField; the Instant pair below is
     * hidden the same way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();

    /**
     * Boxed counterpart of getDateFieldAsTimestamp(); like the AsObject getters of the primitive
     * fields, its Long type can carry null where the long form cannot.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Long getDateFieldAsTimestampObject();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsInstant(Instant instant);

    /**
     * java.time.Instant is immutable, unlike java.util.Date, so a caller cannot alter an Instant
     * returned here.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Instant getDateFieldAsInstant();

    public Date getDateFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    public Date getDateField(Date defaultValue);

    /**
     * Overloads getDateFieldAsTimestamp() by arity with a long fallback; an int literal such as 0
     * widens and binds here.
     */
    public long getDateFieldAsTimestamp(long defaultValue);

    public void clearDateField();

    public boolean hasDateField();

    //
    // Getters/Setters for currency_field
    //

    public void setCurrencyField(Currency value);

    /**
     * java.util.Currency keeps one instance per currency, so currencies obtained through
     * Currency.getInstance can be compared with ==.
     */
    public Currency getCurrencyField();

    public Currency getCurrencyFieldOrThrow();

    public Currency getCurrencyField(Currency defaultValue);

    public void clearCurrencyField();

    public boolean hasCurrencyField();

    //
    // Getters/Setters for enum_array_field
    //

    public void setEnumArrayField(Enumeration[] value);

    public Enumeration[] getEnumArrayField();

    /**
     * Has the same Enumeration[] return type as getEnumArrayField; since array fields declare no
     * has method, the array result is the only way to tell what the field holds.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * The field can be filled from a whole array, an XIterator, a java.util.List, or one element
     * at a time via addEnumArrayField; each of these is JsonIgnore'd except the array setter,
     * which stays the setter Jackson sees.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * The List-based pair exists only on the four enum array fields; the primitive, string, date,
     * currency and child arrays offer arrays and iterators only.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();

    //
    // Getters/Setters for int_enum_array_field
    //

    public void setIntEnumArrayField(IntEnumeration[] value);

    /**
     * The int, char and string enum array groups repeat the nine methods of enum_array_field, each
     * with its own enum type.
     */
    public IntEnumeration[] getIntEnumArrayField();

    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    public void clearIntEnumArrayField();

    //
    // Getters/Setters for char_enum_array_field
    //

    public void setCharEnumArrayField(CharEnumeration[] value);

    public CharEnumeration[] getCharEnumArrayField();

    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    public void clearCharEnumArrayField();

    //
    // Getters/Setters for string_enum_array_field
    //

    public void setStringEnumArrayField(StringEnumeration[] value);

    public StringEnumeration[] getStringEnumArrayField();

    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    public void clearStringEnumArrayField();

    //
    // Getters/Setters for boolean_array_field
    //

    public void setBooleanArrayField(boolean[] value);

    /**
     * Primitive array fields take a type-specific XBooleanIterator rather than XIterator<Boolean>
     * and return that same type from getBooleanArrayFieldIterator, so one message's iterator
     * result type-checks as another message's From argument.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(boolean value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * The byte through double array groups repeat this seven-method shape, each with its own
     * primitive type and matching iterator type.
     */
    public boolean[] getBooleanArrayField();

    public boolean[] getBooleanArrayFieldEmptyIfNull();

    public void clearBooleanArrayField();

    //
    // Getters/Setters for byte_array_field
    //

    public void setByteArrayField(byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
     * By default Jackson writes a byte[] as a Base64 string, not as a JSON array of numbers as it
     * does for int[] or long[].
     */
    public byte[] getByteArrayField();

    public byte[] getByteArrayFieldEmptyIfNull();

    public void clearByteArrayField();

    //
    // Getters/Setters for char_array_field
    //

    public void setCharArrayField(char[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(char value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
     * By default Jackson also writes a char[] as a single JSON string rather than an array of
     * characters.
     */
    public char[] getCharArrayField();

    public char[] getCharArrayFieldEmptyIfNull();

    public void clearCharArrayField();

    //
    // Getters/Setters for short_array_field
    //

    public void setShortArrayField(short[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(short value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    public short[] getShortArrayField();

    public short[] getShortArrayFieldEmptyIfNull();

    public void clearShortArrayField();

    //
    // Getters/Setters for int_array_field
    //

    public void setIntArrayField(int[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(int value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    public int[] getIntArrayField();

    public int[] getIntArrayFieldEmptyIfNull();

    public void clearIntArrayField();

    //
    // Getters/Setters for long_array_field
    //

    public void setLongArrayField(long[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    public long[] getLongArrayField();

    public long[] getLongArrayFieldEmptyIfNull();

    public void clearLongArrayField();

    //
    // Getters/Setters for float_array_field
    //

    public void setFloatArrayField(float[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(float value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    public float[] getFloatArrayField();

    public float[] getFloatArrayFieldEmptyIfNull();

    public void clearFloatArrayField();

    //
    // Getters/Setters for double_array_field
    //

    public void setDoubleArrayField(double[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(double value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    public double[] getDoubleArrayField();

    public double[] getDoubleArrayFieldEmptyIfNull();

    public void clearDoubleArrayField();

    //
    // Getters/Setters for String_field
    //

    public void setStringField(String value);

    /**
     * There are three read styles: a java.lang.String, an XString passed in as ptr or made by a
     * factory, and an XString returned by the Unsafe getters; each style has a plain, an OrThrow
     * and a fallback form.
     */
    public String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(XString value);

    /**
     * Overloaded with setStringFieldFrom(XString): an int or long argument binds to this handle
     * form, while a null literal can only bind to the XString form, since long cannot be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(long handle);

    /**
     * Generic in T extends XString, so the caller's factory fixes the return type, and a factory
     * for a subclass yields that subclass without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(XString value);

    /**
     * Returns void, so any result reaches the caller only through the XString passed as ptr.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafe();

    public String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    public String getStringField(String defaultValue);

    /**
     * The fallback shares the factory's type parameter T, so the default must already be the
     * XString subtype the factory produces.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Both parameters are XString, so swapping ptr and defaultValue still compiles; keep the
     * argument order by hand.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(XString ptr, XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    public void clearStringField();

    public boolean hasStringField();

    //
    // Getters/Setters for String_array_field
    //

    public void setStringArrayField(String[] value);

    /**
     * The setter takes XIterator<String> while getStringArrayFieldIterator returns
     * XStringIterator, so the types going in and coming out are declared differently;
     * date_array_field has the same split with XDateIterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringArrayField(String value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    public String[] getStringArrayField();

    public String[] getStringArrayFieldEmptyIfNull();

    public void clearStringArrayField();

    //
    // Getters/Setters for pooled_string_field
    //

    public void setPooledStringField(String value);

    /**
     * pooled_string_field mirrors String_field method for method, so the same overload rules
     * apply, including the long-versus-XString choice in setPooledStringFieldFrom.
     */
    public String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendPooledStringField(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(long handle);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getPooledStringFieldUnsafe();

    public String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldToOrThrow(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

    public String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(XString ptr, XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);

    public void clearPooledStringField();

    public boolean hasPooledStringField();

    //
    // Getters/Setters for date_array_field
    //

    public void setDateArrayField(Date[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(Date value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    public Date[] getDateArrayField();

    public Date[] getDateArrayFieldEmptyIfNull();

    public void clearDateArrayField();

    //
    // Getters/Setters for currency_array_field
    //

    public void setCurrencyArrayField(Currency[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(Currency value);

    /**
     * currency_array_field uses XIterator<Currency> for both its From setter and its iterator
     * getter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    public Currency[] getCurrencyArrayField();

    public Currency[] getCurrencyArrayFieldEmptyIfNull();

    public void clearCurrencyArrayField();

    //
    // Getters/Setters for child_field
    //

    public void setChildField(Child2 value);

    /**
     * Takes the same Child2 argument as setChildField, so the compiler cannot catch a call to the
     * wrong one of the two.
     */
    public void lendChildField(Child2 value);

    public Child2 getChildField();

    /**
     * Returns void, so the child's content reaches the caller only through the Child2 passed as
     * ptr.
     */
    public void getChildFieldTo(Child2 ptr);

    /**
     * Has the same no-argument signature and Child2 return type as getChildField, so at a call
     * site only the name tells a take from a get.
     */
    public Child2 takeChildField();

    public Child2 getChildFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getChildFieldToOrThrow(Child2 ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildFieldOrThrow();

    public Child2 getChildField(Child2 defaultValue);

    /**
     * Overloads takeChildField() by arity; takeChildField(null) compiles and selects this form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);

    public boolean hasChildField();

    public void clearChildField();

    //
    // Getters/Setters for child_array_field
    //

    public void setChildArrayField(Child2[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child2> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child2> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addChildArrayField(Child2 value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayField(Child2 value);

    /**
     * Overloaded on Child2 and Child2[]; a bare null argument matches both equally and fails to
     * compile unless cast to one of them.
     */
    public void lendChildArrayField(Child2[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<Child2> getChildArrayFieldIterator();

    public Child2[] getChildArrayField();

    public Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Returns Child2[], like getChildArrayField.
     */
    public Child2[] takeChildArrayField();

    public void clearChildArrayField();

    /**
     * A covariant override: callers holding an IMessage get a Message back without a cast.
     */
    @Override
    public Message copy();

    /**
     * Takes the concrete Message rather than IMessage, so a target typed only as IMessage must be
     * cast first.
     */
    public void copyInto(Message target);
}
