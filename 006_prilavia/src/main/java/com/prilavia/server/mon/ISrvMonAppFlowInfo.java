package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * App flow information.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppFlowInfo extends IRogValidatable
{
	// id

	/**
	 * Sets the value of the <code>id</code> field.
	 * @param value  The value of the field.
	 */
	void setId(int value);

	/**
	 * Gets the value of the <code>id</code> field.
	 * @return   The value of the field.
	 */
	int getId();

	/**
	 * Resets the value of the <code>id</code> field to zero.
	 */
	void clearId();

	/**
	 * Returns true if the <code>id</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasId();

}
