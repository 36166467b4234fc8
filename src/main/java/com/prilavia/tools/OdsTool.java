/*
 * Runs an interactive console that joins a store as a named member and lets the user create,
 * change, delete, list and commit small objects, each holding an int index and a string value. The
 * constructor registers the object factory, saves replicator and persister descriptors under the
 * store name, opens the binding, and registers the command objects with the interactive shell that
 * run() then drives. Each object is a StoreObject whose packet holds a two-byte fixed buffer, an
 * int index and a string value, and StoreObjectFactory rebuilds these from packets the store hands
 * back. The 1024-slot objects array is shared by the commands, which fill and clear it directly,
 * and by onEvent, which fills and clears it as add and remove events arrive. The members set is
 * shared the same way, but guarded by locking on itself.
 */
package com.prilavia.tools;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberDownEvent;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.ods.IStoreMemberUpEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageView;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoStringField;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.util.UtlTime;

import jargs.gnu.CmdLineParser;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The Class OdsTool.
 */
public class OdsTool implements IStoreEventHandler {

    /**
     * The Class StoreObjectFactory.
     */
    private final class StoreObjectFactory implements IStoreObjectFactory {

        /**
         * Object factory id: every StoreObject passes it to RogNode and getOfid returns it, so the
         * registry can route stored objects of this kind back to create.
         */
        static final short OFID = 1;
        public static final short ID_StoreObject = 1;
        /**
         * Packet type id, used both when the static block registers StoreObjectPacket with the
         * packet factory and when a fresh packet is allocated for a new object.
         */
        public static final short PKTID_StoreObject = 764;

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObjectFactory#getOfid()
         */
        @Override
        public final short getOfid() {
            return OFID;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObjectFactory#create(short, com.eaio.uuid.UUID, com.prilavia.ods.IStoreObject.EncodingType, com.prilavia.pkt.PktPacket)
         */
        @Override
        public final IStoreObject create(short type, UUID objectId, IStoreObject.EncodingType encodingType, PktPacket content) {
            // The type and encoding arguments are ignored: every object arriving under this
            // factory id is wrapped as a StoreObject around the given packet. Because that
            // packet's container is already populated, its fields are read back through
            // initFields.
            return new StoreObject(objectId, content);
        }
    }

    /**
     * The Class StoreObjectPacket.
     */
    public final static class StoreObjectPacket extends PktBodyStoContainer {

        private StoreObjectPacket(Properties props, boolean readOnly) {
            // Binds the body to the packet id registered in the static block; readOnly is always
            // false through the create methods shown.
            super(StoreObjectFactory.PKTID_StoreObject, props, readOnly);
        }

        public static PktBody create(Properties props) {
            return new StoreObjectPacket(props, false);
        }

        public static PktBody create() {
            // A null property set is passed straight through to the superclass constructor.
            return create(null);
        }

    }

    /**
     * The Class StoreObject.
     */
    private final class StoreObject extends RogNode {

        /**
         * The listener for changes to fixed sized fields in the object
         * 
         */
        private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {

            /* (non-Javadoc)
             * @see com.prilavia.sto.StoBufferField.ChangeNotifier#onChange(java.nio.ByteBuffer)
             */
            @Override
            public final void onChange(ByteBuffer newBuffer) {
                // Keeps the cached fixed-length buffer current when the buffer field swaps its
                // backing buffer, so sync writes into the live buffer rather than a stale one.
                fixlenFieldBuffer = newBuffer;
            }
        }

        /**
         * The start offset of this type's field zone
         */
        private final int offset_start = 0;

        // offset/indices
        /**
         * The offset_type.
         */
        private final int offset_type = offset_start + 0;

        /**
         * The offset_end.
         */
        private final int offset_end = offset_start + 2;

        // fids
        /**
         * The fid of the value field, the end of this type's field zone
         */
        private final int fid_value = super.getLastFid() + 2;

        // fixed sized field area
        /** The fixed sized fields buffer.*/
        private ByteBuffer fixlenFieldBuffer;
        /**
         * Buffer field created with size offset_end, two bytes, holding the fixed-length area;
         * sync writes the object type at offset zero of it.
         */
        private StoBufferField fld_buffer;

