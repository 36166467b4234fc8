/*
 * Tests that a RogLogMetadata store keeps each of its fields across close and reopen, using a
 * store file in the runtime data directory. Each test names its store after the running test
 * method through the TestName rule, and cleanup deletes the matching ".metadata" file after every
 * test, so each test starts from the default values. Most tests set one field, close, reopen with
 * a fresh instance and then with the same instance, and compare the value each time. The long test
 * walks every field in turn and checks that a setter changes only its own field, apart from the
 * coupled CDC, log number and validated-position cases. It then moves a second store's state into
 * the first with serialize and open/deserialize on a shared PktBuffer.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.log.RogLogMetadata;
import com.prilavia.test.UnitTest;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every test builds its own RogLogMetadata from the data directory and the current method name.
 * Tests therefore never share a store file, and cleanup can find the file again without keeping a
 * reference to the store.
 */
public class RogLogMetadataTest extends UnitTest {

    /**
     * JUnit fills this rule with the running test's method name before each test. That name serves
     * both as the store name passed to RogLogMetadata and as the base of the file name that
     * cleanup deletes.
     */
    @Rule
    public TestName name = new TestName();

    /**
     * Runs after every test, including failed ones, so a store left by one run cannot feed stale
     * values into the default-value assertions of the next run.
     */
    @After
    public void cleanup() {
        // Assumes the store keeps its data in a file named "<store name>.metadata" in the same
        // directory the tests pass to the constructor. If the store's file naming changes, this
        // path must change with it, or leftover files will break the default checks in
        // testAllFieldsWithOpenClose.
        File metadata = new File(XRuntime.getDataDirectory(true), name.getMethodName() + ".metadata");
        // The exists check means a test that never opened a store, or whose store wrote nothing,
        // does not fail in cleanup.
        if (metadata.exists()) metadata.delete();
    }

    @Test
    public void testUUID() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // A store must be opened before its getters are read. With no file from an earlier run,
        // opening is expected to create a fresh state that includes a generated UUID.
        metadata.open();

        // Get the uuid and check it was initialized with something that is not null
        UUID uuid = metadata.getLogUUID();
        // A non-null UUID only shows that some object was returned, so the next two assertions
        // also check that it was actually generated.
        assertNotNull("UUID should not be null", uuid);
        // The com.eaio UUID holds two longs, the time and the clock sequence with the node. A zero
        // in either one would mean the UUID was left empty and never generated.
        assertNotEquals("UUID is not initialized", 0L, uuid.getClockSeqAndNode());
        assertNotEquals("UUID is not initialized", 0L, uuid.getTime());

        // Closing is what makes the generated UUID reach the file, so the fresh instance below can
        // find it.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // A new instance has no in-memory state, so any UUID it returns after open must have been
        // read from the file written by the first instance.
        metadata.open();

