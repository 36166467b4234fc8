package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Interface representing an instance of com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage.
 */
@Deprecated
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 1:27 PM",
        buildInfo = "nvx-talon 3.16 (raven)"
)
public interface ISrvMonAppBusBindingCreateMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingCreateMessage> {

    /** 
     * Setter for appName.
     *
     * @param appName
     */
    void setAppName(String appName);

    /** 
     * Getter for appName.
     *
     * @return The appName
     */
    String getAppName();

    /**
     * Lending setter for appName from an instance of {@link XString}.
     *
     * @param appName
     *      The instance holding the value
     */
    @JsonIgnore
    void lendAppName(XString appName);

    /**
     * Length-prefixed byte[] setter for appName.
     *
     * @param value
     *    the reference
     */
    @JsonIgnore
    void setAppNameFrom(long value);

    /**
     * Length-prefixed byte[] getter for appName.
     *
     * @param factory
     *    the factory instance used to create the new instance of T
     * @return a reference
     */
    @JsonIgnore
    <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    /**
     * Setter for appName from another buffer.
     *
     * @param buffer
     *    populated buffer
     */
    @JsonIgnore
    void setAppNameFrom(XString buffer);

    /**
     * Copying-getter for appName.
     *
     * @param buffer
     *    result buffer that is populated
     */
    @JsonIgnore
    void getAppNameTo(XString buffer);

    /**
     * Unsafe getter for appName. Note that the resultant length-prefixed byte[] instance is not copied and can 
     * potentially be changed/reused within the invocation the interface is bound to. Should be used carefully.
     *
     * @return the unsafe value reference
     */
    @JsonIgnore
    XString getAppNameUnsafe();

    /**
     * Clears appName and sets it to its default.
     * <p>
     * @see #hasAppName
     */
    void clearAppName();

    /**
     * Determines if appName has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearAppName}.
     *
     * @return True if set, False otherwise.
     * @see #clearAppName
     */
    boolean hasAppName();

    /** 
     * Setter for busBindingInfo.
     *
     * @param busBindingInfo
     */
    void setBusBindingInfo(SrvMonAppBusBindingInfo busBindingInfo);

    /** 
     * Lending setter for busBindingInfo.
     *
     * @param busBindingInfo
     */
    void lendBusBindingInfo(SrvMonAppBusBindingInfo busBindingInfo);

    /** 
     * Getter for busBindingInfo.
     *
     * @return The busBindingInfo
     */
    SrvMonAppBusBindingInfo getBusBindingInfo();

    /**
     * Copying getter for busBindingInfo.
     *
     * @param target
     *      The target to receive the value of the DFE.
     */
    void getBusBindingInfoTo(SrvMonAppBusBindingInfo target);

    /**
     * Transfer getter for busBindingInfo.
     * <p>
     * When this method is invoked, the data is transferred to the
     * returned value. After the value is referenced from this method,
     * it must be for a single-use.
     *
     * @return The transferred busBindingInfo.
     */
    SrvMonAppBusBindingInfo takeBusBindingInfo();

    /** 
     * Determines if busBindingInfo is set.
     *
     * @return True if busBindingInfo is set, false otherwise.
     */
    boolean hasBusBindingInfo();

    /** 
     * Clears busBindingInfo.
     */
    void clearBusBindingInfo();

    /**
     * Creates a copy of this instance.
     *
     * @return Copy of this instance.
     */
    @Override
    SrvMonAppBusBindingCreateMessage copy();

    /**
     * Copies content into <code>target</code>
     *
     * @param target
     */
    void copyInto(SrvMonAppBusBindingCreateMessage target);
}
