/*
 * Declares only the enumeration-array accessors, with the same signatures IMessage uses for its
 * enumArrayField, so a type can expose that field's array, iterator, append and List views without
 * the rest of IMessage. The iterator, append and List accessors carry the same JsonIgnore marks.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IMessageWithEnumArrayField extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
  void setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] values);
  com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField();
  com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator();
  /**
   * As in IMessage, the List setter accepts any java.util.List while the getter returns
   * XIndexedList, so the returned list cannot be assumed to be the one passed in.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.Enumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList();
   void clearEnumArrayField();
}
