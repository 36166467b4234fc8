/*
 * Declares a root container node shaped like IParent, with the int and string fields unchanged.
 * Its entity, queue, string-map and long-map members are typed as ChildEntity and its collections
 * instead. It has no counterpart to IParent's NoFieldLongMap getter. As in IParent, the three
 * collections are reachable only through getters, with no setter, has or clear declared.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Generated interface for the mutable Parent2 type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IParent2 extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode
{
    // int FixlenField
    public void setFixlenField(int value);
    /**
     * FixlenField repeats IParent's int group exactly, including the boxed Integer getter.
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

    // ChildEntity EntityField
    public void setEntityField(com.prilavia.adm.test.unit.xbuf.ChildEntity value);
    /**
     * The entity getters return a ChildEntity reference that can be null by type, so unlike the
     * primitive FixlenField there is no boxed AsObject variant. hasEntityField still reports
     * presence directly.
     */
    public com.prilavia.adm.test.unit.xbuf.ChildEntity getEntityField();
    public com.prilavia.adm.test.unit.xbuf.ChildEntity getEntityFieldOrThrow();
    public com.prilavia.adm.test.unit.xbuf.ChildEntity getEntityField(com.prilavia.adm.test.unit.xbuf.ChildEntity defaultValue);
    public boolean hasEntityField();
    public void clearEntityField();

    // ChildEntityQueue QueueField
    public com.prilavia.adm.test.unit.xbuf.ChildEntityQueue getQueueField();

    // ChildEntityStringMap StringMapField
    public com.prilavia.adm.test.unit.xbuf.ChildEntityStringMap getStringMapField();

    // ChildEntityLongMap LongMapField
    public com.prilavia.adm.test.unit.xbuf.ChildEntityLongMap getLongMapField();
}
