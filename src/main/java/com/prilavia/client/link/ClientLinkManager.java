package com.prilavia.client.link;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkAlreadyPresentException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkContainerRunCompletionChecker;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRRunnableContainer;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages the links of a client connection: they live in a container read by one dispatcher.
 * With the property Detached=true the manager runs that dispatcher in a thread of its own
 * (DetachedCPUAffinityMask sets the thread's CPU affinity); otherwise the user runs it ({@link #run}).
 * ThreadingModel names the links' threading model (only strmtw, single threaded read and multi
 * threaded write, is provided).
 */
public final class ClientLinkManager extends LnkSTRRunnableContainer {
    private static final AtomicInteger counter = new AtomicInteger();

    private final boolean detached;
    private final long cpuAffinityMask;
    private final String threadingModel;
    private Thread thread;
    private volatile boolean shutdown;

    private final class Runner extends Thread implements ILnkContainerRunCompletionChecker {
        Runner() {
            setName(ClientLinkManager.this.getName() + "-Reader");
            setDaemon(true);
        }

        @Override
        public final void run() {
            if (cpuAffinityMask > 0) {
                UtlThread.setCPUAffinityMask(cpuAffinityMask);
            }
            else {
                UtlThread.setDefaultCPUAffinityMask();
            }
            getReader().setOwner();
            synchronized (this) {
                notifyAll();
            }
            try {
                ClientLinkManager.this.run(-1, this);
            }
            catch (Exception e) {
                tracer.log("Client link manager '" + ClientLinkManager.this.getName() + "' reader failed [" + e.toString() + "]", Tracer.Level.SEVERE);
            }
        }

        @Override
        public final boolean isDone() {
            return shutdown;
        }

        @Override
        public final Object getCompletion() {
            return null;
        }
    }

    private ClientLinkManager(RootConfig.ObjectConfig config, String name, Properties props) throws ELnkAlreadyPresentException {
        super(config, name, null, 0);
        try {
            setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, IEmxDispatcher.Params.create(false, true)));
        } catch (EEmxException e) {
            throw new IllegalStateException("failed to create the reader of link manager '" + name + "' [" + e.toString() + "]", e);
        }
        final Properties p = props != null ? props : new Properties();
        this.detached = Boolean.parseBoolean(p.getProperty("Detached", "false"));
        this.cpuAffinityMask = Long.parseLong(p.getProperty("DetachedCPUAffinityMask", "0"));
        this.threadingModel = p.getProperty("ThreadingModel", "strmtw");
    }

    /**
     * Creates a link manager named after the connection (made unique) and, when detached, starts
     * its reader thread.
     */
    public static ClientLinkManager create(RootConfig.ObjectConfig config, String name, Properties props) throws EClientLinkException {
        final ClientLinkManager manager;
        try {
            manager = new ClientLinkManager(config, "X-Client-LinkManager-" + name + "-" + counter.incrementAndGet(), props);
        }
        catch (ELnkAlreadyPresentException e) {
            throw new EClientLinkException(e);
        }
        if (manager.detached) {
            final Runner runner = manager.new Runner();
            synchronized (runner) {
                runner.start();
                while (manager.getReader().getOwner() != runner) {
                    try {
                        runner.wait(100);
                    }
                    catch (InterruptedException e) {
                    }
                }
            }
            manager.thread = runner;
        }
        return manager;
    }

    public final boolean isDetached() {
        return detached;
    }

    /**
     * Connects a link (on the calling thread) to the descriptor, adds it to the manager's
     * container and returns it, not yet read.
     */
    public final ILnkPeerEndpoint connect(String descriptorStr, int timeout) throws EClientLinkException {
        ILnkClientEndpoint cep = null;
        try {
            final UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
            descriptor.props.put("threadingmodel", threadingModel);
            touch(descriptor);
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor);
            return LnkSynchronousConnector.create().run(cep, timeout);
        }
        catch (Exception e) {
            if (cep != null) {
                try {
                    cep.close();
                }
                catch (Exception e1) {
                }
            }
            throw e instanceof EClientLinkException ? (EClientLinkException) e : new EClientLinkException(e);
        }
    }

    /**
     * Runs the manager's reader on the calling thread for up to timeout milliseconds (-1 until
     * shut down); for a manager that is not detached.
     */
    public final void run(int timeout) throws EClientLinkException {
        if (detached) {
            throw new IllegalStateException("a detached link manager runs its reader itself");
        }
        final IEmxDispatcher reader = getReader();
        reader.setOwner();
        final long start = System.currentTimeMillis();
        while (!shutdown && (timeout < 0 || System.currentTimeMillis() - start < timeout)) {
            reader.run(timeout < 0 ? -1 : (int) Math.max(1, timeout - (System.currentTimeMillis() - start)));
        }
    }

    /**
     * Stops the reader thread, or ends the user's run, and removes the manager's container from
     * the registry.
     */
    public final void shutdown() throws EClientLinkException {
        shutdown = true;
        final Thread t = thread;
        // wakes the reader, whoever runs it
        getReader().schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, (dispatcher, event) -> false));
        if (t != null) {
            if (t != Thread.currentThread()) {
                try {
                    t.join();
                }
                catch (InterruptedException e) {
                }
            }
        }
        LnkRegistry.getInstance().removeContainer(getName());
    }
}
