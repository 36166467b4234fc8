/*
 * Declares the same val accessors as IInMessage under a separate type that also extends IRogNode
 * and IRogMessage, so code can tell the two messages apart only by type. The XString and long
 * forms of val are marked @JsonIgnore, leaving Jackson the String getter and setter.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Compatible up to 3.1 (inclusive).
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IOutMessage extends IRogNode, IRogMessage {
	void setVal(String val);
	String getVal();
	@JsonIgnore void lendVal(XString val);
	@JsonIgnore void setValFrom(long value);
	@JsonIgnore <T extends XString> T getValTo(final XString.Factory<T> factory);
	@JsonIgnore void setValFrom(final XString value);
	@JsonIgnore void getValTo(final XString target);
	@JsonIgnore XString getValUnsafe();
	void clearVal();
	boolean hasVal();
}
