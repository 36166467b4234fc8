package com.prilavia.server.mon;

/**
 * AppStore Persister (aggregate) statistics
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreBindingPersisterStats extends com.prilavia.rog.IRogValidatable
{
    /**
     * Setter for the numPutsRecorded field.
     *
     * @param numPutsRecorded
     *            The value to set the field to.
     */
    void setNumPutsRecorded(long numPutsRecorded);

    /**
     * Getter for the numPutsRecorded field.
     *
     * @return the value for the field.
     */
    long getNumPutsRecorded();

    /**
     * Clears the numPutsRecorded field.
     */
    void clearNumPutsRecorded();

    /**
     * Indicates whether or not the numPutsRecorded field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumPutsRecorded();

    /**
     * Setter for the numUpdatesRecorded field.
     *
     * @param numUpdatesRecorded
     *            The value to set the field to.
     */
    void setNumUpdatesRecorded(long numUpdatesRecorded);

    /**
     * Getter for the numUpdatesRecorded field.
     *
     * @return the value for the field.
     */
    long getNumUpdatesRecorded();

    /**
     * Clears the numUpdatesRecorded field.
     */
    void clearNumUpdatesRecorded();

    /**
     * Indicates whether or not the numUpdatesRecorded field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumUpdatesRecorded();

    /**
     * Setter for the numRemovesRecorded field.
     *
     * @param numRemovesRecorded
     *            The value to set the field to.
     */
    void setNumRemovesRecorded(long numRemovesRecorded);

    /**
     * Getter for the numRemovesRecorded field.
     *
     * @return the value for the field.
     */
    long getNumRemovesRecorded();

    /**
     * Clears the numRemovesRecorded field.
     */
    void clearNumRemovesRecorded();

    /**
     * Indicates whether or not the numRemovesRecorded field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumRemovesRecorded();

    /**
     * Setter for the numSendsRecorded field.
     *
     * @param numSendsRecorded
     *            The value to set the field to.
     */
    void setNumSendsRecorded(long numSendsRecorded);

    /**
     * Getter for the numSendsRecorded field.
     *
     * @return the value for the field.
     */
    long getNumSendsRecorded();

    /**
     * Clears the numSendsRecorded field.
     */
    void clearNumSendsRecorded();

    /**
     * Indicates whether or not the numSendsRecorded field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumSendsRecorded();

    /**
     * Setter for the numCommits field.
     *
     * @param numCommits
     *            The value to set the field to.
     */
    void setNumCommits(long numCommits);

    /**
     * Getter for the numCommits field.
     *
     * @return the value for the field.
     */
    long getNumCommits();

    /**
     * Clears the numCommits field.
     */
    void clearNumCommits();

    /**
     * Indicates whether or not the numCommits field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasNumCommits();

    /**
     * Setter for the detachedPersist field.
     *
     * @param detachedPersist
     *            The value to set the field to.
     */
    void setDetachedPersist(boolean detachedPersist);

    /**
     * Getter for the detachedPersist field.
     *
     * @return the value for the field.
     */
    boolean getDetachedPersist();

    /**
     * Clears the detachedPersist field.
     */
    void clearDetachedPersist();

    /**
     * Indicates whether or not the detachedPersist field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasDetachedPersist();

    /**
     * Setter for the disruptorStats field.
     *
     * @param disruptorStats
     *            The value to set the field to.
     */
    void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    /**
     * Lends an SrvMonDisruptorStats instance to the specified field variable.
     *
     * @param disruptorStats
     *            The instance to take the value from.
     */
    void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    /**
     * Getter for the disruptorStats field.
     *
     * @return the value for the field.
     */
    SrvMonDisruptorStats getDisruptorStats();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonDisruptorStats takeDisruptorStats();

    /**
     * Indicates whether or not the disruptorStats field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasDisruptorStats();

    /**
     * Clears the disruptorStats field.
     */
    void clearDisruptorStats();
}
