/*
 * Forwards unicast packets across the fabric by looking up a next-hop address in an int-to-int
 * forwarding table keyed by destination address. init fills the table from the configuration's
 * initializer string and then records this router's L2 and L1 addresses, which forwardPacket
 * compares against each packet's destination. Every packet that onPacket receives goes to
 * forwardPacket, which holds the table's read lock for the lookup and then hands the packet to the
 * switch. Table updates take the write lock, and both locks are taken only when the inherited
 * threaded flag is set.
 */
package com.prilavia.router.fe;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlReadWriteLock;

import java.util.StringTokenizer;

final class RtrFeForwarderUnicast extends RtrFeForwarder {

	private final String name = "UCFwdr";
	private final UtlReadWriteLock lock;
	/**
	 * Maps a destination address to its next hop; OpenIntIntHashMap.get returns 0 for a missing
	 * key, so 0 is the no-route value throughout.
	 */
	private final OpenIntIntHashMap forwardingTable;
	private short routerL2Addr;
	private short routerL1Addr;
	
	RtrFeForwarderUnicast(RtrFeSwitch feSwitch) {
		super(feSwitch);
		this.lock = UtlReadWriteLock.create("ucfwdtbl");
		// Initial capacity is one more than the L1 part extracted from the all-ones address -1.
		this.forwardingTable = new OpenIntIntHashMap(UtlFabricAddress.extractRouterL1(-1) + 1);
	}
	
	/**
	 * Returns the table with the read lock held when threaded; the caller must pair it with
	 * releaseForwardingTableLock.
	 */
	private final OpenIntIntHashMap getForwardingTableReadLocked() {
		if (threaded) {
			this.lock.getReadLockUninterrupted();
		}
		return this.forwardingTable;
	}
	
	private final OpenIntIntHashMap getForwardingTableWriteLocked() {
		if (threaded) {
			this.lock.getWriteLockUninterrupted();
		}
		return this.forwardingTable;
	}
	
	private final void releaseForwardingTableLock() {
		if (threaded) {
			this.lock.releaseLock();
		}
	}
	
	/**
	 * The caller must hold the write lock. A next hop of 0 removes the destination instead of
	 * storing it, which matches the 0 that get returns for absent keys, so a removed entry behaves
	 * like one that was never added.
	 */
	private final void updateForwardingTableEntryUnprotected(int destAddr, int nextHopAddr) {
		if (nextHopAddr != 0) {
			tracer.log(
				this.tracePrefix 
					+ " +[" 
					+ UtlFabricAddress.toString(destAddr) 
					+ ", " 
					+ UtlFabricAddress.toString(nextHopAddr) 
					+ "]",
				Tracer.Level.INFO
			);
			this.forwardingTable.put(destAddr, nextHopAddr);
		} else {
			tracer.log(
				this.tracePrefix 
					+ " -[" 
					+ UtlFabricAddress.toString(destAddr) 
					+ ", " 
					+ UtlFabricAddress.toString(nextHopAddr) 
					+ "]",
				Tracer.Level.INFO
			);
			
			this.forwardingTable.removeKey(destAddr);
		}
	}
	
	private final void updateForwardingTableEntry(int destAddr, int nextHopAddr) {
		getForwardingTableWriteLocked();
		updateForwardingTableEntryUnprotected(destAddr, nextHopAddr);
		releaseForwardingTableLock();
	}
	
	/**
	 * Parses both addresses before touching the table, so an unparsable entry logs a warning,
	 * returns false and adds nothing.
	 */
	private final boolean initForwardingTableEntry(String dest, String nexthop) {
		int destAddr, nextHopAddr;
		try {
			destAddr = UtlFabricAddress.fromString(dest);
		} catch (Exception ex) {
			tracer.log(
				this.tracePrefix 
					+ " Invalid destination address [" 
					+ ex.getMessage() 
					+ "]",
				Tracer.Level.WARNING
			);
			return false;
		}
		try {
			nextHopAddr = UtlFabricAddress.fromString(nexthop);
		} catch (Exception ex) {
			tracer.log(
				this.tracePrefix 
					+ " Invalid next hop address [" 
					+ ex.getMessage() 
					+ "]",
				Tracer.Level.WARNING
			);
			return false;
		}
		updateForwardingTableEntry(destAddr, nextHopAddr);
		return true;
	}
	
