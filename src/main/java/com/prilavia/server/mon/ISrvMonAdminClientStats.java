package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Interface representing an instance of com.prilavia.server.mon.SrvMonAdminClientStats.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 1:27 PM",
        buildInfo = "nvx-talon 3.16 (raven)"
)
public interface ISrvMonAdminClientStats extends IRogValidatable {

    /** 
     * Setter for lifecyclesSent.
     *
     * @param lifecyclesSent
     */
    void setLifecyclesSent(long lifecyclesSent);

    /** 
     * Setter for lifecyclesSent.
     *
     * @param lifecyclesSent
     */
    void setLifecyclesSentAsObject(Long lifecyclesSent);

    /** 
     * Getter for lifecyclesSent.
     *
     * @return The lifecyclesSent
     */
    long getLifecyclesSent();

    /** 
     * Getter for lifecyclesSent as an object.
     *
     * @return The lifecyclesSent as an object
     */
    Long getLifecyclesSentAsObject();

    /**
     * Clears lifecyclesSent and sets it to its default.
     * <p>
     * @see #hasLifecyclesSent
     */
    void clearLifecyclesSent();

    /**
     * Determines if lifecyclesSent has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearLifecyclesSent}.
     *
     * @return True if set, False otherwise.
     * @see #clearLifecyclesSent
     */
    boolean hasLifecyclesSent();

    /** 
     * Setter for heartbeatsSent.
     *
     * @param heartbeatsSent
     */
    void setHeartbeatsSent(long heartbeatsSent);

    /** 
     * Setter for heartbeatsSent.
     *
     * @param heartbeatsSent
     */
    void setHeartbeatsSentAsObject(Long heartbeatsSent);

    /** 
     * Getter for heartbeatsSent.
     *
     * @return The heartbeatsSent
     */
    long getHeartbeatsSent();

    /** 
     * Getter for heartbeatsSent as an object.
     *
     * @return The heartbeatsSent as an object
     */
    Long getHeartbeatsSentAsObject();

    /**
     * Clears heartbeatsSent and sets it to its default.
     * <p>
     * @see #hasHeartbeatsSent
     */
    void clearHeartbeatsSent();

    /**
     * Determines if heartbeatsSent has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearHeartbeatsSent}.
     *
     * @return True if set, False otherwise.
     * @see #clearHeartbeatsSent
     */
    boolean hasHeartbeatsSent();

    /** 
     * Setter for heartbeatsDropped.
     *
     * @param heartbeatsDropped
     */
    void setHeartbeatsDropped(long heartbeatsDropped);

    /** 
     * Setter for heartbeatsDropped.
     *
     * @param heartbeatsDropped
     */
    void setHeartbeatsDroppedAsObject(Long heartbeatsDropped);

    /** 
     * Getter for heartbeatsDropped.
     *
     * @return The heartbeatsDropped
     */
    long getHeartbeatsDropped();

    /** 
     * Getter for heartbeatsDropped as an object.
     *
     * @return The heartbeatsDropped as an object
     */
    Long getHeartbeatsDroppedAsObject();

    /**
     * Clears heartbeatsDropped and sets it to its default.
     * <p>
     * @see #hasHeartbeatsDropped
     */
    void clearHeartbeatsDropped();

    /**
     * Determines if heartbeatsDropped has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearHeartbeatsDropped}.
     *
     * @return True if set, False otherwise.
     * @see #clearHeartbeatsDropped
     */
    boolean hasHeartbeatsDropped();

    /** 
     * Setter for tracesSent.
     *
     * @param tracesSent
     */
    void setTracesSent(long tracesSent);

    /** 
     * Setter for tracesSent.
     *
     * @param tracesSent
     */
    void setTracesSentAsObject(Long tracesSent);

    /** 
     * Getter for tracesSent.
     *
     * @return The tracesSent
     */
    long getTracesSent();

    /** 
     * Getter for tracesSent as an object.
     *
     * @return The tracesSent as an object
     */
    Long getTracesSentAsObject();

    /**
     * Clears tracesSent and sets it to its default.
     * <p>
     * @see #hasTracesSent
     */
    void clearTracesSent();

    /**
     * Determines if tracesSent has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearTracesSent}.
     *
     * @return True if set, False otherwise.
     * @see #clearTracesSent
     */
    boolean hasTracesSent();

    /** 
     * Setter for tracesDropped.
     *
     * @param tracesDropped
     */
    void setTracesDropped(long tracesDropped);

    /** 
     * Setter for tracesDropped.
     *
     * @param tracesDropped
     */
    void setTracesDroppedAsObject(Long tracesDropped);

    /** 
     * Getter for tracesDropped.
     *
     * @return The tracesDropped
     */
    long getTracesDropped();

