/*
 * Declares a copyable message node with a float salary field and a string ssn field. salary has
 * set, primitive get, boxed get, OrThrow, default-taking get, has and clear. ssn adds the
 * @JsonIgnore'd XString overloads that string fields in this package carry. copy and copyInto both
 * work with the concrete EmployeeSalarayUpdateMessage class.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends com.prilavia.rog.IRogNode , com.prilavia.rog.IRogMessage , com.prilavia.rog.IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
    void setSalary(float salary);    
    float getSalary();
	/**
	 * The boxed Float type can hold null where the primitive float from getSalary cannot.
	 */
	Float getSalaryAsObject();
    float getSalaryOrThrow();
    float getSalary(float defaultValue);
    void clearSalary();
    boolean hasSalary();
    void setSsn(java.lang.String ssn);    
    java.lang.String getSsn();
    @JsonIgnore
    void lendSsn( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    void setSsnFrom(long handle);    
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void setSsnFrom(com.prilavia.lang.XString renderer);    
    @JsonIgnore
    void getSsnTo( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe();
    java.lang.String getSsnOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);    
    @JsonIgnore
    void getSsnToOrThrow( com.prilavia.lang.XString renderer);    
    @JsonIgnore
    com.prilavia.lang.XString getSsnUnsafeOrThrow();
    java.lang.String getSsn(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);      
    @JsonIgnore
    void getSsnTo( com.prilavia.lang.XString renderer,  com.prilavia.lang.XString defaultValue);    
    @JsonIgnore
    com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);
    void clearSsn();
    boolean hasSsn();
    /**
     * Narrows the inherited copy() to return the concrete class, which Java accepts only if that
     * class is a subtype of the overridden method's return type.
     */
    @Override
    com.prilavia.adm.test.unit.style2.json.EmployeeSalarayUpdateMessage copy();
    /**
     * Takes the concrete class as its target, so a value typed only as
     * IEmployeeSalarayUpdateMessage needs a cast before it can be passed.
     */
    void copyInto(com.prilavia.adm.test.unit.style2.json.EmployeeSalarayUpdateMessage copyInto);
}
