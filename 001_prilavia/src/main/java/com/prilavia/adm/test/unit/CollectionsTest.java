/*
 * Exercises how a replicated store tracks changes to collection fields (string map, long map,
 * queue) and entity references on generated Parent and Child1 objects. Each test builds a root on
 * the primary member, mutates it, then commits with sync or syncAndFail, or discards with the
 * store's rollback, before asserting on the primary or the backup. The inherited Parameterized
 * setup runs every test in memory, persistent, and persistent with members restarted on commit.
 * After syncAndFail, roots are looked up again by graph id rather than reused, so the checks read
 * the member's current state.
 */
package com.prilavia.adm.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.ChildEntity;
import com.prilavia.adm.test.unit.proto.ChildStringMap;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Test;

public class CollectionsTest extends RecoveryAndReplicationTestBase {

    public CollectionsTest(final boolean persistent, final RecoveryAndReplicationTestBase.FailureType failureType) {
        super(persistent, failureType);
    }

    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories() {
        // The one factory registered here supplies the Parent, Child1, ChildStringMap and
        // ChildEntity types these tests build.
        return Arrays.asList(new IStoreObjectFactory[] {
            new Factory(),
        }
        );
    }

    @Test
    public void testMapClear() throws OdsException, InterruptedException {
        // Write parent entity
        Parent parent = this.primaryMember()
            .addRootObject(Factory.createParent(this.nextGraphId()));
        this.primaryMember().sync();

        // Add child
        ChildStringMap map = parent.getStringMapField();
        for(int i = 0; i < 5; i++) {
        	// Keys are the strings "0" to "4", giving the five entries the replica size check
        	// below expects.
        	map.put("" + i, Factory.createChild1());
        }
        this.primaryMember().sync();

        // Update children
        for(int i = 0; i < 5; i++) {
        	// Each value is modified in place, so this commit carries field updates to existing
        	// map values rather than new entries.
        	map.get("" + i).setStringField("UPDATED");
        }
        this.primaryMember().sync();

        // Check replica state is same
        Parent replicated = (Parent) this.backupMember().getRootObject(parent.getGraphId());
        ChildStringMap replicatedMap = replicated.getStringMapField();
        Assert.assertEquals("Replicated map is incorrect size", 5, replicatedMap.size());

        // The clear is committed through syncAndFail, so both primary and backup must show an
        // empty map afterward under every failure type.
        map.clear();

        this.primaryMember().syncAndFail();

        // Re-read replica state
        replicated = (Parent) this.backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getStringMapField();

        // The root is looked up by the map's graph id, and the backup is re-read from the
        // refreshed parent.
        parent = (Parent) this.primaryMember().getRootObject(map.getGraphId());
        map = parent.getStringMapField();
        replicated = (Parent) this.backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getStringMapField();


        Assert.assertEquals("Primary map is incorrect size", 0, map.size());
        Assert.assertEquals("Replicated map is incorrect size", 0, replicatedMap.size());
    }

