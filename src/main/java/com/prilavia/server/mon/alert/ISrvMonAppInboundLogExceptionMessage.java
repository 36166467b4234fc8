/*
 * Declares the accessors for an inbound-log exception message: exception text, details of the
 * triggering message, and a timestamp. Its methods match those of ISrvMonAppExceptionMessage one
 * for one, so a change to either declaration has a counterpart in the other. Numeric fields use
 * set, get, clear and has quartets, and text fields add XString-based variants that @JsonIgnore
 * keeps out of Jackson binding. Implementations must also satisfy IRogNode, IRogMessage and
 * ITriggeringMessageMetadata.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Numeric triggering fields are primitives, so a getter cannot signal absence with null; whether
 * one was set is known through its has method.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppInboundLogExceptionMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {
	public void setTriggeringMessageMessageSno(long triggeringMessageMessageSno) ;
	public long getTriggeringMessageMessageSno() ;
	public void clearTriggeringMessageMessageSno() ;
	public boolean hasTriggeringMessageMessageSno() ;
	/**
	 * Flow id is an int, range -2147483648 through 2147483647; a wider long value needs a cast
	 * that keeps only its low 32 bits.
	 */
	public void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId) ;
	public int getTriggeringMessageMessageFlowId() ;
	public void clearTriggeringMessageMessageFlowId() ;
	public boolean hasTriggeringMessageMessageFlowId() ;
	public void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId) ;
	public int getTriggeringMessageMessageSenderId() ;
	public void clearTriggeringMessageMessageSenderId() ;
	public boolean hasTriggeringMessageMessageSenderId() ;
	public void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId) ;
	public short getTriggeringMessageMessageFactoryId() ;
	public void clearTriggeringMessageMessageFactoryId() ;
	public boolean hasTriggeringMessageMessageFactoryId() ;
	public void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId) ;
	public short getTriggeringMessageMessageViewId() ;
	public void clearTriggeringMessageMessageViewId() ;
	public boolean hasTriggeringMessageMessageViewId() ;
	/**
	 * The byte encoding type holds -128 through 127; storing code 255 as (byte) 255 gives -1, and
	 * & 0xFF turns it back into 255.
	 */
	public void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType) ;
	public byte getTriggeringMessageMessageEncodingType() ;
	public void clearTriggeringMessageMessageEncodingType() ;
	public boolean hasTriggeringMessageMessageEncodingType() ;
	
	public void setTimestamp(long timestamp) ;
	public long getTimestamp() ;
	public void clearTimestamp() ;
	public boolean hasTimestamp() ;
	/**
	 * Bus name offers a String setter and getter for ordinary use and JSON binding, and beside
	 * them XString-based forms that Jackson skips.
	 */
	public void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName) ;
	public String getTriggeringMessageMessageBusName() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageBusName(XString triggeringMessageMessageBusName) ;
	/**
	 * Passing an int such as 5 widens it to long and picks this overload; passing null picks the
	 * XString overload, because null cannot become a long.
	 */
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(long triggeringMessageMessageBusName) ;
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> triggeringMessageMessageBusName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(XString triggeringMessageMessageBusName) ;
	@JsonIgnore
	public void getTriggeringMessageMessageBusNameTo(XString triggeringMessageMessageBusName) ;
	/**
	 * The Unsafe getter returns the XString type directly, unlike
	 * getTriggeringMessageMessageBusName, which returns a String.
	 */
	@JsonIgnore
	public XString getTriggeringMessageMessageBusNameUnsafe() ;
	public void clearTriggeringMessageMessageBusName() ;
	public boolean hasTriggeringMessageMessageBusName() ;
	public void setTriggeringMessageMessageChannelName(String triggeringMessageMessageChannelName) ;
	public String getTriggeringMessageMessageChannelName() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageChannelName(XString triggeringMessageMessageChannelName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageChannelNameFrom(long triggeringMessageMessageChannelName) ;
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> triggeringMessageMessageChannelName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageChannelNameFrom(XString triggeringMessageMessageChannelName) ;
	@JsonIgnore
	public void getTriggeringMessageMessageChannelNameTo(XString triggeringMessageMessageChannelName) ;
	@JsonIgnore
	public XString getTriggeringMessageMessageChannelNameUnsafe() ;
	public void clearTriggeringMessageMessageChannelName() ;
	public boolean hasTriggeringMessageMessageChannelName() ;
	public void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId) ;
	public String getTriggeringMessageMessageChannelId() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageChannelId(XString triggeringMessageMessageChannelId) ;
	@JsonIgnore
	public void setTriggeringMessageMessageChannelIdFrom(long triggeringMessageMessageChannelId) ;
	/**
	 * The return type follows the factory: a Factory<T> for some XString subtype makes this call
	 * return that T without a cast.
	 */
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> triggeringMessageMessageChannelId) ;
	@JsonIgnore
	public void setTriggeringMessageMessageChannelIdFrom(XString triggeringMessageMessageChannelId) ;
	@JsonIgnore
	public void getTriggeringMessageMessageChannelIdTo(XString triggeringMessageMessageChannelId) ;
	@JsonIgnore
	public XString getTriggeringMessageMessageChannelIdUnsafe() ;
	public void clearTriggeringMessageMessageChannelId() ;
	public boolean hasTriggeringMessageMessageChannelId() ;
	public void setTriggeringMessageMessageKey(String triggeringMessageMessageKey) ;
	public String getTriggeringMessageMessageKey() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageKey(XString triggeringMessageMessageKey) ;
	@JsonIgnore
	public void setTriggeringMessageMessageKeyFrom(long triggeringMessageMessageKey) ;
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> triggeringMessageMessageKey) ;
	@JsonIgnore
	public void setTriggeringMessageMessageKeyFrom(XString triggeringMessageMessageKey) ;
	@JsonIgnore
	public void getTriggeringMessageMessageKeyTo(XString triggeringMessageMessageKey) ;
	@JsonIgnore
	public XString getTriggeringMessageMessageKeyUnsafe() ;
	public void clearTriggeringMessageMessageKey() ;
	public boolean hasTriggeringMessageMessageKey() ;
	/**
	 * Exception text follows the ten-method text layout of the triggering fields, starting here
	 * with its JSON-visible String setter.
	 */
	public void setException(String exception) ;
	public String getException() ;
	@JsonIgnore
	public void lendException(XString exception) ;
	@JsonIgnore
	public void setExceptionFrom(long exception) ;
	@JsonIgnore
	public <T extends XString> T getExceptionTo(XString.Factory<T> exception) ;
	@JsonIgnore
	public void setExceptionFrom(XString exception) ;
	/**
	 * The void getExceptionTo overload hands back nothing by return value, so its output can only
	 * reach the caller through the XString argument.
	 */
	@JsonIgnore
	public void getExceptionTo(XString exception) ;
	@JsonIgnore
	public XString getExceptionUnsafe() ;
	public void clearException() ;
	/**
	 * hasException is the declared test for whether the exception text is set.
	 */
	public boolean hasException() ;
}
