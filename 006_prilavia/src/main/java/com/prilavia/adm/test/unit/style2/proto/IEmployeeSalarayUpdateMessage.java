/*
 * Declares a message node carrying a float Salary and a string Ssn, each with a setter, plain,
 * OrThrow and default-taking getters, a clear and a has query. Ssn adds XString overloads that
 * Jackson is told to skip through @JsonIgnore.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {
    /**
     * getSalary returns a primitive float, which has no null, so hasSalary is the separate query
     * declared beside it.
     */
    void setSalary (float value);
    float getSalary();
    float getSalaryOrThrow();
    float getSalary(float defaultValue);
    void clearSalary();
    boolean hasSalary();

    void setSsn (String value);
    String getSsn();
    @JsonIgnore
    void lendSsn (XString value);
    /**
     * setSsnFrom takes a raw long here, where the neighbouring setters take a String or an
     * XString.
     */
    @JsonIgnore
    void setSsnFrom (long base);
    @JsonIgnore
    void setSsnFrom (XString value);
    @JsonIgnore
    <T extends XString> T getSsnTo (XString.Factory<T> factory);
    @JsonIgnore
    void getSsnTo (XString value);
    @JsonIgnore
    XString getSsnUnsafe ();
    String getSsnOrThrow();
    @JsonIgnore
    <T extends XString> T getSsnToOrThrow (XString.Factory<T> factory);
    @JsonIgnore
    void getSsnToOrThrow (XString value);
    @JsonIgnore
    XString getSsnUnsafeOrThrow ();
    String getSsn(String defaultValue);
    @JsonIgnore
    <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    void getSsnTo(XString value, XString defaultValue);
    @JsonIgnore
    XString getSsnUnsafe(XString defaultValue);
    void clearSsn();
    boolean hasSsn();

}
