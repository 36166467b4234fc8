/*
 * Declares the accessor contract of an IRogNode with one scalar field and one array field for each
 * of twelve value types: Enumeration, the eight Java primitives, String, Date and Currency. Every
 * scalar field has a setter, a plain getter, an OrThrow getter, a getter overload taking a
 * fallback of the field's type, clear and has, and each primitive scalar adds a boxed AsObject
 * getter. Every array field has whole-array set and get, an EmptyIfNull getter, per-element add,
 * an iterator-based From setter and iterator getter, and clear. Each add, From, iterator, list,
 * XString, Instant and no-argument timestamp accessor is @JsonIgnore, which keeps these alternate
 * views out of Jackson's property detection. Only the byte scalar members are deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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

import java.util.List;

@SuppressWarnings("javadoc")
@AdmGenerated(admVersion = "Unknown Version",buildInfo = "${build.version.string}",date = "11/26/24 7:57 AM",compatLevel = "4.1.0")
public interface IChildEntityWithFieldRefs
	extends com.prilavia.rog.IRogNode {

	/**
	 * The Enumeration scalar sets the pattern that each scalar below repeats: a setter, then three
	 * read forms (plain, OrThrow, and a fallback overload of the same type), then clear and has.
	 */
	public void setEnumField(
		Enumeration value);

	public Enumeration getEnumField();

	public Enumeration getEnumFieldOrThrow();

	public Enumeration getEnumField(
		Enumeration defaultValue);

	public void clearEnumField();

	public boolean hasEnumField();

	public void setBooleanField(
		boolean value);

	public boolean getBooleanField();

	/**
	 * The boxed return type can hold null, which the primitive getBooleanField cannot express; the
	 * same primitive/boxed pairing recurs for each primitive scalar.
	 */
	public java.lang.Boolean getBooleanFieldAsObject();

	public boolean getBooleanFieldOrThrow();

	public boolean getBooleanField(
		boolean defaultValue);

	public void clearBooleanField();

	public boolean hasBooleanField();

	@Deprecated
	public void setByteField(
		byte value);

	@Deprecated
	public byte getByteField();

	@Deprecated
	public java.lang.Byte getByteFieldAsObject();

	@Deprecated
	public byte getByteFieldOrThrow();

	@Deprecated
	public byte getByteField(
		byte defaultValue);

	@Deprecated
	public void clearByteField();

	@Deprecated
	public boolean hasByteField();

	public void setCharField(
		char value);

	public char getCharField();

	public java.lang.Character getCharFieldAsObject();

	public char getCharFieldOrThrow();

	public char getCharField(
		char defaultValue);

	public void clearCharField();

	public boolean hasCharField();

	public void setShortField(
		short value);

	public short getShortField();

	public java.lang.Short getShortFieldAsObject();

	public short getShortFieldOrThrow();

	public short getShortField(
		short defaultValue);

	public void clearShortField();

	public boolean hasShortField();

	public void setIntField(
		int value);

	public int getIntField();

	public java.lang.Integer getIntFieldAsObject();

	public int getIntFieldOrThrow();

	public int getIntField(
		int defaultValue);

	public void clearIntField();

	public boolean hasIntField();

	public void setLongField(
		long value);

	public long getLongField();

	public java.lang.Long getLongFieldAsObject();

	public long getLongFieldOrThrow();

	public long getLongField(
		long defaultValue);

	public void clearLongField();

	public boolean hasLongField();

	public void setFloatField(
		float value);

	public float getFloatField();

	public java.lang.Float getFloatFieldAsObject();

	public float getFloatFieldOrThrow();

	public float getFloatField(
		float defaultValue);

	public void clearFloatField();

	public boolean hasFloatField();

	public void setDoubleField(
		double value);

	public double getDoubleField();

	public java.lang.Double getDoubleFieldAsObject();

	public double getDoubleFieldOrThrow();

	public double getDoubleField(
		double defaultValue);

	public void clearDoubleField();

	public boolean hasDoubleField();

	/**
	 * The Date field is reachable in three representations (java.util.Date, a long timestamp and a
	 * java.time.Instant), and only the Date-typed setter and getter here are left visible to
	 * Jackson.
	 */
	public void setDateField(
		java.util.Date value);

	public java.util.Date getDateField();

	@JsonIgnore
	public void setDateFieldAsTimestamp(
		long value);

	@JsonIgnore
	public long getDateFieldAsTimestamp();

	/**
	 * Boxed Long counterpart of getDateFieldAsTimestamp, so a timestamp read can carry null where
	 * the primitive long cannot.
	 */
	@JsonIgnore
	public java.lang.Long getDateFieldAsTimestampObject();

	@JsonIgnore
	public void setDateFieldAsInstant(
		java.time.Instant value);

	@JsonIgnore
	public java.time.Instant getDateFieldAsInstant();

	public java.util.Date getDateFieldOrThrow();

	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();

	public java.util.Date getDateField(
		java.util.Date defaultValue);

	public long getDateFieldAsTimestamp(
		long defaultValue);

	public void clearDateField();

	public boolean hasDateField();

	/**
	 * Currency is a reference type, so unlike the primitive scalars it has no AsObject getter, and
	 * getCurrencyField itself may return null by type.
	 */
	public void setCurrencyField(
		java.util.Currency value);

	public java.util.Currency getCurrencyField();

	public java.util.Currency getCurrencyFieldOrThrow();

	public java.util.Currency getCurrencyField(
		java.util.Currency defaultValue);

	public void clearCurrencyField();

	public boolean hasCurrencyField();

	/**
	 * Array fields take and return whole arrays here; the add, From and iterator members below are
	 * the element-wise alternatives and are all hidden from Jackson.
	 */
	public void setEnumArrayField(
		Enumeration[] values);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(
		XIterator<Enumeration> iterator);

	@JsonIgnore
	public void addEnumArrayField(
		Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * Among the arrays in this interface, only the Enumeration array has this java.util.List
	 * setter paired with an XIndexedList getter.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	/**
	 * No array field declares a has method, unlike every scalar above; clear is its only
	 * state-changing counterpart besides the setters.
	 */
	public void clearEnumArrayField();

	/**
	 * Each primitive array uses its type-specific iterator (XBooleanIterator here) for both the
	 * From setter and the iterator getter, rather than the generic XIterator used by the
	 * Enumeration and Currency arrays.
	 */
	public void setBooleanArrayField(
		boolean[] values);

	@JsonIgnore
	public void setBooleanArrayFieldFrom(
		XBooleanIterator iterator);

	@JsonIgnore
	public void addBooleanArrayField(
		boolean value);

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();

	public boolean[] getBooleanArrayField();

	public boolean[] getBooleanArrayFieldEmptyIfNull();

	public void clearBooleanArrayField();

	/**
	 * Not deprecated, although every byte scalar accessor above is.
	 */
	public void setByteArrayField(
		byte[] values);

	@JsonIgnore
	public void setByteArrayFieldFrom(
		XByteIterator iterator);

	@JsonIgnore
	public void addByteArrayField(
		byte value);

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();

	public byte[] getByteArrayField();

	public byte[] getByteArrayFieldEmptyIfNull();

	public void clearByteArrayField();

	public void setCharArrayField(
		char[] values);

	@JsonIgnore
	public void setCharArrayFieldFrom(
		XCharIterator iterator);

	@JsonIgnore
	public void addCharArrayField(
		char value);

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();

	public char[] getCharArrayField();

	public char[] getCharArrayFieldEmptyIfNull();

	public void clearCharArrayField();

	public void setShortArrayField(
		short[] values);

	@JsonIgnore
	public void setShortArrayFieldFrom(
		XShortIterator iterator);

	@JsonIgnore
	public void addShortArrayField(
		short value);

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();

	public short[] getShortArrayField();

	public short[] getShortArrayFieldEmptyIfNull();

	public void clearShortArrayField();

	public void setIntArrayField(
		int[] values);

	@JsonIgnore
	public void setIntArrayFieldFrom(
		XIntIterator iterator);

	@JsonIgnore
	public void addIntArrayField(
		int value);

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();

	public int[] getIntArrayField();

	public int[] getIntArrayFieldEmptyIfNull();

	public void clearIntArrayField();

	public void setLongArrayField(
		long[] values);

	@JsonIgnore
	public void setLongArrayFieldFrom(
		XLongIterator iterator);

	@JsonIgnore
	public void addLongArrayField(
		long value);

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();

	public long[] getLongArrayField();

	public long[] getLongArrayFieldEmptyIfNull();

	public void clearLongArrayField();

	public void setFloatArrayField(
		float[] values);

	@JsonIgnore
	public void setFloatArrayFieldFrom(
		XFloatIterator iterator);

	@JsonIgnore
	public void addFloatArrayField(
		float value);

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();

	public float[] getFloatArrayField();

	public float[] getFloatArrayFieldEmptyIfNull();

	public void clearFloatArrayField();

	public void setDoubleArrayField(
		double[] values);

	@JsonIgnore
	public void setDoubleArrayFieldFrom(
		XDoubleIterator iterator);

	@JsonIgnore
	public void addDoubleArrayField(
		double value);

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();

	public double[] getDoubleArrayField();

	public double[] getDoubleArrayFieldEmptyIfNull();

	public void clearDoubleArrayField();

	public void setStringField(
		String value);

	public String getStringField();

	@JsonIgnore
	public void lendStringField(
		XString value);

	/**
	 * Overloaded with the XString setter below; a call with an integral argument binds to this
	 * one, and a call with an XString binds to that one.
	 */
	@JsonIgnore
	public void setStringFieldFrom(
		long handle);

	/**
	 * The factory parameter fixes the XString subtype T that is returned; the fallback overload
	 * further down takes a T default, so its result type stays T as well.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(
		XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(
		XString value);

	/**
	 * The void form takes a caller-supplied XString instead of returning one, so no factory is
	 * involved.
	 */
	@JsonIgnore
	public void getStringFieldTo(
		XString value);

	@JsonIgnore
	public XString getStringFieldUnsafe();

	public String getStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(
		XString.Factory<T> factory);

	@JsonIgnore
	public void getStringFieldToOrThrow(
		XString val);

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();

	public String getStringField(
		String defaultValue);

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(
		XString.Factory<T> factory,
		T defaultValue);

	@JsonIgnore
	public void getStringFieldTo(
		XString val,
		XString defaultValue);

	@JsonIgnore
	public XString getStringFieldUnsafe(
		XString defaultValue);

	public void clearStringField();

	public boolean hasStringField();

	/**
	 * The From setter takes a generic XIterator<String>, while the iterator getter returns
	 * XStringIterator, so the input and output iterator types differ; the Date array shows the
	 * same split with XDateIterator.
	 */
	public void setStringArrayField(
		String[] values);

	@JsonIgnore
	public void setStringArrayFieldFrom(
		XIterator<String> iterator);

	@JsonIgnore
	public void addStringArrayField(
		String value);

	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();

	public String[] getStringArrayField();

	public String[] getStringArrayFieldEmptyIfNull();

	public void clearStringArrayField();

	public void setDateArrayField(
		java.util.Date[] values);

	@JsonIgnore
	public void setDateArrayFieldFrom(
		XIterator<java.util.Date> iterator);

	@JsonIgnore
	public void addDateArrayField(
		java.util.Date value);

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();

	public java.util.Date[] getDateArrayField();

	public java.util.Date[] getDateArrayFieldEmptyIfNull();

	public void clearDateArrayField();

	/**
	 * The Currency array uses the generic XIterator<java.util.Currency> on both the From setter
	 * and the iterator getter.
	 */
	public void setCurrencyArrayField(
		java.util.Currency[] values);

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(
		XIterator<java.util.Currency> iterator);

	@JsonIgnore
	public void addCurrencyArrayField(
		java.util.Currency value);

	@JsonIgnore
	public XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

	public java.util.Currency[] getCurrencyArrayField();

	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

	public void clearCurrencyArrayField();

}
