/*
 * Declares the accessors of a validatable statistics record for a bus binding. It holds sixteen
 * long counters for messages, batches, flushes, stability, packets, commits and rollbacks; three
 * int counts; two boolean flags; the binding name; ten SrvMonIntSeries latency series; and one
 * SrvMonDisruptorStats. Each field has its own independent accessors and the interface declares no
 * relation between fields, so totals, ratios and consistency checks are left to whoever fills or
 * reads the record.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date= "2/17/16 8:27 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppBusBindingStats
    extends IRogValidatable
{
    /**
     * Each scalar counter has set, get, clear and has. The getter returns a primitive, so a zero
     * from it may mean an unset field, and the declared has method is what separates the two.
     */
    void setNumMsgsRcvd(long numMsgsRcvd);

    long getNumMsgsRcvd();

    void clearNumMsgsRcvd();

    boolean hasNumMsgsRcvd();

    /**
     * Messages counted inside batches and the batch count are separate longs. A ratio such as 12
     * over 3 giving 4 must be computed by the reader, after checking has and a nonzero divisor.
     */
    void setNumMsgsInBatchesRcvd(long numMsgsInBatchesRcvd);

    long getNumMsgsInBatchesRcvd();

    void clearNumMsgsInBatchesRcvd();

    boolean hasNumMsgsInBatchesRcvd();

    void setNumMsgBatchesRcvd(long numMsgBatchesRcvd);

    long getNumMsgBatchesRcvd();

    void clearNumMsgBatchesRcvd();

    boolean hasNumMsgBatchesRcvd();

    /**
     * numMsgsEnqueued and numMsgsSent are independent fields, and the interface does not make one
     * bound the other.
     */
    void setNumMsgsEnqueued(long numMsgsEnqueued);

    long getNumMsgsEnqueued();

    void clearNumMsgsEnqueued();

    boolean hasNumMsgsEnqueued();

    void setNumMsgsSent(long numMsgsSent);

    long getNumMsgsSent();

    void clearNumMsgsSent();

    boolean hasNumMsgsSent();

    /**
     * Sync and async flushing each get a flush count and a messages-flushed count. The async side
     * adds a completions count declared apart from numFlushesAsync.
     */
    void setNumFlushesSync(long numFlushesSync);

    long getNumFlushesSync();

    void clearNumFlushesSync();

    boolean hasNumFlushesSync();

    void setNumMsgsFlushedSync(long numMsgsFlushedSync);

    long getNumMsgsFlushedSync();

    void clearNumMsgsFlushedSync();

    boolean hasNumMsgsFlushedSync();

    void setNumFlushesAsync(long numFlushesAsync);

    long getNumFlushesAsync();

    void clearNumFlushesAsync();

    boolean hasNumFlushesAsync();

    void setNumAsyncFlushCompletions(long numAsyncFlushCompletions);

    long getNumAsyncFlushCompletions();

    void clearNumAsyncFlushCompletions();

    boolean hasNumAsyncFlushCompletions();

    void setNumMsgsFlushedAsync(long numMsgsFlushedAsync);

    long getNumMsgsFlushedAsync();

    void clearNumMsgsFlushedAsync();

    boolean hasNumMsgsFlushedAsync();

    /**
     * The three stability counters have the same received, in-batches and batches shape as the
     * message counters above, so the same ratio care applies.
     */
    void setNumStabilityRcvd(long numStabilityRcvd);

    long getNumStabilityRcvd();

    void clearNumStabilityRcvd();

    boolean hasNumStabilityRcvd();

    void setNumStabilityInBatchesRcvd(long numStabilityInBatchesRcvd);

    long getNumStabilityInBatchesRcvd();

    void clearNumStabilityInBatchesRcvd();

    boolean hasNumStabilityInBatchesRcvd();

    void setNumStabilityBatchesRcvd(long numStabilityBatchesRcvd);

    long getNumStabilityBatchesRcvd();

    void clearNumStabilityBatchesRcvd();

    boolean hasNumStabilityBatchesRcvd();

    void setNumPacketsRcvd(long numPacketsRcvd);

    long getNumPacketsRcvd();

    void clearNumPacketsRcvd();

    boolean hasNumPacketsRcvd();

    void setNumCommits(long numCommits);

    long getNumCommits();

    void clearNumCommits();

    boolean hasNumCommits();

    void setNumRollbacks(long numRollbacks);

    long getNumRollbacks();

    void clearNumRollbacks();

    boolean hasNumRollbacks();

    /**
     * From here the three counts are int rather than long, so they hold at most Integer.MAX_VALUE,
     * 2147483647, unlike the long counters above.
     */
    void setNumClients(int numClients);

    int getNumClients();

    void clearNumClients();

    boolean hasNumClients();

    void setNumChannelsUp(int numChannelsUp);

    int getNumChannelsUp();

    void clearNumChannelsUp();

    boolean hasNumChannelsUp();

    void setNumBindingFailures(int numBindingFailures);

    int getNumBindingFailures();

    void clearNumBindingFailures();

    boolean hasNumBindingFailures();

    /**
     * The two boolean flags use the same quartet, and a false from the getter cannot by itself
     * show whether the flag was set.
     */
    void setDetachedCommit(boolean detachedCommit);

    boolean getDetachedCommit();

    void clearDetachedCommit();

    boolean hasDetachedCommit();

    void setInternal(boolean internal);

    boolean getInternal();

    void clearInternal();

    boolean hasInternal();

    void setBusBindingName(String busBindingName);

    String getBusBindingName();

    @JsonIgnore void lendBusBindingName(XString busBindingName);

    @JsonIgnore void setBusBindingNameFrom(long handle);

    /**
     * The caller supplies a factory and so chooses the XString subtype T that comes back.
     */
    @JsonIgnore <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);

    @JsonIgnore void setBusBindingNameFrom(XString value);

    /**
     * This returns nothing, so any result reaches the caller only through the XString argument.
     */
    @JsonIgnore void getBusBindingNameTo(XString value);

    @JsonIgnore XString getBusBindingNameUnsafe();

    void clearBusBindingName();

    boolean hasBusBindingName();

    void setCreateToSendLatencies(SrvMonIntSeries createToSendLatencies);

    void lendCreateToSendLatencies(SrvMonIntSeries createToSendLatencies);

    SrvMonIntSeries getCreateToSendLatencies();

    SrvMonIntSeries takeCreateToSendLatencies();

    boolean hasCreateToSendLatencies();

    void clearCreateToSendLatencies();

    void setSendToSerializeLatencies(SrvMonIntSeries sendToSerializeLatencies);

    void lendSendToSerializeLatencies(SrvMonIntSeries sendToSerializeLatencies);

    SrvMonIntSeries getSendToSerializeLatencies();

    SrvMonIntSeries takeSendToSerializeLatencies();

    boolean hasSendToSerializeLatencies();

    void clearSendToSerializeLatencies();

    void setSerializeLatencies(SrvMonIntSeries serializeLatencies);

    void lendSerializeLatencies(SrvMonIntSeries serializeLatencies);

    SrvMonIntSeries getSerializeLatencies();

    SrvMonIntSeries takeSerializeLatencies();

    boolean hasSerializeLatencies();

    void clearSerializeLatencies();

    void setSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    void lendSerializeToWireLatencies(SrvMonIntSeries serializeToWireLatencies);

    SrvMonIntSeries getSerializeToWireLatencies();

    SrvMonIntSeries takeSerializeToWireLatencies();

    boolean hasSerializeToWireLatencies();

    void clearSerializeToWireLatencies();

    void setWireLatencies(SrvMonIntSeries wireLatencies);

    void lendWireLatencies(SrvMonIntSeries wireLatencies);

    SrvMonIntSeries getWireLatencies();

    SrvMonIntSeries takeWireLatencies();

    boolean hasWireLatencies();

    void clearWireLatencies();

    void setWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    void lendWireToDeserializeLatencies(SrvMonIntSeries wireToDeserializeLatencies);

    SrvMonIntSeries getWireToDeserializeLatencies();

    SrvMonIntSeries takeWireToDeserializeLatencies();

    boolean hasWireToDeserializeLatencies();

    void clearWireToDeserializeLatencies();

    void setDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    void lendDeserializeLatencies(SrvMonIntSeries deserializeLatencies);

    SrvMonIntSeries getDeserializeLatencies();

    SrvMonIntSeries takeDeserializeLatencies();

    boolean hasDeserializeLatencies();

    void clearDeserializeLatencies();

    void setDeserializeToReceiveLatencies(SrvMonIntSeries deserializeToReceiveLatencies);

    void lendDeserializeToReceiveLatencies(SrvMonIntSeries deserializeToReceiveLatencies);

    SrvMonIntSeries getDeserializeToReceiveLatencies();

    SrvMonIntSeries takeDeserializeToReceiveLatencies();

    boolean hasDeserializeToReceiveLatencies();

    void clearDeserializeToReceiveLatencies();

    /**
     * This is declared after the eight per-step series and, like them, is a separate object with
     * no link to the others in this type.
     */
    void setOriginToReceiveLatencies(SrvMonIntSeries originToReceiveLatencies);

    void lendOriginToReceiveLatencies(SrvMonIntSeries originToReceiveLatencies);

    SrvMonIntSeries getOriginToReceiveLatencies();

    SrvMonIntSeries takeOriginToReceiveLatencies();

    boolean hasOriginToReceiveLatencies();

    void clearOriginToReceiveLatencies();

    void setWireToWireLatencies(SrvMonIntSeries wireToWireLatencies);

    void lendWireToWireLatencies(SrvMonIntSeries wireToWireLatencies);

    SrvMonIntSeries getWireToWireLatencies();

    SrvMonIntSeries takeWireToWireLatencies();

    boolean hasWireToWireLatencies();

    void clearWireToWireLatencies();

    /**
     * This is the only embedded field typed other than SrvMonIntSeries, and it has the same six
     * object accessors.
     */
    void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    SrvMonDisruptorStats getDisruptorStats();

    SrvMonDisruptorStats takeDisruptorStats();

    boolean hasDisruptorStats();

    void clearDisruptorStats();

}
