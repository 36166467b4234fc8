package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * App event multiplexer feeder queue statistics.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppEventMultiplexerFeederQueueStats extends IRogValidatable
{
	// size

	/**
	 * Sets the value of the <code>size</code> field.
	 * @param value  The value of the field.
	 */
	void setSize(int value);

	/**
	 * Gets the value of the <code>size</code> field.
	 * @return   The value of the field.
	 */
	int getSize();

	/**
	 * Resets the value of the <code>size</code> field to zero.
	 */
	void clearSize();

	/**
	 * Returns true if the <code>size</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasSize();

	// decongestCount

	/**
	 * Sets the value of the <code>decongestCount</code> field.
	 * @param value  The value of the field.
	 */
	void setDecongestCount(int value);

	/**
	 * Gets the value of the <code>decongestCount</code> field.
	 * @return   The value of the field.
	 */
	int getDecongestCount();

	/**
	 * Resets the value of the <code>decongestCount</code> field to zero.
	 */
	void clearDecongestCount();

	/**
	 * Returns true if the <code>decongestCount</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasDecongestCount();

	// owner

	/**
	 * Sets the <code>owner</code> field from the provided <code>String</code> value.
	 * @param value  The <code>String</code> value.
	 */
	void setOwner(String value);

	/**
	 * Gets the <code>String</code> value of the <code>owner</code> field.
	 * @return  The <code>String</code> value of the field.
	 */
	String getOwner();

	/**
	 * Sets the value of <code>owner</code> in the provided <code>XString</code> buffer.
	 * @param destination  The <code>XString</code> buffer in which the value should be set.
	 * @see XString
	 */
	@JsonIgnore
	void lendOwner(XString destination);

	/**
	 * Sets the <code>owner</code> field from the provided <code>XString</code> handle.
	 * @param handle  The <code>XString</code> handle value.
	 */
	@JsonIgnore
	void setOwnerFrom(long handle);

	/**
	 * Copies the <code>owner</code> field to an <code>XString</code> buffer allocated from the provided factory.
	 * @param destinationFactory  The factory from which the <code>XString</code> buffer should be allocated.
	 * @return   A reference to the allocated <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	<T extends XString> T getOwnerTo(XString.Factory<T> destinationFactory);

	/**
	 * Makes the <code>owner</code> field available in the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer in which the value should be made available.
	 * @see XString
	 */
	@JsonIgnore
	void getOwnerTo(XString buffer);

	/**
	 * Sets the <code>owner</code> field from the provided <code>XString</code> buffer.
	 * @param buffer  The <code>XString</code> buffer from which the value should be copied.
	 */
	@JsonIgnore
	void setOwnerFrom(XString buffer);

	/**
	 * Gets a reference to the <code>XString</code> buffer that contains the value of the <code>owner</code> field.
	 * @return  A reference to the <code>XString</code> buffer containing the value of the field.
	 * @see XString
	 */
	@JsonIgnore
	XString getOwnerUnsafe();

	/**
	 * Clears the <code>owner</code> field.
	 */
	void clearOwner();

	/**
	 * Returns true if the <code>owner</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasOwner();

	// offerToPollLatencies

	/**
	 * Sets the <code>offerToPollLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setOfferToPollLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>offerToPollLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendOfferToPollLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>offerToPollLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getOfferToPollLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>offerToPollLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeOfferToPollLatencies();

	/**
	 * Returns true if the <code>offerToPollLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasOfferToPollLatencies();

	/**
	 * Resets the value of the <code>offerToPollLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearOfferToPollLatencies();

}
