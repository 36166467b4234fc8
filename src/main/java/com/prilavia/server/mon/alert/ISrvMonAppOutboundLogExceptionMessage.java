/*
 * Declares the accessor contract for a message that is an IRogNode, an IRogMessage and a carrier
 * of triggering-message metadata, plus a timestamp and an exception text. Every field has set,
 * get, clear and has, with has reporting presence apart from the value. Text fields add XString
 * overloads that Jackson skips because of @JsonIgnore, so JSON binding sees only the String get
 * and set forms. Methods marked @Override restate ones a supertype declares, so their signatures
 * must stay in step with it.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Alert raised when an exception occurs forwarding outbound messages for the log device.
 *
 */
@AdmGenerated(compatLevel="3.1.0",
               admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:41 AM",
               buildInfo="nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppOutboundLogExceptionMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {

    @Override
    void setTriggeringMessageMessageSno(long value);

    /**
     * Returns a primitive long, so an unset field cannot come back as null; call
     * hasTriggeringMessageMessageSno first to tell absent from a real zero.
     */
    @Override
    long getTriggeringMessageMessageSno();

    @Override
    void clearTriggeringMessageMessageSno();

    @Override
    boolean hasTriggeringMessageMessageSno();

    /**
     * Flow and sender ids are int fields with the same set, get, clear and has shape as the
     * sequence number.
     */
    @Override
    void setTriggeringMessageMessageFlowId(int value);

    @Override
    int getTriggeringMessageMessageFlowId();

    @Override
    void clearTriggeringMessageMessageFlowId();

    @Override
    boolean hasTriggeringMessageMessageFlowId();

    @Override
    void setTriggeringMessageMessageSenderId(int value);

    @Override
    int getTriggeringMessageMessageSenderId();

    @Override
    void clearTriggeringMessageMessageSenderId();

    @Override
    boolean hasTriggeringMessageMessageSenderId();

    /**
     * Takes a short, so an int argument needs an explicit cast, which keeps only the low 16 bits:
     * (short) 70000 gives 4464.
     */
    @Override
    void setTriggeringMessageMessageFactoryId(short value);

    @Override
    short getTriggeringMessageMessageFactoryId();

    @Override
    void clearTriggeringMessageMessageFactoryId();

    @Override
    boolean hasTriggeringMessageMessageFactoryId();

    @Override
    void setTriggeringMessageMessageViewId(short value);

    @Override
    short getTriggeringMessageMessageViewId();

    @Override
    void clearTriggeringMessageMessageViewId();

    @Override
    boolean hasTriggeringMessageMessageViewId();

    /**
     * Takes a byte; an int cast to it keeps the low 8 bits, so (byte) 300 becomes 44 and (byte)
     * 200 becomes -56.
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

    @Override
    void setTriggeringMessageMessageBusName(String value);

    @Override
    String getTriggeringMessageMessageBusName();

    @Override
    @JsonIgnore
    void lendTriggeringMessageMessageBusName(XString value);

    /**
     * Overloads setTriggeringMessageMessageBusNameFrom(XString): an int or long argument selects
     * this form, while a null literal can only bind to the XString form because a long cannot be
     * null.
     */
    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long offset);

    /**
     * The factory's type argument fixes the return type, so a caller passing a Factory<T> gets a T
     * back with no cast.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString value);

    /**
     * Returns void, so any result must reach the caller through the target it passes in.
     */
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
     * Channel name repeats the bus-name pattern: String accessors visible to Jackson, XString
     * overloads ignored, plus clear and has.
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
