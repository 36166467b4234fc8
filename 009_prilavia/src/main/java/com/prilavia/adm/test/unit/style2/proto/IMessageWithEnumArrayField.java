/*
 * Declares a message type with a single field, an Enumeration array, using the same nine members
 * as the enumeration array in IMessage, plus copy narrowed to MessageWithEnumArrayField and a
 * copyInto that takes that type.
 */
package com.prilavia.adm.test.unit.style2.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends
    com.prilavia.rog.IRogNode,
    com.prilavia.rog.IRogMessage,
    com.prilavia.rog.IRogCopyableNode<IMessageWithEnumArrayField> {
    void setEnumArrayField(Enumeration[] p0);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore void addEnumArrayField(Enumeration p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @com.fasterxml.jackson.annotation.JsonIgnore void setEnumArrayFieldList(java.util.List<Enumeration> p0);
    @com.fasterxml.jackson.annotation.JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
    /**
     * Java accepts this covariant return only if MessageWithEnumArrayField is a subtype of the
     * return type of the inherited copy.
     */
    @Override
    MessageWithEnumArrayField copy();
    void copyInto(MessageWithEnumArrayField p0);
}
