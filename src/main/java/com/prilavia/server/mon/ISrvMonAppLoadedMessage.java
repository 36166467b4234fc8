package com.prilavia.server.mon;

/**
 * A message that is sent when an application is loaded on the server.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppLoadedMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage
{
    /**
     * Sets the value for the appInfo field.
     *
     * @param appInfo
     *            The value to set the field to.
     */
    void setAppInfo(SrvMonAppInfo appInfo);

    /**
     * Lends an SrvMonAppInfo instance to the specified field variable.
     *
     * @param appInfo
     *            The instance to take the value from.
     */
    void lendAppInfo(SrvMonAppInfo appInfo);

    /**
     * Getter for the appInfo field.
     *
     * @return the value for the field.
     */
    SrvMonAppInfo getAppInfo();

    /**
     * Returns the instance currently in effect and clears it from the field.
     *
     * @note If the field is uninitialized, this method will return 'null'.
     */
    SrvMonAppInfo takeAppInfo();

    /**
     * Indicates whether or not the appInfo field has been set.
     *
     * @return true if the field has been set, otherwise false.
     */
    boolean hasAppInfo();

    /**
     * Clears the appInfo field.
     */
    void clearAppInfo();
}
