package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

//Jackson annotations for JSON field enumeration
@JsonPropertyOrder({ "xRogType", "stringMapField", "longMapField", "byteXMapField", "charXMapField", "shortXMapField", "intXMapField",
        "longXMapField", "floatXMapField", "doubleXMapField", "stringXMapField", "entityField" })
@AdmGenerated(encoding ="Xbuf", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:01 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 205)
@SuppressWarnings({ "restriction", "unused" })
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IXbufDesyncer, IRogJsonizable {

    // A zero-length array of CollectionTestParent objects
    public final static CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];

    // consts for what is serialized on the wire
    private static final int _fidXRogType = 4;
    // Slots 5 to 15 are passed to getChild and setChild for the child fields. 15 is also the value
    // getLastFid returns.
    private static final int _fidStringMapField = 5;
    private static final int _fidLongMapField = 6;
    private static final int _fidByteXMapField = 7;
    private static final int _fidCharXMapField = 8;
    private static final int _fidShortXMapField = 9;
    private static final int _fidIntXMapField = 10;
    private static final int _fidLongXMapField = 11;
    private static final int _fidFloatXMapField = 12;
    private static final int _fidDoubleXMapField = 13;
    private static final int _fidStringXMapField = 14;
    private static final int _fidEntityField = 15;

    /**
     * The xbuf-specific packet body factory for objects of this type
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean isEncrypted) {
            super(-32972, props, isEncrypted);
        }

        /**
         * Creates a new xbuf container packet body with the supplied properties (if non-null).
         * <b>NOTE</b>: In general you should not call this method directly
         * and instead call <code>create</code> on the corresponding ADM class.
         *
         * @param properties packet properties or null if no properties
         * @return the new packet body.
         */
        public static PktBody create(Properties properties) {
            // Every body made here is created with isEncrypted set to true.
            return new PacketBody(properties, true);
        }

        /**
         * Creates a new xbuf container packet body without properties.
         * <b>NOTE</b>: In general you should not call this method directly
         * and instead call <code>create</code> on the corresponding ADM class.
         *
         * @return the new packet body.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    private static final RogField<CollectionTestParent, Short> _idxXRogType = new RogField<CollectionTestParent, Short>(4, "xRogType", CollectionTestParent.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(CollectionTestParent obj, Short newVal) {
            // A null value clears the field rather than storing a default.
            if(newVal == null)
                obj.clearXRogType();
            else
                obj.setXRogType(newVal);
        }
        @Override
        public final Short getValue(CollectionTestParent obj) {
            return obj.getXRogType();
        }
    };
    // Capacity is the superclass field count plus one, for the single XRogType entry added in the
    // static block.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 1);

    // The packet from which this object is deserialized
    private PktPacket _packet;

    // The field container inside the packet
    private XbufFieldContainer _container;

    // The late sync boundary field number obtained from the container
    private int _lateSyncBoundary;

    // fields
    private final XbufVariableShortField _fldXRogType;

    // The generated xbuf schema
    // MUST be declared here so that the schema can be
    // created after the fields are initialized
    private final XbufSchema _schema = createSchema();

    // This is a bitmask used to record which fields on this message has explicitly
    // been set as opposed to being implicitly set with typed values (default or
    // zero or empty).
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Hold whether this object is currently "interested" in all fields or
    // should be desyncd
    private static long[] _fieldInterestBitmask = null;
    // It is volatile so a constructor running on one thread is seen by the static configuration
    // checks on another.
    private static volatile boolean _objectInstantiated = false;

    // The current dirty state
    private boolean _isDirty;


    // The optimization hints and desync policy applied to this class
    private static int _optimizationHints = 0;
    private static XbufDesyncPolicy _desyncPolicy = null;

    // A map mapping field names to field ids
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
    static {
        fields.add(_idxXRogType);
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(CollectionTestParent.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(CollectionTestParent.class);

        // Create the field lookup maps
        fieldMapById.put(1, 0);
        // Both maps resolve XRogType to schema index 0, matching fldDefs[0] in createSchema. The
        // constructor looks the field up by this exact name.
        fieldMapByName.put("XRogType", 0);
    }
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Internal CollectionTestParent constructor (use the factory to construct new CollectionTestParents)
     */
    CollectionTestParent() {
        // The new packet uses the same type code that PacketBody passes to its superclass, so its
        // body is expected to be an xbuf container.
        this(-1, null, PktFactory.getInstance().createPacket(-32972));
    }

    /**
     * Internal root constructor
     */
    CollectionTestParent(int gridId, UUID id, PktPacket packet) {
        // 205 matches the typeId in @AdmFactoryInfo.
        super((short)-1, (short)-1, (short)205, id, true, gridId);
        // The cast holds because createSchema defines XRogType as an XbufVariableShortField.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fieldBitmask = new long[1];
        // This flag is never reset, so once any instance exists, setFieldInterest and optimizeFor
        // throw for the rest of the class's lifetime. The configuration is static and shared by
        // every instance.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Very last thing: bind this object to its backing packet
        setContentContainer(packet);
    }

    /**
     * Creates a new, empty root CollectionTestParent with a new ID on the specified grid.
     *
     * @param gridId The grid to create this CollectionTestParent on.
     *
     * @return A new CollectionTestParent on the specified grid.
     */
    public static CollectionTestParent create(int gridId) {
        return Factory.createCollectionTestParent(gridId);
    }

    /**
     * Creates a new CollectionTestParent with the specified id on the specified grid.
     *
     * @param gridId The grid to create this CollectionTestParent on.
     * @param id The ID to assign to the new CollectionTestParent.
     *
     * @return A new CollectionTestParent with the specified ID on the specified grid.
     */
    public static CollectionTestParent create(int gridId, UUID id) {
        return Factory.createCollectionTestParent(gridId, id);
    }

    /**
     * Create a new object from a raw xbuf packet received on the wire. This is a low-level
     * factory method.
     *
     * @param gridId The grid to associated the new object with.
     * @param containerPacket A raw packet received on the wire.
     *
     * @return a new object parsed from the packet.
     */
    public static CollectionTestParent createFromXbufContainerPacket(int gridId, PktPacket containerPacket) {
        return Factory.createCollectionTestParentFromXbufContainerPacket(gridId, containerPacket);
    }

    /**
     * Create a new object from an serialized xbuf packet. This is a low-level
     * factory method.
     *
     * @param gridId The grid to associated the new object with.
     * @param containerPacket A serialized xbuf packet.
     *
     * @return a new object parsed from the packet.
     */
    public static CollectionTestParent createFromSerializedXbufContainerPacket(int gridId, ByteBuffer containerPacket) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(gridId, containerPacket);
    }

    /**
     * Create a new object from an serialized xbuf packet. This is a low-level
     * factory method.
     *
     * @param gridId The grid to associated the new object with.
     * @param containerPacket A serialized xbuf packet.
     *
     * @return a new object parsed from the packet.
     */
    public static CollectionTestParent createFromSerializedXbufContainerPacket(int gridId, byte[] containerPacket) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(gridId, containerPacket);
    }

    /**
     * Create a new object from an serialized xbuf container. The container should
     * have been serialized with the schema generated by this class. The schema
     * is not validated.
     *
     * @param gridId The grid to associated the new object with.
     * @param container A serialized container.
     *
     * @return a new object parsed from the container.
     */
    public static CollectionTestParent createFromSerializedXbufContainer(int gridId, ByteBuffer container) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(gridId, container);
    }

    /**
     * Create a new object from an serialized xbuf container. The container should
     * have been serialized with the schema generated by this class. The schema
     * is not validated.
     *
     * @param gridId The grid to associated the new object with.
     * @param container A serialized container.
     *
     * @return a new object parsed from the container.
     */
    public static CollectionTestParent createFromSerializedXbufContainer(int gridId, byte[] container) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(gridId, container);
    }

    /**
     * Create a new object by parsing the supplied JSON representation.
     *
     * @param gridId The grid to associated the new object with.
     * @param json The JSON representation of this object.
     *
     * @return a new object parsed from the JSON representation
     */
    public static CollectionTestParent createFromRawJson(int gridId, String json) {
        return Factory.createCollectionTestParentFromRawJson(gridId, json);
    }

    /**
     * Create a new object by parsing the supplied Prilavia JSON representation.
     *
     * @param gridId The grid to associated the new object with.
     * @param json The Prilavia JSON representation of this object.
     *
     * @return a new object parsed from the JSON representation
     *
     */
    public static CollectionTestParent createFromJson(int gridId, String json) {
        return Factory.createCollectionTestParentFromJson(gridId, json);
    }

    /**
     * Create a new object from an serialized xbuf container. The container should
     * have been serialized with the schema generated by this class. The schema
     * is not validated.
     *
     * @param gridId The grid to associated the new object with.
     * @param container A serialized container.
     *
     * @return a new object parsed from the container.
     */
    public static CollectionTestParent createFrom(int gridId, byte[] container) {
        return createFromSerializedXbufContainer(gridId, container);
    }

    /**
     * Create a new object from an serialized xbuf container. The container should
     * have been serialized with the schema generated by this class. The schema
     * is not validated.
     *
     * @param gridId The grid to associated the new object with.
     * @param container A serialized container.
     *
     * @return a new object parsed from the container.
     */
    public static CollectionTestParent createFrom(int gridId, ByteBuffer container) {
        return createFromSerializedXbufContainer(gridId, container);
    }

    /**
     * Sets the desync policy that controls how and which field is deserialized when
     * a new message is encountered (see {@link XbufDesyncPolicy}).
     *
     * @param policy The new desync policy.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy policy) {
        _desyncPolicy = policy;
    }

    /**
     * Gets the desync policy that controls how and which field is deserialized when
     * a new message is encountered (see {@link XbufDesyncPolicy}).
     *
     * @return the current desync policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest: the list of fields that objects tracked by this type
     * is interested in.
     * <p>
     * This method may not be called once the first object has been instantiated.
     *
     * @param fieldIds fields that this type is interested in.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The mask is only handed to the schema when a container is first set up, which happens in
        // the constructor. Interest changes after that would not reach existing containers, so
        // they are refused.
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // A fresh array replaces any earlier mask. A second call overwrites the first instead of
        // merging with it.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType) is always set, whatever the list holds. Bits 1 to 11 follow the child
        // field ids downward: 32752 gives 2L, and 32747 (intXMapField) gives 64L, which is bit 6.
        // An empty list gives a mask of 1. A null list throws NullPointerException from contains.
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 4L;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 8L;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 16L;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 32L;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 64L;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 128L;
        if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 256L;
        if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 512L;
        if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 1024L;
        if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 2048L;
    }

    // Sets the content container to the supplied packet. This method is called
    // to initialize this node with the backing container.
    @SuppressWarnings("unchecked")
    private final void setContentContainer(PktPacket packet) {
       
        // Set this object as the packet tag and set the container
        packet.setTag(3, this);
        // Tag slot 3 on the packet points back at this object. After this call, a container with
        // no schema yet gets this object as desyncer, the class-wide desync policy and the schema
        // with the field interest mask. A container that already has a schema is reused untouched.
        // The type id default is then written only when the container reports it was not desynced,
        // so a packet that arrived with data keeps its own XRogType.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // If the container wasn't previously set in this packet
        // then initialize it. Otherwise, the packet represents
        // a cached version of this object.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            // Initialize container state
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // If this packet was not previously initialized then
        // initialize the defaults on this object
        if(!_container.getWasDesyncd())
            setXRogType(getType());

        // Set the message on this root and all children
        setMessage(3, packet);

        // Release any packet this object was previously holding
        if(_packet != null) {
            // The previous packet is untagged and released before the new one is stored, so it no
            // longer points at this object. The new packet is acquired once; dispose() gives that
            // reference back when the count reaches 0.
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // Get a reference to the packet
        _packet = packet;
        _packet.acquire();
    }

    // Nulls out cached field references (none for this type)
    private final void clearFieldReferences() {
    }

    // Only XRogType is cleared here; child map and entity slots are untouched.
    public final void clearContent() {
        clearXRogType();
    }

    // Updates the current field bitmask to reflect the actual
    // state of the fields.
    public final void syncFieldBitmask() {
        // Bit 0x1 mirrors hasXRogType. It is refreshed before JSON output so the serialized
        // _xFieldBitmask_ matches the real field state.
        if(hasXRogType()) {_fieldBitmask[0] |= 0x1L; } else { _fieldBitmask[0] &= ~0x1L; }
    }

    // Clears the fields whose bit is not set in the recorded
    // field bitmask.
    public final void desyncFieldBitmask() {
        // Run after JSON input. If bit 0x1 is clear, XRogType is cleared even if the JSON supplied
        // a value for it.
        if((_fieldBitmask[0] & 0x1L) == 0) { clearXRogType(); }
    }

    // Returns the backing buffer
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints to apply to this class.
     * @param optimizationHints Desired optimizations.
     */
    public final static void optimizeFor(int optimizationHints) {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // Takes effect for sync and desync of every instance, since the hints are static.
        _optimizationHints = optimizationHints;
    }

    
    
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Only xbuf and JSON encodings are supported; protobuf calls always throw.
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this node in its raw JSON representation (as created by the factory's ObjectMapper).
     * NOTE: Typically this method does NOT need to be called directly, instead use @link {@link #serializeToJson()}
     *
     * @return the JSON representation of the value of this field.
     * @throws RuntimeException if an error occurs while marshalling to JSON.
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    /**
     * Converts this node to its JSON representation.
     *
     * @return the JSON representation of the value of this field.
     * @throws RuntimeException if an error occurs while marshalling to JSON.
     */
    @Override
    public final String serializeToJson() {
        // The bitmask must be synced before writing, or the JSON would carry stale has-value bits.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this field from a raw JSON representation (as created by the factory's ObjectMapper).
     * NOTE: Typically this method does NOT need to be called directly, instead use @link {@link #deserializeFromJson(String)}
     *
     * @param json the JSON representation to deserialize from.
     * @return this object, populated from deserializing the JSON representation.
     * @throws RuntimeException if an error occurs while unmarshalling the JSON representation.
     */
    public final CollectionTestParent deserializeFromRawJson(String json) {
        try {
            // Content is cleared first because Jackson only updates properties present in the
            // JSON; absent ones would otherwise keep old values. Every failure, including runtime
            // ones, is wrapped in a new RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this field from its JSON representation.
     *
     * @param json the JSON representation to deserialize from.
     * @return this object, populated from deserializing the JSON representation.
     * @throws RuntimeException if an error occurs while unmarshalling the JSON representation.
     */
    @Override
    public final CollectionTestParent deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Order matters: the bitmask read from the JSON is applied only after all properties are
        // set.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Gets the last ADM field id for the document
     */
    @Override
    protected int getLastFid() {
        // Matches _fidEntityField, the highest child slot.
        return 15;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // Only when the reference count reaches 0 are the packet released and the field bitmask
        // and dirty flag cleared. A nonzero count leaves all state in place.
        int refCount = super.dispose();
        if(refCount == 0) {
            // Clear member fields
            clearFieldReferences();

            // release packet
            _packet.dispose();

            // clear bitmask
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return refCount;
    }

    @Override
    public void undispose(UUID id) {
        // This mirrors construction: the type id default is reapplied unless the packet was
        // desynced. The packet is acquired again to balance the release in dispose().
        super.undispose(id);
        if(!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode childField) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode childField) {
    }

    @Override
    public final void addChild(IRogNode node) {
        // The first matching instanceof test wins. If a node matches more than one type, only the
        // earliest listed field gets it. A null node matches nothing and throws
        // IllegalArgumentException.
        boolean processed = false;

        // Add the child to the appropriate field.
        if(!processed && (node instanceof ChildStringMap)) {
            setChild(_fidStringMapField, (ChildStringMap)node);
            processed = true;
        }
        if(!processed && (node instanceof ChildLongMap)) {
            setChild(_fidLongMapField, (ChildLongMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XByteMap)) {
            setChild(_fidByteXMapField, (Child1XByteMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XCharMap)) {
            setChild(_fidCharXMapField, (Child1XCharMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XShortMap)) {
            setChild(_fidShortXMapField, (Child1XShortMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XIntMap)) {
            setChild(_fidIntXMapField, (Child1XIntMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XLongMap)) {
            setChild(_fidLongXMapField, (Child1XLongMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XFloatMap)) {
            setChild(_fidFloatXMapField, (Child1XFloatMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XDoubleMap)) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1XStringMap)) {
            setChild(_fidStringXMapField, (Child1XStringMap)node);
            processed = true;
        }
        if(!processed && (node instanceof Child1)) {
            setChild(_fidEntityField, (Child1)node);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        // Removal goes by type, not identity. Any node of a matching type clears that slot, even
        // if a different instance is attached there.
        boolean processed = false;

        // Remove the child from the appropriate field.
        if(!processed && (node instanceof ChildStringMap)) {
            setChild(_fidStringMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof ChildLongMap)) {
            setChild(_fidLongMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XByteMap)) {
            setChild(_fidByteXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XCharMap)) {
            setChild(_fidCharXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XShortMap)) {
            setChild(_fidShortXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XIntMap)) {
            setChild(_fidIntXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XLongMap)) {
            setChild(_fidLongXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XFloatMap)) {
            setChild(_fidFloatXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XDoubleMap)) {
            setChild(_fidDoubleXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1XStringMap)) {
            setChild(_fidStringXMapField, null);
            processed = true;
        }
        if(!processed && (node instanceof Child1)) {
            setChild(_fidEntityField, null);
            processed = true;
        }
        if(!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * Instruct this object to use a pre-serialized XBuf container as its backing content. The
     * container is deserialized with the {@link XbufDesyncPolicy#FrameContainer} desync policy.
     *
     * @param preSerializedXBuf a pre-serialized buffer containing only the XBuf Container
     */
    public final void setPreserializedFields(PktBuffer preSerializedXBuf) {
        // A positive length deserializes the buffer contents. Zero or less deserializes an empty
        // array, which still resets the container. In both paths the FrameContainer policy is in
        // force only for this call.
        final int len = preSerializedXBuf.getLength();
        if (len > 0) {
            // Read directly from the underlying byte buffer

            final IOBuffer io = preSerializedXBuf.getIOBuffer();
            final ByteBuffer buffer = io.takeBuffer();
            XbufDesyncPolicy pol = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Parsing is bounded to the first len bytes of the taken buffer. The buffer is
                    // released in the inner finally, and the policy is restored in the outer one
                    // even when deserialization throws.
                    buffer.limit(len);
                    deserializeFromByteBuffer(buffer);
                } finally {
                    io.releaseBuffer();
                }
            } finally {
                // The previous policy is restored even if taking or releasing the buffer fails.
                _container.setDesyncPolicy(pol);
            }
        } else {
            XbufDesyncPolicy pol = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Deserialize from an empty container
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(pol);
            }
        }
    }

    /**
     * Gets the Field ID for the XRogType Field.
     *
     * @return The field ID.
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the 'XRogType' field on this type.
     * XRogType represents the small int type id of the object (used internally)
     *
     * @param newvalue The new value for the value.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short newvalue) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Check whether we're overwriting an existing value
        short oldVal = getXRogType();

        // An update is recorded only when the value actually changes, but the object is marked
        // dirty on every call.
        if(newvalue != oldVal)
            recordFieldUpdate(_idxXRogType, Short.valueOf(oldVal), Short.valueOf(newvalue));

        _fldXRogType.setValue(newvalue);

        // Mark this object as dirty if needed
        _isDirty = true;
    }

    /**
     * Gets the value of the 'xRogType' field on this object.
     *
     * @return The value of the field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Get the current value
        short curVal = _fldXRogType.getValue();
        return curVal;
    }

    /**
     * Sets 'XRogType' field on this type value from a provided field of the same type.
     *
     * @param value The field to set from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField value) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // The read-only check comes first, so a null argument on a read-only node reports
        // read-only rather than the null.
        if(value == null)
            throw new IllegalArgumentException("val cannot be null");

        // Check whether we're overwriting an existing value
        short oldVal = getXRogType();

        // As in setXRogType, the change record depends on a value difference, while the dirty flag
        // is set unconditionally.
        if(value.getValue() != oldVal)
            recordFieldUpdate(_idxXRogType, Short.valueOf(oldVal), Short.valueOf(value.getValue()));

        _fldXRogType.setValueFrom(value);

        // Mark this object as dirty if needed
        _isDirty = true;
    }

    /**
     * Gets 'XRogType' field on this type
     *
     * @return this field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Checks whether the 'xRogType' field on this object has
     * explicitly been set.
     *
     * @return true if set, false otherwise
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Resets the 'xRogType' field on this object back to its default.
     */
    public final void clearXRogType() {
        // The dirty flag is set even if the field had no value.
        _fldXRogType.clearValue();

        // Mark this object as dirty, if needed
        _isDirty = true;
    }

    /**
     * Gets the Field ID for the StringMapField Field.
     *
     * @return The field ID.
     */
    public static final int getStringMapFieldFieldId() {
        return 32752;
    }

    /**
     * Gets the value of the 'stringMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final ChildStringMap getStringMapField() {
        // Get the current value
        ChildStringMap curVal = (ChildStringMap)getChild(_fidStringMapField);

        // The getter creates and attaches an empty map when the slot is empty. Calling it,
        // including from toString and visitFields, therefore adds a child as a side effect.
        if(curVal == null) {
            curVal = ChildStringMap.create();
            setChild(_fidStringMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the LongMapField Field.
     *
     * @return The field ID.
     */
    public static final int getLongMapFieldFieldId() {
        return 32751;
    }

    /**
     * Gets the value of the 'longMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final ChildLongMap getLongMapField() {
        // Get the current value
        ChildLongMap curVal = (ChildLongMap)getChild(_fidLongMapField);

        if(curVal == null) {
            curVal = ChildLongMap.create();
            setChild(_fidLongMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the ByteXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getByteXMapFieldFieldId() {
        return 32750;
    }

    /**
     * Gets the value of the 'byteXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XByteMap getByteXMapField() {
        // Get the current value
        Child1XByteMap curVal = (Child1XByteMap)getChild(_fidByteXMapField);

        if(curVal == null) {
            curVal = Child1XByteMap.create();
            setChild(_fidByteXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the CharXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getCharXMapFieldFieldId() {
        return 32749;
    }

    /**
     * Gets the value of the 'charXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XCharMap getCharXMapField() {
        // Get the current value
        Child1XCharMap curVal = (Child1XCharMap)getChild(_fidCharXMapField);

        if(curVal == null) {
            curVal = Child1XCharMap.create();
            setChild(_fidCharXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the ShortXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getShortXMapFieldFieldId() {
        return 32748;
    }

    /**
     * Gets the value of the 'shortXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XShortMap getShortXMapField() {
        // Get the current value
        Child1XShortMap curVal = (Child1XShortMap)getChild(_fidShortXMapField);

        if(curVal == null) {
            curVal = Child1XShortMap.create();
            setChild(_fidShortXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the IntXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getIntXMapFieldFieldId() {
        return 32747;
    }

    /**
     * Gets the value of the 'intXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XIntMap getIntXMapField() {
        // Get the current value
        Child1XIntMap curVal = (Child1XIntMap)getChild(_fidIntXMapField);

        if(curVal == null) {
            curVal = Child1XIntMap.create();
            setChild(_fidIntXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the LongXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getLongXMapFieldFieldId() {
        return 32746;
    }

    /**
     * Gets the value of the 'longXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XLongMap getLongXMapField() {
        // Get the current value
        Child1XLongMap curVal = (Child1XLongMap)getChild(_fidLongXMapField);

        if(curVal == null) {
            curVal = Child1XLongMap.create();
            setChild(_fidLongXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the FloatXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getFloatXMapFieldFieldId() {
        return 32745;
    }

    /**
     * Gets the value of the 'floatXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XFloatMap getFloatXMapField() {
        // Get the current value
        Child1XFloatMap curVal = (Child1XFloatMap)getChild(_fidFloatXMapField);

        if(curVal == null) {
            curVal = Child1XFloatMap.create();
            setChild(_fidFloatXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the DoubleXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getDoubleXMapFieldFieldId() {
        return 32744;
    }

    /**
     * Gets the value of the 'doubleXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XDoubleMap getDoubleXMapField() {
        // Get the current value
        Child1XDoubleMap curVal = (Child1XDoubleMap)getChild(_fidDoubleXMapField);

        if(curVal == null) {
            curVal = Child1XDoubleMap.create();
            setChild(_fidDoubleXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the StringXMapField Field.
     *
     * @return The field ID.
     */
    public static final int getStringXMapFieldFieldId() {
        return 32743;
    }

    /**
     * Gets the value of the 'stringXMapField' field on this object. This method
     * will lazy initialize the field if it is unpopulated.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1XStringMap getStringXMapField() {
        // Get the current value
        Child1XStringMap curVal = (Child1XStringMap)getChild(_fidStringXMapField);

        if(curVal == null) {
            curVal = Child1XStringMap.create();
            setChild(_fidStringXMapField, curVal);
        }

        // Return the new value
        return curVal;
    }

    /**
     * Gets the Field ID for the EntityField Field.
     *
     * @return The field ID.
     */
    public static final int getEntityFieldFieldId() {
        return 32742;
    }

    /**
     * Sets the 'entityField' field on this type
     *
     * @param newvalue The value to set
     */
    @Override
    public final void setEntityField(Child1 newvalue) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // An identical reference is ignored. Passing null clears the slot; clearEntityField relies
        // on this.
        if(newvalue != getEntityField()) {
            setChild(_fidEntityField, newvalue);
        }
    }

    /**
     * Sets the 'EntityField' field on this type
     *
     * @param value The value to set
     * @return this object
     */
    @JsonIgnore
    public final CollectionTestParent entityField(Child1 value) {
        setEntityField(value);
        return this;
    }

    /**
     * Gets the value of the 'entityField' field on this object.
     *
     * @return The value of the field.
     */
    @Override
    public final Child1 getEntityField() {
        // Get the current value
        Child1 curVal = (Child1)getChild(_fidEntityField);

        // Return the new value
        return curVal;
    }

    /**
     * Gets the value of the 'entityField' field on this object.
     *
     * @return The value of the field.
     *
     * @throws ERogFieldNotSetException when the value has not been set.
     */
    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        // An unset field throws instead of returning null.
        if(!hasEntityField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEntityField();
    }

    /**
     * Gets the value of the 'entityField' field on this object, or the
     * supplied default if one has not been set.
     *
     * @param defaultIfNotSet Value to return if the field has not been set.
     *
     * @return The value of the field.
     */
    @Override
    @JsonIgnore
    public final Child1 getEntityField(Child1 defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    /**
     * Checks whether the 'entityField' field on this object has
     * been set.
     *
     * @return true if set, false otherwise
     */
    public final boolean hasEntityField() {
        // "Set" here means the child slot is non-null; there is no separate has-value flag.
        return getChild(_fidEntityField) != null;
    }

    @Override
    /**
     * Clears the 'entityField' field of this object.
     */
    public final void clearEntityField() {
        setEntityField((Child1)null);
    }

    /**
     * Checks whether this object has been modified since it was last
     * synced or deserialized.
     *
     * @return true if this object is dirty, false otherwise.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates the xbuf schema for this type.
     */
    public static final XbufSchema createSchema() {
        XbufField[] fldDefs = new XbufField[1];
        // Field id 1 here matches getXRogTypeFieldId and the id checked in desync.
        fldDefs[0] = XbufVariableShortField.create((short)1, "XRogType");
        // The schema is built from the static maps, which the static block fills before any
        // instance can exist.
        return XbufSchema.create(fldDefs, fieldMapByName, fieldMapById);
    }

    // The byte length is taken after sync, so the array holds exactly the current encoded form.
    @Override
    public final byte[] serializeToByteArray() {
        // Always sync before serializing
        sync();

        // Get the backing buffer from the packet
        PktBuffer buffer = _packet.getBody().getBuffer();

        // Allocate a byte array and serialize
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Always sync before serializing
        sync();

        // Get the backing buffer from the packet
        PktBuffer buffer = _packet.getBody().getBuffer();

        // Copy contents into a new heap byte buffer and return it
        ByteBuffer bytes = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bytes, bytes.capacity());
        return bytes;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        // Always sync before serializing
        sync();

        // Get the backing buffer from the packet
        PktBuffer buffer = _packet.getBody().getBuffer();

        // Copy contents into a new IO buffer (direct if requested) and return it
        IOBuffer bytes = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, bytes.getBufferUnsafe(), buffer.getLength());
        return bytes;
    }

    // Each call acquires the packet once, so the caller owns one reference and must dispose it.
    // The packet is synced first so its body matches the fields.
    @Override
    public final PktPacket serializeToPacket() {
        // Always sync before serializing
        sync();

        // Acquire the packet
        _packet.acquire();

        // Return the packet
        return _packet;
    }

    // The container is reset before parsing, so fields absent from the input do not keep earlier
    // values. A null array fails on bytes.length, and that failure is wrapped. _isDirty is cleared
    // only on success.
    @Override
    public final CollectionTestParent deserializeFromByteArray(byte[] bytes) {
        try {
            // Clear fields to avoid stale values
            clearFieldReferences();

            // Reset the container which clears
            // all state prior to deserialization
            _container.reset();

            // Deserialize from packet
            _packet.getBody().deserialize(bytes, 0, bytes.length);

            // Reset dirty state
            _isDirty = false;

            // Return this
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // The caller's position is marked and reset in finally, so reading leaves it unchanged even on
    // failure. Any mark the caller had set is replaced. Parsing covers only the bytes from
    // position up to limit.
    @Override
    public final CollectionTestParent deserializeFromByteBuffer(ByteBuffer bytes) {
        // Mark the current position in the
        // input buffer and reset it at the
        // end
        bytes.mark();
        try {
            // Clear fields to avoid stale values
            clearFieldReferences();

            // Reset the container which clears
            // all state prior to deserialization
            _container.reset();

            // Deserialize from packet
            _packet.getBody().deserialize(bytes, bytes.remaining());

            // Reset dirty state
            _isDirty = false;

            // Return this
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // Reset the offset in the buffer to
            // its original value
            bytes.reset();
        }
    }

    // The supplied packet is parsed into this object's own packet and disposed in every case,
    // including failure. The caller hands over its reference and must not use the packet
    // afterwards.
    @Override
    public final CollectionTestParent deserializeFromPacket(PktPacket packet) {
        try {
            // Clear fields to avoid stale values
            clearFieldReferences();

            // Reset the container which clears
            // all state prior to deserialization
            _container.reset();

            // Deserialize from packet
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            // Reset dirty state
            _isDirty = false;

            // Return this
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // Release the loaded packet
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        // With optimization hint 1 the container syncs itself;
        // otherwise only sync if there is dirty state
        if((_optimizationHints & 1) == 1) {
            // With hint bit 1 the container syncs itself. This happens even when _isDirty is
            // false, and this path leaves _isDirty as it was.
            _container.sync();
            return;
        }
        if(!_isDirty)
            return;

        // Get the backing buffer from the packet
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        // syncPrepare must be paired with syncDone in the finally block. Its return value is the
        // buffer offset where the first field is written.
        int offset = _container.syncPrepare();

        // The early return below still runs the finally block, so syncDone() is called and
        // _isDirty is cleared even when nothing is written. With a boundary of Integer.MAX_VALUE
        // no field can satisfy "0 >= boundary".
        try {
            // Fastpath no late sync boundary
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Snapshot the container's has-values flags
            final boolean[] hasValues = _container.getHasValues();

            // Serialize dirty fields
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // XRogType is schema index 0. It is rewritten only when the late sync boundary is
                // 0 or less and the container's has-value flag is set. The offset advances by the
                // bytes written.
                offset += _fldXRogType.sync(backingBuffer, offset);
            }

        } finally {
            // Finalize state on the containers
            _container.syncDone();

            // Always reset dirty status on sync
            _isDirty = false;
        }
    }

    /**
     * Returns whether this node is considered pooled by testing if the packet underlying
     * this object is a pooled managed buffer packet.
     *
     * @return true if pooled, false otherwise.
     */
    protected final boolean isPooled() {
        // Pooled means the backing packet exists and reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Callback from the container to desync fields from the buffer.
     *
     * @return the number of bytes parsed.
     */
    public final int desync(PktBuffer buffer, int offset, boolean allOptional) {
        // Nothing is desynced here with optimization hint 1
        if((_optimizationHints & 1) == 1)
            return 0;

        // Nothing is desynced here with optimization hint 2
        else if((_optimizationHints & 2) == 2)
            return 0;

        // With hint bit 1 or 2 set, the code above returns 0 before this point, so no bytes are
        // reported as parsed. The result is always bytes consumed: starting at offset 10 and
        // ending at 13 returns 3. An offset at or past the buffer length returns 0.
        int initialOffset = offset;
        int limit = buffer.getLength();
        if(offset >= limit)
            return offset-initialOffset;

        // Get the key field id
        short fid = XbufField.fieldId(buffer, offset, varintDesyncLength);

        // XRogType
        if(fid == 1) {
            // The only assignment to _fieldInterestBitmask is in setFieldInterest, which always
            // sets bit 0. So XRogType is skipped only if that bit is cleared some other way; with
            // a null mask it is always desynced. Either way, offset advances past the field's
            // encoded bytes.
            offset += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ?
                    XbufField.skip(buffer, offset, varintDesyncLength) :
                    _fldXRogType.desync(buffer, offset, allOptional);

            // return if last field that was parsed
            if(offset >= limit)
                return offset-initialOffset;

            // Get the next field id
            fid = XbufField.fieldId(buffer, offset, varintDesyncLength);
        }

        // Return the number of bytes parsed
        return offset-initialOffset;
    }

    ////////////////// IStoreObject Implementation ///////////////

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final CollectionTestParent deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /////////////////// Field Value Access //////////////////

    /**
     * Sets the value of the field represented by the field id to the specified value.
     *
     * @param fieldId field id.
     * @param value value to set.
     * @return this instance
     */
    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        boolean processed = false;
        // Ids not handled in the switch fall through to the superclass.
        switch(fieldId) {
            case _fidXRogType : {
                    _fldXRogType.setValue((Short)value);
                    _isDirty = true;
                    processed = true;
                }
                break;

        }
        if(!processed) {
            super.setFieldValue(fieldId, value);
        }
        return this;
    }

    /////////////////// IRogJsonizable Functions ///////////////////

    /**
     * Gets this object in its JSON representation and optionally adds metadata information. Note that the
     * metadata is NOT unmarshallable as it doesn't have the correct field names in it.
     *
     * @return the JSON representation of this object.
     * @throw RuntimeException if an error occurs while marshalling to JSON.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String rootObjectName) {
        // Create the ObjectMapper
        ObjectMapper jsonWriter = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json and defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // A new mapper is built on each call. Auto-detection is off, so only members annotated
        // with @JsonProperty are written.
        jsonWriter
                // Configure marshalling to behave the same as the unmarshaller
                .configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Configure the mapper with the GMT date format
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT with the pattern year-month-day, a dash, then time with
        // milliseconds.
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        jsonWriter.setDateFormat(fmt);

        // Convert to JSON
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // If we wants metadata then wrap everything up inside a container: this is not unmarshallable
            if(includeMetadata) {
                StringBuffer buff = new StringBuffer();
                // With metadata the output looks like {"metadata":<meta>, "data":<object>}. Null
                // names fall back to "metadata" and "data". The result cannot be read back by
                // deserializeFromJson.
                buff.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                buff.append(metadataToJsonString()).append(",");
                buff.append(indent ? "\n" : " ");

                buff.append("\"").append(rootObjectName == null ? "data" : rootObjectName).append("\":");
                buff.append(indent ? "\n" : " ");
                out.write(buff.toString().getBytes("utf-8"));
            }

            // Write the object out
            jsonWriter.writeValue(out, this);

            // Write the end part of the metadata container if we have included metadata
            if(includeMetadata) {
                // This closes the wrapper opened above; it is written only when the wrapper was
                // opened.
                out.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(out.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    /**
     * Converts this object to its unmarshallable JSON representation
     *
     * @return the JSON representation of this object.
     * @throw RuntimeException if an error occurs while marshalling to JSON.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits the fields on this RogNode
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Every map getter here creates and attaches an empty map when none is set, so visiting
        // populates those slots. entityField is visited as is and may be null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "byteXMapField", getByteXMapField());
        visitField(visitor, "charXMapField", getCharXMapField());
        visitField(visitor, "shortXMapField", getShortXMapField());
        visitField(visitor, "intXMapField", getIntXMapField());
        visitField(visitor, "longXMapField", getLongXMapField());
        visitField(visitor, "floatXMapField", getFloatXMapField());
        visitField(visitor, "doubleXMapField", getDoubleXMapField());
        visitField(visitor, "stringXMapField", getStringXMapField());
        visitField(visitor, "entityField", getEntityField());
    }

    /**
     * Gets {@link CollectionTestParent} fields.
     *
     * @return A list of all fields of {@link CollectionTestParent} objects.
     */
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null list is rejected. Nothing is ever added, which matches isValid always returning
        // true.
        if (null == results)
            throw new IllegalStateException("Results list cannot be null.");

    }

    @Override
    public final String toString() {
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder buff = new StringBuilder();
        buff.append(super.toString());
        buff.append(" {");
        int added = 0;
        if(hasXRogType())
                buff.append(0 == added++ ? "" : ",").append("XRogType=").append(getXRogType());
        // Each size() call goes through the lazy getter and attaches an empty map if none exists.
        // XRogType and EntityField appear only when set. The counter puts a comma before every
        // entry except the first.
        buff.append(0 == added++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        buff.append(0 == added++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        buff.append(0 == added++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
        buff.append(0 == added++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
        if(hasEntityField())
            buff.append(0 == added++ ? "" : ",").append("EntityField=").append(getEntityField());
        buff.append("}");
        return buff.toString();
    }

}
