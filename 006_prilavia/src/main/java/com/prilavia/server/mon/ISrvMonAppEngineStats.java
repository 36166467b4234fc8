package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * App engine statistics.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppEngineStats extends IRogValidatable
{
	// numFlows

	/**
	 * Sets the value of the <code>numFlows</code> field.
	 * @param value  The value of the field.
	 */
	void setNumFlows(int value);

	/**
	 * Gets the value of the <code>numFlows</code> field.
	 * @return   The value of the field.
	 */
	int getNumFlows();

	/**
	 * Resets the value of the <code>numFlows</code> field to zero.
	 */
	void clearNumFlows();

	/**
	 * Returns true if the <code>numFlows</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumFlows();

	// numMsgsRcvdBestEffort

	/**
	 * Sets the value of the <code>numMsgsRcvdBestEffort</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsRcvdBestEffort(long value);

	/**
	 * Gets the value of the <code>numMsgsRcvdBestEffort</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsRcvdBestEffort();

	/**
	 * Resets the value of the <code>numMsgsRcvdBestEffort</code> field to zero.
	 */
	void clearNumMsgsRcvdBestEffort();

	/**
	 * Returns true if the <code>numMsgsRcvdBestEffort</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsRcvdBestEffort();

	// numMsgsRcvdGuaranteed

	/**
	 * Sets the value of the <code>numMsgsRcvdGuaranteed</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsRcvdGuaranteed(long value);

	/**
	 * Gets the value of the <code>numMsgsRcvdGuaranteed</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsRcvdGuaranteed();

	/**
	 * Resets the value of the <code>numMsgsRcvdGuaranteed</code> field to zero.
	 */
	void clearNumMsgsRcvdGuaranteed();

	/**
	 * Returns true if the <code>numMsgsRcvdGuaranteed</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsRcvdGuaranteed();

	// numDupMsgsRcvd

	/**
	 * Sets the value of the <code>numDupMsgsRcvd</code> field.
	 * @param value  The value of the field.
	 */
	void setNumDupMsgsRcvd(long value);

	/**
	 * Gets the value of the <code>numDupMsgsRcvd</code> field.
	 * @return   The value of the field.
	 */
	long getNumDupMsgsRcvd();

	/**
	 * Resets the value of the <code>numDupMsgsRcvd</code> field to zero.
	 */
	void clearNumDupMsgsRcvd();

	/**
	 * Returns true if the <code>numDupMsgsRcvd</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumDupMsgsRcvd();

	// numMsgsSentBestEffort

	/**
	 * Sets the value of the <code>numMsgsSentBestEffort</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsSentBestEffort(long value);

	/**
	 * Gets the value of the <code>numMsgsSentBestEffort</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsSentBestEffort();

	/**
	 * Resets the value of the <code>numMsgsSentBestEffort</code> field to zero.
	 */
	void clearNumMsgsSentBestEffort();

	/**
	 * Returns true if the <code>numMsgsSentBestEffort</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsSentBestEffort();

	// numMsgsSentGuaranteed

	/**
	 * Sets the value of the <code>numMsgsSentGuaranteed</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsSentGuaranteed(long value);

	/**
	 * Gets the value of the <code>numMsgsSentGuaranteed</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsSentGuaranteed();

	/**
	 * Resets the value of the <code>numMsgsSentGuaranteed</code> field to zero.
	 */
	void clearNumMsgsSentGuaranteed();

	/**
	 * Returns true if the <code>numMsgsSentGuaranteed</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsSentGuaranteed();

	// numMsgsResent

	/**
	 * Sets the value of the <code>numMsgsResent</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsResent(long value);

	/**
	 * Gets the value of the <code>numMsgsResent</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsResent();

	/**
	 * Resets the value of the <code>numMsgsResent</code> field to zero.
	 */
	void clearNumMsgsResent();

	/**
	 * Returns true if the <code>numMsgsResent</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsResent();

	// numEventsRcvd

	/**
	 * Sets the value of the <code>numEventsRcvd</code> field.
	 * @param value  The value of the field.
	 */
	void setNumEventsRcvd(long value);

	/**
	 * Gets the value of the <code>numEventsRcvd</code> field.
	 * @return   The value of the field.
	 */
	long getNumEventsRcvd();

	/**
	 * Resets the value of the <code>numEventsRcvd</code> field to zero.
	 */
	void clearNumEventsRcvd();

	/**
	 * Returns true if the <code>numEventsRcvd</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumEventsRcvd();

	// numFlowEventsRcvd

	/**
	 * Sets the value of the <code>numFlowEventsRcvd</code> field.
	 * @param value  The value of the field.
	 */
	void setNumFlowEventsRcvd(long value);

	/**
	 * Gets the value of the <code>numFlowEventsRcvd</code> field.
	 * @return   The value of the field.
	 */
	long getNumFlowEventsRcvd();

	/**
	 * Resets the value of the <code>numFlowEventsRcvd</code> field to zero.
	 */
	void clearNumFlowEventsRcvd();

	/**
	 * Returns true if the <code>numFlowEventsRcvd</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumFlowEventsRcvd();

	// numFlowEventsProcSuccess

	/**
	 * Sets the value of the <code>numFlowEventsProcSuccess</code> field.
	 * @param value  The value of the field.
	 */
	void setNumFlowEventsProcSuccess(long value);

	/**
	 * Gets the value of the <code>numFlowEventsProcSuccess</code> field.
	 * @return   The value of the field.
	 */
	long getNumFlowEventsProcSuccess();

	/**
	 * Resets the value of the <code>numFlowEventsProcSuccess</code> field to zero.
	 */
	void clearNumFlowEventsProcSuccess();

	/**
	 * Returns true if the <code>numFlowEventsProcSuccess</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumFlowEventsProcSuccess();

	// numFlowEventsProcFail

	/**
	 * Sets the value of the <code>numFlowEventsProcFail</code> field.
	 * @param value  The value of the field.
	 */
	void setNumFlowEventsProcFail(long value);

	/**
	 * Gets the value of the <code>numFlowEventsProcFail</code> field.
	 * @return   The value of the field.
	 */
	long getNumFlowEventsProcFail();

	/**
	 * Resets the value of the <code>numFlowEventsProcFail</code> field to zero.
	 */
	void clearNumFlowEventsProcFail();

	/**
	 * Returns true if the <code>numFlowEventsProcFail</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumFlowEventsProcFail();

	// numFlowEventsProcComplete

	/**
	 * Sets the value of the <code>numFlowEventsProcComplete</code> field.
	 * @param value  The value of the field.
	 */
	void setNumFlowEventsProcComplete(long value);

	/**
	 * Gets the value of the <code>numFlowEventsProcComplete</code> field.
	 * @return   The value of the field.
	 */
	long getNumFlowEventsProcComplete();

	/**
	 * Resets the value of the <code>numFlowEventsProcComplete</code> field to zero.
	 */
	void clearNumFlowEventsProcComplete();

	/**
	 * Returns true if the <code>numFlowEventsProcComplete</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumFlowEventsProcComplete();

	// numTransactions

	/**
	 * Sets the value of the <code>numTransactions</code> field.
	 * @param value  The value of the field.
	 */
	void setNumTransactions(long value);

	/**
	 * Gets the value of the <code>numTransactions</code> field.
	 * @return   The value of the field.
	 */
	long getNumTransactions();

	/**
	 * Resets the value of the <code>numTransactions</code> field to zero.
	 */
	void clearNumTransactions();

	/**
	 * Returns true if the <code>numTransactions</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumTransactions();

	// numCommitsStarted

	/**
	 * Sets the value of the <code>numCommitsStarted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumCommitsStarted(long value);

	/**
	 * Gets the value of the <code>numCommitsStarted</code> field.
	 * @return   The value of the field.
	 */
	long getNumCommitsStarted();

	/**
	 * Resets the value of the <code>numCommitsStarted</code> field to zero.
	 */
	void clearNumCommitsStarted();

	/**
	 * Returns true if the <code>numCommitsStarted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumCommitsStarted();

	// numCommitsCompleted

	/**
	 * Sets the value of the <code>numCommitsCompleted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumCommitsCompleted(long value);

	/**
	 * Gets the value of the <code>numCommitsCompleted</code> field.
	 * @return   The value of the field.
	 */
	long getNumCommitsCompleted();

	/**
	 * Resets the value of the <code>numCommitsCompleted</code> field to zero.
	 */
	void clearNumCommitsCompleted();

	/**
	 * Returns true if the <code>numCommitsCompleted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumCommitsCompleted();

	// numSendCommitsStarted

	/**
	 * Sets the value of the <code>numSendCommitsStarted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumSendCommitsStarted(long value);

	/**
	 * Gets the value of the <code>numSendCommitsStarted</code> field.
	 * @return   The value of the field.
	 */
	long getNumSendCommitsStarted();

	/**
	 * Resets the value of the <code>numSendCommitsStarted</code> field to zero.
	 */
	void clearNumSendCommitsStarted();

	/**
	 * Returns true if the <code>numSendCommitsStarted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumSendCommitsStarted();

	// numSendCommitsCompleted

	/**
	 * Sets the value of the <code>numSendCommitsCompleted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumSendCommitsCompleted(long value);

	/**
	 * Gets the value of the <code>numSendCommitsCompleted</code> field.
	 * @return   The value of the field.
	 */
	long getNumSendCommitsCompleted();

	/**
	 * Resets the value of the <code>numSendCommitsCompleted</code> field to zero.
	 */
	void clearNumSendCommitsCompleted();

	/**
	 * Returns true if the <code>numSendCommitsCompleted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumSendCommitsCompleted();

	// sendCommitCompletionQueueSize

	/**
	 * Sets the value of the <code>sendCommitCompletionQueueSize</code> field.
	 * @param value  The value of the field.
	 */
	void setSendCommitCompletionQueueSize(int value);

	/**
	 * Gets the value of the <code>sendCommitCompletionQueueSize</code> field.
	 * @return   The value of the field.
	 */
	int getSendCommitCompletionQueueSize();

	/**
	 * Resets the value of the <code>sendCommitCompletionQueueSize</code> field to zero.
	 */
	void clearSendCommitCompletionQueueSize();

	/**
	 * Returns true if the <code>sendCommitCompletionQueueSize</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasSendCommitCompletionQueueSize();

	// numStoreCommitsStarted

	/**
	 * Sets the value of the <code>numStoreCommitsStarted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumStoreCommitsStarted(long value);

	/**
	 * Gets the value of the <code>numStoreCommitsStarted</code> field.
	 * @return   The value of the field.
	 */
	long getNumStoreCommitsStarted();

	/**
	 * Resets the value of the <code>numStoreCommitsStarted</code> field to zero.
	 */
	void clearNumStoreCommitsStarted();

	/**
	 * Returns true if the <code>numStoreCommitsStarted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumStoreCommitsStarted();

	// numStoreCommitsCompleted

	/**
	 * Sets the value of the <code>numStoreCommitsCompleted</code> field.
	 * @param value  The value of the field.
	 */
	void setNumStoreCommitsCompleted(long value);

	/**
	 * Gets the value of the <code>numStoreCommitsCompleted</code> field.
	 * @return   The value of the field.
	 */
	long getNumStoreCommitsCompleted();

	/**
	 * Resets the value of the <code>numStoreCommitsCompleted</code> field to zero.
	 */
	void clearNumStoreCommitsCompleted();

	/**
	 * Returns true if the <code>numStoreCommitsCompleted</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumStoreCommitsCompleted();

	// storeCommitCompletionQueueSize

	/**
	 * Sets the value of the <code>storeCommitCompletionQueueSize</code> field.
	 * @param value  The value of the field.
	 */
	void setStoreCommitCompletionQueueSize(int value);

	/**
	 * Gets the value of the <code>storeCommitCompletionQueueSize</code> field.
	 * @return   The value of the field.
	 */
	int getStoreCommitCompletionQueueSize();

	/**
	 * Resets the value of the <code>storeCommitCompletionQueueSize</code> field to zero.
	 */
	void clearStoreCommitCompletionQueueSize();

	/**
	 * Returns true if the <code>storeCommitCompletionQueueSize</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasStoreCommitCompletionQueueSize();

	// numRollbacks

	/**
	 * Sets the value of the <code>numRollbacks</code> field.
	 * @param value  The value of the field.
	 */
	void setNumRollbacks(long value);

	/**
	 * Gets the value of the <code>numRollbacks</code> field.
	 * @return   The value of the field.
	 */
	long getNumRollbacks();

	/**
	 * Resets the value of the <code>numRollbacks</code> field to zero.
	 */
	void clearNumRollbacks();

	/**
	 * Returns true if the <code>numRollbacks</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumRollbacks();

	// backupOutboundQueueSize

	/**
	 * Sets the value of the <code>backupOutboundQueueSize</code> field.
	 * @param value  The value of the field.
	 */
	void setBackupOutboundQueueSize(long value);

	/**
	 * Gets the value of the <code>backupOutboundQueueSize</code> field.
	 * @return   The value of the field.
	 */
	long getBackupOutboundQueueSize();

	/**
	 * Resets the value of the <code>backupOutboundQueueSize</code> field to zero.
	 */
	void clearBackupOutboundQueueSize();

	/**
	 * Returns true if the <code>backupOutboundQueueSize</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasBackupOutboundQueueSize();

	// backupOutboundLogQueueSize

	/**
	 * Sets the value of the <code>backupOutboundLogQueueSize</code> field.
	 * @param value  The value of the field.
	 */
	void setBackupOutboundLogQueueSize(long value);

	/**
	 * Gets the value of the <code>backupOutboundLogQueueSize</code> field.
	 * @return   The value of the field.
	 */
	long getBackupOutboundLogQueueSize();

	/**
	 * Resets the value of the <code>backupOutboundLogQueueSize</code> field to zero.
	 */
	void clearBackupOutboundLogQueueSize();

	/**
	 * Returns true if the <code>backupOutboundLogQueueSize</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasBackupOutboundLogQueueSize();

	// outboundSno

	/**
	 * Sets the value of the <code>outboundSno</code> field.
	 * @param value  The value of the field.
	 */
	void setOutboundSno(long value);

	/**
	 * Gets the value of the <code>outboundSno</code> field.
	 * @return   The value of the field.
	 */
	long getOutboundSno();

	/**
	 * Resets the value of the <code>outboundSno</code> field to zero.
	 */
	void clearOutboundSno();

	/**
	 * Returns true if the <code>outboundSno</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasOutboundSno();

	// outboundStableSno

	/**
	 * Sets the value of the <code>outboundStableSno</code> field.
	 * @param value  The value of the field.
	 */
	void setOutboundStableSno(long value);

	/**
	 * Gets the value of the <code>outboundStableSno</code> field.
	 * @return   The value of the field.
	 */
	long getOutboundStableSno();

	/**
	 * Resets the value of the <code>outboundStableSno</code> field to zero.
	 */
	void clearOutboundStableSno();

	/**
	 * Returns true if the <code>outboundStableSno</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasOutboundStableSno();

	// numEventsProcessed

	/**
	 * Sets the value of the <code>numEventsProcessed</code> field.
	 * @param value  The value of the field.
	 */
	void setNumEventsProcessed(long value);

	/**
	 * Gets the value of the <code>numEventsProcessed</code> field.
	 * @return   The value of the field.
	 */
	long getNumEventsProcessed();

	/**
	 * Resets the value of the <code>numEventsProcessed</code> field to zero.
	 */
	void clearNumEventsProcessed();

	/**
	 * Returns true if the <code>numEventsProcessed</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumEventsProcessed();

	// numMsgsSourced

	/**
	 * Sets the value of the <code>numMsgsSourced</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsSourced(long value);

	/**
	 * Gets the value of the <code>numMsgsSourced</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsSourced();

	/**
	 * Resets the value of the <code>numMsgsSourced</code> field to zero.
	 */
	void clearNumMsgsSourced();

	/**
	 * Returns true if the <code>numMsgsSourced</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsSourced();

	// numMsgsFiltered

	/**
	 * Sets the value of the <code>numMsgsFiltered</code> field.
	 * @param value  The value of the field.
	 */
	void setNumMsgsFiltered(long value);

	/**
	 * Gets the value of the <code>numMsgsFiltered</code> field.
	 * @return   The value of the field.
	 */
	long getNumMsgsFiltered();

	/**
	 * Resets the value of the <code>numMsgsFiltered</code> field to zero.
	 */
	void clearNumMsgsFiltered();

	/**
	 * Returns true if the <code>numMsgsFiltered</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasNumMsgsFiltered();

	// msgPreProcLatencies

	/**
	 * Sets the <code>msgPreProcLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setMsgPreProcLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>msgPreProcLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendMsgPreProcLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgPreProcLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getMsgPreProcLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgPreProcLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeMsgPreProcLatencies();

	/**
	 * Returns true if the <code>msgPreProcLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasMsgPreProcLatencies();

	/**
	 * Resets the value of the <code>msgPreProcLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearMsgPreProcLatencies();

	// msgProcessingLatencies

	/**
	 * Sets the <code>msgProcessingLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setMsgProcessingLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>msgProcessingLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendMsgProcessingLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgProcessingLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getMsgProcessingLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgProcessingLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeMsgProcessingLatencies();

	/**
	 * Returns true if the <code>msgProcessingLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasMsgProcessingLatencies();

	/**
	 * Resets the value of the <code>msgProcessingLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearMsgProcessingLatencies();

	// msgSendLatencies

	/**
	 * Sets the <code>msgSendLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setMsgSendLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>msgSendLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendMsgSendLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgSendLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getMsgSendLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgSendLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeMsgSendLatencies();

	/**
	 * Returns true if the <code>msgSendLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasMsgSendLatencies();

	/**
	 * Resets the value of the <code>msgSendLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearMsgSendLatencies();

	// msgSendCoreLatencies

	/**
	 * Sets the <code>msgSendCoreLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setMsgSendCoreLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>msgSendCoreLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendMsgSendCoreLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgSendCoreLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getMsgSendCoreLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgSendCoreLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeMsgSendCoreLatencies();

	/**
	 * Returns true if the <code>msgSendCoreLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasMsgSendCoreLatencies();

	/**
	 * Resets the value of the <code>msgSendCoreLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearMsgSendCoreLatencies();

	// commitStartLatencies

	/**
	 * Sets the <code>commitStartLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitStartLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitStartLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitStartLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitStartLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitStartLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitStartLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitStartLatencies();

	/**
	 * Returns true if the <code>commitStartLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitStartLatencies();

	/**
	 * Resets the value of the <code>commitStartLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitStartLatencies();

	// commitPrologueLatencies

	/**
	 * Sets the <code>commitPrologueLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitPrologueLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitPrologueLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitPrologueLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitPrologueLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitPrologueLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitPrologueLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitPrologueLatencies();

	/**
	 * Returns true if the <code>commitPrologueLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitPrologueLatencies();

	/**
	 * Resets the value of the <code>commitPrologueLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitPrologueLatencies();

	// commitSendLatencies

	/**
	 * Sets the <code>commitSendLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitSendLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitSendLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitSendLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitSendLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitSendLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitSendLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitSendLatencies();

	/**
	 * Returns true if the <code>commitSendLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitSendLatencies();

	/**
	 * Resets the value of the <code>commitSendLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitSendLatencies();

	// commitStoreLatencies

	/**
	 * Sets the <code>commitStoreLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitStoreLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitStoreLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitStoreLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitStoreLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitStoreLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitStoreLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitStoreLatencies();

	/**
	 * Returns true if the <code>commitStoreLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitStoreLatencies();

	/**
	 * Resets the value of the <code>commitStoreLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitStoreLatencies();

	// commitEpilogueLatencies

	/**
	 * Sets the <code>commitEpilogueLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitEpilogueLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitEpilogueLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitEpilogueLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitEpilogueLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitEpilogueLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitEpilogueLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitEpilogueLatencies();

	/**
	 * Returns true if the <code>commitEpilogueLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitEpilogueLatencies();

	/**
	 * Resets the value of the <code>commitEpilogueLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitEpilogueLatencies();

	// commitFullLatencies

	/**
	 * Sets the <code>commitFullLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitFullLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitFullLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitFullLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitFullLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitFullLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitFullLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitFullLatencies();

	/**
	 * Returns true if the <code>commitFullLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitFullLatencies();

	/**
	 * Resets the value of the <code>commitFullLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitFullLatencies();

	// inOutLatencies

	/**
	 * Sets the <code>inOutLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setInOutLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>inOutLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendInOutLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>inOutLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getInOutLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>inOutLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeInOutLatencies();

	/**
	 * Returns true if the <code>inOutLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasInOutLatencies();

	/**
	 * Resets the value of the <code>inOutLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearInOutLatencies();

	// inAckLatencies

	/**
	 * Sets the <code>inAckLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setInAckLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>inAckLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendInAckLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>inAckLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getInAckLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>inAckLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeInAckLatencies();

	/**
	 * Returns true if the <code>inAckLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasInAckLatencies();

	/**
	 * Resets the value of the <code>inAckLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearInAckLatencies();

	// transactionLeg1ProcessingTimes

	/**
	 * Sets the <code>transactionLeg1ProcessingTimes</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setTransactionLeg1ProcessingTimes(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>transactionLeg1ProcessingTimes</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg1ProcessingTimes</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getTransactionLeg1ProcessingTimes();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg1ProcessingTimes</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeTransactionLeg1ProcessingTimes();

	/**
	 * Returns true if the <code>transactionLeg1ProcessingTimes</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasTransactionLeg1ProcessingTimes();

	/**
	 * Resets the value of the <code>transactionLeg1ProcessingTimes</code> field after deleting
	 * any existing object.
	 */
	void clearTransactionLeg1ProcessingTimes();

	// transactionLeg2ProcessingTimes

	/**
	 * Sets the <code>transactionLeg2ProcessingTimes</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setTransactionLeg2ProcessingTimes(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>transactionLeg2ProcessingTimes</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg2ProcessingTimes</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getTransactionLeg2ProcessingTimes();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg2ProcessingTimes</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeTransactionLeg2ProcessingTimes();

	/**
	 * Returns true if the <code>transactionLeg2ProcessingTimes</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasTransactionLeg2ProcessingTimes();

	/**
	 * Resets the value of the <code>transactionLeg2ProcessingTimes</code> field after deleting
	 * any existing object.
	 */
	void clearTransactionLeg2ProcessingTimes();

	// transactionLeg3ProcessingTimes

	/**
	 * Sets the <code>transactionLeg3ProcessingTimes</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setTransactionLeg3ProcessingTimes(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>transactionLeg3ProcessingTimes</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg3ProcessingTimes</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getTransactionLeg3ProcessingTimes();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>transactionLeg3ProcessingTimes</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeTransactionLeg3ProcessingTimes();

	/**
	 * Returns true if the <code>transactionLeg3ProcessingTimes</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasTransactionLeg3ProcessingTimes();

	/**
	 * Resets the value of the <code>transactionLeg3ProcessingTimes</code> field after deleting
	 * any existing object.
	 */
	void clearTransactionLeg3ProcessingTimes();

	// commitTransactionLatencies

	/**
	 * Sets the <code>commitTransactionLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setCommitTransactionLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>commitTransactionLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendCommitTransactionLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitTransactionLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getCommitTransactionLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>commitTransactionLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeCommitTransactionLatencies();

	/**
	 * Returns true if the <code>commitTransactionLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasCommitTransactionLatencies();

	/**
	 * Resets the value of the <code>commitTransactionLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearCommitTransactionLatencies();

	// msgFilteringLatencies

	/**
	 * Sets the <code>msgFilteringLatencies</code> field from the provided <code>SrvMonIntSeries</code> value.
	 * @param value  The <code>SrvMonIntSeries</code> value.
	 */
	void setMsgFilteringLatencies(SrvMonIntSeries value);

	/**
	 * Lends the provided <code>SrvMonIntSeries</code> value to the <code>msgFilteringLatencies</code> field.
	 * @param destination  The <code>SrvMonIntSeries</code> value to be lent.
	 */
	void lendMsgFilteringLatencies(SrvMonIntSeries destination);

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgFilteringLatencies</code> field.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries getMsgFilteringLatencies();

	/**
	 * Gets the <code>SrvMonIntSeries</code> value of the <code>msgFilteringLatencies</code> field
	 * transferring ownership of the object to the caller and clearing it from this message.
	 * @return  The <code>SrvMonIntSeries</code> value of the field.
	 */
	SrvMonIntSeries takeMsgFilteringLatencies();

	/**
	 * Returns true if the <code>msgFilteringLatencies</code> field is set, false otherwise.
	 * @return  True if set; false otherwise.
	 */
	boolean hasMsgFilteringLatencies();

	/**
	 * Resets the value of the <code>msgFilteringLatencies</code> field after deleting
	 * any existing object.
	 */
	void clearMsgFilteringLatencies();

}
