/*
 * Base for reference-counted strings that can be recycled through a UtlPool. The nested factory
 * reads the initial length, native flag and pool settings from system properties, a map or
 * arguments, and then either takes instances from a pool or builds new ones. Each instance keeps
 * an ownership count: create sets it to 1, acquire adds one and dispose takes one away. When the
 * count reaches zero on a pooled instance, dispose returns it to its pool. An optional
 * UtlReferenceTracker is told about each change to the count.
 */
package com.prilavia.lang;

import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReferenceTracker;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *	An abstract class for pooled String types. 
 */
public abstract class XAbstractPooledString<T extends XAbstractPooledString<T>> extends XString implements UtlPool.Item<T> {
    /**
     *  An abstract {@link XString.Factory} implementation that 
     *  leverages intrinsic {@link UtlPool} support for {@link XString}
     *  
     *  @param <T> the type of {@link XString} this factory creates.
     */
    protected static abstract class PooledStringFactory<T extends XAbstractPooledString<T>> implements XString.Factory<T> {
    	/**
    	 * Set once by whichever constructor runs and passed to create(isNative, true,
    	 * stringLength) for every new instance, pooled or not.
    	 */
    	private final int stringLength;
    	private final boolean isNative;
    	/**
    	 * Null when pooling is disabled; create(boolean) then builds a new instance on every call.
    	 */
    	private final UtlPool<T> pool;

    	private final class PoolFactory implements UtlPool.Factory<T> {
    		public PoolFactory() {
			}
			@Override public T createItem(Object context) {
				// Instances made for the pool are always mutable; create(boolean) overwrites the
				// flag each time an item is handed out.
				return create(isNative, true, stringLength);
			}
			@Override
			public T[] createItemArray(int length) {
				return newArray(length);
			}
		}

		/**
         *  Constructs a {@link PooledStringFactory} with
         *  defaults.
         */
		protected PooledStringFactory() {
			// getType() is called during this superclass constructor, so subclasses must implement
			// it without using their own instance fields.
			final Class<T> clazz = getType();
			final String className = clazz.getName();
			final String defaultPoolName = "default";
			// Settings are read from properties named after the class, e.g. "<class
			// name>.initialLength", and fall back to the given defaults.
			stringLength = (int)UtlProps.getValue(className+ ".initialLength", getDefaultInitialStringLength());
			isNative = UtlProps.getValue(className + ".isNative", XString.isNativeXStringEnabled());
			// A class-specific pool.enabled setting overrides the global nv.pool.shouldpool, which
			// defaults to true.
			final boolean isPooled = UtlProps.getValue(className + ".pool.enabled", UtlProps.getValue("nv.pool.shouldpool", true));
	        final boolean isThreaded = UtlProps.getValue(className + ".pool.threaded", true);
	        // A preallocate count of 0 or less leaves the pool to grow on demand; a positive
	        // count, e.g. 64, sets the initial capacity and fills it up front.
	        final int preallocationCount = (int)UtlProps.getValue(className + ".pool.preallocateCount", 0.0);
	        if (isPooled) {
				final UtlPool.Params poolParams = UtlPool.Params.create().setThreaded(isThreaded);
		        if (preallocationCount > 0) {
		        	poolParams.setInitialCapacity(preallocationCount);
		        	poolParams.setPreallocate(true);
				}
		        pool = UtlPool.create(getType().getCanonicalName(), defaultPoolName, new PoolFactory(), poolParams);
			} else {
				pool = null;
			}
		}
		
		/**
		 *	Constructs a {@link PooledStringFactory} with the specified
		 *  properties.
		 */
		protected PooledStringFactory(String poolName, Map<String, Object> props) {
			// A null map means every setting takes its default, including the global pooling
			// switch.
			stringLength = props != null ? UtlProps.getValue(props, "initialLength", getDefaultInitialStringLength()) : getDefaultInitialStringLength();
			isNative = props != null ? UtlProps.getValue(props, "isNative", XString.isNativeXStringEnabled()) : XString.isNativeXStringEnabled();
			final boolean isPooled = props != null ? UtlProps.getValue(props, "pool.enabled", UtlProps.getValue("nv.pool.shouldpool", true)) : UtlProps.getValue("nv.pool.shouldpool", true);
	        if (isPooled) {
		        final boolean isThreaded = props != null ? UtlProps.getValue(props, "pool.threaded", true) : true;
		        final int preallocationCount = props != null ? UtlProps.getValue(props, "pool.preallocateCount", 0) : 0;
				final UtlPool.Params poolParams = UtlPool.Params.create().setThreaded(isThreaded);
		        if (preallocationCount > 0) {
		        	poolParams.setInitialCapacity(preallocationCount);
		        	poolParams.setPreallocate(true);
				}
		        pool = UtlPool.create(getType().getCanonicalName(), poolName, new PoolFactory(), poolParams);
			} else {
				pool = null;
			}
		}
		
