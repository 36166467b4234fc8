/*
 * Binds every link of the container to one reader dispatcher. startRead hands that dispatcher to
 * the link's single threaded read root endpoint, and stopRead stops it. Each does so after the
 * base container's own bookkeeping in onStartRead or onStopRead. The reader field is volatile, so
 * a reader set later through setReader is seen by threads calling startRead or getCurrentReader.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A container whose links are read by a single thread: its reader dispatcher. The links must have
 * single threaded read root endpoints ({@link ILnkSTRRootEndpoint}).
 */
public class LnkSTRContainer extends LnkContainer {
    private static final AtomicInteger temporaryCounter = new AtomicInteger();

    private volatile IEmxDispatcher reader;

    /**
     * @param flags
     *            reserved.
     */
    protected LnkSTRContainer(RootConfig.ObjectConfig config, String name, IEmxDispatcher reader, int flags) throws ELnkAlreadyPresentException {
        super(config, name);
        this.reader = reader;
    }

    /**
     * Creates and registers a container with a unique name, to be removed from the registry by
     * its user once done.
     */
    public static LnkSTRContainer createTemporary(RootConfig.ObjectConfig config, IEmxDispatcher reader) {
        // Loops over counter values until the constructor stops reporting the name as present. The
        // counter is shared by all temporary containers, so if ...-7 is already taken, the next
        // try uses ...-8.
        for (;;) {
            try {
                return new LnkSTRContainer(config, "X-Link-TemporaryContainer-" + temporaryCounter.incrementAndGet(), reader, 0);
            } catch (ELnkAlreadyPresentException e) {
                // a container of that name exists: try the next name
            }
        }
    }

    public final IEmxDispatcher getReader() {
        return reader;
    }

    /**
     * Sets the reader of a container created without one.
     */
    protected final void setReader(IEmxDispatcher reader) {
        this.reader = reader;
    }

    @Override
    public boolean isCompatible(ILnkPeerEndpoint pep) {
        // Only links whose root endpoint reads on a single thread fit, since startRead and
        // stopRead cast the root endpoint to that interface.
        return pep.getRootEndpoint() instanceof ILnkSTRRootEndpoint;
    }

    @Override
    public void startRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException, ELnkException {
        // onStartRead runs first, so a failure there leaves the root endpoint not reading.
        onStartRead(pep);
        ((ILnkSTRRootEndpoint) pep.getRootEndpoint()).startRead(getReader());
    }

    @Override
    public IEmxDispatcher getCurrentReader() {
        return getReader();
    }

    @Override
    public void stopRead(ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException, ELnkException {
        onStopRead(pep);
        ((ILnkSTRRootEndpoint) pep.getRootEndpoint()).stopRead();
    }
}
