/*
 * Declares the accessors for one string field, EmbeddedFieldL2, on a validatable entity. Each
 * operation comes in a plain String form and in XString forms that fill an instance the caller
 * passes, build one through an XString.Factory, or hand one back directly. @JsonIgnore keeps every
 * XString form out of Jackson's property view.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IEmbeddedEntityL2 extends IRogValidatable {

	void setEmbeddedFieldL2(String value);

		String getEmbeddedFieldL2();

	@JsonIgnore
	void lendEmbeddedFieldL2(XString value);

	/**
	 * This is the only setter that takes a number rather than a string form. Like the XString
	 * overloads, it is hidden from Jackson.
	 */
	@JsonIgnore
	void setEmbeddedFieldL2From(long value);

	@JsonIgnore
	<T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory);

	@JsonIgnore
	void setEmbeddedFieldL2From(XString value);

	@JsonIgnore
	void getEmbeddedFieldL2To(XString value);

	@JsonIgnore
	XString getEmbeddedFieldL2Unsafe();

	public String getEmbeddedFieldL2OrThrow();
	@JsonIgnore
	<T extends XString> T getEmbeddedFieldL2ToOrThrow(XString.Factory<T> factory);
	@JsonIgnore
	public void getEmbeddedFieldL2ToOrThrow(XString into);
	@JsonIgnore
	public XString getEmbeddedFieldL2UnsafeOrThrow();

	String getEmbeddedFieldL2(String defaultValue);

	@JsonIgnore
	<T extends XString> T getEmbeddedFieldL2To(XString.Factory<T> factory, T value);
	@JsonIgnore
	void getEmbeddedFieldL2To(XString into, XString defaultValue);

	@JsonIgnore
	XString getEmbeddedFieldL2Unsafe(XString defaultValue);

	void clearEmbeddedFieldL2();

	boolean hasEmbeddedFieldL2();

}
