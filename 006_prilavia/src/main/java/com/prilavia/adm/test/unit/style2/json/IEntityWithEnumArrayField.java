package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * <p>IEntityWithEnumArrayField represents a ROG of a EntityWithEnumArrayField.</p>
*/

@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEntityWithEnumArrayField
     extends IRogNode
{
    /**
     * Sets value of the enumArrayField field.
     *
     * @param values the value.
    */
    public void setEnumArrayField(Enumeration[] values);

    /**
     * Gets the value of the enumArrayField field if set.
     * Otherwise, will return null.
     *
     * @return the field value or null if unset.
    */
    public Enumeration[] getEnumArrayField();

    /**
     * Gets the value of the enumArrayField field, if set, and
     * otherwise returns an empty array.
     *
     * @return the field value or an empty array if unset.
    */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Populates the enumArrayField value from the passed iterator.
     *
     * @param iter an iterator containing new array values, or null.
    */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

    /**
     * Adds a single value to the enumArrayField field.
     *
     * @param value the value to add
    */
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    /**
     * Gets an iterator over the enumArrayField field.
     * @return the iterator.
    */
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Populate the enumArrayField field from the passed list.
     *
     * @param list the list to copy values from, or null. If null, clears the field value.
    */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Returns a fixed size list view over the enumArrayField field.
     * This should ONLY be used for read-only access and *never*
     * modified.
     *
     * @return the list view
     *
     * @throws IllegalStateException if the field is unset.
    */
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the enumArrayField field.
    */
    public void clearEnumArrayField();

}
