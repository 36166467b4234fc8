package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

/**
 * Joins IRogNode with the fields of IEntity2 (f2, f3) and IEntity1 (f1, f2). f2 is inherited from
 * both parents with identical signatures, so each method resolves to a single abstract method.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity7 extends IRogNode, IEntity2, IEntity1 {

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
     * f2 is declared in IEntity1, in IEntity2 and here. All three copies must keep the same
     * signatures, so that an implementation supplies one method for each.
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

    void setF3(String v);

    String getF3();

    /**
     * Lends the specified string to this.f3.
     * @param target The instance to lend.
     */
    @JsonIgnore
    void lendF3(XString target);

    /**
     * Assigns the value of this.f3 from the specified handle.
     * @param handle The handle to read the value from.
     */
    @JsonIgnore
    void setF3From(long handle);

    /**
     * Gets the value of this.f3 as a T or null if unset.
     * If 'this' is mutable, a new string instance is allocated if T is a supertype of the field type. This will cause allocation.
     * If 'this' is immutable, no new string instances are allocated.
     * @param factory The factory used to create the returned string.
     * @return A T or null.
     */
    @JsonIgnore
    <T extends XString> T getF3To(XString.Factory<T> factory);

    /**
     * Assigns the value of the specified source into this.f3.
     * @param source The source XString..
     */
    @JsonIgnore
    void setF3From(XString source);

    /**
     * Assigns the value of this.f3 to the specified destination.
     * If the length of this.f3 is > destination.remaining(), this value will be truncated.
     * @param destination The destination instance.
     */
    @JsonIgnore
    void getF3To(XString destination);

    /**
     * Gets f3 without copying it.
     * @return The f3 string.
     */
    @JsonIgnore
    XString getF3Unsafe();

    /**
     * Clears f3. Unsets this field.
     */
    void clearF3();

    /**
     * Indicates whether the <tt>f3</tt> field is set or not.
     *
     * @return true if the field is set, false otherwise.
     */
    boolean hasF3();

}
