/*
 * Declares a root container node with a primitive int field, a string field and a Child1 entity
 * field. It also holds a queue, a string-keyed map and two long-keyed maps, each reachable only
 * through a getter. No setter, has or clear is declared for these collections, so callers reach
 * them only through the returned objects. The string field has the same String, XString and long
 * variants as the string fields of IMessage, with the same @JsonIgnore placement.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Generated interface for the mutable Parent type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode
{
    // int FixlenField
    public void setFixlenField(int value);
    /**
     * getFixlenField returns a primitive int, so the boxed Integer from getFixlenFieldAsObject and
     * hasFixlenField are the signatures that can express an unset field.
     */
    public int getFixlenField();
    public int getFixlenField(int defaultValue);
    public int getFixlenFieldOrThrow();
    public Integer getFixlenFieldAsObject();
    public void clearFixlenField();
    public boolean hasFixlenField();

    // string VarlenField
    public void setVarlenField(String value);
    @JsonIgnore public void lendVarlenField(com.prilavia.lang.XString value);
    @JsonIgnore public void setVarlenFieldFrom(long address);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void setVarlenFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore public void getVarlenFieldTo(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getVarlenFieldUnsafe();
    public String getVarlenField();
    public String getVarlenFieldOrThrow();
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore public void getVarlenFieldToOrThrow(com.prilavia.lang.XString value);
    @JsonIgnore public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    public String getVarlenField(String defaultValue);
    @JsonIgnore public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @JsonIgnore public void getVarlenFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    @JsonIgnore public com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearVarlenField();
    public boolean hasVarlenField();

    // Child1 EntityField
    public void setEntityField(com.prilavia.adm.test.unit.xbuf.Child1 value);
    /**
     * Unlike IMessage's Child2 field, this Child1 field has no lend, To or take forms. Callers set
     * it and read it back as a Child1 reference, with OrThrow and defaultValue getters.
     */
    public com.prilavia.adm.test.unit.xbuf.Child1 getEntityField();
    public com.prilavia.adm.test.unit.xbuf.Child1 getEntityFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.Child1 getEntityField(com.prilavia.adm.test.unit.xbuf.Child1 defaultValue);
    public boolean hasEntityField();
    public void clearEntityField();

    // ChildQueue QueueField
    public com.prilavia.adm.test.unit.xbuf.ChildQueue getQueueField();

    // ChildStringMap StringMapField
    public com.prilavia.adm.test.unit.xbuf.ChildStringMap getStringMapField();

    // ChildLongMap LongMapField
    public com.prilavia.adm.test.unit.xbuf.ChildLongMap getLongMapField();

    // NoFieldLongMap NoFieldLongMap
    public com.prilavia.adm.test.unit.xbuf.NoFieldLongMap getNoFieldLongMap();
}
