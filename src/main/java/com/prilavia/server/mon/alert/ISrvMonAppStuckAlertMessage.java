/*
 * Declares the field contract for a stuck-application alert: three long time fields, an int
 * incomplete-commit count, and two text fields, reason and description. Every field is handled by
 * the same set, get, clear and has group. Each text field also has XString overloads, all marked
 * @JsonIgnore, so Jackson binds reason and description only through their plain String getter and
 * setter.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Extends both IRogNode and IRogMessage, so an implementation can be passed wherever either of
 * those types is expected.
 */
@AdmGenerated(
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStuckAlertMessage extends IRogNode, IRogMessage {

    // -- timestamp
    void setTimestamp(long timestamp);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    // -- lastEventProcessedTimestamp
    void setLastEventProcessedTimestamp(long lastEventProcessedTimestamp);

    long getLastEventProcessedTimestamp();

    void clearLastEventProcessedTimestamp();

    boolean hasLastEventProcessedTimestamp();

    // -- lastCommitCompletionTimestamp
    void setLastCommitCompletionTimestamp(long lastCommitCompletionTimestamp);

    long getLastCommitCompletionTimestamp();

    void clearLastCommitCompletionTimestamp();

    boolean hasLastCommitCompletionTimestamp();

    // -- incompleteCommitCount
    void setIncompleteCommitCount(int incompleteCommitCount);

    /**
     * The count is an int while the three time fields are long, so a caller holding a long count
     * must narrow it before calling the setter.
     */
    int getIncompleteCommitCount();

    void clearIncompleteCommitCount();

    boolean hasIncompleteCommitCount();

    // -- reason
    void setReason(String reason);

    String getReason();

    @JsonIgnore
    void lendReason(XString reason);

    @JsonIgnore
    void setReasonFrom(long reason);

    @JsonIgnore
    <T extends XString> T getReasonTo(XString.Factory<T> factory);

    @JsonIgnore
    void setReasonFrom(XString reason);

    /**
     * This overload returns void, so whatever it yields can only reach the caller through the
     * XString passed in.
     */
    @JsonIgnore
    void getReasonTo(XString reason);

    @JsonIgnore
    XString getReasonUnsafe();

    void clearReason();

    boolean hasReason();

    // -- description
    void setDescription(String description);

    String getDescription();

    @JsonIgnore
    void lendDescription(XString description);

    @JsonIgnore
    void setDescriptionFrom(long description);

    @JsonIgnore
    <T extends XString> T getDescriptionTo(XString.Factory<T> factory);

    @JsonIgnore
    void setDescriptionFrom(XString description);

    @JsonIgnore
    void getDescriptionTo(XString description);

    @JsonIgnore
    XString getDescriptionUnsafe();

    void clearDescription();

    boolean hasDescription();

}
