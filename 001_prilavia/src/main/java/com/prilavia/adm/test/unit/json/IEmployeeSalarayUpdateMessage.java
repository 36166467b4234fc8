package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/** 
 * Message that changes the salary of an employee.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:25 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {
    /**
     * Sets value of the Salary field.
     */
    void setSalary(float value);

    /**
     * Retrieves value of the Salary field.
     */
    float getSalary();

    /**
     * Retrieves value of the Salary field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    float getSalaryOrThrow();

    /**
     * Retrieves value of the Salary field.
     * @param defaultValue value to return if the Salary field value was not set.
     */
    float getSalary(float defaultValue);

    /**
     * Clears the Salary field. getSalary returns a primitive float, so an unset salary cannot be
     * told apart from a stored number through it. Use hasSalary, getSalary(defaultValue) or
     * getSalaryOrThrow wherever that difference matters.
     */
    void clearSalary();

    /**
     * Checks the Salary field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasSalary();

    /**
     * Sets value of the Ssn field.
     */
    void setSsn(String value);

    /**
     * Retrieves value of the Ssn field.
     */
    String getSsn();

    /**
     * Sets value of the Ssn field by loaning the specified value.
     */
    @JsonIgnore
    void lendSsn(XString value);

    /**
     * Sets value of the Ssn field using the specified encoded value.
     */
    @JsonIgnore
    void setSsnFrom(long value);

    /**
     * Retrieves a copy of the Ssn field created with the specified factory.
     */
    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> factory);

    /**
     * Sets value of the Ssn field from the specified value.
     */
    @JsonIgnore
    void setSsnFrom(XString value);

    /**
     * Retrieves value of the Ssn field by lending into the specified value.
     */
    @JsonIgnore
    void getSsnTo(XString target);

    /**
     * Lends the Ssn field to the caller.
     */
    @JsonIgnore
    XString getSsnUnsafe();

    /**
     * Retrieves value of the Ssn field.
     * @throws NvUnsetFieldException if the field was not set.
     */
    String getSsnOrThrow();

    /**
     * Retrieves a copy of the Ssn field created with the specified factory.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);

    /**
     * Retrieves value of the Ssn field by loaning it to the specified value.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    void getSsnToOrThrow(XString target);

    /**
     * Loans the Ssn field to the caller.
     * @throws NvUnsetFieldException if the field was not set.
     */
    @JsonIgnore
    XString getSsnUnsafeOrThrow();

    /**
     * Retrieves value of the Ssn field.
     * @param defaultValue value to return if the Ssn field value was not set.
     */
    String getSsn(String defaultValue);

    /**
     * Retrieves a copy of the Ssn field created with the specified factory.
     * @param defaultValue value to return if the Ssn field was not set.
     */
    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Retrieves value of the Ssn field by loaning it to the specified value.
     * @param defaultValue value to use if the Ssn field was not set.
     */
    @JsonIgnore
    void getSsnTo(XString target, XString defaultValue);

    /**
     * Lends the Ssn field to the caller.
     * @param defaultValue value to return if the Ssn field was not set.
     */
    @JsonIgnore
    XString getSsnUnsafe(XString defaultValue);

    void clearSsn();

    /**
     * Checks the Ssn field has been set. 
     * @returns true if the field has been set.
     */
    boolean hasSsn();

}
