/*
 * Declares nine accessors for a message node with a single Enumeration array field, extending
 * IRogNode and IRogMessage. The whole-array methods are unannotated, while the From, add, iterator
 * and List forms are @JsonIgnore, so Jackson does not bind those views.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated (
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
public interface IMessageWithEnumArrayField extends IRogNode,IRogMessage
{

    void setEnumArrayField(Enumeration[] values);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

   	@JsonIgnore
	void addEnumArrayField(Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    // The List setter takes a java.util.List, but the getter returns XIndexedList.
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();


}
