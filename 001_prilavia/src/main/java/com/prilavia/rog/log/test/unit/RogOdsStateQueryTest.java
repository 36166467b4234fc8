package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.ReplicatedStoreTestBase;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.IParent;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.util.UtlTableFormatter.Format;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Checks that query indexes and SELECT results on the primary and backup members follow adds,
 * removes and updates of a root object. Each PreCommit variant checks the primary before m1.sync()
 * and the backup only after it.
 */
public class RogOdsStateQueryTest extends ReplicatedStoreTestBase {
    static {
        // use loopback discovery for the test members
        XRuntime.getProps().setProperty(
                "nv.discovery.descriptor", "loopback://discovery&initWaitTime=1");
    }
    
    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories() {
        // The cast fixes the list's element type, so the list matches the declared
        // Collection<IStoreObjectFactory>. Parent, Child1 and Child2 used below are the types this
        // factory belongs to.
        return Arrays.asList((IStoreObjectFactory) new Factory());
    }
    
    @Before
    public void setup() {
        // This runs before every test, so each one starts with persistent set to false, whatever
        // an earlier test left.
        persistent = false;
    }
    
    @Before
    public void after() {
        // This runs before each test, so members still open from a previous test are closed before
        // the test asks for primaryMember().
        closeOpenMembers();
    }
    
    @Override
    protected void configureStoreDescriptor(StoreDescriptor descriptor) {
        // Every store is marked queryable. All tests below depend on getQueryEngine(), createIndex
        // and execute working on these stores.
        descriptor.getProviderConfig().setProperty("queryable", "true");
    }
    
    /**
     * This should not fail i.e. have the following nested fields not supported or a decision
     * should be made to "explode" them.
     */
    @Test
    @SuppressWarnings("unused")
    public final void testNestedEntityPathsUnsupported() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        
        // should be fine. accessed via an access path from root.
        IStoreField<String> childStrField = queryEngine.getField("Child1.childField");
        // The same nested int field is reached three ways: by class path, through Object, and by
        // bare field name. These lookups are not asserted; any of them throwing fails the test.
        IStoreField<Integer> childIntField_via_path = queryEngine.getField("Child1.childField.intField");
        IStoreField<Integer> childIntField_via_class = queryEngine.getField("Object.childField.intField");
        IStoreField<Integer> childIntField_via_class_asfield = queryEngine.getField("childField.intField");
        
