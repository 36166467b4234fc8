/*
 * Declares the accessors of a type that extends IRogContainerNode and IRogRootNode and holds an
 * int field named Fixlen, a String field named Varlen, a Child1 entity field and three collection
 * fields. The int, String and entity fields use the same set, get, getOrThrow, get-with-default,
 * clear and has family as IMessage's scalar fields. Like IMessage's string fields, the Varlen
 * field adds @JsonIgnore XString variants.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "3.1.0",
              admVersion = "nvx-adm v3.2 (build 125)",
              date = "6/6/16 1:40 AM",
              buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IParent extends IRogContainerNode, IRogRootNode
{
    void                    setFixlenField(int value);
    int                     getFixlenField();
    int                     getFixlenFieldOrThrow();
    int                     getFixlenField(int defaultValue);
    void                    clearFixlenField();
    boolean                 hasFixlenField();

    void                setVarlenField(java.lang.String value);
    java.lang.String    getVarlenField();
    @JsonIgnore
    void                lendVarlenField(com.prilavia.lang.XString value);
    /**
     * As in IMessage, this long overload and the XString overload of setVarlenFieldFrom are chosen
     * by argument type, so an int argument widens to long and resolves here.
     */
    @JsonIgnore
    void                setVarlenFieldFrom(long address);
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                setVarlenFieldFrom(com.prilavia.lang.XString source);
    @JsonIgnore
    void                getVarlenFieldTo(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();
    java.lang.String    getVarlenFieldOrThrow();
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    void                getVarlenFieldToOrThrow(com.prilavia.lang.XString target);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    java.lang.String    getVarlenField(java.lang.String defaultValue);
    @JsonIgnore
    <T extends com.prilavia.lang.XString>
                        T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
    @JsonIgnore
    void                getVarlenFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString target);
    void                clearVarlenField();
    boolean             hasVarlenField();

    /**
     * Unlike Child2 in IMessage, the Child1 entity field has no lend or take forms, only set and
     * the get, has and clear family.
     */
    void        setEntityField(Child1 value);
    Child1      getEntityField();
    Child1      getEntityFieldOrThrow();
    Child1      getEntityField(Child1 defaultValue);
    boolean     hasEntityField();
    void        clearEntityField();

    /**
     * The queue and both maps have a getter alone, with no set, clear or has, so the interface
     * offers no way to change them except through the returned ChildQueue, ChildStringMap or
     * ChildLongMap object.
     */
    ChildQueue getQueueField();

    ChildStringMap getStringMapField();

    ChildLongMap getLongMapField();
}
