/*
 * Declares the accessors for the metadata that identifies a triggering message. The fields are a
 * sequence number, flow, sender, factory and view ids, an encoding type, and four strings: bus
 * name, channel name, channel id and key. Each field has set, get, clear and has, and the four
 * string fields also have XString forms marked @JsonIgnore. ISrvMonUnhandledMessageMessage
 * redeclares every method here with @Override, so renaming, retyping or removing one here breaks
 * compilation there.
 */
package com.prilavia.server.mon.alert;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Extending IRogValidatable means any class that implements these accessors must also implement
 * that interface's methods.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ITriggeringMessageMetadata extends com.prilavia.rog.IRogValidatable {

    /**
     * The numeric widths differ by field: Sno is a long, FlowId and SenderId are ints, FactoryId
     * and ViewId are shorts, and EncodingType is a byte. Setter arguments of a wider type need an
     * explicit cast, and no range check is declared here.
     */
    void setTriggeringMessageMessageSno(long value);
    long getTriggeringMessageMessageSno();
    void clearTriggeringMessageMessageSno();
    /**
     * Because get returns a primitive and cannot signal absence, has is the only method in this
     * contract that tests whether the field is set, and clear is its counterpart.
     */
    boolean hasTriggeringMessageMessageSno();

    void setTriggeringMessageMessageFlowId(int value);
    int getTriggeringMessageMessageFlowId();
    void clearTriggeringMessageMessageFlowId();
    boolean hasTriggeringMessageMessageFlowId();

    void setTriggeringMessageMessageSenderId(int value);
    int getTriggeringMessageMessageSenderId();
    void clearTriggeringMessageMessageSenderId();
    boolean hasTriggeringMessageMessageSenderId();

    void setTriggeringMessageMessageFactoryId(short value);
    short getTriggeringMessageMessageFactoryId();
    void clearTriggeringMessageMessageFactoryId();
    boolean hasTriggeringMessageMessageFactoryId();

    void setTriggeringMessageMessageViewId(short value);
    short getTriggeringMessageMessageViewId();
    void clearTriggeringMessageMessageViewId();
    boolean hasTriggeringMessageMessageViewId();

    void setTriggeringMessageMessageEncodingType(byte value);
    byte getTriggeringMessageMessageEncodingType();
    void clearTriggeringMessageMessageEncodingType();
    boolean hasTriggeringMessageMessageEncodingType();

    /**
     * The bus name and the three string groups after it share one shape. There are the plain
     * String set and get, lend and two setFrom overloads taking an XString or a long address, two
     * getTo overloads filling a caller's XString or returning a factory-typed T, and getUnsafe
     * returning an XString.
     */
    void setTriggeringMessageMessageBusName(String value);
    String getTriggeringMessageMessageBusName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe();

    void clearTriggeringMessageMessageBusName();
    boolean hasTriggeringMessageMessageBusName();

    void setTriggeringMessageMessageChannelName(String value);
    String getTriggeringMessageMessageChannelName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe();

    void clearTriggeringMessageMessageChannelName();
    boolean hasTriggeringMessageMessageChannelName();

    void setTriggeringMessageMessageChannelId(String value);
    String getTriggeringMessageMessageChannelId();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe();

    void clearTriggeringMessageMessageChannelId();
    boolean hasTriggeringMessageMessageChannelId();

    void setTriggeringMessageMessageKey(String value);
    String getTriggeringMessageMessageKey();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageKey(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe();

    void clearTriggeringMessageMessageKey();
    boolean hasTriggeringMessageMessageKey();
    
}
