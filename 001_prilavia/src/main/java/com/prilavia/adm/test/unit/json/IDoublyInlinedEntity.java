package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

/**
 * Validatable entity holding an enum, a boolean, a Currency and two strings, with no node or
 * message supertype. IInlinedEntity, IInliningEntity and IInliningMessage redeclare every method
 * here with identical signatures, so one implementing method serves all four interfaces. A
 * signature changed here alone turns the copies into overloads, or into a conflict if a return
 * type no longer matches.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:25 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IDoublyInlinedEntity extends IRogValidatable {
    /**
     * Sets value of the EnumField field.
     */
    void setEnumField(Enumeration value);

    /**
     * Retrieves value of the EnumField field.
     */
    Enumeration getEnumField();

    /**
     * Retrieves value of the EnumField field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Retrieves value of the EnumField field.
     * @param defaultValue value to return if the EnumField field value was not set.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the EnumField field. getEnumField on its own gives no set or unset signal;
     * hasEnumField, getEnumField(defaultValue) and getEnumFieldOrThrow are the accessors that make
     * the difference visible.
     */
    void clearEnumField();

    /**
     * Checks the EnumField field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasEnumField();

    /**
     * Sets value of the BooleanField field.
     */
    void setBooleanField(boolean value);

    /**
     * Retrieves value of the BooleanField field.
     */
    boolean getBooleanField();

    /**
     * Retrieves value of the BooleanField field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Retrieves value of the BooleanField field.
     * @param defaultValue value to return if the BooleanField field value was not set.
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the BooleanField field. getBooleanField returns a primitive, so an unset field cannot
     * be told apart from a real true or false through it. Test hasBooleanField, or use the
     * defaultValue or OrThrow form, when unset must not read as an ordinary value.
     */
    void clearBooleanField();

    /**
     * Checks the BooleanField field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasBooleanField();

    /**
     * Sets value of the CurrencyField field.
     */
    void setCurrencyField(Currency value);

    /**
     * Retrieves value of the CurrencyField field.
     */
    Currency getCurrencyField();

    /**
     * Retrieves value of the CurrencyField field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Retrieves value of the CurrencyField field.
     * @param defaultValue value to return if the CurrencyField field value was not set.
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the CurrencyField field. hasCurrencyField reports whether a value is present.
     * getCurrencyField(defaultValue) lets a caller supply a fallback instead of checking first,
     * and getCurrencyFieldOrThrow raises NvUnsetFieldException instead.
     */
    void clearCurrencyField();

    /**
     * Checks the CurrencyField field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasCurrencyField();

    /**
     * Sets value of the PooledStringField field.
     */
    void setPooledStringField(String value);

    /**
     * Retrieves value of the PooledStringField field.
     */
    String getPooledStringField();

    /**
     * Sets value of the PooledStringField field by loaning the specified value.
     */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Sets value of the PooledStringField field using the specified encoded value.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    /**
     * Retrieves a copy of the PooledStringField field created with the specified factory.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets value of the PooledStringField field from the specified value.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /**
     * Retrieves value of the PooledStringField field by lending into the specified value.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Lends the PooledStringField field to the caller.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    /**
     * Retrieves value of the PooledStringField field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    String getPooledStringFieldOrThrow();

    /**
     * Retrieves a copy of the PooledStringField field created with the specified factory.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Retrieves value of the PooledStringField field by loaning it to the specified value.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    /**
     * Loans the PooledStringField field to the caller.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Retrieves value of the PooledStringField field.
     * @param defaultValue value to return if the PooledStringField field value was not set.
     */
    String getPooledStringField(String defaultValue);

    /**
     * Retrieves a copy of the PooledStringField field created with the specified factory.
     * @param defaultValue value to return if the PooledStringField field was not set.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Retrieves value of the PooledStringField field by loaning it to the specified value.
     * @param defaultValue value to use if the PooledStringField field was not set.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);

    /**
     * Lends the PooledStringField field to the caller.
     * @param defaultValue value to return if the PooledStringField field was not set.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    void clearPooledStringField();

    /**
     * Checks the PooledStringField field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasPooledStringField();

    /**
     * Sets value of the StringField field.
     */
    void setStringField(String value);

    /**
     * Retrieves value of the StringField field.
     */
    String getStringField();

    /**
     * Sets value of the StringField field by loaning the specified value.
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Sets value of the StringField field using the specified encoded value.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * Retrieves a copy of the StringField field created with the specified factory.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets value of the StringField field from the specified value.
     */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Retrieves value of the StringField field by lending into the specified value.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Lends the StringField field to the caller.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Retrieves value of the StringField field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    String getStringFieldOrThrow();

    /**
     * Retrieves a copy of the StringField field created with the specified factory.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Retrieves value of the StringField field by loaning it to the specified value.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    /**
     * Loans the StringField field to the caller.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * Retrieves value of the StringField field.
     * @param defaultValue value to return if the StringField field value was not set.
     */
    String getStringField(String defaultValue);

    /**
     * Retrieves a copy of the StringField field created with the specified factory.
     * @param defaultValue value to return if the StringField field was not set.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Retrieves value of the StringField field by loaning it to the specified value.
     * @param defaultValue value to use if the StringField field was not set.
     */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Lends the StringField field to the caller.
     * @param defaultValue value to return if the StringField field was not set.
     */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the StringField field. The String getters and the XString variants all read this one
     * field. Use a factory or target overload when the caller needs its own value, and an Unsafe
     * getter only when a lent value is enough.
     */
    void clearStringField();

    /**
     * Checks the StringField field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasStringField();

}
