/*
 * Declares the accessor contract for two string fields, f1 and f2, on a validatable entity. Each
 * field can be reached as a Java String, through XString objects, or from a native pointer. Every
 * XString and pointer form carries @JsonIgnore, so Jackson maps only the String setF1/getF1 and
 * setF2/getF2 pairs as properties.
 */
package com.prilavia.adm.test.unit.fieldref.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IEntity1 extends IRogValidatable {
	public void setF1(String f1);

	public String getF1();

	@JsonIgnore
	public void lendF1(XString value);

	@JsonIgnore
	public void setF1From(long nativePointer);

	/**
	 * Returns an instance of whatever XString subtype the given factory produces, so the caller
	 * chooses the result type.
	 */
	@JsonIgnore
	public <T extends XString> T getF1To(XString.Factory<T> factory);

	@JsonIgnore
	public void setF1From(XString f1);

	@JsonIgnore
	public void getF1To(XString f1);

	@JsonIgnore
	public XString getF1Unsafe();

	public void clearF1();

	public boolean hasF1();

	public void setF2(String f2);

	public String getF2();

	@JsonIgnore
	public void lendF2(XString value);

	@JsonIgnore
	public void setF2From(long nativePointer);

	@JsonIgnore
	public <T extends XString> T getF2To(XString.Factory<T> factory);

	@JsonIgnore
	public void setF2From(XString f2);

	@JsonIgnore
	public void getF2To(XString f2);

	@JsonIgnore
	public XString getF2Unsafe();

	public void clearF2();

	public boolean hasF2();

}
