package com.prilavia.adm.test.unit.fieldref.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Declares the string fields f2 and f3. Each field has plain String, XString and handle accessors,
 * plus clear and has methods.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
public interface IEntity2 extends IRogValidatable {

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

    /**
     * The same split applies to f3. Here only setF3 and getF3 are visible to Jackson, and the
     * XString and handle forms stay hidden.
     */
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
