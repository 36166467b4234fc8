package com.prilavia.server.mon;

/**
 * The information pertaining to an application that has been deployed (or is
 * being deployed) on the server.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppInfo extends com.prilavia.rog.IRogValidatable
{
    /**
     * Setter for the version field.
     *
     * @param version
     *            The value to set the field to.
     */
    void setVersion(int version);

    /**
     * Getter for the version field.
     *
     * @return the value for the field.
     */
    int getVersion();

    /**
     * Clears the version field.
     */
    void clearVersion();

    /**
     * Indicates whether or not the version field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasVersion();

    /**
     * Setter for the jarVersion field.
     *
     * @param jarVersion
     *            The value to set the field to.
     */
    void setJarVersion(int jarVersion);

    /**
     * Getter for the jarVersion field.
     *
     * @return the value for the field.
     */
    int getJarVersion();

    /**
     * Clears the jarVersion field.
     */
    void clearJarVersion();

    /**
     * Indicates whether or not the jarVersion field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasJarVersion();

    /**
     * Setter for the state field.
     *
     * @param state
     *            The value to set the field to.
     */
    void setState(SrvMonAppState state);

    /**
     * Getter for the state field.
     *
     * @return the value for the field.
     */
    SrvMonAppState getState();

    /**
     * Clears the state field.
     */
    void clearState();

    /**
     * Indicates whether or not the state field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasState();

    /**
     * Setter for the role field.
     *
     * @param role
     *            The value to set the field to.
     */
    void setRole(SrvMonAppRole role);

    /**
     * Getter for the role field.
     *
     * @return the value for the field.
     */
    SrvMonAppRole getRole();

    /**
     * Clears the role field.
     */
    void clearRole();

    /**
     * Indicates whether or not the role field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasRole();

    /**
     * Setter for the haPolicy field.
     *
     * @param haPolicy
     *            The value to set the field to.
     */
    void setHAPolicy(SrvMonAppHAPolicy haPolicy);

    /**
     * Getter for the haPolicy field.
     *
     * @return the value for the field.
     */
    SrvMonAppHAPolicy getHAPolicy();

    /**
     * Clears the haPolicy field.
     */
    void clearHAPolicy();

    /**
     * Indicates whether or not the haPolicy field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasHAPolicy();

    /**
     * Setter for the name field.
     *
     * @param name
     *            The value to set the field to.
     */
    void setName(String name);

    /**
     * Getter for the name field.
     *
     * @return the value for the field.
     */
    String getName();

    /**
     * Lends a value to the name field.
     *
     * @param name
     *            The value to lend to the name field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendName(com.prilavia.lang.XString name);

    /**
     * Borrows a value to the name field.
     *
     * @param handle
     *            The instance handle over which the value being borrowed should be set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(long handle);

    /**
     * Returns a copy of the name field using the specified factory.
     *
     * @param factory
     *            The factory to use to lend or create the copy.
     * @return A copy of the value for the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getNameTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Set the value of the name field from the specified XString value.
     *
     * @param value
     *            The value to set the field to. This value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(com.prilavia.lang.XString value);

    /**
     * Gets a copy of the name field. The specified value will be populated with the name field.
     *
     * @param out
     *            The instance in which to store the name field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getNameTo(com.prilavia.lang.XString out);

    /**
     * Provides access to the internal instance of the name field without performing a copy.
     *
     * @return An instance representing the field value. The instance should not be
     *         modified or retained because it belongs to the message. To obtain a copy,
     *         use {@link #getName()}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getNameUnsafe();

    /**
     * Clears the name field.
     */
    void clearName();

    /**
     * Indicates whether or not the name field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasName();

    /**
     * Sets the value for the clientsInfo field.
     *
     * @param clientsInfo
     *            The value to set the field to.
     */
    void setClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    /**
     * Sets the value of the clientsInfo field from the given iterator. The entries will be copied into existing message instances in the field.
     * Excess entries will be removed. Excess instances will be added as necessary.
     *
     * @param clientsInfo
     *            The iterator containing values to set the field to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClientsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppClientInfo> clientsInfo);

    /**
     * Lends values of the clientsInfo field from the given iterator. The instances in the iterator will be swapped into the field and the instances
     * in the field prior to mutation will be lent to the setter by the iterator.
     * <p>
     *
     * @param clientsInfo
     *            The iterator containing values to lend to the field.
     * @see #setClientsInfoFrom
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendClientsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppClientInfo> clientsInfo);

    /**
     * Adds the specified value to the clientsInfo field.
     *
     * @param clientInfo
     *            The value to add. The value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addClientsInfo(SrvMonAppClientInfo clientInfo);

    /**
     * Lends an SrvMonAppClientInfo instance to the specified field variable.
     *
     * @param clientInfo
     *            The instance to take the value from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendClientsInfo(SrvMonAppClientInfo clientInfo);

    /**
     * Provides direct access to the clientsInfo field using an indexable iterator.
     *
     * @return An {@link com.prilavia.lang.XIterator} over the collection.
     * @note The iterator instance will be reused across all calls on the message
     *       instance.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<SrvMonAppClientInfo> getClientsInfoIterator();

    /**
     * Lends the value for the clientsInfo field.
     *
     * @param clientsInfo
     *            The value to lend to the field.
     */
    void lendClientsInfo(SrvMonAppClientInfo[] clientsInfo);

    /**
     * Getter for the clientsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppClientInfo[] getClientsInfo();

    /**
     * Getter for the clientsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppClientInfo[] getClientsInfoEmptyIfNull();

    /**
     * Returns an array containing the elements of the 'clientsInfo' field in effect at the time of invocation, and clears the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppClientInfo[] takeClientsInfo();

    /**
     * Clears the clientsInfo field.
     */
    void clearClientsInfo();

    /**
     * Sets the value for the busBindingsInfo field.
     *
     * @param busBindingsInfo
     *            The value to set the field to.
     */
    void setBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    /**
     * Sets the value of the busBindingsInfo field from the given iterator. The entries will be copied into existing message instances in the field.
     * Excess entries will be removed. Excess instances will be added as necessary.
     *
     * @param busBindingsInfo
     *            The iterator containing values to set the field to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusBindingsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    /**
     * Lends values of the busBindingsInfo field from the given iterator. The instances in the iterator will be swapped into the field and the
     * instances in the field prior to mutation will be lent to the setter by the iterator.
     * <p>
     *
     * @param busBindingsInfo
     *            The iterator containing values to lend to the field.
     * @see #setBusBindingsInfoFrom
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusBindingsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppBusBindingInfo> busBindingsInfo);

    /**
     * Adds the specified value to the busBindingsInfo field.
     *
     * @param busBindingInfo
     *            The value to add. The value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBusBindingsInfo(SrvMonAppBusBindingInfo busBindingInfo);

    /**
     * Lends an SrvMonAppBusBindingInfo instance to the specified field variable.
     *
     * @param busBindingInfo
     *            The instance to take the value from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusBindingsInfo(SrvMonAppBusBindingInfo busBindingInfo);

    /**
     * Provides direct access to the busBindingsInfo field using an indexable iterator.
     *
     * @return An {@link com.prilavia.lang.XIterator} over the collection.
     * @note The iterator instance will be reused across all calls on the message
     *       instance.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator();

    /**
     * Lends the value for the busBindingsInfo field.
     *
     * @param busBindingsInfo
     *            The value to lend to the field.
     */
    void lendBusBindingsInfo(SrvMonAppBusBindingInfo[] busBindingsInfo);

    /**
     * Getter for the busBindingsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppBusBindingInfo[] getBusBindingsInfo();

    /**
     * Getter for the busBindingsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull();

    /**
     * Returns an array containing the elements of the 'busBindingsInfo' field in effect at the time of invocation, and clears the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppBusBindingInfo[] takeBusBindingsInfo();

    /**
     * Clears the busBindingsInfo field.
     */
    void clearBusBindingsInfo();

    /**
     * Sets the value for the flowsInfo field.
     *
     * @param flowsInfo
     *            The value to set the field to.
     */
    void setFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    /**
     * Sets the value of the flowsInfo field from the given iterator. The entries will be copied into existing message instances in the field. Excess
     * entries will be removed. Excess instances will be added as necessary.
     *
     * @param flowsInfo
     *            The iterator containing values to set the field to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFlowsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppFlowInfo> flowsInfo);

    /**
     * Lends values of the flowsInfo field from the given iterator. The instances in the iterator will be swapped into the field and the instances in
     * the field prior to mutation will be lent to the setter by the iterator.
     * <p>
     *
     * @param flowsInfo
     *            The iterator containing values to lend to the field.
     * @see #setFlowsInfoFrom
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendFlowsInfoFrom(final com.prilavia.lang.XIterator<SrvMonAppFlowInfo> flowsInfo);

    /**
     * Adds the specified value to the flowsInfo field.
     *
     * @param flowInfo
     *            The value to add. The value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFlowsInfo(SrvMonAppFlowInfo flowInfo);

    /**
     * Lends an SrvMonAppFlowInfo instance to the specified field variable.
     *
     * @param flowInfo
     *            The instance to take the value from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendFlowsInfo(SrvMonAppFlowInfo flowInfo);

    /**
     * Provides direct access to the flowsInfo field using an indexable iterator.
     *
     * @return An {@link com.prilavia.lang.XIterator} over the collection.
     * @note The iterator instance will be reused across all calls on the message
     *       instance.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator();

    /**
     * Lends the value for the flowsInfo field.
     *
     * @param flowsInfo
     *            The value to lend to the field.
     */
    void lendFlowsInfo(SrvMonAppFlowInfo[] flowsInfo);

    /**
     * Getter for the flowsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppFlowInfo[] getFlowsInfo();

    /**
     * Getter for the flowsInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull();

    /**
     * Returns an array containing the elements of the 'flowsInfo' field in effect at the time of invocation, and clears the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppFlowInfo[] takeFlowsInfo();

    /**
     * Clears the flowsInfo field.
     */
    void clearFlowsInfo();
}
