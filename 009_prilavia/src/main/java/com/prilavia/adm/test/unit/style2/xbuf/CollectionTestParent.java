/*
 * A root object-graph node whose one scalar, XRogType, lives in an Xbuf field container inside a
 * packet that the node holds a reference to, while ten map children and one entity child sit in
 * base-class slots keyed by fid. Setters write the scalar and mark the node dirty, sync writes it
 * into the backing buffer, and the serializeTo methods copy the packet body bytes out. The
 * deserializeFrom methods reset the container and load bytes into the packet body; the node is
 * registered as that container's desyncer. JSON goes through Jackson annotations, with a one-long
 * bitmask carrying the scalar's presence across a round trip. Static settings such as field
 * interest and optimization hints must be set before the first instance is built, because the
 * constructor marks the class as instantiated.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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

/**
 * The typeId of 205 here matches the type the constructor passes to the base class. The
 * JsonPropertyOrder list fixes the order of properties in JSON output, with xRogType first and the
 * eleven child properties after it.
 */
@SuppressWarnings("unused")
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.10.0",
    admVersion="Unknown Version",
    date="11/18/19 9:01 PM",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
    vfid=-1, ofid=-1, typeId=205
)
@JsonPropertyOrder({
    "xRogType",
    "stringMapField",
    "longMapField",
    "byteXMapField",
    "charXMapField",
    "shortXMapField",
    "intXMapField",
    "longXMapField",
    "floatXMapField",
    "doubleXMapField",
    "stringXMapField",
    "entityField"
})
public final class CollectionTestParent extends RogRootNode implements ICollectionTestParent, IXbufDesyncer, IRogJsonizable {
    // A shared zero-length array, so callers can return an empty result without allocating a new
    // one.
    public static final CollectionTestParent[] EMPTY_ARRAY = new CollectionTestParent[0];


