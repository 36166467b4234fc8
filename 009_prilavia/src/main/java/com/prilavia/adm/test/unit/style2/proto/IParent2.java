/*
 * Declares the same container and root node shape as IParent, with ChildEntity in place of Child1
 * and with ChildEntityQueue, ChildEntityStringMap and ChildEntityLongMap for the collection
 * getters; it has no NoFieldLongMap getter. The int and String fields declare the same members as
 * in IParent, including every XString variant.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IParent2 extends 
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
    /**
     * setVarlenFieldFrom is overloaded on long and on XString, so an int argument widens to long
     * and selects this form.
     */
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
	 * ChildEntity takes the role that Child1 has in IParent, with the same six members.
	 */
	void setEntityField(ChildEntity p0);
	ChildEntity getEntityField();
    ChildEntity getEntityFieldOrThrow();
    ChildEntity getEntityField(ChildEntity p0);
    boolean hasEntityField();
    void clearEntityField();
    /**
     * Only getters exist for the three collection children, so they cannot be replaced through
     * this interface.
     */
    ChildEntityQueue getQueueField();
    ChildEntityStringMap getStringMapField();
    ChildEntityLongMap getLongMapField();
}
