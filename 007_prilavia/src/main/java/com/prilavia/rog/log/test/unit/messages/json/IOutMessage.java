package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**

	 Generated message object type for outmessage
*/
@AdmGenerated(date="12/11/20 4:07 AM", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", buildInfo="${build.version.string}")
public interface IOutMessage extends IRogNode, IRogMessage, IRogCopyableNode<IOutMessage> {

	
	/**

		val - Some arbitrary string value
	*/
	public void setVal(java.lang.String val);

	public java.lang.String getVal();

	/**
	 * The XString and raw-address accessors are excluded from Jackson binding, so val is mapped
	 * only through the String getter and setter.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendVal(XString val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getValTo(XString xstr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getValUnsafe();

	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends XString> T getValTo(XString.Factory<T> factory);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setValFrom(long addr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setValFrom(XString val);

	public void clearVal();

	/**
	 * hasVal uses neither the get nor the is prefix, so Jackson does not treat it as a property.
	 */
	public boolean hasVal();
	

	/** 
	 * Makes a new copy and returns it.
	 * @return Copy 
	 */
	public OutMessage copy();

	/** 
	 * Copies the content of this instance into the specified copy.
	 * @param copy The target instance to copy into.
	 */
	public void copyInto(OutMessage copy);
}
