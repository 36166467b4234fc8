/*
 * Declares a message holding only an Enumeration array field, with the same nine accessors as
 * IMessage's enum_array_field group, including the JsonIgnore'd iterator, list and append forms.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithEnumArrayField> {
    //
    // Getters/Setters for enum_array_field
    //

    public void setEnumArrayField(Enumeration[] value);

    public Enumeration[] getEnumArrayField();

    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(Enumeration value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();

    /**
     * A covariant override; copy returns the concrete type, and copyInto below takes that concrete
     * type, so a target typed as this interface needs a cast.
     */
    @Override
    public MessageWithEnumArrayField copy();

    public void copyInto(MessageWithEnumArrayField target);
}
