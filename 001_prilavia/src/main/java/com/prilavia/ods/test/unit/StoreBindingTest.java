/*
 * Runs JUnit tests against object-store bindings built over the native provider. Each test opens
 * one or more bindings, drives put, get, remove, field updates, send, commit and rollback, and
 * then asserts the binding's state, role, contents, transaction log or replication events. Two
 * packet-backed node types serve as stored objects: a registered factory rebuilds them from type
 * codes, and their setters record old values that the rollback tests expect to get back. The
 * Member helper builds a descriptor, a binding and an EventHandler and opens the binding in its
 * constructor. initialize must run first, because it registers the object factory, the test packet
 * types and a mock provider descriptor with shared singletons.
 */
package com.prilavia.ods.test.unit;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStoreBinding.StartupExpectation;
import com.prilavia.ods.IStoreBinding.State;
import com.prilavia.ods.IStoreCommitQueue;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObject.EncodingType;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreObjectReceivedEvent;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreProviderDescriptor;
import com.prilavia.ods.impl.StoreBindingBase;
import com.prilavia.ods.impl.StoreBindingFailedEvent;
import com.prilavia.ods.impl.StoreCommitCompletionStatus;
import com.prilavia.ods.impl.StoreCommitQueue;
import com.prilavia.ods.impl.StoreMemberReplicationStatus;
import com.prilavia.ods.impl.StoreProviderBase;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktFactory.PktType;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.stats.IStats;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoLongField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The binding factory, object factory registry and packet factory are singletons shared by every
 * test in the class. Most tests therefore close the Members they open inside finally blocks, so a
 * failed assertion still closes the binding before a later test opens members with the same names
 * on the same store.
 */
public final class StoreBindingTest extends UnitTest {

    /**
     * Turns a type code and a packet into one of the two test objects. initialize registers it
     * with StoreObjectFactoryRegistry, and create is the only shown path that builds an object
     * from a code plus an existing packet rather than from a fresh one.
     */
    private static final class TestObjectFactory implements IStoreObjectFactory {
        /**
         * The same constant is returned by getOfid and passed as the first RogNode constructor
         * argument of both test object classes, so every object these tests create carries the id
         * of the factory that can rebuild it.
         */
        static final short OFID = 1;
        /**
         * These type codes drive the switch in create, are passed to the RogNode constructors, and
         * are what validate compares getType() against. TestObject1 uses 1 and TestObject2 uses 2.
         */
        public static final short ID_TestObject1 = 1;
        public static final short ID_TestObject2 = 2;

        /**
         * These packet type ids are registered with PktFactory in initialize, bound to the
         * matching Packet body classes. The no-argument object constructors ask PktFactory for a
         * packet by these ids, so both sides must use the same values.
         */
        public static final short PKTID_TestObject1 = 773; 
        public static final short PKTID_TestObject2 = 774; 
        
        /**
         * Reports this factory's id to the registry; it must match the OFID given to the test
         * objects.
         */
        @Override
        public final short getOfid() {
            return OFID;
        }
        @Override
        public final IStoreObject create(short type, UUID id, EncodingType encodingType, PktPacket packet) throws Exception {
            // Dispatches on the type code only; encodingType is ignored. The object adopts the
            // passed id and packet, so for type 2 with a packet whose container already holds
            // three fields, TestObject2's constructor goes through initFields and binds to those
            // fields instead of appending new ones.
            switch(type) {
            case ID_TestObject1: return new TestObject1(id, packet);
            case ID_TestObject2: return new TestObject2(id, packet);
            // Any code other than 1 or 2 fails loudly rather than returning null, and the
            // RuntimeException passes through create's throws clause to the caller.
            default: throw new RuntimeException("unknown object type: " + type);            
            }
        }     
    }

    /**
     * Stores its content in a packet whose body is a field container laid out as a 2-byte fixed
     * buffer holding the type code, then an int field f2, then a string field f1. Setters record
     * each old value before writing. serializeToPacket writes the type into the buffer and hands
     * out the packet with one more owner. Packet is the only serialization form supported; every
     * other serialize or deserialize method throws UnsupportedOperationException.
     */
    private static final class TestObject1 extends RogNode {

        /**
         * The buffer field can hand over a replacement ByteBuffer through its change notifier.
         * This receiver stores the replacement, so sync writes the type code into the current
         * buffer rather than into one the field has already replaced.
         */
        private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {
            @Override
            public final void onChange(ByteBuffer newBuffer) {
                fixlenFieldBuffer = newBuffer;
            }
        }

        /**
         * Packet body type for TestObject1. initialize registers its class name under
         * PKTID_TestObject1, and the two static create methods are the only way to build it
         * because the constructor is private.
         */
        public static final class Packet extends PktBodyStoContainer {
            /**
             * Passes the fixed packet id to the container base, so a body made here always reports
             * the TestObject1 packet type.
             */
            private Packet(Properties props, boolean ignoreEndian) {
                super(TestObjectFactory.PKTID_TestObject1, props, ignoreEndian);
            }
            /**
             * Always passes false for ignoreEndian; props may be null, as create() shows.
             */
            public static PktBody create(Properties props) {
                return new Packet(props, false);
            }
            /**
             * Shorthand for a body with no properties.
             */
            public static PktBody create() {
                return create(null);
            }
        }

        /**
         * Layout of the 2-byte fixed buffer: the short type code sits at offset 0 and ends at
         * offset 2, matching the size 2 given to StoBufferField.create. For example, sync's
         * putShort(0, type) fills bytes 0 and 1.
         */
        private final int offset_start = 0;        
        private final int offset_type = 0;        
        /**
         * offset_end only documents where the type code ends, which is why the warning is
         * suppressed.
         */
        @SuppressWarnings("unused")
        private final int offset_end = offset_type + 2;
        
        /**
         * Field ids continue from RogNode's numbering. If the base getLastFid returns N, f1 gets
         * N+1 and f2 gets N+2. The explicit super call matters: an unqualified getLastFid() would
         * dispatch to this class's override, which returns fid_f2, and fid_f2 still holds its
         * default 0 while fields are being initialized.
         */
        private final int fid_f1 = super.getLastFid() + 1;
        private final int fid_f2 = super.getLastFid() + 2;
        
        /**
         * View of the packet body's field container. It is replaced whenever setContentContainer
         * adopts a different packet, and the fld_ fields below are then re-read from it.
         */
        private StoFieldContainer container;
        /**
         * Typed handles to the container's fields, in container order: buffer, f2, f1. They are
         * valid only for the container they were read from.
         */
        private StoBufferField fld_buffer;
        private StoStringField fld_f1;
        private StoIntField fld_f2;
        /**
         * Current backing buffer of fld_buffer, kept up to date by
         * FixlenFieldBufferChangeReceiver. sync writes the type code here.
         */
        private ByteBuffer fixlenFieldBuffer;
        
        /**
         * Builds a brand-new object with a random UUID and a packet of this type from PktFactory.
         * This depends on initialize having registered PKTID_TestObject1.
         */
        TestObject1() throws Exception {
            this(new UUID(), PktFactory.getInstance().createPacket(TestObjectFactory.PKTID_TestObject1));
        }
        
        /**
         * Shared constructor for new objects and for objects rebuilt by the factory. Whether
         * fields are created or read depends only on whether the packet's container is empty.
         */
        TestObject1(UUID id, PktPacket packet) throws Exception {
            // Passes the factory id and type code so the node is tagged with the factory that can
            // recreate it; the short 0 and the true flag are passed through as they stand.
            super(TestObjectFactory.OFID, (short)0, TestObjectFactory.ID_TestObject1, id, true);
            // This call must come before the count check, because container stays null until
            // setContentContainer assigns it.
            setContentContainer(packet);            
            // An empty container means a fresh packet, so the three fields are appended. A
            // non-empty one already carries content, so the handles are read from it by position
            // instead; appending to it would add a second set of fields after the existing ones.
            if(container.count() == 0) {
                createFields();
            } else {
                // Used by objects rebuilt from a packet that already carries the three-field
                // layout.
                initFields();
            }
        }
        
        /**
         * Adopts a packet as this object's content. The body must be a PktBodyStoContainer,
         * otherwise the cast throws ClassCastException. setMessage(1, packet) stores the packet
         * that serializeToPacket and the owner-count assertions later fetch through getMessage().
         */
        private final void setContentContainer(PktPacket packet) {
            container = ((PktBodyStoContainer)packet.getBody()).getContainer();            
            setMessage(1, packet);            
        }

        /**
         * Appends the fields in the order buffer, f2, f1. initFields reads them back by position
         * in exactly this order, so reordering either method without the other makes its casts
         * fail with ClassCastException.
         */
        private final void createFields() {
            // The fixed buffer is 2 bytes, just enough for the short type code at offset_type.
            container.append(fld_buffer = StoBufferField.create((String)null, 2));
            // Reading the value with a change receiver both fetches the current buffer and
            // subscribes to later replacements of it.
            fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // f2 is appended before f1 even though its field id is the higher one; container
            // position and field id are independent.
            container.append(fld_f2 = StoIntField.create(null));
            container.append(fld_f1 = StoStringField.create(null));            
        }
        
        /**
         * Rebinds the handles by walking the container from first() with next(). It assumes the
         * layout createFields produces, and a packet with another field order fails on the first
         * mismatched cast.
         */
        private final void initFields() {
            // first() resets the walk, so the next() calls below return the second and third
            // fields.
            fld_buffer = (StoBufferField)container.first();
            fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // The second field is f2, the third is f1, mirroring the append order.
            fld_f2 = (StoIntField)container.next();
            fld_f1 = (StoStringField)container.next();
        } 

