package com.prilavia.io;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.io.UTFDataFormatException;
import java.lang.reflect.Constructor;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Efficient method for creating and acquiring buffers that offer slightly richer functionality
 * than java.nio.ByteBuffer.  The underlying java.nio.ByteBuffer can be accessed via getBuffer().
 * IO buffers use a use-counting scheme whereby each buffer has an ownership count. Whilst the
 * ownership count is > 0, a buffer is "acquired". Whilst a buffer is acquired the memory for the
 * buffer is NOT returned to the owning pool. For this reason clients MUST ensure that that over-use
 * of acquire/dispose() is handled and buffers are not leaked.
 * 
 */
public class IOBuffer implements UtlPool.Item<IOBuffer>, UtlReferenceTracker.HasReferenceTracker {

	/**
	 * Provider used to create IOBuffer instances. This is either the provider of this class
	 * or the PktIOBuffer provider, depending on nv.xiobuf.usepacketiobuffer.
	 */
	private static IOBufferProvider provider = null;

	/**
	 * Whether or not we have disabled native io buffers.
	 * Enabling this results in native io buffers being disabled at runtime (and heap buffers being used
	 * throughout) as specified by the nv.xiobuf.disablenative (or nv.pkt.iobuf.disablenative) property.
	 */
	public static final boolean DISABLE_NATIVE_BUFFERS = UtlEnv.getValue(
		"nv.xiobuf.disablenative",
		UtlEnv.getValue("nv.pkt.iobuf.disablenative", false)
	);

	// Determines whether or not XIOBuffer instances should be of this class or an instance of PktIOBuffer.
	private static final boolean USE_PKTIOBUFFER =  UtlEnv.getValue("nv.xiobuf.usepacketiobuffer", true);

	/**
	 * Determines whether or not small native buffers are sliced up from shared native pages
	 */
	private static final boolean USE_MASTERDIRECTBUFFER =  UtlEnv.getValue("nv.xiobuf.usemasterdirectbuffer", true);

	/**
	 * Determines whether or not small native buffers are sliced up from a single native page irrespective of their size
	 */
	private static final boolean USE_SINGLEMASTERDIRECTBUFFER =  UtlEnv.getValue("nv.xiobuf.usesinglemasterdirectbuffer", false);

	// instantiate provider
	static {
		// The provider chosen here builds every buffer the pool factories create, so it is set in
		// the first static block.
		if (!USE_PKTIOBUFFER)
			provider = new Provider();
		else {
			try{
				Class<?> providerClass = Class.forName("com.prilavia.pkt.PktIOBuffer$Provider");
				Constructor<?> providerConstructor = providerClass.getDeclaredConstructor();
				// Allows a non-public constructor to be invoked.
				providerConstructor.setAccessible(true);
				provider = (IOBufferProvider)providerConstructor.newInstance();

			} catch (Exception e) {
				// An Error thrown from a static initializer leaves IOBuffer unusable; later uses
				// of the class fail with NoClassDefFoundError.
				InternalError ie = new InternalError("Error loading PktIOBuffer provider class");
				ie.initCause(e);
				throw ie;
			}
		}
	}

	// Provider implementation for this class
	private final static class Provider implements IOBufferProvider {

		@Override
		public final IOBuffer create(final int capacity, final boolean isNative) {
			return new IOBuffer(capacity, isNative);
		}

		@Override
		public final IOBuffer[] createArray(final int size) {
			return new IOBuffer[size];
		}
	}

	// Factory
	private final static class Factory implements UtlPool.Factory<IOBuffer> {
		/**
		 * Every item this factory makes has exactly this capacity, so a pool only holds buffers of
		 * one slab size.
		 */
		final int slabSize;

		final boolean isNative;

		Factory(final int slabSize, final boolean isNative) {
			this.slabSize = slabSize;
			this.isNative = isNative;
		}

		@Override
		public final IOBuffer createItem(Object object) {
			// The argument is not used; capacity comes only from slabSize.
			return provider.create(slabSize, isNative);
		}

		@Override
		public final IOBuffer[] createItemArray(int size) {
			return provider.createArray(size);
		}
	}

	/**
	 * Whether native xiobuffers are enabled
	 * This is determined at load time based upon the setting of the nv.xiobuf.disablenative property
	 * - false means no native buffers are available and all XIOBuffer.create* methods will return
	 *  heap buffers.
	 * - true means that native buffers may exist throughout the system. Use IOBuffer.create or
	 *   individual transports provide hints about whether a buffer should be native.
	 */
	public static final boolean isNativeXIOBufferEnabled() {
		return !DISABLE_NATIVE_BUFFERS;
	}

	/**
	 * @return Whether or not small native buffers are sliced from a single master page
	 */
	public static final boolean isSingleMasterDirectBufferEnabled() {
		return USE_SINGLEMASTERDIRECTBUFFER;
	}

	// buffer
	private final ByteBuffer buffer;

	// read/write offset of buffer
	private int readWriteOffset;

	// highwater
	private int highwater;

	//capacity
	private final int capacity;

	// is buffer native
	private final boolean isNative;

	// ownership count
	private final AtomicInteger ownershipCount;

	// pool from which we were taken
	private UtlPool<IOBuffer> pool;

	// do not wipe the buffer during clear
	private boolean nowipe;

	// is buffer taken
	private boolean taken;

	// reference tracker
	private final UtlReferenceTracker refTracker;

