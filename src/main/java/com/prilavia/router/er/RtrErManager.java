/*
 * Keeps the router's registry: a bit vector of taken addresses, plus maps from address to link,
 * client, router and service. Service addresses (257 to 768) and client addresses (769 up) share
 * the one bit vector, guarded by lock1, while the four maps share lockN. Each public method checks
 * threaded and either wraps its Unprotected twin in the matching lock or calls it directly; the
 * Unprotected forms take no lock, so callers of those must hold the right lock themselves. Factory
 * methods build agents and links but do not register them; a separate add call does that.
 */
package com.prilavia.router.er;

import cern.colt.bitvector.BitVector;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlReadWriteLock;

public class RtrErManager extends RtrErObject {

	// utility code for keeping track of which client addresses have been allocated
	private final UtlReadWriteLock lock1 = UtlReadWriteLock.create("erpart1");
	/**
	 * One bit per address, the bit index being the address minus one; a set bit means taken.
	 */
	private final BitVector clientAddrVector = new BitVector(UtlFabricAddress.extractClient(-1) + 1);
	
	private final UtlReadWriteLock lockN = UtlReadWriteLock.create("erpartN");
    private final OpenIntObjectHashMap links = new OpenIntObjectHashMap();
    private final OpenIntObjectHashMap clients = new OpenIntObjectHashMap();
    private final OpenIntObjectHashMap routers = new OpenIntObjectHashMap();
    private final OpenIntObjectHashMap services = new OpenIntObjectHashMap();

	/**
	 * Service addresses run from 257 to 768 inclusive; client addresses begin right after, at 769.
	 */
	private static final int SERVICE_ADDRESS_START = 257; 
	private static final int MAX_SERVICE_ADDRESSES = 512;
	private static final int CLIENT_ADDRESS_START = 
		SERVICE_ADDRESS_START + MAX_SERVICE_ADDRESSES; // 769
	
	private RtrErManager() {
	}

	public static RtrErManager create() {
		return new RtrErManager();
	}

	// bit index is address - 1
	public final short allocateClientAddressUnprotected() {
		// Finds the first clear bit from index 768 (address 769) to the end; indexOfFromTo returns
		// -1 when all are set, so the method then returns 0 to mean no address is free. Example:
		// bits 768 and 769 set, 770 clear, gives index 770 and address 771.
		short addr = (short)clientAddrVector.indexOfFromTo(CLIENT_ADDRESS_START-1, 
				clientAddrVector.size()-1, false);
		if(addr >= 0) {
			clientAddrVector.put(addr, true);
		}
		return (short)(addr+1);
	}
	
	public final boolean allocateServiceAddressUnprotected(short addr) {
		// Rejects addresses outside 257 to 768 before touching the vector, so a service can never
		// take a client slot.
		if(addr < SERVICE_ADDRESS_START || 
		    addr >= CLIENT_ADDRESS_START) {
			throw new IndexOutOfBoundsException("Service address out of range [Must be between " + 
					SERVICE_ADDRESS_START + " and " + (CLIENT_ADDRESS_START-1) + " both inclusive]");
		}
		// Returns true only if this call marked the address; false means an earlier allocation
		// already holds it.
		if(!clientAddrVector.get(addr-1)) {
			clientAddrVector.put(addr-1, true);
			return true;
		}
		return false;
	}
	
	public final void deallocateClientAddressUnprotected(short addr) {
		// Clears bit addr-1 with no range check, so it frees a service address as well as a client
		// one.
		clientAddrVector.put(addr-1, false);
    }
    
    public final void addLinkUnprotected(RtrErLink link) {
        // Keyed by the address of the link's agent, so the link must already report its agent when
        // added.
        links.put(link.getAgent().getAddr(), link);
        if (tracer.debug) tracer.log("Added link " + link + " to repository",Tracer.Level.DEBUG);
    }

    public final RtrErLink getLinkUnprotected(int addr) {
        return (RtrErLink) links.get(addr);
    }

    public final RtrErLink removeLinkUnprotected(int addr) {
        RtrErLink link = getLinkUnprotected(addr);
        // Returns null and leaves the map unchanged when no link has this address.
        if (link != null) links.removeKey(addr);
        return link;
    }

