package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Interface representing an instance of com.prilavia.server.mon.SrvMonAppBusBindingInfo.
 */
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 1:27 PM",
        buildInfo = "nvx-talon 3.16 (raven)"
)
public interface ISrvMonAppBusBindingInfo extends IRogValidatable {

    /** 
     * Setter for state.
     *
     * @param state
     */
    void setState(SrvMonAppBusBindingState state);

    /** 
     * Getter for state.
     *
     * @return The state
     */
    SrvMonAppBusBindingState getState();

    /**
     * Clears state and sets it to its default.
     * <p>
     * @see #hasState
     */
    void clearState();

    /**
     * Determines if state has been set.
     * <p>
     * Note that all fields have reference semantics and hence, have
     * a defined lifetime tied to composite root to which they are
     * bound. Once set, the only way to clear a field is to call
     * {@link #clearState}.
     *
     * @return True if set, False otherwise.
     * @see #clearState
     */
    boolean hasState();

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

    /** 
     * Setter for channelsInfo.
     *
     * @param channelsInfo
     */
    void setChannelsInfo(SrvMonAppBusChannelInfo[] channelsInfo);

    /** 
     * Setter for channelsInfo from a collection.
     *
     * @param channelsInfo
     *      The collection to copy from.
     */
    @JsonIgnore
    void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> channelsInfo);

    /** 
     * Lending setter for channelsInfo from a collection.
     *
     * @param channelsInfo
     *      The collection to get the data from.
     */
    @JsonIgnore
    void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> channelsInfo);

    /** 
     * Adds the specified value to channelsInfo. If the field 
     * was not previously set, it will be set with default 
     * properties prior to applying the add operation.
     *
     * @param value
     *      The value to add.
     */
    @JsonIgnore
    void addChannelsInfo(SrvMonAppBusChannelInfo value);

    /** 
     * Lending setter for channelsInfo with an individual value. This will
     * effectively call {@link #lendChannelsInfoFrom(XIterator)} with a 
     * unary iterator.
     * <p>
     * After this method returns, the value ownership must be 
     * considered to belong to the composite root to which this 
     * field belongs.
     *
     * @param value
     *      The value to set.
     */
    @JsonIgnore
    void lendChannelsInfo(SrvMonAppBusChannelInfo value);

    /** 
     * Lending setter for channelsInfo with a given array. This will
     * effectively call {@link #lendChannelsInfoFrom(XIterator)} with an
     * array iterator.
     * <p>
     * After this method returns, the array ownership must be 
     * considered to belong to the composite root to which this 
     * field belongs.
     *
     * @param value
     *      The array to set.
     */
    void lendChannelsInfo(SrvMonAppBusChannelInfo[] value);

    /** 
     * Returns the collection iterator for channelsInfo.  If the field 
     * was not previously set, it will be set with default 
     * properties prior to applying the getter operation.
     * 
     * @return The collection iterator.
     */
    @JsonIgnore
    XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator();

    /** 
     * Getter for channelsInfo. If the field 
     * was not previously set, the field will not be set as a
     * result of invoking this method.
     *
     * @return The channelsInfo, or null if not 
     *         set.
     */
    SrvMonAppBusChannelInfo[] getChannelsInfo();

    /** 
     * Getter for channelsInfo. If the field 
     * was not previously set, it will be set with default 
     * properties prior to applying the getter operation.
     *
     * @return The channelsInfo
    */
    SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull();

    /**
     * Transfers the data out of this field.
     *
     * @return The transferred channelsInfo.
     */
    SrvMonAppBusChannelInfo[] takeChannelsInfo();

    /**
     * Clears channelsInfo.
     */
    void clearChannelsInfo();

}