	/**
	 * Wraps an existing buffer. The length and capacity are set to the capacity of the
	 * wrapped buffer; the ownership count starts at 0.
	 *
	 * @param buffer buffer to wrap
	 */
	private IOBuffer(final ByteBuffer buffer) {
		this.buffer = buffer;
		this.isNative = buffer.isDirect();
		// Length and capacity both equal the wrapped buffer's capacity and highwater starts at 0.
		// Its position, limit and byte order are left as they are.
		this.readWriteOffset = this.capacity = buffer.capacity();
		this.ownershipCount = new AtomicInteger(0);
		this.refTracker = (UtlReferenceTracker.enabled(this.getClass())) ? new UtlReferenceTracker(this) : null;
	}

	/**
	 * Allocates a new buffer of the given capacity, either native or on the heap.
	 * The ownership count starts at 0.
	 *
	 * @param capacity capacity
	 * @param isNative native buffer or not
	 */
	protected IOBuffer(final int capacity, final boolean isNative) {
		this.isNative = isNative;
		// Native buffers smaller than the native page size may be slices of a shared page, see
		// allocateDirect.
		this.buffer = isNative ? allocateDirect(capacity) : ByteBuffer.allocate(capacity);
		// Length and highwater stay 0 until undispose sets them.
		this.capacity = capacity;
		this.ownershipCount = new AtomicInteger(0);
		this.refTracker = (UtlReferenceTracker.enabled(this.getClass())) ? new UtlReferenceTracker(this) : null;
	}

	// converts bytes to string
	private final static String memToStr(long val) {
		// Examples: 512 gives "512", 1536 gives "1K" through integer division, 2 MB gives "2M".
		if (val >= 1024 * 1024 * 1024) {
			return String.format("%.1f", (float)val / (1024.0f * 1024.0f * 1024.0f)) + "G";
		} else if (val >= 1024 * 1024) {
			return String.format("%d", (long) (val / (1024 * 1024))) + "M";
		} else if (val >= 1024) {
			return String.format("%d", (long) (val / 1024)) + "K";
		} else {
			return String.format("%d", val);
		}
	}

