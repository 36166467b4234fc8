/*
 * Backs a packet body with an xbuf field container that is built lazily over the body's buffer.
 * getContainer creates it on first use. Sync, reset and desync all go through that accessor and so
 * act on the same instance; doGetSerializedLength is the one hook that reads the field directly.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.xbuf.XbufFieldContainer;

import java.util.Properties;

/**
 * A packet body whose bytes are an xbuf field container. The container works directly on the
 * body's buffer: syncing the body syncs the container, and a deserialized body desyncs it with the
 * container's desync policy.
 */
public abstract class PktBodyXbufContainer extends PktBody {
    private XbufFieldContainer container;

    protected PktBodyXbufContainer(int type, Properties props, boolean direct) {
        super(type, direct);
    }

    public final XbufFieldContainer getContainer() {
        if (container == null) {
            // Built once and kept, so later calls share the container's state.
            container = XbufFieldContainer.create(buffer);
        }
        return container;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        getContainer().reset();
    }

    @Override
    protected final void doSync() {
        getContainer().sync();
    }

    @Override
    protected final int doGetSerializedLength() {
        // Asked for while the body's buffer is being created, before any container exists.
        return container != null ? container.getSerializedLength() : 0;
    }

    @Override
    protected final void postDeserialize(int len) {
        getContainer().desync();
    }
}
