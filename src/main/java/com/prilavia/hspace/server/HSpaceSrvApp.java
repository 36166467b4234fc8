package com.prilavia.hspace.server;

import cern.colt.list.ObjectArrayList;
import com.prilavia.aep.event.AepEventTypes;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.Hstr;
import com.prilavia.hstr.HstrTable;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheaderHSpace;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppFinalizer;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReadWriteLock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * <p>
 * HSPACE (Hierarchical Space) server app. Provides a space abstraction
 * with support for wildcard request-reply, posts and removes.
 * </p>
 */
@AppVersion(1)
public final class HSpaceSrvApp extends HSpaceSrvObject implements IEventHandler {
    /**
     * Factory used to wrap raw packets as messages
     */
    private final MessageViewFactory rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short) 1);

    /**
     * Entry table
     */
    private final HstrTable<ObjectEntry> otable;

    /**
     * Client table
     */
    private final HashMap<MessageChannel, ClientEntry> ctable;

    /**
     * Engine lock
     */
    private final UtlReadWriteLock lock;

    /**
     * Flag indicating whether the engine persists its state.
     */
    private final boolean persistent;

    /**
     * The recovery log
     */
    private PktRecoveryLog recoveryLog;

    /**
     * Size of recovery log that gets written before a checkpoint is triggered.
     */
    private final int recoveryLogCheckpointSize;

    /**
     * Number of accumulated bytes in the recovery log that force a flush.
     */
    private final int recoveryLogAutoFlushSize;

    /**
     * Size of page used by the recovery log.
     */
    private final int recoveryLogPageSize;

    /**
     * The server app loader
     */
    private SrvAppLoader loader;

    /**
     * The server app engine
     */
    private AepEngine aepEngine;

    /**
     * The recovery log filename
     */
    private String recoveryLogFilename;

    /**
     * The image filename
     */
    private String imageFilename;

    /**
     * The engine's persistent storage directory
     */
    private String persistenceDir;

    /**
     * The image file
     */
    private RandomAccessFile imageFile;

    /**
     * The fatal error (if any) that has occurred during execution. If this attribute is
     * non-null, the engine assumes that it is in a potentially unstable state and all
     * incoming packets are errored.
     */
    private Exception fatal;

    /**
     * Set once start-up has loaded the image and replayed the recovery log.
     */
    private boolean recovered;

    /**
     * Object entry
     */
    private final class ObjectEntry {
        /**
         * Holds one watcher per channel. A null object means the entry exists only for its
         * watchers, either because of a post before any put or a remove while watched.
         */
        final HashMap<MessageChannel, WatchEntry> watchers;
        final String key;
        /**
         * Set from the key at creation. Wildcard entries never hold an object.
         */
        final boolean wildcard;
        PktPacket object;

        ObjectEntry(final String key, final boolean wildcard, final PktPacket object) {
            this.key = key;
            this.wildcard = wildcard;
            this.object = object;
            this.watchers = new HashMap<MessageChannel, WatchEntry>();
        }
    }

    /**
     * Client entry
     */
    private final class ClientEntry {
        final MessageChannel channel;
        /**
         * Lists the entries this client watches. Post adds to both this set and the entry's
         * watchers, and cancel removes from both, so disconnect can find every watch.
         */
        final HashSet<ObjectEntry> watched;

        ClientEntry(final MessageChannel channel) {
            this.channel = channel;
            this.watched = new HashSet<ObjectEntry>();
        }

    }

    /**
     * Watcher entry
     */
    private final class WatchEntry {
        final MessageChannel channel;
        /**
         * Bitmask of triggers: 1 insert, 2 update, 4 remove, as passed to notify.
         */
        byte triggers;
        /**
         * When set, notifications carry the empty packet from prepareKeyonlyObject instead of the
         * cached object.
         */
        boolean keyonly;

        WatchEntry(final MessageChannel channel) {
            this.channel = channel;
        }
    }

    /**
     * Constructor
     */
    public HSpaceSrvApp() {
        // Verify the raw message view factory was loaded
        if (this.rawMessageViewFactory == null) {
            // Notifications are wrapped with this factory, so the engine cannot work without it.
            throw new RuntimeException("Fatal error: Unable to load the raw message view factory");
        }
        // Create lock
        this.lock = UtlReadWriteLock.create("tsplck"); //$NON-NLS-1$

        // Create object table
        this.otable = new HstrTable<ObjectEntry>(HSpaceSrvConfig.getConfig(), 0);

        // Create the client table
        this.ctable = new HashMap<MessageChannel, ClientEntry>();

        // Recovery settings
        this.persistent = true;
        // The checkpoint threshold is 1048576 bytes, with an auto-flush size of 0 and 8192-byte
        // pages.
        this.recoveryLogCheckpointSize = 1024 * 1024;
        this.recoveryLogAutoFlushSize = 0;
        this.recoveryLogPageSize = 8192;

    }

    /**
     * Acquires a read lock
     */
    private final void acquireReadLock() {
        // With threaded false, no lock is taken, and the acquire and release calls do nothing.
        if (this.threaded) {
            this.lock.getReadLockUninterrupted();
        }
    }

    /**
     * Acquires a write lock
     */
    private final void acquireWriteLock() {
        if (this.threaded) {
            this.lock.getWriteLockUninterrupted();
        }
    }

    /**
     * Releases a read or write lock
     */
    private final void releaseLock() {
        if (this.threaded) {
            this.lock.releaseLock();
        }
    }

    /**
     * Creates the persistent storage directory creating any non-existent paths in the process
     * 
     * @param dirname
     *            The directory to create
     * @exception EHSpaceSrvException
     *                Thrown if the directory could not be created
     */
    private final void createPersistenceDir(final String dirname) throws EHSpaceSrvException {
        File dir = new File(dirname);

        if (this.tracer.debug) {
            this.tracer.log("Creating engine's persistent storage directory '" + dirname + "'", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                throw new EHSpaceSrvException("Failed to create engine's persistent storage directory '" + dirname + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            if (this.tracer.debug) {
                this.tracer.log("Directory already exists.", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }

    }

    /**
     * Returns true if the incoming packet should be added to the recovery log. The decision is keyed
     * off the packet's OpCode. If the OpCode is PUT or REMOVE, or GET with the remove flag, then it should be added to the recovery log.
     * 
     * @param packet
     *            The packet
     * @return True if the incoming packet should be added
     */
    private final boolean shouldAddToRecoveryLog(final PktPacket packet) {
        PktSubheaderHSpace subheaderHSpace = packet.getHeader().getHSpaceSubheader();
        return subheaderHSpace != null && (subheaderHSpace.getOpCode() == 1 || subheaderHSpace.getOpCode() == 6
                || (subheaderHSpace.getOpCode() == 2 && (subheaderHSpace.getFlags() & 1) == 1));
    }

    /**
     * Sends a reply to the requestor
     * 
     * @param channel
     *            The channel on which the request came in
     * @param request
     *            The request
     * @param reply
     *            The reply
     * @return True if the reply was sent
     */
    private final boolean sendReply(final MessageChannel channel, final PktPacket request, final PktPacket reply, final int replyCount, final int replyNum) {
        try {
            if (this.tracer.debug) {
                this.tracer.log("  Replying...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
            // A request without a request/reply subheader (an async get) takes no replies: its
            // matches go out as plain packets, each telling its place among them as a reply would
            if (reply != null && request.getHeader().getRRSubheader() == null) {
                PktSubheaderRR subheaderRR = reply.getHeader().activateRRSubheader(true);
                subheaderRR.setIsReply(false);
                subheaderRR.setNumReplies(replyCount);
                subheaderRR.setReplyNum(replyNum);
                channel.sendMessage(this.rawMessageViewFactory.wrap((short) 0, 1, reply), null, 1);
                return true;
            }
            this.aepEngine.replyToClient(channel, request, reply, replyCount, replyNum);
            return true;
        } catch (Exception e) {
            // Send failures are reported to the caller only
            return false;
        }
    }

    /**
     * Returns a new empty packet whose HSPACE subheader carries the object's opcode, triggers and
     * key, on each call, so keyonly sends never share the cached packet.
     */
    private final PktPacket prepareKeyonlyObject(final PktPacket object) {
        if (this.tracer.debug) {
            this.tracer.log("  Preparing a keyonly object...", Tracer.Level.DEBUG); //$NON-NLS-1$
        }
        try {
            // Create the empty object
            PktPacket notification = PktFactory.getInstance().createPacket(256);

            // Activate the HSPACE subheader on the empty packet, with the object's opcode, triggers and key
            PktSubheaderHSpace from = object.getHeader().getHSpaceSubheader();
            PktSubheaderHSpace to = notification.getHeader().activateHSpaceSubheader(false);
            to.setOpCode(from.getOpCode());
            to.setTriggers(from.getTriggers());
            to.setKey(from.getKey());

            return notification;
        } catch (Exception e) {
            // A failure here points to packet type configuration, not to the request, so it is
            // raised as an internal error.
            throw new InternalError("Failed to create the EMPTY packet [" + e.toString() + "]. Have the packet body types been correctly configured?"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private final void notifyDirect(final PktPacket object, final ObjectEntry entry, final byte trigger) {
        if (this.tracer.debug) {
            this.tracer.log("  Notifying direct watchers of '" + entry.key + "'(count=" + entry.watchers.size() + ")...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        // Send to all watchers who want this trigger
        for (Iterator<WatchEntry> iterator = entry.watchers.values().iterator(); iterator.hasNext();) {
            WatchEntry watchEntry = iterator.next();
            // A watcher is notified only if every bit of trigger is set in its mask. For example,
            // trigger 2 with mask 3 gives 2 & 3 = 2, so it is sent; with mask 5 it gives 0, so it
            // is skipped.
            if ((trigger & watchEntry.triggers) == trigger) {
                try {
                    // Send failures are ignored, so one unreachable watcher does not stop the
                    // others from being notified.
                    watchEntry.channel.sendMessage(this.rawMessageViewFactory.wrap((short) 0, 1, watchEntry.keyonly ? prepareKeyonlyObject(object)
                            : object), null, 1);
                } catch (Exception e) {
                    // Ignore send failures
                }
            }
        }
    }

    private final void notify(final HstrTable<ObjectEntry>.Node node, final byte trigger) {
        // Notification is skipped when the entry holds no object. For that reason, puts store the
        // new object before calling this, and removes call this before removeEntry clears it.
        ObjectEntry entry = node.getObject();
        if (this.tracer.debug) {
            this.tracer.log("  Notifying '" + entry.key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // If the attached object is not null
        if (entry.object != null) {
            // Remove RR subheader from packet
            entry.object.getHeader().getRRSubheader();
            // The cached packet itself is reshaped into the notification below. Its RR subheader
            // is turned off here and turned back on after all watchers are sent, and its HSPACE
            // subheader is overwritten for good. Get replies rewrite these fields again before
            // each send.
            entry.object.getHeader().deactivateRRSubheader();

            // Turn the packet into a notification
            PktSubheaderHSpace subheaderHSpace = entry.object.getHeader().getHSpaceSubheader();
            subheaderHSpace.setOpCode((byte) 7);
            subheaderHSpace.setSemantic((byte) 0);
            subheaderHSpace.setFlags(0);
            subheaderHSpace.setTriggers(trigger);
            subheaderHSpace.setTimeout(0);

            // Notify direct watchers
            notifyDirect(entry.object, entry, trigger);

            // Now notify indirect watchers
            LinkedHashSet<HstrTable<ObjectEntry>.Node> matches = node.getMatchingNodes();

            // Indirect watchers are those of the nodes returned by getMatchingNodes. The result
            // may be null, which counts as none.
            if (this.tracer.debug) {
                this.tracer.log("  Notifying indirect watchers of '" + entry.key + "' (count=" + (matches != null ? matches.size() : 0) + ")...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }

            if (matches != null) {
                for (Iterator<HstrTable<ObjectEntry>.Node> iterator = matches.iterator(); iterator.hasNext();) {
                    notifyDirect(entry.object, (iterator.next()).getObject(), trigger);
                }
            }

            // Restore RR subheader on packet
            entry.object.getHeader().activateRRSubheader(false);
        } else {
            if (this.tracer.debug) {
                this.tracer.log("  Entry does not have an associated object. Not notifying.", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * A wildcard put updates only existing non-wildcard entries that match the key and creates
     * nothing. A direct put creates its entry if needed. Either way, the object is stored before
     * notify, and the trigger is 1 if the entry held no object and 2 if it did.
     */
    private final void onPutUnprotectedCore(final String key, final PktPacket object) throws EHstrFormatException {
        // See if we have a wildcard put
        if (Hstr.isWildcard(key)) {
            // Iterate the table with the wildcard looking for non-wildcard object entries
            LinkedHashMap<String, HstrTable<ObjectEntry>.Node> map = this.otable.matches(key);
            for (Iterator<Map.Entry<String, HstrTable<ObjectEntry>.Node>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, HstrTable<ObjectEntry>.Node> mapEntry = iterator.next();
                HstrTable<ObjectEntry>.Node node = mapEntry.getValue();

                ObjectEntry matchEntry = node.getObject();

                // If matched object is not a wildcard, update (or add)
                if (!matchEntry.wildcard) {
                    if (this.tracer.debug) {
                        this.tracer.log("  '" + matchEntry.key + "' is a match and not a wildcard. Updating...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    if (matchEntry.object == null) {
                        // Update the cached value
                        matchEntry.object = object;
                        // Notify of insert
                        notify(node, (byte) 1);
                    } else {
                        // Update the cached value
                        matchEntry.object = object;
                        // Notify of update
                        notify(node, (byte) 2);
                    }
                }
                // Otherwise, skip
                else {
                    if (this.tracer.debug) {
                        this.tracer.log("  '" + matchEntry.key + "' is a match but is a wildcard. Not updating...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        }
        // Otherwise, we have direct put
        else {
            // Try and find the entry
            HstrTable<ObjectEntry>.Node node = this.otable.get(key);

            // If the entry exists then update
            if (node != null) {
                ObjectEntry matchEntry = node.getObject();
                // Add
                if (matchEntry.object == null) {
                    // Update the cached value
                    matchEntry.object = object;
                    // Notify of insert
                    if (this.tracer.debug) {
                        this.tracer.log("  Adding '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    notify(node, (byte) 1);
                }
                // Otherwise, update
                else {
                    // Update the cached value
                    matchEntry.object = object;
                    // Notify of update
                    if (this.tracer.debug) {
                        this.tracer.log("  Updating '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    notify(node, (byte) 2);
                }
            }
            // Otherwise, add
            else {
                if (this.tracer.debug) {
                    this.tracer.log("  Creating '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                }
                node = this.otable.put(key, new ObjectEntry(key, false, object));
                // Updated entry so need to notify watchers
                notify(node, (byte) 1);
            }
        }
    }

    /**
     * Accepts semantics 1, 2 and 4, and 4 means no reply. Returns 0 on success and 1 for a bad key
     * or semantic. The dispatcher turns 1 into an error reply.
     */
    private final long onPutUnprotected(final String key, final int semantic, final PktPacket object, final MessageChannel channel) {
        // Check semantic
        if (semantic == 1 || semantic == 2 || semantic == 4) {
            // Process the put
            try {
                // Put the value
                onPutUnprotectedCore(key, object);

                // Reply if needed
                if (semantic != 4) {
                    // The ack has no reply packet and is reported as reply 1 of 1.
                    sendReply(channel, object, null, 1, 1);
                } else {
                    if (this.tracer.debug) {
                        this.tracer.log("  Noreply PUT. Not replying.", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }
                }
            } catch (EHstrFormatException e) {
                this.tracer.log("PUT request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid key [" + key + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return 1L;
            }

            // No error
            return 0L;
        }
        // Otherwise, invalid semantic
        else {
            this.tracer.log(
                    "PUT request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid semantic [" + semantic + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return 1L;
        }
    }

    private final long onPut(final String key, final int semantic, final int flags, final PktPacket object, final MessageChannel channel) {
        if (this.tracer.debug) {
            this.tracer.log("Putting '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The write lock is held across the whole put, including its notifications and reply.
        acquireWriteLock();
        try {
            return onPutUnprotected(key, semantic, object, channel);
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Accepts semantics 1 and 3. Returns 0 after replying, 1 for a bad key or semantic, and 2 when
     * nothing matched or the matched entry holds no object.
     */
    private final long onGetUnprotected(final String key, final int semantic, final int timeout, final boolean flgRemove, final boolean flgKeyOnly, final boolean flgForPost,
            final PktPacket request, final MessageChannel channel) {
        // Check semantic
        if (semantic == 1 || semantic == 3) {
            // Try and read the data
            try {
                // If we are working with wildcard, we have to iterate the whole table and
                // create an objectlist of the replies
                if (Hstr.isWildcard(key)) {
                    LinkedHashMap<String, HstrTable<ObjectEntry>.Node> map = this.otable.matches(key);
                    ObjectArrayList replyList = new ObjectArrayList(map.size());

                    for (Iterator<Map.Entry<String, HstrTable<ObjectEntry>.Node>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry<String, HstrTable<ObjectEntry>.Node> mapEntry = iterator.next();
                        HstrTable<ObjectEntry>.Node node = mapEntry.getValue();
                        ObjectEntry matchEntry = node.getObject();

                        if (matchEntry.object != null) {
                            if (this.tracer.debug) {
                                this.tracer.log("  '" + matchEntry.key + "' is a match and object is non-null. Adding to reply...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                            // The object reference is captured before any removal below clears or
                            // drops the entry, so removed objects are still sent in the reply.
                            replyList.add(matchEntry.object);
                        } else {
                            if (this.tracer.debug) {
                                this.tracer.log("  '" + matchEntry.key + "' is a match but object is null. Not adding to reply...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                        }

                        // If remove, then remove it
                        if (flgRemove) {
                            if (this.tracer.debug) {
                                this.tracer.log("  Removing '" + matchEntry.key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                            // Semantic 4 suppresses the removal's own ack, so the client sees only
                            // the data replies. The removal also notifies watchers with trigger 4.
                            onRemoveUnprotected(matchEntry.key, 4, request, channel);
                        }
                    }

                    // Reply if anything in reply list
                    if (replyList.size() > 0) {
                        // Iterate the reply list and reply (one by one)
                        if (this.tracer.debug) {
                            this.tracer.log("  Replying...", Tracer.Level.DEBUG); //$NON-NLS-1$
                        }
                        Object[] objects = replyList.elements();
                        int size = replyList.size();
                        for (int i = 0; i < size; i++) {
                            PktPacket object = (PktPacket) objects[i];

                            // Set reply OpCode, semantic and flags
                            PktSubheaderHSpace subheaderHSpace = object.getHeader().getHSpaceSubheader();
                            // Opcode, semantic and flags are set just before each send, because
                            // notify (for example during a remove above) may have rewritten them.
                            // Opcode 4 marks replies that serve as a post's initial image, and 2
                            // marks plain get replies.
                            subheaderHSpace.setOpCode(flgForPost ? (byte) 4 : (byte) 2);
                            subheaderHSpace.setSemantic((byte) 0);
                            subheaderHSpace.setFlags(0);

                            // Reply
                            sendReply(channel, request, flgKeyOnly ? prepareKeyonlyObject(object) : object, size, i + 1);
                        }

                        // Replied Now go home
                        return 0L;
                    }
                    // Otherwise, no matches so get out
                    else {
                        if (this.tracer.debug) {
                            this.tracer.log("  No matches.", Tracer.Level.DEBUG); //$NON-NLS-1$
                        }
                        return 2L;
                    }
                }
                // We have a direct get
                else {
                    // Try and get exact match
                    HstrTable<ObjectEntry>.Node node = this.otable.get(key);
                    if (node != null) {
                        // The reply packet is read before any removal, so dropping the node below
                        // still leaves it for the reply.
                        PktPacket reply = node.getObject().object;
                        // If match and cached object non-null then reply
                        if (reply != null) {
                            // If remove, then remove it
                            if (flgRemove) {
                                if (this.tracer.debug) {
                                    this.tracer.log("  Removing '" + node.getObject().key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                                // Semantic 4 suppresses the removal's own ack. The removal notifies
                                // watchers with trigger 4 and keeps the entry while it is watched.
                                onRemoveUnprotected(node.getObject().key, 4, request, channel);
                            }

                            // Set reply OpCode, semantic and flags
                            PktSubheaderHSpace subheaderHSpace = reply.getHeader().getHSpaceSubheader();
                            subheaderHSpace.setOpCode(flgForPost ? (byte) 4 : (byte) 2);
                            subheaderHSpace.setSemantic((byte) 0);
                            subheaderHSpace.setFlags(0);

                            // Reply
                            sendReply(channel, request, flgKeyOnly ? prepareKeyonlyObject(reply) : reply, 1, 1);
                            return 0L;
                        }
                        // Otherwise, entry has nothing in it (but may have watchers). Return no match
                        else {
                            if (this.tracer.debug) {
                                this.tracer.log("  Match but no object.", Tracer.Level.DEBUG); //$NON-NLS-1$
                            }
                            // An entry with watchers but no object counts as no match.
                            return 2L;
                        }
                    }
                    if (this.tracer.debug) {
                        this.tracer.log("  No match.", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }
                    return 2L;
                }
            } catch (EHstrFormatException e) {
                this.tracer.log("GET request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid key [" + key + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return 1L;
            }
        }
        // Otherwise, invalid semantic
        else {
            this.tracer.log(
                    "GET request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid semantic [" + semantic + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return 1L;
        }
    }

    private final long onGet(final String key, final int semantic, final int timeout, final int flags, final PktPacket request, final MessageChannel channel) {
        // Flag bit 1 asks for removal and bit 4 for keyonly replies. A removing get changes the
        // table, so it takes the write lock, while a plain get takes only the read lock.
        boolean flgRemove = (flags & 1) == 1;
        boolean flgKeyOnly = (flags & 4) == 4;

        if (this.tracer.debug) {
            this.tracer.log("Getting '" + key + "' (timeout=" + timeout + " remove=" + flgRemove + " keyonly=" + flgKeyOnly + ")...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        }

        // Decide as to whether we need a write lock or readlock
        if (flgRemove) {
            acquireWriteLock();
        } else {
            acquireReadLock();
        }

        // Enter exception-safe zone
        try {
            // Do the get processing
            return onGetUnprotected(key, semantic, timeout, flgRemove, flgKeyOnly, false, request, channel);
        } finally {
            // Release the lock and return
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Posting on a missing key creates an entry with no object, so watchers are in place before
     * any put. Re-posting from the same channel replaces that watcher's triggers and keyonly
     * setting.
     */
    private final long onPostUnprotected(final String key, final int semantic, final byte triggers, final boolean flgNoInitialImage, final boolean flgKeyOnly, final PktPacket request,
            final MessageChannel channel) {
        // Check semantic
        if (semantic == 1) {
            // Process post even if there is no match on the key
            try {
                // Try and get exact match
                HstrTable<ObjectEntry>.Node node = this.otable.get(key);
                // If no exact match, create the entry
                if (node == null) {
                    // We didn't find the key so create it
                    // Add entry to table
                    if (this.tracer.debug) {
                        this.tracer.log("  Creating '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    node = this.otable.put(key, new ObjectEntry(key, Hstr.isWildcard(key), null));
                }

                // Add watcher to ObjectEntry
                if (this.tracer.debug) {
                    this.tracer.log("  Adding '" + channel.getName() + "' as watcher of '" + node.getObject().key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                WatchEntry watchEntry = node.getObject().watchers.get(channel);
                if (watchEntry == null) {
                    watchEntry = new WatchEntry(channel);
                    node.getObject().watchers.put(channel, watchEntry);
                }
                watchEntry.triggers = triggers;
                watchEntry.keyonly = flgKeyOnly;

                // Add ObjectEntry to ClientEntry
                if (this.tracer.debug) {
                    this.tracer.log("  Adding '" + node.getObject().key + "' as watched by '" + channel.getName() + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                // Posts need the client entry made on connect. A post from a channel missing from
                // ctable is treated as an internal error.
                ClientEntry clientEntry = this.ctable.get(channel);
                if (clientEntry == null) {
                    throw new InternalError("client table does not contain channel from which a post is received!"); //$NON-NLS-1$
                }
                clientEntry.watched.add(node.getObject());

                // Now reply with "post" ack.
                boolean flgSendInitialImage = !flgNoInitialImage;
                // The non-short-circuit &= always runs sendReply, so the post ack goes out even
                // when no image is wanted. The image is sent only if the ack was sent and flag 2
                // was not set.
                flgSendInitialImage &= sendReply(channel, request, null, 1, 1);

                // Send IMAGE if desired
                if (flgSendInitialImage) {
                    if (this.tracer.debug) {
                        this.tracer.log("  Sending initial image...", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }
                    // The initial image is a get with semantic 1, no remove, and flgForPost true,
                    // so replies carry opcode 4. If nothing matches, the 2 returned makes the
                    // dispatcher send an error reply after the ack.
                    return onGetUnprotected(key, 1, 0, false, flgKeyOnly, true, request, channel);
                }
            } catch (EHstrFormatException e) {
                this.tracer.log("PUT request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid key [" + key + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return 1L;
            }

            // No error
            return 0L;
        }
        // Otherwise, invalid semantic
        else {
            this.tracer.log(
                    "POST request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid semantic [" + semantic + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return 1L;
        }
    }

    private final long onPost(final String key, final int semantic, final byte triggers, final int flags, final PktPacket request, final MessageChannel channel) {
        // Flag bit 2 asks for no initial image, and bit 4 asks for keyonly notifications and
        // image.
        final boolean flgNoInitialImage = (flags & 2) == 2;
        final boolean flgKeyOnly = (flags & 4) == 4;

        // Log if debugging
        if (this.tracer.debug) {
            boolean triggerAdd = (triggers & 1) == 1;
            boolean triggerUpdate = (triggers & 2) == 2;
            boolean triggerRemove = (triggers & 4) == 4;
            String triggersStr = ""; //$NON-NLS-1$
            if (triggerAdd) {
                triggersStr += "add&"; //$NON-NLS-1$
            }
            if (triggerUpdate) {
                triggersStr += "upd&"; //$NON-NLS-1$
            }
            if (triggerRemove) {
                triggersStr += "rem&"; //$NON-NLS-1$
            }
            this.tracer.log("Posting a watch on '" + key + "' (channel=" + channel.getName() + ") (triggers=" + triggersStr + " noInitialImage=" + flgNoInitialImage + " keyOnly=" + flgKeyOnly + ")...", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                    Tracer.Level.DEBUG);
        }

        // Acquire the write lock
        acquireWriteLock();
        try {
            return onPostUnprotected(key, semantic, triggers, flgNoInitialImage, flgKeyOnly, request, channel);
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Only semantics 1 and 4 are accepted, and 4 sends no reply. The entry is dropped when it has
     * neither watchers nor an object, and a missing key still gets the ack.
     */
    private final long onCancelUnprotected(final String key, final int semantic, final PktPacket request, final MessageChannel channel) {
        // Check semantic
        if (semantic == 1 || semantic == 4) {
            // Process cancel even if there is no match on the key
            try {
                // Try and get exact match
                HstrTable<ObjectEntry>.Node node = this.otable.get(key);
                // If exact match, remove the watcher
                if (node != null) {
                    ObjectEntry entry = node.getObject();

                    // Remove watcher from ObjectEntry
                    if (this.tracer.debug) {
                        this.tracer.log("  Removing '" + channel.getName() + "' as watcher of '" + entry.key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    entry.watchers.remove(channel);

                    // Remove ObjectEntry from ClientEntry
                    if (this.tracer.debug) {
                        this.tracer.log("  Removing '" + entry.key + "' as watched by '" + channel.getName() + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    ClientEntry clientEntry = this.ctable.get(channel);
                    if (clientEntry == null) {
                        throw new InternalError("client table does not contain channel from which a post is received!"); //$NON-NLS-1$
                    }
                    clientEntry.watched.remove(node.getObject());

                    // If no watchers and object is null, then we need to remove the node
                    if (entry.watchers.size() == 0 && entry.object == null) {
                        if (this.tracer.debug) {
                            this.tracer.log("  '" + entry.key + "' has no more watchers and is null. Removing...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                        this.otable.remove(key);
                    }
                }
                // Reply if needed (even if node isnt found)
                if (semantic != 4) {
                    sendReply(channel, request, null, 1, 1);
                } else {
                    if (this.tracer.debug) {
                        this.tracer.log("  Noreply CANCEL. Not replying.", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }
                }
            } catch (EHstrFormatException e) {
                this.tracer.log("CANCEL request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid key [" + key + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return 1L;
            }

            // No error
            return 0L;
        }
        // Otherwise, invalid semantic
        else {
            this.tracer.log(
                    "CANCEL request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid semantic [" + semantic + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return 1L;
        }
    }

    private final long onCancel(final String key, final int semantic, final int flags, final PktPacket request, final MessageChannel channel) {
        // Get the write lock
        acquireWriteLock();

        // Log if debugging
        if (this.tracer.debug) {
            this.tracer.log("Cancelling '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Process cancel
        try {
            return onCancelUnprotected(key, semantic, request, channel);
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Entries with watchers are kept with a null object so their posts stay registered. A later
     * put on that key then reports an insert (trigger 1), not an update.
     */
    private final void removeEntry(final ObjectEntry entry) throws EHstrFormatException {
        // If no watchers then remove
        if (entry.watchers.size() == 0) {
            if (this.tracer.debug) {
                this.tracer.log("  '" + entry.key + "' has no watchers. Removing...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
            }
            this.otable.remove(entry.key);
        }
        // Otherwise, set entry to null
        else {
            if (this.tracer.debug) {
                this.tracer.log("  '" + entry.key + "' has some watchers. Setting object to null...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
            }
            entry.object = null;
        }
    }

    /**
     * A wildcard remove touches only non-wildcard matches. Watchers are notified with trigger 4
     * while the object is still set, because removeEntry may clear it.
     */
    private final void onRemoveUnprotectedCore(final String key, final PktPacket request) throws EHstrFormatException {
        if (Hstr.isWildcard(key)) {
            // Iterate the table with the wildcard looking for non-wildcard object entries and remove
            LinkedHashMap<String, HstrTable<ObjectEntry>.Node> map = this.otable.matches(key);
            for (Iterator<Map.Entry<String, HstrTable<ObjectEntry>.Node>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<String, HstrTable<ObjectEntry>.Node> mapEntry = iterator.next();
                HstrTable<ObjectEntry>.Node node = mapEntry.getValue();

                ObjectEntry matchEntry = node.getObject();

                // If matched object is not a wildcard, remove
                if (!matchEntry.wildcard) {
                    if (this.tracer.debug) {
                        this.tracer.log("  '" + matchEntry.key + "' is a match and not a wildcard. Removing...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // Notify all watchers
                    notify(node, (byte) 4);

                    // Now remove entry
                    removeEntry(matchEntry);
                }
                // Otherwise, skip
                else {
                    // Wildcard entries are created only by post with a null object, and wildcard
                    // puts skip them, so a non-null object here breaks that rule.
                    if (matchEntry.object != null) {
                        throw new InternalError("object for a wilcard enty is non-null!"); //$NON-NLS-1$
                    }
                    if (this.tracer.debug) {
                        this.tracer.log("  '" + matchEntry.key + "' is a match but is a wildcard. Not removing...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        }
        // Otherwise, remove single object if there is a match
        else {
            // Try and get exact match
            HstrTable<ObjectEntry>.Node node = this.otable.get(key);

            // If match then remove
            if (node != null) {
                // The exact entry is notified with trigger 4 and then removed or emptied. A
                // missing key is not an error.
                if (this.tracer.debug) {
                    this.tracer.log("  Removing '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // Notify all watchers
                notify(node, (byte) 4);

                // Now remove entry
                removeEntry(node.getObject());
            } else {
                if (this.tracer.debug) {
                    this.tracer.log("  Entry '" + key + "' not found...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
    }

    /**
     * Accepts semantics 1 and 4, and 4 means no reply. The ack is sent even when no entry matched.
     */
    private final long onRemoveUnprotected(final String key, final int semantic, final PktPacket request, final MessageChannel channel) {
        // Check the semantic
        if (semantic == 1 || semantic == 4) {
            // Do the removal
            try {
                onRemoveUnprotectedCore(key, request);

                // Reply if needed (with the non-matched key too)
                if (semantic != 4) {
                    sendReply(channel, request, null, 1, 1);
                } else {
                    if (this.tracer.debug) {
                        this.tracer.log("  Noreply REMOVE. Not replying.", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }
                }
            } catch (EHstrFormatException e) {
                this.tracer.log("REMOVE request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid key [" + key + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                return 1L;
            }

            // No error
            return 0L;
        } else {
            this.tracer.log(
                    "REMOVE request to HSPACE engine '" + this.loader.getAppName() + "' contains invalid semantic [" + semantic + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return 1L;
        }
    }

    private final long onRemove(final String key, final int semantic, final int flags, final PktPacket request, final MessageChannel channel) {
        // Get the write lock
        acquireWriteLock();

        // Log if debugging
        if (this.tracer.debug) {
            this.tracer.log("Removing '" + key + "'...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
        }
        try {
            return onRemoveUnprotected(key, semantic, request, channel);
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Rebuilds the table by reading whole packets from the image and applying each one as a put.
     * The write lock is held for the whole load.
     */
    private final void load() throws EHSpaceSrvException {
        if (threaded) {
            lock.getWriteLockUninterrupted();
        }
        try {
            // Create the deserialization context
            PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
            deserializeContext.setPolicy(1);

            // Get the image file channel and start
            if (tracer.debug) {
                tracer.log("Loading from image file...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }

            // Now recover
            try {
                int pageSize = 8192;
                ByteBuffer buffer = ByteBuffer.allocate(pageSize);

                // Reset the file to the beginning
                imageFile.seek(0);
                while (true) {
                    // Add what we can to the buffer and try and deserialize
                    if (tracer.debug) {
                        tracer.log("  Reading (remaining=" + buffer.remaining() + ")...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    int bytesRead = 0;

                    // Read until the end of the file
                    if ((bytesRead = imageFile.getChannel().read(buffer)) < 0) {
                        break;
                    }

                    // Log if debug tracing
                    if (tracer.debug) {
                        tracer.log("  Read " + bytesRead + " bytes.", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // Shouldnt read 0
                    if (bytesRead == 0) {
                        // A read returns 0 only into a buffer with no space left. The growth step
                        // below always makes room for the bytes still needed, so a zero read here
                        // is treated as an internal error.
                        throw new InternalError("Zero bytes read [remaining=" + buffer.remaining() + "]!"); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    if (tracer.debug) {
                        tracer.log("  Deserializing...", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }

                    // Set the buffer and flip
                    deserializeContext.setBuffer((ByteBuffer) buffer.flip());

                    // Deserialize
                    PktPacket packet = null;
                    // Each reset lets createPacket try the next packet from the current position.
                    // A null result means the remaining bytes do not yet form a whole packet.
                    while ((packet = (PktPacket) PktFactory.getInstance().createPacket(deserializeContext.reset())) != null) {
                        // Log if debug tracing
                        if (tracer.debug) {
                            tracer.log("  " + packet.getHeader(), Tracer.Level.DEBUG); //$NON-NLS-1$
                            tracer.log("  remaining=" + deserializeContext.getBuffer().remaining(), Tracer.Level.DEBUG); //$NON-NLS-1$
                            tracer.log("  fp=" + imageFile.getFilePointer(), Tracer.Level.DEBUG); //$NON-NLS-1$
                        }

                        // Validate that we have the hspace subheader
                        PktSubheaderHSpace subheaderHSpace = packet.getHeader().getHSpaceSubheader();
                        // An image packet without an HSPACE subheader has no key, so the image is
                        // treated as corrupt.
                        if (subheaderHSpace == null) {
                            throw new EHSpaceSrvException("Corrupt image <Contained packet does not have an HSPACE subheader>"); //$NON-NLS-1$
                        }

                        try {
                            // Handle the put
                            onPutUnprotectedCore(subheaderHSpace.getKey(), packet);
                        } catch (EHstrFormatException e) {
                            throw new EHSpaceSrvException("Corrupt image <Contained packet contains invalid key '" + subheaderHSpace.getKey() + "'>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                    }

                    // Read bytes from the buffer so update
                    buffer = deserializeContext.getBuffer();

                    // Log if debug tracing
                    if (tracer.debug) {
                        tracer.log("  Partial packet (remaining=" + buffer.remaining() + " addtnl=" + deserializeContext.getNumBytes() + ")", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }

                    // Compact
                    buffer.compact();

                    // If remaining space in buffer is not enough, create a new buffer with the extra capacity
                    // required in the page size that is indicated.
                    if (buffer.remaining() < deserializeContext.getNumBytes()) {
                        // Create a new buffer with increased capacity
                        ByteBuffer old = buffer;
                        // The buffer grows only when the partial packet needs more room than is
                        // left. For example, a 20000-byte packet in an 8192 buffer: nothing
                        // deserializes, compact leaves 8192 bytes, 0 remain, and if getNumBytes
                        // reports 11808 more, the new capacity is max(8192 + 11808, 8192) = 20000.
                        buffer = ByteBuffer.allocate(Math.max(old.capacity() + deserializeContext.getNumBytes(), pageSize));
                        buffer.put((ByteBuffer) old.flip());

                        // Log if debug trace
                        if (tracer.debug) {
                            tracer.log("  Allocate a new buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                    }
                    // Otherwise, we have enough room to keep reading
                    else {
                        if (tracer.debug) {
                            tracer.log("  Reusing existing buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                    }

                    if (tracer.debug) {
                        tracer.log("  Moving onto next read.", Tracer.Level.DEBUG); //$NON-NLS-1$
                    }

                    // Read more bytes
                    continue;
                }

                // End buffer
                buffer.flip();

                // Corrupt file if bytes remain
                if (buffer.remaining() > 0) {
                    // The buffer is still in write mode after the last compact, so after the flip
                    // any bytes left are a packet cut off by end of file.
                    throw new EHSpaceSrvException("Corrupt image <EOF reached on partial packet>"); //$NON-NLS-1$
                }

                if (tracer.debug) {
                    tracer.log("Done (fp=" + imageFile.getFilePointer() + ").", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } catch (Exception e) {
                throw new EHSpaceSrvException("Image load failure [" + e.toString() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Rewrites the image from every entry that holds an object, under the write lock. Any failure
     * is raised as a save failure.
     */
    private final void save() throws EHSpaceSrvException {
        if (threaded) {
            lock.getWriteLockUninterrupted();
        }
        try {
            int pageSize = 8192;

            // Create serialization context
            PktSerializable.SerializeContext serializeContext = PktSerializable.SerializeContext.create();
            serializeContext.addBuffer(IOBuffer.create(pageSize, false));
            serializeContext.setPolicy(0);

            // The image is truncated to zero length first, so it holds only what this pass writes,
            // and each batch is forced to disk.
            try {
                // Empty the image file
                imageFile.setLength(0);

                // Get the map of all entries
                LinkedHashMap<String, HstrTable<ObjectEntry>.Node> map = this.otable.matches(Hstr.getLevelWildcard());

                if (this.tracer.debug) {
                    this.tracer.log("Saving to image file (" + map.size() + " entries)...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // Loop until we have seen all
                int numBytesSerialized = 0;
                int numObjectsSerialized = 0;
                for (Iterator<Map.Entry<String, HstrTable<ObjectEntry>.Node>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry<String, HstrTable<ObjectEntry>.Node> mapEntry = iterator.next();
                    // Entries with a null object exist only for watchers and are not written.
                    // After each written batch, the context is cut back to one buffer and the
                    // counters are zeroed.
                    PktPacket object = mapEntry.getValue().getObject().object;

                    if (object != null) {
                        // Capture the serialize length
                        numBytesSerialized += object.getSerializedLength();

                        // Serialize packet
                        object.serialize(serializeContext);
                        numObjectsSerialized++;

                        // If we aren't yet at least 8k and there are more iterations, continue
                        if (numBytesSerialized < pageSize && iterator.hasNext()) {
                            // Packets are collected until the batch holds at least 8192 bytes or
                            // the serialized object was the last map entry. For example, three
                            // 3000-byte objects give 9000 bytes, which are written as one batch.
                            continue;
                        }

                        // Log if debugging
                        if (this.tracer.debug) {
                            this.tracer.log("Writing " + numObjectsSerialized + " objects (#bytes=" + numBytesSerialized + " #buffers=" + serializeContext.getBufferCount()
                                    + ") to file at pos=" + imageFile.getFilePointer() + "...", Tracer.Level.DEBUG); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }

                        // Now try and write to the file
                        serializeContext.flipBuffers();

                        // Now gather write
                        imageFile.getChannel().write(serializeContext.getByteBuffers(), 0, serializeContext.getBufferCount());

                        // And sync
                        imageFile.getChannel().force(true);

                        // Reset the serialization context to a single buffer
                        serializeContext.setBufferCount(1).compactBuffers();

                        // 0'ed to capture the next pass
                        numBytesSerialized = 0;
                        numObjectsSerialized = 0;
                    }
                }

                // Write any batch left over when the last objects were followed by entries without objects
                if (numObjectsSerialized > 0) {
                    serializeContext.flipBuffers();
                    imageFile.getChannel().write(serializeContext.getByteBuffers(), 0, serializeContext.getBufferCount());
                    imageFile.getChannel().force(true);
                }

                // Log if debugging
                if (this.tracer.debug) {
                    this.tracer.log("Done.", Tracer.Level.DEBUG); //$NON-NLS-1$
                }

            } catch (EHstrFormatException e) {
                // Should never happen
                throw new InternalError("Received key format exception when using Hstr.getLevelWildcard()!"); //$NON-NLS-1$
            } catch (Exception e) {
                throw new EHSpaceSrvException("Image save failure [" + e.toString() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } finally {
            // Release lock and return
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    private final void checkpoint() throws Exception {
        // Log checkpoint
        this.tracer.log("Checkpointing engine " + this + "...", Tracer.Level.VERBOSE); //$NON-NLS-1$ //$NON-NLS-2$

        // Checkpoint SAVING
        this.recoveryLog.setCheckpointState(PktRecoveryLog.CheckpointState.SAVING_IMAGE);
        // SAVING_IMAGE is recorded before the image is rewritten, so if a save is cut short, open
        // finds this state and refuses to start instead of replaying the log over a half-written
        // image.
        save();

        // Checkpoint TRUNCATING
        this.recoveryLog.setCheckpointState(PktRecoveryLog.CheckpointState.TRUNCATING_LOG);

        // Checkpoint DONE
        this.recoveryLog.setCheckpointState(PktRecoveryLog.CheckpointState.DONE);

        // Log end
        this.tracer.log("Checkpoint complete.", Tracer.Level.VERBOSE); //$NON-NLS-1$
    }

    /**
     * Every channel gets its client entry here, before it can post. A second connect for the same
     * channel is treated as an internal error.
     */
    private final void onClientConnected(final AepClientConnectedEvent event) {
        acquireWriteLock();
        final MessageChannel channel = event.getClient();

        try {
            // Log if enabled
            if (this.tracer.debug) {
                this.tracer.log("Client '" + channel.getName() + "' has connected.", Tracer.Level.DEBUG);
            }
            // Add client to client table
            if (this.tracer.debug) {
                this.tracer.log("  Adding client to table...", Tracer.Level.DEBUG);
            }
            if ((this.ctable.put(channel, new ClientEntry(channel))) != null) {
                throw new InternalError("Received a CLIENT UP for an existing channel!"); //$NON-NLS-1$
            }
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * Dispatches by opcode: 1 put, 2 get, 4 post, 5 cancel, 6 remove. A nonzero result, or a
     * missing HSPACE subheader, is sent back as an error reply.
     */
    private final void onClientPacketCore(final AepClientPacketEvent event) {
        long errorCode;
        final PktPacket request = event.getPacket();
        final MessageChannel channel = event.getClient();

        // Dispatch on the opcode
        PktSubheaderHSpace subheaderHSpace = request.getHeader().getHSpaceSubheader();
        if (subheaderHSpace != null) {
            // onPut
            if (subheaderHSpace.getOpCode() == 1) {
                errorCode = onPut(subheaderHSpace.getKey(), subheaderHSpace.getSemantic(), subheaderHSpace.getFlags(), request, channel);
            }
            // onGet
            else if (subheaderHSpace.getOpCode() == 2) {
                errorCode = onGet(subheaderHSpace.getKey(), subheaderHSpace.getSemantic(), subheaderHSpace.getTimeout(), subheaderHSpace.getFlags(), request, channel);
            }
            // onPost
            else if (subheaderHSpace.getOpCode() == 4) {
                errorCode = onPost(subheaderHSpace.getKey(), subheaderHSpace.getSemantic(), subheaderHSpace.getTriggers(), subheaderHSpace.getFlags(), request, channel);
            }
            // onCancel
            else if (subheaderHSpace.getOpCode() == 5) {
                errorCode = onCancel(subheaderHSpace.getKey(), subheaderHSpace.getSemantic(), subheaderHSpace.getFlags(), request, channel);
            }
            // onRemove
            else if (subheaderHSpace.getOpCode() == 6) {
                errorCode = onRemove(subheaderHSpace.getKey(), subheaderHSpace.getSemantic(), subheaderHSpace.getFlags(), request, channel);
            }
            // Otherwise, unsupported
            else {
                this.tracer.log("Request to HSPACE engine '" + this.loader.getAppName() + "' contains an invalid opcode [" + subheaderHSpace.getOpCode() + "]", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                errorCode = 1L;
            }

            // If there was an error then reply with error
            if (errorCode != 0L) {
                // Error code 2 (no match) also goes back this way. Failures to send the error are
                // ignored.
                try {
                    this.aepEngine.replyToClientWithError(channel, request, null, errorCode);
                } catch (Exception e) {
                    // Ignore send failures
                }
            }
        } else {
            this.tracer.log("Request to HSPACE engine '" + this.loader.getAppName() + "' is invalid " + request.getHeader() + ".", Tracer.Level.WARNING); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            try {
                this.aepEngine.replyToClientWithError(channel, request, null, 1L);
            } catch (Exception e) {
                // Ignore send failures
            }
        }
    }

    /**
     * Only put and remove packets (opcodes 1 and 6) and gets with the remove flag are logged, since
     * only they change state that recovery must rebuild.
     */
    private final void onClientPacket(final AepClientPacketEvent event) {
        if (fatal == null) {
            PktPacket packet = event.getPacket();
            if (persistent && shouldAddToRecoveryLog(packet)) {
                try {
                    // The packet is written to the recovery log before it is applied, so every
                    // logged put or remove can be replayed after a crash. A write failure sets
                    // fatal, and from then on this and every later packet gets error 1 and is not
                    // processed.
                    recoveryLog.write(packet, 0);
                } catch (Exception e) {
                    fatal = e;
                }
            } else {
                if (tracer.debug) {
                    tracer.log("Not adding to recovery log.", Tracer.Level.DEBUG);
                }
            }

            if (fatal == null) {
                onClientPacketCore(event);

                // Checkpoint if needed (more than size)
                if (persistent && recoveryLog.getSize() >= recoveryLogCheckpointSize) {
                    // Checkpoint
                    try {
                        // A checkpoint runs once the log reaches 1024 * 1024 = 1048576 bytes. A
                        // checkpoint failure is only logged, and the engine keeps serving.
                        checkpoint();
                    } catch (Exception e) {
                        tracer.log("**** Checkpoint failure on engine " + this + " [" + e.toString() + "]", Tracer.Level.WARNING);
                    }
                }
            }
        }

        if (fatal != null) {
            try {
                if (tracer.debug) {
                    tracer.log("Engine has experienced fatal error [" + fatal.toString() + "]. Replying to client...", Tracer.Level.DEBUG);
                }
                // The error reply is sent both to packets that arrive after a fatal error and to
                // the packet whose log write failed.
                aepEngine.replyToClientWithError(event.getClient(), event.getPacket(), null, 1L);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Log replay runs the same core put and remove paths, with no lock and no replies. Only
     * opcodes 1 and 6, and opcode 2 with the remove flag (replayed as a remove), are valid here,
     * since only those are written to the log, and any other packet aborts recovery.
     */
    private final void onRecoveryPacket(final HSpaceSrvRecoveryPacketEvent event) {
        PktPacket request = event.getPacket();
        if (tracer.debug) {
            tracer.log("Received recovery packet " + request.getHeader() + "...", Tracer.Level.DEBUG);
        }
        PktSubheaderHSpace subheaderHSpace = request.getHeader().getHSpaceSubheader();
        if (subheaderHSpace != null) {
            try {
                // onPut
                if (subheaderHSpace.getOpCode() == 1) {
                    onPutUnprotectedCore(subheaderHSpace.getKey(), request);
                }
                // onRemove
                else if (subheaderHSpace.getOpCode() == 6) {
                    onRemoveUnprotectedCore(subheaderHSpace.getKey(), request);
                }
                // onGet with the remove flag
                else if (subheaderHSpace.getOpCode() == 2 && (subheaderHSpace.getFlags() & 1) == 1) {
                    onRemoveUnprotectedCore(subheaderHSpace.getKey(), request);
                } else {
                    throw new RuntimeException("Invalid recovery packet [Invalid opcode '" + subheaderHSpace.getOpCode() + "']!");
                }
            } catch (EHstrFormatException e) {
                throw new RuntimeException("Invalid recovery packet [Invalid key format]!");
            }
        } else {
            throw new RuntimeException("Invalid recovery packet [No HSPACE subheader]!");
        }
    }

    /**
     * Every watch held by the channel is cancelled before it is removed from ctable. A disconnect
     * for an unknown channel is treated as an internal error.
     */
    private final void onClientDisconnected(final AepClientDisconnectedEvent event) {
        acquireWriteLock();

        // Get the channel
        final MessageChannel channel = event.getClient();
        try {
            // Log if enabled
            if (this.tracer.debug) {
                this.tracer.log("Client '" + channel.getName() + "' has disconnected.", Tracer.Level.DEBUG);
            }

            // Get client entry
            ClientEntry clientEntry = this.ctable.get(channel);
            if (clientEntry == null) {
                throw new InternalError("client table does not contain channel which has disconnected!"); //$NON-NLS-1$
            }
            // Now cancel all watches for this client
            if (this.tracer.debug) {
                this.tracer.log("  Cancelling watches...", Tracer.Level.DEBUG);
            }
            // Cancelling removes the entry from the watched set, so iterate afresh each time
            while (true) {
                Iterator<ObjectEntry> iterator = clientEntry.watched.iterator();
                if (!iterator.hasNext()) {
                    break;
                }
                ObjectEntry objectEntry = iterator.next();
                // Semantic 4 and a null request mean no reply is attempted to the channel that has
                // gone. Each cancel removes the entry from watched, which ends the loop.
                onCancelUnprotected(objectEntry.key, 4, null, channel);
            }

            // Remove client
            if (this.tracer.debug) {
                this.tracer.log("  Removing client from table...", Tracer.Level.DEBUG);
            }
            this.ctable.remove(channel);
        } finally {
            releaseLock();
            if (this.tracer.debug) {
                this.tracer.log("Done...", Tracer.Level.DEBUG); //$NON-NLS-1$
            }
        }
    }

    /**
     * On app deploy
     * 
     * @param loader
     *            The app loader
     */
    @AppInjectionPoint
    public final void setAppLoader(final SrvAppLoader loader) {
        this.loader = loader;
        this.aepEngine = loader.getAppEngine();
    }

    /**
     * Gets the event handler for this app
     * 
     * @return The event handler (just returns <i>this</i>)
     */
    @AppEventHandlerAccessor
    public final IEventHandler getEventHandler() {
        return this;
    }

    /**
     * On engine instance start
     */
    @AppInitializer
    public final void open() throws Exception {
        // Set the persistence dir for the engine
        this.tracer.log("Opening hspace engine " + this + "...", Tracer.Level.INFO);
        // Each server and app pair gets its own directory under the data directory, holding
        // recovery.log and image.
        this.persistenceDir = XRuntime.getDataDirectory() + "/hspace/" + this.loader.getServerDescriptor().getName() + "/" + this.loader.getAppName();
        this.recoveryLogFilename = this.persistenceDir + "/recovery.log";
        this.imageFilename = this.persistenceDir + "/image";

        // Create any required directories
        if (persistent) {
            // The directory and files are opened only when the engine is persistent.
            createPersistenceDir(persistenceDir);

            // Initialize the image file
            if (tracer.debug) {
                tracer.log("Opening engine's image file '" + imageFilename + "' using open mode='rw'", Tracer.Level.DEBUG);
            }
            try {
                imageFile = new RandomAccessFile(imageFilename, "rw");
            } catch (IOException e) {
                throw new EHSpaceSrvException("I/O error encountered when opening the image file [" + e.toString() + "]");
            }

            // Initialize the recovery log
            try {
                if (tracer.debug) {
                    tracer.log("Opening engine's recovery log...", Tracer.Level.DEBUG);
                }
                // Create the recovery log (in the persistence directory, known once the loader is set)
                this.recoveryLog = (this.persistent ? PktRecoveryLog.create(HSpaceSrvConfig.getConfig(), this.persistenceDir, null, PktRecoveryLog.FileOpenMode.rw, this.recoveryLogCheckpointSize,
                        this.recoveryLogAutoFlushSize, this.recoveryLogPageSize) : null);
                recoveryLog.open();

                // Create recovery packet list
                UtlList list = UtlList.create();
                // The list collects log packets for replay after the image is loaded.
                if (tracer.debug) {
                    tracer.log(list.count() + " objects read from recovery log.", Tracer.Level.DEBUG);
                }

                // Now read the recovery log
                boolean done = false;
                // The loop runs until DONE is handled. TRUNCATING_LOG is moved to DONE and goes
                // round again, while SAVING_IMAGE stops start-up.
                while (!done) {
                    // Check the state
                    switch (recoveryLog.getCheckpointState()) {
                    case SAVING_IMAGE:
                        if (tracer.debug) {
                            tracer.log("[CheckpointState=SAVING_IMAGE]", Tracer.Level.DEBUG);
                        }
                        // Log
                        tracer.log("", Tracer.Level.SEVERE);
                        tracer.log("A FAILURE OCCURRED DURING THE SAVING OF THE HSPACE ENGINE IMAGE POSSIBLY LEAVING ", Tracer.Level.SEVERE);
                        tracer.log("THE RECOVERY LOG OUT OF SYNC WITH THE ENGINE'S DATA IMAGE. PLEASE USE THE ", Tracer.Level.SEVERE);
                        tracer.log("RECOVERY LOG TOOL TO MANUALLY ENSURE CONSISTENCY BETWEEN THE RECOVERY LOG ", Tracer.Level.SEVERE);
                        tracer.log("AND THE ENGINE IMAGE OR SET THE *** CONFIGURATION PARAMETER AND RESTART THE ", Tracer.Level.SEVERE);
                        tracer.log("SERVER. IN CASE THE CONFIGURATION PARAMETER IS SET, THE USER NEEDS TO MANUALLY ", Tracer.Level.SEVERE);
                        tracer.log("ENSURE THAT REPLAYING THE CURRENT RECOVERY LOG ENTRIES ON THE CURRENT ENGINE ", Tracer.Level.SEVERE);
                        tracer.log("IMAGE IS SAFE.", Tracer.Level.SEVERE);
                        tracer.log("", Tracer.Level.SEVERE);

                        // Critical error
                        throw new Exception("Possible inconsistency between recovery log and engine data image");

                    case TRUNCATING_LOG:
                        if (tracer.debug) {
                            tracer.log("[CheckpointState=TRUNCATING_LOG]", Tracer.Level.DEBUG);
                        }
                        // Clear the list and set state to OK
                        recoveryLog.setCheckpointState(PktRecoveryLog.CheckpointState.DONE);
                        // A TRUNCATING_LOG state means the image save finished, so entries
                        // gathered so far are dropped.
                        list.clear();
                        break;

                    case DONE:
                        if (tracer.debug) {
                            tracer.log("[CheckpointState=DONE]", Tracer.Level.DEBUG);
                        }
                        try {
                            // Load the image
                            if (tracer.debug) {
                                tracer.log("Loading engine's data image...", Tracer.Level.DEBUG);
                            }
                            // The image is loaded first and logged packets are replayed on top of
                            // it. When any were replayed, a checkpoint then writes a fresh image.
                            load();

                            if (tracer.debug) {
                                tracer.log("Playing back packets from recovery log (#packets=" + list.count() + ")...", Tracer.Level.DEBUG);
                            }

                            // Handoff the set of packets
                            if (list.count() > 0) {
                                HSpaceSrvRecoveryPacketEvent event = new HSpaceSrvRecoveryPacketEvent();
                                // Drains the list from the front. Each element is unlinked before
                                // replay, so first() yields the next one until the list is empty.
                                for (UtlListElement element = list.next(); (element = list.first()) != null;) {
                                    element.unlink();
                                    event.setPacket((PktPacket) element);
                                    if (tracer.debug) {
                                        tracer.log("" + event.getPacket().getHeader(), Tracer.Level.DEBUG);
                                    }
                                    try {
                                        onRecoveryPacket(event);
                                    } catch (Exception e) {
                                        throw new Exception("Engine faulted during packet recovery [" + e.toString() + "]");
                                    }
                                }

                                // Checkpoint
                                checkpoint();
                                tracer.log("Recovered " + list.count() + " objects.", Tracer.Level.INFO);
                            }
                        } finally {
                            // The loop ends even if load or replay throws. The exception reaches
                            // the outer catch, which closes the engine and rethrows.
                            done = true;
                        }
                        break;

                    default:
                        throw new Exception("Unknown checkpoint state [" + recoveryLog.getCheckpointState().toString() + "]");
                    }
                }
                recovered = true;
            } catch (Exception e) {
                // Close the engine so that the recovery log and image files do not remain open
                try {
                    // The image file and recovery log are released before the error is rethrown. A
                    // failure while closing is logged and does not replace the original error.
                    close();
                } catch (Exception ex) {
                    // Ignore
                    tracer.log("Error when closing engine on failure during recovery process [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
                }

                // Rethrow exception
                throw e;
            }
        }
    }

    /**
     * On engine instance destroy.
     */
    @AppFinalizer
    public final void close() {
        this.tracer.log("Closing hspace engine " + this + "...", Tracer.Level.INFO);
        if (persistent) {
            try {
                // Once start-up has recovered the engine, a checkpoint runs before the log is closed
                // so the image holds the latest state. Failures are logged and closing continues.
                if (this.recovered) {
                    checkpoint();
                }
                if (tracer.debug) {
                    tracer.log("Closing engine " + this + " recovery log...", Tracer.Level.DEBUG);
                }
                try {
                    recoveryLog.close();
                } catch (Exception e) {
                    tracer.log("Error while closing engine '" + this + "' recovery log [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
                }
            } catch (Exception e) {
                // Ignore
                tracer.log("Error while checkpointing engine '" + this + "' during close [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
            }
        }

        // Close the image file
        try {
            this.imageFile.close();
        } catch (IOException e) {
            tracer.log("Error in closing image file on close [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
        }
    }

    /**
     * On AEP event
     */
    @Override
    public final void onEvent(final Event event) {
        // Event types 501, 502 and 503 carry connect, disconnect and packet events. Other event
        // types are ignored.
        switch (event.getType()) {
        case AepEventTypes.CLIENT_CONNECTED:
            onClientConnected((AepClientConnectedEvent) event);
            break;

        case AepEventTypes.CLIENT_DISCONNECTED:
            onClientDisconnected((AepClientDisconnectedEvent) event);
            break;

        case AepEventTypes.CLIENT_PACKET:
            onClientPacket((AepClientPacketEvent) event);
            break;
        }
    }

    /**
     * Returns a string version of this object
     */
    @Override
    public final String toString() {
        return "[" + this.loader.getAppName() + "]";
    }

}
