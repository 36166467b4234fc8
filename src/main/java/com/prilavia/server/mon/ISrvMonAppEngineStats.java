/*
 * Declares a validatable statistics record made of primitive counters and sizes, followed by
 * SrvMonIntSeries fields for latencies and processing times. Every primitive field has the same
 * four accessors: set, get, clear and has. Every series field has set, lend, get, take, has and
 * clear. No accessor carries JsonIgnore, so Jackson sees each field through its get and set pair,
 * while has, clear, lend and take fall outside bean naming. The interface declares no member that
 * derives one field from another, so totals, gaps and ratios are left to the caller.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppEngineStats extends com.prilavia.rog.IRogValidatable {
    /**
     * numFlows is an int while most counters below are long, so its setter takes at most
     * 2,147,483,647. Passing a long such as 3,000,000,000 needs a narrowing cast, which yields
     * -1,294,967,296.
     */
    void setNumFlows(int value);

    int getNumFlows();

    void clearNumFlows();

    boolean hasNumFlows();

    /**
     * Received messages are split into separate long fields for best effort and guaranteed, with
     * no combined getter. A total is the caller's sum; for example, 40 best effort plus 60
     * guaranteed gives 100.
     */
    void setNumMsgsRcvdBestEffort(long value);

    long getNumMsgsRcvdBestEffort();

    void clearNumMsgsRcvdBestEffort();

    boolean hasNumMsgsRcvdBestEffort();

    void setNumMsgsRcvdGuaranteed(long value);

    long getNumMsgsRcvdGuaranteed();

    void clearNumMsgsRcvdGuaranteed();

    boolean hasNumMsgsRcvdGuaranteed();

    void setNumDupMsgsRcvd(long value);

    long getNumDupMsgsRcvd();

    void clearNumDupMsgsRcvd();

    boolean hasNumDupMsgsRcvd();

    /**
     * Sent counts mirror the received ones, with one long for best effort and one for guaranteed.
     * Resends have their own field just below.
     */
    void setNumMsgsSentBestEffort(long value);

    long getNumMsgsSentBestEffort();

    void clearNumMsgsSentBestEffort();

    boolean hasNumMsgsSentBestEffort();

    void setNumMsgsSentGuaranteed(long value);

    long getNumMsgsSentGuaranteed();

    void clearNumMsgsSentGuaranteed();

    boolean hasNumMsgsSentGuaranteed();

    void setNumMsgsResent(long value);

    long getNumMsgsResent();

    void clearNumMsgsResent();

    boolean hasNumMsgsResent();

    /**
     * Event counts follow: a general events received field, then flow events received and three
     * flow outcome counters for success, fail and complete. Each is a long with its own has and
     * clear.
     */
    void setNumEventsRcvd(long value);

    long getNumEventsRcvd();

    void clearNumEventsRcvd();

    boolean hasNumEventsRcvd();

    void setNumFlowEventsRcvd(long value);

    long getNumFlowEventsRcvd();

    void clearNumFlowEventsRcvd();

    boolean hasNumFlowEventsRcvd();

    void setNumFlowEventsProcSuccess(long value);

    long getNumFlowEventsProcSuccess();

    void clearNumFlowEventsProcSuccess();

    boolean hasNumFlowEventsProcSuccess();

    void setNumFlowEventsProcFail(long value);

    long getNumFlowEventsProcFail();

    void clearNumFlowEventsProcFail();

    boolean hasNumFlowEventsProcFail();

    void setNumFlowEventsProcComplete(long value);

    long getNumFlowEventsProcComplete();

    void clearNumFlowEventsProcComplete();

    boolean hasNumFlowEventsProcComplete();

    /**
     * Transaction and commit counts are plain long fields, and started and completed counts are
     * stored separately. Any gap between them is the caller's difference; for example, 10 started
     * minus 7 completed gives 3.
     */
    void setNumTransactions(long value);

    long getNumTransactions();

    void clearNumTransactions();

    boolean hasNumTransactions();

    void setNumCommitsStarted(long value);

    long getNumCommitsStarted();

    void clearNumCommitsStarted();

    boolean hasNumCommitsStarted();

    void setNumCommitsCompleted(long value);

    long getNumCommitsCompleted();

    void clearNumCommitsCompleted();

    boolean hasNumCommitsCompleted();

    /**
     * Send commits and store commits each get a started count, a completed count and a completion
     * queue size, laid out in the same order for both.
     */
    void setNumSendCommitsStarted(long value);

    long getNumSendCommitsStarted();

    void clearNumSendCommitsStarted();

    boolean hasNumSendCommitsStarted();

    void setNumSendCommitsCompleted(long value);

    long getNumSendCommitsCompleted();

    void clearNumSendCommitsCompleted();

    boolean hasNumSendCommitsCompleted();

    /**
     * The two completion queue sizes are int, unlike the long backup queue sizes further down, so
     * each queue size field must be set with a value of its own type.
     */
    void setSendCommitCompletionQueueSize(int value);

    int getSendCommitCompletionQueueSize();

    void clearSendCommitCompletionQueueSize();

    boolean hasSendCommitCompletionQueueSize();

    void setNumStoreCommitsStarted(long value);

    long getNumStoreCommitsStarted();

    void clearNumStoreCommitsStarted();

    boolean hasNumStoreCommitsStarted();

    void setNumStoreCommitsCompleted(long value);

    long getNumStoreCommitsCompleted();

    void clearNumStoreCommitsCompleted();

    boolean hasNumStoreCommitsCompleted();

    void setStoreCommitCompletionQueueSize(int value);

    int getStoreCommitCompletionQueueSize();

    void clearStoreCommitCompletionQueueSize();

    boolean hasStoreCommitCompletionQueueSize();

    void setNumRollbacks(long value);

    long getNumRollbacks();

    void clearNumRollbacks();

    boolean hasNumRollbacks();

    /**
     * Both backup outbound sizes are long, so values past the int limit of 2,147,483,647 pass
     * through without a cast.
     */
    void setBackupOutboundQueueSize(long value);

    long getBackupOutboundQueueSize();

    void clearBackupOutboundQueueSize();

    boolean hasBackupOutboundQueueSize();

    void setBackupOutboundLogQueueSize(long value);

    long getBackupOutboundLogQueueSize();

    void clearBackupOutboundLogQueueSize();

    boolean hasBackupOutboundLogQueueSize();

    /**
     * OutboundSno and OutboundStableSno are two independent long fields, each with its own setter,
     * has and clear. The interface declares no member that sets both at once.
     */
    void setOutboundSno(long value);

    long getOutboundSno();

    void clearOutboundSno();

    boolean hasOutboundSno();

    void setOutboundStableSno(long value);

    long getOutboundStableSno();

    void clearOutboundStableSno();

    boolean hasOutboundStableSno();

    /**
     * From here on, every field is a SrvMonIntSeries object with set, lend, get, take, has and
     * clear. As an object type, its getter can return null, which the primitive getters above
     * cannot.
     */
    void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies();

    boolean hasMsgPreProcLatencies();

    void clearMsgPreProcLatencies();

    void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies();

    boolean hasMsgProcessingLatencies();

    void clearMsgProcessingLatencies();

    void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies();

    boolean hasMsgSendLatencies();

    void clearMsgSendLatencies();

    /**
     * MsgSend and MsgSendCore are separate series, so each is set, lent, taken and cleared on its
     * own.
     */
    void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies();

    boolean hasMsgSendCoreLatencies();

    void clearMsgSendCoreLatencies();

    /**
     * Commit stages come as separate series (start, prologue, send, store and epilogue), followed
     * by a full commit series. No member combines them, so stage values are read one series at a
     * time.
     */
    void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies();

    boolean hasCommitStartLatencies();

    void clearCommitStartLatencies();

    void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies();

    boolean hasCommitPrologueLatencies();

    void clearCommitPrologueLatencies();

    void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies();

    boolean hasCommitSendLatencies();

    void clearCommitSendLatencies();

    void setCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitStoreLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitStoreLatencies();

    boolean hasCommitStoreLatencies();

    void clearCommitStoreLatencies();

    void setCommitEpilogueLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitEpilogueLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitEpilogueLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitEpilogueLatencies();

    boolean hasCommitEpilogueLatencies();

    void clearCommitEpilogueLatencies();

    void setCommitFullLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitFullLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitFullLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitFullLatencies();

    boolean hasCommitFullLatencies();

    void clearCommitFullLatencies();

    /**
     * InOut and InAck latencies are two further independent series with the same six accessors.
     */
    void setInOutLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendInOutLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getInOutLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeInOutLatencies();

    boolean hasInOutLatencies();

    void clearInOutLatencies();

    void setInAckLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendInAckLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getInAckLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeInAckLatencies();

    boolean hasInAckLatencies();

    void clearInAckLatencies();

    /**
     * The transaction leg processing times are three numbered series, Leg1 to Leg3. Each is a
     * distinct field rather than an entry in one indexed collection, so a fourth leg would need
     * its own accessor set.
     */
    void setTransactionLeg1ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendTransactionLeg1ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg1ProcessingTimes();

    com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg1ProcessingTimes();

    boolean hasTransactionLeg1ProcessingTimes();

    void clearTransactionLeg1ProcessingTimes();

    void setTransactionLeg2ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendTransactionLeg2ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg2ProcessingTimes();

    com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg2ProcessingTimes();

    boolean hasTransactionLeg2ProcessingTimes();

    void clearTransactionLeg2ProcessingTimes();

    void setTransactionLeg3ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendTransactionLeg3ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg3ProcessingTimes();

    com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg3ProcessingTimes();

    boolean hasTransactionLeg3ProcessingTimes();

    void clearTransactionLeg3ProcessingTimes();

    /**
     * The commit transaction series closes the list. Like every series field, it has no
     * JsonIgnore, so its get and set form its JSON property.
     */
    void setCommitTransactionLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    void lendCommitTransactionLatencies(com.prilavia.server.mon.SrvMonIntSeries value);

    com.prilavia.server.mon.SrvMonIntSeries getCommitTransactionLatencies();

    com.prilavia.server.mon.SrvMonIntSeries takeCommitTransactionLatencies();

    boolean hasCommitTransactionLatencies();

    void clearCommitTransactionLatencies();

} // End interface definition for: ISrvMonAppEngineStats
