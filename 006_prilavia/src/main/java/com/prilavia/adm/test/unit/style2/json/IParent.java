/*
 * Declares accessors for a node that is both an IRogContainerNode and an IRogRootNode, with six
 * fields. The int and string fields follow IMessage's scalar pattern of set, get, OrThrow, def,
 * clear and has, and every XString and long-handle accessor of the string carries JsonIgnore. The
 * Child1 entity field has no lend or take forms, and the ChildQueue, ChildStringMap and
 * ChildLongMap fields have getters only.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", compatLevel="3.1.0")
public interface IParent extends IRogContainerNode, IRogRootNode {


public void setFixlenField(int value);
public int getFixlenField();
public int getFixlenFieldOrThrow();
public int getFixlenField(
int def);
public void clearFixlenField();
public boolean hasFixlenField();
public void setVarlenField(String value);
public String getVarlenField();
@com.fasterxml.jackson.annotation.JsonIgnore
public void lendVarlenField(com.prilavia.lang.XString value);
/**
 * A null argument resolves to the XString overload of setVarlenFieldFrom, since the long overload
 * cannot accept null.
 */
@com.fasterxml.jackson.annotation.JsonIgnore
public void setVarlenFieldFrom(long handle);
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void setVarlenFieldFrom(com.prilavia.lang.XString value);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getVarlenFieldTo(com.prilavia.lang.XString scratch);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getVarlenFieldUnsafe();
public String getVarlenFieldOrThrow();
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getVarlenFieldToOrThrow(com.prilavia.lang.XString scratch);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
public String getVarlenField(
String def);
@com.fasterxml.jackson.annotation.JsonIgnore
public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T def);
@com.fasterxml.jackson.annotation.JsonIgnore
public void getVarlenFieldTo(com.prilavia.lang.XString scratch, com.prilavia.lang.XString def);
@com.fasterxml.jackson.annotation.JsonIgnore
public com.prilavia.lang.XString getVarlenFieldUnsafe(
com.prilavia.lang.XString def);
public void clearVarlenField();
public boolean hasVarlenField();
/**
 * Unlike Child2 in IMessage, the Child1 field has neither lend nor take methods, so setEntityField
 * is its only setter.
 */
public void setEntityField(Child1 value);
public Child1 getEntityField();
public Child1 getEntityFieldOrThrow();
public Child1 getEntityField(
Child1 def);
public boolean hasEntityField();
public void clearEntityField();
/**
 * No setter or clear method is declared for these three fields, so through this interface they are
 * reachable only via the object each getter returns.
 */
public ChildQueue getQueueField();
public ChildStringMap getStringMapField();
public ChildLongMap getLongMapField();

}
