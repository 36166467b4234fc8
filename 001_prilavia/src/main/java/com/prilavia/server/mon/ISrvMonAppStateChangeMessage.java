package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * This message carries an enum-typed appState and an appName, and no nested objects. hasAppState
 * reports whether appState was set, regardless of what getAppState returns. The appName accessors
 * match those in the flow create message. Only the String setter and getter are visible to
 * Jackson. A literal null passed to setAppNameFrom binds the XString overload, because the long
 * overload takes a primitive.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppStateChangeMessage extends IRogNode, IRogMessage {

    /**
     * Set the appState property.
     *
     * @param appState
     *            The value to set.
     */
    public abstract void setAppState(SrvMonAppState appState);

    /**
     * Get the appState property.
     *
     */
    public abstract SrvMonAppState getAppState();

    /**
     * Clear the appState property.
     *
     */
    public abstract void clearAppState();

    /**
     * Check if the appState property has been set.
     *
     */
    public abstract boolean hasAppState();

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

}
