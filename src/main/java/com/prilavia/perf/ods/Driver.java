/*
 * Measures how fast a store moves perf objects between members or into its transaction log. main
 * parses the options, registers the object factory and hands the persist and replicate settings to
 * Common, which provides _store and _dfmt; the perf packet type is registered by the static block
 * when Driver is initialized. The role the store reports then picks the path. A backup polls the
 * store size until all count objects have arrived, timing from the first arrival. Any other role
 * sleeps the requested wait, then puts and commits one object per transaction and times the loop.
 * Both paths print a rate, and the store is closed even when a step throws.
 */
package com.prilavia.perf.ods;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageView;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoStringField;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Properties;

/**
 * Start of the store perf tool: binds a member to the "perf" store (with a transaction log,
 * replication between members, or both), then, as primary, puts and commits objects one commit
 * at a time and reports the commit rate; as backup, it reports how fast the primary's objects
 * arrive.
 */
public final class Driver extends Common {

    /**
     * PerfObjectFactory returns this from getOfid and every PerfObject passes it to its RogNode
     * constructor, so both sides use the same value.
     */
    static final short OFID = 2;
    /**
     * PerfObject creates its packets with this id, so the registration in the static block must
     * have run first; Driver's initialization does that before main builds any object.
     */
    static final short PKTID_PerfObject = 775;

    /**
     * Packet body of a perf object.
     */
    public final static class PerfObjectPacket extends PktBodyStoContainer {
        private PerfObjectPacket(Properties props, boolean readOnly) {
            super(PKTID_PerfObject, props, readOnly);
        }

        /**
         * PktFactory calls this through reflection, since it looks up a public static
         * create(Properties); props are the type's extra properties, null for this type because it
         * registers none.
         */
        public static PktBody create(Properties props) {
            return new PerfObjectPacket(props, false);
        }
    }

    static {
        // Registered with 0 (default) policies, not pooled and with no extra properties; a later
        // registration with the same id or name would replace it.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID_PerfObject, "perf_ods_object_packet", PerfObjectPacket.class.getName(), 0, 0, false, null));
    }

    /**
     * Creates perf objects from their packets.
     */
    private static final class PerfObjectFactory implements IStoreObjectFactory {
        @Override
        public final short getOfid() {
            return OFID;
        }