        /**
         * Test assertion helper. The binding is compared by identity, so callers pass null after a
         * rollback or removal to assert the object has been detached from the store. The expected
         * f1 and f2 are the values the field handles currently report.
         */
        final void validate(short type, UUID id, IStoreBinding binding, String f1, int f2) {
            Assert.assertEquals(type, getType());
            Assert.assertEquals(id, getId());
            // assertSame rather than assertEquals: the object must reference the very binding
            // instance under test.
            Assert.assertSame(binding, getBinding());            
            Assert.assertEquals(f1, getF1());
            Assert.assertEquals(f2, getF2());
        }

        /**
         * Byte array, byte buffer, protobuf and JSON forms are all refused; the store is expected
         * to use the packet path through serialize and deserialize.
         */
        @Override
        public final byte[] serializeToByteArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final ByteBuffer serializeToByteBuffer() {
            throw new UnsupportedOperationException();
        }

        /**
         * The type code is written into the fixed buffer first, so the packet reflects getType().
         * The packet is then given one more owner before being returned, so the caller receives
         * its own reference. The replication tests later assert getOwnerCount() is back to 1, so
         * each reference handed out here has to be released by whoever takes it.
         */
        @Override
        public final PktPacket serializeToPacket() {
            // Must happen before the packet leaves, otherwise its type bytes could be stale.
            sync();
            ((PktPacket)getMessage()).acquire();
            // Returns the same packet the object keeps as its content, not a copy, so later field
            // changes are visible through it.
            return (PktPacket)getMessage();
        }

        @Override
        public final Message serializeToProtobuf() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final String serializeToJson() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject1 deserializeFromByteArray(byte[] array) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject1 deserializeFromByteBuffer(ByteBuffer buffer) {
            throw new UnsupportedOperationException();
        }

        /**
         * Rebinds this instance to another packet and reads the fields from it by position. No
         * fields are created here, so the packet must already carry the buffer, int and string
         * layout.
         */
        @Override
        public final TestObject1 deserializeFromPacket(PktPacket packet) {
            // Replaces both the container view and the stored message before the handles are
            // re-read.
            setContentContainer(packet);
            initFields();
            return this;
        }

        @Override
        public final TestObject2 deserializeFromProtobuf(Message message) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject1 deserializeFromJson(String json) {
            throw new UnsupportedOperationException();
        }

        /**
         * Returns the highest field id used here, base + 2, so any numbering past this class
         * starts after f2.
         */
        @Override
        protected int getLastFid() {
            return fid_f2;
        }
        
        /**
         * Records the field id with its previous value, then writes. testPutCommitUpdateRollback
         * expects f1 to read null again after rollback, and setFieldValue accepts the same field
         * ids. The setter returns this so calls chain into setF2 and getBinding.
         */
        final TestObject1 setF1(String val) {
            // The old value has to be captured before setValue overwrites it; swapping these two
            // lines would record the new value instead.
            recordFieldUpdate(fid_f1, getF1());
            // Nothing here checks whether the object is in a store; testPutUpdateRemove shows the
            // fields keep their new values after removal.
            fld_f1.setValue(val);
            return this;
        }
        
        final String getF1() {
            return fld_f1.getValue();
        }

        /**
         * Same order as setF1. The old int is boxed to Integer, which is the type setFieldValue
         * casts back to for this id.
         */
        final TestObject1 setF2(int val) {
            recordFieldUpdate(fid_f2, getF2());
            fld_f2.setValue(val);
            return this;
        }
        
        final int getF2() {
            return fld_f2.getValue();
        }

        /**
         * Writes the type code as a big- or little-endian short according to the buffer's order,
         * at offset 0 of the current fixed buffer. Called from serializeToPacket before the packet
         * is handed out.
         */
        @Override
        public final void sync() {
            fixlenFieldBuffer.putShort(offset_type, getType());
        }
        
        /**
         * Declares a custom encoding, matching the packet-only serialization above.
         */
        @Override
        public final EncodingType getContentEncodingType() {
            return EncodingType.Custom;
        }

        /**
         * The generic serialize path is the packet path, and so it also syncs and acquires.
         */
        @Override
        public final PktPacket serialize() {
            return serializeToPacket();
        }

        /**
         * The generic deserialize rebinds this same instance and returns it.
         */
        @Override
        public final IStoreObject deserialize(PktPacket packet) {
            return deserializeFromPacket(packet);
        }

        /**
         * Writes a field by id without recording an old value, unlike the setters. Example: with
         * base last id N, calling setFieldValue(N+2, Integer 99) sets f2 to 99. For f2 the value
         * must be an Integer, since a Long throws ClassCastException, and ids this class does not
         * own are passed to RogNode.
         */
        @Override
        public final IStoreObject setFieldValue(int id, Object val) {
            if(id == fid_f1) fld_f1.setValue((String)val);
            else if(id == fid_f2) fld_f2.setValue((Integer)val);
            else super.setFieldValue(id, val);
            // Returns this, whichever branch handled the id.
            return this;
        }
    }

    /**
     * Same structure as TestObject1, with packet id PKTID_TestObject2 and type code 2, but f2 is a
     * long field. Only the differences carry comments below.
     */
    private static final class TestObject2 extends RogNode {
        
        private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {
            @Override
            public final void onChange(ByteBuffer newBuffer) {
                fixlenFieldBuffer = newBuffer;
            }
        }
        
        public static final class Packet extends PktBodyStoContainer {
            private Packet(Properties props, boolean ignoreEndian) {
                super(TestObjectFactory.PKTID_TestObject2, props, ignoreEndian);
            }
            public static PktBody create(Properties props) {
                return new Packet(props, false);
            }
            public static PktBody create() {
                return create(null);
            }
        }

        private final int offset_start = 0;        
        private final int offset_type = 0;        
        @SuppressWarnings("unused")
        private final int offset_end = offset_type + 2;
        
        /**
         * Numbered from RogNode's last id through the explicit super call, for the same reason as
         * in TestObject1.
         */
        private final int fid_f1 = super.getLastFid() + 1;
        private final int fid_f2 = super.getLastFid() + 2;
        
        private StoFieldContainer container;
        private StoBufferField fld_buffer;
        private StoStringField fld_f1;
        /**
         * A long field where TestObject1 has an int, so initFields casts the second container
         * field to StoLongField.
         */
        private StoLongField fld_f2;
        private ByteBuffer fixlenFieldBuffer;
        
        TestObject2() throws Exception {
            // Fresh object with a random UUID; needs PKTID_TestObject2 to be registered by
            // initialize.
            this(new UUID(), PktFactory.getInstance().createPacket(TestObjectFactory.PKTID_TestObject2));
        }
        
        /**
         * Passes type code 2, so validate and the factory switch treat this as the second test
         * type.
         */
        TestObject2(UUID id, PktPacket packet) throws Exception {
            super(TestObjectFactory.OFID, (short)0, TestObjectFactory.ID_TestObject2, id, true);
            setContentContainer(packet);            
            // An empty container gets fresh fields; a populated one, for example a packet handed
            // to the factory's create, is read by position.
            if(container.count() == 0) {
                createFields();
            } else {
                initFields();
            }
        }
        
        private final void setContentContainer(PktPacket packet) {
            container = ((PktBodyStoContainer)packet.getBody()).getContainer();            
            setMessage(1, packet);            
        }

        private final void createFields() {
            // The 2-byte fixed buffer holds the type code written by sync.
            container.append(fld_buffer = StoBufferField.create((String)null, 2));
            fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // Appends a long field in second position. A packet written by TestObject1 holds an
            // int field there, so initFields would fail its cast on such a packet.
            container.append(fld_f2 = StoLongField.create(null));
            container.append(fld_f1 = StoStringField.create(null));            
        }
        
        private final void initFields() {
            fld_buffer = (StoBufferField)container.first();
            fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // Second position must be a StoLongField.
            fld_f2 = (StoLongField)container.next();
            fld_f1 = (StoStringField)container.next();
        } 

        /**
         * Takes a long for f2; assertEquals(long, long) compares exactly.
         */
        final void validate(short type, UUID id, IStoreBinding binding, String f1, long f2) {
            Assert.assertEquals(type, getType());
            Assert.assertEquals(id, getId());
            Assert.assertSame(binding, getBinding());            
            Assert.assertEquals(f1, getF1());
            Assert.assertEquals(f2, getF2());
        }

        @Override
        public final byte[] serializeToByteArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final ByteBuffer serializeToByteBuffer() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final PktPacket serializeToPacket() {
            // Same contract as TestObject1: sync, add an owner, return the content packet itself.
            sync();
            ((PktPacket)getMessage()).acquire();
            return (PktPacket)getMessage();
        }

        @Override
        public final Message serializeToProtobuf() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final String serializeToJson() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject2 deserializeFromByteArray(byte[] array) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject2 deserializeFromByteBuffer(ByteBuffer buffer) {
            throw new UnsupportedOperationException();
        }

        /**
         * Rebinds to the packet's existing fields without creating any.
         */
        @Override
        public final TestObject2 deserializeFromPacket(PktPacket packet) {
            setContentContainer(packet);            
            initFields();            
            return this;
        }

        @Override
        public final TestObject2 deserializeFromProtobuf(Message message) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TestObject2 deserializeFromJson(String json) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected int getLastFid() {
            return fid_f2;
        }
        
        final TestObject2 setF1(String val) {
            recordFieldUpdate(fid_f1, getF1());
            fld_f1.setValue(val);
            return this;
        }
        
