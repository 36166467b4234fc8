package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * com.prilavia.adm.test.unit.proto.MessageWithEnumArrayField
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField
    extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField>
{
    // enumArrayField - EnumArray (Enum)
    void setEnumArrayField(
        Enumeration[] values);

    /**
     * These are the same enum array accessors as in IMessage. This interface does not extend
     * IMessage, so neither type can stand in for the other.
     */
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore
    void setEnumArrayFieldFrom(
        XIterator<Enumeration> source);

    @JsonIgnore
    void addEnumArrayField(
        Enumeration value);

    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore
    void setEnumArrayFieldList(
        List<Enumeration> source);

    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    void clearEnumArrayField();

    /**
     * Creates a copy of this message
     *
     * @return The copy
     */
    @Override
    MessageWithEnumArrayField copy();

    /**
     * Copies the content of this message into the specified one
     *
     * @param target the message to copy into
     */
    void copyInto(
        MessageWithEnumArrayField target);
}
