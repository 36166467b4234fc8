package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * This interface is the type of the ICRSenderStats field in ISrvMonAppStoreBindingStats. Its five
 * long counters and its disruptorStats field match ISrvMonAppStoreBindingPersisterStats one for
 * one. The two differ only in the flag, which is detachedSend here and detachedPersist there. They
 * share no base type beyond IRogValidatable, so adding or renaming a counter in one does not
 * affect the other. All counters and the flag are primitives, so a getter that returns 0 or false
 * cannot show whether the field was set; the matching hasX method does. disruptorStats is the same
 * SrvMonDisruptorStats type held by the persister and event multiplexer stats.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppStoreBindingICRSenderStats extends IRogValidatable {

    /**
     * Set the numPutsRecorded property.
     *
     * @param numPutsRecorded
     *            The value to set.
     */
    public abstract void setNumPutsRecorded(long numPutsRecorded);

    /**
     * Get the numPutsRecorded property.
     *
     */
    public abstract long getNumPutsRecorded();

    /**
     * Clear the numPutsRecorded property.
     *
     */
    public abstract void clearNumPutsRecorded();

    /**
     * Check if the numPutsRecorded property has been set.
     *
     */
    public abstract boolean hasNumPutsRecorded();

    /**
     * Set the numUpdatesRecorded property.
     *
     * @param numUpdatesRecorded
     *            The value to set.
     */
    public abstract void setNumUpdatesRecorded(long numUpdatesRecorded);

    /**
     * Get the numUpdatesRecorded property.
     *
     */
    public abstract long getNumUpdatesRecorded();

    /**
     * Clear the numUpdatesRecorded property.
     *
     */
    public abstract void clearNumUpdatesRecorded();

    /**
     * Check if the numUpdatesRecorded property has been set.
     *
     */
    public abstract boolean hasNumUpdatesRecorded();

    /**
     * Set the numRemovesRecorded property.
     *
     * @param numRemovesRecorded
     *            The value to set.
     */
    public abstract void setNumRemovesRecorded(long numRemovesRecorded);

    /**
     * Get the numRemovesRecorded property.
     *
     */
    public abstract long getNumRemovesRecorded();

    /**
     * Clear the numRemovesRecorded property.
     *
     */
    public abstract void clearNumRemovesRecorded();

    /**
     * Check if the numRemovesRecorded property has been set.
     *
     */
    public abstract boolean hasNumRemovesRecorded();

    /**
     * Set the numSendsRecorded property.
     *
     * @param numSendsRecorded
     *            The value to set.
     */
    public abstract void setNumSendsRecorded(long numSendsRecorded);

    /**
     * Get the numSendsRecorded property.
     *
     */
    public abstract long getNumSendsRecorded();

    /**
     * Clear the numSendsRecorded property.
     *
     */
    public abstract void clearNumSendsRecorded();

    /**
     * Check if the numSendsRecorded property has been set.
     *
     */
    public abstract boolean hasNumSendsRecorded();

    /**
     * Set the numCommits property.
     *
     * @param numCommits
     *            The value to set.
     */
    public abstract void setNumCommits(long numCommits);

    /**
     * Get the numCommits property.
     *
     */
    public abstract long getNumCommits();

    /**
     * Clear the numCommits property.
     *
     */
    public abstract void clearNumCommits();

    /**
     * Check if the numCommits property has been set.
     *
     */
    public abstract boolean hasNumCommits();

    /**
     * Set the detachedSend property.
     *
     * @param detachedSend
     *            The value to set.
     */
    public abstract void setDetachedSend(boolean detachedSend);

    /**
     * Get the detachedSend property.
     *
     */
    public abstract boolean getDetachedSend();

    /**
     * Clear the detachedSend property.
     *
     */
    public abstract void clearDetachedSend();

    /**
     * Check if the detachedSend property has been set.
     *
     */
    public abstract boolean hasDetachedSend();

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

}
