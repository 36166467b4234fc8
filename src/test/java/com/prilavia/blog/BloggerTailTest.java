/*
 * Registers a packet type and a store object factory so a Blogger can rebuild Note objects. The
 * test logs two Notes, then tails the log on a separate thread until both sequence numbers come
 * back. Note keeps its data in its packet's StoFieldContainer as a type buffer and an int
 * sequence. These fields are created on a fresh packet and picked up again from a packet that
 * already has them. Only the packet-based serialize and deserialize paths work; the byte, protobuf
 * and JSON paths throw.
 */
package com.prilavia.blog;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

/**
 * Objects logged through a Blogger come back, in the order they were logged, to the listener
 * given to tail().
 */
public class BloggerTailTest {

    /**
     * Object factory id; the registered factory returns it from getOfid, and every Note is built
     * with it.
     */
    static final short OFID = 9;
    /**
     * Packet type id shared by the NotePacket registration and by Note's packet creation.
     */
    static final short PKTID = 776;

    public static final class NotePacket extends PktBodyStoContainer {
        private NotePacket() {
            super(PKTID, null, false);
        }

        public static PktBody create(Properties props) {
            return new NotePacket();
        }
    }

    /**
     * A logged object carrying a sequence number.
     */
    static final class Note extends RogNode {
        private StoFieldContainer container;
        private StoBufferField type;
        private StoIntField seq;

        Note(UUID id, PktPacket packet) {
            // Both constructors end here, so every Note is bound to a packet whose container
            // deserializeFromPacket either fills or reads.
            super(OFID, (short) 0, (short) 1, id, true);
            deserializeFromPacket(packet);
        }

        Note(int value) {
            this(new UUID(), PktFactory.getInstance().createPacket(PKTID));
            // A new packet's container is empty, so deserializeFromPacket has just created seq and
            // it can be set.
            seq.setValue(value);
        }

        final int getSeq() {
            return seq.getValue();
        }

        @Override
        public final Note deserializeFromPacket(PktPacket packet) {
            container = ((PktBodyStoContainer) packet.getBody()).getContainer();
            // The packet is kept as the object's message so serializeToPacket can return the same
            // packet later.
            setMessage(1, packet);
            // An empty container means a fresh packet, so fields are appended as type then seq; a
            // packet read back already has them and they are taken in that same order with first
            // and next.
            if (container.count() == 0) {
                container.append(type = StoBufferField.create((String) null, 2));
                container.append(seq = StoIntField.create(null));
            }
            else {
                type = (StoBufferField) container.first();
                seq = (StoIntField) container.next();
            }
            return this;
        }

        @Override
        public final void sync() {
            // Writes the object's type at index 0 of the type field's buffer.
            type.getValue(null).putShort(0, getType());
        }

        @Override
        public final PktPacket serializeToPacket() {
            // sync runs first so the returned packet carries the current type.
            sync();
            ((PktPacket) getMessage()).acquire();
            return (PktPacket) getMessage();
        }

        @Override
        public final PktPacket serialize() {
            return serializeToPacket();
        }

        @Override
        public final IStoreObject deserialize(PktPacket packet) {
            return deserializeFromPacket(packet);
        }

        @Override
        public final IStoreObject.EncodingType getContentEncodingType() {
            // Reports Custom encoding; only the packet paths above are implemented.
            return IStoreObject.EncodingType.Custom;
        }

        @Override public final byte[] serializeToByteArray() { throw new UnsupportedOperationException(); }
        @Override public final ByteBuffer serializeToByteBuffer() { throw new UnsupportedOperationException(); }
        @Override public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }
        @Override public final String serializeToJson() { throw new UnsupportedOperationException(); }
        @Override public final Note deserializeFromByteArray(byte[] buffer) { throw new UnsupportedOperationException(); }
        @Override public final Note deserializeFromByteBuffer(ByteBuffer buffer) { throw new UnsupportedOperationException(); }
        @Override public final Note deserializeFromProtobuf(Message message) { throw new UnsupportedOperationException(); }
        @Override public final Note deserializeFromJson(String json) { throw new UnsupportedOperationException(); }
    }

    @Test
    public void testLogThenTail() throws Exception {
        // The packet type must be registered before any Note exists, since Note(int) asks
        // PktFactory for a packet of PKTID.
        PktFactory.getInstance().registerPacketType(PktFactory.PktType.create(PKTID, "blogger_test_note", NotePacket.class.getName(), 0, 0, false, null));
        // A time-stamped name and a new temp directory keep this run's log apart from earlier
        // ones.
        final Blogger blogger = Blogger.create("bloggertest" + System.currentTimeMillis());
        blogger.setLocation(Files.createTempDirectory("blogger").toFile().getAbsolutePath());
        // Each object read back is rebuilt as a Note over its packet, which the listener then
        // casts.
        blogger.registerFactory(new IStoreObjectFactory() {
            @Override
            public short getOfid() {
                return OFID;
            }

            @Override
            public IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
                return new Note(id, packet);
            }
        });
        blogger.open();
        final List<Integer> received = new ArrayList<Integer>();
        // tail runs on its own thread; any exception is only printed, so a failure shows up as the
        // wait below timing out.
        final Thread tailer = new Thread() {
            @Override
            public void run() {
                try {
                    blogger.tail(new Blogger.TailListener() {
                        @Override
                        public void onObject(IRogNode object) {
                            synchronized (received) {
                                received.add(((Note) object).getSeq());
                                received.notifyAll();
                            }
                        }
                    });
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            for (int i = 1; i <= 2; i++) {
                // Both notes are logged before tailing starts, so tail must deliver objects that
                // were already written.
                blogger.log(new Note(i));
            }
            tailer.start();
            final long deadline = System.currentTimeMillis() + 20000;
            synchronized (received) {
                // The listener's notifyAll wakes this wait; the 100 ms timeout rechecks the
                // 20-second deadline.
                while (received.size() < 2 && System.currentTimeMillis() < deadline) {
                    received.wait(100);
                }
                Assert.assertTrue("received " + received, received.size() == 2);
                // Sequence 1 then 2, the order they were logged.
                Assert.assertEquals("[1, 2]", received.toString());
            }
        }
        finally {
            // The blogger is closed before the join, and the join is capped at 5 seconds, so the
            // test ends even if tail is still running.
            blogger.close();
            tailer.join(5000);
        }
    }
}
