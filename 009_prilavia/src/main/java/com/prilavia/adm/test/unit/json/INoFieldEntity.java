/*
 * Declares a node whose only accessors are for its long key, xrogLongKey, on top of the IRogNode
 * and IRogLongMapElement contracts.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}")
public interface INoFieldEntity extends IRogNode,IRogLongMapElement
{
	//entity key: xrogLongKey

	public void setXRogLongKey(long value);

	public long getXRogLongKey();

	/**
	 * Boxed Long form of the key. Its type can carry null where the primitive getXRogLongKey
	 * cannot.
	 */
	public Long getXRogLongKeyAsObject();

	public void clearXRogLongKey();

	public boolean hasXRogLongKey();

}
