package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>DoublyInlinedEntity</pre> entities.
 *
 */
public interface IDoublyInlinedEntity  extends IRogValidatable {
    /**
     * Sets the <b>enumField</b> field value.
     *
     * @param value The new value.
     */
    public void setEnumField(Enumeration value);
    /**
     * Gets the <b>enumField</b> field value.
     *
     * @return The <b>enumField</b> field value.
     */
    public Enumeration getEnumField();
    /**
     * Gets the <b>enumField</b> field value.
     *
     * @throws IllegalStateException if <b>enumField</b> field does not have a value.
     * @return The <b>enumField</b> field value.
     */
    public Enumeration getEnumFieldOrThrow();
    /**
     * Gets the <b>enumField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>enumField</b> field value.
     */
    public Enumeration getEnumField(Enumeration defaultValue);

    /**
     * CLears the <b>enumField</b> field value and causes <b>hasEnumField()</b> to return false.
     */
    public void clearEnumField();
    /**
     * Indicates whether the <b>enumField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasEnumField();
    /**
     * Sets the <b>booleanField</b> field value.
     *
     * @param value The new value.
     */
    public void setBooleanField(boolean value);
    /**
     * Gets the <b>booleanField</b> field value.
     *
     * @return The <b>booleanField</b> field value.
     */
    public boolean getBooleanField();
    /**
     * Gets the <b>booleanField</b> field value as a transient value.
     *
     * @return The field's value as an object.
     */
    public Boolean getBooleanFieldAsObject();
    /**
     * Gets the <b>booleanField</b> field value.
     *
     * @throws IllegalStateException if <b>booleanField</b> field does not have a value.
     * @return The <b>booleanField</b> field value.
     */
    public boolean getBooleanFieldOrThrow();
    /**
     * Gets the <b>booleanField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>booleanField</b> field value.
     */
    public boolean getBooleanField(boolean defaultValue);

    /**
     * CLears the <b>booleanField</b> field value and causes <b>hasBooleanField()</b> to return false.
     */
    public void clearBooleanField();
    /**
     * Indicates whether the <b>booleanField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasBooleanField();
    /**
     * Sets the <b>currencyField</b> field value.
     *
     * @param value The new value.
     */
    public void setCurrencyField(Currency value);
    /**
     * Gets the <b>currencyField</b> field value.
     *
     * @return The <b>currencyField</b> field value.
     */
    public Currency getCurrencyField();
    /**
     * Gets the <b>currencyField</b> field value.
     *
     * @throws IllegalStateException if <b>currencyField</b> field does not have a value.
     * @return The <b>currencyField</b> field value.
     */
    public Currency getCurrencyFieldOrThrow();
    /**
     * Gets the <b>currencyField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>currencyField</b> field value.
     */
    public Currency getCurrencyField(Currency defaultValue);

    /**
     * CLears the <b>currencyField</b> field value and causes <b>hasCurrencyField()</b> to return false.
     */
    public void clearCurrencyField();
    /**
     * Indicates whether the <b>currencyField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasCurrencyField();
    /**
     * Sets the <b>pooledStringField</b> field value.
     *
     * @param value The new value.
     */
    public void setPooledStringField(String value);
    /**
     * Gets the <b>pooledStringField</b> field value.
     *
     * @return The <b>pooledStringField</b> field value.
     */
    public String getPooledStringField();

    @JsonIgnore public void lendPooledStringField(XString src);
    @JsonIgnore public void setPooledStringFieldFrom(long src);
    @JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> dst);
    @JsonIgnore public void setPooledStringFieldFrom(XString src);
    @JsonIgnore public void getPooledStringFieldTo(XString dst);
    @JsonIgnore public XString getPooledStringFieldUnsafe();
    /**
     * Gets the <b>pooledStringField</b> field value.
     *
     * @throws IllegalStateException if <b>pooledStringField</b> field does not have a value.
     * @return The <b>pooledStringField</b> field value.
     */
    public String getPooledStringFieldOrThrow();


    /**
     * These are the XString forms of getPooledStringFieldOrThrow. They keep the same rule that an
     * unset field causes a throw, and they are also excluded from JSON.
     */
    @JsonIgnore public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> dst);
    @JsonIgnore public void getPooledStringFieldToOrThrow(XString dst);
    @JsonIgnore public XString getPooledStringFieldUnsafeOrThrow();
    /**
     * Gets the <b>pooledStringField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>pooledStringField</b> field value.
     */
    public String getPooledStringField(String defaultValue);

    /**
     * These are the XString forms of getPooledStringField(String defaultValue). The default stands
     * in when the field has no value. The Factory form takes a default of the same type T that it
     * returns.
     */
    @JsonIgnore  public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> dst, T defaultValue);
    @JsonIgnore public void getPooledStringFieldTo(XString dst, XString defaultValue);
    @JsonIgnore public XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * CLears the <b>pooledStringField</b> field value and causes <b>hasPooledStringField()</b> to return false.
     */
    public void clearPooledStringField();
    /**
     * Indicates whether the <b>pooledStringField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasPooledStringField();
    /**
     * Sets the <b>stringField</b> field value.
     *
     * @param value The new value.
     */
    public void setStringField(String value);
    /**
     * Gets the <b>stringField</b> field value.
     *
     * @return The <b>stringField</b> field value.
     */
    public String getStringField();

    /**
     * stringField has the same XString accessor set as pooledStringField, also excluded from JSON.
     * In this interface the two string fields differ only in name.
     */
    @JsonIgnore public void lendStringField(XString src);
    @JsonIgnore public void setStringFieldFrom(long src);
    @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> dst);
    @JsonIgnore public void setStringFieldFrom(XString src);
    @JsonIgnore public void getStringFieldTo(XString dst);
    @JsonIgnore public XString getStringFieldUnsafe();
    /**
     * Gets the <b>stringField</b> field value.
     *
     * @throws IllegalStateException if <b>stringField</b> field does not have a value.
     * @return The <b>stringField</b> field value.
     */
    public String getStringFieldOrThrow();


    /**
     * These are the XString forms of getStringFieldOrThrow, which throw when stringField has no
     * value.
     */
    @JsonIgnore public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> dst);
    @JsonIgnore public void getStringFieldToOrThrow(XString dst);
    @JsonIgnore public XString getStringFieldUnsafeOrThrow();
    /**
     * Gets the <b>stringField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>stringField</b> field value.
     */
    public String getStringField(String defaultValue);

    /**
     * These are the XString forms of getStringField(String defaultValue), with the default used
     * when stringField is unset.
     */
    @JsonIgnore  public <T extends XString> T getStringFieldTo(XString.Factory<T> dst, T defaultValue);
    @JsonIgnore public void getStringFieldTo(XString dst, XString defaultValue);
    @JsonIgnore public XString getStringFieldUnsafe(XString defaultValue);

    /**
     * CLears the <b>stringField</b> field value and causes <b>hasStringField()</b> to return false.
     */
    public void clearStringField();
    /**
     * Indicates whether the <b>stringField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasStringField();
}
