/*
 * Abstract base for entity registry agents that holds a name, a fabric address and a link, all
 * fixed at construction, and prints as the name followed by the formatted address.
 */
package com.prilavia.daemon.er;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.util.UtlFabricAddress;

/**
 * An agent (client, router or service) known to a daemon's entity registry: its name, its fabric
 * address and the link it was reached over.
 */
public abstract class DmnErAgent extends RootObject {

    private final String name;
    private final int addr;
    /**
     * DmnErLink.toString prints its agent, so this class's toString leaves the link out; printing
     * the link here would make the two loop.
     */
    private final DmnErLink link;

    protected DmnErAgent(RootConfig.ObjectConfig config, String name, int addr, DmnErLink link) {
        super(config);
        this.name = name;
        this.addr = addr;
        this.link = link;
    }

    public final String getName() {
        return name;
    }

    public final int getAddr() {
        return addr;
    }

    public final DmnErLink getLink() {
        return link;
    }

    @Override
    public String toString() {
        return name + ", " + UtlFabricAddress.toString(addr);
    }
}
