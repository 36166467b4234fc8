/*
 * Declares the same nine Enumeration array accessors as IMessageWithEnumArrayField, but here each
 * of them is marked @Deprecated, so the compiler flags their use from other code while the
 * interface itself stays undeprecated. It extends IRogNode, IRogMessage and IRogCopyableNode of
 * itself. copy returns MessageWithEnumArrayFieldRef, and copyInto takes one as its target.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}") 
public interface IMessageWithEnumArrayFieldRef extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayFieldRef>  {
    
    @Deprecated
    void setEnumArrayField(Enumeration[] value);

    @Deprecated
    Enumeration[] getEnumArrayField();

    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @Deprecated
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    @Deprecated
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    @Deprecated
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> value);

    @Deprecated
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated
    void clearEnumArrayField();

    @Override
    MessageWithEnumArrayFieldRef copy();

    void copyInto(MessageWithEnumArrayFieldRef target);
}
