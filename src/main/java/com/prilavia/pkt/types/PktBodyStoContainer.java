package com.prilavia.pkt.types;

import com.prilavia.ci.XRuntime;
import com.prilavia.sto.EStoInsufficientSpaceException;
import com.prilavia.sto.IStoBufferManager;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;

/**
 * Packet body that supports STO encoded assembling of packet body contents. This differs from
 * {@link PktBodyData} in adding special support for STO containers backed by
 * packet bodies.
 */
public abstract class PktBodyStoContainer extends PktBodyData implements IStoBufferManager {

    /**
     * Read once when the class loads. The property is parsed as a number and truncated to int,
     * with 256 bytes as the default.
     */
    private static final int defaultBufferSize =
        (int)UtlProps.getValue(
            XRuntime.getProps()
          , "nv.packet.sto.defaultbuffersize"
          , 256.0);

    private StoFieldContainer container;
    /**
     * True while allocate resizes the buffer for the container. Length queries in that window skip
     * syncing the container.
     */
    private boolean inalloc;

    /**
     * Protected constructor.
     * @param type The packet type.
     * @param props Configuration properties.
     * @param direct True to use direct buffers, false otherwise.
     */
    protected PktBodyStoContainer(
        int type
      , java.util.Properties props
      , boolean direct) {
        super(type, props, direct);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void postDeserialize(int len) {
        super.postDeserialize(len);
        // Binds the container to the received bytes. If the body's buffer object has been
        // replaced, the existing container is moved onto the new one rather than recreated.
        ByteBuffer buffer = getBufferForWrite();
        if(container == null) {
            container = StoFieldContainer.create(buffer);
            container.setBackingBufferManager(this);
        } else if(container.getBackingBuffer() != buffer) {
            container.changeBackingBuffer(buffer);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doReset() {
        // Once a container exists, resetting it takes the place of the base reset.
        if(container != null) {
            container.reset();
        } else {
            super.doReset();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int doGetSerializedLength() {
        if(container != null && !inalloc) {
            try {
                // Writes pending container fields into the backing buffer, whose position then
                // becomes the body length. Running out of space is raised as an InternalError.
                container.sync();
                setBufferLength(container.getBackingBuffer().position());
            } catch(EStoInsufficientSpaceException ex) {
                throw new java.lang.InternalError("Insufficient space in backing packet buffer ["
                                             + container.getBackingBuffer() + "] to serialize STO container");
            }
        }

        return super.doGetSerializedLength();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer allocate(int len) {
        // Called when the container needs a buffer of len bytes. The finally clears the flag even
        // if resizing throws.
        inalloc = true;
        try {
            setBufferLength(len);
            return getBufferForWrite();
        } finally {
            inalloc = false;
        }
    }

    /**
     * Returns the {@link com.prilavia.sto.StoFieldContainer} backing this packet
     * body; creating one for a empty packet body if it does not exist yet.
     * @return The {@link com.prilavia.sto.StoFieldContainer} backing this packet body.
     */
    public final com.prilavia.sto.StoFieldContainer getContainer() {
        if(container == null) {
            // A new container starts with defaultBufferSize bytes, 256 unless configured.
            setBufferLength(defaultBufferSize);
            container = com.prilavia.sto.StoFieldContainer.create();
            container.setBackingBuffer(getBufferForWrite());
            container.setBackingBufferManager(this);
        }

        return container;
    }
}
