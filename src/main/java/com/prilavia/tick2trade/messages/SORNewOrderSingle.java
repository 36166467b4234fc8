/*
 * Represents one new-order message as a node whose seven fields (type tag, side, quantity, order
 * ID, symbol, target strategy and a nested strategy-parameters node) live in a field container
 * inside a reference-counted packet. Setters write into per-field container views and set a dirty
 * flag. sync() then writes every field that has a value into the packet's backing buffer in schema
 * order, and desync() reads them back in the same fixed order, skipping fields left out of the
 * static interest mask. Static settings (optimization hints, field interest, desync policy) are
 * shared by all instances, and the first two must be set before any instance is built. JSON goes
 * through Jackson, with a bitmask that records which fields were set, and string-path lookups go
 * through a name-to-accessor map.
 */
package com.prilavia.tick2trade.messages;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.4.0",
    admVersion="nvx-core-all v3.4 (build 373)",
    date="12/13/16 1:36 AM",
    buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo (
    factoryClass=com.prilavia.tick2trade.messages.MessageFactorySOR.class,
    vfid=-111, ofid=-111, typeId=1
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "Side", "OrderQty", "OrderID", "Symbol", "TargetStrategy", "StrategyParams" })
public final class SORNewOrderSingle extends com.prilavia.rog.impl.RogNode implements com.prilavia.tick2trade.messages.ISORNewOrderSingle, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // Shared zero-length array, so callers that need an empty result don't allocate a new one.
    public static final SORNewOrderSingle[] EMPTY_ARRAY = new SORNewOrderSingle[0];

    // Packet that holds the serialized bytes. This node holds one acquired reference to it, which
    // is released when setContentContainer replaces the packet or when dispose drops the count to
    // zero.
    private com.prilavia.pkt.PktPacket _packet;
    // Container taken from the packet body. Its backing buffer is where sync writes, and its
    // has-value flags decide which fields sync emits.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Field index from which sync writes fields itself. It is read from the container only when
    // setContentContainer installs the schema; Integer.MAX_VALUE makes sync write no fields.
    private int _lateSyncBoundary;

    // Per-field views into the container, looked up from _schema by wire id in the constructor;
    // every typed getter and setter below goes through one of them.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.tick2trade.messages.Side> _fldSide;
    private final com.prilavia.xbuf.XbufDoubleField _fldOrderQty;
    private final com.prilavia.xbuf.XbufStringField _fldOrderID;
    private final com.prilavia.xbuf.XbufStringField _fldSymbol;
    private final com.prilavia.xbuf.XbufStringField _fldTargetStrategy;
    private final com.prilavia.tick2trade.messages.StrategyParams.Field _fldStrategyParams;
    // Built per instance by createSchema. As a field initializer it runs before the constructor
    // body, which is why the constructor can already look fields up in it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Read once, at class load, from runtime configuration; defaults to true.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Access Fields
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.Short> _accXRogType = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.Short>(0, "xRogType", SORNewOrderSingle.class, "xRogType", java.lang.Short.class, null) {
        private static final long serialVersionUID = 1l;
        // A null value clears the field instead of setting it, so a reflective write of null
        // leaves the type tag unset.
        public final void setValue(SORNewOrderSingle node, java.lang.Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        // Boxes the stored short without checking hasXRogType first; appendValueTo is the method
        // that tells an unset field apart.
        public final java.lang.Short getValue(SORNewOrderSingle node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            // Returns false without appending when the field is unset, so callers can tell an
            // empty field from a present one.
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasXRogType();
        }
    };
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, com.prilavia.tick2trade.messages.Side> _accSide = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, com.prilavia.tick2trade.messages.Side>(0, "side", SORNewOrderSingle.class, "side", com.prilavia.tick2trade.messages.Side.class, null) {
        private static final long serialVersionUID = 1l;
        // Null clears, matching setSide(null), which also clears.
        public final void setValue(SORNewOrderSingle node, com.prilavia.tick2trade.messages.Side value) {
            if (value == null) {
                node.clearSide();
            } else {
                node.setSide(value);
            }
        }

        public final com.prilavia.tick2trade.messages.Side getValue(SORNewOrderSingle node) {
            return node.getSide();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            // Appends the constant's name() rather than its numeric wire value; false when unset.
            if (!node.hasSide()) {
                return false;
            }
            com.prilavia.tick2trade.messages.Side value = node.getSide();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasSide();
        }
    };
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.Double> _accOrderQty = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.Double>(0, "orderQty", SORNewOrderSingle.class, "orderQty", java.lang.Double.class, null) {
        private static final long serialVersionUID = 1l;
        // Null clears. A non-null Double is unboxed into the primitive setter.
        public final void setValue(SORNewOrderSingle node, java.lang.Double value) {
            if (value == null) {
                node.clearOrderQty();
            } else {
                node.setOrderQty(value);
            }
        }

        public final java.lang.Double getValue(SORNewOrderSingle node) {
            return node.getOrderQty();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            // After the presence check, formatting of the boxed value is left to the base class's
            // appendValueTo.
            if (!node.hasOrderQty()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasOrderQty();
        }
    };
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String> _accOrderID = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String>(0, "orderID", SORNewOrderSingle.class, "orderID", java.lang.String.class, null) {
        private static final long serialVersionUID = 1l;
        // Null clears; otherwise the String goes through setOrderID.
        public final void setValue(SORNewOrderSingle node, java.lang.String value) {
            if (value == null) {
                node.clearOrderID();
            } else {
                node.setOrderID(value);
            }
        }

        public final java.lang.String getValue(SORNewOrderSingle node) {
            return node.getOrderID();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            if (!node.hasOrderID()) {
                return false;
            }

            // Reads the container's raw XString and appends it directly, with no String created on
            // the way; a null or uninitialized raw value counts as nothing appended.
            com.prilavia.lang.XString value = node._fldOrderID.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasOrderID();
        }
    };
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String> _accSymbol = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String>(0, "symbol", SORNewOrderSingle.class, "symbol", java.lang.String.class, null) {
        private static final long serialVersionUID = 1l;
        // Same null-clears rule as the other accessors.
        public final void setValue(SORNewOrderSingle node, java.lang.String value) {
            if (value == null) {
                node.clearSymbol();
            } else {
                node.setSymbol(value);
            }
        }

        public final java.lang.String getValue(SORNewOrderSingle node) {
            return node.getSymbol();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            if (!node.hasSymbol()) {
                return false;
            }

            // Appends the raw XString straight from the container; returns false if it is null or
            // uninitialized.
            com.prilavia.lang.XString value = node._fldSymbol.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasSymbol();
        }
    };
    private final static com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String> _accTargetStrategy = new com.prilavia.rog.impl.RogField<SORNewOrderSingle, java.lang.String>(0, "targetStrategy", SORNewOrderSingle.class, "targetStrategy", java.lang.String.class, null) {
        private static final long serialVersionUID = 1l;
        // Same null-clears rule as the other accessors.
        public final void setValue(SORNewOrderSingle node, java.lang.String value) {
            if (value == null) {
                node.clearTargetStrategy();
            } else {
                node.setTargetStrategy(value);
            }
        }

        public final java.lang.String getValue(SORNewOrderSingle node) {
            return node.getTargetStrategy();
        }

        @Override
        public final boolean appendValueTo(SORNewOrderSingle node, com.prilavia.lang.XString target) {
            if (!node.hasTargetStrategy()) {
                return false;
            }

            // Raw XString append, as for OrderID and Symbol.
            com.prilavia.lang.XString value = node._fldTargetStrategy.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(SORNewOrderSingle node) {
            return node.hasTargetStrategy();
        }
    };

    // Maps property names to accessors for the reflection methods. Each accessor is registered
    // under its capitalized and its lower-camel name, so "Side" and "side" resolve alike.
    // StrategyParams has no entry, so a name for it falls through to reflection, or gives null in
    // the single-name lookups.
    private final static java.util.HashMap<java.lang.String, com.prilavia.rog.impl.RogField<SORNewOrderSingle, ?>> reflectableFields = new java.util.HashMap<>(6);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Side", _accSide);
        reflectableFields.put("side", _accSide);
        reflectableFields.put("OrderQty", _accOrderQty);
        reflectableFields.put("orderQty", _accOrderQty);
        reflectableFields.put("OrderID", _accOrderID);
        reflectableFields.put("orderID", _accOrderID);
        reflectableFields.put("Symbol", _accSymbol);
        reflectableFields.put("symbol", _accSymbol);
        reflectableFields.put("TargetStrategy", _accTargetStrategy);
        reflectableFields.put("targetStrategy", _accTargetStrategy);
    }

    // Enum converter for: Side
    static final com.prilavia.lang.XIntAdapter<com.prilavia.tick2trade.messages.Side> _adpSide = new com.prilavia.lang.XIntAdapter<com.prilavia.tick2trade.messages.Side>() {
        // 0 is accepted as the encoding of "no value"; any other int is accepted only if Side
        // defines it.
        public final boolean canAdaptFrom(int from) {
            return (from == 0) ? true : com.prilavia.tick2trade.messages.Side.hasValue(from);
        }
        public final com.prilavia.tick2trade.messages.Side adaptFrom(int from) {
            // Both 0 and an unknown int yield null, so a stray code reads as an unset side rather
            // than throwing.
            return (from == 0) ? null : (com.prilavia.tick2trade.messages.Side.hasValue(from)) ? com.prilavia.tick2trade.messages.Side.fromValue(from) : null;
        }
        public final int adaptTo(com.prilavia.tick2trade.messages.Side to) {
            // Null encodes as 0, the inverse of adaptFrom, so null survives a round trip.
            return (to == null) ? 0 : to.val;
        }
        public final com.prilavia.tick2trade.messages.Side[] newArray(int size) {
            // Size 0 reuses Side's shared empty array.
            if (size == 0) {
                return com.prilavia.tick2trade.messages.Side.EMPTY_ARRAY;
            }
            return new com.prilavia.tick2trade.messages.Side[size];
        }
    };
    // One bit per field index (bit 1L << index; e.g. Symbol at index 4 is 16L), written by Jackson
    // as "_xFieldBitmask_". syncFieldBitmask fills it before JSON output, and desyncFieldBitmask
    // reads it after JSON input.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static interest mask with the same bit layout as _fieldBitmask. A null mask means every
    // field is read in desync. It is set only through setFieldInterest.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never reset. It is volatile, so the guards in
    // optimizeFor and setFieldInterest see it across threads.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync, by the byte and packet deserializers and by
    // dispose. sync writes nothing while it is false.
    private boolean _isDirty;

    // Hint bits for optimizeFor, combinable with |. sync checks only SPARSE_CONTENT; desync
    // returns 0 when either bit is set.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;

    // Throws IllegalStateException once any instance exists. The value replaces earlier hints
    // instead of adding to them, so pass SPARSE_CONTENT | SPARSE_INTEREST to set both.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    // Handed to a container only when setContentContainer installs its schema; containers already
    // set up keep the policy they were given.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Map from wire field id to index in the schema array (e.g. 862 to 5), built with capacity 7,
    // minimum load 0.0 and maximum load 0.5. fieldMapByName maps names to the same indexes, and
    // both go to XbufSchema.create.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(7, 0.0, 0.5);
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldMapByName = new java.util.HashMap<>(7);
    static {
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(69, 1); fieldMapByName.put("Side", 1);
        fieldMapById.put(53, 2); fieldMapByName.put("OrderQty", 2);
        fieldMapById.put(52, 3); fieldMapByName.put("OrderID", 3);
        fieldMapById.put(70, 4); fieldMapByName.put("Symbol", 4);
        fieldMapById.put(862, 5); fieldMapByName.put("TargetStrategy", 5);
        fieldMapById.put(32008, 6); fieldMapByName.put("StrategyParams", 6);
    }
    // Scratch holder passed to fieldId and skip throughout desync, so those calls reuse one object
    // per instance.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    // Builds the interest mask from wire ids; each listed id sets the bit of its field index. For
    // [52, 70] the mask is 1 | 8 | 16 = 25. Ids this message doesn't define are ignored, and an
    // empty list leaves only the type-tag bit. Throws if any instance already exists.
    public static final void setFieldInterest(java.util.List<java.lang.Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 0 is set whatever the list holds, so desync always reads the type tag.
        _fieldInterestBitmask[0] |= 1L; // XRogType
        if (fieldIds.contains(69)) {
            _fieldInterestBitmask[0] |= 2L; // Side
        }
        if (fieldIds.contains(53)) {
            _fieldInterestBitmask[0] |= 4L; // OrderQty
        }
        if (fieldIds.contains(52)) {
            _fieldInterestBitmask[0] |= 8L; // OrderID
        }
        if (fieldIds.contains(70)) {
            _fieldInterestBitmask[0] |= 16L; // Symbol
        }
        if (fieldIds.contains(862)) {
            _fieldInterestBitmask[0] |= 32L; // TargetStrategy
        }
        if (fieldIds.contains(32008)) {
            _fieldInterestBitmask[0] |= 64L; // StrategyParams
            // The nested node gets the same id list, so its own interest mask can pick out its
            // fields.
            com.prilavia.tick2trade.messages.StrategyParams.setFieldInterest(fieldIds);
        }
    }

    // No id, and a fresh packet from the packet factory built with the same body type code that
    // PacketBody passes.
    SORNewOrderSingle() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-3637138));
    }

    // The order of steps matters. super stores the factory ids and the id, then the field views
    // are looked up in _schema and the bitmask is allocated. Only then does setContentContainer
    // bind the packet, because it calls setXRogType and so needs _fldXRogType in place.
    SORNewOrderSingle(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short) -111, (short) -111, (short) 1, id, false);
        _fldXRogType = _schema.<com.prilavia.xbuf.XbufVariableShortField>field((short) 1);
        _fldSide = _schema.variableLengthEnumField((short) 69, com.prilavia.tick2trade.messages.Side.class);
        _fldOrderQty = _schema.<com.prilavia.xbuf.XbufDoubleField>field((short) 53);
        _fldOrderID = _schema.<com.prilavia.xbuf.XbufStringField>field((short) 52);
        _fldSymbol = _schema.<com.prilavia.xbuf.XbufStringField>field((short) 70);
        _fldTargetStrategy = _schema.<com.prilavia.xbuf.XbufStringField>field((short) 862);
        _fldStrategyParams = _schema.<com.prilavia.tick2trade.messages.StrategyParams.Field>field((short) 32008);
        _fieldBitmask = new long [1];
        // From here on optimizeFor and setFieldInterest throw.
        _objectInstantiated = true;

        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every create variant delegates to MessageFactorySOR; the createFrom overloads are shorthand
    // for the serialized-container forms.
    public final static SORNewOrderSingle create() {
        return MessageFactorySOR.createSORNewOrderSingle();
    }
    public final static SORNewOrderSingle create(com.eaio.uuid.UUID id) {
        return MessageFactorySOR.createSORNewOrderSingle(id);
    }

    public final static SORNewOrderSingle createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return MessageFactorySOR.createSORNewOrderSingleFromXbufContainerPacket(packet);
    }
    public final static SORNewOrderSingle createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return MessageFactorySOR.createSORNewOrderSingleFromSerializedXbufContainerPacket(serializedPacket);
    }
    public final static SORNewOrderSingle createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return MessageFactorySOR.createSORNewOrderSingleFromSerializedXbufContainerPacket(serializedPacket);
    }
    public final static SORNewOrderSingle createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return MessageFactorySOR.createSORNewOrderSingleFromSerializedXbufContainer(serializedContainer);
    }
    public final static SORNewOrderSingle createFromSerializedXbufContainer(byte[] serializedContainer) {
        return MessageFactorySOR.createSORNewOrderSingleFromSerializedXbufContainer(serializedContainer);
    }
    public final static SORNewOrderSingle createFromRawJson(String json) {
        return MessageFactorySOR.createSORNewOrderSingleFromRawJson(json);
    }
    public final static SORNewOrderSingle createFromJson(String json) {
        return MessageFactorySOR.createSORNewOrderSingleFromJson(json);
    }
    public final static SORNewOrderSingle createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public final static SORNewOrderSingle createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Binds this node to a packet, and tag 3 on the packet points back at this node. A container
    // without a schema is new: it gets this node as desyncer, the current desync policy and the
    // schema carrying the current interest mask, and the late-sync boundary is read from it then.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Sync Up to new packet
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // We need to ensure that xRogType is set unless we have de-synced
        // When we have reset a deserialzed message or initially created or as a copy
        if (!_container.getWasDesyncd()) {
            // A fresh, reset or copied container carries no type tag yet, so it is stamped with
            // getType(); a desynced one already has the tag it read.
            setXRogType(getType());
        }

        // Resync references down the tree
        setMessage(3, packet);

        // Release old packet
        if (_packet != null) {
            // The old packet's back-reference is cleared before it is disposed. The new packet is
            // then stored and acquired, which gives this node its own reference.
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Releases the nested StrategyParams through its dispose. Called before a container reset in
    // the deserializers and on the final dispose.
    private final void clearFieldReferences() {
        if (getStrategyParams() != null) {
            getStrategyParams().dispose();
        }
    }

    public final void clearContent() {
        // Every field is cleared. Nested content is cleared before clearStrategyParams disposes
        // that node and unsets the field. deserializeFromRawJson relies on this so properties
        // absent from the JSON keep no old values.
        clearXRogType();
        clearSide();
        clearOrderQty();
        clearOrderID();
        clearSymbol();
        clearTargetStrategy();
        if (getStrategyParams() != null) {
            getStrategyParams().clearContent();
        }
        clearStrategyParams();
    }

    // xSync field masks...only call when packet is about to be serialized
    public final void syncFieldBitmask() {
        // XRogType
        if (hasXRogType()) {
            // Copies each field's has-value state into its bit, setting or clearing it. With
            // XRogType, OrderID and Symbol set and OrderQty and TargetStrategy unset, bits 1, 8
            // and 16 end on and bits 4 and 32 off. serializeToJson calls this just before writing.
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        // OrderQty
        if (hasOrderQty()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        // OrderID
        if (hasOrderID()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        // Symbol
        if (hasSymbol()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
        // TargetStrategy
        if (hasTargetStrategy()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (getStrategyParams() != null) {
            // The nested node syncs its own mask, so its JSON records its fields in the same way.
            getStrategyParams().syncFieldBitmask();
        }
    }

    // xDesync field masks...only call after a new packet has been bound
    public final void desyncFieldBitmask() {
        // XRogType
        if ((_fieldBitmask[0] & 1L) == 0) {
            // Clears each field whose bit is zero. This undoes values that the JSON reader set
            // from always-included properties: OrderQty is a primitive written with
            // Include.ALWAYS, so an unset quantity still appears in the JSON and would read back
            // as set without this step.
            clearXRogType();
        }
        // OrderQty
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearOrderQty();
        }
        // OrderID
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearOrderID();
        }
        // Symbol
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearSymbol();
        }
        // TargetStrategy
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearTargetStrategy();
        }
        if (getStrategyParams() != null) {
            // Applies the same rule inside the nested node.
            getStrategyParams().desyncFieldBitmask();
        }
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        // Buffer that sync writes into and the serializers copy from.
        return _container.getBackingBuffer();
    }

    public final com.prilavia.pkt.PktPacket getPacket() {
        // Returns the bound packet without acquiring it; unlike serializeToPacket, the caller gets
        // no reference of its own.
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        // Writes with the factory's shared mapper without syncing the bitmask first, and decodes
        // the bytes as UTF-8. Checked exceptions are wrapped; unchecked ones pass through as they
        // are.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            MessageFactorySOR.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // Syncing first makes "_xFieldBitmask_" in the output show which fields were set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SORNewOrderSingle deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final SORNewOrderSingle deserializeFromRawJson(String json) {
        try {
            // The reader updates this node in place, starting from cleared content. On failure the
            // exception is wrapped, and the node may be left partly filled.
            clearContent();
            MessageFactorySOR.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SORNewOrderSingle deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // After the raw read, fields whose bitmask bit is zero are cleared again.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only state is passed down to the nested node as well.
        super.setAsReadOnly();
        if (getStrategyParams() != null) {
            getStrategyParams().setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        // super.dispose returns the remaining count, and cleanup runs only when it reaches zero.
        // Cleanup releases the nested node and the packet reference, zeroes the bitmask and clears
        // the dirty flag, so undispose can reuse the node.
        int count =  super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        // Reverses dispose: restamps the type tag unless the container was desynced, then
        // reacquires the packet reference that dispose gave up.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    //
    // Field xRogType [0]
    //
    public final static int getXRogTypeFieldId() {
        // Wire id of this field; it matches the id used in createSchema and fieldMapById.
        return 1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter here throws IllegalStateException on a read-only node. Each successful
        // write marks the node dirty, so the next sync rewrites the buffer.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Jackson includes this value always, even when unset.
        return _fldXRogType.getValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        // Copies from another field view of the same type; a null source throws
        // IllegalArgumentException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    //
    // Field Side [1]
    //
    public final static int getSideFieldId() {
        return 69;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Side")
    public final void setSide(com.prilavia.tick2trade.messages.Side val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears, so setSide(null) and clearSide() leave the same state.
        if (val != null) {
            _fldSide.setValue(val);
        } else {
            _fldSide.clearValue();
        }
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSideFrom(com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.tick2trade.messages.Side> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldSide.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.tick2trade.messages.Side> getSideField() {
        return _fldSide;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Side")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.tick2trade.messages.Side getSide() {
        // Gives null for an unset side instead of reading the field. Together with NON_NULL, this
        // leaves an unset side out of JSON.
        return (_fldSide.hasValue()) ? _fldSide.getValue() : null;
    }
    @Override
    public final boolean hasSide() {
        return _fldSide.hasValue();
    }
    @Override
    public final void clearSide() {
        _fldSide.clearValue();
        _isDirty = true;
    }

    //
    // Field OrderQty [2]
    //
    public final static int getOrderQtyFieldId() {
        return 53;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("OrderQty")
    public final void setOrderQty(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A primitive, so the quantity can't be cleared through this setter; clearOrderQty does
        // that.
        _fldOrderQty.setValue(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("OrderQty")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getOrderQty() {
        // Returns the stored double whether or not a value is present; only hasOrderQty tells the
        // two apart. Because it is always included in JSON, the bitmask is needed on the way back
        // in.
        return _fldOrderQty.getValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOrderQtyFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldOrderQty.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getOrderQtyField() {
        return _fldOrderQty;
    }
    @Override
    public final boolean hasOrderQty() {
        return _fldOrderQty.hasValue();
    }
    @Override
    public final void clearOrderQty() {
        _fldOrderQty.clearValue();
        _isDirty = true;
    }

    //
    // Field OrderID [3]
    //
    public final static int getOrderIDFieldId() {
        return 52;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("OrderID")
    public final void setOrderID(String val) {
        // Null clears; otherwise the String is stored in the container field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("OrderID")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getOrderID() {
        return _fldOrderID.getValue();
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendOrderID(com.prilavia.lang.XString val) {
        // val must be non-null. An uninitialized or null-valued XString clears the field.
        // Otherwise only an immutable XString is accepted and handed to the field; a mutable one
        // throws IllegalArgumentException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setOrderID((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        _fldOrderID.setValue(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOrderIDFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Passes the number to the field's own long overload, which decides how it is stored.
        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getOrderIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Null when there is no raw value; otherwise the factory builds its result from the raw
        // XString.
        com.prilavia.lang.XString val = getOrderIDUnsafe();
        return (val != null) ? factory.create(val, false) : null;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOrderIDFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a null-valued XString both clear the field.
        if (val == null || val.isNull()) {
            _fldOrderID.clearValue();
        } else {
            _fldOrderID.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getOrderIDTo(com.prilavia.lang.XString val) {
        // Fills the caller's XString from the field, so this method allocates nothing.
        _fldOrderID.getValueTo(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getOrderIDUnsafe() {
        // Returns the container's raw XString object itself; this method makes no copy.
        return _fldOrderID.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOrderIDFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another string field view; null throws IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getOrderIDField() {
        return _fldOrderID;
    }
    @Override
    public final boolean hasOrderID() {
        return _fldOrderID.hasValue();
    }
    @Override
    public final void clearOrderID() {
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    //
    // Field Symbol [4]
    //
    public final static int getSymbolFieldId() {
        return 70;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Symbol")
    public final void setSymbol(String val) {
        // Same rules as setOrderID: null clears, and a read-only node throws.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldSymbol.setValue(val);
        } else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Symbol")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return _fldSymbol.getValue();
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSymbol(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same lending rules as lendOrderID: non-null argument required, cleared on uninitialized
        // or null value, mutable rejected.
        if (!val.isInitialized() || val.isNull()) {
            setSymbol((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        _fldSymbol.setValue(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSymbolFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSymbolTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Null when there is no raw value; otherwise built by the factory from it.
        com.prilavia.lang.XString val = getSymbolUnsafe();
        return (val != null) ? factory.create(val, false) : null;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSymbolFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference or null-valued XString clears the field.
        if (val == null || val.isNull()) {
            _fldSymbol.clearValue();
        } else {
            _fldSymbol.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getSymbolTo(com.prilavia.lang.XString val) {
        _fldSymbol.getValueTo(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getSymbolUnsafe() {
        // Hands out the container's raw XString object; no copy is made here.
        return _fldSymbol.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSymbolFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSymbolField() {
        return _fldSymbol;
    }
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }
    @Override
    public final void clearSymbol() {
        _fldSymbol.clearValue();
        _isDirty = true;
    }

    //
    // Field TargetStrategy [5]
    //
    public final static int getTargetStrategyFieldId() {
        return 862;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("TargetStrategy")
    public final void setTargetStrategy(String val) {
        // Same rules as setOrderID and setSymbol.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldTargetStrategy.setValue(val);
        } else {
            _fldTargetStrategy.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("TargetStrategy")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTargetStrategy() {
        return _fldTargetStrategy.getValue();
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTargetStrategy(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same lending rules as lendOrderID.
        if (!val.isInitialized() || val.isNull()) {
            setTargetStrategy((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        _fldTargetStrategy.setValue(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTargetStrategyFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTargetStrategy.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTargetStrategyTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getTargetStrategyUnsafe();
        // Null when unset; otherwise built by the factory from the raw value.
        return (val != null) ? factory.create(val, false) : null;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTargetStrategyFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference or null-valued XString clears the field.
        if (val == null || val.isNull()) {
            _fldTargetStrategy.clearValue();
        } else {
            _fldTargetStrategy.setValueFrom(val);
        }
        _isDirty = true;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTargetStrategyTo(com.prilavia.lang.XString val) {
        _fldTargetStrategy.getValueTo(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTargetStrategyUnsafe() {
        // Returns the container's raw XString object; no copy is made here.
        return _fldTargetStrategy.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTargetStrategyFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTargetStrategy.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTargetStrategyField() {
        return _fldTargetStrategy;
    }
    @Override
    public final boolean hasTargetStrategy() {
        return _fldTargetStrategy.hasValue();
    }
    @Override
    public final void clearTargetStrategy() {
        _fldTargetStrategy.clearValue();
        _isDirty = true;
    }

    //
    // Field StrategyParams [6]
    //
    public final static int getStrategyParamsFieldId() {
        return 32008;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("StrategyParams")
    public final void setStrategyParams(com.prilavia.tick2trade.messages.StrategyParams val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Replacing with a different node disposes the previous one, so this node holds at most
        // one nested reference; setting the same node again leaves it undisposed. The caller's
        // reference in val passes to this node.
        com.prilavia.tick2trade.messages.StrategyParams existing = getStrategyParams();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldStrategyParams.setValue(val);
        } else {
            _fldStrategyParams.clearValue();
        }
        _isDirty = true;
    }
    @Override
    public final void lendStrategyParams(com.prilavia.tick2trade.messages.StrategyParams val) {
        // Acquires first, so the caller keeps its own reference and the node holds an extra one.
        if (val != null) {
            val.acquire();
        }
        setStrategyParams(val);
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("StrategyParams")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.tick2trade.messages.StrategyParams getStrategyParams() {
        return (com.prilavia.tick2trade.messages.StrategyParams) _fldStrategyParams.getValue();
    }
    @Override
    public final com.prilavia.tick2trade.messages.StrategyParams takeStrategyParams() {
        // Acquires before returning, so the caller owns a reference and must dispose it; the node
        // still holds its own.
        com.prilavia.tick2trade.messages.StrategyParams val = getStrategyParams();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasStrategyParams() {
        return _fldStrategyParams.hasValue();
    }
    @Override
    public final void clearStrategyParams() {
        // The nested node is disposed before the field is unset, releasing the reference this node
        // held.
        com.prilavia.tick2trade.messages.StrategyParams existing = getStrategyParams();
        if (existing != null) {
            existing.dispose();
        }
        _fldStrategyParams.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // True after any mutation since the last sync, deserialization or final dispose.
        return _isDirty;
    }

    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // The array index is the field index used by the bitmask bits, by fieldMapById and by
        // fieldMapByName, and sync and desync follow it too, so reordering means changing all of
        // them together.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[7];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableEnumField.create((short) 69, "Side", _adpSide);
        fields[2] = com.prilavia.xbuf.XbufDoubleField.create((short) 53, "OrderQty", false);
        fields[3] = com.prilavia.xbuf.XbufStringField.create((short) 52, "OrderID");
        fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 70, "Symbol");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short) 862, "TargetStrategy");
        fields[6] = com.prilavia.tick2trade.messages.StrategyParams.Field.create((short) 32008, "StrategyParams");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final byte[] serializeToByteArray() {
        // sync first, so the body buffer holds current values; then the body's bytes from offset 0
        // to its length are copied into a new array.
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Heap buffer sized to the body length, filled after a sync.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed through to IOBuffer.create. The caller owns the returned buffer and
        // disposes it, as copy does.
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // Acquires before returning, so the caller owns a reference and must dispose it.
        _packet.acquire();
        return _packet;
    }

    public final SORNewOrderSingle deserializeFromByteArray(byte[] array) {
        try {
            // The nested node is released and the container reset before the packet body
            // deserializes the bytes into it. The dirty flag is cleared because the content now
            // matches the bytes; failures are wrapped in RuntimeException.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SORNewOrderSingle deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset in finally leave the buffer's position as it was on entry, even after a
        // failure. The bytes read are those from position to limit.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final SORNewOrderSingle deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the given packet's body bytes into this node's own packet. The given packet
            // is disposed in finally, so the call consumes one of the caller's references whether
            // it succeeds or fails.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    public final void sync() {
        // Fast sparse content synclization
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // If we're not dirty, return
        if (!_isDirty) {
            return;
        }
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();

        // Prep the container
        int pos = _container.syncPrepare();
        try {
            // Only sync up to the largest field
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Sync the according to field number order OR late binding 
            final boolean[] hasValues = _container.getHasValues();
            // Each field whose index is at or above the boundary and that has a value is written
            // at pos, and pos advances by the bytes written. With boundary 3 and OrderID and
            // Symbol set, only those two are written, in that order; with boundary 0, every set
            // field is written in index order 0 to 6.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }/* xRogType*/
            if (1 >= _lateSyncBoundary && hasValues[_fldSide.index]) { pos += _fldSide.sync(buffer, pos); }/* Side*/
            if (2 >= _lateSyncBoundary && hasValues[_fldOrderQty.index]) { pos += _fldOrderQty.sync(buffer, pos); }/* OrderQty*/
            if (3 >= _lateSyncBoundary && hasValues[_fldOrderID.index]) { pos += _fldOrderID.sync(buffer, pos); }/* OrderID*/
            if (4 >= _lateSyncBoundary && hasValues[_fldSymbol.index]) { pos += _fldSymbol.sync(buffer, pos); }/* Symbol*/
            if (5 >= _lateSyncBoundary && hasValues[_fldTargetStrategy.index]) { pos += _fldTargetStrategy.sync(buffer, pos); }/* TargetStrategy*/
            if (6 >= _lateSyncBoundary && hasValues[_fldStrategyParams.index]) { pos += _fldStrategyParams.sync(buffer, pos); }/* StrategyParams*/
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // True when the bound packet came from a pool.
        return (_packet != null && _packet.getPool() != null);
    }

    public final SORNewOrderSingle copy() {
        // Copies by round trip through bytes: serialize into a native IOBuffer, create a new
        // instance from the factory, deserialize the bytes into its own packet, release the
        // buffer, then run copyCopyableFieldsToCopy on the copy.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        SORNewOrderSingle copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Fast sparse content mode: nothing to desync here
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        // Sparse interest desync
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Reads fields from pos in the fixed order 1, 69, 53, 52, 70, 862, 32008 and returns the
        // bytes consumed. Each step matches only its own id, and an id that no later step matches
        // ends the scan. For a buffer with fields 1 and 70, the type tag is read, the 69, 53 and
        // 52 tests fail, Symbol is read, the end is reached, and the two fields' total length is
        // returned.
        int lim = buffer.getLength();
        int len = 0;

        // Empty container
        if (pos + len >= lim) {
            // pos already at or past the end: nothing to read.
            return len;
        }

        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // Desync or skip field xRogType value
        if (id == 1) {
            // A field in the interest mask (or every field, if no mask was set) is desynced into
            // its view; any other field's bytes are skipped. Either way len moves past it, and
            // frameOnly is passed through.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            // Stop at the end of the buffer before trying to read another id.
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field Side value
        if (id == 69) {
            // Same desync-or-skip step, using Side's bit 2L.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0) ? _fldSide.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field OrderQty value
        if (id == 53) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0) ? _fldOrderQty.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field OrderID value
        if (id == 52) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0) ? _fldOrderID.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field Symbol value
        if (id == 70) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0) ? _fldSymbol.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field TargetStrategy value
        if (id == 862) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0) ? _fldTargetStrategy.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Desync or skip field StrategyParams value
        if (id == 32008) {
            // StrategyParams is the last field in the order, so this is the last id the scan can
            // match.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0) ? _fldStrategyParams.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= lim) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // A name in the accessor map succeeds without reflection. Any other name, including a dotted
    // path, is checked by UtlReflection.hasPath on message.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return (reflectableFields.containsKey(name)) ? true : com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    // For names not in the map, the property's return type comes from reflection. A null type or
    // an array gives false. Enums, primitives, Date, Currency, String and XString subtypes give
    // true, and any other type gives false.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name becomes a path, e.g. "A.b" becomes ["A", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is looked up in the accessor map only, and an unknown name gives null
        // with no reflection fallback. Longer paths are resolved by reflection from this node,
        // starting at component 0; a null value gives null.
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<SORNewOrderSingle, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return (val != null) ? val.toString() : null;
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<SORNewOrderSingle, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Same lookup as getFieldValueAsString, with the text wrapped by XString.create.
                return (val != null) ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : com.prilavia.lang.XString.create(object.toString());
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component appends through the accessor's appendValueTo and returns its result.
        // A longer path appends the reflected value's toString. Returns false when nothing was
        // appended.
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<SORNewOrderSingle, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        return false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Tells the object store that the content uses this encoding.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        // Store-facing alias. Like serializeToPacket, it hands the caller an acquired reference.
        return serializeToPacket();
    }
    public final SORNewOrderSingle deserialize(com.prilavia.pkt.PktPacket packet) {
        // Store-facing alias that consumes the packet's reference, as deserializeFromPacket does.
        return deserializeFromPacket(packet);
    }
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call with annotations on and auto-detection off, so only
        // members marked @JsonProperty appear. Dates use the yyyyMMdd-HH:mm:ss.SSS pattern in GMT,
        // and "nv.indent.json" switches indentation. The bitmask is not synced here.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata on, the payload is wrapped. For indent off and null names the output
            // is {"metadata":M, "data": P}, where M comes from metadataToJsonString and P is this
            // node's JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":"); 
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapping object opened with the metadata.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    public final String toJsonString() {
        // Plain payload, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits the seven fields in schema order under their JSON names; the nested node is
        // passed as is and may be null.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "Side", getSide());
        visitField(visitor, "OrderQty", getOrderQty());
        visitField(visitor, "OrderID", getOrderID());
        visitField(visitor, "Symbol", getSymbol());
        visitField(visitor, "TargetStrategy", getTargetStrategy());
        visitField(visitor, "StrategyParams", getStrategyParams());
    }
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Produces the superclass text followed by "
        // {XRogType=...,Side=...,OrderQty=...,OrderID=...,Symbol=...,TargetStrategy=...,StrategyParams=...}";
        // an unset Side prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Side=").append(getSide());
        builder.append(",");
        builder.append("OrderQty=").append(getOrderQty());
        builder.append(",");
        builder.append("OrderID=").append(getOrderID());
        builder.append(",");
        builder.append("Symbol=").append(getSymbol());
        builder.append(",");
        builder.append("TargetStrategy=").append(getTargetStrategy());
        builder.append(",");
        builder.append("StrategyParams=").append(getStrategyParams());
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message, built with the same body type code as the default
    // constructor's packet.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            super(-3637138, props, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            // Always passes true for direct; create() passes null properties.
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }
}
