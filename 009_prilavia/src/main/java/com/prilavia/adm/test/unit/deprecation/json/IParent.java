/*
 * Declares the accessors of a root container node with an int field, a string field readable as
 * String or XString, a Child1 entity field, and queue and map children. The scalar fields follow
 * the set, get, getOrThrow, get-with-default, clear and has shape, and their XString forms are
 * marked @JsonIgnore.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IParent
    extends
        IRogContainerNode,
        IRogRootNode {
    /**
     * getFixlenFieldAsObject returns Integer beside the primitive getter, so its result type can
     * carry null.
     */
    public void setFixlenField(int value);
    public int getFixlenField();
    public Integer getFixlenFieldAsObject();
    public int getFixlenFieldOrThrow();
    public int getFixlenField(int defaultValue);
    public void clearFixlenField();
    public boolean hasFixlenField();
    public void setVarlenField(String value);
    public String getVarlenField();
    @JsonIgnore
    public void lendVarlenField(com.prilavia.lang.XString value);
    /**
     * The long and XString overloads of setVarlenFieldFrom differ only in parameter type, and a
     * null argument binds to the XString form.
     */
    @JsonIgnore
    public void setVarlenFieldFrom(long value);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void setVarlenFieldFrom(com.prilavia.lang.XString value);
    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe();
    public String getVarlenFieldOrThrow();
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void getVarlenFieldToOrThrow(com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    public String getVarlenField(String defaultValue);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString reuse);
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString reuse);
    public void clearVarlenField();
    public boolean hasVarlenField();
    /**
     * The Child1 entity field has set, get, OrThrow, default-taking get, has and clear, but no
     * lend, take or getTo forms.
     */
    public void setEntityField(Child1 value);
    public Child1 getEntityField();
    public Child1 getEntityFieldOrThrow();
    public Child1 getEntityField(Child1 defaultValue);
    public boolean hasEntityField();
    public void clearEntityField();
    /**
     * The queue and map children are exposed through getters only, with no setter, clear or has
     * method in this interface. Only the queue getter is deprecated.
     */
    @Deprecated
    public ChildQueue getQueueField();
    public ChildStringMap getStringMapField();
    public ChildLongMap getLongMapField();
}
