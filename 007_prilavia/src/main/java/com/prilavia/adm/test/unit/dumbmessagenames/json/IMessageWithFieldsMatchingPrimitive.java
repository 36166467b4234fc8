/*
 * Declares the accessor contract for a message node whose fields are named after Java primitive
 * and library types, on top of the node, message and copyable-node interfaces. Four fields carry
 * typed values: two java.util.Currency fields, a Date and a UUID. The sixteen fields from byte
 * through messageWithFieldsMatchingPrimitive all hold String values, whatever their names suggest.
 * Each of those string fields has the same shape: a plain String set/get pair, XString-based lend,
 * set-from, get-to and unsafe variants, and clear/has. The alternate forms carry @JsonIgnore, so
 * Jackson's bean introspection sees each field only through its plain typed or String getter and
 * setter.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;
import java.util.UUID;

/**
 * Public presentation interface.
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IMessageWithFieldsMatchingPrimitive extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldsMatchingPrimitive> {

    // Interface field: anActualCurrencyField
    public void setAnActualCurrencyField(java.util.Currency value);

    /**
     * Shares the Currency type with anActualEnumField below, but neither has raw or timestamp
     * variants. Each has only the typed set/get pair plus clear and has.
     */
    public java.util.Currency getAnActualCurrencyField();

    public void clearAnActualCurrencyField();

    public boolean hasAnActualCurrencyField();

    // Interface field: anActualDateField
    public void setAnActualDateField(Date value);

    public Date getAnActualDateField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnActualDateFieldAsTimestamp(long timestamp);

    /**
     * A primitive long cannot be null, so this form alone cannot report a missing date.
     * hasAnActualDateField is the declared presence check.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getAnActualDateFieldAsTimestamp();

    public void clearAnActualDateField();

    public boolean hasAnActualDateField();

    // Interface field: anActualUuidField
    public void setAnActualUuidField(UUID value);

    /**
     * The UUID field also has RawUUID forms: a set-from, a get-to that fills a caller-supplied
     * target, and an unsafe getter.
     */
    public UUID getAnActualUuidField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnActualUuidFieldFrom(RawUUID value);

    /**
     * Returns nothing and writes into target, so the caller allocates the RawUUID rather than
     * receiving a new one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getAnActualUuidFieldTo(RawUUID target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public RawUUID getAnActualUuidFieldUnsafe();

    public void clearAnActualUuidField();

    public boolean hasAnActualUuidField();

    // Interface field: anActualEnumField
    public void setAnActualEnumField(java.util.Currency value);

    /**
     * Declared with java.util.Currency, the same type as anActualCurrencyField, not with an enum
     * type of its own.
     */
    public java.util.Currency getAnActualEnumField();

    public void clearAnActualEnumField();

    public boolean hasAnActualEnumField();

    // Interface field: byte
    public void setByte(String value);

    /**
     * Returns a String even though the field is named byte. The same is true of short, integer,
     * long, float, double, char and boolean below, so callers needing a number or flag must parse
     * the text themselves.
     */
    public String getByte();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendByte(XString value);

    /**
     * Overloaded with setByteFrom(XString). An int or long argument binds here by widening, while
     * a null literal can only bind to the XString form because long is primitive.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteFrom(long value);

    /**
     * T is inferred from the factory's type argument, so the call returns that factory's own
     * XString subtype without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getByteTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteFrom(XString value);

    /**
     * Void and target-filling, like the RawUUID get-to form. The caller supplies the XString that
     * receives the content.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getByteTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getByteUnsafe();

    public void clearByte();

    public boolean hasByte();

    // Interface field: short
    public void setShort(String value);

    /**
     * Returns String; setShortFrom takes a long, so a short argument widens to long before the
     * call.
     */
    public String getShort();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendShort(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getShortTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getShortTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getShortUnsafe();

    public void clearShort();

    public boolean hasShort();

    // Interface field: integer
    public void setInteger(String value);

    /**
     * Returns String, although the XString subtype in this package named after this field type is
     * IntegerString.
     */
    public String getInteger();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendInteger(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntegerFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getIntegerTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntegerFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getIntegerTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getIntegerUnsafe();

    public void clearInteger();

    public boolean hasInteger();

    // Interface field: long
    public void setLong(String value);

    /**
     * getLong returns String while setLongFrom takes a primitive long, so a round trip through
     * these two crosses types.
     */
    public String getLong();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendLong(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getLongTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getLongTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getLongUnsafe();

    public void clearLong();

    public boolean hasLong();

    // Interface field: float
    public void setFloat(String value);

    public String getFloat();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendFloat(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getFloatTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getFloatTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getFloatUnsafe();

    public void clearFloat();

    public boolean hasFloat();

    // Interface field: double
    public void setDouble(String value);

    public String getDouble();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendDouble(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getDoubleTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getDoubleTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getDoubleUnsafe();

    public void clearDouble();

    public boolean hasDouble();

    // Interface field: char
    public void setChar(String value);

    public String getChar();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChar(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getCharTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getCharTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getCharUnsafe();

    public void clearChar();

    public boolean hasChar();

    // Interface field: string
    public void setString(String value);

    /**
     * A field literally named string. Its accessors share the shape of every other String field
     * here.
     */
    public String getString();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendString(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getStringTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringUnsafe();

    public void clearString();

    public boolean hasString();

    // Interface field: boolean
    public void setBoolean(String value);

    public String getBoolean();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBoolean(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBooleanTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBooleanTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBooleanUnsafe();

    public void clearBoolean();

    public boolean hasBoolean();

    // Interface field: bigInteger
    public void setBigInteger(String value);

    public String getBigInteger();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBigInteger(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigIntegerFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBigIntegerTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigIntegerFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBigIntegerTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBigIntegerUnsafe();

    public void clearBigInteger();

    public boolean hasBigInteger();

    // Interface field: bigDecimal
    public void setBigDecimal(String value);

    public String getBigDecimal();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBigDecimal(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigDecimalFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBigDecimalTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigDecimalFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBigDecimalTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBigDecimalUnsafe();

    public void clearBigDecimal();

    public boolean hasBigDecimal();

    // Interface field: currency
    public void setCurrency(String value);

    /**
     * Returns String, unlike getAnActualCurrencyField, which returns java.util.Currency.
     */
    public String getCurrency();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendCurrency(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getCurrencyTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getCurrencyTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getCurrencyUnsafe();

    public void clearCurrency();

    public boolean hasCurrency();

    // Interface field: date
    public void setDate(String value);

    /**
     * Returns String, unlike getAnActualDateField, which returns Date and also has a long
     * timestamp form.
     */
    public String getDate();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendDate(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getDateTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getDateTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getDateUnsafe();

    public void clearDate();

    public boolean hasDate();

    // Interface field: uuid
    public void setUuid(String value);

    /**
     * Returns String, unlike getAnActualUuidField, which returns UUID and also has RawUUID forms.
     */
    public String getUuid();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendUuid(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setUuidFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getUuidTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setUuidFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getUuidTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getUuidUnsafe();

    public void clearUuid();

    public boolean hasUuid();

    // Interface field: anEnum
    public void setAnEnum(String value);

    /**
     * anEnum is a String field. It has the same XString variants as the other string fields and
     * none of the Currency typing of anActualEnumField.
     */
    public String getAnEnum();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendAnEnum(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnEnumFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getAnEnumTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnEnumFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getAnEnumTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getAnEnumUnsafe();

    public void clearAnEnum();

    public boolean hasAnEnum();

    // Interface field: messageWithFieldsMatchingPrimitive
    public void setMessageWithFieldsMatchingPrimitive(String value);

    /**
     * The field shares its name with the message type, but this getter returns a String, not a
     * nested message.
     */
    public String getMessageWithFieldsMatchingPrimitive();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendMessageWithFieldsMatchingPrimitive(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setMessageWithFieldsMatchingPrimitiveFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setMessageWithFieldsMatchingPrimitiveFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getMessageWithFieldsMatchingPrimitiveTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getMessageWithFieldsMatchingPrimitiveUnsafe();

    public void clearMessageWithFieldsMatchingPrimitive();

    public boolean hasMessageWithFieldsMatchingPrimitive();

    /**
     * Declared with the concrete MessageWithFieldsMatchingPrimitive as its return type, not this
     * interface.
     */
    public MessageWithFieldsMatchingPrimitive copy();

    /**
     * Takes the concrete class, so the target cannot be some other implementation of this
     * interface.
     */
    public void copyInto(MessageWithFieldsMatchingPrimitive target);
}
