/*
 * Base for clients whose connections each reach one server-hosted application; it only hands its
 * type, name and event handler to the generic client.
 */
package com.prilavia.server.client;

import com.prilavia.client.Client;
import com.prilavia.client.IClientEventHandler;

/**
 * A client of an application hosted by a server: its connections open a server ("srv") link to
 * the application.
 */
public abstract class SrvClient<C extends SrvClientConnection> extends Client<C> {
    protected SrvClient(String type, String name, IClientEventHandler eventHandler) {
        super(type, name, eventHandler);
    }
}
