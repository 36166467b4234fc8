/*
 * Wraps a peer endpoint core and shares it among users joined by LTP. Every event of the core goes
 * through CoreHandler, which picks one user under the handlers lock and calls it outside the lock,
 * with this object as the endpoint. join and leave keep the handlers map and the core's LTPs in
 * step, except for LTP -1, which is kept only here as the default user. close marks the endpoint
 * closed so that later enque and flush calls fail, takes it out of its container and closes the
 * core.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.root.RootConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a peer endpoint core an {@link ILnkPeerEndpoint}: keeps the users joined to it and passes
 * the core's events to them with itself as the endpoint (a reply to the user of the LTP its
 * correlation id names, else to the user of the default LTP -1, or to the only user).
 */
public final class LnkPeerEndpoint extends LnkObject implements ILnkPeerEndpoint {
    private final ILnkPeerEndpointCore core;
    private final String type;
    /**
     * Users by LTP, guarded by the map's own monitor in join, leave and event routing.
     */
    private final HashMap<Short, ILnkEventHandler> handlers = new HashMap<Short, ILnkEventHandler>();
    private volatile LnkContainer container;
    private volatile Object attachment;
    private volatile boolean closed;

    private final class CoreHandler implements ILnkEventHandlerCore {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, int type, Object data) {
            final ILnkEventHandler handler;
            synchronized (handlers) {
                // a reply goes to the user whose LTP its correlation id names (a LnkSender's)
                final PktSubheaderRR rr = type == 5 ? ((PktPacket) data).getHeader().getRRSubheader() : null;
                // A reply with correlation id 1030 goes to the user on LTP 1030; if there is none,
                // to the default user on -1; if there is still none and exactly one user is
                // joined, to that one. Other events skip the first step, and an event with no
                // match is dropped.
                ILnkEventHandler h = rr != null && rr.getIsReply() ? handlers.get((short) rr.getCorrelationId()) : null;
                if (h == null) h = handlers.get((short) -1);
                if (h == null && handlers.size() == 1) {
                    h = handlers.values().iterator().next();
                }
                handler = h;
            }
            // The handler is called after the lock is released, so the lock is not held while user
            // code runs.
            if (handler != null) {
                handler.onEvent(dispatcher, LnkPeerEndpoint.this, type, data);
            }
        }
    }

    private LnkPeerEndpoint(RootConfig.ObjectConfig config, ILnkPeerEndpointCore core, String type) {
        super(config);
        this.core = core;
        this.type = type;
        // Installed in the constructor, so the core's events are routed from the start.
        core.setEventHandler(new CoreHandler());
    }

    /**
     * @param props
     *            the descriptor props of the link; a "container" prop (unless "private" is true)
     *            adds the endpoint to that container.
     */
    public static ILnkPeerEndpoint create(RootConfig.ObjectConfig config, ILnkPeerEndpointCore core, Map<String, Object> props, String type) throws ELnkException {
        if (core == null) {
            throw new IllegalArgumentException("peer endpoint core cannot be null");
        }
        final LnkPeerEndpoint pep = new LnkPeerEndpoint(config, core, type);
        // Either prop may be of any type, since it is read through toString.
        final Object containerName = props != null ? props.get("container") : null;
        final Object privateSetting = props != null ? props.get("private") : null;
        // "private" counts only when Boolean.parseBoolean accepts it: "true" or "TRUE" keeps the
        // endpoint out of the container, but "yes" does not.
        if (containerName != null && !(privateSetting != null && Boolean.parseBoolean(privateSetting.toString()))) {
            final LnkContainer container = LnkRegistry.getInstance().getContainer(containerName.toString());
            if (container == null) {
                throw new ELnkNotPresentException("Container '" + containerName + "' not found");
            }
            container.addLink(pep);
            // The container is remembered so that close can remove the link from it.
            pep.container = container;
        }
        return pep;
    }

    @Override
    public final String getName() {
        return core.getName();
    }

    @Override
    public final String getNameInternal() {
        return core.getName();
    }

    @Override
    public final boolean isGroupEndpoint() {
        return core.isGroupEndpoint();
    }

    @Override
    public final boolean isRootEndpoint() {
        return core.isRootEndpoint();
    }

    @Override
    public final ILnkRootEndpoint getRootEndpoint() {
        return core.getRootEndpoint();
    }

    @Override
    public final boolean isReadOperational() {
        final ILnkRootEndpoint root = core.getRootEndpoint();
        // True only for an STR root endpoint that has a reader; the handshaker uses this to decide
        // whether it must start reading.
        return root instanceof ILnkSTRRootEndpoint && ((ILnkSTRRootEndpoint) root).getReader() != null;
    }

    @Override
    public final LnkContainer getContainer() {
        return container;
    }

    @Override
    public final void setContainer(LnkContainer container) {
        this.container = container;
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
    public final int getEnqueuedSize() {
        return core.getEnqueuedSize();
    }

    @Override
    public final void join(short ltp, ILnkEventHandler handler) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException {
        synchronized (handlers) {
            // A duplicate LTP is rejected before the core is touched.
            if (handlers.containsKey(ltp)) {
                throw new ELnkAlreadyJoinedException("LTP " + ltp + " already joined to link '" + getName() + "'");
            }
            // LTP -1 is the default user: it is only recorded here and never joined in the core.
            if (ltp != -1) {
                core.join(ltp);
            }
            handlers.put(ltp, handler);
        }
    }

    @Override
    public final void leave(short ltp, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        synchronized (handlers) {
            // The map entry is removed first, so the core is asked to leave only LTPs joined here;
            // the flags are not passed on.
            if (handlers.remove(ltp) == null) {
                throw new ELnkNotJoinedException("LTP " + ltp + " not joined to link '" + getName() + "'");
            }
            if (ltp != -1) {
                core.leave(ltp);
            }
        }
    }

    @Override
    public final boolean enque(short ltp, PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        if (closed) {
            throw new ELnkOpFailedException("link '" + getName() + "' is closed");
        }
        // The ltp argument is neither checked nor passed on; only the closed flag is tested before
        // the core gets the packet.
        return core.enque(packet, flushContext, flags);
    }

    @Override
    public final void flush(short ltp, ILnkPeerEndpoint.FlushContext flushContext) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        if (closed) {
            throw new ELnkOpFailedException("link '" + getName() + "' is closed");
        }
        core.flush(flushContext);
    }

    @Override
    public final void close(short ltp) throws ELnkOpFailedException {
        // A second close returns at once.
        if (closed) {
            return;
        }
        closed = true;
        final LnkContainer c = container;
        if (c != null) {
            try {
                // RMFLG_ALLOW_READ_OPERATIONAL lets the removal go ahead for a link still being
                // read. A read-operational failure is ignored, so the core is closed anyway.
                c.removeLink(getName(), LnkContainer.RMFLG_ALLOW_READ_OPERATIONAL);
            } catch (ELnkReadOperationalException e) {
            }
        }
        core.close();
    }

    @Override
    public final String toString() {
        return type + ":" + getName();
    }
}
