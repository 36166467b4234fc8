/*
 * Keeps a multicast forwarding table that maps hierarchical topic strings to next-hop addresses,
 * and uses it to fan packets out or to change it as packets arrive. onPacket sends join and leave
 * requests to onJoinLeave, which records the subscriptions of directly connected agents under the
 * write lock. Every other packet goes to forwardPacket, which looks up the packet's topic under
 * the read lock. Subscribing to a topic also adds implicit references to each entry whose topic
 * matches it, and an entry created for a new topic inherits the explicit hops of matching entries,
 * so forwarding needs only an exact lookup. init must run before traffic to load pinned entries
 * from the configured initializer, and agentTable lets onLinkDown withdraw everything a lost agent
 * joined.
 */
package com.prilavia.router.fe;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.Hstr;
import com.prilavia.hstr.HstrTable;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderFMC;
import com.prilavia.pkt.types.PktBodyJoinRequest;
import com.prilavia.pkt.types.PktBodyLeaveRequest;
import com.prilavia.pkt.types.PktBodyTypesRouter;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlReadWriteLock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

final class RtrFeForwarderMulticast extends RtrFeForwarder 
{
	/**
	 * One next hop inside an entry's set: refCount counts implicit references inherited from
	 * matching topics plus at most one explicit reference, and explicit marks that this address
	 * subscribed to the entry's own topic. equals compares only addr.
	 */
	private final class ForwardingElement
	{
		final int addr;
		int refCount;
		boolean explicit;
		ForwardingElement(int addr) {
			this.addr = addr; this.refCount = 1;
		}
		void setExplicit(boolean val){explicit = val;}
		public boolean equals(Object obj){return ((ForwardingElement)obj).addr==addr;}
	}
		
	/**
	 * The same elements are held in list, for index-based iteration through elements() and size(),
	 * and in map, for lookup by address; add and remove update both together.
	 */
	private final class ForwardingSet
	{
		private ObjectArrayList list = new ObjectArrayList();
		private OpenIntObjectHashMap map = new OpenIntObjectHashMap();
		
		ForwardingSet() {}
		/**
		 * Returns the new count. Trace: add(5,true) on an empty set creates an element with count
		 * 1 and explicit true; add(5,false) raises it to 2; a second add(5,true) leaves it at 2,
		 * since an address holds at most one explicit reference.
		 */
		final int add(int addr, boolean explicit) { 
			ForwardingElement element;
			if((element = (ForwardingElement) map.get(addr))==null) {
				list.add(element = new ForwardingElement(addr));
				map.put(addr, element);
			} else if(!explicit || !element.explicit) { // Don't increment count if this was explicit and we already had a explicit one
				element.refCount++;
			}
			element.explicit |= explicit;
			return element.refCount;
		}
		final ForwardingElement get(int addr) {
			return (ForwardingElement) map.get(addr);
		}
		final int size() { return list.size(); }
		final boolean isEmpty() { return size()==0;}
		/**
		 * Returns -1 when the address is absent, otherwise the remaining count, which is 0 once
		 * the element is dropped. From count 2 and explicit, remove(5,true) gives 1 and clears
		 * explicit; a second remove(5,true) changes nothing and returns 1, so a leave cannot use
		 * up references inherited from other topics.
		 */
		final int remove(int addr, boolean explicit) {
			int ret = -1;
			ForwardingElement element;
			if((element = (ForwardingElement) map.get(addr)) != null) {
				if(!explicit || element.explicit ) { // Don't decrement if this was explicit but matched with a implicit
					if(--element.refCount==0) {
						// The identity search finds this exact element, and
						// removeFromTo(index,index) deletes that single slot so list stays in step
						// with map.
						int index = list.indexOf(element, true);
						list.removeFromTo(index, index);
						map.removeKey(element.addr);
					}
					if(explicit) element.explicit = false;	
				}
				ret = element.refCount;
			}
			return ret;
		}
		
