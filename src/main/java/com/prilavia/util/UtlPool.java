package com.prilavia.util;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * {@link UtlPool} is a memory pool of {@link Item}s of a specific type. This can be used for any kind of object, but is primarily intended use is to pool performance-critical and/or
 * memory-intensive data-structures so that they can be reused in a controlled, low-garbage fashion.
 * <p>
 * <i>Implementation Note:</i>
 * <p>
 * {@link UtlPool} hands out the most recently returned item first (LIFO). A {@link UtlPool} maintains a {@link #tail} and {@link #head} index into an underlying array of {@link Item}s. The current size of the {@link UtlPool}
 * is calculated from these indices. A {@link UtlPool} automatically increases it's capacity as necessary, up to the configured maximum capacity.
 * <p>
 * See {@link UtlPool#setSingleThreaded() here} for configuration options for making the {@link UtlPool} thread-safe.
 * 
 * @param <T>
 *            The type of {@link Item} this {@link UtlPool} manages.
 */
public final class UtlPool<T extends UtlPool.Item<T>>
{

	/**
	 * A factory used to create instances of {@link Item}s and arrays of {@link Item}s for a given type.
	 * 
	 * @param <T>
	 *            The type of {@link Item}.
	 */
	public interface Factory<T extends Item<T>>
	{
		/**
		 * Creates a new {@link Item} of type T.
		 * 
		 * @param key
		 *            an identifier key that may be used by the factory implementation
		 */
		T createItem(Object key);

		/**
		 * Creates an array of segments of type T.
		 * 
		 * @param size
		 *            The size of the array.
		 * @return A new T segment array.
		 */
		T[] createItemArray(int size);
	}

	/**
	 * An item managed by a {@link UtlPool}.
	 * 
	 * @param <T>
	 *            The subclass type for the item.
	 */
	public interface Item<T extends Item<T>>
	{
		/**
		 * Overridden to reset/initialize any state on the item as if it were newly instantiated.
		 * 
		 * @return this (cast to their subclass type).
		 */
		T init();

		/**
		 * Sets the {@link UtlPool} that owns this item.
		 * 
		 * @param pool
		 *            The {@link UtlPool} that owns this item.
		 * 
		 * @return this (cast to their subclass type).
		 */
		T setPool(UtlPool<T> pool);

		/**
		 * Gets the {@link UtlPool} that owns this item.
		 * 
		 * @return The {@link UtlPool} that owns this item.
		 */
		UtlPool<T> getPool();

	}

	/**
	 * Notifier to receive the items when flushed from the pool.
	 * 
	 * @param <T>
	 *            The subclass type for the item.
	 */
	public interface FlushedItemReceiver<T extends Item<T>>
	{
		void process(T item);
	}

	/**
	 * {@link UtlPool} parameters used to configure a {@link UtlPool}.
	 */
	public static class Params implements Cloneable
	{
		private volatile int initCapacity;
		private volatile int maxCapacity;
		private volatile boolean threaded;
		private volatile boolean detachedWash;
		private volatile boolean preallocate;
		private volatile boolean readOnly;

		/**
		 * Creates a new set of default parameters.
		 */
		private Params()
		{
			// Max capacity defaults to Integer.MAX_VALUE, so by default the pool keeps doubling
			// instead of evicting.
			initCapacity = 1024;
			maxCapacity = Integer.MAX_VALUE;
			threaded = false;
			detachedWash = false;
		}

		/**
		 * Creates a new set of default parameters.
		 * 
		 * @return a new set of default parameters.
		 */
		public static Params create()
		{
			return new Params();
		}

		/**
		 * Specifies whether, or not, the thread-safe acquire/release pattern is used for all state modification: <code>true</code> to enable, <code>false</code> to disable.
		 * <p>
		 * The default value is <em>false</em>.
		 * 
		 * @param val
		 *            <code>true</code> to enable, <code>false</code> to disable.
		 * @return this
		 */
		public final Params setThreaded(boolean val)
		{
			checkWritable();
			this.threaded = val;
			return this;
		}

		/**
		 * Returns whether, or not, the thread-safe acquire/release pattern is used for all state modification: <code>true</code> to enable, <code>false</code> to disable.
		 * 
		 * @return the <code>threaded</code> value for the thread-safe acquire/release pattern.
		 */
		public final boolean isThreaded()
		{
			return this.threaded;
		}

		/**
		 * Specifies whether, or not, washing of an item occurs asynchronously (detached): <code>true</code> to use detached washing, <code>false</code> to use synchronous washing.
		 * <p>
		 * The default value is <em>false</em>.
		 * 
		 * @param val
		 *            <code>true</code> for detached washing, <code>false</code> to disable.
		 * @return this
		 */
		public final Params setDetachedWash(boolean val)
		{
			checkWritable();
			this.detachedWash = val;
			return this;
		}

		/**
		 * Returns whether, or not, washing of an item occurs asynchronously: <code>true</code> for detached washing, <code>false</code> to use synchronous washing.
		 * 
		 * @return the <code>detachedWash</code> value.
		 */
		public final boolean isDetachedWash()
		{
			return this.detachedWash;
		}

		/**
		 * Sets the initial capacity of the {@link UtlPool}.
		 * <p>
		 * The default value is <em>1024</em>
		 * 
		 * @param val
		 *            The desired initial capacity.
		 * @return this
		 */
		public final Params setInitialCapacity(int val)
		{
			checkWritable();
			this.initCapacity = val;
			return this;
		}

		/**
		 * Returns the initial capacity.
		 * 
		 * @return the initial capacity.
		 */
		public final int getInitialCapacity()
		{
			return this.initCapacity;
		}

		/**
		 * Sets the maximum capacity of the {@link UtlPool}. When an item is put back into the pool, if no space is available the pool will be resized until it hits this maximum. Once at
		 * this maximum any put will result in an evicted item.
		 * <p>
		 * The default value is {@link Integer#MAX_VALUE}
		 * 
		 * @param val
		 *            The desired max capacity.
		 * @return this
		 */
		public final Params setMaxCapacity(int val)
		{
			checkWritable();
			this.maxCapacity = val;
			return this;
		}

		/**
		 * Returns the max capacity.
		 * 
		 * @return the max capacity.
		 */
		public final int getMaxCapacity()
		{
			return this.maxCapacity;
		}

		/**
		 * Specifies whether or not to preallocate elements in the pool, at configuration time. When enabled, the pool is filled with its initial capacity of items on creation.
		 * 
		 * @param preallocate
		 *            whether or not to pre-allocate pool items.
		 * @return this
		 */
		public Params setPreallocate(boolean preallocate)
		{
			checkWritable();
			this.preallocate = preallocate;
			return this;
		}

		/**
		 * Returns whether or not to preallocate elements in the pool, at configuration time.
		 * 
		 * @return whether or not to preallocate pool items.
		 */
		public boolean isPreallocate()
		{
			return this.preallocate;
		}

		@Override
		public Object clone()
		{
			Params clonee = null;
			try
			{
				clonee = (Params) super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				// shouldn't happen since we are cloneable
				throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
			}

			// Only these four fields are copied explicitly. super.clone has already copied every
			// field.
			clonee.initCapacity = initCapacity;
			clonee.maxCapacity = maxCapacity;
			clonee.threaded = threaded;
			clonee.detachedWash = detachedWash;
			// A clone can be changed even when this set is read only.
			clonee.readOnly = false;

			return clonee;
		}

		/**
		 * Returns whether the parameters are read only: those of a created pool are.
		 * 
		 * @return whether the parameters are read only.
		 */
		public final boolean isReadOnly()
		{
			return this.readOnly;
		}

		private final void checkWritable()
		{
			if (this.readOnly)
			{
				throw new IllegalStateException("pool parameters are read only");
			}
		}

		private final boolean isDefault()
		{
			final Params defaults = new Params();
			return initCapacity == defaults.initCapacity && maxCapacity == defaults.maxCapacity && threaded == defaults.threaded
				&& detachedWash == defaults.detachedWash && preallocate == defaults.preallocate;
		}

		/**
		 * Applies the parameters the environment names for a pool: nv.pool.&lt;type&gt;.&lt;name&gt;.initialCapacity,
		 * .maxCapacity, .detachedWash, .preallocate and .threaded.
		 */
		private final void applyEnvironment(String type, String name)
		{
			final String prefix = "nv.pool." + type + "." + name + ".";
			initCapacity = com.prilavia.config.Config.getValue(prefix + "initialCapacity", initCapacity);
			maxCapacity = com.prilavia.config.Config.getValue(prefix + "maxCapacity", maxCapacity);
			detachedWash = com.prilavia.config.Config.getValue(prefix + "detachedWash", detachedWash);
			preallocate = com.prilavia.config.Config.getValue(prefix + "preallocate", preallocate);
			threaded = com.prilavia.config.Config.getValue(prefix + "threaded", threaded);
		}

		@Override
		public String toString()
		{
			return "[threaded=" + this.threaded + ", detachedWash=" + this.detachedWash + ", initCapacity=" + this.initCapacity + ", maxCapacity=" + this.maxCapacity + "]";
		}
	}

	/**
	 * {@link UtlPool} usage statistics.
	 */
	public final class Stats
	{
		private final class OutputThread extends Thread
		{
			private final String prefix;

			OutputThread()
			{
				String poolName = key();
				this.setName("X-PoolStats-Printer[" + poolName + "]");
				this.setDaemon(true);
				this.prefix = "[Pool<" + poolName + "> STATS]\n";
			}

			@Override
			public final void run()
			{
				// The baseline time and counters are taken when the printer thread starts, not
				// when the pool is built.
				Stats.this.init();
				boolean done = false;
				while (!done)
				{
					try
					{
						if (interval > 0)
						{
							// The interval is in seconds. Setting it to zero ends the loop after
							// the current sleep.
							Thread.sleep(interval * 1000);

							StringBuilder sb = new StringBuilder();
							sb.append(this.prefix);
							Stats.this.get(sb);
							System.out.println(sb.toString());
						}
						else
						{
							done = true;
						}
					}
					catch (InterruptedException e)
					{
						done = true;
						// An interrupt from stop ends the loop. Clearing the interval keeps it
						// from restarting.
						interval = 0;
					}
				}
			}
		}

		private OutputThread thread;
		private NumberFormat format;
		private long startTime;
		private long deltaStartTime;
		private int interval;
		private final int preallocatedCount;

		private long putsLast;
		private long getsLast;
		private long hitsLast;
		private long missesLast;
		private long growthsLast;
		private long evictsLast;
		private long dwashesLast;

		volatile long puts;
		volatile long gets;
		volatile long hits;
		volatile long misses;
		volatile long growths;
		volatile long evicts;
		volatile long dwashes;

		/**
		 * Constructs a new {@link Stats} object based on the specified pool key.
		 * 
		 * @param key
		 *            The Pool's key, or <code>null</code> if the pool has no type or name.
		 */
		Stats(String key)
		{
			this.format = NumberFormat.getInstance();
			this.format.setMaximumFractionDigits(2);

			if (key != null)
			{
				// The system property wins over an environment variable of the same name. An
				// unparsable or non-positive value leaves printing off.
				String startProp = "nv.pool." + key + ".stats.interval";
				String intervalStr = System.getProperty(startProp);

				if (intervalStr == null)
					intervalStr = System.getenv(startProp);

				this.interval = 0;
				if (intervalStr != null)
				{
					try
					{
						this.interval = Integer.parseInt(intervalStr);
					}
					catch (Exception e)
					{
						// ignore
					}
				}

				if (this.interval > 0)
				{
					this.thread = new OutputThread();
					this.thread.start();
				}
			}

			// The preallocated count is recorded only for reporting and equals the initial
			// capacity when preallocation is on.
			if (params.preallocate)
			{
				this.preallocatedCount = params.initCapacity;
			}
			else
			{
				this.preallocatedCount = 0;
			}
		}

		private void stamp(long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes)
		{
			this.deltaStartTime = System.currentTimeMillis();

			this.putsLast = puts;
			this.getsLast = gets;
			this.hitsLast = hits;
			this.missesLast = misses;
			this.growthsLast = growths;
			this.evictsLast = evicts;
			this.dwashesLast = dwashes;
		}

		final void init()
		{
			this.startTime = System.currentTimeMillis();
			stamp(puts, gets, hits, misses, growths, evicts, dwashes);
		}

		final void get(StringBuilder sb)
		{
			long currentTime = System.currentTimeMillis();
			// Rates are per second, computed as count times 1000 over elapsed milliseconds.
			// Example: 5000 puts over 2000 ms gives 2500.
			long deltaTime = Math.max(1L, currentTime - this.deltaStartTime);
			long deltaTotalTime = Math.max(1L, currentTime - this.startTime);

			long putsCurrent = puts;
			long getsCurrent = gets;
			long hitsCurrent = hits;
			long missesCurrent = misses;
			long growthsCurrent = growths;
			long evictsCurrent = evicts;
			long dwashesCurrent = dwashes;

			int sizeCurrent = size();
			int capacityCurrent = capacity();

			String putsStr = format.format(putsCurrent);
			String deltaPutsStr = format.format((putsCurrent - this.putsLast));
			String putRateStr = format.format((putsCurrent * 1000) / deltaTotalTime);
			String deltaPutRateStr = format.format(((putsCurrent - this.putsLast) * 1000) / deltaTime);

			String getsStr = format.format(getsCurrent);
			String deltaGetsStr = format.format((getsCurrent - this.getsLast));
			String getRateStr = format.format((getsCurrent * 1000) / deltaTotalTime);
			String deltaGetRateStr = format.format(((getsCurrent - this.getsLast) * 1000) / deltaTime);

			String hitsStr = format.format(hitsCurrent);
			String deltaHitsStr = format.format((hitsCurrent - this.hitsLast));
			String hitRateStr = format.format((hitsCurrent * 1000) / deltaTotalTime);
			String deltaHitRateStr = format.format(((hitsCurrent - this.hitsLast) * 1000) / deltaTime);

			String missesStr = format.format(missesCurrent);
			String deltaMissesStr = format.format((missesCurrent - this.missesLast));
			String missRateStr = format.format((missesCurrent * 1000) / deltaTotalTime);
			String deltaMissRateStr = format.format(((missesCurrent - this.missesLast) * 1000) / deltaTime);

			String growthsStr = format.format(growthsCurrent);
			String deltaGrowthsStr = format.format((growthsCurrent - this.growthsLast));
			String growthRateStr = format.format((growthsCurrent * 1000) / deltaTotalTime);
			String deltaGrowthRateStr = format.format(((growthsCurrent - this.growthsLast) * 1000) / deltaTime);

			String evictsStr = format.format(evictsCurrent);
			String deltaEvictsStr = format.format((evictsCurrent - this.evictsLast));
			String evictRateStr = format.format((evictsCurrent * 1000) / deltaTotalTime);
			String deltaEvictRateStr = format.format(((evictsCurrent - this.evictsLast) * 1000) / deltaTime);

			String dwashesStr = format.format(dwashesCurrent);
			String deltaDwashesStr = format.format((dwashesCurrent - this.dwashesLast));
			String dwashRateStr = format.format((dwashesCurrent * 1000) / deltaTotalTime);
			String deltaDwashRateStr = format.format(((dwashesCurrent - this.dwashesLast) * 1000) / deltaTime);

			sb.append("Size{").append(sizeCurrent).append("} ");
			sb.append("Capacity{").append(capacityCurrent).append("} ");
			sb.append("Preallocated{").append(this.preallocatedCount).append("} ");
			sb.append("Puts{").append(putsStr + "(" + putRateStr + ") " + deltaPutsStr + "(" + deltaPutRateStr + ")").append("} ");
			sb.append("Gets{").append(getsStr + "(" + getRateStr + ") " + deltaGetsStr + "(" + deltaGetRateStr + ")").append("} ");
			sb.append("Hits{").append(hitsStr + "(" + hitRateStr + ") " + deltaHitsStr + "(" + deltaHitRateStr + ")").append("} ");
			sb.append("Misses{").append(missesStr + "(" + missRateStr + ") " + deltaMissesStr + "(" + deltaMissRateStr + ")").append("} ");
			sb.append("Growths{").append(growthsStr + "(" + growthRateStr + ") " + deltaGrowthsStr + "(" + deltaGrowthRateStr + ")").append("} ");
			sb.append("Evicts{").append(evictsStr + "(" + evictRateStr + ") " + deltaEvictsStr + "(" + deltaEvictRateStr + ")").append("} ");
			sb.append("DWashes{").append(dwashesStr + "(" + dwashRateStr + ") " + deltaDwashesStr + "(" + deltaDwashRateStr + ")").append("}");
			sb.append("\n");

			// Re-stamping makes each call report deltas since the previous call rather than since
			// start.
			stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent);
		}

		final synchronized void stop()
		{
			if (this.thread != null)
			{
				// The interval is cleared before the interrupt so that the thread exits even if it
				// is between sleeps.
				this.interval = 0;
				this.thread.interrupt();

				boolean done = false;

				while (!done)
				{
					try
					{
						// Join is retried until it succeeds, so stop returns only after the
						// printer thread has ended.
						this.thread.join();
						done = true;
						this.thread = null;
					}
					catch (InterruptedException e)
					{
						// try again
					}
				}
			}
		}

		/**
		 * Returns the number of items put in the pool.
		 * 
		 * @return the number of items put in the pool.
		 */
		public final long puts()
		{
			return puts;
		}

		/**
		 * Returns the number of items retrieved from the pool.
		 * 
		 * @return the number of items retrieved from the pool.
		 */
		public final long gets()
		{
			return gets;
		}

		/**
		 * Returns the number of items retrieved from the pool from the underlying buffer, not from the heap.
		 * 
		 * @return the number of items retrieved from the pool from the underlying buffer, not from the heap.
		 */
		public final long hits()
		{
			return hits;
		}

		/**
		 * Returns how many items were created by the pool because no buffers were available in the pool when requested. A high number of misses indicates that the pool is sized too low.
		 * 
		 * @return the number of items created by the pool on-demand because no buffers were available in the pool when requested.
		 * @see #hits()
		 */
		public final long misses()
		{
			return misses;
		}

		/**
		 * Returns the number of evicts occurred for this pool.
		 * 
		 * @return the number of evicts occurred for this pool.
		 */
		public final long evicts()
		{
			return evicts;
		}

		/**
		 * Returns the number of times this pool's underlying buffer has increased.
		 * 
		 * @return the number of times this pool's underlying buffer has increased.
		 */
		public final long growths()
		{
			return growths;
		}

		/**
		 * Returns the number of detached washes for this pool.
		 * 
		 * @return the number of detached washes for this pool.
		 */
		public final long detachedWashes()
		{
			return dwashes;
		}

		/**
		 * Returns the number of preallocated pool items built at configuration time.
		 * 
		 * @return the number of preallocated pool items built at configuration time.
		 */
		public final int preallocated()
		{
			return preallocatedCount;
		}
	}

	private final String type;
	private final String name;
	private final String key;
	private final Factory<T> factory;
	private final Params params;
	private final Stats stats;
	private final boolean shouldPool;
	private final UtlPoolWasher washer;
	private final AtomicBoolean guard;
	private final ReentrantLock lock;

	private volatile T[] pool;
	private volatile long tail;
	private volatile long head;
	private volatile boolean closed;

	//leak tracking state: once a probable leak is detected, allocation traces (and reference trackers of items that provide them) are recorded so they can be dumped
	private final boolean leakTrackingEnabled;
	private int recordedPoolMissCount = 0;
	private final StackTraceElement[][] poolMissAllocationTraces;
	private final UtlReferenceTracker.HasReferenceTracker[] poolMissReferenceTrackers;

	private static final AtomicInteger instanceCount = new AtomicInteger(0);
	private static final int POOL_LEAK_HISTORY_SIZE;
	private static final int POOL_LEAK_TRIGGER_THRESHOLD;
	private static final boolean POOL_LEAK_TRACKING_ENABLED;
	public static final boolean POOL_LEAK_TYPE_TRACKING_ENABLED;
	private static final boolean LOCKFREE_CONCURRENCY = UtlThread.cpuAffinityMasksEnabled();
	private static final HashSet<String> POOL_LEAK_TRACKING_ENABLED_TYPES;

	static
	{
		//read any pool leak tracking settings from the environment or system properties
		POOL_LEAK_TRACKING_ENABLED_TYPES = new HashSet<String>();
		boolean enabled = false;
		// Lookup order is the dotted environment variable, then the underscore form, then the
		// system property.
		if (System.getenv("nv.pool.leaktracking.enabled") != null)
		{
			enabled = Boolean.parseBoolean(System.getenv("nv.pool.leaktracking.enabled"));
		}
		else if (System.getenv("nv_pool_leaktracking_enabled") != null)
		{
			enabled = Boolean.parseBoolean(System.getenv("nv_pool_leaktracking_enabled"));
		}
		else
		{
			enabled = UtlProps.getValue(System.getProperties(), "nv.pool.leaktracking.enabled", false);
		}

		// Types are separated by '|'. A '*' entry enables tracking for every type and stops the
		// scan.
		String types = UtlProps.getValue("nv.pool.leaktracking.types", null);
		boolean allTypes = false;
		if (types != null)
		{
			for (String type : types.split("\\|"))
			{
				if (type.trim().equals("*"))
				{
					allTypes = true;
					break;
				}
				else
				{
					POOL_LEAK_TRACKING_ENABLED_TYPES.add(type.trim());
				}
			}
		}

		// Global tracking means the flag or '*'. Type tracking is also on when any named type was
		// listed.
		POOL_LEAK_TRACKING_ENABLED = enabled || allTypes;
		POOL_LEAK_TYPE_TRACKING_ENABLED = enabled || (!POOL_LEAK_TRACKING_ENABLED_TYPES.isEmpty());
		if (POOL_LEAK_TYPE_TRACKING_ENABLED)
		{
			int historySize = 0;
			// An environment value here must be an integer. Integer.parseInt throws otherwise, and
			// class initialization fails.
			if (System.getenv("nv.pool.leaktracking.historySize") != null)
			{
				historySize = Integer.parseInt(System.getenv("nv.pool.leaktracking.historySize"));
			}
			else if (System.getenv("nv_pool_leaktracking_historySize") != null)
			{
				historySize = Integer.parseInt(System.getenv("nv_pool_leaktracking_historySize"));
			}
			else
			{
				historySize = (int) UtlProps.getValue(System.getProperties(), "nv.pool.leaktracking.historySize", 100d);
			}
			POOL_LEAK_HISTORY_SIZE = historySize;

			int triggerThreshold = 0;
			if (System.getenv("nv.pool.leaktracking.triggerThreshold") != null)
			{
				triggerThreshold = Integer.parseInt(System.getenv("nv.pool.leaktracking.triggerThreshold"));
			}
			else if (System.getenv("nv_pool_leaktracking_triggerThreshold") != null)
			{
				triggerThreshold = Integer.parseInt(System.getenv("nv_pool_leaktracking_triggerThreshold"));
			}
			else
			{
				triggerThreshold = (int) UtlProps.getValue(System.getProperties(), "nv.pool.leaktracking.triggerThreshold", 100000d);
			}
			POOL_LEAK_TRIGGER_THRESHOLD = triggerThreshold;
		}
		else
		{
			// When tracking is off, these defaults are still assigned because the fields are
			// final.
			POOL_LEAK_HISTORY_SIZE = 100;
			POOL_LEAK_TRIGGER_THRESHOLD = 100000;
		}

		if (UtlPool.POOL_LEAK_TRACKING_ENABLED)
		{
			System.err.println("POOL LEAK TRACKING IS ENABLED");
		}
		else if (!POOL_LEAK_TRACKING_ENABLED_TYPES.isEmpty())
		{
			System.err.println("POOL LEAK TRACKING IS ENABLED FOR: " + POOL_LEAK_TRACKING_ENABLED_TYPES);
		}
	}

	/**
	 * Creates a new pool.
	 * 
	 * @param type
	 *            The logical type of the pool. (see {@link #key()}). This should be unique for each pool registered in the system
	 * @param name
	 *            The logical name of the pool. (see {@link #key()}).
	 * @param factory
	 *            The {@link Factory} that will create the {@link Item}s this {@link UtlPool} manages.
	 * @param params
	 *            The {@link Params} used to configure this pool, or <code>null</code> for defaults.
	 */
	private UtlPool(String type, String name, Factory<T> factory, Params params)
	{
		this.type = type;
		// The instance counter is appended so that two pools given the same name still get
		// distinct names and keys.
		this.name = name != null ? name + "." + instanceCount.incrementAndGet() : null;
		// The key is null unless both type and name were given. Registration, removal and the
		// stats printer depend on that.
		this.key = ((this.type != null && this.name != null) ? this.type + "." + this.name : null);
		this.factory = factory;

		// Params are cloned, so later changes such as setSingleThreaded affect only this pool and
		// not the caller's object.
		this.params = params == null ? Params.create() : (Params) params.clone();
		// The environment's parameters apply when the caller gave none (or the defaults), or when
		// nv.pool.overrideparamsfromenv is true.
		if (type != null && name != null && (this.params.isDefault() || com.prilavia.config.Config.getValue("nv.pool.overrideparamsfromenv", false)))
		{
			this.params.applyEnvironment(type, name);
		}
		// The initial capacity never exceeds the maximum.
		this.params.initCapacity = Math.min(this.params.initCapacity, this.params.maxCapacity);
		this.params.readOnly = true;
		// Stats reads params.preallocate in its constructor, so this must stay after params is
		// assigned. The stats key uses the name without the instance suffix.
		this.stats = new Stats((type != null && name != null) ? type + "." + name : null);
		// With nv.pool.shouldpool set to false, put discards items and preallocation is skipped,
		// so every get becomes a miss.
		this.shouldPool = Boolean.parseBoolean(System.getProperty("nv.pool.shouldpool", "true"));
		this.pool = factory.createItemArray(this.params.getInitialCapacity());
		this.washer = UtlPoolWasher.getInstance();
		// Exactly one of guard and lock is non-null, chosen by the static CPU affinity setting
		// that acquireLock and releaseLock test.
		this.guard = (LOCKFREE_CONCURRENCY ? new AtomicBoolean(false) : null);
		this.lock = (LOCKFREE_CONCURRENCY ? null : new ReentrantLock());

		// Leak tracking is decided by the runtime component type of the array the factory creates,
		// matched by its fully qualified name.
		if (UtlPool.isLeakTrackingEnabled(this.pool.getClass().getComponentType()))
		{
			this.poolMissAllocationTraces = new StackTraceElement[POOL_LEAK_HISTORY_SIZE][];
			this.poolMissReferenceTrackers = new UtlReferenceTracker.HasReferenceTracker[POOL_LEAK_HISTORY_SIZE];
			this.leakTrackingEnabled = true;
		}
		else
		{
			this.leakTrackingEnabled = false;
			this.poolMissAllocationTraces = null;
			this.poolMissReferenceTrackers = null;
		}

		// preallocate elements if required
		if (this.params.preallocate && this.shouldPool)
		{
			// The array holds exactly the initial capacity, so filling it never triggers growth.
			// Each item is created with a null key.
			for (int i = 0; i < this.pool.length; i++)
			{
				putUnprotected(factory.createItem(null));
			}
		}

		if (name != null && type != null)
		{
			UtlPoolRegistry.getInstance().put(this);
		}
	}

	/**
	 * Returns whether leak tracking is enabled for the specified pool item type
	 */
	static boolean isLeakTrackingEnabled(Class<?> type)
	{
		// A type matches either because tracking is globally on or because its fully qualified
		// class name was listed.
		return (POOL_LEAK_TRACKING_ENABLED || POOL_LEAK_TRACKING_ENABLED_TYPES.contains(type.getName()));
	}

	/**
	 * The pools created and not closed yet (held weakly), whose statistics the server reports.
	 */
	private static final java.util.Set<UtlPool<?>> livePools = java.util.Collections.synchronizedSet(
			java.util.Collections.newSetFromMap(new java.util.WeakHashMap<UtlPool<?>, Boolean>()));

	@SuppressWarnings("unchecked")
	public static <T extends Item<T>> UtlPool<T> create(String type, String name, Factory<T> factory, Params params)
	{
		final UtlPool<T> pool = new UtlPool<T>(type, name, factory, params);
		livePools.add(pool);
		return pool;
	}

	/**
	 * @return the pools created and not closed yet.
	 */
	public static final java.util.List<UtlPool<?>> getPools()
	{
		synchronized (livePools)
		{
			return new java.util.ArrayList<UtlPool<?>>(livePools);
		}
	}

	/**
	 * Returns the pool's parameters (read only).
	 * 
	 * @return the pool's parameters.
	 */
	public final Params params()
	{
		return this.params;
	}

	@SuppressWarnings("unchecked")
	public static final <T extends Item<T>> UtlPool<T>[] createPoolArray(int size)
	{
		return new UtlPool[size];
	}

	public static final boolean isLockFreeConcurrencyEnabled()
	{
		return LOCKFREE_CONCURRENCY;
	}

	private final void acquireLock()
	{
		if (LOCKFREE_CONCURRENCY)
		{
			// The spin guard is not reentrant. A method holding it must call only the unprotected
			// variants, or it spins forever.
			while (!this.guard.compareAndSet(false, true))
			{

			}
		}
		else
		{
			this.lock.lock();
		}
	}

	private final void releaseLock()
	{
		if (LOCKFREE_CONCURRENCY)
		{
			this.guard.set(false);
		}
		else
		{
			this.lock.unlock();
		}
	}

	/**
	 * Retrieves the next available item from the {@link UtlPool}. If no items are available, creates a new one.
	 * 
	 * @return The retrieved item.
	 */
	private final T getUnprotected(Object object)
	{
		if (this.closed)
		{
			throw new IllegalArgumentException("attempt to access a pool (method=get()) after it has been closed");
		}

		this.stats.gets++;

		T item;
		// Equal counters mean empty. A miss builds a fresh item through the factory with the
		// caller's key and does not touch head or tail.
		if (this.head == this.tail)
		{
			item = this.factory.createItem(object);
			this.stats.misses++;
		}
		else
		{
			// The most recently put item is handed out first (head - 1). Head and tail are logical
			// counters, and the slot is the counter modulo the array length. Example: length 4,
			// head 7 reads slot 2.
			this.head--;
			item = pool[(int) (this.head % pool.length)];
			this.stats.hits++;
		}

		//if leak tracking is enabled, and we've taken a large number of gets
		if (this.leakTrackingEnabled)
		{
			final Class<?> itemClass = item.getClass();
			// The gap between gets and puts serves as the leak estimate. Preallocation counts as
			// puts, and evicted or dropped puts still count, so the estimate starts at minus the
			// preallocated count.
			long leakCount = (this.stats.gets - this.stats.puts);
			if (leakCount > POOL_LEAK_TRIGGER_THRESHOLD)
			{
				// Only the first history-size gets past the threshold are recorded. Later ones
				// still bump the counter but write nothing.
				if (this.recordedPoolMissCount < POOL_LEAK_HISTORY_SIZE)
				{
					this.poolMissAllocationTraces[this.recordedPoolMissCount] = Thread.currentThread().getStackTrace();
					if (item instanceof UtlReferenceTracker.HasReferenceTracker)
					{
						this.poolMissReferenceTrackers[this.recordedPoolMissCount] = (UtlReferenceTracker.HasReferenceTracker) item;
					}
				}
				// The counter keeps growing past the history size, so this equality holds exactly
				// once and the dump thread starts at most once per pool.
				if (++this.recordedPoolMissCount == POOL_LEAK_HISTORY_SIZE)
				{
					// The dump thread clears each slot as it prints, so the recorded traces and
					// trackers are released once reported.
					Thread thread = new Thread("POOL LEAK DUMP")
					{
						@Override
						public void run()
						{
							StringBuilder sb = new StringBuilder();
							sb.append("\n");
							sb.append("PROBABLE POOL LEAK DETECTED FOR").append(": ").append(itemClass.getSimpleName()).append("::").append(UtlPool.this.name).append("\n");
							sb.append("Allocation History:");
							for (int miss = 0; miss < UtlPool.this.poolMissAllocationTraces.length; miss++)
							{
								StackTraceElement[] stack = UtlPool.this.poolMissAllocationTraces[miss];
								UtlReferenceTracker.HasReferenceTracker tracker = UtlPool.this.poolMissReferenceTrackers[miss];
								sb.append("POOL MISS #").append(miss + 1).append("\n");
								// An item's own reference tracker is preferred over the raw
								// allocation stack when it provides one.
								if (tracker != null && tracker.referenceTracker() != null)
								{
									tracker.referenceTracker().dump(sb);
								}
								else if (stack != null)
								{
									// When reached through get(), frames 0 to 2 are getStackTrace,
									// getUnprotected and get, so printing starts at the caller.
									for (int i = 3; i < stack.length; i++)
										sb.append("  ").append(stack[i].toString()).append("\n");
								}
								UtlPool.this.poolMissAllocationTraces[miss] = null;
								UtlPool.this.poolMissReferenceTrackers[miss] = null;
							}

							System.err.println(sb);
						}
					};
					thread.start();
				}
			}
		}

		// Every returned item, whether reused or newly created, is stamped with this pool as its
		// owner.
		return item.setPool(this);
	}

	/**
	 * Returns the current number of items in the pool.
	 * 
	 * @return the current number of items in the pool.
	 */
	private final int sizeUnprotected()
	{
		// After close, get, put, size and capacity all throw IllegalArgumentException.
		if (this.closed)
		{
			throw new IllegalArgumentException("attempt to access a pool (method=size()) after it has been closed");
		}

		// Head minus tail never exceeds the array length, so the cast to int cannot lose the
		// value.
		return (int) (this.head - this.tail);
	}

	/**
	 * Returns the current capacity of the pool (i.e. how many total items it can handle before growing).
	 * 
	 * @return the current capacity of the pool.
	 */
	private final int capacityUnprotected()
	{
		if (this.closed)
		{
			throw new IllegalArgumentException("attempt to access a pool (method=capacity()) after it has been closed");
		}

		return this.pool.length;
	}

	/**
	 * Puts an item back into the pool. If the {@link UtlPool} can't fit the item and is already at max capacity, the item is evicted and thrown away.
	 * Note that this call only makes sense if the item's pool is of the same type. If this method is called with an item from another pool, the behaviour is undefined.
	 * 
	 * @param item
	 *            the item to return to the {@link UtlPool}. Note that this call only makes sense if the item's pool is of the same type. If this method is called with an item from another
	 *            pool, the behaviour is undefined.
	 */
	private final void putUnprotected(T item)
	{
		if (this.closed)
		{
			throw new IllegalArgumentException("attempt to access a pool (method=put()) after it has been closed");
		}

		this.stats.puts++;

		// The ring is full when head minus tail equals the array length. Growth happens only then
		// and only while below max capacity, so a pool that is not full never reallocates.
		if ((this.head - this.tail) == this.pool.length && this.pool.length < this.params.getMaxCapacity())
		{
			// need to grow the pool
			int newcap = Math.min(this.pool.length * 2, this.params.getMaxCapacity());

			// allocate bigger segment
			T[] newpool = factory.createItemArray(newcap);

			// copy the items from the old segment to the new segment, keeping the same logical tail/head indices
			for (long i = this.tail; i < this.head; i++)
			{
				// Slots are placed by the same logical index modulo the new length, so head and
				// tail need no adjusting. Example: length 4, tail 6, head 10 sits in slots
				// 2,3,0,1; at length 8 it moves to slots 6,7,0,1.
				newpool[(int) (i % newpool.length)] = pool[(int) (i % pool.length)];
			}
			pool = newpool;
			this.stats.growths++;
		}

		// Still full after the growth step means the pool is at max capacity. The item is then
		// dropped, and only the evict counter records it.
		if ((this.head - this.tail) < this.pool.length)
		{
			this.pool[(int) (this.head % this.pool.length)] = item;
			this.head = this.head + 1;
		}
		else
		{
			this.stats.evicts++;
		}
	}

	/**
	 * Flushes all items from the {@link UtlPool}, handing each to the receiver if one is given.
	 */
	private final void flushUnprotected(FlushedItemReceiver<T> receiver)
	{
		// Items are handed over in FIFO order. Slots keep their references until later puts
		// overwrite them. A null receiver just empties the pool.
		while (this.tail != this.head)
		{
			if (receiver != null)
			{
				receiver.process(pool[(int) (this.tail % pool.length)]);
			}

			this.tail++;
		}
	}

	/**
	 * Closes the {@link UtlPool}.
	 */
	private final void closeUnprotected()
	{
		livePools.remove(this);
		if (!this.closed)
		{
			try
			{
				this.stats.stop();

				// This is the same condition used at registration, so only registered pools are
				// removed.
				if (name != null && type != null)
				{
					UtlPoolRegistry.getInstance().remove(this);
				}
			}
			finally
			{
				// Closed is set in a finally block, so the pool counts as closed even if stopping
				// stats or deregistering throws. A second close does nothing.
				this.closed = true;
			}
		}
	}

	/**
	 * Called by the {@link UtlPoolWasher} to add a washed item back to the pool.
	 */
	@SuppressWarnings("unchecked")
	final void postWash(Item<?> item, boolean detachedWash)
	{
		// Detached washes are counted before locking. The put itself is locked only in threaded
		// mode.
		if (detachedWash)
		{
			this.stats.dwashes++;
		}
		// The threaded flag is read on every call, so setSingleThreaded takes effect on the next
		// operation.
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				putUnprotected((T) item);
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			putUnprotected((T) item);
		}
	}

	/**
	 * Returns the logical type of the pool.
	 * 
	 * @return the pool type.
	 */
	public final String type()
	{
		return this.type;
	}

	/**
	 * Returns the logical name of the pool.
	 * 
	 * @return the pool name.
	 */
	public final String name()
	{
		return this.name;
	}

	/**
	 * Returns the logical key of the pool, which is a combination of the pool type and pool name.
	 * 
	 * @return the logical key of the pool, which is a combination of the pool type and pool name
	 */
	public final String key()
	{
		return this.key;
	}

	/**
	 * Avoids locking on the {@link UtlPool}'s state, allowing more performant single-threaded use.
	 * <p>
	 * This behavior is configured via <code>threaded</code> property in {@link UtlPool.Params} (see {@link Params#setThreaded(boolean)}
	 */
	public final void setSingleThreaded()
	{
		// This changes the cloned params field directly. No other pool or Params object is
		// affected.
		this.params.threaded = false;
	}

	/**
	 * Retrieves an available item from the pool. If no item is available, a new one is created.
	 * Note that all items successfully retrieved from the pool should eventually be returned via {@link #put(Item)}. Failure to do so effectively leaks instances from the pool over time.
	 * 
	 * @return the retrieved item.
	 */
	public final T get(Object key)
	{
		// The lock is held across the factory call on a miss and across any leak-trace capture.
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				return getUnprotected(key);
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			return getUnprotected(key);
		}
	}

	/**
	 * Puts an item back into the pool. If the pool can't fit the item and is already at max capacity, the item is evicted.
	 * <p>
	 * Note that the pool's underlying item is responsible for releasing any owned resources and wrapping semantics when this method returns. In other words, an item returned to the pool should
	 * assume that no other clients have any reference to that item.
	 * <p>
	 * This call only makes sense if the item's pool is of the same type. If this method is called with an item from another pool, the behaviour is undefined.
	 * 
	 * @param item
	 *            the item to return to the pool. This call only makes sense if the item's pool is of the same type. If this method is called with an item from another pool, the behaviour is
	 *            undefined.
	 */
	@SuppressWarnings("unchecked")
	public final void put(T item)
	{
		if (this.shouldPool)
		{
			// The second argument is false only when the pool is both threaded and set for
			// detached washing. A non-threaded pool therefore never requests detached washing.
			this.washer.wash(item, !this.params.threaded || !this.params.detachedWash);
		}
	}

	/**
	 * Returns the current number of items in the pool.
	 * 
	 * @return the current number of items in the pool.
	 */
	public final int size()
	{
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				return sizeUnprotected();
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			return sizeUnprotected();
		}
	}

	/**
	 * Returns the current capacity of the pool (i.e. how many total items it can handle before growing).
	 * 
	 * @return the current capacity of the pool.
	 */
	public final int capacity()
	{
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				return capacityUnprotected();
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			return capacityUnprotected();
		}
	}

	/**
	 * Returns pool statistics.
	 * 
	 * @return the pool statistics.
	 */
	public final Stats stats()
	{
		return this.stats;
	}

	/**
	 * Flushes all items from the {@link UtlPool}.
	 */
	public final void flush(FlushedItemReceiver<T> receiver)
	{
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				flushUnprotected(receiver);
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			flushUnprotected(receiver);
		}
	}

	/**
	 * Returns whether, or not, the {@link UtlPool} is closed.
	 * 
	 * @return <code>true</code> if the {@link UtlPool} is closed, <code>false</code> otherwise.
	 */
	public final boolean isClosed()
	{
		if (this.params.threaded)
		{
			this.acquireLock();
			try
			{
				return this.closed;
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			return this.closed;
		}
	}

	/**
	 * Closes the {@link UtlPool}.
	 */
	public final void close()
	{
		if (this.params.threaded)
		{
			// The stats printer takes the pool lock, so it is stopped before the lock is held.
			this.stats.stop();
			this.acquireLock();
			try
			{
				closeUnprotected();
			}
			finally
			{
				releaseLock();
			}
		}
		else
		{
			closeUnprotected();
		}
	}
}
