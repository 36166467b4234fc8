/*
 * Declares a node holding an array of Enumeration values. The array can be set or read whole,
 * through an XIterator, one value at a time via addEnumArrayField, or as a list.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {
    void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] enumArrayField);
    com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField();
    com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> iterator);    
    @JsonIgnore
    void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration value);    
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator();    
    /**
     * The list setter takes a java.util.List, but the matching getter returns an XIndexedList, so
     * the types on the two sides differ.
     */
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> list);    
    @JsonIgnore
    com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
}
