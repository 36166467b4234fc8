/*
 * Declares a root container node whose int and string field accessors match IParent's, while the
 * entity field, queue and maps are typed on ChildEntity, ChildEntityQueue, ChildEntityStringMap
 * and ChildEntityLongMap. The int field adds a boxed Integer getter, and the string field offers
 * String, XString, XString.Factory and long forms. Unlike IParent, it declares no NoFieldLongMap
 * getter.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface IParent2 extends IRogContainerNode, IRogRootNode {

    /**
     * The OrThrow getter and the int-default overload both return the primitive; only
     * getFixlenFieldAsObject returns a boxed Integer, which admits null.
     */
    void setFixlenField(int fixlenField);
    int getFixlenField();
    Integer getFixlenFieldAsObject();
    int getFixlenFieldOrThrow();
    int getFixlenField(int defaultValue);
    void clearFixlenField();
    boolean hasFixlenField();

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
     * Entity accessors mirror IParent's but take and return ChildEntity.
     */
    void setEntityField(ChildEntity entityField);
    ChildEntity getEntityField();
    ChildEntity getEntityFieldOrThrow();
    ChildEntity getEntityField(ChildEntity defaultValue);
    boolean hasEntityField();
    void clearEntityField();

    /**
     * The collections come only from getters; no setter, has or clear is declared for them.
     */
    ChildEntityQueue getQueueField();

    ChildEntityStringMap getStringMapField();

    ChildEntityLongMap getLongMapField();

}
