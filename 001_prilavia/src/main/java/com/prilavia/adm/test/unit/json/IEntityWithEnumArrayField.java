package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Node with a single enum array field. getEnumArrayFieldEmptyIfNull returns a length-0 array when
 * the field is unset, so callers can loop without a null check; getEnumArrayField makes no such
 * promise. There is no has or OrThrow accessor, and clearEnumArrayField is the only way to reset
 * the field.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:25 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IEntityWithEnumArrayField extends IRogNode {
    /**
     * Sets value of the EnumArrayField array field.
     * @param values values to set.
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Retrieves the value of the EnumArrayField array field.
     * @return the array.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Retrieves the value of the EnumArrayField field.
     * @return the value if set; otherwise an array of length 0.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the EnumArrayField array field from the specified iterator.
     * @param iterator an iterator over the data to set the array with.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    /**
     * Adds an element to the EnumArrayField array field.
     * @param value value to add.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Retrieves an iterator over the elements of EnumArrayField array field.
     * @return the iterator.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the list to use as the container for the EnumArrayField array field.
     * @param array list to use.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> array);

    /**
     * Retrieves the container for the EnumArrayField array field.
     * @return the list.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the EnumArrayField array field.
     */
    void clearEnumArrayField();

}