		/**
		 * The returned array can be longer than size(), so every loop over it is bounded by
		 * size().
		 */
		final Object[] elements() {
			return list.elements();
		}
	}
	
	/**
	 * Value stored in forwardingTable for one topic. A null set means the entry has no hops, and
	 * pinned entries, created from the initializer, are kept in the table even when empty.
	 */
	private final class ForwardingEntry 
	{
		ForwardingSet set;
		boolean pinned;
		
		final int add(int addr, boolean explicit) {
			if(set==null) set = new ForwardingSet();
			return set.add(addr, explicit);
		}
		/**
		 * With explicit true only an explicit element counts as present; with false any element,
		 * implicit or explicit, does.
		 */
		final boolean contains(int addr, boolean explicit) {
			ForwardingElement element = set!=null ? set.get(addr) : null;
			if(element!=null) {
				if(explicit && !element.explicit) return false;
				return true;
			}
			return false;
		}
		
		final int remove(int addr, boolean explicit) {
			int ret = -1;
			if(set!=null) {
				ret = set.remove(addr, explicit);
				// Dropping the set when its last element goes is what makes isEmpty() true, which
				// callers use to decide whether to delete the topic from the table.
				if(set.isEmpty()) set = null;
			}
			return ret;
		}
		
		final void setPinned(boolean val){pinned=val;}
		final boolean isPinned(){return pinned;}
		final boolean isEmpty() {return set==null;}
	}
	
	private final String name;
	private final UtlReadWriteLock lock;
	/**
	 * forwardingTable is keyed by normalized topic; agentTable maps an agent address to the
	 * HashSet of topics it joined, so its subscriptions can be undone when its link goes down.
	 */
	private final HstrTable<ForwardingEntry> forwardingTable;
	private final OpenIntObjectHashMap agentTable;
	
	RtrFeForwarderMulticast(RtrFeSwitch feSwitch) 
	{
		super(feSwitch);
		this.name = "MCFwdr";
		this.lock =  UtlReadWriteLock.create("mcfwdtbl");
		// These are static Hstr settings applied before the table is built: "/" separates levels,
		// '*' is the element wildcard and "..." the level wildcard.
		Hstr.setElementSeparator("/");
		Hstr.setElementWildcard('*');
		Hstr.setLevelWildcard("...");
		this.forwardingTable = new HstrTable(RtrFeConfig.getConfig(),0);
		this.agentTable = new OpenIntObjectHashMap();
	}
	
	/**
	 * Locking happens only when the inherited threaded flag is set; otherwise these helpers do
	 * nothing.
	 */
	private void acquireReadLock()
	{
		if(threaded) lock.getReadLockUninterrupted();
	}
	
	private void acquireWriteLock()
	{
		if(threaded) lock.getWriteLockUninterrupted();
	}
	
	private void releaseLock()
	{
		if(threaded) lock.releaseLock();
	}
	