    // The packet body type that holds an Xbuf container under the id -32972, which is the same id
    // the default constructor asks the packet factory for.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties properties, boolean useOSCache) {
            super(-32972, properties, useOSCache);
        }
        public static PktBody create(Properties properties) {
            return new PacketBody(properties, true);
        }
        public static PktBody create() {
            // Passes null properties, so the body is built with no properties and with the OS
            // cache flag set to true.
            return PacketBody.create(null);
        }
    }

    // These fids run from 4 to 15, and getLastFid reports 15 as the highest. Fid 4 names the
    // xRogType scalar for setFieldValue, and fids 5 to 15 index the child slots that getChild and
    // setChild keep in the base class. They are separate from the public field ids returned by the
    // getXxxFieldId methods.
    private final static int _fidXRogType = 4;
    private final static int _fidStringMapField = 5;
    private final static int _fidLongMapField = 6;
    private final static int _fidByteXMapField = 7;
    private final static int _fidCharXMapField = 8;
    private final static int _fidShortXMapField = 9;
    private final static int _fidIntXMapField = 10;
    private final static int _fidLongXMapField = 11;
    private final static int _fidFloatXMapField = 12;
    private final static int _fidDoubleXMapField = 13;
    private final static int _fidStringXMapField = 14;
    private final static int _fidEntityField = 15;

    // A reflective accessor for xRogType. Setting null clears the field instead of storing a
    // value, and getValue boxes whatever the Xbuf field currently returns, whether or not a value
    // has been set.
    private static final RogField<CollectionTestParent,Short> _idxXRogType = new RogField<CollectionTestParent,Short>(4, "xRogType", CollectionTestParent.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(CollectionTestParent node, Short val) {
            if (val == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(val);
            }
        }

        @Override
        public final Short getValue(CollectionTestParent node) {
            return Short.valueOf(node.getXRogType());
        }

    };

    // The list is sized for the base-class fields plus one, but only the xRogType accessor is
    // added here. getFields returns this list itself, so every caller shares the same instance.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 1);

    static {
        fields.add(_idxXRogType);
    }

    // The packet that holds this node's bytes. setContentContainer acquires it, dispose releases
    // it, and a replacement packet causes the old one to be disposed.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // A field number read from the container when its schema is first installed. When sync finds
    // it at Integer.MAX_VALUE, it writes nothing; it writes XRogType only while the boundary is 0
    // or less.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    // Field initializers run after the super call and before the constructor body, so the schema
    // already exists when the constructor looks up the XRogType field.
    private final XbufSchema _schema = createSchema();
    // Bit 0 records whether XRogType is present. It is written to and read from JSON under the
    // name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Stays null until setFieldInterest builds it. It is shared by every instance and applied to
    // each container's schema the first time that schema is installed.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. setFieldInterest and optimizeFor refuse to run once it is
    // true.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    // Bit value 1 makes sync delegate entirely to the container and makes desync read nothing,
    // while bit value 2 also makes desync read nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(CollectionTestParent.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(CollectionTestParent.class);
    // The Colt map is given a capacity of 12, a minimum load of 0 and a maximum load of 0.5. Both
    // lookup maps hold only XRogType, which maps from id 1 or from its name to schema index 0.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
    }
    // Builds a node with cohort -1 and no object id, around a fresh packet of the same body type
    // as PacketBody.
    CollectionTestParent() {
        this(-1, null, PktFactory.getInstance().createPacket(-32972));
    }
    /*internal use only*/ CollectionTestParent(int cohortId, UUID oid, PktPacket packet) {
        // Passes the type 205 and the given object id and cohort to the base class. The other
        // arguments are fixed here.
        super((short)-1, (short)-1, (short)205, oid, true, cohortId);
        _fldXRogType = ((XbufVariableShortField)_schema.field("XRogType"));
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // A scratch holder that desync reuses while reading field ids. It is created before the
        // packet is attached so that the container's desync callback can use it.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    // The static create methods all delegate to Factory, which decides how the packet and
    // container are built for each input form.
    public static CollectionTestParent create(int cohortId) {
        return Factory.createCollectionTestParent(cohortId);
    }

    public static CollectionTestParent create(int cohortId, UUID oid) {
        return Factory.createCollectionTestParent(cohortId, oid);
    }

    public static CollectionTestParent createFromXbufContainerPacket(int cohortId, PktPacket packet) {
        return Factory.createCollectionTestParentFromXbufContainerPacket(cohortId, packet);
    }

    public static CollectionTestParent createFromSerializedXbufContainerPacket(int cohortId, ByteBuffer serialized) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(cohortId, serialized);
    }

    public static CollectionTestParent createFromSerializedXbufContainerPacket(int cohortId, byte[] serialized) {
        return Factory.createCollectionTestParentFromSerializedXbufContainerPacket(cohortId, serialized);
    }

    public static CollectionTestParent createFromSerializedXbufContainer(int cohortId, ByteBuffer serialized) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(cohortId, serialized);
    }

    public static CollectionTestParent createFromSerializedXbufContainer(int cohortId, byte[] serialized) {
        return Factory.createCollectionTestParentFromSerializedXbufContainer(cohortId, serialized);
    }

    public static CollectionTestParent createFromRawJson(int cohortId, String json) {
        return Factory.createCollectionTestParentFromRawJson(cohortId, json);
    }

    public static CollectionTestParent createFromJson(int cohortId, String json) {
        return Factory.createCollectionTestParentFromJson(cohortId, json);
    }

    // createFrom treats the bytes as a bare serialized container, not as a serialized container
    // packet.
    public static CollectionTestParent createFrom(int cohortId, byte[] serialized) {
        return createFromSerializedXbufContainer(cohortId, serialized);
    }

    public static CollectionTestParent createFrom(int cohortId, ByteBuffer serialized) {
        return createFromSerializedXbufContainer(cohortId, serialized);
    }

    // Unlike the other static setters, this has no instantiation check. A new policy reaches only
    // containers whose schema is installed after the call, because setContentContainer reads it
    // only at that moment.
    public static final void setDesyncPolicy(XbufDesyncPolicy policy) {
        _desyncPolicy = policy;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit 0 is always set, so XRogType is always of interest. Each listed child id sets one bit,
    // from 32752 at bit 1 down to 32742 at bit 11. For example, [32752, 32742] gives 1|2|2048 =
    // 2051, and an empty list gives 1. Each call replaces the previous mask, and a null list fails
    // at contains.
    public static final void setFieldInterest(List<Integer> fields) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fields.contains(32752)) {
                _fieldInterestBitmask[0] |= 2;
        }
        if (fields.contains(32751)) {
                _fieldInterestBitmask[0] |= 4;
        }
        if (fields.contains(32750)) {
                _fieldInterestBitmask[0] |= 8;
        }
        if (fields.contains(32749)) {
                _fieldInterestBitmask[0] |= 16;
        }
        if (fields.contains(32748)) {
                _fieldInterestBitmask[0] |= 32;
        }
        if (fields.contains(32747)) {
                _fieldInterestBitmask[0] |= 64;
        }
        if (fields.contains(32746)) {
                _fieldInterestBitmask[0] |= 128;
        }
        if (fields.contains(32745)) {
                _fieldInterestBitmask[0] |= 256;
        }
        if (fields.contains(32744)) {
                _fieldInterestBitmask[0] |= 512;
        }
        if (fields.contains(32743)) {
                _fieldInterestBitmask[0] |= 1024;
        }
        if (fields.contains(32742)) {
                _fieldInterestBitmask[0] |= 2048;
        }
    }

    // Tag 3 links the packet back to this node. The schema, desyncer and policy are installed only
    // while the container has no schema yet, so a container that is reused keeps its first setup.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled from bytes gets the node's type stamped into XRogType,
        // so new objects always carry their type.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // The new packet is attached as the message before the old packet is untagged and
        // disposed. The new packet is then acquired, so the node holds one reference to it.
        setMessage(3, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    // Clears only the XRogType scalar. Child maps and the entity child are left as they are.
    public final void clearContent() {
        clearXRogType();
    }

    // Copies the live presence of XRogType into bit 0, so that JSON written afterwards reports
    // exactly what is set.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
    }

    // The reverse of syncFieldBitmask: if a JSON mask says XRogType was absent, the value the JSON
    // setter just wrote is cleared. A set bit changes nothing.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
    }


    // The buffer shows current field values only after sync has run.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Throws once any instance exists, because the hints are read on every sync and desync call.
    public static final void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Does not sync the field bitmask first, so _xFieldBitmask_ is written as it stands. Runtime
    // exceptions pass through as they are, and checked ones are wrapped.
    public final String serializeToRawJson() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(outputStream, this);
            return new String(outputStream.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the bitmask first, so the JSON mask matches which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final CollectionTestParent deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears XRogType first, so a JSON document without xRogType leaves it unset, then updates
    // this same object through a Jackson reader. Any failure, runtime or checked, comes back
    // wrapped in a new RuntimeException.
    public final CollectionTestParent deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final CollectionTestParent deserializeFromJson(String json) {
        // After the raw read, the bitmask from the JSON decides whether XRogType stays set.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    protected int getLastFid() { return 15; }
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    @Override
    public int dispose() {
        int disposals = super.dispose(); 
        if (disposals == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0); 
            _isDirty = false;
        }
        return disposals;
    }
    @Override
    public void undispose(UUID newOID) {
        super.undispose(newOID);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }
    private final void clearFieldReferences() {
    }
    @Override
    protected final void onChildAddRollback(RogNode child) {
    }
    @Override
    protected final void onChildRemoveRollback(RogNode child) {
    }
    @Override
    public final void addChild(IRogNode child) {
        boolean isProcessed = false;
        if (!isProcessed && child instanceof ChildStringMap /*StringMapField*/) {
            setChild(_fidStringMapField, (ChildStringMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof ChildLongMap /*LongMapField*/) {
            setChild(_fidLongMapField, (ChildLongMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XByteMap /*ByteXMapField*/) {
            setChild(_fidByteXMapField, (Child1XByteMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XCharMap /*CharXMapField*/) {
            setChild(_fidCharXMapField, (Child1XCharMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XShortMap /*ShortXMapField*/) {
            setChild(_fidShortXMapField, (Child1XShortMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XIntMap /*IntXMapField*/) {
            setChild(_fidIntXMapField, (Child1XIntMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XLongMap /*LongXMapField*/) {
            setChild(_fidLongXMapField, (Child1XLongMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XFloatMap /*FloatXMapField*/) {
            setChild(_fidFloatXMapField, (Child1XFloatMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XDoubleMap /*DoubleXMapField*/) {
            setChild(_fidDoubleXMapField, (Child1XDoubleMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XStringMap /*StringXMapField*/) {
            setChild(_fidStringXMapField, (Child1XStringMap)child);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1 /*EntityField*/) {
            setChild(_fidEntityField, (Child1)child);
            isProcessed = true;
        }
        if (!isProcessed) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }
    @Override
    public final void removeChild(IRogNode child) {
        boolean isProcessed = false;
        if (!isProcessed && child instanceof ChildStringMap /*StringMapField*/) {
            setChild(_fidStringMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof ChildLongMap /*LongMapField*/) {
            setChild(_fidLongMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XByteMap /*ByteXMapField*/) {
            setChild(_fidByteXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XCharMap /*CharXMapField*/) {
            setChild(_fidCharXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XShortMap /*ShortXMapField*/) {
            setChild(_fidShortXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XIntMap /*IntXMapField*/) {
            setChild(_fidIntXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XLongMap /*LongXMapField*/) {
            setChild(_fidLongXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XFloatMap /*FloatXMapField*/) {
            setChild(_fidFloatXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XDoubleMap /*DoubleXMapField*/) {
            setChild(_fidDoubleXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1XStringMap /*StringXMapField*/) {
            setChild(_fidStringXMapField, null);
            isProcessed = true;
        }
        if (!isProcessed && child instanceof Child1 /*EntityField*/) {
            setChild(_fidEntityField, null);
            isProcessed = true;
        }
        if (!isProcessed) {
            throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
        }
    }

    // Switches the container to the FrameContainer policy for the load and restores the previous
    // policy in finally, even if deserializing throws.
    public final void setPreserializedFields(PktBuffer fieldsBuffer) {
        int length = fieldsBuffer.getLength();
        // A buffer with bytes is limited to its length and read in place, and the taken ByteBuffer
        // is handed back in finally. An empty buffer still runs a deserialize of an empty array,
        // which resets the container.
        if (length > 0) {
            IOBuffer ioBuffer = fieldsBuffer.getIOBuffer();
            ByteBuffer buf = ioBuffer.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    buf.limit(length);
                    deserializeFromByteBuffer(buf);
                } finally {
                    ioBuffer.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    // Id 1 matches the id given to the Xbuf field in createSchema and the key in fieldMapById.
    public final static int getXRogTypeFieldId() { return 1; }
    @JsonProperty("xRogType")
    public final void setXRogType (short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short old = getXRogType();
        if (val != old) {
            recordFieldUpdate(_idxXRogType, old, val);
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // ALWAYS inclusion means xRogType appears in JSON even when unset, showing whatever the field
    // returns. The field bitmask is what tells the reader whether it was really set.
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    @JsonIgnore
    public final void setXRogTypeFrom (XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        short old = getXRogType();
        if (val.getValue() != old) {
            recordFieldUpdate(_idxXRogType, old, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    // Skips the read-only check that setXRogType applies, and marks the node dirty so the next
    // sync rewrites the container.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // Child field ids count down by one from 32752 to 32742, matching the bits that
    // setFieldInterest sets from bit 1 upward.
    public final static int getStringMapFieldFieldId() { return 32752; }
    @Override
    public final ChildStringMap getStringMapField() {
        ChildStringMap val = (ChildStringMap)getChild(_fidStringMapField);
        if (val == null) {
            setChild(_fidStringMapField, (val = ChildStringMap.create()));
        }
        return val;
    }
    public final static int getLongMapFieldFieldId() { return 32751; }
    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, (val = ChildLongMap.create()));
        }
        return val;
    }
    public final static int getByteXMapFieldFieldId() { return 32750; }
    @Override
    public final Child1XByteMap getByteXMapField() {
        Child1XByteMap val = (Child1XByteMap)getChild(_fidByteXMapField);
        if (val == null) {
            setChild(_fidByteXMapField, (val = Child1XByteMap.create()));
        }
        return val;
    }
    public final static int getCharXMapFieldFieldId() { return 32749; }
    @Override
    public final Child1XCharMap getCharXMapField() {
        Child1XCharMap val = (Child1XCharMap)getChild(_fidCharXMapField);
        if (val == null) {
            setChild(_fidCharXMapField, (val = Child1XCharMap.create()));
        }
        return val;
    }
    public final static int getShortXMapFieldFieldId() { return 32748; }
    @Override
    public final Child1XShortMap getShortXMapField() {
        Child1XShortMap val = (Child1XShortMap)getChild(_fidShortXMapField);
        if (val == null) {
            setChild(_fidShortXMapField, (val = Child1XShortMap.create()));
        }
        return val;
    }
    public final static int getIntXMapFieldFieldId() { return 32747; }
    @Override
    public final Child1XIntMap getIntXMapField() {
        Child1XIntMap val = (Child1XIntMap)getChild(_fidIntXMapField);
        if (val == null) {
            setChild(_fidIntXMapField, (val = Child1XIntMap.create()));
        }
        return val;
    }
    public final static int getLongXMapFieldFieldId() { return 32746; }
    @Override
    public final Child1XLongMap getLongXMapField() {
        Child1XLongMap val = (Child1XLongMap)getChild(_fidLongXMapField);
        if (val == null) {
            setChild(_fidLongXMapField, (val = Child1XLongMap.create()));
        }
        return val;
    }
    public final static int getFloatXMapFieldFieldId() { return 32745; }
    @Override
    public final Child1XFloatMap getFloatXMapField() {
        Child1XFloatMap val = (Child1XFloatMap)getChild(_fidFloatXMapField);
        if (val == null) {
            setChild(_fidFloatXMapField, (val = Child1XFloatMap.create()));
        }
        return val;
    }
    public final static int getDoubleXMapFieldFieldId() { return 32744; }
    @Override
    public final Child1XDoubleMap getDoubleXMapField() {
        Child1XDoubleMap val = (Child1XDoubleMap)getChild(_fidDoubleXMapField);
        if (val == null) {
            setChild(_fidDoubleXMapField, (val = Child1XDoubleMap.create()));
        }
        return val;
    }
    public final static int getStringXMapFieldFieldId() { return 32743; }
    @Override
    public final Child1XStringMap getStringXMapField() {
        Child1XStringMap val = (Child1XStringMap)getChild(_fidStringXMapField);
        if (val == null) {
            setChild(_fidStringXMapField, (val = Child1XStringMap.create()));
        }
        return val;
    }
    public final static int getEntityFieldFieldId() { return 32742; }
    @Override
    public final void setEntityField (Child1 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getEntityField()) {
            setChild(_fidEntityField, val);
        }
    }
    @JsonIgnore
    public final CollectionTestParent entityField (Child1 val) {
        setEntityField(val);
        return this;
    }
    @Override
    public final Child1 getEntityField() {
        return (Child1)getChild(_fidEntityField);
    }
    @Override
    @JsonIgnore
    public final Child1 getEntityFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null when no entity child is
        // stored.
        if (!hasEntityField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEntityField();
    }
    @Override
    @JsonIgnore
    public final Child1 getEntityField(Child1 valueIfNotSet) {
        return hasEntityField() ? getEntityField() : valueIfNotSet;
    }
    @Override
    public final boolean hasEntityField() {
        return getChild(_fidEntityField) != null;
    }
    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }
    // Set true by every scalar write or clear. It is reset by a completed sync, by each
    // deserializeFrom call and by a final dispose.
    public final boolean isDirty() {
        return _isDirty;
    }
    public final static XbufSchema createSchema() {
        // Builds a schema with only the XRogType field, at index 0. The two static lookup maps are
        // shared by every schema this method builds.
        XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        return XbufSchema.create(fields, CollectionTestParent.fieldMapByName, CollectionTestParent.fieldMapById);
    }
    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so the packet body holds current field values before its bytes are
        // copied into a new array.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] serialized = new byte[buffer.getLength()];
        buffer.getTo(0, serialized, 0, serialized.length);
        return serialized;
    }
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The ByteBuffer is allocated to exactly the body length and filled from offset 0.
        ByteBuffer serialized = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, serialized, serialized.capacity());
        return serialized;
    }
    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The direct flag only chooses the kind of IOBuffer that is allocated. The copy is the
        // same as in the other serializeTo methods.
        IOBuffer serialized = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, serialized.getBufferUnsafe(), buffer.getLength());
        return serialized;
    }
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Returns the node's own packet, not a copy, after one acquire, so the caller holds a
        // reference alongside the node's.
        _packet.acquire();
        return _packet;
    }
    @Override
    public final CollectionTestParent deserializeFromByteArray(byte[] serialized) {
        try {
            clearFieldReferences();
            // The container is reset before loading, so fields missing from the bytes end up
            // unset. A null array fails on its length and is rethrown wrapped.
            _container.reset();
            _packet.getBody().deserialize(serialized, 0, serialized.length);
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    @Override
    public final CollectionTestParent deserializeFromByteBuffer(ByteBuffer serialized) {
        // mark and reset put the caller's buffer back at its starting position, but any mark the
        // caller had set is replaced. All remaining bytes are read.
        serialized.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(serialized, serialized.remaining());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            serialized.reset();
        }
    }
    @Override
    public final CollectionTestParent deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the given packet's body into this node's own packet. The given packet is
            // disposed in finally whether or not the load succeeds, so this call takes over the
            // caller's reference.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }
    /**
     * Ensures that the xbuf store is synced up. After calling sync, the
     * contents of the Xbuf field container can be referenced directly
     * via {@link #getBackingBuffer}.
     */
    @Override
    public final void sync() {
        // With hint bit 1, the container does the whole sync and the dirty flag is not touched.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int bufferPosition = 0;
        // syncPrepare returns the position where field writing starts. syncDone and the dirty
        // reset run in finally, even when the boundary check returns early.
        bufferPosition = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            // XRogType is written only when the boundary is 0 or less and the container has a
            // value at its index. Each write returns its length, which moves bufferPosition
            // forward.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                bufferPosition += _fldXRogType.sync(buffer, bufferPosition);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
    protected final boolean isPooled() {
        // True only when a packet is held and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }
    /**
     * Desyncs the container, connecting all the objects to the underlying Xbuf buffer.
     * The frameOnly parameter indicates whether all fields are to be desyncd and
     * (if applicable) nested containers are to be individually desyncd. 
     */
    public final int desync(PktBuffer buffer, int bufferPosition, boolean frameOnly) {
        // Returns the number of bytes consumed. Either optimization hint makes it read nothing and
        // return 0, and so does a starting position at or past the end of the buffer.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        } else {
            int length = buffer.getLength();
            int desyncLength = 0;
            if (bufferPosition + desyncLength >= length) {
                return desyncLength;
            }
            // Only field id 1 is known here. A buffer that starts with any other id returns 0
            // without consuming it. With field 1 present, the count is the bytes taken by skipping
            // the field or by desyncing it, depending on the interest mask.
            short fieldId = XbufField.fieldId(buffer, bufferPosition + desyncLength, varintDesyncLength);
            if (fieldId == 1) {
                desyncLength += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 0)) == 0 ? XbufField.skip(buffer, bufferPosition + desyncLength, varintDesyncLength) : _fldXRogType.desync(buffer, bufferPosition + desyncLength, frameOnly);
                if (bufferPosition + desyncLength >= length) {
                    return desyncLength;
                }
                fieldId = XbufField.fieldId(buffer, bufferPosition + desyncLength, varintDesyncLength);
            }
            return desyncLength;
        }
    }
    // Each instance has its own holder, so desync on different nodes never shares scratch state.
    private final XbufField.VarintDesyncLength varintDesyncLength;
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
    // fid 4 writes XRogType straight into the xbuf field. This bypasses the read-only check and
    // update recording, and marks the node dirty. The value must be a Short, and null fails on unboxing.
    // Any other fid goes to the base class.
    @Override
    public final IStoreObject setFieldValue(int fid, Object value) {
        boolean isProcessed = false;
        if (!isProcessed) {
            if (fid == _fidXRogType ) {
                _fldXRogType.setValue(((Short)value).shortValue());
                _isDirty = true;
                isProcessed = true;
            }
        }
        if (!isProcessed) {
            super.setFieldValue(fid, value);
        }
        return this;
    }
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indentJson = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indentJson); 
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(sdf);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // With metadata and null names and no indent, the output is {"metadata":M, "data": O}
            // where M is the metadata JSON and O is this node's JSON. The closing brace is written
            // only after the payload.
            if(includeMetadata) {
                StringBuffer metadataBuffer = new StringBuffer();
                metadataBuffer.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                metadataBuffer.append(metadataToJsonString()).append(",");
                metadataBuffer.append(indentJson ? "\n": " ");
                metadataBuffer.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                metadataBuffer.append(indentJson ? "\n" : " ");
                outputStream.write(metadataBuffer.toString().getBytes("utf-8"));
            }
            mapper.writeValue(outputStream, this);
            if(includeMetadata) {
                outputStream.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(outputStream.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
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
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }
    @Override
    public final boolean isValid() {
        return true;
    }
    @Override
    public final void getValidationErrors(List<XString> parentCollector, String prefix) {
        if (parentCollector == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }
    @Override
    public final String toString() {
        int fieldCount = 0;
        DateFormat dfm = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder =  new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        if (hasXRogType()) {
            builder.append(0 == fieldCount++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        builder.append(0 == fieldCount++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("ByteXMapField=").append(getByteXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("CharXMapField=").append(getCharXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("ShortXMapField=").append(getShortXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("IntXMapField=").append(getIntXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("LongXMapField=").append(getLongXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("FloatXMapField=").append(getFloatXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("DoubleXMapField=").append(getDoubleXMapField().size());
        builder.append(0 == fieldCount++ ? "" : ",").append("StringXMapField=").append(getStringXMapField().size());
        if (hasEntityField()) {
            builder.append(0 == fieldCount++ ? "" : ",").append("EntityField=").append(getEntityField());
        }
        builder.append("}");
        return builder.toString();
    }
}
