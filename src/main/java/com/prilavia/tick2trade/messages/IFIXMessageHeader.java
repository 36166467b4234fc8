/*
 * Declares the accessors for a message header made of six fields: a message type, a sending time
 * and four identifier strings. Every field has a setter, a getter, a clear method and a has
 * method. The four identifier fields add overloads that take or return XString values or take a
 * long. The sending time can also be set and read as a long timestamp. These alternate forms carry
 * JsonIgnore, so Jackson binds only the plain MsgType, Date and String properties.
 */
package com.prilavia.tick2trade.messages;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Any implementation of this header must also satisfy IRogValidatable, which the interface
 * extends.
 */
@AdmGenerated		(		compatLevel="3.4.0",
		admVersion="nvx-core-all v3.4 (build 373)",
		date="12/13/16 1:36 AM",
		buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"	)
public interface IFIXMessageHeader extends com.prilavia.rog.IRogValidatable	{

	// MsgType
	public void setMsgType(com.prilavia.tick2trade.messages.MsgType messageType);
	public com.prilavia.tick2trade.messages.MsgType getMsgType();
	// Each field below repeats this clear and has pair, so a new field should add both to keep
	// implementations uniform.
	public void clearMsgType();
	public boolean hasMsgType();

	// SendingTime
	public void setSendingTime(java.util.Date sendingTime);
	public java.util.Date getSendingTime();
	// JsonIgnore keeps the timestamp form out of Jackson, so JSON carries the sending time once,
	// through the Date accessors above.
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setSendingTimeAsTimestamp(long timeStamp);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public long getSendingTimeAsTimestamp();
	public void clearSendingTime();
	public boolean hasSendingTime();

	// SenderCompID
	public void setSenderCompID(java.lang.String senderCompId);
	public java.lang.String getSenderCompID();
	// Each XString and long variant of this field carries JsonIgnore, so Jackson binds
	// SenderCompID only through the String setter and getter.
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendSenderCompID(com.prilavia.lang.XString senderCompId);
	// This overload shares its name with the XString setter below, so a call is chosen by the type
	// of its argument.
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setSenderCompIDFrom(long senderCompId);
	// The caller supplies a factory for its own XString subtype, and T is inferred from that
	// factory, so the result needs no cast.
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getSenderCompIDTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setSenderCompIDFrom(com.prilavia.lang.XString senderCompId);
	// This overload returns nothing, so any value must reach the caller through the XString it
	// passes in.
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getSenderCompIDTo(com.prilavia.lang.XString senderCompId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getSenderCompIDUnsafe();
	public void clearSenderCompID();
	public boolean hasSenderCompID();

	// SenderSubID
	public void setSenderSubID(java.lang.String senderSubId);
	// SenderSubID repeats the SenderCompID overloads member for member, so the notes there apply
	// here.
	public java.lang.String getSenderSubID();
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendSenderSubID(com.prilavia.lang.XString senderSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setSenderSubIDFrom(long senderSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getSenderSubIDTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setSenderSubIDFrom(com.prilavia.lang.XString senderSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getSenderSubIDTo(com.prilavia.lang.XString senderSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getSenderSubIDUnsafe();
	public void clearSenderSubID();
	public boolean hasSenderSubID();

	// TargetCompId
	public void setTargetCompId(java.lang.String targetCompId);
	// These names spell TargetCompId with a lowercase d, unlike the other identifiers, and callers
	// and Jackson property names must follow that spelling.
	public java.lang.String getTargetCompId();
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendTargetCompId(com.prilavia.lang.XString targetCompId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetCompIdFrom(long targetCompId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getTargetCompIdTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetCompIdFrom(com.prilavia.lang.XString targetCompId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getTargetCompIdTo(com.prilavia.lang.XString targetCompId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getTargetCompIdUnsafe();
	public void clearTargetCompId();
	public boolean hasTargetCompId();

	// TargetSubID
	public void setTargetSubID(java.lang.String targetSubId);
	// TargetSubID follows the same overload set as the other identifier fields.
	public java.lang.String getTargetSubID();
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void lendTargetSubID(com.prilavia.lang.XString targetSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetSubIDFrom(long targetSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public <T extends com.prilavia.lang.XString> T getTargetSubIDTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void setTargetSubIDFrom(com.prilavia.lang.XString targetSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public void getTargetSubIDTo(com.prilavia.lang.XString targetSubId);
	@com.fasterxml.jackson.annotation.JsonIgnore()
	public com.prilavia.lang.XString getTargetSubIDUnsafe();
	public void clearTargetSubID();
	public boolean hasTargetSubID();
}
