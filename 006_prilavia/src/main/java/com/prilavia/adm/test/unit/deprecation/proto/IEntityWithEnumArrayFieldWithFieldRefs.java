package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Accessors for the single enumArrayField of a ROG node. An unset field makes getEnumArrayField
 * and getEnumArrayFieldList return null, while getEnumArrayFieldEmptyIfNull gives a zero-length
 * array instead. getEnumArrayFieldIterator may return null when there are no values, so test for
 * values before iterating. Neither setEnumArrayFieldFrom nor setEnumArrayFieldList accepts null.
 * Members marked JsonIgnore are skipped by Jackson, so the list accessors do not show up as a
 * separate property.
 */
@AdmGenerated(
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)",
    admVersion="nvx-adm v3.2 (build 125)",
    compatLevel="3.1.0"
)
public interface IEntityWithEnumArrayFieldWithFieldRefs extends IRogNode
 {
    /**
     * Returns the enumArrayField ROG field. May return null if the field is not set.
     * @return Enumeration[]
     */
    public Enumeration[] getEnumArrayField();
    /**
     * Returns the enumArrayField ROG field, or an empty array if the field is not set.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * Clears the value of the enumArrayField ROG field
     */
    public void clearEnumArrayField();
    /**
     * Sets the value of the enumArrayField ROG field
     * @param value the value to set
     */
    public void setEnumArrayField(Enumeration[] value);
    /**
     * Add an item to the enumArrayField ROG field list
     */
    @JsonIgnore()
    public void addEnumArrayField(Enumeration value);
    /**
     * Populates the enumArrayField ROG field with the values in the specified list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);
    /**
     * Sets the value of the enumArrayField ROG field using a list.
     * @param value the list of values to set. May not be null.
     */
    @JsonIgnore()
    public void setEnumArrayFieldList(List<Enumeration> value);
    /**
     * Returns an iterator for the values of the enumArrayField ROG field. May return null if enumArrayField has no values set. You should perform a non-empty check against enumArrayField prior to calling this method to check the validity of the return value
     */
    @JsonIgnore()
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Returns the enumArrayField ROG field as a list. May return null if the field is not set.
     */
    @JsonIgnore()
    public XIndexedList<Enumeration> getEnumArrayFieldList();
 }
