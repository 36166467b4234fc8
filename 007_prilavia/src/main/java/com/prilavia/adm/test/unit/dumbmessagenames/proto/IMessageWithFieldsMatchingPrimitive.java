/*
 * Declares the accessor contract for one message type, giving each field a setter, getter, clear
 * and has method. Each String-typed field also gets six extra JsonIgnore-marked methods: lend, two
 * setFrom overloads, two getTo overloads and Unsafe. Several fields are named after Java primitive
 * or library types, yet the code decides their types, and from byte onward each holds a String.
 * The type also inherits the node, message and copyable-node contracts. Its copy and copyInto
 * methods are typed to the concrete message class rather than this interface.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

/**
 * IRogCopyableNode is parameterized with this interface itself, so any generic members it declares
 * are typed to IMessageWithFieldsMatchingPrimitive rather than to a wider node type.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", 
										  date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IMessageWithFieldsMatchingPrimitive extends com.prilavia.rog.IRogNode,
															 com.prilavia.rog.IRogMessage, 
                                                             com.prilavia.rog.IRogCopyableNode<IMessageWithFieldsMatchingPrimitive> {
	/**
	 * Field Schema
	 */
	void setAnActualCurrencyField(java.util.Currency anActualCurrencyField);
	/**
	 * Paired with setAnActualCurrencyField under JavaBean naming, so when Jackson binds this type
	 * it can derive a property named anActualCurrencyField from the two.
	 */
	java.util.Currency getAnActualCurrencyField();
	void clearAnActualCurrencyField();
	/**
	 * Jackson's default detection only recognises get, is and set prefixes, so this has method and
	 * clearAnActualCurrencyField are not picked up as properties and need no JsonIgnore.
	 */
	boolean hasAnActualCurrencyField();
	void setAnActualDateField(java.util.Date anActualDateField);
	java.util.Date getAnActualDateField();
	/**
	 * Without JsonIgnore, this setter and the getter below would form a second Jackson property,
	 * anActualDateFieldAsTimestamp, beside the Date-typed anActualDateField property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setAnActualDateFieldAsTimestamp(long anActualDateField);
	/**
	 * Returns a primitive long, so unlike getAnActualDateField it cannot return null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore long getAnActualDateFieldAsTimestamp();
	void clearAnActualDateField();
	boolean hasAnActualDateField();
	void setAnActualUuidField(java.util.UUID anActualUuidField);
	java.util.UUID getAnActualUuidField();
	/**
	 * Takes the library's RawUUID rather than java.util.UUID, so only the UUID-typed get/set pair
	 * is left as a candidate JSON property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setAnActualUuidFieldFrom(com.prilavia.raw.RawUUID anActualUuidField);
	/**
	 * Despite its get prefix, this method returns void and takes a parameter, so the RawUUID
	 * argument is the only output channel the signature offers.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void getAnActualUuidFieldTo(com.prilavia.raw.RawUUID anActualUuidField);
	/**
	 * Parameterless and get-prefixed, so without JsonIgnore Jackson would expose it as an extra
	 * property named anActualUuidFieldUnsafe.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.raw.RawUUID getAnActualUuidFieldUnsafe();
	void clearAnActualUuidField();
	boolean hasAnActualUuidField();
	/**
	 * Declared with java.util.Currency as its type, the same type as the anActualCurrencyField
	 * accessors, so callers pass Currency instances here.
	 */
	void setAnActualEnumField(java.util.Currency anActualEnumField);
	java.util.Currency getAnActualEnumField();
	void clearAnActualEnumField();
	boolean hasAnActualEnumField();
	/**
	 * From here to the end, each field holds a String and repeats the same ten-method shape as
	 * this one. The parameter is named byte_f because byte is a Java reserved word and cannot be
	 * an identifier.
	 */
	void setByte(String byte_f);
	String getByte();
	/**
	 * The JsonIgnore here and on the five lines after it leaves only the String getByte/setByte
	 * pair visible to Jackson.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void lendByte(com.prilavia.lang.XString byte_f);
	/**
	 * Overloaded with setByteFrom(XString). Java picks this one for any integral argument, so
	 * setByteFrom(42) binds here after int-to-long widening. A null literal binds to the XString
	 * overload, because a long cannot hold null.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setByteFrom(long byte_f);
	/**
	 * T is inferred from the factory argument, so passing an XString.Factory of some subtype
	 * returns that subtype with no cast.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getByteTo(com.prilavia.lang.XString.Factory<T> byte_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setByteFrom(com.prilavia.lang.XString byte_f);
	/**
	 * Unlike the factory form, this overload takes an existing XString and returns void, so it
	 * cannot hand back a new instance.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void getByteTo(com.prilavia.lang.XString byte_f);
	/**
	 * Parameterless and get-prefixed, so without JsonIgnore Jackson would expose it as an extra
	 * property named byteUnsafe.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getByteUnsafe();
	void clearByte();
	boolean hasByte();
	void setShort(String short_f);
	/**
	 * Jackson would derive the property name short from this getter and setShort. JSON names are
	 * not bound by Java's reserved words, so the keyword clash only affects Java identifiers such
	 * as the parameter.
	 */
	String getShort();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendShort(com.prilavia.lang.XString short_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setShortFrom(long short_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getShortTo(com.prilavia.lang.XString.Factory<T> short_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setShortFrom(com.prilavia.lang.XString short_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getShortTo(com.prilavia.lang.XString short_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getShortUnsafe();
	void clearShort();
	boolean hasShort();
	/**
	 * The property name comes from the method names, so a JSON binding sees integer, not int, even
	 * though the parameter is int_f.
	 */
	void setInteger(String int_f);
	String getInteger();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendInteger(com.prilavia.lang.XString int_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setIntegerFrom(long int_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getIntegerTo(com.prilavia.lang.XString.Factory<T> int_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setIntegerFrom(com.prilavia.lang.XString int_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getIntegerTo(com.prilavia.lang.XString int_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getIntegerUnsafe();
	void clearInteger();
	boolean hasInteger();
	void setLong(String long_f);
	String getLong();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendLong(com.prilavia.lang.XString long_f);
	/**
	 * A call such as setLongFrom(7L) binds here, while an XString argument binds to the overload
	 * two lines below.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setLongFrom(long long_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getLongTo(com.prilavia.lang.XString.Factory<T> long_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setLongFrom(com.prilavia.lang.XString long_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getLongTo(com.prilavia.lang.XString long_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getLongUnsafe();
	void clearLong();
	boolean hasLong();
	void setFloat(String float_f);
	String getFloat();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendFloat(com.prilavia.lang.XString float_f);
	/**
	 * This overload takes a long, and Java does not narrow float to long implicitly. So
	 * setFloatFrom(1.5f) matches neither setFloatFrom overload and does not compile without a
	 * cast.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setFloatFrom(long float_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getFloatTo(com.prilavia.lang.XString.Factory<T> float_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setFloatFrom(com.prilavia.lang.XString float_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getFloatTo(com.prilavia.lang.XString float_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getFloatUnsafe();
	void clearFloat();
	boolean hasFloat();
	void setDouble(String double_f);
	String getDouble();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendDouble(com.prilavia.lang.XString double_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setDoubleFrom(long double_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getDoubleTo(com.prilavia.lang.XString.Factory<T> double_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setDoubleFrom(com.prilavia.lang.XString double_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getDoubleTo(com.prilavia.lang.XString double_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getDoubleUnsafe();
	void clearDouble();
	boolean hasDouble();
	void setChar(String char_f);
	String getChar();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendChar(com.prilavia.lang.XString char_f);
	/**
	 * A char argument widens to long, so setCharFrom('A') resolves here and passes 65.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setCharFrom(long char_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getCharTo(com.prilavia.lang.XString.Factory<T> char_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setCharFrom(com.prilavia.lang.XString char_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getCharTo(com.prilavia.lang.XString char_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getCharUnsafe();
	void clearChar();
	boolean hasChar();
	void setString(String string_f);
	String getString();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendString(com.prilavia.lang.XString string_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setStringFrom(long string_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getStringTo(com.prilavia.lang.XString.Factory<T> string_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setStringFrom(com.prilavia.lang.XString string_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getStringTo(com.prilavia.lang.XString string_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getStringUnsafe();
	void clearString();
	boolean hasString();
	void setBoolean(String boolean_f);
	/**
	 * Returns String, not boolean, so Jackson's is-prefix rule does not apply here. The property
	 * comes from getBoolean/setBoolean and is named boolean.
	 */
	String getBoolean();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendBoolean(com.prilavia.lang.XString boolean_f);
	/**
	 * A Java boolean never converts to long, so a boolean argument matches neither setBooleanFrom
	 * overload.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setBooleanFrom(long boolean_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getBooleanTo(com.prilavia.lang.XString.Factory<T> boolean_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setBooleanFrom(com.prilavia.lang.XString boolean_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getBooleanTo(com.prilavia.lang.XString boolean_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getBooleanUnsafe();
	void clearBoolean();
	boolean hasBoolean();
	/**
	 * Values for this field go in as String, XString or long. No accessor typed
	 * java.math.BigInteger is declared.
	 */
	void setBigInteger(String bigInteger_f);
	String getBigInteger();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendBigInteger(com.prilavia.lang.XString bigInteger_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setBigIntegerFrom(long bigInteger_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getBigIntegerTo(com.prilavia.lang.XString.Factory<T> bigInteger_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setBigIntegerFrom(com.prilavia.lang.XString bigInteger_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getBigIntegerTo(com.prilavia.lang.XString bigInteger_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getBigIntegerUnsafe();
	void clearBigInteger();
	boolean hasBigInteger();
	void setBigDecimal(String bigDecimal_f);
	String getBigDecimal();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendBigDecimal(com.prilavia.lang.XString bigDecimal_f);
	/**
	 * Accepts only integral values through this overload. A fractional amount has to go through
	 * setBigDecimal(String) or the XString overload.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore void setBigDecimalFrom(long bigDecimal_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getBigDecimalTo(com.prilavia.lang.XString.Factory<T> bigDecimal_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setBigDecimalFrom(com.prilavia.lang.XString bigDecimal_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getBigDecimalTo(com.prilavia.lang.XString bigDecimal_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getBigDecimalUnsafe();
	void clearBigDecimal();
	boolean hasBigDecimal();
	/**
	 * This field is separate from anActualCurrencyField. Its accessors carry a String under the
	 * property name currency, while the java.util.Currency value lives in the
	 * anActualCurrencyField accessors.
	 */
	void setCurrency(String currency_f);
	String getCurrency();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendCurrency(com.prilavia.lang.XString currency_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setCurrencyFrom(long currency_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getCurrencyTo(com.prilavia.lang.XString.Factory<T> currency_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setCurrencyFrom(com.prilavia.lang.XString currency_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getCurrencyTo(com.prilavia.lang.XString currency_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getCurrencyUnsafe();
	void clearCurrency();
	boolean hasCurrency();
	/**
	 * This field is separate from anActualDateField and holds a String. Unlike that field, it has
	 * no AsTimestamp accessors, only the XString and long variants.
	 */
	void setDate(String date_f);
	String getDate();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendDate(com.prilavia.lang.XString date_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setDateFrom(long date_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getDateTo(com.prilavia.lang.XString.Factory<T> date_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setDateFrom(com.prilavia.lang.XString date_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getDateTo(com.prilavia.lang.XString date_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getDateUnsafe();
	void clearDate();
	boolean hasDate();
	/**
	 * This field is separate from anActualUuidField. It uses the XString variants rather than
	 * RawUUID, and its getter returns String, not java.util.UUID.
	 */
	void setUuid(String uuid_f);
	String getUuid();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendUuid(com.prilavia.lang.XString uuid_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setUuidFrom(long uuid_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getUuidTo(com.prilavia.lang.XString.Factory<T> uuid_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setUuidFrom(com.prilavia.lang.XString uuid_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getUuidTo(com.prilavia.lang.XString uuid_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getUuidUnsafe();
	void clearUuid();
	boolean hasUuid();
	/**
	 * The parameters here are named anEnum, without the _f suffix used above. Parameter names
	 * affect neither callers nor the property name Jackson derives.
	 */
	void setAnEnum(String anEnum);
	String getAnEnum();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendAnEnum(com.prilavia.lang.XString anEnum);
	@com.fasterxml.jackson.annotation.JsonIgnore void setAnEnumFrom(long anEnum);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getAnEnumTo(com.prilavia.lang.XString.Factory<T> anEnumFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setAnEnumFrom(com.prilavia.lang.XString anEnum);
	@com.fasterxml.jackson.annotation.JsonIgnore void getAnEnumTo(com.prilavia.lang.XString anEnum);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getAnEnumUnsafe();
	void clearAnEnum();
	boolean hasAnEnum();
	/**
	 * This field has the same name as the message type. Its getter still returns a String held by
	 * the message, not a MessageWithFieldsMatchingPrimitive.
	 */
	void setMessageWithFieldsMatchingPrimitive(String messageWithFieldsMatchingPrimitive_f);
	String getMessageWithFieldsMatchingPrimitive();
	@com.fasterxml.jackson.annotation.JsonIgnore void lendMessageWithFieldsMatchingPrimitive(com.prilavia.lang.XString messageWithFieldsMatchingPrimitive_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void setMessageWithFieldsMatchingPrimitiveFrom(long messageWithFieldsMatchingPrimitive_f);
	@com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getMessageWithFieldsMatchingPrimitiveTo(com.prilavia.lang.XString.Factory<T> messageWithFieldsMatchingPrimitive_fFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore void setMessageWithFieldsMatchingPrimitiveFrom(com.prilavia.lang.XString messageWithFieldsMatchingPrimitive_f);
	@com.fasterxml.jackson.annotation.JsonIgnore void getMessageWithFieldsMatchingPrimitiveTo(com.prilavia.lang.XString messageWithFieldsMatchingPrimitive_f);
	@com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getMessageWithFieldsMatchingPrimitiveUnsafe();
	void clearMessageWithFieldsMatchingPrimitive();
	/**
	 * Last per-field accessor. After it, copy returns and copyInto accepts the concrete
	 * MessageWithFieldsMatchingPrimitive class, so a copy needs no cast from the interface.
	 */
	boolean hasMessageWithFieldsMatchingPrimitive();

	/**
	 * Creates and returns a deep copy of this {@link MessageWithFieldsMatchingPrimitive}
	 *
	 * @return Copied instance
	 */
	MessageWithFieldsMatchingPrimitive copy();

	/**
	 * Copies all properties to target
	 *
	 * @param target
	 */
	void copyInto(MessageWithFieldsMatchingPrimitive target);

}
