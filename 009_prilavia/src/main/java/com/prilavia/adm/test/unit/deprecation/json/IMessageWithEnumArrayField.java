/*
 * Declares the accessors for a message with a single Enumeration array field, using the
 * nine-method array shape with set, From, add and List writers and array, EmptyIfNull, iterator
 * and XIndexedList readers. Neither the type nor any member is @Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {

    void setEnumArrayField(Enumeration[] value);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();

    /**
     * The return type MessageWithEnumArrayField spares callers a cast. copyInto likewise takes
     * that concrete class, so a target held as the interface must be cast.
     */
    @Override
    MessageWithEnumArrayField copy();

    void copyInto(MessageWithEnumArrayField copy);

}
