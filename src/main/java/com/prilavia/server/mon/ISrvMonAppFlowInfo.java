package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * getId returns a primitive int, which has no way to signal absence. hasId is therefore the only
 * way to tell whether id was set.
 */
@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
public interface ISrvMonAppFlowInfo extends IRogValidatable {

    /**
     * Set the id property.
     *
     * @param id
     *            The value to set.
     */
    public abstract void setId(int id);

    /**
     * Get the id property.
     *
     */
    public abstract int getId();

    /**
     * Clear the id property.
     *
     */
    public abstract void clearId();

    /**
     * Check if the id property has been set.
     *
     */
    public abstract boolean hasId();

}
