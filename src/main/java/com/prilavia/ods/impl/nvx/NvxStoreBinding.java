package com.prilavia.ods.impl.nvx;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.types.PktBodyTypesData;
import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsFatalException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreBindingBase;
import com.prilavia.ods.impl.StoreCommitCompletionStatus;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.types.PktBodyOdsCommitAck;
import com.prilavia.pkt.types.PktBodyOdsInitEnd;
import com.prilavia.pkt.types.PktBodyOdsInitStart;
import com.prilavia.pkt.types.PktBodyOdsLeaderHello;
import com.prilavia.pkt.types.PktBodyOdsLeaderHelloReply;
import com.prilavia.stats.IStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Binding that replicates commits among the members of one store, found through a discovery cache.
 * One member is the leader (role Primary) and sends numbered commits; the others are followers
 * (role Backup) and apply them. Discovery, link and timer events are funnelled onto the event
 * multiplexer thread. The handlers that can race the application thread take the base-class lock.
 */
public final class NvxStoreBinding extends StoreBindingBase implements IDiscoveryCacheEventHandler {

    /**
     * Internal state of the binding
     */
    enum State {
        /**
         * The field holding this is null before doOpen and again between a failed initialization
         * and its retry. INIT lasts until the Initializer completes. NORMAL is the only state in
         * which commits are sent and received. FAILED, CLOSING and CLOSED make most events log and
         * return.
         */
        INIT, NORMAL, FAILED, CLOSING, CLOSED
    };

    /**
     * Events on which transitions are made
     */
    private enum Event {
        /**
         * Used only in trace lines and InternalError messages; no logic switches on these values.
         */
        ON_ENTITY_UP, ON_ENTITY_DOWN, ON_LINK_ACCEPT, ON_MEMBER_CONNECT, ON_INIT_START, ON_INIT_ENTRY, ON_INIT_COMPLETE, ON_COMMIT_ENTRY, ON_COMMIT_ACK, ON_LEADER_HELLO, ON_LEADER_SELF, ON_FAILURE, ON_DO_LEADER_ELECT, ON_DO_FOLLOWER_SYNC, ON_DO_MEMBER_INIT_SCHED, ON_DO_MEMBER_INIT_UNSCHED, ON_DO_OPEN, ON_DO_MEMBER_INIT_START, ON_DO_MEMBER_INIT, ON_DO_MEMBER_INIT_COMPLETE, ON_DO_COMMIT, ON_DO_FAIL, ON_DO_CLOSE
    };

    /**
     * Helper class to support the waiting an initialization completion notification
     */
    private static final class Initializer {
        /**
         * One-shot latch between the multiplexer thread, which decides how initialization ended,
         * and the thread blocked in doOpen. A fresh instance is made on every pass through doOpen,
         * so a retry never sees an earlier outcome.
         */
        private boolean complete;
        private Exception completionStatus;

        /**
         * A null status means success; any exception means failure and makes doOpen close and
         * retry. A later call overwrites the status but cannot un-release a waiter.
         */
        final void complete(Exception status) {
            synchronized (this) {
                completionStatus = status;
                complete = true;
                notifyAll();
            }
        }

        /**
         * An interrupt does not end the wait; only complete() does. The returned value is whatever
         * the last complete() call set.
         */
        final Exception waitForCompletion() {
            synchronized (this) {
                while (!complete) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
                return completionStatus;
            }
        }
    };

    /**
     * Holds the other members keyed by their discovery entity object, never self. Two add events
     * for the same entity object collapse to one member.
     */
    private NvxStoreMemberTable members;
    private NvxStoreOutboundCommitQueue outboundCommits;
    private NvxStoreInboundCommitQueue inboundCommits;
    private Object openLock;
    private IDiscoveryCache discoveryCache;
    private NvxStoreLinkAcceptor acceptor;
    private NvxStoreEventMultiplexer multiplexer;
    private NvxStoreBindingStats stats;
    /**
     * Built around the exact entity instance the cache returns after our own add, because
     * isEntityMyself compares by identity.
     */
    private NvxStoreMember self;
    /**
     * Volatile because application-thread callbacks (doMemberInitStart, doMemberInit,
     * doMemberInitComplete) test leader == self while the multiplexer thread may be reassigning
     * it. Null means no leader is known, and doLeaderElect acts only in that case.
     */
    private volatile NvxStoreMember leader;
    private Initializer initializer;
    /**
     * Zero until a leader round is adopted or won. A follower that replies with round 0 is treated
     * as still initializing, and onLeaderHello treats a non-zero round during INIT as a leader
     * switch.
     */
    private long currentLeaderRound;
    /**
     * Volatile so checks made on the application thread see transitions made on the multiplexer
     * thread.
     */
    private volatile State state;
    /**
     * One list reused by every doCommit call; it is cleared in that method's finally block, so it
     * never carries packets from one commit into the next.
     */
    private final UtlList commitPacketList = UtlList.create();
    /**
     * Milliseconds doOpen sleeps between member-table stability checks.
     */
    private int initWaitTime;
    private final String DISCOVERY_CACHE_ENTITY_TYPE = "ODSStoreMember";

    /**
     * Results of doFollowerSynchronize. OLDER_FOLLOWER means the follower reported a round equal
     * to or newer than the one being synchronized to.
     */
    private final static int LEADERSHIP_RETAINED = 0;
    private final static int LEADERSHIP_RELINQUISHED = 1;
    private final static int OLDER_FOLLOWER = 2;

