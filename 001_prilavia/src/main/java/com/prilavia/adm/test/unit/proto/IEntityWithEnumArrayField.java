/*
 * Declares accessors for an Enumeration array property on an IRogNode. The property can be set and
 * read as an array, through an iterator, or as a list, and it has a single-value add and a clear.
 * Unlike the scalar properties of the sibling interfaces, it declares no has method.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:25 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface IEntityWithEnumArrayField extends IRogNode {
	// Properties
	void setEnumArrayField(Enumeration[] values);
	Enumeration[] getEnumArrayField();
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> values);
	@JsonIgnore void addEnumArrayField(Enumeration value);
	@JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * Takes a java.util.List but the matching getter returns an XIndexedList, so the read and
	 * write list types differ.
	 */
	@JsonIgnore void setEnumArrayFieldList(List<Enumeration> list);
	@JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
	void clearEnumArrayField();
}
