/*
 * Declares a message type with a single enum array field, using the same nine accessors as
 * IMessage's enum array field: raw array, EmptyIfNull, XIterator fill and read, element add,
 * java.util.List set with XIndexedList get, and clear.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", buildInfo="${build.version.string}", date="11/26/24 7:57 AM")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {

    void setEnumArrayField(Enumeration[] enumArrayField);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
    @JsonIgnore
    void addEnumArrayField(Enumeration enumArrayFieldElement);
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    /**
     * Narrows copy to the MessageWithEnumArrayField class, and copyInto likewise takes that class
     * rather than the interface.
     */
    @Override
    MessageWithEnumArrayField copy();
    void copyInto(MessageWithEnumArrayField target);
}
