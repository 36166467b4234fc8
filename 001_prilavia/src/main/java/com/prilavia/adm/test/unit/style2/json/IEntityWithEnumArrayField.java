/*
 * Declares a rog node holding an array of Enumeration values. The values can be read as a raw
 * array, an XIterator or an XIndexedList. They can be set from an array, an XIterator or a
 * java.util.List, or added one at a time through addEnumArrayField.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {
	void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] enumArrayField);
	com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField();
	com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> iterator);
	@JsonIgnore
	void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
	@JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator();
	@JsonIgnore
	void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> list);
	@JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList();
	void clearEnumArrayField();
}
