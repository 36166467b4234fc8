package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface for IInliningMessage.
 *
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IInliningMessage
        extends
            com.prilavia.rog.IRogNode,
            com.prilavia.rog.IRogMessage,
            com.prilavia.adm.test.unit.proto.IInliningEntity {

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
     * Redeclares the signature inherited through IInliningEntity. Keep it identical so one
     * implementation serves every interface in the chain. Null can only bind to the XString
     * overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(long pointer);

    /**
     * T follows the factory passed in, so callers get their XString subtype without casting.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * JsonIgnore keeps Jackson off this XString setter. JSON binds pooledStringField through
     * setPooledStringField(String).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * The caller's target receives the value, unlike getPooledStringFieldUnsafe(), whose result is
     * scoped to this structure.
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
     * Target form of getPooledStringFieldOrThrow(). The same unset rule applies.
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
     * The default is typed T like the factory's product, so T is returned whether or not the field
     * is set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * The default may be any XString, independent of the class of target.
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
     * Same declaration as in IInliningEntity. setStringFieldFrom(0L) binds here, and
     * setStringFieldFrom(null) to the XString overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(long pointer);

    /**
     * Returns the XString built by the caller's factory, typed as that factory's T.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Excluded from Jackson binding by JsonIgnore. stringField reaches JSON through
     * setStringField(String).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * Fills a target owned by the caller, not the lifetime-scoped XString of
     * getStringFieldUnsafe().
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
     * Factory counterpart of getStringFieldOrThrow(), documented to throw NullPointerException
     * when stringField is unset.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Target counterpart of getStringFieldOrThrow(), under the same unset rule.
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
     * defaultValue shares the factory's type T, so the result is T on both paths.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * defaultValue may be any XString and is not tied to target's type.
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
