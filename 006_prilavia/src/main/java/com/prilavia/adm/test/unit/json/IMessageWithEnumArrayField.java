/*
 * Declares a message type carrying just one field, an Enumeration array, with the same nine
 * accessors IMessage declares for its enum array: whole-array set and get, an EmptyIfNull getter,
 * iterator fill and read, single-item add, a List view in both directions, and clear; the
 * iterator, add and List forms carry JsonIgnore.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(admVersion="nvx-adm v3.2 (build 125)",buildInfo="nvx-talon 3.2.0 (raven)",date="6/6/16 1:40 AM",compatLevel="3.1.0")
public interface IMessageWithEnumArrayField extends IRogNode, IRogMessage {


	void setEnumArrayField(Enumeration[] value);

	Enumeration[] getEnumArrayField();

	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	@JsonIgnore
	void addEnumArrayField(Enumeration item);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

}
