/*
 * Declares the accessor contract of a message that carries one field of each supported kind: two
 * enum types, every Java primitive, Date, Currency, a plain and a pooled string, and an array of
 * each. Scalar fields follow a set/get/clear/has pattern, while array fields have set, get,
 * EmptyIfNull get, iterator-based bulk set, single-element add, iterator get and clear, with no
 * has method. Members marked @JsonIgnore are hidden from Jackson, so JSON binding works through
 * the plain get/set forms while the XString, iterator, timestamp and List forms serve in-process
 * callers. Every member except copy is marked @Override, so this interface redeclares accessors
 * from its parents.
 */
package com.prilavia.aep.test.unit.generated.json;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(
    compatLevel = "3.2.0",
    admVersion = "nvx-adm v3.4 (build 120)",
    date = "8/25/16 7:53 PM",
    buildInfo = "nvx-talon 3.4.0 (raven)"
)
public interface IForwarderMessage1 extends IRogNode, IRogMessage, IRogCopyableNode<IForwarderMessage1>, IAllEmbeddedAdmFieldTypes {

    /**
     * Each enum field has a clear and has method alongside get and set; EnumerationWithZero
     * follows the same four-method shape as Enumeration.
     */
    @Override
    public void setEnumField(Enumeration value);

    @Override
    public Enumeration getEnumField();

    @Override
    public void clearEnumField();

    @Override
    public boolean hasEnumField();

    @Override
    public void setEnumWithZeroField(EnumerationWithZero value);

    @Override
    public EnumerationWithZero getEnumWithZeroField();

    @Override
    public void clearEnumWithZeroField();

    @Override
    public boolean hasEnumWithZeroField();

    /**
     * Primitive getters return a primitive and so cannot signal an unset value themselves;
     * hasBooleanField and its siblings are the way to tell an absent field from false or zero.
     */
    @Override
    public void setBooleanField(boolean booleanField);

    @Override
    public boolean getBooleanField();

    @Override
    public void clearBooleanField();

    @Override
    public boolean hasBooleanField();

    @Override
    public void setByteField(byte byteField);

    @Override
    public byte getByteField();

    @Override
    public void clearByteField();

    @Override
    public boolean hasByteField();

    @Override
    public void setShortField(short shortField);

    @Override
    public short getShortField();

    @Override
    public void clearShortField();

    @Override
    public boolean hasShortField();

    @Override
    public void setIntField(int intField);

    @Override
    public int getIntField();

    @Override
    public void clearIntField();

    @Override
    public boolean hasIntField();

    @Override
    public void setLongField(long longField);

    @Override
    public long getLongField();

    @Override
    public void clearLongField();

    @Override
    public boolean hasLongField();

    @Override
    public void setFloatField(float floatField);

    @Override
    public float getFloatField();

    @Override
    public void clearFloatField();

    @Override
    public boolean hasFloatField();

    @Override
    public void setDoubleField(double doubleField);

    @Override
    public double getDoubleField();

    @Override
    public void clearDoubleField();

    @Override
    public boolean hasDoubleField();

    @Override
    public void setDateField(Date value);

    @Override
    public Date getDateField();

    /**
     * The timestamp pair is hidden from Jackson so the date appears in JSON only once, through
     * getDateField and setDateField, while callers can still pass it as a long of milliseconds
     * since the epoch.
     */
    @JsonIgnore
    @Override
    public void setDateFieldAsTimestamp(long millisSinceEpoch);

    @JsonIgnore
    @Override
    public long getDateFieldAsTimestamp();

    @Override
    public void clearDateField();

    @Override
    public boolean hasDateField();

    @Override
    public void setCharField(char charField);

    @Override
    public char getCharField();

    @Override
    public void clearCharField();

    @Override
    public boolean hasCharField();

    @Override
    public void setCurrencyField(Currency value);

    @Override
    public Currency getCurrencyField();

    @Override
    public void clearCurrencyField();

    @Override
    public boolean hasCurrencyField();

    /**
     * The two enum arrays offer the widest set of access forms: array, EmptyIfNull array,
     * XIterator, single add, and List get and set.
     */
    @Override
    public void setEnumArrayField(Enumeration[] arr);

    @Override
    public Enumeration[] getEnumArrayField();

    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    @Override
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

    @JsonIgnore
    @Override
    public void addEnumArrayField(Enumeration value);

