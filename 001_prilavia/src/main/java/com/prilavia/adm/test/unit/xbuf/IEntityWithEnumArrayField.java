/*
 * Declares contracts for one Enumeration array field on an IRogNode, read and written as a whole
 * array, through an XIterator, through a List setter paired with an XIndexedList getter, or one
 * element at a time with add. Unlike the single-value fields elsewhere, it has clear but no has
 * method.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(date = "2/17/16 8:25 PM",  buildInfo = "nvx-talon 3.1.0 (raven)", admVersion = "nvx-adm v3.1 (build 84)", compatLevel = "3.0.0")
public interface IEntityWithEnumArrayField extends IRogNode {

    void setEnumArrayField(Enumeration[] enumArrayField);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> newElements);

    @JsonIgnore
    void addEnumArrayField(Enumeration element);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Accepts any java.util.List, but the matching getter returns XIndexedList, so the type read
     * back differs from the type passed in.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

}
