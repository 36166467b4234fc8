/*
 * Declares a container and root node holding an int field, a String field with XString variants, a
 * Child1 entity field, and getter-only access to a ChildQueue, ChildStringMap, ChildLongMap and
 * NoFieldLongMap. Unlike the message interfaces, it extends no copyable-node type and declares no
 * copy or copyInto. The single-valued fields follow the set, get, getOrThrow, one-argument get,
 * clear and has pattern, and the int field adds a boxed Integer getter.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IParent extends
    com.prilavia.rog.IRogContainerNode,
	com.prilavia.rog.IRogRootNode {
	void setFixlenField(int p0);
	int getFixlenField();
	Integer getFixlenFieldAsObject();
	int getFixlenFieldOrThrow();
	int getFixlenField(int p0);
	void clearFixlenField();
	boolean hasFixlenField();
	void setVarlenField(String p0);
	String getVarlenField();
    @com.fasterxml.jackson.annotation.JsonIgnore void lendVarlenField( com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setVarlenFieldFrom(long p0);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void setVarlenFieldFrom(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void getVarlenFieldTo(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getVarlenFieldUnsafe();
    String getVarlenFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void getVarlenFieldToOrThrow(com.prilavia.lang.XString p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();
    String getVarlenField(String p0);
    @com.fasterxml.jackson.annotation.JsonIgnore <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> p0, T p1);
    @com.fasterxml.jackson.annotation.JsonIgnore void getVarlenFieldTo(com.prilavia.lang.XString p0, com.prilavia.lang.XString p1);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString p0);
	void clearVarlenField();
	boolean hasVarlenField();
	/**
	 * Unlike the Child2 field of IMessage, the Child1 entity field has no lend, take or To
	 * members; only whole-value set and get forms are declared.
	 */
	void setEntityField(Child1 p0);
	Child1 getEntityField();
    Child1 getEntityFieldOrThrow();
    Child1 getEntityField(Child1 p0);
    boolean hasEntityField();
    void clearEntityField();
    /**
     * The collection children have getters and no setters, so callers work on the returned
     * ChildQueue, ChildStringMap, ChildLongMap and NoFieldLongMap objects rather than replacing
     * them through this interface.
     */
    ChildQueue getQueueField();
    ChildStringMap getStringMapField();
    ChildLongMap getLongMapField();
	NoFieldLongMap getNoFieldLongMap();
}