    @JsonIgnore
    @Override
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Only the enum arrays have List accessors; the getter returns XIndexedList while the setter
     * accepts any java.util.List.
     */
    @JsonIgnore
    @Override
    public void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    @Override
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    @Override
    public void clearEnumArrayField();

    @Override
    public void setEnumWithZeroArrayField(EnumerationWithZero[] arr);

    @Override
    public EnumerationWithZero[] getEnumWithZeroArrayField();

    @Override
    public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    @JsonIgnore
    @Override
    public void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iter);

    @JsonIgnore
    @Override
    public void addEnumWithZeroArrayField(EnumerationWithZero value);

    @JsonIgnore
    @Override
    public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    @JsonIgnore
    @Override
    public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);

    @JsonIgnore
    @Override
    public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    @Override
    public void clearEnumWithZeroArrayField();

    /**
     * Primitive arrays use a type-specific iterator such as XBooleanIterator, rather than
     * XIterator<T>, for both bulk set and reading.
     */
    @Override
    public void setBooleanArrayField(boolean[] arr);

    @JsonIgnore
    @Override
    public void setBooleanArrayFieldFrom(XBooleanIterator iter);

    /**
     * Appends a single element; together with setBooleanArrayFieldFrom it lets callers build the
     * array without creating a boolean[] first.
     */
    @JsonIgnore
    @Override
    public void addBooleanArrayField(boolean booleanArrayField);

    @JsonIgnore
    @Override
    public XBooleanIterator getBooleanArrayFieldIterator();

    @Override
    public boolean[] getBooleanArrayField();

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull();

    @Override
    public void clearBooleanArrayField();

    @Override
    public void setByteArrayField(byte[] arr);

    @JsonIgnore
    @Override
    public void setByteArrayFieldFrom(XByteIterator iter);

    @JsonIgnore
    @Override
    public void addByteArrayField(byte byteArrayField);

    @JsonIgnore
    @Override
    public XByteIterator getByteArrayFieldIterator();

    @Override
    public byte[] getByteArrayField();

    @Override
    public byte[] getByteArrayFieldEmptyIfNull();

    @Override
    public void clearByteArrayField();

    @Override
    public void setShortArrayField(short[] arr);

    @JsonIgnore
    @Override
    public void setShortArrayFieldFrom(XShortIterator iter);

    @JsonIgnore
    @Override
    public void addShortArrayField(short shortArrayField);

    @JsonIgnore
    @Override
    public XShortIterator getShortArrayFieldIterator();

    @Override
    public short[] getShortArrayField();

    @Override
    public short[] getShortArrayFieldEmptyIfNull();

    @Override
    public void clearShortArrayField();

    @Override
    public void setIntArrayField(int[] arr);

    @JsonIgnore
    @Override
    public void setIntArrayFieldFrom(XIntIterator iter);

    @JsonIgnore
    @Override
    public void addIntArrayField(int intArrayField);

    @JsonIgnore
    @Override
    public XIntIterator getIntArrayFieldIterator();

    @Override
    public int[] getIntArrayField();

    @Override
    public int[] getIntArrayFieldEmptyIfNull();

    @Override
    public void clearIntArrayField();

    @Override
    public void setLongArrayField(long[] arr);

    @JsonIgnore
    @Override
    public void setLongArrayFieldFrom(XLongIterator iter);

    @JsonIgnore
    @Override
    public void addLongArrayField(long longArrayField);

    @JsonIgnore
    @Override
    public XLongIterator getLongArrayFieldIterator();

    @Override
    public long[] getLongArrayField();

    @Override
    public long[] getLongArrayFieldEmptyIfNull();

    @Override
    public void clearLongArrayField();

    @Override
    public void setFloatArrayField(float[] arr);

    @JsonIgnore
    @Override
    public void setFloatArrayFieldFrom(XFloatIterator iter);

    @JsonIgnore
    @Override
    public void addFloatArrayField(float floatArrayField);

    @JsonIgnore
    @Override
    public XFloatIterator getFloatArrayFieldIterator();

    @Override
    public float[] getFloatArrayField();

    @Override
    public float[] getFloatArrayFieldEmptyIfNull();

    @Override
    public void clearFloatArrayField();

    @Override
    public void setDoubleArrayField(double[] arr);

    @JsonIgnore
    @Override
    public void setDoubleArrayFieldFrom(XDoubleIterator iter);

    @JsonIgnore
    @Override
    public void addDoubleArrayField(double doubleArrayField);

    @JsonIgnore
    @Override
    public XDoubleIterator getDoubleArrayFieldIterator();

    @Override
    public double[] getDoubleArrayField();

    @Override
    public double[] getDoubleArrayFieldEmptyIfNull();

    @Override
    public void clearDoubleArrayField();

    /**
     * The string field is exposed as java.lang.String for JSON and, hidden from Jackson, through
     * XString: lend a handle, copy from or into an XString, create one through a caller's factory,
     * set from a native address, or obtain one through getStringFieldUnsafe.
     */
    @Override
    public void setStringField(String value);

    @Override
    public String getStringField();

    @JsonIgnore
    @Override
    public void lendStringField(XString handle);

    /**
     * Overloads setStringFieldFrom(XString) below; the long parameter is a native memory address,
     * not a length or a value.
     */
    @JsonIgnore
    @Override
    public void setStringFieldFrom(long nativePtr);

    /**
     * The caller's factory chooses which XString subtype is built, and the method returns that
     * type T with no cast needed.
     */
    @JsonIgnore
    @Override
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    @Override
    public void setStringFieldFrom(XString mem);

    @JsonIgnore
    @Override
    public void getStringFieldTo(XString mem);

    @JsonIgnore
    @Override
    public XString getStringFieldUnsafe();

    @Override
    public void clearStringField();

    @Override
    public boolean hasStringField();

    /**
     * The pooled string field repeats the plain string field member for member, differing only in
     * its name.
     */
    @Override
    public void setPooledStringField(String value);

    @Override
    public String getPooledStringField();

    @JsonIgnore
    @Override
    public void lendPooledStringField(XString handle);

    @JsonIgnore
    @Override
    public void setPooledStringFieldFrom(long nativePtr);

    @JsonIgnore
    @Override
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    @Override
    public void setPooledStringFieldFrom(XString mem);

    @JsonIgnore
    @Override
    public void getPooledStringFieldTo(XString mem);

    @JsonIgnore
    @Override
    public XString getPooledStringFieldUnsafe();

    @Override
    public void clearPooledStringField();

    @Override
    public boolean hasPooledStringField();

    /**
     * String, Date and Currency arrays use XIterator<T> for bulk set and iteration like the enum
     * arrays, but have no List accessors.
     */
    @Override
    public void setStringArrayField(String[] arr);

    @JsonIgnore
    @Override
    public void setStringArrayFieldFrom(XIterator<String> iter);

    @JsonIgnore
    @Override
    public void addStringArrayField(String value);

    @JsonIgnore
    @Override
    public XIterator<String> getStringArrayFieldIterator();

    @Override
    public String[] getStringArrayField();

    @Override
    public String[] getStringArrayFieldEmptyIfNull();

    @Override
    public void clearStringArrayField();

    @Override
    public void setDateArrayField(Date[] arr);

    @JsonIgnore
    @Override
    public void setDateArrayFieldFrom(XIterator<Date> iter);

    @JsonIgnore
    @Override
    public void addDateArrayField(Date value);

    @JsonIgnore
    @Override
    public XIterator<Date> getDateArrayFieldIterator();

    @Override
    public Date[] getDateArrayField();

    @Override
    public Date[] getDateArrayFieldEmptyIfNull();

    @Override
    public void clearDateArrayField();

    @Override
    public void setCharArrayField(char[] arr);

    @JsonIgnore
    @Override
    public void setCharArrayFieldFrom(XCharIterator iter);

    @JsonIgnore
    @Override
    public void addCharArrayField(char charArrayField);

    @JsonIgnore
    @Override
    public XCharIterator getCharArrayFieldIterator();

    @Override
    public char[] getCharArrayField();

    @Override
    public char[] getCharArrayFieldEmptyIfNull();

    @Override
    public void clearCharArrayField();

    @Override
    public void setCurrencyArrayField(Currency[] arr);

    @JsonIgnore
    @Override
    public void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

    @JsonIgnore
    @Override
    public void addCurrencyArrayField(Currency value);

    @JsonIgnore
    @Override
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    @Override
    public Currency[] getCurrencyArrayField();

    @Override
    public Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Override
    public void clearCurrencyArrayField();

    /**
     * Narrows copy to return the concrete ForwarderMessage1 rather than the interface type.
     */
    ForwarderMessage1 copy();

}
