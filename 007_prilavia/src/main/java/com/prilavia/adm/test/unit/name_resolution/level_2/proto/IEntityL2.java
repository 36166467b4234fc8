/*
 * Declares the accessors of a node that can sit in a string-keyed map, exposing two string fields.
 * EmbeddedFieldL2 gets the same full overload set as IEmbeddedEntityL2. XRogStrKeyField gets only
 * the String, XString, long, clear and has forms, with no OrThrow or default-value variants.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMapElement;

@SuppressWarnings("all")
@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
public interface IEntityL2 extends IRogNode, IRogStringMapElement {

	void setEmbeddedFieldL2(String value);

		String getEmbeddedFieldL2();

	@JsonIgnore
	void lendEmbeddedFieldL2(XString value);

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

	void setXRogStrKeyField(String value);

	String getXRogStrKeyField();

	@JsonIgnore
	void lendXRogStrKeyField(XString value);

	@JsonIgnore
	void setXRogStrKeyFieldFrom(long value);

	@JsonIgnore
	<T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	void setXRogStrKeyFieldFrom(XString value);

	@JsonIgnore
	void getXRogStrKeyFieldTo(XString value);

	@JsonIgnore
	XString getXRogStrKeyFieldUnsafe();

	void clearXRogStrKeyField();

	boolean hasXRogStrKeyField();

}
