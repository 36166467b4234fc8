package com.prilavia.memory;

import com.prilavia.ci.XRuntime;
import com.prilavia.stats.Stats;
import com.prilavia.util.UtlLinkedHashMap;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.text.NumberFormat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A Runtime Instrumentation Module for measuring statistics for memory consumption and garbage allocation
 * 
 * <p>
 * This class deals in raw counts and amounts of allocation and disposal of different types of
 * objects and buffers. It is more designed for detecting problems related to memory allocation and
 * disposal leaks than on time and rate based metrics.
 * 
 * <p>
 * Configuration Parameters Controlling Memory Statistics:
 * <ul>
 * <li>nv.memory.stats.interval - The interval at which statistics are output.
 * <li>nv.memory.stats.enable - Used to enable/disable recording of statistics
 * <li>nv.memory.stats.type.enable - Used to enable/disable per Entity Type statistics
 * </ul>
 * 
 * @see Stats
 * @see java.util.concurrent.atomic.AtomicLong
 * @see UtlLinkedHashMap
 */
public final class MemoryStats extends Stats {

	/**
	 * Native Memory Statistics
	 * 
	 * <p>
	 * Holds the counters for native memory allocations, reallocations and frees reported
	 * to the MemoryStats Instrumentation.
	 * 
	 * @see MemoryStats
	 */
	@SuppressWarnings("unused")
	public final class NativeMemoryStats {

		/**
		 * Cumulative totals. Nothing in this class resets them; they only grow through the on*
		 * methods.
		 */
		private final AtomicLong allocCount = new AtomicLong();
		private final AtomicLong allocBytes = new AtomicLong();
		private final AtomicLong reallocCount = new AtomicLong();
		private final AtomicLong reallocBytes = new AtomicLong();
		private final AtomicLong freeCount = new AtomicLong();
		private final AtomicLong freeBytes = new AtomicLong();

		/**
		 * Current holds the snapshot a report is built from, and Last receives it when the report
		 * ends.
		 */
		private long allocCountLast;
		private long allocBytesLast;
		private long reallocCountLast;
		private long reallocBytesLast;
		private long freeCountLast;
		private long freeBytesLast;
		private long allocCountCurrent;
		private long allocBytesCurrent;
		private long reallocCountCurrent;
		private long reallocBytesCurrent;
		private long freeCountCurrent;
		private long freeBytesCurrent;

		/**
		 * Called from the outer stampCurrent under the synchronized get or from init.
		 */
		final void stampCurrent() {
			allocCountCurrent = allocCount.get();
			allocBytesCurrent = allocBytes.get();
			reallocCountCurrent = reallocCount.get();
			reallocBytesCurrent = reallocBytes.get();
			freeCountCurrent = freeCount.get();
			freeBytesCurrent = freeBytes.get();
		}

		final void currentToLast() {
			allocCountLast = allocCountCurrent;
			allocBytesLast = allocBytesCurrent;
			reallocCountLast = reallocCountCurrent;
			reallocBytesLast = reallocBytesCurrent;
			freeCountLast = freeCountCurrent;
			freeBytesLast = freeBytesCurrent;
		}
		
		final void get(final String caption, final StringBuilder sb, final long deltaTime, final long deltaTotalTime) {

		}
		
		/**
		 * Returns the current bytes used by native memory
		 * 
		 * <p>
		 * Calculated as the total allocated bytes - total freed bytes + total reallocated bytes.
		 * 
		 * @return The bytes currently in use by native (off-heap) memory allocations
		 */
		public final long getBytesUsedLive() {
			// Reads the live atomics, not the last report's snapshot, so the result can differ
			// from the printed figure. Reallocated bytes are added, not subtracted. E.g. alloc
			// 1000, free 400, realloc 200 gives 800. The three reads are not taken together.
			return getAllocBytes() - getFreeBytes() + getReallocBytes();
		}

		/**
		 * Returns the total count of native allocations
		 * 
		 * @return The total count of native allocations.
		 */
		public final long getAllocCount() {
			return allocCount.get();
		}

		/**
		 * Returns the total bytes of native allocations
		 * 
		 * @return The total bytes allocated natively.
		 */
		public final long getAllocBytes() {
			return allocBytes.get();
		}

		/**
		 * Returns the total count of native reallocations
		 * 
		 * @return The total count of native reallocations
		 */
		public final long getReallocCount() {
			return reallocCount.get();
		}

		public final long getReallocBytes() {
			return reallocBytes.get();
		}

		/**
		 * Returns the total count of native frees
		 * 
		 * @return The total count of native frees
		 */
		public final long getFreeCount() {
			return freeCount.get();
		}

		/**
		 * Returns the total bytes of native frees
		 * 
		 * @return The total bytes freed natively
		 */
		public final long getFreeBytes() {
			return freeBytes.get();
		}
	}

	/**
	 * IO Buffer Memory Statistics
	 * 
	 * <p>
	 * Holds the counters for allocation, disposal and leaks of direct and heap IO Buffers,
	 * both pooled and unpooled.
	 * 
	 * @see MemoryStats
	 */
	@SuppressWarnings("unused")
	public final class IOBufferStats {

		/**
		 * Separate counters for direct and heap buffers, each split into unpooled allocation,
		 * pooled allocation, GC disposal, pool disposal and pool leak.
		 */
		private final AtomicLong directBufferAllocCount = new AtomicLong();
		private final AtomicLong directBufferAllocBytes = new AtomicLong();
		private final AtomicLong directBufferPoolAllocCount = new AtomicLong();
		private final AtomicLong directBufferPoolAllocBytes = new AtomicLong();
		private final AtomicLong directBufferGCDisposeCount = new AtomicLong();
		private final AtomicLong directBufferGCDisposeBytes = new AtomicLong();
		private final AtomicLong directBufferPoolDisposeCount = new AtomicLong();
		private final AtomicLong directBufferPoolDisposeBytes = new AtomicLong();
		private final AtomicLong directBufferPoolLeakCount = new AtomicLong();
		private final AtomicLong directBufferPoolLeakBytes = new AtomicLong();

		private final AtomicLong heapBufferAllocCount = new AtomicLong();
		private final AtomicLong heapBufferAllocBytes = new AtomicLong();
		private final AtomicLong heapBufferPoolAllocCount = new AtomicLong();
		private final AtomicLong heapBufferPoolAllocBytes = new AtomicLong();
		private final AtomicLong heapBufferGCDisposeCount = new AtomicLong();
		private final AtomicLong heapBufferGCDisposeBytes = new AtomicLong();
		private final AtomicLong heapBufferPoolDisposeCount = new AtomicLong();
		private final AtomicLong heapBufferPoolDisposeBytes = new AtomicLong();
		private final AtomicLong heapBufferPoolLeakCount = new AtomicLong();
		private final AtomicLong heapBufferPoolLeakBytes = new AtomicLong();

		private long directBufferAllocCountLast;
		private long directBufferAllocBytesLast;
		private long directBufferPoolAllocCountLast;
		private long directBufferPoolAllocBytesLast;
		private long directBufferGCDisposeCountLast;
		private long directBufferGCDisposeBytesLast;
		private long directBufferPoolDisposeCountLast;
		private long directBufferPoolDisposeBytesLast;
		private long directBufferPoolLeakCountLast;
		private long directBufferPoolLeakBytesLast;
		private long heapBufferAllocCountLast;
		private long heapBufferAllocBytesLast;
		private long heapBufferPoolAllocCountLast;
		private long heapBufferPoolAllocBytesLast;
		private long heapBufferGCDisposeCountLast;
		private long heapBufferGCDisposeBytesLast;
		private long heapBufferPoolDisposeCountLast;
		private long heapBufferPoolDisposeBytesLast;
		private long heapBufferPoolLeakCountLast;
		private long heapBufferPoolLeakBytesLast;

		private long directBufferAllocCountCurrent;
		private long directBufferAllocBytesCurrent;
		private long directBufferPoolAllocCountCurrent;
		private long directBufferPoolAllocBytesCurrent;
		private long directBufferGCDisposeCountCurrent;
		private long directBufferGCDisposeBytesCurrent;
		private long directBufferPoolDisposeCountCurrent;
		private long directBufferPoolDisposeBytesCurrent;
		private long directBufferPoolLeakCountCurrent;
		private long directBufferPoolLeakBytesCurrent;

		private long heapBufferAllocCountCurrent;
		private long heapBufferAllocBytesCurrent;
		private long heapBufferPoolAllocCountCurrent;
		private long heapBufferPoolAllocBytesCurrent;
		private long heapBufferGCDisposeCountCurrent;
		private long heapBufferGCDisposeBytesCurrent;
		private long heapBufferPoolDisposeCountCurrent;
		private long heapBufferPoolDisposeBytesCurrent;
		private long heapBufferPoolLeakCountCurrent;
		private long heapBufferPoolLeakBytesCurrent;

