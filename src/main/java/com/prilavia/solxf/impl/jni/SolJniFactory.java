package com.prilavia.solxf.impl.jni;

import com.prilavia.NativeKernel;
import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolDynamicTopic;
import com.prilavia.solxf.ISolQueue;
import com.prilavia.solxf.ISolSession;
import com.prilavia.solxf.ISolStaticTopic;
import com.prilavia.solxf.SolConfig;

import java.util.Properties;

/**
 * {@link SolJniFactory} is the factory for {@link ISolSession}s, {@link ISolQueue}s, and {@link ISolStaticTopic}s.
 */
public final class SolJniFactory
{
    /**
     * Static fields and blocks run in textual order, so this instance is built before the native
     * library loads. The private constructor touches no native code, so that order does no harm.
     */
    private final static SolJniFactory _instance = new SolJniFactory();

    // Static Initializer
    static {

        // Compute native logging level from the configured trace level
        final String logLevel;
        // Trace levels not listed fall to the default and pass a null log level to initialize. If
        // the library load or native initialize below throws, class initialization fails, and
        // every later use of this class fails too.
        switch(SolConfig.getConfig().traceLevel) {
            case SEVERE:
                logLevel = "error";
                break;
            case WARNING:
                logLevel = "warn";
                break;
            case INFO:
            case CONFIG:
                logLevel = "notice";
                break;
            case FINE:
            case DIAGNOSE:
            case FINER:
            case VERBOSE:
                logLevel = "info";
                break;
            case FINEST:
            case DEBUG:
            case ALL:
                logLevel = "debug";
                break;
            default:
                logLevel = null;
        }

        // Initialize the native kernel
        NativeKernel.initialize();

        // Load the Sol JNI Binding
        System.loadLibrary( "nvxsoljni" );

        // Initialize the Solace JNI
        initialize(logLevel);
    }

    // Initialize native code
    private static final native void initialize(String logLevel);

    private SolJniFactory() {
    }

    /**
     * Retrieves the only instance of this JNI based factory.
     *
     * @return reference to the only instance of this {@link SolJniFactory}.
     */
    public final static SolJniFactory onlyInstance() {
        // Always the same instance. The first call triggers class initialization, which does the
        // native loading above.
        return _instance;
    }

    /**
     * Creates an {@link ISolSession} based on the provided host, username and properties.
     *
     * @param host
     *            the Solace message bus host to connect to
     * @param user
     *            the username to connect with
     * @param props
     *            the session properties to use
     *
     * @return the created session
     *
     * @throws SmaException
     *             if an error occurs creating the session
     */
    public final ISolSession createSession(String host, String user, Properties props) throws SmaException {
        // Each call creates a separate native session. A native creation failure surfaces as the
        // SmaException.
        return new SolJniSession(host, user, props);
    }
  
    /**
     * Creates an instance of {@link ISolQueue} with the given name.
     *
     * @param name
     *            The name of the queue to create
     *
     * @return The newly created queue object.
     */
    public final ISolQueue createQueue(String name) {
        return new SolJniQueue(name);
    }

    /**
     * Creates an instance of {@link ISolStaticTopic} with the given name.
     * 
     * @param name
     *            The name of the static topic to create
     *
     * @return The newly created static topic object.
     */
    public final ISolStaticTopic createStaticTopic(String name) {
        return new SolJniStaticTopic(name);
    }

    /**
     * Creates an instance of {@link ISolDynamicTopic}.
     *
     * @return The newly created dynamic topic object.
     */
    public final ISolDynamicTopic createDynamicTopic() {
        return new SolJniDynamicTopic();
    }
}
