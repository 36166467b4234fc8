package com.prilavia.server.mon;

/**
 * Statistics pertaining to the app including runtime engine, message multiplexer
 * and appstore binding stats
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStats extends com.prilavia.rog.IRogValidatable
{
    /**
     * Setter for the appName field.
     *
     * @param appName
     *            The value to set the field to.
     */
    void setAppName(String appName);

    /**
     * Getter for the appName field.
     *
     * @return the value for the field.
     */
    String getAppName();

    /**
     * Lends a value to the appName field.
     *
     * @param appName
     *            The value to lend to the appName field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendAppName(com.prilavia.lang.XString appName);

    /**
     * Borrows a value to the appName field.
     *
     * @param handle
     *            The instance handle over which the value being borrowed should be set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAppNameFrom(long handle);

    /**
     * Returns a copy of the appName field using the specified factory.
     *
     * @param factory
     *            The factory to use to lend or create the copy.
     * @return A copy of the value for the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getAppNameTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Set the value of the appName field from the specified XString value.
     *
     * @param value
     *            The value to set the field to. This value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setAppNameFrom(com.prilavia.lang.XString value);

    /**
     * Gets a copy of the appName field. The specified value will be populated with the appName field.
     *
     * @param out
     *            The instance in which to store the appName field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getAppNameTo(com.prilavia.lang.XString out);

    /**
     * Provides access to the internal instance of the appName field without performing a copy.
     *
     * @return An instance representing the field value. The instance should not be
     *         modified or retained because it belongs to the message. To obtain a copy,
     *         use {@link #getAppName()}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getAppNameUnsafe();

    /**
     * Clears the appName field.
     */
    void clearAppName();

    /**
     * Indicates whether or not the appName field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasAppName();

    /**
     * Setter for the engineStats field.
     *
     * @param engineStats
     *            The value to set the field to.
     */
    void setEngineStats(SrvMonAppEngineStats engineStats);

    /**
     * Lends an SrvMonAppEngineStats instance to the specified field variable.
     *
     * @param engineStats
     *            The instance to take the value from.
     */
    void lendEngineStats(SrvMonAppEngineStats engineStats);

    /**
     * Getter for the engineStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppEngineStats getEngineStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppEngineStats takeEngineStats();

    /**
     * Indicates whether or not the engineStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasEngineStats();

    /**
     * Clears the engineStats field.
     */
    void clearEngineStats();

    /**
     * Setter for the eventMultiplexerStats field.
     *
     * @param eventMultiplexerStats
     *            The value to set the field to.
     */
    void setEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    /**
     * Lends an SrvMonAppEventMultiplexerStats instance to the specified field variable.
     *
     * @param eventMultiplexerStats
     *            The instance to take the value from.
     */
    void lendEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    /**
     * Getter for the eventMultiplexerStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppEventMultiplexerStats getEventMultiplexerStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppEventMultiplexerStats takeEventMultiplexerStats();

    /**
     * Indicates whether or not the eventMultiplexerStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasEventMultiplexerStats();

    /**
     * Clears the eventMultiplexerStats field.
     */
    void clearEventMultiplexerStats();

    /**
     * Setter for the storeBindingStats field.
     *
     * @param storeBindingStats
     *            The value to set the field to.
     */
    void setStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    /**
     * Lends an SrvMonAppStoreBindingStats instance to the specified field variable.
     *
     * @param storeBindingStats
     *            The instance to take the value from.
     */
    void lendStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    /**
     * Getter for the storeBindingStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppStoreBindingStats getStoreBindingStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppStoreBindingStats takeStoreBindingStats();

    /**
     * Indicates whether or not the storeBindingStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasStoreBindingStats();

    /**
     * Clears the storeBindingStats field.
     */
    void clearStoreBindingStats();

    /**
     * Sets the value for the busBindingStats field.
     *
     * @param busBindingStats
     *            The value to set the field to.
     */
    void setBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    /**
     * Sets the value of the busBindingStats field from the given iterator. The entries will be copied into existing message instances in the field.
     * Excess entries will be removed. Excess instances will be added as necessary.
     *
     * @param busBindingStats
     *            The iterator containing values to set the field to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBusBindingStatsFrom(final com.prilavia.lang.XIterator<SrvMonAppBusBindingStats> busBindingStats);

    /**
     * Lends values of the busBindingStats field from the given iterator. The instances in the iterator will be swapped into the field and the
     * instances in the field prior to mutation will be lent to the setter by the iterator.
     * <p>
     *
     * @param busBindingStats
     *            The iterator containing values to lend to the field.
     * @see #setBusBindingStatsFrom
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusBindingStatsFrom(final com.prilavia.lang.XIterator<SrvMonAppBusBindingStats> busBindingStats);

    /**
     * Adds the specified value to the busBindingStats field.
     *
     * @param busBindingStat
     *            The value to add. The value will be copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBusBindingStats(SrvMonAppBusBindingStats busBindingStat);

    /**
     * Lends an SrvMonAppBusBindingStats instance to the specified field variable.
     *
     * @param busBindingStat
     *            The instance to take the value from.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBusBindingStats(SrvMonAppBusBindingStats busBindingStat);

    /**
     * Provides direct access to the busBindingStats field using an indexable iterator.
     *
     * @return An {@link com.prilavia.lang.XIterator} over the collection.
     * @note The iterator instance will be reused across all calls on the message
     *       instance.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator();

    /**
     * Lends the value for the busBindingStats field.
     *
     * @param busBindingStats
     *            The value to lend to the field.
     */
    void lendBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    /**
     * Getter for the busBindingStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppBusBindingStats[] getBusBindingStats();

    /**
     * Getter for the busBindingStats field.
     *
     * @return the value for the field.
     */
    SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull();

    /**
     * Returns an array containing the elements of the 'busBindingStats' field in effect at the time of invocation, and clears the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppBusBindingStats[] takeBusBindingStats();

    /**
     * Clears the busBindingStats field.
     */
    void clearBusBindingStats();

    /**
     * Setter for the userStats field.
     *
     * @param userStats
     *            The value to set the field to.
     */
    void setUserStats(SrvMonUserStats userStats);

    /**
     * Lends an SrvMonUserStats instance to the specified field variable.
     *
     * @param userStats
     *            The instance to take the value from.
     */
    void lendUserStats(SrvMonUserStats userStats);

    /**
     * Getter for the userStats field.
     *
     * @return the value for the field.
     */
    SrvMonUserStats getUserStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonUserStats takeUserStats();

    /**
     * Indicates whether or not the userStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasUserStats();

    /**
     * Clears the userStats field.
     */
    void clearUserStats();
}