		final void stampCurrent() {
			directBufferAllocCountCurrent = directBufferAllocCount.get();
			directBufferAllocBytesCurrent = directBufferAllocBytes.get();
			directBufferPoolAllocCountCurrent = directBufferPoolAllocCount.get();
			directBufferPoolAllocBytesCurrent = directBufferPoolAllocBytes.get();
			directBufferGCDisposeCountCurrent = directBufferGCDisposeCount.get();
			directBufferGCDisposeBytesCurrent = directBufferGCDisposeBytes.get();
			directBufferPoolDisposeCountCurrent = directBufferPoolDisposeCount.get();
			directBufferPoolDisposeBytesCurrent = directBufferPoolDisposeBytes.get();
			directBufferPoolLeakCountCurrent = directBufferPoolLeakCount.get();
			directBufferPoolLeakBytesCurrent = directBufferPoolLeakBytes.get();

			heapBufferAllocCountCurrent = heapBufferAllocCount.get();
			heapBufferAllocBytesCurrent = heapBufferAllocBytes.get();
			heapBufferPoolAllocCountCurrent = heapBufferPoolAllocCount.get();
			heapBufferPoolAllocBytesCurrent = heapBufferPoolAllocBytes.get();
			heapBufferGCDisposeCountCurrent = heapBufferGCDisposeCount.get();
			heapBufferGCDisposeBytesCurrent = heapBufferGCDisposeBytes.get();
			heapBufferPoolDisposeCountCurrent = heapBufferPoolDisposeCount.get();
			heapBufferPoolDisposeBytesCurrent = heapBufferPoolDisposeBytes.get();
			heapBufferPoolLeakCountCurrent = heapBufferPoolLeakCount.get();
			heapBufferPoolLeakBytesCurrent = heapBufferPoolLeakBytes.get();
		}

		final void currentToLast() {
			directBufferAllocCountLast = directBufferAllocCountCurrent;
			directBufferAllocBytesLast = directBufferAllocBytesCurrent;
			directBufferPoolAllocCountLast = directBufferPoolAllocCountCurrent;
			directBufferPoolAllocBytesLast = directBufferPoolAllocBytesCurrent;
			directBufferGCDisposeCountLast = directBufferGCDisposeCountCurrent;
			directBufferGCDisposeBytesLast = directBufferGCDisposeBytesCurrent;
			directBufferPoolDisposeCountLast = directBufferPoolDisposeCountCurrent;
			directBufferPoolDisposeBytesLast = directBufferPoolDisposeBytesCurrent;
			directBufferPoolLeakCountLast = directBufferPoolLeakCountCurrent;
			directBufferPoolLeakBytesLast = directBufferPoolLeakBytesCurrent;

			heapBufferAllocCountLast = heapBufferAllocCountCurrent;
			heapBufferAllocBytesLast = heapBufferAllocBytesCurrent;
			heapBufferPoolAllocCountLast = heapBufferPoolAllocCountCurrent;
			heapBufferPoolAllocBytesLast = heapBufferPoolAllocBytesCurrent;
			heapBufferGCDisposeCountLast = heapBufferGCDisposeCountCurrent;
			heapBufferGCDisposeBytesLast = heapBufferGCDisposeBytesCurrent;
			heapBufferPoolDisposeCountLast = heapBufferPoolDisposeCountCurrent;
			heapBufferPoolDisposeBytesLast = heapBufferPoolDisposeBytesCurrent;
			heapBufferPoolLeakCountLast = heapBufferPoolLeakCountCurrent;
			heapBufferPoolLeakBytesLast = heapBufferPoolLeakBytesCurrent;
		}

		final void get(final String caption, final StringBuilder sb, final long deltaTime, final long deltaTotalTime) {
		}
		
		/**
		 * Returns the number of Direct IO Buffers currently in use
		 * 
		 * <p>
		 * Calculated as the total allocations + total pooled allocations - the total GC disposals 
		 * and pool disposals. 
		 * 
		 * @return The count of Direct IO buffers currently in use
		 */
		public final long getDirectBufferCountUsedLive() {
			// Reads the live atomics. E.g. alloc 3, pool alloc 5, pool dispose 4, GC dispose 1
			// gives 3.
			return getDirectBufferAllocCount() + getDirectBufferPoolAllocCount()
					- getDirectBufferPoolDisposeCount() - getDirectBufferGCDisposeCount();
		}
		
		/**
		 * Returns the amount of Direct IO Buffer bytes currently in use
		 * 
		 * <p>
		 * Calculated as the total allocation bytes + total pooled allocation bytes - the total GC 
		 * disposal bytes and pool disposal bytes. 
		 * 
		 * @return The bytes of Direct IO buffers currently in use
		 */
		public final long getDirectBufferBytesUsedLive() {
			// Same formula as the count, in bytes. E.g. 4096 + 8192 - 4096 - 0 = 8192.
			return getDirectBufferAllocBytes() + getDirectBufferPoolAllocBytes()
					- getDirectBufferPoolDisposeBytes() - getDirectBufferGCDisposeBytes();
		}

		/**
		 * Returns the number of Direct IO Buffers currently held in pools
		 * 
		 * <p>
		 * Calculated as the total pool disposals - the total pool allocations and pool leaks.
		 * 
		 * @return The number of Direct IO buffers currently held in pools
		 */
		public final long getDirectBufferCountUsedPooled() {
			// Buffers returned to pools minus those taken back out and those leaked. E.g. pool
			// dispose 6, pool alloc 4, leak 1 gives 1.
			return getDirectBufferPoolDisposeCount() - getDirectBufferPoolAllocCount() - getDirectBufferPoolLeakCount();
		}

		/**
		 * Returns the amount of Direct IO Buffer bytes currently held in pools
		 * 
		 * <p>
		 * Calculated as the total pool disposal bytes - the total pool allocation bytes and pool leak bytes.
		 * 
		 * @return The bytes of Direct IO buffers currently held in pools
		 */
		public final long getDirectBufferBytesUsedPooled() {
			// Same formula as the count, in bytes. E.g. 8192 - 4096 - 1024 = 3072.
			return getDirectBufferPoolDisposeBytes() - getDirectBufferPoolAllocBytes() - getDirectBufferPoolLeakBytes();
		}

		/**
		 * Returns the total count of unpooled Direct IO Buffer allocations
		 * 
		 * @return The total count of unpooled Direct IO Buffer allocations.
		 */
		public final long getDirectBufferAllocCount() {
			return directBufferAllocCount.get();
		}
		
		/**
		 * Returns the total bytes of unpooled Direct IO Buffer allocations
		 * 
		 * @return The total bytes of unpooled Direct IO Buffer allocations
		 */
		public final long getDirectBufferAllocBytes() {
			return directBufferAllocBytes.get();
		}

		/**
		 * Returns the total count of Direct IO Buffer allocations from pools
		 * 
		 * @return The total count of Direct IO Buffer allocations from pools
		 */
		public final long getDirectBufferPoolAllocCount() {
			return directBufferPoolAllocCount.get();
		}

		/**
		 * Returns the total bytes of Direct IO Buffer allocations from pools
		 * 
		 * @return The total bytes of Direct IO Buffer allocations from pools
		 */
		public final long getDirectBufferPoolAllocBytes() {
			return directBufferPoolAllocBytes.get();
		}

		/**
		 * Returns the total count of Direct IO Buffers disposed to the garbage collector
		 * 
		 * @return The total count of Direct IO Buffers disposed to the garbage collector
		 */
		public final long getDirectBufferGCDisposeCount() {
			return directBufferGCDisposeCount.get();
		}

		/**
		 * Returns the total bytes of Direct IO Buffers disposed to the garbage collector
		 * 
		 * @return The total bytes of Direct IO Buffers disposed to the garbage collector
		 */
		public final long getDirectBufferGCDisposeBytes() {
			return directBufferGCDisposeBytes.get();
		}

		/**
		 * Returns the total count of Direct IO Buffers disposed to pools
		 * 
		 * @return The total count of Direct IO Buffers disposed to pools
		 */
		public final long getDirectBufferPoolDisposeCount() {
			return directBufferPoolDisposeCount.get();
		}

		/**
		 * Returns the total bytes of Direct IO Buffers disposed to pools
		 * 
		 * @return The total bytes of Direct IO Buffers disposed to pools
		 */
		public final long getDirectBufferPoolDisposeBytes() {
			return directBufferPoolDisposeBytes.get();
		}

		/**
		 * Returns the total count of pooled Direct IO Buffers leaked
		 * 
		 * @return The total count of pooled Direct IO Buffers leaked
		 */
		public final long getDirectBufferPoolLeakCount() {
			return directBufferPoolLeakCount.get();
		}

		/**
		 * Returns the total bytes of pooled Direct IO Buffers leaked
		 * 
		 * @return The total bytes of pooled Direct IO Buffers leaked
		 */
		public final long getDirectBufferPoolLeakBytes() {
			return directBufferPoolLeakBytes.get();
		}
	}

	/**
	 * Memory statistics for an Entity category or a specific Entity type
	 * 
	 * <p>
	 * Holds counts of allocation, disposal and leaks of entities, their pojos, serializers and 
	 * deserializers, plus byte amounts of their metadata and data.
	 * 
	 * @see MemoryStats
	 */
	@SuppressWarnings("unused")
	private final class EntityTypeStats {

