package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IEntity1 extends IRogValidatable
{
    /**
     * Sets the field value on this object.
     * 
     * @see #clearF1()
     * 
     * @param fieldValue the field value to set
     */
    public void setF1(String fieldValue);

    /**
     * Gets the field value for this object.
     */
    public String getF1();

    /**
     * Lends the given XString to the field represented by this method.
     * @param value
     */
    @JsonIgnore
    public void lendF1(com.prilavia.lang.XString value);

     /**
     * Sets the field value of this object from a non-direct reference value.
     */
    @JsonIgnore
    public void setF1From(long value);

    /**
     * Gets an instance of an XString with the value of the field represented by this method.
     * 
     * This method allocates the storage needed for the string. If you want an existing string
     * instance to be used then call getF1To(XString) instead
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the field represented by this method from the ASCII string value of the given source string.
     */
    @JsonIgnore
    public void setF1From(com.prilavia.lang.XString src);

    /**
     * Copies the ASCII string value of the field represented by this method into the given destination string.
     */
    @JsonIgnore
    public void getF1To(com.prilavia.lang.XString dst);

    /**
     * Gets a direct reference to the field represented by this method
     */
    @JsonIgnore
    public com.prilavia.lang.XString getF1Unsafe();

    /**
     * Clears the field value for this object.
     * 
     * @see #hasF1()
     * @see #setF1(String)
     * 
     */
    public void clearF1();

    /**
     * Determines if the field value is set on this object.
     * 
     * @see #clearF1()
     * @see #setF1(String)
     */
    public boolean hasF1();

    /**
     * Sets the field value on this object.
     * 
     * @see #clearF2()
     * 
     * @param fieldValue the field value to set
     */
    public void setF2(String fieldValue);

    /**
     * Gets the field value for this object.
     */
    public String getF2();

    /**
     * Lends the given XString to the field represented by this method.
     * @param value
     */
    @JsonIgnore
    public void lendF2(com.prilavia.lang.XString value);

     /**
     * Sets the field value of this object from a non-direct reference value.
     */
    @JsonIgnore
    public void setF2From(long value);

    /**
     * Gets an instance of an XString with the value of the field represented by this method.
     * 
     * This method allocates the storage needed for the string. If you want an existing string
     * instance to be used then call getF2To(XString) instead
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the field represented by this method from the ASCII string value of the given source string.
     */
    @JsonIgnore
    public void setF2From(com.prilavia.lang.XString src);

    /**
     * Copies the ASCII string value of the field represented by this method into the given destination string.
     */
    @JsonIgnore
    public void getF2To(com.prilavia.lang.XString dst);

    /**
     * Gets a direct reference to the field represented by this method
     */
    @JsonIgnore
    public com.prilavia.lang.XString getF2Unsafe();

    /**
     * Clears the field value for this object.
     * 
     * @see #hasF2()
     * @see #setF2(String)
     * 
     */
    public void clearF2();

    /**
     * Determines if the field value is set on this object.
     * 
     * @see #clearF2()
     * @see #setF2(String)
     */
    public boolean hasF2();

}