    public final void addRouterUnprotected(RtrErRouter router) {
		if (tracer.debug) tracer.log("Adding router [" + router + "] to repository",Tracer.Level.DEBUG);
		routers.put(router.getAddr(), router);
	}
	
	public final RtrErRouter removeRouterUnprotected(int addr) {
		// Looks up first so the removed router can be returned; null means no router had that
		// address.
		RtrErRouter router = (RtrErRouter) routers.get(addr);
		if(router != null) {
	        if (tracer.debug) tracer.log("Removing router [" + addr + "] from repository",Tracer.Level.DEBUG);
	        routers.removeKey(addr);
	    }
	    return router;
	}
	
	public final void addClientUnprotected(RtrErClient client) {
		if (tracer.debug) tracer.log("Adding client [" + client + "] to repository",Tracer.Level.DEBUG);
		clients.put(client.getAddr(), client);
	}
	
	public final RtrErClient removeClientUnprotected(int addr) {
		RtrErClient client = (RtrErClient) clients.get(addr);
		if(client != null) {
	        if (tracer.debug) tracer.log("Removing client [" + addr + "] from repository",Tracer.Level.DEBUG);
	        clients.removeKey(addr);
	    }
	    return client;
	}

	public final void addServiceUnprotected(RtrErService service) {
        if (tracer.debug) tracer.log("Adding service [" + service + "] to repository",Tracer.Level.DEBUG);
	    services.put(service.getAddr(), service);
	}       
	
    public final RtrErService removeServiceUnprotected(int addr) {
        RtrErService service = (RtrErService) services.get(addr);
        if(service != null) {
            if (tracer.debug) tracer.log("Removing service [" + addr + "] from repository",Tracer.Level.DEBUG);
            services.removeKey(addr);
        }
        return service;
    }       
    
	/**
	 * These helpers wrap the lock calls: read locks for lookups, write locks for any change.
	 */
	public final void acquireReadLock(UtlReadWriteLock lock) {
		lock.getReadLockUninterrupted();
	}

	public final void acquireWriteLock(UtlReadWriteLock lock) {
		lock.getWriteLockUninterrupted();
	}

	public final void releaseLock(UtlReadWriteLock lock) {
		lock.releaseLock();
	}

	/**
	 * Takes lock1, not lockN, because only the address vector is touched; the finally block
	 * releases it even if allocation throws.
	 */
	public final short allocateClientAddress() {
		if(threaded) {
			acquireWriteLock(lock1);
			try {
				return allocateClientAddressUnprotected();
			}
			finally {
				releaseLock(lock1);
			}
		}
		else {
			return allocateClientAddressUnprotected();
		}
	}

	/**
	 * The range exception from the unprotected form passes out after the finally block releases
	 * the lock.
	 */
	public final boolean allocateServiceAddress(short addr) {
		if(threaded) {
			acquireWriteLock(lock1);
			try {
				return allocateServiceAddressUnprotected(addr);
			}
			finally {
				releaseLock(lock1);
			}
		}
		else {
			return allocateServiceAddressUnprotected(addr);
		}
	}

	public final void deallocateClientAddress(short addr) {
		if(threaded) {
			acquireWriteLock(lock1);
			try {
				deallocateClientAddressUnprotected(addr);
			}
			finally {
				releaseLock(lock1);
			}
		}
		else {
			deallocateClientAddressUnprotected(addr);
		}
	}

    /**
     * Only builds the link; addLink registers it, and because the constructor is package-private
     * this is how outside code obtains one.
     */
    public final RtrErLink createLink(ILnkPeerEndpoint pep, boolean flgAccepted, UtlAddressDescriptor descriptor, int sno) {
        return new RtrErLink(pep, flgAccepted, descriptor, sno);
    }

    public final void addLink(RtrErLink link) {
        if(threaded) {
            acquireWriteLock(lockN);
            try {
                addLinkUnprotected(link);
            }
            finally {
                releaseLock(lockN);
            }
        }
        else {
            addLinkUnprotected(link);
        }
    }

