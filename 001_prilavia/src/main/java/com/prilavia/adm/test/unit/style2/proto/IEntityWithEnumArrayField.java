/*
 * Declares access to a single array field of Enumeration values on an IRogNode, offering it as a
 * raw array, an XIterator, a java.util.List on input and an XIndexedList on output, plus a
 * single-element add and a clear. It declares no has or OrThrow method for the field.
 */
package com.prilavia.adm.test.unit.style2.proto;

/**
 * Interface declaration for rog entity "com.prilavia.adm.test.unit.style2.proto.EntityWithEnumArrayField"
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.1 (build 84)",buildInfo="nvx-talon 3.1.0 (raven)",compatLevel="3.0.0",date="2/17/16 8:26 PM")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {

    /**
     * setEnumArrayField and getEnumArrayField exchange a plain Java array, so whether later
     * changes to that array reach the field is up to the implementation, not this contract.
     */
    public void setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] values);
    public com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField();
    public com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> iter);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.Enumeration> list);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();

}