	/**
	 * flgAddRemove true adds nextHopAddr as an explicit hop of topic, false removes it;
	 * nextHopAddr 0 only finds or creates the entry. Returns the entry, which may already have
	 * been removed from the table, or null when removing from a topic with no entry. Callers other
	 * than initialization hold the write lock.
	 */
	private final ForwardingEntry updateForwardingTableEntry(String topic, boolean flgAddRemove, int nextHopAddr) throws EHstrFormatException
	{
		// Get the forwarding entry for this topic
		HstrTable.Node node = forwardingTable.get(topic);
		ForwardingEntry entry = node==null ? null : forwardingTable.get(topic).getObject();
		
		// Sanity check
		if(node!=null && entry==null) {
			// A node with no object means the table is inconsistent, so this fails hard instead of
			// treating the topic as absent.
			throw new InternalError("HSTR table returned a node with a null entry!");
		}

		// If the entry for the topic does NOT exist, create it
		if(entry==null && flgAddRemove) {
			
			if(tracer.debug) tracer.log(tracePrefix + "  c[" + topic + "]" , Tracer.Level.DEBUG);

			// Create a new entry in the forwarding table and initialize it 
			// from existing subscriptions 
			forwardingTable.put(topic, entry = new ForwardingEntry());
			
			// Get all the matches
			LinkedHashMap<String,HstrTable<ForwardingEntry>.Node> map = forwardingTable.matches(topic);
	        Iterator<Map.Entry<String,HstrTable<ForwardingEntry>.Node>> matchesIterator = map.entrySet().iterator();
	        while(matchesIterator.hasNext()) {
	        	Map.Entry<String,HstrTable<ForwardingEntry>.Node> mapEntry = matchesIterator.next();
        		ForwardingEntry matchEntry = mapEntry.getValue().getObject();        		
        		if(matchEntry.set!=null) {
	        		Object[] elements = matchEntry.set.elements();        		
	        		ForwardingElement element;
	        		for(int i=0;i<matchEntry.set.size();i++) {
	        			element = (ForwardingElement)elements[i];
	        			// Only explicit elements are copied; implicit ones are references the
	        			// matched entry itself inherited, and copying them would count those
	        			// subscriptions again.
	        			if(element.explicit) {
	        				int count = entry.add(element.addr,false);    
			        		if(tracer.debug) tracer.log(tracePrefix + "  +i" + count + "[" + topic + ", " + UtlFabricAddress.toString(element.addr) + "] via '" + mapEntry.getKey() + "'" , Tracer.Level.DEBUG);
	        			}	        			
	        		}
        		}
	        }
		}
		
		// If the supplied nexthop addr is 0, its a dummy entry so we are good.
		if(entry!=null && nextHopAddr!=0) {
			if(flgAddRemove) {
				// If the entry does not contain the forwarding element for this topic/nextHopAddr,
				// create a forwarding element for it and then add it to all the matches
				if(!entry.contains(nextHopAddr, true)) {
					int count = entry.add(nextHopAddr, true);				
					if(tracer.debug) tracer.log(tracePrefix + "  +e" + count + "[" + topic + ", " + UtlFabricAddress.toString(nextHopAddr) + "]" , Tracer.Level.DEBUG);
					LinkedHashMap<String,HstrTable<ForwardingEntry>.Node> map = forwardingTable.matches(topic);
			        Iterator<Map.Entry<String,HstrTable<ForwardingEntry>.Node>> matchesIterator = map.entrySet().iterator();
			        while(matchesIterator.hasNext()) {
			        	Map.Entry<String,HstrTable<ForwardingEntry>.Node> mapEntry = matchesIterator.next();
			        	ForwardingEntry matchEntry = mapEntry.getValue().getObject();
		        		// Each matching entry gains one implicit reference to this hop; the leave
		        		// path removes one from each match, keeping the counts paired.
		        		count = matchEntry.add(nextHopAddr,false);		
		        		if(tracer.debug) tracer.log(tracePrefix + "  +i" + count + "[" + mapEntry.getKey() + ", " + UtlFabricAddress.toString(nextHopAddr) + "] via '" + topic + "'" , Tracer.Level.DEBUG);
			        }
				} else {
					if(tracer.debug) tracer.log(tracePrefix + "  !d[" + topic + ", " + UtlFabricAddress.toString(nextHopAddr) + "]" , Tracer.Level.DEBUG);
				}
			} else {
				// If the entry contains the forwarding element for this topic/nextHopAddr,
				// remove the forwarding element
				if(entry.contains(nextHopAddr, true)) {
					int count = entry.remove(nextHopAddr,true);
					if(tracer.debug) tracer.log(tracePrefix + "  -e" + count + "[" + topic + ", " + UtlFabricAddress.toString(nextHopAddr) + "]" , Tracer.Level.DEBUG);
					LinkedHashMap<String,HstrTable<ForwardingEntry>.Node> map = forwardingTable.matches(topic);
					Iterator<Map.Entry<String,HstrTable<ForwardingEntry>.Node>> matchesIterator = map.entrySet().iterator();
					// Emptied entries are collected and deleted only after the loop, so
					// forwardingTable is not changed while its matches are still being walked.
					ArrayList<Map.Entry<String,HstrTable<ForwardingEntry>.Node>> matchEntriesToRemove = new ArrayList(); 
					while(matchesIterator.hasNext()) {
						Map.Entry<String,HstrTable<ForwardingEntry>.Node> mapEntry = matchesIterator.next();
						ForwardingEntry matchEntry = mapEntry.getValue().getObject();
						count = matchEntry.remove(nextHopAddr, false);
						if(tracer.debug) tracer.log(tracePrefix + "  -i" + count + "[" + mapEntry.getKey() + ", " + UtlFabricAddress.toString(nextHopAddr) + "] via '" + topic + "'" , Tracer.Level.DEBUG);
						// Pinned entries stay in the table even when their last hop is removed.
						if(matchEntry.isEmpty() && !matchEntry.isPinned()) matchEntriesToRemove.add(mapEntry);
			        }
					Iterator<Map.Entry<String,HstrTable<ForwardingEntry>.Node>> removeIterator = matchEntriesToRemove.iterator();
					while(removeIterator.hasNext()) {
						Map.Entry<String,HstrTable<ForwardingEntry>.Node> mapEntry =  removeIterator.next();
						if(tracer.debug) tracer.log(tracePrefix + "  d[" + mapEntry.getKey() + "]" , Tracer.Level.DEBUG);
						forwardingTable.remove(mapEntry.getKey());
					}
				} else {
					if(tracer.debug) tracer.log(tracePrefix + "  !x[" + topic + ", " + UtlFabricAddress.toString(nextHopAddr) + "]" , Tracer.Level.DEBUG);
				}		
			}
			// If the entry is empty, remove it
			if(entry.isEmpty() && !entry.isPinned()) {
				if(tracer.debug) tracer.log(tracePrefix + "  d[" + topic + "]" , Tracer.Level.DEBUG);
				forwardingTable.remove(topic);
			}
		}
		return entry;
	}
	
