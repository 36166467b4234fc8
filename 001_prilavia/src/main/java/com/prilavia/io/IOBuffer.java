package com.prilavia.io;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReferenceTracker;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <em>XIO</em> messaging buffer.
 * <p/>
 * These buffers are heavily recycled and should <em>not</em> be treated like
 * typical NIO buffers. In particular, the <code>xio</code> stack may not work
 * properly if pooled buffers are not returned to the pool. Buffers are obtained
 * via the {@link #create(int, boolean)} method and expose their underlying NIO
 * buffers via the {@link #getBuffer()} method.
 * <p/>
 * <h2>Concurrency</h2>
 * Ownership is tracked with an atomic owner count.
 * <p/>
 * <h2>Direct IOBuffer Memory Usage</h2>
 * When this class creates a direct buffer smaller than the native page size
 * (via the {@link #create(int, boolean)} and {@link #createNative(int)} methods),
 * the buffer that's returned is a slice of a shared memory page kept per slab
 * size. A new page is allocated only if the previous one is exhausted.
 * <p/>
 * Native buffer pooling in {@link #create(int, boolean)} can be disabled by setting the
 * "<code>nv.xiobuf.disablenative=true</code>" property, in which case heap buffers are used.
 * <p/>
 * The default native memory page size is 8192. It can be changed with the
 * "<code>nv.iobuf.native.pagesize</code>" property.
 */
public class IOBuffer implements UtlPool.Item<IOBuffer>, UtlReferenceTracker.HasReferenceTracker {

    // when set, create() hands out heap buffers even if a native buffer is requested
    public static final boolean DISABLE_NATIVE_BUFFERS = UtlProps.getValue("nv.xiobuf.disablenative",
            UtlProps.getValue("nv.pkt.iobuf.disablenative", false));
    /**
     * When false, the plain Provider below builds buffers. When true, which is the default, the
     * packet provider is loaded by name.
     */
    private static final boolean USE_PKTIOBUFFER = UtlProps.getValue("nv.xiobuf.usepacketiobuffer", true);
    /**
     * Builds both the pooled and the unpooled buffers, so it decides the runtime class of every
     * buffer.
     */
    protected interface IOBufferProvider {
        IOBuffer create(int size, boolean isNative);

        IOBuffer[] createArray(int size);
    }
    /**
     * Set by the next static block, which runs before any pool is created below.
     */
    private static IOBufferProvider provider;
    static {
        if (!USE_PKTIOBUFFER) {
            provider = new Provider();
        } else {
            // Dynamically load provider.
            try {
                // Loaded by name, so this package holds no compile-time reference to the packet
                // class. setAccessible lets a non-public constructor be used.
                Class<?> providerClass = Class.forName("com.prilavia.pkt.PktIOBuffer$Provider");
                Constructor<?> providerConstructor = providerClass.getDeclaredConstructor();
                providerConstructor.setAccessible(true);
                provider = (IOBufferProvider) providerConstructor.newInstance();
            } catch (Exception e) {
                // An Error thrown from a static initializer fails class initialization. Later uses
                // of IOBuffer then fail with NoClassDefFoundError rather than running without a
                // provider.
                InternalError ie = new InternalError("Error loading PktIOBuffer provider class");
                ie.initCause(e);
                throw ie;
            }
        }
    }

    private static final class Provider implements IOBufferProvider {
        public final IOBuffer create(int size, boolean isNative) {
            return new IOBuffer(size, isNative);
        }

        public final IOBuffer[] createArray(int size) {
            return new IOBuffer[size];
        }
    }

    // static constant definitions
    private static final long gb = 1073741824;
    private static final long mb = 1048576;
    private static final long kb = 1024;

    // slab table setup
    private static final int SMALLEST_SLAB_SIZE = 32;

    // direct IO buffer settings
    private static final Factory[] directPoolFactories = {new Factory(SMALLEST_SLAB_SIZE, true),
            new Factory(SMALLEST_SLAB_SIZE * 2, true), new Factory(SMALLEST_SLAB_SIZE * 4, true),
            new Factory(SMALLEST_SLAB_SIZE * 8, true), new Factory(SMALLEST_SLAB_SIZE * 16, true),
            new Factory(SMALLEST_SLAB_SIZE * 32, true), new Factory(SMALLEST_SLAB_SIZE * 64, true),
            new Factory(SMALLEST_SLAB_SIZE * 128, true), new Factory(SMALLEST_SLAB_SIZE * 256, true),
            new Factory(SMALLEST_SLAB_SIZE * 512, true), new Factory(SMALLEST_SLAB_SIZE * 1024, true),
            new Factory(SMALLEST_SLAB_SIZE * 2048, true), new Factory(SMALLEST_SLAB_SIZE * 4096, true),
            new Factory(SMALLEST_SLAB_SIZE * 8192, true), new Factory(SMALLEST_SLAB_SIZE * 16384, true),
            new Factory(SMALLEST_SLAB_SIZE * 32768, true), new Factory(SMALLEST_SLAB_SIZE * 65536, true),
            new Factory(SMALLEST_SLAB_SIZE * 131072, true), new Factory(SMALLEST_SLAB_SIZE * 262144, true),};

    // heap pools for IO buffers
    private static final Factory[] heapPoolFactories = {new Factory(SMALLEST_SLAB_SIZE, false),
            new Factory(SMALLEST_SLAB_SIZE * 2, false), new Factory(SMALLEST_SLAB_SIZE * 4, false),
            new Factory(SMALLEST_SLAB_SIZE * 8, false), new Factory(SMALLEST_SLAB_SIZE * 16, false),
            new Factory(SMALLEST_SLAB_SIZE * 32, false), new Factory(SMALLEST_SLAB_SIZE * 64, false),
            new Factory(SMALLEST_SLAB_SIZE * 128, false), new Factory(SMALLEST_SLAB_SIZE * 256, false),
            new Factory(SMALLEST_SLAB_SIZE * 512, false), new Factory(SMALLEST_SLAB_SIZE * 1024, false),
            new Factory(SMALLEST_SLAB_SIZE * 2048, false), new Factory(SMALLEST_SLAB_SIZE * 4096, false),
            new Factory(SMALLEST_SLAB_SIZE * 8192, false), new Factory(SMALLEST_SLAB_SIZE * 16384, false),
            new Factory(SMALLEST_SLAB_SIZE * 32768, false), new Factory(SMALLEST_SLAB_SIZE * 65536, false),
            new Factory(SMALLEST_SLAB_SIZE * 131072, false), new Factory(SMALLEST_SLAB_SIZE * 262144, false),};

    private static final UtlPool<IOBuffer>[] heapPools = UtlPool.createPoolArray(heapPoolFactories.length);

    // slab table and shift factor
    private static final OpenIntIntHashMap slabTable = new OpenIntIntHashMap();

    // find the shift factor - it is used in slab calculations
    static {
        // create each pool for every slab size (which is power of 2)
        for (int i = 0; i < heapPoolFactories.length; i++) {
            // One threaded pool per slab size, named by size, e.g. "heap-32", "heap-1K",
            // "heap-8M".
            heapPools[i] = UtlPool.create("iobuf", "heap-" + memToStr((long) heapPoolFactories[i].slabSize),
                    heapPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));
        }

        // main heap slab table setup
        for (int i = 0; i < heapPoolFactories.length; i++) {
            // Maps each slab size to its log2. This table must be filled before SLAB_SHIFT_FACTOR
            // is set below. That call to slab() runs while the factor still reads 0, so it returns
            // log2(32), which is 5.
            slabTable.put(heapPoolFactories[i].slabSize, (int) (Math.log(heapPoolFactories[i].slabSize) / Math.log(2)));
        }

        // determine the shift factor - it is common for all 'xio' IO buffer slabs
        SLAB_SHIFT_FACTOR = slab(SMALLEST_SLAB_SIZE);
    }

    // number of bits we need to shift to get the slab
    private static final int SLAB_SHIFT_FACTOR;

    // get the page size
    private static final int NATIVE_PAGE_SIZE = (int) UtlProps.getValue("nv.iobuf.native.pagesize", 8192.0);

    // direct buffer pools, one per slab size
    private static final UtlPool<IOBuffer>[] directPools = UtlPool.createPoolArray(directPoolFactories.length);

    static {

        for (int i = 0; i < directPoolFactories.length; i++) {
            // The direct pools mirror the heap pools slab for slab, so one slab index selects from
            // either.
            directPools[i] = UtlPool.create("iobuf", "native-" + memToStr((long) directPoolFactories[i].slabSize),
                    directPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));
        }

    }
    // master direct buffer pages, keyed by slab size, that smaller direct buffers are sliced from
    private static final UtlLinkedLongMap<ByteBuffer> masterDirectBufferTable = new UtlLinkedLongMap<ByteBuffer>();
    static {
        for (int i = 0; i < directPoolFactories.length; i++) {
            // Only slab sizes below the page size get a shared page, and larger direct buffers are
            // allocated on their own. With 8192 these are the eight sizes from 32 through 4096.
            if (directPoolFactories[i].slabSize < NATIVE_PAGE_SIZE)
                masterDirectBufferTable.put(directPoolFactories[i].slabSize, ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
        }
        if (UtlProps.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE IO BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
        }
    }

    // buffer factory
    private static final class Factory implements UtlPool.Factory<IOBuffer> {

        final int slabSize;
        final boolean isNative;

        Factory(int slabSize, boolean isNative) {
            this.slabSize = slabSize;
            this.isNative = isNative;
        }

        /**
         * Delegates to the provider, so pooled items are of the provider's class.
         */
        public final IOBuffer createItem(Object context) {
            return provider.create(slabSize, isNative);
        }

        public final IOBuffer[] createItemArray(int size) {
            return provider.createArray(size);
        }
    }

    /**
     * Used by modules to determine if the native xio buffer pooling is enabled.
     * When native xio buffer pooling is enabled, it is up to the module to
     * determine if it wants direct or heap buffers.
     *
     * @return true if XIO IOBuffer Native pooling is enabled.
     */
    public static final boolean isNativeXIOBufferEnabled() {
        return !DISABLE_NATIVE_BUFFERS;
    }

    // fields
    private final boolean isNative;
    private final ByteBuffer buffer;
    private final int capacity;
    private final AtomicInteger ownershipCount;
    private final UtlReferenceTracker refTracker;
    private int limit;
    private UtlPool<IOBuffer> pool;

    // ctor
    protected IOBuffer(int size, boolean isNative) {
        this.isNative = isNative;
        this.buffer = isNative ? allocateDirect(size) : ByteBuffer.allocate(size);
        this.capacity = size;
        this.ownershipCount = new AtomicInteger(0);
        // The tracker exists only when tracking is enabled for this class, and every tracker call
        // checks for null.
        this.refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    }

    // allocates a direct buffer, slicing it from a shared page when smaller than the page size
    private final ByteBuffer allocateDirect(int size) {

        // if we have a native page size we need to create a new buffer from a slice of the master buffer
        if (size < NATIVE_PAGE_SIZE) {

            // Buffers may be created from several threads, and the slice-and-advance below must
            // not interleave.
            synchronized (masterDirectBufferTable) {
                // size must be one of the slab sizes keyed in the table. Any other size below the
                // page size finds no page.
                ByteBuffer masterDirectBuffer = masterDirectBufferTable.get(size);

                // Slab sizes are powers of two that divide the default page, so an exhausted page
                // has exactly 0 bytes left. Slices already handed out keep the old page reachable.
                if (masterDirectBuffer.remaining() < size) {
                    masterDirectBufferTable.put(size, (masterDirectBuffer = ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE)));
                }

                // Slices [position, position+size), then moves position past the slice and
                // restores the full limit. For example, an 8192-byte page yields 256 slices of 32
                // bytes.
                masterDirectBuffer.limit(masterDirectBuffer.position() + size);
                ByteBuffer sliced = masterDirectBuffer.slice();
                masterDirectBuffer.position(masterDirectBuffer.limit()).limit(masterDirectBuffer.capacity());
                return sliced;
            }

        } else {
            return ByteBuffer.allocateDirect(size);
        }
    }

    /**
     * Creates a buffer of specified capacity. This method attempts to lighten the garbage load
     * by reusing, if possible, existing buffers from memory pools.
     * 
     * @param length
     *            buffer capacity
     * @param isNative
     *            if true then the buffer is a native direct type
     * @return a buffer of the requested length. Note that the {@link #getBuffer()},
     *         {@link ByteBuffer#capacity()} method may return a larger value than 'capacity';
     *         in that case the extra bytes offered by the byte buffer must <em>not</em> be
     *         used!
     */
    public static IOBuffer create(int length, boolean isNative) {

        if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }

        IOBuffer buffer;
        // slab is -1 when length exceeds the largest slab of 8388608 bytes, and such buffers are
        // built unpooled at their exact length. Otherwise, for example, create(100) takes slab 2
        // and gets capacity 128 with limit 100.
        final int slab = slab(length);

        // When native buffers are disabled, a native request falls through to the heap pools.
        if (!DISABLE_NATIVE_BUFFERS && isNative) {

            // try to acquire an optimal buffer from the pool
            if (slab < 0) {
                // No pool is set on this buffer on this path, so acquire() and dispose() skip
                // their state checks.
                buffer = provider.create(length, isNative);
            } else {
                buffer = directPools[slab].get(null);
            }

        }

        // otherwise take the buffer from the heap pools
        else {

            // try to acquire an optimal buffer from the pool
            if (slab < 0) {
                // Can be reached with isNative still true when native buffers are disabled, so an
                // oversized request still gets a direct buffer.
                buffer = provider.create(length, isNative);
            } else {
                buffer = heapPools[slab].get(null);
            }

        }

        // return the IO buffer with desired limit
        return buffer.undispose(length);

    }

    /**
     * Creates a buffer of specified capacity. This method attempts to lighten the garbage load
     * by reusing, if possible, existing buffers from memory pools.
     * The isNative flag is set to true.
     * @see #create(int,boolean)
     * @param length
     *            buffer capacity
     * @return a buffer of the requested length. Note that the {@link #getBuffer()},
     *         {@link ByteBuffer#capacity()} method may return a larger value than 'capacity';
     *         in that case the extra bytes offered by the byte buffer must <em>not</em> be
     *         used!
     */
    public static IOBuffer createNative(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }
        IOBuffer buffer;
        final int slab = slab(length);

        if (slab < 0) {
            // Unlike create(), this ignores DISABLE_NATIVE_BUFFERS and bypasses the provider, so
            // oversized buffers here are plain IOBuffer instances.
            buffer = new IOBuffer(length, true);
        } else {
            buffer = directPools[slab].get(null);
        }

        // return the IO buffer with desired limit
        return buffer.undispose(length);
    }

    // formats a memory size for pool names
    private static final String memToStr(long val) {
        // Used for pool names, e.g. 1048576 -> "1M", 4096 -> "4K", 32 -> "32".
        if (val >= gb) {
            return String.format("%.1f", (float) val / gb) + "G";
        }
        if (val >= mb) {
            return String.format("%d", val / mb) + "M";
        }
        if (val >= kb) {
            return String.format("%d", val / kb) + "K";
        }
        return String.format("%d", val);
    }

    /**
     * Helper mechanism to retrieve the slab for the given capacity.
     * <p/>
     * <h2>Implementation Notes</h2> We determine the slab index by "finding the MSB" operation: #1 find
     * the lowest power of 2 which is greater or equal to x, use the {@link #slabTable} and find the
     * difference between the bit index of that power of 2 and the {@link #SLAB_SHIFT_FACTOR}
     * 
     * @param x
     *            the requested capacity
     * @return the slab number (0..n) or -1 if capacity exceeds the largest slab available
     */
    public static final int slab(int x) {
        // Sizes below 32, including 0 and negative values, map to slab 0.
        x = Math.max(SMALLEST_SLAB_SIZE, x); // smallest possible value
        // Decrementing first makes an exact power of two map to itself. For example, 128 -> 127 ->
        // 128, while 100 -> 99 -> 127 -> 128.
        x--;
        x |= x >> 1;
        x |= x >> 2;
        x |= x >> 4;
        x |= x >> 8;
        x |= x >> 16;
        x++; // this is now the next power of 2 of x
        // Results outside 32 to 8388608 are absent and give -1. Above 2^30 the increment overflows
        // to a negative value, which also gives -1. Otherwise the index is log2 minus 5, e.g. 128
        // -> 7 - 5 = 2.
        if (slabTable.containsKey(x)) {
            return (slabTable.get(x) - SLAB_SHIFT_FACTOR);
        } else {
            return -1;
        }
    }

    /**
     * @return the smallest possible slab size
     */
    public static final int smallestSlabSize() {
        return SMALLEST_SLAB_SIZE;
    }

    /**
     * @return the number of available slabs
     */
    public static final int numSlabs() {
        // Returns 19 with the tables above, one slab per power of two from 32 to 8388608.
        return slabTable.size();
    }

    /**
     * Sets the byteorder on the underlying nio buffer.
     * <p/>
     * <b>Note</b> This buffers byteorder is set to BIG_ENDIAN when it is created or
     * when {@link #create(int,boolean)} is called.
     * 
     * @param order
     *            the byte order to set
     * @return <code>this</code>
     */
    public final IOBuffer setByteOrder(ByteOrder order) {
        this.buffer.order(order);
        return this;
    }

    /**
     * Set the buffer usable bytes limit. Note that the limit is updated
     * by calling the {@link #setLimit(int)} methods, but <em>only</em> if
     * the specified value is strictly greater than the current value. This
     * capability is needed to ensure that any implicit or explicit array-copy
     * operation is applied to the correct number of useful bytes within
     * the buffer.
     * 
     * @param val
     *            the max length to set. Must be in the range [0,capacity]
     * @throws IllegalArgumentException
     *             if val is invalid
     * @return this buffer (for method call chaining)
     */
    public final IOBuffer setLimit(int val) {
        if (val < 0) {
            throw new IllegalArgumentException("max length (" + val + ") cannot be negative");
        }
        if (val > capacity) {
            throw new IllegalArgumentException("max length (" + val + ") exceeds capacity (" + capacity + ")");
        }
        // The limit only grows. At limit 100, setLimit(50) leaves it at 100, while setLimit(120)
        // raises it. The range checks run first, so a rejected value changes nothing.
        this.buffer.limit(limit = Math.max(limit, val));
        return this;
    }

    /**
     * Gets the buffer usable bytes limit. This limit value represents the max length
     * value that was last set via the {@link #setLimit(int)} method. Note that the
     * buffer limit is always less than or equal to the underlying ByteBuffer capacity,
     * which may provide more free space than this limit suggests. In that case those
     * excess bytes must <em>not</em> be used.
     * 
     * @return the buffer length limit (see <code>limit</code> method)
     */
    public final int getLimit() {
        return limit;
    }

    /**
     * Gets the capacity in bytes. This is the size the buffer was allocated with,
     * which for pooled buffers is the slab size.
     * 
     * @return the capacity in bytes
     */
    public final int getCapacity() {
        return capacity;
    }

    /**
     * Gets the r/w underlying byte buffer. <em>Note:</em> Calling this method on an
     * non-owned IOBuffer is illegal!
     * 
     * @return the underlying byte buffer
     */
    public final ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * @return true if the buffer is native
     */
    public final boolean isNative() {
        return isNative;
    }

    /**
     * Adds an owner to this buffer by incrementing its owner count. A pooled
     * buffer is returned to its pool when the owner count goes down to 0
     * through {@link #dispose()}.
     * 
     * @return this instance
     * @throws IllegalStateException
     *             if a pooled buffer has already been disposed
     */
    public final IOBuffer acquire() {

        // For a pooled buffer, a result of 1 or less means the count was 0 or below beforehand,
        // i.e. the buffer had already gone back to its pool.
        int val = ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }

        if (val <= 1 && pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed IO buffer");
        }

        return this;
    }

    /**
     * Gets number of this buffer current owners. See {@link #acquire()} for details.
     * 
     * @return the owner count
     */
    public final int getOwnerCount() {
        return ownershipCount.get();
    }

    /**
     * Releases one owner of this buffer. When the owner count reaches 0 a pooled
     * buffer is returned to its owning pool. See {@link #acquire()} for details.
     */
    public final void dispose() {

        // Unpooled buffers may drop below 0 without error. Only pooled buffers are checked and
        // recycled.
        int val = ownershipCount.decrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }

        if (val < 0 && pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed IO buffer");
        }

        // the last owner returns a pooled iobuffer to its pool
        if (val == 0 && pool != null) {
            // Reaching exactly 0 returns the buffer once. A further dispose() sees -1 and throws.
            pool.put(this);
        }
    }

    // internal undispose for pool allocated IO buffer
    private final IOBuffer undispose(int limit) {

        // set a single owner, set buffer limit to the expected size
        buffer.order(ByteOrder.BIG_ENDIAN);
        // The limit is the requested length, not the slab capacity. This also resets the field
        // that the only-grow rule in setLimit() compares against.
        buffer.limit(this.limit = limit);
        // A pooled buffer must come back with a count of 0. Any other prior value means it was
        // handed out while still owned.
        int val = ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

        // this is indication that the buffer is not properly returned to the pool
        if (val != 0 && pool != null) {
            throw new IllegalStateException("attempt to undispose an IO buffer that's not disposed (val=" + val
                    + ", pool=" + pool + ")");
        }

        return this;
    }

    public final IOBuffer init() {

        // wipe the underlying buffer up to the current limit
        UtlBuffer.wipe(buffer, limit);

        // return ourselves
        return this;
    }

    /**
     * While a pool is set, acquire(), dispose() and undispose() enforce the owner count, and the
     * last dispose() returns the buffer to that pool.
     */
    public final IOBuffer setPool(UtlPool<IOBuffer> pool) {
        this.pool = pool;
        return this;
    }

    public final UtlPool<IOBuffer> getPool() {
        return pool;
    }

    public final UtlReferenceTracker referenceTracker() {
        return refTracker;
    }

    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[native=").append(isNative);
        buf.append(", limit=").append(limit);
        buf.append(", ownerCount=").append(ownershipCount.get());
        buf.append(", buf=").append(UtlBuffer.toString(buffer));
        buf.append("]");
        return buf.toString();
    }

    /**
     * Makes a deep copy of this IOBuffer.
     * 
     * @return another IOBuffer with same capacity as this IOBuffer and containing the same bytes and configuration.
     */
    public final IOBuffer copy() {
        // The copy comes through create(), so the caller owns one reference and must dispose it.
        // When native buffers are disabled, the copy is a heap buffer.
        IOBuffer duplicate = create(capacity, isNative);
        duplicate.limit = this.limit;
        // Copies the full capacity, not just the bytes up to the limit.
        UtlBuffer.copy(this.buffer, 0, duplicate.buffer, 0, capacity);
        duplicate.buffer.limit(duplicate.limit);
        duplicate.buffer.order(this.buffer.order());
        return duplicate;
    }
}