    /** 
     * Getter for tracesDropped as an object.
     *
     * @return The tracesDropped as an object
     */
    Long getTracesDroppedAsObject();

    /**
     * Clears tracesDropped and sets it to its default.
     * <p>
     * @see #hasTracesDropped
     */
    void clearTracesDropped();

    /**
     * Determines if tracesDropped has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearTracesDropped}.
     *
     * @return True if set, False otherwise.
     * @see #clearTracesDropped
     */
    boolean hasTracesDropped();

    /** 
     * Setter for outboundQueueCapacity.
     *
     * @param outboundQueueCapacity
     */
    void setOutboundQueueCapacity(int outboundQueueCapacity);

    /** 
     * Setter for outboundQueueCapacity.
     *
     * @param outboundQueueCapacity
     */
    void setOutboundQueueCapacityAsObject(Integer outboundQueueCapacity);

    /** 
     * Getter for outboundQueueCapacity.
     *
     * @return The outboundQueueCapacity
     */
    int getOutboundQueueCapacity();

    /** 
     * Getter for outboundQueueCapacity as an object.
     *
     * @return The outboundQueueCapacity as an object
     */
    Integer getOutboundQueueCapacityAsObject();

    /**
     * Clears outboundQueueCapacity and sets it to its default.
     * <p>
     * @see #hasOutboundQueueCapacity
     */
    void clearOutboundQueueCapacity();

    /**
     * Determines if outboundQueueCapacity has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearOutboundQueueCapacity}.
     *
     * @return True if set, False otherwise.
     * @see #clearOutboundQueueCapacity
     */
    boolean hasOutboundQueueCapacity();

    /** 
     * Setter for outboundQueueSize.
     *
     * @param outboundQueueSize
     */
    void setOutboundQueueSize(int outboundQueueSize);

    /** 
     * Setter for outboundQueueSize.
     *
     * @param outboundQueueSize
     */
    void setOutboundQueueSizeAsObject(Integer outboundQueueSize);

    /** 
     * Getter for outboundQueueSize.
     *
     * @return The outboundQueueSize
     */
    int getOutboundQueueSize();

    /** 
     * Getter for outboundQueueSize as an object.
     *
     * @return The outboundQueueSize as an object
     */
    Integer getOutboundQueueSizeAsObject();

    /**
     * Clears outboundQueueSize and sets it to its default.
     * <p>
     * @see #hasOutboundQueueSize
     */
    void clearOutboundQueueSize();

    /**
     * Determines if outboundQueueSize has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearOutboundQueueSize}.
     *
     * @return True if set, False otherwise.
     * @see #clearOutboundQueueSize
     */
    boolean hasOutboundQueueSize();

    /** 
     * Setter for outboundQueueCount.
     *
     * @param outboundQueueCount
     */
    void setOutboundQueueCount(int outboundQueueCount);

    /** 
     * Setter for outboundQueueCount.
     *
     * @param outboundQueueCount
     */
    void setOutboundQueueCountAsObject(Integer outboundQueueCount);

    /** 
     * Getter for outboundQueueCount.
     *
     * @return The outboundQueueCount
     */
    int getOutboundQueueCount();

    /** 
     * Getter for outboundQueueCount as an object.
     *
     * @return The outboundQueueCount as an object
     */
    Integer getOutboundQueueCountAsObject();

    /**
     * Clears outboundQueueCount and sets it to its default.
     * <p>
     * @see #hasOutboundQueueCount
     */
    void clearOutboundQueueCount();

    /**
     * Determines if outboundQueueCount has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearOutboundQueueCount}.
     *
     * @return True if set, False otherwise.
     * @see #clearOutboundQueueCount
     */
    boolean hasOutboundQueueCount();

    /** 
     * Setter for outboundQueueFlushSize.
     *
     * @param outboundQueueFlushSize
     */
    void setOutboundQueueFlushSize(long outboundQueueFlushSize);

    /** 
     * Setter for outboundQueueFlushSize.
     *
     * @param outboundQueueFlushSize
     */
    void setOutboundQueueFlushSizeAsObject(Long outboundQueueFlushSize);

    /** 
     * Getter for outboundQueueFlushSize.
     *
     * @return The outboundQueueFlushSize
     */
    long getOutboundQueueFlushSize();

    /** 
     * Getter for outboundQueueFlushSize as an object.
     *
     * @return The outboundQueueFlushSize as an object
     */
    Long getOutboundQueueFlushSizeAsObject();

    /**
     * Clears outboundQueueFlushSize and sets it to its default.
     * <p>
     * @see #hasOutboundQueueFlushSize
     */
    void clearOutboundQueueFlushSize();

    /**
     * Determines if outboundQueueFlushSize has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearOutboundQueueFlushSize}.
     *
     * @return True if set, False otherwise.
     * @see #clearOutboundQueueFlushSize
     */
    boolean hasOutboundQueueFlushSize();

