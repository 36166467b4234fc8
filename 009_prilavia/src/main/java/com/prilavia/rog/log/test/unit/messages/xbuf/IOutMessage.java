package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * A simple outbound message
 * 
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "11/26/24 7:57 AM",
    buildInfo = "${build.version.string}")
public interface IOutMessage extends IRogNode, IRogMessage, IRogCopyableNode<IOutMessage> {

    /**
     * Sets the value of the val field to the indicated string.
     *
     * @param val the value to which val is to be set
     */
    void setVal(String val);

    /**
     * Returns the string value of the val field, or
     * null if 'unset'.
     *<p>
     * <font color="red">For better object reuse and to help avoid GC,
     * it is recommended populating a XString.Holder from the field first,
     * and then checking hasXXX() if necessary</font>
     *
     * @return val or null
     */
    String getVal();

    /**
     * Sets a string reference on the val field.
     *
     * @param val the val string
     */
    @JsonIgnore
   void lendVal(XString val);

    /**
     * Sets the val field from the supplied long value.
     *
     * @param value the long value
     */
    @JsonIgnore
    void setValFrom(long value);

    /**
     * Returns the value of the val field in an XString
     * created by the supplied factory.
     *
     * @param factory the factory used to create the XString
     * @return the created XString
     */
    @JsonIgnore
   <T extends com.prilavia.lang.XString> T getValTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the field to the string given by the supplied XString.
     * @param value the string to use to set value
     */
    @JsonIgnore
    void setValFrom(XString value);

    /**
     * Sets the given XString to reference the value of the val field
     * if set, otherwise leaves it unchanged.
     *
     * @param result the reference to update
     */
    @JsonIgnore
    void getValTo(XString result);

    /**
     * Returns the XString reference to the val field
     * without any UTF-8 encoding checks.
     * @return XString reference
     */
    @JsonIgnore
    XString getValUnsafe();

    /**
     * Clears the value of the val field from this container.
     */
    void clearVal();

    /**
     * Returns true if the val field has a valid value, false if not.
     *
     * @return true if the val field has a valid value
     */
    boolean hasVal();

	/**
	 * Returns a copy of the OutMessage instance.
	 */
	@Override
	public OutMessage copy();

	/**
	 * Copies this OutMessage into the given OutMessage instance.
	 */
	public void copyInto(OutMessage destOutMessage);

}
