/*
 * Declares only the enum-array accessors, the same nine that IMessage's enum-array group has:
 * array set and get, an EmptyIfNull getter, XIterator bulk set and read, single add, List set,
 * XIndexedList view and clear. IMessage declares these signatures but does not extend this
 * interface, so an IMessage reference fits here only if its class also implements this type.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0",
              admVersion = "nvx-adm v3.2 (build 125)",
              date = "6/6/16 1:40 AM",
              buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage
{
    void                        setEnumArrayField(Enumeration[] values);
    Enumeration[]               getEnumArrayField();
    Enumeration[]               getEnumArrayFieldEmptyIfNull();
    @JsonIgnore void            setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
    @JsonIgnore void            addEnumArrayField(Enumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<Enumeration>
                                getEnumArrayFieldIterator();
    @JsonIgnore void            setEnumArrayFieldList(java.util.List<Enumeration> list);
    @JsonIgnore com.prilavia.lang.XIndexedList<Enumeration>
                                getEnumArrayFieldList();
    void                        clearEnumArrayField();
}
