/*
 * Declares the contract for a root container node holding an int, a string, a Child1 entity and
 * three container fields. The int and string fields follow the set, get, OrThrow, fallback, clear
 * and has pattern used in IMessage, with the string also offering XString forms; the containers
 * are reachable only through getters.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", compatLevel = "3.1.0")
public interface IParent extends IRogContainerNode , IRogRootNode
{
    public void setFixlenField(int fixlenField);
    public int getFixlenField();
    public int getFixlenFieldOrThrow();
    public int getFixlenField(int defaultValue);
    public void clearFixlenField();
    public boolean hasFixlenField();
    public void setVarlenField(java.lang.String varlenField);
    public java.lang.String getVarlenField();
    @JsonIgnore
    public void lendVarlenField(com.prilavia.lang.XString varlenField);
    /**
     * As in IMessage, the long and XString overloads of setVarlenFieldFrom are told apart by type,
     * and null can only reach the XString one.
     */
    @JsonIgnore
    public void setVarlenFieldFrom(long varlenFieldAddress);
    @JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setVarlenFieldFrom(com.prilavia.lang.XString varlenField);
    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString varlenField);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe();
    public java.lang.String getVarlenFieldOrThrow();
    @JsonIgnore
    public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getVarlenFieldToOrThrow(com.prilavia.lang.XString varlenField);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    public java.lang.String getVarlenField(java.lang.String defaultValue);
    @JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);
    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString varlenField, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearVarlenField();
    public boolean hasVarlenField();
    /**
     * The Child1 entityField has no lend or take forms, unlike IMessage's Child2 field.
     */
    public void setEntityField(Child1 entityField);
    public Child1 getEntityField();
    public Child1 getEntityFieldOrThrow();
    public Child1 getEntityField(Child1 defaultEntity);
    public boolean hasEntityField();
    public void clearEntityField();
    /**
     * No setter, clear or has is declared for the queue and maps, so callers cannot replace the
     * container object itself through this interface.
     */
    public ChildQueue getQueueField();
    public ChildStringMap getStringMapField();
    public ChildLongMap getLongMapField();
}