    /**
     * Creates an instance of the binding on the specified store descriptor.
     * 
     * @param memberName
     *            The store member name
     * 
     * @param descriptor
     *            The store descriptor.
     * 
     * @param eventHandler
     *            The event handler.
     * 
     * @param openFlags
     *            The binding opening flags
     */
    NvxStoreBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int openFlags) throws OdsException {
        // No network or discovery work happens here; state stays null until doOpen, which builds
        // every component.
        super(null, memberName, descriptor, eventHandler, openFlags);
    }

    /**
     * Returns true if the binding should initiate a connection to the member as opposed to accepting a connection from him.
     * <p>
     * The "smaller" ODS member initiates the connection.
     * <p>
     * 
     * @param entity
     * 
     * @return true if the binding should initiate a connection to the member, false otherwise
     */
    private final boolean shouldConnectToMember(IDiscoveryEntity entity) {
        // Compares full entity names ("store/member") with case-sensitive String.compareTo. This
        // binding connects only when the peer's name sorts first, so of any two members exactly
        // one dials. Example in store "s": member "b" sees "s/a" < "s/b" and connects, while "a"
        // waits to accept. Two members with the same name would both wait. Leader election in
        // doLeaderElect uses a different, case-insensitive order.
        return entity.getName().compareTo(memberNameToEntityName(getMemberName())) < 0;
    }

    /**
     * Synchronously connects to the specified store descriptor
     * 
     * @param descriptor
     *            The store descriptor to connect to
     * 
     * @return The newly connected peer endpoint
     */
    private final ILnkPeerEndpoint connectToMember(String descriptor) throws Exception {
        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
        // The link descriptor is the multiplexer-touched form plus "&localifaddr=..." when
        // localIfAddr is configured, always followed by "&threadingmodel=strmtw", the same
        // threading model the acceptor is opened with.
        try {

            // set the local ifaddr if one was set on this binding
            String localHostAddr = getDescriptor().getProviderConfig().getProperty("localIfAddr");

            // modify descriptor to have multiplexer port modded on
            String moddedDescriptor = multiplexer.touch(descriptor) + (localHostAddr != null ? "&localifaddr=" + localHostAddr : "") + "&threadingmodel=strmtw";

            tracer.log(getTracePrefix() + " Connecting to peer with " + moddedDescriptor, Tracer.Level.VERBOSE);
            // The connect blocks the calling thread; Integer.MAX_VALUE is passed as the
            // connector's time limit.
            cep = LnkFactory.getInstance().createClientEndpoint(moddedDescriptor, null);

            // we use a synchronous connector here
            pep = LnkSynchronousConnector.create().run(cep, Integer.MAX_VALUE);
        } finally {

            // close endpoint if failed
            if (pep == null && cep != null) {
                try {
                    // Runs only when no peer endpoint came back, whether run() threw or returned
                    // nothing, so a half-built client endpoint is not left open. A close failure
                    // is only logged; the original exception still propagates.
                    cep.close();
                } catch (Exception e) {
                    tracer.log(getTracePrefix() + " Failed to close link client endpoint on ODS member connect failure [" + e.toString() + "].", Tracer.Level.WARNING);
                }
            }
        }

        // Non-null only if the synchronous connect produced a peer endpoint.
        return pep;
    }

    /**
     * Prepares a discovery cache descriptor for the binding
     * 
     * @return "null" if the default cache should be used, the necessary descriptor string otherwise.
     */
    private final String prepDiscoveryCacheDescriptorStr() {

        // check if discovery descriptor was directly provided in the store descriptor
        // if so, use it
        String discoveryDescriptor = getDescriptor().getDiscoveryDescriptor();
        // An explicit discovery descriptor on the store descriptor wins over everything in the
        // provider config.
        if (discoveryDescriptor != null) {
            tracer.log("Using custom discovery descriptor set in store descriptor: " + discoveryDescriptor, Tracer.Level.CONFIG);
            return discoveryDescriptor;
        }

        // nope. go to deriving by Address
        Properties providerConfig = getDescriptor().getProviderConfig();
        // A missing Address defaults to ".", which selects the default cache just like "default"
        // in any letter case.
        String addressStr = providerConfig.getProperty("Address", ".");

        // check if we derive based on default provider configuration (in which case, we return null)
        if (addressStr.equals(".") || addressStr.compareToIgnoreCase("default") == 0) {
            tracer.log("Using default discovery provider", Tracer.Level.CONFIG);
            return null;
        }

        // it wasn't a generic lookup, we need to derive. we first extract relevant parameters
        String memberName = providerConfig.getProperty("discoveryMemberName", null);
        // Each optional discovery parameter is appended verbatim and in this fixed order, with no
        // escaping. Example: Address "X" with discoveryMemberName "m1" and discoveryMaxEsaLoss "3"
        // gives "X&memberName=m1&maxEsaLoss=3".
        String initWaitTime = providerConfig.getProperty("discoveryInitWaitTime", null);
        String maxEntityAge = providerConfig.getProperty("discoveryMaxEntityAge", null);
        String maxEsaLoss = providerConfig.getProperty("discoveryMaxEsaLoss", null);

        // we construct descriptor from component parts
        StringBuilder builder = new StringBuilder(addressStr);

        // add any additional parameters
        if (memberName != null) {
            builder.append("&memberName=").append(memberName);
        }
        if (initWaitTime != null) {
            builder.append("&initWaitTime=").append(initWaitTime);
        }
        if (maxEntityAge != null) {
            builder.append("&maxEntityAge=").append(maxEntityAge);
        }
        if (maxEsaLoss != null) {
            builder.append("&maxEsaLoss=").append(maxEsaLoss);
        }

        discoveryDescriptor = builder.toString();
        tracer.log("Using address encoded discovery descriptor: " + discoveryDescriptor, Tracer.Level.CONFIG);

        // we are done!
        return discoveryDescriptor;
    }

    /**
     * Acquires the global cache instance (if so configured) or opens a new discovery cache.
     * 
     * @throws OdsException
     *             Thrown on failure.
     */
    private final void openDiscoveryCache() throws OdsException {
        // Leaves discoveryCache set, or throws OdsException wrapping the discovery failure;
        // nothing else is opened here.
        tracer.log(getTracePrefix() + " ...opening the discovery cache...", Tracer.Level.VERBOSE);

        String discoveryCacheDescriptorStr = prepDiscoveryCacheDescriptorStr();

        // check if default is configured. if so, derive from default cache factory
        if (discoveryCacheDescriptorStr == null) {
            tracer.log(getTracePrefix() + " ......using the default discovery cache.", Tracer.Level.VERBOSE);
            // The default cache is shared process-wide, which is why closeDiscoveryCache never
            // closes it.
            discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
        }

        // it was not the default. either binds to a provider or to another cache
        else {
            tracer.log(getTracePrefix() + " ......opening cache '" + discoveryCacheDescriptorStr + "'.", Tracer.Level.VERBOSE);
            try {
                // Any non-null string from prepDiscoveryCacheDescriptorStr is opened as a cache of
                // its own; closeDiscoveryCache later closes it.
                discoveryCache = DiscoveryCacheFactory.getInstance().openCache(discoveryCacheDescriptorStr);
            } catch (EDiscoveryException e) {
                throw new OdsException(e);
            }
        }
    }

    /**
     * Adds an event handler to the discovery cache on which to receive membership events
     */
    private final void addEventHandlerToDiscoveryCache() {
        tracer.log(getTracePrefix() + " ...adding event handler to discovery cache...", Tracer.Level.VERBOSE);
        // From here on onEvent may run on the cache's thread. It needs the multiplexer, which is
        // why doOpen opens the multiplexer before this is called.
        discoveryCache.addEventHandler(this);
    }

    /**
     * Removes the binding as an event handler for the discovery cache.
     */
    private final void removeEventHandlerFromDiscoveryCache() {
        tracer.log(getTracePrefix() + " ...removing event handler to discovery cache...", Tracer.Level.VERBOSE);
        if (discoveryCache != null) {
            // Null-guarded so close() can run after an open that failed before the cache existed.
            // The cache's own shutdown hook may close it at any time, so the check and the removal
            // are made under its lock.
            synchronized (discoveryCache.getCacheLock()) {
                if (!discoveryCache.closed()) {
                    discoveryCache.removeEventHandler(this);
                }
            }
        }
    }

    /**
     * Adds the current binding as an entity to the discovery cache
     * 
     * @param acceptorDescriptors
     *            The descriptors for the acceptor which members can connect to
     */
    private final void addMyselfToDiscoveryCache(List<UtlAddressDescriptor> acceptorDescriptors) {
        tracer.log(getTracePrefix() + " ...adding myself to discovery cache...", Tracer.Level.VERBOSE);

        // Our own entity is advertised under "store/member" together with the acceptor's connect
        // descriptors, so peers can dial the bound port.
        String myEntityName = memberNameToEntityName(getMemberName());
        discoveryCache.add(DISCOVERY_CACHE_ENTITY_TYPE, myEntityName, acceptorDescriptors);
        // The entity is fetched back from the cache rather than built locally, so identity
        // comparisons against cache-delivered entities work.
        this.self = new NvxStoreMember(this, getMemberName(), discoveryCache.get(DISCOVERY_CACHE_ENTITY_TYPE, myEntityName));

    }

    /**
     * Removes the entity associated with the binding from the discovery cache
     */
    private final void removeMyselfFromDiscoveryCache() {
        tracer.log(getTracePrefix() + " ...removing myself from discovery cache...", Tracer.Level.VERBOSE);
        // Tolerates a partial open (either the cache or self may never have been set) and a cache
        // that its own shutdown hook closes, checked under the cache's lock.
        if (discoveryCache != null && self != null) {
            synchronized (discoveryCache.getCacheLock()) {
                if (!discoveryCache.closed()) {
                    discoveryCache.remove(self.getEntity());
                }
            }
        }
    }

    /**
     * Closes the discovery cache.
     */
    private final void closeDiscoveryCache() {
        tracer.log(getTracePrefix() + " ...closing the discovery cache...", Tracer.Level.VERBOSE);
        if (discoveryCache != null) {
            // Only caches this binding opened itself are closed. The reference is dropped in both
            // cases, so a second call does nothing.
            if (!DiscoveryCacheFactory.getInstance().isDefaultCache(discoveryCache)) {
                discoveryCache.close();
            } else {
                tracer.log(getTracePrefix() + " ...not closing since cache is the default cache", Tracer.Level.VERBOSE);
            }
            discoveryCache = null;
        }
    }

    /**
     * Opens and returns the link acceptor.
     * <p>
     * 
     * @return A list of connect descriptors for the link acceptor.
     * 
     * @throws OdsException
     *             Thrown on failure.
     */
    private final List<UtlAddressDescriptor> openLinkAcceptor() throws OdsException {

        // figure out the acceptor's local host address
        String localHostAddr;
        try {
            // The getLocalHost() default is evaluated before getProperty runs. An unresolvable
            // local host name therefore fails the open even when localIfAddr is configured.
            localHostAddr = getDescriptor().getProviderConfig().getProperty("localIfAddr", InetAddress.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            throw new OdsException("Unable to determine local host's address");
        }

        // figure out the acceptor's local port base
        String localPort = getDescriptor().getProviderConfig().getProperty("localPort", "0");

        // prepare the descriptor for the acceptor
        HashMap<String, Object> additionalParams = new HashMap<String, Object>();
        // Every provider config entry, including localIfAddr and localPort, rides along as an
        // acceptor descriptor parameter; keys are converted with toString().
        for (Map.Entry<Object, Object> entry : getDescriptor().getProviderConfig().entrySet()) {
            additionalParams.put(entry.getKey().toString(), entry.getValue());
        }
        // localPort defaults to "0", which lets the socket layer choose a free port. The port
        // actually used is read back after open().
        UtlAddressDescriptor acceptorDescriptor = UtlAddressDescriptor.parse("tcp://" + localHostAddr + ":" + localPort + "&threadingmodel=strmtw", additionalParams);

        // create and open the acceptor
        acceptor = new NvxStoreLinkAcceptor(this, acceptorDescriptor);
        // Opened before the multiplexer exists. A link accepted in this window is held off by
        // openLock in onLinkAccept until doOpen leaves its synchronized block.
        acceptor.open();

        // retrieve the bound-to port off the descriptor
        Object localPortBoundVal = acceptorDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString());
        // Without the bound port there is nothing to advertise, so the acceptor is closed before
        // throwing and no listener stays open.
        if (localPortBoundVal == null || !(localPortBoundVal instanceof Integer)) {
            tracer.log(getTracePrefix() + " Failed to get actual port to which the acceptor bound to.", Tracer.Level.SEVERE);
            closeLinkAcceptor();
            throw new OdsException("Error encountered in determining the port the acceptor actually bound to");
        }
        tracer.log(getTracePrefix() + " Opened store acceptor '" + acceptorDescriptor.toFullString() + "'...", Tracer.Level.CONFIG);

        // prep connect descriptor that will be placed into the address list of the discovery entity
        UtlAddressDescriptor connectorDescriptor = UtlAddressDescriptor.parse("tcp://" + localHostAddr + ":" + localPortBoundVal, null);

        // fill the connector descriptors list
        List<UtlAddressDescriptor> connectorDescriptors = new LinkedList<UtlAddressDescriptor>();
        connectorDescriptors.add(connectorDescriptor);

        // Always a one-element list; onEntityUpUnprotected reads only element 0 of a peer's list.
        return connectorDescriptors;
    }

    /**
     * Closes an already opened link acceptor instance
     */
    private final void closeLinkAcceptor() {
        if (acceptor != null) {
            acceptor.close();
            acceptor = null;
        }
    }

    /**
     * Opens the event multiplexer.
     * 
     * @throws Exception
     *             Thrown on failure.
     */
    private final void openEventMultiplexer() throws Exception {
        multiplexer = new NvxStoreEventMultiplexer(this);
        multiplexer.open();
    }

    /**
     * Closes an already opened event multiplexer instance
     */
    private final void closeEventMultiplexer() {
        if (multiplexer != null) {
            multiplexer.close();
            multiplexer = null;
        }
    }

    /**
     * Opens the member table and initializes it with existing members (members should be stabilized and ready for initialization).
     * 
     * @throws Exception
     *             Thrown on failure.
     */
    private final void initMemberTable() throws Exception {

        // make the binding an event handler.
        addEventHandlerToDiscoveryCache();

        // schedule up events for all stabilized members
        Set<IDiscoveryEntity> entities = discoveryCache.matches(DISCOVERY_CACHE_ENTITY_TYPE, memberNameToEntityName("*"));
        tracer.log(getTracePrefix() + " ...initializing member list (initial member count=" + entities.size() + ")...", Tracer.Level.VERBOSE);
        Iterator<IDiscoveryEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            // Only schedules; members are added later on the multiplexer thread, where the
            // stability loop in doOpen observes them.
            multiplexer.scheduleEntityUp(iterator.next());
        }
    }

    /**
     * Closes the member table.
     * 
     * @param forceMemberDown
     *            true if member down events are to be generated, false to simply close the member table.
     */
    private final void closeMemberTable(boolean forceMemberDown) {

        // close all open members
        tracer.log(getTracePrefix() + " ...closing member table (count=" + members.size() + ", dispatch member down=" + forceMemberDown + ")...", Tracer.Level.VERBOSE);
        if (members != null) {
            // With forceMemberDown the application gets onMemberDown for each member before the
            // table is discarded. doOpen passes true on failure; a user close passes false.
            if (forceMemberDown) {
                ListIterator<Map.Entry<IDiscoveryEntity, NvxStoreMember>> iterator = members.fastEntryIterator();
                while (iterator.hasNext()) {
                    onMemberDown(iterator.next().getValue());
                }
            }
            // After this the field is null, so any handler that still reaches members would fail;
            // callers set CLOSED right after.
            members.close();
            members = null;

            // Self and leader are not table entries, so they are closed separately here.
            if (self != null) {
                self.close();
            }
            if (leader != null) {
                leader.close();
            }
        }
    }

    /**
     * Returns the entity name for the specified member name
     * 
     * @param memberName
     *            The member name for which to return the entity name for.
     * 
     * @return The corresponding entity name
     */
    private final String memberNameToEntityName(String memberName) {
        // Entity names are "storeName/memberName". Example: store "orders", member "m1" gives
        // "orders/m1". All members of a store must agree on storeName, see getStoreName.
        return getStoreName() + "/" + memberName;
    }

    /**
     * Converts an entity name into a member name
     * 
     * @param entityName
     *            The name of the entity whose name to convert
     * 
     * @return The member name corresponding to the entity name
     */
    private final String entityNameToMemberName(String entityName) {
        // Keeps only the text after the last '/'. Example: "orders/m1" gives "m1", and
        // "orders/a/b" gives "b", so a member name containing '/' does not map back to itself.
        return entityName.substring(entityName.lastIndexOf('/') + 1);
    }

    /**
     * Returns true if the specified discovery entity is a member of the store associated with the binding.
     * 
     * @param entity
     *            The discovery entity to check.
     * 
     * @return true if the entity is a member of the store associated with the binding.
     */
    private final boolean isEntityAMemberOfThisStore(IDiscoveryEntity entity) {
        // Both the entity type and the "storeName/" prefix must match; entities of other stores
        // sharing the cache are filtered out here.
        return entity.getType().equals(DISCOVERY_CACHE_ENTITY_TYPE) && entity.getName().startsWith(getStoreName() + "/");
    }

    /**
     * Returns true if the specified discovery entity is myself.
     * 
     * @param entity
     *            The discovery entity to check.
     * 
     * @return true if the discovery entity is myself
     */
    private final boolean isEntityMyself(IDiscoveryEntity entity) {
        // Reference equality: only the instance stored when we added ourselves counts as self.
        return self.getEntity() == entity;
    }

    /**
     * Converts the specified commit queue into a list of commit packets.
     * <p>
     * Each entry of the commit queue is turned into a packet that is appended to the packet list.
     * <p>
     * 
     * @param leaderRound
     *            The round in which this commit queue is being issued
     * 
     * @param commitSno
     *            The sno to use to prepare the commit
     * 
     * @param ackRequired
     *            true if an ack is required on commit completion
     * 
     * @param commitQueue
     *            The commit queue to convert into packets + ods subheader + packet bodies
     * 
     * @param packetList
     *            The list to place the packets into
     * 
     * @return The packet list.
     */
    private final UtlList prepareCommitPacketList(long leaderRound, long commitSno, boolean ackRequired, StoreCommitQueue commitQueue, UtlList packetList) {

        // Builds one packet per entry in queue order. An empty queue leaves packetList untouched.
        // The caller owns the packets and must unlink and dispose each one after sending.
        if (commitQueue.size() > 0) {
            Iterator<StoreCommitQueue.Entry<?>> commitQueueIterator = commitQueue.iterator();
            while (commitQueueIterator.hasNext()) {

                // the currently processed entry
                StoreCommitQueue.Entry<?> entry = commitQueueIterator.next();

                // members for holding serialized object and metadata
                PktPacket packet;
                // Flag bits set here: 1 on the first entry, 2 on the last, 4 on the last when an
                // ack is wanted. The kind bit is 8 for Put, 0x10 for Update, 0x20 for Remove and
                // 0x40 for Send. Example: a put/update/remove commit that wants an ack yields
                // 0x09, 0x10 and 0x26. A one-entry commit carries both 1 and 2.
                int flags = 0;
                PktBuffer metadata = null;
                int contentEncoding = 0;

                // handle the proper type
                switch (entry.type) {
                    // Put, Update and Send reuse the already serialized object packet through
                    // acquire(), so disposing the sent packet does not release the queue's copy.
                    case Put: {
                        StoreCommitQueue.PutEntry putEntry = (StoreCommitQueue.PutEntry) entry;
                        packet = putEntry.serializedObject.acquire();
                        metadata = putEntry.serializedMetadata;
                        // With no encoding type on the entry, 0 goes on the wire.
                        contentEncoding = putEntry.getContentEncodingType() == null ? contentEncoding : putEntry.getContentEncodingType().toMessageViewEncoding();
                        flags |= 8;
                        break;
                    }
                    case Update: {
                        StoreCommitQueue.UpdateEntry updateEntry = (StoreCommitQueue.UpdateEntry) entry;
                        packet = updateEntry.serializedObject.acquire();
                        metadata = updateEntry.serializedMetadata;
                        contentEncoding = updateEntry.getContentEncodingType() == null ? contentEncoding : updateEntry.getContentEncodingType().toMessageViewEncoding();
                        flags |= 0x10;
                        break;
                    }
                    case Send: {
                        StoreCommitQueue.SendEntry sendEntry = (StoreCommitQueue.SendEntry) entry;
                        packet = sendEntry.serializedObject.acquire();
                        metadata = sendEntry.serializedMetadata;
                        contentEncoding = sendEntry.getContentEncodingType() == null ? contentEncoding : sendEntry.getContentEncodingType().toMessageViewEncoding();
                        flags |= 0x40;
                        break;
                    }
                    case Remove: {
                        StoreCommitQueue.RemoveEntry removeEntry = (StoreCommitQueue.RemoveEntry) entry;
                        // A remove has no object body, so a fresh packet of the remove type (759)
                        // is made. onInitEntry and onCommitEntry test that same body type to
                        // recognise removes.
                        packet = PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_OBJECT_REMOVE);
                        metadata = removeEntry.serializedMetadata;
                        flags |= 0x20;
                        break;
                    }
                    default:
                        throw new RuntimeException("unknown commit entry type [" + entry.type + "]");
                }

                // set start of commit flag
                if (entry == commitQueue.first()) {
                    // Identity checks against first() and last(), so a one-entry queue gets both
                    // the start and end bits.
                    flags |= 1;
                }

                // set end of commit set flag
                if (entry == commitQueue.last()) {
                    flags |= 2;

                    // set the ack required if this is the last packet of the commit
                    if (ackRequired) {
                        // The ack bit only goes on the end packet; the receiver acts on it once
                        // the whole commit has arrived.
                        flags |= 4;
                    }
                }

                // fill the packet with all necessariy info
                PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
                // activateODSSubheader is called on a packet that may be shared with the queue.
                // doCommit deactivates the subheader before disposing.
                subheaderODS.copyObjectMetadataFrom(metadata);
                // Persister metadata travels once per commit, on the first packet, and only when
                // non-empty. onCommitEntry reads it only when the start flag is set.
                if (entry == commitQueue.first() && commitQueue.getSerializedPersisterMetadata().getLength() > 0) {
                    subheaderODS.copyPersisterMetadataFrom(commitQueue.getSerializedPersisterMetadata());
                }
                // The stable commit sno goes only on the end packet; every other packet carries 0,
                // which the receiver treats as "nothing to prune".
                PktSubheaderODS.prepare(packet, leaderRound, commitSno, entry == commitQueue.last() ? outboundCommits.getLastRemovedCommitSno() : 0, entry.id, (short) contentEncoding,
                        entry.getTransactionId(), entry.getStableTransactionId(), entry.getCheckpointVersion(), entry.ofid, entry.otype, flags);

                // .. and add it to the list which will be returned
                packetList.append(packet);
            }
        }
        // Returns the same list that was passed in, now with the appended packets.
        return packetList;
    }

    /**
     * Compares role with current leader setting and dispatches role change if necessary.
     * 
     * @return The call onRoleChange() was made with (or null if no call made).
     */
    private final IStoreBinding.Role dispatchRoleChangeEvent() {
        // Primary exactly when leader == self; a null leader counts as Backup. No callback fires
        // when the role is unchanged, and null is returned.
        if (leader == self) {
            if (role != IStoreBinding.Role.Primary) {
                onRoleChange(IStoreBinding.Role.Primary);
                return IStoreBinding.Role.Primary;
            }
        } else {
            if (role != IStoreBinding.Role.Backup) {
                onRoleChange(IStoreBinding.Role.Backup);
                return IStoreBinding.Role.Backup;
            }
        }
        return null;
    }

    /**
     * Sets store binding state.
     * 
     * @param state
     *            The state to set
     */
    private final void setState(State state) {
        // No transition check is made; every caller is responsible for the order INIT →
        // NORMAL/FAILED → CLOSING → CLOSED.
        this.state = state;
    }

    /**
     * Returns the trace prefix for this binding.
     */
    final String getTracePrefix() {
        return getTracePrefix("NvxStoreBinding");
    }

    /**
     * Returns the current internal role.
     * 
     * @return the current internal role.
     */
    final IStoreBinding.Role getInternalRole() {
        return role;
    }

    /**
     * @return the internal store state
     */
    final State getInternalState() {
        return state;
    }

    /**
     * @return the current store leader
     */
    final NvxStoreMember getLeader() {
        return leader;
    }

    /**
     * @return the inbound commit queue
     */
    final NvxStoreInboundCommitQueue getInboundCommitQueue() {
        return inboundCommits;
    }

    /**
     * @return the outbound commit queue
     */
    final NvxStoreOutboundCommitQueue getOutboundCommitQueue() {
        return outboundCommits;
    }

    //
    //
    // ------------------- State & State Transition Dispatchers
    //

    /**
     * Unprotected on entity up event dispatched by the event multiplexer after having deserialized information from an inbound discovery cache event
     * 
     * @param entity
     *            The entity that has been reported as going up
     */
    final void onEntityUpUnprotected(IDiscoveryEntity entity) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_ENTITY_UP + " (State='" + state + "') Args {entity=" + entity.hashCode() + ", type='" + entity.getType() + "', name='" + entity.getName()
                + "'}.", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            // Reaching here closed means the multiplexer outlived close(), which the ordering in
            // close() is meant to prevent.
            throw new InternalError("received " + Event.ON_ENTITY_UP + " for processing in '" + state + "' state!");
        }

        try {
            // Only INIT and NORMAL add members. CLOSING and FAILED drop the event, so a member
            // appearing during shutdown is never connected.
            switch (state) {
                case NORMAL:
                case INIT: {

                    // return immediately if this is not a member of the store
                    if (!isEntityAMemberOfThisStore(entity)) {
                        tracer.log(getTracePrefix() + " ...entity is not member of this store. Nothing to be done.", Tracer.Level.VERBOSE);
                        return;
                    }
                    tracer.log(getTracePrefix() + " ...entity is a member of this store.", Tracer.Level.VERBOSE);

                    // return if this is myself
                    if (isEntityMyself(entity)) {
                        // Our own add event arrives too, because the handler was registered before
                        // our entity was added.
                        tracer.log(getTracePrefix() + " ...entity is myself. Nothing to be done.", Tracer.Level.VERBOSE);
                        return;
                    }

                    // return if this is an existing member
                    if (members.get(entity) != null) {
                        // Duplicate up events, from the initMemberTable snapshot plus a cache
                        // event, end here.
                        tracer.log(getTracePrefix() + " ...entity already in table. Nothing to be done.", Tracer.Level.VERBOSE);
                        return;
                    }

                    // add to member table
                    tracer.log(getTracePrefix() + " ...added entity as member '" + entityNameToMemberName(entity.getName()) + "'.", Tracer.Level.VERBOSE);
                    // The member goes into the table even when the peer is the one to dial.
                    // onMemberConnectUnprotected then finds this instance instead of creating a
                    // second one.
                    NvxStoreMember member = new NvxStoreMember(this, entityNameToMemberName(entity.getName()), entity);
                    members.put(entity, member);

                    // we only initiate connection to some. make sure this is one of them
                    if (!shouldConnectToMember(entity)) {
                        // Per shouldConnectToMember the peer dials us, and onMemberUp fires from
                        // onMemberConnectUnprotected instead.
                        tracer.log(getTracePrefix() + " ...entity will connect to me. Nothing else to be done.", Tracer.Level.VERBOSE);
                        return;
                    }
                    // onMemberUp is dispatched before the connect attempt. A failed connect then
                    // goes through onEntityDownUnprotected, which pairs it with onMemberDown.
                    onMemberUp(member);

                    // Only the first advertised descriptor is used; openLinkAcceptor advertises
                    // exactly one.
                    tracer.log(getTracePrefix() + "...advertisement received: " + entity.getAddressDescriptors().get(0).toFullString(), Tracer.Level.VERBOSE);

                    // else, connect to the member
                    ILnkPeerEndpoint pep = null;
                    try {

                        // take the first accessor on the connector member by default (but augment with additional properties off our descriptor)
                        UtlAddressDescriptor connectDescriptor = entity.getAddressDescriptors().get(0);
                        // Our provider config is layered onto the peer's host and port so both
                        // sides use the same link settings.
                        HashMap<String, Object> additionalParams = new HashMap<String, Object>();
                        for (Map.Entry<Object, Object> entry : getDescriptor().getProviderConfig().entrySet()) {
                            // localPort is our own listening port and would be wrong on an
                            // outbound connection, so it is not copied.
                            if (entry.getKey().equals("localPort")) {
                                continue;
                            }
                            additionalParams.put(entry.getKey().toString(), entry.getValue());
                        }
                        // toShortString drops whatever parameters the peer advertised; only our
                        // own parameters are applied.
                        connectDescriptor = UtlAddressDescriptor.parse(connectDescriptor.toShortString(), additionalParams);

                        // use it to connect to member
                        tracer.log(getTracePrefix() + " ... Connecting to store member " + entityNameToMemberName(entity.getName()) + " using '" + connectDescriptor.toFullString() + "'",
                                Tracer.Level.CONFIG);
                        pep = connectToMember(connectDescriptor.toFullString());
                    } catch (Exception e) {
                        tracer.log(getTracePrefix() + " ......failure [" + e.toString() + "]. Dispatching entity down event...", Tracer.Level.VERBOSE);
                        // A connect failure is handled as an entity down. The member is closed,
                        // leaves the table and is removed from the discovery cache, so it returns
                        // only with a fresh advertisement.
                        onEntityDownUnprotected(entity);
                        return;
                    }

                    // attach link to member
                    tracer.log(getTracePrefix() + " ...attaching member to established link...", Tracer.Level.VERBOSE);
                    // The attachment lets link-level events find the member;
                    // onMemberConnectUnprotected requires this slot to be empty on accepted links.
                    pep.setAttachment(member);
                    member.setLink(pep);

                    // add to multiplexer
                    try {
                        tracer.log(getTracePrefix() + " ...adding link to multiplexer...", Tracer.Level.VERBOSE);
                        // Until the multiplexer has the link, no packets from this member are
                        // dispatched.
                        multiplexer.addLink(pep);
                    } catch (Exception e) {
                        tracer.log(getTracePrefix() + " .......failure [" + e.toString() + "]. Dispatching entity down event...", Tracer.Level.VERBOSE);
                        onEntityDownUnprotected(entity);
                        return;
                    }

                    // if we are the leader, we synchronize the member with us
                    if (leader == self) {

                        // synchronize member with leader
                        tracer.log(getTracePrefix() + " ...synchronizing with member...", Tracer.Level.VERBOSE);
                        // Only the leader reaches out to a new member. The current round is
                        // reused, not advanced, so a newly joined member replies with round 0 and
                        // is scheduled for initialization.
                        int retval = doFollowerSynchronize(member, currentLeaderRound);

                        // this should never happen. we are leader of the current round and we are synchronizing a follower to us
                        if (retval != LEADERSHIP_RETAINED) {
                            // A leader syncing a newcomer at its own round expects to keep the
                            // lead. Losing it here breaks an invariant, so the dispatcher aborts
                            // with InternalError.
                            throw new InternalError("lost leadership to new store member!");
                        }
                    }
                }
                    break;
                case CLOSING:

                    tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                    break;
                case FAILED:

                    tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                    break;
                default:

                    tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    break;
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_ENTITY_UP + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * non thread-safe on entity down dispatcher
     * 
     * @param entity
     *            The entity that has just lost membership.
     */
    final void onEntityDownUnprotected(IDiscoveryEntity entity) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_ENTITY_DOWN + " (State='" + state + "') Args {entity=" + entity.hashCode() + ", type='" + entity.getType() + "', name='" + entity.getName()
                + "'}.", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_ENTITY_DOWN + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT: {

                    // return immediately if this is not a member of the store
                    if (!isEntityAMemberOfThisStore(entity)) {
                        tracer.log(getTracePrefix() + " ...entity is not member of this store. Nothing to be done.", Tracer.Level.VERBOSE);
                        return;
                    }
                    tracer.log(getTracePrefix() + " ...entity is a member of this store.", Tracer.Level.VERBOSE);

                    // check if we actually in the table and get the corresponding member
                    NvxStoreMember member = members.get(entity);
                    // Down events for members never added, or already removed by an earlier down,
                    // end here.
                    if (member == null) {
                        tracer.log(getTracePrefix() + " ...entity is not present as a member. Nothing to be done.", Tracer.Level.VERBOSE);
                        return;
                    }

                    // close member
                    tracer.log(getTracePrefix() + " ...closing member...", Tracer.Level.VERBOSE);
                    // Order matters: close first so no further sends reach the link, then drop
                    // from the table so later elections and commits skip it.
                    member.close();

                    // remove entity from member table
                    tracer.log(getTracePrefix() + " ...removing from table...", Tracer.Level.VERBOSE);
                    members.remove(entity);

                    // remove entity from discovery cache, if not closed
                    tracer.log(getTracePrefix() + " ...removing from discovery cache.", Tracer.Level.VERBOSE);
                    // Removing the entity keeps the cache from re-announcing a member we have
                    // given up on. During shutdown the cache may already be closed.
                    if (!discoveryCache.closed()) {
                        discoveryCache.remove(entity);
                    } else {
                        tracer.log(getTracePrefix() + " ......cache is closed.", Tracer.Level.VERBOSE);
                    }

                    // if pending initialization, cancel it
                    if (member.isInitPending()) {
                        tracer.log(getTracePrefix() + " ...member pending initialization. Scheduling member init cancellation...", Tracer.Level.VERBOSE);
                        // A member that dies while queued for initialization must be taken off the
                        // schedule, or the initializer would later send to a dead link.
                        multiplexer.scheduleMemberInitUnschedule(member);
                    }

                    // set the member's status as errored in the outbound commit queue (which will cause completion events to be 
                    // emitted)
                    Iterator<StoreCommitCompletionStatus> iterator = outboundCommits.setStatusAndRemoveCompleted(member, new Exception("member failed")).iterator();
                    // This member's pending acks count as failed. Commits that were waiting only
                    // on it become complete and are reported now, not left hanging.
                    while (iterator.hasNext()) {
                        onCommitComplete(iterator.next());
                    }

                    // dispatch internal on member down event
                    onMemberDown(member);

                    // if member is current leader we need to elect a new leader
                    if (member == leader) {

                        // if in INIT state, we complete initialization unsuccessfully
                        if (state == State.INIT) {
                            // During INIT a lost leader cannot be replaced in place. FAILED makes
                            // doOpen close everything and start over.
                            tracer.log(getTracePrefix() + " ...leader is down during initialization. Completing initialization with failure...", Tracer.Level.VERBOSE);
                            // Releases the thread blocked in doOpen with a failure status.
                            initializer.complete(new Exception("leader failed"));
                            setState(State.FAILED);
                        }

                        // other wise, we elect a new leader
                        else {
                            // Cleared first because doLeaderElect does nothing while a leader is
                            // set.
                            leader = null;
                            tracer.log(getTracePrefix() + " ...leader is down. Electing new leader...", Tracer.Level.VERBOSE);
                            // Runs synchronously on this thread, so the new role is dispatched
                            // before this event returns.
                            doLeaderElect();
                        }
                    } else {
                        tracer.log(getTracePrefix() + " ...down member is not leader.", Tracer.Level.VERBOSE);
                    }
                }
                    break;

                case CLOSING:
                    tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                    break;
                case FAILED:
                    tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                    break;
                default:
                    tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    break;
            }

        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_ENTITY_DOWN + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * Unprotected member connect dispatcher. Dispatched following successful establishing of a link to a member.
     * 
     * @param memberName
     *            The name of the member that has connected.
     * 
     * @param pep
     *            The link that has been established to it.
     */
    final void onMemberConnectUnprotected(String memberName, ILnkPeerEndpoint pep) throws Exception {

        tracer.log(getTracePrefix() + " Event " + Event.ON_MEMBER_CONNECT + " (State='" + state + "') Args {member='" + memberName + "'}.", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_MEMBER_CONNECT + " for processing in '" + state + "' state!");
        }

        try {
            // Only INIT and NORMAL accept connections. The exceptions thrown for other states
            // reach the caller of onMemberConnect.
            switch (state) {
                case NORMAL:
                case INIT:
                    break;
                case CLOSING:
                    throw new Exception("store binding is closing");
                case FAILED:
                    throw new Exception("store binding has failed");
                default:
                    throw new Exception("store binding state=" + state);
            }

            // first, make sure that the entity sent to us in the hello message exists in
            // our discovery cache
            tracer.log(getTracePrefix() + " ...finding member entity....", Tracer.Level.VERBOSE);
            // The connecting side sends its member name. We must already know its entity from
            // discovery, otherwise the connection is refused by this exception.
            IDiscoveryEntity entity = discoveryCache.get(DISCOVERY_CACHE_ENTITY_TYPE, memberNameToEntityName(memberName));
            if (entity == null) {
                throw new Exception("connecting member discovery entity not found");
            }

            // if we should be a connector of this member, this is a contract bug
            if (checked && shouldConnectToMember(entity)) {
                // shouldConnectToMember is symmetric: if we are the dialer for this peer, it must
                // not also dial us.
                throw new InternalError("received a member connect from a member (name='" + memberName + "') whom we should be connecting to!");
            }

            // then, make sure we add it to our member table
            tracer.log(getTracePrefix() + " ...finding member....", Tracer.Level.VERBOSE);
            NvxStoreMember member = members.get(entity);
            // The peer may connect before its advertisement reaches us. The member is created now,
            // and the later up event is skipped because the entity is already in the table.
            if (member == null) {

                // if not found, we add. perhaps we did not get an advertisement
                tracer.log(getTracePrefix() + " ...member not found. Adding....", Tracer.Level.VERBOSE);
                members.put(entity, member = new NvxStoreMember(this, entityNameToMemberName(entity.getName()), entity));
            }

            // the only state possible currently is INIT. if it is anything else,
            // a contract bug has taken place
            if (checked && member.getState() != NvxStoreMember.State.Init) {
                // A member still in Init is one that has never had a link, so a second connect for
                // a live member is caught here.
                throw new InternalError("member '" + member + "' state in member connect processing is not in Init state (state=" + member.getState() + ")!");
            }

            // if the link already has something attached on it, this is a contract bug
            if (checked && pep.getAttachment() != null) {
                throw new InternalError("link on which a member connect was received (member='" + member + "') is already associated with another member!");
            }

            // dispatch member up calback
            onMemberUp(member);

            // next, attach the link to the member
            tracer.log(getTracePrefix() + " ...attaching link to member....", Tracer.Level.VERBOSE);
            // Attachment and link are set before open() so the member's traffic can be routed from
            // the first packet.
            pep.setAttachment(member);
            member.setLink(pep);

            // open the member
            tracer.log(getTracePrefix() + " ...opening member...", Tracer.Level.VERBOSE);
            try {
                // A failed open is handled like any other member loss and fully unwinds the
                // member.
                member.open(false);
            } catch (Exception e) {
                tracer.log(getTracePrefix() + " ......failure [" + e.toString() + "]. Dispatching entity down event...", Tracer.Level.VERBOSE);
                onEntityDownUnprotected(entity);
                return;
            }

            // if we are the leader, we synchronize the member up with us
            if (leader == self) {

                // synchronize member with leader
                tracer.log(getTracePrefix() + " ...synchronizing with member...", Tracer.Level.VERBOSE);
                // Same rule as in onEntityUpUnprotected: the leader brings each newly linked
                // member in at its current round.
                int retval = doFollowerSynchronize(member, currentLeaderRound);

                // this should never happen. we are leader of the current round and we are synchronizing a follower to us
                if (retval != LEADERSHIP_RETAINED) {
                    throw new InternalError("lost leadership to new store member!");
                }
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_MEMBER_CONNECT + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * Closes the binding.
     * 
     * @param forceMemberDown
     *            true if on member down events should be generated, false otherwise.
     */
    private final void close(boolean forceMemberDown) {

        // Teardown order: stop advertising ourselves and stop discovery events before closing the
        // acceptor, cache and multiplexer. onEvent then cannot reach a multiplexer that is gone.
        // Each step tolerates parts that never opened, so this also cleans up after a partial
        // open.
        stats.close();

        removeMyselfFromDiscoveryCache();
        removeEventHandlerFromDiscoveryCache();

        closeLinkAcceptor();
        closeDiscoveryCache();
        closeEventMultiplexer();
        // With forceMemberDown the member table runs after the multiplexer is closed, so
        // onMemberDown is delivered on the closing thread.
        closeMemberTable(forceMemberDown);

        inboundCommits.close();
        outboundCommits.close();

        // Set last, so code running during teardown still sees the previous state and takes its
        // "closing/failed, ignoring" paths, not the CLOSED InternalError.
        setState(State.CLOSED);
    }

    /**
     * on entity up event dispatcher. Dispatched by the multiplexer.
     * 
     * @param entity
     *            The entity that has been reported as going up.
     */
    final void onEntityUp(IDiscoveryEntity entity) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_ENTITY_UP + " dispatched by a thread different from the multiplexer thread.");
        }

        // protect...
        acquireLock();
        // The lock excludes application-thread entry points in the base class while membership
        // changes.
        try {
            onEntityUpUnprotected(entity);
        } finally {
            releaseLock();
        }
    }

    /**
     * on entity down event dispatcher. Dispatched by the multiplexer.
     * 
     * @param entity
     *            The entity that is reported to have gone down.
     */
    final void onEntityDown(IDiscoveryEntity entity) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_ENTITY_DOWN + " dispatched by a thread different from the multiplexer thread.");
        }

        // protect...
        acquireLock();
        try {
            onEntityDownUnprotected(entity);
        } finally {
            releaseLock();
        }
    }

    /**
     * onLinkAccept dispatcher. Dispatched by the acceptor link.
     * 
     * @param pep
     */
    final void onLinkAccept(ILnkPeerEndpoint pep) throws Exception {

        tracer.log(getTracePrefix() + " Event " + Event.ON_LINK_ACCEPT + " (State='" + state + "') Args {link=" + pep + "}.", Tracer.Level.VERBOSE);

        // Runs on the acceptor's thread, not the multiplexer thread, so the member lock is not
        // used.
        try {

            // since we get this from an acceptor, we need to protect against a close from the acceptor
            synchronized (openLock) {

                // openLock holds off a link accepted while doOpen is still setting up, until the
                // multiplexer exists. It also serialises with onEvent.
                try {
                    // InternalError is an Error, so the catch below does not swallow it; only
                    // Exceptions lead to closing the link.
                    if (state == State.CLOSED) {
                        throw new InternalError("received " + Event.ON_LINK_ACCEPT + " for processing in '" + state + "' state!");
                    }

                    switch (state) {
                        case NORMAL:
                        case INIT:
                            break;
                        case CLOSING:
                            throw new Exception("store binding is closing");
                        case FAILED:
                            throw new Exception("store binding has failed");
                        default:
                            throw new Exception("store state=" + state);
                    }

                    // if this acceptor can even handle this event, add the link to our multiplexer
                    multiplexer.addLink(pep);

                } catch (Exception e) {
                    // A rejected link is closed straight away so the remote side sees the refusal
                    // instead of a silent link.
                    tracer.log(getTracePrefix() + " Failed to add accepted link to multiplexer [" + e.toString() + "]. Closing link...", Tracer.Level.WARNING);
                    try {
                        pep.close((short) -1);
                    } catch (ELnkOpFailedException e1) {
                        tracer.log(getTracePrefix() + " Failed to close link after multiplexer add failed [" + e1.toString() + "].", Tracer.Level.WARNING);
                    }
                }
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_LINK_ACCEPT + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * onMemberConnect dispatcher. Dispatched when a member establishes a link with this ibnding.
     * 
     * @param memberName
     *            The name of the member that has connected.
     * 
     * @param pep
     *            The link that has been established to it.
     */
    final void onMemberConnect(String memberName, ILnkPeerEndpoint pep) throws Exception {

        // this is only dispatched using the multiplexer...
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_MEMBER_CONNECT + " dispatched by a thread different from the multiplexer thread.");
        }

        // .. and by the main application thread. so we protect
        acquireLock();
        try {
            onMemberConnectUnprotected(memberName, pep);
        } finally {
            releaseLock();
        }
    }

    /**
     * onInitStart entry dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The source
     * 
     * @param packet
     *            The packet used to exchange information.
     * 
     */
    final void onInitStart(NvxStoreMember source, PktPacket packet) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_INIT_ENTRY + " dispatched by a thread different from the multiplexer thread.");
        }

        // extract ods subheader from packet
        PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
        // A packet without a subheader is dropped here without reaching the dispose in the finally
        // block below.
        if (subheaderODS == null) {
            tracer.log(getTracePrefix() + "Received a corrupt inbound init start packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
            return;
        }

        // extract the leader round so we can check if we should process the entry
        long leaderRound = subheaderODS.getLeaderRound();

        // get persiser metadata if any
        PktBuffer persisterMetadata = subheaderODS.getPersisterMetadata();

        // let go of the subheader since we do not need it to become part of any packets
        packet.getHeader().deactivateODSSubheader();

        // Every subheader field needed later has been read before deactivateODSSubheader above.
        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_START + " (State='" + state + "') Args {source='" + source + "', leaderRound=" + leaderRound + ", persisterMetadataSize="
                    + (persisterMetadata != null ? persisterMetadata.getLength() : 0) + "}.", Tracer.Level.DEBUG);
        }

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.NORMAL || state == State.CLOSED) {
            // Init packets only go to members pending initialization, so receiving one in NORMAL
            // or CLOSED breaks that contract.
            throw new InternalError("received " + Event.ON_INIT_START + " for processing in '" + state + "' state!");
        }

        try {

            // only process if we are in init state
            if (state == State.INIT) {
                // Rule shared by all leader-stream handlers: equal round means process; a higher
                // round is impossible because a leader hello must first raise our round; a lower
                // round is a leftover from a replaced leader and is dropped.
                stats.numPacketsReceived++;

                // and if the entry received is in the current round.
                if (leaderRound == currentLeaderRound) {
                    // the source has to be the leader. this is from a contract bug

                    if (checked && source != leader) {
                        // When checked is set, only the leader of the current round may stream
                        // initialization.
                        throw new InternalError("received init start from a follower (leader='" + leader + "', source='" + source + "')!");
                    }

                    if (tracer.debug) {
                        tracer.log(getTracePrefix() + "...start of init.", Tracer.Level.DEBUG);
                    }
                    // Hands off to the base class with the persister metadata taken from the
                    // subheader before it was deactivated.
                    onInitStart(source, persisterMetadata);

                }
                // if they are in higher rounds that me, this is a contract bug
                else if (leaderRound > currentLeaderRound) {
                    throw new InternalError("received a init start with leader round greater than current (source='" + source + "', init start round=" + leaderRound + ", current round="
                            + currentLeaderRound + ")!");
                }

                // else, it is logged and ignored. happened due to a async leader switch
                else {
                    tracer.log(getTracePrefix() + " Received an inbound init start packet from a prior round (source='" + source + ", current round=" + currentLeaderRound + ",  init start round="
                            + leaderRound + "). Discarding...", Tracer.Level.WARNING);
                }
            } else {
                switch (state) {
                    case CLOSING:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    case FAILED:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
                        }
                }
            }
        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_START + " done.", Tracer.Level.DEBUG);
            }

            // we still need to dispose the packet
            packet.dispose();
        }
    }

    /**
     * onInitEntry entry dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The source
     * 
     * @param packet
     *            The packet used to exchange information.
     * 
     */
    final void onInitEntry(NvxStoreMember source, PktPacket packet) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_INIT_ENTRY + " dispatched by a thread different from the multiplexer thread.");
        }

        // extract ods subheader from packet
        PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
        if (subheaderODS == null) {
            tracer.log(getTracePrefix() + "Received a corrupt inbound init entry packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
            return;
        }

        // extract object id, factory id, and type to set on entry
        UUID objId = subheaderODS.getObjectId();
        // Everything needed to build the entry is copied out before the subheader is deactivated.
        short ofid = subheaderODS.getObjectFactoryId();
        short otype = subheaderODS.getObjectType();
        long transactionId = subheaderODS.getTransactionId();
        long stableTransactionId = subheaderODS.getStableTransactionId();
        long checkpointVersion = subheaderODS.getCheckpointVersion();

        // extract the leader round so we can check if we should process the entry
        long leaderRound = subheaderODS.getLeaderRound();

        // get the commit end indicator
        boolean commitEnd = subheaderODS.getFlagCommitEnd();

        // get the object metadata pointer if any
        PktBuffer metadata = subheaderODS.getObjectMetadata();

        // get object encoding type
        IStoreObject.EncodingType contentEncodingType = IStoreObject.EncodingType.fromMessageViewEncoding(subheaderODS.getContentEncodingType());

        // let go of the subheader since we do not need it to become part of any packets
        packet.getHeader().deactivateODSSubheader();

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_ENTRY + " (State='" + state + "') Args {source='" + source + ", leaderRound=" + leaderRound + ", commitEnd=" + commitEnd + "}.",
                    Tracer.Level.DEBUG);
        }

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.NORMAL || state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_INIT_ENTRY + " for processing in '" + state + "' state!");
        }

        try {

            // only process if we are in init state
            if (state == State.INIT) {
                stats.numPacketsReceived++;

                // and if the entry received is in the current round.
                if (leaderRound == currentLeaderRound) {
                    // the source has to be the leader. this is from a contract bug

                    if (checked && source != leader) {
                        throw new InternalError("received init entry from a follower (leader='" + leader + "', source='" + source + "')!");
                    }

                    // the entry to create
                    StoreCommitQueue.Entry<?> entry = null;

                    // process based on type. we need to convert the type since the init stream data also shows up on the commit
                    PktBody body = packet.getBody();

                    // it is a remove
                    if (body.getType() == PktBodyTypesData.ODS_OBJECT_REMOVE) {
                        // Removes are recognised by body type (759), checked before the flag bits,
                        // matching how prepareCommitPacketList and doMemberInit build them.
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object REMOVE (objectId=" + objId.toString() + ").", Tracer.Level.DEBUG);
                        }
                        entry = inboundCommits.getCurrent().createRemove(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, metadata);
                    }

                    // it's a send operation where we return the packet itself to the application
                    else if (subheaderODS.getFlagCommitEntryIsSend()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object SEND (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        // For send, put and update the packet is passed into the entry. This
                        // method, unlike onInitStart and onInitComplete, does not dispose the
                        // packet itself.
                        entry = inboundCommits.getCurrent().createSend(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, packet, contentEncodingType, metadata);
                    }

                    // it's an insert
                    else if (subheaderODS.getFlagCommitEntryIsPut()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object PUT (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        entry = inboundCommits.getCurrent().createPut(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, packet, contentEncodingType, metadata);
                    }

                    // it's an udpate
                    else if (subheaderODS.getFlagCommitEntryIsUpdate()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object UPDATE (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        entry = inboundCommits.getCurrent().createUpdate(objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, null, packet, contentEncodingType, metadata);
                    }

                    // don't know what we've been given... ignore this...
                    else {
                        tracer.log(getTracePrefix() + "Received an init packet of an unknown type (type=" + packet.getBody().getType() + " with invalid operation information. Discarding...",
                                Tracer.Level.WARNING);
                    }

                    // if we successfully managed to process the entry....
                    if (entry != null) {
                        // Each init entry is applied and then disposed right away. commitEnd tells
                        // the base class whether this entry closes a set.
                        try {
                            onInit(entry, commitEnd);
                        } finally {
                            // Runs even when onInit throws, so the entry is never reused.
                            entry.dispose();
                        }
                    }
                }
                // if they are in higher rounds that me, this is a contract bug
                else if (leaderRound > currentLeaderRound) {
                    throw new InternalError("received a commit entry with leader round greater than current (source='" + source + "', entry round=" + leaderRound + ", current round="
                            + currentLeaderRound + ")!");
                }

                // else, it is logged and ignored. happened due to a async leader switch
                else {
                    tracer.log(getTracePrefix() + " Received an inbound commit entry packet from a prior round (source='" + source + ", current round=" + currentLeaderRound + ",  entry round="
                            + leaderRound + "). Discarding...", Tracer.Level.WARNING);
                }
            } else {
                switch (state) {
                    case CLOSING:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    case FAILED:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
                        }
                }
            }

        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_ENTRY + " done.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * onInitComplete entry dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The source
     * 
     * @param packet
     *            The packet used to exchange information.
     * 
     */
    final void onInitComplete(NvxStoreMember source, PktPacket packet) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_INIT_ENTRY + " dispatched by a thread different from the multiplexer thread.");
        }

        // extract ods subheader from packet
        PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
        if (subheaderODS == null) {
            tracer.log(getTracePrefix() + "Received a corrupt inbound init complete packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
            return;
        }

        // extract the leader round so we can check if we should process the entry
        long leaderRound = subheaderODS.getLeaderRound();

        // extract the current sno
        long currentCommitSno = subheaderODS.getCurrentCommitSno();

        // let go of the subheader since we do not need it to become part of any packets
        packet.getHeader().deactivateODSSubheader();

        // get transaction id
        PktBodyOdsInitEnd body = (PktBodyOdsInitEnd) packet.getBody();
        // Cast assumes the multiplexer routed only init end packets here; the body carries the
        // transaction id set by doMemberInitComplete.
        long transactionId = body.getTransactionId();

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_COMPLETE + " (State='" + state + "') Args {source='" + source + "', commit#=" + currentCommitSno + ", leaderRound=" + leaderRound
                    + ", transactionId=" + transactionId + "}.", Tracer.Level.DEBUG);
        }

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.NORMAL || state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_INIT_COMPLETE + " for processing in '" + state + "' state!");
        }

        try {

            // only process if we are in init state
            if (state == State.INIT) {
                stats.numPacketsReceived++;

                // and if the entry received is in the current round.
                if (leaderRound == currentLeaderRound) {
                    // the source has to be the leader. this is from a contract bug

                    if (checked && source != leader) {
                        throw new InternalError("received init complete from a follower (leader='" + leader + "', source='" + source + "')!");
                    }

                    if (tracer.debug) {
                        tracer.log(getTracePrefix() + "...end of init.", Tracer.Level.DEBUG);
                    }
                    // The leader put its next outbound commit sno in this packet. Adopting it
                    // makes our next inbound sno match the first commit the leader sends after
                    // initialization. Example: leader next is 42, so the first inbound commit we
                    // accept is 42.
                    inboundCommits.setCurrentSno(currentCommitSno);
                    // The base class is told before the doOpen thread is released, so
                    // application-visible state is in place by the time open returns.
                    onInitComplete(source, transactionId);
                    // Unblocks doOpen; only from here on does the store count as open.
                    initializer.complete(null);
                    setState(State.NORMAL);
                }

                // if they are in higher rounds that me, this is a contract bug
                else if (leaderRound > currentLeaderRound) {
                    throw new InternalError("received an init complete with leader round greater than current (source='" + source + "', init complete round=" + leaderRound + ", current round="
                            + currentLeaderRound + ")!");
                }

                // else, it is logged and ignored. happened due to a async leader switch
                else {
                    tracer.log(getTracePrefix() + " Received an inbound init complete packet from a prior round (source='" + source + ", current round=" + currentLeaderRound + ",  init complete round="
                            + leaderRound + "). Discarding...", Tracer.Level.WARNING);
                }
            } else {
                switch (state) {
                    case CLOSING:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    case FAILED:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
                        }
                }

            }

        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_INIT_COMPLETE + " done.", Tracer.Level.DEBUG);
            }

            // we still need to dispose the packet
            packet.dispose();
        }
    }

    /**
     * onCommitEntry entry dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The source
     * 
     * @param packet
     *            The packet used to exchange information.
     * 
     */
    final void onCommitEntry(NvxStoreMember source, PktPacket packet) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_COMMIT_ENTRY + " dispatched by a thread different from the multiplexer thread.");
        }

        // extract ods subheader from packet
        PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
        if (subheaderODS == null) {
            tracer.log(getTracePrefix() + "Received a corrupt inbound commit entry packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
            return;
        }

        // extract object id, factory id, and type to set on entry
        UUID objId = subheaderODS.getObjectId();
        short ofid = subheaderODS.getObjectFactoryId();
        short otype = subheaderODS.getObjectType();

        // extract the leader round so we can check if we should process the entry
        long leaderRound = subheaderODS.getLeaderRound();

        // extract commit sno
        long currentCommitSno = subheaderODS.getCurrentCommitSno();

        // extract the stable commit sno if any
        long stableCommitSno = subheaderODS.getStableCommitSno();

        // extract transaction info
        long transactionId = subheaderODS.getTransactionId();
        long stableTransactionId = subheaderODS.getStableTransactionId();

        // extract checkpoint version
        long checkpointVersion = subheaderODS.getCheckpointVersion();

        // get the start commit indicator and the end commit indicator
        boolean commitStart = subheaderODS.getFlagCommitStart();
        boolean commitEnd = subheaderODS.getFlagCommitEnd();

        // was the ack solicited by the sender?
        boolean commitAckRequired = subheaderODS.getFlagCommitAckRequired();

        // get object encoding type
        IStoreObject.EncodingType contentEncodingType = IStoreObject.EncodingType.fromMessageViewEncoding(subheaderODS.getContentEncodingType());

        // get the object metadata pointer if any
        PktBuffer metadata = subheaderODS.getObjectMetadata();

        // let go of the subheader since we do not need it to become part of any packets
        packet.getHeader().deactivateODSSubheader();

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_COMMIT_ENTRY + " (State='" + state + "') Args {source='" + source + "', commit#=" + currentCommitSno + "', stable#=" + stableCommitSno
                    + ", leaderRound=" + leaderRound + ", commitStart=" + commitStart + ", commitEnd=" + commitEnd + ", ackSolicited=" + commitAckRequired + "}.", Tracer.Level.DEBUG);
        }

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.INIT || state == State.CLOSED) {
            // Commits go only to members that are open and not pending initialization (see
            // doCommit), so one arriving in INIT or CLOSED means the contract broke.
            throw new InternalError("received " + Event.ON_COMMIT_ENTRY + " for processing in '" + state + "' state!");
        }

        try {
            // if in normal state, we process...
            if (state == State.NORMAL) {
                // Packets are counted only in NORMAL; dropped ones are not.
                stats.numPacketsReceived++;

                // and if the entry received is in the current round.
                if (leaderRound == currentLeaderRound) {

                    // the source has to be the leader. this is from a contract bug
                    if (checked && source != leader) {
                        throw new InternalError("received commit entry from a follower (leader='" + leader + "', source='" + source + "')!");
                    }

                    // if beginning a new commit, we should have an empty inbound commit queue
                    if (checked && commitStart && inboundCommits.getCurrent().size() > 0) {
                        // Partial commits are discarded by clearCurrent on every leader change, so
                        // a start flag must find the inbound queue empty.
                        throw new InternalError("start of commit but inbound commit queue is not empty!");
                    }

                    // if this is the first packet of the commit, get any persister metadata on it
                    if (commitStart) {

                        // handle persister metadata
                        PktBuffer persisterMetadata = subheaderODS.getPersisterMetadata();
                        // Persister metadata rides on the first packet of a commit and is stored
                        // against that commit's sno.
                        if (persisterMetadata != null) {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix() + "...persister metadata present (" + persisterMetadata.getLength() + " bytes).", Tracer.Level.DEBUG);
                            }
                            inboundCommits.addPersisterMetadata(currentCommitSno, persisterMetadata);
                        } else {
                            if (tracer.debug) {
                                tracer.log(getTracePrefix() + "...persister metadata absent.", Tracer.Level.DEBUG);
                            }
                        }
                    }

                    // get the packet body
                    PktBody body = packet.getBody();

                    // get the reception timestamp before we release the packet
                    long postWireTs = packet.getInTs();

                    // process based on type. we need to convert the type since the init stream data also shows up on the commit
                    if (body.getType() == PktBodyTypesData.ODS_OBJECT_REMOVE) {
                        // The wire arrival time is read before the packet is handed into the
                        // inbound queue, which may take ownership.
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object REMOVE (objectId=" + objId.toString() + ").", Tracer.Level.DEBUG);
                        }
                        // Each packet is filed under the commit sno it carries. The commit is
                        // applied only when the end flag arrives.
                        inboundCommits.addRemove(currentCommitSno, objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, metadata, postWireTs);
                    }

                    // it's a send operation where we return the packet itself to the application
                    else if (subheaderODS.getFlagCommitEntryIsSend()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object SEND (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        inboundCommits.addSend(currentCommitSno, objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, packet, metadata, postWireTs);
                    }

                    // it's an insert
                    else if (subheaderODS.getFlagCommitEntryIsPut()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object PUT (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        inboundCommits.addPut(currentCommitSno, objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, packet, metadata, postWireTs);
                    }

                    // it's an udpate
                    else if (subheaderODS.getFlagCommitEntryIsUpdate()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...entry is an object UPDATE (objectId=" + objId + ").", Tracer.Level.DEBUG);
                        }
                        inboundCommits.addUpdate(currentCommitSno, objId, ofid, otype, transactionId, stableTransactionId, checkpointVersion, contentEncodingType, packet, metadata, postWireTs);
                    }

                    // don't know what we've been given... ignore this...
                    else {
                        tracer.log(getTracePrefix() + "Received a commit packet of an unknown type (type=" + packet.getBody().getType() + " with invalid operation information. Discarding...",
                                Tracer.Level.WARNING);
                    }

                    // if the current entry is an end of set indicator, we have the full set of modifying operations
                    // and we can stabilize the commit.
                    if (commitEnd) {

                        // End of commit: the accumulated entries are applied together by onCommit,
                        // which returns the post-processing timestamp used for the ack callback.
                        stats.numCommitsReceived++;
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...end of commit. Dispatching for local commit.", Tracer.Level.DEBUG);
                        }

                        // dispatch the commit locally
                        long postProcTs = onCommit(inboundCommits.getCurrent(), commitAckRequired, packet.getOutTs(), inboundCommits.getCurrentPostWireTs());
                        // Whatever happens with the ack, the inbound queue is advanced and pruned
                        // in the finally block, so the next commit starts from an empty queue.
                        try {

                            // if we were solicited to ack, we ack
                            if (commitAckRequired) {
                                try {
                                    if (tracer.debug) {
                                        tracer.log(getTracePrefix() + "...ack required. Sending ack...", Tracer.Level.DEBUG);
                                    }

                                    // send ack and callback for the fact that we acked the commit
                                    long preWireTs = source.sendCommitAck(currentCommitSno);
                                    // The ack carries only the commit sno; the leader matches it
                                    // in onCommitAck.
                                    stats.numCommitAcksSent++;

                                    // callback with timestamps
                                    onCommitAcked(postProcTs, preWireTs);
                                } catch (ENvxStoreMemberLinkException e) {
                                    // A link that fails while acking is left to entity-down
                                    // processing; the commit is already applied locally.
                                    if (tracer.debug) {
                                        tracer.log(getTracePrefix() + "......failure [" + e.toString() + "]. Ignoring...", Tracer.Level.DEBUG);
                                    }
                                    // ignore in case member went down before we were able to ack
                                }
                            } else {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix() + "...ack not solicited.", Tracer.Level.DEBUG);
                                }
                            }
                        } finally {

                            // prep inbound queue for next entry regardless of whether the ack send succeeded or not
                            inboundCommits.prepForNext();

                            // if we can prune the stable commit we still have around...
                            if (stableCommitSno > 0) {
                                // The stable sno is non-zero only on the end packet. Commits
                                // through it are known to be stable on the leader, so our retained
                                // copies up to it can go. Example: stable 37 drops inbound commits
                                // 37 and older.
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix() + "...pruning inbound commit queues (stableCommitSno=" + stableCommitSno + ").", Tracer.Level.DEBUG);
                                }
                                inboundCommits.prune(stableCommitSno);
                            }
                        }
                    }
                }

                // if they are in higher rounds that me, this is a contract bug
                else if (leaderRound > currentLeaderRound) {
                    throw new InternalError("received a commit entry with leader round greater than current (source='" + source + "', entry round=" + leaderRound + ", current round="
                            + currentLeaderRound + ")!");
                }

                // else, it is logged and ignored. happened due to a async leader switch
                else {
                    tracer.log(getTracePrefix() + " Received an inbound commit entry packet from a prior round (source='" + source + ", current round=" + currentLeaderRound + ",  entry round="
                            + leaderRound + "). Discarding...", Tracer.Level.WARNING);
                }
            } else {
                switch (state) {
                    case CLOSING:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    case FAILED:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
                        }
                }
            }
        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_COMMIT_ENTRY + " done.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * onCommitAck dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The ack source
     * 
     * @param packet
     *            The ack packet
     */
    final void onCommitAck(NvxStoreMember source, PktPacket packet) {

        // dispatched by the multiplexer
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_COMMIT_ACK + " dispatched by a thread different from the multiplexer thread.");
        }

        // The multiplexer routes only commit ack bodies here. The sno is all that identifies which
        // outstanding commit is answered.
        PktBodyOdsCommitAck commitAck = (PktBodyOdsCommitAck) packet.getBody();
        long commitSno = commitAck.getCommitSno();

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_COMMIT_ACK + " (State='" + state + "') Args {source='" + source + "', commit#=" + commitSno + "}.", Tracer.Level.DEBUG);
        }

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.INIT || state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_COMMIT_ACK + " for processing in '" + state + "' state!");
        }

        try {
            // Acks received outside NORMAL are ignored, and their commits were already completed
            // by onFailure or doClose.
            if (state == State.NORMAL) {
                stats.numCommitAcksReceived++;
                // Missing when the commit was already settled, for instance removed by
                // onEntityDownUnprotected or by completeAndClear.
                StoreCommitCompletionStatus completionStatus = outboundCommits.get(commitSno);

                // if no commit context is found for the ack, the ack is logged and ignored
                if (completionStatus != null) {
                    // A null status records success for this member. The commit becomes complete
                    // once every member added in doCommit has answered, successfully or not.
                    completionStatus.setReplicationStatus(source, null);

                    // if the commit has been fully acked, we can remove the completion status from the outbound commit queue
                    // and dispatch the completion status event.
                    if (completionStatus.isComplete()) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...commit #" + commitSno + " is complete. Dispatching commit complete event...", Tracer.Level.DEBUG);
                        }
                        // Removed before the callback so the same sno cannot be completed twice.
                        outboundCommits.remove(commitSno);
                        // The ack's arrival time closes the latency record whose send time
                        // doCommit stored.
                        completionStatus.getCompletionEvent().setPostWireTs(packet.getInTs());
                        onCommitComplete(completionStatus);
                    } else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + "...commit #" + commitSno + " is not yet complete.", Tracer.Level.DEBUG);
                        }
                    }
                } else {
                    tracer.log(getTracePrefix() + "Failed to find commit context for inbound commit ack (ACK source=" + source + ", commit#=" + commitSno + "). Ignoring...", Tracer.Level.WARNING);
                }
            } else {

                switch (state) {
                    case CLOSING:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    case FAILED:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.DEBUG);
                        }
                        break;
                    default:
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
                        }
                }
            }
        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_COMMIT_ACK + " done.", Tracer.Level.DEBUG);
            }
            packet.dispose();
        }
    }

    /**
     * onLeaderHello entry dispatcher. Dispatched by the multiplexer.
     * 
     * @param source
     *            The source of the reply
     * 
     * @param packet
     *            The packet used to exchange information.
     * 
     */
    final void onLeaderHello(NvxStoreMember source, PktPacket packet) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_LEADER_HELLO + " dispatched by a thread different from the multiplexer thread.");
        }

        // deserialize the reply
        PktBodyOdsLeaderHello leaderHello = (PktBodyOdsLeaderHello) packet.getBody();
        // Sent by a member that believes it is leader in this round, with its last commit sno, so
        // followers can decide who has more data.
        long leaderRound = leaderHello.getLeaderRound();
        long leaderLastCommitSno = leaderHello.getLastCommitSno();

        tracer.log(getTracePrefix() + " Event " + Event.ON_LEADER_HELLO + " (State='" + state + "') Args {source='" + source + "', leaderRound=" + leaderRound + ", lastCommitSno="
                + leaderLastCommitSno + "}", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_LEADER_HELLO + " for processing in '" + state + "' state!");
        }

        try {
            // Only INIT and NORMAL answer hellos. In any other state the leader gets no reply.
            switch (state) {
                case NORMAL:
                case INIT:
                    break;
                default:
                    switch (state) {
                        case CLOSING:

                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:

                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    return;
            }

            // invalid if we are initializing but have had a leader before...
            if (state == State.INIT && currentLeaderRound > 0) {
                // During INIT the first hello fixes our round and leader. A second one with a
                // round already set means leadership moved mid-initialization, so we fail and
                // doOpen starts over.
                tracer.log(getTracePrefix() + " ...leader switched during initialization. Completing initialization with failure...", Tracer.Level.VERBOSE);
                initializer.complete(new Exception("leader switched"));
                setState(State.FAILED);
            }

            // else, process..
            else {

                // compute our current last commit sno
                long lastCommitSno = inboundCommits.getCurrentSno() - 1;
                // Last applied commit is one below the next expected inbound sno. Example: next
                // expected 11 gives last 10.
                try {
                    tracer.log(getTracePrefix() + " ...replying to leader hello with [leaderRound=" + currentLeaderRound + ", lastCommitSno=" + lastCommitSno + "].", Tracer.Level.VERBOSE);
                    // The reply goes out before any checks, so the sender blocked in
                    // doFollowerSynchronize always gets an answer. It carries our role and our
                    // round as they were before this hello.
                    source.sendLeaderHelloReply(packet, role, currentLeaderRound, lastCommitSno);
                } catch (ENvxStoreMemberLinkException e) {
                    tracer.log(getTracePrefix() + "......failure [" + e.toString() + "]. Ignoring (will process in entity down event handler)...", Tracer.Level.VERBOSE);
                }

                // if we are the current leader, our own contract has been breached
                if (leader == self) {
                    // If we lead, the sender will see Role Leader in our reply and fail too; both
                    // sides stop instead of running two leaders.
                    throw new OdsFatalException("multiple cluster leaders");
                }

                // only process if the sender is in a newer round than us
                if (leaderRound > currentLeaderRound) {

                    // invalid if round greater and we are primary
                    if (role == IStoreBinding.Role.Primary) {
                        // Checks the application-visible role, which can differ from leader ==
                        // self while a role change is being dispatched.
                        throw new InternalError("received leader hello from sender in greater round than us and we are primary!");
                    }

                    // so we roll-back any current incomplete commit
                    tracer.log(getTracePrefix() + " ...rolling back partial inbound commits...", Tracer.Level.VERBOSE);
                    // A partial commit from the old leader can never be completed once rounds
                    // change.
                    inboundCommits.clearCurrent();

                    // we then update our current round if necessary
                    if (currentLeaderRound != leaderRound) {
                        // Adopting the round makes later leader-stream packets of that round pass
                        // the round check in the packet handlers.
                        currentLeaderRound = leaderRound;
                        tracer.log(getTracePrefix() + " ...set current round to " + currentLeaderRound + ".", Tracer.Level.VERBOSE);
                    }

                    // and if the leader is ahead of me, I will simply accept his leadership
                    if (leaderLastCommitSno >= lastCommitSno) {
                        // Ties go to the sender. Example: sender last 20 against our 20 means we
                        // follow; sender 20 against our 22 means we take over.
                        tracer.log(getTracePrefix() + " ...leader is ahead by " + (leaderLastCommitSno - lastCommitSno) + " commits. Letting leader be leader...", Tracer.Level.VERBOSE);

                        // remember the leader
                        if (leader != source) {
                            tracer.log(getTracePrefix() + " ...changing leader [old='" + leader + "', new='" + source + "'].", Tracer.Level.VERBOSE);
                            // Leadership moves only when the sender is in a newer round and at
                            // least as far ahead as we are.
                            leader = source;
                        }
                    }

                    // else, I take over leadership
                    else {
                        // We hold commits the sender lacks, so we lead. The sender, having seen
                        // our higher last sno in the reply, gives up leadership in its own
                        // doFollowerSynchronize.
                        tracer.log(getTracePrefix() + " ...leader is behind by " + (lastCommitSno - leaderLastCommitSno) + " commits. Taking over leadership...", Tracer.Level.VERBOSE);
                        leader = self;

                        // swap-over to local leader taking place
                        onLeaderSelf();
                    }

                    // Reports Primary or Backup to the application only when the role actually
                    // changed.
                    IStoreBinding.Role newRole = dispatchRoleChangeEvent();
                    if (newRole != null) {
                        tracer.log(getTracePrefix() + " ...dispatched role change event [new role='" + newRole + "'].", Tracer.Level.VERBOSE);
                    }
                } else {
                    tracer.log(getTracePrefix() + " ...sender is in older or same round as me. Ignoring leader hello request. [sender round='" + leaderRound + ", current leader round="
                            + currentLeaderRound + "'].", Tracer.Level.VERBOSE);
                }
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_LEADER_HELLO + " done.", Tracer.Level.VERBOSE);

            // we still need to dispose the packet
            packet.dispose();
        }
    }

    /**
     * This leader self dispatcher is dispatched after the replica has become the leader.
     * <p>
     * It synchronizes the other members with this replica and advances the round if leadership is retained.
     */
    final void onLeaderSelf() {

        // this is only dispatched from the multiplexer so let's check it
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_LEADER_SELF + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_LEADER_SELF + " (State='" + state + "')", Tracer.Level.VERBOSE);

        // Runs right after leader was set to self, from doLeaderElect or from onLeaderHello.
        try {

            // if the leader is not self, we have screwed up
            if (leader != self) {
                throw new InternalError("leader is not self on " + Event.ON_LEADER_SELF + " event dispatch!");
            }

            // keep track of out next outbound commit sno, set to whatever the the first outbound commit sno that needs to be sent to the client
            outboundCommits.setNextCommitSno(inboundCommits.getCurrentSno());
            // A new leader continues numbering where inbound left off. Example: inbound next 11
            // means commits through 10 are applied, outbound next becomes 11, and hellos report
            // last sno 10.
            tracer.log(getTracePrefix() + " ...set next outbound commit to " + outboundCommits.getNextCommitSno() + ".", Tracer.Level.VERBOSE);

            // we need to notify all other replicas that we are the new leader
            tracer.log(getTracePrefix() + " ...synchronizing with members...", Tracer.Level.VERBOSE);
            // Followers are synced at round + 1, but our own round advances only after they
            // accept. If one of them has more commits, we give up without having moved our round.
            int retval = doFollowerSynchronize(currentLeaderRound + 1);

            //
            // We advance the round upon becoming leader. However, we may not be able to keep on the round as we will
            // yield it to a more uptodate replica if one is found.
            //
            if (retval == LEADERSHIP_RETAINED) {
                tracer.log(getTracePrefix() + " ...did not lose leadership.", Tracer.Level.VERBOSE);

                // set currentRound to this round
                currentLeaderRound++;
                // Followers adopted this round on our hello, so both sides now filter
                // leader-stream packets on the same value.
                tracer.log(getTracePrefix() + " ...set current round to " + currentLeaderRound + ".", Tracer.Level.VERBOSE);

                // and prune current inbound commit queue
                inboundCommits.prune(inboundCommits.getCurrentSno() - 1);
                // Prunes inbound commits through currentSno - 1.
                tracer.log(getTracePrefix() + " ...pruned inbound commit queue through " + (inboundCommits.getCurrentSno() - 1) + "...", Tracer.Level.VERBOSE);

                // if we are in init state, we notify successful completion to app
                if (state == State.INIT) {
                    tracer.log(getTracePrefix() + " ...leader elected as self during initialization. Completing initialization...", Tracer.Level.VERBOSE);
                    // With no member more up to date than us, initialization ends with us as
                    // leader; nothing needs to be streamed in.
                    initializer.complete(null);
                    setState(State.NORMAL);
                }
            }

            // if we lost leadership during initialization, we fail the initialization
            else if (state == State.INIT) {
                // Initialization started with us as leader, but a member was ahead; starting over
                // lets that member initialize us.
                tracer.log(getTracePrefix() + " ...lost leadership during initialization. Completing initialization with failure...", Tracer.Level.VERBOSE);
                initializer.complete(new Exception("lost leadership"));
                setState(State.FAILED);
            }

            // for any other leadership giving away, we log and ignore.
            else {

                // old -- contract bug
                if (retval == OLDER_FOLLOWER) {
                    // A follower already in our new round means two members advanced to it, which
                    // doFollowerSynchronize reports as OLDER_FOLLOWER.
                    throw new InternalError("detected that follower is operating in same or newer round than me as new leader!");
                }

                // yielding leadership due to higher seqno replica
                tracer.log(getTracePrefix() + " ...lost leadership. New leader ('" + leader + "') will sync with us.", Tracer.Level.VERBOSE);
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_LEADER_SELF + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * onFailure dispatcher. Dispatched by the multiplexer.
     * 
     * @param cause
     *            The cause of the failure
     */
    final void onFailure(Exception cause) {

        // called from the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_FAILURE + " dispatched by a thread different from the multiplexer thread.");
        }

        // Runs on the multiplexer thread after doFail scheduled it, under the member lock like
        // other state-changing events.
        acquireLock();
        try {

            tracer.log(getTracePrefix() + " Event " + Event.ON_FAILURE + " (State='" + state + "') Args {cause='" + cause + "}", Tracer.Level.VERBOSE);

            // this should never be received once the binding is closed
            if (state == State.CLOSED) {
                throw new InternalError("received " + Event.ON_FAILURE + " for processing in '" + state + "' state!");
            }

            try {
                // if initializing, complete the initialization with the failure
                if (state == State.INIT) {
                    // In INIT the failure only ends the wait in doOpen, which then closes and
                    // retries; the state is not changed here.
                    initializer.complete(cause);
                }

                // if ODS was open when this happened...
                else if (state == State.NORMAL) {

                    // fail all incomplete commits
                    Iterator<StoreCommitCompletionStatus> iterator = outboundCommits.completeAndClear(cause).iterator();
                    // Outstanding commits are completed with the failure cause before the state
                    // changes, so every waiter hears about them.
                    while (iterator.hasNext()) {
                        onCommitComplete(iterator.next());
                    }
                    setState(State.FAILED);
                    // The base class is told only after the state is FAILED, so callbacks made
                    // during onFail see it.
                    onFail(cause);
                } else {
                    switch (state) {
                        case CLOSING:
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:
                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                }
            } finally {
                tracer.log(getTracePrefix() + " Event " + Event.ON_FAILURE + " done.", Tracer.Level.VERBOSE);
            }
        } finally {
            releaseLock();
        }
    }

    /**
     * doLeaderElect dispatcher used for both initial & ongoing leader elections. Dispatched by the multiplexer.
     * <p>
     * Leaving this in non-thread-safe version as this is a helper method for entity up/down event handling.
     */
    final void doLeaderElect() {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_DO_LEADER_ELECT + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_LEADER_ELECT + " (State='" + state + "')", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_LEADER_ELECT + " for processing in '" + state + "' state!");
        }

        // Only INIT and NORMAL elect; other states return without touching the leader.
        switch (state) {
            case NORMAL:
            case INIT:
                break;
            default:
                switch (state) {
                    case CLOSING:
                        tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                        break;
                    case FAILED:
                        tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                        break;
                    default:
                        tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                }
                return;
        }

        try {
            // if we already have a leader set.. it is already set and this is a NOOP
            if (leader == null) {

                // so we roll-back any current incomplete commit
                tracer.log(getTracePrefix() + " ...rolling back partial inbound commits...", Tracer.Level.VERBOSE);
                // No partial commit may survive a leader change.
                inboundCommits.clearCurrent();

                // elect the leader
                tracer.log(getTracePrefix() + " ...electing leader...", Tracer.Level.VERBOSE);
                // In INIT no hello has named a leader within the wait, so we claim it.
                // onLeaderSelf then hellos every member and yields to any member with more
                // commits.
                if (state == State.INIT) {
                    tracer.log(getTracePrefix() + " ...state=INIT. Setting leader as self..", Tracer.Level.VERBOSE);
                    // This may be undone moments later by onLeaderSelf if a follower turns out to
                    // be ahead.
                    leader = self;
                }

                // otherwise, we go through the members table to see who is the leader
                else {
                    Iterator<NvxStoreMember> iterator = members.iterator();
                    // Starts with self as candidate and keeps the name that sorts first, ignoring
                    // case, among open members. Example: members "B", "c" and self "a" elect "a".
                    for (leader = self; iterator.hasNext();) {

                        NvxStoreMember member = iterator.next();

                        // we only consider open members
                        if (member.getState() == NvxStoreMember.State.Open) {

                            // remember the "smaller" store member name to override self as leader.
                            if (member.getName().compareToIgnoreCase(leader.getName()) < 0) {
                                // Members not Open are skipped, so a member still connecting
                                // cannot be elected.
                                leader = member;
                            }
                        }
                    }
                    tracer.log(getTracePrefix() + " ...new leader='" + leader + "'.", Tracer.Level.VERBOSE);
                }

                // dispatch role change callback
                IStoreBinding.Role newRole = dispatchRoleChangeEvent();
                // The role change is dispatched before onLeaderSelf starts syncing, so the
                // application learns it is Primary first.
                if (newRole != null) {
                    tracer.log(getTracePrefix() + " ...dispatched role change event [new role='" + newRole + "'].", Tracer.Level.VERBOSE);
                }

                // if leader is self, notify
                if (leader == self) {
                    tracer.log(getTracePrefix() + " ...leader is self.", Tracer.Level.VERBOSE);
                    // A follower that elected someone else just waits for that leader's hello.
                    onLeaderSelf();
                } else {
                    tracer.log(getTracePrefix() + " ...leader is not self.", Tracer.Level.VERBOSE);
                }
            } else {
                tracer.log(getTracePrefix() + " ...leader is already set ('" + leader + "'). Nothing to be done.", Tracer.Level.VERBOSE);
            }

        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_LEADER_ELECT + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * doFollowerSynchronize dispatcher. Dispatched by the multiplexer. It synchronizes follower(s).
     * <p>
     * This is called when a leader switch is taking place either due to a leader going down, or a new leader checking out its replicas.
     * <p>
     * 
     * @param leaderRound
     *            The round the leader flipped to
     * 
     * @return LEADERSHIP_RETAINED, LEADERSHIP_RELINQUISHED or OLDER_FOLLOWER, depending on the outcome of the synchronization.
     */
    final int doFollowerSynchronize(long leaderRound) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_DO_FOLLOWER_SYNC + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FOLLOWER_SYNC + " (State='" + state + "') Args {follower=all, leaderRound=" + leaderRound + ", lastCommitSno="
                + (outboundCommits.getNextCommitSno() - 1) + "}", Tracer.Level.VERBOSE);

        try {

            tracer.log(getTracePrefix() + " ...sending leader hello to all members...", Tracer.Level.VERBOSE);
            // An empty table, or one with no open members, counts as leadership kept.
            int retval = LEADERSHIP_RETAINED;
            if (members.size() > 0) {

                Iterator<NvxStoreMember> iterator = members.iterator();
                // Stops at the first member that changes the outcome. With leadership given up
                // there is no point syncing the rest.
                while (iterator.hasNext() && retval == LEADERSHIP_RETAINED) {

                    // get the next member
                    NvxStoreMember member = iterator.next();

                    // if the member's state is open, we follower synchronize
                    if (member.getState() == NvxStoreMember.State.Open) {
                        // Members not Open are skipped; they are synced later when they connect,
                        // by onEntityUpUnprotected or onMemberConnectUnprotected.
                        retval = doFollowerSynchronize(member, leaderRound);
                    }
                }
            } else {
                tracer.log(getTracePrefix() + " .....<no other members>.", Tracer.Level.VERBOSE);
            }
            return retval;

        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FOLLOWER_SYNC + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * doFollowerSynchronize dispatcher. Dispatched by the multiplexer. It synchronizes follower(s).
     * <p>
     * This is called when a leader switch is taking place either due to a leader going down, or a new leader checking out its replicas.
     * <p>
     * 
     * @param follower
     *            The follower to synchronize
     * 
     * @param leaderRound
     *            The round the leader flipped to
     * 
     * @return LEADERSHIP_RETAINED, LEADERSHIP_RELINQUISHED or OLDER_FOLLOWER, depending on the outcome of the synchronization.
     */
    final int doFollowerSynchronize(NvxStoreMember follower, long leaderRound) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_DO_FOLLOWER_SYNC + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FOLLOWER_SYNC + " (State='" + state + "') Args {follower=" + follower + ", leaderRound=" + leaderRound + ", lastCommitSno="
                + (outboundCommits.getNextCommitSno() - 1) + "}", Tracer.Level.VERBOSE);

        try {

            // to compute who to send commits to, we need to know the follower's lastCommitSno. we send a leader hello to the follower.

            // we get out last outbound commit sno. when no commits are pending outbound state, this value is outbound - 1.
            long leaderLastCommitSno = outboundCommits.getNextCommitSno() - 1;

            // Our last commit sno is next outbound - 1, so the follower can compare it with its
            // own.
            tracer.log(getTracePrefix() + " ...sending leader hello to '" + follower + "'...", Tracer.Level.VERBOSE);
            // The hello is sent and answered on this thread before the method continues; the reply
            // packet decides the whole outcome.
            PktPacket reply = follower.sendLeaderHello(leaderRound, leaderLastCommitSno);
            // The reply must be the leader hello reply body (763); anything else means the link is
            // out of step with this exchange.
            if (reply.getBody().getType() != PktBodyTypesData.ODS_LEADER_HELLO_REPLY) {
                throw new InternalError("received invalid response to leader hello [follower=" + follower + " response packet type=" + reply.getBody().getType() + "]");
            }

            // deserialize the reply
            PktBodyOdsLeaderHelloReply leaderHelloReply = (PktBodyOdsLeaderHelloReply) reply.getBody();
            PktBodyOdsLeaderHelloReply.Role followerRole = leaderHelloReply.getRole();
            long followerLeaderRound = leaderHelloReply.getLeaderRound();
            long followerLastCommitSno = leaderHelloReply.getLastCommitSno();

            tracer.log(getTracePrefix() + " ...received reply [role=" + followerRole + ", round=" + followerLeaderRound + ", lastCommitSno=" + followerLastCommitSno + "].", Tracer.Level.VERBOSE);

            // if the follower is currently also a leader, our own contract has been breached
            if (followerRole == PktBodyOdsLeaderHelloReply.Role.Leader) {
                // A follower claiming leadership means two leaders exist; this is fatal, not
                // recoverable.
                throw new OdsFatalException("multiple cluster leaders");
            }

            tracer.log(getTracePrefix() + " ...follower is indeed a follower.", Tracer.Level.VERBOSE);

            // if the follower is in init state, we schedule its initialization
            if (followerLeaderRound == 0) {

                // Round 0 means the follower is still in INIT. It must be streamed a full
                // initialization instead of individual commits, whatever its last sno.
                tracer.log(getTracePrefix() + " ...follower in INIT state. Scheduling follower initialization...", Tracer.Level.VERBOSE);
                // Marked before scheduling so doCommit leaves this member out until
                // doMemberInitComplete clears the mark.
                follower.setInitPending(true);
                multiplexer.scheduleMemberInitSchedule(follower);

                // there is no issue here regardless of how much uptodate we are as we are more uptodate than a follower in init state
                return LEADERSHIP_RETAINED;
            }

            // if the follower is in the same or a newer round than us, we report it
            else if (followerLeaderRound >= leaderRound) {
                // Any round at or beyond ours means we are not really newer; callers treat it as a
                // contract breach.
                return OLDER_FOLLOWER;
            }

            else {

                tracer.log(getTracePrefix() + " ...follower is in NORMAL state.", Tracer.Level.VERBOSE);

                // If we (current leader) are ahead, we replicate commits to follower.
                if (leaderLastCommitSno > followerLastCommitSno) {
                    // Missing commits are replayed from the inbound queue. Example: leader last 12
                    // and follower last 9 replay 10, 11 and 12.
                    tracer.log(getTracePrefix() + " ...follower is behind by " + (leaderLastCommitSno - followerLastCommitSno) + " commits. Bringing follower up to speed...",
                            Tracer.Level.VERBOSE);

                    // we find the inbound commit queue not stabilized on the follower to know from where to start replicating,
                    NvxStoreInboundCommitQueue.Queue queue = inboundCommits.find(followerLastCommitSno + 1);
                    // Commits the follower lacks must still be in the inbound queue, because
                    // pruning only goes through stable snos.
                    if (queue != null) {

                        // and we replicate each commit the follower is missing
                        do {
                            // Replays are sent in the new round without the ack bit; catch-up
                            // commits are never acked.
                            tracer.log(getTracePrefix() + " ......replicating commit #" + queue.sno + "...", Tracer.Level.VERBOSE);
                            PktPacket packet;
                            StoreCommitQueue commitQueue = queue.queue;
                            // A fresh list per commit, because commitPacketList belongs to
                            // doCommit.
                            UtlList packetList = prepareCommitPacketList(leaderRound, queue.sno, false, commitQueue, UtlList.create());
                            for (packet = (PktPacket) packetList.first(); packet != null;) {
                                // No flush per packet; the single flush after the loop pushes the
                                // whole batch.
                                follower.send(packet, false);
                                PktPacket current = packet;
                                packet = (PktPacket) packet.next();
                                // Each packet has one recipient here, so it is unlinked and
                                // disposed right after its send.
                                current.unlink();
                                current.dispose();
                            }

                            // get next queue
                            queue = (NvxStoreInboundCommitQueue.Queue) queue.next();

                            // continue while we have more commits to purge to follower
                        } while (queue != null && queue.sno <= leaderLastCommitSno);

                        // we flush the last packet to ensure the follower gets all commit packets
                        follower.flush();

                        // The follower now matches our last sno and keeps following us.
                        tracer.log(getTracePrefix() + " ...follower sync completed successfully.", Tracer.Level.VERBOSE);
                        return LEADERSHIP_RETAINED;
                    }

                    // could not find a buffer... contract bug ahead
                    else {
                        throw new InternalError("failed to find an inbound commit queue not stabilized on follower [follower=" + follower + ", commit#=" + (followerLastCommitSno + 1) + "]");
                    }
                }

                // if we are both in sync, nothing needs to be done
                else if (leaderLastCommitSno == followerLastCommitSno) {
                    // Equal last snos need no data, and we stay leader.
                    tracer.log(getTracePrefix() + " ...in sync with follower. Nothing to be done.", Tracer.Level.VERBOSE);
                    return LEADERSHIP_RETAINED;
                }

                // if we (current leader) are behind, we need to relinquish leadership to the follower
                else {

                    tracer.log(getTracePrefix() + " ...follower is ahead by " + (followerLastCommitSno - leaderLastCommitSno) + " commits. Relinquishing leadership...", Tracer.Level.VERBOSE);
                    // The follower has commits we lack, so it becomes leader. Having seen our
                    // hello with fewer commits, it takes over on its own side.
                    leader = follower;
                    return LEADERSHIP_RELINQUISHED;
                }
            }
        } catch (ENvxStoreMemberLinkException e) {
            // The failed member is handled through entity down. For this sync it is as if it were
            // absent, so leadership is kept.
            tracer.log(getTracePrefix() + " .......failure [" + e.toString() + "]. Ignoring (will process in entity down event handler)...", Tracer.Level.VERBOSE);

            // we return LEADERSHIP_RETAINED as this member's failure has been dispatched through the member down chain.
            return LEADERSHIP_RETAINED;
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FOLLOWER_SYNC + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * doMemberInitSchedule dispatcher. The event multiplexer dispatches the event which indicates that enough time has passed to assume the member can be initialized.
     * 
     * @param member
     *            The store member to initialize
     */
    final void doMemberInitSchedule(NvxStoreMember member) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_DO_MEMBER_INIT_SCHED + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_SCHED + " (State='" + state + "') Args {member=" + member + "}", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_MEMBER_INIT_SCHED + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT:
                    break;
                default:
                    switch (state) {
                        case CLOSING:
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    return;
            }

            // only schedule if this member is open
            if (member.getState() == NvxStoreMember.State.Open) {

                // schedule on timer
                tracer.log(getTracePrefix() + " ....scheduling member for initialization...", Tracer.Level.VERBOSE);
                // Scheduling is left to the base class. A member that closed since the schedule
                // request is skipped above.
                scheduleMemberInit(member);
            } else {
                tracer.log(getTracePrefix() + " ....member has closed. not scheduling for initialization.", Tracer.Level.VERBOSE);
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_SCHED + " done.", Tracer.Level.VERBOSE);
        }

    }

    final void doMemberInitUnschedule(NvxStoreMember member) {

        // called by the multiplexer only
        if (checked && multiplexer.getThread() != Thread.currentThread()) {
            throw new InternalError(Event.ON_DO_MEMBER_INIT_UNSCHED + " dispatched by a thread different from the multiplexer thread.");
        }

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_UNSCHED + " (State='" + state + "') Args {member=" + member + "}", Tracer.Level.VERBOSE);

        // since this call is made from the multiplexer, it would only happen if it is open or opening. we double check that.
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_MEMBER_INIT_UNSCHED + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT:
                    break;
                default:
                    switch (state) {
                        case CLOSING:
                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:
                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    return;
            }

            // remove from scheduled init.
            tracer.log(getTracePrefix() + " ....cancelling scheduled member initialization...", Tracer.Level.VERBOSE);
            // Cancels a scheduled initialization for a member that went down while pending, as
            // requested by onEntityDownUnprotected.
            unscheduleMemberInit(member);
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_UNSCHED + " done.", Tracer.Level.VERBOSE);
        }
    }

    //
    // -----------------------------------------------------------------------
    // StoreBindingBase abstract method implementations
    // -----------------------------------------------------------------------
    //

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getStoreName() {
        // The store name forms every entity name, so all members of one store must resolve the
        // same value.
        return getDescriptor().getProviderConfig().getProperty("storeName", getDescriptor().getName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doOpen() throws OdsException {

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_OPEN + " (State='" + state + "')", Tracer.Level.VERBOSE);

        try {
            // called when the binding has just been constructed.
            if (state == null) {

                // First pass, with state null: build fresh components, move to INIT, then call
                // ourselves again to do the INIT work. A failed initialization resets state to
                // null and comes back here.
                members = new NvxStoreMemberTable();
                outboundCommits = new NvxStoreOutboundCommitQueue();
                // Inbound queue name is "descriptor.member.serialNo".
                inboundCommits = new NvxStoreInboundCommitQueue(getDescriptor().getName() + "." + getMemberName() + "." + serialNo);
                stats = new NvxStoreBindingStats(this, getMemberName(), "nv.ods.native.stats.interval");

                // A new latch per attempt, so a retry never returns the status of the attempt that
                // failed.
                initializer = new Initializer();

                openLock = new Object();

                // reset self and leader
                if (self != null) {
                    // Self from a previous attempt is closed before addMyselfToDiscoveryCache
                    // builds a new one.
                    self.close();
                    self = null;
                }
                leader = null;
                // Round 0 is what a follower reports while initializing, and what onLeaderHello
                // checks to detect a leader switch in INIT.
                currentLeaderRound = 0;

                // parse the initial wait time
                try {
                    // A missing or non-integer initWaitTime falls back to 5000 ms with a warning.
                    initWaitTime = Integer.parseInt(getDescriptor().getProviderConfig().getProperty("initWaitTime", "5000"));
                } catch (Exception e) {
                    tracer.log(getTracePrefix() + " Failed to parse 'initial wait time' configuration parameter from descriptor [" + e.toString() + "].", Tracer.Level.WARNING);
                    initWaitTime = 5000;
                }

                // set state to init since we are doing initialization.
                setState(State.INIT);

                // Recursion depth is bounded: with state now INIT, the next call takes the switch
                // below and does not recurse here again.
                this.doOpen(); // recursing to actually do the open in INIT state...

                return;
            }

            switch (state) {

                // handle content initialization
                case INIT: {

                    try {
                        // openLock is held over the whole setup, so onLinkAccept and onEvent,
                        // which also take it, see either nothing or a binding with multiplexer and
                        // self in place.
                        synchronized (openLock) {
                            // open the discovery cache
                            openDiscoveryCache();

                            // open the acceptor so our members can connect to us
                            List<UtlAddressDescriptor> connectorDescriptors = openLinkAcceptor();

                            // Needed before addMyselfToDiscoveryCache and initMemberTable, which
                            // trigger onEvent and schedule entity-up events.
                            openEventMultiplexer();

                            // add this binding as a member
                            addMyselfToDiscoveryCache(connectorDescriptors);

                            // init the member table from all existing members
                            initMemberTable();
                        }

                        // The outer loop only restarts the wait after an interrupt; the inner
                        // loop's break ends both.
                        while (true) {

                            //
                            // wait until initial wait time to elect a cluster leader
                            // we wait here to be able to properly elect a new leader if multiple replicas were to join at the same time
                            //
                            try {

                                //
                                // sleep for initWaitTime, then go through the member table. until all members have actually stabilized
                                // we keep sleeping.
                                //
                                while (true) {
                                    // Waits at least one full period even with no peers, so
                                    // members starting together see each other before a leader is
                                    // elected. Example: 5000 ms with a peer still connecting at 7
                                    // s gives checks at 5 s (one unstabilized) and 10 s (none).
                                    tracer.log(getTracePrefix() + " ...sleeping (" + initWaitTime + "ms) waiting for member table to stabilize.", Tracer.Level.VERBOSE);
                                    Thread.sleep(initWaitTime);

                                    //
                                    // After an initial sleep, we check if all members have stabilized.
                                    //
                                    acquireLock();
                                    // The count is taken under the member lock because the
                                    // multiplexer thread is changing member states meanwhile.
                                    int unstabilizedMemberCount = 0;
                                    try {
                                        Iterator<NvxStoreMember> iterator = members.iterator();
                                        while (iterator.hasNext()) {
                                            // A member still in Init has no working link yet;
                                            // electing now could pick a leader that misses it.
                                            if (iterator.next().getState() == NvxStoreMember.State.Init) {
                                                unstabilizedMemberCount++;
                                            }
                                        }
                                        if (unstabilizedMemberCount == 0) {
                                            tracer.log(getTracePrefix() + " ...all members (count=" + members.size() + ") stabilized.", Tracer.Level.VERBOSE);
                                            break;
                                        }
                                        tracer.log(getTracePrefix() + " ..." + unstabilizedMemberCount + " members have not yet stabilized. Continuing to wait...", Tracer.Level.VERBOSE);
                                    } finally {
                                        releaseLock();
                                    }
                                }
                                break;
                            } catch (InterruptedException e) {
                                tracer.log(getTracePrefix() + " Initial wait was interrupted. Ignoring and continuing...", Tracer.Level.WARNING);
                            }
                        }

                        // If we have not yet elected a leader (no other members or we did not get any hellos and did not encounter any
                        // existing members whom we should connect to), we elect a leader. Info swap is done through leader hello.
                        if (leader == null) {
                            // An existing leader may already have named itself through a hello
                            // during the wait; in that case no election is run.
                            tracer.log(getTracePrefix() + " ...no store leader was implictly elected (through leader hello). Scheduling leader election...", Tracer.Level.VERBOSE);
                            multiplexer.scheduleLeaderElect();
                        } else {
                            tracer.log(getTracePrefix() + " ...store leader '" + leader + "' was implictly elected (through leader hello).", Tracer.Level.VERBOSE);
                        }

                        //
                        // Wait for initialization to complete.
                        //
                        tracer.log(getTracePrefix() + " ...waiting for initialization to complete...", Tracer.Level.VERBOSE);
                        // Blocks until a leader finishes initializing us, we win leadership, or
                        // initialization fails.
                        Exception status = initializer.waitForCompletion();
                        if (status != null) {

                            //
                            // As a result of any failure during the leader election, we close and reinitialize our self.
                            //
                            tracer.log(getTracePrefix() + " ...initialization failed [" + status.toString() + "]. Closing and reopening...", Tracer.Level.VERBOSE);

                            // close the binding (force member down callbacks)
                            close(true);
                            // A null state makes the recursive call rebuild every component;
                            // retries continue until one succeeds or an exception escapes.
                            setState(null);

                            //
                            // recurse to try again indefinitely...
                            //
                            this.doOpen();

                        } else {

                            tracer.log(getTracePrefix() + " ...initialization successfully completed (leader is '" + (leader == self ? "self" : leader) + "').", Tracer.Level.VERBOSE);
                            tracer.log(getTracePrefix() + " ...store successfully opened.", Tracer.Level.VERBOSE);
                        }

                    } catch (Exception e) {

                        // try to close binding if initialization fails. force member down callbacks
                        try {
                            // Anything thrown during open unwinds all components, with
                            // onMemberDown for known members, before the caller sees the error.
                            close(true);
                        } catch (Exception e1) {
                            tracer.log(getTracePrefix() + " Failure while closing binding on open failure [open exception=" + e.toString() + ", close exception=" + e1.toString() + "]",
                                    Tracer.Level.WARNING);
                        }
                        // OdsException passes through unchanged; anything else is wrapped.
                        throw e instanceof OdsException ? (OdsException) e : new OdsException(e);
                    }
                }
                    break;
                default:
                    // doOpen is valid only in the null and INIT states.
                    throw new InternalError("illegal state '" + state + "' for event '" + Event.ON_DO_OPEN);
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_OPEN + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final IStats doGetStats() {
        // Null before the first doOpen builds it.
        return stats;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final IStoreMember doGetMember() {
        // Null before doOpen; replaced on every initialization retry.
        return self;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean doMemberInitStart(IStoreMember member, PktBuffer persisterMetadata) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_START + " (State='" + state + "') Args {member='" + member + "}", Tracer.Level.VERBOSE);

        // this could only be called when in INIT or NORMAL state on the main thread
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_MEMBER_INIT_START + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT: {

                    // if we are still leader, we send the init start packet
                    if (leader == self) {
                        // Only the current leader starts an initialization. If leadership moved
                        // since scheduling, false tells the caller nothing was sent.
                        NvxStoreMember nvxMember = (NvxStoreMember) member;

                        // create the packet
                        PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_INIT_START);

                        // populate with app-layer content
                        PktBodyOdsInitStart body = (PktBodyOdsInitStart) packet.getBody();

                        // prepare the ods subheader
                        PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);

                        // copy in the persister metadata
                        subheaderODS.copyObjectMetadataFrom(null);
                        // The init start packet carries the persister metadata and no object
                        // metadata; onInitStart on the follower reads it.
                        subheaderODS.copyPersisterMetadataFrom(persisterMetadata);

                        //
                        // Set initialization start packet flag
                        //
                        PktSubheaderODS.prepare(packet, currentLeaderRound, 0, 0, null, (short) 0, 0, 0, 0, (short) 0, (short) 0, 128);

                        // send with flush
                        nvxMember.send(packet, true);

                        // .. and deactivate the header since we do not want to dispose it
                        // if the packet send fails, it must have a longer lifetime since the packet
                        // may need to be queued
                        packet.getHeader().deactivateODSSubheader();
                        stats.numPacketsSent++;

                        tracer.log(getTracePrefix() + " ...member initialization started successfully.", Tracer.Level.VERBOSE);

                        // The flag 128 set on this packet is the one the code comments call the
                        // initialization start flag. The packet is sent flushed and is not
                        // disposed here.
                        return true;
                    }
                    tracer.log(getTracePrefix() + " ...not leader any more. Ignoring...", Tracer.Level.VERBOSE);
                    // False also covers states other than INIT/NORMAL and link failures, so the
                    // caller can stop streaming.
                    return false;
                }
                default:
                    switch (state) {
                        case CLOSING:

                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:

                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    return false;
            }
        } catch (ENvxStoreMemberLinkException e) {
            tracer.log(getTracePrefix() + " .......failure [" + e.toString() + "]. Ignoring (will process in entity down event handler)...", Tracer.Level.VERBOSE);
            return false;
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_START + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean doMemberInit(IStoreMember member, IStoreCommitQueue.IEntry entry, boolean lastEntry) {

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT + " (State='" + state + "') Args {member='" + member + "'}", Tracer.Level.DEBUG);
        }

        // this could only be called when in INIT or NORMAL state on the main thread
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_MEMBER_INIT + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT: {

                    // if we are still leader, we send the init entry packet
                    if (leader == self) {
                        NvxStoreMember nvxMember = (NvxStoreMember) member;

                        // One init entry per call. Only the end bit (2) is set per entry; the kind
                        // bits match prepareCommitPacketList.
                        int flags = 0;
                        PktBuffer metadata = null;
                        int contentEncoding = 0;

                        // get a packet to use as body
                        PktPacket packet;

                        // handle the proper type
                        switch (entry.getType()) {
                            case Put: {
                                IStoreCommitQueue.IPutEntry putEntry = (IStoreCommitQueue.IPutEntry) entry;
                                packet = putEntry.getSerializedObject().acquire();
                                metadata = putEntry.getSerializedMetadata();
                                contentEncoding = putEntry.getContentEncodingType() == null ? contentEncoding : putEntry.getContentEncodingType().toMessageViewEncoding();
                                flags |= 8;
                                break;
                            }
                            case Update: {
                                IStoreCommitQueue.IUpdateEntry updateEntry = (IStoreCommitQueue.IUpdateEntry) entry;
                                packet = updateEntry.getSerializedObject().acquire();
                                metadata = updateEntry.getSerializedMetadata();
                                contentEncoding = updateEntry.getContentEncodingType() == null ? contentEncoding : updateEntry.getContentEncodingType().toMessageViewEncoding();
                                flags |= 0x10;
                                break;
                            }
                            case Send: {
                                IStoreCommitQueue.ISendEntry sendEntry = (IStoreCommitQueue.ISendEntry) entry;
                                packet = sendEntry.getSerializedObject().acquire();
                                metadata = sendEntry.getSerializedMetadata();
                                contentEncoding = sendEntry.getContentEncodingType() == null ? contentEncoding : sendEntry.getContentEncodingType().toMessageViewEncoding();
                                flags |= 0x40;
                                break;
                            }
                            case Remove: {
                                IStoreCommitQueue.IRemoveEntry removeEntry = (IStoreCommitQueue.IRemoveEntry) entry;
                                packet = PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_OBJECT_REMOVE);
                                metadata = removeEntry.getSerializedMetadata();
                                flags |= 0x20;
                                break;
                            }
                            default:
                                throw new RuntimeException("unknown commit entry type [" + entry.getType() + "]");
                        }

                        // set end of commit set flag
                        if (lastEntry) {
                            // lastEntry is the caller's marker that this entry closes the set;
                            // onInitEntry forwards it as commitEnd.
                            flags |= 2;
                        }

                        // Init entries carry sno 0 and stable sno 0; they are not numbered commits
                        // and trigger no pruning. 0x80 marks them as initialization packets.
                        PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
                        subheaderODS.copyObjectMetadataFrom(metadata);

                        // mark the entry as an initialization entry
                        PktSubheaderODS.prepare(packet, currentLeaderRound, 0, 0, entry.getId(), (short) contentEncoding, entry.getTransactionId(), entry.getStableTransactionId(),
                                entry.getCheckpointVersion(), entry.getOfid(), entry.getOType(), flags | 0x80);

                        // send without flush
                        nvxMember.send(packet, false);

                        // dispose the packet
                        packet.getHeader().deactivateODSSubheader();
                        // The object packet was acquired, so disposing it here releases only this
                        // reference. No flush is made; doMemberInitComplete sends the flushed end
                        // packet.
                        packet.dispose();
                        stats.numPacketsSent++;

                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ...sent initialization entry to member.", Tracer.Level.DEBUG);
                        }

                        return true;
                    }

                    if (tracer.debug) {
                        tracer.log(getTracePrefix() + " ...not leader any more. Ignoring...", Tracer.Level.DEBUG);
                    }
                    return false;
                }
                default:
                    switch (state) {
                        case CLOSING:

                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:

                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    return false;
            }
        } catch (ENvxStoreMemberLinkException e) {
            tracer.log(getTracePrefix() + " .......failure [" + e.toString() + "]. Ignoring (will process in entity down event handler)...", Tracer.Level.VERBOSE);
            return false;
        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT + " done.", Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doMemberInitComplete(IStoreMember member, long transactionId) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_COMPLETE + " (State='" + state + "') Args {member='" + member + "', transactionId=" + transactionId + "}",
                Tracer.Level.VERBOSE);

        // this could only be called when in INIT or NORMAL state on the main thread
        if (state == State.CLOSED) {
            throw new InternalError("received " + Event.ON_DO_MEMBER_INIT_COMPLETE + " for processing in '" + state + "' state!");
        }

        try {
            switch (state) {
                case NORMAL:
                case INIT: {

                    // if we are still leader, we send the init end packet
                    if (leader == self) {
                        // The init end carries our next outbound commit sno, which the follower
                        // adopts as its next inbound sno in onInitComplete.
                        NvxStoreMember nvxMember = (NvxStoreMember) member;

                        // obtain a packet...
                        PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_INIT_END);

                        // populate with app-layer content
                        PktBodyOdsInitEnd body = (PktBodyOdsInitEnd) packet.getBody();

                        // prepare the ods subheader
                        PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);

                        // no object metadata
                        subheaderODS.copyObjectMetadataFrom(null);

                        //
                        // Set initialization packet flag
                        //
                        PktSubheaderODS.prepare(packet, currentLeaderRound, outboundCommits.getNextCommitSno(), 0, null, (short) 0, 0,
                                0, 0, (short) 0, (short) 0, 128);

                        // set transaction id on the the packet body
                        body.setTransactionId(transactionId);

                        // send with flush
                        nvxMember.send(packet, true);

                        // release the subheader since we do not want to dispose it. if the packet send fails, it must have a longer lifetime since the packet
                        // may need to be queued
                        packet.getHeader().deactivateODSSubheader();
                        // Cleared only after the end packet is sent; from here on doCommit
                        // includes this member in commit sends.
                        nvxMember.setInitPending(false);
                        stats.numPacketsSent++;

                        tracer.log(getTracePrefix() + " ...member initialization completed successfully.", Tracer.Level.VERBOSE);
                    } else {
                        tracer.log(getTracePrefix() + " ...not leader any more. Ignoring...", Tracer.Level.VERBOSE);
                    }
                }
                    break;
                default:
                    switch (state) {
                        case CLOSING:

                            tracer.log(getTracePrefix() + " ...store binding is closing. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        case FAILED:

                            tracer.log(getTracePrefix() + " ...store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
                            break;
                        default:

                            tracer.log(getTracePrefix() + " ...store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
                    }
                    break;
            }
        } catch (ENvxStoreMemberLinkException e) {
            tracer.log(getTracePrefix() + " .......failure [" + e.toString() + "]. Ignoring (will process in entity down event handler)...", Tracer.Level.VERBOSE);
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_MEMBER_INIT_COMPLETE + " done.", Tracer.Level.VERBOSE);
        }
    }

    // List of members that are to receive the commit packet.
    private final NvxStoreMember[] membersToSendCommitTo = new NvxStoreMember[255];

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean doCommit(StoreCommitQueue commitQueue, StoreCommitCompletionStatus completionStatus) {

        if (tracer.debug) {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_COMMIT + " (State='" + state + "') Args {commit size=" + commitQueue.size() + "}", Tracer.Level.DEBUG);
        }

        try {
            // A null completion status means asynchronous replication: no acks are requested and
            // the commit counts as done once sent.
            boolean async = completionStatus == null;
            stats.numCommitsSent++;

            // if the commit queue is empty
            if (commitQueue.size() == 0) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " ...commit queue is empty. Nothing to be done.", Tracer.Level.DEBUG);
                }
                // An empty commit, or one with no other members, completes at once without taking
                // a commit sno.
                return true;
            }

            // process if there are no other members
            if (members.size() == 0) {
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " ...no other members. Nothing to be done.", Tracer.Level.DEBUG);
                }
                return true;
            }

            // put the completion status into the buffer
            long commitSno = outboundCommits.put(completionStatus);
            // The sno comes from the outbound queue in order. It is what followers ack and what
            // onCommitAck looks up.
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " ...commit#=" + commitSno + "....", Tracer.Level.DEBUG);
            }

            // generate the list of members which are to received the commit packets
            int numMembersToSendCommitTo = 0;
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " ...adding members to commit send list.", Tracer.Level.DEBUG);
            }
            // Recipients are open members that are not pending initialization. A pending member
            // receives this data through its init stream.
            ListIterator<Map.Entry<IDiscoveryEntity, NvxStoreMember>> iterator = members.fastEntryIterator();
            while (iterator.hasNext()) {

                // get the next member
                NvxStoreMember member = iterator.next().getValue();
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " ......member '" + member + "'.", Tracer.Level.DEBUG);
                }

                // if the member's state is open
                if (member.getState() == NvxStoreMember.State.Open) {

                    // if not pending initialization, we add the member to the send list
                    if (!member.isInitPending()) {
                        try {

                            // if not async, we add to the commit completion status object.
                            if (!async) {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix() + " .........added to send list and completion status", Tracer.Level.DEBUG);
                                }
                                // Only in synchronous mode does a member join the completion
                                // status; the commit then completes when every one of them has
                                // acked or failed.
                                completionStatus.addMember(member);
                            } else {
                                if (tracer.debug) {
                                    tracer.log(getTracePrefix() + " .........added to send list but not to commit completion status [async replication].", Tracer.Level.DEBUG);
                                }
                            }
                            // The membersToSendCommitTo array is reused across commits. Only the
                            // first numMembersToSendCommitTo slots are read, so stale slots beyond
                            // the count do no harm.
                            membersToSendCommitTo[numMembersToSendCommitTo++] = member;
                        } catch (Exception e) {
                            throw new InternalError("failed to add member to completion status object [" + e.toString() + "]");
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " .........not added to send list [member is pending initialization].", Tracer.Level.DEBUG);
                        }
                    }
                } else {
                    if (tracer.debug) {
                        tracer.log(getTracePrefix() + " .........not added to send list [member is closed].", Tracer.Level.DEBUG);
                    }
                }
            }

            // create the packet list to send
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " ...preparing packet list (ack required=" + !async + ")", Tracer.Level.DEBUG);
            }
            // One packet list is built and shared by every recipient. The ack bit is set only in
            // synchronous mode.
            UtlList packetList = prepareCommitPacketList(currentLeaderRound, commitSno, !async, commitQueue, commitPacketList);
            stats.numPacketsSent += packetList.count();

            // send the packet list to each member. the packets are released after sending to the last member
            for (int i = 0; i < numMembersToSendCommitTo; i++) {

                NvxStoreMember member = membersToSendCommitTo[i];
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " ......sending packets to member...", Tracer.Level.DEBUG);
                }
                // Every member gets the same packets in order, with a flush on the last.
                PktPacket packet = (PktPacket) packetList.first();
                while (packet != null) {
                    try {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ......sending packet (type=" + packet.getBody().getType() + ", flush=" + (packet == packetList.last()) + ")...",
                                    Tracer.Level.DEBUG);
                        }
                        // send with flush on last element
                        boolean lastPacket = packet == packetList.last();
                        member.send(packet, lastPacket);

                        // keep track of the packet egress timestamp
                        if (lastPacket && completionStatus != null) {
                            // Overwritten for each member, so the send time recorded is that of
                            // the last member reached.
                            completionStatus.getCompletionEvent().setPreWireTs(packet.getOutTs());
                        }

                        // move on to the next packet
                        PktPacket current = packet;
                        // The next pointer is read before a possible unlink below, which would
                        // break the chain.
                        packet = (PktPacket) packet.next();

                        // and only on the last do we deactivate and dispose the subheader and packet
                        if (i == numMembersToSendCommitTo - 1) {
                            // Packets are shared, so they are released only after the last
                            // recipient has sent them.
                            current.getHeader().deactivateODSSubheader();
                            current.unlink();
                            current.dispose();
                        }

                    } catch (ENvxStoreMemberLinkException e) {
                        if (tracer.debug) {
                            tracer.log(getTracePrefix() + " ......packet send failed [" + e.toString() + "].", Tracer.Level.DEBUG);
                        }
                        // we abort sending to this member and go immediately to the next
                        break;
                    }
                }
            }

            if (async) {
                //
                // if asynchronous replication, just remove for now
                //
                if (tracer.debug) {
                    tracer.log(getTracePrefix() + " ...implicitly acking since async....", Tracer.Level.DEBUG);
                }
                // An async commit leaves the outbound queue at once, since no ack will ever settle
                // it.
                outboundCommits.remove(commitSno);
            } else {

                // if no members were found to send commit to
                if (numMembersToSendCommitTo == 0) {

                    if (tracer.debug) {
                        tracer.log(getTracePrefix() + " ...sync/piplelined replication but noone to send to. Nothing to be done.", Tracer.Level.DEBUG);
                    }

                    // remove context from buffer
                    outboundCommits.remove(commitSno);

                    // A synchronous commit with no eligible recipient is complete immediately.
                    return true;
                }
            }
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " ...done.", Tracer.Level.DEBUG);
            }

            // True means the commit is done now. False (synchronous) means completion arrives
            // later through onCommitAck or member failure.
            return async;

        } finally {
            if (tracer.debug) {
                tracer.log(getTracePrefix() + " Event " + Event.ON_DO_COMMIT + " done.", Tracer.Level.DEBUG);
            }
            // Emptied even after an exception, so the next commit starts from an empty shared
            // list.
            PktPacket leftover;
            while ((leftover = (PktPacket) commitPacketList.first()) != null) {
                leftover.getHeader().deactivateODSSubheader();
                leftover.unlink();
                leftover.dispose();
            }
            commitPacketList.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doFail(Exception cause) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FAIL + " (State='" + state + "')", Tracer.Level.VERBOSE);

        try {
            tracer.log(getTracePrefix() + " ...scheduling fail in multiplexer....", Tracer.Level.VERBOSE);
            // Failure is handled on the multiplexer thread in onFailure, not on the calling
            // thread.
            multiplexer.scheduleStoreFail(cause);
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_FAIL + " done.", Tracer.Level.VERBOSE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doClose(int options) {

        tracer.log(getTracePrefix() + " Event " + Event.ON_DO_CLOSE + " (State='" + state + "')", Tracer.Level.VERBOSE);
        try {

            // Nothing was opened, or everything is already torn down; only the close callback is
            // delivered.
            if (state == null || state == State.CLOSED) {
                onClose();
            } else {

                // if we are in open or failed state, we transition to closing and process
                if (state != State.CLOSING) {
                    // CLOSING makes concurrent event handlers ignore their input while teardown
                    // proceeds.
                    setState(State.CLOSING);
                }

                // Teardown runs here only when it cannot race event dispatch: the multiplexer is
                // not running, or this is its thread. Otherwise the close is scheduled on the
                // multiplexer.
                if (multiplexer.getState() != NvxStoreEventMultiplexer.State.Open || multiplexer.getThread() == Thread.currentThread()) {
                    try {
                        // Fail all pending commits.
                        tracer.log(getTracePrefix() + " ...completing incomplete commits....", Tracer.Level.VERBOSE);
                        // Outstanding commits are failed with "binding closed by user" before the
                        // links go away.
                        Set<StoreCommitCompletionStatus> completed = outboundCommits.completeAndClear(new Exception("binding closed by user"));
                        tracer.log(getTracePrefix() + " .........." + completed.size() + " commits.", Tracer.Level.VERBOSE);

                        Iterator<StoreCommitCompletionStatus> iterator = completed.iterator();
                        while (iterator.hasNext()) {
                            StoreCommitCompletionStatus status = iterator.next();
                            // dispatch the completion unless the close options suppress it
                            if ((options & 1) == 0) {
                                // Option bit 1 suppresses these callbacks; the commits are removed
                                // either way.
                                onCommitComplete(status);
                            }
                        }

                        // and close everything including any connections from members
                        tracer.log(getTracePrefix() + " ...shutting down the binding....", Tracer.Level.VERBOSE);
                        // false: no onMemberDown callbacks for a user-requested close.
                        close(false);
                        tracer.log(getTracePrefix() + " ...binding is closed.", Tracer.Level.VERBOSE);
                        
                    } finally {
                        // notify that we have closed
                        tracer.log(getTracePrefix() + " ...dispatching close event....", Tracer.Level.VERBOSE);
                        // The close event is delivered even if teardown threw.
                        onClose();
                    }
                } else {
                    // dispatch in the multiplexer
                    tracer.log(getTracePrefix() + " ...scheduling close in multiplexer....", Tracer.Level.VERBOSE);
                    multiplexer.scheduleStoreClose(options);
                }
            }
        } finally {
            tracer.log(getTracePrefix() + " Event " + Event.ON_DO_CLOSE + " done.", Tracer.Level.VERBOSE);
        }
    }

    //
    // ----------------------------
    // Discovery cache event disptacher
    // ----------------------------
    //

    /**
     * Dispatches events from the discovery cache. Entity add and remove events are scheduled in the multiplexer as entity up and entity down events.
     */
    @Override
    public final void onEvent(IDiscoveryCache cache, int type, Object data) {
        // When checked is set, the handler must not be reached before the multiplexer exists;
        // doOpen registers it only after opening the multiplexer.
        if (checked && multiplexer == null) {
            throw new InternalError("discovery cache event handler invoked but multiplexer not opened!");
        }

        // Runs on the discovery cache's thread. openLock holds it off while doOpen is still
        // setting up, and orders it with onLinkAccept.
        synchronized (openLock) {
            // this should never be received once the binding is closed
            if (state == State.CLOSED) {
                throw new InternalError("received event from discovery cache for processing in '" + state + "' state!");
            }

            // Events in CLOSING or FAILED are dropped; only an open or opening binding reacts to
            // membership.
            if (state == State.NORMAL || state == State.INIT) {
                switch (type) {

                    // entity added. potentially entity down right before.
                    case 0: {
                        tracer.log(getTracePrefix() + " Received an ENTITY ADD event from discovery cache...", Tracer.Level.VERBOSE);
                        // Type 0 is an add. When it replaces an older entity, the old one is
                        // brought down first so its member and link are cleaned up before the new
                        // entity is processed.
                        DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) data;
                        try {
                            // if old entity exists, chain entity downs
                            if (eventData.oldEntity != null) {
                                multiplexer.scheduleEntityDown(eventData.oldEntity);
                            }
                            // then item up
                            multiplexer.scheduleEntityUp(eventData.newEntity);
                        } catch (Exception e) {
                            // Failures are logged and never propagate into the discovery cache's
                            // event loop.
                            tracer.log(getTracePrefix() + " Failure in processing discovery cache entity ADD event [" + e.toString() + "]...", Tracer.Level.WARNING);
                            e.printStackTrace();
                        }
                    }
                        break;

                    // entity went down
                    case 1: {
                        tracer.log(getTracePrefix() + " Received an ENTITY DOWN event from discovery cache...", Tracer.Level.VERBOSE);
                        // Type 1 is a removal. Removals caused locally (ExplicitLocal), such as
                        // those made by onEntityDownUnprotected or at close, were already handled
                        // and are not scheduled again.
                        DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) data;

                        // if the remove was not initiated locally, we schedule (we ignore those for local removes
                        if (eventData.cause != DiscoveryCacheEvents.EntityRemovalCause.ExplicitLocal) {
                            try {
                                // Processed later by onEntityDown on the multiplexer thread.
                                multiplexer.scheduleEntityDown(eventData.removedEntity);
                            } catch (Exception e) {
                                tracer.log(getTracePrefix() + " Failure in processing discovery cache entity remove event [" + e.toString() + "]...", Tracer.Level.WARNING);
                                e.printStackTrace();
                            }
                        }
                    }
                        break;
                }
            }
        }
    }
}