        @Override
        public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
            // type and encodingType are not used: every object this factory makes is a PerfObject
            // read from the packet's container.
            return new PerfObject(id, packet);
        }
    }

    /**
     * An object with a sequence number and a text payload.
     */
    private static final class PerfObject extends RogNode {
        /**
         * Field container of the current packet's body; the three fields sit in it in the order
         * buffer, seq, payload.
         */
        private StoFieldContainer container;
        private StoBufferField fld_buffer;
        /**
         * View of fld_buffer's bytes; sync writes the object type into its first two bytes.
         */
        private ByteBuffer fixlenFieldBuffer;
        private StoIntField fld_seq;
        private StoStringField fld_payload;

        /**
         * A fresh id and a new packet whose container is empty, so the other constructor appends
         * the three fields before seq and payload are set.
         */
        PerfObject(int seq, String payload) {
            this(new UUID(), PktFactory.getInstance().createPacket(PKTID_PerfObject));
            fld_seq.setValue(seq);
            fld_payload.setValue(payload);
        }

        /**
         * Builds the object on an existing packet; the field order in both branches must match, or
         * the casts in the else branch fail.
         */
        PerfObject(UUID id, PktPacket packet) {
            super(OFID, (short) 0, (short) 1, id, true);
            setContentContainer(packet);
            // A new packet has no fields yet; a packet that already holds them must hold them in
            // the order appended here.
            if (container.count() == 0) {
                // Two bytes, exactly the short that sync writes at index 0.
                container.append(fld_buffer = StoBufferField.create((String) null, 2));
                container.append(fld_seq = StoIntField.create(null));
                container.append(fld_payload = StoStringField.create(null));
            }
            else {
                fld_buffer = (StoBufferField) container.first();
                fld_seq = (StoIntField) container.next();
                fld_payload = (StoStringField) container.next();
            }
            // The notifier points fixlenFieldBuffer at whatever buffer the field passes on a
            // change, so sync writes into the field's current buffer rather than a replaced one.
            fixlenFieldBuffer = fld_buffer.getValue(new StoBufferField.ChangeNotifier() {
                @Override
                public final void onChange(ByteBuffer newBuffer) {
                    fixlenFieldBuffer = newBuffer;
                }
            });
        }

        /**
         * Both steps are needed: the container feeds the field accessors, and setMessage makes the
         * packet the message that serializeToPacket returns.
         */
        private final void setContentContainer(PktPacket packet) {
            container = ((PktBodyStoContainer) packet.getBody()).getContainer();
            setMessage(MessageView.ENCODING_TYPE_CUSTOM, packet);
        }

        @Override
        public final void sync() {
            // Absolute put at index 0, so the buffer's position does not move.
            fixlenFieldBuffer.putShort(0, getType());
        }

        @Override
        public final PktPacket serializeToPacket() {
            // Syncs first so the packet carries the current type, then acquires the packet so the
            // caller holds its own ownership reference alongside the object's.
            sync();
            ((PktPacket) getMessage()).acquire();
            return (PktPacket) getMessage();
        }

        @Override
        public final PktPacket serialize() {
            return serializeToPacket();
        }

        @Override
        public final PerfObject deserializeFromPacket(PktPacket packet) {
            // Rebinds to the packet's container without appending, so the packet must already hold
            // the three fields in order, as one made by serializeToPacket does.
            setContentContainer(packet);
            fld_buffer = (StoBufferField) container.first();
            fld_seq = (StoIntField) container.next();
            fld_payload = (StoStringField) container.next();
            return this;
        }

        @Override
        public final IStoreObject deserialize(PktPacket packet) {
            return deserializeFromPacket(packet);
        }

        @Override
        public final IStoreObject.EncodingType getContentEncodingType() {
            return IStoreObject.EncodingType.Custom;
        }

        @Override
        public final byte[] serializeToByteArray() {
            // Only packet encoding is supported; this and every other byte, protobuf and JSON form
            // throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public final ByteBuffer serializeToByteBuffer() {
            throw new UnsupportedOperationException();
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
        public final PerfObject deserializeFromByteArray(byte[] buffer) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final PerfObject deserializeFromByteBuffer(ByteBuffer buffer) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final PerfObject deserializeFromProtobuf(Message message) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final PerfObject deserializeFromJson(String json) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final String toString() {
            // Shows only the sequence number, e.g. {42}.
            return "{" + fld_seq.getValue() + "}";
        }
    }

    private Driver(boolean persist, Properties persisterProps, boolean replicate, Properties replicatorProps) throws Exception {
        // The options go straight to Common; the last argument is always 0 here.
        super(persist, persisterProps, replicate, replicatorProps, 0);
    }

    /**
     * As primary, puts and commits count objects, one transaction each; returns the elapsed time
     * in ms.
     */
    private final long write(int count, String payload) throws Exception {
        // nanoTime measures elapsed time independently of wall-clock changes.
        final long start = System.nanoTime();
        for (int i = 0; i < count; i++) {
            // A new object each time, with seq i and the shared payload string, so each commit
            // covers exactly one put.
            _store.put(new PerfObject(i, payload));
            // Transactions are numbered from 1, so the log and the members can tell them apart.
            _store.commit(i + 1, i, null, 0);
        }
        // Nanoseconds to whole milliseconds, truncated: a run of 999,999 ns reports 0, which rate
        // handles.
        return (System.nanoTime() - start) / 1000000;
    }

    /**
     * As backup, waits for count objects to arrive; returns the elapsed time in ms, or -1 on
     * timeout.
     */
    private final long read(int count, long timeoutMillis) throws InterruptedException {
        // Stays -1 until the first object is seen, so timing starts at the first arrival, not when
        // read is called.
        long start = -1;
        // The deadline is fixed at the call on the wall clock, so the wait before the first object
        // also counts against it.
        final long deadline = System.currentTimeMillis() + timeoutMillis;
        // Polled every millisecond; the store size alone marks progress.
        while (_store.size() < count) {
            if (start < 0 && _store.size() > 0) {
                start = System.nanoTime();
            }
            if (System.currentTimeMillis() > deadline) {
                return -1;
            }
            Thread.sleep(1);
        }
        // If all objects were present before the loop ran, start stays -1 and 0 ms is reported.
        return start < 0 ? 0 : (System.nanoTime() - start) / 1000000;
    }

    private final String rate(int count, long millis) {
        // Long arithmetic so count*1000 cannot overflow int; 0 ms counts as 1 ms, e.g. 10,000
        // objects in 250 ms gives 40,000/s and in 0 ms gives 10,000,000/s.
        return _dfmt.format(millis == 0 ? count * 1000L : count * 1000L / millis) + "/s";
    }

    private static void usage() {
        System.err.println("Usage: Driver [-p|--persist] [-r|--replicate] [-c|--count n] [-s|--size bytes] [-d|--dir storeRoot] [-w|--wait seconds]");
        System.err.println("  -p  log the store's transactions (RogLog under the -d directory, default 'perf-<time>')");
        System.err.println("  -r  replicate the store between the members that run this tool (see nv.discovery.descriptor)");
        System.err.println("  -c  number of objects to commit, one a commit (default 10000)");
        System.err.println("  -s  payload size of each object (default 64)");
        System.err.println("  -w  seconds the primary waits for other members before committing (default 0)");
    }

    public static void main(String[] args) throws Exception {
        // -p and -r choose what Common sets up, -c, -s and -w tune the run, and -d names the log
        // root.
        final CmdLineParser parser = new CmdLineParser();
        final CmdLineParser.Option persistOption = parser.addBooleanOption('p', "persist");
        final CmdLineParser.Option replicateOption = parser.addBooleanOption('r', "replicate");
        final CmdLineParser.Option countOption = parser.addIntegerOption('c', "count");
        final CmdLineParser.Option sizeOption = parser.addIntegerOption('s', "size");
        final CmdLineParser.Option dirOption = parser.addStringOption('d', "dir");
        final CmdLineParser.Option waitOption = parser.addIntegerOption('w', "wait");
        final CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
        try {
            parser.parse(args);
        }
        catch (CmdLineParser.OptionException e) {
            // An unknown or malformed option ends the run with status 1 after the usage text.
            System.err.println(e.getMessage());
            usage();
            System.exit(1);
        }
        // Help prints the usage and returns before any store is bound.
        if ((Boolean) parser.getOptionValue(helpOption, false)) {
            usage();
            return;
        }
        final boolean persist = (Boolean) parser.getOptionValue(persistOption, false);
        final boolean replicate = (Boolean) parser.getOptionValue(replicateOption, false);
        final int count = (Integer) parser.getOptionValue(countOption, 10000);
        final int size = (Integer) parser.getOptionValue(sizeOption, 64);
        final int wait = (Integer) parser.getOptionValue(waitOption, 0);
        // The default directory carries the start time, so separate runs without -d get separate
        // directories.
        final String dir = (String) parser.getOptionValue(dirOption, "perf-" + System.currentTimeMillis());
        // A count of 0 would leave nothing to time; size 0 is allowed and gives an empty payload.
        if (count <= 0 || size < 0 || wait < 0) {
            System.err.println("count must be > 0, size and wait >= 0");
            usage();
            System.exit(1);
        }

        // Registered before the store is bound, so the registry can turn packets with OFID 2 into
        // PerfObjects as soon as any arrive.
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new PerfObjectFactory());
        final Properties persisterProps = new Properties();
        // The log root is passed as an absolute path, the same one printed at the end.
        persisterProps.setProperty("storeRoot", new File(dir).getAbsolutePath());
        // size characters of 'x'; the one payload string is shared by every object.
        final char[] chars = new char[size];
        Arrays.fill(chars, 'x');
        final String payload = new String(chars);

        // The replicator gets no properties of its own.
        final Driver driver = new Driver(persist, persisterProps, replicate, new Properties());
        try {
            final IStoreBinding.Role role = driver._store.getRole();
            System.out.println("Member '" + driver._store.getMember().getName() + "' bound to store 'perf' as " + role + " (persist=" + persist + ", replicate=" + replicate + ")");
            // Only a backup reads; every other role the store reports writes.
            if (role == IStoreBinding.Role.Backup) {
                // A ten-minute limit (600000 ms) on the whole wait.
                final long millis = driver.read(count, 600000L);
                if (millis < 0) {
                    System.out.println("Timed out with " + driver._store.size() + " of " + count + " objects received");
                }
                else {
                    System.out.println("Received " + driver._dfmt.format(count) + " objects in " + driver._dfmt.format(millis) + " ms (" + driver.rate(count, millis) + ")");
                }
            }
            else {
                if (wait > 0) {
                    // Lets other members bind before the first commit; the long multiply keeps
                    // large waits from overflowing int.
                    Thread.sleep(wait * 1000L);
                }
                final long millis = driver.write(count, payload);
                System.out.println("Committed " + driver._dfmt.format(count) + " objects of " + size + " bytes in " + driver._dfmt.format(millis) + " ms (" + driver.rate(count, millis) + ")");
                if (persist) {
                    System.out.println("Transaction log in " + new File(dir).getAbsolutePath());
                }
            }
        }
        finally {
            // Runs on every path, including a timeout or an exception from write.
            driver._store.close(0);
        }
    }
}
