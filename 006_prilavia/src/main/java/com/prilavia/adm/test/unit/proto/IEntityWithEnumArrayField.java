package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface for IEntityWithEnumArrayField.
 *
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEntityWithEnumArrayField
        extends
            com.prilavia.rog.IRogNode {

    /**
     * Sets the contents of enumArrayField
     */
    public void setEnumArrayField(com.prilavia.adm.test.unit.proto.Enumeration[] values);

    /**
     * Returns the contents of enumArrayField
     */
    public com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayField();

    /**
     * Returns the contents of enumArrayField
     */
    public com.prilavia.adm.test.unit.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the contents of enumArrayField from a given iterator
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Enumeration> values);

    /**
     * Adds a value to the end of the enumArrayField, increasing the size of the list by one
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void addEnumArrayField(com.prilavia.adm.test.unit.proto.Enumeration value);

    /**
     * Gets an iterator over the contents of the enumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the contents of enumArrayField from a given java list.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.proto.Enumeration> list);

    /**
     * Returns XIndexedList facade for the enumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.proto.Enumeration> getEnumArrayFieldList();

    /**
     * Clears the list, and resets the size to zero
     */
    public void clearEnumArrayField();

}
