/*
 * Declares accessor contracts for a float salary and an ssn string on a type that is both an
 * IRogNode and an IRogMessage. Salary gets set, get, OrThrow get, a get overload taking a float,
 * clear and has; ssn gets the same eighteen String and XString method shapes as the string fields
 * of IDoublyInlinedEntity.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {

    /**
     * A double argument such as 1234.56 needs a cast or f suffix; float keeps about seven
     * significant digits, so 12345678.9f is stored as 12345679.
     */
    void setSalary(float salary);

    float getSalary();

    float getSalaryOrThrow();

    float getSalary(float salary);

    void clearSalary();

    boolean hasSalary();

    void setSsn(String ssn);

    String getSsn();

    @JsonIgnore
    void lendSsn(XString value);

    @JsonIgnore
    void setSsnFrom(long value);

    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void setSsnFrom(XString value);

    @JsonIgnore
    void getSsnTo(XString xstring);

    @JsonIgnore
    XString getSsnUnsafe();

    String getSsnOrThrow();

    @JsonIgnore
    <T extends XString> T getSsnToOrThrow(XString.Factory<T> xstringFactory);

    @JsonIgnore
    void getSsnToOrThrow(XString xstring);

    @JsonIgnore
    XString getSsnUnsafeOrThrow();

    String getSsn(String ssn);

    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> xstringFactory, T ssn);

    @JsonIgnore
    void getSsnTo(XString xstring, XString ssn);

    @JsonIgnore
    XString getSsnUnsafe(XString ssn);

    void clearSsn();

    boolean hasSsn();

}
