package com.prilavia.server.client.generic;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

public final class GenericClientConnection extends SrvClientConnection {

    private short appVersion = 1;

    GenericClientConnection(
        String name,
        GenericClient client,
        IClientConnectionPoolEventHandler eventHandler) {
        super(name, client, eventHandler);
    }

    @Override
    protected final boolean canSetMessageFactory() {
        // Always true, so a message factory may be set on every generic connection.
        return true;
    }

    /**
     * Gets the application version for connections that will be established.
     * The default version is 1.
     * 
     * @return the application version
     */
    @Override
    public final short getAppVersion() {
        return appVersion;
    }

    /**
     * Sets the application version for connections that will be established.
     * The default version is 1.
     * 
     * @param appVersion
     */
    public final void setAppVersion(
        short appVersion) {
        // No range check is made; any short value, including zero or negative, is stored as given.
        this.appVersion = appVersion;
    }
}
