/*
 * Runs events on one owner thread: scheduling puts an event into the alarm list, onto the
 * selector, or straight into a ready queue, and run collects due alarms and selected keys into the
 * ready queues, then dispatches them highest priority first. Each dispatch unschedules the event
 * before calling its handler and, if the handler returns true, re-arms it according to its type.
 * The ready queues and their count sit under lock so that schedUserEv may be called from any
 * thread; everything else is touched only by the owner, which most public methods check first.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.EEmxAlreadyScheduledException;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNotScheduledException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxObject;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The NIO dispatcher. Network events wait on a selector (opened when the first one is
 * scheduled), alarms on a time list; ready events sit in one queue per priority. The ready queues
 * are guarded by a lock since user events may be scheduled from any thread.
 */
public final class EmxNioDispatcher extends EmxObject implements IEmxDispatcher {
    /**
     * The network events of one channel registered with this dispatcher's selector, by op.
     */
    private static final class KeyAttachment {
        /**
         * One slot per op, so accept, connect, read and write events of one channel can all wait
         * on a single key; a null slot means nothing waits for that op.
         */
        EmxNioNwEvent accept, connect, read, write;

        /**
         * Any op other than accept, connect and read maps to the write slot, in both get and set.
         */
        final EmxNioNwEvent get(int op) {
            switch (op) {
                case SelectionKey.OP_ACCEPT: return accept;
                case SelectionKey.OP_CONNECT: return connect;
                case SelectionKey.OP_READ: return read;
                default: return write;
            }
        }

        final void set(int op, EmxNioNwEvent event) {
            switch (op) {
                case SelectionKey.OP_ACCEPT: accept = event; break;
                case SelectionKey.OP_CONNECT: connect = event; break;
                case SelectionKey.OP_READ: read = event; break;
                default: write = event; break;
            }
        }
    }

    /**
     * Order in which collectSelected checks a key's slots; OR-ing all four gives the mask used
     * when a key turns out to be cancelled.
     */
    private static final int[] OPS = {SelectionKey.OP_ACCEPT, SelectionKey.OP_CONNECT, SelectionKey.OP_READ, SelectionKey.OP_WRITE};

    private final String name;
    private final Params params;
    /**
     * Volatile because schedUserEv and release compare it from any thread; setOwner moves
     * ownership to the calling thread.
     */
    private volatile Thread owner;
    private Object attachment;

    /**
     * Guards ready and readyCount, and is also the monitor block waits on when no network event
     * waits, so addReady's notifyAll wakes the owner.
     */
    private final Object lock = new Object();
    /**
     * Indexed by priority 0..31; pollReady scans from 31 down, so a higher priority goes first and
     * equal priorities run in arrival order.
     */
    @SuppressWarnings("unchecked")
    private final ArrayDeque<EmxNioEvent>[] ready = new ArrayDeque[IEmxEvent.MAX_PRIORITY + 1];
    /**
     * Total size of all ready queues, so run and block can test for ready work without scanning 32
     * deques.
     */
    private int readyCount;

    /**
     * Armed alarms in no order; collectAlarms scans every entry on each pass.
     */
    private final ArrayList<EmxNioAlarmEvent> alarms = new ArrayList<EmxNioAlarmEvent>();
    /**
     * User events kept by their handler during a pass; they are queued again only after the pass,
     * so one pass cannot dispatch the same user event over and over.
     */
    private final ArrayList<EmxNioEvent> again = new ArrayList<EmxNioEvent>();
    /**
     * Opened lazily by the first network wait; volatile so wakeup on another thread sees it.
     */
    private volatile Selector selector;
    /**
     * Number of network events now waiting; block uses it to choose between select and lock.wait.
     */
    private int nwWaitCount;
    /**
     * Set by close; afterwards dispatchOne no longer re-arms kept events.
     */
    private boolean closed;

