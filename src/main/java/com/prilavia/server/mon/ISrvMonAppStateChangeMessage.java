package com.prilavia.server.mon;

/**
 * A message that is sent when an application's state changes.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStateChangeMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage
{
    /**
     * Setter for the appState field.
     *
     * @param appState
     *            The value to set the field to.
     */
    void setAppState(SrvMonAppState appState);

    /**
     * Getter for the appState field.
     *
     * @return the value for the field.
     */
    SrvMonAppState getAppState();

    /**
     * Clears the appState field.
     */
    void clearAppState();

    /**
     * Indicates whether or not the appState field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasAppState();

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
}
