/*
 * Store binding behind the blogger provider: the nested Provider builds one BloggerStore per
 * binding request, and each binding acts as its own single member. Opening makes the binding
 * Primary at once, and member initialization and commits are accepted without work of their own.
 * No stats are reported, and closing passes straight to the base class close handling.
 */
package com.prilavia.blog;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreBindingBase;
import com.prilavia.ods.impl.StoreCommitCompletionStatus;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.ods.impl.StoreMemberReplicationStatus;
import com.prilavia.ods.impl.StoreProviderBase;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.stats.IStats;

import java.util.Properties;

final class BloggerStore extends StoreBindingBase
{    
    /**
     * Provider for creating bindings for a blogger
     */
    public final static class Provider extends StoreProviderBase
    {
        /**
         * Private, so instances come only from the static create(name, config).
         */
        private Provider(final String name, final Properties config)
        {
            super (null, name, config);
        }

        @Override
        public final IStoreBinding doCreateBinding (final String storeInstanceName, final StoreDescriptor storeDescriptor, final IStoreEventHandler eventHandler, final int flags) throws OdsException
        {
            return new BloggerStore (storeInstanceName, storeDescriptor, eventHandler, flags);
        }

        public static final IStoreProvider create(final String name, final Properties config) throws OdsException
        {
            return new Provider(name, config);
        }
    }
    
    /**
     * The one member of this binding; doGetMember hands out this same instance on every call.
     */
    final Member self = new Member();
    
    final private class Member implements IStoreMember
    {
        @Override
        public final String getName ()
        {
            // Takes its name from the enclosing binding.
            return getMemberName();
        }

        @Override
        public final StoreMemberReplicationStatus createReplicationStatus ()
        {                
            return new StoreMemberReplicationStatus (this);
        }            
    }

    BloggerStore(final String instanceName, final StoreDescriptor storeDescriptor, final IStoreEventHandler eventHandler, final int flags) throws OdsException
    {
        super (null, instanceName, storeDescriptor, eventHandler, flags);        
    }
    
    @Override
    protected final IStoreMember doGetMember ()
    {
        return self;
    }

    @Override
    protected final void doOpen () throws OdsException
    {
        // Takes the Primary role directly on open rather than waiting on any other member.
        onRoleChange(IStoreBinding.Role.Primary);
    }
    
    @Override
    protected final IStats doGetStats ()
    {
        // Returns null; this binding keeps no stats.
        return null;
    }

    @Override
    protected final boolean doMemberInitStart (final IStoreMember member, final PktBuffer persisterMetadata)
    {
        // Accepts every member initialization step, here and in doMemberInit below, without
        // reading the metadata or entries.
        return true;
    }

    @Override
    protected final boolean doMemberInit (final IStoreMember member, final IStoreCommitQueue.IEntry entry, final boolean endOfCommit)
    {
        return true;
    }

    @Override
    protected final void doMemberInitComplete (final IStoreMember member, final long lastCheckpointVersion)
    {
    }

    @Override
    protected final boolean doCommit (final StoreCommitQueue commitQueue, final StoreCommitCompletionStatus result)
    {
        // Reports the commit as done without extra work of its own.
        return true;
    }

    @Override
    protected final void doFail (final Exception exception)
    {
    }

    @Override
    protected final void doClose (final int flags)
    {
        // Forwards to the base class's close notification.
        onClose ();
    }
}
