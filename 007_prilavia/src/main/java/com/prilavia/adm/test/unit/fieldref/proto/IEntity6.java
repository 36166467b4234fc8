package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

/**
 * Joins both parent field sets; F2 is declared identically in IEntity1 and IEntity2, so the
 * redeclarations below resolve to one method each.
 */
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IEntity6 extends IRogNode, IEntity2, IEntity1 {
    @Override
    void setF1(String fieldValue);

    @Override
    String getF1();

    @Override
    @JsonIgnore
    void lendF1(com.prilavia.lang.XString value);

    @Override
    @JsonIgnore
    void setF1From(long value);

    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF1From(com.prilavia.lang.XString src);

    @Override
    @JsonIgnore
    void getF1To(com.prilavia.lang.XString dst);

    /**
     * Returns the field itself, so writes through it change this object.
     */
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getF1Unsafe();

    /**
     * Clears the field value for this object.
     *
     * @see #hasF1()
     * @see #setF1(String)
     *
     */
    @Override
    public void clearF1();

    /**
     * Determines if the field value is set on this object.
     *
     * @see #clearF1()
     * @see #setF1(String)
     */
    @Override
    public boolean hasF1();

    /**
     * Overrides the same signature from both parents at once.
     */
    @Override
    void setF2(String fieldValue);

    @Override
    String getF2();

    @Override
    @JsonIgnore
    void lendF2(com.prilavia.lang.XString value);

    @Override
    @JsonIgnore
    void setF2From(long value);

    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF2From(com.prilavia.lang.XString src);

    @Override
    @JsonIgnore
    void getF2To(com.prilavia.lang.XString dst);

    @Override
    @JsonIgnore
    com.prilavia.lang.XString getF2Unsafe();

    /**
     * Clears the field value for this object.
     *
     * @see #hasF2()
     * @see #setF2(String)
     *
     */
    @Override
    public void clearF2();

    /**
     * Determines if the field value is set on this object.
     *
     * @see #clearF2()
     * @see #setF2(String)
     */
    @Override
    public boolean hasF2();

    /**
     * F3 comes only from IEntity2.
     */
    @Override
    void setF3(String fieldValue);

    @Override
    String getF3();

    @Override
    @JsonIgnore
    void lendF3(com.prilavia.lang.XString value);

    @Override
    @JsonIgnore
    void setF3From(long value);

    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setF3From(com.prilavia.lang.XString src);

    @Override
    @JsonIgnore
    void getF3To(com.prilavia.lang.XString dst);

    @Override
    @JsonIgnore
    com.prilavia.lang.XString getF3Unsafe();

    /**
     * Clears the field value for this object.
     *
     * @see #hasF3()
     * @see #setF3(String)
     *
     */
    @Override
    public void clearF3();

    /**
     * Determines if the field value is set on this object.
     *
     * @see #clearF3()
     * @see #setF3(String)
     */
    @Override
    public boolean hasF3();

}
