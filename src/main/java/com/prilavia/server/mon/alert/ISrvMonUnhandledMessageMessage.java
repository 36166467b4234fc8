/*
 * Declares, as one message type, the identity of a triggering message together with an exception
 * text, a timestamp, a transport message id, metadata and payload byte blobs, and a bus type. The
 * identity fields are inherited from ITriggeringMessageMetadata and redeclared here with
 * @Override, while the later fields belong to this type alone. Every field except the two byte
 * arrays has set, get, clear and has methods. String fields also get XString forms, and the byte
 * arrays have their own set, append, iterate and clear methods.
 */
package com.prilavia.server.mon.alert;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Extending IRogNode, IRogMessage and ITriggeringMessageMetadata together lets one instance be
 * passed wherever any of the three types is expected.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonUnhandledMessageMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, ITriggeringMessageMetadata {

    @Override
    void setTriggeringMessageMessageSno(long value);
    @Override
    long getTriggeringMessageMessageSno();
    @Override
    void clearTriggeringMessageMessageSno();
    @Override
    boolean hasTriggeringMessageMessageSno();

    /**
     * FlowId and SenderId are ints, while Sno is a long and FactoryId and ViewId are shorts, so a
     * caller holding a wider value must cast it before calling these setters.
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
     * EncodingType is a single byte, and this contract declares no range or set of accepted values
     * for it.
     */
    @Override
    void setTriggeringMessageMessageEncodingType(byte value);
    @Override
    byte getTriggeringMessageMessageEncodingType();
    @Override
    void clearTriggeringMessageMessageEncodingType();
    @Override
    boolean hasTriggeringMessageMessageEncodingType();

    /**
     * Each string field has six forms besides its plain String set and get. lend and the two
     * setFrom overloads write the field from an XString or from a long address. The two getTo
     * overloads read it into a caller-supplied XString or into a T typed by the caller's factory.
     * getUnsafe hands back an XString directly.
     */
    @Override
    void setTriggeringMessageMessageBusName(String value);
    @Override
    String getTriggeringMessageMessageBusName();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString xstr);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(long address);

    /**
     * The type parameter ties the return type to the factory argument, so a caller gets back its
     * own XString subtype without a cast.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString sbuf);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe();

    /**
     * clear and has close each string group, matching the set, get, clear and has shape that the
     * numeric fields use.
     */
    @Override
    void clearTriggeringMessageMessageBusName();
    @Override
    boolean hasTriggeringMessageMessageBusName();

    @Override
    void setTriggeringMessageMessageChannelName(String value);
    @Override
    String getTriggeringMessageMessageChannelName();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString xstr);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(long address);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString sbuf);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelName();
    @Override
    boolean hasTriggeringMessageMessageChannelName();

    @Override
    void setTriggeringMessageMessageChannelId(String value);
    @Override
    String getTriggeringMessageMessageChannelId();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString xstr);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(long address);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString sbuf);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe();

    @Override
    void clearTriggeringMessageMessageChannelId();
    @Override
    boolean hasTriggeringMessageMessageChannelId();

    @Override
    void setTriggeringMessageMessageKey(String value);
    @Override
    String getTriggeringMessageMessageKey();

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageKey(com.prilavia.lang.XString xstr);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageKeyFrom(long address);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString value);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString sbuf);

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe();

    @Override
    void clearTriggeringMessageMessageKey();
    @Override
    boolean hasTriggeringMessageMessageKey();

    /**
     * The exception is held as text rather than as a Throwable, so it carries the same String and
     * XString accessor set as the other string fields.
     */
    void setException(String value);
    String getException();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendException(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExceptionFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getExceptionTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExceptionFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getExceptionTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getExceptionUnsafe();

    void clearException();
    boolean hasException();

    /**
     * The timestamp is a bare long, and this contract fixes neither its unit nor its epoch, so
     * whoever reads it must agree with whoever sets it.
     */
    void setTimestamp(long value);
    long getTimestamp();
    void clearTimestamp();
    boolean hasTimestamp();

    void setTriggeringMessageSMATransportMessageId(String value);
    String getTriggeringMessageSMATransportMessageId();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageSMATransportMessageId(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageSMATransportMessageIdFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageSMATransportMessageIdTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageSMATransportMessageIdUnsafe();

    void clearTriggeringMessageSMATransportMessageId();
    boolean hasTriggeringMessageSMATransportMessageId();

    /**
     * The two blob fields are raw byte arrays and, unlike the other fields, have no has method.
     * Each can be set from a byte[] or an XByteIterator, grown one byte at a time with add, read
     * back as an array or through an XByteIterator, and cleared.
     */
    void setTriggeringMessageSMAMessageMetadataBlob(byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageSMAMessageMetadataBlobFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * add takes a single byte, so building a blob with it costs one call per byte, while the array
     * and iterator setters take the whole content in one call.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addTriggeringMessageSMAMessageMetadataBlob(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessageMetadataBlobIterator();

    byte[] getTriggeringMessageSMAMessageMetadataBlob();
    byte[] getTriggeringMessageSMAMessageMetadataBlobEmptyIfNull();
    void clearTriggeringMessageSMAMessageMetadataBlob();

    void setTriggeringMessageSMAMessagePayloadBlob(byte[] value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageSMAMessagePayloadBlobFrom(com.prilavia.lang.XByteIterator iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void addTriggeringMessageSMAMessagePayloadBlob(byte value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getTriggeringMessageSMAMessagePayloadBlobIterator();

    byte[] getTriggeringMessageSMAMessagePayloadBlob();
    byte[] getTriggeringMessageSMAMessagePayloadBlobEmptyIfNull();
    void clearTriggeringMessageSMAMessagePayloadBlob();

    /**
     * BusType is declared only here, beside the inherited BusName, and has the same full String
     * and XString accessor set.
     */
    void setTriggeringMessageMessageBusType(String value);
    String getTriggeringMessageMessageBusType();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTriggeringMessageMessageBusType(com.prilavia.lang.XString xstr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(long address);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTriggeringMessageMessageBusTypeFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTriggeringMessageMessageBusTypeTo(com.prilavia.lang.XString sbuf);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTriggeringMessageMessageBusTypeUnsafe();

    void clearTriggeringMessageMessageBusType();
    boolean hasTriggeringMessageMessageBusType();
    
}