	// re-set buffer for use
	private final IOBuffer undispose(final int readWriteOffset, final int highwater) {
		// A previous user may have switched a pooled buffer to little endian, so the order is
		// reset on every reuse.
		this.buffer.order(ByteOrder.BIG_ENDIAN);
		// The limit tracks the length so relative ByteBuffer access cannot run past it.
		this.buffer.limit(this.readWriteOffset = readWriteOffset);
		this.highwater = highwater;
		// The count is set to 1 before the check, so even when the exception below is thrown the
		// buffer is left marked as owned.
		int val = ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null)
			this.refTracker.onInit(1);
		// A non-zero previous count on a pooled buffer means it was handed out while still owned.
		// Unpooled buffers are not checked.
		if (val != 0 && this.pool != null)
			throw new IllegalStateException("attempt to undispose an IO buffer that's not disposed (val=" + val + ", pool=" + pool + ")");
		return this;
	}

	// LinkedLongTable of master direct buffers
	private static UtlLinkedLongMap<ByteBuffer> masterDirectBufferTable;

	// NATIVE PAGE SIZE
	private static final int NATIVE_PAGE_SIZE;

	// instantiate a buffer either as a slice from a master direct or as a direct buffer
	private final ByteBuffer allocateDirect(int size) {
		// Only requests below the page size are sliced; larger ones get their own direct
		// allocation.
		if (USE_MASTERDIRECTBUFFER && size < NATIVE_PAGE_SIZE) {
			ByteBuffer bufferRef;
			// The page table and each page's position are shared by all threads, so slicing is
			// done under this lock.
			synchronized (masterDirectBufferTable) {
				// determine which master native buffer to use based on requested size
				int masterDirectBufferTableIndex = USE_SINGLEMASTERDIRECTBUFFER ? 0 : size;
				ByteBuffer masterDirectBuffer = masterDirectBufferTable.get(masterDirectBufferTableIndex);
				// When the current page cannot fit another slice, a fresh page replaces it. The
				// rest of the old page is never used, and the old page lives on only through
				// slices already cut from it. Example: with an 8192-byte page, 4096-byte slices
				// fit twice per page.
				if (masterDirectBuffer.remaining() < size)
					masterDirectBufferTable.put(
						masterDirectBufferTableIndex,
						masterDirectBuffer = ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE)
					);
				// slice() covers position..limit, so the limit is first narrowed to exactly size
				// bytes. Then the position is moved past the slice and the limit restored, so the
				// next slice starts right after it.
				masterDirectBuffer.limit(masterDirectBuffer.position() + size);
				bufferRef = masterDirectBuffer.slice();
				masterDirectBuffer.position(masterDirectBuffer.limit());
				masterDirectBuffer.limit(masterDirectBuffer.capacity());
			}
			return bufferRef;
		}

		return ByteBuffer.allocateDirect(size);
	}

	// sizes
	private static final long gb = 1024L * 1024 * 1024;

	private static final long mb = 1024L * 1024;
	private static final long kb = 1024L;

	// smallest supported slab size
	private static final int SMALLEST_SLAB_SIZE = 32;

	// direct buffer pools
	private static final Factory[] directPoolFactories = new Factory[] {
		new Factory(SMALLEST_SLAB_SIZE, true), new Factory(64, true), new Factory(128, true), new Factory(256, true),
		new Factory(512, true), new Factory((int) (1 * kb), true), new Factory((int) (2 * kb), true), new Factory((int) (4 * kb), true),
		new Factory((int) (8 * kb), true), new Factory((int) (16 * kb), true), new Factory((int) (32 * kb), true),
		new Factory((int) (64 * kb), true), new Factory((int) (128 * kb), true), new Factory((int) (256 * kb), true),
		new Factory((int) (512 * kb), true), new Factory((int) (1 * mb), true), new Factory((int) (2 * mb), true),
		new Factory((int) (4 * mb), true), new Factory((int) (8 * mb), true)
	};
	private static final UtlPool<IOBuffer>[] directPools;

	// heap buffer pools
	private static final Factory[] heapPoolFactories = new Factory[] {
		new Factory(SMALLEST_SLAB_SIZE, false), new Factory(64, false), new Factory(128, false), new Factory(256, false),
		new Factory(512, false), new Factory((int) (1 * kb), false), new Factory((int) (2 * kb), false), new Factory((int) (4 * kb), false),
		new Factory((int) (8 * kb), false), new Factory((int) (16 * kb), false), new Factory((int) (32 * kb), false),
		new Factory((int) (64 * kb), false), new Factory((int) (128 * kb), false), new Factory((int) (256 * kb), false),
		new Factory((int) (512 * kb), false), new Factory((int) (1 * mb), false), new Factory((int) (2 * mb), false),
		new Factory((int) (4 * mb), false), new Factory((int) (8 * mb), false)
	};
	/**
	 * Nineteen pools, one per power of two from 32 bytes to 8 MB; index i holds buffers of 32 << i
	 * bytes.
	 */
	private static final UtlPool<IOBuffer>[] heapPools = UtlPool.createPoolArray(heapPoolFactories.length);

	// initialize heap pools
	static {
		for (int i = 0; i < heapPoolFactories.length; i++)
			heapPools[i] = UtlPool.create(
				"iobuf",
				"heap-" + memToStr(heapPoolFactories[i].slabSize),
				heapPoolFactories[i],
				UtlPool.Params.create().setThreaded(true).setDetachedWash(true)
			);
	}

	// lookup
	private static final OpenIntIntHashMap slabTable = new OpenIntIntHashMap();

	// initialize slab table
	static {
		// Must run before SLAB_SHIFT_FACTOR is initialized below. slab(32) reads this table while
		// SLAB_SHIFT_FACTOR is still 0, giving 5, and that 5 is then subtracted so that 32 maps to
		// pool index 0. Each slab size maps to its log2, e.g. 1024 to 10.
		for (int i = 0; i < heapPoolFactories.length; i++)
			slabTable.put(heapPoolFactories[i].slabSize, (int) (Math.log(heapPoolFactories[i].slabSize) / Math.log(2)));
	}

	// log2 of the smallest slab size, subtracted to turn slab table entries into pool indexes
	private static final int SLAB_SHIFT_FACTOR = slab(SMALLEST_SLAB_SIZE);

	static {
		// initialize native page size
		NATIVE_PAGE_SIZE = UtlEnv.getValue("nv.iobuf.native.pagesize", 8 * 1024);

		// initialize direct pools
		directPools = UtlPool.createPoolArray(directPoolFactories.length);
		// Direct pools use the same sizes as the heap pools, so one slab index serves both arrays.
		for (int i = 0; i < directPoolFactories.length; i++)
			directPools[i] = UtlPool.create(
				"iobuf",
				"native-" + memToStr(directPoolFactories[i].slabSize),
				directPoolFactories[i],
				UtlPool.Params.create().setThreaded(true).setDetachedWash(true)
			);

		// configure master native buffers
		if (USE_MASTERDIRECTBUFFER) {
			// With the default 8192-byte page, pages are prepared for slab sizes 32 through 4096.
			// Sizes 8192 and above are not below the page size and are never sliced.
			masterDirectBufferTable = new UtlLinkedLongMap<ByteBuffer>();
			// In single-page mode every size is cut from the page under key 0.
			if (USE_SINGLEMASTERDIRECTBUFFER)
				masterDirectBufferTable.put(0, ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
			else
				for (int i = 0; i < directPoolFactories.length; i++)
					if (directPoolFactories[i].slabSize < NATIVE_PAGE_SIZE)
						masterDirectBufferTable.put(directPoolFactories[i].slabSize, ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));

			// configtrace
			if (UtlEnv.getValue("nv.native.configtrace", false))
				System.out.println("NATIVE IO BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
		} else
			masterDirectBufferTable = null;
	}

	/**
	 * Creates a buffer of the specified size and capacity, optionally configured as a native
	 * buffer.<b>Note:</b> this method takes into consideration the value of {@link #isNativeXIOBufferEnabled()}.
	 * @param readWriteOffset the initial size of the buffer
	 * @param highwater the initial capacity
	 * @return IOBuffer created
	 */
	public static IOBuffer create(int readWriteOffset, int highwater, boolean isNative) {
		// Requires highwater <= readWriteOffset and readWriteOffset >= 0.
		if (highwater > readWriteOffset)
			throw new IllegalArgumentException("highwater cannot be more than the buffer length");
		if (readWriteOffset < 0)
			throw new IllegalArgumentException("length must be >= 0");

		// get slab
		IOBuffer buffer;
		// Example: a length of 100 rounds to the 128-byte slab (index 2), so capacity is 128 while
		// length and limit are 100. Lengths above 8 MB give -1 and an unpooled buffer of exactly
		// that length.
		final int slab = slab(readWriteOffset);

		// get item
		if (!DISABLE_NATIVE_BUFFERS && isNative) {
			// -1 means no pool fits, so an exact-size buffer without a pool is built through the
			// provider.
			if (slab < 0)
				buffer = provider.create(readWriteOffset, isNative);
			else
				buffer = directPools[slab].get(null);
		} else if (slab < 0)
			buffer = provider.create(readWriteOffset, isNative);
		else
			buffer = heapPools[slab].get(null);

		// Pooled or new, the buffer leaves here with ownership count 1, big-endian order and limit
		// equal to its length.
		return buffer.undispose(readWriteOffset, highwater);
	}

	/**
	 * Creates a buffer of the specified size, optionally configured as a native
	 * buffer.<b>Note:</b> this method takes into consideration the value of {@link #isNativeXIOBufferEnabled()}.
	 * @param readWriteOffset	the size of the buffer
	 * @param isNative			whether or not it's native
	 * @return IOBuffer created
	 */
	public static IOBuffer create(int readWriteOffset, boolean isNative) {
		return create(readWriteOffset, readWriteOffset, isNative);
	}

	/**
	 * Create a native buffer of the specified size and highwater.
	 * @return IOBuffer created
	 */
	public static IOBuffer createNative(int readWriteOffset, int highwater) {
		// Unlike create, this ignores DISABLE_NATIVE_BUFFERS and builds oversized buffers with
		// this class directly rather than through the provider.
		if (highwater > readWriteOffset)
			throw new IllegalArgumentException("highwater cannot be more than the buffer length");
		if (readWriteOffset < 0)
			throw new IllegalArgumentException("length must be >= 0");

		// buffer to return
		final IOBuffer buffer;

		// slab
		final int slab = slab(readWriteOffset);

		// get buffer
		if (slab < 0)
			buffer = new IOBuffer(readWriteOffset, true);
		else
			buffer = directPools[slab].get(null);

		// return
		return buffer.undispose(readWriteOffset, highwater);
	}

	/**
	 * Create a native buffer of the specified size
	 * @return IOBuffer created
	 */
	public static IOBuffer createNative(int size) {
		return createNative(size, size);
	}

	/**
	 * Ensures that this buffer has the specified capacity. If its capacity is less than the requested capacity then a new buffer
	 * is allocated of the requested capacity, its contents are copied and this buffer is disposed.
	 *
	 * @param newLength the required length
	 * @return buffer with the specified capacity
	 */
	public IOBuffer ensureCapacity(final int newLength) {
		// Grows only when newLength exceeds both the length and the capacity; otherwise the same
		// buffer is reused in place.
		if (newLength > this.readWriteOffset && newLength > this.capacity) {
			// The replacement may come from a larger slab. Only the first readWriteOffset bytes
			// are copied, and its highwater equals newLength.
			IOBuffer newBuffer = create(newLength, this.isNative);
			newBuffer.buffer.order(this.buffer.order());
			UtlBuffer.copy(this.buffer, 0, newBuffer.getBufferUnsafe(), 0, this.readWriteOffset);
			// This buffer gives up one ownership and may go back to its pool, so callers must
			// continue with the returned buffer only.
			dispose();
			return newBuffer;
		} else {
			// The length is set to newLength and then pulled back up to the highwater if that is
			// larger. Example: length 100, highwater 80, capacity 128: ensureCapacity(50) leaves
			// the length at 80, while ensureCapacity(120) sets length and highwater to 120.
			this.readWriteOffset = newLength;
			adjustHighwater(newLength);
			return this;
		}
	}

	/**
	 * Wraps an existing java.nio.ByteBuffer in an IOBuffer that does not belong to a pool.
	 *
	 * @param buffer buffer to wrap
	 * @return acquired IOBuffer wrapping the buffer
	 */
	public static IOBuffer wrap(final ByteBuffer buffer) {
		// The wrapper has no pool, so its count goes from 0 to 1 without the disposed check, and
		// dispose never returns it anywhere.
		return new IOBuffer(buffer).acquire();
	}

	/**
	 * Gets the pool index for a buffer of the given length
	 * @param x length
	 * @return slab index, or -1 if no slab is large enough
	 */
	public static final int slab(int x) {
		// lowest slab
		x = Math.max(SMALLEST_SLAB_SIZE, x);

		// round up to the next power of two
		x--;
		// Smear the highest set bit into all lower bits, then add one, giving the next power of
		// two. Example: 100 becomes 99, then 127, then 128; an exact power of two such as 64 stays
		// 64.
		x |= x >> 1;
		x |= x >> 2;
		x |= x >> 4;
		x |= x >> 8;
		x |= x >> 16;
		x++;

		// The lookup gives log2 of the rounded size, minus 5 for the index, e.g. 128 gives 7 - 5 =
		// 2. Sizes above 8 MB are not in the table and yield -1. So do lengths above 2^30, whose
		// rounding overflows to a negative value. Zero and negative lengths map to index 0 through
		// the max above.
		return slabTable.containsKey(x) ? (slabTable.get(x) - SLAB_SHIFT_FACTOR) : -1;
	}

	/**
	 * Get our smallest slab size
	 * @return smallest slab size
	 */
	public static final int smallestSlabSize() {
		return SMALLEST_SLAB_SIZE;
	}

	/**
	 * Get the number of available slabs
	 * @return number of slabs
	 */
	public static final int numSlabs() {
		// Equals the number of pool sizes, 19.
		return slabTable.size();
	}

	/**
	 * Copy the content of this buffer to a new buffer.
	 *
	 * @return IOBuffer created
	 */
	public final IOBuffer copy() {
		IOBuffer copy = create(getLength(), this.isNative);
		// Taking the buffer fails if it is already taken; the finally block releases it even if
		// the copy throws.
		takeBuffer();
		try {
			UtlBuffer.copy(this.buffer, 0, copy.buffer, 0, this.readWriteOffset);
		} finally {
			releaseBuffer();
		}
		// create() already set the copy's highwater to the full length, so this can only raise it.
		// The min keeps the argument within the copy's capacity so adjustHighwater does not throw.
		copy.adjustHighwater(Math.min(this.highwater, copy.buffer.capacity()));
		return copy;
	}

	/**
	 * Set the byte order of this buffer.
	 * @param order
	 */
	public final IOBuffer setByteOrder(final ByteOrder order) {
		// While taken, byte order, highwater, getBufferUnsafe and dispose are refused; plain get
		// and put calls are not checked.
		if (this.taken)
			throw new IllegalStateException("operation not permitted while buffer is taken");
		this.buffer.order(order);
		return this;
	}

	/**
	 * Gets the length of this buffer (in bytes)
	 * @return int length
	 */
	public final int getLength() {
		return this.readWriteOffset;
	}

	/**
	 * The highwater mark is updated if val is greater than the current highwater mark
	 * see getHighwater()
	 */
	public final IOBuffer adjustHighwater(final int val) {
		// Highwater only ever rises here and must lie in 0..capacity. The length is pulled up to
		// it, so highwater <= length holds afterwards.
		if (this.taken)
			throw new IllegalStateException("operation not permitted while buffer is taken");
		if (val < 0)
			throw new IllegalArgumentException("highwater (" + val + ") cannot be negative");
		if (val > this.capacity)
			throw new IllegalArgumentException("highwater (" + val + ") exceeds capacity (" + this.capacity + ")");
		this.highwater = Math.max(this.highwater, val);
		this.readWriteOffset = Math.max(this.readWriteOffset, this.highwater);
		this.buffer.limit(this.readWriteOffset);
		return this;
	}

	/**
	 * Returns current highwater mark
	 * @return watermark
	 */
	public final int getHighwater() {
		return this.highwater;
	}

	/**
	 * returns capacity
	 * @return capacity
	 */
	public final int getCapacity() {
		return this.capacity;
	}

	/**
	 * Exclusively take the underlying buffer.
	 * Must be followed by releaseBuffer().
	 * @return ByteBuffer taken
	 */
	public final ByteBuffer takeBuffer() {
		// A second take without a release throws.
		if (this.taken)
			throw new IllegalStateException("buffer already taken");
		this.taken = true;
		return this.buffer;
	}

	/**
	 * Release a taken buffer, resetting its position and limit.
	 */
	public final IOBuffer releaseBuffer() {
		// ensure taken
		if (!this.taken)
			throw new IllegalStateException("buffer not taken");

		// release
		this.taken = false;
		// The taker may have moved position and limit; they are restored to 0 and the length.
		this.buffer.position(0).limit(this.readWriteOffset);

		// return ourself
		return this;
	}

	/**
	 * Gets the underlying bytebuffer. WARNING: modifications to this are live! Ensure you know what you're doing.
	 * @return ByteBuffer unsafe
	 */
	public final ByteBuffer getBufferUnsafe() {
		if (this.taken)
			throw new IllegalStateException("operation not permitted while buffer is taken");
		return buffer;
	}

	/**
	 * Gets the underlying bytebuffer.
	 *
	 * @return ByteBuffer
	 */
	@Deprecated
	public final ByteBuffer getBuffer() {
		// Unlike getBufferUnsafe, this does not check the taken flag.
		return this.buffer;
	}

	/**
	 * Whether or not this is backed by a direct buffer
	 * @return bool native
	 */
	public final boolean isNative() {
		return this.isNative;
	}

	/**
	 * Don't wipe the buffer when it is next cleared. By default buffers are wiped
	 * up to the highwater value so that reuse does not leak old data.
	 * @return IOBuffer
	 */
	public final IOBuffer setNoWipe() {
		// One-shot: init() clears the flag after the next clear.
		this.nowipe = true;
		return this;
	}

	/**
	 * Defines that this buffer is held by the caller. When a buffer is held by the caller it
	 * cannot be used by another caller/pool and must be disposed by the caller as well. A
	 * buffer may be acquired multiple times and each acquire requires a corresponding dispose.
	 * Failure to ensure this will result in buffer pools drying up.
	 */
	public final IOBuffer acquire() {
		// The count is raised before the check, so a failed acquire still leaves it raised.
		int val = this.ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null)
			this.refTracker.onAcquire(val);
		// After incrementing, 1 or less means the count was 0 or below, i.e. the buffer was
		// disposed. Only pooled buffers are checked.
		if (val <= 1 && this.pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed IO buffer");
		return this;
	}

	/**
	 * Return the ownership count.
	 * @return int count
	 */
	public final int getOwnerCount() {
		return this.ownershipCount.get();
	}

	/**
	 * Defines that this buffer is not held by the caller. This causes the a dispose of the
	 * original acquire, returning the buffer to the pool from which it was allocated if held.
	 */
	public final void dispose() {
		// Checked first, so a taken buffer cannot go back to its pool while its ByteBuffer is
		// still held.
		if (this.taken)
			throw new IllegalStateException("operation not permitted while buffer is taken");
		int val = this.ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this.refTracker != null)
			this.refTracker.onDispose(val);
		// Unpooled buffers, from wrap or oversized create, may drop below zero without error and
		// are never put anywhere.
		if (val < 0 && this.pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed IO buffer");
		// Only the transition to 0 returns the buffer; further disposes are rejected above.
		if (val == 0 && this.pool != null)
			pool.put(this);
	}

	/**
	 * Clears the buffer so that it can be reused. Unless no-wipe was requested, the buffer is
	 * zeroed up to the highwater mark. The highwater mark is set to 0.
	 */
	@Override
	public final IOBuffer init() {
		// clear() resets the position and sets the limit to the full capacity so the wipe can
		// reach the highwater.
		this.buffer.clear();
		if (!this.nowipe) {
			// Only bytes up to the highwater are zeroed.
			UtlBuffer.wipe(this.buffer, this.highwater);
		}
		this.nowipe = false;
		// The length is set again by undispose on the next create.
		this.highwater = 0;
		return this;
	}

	/**
	 * Sets our related pool.
	 * @param pool to assign
	 */
	@Override
	public final IOBuffer setPool(final UtlPool<IOBuffer> pool) {
		this.pool = pool;
		return this;
	}

	/**
	 * Gets our related pool
	 * @return associated pool
	 */
	@Override
	public final UtlPool<IOBuffer> getPool() {
		return this.pool;
	}

	/**
	 * Returns the reference tracker for this instance
	 * @return reference tracker
	 */
	@Override
	public final UtlReferenceTracker referenceTracker() {
		return this.refTracker;
	}

	/**
	 * Read a byte.
	 *
	 * @param index location to read byte from
	 * @return byte
	 */
	public final byte get(final int index) {
		return this.buffer.get(index);
	}

	/**
	 * Read an unsigned byte.
	 *
	 * @param index location to read byte from
	 * @return byte
	 */
	public final int getUnsignedByte(final int index) {
		// Masking widens the signed byte to 0..255, e.g. (byte)0xFF reads as 255.
		return ((this.buffer.get(index)) & 0xFF);
	}

	/**
	 * Read an chara.
	 *
	 * @param index location to read char from
	 * @return char integer
	 */
	public final char getChar(final int index) {
		return this.buffer.getChar(index);
	}

	/**
	 * Read an short.
	 *
	 * @param index location to read byte from
	 * @return short
	 */
	public final short getShort(final int index) {
		return this.buffer.getShort(index);
	}

	/**
	 * Read an unsigned short.
	 *
	 * @param index location to read byte from
	 * @return short
	 */
	public final int getUnsignedShort(final int index) {
		return ((this.buffer.getShort(index)) & 0xFFFF);
	}

	/**
	 * Read an int.
	 *
	 * @param index location to read int from
	 * @return int
	 */
	public final int getInt(final int index) {
		return this.buffer.getInt(index);
	}

	/**
	 * Read an unsigned int.
	 *
	 * @param index location to read int from
	 * @return int
	 */
	public final long getUnsignedInt(final int index) {
		// The long mask keeps the sign bit as a value bit, e.g. -1 reads as 4294967295.
		return ((this.buffer.getInt(index)) & 0xffffffffL);
	}

	/**
	 * Read an float.
	 *
	 * @param index location to read float from
	 * @return float
	 */
	public final float getFloat(final int index) {
		return this.buffer.getFloat(index);
	}

	/**
	 * Read an long.
	 *
	 * @param index location to read byte from
	 * @return long
	 */
	public final long getLong(final int index) {
		return this.buffer.getLong(index);
	}

	/**
	 * Read an double.
	 *
	 * @param index location to read byte from
	 * @return double
	 */
	public final double getDouble(final int index) {
		return this.buffer.getDouble(index);
	}

	/**
	 * Writes a byte at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer put(final int index, final byte value) {
		// Bounds are checked against the length, not the capacity.
		int offsetBeyondLastSerializedByte = index + 1;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.put(index, value);
		return this;
	}

	/**
	 * Writes a char.
	 *
	 * @param index index to write to
	 * @param value data to write
	 * @return IOBuffer for chaining
	 */
	public final IOBuffer putChar(final int index, final char value) {
		int offsetBeyondLastSerializedByte = index + 2;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putChar(index, value);
		return this;
	}

	/**
	 * Write a char encoded as UTF-8. In little endian order the encoded bytes are stored in reverse.
	 *
	 * @param index index to write to
	 * @param c char to write
	 * @return number of bytes used to encode the char value; a surrogate character is rejected
	 */
	public final int putCharUTF8(final int index, final char c) {
		// A lone surrogate gives 0 and is rejected before anything is written.
		final int utflen = calculateUTFLength(c);
		if (utflen == 0)
			throw new IllegalArgumentException(c + " is a surrogate character");
		int offsetBeyondLastSerializedByte = index + (1 * utflen);
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		if (this.buffer.order() == ByteOrder.BIG_ENDIAN) {
			if (c >= 0x0001 && c <= 0x007F) {
				this.buffer.put(index, (byte) c);
				return 1;
			} else if (c <= 0x07FF) {
				this.buffer.put(index, (byte) (0xC0 | ((c >> 6) & 0x1F)));
				this.buffer.put(index + 1, (byte) (0x80 | (c & 0x3F)));
				return 2;
			} else {
				this.buffer.put(index, (byte) (0xE0 | ((c >> 12) & 0xF)));
				this.buffer.put(index + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
				this.buffer.put(index + 2, (byte) (0x80 | (c & 0x3F)));
				return 3;
			}
		} else {
			// Little endian stores the same bytes reversed: 'é' (0xE9) is C3 A9 in big endian and
			// A9 C3 here.
			if (c >= 0x0001 && c <= 0x007F) {
				this.buffer.put(index, (byte) c);
				return 1;
			} else if (c <= 0x07FF) {
				this.buffer.put(index + 1, (byte) (0xC0 | ((c >> 6) & 0x1F)));
				this.buffer.put(index, (byte) (0x80 | (c & 0x3F)));
				return 2;
			} else {
				this.buffer.put(index + 2, (byte) (0xE0 | ((c >> 12) & 0xF)));
				this.buffer.put(index + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
				this.buffer.put(index + 0, (byte) (0x80 | (c & 0x3F)));
				return 3;
			}
		}
	}

	/**
	 * Writes a short at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer putShort(final int index, final short value) {
		int offsetBeyondLastSerializedByte = index + 2;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putShort(index, value);
		return this;
	}

	/**
	 * Writes a int at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer putInt(final int index, final int value) {
		// Example: with length 100 and capacity 128, putInt at 97 needs up to 101 and throws
		// BufferOverflowException.
		int offsetBeyondLastSerializedByte = index + 4;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putInt(index, value);
		return this;
	}

	/**
	 * Writes a float at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer putFloat(final int index, final float value) {
		int offsetBeyondLastSerializedByte = index + 4;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putFloat(index, value);
		return this;
	}

	/**
	 * Writes a long at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer putLong(final int index, final long value) {
		int offsetBeyondLastSerializedByte = index + 8;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putLong(index, value);
		return this;
	}

	/**
	 * Writes a double at the supplied index
	 *
	 * @param index index to write to
	 * @param value data to write at index
	 * @return This IOBuffer to be chained
	 */
	public final IOBuffer putDouble(final int index, final double value) {
		int offsetBeyondLastSerializedByte = index + 8;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		this.buffer.putDouble(index, value);
		return this;
	}

	/**
	 * Encode a String as UTF-8. See {@link IOBuffer#putCharSequenceUTF(int, CharSequence)}
	 *
	 * @param index index to write to
	 * @param str string to encode
	 * @return number of bytes used to encode the string
	 */
	public final int putString(final int index, final String str) {
		return putCharSequenceUTF(index, str);
	}

	/**
	 * Calculate the number of UTF-8 bytes required to encode given char.
	 *
	 * @param c char to be encoded as UTF-8
	 * @return number of utf-8 bytes required to encode the char, 0 for a surrogate character
	 */
	public static final int calculateUTFLength(final char c) {
		// These ranges must match the branches in putCharUTF8 and putCharSequenceUTF, or the
		// length check disagrees with the bytes written.
		if (c >= 0x0001 && c <= 0x007F) //7 bits
			return 1;
		else if (c <= 0x07FF) //11 bits
			return 2;
		else if (Character.isSurrogate(c))
			//Surrogate chars should not be present individually (each char in a surrogate pair should be treated as a whole)
			return 0;
		else
			return 3;
	}

	/**
	 * Calculate the number of UTF-8 bytes required to encode given string.
	 * Each surrogate pair counts as 4 bytes.
	 *
	 * @param str string to be encoded as UTF-8
	 * @return number of utf-8 bytes required to encode the string
	 */
	public static final int calculateUTFLength(final CharSequence str) {
		if (str == null)
			return 0;
		// count used to store the number of bytes required
		int utflen = 0;
		final int strlen = str.length();
		for (int i = 0; i < strlen; i++) {
			final int cutflen = calculateUTFLength(str.charAt(i));
			// A surrogate consumes the following char too and counts 4 bytes; that char is not
			// checked to be a low surrogate. Example: "a€" plus one emoji pair gives 1 + 3 + 4 =
			// 8.
			if (cutflen == 0) { //surrogate character
				// A surrogate as the last char has no partner and is rejected.
				if (i == strlen - 1)
					throw new IllegalArgumentException("supplied string has an incomplete surrogate character pair");
				utflen += 4;
				i++;
			} else
				utflen += cutflen;
		}
		return utflen;
	}

	/**
	 * Write a string sequence encoded as UTF-8. In little endian order the encoded bytes
	 * of each char are stored in reverse.
	 *
	 * @param index index to write to
	 * @param str char sequence to write as UTF-8
	 * @return number of bytes used to encode the char sequence.
	 */
	public final int putCharSequenceUTF(final int index, final CharSequence str) {
		// null writes nothing and returns 0.
		if (str == null)
			return 0;
		// utflen now holds the number of bytes required for encoding
		final int utflen = calculateUTFLength(str);

		// guard against an encoded length that is too long
		if (utflen > Integer.MAX_VALUE)
			throw new IllegalArgumentException(new UTFDataFormatException("encoded string too long: " + utflen + " bytes"));
		// The whole encoded length is checked before the first write, and a trailing lone
		// surrogate already fails in calculateUTFLength. So a failure leaves the buffer untouched.
		int offsetBeyondLastSerializedByte = index + (1 * utflen);
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();

		// The ASCII fast path writes one byte per char, which needs no reordering. It stops at the
		// first char outside 1..0x7F, and the slow loop resumes from that i.
		int pos = index;
		int i = 0;
		final long strlen = str.length();
		char c;
		// fast loop for strings with all chars <= 0x7F
		for (; i < strlen && (c = str.charAt(i)) >= 0x0001 && c <= 0x007F; i++)
			this.buffer.put(pos++, (byte) c);
		// slow loop for strings with one or more chars > 0x7F
		for (; i < strlen; i++) {
			c = str.charAt(i);
			// Byte order is read again for every char in this loop.
			if (this.buffer.order() == ByteOrder.BIG_ENDIAN) {
				if (c >= 0x0001 && c <= 0x007F) // 7 bits, 1 byte required
					this.buffer.put(pos++, (byte) c);
				else if (c <= 0x07FF) { // 3 bits + 8 bits = 11 bits, 2 bytes required
					this.buffer.put(pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
					this.buffer.put(pos++, (byte) (0x80 | (c & 0x3F)));
				} else if (Character.isSurrogate(c)) { // surrogate char; require next char for value
					// require next char for the surrogate pair
					if (i == strlen - 1)
						throw new IllegalArgumentException(
							"supplied char sequence has an incomplete surrogate character pair"
						);
					// Consumes the second char of the pair. In the shifts below, & binds tighter
					// than |, so each byte is prefix | (bits & mask). Example: U+1F600 encodes as
					// F0 9F 98 80.
					i++;
					// convert the pair to a code point
					final int uc = Character.toCodePoint(c, str.charAt(i));
					// 4 bytes required
					this.buffer.put(pos++, (byte) (0xF0 | (uc >> 18) & 0x07));
					this.buffer.put(pos++, (byte) (0x80 | (uc >> 12) & 0x3F));
					this.buffer.put(pos++, (byte) (0x80 | (uc >> 6) & 0x3F));
					this.buffer.put(pos++, (byte) (0x80 | (uc) & 0x3F));
				} else { // 16 bits, 3 bytes required
					this.buffer.put(pos++, (byte) (0xE0 | ((c >> 12) & 0xF)));
					this.buffer.put(pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
					this.buffer.put(pos++, (byte) (0x80 | (c & 0x3F)));
				}
			} else { // little endian (storing byte sequence in reverse)
				if (c >= 0x0001 && c <= 0x007F) // 7 bits, 1 byte required
					this.buffer.put(pos++, (byte) c);
				else if (c <= 0x07FF) { // 3 bits + 8 bits = 11 bits, 2 bytes required
					this.buffer.put(pos++, (byte) (0x80 | (c & 0x3F)));
					this.buffer.put(pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
				} else if (Character.isSurrogate(c)) { // surrogate char; require next char for value
					// require next char for the surrogate pair
					if (i == strlen - 1)
						throw new IllegalArgumentException(
							"supplied char sequence has an incomplete surrogate character pair"
						);
					// The same four bytes in reverse: U+1F600 is written as 80 98 9F F0.
					i++;
					// convert the pair to a code point
					final int uc = Character.toCodePoint(c, str.charAt(i));
					// 4 bytes required
					this.buffer.put(pos++, (byte) (0x80 | (uc) & 0x3F));
					this.buffer.put(pos++, (byte) (0x80 | (uc >> 6) & 0x3F));
					this.buffer.put(pos++, (byte) (0x80 | (uc >> 12) & 0x3F));
					this.buffer.put(pos++, (byte) (0xF0 | (uc >> 18) & 0x07));
				} else { // 16 bits, 3 bytes required
					this.buffer.put(pos++, (byte) (0x80 | (c & 0x3F)));
					this.buffer.put(pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
					this.buffer.put(pos++, (byte) (0xE0 | ((c >> 12) & 0xF)));
				}
			}
		}
		// Equals the bytes written, since calculateUTFLength follows the same branches.
		return utflen;
	}

	/**
	 * Writes a sequence of bytes at the supplied index, read from the source's current offset.
	 *
	 * @param index index to write to
	 * @param source source to write into this buffer
	 * @param bufferOffset offset into buffer to use
	 * @param length length to write
	 * @return IOBuffer chained
	 */
	public final IOBuffer putFrom(final int index, final IOElasticBuffer source, final int bufferOffset, final int length) {
		// The read position comes from source.getOffset(); only the destination range is checked
		// here.
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		UtlBuffer.copy(
			source.getIOBufferForRead().buffer,
			source.getOffset(),
			this.buffer, index,
			length
		);
		return this;
	}

	/**
	 * Writes a sequence of bytes at the supplied index.
	 *
	 * @param index index to write to
	 * @param source source to write into this buffer
	 * @param bufferOffset offset into buffer to use
	 * @param length length to write
	 * @return IOBuffer chained
	 */
	public final IOBuffer putFrom(final int index, final IOBuffer source, final int bufferOffset, final int length) {
		// Only the destination range is checked here.
		final int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		UtlBuffer.copy(source.buffer, bufferOffset, this.buffer, index, length);
		return this;
	}

	/**
	 * Writes a sequence of bytes at the supplied index.
	 *
	 * @param index index to write to
	 * @param source source to write into this buffer
	 * @param offset offset into buffer to use
	 * @param length length to write
	 * @return IOBuffer chained
	 */
	public final IOBuffer putFrom(final int index, final byte[] source, final int offset, final int length) {
		final int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.readWriteOffset)
			throw new BufferOverflowException();
		UtlBuffer.copy(source, offset, this.buffer, index, length);
		return this;
	}

	/**
	 * Generate a string representation of this buffer.
	 */
	@Override
	public final String toString() {
		return "[native=" + this.isNative
			+ ", ownerCount=" + this.ownershipCount.get()
			+ ", buf=" + UtlBuffer.toString(this.buffer)
			+ ", highwater=" + this.highwater
			+ "]";
	}

	// creates IOBuffer instances of a given implementation
	protected interface IOBufferProvider {
		IOBuffer create(int capacity, boolean isNative);

		IOBuffer[] createArray(int size);
	}
}
