package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Root interface for the EvoMessage entity
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:56 AM",
    buildInfo = "${build.version.string}")
public interface IEvoMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEvoMessage>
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
     * childField operations
     **************************/

    /**
     * childField - Field set mutator.<br>
     * Sets the field childField to the provided copy of a value and marks the object as dirty.
     * @param childField The value from which to copy into the field.
     */
    void setChildField(final EvoEntity childField);

    /**
     * childField - Field lending set mutator.<br>
     * Sets the field childField to the provided value and marks the object as dirty.
     * The instance is logically 'lent' to this instance and can still be used, however their state is undefined on return.
     * @param childField The value to lend as the field.
     */
    void lendChildField(final EvoEntity childField);

    /**
     * childField - Field accessor.<br>
     * Returns a copy of the value or null if it does not exist.
     * @return The copy of the value or null if the field doesn't have a value
     */
    EvoEntity getChildField();

    /**
     * childField - Field copying accessor.<br>
     * Copies the value into the provided instance if the field has a value.
     * @param childField The target to into which the field value is copied. Ignored if the field does not have a value.
     */
    void getChildFieldTo(final EvoEntity childField);

    /**
     * childField - Field taking accessor.<br>
     * Returns the value of the field if it has one. This field's value relinquished and taken by the caller. It becomes the responsibility of the caller to delete the resulting value.
     * @return The value if the field has one, or null if not.
     */
    EvoEntity takeChildField();

    /**
     * childField - Field accessor - throws an exception if the field is not present.<br>
     * This will throw an XException if field is not set. See {@link #hasChildField}.
     * @return The value
     */
    EvoEntity getChildFieldOrThrow();

    /**
     * childField - Field copyng accessor - throws an exception if the field is not present.<br>
     * This will throw an XException if field is not set. See {@link #hasChildField}.
     * @param childField The target into which to copy the field value. Cannot be null.
     */
    @JsonIgnore
    void getChildFieldToOrThrow(final EvoEntity childField);

    /**
     * childField - Field taking accessor - throws an exception if the field is not present.<br>
     * Returns the value of the field if it has one. This field's value relinquished and taken by the caller. It becomes the responsibility of the caller to delete the resulting value. Throws if field does not exist.
     * @return The value if the field has one
     */
    @JsonIgnore
    EvoEntity takeChildFieldOrThrow();

    /**
     * childField - Field accessor with default value.<br>
     * This will return the default value if the field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value
     */
    EvoEntity getChildField(final EvoEntity defaultValue);

    /**
     * childField - Field taking accessor with default value.<br>
     * Returns the value of the field if it has one. This field's value relinquished and taken by the caller. It becomes the responsibility of the caller to delete the resulting value. Returns default if field does not exist.
     * @param defaultValue The default value to use if the field does not exist.
     * @return The value if the field has one, or defaultValue if not.
     */
    @JsonIgnore
    EvoEntity takeChildField(final EvoEntity defaultValue);

    /**
     * childField - Returns whether the field has a value or not.
     * @return <code>true</code> if the field has a value, <code>false</code> otherwise.
     */
    boolean hasChildField();

    /**
     * childField - clears the value and field start.<br>
     * This also marks the object as dirty.
     */
    void clearChildField();

    /**
     * Copies this message and returns the copy.
     * @return A copy of this message, or <code>this</code> if this message was read-only and was returned without copying.
     */
    @Override
    EvoMessage copy();

    /**
     * Copies this message into the message provided.
     * @param target the target message into which to copy this message, must not be null.
     */
    void copyInto(final EvoMessage target);

}
