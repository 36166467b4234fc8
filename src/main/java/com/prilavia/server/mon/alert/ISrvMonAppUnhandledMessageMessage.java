/*
 * Declares the fields of an alert that carries a timestamp and the identity of a triggering
 * message. That identity is a sequence number, flow and sender ids, factory and view ids, an
 * encoding type, and four text fields: bus name, channel name, channel id and key. Every
 * triggering field is redeclared from ITriggeringMessageMetadata with @Override, so code that
 * knows only that metadata type can fill or read the same fields. The timestamp group is the only
 * one declared here on its own. The text fields use a String form, which Jackson binds, plus
 * XString overloads hidden from Jackson.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppUnhandledMessageMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {

    // -- triggeringMessageMessageSno
    @Override
    void setTriggeringMessageMessageSno(long triggeringMessageMessageSno);

    @Override
    long getTriggeringMessageMessageSno();

    @Override
    void clearTriggeringMessageMessageSno();

    @Override
    boolean hasTriggeringMessageMessageSno();

    // -- triggeringMessageMessageFlowId
    @Override
    void setTriggeringMessageMessageFlowId(int triggeringMessageMessageFlowId);

    @Override
    int getTriggeringMessageMessageFlowId();

    @Override
    void clearTriggeringMessageMessageFlowId();

    @Override
    boolean hasTriggeringMessageMessageFlowId();

    // -- triggeringMessageMessageSenderId
    @Override
    void setTriggeringMessageMessageSenderId(int triggeringMessageMessageSenderId);

    @Override
    int getTriggeringMessageMessageSenderId();

    @Override
    void clearTriggeringMessageMessageSenderId();

    @Override
    boolean hasTriggeringMessageMessageSenderId();

    // -- triggeringMessageMessageFactoryId
    @Override
    void setTriggeringMessageMessageFactoryId(short triggeringMessageMessageFactoryId);

    @Override
    short getTriggeringMessageMessageFactoryId();

    @Override
    void clearTriggeringMessageMessageFactoryId();

    @Override
    boolean hasTriggeringMessageMessageFactoryId();

    // -- triggeringMessageMessageViewId
    @Override
    void setTriggeringMessageMessageViewId(short triggeringMessageMessageViewId);

    @Override
    short getTriggeringMessageMessageViewId();

    @Override
    void clearTriggeringMessageMessageViewId();

    @Override
    boolean hasTriggeringMessageMessageViewId();

    // -- triggeringMessageMessageEncodingType
    @Override
    void setTriggeringMessageMessageEncodingType(byte triggeringMessageMessageEncodingType);

    @Override
    byte getTriggeringMessageMessageEncodingType();

    @Override
    void clearTriggeringMessageMessageEncodingType();

    @Override
    boolean hasTriggeringMessageMessageEncodingType();

    // -- timestamp
    void setTimestamp(long timestamp);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    // -- triggeringMessageMessageBusName
    @Override
    void setTriggeringMessageMessageBusName(String triggeringMessageMessageBusName);

    @Override
    String getTriggeringMessageMessageBusName();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString triggeringMessageMessageBusName);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long triggeringMessageMessageBusName);

    /**
     * The return type is the factory's type parameter, so the caller gets back its own XString
     * subtype without a cast.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString triggeringMessageMessageBusName);

    /**
     * Being void, this overload can hand its result back only through the XString argument.
     */
    @Override
    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString triggeringMessageMessageBusName);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();

    @Override
    void clearTriggeringMessageMessageBusName();

    @Override
    boolean hasTriggeringMessageMessageBusName();

    // -- triggeringMessageMessageChannelName
    @Override
    void setTriggeringMessageMessageChannelName(String triggeringMessageMessageChannelName);

    @Override
    String getTriggeringMessageMessageChannelName();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString triggeringMessageMessageChannelName);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long triggeringMessageMessageChannelName);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString triggeringMessageMessageChannelName);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString triggeringMessageMessageChannelName);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelName();

    @Override
    boolean hasTriggeringMessageMessageChannelName();

    // -- triggeringMessageMessageChannelId
    @Override
    void setTriggeringMessageMessageChannelId(String triggeringMessageMessageChannelId);

    @Override
    String getTriggeringMessageMessageChannelId();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString triggeringMessageMessageChannelId);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long triggeringMessageMessageChannelId);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString triggeringMessageMessageChannelId);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString triggeringMessageMessageChannelId);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelId();

    @Override
    boolean hasTriggeringMessageMessageChannelId();

    // -- triggeringMessageMessageKey
    @Override
    void setTriggeringMessageMessageKey(String triggeringMessageMessageKey);

    /**
     * The key uses the same accessor set as bus name, channel name and channel id. Keeping all
     * four groups identical lets code written against ITriggeringMessageMetadata handle every text
     * field the same way.
     */
    @Override
    String getTriggeringMessageMessageKey();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString triggeringMessageMessageKey);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long triggeringMessageMessageKey);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString triggeringMessageMessageKey);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString triggeringMessageMessageKey);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();

    @Override
    void clearTriggeringMessageMessageKey();

    @Override
    boolean hasTriggeringMessageMessageKey();

}
