package com.prilavia.adm.test.unit.fieldref.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IEntity8 extends IRogNode, IEntity2, IEntity1
{
                /**
     * Sets the field value on this object.
     * 
     * @see #clearF1()
     * 
     * @param fieldValue the field value to set
     */
    @Override
    public void setF1(String fieldValue);

    /**
     * Gets the field value for this object.
     */
    @Override
    public String getF1();

    /**
     * Lends the given XString to the field represented by this method.
     * @param value
     */
    @Override
    @JsonIgnore
    public void lendF1(com.prilavia.lang.XString value);

     /**
     * Sets the field value of this object from a non-direct reference value.
     */
    @Override
    @JsonIgnore
    public void setF1From(long value);

    /**
     * Gets an instance of an XString with the value of the field represented by this method.
     * 
     * This method allocates the storage needed for the string. If you want an existing string
     * instance to be used then call getF1To(XString) instead
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF1To(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the field represented by this method from the ASCII string value of the given source string.
     */
    @Override
    @JsonIgnore
    public void setF1From(com.prilavia.lang.XString src);

    /**
     * Copies the ASCII string value of the field represented by this method into the given destination string.
     */
    @Override
    @JsonIgnore
    public void getF1To(com.prilavia.lang.XString dst);

    /**
     * Gets a direct reference to the field represented by this method
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getF1Unsafe();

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
     * Sets the field value on this object.
     * 
     * @see #clearF2()
     * 
     * @param fieldValue the field value to set
     */
    @Override
    public void setF2(String fieldValue);

    /**
     * Gets the field value for this object.
     */
    @Override
    public String getF2();

    /**
     * Lends the given XString to the field represented by this method.
     * @param value
     */
    @Override
    @JsonIgnore
    public void lendF2(com.prilavia.lang.XString value);

     /**
     * Sets the field value of this object from a non-direct reference value.
     */
    @Override
    @JsonIgnore
    public void setF2From(long value);

    /**
     * Gets an instance of an XString with the value of the field represented by this method.
     * 
     * This method allocates the storage needed for the string. If you want an existing string
     * instance to be used then call getF2To(XString) instead
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF2To(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the field represented by this method from the ASCII string value of the given source string.
     */
    @Override
    @JsonIgnore
    public void setF2From(com.prilavia.lang.XString src);

    /**
     * Copies the ASCII string value of the field represented by this method into the given destination string.
     */
    @Override
    @JsonIgnore
    public void getF2To(com.prilavia.lang.XString dst);

    /**
     * Gets a direct reference to the field represented by this method
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getF2Unsafe();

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
     * Sets the field value on this object.
     * 
     * @see #clearF3()
     * 
     * @param fieldValue the field value to set
     */
    @Override
    public void setF3(String fieldValue);

    /**
     * Gets the field value for this object.
     */
    @Override
    public String getF3();

    /**
     * Lends the given XString to the field represented by this method.
     * @param value
     */
    @Override
    @JsonIgnore
    public void lendF3(com.prilavia.lang.XString value);

     /**
     * Sets the field value of this object from a non-direct reference value.
     */
    @Override
    @JsonIgnore
    public void setF3From(long value);

    /**
     * Gets an instance of an XString with the value of the field represented by this method.
     * 
     * This method allocates the storage needed for the string. If you want an existing string
     * instance to be used then call getF3To(XString) instead
     */
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getF3To(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the field represented by this method from the ASCII string value of the given source string.
     */
    @Override
    @JsonIgnore
    public void setF3From(com.prilavia.lang.XString src);

    /**
     * Copies the ASCII string value of the field represented by this method into the given destination string.
     */
    @Override
    @JsonIgnore
    public void getF3To(com.prilavia.lang.XString dst);

    /**
     * Gets a direct reference to the field represented by this method
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getF3Unsafe();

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
