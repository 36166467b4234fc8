/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Settings a queue is provisioned with. */
public class EndpointProperties {
    private int permission;
    private int accessType;
    private int quota = -1;
    private boolean respectsMsgTTL;

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getPermission() {
        return permission;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public int getAccessType() {
        return accessType;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getQuota() {
        return quota;
    }

    public void setRespectsMsgTTL(boolean respectsMsgTTL) {
        this.respectsMsgTTL = respectsMsgTTL;
    }

    public boolean getRespectsMsgTTL() {
        return respectsMsgTTL;
    }
}
