package com.prilavia.blog;

import com.eaio.uuid.UUID;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreProviderDescriptor;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;

import java.util.List;

/**
 * Persists IRogNode objects to a durable log and allows the log to be tailed.
 * 
 * Each object is sent to a RogLog backed store and committed as it is logged.
 * The TailListener passed to tail() receives each object read back from the log.
 */
public final class Blogger
{
    private final String            _name;
    private String                  _location;
    private int                     _maxLogSize;
    private boolean                 _isOpen;
    private IStoreBinding           _store;
    private TailListener            _tailListener;
    private RogLogCdcProcessor      _cdcProcessor;
    private CdcHandler              _cdcHandler;
    
    /**
     * Receives change-data-capture callbacks while tail() runs. It forwards each changed object to
     * the current listener and records how the log run ended, so tail() can inspect the outcome
     * after run() returns.
     */
    private final class CdcHandler implements IRogChangeDataCaptureHandler
    {
        private LogCompletionReason logCompletionReason;
        private Throwable           errorCause;

        public CdcHandler () throws Exception
        {
        }
        
        final void onStart () throws Exception
        {
        }

        final LogCompletionReason getLogCompletionReason ()
        {
            return logCompletionReason;
        }

        final Throwable getErrorCause ()
        {
            return errorCause;
        }

        @Override
        public final void onLogStart (final int logNumber)
        {           
        }

        @Override
        public final void onCheckpointStart (final long version)
        {
        }

        @Override
        public final boolean handleChange (final UUID id, final ChangeType changeType, final List<IRogNode> newLogChain)
        {
            // Get the latest object from the log
            final IRogNode object = newLogChain.get(newLogChain.size() -1 );
            // With no listener set, changes are read and dropped.
            if (_tailListener != null)
                _tailListener.onObject (object);
            // Always returns true, whatever the listener does.
            return true;
        }

        @Override
        public final boolean onCheckpointComplete (final long txnHighwatermark)
        {
            return true;
        }

        @Override
        public final void onWait ()
        {
        }
        
        @Override
        public final void onLogComplete (final int logNumber, final LogCompletionReason completionReason, final Throwable error)
        {
            // Each call overwrites the previous values, so tail() sees only the last completion
            // and its error.
            logCompletionReason = completionReason;
            errorCause = error;
        }        
    }
    