        final String getF1() {
            return fld_f1.getValue();
        }

        /**
         * Records the previous long value before overwriting it.
         */
        final TestObject2 setF2(long val) {
            recordFieldUpdate(fid_f2, getF2());
            fld_f2.setValue(val);
            return this;
        }
        
        final long getF2() {
            return fld_f2.getValue();
        }

        @Override
        public final void sync() {
            // Writes type code 2 into the fixed buffer at offset 0.
            fixlenFieldBuffer.putShort(offset_type, getType());
        }

        @Override
        public final EncodingType getContentEncodingType() {
            return EncodingType.Custom;
        }

        @Override
        public final PktPacket serialize() {
            return serializeToPacket();
        }

        @Override
        public final IStoreObject deserialize(PktPacket packet) {
            return deserializeFromPacket(packet);
        }
        
        /**
         * Setting f2 through this method requires a Long value; an Integer throws
         * ClassCastException. Unknown ids fall through to RogNode.
         */
        @Override
        public final IStoreObject setFieldValue(int id, Object val) {
            if(id == fid_f1) fld_f1.setValue((String)val);
            else if(id == fid_f2) fld_f2.setValue((Long)val);
            else super.setFieldValue(id, val);
            return this;
        }
    }
    
    /**
     * Collects store events for one member. Events with the four transaction type codes are
     * acquired and stored in arrival order, binding-failure events are printed, and everything
     * else is only logged. Tests call wait(n) to block until n transaction events in total have
     * arrived. Every access to events and count happens while holding this handler's monitor.
     */
    private final class EventHandler implements IStoreEventHandler {
        /**
         * Owning member, used only by toString to label log lines; null for the no-argument
         * constructor.
         */
        final StoreBindingTest.Member member;
        /**
         * Fixed capacity of 256 stored events. The index of each stored event is its arrival
         * order, which the replication tests use, for example events[2] is the third transaction
         * event.
         */
        final IStoreEvent[] events = new IStoreEvent[256];
        /**
         * Number of stored events and the next free slot. It is only changed in onEvent under the
         * monitor and never reset, so counts are cumulative for the life of the member.
         */
        int count = 0;

        /**
         * Used where no Member exists, as in testGetEventHandler, which only checks that the
         * binding returns this same handler instance.
         */
        public EventHandler() { 
            this.member = null;
        }
        
        /**
         * Receives the Member under construction; only its descriptor is read later, for the name
         * in toString.
         */
        public EventHandler(StoreBindingTest.Member member) {
            this.member = member;
        }
        
        /**
         * Milliseconds since ts, taken from the wall clock.
         */
        private final long elapsedTime(long ts) {
            return System.currentTimeMillis() - ts;
        }
        
        /**
         * Keeps only the four listed event type codes; other events neither increase count nor
         * wake waiters.
         */
        private final boolean isTransactionEvent(IStoreEvent event) {
            // store object transaction event types
            switch(event.getType()) {
            // The code gives no meaning for these values beyond the comment above. The replication
            // tests expect 307 after each put, 309 after a send, 310 after a field update and 308
            // after a remove.
            case 307:
            case 308:
            case 309:
            case 310: 
                return true;                
            default:
                return false;
            }
        }
        
        /**
         * Blocks until count reaches expectedCount or about 10 seconds pass from entry. It returns
         * true only if count is exactly expectedCount, so one event too many also yields false.
         * For example, wait(3) with only two events after 10 s returns false. It overloads
         * Object.wait, and the inner this.wait(1000L) is the monitor wait.
         */
        final boolean wait(int expectedCount) {
            synchronized (this) {
                // Start of the 10-second limit, measured once on entry rather than per loop
                // iteration.
                long ts = System.currentTimeMillis();
                // Rechecks the count after every wake-up, so spurious wake-ups and the 1-second
                // timeouts are both harmless.
                while(count < expectedCount && elapsedTime(ts) <= 10000) {
                    // The timed wait releases the monitor so onEvent can store events, and
                    // notifyAll there ends it early. Interrupts are swallowed and the loop carries
                    // on until the deadline.
                    try { this.wait(1000L); } catch (InterruptedException e) {}
                }
                // Read under the monitor, so it sees every event stored before the deadline
                // expired.
                return count == expectedCount;
            }            
        }
        
