/*
 * Declares one optional int field: setIntField and clearIntField change it, hasIntField reports
 * it, and four getters read it as a primitive, a boxed value, a throwing read or with a caller
 * default.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IBackingBufferSizeTestEntity extends IRogValidatable {

	public void setIntField(int intField);

	public int getIntField();

	public Integer getIntFieldAsObject();

	public int getIntFieldOrThrow();

	public int getIntField(int _default);

	public void clearIntField();

	public boolean hasIntField();
}