    @Test
    public void testMapReadd() throws OdsException, InterruptedException {
        // Write parent entity
        Parent parent = this.primaryMember().addRootObject(Factory.createParent(this.nextGraphId()));

        // Add child
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        // Commits the single entry at key 1; this committed state is what the rollback below must
        // return to.
        this.primaryMember().syncAndFail();

        // Lookup child
        parent = (Parent) this.primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // Re-add same child
        parent.getLongMapField().put(1L, child1);
        // Together with the put above, the same child is removed and re-added at key 1 twice and
        // finally moved to key 2, all inside one uncommitted transaction.
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(2L, child1);
        // Rollback discards every change since the last commit, so the child must be back under
        // key 1; the entry set goes into the message to show where it ended up.
        this.primaryMember().getStore().rollback();

        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(),
                              child1, parent.getLongMapField().get(Long.valueOf(1L)));
    }

    @Test
    public void testMapReaddRollback() throws OdsException, InterruptedException {
        // Write parent entity
        Parent parent = this.primaryMember().addRootObject(Factory.createParent(this.nextGraphId()));

        // Add child
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        this.primaryMember().syncAndFail();

        // Lookup child
        parent = (Parent) this.primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // Re-add same child
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(2L, child1);
        this.primaryMember().getStore().rollback();

        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(),
                              child1, parent.getLongMapField().get(Long.valueOf(1L)));
    }

    @Test
    public void testMapAddUpdateRemove() throws OdsException, InterruptedException {
        // Write parent entity
        Parent parent = this.primaryMember().addRootObject(Factory.createParent(this.nextGraphId()));

        // Add child
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        ChildEntity grandChild = ChildEntity.create();
        // Gives the child its own nested long-map entry, so the later removal detaches a value
        // that has descendants.
        child1.getLongMapField().put(2L, grandChild);
        this.primaryMember().sync();

        // Update child
        child1.setDateField(new Date());
        this.primaryMember().sync();

        // Update and remove child
        parent.getLongMapField().get(1L).setLongField(2L);
        // The child is updated and then removed in the same transaction, so the commit must handle
        // a field change on a value no longer in the map.
        parent.getLongMapField().remove(1L);

        this.primaryMember().sync();
        // This commit carries no further changes; the entry at key 1 must still be absent after
        // it.
        this.primaryMember().syncAndFail();

        Assert.assertEquals("Child map value not removed", null, parent.getLongMapField().get(Long.valueOf(1L)));
    }

    @Test
    public void testMapReaddUpdateRollback() throws OdsException, InterruptedException {
        // Write parent entity
        Parent parent = this.primaryMember().addRootObject(Factory.createParent(this.nextGraphId()));

        // Add child
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        // The value 1.0 is committed with the entry; the 2.0 and 3.0 set below are uncommitted and
        // must be undone.
        child1.setFloatField(1.0f);
        this.primaryMember().syncAndFail();

        // Lookup child
        parent = (Parent) this.primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // Re-add same child
        parent.getLongMapField().put(1L, child1);
        child1.setFloatField(2.0f);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        child1.setFloatField(3.0f);
        parent.getLongMapField().put(2L, child1);
        this.primaryMember().getStore().rollback();

        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(),
                              child1, parent.getLongMapField().get(Long.valueOf(1L)));

        // Rollback must restore field values as well as map placement; the zero delta requires
        // exactly 1.0.
        Assert.assertEquals("Child field value not rolled back to original value", 1.0f, child1.getFloatField(), 0);
    }

    @Test
    public void testSetFieldNullAndReaddEntity() throws OdsException, InterruptedException {
        final Parent parent = this.primaryMember().addRootObject(Parent.create(this.nextGraphId()));
        parent.setEntityField(Child1.create());
        final Child1 child = parent.getEntityField();
        // Nulling and re-setting the same child happens once before and once after a commit; there
        // are no assertions, so the test passes if neither sequence throws.
        parent.setEntityField(null);
        parent.setEntityField(child);
        this.primaryMember().sync();
        parent.setEntityField(null);
        parent.setEntityField(child);
    }

    @Test
    public void teNestedContainerNodeDetach() throws OdsException, InterruptedException {
        final Parent parent = this.primaryMember().addRootObject(Parent.create(this.nextGraphId()));

        final Child1 child = Child1.create();
        // Seven queue entries are created so their ids can be checked once the owning child is
        // removed.
        for(int i = 0; i < 7; i++)
            child.getChildQueueField().add(ChildEntity.create());

        final HashSet<UUID> idsThatShouldBeRemoved = new HashSet<>();
        for(final ChildEntity ce : child.getChildQueueField())
            idsThatShouldBeRemoved.add(ce.getId());

        parent.getLongMapField().put(1L, child);

        this.primaryMember().sync();

        // Removing the map value and committing must also delete the child's queued descendants
        // from the store, which the loop below checks by id.
        final Child1 removed = parent.getLongMapField().remove(1L);

        this.primaryMember().sync();

        for(final UUID id: idsThatShouldBeRemoved)
            Assert.assertNull("Descendent node have been removed", this.primaryMember().getStore().get(id));
    }
}
