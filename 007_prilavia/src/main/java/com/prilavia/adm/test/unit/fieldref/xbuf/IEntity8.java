/*
 * Combines IRogNode with IEntity2 and IEntity1 and redeclares every inherited accessor for fields
 * f1, f2 and f3. The f2 accessors reach this interface from both parents with identical
 * signatures, and the redeclarations give each one a single declaration here. Every redeclaration
 * keeps @Override, so the compiler rejects it if the matching parent method is renamed or its
 * signature changes. Each one also repeats the parent's @JsonIgnore wherever the parent has one.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@SuppressWarnings("all")
public interface IEntity8 extends IRogNode, IEntity2, IEntity1
{
    @Override
    public void setF1(java.lang.String f1);
    @Override
    public java.lang.String getF1();
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF1(com.prilavia.lang.XString f1);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF1From(long f1);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF1From(com.prilavia.lang.XString f1);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF1To(com.prilavia.lang.XString f1);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF1Unsafe();
    @Override
    public void clearF1();
    @Override
    public boolean hasF1();

    /**
     * f2 is declared in both IEntity1 and IEntity2, and one implementation satisfies both because
     * the signatures match exactly.
     */
    @Override
    public void setF2(java.lang.String f2);
    @Override
    public java.lang.String getF2();
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF2(com.prilavia.lang.XString f2);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF2From(long f2);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF2From(com.prilavia.lang.XString f2);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF2To(com.prilavia.lang.XString f2);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF2Unsafe();
    @Override
    public void clearF2();
    @Override
    public boolean hasF2();

    /**
     * The f3 accessors come only from IEntity2.
     */
    @Override
    public void setF3(java.lang.String f3);
    @Override
    public java.lang.String getF3();
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendF3(com.prilavia.lang.XString f3);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF3From(long f3);
    /**
     * Generic like the parent form, so an implementing class must keep the type parameter T
     * bounded by XString.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setF3From(com.prilavia.lang.XString f3);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getF3To(com.prilavia.lang.XString f3);
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getF3Unsafe();
    @Override
    public void clearF3();
    /**
     * Parent methods are inherited even when they are not redeclared, so this list stays complete
     * only if it is extended by hand whenever IEntity1 or IEntity2 gains an accessor.
     */
    @Override
    public boolean hasF3();

}
