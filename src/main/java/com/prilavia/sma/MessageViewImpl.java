package com.prilavia.sma;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.io.IOBuffer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract Base class for implementing MessageViews.
 *
 */
public abstract class MessageViewImpl extends UtlListElement implements MessageView {

    /**
     * Constructor
     *
     * @param vfid
     *            The view factory id of the view.
     * @param type
     *            The type of the view.
     * @param messageEncodingType
     *            the message encoding type of the passed in message
     * @param message
     *            The message to be encapsulated by this view.
     */
    protected MessageViewImpl(short vfid, short type, int messageEncodingType, Object message) {
        // This runs before subclass field initializers; a subclass field with an explicit
        // initializer would overwrite what setCreateTs stores here.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        this.vfid = vfid; // need to be set early here
        this.type = type;

        // isPooled is overridable and is called from the constructor, so an override must not
        // depend on subclass fields. Pooled views skip onInit here; undispose records it when the
        // view is handed out.
        if (UtlReferenceTracker.enabled(getClass())) {
            refTracker = new UtlReferenceTracker(this);
            if (!isPooled()) {
                refTracker.onInit(1);
            }
        } else {
            refTracker = null;
        }
        // setMessage is final, so this call cannot reach subclass code before the subclass is
        // constructed.
        setMessage(messageEncodingType, message);
    }

    @Override
    public IOBuffer serializeToIOBuffer(boolean isNative) {
        // The copy starts at the buffer's current position and takes its remaining bytes, landing
        // at offset 0 of a buffer sized to match.
        final ByteBuffer serializedData = serializeToByteBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(serializedData.remaining(), isNative);
        UtlBuffer.copy(serializedData, serializedData.position(), ioBuffer.getBuffer(), 0, serializedData.remaining());
        return ioBuffer;
    }

    /**
     * Constructor
     *
     * @param vfid
     *            The view factory id of the view.
     * @param type
     *            The type of the view.
     */
    protected MessageViewImpl(short vfid, short type) {
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        this.vfid = vfid; // need to be set early here
        this.type = type;

        if (UtlReferenceTracker.enabled(getClass())) {
            refTracker = new UtlReferenceTracker(this);
            if (!isPooled()) {
                refTracker.onInit(1);
            }
        } else {
            refTracker = null;
        }
    }

    protected boolean isPooled() {
        return false;
    }

    /**
     * Sets the message encoding type & message.
     *
     * @param type
     *            the message encoding type of the passed in message
     * @param message
     *            the message
     */
    protected final void setMessage(int type, Object message) {
        this.messageEncodingType = type;
        this.message = message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setTag(int id, Object value) {
        // Ids 0 to 4 go into a five-slot array and higher ids into a map. Both are allocated on
        // first use, and a tag never set reads back as null.
        if (id < 0) {
            throw new IllegalArgumentException("tag id must be >= 0");
        }
        // ids below 5 are held as system tags, the rest as user tags
        if (id < 5) {
            if (sysTags == null) {
                sysTags = new Object[5];
            }
            sysTags[id] = value;
        } else {
            if (usrTags == null) {
                usrTags = new OpenIntObjectHashMap();
            }
            usrTags.put(id, value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getTag(int id) {
        if (id < 0) {
            throw new IllegalArgumentException("tag id must be >= 0");
        }
        // ids below 5 are held as system tags, the rest as user tags
        return id < 5 ? sysTags != null ? sysTags[id] : null : usrTags != null ? usrTags.get(id) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getVfid() {
        return vfid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final short getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getMessageEncodingType() {
        return messageEncodingType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getMessage() {
        return message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void acquire() {
        // Increment reference count
        int rc = ownershipCount.incrementAndGet();

        // The count is already raised when the check below runs. A result of 1 or less means it
        // was 0 or below, that is, disposed. A live view with one owner moves from 1 to 2.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(rc);
        }

        // Ensure we haven't been acquired after disposal
        if (rc <= 1) {
            throw new IllegalStateException("attempt to acquire an already disposed message view (view='" + getClass().getName() + "')");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getOwnershipCount() {
        return ownershipCount.get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int dispose() {
        // Decrement the reference count
        int rc = ownershipCount.decrementAndGet();

        // A result of 0 means the last owner released the view; a negative result means it had
        // already reached 0, and the call throws.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(rc);
        }

        // Ensure we haven't been disposed after disposal
        if (rc < 0) {
            throw new IllegalStateException("attempt to dispose an already disposed message view (view='" + getClass().getName() + "')");
        }
        return rc;
    }

    /**
     * Reverts a message view that has been disposed, resetting its ownership
     * count to 1.
     *
     * @throws IllegalStateException
     *             if the message view's ownership count was not 0.
     */
    protected void undispose() {
        // Reset the reference count
        int rc = ownershipCount.getAndSet(1);

        // Only a prior count of exactly 0 is a valid starting point; any other prior count throws
        // IllegalStateException.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

        // Ensure the view was disposed
        if (rc != 0) {
            throw new IllegalStateException("attempt to undispose a message view that's not disposed (view='" + getClass().getName() + "')");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final UtlReferenceTracker referenceTracker() {
        return refTracker;
    }

    @Override
    public String toString() {
        return "<messageEncodingType=" + messageEncodingType + "', message=" + message + ", vfid=" + vfid + ">";
    }

    /*
     * View factory id of this view.
     */
    protected final short vfid;

    /*
     * Type of the view implementation.
     */
    protected final short type;

    /*
     * Definition of view state.
     */
    protected int messageEncodingType;
    protected Object message;

    private final UtlReferenceTracker refTracker;
    private Object[] sysTags; // lazily allocated tags for (reserved) system ids
    private OpenIntObjectHashMap usrTags; // lazily allocated tags for user ids
    /**
     * The creator holds the first reference; pooled subclasses lower this to 0 while the view sits
     * in the pool.
     */
    protected final AtomicInteger ownershipCount = new AtomicInteger(1); // NOTE: Must always default to 1
}
