package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolDynamicTopic;
import com.prilavia.solxf.ISolQueue;
import com.prilavia.solxf.ISolSession;
import com.prilavia.solxf.ISolStaticTopic;

import java.util.Properties;

/**
 * This is a stateless singleton. Each create method builds a new object and caches nothing.
 */
public final class SolJcsmpFactory {

    private static final SolJcsmpFactory _instance = new SolJcsmpFactory();

    private SolJcsmpFactory() {
    }

    public final static SolJcsmpFactory onlyInstance() {
        return _instance;
    }

    /**
     * Creates a Solace/JCSMP session.
     *
     * @param host
     *            Host to connect to.
     * @param userName
     *            User name for the session.
     * @param props
     *            Session properties.
     * @return The new session.
     * @throws SmaException
     */
    public final ISolSession createSession(final String host, final String userName, final Properties props) throws SmaException {
        // Construction errors surface as SmaException, and no session is returned.
        return new SolJcsmpSession(host, userName, props);
    }

    /**
     * Creates a queue with the given name on the given session.
     *
     * @param session
     *            Owning session.
     * @param name
     *            Queue name.
     * @return The new queue.
     */
    public final ISolQueue createQueue(final SolJcsmpSession session, final String name) {
        // This takes the concrete JCSMP session type, so sessions from other ISolSession
        // implementations cannot be passed.
        return new SolJcsmpQueue(session, name);
    }

    /**
     * Creates a new static topic with the specified name.
     *
     * @param name
     *            Static topic name.
     * @return Static topic.
     */
    public final ISolStaticTopic createStaticTopic(final String name) {
        return new SolJcsmpStaticTopic(name);
    }

    /**
     * Creates a new dynamic topic.
     *
     * @return Dynamic topic.
     */
    public final ISolDynamicTopic createDynamicTopic() {
        return new SolJcsmpDynamicTopic();
    }

}
