/*
 * Keeps a table of entities keyed by type and name and shares it with other members by
 * broadcasting ESA packets: local entities are announced by this member, and remote ones are
 * learned from packets that subclasses hand to onPacket. Subclasses supply the transport through
 * doOpen, doBroadcast and doClose. The constructor opens it, broadcasts a solicitation, waits
 * initWaitTime seconds and then starts a one-second timer whose onTimerPulse ages entries,
 * re-announces local ones and expires stale ones. Removing a local entity turns it into a zombie,
 * which is announced with age equal to its max age so peers drop it, and which stays in the table
 * until it expires. Table access and event dispatch run under the cache lock, which is the object
 * itself, and event handlers may not call back into the cache.
 */
package com.prilavia.discovery.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryConfig;
import com.prilavia.discovery.DiscoveryObject;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.Hstr;
import com.prilavia.hstr.HstrTable;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyDiscoveryESA;
import com.prilavia.pkt.types.PktBodyDiscoveryESASolicitation;
import com.prilavia.raw.RawDataFactory;
import com.prilavia.raw.RawUUID;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Subclasses provide the transport and feed received packets to onPacket; every other step is
 * fixed here by final methods.
 */
public abstract class DiscoveryCacheBase extends DiscoveryObject implements IDiscoveryCache {

    /**
     * Daemon thread that calls onTimerPulse about once a second, so entity ages are counted in
     * seconds; because it is a daemon it does not keep the JVM alive on its own.
     */
    private final class Timer extends Thread {

        /**
         * Set by shutdown or after a failed pulse, and checked at the top of each loop iteration.
         */
        private boolean done = false;

        Timer() {
            setName("X-EDP-Timer");
            setDaemon(true);
        }

        @Override
        public final void run() {
            // inherit default cpu affinity if any
            UtlThread.setDefaultCPUAffinityMask();

            // An interrupt during the sleep skips that pulse and returns to the done check, which
            // is how shutdown ends the loop without waiting out the full second.
            while (!done) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    continue;
                } 
                
