/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** Creates contexts, sessions, topics and queues. */
public final class JCSMPFactory {
    private static final JCSMPFactory instance = new JCSMPFactory();

    private JCSMPFactory() {
    }

    public static JCSMPFactory onlyInstance() {
        return instance;
    }

    /**
     * Ignores its properties argument, unlike the library, which configures the new context from
     * them.
     */
    public Context createContext(Object properties) {
        return new Context();
    }

    public JCSMPSession createSession(JCSMPProperties properties) {
        return createSession(properties, null);
    }

    public JCSMPSession createSession(JCSMPProperties properties, Context context) {
        final JCSMPSession session = new InProcessRouter.Session(properties);
        if (context != null) {
            context.add(session);
        }
        return session;
    }

    public Topic createTopic(String name) {
        return new InProcessRouter.TopicName(name);
    }

    public Queue createQueue(String name) {
        return new InProcessRouter.QueueName(name);
    }
}
