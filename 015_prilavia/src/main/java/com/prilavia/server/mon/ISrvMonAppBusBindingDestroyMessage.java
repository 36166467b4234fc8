package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Interface representing an instance of com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage.
 */
@Deprecated
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 1:27 PM",
        buildInfo = "nvx-talon 3.16 (raven)"
)
public interface ISrvMonAppBusBindingDestroyMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppBusBindingDestroyMessage> {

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
     * Setter for busBindingName.
     *
     * @param busBindingName
     */
    void setBusBindingName(String busBindingName);

    /** 
     * Getter for busBindingName.
     *
     * @return The busBindingName
     */
    String getBusBindingName();

    /**
     * Lending setter for busBindingName from an instance of {@link XString}.
     *
     * @param busBindingName
     *      The instance holding the value
     */
    @JsonIgnore
    void lendBusBindingName(XString busBindingName);

    /**
     * Length-prefixed byte[] setter for busBindingName.
     *
     * @param value
     *    the reference
     */
    @JsonIgnore
    void setBusBindingNameFrom(long value);

    /**
     * Length-prefixed byte[] getter for busBindingName.
     *
     * @param factory
     *    the factory instance used to create the new instance of T
     * @return a reference
     */
    @JsonIgnore
    <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);

    /**
     * Setter for busBindingName from another buffer.
     *
     * @param buffer
     *    populated buffer
     */
    @JsonIgnore
    void setBusBindingNameFrom(XString buffer);

    /**
     * Copying-getter for busBindingName.
     *
     * @param buffer
     *    result buffer that is populated
     */
    @JsonIgnore
    void getBusBindingNameTo(XString buffer);

    /**
     * Unsafe getter for busBindingName. Note that the resultant length-prefixed byte[] instance is not copied and can 
     * potentially be changed/reused within the invocation the interface is bound to. Should be used carefully.
     *
     * @return the unsafe value reference
     */
    @JsonIgnore
    XString getBusBindingNameUnsafe();

    /**
     * Clears busBindingName and sets it to its default.
     * <p>
     * @see #hasBusBindingName
     */
    void clearBusBindingName();

    /**
     * Determines if busBindingName has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearBusBindingName}.
     *
     * @return True if set, False otherwise.
     * @see #clearBusBindingName
     */
    boolean hasBusBindingName();

    /**
     * Creates a copy of this instance.
     *
     * @return Copy of this instance.
     */
    @Override
    SrvMonAppBusBindingDestroyMessage copy();

    /**
     * Copies content into <code>target</code>
     *
     * @param target
     */
    void copyInto(SrvMonAppBusBindingDestroyMessage target);
}