        // key
        /** The object's index. */
        private StoIntField fld_idx;

        // value
        /** The object's current value. */
        private StoStringField fld_value;

        // variable size field container
        /** The container. */
        private StoFieldContainer container;

        // packet backing store
        /** The backing packet. */
        private PktPacket packet;

        /**
         * Instantiates a new store object.
         * 
         * @param idx
         *            the idx
         */
        StoreObject(int idx) {
            // A new object gets a fresh UUID and an empty packet of the registered type, so the
            // delegated constructor finds zero fields and calls createFields before the index is
            // stamped below.
            this(new UUID(), PktFactory.getInstance().createPacket(StoreObjectFactory.PKTID_StoreObject));

            // Stamp it with requested values.
            fld_idx.setValue(idx);
        }

        /**
         * Instantiates a new store object.
         * 
         * @param objectId
         *            the object id
         * @param content
         *            the content
         */
        StoreObject(UUID objectId, PktPacket content) {
            // Java runs this class's field initializers, including fid_value, only after this call
            // returns, so fid_value is set before any field is created or read below.
            super(StoreObjectFactory.OFID, (short) 0, (short) 1, objectId, true);

            // Go with given packet as our content container
            setContentContainer(content);

            // Do we need to add fields now or later?
            if (this.container.count() == 0) {
                // An empty container means a brand-new packet, so the three fields are appended in
                // the order buffer, index, value.
                createFields();
            } else {
                // A populated container came from an existing packet, so the fields are read back
                // in the same fixed order that createFields appends them; changing either order
                // breaks the other.
                initFields();
            }
        }

        /**
         * Sets the content container.
         * 
         * @param content
         *            the new content container
         */
        private final void setContentContainer(PktPacket content) {
            // The body is cast to PktBodyStoContainer, so the packet must carry a container body
            // such as StoreObjectPacket; any other body type throws ClassCastException here.
            this.container = ((PktBodyStoContainer) content.getBody()).getContainer();
            // Registers the packet with RogNode as custom-encoded message content, matching
            // getContentEncodingType.
            super.setMessage(MessageView.ENCODING_TYPE_CUSTOM, content);
            // The packet is kept so serializeToPacket hands back this same instance.
            this.packet = content;
        }

        /**
         * Creates the fields.
         */
        private final void createFields() {
            // Create fields.
            this.container.append(fld_buffer = StoBufferField.create((String) null, offset_end));
            // Reads the fixed buffer and installs the change receiver, so later buffer swaps
            // update fixlenFieldBuffer.
            this.fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // Index and value fields are created with null arguments; their values are set
            // afterwards by the index constructor and by setValue.
            this.container.append(fld_idx = StoIntField.create(null));
            this.container.append(fld_value = StoStringField.create(null));
        }

