/*
 * Opens a pair of replicated store members on demand, shares them across every test in a class
 * through a static list, and closes them once the class finishes. checkInitialized creates the
 * members in order. The first must reach the Primary role before the next one opens, and then
 * every member waits for its peer-initialization event. Each Member is also its own store event
 * handler and uses its own monitor to wake threads blocked in its wait methods. Failures reported
 * by events make those waits fail the test instead of hanging. Subclasses supply object factories
 * and may override the descriptor and commit-failure hooks.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.impl.StoreBindingBase;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import com.prilavia.test.UnitTest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Assert;

public abstract class ReplicatedStoreTestBase extends UnitTest {

    /**
     * Must be at least 2, because backupMember reads the second element of openMembers.
     */
    private int memberCount = 2;
    /**
     * Static, so members opened by one test method are reused by later ones until closeOpenMembers
     * clears the list, and the static afterTests method can reach it.
     */
    protected static List<Member> openMembers = new ArrayList<Member>();
    /**
     * When true, each member gets its own RogLog persister named memberName + "Store".
     */
    protected boolean persistent = true;
    /**
     * Shared by all instances, so nextGraphId hands out 1, 2, 3, … across every test in the JVM.
     */
    protected static AtomicInteger nextGridId = new AtomicInteger(0);

    protected ReplicatedStoreTestBase() {
    }

    /**
     * One store member; its monitor guards role, peerInitialized and failure between the event
     * thread and waiting test threads.
     */
    protected class Member implements IStoreEventHandler {

        private Member(String memberName) {
            this.memberName = memberName;
        }
        private String memberName;
        private StoreDescriptor descriptor;
        private IStoreBinding binding;
        private IStoreBinding.Role role;
        private IRogGraphCollection collection;
        private boolean peerInitialized = false;
        private Exception failure;
        /**
         * Starts at -1, so the first sync on a member that never saw an init event commits
         * transaction 0.
         */
        private long lastTransactionId = -1;
        private long lastStableTransactionId = -1;

        private void open(int port) throws OdsException, InterruptedException {

            System.out.println("Binding to the 'test' store...");
            descriptor = StoreDescriptor.create("test").setProviderConfig(
                    "native://loopback://discovery&initWaitTime=2000&discoveryInitWaitTime=1");
            if(persistent) { 

                StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(memberName+"Store",  "com.prilavia.rog.log.RogLog");
                // Set before save so the saved persister descriptor carries the property, and the
                // store descriptor then refers to it by name only.
                persisterDescriptor.setProperty("flushOnCommit", "true");
                
                persisterDescriptor.save();
                descriptor.setPersister(persisterDescriptor.getName());
            }

            // Runs after the persister is attached and before the collection is created, so
            // overrides shape the store that actually opens.
            configureStoreDescriptor(descriptor);

            // Passing this registers the member as the event handler, which is how onEvent gets
            // role, init and failure events.
            collection = RogGraphCollection.create(memberName, descriptor, this);
            binding = collection.getStore();
            // Records the role at open time; waitForRole returns at once if it is already Primary.
            role = binding.getRole();
        }

        private void close() { 
            binding.close(0);
        }

        @Override
        public void onEvent(IStoreEvent event)
        {
            if ((event instanceof IStoreBindingRoleChangedEvent))
            {
                IStoreBinding.Role newRole = ((IStoreBindingRoleChangedEvent) event).getRole(); 
                // Only changes to Primary are recorded, so a member's role otherwise stays as read
                // in open.
                if (newRole == IStoreBinding.Role.Primary)
                {
                    synchronized (this)
                    {
                        this.role = newRole;
                        this.notify();
                    }
                }
            } 
            else if(event instanceof StoreMemberInitCompleteEvent)
            {
                synchronized (this)
                {
                    this.peerInitialized = true;
                    // A member that reports last transaction 5 will commit 6 on its next sync, and
                    // its stable id starts at 5.
                    this.lastTransactionId = ((StoreMemberInitCompleteEvent)event).getLastTransactionId();
                    this.lastStableTransactionId = lastTransactionId;
                    this.notifyAll();
                }
            } 
            else if(event instanceof IStoreBindingFailedEvent)
            {
                System.err.println("Store Binding Failure:");
                ((IStoreBindingFailedEvent) event).getCause().printStackTrace();
                synchronized (this)
                {
                    // Stored so that threads in waitForRole or waitForPeerInitialization fail the
                    // test after being woken instead of waiting forever.
                    this.failure = ((IStoreBindingFailedEvent) event).getCause();
                    this.notifyAll();
                }
            }
            else if(event instanceof IStoreCommitCompletionEvent) {
                // Counts one stable transaction per commit completion event delivered to this
                // handler.
                this.lastStableTransactionId++;
            }
        }

        public void waitForRole(IStoreBinding.Role newRole) throws InterruptedException { 
            synchronized(this) { 
                // The loop re-checks after every wakeup and calls checkFailures before each wait,
                // so a failure recorded earlier stops the wait.
                while(newRole != this.role) {                
                    checkFailures();
                    this.wait();
                }
            }
        }

        public void waitForPeerInitialization() throws InterruptedException { 
            synchronized(this) { 
                while(!this.peerInitialized) {                
                    checkFailures();
                    this.wait();
                }
            }
        }

        public void checkFailures() { 
            if(this.failure != null) { 
                Assert.fail("Store binding failure occured: "+this.failure.getMessage());
            }
        }

        public void syncAndFail() throws OdsException, InterruptedException { 
            sync();             
            induceCommitFailure();
        }


        public void sync() throws OdsException, InterruptedException {

            // Notify and end-of-batch are set so that waitForCompletion returns once this single
            // commit has completed.
            IStoreCommitCompletionEvent event = binding.createCommitCompletionEvent();
            event.setNotify(true);
            event.setEndOfBatch(true);

            // The incremented id is both the first and last transaction of the commit, for example
            // 6..6 after an init at 5.
            this.lastTransactionId++;                  
            binding.commit(this.lastTransactionId, this.lastTransactionId, event, 0);
            event.waitForCompletion();            
        }             

        public void registerObjectFactories( Collection<IStoreObjectFactory> factories)
        {
            for (IStoreObjectFactory factory : factories)
            {
                StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
                // One factory may go into up to three process-wide registries, depending on which
                // factory types it extends.
                if (factory instanceof StoTypeFactory) {
                    StoTypeFactoryRegistry.getInstance().registerTypeFactory((StoTypeFactory)factory);
                }
                if (factory instanceof MessageViewFactory) {
                    MessageViewFactoryRegistry.getInstance().registerMessageViewFactory((MessageViewFactory)factory);
                }
            }
        }

        @SuppressWarnings("unchecked")
        public <T extends IRogRootNode> T addRootObject(T node)
        {
            collection.add(node);
            return node;
        }

        @SuppressWarnings("unchecked")
        public <T extends IRogRootNode> T getRootObject(int grid)
        {
            // Unchecked cast to the caller's type; a mismatch surfaces as ClassCastException where
            // the result is used.
            return (T) collection.get(grid);
        }

        public void removeRootObject(IRogNode node)
        {
            collection.remove(node);
        }

        public void rollback() { 
            binding.rollback();
        }

        public IStoreBinding getStore() {
            return this.binding;
        }

        public long getLastStableTransactionId() {
            return this.lastStableTransactionId;
        }


        public IStoreQueryEngine getQueryEngine(){
            // Works only when the binding is a StoreBindingBase, otherwise a ClassCastException is
            // thrown.
            IStoreQueryEngine queryEngine = ((StoreBindingBase)binding).getQueryEngine();
            return queryEngine;
        }
    }

    /**
     * No-op hook; overrides may alter the descriptor before each member opens its store.
     */
    protected void configureStoreDescriptor(StoreDescriptor descriptor) { 
    }

    protected Member primaryMember() {
        return getReplicationMember(1);
    }

    protected Member backupMember() {
        return getReplicationMember(2);
    }

    protected int nextGraphId() {
        return nextGridId.incrementAndGet();
    }

    private Member getReplicationMember(int memberNumber) {

        // Checked exceptions are wrapped so callers of primaryMember and backupMember need no
        // throws clause; memberNumber is 1-based.
        try {
            this.checkInitialized();
        } catch(Exception e) {
            throw new RuntimeException("Error initializing replication members", e);
        }
        return openMembers.get(memberNumber-1);
    }

    public synchronized void checkInitialized() throws OdsException, InterruptedException { 
        // Members are built only when the list is empty, so their names come from whichever test
        // method first needed them.
        if(openMembers.isEmpty()) { 
            closeOpenMembers();  

            for(int i=0; i<this.memberCount; i++) { 
                Member m =new Member(testcaseName.getMethodName()+"-Member"+(i+1));
                m.registerObjectFactories(this.getObjectFactories());
                m.open(4090+i);
                // Only the first member waits for Primary, so it holds that role before the next
                // member joins.
                if(i == 0) m.waitForRole(IStoreBinding.Role.Primary);
                openMembers.add(m);
            }

            // wait for member init
            for(Member member : openMembers) 
                member.waitForPeerInitialization();     
        }
    }

    protected static void closeOpenMembers() { 
        // Backups close before primaries; a member whose recorded role is neither is not closed
        // but is still dropped by clear.
        for(Member member : openMembers)  { 
            if(member.role == IStoreBinding.Role.Backup) member.close();
        }

        for(Member member : openMembers)  { 
            if(member.role == IStoreBinding.Role.Primary) member.close();
        }

        openMembers.clear();
    }

    /**
     * No-op hook called by syncAndFail after a successful sync.
     */
    protected synchronized void induceCommitFailure() throws OdsException, InterruptedException { 
    }

    @AfterClass
    public static void afterTests() { 
        closeOpenMembers();
    }

    /**
     * Called once per member, so each factory is registered again for every member opened.
     */
    abstract protected Collection<IStoreObjectFactory> getObjectFactories();
}
