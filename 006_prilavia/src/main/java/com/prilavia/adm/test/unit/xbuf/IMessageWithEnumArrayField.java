/*
 * Declares only the enumeration-array accessors, member for member as in IMessage, for a message
 * carrying that single field; it does not extend IMessage, and IMessage does not extend it.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", compatLevel = "3.1.0")
public interface IMessageWithEnumArrayField extends IRogNode , IRogMessage
{
    public void setEnumArrayField(Enumeration[] enumArrayField);
    public Enumeration[] getEnumArrayField();
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> enumArrayField);
    @JsonIgnore
    public void addEnumArrayField(Enumeration enumArrayField);
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> enumArrayField);
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();
}
