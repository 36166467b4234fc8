/*
 * Declares the accessors for a message carrying an exception text together with details of the
 * message that triggered it and a timestamp. The triggering fields and timestamp use the same set,
 * get, clear and has quartets as ISrvMonAppDuplicateAcknowledgementAlertMessage. The exception
 * text follows the same ten-method layout as the bus name, channel name, channel id and key
 * fields. Implementations must also meet the IRogNode, IRogMessage and ITriggeringMessageMetadata
 * contracts, and Jackson binding sees only the accessors without @JsonIgnore.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppExceptionMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {
	public void setTriggeringMessageMessageSno(long triggeringMessageMessageSno) ;
	public long getTriggeringMessageMessageSno() ;
	public void clearTriggeringMessageMessageSno() ;
	public boolean hasTriggeringMessageMessageSno() ;
	public void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId) ;
	public int getTriggeringMessageMessageFlowId() ;
	public void clearTriggeringMessageMessageFlowId() ;
	public boolean hasTriggeringMessageMessageFlowId() ;
	/**
	 * Sender id is an int; a long such as 3000000000L must be cast, and (int) 3000000000L stores
	 * -1294967296.
	 */
	public void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId) ;
	public int getTriggeringMessageMessageSenderId() ;
	public void clearTriggeringMessageMessageSenderId() ;
	public boolean hasTriggeringMessageMessageSenderId() ;
	public void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId) ;
	public short getTriggeringMessageMessageFactoryId() ;
	public void clearTriggeringMessageMessageFactoryId() ;
	public boolean hasTriggeringMessageMessageFactoryId() ;
	/**
	 * View id shares the short range -32768 through 32767 with the factory id above it.
	 */
	public void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId) ;
	public short getTriggeringMessageMessageViewId() ;
	public void clearTriggeringMessageMessageViewId() ;
	public boolean hasTriggeringMessageMessageViewId() ;
	public void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType) ;
	public byte getTriggeringMessageMessageEncodingType() ;
	public void clearTriggeringMessageMessageEncodingType() ;
	public boolean hasTriggeringMessageMessageEncodingType() ;
	
	/**
	 * The interface fixes only the long type of the timestamp, not its unit or origin. Since the
	 * getter returns a primitive, hasTimestamp is the declared check for whether one is set.
	 */
	public void setTimestamp(long timestamp) ;
	public long getTimestamp() ;
	public void clearTimestamp() ;
	public boolean hasTimestamp() ;
	public void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName) ;
	public String getTriggeringMessageMessageBusName() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageBusName(XString triggeringMessageMessageBusName) ;
	/**
	 * Because this setter name is overloaded, a null literal compiles only against the XString
	 * form below, and any integer argument selects this long form.
	 */
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(long triggeringMessageMessageBusName) ;
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> triggeringMessageMessageBusName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(XString triggeringMessageMessageBusName) ;
	/**
	 * This getTo form returns nothing, so whatever it produces reaches the caller only through the
	 * XString it is handed.
	 */
	@JsonIgnore
	public void getTriggeringMessageMessageBusNameTo(XString triggeringMessageMessageBusName) ;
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
	 * The generic form lets the caller choose the result type through the factory: a Factory<T>
	 * argument makes the call return T.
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
	 * Exception text is a plain String in the JSON-visible pair; the XString variants that follow
	 * are hidden from Jackson like those of the triggering text fields.
	 */
	public void setException(String exception) ;
	public String getException() ;
	@JsonIgnore
	public void lendException(XString exception) ;
	/**
	 * As with the other From overloads, a null literal resolves to the XString version, since null
	 * cannot convert to long.
	 */
	@JsonIgnore
	public void setExceptionFrom(long exception) ;
	@JsonIgnore
	public <T extends XString> T getExceptionTo(XString.Factory<T> exception) ;
	@JsonIgnore
	public void setExceptionFrom(XString exception) ;
	@JsonIgnore
	public void getExceptionTo(XString exception) ;
	@JsonIgnore
	public XString getExceptionUnsafe() ;
	public void clearException() ;
	/**
	 * Like the other has methods, this is the declared way to learn whether the exception text is
	 * set, separate from what getException returns.
	 */
	public boolean hasException() ;
}
