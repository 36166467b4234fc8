/*
 * Declares an IRogNode with one field, an array of Enumeration values. The field can be set or
 * read as a raw array, an XIterator or a list, or extended one element at a time with
 * addEnumArrayField.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {
	// Getters and Setters for Field EntityWithEnumArrayField.enumArrayField

	void setEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] value);
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayField();
	com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> it);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator();
	/**
	 * The list setter accepts any java.util.List, while the list getter is declared to return the
	 * library's XIndexedList.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> list);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldList();

	/**
	 * Unlike the scalar fields in the sibling interfaces, this field has no has method;
	 * clearEnumArrayField is its one reset.
	 */
	void clearEnumArrayField();

}