        // Make sure uuid matches
        assertEquals("UUID doesn't match after open", uuid, metadata.getLogUUID());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopening the same instance checks that open reloads from the file rather than depending
        // on the state this object held before close.
        metadata.open();
        assertEquals("UUID doesn't match after open", uuid, metadata.getLogUUID());
    }

    @Test
    public void testCdcCursor() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // This store starts from defaults because cleanup removed any earlier file with this name,
        // so the cursor set next is the only non-default value.
        metadata.open();

        // Write a cursor to it
        metadata.setCdcCursor(100L);
        // Close before the fresh instance opens the same name, so the cursor of 100 reaches the
        // file before anyone reads it back.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // The cursor can only be 100 here if it was read back from the file, because this instance
        // never called setCdcCursor.
        metadata.open();

        // Make sure cursor matches
        assertEquals("getCdcCursor doesn't match after open", 100L, metadata.getCdcCursor());

        // Close and reopen and make sure its persisted
        metadata.close();
        // A second close and open on the same object checks that open replaces the in-memory state
        // with what the file holds.
        metadata.open();

        assertEquals("getCdcCursor doesn't match after open", 100L, metadata.getCdcCursor());
    }

    @Test
    public void testCdcCheckpointVersion() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Fresh store for the checkpoint version round trip, which follows the same set, close,
        // fresh open, reopen sequence as the cursor test.
        metadata.open();

        // Write a checkpoint version to it
        metadata.setCdcCheckpointVersion(20000L);
        // Flushes the checkpoint version of 20000 before the store file is opened by a new
        // instance.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // Make sure checkpoint version matches
        assertEquals("getCdcCheckpointVersion doesn't match after open", 20000L, metadata.getCdcCheckpointVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // The value must still be 20000 after a same-object reopen, which shows it was persisted
        // and not just kept in memory.
        assertEquals("getCdcCheckpointVersion doesn't match after open", 20000L, metadata.getCdcCheckpointVersion());
    }

    @Test
    public void testCdcLogNumber() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Fresh store for the CDC log number round trip.
        metadata.open();

        // Write a cdc log number to it
        metadata.setCdcLogNumber(20000);
        // The setter takes an int while the getter is compared against a long literal, so the
        // asserts below check the value and not the Java type.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // Make sure cdc log number matches
        assertEquals("getCdcLogNumber doesn't match after open", 20000L, metadata.getCdcLogNumber());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // Setting a log number by itself does not stop it from persisting, even though the long
        // test shows that this setter also switches CDC on.
        assertEquals("getCdcLogNumber doesn't match after open", 20000L, metadata.getCdcLogNumber());
    }

    @Test
    public void testLiveLogNumber() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Fresh store for the live log number round trip.
        metadata.open();

        // Write a live log number to it
        metadata.setLiveLogNumber(20000);
        // Flushes a live log number of 20000 before the reopen.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // Make sure live log number matches
        assertEquals("getLiveLogNumber doesn't match after open", 20000L, metadata.getLiveLogNumber());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // After the second reopen the live log number must still be 20000.
        assertEquals("getLiveLogNumber doesn't match after open", 20000L, metadata.getLiveLogNumber());
    }

    @Test
    public void testContainsOutbound() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Fresh store for the outbound flag, which defaults to false, so writing true is a real
        // change that must be persisted.
        metadata.open();

        // Write the contains outbound flag to it
        metadata.setContainsOutbound(true);
        // Closes so the true flag reaches the file before the fresh instance reads it.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // Make sure contains outbound flag matches
        assertEquals("getContainsOutbound doesn't match after open", true, metadata.getContainsOutbound());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // The flag must still read true after a same-object reopen.
        assertEquals("getContainsOutbound doesn't match after open", true, metadata.getContainsOutbound());
    }

    @Test
    public void testContainsInbound() throws Exception {
        // Open a new metadata managed
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Fresh store for the inbound flag, which also defaults to false.
        metadata.open();

        // Write the contains inbound flag to it
        metadata.setContainsInbound(true);
        // Closes so the true inbound flag is written before the reopen.
        metadata.close();

        // Re-open
        metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        metadata.open();

        // Make sure contains inbound flag matches
        assertEquals("getContainsInbound doesn't match after open", true, metadata.getContainsInbound());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // The inbound flag must still be true after the same instance reopens.
        assertEquals("getContainsInbound doesn't match after open", true, metadata.getContainsInbound());
    }


    /**
     * Walks every field of one store in a set order. After each change it asserts the full field
     * list twice, once in memory and once after close and open, so a setter that wrongly touches
     * another field, or a field left out of persistence, is caught at the step that caused it. The
     * order matters, because later expectations depend on earlier steps, such as CDC being enabled
     * or the live log number being set.
     */
    @Test
    public void testAllFieldsWithOpenClose() throws Exception {
        // This store is created under the test method name, so cleanup removes its file. The
        // second store created later uses a different name.
        RogLogMetadata metadata = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), name.getMethodName());
        // Opening a store with no existing file sets up the defaults that the block below records.
        metadata.open();

        // Assert the default values and name check:
        UUID uuid = metadata.getLogUUID();
        // Defaults on a new store are a checkpoint version of 0, a cursor and CDC log number of
        // -1, CDC disabled, both flags and backup false, a validated position of -1, a live log
        // number of 0 and a version of 1. The first uuid read is kept so later steps can confirm
        // it stays stable.
        assertEquals("Wrong checkpoint version", 0L, metadata.getCdcCheckpointVersion());
        // -1 marks a cursor that has not been set. CDC-related resets later in the test return it
        // to this value.
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // A CDC log number of -1 goes together with CDC being disabled on the next line. Later
        // steps show that the enabled state follows this number.
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        // The backup role starts as false. Its message calls it role because getIsBackup is the
        // only role value the store exposes here.
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        // The last validated position also uses -1 for unset. It is later reset to -1 whenever the
        // live log number changes.
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        // Version 1 is never changed through a setter in this test, so it must stay 1 at every
        // step, including after deserialization from a store that also starts at 1.
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopening the same instance before any setter runs checks that the defaults themselves
        // were written and can be read back, not just produced in memory.
        metadata.open();

        // Assert the default values and name check:
        assertEquals("Wrong checkpoint version", 0L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set checkpoint version and assert:
        metadata.setCdcCheckpointVersion(10000L);
        // Setting checkpoint version 10000 must change only that field. The remaining assertions
        // confirm that the cursor, the log number and the CDC state keep their defaults.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        // A non-default checkpoint version does not enable CDC, so the enabled state does not
        // depend on this field.
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that the checkpoint version of 10000 was persisted while every other
        // field kept its default.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set cursor and assert:
        metadata.setCdcCursor(20000L);
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        // The cursor takes 20000 even though CDC is disabled, so setCdcCursor does not check or
        // change the CDC state.
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        // CDC stays disabled after the cursor is set, because the log number is still -1.
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // After reopening, both the checkpoint version of 10000 and the cursor of 20000 must be
        // read back from the file.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", false, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // set contains inbound and assert:
        metadata.setContainsInbound(true);
        // The inbound flag has just become true, and none of the numeric fields set earlier may
        // move because of it.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong checkpoint version", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm the inbound flag persisted together with the earlier checkpoint
        // version and cursor.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", false, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // set contains outbound and assert:
        metadata.setContainsOutbound(true);
        // The outbound flag has just become true, so both direction flags are now true and the
        // other fields are unchanged.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm both direction flags persisted.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", false, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // set isBackup and asset:
        metadata.setIsBackup(true);
        // Backup has just been set to true. The direction flags, the cursor and the checkpoint
        // version must stay as they were.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        // The role check now expects true, and it stays true for the rest of this store's
        // sequence.
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that the backup role persisted.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // enable cdc and assert:
        metadata.enableCdc();
        // enableCdc is called while CDC is disabled. The checkpoint version of 10000 is expected
        // to survive, so enabling does not reset it.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        // Enabling CDC from the disabled state resets the cursor from 20000 back to -1, so a
        // cursor written while CDC was off does not carry into the new CDC session.
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // Enabling from the disabled state sets the log number from -1 to 0. The enabled check on
        // the next line depends on this number no longer being -1.
        assertEquals("Wrong cdc log number", 0L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm the enabled state persisted: cursor -1, log number 0, CDC enabled.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 0L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // disable cdc and assert:
        metadata.disableCdc();
        // disableCdc keeps the checkpoint version of 10000, so only the cursor and the log number
        // are cleared.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        // The cursor was already -1 after enableCdc and remains -1 after disabling.
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // Disabling sets the log number back to -1, the same value a new store starts with.
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        // With the log number at -1 again, CDC reads as disabled.
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that disabling was persisted, with no leftover log number from the
        // enabled state.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set cdc log number and assert:
        metadata.setCdcLogNumber(30000);
        // setCdcLogNumber(30000) is called while CDC is disabled. The checkpoint version and the
        // cursor are expected to stay at 10000 and -1.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // The log number now reads 30000, directly from the setter.
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        // CDC reads as enabled without a call to enableCdc. A log number other than -1 is enough
        // for the enabled state, which matches the -1 and 0 pattern seen with enableCdc and
        // disableCdc.
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that a log number set directly persists and keeps CDC enabled.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // enable cdc and assert:
        metadata.enableCdc();
        // enableCdc is called while CDC is already enabled with log number 30000.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        // The cursor is still -1, but that was already its value, so this step does not show
        // whether enabling an enabled store clears the cursor.
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // The log number stays 30000 instead of falling to 0. Enabling an already enabled store
        // leaves the current log number alone, unlike enabling from disabled, which set it to 0.
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that the repeated enable left the persisted state unchanged.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set cursor and assert:
        metadata.setCdcCursor(20000L);
        // The cursor is set to 20000 again, now while CDC is enabled.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        // With CDC enabled the cursor also simply takes the new value. It is not reset the way
        // enableCdc reset it from the disabled state.
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that the cursor of 20000 persisted with CDC enabled.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containes inbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set last validated and assert:
        metadata.setLastValidatedPosition(40000L);
        // The last validated position is now set to 40000. It is expected to be independent of all
        // the CDC fields checked around it.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        // Reads back 40000. This is the first time the position differs from its default of -1.
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        // The validated position of 40000 must survive a reopen.
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong checkpoint version", 0L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set live log number and validate:
        metadata.setLiveLogNumber(50000);
        // setLiveLogNumber(50000) is called. The CDC fields and flags are expected to stay as they
        // were.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        // Changing the live log number resets the validated position from 40000 to -1, so a
        // position checked against an earlier live log is not carried over to the new one.
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        // The live log number reads 50000 straight from the setter.
        assertEquals("Wrong live log number", 50000L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        // After reopening the position is still -1, so the reset was persisted and not just
        // applied in memory.
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 50000L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Set earlier last validated again
        metadata.setLastValidatedPosition(40000L);
        // The position is set to 40000 again after the live log number change, to confirm that the
        // reset happens only when the live log number changes and does not block later sets.
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        // The position now reads 40000 while the live log number stays 50000, so setting the
        // position does not touch the live log number.
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 50000L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        // Reopens to confirm that both the position of 40000 and the live log number of 50000
        // persisted.
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong checkpoint version", 50000L, metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // set uuid and validate again:
        uuid = new UUID();
        // Replaces the store's UUID with a newly generated one. The local uuid variable is
        // reassigned first, so the UUID checks below compare against the new value and not the one
        // generated at open.
        metadata.setLogUUID(uuid);
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 50000L, metadata.getLiveLogNumber());
        // The replacement UUID must be returned exactly, and all the other fields must keep the
        // values built up in the earlier steps.
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Close and reopen and make sure its persisted
        metadata.close();
        metadata.open();

        // Assert the values and name check:
        assertEquals("Wrong checkpoint version", 10000L, metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", 20000L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", 30000L, metadata.getCdcLogNumber());
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", true, metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", true, metadata.getContainsOutbound());
        assertEquals("Wrong role value", true, metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", 40000L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", 50000L, metadata.getLiveLogNumber());
        // After reopening the replacement UUID must still be returned, so setLogUUID is persisted
        // like the other setters.
        assertEquals("Wrong uuid", uuid, metadata.getLogUUID());
        assertEquals("Wrong log name", name.getMethodName(), metadata.getName());
        assertEquals("Wrong log version", 1L, metadata.getVersion());

        // Open a new metadata manager and set its values
        RogLogMetadata metadata2 = new RogLogMetadata(new File(XRuntime.getDataDirectory(true)), new UUID().toString());
        // Opening the second store sets up its own defaults before it is made to differ from the
        // first store.
        metadata2.open();

        // Set its values to differ from those of metadata:
        metadata2.setCdcCheckpointVersion(metadata.getCdcCheckpointVersion() + 1L);
        // Cursor 20000 + 1 = 20001.
        metadata2.setCdcCursor(metadata.getCdcCursor() + 1L);
        // Log number 30000 + 1 = 30001. Because this is not -1, it also switches CDC on in the
        // second store, as the earlier steps showed.
        metadata2.setCdcLogNumber(metadata.getCdcLogNumber() + 1);
        // The first store's inbound flag is true, so the second store gets false.
        metadata2.setContainsInbound(metadata.getContainsInbound() ? false : true);
        // The first store's outbound flag is true, so the second store gets false.
        metadata2.setContainsOutbound(metadata.getContainsOutbound() ? false : true);
        // The first store's backup flag is true, so the second store gets false.
        metadata2.setIsBackup(metadata.getIsBackup() ? false : true);
        // The position becomes 40000 + 1 = 40001, but the live log number set on the next line
        // resets it to -1. This is why the position checks after deserialization expect -1 and do
        // not compare against the second store.
        metadata2.setLastValidatedPosition(metadata.getLastValidatedPosition() + 1L);
        // Live log number 50000 + 1 = 50001. Setting it also resets the second store's validated
        // position, as described above.
        metadata2.setLiveLogNumber(metadata.getLiveLogNumber() + 1);
        metadata.setLogUUID(new UUID());

        // Now serialize metadata2 then deserialize into metadata
        PktBuffer buffer = PktBuffer.create(null, 1, true);
        // Writes the second store's whole state into the buffer.
        metadata2.serialize(buffer);
        // Reinitializes the already opened first store from the buffer rather than from its file.
        // The asserts below expect every field to match the second store.
        metadata.open(buffer, null);

        // Assert fields
        assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        // Cursor 20001 from the buffer replaces 20000.
        assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        // Log number 30001 from the buffer replaces 30000.
        assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        // The inbound flag comes out false, matching the second store, although the first store
        // had true.
        assertEquals("Wrong containsInbound value", metadata2.getContainsInbound(), metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", metadata2.getContainsOutbound(), metadata.getContainsOutbound());
        assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        // The position reads -1. Even if the serialized form carries a position, the second
        // store's position was -1 after its live log number was set, so -1 is the value expected
        // here.
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        // The version also matches the second store's, and both stores start at 1.
        assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion());

        // Now disable cdc then close and reopen:
        metadata.disableCdc();
        // disableCdc after loading from the buffer clears the CDC fields but must keep the
        // checkpoint version of 10001 taken from the second store.
        assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        // Disabling resets the loaded cursor of 20001 to -1.
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        // Disabling resets the loaded log number of 30001 to -1.
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        // With the log number back at -1, CDC reads as disabled.
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", metadata2.getContainsInbound(), metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", metadata2.getContainsOutbound(), metadata.getContainsOutbound());
        assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion());

        // Close and reopen
        metadata.close();
        // Close and open read the first store's own file again. The asserts expect the values
        // loaded from the buffer plus the disable, so open(buffer) and the later disable must both
        // have been written to that file.
        metadata.open();

        // Assert again
        assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        assertEquals("Wrong cdc cursor", -1L, metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", -1L, metadata.getCdcLogNumber());
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", metadata2.getContainsInbound(), metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", metadata2.getContainsOutbound(), metadata.getContainsOutbound());
        assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion());

        // Now deserialize from serialized metadata2 into metadata with cdc disabled:
        metadata.deserialize(buffer, null);

        // Assert fields
        assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        // Reads the same buffer a second time, into a store that now has CDC disabled. The cursor
        // must come back as 20001 from the buffer, overwriting the -1 left by disableCdc.
        assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        // CDC reads as enabled again because the buffer carries log number 30001, and enabled
        // follows the log number.
        assertTrue("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", metadata2.getContainsInbound(), metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", metadata2.getContainsOutbound(), metadata.getContainsOutbound());
        assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion());

        // Disable cdc on 2 then serialize, deserialize and assert:
        metadata2.disableCdc();
        // The second store is now disabled, so this serialize call writes a cursor and log number
        // of -1 into the same buffer, and the read below is expected to get this newer state.
        metadata2.serialize(buffer);
        // Reads the refreshed buffer into the first store, which had CDC enabled from the previous
        // read.
        metadata.deserialize(buffer, null);

        // Assert fields
        assertEquals("Wrong checkpoint version", metadata2.getCdcCheckpointVersion(), metadata.getCdcCheckpointVersion());
        // The cursor now matches the second store's -1, overwriting the 20001 from the previous
        // read.
        assertEquals("Wrong cdc cursor", metadata2.getCdcCursor(), metadata.getCdcCursor());
        assertEquals("Wrong cdc log number", metadata2.getCdcLogNumber(), metadata.getCdcLogNumber());
        // The disabled state comes through serialization, so a disabled store's state turns off
        // CDC in a store that had it enabled.
        assertFalse("Wrong cdc enabled state", metadata.isCdcEnabled());
        assertEquals("Wrong containsInbound value", metadata2.getContainsInbound(), metadata.getContainsInbound());
        assertEquals("Wrong contains outbound value", metadata2.getContainsOutbound(), metadata.getContainsOutbound());
        assertEquals("Wrong role value", metadata2.getIsBackup(), metadata.getIsBackup());
        assertEquals("Wrong  last validated file position", -1L, metadata.getLastValidatedPosition());
        assertEquals("Wrong live log number", metadata2.getLiveLogNumber(), metadata.getLiveLogNumber());
        assertEquals("Wrong uuid", metadata2.getLogUUID(), metadata.getLogUUID());
        // The version stays equal to the second store's at the end of the round trip, and no
        // earlier step changed it from 1.
        assertEquals("Wrong log version", metadata2.getVersion(), metadata.getVersion());
    }
}
