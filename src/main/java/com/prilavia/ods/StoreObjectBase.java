/*
 * Base state for store objects: a UUID that is assigned once, transaction and stable transaction
 * ids, a binding, a checkpoint version, and an atomic ownership count. The count starts at 1,
 * acquire raises it and dispose lowers it. undispose turns a count of 0 back into 1 so the object
 * can be reused. When reference tracking is enabled for the concrete class, a tracker records each
 * init, acquire and dispose.
 */
package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.eaio.uuid.UUIDGen;
import com.prilavia.util.UtlReferenceTracker;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for {@link IStoreObject} implementations.
 * <p>
 */
public abstract class StoreObjectBase implements IStoreObject {
    /**
     * The id object is allocated once and changed in place, so getId returns the same instance
     * every time. Because an unset id also has zero fields, idSet is what tells whether it holds a
     * value.
     */
    private final UUID id = new UUID(0, 0);
    private boolean idSet = false;
    private long txnid;
    private long stbltxnid;
    private IStoreBinding binding;
    private long checkpointVersion = 0;
    private final UtlReferenceTracker refTracker;
    /**
     * Starts at 1 for the creator's ownership and drops to 0 when the last owner disposes.
     */
    protected final AtomicInteger ownershipCount = new AtomicInteger(1);

    protected StoreObjectBase() throws Exception {
        if (UtlReferenceTracker.enabled(getClass())) {
            this.refTracker = new UtlReferenceTracker(this);
            // Pooled objects are not recorded as initialized here.
            if (!isPooled()) {
                this.refTracker.onInit(1);
            }
        } else {
            this.refTracker = null;
        }
    }

    /**
     * A null id leaves the object without an id until setId or ensureId supplies one.
     */
    protected StoreObjectBase(final UUID id) throws Exception {
        this();
        if (id != null) {
            initIdFrom(id);
        }
    }

    @Override
    public final void setId(final UUID id) {
        initIdFrom(id);
    }

    @Override
    public final UUID ensureId() {
        if (this.idSet) {
            return this.id;
        }
        this.id.time = UUIDGen.newTime();
        this.id.clockSeqAndNode = UUIDGen.getClockSeqAndNode();
        this.idSet = true;
        return this.id;
    }

    /**
     * Copies the two fields instead of keeping the caller's reference, and refuses a second
     * assignment whether the first came from setId, the constructor or ensureId.
     */
    private final void initIdFrom(final UUID id) {
        if (this.idSet) {
            throw new IllegalStateException("Can't overwrite existing id");
        }
        this.id.clockSeqAndNode = id.clockSeqAndNode;
        this.id.time = id.time;
        this.idSet = true;
    }

    @Override
    public final UUID getId() {
        if (this.idSet) {
            return this.id;
        }
        return null;
    }

    @Override
    public final IStoreObject setTransactionId(final long txnid) {
        this.txnid = txnid;
        return this;
    }

    @Override
    public final long getTransactionId() {
        return this.txnid;
    }

    @Override
    public final IStoreObject setStableTransactionId(final long id) {
        this.stbltxnid = id;
        return this;
    }

    @Override
    public final long getStableTransactionId() {
        return this.stbltxnid;
    }

    @Override
    public final IStoreObject setBinding(final IStoreBinding binding) {
        this.binding = binding;
        return this;
    }

    @Override
    public final IStoreBinding getBinding() {
        return this.binding;
    }

    @Override
    public final int getOwnershipCount() {
        return this.ownershipCount.get();
    }

    /**
     * Returns whether this object is pooled.
     * <p>
     * 
     * @return True if pooled, false otherwise. Pooled objects are not marked
     *         as initialized in the reference tracker on construction.
     */
    protected boolean isPooled() {
        return false;
    }

    @Override
    public final void acquire() {
        int val = this.ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null) {
            refTracker.onAcquire(val);
        }
        // The increment comes first, so a disposed object at 0 reaches 1 and is rejected, while a
        // live object at 1 reaches 2 and passes.
        if (val <= 1) {
            throw new IllegalStateException("attempt to acquire an already disposed message view (view='"
                + this.getClass().getName() + "')");
        }
    }

    /**
     * Disposes of this object
     * <p>
     * 
     * @see #isPooled()
     */
    @Override
    public int dispose() {
        int val = this.ownershipCount.decrementAndGet();
        if (this.refTracker != null) {
            this.refTracker.onDispose(val);
        }
        // A dispose from 1 returns 0, which means no owners remain. A second dispose gives -1 and
        // throws.
        if (val < 0) {
            throw new IllegalStateException("attempt to disposed an already disposed object (type='"
                + this.getClass().getName() + "')");
        }
        return val;
    }

    /**
     * Restores ownership count, indicating that this object was previously
     * disposed
     * <p>
     * 
     * @see #isPooled()
     */
    protected void undispose() {
        int val = this.ownershipCount.getAndSet(1);
        if (this.refTracker != null) {
            this.refTracker.onInit(1);
        }
        // The count becomes 1 before this check, so a call on a live object at 2 leaves it at 1
        // and then throws.
        if (val != 0) {
            throw new IllegalStateException("attempt to disposed an store object that's not disposed (type='"
                + this.getClass().getName() + "')");
        }
    }

    @Override
    public final UtlReferenceTracker referenceTracker() {
        return this.refTracker;
    }

    @Override
    public final void setCheckpointVersion(final long version) {
        this.checkpointVersion = version;
    }

    @Override
    public final long getCheckpointVersion() {
        return this.checkpointVersion;
    }
}
