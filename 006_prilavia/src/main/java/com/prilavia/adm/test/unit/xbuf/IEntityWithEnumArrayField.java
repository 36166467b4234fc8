/*
 * Declares access to one array of Enumeration values on an IRogNode. The array can be read as a
 * raw array, an XIterator or an XIndexedList, and written from an array, an iterator, a
 * java.util.List or one element at a time.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEntityWithEnumArrayField extends IRogNode
{
	void setEnumArrayField(Enumeration[] values);

	Enumeration[] getEnumArrayField();
	
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	
	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

	@JsonIgnore			
	void addEnumArrayField(Enumeration value);

	@JsonIgnore			
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * Takes a standard List, while the list getter returns XIndexedList, so the two do not share a
	 * type.
	 */
	@JsonIgnore	
	void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore		 
	XIndexedList<Enumeration> getEnumArrayFieldList();
	
	void clearEnumArrayField();

}