    /**
     * Registers the "blogger" provider in the local config repository once per class load; the
     * provider config in open() refers to it. A failure here becomes a RuntimeException, so
     * Blogger cannot be initialised.
     */
    static
    {
        try
        {
            StoreProviderDescriptor.create ("blogger", BloggerStore.Provider.class.getName ()).save (ConfigRepositoryFactory.getInstance ().getLocalRepository ());
        } catch (final Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }
    
    private final class StoreEventHandler implements IStoreEventHandler
    {
        @Override
        public final void onEvent (final IStoreEvent event)
        {
        }
    }
    
    
    
    /**
     * A callback to receive tailed items
     */
    public interface TailListener
    {
        public void onObject (final IRogNode object);
    }
    
    private Blogger (final String name)
    {
        _name          = name;
        // Used as the persister's compactionThreshold when the blogger is opened.
        _maxLogSize    = 1024;
    }
    
    public final static Blogger create (final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");   
        return new Blogger (name);
    }
    
    public final String getName ()
    {
        return _name;
    }
    
    /**
     * Register a factory for creating new rog object types
     */
    public final Blogger registerFactory(final IStoreObjectFactory factory)
    {
        // The factory goes into the shared registry instance, so it is visible beyond this
        // blogger.
        if (_isOpen)
            throw new IllegalStateException("blogger is open (factory can only be registered on a closed blogger)");
        
        if (factory == null)
            throw new IllegalArgumentException("factory cannot be null");
        
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory (factory);
        return this;
    }
    
    /**
     * Sets the maximum size of the log.
     */
    public final Blogger setMaxLogSize(final int val)
    {
        if (_isOpen)
            throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");
        // Only allowed while closed, because the value is read just once, in open().
        if (val < 1)
            throw new IllegalArgumentException("max size must be >= 1Mb");
        _maxLogSize = val;
        return this;
    }
    
    /**
     * Returns the maximum size of the log
     */
    public final int getMaxLogSize()
    {
        return _maxLogSize;
    }

    /**
     * The location must be set prior to opening
     */
    public final Blogger setLocation(String val)
    {
        if (_isOpen)
            throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");        
        _location = val;
        return this;
    }

    /**
     * Returns the base directory location of the log
     */
    public final String getLocation()
    {
        return _location;
    }
    
    /**
     * This opens the blogger for writing the log.
     */
    public final Blogger open () throws Exception
    {
        if (_isOpen)
            throw new IllegalStateException("already open");
        
        // The persister descriptor is saved first, because the store descriptor links to it by the
        // same name.
        final StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create (_name, RogLog.class.getName ());
        persisterDescriptor.setProperty("storeRoot", _location);
        persisterDescriptor.setProperty("cdcEnabled", "true");
        persisterDescriptor.setProperty("autoRepair", "true");
        // With the default, this is "1024".
        persisterDescriptor.setProperty("compactionThreshold", String.valueOf(_maxLogSize));
        persisterDescriptor.setProperty("initialLogLength", "0");
        persisterDescriptor.setProperty("detachedWrite", "true");
        persisterDescriptor.setProperty("flushOnCommit", "true");
        // Every commit is a checkpoint of its own (threshold 1 below) on a standalone store, so
        // it is stable once written and the tail gets it without waiting for the next one.
        persisterDescriptor.setProperty("checkpointPerCommit", "true");
        persisterDescriptor.save ();

        // Create store descriptor
        final StoreDescriptor storeDescriptor = StoreDescriptor.create (_name);
        // The "blogger" scheme resolves to BloggerStore.Provider, registered in the static block.
        storeDescriptor.setProviderConfig ("blogger://.&standalone=true");
        storeDescriptor.setPersister (_name);
        // One persister, no persist syncing required
        storeDescriptor.setPersistenceQuorum (1);
        storeDescriptor.setMaxPersistSyncBacklog (0);
        // Checkpoint on every commit
        storeDescriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
        // A threshold of 1 with flushOnCommit checkpoints and flushes on every commit.
        storeDescriptor.setCheckpointThreshold(1);
        storeDescriptor.save ();

        // Create the binding
        _store = StoreBindingFactory.getInstance().createBinding (null, _name, new StoreEventHandler());
        // Set only after the binding is created, so a failure leaves the blogger closed and open()
        // can be called again.
        _isOpen = true;
        return this;
    }
    
    public final boolean isOpen()
    {
        return _isOpen;
    }
    
    /**
     * Log the given object.
     * @param object
     */
    public final void log(final IRogNode object) throws Exception
    {
        if (!_isOpen)
            throw new IllegalStateException("not open");

        // Each object is sent and committed on its own, so every log() call is a separate commit.
        _store.send(object);
        _store.commit(null);
    }
    
    /**
     * Tails the log, calling the provided listener method for each
     * object serialized to the log (in order of writing). 
     */
    public final void tail(final TailListener tailListener) throws Exception
    {
        if (!_isOpen)
            throw new IllegalStateException("not open");
        // A non-null processor marks a tail in progress; the finally block below clears it.
        if (_cdcProcessor != null)
            throw new IllegalStateException("tailing already in progress");
        
        // Get CDC processor
        _cdcProcessor = ((RogLog)_store.getPersister()).createCdcProcessor(_cdcHandler = new CdcHandler());
        
        // Set listener
        _tailListener = tailListener;
        
        // Run
        try
        {
            // Errors reported through onLogComplete are checked only once run() has returned.
            _cdcProcessor.run();
            
            // Rethrow if there's a throwable
            final Throwable e;
            if ((e = _cdcHandler.getErrorCause()) != null)
            {
                // An Error is rethrown unchanged; any other cause is rethrown as an Exception,
                // which tail() declares.
                if (e instanceof Error)
                    throw (Error)e;
                else 
                    throw (Exception)e;
            }
        }        
        finally
        {
            // Drop the receiver reference
            _tailListener = null;
            // Closed and cleared on every exit, including failure, so tail() can be called again.
            _cdcProcessor.close();
            _cdcProcessor = null;
            _cdcHandler = null;            
        }
    }
    
    /**
     * Closes the blogger
     */
    public final void close()
    {
        // Does nothing when already closed, so repeated calls are harmless. A processor left by an
        // active tail is closed along with the store.
        if (_isOpen)
        {
            _store.close(0);
            if (_cdcProcessor != null)
                _cdcProcessor.close();
            _isOpen = false;
        }
    }  
}
