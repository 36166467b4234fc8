package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message sent when a flow is created.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppFlowCreateMessage extends IRogNode, IRogMessage
{
	// appName

	/**
	 * Sets the <code>appName</code> field from the provided <code>String</code> value.
	 * @param value  The <code>String</code> value.
	 */
	void setAppName(String value);

	/**
	 * Gets the <code>String</code> value of the <code>appName</code> field.
	 * @return  The <code>String</code> value of the field.
	 */
	String getAppName();

	/**
	 * Sets the value of <code>appName</code> in the provided <code>XString</code> buffer.
	 * @param destination  The <code>XString</code> buffer in which the value should be set.
	 * @see XString
	 */
	@JsonIgnore
	void lendAppName(XString destination);

	/**
	 * Sets the <code>appName</code> field from the provided <code>XString</code> handle.
	 * @param handle  The <code>XString</code> handle value.
	 */
	@JsonIgnore
	void setAppNameFrom(long handle);

	/**
	 * Copies the <code>appName</code> field to an <code>XString</code> buffer allocated from the provided factory.
	 * @param destinationFactory  The factory from which the <code>XString</code> buffer should be allocated.
	 * @return   A reference to the allocated <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	<T extends XString> T getAppNameTo(XString.Factory<T> destinationFactory);

	/**
	 * Makes the <code>appName</code> field available in the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer in which the value should be made available.
	 * @see XString
	 */
	@JsonIgnore
	void getAppNameTo(XString buffer);

	/**
	 * Sets the <code>appName</code> field from the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer from which the value should be copied.
	 */
	@JsonIgnore
	void setAppNameFrom(XString buffer);

	/**
	 * Gets a reference to the <code>XString</code> buffer that contains the value of the <code>appName</code> field.
	 * @return  A reference to the <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	XString getAppNameUnsafe();

	/**
	 * Clears the <code>appName</code> field.
	 */
	void clearAppName();

	/**
	 * Returns true if the <code>appName</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasAppName();

	// flowInfo

	/**
	 * Sets the <code>flowInfo</code> field from the provided <code>SrvMonAppFlowInfo</code> value.
	 * @param value  The <code>SrvMonAppFlowInfo</code> value.
	 */
	void setFlowInfo(SrvMonAppFlowInfo value);

	/**
	 * Lends the provided <code>SrvMonAppFlowInfo</code> value to the <code>flowInfo</code> field.
	 * @param destination  The <code>SrvMonAppFlowInfo</code> value to be lent.
	 */
	void lendFlowInfo(SrvMonAppFlowInfo destination);

	/**
	 * Gets the <code>SrvMonAppFlowInfo</code> value of the <code>flowInfo</code> field.
	 * @return  The <code>SrvMonAppFlowInfo</code> value of the field.
	 */
	SrvMonAppFlowInfo getFlowInfo();

	/**
	 * Gets the <code>SrvMonAppFlowInfo</code> value of the <code>flowInfo</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonAppFlowInfo</code> value of the field.
	 */
	SrvMonAppFlowInfo takeFlowInfo();

	/**
	 * Returns true if the <code>flowInfo</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasFlowInfo();

	/**
	 * Resets the value of the <code>flowInfo</code> field after deleting
	 * any existing object.
	 */
	void clearFlowInfo();

}
