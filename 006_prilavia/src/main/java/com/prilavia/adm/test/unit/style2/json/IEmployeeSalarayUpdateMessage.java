package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * <p>IEmployeeSalarayUpdateMessage represents a ROG of a EmployeeSalarayUpdateMessage.</p>
*/

@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployeeSalarayUpdateMessage
     extends IRogNode, IRogMessage
{
    /**
     * Setter for the salary attribute.
     * @param value the new salary value.
    */
    public void setSalary(float value);

    /**
     * Getter for the salary attribute.
     * @return the salary value (if set) or 0.0f.
    */
    public float getSalary();

    /**
     * Getter for the salary attribute.
     * @return the salary value.
     * @throws IllegalStateException if the field is not set.
    */
    public float getSalaryOrThrow();

    /**
     * Getter for salary attribute.
     * @param defaultValue the default value to return if unset.
     * @return the field value or defaultValue if unset.
    */
    public float getSalary(float defaultValue);

    /**
     * Clears the salary value.
    */
    public void clearSalary();

    /**
     * Determines whether the salary field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasSalary();

    /**
     * Setter for the ssn attribute.
     * @param value the new ssn value.
    */
    public void setSsn(String value);

    /**
     * Getter for the ssn attribute.
     * @return the ssn value (if set) or null.
    */
    public String getSsn();

    /**
     * Records "lending" of a string field.
     * @param value a lent string value.
    */
    @JsonIgnore
    public void lendSsn(XString value);

    /**
     * Sets the field value from the raw bytes at the passed address.
     *
     * @param address the address of raw string to set.
    */
    @JsonIgnore
    public void setSsnFrom(long address);

    /**
     * Gets the field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getSsnTo(XString.Factory<T> factory);

    /**
     * Sets the field value from the raw bytes of the passed string.
     *
     * @param value the string to copy raw bytes from.
    */
    @JsonIgnore
    public void setSsnFrom(XString value);

    /**
     * Gets the field value to the passed string.
     *
     * @param value the string to set with the field value.
    */
    @JsonIgnore
    public void getSsnTo(XString value);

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
    public XString getSsnUnsafe();

    /**
     * Getter for the entity ssn attribute.
     * @return the ssn value.
     * @throws IllegalStateException if the field is not set.
    */
    public String getSsnOrThrow();

    /**
     * Gets the field value to a string from the passed factory.
     *
     * @param factory the factory for the string to set with the field value.
     * @return the string set with the field value.
    */
    @JsonIgnore
    public <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);

    /**
     * Getter for the entity ssn attribute.
     *
     * @param value the string to read the value into.
    */
    @JsonIgnore
    public void getSsnToOrThrow(XString value);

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
    public XString getSsnUnsafeOrThrow();

    /**
     * Getter for the ssn attribute.
     * @param defaultValue the default value to return if the ssn attribute is not set.
     * @return the ssn value or defaultValue if unset.
    */
    public String getSsn(String defaultValue);

    /**
     * Gets the field value if set to a string from the passed factory. Otherwise, returns the default string.
     *
     * @param factory the factory for the string to set with the field value.
     * @param defaultString the string to return if the field is unset.
     * @return the string set with the field value, or defaultString if the field is unset.
    */
    @JsonIgnore
    public <T extends XString> T getSsnTo(XString.Factory<T> factory,T defaultString);

    /**
     * Gets the field value to the passed string if set. Otherwise gets the given default string.
     *
     * @param value the string to set with the field value.
     * @param defaultString the default string to get.
    */
    @JsonIgnore
    public void getSsnTo(XString value,XString defaultString);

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
    public XString getSsnUnsafe(XString defaultString);

    /**
     * Clears the ssn value.
    */
    public void clearSsn();

    /**
     * Determines whether the ssn field is set.
     * @return true if the field is set, otherwise false.
    */
    public boolean hasSsn();

}