		/**
		 * A create count and a pool-alloc count per object kind. Metadata and data also track
		 * bytes and have no pool-alloc counter.
		 */
		private final AtomicLong createAllocCount = new AtomicLong();
		private final AtomicLong poolAllocCount = new AtomicLong();
		private final AtomicLong gcDisposeCount = new AtomicLong();
		private final AtomicLong poolDisposeCount = new AtomicLong();
		private final AtomicLong poolLeakCount = new AtomicLong();
		private final AtomicLong pojoCreateAllocCount = new AtomicLong();
		private final AtomicLong pojoPoolAllocCount = new AtomicLong();
		private final AtomicLong pojoGCDisposeCount = new AtomicLong();
		private final AtomicLong pojoPoolDisposeCount = new AtomicLong();
		private final AtomicLong pojoPoolLeakCount = new AtomicLong();
		private final AtomicLong serializerCreateAllocCount = new AtomicLong();
		private final AtomicLong serializerPoolAllocCount = new AtomicLong();
		private final AtomicLong serializerGCDisposeCount = new AtomicLong();
		private final AtomicLong serializerPoolDisposeCount = new AtomicLong();
		private final AtomicLong serializerPoolLeakCount = new AtomicLong();
		private final AtomicLong deserializerCreateAllocCount = new AtomicLong();
		private final AtomicLong deserializerPoolAllocCount = new AtomicLong();
		private final AtomicLong deserializerGCDisposeCount = new AtomicLong();
		private final AtomicLong deserializerPoolDisposeCount = new AtomicLong();
		private final AtomicLong deserializerPoolLeakCount = new AtomicLong();
		private final AtomicLong metadataCreateAllocCount = new AtomicLong();
		private final AtomicLong metadataCreateAllocBytes = new AtomicLong();
		private final AtomicLong metadataGCDisposeCount = new AtomicLong();
		private final AtomicLong metadataGCDisposeBytes = new AtomicLong();
		private final AtomicLong metadataPoolDisposeCount = new AtomicLong();
		private final AtomicLong metadataPoolDisposeBytes = new AtomicLong();
		private final AtomicLong dataCreateAllocCount = new AtomicLong();
		private final AtomicLong dataCreateAllocBytes = new AtomicLong();
		private final AtomicLong dataGCDisposeCount = new AtomicLong();
		private final AtomicLong dataGCDisposeBytes = new AtomicLong();
		private final AtomicLong dataPoolDisposeCount = new AtomicLong();
		private final AtomicLong dataPoolDisposeBytes = new AtomicLong();

		private long createAllocCountLast;
		private long poolAllocCountLast;
		private long gcDisposeCountLast;
		private long poolDisposeCountLast;
		private long poolLeakCountLast;
		private long pojoCreateAllocCountLast;
		private long pojoPoolAllocCountLast;
		private long pojoGCDisposeCountLast;
		private long pojoPoolDisposeCountLast;
		private long pojoPoolLeakCountLast;
		private long serializerCreateAllocCountLast;
		private long serializerPoolAllocCountLast;
		private long serializerGCDisposeCountLast;
		private long serializerPoolDisposeCountLast;
		private long serializerPoolLeakCountLast;
		private long deserializerCreateAllocCountLast;
		private long deserializerPoolAllocCountLast;
		private long deserializerGCDisposeCountLast;
		private long deserializerPoolDisposeCountLast;
		private long deserializerPoolLeakCountLast;
		private long metadataCreateAllocCountLast;
		private long metadataCreateAllocBytesLast;
		private long metadataGCDisposeCountLast;
		private long metadataGCDisposeBytesLast;
		private long metadataPoolDisposeCountLast;
		private long metadataPoolDisposeBytesLast;
		private long dataCreateAllocCountLast;
		private long dataCreateAllocBytesLast;
		private long dataGCDisposeCountLast;
		private long dataGCDisposeBytesLast;
		private long dataPoolDisposeCountLast;
		private long dataPoolDisposeBytesLast;

		private long createAllocCountCurrent;
		private long poolAllocCountCurrent;
		private long gcDisposeCountCurrent;
		private long poolDisposeCountCurrent;
		private long poolLeakCountCurrent;
		private long pojoCreateAllocCountCurrent;
		private long pojoPoolAllocCountCurrent;
		private long pojoGCDisposeCountCurrent;
		private long pojoPoolDisposeCountCurrent;
		private long pojoPoolLeakCountCurrent;
		private long serializerCreateAllocCountCurrent;
		private long serializerPoolAllocCountCurrent;
		private long serializerGCDisposeCountCurrent;
		private long serializerPoolDisposeCountCurrent;
		private long serializerPoolLeakCountCurrent;
		private long deserializerCreateAllocCountCurrent;
		private long deserializerPoolAllocCountCurrent;
		private long deserializerGCDisposeCountCurrent;
		private long deserializerPoolDisposeCountCurrent;
		private long deserializerPoolLeakCountCurrent;
		private long metadataCreateAllocCountCurrent;
		private long metadataCreateAllocBytesCurrent;
		private long metadataGCDisposeCountCurrent;
		private long metadataGCDisposeBytesCurrent;
		private long metadataPoolDisposeCountCurrent;
		private long metadataPoolDisposeBytesCurrent;
		private long dataCreateAllocCountCurrent;
		private long dataCreateAllocBytesCurrent;
		private long dataGCDisposeCountCurrent;
		private long dataGCDisposeBytesCurrent;
		private long dataPoolDisposeCountCurrent;
		private long dataPoolDisposeBytesCurrent;

		final void stampCurrent() {
			createAllocCountCurrent = createAllocCount.get();
			poolAllocCountCurrent = poolAllocCount.get();
			gcDisposeCountCurrent = gcDisposeCount.get();
			poolDisposeCountCurrent = poolDisposeCount.get();
			poolLeakCountCurrent = poolLeakCount.get();
			pojoCreateAllocCountCurrent = pojoCreateAllocCount.get();
			pojoPoolAllocCountCurrent = pojoPoolAllocCount.get();
			pojoGCDisposeCountCurrent = pojoGCDisposeCount.get();
			pojoPoolDisposeCountCurrent = pojoPoolDisposeCount.get();
			pojoPoolLeakCountCurrent = pojoPoolLeakCount.get();
			serializerCreateAllocCountCurrent = serializerCreateAllocCount.get();
			serializerPoolAllocCountCurrent = serializerPoolAllocCount.get();
			serializerGCDisposeCountCurrent = serializerGCDisposeCount.get();
			serializerPoolDisposeCountCurrent = serializerPoolDisposeCount.get();
			serializerPoolLeakCountCurrent = serializerPoolLeakCount.get();
			deserializerCreateAllocCountCurrent = deserializerCreateAllocCount.get();
			deserializerPoolAllocCountCurrent = deserializerPoolAllocCount.get();
			deserializerGCDisposeCountCurrent = deserializerGCDisposeCount.get();
			deserializerPoolDisposeCountCurrent = deserializerPoolDisposeCount.get();
			deserializerPoolLeakCountCurrent = deserializerPoolLeakCount.get();
			metadataCreateAllocCountCurrent = metadataCreateAllocCount.get();
			metadataCreateAllocBytesCurrent = metadataCreateAllocBytes.get();
			metadataGCDisposeCountCurrent = metadataGCDisposeCount.get();
			metadataGCDisposeBytesCurrent = metadataGCDisposeBytes.get();
			metadataPoolDisposeCountCurrent = metadataPoolDisposeCount.get();
			metadataPoolDisposeBytesCurrent = metadataPoolDisposeBytes.get();
			dataCreateAllocCountCurrent = dataCreateAllocCount.get();
			dataCreateAllocBytesCurrent = dataCreateAllocBytes.get();
			dataGCDisposeCountCurrent = dataGCDisposeCount.get();
			dataGCDisposeBytesCurrent = dataGCDisposeBytes.get();
			dataPoolDisposeCountCurrent = dataPoolDisposeCount.get();
			dataPoolDisposeBytesCurrent = dataPoolDisposeBytes.get();
		}