        /**
         * Inits the fields.
         */
        private final void initFields() {
            // Get fields.
            this.fld_buffer = (StoBufferField) container.first();
            // Same receiver hookup as in createFields, so a loaded object also tracks buffer
            // swaps.
            this.fixlenFieldBuffer = fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
            // The casts follow the append order, so a container whose second and third fields are
            // not an int field and a string field throws ClassCastException.
            this.fld_idx = (StoIntField) container.next();
            this.fld_value = (StoStringField) container.next();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serializeToByteArray()
         */
        @Override
        public final byte[] serializeToByteArray() {
            // Only the packet form is supported; the byte array, byte buffer, protobuf and JSON
            // methods all throw.
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serializeToByteBuffer()
         */
        @Override
        public final ByteBuffer serializeToByteBuffer() {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serializeToPacket()
         */
        @Override
        public final PktPacket serializeToPacket() {
            // Writes the type into the fixed buffer first, so the returned packet carries it.
            this.sync();
            // The caller receives the object's own packet, with acquire called on it once per
            // call.
            packet.acquire();
            return packet;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serializeToProtobuf()
         */
        @Override
        public final Message serializeToProtobuf() {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serializeToJson()
         */
        @Override
        public final String serializeToJson() {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserializeFromByteArray(byte[])
         */
        @Override
        public final StoreObject deserializeFromByteArray(byte[] buffer) {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserializeFromByteBuffer(java.nio.ByteBuffer)
         */
        @Override
        public final StoreObject deserializeFromByteBuffer(ByteBuffer buffer) {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserializeFromPacket(com.prilavia.pkt.PktPacket)
         */
        @Override
        public final StoreObject deserializeFromPacket(PktPacket packet) {

            // Carry over as container of field items
            setContentContainer(packet);

            // Dispose of the given packet
            packet.dispose();

            // Set our fields
            initFields();

            // Return self
            return this;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserializeFromProtobuf(com.google.protobuf.Message)
         */
        @Override
        public final StoreObject deserializeFromProtobuf(Message buffer) {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserializeFromJson(java.lang.String)
         */
        @Override
        public final StoreObject deserializeFromJson(String json) {
            throw new UnsupportedOperationException();
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.impl.RogNode#getLastFid()
         */
        @Override
        protected int getLastFid() {
            // Reports fid_value as the last field id, which is the parent's last id plus two; for
            // example, a parent value of 10 gives 12.
            return fid_value;
        }

        /**
         * Gets the index.
         * 
         * @return the index
         */
        final int getIndex() {
            // Returns the int field's value; for an object built from an existing packet, this is
            // whatever index that packet holds.
            return this.fld_idx.getValue();
        }

        /**
         * Sets the string value.
         * 
         * @param val
         */
        final StoreObject setValue(String val) {
            // Save old value for field advise
            recordFieldUpdate(fid_value, getValue());

            // The old value was passed to recordFieldUpdate before this write, so the recorded
            // update holds the pre-change value. Swapping the two steps would record the new value
            // as the old one.
            fld_value.setValue(val);

            // Returning this lets doDelete clear the value and pass the same object to
            // store.remove in one expression.
            return this;
        }

        /**
         * Gets the string value.
         * 
         * @return the value
         */
        final String getValue() {
            // May return null, as after a delete or before the first set.
            return fld_value.getValue();
        }

        /**
         * Writes the object type into the fixed length fields.
         */
        @Override
        public final void sync() {
            // Write the type into the fixed length field buffer
            fixlenFieldBuffer.putShort(offset_type, getType());
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
         */
        @Override
        public final IStoreObject.EncodingType getContentEncodingType() {
            // Matches the custom encoding given to setMessage in setContentContainer.
            return IStoreObject.EncodingType.Custom;
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#serialize()
         */
        @Override
        public final PktPacket serialize() {
            // The generic serialize path uses the packet form, the only supported encoding.
            return serializeToPacket();
        }

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
         */
        @Override
        public final IStoreObject deserialize(PktPacket content) {
            // Adopts the given packet as content and re-reads the fields through
            // deserializeFromPacket.
            return deserializeFromPacket(content);
        }

        /* (non-Javadoc)
         * @see com.prilavia.rog.impl.RogNode#setFieldValue(int, java.lang.Object)
         */
        @Override
        public final IStoreObject setFieldValue(final int fid, final Object value) {

            // A change to the value field is applied here and also kept in step with the outer
            // objects array; every other field id goes to RogNode.
            if (fid == fid_value) {
                fld_value.setValue((String) value);
                // A null value frees the slot for this object's index in the outer objects array,
                // so a value cleared through this path drops the object from the listing.
                if (getValue() == null) {
                    objects[getIndex()] = null;
                }
                // A non-null value installs this object only when the slot is empty. An occupied
                // slot keeps whichever object is already there, even if it is a different instance
                // with the same index.
                if (getValue() != null && objects[getIndex()] == null) {
                    objects[getIndex()] = this;
                }
            } else {
                super.setFieldValue(fid, value);
            }

            // Return self
            return this;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public final String toString() {
            // Formats as {index, value}, for example {5, hello}, or {5, null} once the value is
            // cleared.
            return "{" + getIndex() + ", " + getValue() + "}";
        }

    }

    /**
     * The MAX_OBJECTS.
     */
    private final int MAX_OBJECTS = 1024;

    static {
        // Register this packets structure with the packet factory
        PktFactory.getInstance().registerPacketType(
                PktFactory.PktType.create(StoreObjectFactory.PKTID_StoreObject, "ods_tool_store_object_packet", StoreObjectPacket.class.getName(), 0, 0,
                        false, null));
    }

    /**
     * Interface to the store.
     */
    private final IStoreBinding store;

    /** The members. */
    private final Set<IStoreMember> members = new LinkedHashSet<IStoreMember>();

    /**
     * Our copy of the object array.
     */
    private final StoreObject[] objects;

    /** The interactive tool. */
    protected final InteractiveTool interactiveTool;

    /**
     * ODS tool constructor.
     * 
     * @param memberName
     *            the member name
     * @param storeName
     *            the store name
     * @throws Exception
     *             the exception
     */
    protected OdsTool(String memberName, String storeName) throws Exception {

        // Register the ofid with a factory
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new StoreObjectFactory());

        // Create our object array
        this.objects = new StoreObject[MAX_OBJECTS];

        // Create store infrastructure
        StoreReplicatorDescriptor replicator = StoreReplicatorDescriptor.create(storeName);

        // Persist the replicator descriptor
        replicator.save();

        // Create our persister
        StorePersisterDescriptor persister = StorePersisterDescriptor.create(storeName, RogLog.class.getName());

        // Store the log under a root named after the member
        persister.setProperty("storeRoot", memberName);

        // Persist the persister descriptor
        persister.save();

        // Describe the store
        StoreDescriptor descr = StoreDescriptor.create(storeName);
        // The replicator and persister descriptors were saved under storeName, so the store
        // descriptor refers to both by that same name.
        descr.setReplicator(storeName);
        descr.setPersister(storeName);

        // Create and open the store binding
        this.store = StoreBindingFactory.getInstance().createBinding(memberName, descr, this, StoreBindingFactory.FLG_NOAUTOOPEN);
        // FLG_NOAUTOOPEN leaves the binding closed on creation, so it is opened explicitly here.
        // The objects array is already allocated at this point, so any event onEvent receives from
        // here on can index it.
        this.store.open();

        // The local member is added directly, while member-up events in onEvent add the others.
        // The set is a LinkedHashSet, so a duplicate add is ignored and listing follows insertion
        // order.
        this.members.add(this.store.getMember());

        // Create interactive command shell
        this.interactiveTool = new InteractiveTool();

        // Register our commands with it
        this.interactiveTool.registerCommand(new CreateObject());
        // Each command is an inner class, so it reaches the store, the objects array and the
        // members set of this instance.
        this.interactiveTool.registerCommand(new SetObjectValue());
        this.interactiveTool.registerCommand(new DeleteObject());
        this.interactiveTool.registerCommand(new ListObjects());
        this.interactiveTool.registerCommand(new Commit());
        this.interactiveTool.registerCommand(new Rollback());
        this.interactiveTool.registerCommand(new ListMembers());
        this.interactiveTool.registerCommand(new Role());
        this.interactiveTool.registerCommand(new Name());
        this.interactiveTool.registerCommand(new Close());
    }

    /**
     * Dump commit completion status.
     * 
     * @param completionEvent
     *            the completion event
     */
    private final void dumpCommitCompletionStatus(IStoreCommitCompletionEvent completionEvent) {
        IStoreCommitCompletionStatus status = completionEvent.getCompletionStatus();
        // The whole report is built in one StringBuilder and printed with a single println.
        StringBuilder builder = new StringBuilder("\n******* Commit has completed *******");
        builder.append("\n*******...Replication Status Summary");
        builder.append("\n*******......SuccessCount=").append(status.getSuccessCount());
        builder.append("\n*******......FailureCount=").append(status.getFailedCount());
        builder.append("\n*******...Member Replication Status Detail");
        // An empty replication map prints a placeholder line in place of the member detail.
        if (status.getReplicationStatus().size() > 0) {
            for (Iterator<IStoreMemberReplicationStatus> iter = status.getReplicationStatus().values().iterator(); iter.hasNext();) {
                IStoreMemberReplicationStatus member = iter.next();
                // A member whose status is null is reported as success; otherwise its status
                // message is printed.
                builder.append("\n*******......'").append(member.getMember().getName()).append("'=")
                        .append((member.getStatus() == null) ? "success" : member.getStatus().getMessage());
            }
        } else {
            builder.append("\n*******......<replicated to zero members>");
        }
        builder.append("\n");
        System.out.println(builder.toString());
    }

    /**
     * Runs the app.
     * 
     * @throws Exception
     *             the exception
     */
    protected final void run() throws Exception {
        // Names the calling thread, then blocks in the interactive loop on that same thread.
        Thread.currentThread().setName("OdsTool Main");
        this.interactiveTool.run();
    }

    /**
     * <CODE>onEvent</CODE> handler will update our state upon ODS event reception. The handler is directed by instanceof checks
     * against the ODS event type.
     * 
     * @param event
     *            the event
     * @see com.prilavia.ods.IStoreEventHandler#onEvent(com.prilavia.ods.IStoreEvent)
     */
    @Override
    public void onEvent(IStoreEvent event) {

        // Member up and down events change the members set under its own lock, the same lock
        // ListMembers holds while iterating, so a listing never sees the set change midway.
        if (event instanceof IStoreMemberUpEvent) {
            synchronized (this.members) {
                IStoreMemberUpEvent mu = (IStoreMemberUpEvent) event;
                IStoreMember member = mu.getMember();
                System.out.println("\n******* [Member '" + member.getName() + "' has joined the store] *******\n");
                this.members.add(member);
            }
        } else if (event instanceof IStoreMemberDownEvent) {
            synchronized (this.members) {
                IStoreMemberDownEvent md = (IStoreMemberDownEvent) event;
                IStoreMember member = md.getMember();
                System.out.println("\n******* [Member '" + member.getName() + "' has left the store] *******\n");
                // Removing a member that is not in the set leaves the set unchanged.
                this.members.remove(member);
            }
        } else if (event instanceof IStoreMemberInitCompleteEvent) {
            // Init-complete events are only reported; they change no state.
            IStoreMemberInitCompleteEvent init = (IStoreMemberInitCompleteEvent) event;
            IStoreMember member = init.getMember();
            System.out.println("\n******* [Member '" + member.getName() + "' has been successfully initialized] *******\n");
        } else if (event instanceof IStoreCommitCompletionEvent) {
            // A commit completion that reaches this handler prints the same report that the sync
            // commit prints after waiting.
            dumpCommitCompletionStatus((IStoreCommitCompletionEvent) event);
        } else if (event instanceof IStoreObjectAddedEvent) {
            IStoreObjectAddedEvent add = (IStoreObjectAddedEvent) event;
            IStoreObject object = add.getObject();
            // Only objects built by this tool's factory are tracked in the array; others are just
            // reported.
            if (object instanceof StoreObject) {
                final StoreObject storeObject = (StoreObject) object;
                System.out.println("\n******* [Object added at index '" + storeObject.getIndex() + "'] *******\n");
                // The slot comes from the object's own index, so an added object replaces whatever
                // the slot held. An index outside 0 to 1023 throws ArrayIndexOutOfBoundsException
                // here.
                objects[storeObject.getIndex()] = storeObject;
            } else {
                System.out.println("Object of unknown type added to store!");
            }
        } else if (event instanceof IStoreObjectUpdatedEvent) {
            IStoreObjectUpdatedEvent update = (IStoreObjectUpdatedEvent) event;
            IStoreObject object = update.getObject();
            if (object instanceof StoreObject) {
                final StoreObject storeObject = (StoreObject) object;
                // Updates are only reported; the objects array is left untouched.
                System.out.println("\n******* [Object updated at index '" + storeObject.getIndex() + "'] *******\n");
            } else {
                System.out.println("Object of unknown type added to store!");
            }
        } else if (event instanceof IStoreObjectRemovedEvent) {
            IStoreObjectRemovedEvent removed = (IStoreObjectRemovedEvent) event;
            IStoreObject object = removed.getObject();
            if (object instanceof StoreObject) {
                final StoreObject storeObject = (StoreObject) object;
                System.out.println("\n******* [Object removed from index '" + storeObject.getIndex() + "'] *******\n");
                // Clears the slot by index, whichever instance it held.
                objects[storeObject.getIndex()] = null;
            } else {
                System.out.println("Object of unknown type removed from store!");
            }
        } else if (event instanceof IStoreBindingRoleChangedEvent) {
            IStoreBindingRoleChangedEvent changed = (IStoreBindingRoleChangedEvent) event;
            // Role changes are printed only; the role command queries the current role separately.
            IStoreBinding.Role role = changed.getRole();
            System.out.println("\n******* [Role set to '" + role + "'] *******\n");
        }
    }

    /**
     * The Class CreateObject.
     */
    public final class CreateObject extends Command {

        /**
         * Do create.
         * 
         * @param idx
         *            the idx
         * @param value
         *            the value
         */
        public final void doCreate(int idx, String value) {
            System.out.println("Creating object #" + idx + " with value='" + value + "'...");
            try {
                // The index must fall in 0 to objects.length minus one, that is 0 to 1023; for
                // example, create 1024 x fails with the message built here.
                if (idx < 0 || idx >= objects.length) {
                    throw new Exception("index must be >=0 and < " + objects.length);
                }
                // A slot already in use, whether filled by an earlier create or by an add event,
                // rejects the create.
                if (objects[idx] != null) {
                    throw new Exception("object already exists");
                } else {
                    // Builds a new object with a fresh id and packet, stamped with the index and
                    // with no value yet.
                    StoreObject object = new StoreObject(idx);
                    // The object is put into the store before its value is set, so the value write
                    // that follows is made on an object the store already holds.
                    store.put(object);
                    // The slot is filled directly rather than waiting for an added event, so later
                    // commands in this shell see the object at once.
                    objects[idx] = object;
                    // setValue records the change from null to the given value before writing it.
                    object.setValue(value);
                }
                System.out.println("Success");
            } catch (Exception e) {
                // Any failure is printed and swallowed so the shell keeps running. A failure in
                // store.put leaves the slot empty, because the slot is filled only after put.
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            // Exactly two arguments are required, the index and the value.
            if (args.length != 2) {
                System.out.println("Syntax error: create <index> <value>");
            } else {
                // Integer.parseInt runs outside doCreate's try, so a non-numeric index throws
                // NumberFormatException out of run.
                doCreate(Integer.parseInt(args[0]), args[1]);
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("create");
            System.out.println("  Create a new object");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "create" };
        }
    }

    /**
     * The Class SetObjectValue.
     */
    public final class SetObjectValue extends Command {

        /**
         * Do set.
         * 
         * @param idx
         *            the idx
         * @param value
         *            the value
         */
        public final void doSet(int idx, String value) {
            System.out.println("Setting object #" + idx + " value to '" + value + "'...");
            try {
                if (idx < 0 || idx >= objects.length) {
                    throw new Exception("index must be >=0 and < " + objects.length);
                }
                // Only an object present in the local array can be set; one created by another
                // member appears here once its added event has filled the slot.
                if (objects[idx] == null) {
                    throw new Exception("no object");
                }
                // Goes through setValue, so the old value is recorded before the change.
                objects[idx].setValue(value);
                System.out.println("Success");
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
                // Unlike the other commands, a failure here also prints a stack trace.
                e.printStackTrace();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 2) {
                System.out.println("Syntax error: set <index> <value>");
            } else {
                // As with create, a non-numeric index throws out of run, outside doSet's try.
                doSet(Integer.parseInt(args[0]), args[1]);
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("set");
            System.out.println("  Set the value of an object");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "set" };
        }
    }

    /**
     * The Class DeleteObject.
     */
    public final class DeleteObject extends Command {

        /**
         * Do delete.
         * 
         * @param idx
         *            the idx
         */
        public final void doDelete(int idx) {
            System.out.println("Deleting object #" + idx + "...");
            try {
                if (idx < 0 || idx >= objects.length) {
                    throw new Exception("index must be >=0 and < " + objects.length);
                }
                if (objects[idx] == null) {
                    throw new Exception("object does not exist at that index");
                }
                // The value is cleared first, with the old value recorded, and the same object
                // that setValue returns is passed to store.remove.
                store.remove(objects[idx].setValue(null));
                // The slot is cleared only after remove succeeds, so a failing remove leaves the
                // object listed.
                objects[idx] = null;
                System.out.println("Success");
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 1) {
                System.out.println("Syntax error: delete <index>");
            } else {
                // A non-numeric index throws NumberFormatException out of run, outside doDelete's
                // try.
                doDelete(Integer.parseInt(args[0]));
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("delete");
            System.out.println("  Delete an object");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "delete" };
        }
    }

    /**
     * The Class ListObjects.
     */
    public final class ListObjects extends Command {

        /**
         * Do list.
         */
        public final void doList() {
            int count = 0;
            System.out.println("Objects:");
            // Scans all 1024 slots and prints each occupied one through toString, for example
            // ...{5, hello}.
            for (int i = 0; i < objects.length; i++) {
                if (objects[i] != null) {
                    count++;
                    System.out.println("..." + objects[i]);
                }
            }
            // With no occupied slot, a placeholder line is printed rather than nothing.
            if (count == 0) {
                System.out.println("...<none>");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: objects");
            } else {
                doList();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("objects");
            System.out.println("  List store objects");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "objects" };
        }
    }

    /**
     * The Class Commit.
     */
    public final class Commit extends Command {

        /**
         * Do commit sync.
         */
        public final void doCommitSync() {
            System.out.println("Committing changes (synchronous)...");
            try {
                // The completion event is created with notify on and dispatch off, the reverse of
                // the pipelined settings.
                IStoreCommitCompletionEvent event = OdsTool.this.store.createCommitCompletionEvent().setNotify(true).setDispatch(false);
                // Blocks until the commit completes, after which the same event object holds the
                // status printed next.
                OdsTool.this.store.commit(event).waitForCompletion();
                dumpCommitCompletionStatus(event);
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /**
         * Do commit async.
         */
        public final void doCommitAsync() {
            System.out.println("Committing changes (asynchronous)...");
            try {
                // Passes no completion event and returns without waiting.
                OdsTool.this.store.commit(null);
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /**
         * Do commit pipelined.
         */
        public final void doCommitPipelined() {
            System.out.println("Committing changes (pipelined)...");
            try {
                // Creates a completion event with notify off and dispatch on, and returns without
                // waiting.
                OdsTool.this.store.commit(OdsTool.this.store.createCommitCompletionEvent().setNotify(false).setDispatch(true));
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length > 1) {
                System.out.println("Syntax error: commit <sync|async|pipelined>");
            } else {
                // With no argument, the commit is asynchronous.
                if (args.length == 0) {
                    doCommitAsync();
                } else if (args[0].compareToIgnoreCase("sync") == 0) {
                    doCommitSync();
                } else if (args[0].compareToIgnoreCase("async") == 0) {
                    doCommitAsync();
                } else if (args[0].compareToIgnoreCase("pipelined") == 0) {
                    doCommitPipelined();
                }
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("commit");
            System.out.println("  Commit changes made since last commit");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "commit" };
        }
    }

    /**
     * The Class Rollback.
     */
    public final class Rollback extends Command {

        /**
         * Do rollback.
         */
        public final void doRollback() {
            System.out.println("Rolling back changes...");
            try {
                // This method does not touch the objects array, so slots filled by create or
                // cleared by delete keep their local state.
                store.rollback();
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: rollback");
            } else {
                doRollback();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("rollback");
            System.out.println("  Rollback changes made since last rollback");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "rollback" };
        }
    }

    /**
     * The Class ListMembers.
     */
    public final class ListMembers extends Command {

        /**
         * Do list.
         */
        public final void doList() {
            // Locks the members set as onEvent does, so the iteration can't overlap an add or a
            // remove.
            synchronized (OdsTool.this.members) {
                StringBuilder builder = new StringBuilder("...<");
                for (Iterator<IStoreMember> iter = members.iterator(); iter.hasNext();) {
                    IStoreMember m = iter.next();
                    builder.append(m.getName());
                    // A comma goes only between names, so members a and b print ...<a,b> and an
                    // empty set prints ...<>.
                    if (iter.hasNext()) {
                        builder.append(",");
                    }
                }
                builder.append(">");
                System.out.println(builder.toString());
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: members");
            } else {
                doList();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("members");
            System.out.println("  List store members");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "members" };
        }
    }

    /**
     * The Class Role.
     */
    public final class Role extends Command {

        /**
         * Do role.
         */
        public final void doRole() {
            try {
                // The role is read from the binding on every call rather than from a stored copy.
                System.out.println("...<" + store.getRole() + ">");
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: role");
            } else {
                doRole();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("role");
            System.out.println("  List store member role");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "role" };
        }
    }

    /**
     * The Class Name.
     */
    public final class Name extends Command {

        /**
         * Do name.
         */
        public final void doName() {
            try {
                // Prints the name of this binding's own member, the one given with -m or defaulted
                // in main.
                System.out.println("...<" + store.getMember().getName() + ">");
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: name");
            } else {
                doName();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("name");
            System.out.println("  List store member name");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "name" };
        }
    }

    /**
     * The Class Close.
     */
    public final class Close extends Command {

        /**
         * Do close.
         */
        public final void doClose() {
            System.out.println("Closing store...");
            try {
                // Closes the binding with an argument of zero; this command does not stop the
                // shell itself.
                store.close(0);
            } catch (Exception e) {
                System.out.println("Failed [" + e.toString() + "]");
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
         */
        @Override
        public final void run(String[] args) {
            if (args.length != 0) {
                System.out.println("Syntax error: close");
            } else {
                doClose();
            }
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#help()
         */
        @Override
        public final void help() {
            System.out.println("close");
            System.out.println("  Close store.");
        }

        /* (non-Javadoc)
         * @see com.prilavia.tools.interactive.commands.Command#keywords()
         */
        @Override
        public final String[] keywords() {
            return new String[] { "close" };
        }
    }

    /**
     * Prints the usage.
     */
    private static void printUsage() {
        System.err.println("Usage OdsTool [{-s, --store} name of store to bind to] ");
        System.err.println("              [{-m, --member} name of store member to use]");
        System.err.println("              [{-h, --help} print this help string]");
    }

    /**
     * The main method.
     * 
     * @param args
     *            the arguments
     */
    public static void main(String[] args) {
        try {
            // Parse command line
            CmdLineParser parser = new CmdLineParser();
            // Member and store are optional string options, and help is a boolean flag.
            CmdLineParser.Option member = parser.addStringOption('m', "member");
            CmdLineParser.Option store = parser.addStringOption('s', "store");
            CmdLineParser.Option help = parser.addBooleanOption('h', "help");

            try {
                parser.parse(args);
            } catch (CmdLineParser.OptionException e) {
                // An unparseable option prints the parser's message and the usage, then leaves
                // main without creating the tool.
                System.err.println(e.getMessage());
                printUsage();
                return;
            }

            // Check for help request
            Boolean isHelp = (Boolean) parser.getOptionValue(help, false);
            // The false default makes a missing -h read as false rather than null, so the unboxing
            // here never meets a null.
            if (isHelp) {
                printUsage();
                return;
            }

            // Grab options
            final String memberName = (String) parser.getOptionValue(member, String.valueOf(UtlTime.now()));
            // Without -m, the member name is the value of UtlTime.now() as a string, so runs
            // started at different times get different names; without -s, the store is odstool.
            final String storeName = (String) parser.getOptionValue(store, "odstool");

            // Wallop, off we go
            new OdsTool(memberName, storeName).run();
        } catch (Throwable e) {
            // Catches Throwable, so a failure in construction or in the shell, errors included,
            // ends main with a message and stack trace instead of propagating.
            System.err.println("Unhandled fault [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
