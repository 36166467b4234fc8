/*
 * Declares the accessor contract for a message node that is both an IRogNode and an IRogMessage,
 * with one family of methods per field. The fields are four enumeration types, the eight Java
 * primitives, Date, Currency, String, an array of each of these, and a nested Child2 with a Child2
 * array. Each scalar field has set, get, getOrThrow, get-with-default, clear and has. Each array
 * field instead has a whole-array get and set, an EmptyIfNull getter, an iterator, a
 * single-element add, a bulk From setter and clear. Members marked @JsonIgnore are the alternate
 * views (iterators, lists, XString and timestamp forms), which keeps Jackson from treating them as
 * bean properties.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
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
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Deprecated message type
 */
@AdmGenerated (
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@Deprecated
public interface IMessage extends IRogNode,IRogMessage
{

    // Under Jackson's default bean naming, only no-argument get methods and one-argument set
    // methods count as accessors, so setEnumField and getEnumField() form the property enumField
    // while the defaultValue overload below is not a getter at all.
    @Deprecated
    void setEnumField(Enumeration value);

    @Deprecated
    Enumeration getEnumField();

    @Deprecated
    Enumeration getEnumFieldOrThrow();

    @Deprecated
    Enumeration getEnumField(Enumeration defaultValue);

    @Deprecated
    void clearEnumField();

    @Deprecated
    boolean hasEnumField();

    // The IntEnumeration, CharEnumeration and StringEnumeration fields repeat the six-method
    // pattern of enumField, with only the value type changed.
    @Deprecated
    void setIntEnumField(IntEnumeration value);

    @Deprecated
    IntEnumeration getIntEnumField();

    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();

    @Deprecated
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    @Deprecated
    void clearIntEnumField();

    @Deprecated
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

    @Deprecated
    void setStringEnumField(StringEnumeration value);

    @Deprecated
    StringEnumeration getStringEnumField();

    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();

    @Deprecated
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    @Deprecated
    void clearStringEnumField();

    @Deprecated
    boolean hasStringEnumField();

    // From booleanField through doubleField the getters return Java primitives, so neither
    // getBooleanField() nor getBooleanField(boolean) can return null; hasBooleanField is the
    // presence query this interface declares for such a field.
    @Deprecated
    void setBooleanField(boolean value);

    @Deprecated
    boolean getBooleanField();

    @Deprecated
    boolean getBooleanFieldOrThrow();

    @Deprecated
    boolean getBooleanField(boolean defaultValue);

    @Deprecated
    void clearBooleanField();

    @Deprecated
    boolean hasBooleanField();

    @Deprecated
    void setByteField(byte value);

    @Deprecated
    byte getByteField();

    @Deprecated
    byte getByteFieldOrThrow();

    // Method invocation never narrows an int constant, so getByteField(0) does not compile; the
    // default must already be a byte, as in getByteField((byte) 0), and setByteField follows the
    // same rule.
    @Deprecated
    byte getByteField(byte defaultValue);

    @Deprecated
    void clearByteField();

    @Deprecated
    boolean hasByteField();

    @Deprecated
    void setCharField(char value);

    @Deprecated
    char getCharField();

    @Deprecated
    char getCharFieldOrThrow();

    // A call such as getCharField(65) is rejected for the same reason; pass a char like 'A' or
    // cast with (char) 65.
    @Deprecated
    char getCharField(char defaultValue);

    @Deprecated
    void clearCharField();

    @Deprecated
    boolean hasCharField();

    @Deprecated
    void setShortField(short value);

    @Deprecated
    short getShortField();

    @Deprecated
    short getShortFieldOrThrow();

    // As with byte, getShortField(0) does not compile; write getShortField((short) 0).
    @Deprecated
    short getShortField(short defaultValue);

    @Deprecated
    void clearShortField();

    @Deprecated
    boolean hasShortField();

    @Deprecated
    void setIntField(int value);

    @Deprecated
    int getIntField();

    @Deprecated
    int getIntFieldOrThrow();

    @Deprecated
    int getIntField(int defaultValue);

    @Deprecated
    void clearIntField();

    @Deprecated
    boolean hasIntField();

    @Deprecated
    void setLongField(long value);

    @Deprecated
    long getLongField();

    @Deprecated
    long getLongFieldOrThrow();

    // Here an int argument is accepted: getLongField(0) widens 0 to 0L before the call.
    @Deprecated
    long getLongField(long defaultValue);

    @Deprecated
    void clearLongField();

    @Deprecated
    boolean hasLongField();

    @Deprecated
    void setFloatField(float value);

    @Deprecated
    float getFloatField();

    @Deprecated
    float getFloatFieldOrThrow();

    // A double literal such as 0.5 is not accepted, because double does not narrow to float in a
    // call; write 0.5f.
    @Deprecated
    float getFloatField(float defaultValue);

    @Deprecated
    void clearFloatField();

    @Deprecated
    boolean hasFloatField();

    @Deprecated
    void setDoubleField(double value);

    @Deprecated
    double getDoubleField();

    @Deprecated
    double getDoubleFieldOrThrow();

    @Deprecated
    double getDoubleField(double defaultValue);

    @Deprecated
    void clearDoubleField();

    @Deprecated
    boolean hasDoubleField();

    // The AsTimestamp methods mirror the Date accessors with long in place of Date, and
    // @JsonIgnore on them stops Jackson from adding a second property dateFieldAsTimestamp, so
    // dateField is bound through the Date-typed pair.
    @Deprecated
    void setDateField(Date value);

    @Deprecated
    Date getDateField();

    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getDateFieldAsTimestamp();

    @Deprecated
    Date getDateFieldOrThrow();

    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    @Deprecated
    Date getDateField(Date defaultValue);

    // This overload carries no annotation, which Jackson does not need, since a get method that
    // takes an argument is not a bean getter; a call like getDateFieldAsTimestamp(0) widens the
    // int to long.
    long getDateFieldAsTimestamp(long defaultValue);

    @Deprecated
    void clearDateField();

    @Deprecated
    boolean hasDateField();

    @Deprecated
    void setCurrencyField(Currency value);

    @Deprecated
    Currency getCurrencyField();

    @Deprecated
    Currency getCurrencyFieldOrThrow();

    @Deprecated
    Currency getCurrencyField(Currency defaultValue);

    @Deprecated
    void clearCurrencyField();

    @Deprecated
    boolean hasCurrencyField();

    // The List and iterator views are hidden from Jackson so they do not create extra properties
    // such as enumArrayFieldList, leaving setEnumArrayField and getEnumArrayField to define
    // enumArrayField.
    @Deprecated
    void setEnumArrayField(Enumeration[] values);

    @Deprecated
    Enumeration[] getEnumArrayField();

    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

   	@JsonIgnore
	void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    // The List setter takes a java.util.List while the matching getter returns XIndexedList, so
    // the pair is not symmetric at the type level; only the four enumeration array fields have
    // these List accessors.
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();

    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] values);

    @Deprecated
    IntEnumeration[] getIntEnumArrayField();

    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

   	@JsonIgnore
	void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    @Deprecated
    void clearIntEnumArrayField();

    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);

    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

   	@JsonIgnore
	void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated
    void clearCharEnumArrayField();

    @Deprecated
    void setStringEnumArrayField(StringEnumeration[] values);

    @Deprecated
    StringEnumeration[] getStringEnumArrayField();

    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

   	@JsonIgnore
	void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated
    void clearStringEnumArrayField();

    // Primitive array fields use the matching primitive iterator type, XBooleanIterator through
    // XDoubleIterator, for their From setter and iterator getter, and unlike the enumeration
    // arrays above they have no List accessors.
    @Deprecated
    void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

   	@JsonIgnore
	void addBooleanArrayField(boolean value);

    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated
    boolean[] getBooleanArrayField();

    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();

    @Deprecated
    void clearBooleanArrayField();

    @Deprecated
    void setByteArrayField(byte[] values);

    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

   	// The element parameter is a primitive byte, so addByteArrayField(1) does not compile, while
   	// addByteArrayField((byte) 1) does.
   	@JsonIgnore
	void addByteArrayField(byte value);

    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    @Deprecated
    byte[] getByteArrayField();

    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();

    @Deprecated
    void clearByteArrayField();

    @Deprecated
    void setCharArrayField(char[] values);

    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

   	@JsonIgnore
	void addCharArrayField(char value);

    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    @Deprecated
    char[] getCharArrayField();

    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();

    @Deprecated
    void clearCharArrayField();

    @Deprecated
    void setShortArrayField(short[] values);

    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

   	@JsonIgnore
	void addShortArrayField(short value);

    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    @Deprecated
    short[] getShortArrayField();

    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();

    @Deprecated
    void clearShortArrayField();

    @Deprecated
    void setIntArrayField(int[] values);

    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

   	@JsonIgnore
	void addIntArrayField(int value);

    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    @Deprecated
    int[] getIntArrayField();

    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();

    @Deprecated
    void clearIntArrayField();

    @Deprecated
    void setLongArrayField(long[] values);

    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

   	@JsonIgnore
	void addLongArrayField(long value);

    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    @Deprecated
    long[] getLongArrayField();

    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();

    @Deprecated
    void clearLongArrayField();

    @Deprecated
    void setFloatArrayField(float[] values);

    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

   	@JsonIgnore
	void addFloatArrayField(float value);

    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    @Deprecated
    float[] getFloatArrayField();

    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();

    @Deprecated
    void clearFloatArrayField();

    @Deprecated
    void setDoubleArrayField(double[] values);

    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

   	@JsonIgnore
	void addDoubleArrayField(double value);

    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated
    double[] getDoubleArrayField();

    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();

    @Deprecated
    void clearDoubleArrayField();

    // stringField is reachable as a java.lang.String, as an XString through the lend, From, To and
    // Unsafe methods, and as a long through setStringFieldFrom(long). Every XString and long form
    // is @JsonIgnore, so Jackson binds the property through setStringField and getStringField.
    @Deprecated
    void setStringField(String value);

    @Deprecated
    String getStringField();

    // This is the only XString method in the interface that is also marked @Deprecated.
    @Deprecated
    @JsonIgnore
    void lendStringField(XString value);

    // Overload choice follows the static argument type: setStringFieldFrom(42) widens the int to
    // long and takes this form, while setStringFieldFrom(null) can only match the XString form,
    // because null is never a long.
    @JsonIgnore
    void setStringFieldFrom(long value);

    // The result type T is fixed by the factory's type argument, so a factory for some XString
    // subtype yields that subtype without a cast.
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setStringFieldFrom(XString value);

    // This form returns void, so any value reaches the caller only through the target argument.
    @JsonIgnore
    void getStringFieldTo(XString target);

    @JsonIgnore
    XString getStringFieldUnsafe();

    @Deprecated
    String getStringFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    @Deprecated
    String getStringField(String defaultValue);

    // The second argument has the same type T as the result, and T must also match the factory, so
    // all three are tied to one XString subtype.
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);

    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    @Deprecated
    void clearStringField();

    @Deprecated
    boolean hasStringField();

    @Deprecated
    void setStringArrayField(String[] values);

    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

   	@JsonIgnore
	void addStringArrayField(String value);

    @JsonIgnore
    XIterator<String> getStringArrayFieldIterator();

    @Deprecated
    String[] getStringArrayField();

    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();

    @Deprecated
    void clearStringArrayField();

    @Deprecated
    void setDateArrayField(Date[] values);

    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);

   	@JsonIgnore
	void addDateArrayField(Date value);

    @JsonIgnore
    XIterator<Date> getDateArrayFieldIterator();

    @Deprecated
    Date[] getDateArrayField();

    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();

    @Deprecated
    void clearDateArrayField();

    @Deprecated
    void setCurrencyArrayField(Currency[] values);

    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

   	@JsonIgnore
	void addCurrencyArrayField(Currency value);

    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated
    Currency[] getCurrencyArrayField();

    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Deprecated
    void clearCurrencyArrayField();

    // The Child2 fields are the only ones with take methods, and they also add lend methods beside
    // set and get.
    @Deprecated
    void setChildField(Child2 value);

    // lendChildField and takeChildField() carry no annotation, which Jackson does not need,
    // because neither name starts with get or set.
    void lendChildField(Child2 value);

    @Deprecated
    Child2 getChildField();

    // takeChildField() has the same signature as getChildField() apart from its name, so the
    // compiler cannot catch one being used in place of the other.
    Child2 takeChildField();

    @Deprecated
    Child2 getChildFieldOrThrow();

    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    @Deprecated
    Child2 getChildField(Child2 defaultValue);

    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    @Deprecated
    boolean hasChildField();

    @Deprecated
    void clearChildField();

    @Deprecated
    void setChildArrayField(Child2[] values);

    @JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> values);

    @JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> values);

   	@JsonIgnore
	void addChildArrayField(Child2 value);

   	@JsonIgnore
	void lendChildArrayField(Child2 value);

    @JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    // lendChildArrayField is overloaded on Child2 and Child2[], and neither type is a subtype of
    // the other, so a bare lendChildArrayField(null) matches both, is ambiguous and does not
    // compile without a cast such as (Child2[]) null.
    void lendChildArrayField(Child2[] values);

    @Deprecated
    Child2[] getChildArrayField();

    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();

    // Like the scalar take method, takeChildArrayField needs no @JsonIgnore under default naming,
    // since it does not begin with get.
    Child2[] takeChildArrayField();

    @Deprecated
    void clearChildArrayField();


}
