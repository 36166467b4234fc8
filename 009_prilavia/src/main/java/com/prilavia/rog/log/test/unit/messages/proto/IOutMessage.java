package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface definition for the 'OutMessage' ROG Message.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
@SuppressWarnings({"all"})
public interface IOutMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IOutMessage>
{
	/**
	 * Sets the Java 'java.lang.String' value for the 'val' property.
	 *
	 * @param val the value to set on property.
	 */
	void setVal(java.lang.String val);

	/**
	 * Returns the Java 'java.lang.String' value for the 'val' property.
	 *
	 * @return the value of the property.
	 */
	java.lang.String getVal();

	/**
	 * Lends the value of the 'val' property with the supplied XString value as a lender.
	 *
	 * @param xstr the XString value to lend from.
    */
	@JsonIgnore
	void lendVal(com.prilavia.lang.XString xstr);

	/**
	 * Sets the Java 'java.lang.String' value for the 'val' property using the provided
	 * serialized value encoded at the given offset within the buffer.
	 *
	 * @param offset the offset into a buffer where the value has been encoded.
    */
	@JsonIgnore
	void setValFrom(long offset);

	/**
	 * Returns the value of the 'val' property as an XString created by the supplied factory.
	 *
	 * @param factory the factory used to create the returned XString.
	 *
	 * @return the XString holding the value of the property.
    */
	@JsonIgnore
	<T extends com.prilavia.lang.XString> T getValTo(com.prilavia.lang.XString.Factory<T> factory);

	/**
	 * Sets the Java 'com.prilavia.lang.XString' value for the 'val' property.
	 * 
	 * @param val the value to set on property.
    */
	@JsonIgnore
	void setValFrom(com.prilavia.lang.XString val);

	/**
	 * Lends the value of the 'val' property.
	 * 
	 * @param out the XString value to lend into.
    */
	@JsonIgnore
	void getValTo(com.prilavia.lang.XString out);

	/**
	 * Returns the value of the 'val' property as an unsafe XString value.
    */
	@JsonIgnore
	com.prilavia.lang.XString getValUnsafe();

	/**
	 * Clears the value for the 'val' property.
    */
	void clearVal();

	/**
	 * Tests the existence of a 'val' property.
    */
	boolean hasVal();

	/**
	 * @inheritDoc
    */
	public OutMessage copy();

	/**
	 * Copies the contents of this message into the supplied message.
	 *
	 * @param copy the message to copy into.
    */
	public void copyInto(OutMessage copy);

}
