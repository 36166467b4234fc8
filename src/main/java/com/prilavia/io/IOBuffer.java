package com.prilavia.io;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.config.Config;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class is an encapsulation of a <code>ByteBuffer</code> which ensures that position and
 * length are properly managed. Index based methods in this class do absolute gets and puts, and
 * the put methods will throw an exception if the absolute index goes beyond the length of the
 * serialized data within the buffer.
 * <p>
 * This means, in effect, the buffer can be viewed as a "list" with the <i>length</i> being the
 * size.
 * <p>
 * Note as well that when you use the so called <i>multi-byte</i> get/put methods, the behavior of
 * those will be defined by the byte order of the underlying <code>ByteBuffer</code> which can be
 * changed using {@link #setByteOrder(ByteOrder)}.
 *
 */
public class IOBuffer implements UtlPool.Item<IOBuffer>, UtlReferenceTracker.HasReferenceTracker {

    /**
     * Flag to disable native buffers
     */
    public static final boolean DISABLE_NATIVE_BUFFERS = Config.getValue("nv.xiobuf.disablenative",
            Config.getValue("nv.pkt.iobuf.disablenative", false));

    /*
     * Whether small direct buffers are sliced out of shared master direct buffers
     */
    private static final boolean USE_MASTERDIRECTBUFFER = Config.getValue("nv.xiobuf.usemasterdirectbuffer", true);

    /*
     * Whether a single master direct buffer is shared by all slab sizes
     */
    private static final boolean USE_SINGLEMASTERDIRECTBUFFER = Config.getValue(
            "nv.xiobuf.usesinglemasterdirectbuffer", false);

    /*
     * Various memory constants
     */
    private static final long gb = 1 << 30; // 2^30 bytes
    private static final long mb = 1 << 20; // 2^20 bytes
    private static final long kb = 1 << 10; // 2^10 bytes

    /*
     * Factory for pool items
     */
    private final static class Factory implements UtlPool.Factory<IOBuffer> {

        // Our capacity
        final int slabSize;
        final boolean isNative;

        /**
         * Constructor
         */
        Factory(int slabSize, boolean isNative) {
            this.slabSize = slabSize;
            this.isNative = isNative;
        }

        /**
         * Creates a new IOBuffer of this factory's slab size
         */
        @Override
        public final IOBuffer createItem(Object tag) {
            // The tag is ignored; every item's capacity is exactly slabSize.
            return new IOBuffer(slabSize, isNative);
        }

        /**
         * Creates an typed Array of IOBuffers of specified size
         */
        @Override
        public final IOBuffer[] createItemArray(int size) {
            return new IOBuffer[size];
        }

    }

    // Pools of buffers
    private static final Factory[] directPoolFactories = new Factory[] { // Direct Buffers
    new Factory(32, true),
            new Factory(64, true),
            new Factory(128, true),
            new Factory(256, true),
            new Factory(512, true),
            new Factory(1024, true),
            new Factory(2 * 1024, true),
            new Factory(4 * 1024, true),
            new Factory(8 * 1024, true),
            new Factory(16 * 1024, true),
            new Factory(32 * 1024, true),
            new Factory(64 * 1024, true),
            new Factory(128 * 1024, true),
            new Factory(256 * 1024, true),
            new Factory(512 * 1024, true),
            new Factory(1024 * 1024, true),
            new Factory(2 * 1024 * 1024, true),
            new Factory(4 * 1024 * 1024, true),
            new Factory(8 * 1024 * 1024, true) };

    private static final UtlPool<IOBuffer>[] directPools;

    /**
     * Both factory arrays must list the same sizes, ascending from 32, each twice the previous.
     * slabTable is keyed by these heap sizes, and the exponent minus 5 that slab() returns indexes
     * directPools and heapPools alike. Example: 4K is exponent 12, which is index 7 in both.
     */
    private static final Factory[] heapPoolFactories = new Factory[] { // HEAP BUFFERS
    new Factory(32, false),
            new Factory(64, false),
            new Factory(128, false),
            new Factory(256, false),
            new Factory(512, false),
            new Factory(1024, false),
            new Factory(2 * 1024, false),
            new Factory(4 * 1024, false),
            new Factory(8 * 1024, false),
            new Factory(16 * 1024, false),
            new Factory(32 * 1024, false),
            new Factory(64 * 1024, false),
            new Factory(128 * 1024, false),
            new Factory(256 * 1024, false),
            new Factory(512 * 1024, false),
            new Factory(1024 * 1024, false),
            new Factory(2 * 1024 * 1024, false),
            new Factory(4 * 1024 * 1024, false),
            new Factory(8 * 1024 * 1024, false) };

    private static final UtlPool<IOBuffer>[] heapPools = UtlPool.<IOBuffer> createPoolArray(heapPoolFactories.length);

    static {
        for (int i = 0; i < heapPoolFactories.length; i++) {
            heapPools[i] = UtlPool.create("iobuf", "heap-" + memToStr(heapPoolFactories[i].slabSize),
                    heapPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));
        }
    }

    // Slabs used to determine what size buffer to allocate
    private static final OpenIntIntHashMap slabTable = new OpenIntIntHashMap();

    static {
        for (int i = 0; i < heapPoolFactories.length; i++) {
            // Keys are slab sizes and values their base-2 exponents, e.g. 32 maps to 5 and 8M to
            // 23.
            slabTable.put(heapPoolFactories[i].slabSize, (int) (Math.log(heapPoolFactories[i].slabSize) / Math.log(2)));
        }
    }

    /**
     * This reads SLAB_SHIFT_FACTOR while it is still 0, so it evaluates to the plain exponent of
     * 32, which is 5. It must stay below the static block that fills slabTable, or slab(32) would
     * find no key and this would become -1. SMALLEST_SLAB_SIZE is a constant expression, so its
     * later declaration does not matter.
     */
    private static final int SLAB_SHIFT_FACTOR = slab(32); // number of shifts required for this smallest slab size
    private static final int SMALLEST_SLAB_SIZE = 32;
    private static final int NATIVE_PAGE_SIZE = Config.getValue("nv.iobuf.native.pagesize", 8192); // 8K

    // Master buffer table
    private static UtlLinkedLongMap<ByteBuffer> masterDirectBufferTable;

    static {
        directPools = UtlPool.<IOBuffer> createPoolArray(directPoolFactories.length);
        for (int i = 0; i < directPoolFactories.length; i++) {
            directPools[i] = UtlPool.create("iobuf", "native-" + memToStr(directPoolFactories[i].slabSize),
                    directPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));
        }

        // If master direct buffer is enabled, create one per slab size below the page size (or single master direct buffer based on flag USE_SINGLEMASTERDIRECTBUFFER)
        if (USE_MASTERDIRECTBUFFER) {
            masterDirectBufferTable = new UtlLinkedLongMap<ByteBuffer>();
            if (USE_SINGLEMASTERDIRECTBUFFER) {
                // With a single master, every pooled size below the page size is sliced from the
                // one page under key 0. Otherwise each such size gets its own page keyed by that
                // size, and allocateDirect must use the same key.
                masterDirectBufferTable.put(0, ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
            }
            else {
                for (int i = 0; i < directPoolFactories.length; i++) {
                    if (directPoolFactories[i].slabSize < NATIVE_PAGE_SIZE) {
                        masterDirectBufferTable.put(directPoolFactories[i].slabSize,
                                ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
                    }
                }
            }

            if (Config.getValue("nv.native.configtrace", false)) {
                // This trace prints only when master direct buffers are enabled.
                System.out.println("NATIVE IO BUFFERS ARE " + (DISABLE_NATIVE_BUFFERS ? "DISABLED" : "ENABLED"));
            }
        }
        else {
            masterDirectBufferTable = null;
        }
    }

    // Held here, but does not participate in ops
    private final boolean isNative;
    private final ByteBuffer buffer;
    private final int capacity;
    private final AtomicInteger ownershipCount;
    private final UtlReferenceTracker refTracker;

    // Participate in ops
    private int length; // Limit of the buffer
    /**
     * After any public call this never exceeds length. init resets it to 0, and it bounds how much
     * of the buffer is wiped on reuse.
     */
    private int highwater;
    private UtlPool<IOBuffer> pool;
    private boolean nowipe;
    /**
     * Set between takeBuffer and releaseBuffer. While set, setByteOrder, adjustHighwater, dispose
     * and getBufferUnsafe throw.
     */
    private boolean taken;

    // Construct using a given byte buffer
    private IOBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        this.isNative = buffer.isDirect();
        this.length = this.capacity = buffer.capacity();
        this.ownershipCount = new AtomicInteger(0);
        this.refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    }

    // Constructs a buffer of the given capacity
    private IOBuffer(int capacity, boolean isNative) {
        // length and highwater stay 0 until undispose sets them, and the count starts at 0.
        this.isNative = isNative;
        this.buffer = isNative ? allocateDirect(capacity) : ByteBuffer.allocate(capacity);
        this.capacity = capacity;
        this.ownershipCount = new AtomicInteger(0);
        this.refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    }

    // Converts memory to readable value for names
    private final static String memToStr(long val) {
        // Builds pool names such as "heap-2K" from 2048 or "native-1M" from 1048576. Values below
        // 1024 print as plain numbers.
        if (val >= gb) {
            return String.format("%.1f", ((float) val) / gb) + "G";
        }
        else if (val >= mb) {
            return String.format("%d", val / mb) + "M";
        }
        else if (val >= 1024) {
            return String.format("%d", val / kb) + "K";
        }
        else {
            return String.format("%d", val);
        }
    }

    /**
     * Does appropriate operation on an instance of an IOBuffer when it is recreated
     */
    private final IOBuffer undispose(int length, int highwater) {
        // A pooled instance may come back with a byte order set by an earlier user through
        // setByteOrder, so every creation resets it to big endian.
        this.buffer.order(ByteOrder.BIG_ENDIAN);
        this.length = length;
        // length never exceeds capacity here, because slab() rounds up to the pooled size and an
        // unpooled instance is built with capacity equal to length. Keeping the ByteBuffer limit
        // equal to length makes gets past the logical end fail inside the ByteBuffer.
        this.buffer.limit(length);
        this.highwater = highwater;
        // The count is swapped to 1 before the check, so a buffer handed out by create always
        // starts with exactly one owner. Instances with a null pool skip the check.
        int val = this.ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }
        if (val != 0 && pool != null) {
            throw new IllegalStateException("attempt to undispose an IO buffer that's not disposed (val=" + val + ", pool=" + pool + ")");
        }
        return this;
    }

    // Allocates the direct buffer
    final private ByteBuffer allocateDirect(int size) {
        // Buffers smaller than the native page are carved out of a shared page-sized direct buffer
        // rather than allocated one by one. The table is non-null whenever USE_MASTERDIRECTBUFFER
        // is set. It holds a page for every pooled size below the page size, or one page under key
        // 0, so the lookup finds an entry for pooled sizes.
        if (USE_MASTERDIRECTBUFFER && size < NATIVE_PAGE_SIZE) {
            ByteBuffer sliced;
            // Pool items may be created from several threads. If the check, slice and advance
            // below interleaved, two callers could receive overlapping slices of one page.
            synchronized (masterDirectBufferTable) { // the lookup, slicing and repositioning below must happen atomically
                int masterDirectBufferTableIndex = USE_SINGLEMASTERDIRECTBUFFER ? 0 : size;
                ByteBuffer masterDirectBuffer = masterDirectBufferTable.get(masterDirectBufferTableIndex);
                // When the current page cannot fit another slice, a fresh page replaces it, and
                // the unused tail of the old page is never handed out again. With one master per
                // slab size and the default 8K page, power-of-two sizes fill a page exactly, e.g.
                // 8192 / 128 = 64 slices. With a single shared master, mixed sizes can leave a
                // gap.
                if (masterDirectBuffer.remaining() < size) {
                    masterDirectBuffer = ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE);
                    masterDirectBufferTable.put(masterDirectBufferTableIndex, masterDirectBuffer);
                }

                // Position and limit bracket the next size bytes, so slice() yields a buffer of
                // capacity size starting at the page's current position. The page is then advanced
                // past it with its full limit restored for the next caller.
                masterDirectBuffer.limit(masterDirectBuffer.position() + size); // Set the slice size
                sliced = masterDirectBuffer.slice(); // Create the slice
                masterDirectBuffer.position(masterDirectBuffer.limit()).limit(masterDirectBuffer.capacity()); // Move the master byte buffer
            }
            return sliced;
        }
        else {
            return ByteBuffer.allocateDirect(size);
        }
    }

    /**
     * Create function for an IOBuffer.
     * 
     * @param length
     *            length to set for the buffer
     * @param highwater
     *            highwater for the buffer
     * @param isNative
     *            whether buffer is native or not
     * 
     * @return IOBuffer
     */
    public static IOBuffer create(int length, int highwater, boolean isNative) {
        if (highwater > length) {
            throw new IllegalArgumentException("highwater cannot be more than the buffer length");
        }
        if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }

        IOBuffer buffer;
        // -1 means the length is larger than the biggest slab (8M). Such buffers are built
        // unpooled, keep a null pool, and are not returned anywhere on dispose.
        int slab = slab(length);
        // With native buffers disabled, a native request falls back to a heap buffer.
        if (!DISABLE_NATIVE_BUFFERS && isNative) {
            if (slab < 0) {
                buffer = new IOBuffer(length, true);
            }
            else {
                buffer = directPools[slab].get(null);
            }
        }
        else {
            if (slab < 0) {
                buffer = new IOBuffer(length, false);
            }
            else {
                buffer = heapPools[slab].get(null);
            }
        }

        return buffer.undispose(length, highwater);
    }

    /**
     * Create function for an IOBuffer.
     * 
     * @param length
     *            length to set for the buffer
     * @param isNative
     *            whether buffer is native or not
     * 
     * @return IOBuffer
     */
    public static IOBuffer create(int length, boolean isNative) {
        return create(length, length, isNative);
    }

    /**
     * Create function for a native IOBuffer.
     * 
     * @param length
     *            length to set for the buffer
     * @param highwater
     *            highwater for the buffer
     * 
     * @return IOBuffer
     */
    public static IOBuffer createNative(int length, int highwater) {
        if (highwater > length) {
            throw new IllegalArgumentException("highwater cannot be more than the buffer length");
        }
        if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }

        IOBuffer buffer;
        int slab = slab(length);
        // Unlike create, this ignores DISABLE_NATIVE_BUFFERS and always yields a direct buffer.
        if (slab < 0) {
            buffer = new IOBuffer(length, true);
        }
        else {
            buffer = directPools[slab].get(null);
        }

        return buffer.undispose(length, highwater);
    }

    /**
     * Create function for a native IOBuffer.
     * 
     * @param length
     *            length to set for the buffer
     * 
     * @return IOBuffer
     */
    public static IOBuffer createNative(int length) {
        return createNative(length, length);
    }

    /**
     * Returns an IOBuffer instance wrapping a bytebuffer
     */
    public static IOBuffer wrap(ByteBuffer buffer) {
        // A wrapped instance starts with a count of 0, so acquire gives it one owner. Its pool is
        // null, so the pooled-state checks in acquire and dispose never fire and it is never
        // pooled. Its length is the ByteBuffer's full capacity and its highwater is 0.
        return new IOBuffer(buffer).acquire();
    }

    /**
     * Whether native buffers are enabled
     */
    public final static boolean isNativeXIOBufferEnabled() {
        return !DISABLE_NATIVE_BUFFERS;
    }

    /**
     * Ensures the IOBuffer can hold atleast the specified number of bytes. Either this buffer is
     * resized or a new IOBuffer is created and this buffer is released back into the pool (i.e.
     * disposed). Note that the caller should make sure that when a new buffer is returned, it
     * acquires the same and the old one disposed.
     * 
     * @param newLength
     *            the new length
     * @return IOBuffer (which could be a new one or existing one)
     */
    public IOBuffer ensureCapacity(int newLength) {
        // Since length never exceeds capacity, only a newLength beyond capacity reallocates. The
        // new buffer gets this byte order and the first length bytes, and its highwater is
        // newLength. This instance loses one owner, which sends it back to its pool if that was
        // the last owner, so callers must switch to the returned instance.
        if (newLength > this.length && newLength > this.capacity) {
            IOBuffer newBuffer = IOBuffer.create(newLength, isNative);
            newBuffer.buffer.order(this.buffer.order());
            UtlBuffer.copy(this.buffer, 0, newBuffer.getBufferUnsafe(), 0, this.length);
            dispose();
            return newBuffer;
        }
        else {
            // A smaller newLength does not shrink length below highwater, because adjustHighwater
            // resets length to max(length, highwater). Example: with length 100 and highwater 100,
            // ensureCapacity(50) leaves length at 100. This branch also throws if the buffer is
            // taken.
            this.length = newLength;
            adjustHighwater(newLength);
            return this;
        }
    }

    /**
     * Whether single master direct buffer is enabled or not
     */
    public final static boolean isSingleMasterDirectBufferEnabled() {
        return USE_SINGLEMASTERDIRECTBUFFER;
    }

    /**
     * Returns which slab an IOBuffer is in
     */
    public static final int slab(int x) {
        // Rounds x up to the next power of two, never below 32, then maps it to a pool index by
        // subtracting the exponent of 32. Example: 100 becomes 99, the or-shifts smear its top bit
        // down to 127, and adding one gives 128, whose exponent 7 minus 5 is index 2. Sizes above
        // the largest slab round to a key missing from the table and yield -1. So do sizes above
        // 2^30, whose rounding overflows to a negative value. Zero and negative inputs become 32,
        // which is index 0.
        x = Math.max(SMALLEST_SLAB_SIZE, x);
        x--;
        x |= x >> 1;
        x |= x >> 2;
        x |= x >> 4;
        x |= x >> 8;
        x |= x >> 16;
        x++;
        return slabTable.containsKey(x) ? slabTable.get(x) - SLAB_SHIFT_FACTOR : -1;
    }

    /**
     * Return the value of the smallest slab size
     */
    public final static int smallestSlabSize() {
        return SMALLEST_SLAB_SIZE;
    }

    /**
     * Returns number of slabs currently supported.
     */
    public static final int numSlabs() {
        return slabTable.size();
    }

    /**
     * Copies the current buffer into another buffer and returns the copy. The ownership count of
     * the copy will be 1 while the original will be unchanged. The highwater mark of the copy will
     * be that of this buffer or the capacity of the copy, whichever is less.
     */
    public final IOBuffer copy() {
        IOBuffer copy = create(getLength(), isNative);
        // Holding the buffer makes setByteOrder, adjustHighwater and dispose on this instance
        // throw during the copy. Releasing it resets position to 0 and limit to length.
        takeBuffer();
        try {
            UtlBuffer.copy(buffer, 0, copy.buffer, 0, length);
        }
        finally {
            releaseBuffer();
        }
        // create already set the copy's highwater to its length, and adjustHighwater only raises
        // it, so this call cannot lower the copy's highwater.
        copy.adjustHighwater(Math.min(highwater, copy.buffer.capacity()));
        return copy;
    }

    /**
     * Sets the byte order of this buffer.
     * 
     * @param order
     *            the new byte order
     * @return this
     * @throws IllegalStateException
     *             if buffer is taken
     * @see ByteBuffer#order(ByteOrder)
     */
    public final IOBuffer setByteOrder(ByteOrder order) {
        if (taken) {
            throw new IllegalStateException("operation not permitted while buffer is taken");
        }
        this.buffer.order(order);
        return this;
    }

    /**
     * Gets the length and the end of the last serialized byte within the buffer.
     * 
     * @return the length
     */
    public final int getLength() {
        return this.length;
    }

    /**
     * Returns the length of the data in the buffer, as {@link #getLength()} does (callers written
     * against the limit of earlier buffers use this name).
     */
    public final int getLimit() {
        return this.length;
    }

    /**
     * Updates the "highwater" mark for the buffer. This indicates the position in the buffer where
     * the most recent serialization of data ends in the buffer and is important to adjust if the
     * various put methods on this class are not used to serialize data to ensure that
     * {@link #getLength()} returns the correct value.
     * <p>
     * If the buffer's limit needs to be set to a point earlier than the input value, externally
     * invoke {@link ByteBuffer#limit(int)}. The {@link #getLength()} property and this property
     * will still return the same value, but the underlying capacity will be less.
     * </p>
     * 
     * @param val
     *            the value of the highwater mar
     * 
     * @return this
     */
    public final IOBuffer adjustHighwater(int val) {
        if (taken) {
            throw new IllegalStateException("operation not permitted while buffer is taken");
        }
        if (val < 0) {
            throw new IllegalArgumentException("highwater (" + val + ") cannot be negative");
        }
        else if (val > capacity) {
            throw new IllegalArgumentException("highwater (" + val + ") exceeds capacity (" + capacity + ")");
        }

        // highwater only grows until init resets it, and length follows it upward. This keeps
        // highwater <= length and the ByteBuffer limit equal to length. Example: length 40 and
        // highwater 10 on a 64-byte buffer, then adjustHighwater(64) gives highwater 64, length 64
        // and limit 64.
        highwater = Math.max(highwater, val);
        this.buffer.limit(length = Math.max(length, highwater));

        return this;
    }

    /**
     * Returns the highwater mark of this buffer. Note this is different than the remaining length
     * of the buffer (which may be greater if {@link #adjustHighwater(int)} was used.
     * 
     * @return the highwater mark
     */
    public final int getHighwater() {
        return highwater;
    }

    /**
     * Returns the capacity of this performance buffer as originally instantiated.
     * 
     * @return the capacity as originally set.
     */
    public final int getCapacity() {
        return capacity;
    }

    /**
     * Takes ownership of the buffer (it must be returned using {@link #releaseBuffer()}).
     * 
     * @return the buffer which will be exclusively owned by the caller of this method (and must be
     *         relinquished by a call to {@link #releaseBuffer()}).
     */
    public final ByteBuffer takeBuffer() {
        if (taken) {
            throw new IllegalStateException("buffer already taken");
        }
        taken = true;
        return buffer;
    }

    /**
     * Releases ownership of the buffer.
     * 
     * @return this
     */
    public final IOBuffer releaseBuffer() {
        if (!taken) {
            throw new IllegalStateException("buffer not taken");
        }
        taken = false;
        // Any position or limit the holder set on the taken buffer is discarded here.
        buffer.position(0).limit(length);
        return this;
    }

    /**
     * @return the buffer for this IO Buffer.
     */
    public final ByteBuffer getBufferUnsafe() {
        if (taken) {
            throw new IllegalStateException("operation not permitted while buffer is taken");
        }
        return this.buffer;
    }

    /**
     * Returns the actual underlying buffer being used.
     * <p>
     * CALLER BEWARE: USE AT YOUR OWN RISK. UNLIKE MOST METHODS ON THIS CLASS, THIS METHOD PROVIDES
     * NON EXCLUSIVE ACCESS TO THE BUFFER.
     * </p>
     * 
     * @return the lower level buffer
     * 
     * @deprecated use {@link #getBufferUnsafe()}.
     */
    @Deprecated
    public final ByteBuffer getBuffer() {
        // Unlike getBufferUnsafe, this skips the taken check.
        return this.buffer;
    }

    /**
     * @return true if uses direct buffers, false if heap buffers.
     */
    public final boolean isNative() {
        return this.isNative;
    }

    /**
     * Turns off wiping of buffer from prior usages. This should only be done if you are using the
     * IOBuffer entirely within a single thread of control.
     */
    public final IOBuffer setNoWipe() {
        this.nowipe = true;
        return this;
    }

    /**
     * Increases the ownership count of this instance and will return it to the pool if that goes
     * back to zero when {@link #dispose()} is invoked. A typical call chain might look something
     * like this:
     * 
     * <code>
     *    channel.send(outbound.acquire(), socketAddress);
     *    ...
     *    channel.receive(socketAddress, inbound.acquire());
     *    ...
     *    SomeHeavyJob job = jobPool.get(); // where num participants in job is 3.
     *    job.setIOBuffer(inbound.acquire(), 3);
     *    ...
     *    // after job.dispose() method is invoked by 3 callers or threads time now.
     * </code>
     * 
     * @return this
     */
    public final IOBuffer acquire() {
        int val = this.ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }
        // val is already incremented, so val <= 1 means the count was 0 or below, i.e. the pooled
        // instance had been fully disposed. Instances with a null pool are never checked.
        if (val <= 1 && pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed IO buffer");
        }
        return this;
    }

    /**
     * @return the ownership count.
     */
    public final int getOwnerCount() {
        return this.ownershipCount.get();
    }

    /**
     * Decrements the ownership count of this buffer and will dispose of it back into its pool on
     * the last dispose call.
     */
    public final void dispose() {
        // This stops a buffer from going back to its pool while someone holds its ByteBuffer.
        if (taken) {
            throw new IllegalStateException("operation not permitted while buffer is taken");
        }

        // Reaching 0 returns a pooled instance to its pool, and going below 0 on a pooled instance
        // throws. An unpooled instance reaching 0 is not returned anywhere.
        int val = this.ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }
        if (val < 0 && pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed IO buffer");
        }
        else if (val == 0 && pool != null) {
            pool.put(this);
        }
    }

    /**
     * Clears this instance for reuse.
     * 
     * @return this
     */
    @Override
    public final IOBuffer init() {
        // Only bytes below highwater are wiped. Bytes written past it through the put methods
        // without adjustHighwater keep their old contents. nowipe is cleared here, so it applies
        // to this one reuse only.
        buffer.clear();
        if (!nowipe) {
            UtlBuffer.wipe(buffer, highwater);
        }
        nowipe = false;
        this.highwater = 0;
        return this;
    }

    /**
     * Sets the pool to which this is to be returned when the ownership count goes to zero.
     */
    @Override
    public final IOBuffer setPool(UtlPool<IOBuffer> pool) {
        this.pool = pool;
        return this;
    }

    /**
     * @return the pool
     */
    @Override
    public final UtlPool<IOBuffer> getPool() {
        return this.pool;
    }

    /**
     * @return the reference tracker for this instance or null if not enabled.
     */
    @Override
    public final UtlReferenceTracker referenceTracker() {
        return this.refTracker;
    }

    /**
     * Reads the byte at the given index in this buffer.
     * @param index index to read from
     * @return the byte at the index.
     */
    public final byte get(int index) {
        return this.buffer.get(index);
    }

    /**
     * Reads the unsigned byte at the given index in this buffer. This is really the same as doing
     * <code>(byte() & 0xff)</code>, but easer to read if you think you are byte().
     * @param index index to read from
     */
    public final int getUnsignedByte(int index) {
        return (this.buffer.get(index) & 0xff);
    }

    /**
     * Reads the char at the given index in this buffer.
     * 
     * @param index
     *            index to read from
     * @return the char at the index.
     */
    public final char getChar(int index) {
        return this.buffer.getChar(index);
    }

    /**
     * Reads the short at the given index in this buffer, assuming it was prepared using
     * {@link #putShort(int, short)}, or a similar method.
     * 
     * @param index
     *            index to read from
     * @return the short
     */
    public final short getShort(int index) {
        return this.buffer.getShort(index);
    }

    /**
     * Reads the unsigned short at the given index in this buffer. This is really the same as doing
     * <code>(short() & 0xffff)</code>, but easer to read if you think you are short()
     * @param index index to read from
     */
    public final int getUnsignedShort(int index) {
        return (this.buffer.getShort(index) & 0xffff);
    }

    /**
     * Reads the integer at the given index in this buffer, assuming it was prepared using
     * {@link #putInt(int, int)}, or a similar method.
     * 
     * @param index
     *            index to read from
     * @return the int
     */
    public final int getInt(int index) {
        return this.buffer.getInt(index);
    }

    /**
     * Reads the unsigned int at the given index in this buffer. This is really the same as doing
     * <code>(int() & 0xffffffffL)</code>, but easer to read if you think you are int()
     * @param index index to read from
     */
    public final long getUnsignedInt(int index) {
        return (this.buffer.getInt(index) & 0xffffffffL);
    }

    /**
     * Reads the float at the given index in this buffer, assuming it was prepared using
     * {@link #putFloat(int, float)}, or a similar method.
     * 
     * @param index
     *            index to read from
     * @return the float
     */
    public final float getFloat(int index) {
        return this.buffer.getFloat(index);
    }

    /**
     * Reads the long at the given index in this buffer, assuming it was prepared using
     * {@link #putLong(int, long)}, or a similar method.
     * 
     * @param index
     *            index to read from
     * @return the long
     */
    public final long getLong(int index) {
        return this.buffer.getLong(index);
    }

    /**
     * Reads the double at the given index in this buffer, assuming it was prepared using
     * {@link #putDouble(int, double)}, or a similar method.
     * 
     * @param index
     *            index to read from
     * @return the double
     */
    public final double getDouble(int index) {
        return this.buffer.getDouble(index);
    }

    /**
     * Writes the given byte at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value to add
     * @return this
     */
    public final IOBuffer put(int index, byte value) {
        // Bounds are checked against length, not capacity, so writes past the logical end throw
        // even when the backing buffer has room. length has to be extended first with
        // adjustHighwater or ensureCapacity. The gets need no such check because the ByteBuffer
        // limit is kept equal to length.
        int offsetBeyondLastSerializedByte = index + 1;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }

        this.buffer.put(index, value);
        return this;
    }

    /**
     * Writes the given char at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putChar(int index, char value) {
        int offsetBeyondLastSerializedByte = index + 2;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }

        this.buffer.putChar(index, value);
        return this;
    }

    /**
     * Writes the given char at the given index as a UTF byte sequence. Note this does an absolute
     * put on the underlying buffer, but bounds checks against the length of the buffer such that
     * if the index plus the encoded length is greater than the length, an exception will be thrown.
     * <p>
     * This is a more primitive form of {@link #putCharSequenceUTF(int, CharSequence)} that
     * serializes one character using the same encoding.
     * </p>
     * 
     * @param c
     *            the value
     * 
     * @return number of UTF bytes used to represent the input character
     */
    public final int putCharUTF8(int index, char c) {
        int utflen = calculateUTFLength(c);
        // The whole encoded length is checked before any byte is written, so an overflow leaves
        // the buffer untouched.
        int offsetBeyondLastSerializedByte = index + utflen * 1;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }

        // Encode using UTF
        if (this.buffer.order() == ByteOrder.BIG_ENDIAN) {
            // This is modified UTF-8 as used by DataOutput. 0x0001-0x007F take one byte;
            // 0x0080-0x07FF and the zero char take two; everything else takes three, with each
            // surrogate of a pair encoded on its own. Example: 'é' (0xE9) becomes C3 A9.
            if ((c >= 0x0001) && (c <= 0x007F)) {
                this.buffer.put(index, (byte) c);
                return 1;
            }
            else if (c > 0x07FF) {
                this.buffer.put(index + 0, (byte) (0xE0 | ((c >> 12) & 0x0F)));
                this.buffer.put(index + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
                this.buffer.put(index + 2, (byte) (0x80 | ((c >> 0) & 0x3F)));
                return 3;
            }
            else {
                this.buffer.put(index + 0, (byte) (0xC0 | ((c >> 6) & 0x1F)));
                this.buffer.put(index + 1, (byte) (0x80 | ((c >> 0) & 0x3F)));
                return 2;
            }
        }
        else if ((c >= 0x0001) && (c <= 0x007F)) {
            this.buffer.put(index, (byte) c);
            return 1;
        }
        else if (c > 0x07FF) {
            this.buffer.put(index + 2, (byte) (0xE0 | ((c >> 12) & 0x0F)));
            this.buffer.put(index + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
            this.buffer.put(index + 0, (byte) (0x80 | ((c >> 0) & 0x3F)));
            return 3;
        }
        else {
            this.buffer.put(index + 1, (byte) (0xC0 | ((c >> 6) & 0x1F)));
            this.buffer.put(index + 0, (byte) (0x80 | ((c >> 0) & 0x3F)));
            return 2;
        }
    }

    /**
     * Writes the given short at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putShort(int index, short value) {
        int offsetBeyondLastSerializedByte = index + 2;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }
        this.buffer.putShort(index, value);
        return this;
    }

    /**
     * Writes the given int at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putInt(int index, int value) {
        int offsetBeyondLastSerializedByte = index + 4;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }
        this.buffer.putInt(index, value);
        return this;
    }

    /**
     * Writes the given float at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putFloat(int index, float value) {
        int offsetBeyondLastSerializedByte = index + 4;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }
        this.buffer.putFloat(index, value);
        return this;
    }

    /**
     * Writes the given long at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putLong(int index, long value) {
        int offsetBeyondLastSerializedByte = index + 8;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }
        this.buffer.putLong(index, value);
        return this;
    }

    /**
     * Writes the given double at the given index. Note this does an absolute put on the underlying
     * buffer, but bounds checks against the length of the buffer such that if the index plus the
     * size of the value is greater than the length, an exception will be thrown.
     * 
     * @param value
     *            the value
     */
    public final IOBuffer putDouble(int index, double value) {
        int offsetBeyondLastSerializedByte = index + 8;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }
        this.buffer.putDouble(index, value);
        return this;
    }

    /**
     * Writes the given String at the given index. Strings are UTF-8 encoded; a <code>null</code>
     * value writes nothing.
     * 
     * @see #putCharSequenceUTF(int, CharSequence)
     * @param value
     *            the value
     * @return number of UTF bytes used to represent the input String.
     */
    public final int putString(int index, String value) {
        return putCharSequenceUTF(index, value);
    }

    /**
     * Calculates the UTF length of the sequence if it was to be used to serialize the character to
     * a buffer.
     * 
     * @param c
     *            the character
     * 
     * @return int the UTF length
     */
    public final static int calculateUTFLength(char c) {
        // The zero char falls into the two-byte case, matching the encoders.
        if ((c >= 0x0001) && (c <= 0x007F)) {
            return 1;
        }
        else if (c > 0x07FF) {
            return 3;
        }
        else {
            return 2;
        }
    }

    /**
     * Calculates the UTF length of the sequence if it was to be used to serialize the {@link String}
     * to a buffer.
     * 
     * @param str
     *            the sequence to calculate
     * 
     * @return int the UTF length
     */
    public final static int calculateUTFLength(CharSequence str) {
        // null counts as 0 bytes, matching putCharSequenceUTF writing nothing for null.
        if (str == null) {
            return 0;
        }

        int strlen = str.length();
        int utflen = 0;
        for (int i = 0; i < strlen; i++) {
            utflen += calculateUTFLength(str.charAt(i));
        }
        return utflen;
    }

    /**
     * Writes the given {@link CharSequence} at the given index as UTF-8 encoded bytes, without a
     * length prefix. Note this does an absolute put on the underlying buffer, but bounds checks
     * against the length of the buffer such that if the index plus the encoded length is greater
     * than the length, an exception will be thrown. A <code>null</code> sequence writes nothing.
     * <p>
     * In little endian byte order the bytes of each multi-byte character are written in reverse
     * order.
     * </p>
     * 
     * @param str
     *            the {@link CharSequence} to encode
     * @return number of UTF bytes used to represent the input String.
     */
    public final int putCharSequenceUTF(int index, CharSequence str) {
        if (str == null) {
            return 0;
        }
        long strlen = str.length();
        int utflen = calculateUTFLength(str);

        // Sanity
        if (utflen > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(new UTFDataFormatException("encoded string too long: " + utflen
                    + " bytes"));
        }

        // The bounds check covers the whole encoded string up front, so an overflow writes
        // nothing.
        int offsetBeyondLastSerializedByte = index + utflen * 1;
        if (offsetBeyondLastSerializedByte > length) {
            throw new BufferOverflowException();
        }

        int pos = index;
        int c, i;
        // Single bytes do not depend on byte order, so the leading ASCII run is written directly.
        // The first non-ASCII char hands over to the loop below at the same i and pos.
        for (i = 0; i < strlen; i++) {
            c = str.charAt(i);
            if (!((c >= 0x0001) && (c <= 0x007F))) {
                break;
            }
            this.buffer.put(pos++, (byte) c);
        }

        // Do sequence
        for (; i < strlen; i++) {
            c = str.charAt(i);
            if (this.buffer.order() == ByteOrder.BIG_ENDIAN) {
                if ((c >= 0x0001) && (c <= 0x007F)) {
                    this.buffer.put(pos++, (byte) c);
                }
                else if (c > 0x07FF) {
                    this.buffer.put(pos++, (byte) (0xE0 | ((c >> 12) & 0x0F)));
                    this.buffer.put(pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
                    this.buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
                }
                else {
                    this.buffer.put(pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
                    this.buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
                }
            }
            else if ((c >= 0x0001) && (c <= 0x007F)) {
                this.buffer.put(pos++, (byte) c);
            }
            else if (c > 0x07FF) {
                // Little endian writes each multi-byte sequence reversed, matching putCharUTF8.
                this.buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
                this.buffer.put(pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
                this.buffer.put(pos++, (byte) (0xE0 | ((c >> 12) & 0x0F)));
            }
            else {
                this.buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
                this.buffer.put(pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
            }
        }

        return utflen;
    }

    /**
     * Copies content of an <code>IOElasticBuffer</code>, starting at its offset, into this
     * buffer at the given index.
     * 
     * @param source
     *            the source buffer
     * @param bufferOffset
     *            not used; copying starts at the source's offset
     * @param length
     *            the length of the data to copy
     * @return this
     */
    public final IOBuffer putFrom(int index, IOElasticBuffer source, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            throw new BufferOverflowException();
        }
        // Only the destination range is checked against this.length; the source range is not
        // checked here.
        UtlBuffer.copy(source.getIOBufferForRead().buffer, source.getOffset(), this.buffer, index, length);
        return this;
    }

    /**
     * Copies content of another <code>IOBuffer</code> into this buffer at the given index.
     * 
     * @param source
     *            the source buffer
     * @param bufferOffset
     *            the index in the source to copy
     * @param length
     *            the length of the data to copy
     * @return this
     */
    public final IOBuffer putFrom(int index, IOBuffer source, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            throw new BufferOverflowException();
        }
        UtlBuffer.copy(source.buffer, bufferOffset, this.buffer, index, length);
        return this;
    }

    /**
     * Copies content of a byte[] into this buffer at the given index.
     * 
     * @param source
     *            the source bytes
     * @param offset
     *            the index in the source to copy
     * @param length
     *            the length of the data to copy
     * @return this
     */
    public final IOBuffer putFrom(int index, byte[] source, int offset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) {
            throw new BufferOverflowException();
        }
        UtlBuffer.copy(source, offset, this.buffer, index, length);
        return this;
    }

    @Override
    public final String toString() {
        return "[native=" + isNative + ", ownerCount=" + ownershipCount.get() + ", buf="
                + UtlBuffer.toString(this.buffer) + ", highwater=" + this.highwater + "]";
    }
}
