package com.prilavia.server.client;

import com.prilavia.ci.XRuntime;
import com.prilavia.client.ClientConnection;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlList;

/**
 * A connection to an application hosted by a server: a server link ("srv", see
 * com.prilavia.link.server) to the application, opened over the connection's link to the
 * server.
 */
public abstract class SrvClientConnection extends ClientConnection {
    private String app;

    protected SrvClientConnection(String name, SrvClient<?> client, IClientConnectionPoolEventHandler eventHandler) {
        super(name, client, eventHandler);
    }

    public final String getApp() {
        return app;
    }

    /**
     * Sets the application to connect to.
     */
    public final void setApp(String app) {
        this.app = app;
    }

    /**
     * @return the version of the application the connection asks for.
     */
    public abstract short getAppVersion();

    @Override
    protected final String getServerLinkDescriptor(String linkName) {
        return "srv://" + app
            + "&base=" + linkName
            + "&appver=" + getAppVersion()
            + "&clientname=" + getClient().getName()
            + "&clientbus=" + getName()
            + "&clientgroup=" + (getGroup() != null ? getGroup() : XRuntime.getAppGroup())
            + "&threadaff=" + getThreadAffinity();
    }

    @Override
    protected void onLinkOpen(ILnkPeerEndpoint pep) throws Exception {
    }

    @Override
    protected void onOpen() {
    }

    @Override
    protected boolean handlePacket(PktPacket packet) {
        return false;
    }

    @Override
    protected void handlePacketList(UtlList packets) {
    }

    @Override
    protected boolean handleMessage(ILnkMessage message) {
        return false;
    }

    @Override
    protected void handleMessageList(UtlList messages) {
    }

    @Override
    protected boolean handleFailure(Exception exception) {
        return false;
    }

    @Override
    protected void onClose() {
    }
}
