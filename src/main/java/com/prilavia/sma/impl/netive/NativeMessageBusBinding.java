/*
 * Sends messages from message channels over a link peer endpoint and holds each guaranteed message
 * per flow until every member present when it was queued has acknowledged it, then dispatches it
 * as a stability event. Outbound, the public-level send builds or reuses a packet and passes it to
 * the low-level send, which queues an ack pending element in its flow and hands the packet to the
 * subclass's doSend. Inbound, onPacket decodes envelope packets and convert wraps other SMA
 * packets as link messages. Member up and down notifications, acks and sends all change flow state
 * under processingSerializer. Ack and member-down dispatch are ordered through
 * stabilityDispatchSerializer. doOpen must run first, since it creates all of this shared state.
 */
package com.prilavia.sma.impl.netive;

import cern.colt.bitvector.QuickBitVector;
import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.pkt.types.PktBodySmaBlobEnvelope;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReadWriteLock;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class NativeMessageBusBinding extends MessageBusBindingBase implements
        ILnkMessageFactory
{
    /**
     * Pool factory for ack pending elements; createItem ignores its key, so every pooled item is a
     * fresh, uninitialised element that Flow.enque fills through init.
     */
    private final class AckPendingElementFactory implements UtlPool.Factory<Event>
    {
        @Override
        public final AckPendingElement createItem(Object key)
        {
            return new AckPendingElement();
        } // end of createItem

        @Override
        public final AckPendingElement[] createItemArray(int chunkSize)
        {
            return new AckPendingElement[chunkSize];
        } // end of createItemArray
    } // end of class AckPendingElementFactory

    /**
     * One guaranteed message waiting for acks: it sits in its flow's window (looked up by sno) and
     * in its flow's list (kept in send order), and is itself the stability event dispatched once
     * every member has acknowledged it.
     */
    private final class AckPendingElement extends MessageStabilityEvent {
        PktPacket packet;
        Flow flow;
        long sno;
        /**
         * Snapshot of the flow's member table taken at enqueue time; since flows replace their
         * table on every membership change, only members present when this element was queued can
         * hold it back.
         */
        MemberTable memberTable;

        /**
         * Returns this so Flow.enque can take an element from the pool and initialise it in one
         * expression.
         */
        private final AckPendingElement init(
            NativeMessageChannel nativeMessageChannel,
            PktPacket packet,
            Flow flow,
            long sno,
            MessageView messageView,
            MemberTable memberTable
        ) {
            super.init(NativeMessageBusBinding.this, nativeMessageChannel, messageView, null);
            this.packet = packet;
            this.flow = flow;
            this.sno = sno;
            this.memberTable = memberTable;
            return this;
        } // end of init

        @Override
        public final String toString() {    
            return "[AckPendingElement (flow=" + flow.id +
                ", sno=" + sno + ", members=" + memberTable.size() + ")]";
        } // end of toString
    } // end of class AckPendingElement

    /**
     * Member ids run from 0 to 1023; MemberTracker's bit vector, the Flow constructor's scan and
     * the flows map sizing all use this bound.
     */
    private final int MAX_MEMBERS = 1024;
    private final int MAX_FLOWS = 1024;

    /**
     * A class that allocates unique member ids
     */
    private final class MemberTracker
    {
        /**
         * One bit per member id, set while that id is allocated; makeBitVector with one bit per
         * element packs the 1024 ids into long words.
         */
        private final long[] members;
        /**
         * Last id handed out; allocate searches from the id after it, so freed ids are reused only
         * after the search wraps around. Starts at -1 so the first id is 0.
         */
        private int lastalloc;
        private int count;
        /**
         * Highest number of ids held at once since creation; neither clear method lowers it.
         */
        private int maxCount;
   
        MemberTracker() {
            this.members = QuickBitVector.makeBitVector(MAX_MEMBERS, 1);
            this.lastalloc = -1;
        } // end of constructor

        /**
         * Scans at most MAX_MEMBERS slots round-robin from the one after lastalloc, wrapping to 0
         * after 1023, and takes the first free bit. Example: with lastalloc=1023 and id 0 free,
         * the first step wraps to 0 and returns it. If all 1024 bits are set the loop ends and an
         * IllegalStateException is thrown.
         */
        final int allocate() {
            for (int i = 0; i < MAX_MEMBERS; ++i) {
                if (++lastalloc == MAX_MEMBERS) lastalloc = 0;
                if (!exists(lastalloc)) {
                    QuickBitVector.set(members, lastalloc);
                    this.count++;
                    if (this.count > maxCount) maxCount = this.count;
                    return lastalloc;
                } // end of if
            } // end of for

            throw new IllegalStateException("reached maximum member count [" + MAX_MEMBERS + "]");
        } // end of allocate

        /**
         * Expects id within 0..1023; allocate, clear and the Flow constructor only pass ids in
         * that range.
         */
        final boolean exists(int id) {
            return QuickBitVector.get(members, id);
        } // end of exists

        /**
         * Decrements the count only when the bit was set, so clearing an id twice or one never
         * allocated leaves count unchanged.
         */
        final void clear(int id) {
            if (exists(id)) {
                QuickBitVector.clear(members, id);
                this.count--;
            } // end of if
        } // end of clear

        /**
         * Zeroes every word of the bit vector and the count but keeps lastalloc and maxCount, so
         * the next allocate still resumes after the last id handed out.
         */
        final void clear() {
            for (int i = 0; i < members.length; ++i) members[i] = 0L;
            this.count = 0;
        } // end of clear

        final int count() {
            return count;
        } // end of count

        final int maxCount() {
            return maxCount;
        } // end of maxCount
    } // end of class MemberTracker

    /**
     * Represents a unique endpoint that we send messages to
     */
    private final class Member
    {
        final int id;
        final Flow flow;
        /**
         * Newest element of this member's flow that the member has acknowledged, set by
         * Flow.onAck; null until its first ack. Member objects are reached from every table
         * snapshot that contains them, so one update is seen by all of them.
         */
        AckPendingElement lastStableApe;

        Member(int id, Flow flow) {
            this.id = id;
            this.flow = flow;
        } // end of constructor        
    } // end of class Member

    /**
     * A copy-on-write table of members
     */
    private final class MemberTable implements Cloneable
    {
        /**
         * Member id to Member map; a flow never edits a table it has handed to queued elements, it
         * clones it first in onMemberUp and onMemberDown.
         */
        private OpenIntObjectHashMap map;

        /**
         * Finds the newest element that every member in this table has acknowledged, by taking the
         * minimum of the members' lastStableApe sequence numbers.
         */
        private final class LastStableAPEGetter implements IntObjectProcedure
        {
            private AckPendingElement lastStableApe;

            /**
             * Resets the result before each scan so an earlier call cannot leak into this one; an
             * empty table yields null, as does any member with no ack.
             */
            final AckPendingElement execute() {
                lastStableApe = null;
                map.forEachPair(this);
                return lastStableApe;
            } // end of execute

            /**
             * Keeps the lowest sno seen so far among the members' last acknowledged elements, i.e.
             * the newest element every member scanned has reached. A member that has acknowledged
             * nothing clears the result and ends the scan by returning false. Otherwise returning
             * true keeps the scan going over the remaining members.
             */
            public final boolean apply(int key, Object value) {
                Member member = (Member)value;
                if (member.lastStableApe == null) {
                    lastStableApe = null;
                    return false;
                } else if (lastStableApe == null) {
                    lastStableApe = member.lastStableApe;
                } else if (member.lastStableApe.sno < lastStableApe.sno) {
                    lastStableApe = member.lastStableApe;
                } // end of else if
                return true;
            } // end of apply
        } // end of class LastStableAPEGetter

        /**
         * The getter reads this table's map through its enclosing instance, so each table needs
         * its own getter.
         */
        private LastStableAPEGetter lastStableApeGetter = new LastStableAPEGetter();
            
        MemberTable() {
            // Initial capacity 64 with minimum load 0 and maximum load 0.5, so the map never
            // shrinks on removal and grows once half full.
            this.map = new OpenIntObjectHashMap(64, 0D, 0.5D);
        } // end of constructor

        final void put(Member member) {
            map.put(member.id, member);
        } // end of put()

        final Member get(int id) {
            return (Member)map.get(id);
        } // end of get

        final void remove(int id) {
            map.removeKey(id);
        } // end of remove

        final int size() {
            return map.size();
        } // end of size

        final AckPendingElement getLastStable() {
            return lastStableApeGetter.execute();
        } // end of getLastStable

        /**
         * Copies only the map, so the clone holds the same Member instances as the original; an
         * ack recorded on a member through the current table is therefore visible through older
         * snapshots held by queued elements.
         */
        @Override
        public final Object clone() {
            try {
                MemberTable clone = (MemberTable)super.clone();
                clone.map = (OpenIntObjectHashMap)this.map.clone();
                // The shallow copy would keep the original's getter, whose enclosing instance is
                // the original table and which would scan the original map; a getter bound to the
                // clone is created instead.
                clone.lastStableApeGetter = clone.new LastStableAPEGetter();
                return clone;
            } catch (CloneNotSupportedException e) {
                // this should not ever happen as we implement cloneable.
                throw new InternalError(
                    "received 'clone not supported' exception even with Cloneable implemented"
                ); 
            }
        } // end of clone        
    } // end of class MemberTable

    /**
     * An implementation of a flow.
     */
    private final class Flow
    {
        /**
         * A flow is one stream of sequence-numbered guaranteed messages, created by send on first
         * use of its id; it owns the pending elements of that stream and the current member table.
         */
        final int id;
        
        /**
         * Sequence-number-indexed view of the pending elements, used by onAck to find the acked
         * element in constant time.
         */
        private final Window apeWindow;
        private final UtlPool<Event> apePool;
        /**
         * The same pending elements in enqueue order; its head is the oldest unstable element and
         * pruning from it yields the run of elements to dispatch.
         */
        private final UtlList apeList;
        /**
         * Current membership; replaced by a modified clone on every member up or down, never
         * changed in place.
         */
        private MemberTable memberTable;

        /**
         * Ring buffer addressed by sequence number: slot (sno - 1) modulo capacity holds the
         * element for sno. tail is the last sno treated as acknowledged and head the newest sno
         * queued, so the live range is tail+1..head.
         */
        private final class Window
        {
            private long head;
            private long tail;
            private AckPendingElement[] apes;

            Window(int initialCapacity) {
                if (initialCapacity <= 0) 
                    throw new IllegalArgumentException("initial capacity must be >= 1");

                this.apes = new AckPendingElement[initialCapacity]; 
                this.tail = -1;
                this.head = -1;
            } // end of constructor

            /**
             * Maps a positive sequence number to a slot, -1 for zero or negative values. Example:
             * capacity 1024 puts sno 1 in slot 0, sno 1024 in slot 1023 and sno 1025 back in slot
             * 0.
             */
            private final int idx(long val, AckPendingElement[] apes) {
                return val <= 0 ? -1 : (int)((val - 1) % apes.length);
            } // end of idx

            /**
             * Doubles capacity and re-slots each live element, since its slot depends on capacity.
             * Example: capacity 4 with tail=2 and head=5 holds sno 3, 4, 5 in slots 2, 3, 0; at
             * capacity 8 they go to slots 2, 3, 4.
             */
            private final void grow() {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Growing window...", Tracer.Level.DEBUG);
                }

                final AckPendingElement[] newapes = new AckPendingElement[this.apes.length * 2];

                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] ...old capacity=" + this.apes.length +
                        ", new capacity=" + newapes.length + ".", Tracer.Level.DEBUG);
                }

                // Only tail+1..head is copied; slots outside the live range are left empty in the
                // new array.
                for (long i = tail + 1; i <= head; ++i) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + id + "] ..." +
                            idx(i, this.apes) + "-->" + idx(i, newapes) + ".", Tracer.Level.DEBUG);
                    }

                    newapes[idx(i, newapes)] = this.apes[idx(i, this.apes)];
                }

                this.apes = newapes;
            } // end of grow

            /**
             * Records the element as the new head, growing first if its sno would wrap onto a live
             * slot.
             */
            final void enque(final AckPendingElement ape) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Sliding window head forward [currtail=" + this.tail +
                        ", currhead=" + this.head + "]", Tracer.Level.DEBUG);
                }
                // On the first element the window starts just behind it, so its size is 1 and the
                // grow check measures from there.
                if (tail == -1) {
                    tail = ((head = ape.sno) - 1);
                }

                // Grows until the distance from tail fits the capacity. Example: tail=0 and
                // capacity 1024 with sno 1025 gives 1025 > 1024, so the array doubles to 2048 and
                // the loop stops.
                while ((int)(ape.sno - tail) > apes.length) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + id + "] Need to grow window [curlen=" + apes.length +
                            ", reqlen=" + (ape.sno - tail) + "]", Tracer.Level.DEBUG);
                    }

                    grow();
                }

                // Moves head to this sno even if it is not head+1; any skipped snos keep whatever
                // their slots held.
                this.apes[idx((this.head = ape.sno), this.apes)] = ape;
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Done [newtail=" + this.tail +
                        " (idx=" + idx(tail, apes) + "), newhead=" + this.head + " (idx=" + idx(head, apes) +
                          ")]", Tracer.Level.DEBUG);
                }
            } // end of enque

            /**
             * Returns the slot's current content without checking it against tail and head; the
             * caller handles a null result as an unknown element.
             */
            final AckPendingElement get(final long sno) {
                return apes[idx(sno, this.apes)];
            } // end of get

            /**
             * Moves tail to the given sno; -1 means every queued element is acknowledged and tail
             * jumps to head, leaving size 0.
             */
            final void ack(final long sno) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Sliding window tail forward [currtail=" + this.tail +
                        ", currhead=" + this.head + "]", Tracer.Level.DEBUG);
                }
                this.tail = sno == -1 ? this.head : sno;
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Done [newtail=" + this.tail +
                        " (idx=" + idx(tail, apes) + "), newhead=" + this.head + " (idx=" + idx(head, apes) +
                          ")]", Tracer.Level.DEBUG);
                }
            } // end of ack

            /**
             * Number of snos between tail and head, e.g. tail=8 and head=12 gives 4.
             */
            final int size() {
                return (int) (this.head - this.tail);
            } // end of size

            @Override
            public final String toString() {
                return "[capacity=" + this.apes.length +
                    ", size=" + this.size() +
                    ", tail=" + this.tail + " (idx=" + idx(tail, apes) + ")" +
                    ", head=" + this.head + " (idx=" + idx(head, apes) + ")]";
            } // end of toString
        } // end of class Window

        /**
         * Counts every ack passed to onAck, including those whose element or member is not found.
         */
        private int numAcks = 0;
        /**
         * New flows start with the 1024-slot window and a member per id already allocated in the
         * tracker, so a flow created after members joined waits for all of them.
         */
        Flow(int id, MemberTracker memberTracker) {
            this.id = id;
            this.apeWindow = new Window(1024);
            this.apeList = UtlList.create();
            // The pool is named after the user, binding name and flow id, and is created as
            // threaded; close releases it.
            this.apePool = UtlPool.create(
                    "ape",
                    getUserName() + "." + getName() + ".f" + id,
                    new AckPendingElementFactory(),
                    UtlPool.Params.create().setThreaded(true)
            );
            this.memberTable = new MemberTable();

            // Checks every possible id rather than iterating members, since the tracker only
            // exposes per-id lookups.
            for (int i = 0; i < MAX_MEMBERS; i++) {
                if (memberTracker.exists(i)) memberTable.put(new Member(i, this));
            } // end of for
        } // end of constructor

        /**
         * Always returns an initialised element, but queues it in the window and list only when
         * the table has members; with no members send dispatches it at once instead of waiting for
         * acks.
         */
        final AckPendingElement enque(
            NativeMessageChannel nativeMessageChannel,
            PktPacket packet,
            long sno,
            MessageView messageView
        ) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "[Flow #" + id + "] Enqueuing sno=" + sno + ".", Tracer.Level.DEBUG);
            }
            AckPendingElement ape = 
                ((AckPendingElement)apePool.get(null)).init(nativeMessageChannel, packet, this, sno, messageView, memberTable);
            // An element queued with no members could never be acknowledged and would stay
            // pending.
            if (memberTable.size() > 0) {
                apeWindow.enque(ape);
                apeList.append(ape);
            } // end of if

            return ape;
        } // end of enque

        /**
         * Records the ack for the member, then finds the newest element acknowledged by every
         * member of the acked element's snapshot and prunes the list up to it. Example: pending
         * 5..9, member A acked 8 and B acked 9, an ack makes the minimum 8, so 5..8 (four
         * elements) are pruned, the window tail moves to 8 and element 5 is returned for dispatch.
         * Returns null when nothing becomes stable.
         */
        final AckPendingElement onAck(long sno, int memberId) {
            ++numAcks;

            if (tracer.debug) {
                tracer.log(tracePrefix + "[Flow #" + id + "] Processing ACK (sno=" + sno + ", member=" + memberId +").", Tracer.Level.DEBUG);
            }

            // The ack carries only a sequence number, so the window supplies the element; a slot
            // that is empty yields the warning below.
            AckPendingElement ape = apeWindow.get(sno);
            if (ape != null) {
                Member member = memberTable.get(memberId);
                if (member != null) {
                    // Overwrites the member's previous mark even if this ack is for an older sno
                    // than the one already recorded.
                    member.lastStableApe = ape;					

                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + "[Flow #" + id + "] Set last stable message for member " +
                            memberId + " to " + member.lastStableApe.sno + ".",
                            Tracer.Level.DEBUG
                        );
                    } // end of if

                    // Uses the acked element's snapshot rather than the current table, so members
                    // that joined later do not hold back elements queued before them.
                    AckPendingElement lastStableApe = ape.memberTable.getLastStable();
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + id + "] Last stable message across all members=" +
                            (lastStableApe == null ? -1 : lastStableApe.sno) + ".", Tracer.Level.DEBUG);
                    } // end of if

                    if (lastStableApe != null) {
                        // The list head is the oldest element still pending; the element after the
                        // last stable one becomes the new head once pruning is done.
                        final AckPendingElement firstStableApe = (AckPendingElement)apeList.first();
                        final AckPendingElement firstUnstableApe = (AckPendingElement)lastStableApe.next();
                        // Inclusive count from the list head to the last stable element. Example:
                        // first=5 and last stable=8 gives 8 - 5 + 1 = 4.
                        final int pruneCount = (int) ((lastStableApe.sno - firstStableApe.sno) + 1);
                        // A last stable sno below the list head means those elements were already
                        // pruned and dispatched by an earlier ack.
                        if (pruneCount <= 0) return null;
                        if (tracer.debug) {
                            tracer.log(
                                tracePrefix + "[Flow #" + id + "] Pruning " + pruneCount +
                                " elements from ack pending list (first=" + firstStableApe.sno +
                                ", last=" + lastStableApe.sno + ")...", Tracer.Level.DEBUG
                            );
                        } // end of if

                        // Prunes through the last stable element, then moves the window tail to
                        // just before the first unstable sno, or to head when nothing remains
                        // pending.
                        apeList.prune(firstUnstableApe, pruneCount);
                        apeWindow.ack(firstUnstableApe != null ? firstUnstableApe.sno - 1 : -1);
                        return firstStableApe;
                    } // end of if
                } else {
                    tracer.log(tracePrefix + "Could not find the acking member for ACK" +
                        " (flow=" + id + ", sno=" + sno + ", member=" + memberId + ")!",
                        Tracer.Level.WARNING
                    );
                } // end of else

            } else {
                tracer.log(tracePrefix + "Could not find the acked element for ACK" +
                    " (flow=" + id + ", sno=" + sno + ", member=" + memberId + ")!",
                    Tracer.Level.WARNING
                );
            } // end of else

            return null;
        } // end of onAck

        /**
         * Cloning first leaves every queued element's snapshot without the new member, so it is
         * only awaited for elements enqueued after it joined.
         */
        final void onMemberUp(int memberId) {
            memberTable = (MemberTable)memberTable.clone();
            memberTable.put(new Member(memberId, this));
        } // end of onMemberUp

        /**
         * Before removing the member, treats it as having acknowledged the newest pending element
         * so it no longer holds back stability; returns any elements that became stable as a
         * result, or null.
         */
        final AckPendingElement onMemberDown(int memberId) {
            AckPendingElement firstStableApe = null;
            final AckPendingElement ape = (AckPendingElement)apeList.last();
            // Only the newest element is acked: onAck takes the minimum over members, so marking
            // the newest one covers every older element too. Elements queued before the member
            // joined lack it in their snapshot and are skipped.
            if (ape != null && ape.memberTable.get(memberId) != null) {
                firstStableApe = onAck(ape.sno, memberId);
            } // end of if

            // Removes the member from a fresh clone only; snapshots held by queued elements keep
            // the member with its ack recorded above, so it counts as having acknowledged them.
            memberTable = (MemberTable)memberTable.clone();
            memberTable.remove(memberId);
            return firstStableApe;
        } // end of onMemberDown

        final void close() {
            apePool.close();
        } // end of close
    } // end of class Flow

    /**
     * Id allocator shared by every flow; flows are created from it and member ids come from it.
     */
    private MemberTracker memberTracker;
    /**
     * Flow id to Flow map, filled lazily by send and traversed by membership changes and doClose.
     */
    private OpenIntObjectHashMap flows;
    /**
     * Write-locked around every change to flows, member tables and pending elements; released
     * before stability events are dispatched.
     */
    private UtlReadWriteLock processingSerializer;
    /**
     * Acks take it shared and member-down takes it exclusively, so a member-down never dispatches
     * while an ack is dispatching.
     */
    private UtlReadWriteLock stabilityDispatchSerializer;

    /**
     * Set while an asynchronous flush started by send or doFlush has not completed; both reject
     * new work while it is set, and onFlushCompletion clears it. Volatile because it is read
     * without a lock.
     */
    private volatile boolean flushPendingCompletion;
    /**
     * One reusable link flush context per mode; toLinkFlushContext resets and reattaches it on
     * each use, so one link context of each mode is in use at a time.
     */
    private ILnkPeerEndpoint.SynchronousBlockingFlushContext syncBlockingFlushContext;
    private ILnkPeerEndpoint.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext;
    private ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;
    private int maxAckPendingElementTableSize;
    private long lastSno;
    /**
     * Set by doClose; member, ack, failure and flush-completion handlers check it and ignore work
     * once the binding is closed.
     */
    private volatile boolean closed;
    
    /**
     * Constructor
     * @param config
     * @param userName
     * @param channelDescriptor
     * @param eventHandler
     * @throws SmaException
     */
    protected NativeMessageBusBinding(
        RootConfig.ObjectConfig config,
        String userName,
        MessageBusDescriptor channelDescriptor,
        IEventHandler eventHandler
    )
        throws SmaException
    {
        super(config, userName, channelDescriptor, eventHandler);
    } // end of constructor

    /**
     * Converts a messagebus binding flush context to a link one.
     * @param flushContext
     * @return
     */
    private final ILnkPeerEndpoint.FlushContext toLinkFlushContext(FlushContext flushContext) {
        // Null means no flush was requested and passes straight through to the link layer.
        if (flushContext == null) return null;
        // Each branch reuses the cached link context for that mode, creating it on first use, and
        // attaches the caller's context so toSmaFlushContext can later recover it. An unknown mode
        // yields null.
        switch (flushContext.flushMode) {
            case SYNC_BLOCKING:
                if (syncBlockingFlushContext == null) {
                    syncBlockingFlushContext = new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
                } else {
                    syncBlockingFlushContext.reset();
                } // end of else

                return syncBlockingFlushContext.setAttachment(flushContext);

            case SYNC_NON_BLOCKING:
                if (syncNonBlockingFlushContext == null) {
                    syncNonBlockingFlushContext = new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
                } else {
                    syncNonBlockingFlushContext.reset();
                } // end of else

                return syncNonBlockingFlushContext.setAttachment(flushContext);

            case ASYNC:
                if (asyncFlushContext == null) {
                    asyncFlushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(null);
                } else {
                    asyncFlushContext.reset();
                    // The dispatcher is reset to null on reuse so the reused context starts as a
                    // new one does.
                    asyncFlushContext.setDispatcher(null);
                } // end of else

                return asyncFlushContext.setAttachment(flushContext);

            default:
                return null;
        } // end of switch
    } // end of toLinkFlushContext

    /**
     * Converts a link flush context to a messagebus binding one.
     * @param flushContext
     * @return
     */
    private final FlushContext toSmaFlushContext(ILnkPeerEndpoint.FlushContext flushContext) {
        // Recovers the caller's context from the attachment and copies the link layer's completion
        // state onto it: complete for the synchronous modes, and progress, synchronous completion
        // and status for asynchronous flushes. Returns null for a null or unknown context.
        if (flushContext != null) {
            switch (flushContext.flushMode) {
                case SYNC_BLOCKING: {
                    final SynchronousBlockingFlushContext smaFlushContext = (SynchronousBlockingFlushContext)flushContext.getAttachment();
                    smaFlushContext.complete = ((ILnkPeerEndpoint.SynchronousBlockingFlushContext)flushContext).complete;
                    return smaFlushContext;
                }

                case SYNC_NON_BLOCKING: {            
                    final SynchronousNonBlockingFlushContext smaFlushContext = (SynchronousNonBlockingFlushContext)flushContext.getAttachment();
                    smaFlushContext.complete = ((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext)flushContext).complete;
                    return smaFlushContext;
                }

                case ASYNC: {
                    final AsynchronousFlushContext smaFlushContext = (AsynchronousFlushContext)flushContext.getAttachment();
                    final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = (ILnkPeerEndpoint.AsynchronousFlushContext)flushContext;
                    smaFlushContext.inProgress = asyncFlushContext.inProgress;
                    smaFlushContext.syncComplete = asyncFlushContext.syncComplete;
                    smaFlushContext.status = asyncFlushContext.status;
                    return smaFlushContext;
                }
    
                default:
                    break;
            } // end of switch               
        } // end of if

        return null;
    } // end of toSmaFlushContext    

    /**
     * Dispatches the stabilized events starting at the given element.
     * @param firstStableApe
     */
    private final void dispatchStabilizedEvents(AckPendingElement firstStableApe) {
        // Walks the chain of elements from the first stable one through their next links until
        // null and dispatches each as a stability event.
        AckPendingElement ape = firstStableApe;
        int count = 0;
        while (ape != null) {
            // The next link is read before the element is wiped and dispatched, so the walk does
            // not depend on the element's state afterwards.
            final AckPendingElement next = (AckPendingElement)ape.next;
            ape.wipe();
            onEvent(ape);
            ape = next;
            ++count;
        } // end of while

        if (tracer.debug) {
            tracer.log(tracePrefix + count + " events dispatched.", Tracer.Level.DEBUG);
        } // end of if
    } // end of dispatchStabilizedEvents

    /**
     * Gets or creates the flow, queues a pending element for guaranteed channels, and either sends
     * the packet through doSend or, if no member could acknowledge it, reports it stable at once
     * without sending. Returns doSend's flushed result, or false when nothing was sent.
     */
    final boolean send(
        NativeMessageChannel channel,
        MessageView messageView,
        XString messageKey,
        int flowid,
        long sno,
        PktPacket packet,
        FlushContext flushContext,
        int flags
    )
        throws SmaException
    {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Sending message (flow=" + flowid + ", sno=" + sno + ")...", Tracer.Level.DEBUG);
        } // end of if

        // New sends are refused while an asynchronous flush awaits completion; the flag is cleared
        // only by onFlushCompletion.
        if (flushPendingCompletion) throw new SmaException("asynchronous flush is currently in progress");

        Flow flow;
        // The flow lookup and creation and the enqueue take the lock separately, so the lock is
        // not held across doSend.
        processingSerializer.getWriteLockUninterrupted();
        try {
            flow = (Flow)flows.get(flowid);
            if (flow == null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Creating flow (id=" + flowid + ")...", Tracer.Level.DEBUG);
                } // end of if

                flow = new Flow(flowid, memberTracker);
                flows.put(flowid, flow);
            } // end of if
        } finally {
            processingSerializer.releaseLock();
        } // end of finally

        // only need to enque if the message is guaranteed
        AckPendingElement ape = null;
        int apeMemberCount = 0;
        if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Message is guaranteed.", Tracer.Level.DEBUG);
            } // end of if

            final PktHeader header = packet.getHeader();
            // The reply flag is what toBeAcknowledged reports on the receiving side, so each
            // member's ack can drive Flow.onAck.
            header.setReplyExpected(true);
            header.setNoBuffering(true);
            processingSerializer.getWriteLockUninterrupted();
            try {
                ape = flow.enque(channel, packet, sno, messageView);
                // The member count is read inside the lock because the element's snapshot is the
                // table current at enqueue time.
                apeMemberCount = ape.memberTable.size();
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Enqueued ack pending element (member count=" + apeMemberCount + ")", Tracer.Level.DEBUG);
                } // end of if
            } finally {
                processingSerializer.releaseLock();
            } // end of finally
        } // end of if

        boolean flushed = false;

        // A guaranteed message with no members is never queued, so nothing would ever acknowledge
        // it.
        if (ape != null && apeMemberCount <= 0) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "No members to send guaranteed message to. Immediately acking...", Tracer.Level.DEBUG);
            }

            // With no members onMemberDown has already stabilised and pruned every pending
            // element, so a non-empty list here means the flow's state is inconsistent.
            if (flow.apeList.count() > 0) throw new InternalError("Member table is empty but there are unacked messages still pending!");

            if (MessageLatencyManager.captureMsgLatencyStats) messageView.setPreWireTs(packet.getOutTs());
            if (latencyManager != null) {
                latencyManager.update(
                    messageView,
                    MessageLatencyManager.MessagingDirection.Outbound
                );
            } // end of if

            // Dispatches the unqueued element as its own stability event; the latency update above
            // still runs even though no wire send happened.
            onEvent(ape);
        } else {            
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sending sno=" + sno + " (flushContext=" + flushContext + ")...", Tracer.Level.DEBUG);
            } // end of if

            // The converted context is passed to doSend and its state copied back afterwards, so
            // the caller's context reflects the outcome.
            final ILnkPeerEndpoint.FlushContext linkFlushContext = toLinkFlushContext(flushContext);
            flushed = doSend(channel, packet, messageKey, linkFlushContext, flags);
            toSmaFlushContext(linkFlushContext);
            if (flushContext != null && flushContext.flushMode == FlushContext.FlushMode.ASYNC) {
               // Completion is awaited only if doSend flushed and the flush did not complete
               // synchronously; otherwise the flag is cleared.
               this.flushPendingCompletion = flushed && !((AsynchronousFlushContext)flushContext).syncComplete;
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Send was async (pending completion = " + this.flushPendingCompletion + ").", Tracer.Level.DEBUG);
                }
            } // end of if

            if (MessageLatencyManager.captureMsgLatencyStats) messageView.setPreWireTs(packet.getOutTs());
            if (latencyManager != null) {
                latencyManager.update(
                    messageView,
                    MessageLatencyManager.MessagingDirection.Outbound
                );
            } // end of if
        } // end of else

        return flushed;
    } // end of send

    final boolean send(
        NativeMessageChannel channel,
        XString wireChannelName,
        short wireChannelId,
        MessageView messageView,
        FlushContext flushContext,
        int flags
    )
        throws SmaException
    {
        // build packet
        if (MessageLatencyManager.captureMsgLatencyStats) messageView.setPreSerializeTs(UtlTime.now());
        // Builds the outbound packet from the message view, stamps flow, ports and the SMA
        // subheader, then sends it through the low-level send and disposes the packet.
        PktPacket packet;
        // XBUF, PROTOBUF and JSON are logged by name; a raw packet (CUSTOM) goes
        // out as it is, as XBUF does. Any other type is rejected before a packet is built.
        switch (messageView.getMessageEncodingType())
        {
            case MessageView.ENCODING_TYPE_CUSTOM:
            case MessageView.ENCODING_TYPE_XBUF:
                // already a packet. Use it as is.
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Encoding type is XBUF. Sending as is...", Tracer.Level.DEBUG);
                } // end of if
                packet = (PktPacket)messageView.getMessage();
                // Acquired because the finally block below disposes the packet on every path,
                // including this one where the caller supplied the packet.
                packet.acquire();
                break;

            case MessageView.ENCODING_TYPE_PROTOBUF: {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Encoding type is PROTOBUF. Serializing...", Tracer.Level.DEBUG);
                } // end of if 

                final Message message = (Message)messageView.getMessage();

                // buid envelope
                try {
                    // Type 456 is the type onPacket decodes, and the cast below relies on its body
                    // being a blob envelope.
                    packet = PktFactory.getInstance().createPacket(456);
                } catch (EPktException e) {
                    throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
                } // end of catch
                final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();

                // The envelope is sized to the exact serialised length before the write buffer is
                // fetched, so the bytes written fill it.
                body.setBufferLength(message.getSerializedSize());
                final ByteBuffer buffer = body.getBufferForWrite();

                buffer.position(0);
                try {
                    final CodedOutputStream cos =
                        CodedOutputStream.newInstance(UtlBuffer.outputStream(buffer));
                    message.writeTo(cos);
                    // Flushing pushes any bytes the coded stream still holds into the buffer;
                    // without it the envelope could be left partly empty.
                    cos.flush();
                } catch (IOException e) {
                    throw new SmaException(e);
                } // end of catch

                if (tracer.debug) {
                    tracer.log(tracePrefix + "Serialized message len=" + buffer.position() + ".", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + UtlBuffer.dump("Serialized Message-->", buffer, 0, buffer.position()), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                } // end of if

                break;
            } // end of PROTOBUF

            case MessageView.ENCODING_TYPE_JSON:
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Encoding type is JSON. Serializing...", Tracer.Level.DEBUG);
                } // end of if

                final byte[] message;
                try {
                    // UTF-8 matches the charset onPacket uses to decode JSON, so text round-trips
                    // between bindings.
                    message = ((String)messageView.getMessage()).getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new SmaException(e);
                } // end of catch

                // buid envelope
                try {
                    packet = PktFactory.getInstance().createPacket(456);
                } catch (EPktException e) {
                    throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
                } // end of catch
                final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();

                // Sized to the encoded byte length, not the string length, since multi-byte
                // characters take more than one byte.
                body.setBufferLength(message.length);
                ByteBuffer buffer = body.getBufferForWrite();

                buffer.position(0);
                buffer.put(message);

                if (tracer.debug) {
                    tracer.log(tracePrefix + "Serialized message len=" + buffer.position() + ".", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + UtlBuffer.dump("Serialized Message-->", buffer, 0, buffer.position()), Tracer.Level.DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                } // end of if

                break;

            default:
                throw new IllegalArgumentException("Unknown encoding type '" + messageView.getMessageEncodingType() + "'");
        } // end of switch

        final PktHeader header = packet.getHeader();
        final int flow = messageView.getMessageFlow();
        final long sno = messageView.getMessageSequenceNumber();

        // The flow id stamped here is what receivers read back from the header when the sender is
        // non-zero.
        header.setFlow(flow);
        header.setSrcPort((short)0);
        header.setDestPort((short)0);

        // Records encoding, view factory id, type, sender, sequence number and channel id and
        // name, which onPacket and convert read to find the channel and rebuild the view.
        PktSubheaderSMA.prepare(
            packet,
            (byte)messageView.getMessageEncodingType(),
            messageView.getVfid(),
            messageView.getType(),
            messageView.getMessageSender(),
            sno,
            wireChannelId,
            wireChannelName
        );

        if (MessageLatencyManager.captureMsgLatencyStats) messageView.setPostSerializeTs(UtlTime.now());

        try {
            // Flag 1 asks for this send to be flushed (as the other bindings read it); the link
            // flushes on its own flush flag.
            return send(channel, messageView, messageView.getMessageKeyAsRaw(), flow, sno, packet, flushContext, (flags & 1) == 1 ? flags | ILnkPeerEndpoint.FLG_FLUSH : flags);
        } finally {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sent through binding...", Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "... ...preSerialize=" + messageView.getPreSerializeTs(), Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "... ...postSerialize=" + messageView.getPostSerializeTs(), Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "... ...preWire=" + messageView.getPreWireTs(), Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "... }", Tracer.Level.DEBUG);
            } // end of if

            // Runs on success and failure; for XBUF and CUSTOM it balances the acquire above.
            packet.dispose();
        } // end of finally
    } // end of send

    @Override
    protected void doOpen() throws SmaException {
        // Creates all shared state; every other entry point dereferences these fields, so the
        // binding must be opened before use.
        memberTracker = new MemberTracker();
        // Initial capacity 2048 with load factors 0 and 0.5, the same sizing style as MemberTable.
        flows = new OpenIntObjectHashMap(MAX_MEMBERS * 2, 0D, 0.5D);
        processingSerializer = UtlReadWriteLock.create(null);
        stabilityDispatchSerializer = UtlReadWriteLock.create(null);
        this.maxAckPendingElementTableSize = 10000;
    } // end of doOpen

    @Override
    protected final void doFlush(FlushContext flushContext) throws SmaException {
        // Applies the same asynchronous-flush gate as send, converting the context for the link
        // layer and copying its state back.
        if (flushPendingCompletion) throw new SmaException("asynchronous flush is currently in progress");
        if (tracer.debug) tracer.log(tracePrefix + "Flushing (flushContext=" + flushContext + ")...", Tracer.Level.DEBUG);

        final ILnkPeerEndpoint.FlushContext linkFlushContext = toLinkFlushContext(flushContext);
        doFlush(linkFlushContext);
        toSmaFlushContext(linkFlushContext);
        if (flushContext != null && flushContext.flushMode == FlushContext.FlushMode.ASYNC) {
            // Unlike send, this does not depend on a flushed result: any asynchronous flush that
            // did not complete synchronously is awaited.
            flushPendingCompletion = !((AsynchronousFlushContext)flushContext).syncComplete;
            if (tracer.debug) {
                tracer.log(tracePrefix + "Flush was async (pending completion = " + flushPendingCompletion + ").", Tracer.Level.DEBUG);
            }
        } // end of if
    } // end of doFlush

    @Override
    protected final boolean doAcksRequireFlush() {
        // Acks in this binding are driven by flushed sends, so the base class is told that
        // acknowledgement needs a flush.
        return true;
    } // end of doAcksRequireFlush

    /**
     * Allocates a new member id and adds that member to every existing flow; returns the id. Flows
     * created later pick the member up from the tracker.
     */
    protected final int onMemberUp() {
        // The lock is taken before the closed check so both branches release it; the closed branch
        // throws after releasing.
        processingSerializer.getWriteLockUninterrupted();
        if (!closed) {
            try {
                // allocate member id
                final int id = memberTracker.allocate();
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Received MEMBER UP notification (New member id = " + id + ")", Tracer.Level.DEBUG);
                } // end of if

                // notify flows
                flows.forEachPair(
                    new IntObjectProcedure(){
                        public final boolean apply(int key, Object value) {
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "Dispatching MEMBER UP to flow '" + key + "'...", Tracer.Level.DEBUG);
                            } // end of if

                            ((Flow)value).onMemberUp(id);
                            return true;
                        } // end of apply
                    }
                ); // end of forEachPair

                return id;
            } finally {
                processingSerializer.releaseLock();
            } // end of finally
        } else {
            processingSerializer.releaseLock();
            throw new IllegalStateException("binding is closed");
        } // end of else
    } // end of onMemberUp

    /**
     * Removes the member from every flow, dispatching any messages whose stability it was holding
     * back, then frees its id in the tracker.
     */
    protected final void onMemberDown(final int id) {
        // Exclusive on this lock so no ack dispatch runs while member-down dispatches; ack
        // handlers take it shared.
        stabilityDispatchSerializer.getWriteLockUninterrupted();
        try {
            processingSerializer.getWriteLockUninterrupted();
            if (!closed) {
                try {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Received MEMBER DOWN notification (member id = " + id + ")", Tracer.Level.DEBUG);
                    } // end of if
    
                    // notify flows
                    flows.forEachPair(
                        new IntObjectProcedure(){
                            public final boolean apply(int key, Object value) {
                                if (tracer.debug) {
                                    tracer.log(tracePrefix + "Dispatching MEMBER DOWN to flow '" + key + "'...", Tracer.Level.DEBUG);
                                } // end of if
    
                                final AckPendingElement firstStableApe = ((Flow)value).onMemberDown(id);
                                if (firstStableApe != null) {
                                    // The processing lock is dropped while dispatching so onEvent
                                    // does not run under it, and retaken before the scan moves to
                                    // the next flow.
                                    processingSerializer.releaseLock();
                                    try {
                                        if (tracer.debug) {
                                            tracer.log(
                                                tracePrefix + "Dispatching stabilized events (first stable=" +
                                                firstStableApe.sno + ")...", Tracer.Level.DEBUG
                                            );
                                        } // end of if
                                        dispatchStabilizedEvents(firstStableApe);
                                    } finally {
                                        processingSerializer.getWriteLockUninterrupted();
                                    } // end of finally
                                } else if (tracer.debug) {
                                    tracer.log(tracePrefix + "No messages stabilized by MEMBER DOWN.", Tracer.Level.DEBUG);
                                } // end of else
                                return true;
                            } // end of apply
                        }
                    ); // end of forEachPair
    
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Received member DOWN notification (member id = " + id + ")", Tracer.Level.DEBUG);
                    } // end of if
    
                    // The id is freed only after every flow has removed the member.
                    memberTracker.clear(id);
                } finally {
                    processingSerializer.releaseLock();
                } // end of finally    
            } else {
                processingSerializer.releaseLock();
            } // end of if
        } finally {
            stabilityDispatchSerializer.releaseLock();
        } // end of finally
    } // end of onMemberDown

    /**
     * Applies a member's ack for a flow's sequence number and dispatches whatever becomes stable,
     * outside the processing lock.
     */
    protected final void onAck(final int flowid, final long sno, final int member) {
        // Zero and negative numbers have no window slot (idx maps them to -1), so they are
        // rejected before any lock is taken.
        if (sno <= 0) throw new IllegalArgumentException("invalid sequence number '" + sno + "'. Must be > 0");

        if (tracer.debug) {
            tracer.log(tracePrefix + "Received ACK (flow=" + flowid +	", sno=" + sno + ", member=" + member + ").", Tracer.Level.DEBUG);
        } // end of if

        // Shared, so acks can run together, but excluded while a member-down is dispatching.
        stabilityDispatchSerializer.getReadLockUninterrupted();
        try {
            AckPendingElement firstStableApe = null;
            processingSerializer.getWriteLockUninterrupted();
            if (!closed) {
                try {
                    final Flow flow = (Flow)flows.get(flowid);
                    if (flow != null) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Dispatching ACK to flow " + flow.id + "...", Tracer.Level.DEBUG);
                        } // end of if

                        firstStableApe = flow.onAck(sno, member);
                    } else {
                        tracer.log(tracePrefix + "Could not find the acked flow for ACK" +
                            " (flow=" + flowid + ", sno=" + sno + ", member=" + member + ")!",
                            Tracer.Level.WARNING
                        );
                    } // end of else
                } finally {
                    // Released before dispatch, so other acks and sends can proceed while
                    // stability events are delivered.
                    processingSerializer.releaseLock();
                } // end of finally

                if (firstStableApe != null) {
                    if (tracer.debug) {
                        tracer.log(
                            tracePrefix + "Dispatching stabilized events (first stable=" +
                            firstStableApe.sno + ")...", Tracer.Level.DEBUG
                        );
                    } // end of if
                    dispatchStabilizedEvents(firstStableApe);
                } else if (tracer.debug) {
                    tracer.log(tracePrefix + "No messages stabilized by ACK.", Tracer.Level.DEBUG);
                } // end of if

            } else {
                processingSerializer.releaseLock();
            } // end of if
        } finally {
            stabilityDispatchSerializer.releaseLock();
        } // end of finally
    } // end of onAck

    /**
     * Handles packets of envelope type 456: finds the channel from the SMA subheader, decodes the
     * payload by its encoding, and passes the wrapped view to the base class's onMessage. Other
     * body types are logged as severe and dropped.
     */
    protected final void onPacket(PktPacket packet, IEventAcknowledger acknowledger) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received PACKET " + packet, Tracer.Level.DEBUG);
        } // end of if

        final PktHeader header = packet.getHeader();
        try {
            final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
            final PktBody body = packet.getBody();
            final int bodyType = body.getType();
    
            switch (bodyType) {
                case 456: {
                    final MessageChannel channel = findMessageChannel(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());
                    if (channel != null) {
                        // Packets for channels that exist but are not joined are dropped, logged
                        // only at debug level.
                        if (channel.isJoined()) {
                            final long preDeserializeTs = 
                                MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

                            final short vfid = subheaderSMA.getMessageViewFactoryId();
                            final short vtype = subheaderSMA.getMessageViewType();
                            final byte encodingType = subheaderSMA.getMessageEncodingType();
                            final int sender = subheaderSMA.getSender();
                            final ByteBuffer data = ((PktBodySmaBlobEnvelope)body).getBufferForRead();
    
                            final Object message;
                            switch (encodingType)
                            {
                                case MessageView.ENCODING_TYPE_PROTOBUF:
                                    if (tracer.debug) {
                                        tracer.log(tracePrefix + "Encoding type is protobuf. Dispatching as is...", Tracer.Level.DEBUG);
                                    } // end of if
                                    // Protobuf payloads are not parsed here; the envelope's buffer
                                    // itself, rewound to 0, becomes the message.
                                    message = data.position(0);
    
                                    if (tracer.debug) {
                                        tracer.log(tracePrefix +  "--------------------------------------------------", Tracer.Level.DEBUG);
                                        tracer.log(
                                            tracePrefix + UtlBuffer.dump((ByteBuffer)message),
                                            Tracer.Level.DEBUG
                                        );
                                        tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
                                    } // end of if
    
                                    break;

                                case MessageView.ENCODING_TYPE_JSON: {
                                    if (tracer.debug) {
                                        tracer.log(tracePrefix + "Encoding type is json. Deserializing...", Tracer.Level.DEBUG);
                                    } // end of if
    
                                    final byte[] valbytes = new byte[data.remaining()];
                                    final int pos = data.position();
                                    // Copies the remaining bytes and then restores the buffer
                                    // position, leaving the buffer as it was found before the
                                    // string is decoded.
                                    data.get(valbytes).position(pos);
                                    try {
                                        message = new String(valbytes, "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        throw new RuntimeException(e);
                                    } // end of catch
                                    break;                                    
                                } // end of JSON

                                default:
                                    // Only PROTOBUF and JSON are decoded here; XBUF or CUSTOM in
                                    // an envelope throws, and the finally block still deactivates
                                    // the subheader.
                                    throw new IllegalArgumentException("unsupported message encoding type '" + encodingType + "'");
                            } // end of switch
    
                            // The flow is taken from the header only when the sender is non-zero;
                            // otherwise 0 is passed as the flow.
                            super.onMessage(
                                channel,
                                this.wrap(
                                    message,
                                    vfid,
                                    vtype,
                                    encodingType,
                                    sender,
                                    sender != 0 ?  header.getFlow() : 0,
                                    subheaderSMA.getSno(),
                                    0L,
                                    packet.getOutTs(),
                                    packet.getInTs(),
                                    preDeserializeTs
                                ),
                                acknowledger
                            );
                        } else if (tracer.debug) {
                            tracer.log(tracePrefix + "Received a packet on channel that has not been joined. Discarding...", Tracer.Level.DEBUG);
                        } // end of if
                    } else {
                        tracer.log(tracePrefix + "Failed to find channel for inbound packet [packet=" + packet + "]. Discarding...", Tracer.Level.WARNING);
                    } // end of else

                    break;
                } // end of blob envelope

                default:
                    tracer.log(tracePrefix + "Received packet with SMA subheader but unknown type [packet=" + packet + "]. Discarding...", Tracer.Level.SEVERE);
            } // end of switch
        } finally {
            // Runs on every path, including throws from decoding.
            header.deactivateSMASubheader();
        } // end of finally
    } // end of onPacket

    /**
     * Reports whether send marked this packet as guaranteed, which is what makes the receiver
     * acknowledge it.
     */
    protected final boolean toBeAcknowledged(PktPacket packet) {
        return packet.getHeader().getReplyExpected();
    } // end of toBeAcknowledged

    protected final void onMessage(
        ILnkMessage message,
        IEventAcknowledger acknowledger
    ) {
        // The view is expected to carry its prepared MessageEvent as tag 0; convert prepares the
        // event before returning the view as a link message.
        final MessageEvent event = (MessageEvent)((MessageView)message).getTag(0);
        event.setAcknowledger(acknowledger);

        if (event.getMessageChannel().isJoined()) {
            onEvent(event, false);
        } else {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Received a packet on channel that has not been joined. Discarding...", Tracer.Level.DEBUG);
            } // end of if

            // Events for channels that are not joined are disposed rather than dispatched.
            event.dispose();
        } // end of else
    } // end of onMessage

    @Override
    protected final void onFail(Exception e) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received BINDING FAILURE notification (cause=" + e.getMessage() + ")", Tracer.Level.DEBUG);
            } // end of if
        // Failures reported after close are only logged, not passed to the base class.
        if (!closed) {
            super.onFail(e);
        } else if (tracer.debug) {
            tracer.log(tracePrefix + "Binding is closed. Ignoring notification.", Tracer.Level.DEBUG);
        } // end of else
    } // end of onFail

    protected void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received FLUSH COMPLETION notification (flushContext=" + flushContext + ")", Tracer.Level.DEBUG);
        } // end of if
        // Cleared before the closed check, so the send and flush gate opens whether or not the
        // completion event is dispatched.
        this.flushPendingCompletion = false;

        if (!closed) {
            onEvent(
                MessageBusBindingFlushCompletionEvent.create(
                    this, (AsynchronousFlushContext)toSmaFlushContext(flushContext)
                )
            );
        } else if (tracer.debug) {
            tracer.log(tracePrefix + "Binding is closed. Ignoring notification.", Tracer.Level.DEBUG);
        } // end of else
    } // end of onFlushCompletion

    /**
     * Subclass hook that writes the packet to the link; its result becomes send's return value
     * and, for asynchronous flushes, decides whether completion is awaited.
     */
    protected abstract boolean doSend(
        NativeMessageChannel channel,
        PktPacket packet,
        XString messageKey,
        ILnkPeerEndpoint.FlushContext flushContext,
        int flags
    )
        throws SmaException;

    /**
     * Subclass hook that flushes the link with the converted context, whose state doFlush copies
     * back to the caller.
     */
    protected abstract void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException;

    @Override
    protected void doClose() throws SmaException {
        // Closes each flow's element pool under the processing lock; closed is set in the finally
        // block, so it is set even if a pool close throws.
        processingSerializer.getWriteLockUninterrupted();
        try {
            flows.forEachPair(
                new IntObjectProcedure() {
                    public final boolean apply(int key, Object value) {
                        ((Flow)value).close();
                        return true;
                    } // end of apply
                }
            );
        } finally {
            this.closed = true;
            processingSerializer.releaseLock();
        } // end of finally
    } // end of doClose

    /**
     * Wraps the packet itself as a message view for SMA packets that are not envelope types 456 or
     * 457, and prepares its message event. Returns null when there is no subheader, the type is
     * one of those two, no channel is found or wrap returns null.
     */
    @Override
    public final ILnkMessage convert(PktPacket packet) {
        final PktHeader header = packet.getHeader();
        final PktSubheaderSMA subheaderSMA = header.getSMASubheader();
        final PktBody body = packet.getBody();
        int packetType = body.getType();

        if (subheaderSMA != null && packetType != 456 && packetType != 457) {
            try {
                final MessageChannel channel = findMessageChannel(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());
                
                if (channel == null) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Failed to find channel for inbound packet [packet=" + packet + "]. Discarding...",
                            Tracer.Level.DEBUG);
                     }
                } else {
                    final int sender = subheaderSMA.getSender();        
                    final MessageView messageView = this.wrap(
                        packet,
                        subheaderSMA.getMessageViewFactoryId(),
                        subheaderSMA.getMessageViewType(),
                        subheaderSMA.getMessageEncodingType(),
                        sender,
                        sender != 0 ?  header.getFlow() : 0,
                        subheaderSMA.getSno(),
                        0L,
                        packet.getOutTs(),
                        packet.getInTs(),
                        UtlTime.now()
                    );
    
                    if (messageView != null) {
                        // A view that is not a link message cannot be returned from this factory,
                        // so the mismatch throws instead of being dropped.
                        if (!(messageView instanceof ILnkMessage)) {
                            throw new IllegalStateException(
                                "SMA messages with packet encoding transported through native bindings must implement ILnkMessage"
                            );
                        } // end of if
    
                        this.prepareMessageEvent(channel, messageView, null);
                        return (ILnkMessage)messageView;
                    } // end of if
                } // end of else

            } finally {
                // Deactivates the subheader on every path once an SMA packet has been handled
                // here; packets skipped by the type check are left as they were.
                header.deactivateSMASubheader();
            } // end of finally
        } // end of if

        return null;
    } // end of convert
} /* end of class NativeMessageBusBinding */
