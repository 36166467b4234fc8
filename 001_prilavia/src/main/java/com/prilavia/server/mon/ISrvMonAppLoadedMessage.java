package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * This message wraps one nested appInfo object. It extends IRogNode and IRogMessage, whereas
 * ISrvMonAppInfo extends only IRogValidatable.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppLoadedMessage extends IRogNode, IRogMessage {

    /**
     * Set the appInfo property.
     *
     * @param appInfo
     *            The value to set.
     */
    public abstract void setAppInfo(SrvMonAppInfo appInfo);

    /**
     * Lend a value to the appInfo property.
     *
     * @param appInfo
     *            The value to lend.
     */
    public abstract void lendAppInfo(SrvMonAppInfo appInfo);

    /**
     * Get the appInfo property.
     *
     */
    public abstract SrvMonAppInfo getAppInfo();

    /**
     * Take ownership of the appInfo property.
     *
     */
    public abstract SrvMonAppInfo takeAppInfo();

    /**
     * Check if the appInfo property has been set.
     *
     */
    public abstract boolean hasAppInfo();

    /**
     * Clear the appInfo property.
     *
     */
    public abstract void clearAppInfo();

}
