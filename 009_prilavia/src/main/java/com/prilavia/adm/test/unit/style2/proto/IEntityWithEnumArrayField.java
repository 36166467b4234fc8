/*
 * Declares an Enumeration array field that can be written four ways: as a whole array, from an
 * XIterator, one element at a time, or from a java.util.List. It can be read back as an array, an
 * iterator or an XIndexedList.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {
    void setEnumArrayField(Enumeration[] v);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> itr);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration v);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * The setter accepts any java.util.List, but the matching getter is declared to return
     * XIndexedList, so callers cannot rely on getting back the declared type they passed in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> vec);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
}