        /**
         * Called by the binding with each event, possibly from a thread other than the test's.
         * Nothing it catches is rethrown to the binding.
         */
        @Override
        public final void onEvent(IStoreEvent event) {
            // Holding the monitor makes the slot write, the increment and notifyAll atomic with
            // respect to wait.
            synchronized(this) {
                // Logs every event, stored or not, labelled with the member name through toString.
                System.out.println(this + " Got Event " + event.getClass().getSimpleName() + ": " + event);
                // Only transaction events are retained and counted; failure events are handled
                // below.
                if(isTransactionEvent(event)) {
                    try {
                        // The event is acquired before it is kept, because tests read stored
                        // events, their types and the objects they carry, after onEvent has
                        // returned.
                        event.acquire();
                        // If acquire throws, this line is skipped, so the event is neither stored
                        // nor counted.
                        events[count++] = event;
                        // Wakes any test thread blocked in wait so it can recheck the count.
                        this.notifyAll();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // Failure events are printed with their cause's stack trace but not counted, so a
                // failed binding shows up in tests as a wait that returns false.
                if(event instanceof StoreBindingFailedEvent) {
                    StoreBindingFailedEvent failureEvent = (StoreBindingFailedEvent)event;
                    System.out.println(this + " BINDING FAILED " + failureEvent.getCause().getMessage());
                    failureEvent.getCause().printStackTrace();
                }
            }
        }
        /**
         * Used in log lines so output from several members in one test can be told apart.
         */
        @Override
        public String toString() {
            return (member != null) ? member.descriptor.getName() : "EventHandler";
        }
    }
    
    /**
     * Provider whose bindings are MockStoreBinding. initialize saves a provider descriptor named
     * mock that points at this class name in the local configuration repository.
     */
    private static final class MockStoreProvider extends StoreProviderBase {

        /**
         * Passes null as the first base argument, with the provider name and properties.
         */
        private MockStoreProvider(String name, Properties props) {
            super(null, name, props);
        }

        /**
         * Every binding this provider creates is a MockStoreBinding with the given member name,
         * descriptor, handler and flags.
         */
        @Override
        public final IStoreBinding doCreateBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException {
            return new MockStoreBinding(memberName, descriptor, eventHandler, flags);
        }
        
        /**
         * Static factory taking the same name and properties as the constructor.
         */
        public static final IStoreProvider create(String name, Properties props) throws OdsException {
            return  new MockStoreProvider(name, props);
        }        
    }
    
    /**
     * Binding whose open, member-init, commit, fail and close hooks append an Operation to
     * operations in call order. setExceptionOperation picks one hook that throws a
     * RuntimeException instead of recording, so the base class's handling of hook failures can be
     * driven deterministically. Stats are null and the member is a single fixed instance.
     */
    private static final class MockStoreBinding extends StoreBindingBase {

        /**
         * Steps a hook can record or be told to fail at. The commit hook checks and records
         * CommitEnd.
         */
        static enum Operation { Open, CommitStart, AddPutToCommitQueue, AddRemoveToCommitQueue, AddUpdateToCommitQueue, 
            MemberInitStart, MemberInit, MemberInitComplete, CommitAbort, CommitEnd, Fail, Close}

        /**
         * The binding's own member; getName reads the binding's member name, so the two never
         * differ.
         */
        private final class Member implements IStoreMember {

            @Override
            public final String getName() {
                return getMemberName();
            }

            /**
             * Returns a new status object for this member on each call.
             */
            @Override
            public final StoreMemberReplicationStatus createReplicationStatus() {
                return new StoreMemberReplicationStatus(this);
            }
        }

        /**
         * Hooks are appended in the order the base class calls them. The list is unsynchronized,
         * so it assumes the hooks are called from one thread at a time.
         */
        final LinkedList<Operation> operations = new LinkedList<Operation>();
        /**
         * One instance per binding, returned by every doGetMember call.
         */
        final Member self = new Member();
        /**
         * Null means no hook throws. Each hook compares against this field before recording, so
         * the failing hook never appears in operations.
         */
        Operation exceptionOp; 
        
        MockStoreBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException {
            super(null, memberName, descriptor, eventHandler, flags);
        }
        
        /**
         * Choose the hook that should fail next time it runs; it stays armed until changed.
         */
        final void setExceptionOperation(Operation op) {
            this.exceptionOp = op;
        }
        
        /**
         * Always the same self instance.
         */
        @Override
        protected final IStoreMember doGetMember() {
           return self;
        }

        /**
         * The check comes before the append, so a forced failure leaves Open out of the recorded
         * list.
         */
        @Override
        protected final void doOpen() throws OdsException {
            if(exceptionOp == Operation.Open) throw new RuntimeException("forced exception in Open");
            operations.add(Operation.Open);
        }

        /**
         * No stats for the mock.
         */
        @Override
        protected final IStats doGetStats() {
            return null;
        }
        /**
         * Records the step and returns true; the persister metadata is ignored.
         */
        @Override
        protected final boolean doMemberInitStart(IStoreMember member, PktBuffer persisterMetadata) {
            if(exceptionOp == Operation.MemberInitStart) throw new RuntimeException("forced exception in MemberInitStart");
            operations.add(Operation.MemberInitStart);
            return true;
        }

        /**
         * Records one entry per call, ignoring the entry and endOfCommit, and returns true.
         */
        @Override
        protected final boolean doMemberInit(IStoreMember member, IStoreCommitQueue.IEntry entry, boolean endOfCommit) {
            if(exceptionOp == Operation.MemberInit) throw new RuntimeException("forced exception in MemberInit");
            operations.add(Operation.MemberInit);
            return true;
        }
        /**
         * Records completion; the transaction id is ignored.
         */
        @Override
        protected final void doMemberInitComplete(IStoreMember member, long transactionId) {
            if(exceptionOp == Operation.MemberInitComplete) throw new RuntimeException("forced exception in MemberInitComplete");
            operations.add(Operation.MemberInitComplete);
        }
        /**
         * Commits nothing; it records CommitEnd, or throws when CommitEnd is armed, then returns
         * true.
         */
        @Override
        protected final boolean doCommit(StoreCommitQueue commitQueue, StoreCommitCompletionStatus completionStatus) {
            if(exceptionOp == Operation.CommitEnd) throw new RuntimeException("forced exception in CommitEnd");
            operations.add(Operation.CommitEnd);
            return true;
        }

        /**
         * Records the failure step; the exception passed in is ignored.
         */
        @Override
        protected final void doFail(Exception e) {
            if(exceptionOp == Operation.Fail) throw new RuntimeException("forced exception in Fail");
            operations.add(Operation.Fail);
        }

        /**
         * Records the close step; flags are ignored.
         */
        @Override
        protected final void doClose(int flags) {
            if(exceptionOp == Operation.Close) throw new RuntimeException("forced exception in Close");
            operations.add(Operation.Close);            
        }
    }
    
    /**
     * Test-side handle on one store member. Each constructor builds or receives a descriptor,
     * creates a binding wired to a new EventHandler, and opens it with the given startup
     * expectations. A constructed Member is therefore already open, and expectation failures
     * surface as exceptions thrown from new Member(...).
     */
    private final class Member {
        /**
         * The descriptor the binding was created with; getDescriptor tests assert the binding
         * returns this same instance.
         */
        final StoreDescriptor descriptor;
        final IStoreBinding binding;
        final EventHandler eventHandler;
        
        /**
         * Uses a caller-built descriptor, and the binding's member name is the descriptor's name.
         * Expectations may be null, as testProgrammaticDiscoveryAdress passes.
         */
        Member(StoreDescriptor desriptor, Map<IStoreBinding.StartupExpectation, Enum<?>> startupExpectations) throws OdsException {
            this.descriptor = desriptor;
            // The handler is assigned inside the call so it exists before createBinding receives
            // it, and it gets this Member for its log label. The flags value 2 is passed as it
            // stands.
            this.binding = StoreBindingFactory.getInstance().createBinding(descriptor.getName(), descriptor, this.eventHandler = new EventHandler(this), 2);
            // Opening here means roles and expectations are settled before the constructor
            // returns.
            binding.open(startupExpectations);            
        }

        Member(String name, StorePersisterDescriptor persisterDescriptor, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<IStoreBinding.StartupExpectation, Enum<?>> startupExpectations, String providerConfig) throws Exception {
            // With no member name, the descriptor itself is named store and the provider config is
            // used unchanged; the binding then generates the member name, which
            // testUniqueMemberNameForNullSpecifiedName expects to differ between two such members.
            if(name == null) {
                this.descriptor = StoreDescriptor.create("store").setProviderConfig(providerConfig).setInterClusterReplicator(icrDescriptor != null ? icrDescriptor.getName() : null).setPersister(persisterDescriptor != null ? persisterDescriptor.getName() : null);    
            } else this.descriptor = StoreDescriptor.create(name).setProviderConfig(providerConfig + "&storeName=store").setInterClusterReplicator(icrDescriptor != null ? icrDescriptor.getName() : null).setPersister(persisterDescriptor != null ? persisterDescriptor.getName() : null);
            // The member name passed to createBinding is the raw name, which may be null, not the
            // descriptor name.
            this.binding = StoreBindingFactory.getInstance().createBinding(name, descriptor, this.eventHandler = new EventHandler(this), 2);            
            // Expectations may be null; open is where OdsExpectationNotMetException or an ICR open
            // failure is thrown.
            binding.open(startupExpectations);
        }
        
        /**
         * Replicator and expectations, no persister.
         */
        Member(String name, StoreInterClusterReplicatorDescriptor icrDescriptor, Map<IStoreBinding.StartupExpectation, Enum<?>> startupExpectations, String providerConfig) throws Exception {
            this(name, null, icrDescriptor, startupExpectations, providerConfig);
        }  
        
        /**
         * Replicator only, with no persister and no startup expectations.
         */
        Member(String name, StoreInterClusterReplicatorDescriptor icrDescriptor, String providerConfig) throws Exception {
            this(name, null, icrDescriptor, null, providerConfig);
        }  
        
        /**
         * Startup expectations only, with no persister or replicator.
         */
        Member(String name, Map<IStoreBinding.StartupExpectation, Enum<?>> startupExpectations, String providerConfig) throws Exception {
            this(name, null, null, startupExpectations, providerConfig);
        }  

        /**
         * Plain member: just a name and a provider config.
         */
        Member(String name, String providerConfig) throws Exception {
            this(name, null, null, null, providerConfig);
        }  
        
        /**
         * Discards uncommitted changes before closing, since many tests end with puts or updates
         * still in the transaction log. close(0) runs even on an already closed binding, which
         * testCloseOnClosedBinding expects not to throw.
         */
        void close() throws Exception {
            // The log is only touched while the binding is not Closed; a second Member.close goes
            // straight to binding.close.
            if(binding.getState() != State.Closed) {
                binding.getTransactionLog().clear();
            }
            binding.close(0);
        }
    }
    
    /**
     * Runs once before all tests. Both test object constructors ask PktFactory for packets by the
     * two test ids, and rebuilding objects by type code goes through the registered factory, so
     * these registrations have to exist first.
     */
    @BeforeClass
    public static void initialize() throws Exception {
        
        // Saves a provider descriptor named mock, naming MockStoreProvider, into the local
        // configuration repository.
        StoreProviderDescriptor.create("mock", MockStoreProvider.class.getName()).save(ConfigRepositoryFactory.getInstance().getLocalRepository());
        
        // register the factory for both object types
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new TestObjectFactory());

        // Binds each test packet id to a name and its Packet body class by class name. The
        // remaining arguments 0, 0, false and null are passed as they stand.
        PktFactory.getInstance().registerPacketType(PktType.create(TestObjectFactory.PKTID_TestObject1, "ods_test_object1", TestObject1.Packet.class.getName(), 0, 0, false, null));
        PktFactory.getInstance().registerPacketType(PktType.create(TestObjectFactory.PKTID_TestObject2, "ods_test_object2", TestObject2.Packet.class.getName(), 0, 0, false, null));
    }
    
    
    // ------------------------------------------------------------------------
    // Test getMember
    // ------------------------------------------------------------------------

    @Test
    public void testGetMember() throws Exception {
        // A null name with a bare native config gives a descriptor named store and a generated
        // member name.
        Member m = new Member(null, "native://.");
        try {
            Assert.assertNotNull(m.binding.getMember());
        } finally {
            m.close();
        }
    }
    
    // ------------------------------------------------------------------------
    // Test getMember().getName()
    // ------------------------------------------------------------------------

    @Test
    public void testGetMemberNameForNullSpecifiedName() throws Exception {
        Member m = new Member(null, "native://.");
        try {
            Assert.assertNotNull(m.binding.getMember().getName());
        } finally {
            m.close();
        }
    }

    @Test
    public void testGetMemberNameForNonNullSpecifiedName() throws Exception {
        Member m = new Member("m1", "native://.");
        try {
            Assert.assertEquals("m1", m.binding.getMember().getName());
        } finally {
            m.close();
        }
    }

    /**
     * Two members with null names on the same store must get distinct generated names; m2 is
     * closed before m1.
     */
    @Test
    public void testUniqueMemberNameForNullSpecifiedName() throws Exception {
        Member m1 = new Member(null, "native://.");
        Member m2 = new Member(null, "native://.");
        try {
            Assert.assertFalse(m1.binding.getMember().getName().equals(m2.binding.getMember().getName()));
        } finally {
            m2.close();
            m1.close();
        }
    }
    
    /**
     * The replicator descriptor is saved under the name m1 before the member references it and
     * deleted in the outer finally, even if the member fails to open. Its role is
     * StandaloneReceiver with a loopback target, and the member itself is configured as backup.
     */
    @Test
    public void testGetMemberNameOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                Assert.assertEquals("m1", m1.binding.getMember().getName());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }
    
    /**
     * getDescriptor returns the exact descriptor instance given to createBinding.
     */
    @Test
    public void testGetDescriptor() throws Exception {       
        Member m = new Member("m", "native://.");
        try {
            Assert.assertSame(m.descriptor, m.binding.getDescriptor());
        } finally {
            m.close();
        }
    }
    
    /**
     * getDescriptor still works after close, unlike getRole, which testGetRoleOnClosedBinding
     * shows throwing IllegalStateException.
     */
    @Test
    public void testGetDescriptorOnClosedBinding() throws Exception {       
        Member m = new Member("m", "native://.");
        m.close();
        Assert.assertSame(m.descriptor, m.binding.getDescriptor());
    }
    
    @Test
    public void testGetDescriptorOnBackupBinding() throws Exception {       
        // The role parameter in the provider config decides the role: m1 is opened with
        // role=primary before m2 with role=backup, and both roles are asserted before the
        // descriptor check.
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                Assert.assertSame(m2.descriptor, m2.binding.getDescriptor());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testGetDescriptorOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                Assert.assertSame(m1.descriptor, m1.binding.getDescriptor());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }
    
