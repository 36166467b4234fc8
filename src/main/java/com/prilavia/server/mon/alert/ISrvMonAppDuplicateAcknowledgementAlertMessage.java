/*
 * Declares the accessors for an alert message that records details of a triggering message, along
 * with a timestamp. The triggering details are the Sno, flow, sender, factory, view and encoding
 * numbers, plus bus name, channel name, channel id and key text. Each numeric field has a set,
 * get, clear and has method, and each text field adds XString variants around its String pair. An
 * implementation must also meet the IRogNode, IRogMessage and ITriggeringMessageMetadata
 * contracts. Only the unannotated String and primitive accessors are visible to Jackson data
 * binding.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppDuplicateAcknowledgementAlertMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {
	public void setTriggeringMessageMessageSno(long triggeringMessageMessageSno) ;
	public long getTriggeringMessageMessageSno() ;
	public void clearTriggeringMessageMessageSno() ;
	/**
	 * The primitive getter cannot return null, so this flag is the declared way to tell an unset
	 * Sno from one that holds a value such as 0.
	 */
	public boolean hasTriggeringMessageMessageSno() ;
	public void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId) ;
	public int getTriggeringMessageMessageFlowId() ;
	public void clearTriggeringMessageMessageFlowId() ;
	public boolean hasTriggeringMessageMessageFlowId() ;
	public void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId) ;
	public int getTriggeringMessageMessageSenderId() ;
	public void clearTriggeringMessageMessageSenderId() ;
	public boolean hasTriggeringMessageMessageSenderId() ;
	/**
	 * The factory id is a short, limited to -32768 through 32767; a caller holding an int like
	 * 40000 needs a cast, and (short) 40000 stores -25536.
	 */
	public void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId) ;
	public short getTriggeringMessageMessageFactoryId() ;
	public void clearTriggeringMessageMessageFactoryId() ;
	public boolean hasTriggeringMessageMessageFactoryId() ;
	public void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId) ;
	public short getTriggeringMessageMessageViewId() ;
	public void clearTriggeringMessageMessageViewId() ;
	public boolean hasTriggeringMessageMessageViewId() ;
	/**
	 * Encoding type is a signed byte, so (byte) 200 stores -56; a reader gets the unsigned 200
	 * back with the value & 0xFF.
	 */
	public void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType) ;
	public byte getTriggeringMessageMessageEncodingType() ;
	public void clearTriggeringMessageMessageEncodingType() ;
	public boolean hasTriggeringMessageMessageEncodingType() ;
	
	public void setTimestamp(long timestamp) ;
	public long getTimestamp() ;
	public void clearTimestamp() ;
	public boolean hasTimestamp() ;
	public void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName) ;
	public String getTriggeringMessageMessageBusName() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageBusName(XString triggeringMessageMessageBusName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(long triggeringMessageMessageBusName) ;
	@JsonIgnore
	public <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> triggeringMessageMessageBusName) ;
	@JsonIgnore
	public void setTriggeringMessageMessageBusNameFrom(XString triggeringMessageMessageBusName) ;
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
	/**
	 * Channel id repeats the ten-method shape of bus name and channel name, so a change to one
	 * text field's accessors has matching places in the others.
	 */
	public void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId) ;
	public String getTriggeringMessageMessageChannelId() ;
	@JsonIgnore
	public void lendTriggeringMessageMessageChannelId(XString triggeringMessageMessageChannelId) ;
	@JsonIgnore
	public void setTriggeringMessageMessageChannelIdFrom(long triggeringMessageMessageChannelId) ;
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
	/**
	 * Like the other Unsafe getters, this is kept out of JSON and returns the XString type rather
	 * than a String.
	 */
	@JsonIgnore
	public XString getTriggeringMessageMessageKeyUnsafe() ;
	public void clearTriggeringMessageMessageKey() ;
	public boolean hasTriggeringMessageMessageKey() ;
}
