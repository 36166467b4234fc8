/*
 * Runs an in-process publish/subscribe bus per address, with no network; buses are shared through
 * a static map. connect makes an Agent for a binding and re-queues that user's held guaranteed
 * messages. start then gives the agent a daemon thread, which takes Deliveries from its queue and
 * calls the binding's onMessage or onPublishComplete. A publish goes through Agent.publish to
 * deliver, which matches the topic against every agent's subscriptions. Subscriptions and held
 * messages live in per-user maps on the bus, so they survive the close or failure of a binding;
 * inFlight and the held count together decide quiescence.
 */
package com.prilavia.sma.impl.loopback;

import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Pattern;

/**
 * An in-process bus, one per address. Each binding connects to it as an agent; a message published
 * on a topic is queued to every agent (the publisher included) holding a matching subscription, and
 * each agent's thread hands its messages to its binding. In a subscription, '*' stands for any text
 * within one level of a '/' separated topic and a trailing '&gt;' for any remaining levels.
 * A guaranteed message handed to a binding is held until its processing completes; the next binding
 * of the same user gets the held messages again. A user's subscriptions also outlive its binding's
 * connection: a binding that fails keeps them, one that closes leaves its channels first.
 */
final class LoopbackBus {

    /**
     * How an agent's thread waits for its next message.
     */
    static enum AgentQueueWaitStrategy {
        /**
         * Blocking polls with a 100 ms timeout, Sleeping parks 100 µs on an empty queue, Yielding
         * yields the thread, and BusySpinning polls back to back (see next).
         */
        Blocking,
        Sleeping,
        Yielding,
        BusySpinning
    }

    /**
     * Settings of the agent of a user, applied when that user connects.
     */
    static final class AgentParameters {
        /**
         * Defaults to Sleeping; volatile, so a setting made on one thread is seen by a later
         * connect on another thread.
         */
        private volatile AgentQueueWaitStrategy queueWaitStrategy = AgentQueueWaitStrategy.Sleeping;

        final AgentParameters setQueueWaitStrategy(AgentQueueWaitStrategy queueWaitStrategy) {
            // A null argument leaves the current strategy in place; the method returns this for
            // chaining.
            if (queueWaitStrategy != null) {
                this.queueWaitStrategy = queueWaitStrategy;
            }
            return this;
        }

        final AgentQueueWaitStrategy getQueueWaitStrategy() {
            return queueWaitStrategy;
        }
    }

    /**
     * An entry of an agent's queue: a received message, or the completion of one of its own publishes.
     */
    private static final class Delivery {
        /**
         * Bus-wide sequence number of a received message, and its key while held. A publish
         * completion carries 0, which deliver never assigns because its first number is 1.
         */
        final long sno;
        final String topic;
        final Object message;
        final MessageMetadata metadata;
        final long originTs;
        final long preWireTs;
        /**
         * Non-null only on a publish completion; run uses this field to choose onPublishComplete
         * over onMessage.
         */
        final LoopbackMessageChannel channel;
        final MessageView view;

        Delivery(long sno, String topic, Object message, MessageMetadata metadata, long originTs, long preWireTs, LoopbackMessageChannel channel, MessageView view) {
            this.sno = sno;
            this.topic = topic;
            this.message = message;
            this.metadata = metadata;
            this.originTs = originTs;
            this.preWireTs = preWireTs;
            this.channel = channel;
            this.view = view;
        }
    }

    /**
     * A binding's connection to the bus.
     */
    final class Agent implements Runnable {
        private final LoopbackMessageBusBinding binding;
        private final AgentQueueWaitStrategy waitStrategy;
        /**
         * Unbounded, so enqueue never blocks the publishing thread.
         */
        private final LinkedBlockingQueue<Delivery> queue = new LinkedBlockingQueue<Delivery>();
        /**
         * The user's map taken from the bus. Every agent of that user shares it, and it is kept
         * after this agent closes; inside Agent it shadows the bus's own subscriptions field.
         */
        private final LinkedHashMap<String, Pattern> subscriptions;
        private volatile Thread thread;
        private volatile boolean running;
        /**
         * Set once by close and never cleared; enqueue, publish and start check it.
         */
        private volatile boolean closed;

