package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Alert raised when the ServerPeer has completed some commits out of order
 *
 */
@AdmGenerated(compatLevel="3.1.0",
               admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:41 AM",
               buildInfo="nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage extends IRogNode, IRogMessage, ITriggeringMessageMetadata {

    @Override
    void setTriggeringMessageMessageSno(long value);

    @Override
    long getTriggeringMessageMessageSno();

    @Override
    void clearTriggeringMessageMessageSno();

    @Override
    boolean hasTriggeringMessageMessageSno();

    /**
     * Flow and sender IDs are int, so they accept the full range from -2147483648 to 2147483647.
     * This interface sets no narrower range.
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
     * Factory and view IDs are short, so a caller holding an int must cast, and (short)40000
     * arrives as -25536.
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
     * Encoding type is a byte, so (byte)200 is stored as -56.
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
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    void setTimestamp(long value);

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    long getTimestamp();

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    void clearTimestamp();

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    boolean hasTimestamp();

    /**
     * TxnID of the last commit that was marked as complete
     */
    void setCompletedCommitTxnId(long value);

    /**
     * TxnID of the last commit that was marked as complete
     */
    long getCompletedCommitTxnId();

    /**
     * TxnID of the last commit that was marked as complete
     */
    void clearCompletedCommitTxnId();

    /**
     * TxnID of the last commit that was marked as complete
     */
    boolean hasCompletedCommitTxnId();

    /**
     * TxnID of the first gap in the released sequence
     */
    void setFirstReleasedCommitTxnId(long value);

    /**
     * TxnID of the first gap in the released sequence
     */
    long getFirstReleasedCommitTxnId();

    /**
     * TxnID of the first gap in the released sequence
     */
    void clearFirstReleasedCommitTxnId();

    /**
     * TxnID of the first gap in the released sequence
     */
    boolean hasFirstReleasedCommitTxnId();

    /**
     * This interface sets no ordering rule between this ID and the first-released, completed or
     * first-incomplete IDs. Any such relation has to be kept by whoever fills the message.
     */
    void setLastReleasedCommitTxnId(long value);

    long getLastReleasedCommitTxnId();

    void clearLastReleasedCommitTxnId();

    boolean hasLastReleasedCommitTxnId();

    /**
     * TxnID of the first transaction that is still pending commit
     */
    void setFirstIncompleteCommitTxnId(long value);

    /**
     * TxnID of the first transaction that is still pending commit
     */
    long getFirstIncompleteCommitTxnId();

    /**
     * TxnID of the first transaction that is still pending commit
     */
    void clearFirstIncompleteCommitTxnId();

    /**
     * TxnID of the first transaction that is still pending commit
     */
    boolean hasFirstIncompleteCommitTxnId();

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

    /**
     * The type parameter hands back the factory's own XString subtype, so the call site needs no
     * cast.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory);

    @Override
    @JsonIgnore
    void setTriggeringMessageMessageBusNameFrom(XString value);

    /**
     * Returns nothing, so any result can only reach the caller through target.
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
     * Has the same accessor set as the bus name, and the same JSON exposure: only the String pair.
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

    /**
     * Channel ID is a String here, not a number like the int flow and sender IDs.
     */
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

    /**
     * Last of the four string fields taken from ITriggeringMessageMetadata. All four share one
     * accessor shape, so a change to one shape has to be made to all of them.
     */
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
}
