/*
 * Serves as the agent of a SrvLink and keeps what the server handshake learned about a client.
 * That is its name, the server LTP allocated for it, the source port of its connect request and a
 * label for the application and version it attached to. The inbound manager reads the server LTP
 * to release it when the link goes down.
 */
package com.prilavia.server.link;

import com.prilavia.daemon.er.DmnErAgent;
import com.prilavia.root.RootConfig;

/**
 * A client connected to a server application over a server link: its name, the LTPs the two ends
 * of the link use, and the application it asked for.
 */
final class SrvLinkClient extends DmnErAgent {

    private final short srvLtp;
    private final short clientLtp;
    private final String appInfo;

    SrvLinkClient(String name, SrvLink link, short srvLtp, short clientLtp, String appInfo) {
        // The 0 given with the name is passed to DmnErAgent unchanged.
        super(RootConfig.ObjectConfig.get(SrvLinkInboundManager.PACKAGE_NAME), name, 0, link);
        this.srvLtp = srvLtp;
        this.clientLtp = clientLtp;
        this.appInfo = appInfo;
    }

    final short getSrvLtp() {
        return srvLtp;
    }

    final short getClientLtp() {
        return clientLtp;
    }

    /**
     * @return the application the client connected to, e.g. "hspace (version=1)"
     */
    final String getAppInfo() {
        return appInfo;
    }

    @Override
    public final String toString() {
        // Example: client c1 with LTPs 7 and 3 prints "c1 [srvLtp=7 clientLtp=3 app=hspace
        // (version=1)]".
        return getName() + " [srvLtp=" + srvLtp + " clientLtp=" + clientLtp + " app=" + appInfo + "]";
    }
}
