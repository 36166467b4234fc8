/*
 * Declares an array-of-Enumeration field on an IRogNode. The field can be written as an array,
 * from an XIterator, one element at a time, or from a java.util.List, and read back as an array,
 * an iterator or an XIndexedList. The iterator, list, adder and XIterator-setter methods carry
 * @JsonIgnore, so Jackson does not expose, for instance, getEnumArrayFieldIterator() as an
 * enumArrayFieldIterator property.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public interface IEntityWithEnumArrayField extends IRogNode {

    // enumArrayField setters
    void setEnumArrayField(Enumeration[] value);
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

    // enumArrayField adders
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    // enumArrayField Getters
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    // enumArrayField list setters and getters
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    /**
     * The list setter accepts any java.util.List, while this getter returns the library's
     * XIndexedList, so the two list accessors are not typed symmetrically.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    // enumArrayField clear
    void clearEnumArrayField();
}