    @Test
    public void testGetEventHandler() throws Exception {
        StoreDescriptor descriptor = StoreDescriptor.create("store").setProviderConfig("native://.");
        IStoreEventHandler eventHandler = new EventHandler();
        // The three-argument createBinding returns a binding that is never opened; it is closed
        // directly, first with a null handler and then with a real one.
        IStoreBinding store = StoreBindingFactory.getInstance().createBinding(null, descriptor, (IStoreEventHandler)null);
        try {
            Assert.assertNull(store.getEventHandler());
        } finally {
            store.close(0);
        }
        store = StoreBindingFactory.getInstance().createBinding(null, descriptor, eventHandler);
        try {
            Assert.assertSame(eventHandler, store.getEventHandler());
        } finally {
            store.close(0);
        }
    }
    
    /**
     * The handler stays readable after close.
     */
    @Test
    public void testGetEventHandlerOnClosedBinding() throws Exception {       
        Member m = new Member("m", "native://.");
        m.close();
        Assert.assertSame(m.eventHandler, m.binding.getEventHandler());
    }
    
    @Test
    public void testGetEventHandlerOnBackupBinding() throws Exception {       
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                Assert.assertSame(m2.eventHandler, m2.binding.getEventHandler());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testGetEventHandlerOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                Assert.assertSame(m1.eventHandler, m1.binding.getEventHandler());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }

    // ------------------------------------------------------------------------
    // Test getState
    // ------------------------------------------------------------------------

    @Test
    public void testNewBindingIsInOpenState() throws Exception {
        // A freshly constructed Member is already past open, so its state reads Open.
        Member m = new Member("m", "native://.");
        try {
            Assert.assertEquals(State.Open, m.binding.getState());
        } finally {
            m.close();
        }
    }
    
