/*
 * Declares the same Enumeration array accessors as IEntityWithEnumArrayField, with identical
 * signatures and JsonIgnore marks, also on IRogNode. Neither interface extends the other, so a
 * class must implement both to be usable as either type.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}" )
public interface IEntityWithEnumArrayFieldWithFieldRefs extends IRogNode {
    void setEnumArrayField(Enumeration [] data);
    Enumeration [] getEnumArrayField();

    Enumeration [] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration > data);

    @JsonIgnore
    void addEnumArrayField(Enumeration data);

    @JsonIgnore
    XIterator<Enumeration > getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration > data);

    @JsonIgnore
    XIndexedList<Enumeration > getEnumArrayFieldList();

    void clearEnumArrayField();
}
