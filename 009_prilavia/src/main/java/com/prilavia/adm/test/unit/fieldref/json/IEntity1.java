package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Declares the string fields f1 and f2. Each field has plain String, XString and handle accessors,
 * plus clear and has methods.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity1 extends IRogValidatable {

    void setF1(String v);

    String getF1();

    /**
     * Lends the specified string to this.f1.
     * @param target The instance to lend.
     */
    @JsonIgnore
    void lendF1(XString target);

    /**
     * Assigns the value of this.f1 from the specified handle.
     * @param handle The handle to read the value from.
     */
    @JsonIgnore
    void setF1From(long handle);

    /**
     * Gets the value of this.f1 as a T or null if unset.
     * If 'this' is mutable, a new string instance is allocated if T is a supertype of the field type. This will cause allocation.
     * If 'this' is immutable, no new string instances are allocated.
     * @param factory The factory used to create the returned string.
     * @return A T or null.
     */
    @JsonIgnore
    <T extends XString> T getF1To(XString.Factory<T> factory);

    /**
     * Assigns the value of the specified source into this.f1.
     * @param source The source XString..
     */
    @JsonIgnore
    void setF1From(XString source);

    /**
     * Assigns the value of this.f1 to the specified destination.
     * If the length of this.f1 is > destination.remaining(), this value will be truncated.
     * @param destination The destination instance.
     */
    @JsonIgnore
    void getF1To(XString destination);

    /**
     * Gets f1 without copying it.
     * @return The f1 string.
     */
    @JsonIgnore
    XString getF1Unsafe();

    /**
     * Clears f1. Unsets this field.
     */
    void clearF1();

    /**
     * Indicates whether the <tt>f1</tt> field is set or not.
     *
     * @return true if the field is set, false otherwise.
     */
    boolean hasF1();

    /**
     * The same split applies to f2. IEntity2 declares f2 with identical signatures, so a type that
     * implements both interfaces has one method per signature.
     */
    void setF2(String v);

    String getF2();

    /**
     * Lends the specified string to this.f2.
     * @param target The instance to lend.
     */
    @JsonIgnore
    void lendF2(XString target);

    /**
     * Assigns the value of this.f2 from the specified handle.
     * @param handle The handle to read the value from.
     */
    @JsonIgnore
    void setF2From(long handle);

    /**
     * Gets the value of this.f2 as a T or null if unset.
     * If 'this' is mutable, a new string instance is allocated if T is a supertype of the field type. This will cause allocation.
     * If 'this' is immutable, no new string instances are allocated.
     * @param factory The factory used to create the returned string.
     * @return A T or null.
     */
    @JsonIgnore
    <T extends XString> T getF2To(XString.Factory<T> factory);

    /**
     * Assigns the value of the specified source into this.f2.
     * @param source The source XString..
     */
    @JsonIgnore
    void setF2From(XString source);

    /**
     * Assigns the value of this.f2 to the specified destination.
     * If the length of this.f2 is > destination.remaining(), this value will be truncated.
     * @param destination The destination instance.
     */
    @JsonIgnore
    void getF2To(XString destination);

    /**
     * Gets f2 without copying it.
     * @return The f2 string.
     */
    @JsonIgnore
    XString getF2Unsafe();

    /**
     * Clears f2. Unsets this field.
     */
    void clearF2();

    /**
     * Indicates whether the <tt>f2</tt> field is set or not.
     *
     * @return true if the field is set, false otherwise.
     */
    boolean hasF2();

}
