/*
 * Declares the accessors of a root container node with an int field, a string field, a Child1
 * entity field and queue and map fields. Each of the int, string and entity fields has a setter,
 * several getter forms (plain, or-throw, with a default), and clear and has methods. The string
 * field also has XString overloads that copy into a caller's buffer, build the result through a
 * factory, or return an XString directly. Jackson is told to ignore all of these XString
 * overloads.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IParentWithFieldRefs extends IRogContainerNode, IRogRootNode {

    public void setFixlenField(int value);
    public int getFixlenField();
    /**
     * Returns a boxed Integer, so, unlike the primitive getter, this signature allows a null
     * result.
     */
    public Integer getFixlenFieldAsObject();
    public int getFixlenFieldOrThrow();
    public int getFixlenField(int defaultValue);
    public void clearFixlenField();
    public boolean hasFixlenField();
    public void setVarlenField(String value);
    public String getVarlenField();

    @JsonIgnore
    public void lendVarlenField(com.prilavia.lang.XString value);

    @JsonIgnore
    public void setVarlenFieldFrom(long start);

    /**
     * The factory's type parameter lets the caller choose which XString subtype is returned.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    public void setVarlenFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString dst);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe();
    public String getVarlenFieldOrThrow();

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    public void getVarlenFieldToOrThrow(com.prilavia.lang.XString dst);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    public String getVarlenField(String defaultValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T dst);

    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString dst, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearVarlenField();
    public boolean hasVarlenField();
    public void setEntityField(Child1 value);
    public Child1 getEntityField();
    public Child1 getEntityFieldOrThrow();
    public Child1 getEntityField(Child1 defaultValue);
    public boolean hasEntityField();
    public void clearEntityField();

    /**
     * The compiler warns callers that use the deprecated queue getter.
     */
    @Deprecated
    public ChildQueue getQueueField();
    public ChildStringMap getStringMapField();
    public ChildLongMap getLongMapField();
}