                // Any Throwable from a pulse stops the timer for good, and only the log records
                // it. From then on no entity ages, no ESA is re-sent and nothing expires.
                try {
                    onTimerPulse();
                } catch (Throwable t) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Entity discovery timer encountered fatal error [" + t.toString() + "]. Shutting down timer...").append("\n");
                    sb.append("Stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(t));
                    tracer.log(sb.toString(), Level.SEVERE);                   
                    done = true;
                }
            }
        }

        /**
         * done is set before the interrupt so that, when the interrupted sleep continues to the
         * loop test, that test already sees true.
         */
        final void shutdown() {
            done = true;
            interrupt();
        }
    }

    /**
     * Registered with the runtime in the constructor and removed by close, so the cache closes and
     * announces the removal of its local entities when the JVM exits without close having been
     * called.
     */
    public final class ShutdownHook extends Thread {

        @Override
        public final void run() {
            // inherit default cpu affinity if any
            UtlThread.setDefaultCPUAffinityMask();
            
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Shutdown hook invoked. Closing cache...", Level.DEBUG);
            }
            
            try {
                // close compares the current thread with this hook and does not try to remove the
                // hook from inside it.
                close();
            } catch (Throwable t) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache closure invoked during shutdown hook threw exception [" + t.toString() + "].", Level.WARNING);
            }
        }
    }
    
    /**
     * Taken from the memberName property, or a random UUID string when it is absent. ESAs whose
     * owner equals this name are treated as this cache's own and ignored, so two caches with the
     * same name would ignore each other.
     */
    private final XString memberName;
    /**
     * Entities keyed by '/type/name'. The table holds live local entities, zombies and discovered
     * entities alike.
     */
    private final HstrTable<DiscoveryEntity> table;
    private final Timer timer;
    private final ShutdownHook shutdownHook;

    /**
     * These settings are counted in timer pulses of about one second each. initWaitTime is also
     * multiplied by 1000 for the startup sleep.
     */
    private final short initWaitTime;
    private final short maxEntityAge;
    private final short maxEsaLoss;
    /**
     * A local entity is re-announced each time its age reaches this value, so maxEsaLoss
     * announcements fit into one maxEntityAge.
     */
    private final short esaSendAge;
    
    /**
     * Separate from tracer so that packet dumps can be switched on without the general debug
     * output.
     */
    private final Tracer packetTracer;

    /**
     * Used as an insertion-ordered set whose key and value are the same handler; the dispatch
     * loops walk it in registration order.
     */
    private final UtlLinkedHashMap<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler> eventHandlers;
    /**
     * Scratch map reused by every pulse. Expired entities are gathered here during the table scan
     * and removed afterwards, so the table is not changed while it is being iterated.
     */
    private final UtlLinkedHashMap<DiscoveryEntity, DiscoveryEntity> entitiesToRemove = new UtlLinkedHashMap<DiscoveryEntity, DiscoveryEntity>();

    /**
     * Reused buffer for the outgoing descriptor. Every caller of sendEsa holds the cache lock, so
     * two sends never fill it at the same time.
     */
    private final XString esaDescriptorBuilder = XString.create(256, true, true);
    /**
     * Reused to turn each received ESA's instance into a RawUUID; only onEsa fills it, and it does
     * so under the cache lock taken by onPacket.
     */
    private final RawUUID esaInstanceConverter = RawDataFactory.createRawUUID(true);

    /**
     * True while handlers run. The public methods that read or change the table throw
     * IllegalStateException while it is set, which blocks re-entry from a handler.
     */
    private boolean inEventHandler;
    /**
     * Number of upcoming ESA sends to drop, set by setNumEsatoLose and counted down in sendEsa.
     */
    private int numEsaToLose;
    /**
     * While set, discovered entities keep their age on each pulse, but local ones still age and
     * are re-announced.
     */
    private boolean ageingSuspended;

    /**
     * Set once by close after the local entities have been zombified. Afterwards the guarded
     * public methods throw and onPacket drops packets.
     */
    private boolean isClosed;

    /**
     * Descriptor the cache was built from. Its props supply memberName and the timing settings
     * read by the constructor, and it stays available to subclasses.
     */
    protected final UtlAddressDescriptor descriptor;

    /**
     * Defaults in seconds: with 30 and 6, esaSendAge is 30 / 6 = 5, so a local entity is announced
     * every 5 pulses.
     */
    public static final short DEFAULT_INIT_WAIT_TIME = 5;
    public static final short DEFAULT_MAX_ENTITY_AGE = 30;
    public static final short DEFAULT_MAX_ESA_LOSS = 6;

    /**
     * Order matters here. Hstr syntax is set before the table is built and addresses are formed,
     * the transport is opened before the solicitation is broadcast, and the timer starts only
     * after the wait. An exception from doOpen aborts construction.
     */
    protected DiscoveryCacheBase(UtlAddressDescriptor descriptor) throws EDiscoveryException {
        // These are static calls on Hstr rather than settings of this cache. toTableAddress and
        // every wildcard check below rely on the separator '/' and the two wildcards set here.
        Hstr.setElementSeparator("/");
        Hstr.setElementWildcard('*');
        Hstr.setLevelWildcard("...");
        
        table = new HstrTable<DiscoveryEntity>(DiscoveryConfig.getConfig(), 0);
        this.descriptor = descriptor;

        this.eventHandlers = new UtlLinkedHashMap<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>();

        // figure out memberName
        {
            String str = null;
            try {
                // A value that is not a String throws ClassCastException, which is ignored and
                // leaves str null, so the finally block falls back to a random UUID. The same
                // pattern is used for the settings below.
                str = (String) descriptor.props.get("memberName");
            } catch (ClassCastException cce) {
            } finally {
                if (str == null) {
                    str = UUID.randomUUID().toString();
                }
            }
            this.memberName = XString.create(str);
        }
        
        // figure out init wait time
        {
            String str = null;
            try {
                str = (String) descriptor.props.get("initWaitTime");
            } catch (ClassCastException cce) {
            } finally {
                if (str == null) {
                    str = String.valueOf(DEFAULT_INIT_WAIT_TIME);
                }
            }
            // Short.valueOf throws NumberFormatException for a String that is not a short, and
            // that exception escapes the constructor. The same holds for maxEntityAge and
            // maxEsaLoss.
            this.initWaitTime = Short.valueOf(str);
        }
        
        // figure out max entity age
        short configuredMaxEntityAge;
        {
            String str = null;
            try {
                str = (String) descriptor.props.get("maxEntityAge");
            } catch (ClassCastException cce) {
            } finally {
                if (str == null) {
                    str = String.valueOf(DEFAULT_MAX_ENTITY_AGE);
                }
            }
            configuredMaxEntityAge = Short.valueOf(str);
        }
        
        // figure out max esa loss
        {
            String str = null;
            try {
                str = (String) descriptor.props.get("maxEsaLoss");
            } catch (ClassCastException cce) {
            } finally {
                if (str == null) {
                    str = String.valueOf(DEFAULT_MAX_ESA_LOSS);
                }
            }
            this.maxEsaLoss = Short.valueOf(str);
        }
        
        // calculate final max entity age and esa send age
        // maxEntityAge must be divisable by maxEsaLoss (without remain that is!)
        this.maxEntityAge = (short) (configuredMaxEntityAge % maxEsaLoss == 0 ? configuredMaxEntityAge : ((configuredMaxEntityAge / maxEsaLoss) * maxEsaLoss + maxEsaLoss));
        // The line above rounds the configured age up to the next multiple of maxEsaLoss. For
        // example, 30 with 6 stays 30, and 32 with 6 becomes 5 * 6 + 6 = 36. The division here is
        // therefore exact, giving 36 / 6 = 6 pulses between announcements. A maxEsaLoss of 0 makes
        // the modulo above throw ArithmeticException.
        this.esaSendAge = (short) (this.maxEntityAge / maxEsaLoss);
        
        // bind packet tracer
        this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.discovery.packet.trace", Tracer.Level.OFF));
        // The level comes from the runtime property nv.discovery.packet.trace and is OFF by
        // default. This tracer logs each packet sent (->) and each packet received (<-).
        this.packetTracer.bind("nv.discovery.packet");
        
        if (tracer.getLevel().val >= Tracer.Level.CONFIG.val) {
            tracer.log("Opening discovery cache '" + descriptor + "'", Tracer.Level.CONFIG);
        }
        
        // try and open cache. will throw exception if fails
        doOpen();

        // configure shutdown hook
        shutdownHook = new ShutdownHook();
        // Registered only after doOpen has succeeded, so a failed open leaves no hook behind.
        Runtime.getRuntime().addShutdownHook(shutdownHook);

        // send esa solicitation
        sendEsaSolicit();

        // wait configured amount of seconds
        if (initWaitTime >= 0) {
            // An interrupt restarts the full sleep rather than cutting it short, and the interrupt
            // flag is restored once the wait ends. A negative initWaitTime skips the wait. No lock
            // is held while sleeping, so packets handed to onPacket during the wait, such as
            // replies to the solicitation, already fill the table.
            boolean interrupted = false;
            while (true) {
                try {
                    Thread.sleep(initWaitTime * 1000);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        // start timer
        this.timer = new Timer();
        // Nothing ages before this point, so the startup wait does not count toward any entity's
        // age.
        this.timer.start();
        
        if (tracer.getLevel().val >= Tracer.Level.CONFIG.val) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache created [maxEntityAge=" + maxEntityAge + ", maxEsaLoss=" + maxEsaLoss + ", esaSendAge=" + esaSendAge + "]", Tracer.Level.CONFIG);
        } else if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache created [maxEntityAge=" + maxEntityAge + ", maxEsaLoss=" + maxEsaLoss + ", esaSendAge=" + esaSendAge + "]", Tracer.Level.DEBUG);
        }
    }

    /**
     * Calls each handler with event code 0 and the old and new entity; old is null for a first
     * add. A handler's exception is swallowed so the remaining handlers still run, and
     * inEventHandler is cleared in finally. Every caller holds the cache lock.
     */
    @SuppressWarnings("unchecked")
    private final void dispatchAddEvent(IDiscoveryEntity oldEntity, IDiscoveryEntity newEntity) {
        inEventHandler = true;
        try {
            DiscoveryCacheEvents.DiscoveryCacheAddEventData ed = new DiscoveryCacheEvents.DiscoveryCacheAddEventData(oldEntity, newEntity);
            for (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>> i = (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>>) (ListIterator) eventHandlers.fastIterator().toFirst(); i.hasNext();) {
                try {
                    i.next().getKey().onEvent(this, 0, ed);
                } catch (Throwable t) {
                    // swallow
                }
            }
        } finally {
            inEventHandler = false;
        }
    }

    /**
     * Same pattern as dispatchAddEvent, but with event code 1, the removed entity and the cause of
     * removal.
     */
    @SuppressWarnings("unchecked")
    private final void dispatchRemoveEvent(IDiscoveryEntity entity, DiscoveryCacheEvents.EntityRemovalCause cause) {
        inEventHandler = true;
        try {
            DiscoveryCacheEvents.DiscoveryCacheRemoveEventData ed = new DiscoveryCacheEvents.DiscoveryCacheRemoveEventData(entity, cause);
            for (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>> i = (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>>) (ListIterator) eventHandlers.fastIterator().toFirst(); i.hasNext();) {
                try {
                    i.next().getKey().onEvent(this, 1, ed);
                } catch (Throwable t) {
                    // swallow
                }
            }
        } finally {
            inEventHandler = false;
        }
    }

    private final String toTableAddress(DiscoveryEntity entity) {
        return toTableAddress(entity.getType(), entity.getName());
    }

    /**
     * With separator '/', type 'svc' and name 'a' give '/svc/a'. Wildcards pass through unchanged,
     * so the matches methods build their patterns the same way.
     */
    private final String toTableAddress(String type, String name) {
        return Hstr.getElementSeparator() + type + Hstr.getElementSeparator() + name;
    }

    /**
     * Returns whatever object the node holds, zombies included, or null when there is no node. A
     * node may also hold no object, which likewise gives null.
     */
    @SuppressWarnings("unchecked")
    private final DiscoveryEntity getEntity(String address) {
        HstrTable<DiscoveryEntity>.Node node = table.get(address);

        if (node != null) {
            return node.getObject();
        }
        return null;
    }

    /**
     * A plain address is looked up directly, while one containing wildcards goes through
     * table.matches. Zombies and empty nodes are left out either way, and the LinkedHashSet keeps
     * the table's order. An EHstrFormatException from the Hstr calls is turned into
     * IllegalArgumentException by the public callers.
     */
    private final Set<IDiscoveryEntity> getMatches(String tableAddress) throws EHstrFormatException {
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Matching entities using '" + tableAddress + "'", Level.DEBUG);
        }
        
        Set<IDiscoveryEntity> entities = new LinkedHashSet<IDiscoveryEntity>();
        if (!Hstr.isWildcard(tableAddress)) {
            DiscoveryEntity entity = getEntity(tableAddress);
            if (entity != null) {
                if (!entity.isZombie()) {
                    entities.add(entity);
                }
            }
        } else {
            LinkedHashMap<String, HstrTable<DiscoveryEntity>.Node> nodes = table.matches(tableAddress);
            for (Iterator<HstrTable<DiscoveryEntity>.Node> i = nodes.values().iterator(); i.hasNext();) {
                HstrTable<DiscoveryEntity>.Node node = i.next();
                DiscoveryEntity entity = node.getObject();
                if (entity != null) {
                    if (!entity.isZombie()) {
                        entities.add(entity);
                    }
                }
            }
        }
        
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found " + entities.size() + " matches.", Level.DEBUG);
        }
        
        return entities;
    }

    /**
     * Broadcasts a packet of the type that onPacket handles as an ESA solicitation, so peers
     * answer with their live local entities. A failure is logged at WARNING and not rethrown, so
     * the constructor carries on.
     */
    private final void sendEsaSolicit() {
        try {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Sending ESA solicitation...", Level.DEBUG);
            }
            PktPacket esaSolicitPacket = PktFactory.getInstance().createPacket(356);
            if (packetTracer.debug) {
                packetTracer.log("[PTRACE.DISCOVERY->] " + esaSolicitPacket, Level.DEBUG);
            }
            doBroadcast(esaSolicitPacket);
        } catch (Throwable t) {
            final StringBuilder sb = new StringBuilder();
            sb.append("[DiscoveryCache-" + getLocalMemberName() + "] " + "Failed to send ESA solicitation [" + t.toString() + "]").append("\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(t));
            tracer.log(sb.toString(), Level.WARNING);
        }
    }

    /**
     * Broadcasts one ESA describing the entity. The age sent is 0 for a live entity and its max
     * age for a zombie, and onEsa on the receiving side treats age == max age as a removal. Send
     * failures are logged, not thrown.
     */
    private final void sendEsa(DiscoveryEntity entity) {
        // With numEsaToLose at 0 the ESA is sent. With 2, the first call decrements it to 1 and
        // skips, the second decrements it to 0 and skips, and the third sends; the count is how
        // many sends are dropped.
        if ((numEsaToLose == 0) || (numEsaToLose-- == 0)) {
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Sending ESA for entity " + entity + "...", Level.DEBUG);
                }

                final PktPacket esaPacket = PktFactory.getInstance().createPacket(357);
                final PktBodyDiscoveryESA esaBody = (PktBodyDiscoveryESA) esaPacket.getBody();

                esaBody.setEntityOwner(entity.getOwnerAsRaw());
                esaBody.setEntityAge(entity.isZombie() ? entity.getMaxAge() : 0);
                esaBody.setEntityMaxAge(entity.getMaxAge());
                esaBody.setEntityType(entity.getTypeAsRaw());
                esaBody.setEntityName(entity.getNameAsRaw());
                esaBody.setEntityHost(entity.getHostAsRaw());
                esaBody.setEntityInstance(entity.getInstanceAsRaw().asCharSequence());

                esaDescriptorBuilder.clear();
                // Only the first descriptor is sent. add rejects an empty list, and discovered
                // entities are built with exactly one descriptor.
                entity.getAddressDescriptors().get(0).appendTo(esaDescriptorBuilder);
                esaBody.setEntityDescriptor(esaDescriptorBuilder);

                if (packetTracer.debug) {
                    packetTracer.log("[PTRACE.DISCOVERY->] " + esaPacket, Level.DEBUG);
                }
                doBroadcast(esaPacket);
                
                esaPacket.dispose();

            } catch (Throwable t) {
                final StringBuilder sb = new StringBuilder();
                sb.append("[DiscoveryCache-" + getLocalMemberName() + "] " + "Failed to send ESA [" + t.toString() + "]").append("\n");
                sb.append("Stack trace:\n");
                sb.append(UtlThrowable.prepareStackTrace(t));
                tracer.log(sb.toString(), Level.WARNING);
            }
        }
    }

    /**
     * Runs once per timer tick under the cache lock. Each entity ages by one, except discovered
     * ones while ageing is suspended. Local entities are announced whenever their age hits a
     * multiple of esaSendAge, and expired zombies and expired discovered entities are collected
     * for removal after the scan.
     */
    @SuppressWarnings("unchecked")
    private final void onTimerPulse() {
        synchronized (getCacheLock()) {
            if (table.size() > 0) {
                entitiesToRemove.clear();
                for (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>> i = (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>>) table.fastValueIterator(); i.hasNext();) {
                    HstrTable<DiscoveryEntity>.Node node = i.next().getValue();

                    DiscoveryEntity entity = node.getObject();
                    if (entity != null) {
                        final short age;
                        // While ageing is suspended, only discovered entities skip the increment;
                        // local entities still age, so their announcements go on.
                        if (entity.wasDiscovered() && ageingSuspended) {
                            age = entity.getAge();
                        } else {
                            age = entity.incrementAge();
                        }

                        if (!entity.wasDiscovered()) {
                            // With esaSendAge 5, a live entity counts 1, 2, 3, 4, 5, is announced,
                            // resets to 0 and starts again. A zombie is not reset, so it keeps
                            // ageing and re-announces its removal at each multiple of 5 until it
                            // expires.
                            if ((age % esaSendAge) == 0) {
                                // time to send ESA for entities that we know about
                                
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity + " has reached send age.", Level.DEBUG);
                                }
                                
                                sendEsa(entity);
                                
                                if (!entity.isZombie()) {
                                    entity.setAge((short) 0);
                                }
                            }
                            
                            // Live local entities are never queued here; only zombies are, once
                            // hasExpired reports true.
                            if (entity.isZombie() && entity.hasExpired()) {
                                // remove entity when expired and no longer local
                                
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity + " has expired.", Level.DEBUG);
                                }
                                
                                entitiesToRemove.put(entity, entity);
                            }
                        } else {
                            if (entity.isZombie()) {
                                tracer.log("WARNING: Discovered entity is marked as a zombie!!", Level.SEVERE);
                            }
                            
                            // Each matching ESA in onEsa sets this entity's age back to the
                            // sender's value, while this loop raises it once per pulse; it expires
                            // when those ESAs stop arriving.
                            if (entity.hasExpired()) {
                                // remove discovered entity regardless whenever it expires
                                
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity + " has expired.", Level.DEBUG);
                                }
                                
                                entitiesToRemove.put(entity, entity);
                            }
                        }
                    }
                }

                // A zombie gets no event here, because any removal event for it was dispatched
                // when remove marked it. A live discovered entity gets an Expired event.
                for (ListIterator<Map.Entry<DiscoveryEntity, DiscoveryEntity>> i = (ListIterator<Map.Entry<DiscoveryEntity, DiscoveryEntity>>) (ListIterator) entitiesToRemove.fastIterator().toFirst(); i.hasNext();) {
                    try {
                        DiscoveryEntity entity = i.next().getKey();
                        
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing entity " + entity + "...", Level.DEBUG);
                        }
                        
                        table.remove(toTableAddress(entity));

                        if (!entity.isZombie()) {
                            dispatchRemoveEvent(entity, DiscoveryCacheEvents.EntityRemovalCause.Expired);
                        }
                    } catch (EHstrFormatException e) {
                        // The InternalError escapes to Timer.run, which logs it and stops the
                        // timer.
                        throw new InternalError("Failed to remove entity from table [" + e.toString() + "]");
                    }
                }
                // Cleared so that removed entities are not held until the next pulse.
                entitiesToRemove.clear();
            }
        }
    }

    /**
     * Answers a peer's solicitation with an ESA for each live local entity. Zombies are skipped,
     * so their removal is announced only by the timer and by remove. This runs under the lock
     * taken in onPacket.
     */
    private final void onEsaSolicitation(PktBodyDiscoveryESASolicitation esaSolicitation) {
        int count = 0;
        if (table.size() > 0) {
            for (Iterator<HstrTable<DiscoveryEntity>.Node> i = table.values().iterator(); i.hasNext();) {
                HstrTable<DiscoveryEntity>.Node node = i.next();
                DiscoveryEntity entity = node.getObject();
                
                if (entity != null) {
                    if (!entity.isZombie()) {
                        if (entity.wasDiscovered()) {
                            // never send ESA packet for discovered entities
                            // other cache on network will have them locally
                            continue;
                        }
                        
                        sendEsa(entity);
                        count++;
                    }
                }
            }
        }
        
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + count + " ESAs sent in response to solicitation.", Level.DEBUG);
        }
    }

    /**
     * Applies a peer's ESA to the table; own ESAs, invalid descriptors and a wildcard type or name
     * are ignored. The branches compare the received instance with the stored one. A removal for
     * the same instance deletes the entry, and a live ESA for a missing or different instance
     * inserts or replaces it. A live ESA for the same instance refreshes the age, and a removal
     * for a missing or different instance is ignored.
     */
    @SuppressWarnings("unchecked")
    private final void onEsa(PktBodyDiscoveryESA esa) {
        // This cache's own broadcasts can reach it too, and comparing the owner with the member
        // name drops them.
        if (!esa.getEntityOwner().equals(getLocalMemberNameAsRaw())) {
            final XString owner = esa.getEntityOwner();
            final short age = esa.getEntityAge();
            final short maxAge = esa.getEntityMaxAge();

            final XString type = esa.getEntityType();
            final XString name = esa.getEntityName();
            final XString host = esa.getEntityHost();

            esaInstanceConverter.initializeFrom(esa.getEntityInstance());
            final RawUUID instance = esaInstanceConverter;

            // Age equal to max age is the removal signal that sendEsa produces for zombies.
            final boolean toRemove = age == maxAge;
            final String tableAddress = toTableAddress(type.getValue(), name.getValue());

            XString descriptorString = esa.getEntityDescriptor();
            if (UtlAddressDescriptor.isValid(descriptorString) && !Hstr.isWildcard(type.getValue()) && !Hstr.isWildcard(name.getValue())) {
                DiscoveryEntity tableEntity = getEntity(tableAddress);

                if (tracer.debug) {
                    if (tableEntity != null) {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found entity " + tableEntity + ".", Level.DEBUG);
                    } else {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cannot find entity.", Level.DEBUG);
                    }
                }
                
                if (toRemove && (tableEntity != null) && tableEntity.getInstanceAsRaw().equals(instance)) {
                    // remove
                    try {
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity has expired. Removing...", Level.DEBUG);
                        }

                        table.remove(tableAddress);
                        dispatchRemoveEvent(tableEntity, DiscoveryCacheEvents.EntityRemovalCause.ExplicitRemote);
                    } catch (EHstrFormatException e) {
                        throw new InternalError("Failed to remove entity from table using same key used to get it from table!! [" + e.toString() + "]");
                    }
                } else if (!toRemove && ((tableEntity == null) || ((tableEntity != null) && !tableEntity.getInstanceAsRaw().equals(instance)))) {
                    // insert/replace
                    try {
                        // should be only one since this from other side
                        List<UtlAddressDescriptor> descriptors = new LinkedList<UtlAddressDescriptor>();
                        descriptors.add(UtlAddressDescriptor.parse(descriptorString.getValue(), null));

                        // A stored entity with another instance, whether local, zombie or
                        // discovered, is replaced. The new entity is marked discovered (true) and
                        // takes the sender's age and max age, so the timer ages it but never
                        // re-announces it.
                        final DiscoveryEntity entity = new DiscoveryEntity(this, owner, type, name, host, instance, descriptors, true, age, maxAge);
                        if (tableEntity != null) {
                            if (tracer.debug) {
                                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Replacing with " + entity + "...", Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Adding " + entity + "...", Level.DEBUG);
                            }
                        }

                        // insert into table
                        table.put(tableAddress, entity);
                        // When nothing was stored or the stored entity was a zombie, handlers get
                        // null as the old entity, so replacing a zombie looks like a fresh add.
                        dispatchAddEvent((tableEntity == null || (tableEntity != null && tableEntity.isZombie())) ? null: tableEntity, entity);
                    } catch (EHstrFormatException e) {
                        throw new InternalError("Failed to add entity to table using same key used to get it from table!! [" + e.toString() + "]");
                    }
                } else if (!toRemove && (tableEntity != null)) {
                    // update entity age (reset)
                    if (tracer.debug) {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Updating age=" + age + "...", Level.DEBUG);
                    }
                    // Same instance and still live, so only the age is taken over, which is 0 from
                    // a live sender.
                    tableEntity.setAge(age);
                } else {
                    if (tracer.debug) {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Nothing to be done (expired entity not present locally).", Level.DEBUG);
                    }
                }
            }
        } else {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "ESA is my own. Ignoring...", Level.DEBUG);
            }
        }
    }

    /**
     * Shared by the public removes, by add and by close. It goes through the public get, so a
     * zombie or a missing entry gives null and is left alone. A discovered entity is dropped from
     * the table at once. A local one stays as a zombie, and its ESA, carrying age equal to max
     * age, tells peers to drop it.
     */
    private final IDiscoveryEntity remove(String type, String name, boolean dispatchEvent) {
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to remove entity [type=" + type + ", name=" + name + "]...", Level.DEBUG);
        }

        DiscoveryEntity entity = (DiscoveryEntity) get(type, name);
        if (entity != null) {
            if (entity.wasDiscovered()) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity was discovered. Removing from table...", Level.DEBUG);
                }

                // remove from table if not local
                try {
                    table.remove(toTableAddress(type, name));
                } catch (EHstrFormatException e) {
                    throw new InternalError("remove from hstr table returned format exception when get just worked!");
                }
            } else {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity is local. Marking as zombie...", Level.DEBUG);
                }

                // entity is local. let it die
                entity.setZombie();

                // send updated esa to notify others it's been deleted
                sendEsa(entity);
            }

            // event handlers
            if (dispatchEvent) {
                // add and close pass false, so handlers see only the add event, or nothing at all
                // on close.
                dispatchRemoveEvent(entity, DiscoveryCacheEvents.EntityRemovalCause.ExplicitLocal);
            }
        } else {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity not found.", Level.DEBUG);
            }
        }

        return entity;
    }

    /**
     * Opens the transport. It is called once, from the constructor, before anything is broadcast.
     */
    protected abstract void doOpen() throws EDiscoveryException;

    /**
     * Sends a packet to all peers. Its exceptions are caught and logged by sendEsa and
     * sendEsaSolicit.
     */
    protected abstract void doBroadcast(PktPacket aPacket) throws EDiscoveryException;

    /**
     * Called by the first close only, after local entities have been announced as removed, and
     * outside the cache lock.
     */
    protected abstract void doClose();

    /**
     * Entry point through which subclasses hand in each received packet, which may include this
     * cache's own broadcasts. Under the cache lock, type 356 goes to onEsaSolicitation and 357 to
     * onEsa; anything else is logged and dropped.
     */
    protected final void onPacket(PktPacket packet) {
        if (packetTracer.debug) {
            packetTracer.log("[PTRACE.DISCOVERY<-] " + packet, Level.DEBUG);
        }
        
        synchronized (getCacheLock()) {
            // After close, incoming packets are dropped; others' are logged at WARNING.
            if (!isClosed) {
                // process packet
                switch (packet.getBody().getType()) {
                    case 356:
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Received packet is an ESA solicitation.", Level.DEBUG);
                        }
                        onEsaSolicitation((PktBodyDiscoveryESASolicitation) packet.getBody());
                        break;

                    case 357:
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Received packet is an ESA.", Level.DEBUG);
                        }
                        onEsa((PktBodyDiscoveryESA) packet.getBody());
                        break;

                    default:
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Received unknown packet " + packet + ". Ignoring...", Level.WARNING);
                        break;
                }
            } else if (packet.getBody().getType() != 357 || !((PktBodyDiscoveryESA) packet.getBody()).getEntityOwner().equals(getLocalMemberNameAsRaw())) {
                // the removals this cache sends as it closes come back to it
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache is closed. Ignoring packet.", Level.WARNING);
            }
        }
    }

    /**
     * Makes the next count ESA sends be skipped, as traced in sendEsa.
     */
    public final void setNumEsatoLose(int count) {
        this.numEsaToLose = count;
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getInitWaitTime()
     */
    public final short getInitWaitTime() {
        return initWaitTime;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getMaxEntityAge()
     */
    public final short getMaxEntityAge() {
        return maxEntityAge;
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getMaxEsaLoss()
     */
    public final short getMaxEsaLoss() {
        return maxEsaLoss;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getLocalMemberName()
     */
    public final String getLocalMemberName() {
        return memberName.getValue();
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getLocalMemberNameAsRaw()
     */
    public final XString getLocalMemberNameAsRaw() {
        return memberName;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#addEventHandler(com.prilavia.discovery.IDiscoveryCacheEventHandler)
     */
    public final void addEventHandler(IDiscoveryCacheEventHandler eventHandler) {
        // The inEventHandler check stops a handler from changing the map that the dispatch loop is
        // iterating.
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (eventHandler == null) {
                throw new IllegalArgumentException("event handler cannot be null");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            eventHandlers.put(eventHandler, eventHandler);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#removeEventHandler(com.prilavia.discovery.IDiscoveryCacheEventHandler)
     */
    public final void removeEventHandler(IDiscoveryCacheEventHandler eventHandler) {
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (eventHandler == null) {
                throw new IllegalArgumentException("event handler cannot be null");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            eventHandlers.remove(eventHandler);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#getCacheLock()
     */
    public final Object getCacheLock() {
        // The cache itself is the lock, so code that synchronizes on the cache object also holds
        // off the timer and packet processing. Java monitors are reentrant, so public methods such
        // as size and remove can call other public methods under it.
        return this;
    }
    
    /*(non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#add(String, String, List)
     */
    public final void add(String type, String name, List<UtlAddressDescriptor> descriptors) {
        // After validation, any live entry with the same type and name is removed without an
        // event: a local one is zombified and announced, a discovered one is dropped. The new
        // local entity is then stored with age 0 and maxEntityAge, handlers get an add event
        // naming the old live entity, and an ESA goes out at once instead of at the first send
        // age.
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (type == null) {
                throw new IllegalArgumentException("entity type cannot be null");
            } else if (Hstr.isWildcard(type)) {
                throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
            } else if (name == null) {
                throw new IllegalArgumentException("entity name cannot be null");
            } else if (Hstr.isWildcard(name)) {
                throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
            } else if (descriptors == null) {
                throw new IllegalArgumentException("entity address descriptors cannot be null");
            } else if (descriptors.size() == 0) {
                throw new IllegalArgumentException("entity address descriptor set cannot be empty");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            String tableAddress = toTableAddress(type, name);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to add entity [type=" + type + ", name=" + name + ", resolvedAddress=" + tableAddress + "]...", Level.DEBUG);
            }

            DiscoveryEntity e2r = getEntity(tableAddress);
            if (e2r != null) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity with same name and type already in cache. Removing...", Level.DEBUG);
                }

                // fake zombie not found for add to this match
                if (e2r.isZombie()) {
                    e2r = null;
                }
                
                // remove entity since same type name already in table
                remove(type, name, false);
            }
            
            // create new entity
            DiscoveryEntity entity = new DiscoveryEntity(this, XString.create(getLocalMemberName()), XString.create(type), XString.create(name), null, null, descriptors, false, (short) 0, maxEntityAge);

            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Added new entity " + entity + " to table.", Level.DEBUG);
                }
                
                // insert into table
                table.put(tableAddress, entity);
                dispatchAddEvent(e2r, entity);
            } catch (EHstrFormatException e) {
                // Wildcards were refused above, so this is reached only for a type or name that
                // the table itself rejects.
                throw new IllegalArgumentException("type or name supplied is invalid [" + e.toString() + "]");
            }
            
            // send esa for new entity
            sendEsa(entity);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#get(String, String)
     */
    public final IDiscoveryEntity get(String type, String name) {
        // Zombies count as absent here, which is also why the private remove and
        // remove(IDiscoveryEntity) leave them alone.
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (type == null) {
                throw new IllegalArgumentException("entity type cannot be null");
            } else if (Hstr.isWildcard(type)) {
                throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
            } else if (name == null) {
                throw new IllegalArgumentException("entity name cannot be null");
            } else if (Hstr.isWildcard(name)) {
                throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            String tableAddress = toTableAddress(type, name);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to get entity [type=" + type + ", name=" + name + ", resolvedAddress=" + tableAddress + "]...", Level.DEBUG);
            }

            DiscoveryEntity entity = getEntity(tableAddress);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found entity " + entity, Level.DEBUG);
            }

            return (entity != null && entity.isZombie()) ? null : entity;
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#remove(String, String)
     */
    public final IDiscoveryEntity remove(String type, String name) {
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (type == null) {
                throw new IllegalArgumentException("entity type cannot be null");
            } else if (Hstr.isWildcard(type)) {
                throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
            } else if (name == null) {
                throw new IllegalArgumentException("entity name cannot be null");
            } else if (Hstr.isWildcard(name)) {
                throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            return remove(type, name, true);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#remove(com.prilavia.discovery.IDiscoveryEntity)
     */
    public final boolean remove(IDiscoveryEntity entity) {
        // Compares by identity, so a reference to an entity that has since been replaced, even one
        // with the same type and name, returns false and removes nothing.
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (entity == null) {
                throw new IllegalArgumentException("entity cannot be null");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            String type = entity.getType();
            String name = entity.getName();
            IDiscoveryEntity actualEntity = get(type, name);
            
            if (actualEntity == entity) {
                remove(type, name, true);
                return true;
            }
            
            return false;
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#matches(String, String)
     */
    public final Set<IDiscoveryEntity> matches(String types, String names) {
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (types == null) {
                throw new IllegalArgumentException("entity type pattern cannot be null");
            } else if (names == null) {
                throw new IllegalArgumentException("entity name pattern cannot be null");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to match entities of type '" + types + "' using name pattern '" + names + "'...", Level.DEBUG);
                }
                
                return getMatches(toTableAddress(types, names));
            } catch (EHstrFormatException e) {
                throw new IllegalArgumentException("type or name pattern supplied is invalid [" + e.toString() + "]");
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#suspendAgeing()
     */
    public final void suspendAgeing() {
        // Takes no lock. The flag is read by the next pulse and keeps discovered entries at their
        // current age until resumeAgeing clears it.
        if (isClosed) {
            throw new IllegalStateException("cache is closed");
        }
        
        ageingSuspended = true;
        
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Ageing suspended.", Level.DEBUG);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#resumeAgeing()
     */
    public final void resumeAgeing() {
        if (isClosed) {
            throw new IllegalStateException("cache is closed");
        }
        
        ageingSuspended = false;
        
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Ageing resumed.", Level.DEBUG);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#matches(String)
     */
    public final Set<IDiscoveryEntity> matches(String types) {
        // A pattern without '...' is wrapped as '/types/...', so 'svc' becomes '/svc/...' and
        // matches every name under that type. A pattern that already contains '...' is used as it
        // stands.
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (types == null) {
                throw new IllegalArgumentException("entity type pattern cannot be null");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to match all entities using type pattern '" + types + "'...", Level.DEBUG);
                }
                
                return getMatches(types.indexOf(Hstr.getLevelWildcard()) == -1 ? toTableAddress(types, Hstr.getLevelWildcard()) : types);
            } catch (EHstrFormatException e) {
                throw new IllegalArgumentException("type pattern invalid [" + e.toString() + "]");
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#size()
     */
    public final int size() {
        // Counts live entities only: '...' matches the whole table and getMatches drops zombies
        // and empty nodes, so this walks the table rather than using table.size().
        synchronized (getCacheLock()) {
            if (isClosed) {
                throw new IllegalStateException("cache is closed");
            } else if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            return matches("...").size();
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#closed()
     */
    public final boolean closed() {
        return isClosed;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.discovery.IDiscoveryCache#close()
     */
    @SuppressWarnings("unchecked")
    public final void close() {
        // Stops and joins the timer, then under the lock zombifies and announces each local entity
        // and marks the cache closed; doClose and the shutdown hook removal follow. A second call
        // finds the timer already ended and isClosed set, so it skips doClose.
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Shutting down timer...", Level.DEBUG);
        }

        // Events are dispatched under the cache lock, so this check stands for the whole close.
        synchronized (getCacheLock()) {
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
        }

        // The timer is stopped and joined without holding the cache lock. onTimerPulse takes that
        // same lock, so joining while holding it could wait forever.
        timer.shutdown();

        // keep waiting until the timer thread has exited
        while (true) {
            // Interrupts of the closing thread are ignored and the join is retried, so close does
            // not go on while a pulse may still be running.
            try {
                timer.join();
                break;
            } catch (InterruptedException e) {
            }
        }

        boolean closeProvider = true;
        synchronized (getCacheLock()) {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to close cache...", Level.DEBUG);
            }
            
            if (!isClosed) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing local entities from cache...", Level.DEBUG);
                }

                // For these local entities, remove only zombifies them and sends their ESAs
                // without taking them out of the table, so this iteration is not disturbed.
                // Discovered entities are left as they are.
                for (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>> i = (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>>) table.fastValueIterator(); i.hasNext();) {
                    HstrTable<DiscoveryEntity>.Node node = i.next().getValue();
                    DiscoveryEntity entity = node.getObject();
                    if (entity != null) {
                        if (!entity.wasDiscovered()) {
                            if (tracer.debug) {
                                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing entity " + entity + "...", Level.DEBUG);
                            }

                            // No remove events are dispatched on close.
                            remove(entity.getType(), entity.getName(), false);
                        }
                    }
                }
                // Set only after the loop because remove goes through get, which throws once the
                // cache is closed.
                isClosed = true;
            } else {
                closeProvider = false;
                
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache is already closed.", Level.DEBUG);
                }
            }
        }
        
        // Called outside the cache lock, and only by the call that actually closed the cache.
        if (closeProvider) {
            doClose();
        }

        // Runtime.removeShutdownHook throws IllegalStateException once the JVM is shutting down,
        // so the hook thread skips this call; any other failure is swallowed.
        if (Thread.currentThread() != shutdownHook) {
            try {
                Runtime.getRuntime().removeShutdownHook(shutdownHook);
            } catch (Exception e) {
                // swallow
            }
        }
    }

    /**
     * Renders the table's dump as text through a PrintStream that uses the platform default
     * charset.
     */
    public final String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        table.dump(out);
        return baos.toString();
    }
}
