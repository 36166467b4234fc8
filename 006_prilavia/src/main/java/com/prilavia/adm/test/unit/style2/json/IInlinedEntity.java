package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

/**
 * <p>IInlinedEntity represents a ROG of a InlinedEntity.</p>
 * <p>Simply inlined entity</p>
*/

@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IInlinedEntity
     extends IRogValidatable, IDoublyInlinedEntity
{
    /**
     * Setter for the enumField attribute.
     * @param value the new enumField value.
    */
    public void setEnumField(Enumeration value);

    /**
     * Getter for the enumField attribute.
     * @return the enumField value (if set) or null.
    */
    public Enumeration getEnumField();

    /**
     * Getter for the enumField attribute.
     * @return the enumField value.
     * @throws IllegalStateException if the field is not set.
    */
    public Enumeration getEnumFieldOrThrow();

    /**
     * Getter for enumField attribute.
     * @param defaultValue the default value to return if unset.
     * @return the field value or defaultValue if unset.
    */
    public Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the enumField value.
    */
    public void clearEnumField();

    /**
     * Determines whether the enumField field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasEnumField();

    /**
     * Setter for the booleanField attribute.
     * @param value the new booleanField value.
    */
    public void setBooleanField(boolean value);

    /**
     * Getter for the booleanField attribute.
     * @return the booleanField value (if set) or false.
    */
    public boolean getBooleanField();

    /**
     * Getter for the booleanField attribute.
     * @return the booleanField value.
     * @throws IllegalStateException if the field is not set.
    */
    public boolean getBooleanFieldOrThrow();

    /**
     * Getter for booleanField attribute.
     * @param defaultValue the default value to return if unset.
     * @return the field value or defaultValue if unset.
    */
    public boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the booleanField value.
    */
    public void clearBooleanField();

    /**
     * Determines whether the booleanField field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasBooleanField();

    /**
     * Setter for the currencyField attribute.
     * @param value the new currencyField value.
    */
    public void setCurrencyField(Currency value);

    /**
     * Getter for the currencyField attribute.
     * @return the currencyField value (if set) or null.
    */
    public Currency getCurrencyField();

    /**
     * Getter for the currencyField attribute.
     * @return the currencyField value.
     * @throws IllegalStateException if the field is not set.
    */
    public Currency getCurrencyFieldOrThrow();

    /**
     * Getter for currencyField attribute.
     * @param defaultValue the default value to return if unset.
     * @return the field value or defaultValue if unset.
    */
    public Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the currencyField value.
    */
    public void clearCurrencyField();

    /**
     * Determines whether the currencyField field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasCurrencyField();

    /**
     * Setter for the pooledStringField attribute.
     * @param value the new pooledStringField value.
    */
    public void setPooledStringField(String value);

    /**
     * Getter for the pooledStringField attribute.
     * @return the pooledStringField value (if set) or null.
    */
    public String getPooledStringField();

    /**
     * Records "lending" of a pooled string field.
     * @param value a lent string value.
    */
    @JsonIgnore
    public void lendPooledStringField(XString value);

    /**
     * Sets the pooled string field value from the raw bytes at the passed address.
     *
     * @param address the address of raw string to set.
    */
    @JsonIgnore
    public void setPooledStringFieldFrom(long address);

    /**
     * Gets the pooled string field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the pooled string field value from the raw bytes of the passed string.
     *
     * @param value the string to copy raw bytes from.
    */
    @JsonIgnore
    public void setPooledStringFieldFrom(XString value);

    /**
     * Gets the pooled string field value to the passed string.
     *
     * @param value the string to set with the field value.
    */
    @JsonIgnore
    public void getPooledStringFieldTo(XString value);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @return the string's borrowed value (if set) or null.
     * 
    */
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

    /**
     * Getter for the entity pooledStringField attribute.
     * @return the pooledStringField value.
     * @throws IllegalStateException if the field is not set.
    */
    public String getPooledStringFieldOrThrow();

    /**
     * Gets the pooled string field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Getter for the entity pooledStringField attribute.
     *
     * @param value the string to read the value into.
    */
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString value);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @return the string's borrowed value.
     * @throws IllegalStateException if the field is not set.
     * 
    */
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Getter for the pooledStringField attribute.
     * @param defaultValue the default value to return if the pooledStringField attribute is not set.
     * @return the pooledStringField value or defaultValue if unset.
    */
    public String getPooledStringField(String defaultValue);

    /**
     * Gets the pooled string field value if set to a string from the passed factory. Otherwise, returns the default string.
     *
     * @param factory the factory for the string to set with the field value.
     * @param defaultString the string to return if the field is unset.
     * @return the string set with the field value, or defaultString if the field is unset.
    */
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory,T defaultString);

    /**
     * Gets the pooled string field value to the passed string if set. Otherwise gets the given default string.
     *
     * @param value the string to set with the field value.
     * @param defaultString the default string to get.
    */
    @JsonIgnore
    public void getPooledStringFieldTo(XString value,XString defaultString);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @param defaultString the string to return if unset.
     * @return the string's borrowed value or defaultString if unset.
     * 
    */
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultString);

    /**
     * Clears the pooledStringField value.
    */
    public void clearPooledStringField();

    /**
     * Determines whether the pooledStringField field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasPooledStringField();

    /**
     * Setter for the stringField attribute.
     * @param value the new stringField value.
    */
    public void setStringField(String value);

    /**
     * Getter for the stringField attribute.
     * @return the stringField value (if set) or null.
    */
    public String getStringField();

    /**
     * Records "lending" of a string field.
     * @param value a lent string value.
    */
    @JsonIgnore
    public void lendStringField(XString value);

    /**
     * Sets the field value from the raw bytes at the passed address.
     *
     * @param address the address of raw string to set.
    */
    @JsonIgnore
    public void setStringFieldFrom(long address);

    /**
     * Gets the field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the field value from the raw bytes of the passed string.
     *
     * @param value the string to copy raw bytes from.
    */
    @JsonIgnore
    public void setStringFieldFrom(XString value);

    /**
     * Gets the field value to the passed string.
     *
     * @param value the string to set with the field value.
    */
    @JsonIgnore
    public void getStringFieldTo(XString value);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @return the string's borrowed value (if set) or null.
     * 
    */
    @JsonIgnore
    public XString getStringFieldUnsafe();

    /**
     * Getter for the entity stringField attribute.
     * @return the stringField value.
     * @throws IllegalStateException if the field is not set.
    */
    public String getStringFieldOrThrow();

    /**
     * Gets the field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Getter for the entity stringField attribute.
     *
     * @param value the string to read the value into.
    */
    @JsonIgnore
    public void getStringFieldToOrThrow(XString value);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @return the string's borrowed value.
     * @throws IllegalStateException if the field is not set.
     * 
    */
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    /**
     * Getter for the stringField attribute.
     * @param defaultValue the default value to return if the stringField attribute is not set.
     * @return the stringField value or defaultValue if unset.
    */
    public String getStringField(String defaultValue);

    /**
     * Gets the field value if set to a string from the passed factory. Otherwise, returns the default string.
     *
     * @param factory the factory for the string to set with the field value.
     * @param defaultString the string to return if the field is unset.
     * @return the string set with the field value, or defaultString if the field is unset.
    */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory,T defaultString);

    /**
     * Gets the field value to the passed string if set. Otherwise gets the given default string.
     *
     * @param value the string to set with the field value.
     * @param defaultString the default string to get.
    */
    @JsonIgnore
    public void getStringFieldTo(XString value,XString defaultString);

    /**
     * Gets a *borrowed* unsafe reference to the function field value.
     * This string is only valid for use within the callback method
     * and must *absolutely* not be referenced outside of it. Doing
     * so can result in corruption of application level data and JVM
     * crashes. 
     *
     * This method is mainly reserved for framework level developers who
     * understand all the implications of the previous warnings.
     *
     * @param defaultString the string to return if unset.
     * @return the string's borrowed value or defaultString if unset.
     * 
    */
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultString);

    /**
     * Clears the stringField value.
    */
    public void clearStringField();

    /**
     * Determines whether the stringField field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasStringField();

}