    /**
     * The creating thread becomes the owner, and all 32 ready queues exist from the start.
     */
    public EmxNioDispatcher(String name, Params params) throws EEmxException {
        this.name = name;
        this.params = params;
        this.owner = Thread.currentThread();
        for (int i = 0; i < ready.length; i++) {
            ready[i] = new ArrayDeque<EmxNioEvent>();
        }
    }

    /*
     * Internals
     */
    private final void checkOwner() {
        if (Thread.currentThread() != owner) {
            throw new EEmxNotOwnerException();
        }
    }

    /**
     * Reached from the owner and, through schedUserEv, from other threads; notifyAll wakes an
     * owner parked in block's lock.wait, while an owner blocked in select needs wakeup.
     */
    private final void addReady(EmxNioEvent event) {
        synchronized (lock) {
            event.state = EmxNioEvent.STATE_READY;
            ready[event.getPriority()].addLast(event);
            readyCount++;
            lock.notifyAll();
        }
    }

    /**
     * Finds the queue by the event's current priority, which is valid because priority cannot
     * change while the event is scheduled; remove scans that deque linearly.
     */
    private final boolean removeReady(EmxNioEvent event) {
        synchronized (lock) {
            if (ready[event.getPriority()].remove(event)) {
                readyCount--;
                return true;
            }
            return false;
        }
    }

    /**
     * Takes the oldest event of the highest non-empty priority, or null when all 32 queues are
     * empty.
     */
    private final EmxNioEvent pollReady() {
        synchronized (lock) {
            for (int i = ready.length - 1; i >= 0; i--) {
                final EmxNioEvent event = ready[i].pollFirst();
                if (event != null) {
                    readyCount--;
                    return event;
                }
            }
            return null;
        }
    }

    private final int readyCount() {
        synchronized (lock) {
            return readyCount;
        }
    }

    /**
     * Interrupts a select in progress or makes the next one return at once; with no selector the
     * owner waits on lock, which addReady notifies.
     */
    private final void wakeup() {
        final Selector s = selector;
        if (s != null) {
            s.wakeup();
        }
    }

    /**
     * Opened on first use; an open failure surfaces as an unchecked IllegalStateException.
     */
    private final Selector selector() {
        if (selector == null) {
            try {
                selector = Selector.open();
            } catch (IOException e) {
                throw new IllegalStateException("failed to open the dispatcher's selector [" + e.toString() + "]", e);
            }
        }
        return selector;
    }

    /**
     * Claims the event under its own monitor so two dispatchers, or two threads, cannot both set
     * its dispatcher; the caller then places it in the alarm list or on the selector.
     */
    private final EmxNioEvent checkSchedule(IEmxEvent event) {
        checkOwner();
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        final EmxNioEvent nioEvent = (EmxNioEvent) event;
        synchronized (nioEvent) {
            if (nioEvent.dispatcher != null) {
                throw new EEmxAlreadyScheduledException();
            }
            nioEvent.dispatcher = this;
        }
        return nioEvent;
    }

    /**
     * Only the owner may unschedule, and only an event scheduled with this dispatcher; the caller
     * removes it from whichever structure holds it.
     */
    private final EmxNioEvent checkUnschedule(IEmxEvent event) {
        checkOwner();
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        final EmxNioEvent nioEvent = (EmxNioEvent) event;
        if (nioEvent.dispatcher != this) {
            throw new EEmxNotScheduledException();
        }
        return nioEvent;
    }

    /**
     * Due time is the base plus the interval, e.g. ts 1000 with interval 250 gives due 1250;
     * collectAlarms readies it once the clock reaches that.
     */
    private final void armAlarm(EmxNioAlarmEvent event, long ts) {
        event.due = ts + event.getInterval();
        event.state = EmxNioEvent.STATE_WAITING;
        alarms.add(event);
    }