        // the following should give a nested field not supported error
        try {
            // Reaching a field inside an entity held by Parent must throw a QueryException whose
            // message contains "nested".
            IStoreField<Integer> field = queryEngine.getField("Parent.entityField.intField");
            Assert.fail("Shouldn't be able to create nested entity field");
        } catch (QueryException qe) {
            Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("nested") != -1);
        }
        
        // should give an error on creating a non entity field using getField(class, name)
        try {
            // getField(Class, name) accepts only fields whose type is an entity. intField is not
            // one, so the message must contain "field type must be an entity".
            IStoreField<Integer> field = queryEngine.getField(Child2.class, "intField");
            Assert.fail("Shouldn't be able to create non entity field");
        } catch (QueryException qe) {
            Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("field type must be an entity") != -1);
        }
        
        try {
            IStoreField<Integer> field = queryEngine.getField(Child2.class, "intField");
            Assert.fail("Shouldn't be able to create non entity field");
        } catch (QueryException qe) {
            Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("field type must be an entity") != -1);
        }
    }
    
    /**
     * Fields in an entity that is pointed to by a root object should be immediately indexed
     * and be found in the query engine.
     */
    @Test
    public final void testQueryAfterPut() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        queryEngine.createIndex("Parent.fixlenField", false);
        // Indexes belong to each member's query engine. The backup gets its own index so its
        // queries later run against its replicated state.
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        // This takes the first repository and casts it. With no repository, next() throws
        // NoSuchElementException; a repository of another type gives a ClassCastException.
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        // The value 10 must match both index.containsKey(10) and the WHERE clause; changing one
        // means changing all three.
        parent.setFixlenField(10);
        
        // make sure it's committed
        m1.addRootObject(parent);
        // Committing here is what lets the backup query below find the object.
        m1.sync();
        
        // assert it's in the index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        // This prints at most 10 rows to stdout. first() then puts the cursor on the first row
        // before getStoreObject() is read.
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
        result.close();
        
        // check it on backup store too.
        result = backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        // Only ids are compared on the backup, because the object there is its replicated copy,
        // not the local instance.
        Assert.assertEquals("Didn't find parent on backup", parent.getId(), result.getStoreObject().getId());
        result.close();
    }
    
    /**
     * Same as {@link #testQueryAfterPut()} but checking things before sync is
     * called.
     */
    @Test
    public final void testQueryAfterPutPreCommit() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        queryEngine.createIndex("Parent.fixlenField", false);
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        // The only difference from testQueryAfterPut is that index and query checks run between
        // addRootObject and sync. The index must already hold 10 before any commit.
        parent.setFixlenField(10);
        
        // not committed
        m1.addRootObject(parent);
        
        // not committed, but should still be in index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        // The primary is queried before sync. The backup is queried only after m1.sync() below,
        // because the uncommitted add is expected only on this member.
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
        result.close();
        
        // now actually commit
        m1.sync();
        
        // check it on backup store too.
        result = backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find parent", parent.getId(), result.getStoreObject().getId());
        result.close();
    }
    
    /**
     * Changing a deeply nested field should still lead to indexes being correctly updated.
     */
    @Test
    @Ignore("Modifications to nested fields are invisible to the store. Need to fix this.")
    public final void testQueryNestedFieldAfterPut() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        IStoreField<Integer> nestedIntField = queryEngine.getField("Child1.childField.intField");
        queryEngine.createIndex(nestedIntField, false);
        // The field object obtained from the primary's engine is also used to create the backup's
        // index.
        backupMember().getQueryEngine().createIndex(nestedIntField, false);
        
        IParent parent = Parent.create(nextGraphId());
        
        // make sure it's committed
        m1.addRootObject(parent);
        m1.sync();
        
        // get the index
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(nestedIntField);
        
        // now add the fields we want to index on.
        parent.setFixlenField(10);
        Child1 child = Child1.create();
        // The Parent -> Child1 -> Child2 chain is attached after the parent is already rooted and
        // committed. The index therefore has to notice a change below an existing root object
        // rather than a new put.
        parent.setEntityField(child);
        Child2 nested = Child2.create();
        child.setChildField(nested);
        // Setting 10 here is what the index check and the WHERE clause look for.
        nested.setIntField(10);
        
        // and commit
        m1.sync();
        
        // assert it's in the index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, childField.intField FROM test WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find entity", child, result.getStoreObject());
        result.close();
        
        // check it on backup store too.
        result = backupMember().getQueryEngine().execute("SELECT transactionId, childField.intField FROM test WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find entity on backup", child.getId(), result.getStoreObject().getId());
        result.close();
    }
    
    /**
     * Same as {@link #testQueryNestedFieldAfterPut()} only calling the state queries
     * before calling sync.
     */
    @Test
    @Ignore("Modifications to nested fields are invisible to the store. Need to fix this.")
    public final void testQueryNestedFieldAfterPutPreCommit() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        IStoreField<Integer> nestedIntField = queryEngine.getField("Child1.childField.intField");
        queryEngine.createIndex(nestedIntField, false);
        backupMember().getQueryEngine().createIndex(nestedIntField, false);
        
        IParent parent = Parent.create(nextGraphId());
        
        // make sure it's committed
        m1.addRootObject(parent);
        m1.sync();
        
        // get the index
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(nestedIntField);
        
        // now add the fields we want to index on.
        parent.setFixlenField(10);
        Child1 child = Child1.create();
        parent.setEntityField(child);
        Child2 nested = Child2.create();
        child.setChildField(nested);
        nested.setIntField(10);
        
        // assert it's in the index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, childField.intField FROM test WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find entity", parent, result.getStoreObject());
        result.close();
        
        // now commit
        m1.sync();
        
        // check it on backup store too.
        result = backupMember().getQueryEngine().execute("SELECT transactionId, childField.intField FROM test WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find entity on backup", parent.getId(), result.getStoreObject().getId());
        result.close();
    }
    
    /**
     * Fields in an entity that are removed from the root object should not be indexed.
     */
    @Test
    public final void testQueryAfterRemove() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        queryEngine.createIndex("Parent.fixlenField", false);
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        // The index is fetched after the backup's createIndex, but it belongs to the primary's
        // engine only.
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        parent.setFixlenField(10);
        
        // make sure it's committed
        m1.addRootObject(parent);
        m1.sync();
        
        // assert it's in the index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
        result.close();
        
        // ok, now sever the relationship to the root object.
        m1.removeRootObject(parent);
        // The remove must be committed before the checks. After removal, no index entry or query
        // row may remain for 10.
        m1.sync();
        
        // assert that the index is updated
        Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
        
        // and the query engine works.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        // The cursor is rewound after the dump. The expected count is 0, because the removed
        // parent no longer matches.
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // and works on the backup
        result = backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
    }
    
    /**
     * Same as {@link #testQueryAfterRemove()} only calls to state queries are
     * made before sync is called.
     */
    @Test
    public final void testQueryAfterRemovePreCommit() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        // manually create an index.
        queryEngine.createIndex("Parent.fixlenField", false);
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        // The add is synced before the remove, but the remove itself is left uncommitted. The
        // index must drop 10 as soon as removeRootObject returns.
        parent.setFixlenField(10);
        
        // not committed yet
        m1.addRootObject(parent);
        
        // assert it's in the index
        Assert.assertTrue("Index should have the new value", index.containsKey(10));
        
        // query for it for real.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.first();
        Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
        result.close();
        
        // now sync to here. shouldn't affect indexing.
        m1.sync();
        
        // ok, now sever the relationship to the root object.
        m1.removeRootObject(parent);
        
        // assert that the index is updated
        Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
        
        // and the query engine works.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        // This runs against the uncommitted remove, so the primary must already return no rows.
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // now commit.
        m1.sync();
        
        // and works on the backup
        result = backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        // The backup is checked only after the remove has been committed by m1.sync().
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results on backup", 0, result.getCount());
        result.close();
    }
    
    /**
     * Updates to a field being indexed should always update the indexes.
     */
    @Test
    public final void testQueryAfterUpdate() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        
        // manually create an index.
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        queryEngine.createIndex("Parent.fixlenField", false);
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        parent.setFixlenField(10);
        
        // make sure it's committed
        m1.addRootObject(parent);
        m1.sync();
        
        // this should be found.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        // getCount() is read straight after the dump, without repositioning. Exactly one root
        // object holds 10 at this point.
        Assert.assertEquals("Got unexpected results", 1, result.getCount());
        result.close();
        
        // now change something
        parent.setFixlenField(20);
        // The update from 10 to 20 is committed here, so the primary and backup checks below both
        // see it.
        m1.sync();
        
        // assert it's in the index
        Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
        // The old key must be gone as well as the new one present. A non-unique index that only
        // added entries would hold both 10 and 20.
        Assert.assertTrue("Index should have the new value", index.containsKey(20));
        
        // and the query for the old value should find nothing.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // but for the new should be found.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        Assert.assertEquals("Didn't get updated result", 1, result.getCount());
        result.first();
        // On the primary, the result must be the same parent instance whose value was changed in
        // place.
        Assert.assertEquals("Got unexpected result", parent, result.getStoreObject());
        result.close();
        
        // do the whole thing on the backup store
        IStoreQueryEngine backupQueryEngine = backupMember().getQueryEngine();
        // The backup's index is reached through getStore().asQueryRepository() rather than the
        // engine's repository list. It is looked up with the primary's field object.
        IdxNonUniqueIndex<Integer, UUID> backupIndex = backupMember().getStore().asQueryRepository().getNonUniqueIndex(fixLenField);
        
        // assert it's in the index
        Assert.assertFalse("Index should no longer have the old value", backupIndex.containsKey(10));
        Assert.assertTrue("Index should have the new value", backupIndex.containsKey(20));
        
        // and the query for the old value should find nothing.
        result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // but for the new should be found.
        result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        Assert.assertEquals("Didn't get updated result", 1, result.getCount());
        result.first();
        Assert.assertEquals("Got unexpected result", parent.getId(), result.getStoreObject().getId());
        result.close();
    }
    
    /**
     * Same as {@link #testQueryAfterUpdate()} except all calls to state queries are made
     * before sync is called.
     */
    @Test
    public final void testQueryAfterUpdatePreCommit() throws Exception {
        Member m1 = primaryMember();
        IStoreQueryEngine queryEngine = m1.getQueryEngine();
        
        // manually create an index.
        IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
        queryEngine.createIndex("Parent.fixlenField", false);
        backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
        IdxNonUniqueIndex<Integer, UUID> index = ((QueryRepository)queryEngine.getRepositories().iterator().next()).getNonUniqueIndex(fixLenField);
        
        // get the object to query for.
        IParent parent = Parent.create(nextGraphId());
        parent.setFixlenField(10);
        
        // not committed yet
        m1.addRootObject(parent);
        
        // this should be found.
        IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        Assert.assertEquals("Got unexpected results", 1, result.getCount());
        result.close();
        
        // but commit
        m1.sync();
        
        // now change something
        parent.setFixlenField(20);
        
        // assert it's in the index
        Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
        // setFixlenField(20) has not been synced, yet the primary's index must already have moved
        // the entry from 10 to 20.
        Assert.assertTrue("Index should have the new value", index.containsKey(20));
        
        // and the query for the old value should find nothing.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // but for the new should be found.
        result = queryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        // The uncommitted value 20 must already be visible to queries on the primary.
        Assert.assertEquals("Didn't get updated result", 1, result.getCount());
        result.first();
        Assert.assertEquals("Got unexpected result", parent, result.getStoreObject());
        result.close();
        
        // do the whole thing on the backup store
        IStoreQueryEngine backupQueryEngine = backupMember().getQueryEngine();
        // The backup index is fetched before the next m1.sync() but checked only after it. It must
        // show 20 only once that commit has replicated the change.
        IdxNonUniqueIndex<Integer, UUID> backupIndex = backupMember().getStore().asQueryRepository().getNonUniqueIndex(fixLenField);
        
        // but commit
        m1.sync();
        
        // assert it's in the index
        Assert.assertFalse("Index should no longer have the old value", backupIndex.containsKey(10));
        Assert.assertTrue("Index should have the new value", backupIndex.containsKey(20));
        
        // and the query for the old value should find nothing.
        result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        result.beforeFirst();
        Assert.assertEquals("Got unexpected results", 0, result.getCount());
        result.close();
        
        // but for the new should be found.
        result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM test WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, Format.TABULAR, System.out);
        Assert.assertEquals("Didn't get updated result", 1, result.getCount());
        result.first();
        // Ids are compared here because the backup holds its own copy of the parent.
        Assert.assertEquals("Got unexpected result", parent.getId(), result.getStoreObject().getId());
        result.close();
    }
}
