/*
 * Declares a node with one Enumeration array field that can be read as a plain array, through an
 * XIterator or as an XIndexedList. It can be set as a whole or one element at a time through
 * addEnumArrayField.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEntityWithEnumArrayField extends IRogNode {
    void setEnumArrayField (Enumeration[] values);
    Enumeration[] getEnumArrayField();
    /**
     * Unlike the scalar fields in the other interfaces, this field has no has query;
     * getEnumArrayFieldEmptyIfNull is the getter named for the null case.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom (XIterator<Enumeration> iterator);
    @JsonIgnore
    void addEnumArrayField (Enumeration value);
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    void setEnumArrayFieldList (List<Enumeration> list);
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

}
