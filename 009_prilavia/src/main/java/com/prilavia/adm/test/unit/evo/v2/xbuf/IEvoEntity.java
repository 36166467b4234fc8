package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

/**
 * Root interface for the EvoEntity entity
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:56 AM",
    buildInfo = "${build.version.string}")
public interface IEvoEntity extends IRogValidatable
{
    /***************************
     * intField operations
     **************************/

    /**
     * intField - Field set mutator.<br>
     * Sets the field intField and marks this object as dirty.
     * @param intField The value to set the field to
     */
    void setIntField(final int intField);

    /**
     * intField - Field accessor.<br>
     * This will throw a NullPointerException if field is not set.
     * @return The value
     */
    int getIntField();

    /**
     * intField - Field accessor.<br>
     * This will throw a NullPointerException if field is not set.
     * @return The value
     */
    Integer getIntFieldAsObject();

    /**
     * intField - Field accessor - throws an exception if the field is not present.<br>
     * This will throw an XException if field is not set. See {@link #hasIntField}.
     * @return The value
     */
    int getIntFieldOrThrow();

    /**
     * intField - Field accessor with default value.<br>
     * This will return the default if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    int getIntField(final int defaultValue);

    /**
     * intField - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearIntField();

    /**
     * intField - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasIntField();

    /***************************
     * charEnumField operations
     **************************/

    /**
     * charEnumField - Field set mutator.<br>
     * Sets the field charEnumField and marks this object as dirty.
     * @param charEnumField The value to set the field to
     */
    void setCharEnumField(final CharEnumeration charEnumField);

    /**
     * charEnumField - Field accessor.<br>
     * @return The value
     */
    CharEnumeration getCharEnumField();

    /**
     * charEnumField - Field accessor - throws an exception if the field is not present.<br>
     * This will throw an XException if field is not set. See {@link #hasCharEnumField}.
     * @return The value
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * charEnumField - Field accessor with default value.<br>
     * This will return the default value if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    CharEnumeration getCharEnumField(final CharEnumeration defaultValue);

    /**
     * charEnumField - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearCharEnumField();

    /**
     * charEnumField - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasCharEnumField();

    /***************************
     * newIntField operations
     **************************/

    /**
     * newIntField - Field set mutator.<br>
     * Sets the field newIntField and marks this object as dirty.
     * @param newIntField The value to set the field to
     */
    void setNewIntField(final int newIntField);

    /**
     * newIntField - Field accessor.<br>
     * This will throw a NullPointerException if field is not set.
     * @return The value
     */
    int getNewIntField();

    /**
     * newIntField - Field accessor.<br>
     * This will throw a NullPointerException if field is not set.
     * @return The value
     */
    Integer getNewIntFieldAsObject();

    /**
     * newIntField - Field accessor - throws an exception if the field is not present.<br>
     * This will throw an XException if field is not set. See {@link #hasNewIntField}.
     * @return The value
     */
    int getNewIntFieldOrThrow();

    /**
     * newIntField - Field accessor with default value.<br>
     * This will return the default if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    int getNewIntField(final int defaultValue);

    /**
     * newIntField - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearNewIntField();

    /**
     * newIntField - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasNewIntField();

    /***************************
     * charEnumArrayField operations
     **************************/

    /**
     * charEnumArrayField - Field set mutator.<br>
     * This will set the values starting at element 0. If there were less values specified than the current number of
     * elements, the last elements will be removed.
     * Sets the field charEnumArrayField and marks this object as dirty.
     * @param charEnumArrayField The values to set
     */
    void setCharEnumArrayField(final CharEnumeration[] charEnumArrayField);

    /**
     * charEnumArrayField - Field getter. This is not a copy - modifications to the returned array will be reflected in
     * the field.
     * @return The array of values, or null is no values.
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * charEnumArrayField - Field accessor.<br>
     * Always returns a non-null array. If no values have been set or if the field has been
     * cleared via {@link #clearCharEnumArrayField()}, an empty array will be returned.
     * @return the values for this field
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * charEnumArrayField - Bulk-set iterator mutator.<br>
     * Sets the values starting at 0 from an iterator. If there were less elements set than in an existing array, the
     * remaining will be removed. The iterator will be consumed by this call.
     * @param iterator The iterator from which to set the values from.
     */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> iterator);

    /**
     * charEnumArrayField - Adds a single element to the array.
     * @param value The element to add.
     */
    @JsonIgnore
    void addCharEnumArrayField(final CharEnumeration value);

    /**
     * charEnumArrayField - Gets an iterator to walk all values in this array, or NullIterator if none.<br>
     * The iterator is reused so only one can be outstanding at any time. This iterator provides
     * a {@link com.prilavia.lang.XIterator#get} method that does not allocate and can be used to access value objects of the correct type.
     */
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * charEnumArrayField - Set a List of values.
     * The list is not used after this call.
     * Sets the field charEnumArrayField and marks this object as dirty.
     * @param charEnumArrayField The list to set
     */
    @JsonIgnore
    void setCharEnumArrayFieldList(final List<CharEnumeration> charEnumArrayField);

    /**
     * charEnumArrayField - Gets a List that represents this array.
     * List mutators will affect this array directly.
     */
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * charEnumArrayField - Clears the attribute and array start.<br>
     * This also marks the object as dirty.
     */
    void clearCharEnumArrayField();

    /***************************
     * fieldA operations
     **************************/

    /**
     * fieldA - Field set mutator.<br>
     * This will set the values starting at element 0. If there were less values specified than the current number of elements, the last elements will be removed.
     * Sets the field fieldA and marks this object as dirty.
     * @param fieldA The values to set
     */
    void setFieldA(final byte[] fieldA);

    /**
     * fieldA - Bulk-set iterator mutator.<br>
     * Sets the values starting at 0 from an iterator. If there were less elements set than in an existing array, the remaining will be removed. The iterator will be consumed by this call.
     * @param iterator The iterator from which to set the values from.
     */
    @JsonIgnore
    void setFieldAFrom(final XByteIterator iterator);

    /**
     * fieldA - Adds a single element to the array.
     * @param value The element to add.
     */
    @JsonIgnore
    void addFieldA(final byte value);

    /**
     * fieldA - Gets an iterator to walk all values in this array, or NullIterator if none.<br>
     * The iterator is reused so only one can be outstanding at any time. This iterator provides
     * a {@link com.prilavia.lang.XIterator#get} method that does not allocate and can be used to access value objects of the correct type.
     */
    @JsonIgnore
    XByteIterator getFieldAIterator();

    /**
     * fieldA - Field getter. This is not a copy - modifications to the returned array will be reflected in the field.
     * @return The array of values, or null is no values.
     */
    byte[] getFieldA();

    /**
     * fieldA - Field accessor.<br>
     * Always returns a non-null array. If no values have been set or if the field has been cleared 
     * via {@link #clearFieldA()}, an empty array will be returned.
     * @return the values for this field
     */
    byte[] getFieldAEmptyIfNull();

    /**
     * fieldA - Clears the value and array start.<br>
     * This also marks the object as dirty.
     */
    void clearFieldA();

    /***************************
     * fieldB operations
     **************************/

    /**
     * fieldB - Field set mutator.<br>
     * Sets the field fieldB and marks this object as dirty.
     * @param fieldB The value to set the field to
     */
    void setFieldB(final String fieldB);

    /**
     * fieldB - Field accessor.<br>
     * @return The value
     */
    String getFieldB();

    /**
     * fieldB - Lending field mutator.<br>
     * Sets the field to reference the provided value and marks this object
     * as dirty. This setter is similar to the XBuf native setters where a
     * value from the XBufString pool can be copied into XBuf.
     * @param value The external value
     */
    @JsonIgnore
    void lendFieldB(final XString value);

    /**
     * fieldB - Field set mutator from an interned stringId. 
     * <p>Sets the field fieldB and marks this object as dirty.</p>
     * @param stringId The stringId to use.
     */
    @JsonIgnore
    void setFieldBFrom(final long stringId);

    /**
     * fieldB - Field accessor copying into an external value given a factory.<br>
     * @param <T> The XString sub-type to return.
     * @param factory The factory to create a value from
     * @return The value 
     */
    @JsonIgnore
    <T extends XString> T getFieldBTo(final XString.Factory<T> factory);

    /**
     * fieldB - Field setter copying from an external value.<br>
     * @param value The value to copy from
     */
    @JsonIgnore
    void setFieldBFrom(final XString value);

    /**
     * fieldB - Field accessor copying an external value.<br>
     * This will throw a NullPointerException if field is not set.
     * @param buffer The buffer into which to copy the string into (must not be null)
     */
    @JsonIgnore
    void getFieldBTo(final XString buffer);

    /**
     * fieldB - Field accessor 'unsafe' form.<br>
     * This will provide null if the property is not set.
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldBTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldBTo(XString)}
     * within externally threaded code.
     * @return The internal value
     */
    @JsonIgnore
    XString getFieldBUnsafe();

    /**
     * fieldB - Field accessor.<br>
     * This will thow an XException if field is not set. See {@link #hasFieldB}.
     * @return The value
     */
    String getFieldBOrThrow();

    /**
     * fieldB - Field accessor copying into an external value given a factory.<br>
     * This will throw an XException if field is not set. See {@link #hasFieldB}.
     * @param <T> The XString sub-type to return.
     * @param factory The factory to create a value from
     * @return The value
     */
    @JsonIgnore
    <T extends XString> T getFieldBToOrThrow(final XString.Factory<T> factory);

    /**
     * fieldB - Field accessor copying an external value.<br>
     * This will throw a NullPointerException if field is not set.
     * @param buffer The buffer into which to copy the string into (must not be null)
     */
    @JsonIgnore
    void getFieldBToOrThrow(final XString buffer);

    /**
     * fieldB - Field accessor 'unsafe' form - throws an exception if the field is not present.<br>
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldBTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldBTo(XString)}
     * within externally threaded code.
     * @return The internal value
     */
    @JsonIgnore
    XString getFieldBUnsafeOrThrow();

    /**
     * fieldB - Field accessor with default value.<br>
     * This will return the default value if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    String getFieldB(final String defaultValue);

    /**
     * fieldB - Field accessor with default value copied into an external buffer.<br>
     * This will return the default value if the field does not exist.
     * @param <T> The XString sub-type of the provided value.
     * @param factory The factory to create a value from
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    @JsonIgnore
    <T extends XString> T getFieldBTo(final XString.Factory<T> factory, final T defaultValue);

    /**
     * fieldB - Field accessor with default value copied into an external buffer.<br>
     * This will return the default value if the field does not exist.
     * @param buffer The buffer into which to copy the string into. Cannot be null.
     * @param defaultValue The default value to use if the field does not exist.
     */
    @JsonIgnore
    void getFieldBTo(final XString buffer, final XString defaultValue);

    /**
     * fieldB - Field accessor with default value 'unsafe' form.<br>
     * This will return the default value if the field does not exist.
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldBTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldBTo(XString, XString)}
     * within externally threaded code.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The internal value or default is not property is not set.
     */
    @JsonIgnore
    XString getFieldBUnsafe(final XString defaultValue);

    /**
     * fieldB - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearFieldB();

    /**
     * fieldB - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasFieldB();

    /***************************
     * fieldC operations
     **************************/

    /**
     * fieldC - Field set mutator.<br>
     * Sets the field fieldC and marks this object as dirty.
     * @param fieldC The value to set the field to
     */
    void setFieldC(final String fieldC);

    /**
     * fieldC - Field accessor.<br>
     * @return The value
     */
    String getFieldC();

    /**
     * fieldC - Lending field mutator.<br>
     * Sets the field to reference the provided value and marks this object
     * as dirty. This setter is similar to the XBuf native setters where a
     * value from the XBufString pool can be copied into XBuf.
     * @param value The external value
     */
    @JsonIgnore
    void lendFieldC(final XString value);

    /**
     * fieldC - Field set mutator from an interned stringId. 
     * <p>Sets the field fieldC and marks this object as dirty.</p>
     * @param stringId The stringId to use.
     */
    @JsonIgnore
    void setFieldCFrom(final long stringId);

    /**
     * fieldC - Field accessor copying into an external value given a factory.<br>
     * @param <T> The XString sub-type to return.
     * @param factory The factory to create a value from
     * @return The value 
     */
    @JsonIgnore
    <T extends XString> T getFieldCTo(final XString.Factory<T> factory);

    /**
     * fieldC - Field setter copying from an external value.<br>
     * @param value The value to copy from
     */
    @JsonIgnore
    void setFieldCFrom(final XString value);

    /**
     * fieldC - Field accessor copying an external value.<br>
     * This will throw a NullPointerException if field is not set.
     * @param buffer The buffer into which to copy the string into (must not be null)
     */
    @JsonIgnore
    void getFieldCTo(final XString buffer);

    /**
     * fieldC - Field accessor 'unsafe' form.<br>
     * This will provide null if the property is not set.
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldCTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldCTo(XString)}
     * within externally threaded code.
     * @return The internal value
     */
    @JsonIgnore
    XString getFieldCUnsafe();

    /**
     * fieldC - Field accessor.<br>
     * This will thow an XException if field is not set. See {@link #hasFieldC}.
     * @return The value
     */
    String getFieldCOrThrow();

    /**
     * fieldC - Field accessor copying into an external value given a factory.<br>
     * This will throw an XException if field is not set. See {@link #hasFieldC}.
     * @param <T> The XString sub-type to return.
     * @param factory The factory to create a value from
     * @return The value
     */
    @JsonIgnore
    <T extends XString> T getFieldCToOrThrow(final XString.Factory<T> factory);

    /**
     * fieldC - Field accessor copying an external value.<br>
     * This will throw a NullPointerException if field is not set.
     * @param buffer The buffer into which to copy the string into (must not be null)
     */
    @JsonIgnore
    void getFieldCToOrThrow(final XString buffer);

    /**
     * fieldC - Field accessor 'unsafe' form - throws an exception if the field is not present.<br>
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldCTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldCTo(XString)}
     * within externally threaded code.
     * @return The internal value
     */
    @JsonIgnore
    XString getFieldCUnsafeOrThrow();

    /**
     * fieldC - Field accessor with default value.<br>
     * This will return the default value if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    String getFieldC(final String defaultValue);

    /**
     * fieldC - Field accessor with default value copied into an external buffer.<br>
     * This will return the default value if the field does not exist.
     * @param <T> The XString sub-type of the provided value.
     * @param factory The factory to create a value from
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    @JsonIgnore
    <T extends XString> T getFieldCTo(final XString.Factory<T> factory, final T defaultValue);

    /**
     * fieldC - Field accessor with default value copied into an external buffer.<br>
     * This will return the default value if the field does not exist.
     * @param buffer The buffer into which to copy the string into. Cannot be null.
     * @param defaultValue The default value to use if the field does not exist.
     */
    @JsonIgnore
    void getFieldCTo(final XString buffer, final XString defaultValue);

    /**
     * fieldC - Field accessor with default value 'unsafe' form.<br>
     * This will return the default value if the field does not exist.
     * This will provide access to the internal value of the field. Modifying the
     * value of this object directly is not advisable. Use of this method in general should be avoided
     * unless specific usability requirements require it (e.g., de-serialisation of values, passing
     * of values in-process to avoid performing a copy etc.). The returned buffer's contents can be compared reliably.
     * When accessed from non-Java directly accessible languages, the <code>getFieldCTo</code> form should be used.<p>
     * <strong>NOTE</strong>It is advised to instead use {@link #getFieldCTo(XString, XString)}
     * within externally threaded code.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The internal value or default is not property is not set.
     */
    @JsonIgnore
    XString getFieldCUnsafe(final XString defaultValue);

    /**
     * fieldC - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearFieldC();

    /**
     * fieldC - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasFieldC();

}
