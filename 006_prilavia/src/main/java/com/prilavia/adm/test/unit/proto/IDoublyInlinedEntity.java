package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface for IDoublyInlinedEntity.
 *
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IDoublyInlinedEntity
        extends
            com.prilavia.rog.IRogValidatable {

    /**
     * Sets the value of enumField
     */
    public void setEnumField(com.prilavia.adm.test.unit.proto.Enumeration value);

    /**
     * Gets the value of enumField
     *
     * If the value of enumField has not been set, returns null
     */
    public com.prilavia.adm.test.unit.proto.Enumeration getEnumField();

    /**
     * Gets the value of enumField
     *
     * @throws NullPointerException if the value has not been set
     */
    public com.prilavia.adm.test.unit.proto.Enumeration getEnumFieldOrThrow();

    /**
     * Gets the value of enumField, or the defaultValue if not yet explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public com.prilavia.adm.test.unit.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.proto.Enumeration defaultValue);

    /**
     * Clears the value of enumField
     */
    public void clearEnumField();

    /**
     * Returns whether enumField has been explicitly set
     *
     * @return if enumField is set, true; otherwise false
     */
    public boolean hasEnumField();

    /**
     * Sets the boolean value of booleanField
     */
    public void setBooleanField(boolean value);

    /**
     * Gets the value of booleanField
     */
    public boolean getBooleanField();

    /**
     * Gets the value of booleanField
     */
    public boolean getBooleanFieldOrThrow();

    /**
     * Gets the value of booleanField, or the defaultValue if not yet explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the value of booleanField
     */
    public void clearBooleanField();

    /**
     * Returns whether booleanField has been explicitly set
     *
     * @return if booleanField is set, true; otherwise false
     */
    public boolean hasBooleanField();

    /**
     * Sets the value of currencyField
     */
    public void setCurrencyField(java.util.Currency value);

    /**
     * Gets the value of currencyField
     *
     * If the value of currencyField has not been set, returns null
     */
    public java.util.Currency getCurrencyField();

    /**
     * Gets the value of currencyField
     *
     * @throws NullPointerException if the value has not been set
     */
    public java.util.Currency getCurrencyFieldOrThrow();

    /**
     * Gets the value of currencyField, or the defaultValue if not yet explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    /**
     * Clears the value of currencyField
     */
    public void clearCurrencyField();

    /**
     * Returns whether currencyField has been explicitly set
     *
     * @return if currencyField is set, true; otherwise false
     */
    public boolean hasCurrencyField();

    /**
     * Sets the value of pooledStringField
     */
    public void setPooledStringField(String value);

    /**
     * Gets the value of pooledStringField
     *
     * If the value of pooledStringField has not been set, returns null
     */
    public String getPooledStringField();

    /**
     * Note, the lifetime of this string is scoped to the enclosing structure
     * and may be overwritten if the structure is mutated
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendPooledStringField(com.prilavia.lang.XString value);

    /**
     * Sets pooledStringField from a long. A null argument can only bind to the XString overload
     * below, since a long is never null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(long pointer);

    /**
     * Returns the value in an XString built by the given factory. T follows the factory, so the
     * call site needs no cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets pooledStringField from an XString. The XString forms are marked JsonIgnore, so Jackson
     * binds this field through the String setter instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * Writes the value into the caller's target, unlike getPooledStringFieldUnsafe(), whose result
     * lives only as long as this structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldTo(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();

    /**
     * Gets the value of pooledStringField
     *
     * @throws NullPointerException if the value has not been set
     */
    public String getPooledStringFieldOrThrow();

    /**
     * Factory form of getPooledStringFieldOrThrow(), which documents a NullPointerException when
     * the field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Target form of getPooledStringFieldOrThrow(). The caller owns the XString written to, and
     * the same unset rule applies.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Gets the value of pooledStringField, or the defaultValue if not yet
     * explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public String getPooledStringField(String defaultValue);

    /**
     * The default has the same type T as the factory's product, so either outcome is returned as
     * T.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * Here the default may be any XString and is not tied to the target's class.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the value of pooledStringField
     */
    public void clearPooledStringField();

    /**
     * Returns whether pooledStringField has been explicitly set
     *
     * @return if pooledStringField is set, true; otherwise false
     */
    public boolean hasPooledStringField();

    /**
     * Sets the value of stringField
     */
    public void setStringField(String value);

    /**
     * Gets the value of stringField
     *
     * If the value of stringField has not been set, returns null
     */
    public String getStringField();

    /**
     * Note, the lifetime of this string is scoped to the enclosing structure
     * and may be overwritten if the structure is mutated
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendStringField(com.prilavia.lang.XString value);

    /**
     * Long overload for stringField. setStringFieldFrom(0L) binds here, while a null literal binds
     * to the XString overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(long pointer);

    /**
     * The generic return lets callers pick the XString subtype through the factory instead of
     * casting.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Jackson skips this setter because of JsonIgnore. JSON input reaches stringField through
     * setStringField(String).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * Fills a caller-owned XString rather than lending one scoped to this structure, as
     * getStringFieldUnsafe() does.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldTo(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Gets the value of stringField
     *
     * @throws NullPointerException if the value has not been set
     */
    public String getStringFieldOrThrow();

    /**
     * Counterpart of getStringFieldOrThrow(), documented to throw NullPointerException when unset,
     * returning through the factory.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Same unset rule as getStringFieldOrThrow(), with the value written into target.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * Gets the value of stringField, or the defaultValue if not yet explicitly
     * set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public String getStringField(String defaultValue);

    /**
     * defaultValue shares the factory's type T, so the result is T either way.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * defaultValue may be any XString, independent of the target's own type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the value of stringField
     */
    public void clearStringField();

    /**
     * Returns whether stringField has been explicitly set
     *
     * @return if stringField is set, true; otherwise false
     */
    public boolean hasStringField();

}