        /**
         * Only connect makes agents. As an inner class, an agent uses its bus's inFlight,
         * unprocessed and disconnect directly.
         */
        private Agent(LoopbackMessageBusBinding binding, AgentQueueWaitStrategy waitStrategy) {
            this.binding = binding;
            this.waitStrategy = waitStrategy;
            this.subscriptions = subscriptionsOf(binding.getUserName());
        }

        /**
         * Queues a delivery; it is in flight until the agent has handed it over.
         */
        private final void enqueue(Delivery delivery) {
            // closed is checked and inFlight counted under the queue lock. A delivery is therefore
            // either refused, or counted and queued before close drains it, and inFlight stays
            // balanced.
            synchronized (queue) {
                if (closed) {
                    return;
                }
                inFlight.incrementAndGet();
                queue.add(delivery);
            }
        }

        final void subscribe(String topic) {
            synchronized (subscriptions) {
                // Subscribing to the same topic again replaces its pattern without adding an
                // entry.
                subscriptions.put(topic, toPattern(topic));
            }
        }

        final void unsubscribe(String topic) {
            synchronized (subscriptions) {
                subscriptions.remove(topic);
            }
        }

        private final boolean matches(String topic) {
            synchronized (subscriptions) {
                // A linear scan in insertion order: the first matching pattern answers, and an
                // empty map answers false.
                for (Pattern pattern : subscriptions.values()) {
                    if (pattern.matcher(topic).matches()) {
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Queues the message to every subscribed agent and, for a guaranteed channel, the publish
         * completion to this agent.
         */
        final void publish(LoopbackMessageChannel channel, String topic, MessageView view, Object message, MessageMetadata metadata) {
            if (closed) {
                throw new IllegalStateException("agent is closed");
            }
            // Timestamps come from the view, so receivers see the publisher's origin and pre-wire
            // times unchanged.
            deliver(topic, message, metadata, view.getOriginTs(), view.getPreWireTs());
            // The completion is queued after the message, so an agent subscribed to its own topic
            // hands over its copy first. Non-guaranteed publishes get no completion.
            if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
                // sno, message and timestamps are 0 or null here; run reads only channel, view and
                // metadata from this entry.
                enqueue(new Delivery(0, topic, null, metadata, 0, 0, channel, view));
            }
        }

        /**
         * Holds a guaranteed delivery, as it arrived, until its processing completes: should the
         * user's binding go before that, the user's next binding gets it again.
         */
        final void holdUntilProcessed(long sno, String topic, Object message, MessageMetadata metadata, long originTs, long preWireTs) {
            synchronized (unprocessed) {
                // Kept in the user's map, not the agent's, keyed by sno; holding the same sno
                // twice keeps only the latest entry. The entry has no channel, so a redelivery is
                // handed over as a message.
                unprocessedOf(binding.getUserName()).put(sno, new Delivery(sno, topic, message, metadata, originTs, preWireTs, null, null));
            }
        }

        final void onProcessingComplete(long sno) {
            synchronized (unprocessed) {
                // Removing an sno that is not held, or was already removed, does nothing.
                unprocessedOf(binding.getUserName()).remove(sno);
            }
        }

        final synchronized void start() {
            // Starts at most one thread, and never after close. The daemon flag keeps the agent
            // thread from holding the JVM open.
            if (thread == null && !closed) {
                running = true;
                thread = new Thread(this, "X-Sma-Loopback-" + address + "-" + binding.getUserName());
                thread.setDaemon(true);
                thread.start();
            }
        }

        final void close() {
            // The order matters. closed stops new enqueues, running stops the loop, and disconnect
            // removes the agent from later deliver calls; only then is the queue drained.
            closed = true;
            running = false;
            disconnect(this);
            // what is still queued is not handed over any more
            synchronized (queue) {
                // Each drained delivery is dropped and taken back off inFlight. Held guaranteed
                // messages stay in the user's map for the next binding.
                for (Delivery delivery; (delivery = queue.poll()) != null;) {
                    inFlight.decrementAndGet();
                }
            }
            final Thread t = thread;
            // Skips the join when close runs on the agent's own thread, as from a binding
            // callback, because joining itself would only wait out the timeout.
            if (t != null && t != Thread.currentThread()) {
                t.interrupt();
                try {
                    // Waits at most 5 s; a thread still inside a binding callback may outlive this
                    // call.
                    t.join(5000);
                }
                catch (InterruptedException e) {
                    // Restores the interrupt flag so that the caller still sees it.
                    Thread.currentThread().interrupt();
                }
            }
            thread = null;
        }

        private final Delivery next() throws InterruptedException {
            // Every strategy returns null on an empty queue after at most a short wait, so run
            // rechecks running at least every 100 ms under Blocking, and more often under the
            // others.
            switch (waitStrategy) {
                case Blocking:
                    return queue.poll(100, TimeUnit.MILLISECONDS);
                case Sleeping: {
                    final Delivery delivery = queue.poll();
                    if (delivery == null) {
                        // parkNanos returns on an interrupt without throwing; close still ends the
                        // loop by clearing running.
                        LockSupport.parkNanos(100000);
                    }
                    return delivery;
                }
                case Yielding: {
                    final Delivery delivery = queue.poll();
                    if (delivery == null) {
                        Thread.yield();
                    }
                    return delivery;
                }
                default:
                    return queue.poll();
            }
        }

        @Override
        public final void run() {
            // Exits when close clears running or, under Blocking, when the poll is interrupted.
            while (running) {
                final Delivery delivery;
                try {
                    delivery = next();
                }
                catch (InterruptedException e) {
                    break;
                }
                if (delivery == null) {
                    continue;
                }
                try {
                    if (delivery.channel != null) {
                        binding.onPublishComplete(delivery.channel, delivery.view, delivery.metadata, null);
                    }
                    else {
                        binding.onMessage(delivery.sno, delivery.topic, delivery.message, delivery.metadata, delivery.originTs, delivery.preWireTs);
                    }
                }
                finally {
                    // Decrements even if the binding throws, so a failing callback does not leave
                    // the bus non-quiescent; the exception then leaves run and ends the agent
                    // thread.
                    inFlight.decrementAndGet();
                }
            }
        }
    }

    /**
     * A bus is never removed once created, so its users' held messages and subscriptions persist
     * across bindings for the life of the JVM.
     */
    private static final HashMap<String, LoopbackBus> buses = new HashMap<String, LoopbackBus>();

    private final String address;
    /**
     * Per-user settings, guarded by the bus monitor through getAgentParameters.
     */
    private final HashMap<String, AgentParameters> agentParameters = new HashMap<String, AgentParameters>();
    /**
     * Connected agents, guarded by the list's own lock. Outside connect and disconnect it is read
     * only through the agents() snapshot.
     */
    private final ArrayList<Agent> agents = new ArrayList<Agent>();
    /**
     * One sequence for all deliveries on this bus; incrementAndGet makes the first value 1.
     */
    private final AtomicLong sno = new AtomicLong();
    /**
     * Maps each user to held guaranteed deliveries, keyed by sno and kept in hold order; every
     * access locks this outer map.
     */
    private final HashMap<String, LinkedHashMap<Long, Delivery>> unprocessed = new HashMap<String, LinkedHashMap<Long, Delivery>>();
    /**
     * Maps each user to subscription topics and their compiled patterns. The outer map is locked
     * for lookups, and each inner map by its own lock.
     */
    private final HashMap<String, LinkedHashMap<String, Pattern>> subscriptions = new HashMap<String, LinkedHashMap<String, Pattern>>();
    /**
     * Counts deliveries that enqueue accepted and that have not yet been handed over or drained.
     */
    private final AtomicInteger inFlight = new AtomicInteger();

    private LoopbackBus(String address) {
        this.address = address;
    }

    /**
     * @return The bus of the address, created on first use.
     */
    static LoopbackBus getInstance(String address) {
        // null and an empty address map to the same bus.
        final String key = address == null ? "" : address;
        synchronized (buses) {
            LoopbackBus bus = buses.get(key);
            if (bus == null) {
                bus = new LoopbackBus(key);
                buses.put(key, bus);
            }
            return bus;
        }
    }

    /**
     * Settings are created on the first request, so a strategy set before the user connects takes
     * effect at connect.
     */
    final synchronized AgentParameters getAgentParameters(String userName) {
        AgentParameters parameters = agentParameters.get(userName);
        if (parameters == null) {
            parameters = new AgentParameters();
            agentParameters.put(userName, parameters);
        }
        return parameters;
    }

    /**
     * Connects a binding; its messages flow once the agent is started.
     */
    final Agent connect(LoopbackMessageBusBinding binding) {
        // The strategy is read once, here; changing it later affects only the user's next
        // connection.
        final Agent agent = new Agent(binding, getAgentParameters(binding.getUserName()).getQueueWaitStrategy());
        // the user's guaranteed messages whose processing did not complete come again
        synchronized (unprocessed) {
            // Held messages are queued in hold order with their original sno, so
            // onProcessingComplete still removes them. They are queued before the agent joins the
            // list, so they come ahead of any new message, and they stay held until processed.
            for (Delivery delivery : unprocessedOf(binding.getUserName()).values()) {
                agent.enqueue(new Delivery(delivery.sno, delivery.topic, copy(delivery.message), delivery.metadata, delivery.originTs, delivery.preWireTs, null, null));
            }
        }
        synchronized (agents) {
            // From here on deliver also sends this agent new messages, but nothing is handed over
            // until start.
            agents.add(agent);
        }
        return agent;
    }

    /**
     * The caller must hold the unprocessed lock; the method creates an empty map for a new user.
     */
    private final LinkedHashMap<Long, Delivery> unprocessedOf(String userName) {
        LinkedHashMap<Long, Delivery> deliveries = unprocessed.get(userName);
        if (deliveries == null) {
            deliveries = new LinkedHashMap<Long, Delivery>();
            unprocessed.put(userName, deliveries);
        }
        return deliveries;
    }

    /**
     * @return The subscriptions of a user: they outlive its binding's connection, so a binding that
     *         fails keeps them (a binding that closes leaves its channels first).
     */
    private final LinkedHashMap<String, Pattern> subscriptionsOf(String userName) {
        synchronized (subscriptions) {
            LinkedHashMap<String, Pattern> topics = subscriptions.get(userName);
            if (topics == null) {
                topics = new LinkedHashMap<String, Pattern>();
                subscriptions.put(userName, topics);
            }
            return topics;
        }
    }

    /**
     * @return Whether a binding of the user is connected.
     */
    final boolean isConnected(String userName) {
        // Sees only agents still in the list; disconnect has already removed closed or failed
        // agents.
        for (Agent agent : agents()) {
            if (agent.binding.getUserName().equals(userName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return Whether the user holds subscriptions.
     */
    final boolean hasSubscriptions(String userName) {
        // For an unknown user this leaves an empty map behind and answers false.
        final LinkedHashMap<String, Pattern> topics = subscriptionsOf(userName);
        synchronized (topics) {
            return !topics.isEmpty();
        }
    }

    /**
     * Disconnects the user's bindings as a lost connection does, and tells them they failed.
     */
    final void fail(String userName) {
        // Iterates a snapshot, so close can remove agents from the list during the loop.
        for (Agent agent : agents()) {
            if (agent.binding.getUserName().equals(userName)) {
                // Closing first stops deliveries before the binding hears of the failure, while
                // the user's subscriptions and held messages stay on the bus.
                agent.close();
                agent.binding.onConnectionFailed(new Exception("loopback bus '" + address + "' failed the connection of '" + userName + "'"));
            }
        }
    }

    /**
     * @return The number of guaranteed messages handed to bindings whose processing did not complete.
     */
    final int getPendingAckCount() {
        synchronized (unprocessed) {
            // Sums over all users: two held for one user and one held for another give 3.
            int count = 0;
            for (LinkedHashMap<Long, Delivery> deliveries : unprocessed.values()) {
                count += deliveries.size();
            }
            return count;
        }
    }

    /**
     * @return Whether no message is queued, being handed over or waiting for its processing to complete.
     */
    final boolean isQuiescent() {
        return inFlight.get() == 0 && getPendingAckCount() == 0;
    }

    /**
     * Turns waiting for quiescence on or off, which is allowed only while the bus is quiescent (the
     * bus always keeps count of what is in flight, so there is nothing else to switch).
     */
    final void enableWaitForQuiescence(boolean enable) {
        // Throws on any queued, mid-handover or held message, whatever value enable has.
        if (!isQuiescent()) {
            throw new IllegalStateException("loopback bus '" + address + "' is not quiescent");
        }
    }

    /**
     * Lists, by user, the guaranteed messages whose processing did not complete.
     */
    final String dumpPendingAcks() {
        final StringBuilder sb = new StringBuilder("Pending acks on loopback bus '" + address + "':");
        synchronized (unprocessed) {
            for (Map.Entry<String, LinkedHashMap<Long, Delivery>> entry : unprocessed.entrySet()) {
                for (Delivery delivery : entry.getValue().values()) {
                    // Each held message adds a line such as "  u1: sno=7, topic=a/b"; with nothing
                    // held, only the header line remains.
                    sb.append("\n  ").append(entry.getKey()).append(": sno=").append(delivery.sno).append(", topic=").append(delivery.topic);
                }
            }
        }
        return sb.toString();
    }

    private static Object copy(Object message) {
        // ByteBuffer.duplicate shares the bytes but gives each receiver its own position and
        // limit, so one reader cannot move another's. Other payloads are shared as they are.
        return message instanceof ByteBuffer ? ((ByteBuffer)message).duplicate() : message;
    }

    private final void disconnect(Agent agent) {
        synchronized (agents) {
            // Removes by identity, every occurrence; an agent that is not in the list is ignored.
            for (Iterator<Agent> it = agents.iterator(); it.hasNext();) {
                if (it.next() == agent) {
                    it.remove();
                }
            }
        }
    }

    private final Agent[] agents() {
        synchronized (agents) {
            // The copy lets callers iterate without holding the lock while agents connect or
            // close.
            return agents.toArray(new Agent[agents.size()]);
        }
    }

    /**
     * Queues a message, as the transport carries it (payload and metadata), to every agent
     * subscribed to the topic.
     */
    final void deliver(String topic, Object message, MessageMetadata metadata, long originTs, long preWireTs) {
        // An agent that connects or closes during the loop may be missed or still served; a closed
        // agent drops the delivery in enqueue.
        for (Agent agent : agents()) {
            if (agent.matches(topic)) {
                // Each matching agent gets its own sno and its own copy: with the counter at 5 and
                // two matching agents, they get 6 and 7.
                agent.enqueue(new Delivery(sno.incrementAndGet(), topic, copy(message), metadata, originTs, preWireTs, null, null));
            }
        }
    }

    /**
     * @return The pattern a subscription stands for.
     */
    static Pattern toPattern(String subscription) {
        // Built one character at a time. The whole topic must match, since the caller uses
        // matches().
        final StringBuilder regex = new StringBuilder();
        final int length = subscription.length();
        for (int i = 0; i < length; i++) {
            final char c = subscription.charAt(i);
            if (c == '*') {
                regex.append("[^/]*");
            }
            else if (c == '>' && i == length - 1 && (i == 0 || subscription.charAt(i - 1) == '/')) {
                regex.append(".*");
            }
            else {
                // Every other character, including regex metacharacters such as '.', is quoted so
                // that it matches only itself.
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString());
    }
}
