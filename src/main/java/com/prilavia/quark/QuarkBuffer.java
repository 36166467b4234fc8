package com.prilavia.quark;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.config.Config;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import sun.misc.Unsafe;

/**
 * {@link QuarkBuffer} provides pooled off-heap and on-heap buffers along with
 * methods for writing and reading native types.
 */
public class QuarkBuffer implements UtlPool.Item<QuarkBuffer> {
    private static final int BYTES_OFFSET;
    private static final int SHORTS_OFFSET;
    private static final int CHARS_OFFSET;
    private static final int INTS_OFFSET;
    private static final int FLOATS_OFFSET;
    private static final int LONGS_OFFSET;
    private static final int DOUBLES_OFFSET;

    /**
     * The comparison uses ByteOrder names, so nv.io.byteorder must be LITTLE_ENDIAN or BIG_ENDIAN,
     * in any case. When the configured order matches the hardware, every accessor below skips the
     * byte swap. With the default LITTLE_ENDIAN on little-endian hardware, no swapping happens.
     */
    private static final boolean isNativeAndIOByteOrderDifferent = !ByteOrder.nativeOrder().toString().equalsIgnoreCase(Config.getValue("nv.io.byteorder", ByteOrder.LITTLE_ENDIAN.toString()));

    /**
     * 2^30 still fits in an int, so this product does not overflow before being widened to long.
     */
    private static final long gb = 1024 * 1024 * 1024;
    private static final long mb = 1024 * 1024;
    private static final long kb = 1024;

    private static final int SMALLEST_SLAB_SIZE = 32;

    /**
     * Represents a {@link QuarkBuffer} factory. The runtime creates pools for the IO buffers.
     */
    private final static class Factory implements UtlPool.Factory<QuarkBuffer> {
        /**
         * Every item from one factory has the same capacity, slabSize, so each pool holds a single
         * size.
         */
        final int slabSize;
        final boolean isNative;

        Factory(int slabSize, boolean isNative) {
            this.slabSize = slabSize;
            this.isNative = isNative;
        }

        @Override
        public final QuarkBuffer createItem(Object params) {
            return new QuarkBuffer(slabSize, isNative);
        }

        @Override
        public final QuarkBuffer[] createItemArray(int size) {
            return new QuarkBuffer[size];
        }
    }

    /**
     * A reusable holder that reports how many bytes a varint read consumed, so reads need not
     * allocate.
     */
    public static final class VarintDeserializeLength {
        public int value;
    }

    private static final Unsafe UNSAFE;

    public static final boolean DISABLE_NATIVE_BUFFERS = Config.getValue("nv.quarkbuf.disablenative", false);

    private static final Factory[] directPoolFactories;
    private static final UtlPool<QuarkBuffer>[] directPools;
    private static final Factory[] heapPoolFactories;
    private static final UtlPool<QuarkBuffer>[] heapPools;
    private static final OpenIntIntHashMap slabTable;

    private static final byte FLG_NATIVE = 1;
    private static final byte FLG_NOWIPE = 1 << 1;
    private static final byte FLG_TAKEN = 1 << 2;
    private static final byte FLG_POOLED = 1 << 3;

    private static final QuarkStats stats;

    static {
        Field theUnsafe = null;
        try {
            // Any failure to reach Unsafe aborts class initialization, because every accessor
            // below depends on it.
            theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            UNSAFE = (Unsafe) theUnsafe.get(null);
            BYTES_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);
            SHORTS_OFFSET = UNSAFE.arrayBaseOffset(short[].class);
            CHARS_OFFSET = UNSAFE.arrayBaseOffset(char[].class);
            INTS_OFFSET = UNSAFE.arrayBaseOffset(int[].class);
            FLOATS_OFFSET = UNSAFE.arrayBaseOffset(float[].class);
            LONGS_OFFSET = UNSAFE.arrayBaseOffset(long[].class);
            DOUBLES_OFFSET = UNSAFE.arrayBaseOffset(double[].class);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }

        final ArrayList<Factory> factories = new ArrayList<Factory>();
        // Builds 20 rows of 8 slabs each. Row i holds the sizes 2^i * (32 + 4j), so row 0 is 32,
        // 36, ... 60 and row 1 is 64, 72, ... 120. That gives 160 distinct sizes, each rounding up
        // by at most one eighth.
        for (int i = 0; i < 20; i++)
            for (int j = 0; j < 8; j++)
                factories.add(new Factory((SMALLEST_SLAB_SIZE * (pow2(i))) + ((SMALLEST_SLAB_SIZE * ((pow2(i + 1)) - (pow2(i)))) * j) / 8, false));
        heapPoolFactories = factories.toArray(new Factory[factories.size()]);
        heapPools = UtlPool.createPoolArray(heapPoolFactories.length);
        for (int i = 0; i < heapPoolFactories.length; i++)
            heapPools[i] = UtlPool.create("quarkbuf", "heap-" + memToStr(heapPoolFactories[i].slabSize), heapPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));

        factories.clear();
        for (int i = 0; i < 20; i++)
            for (int j = 0; j < 8; j++)
                factories.add(new Factory((SMALLEST_SLAB_SIZE * (pow2(i))) + ((SMALLEST_SLAB_SIZE * ((pow2(i + 1)) - (pow2(i)))) * j) / 8, true));
        directPoolFactories = factories.toArray(new Factory[factories.size()]);
        directPools = UtlPool.createPoolArray(directPoolFactories.length);
        for (int i = 0; i < directPoolFactories.length; i++)
            directPools[i] = UtlPool.create("quarkbuf", "native-" + memToStr(directPoolFactories[i].slabSize), directPoolFactories[i], UtlPool.Params.create().setThreaded(true).setDetachedWash(true));

        // Heap and native pools are built from the same size sequence, so one size-to-index table
        // serves both pool arrays.
        slabTable = new OpenIntIntHashMap();
        for (int i = 0; i < heapPoolFactories.length; i++)
            slabTable.put(heapPoolFactories[i].slabSize, i);

        stats = QuarkStats.getInstance();

        /* Emit a message if configured */
        if (Config.getValue("nv.native.configtrace", false))
            System.out.println("NATIVE IO BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
    }

    private final ByteBuffer buffer;
    private final AtomicInteger ownershipCount;
    private int length;
    private int highwater;

    private UtlPool<QuarkBuffer> pool;
    private byte flags;

    private QuarkBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        this.ownershipCount = new AtomicInteger(0);
        // A wrapped buffer starts with its whole capacity as the length and the high-water mark.
        this.highwater = this.length = buffer.capacity();
        this.setIsNative(buffer.isDirect());
    }

    private QuarkBuffer(int capacity, boolean isNative) {
        setIsNative(isNative);
        // Pooled buffers are made once at the slab size. Their length and high-water mark stay 0
        // until undispose sets them.
        this.buffer = isNative ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity);
        this.ownershipCount = new AtomicInteger(0);
        if (isNative) {
            stats.directBufferAllocCount.incrementAndGet();
            stats.directBufferAllocBytes.addAndGet(capacity);
        } else {
            stats.heapBufferAllocCount.incrementAndGet();
            stats.heapBufferAllocBytes.addAndGet(capacity);
        }
    }

    /**
     * Sets whether the {@link QuarkBuffer} is a native or heap buffer
     *
     * @param val <code>true</code> if native, <code>false</code> if heap
     */
    private final void setIsNative(boolean val) {
        if (val)
            this.flags = (byte) (this.flags | FLG_NATIVE);
        else
            this.flags = (byte) (this.flags & ~FLG_NATIVE);
    }

    /**
     * Sets whether the cached buffer should be left uncleared when re-fetched from the pool.
     *
     * @param val true not to clear the buffer when re-fetched from the pool, false to clear it
     */
    private final void setNoWipe(boolean val) {
        if (val)
            this.flags = (byte) (this.flags | FLG_NOWIPE);
        else
            this.flags = (byte) (this.flags & ~FLG_NOWIPE);
    }

    /**
     * @return true if the buffer is configured not to be over-written when fetched
     */
    private final boolean isNoWipe() {
        return (this.flags & FLG_NOWIPE) != 0;
    }

    /**
     * Sets whether the {@link QuarkBuffer} has been taken into the scope of an application.
     *
     * @param val <code>true</code> if taken, <code>false</code> if returned
     */
    private final void setTaken(boolean val) {
        if (val)
            this.flags = (byte) (this.flags | FLG_TAKEN);
        else
            this.flags = (byte) (this.flags & ~FLG_TAKEN);
    }

    /**
     * @return true if the buffer has been taken
     */
    private final boolean isTaken() {
        return (this.flags & FLG_TAKEN) != 0;
    }

    /**
     * Sets whether the {@link QuarkBuffer} has been put back into its {@link UtlPool}
     *
     * @param val <code>true</code> if it has been returned to the pool, <code>false</code> otherwise
     */
    private final void setPooled(boolean val) {
        if (val)
            this.flags = (byte) (this.flags | FLG_POOLED);
        else
            this.flags = (byte) (this.flags & ~FLG_POOLED);
    }

    /**
     * @return true if the buffer has been returned to a pool
     */
    private final boolean isPooled() {
        return (this.flags & FLG_POOLED) != 0;
    }

    private static final int pow2(int exp) {
        int ret = 1;
        for (int i = 0; i < exp; i++)
            ret *= 2;
        return ret;
    }

    /**
     * Formats pool names, for example 36 as "36", 1536 as "1.5K" and 2048 as "2K".
     */
    private static final String memToStr(long val) {
        if (val >= gb) {
            if (val % gb == 0) {
                return String.format("%d", val / gb) + 'G';
            } else {
                return String.format("%.1f", (float) val / (float) gb) + 'G';
            }
        } else if (val >= mb) {
            if (val % mb == 0) {
                return String.format("%d", val / mb) + 'M';
            } else {
                return String.format("%.1f", (float) val / (float) mb) + 'M';
            }
        } else if (val >= kb) {
            if (val % kb == 0) {
                return String.format("%d", val / kb) + 'K';
            } else {
                return String.format("%.1f", (float) val / (float) kb) + 'K';
            }
        } else
            return String.format("%d", val);
    }

    private static final int nextHighestPowerOfTwo(int x) {
        // rounds x up to the next power of two
        --x;
        // Smears the highest set bit into all lower bits so that adding 1 gives the next power of
        // two. Because of the leading decrement, exact powers map to themselves: 64 becomes 63,
        // then 63, then 64.
        x |= x >> 1;
        x |= x >> 2;
        x |= x >> 4;
        x |= x >> 8;
        x |= x >> 16;
        return x + 1;
    }

    private final QuarkBuffer undispose(int length) {
        ByteBuffer buffer = this.buffer;
        this.length = this.highwater = length;
        buffer.limit(length);

        // Ownership restarts at exactly one on every fetch. A non-zero previous count means the
        // buffer is still owned somewhere. The check is skipped for buffers with no pool, which
        // have no disposed state to violate.
        int val = this.ownershipCount.getAndSet(1);
        if (val != 0 && pool != null)
            throw new IllegalStateException("attempt to undispose an IO buffer that's not disposed (val=" + val + ", pool=" + pool + ")");
        // Only buffers that came back through dispose carry the pooled flag, so freshly built
        // factory items are not counted as pool reuse.
        if (isPooled()) {
            if (this.isNative()) {
                stats.directBufferPoolAllocCount.incrementAndGet();
                stats.directBufferPoolAllocBytes.addAndGet(this.buffer.capacity());
            } else {
                stats.heapBufferPoolAllocCount.incrementAndGet();
                stats.heapBufferPoolAllocBytes.addAndGet(this.buffer.capacity());
            }
            setPooled(false);
        }
        return this;
    }

    /**
     * Fetches an IO buffer instance from the pool of buffers based on the desired length.
     * Users should call {@link #dispose()} on this instance once finished with the buffer.
     * <p>
     * {@link QuarkBuffer} instances should be only fetched/disposed through this method.
     *
     * @param length   the desired length for the buffer
     * @param isNative <code>true</code> if a native buffer should be allocated, <code>false</code> otherwise
     * @return the {@link QuarkBuffer} instance with the desired properties
     */
    public static QuarkBuffer create(int length, boolean isNative) {
        // Requests fit into the smallest slab that holds them, so capacity is the slab size while
        // the length and limit are the requested size. A size with no slab gets an unpooled buffer
        // of exactly that capacity.
        if (length < 0)
            throw new IllegalArgumentException("length must be >= 0");

        /* Get from pool if possible */
        int slab = slab(length);
        QuarkBuffer buffer;
        // When native buffers are disabled by configuration, a native request is served from the
        // heap pools.
        if (!DISABLE_NATIVE_BUFFERS && isNative)
            if (slab < 0)
                buffer = new QuarkBuffer(length, isNative);
            else
                buffer = directPools[slab].get(null);
        else {
            if (slab < 0)
                buffer = new QuarkBuffer(length, isNative);
            else
                buffer = heapPools[slab].get(null);
        }

        /* Reset the length */
        return buffer.undispose(length);
    }

    /**
     * Fetches a native I/O buffer instance from the pool of buffers based on the desired length.
     * Users should call {@link #dispose()} on this instance once finished with the buffer.
     * <p>
     * {@link QuarkBuffer} instances should only be fetched/disposed through this method.
     *
     * @param length the desired length for the buffer
     * @return the {@link QuarkBuffer} instance with the desired properties
     */
    public static QuarkBuffer createNative(int length) {
        // Unlike create, this ignores the disable-native setting and always fetches a native
        // buffer.
        if (length < 0)
            throw new IllegalArgumentException("length must be >= 0");

        /* Get from pool if possible */
        int slab = slab(length);
        QuarkBuffer buffer;
        if (slab < 0)
            buffer = new QuarkBuffer(length, true);
        else
            buffer = directPools[slab].get(null);

        /* Reset the length */
        return buffer.undispose(length);
    }

    /**
     * This method wraps a {@link ByteBuffer} instance within a newly created {@link QuarkBuffer}
     *
     * @param buffer The {@link ByteBuffer} instance to be wrapped
     * @return A newly created {@link QuarkBuffer}  wrapping that {@link ByteBuffer}
     */
    public static QuarkBuffer wrap(ByteBuffer buffer) {
        // The wrapper has no pool, so its count starts at 0 and acquire brings it to 1. Its length
        // is the full capacity of the wrapped buffer.
        return new QuarkBuffer(buffer).acquire();
    }

    /**
     * Indicates if native io buffers are enabled or not
     *
     * @return true if native io buffers are enabled, false if they have been disabled.
     */
    public static final boolean isNativeXQuarkBufferEnabled() {
        return !DISABLE_NATIVE_BUFFERS;
    }

    /**
     * Ensures that a {@link QuarkBuffer} has desired capacity and returns the buffer with desired capacity.
     * If the capacity is not satisfied, a new buffer is fetched from the buffer pool to the desired capacity
     * and the content of the existing buffer is optionally copied to the new buffer prior to returning.
     * All buffer fetches are from the native heap.
     *
     * @param buffer           the buffer to check for capacity
     * @param val              the desired buffer size
     * @param initFromExisting if set to <code>true</code> then the content of the buffer is copied to the new buffer
     * @return the buffer with the desired capacity
     */
    public final static QuarkBuffer ensureCapacity(QuarkBuffer buffer, int val, boolean initFromExisting) {
        // Passing null yields a new native buffer of exactly val bytes in length.
        if (buffer == null) {
            return createNative(val);
        } else if (buffer.getCapacity() >= val) {
            ByteBuffer buffer1 = buffer.buffer;
            // The length only ever grows here. A smaller val leaves the current length and limit
            // in place.
            int max = Math.max(buffer.length, val);
            buffer.length = buffer.highwater = max;
            buffer1.limit(max);
            return buffer;
        } else {
            // The old buffer is disposed after the copy, so callers must continue with the
            // returned instance only. The copy covers the old length, not its capacity.
            QuarkBuffer newBuffer = QuarkBuffer.createNative(val);
            if (initFromExisting)
                buffer.getTo(0, newBuffer, 0, buffer.length);
            buffer.dispose();
            return newBuffer;
        }
    }

    /**
     * Returns the slab index for the desired size
     *
     * @param val the desired size
     * @return the slab index, or -1 if no slab fits
     */
    public static final int slab(int val) {
        // Maps a requested size to the smallest slab that holds it. The size is first rounded up
        // to a power of two, then dropped back to the power of two below, and that span is split
        // into eight sub-buckets. For example, val=100 rounds to 128, giving x=64 and sub-bucket
        // 8; the remainder of 36 needs 5 sub-buckets, so x=104, which is slab index 13. Values of
        // 32 or less, including 0, land on index 0.
        int x = nextHighestPowerOfTwo(Math.max(SMALLEST_SLAB_SIZE, val));
        if (x > SMALLEST_SLAB_SIZE) {
            // An exact power of two such as 128 comes out of the rounding unchanged. Halving it to
            // 64 and adding all eight sub-buckets of 8 gives back 128, which is the first slab of
            // the next row.
            x = x / 2;
            final int subBucketSize = (((2 * x) - x) / 8);
            final int remainderAfter = (val - x);
            final int numWholeSubBuckets = (remainderAfter % subBucketSize == 0 ? remainderAfter / subBucketSize : (remainderAfter / subBucketSize) + 1);
            x += (numWholeSubBuckets * subBucketSize);
        }
        // Sizes above the largest slab (2^19 * 60 bytes) have no table entry and return -1. So do
        // values above 2^30, where the rounding overflows to a negative number.
        return slabTable.containsKey(x) ? slabTable.get(x) : -1;
    }

    /**
     * @return the size of the smallest slab size
     */
    public static final int smallestSlabSize() {
        return SMALLEST_SLAB_SIZE;
    }

    /**
     * @return the number of slabs
     */
    public static final int numSlabs() {
        return slabTable.size();
    }

    /**
     * Allocates a memory block of the specified length
     *
     * @param length
     * @param zeroout true to zero out the allocated block
     * @return The address of the allocated memory block.
     */
    public static final long allocateMemoryBlock(long length, boolean zeroout) {
        // This memory is not tracked by the garbage collector and stays allocated until
        // freeMemoryBlock is called.
        long addr = UNSAFE.allocateMemory(length);
        if (zeroout)
            UNSAFE.setMemory(addr, length, (byte) 0);
        stats.nativeMemoryAllocCount.incrementAndGet();
        stats.nativeMemoryAllocBytes.addAndGet(length);
        return addr;
    }

    /**
     * Allocates a zeroed memory block of the specified length
     *
     * @param length
     * @return The address of the allocated memory block.
     */
    public static final long allocateMemoryBlock(long length) {
        return allocateMemoryBlock(length, true);
    }

    /**
     * Ensures that a memory block of desired capacity exists.
     *
     * @param addr         the existing block pointer
     * @param length       the length of the existing block
     * @param newlength    the desired capacity
     * @param clearNewHalf true to clear the newly added region, false not to
     * @return the pointer to the new block (may be the same as given). The returned address will always point to the beginning of the buffer.
     */
    public static final long ensureMemoryBlockCapacity(long addr, int length, int newlength, boolean clearNewHalf) {
        // A zero address allocates a new block. In that case clearNewHalf zeroes the whole block,
        // not just a tail.
        if (addr == 0)
            return QuarkBuffer.allocateMemoryBlock(newlength, clearNewHalf);
        if (length < newlength) {
            // The block may move, so callers must replace the old address with the returned one. A
            // request to shrink or keep the same size returns addr unchanged.
            long newaddr = UNSAFE.reallocateMemory(addr, newlength);
            if (clearNewHalf)
                UNSAFE.setMemory(newaddr + length, newlength - length, (byte) 0);
            stats.nativeMemoryReallocCount.incrementAndGet();
            // Only the growth is recorded, not the full new size.
            stats.nativeMemoryReallocBytes.addAndGet(newlength - length);
            return newaddr;
        } else
            return addr;
    }

    /**
     * Ensures that a memory block of desired capacity exists.
     *
     * @param addr      the existing block pointer
     * @param length    the length of the existing block
     * @param newlength the desired capacity
     */
    public static final long ensureMemoryBlockCapacity(long addr, int length, int newlength) {
        return ensureMemoryBlockCapacity(addr, length, newlength, true);
    }

    /**
     * Frees a memory block of the specified length
     *
     * @param addr
     * @param length
     */
    public static final void freeMemoryBlock(long addr, int length) {
        // The length is used only for the statistics; the free itself does not need it.
        UNSAFE.freeMemory(addr);
        stats.nativeMemoryFreeCount.incrementAndGet();
        stats.nativeMemoryFreeBytes.addAndGet(length);
    }

    /**
     * Writes a byte to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putByte(long addr, int offset, byte val) {
        UNSAFE.putByte(null, addr + offset, val);
    }

    /**
     * Reads a byte
     *
     * @param addr
     * @param offset
     * @return returns the byte
     */
    public static final byte getByte(long addr, int offset) {
        return UNSAFE.getByte(null, addr + offset);
    }

    /**
     * Writes a short to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putShort(long addr, int offset, short val) {
        short v = isNativeAndIOByteOrderDifferent ? Short.reverseBytes(val) : val;
        UNSAFE.putShort(null, addr + offset, v);
    }

    /**
     * Reads a short
     *
     * @param addr
     * @param offset
     * @return returns the short
     */
    public static final short getShort(long addr, int offset) {
        short val = UNSAFE.getShort(null, addr + offset);
        return isNativeAndIOByteOrderDifferent ? Short.reverseBytes(val) : val;
    }

    /**
     * Writes a char to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putChar(long addr, int offset, char val) {
        char v = isNativeAndIOByteOrderDifferent ? Character.reverseBytes(val) : val;
        UNSAFE.putChar(null, addr + offset, v);
    }

    /**
     * Reads a char
     *
     * @param addr
     * @param offset
     * @return returns the char
     */
    public static final char getChar(long addr, int offset) {
        char val = UNSAFE.getChar(null, addr + offset);
        return isNativeAndIOByteOrderDifferent ? Character.reverseBytes(val) : val;
    }

    /**
     * Writes a int to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putInt(long addr, int offset, int val) {
        int v = isNativeAndIOByteOrderDifferent ? Integer.reverseBytes(val) : val;
        UNSAFE.putInt(null, addr + offset, v);
    }

    /**
     * Reads a int
     *
     * @param addr
     * @param offset
     * @return returns the int
     */
    public static final int getInt(long addr, int offset) {
        int val = UNSAFE.getInt(null, addr + offset);
        return isNativeAndIOByteOrderDifferent ? Integer.reverseBytes(val) : val;
    }

    /**
     * Writes a float to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putFloat(long addr, int offset, float val) {
        // Float has no reverseBytes, so the raw bits are swapped as an int. Raw bits keep NaN
        // payloads unchanged.
        if (isNativeAndIOByteOrderDifferent)
            UNSAFE.putInt(null, addr + offset, Integer.reverseBytes(Float.floatToRawIntBits(val)));
        else
            UNSAFE.putFloat(null, addr + offset, val);
    }

    /**
     * Reads a float
     *
     * @param addr
     * @param offset
     * @return returns the float
     */
    public static final float getFloat(long addr, int offset) {
        if (isNativeAndIOByteOrderDifferent)
            return Float.intBitsToFloat(Integer.reverseBytes(UNSAFE.getInt(null, addr + offset)));
        else
            return UNSAFE.getFloat(null, addr + offset);
    }

    /**
     * Writes a long to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putLong(long addr, int offset, long val) {
        long v = isNativeAndIOByteOrderDifferent ? Long.reverseBytes(val) : val;
        UNSAFE.putLong(null, addr + offset, v);
    }

    /**
     * Reads a long
     *
     * @param addr
     * @param offset
     * @return returns the long
     */
    public static final long getLong(long addr, int offset) {
        long val = UNSAFE.getLong(null, addr + offset);
        return isNativeAndIOByteOrderDifferent ? Long.reverseBytes(val) : val;
    }

    /**
     * Writes a double to the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param val
     */
    public static final void putDouble(long addr, int offset, double val) {
        // Same approach as putFloat, using the raw long bits of the double.
        if (isNativeAndIOByteOrderDifferent)
            UNSAFE.putLong(null, addr + offset, Long.reverseBytes(Double.doubleToRawLongBits(val)));
        else
            UNSAFE.putDouble(null, addr + offset, val);
    }

    /**
     * Reads a double
     *
     * @param addr
     * @param offset
     * @return returns the double
     */
    public static final double getDouble(long addr, int offset) {
        if (isNativeAndIOByteOrderDifferent)
            return Double.longBitsToDouble(Long.reverseBytes(UNSAFE.getLong(null, addr + offset)));
        else
            return UNSAFE.getDouble(null, addr + offset);
    }

    /**
     * Writes a character sequence to an address if all characters are valid ASCII using
     * UTF-8 encoding.
     *
     * @param addr    The memory address of the array.
     * @param offset  The offset in the array where the sequence is to be placed.
     * @param val     The charsequence to place in the array.
     * @param start   The start offset of the character sequence
     * @param end     The end offset (exclusive) of the character sequence
     * @return the number of bytes written
     */
    public static final int putASCIICharSequence(long addr, int offset, CharSequence val, int start, int end) {
        if (val == null)
            return 0;
        int pos = offset;
        for (int i = start; i < end; i++) {
            int c = val.charAt(i);
            // NUL is rejected along with anything above 127. Characters before the offending one
            // have already been written when the exception is thrown.
            if (!(c >= 1 && c <= 127))
                throw new IllegalArgumentException("character sequence contains a non-ASCII character (idx=" + i + ", val=" + c + ")");
            putByte(addr, pos++, (byte) c);
        }
        // For ASCII, one byte is written per character, so the count is end - start. A null
        // sequence writes nothing and returns 0.
        return end - start;
    }

    /**
     * Writes a variable length integer to the specified offset in the specified memory block
     * and returns the number of bytes written
     *
     * @param addr
     * @param offset
     * @param val
     * @return the number of bytes written
     */
    public static final int putVarint32(long addr, int offset, int val) {
        int len = 0;
        do {
            // The shift is unsigned, so a negative value always takes 5 bytes rather than looping
            // forever on sign bits.
            if ((val & ~0x7F) == 0) {
                putByte(addr, offset + len++, (byte) val);
                return len;
            } else {
                putByte(addr, offset + len++, (byte) ((val & 0x7F) | 0x80));
                val >>>= 7;
            }
        } while (true);
    }

    /**
     * Reads a variable length integer; the number of bytes read is stored in the given holder
     *
     * @param addr
     * @param offset
     * @param deserializeLength receives the number of bytes read
     * @return the value read
     */
    public static final int getVarint32(long addr, int offset, VarintDeserializeLength deserializeLength) {
        byte tmp;
        deserializeLength.value = 0;

        // Each byte carries 7 value bits, least significant group first, and a set high bit means
        // more bytes follow. A non-negative byte is therefore the last one; for example, 0xAC 0x02
        // decodes to 300.
        if ((tmp = getByte(addr, offset + deserializeLength.value++)) >= 0)
            return tmp;
        int value = tmp & 0x7f;
        if ((tmp = getByte(addr, offset + deserializeLength.value++)) >= 0)
            value |= tmp << 7;
        else {
            value |= (tmp & 0x7f) << 7;
            if ((tmp = getByte(addr, offset + deserializeLength.value++)) >= 0)
                value |= tmp << 14;
            else {
                value |= (tmp & 0x7f) << 14;
                if ((tmp = getByte(addr, offset + deserializeLength.value++)) >= 0)
                    value |= tmp << 21;
                else {
                    value |= (tmp & 0x7f) << 21;
                    // The fifth byte is shifted by 28, so only its low 4 bits fit in the int. Its
                    // continuation bit and any sign extension are shifted out.
                    value |= (tmp = getByte(addr, offset + deserializeLength.value++)) << 28;
                    if (tmp < 0) {
                        // Up to five more continuation bytes are skipped, so encodings of up to 10
                        // bytes are accepted. The bits they carry are discarded. On the error
                        // path, deserializeLength.value ends at 10.
                        for (int i = 0; i < 5; i++) {
                            if (getByte(addr, offset + deserializeLength.value++) >= 0) {
                                return value;
                            }
                        }

                        // We've had 10 bytes without seeing a terminating byte.  Invalid data.
                        throw new java.lang.IllegalArgumentException("address does not contain a serialized varint");
                    }
                }
            }
        }
        return value;
    }

    /**
     * Writes a variable length long to the specified offset in the specified memory block
     * and returns the number of bytes written
     *
     * @param addr
     * @param offset
     * @param val
     * @return the number of bytes written
     */
    public static final int putVarint64(long addr, int offset, long val) {
        int len = 0;
        do {
            if ((val & ~0x7FL) == 0) {
                putByte(addr, offset + len++, (byte) val);
                return len;
            } else {
                putByte(addr, offset + len++, (byte) (((int) val & 0x7F) | 0x80));
                val >>>= 7;
            }
        } while (true);
    }

    /**
     * Reads a variable length long; the number of bytes read is stored in the given holder
     *
     * @param addr
     * @param offset
     * @param deserializeLength receives the number of bytes read
     * @return the value read
     */
    public static final long getVarint64(long addr, int offset, VarintDeserializeLength deserializeLength) {
        deserializeLength.value = 0;
        long result = 0;
        // Shifts run 0, 7, ... 63, so at most 10 bytes are read. After 10 bytes that all have the
        // continuation bit set, this throws with deserializeLength.value at 10.
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = getByte(addr, offset + deserializeLength.value++);
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("address does not contain a serialized varint");
    }

    /**
     * Writes a character sequence to an address if all characters are valid ASCII using
     * UTF-8 encoding.
     *
     * @param addr    The memory address of the array.
     * @param offset  The offset in the array where the sequence is to be placed.
     * @param val     The charsequence to place in the array.
     * @return the number of bytes written
     */
    public static final int putASCIICharSequence(long addr, int offset, CharSequence val) {
        // A null sequence is passed through with end 0, so it writes 0 bytes.
        return putASCIICharSequence(addr, offset, val, 0, val != null ? val.length() : 0);
    }

    /**
     * Copies an array of bytes to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, byte[] array, int arrayoffset, int numelem) {
        // The byte count is numelem * bits / 8, which for bytes is just numelem.
        UNSAFE.copyMemory(array, BYTES_OFFSET + arrayoffset, null, addr + offset, (numelem * 8) / 8);
    }

    /**
     * Copies an array of bytes from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, byte[] array, int arrayoffset, int numelem) {
        UNSAFE.copyMemory(null, addr + offset, array, BYTES_OFFSET + arrayoffset, (numelem * 8) / 8);
    }

    /**
     * Copies an array of shorts to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, short[] array, int arrayoffset, int numelem) {
        // The byte-for-byte bulk copy is only correct when no swap is needed. Otherwise each
        // element is written through putShort so it lands in the configured order, at a byte
        // offset of i*2.
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putShort(addr, offset + ((i * 16) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, SHORTS_OFFSET + (((long) arrayoffset * 16) / 8), null, addr + offset, (numelem * 16) / 8);
    }

    /**
     * Copies an array of shorts from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, short[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getShort(addr, offset + ((i * 16) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, SHORTS_OFFSET + (((long) arrayoffset * 16) / 8), (numelem * 16) / 8);
    }

    /**
     * Copies an array of chars to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, char[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putChar(addr, offset + ((i * 16) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, CHARS_OFFSET + (((long) arrayoffset * 16) / 8), null, addr + offset, (numelem * 16) / 8);
    }

    /**
     * Copies an array of chars from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, char[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getChar(addr, offset + ((i * 16) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, CHARS_OFFSET + (((long) arrayoffset * 16) / 8), (numelem * 16) / 8);
    }

    /**
     * Copies an array of ints to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, int[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putInt(addr, offset + ((i * 32) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, INTS_OFFSET + (((long) arrayoffset * 32) / 8), null, addr + offset, (numelem * 32) / 8);
    }

    /**
     * Copies an array of ints from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, int[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getInt(addr, offset + ((i * 32) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, INTS_OFFSET + (((long) arrayoffset * 32) / 8), (numelem * 32) / 8);
    }

    /**
     * Copies an array of floats to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, float[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putFloat(addr, offset + ((i * 32) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, FLOATS_OFFSET + (((long) arrayoffset * 32) / 8), null, addr + offset, (numelem * 32) / 8);
    }

    /**
     * Copies an array of floats from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, float[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getFloat(addr, offset + ((i * 32) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, FLOATS_OFFSET + (((long) arrayoffset * 32) / 8), (numelem * 32) / 8);
    }

    /**
     * Copies an array of longs to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, long[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putLong(addr, offset + ((i * 64) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, LONGS_OFFSET + (((long) arrayoffset * 64) / 8), null, addr + offset, (numelem * 64) / 8);
    }

    /**
     * Copies an array of longs from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, long[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getLong(addr, offset + ((i * 64) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, LONGS_OFFSET + (((long) arrayoffset * 64) / 8), (numelem * 64) / 8);
    }

    /**
     * Copies an array of doubles to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void putFrom(long addr, int offset, double[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                putDouble(addr, offset + ((i * 64) / 8), array[arrayoffset + i]);
        } else
            UNSAFE.copyMemory(array, DOUBLES_OFFSET + (((long) arrayoffset * 64) / 8), null, addr + offset, (numelem * 64) / 8);
    }

    /**
     * Copies an array of doubles from the specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param array
     * @param arrayoffset
     * @param numelem
     */
    public static final void getTo(long addr, int offset, double[] array, int arrayoffset, int numelem) {
        if (isNativeAndIOByteOrderDifferent) {
            for (int i = 0; i < numelem; i++)
                array[arrayoffset + i] = getDouble(addr, offset + ((i * 64) / 8));
        } else
            UNSAFE.copyMemory(null, addr + offset, array, DOUBLES_OFFSET + (((long) arrayoffset * 64) / 8), (numelem * 64) / 8);
    }

    /**
     * Copies a {@link java.nio.ByteBuffer} to specified offset in the specified memory block
     *
     * @param addr
     * @param offset
     * @param buffer the buffer to be copied
     */
    public static final void putFrom(long addr, int offset, ByteBuffer buffer) {
        final int len = buffer.remaining();
        // For a heap buffer, the source is the backing array, addressed from the array base plus
        // the position. For a direct buffer, it is the raw address plus the position.
        final long bufaddr = buffer.isDirect() ? UtlBuffer.getNativeBufferAddress(buffer) : BYTES_OFFSET;
        final Object bufobj = buffer.isDirect() ? null : buffer.array();
        // Copies all remaining bytes. The source buffer's position is not advanced.
        UNSAFE.copyMemory(bufobj, bufaddr + buffer.position(), null, addr + offset, (len));
    }

    /**
     * Copies bytes from the specified offset in the specified memory block into a {@link java.nio.ByteBuffer}
     *
     * @param addr
     * @param offset
     * @param buffer the buffer to read into
     * @param len    the number of bytes to copy
     */
    public static final void getTo(long addr, int offset, ByteBuffer buffer, int len) {
        final long bufaddr = buffer.isDirect() ? UtlBuffer.getNativeBufferAddress(buffer) : BYTES_OFFSET;
        final Object bufobj = buffer.isDirect() ? null : buffer.array();
        // Writes len bytes starting at the destination's position. Neither the position nor the
        // limit is changed or checked.
        UNSAFE.copyMemory(null, addr + offset, bufobj, bufaddr + buffer.position(), (len));
    }

    /**
     * Copies data from one memory block to another
     *
     * @param src     the source memory address
     * @param srcoff  the offset of the source memory address
     * @param dest    the destination memory address
     * @param destoff the offset of the destination memory address
     * @param len     the number of bytes to copy
     */
    public static final void copy(long src, int srcoff, long dest, int destoff, int len) {
        UNSAFE.copyMemory(null, src + srcoff, null, dest + destoff, len);
    }

    /**
     * This method copies the {@link QuarkBuffer} into a newly created {@link QuarkBuffer} instance.
     *
     * @return The newly created {@link QuarkBuffer} that is a copy of this buffer.
     */
    public final QuarkBuffer copy() {
        // The copy has the same length, and it is native only if this buffer is native and native
        // buffers are enabled.
        final QuarkBuffer copy = create(this.length, isNative());
        // The buffer is taken for the length of the copy so it cannot be taken or disposed
        // elsewhere meanwhile. The release resets the position to 0 and the limit to the length.
        this.takeBuffer();
        try {
            UtlBuffer.copy(buffer, 0, copy.buffer, 0, length);
        } finally {
            this.releaseBuffer();
        }

        return copy;
    }

    /**
     * @return the length of the buffer
     */
    public final int getLength() {
        return this.length;
    }

    /**
     * @return the capacity of the buffer
     */
    public final int getCapacity() {
        return this.buffer.capacity();
    }

    /**
     * This method will take the {@link QuarkBuffer} instance into the scope of calling code.
     * {@link #releaseBuffer()} should be called once this method is called and the user no longer requires
     * the underlying {@link ByteBuffer} contained within this instance. Taking a {@link QuarkBuffer} allows the user
     * to obtain a {@link ByteBuffer} object for interfacing with code that requires a ByteBuffer.
     * While taken, the buffer cannot be taken again, fetched via {@link #getBufferUnsafe()} or disposed.
     *
     * @return the {@link ByteBuffer} contained within the instance
     */
    public final ByteBuffer takeBuffer() {
        // Taking is exclusive; a second take throws until releaseBuffer is called.
        if (isTaken())
            throw new IllegalStateException("buffer already taken");
        setTaken(true);
        return buffer;
    }

    /**
     * This method will release a {@link QuarkBuffer} taken using {@link #takeBuffer()} and resets the position
     * of the underlying buffer to 0 and its limit to the buffer's length.
     *
     * @return this {@link QuarkBuffer}
     */
    public final QuarkBuffer releaseBuffer() {
        if (!isTaken())
            throw new IllegalStateException("buffer not taken");
        setTaken(false);
        // Whatever the outside code did to the position and limit is undone here.
        this.buffer.position(0).limit(length);
        return this;
    }

    /**
     * @return the underlying buffer without taking the buffer
     */
    public final ByteBuffer getBufferUnsafe() {
        // Unlike getBuffer, this refuses while the buffer is taken.
        if (isTaken())
            throw new IllegalStateException("operation not permitted while buffer is taken");
        return this.buffer;
    }

    /**
     * @return the underlying buffer
     * @deprecated Use {@link #takeBuffer()} and {@link #releaseBuffer()} public methods instead.
     */
    @Deprecated
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    /**
     * @return the buffer itself
     * @deprecated Use {@link #takeBuffer()} and {@link #releaseBuffer()} public methods instead.
     */
    @Deprecated
    public final QuarkBuffer getIOBuffer() {
        return this;
    }

    /**
     * @return the address of the beginning of the underlying memory block if native. It returns 0 for non-native buffers.
     */
    public final long getNativeAddress() {
        // Heap buffers report 0 here.
        return isNative() ? UtlBuffer.getNativeBufferAddress(buffer) : 0;
    }

    /**
     * @return the backing array of the underlying buffer. It returns null for native buffers.
     */
    public final Object getHeapAddress() {
        return isNative() ? null : buffer.array();
    }

    public final boolean isNative() {
        return (this.flags & FLG_NATIVE) != 0;
    }

    public final QuarkBuffer setNoWipe() {
        setNoWipe(true);
        return this;
    }

    public final void putFrom(int offset, byte[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, byte[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, short[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, short[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, char[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, char[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, int[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, int[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, float[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, float[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, long[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, long[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, double[] array, int arrayoffset, int numelem) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void getTo(int offset, double[] array, int arrayoffset, int numelem) {
        QuarkBuffer.getTo(getNativeAddress(), offset, array, arrayoffset, numelem);
    }

    public final void putFrom(int offset, long addr, int addroffset, int len) {
        copy(addr, addroffset, getNativeAddress(), offset, len);
    }

    public final void getTo(int offset, long addr, int addroffset, int len) {
        copy(getNativeAddress(), offset, addr, addroffset, len);
    }

    public final void putFrom(int offset, ByteBuffer src) {
        QuarkBuffer.putFrom(getNativeAddress(), offset, src);
    }

    public final void getTo(int offset, ByteBuffer dest, int len) {
        QuarkBuffer.getTo(getNativeAddress(), offset, dest, len);
    }

    public final void putFrom(int offset, QuarkBuffer src, int srcoff, int len) {
        QuarkBuffer.copy(src.getNativeAddress(), srcoff, getNativeAddress(), offset, len);
    }

    public final void getTo(int offset, QuarkBuffer dest, int destoff, int len) {
        QuarkBuffer.copy(getNativeAddress(), offset, dest.getNativeAddress(), destoff, len);
    }

    public final QuarkBuffer acquire() {
        // A result of 1 or less means the count was already 0 or negative, so the buffer is in, or
        // on its way into, its pool. Buffers with no pool are not checked.
        int val = this.ownershipCount.incrementAndGet();
        if (val <= 1 && pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed IO buffer");
        return this;
    }

    public final int getOwnerCount() {
        return this.ownershipCount.get();
    }

    public final void dispose(int highwater) {
        // A buffer whose ByteBuffer is still taken cannot be disposed, so the pool never receives
        // a buffer that outside code still holds.
        if (isTaken())
            throw new IllegalStateException("operation not permitted while buffer is taken");

        // The last owner's dispose, when the count reaches 0, is the only one that returns the
        // buffer to its pool. A buffer with no pool is never put anywhere, and its count may go
        // below zero without an error.
        int val = this.ownershipCount.decrementAndGet();
        if (val < 0 && pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed IO buffer");
        if (val == 0 && pool != null) {
            if (isNative()) {
                stats.directBufferPooledCount.incrementAndGet();
                stats.directBufferPooledBytes.addAndGet(this.buffer.capacity());
            } else {
                stats.heapBufferPooledCount.incrementAndGet();
                stats.heapBufferPooledBytes.addAndGet(this.buffer.capacity());
            }
            // The flag and the high-water mark are set before put, because once the buffer is in
            // the pool another thread may fetch it and read both.
            setPooled(true);
            this.highwater = highwater;
            pool.put(this);
        }
    }

    public final void dispose() {
        dispose(this.highwater);
    }

    @Override
    public final QuarkBuffer init() {
        // Runs when the pool hands out a buffer. Unless no-wipe is set, only the first highwater
        // bytes are wiped, since nothing beyond that mark was written in the previous use.
        this.buffer.clear();
        if (!isNoWipe()) {
            UtlBuffer.wipe(this.buffer, this.highwater);
        }
        setNoWipe(false);
        return this;
    }

    @Override
    public final QuarkBuffer setPool(UtlPool<QuarkBuffer> pool) {
        this.pool = pool;
        return this;
    }

    @Override
    public final UtlPool<QuarkBuffer> getPool() {
        return this.pool;
    }

    @Override
    public final void finalize() {
        // Counts buffers reclaimed by the garbage collector, whether pooled or not.
        if (isNative()) {
            stats.directBufferCollectedCount.incrementAndGet();
            stats.directBufferCollectedBytes.addAndGet(this.buffer.capacity());
        } else {
            stats.heapBufferCollectedCount.incrementAndGet();
            stats.heapBufferCollectedBytes.addAndGet(this.buffer.capacity());
        }
    }

    @Override
    public final String toString() {
        // The high-water mark shown is the wipe limit that init will use the next time the buffer
        // is fetched.
        return "[native=" + isNative() + ", ownerCount=" + this.ownershipCount.get() + ", buf=" + UtlBuffer.toString(this.buffer) + ", highwater=" + this.highwater + "]";
    }
}
