package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppStats extends IRogValidatable {

    /**
     * Set the appName property.
     *
     * @param appName
     *            The value to set.
     */
    public abstract void setAppName(String appName);

    /**
     * Get the appName property.
     *
     */
    public abstract String getAppName();

    /**
     * Lend a value to the appName property.
     *
     * @param appName
     *            The value to lend.
     */
    @JsonIgnore (true)
    public abstract void lendAppName(XString appName);

    /**
     * Set the appName property from an encoded buffer.
     *
     * @param buffer
     *            The buffer containing the encoded value.
     *
     */
    @JsonIgnore (true)
    public abstract void setAppNameFrom(long buffer);

    /**
     * Get the appName property as a buffer populated from the
     * provided factory.
     *
     */
    @JsonIgnore (true)
    public abstract <T extends com.prilavia.lang.XString> T getAppNameTo(XString.Factory<T> factory);

    /**
     * Set the appName property from this xstring.
     *
     * @param s
     *            A reference to the xstring containing
     *            the value to set.
     */
    @JsonIgnore (true)
    public abstract void setAppNameFrom(XString s);

    /**
     * Get the appName property as an xstring.
     */
    @JsonIgnore (true)
    public abstract void getAppNameTo(XString s);

    /**
     * Get an xstring containing the appName property.
     *
     */
    @JsonIgnore (true)
    public abstract XString getAppNameUnsafe();

    /**
     * Clear the appName property.
     *
     */
    public abstract void clearAppName();

    /**
     * Check if the appName property has been set.
     *
     */
    public abstract boolean hasAppName();

    /**
     * Set the engineStats property.
     *
     * @param engineStats
     *            The value to set.
     */
    public abstract void setEngineStats(SrvMonAppEngineStats engineStats);

    /**
     * Lend a value to the engineStats property.
     *
     * @param engineStats
     *            The value to lend.
     */
    public abstract void lendEngineStats(SrvMonAppEngineStats engineStats);

    /**
     * Get the engineStats property.
     *
     */
    public abstract SrvMonAppEngineStats getEngineStats();

    /**
     * Take ownership of the engineStats property.
     *
     */
    public abstract SrvMonAppEngineStats takeEngineStats();

    /**
     * Check if the engineStats property has been set.
     *
     */
    public abstract boolean hasEngineStats();

    /**
     * Clear the engineStats property.
     *
     */
    public abstract void clearEngineStats();

    /**
     * Set the eventMultiplexerStats property.
     *
     * @param eventMultiplexerStats
     *            The value to set.
     */
    public abstract void setEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    /**
     * Lend a value to the eventMultiplexerStats property.
     *
     * @param eventMultiplexerStats
     *            The value to lend.
     */
    public abstract void lendEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    /**
     * Get the eventMultiplexerStats property.
     *
     */
    public abstract SrvMonAppEventMultiplexerStats getEventMultiplexerStats();

    /**
     * Take ownership of the eventMultiplexerStats property.
     *
     */
    public abstract SrvMonAppEventMultiplexerStats takeEventMultiplexerStats();

    /**
     * Check if the eventMultiplexerStats property has been set.
     *
     */
    public abstract boolean hasEventMultiplexerStats();

    /**
     * Clear the eventMultiplexerStats property.
     *
     */
    public abstract void clearEventMultiplexerStats();

    /**
     * Set the storeBindingStats property.
     *
     * @param storeBindingStats
     *            The value to set.
     */
    public abstract void setStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    /**
     * Lend a value to the storeBindingStats property.
     *
     * @param storeBindingStats
     *            The value to lend.
     */
    public abstract void lendStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    /**
     * Get the storeBindingStats property.
     *
     */
    public abstract SrvMonAppStoreBindingStats getStoreBindingStats();

    /**
     * Take ownership of the storeBindingStats property.
     *
     */
    public abstract SrvMonAppStoreBindingStats takeStoreBindingStats();

    /**
     * Check if the storeBindingStats property has been set.
     *
     */
    public abstract boolean hasStoreBindingStats();

    /**
     * Clear the storeBindingStats property.
     *
     */
    public abstract void clearStoreBindingStats();

    /**
     * Set the busBindingStats property.
     *
     * @param busBindingStats
     *            The value to set.
     */
    public abstract void setBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    /**
     * Set the busBindingStats property from a collection of values.
     *
     * @param busBindingStats
     *            The iterator providing the collection to set.
     */
    @JsonIgnore (true)
    public abstract void setBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);

    /**
     * Lend an iterator containing a collection of values that should be
     * added to the busBindingStats property.
     *
     * @param busBindingStats
     *            The collection iterator of values to add.
     */
    @JsonIgnore (true)
    public abstract void lendBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);

    /**
     * Add a value to the busBindingStats property.
     *
     * @param busBindingStats
     *            The value to add.
     */
    @JsonIgnore (true)
    public abstract void addBusBindingStats(SrvMonAppBusBindingStats busBindingStats);

    /**
     * Lend a value to the busBindingStats property.
     *
     * @param busBindingStats
     *            The value to set.
     */
    @JsonIgnore (true)
    public abstract void lendBusBindingStats(SrvMonAppBusBindingStats busBindingStats);

    /**
     * Get an iterator over the busBindingStats property.
     *
     */
    @JsonIgnore (true)
    public abstract XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator();

    /**
     * Lend the value to which the busBindingStats property should be set.
     *
     * @param busBindingStats
     *            The value to lend.
     */
    public abstract void lendBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    /**
     * Get the busBindingStats property.
     *
     */
    public abstract SrvMonAppBusBindingStats[] getBusBindingStats();

    /**
     * Get the value of busBindingStats, or an empty array if the value
     * is null.
     *
     */
    public abstract SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull();
    
    /**
     * Take ownership of the busBindingStats property.
     *
     */
    public abstract SrvMonAppBusBindingStats[] takeBusBindingStats();
    
    /**
     * Clear the busBindingStats property.
     *
     */
    public abstract void clearBusBindingStats();

    /**
     * Set the userStats property.
     *
     * @param userStats
     *            The value to set.
     */
    public abstract void setUserStats(SrvMonUserStats userStats);

    /**
     * Lend a value to the userStats property.
     *
     * @param userStats
     *            The value to lend.
     */
    public abstract void lendUserStats(SrvMonUserStats userStats);

    /**
     * Get the userStats property.
     *
     */
    public abstract SrvMonUserStats getUserStats();

    /**
     * Take ownership of the userStats property.
     *
     */
    public abstract SrvMonUserStats takeUserStats();

    /**
     * Check if the userStats property has been set.
     *
     */
    public abstract boolean hasUserStats();

    /**
     * Clear the userStats property.
     *
     */
    public abstract void clearUserStats();

}
