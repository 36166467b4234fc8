/*
 * Abstract base for an entity registry link. The creation mode, descriptor and serial number are
 * fixed in the constructor, while the far-side agent and the requested I/O thread affinity are set
 * later and shown by toString.
 */
package com.prilavia.daemon.er;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A link of a daemon's entity registry: how it was made (accepted or connected), its descriptor,
 * its serial number, the agent on its far side once the handshake has named it, and the I/O
 * thread affinity it asks for.
 */
public abstract class DmnErLink extends RootObject {

    private final boolean flgAccepted;
    private final UtlAddressDescriptor descriptor;
    private final int sno;
    /**
     * The field is volatile so that a reader on another thread sees the agent as soon as setAgent
     * stores it. It stays null until then, and toString handles that case.
     */
    private volatile DmnErAgent agent;
    /**
     * Stays at -1 until setThreadAffinity is called. Unlike agent, this field is not volatile.
     */
    private short threadAffinity = -1;

    protected DmnErLink(RootConfig.ObjectConfig config, boolean flgAccepted, UtlAddressDescriptor descriptor, int sno) {
        super(config);
        this.flgAccepted = flgAccepted;
        this.descriptor = descriptor;
        this.sno = sno;
    }

    public final boolean wasAccepted() {
        return flgAccepted;
    }

    public final UtlAddressDescriptor getDescriptor() {
        return descriptor;
    }

    public final int getSno() {
        return sno;
    }

    public final void setAgent(DmnErAgent agent) {
        this.agent = agent;
    }

    public final DmnErAgent getAgent() {
        return agent;
    }

    public final void setThreadAffinity(short threadAffinity) {
        this.threadAffinity = threadAffinity;
    }

    public final short getThreadAffinity() {
        return threadAffinity;
    }

    @Override
    public String toString() {
        // For example, an accepted link with serial number 3 and no agent prints "accepted #3 "
        // followed by the descriptor's string; once an agent is set, its string is appended after
        // a space.
        return (flgAccepted ? "accepted" : "connected") + " #" + sno + " " + descriptor + (agent != null ? " " + agent : "");
    }
}
