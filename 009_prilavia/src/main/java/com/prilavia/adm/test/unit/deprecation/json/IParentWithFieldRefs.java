/*
 * Declares the accessor contract for a root container node with an int field, a string field and a
 * Child1 entity field, plus getters for a nested queue, a string-keyed map and a long-keyed map.
 * Each of the three fields gets set, get, has and clear methods. The string field adds overloads
 * that work through XString: some take a factory, some fill a caller's target, and some return an
 * XString directly. Each of those extra overloads, including the long-taking setVarlenFieldFrom,
 * carries @JsonIgnore, so Jackson does not treat them as JSON properties. The queue getter alone
 * is @Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

/**
 * A top-level ADM interface.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
public interface IParentWithFieldRefs extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {

    /**
    * A fixed-length (int) field.
    */
    public void setFixlenField(int v);
    /**
     * Boxed form of the setter; an Integer argument can be null, which the primitive setter cannot
     * accept.
     */
    public void setFixlenFieldAsObject(Integer v);

    /**
    * A fixed-length (int) field.
    */
    public int getFixlenField();
    /**
     * Boxed getter; its Integer return type can carry null, unlike the int returned by
     * getFixlenField().
     */
    public Integer getFixlenFieldAsObject();
    public int getFixlenFieldOrThrow();
    /**
     * Overload chosen by arity: getFixlenField() takes no argument, while this one takes a
     * caller-supplied default of the same int type.
     */
    public int getFixlenField(int defaultVal);


    /**
    * A fixed-length (int) field.
    */
    public void clearFixlenField();

    /**
    * A fixed-length (int) field.
    */
    public boolean hasFixlenField();

    /**
    * A var-len (string) field.
    */
    public void setVarlenField(String v);

    public String getVarlenField();

    /**
     * Takes an XString and returns nothing, unlike setVarlenFieldFrom(XString), which it sits
     * beside.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendVarlenField(XString v);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(long v);

    /**
     * T is bound to XString, so the caller gets back its own subtype from the factory without a
     * cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(XString v);

    /**
     * Returns void and writes the value into the caller's XString instead of allocating one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafe();

    public String getVarlenFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldToOrThrow(XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow();

    public String getVarlenField(String defaultVal);

    /**
     * Combines both styles: it takes a factory for T and also an existing T target.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T target);

    /**
     * Takes two XString arguments: the target to fill and a second target named for the default
     * value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(XString target, XString defaultValTarget);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getVarlenFieldUnsafe(XString defaultVal);
    public void clearVarlenField();

    /**
    * A var-len (string) field.
    */
    public boolean hasVarlenField();

    /**
    * An entity (composite) field.
    */
    public void setEntityField(com.prilavia.adm.test.unit.deprecation.json.Child1 v);

    /**
    * An entity (composite) field.
    */
    public com.prilavia.adm.test.unit.deprecation.json.Child1 getEntityField();
    public com.prilavia.adm.test.unit.deprecation.json.Child1 getEntityFieldOrThrow();
    /**
     * Default-taking overload, parallel to getFixlenField(int) and getVarlenField(String).
     */
    public com.prilavia.adm.test.unit.deprecation.json.Child1 getEntityField(com.prilavia.adm.test.unit.deprecation.json.Child1 defaultVal);


    /**
    * An entity (composite) field.
    */
    public boolean hasEntityField();
    /**
     * Declared after hasEntityField and carries no doc comment of its own.
     */
    public void clearEntityField();

    /**
    * A nested queue
    */
    @Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.ChildQueue getQueueField();

    /**
    * A nested Map of strings to Children
    */
    public com.prilavia.adm.test.unit.deprecation.json.ChildStringMap getStringMapField();

    /**
    * A nested Map of longs to Children
    */
    public com.prilavia.adm.test.unit.deprecation.json.ChildLongMap getLongMapField();
}