	/**
	 * Applies each next hop of one initializer entry in order and pins the entry. Returns false at
	 * the first bad address or topic; entries already applied stay in the table.
	 */
	private final boolean initForwardingTableEntry(String topic, ArrayList nexthops)
	{
		Iterator iterator = nexthops.iterator();
		while(iterator.hasNext()) {
			
			// First check to see that we have a nexthop in the correct format
			String nexthop = (String) iterator.next();
			int nextHopAddr;
			
			// Our special 0 addr add a sentinel with no nexthops
			if(nexthop.compareTo("0.0.0")==0) {
				nextHopAddr = 0;
			} else {
				try {
					nextHopAddr = UtlFabricAddress.fromString(nexthop); 	
				} catch(Exception e) {
					tracer.log(tracePrefix + " Invalid next hop address [" + e.getMessage() + "]", Tracer.Level.WARNING);
					return false;
				}
			}
							
			try {
				tracer.log(tracePrefix + "  +[" + topic + ", " + UtlFabricAddress.toString(nextHopAddr) + "]" , Tracer.Level.INFO);
				// The add path always creates the entry, so the returned value is non-null here.
				updateForwardingTableEntry(topic, true, nextHopAddr).setPinned( true );		    		
			} catch(EHstrFormatException e) {
				tracer.log(tracePrefix + " Invalid topic format <" + e.getMessage() + ">", Tracer.Level.WARNING);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Loads entries written as [topic:hop1,hop2],[topic2:hop3]. The state machine handles one
	 * token and its following delimiter per step. Entries need one separating token: after "]" in
	 * "[a:h][b:h]" the pair read is token "[" with delim "b", which NEXT_ENTRY rejects, while a
	 * "," between them is read as the token and leaves "[" as delim.
	 */
	private final void initForwardingTable()
	{
		tracer.log(tracePrefix + "Initializing fabric multicast forwarding table...", Tracer.Level.INFO);
		String initializer = configDescriptor.getMulticastForwardingTableInitializer();
		
	    // Parse initializer
		final int PARSE_STATE_NEXT_ENTRY = 0;
		final int PARSE_STATE_EXTRACT_TOPIC = 1;
		final int PARSE_STATE_EXTRACT_NEXTHOP = 2;
		
	    // Delimiters come back as tokens, and StringTokenizer never returns empty tokens, so
	    // "[t:]" yields token "]" with a null delim and fails with a format error.
	    StringTokenizer tokenizer = new StringTokenizer(initializer, "[]:,", true);		    
	    String token = null;
	    String delim = null;
	    String topic = null;
	    ArrayList<String> nexthops = new ArrayList<String>();
	    
	    boolean error = false;
	    boolean done = false;
	    
	    int state = PARSE_STATE_NEXT_ENTRY;
	    
		if(tokenizer.hasMoreTokens()) {
		    // The first token must be "[" and is held as delim with token still null, since
		    // NEXT_ENTRY only looks at the delimiter.
		    delim = tokenizer.nextToken();
	        do {	        	
	        	if(tracer.debug) tracer.log(tracePrefix + " Parse state machine <state=" + state + " token='" + token + "' delim='" + delim + "'>", Tracer.Level.DEBUG);
	        	
	        	switch(state) {
	        	
	        	case PARSE_STATE_NEXT_ENTRY: 
	        		if(delim!=null && delim.compareTo("[")==0) {
	        			state = PARSE_STATE_EXTRACT_TOPIC;
	        			nexthops.clear();
	        		} else {
	        			tracer.log( tracePrefix + " Initializer string format error [expecting delimiter '[' got '" + delim + "']", Tracer.Level.WARNING);
	        			error = true;    			
	        		}
	        		break;
	        		
	        	case PARSE_STATE_EXTRACT_TOPIC: 
	        		if(delim!=null && delim.compareTo(":")==0) {
	        			token = token.trim();
	        			if(token.length() > 0) {
	        				topic = token;
	        			} else {
	        				tracer.log( tracePrefix + " Initializer string format error [empty topic]" , Tracer.Level.WARNING);
	        				error = true;
	        				break;
	        			}
	        			state = PARSE_STATE_EXTRACT_NEXTHOP;
	        		} else {
	        			tracer.log( tracePrefix + " Initializer string format error [expecting delimiter ':' got '" + delim + "']", Tracer.Level.WARNING);
	        			error = true;    			
	        		}
	        		break;
	        		
	        	case PARSE_STATE_EXTRACT_NEXTHOP: 
	        		if(delim!=null && (delim.compareTo(",")==0 || delim.compareTo("]")==0)) {
	        			token = token.trim();
	        			if(delim.compareTo(",")==0) {
	        				if(token.length() > 0) {
	        					nexthops.add(token);
	        				} else {
	        					tracer.log(tracePrefix + " Initializer string format error [empty nextHop]", Tracer.Level.WARNING);
		        				error = true;		        				
	        				}
	        			}
	        			else {
	        				// A "]" with blank text is accepted only when no hops were collected:
	        				// "[t: ]" applies an empty list and creates nothing, while "[t:h, ]"
	        				// is rejected as an empty next hop.
	        				if(nexthops.size()==0 || token.length()>0) {
	        					if(token.length()>0) nexthops.add(token);
	        					state = PARSE_STATE_NEXT_ENTRY;
	        					// A failed entry stops parsing with error set; done is set only
	        					// when "]" is the last token, so trailing text such as a final ","
	        					// is parsed further and reported as an error.
	        					if(!(error = !initForwardingTableEntry(topic, nexthops))) {
	        						done =  !tokenizer.hasMoreTokens(); 		        						
	        					}		        					
	        				} else {
	        					tracer.log(tracePrefix + " Initializer string format error [empty nextHop]", Tracer.Level.WARNING);
		        				error = true;	        					
	        				}
	        			}
	        		} else {
	        			tracer.log( tracePrefix + " Initializer string format error [expecting delimiter ']' got '" + delim + "']", Tracer.Level.WARNING);
	        			error = true;    			
	        		}	        		
	        		break;
	        	} 
	        	
	        	if(!error && !done) {
		        	token=null;		        	
		        	delim = null;
		        	// When input runs out, delim stays null and the next state logs a format error
		        	// instead of finishing.
		        	if(tokenizer.hasMoreTokens()) {
		        		token = tokenizer.nextToken();
		        		if(tokenizer.hasMoreTokens())
		        		    delim = tokenizer.nextToken();
		        	} 	
	        	}
	        } while(!error && !done);
		} else {
			tracer.log(tracePrefix + " No forwarding entries to initialize.", Tracer.Level.INFO);
		}
	}
				
	/**
	 * HashSet ignores a repeated join of the same topic, and an agent's key is dropped once its
	 * last topic leaves, so onLinkDown finds nothing for it.
	 */
	private final void updateAgentTable(int addr, String topic, boolean flgAdd) throws EHstrFormatException
	{
		// Fetch all the topics joined by the agent
		HashSet agentSet = (HashSet) agentTable.get(addr);

		if(flgAdd) {
			if(agentSet==null) {
				agentSet = new HashSet<String>();
				agentTable.put(addr, agentSet);
			}
			agentSet.add(topic);
		} else if(agentSet !=null) {
			agentSet.remove(topic);
			if(agentSet.isEmpty()) agentTable.removeKey(addr);
		}
	}
	
	/**
	 * Only the directly connected agent may join or leave, checked by comparing the header source
	 * with the last hop. Any exception, including a null topic, produces error code 1; a reply is
	 * always attempted, and a failure to build it is only logged.
	 */
	private final void onJoinLeave(IEmxDispatcher dispatcher, int lastHopAddr, PktPacket packet, boolean flgJoinLeave)
	{
		PktPacket reply = null;
		int errorCode = 0;

		// =========================================================
		// Join/Leave management
		
		String topic = flgJoinLeave ? ((PktBodyJoinRequest)packet.getBody()).getTopic() : ((PktBodyLeaveRequest)packet.getBody()).getTopic();
		

		// If the src of the join/leave request is the last hop then update the forwarding table
		// Allow a join by a local agent up, nodes can't join or leave on behalf of remote agents
		if(packet.getHeader().getSrc()==lastHopAddr) {

			acquireWriteLock();
			try { 
				if(topic==null) throw new Exception("topic is null");
				// Normalizing makes different spellings of a topic hit the same key, and
				// agentTable stores the normalized form that onLinkDown later removes.
				topic =	Hstr.normalize(topic);
				if(flgJoinLeave) {
					if(tracer.debug) tracer.log("Updating forwarding table for <" + UtlFabricAddress.toString(lastHopAddr) + ", '" + topic + "', join>", Tracer.Level.DEBUG);
					updateForwardingTableEntry(topic, true, lastHopAddr); 
					updateAgentTable(lastHopAddr, topic, true); 
					tracer.log("Agent " + UtlFabricAddress.toString(lastHopAddr) + " has joined '" + topic + "'", Tracer.Level.INFO);					
				} else {
					if(tracer.debug) tracer.log("Updating forwarding table for <" + UtlFabricAddress.toString(lastHopAddr) + ", '" + topic + "', leave>", Tracer.Level.DEBUG);
					updateAgentTable(lastHopAddr, topic, false);
					updateForwardingTableEntry(topic, false, lastHopAddr);	
					tracer.log("Agent " + UtlFabricAddress.toString(lastHopAddr) + " has left '" + topic + "'", Tracer.Level.INFO);					
				}
				errorCode = 0;
			} catch(Exception e) {
				if(flgJoinLeave) {
					tracer.log("Error in agent " + UtlFabricAddress.toString(lastHopAddr) + " joining '" +  topic + "' [" + e.getMessage() + "]", Tracer.Level.WARNING);
				} else {
					tracer.log("Error in agent " + UtlFabricAddress.toString(lastHopAddr) + " leaving '" +  topic + "' [" + e.getMessage() + "]", Tracer.Level.WARNING);
				}
				errorCode = 1;
				e.printStackTrace();
			} finally {
				releaseLock();
			}

		} else {
			if(flgJoinLeave) {
				tracer.log("Error in agent joining '" + topic + "' [Must be directly connected <agent=" + UtlFabricAddress.toString(packet.getHeader().getSrc()) + " " + "lastHop=" + UtlFabricAddress.toString(lastHopAddr) + ">]", Tracer.Level.WARNING);
			} else {
				tracer.log("Error in agent leaving '" + topic + "' [Must be directly connected <agent=" + UtlFabricAddress.toString(packet.getHeader().getSrc()) + " " + "lastHop=" + UtlFabricAddress.toString(lastHopAddr) + ">]", Tracer.Level.WARNING);
			}
			errorCode = 1;
		}
		
		try {
			if(flgJoinLeave)
				reply = PktFactory.getInstance().createPacket(PktBodyTypesRouter.JOIN_REPLY);
			else
				reply = PktFactory.getInstance().createPacket(PktBodyTypesRouter.LEAVE_REPLY);
			if(errorCode==0)
				sendReply( dispatcher, packet, reply, 1, 1);
			else
				sendReplyWithError( dispatcher, packet, reply, errorCode);
		} catch(Exception e) {
			tracer.log("Error in creating reply packet [" + e.toString() + "] to a join/reply request. (Packet types correctly configured?)", Tracer.Level.SEVERE);		
		}
	}
	
	/**
	 * Looks up the packet's topic by exact match under the read lock and sends it to each hop with
	 * a nonzero address. An unknown topic is only recorded, and handled after the read lock is
	 * released, because this code never upgrades a read lock to a write lock.
	 */
	private final void forwardPacket(IEmxDispatcher dispatcher, int lastHopAddr, PktPacket packet)
	{
		String unresolvedTopic = null;
		acquireReadLock();
		try {
			PktHeader header = packet.getHeader();
			PktSubheaderFMC subheader = header.getFMCSubheader();
	
			String topic = null;
			if(subheader!=null && ((topic = subheader.getTopic())!=null)) {
				
				if(tracer.debug) tracer.log("Resolving forwarding entry for topic '" + topic + "'...", Tracer.Level.DEBUG);				
		
				HstrTable.Node node = forwardingTable.get(topic);
				if(node!=null) {
					ForwardingEntry entry = (ForwardingEntry) node.getObject();
					if(entry==null) {
						throw new InternalError("HSTR table returned a node with a null entry!");
					}

					if(tracer.debug) tracer.log("Forwarding entry found. Forwarding to agents in entry...", Tracer.Level.WARNING);
					
			
					if(entry.set!=null) {						
						Object[] elements = entry.set.elements();
						int size = entry.set.size();
						
						if(size > 0) {
							ForwardingElement element; 
							for(int i=0;i<size;i++) {
								element = (ForwardingElement)elements[i];
								if(tracer.debug) tracer.log("Forwarding to " + UtlFabricAddress.toString(element.addr) + "...", Tracer.Level.WARNING);
								if(element.addr!=0)
									feSwitch.sendPacket( dispatcher, element.addr, packet);																
								else 			
									if(tracer.debug) tracer.log("Address in forwarding element = 0. Ignoring...", Tracer.Level.WARNING);
							}
						} else {
							if(tracer.debug) tracer.log("No forwarding agents for entry (size=0).", Tracer.Level.WARNING);
						}
					} else {
						if(tracer.debug) tracer.log("No forwarding agents for entry (set=null).", Tracer.Level.WARNING);						
					}			
				} else {
					unresolvedTopic = topic;
				}						
			} else {
				tracer.log("Packet " + packet + " received without fabric multicast address information. Discarding...", Tracer.Level.WARNING);								
			}	
		} finally {
			releaseLock();
		}

		if(unresolvedTopic!=null) {
			if(tracer.debug) tracer.log("No forwarding entry found for '" + unresolvedTopic + "'. Creating entry...", Tracer.Level.WARNING);
			boolean forward = false;
			acquireWriteLock();
			try {
				// Checked again because another thread may have created the entry between
				// releasing the read lock and taking the write lock.
				if(forwardingTable.get(unresolvedTopic)==null) {
					// Address 0 creates an entry seeded only from matching subscriptions; if none
					// match it is deleted, otherwise it stays as a cached result so later packets
					// on this topic hit the exact lookup.
					ForwardingEntry entry = updateForwardingTableEntry(unresolvedTopic, true, 0);
					if(entry!=null && entry.isEmpty() && !entry.isPinned()) {
						// No agents match this topic, so there is nothing to keep or forward
						forwardingTable.remove(unresolvedTopic);
						if(tracer.debug) tracer.log("No forwarding agents for '" + unresolvedTopic + "'.", Tracer.Level.WARNING);
					} else {
						forward = true;
					}
				} else {
					forward = true;
				}
			} catch(EHstrFormatException e) {		
				tracer.log("Packet " + packet + " contains a topic string that is incorrecly formatted. Discarding...", Tracer.Level.WARNING);
			} finally {
				releaseLock();
			}
			// The recursive call repeats the lookup under the read lock and now finds the entry.
			if(forward) forwardPacket(dispatcher, lastHopAddr, packet);
		}
	}
	
	public final void init(IEmxDispatcher dispatcher)
	{
		// The base class is initialized before the table is loaded from the configured
		// initializer.
		super.init( dispatcher );
		initForwardingTable();
	}
	
	public final void start()
	{
		
	}
	
	public final String getName()
	{
		return this.name;
	}
	
	/**
	 * Nothing is added on link up; an agent's hops appear only through its join requests.
	 */
	public final void onLinkUp(int addr)
	{
	}
	
	/**
	 * Join and leave requests change the table; every other body type is treated as a multicast
	 * packet to forward.
	 */
	public final void onPacket(IEmxDispatcher dispatcher, int lastHopAddr, PktPacket packet)
	{
		if(isPacketTraceEnabled())
			onPacketTraceStep(packet, getName());
		
		switch(packet.getBody().getType()) {
		case PktBodyTypesRouter.JOIN_REQUEST:
			onJoinLeave(dispatcher, lastHopAddr, packet, true);
			break;
		case PktBodyTypesRouter.LEAVE_REQUEST:
			onJoinLeave(dispatcher, lastHopAddr, packet, false);
			break;
		default:
			forwardPacket(dispatcher, lastHopAddr, packet); 
			break;
		}
	}
	
	/**
	 * Removes the downed agent's explicit hop from each topic it joined, which also drops its
	 * implicit references in matching entries and deletes emptied, unpinned entries.
	 * updateForwardingTableEntry never changes agentTable, so the set can be iterated while
	 * entries are pruned; a failure on one topic is logged and the rest continue.
	 */
	public final void onLinkDown(int addr)
	{
		acquireWriteLock();
						
		tracer.log(tracePrefix + "Agent [" + UtlFabricAddress.toString(addr) + "] down. Pruning forwarding table.", Tracer.Level.INFO);
		
		HashSet agentSet = (HashSet) agentTable.get(addr);
		if(agentSet!=null) {			
			Iterator iterator = agentSet.iterator();
			while(iterator.hasNext()) {
				String topic = (String) iterator.next();
				try {
					updateForwardingTableEntry(topic, false, addr);
				} catch(Exception e) {
					tracer.log(tracePrefix + "Error in removing [" + UtlFabricAddress.toString(addr) + "] from forwarding table on agent down [" + e.toString() + "]", Tracer.Level.WARNING);
				}
			}			
		}
		
		agentTable.removeKey(addr);
		releaseLock();
	}
	
	public final void stop()
	{
		
	}
}
