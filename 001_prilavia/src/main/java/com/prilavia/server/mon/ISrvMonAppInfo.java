package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppInfo extends IRogValidatable {

    /**
     * Set the version property.
     *
     * @param version
     *            The value to set.
     */
    public abstract void setVersion(int version);

    /**
     * Get the version property.
     *
     */
    public abstract int getVersion();

    /**
     * Clear the version property.
     *
     */
    public abstract void clearVersion();

    /**
     * Check if the version property has been set.
     *
     */
    public abstract boolean hasVersion();

    /**
     * Set the jarVersion property.
     *
     * @param jarVersion
     *            The value to set.
     */
    public abstract void setJarVersion(int jarVersion);

    /**
     * Get the jarVersion property.
     *
     */
    public abstract int getJarVersion();

    /**
     * Clear the jarVersion property.
     *
     */
    public abstract void clearJarVersion();

    /**
     * Check if the jarVersion property has been set.
     *
     */
    public abstract boolean hasJarVersion();

    /**
     * Set the state property.
     *
     * @param state
     *            The value to set.
     */
    public abstract void setState(SrvMonAppState state);

    /**
     * Get the state property.
     *
     */
    public abstract SrvMonAppState getState();

    /**
     * Clear the state property.
     *
     */
    public abstract void clearState();

    /**
     * Check if the state property has been set.
     *
     */
    public abstract boolean hasState();

    /**
     * Set the role property.
     *
     * @param role
     *            The value to set.
     */
    public abstract void setRole(SrvMonAppRole role);

    /**
     * Get the role property.
     *
     */
    public abstract SrvMonAppRole getRole();

    /**
     * Clear the role property.
     *
     */
    public abstract void clearRole();

    /**
     * Check if the role property has been set.
     *
     */
    public abstract boolean hasRole();

    /**
     * Set the HAPolicy property.
     *
     * @param HAPolicy
     *            The value to set.
     */
    public abstract void setHAPolicy(SrvMonAppHAPolicy HAPolicy);

    /**
     * Get the HAPolicy property.
     *
     */
    public abstract SrvMonAppHAPolicy getHAPolicy();

    /**
     * Clear the HAPolicy property.
     *
     */
    public abstract void clearHAPolicy();

    /**
     * Check if the HAPolicy property has been set.
     *
     */
    public abstract boolean hasHAPolicy();

    /**
     * Set the name property.
     *
     * @param name
     *            The value to set.
     */
    public abstract void setName(String name);

    /**
     * Get the name property.
     *
     */
    public abstract String getName();

    /**
     * Lend a value to the name property.
     *
     * @param name
     *            The value to lend.
     */
    @JsonIgnore (true)
    public abstract void lendName(XString name);

    /**
     * Set the name property from an encoded buffer.
     *
     * @param buffer
     *            The buffer containing the encoded value.
     *
     */
    @JsonIgnore (true)
    public abstract void setNameFrom(long buffer);

    /**
     * Get the name property as a buffer populated from the
     * provided factory.
     *
     */
    @JsonIgnore (true)
    public abstract <T extends com.prilavia.lang.XString> T getNameTo(XString.Factory<T> factory);

    /**
     * Set the name property from this xstring.
     *
     * @param s
     *            A reference to the xstring containing
     *            the value to set.
     */
    @JsonIgnore (true)
    public abstract void setNameFrom(XString s);

    /**
     * Get the name property as an xstring.
     */
    @JsonIgnore (true)
    public abstract void getNameTo(XString s);

    /**
     * Get an xstring containing the name property.
     *
     */
    @JsonIgnore (true)
    public abstract XString getNameUnsafe();

    /**
     * Clear the name property.
     *
     */
    public abstract void clearName();

    /**
     * Check if the name property has been set.
     *
     */
    public abstract boolean hasName();

    /**
     * Set the clientsInfo property.
     *
     * @param clientsInfo
     *            The value to set.
     */
    public abstract void setClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    /**
     * Set the clientsInfo property from a collection of values.
     *
     * @param clientsInfo
     *            The iterator providing the collection to set.
     */
    @JsonIgnore (true)
    public abstract void setClientsInfoFrom(XIterator<SrvMonAppClientInfo> clientsInfo);

    /**
     * Lend an iterator containing a collection of values that should be
     * added to the clientsInfo property.
     *
     * @param clientsInfo
     *            The collection iterator of values to add.
     */
    @JsonIgnore (true)
    public abstract void lendClientsInfoFrom(XIterator<SrvMonAppClientInfo> clientsInfo);

    /**
     * Add a value to the clientsInfo property.
     *
     * @param clientsInfo
     *            The value to add.
     */
    @JsonIgnore (true)
    public abstract void addClientsInfo(SrvMonAppClientInfo clientsInfo);

    /**
     * Lend a value to the clientsInfo property.
     *
     * @param clientsInfo
     *            The value to set.
     */
    @JsonIgnore (true)
    public abstract void lendClientsInfo(SrvMonAppClientInfo clientsInfo);

    /**
     * Get an iterator over the clientsInfo property.
     *
     */
    @JsonIgnore (true)
    public abstract XIterator<SrvMonAppClientInfo> getClientsInfoIterator();

    /**
     * Lend the value to which the clientsInfo property should be set.
     *
     * @param clientsInfo
     *            The value to lend.
     */
    public abstract void lendClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    /**
     * Get the clientsInfo property.
     *
     */
    public abstract SrvMonAppClientInfo[] getClientsInfo();

    /**
     * Get the value of clientsInfo, or an empty array if the value
     * is null.
     *
     */
    public abstract SrvMonAppClientInfo[] getClientsInfoEmptyIfNull();
    
    /**
     * Take ownership of the clientsInfo property.
     *
     */
    public abstract SrvMonAppClientInfo[] takeClientsInfo();
    
    /**
     * Clear the clientsInfo property.
     *
     */
    public abstract void clearClientsInfo();

    /**
     * Set the busBindingsInfo property.
     *
     * @param busBindingsInfo
     *            The value to set.
     */
    public abstract void setBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    /**
     * Set the busBindingsInfo property from a collection of values.
     *
     * @param busBindingsInfo
     *            The iterator providing the collection to set.
     */
    @JsonIgnore (true)
    public abstract void setBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    /**
     * Lend an iterator containing a collection of values that should be
     * added to the busBindingsInfo property.
     *
     * @param busBindingsInfo
     *            The collection iterator of values to add.
     */
    @JsonIgnore (true)
    public abstract void lendBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    /**
     * Add a value to the busBindingsInfo property.
     *
     * @param busBindingsInfo
     *            The value to add.
     */
    @JsonIgnore (true)
    public abstract void addBusBindingsInfo(SrvMonAppBusBindingInfo busBindingsInfo);

    /**
     * Lend a value to the busBindingsInfo property.
     *
     * @param busBindingsInfo
     *            The value to set.
     */
    @JsonIgnore (true)
    public abstract void lendBusBindingsInfo(SrvMonAppBusBindingInfo busBindingsInfo);

    /**
     * Get an iterator over the busBindingsInfo property.
     *
     */
    @JsonIgnore (true)
    public abstract XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator();

    /**
     * Lend the value to which the busBindingsInfo property should be set.
     *
     * @param busBindingsInfo
     *            The value to lend.
     */
    public abstract void lendBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    /**
     * Get the busBindingsInfo property.
     *
     */
    public abstract SrvMonAppBusBindingInfo[] getBusBindingsInfo();

    /**
     * Get the value of busBindingsInfo, or an empty array if the value
     * is null.
     *
     */
    public abstract SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull();
    
    /**
     * Take ownership of the busBindingsInfo property.
     *
     */
    public abstract SrvMonAppBusBindingInfo[] takeBusBindingsInfo();
    
    /**
     * Clear the busBindingsInfo property.
     *
     */
    public abstract void clearBusBindingsInfo();

    /**
     * Set the flowsInfo property.
     *
     * @param flowsInfo
     *            The value to set.
     */
    public abstract void setFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    /**
     * Set the flowsInfo property from a collection of values.
     *
     * @param flowsInfo
     *            The iterator providing the collection to set.
     */
    @JsonIgnore (true)
    public abstract void setFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> flowsInfo);

    /**
     * Lend an iterator containing a collection of values that should be
     * added to the flowsInfo property.
     *
     * @param flowsInfo
     *            The collection iterator of values to add.
     */
    @JsonIgnore (true)
    public abstract void lendFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> flowsInfo);

    /**
     * Add a value to the flowsInfo property.
     *
     * @param flowsInfo
     *            The value to add.
     */
    @JsonIgnore (true)
    public abstract void addFlowsInfo(SrvMonAppFlowInfo flowsInfo);

    /**
     * Lend a value to the flowsInfo property.
     *
     * @param flowsInfo
     *            The value to set.
     */
    @JsonIgnore (true)
    public abstract void lendFlowsInfo(SrvMonAppFlowInfo flowsInfo);

    /**
     * Get an iterator over the flowsInfo property.
     *
     */
    @JsonIgnore (true)
    public abstract XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator();

    /**
     * Lend the value to which the flowsInfo property should be set.
     *
     * @param flowsInfo
     *            The value to lend.
     */
    public abstract void lendFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    /**
     * Get the flowsInfo property.
     *
     */
    public abstract SrvMonAppFlowInfo[] getFlowsInfo();

    /**
     * Get the value of flowsInfo, or an empty array if the value
     * is null.
     *
     */
    public abstract SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull();
    
    /**
     * Take ownership of the flowsInfo property.
     *
     */
    public abstract SrvMonAppFlowInfo[] takeFlowsInfo();
    
    /**
     * Clear the flowsInfo property.
     *
     */
    public abstract void clearFlowsInfo();

}
