package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * ADM Interface for IChild3
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IChild3 extends IRogValidatable {
	/**
	 * Sets the held <b>enumField</b> value (<i>Enumeration</i>)
	 *
	 * @param value The value to set <b>enumField</b> to
	 */
	void setEnumField(Enumeration value);

	/**
	 * Gets the held <b>enumField</b> value (<i>Enumeration</i>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Enumeration getEnumField();

	/**
	 * Gets the held <b>enumField</b> value (<i>Enumeration</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	Enumeration getEnumFieldOrThrow();

	/**
	 * Gets the held <b>enumField</b> value (<i>Enumeration</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	Enumeration getEnumField(Enumeration defaultValue);

	/**
	 * Clears the value held by the <b>enumField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<tt>null</tt>) will be returned by getters
	 * unless hasEnumField() is used to check if a value is held.
	 *
	 * @see #hasEnumField()
	 */
	void clearEnumField();

	/**
	 * Checks if this message currently holds the <b>enumField</b> value (<i>Enumeration</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasEnumField();

	/**
	 * Sets the held <b>intEnumField</b> value (<i>IntEnumeration</i>)
	 *
	 * @param value The value to set <b>intEnumField</b> to
	 */
	void setIntEnumField(IntEnumeration value);

	/**
	 * Gets the held <b>intEnumField</b> value (<i>IntEnumeration</i>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	IntEnumeration getIntEnumField();

	/**
	 * Gets the held <b>intEnumField</b> value (<i>IntEnumeration</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	IntEnumeration getIntEnumFieldOrThrow();

	/**
	 * Gets the held <b>intEnumField</b> value (<i>IntEnumeration</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	IntEnumeration getIntEnumField(IntEnumeration defaultValue);

	/**
	 * Clears the value held by the <b>intEnumField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<tt>null</tt>) will be returned by getters
	 * unless hasIntEnumField() is used to check if a value is held.
	 *
	 * @see #hasIntEnumField()
	 */
	void clearIntEnumField();

	/**
	 * Checks if this message currently holds the <b>intEnumField</b> value (<i>IntEnumeration</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasIntEnumField();

	/**
	 * Sets the held <b>charEnumField</b> value (<i>CharEnumeration</i>)
	 *
	 * @param value The value to set <b>charEnumField</b> to
	 */
	@Deprecated
	void setCharEnumField(CharEnumeration value);

	/**
	 * Gets the held <b>charEnumField</b> value (<i>CharEnumeration</i>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	@Deprecated
	CharEnumeration getCharEnumField();

	/**
	 * Gets the held <b>charEnumField</b> value (<i>CharEnumeration</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	@Deprecated
	CharEnumeration getCharEnumFieldOrThrow();

	/**
	 * Gets the held <b>charEnumField</b> value (<i>CharEnumeration</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	@Deprecated
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);

	/**
	 * Clears the value held by the <b>charEnumField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<tt>null</tt>) will be returned by getters
	 * unless hasCharEnumField() is used to check if a value is held.
	 *
	 * @see #hasCharEnumField()
	 */
	@Deprecated
	void clearCharEnumField();

	/**
	 * Checks if this message currently holds the <b>charEnumField</b> value (<i>CharEnumeration</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	@Deprecated
	boolean hasCharEnumField();

	/**
	 * Sets the held <b>stringEnumField</b> value (<i>StringEnumeration</i>)
	 *
	 * @param value The value to set <b>stringEnumField</b> to
	 */
	void setStringEnumField(StringEnumeration value);

	/**
	 * Gets the held <b>stringEnumField</b> value (<i>StringEnumeration</i>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	StringEnumeration getStringEnumField();

	/**
	 * Gets the held <b>stringEnumField</b> value (<i>StringEnumeration</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	StringEnumeration getStringEnumFieldOrThrow();

	/**
	 * Gets the held <b>stringEnumField</b> value (<i>StringEnumeration</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	StringEnumeration getStringEnumField(StringEnumeration defaultValue);

	/**
	 * Clears the value held by the <b>stringEnumField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<tt>null</tt>) will be returned by getters
	 * unless hasStringEnumField() is used to check if a value is held.
	 *
	 * @see #hasStringEnumField()
	 */
	void clearStringEnumField();

	/**
	 * Checks if this message currently holds the <b>stringEnumField</b> value (<i>StringEnumeration</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasStringEnumField();

	/**
	 * Sets the held <b>booleanField</b> value (<i>bool</i>)
	 *
	 * @param value The value to set <b>booleanField</b> to
	 */
	void setBooleanField(boolean value);

	/**
	 * Gets the held <b>booleanField</b> value (<i>bool</i>) or returns default value (<i>false</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	boolean getBooleanField();

	/**
	 * Gets the held <b>booleanField</b> value (<i>bool</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Boolean getBooleanFieldAsObject();

	/**
	 * Gets the held <b>booleanField</b> value (<i>bool</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	boolean getBooleanFieldOrThrow();

	/**
	 * Gets the held <b>booleanField</b> value (<i>bool</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	boolean getBooleanField(boolean defaultValue);

	/**
	 * Clears the value held by the <b>booleanField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>false</i>) will be returned by getters
	 * unless hasBooleanField() is used to check if a value is held.
	 *
	 * @see #hasBooleanField()
	 */
	void clearBooleanField();

	/**
	 * Checks if this message currently holds the <b>booleanField</b> value (<i>bool</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasBooleanField();

	/**
	 * Sets the held <b>byteField</b> value (<i>int8</i>)
	 *
	 * @param value The value to set <b>byteField</b> to
	 */
	void setByteField(byte value);

	/**
	 * Gets the held <b>byteField</b> value (<i>int8</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	byte getByteField();

	/**
	 * Gets the held <b>byteField</b> value (<i>int8</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Byte getByteFieldAsObject();

	/**
	 * Gets the held <b>byteField</b> value (<i>int8</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	byte getByteFieldOrThrow();

	/**
	 * Gets the held <b>byteField</b> value (<i>int8</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	byte getByteField(byte defaultValue);

	/**
	 * Clears the value held by the <b>byteField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasByteField() is used to check if a value is held.
	 *
	 * @see #hasByteField()
	 */
	void clearByteField();

	/**
	 * Checks if this message currently holds the <b>byteField</b> value (<i>int8</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasByteField();

	/**
	 * Sets the held <b>charField</b> value (<i>char</i>)
	 *
	 * @param value The value to set <b>charField</b> to
	 */
	void setCharField(char value);

	/**
	 * Gets the held <b>charField</b> value (<i>char</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	char getCharField();

	/**
	 * Gets the held <b>charField</b> value (<i>char</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Character getCharFieldAsObject();

	/**
	 * Gets the held <b>charField</b> value (<i>char</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	char getCharFieldOrThrow();

	/**
	 * Gets the held <b>charField</b> value (<i>char</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	char getCharField(char defaultValue);

	/**
	 * Clears the value held by the <b>charField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasCharField() is used to check if a value is held.
	 *
	 * @see #hasCharField()
	 */
	void clearCharField();

	/**
	 * Checks if this message currently holds the <b>charField</b> value (<i>char</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasCharField();

	/**
	 * Sets the held <b>shortField</b> value (<i>int16</i>)
	 *
	 * @param value The value to set <b>shortField</b> to
	 */
	void setShortField(short value);

	/**
	 * Gets the held <b>shortField</b> value (<i>int16</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	short getShortField();

	/**
	 * Gets the held <b>shortField</b> value (<i>int16</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Short getShortFieldAsObject();

	/**
	 * Gets the held <b>shortField</b> value (<i>int16</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	short getShortFieldOrThrow();

	/**
	 * Gets the held <b>shortField</b> value (<i>int16</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	short getShortField(short defaultValue);

	/**
	 * Clears the value held by the <b>shortField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasShortField() is used to check if a value is held.
	 *
	 * @see #hasShortField()
	 */
	void clearShortField();

	/**
	 * Checks if this message currently holds the <b>shortField</b> value (<i>int16</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasShortField();

	/**
	 * Sets the held <b>intField</b> value (<i>int32</i>)
	 *
	 * @param value The value to set <b>intField</b> to
	 */
	void setIntField(int value);

	/**
	 * Gets the held <b>intField</b> value (<i>int32</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	int getIntField();

	/**
	 * Gets the held <b>intField</b> value (<i>int32</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Integer getIntFieldAsObject();

	/**
	 * Gets the held <b>intField</b> value (<i>int32</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	int getIntFieldOrThrow();

	/**
	 * Gets the held <b>intField</b> value (<i>int32</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	int getIntField(int defaultValue);

	/**
	 * Clears the value held by the <b>intField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasIntField() is used to check if a value is held.
	 *
	 * @see #hasIntField()
	 */
	void clearIntField();

	/**
	 * Checks if this message currently holds the <b>intField</b> value (<i>int32</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasIntField();

	/**
	 * Sets the held <b>longField</b> value (<i>int64</i>)
	 *
	 * @param value The value to set <b>longField</b> to
	 */
	void setLongField(long value);

	/**
	 * Gets the held <b>longField</b> value (<i>int64</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	long getLongField();

	/**
	 * Gets the held <b>longField</b> value (<i>int64</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Long getLongFieldAsObject();

	/**
	 * Gets the held <b>longField</b> value (<i>int64</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	long getLongFieldOrThrow();

	/**
	 * Gets the held <b>longField</b> value (<i>int64</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	long getLongField(long defaultValue);

	/**
	 * Clears the value held by the <b>longField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasLongField() is used to check if a value is held.
	 *
	 * @see #hasLongField()
	 */
	void clearLongField();

	/**
	 * Checks if this message currently holds the <b>longField</b> value (<i>int64</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasLongField();

	/**
	 * Sets the held <b>floatField</b> value (<i>float</i>)
	 *
	 * @param value The value to set <b>floatField</b> to
	 */
	void setFloatField(float value);

	/**
	 * Gets the held <b>floatField</b> value (<i>float</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	float getFloatField();

	/**
	 * Gets the held <b>floatField</b> value (<i>float</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Float getFloatFieldAsObject();

	/**
	 * Gets the held <b>floatField</b> value (<i>float</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	float getFloatFieldOrThrow();

	/**
	 * Gets the held <b>floatField</b> value (<i>float</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	float getFloatField(float defaultValue);

	/**
	 * Clears the value held by the <b>floatField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasFloatField() is used to check if a value is held.
	 *
	 * @see #hasFloatField()
	 */
	void clearFloatField();

	/**
	 * Checks if this message currently holds the <b>floatField</b> value (<i>float</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasFloatField();

	/**
	 * Sets the held <b>doubleField</b> value (<i>double</i>)
	 *
	 * @param value The value to set <b>doubleField</b> to
	 */
	void setDoubleField(double value);

	/**
	 * Gets the held <b>doubleField</b> value (<i>double</i>) or returns default value (<i>0</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	double getDoubleField();

	/**
	 * Gets the held <b>doubleField</b> value (<i>double</i>) as an object or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Double getDoubleFieldAsObject();

	/**
	 * Gets the held <b>doubleField</b> value (<i>double</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	double getDoubleFieldOrThrow();

	/**
	 * Gets the held <b>doubleField</b> value (<i>double</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	double getDoubleField(double defaultValue);

	/**
	 * Clears the value held by the <b>doubleField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasDoubleField() is used to check if a value is held.
	 *
	 * @see #hasDoubleField()
	 */
	void clearDoubleField();

	/**
	 * Checks if this message currently holds the <b>doubleField</b> value (<i>double</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasDoubleField();

	/**
	 * Sets the held <b>dateField</b> value (<i>java.util.Date</i>).
	 *
	 * @param value The value to set <b>dateField</b> to
	 */
	void setDateField(Date value);

	/**
	 * Gets the held <b>dateField</b> value (<i>java.util.Date</i>) or returns default value (<tt>null</tt>) if no
	 * value is held.
	 *
	 * @return the held value
	 */
	Date getDateField();

	/**
	 * Sets the held <b>dateField</b> date value from the passed timestamp in milliseconds
	 *
	 * @param value The value to set <b>dateField</b> to
	 */
	@JsonIgnore
	void setDateFieldAsTimestamp(long value);

	/**
	 * Gets the held <b>dateField</b> date value as a timestamp in milliseconds or returns default value (<tt>0</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	@JsonIgnore
	long getDateFieldAsTimestamp();

	/**
	 * Gets the held <b>dateField</b> date value as a timestamp in milliseconds or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	@JsonIgnore
	Long getDateFieldAsTimestampObject();

	/**
	 * Sets the held <b>dateField</b> value (<tt>java.time.Instant</tt>)
	 *
	 * @param value the instant to use when setting the date property <b>dateField</b>
	 */
	@JsonIgnore
	void setDateFieldAsInstant(Instant value);

	/**
	 * Gets the held <b>dateField</b> value (<tt>java.time.Instant</tt>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held Instant
	 */
	@JsonIgnore
	Instant getDateFieldAsInstant();

	/**
	 * Gets the held <b>dateField</b> value (<i>java.util.Date</i>) or throw an exception if no value else the exception held.
	 *
	 * @return the held value
	 */
	Date getDateFieldOrThrow();

	/**
	 * Gets the held <b>dateField</b> value as a timestamp in milliseconds or throws an exception if no
	 * value is held.
	 *
	 * @return the held value or throws an exception if no value is held
	 */
	@JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	/**
	 * Gets the held <b>dateField</b> value (<i>java.util.Date</i>) or returns passed in defaultValue if no
	 * value is held.
	 *
	 * @param defaultValue The default value to return if not set
	 *
	 * @return the held value
	 */
	Date getDateField(Date defaultValue);

	/**
	 * Gets the held <b>dateField</b> value (<i>int64</i>) or returns passed in defaultValue if no
	 * value is held.
	 *
	 * @param defaultValue The default value to return if not set
	 *
	 * @return the held value
	 */
	long getDateFieldAsTimestamp(long defaultValue);

	/**
	 * Clears the value held by the <b>dateField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>0</i>) will be returned by getters
	 * unless hasDateField() is used to check if a value is held.
	 *
	 * @see #hasDateField()
	 */
	void clearDateField();

	/**
	 * Checks if this message currently holds the <b>dateField</b> value (<i>java.util.Date</i>).
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasDateField();

	/**
	 * Sets the held <b>currencyField</b> value (<i>java.util.Currency</i>)
	 *
	 * @param value The value to set <b>currencyField</b> to
	 */
	void setCurrencyField(Currency value);

	/**
	 * Gets the held <b>currencyField</b> value (<i>java.util.Currency</i>) or returns default value (<tt>null</tt>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	Currency getCurrencyField();

	/**
	 * Gets the held <b>currencyField</b> value (<i>java.util.Currency</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	Currency getCurrencyFieldOrThrow();

	/**
	 * Gets the held <b>currencyField</b> value (<i>java.util.Currency</i>) or returns the passed in defaultValue if no value is held.
	 *
	 * @return the held value or defaultValue
	 *
	 * @param defaultValue The default value to return if not set
	 */
	Currency getCurrencyField(Currency defaultValue);

	/**
	 * Clears the value held by the <b>currencyField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<tt>null</tt>) will be returned by getters
	 * unless hasCurrencyField() is used to check if a value is held.
	 *
	 * @see #hasCurrencyField()
	 */
	void clearCurrencyField();

	/**
	 * Checks if this message currently holds the <b>currencyField</b> value (<i>java.util.Currency</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasCurrencyField();

	/**
	 * Sets the stored list for the list property <b>enumArrayField</b>
	 *
	 * @param values The values to store in <b>enumArrayField</b>
	 *
	 */
	void setEnumArrayField(Enumeration[] values);

	/**
	 * Gets the stored list for the list property <b>enumArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	Enumeration[] getEnumArrayField();

	/**
	 * Gets the stored list for the list property <b>enumArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	/**
	 * Sets the stored list for the list property <b>enumArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	/**
	 * Adds on entry to the end of the list store in the enumArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addEnumArrayField(Enumeration element);

	/**
	 * Returns a stored list iterator property <b>enumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * Sets the stored list for the list property <b>enumArrayField</b> from the passed in list
	 *
	 * @param list a List instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> list);

	/**
	 * Returns a stored list property <b>enumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The list instance
	 *
	 */
	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	/**
	 * Clear the list stored by list property <b>enumArrayField</b>
	 *
	 */
	void clearEnumArrayField();

	/**
	 * Sets the stored list for the list property <b>intEnumArrayField</b>
	 *
	 * @param values The values to store in <b>intEnumArrayField</b>
	 *
	 */
	void setIntEnumArrayField(IntEnumeration[] values);

	/**
	 * Gets the stored list for the list property <b>intEnumArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	IntEnumeration[] getIntEnumArrayField();

	/**
	 * Gets the stored list for the list property <b>intEnumArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	/**
	 * Sets the stored list for the list property <b>intEnumArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

	/**
	 * Adds on entry to the end of the list store in the intEnumArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addIntEnumArrayField(IntEnumeration element);

	/**
	 * Returns a stored list iterator property <b>intEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	/**
	 * Sets the stored list for the list property <b>intEnumArrayField</b> from the passed in list
	 *
	 * @param list a List instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setIntEnumArrayFieldList(List<IntEnumeration> list);

	/**
	 * Returns a stored list property <b>intEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The list instance
	 *
	 */
	@JsonIgnore
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	/**
	 * Clear the list stored by list property <b>intEnumArrayField</b>
	 *
	 */
	void clearIntEnumArrayField();

	/**
	 * Sets the stored list for the list property <b>charEnumArrayField</b>
	 *
	 * @param values The values to store in <b>charEnumArrayField</b>
	 *
	 */
	@Deprecated
	void setCharEnumArrayField(CharEnumeration[] values);

	/**
	 * Gets the stored list for the list property <b>charEnumArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	@Deprecated
	CharEnumeration[] getCharEnumArrayField();

	/**
	 * Gets the stored list for the list property <b>charEnumArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	@Deprecated
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	/**
	 * Sets the stored list for the list property <b>charEnumArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@Deprecated
	@JsonIgnore
	void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

	/**
	 * Adds on entry to the end of the list store in the charEnumArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@Deprecated
	@JsonIgnore
	void addCharEnumArrayField(CharEnumeration element);

	/**
	 * Returns a stored list iterator property <b>charEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@Deprecated
	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	/**
	 * Sets the stored list for the list property <b>charEnumArrayField</b> from the passed in list
	 *
	 * @param list a List instance for reading the values to store
	 *
	 */
	@Deprecated
	@JsonIgnore
	void setCharEnumArrayFieldList(List<CharEnumeration> list);

	/**
	 * Returns a stored list property <b>charEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The list instance
	 *
	 */
	@Deprecated
	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	/**
	 * Clear the list stored by list property <b>charEnumArrayField</b>
	 *
	 */
	@Deprecated
	void clearCharEnumArrayField();

	/**
	 * Sets the stored list for the list property <b>stringEnumArrayField</b>
	 *
	 * @param values The values to store in <b>stringEnumArrayField</b>
	 *
	 */
	void setStringEnumArrayField(StringEnumeration[] values);

	/**
	 * Gets the stored list for the list property <b>stringEnumArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	StringEnumeration[] getStringEnumArrayField();

	/**
	 * Gets the stored list for the list property <b>stringEnumArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	/**
	 * Sets the stored list for the list property <b>stringEnumArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

	/**
	 * Adds on entry to the end of the list store in the stringEnumArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addStringEnumArrayField(StringEnumeration element);

	/**
	 * Returns a stored list iterator property <b>stringEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	/**
	 * Sets the stored list for the list property <b>stringEnumArrayField</b> from the passed in list
	 *
	 * @param list a List instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setStringEnumArrayFieldList(List<StringEnumeration> list);

	/**
	 * Returns a stored list property <b>stringEnumArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The list instance
	 *
	 */
	@JsonIgnore
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	/**
	 * Clear the list stored by list property <b>stringEnumArrayField</b>
	 *
	 */
	void clearStringEnumArrayField();

	/**
	 * Sets the stored list for the list property <b>booleanArrayField</b>
	 *
	 * @param values The values to store in <b>booleanArrayField</b>
	 *
	 */
	void setBooleanArrayField(boolean[] values);

	/**
	 * Sets the stored list for the list property <b>booleanArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the booleanArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addBooleanArrayField(boolean element);

	/**
	 * Returns a stored list iterator property <b>booleanArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>booleanArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	boolean[] getBooleanArrayField();

	/**
	 * Gets the stored list for the list property <b>booleanArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	boolean[] getBooleanArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>booleanArrayField</b>
	 *
	 */
	void clearBooleanArrayField();

	/**
	 * Sets the stored list for the list property <b>byteArrayField</b>
	 *
	 * @param values The values to store in <b>byteArrayField</b>
	 *
	 */
	void setByteArrayField(byte[] values);

	/**
	 * Sets the stored list for the list property <b>byteArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the byteArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addByteArrayField(byte element);

	/**
	 * Returns a stored list iterator property <b>byteArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>byteArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	byte[] getByteArrayField();

	/**
	 * Gets the stored list for the list property <b>byteArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	byte[] getByteArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>byteArrayField</b>
	 *
	 */
	void clearByteArrayField();

	/**
	 * Sets the stored list for the list property <b>charArrayField</b>
	 *
	 * @param values The values to store in <b>charArrayField</b>
	 *
	 */
	void setCharArrayField(char[] values);

	/**
	 * Sets the stored list for the list property <b>charArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the charArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addCharArrayField(char element);

	/**
	 * Returns a stored list iterator property <b>charArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>charArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	char[] getCharArrayField();

	/**
	 * Gets the stored list for the list property <b>charArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	char[] getCharArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>charArrayField</b>
	 *
	 */
	void clearCharArrayField();

	/**
	 * Sets the stored list for the list property <b>shortArrayField</b>
	 *
	 * @param values The values to store in <b>shortArrayField</b>
	 *
	 */
	void setShortArrayField(short[] values);

	/**
	 * Sets the stored list for the list property <b>shortArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the shortArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addShortArrayField(short element);

	/**
	 * Returns a stored list iterator property <b>shortArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>shortArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	short[] getShortArrayField();

	/**
	 * Gets the stored list for the list property <b>shortArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	short[] getShortArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>shortArrayField</b>
	 *
	 */
	void clearShortArrayField();

	/**
	 * Sets the stored list for the list property <b>intArrayField</b>
	 *
	 * @param values The values to store in <b>intArrayField</b>
	 *
	 */
	void setIntArrayField(int[] values);

	/**
	 * Sets the stored list for the list property <b>intArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the intArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addIntArrayField(int element);

	/**
	 * Returns a stored list iterator property <b>intArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>intArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	int[] getIntArrayField();

	/**
	 * Gets the stored list for the list property <b>intArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	int[] getIntArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>intArrayField</b>
	 *
	 */
	void clearIntArrayField();

	/**
	 * Sets the stored list for the list property <b>longArrayField</b>
	 *
	 * @param values The values to store in <b>longArrayField</b>
	 *
	 */
	void setLongArrayField(long[] values);

	/**
	 * Sets the stored list for the list property <b>longArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the longArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addLongArrayField(long element);

	/**
	 * Returns a stored list iterator property <b>longArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>longArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	long[] getLongArrayField();

	/**
	 * Gets the stored list for the list property <b>longArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	long[] getLongArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>longArrayField</b>
	 *
	 */
	void clearLongArrayField();

	/**
	 * Sets the stored list for the list property <b>floatArrayField</b>
	 *
	 * @param values The values to store in <b>floatArrayField</b>
	 *
	 */
	void setFloatArrayField(float[] values);

	/**
	 * Sets the stored list for the list property <b>floatArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the floatArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addFloatArrayField(float element);

	/**
	 * Returns a stored list iterator property <b>floatArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>floatArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	float[] getFloatArrayField();

	/**
	 * Gets the stored list for the list property <b>floatArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	float[] getFloatArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>floatArrayField</b>
	 *
	 */
	void clearFloatArrayField();

	/**
	 * Sets the stored list for the list property <b>doubleArrayField</b>
	 *
	 * @param values The values to store in <b>doubleArrayField</b>
	 *
	 */
	void setDoubleArrayField(double[] values);

	/**
	 * Sets the stored list for the list property <b>doubleArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator iterator);

	/**
	 * Adds on entry to the end of the list store in the doubleArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addDoubleArrayField(double element);

	/**
	 * Returns a stored list iterator property <b>doubleArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>doubleArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	double[] getDoubleArrayField();

	/**
	 * Gets the stored list for the list property <b>doubleArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	double[] getDoubleArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>doubleArrayField</b>
	 *
	 */
	void clearDoubleArrayField();

	/**
	 * Sets the held <b>stringField</b> value (<i>string</i>)
	 *
	 * @param value The value to set <b>stringField</b> to
	 */
	void setStringField(String value);

	/**
	 * Gets the held <b>stringField</b> value (<i>string</i>) or returns default value (<i>null</i>) if no
	 * value is held
	 *
	 * @return the held value
	 */
	String getStringField();

	/**
	 * Lends the string stored a the xstring property <b>stringField</b> to the passed in variable.
	 *
	 * @param string The variable to lend the this property's string too
	 */
	@JsonIgnore
	void lendStringField(XString string);

	/**
	 * Sets the xstring property <b>stringField</b> from the passed in long value.
	 *
	 * @param value The value to set
	 *
	 */
	@JsonIgnore
	void setStringFieldFrom(long value);

	/**
	 * Gets or reuses an existing string property <b>stringField</b> instance, copies the stored value into it, and returns the result.
	 * The type of the passed string instance must match the expected string stored for this property.
	 *
	 * @param factory a factory for the type of string to fill.
	 *
	 * @return The copied value of the string property <b>stringField</b>
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	/**
	 * Allows one to set the xstring property <b>stringField</b> from a string instances held value.  The input string instance must
	 * match the stored strings XString type. If it differs an exception will be thrown.
	 *
	 * @param string The value to copy into the property
	 */
	@JsonIgnore
	void setStringFieldFrom(XString string);

	/**
	 * Allows one to get the xstring property <b>stringField</b> from a string instance for introspection.  The input string instance must
	 * match the stored strings XString type. If it differs an exception will be thrown.
	 *
	 * @param string The string that is filled from the string property.
	 */
	@JsonIgnore
	void getStringFieldTo(XString string);

	/**
	 * Gets the xstring property <b>stringField</b> held string instance. This exposes unsafe access to the underlying instance.  One should not hold onto it.  If the string is updated
	 * or the message is freed the instance may change. It is recommended for short lived borrows of the string for introspection.
	 *
	 * @return The value of the string property <b>stringField</b>. Note: The instance may be invalidated if the string property <b>stringField</b> is updated or if the containing message is freed
	 */
	@JsonIgnore
	XString getStringFieldUnsafe();

	/**
	 * Gets the held <b>stringField</b> value (<i>string</i>) or throw an exception if no value else the exception held
	 *
	 * @return the held value
	 */
	String getStringFieldOrThrow();

	/**
	 * Gets or reuses an existing string property <b>stringField</b> instance, copies the stored value into it, and returns the result.
	 * The type of the passed string instance must match the expected string stored for this property.
	 *
	 * @param factory a factory for the type of string to fill.
	 *
	 * @return The copied value of the string property <b>stringField</b>
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	/**
	 * Allows one to get the xstring property <b>stringField</b> from a string instance for introspection.  The input string instance must
	 * match the stored strings XString type. If it differs an exception will be thrown.  If no value is held in the <b>stringField</b>
	 * property, an exception is thrown
	 *
	 * @param string The string that is filled from the string property.
	 */
	@JsonIgnore
	void getStringFieldToOrThrow(XString string);

	/**
	 * Gets the xstring property <b>stringField</b> held string instance. This exposes unsafe access to the underlying instance.  One should not hold onto it.  If the string is updated
	 * or the message is freed the instance may change. It is recommended for short lived borrows of the string for introspection.  If no value is held in the <b>stringField</b>
	 * property, an exception is thrown
	 *
	 * @return The value of the string property <b>stringField</b>. Note: The instance may be invalidated if the string property <b>stringField</b> is updated or if the containing message is freed
	 */
	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	/**
	 * Gets the held <b>stringField</b> value (<i>string</i>) or returns passed in defaultValue if no
	 * value is held
	 *
	 * @param defaultValue The default value to return if not set
	 *
	 * @return the held value
	 */
	String getStringField(String defaultValue);

	/**
	 * Gets or reuses an existing string property <b>stringField</b> instance, copies the stored value into it, and returns the result.
	 * The type of the passed string instance must match the expected string stored for this property.
	 *
	 * @param factory a factory for the type of string to fill.
	 * @param instance The instance to reuse
	 *
	 * @return The copied value of the string property stringField
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T instance);

	/**
	 * Allows one to get the xstring property <b>stringField</b> from a string instance for introspection.  The input string instance must
	 * match the stored strings XString type. If it differs an exception will be thrown. If no value is held in the property
	 * and a non-null defaultValue string is passed, it will be set into the string and returned.
	 *
	 * @param string The string that is filled from the string property.
	 * @param defaultValue The string to set if one is not held
	 */
	@JsonIgnore
	void getStringFieldTo(XString string, XString defaultValue);

	/**
	 * Gets the xstring property <b>stringField</b> held string instance. This exposes unsafe access to the underlying instance.  One should not hold onto it.  If the string is updated
	 * or the message is freed the instance may change. It is recommended for short lived borrows of the string for introspection. If no value is held in the
	 * <b>stringField</b> property and a defaultValue string is passed, the passed default value is returned
	 *
	 * @return The value of the string property <b>stringField</b>. Note: The instance may be invalidated if the string property <b>stringField</b> is updated or if the containing message is freed
	 * @param defaultValue The string to return if one is not held in this property or null if no default value is clear
	 */
	@JsonIgnore
	XString getStringFieldUnsafe(XString defaultValue);

	/**
	 * Clears the value held by the <b>stringField</b> property<br>
	 * <strong>Note:</strong> After this operation default value (<i>null</i>) will be returned by getters
	 * unless hasStringField() is used to check if a value is held.
	 *
	 * @see #hasStringField()
	 */
	void clearStringField();

	/**
	 * Checks if this message currently holds the <b>stringField</b> value (<i>string</i>)
	 *
	 * @return true if a value is held otherwise false
	 */
	boolean hasStringField();

	/**
	 * Sets the stored list for the list property <b>stringArrayField</b>
	 *
	 * @param values The values to store in <b>stringArrayField</b>
	 *
	 */
	void setStringArrayField(String[] values);

	/**
	 * Sets the stored list for the list property <b>stringArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> iterator);

	/**
	 * Adds on entry to the end of the list store in the stringArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addStringArrayField(String element);

	/**
	 * Returns a stored list iterator property <b>stringArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XStringIterator getStringArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>stringArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	String[] getStringArrayField();

	/**
	 * Gets the stored list for the list property <b>stringArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	String[] getStringArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>stringArrayField</b>
	 *
	 */
	void clearStringArrayField();

	/**
	 * Sets the stored list for the list property <b>dateArrayField</b>
	 *
	 * @param values The values to store in <b>dateArrayField</b>
	 *
	 */
	void setDateArrayField(Date[] values);

	/**
	 * Sets the stored list for the list property <b>dateArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<Date> iterator);

	/**
	 * Adds on entry to the end of the list store in the dateArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addDateArrayField(Date element);

	/**
	 * Returns a stored list iterator property <b>dateArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>dateArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	Date[] getDateArrayField();

	/**
	 * Gets the stored list for the list property <b>dateArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	Date[] getDateArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>dateArrayField</b>
	 *
	 */
	void clearDateArrayField();

	/**
	 * Sets the stored list for the list property <b>currencyArrayField</b>
	 *
	 * @param values The values to store in <b>currencyArrayField</b>
	 *
	 */
	void setCurrencyArrayField(Currency[] values);

	/**
	 * Sets the stored list for the list property <b>currencyArrayField</b> from the passed in iterator
	 *
	 * @param iterator an XIterator instance for reading the values to store
	 *
	 */
	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

	/**
	 * Adds on entry to the end of the list store in the currencyArrayField property
	 *
	 * @param element The element to set
	 *
	 */
	@JsonIgnore
	void addCurrencyArrayField(Currency element);

	/**
	 * Returns a stored list iterator property <b>currencyArrayField</b> instance for reading its items.
	 *
	 *
	 * @return The iterator instance
	 *
	 */
	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	/**
	 * Gets the stored list for the list property <b>currencyArrayField</b> or return null if no list currently stored
	 *
	 * @return the stored list
	 *
	 */
	Currency[] getCurrencyArrayField();

	/**
	 * Gets the stored list for the list property <b>currencyArrayField</b> or return an empty list if no list is currently stored
	 *
	 * @return the stored list or an empty array instance if no list is stored
	 *
	 */
	Currency[] getCurrencyArrayFieldEmptyIfNull();

	/**
	 * Clear the list stored by list property <b>currencyArrayField</b>
	 *
	 */
	void clearCurrencyArrayField();
}
