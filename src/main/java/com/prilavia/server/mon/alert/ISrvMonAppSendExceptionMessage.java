/*
 * Declares the accessors of a message type that joins IRogNode, IRogMessage and the
 * triggering-message metadata, and adds a timestamp and an exception text. Numeric fields expose
 * set, get, clear and has, while text fields add XString overloads marked @JsonIgnore so Jackson
 * binds only their String get and set. The triggering accessors carry @Override, so they must
 * match the supertype's signatures exactly.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Alert raised when an exception occurs sending a message.
 *
 */
@AdmGenerated(compatLevel="3.1.0",
               admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:41 AM",
               buildInfo="nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppSendExceptionMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {

    /**
     * Restates a supertype method; the long parameter means an int sequence value widens without a
     * cast.
     */
    @Override
    void setTriggeringMessageMessageSno(long value);

    @Override
    long getTriggeringMessageMessageSno();

    @Override
    void clearTriggeringMessageMessageSno();

    /**
     * The getter returns a primitive, so this is the only way to tell a field that was never set
     * from one holding 0.
     */
    @Override
    boolean hasTriggeringMessageMessageSno();

    @Override
    void setTriggeringMessageMessageFlowId(int value);

    @Override
    int getTriggeringMessageMessageFlowId();

    @Override
    void clearTriggeringMessageMessageFlowId();

    @Override
    boolean hasTriggeringMessageMessageFlowId();

    /**
     * The sender id is an int field shaped like the flow id above it.
     */
    @Override
    void setTriggeringMessageMessageSenderId(int value);

    @Override
    int getTriggeringMessageMessageSenderId();

    @Override
    void clearTriggeringMessageMessageSenderId();

    @Override
    boolean hasTriggeringMessageMessageSenderId();

    @Override
    void setTriggeringMessageMessageFactoryId(short value);

    @Override
    short getTriggeringMessageMessageFactoryId();

    @Override
    void clearTriggeringMessageMessageFactoryId();

    @Override
    boolean hasTriggeringMessageMessageFactoryId();

    /**
     * Takes a short like the factory id; an int argument needs a cast, and (short) 40000 gives
     * -25536.
     */
    @Override
    void setTriggeringMessageMessageViewId(short value);

    @Override
    short getTriggeringMessageMessageViewId();

    @Override
    void clearTriggeringMessageMessageViewId();

    @Override
    boolean hasTriggeringMessageMessageViewId();

    /**
     * A byte parameter holds -128 to 127, so an int such as 130 cast to byte arrives as -126.
     */
    @Override
    void setTriggeringMessageMessageEncodingType(byte value);

    @Override
    byte getTriggeringMessageMessageEncodingType();

    @Override
    void clearTriggeringMessageMessageEncodingType();

    @Override
    boolean hasTriggeringMessageMessageEncodingType();

    void setTimestamp(long value);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    /**
     * Jackson sees this String pair as the bus-name property; the XString methods after it are
     * ignored for JSON.
     */
    @Override
    void setTriggeringMessageMessageBusName(String value);

    @Override
    String getTriggeringMessageMessageBusName();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString value);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long offset);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    /**
     * Overload choice is by static argument type: an XString picks this method, a numeric argument
     * picks the long form above.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString value);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageBusNameTo(XString target);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageBusNameUnsafe();

    @Override
    void clearTriggeringMessageMessageBusName();

    @Override
    boolean hasTriggeringMessageMessageBusName();

    /**
     * Channel name, channel id and key below each repeat the bus-name set of ten methods.
     */
    @Override
    void setTriggeringMessageMessageChannelName(String value);

    @Override
    String getTriggeringMessageMessageChannelName();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelName(XString value);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long offset);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(XString value);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(XString target);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelNameUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelName();

    @Override
    boolean hasTriggeringMessageMessageChannelName();

    @Override
    void setTriggeringMessageMessageChannelId(String value);

    @Override
    String getTriggeringMessageMessageChannelId();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageChannelId(XString value);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long offset);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(XString value);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(XString target);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageChannelIdUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelId();

    @Override
    boolean hasTriggeringMessageMessageChannelId();

    @Override
    void setTriggeringMessageMessageKey(String value);

    @Override
    String getTriggeringMessageMessageKey();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageKey(XString value);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long offset);

    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageKeyFrom(XString value);

    @Override
    @JsonIgnore
    void getTriggeringMessageMessageKeyTo(XString target);

    @Override
    @JsonIgnore
    XString getTriggeringMessageMessageKeyUnsafe();

    @Override
    void clearTriggeringMessageMessageKey();

    @Override
    boolean hasTriggeringMessageMessageKey();

    /**
     * Exception report
     */
    void setException(String value);

    /**
     * Exception report
     */
    String getException();

    /**
     * Exception report
     */
    @JsonIgnore
    void lendException(XString value);

    /**
     * Exception report
     */
    @JsonIgnore
    void setExceptionFrom(long offset);

    /**
     * Exception report
     */
    @JsonIgnore
    <T extends XString> T getExceptionTo(XString.Factory<T> factory);

    /**
     * Exception report
     */
    @JsonIgnore
    void setExceptionFrom(XString value);

    /**
     * Exception report
     */
    @JsonIgnore
    void getExceptionTo(XString target);

    /**
     * Exception report
     */
    @JsonIgnore
    XString getExceptionUnsafe();

    /**
     * Exception report
     */
    void clearException();

    /**
     * Exception report
     */
    boolean hasException();
}
