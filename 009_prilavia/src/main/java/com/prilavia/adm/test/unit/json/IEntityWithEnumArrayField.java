/*
 * Declares a node with one field, an array of Enumeration values, which can be reached as a plain
 * array, an XIterator or an XIndexedList. The array setter, both array getters and
 * clearEnumArrayField carry no @JsonIgnore. The iterator, list and add forms all do.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IEntityWithEnumArrayField
    extends 
        com.prilavia.rog.IRogNode {
    public void setEnumArrayField(final com.prilavia.adm.test.unit.json.Enumeration[] value);
    public com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayField();
    public com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Enumeration> target);
    /**
     * Enumeration is written without its package here and resolves to the same-package type its
     * neighbors name in full.
     */
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);
    @JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldIterator();
    /**
     * Input accepts any java.util.List, while getEnumArrayFieldList returns the XIndexedList type
     * instead.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(final List<com.prilavia.adm.test.unit.json.Enumeration> value);
    @JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();
}
