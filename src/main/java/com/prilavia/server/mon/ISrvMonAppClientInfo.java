package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Defines the monitoring information for an app client.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppClientInfo extends IRogValidatable
{
	// name

	/**
	 * Sets the <code>name</code> field from the provided <code>String</code> value.
	 * @param value  The <code>String</code> value.
	 */
	void setName(String value);

	/**
	 * Gets the <code>String</code> value of the <code>name</code> field.
	 * @return  The <code>String</code> value of the field.
	 */
	String getName();

	/**
	 * Sets the value of <code>name</code> in the provided <code>XString</code> buffer.
	 * @param destination  The <code>XString</code> buffer in which the value should be set.
	 * @see XString
	 */
	@JsonIgnore
	void lendName(XString destination);

	/**
	 * Sets the <code>name</code> field from the provided <code>XString</code> handle.
	 * @param handle  The <code>XString</code> handle value.
	 */
	@JsonIgnore
	void setNameFrom(long handle);

	/**
	 * Copies the <code>name</code> field to an <code>XString</code> buffer allocated from the provided factory.
	 * @param destinationFactory  The factory from which the <code>XString</code> buffer should be allocated.
	 * @return   A reference to the allocated <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	<T extends XString> T getNameTo(XString.Factory<T> destinationFactory);

	/**
	 * Makes the <code>name</code> field available in the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer in which the value should be made available.
	 * @see XString
	 */
	@JsonIgnore
	void getNameTo(XString buffer);

	/**
	 * Sets the <code>name</code> field from the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer from which the value should be copied.
	 */
	@JsonIgnore
	void setNameFrom(XString buffer);

	/**
	 * Gets a reference to the <code>XString</code> buffer that contains the value of the <code>name</code> field.
	 * @return  A reference to the <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	XString getNameUnsafe();

	/**
	 * Clears the <code>name</code> field.
	 */
	void clearName();

	/**
	 * Returns true if the <code>name</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasName();
}
