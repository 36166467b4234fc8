/*
 * Declares the accessor contract for a message with one field of each supported kind: two
 * enumerations, eight Java primitives, a Date, a Currency and two strings, plus an array of each
 * of those kinds except the strings, which share a single String array. Each single-valued field
 * has set, get, clear and has methods. Each array field has a whole-array set and get, an
 * EmptyIfNull getter, a bulk set from an iterator, a single-element add, an iterator getter and a
 * clear. The string fields add XString-based routes beside their plain String pair. The
 * iterator-based setters and the add, iterator, List, timestamp and XString accessors all carry
 * @JsonIgnore, which keeps them out of Jackson's view of the message.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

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

@AdmGenerated(compatLevel="3.2.0", admVersion="nvx-adm v3.4 (build 120)", date="8/25/16 7:53 PM", buildInfo="nvx-talon 3.4.0 (raven)")
public interface IReceiverMessage5 extends IRogNode, IRogMessage, IRogCopyableNode<IReceiverMessage5>, IAllEmbeddedAdmFieldTypes {

	/**
	 * Single-valued fields come in set, get, clear and has groups; the getters return bare values,
	 * so has is the only method here that asks about presence.
	 */
	@Override
	void setEnumField(Enumeration enumField);

	@Override
	Enumeration getEnumField();

	@Override
	void clearEnumField();

	@Override
	boolean hasEnumField();

	@Override
	void setEnumWithZeroField(EnumerationWithZero enumWithZeroField);

	@Override
	EnumerationWithZero getEnumWithZeroField();

	@Override
	void clearEnumWithZeroField();

	@Override
	boolean hasEnumWithZeroField();

	/**
	 * From here on the getters return primitives, which cannot be null, so a caller that must tell
	 * an unset field from a stored false or zero has to check has first.
	 */
	@Override
	void setBooleanField(boolean booleanField);

	@Override
	boolean getBooleanField();

	@Override
	void clearBooleanField();

	@Override
	boolean hasBooleanField();

	@Override
	void setByteField(byte byteField);

	@Override
	byte getByteField();

	@Override
	void clearByteField();

	@Override
	boolean hasByteField();

	@Override
	void setShortField(short shortField);

	@Override
	short getShortField();

	@Override
	void clearShortField();

	@Override
	boolean hasShortField();

	@Override
	void setIntField(int intField);

	@Override
	int getIntField();

	@Override
	void clearIntField();

	@Override
	boolean hasIntField();

	@Override
	void setLongField(long longField);

	@Override
	long getLongField();

	@Override
	void clearLongField();

	@Override
	boolean hasLongField();

	@Override
	void setFloatField(float floatField);

	@Override
	float getFloatField();

	@Override
	void clearFloatField();

	@Override
	boolean hasFloatField();

	@Override
	void setDoubleField(double doubleField);

	@Override
	double getDoubleField();

	@Override
	void clearDoubleField();

	@Override
	boolean hasDoubleField();

	@Override
	void setDateField(Date dateField);

	@Override
	Date getDateField();

	@Override
	@JsonIgnore
	void setDateFieldAsTimestamp(long dateField);

	@Override
	@JsonIgnore
	long getDateFieldAsTimestamp();

	@Override
	void clearDateField();

	@Override
	boolean hasDateField();

	@Override
	void setCharField(char charField);

	@Override
	char getCharField();

	@Override
	void clearCharField();

	@Override
	boolean hasCharField();

	@Override
	void setCurrencyField(Currency currencyField);

	@Override
	Currency getCurrencyField();

	@Override
	void clearCurrencyField();

	@Override
	boolean hasCurrencyField();

	/**
	 * Array fields have no has method, and Jackson maps only the plain array pair while the
	 * iterator, add and List forms stay hidden from it; only the two enumeration arrays offer List
	 * forms, taking a java.util.List in and handing an XIndexedList out.
	 */
	@Override
	void setEnumArrayField(Enumeration[] enumArrayField);

	@Override
	Enumeration[] getEnumArrayField();

	@Override
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@Override
	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@Override
	@JsonIgnore
	void addEnumArrayField(Enumeration enumArrayField);

	@Override
	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	@Override
	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> enumArrayField);

	@Override
	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	@Override
	void clearEnumArrayField();

	/**
	 * Same shape as the enumeration array above, but for the EnumerationWithZero element type.
	 */
	@Override
	void setEnumWithZeroArrayField(EnumerationWithZero[] enumWithZeroArrayField);

	@Override
	EnumerationWithZero[] getEnumWithZeroArrayField();

	@Override
	EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

	@Override
	@JsonIgnore
	void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> values);

	@Override
	@JsonIgnore
	void addEnumWithZeroArrayField(EnumerationWithZero enumWithZeroArrayField);

	@Override
	@JsonIgnore
	XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

	@Override
	@JsonIgnore
	void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> enumWithZeroArrayField);

	@Override
	@JsonIgnore
	XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

	@Override
	void clearEnumWithZeroArrayField();

	/**
	 * Primitive arrays take and return an element-specific iterator type such as XBooleanIterator
	 * instead of a generic XIterator, and they have no List forms.
	 */
	@Override
	void setBooleanArrayField(boolean[] booleanArrayField);

	@Override
	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator values);

	@Override
	@JsonIgnore
	void addBooleanArrayField(boolean booleanArrayField);

	@Override
	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	@Override
	boolean[] getBooleanArrayField();

	@Override
	boolean[] getBooleanArrayFieldEmptyIfNull();

	@Override
	void clearBooleanArrayField();

	@Override
	void setByteArrayField(byte[] byteArrayField);

	@Override
	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator values);

	@Override
	@JsonIgnore
	void addByteArrayField(byte byteArrayField);

	@Override
	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	@Override
	byte[] getByteArrayField();

	@Override
	byte[] getByteArrayFieldEmptyIfNull();

	@Override
	void clearByteArrayField();

	@Override
	void setShortArrayField(short[] shortArrayField);

	@Override
	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator values);

	@Override
	@JsonIgnore
	void addShortArrayField(short shortArrayField);

	@Override
	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	@Override
	short[] getShortArrayField();

	@Override
	short[] getShortArrayFieldEmptyIfNull();

	@Override
	void clearShortArrayField();

	@Override
	void setIntArrayField(int[] intArrayField);

	@Override
	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator values);

	@Override
	@JsonIgnore
	void addIntArrayField(int intArrayField);

	@Override
	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	@Override
	int[] getIntArrayField();

	@Override
	int[] getIntArrayFieldEmptyIfNull();

	@Override
	void clearIntArrayField();

	@Override
	void setLongArrayField(long[] longArrayField);

	@Override
	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator values);

	@Override
	@JsonIgnore
	void addLongArrayField(long longArrayField);

	@Override
	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	@Override
	long[] getLongArrayField();

	@Override
	long[] getLongArrayFieldEmptyIfNull();

	@Override
	void clearLongArrayField();

	@Override
	void setFloatArrayField(float[] floatArrayField);

	@Override
	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator values);

	@Override
	@JsonIgnore
	void addFloatArrayField(float floatArrayField);

	@Override
	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	@Override
	float[] getFloatArrayField();

	@Override
	float[] getFloatArrayFieldEmptyIfNull();

	@Override
	void clearFloatArrayField();

	@Override
	void setDoubleArrayField(double[] doubleArrayField);

	@Override
	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator values);

	@Override
	@JsonIgnore
	void addDoubleArrayField(double doubleArrayField);

	@Override
	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	@Override
	double[] getDoubleArrayField();

	@Override
	double[] getDoubleArrayFieldEmptyIfNull();

	@Override
	void clearDoubleArrayField();

	@Override
	void setStringField(String stringField);

	@Override
	String getStringField();

	@Override
	@JsonIgnore
	void lendStringField(XString value);

	/**
	 * setStringFieldFrom is overloaded on long and XString; an int argument widens to long and
	 * selects the handle form, while a null literal can only match the XString form.
	 */
	@Override
	@JsonIgnore
	void setStringFieldFrom(long handle);

	/**
	 * The factory's type argument fixes T, so the caller decides which XString subtype comes back.
	 */
	@Override
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@Override
	@JsonIgnore
	void setStringFieldFrom(XString value);

	@Override
	@JsonIgnore
	void getStringFieldTo(XString value);

	@Override
	@JsonIgnore
	XString getStringFieldUnsafe();

	@Override
	void clearStringField();

	@Override
	boolean hasStringField();

	/**
	 * The pooled string field repeats the string field's accessors one for one, with its own clear
	 * and has.
	 */
	@Override
	void setPooledStringField(String pooledStringField);

	@Override
	String getPooledStringField();

	@Override
	@JsonIgnore
	void lendPooledStringField(XString value);

	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(long handle);

	@Override
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(XString value);

	@Override
	@JsonIgnore
	void getPooledStringFieldTo(XString value);

	@Override
	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	@Override
	void clearPooledStringField();

	@Override
	boolean hasPooledStringField();

	/**
	 * The String, Date and Currency arrays use XIterator over their element type with no List
	 * forms; the char array between them uses XCharIterator instead.
	 */
	@Override
	void setStringArrayField(String[] stringArrayField);

	@Override
	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> values);

	@Override
	@JsonIgnore
	void addStringArrayField(String stringArrayField);

	@Override
	@JsonIgnore
	XIterator<String> getStringArrayFieldIterator();

	@Override
	String[] getStringArrayField();

	@Override
	String[] getStringArrayFieldEmptyIfNull();

	@Override
	void clearStringArrayField();

	/**
	 * The Date array has no timestamp forms, so its elements go in and come out only as Date
	 * objects.
	 */
	@Override
	void setDateArrayField(Date[] dateArrayField);

	@Override
	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<Date> values);

	@Override
	@JsonIgnore
	void addDateArrayField(Date dateArrayField);

	@Override
	@JsonIgnore
	XIterator<Date> getDateArrayFieldIterator();

	@Override
	Date[] getDateArrayField();

	@Override
	Date[] getDateArrayFieldEmptyIfNull();

	@Override
	void clearDateArrayField();

	@Override
	void setCharArrayField(char[] charArrayField);

	@Override
	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator values);

	@Override
	@JsonIgnore
	void addCharArrayField(char charArrayField);

	@Override
	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	@Override
	char[] getCharArrayField();

	@Override
	char[] getCharArrayFieldEmptyIfNull();

	@Override
	void clearCharArrayField();

	@Override
	void setCurrencyArrayField(Currency[] currencyArrayField);

	@Override
	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<Currency> values);

	@Override
	@JsonIgnore
	void addCurrencyArrayField(Currency currencyArrayField);

	@Override
	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	@Override
	Currency[] getCurrencyArrayField();

	@Override
	Currency[] getCurrencyArrayFieldEmptyIfNull();

	@Override
	void clearCurrencyArrayField();

	/**
	 * Creates a copy of this message
	 * @return a copy
	 */
	ReceiverMessage5 copy();
}
