/*
 * Declares the accessor contract for a message node holding one array of Enumeration values. The
 * array is writable whole, from an XIterator, from a List or by a single add, and readable as an
 * array, an EmptyIfNull array, an XIterator or an XIndexedList. It repeats the enumeration-array
 * accessors of IMessage without any @Deprecated mark, and narrows copy and copyInto to
 * MessageWithEnumArrayField.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel ="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:57 AM",
    buildInfo="${build.version.string}"
)
public interface IMessageWithEnumArrayField extends
    IRogNode,
    IRogMessage,
    IRogCopyableNode<IMessageWithEnumArrayField> {

    void setEnumArrayField(Enumeration[] value);

    Enumeration[] getEnumArrayField();

    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @JsonIgnore void addEnumArrayField(Enumeration value);

    @JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore void setEnumArrayFieldList(List<Enumeration> value);

    @JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    MessageWithEnumArrayField copy();

    void copyInto(MessageWithEnumArrayField to);
}
