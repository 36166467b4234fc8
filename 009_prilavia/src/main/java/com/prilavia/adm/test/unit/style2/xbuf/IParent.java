/*
 * Declares a root container node holding an int field, a string field, a Child1 entity field and
 * four collections. The int field has the primitive accessor set, including a boxed Integer
 * getter, and the string field adds XString, XString.Factory and long forms. The entity field has
 * set, get, OrThrow, default-taking get, has and clear. ChildQueue, ChildStringMap, ChildLongMap
 * and NoFieldLongMap are reached only through getters, with no setter declared.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface IParent extends IRogContainerNode, IRogRootNode {

    void setFixlenField(int fixlenField);
    int getFixlenField();
    Integer getFixlenFieldAsObject();
    int getFixlenFieldOrThrow();
    int getFixlenField(int defaultValue);
    void clearFixlenField();
    boolean hasFixlenField();

    /**
     * Each of the four read forms (String, T from a factory, filled XString, XString from Unsafe)
     * has an OrThrow form and an overload with one extra argument of the read type.
     */
    void setVarlenField(String varlenField);
    String getVarlenField();
    @JsonIgnore
    void lendVarlenField(com.prilavia.lang.XString varlenField);
    @JsonIgnore
    void setVarlenFieldFrom(long varlenField);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void setVarlenFieldFrom(com.prilavia.lang.XString varlenField);
    @JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();
    String getVarlenFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void getVarlenFieldToOrThrow(com.prilavia.lang.XString xString);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    String getVarlenField(String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T reuse);
    @JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString xString, com.prilavia.lang.XString reuse);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString reuse);
    void clearVarlenField();
    boolean hasVarlenField();

    /**
     * Unlike the Child2 field of IMessage, this Child1 field has no lend, take or getTo methods.
     */
    void setEntityField(Child1 entityField);
    Child1 getEntityField();
    Child1 getEntityFieldOrThrow();
    Child1 getEntityField(Child1 defaultValue);
    boolean hasEntityField();
    void clearEntityField();

    ChildQueue getQueueField();

    ChildStringMap getStringMapField();

    ChildLongMap getLongMapField();

    NoFieldLongMap getNoFieldLongMap();

}