		/**
		 *	Constructs a {@link PooledStringFactory}. This may be used
		 *  to enable the creation of a factory for a particular type of
		 *  {@link XString} with specific properties. 
		 */
		protected PooledStringFactory(String poolName,
									  int initialStringLength,
									  boolean isNative,
									  boolean isPooled,
									  int preAllocatePoolCount,
									  boolean isPoolThreaded) {
			this.stringLength = initialStringLength;
			this.isNative = isNative;  
			if (isPooled) {
				final UtlPool.Params poolParams = UtlPool.Params.create().setThreaded(isPoolThreaded);
		        if (preAllocatePoolCount > 0) {
		        	poolParams.setInitialCapacity(preAllocatePoolCount);
		        	poolParams.setPreallocate(true);
				}
		        pool = UtlPool.create(getType().getCanonicalName(), poolName, new PoolFactory(), poolParams);
	        } else {
	        	pool = null;
	        }
		}
		
		protected abstract Class<T> getType();
		protected abstract T create(boolean isNative, boolean isMutable, int stringLength);
		protected abstract T[] newArray(int length);
		protected int getDefaultInitialStringLength() { return 0; }

		public final boolean getIsNative() { return isNative; }
		public final int getStringLength() { return stringLength; }
		public final UtlPool<T> getPool() { return pool; }
		
		@Override
		public final T[] createArray(int length) {
			return newArray(length);
		}
		
		@Override
        public final T create() {
        	return create(true);
        }

		@Override
        public final T create(String initialValue) {
			return create(initialValue, false);
        }
        
		@Override
        public final T create(boolean isMutable) {
			// A pooled item comes back from the pool with a count of zero, so the count is set
			// back to 1 and the tracker is told about the new first owner.
			if (pool != null) {
				final T rc = pool.get(null);
				rc.mutable = isMutable;			// should this be supported for pooled strings?
				rc.ownershipCount.set(1);
				if (rc.refTracker != null) {
		        	rc.refTracker.onInit(1);
		        }
				return rc;
			} else {
				return create(isNative, isMutable, stringLength);
			}
        }

		@Override
        public final T create(String initialValue, boolean isMutable) {
			// The instance is created first and only then filled, so a pooled item is initialized
			// with the new value after it is handed out.
			final T rc = create(isMutable);
	        rc.initialize(initialValue);
			return rc;
        }
        
        @Override
        public final T create(final XString initialValue, final boolean isMutable) {
			final T rc = create(isMutable);
	        rc.initializeFrom(initialValue);
			return rc;
        }
    }
    
    /**
     * Starts at 1 for the creator; e.g. create gives 1, acquire gives 2, dispose gives 1, and a
     * second dispose gives 0, which puts a pooled instance back in its pool.
     */
    protected final AtomicInteger ownershipCount = new AtomicInteger(1);
    protected final UtlReferenceTracker refTracker;
    private UtlPool<T> pool;

    protected XAbstractPooledString(boolean isNative, boolean isMutable, int initialLength) {
		super(isNative, isMutable, initialLength);
	    // Tracking is turned on for each concrete class; when it is off, refTracker is null and
	    // every tracker call is skipped.
	    if (UtlReferenceTracker.enabled(getClass())) {
        	refTracker = new UtlReferenceTracker(this);
        	refTracker.onInit(1);
        } else {
        	refTracker = null;
        }
	}

	@Override
    public final T init() {
		// Clears the initialized flag and calls reset(), then returns this instance.
		initialized = false;
		reset();
        return (T)this;
    }

	@Override
	public final T setPool(final UtlPool<T> pool) {
		this.pool = pool;
		return (T)this;		
	}

	@Override
	public final UtlPool<T> getPool() {
		return pool;
	}
	
	/**
	 * Acquires a reference to the string, incrementing the reference count.
	 * 
	 * @return this instance to simplify acquisition
	 */
	@SuppressWarnings("unchecked")
	public final T acquire() {
		int val = ownershipCount.incrementAndGet();
        if (refTracker != null) {
        	refTracker.onAcquire(val);
        }
		// The count is checked after it is raised, so a result of 1 or less means the string had
		// already dropped to zero and been disposed.
		if (val <= 1) throw new IllegalStateException("attempt to acquire an already disposed " + getClass().getCanonicalName());
		return (T)this;
	}
	
	/**
	 * Disposes of the string, decrementing the reference count.
	 * When count reaches zero, the instance returns to the pool (if pooled).
	 */
	public final void dispose() {
	    int val = ownershipCount.decrementAndGet();
	    if (refTracker != null) {
        	refTracker.onDispose(val);
        }
		// For an instance without a pool, a count that goes to zero or below is not an error and
		// nothing further happens.
		if (val < 0 && pool != null) throw new IllegalStateException("attempt to dispose an already disposed " + getClass().getCanonicalName());
		if (val == 0 && pool != null) {
			pool.put((T)this);
		}		
	}

	/**
	 *	Returns the reference count of this instance.
	 * 
	 *	@return The reference count
	 */
	public final int getOwnershipCount() {
        // Reads the count at this moment; other threads may change it straight away through
        // acquire or dispose.
        return ownershipCount.get();
	}
}
