/*
 * Declares a message node with a float salary and an ssn string. Each has set, get, OrThrow,
 * fallback, clear and has methods, and ssn also has XString-based and long-based forms. The
 * interface extends IRogCopyableNode parameterised on itself and narrows copy to return
 * EmployeeSalarayUpdateMessage.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
    /**
     * The parameter is a float, so a double literal needs a suffix: setSalary(1.5) does not
     * compile, setSalary(1.5f) does, and an int such as 3 widens to 3.0f.
     */
    void setSalary(float v);
    float getSalary();
    Float getSalaryAsObject();
    float getSalaryOrThrow();
    float getSalary(float defaultValue);
    void clearSalary();
    boolean hasSalary();
    void setSsn(String v);
    String getSsn();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSsn(com.prilavia.lang.XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSsnFrom(long ptr);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSsnFrom(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnTo(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe();
    String getSsnOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnToOrThrow(com.prilavia.lang.XString str);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafeOrThrow();
    String getSsn(String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSsnTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);
    void clearSsn();
    boolean hasSsn();
    /**
     * Java allows this narrower return type only if EmployeeSalarayUpdateMessage is a subtype of
     * what the overridden copy declares, so callers get the specific type without a cast.
     */
    @Override
    EmployeeSalarayUpdateMessage copy();
    void copyInto(EmployeeSalarayUpdateMessage msg);
}
