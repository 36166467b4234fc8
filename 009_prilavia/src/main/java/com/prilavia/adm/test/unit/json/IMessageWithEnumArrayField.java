/*
 * Declares a message node holding a single Enumeration array field. It offers the whole-array,
 * XIterator, add, java.util.List and XIndexedList members seen on the enumeration arrays of
 * IMessage, and copy members tied to the concrete MessageWithEnumArrayField class.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * IMessageWithEnumArrayField interface
 */
@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}")
public interface IMessageWithEnumArrayField extends IRogNode,IRogMessage,IRogCopyableNode<IMessageWithEnumArrayField>
{
	public void setEnumArrayField(Enumeration[] value);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

	@JsonIgnore
	public void addEnumArrayField(Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Writes take a java.util.List, but getEnumArrayFieldList returns XIndexedList, so the types
     * in and out of this pair differ.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

    /**
     * Covariant override: callers receive the concrete MessageWithEnumArrayField without a cast.
     */
    @Override
    public MessageWithEnumArrayField copy();

    public void copyInto(MessageWithEnumArrayField obj);

}
