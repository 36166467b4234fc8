package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface for IEmployeeSalarayUpdateMessage.
 *
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployeeSalarayUpdateMessage
        extends
            com.prilavia.rog.IRogNode,
            com.prilavia.rog.IRogMessage {

    /**
     * Sets the float value of salary
     */
    public void setSalary(float value);

    /**
     * Gets the value of salary
     */
    public float getSalary();

    /**
     * Gets the value of salary
     */
    public float getSalaryOrThrow();

    /**
     * Gets the value of salary, or the defaultValue if not yet explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public float getSalary(float defaultValue);

    /**
     * Clears the value of salary
     */
    public void clearSalary();

    /**
     * Returns whether salary has been explicitly set
     *
     * @return if salary is set, true; otherwise false
     */
    public boolean hasSalary();

    /**
     * Sets the value of ssn
     */
    public void setSsn(String value);

    /**
     * Gets the value of ssn
     *
     * If the value of ssn has not been set, returns null
     */
    public String getSsn();

    /**
     * Note, the lifetime of this string is scoped to the enclosing structure
     * and may be overwritten if the structure is mutated
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendSsn(com.prilavia.lang.XString value);

    /**
     * A long argument binds here. A null literal can only bind to the XString overload.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setSsnFrom(long pointer);

    /**
     * T follows the factory, so the caller gets its own XString subtype without a cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Marked JsonIgnore, so Jackson binds ssn through the String setter instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setSsnFrom(com.prilavia.lang.XString value);

    /**
     * Writes into a caller-owned target, not the structure-scoped XString of getSsnUnsafe().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnTo(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafe();

    /**
     * Gets the value of ssn
     *
     * @throws NullPointerException if the value has not been set
     */
    public String getSsnOrThrow();

    /**
     * Factory form of getSsnOrThrow(), documented to throw NullPointerException when ssn is unset.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Target form of getSsnOrThrow(), with the same unset rule.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnToOrThrow(com.prilavia.lang.XString target);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafeOrThrow();

    /**
     * Gets the value of ssn, or the defaultValue if not yet explicitly set.
     *
     * @param defaultValue if the value has not been set, this value will be returned instead
     */
    public String getSsn(String defaultValue);

    /**
     * defaultValue has the factory's type T, so either outcome is returned as T.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * defaultValue may be any XString and is not tied to the target's type.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * @note The lifetime of the string returned is scoped to the lifetime
     *       of its enclosing structure.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the value of ssn
     */
    public void clearSsn();

    /**
     * Returns whether ssn has been explicitly set
     *
     * @return if ssn is set, true; otherwise false
     */
    public boolean hasSsn();

}