		final void currentToLast() {
			createAllocCountLast = createAllocCountCurrent;
			poolAllocCountLast = poolAllocCountCurrent;
			gcDisposeCountLast = gcDisposeCountCurrent;
			poolDisposeCountLast = poolDisposeCountCurrent;
			poolLeakCountLast = poolLeakCountCurrent;
			pojoCreateAllocCountLast = pojoCreateAllocCountCurrent;
			pojoPoolAllocCountLast = pojoPoolAllocCountCurrent;
			pojoGCDisposeCountLast = pojoGCDisposeCountCurrent;
			pojoPoolDisposeCountLast = pojoPoolDisposeCountCurrent;
			pojoPoolLeakCountLast = pojoPoolLeakCountCurrent;
			serializerCreateAllocCountLast = serializerCreateAllocCountCurrent;
			serializerPoolAllocCountLast = serializerPoolAllocCountCurrent;
			serializerGCDisposeCountLast = serializerGCDisposeCountCurrent;
			serializerPoolDisposeCountLast = serializerPoolDisposeCountCurrent;
			serializerPoolLeakCountLast = serializerPoolLeakCountCurrent;
			deserializerCreateAllocCountLast = deserializerCreateAllocCountCurrent;
			deserializerPoolAllocCountLast = deserializerPoolAllocCountCurrent;
			deserializerGCDisposeCountLast = deserializerGCDisposeCountCurrent;
			deserializerPoolDisposeCountLast = deserializerPoolDisposeCountCurrent;
			deserializerPoolLeakCountLast = deserializerPoolLeakCountCurrent;
			metadataCreateAllocCountLast = metadataCreateAllocCountCurrent;
			metadataCreateAllocBytesLast = metadataCreateAllocBytesCurrent;
			metadataGCDisposeCountLast = metadataGCDisposeCountCurrent;
			metadataGCDisposeBytesLast = metadataGCDisposeBytesCurrent;
			metadataPoolDisposeCountLast = metadataPoolDisposeCountCurrent;
			metadataPoolDisposeBytesLast = metadataPoolDisposeBytesCurrent;
			dataCreateAllocCountLast = dataCreateAllocCountCurrent;
			dataCreateAllocBytesLast = dataCreateAllocBytesCurrent;
			dataGCDisposeCountLast = dataGCDisposeCountCurrent;
			dataGCDisposeBytesLast = dataGCDisposeBytesCurrent;
			dataPoolDisposeCountLast = dataPoolDisposeCountCurrent;
			dataPoolDisposeBytesLast = dataPoolDisposeBytesCurrent;
		}

		final void get(final String caption, final StringBuilder sb, final long deltaTime, final long deltaTotalTime) {

			String str = null;
			// Live count is created plus pooled allocations minus both kinds of disposal. E.g.
			// create 10, pool alloc 5, GC dispose 3, pool dispose 7 gives 10 + (5 - 3 - 7) = 5.
			long tempCountAmt = createAllocCountCurrent + (poolAllocCountCurrent - gcDisposeCountCurrent - poolDisposeCountCurrent);
			final String countLiveStr = format.format(tempCountAmt);
			// Pooled count is objects returned to pools minus objects taken back out and minus
			// leaks. E.g. pool dispose 7, pool alloc 5, leak 1 gives 1.
			tempCountAmt = poolDisposeCountCurrent - poolAllocCountCurrent - poolLeakCountCurrent;
			final String countPooledStr = format.format(tempCountAmt);
			// Same live formula applied to pojos.
			tempCountAmt = pojoCreateAllocCountCurrent + (pojoPoolAllocCountCurrent - pojoGCDisposeCountCurrent - pojoPoolDisposeCountCurrent);
			final String pojoCountLiveStr = format.format(tempCountAmt);
			// Same pooled formula applied to pojos.
			tempCountAmt = pojoPoolDisposeCountCurrent - pojoPoolAllocCountCurrent - pojoPoolLeakCountCurrent;
			final String pojoCountPooledStr = format.format(tempCountAmt);
			// Same live formula applied to serializers.
			tempCountAmt = serializerCreateAllocCountCurrent + (serializerPoolAllocCountCurrent - serializerGCDisposeCountCurrent - serializerPoolDisposeCountCurrent);
			final String serializerCountLiveStr = format.format(tempCountAmt);
			// Same pooled formula applied to serializers.
			tempCountAmt = serializerPoolDisposeCountCurrent - serializerPoolAllocCountCurrent - serializerPoolLeakCountCurrent;
			final String serializerCountPooledStr = format.format(tempCountAmt);
			// Same live formula applied to deserializers.
			tempCountAmt = deserializerCreateAllocCountCurrent + (deserializerPoolAllocCountCurrent - deserializerGCDisposeCountCurrent - deserializerPoolDisposeCountCurrent);
			final String deserializerCountLiveStr = format.format(tempCountAmt);
			// Same pooled formula applied to deserializers.
			tempCountAmt = deserializerPoolDisposeCountCurrent - deserializerPoolAllocCountCurrent - deserializerPoolLeakCountCurrent;
			final String deserializerCountPooledStr = format.format(tempCountAmt);
			// Metadata is only ever created, never taken from a pool, so live bytes have no
			// pool-alloc term. E.g. created 500, pool disposed 100, GC disposed 150 gives 250.
			str = format.format(metadataCreateAllocBytesCurrent - metadataPoolDisposeBytesCurrent - metadataGCDisposeBytesCurrent);
			final String metadataBytesLiveStr = str;
			// Same rule for data bytes as for metadata bytes.
			str = format.format(dataCreateAllocBytesCurrent - dataPoolDisposeBytesCurrent - dataGCDisposeBytesCurrent);
			final String dataBytesLiveStr = str;

			// The line reads as caption {live, pooled Po {live, pooled} Se {live, pooled} De
			// {live, pooled} Me {bytes} Da {bytes}}. For example: "Foo {5, 1 Po {2, 0} Se {1, 1}
			// De {1, 1} Me {250} Da {1,024}}".
			sb.append(caption).append(" {");
			sb.append(countLiveStr);
			sb.append(", ");
			sb.append(countPooledStr);
			sb.append(" Po {");
			{
				sb.append(pojoCountLiveStr);
				sb.append(", ");
				sb.append(pojoCountPooledStr);
			}
			sb.append("}");

			sb.append(" Se {");
			{
				sb.append(serializerCountLiveStr);
				sb.append(", ");
				sb.append(serializerCountPooledStr);
			}
			sb.append("}");

			sb.append(" De {");
			{
				sb.append(deserializerCountLiveStr);
				sb.append(", ");
				sb.append(deserializerCountPooledStr);
			}
			sb.append("}");

			sb.append(" Me {");
			{
				sb.append(metadataBytesLiveStr);
			}
			sb.append("}");

			sb.append(" Da {");
			{
				sb.append(dataBytesLiveStr);
			}
			sb.append("}");

			sb.append("}");
		}
	}

	/**
	 * The Entity Type category used by Entity Memory Statistics
	 */
	public enum EntityType {
		/**
		 * Each constant selects one aggregate stats object and one per-class map in the outer
		 * class.
		 */
		EmbeddedEntity,
		Entity,
		Message,
		Collection
	}
	
	/**
	 * Read once at class initialization, defaulting to false; changing the property later has no
	 * effect. Per-class stats are only recorded when recordStats is also true, because every on*
	 * method returns before reaching this check.
	 */
	private static final boolean recordEntityTypeStats = XRuntime.getValue("nv.memory.stats.type.enable", false);
	/**
	 * Read once at class initialization, defaulting to false. When false, every on* method returns
	 * at once, so all counters stay at zero and reports show zeros.
	 */
	private static final boolean recordStats = XRuntime.getValue("nv.memory.stats.enable", false);
	
	private final MemoryMXBean memoryBean;
	/**
	 * The inner EntityTypeStats also uses this through the enclosing instance. NumberFormat is not
	 * thread-safe, so it is only used inside the synchronized get. Any new caller must hold the
	 * same lock.
	 */
	private final NumberFormat format;

	/**
	 * One instance per MemoryStats. The on* methods write the atomics directly, and get reads them
	 * through stampCurrent.
	 */
	private final NativeMemoryStats nativeMemoryStats = new NativeMemoryStats();
	private final IOBufferStats ioBufferStats = new IOBufferStats();
	
	/**
	 * Each category has an aggregate plus a per-class map keyed by the reporting class. The map is
	 * only filled when type stats are on.
	 */
	private final EntityTypeStats embeddedEntityStats = new EntityTypeStats();
	private final UtlLinkedHashMap<Class<?>, EntityTypeStats> embeddedEntityTypeStats = new UtlLinkedHashMap<>();
	
	private final EntityTypeStats entityStats = new EntityTypeStats();
	private final UtlLinkedHashMap<Class<?>, EntityTypeStats> entityTypeStats = new UtlLinkedHashMap<>();

	private final EntityTypeStats messageStats = new EntityTypeStats();
	private final UtlLinkedHashMap<Class<?>, EntityTypeStats> messageTypeStats = new UtlLinkedHashMap<>();

	private final EntityTypeStats collectionStats = new EntityTypeStats();
	private final UtlLinkedHashMap<Class<?>, EntityTypeStats> collectionTypeStats = new UtlLinkedHashMap<>();

	/**
	 * Both values come from System.currentTimeMillis.
	 */
	private long startTime;
	private long deltaStartTime;

	/**
	 * The singleton is declared after the two static flags so both are already read from XRuntime
	 * when this constructor runs. If it moved above them, construction and any output it starts
	 * would see both flags as false, whatever the configuration.
	 */
	private static final MemoryStats instance = new MemoryStats("stats", "nv.memory.stats.interval");

	/**
	 * Private so the static instance is the only one.
	 */
	private MemoryStats(final String statsName, final String startupPropName) {
		super("nv.memory", statsName, "nv.memory.stats", startupPropName);
		memoryBean = ManagementFactory.getMemoryMXBean();
		// Grouping follows the default locale, e.g. 1234567 prints as "1,234,567" under an English
		// locale. Every value formatted in this class is a long, so the two-digit fraction limit
		// never shows.
		format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
		// This runs last because periodic output calls get, which needs memoryBean and format
		// already assigned. Moving it above those two lines would let a report run against null
		// fields.
		startPeriodicOutputIfConfigured();
	}

