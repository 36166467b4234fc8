/*
 * Declares a single Enumeration array field for a node that is both an IRogNode and an
 * IRogMessage, with array, iterator, single-element and list forms of access. These signatures
 * match IMessage's enumArrayField methods exactly, yet neither interface extends the other, so an
 * IMessage reference is not usable where this type is required without a cast.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", compatLevel="3.1.0")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage {


public void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] value);
public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField();
public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
@com.fasterxml.jackson.annotation.JsonIgnore
public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator();
/**
 * As in IMessage, the setter takes any java.util.List while the getter is typed XIndexedList, and
 * JsonIgnore hides both from Jackson.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> value);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList();
public void clearEnumArrayField();

}
