/*
 * Opens two bindings of one native store in this process and checks that a put, an update and a
 * remove committed on the primary all reach the backup. open builds the descriptor and binding for
 * one member, and await polls the backup until its copy of the object reaches the expected state.
 * The backup is closed before the primary, in nested finally blocks.
 */
package com.prilavia.ods;

import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.Parent;

import org.junit.Assert;
import org.junit.Test;

/**
 * Two members of one store in one process: the second joins as backup (the leader synchronizes
 * it over the link it connected on) and then follows the primary's puts, updates and removes.
 */
public class StoreReplicationTest {

    /**
     * Both members use the store name replicationtest, which is what makes them members of one
     * store; the event handler ignores every event.
     */
    private static IStoreBinding open(String member) throws Exception {
        final StoreDescriptor descriptor = StoreDescriptor.create(member).setProviderConfig("native://.&initWaitTime=500&storeName=replicationtest");
        final IStoreBinding binding = StoreBindingFactory.getInstance().createBinding(member, descriptor, new IStoreEventHandler() {
            @Override
            public void onEvent(IStoreEvent event) {
            }
        }, 2);
        // open is called before the binding is returned, so callers get a binding that has already
        // joined.
        binding.open();
        return binding;
    }

    /**
     * Waits up to 10 s for the backup's copy of the object to hold the value (null: to be gone).
     */
    private static void await(IStoreBinding backup, Parent object, Integer value) throws Exception {
        final long deadline = System.currentTimeMillis() + 10000;
        IStoreObject copy = backup.get(object.getId());
        // It keeps polling while the state is wrong: for null, while a copy still exists;
        // otherwise, while the copy is missing or holds another fixlen value. It stops at the
        // deadline.
        while ((value == null ? copy != null : copy == null || ((Parent) copy).getFixlenField() != value) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            copy = backup.get(object.getId());
        }
        // The asserts after the loop turn a timeout into a failure with a message.
        if (value == null) {
            Assert.assertNull("backup still holds the removed object", copy);
        }
        else {
            Assert.assertNotNull("backup lacks the object", copy);
            Assert.assertEquals(value.intValue(), ((Parent) copy).getFixlenField());
        }
    }

    @Test(timeout = 60000)
    public void testBackupFollowsPrimary() throws Exception {
        // The factory of the Parent type is registered before either member opens.
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new Factory());
        final IStoreBinding primary = open("m1");
        try {
            final IStoreBinding backup = open("m2");
            try {
                // The member opened first is primary and the second, which joined later, is
                // backup.
                Assert.assertEquals(IStoreBinding.Role.Primary, primary.getRole());
                Assert.assertEquals(IStoreBinding.Role.Backup, backup.getRole());
                final Parent parent = Parent.create(1);
                parent.setFixlenField(10);
                primary.put(parent);
                primary.commit(null);
                await(backup, parent, 10);
                // The object already put is changed and committed again without another put, and
                // the backup is expected to pick up the new value 20.
                parent.setFixlenField(20);
                primary.commit(null);
                await(backup, parent, 20);
                primary.remove(parent);
                primary.commit(null);
                // A null value waits for the backup's copy to disappear.
                await(backup, parent, null);
            }
            finally {
                backup.close(0);
            }
        }
        finally {
            primary.close(0);
        }
    }
}
