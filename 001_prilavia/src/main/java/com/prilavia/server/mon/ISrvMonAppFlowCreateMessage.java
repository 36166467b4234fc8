package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Unlike the embedded stats types, this message extends IRogNode and IRogMessage. It carries an
 * app name and one nested flowInfo object of the same SrvMonAppFlowInfo type that ISrvMonAppInfo
 * holds in its flowsInfo array. Every appName form except the String setter and getter has
 * JsonIgnore, so Jackson reads and writes the name only as a String and never has to choose
 * between the long and XString overloads of setAppNameFrom. A literal null passed to
 * setAppNameFrom can only bind the XString overload, because the other overload takes a primitive
 * long.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppFlowCreateMessage extends IRogNode, IRogMessage {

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
     * Set the flowInfo property.
     *
     * @param flowInfo
     *            The value to set.
     */
    public abstract void setFlowInfo(SrvMonAppFlowInfo flowInfo);

    /**
     * Lend a value to the flowInfo property.
     *
     * @param flowInfo
     *            The value to lend.
     */
    public abstract void lendFlowInfo(SrvMonAppFlowInfo flowInfo);

    /**
     * Get the flowInfo property.
     *
     */
    public abstract SrvMonAppFlowInfo getFlowInfo();

    /**
     * Take ownership of the flowInfo property.
     *
     */
    public abstract SrvMonAppFlowInfo takeFlowInfo();

    /**
     * Check if the flowInfo property has been set.
     *
     */
    public abstract boolean hasFlowInfo();

    /**
     * Clear the flowInfo property.
     *
     */
    public abstract void clearFlowInfo();

}
