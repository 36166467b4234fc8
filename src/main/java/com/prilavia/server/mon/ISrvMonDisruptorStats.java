package com.prilavia.server.mon;

/**
 * Disruptor stats
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonDisruptorStats extends com.prilavia.rog.IRogValidatable
{
    /**
     * Setter for the capacity field.
     *
     * @param capacity
     *            The value to set the field to.
     */
    void setCapacity(int capacity);

    /**
     * Getter for the capacity field.
     *
     * @return the value for the field.
     */
    int getCapacity();

    /**
     * Clears the capacity field.
     */
    void clearCapacity();

    /**
     * Indicates whether or not the capacity field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasCapacity();

    /**
     * Setter for the remaining field.
     *
     * @param remaining
     *            The value to set the field to.
     */
    void setRemaining(int remaining);

    /**
     * Getter for the remaining field.
     *
     * @return the value for the field.
     */
    int getRemaining();

    /**
     * Clears the remaining field.
     */
    void clearRemaining();

    /**
     * Indicates whether or not the remaining field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasRemaining();

    /**
     * Setter for the claimStrategy field.
     *
     * @param claimStrategy
     *            The value to set the field to.
     */
    void setClaimStrategy(SrvMonDisruptorClaimStrategy claimStrategy);

    /**
     * Getter for the claimStrategy field.
     *
     * @return the value for the field.
     */
    SrvMonDisruptorClaimStrategy getClaimStrategy();

    /**
     * Clears the claimStrategy field.
     */
    void clearClaimStrategy();

    /**
     * Indicates whether or not the claimStrategy field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasClaimStrategy();

    /**
     * Setter for the waitStrategy field.
     *
     * @param waitStrategy
     *            The value to set the field to.
     */
    void setWaitStrategy(SrvMonDisruptorWaitStrategy waitStrategy);

    /**
     * Getter for the waitStrategy field.
     *
     * @return the value for the field.
     */
    SrvMonDisruptorWaitStrategy getWaitStrategy();

    /**
     * Clears the waitStrategy field.
     */
    void clearWaitStrategy();

    /**
     * Indicates whether or not the waitStrategy field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasWaitStrategy();

    /**
     * Setter for the offerToPollLatencies field.
     *
     * @param offerToPollLatencies
     *            The value to set the field to.
     */
    void setOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

    /**
     * Lends an SrvMonIntSeries instance to the specified field variable.
     *
     * @param offerToPollLatencies
     *            The instance to take the value from.
     */
    void lendOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

    /**
     * Getter for the offerToPollLatencies field.
     *
     * @return the value for the field.
     */
    SrvMonIntSeries getOfferToPollLatencies();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonIntSeries takeOfferToPollLatencies();

    /**
     * Indicates whether or not the offerToPollLatencies field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasOfferToPollLatencies();

    /**
     * Clears the offerToPollLatencies field.
     */
    void clearOfferToPollLatencies();
}
