package com.prilavia.rog.log.test.unit.messages.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**

	 Generated message object type for inmessage
*/
@AdmGenerated(date="12/11/20 4:07 AM", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", buildInfo="${build.version.string}")
public interface IInMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInMessage> {

	
	/**

		val - Some arbitrary string value
	*/
	public void setVal(java.lang.String val);

	public java.lang.String getVal();

	/**
	 * lendVal, getValTo, getValUnsafe and setValFrom are excluded from Jackson binding, so val
	 * reaches JSON only through getVal and setVal.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendVal(XString val);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getValTo(XString xstr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getValUnsafe();

	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends XString> T getValTo(XString.Factory<T> factory);

	/**
	 * Takes a raw long rather than a string, and as an ignored accessor it is never reached from
	 * JSON input.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setValFrom(long addr);

	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setValFrom(XString val);

	public void clearVal();

	public boolean hasVal();
	

	/** 
	 * Makes a new copy and returns it.
	 * @return Copy 
	 */
	public InMessage copy();

	/** 
	 * Copies the content of this instance into the specified copy.
	 * @param copy The target instance to copy into.
	 */
	public void copyInto(InMessage copy);
}