    /**
     * Raises nwWaitCount first and lowers it again on failure, in which case the event goes
     * straight to ready so its handler runs at once instead of waiting on a channel that cannot be
     * selected.
     */
    private final void waitNw(EmxNioNwEvent event) {
        event.state = EmxNioEvent.STATE_WAITING;
        nwWaitCount++;
        final Selector s = selector();
        try {
            SelectionKey key = event.channel.keyFor(s);
            // selectNow drains the cancelled key so keyFor returns null and a fresh key can be
            // registered; keys it happens to select are collected so their readiness is not lost.
            if (key != null && !key.isValid()) {
                // a cancelled key stays registered until the next select
                s.selectNow();
                collectSelected(s);
                key = event.channel.keyFor(s);
            }
            if (key == null) {
                final KeyAttachment attachment = new KeyAttachment();
                attachment.set(event.op, event);
                event.channel.register(s, event.op, attachment);
            } else {
                ((KeyAttachment) key.attachment()).set(event.op, event);
                // Other ops of the channel may already wait, so only this event's slot is replaced
                // and its op OR-ed into the interest set.
                key.interestOps(key.interestOps() | event.op);
            }
        } catch (ClosedChannelException | CancelledKeyException e) {
            // the operation waited for can no longer block: it fails at once
            nwWaitCount--;
            addReady(event);
        } catch (IOException e) {
            nwWaitCount--;
            addReady(event);
        }
    }

    /**
     * Clears the event's slot and drops only its op from the interest set, leaving the channel's
     * other waiting ops untouched; the key stays registered, and a key cancelled meanwhile is
     * ignored.
     */
    private final void unwaitNw(EmxNioNwEvent event) {
        nwWaitCount--;
        final Selector s = selector;
        final SelectionKey key = s != null ? event.channel.keyFor(s) : null;
        if (key != null) {
            ((KeyAttachment) key.attachment()).set(event.op, null);
            try {
                key.interestOps(key.interestOps() & ~event.op);
            } catch (CancelledKeyException e) {
            }
        }
    }

    /**
     * Moves every waiting event whose op is ready to the ready queues; removing each key through
     * the iterator clears the selected set, without which the key would be reported again next
     * pass.
     */
    private final void collectSelected(Selector s) {
        final Iterator<SelectionKey> it = s.selectedKeys().iterator();
        while (it.hasNext()) {
            final SelectionKey key = it.next();
            it.remove();
            final KeyAttachment attachment = (KeyAttachment) key.attachment();
            int readyOps;
            try {
                readyOps = key.readyOps();
            } catch (CancelledKeyException e) {
                // A cancelled key reports all four ops, so every event still attached is readied
                // rather than left waiting forever.
                readyOps = OPS[0] | OPS[1] | OPS[2] | OPS[3];
            }
            for (int op : OPS) {
                final EmxNioNwEvent event = attachment.get(op);
                // The state test skips events already readied or unscheduled, so no event is
                // queued twice.
                if (event != null && (readyOps & op) != 0 && event.state == EmxNioEvent.STATE_WAITING) {
                    unwaitNw(event);
                    addReady(event);
                }
            }
        }
    }

    /**
     * Readies every due alarm and returns milliseconds until the earliest remaining one, or -1
     * when none remain; e.g. now 1000 with dues 900 and 1300 readies the first and returns 300.
     */
    private final long collectAlarms() {
        if (alarms.isEmpty()) {
            return -1;
        }
        final long now = System.currentTimeMillis();
        long next = -1;
        for (int i = 0; i < alarms.size(); ) {
            final EmxNioAlarmEvent event = alarms.get(i);
            if (event.due <= now) {
                // Removing at i shifts the next alarm into i, so i only advances when the alarm
                // stays.
                alarms.remove(i);
                addReady(event);
            } else {
                if (next == -1 || event.due < next) {
                    next = event.due;
                }
                i++;
            }
        }
        return next == -1 ? -1 : next - now;
    }