    /**
     * Lookups take the read lock, while every add and remove takes the write lock on the same
     * lockN.
     */
    public final RtrErLink getLink(int addr) {
        if(threaded) {
            acquireReadLock(this.lockN);
            try {
                return getLinkUnprotected(addr);
            }
            finally {
                releaseLock(this.lockN);
            }
        }
        else {
            return getLinkUnprotected(addr);
        }
    }

    public final RtrErLink removeLink(int addr) {
        if(threaded) {
            acquireWriteLock(lockN);
            try {
                return removeLinkUnprotected(addr);
            }
            finally {
                releaseLock(lockN);
            }
        }
        else {
            return removeLinkUnprotected(addr);
        }
    }

	/**
	 * Builds a router but does not register it; addRouter or addAgent does that.
	 */
	public final RtrErRouter createRouter(String name, int addr, RtrErLink link) {
		return new RtrErRouter(name, addr, link);
	}

	public final void addRouter(RtrErRouter router) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				addRouterUnprotected(router);
			}
			finally {
				releaseLock(lockN);			}
		}
		else {
			addRouterUnprotected(router);
		}
	}
	
	public final RtrErRouter removeRouter(int addr) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				return removeRouterUnprotected(addr);
			}
			finally {
				releaseLock(lockN);			}
		}
		else {
			return removeRouterUnprotected(addr);
		}
	}
	
	public final RtrErClient createClient(String name, int addr, RtrErLink link) {
		return new RtrErClient(name, addr, link);
	}
	
	public final void addClient(RtrErClient client) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				addClientUnprotected(client);
			}
			finally {
				releaseLock(lockN);
			}
		}
		else {
			addClientUnprotected(client);
		}
	}

	public final RtrErClient removeClient(int addr) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				return removeClientUnprotected(addr);
			}
			finally {
				releaseLock(lockN);
			}
		}
		else {
			return removeClientUnprotected(addr);
		}
	}
	
	public final RtrErService createService(String name, int addr, RtrErLink link) {
		return new RtrErService(name, addr, link);
	}
	
	public final void addService(RtrErService service) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				addServiceUnprotected(service);
			}
			finally {
				releaseLock(lockN);
			}
		}
		else {
			addServiceUnprotected(service);
		}
	}
	
	public final RtrErService removeService(int addr) {
		if(threaded) {
			acquireWriteLock(lockN);
			try {
				return removeServiceUnprotected(addr);
			}
			finally {
				releaseLock(lockN);
			}
		}
		else {
			return removeServiceUnprotected(addr);
		}
	}
	
	/**
	 * Dispatches on the agent's runtime type to the matching map; any other RtrErAgent subclass
	 * raises InternalError.
	 */
	public final void addAgent(RtrErAgent agent) {
		if(agent instanceof RtrErClient) {
			addClient((RtrErClient)agent);
		}
		else if(agent instanceof RtrErRouter) {
			addRouter((RtrErRouter)agent);
		}
		else if(agent instanceof RtrErService) {
			addService((RtrErService)agent);
		}
		else {
			throw new InternalError("unsupported agent type [" + agent + "]");
		}
	}

	/**
	 * Removes by the agent's address from the map chosen by its type; the removed object is
	 * discarded.
	 */
	public final void removeAgent(RtrErAgent agent) {
		if(agent instanceof RtrErClient) {
			removeClient(agent.getAddr());
		}
		else if(agent instanceof RtrErRouter) {
			removeRouter(agent.getAddr());
		}
		else if(agent instanceof RtrErService) {
			removeService(agent.getAddr());
		}
		else {
			throw new InternalError("unsupported agent type [" + agent + "]");
		}
	}

	/**
	 * Tries clients, then services, then routers, stopping at the first hit; each removal takes
	 * and releases lockN on its own, so the three lookups are not one atomic step. Returns null if
	 * no map held the address.
	 */
	public final RtrErAgent removeAgent(int addr) {
		RtrErAgent agent;
		if((agent = removeClient(addr)) == null &&
				(agent = removeService(addr)) == null) {
			agent = removeRouter(addr);
		}
		return agent;
	}
}
