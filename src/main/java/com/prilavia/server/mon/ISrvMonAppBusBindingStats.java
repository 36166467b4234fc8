/*
 * Describes one bus binding's statistics as a set of independent fields: sixteen long counters,
 * three int counts, two boolean flags, the binding's name, ten SrvMonIntSeries latency series and
 * a nested SrvMonDisruptorStats. Every field carries its own clear and has methods, so each can be
 * tested for presence apart from its value. Scalars use set and get, the name adds the XString
 * forms, and each object field adds lend and take. The interface extends IRogValidatable.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Every method declared here is a field accessor, so any behaviour beyond getting, setting,
 * clearing and testing fields comes from IRogValidatable.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppBusBindingStats extends IRogValidatable {

	/**
	 * The counters are long, so each holds values up to 9223372036854775807. This interface
	 * declares no increment method, so a counter changes here only through its setter or clear.
	 */
	public void setNumMsgsRcvd(long numMsgsRcvd);
	public long getNumMsgsRcvd();
	public void clearNumMsgsRcvd();
	public boolean hasNumMsgsRcvd();
	/**
	 * numMsgsInBatchesRcvd and numMsgBatchesRcvd are separate fields with separate presence. Code
	 * that combines the two should check both has methods first, since either one can be cleared
	 * alone.
	 */
	public void setNumMsgsInBatchesRcvd(long numMsgsInBatchesRcvd);
	public long getNumMsgsInBatchesRcvd();
	public void clearNumMsgsInBatchesRcvd();
	public boolean hasNumMsgsInBatchesRcvd();
	public void setNumMsgBatchesRcvd(long numMsgBatchesRcvd);
	public long getNumMsgBatchesRcvd();
	public void clearNumMsgBatchesRcvd();
	public boolean hasNumMsgBatchesRcvd();
	public void setNumMsgsEnqueued(long numMsgsEnqueued);
	public long getNumMsgsEnqueued();
	public void clearNumMsgsEnqueued();
	public boolean hasNumMsgsEnqueued();
	public void setNumMsgsSent(long numMsgsSent);
	public long getNumMsgsSent();
	public void clearNumMsgsSent();
	public boolean hasNumMsgsSent();
	/**
	 * The sync and async flush counters are stored independently of one another. In particular,
	 * nothing here keeps numAsyncFlushCompletions no greater than numFlushesAsync.
	 */
	public void setNumFlushesSync(long numFlushesSync);
	public long getNumFlushesSync();
	public void clearNumFlushesSync();
	public boolean hasNumFlushesSync();
	public void setNumMsgsFlushedSync(long numMsgsFlushedSync);
	public long getNumMsgsFlushedSync();
	public void clearNumMsgsFlushedSync();
	public boolean hasNumMsgsFlushedSync();
	public void setNumFlushesAsync(long numFlushesAsync);
	public long getNumFlushesAsync();
	public void clearNumFlushesAsync();
	public boolean hasNumFlushesAsync();
	public void setNumAsyncFlushCompletions(long numAsyncFlushCompletions);
	public long getNumAsyncFlushCompletions();
	public void clearNumAsyncFlushCompletions();
	public boolean hasNumAsyncFlushCompletions();
	public void setNumMsgsFlushedAsync(long numMsgsFlushedAsync);
	public long getNumMsgsFlushedAsync();
	public void clearNumMsgsFlushedAsync();
	public boolean hasNumMsgsFlushedAsync();
	/**
	 * The three stability counters follow the same split as the three message receive counters
	 * above: a total, a count inside batches and a count of batches, each set and cleared
	 * separately.
	 */
	public void setNumStabilityRcvd(long numStabilityRcvd);
	public long getNumStabilityRcvd();
	public void clearNumStabilityRcvd();
	public boolean hasNumStabilityRcvd();
	public void setNumStabilityInBatchesRcvd(long numStabilityInBatchesRcvd);
	public long getNumStabilityInBatchesRcvd();
	public void clearNumStabilityInBatchesRcvd();
	public boolean hasNumStabilityInBatchesRcvd();
	public void setNumStabilityBatchesRcvd(long numStabilityBatchesRcvd);
	public long getNumStabilityBatchesRcvd();
	public void clearNumStabilityBatchesRcvd();
	public boolean hasNumStabilityBatchesRcvd();
	public void setNumPacketsRcvd(long numPacketsRcvd);
	public long getNumPacketsRcvd();
	public void clearNumPacketsRcvd();
	public boolean hasNumPacketsRcvd();
	/**
	 * numCommits and numRollbacks are independent longs, and the interface relates neither to the
	 * other nor to the message counters.
	 */
	public void setNumCommits(long numCommits);
	public long getNumCommits();
	public void clearNumCommits();
	public boolean hasNumCommits();
	public void setNumRollbacks(long numRollbacks);
	public long getNumRollbacks();
	public void clearNumRollbacks();
	public boolean hasNumRollbacks();
	/**
	 * numClients, numChannelsUp and numBindingFailures are int, unlike the long counters above. A
	 * long passed in needs an explicit cast, which keeps only the low 32 bits, so (int)
	 * 2147483648L stores -2147483648.
	 */
	public void setNumClients(int numClients);
	public int getNumClients();
	public void clearNumClients();
	public boolean hasNumClients();
	public void setNumChannelsUp(int numChannelsUp);
	public int getNumChannelsUp();
	public void clearNumChannelsUp();
	public boolean hasNumChannelsUp();
	public void setNumBindingFailures(int numBindingFailures);
	public int getNumBindingFailures();
	public void clearNumBindingFailures();
	public boolean hasNumBindingFailures();
	/**
	 * getDetachedCommit and getInternal return primitive booleans, which cannot be null. Whether
	 * either flag was set at all can be learned only from its has method.
	 */
	public void setDetachedCommit(boolean detachedCommit);
	public boolean getDetachedCommit();
	public void clearDetachedCommit();
	public boolean hasDetachedCommit();
	public void setInternal(boolean internal);
	public boolean getInternal();
	public void clearInternal();
	public boolean hasInternal();
	/**
	 * busBindingName has the same ten-method name family as the bus messages in this package, with
	 * JsonIgnore on every XString form.
	 */
	public void setBusBindingName(String busBindingName);
	public String getBusBindingName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendBusBindingName(com.prilavia.lang.XString busBindingName);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public void setBusBindingNameFrom(long locator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setBusBindingNameFrom(com.prilavia.lang.XString source);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getBusBindingNameTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore	
	public com.prilavia.lang.XString getBusBindingNameUnsafe();
	public void clearBusBindingName();
	public boolean hasBusBindingName();
	/**
	 * All ten latency series share one shape: set and lend take a SrvMonIntSeries, get and take
	 * return one without an argument, and has and clear query and reset presence. None of them is
	 * JsonIgnore'd, and lend and take carry no bean prefix, so Jackson maps each series through
	 * its get and set pair.
	 */
	public void setCreateToSendLatencies(com.prilavia.server.mon.SrvMonIntSeries createToSendLatencies);
	public void lendCreateToSendLatencies(com.prilavia.server.mon.SrvMonIntSeries createToSendLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getCreateToSendLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeCreateToSendLatencies();
	public boolean hasCreateToSendLatencies();
	public void clearCreateToSendLatencies();
	public void setSendToSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries sendToSerializeLatencies);
	public void lendSendToSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries sendToSerializeLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getSendToSerializeLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeSendToSerializeLatencies();
	public boolean hasSendToSerializeLatencies();
	public void clearSendToSerializeLatencies();
	public void setSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries serializeLatencies);
	public void lendSerializeLatencies(com.prilavia.server.mon.SrvMonIntSeries serializeLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getSerializeLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeSerializeLatencies();
	public boolean hasSerializeLatencies();
	public void clearSerializeLatencies();
	public void setSerializeToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries serializeToWireLatencies);
	public void lendSerializeToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries serializeToWireLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getSerializeToWireLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeSerializeToWireLatencies();
	public boolean hasSerializeToWireLatencies();
	public void clearSerializeToWireLatencies();
	public void setWireLatencies(com.prilavia.server.mon.SrvMonIntSeries wireLatencies);
	public void lendWireLatencies(com.prilavia.server.mon.SrvMonIntSeries wireLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getWireLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeWireLatencies();
	public boolean hasWireLatencies();
	public void clearWireLatencies();
	public void setWireToDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries wireToDeserializeLatencies);
	public void lendWireToDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries wireToDeserializeLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getWireToDeserializeLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeWireToDeserializeLatencies();
	public boolean hasWireToDeserializeLatencies();
	public void clearWireToDeserializeLatencies();
	public void setDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries deserializeLatencies);
	public void lendDeserializeLatencies(com.prilavia.server.mon.SrvMonIntSeries deserializeLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getDeserializeLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeDeserializeLatencies();
	public boolean hasDeserializeLatencies();
	public void clearDeserializeLatencies();
	public void setDeserializeToReceiveLatencies(com.prilavia.server.mon.SrvMonIntSeries deserializeToReceiveLatencies);
	public void lendDeserializeToReceiveLatencies(com.prilavia.server.mon.SrvMonIntSeries deserializeToReceiveLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getDeserializeToReceiveLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeDeserializeToReceiveLatencies();
	public boolean hasDeserializeToReceiveLatencies();
	public void clearDeserializeToReceiveLatencies();
	/**
	 * The first eight series names chain from stage to stage, from createToSend through
	 * deserializeToReceive. originToReceive and wireToWire span other endpoints and fall outside
	 * that chain.
	 */
	public void setOriginToReceiveLatencies(com.prilavia.server.mon.SrvMonIntSeries originToReceiveLatencies);
	public void lendOriginToReceiveLatencies(com.prilavia.server.mon.SrvMonIntSeries originToReceiveLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getOriginToReceiveLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeOriginToReceiveLatencies();
	public boolean hasOriginToReceiveLatencies();
	public void clearOriginToReceiveLatencies();
	public void setWireToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries wireToWireLatencies);
	public void lendWireToWireLatencies(com.prilavia.server.mon.SrvMonIntSeries wireToWireLatencies);
	public com.prilavia.server.mon.SrvMonIntSeries getWireToWireLatencies();
	public com.prilavia.server.mon.SrvMonIntSeries takeWireToWireLatencies();
	public boolean hasWireToWireLatencies();
	public void clearWireToWireLatencies();
	/**
	 * disruptorStats is the only object field that is not a SrvMonIntSeries, but it follows the
	 * same six-method shape.
	 */
	public void setDisruptorStats(com.prilavia.server.mon.SrvMonDisruptorStats disruptorStats);
	public void lendDisruptorStats(com.prilavia.server.mon.SrvMonDisruptorStats disruptorStats);
	public com.prilavia.server.mon.SrvMonDisruptorStats getDisruptorStats();
	public com.prilavia.server.mon.SrvMonDisruptorStats takeDisruptorStats();
	public boolean hasDisruptorStats();
	public void clearDisruptorStats();

}
