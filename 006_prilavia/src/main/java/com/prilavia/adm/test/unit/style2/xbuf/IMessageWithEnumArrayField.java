package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Same enumArrayField contract as in IMessage. An unset field gives null from getEnumArrayField()
 * and from the iterator but a zero-length array from getEnumArrayFieldEmptyIfNull().
 * getEnumArrayFieldList() builds a new XIndexedList on every call, so repeated calls do not share
 * one list.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IMessageWithEnumArrayField extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
    /**
    * Sets enumArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] values);

    /**
    * @return enumArrayField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayField();

    /**
    * @return enumArrayField; zero length array if not set or empty.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator();

    /**
    * Sets this field to the contents of the given list.
    *
    * @param list The list to use as the source.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> list);

    /**
    * @return A new {@link com.prilavia.lang.XIndexedList} that can be used to iterate and lookup elements by index.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldList();

    /**
    * Clears enumArrayField. A no-op if already cleared.
    *
    */
    public void clearEnumArrayField();
}
