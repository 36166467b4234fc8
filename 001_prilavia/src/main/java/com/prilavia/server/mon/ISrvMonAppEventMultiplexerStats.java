package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * getFeederQueueStats may return null when the array was never set, so code that loops over it
 * should call getFeederQueueStatsEmptyIfNull or check for null first. lendFeederQueueStats is
 * overloaded for one element and for a whole array, and neither parameter type is assignable to
 * the other, so a bare null argument does not compile without a cast to one of them. The iterator,
 * add and single-element forms all carry JsonIgnore, which leaves Jackson to bind this list only
 * through the array setter and getter. Per their docs, setFeederQueueStatsFrom replaces the
 * contents while lendFeederQueueStatsFrom adds to them.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppEventMultiplexerStats extends IRogValidatable {

    /**
     * Set the disruptorStats property.
     *
     * @param disruptorStats
     *            The value to set.
     */
    public abstract void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    /**
     * Lend a value to the disruptorStats property.
     *
     * @param disruptorStats
     *            The value to lend.
     */
    public abstract void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    /**
     * Get the disruptorStats property.
     *
     */
    public abstract SrvMonDisruptorStats getDisruptorStats();

    /**
     * Take ownership of the disruptorStats property.
     *
     */
    public abstract SrvMonDisruptorStats takeDisruptorStats();

    /**
     * Check if the disruptorStats property has been set.
     *
     */
    public abstract boolean hasDisruptorStats();

    /**
     * Clear the disruptorStats property.
     *
     */
    public abstract void clearDisruptorStats();

    /**
     * Set the feederQueueStats property.
     *
     * @param feederQueueStats
     *            The value to set.
     */
    public abstract void setFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] feederQueueStats);

    /**
     * Set the feederQueueStats property from a collection of values.
     *
     * @param feederQueueStats
     *            The iterator providing the collection to set.
     */
    @JsonIgnore (true)
    public abstract void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> feederQueueStats);

    /**
     * Lend an iterator containing a collection of values that should be
     * added to the feederQueueStats property.
     *
     * @param feederQueueStats
     *            The collection iterator of values to add.
     */
    @JsonIgnore (true)
    public abstract void lendFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> feederQueueStats);

    /**
     * Add a value to the feederQueueStats property.
     *
     * @param feederQueueStats
     *            The value to add.
     */
    @JsonIgnore (true)
    public abstract void addFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats);

    /**
     * Lend a value to the feederQueueStats property.
     *
     * @param feederQueueStats
     *            The value to set.
     */
    @JsonIgnore (true)
    public abstract void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats);

    /**
     * Get an iterator over the feederQueueStats property.
     *
     */
    @JsonIgnore (true)
    public abstract XIterator<SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator();

    /**
     * Lend the value to which the feederQueueStats property should be set.
     *
     * @param feederQueueStats
     *            The value to lend.
     */
    public abstract void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] feederQueueStats);

    /**
     * Get the feederQueueStats property.
     *
     */
    public abstract SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats();

    /**
     * Get the value of feederQueueStats, or an empty array if the value
     * is null.
     *
     */
    public abstract SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull();
    
    /**
     * Take ownership of the feederQueueStats property.
     *
     */
    public abstract SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats();
    
    /**
     * Clear the feederQueueStats property.
     *
     */
    public abstract void clearFeederQueueStats();

}
