/*
 * Declares the same Enumeration array accessor set as IEntityWithEnumArrayField, with identical
 * signatures, annotations and order, and matches the Enumeration array group of
 * IChildEntityWithFieldRefs. It extends IRogNode directly rather than that interface, so the two
 * types are unrelated to the compiler.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;

import java.util.List;

@SuppressWarnings("javadoc")
@AdmGenerated(admVersion = "Unknown Version",buildInfo = "${build.version.string}",date = "11/26/24 7:57 AM",compatLevel = "4.1.0")
public interface IEntityWithEnumArrayFieldWithFieldRefs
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

	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	/**
	 * Like the other array fields, this one has clear but no has method.
	 */
	public void clearEnumArrayField();

}