	/**
	 * Returns the Memory Stats singleton
	 * 
	 * @return The Memory Stats instance
	 */
	public final static MemoryStats getInstance() {
		// Created during class initialization, so every caller gets the same instance.
		return instance;
	}

	/**
	 * Copies every cumulative counter into its Current field. It also stamps deltaStartTime, but
	 * currentToLast stamps it again later, and the later value is the one the next report uses.
	 */
	private final void stampCurrent() {
		deltaStartTime = System.currentTimeMillis();

		nativeMemoryStats.stampCurrent();
		ioBufferStats.stampCurrent();

		embeddedEntityStats.stampCurrent();
		// The per-class maps are only filled when this flag is on, so skipping them when it is off
		// loses nothing. Each map is locked with the same monitor its lookup method uses, so no
		// entry can be inserted during iteration.
		if (recordEntityTypeStats) {
			synchronized(embeddedEntityTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = embeddedEntityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).stampCurrent();
				}
			}
		}
		
		entityStats.stampCurrent();
		if (recordEntityTypeStats) {
			synchronized(entityTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = entityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).stampCurrent();
				}
			}
		}

		messageStats.stampCurrent();
		if (recordEntityTypeStats) {
			synchronized(messageTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = messageTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).stampCurrent();
				}
			}
		}

		collectionStats.stampCurrent();
		if (recordEntityTypeStats) {
			synchronized(collectionTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = collectionTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).stampCurrent();
				}
			}
		}
	}

	/**
	 * Copies each Current snapshot into Last for the aggregates and every per-class entry, then
	 * starts the next delta period from now.
	 */
	private final void currentToLast() {
		deltaStartTime = System.currentTimeMillis();

		nativeMemoryStats.currentToLast();
		ioBufferStats.currentToLast();

		embeddedEntityStats.currentToLast();
		if (recordEntityTypeStats) {
			synchronized(embeddedEntityTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = embeddedEntityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).currentToLast();
				}
			}
		}
		
		entityStats.currentToLast();
		if (recordEntityTypeStats) {
			synchronized(entityTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = entityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).currentToLast();
				}
			}
		}
		
		messageStats.currentToLast();
		if (recordEntityTypeStats) {
			synchronized(messageTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = messageTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).currentToLast();
				}
			}
		}

		collectionStats.currentToLast();
		if (recordEntityTypeStats) {
			synchronized(collectionTypeStats) {
				final UtlLinkedHashMap.FastIterator fit = collectionTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					((EntityTypeStats) fit.nextEntry().getValue()).currentToLast();
				}
			}
		}
	}

	/**
	 * Lookup and insert share the map's monitor, so two threads reporting the first event for a
	 * class get the same stats object. Without the lock, one of them could count into an object
	 * that is then replaced in the map. The caller updates counters after the lock is released and
	 * relies on the atomics for that. Nothing in this class removes entries, so the map grows by
	 * one entry for each distinct class seen and keeps a reference to that class.
	 */
	private final EntityTypeStats getEmbeddedEntityTypeStats(final Class<?> objectType) {
		synchronized(embeddedEntityTypeStats) {
			EntityTypeStats typeStats = embeddedEntityTypeStats.get(objectType);
			if (typeStats == null) {
				embeddedEntityTypeStats.put(objectType, typeStats = new EntityTypeStats());
			}
			return typeStats;
		}		
	}

	/**
	 * Same lookup-or-create rule as the embedded entity map, guarded by this map's own monitor.
	 */
	private final EntityTypeStats getEntityTypeStats(final Class<?> objectType) {
		synchronized(entityTypeStats) {
			EntityTypeStats typeStats = entityTypeStats.get(objectType);
			if (typeStats == null) {
				entityTypeStats.put(objectType, typeStats = new EntityTypeStats());
			}
			return typeStats;
		}
	}

	/**
	 * Same lookup-or-create rule, guarded by the message map's monitor. stampCurrent,
	 * currentToLast and get lock the same object while iterating.
	 */
	private final EntityTypeStats getMessageTypeStats(final Class<?> objectType) {
		synchronized(messageTypeStats) {
			EntityTypeStats typeStats = messageTypeStats.get(objectType);
			if (typeStats == null) {
				messageTypeStats.put(objectType, typeStats = new EntityTypeStats());
			}
			return typeStats;
		}
	}
	
	/**
	 * Same lookup-or-create rule, guarded by the collection map's monitor.
	 */
	private final EntityTypeStats getCollectionTypeStats(final Class<?> objectType) {
		synchronized(collectionTypeStats) {
			EntityTypeStats typeStats = collectionTypeStats.get(objectType);
			if (typeStats == null) {
				collectionTypeStats.put(objectType, typeStats = new EntityTypeStats());
			}
			return typeStats;
		}
	}
	
	@Override
	protected final void init() {
		// Base time for deltaTotalTime in every later report.
		startTime = System.currentTimeMillis();
		// Snapshot first, then roll it to Last, so Current and Last start equal before the first
		// report.
		stampCurrent();
		currentToLast();
	}

	@Override
	public final synchronized void get(final StringBuilder sb) {
		final long currentTime = System.currentTimeMillis();
		// Milliseconds since the last currentToLast, or since init for the first report, e.g.
		// previous roll at 10000 and now 15000 gives 5000. It is read before stampCurrent, which
		// resets deltaStartTime.
		final long deltaTime = currentTime - deltaStartTime;
		// Milliseconds since init set startTime.
		final long deltaTotalTime = currentTime - startTime;
		// Every figure in this report is computed from the Current fields filled here, not from
		// the atomics, which keep changing underneath. Each counter is still read on its own, so
		// an event that lands during the snapshot can be counted on one side of a sum and not the
		// other. A derived value can then be off by one for a single report, or briefly negative.
		stampCurrent();

		// The same sum as getOffHeapMemoryUsedLive, but taken from the snapshot. E.g. native alloc
		// 1000, free 400, realloc 200 gives 800. Direct alloc 4096 plus pool alloc 8192, minus
		// pool dispose 4096 and GC dispose 0, gives 8192. The total is 8992.
		final String nativeMemoryUsedLiveStr = format.format(nativeMemoryStats.allocBytesCurrent - nativeMemoryStats.freeBytesCurrent + nativeMemoryStats.reallocBytesCurrent + 
			(ioBufferStats.directBufferAllocBytesCurrent + ioBufferStats.directBufferPoolAllocBytesCurrent 
					- ioBufferStats.directBufferPoolDisposeBytesCurrent - ioBufferStats.directBufferGCDisposeBytesCurrent));
		// Direct bytes held in pools: pool dispose minus pool alloc minus pool leak, e.g. 8192 -
		// 4096 - 0 = 4096.
		final String nativeMemoryUsedPooledStr = format.format(ioBufferStats.directBufferPoolDisposeBytesCurrent 
				- ioBufferStats.directBufferPoolAllocBytesCurrent - ioBufferStats.directBufferPoolLeakBytesCurrent);
		
		// Read directly from the MX bean at report time, not from the snapshot. The heap line is
		// init, used, committed, max, and MemoryUsage reports max as -1 when no limit is defined.
		MemoryUsage heapUsage = memoryBean.getHeapMemoryUsage();

		sb.append("Heap {");
		{
			sb.append(format.format(heapUsage.getInit())).append(", ").append(format.format(heapUsage.getUsed())).append(", ").append(format.format(heapUsage.getCommitted())).append(", ")
					.append(format.format(heapUsage.getMax()));
		}
		sb.append("}").append("\n");

		sb.append("Off Heap {");
		{
			// The first two figures are live and pooled off-heap bytes. The bracket then lists the
			// raw snapshot totals in this order: native alloc, free, realloc, direct alloc, direct
			// pool alloc, direct pool dispose, direct GC dispose. Keep this order in step with the
			// sums above so the listed parts still add up to the first figure.
			sb.append(nativeMemoryUsedLiveStr).append(", ").append(nativeMemoryUsedPooledStr).append("[")
				.append(format.format(nativeMemoryStats.allocBytesCurrent)).append(", ")
				.append(format.format(nativeMemoryStats.freeBytesCurrent)).append(", ")
				.append(format.format(nativeMemoryStats.reallocBytesCurrent)).append(", ")
				.append(format.format(ioBufferStats.directBufferAllocBytesCurrent)).append(", ")
				.append(format.format(ioBufferStats.directBufferPoolAllocBytesCurrent)).append(", ")
				.append(format.format(ioBufferStats.directBufferPoolDisposeBytesCurrent)).append(", ")
				.append(format.format(ioBufferStats.directBufferGCDisposeBytesCurrent))
			.append("]");
		}
		sb.append("}").append("\n");

		// Categories print in this order: Message, Embedded, State Entities, State Collections.
		// Each category prints its aggregate line before its per-class lines.
		messageStats.get("Message Entities", sb, deltaTime, deltaTotalTime);

		sb.append("\n");
		// Per-class lines are only written when type stats are on. Each line is prefixed with
		// "..." and captioned with the class's full name, and the map's monitor is held while
		// iterating.
		if (recordEntityTypeStats) {
			synchronized(messageTypeStats) {
				UtlLinkedHashMap.FastIterator fit = messageTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					Map.Entry<Class<?>, EntityTypeStats> entry = fit.nextEntry();
					sb.append("...");
					entry.getValue().get(entry.getKey().getName(), sb, deltaTime, deltaTotalTime);
					sb.append("\n");
				}
			}
		}

		embeddedEntityStats.get("Embedded Entities", sb, deltaTime, deltaTotalTime);

		sb.append("\n");
		if (recordEntityTypeStats) {
			synchronized(embeddedEntityTypeStats) {
				UtlLinkedHashMap.FastIterator fit = embeddedEntityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					Map.Entry<Class<?>, EntityTypeStats> entry = fit.nextEntry();
					sb.append("...");
					entry.getValue().get(entry.getKey().getName(), sb, deltaTime, deltaTotalTime);
					sb.append("\n");
				}
			}
		}
		
		entityStats.get("State Entities", sb, deltaTime, deltaTotalTime);

		sb.append("\n");
		if (recordEntityTypeStats) {
			synchronized(entityTypeStats) {
				UtlLinkedHashMap.FastIterator fit = entityTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					Map.Entry<Class<?>, EntityTypeStats> entry = fit.nextEntry();
					sb.append("...");
					entry.getValue().get(entry.getKey().getName(), sb, deltaTime, deltaTotalTime);
					sb.append("\n");
				}
			}
		}

		collectionStats.get("State Collections", sb, deltaTime, deltaTotalTime);

		sb.append("\n");
		if (recordEntityTypeStats) {
			synchronized(collectionTypeStats) {
				UtlLinkedHashMap.FastIterator fit = collectionTypeStats.fastIterator().toFirst();
				while (fit.hasNext()) {
					Map.Entry<Class<?>, EntityTypeStats> entry = fit.nextEntry();
					sb.append("...");
					entry.getValue().get(entry.getKey().getName(), sb, deltaTime, deltaTotalTime);
					sb.append("\n");
				}
			}
		}

		// Rolls the snapshot into Last and resets deltaStartTime, so the next report's deltaTime
		// is measured from the end of this one.
		currentToLast();
	}

	/**
	 * Called when a block of native memory has been allocated
	 * 
	 * @param bytes Raw allocation size in bytes of allocation
	 */
	public final void onNativeMemoryAllocated(final long bytes) {
		// When stats are off nothing is counted, and the per-class maps are never touched.
		if (!recordStats) {
			return;
		}
		nativeMemoryStats.allocCount.incrementAndGet();
		// The size is added as given, with no sign or size check.
		nativeMemoryStats.allocBytes.addAndGet(bytes);
	}

	/**
	 * Called when a block of native memory has been reallocated
	 * 
	 * @param bytes Size in bytes of reallocation
	 */
	public final void onNativeMemoryReallocated(final long bytes) {
		if (!recordStats) {
			return;
		}
		nativeMemoryStats.reallocCount.incrementAndGet();
		// Reallocated bytes only ever accumulate, and live native bytes add them rather than
		// subtract them.
		nativeMemoryStats.reallocBytes.addAndGet(bytes);
	}

	/**
	 * Called when a block of native memory has been freed
	 * 
	 * @param bytes Raw size in bytes of the freed block
	 */
	public final void onNativeMemoryFreed(final long bytes) {
		if (!recordStats) {
			return;
		}
		nativeMemoryStats.freeCount.incrementAndGet();
		// Freed bytes are subtracted from live native bytes in every off-heap figure.
		nativeMemoryStats.freeBytes.addAndGet(bytes);
	}

	/**
	 * Called when an IO Buffer has been allocated
	 * 
	 * @param direct Is the IO Buffer being allocated a direct byte buffer or a heap byte buffer
	 * @param pool Is the IO Buffer being allocated from an IO Buffer pool or via runtime allocation (i.e. unpooled)
	 * @param bytes Raw allocation size in bytes of allocation
	 */
	public final void onIOBufferAllocated(final boolean direct, final boolean pool, final int bytes) {
		if (!recordStats) {
			return;
		}
		// Direct and heap, pooled and unpooled, each get their own count and byte pair. Only the
		// direct pairs feed the off-heap figures.
		if (direct) {
			if (pool) {
				ioBufferStats.directBufferPoolAllocCount.incrementAndGet();
				// The int size is widened to long before it is added.
				ioBufferStats.directBufferPoolAllocBytes.addAndGet(bytes);
			} else {
				ioBufferStats.directBufferAllocCount.incrementAndGet();
				ioBufferStats.directBufferAllocBytes.addAndGet(bytes);
			}
		} else {
			if (pool) {
				ioBufferStats.heapBufferPoolAllocCount.incrementAndGet();
				ioBufferStats.heapBufferPoolAllocBytes.addAndGet(bytes);
			} else {
				ioBufferStats.heapBufferAllocCount.incrementAndGet();
				ioBufferStats.heapBufferAllocBytes.addAndGet(bytes);
			}
		}
	}

	/**
	 * Called when an IO Buffer has been disposed
	 * 
	 * @param direct Is the IO Buffer being disposed a direct byte buffer or a heap byte buffer
	 * @param disposedToPool Is the IO Buffer being disposed to an IO Buffer pool or to the garbage collector (i.e. unpooled)
	 * @param bytes Raw allocation size in bytes of disposal
	 */
	public final void onIOBufferDisposed(final boolean direct, final boolean disposedToPool, final int bytes) {
		if (!recordStats) {
			return;
		}
		if (direct) {
			// True means the buffer went back to a pool and counts toward pooled bytes. False
			// counts it as handed to the garbage collector.
			if (disposedToPool) {
				ioBufferStats.directBufferPoolDisposeCount.incrementAndGet();
				ioBufferStats.directBufferPoolDisposeBytes.addAndGet(bytes);
			} else {
				ioBufferStats.directBufferGCDisposeCount.incrementAndGet();
				ioBufferStats.directBufferGCDisposeBytes.addAndGet(bytes);
			}
		} else {
			if (disposedToPool) {
				ioBufferStats.heapBufferPoolDisposeCount.incrementAndGet();
				ioBufferStats.heapBufferPoolDisposeBytes.addAndGet(bytes);
			} else {
				ioBufferStats.heapBufferGCDisposeCount.incrementAndGet();
				ioBufferStats.heapBufferGCDisposeBytes.addAndGet(bytes);
			}
		}
	}

	/**
	 * Called when a pooled IO Buffer has been leaked
	 * 
	 * @param direct Is the leaked IO Buffer a direct byte buffer or a heap byte buffer
	 * @param bytes Raw allocation size in bytes of the leaked buffer
	 */
	public final void onIOBufferLeaked(final boolean direct, final int bytes) {
		if (!recordStats) {
			return;
		}
		// Leaks are recorded only against pooled counters. Each leak is subtracted from the pooled
		// figure, not from the live one.
		if (direct) {
			ioBufferStats.directBufferPoolLeakCount.incrementAndGet();
			ioBufferStats.directBufferPoolLeakBytes.addAndGet(bytes);
		} else {
			ioBufferStats.heapBufferPoolLeakCount.incrementAndGet();
			ioBufferStats.heapBufferPoolLeakBytes.addAndGet(bytes);
		}
	}

	/**
	 * Called when an Entity of the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param fromPool Was the object allocated from a pool or created
	 */
	public final void onEntityAllocated(final Class<?> objectClass, final EntityType objectType, final boolean fromPool) {
		if (!recordStats) {
			return;
		}
		// A null category is ignored: nothing is counted and nothing is thrown. The switch has no
		// default, so a constant added to EntityType without its own case would also be dropped
		// silently.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					// fromPool selects the pool counter, otherwise the create counter. The
					// category total is always updated, the per-class counter only when type stats
					// are on.
					if (fromPool) {
						embeddedEntityStats.poolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							// The category total and the per-class counter are two separate atomic
							// updates. A report can see one without the other for a moment.
							getEmbeddedEntityTypeStats(objectClass).poolAllocCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.createAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).createAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (fromPool) {
						entityStats.poolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).poolAllocCount.incrementAndGet();
						}
					} else {
						entityStats.createAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).createAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (fromPool) {
						messageStats.poolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).poolAllocCount.incrementAndGet();
						}
					} else {
						messageStats.createAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).createAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (fromPool) {
						collectionStats.poolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).poolAllocCount.incrementAndGet();
						}
					} else {
						collectionStats.createAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).createAllocCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when an Entity of the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param disposedToPool Was the object disposed to a pool or to the garbage collector
	 */
	public final void onEntityDisposed(final Class<?> objectClass, final EntityType objectType, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// Same null and unmatched-category rule as allocation. disposedToPool selects the pool
		// counter, otherwise the GC counter.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					// A pool disposal raises the pooled figure and lowers the live one. A GC
					// disposal only lowers the live one.
					if (disposedToPool) {
						embeddedEntityStats.poolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).poolDisposeCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.gcDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).gcDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.poolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).poolDisposeCount.incrementAndGet();
						}
					} else {
						entityStats.gcDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).gcDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.poolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).poolDisposeCount.incrementAndGet();
						}
					} else {
						messageStats.gcDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).gcDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.poolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).poolDisposeCount.incrementAndGet();
						}
					} else {
						collectionStats.gcDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).gcDisposeCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a pooled Entity of the specified type has been leaked
	 * 
	 * @param objectClass The Java Class of the object leaked
	 * @param objectType The Entity Type category that the object leaked belongs to
	 */
	public final void onEntityLeaked(final Class<?> objectClass, final EntityType objectType) {
		if (!recordStats) {
			return;
		}
		// Same null and unmatched-category rule. A leak only lowers the pooled figure.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.poolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEmbeddedEntityTypeStats(objectClass).poolLeakCount.incrementAndGet();
					}
					break;
				}
				case Entity: {
					entityStats.poolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEntityTypeStats(objectClass).poolLeakCount.incrementAndGet();
					}
					break;
				}
				case Message: {
					messageStats.poolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getMessageTypeStats(objectClass).poolLeakCount.incrementAndGet();
					}
					break;
				}
				case Collection: {
					collectionStats.poolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getCollectionTypeStats(objectClass).poolLeakCount.incrementAndGet();
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Pojo for the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param fromPool Was the object allocated from a pool or created
	 */
	public final void onEntityPojoAllocated(final Class<?> objectClass, final EntityType objectType, final boolean fromPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity allocation, into the pojo counters that appear under "Po".
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (fromPool) {
						embeddedEntityStats.pojoPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).pojoPoolAllocCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.pojoCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).pojoCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (fromPool) {
						entityStats.pojoPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).pojoPoolAllocCount.incrementAndGet();
						}
					} else {
						entityStats.pojoCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).pojoCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (fromPool) {
						messageStats.pojoPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).pojoPoolAllocCount.incrementAndGet();
						}
					} else {
						messageStats.pojoCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).pojoCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (fromPool) {
						collectionStats.pojoPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).pojoPoolAllocCount.incrementAndGet();
						}
					} else {
						collectionStats.pojoCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).pojoCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Pojo for the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param disposedToPool Was the object disposed to a pool or to the garbage collector
	 */
	public final void onEntityPojoDisposed(final Class<?> objectClass, final EntityType objectType, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity disposal, into the pojo counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (disposedToPool) {
						embeddedEntityStats.pojoPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).pojoPoolDisposeCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.pojoGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).pojoGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.pojoPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).pojoPoolDisposeCount.incrementAndGet();
						}
					} else {
						entityStats.pojoGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).pojoGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.pojoPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).pojoPoolDisposeCount.incrementAndGet();
						}
					} else {
						messageStats.pojoGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).pojoGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.pojoPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).pojoPoolDisposeCount.incrementAndGet();
						}
					} else {
						collectionStats.pojoGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).pojoGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a pooled Pojo of the specified type has been leaked
	 * 
	 * @param objectClass The Java Class of the object leaked
	 * @param objectType The Entity Type category that the object leaked belongs to
	 */
	public final void onEntityPojoLeaked(final Class<?> objectClass, final EntityType objectType) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity leaks, into the pojo leak counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.pojoPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEmbeddedEntityTypeStats(objectClass).pojoPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Entity: {
					entityStats.pojoPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEntityTypeStats(objectClass).pojoPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Message: {
					messageStats.pojoPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getMessageTypeStats(objectClass).pojoPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Collection: {
					collectionStats.pojoPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getCollectionTypeStats(objectClass).pojoPoolLeakCount.incrementAndGet();
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Serializer for the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param fromPool Was the object allocated from a pool or created
	 */
	public final void onEntitySerializerAllocated(final Class<?> objectClass, final EntityType objectType, final boolean fromPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity allocation, into the serializer counters that appear under "Se".
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (fromPool) {
						embeddedEntityStats.serializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).serializerPoolAllocCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.serializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).serializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (fromPool) {
						entityStats.serializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).serializerPoolAllocCount.incrementAndGet();
						}
					} else {
						entityStats.serializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).serializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (fromPool) {
						messageStats.serializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).serializerPoolAllocCount.incrementAndGet();
						}
					} else {
						messageStats.serializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).serializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (fromPool) {
						collectionStats.serializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).serializerPoolAllocCount.incrementAndGet();
						}
					} else {
						collectionStats.serializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).serializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Serializer for the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param disposedToPool Was the object disposed to a pool or to the garbage collector
	 */
	public final void onEntitySerializerDisposed(final Class<?> objectClass, final EntityType objectType, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity disposal, into the serializer counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (disposedToPool) {
						embeddedEntityStats.serializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).serializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.serializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).serializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.serializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).serializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						entityStats.serializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).serializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.serializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).serializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						messageStats.serializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).serializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.serializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).serializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						collectionStats.serializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).serializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a pooled Serializer of the specified type has been leaked
	 * 
	 * @param objectClass The Java Class of the object leaked
	 * @param objectType The Entity Type category that the object leaked belongs to
	 */
	public final void onEntitySerializerLeaked(final Class<?> objectClass, final EntityType objectType) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity leaks, into the serializer leak counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.serializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEmbeddedEntityTypeStats(objectClass).serializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Entity: {
					entityStats.serializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEntityTypeStats(objectClass).serializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Message: {
					messageStats.serializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getMessageTypeStats(objectClass).serializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Collection: {
					collectionStats.serializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getCollectionTypeStats(objectClass).serializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Deserializer for the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param fromPool Was the object allocated from a pool or created
	 */
	public final void onEntityDeserializerAllocated(final Class<?> objectClass, final EntityType objectType, final boolean fromPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity allocation, into the deserializer counters that appear under
		// "De".
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (fromPool) {
						embeddedEntityStats.deserializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).deserializerPoolAllocCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.deserializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).deserializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (fromPool) {
						entityStats.deserializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).deserializerPoolAllocCount.incrementAndGet();
						}
					} else {
						entityStats.deserializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).deserializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (fromPool) {
						messageStats.deserializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).deserializerPoolAllocCount.incrementAndGet();
						}
					} else {
						messageStats.deserializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).deserializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (fromPool) {
						collectionStats.deserializerPoolAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).deserializerPoolAllocCount.incrementAndGet();
						}
					} else {
						collectionStats.deserializerCreateAllocCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).deserializerCreateAllocCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a Deserializer for the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param disposedToPool Was the object disposed to a pool or to the garbage collector
	 */
	public final void onEntityDeserializerDisposed(final Class<?> objectClass, final EntityType objectType, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity disposal, into the deserializer counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (disposedToPool) {
						embeddedEntityStats.deserializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).deserializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						embeddedEntityStats.deserializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEmbeddedEntityTypeStats(objectClass).deserializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.deserializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).deserializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						entityStats.deserializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getEntityTypeStats(objectClass).deserializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.deserializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).deserializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						messageStats.deserializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getMessageTypeStats(objectClass).deserializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.deserializerPoolDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).deserializerPoolDisposeCount.incrementAndGet();
						}
					} else {
						collectionStats.deserializerGCDisposeCount.incrementAndGet();
						if (recordEntityTypeStats) {
							getCollectionTypeStats(objectClass).deserializerGCDisposeCount.incrementAndGet();
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when a pooled Deserializer of the specified type has been leaked
	 * 
	 * @param objectClass The Java Class of the object leaked
	 * @param objectType The Entity Type category that the object leaked belongs to
	 */
	public final void onEntityDeserializerLeaked(final Class<?> objectClass, final EntityType objectType) {
		if (!recordStats) {
			return;
		}
		// Same routing as entity leaks, into the deserializer leak counters.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.deserializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEmbeddedEntityTypeStats(objectClass).deserializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Entity: {
					entityStats.deserializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getEntityTypeStats(objectClass).deserializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Message: {
					messageStats.deserializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getMessageTypeStats(objectClass).deserializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
				case Collection: {
					collectionStats.deserializerPoolLeakCount.incrementAndGet();
					if (recordEntityTypeStats) {
						getCollectionTypeStats(objectClass).deserializerPoolLeakCount.incrementAndGet();
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when Metadata for the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param bytes Size in bytes of the allocated metadata
	 */
	public final void onEntityMetadataAllocated(final Class<?> objectClass, final EntityType objectType, final int bytes) {
		if (!recordStats) {
			return;
		}
		// Metadata has no pooled-allocation counter; every allocation counts as created. The int
		// byte size is widened to long.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.metadataCreateAllocCount.incrementAndGet();
					embeddedEntityStats.metadataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						// The per-class stats are looked up once and both the count and the bytes
						// are updated on them, so the map lock is taken only once.
						EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
						stats.metadataCreateAllocCount.incrementAndGet();
						stats.metadataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Entity: {
					entityStats.metadataCreateAllocCount.incrementAndGet();
					entityStats.metadataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getEntityTypeStats(objectClass);
						stats.metadataCreateAllocCount.incrementAndGet();
						stats.metadataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Message: {
					messageStats.metadataCreateAllocCount.incrementAndGet();
					messageStats.metadataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getMessageTypeStats(objectClass);
						stats.metadataCreateAllocCount.incrementAndGet();
						stats.metadataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Collection: {
					collectionStats.metadataCreateAllocCount.incrementAndGet();
					collectionStats.metadataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getCollectionTypeStats(objectClass);
						stats.metadataCreateAllocCount.incrementAndGet();
						stats.metadataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when Metadata for the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param bytes Size in bytes of the disposed metadata
	 * @param disposedToPool Was the metadata disposed to a pool or to the garbage collector
	 */
	public final void onEntityMetadataDisposed(final Class<?> objectClass, final EntityType objectType, final int bytes, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// disposedToPool selects the pool counters, otherwise the GC counters. Either way the
		// bytes are subtracted from "Me" live bytes.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (disposedToPool) {
						embeddedEntityStats.metadataPoolDisposeCount.incrementAndGet();
						embeddedEntityStats.metadataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
							stats.metadataPoolDisposeCount.incrementAndGet();
							stats.metadataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						embeddedEntityStats.metadataGCDisposeCount.incrementAndGet();
						embeddedEntityStats.metadataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
							stats.metadataGCDisposeCount.incrementAndGet();
							stats.metadataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.metadataPoolDisposeCount.incrementAndGet();
						entityStats.metadataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEntityTypeStats(objectClass);
							stats.metadataPoolDisposeCount.incrementAndGet();
							stats.metadataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						entityStats.metadataGCDisposeCount.incrementAndGet();
						entityStats.metadataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEntityTypeStats(objectClass);
							stats.metadataGCDisposeCount.incrementAndGet();
							stats.metadataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.metadataPoolDisposeCount.incrementAndGet();
						messageStats.metadataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getMessageTypeStats(objectClass);
							stats.metadataPoolDisposeCount.incrementAndGet();
							stats.metadataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						messageStats.metadataGCDisposeCount.incrementAndGet();
						messageStats.metadataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getMessageTypeStats(objectClass);
							stats.metadataGCDisposeCount.incrementAndGet();
							stats.metadataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.metadataPoolDisposeCount.incrementAndGet();
						collectionStats.metadataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getCollectionTypeStats(objectClass);
							stats.metadataPoolDisposeCount.incrementAndGet();
							stats.metadataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						collectionStats.metadataGCDisposeCount.incrementAndGet();
						collectionStats.metadataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getCollectionTypeStats(objectClass);
							stats.metadataGCDisposeCount.incrementAndGet();
							stats.metadataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when Data for the specified type has been allocated
	 * 
	 * @param objectClass The Java Class of the object allocated
	 * @param objectType The Entity Type category that the object allocated belongs to
	 * @param bytes Size in bytes of the allocated data
	 */
	public final void onEntityDataAllocated(final Class<?> objectClass, final EntityType objectType, final int bytes) {
		if (!recordStats) {
			return;
		}
		// Same rule as metadata: only created allocations, with bytes feeding "Da".
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					embeddedEntityStats.dataCreateAllocCount.incrementAndGet();
					embeddedEntityStats.dataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
						stats.dataCreateAllocCount.incrementAndGet();
						stats.dataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Entity: {
					entityStats.dataCreateAllocCount.incrementAndGet();
					entityStats.dataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getEntityTypeStats(objectClass);
						stats.dataCreateAllocCount.incrementAndGet();
						stats.dataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Message: {
					messageStats.dataCreateAllocCount.incrementAndGet();
					messageStats.dataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getMessageTypeStats(objectClass);
						stats.dataCreateAllocCount.incrementAndGet();
						stats.dataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
				case Collection: {
					collectionStats.dataCreateAllocCount.incrementAndGet();
					collectionStats.dataCreateAllocBytes.addAndGet(bytes);
					if (recordEntityTypeStats) {
						EntityTypeStats stats = getCollectionTypeStats(objectClass);
						stats.dataCreateAllocCount.incrementAndGet();
						stats.dataCreateAllocBytes.addAndGet(bytes);
					}
					break;
				}
			}
		}
	}

	/**
	 * Called when Data for the specified type has been disposed
	 * 
	 * @param objectClass The Java Class of the object disposed
	 * @param objectType The Entity Type category that the object disposed belongs to
	 * @param bytes Size in bytes of the disposed data
	 * @param disposedToPool Was the data disposed to a pool or to the garbage collector
	 */
	public final void onEntityDataDisposed(final Class<?> objectClass, final EntityType objectType, final int bytes, final boolean disposedToPool) {
		if (!recordStats) {
			return;
		}
		// Same rule as metadata disposal. Either kind of disposal lowers "Da" live bytes.
		if (objectType != null) {
			switch (objectType) {
				case EmbeddedEntity: {
					if (disposedToPool) {
						embeddedEntityStats.dataPoolDisposeCount.incrementAndGet();
						embeddedEntityStats.dataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
							stats.dataPoolDisposeCount.incrementAndGet();
							stats.dataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						embeddedEntityStats.dataGCDisposeCount.incrementAndGet();
						embeddedEntityStats.dataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEmbeddedEntityTypeStats(objectClass);
							stats.dataGCDisposeCount.incrementAndGet();
							stats.dataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Entity: {
					if (disposedToPool) {
						entityStats.dataPoolDisposeCount.incrementAndGet();
						entityStats.dataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEntityTypeStats(objectClass);
							stats.dataPoolDisposeCount.incrementAndGet();
							stats.dataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						entityStats.dataGCDisposeCount.incrementAndGet();
						entityStats.dataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getEntityTypeStats(objectClass);
							stats.dataGCDisposeCount.incrementAndGet();
							stats.dataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Message: {
					if (disposedToPool) {
						messageStats.dataPoolDisposeCount.incrementAndGet();
						messageStats.dataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getMessageTypeStats(objectClass);
							stats.dataPoolDisposeCount.incrementAndGet();
							stats.dataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						messageStats.dataGCDisposeCount.incrementAndGet();
						messageStats.dataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getMessageTypeStats(objectClass);
							stats.dataGCDisposeCount.incrementAndGet();
							stats.dataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
				case Collection: {
					if (disposedToPool) {
						collectionStats.dataPoolDisposeCount.incrementAndGet();
						collectionStats.dataPoolDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getCollectionTypeStats(objectClass);
							stats.dataPoolDisposeCount.incrementAndGet();
							stats.dataPoolDisposeBytes.addAndGet(bytes);
						}
					} else {
						collectionStats.dataGCDisposeCount.incrementAndGet();
						collectionStats.dataGCDisposeBytes.addAndGet(bytes);
						if (recordEntityTypeStats) {
							EntityTypeStats stats = getCollectionTypeStats(objectClass);
							stats.dataGCDisposeCount.incrementAndGet();
							stats.dataGCDisposeBytes.addAndGet(bytes);
						}
					}
					break;
				}
			}
		}
	}

	/**
	 * Gets the Heap Memory Usage
	 * 
	 * <p>Delegates to the Memory MX Bean.
	 * 
	 * @return The heap memory usage at the time the call is made
	 */
	public final MemoryUsage getHeapMemoryUsage() {
		// A fresh reading from the MX bean on each call; it is independent of the report snapshot.
		return memoryBean.getHeapMemoryUsage();
	}

	/**
	 * Returns the current bytes used off heap by native memory and direct IO Buffers
	 * 
	 * @return The bytes in use off-heap by native and direct IO buffer allocations
	 * 
	 * @see NativeMemoryStats
	 * @see IOBufferStats
	 */
	public final long getOffHeapMemoryUsedLive() {
		// Reads the live atomics, so it can differ from the last printed Off Heap figure. It is
		// the native live bytes plus the direct IO buffer live bytes. Heap IO buffers are not
		// included.
		return nativeMemoryStats.allocBytes.get() - nativeMemoryStats.freeBytes.get() + nativeMemoryStats.reallocBytes.get() + 
				(ioBufferStats.directBufferAllocBytes.get() + ioBufferStats.directBufferPoolAllocBytes.get() 
						- ioBufferStats.directBufferPoolDisposeBytes.get() - ioBufferStats.directBufferGCDisposeBytes.get());
	}

	/**
	 * Returns the current bytes of direct IO Buffers held in pools
	 * 
	 * @return The bytes off-heap held by pooled direct IO buffers
	 * 
	 * @see IOBufferStats
	 */
	public final long getOffHeapMemoryUsedPooled() {
		// Reads the live atomics: direct pool dispose minus direct pool alloc minus direct pool
		// leak bytes.
		return ioBufferStats.directBufferPoolDisposeBytes.get() - ioBufferStats.directBufferPoolAllocBytes.get() - ioBufferStats.directBufferPoolLeakBytes.get();
	}

	/**
	 * Returns the Native Memory Stats
	 * 
	 * @return The object holding the Native Memory Stats counters
	 * 
	 * @see NativeMemoryStats
	 */
	public final NativeMemoryStats getNativeStatsCounters() {
		// Returns the shared instance, not a copy. Its public getters read the live atomics.
		return nativeMemoryStats;
	}

	/**
	 * Returns the IO Buffer Stats
	 * 
	 * @return The object holding the IO Buffer Stats counters
	 * 
	 * @see IOBufferStats
	 */
	public final IOBufferStats getIOBufferStatsCounters() {
		// Returns the shared instance, not a copy. Its public getters read the live atomics.
		return ioBufferStats;
	}
}
