package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Entity object with fields of interest for schema evolution testing.
 */
@AdmGenerated (compatLevel="3.1.0" ,admVersion="nvx-adm v3.2 (build 125)" ,date="6/6/16 1:40 AM" ,buildInfo="nvx-talon 3.2.0 (raven)")
public interface IEvoEntity extends IRogValidatable
{
    void setIntField(final int value);

    // Check hasIntField first when an unset field must be told apart from a real value. The
    // OrThrow and default overloads make that choice explicit.
    int getIntField();

    /**
     * Returns the value of this field or throws if the field is not set.
     *
     * @return the field value
     */
    int getIntFieldOrThrow();

    /**
     * Returns the value of this field or the specified default value.
     */
    int getIntField(final int defaultValue);

    // Returns the field to the unset state, after which hasIntField reports false.
    void clearIntField();

    /**
     * Returns true if this field is set.
     *
     * @return True, if this field is set, false otherwise
     */
    boolean hasIntField();

    void setCharEnumField(final CharEnumeration value);

    // Use hasCharEnumField, or the OrThrow and default overloads, when an unset field must be told
    // apart from a real value.
    CharEnumeration getCharEnumField();

    /**
     * Returns the value of this field or throws if the field is not set.
     *
     * @return the field value
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Returns the value of this field or the specified default value.
     */
    CharEnumeration getCharEnumField(final CharEnumeration defaultValue);

    void clearCharEnumField();

    /**
     * Returns true if this field is set.
     *
     * @return True, if this field is set, false otherwise
     */
    boolean hasCharEnumField();

    void setNewIntField(final int value);

    int getNewIntField();

    /**
     * Returns the value of this field or throws if the field is not set.
     *
     * @return the field value
     */
    int getNewIntFieldOrThrow();

    /**
     * Returns the value of this field or the specified default value.
     */
    int getNewIntField(final int defaultValue);

    void clearNewIntField();

    /**
     * Returns true if this field is set.
     *
     * @return True, if this field is set, false otherwise
     */
    boolean hasNewIntField();

    /**
     * Sets this field to the specified value.
     *
     * @param values the fields value to set.
     */
    void setCharEnumArrayField(final CharEnumeration[] values);

    /**
     * Note this may return null if the field is not set.
     *
     * @return the field value or null
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Returns the value of this field as a non-null array, empty if the field is not set.
     * <p>
     * Note, you cannot test the result of this to determine if the field is set.
     *
     * @return a non-null array
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    // Excluded from Jackson binding, so this way of filling the array is not treated as a JSON
    // property.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> iterator);

    // Excluded from Jackson binding. JSON reads and writes this field through the array accessors.
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(final CharEnumeration value);

    // Excluded from Jackson so the iterator is not serialized as a property of its own.
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets the contents of this field to the specified list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> list);

    /**
     * Returns the values of this field as a list.
     *
     * @return a working list of values.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears the field, resetting to a null value.
     */
    void clearCharEnumArrayField();
}
