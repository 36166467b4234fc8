/*
 * Declares the accessors of a mutable message with a single enum array field. That field has the
 * same array, iterator, List and add views, with the same @JsonIgnore placement, as EnumArrayField
 * in IMessage.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

/**
 * Generated interface for the mutable MessageWithEnumArrayField type.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IMessageWithEnumArrayField extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<com.prilavia.adm.test.unit.xbuf.IMessageWithEnumArrayField>
{
    // Enumeration[] EnumArrayField
    public void setEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration[] values);
    public com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayField();
    public com.prilavia.adm.test.unit.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> values);
    @JsonIgnore public void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration value);
    @JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator();
    /**
     * The List setter takes a java.util.List, while the getter returns XIndexedList, so the two
     * are not a symmetric pair.
     */
    @JsonIgnore public void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.xbuf.Enumeration> values);
    @JsonIgnore public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList();
    public void clearEnumArrayField();

    /**
     * copy narrows its return to the concrete MessageWithEnumArrayField, and copyInto likewise
     * requires that class as its target.
     */
    @Override
    public com.prilavia.adm.test.unit.xbuf.MessageWithEnumArrayField copy();

    public void copyInto(com.prilavia.adm.test.unit.xbuf.MessageWithEnumArrayField xMessageWithEnumArrayField);
}
