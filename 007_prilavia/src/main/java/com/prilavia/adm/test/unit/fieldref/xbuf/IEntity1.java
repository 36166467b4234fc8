/*
 * Declares accessors for two string fields, f1 and f2, on top of IRogValidatable. Each field gets
 * the same set: a plain String get/set pair, XString-based and long-based forms, and a has/clear
 * pair. The non-String forms carry @JsonIgnore, so Jackson does not report names such as f1From or
 * f1Unsafe as extra JSON properties, and the String pair stays the field's only JSON property.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IEntity1 extends IRogValidatable
{
    public void setF1(java.lang.String f1);
    public java.lang.String getF1();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF1(com.prilavia.lang.XString f1);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF1From(long f1);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF1From(com.prilavia.lang.XString f1);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF1To(com.prilavia.lang.XString f1);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF1Unsafe();
    public void clearF1();
    public boolean hasF1();

    public void setF2(java.lang.String f2);
    public java.lang.String getF2();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF2(com.prilavia.lang.XString f2);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF2From(long f2);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF2From(com.prilavia.lang.XString f2);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF2To(com.prilavia.lang.XString f2);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF2Unsafe();
    public void clearF2();
    public boolean hasF2();

}
