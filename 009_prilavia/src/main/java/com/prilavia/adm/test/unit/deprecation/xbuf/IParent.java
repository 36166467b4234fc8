/*
 * Declares accessors for a root container node: an int field, a String field with XString forms, a
 * Child1 entity field, and three collection-typed fields reachable only through getters. The type
 * itself is not deprecated; the only deprecated member is getQueueField.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IParent
    extends
        com.prilavia.rog.IRogContainerNode,
        com.prilavia.rog.IRogRootNode {
    /**
     * getFixlenField returns a primitive int that cannot be null, whereas getFixlenFieldAsObject
     * returns an Integer that can.
     */
    void setFixlenField(final int value);
    int getFixlenField();
    java.lang.Integer getFixlenFieldAsObject();
    int getFixlenFieldOrThrow();
    int getFixlenField(final int defaultValue);
    void clearFixlenField();
    boolean hasFixlenField();
    /**
     * Same XString accessor set as the String field of IMessageWithFieldRefs, without the
     * deprecation marks.
     */
    void setVarlenField(final java.lang.String value);
    java.lang.String getVarlenField();
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVarlenField(final com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(final long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(final com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(final com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();
    java.lang.String getVarlenFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldToOrThrow(final com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    java.lang.String getVarlenField(final java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(final com.prilavia.lang.XString value, final com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(final com.prilavia.lang.XString defaultValue);
    void clearVarlenField();
    boolean hasVarlenField();
    /**
     * Child1 field with set, get, OrThrow, fallback-taking, has and clear forms, but without the
     * lend, take and getTo forms of the Child2 field.
     */
    void setEntityField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child1 value);
    com.prilavia.adm.test.unit.deprecation.xbuf.Child1 getEntityField();
    com.prilavia.adm.test.unit.deprecation.xbuf.Child1 getEntityFieldOrThrow();
    com.prilavia.adm.test.unit.deprecation.xbuf.Child1 getEntityField(final com.prilavia.adm.test.unit.deprecation.xbuf.Child1 defaultValue);
    boolean hasEntityField();
    void clearEntityField();
    /**
     * The queue and both map fields have no setter, clear or has method. The interface only hands
     * out the existing objects.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.xbuf.ChildQueue getQueueField();
    com.prilavia.adm.test.unit.deprecation.xbuf.ChildStringMap getStringMapField();
    com.prilavia.adm.test.unit.deprecation.xbuf.ChildLongMap getLongMapField();
}
