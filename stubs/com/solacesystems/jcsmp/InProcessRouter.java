/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

import com.solacesystems.jcsmp.statistics.StatType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-process router that sessions connect to, one per HOST value. A message published on a
 * topic goes to every session whose consumer subscribes to a matching topic and, when it is
 * persistent, is spooled to every queue subscribing to a matching topic; the router then
 * acknowledges it to the publisher. A queue hands its messages to its started flow and keeps each
 * until the flow acknowledges it (a closed flow's unacknowledged messages go back to the queue).
 * Each session hands messages and acknowledgements to its listeners on its own dispatch thread.
 */
final class InProcessRouter {

    private static final Map<String, InProcessRouter> routers = new HashMap<String, InProcessRouter>();

    private final String host;
    private final LinkedHashSet<Session> sessions = new LinkedHashSet<Session>();
    private final LinkedHashMap<String, QueueState> queues = new LinkedHashMap<String, QueueState>();
    private final AtomicLong messageIds = new AtomicLong();

    private InProcessRouter(String host) {
        this.host = host;
    }

    static InProcessRouter get(String host) {
        final String key = host == null ? "" : host;
        synchronized (routers) {
            InProcessRouter router = routers.get(key);
            if (router == null) {
                router = new InProcessRouter(key);
                routers.put(key, router);
            }
            return router;
        }
    }

    /**
     * @return Whether a topic matches a subscription: levels are separated by '/', a level ending
     *         in '*' matches any level that starts with what precedes the '*', and a last level
     *         '>' matches one or more remaining levels.
     */
    static boolean matches(String subscription, String topic) {
        final String[] s = subscription.split("/", -1);
        final String[] t = topic.split("/", -1);
        for (int i = 0; i < s.length; i++) {
            if (s[i].equals(">") && i == s.length - 1) {
                return t.length > i;
            }
            if (i >= t.length) {
                return false;
            }
            if (s[i].endsWith("*")) {
                if (!t[i].startsWith(s[i].substring(0, s[i].length() - 1))) {
                    return false;
                }
            }
            else if (!s[i].equals(t[i])) {
                return false;
            }
        }
        return s.length == t.length;
    }

    private final QueueState queue(String name, boolean create) {
        synchronized (queues) {
            QueueState queue = queues.get(name);
            if (queue == null && create) {
                queue = new QueueState(name);
                queues.put(name, queue);
            }
            return queue;
        }
    }

    private final Session[] sessions() {
        synchronized (sessions) {
            return sessions.toArray(new Session[sessions.size()]);
        }
    }

    private final QueueState[] queues() {
        synchronized (queues) {
            return queues.values().toArray(new QueueState[queues.size()]);
        }
    }

    /**
     * Routes a published message.
     */
    final void route(MessageImpl message, Destination destination) {
        final long id = messageIds.incrementAndGet();
        final boolean persistent = message.getDeliveryMode() != DeliveryMode.DIRECT;
        if (destination instanceof Queue) {
            queue(destination.getName(), true).enqueue(message.copy(id, destination));
            return;
        }
        for (Session session : sessions()) {
            session.deliverDirect(message, id, destination);
        }
        if (persistent) {
            for (QueueState queue : queues()) {
                if (queue.subscribes(destination.getName())) {
                    queue.enqueue(message.copy(id, destination));
                }
            }
        }
    }

    /*
     * Destinations.
     */

    static abstract class Name implements Destination {
        private final String name;

        Name(String name) {
            if (name == null) {
                throw new IllegalArgumentException("name cannot be null");
            }
            this.name = name;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && ((Name)o).name.equals(name);
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    static final class TopicName extends Name implements Topic {
        TopicName(String name) {
            super(name);
        }
    }

    static final class QueueName extends Name implements Queue {
        QueueName(String name) {
            super(name);
        }
    }

    /*
     * Messages.
     */

    static final class SDTMapImpl implements SDTMap {
        private final HashMap<String, byte[]> values = new HashMap<String, byte[]>();

        @Override
        public void putBytes(String key, byte[] value) {
            values.put(key, value == null ? null : value.clone());
        }

        @Override
        public void putBytes(String key, byte[] value, int offset, int length) {
            final byte[] copy = new byte[length];
            System.arraycopy(value, offset, copy, 0, length);
            values.put(key, copy);
        }

        @Override
        public byte[] getBytes(String key) {
            final byte[] value = values.get(key);
            return value == null ? null : value.clone();
        }

        final SDTMapImpl copy() {
            final SDTMapImpl copy = new SDTMapImpl();
            copy.values.putAll(values);
            return copy;
        }
    }

    static abstract class MessageImpl implements BytesXMLMessage {
        private Destination destination;
        private SDTMap properties;
        private DeliveryMode deliveryMode = DeliveryMode.DIRECT;
        private Object correlationKey;
        private long messageId;
        private String senderId;
        private byte[] userData;
        private QueueState spool;

        abstract MessageImpl newInstance();

        /**
         * @return A copy of the message as a receiver gets it.
         */
        final MessageImpl copy(long id, Destination destination) {
            final MessageImpl copy = newInstance();
            copy.destination = destination;
            copy.properties = properties instanceof SDTMapImpl ? ((SDTMapImpl)properties).copy() : properties;
            copy.deliveryMode = deliveryMode;
            copy.messageId = id;
            copy.senderId = senderId;
            copy.userData = userData;
            copyBody(copy);
            return copy;
        }

        abstract void copyBody(MessageImpl copy);

        @Override
        public Destination getDestination() {
            return destination;
        }

        @Override
        public SDTMap getProperties() {
            return properties;
        }

        @Override
        public void setProperties(SDTMap properties) {
            this.properties = properties;
        }

        @Override
        public DeliveryMode getDeliveryMode() {
            return deliveryMode;
        }

        @Override
        public void setDeliveryMode(DeliveryMode mode) {
            this.deliveryMode = mode;
        }

        @Override
        public Object getCorrelationKey() {
            return correlationKey;
        }

        @Override
        public void setCorrelationKey(Object key) {
            this.correlationKey = key;
        }

        @Override
        public long getMessageIdLong() {
            return messageId;
        }

        @Override
        public String getMessageId() {
            return String.valueOf(messageId);
        }

        @Override
        public String getSenderId() {
            return senderId;
        }

        @Override
        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        @Override
        public byte[] getUserData() {
            return userData;
        }

        @Override
        public void setUserData(byte[] data) {
            this.userData = data;
        }

        @Override
        public void ackMessage() {
            final QueueState spool = this.spool;
            if (spool != null) {
                spool.ack(messageId);
            }
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "[id=" + messageId + ", destination=" + destination + ", mode=" + deliveryMode + "]";
        }
    }

    static final class BytesMessageImpl extends MessageImpl implements BytesMessage {
        private byte[] data;

        @Override
        MessageImpl newInstance() {
            return new BytesMessageImpl();
        }

        @Override
        void copyBody(MessageImpl copy) {
            ((BytesMessageImpl)copy).data = data;
        }

        @Override
        public void setData(byte[] data) {
            this.data = data == null ? null : data.clone();
        }

        @Override
        public byte[] getData() {
            return data;
        }
    }

    static final class MapMessageImpl extends MessageImpl implements MapMessage {
        private SDTMap map;

        @Override
        MessageImpl newInstance() {
            return new MapMessageImpl();
        }

        @Override
        void copyBody(MessageImpl copy) {
            ((MapMessageImpl)copy).map = map;
        }

        @Override
        public void setMap(SDTMap map) {
            this.map = map;
        }

        @Override
        public SDTMap getMap() {
            return map;
        }
    }

    /*
     * Queues.
     */

    final class QueueState {
        private final String name;
        private final LinkedHashSet<String> subscriptions = new LinkedHashSet<String>();
        private final LinkedList<MessageImpl> pending = new LinkedList<MessageImpl>();
        private final LinkedHashMap<Long, MessageImpl> unacked = new LinkedHashMap<Long, MessageImpl>();
        private final HashMap<Long, Flow> unackedFlows = new HashMap<Long, Flow>();
        private final ArrayList<Flow> flows = new ArrayList<Flow>();

        QueueState(String name) {
            this.name = name;
        }

        final synchronized boolean subscribes(String topic) {
            for (String subscription : subscriptions) {
                if (matches(subscription, topic)) {
                    return true;
                }
            }
            return false;
        }

        final synchronized void subscribe(String topic) {
            subscriptions.add(topic);
        }

        final synchronized void unsubscribe(String topic) {
            subscriptions.remove(topic);
        }

        final synchronized void enqueue(MessageImpl message) {
            message.spool = this;
            pending.add(message);
            dispatch();
        }

        final synchronized void ack(long id) {
            unacked.remove(id);
            unackedFlows.remove(id);
        }

        final synchronized void attach(Flow flow) {
            flows.add(flow);
            dispatch();
        }

        /**
         * Detaches a flow; its unacknowledged messages go back to the front of the queue.
         */
        final synchronized void detach(Flow flow) {
            flows.remove(flow);
            final LinkedList<MessageImpl> back = new LinkedList<MessageImpl>();
            for (Iterator<Map.Entry<Long, MessageImpl>> it = unacked.entrySet().iterator(); it.hasNext();) {
                final Map.Entry<Long, MessageImpl> e = it.next();
                if (unackedFlows.get(e.getKey()) == flow) {
                    back.add(e.getValue());
                    unackedFlows.remove(e.getKey());
                    it.remove();
                }
            }
            pending.addAll(0, back);
            dispatch();
        }

        private void dispatch() {
            Flow flow = null;
            for (Flow f : flows) {
                if (f.started) {
                    flow = f;
                    break;
                }
            }
            if (flow == null) {
                return;
            }
            MessageImpl message;
            while ((message = pending.poll()) != null) {
                unacked.put(message.getMessageIdLong(), message);
                unackedFlows.put(message.getMessageIdLong(), flow);
                flow.session.dispatch(flow.listener, message);
            }
        }
    }

    /*
     * Sessions and their parts.
     */

    final static class Consumer implements XMLMessageConsumer {
        final Session session;
        final XMLMessageListener listener;
        volatile boolean started;

        Consumer(Session session, XMLMessageListener listener) {
            this.session = session;
            this.listener = listener;
        }

        @Override
        public void start() throws JCSMPException {
            session.checkConnected();
            started = true;
        }

        @Override
        public void stop() {
            started = false;
        }

        @Override
        public void close() {
            started = false;
            session.remove(this);
        }
    }

    final static class Flow implements FlowReceiver {
        final Session session;
        final XMLMessageListener listener;
        final QueueState queue;
        volatile boolean started;

        Flow(Session session, XMLMessageListener listener, QueueState queue) {
            this.session = session;
            this.listener = listener;
            this.queue = queue;
        }

        @Override
        public void start() throws JCSMPException {
            session.checkConnected();
            synchronized (queue) {
                started = true;
                queue.attach(this);
            }
        }

        @Override
        public void stop() {
            started = false;
        }

        @Override
        public void close() {
            started = false;
            queue.detach(this);
        }
    }

    final static class Producer implements XMLMessageProducer {
        final Session session;
        final JCSMPStreamingPublishEventHandler handler;
        volatile boolean closed;

        Producer(Session session, JCSMPStreamingPublishEventHandler handler) {
            this.session = session;
            this.handler = handler;
        }

        @Override
        public BytesMessage createBytesMessage() {
            return new BytesMessageImpl();
        }

        @Override
        public MapMessage createMapMessage() {
            return new MapMessageImpl();
        }

        @Override
        public SDTMap createMap() {
            return new SDTMapImpl();
        }

        /**
         * Publishes the message; a persistent one is then acknowledged to the handler.
         */
        @Override
        public void send(XMLMessage message, Destination destination) throws JCSMPException {
            if (closed) {
                throw new JCSMPException("producer is closed");
            }
            session.checkConnected();
            if (destination == null) {
                throw new IllegalArgumentException("destination cannot be null");
            }
            if (!(message instanceof MessageImpl)) {
                throw new IllegalArgumentException("message was not created by a producer");
            }
            final MessageImpl impl = (MessageImpl)message;
            session.router.route(impl, destination);
            session.stats.increment(StatType.TOTAL_MSGS_SENT);
            // The acknowledgement is queued at once, with no broker round trip. A handler that
            // does not correlate gets null here, where the library passes the message id to
            // responseReceived.
            if (impl.getDeliveryMode() != DeliveryMode.DIRECT && handler != null) {
                final Object key = impl.getCorrelationKey();
                session.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (handler instanceof JCSMPStreamingPublishCorrelatingEventHandler) {
                            ((JCSMPStreamingPublishCorrelatingEventHandler)handler).responseReceivedEx(key);
                        }
                        else {
                            handler.responseReceived(null);
                        }
                    }
                });
            }
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    static final class Session implements JCSMPSession {
        private final JCSMPProperties properties;
        private volatile InProcessRouter router;
        private final JCSMPSessionStats stats = new JCSMPSessionStats();
        private final List<Consumer> consumers = new ArrayList<Consumer>();
        private final List<Flow> flows = new ArrayList<Flow>();
        private final LinkedHashSet<String> subscriptions = new LinkedHashSet<String>();
        private final ExecutorService dispatcher;
        private volatile boolean closed;

        Session(JCSMPProperties properties) {
            this.properties = properties;
            this.dispatcher = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    final Thread thread = new Thread(r, "X-InProcessRouter-Session");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }

        final void checkConnected() throws JCSMPException {
            if (closed) {
                throw new JCSMPException("session is closed");
            }
            if (router == null) {
                throw new JCSMPException("session is not connected");
            }
        }

        final void execute(Runnable task) {
            if (!closed) {
                dispatcher.execute(task);
            }
        }

        final void dispatch(final XMLMessageListener listener, final MessageImpl message) {
            execute(new Runnable() {
                @Override
                public void run() {
                    stats.increment(StatType.TOTAL_MSGS_RECVED);
                    listener.onReceive(message);
                }
            });
        }

        final void deliverDirect(MessageImpl message, long id, Destination destination) {
            final Consumer[] started;
            synchronized (this) {
                boolean subscribed = false;
                for (String subscription : subscriptions) {
                    if (matches(subscription, destination.getName())) {
                        subscribed = true;
                        break;
                    }
                }
                if (!subscribed) {
                    return;
                }
                started = consumers.toArray(new Consumer[consumers.size()]);
            }
            for (Consumer consumer : started) {
                if (consumer.started) {
                    dispatch(consumer.listener, message.copy(id, destination));
                }
            }
        }

        final synchronized void remove(Consumer consumer) {
            consumers.remove(consumer);
        }

        @Override
        public void connect() throws JCSMPException {
            if (closed) {
                throw new JCSMPException("session is closed");
            }
            final String host = properties.getStringProperty(JCSMPProperties.HOST);
            if (host == null || host.isEmpty()) {
                throw new JCSMPException("no host to connect to");
            }
            if (router == null) {
                router = InProcessRouter.get(host);
                synchronized (router.sessions) {
                    router.sessions.add(this);
                }
            }
        }

        @Override
        public Object getCapability(CapabilityType type) throws JCSMPException {
            // Every capability reads as Boolean.TRUE in this stub, whatever type is asked, while
            // the library answers from what the connected broker reports.
            return Boolean.TRUE;
        }

        @Override
        public void provision(Queue queue, EndpointProperties endpointProperties, long flags) throws JCSMPException {
            checkConnected();
            synchronized (router.queues) {
                if (router.queue(queue.getName(), false) != null) {
                    throw new JCSMPErrorResponseException(33, "Already Exists");
                }
                router.queue(queue.getName(), true);
            }
        }

        @Override
        public void deprovision(Queue queue, long flags) throws JCSMPException {
            checkConnected();
            synchronized (router.queues) {
                router.queues.remove(queue.getName());
            }
        }

        @Override
        public Queue createTemporaryQueue(String name) throws JCSMPException {
            checkConnected();
            router.queue(name, true);
            return new QueueName(name);
        }

        @Override
        public synchronized void addSubscription(Topic topic) throws JCSMPException {
            checkConnected();
            subscriptions.add(topic.getName());
        }

        @Override
        public void addSubscription(Queue queue, Topic topic, int flags) throws JCSMPException {
            checkConnected();
            router.queue(queue.getName(), true).subscribe(topic.getName());
        }

        @Override
        public synchronized void removeSubscription(Topic topic) throws JCSMPException {
            checkConnected();
            subscriptions.remove(topic.getName());
        }

        @Override
        public void removeSubscription(Queue queue, Topic topic, int flags) throws JCSMPException {
            checkConnected();
            final QueueState state = router.queue(queue.getName(), false);
            if (state != null) {
                state.unsubscribe(topic.getName());
            }
        }

        @Override
        public XMLMessageProducer getMessageProducer(JCSMPStreamingPublishEventHandler handler) throws JCSMPException {
            checkConnected();
            return new Producer(this, handler);
        }

        @Override
        public synchronized XMLMessageConsumer getMessageConsumer(XMLMessageListener listener) throws JCSMPException {
            checkConnected();
            final Consumer consumer = new Consumer(this, listener);
            consumers.add(consumer);
            return consumer;
        }

        @Override
        public FlowReceiver createFlow(XMLMessageListener listener, ConsumerFlowProperties flowProperties) throws JCSMPException {
            checkConnected();
            if (flowProperties == null || flowProperties.getEndpoint() == null) {
                throw new JCSMPException("a flow needs a queue");
            }
            final Flow flow = new Flow(this, listener, router.queue(flowProperties.getEndpoint().getName(), true));
            synchronized (this) {
                flows.add(flow);
            }
            return flow;
        }

        @Override
        public JCSMPSessionStats getSessionStats() {
            return stats;
        }

        @Override
        public synchronized void deleteSubscriber() throws JCSMPException {
            checkConnected();
            subscriptions.clear();
        }

        @Override
        public void closeSession() {
            if (closed) {
                return;
            }
            final Flow[] open;
            synchronized (this) {
                open = flows.toArray(new Flow[flows.size()]);
                flows.clear();
                consumers.clear();
                subscriptions.clear();
            }
            for (Flow flow : open) {
                flow.close();
            }
            if (router != null) {
                synchronized (router.sessions) {
                    router.sessions.remove(this);
                }
            }
            closed = true;
            dispatcher.shutdown();
            try {
                dispatcher.awaitTermination(1, TimeUnit.SECONDS);
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public String toString() {
            return "Session" + properties;
        }
    }
}
