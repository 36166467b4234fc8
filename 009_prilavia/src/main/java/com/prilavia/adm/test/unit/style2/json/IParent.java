/*
 * Declares the root of a node hierarchy with an int field, a string field, a Child1 entity field,
 * and getters for a queue, a string map and two long maps, extending IRogContainerNode and
 * IRogRootNode. The string field has the same String, XString and long-handle accessors as
 * IMessage's String_field, and the int field the same seven-method shape as IMessage's primitives.
 * The collections have getters only, so their contents are reached through the returned objects.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * Defines the root of an example hierarchy of nodes.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IParent extends IRogContainerNode, IRogRootNode {
    //
    // Getters/Setters for fixlen_field
    //

    public void setFixlenField(int value);

    public int getFixlenField();

    /**
     * The Integer return can carry null, while getFixlenField() returns a plain int.
     */
    public Integer getFixlenFieldAsObject();

    public int getFixlenFieldOrThrow();

    public int getFixlenField(int defaultValue);

    public void clearFixlenField();

    public boolean hasFixlenField();

    //
    // Getters/Setters for varlen_field
    //

    public void setVarlenField(String value);

    public String getVarlenField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendVarlenField(XString value);

    /**
     * An int or long argument binds to this handle overload; a null literal can only bind to
     * setVarlenFieldFrom(XString).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(long handle);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafe();

    public String getVarlenFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldToOrThrow(XString ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow();

    public String getVarlenField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Both parameters are XString, so swapping ptr and defaultValue still compiles; keep the order
     * by hand.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(XString ptr, XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafe(XString defaultValue);

    public void clearVarlenField();

    public boolean hasVarlenField();

    //
    // Getters/Setters for entity_field
    //

    public void setEntityField(Child1 value);

    /**
     * Child1 is returned by reference, so unlike getFixlenField() this getter's type can carry
     * null.
     */
    public Child1 getEntityField();

    public Child1 getEntityFieldOrThrow();

    public Child1 getEntityField(Child1 defaultValue);

    public boolean hasEntityField();

    public void clearEntityField();

    /**
     * The queue and both map fields declare no setter, clear or has, so they are reached only
     * through the returned ChildQueue, ChildStringMap, ChildLongMap or NoFieldLongMap.
     */
    public ChildQueue getQueueField();

    public ChildStringMap getStringMapField();

    public ChildLongMap getLongMapField();

    public NoFieldLongMap getNoFieldLongMap();
}
