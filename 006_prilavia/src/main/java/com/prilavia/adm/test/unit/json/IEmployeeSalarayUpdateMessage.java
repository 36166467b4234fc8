/*
 * Declares accessors for a message node that carries a float salary and a string ssn, and joins
 * the IRogNode and IRogMessage contracts in one type. salary has a setter, three getter forms,
 * clear and has. ssn adds XString-typed variants beside its String accessors, each marked
 * @JsonIgnore so Jackson does not derive extra JSON properties from them.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {

    // salary Set methods
    void setSalary(float value);

    // salary Get methods
    float getSalary();
    /**
     * float is primitive, so getSalary() has no null to return. A caller that needs to tell a
     * missing salary from 0.0f must call hasSalary rather than inspect the value.
     */
    float getSalaryOrThrow();
    float getSalary(float defaultValue);

    // salary Clear method
    void clearSalary();

    // salary Has method
    boolean hasSalary();

    // ssn Set methods
    void setSsn(String value);

    // ssn Get methods
    String getSsn();
    @JsonIgnore
    void lendSsn(XString value);
    @JsonIgnore
    void setSsnFrom(long value);
    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> factory);
    @JsonIgnore
    void setSsnFrom(XString value);
    @JsonIgnore
    void getSsnTo(XString value);
    @JsonIgnore
    XString getSsnUnsafe();
    String getSsnOrThrow();
    @JsonIgnore
    <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    void getSsnToOrThrow(XString value);
    @JsonIgnore
    XString getSsnUnsafeOrThrow();
    String getSsn(String defaultValue);
    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getSsnTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getSsnUnsafe(XString defaultValue);

    // ssn Clear method
    void clearSsn();

    // ssn Has method
    boolean hasSsn();
}