    /**
     * After Member.close the state is Closed; assertSame works here because enum constants are
     * singletons.
     */
    @Test
    public void testGetStateOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        Assert.assertSame(State.Closed, m.binding.getState());
    }
    
    @Test
    public void testGetStateOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                Assert.assertSame(State.Open, m2.binding.getState());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testGetStateOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                Assert.assertSame(State.Open, m1.binding.getState());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }


    // ------------------------------------------------------------------------
    // Test getRole
    // ------------------------------------------------------------------------

    @Test
    public void testFirstBindingHasPrimaryRole() throws Exception {
        Member m = new Member("m", "native://.");
        try {
            Assert.assertEquals(Role.Primary, m.binding.getRole());
        } finally {
            m.close();
        }
    }

    /**
     * One primary and four backups on the same store; each backup's role is asserted after all
     * five are open.
     */
    @Test
    public void testSecondAndOnwardBindingsHaveBackupRoles() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        Member m2 = new Member("m2", "native://.&role=backup");
        Member m3 = new Member("m3", "native://.&role=backup");
        Member m4 = new Member("m4", "native://.&role=backup");
        Member m5 = new Member("m5", "native://.&role=backup");
        try {
            Assert.assertEquals(Role.Primary, m1.binding.getRole());
            Assert.assertEquals(Role.Backup, m2.binding.getRole());
            Assert.assertEquals(Role.Backup, m3.binding.getRole());
            Assert.assertEquals(Role.Backup, m4.binding.getRole());
            Assert.assertEquals(Role.Backup, m5.binding.getRole());
        } finally {
            m1.close();
            m2.close();
            m3.close();
            m4.close();
            m5.close();
        }
    }

    /**
     * getRole is one of the calls that refuse a closed binding; the empty catch is the expected
     * path and Assert.fail marks the other.
     */
    @Test
    public void testGetRoleOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.getRole();
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    /**
     * Both roles are read while both members are open; the inner finally closes m2 before m1.
     */
    @Test
    public void testGetRoleOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    /**
     * A standalone receiver opened with role=backup reports Backup.
     */
    @Test
    public void testGetRoleOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Backup, m1.binding.getRole());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }
    
    // ------------------------------------------------------------------------
    // Steady State Primary Binding - put(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testPutWithNullObject() throws Exception {
        Member m = new Member("m", "native://.");
        try {
            m.binding.put(null);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }

    /**
     * Checked after the member is closed, so there is no finally: put must throw
     * IllegalStateException.
     */
    @Test
    public void testPutOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.put(new TestObject1());
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    /**
     * The expected exception comes from put on the backup. It passes through both finally blocks,
     * which close m2 and then m1, before JUnit matches its type.
     */
    @Test(expected = IllegalStateException.class)
    public void testPutOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.put(new TestObject1());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    /**
     * put on a standalone receiver must throw IllegalStateException; the descriptor is removed in
     * the outer finally.
     */
    @Test(expected = IllegalStateException.class)
    public void testPutOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.put(new TestObject1());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }

    
    // ------------------------------------------------------------------------
    // Steady State Primary Binding - get(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testGetWithNullId() throws Exception {
        Member m = new Member("m", "native://.");
        try {
            m.binding.get(null);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }

    @Test
    public void testGetOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.get(new UUID());
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    /**
     * Unlike put, remove, commit and rollback, get on a backup is allowed; the test passes as long
     * as it does not throw.
     */
    @Test
    public void testGetOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.get(new UUID());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testGetOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.get(new UUID());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }

    /**
     * Looking up an id never stored returns null rather than throwing.
     */
    @Test
    public void testGetMissingObject() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Assert.assertNull(m1.binding.get(new UUID()));
        } finally {
            m1.close();
        }        
    }


    // ------------------------------------------------------------------------
    // Steady State Primary Binding - remove(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testRemoveWithNullObject() throws Exception {
        Member m = new Member("m", "native://.");
        try {
            m.binding.remove(null);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }

    @Test
    public void testRemoveOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.remove(new TestObject1());
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    /**
     * remove on a backup is refused with IllegalStateException, just as put is.
     */
    @Test(expected = IllegalStateException.class)
    public void testRemoveOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.remove(new TestObject1());
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test(expected = IllegalStateException.class)
    public void testRemoveOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.remove(new TestObject1());
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }


    // ------------------------------------------------------------------------
    // Steady State Primary Binding - size(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testSizeOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        // A closed binding still answers size.
        m.binding.size(); // size() does not throw on a closed binding
    }
    
    @Test
    public void testSizeOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.size();
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testSizeOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.size();
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }


    // ------------------------------------------------------------------------
    // Steady State Primary Binding - commit(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testCommitOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.commit(null);
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    @Test(expected = IllegalStateException.class)
    public void testCommitOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.commit(null);
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test(expected = IllegalStateException.class)
    public void testCommitOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.commit(null);
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }


    // ------------------------------------------------------------------------
    // Steady State Primary Binding - rollback(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testRollbackOnClosedBinding() throws Exception {
        Member m = new Member("m", "native://.");
        m.close();
        try {
            m.binding.rollback();
            Assert.fail();
        } catch(IllegalStateException e) {}
    }
    
    @Test(expected = IllegalStateException.class)
    public void testRollbackOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        try {
            Member m2 = new Member("m2", "native://.&role=backup");
            try {
                Assert.assertEquals(Role.Primary, m1.binding.getRole());
                Assert.assertEquals(Role.Backup, m2.binding.getRole());
                m2.binding.rollback();
            } finally {
                m2.close();
            }            
        } finally {
            m1.close();
        }
    }
    
    @Test(expected = IllegalStateException.class)
    public void testRollbackOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Member m1 = new Member("m1", icrDescriptor, "native://.&role=backup");
            try {
                m1.binding.rollback();
            } finally {
                m1.close();
            }
        } finally {
            icrDescriptor.delete();
        }
    }


    // ------------------------------------------------------------------------
    // Steady State Primary Binding - close(...)
    // ------------------------------------------------------------------------
    
    @Test
    public void testCloseOnClosedBinding() throws Exception {
        // The second Member.close skips the log clearing and calls binding.close(0) again, which
        // must not throw.
        Member m = new Member("m", "native://.");
        m.close();
        m.close();
    }
        
    /**
     * Closes the backup while the primary is still open, then the primary.
     */
    @Test
    public void testCloseOnBackupBinding() throws Exception {
        Member m1 = new Member("m1", "native://.&role=primary");
        Member m2 = new Member("m2", "native://.&role=backup");
        Assert.assertEquals(Role.Primary, m1.binding.getRole());
        Assert.assertEquals(Role.Backup, m2.binding.getRole());
        try {
            m2.close();
        } finally {
            m1.close();
        }            
    }
    
    @Test
    public void testCloseOnStandaloneReceiverBinding() throws Exception {       
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            // Opens and immediately closes a standalone receiver member; the test fails only if
            // either step throws.
            new Member("m1", icrDescriptor, "native://.&role=backup").close();
        } finally {
            icrDescriptor.delete();
        }
    }

    
    // ------------------------------------------------------------------------
    // Test various sequences of put operations against the object store
    // ------------------------------------------------------------------------
    
    @Test
    public void testPut() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);
        } finally {
            m.close();
        }
    }
    
    
    @Test
    public void testPutPut() throws Exception {
        // put returns the binding, which allows the chaining. The second put of the same object,
        // still uncommitted, throws IllegalArgumentException, and the empty catch is the expected
        // path.
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).put(object);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }
    
    
    @Test
    public void testPutCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);
        } finally {
            m.close();
        }
    }
    
    
    @Test
    public void testPutRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);
           
            m.binding.rollback();
            
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);
        } finally {
            m.close();
        }
    }
    
    
    /**
     * An object that is already committed cannot be put again: the second put throws
     * IllegalArgumentException.
     */
    @Test
    public void testPutCommitPut() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            m.binding.put(object);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }
    
    /**
     * rollback returns the binding and fully detaches the object, so the same instance can be put
     * again, leaving it present and uncommitted.
     */
    @Test
    public void testPutRollbackPut() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).rollback().put(object);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    /**
     * The re-put after rollback commits like a first put.
     */
    @Test
    public void testPutRollbackPutCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).rollback().put(object).commit(null);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    // ------------------------------------------------------------------------
    // Test various sequences of remove operations against the object store
    // ------------------------------------------------------------------------
    
    @Test
    public void testRemove() throws Exception {
        // Removing an object that was never put throws IllegalArgumentException.
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.remove(object);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }
        
    @Test
    public void testPutRemove() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).remove(object);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitRemove() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).remove(object);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    /**
     * After the put is rolled back the object is no longer in the store, so remove throws
     * IllegalArgumentException.
     */
    @Test
    public void testPutRollbackRemove() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).rollback().remove(object);
            Assert.fail();
        } catch(IllegalArgumentException e) { 
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutRemoveCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).remove(object).commit(null);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    
    @Test
    public void testPutRemoveRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).remove(object).rollback();
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitRemoveCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            m.binding.remove(object).commit(null);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitRemoveRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            m.binding.remove(object).rollback();
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }
    
    // ------------------------------------------------------------------------
    // Test various sequences of update operations against the object store
    // ------------------------------------------------------------------------

    @Test
    public void testPutUpdate() throws Exception {
        // Setters chain and return the object. Updates are visible on the object at once, and the
        // object stays in the store with uncommitted work in the log.
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, "newf1", 99);                    
        } finally {
            m.close();
        }
    }

    @Test
    public void testPutUpdateCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99).getBinding().commit(null);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, "newf1", 99);                    
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutUpdateRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99).getBinding().rollback();
            Assert.assertNull(m.binding.get(object.getId()));            
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);                    
        } finally {
            m.close();
        }
    }

    @Test
    public void testPutCommitUpdate() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitUpdateCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).getBinding().commit(null);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitUpdateRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).getBinding().rollback();
            Assert.assertSame(object, m.binding.get(object.getId()));            
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }

    @Test
    public void testPutUpdateRemove() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99).getBinding().remove(object);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutUpdateRemoveCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99).getBinding().remove(object).commit(null);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutUpdateRemoveRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            object.setF1("newf1").setF2(99).getBinding().remove(object).rollback();
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, null, 0);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitUpdateRemove() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).getBinding().remove(object);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitUpdateRemoveCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).getBinding().remove(object).commit(null);
            Assert.assertNull(m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), null, "newf1", 99);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testPutCommitUpdateRemoveRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).getBinding().remove(object).rollback();
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }    
    
    @Test
    public void testLongSequenceCommit() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).setF1("anotherf1").setF2(100).setF1("yetanotherf1").getBinding().remove(object).put(object);
            object.setF2(200).getBinding().commit(null);
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, "yetanotherf1", 200);                    
        } finally {
            m.close();
        }
    }    
    
    @Test
    public void testLongSequenceRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object).commit(null);
            object.setF1("newf1").setF2(99).setF1("anotherf1").setF2(100).setF1("yetanotherf1").getBinding().remove(object).put(object);
            object.setF2(200).getBinding().rollback();
            Assert.assertSame(object, m.binding.get(object.getId()));
            Assert.assertFalse(m.binding.getTransactionLog().hasUncommitted());
            object.validate(TestObjectFactory.ID_TestObject1, object.getId(), m.binding, null, 0);                    
        } finally {
            m.close();
        }
    }    

    
    // ------------------------------------------------------------------------
    // Multithreaded Cases
    // ------------------------------------------------------------------------
    
    private static final class Putter extends Thread {
        private final Member m;
        private final IStoreObject object;
        private final boolean commit;
        
        Putter(Member m, IStoreObject object, boolean commit) {
            this.m = m;
            this.object = object;
            this.commit = commit;
        }
        
        /**
         * put comes before commit on the same thread; run does not return until both are done or
         * commit has thrown.
         */
        @Override
        public final void run() {
            m.binding.put(object);
            if(commit) {
                try {
                    m.binding.commit(null);
                } catch (Exception e) {}
            }
        }
    }
    
    /**
     * Same shape as Putter, but for remove.
     */
    private static final class Remover extends Thread {
        private final Member m;
        private final IStoreObject object;
        private final boolean commit;
        
        Remover(Member m, IStoreObject object, boolean commit) {
            this.m = m;
            this.object = object;
            this.commit = commit;
        }
        
        @Override
        public final void run() {
            m.binding.remove(object);
            if(commit) {
                try {
                    m.binding.commit(null);
                } catch (Exception e) {}
            }
        }
    }
    
    @Test
    public void testNonCommittedPutIsNotIsolated() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            Putter putter = new Putter(m, object, false);
            putter.start();
            putter.join();
            Assert.assertSame(object, m.binding.get(object.getId()));
        } finally {
            m.close();
        }            
    }
    
    @Test
    public void testCommittedPutIsNotIsolated() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            Putter putter = new Putter(m, object, true);
            putter.start();
            putter.join();
            Assert.assertSame(object, m.binding.get(object.getId()));
        } finally {
            m.close();
        }            
    }
    
    @Test
    public void testNonCommittedRemoveIsNotIsolated() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object); 
            Remover remover = new Remover(m, object, false);
            remover.start();
            remover.join();
            Assert.assertNull(m.binding.get(object.getId()));
        } finally {
            m.close();
        }            
    }
    
    @Test
    public void testCommittedRemoveIsNotIsolated() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            m.binding.put(object);
            Remover remover = new Remover(m, object, true);
            remover.start();
            remover.join();
            Assert.assertNull(m.binding.get(object.getId()));
        } finally {
            m.close();
        }            
    }
    
    @Test
    public void testDifferentThreadHaveSameTransactionLogs() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object = new TestObject1();
            Putter putter = new Putter(m, object, false);
            putter.start();
            putter.join();
            Assert.assertTrue(m.binding.getTransactionLog().hasUncommitted());
        } finally {
            m.close();
        }            
    }


    // ------------------------------------------------------------------------
    // More complex multi object  cases
    // ------------------------------------------------------------------------
    
    @Test
    public void testMultipleObjectsInSameCommit() throws Exception {
        // Two objects are committed separately. Then one commit covers an update to object1 and
        // the removal of object2. Afterwards size is 1, object1 holds newf1 and 99, and object2 is
        // detached but keeps newf2 and 400.
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object1 = new TestObject1();
            TestObject1 object2 = new TestObject1();
            
            // put objects and commit
            m.binding.put(object1).commit(null);
            m.binding.put(object2).commit(null);
            
            // update object1, remove object2 and commit
            object1.setF1("newf1").setF2(99);
            object2.setF1("newf2").setF2(400).getBinding().remove(object2);
            m.binding.commit(null);
            
            // size should be 1, object1 should be updated, object2 should be removed
            Assert.assertEquals(1, m.binding.size());
            Assert.assertSame(object1, m.binding.get(object1.getId()));
            object1.validate(TestObjectFactory.ID_TestObject1, object1.getId(), m.binding, "newf1", 99);
            Assert.assertNull(m.binding.get(object2.getId()));
            object2.validate(TestObjectFactory.ID_TestObject1, object2.getId(), null, "newf2", 400);
        } finally {
            m.close();
        }
    }
    
    @Test
    public void testMultipleObjectsInSameRollback() throws Exception {
        Member m = new Member("m", "native://.&role=primary");
        try {
            TestObject1 object1 = new TestObject1();
            TestObject1 object2 = new TestObject1();
            
            // put objects and commit
            m.binding.put(object1).commit(null);
            m.binding.put(object2).commit(null);
            
            // update object1 and commit
            object1.setF1("newf1").setF2(99).getBinding().commit(null);
            
            // update object2 and commit
            object2.setF1("newf2").setF2(400).getBinding().commit(null);

            // update object1, remove object2 and rollback
            object1.setF1("anotherf1");
            m.binding.remove(object2);
            m.binding.rollback();
            
            // size should be 2, object1 should keep its committed update, object2 should not be removed
            Assert.assertEquals(2, m.binding.size());
            Assert.assertSame(object1, m.binding.get(object1.getId()));
            object1.validate(TestObjectFactory.ID_TestObject1, object1.getId(), m.binding, "newf1", 99);
            Assert.assertSame(object2, m.binding.get(object2.getId()));
            object2.validate(TestObjectFactory.ID_TestObject1, object2.getId(), m.binding, "newf2", 400);
        } finally {
            m.close();
        }
    }
 
    
    // ------------------------------------------------------------------------
    // Test that role expectations on startup are checked
    // ------------------------------------------------------------------------
    
    @Test
    public void testPrimaryRoleExpectationOnPrimaryMember() throws Exception {
        // The expectation map is checked when the binding opens; a Primary expectation on a
        // role=primary member passes.
        Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
        startupExpectations.put(StartupExpectation.Role, Role.Primary);
        Member m = new Member("m", startupExpectations, "native://.&role=primary");
        m.close();
    }
    
    
    /**
     * A Backup expectation on a primary makes the Member constructor throw
     * OdsExpectationNotMetException, so m.close is never reached.
     */
    @Test(expected = OdsExpectationNotMetException.class)
    public void testBackupRoleExpectationOnPrimaryMember() throws Exception {
        Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
        startupExpectations.put(StartupExpectation.Role, Role.Backup);
        Member m = new Member("m", startupExpectations, "native://.&role=primary");
        m.close();
    }
    
    /**
     * m1 opens without expectations, and any expectation exception there fails the test. The m2
     * constructor is then expected to throw because a backup cannot meet a Primary expectation;
     * finally closes m1.
     */
    @Test(expected = OdsExpectationNotMetException.class)
    public void testPrimaryRoleExpectationOnBackupMember() throws Exception {
        Member m1 = null;
        try {
            m1 = new Member("m1", "native://.&role=primary");
        } catch (OdsExpectationNotMetException e) {
            Assert.fail("received expectation not met expectation when no expectation was specified!");
        }
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Primary);
            new Member("m2", startupExpectations, "native://.&role=backup");
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testBackupRoleExpectationOnBackupMember() throws Exception {
        Member m1 = null;
        try {
            m1 = new Member("m1", "native://.&role=primary");
        } catch (OdsExpectationNotMetException e) {
            Assert.fail("received expectation not met expectation when no expectation was specified!");
        }
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Backup);
            Member m2 = new Member("m2", startupExpectations, "native://.&role=backup");
            m2.close();
        } finally {
            m1.close();
        }
    }
    
    /**
     * An ICR sender descriptor does not change a primary's role; the Primary expectation passes.
     */
    @Test
    public void testPrimaryRoleExpectationOnPrimaryMemberWithICRSender() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrDescriptor.save();
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Primary);
            Member m = new Member("m", icrDescriptor, startupExpectations, "native://.&role=primary");
            m.close();
        } finally {
            icrDescriptor.delete();
        }
    }
    
    @Test(expected = OdsExpectationNotMetException.class)
    public void testBackupRoleExpectationOnPrimaryMemberWithICRSender() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrDescriptor.save();
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Backup);
            Member m = new Member("m", icrDescriptor, startupExpectations, "native://.&role=primary");
            m.close();
        } finally {
            icrDescriptor.delete();
        }
    }
    
    /**
     * A backup with an ICR sender still fails a Primary expectation; the descriptor is deleted
     * before m1 is closed.
     */
    @Test(expected = OdsExpectationNotMetException.class)
    public void testPrimaryRoleExpectationOnBackupMemberWithICRSender() throws Exception {
        Member m1 = null;
        try {
            m1 = new Member("m1", "native://.&role=primary");
        } catch (OdsExpectationNotMetException e) {
            Assert.fail("received expectation not met expectation when no expectation was specified!");
        }
        try {
            StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
            icrDescriptor.save();
            try {
                Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
                startupExpectations.put(StartupExpectation.Role, Role.Primary);
                new Member("m2", icrDescriptor, startupExpectations, "native://.&role=backup");
            } finally {
                icrDescriptor.delete();
            }
        } finally {
            m1.close();
        }
    }
    
    @Test
    public void testBackupRoleExpectationOnBackupMemberWithICRSender() throws Exception {
        Member m1 = null;
        try {
            m1 = new Member("m1", "native://.&role=primary");
        } catch (OdsExpectationNotMetException e) {
            Assert.fail("received expectation not met expectation when no expectation was specified!");
        }
        try {
            StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
            icrDescriptor.save();
            try {
                Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<IStoreBinding.StartupExpectation, Enum<?>>();
                startupExpectations.put(StartupExpectation.Role, Role.Backup);
                Member m2 = new Member("m2", icrDescriptor, startupExpectations, "native://.&role=backup");
                m2.close();
            } finally {
                icrDescriptor.delete();
            }
        } finally {
            m1.close();
        }
    }
    
    /**
     * A standalone receiver opens as Backup, so a Primary expectation fails at open.
     */
    @Test(expected = OdsExpectationNotMetException.class)
    public void testPrimaryRoleExpectationOnStandaloneReceiverMember() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Primary);
            new Member("m1", icrDescriptor, startupExpectations, "native://.&role=backup");
        } finally {
            icrDescriptor.delete();
        }
    }
    
    @Test
    public void testBackupRoleExpectationOnStandaloneReceiverMember() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrDescriptor.save();
        try {
            Map<StartupExpectation, Enum<?>> startupExpectations = new HashMap<StartupExpectation, Enum<?>>();
            startupExpectations.put(StartupExpectation.Role, Role.Backup);
            Member m1 = new Member("m1", icrDescriptor, startupExpectations, "native://.&role=backup");
            m1.close();
        } finally {
            icrDescriptor.delete();
        }
    }
    
    // ------------------------------------------------------------------------
    // ICR specific test cases
    // ------------------------------------------------------------------------

    @Test(expected = OdsException.class)
    public void testICRSenderOpenFail() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.Sender, "invalid://store");
        icrDescriptor.save();
        try {
            new Member("m", icrDescriptor, "native://.&role=primary");
        } finally {
            icrDescriptor.delete();
        }     
    }
    
    @Test(expected = OdsException.class)
    public void testICRStandaloneReceiverOpenFail() throws Exception {
        StoreInterClusterReplicatorDescriptor icrDescriptor = StoreInterClusterReplicatorDescriptor.create("m1", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "invalid://store");
        icrDescriptor.save();
        try {
            new Member("m", icrDescriptor, "native://.&role=backup");
        } finally {
            icrDescriptor.delete();
        }     
    }
    
    /**
     * A primary with an ICR sender and a standalone receiver with an ICR receiver share the
     * loopback target, and both set detachedWrite to false. One put committed on m1 must reach m2
     * as exactly one stored transaction event, type 307, within the 10-second wait.
     */
    @Test
    public void testICRWithPrimaryNoBackupStandaloneReceiverSinglePut() throws Exception {
        StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrSenderDescriptor.setProperty("detachedWrite", "false");
        icrSenderDescriptor .save();
        StoreInterClusterReplicatorDescriptor icrReceiverDescriptor  = StoreInterClusterReplicatorDescriptor.create("icrReceiver", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrReceiverDescriptor.setProperty("detachedWrite", "false");
        icrReceiverDescriptor .save();
        try {
            Member m1 = new Member("m1", icrSenderDescriptor , "native://.&role=primary");
            try {
                Member m2 = new Member("m2", icrReceiverDescriptor , "native://.&role=backup");
                try {
                    m1.binding.put(new TestObject1()).commit(null);
                    Assert.assertTrue(m2.eventHandler.wait(1));
                    Assert.assertEquals(307, m2.eventHandler.events[0].getType());
                } finally {
                    m2.close();
                }
            } finally {
                m1.close();
                icrSenderDescriptor .delete();
            }     
        } finally {
            icrSenderDescriptor .delete();
        }     
    }
    
    @Test
    public void testICRWithPrimaryNoBackupStandaloneReceiverMultiplePut() throws Exception {
        StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrSenderDescriptor.setProperty("detachedWrite", "false");
        icrSenderDescriptor .save();
        StoreInterClusterReplicatorDescriptor icrReceiverDescriptor  = StoreInterClusterReplicatorDescriptor.create("icrReceiver", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrReceiverDescriptor.setProperty("detachedWrite", "false");
        icrReceiverDescriptor .save();
        try {
            Member m1 = new Member("m1", icrSenderDescriptor , "native://.&role=primary");
            try {
                Member m2 = new Member("m2", icrReceiverDescriptor , "native://.&role=backup");
                try {
                    m1.binding.put(new TestObject1());
                    m1.binding.put(new TestObject2()).commit(null);
                    Assert.assertTrue(m2.eventHandler.wait(2));
                    Assert.assertEquals(307, m2.eventHandler.events[0].getType());
                    Assert.assertEquals(307, m2.eventHandler.events[1].getType());
                } finally {
                    m2.close();
                }
            } finally {
                m1.close();
                icrSenderDescriptor .delete();
            }     
        } finally {
            icrSenderDescriptor .delete();
        }     
    }
    
    @Test
    public void testICRWithPrimaryBackupStandaloneReceiverPutSendUpdateRemove() throws Exception {
        
        StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create("icrSender", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrSenderDescriptor.setProperty("detachedWrite", "false");
        icrSenderDescriptor .save();
        StoreInterClusterReplicatorDescriptor icrReceiverDescriptor  = StoreInterClusterReplicatorDescriptor.create("icrReceiver", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrReceiverDescriptor.setProperty("detachedWrite", "false");
        icrReceiverDescriptor .save();
        
        TestObject1 testObject1 = new TestObject1();
        TestObject2 testObject2 = new TestObject2();
        TestObject2 testObject3 = new TestObject2();
        
        try {
            Member m1 = new Member("m1", icrSenderDescriptor , "native://.&role=primary");
            try {
                Member m2 = new Member("m2", icrSenderDescriptor , "native://.&role=backup");
                try {
                    Member m3 = new Member("m3", icrReceiverDescriptor , "native://.&role=backup");
                    try {
                        
                        // --- Test Put, Send
                        m1.binding.put(testObject1);
                        m1.binding.put(testObject2);
                        // send passes an object along with the commit without putting it in the
                        // store. Later the test reads it back from the third stored event, cast to
                        // IStoreObjectReceivedEvent.
                        m1.binding.send(testObject3);
                        m1.binding.commit(null);
                        
                        Assert.assertTrue(m2.eventHandler.wait(3));
                        Assert.assertEquals(307, m2.eventHandler.events[0].getType());
                        Assert.assertEquals(307, m2.eventHandler.events[1].getType());
                        Assert.assertEquals(309, m2.eventHandler.events[2].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(3));
                        Assert.assertEquals(307, m3.eventHandler.events[0].getType());
                        Assert.assertEquals(307, m3.eventHandler.events[1].getType());
                        Assert.assertEquals(309, m3.eventHandler.events[2].getType());
                        
                        // --- Test Update
                        testObject1.setF2(100);
                        m1.binding.commit(null);
                        
                        Assert.assertTrue(m2.eventHandler.wait(4));
                        Assert.assertEquals(310, m2.eventHandler.events[3].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(4));
                        Assert.assertEquals(310, m3.eventHandler.events[3].getType());
                        
                        // --- Test Remove
                        m1.binding.remove(testObject2);
                        m1.binding.commit(null);

                        Assert.assertTrue(m2.eventHandler.wait(5));
                        Assert.assertEquals(308, m2.eventHandler.events[4].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(5));
                        Assert.assertEquals(308, m3.eventHandler.events[4].getType());
                        
                        // Ten commits of five puts each, with a 100 ms pause after every commit so
                        // replication traffic flows before the owner counts are checked. Nothing
                        // waits on these events; if each put yields one event as above, the
                        // handlers end with 55 stored events.
                        for(int i = 0; i < 10; i++) {
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.commit(null);
                            Thread.sleep(100);
                        }
                        
                        // After all the traffic each source object's packet must have exactly one
                        // owner. Every reference handed out by serializeToPacket, and any others
                        // taken while replicating, must therefore have been released.
                        Assert.assertEquals(1, ((PktPacket)testObject1.getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)testObject2.getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)testObject3.getMessage()).getOwnerCount());
                        
                        // The copies held by m2 are reached three ways: the put object through
                        // get, the second put through the IStoreObjectAddedEvent stored at slot 1,
                        // and the sent object through the IStoreObjectReceivedEvent at slot 2.
                        // Each copy's packet must also have one owner.
                        Assert.assertEquals(1, ((PktPacket)((TestObject1)m2.binding.get(testObject1.getId())).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m2.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m2.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());                        
                        
                        // Same owner-count checks on the standalone receiver m3.
                        Assert.assertEquals(1, ((PktPacket)((TestObject1)m3.binding.get(testObject1.getId())).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m3.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m3.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());                        
                        
                    } finally {
                        // Members are closed innermost first, m3, m2, then m1, before the
                        // descriptors are deleted.
                        m3.close();
                    }
                } finally {
                    m2.close();
                }
            } finally {
                m1.close();
            }     
        } finally {
            icrSenderDescriptor .delete();
            icrReceiverDescriptor.delete();
        }     
    }
    
    @Test
    public void testICRWithPrimaryBackupStandaloneReceiverPutSendUpdateRemoveWithPersist() throws Exception {

        long ts = System.currentTimeMillis();
        // Current time in milliseconds makes every descriptor name unique to this run.
        String appName = "app-" + ts;
        
        // Each persister descriptor names its implementation class by string and sets its storage
        // root, flush-on-commit and detached-write properties before saving.
        StorePersisterDescriptor persisterSender1Descriptor = StorePersisterDescriptor.create(appName + "-s1", "com.prilavia.rog.log.RogLog");
        persisterSender1Descriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "s1");
        persisterSender1Descriptor.setProperty("flushOnCommit", "true");
        persisterSender1Descriptor.setProperty("detachedWrite", "false");
        persisterSender1Descriptor.save();
        
        StorePersisterDescriptor persisterSender2Descriptor = StorePersisterDescriptor.create(appName + "-s2","com.prilavia.rog.log.RogLog");
        persisterSender2Descriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "s2");
        persisterSender2Descriptor.setProperty("flushOnCommit", "true");
        persisterSender2Descriptor.setProperty("detachedWrite", "false");
        persisterSender2Descriptor.save();

        StorePersisterDescriptor persisterReceiverDescriptor = StorePersisterDescriptor.create(appName + "-r", "com.prilavia.rog.log.RogLog");
        persisterReceiverDescriptor.setProperty("storeRoot", XRuntime.getDataDirectory(false) + File.separator + "r");
        persisterReceiverDescriptor.setProperty("flushOnCommit", "true");
        persisterReceiverDescriptor.setProperty("detachedWrite", "false");
        persisterReceiverDescriptor.save();
        
        StoreInterClusterReplicatorDescriptor icrSenderDescriptor = StoreInterClusterReplicatorDescriptor.create(appName + "-icr-sender", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        icrSenderDescriptor.setProperty("detachedWrite", "false");
        icrSenderDescriptor .save();
        
        StoreInterClusterReplicatorDescriptor icrReceiverDescriptor  = StoreInterClusterReplicatorDescriptor.create(appName + "-icr-receiver", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
        icrReceiverDescriptor.setProperty("detachedWrite", "false");
        icrReceiverDescriptor .save();
        
        TestObject1 testObject1 = new TestObject1();
        TestObject2 testObject2 = new TestObject2();
        TestObject2 testObject3 = new TestObject2();
        
        try {
            // The full constructor attaches the persister and the ICR descriptor by name, with no
            // startup expectations.
            Member m1 = new Member("m1", persisterSender1Descriptor, icrSenderDescriptor , null, "native://.&role=primary");
            try {
                Member m2 = new Member("m2", persisterSender2Descriptor, icrSenderDescriptor , null, "native://.&role=backup");
                try {
                    Member m3 = new Member("m3", persisterReceiverDescriptor, icrReceiverDescriptor , null, "native://.&role=backup");
                    try {
                        
                        // --- Test Put, Send
                        m1.binding.put(testObject1);
                        m1.binding.put(testObject2);
                        m1.binding.send(testObject3);
                        m1.binding.commit(null);
                        
                        Assert.assertTrue(m2.eventHandler.wait(3));
                        Assert.assertEquals(307, m2.eventHandler.events[0].getType());
                        Assert.assertEquals(307, m2.eventHandler.events[1].getType());
                        Assert.assertEquals(309, m2.eventHandler.events[2].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(3));
                        Assert.assertEquals(307, m3.eventHandler.events[0].getType());
                        Assert.assertEquals(307, m3.eventHandler.events[1].getType());
                        Assert.assertEquals(309, m3.eventHandler.events[2].getType());
                        
                        // --- Test Update
                        testObject1.setF2(100);
                        m1.binding.commit(null);
                        
                        Assert.assertTrue(m2.eventHandler.wait(4));
                        Assert.assertEquals(310, m2.eventHandler.events[3].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(4));
                        Assert.assertEquals(310, m3.eventHandler.events[3].getType());
                        
                        // --- Test Remove
                        m1.binding.remove(testObject2);
                        m1.binding.commit(null);

                        Assert.assertTrue(m2.eventHandler.wait(5));
                        Assert.assertEquals(308, m2.eventHandler.events[4].getType());
                        
                        Assert.assertTrue(m3.eventHandler.wait(5));
                        Assert.assertEquals(308, m3.eventHandler.events[4].getType());
                        
                        for(int i = 0; i < 10; i++) {
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.put(new TestObject1());
                            m1.binding.commit(null);
                            Thread.sleep(100);
                        }
                        
                        Assert.assertEquals(1, ((PktPacket)testObject1.getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)testObject2.getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)testObject3.getMessage()).getOwnerCount());
                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject1)m2.binding.get(testObject1.getId())).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m2.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m2.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());                        
                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject1)m3.binding.get(testObject1.getId())).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectAddedEvent)m3.eventHandler.events[1]).getObject()).getMessage()).getOwnerCount());                        
                        Assert.assertEquals(1, ((PktPacket)((TestObject2)((IStoreObjectReceivedEvent)m3.eventHandler.events[2]).getObject()).getMessage()).getOwnerCount());                        
                        
                    } finally {
                        m3.close();
                    }
                } finally {
                    m2.close();
                }
            } finally {
                m1.close();
            }     
        } finally {
            // All five descriptors are deleted after the members are closed, whether or not the
            // test failed.
            icrSenderDescriptor.delete();
            icrReceiverDescriptor.delete();
            persisterSender1Descriptor.delete();
            persisterSender2Descriptor.delete();
            persisterReceiverDescriptor.delete();
        }     
    }    
    
    // ------------------------------------------------------------------------
    // Bindings with different programmatically set discovery addresses
    // ------------------------------------------------------------------------
    
    @Test
    public void testProgrammaticDiscoveryAdress() throws Exception {
        // Both descriptors are named m1 and select the native provider through properties set on
        // the provider config, rather than a config string, each with a different discovery
        // address. Unlike the role=primary and role=backup pairs earlier, the test expects both
        // bindings to report Primary.
        StoreDescriptor m1Desc = StoreDescriptor.create("m1");
        m1Desc.getProviderConfig().setProperty("Provider", "native");
        m1Desc.getProviderConfig().setProperty("Address", "mcast://224.0.0.1:4070");
        
        StoreDescriptor m2Desc = StoreDescriptor.create("m1");
        m2Desc.getProviderConfig().setProperty("Provider", "native");
        m2Desc.getProviderConfig().setProperty("Address", "mcast://224.0.0.1:4060");
        
        // This constructor takes the descriptor as built and passes no expectations.
        Member m1 = new Member(m1Desc, null);
        Member m2 = new Member(m2Desc, null);
        try {
            Assert.assertEquals(Role.Primary, m1.binding.getRole());
            Assert.assertEquals(Role.Primary, m2.binding.getRole());
        } finally {            
            m2.close();
            m1.close();
        }          
        
    }
    
    
    /**
     * Nothing is undone here, so the provider descriptor and the registrations made in initialize
     * are not removed by this class.
     */
    @AfterClass
    public static void cleanup() {}
}
