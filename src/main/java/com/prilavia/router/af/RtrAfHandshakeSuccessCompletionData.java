package com.prilavia.router.af;

import com.prilavia.router.er.RtrErAgent;
import com.prilavia.util.UtlList;

/**
 * The completion data presented to the handshake completion handler upon a successful connection to
 * the peer.
 */
final public class RtrAfHandshakeSuccessCompletionData {

    public final RtrErAgent agent;
    public final UtlList overflowPacketList;

    /**
     * The constructor is package-private. The agent and overflow list references are kept as
     * passed in.
     */
    RtrAfHandshakeSuccessCompletionData(RtrErAgent agent, UtlList overflowPacketList) {
        this.agent = agent;
        this.overflowPacketList = overflowPacketList;
    }
}
