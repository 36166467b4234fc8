/*
 * Declares the accessors of a root container object that has an int field, a variable-length
 * string field, a nested Child1 entity and three collection-typed members. The int field follows
 * the set, get, OrThrow, fallback, clear and has group, and the string field has the same String,
 * XString and long-handle accessors as IMessage's string fields. It extends IRogContainerNode and
 * IRogRootNode, not the IRogNode and IRogMessage pair that IMessage extends.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {
  void setFixlenField(int value);
  int getFixlenField();
  int getFixlenFieldOrThrow();
  int getFixlenField(int defaultValue);
  void clearFixlenField();
  boolean hasFixlenField();

  void setVarlenField(String value);
  String getVarlenField();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendVarlenField(com.prilavia.lang.XString value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setVarlenFieldFrom(long handle);
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setVarlenFieldFrom(com.prilavia.lang.XString value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getVarlenFieldTo(com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getVarlenFieldUnsafe();
  String getVarlenFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getVarlenFieldToOrThrow(com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
  String getVarlenField(String defaultValue);
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getVarlenFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString reuse);
  void clearVarlenField();
  boolean hasVarlenField();

  /**
   * The Child1 field has only set, get, OrThrow, fallback, has and clear, with none of the lend or
   * take variants declared for IMessage's Child2 field.
   */
  void setEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 value);
  com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField();
  com.prilavia.adm.test.unit.style2.proto.Child1 getEntityFieldOrThrow();
  com.prilavia.adm.test.unit.style2.proto.Child1 getEntityField(com.prilavia.adm.test.unit.style2.proto.Child1 defaultValue);
  boolean hasEntityField();
  void clearEntityField();
  
  /**
   * The queue and both maps have a getter only, so through this interface they can be read and
   * handed on, but not replaced, cleared or tested for presence as whole fields.
   */
  com.prilavia.adm.test.unit.style2.proto.ChildQueue getQueueField();

  com.prilavia.adm.test.unit.style2.proto.ChildStringMap getStringMapField();

  com.prilavia.adm.test.unit.style2.proto.ChildLongMap getLongMapField();
}
