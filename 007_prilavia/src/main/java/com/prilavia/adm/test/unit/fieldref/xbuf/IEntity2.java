/*
 * Declares accessors for two string fields, f2 and f3, on top of IRogValidatable. Each field gets
 * the same set: a plain String get/set pair, XString-based and long-based forms, and a has/clear
 * pair. The non-String forms carry @JsonIgnore, so Jackson does not report names such as f2From or
 * f2Unsafe as extra JSON properties, and the String pair stays the field's only JSON property.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IEntity2 extends IRogValidatable
{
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

    public void setF3(java.lang.String f3);
    public java.lang.String getF3();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF3(com.prilavia.lang.XString f3);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF3From(long f3);
    /**
     * The type parameter lets the caller's factory choose which XString subtype comes back.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF3From(com.prilavia.lang.XString f3);
    /**
     * Returns nothing, so any result can reach the caller only through the XString passed in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF3To(com.prilavia.lang.XString f3);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF3Unsafe();
    public void clearF3();
    public boolean hasF3();

}