    /**
     * wait 0 polls, a negative wait blocks without limit through select(0), a positive one blocks
     * up to that many milliseconds; a select failure is only logged.
     */
    private final void collectNw(long wait) {
        final Selector s = selector;
        if (s == null) {
            return;
        }
        try {
            final int n = wait == 0 ? s.selectNow() : s.select(wait < 0 ? 0 : wait);
            // select counts only keys whose ready set was updated, so keys already in the selected
            // set are checked too.
            if (n > 0 || !s.selectedKeys().isEmpty()) {
                collectSelected(s);
            }
        } catch (IOException e) {
            tracer.log("Dispatcher [" + name + "] select failed [" + e.toString() + "]", Tracer.Level.WARNING);
        }
    }

    /**
     * Waits up to wait milliseconds (-1: no limit) for an event to become ready.
     */
    private final void block(long wait) {
        // With a network wait pending it blocks in select, which wakeup interrupts; otherwise it
        // waits on lock, and testing readyCount under the lock keeps an event added just before
        // from being missed. An interrupt only ends the wait early.
        if (nwWaitCount > 0) {
            collectNw(wait);
        } else {
            synchronized (lock) {
                if (readyCount == 0) {
                    try {
                        lock.wait(wait < 0 ? 0 : wait);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * Sets the event idle and clears its dispatcher before calling the handler, so the handler may
     * reschedule it or change its priority or handler. A throwing handler counts as false. The
     * event is re-armed only if kept, not rescheduled during the call, and the dispatcher is not
     * closed.
     */
    private final void dispatchOne(EmxNioEvent event) {
        event.state = EmxNioEvent.STATE_IDLE;
        event.dispatcher = null;
        final IEmxEventHandler handler = event.getHandler();
        boolean keep = false;
        if (handler != null) {
            try {
                keep = handler.onEvent(this, event);
            } catch (Throwable e) {
                tracer.log("Dispatcher [" + name + "] event handler faulted dispatching event " + event + " [" + e.toString() + "]\n" + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
                keep = false;
            }
        }
        if (keep && event.dispatcher == null && !closed) {
            event.dispatcher = this;
            switch (event.getType()) {
                case USER:
                    // Goes to again instead of ready so the current pass does not dispatch it a
                    // second time.
                    again.add(event);
                    break;
                case ALARM:
                    // Re-armed from the current time, not from the previous due time, so time
                    // spent dispatching pushes the next alarm back.
                    armAlarm((EmxNioAlarmEvent) event, System.currentTimeMillis());
                    break;
                default:
                    waitNw((EmxNioNwEvent) event);
                    break;
            }
        }
    }

    /**
     * Dispatches up to n ready events, highest priority first. User events that ask to stay
     * scheduled become ready again after the pass.
     */
    private final int dispatchReady(int n) {
        // Marks this dispatcher as the thread's current one for the pass and restores the previous
        // one afterwards; n caps the events dispatched, and an empty poll ends the pass early.
        int count = 0;
        final IEmxDispatcher previous = EmxThread.dispatcher.get();
        EmxThread.dispatcher.set(this);
        try {
            while (n-- > 0) {
                final EmxNioEvent event = pollReady();
                if (event == null) {
                    break;
                }
                dispatchOne(event);
                count++;
            }
        } finally {
            EmxThread.dispatcher.set(previous);
            // In finally so kept user events are requeued even when the pass ends by an exception.
            for (int i = 0; i < again.size(); i++) {
                addReady(again.get(i));
            }
            again.clear();
        }
        return count;
    }

    /**
     * Unschedules the event if it waits with this dispatcher and lets the selector drop its
     * channel at once, so that closing the channel releases it (a port, for instance) right away.
     * Only the owner does so; on another thread nothing happens.
     */
    final void release(EmxNioNwEvent event) {
        // Only a key left with no interest ops is cancelled; a key other ops of the channel still
        // wait on is kept. selectNow then deregisters it at once, and keys it selects are
        // collected.
        if (Thread.currentThread() != owner) {
            return;
        }
        if (event.dispatcher == this) {
            unschedEv(event);
        }
        final Selector s = selector;
        if (s != null && s.isOpen()) {
            final SelectionKey key = event.channel.keyFor(s);
            if (key != null && key.interestOps() == 0) {
                key.cancel();
                try {
                    s.selectNow();
                    collectSelected(s);
                } catch (IOException e) {
                }
            }
        }
    }

    /*
     * IEmxDispatcher implementation
     */
    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Params getParams() {
        return params;
    }

    @Override
    public final boolean getThreaded() {
        return params.getThreaded();
    }

    @Override
    public final Thread getOwner() {
        return owner;
    }

    @Override
    public final void setOwner() {
        // From now on owner checks accept only the calling thread, which also sees this as its
        // current dispatcher.
        owner = Thread.currentThread();
        EmxThread.dispatcher.set(this);
    }

    @Override
    public final void setOwner(int flags) {
        // The flags are ignored.
        setOwner();
    }

    @Override
    public final Object getAttachment() {
        return attachment;
    }

    @Override
    public final void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public final int getWaitEvCount() {
        // Counts armed alarms and waiting network events; ready events are counted by
        // getReadyEvCount.
        checkOwner();
        return alarms.size() + nwWaitCount;
    }

    @Override
    public final int getReadyEvCount() {
        checkOwner();
        return readyCount();
    }

    /**
     * The only scheduling method without an owner check: it claims the event under its monitor,
     * queues it under lock, and from a foreign thread also wakes a select in progress; a lock.wait
     * is woken by addReady itself.
     */
    @Override
    public final void schedUserEv(IEmxUserEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        final EmxNioEvent nioEvent = (EmxNioEvent) event;
        synchronized (nioEvent) {
            if (nioEvent.dispatcher != null) {
                throw new EEmxAlreadyScheduledException();
            }
            nioEvent.dispatcher = this;
        }
        addReady(nioEvent);
        if (Thread.currentThread() != owner) {
            wakeup();
        }
    }

    @Override
    public final void schedAlarmEv(IEmxAlarmEvent event) {
        armAlarm((EmxNioAlarmEvent) checkSchedule(event), System.currentTimeMillis());
    }

    @Override
    public final void unschedAlarmEv(IEmxAlarmEvent event) {
        unschedEv(event);
    }

    /**
     * Takes the alarm out of its ready queue or the alarm list and re-arms it from ts, or from now
     * when ts is 0 or less; e.g. ts 5000 with interval 100 gives due 5100. The alarm stays
     * scheduled throughout.
     */
    @Override
    public final void resetAlarmEv(IEmxAlarmEvent event, long ts) {
        final EmxNioAlarmEvent alarm = (EmxNioAlarmEvent) checkUnschedule(event);
        if (alarm.state == EmxNioEvent.STATE_READY) {
            removeReady(alarm);
        } else {
            alarms.remove(alarm);
        }
        armAlarm(alarm, ts > 0 ? ts : System.currentTimeMillis());
    }

    @Override
    public final void schedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event) {
        waitNw((EmxNioNwEvent) checkSchedule(event));
    }

    @Override
    public final void unschedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event) {
        unschedEv(event);
    }

    @Override
    public final void schedNwConnectReadyEv(IEmxNwConnectReadyEvent event) {
        waitNw((EmxNioNwEvent) checkSchedule(event));
    }

    @Override
    public final void unschedNwConnectReadyEv(IEmxNwConnectReadyEvent event) {
        unschedEv(event);
    }

    @Override
    public final void schedNwReadReadyEv(IEmxNwReadReadyEvent event) {
        waitNw((EmxNioNwEvent) checkSchedule(event));
    }

    @Override
    public final void unschedNwReadReadyEv(IEmxNwReadReadyEvent event) {
        unschedEv(event);
    }

    @Override
    public final void schedNwWriteReadyEv(IEmxNwWriteReadyEvent event) {
        waitNw((EmxNioNwEvent) checkSchedule(event));
    }

    @Override
    public final void unschedNwWriteReadyEv(IEmxNwWriteReadyEvent event) {
        unschedEv(event);
    }

    /**
     * Works for every event type, which is why the typed unsched methods only delegate: a ready
     * queue is tried first, then the alarm list or the selector interest.
     */
    @Override
    public final void unschedEv(IEmxEvent event) {
        final EmxNioEvent nioEvent = checkUnschedule(event);
        if (!removeReady(nioEvent)) {
            if (nioEvent instanceof EmxNioAlarmEvent) {
                alarms.remove(nioEvent);
            } else if (nioEvent instanceof EmxNioNwEvent && nioEvent.state == EmxNioEvent.STATE_WAITING) {
                unwaitNw((EmxNioNwEvent) nioEvent);
            }
        }
        // A user event kept earlier in the current pass sits in again, not in ready, so it is
        // removed there too.
        again.remove(nioEvent);
        nioEvent.state = EmxNioEvent.STATE_IDLE;
        nioEvent.dispatcher = null;
    }

    /**
     * Dispatches once and returns how many events ran: timeout 0 only polls, a negative one waits
     * without limit, a positive one waits up to that many milliseconds and returns 0 if it passes
     * with nothing ready.
     */
    @Override
    public final int run(int timeout) {
        checkOwner();
        final long start = timeout > 0 ? System.currentTimeMillis() : 0;
        for (;;) {
            // The events ready on entry are dispatched first; what becomes ready now is queued
            // behind them (by priority) and, when nothing was ready, dispatched in this run.
            final int ready = readyCount();
            final long alarmWait = collectAlarms();
            if (nwWaitCount > 0) {
                collectNw(0);
            }
            if (ready > 0) {
                return dispatchReady(ready);
            }
            if (readyCount() > 0) {
                return dispatchReady(readyCount());
            }
            if (timeout == 0) {
                return 0;
            }
            long wait = -1;
            if (timeout > 0) {
                // Remaining time; e.g. timeout 500 with 480 ms spent leaves 20.
                wait = timeout - (System.currentTimeMillis() - start);
                if (wait <= 0) {
                    return 0;
                }
            }
            // The nearer of the remaining timeout and the next alarm wins, so a due alarm ends the
            // block; e.g. wait 20 and alarmWait 5 gives 5.
            if (alarmWait >= 0 && (wait < 0 || alarmWait < wait)) {
                wait = alarmWait;
            }
            // An alarm due now loops back to collect it instead of blocking, because block with 0
            // would wait on lock without limit.
            if (wait == 0) {
                continue;
            }
            block(wait);
        }
    }

    /**
     * Calls run repeatedly with the time still left until the checker is done, then returns its
     * completion; timeout -1 means no limit, and running out of time throws EEmxTimeoutException.
     * A checker already done returns without dispatching.
     */
    @Override
    public final Object run(int timeout, IEmxDispatcherRunCompletionChecker checker) throws Exception {
        checkOwner();
        final long start = System.currentTimeMillis();
        while (!checker.isDone()) {
            int remaining = -1;
            if (timeout >= 0) {
                // E.g. timeout 1000 with 700 ms spent passes 300 to run.
                remaining = (int) (timeout - (System.currentTimeMillis() - start));
                if (remaining <= 0) {
                    throw new EEmxTimeoutException();
                }
            }
            run(remaining);
        }
        return checker.getCompletion();
    }

    /**
     * Dispatches what is ready plus any due alarms, without selecting and without blocking.
     */
    @Override
    public final void flush() {
        checkOwner();
        collectAlarms();
        dispatchReady(readyCount());
    }

    /**
     * Closes the dispatcher's selector; scheduled events stay as they are.
     */
    @Override
    public final void close(boolean flush) throws EEmxException {
        // Closing the selector cancels every key registered with it; closed also stops dispatchOne
        // from re-arming kept events. A second call returns at once.
        checkOwner();
        if (closed) {
            return;
        }
        if (flush) {
            flush();
        }
        closed = true;
        final Selector s = selector;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                throw new EEmxException(e);
            }
        }
    }

    @Override
    public final String toString() {
        return "EmxNioDispatcher[" + name + "]";
    }
}