	/**
	 * Reads entries written back to back as [dest:nexthop], for example "[a:b][c:d]", and stores
	 * each one as soon as its ']' is read. The first format or address error stops parsing and
	 * leaves the earlier entries in the table.
	 */
	private final void initForwardingTable() {
		tracer.log(this.tracePrefix + "Initializing fabric unicast forwarding table...", Tracer.Level.INFO);
		String initializer = configDescriptor.getUnicastForwardingTableInitializer();
		final int PARSE_STATE_NEXT_ENTRY = 0;
		final int PARSE_STATE_EXTRACT_DEST = 1;
		final int PARSE_STATE_EXTRACT_NEXTHOP = 2;
		// Delimiters come back as tokens, so each step holds one text token and the delimiter that
		// ends it.
		StringTokenizer tokenizer = new StringTokenizer(initializer, "[]:", true);
		String token = null;
		String delim = null;
		String dest = null;
		String nexthop = null;
		boolean error = false;
		boolean done = false;
		
		int state = PARSE_STATE_NEXT_ENTRY;
		if (tokenizer.hasMoreTokens()) {
			
			// A well-formed string starts with '[' and no text before it, so the first token is
			// taken as the delimiter and token stays null.
			delim = tokenizer.nextToken();
			do {
				if (tracer.debug) {		
					tracer.log(
						this.tracePrefix 
							+ " Parse state machine <state=" + state + " token='" + token + "' delim='" + delim + "'>",
						Tracer.Level.DEBUG
					);
				}

				switch(state) {
				case PARSE_STATE_NEXT_ENTRY:
					if (delim != null && delim.compareTo("[") == 0) {
						state = PARSE_STATE_EXTRACT_DEST;
					} else {
						tracer.log(
							this.tracePrefix 
								+ " Initializer string format error [expecting delimiter '[' got '" + delim + "']",
							Tracer.Level.WARNING
						);
						error = true;
					}
					break;
					
				case PARSE_STATE_EXTRACT_DEST:
					if (delim != null && delim.compareTo(":") == 0) {
						dest = token.trim();
						state = PARSE_STATE_EXTRACT_NEXTHOP;
					} else {
						tracer.log(
							this.tracePrefix 
								+ " Initializer string format error [expecting delimiter ':' got '" + delim + "']",
							Tracer.Level.WARNING
						);
						error = true;
					}
					break;
							
				case PARSE_STATE_EXTRACT_NEXTHOP:
					if (delim != null && delim.compareTo("]") == 0) {
						nexthop = token.trim();
						state = PARSE_STATE_NEXT_ENTRY;
						error = !initForwardingTableEntry(dest, nexthop);
						if (!error) {
							// Parsing ends cleanly only right after a ']' with nothing left. A
							// string that stops mid-entry leaves delim null, which the next state
							// reports as an error, so the loop always ends.
							done = !tokenizer.hasMoreTokens();
						}
					} else {
						tracer.log(
							this.tracePrefix
								+ " Initializer string format error [expecting delimiter ']' got '" + delim + "']",
							Tracer.Level.WARNING
						);
						error = true;
					}
					break;
				}
				
				// Tracing "[a:b][c:d]": '[' moves to DEST; 'a' and ':' give dest; 'b' and ']' give
				// nexthop and add the entry; then '[' is read alone and the same steps repeat for
				// c and d.
				if (!error && !done) {
					token = null;
					delim = null;
					if (tokenizer.hasMoreTokens()) {
						token = tokenizer.nextToken();
						if (state == PARSE_STATE_NEXT_ENTRY && token.compareTo("[") == 0) {
							// An entry that directly follows ']' starts with its delimiter.
							delim = token;
							token = null;
						} else if (tokenizer.hasMoreTokens()) {
							delim = tokenizer.nextToken();
						}
					}
				}
			} while(!error && !done);
		} else {
			tracer.log(this.tracePrefix + " No forwarding entries to initialize.", Tracer.Level.INFO);
		}
	}
	
	/**
	 * Destinations aimed at this router go straight to their own address. A destination whose L2
	 * is zero or equal to this router's L2 is looked up by its L2 and L1 parts with the last part
	 * zeroed. Any other L2 is resolved in two lookups: first to a gateway address keyed by L2
	 * alone, then to the gateway's own next hop. A 0 from any lookup drops the packet without a
	 * log.
	 */
	private final void forwardPacket(IEmxDispatcher dispatcher, int addr, PktPacket packet) {
		OpenIntIntHashMap forwardingTable = getForwardingTableReadLocked();
		try {
			PktHeader header = packet.getHeader();
			int destAddr = header.getDest();
			short destL2Addr = UtlFabricAddress.extractRouterL2(destAddr);
			short destL1Addr = UtlFabricAddress.extractRouterL1(destAddr);
			
			int nextHopAddr;
			if (UtlFabricAddress.isTargetingRouter(destL1Addr, destL2Addr, this.routerL1Addr, routerL2Addr)) {
				nextHopAddr = destAddr;
			} else if (destL2Addr == 0 || destL2Addr == routerL2Addr) {
				nextHopAddr = forwardingTable.get(UtlFabricAddress.create(destL2Addr, destL1Addr, (short)0));	
			} else {
				int gatewayAddr = forwardingTable.get(UtlFabricAddress.create(destL2Addr, (short)0, (short)0));
				if (gatewayAddr != 0) {
					nextHopAddr = forwardingTable.get(gatewayAddr);
				} else {
					nextHopAddr = 0;
				}
			}
			
			if (nextHopAddr != 0) {
				feSwitch.sendPacket(dispatcher, nextHopAddr, packet);
			}
		} finally {
			releaseForwardingTableLock();
		}
	}
	
	@Override
	public final void init(IEmxDispatcher dispatcher) {
		super.init(dispatcher);
		// super.init runs first and stores the admin dispatcher; the table is then filled, and
		// this router's L2 and L1 addresses are recorded for forwardPacket.
		initForwardingTable();
		this.routerL2Addr = configDescriptor.getL2Address();
		this.routerL1Addr = configDescriptor.getL1Address();
	}
	
	@Override
	public final void start() {}
	
	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final void onLinkUp(int addr) {
		// nothing to do for unicast forwarder
	}

	@Override
	public final void onPacket(IEmxDispatcher dispatcher, int addr, PktPacket packet) {
		if (isPacketTraceEnabled()) {
			// Appends this forwarder's name to the packet's trace list; nothing is added if
			// tracing was not started for the packet.
			onPacketTraceStep(packet, this.name);
		}
		// Only a default branch exists, so every body type is forwarded the same way.
		switch(packet.getBody().getType()) {
			default:
				forwardPacket(dispatcher, addr, packet);
				break;
		}
	}

	@Override
	public final void onLinkDown(int addr) {
		// nothing to do for unicast forwarder
	}
	
	@Override
	public final void stop() {}
}
