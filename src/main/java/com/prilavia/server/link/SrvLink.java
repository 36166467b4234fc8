/*
 * Pairs an accepted peer endpoint with the router link state, configured under the inbound
 * manager's package name; the client agent is attached once the handshake completes.
 */
package com.prilavia.server.link;

import com.prilavia.daemon.er.DmnErLink;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.root.RootConfig;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A client's link to the server: the accepted link and, once the client's handshake has named it,
 * the client (its agent).
 */
final class SrvLink extends DmnErLink {

    private final ILnkPeerEndpoint pep;

    SrvLink(ILnkPeerEndpoint pep, UtlAddressDescriptor descriptor, int sno) {
        super(RootConfig.ObjectConfig.get(SrvLinkInboundManager.PACKAGE_NAME), true, descriptor, sno);
        this.pep = pep;
    }

    /**
     * Returns the endpoint that the manager places in an I/O container and closes when the link
     * goes down.
     */
    final ILnkPeerEndpoint getCommLink() {
        return pep;
    }
}
