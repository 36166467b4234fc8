/*
 * Declares the same single Enumeration-array contract as IMessageWithEnumArrayField, with every
 * field accessor marked @Deprecated while the interface type itself is not. copy and copyInto stay
 * unmarked and are narrowed to MessageWithEnumArrayFieldRef, so copying raises no member-level
 * deprecation warning.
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
public interface IMessageWithEnumArrayFieldRef extends
    IRogNode,
    IRogMessage,
    IRogCopyableNode<IMessageWithEnumArrayFieldRef> {

    @Deprecated void setEnumArrayField(Enumeration[] value);

    @Deprecated Enumeration[] getEnumArrayField();

    @Deprecated Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore @Deprecated void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @JsonIgnore @Deprecated void addEnumArrayField(Enumeration value);

    @JsonIgnore @Deprecated XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore @Deprecated void setEnumArrayFieldList(List<Enumeration> value);

    @JsonIgnore @Deprecated XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated void clearEnumArrayField();

    MessageWithEnumArrayFieldRef copy();

    void copyInto(MessageWithEnumArrayFieldRef to);
}
