/*
 * Declares the accessor contract of an IRogNode holding one Enumeration array field. It offers
 * whole-array set and get, an EmptyIfNull getter, per-element add, an iterator-based From setter
 * and iterator getter, a java.util.List setter with an XIndexedList getter, and clear. Each add,
 * iterator and list member is @JsonIgnore.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;

import java.util.List;

@SuppressWarnings("javadoc")
@AdmGenerated(admVersion = "Unknown Version",buildInfo = "${build.version.string}",date = "11/26/24 7:57 AM",compatLevel = "4.1.0")
public interface IEntityWithEnumArrayField
	extends com.prilavia.rog.IRogNode {

	public void setEnumArrayField(
		Enumeration[] values);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(
		XIterator<Enumeration> iterator);

	@JsonIgnore
	public void addEnumArrayField(
		Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * The List setter and XIndexedList getter offer a list view of the same field that the array
	 * accessors above read and write.
	 */
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

}
