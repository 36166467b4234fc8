/*
 * Declares a message type, both IRogNode and IRogMessage, with two fields: a float salary and a
 * string ssn. Each field has setter, plain, OrThrow and defaultVal getters, plus clear and has;
 * ssn adds XString and long overloads marked @JsonIgnore, which Jackson's bean mapping skips.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated (
    compatLevel="3.0.0",
    admVersion="nvx-adm v3.1 (build 84)",
    date="2/17/16 8:26 PM",
    buildInfo="nvx-talon 3.1.0 (raven)")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage {
    // getSalary returns a primitive float, which cannot be null, so hasSalary is declared as a
    // separate query about the field.
    public void setSalary(float val) ;
    public float getSalary() ;

    public float getSalaryOrThrow() ;
    public float getSalary(float defaultVal);

    public void clearSalary();
    public boolean hasSalary();

    public void setSsn(String val) ;

    public String getSsn() ;

    @JsonIgnore public void lendSsn(XString val) ;

    @JsonIgnore public void setSsnFrom(long val) ;

    // The caller chooses the returned XString subtype through the factory's type parameter.
    @JsonIgnore public <T extends XString> T getSsnTo(XString.Factory<T> factory) ;

    @JsonIgnore public void setSsnFrom(XString val) ;

    @JsonIgnore public void getSsnTo(XString val) ;

    @JsonIgnore public XString getSsnUnsafe() ;

    public String getSsnOrThrow() ;
    @JsonIgnore public <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory) ;

    @JsonIgnore public void getSsnToOrThrow(XString val) ;

    @JsonIgnore public XString getSsnUnsafeOrThrow() ;
    public String getSsn(String defaultVal);
    @JsonIgnore public <T extends XString> T getSsnTo(XString.Factory<T> factory, T defaultVal);

    @JsonIgnore public void getSsnTo(XString val, XString defaultVal);

    @JsonIgnore public XString getSsnUnsafe(XString defaultVal);

    public void clearSsn();
    public boolean hasSsn();

}
