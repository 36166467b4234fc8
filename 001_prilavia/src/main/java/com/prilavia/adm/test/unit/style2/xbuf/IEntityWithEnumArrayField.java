/*
 * Declares an IRogNode with one Enumeration array field, reachable as an array, an XIterator or an
 * XIndexedList. The iterator, list and single-element add methods carry @JsonIgnore, so Jackson's
 * bean mapping skips them, while the array setter and getters are unmarked.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated (
    compatLevel="3.0.0",
    admVersion="nvx-adm v3.1 (build 84)",
    date="2/17/16 8:26 PM",
    buildInfo="nvx-talon 3.1.0 (raven)")
public interface IEntityWithEnumArrayField extends IRogNode {
    public void setEnumArrayField(Enumeration[] val) ;
    public Enumeration[] getEnumArrayField() ;

    public Enumeration[] getEnumArrayFieldEmptyIfNull() ;

    @JsonIgnore public void setEnumArrayFieldFrom(XIterator<Enumeration> it) ;
    @JsonIgnore public void addEnumArrayField(Enumeration val);
    @JsonIgnore public XIterator<Enumeration> getEnumArrayFieldIterator() ;
    @JsonIgnore public void setEnumArrayFieldList(List<Enumeration> list) ;
    @JsonIgnore public XIndexedList<Enumeration> getEnumArrayFieldList() ;
    public void clearEnumArrayField();

}
