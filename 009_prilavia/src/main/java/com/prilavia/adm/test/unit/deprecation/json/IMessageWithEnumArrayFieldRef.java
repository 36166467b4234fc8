/*
 * Declares the same nine Enumeration-array accessors and copy methods as
 * IMessageWithEnumArrayField. Every field accessor is @Deprecated, but the interface itself is
 * not, so naming the type draws no warning.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayFieldRef extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayFieldRef> {

    @Deprecated
    void setEnumArrayField(Enumeration[] value);
    @Deprecated
    Enumeration[] getEnumArrayField();
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    @Deprecated
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    @Deprecated
    void clearEnumArrayField();

    @Override
    MessageWithEnumArrayFieldRef copy();

    void copyInto(MessageWithEnumArrayFieldRef copy);

}