    /** 
     * Setter for outboundQueueFlushCount.
     *
     * @param outboundQueueFlushCount
     */
    void setOutboundQueueFlushCount(long outboundQueueFlushCount);

    /** 
     * Setter for outboundQueueFlushCount.
     *
     * @param outboundQueueFlushCount
     */
    void setOutboundQueueFlushCountAsObject(Long outboundQueueFlushCount);

    /** 
     * Getter for outboundQueueFlushCount.
     *
     * @return The outboundQueueFlushCount
     */
    long getOutboundQueueFlushCount();

    /** 
     * Getter for outboundQueueFlushCount as an object.
     *
     * @return The outboundQueueFlushCount as an object
     */
    Long getOutboundQueueFlushCountAsObject();

    /**
     * Clears outboundQueueFlushCount and sets it to its default.
     * <p>
     * @see #hasOutboundQueueFlushCount
     */
    void clearOutboundQueueFlushCount();

    /**
     * Determines if outboundQueueFlushCount has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearOutboundQueueFlushCount}.
     *
     * @return True if set, False otherwise.
     * @see #clearOutboundQueueFlushCount
     */
    boolean hasOutboundQueueFlushCount();

    /** 
     * Setter for flushesScheduled.
     *
     * @param flushesScheduled
     */
    void setFlushesScheduled(long flushesScheduled);

    /** 
     * Setter for flushesScheduled.
     *
     * @param flushesScheduled
     */
    void setFlushesScheduledAsObject(Long flushesScheduled);

    /** 
     * Getter for flushesScheduled.
     *
     * @return The flushesScheduled
     */
    long getFlushesScheduled();

    /** 
     * Getter for flushesScheduled as an object.
     *
     * @return The flushesScheduled as an object
     */
    Long getFlushesScheduledAsObject();

    /**
     * Clears flushesScheduled and sets it to its default.
     * <p>
     * @see #hasFlushesScheduled
     */
    void clearFlushesScheduled();

    /**
     * Determines if flushesScheduled has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearFlushesScheduled}.
     *
     * @return True if set, False otherwise.
     * @see #clearFlushesScheduled
     */
    boolean hasFlushesScheduled();

    /** 
     * Setter for flushesExecuted.
     *
     * @param flushesExecuted
     */
    void setFlushesExecuted(long flushesExecuted);

    /** 
     * Setter for flushesExecuted.
     *
     * @param flushesExecuted
     */
    void setFlushesExecutedAsObject(Long flushesExecuted);

    /** 
     * Getter for flushesExecuted.
     *
     * @return The flushesExecuted
     */
    long getFlushesExecuted();

    /** 
     * Getter for flushesExecuted as an object.
     *
     * @return The flushesExecuted as an object
     */
    Long getFlushesExecutedAsObject();

    /**
     * Clears flushesExecuted and sets it to its default.
     * <p>
     * @see #hasFlushesExecuted
     */
    void clearFlushesExecuted();

    /**
     * Determines if flushesExecuted has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearFlushesExecuted}.
     *
     * @return True if set, False otherwise.
     * @see #clearFlushesExecuted
     */
    boolean hasFlushesExecuted();

    /** 
     * Setter for name.
     *
     * @param name
     */
    void setName(String name);

    /** 
     * Getter for name.
     *
     * @return The name
     */
    String getName();

    /**
     * Lending setter for name from an instance of {@link XString}.
     *
     * @param name
     *      The instance holding the value
     */
    @JsonIgnore
    void lendName(XString name);

    /**
     * Length-prefixed byte[] setter for name.
     *
     * @param value
     *    the reference
     */
    @JsonIgnore
    void setNameFrom(long value);

    /**
     * Length-prefixed byte[] getter for name.
     *
     * @param factory
     *    the factory instance used to create the new instance of T
     * @return a reference
     */
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);

    /**
     * Setter for name from another buffer.
     *
     * @param buffer
     *    populated buffer
     */
    @JsonIgnore
    void setNameFrom(XString buffer);

    /**
     * Copying-getter for name.
     *
     * @param buffer
     *    result buffer that is populated
     */
    @JsonIgnore
    void getNameTo(XString buffer);

    /**
     * Unsafe getter for name. Note that the resultant length-prefixed byte[] instance is not copied and can
     * potentially be changed/reused within the invocation the interface is bound to. Should be used carefully.
     *
     * @return the unsafe value reference
     */
    @JsonIgnore
    XString getNameUnsafe();

    /**
     * Clears name and sets it to its default.
     * <p>
     * @see #hasName
     */
    void clearName();

    /**
     * Determines if name has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearName}.
     *
     * @return True if set, False otherwise.
     * @see #clearName
     */
    boolean hasName();

}
