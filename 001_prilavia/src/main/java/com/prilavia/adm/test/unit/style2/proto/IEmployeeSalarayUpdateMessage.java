/*
 * Declares the accessor contract for a message with two fields, a float salary and a String Ssn,
 * and types it as both an IRogNode and an IRogMessage. Salary has the six-method set of setter,
 * getter, OrThrow getter, defaultValue getter, clear and has. Ssn carries the same set plus
 * XString-based overloads, with Jackson's @JsonIgnore on the lend, handle, To and Unsafe variants.
 */
package com.prilavia.adm.test.unit.style2.proto;

/**
 * Interface declaration for rog message "com.prilavia.adm.test.unit.style2.proto.EmployeeSalarayUpdateMessage"
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.1 (build 84)",buildInfo="nvx-talon 3.1.0 (raven)",compatLevel="3.0.0",date="2/17/16 8:26 PM")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode,com.prilavia.rog.IRogMessage {

    /**
     * Salary is a primitive float, so no getter can return null and hasSalary is the declared
     * presence check; a float keeps about seven significant digits, so 123456.78f is stored as
     * 123456.78125.
     */
    public void setSalary(float value);
    public float getSalary();
    public float getSalaryOrThrow();
    public float getSalary(float defaultValue);
    public void clearSalary();
    public boolean hasSalary();
    public void setSsn(java.lang.String value);
    public java.lang.String getSsn();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendSsn(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setSsnFrom(long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setSsnFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnTo(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafe();
    public java.lang.String getSsnOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnToOrThrow(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafeOrThrow();
    public java.lang.String getSsn(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getSsnTo(com.prilavia.lang.XString stringField,com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearSsn();
    public boolean hasSsn();

}
