/*
 * Holds one message whose six fields (a type code, two ints, an enum, an enum list and a nested
 * EvoEntity) live inside an Xbuf container carried by a reference-counted packet, and moves them
 * between that packet, raw bytes and JSON. Setters write straight into typed field objects taken
 * from a per-instance schema and set a dirty flag. sync() later writes the set fields into the
 * container's backing buffer, while the container calls back into desync() to decode fields in
 * declared order. Static settings for field interest, optimization hints and desync policy are
 * shared by all instances, and the first two must be fixed before any instance is constructed.
 * Reference counts tie the message, its packet and its child entity together through acquire and
 * dispose, and name-based field access goes through a static accessor table with reflection as
 * fallback.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class plays both the reflector and the desyncer role itself: the constructor registers this
 * instance as its own message reflector, and setContentContainer registers it as the container's
 * desyncer when it installs the schema.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
public final class EvoMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.evo.v2.xbuf.IEvoMessage, com.prilavia.link.ILnkMessage, MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];
    /**
     * Owned reference to the packet whose body holds the container. One reference is acquired in
     * setContentContainer, given back by a final dispose, and taken again by undispose.
     */
    private com.prilavia.pkt.PktPacket _packet;
    /**
     * Container taken from the packet body; every field handle reads and writes through it, and
     * its backing buffer is what sync writes into and serialization copies out.
     */
    private XbufFieldContainer _container;
    /**
     * Schema index from which sync writes fields. It is read from the container only when this
     * instance installs the schema; otherwise it stays at 0, which lets every index 0 to 5
     * through. Integer.MAX_VALUE makes sync write nothing.
     */
    private int _lateSyncBoundary;
    /**
     * Built anew for each instance, so every message has its own field objects; the constructor
     * pulls the typed handles below out of it by field id.
     */
    private final XbufSchema _schema = createSchema();
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableIntField _fldNewIntField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final EvoEntity.Field _fldChildField;

    /**
     * Read once at class initialization from the runtime property nv.rog.useFieldReflectors,
     * defaulting to true when the property is absent.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    /**
     * Accessors for the four scalar fields, used by the name-based reflector methods. setValue
     * with null clears the field instead of storing anything, and appendValueTo writes nothing and
     * returns false when the field is unset.
     */
    private static final RogField<EvoMessage, Short> _accXRogType = new RogField<EvoMessage, Short>(0, "xRogType", EvoMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        @Override public final Short getValue(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(EvoMessage node) { return node.hasXRogType(); }
    };
    private static final RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        @Override public final Integer getValue(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage node) { return node.getIntField(); }
        @Override public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) { if (!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(EvoMessage node) { return node.hasIntField(); }
    };
    private static final RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage, CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        @Override public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration getValue(EvoMessage node) { return node.getCharEnumField(); }
        // The enum accessor appends the constant's name rather than its numeric wire value, and
        // also returns false if the getter yields null.
        @Override public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) { if (!node.hasCharEnumField()) return false; com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration value = node.getCharEnumField(); if (value != null) {target.append(value.name()); return true;} return false; }
        @Override public final boolean isFieldSet(EvoMessage node) { return node.hasCharEnumField(); }
    };
    private static final RogField<EvoMessage, Integer> _accNewIntField = new RogField<EvoMessage, Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(EvoMessage node, Integer value) { if (value == null) node.clearNewIntField(); else node.setNewIntField(value); }
        @Override public final Integer getValue(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage node) { return node.getNewIntField(); }
        @Override public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) { if (!node.hasNewIntField()) return false; target.append(node.getNewIntField()); return true; }
        @Override public final boolean isFieldSet(EvoMessage node) { return node.hasNewIntField(); }
    };
    /**
     * Keyed by both the capitalized and the lower-camel spelling of each name, so IntField and
     * intField reach the same accessor. The list and child fields have no entry here and are
     * reached only through the reflection path.
     */
    private static final java.util.HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new java.util.HashMap<>(4);
    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }

    /**
     * Converts between wire ints and CharEnumeration for the single enum field. 0 stands for no
     * value, so adaptTo(null) gives 0, adaptFrom(0) gives null and canAdaptFrom(0) is true; a
     * nonzero int that CharEnumeration.hasValue rejects is reported as not adaptable and maps to
     * null.
     */
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
         @Override
         public final boolean canAdaptFrom(int from) {
             return from == 0
                            ? true
                            : CharEnumeration.hasValue(from);
         }
         @Override
         public final CharEnumeration adaptFrom(int from) {
             return from == 0
                            ? null
                            : CharEnumeration.hasValue(from)
                               ? CharEnumeration.fromValue(from)
                               : null;
         }
         @Override
         public final int adaptTo(CharEnumeration to) {
             return to == null
                          ? 0
                          : to.val;
         }
         @Override
         public final CharEnumeration[] newArray(int size) {
             // Returns the shared empty array instead of allocating a new zero-length array on
             // each call.
             if (size == 0) return CharEnumeration.EMPTY_ARRAY;
             return new CharEnumeration[size];
         }
     };
     /**
      * Same mapping as the single-field adapter, held as a separate instance that is passed to the
      * list field in createSchema.
      */
     static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
          @Override
          public final boolean canAdaptFrom(int from) {
              return from == 0
                             ? true
                             : CharEnumeration.hasValue(from);
          }
          @Override
          public final CharEnumeration adaptFrom(int from) {
              return from == 0
                             ? null
                             : CharEnumeration.hasValue(from)
                                ? CharEnumeration.fromValue(from)
                                : null;
          }
          @Override
          public final int adaptTo(CharEnumeration to) {
              return to == null
                           ? 0
                           : to.val;
          }
          @Override
          public final CharEnumeration[] newArray(int size) {
              if (size == 0) return CharEnumeration.EMPTY_ARRAY;
              return new CharEnumeration[size];
          }
      };
    /**
     * JSON presence bits, bit i for schema index i; only bits 0, 1 and 3 (XRogType, IntField,
     * NewIntField) are written. They are needed because those primitive getters are always written
     * to JSON and yield a value even when the field is unset.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Class-wide interest mask, bit i for schema index i. It stays null until setFieldInterest
     * runs, and while it is null desync decodes every field; it is handed to the schema when a
     * container first gets this class's schema.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by every constructor; once it is true, setFieldInterest and optimizeFor throw, because
     * the mask and hints would already be in use by live instances.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by every mutator and cleared by sync, the byte and packet deserialize methods, and a
     * final dispose. sync skips writing while it is false unless SPARSE_CONTENT is set.
     */
    private boolean _isDirty;

    /**
     * Bit flags for optimizeFor that may be combined, so 3 sets both. With SPARSE_CONTENT, sync
     * hands all work to the container and desync decodes nothing; SPARSE_INTEREST alone also makes
     * desync decode nothing.
     */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    private static int _optimizationHints;

    /**
     * Applied only when a container receives its schema from this class, so changing it affects
     * messages set up afterwards on fresh containers and not ones already bound.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    EvoMessage()
    {
        // Allocates a packet with the same body type code that PacketBody passes to its
        // superclass, and supplies no UUID.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-3276701));
    }
    EvoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        super((short) -100, (short) -100, (short) 1, id, false);

        // Each handle is found by its wire field id, not by array index: id 20 sits at schema
        // index 3 and id 18 at index 4, matching the maps filled in the static block further down.
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldIntField = (XbufVariableIntField) _schema.field((short) 16);
        _fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short) 17);
        _fldNewIntField = (XbufVariableIntField) _schema.field((short) 20);
        _fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short) 18);
        _fldChildField = (EvoEntity.Field) _schema.field((short) 19);
        _fieldBitmask = new long[1];

        // Marks the class as in use, so from now on the interest mask and the optimization hints
        // can no longer change.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();

        // Must come after the field handles are assigned, because setContentContainer calls
        // setXRogType, which writes through _fldXRogType.
        setContentContainer(packet);

        setMessageReflector(this);
    }

    /**
     * All create methods delegate to Factory; the createFrom variants further down are aliases for
     * createFromSerializedXbufContainer.
     */
    public static EvoMessage create()
    {
        return Factory.createEvoMessage();
    }

    public static EvoMessage create(UUID id)
    {
        return Factory.createEvoMessage(id);
    }

    public static EvoMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createEvoMessageFromXbufContainerPacket(packet);
    }

    public static EvoMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EvoMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createEvoMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EvoMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static EvoMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createEvoMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static EvoMessage createFromJson(String json)
    {
        return Factory.createEvoMessageFromJson(json);
    }

    public static EvoMessage createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static EvoMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Read only when a container is first given this class's schema, so the new policy applies
        // to containers set up after this call.
        EvoMessage._desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return EvoMessage._desyncPolicy;
    }

    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Checked first, so a late call throws before the existing mask is touched.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Builds the mask from wire field ids: bit 0 (XRogType) is always set, and ids 16, 17, 20,
        // 18 and 19 set bits 1 to 5 in schema order. Example: [16, 19] gives bits 0, 1 and 5,
        // value 0x23, and also passes the list on to EvoEntity.setFieldInterest. Ids not declared
        // here have no effect, and each call starts from a fresh mask rather than merging with an
        // earlier one.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |= 1<<0;

    if (fieldIds.contains(16))
        _fieldInterestBitmask[0] |= 1<<1;
    if (fieldIds.contains(17))
        _fieldInterestBitmask[0] |= 1<<2;
    if (fieldIds.contains(20))
        _fieldInterestBitmask[0] |= 1<<3;
    if (fieldIds.contains(18))
        _fieldInterestBitmask[0] |= 1<<4;
    if (fieldIds.contains(19))
    {
        _fieldInterestBitmask[0] |= 1<<5;
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.setFieldInterest(fieldIds);
     }
    }

    /**
     * Binds this message to a packet: tags the packet, takes its Xbuf container, presets the type
     * code and releases any packet held before. A container that already has a schema keeps its
     * desyncer, policy and schema, and in that case _lateSyncBoundary is not read from it.
     */
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // tag the packet with this message
        packet.setTag(3, this);

        // get the actual container
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();

        // setup the schema if not present
        if (_container.getSchema() == null)
        {
            // Registering this instance as desyncer routes the container's decoding back into
            // desync(); the class-wide interest mask is fixed into the schema at this point.
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // preset the xrogtype field unless this packet has been desyncd
        if (!_container.getWasDesyncd()) this.setXRogType(getType());

        // set message in packet
        setMessage(3, packet);

        // The new packet is tagged and stored only after the old one is untagged and disposed, so
        // rebinding hands back the previous reference. On the call from the constructor _packet is
        // still null and this step is skipped.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This is the reference that dispose gives back when the message's count reaches zero.
        _packet.acquire();
    }

    private final void clearFieldReferences()
    {
        // Releases the child entity's reference; called before the container is reset by a
        // deserialize and when the message is finally disposed.
        if (this.getChildField() != null) this.getChildField().dispose();
    }

    public final void clearContent()
    {
        // Clears all six fields, each of which marks the message dirty. The child is emptied
        // before clearChildField disposes it, so its own content is reset as well.
        this.clearXRogType();
        this.clearIntField();
        this.clearCharEnumField();
        this.clearNewIntField();
        this.clearCharEnumArrayField();
        if (this.getChildField() != null) this.getChildField().clearContent();
        this.clearChildField();
    }

    public final void syncFieldBitmask()
    {
        // Copies the presence of the three primitive scalar fields into _fieldBitmask before JSON
        // output, then recurses into the child. The enum, list and child fields need no bit
        // because their getters return null when unset and are then left out of the JSON.
        if (hasXRogType()) _fieldBitmask[0] |= (1 << (0));    else _fieldBitmask[0] &= ~(1 << (0));
        if (hasIntField()) _fieldBitmask[0] |= (1 << (1));    else _fieldBitmask[0] &= ~(1 << (1));
        if (hasNewIntField()) _fieldBitmask[0] |= (1 << (3));    else _fieldBitmask[0] &= ~(1 << (3));
        if (this.getChildField() != null) this.getChildField().syncFieldBitmask();
    }

    public final void desyncFieldBitmask()
    {
        // Reverse step after a JSON read: the reader invokes the setters, which mark a field
        // present even when its value was emitted only because the getter always writes it, so a
        // zero bit clears the field again. Example: JSON carrying IntField 0 with bit 1 clear
        // leaves IntField unset.
        if ((_fieldBitmask[0] & (1 << (0))) == 0) clearXRogType();
        if ((_fieldBitmask[0] & (1 << (1))) == 0) clearIntField();
        if ((_fieldBitmask[0] & (1 << (3))) == 0) clearNewIntField();
        if (this.getChildField() != null) this.getChildField().desyncFieldBitmask();
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // Replaces any earlier hints rather than merging with them; pass SPARSE_CONTENT,
        // SPARSE_INTEREST or both ORed together.
        _optimizationHints = val;
    }

    @Override
    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson()
    {
        // Brings the presence bits up to date so the _xFieldBitmask_ property written below
        // matches the fields.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Uses the shared mapper from Factory, unlike toJsonString, which configures its own
            // mapper on every call.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones, such as IO or encoding
            // errors, are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserializeFromJson(String json)
    {
        try
        {
            // Clears first because the reader only updates properties present in the JSON; without
            // this, fields from the previous content would survive.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Must run after the read, since the bitmask property is itself filled in by the
            // reader.
            this.desyncFieldBitmask();
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override()
    public final void setAsReadOnly()
    {
        // delegate
        super.setAsReadOnly();

        // call the same method on any message fields

        if (this.getChildField() != null) this.getChildField().setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // The superclass returns the remaining reference count, and cleanup happens only when it
        // drops to zero.
        int count = super.dispose();

        if (count == 0)
        {
            // The child reference is released and the packet reference taken in
            // setContentContainer is given back; the bitmask and dirty flag are reset so a reused
            // instance starts blank.
            this.clearFieldReferences();
            _packet.dispose();

            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }

        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID guid)
    {
        // Reverse of a final dispose: presets the type code again unless the packet was desynced,
        // and reacquires the packet reference that dispose released.
        super.undispose(guid);

        // preset the xrogtype field unless this packet has been desyncd
        if (!_container.getWasDesyncd()) this.setXRogType(getType());

        this.getPacket().acquire();
    }
    /**
     * Get the field id for the XRogType value.
     * @return "XRogType" field id
     */
    public static final int getXRogTypeFieldId() { return 1; }
    /**
     * Set the XRogType value.
     * @param val The value to set
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Every mutator follows this pattern: reject read-only nodes, write through the field
        // handle, then mark the message dirty so the next sync rewrites the buffer.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Get the XRogType value.
     * @return The XRogType value
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Returns the field's stored value whether or not it is set; hasXRogType tells the two
        // cases apart.
        return _fldXRogType.getValue();
    }

    /**
     * Set the XRogType value from the given field.
     * @param val The value to set
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Takes the value from another field handle of the same type instead of from a plain
        // value; a null handle is rejected before anything changes.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the XRogType value field.
     * @return The XRogType value field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
     * Check whether the XRogType value has been set
     * @return Whether the XRogType value has been set
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
    * Clear the contents of the XRogType field
    */
    public final void clearXRogType()
    {
        // Clearing marks the message dirty even when the field was already unset.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the IntField value.
     * @return "IntField" field id
     */
    public static final int getIntFieldFieldId() { return 16; }
    /**
     * Set the IntField value.
     * @param val The value to set
     */
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final EvoMessage intField(int val)
    {
        setIntField(val);
        return this;
    }

    /**
     * Get the IntField value.
     * @return The IntField value
     */
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // Like the other primitive getters, this yields a value even when the field is unset;
        // getIntField(int) or getIntFieldOrThrow distinguish the cases.
        return _fldIntField.getValue();
    }

    /**
     * Set the IntField value from the given field.
     * @param val The value to set
     */
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the IntField value field.
     * @return The IntField value field
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField()
    {
        return _fldIntField;
    }

    /**
     * Get the IntField value. Throws an exception if the field has not been set.
     * @return The IntField value.
     */
    @Override
    @JsonIgnore()
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    /**
     * Get the IntField value, using the given default if not set
     * @return The IntField value.
     */
    @Override
    @JsonIgnore()
    public final int getIntField(int defaultIfNotSet)
    {
        // Example: with the field unset and a default of 7 the result is 7; with the field set to
        // 0 the result is 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Check whether the IntField value has been set
     * @return Whether the IntField value has been set
     */
    @Override
    public final boolean hasIntField()
    {
        return _fldIntField.hasValue();
    }

    /**
    * Clear the contents of the IntField field
    */
    @Override
    public final void clearIntField()
    {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the CharEnumField value.
     * @return "CharEnumField" field id
     */
    public static final int getCharEnumFieldFieldId() { return 17; }
    /**
     * Set the CharEnumField value.
     * @param val The value to set
     */
    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null enum clears the field instead of storing anything, so setCharEnumField(null) has
        // the same effect as clearCharEnumField.
        if (val != null)
        {
            _fldCharEnumField.setValue(val);
        }
        else
        {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Set the CharEnumField value from the given field.
     * @param val The value to set
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the CharEnumField value field.
     * @return The CharEnumField value field
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField()
    {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public final EvoMessage charEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    /**
     * Get the CharEnumField value.
     * @return The CharEnumField value
     */
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration getCharEnumField()
    {
        // Checks presence first and returns null when unset, which also keeps the property out of
        // JSON through NON_NULL.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Get the CharEnumField value. Throws an exception if the field has not been set.
     * @return The CharEnumField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    /**
     * Get the CharEnumField value, using the given default if not set
     * @return The CharEnumField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration defaultIfNotSet)
    {
        // Returns the default only when the field is unset; a set field always wins.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Check whether the CharEnumField value has been set
     * @return Whether the CharEnumField value has been set
     */
    @Override
    public final boolean hasCharEnumField()
    {
        return _fldCharEnumField.hasValue();
    }

    /**
    * Clear the contents of the CharEnumField field
    */
    @Override
    public final void clearCharEnumField()
    {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the NewIntField value.
     * @return "NewIntField" field id
     */
    public static final int getNewIntFieldFieldId() { return 20; }
    /**
     * Set the NewIntField value.
     * @param val The value to set
     */
    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldNewIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final EvoMessage newIntField(int val)
    {
        setNewIntField(val);
        return this;
    }

    /**
     * Get the NewIntField value.
     * @return The NewIntField value
     */
    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNewIntField()
    {
        return _fldNewIntField.getValue();
    }

    /**
     * Set the NewIntField value from the given field.
     * @param val The value to set
     */
    @JsonIgnore
    public final void setNewIntFieldFrom(XbufVariableIntField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNewIntField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get the NewIntField value field.
     * @return The NewIntField value field
     */
    @JsonIgnore
    public final XbufVariableIntField getNewIntFieldField()
    {
        return _fldNewIntField;
    }

    /**
     * Get the NewIntField value. Throws an exception if the field has not been set.
     * @return The NewIntField value.
     */
    @Override
    @JsonIgnore()
    public final int getNewIntFieldOrThrow()
    {
        if (!hasNewIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getNewIntField();
    }

    /**
     * Get the NewIntField value, using the given default if not set
     * @return The NewIntField value.
     */
    @Override
    @JsonIgnore()
    public final int getNewIntField(int defaultIfNotSet)
    {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    /**
     * Check whether the NewIntField value has been set
     * @return Whether the NewIntField value has been set
     */
    @Override
    public final boolean hasNewIntField()
    {
        return _fldNewIntField.hasValue();
    }

    /**
    * Clear the contents of the NewIntField field
    */
    @Override
    public final void clearNewIntField()
    {
        _fldNewIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the CharEnumArrayField value.
     * @return "CharEnumArrayField" field id
     */
    public static final int getCharEnumArrayFieldFieldId() { return 18; }
    /**
     * Set the CharEnumArrayField value.
     * @param val The value to set
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Skips all work, including the dirty flag, when the new array is null or empty and the
        // list is already empty. Otherwise the list is replaced and null elements are dropped, so
        // [A, null, B] stores two entries.
        if ((val != null && val.length!=0) || _fldCharEnumArrayField.getValues().size() != 0)
        {
            _fldCharEnumArrayField.clearValue();
            if (val != null)
            {
                for (int i = 0; i < val.length; i++) if (val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
            }
            _isDirty = true;
        }
    }

    /**
     * Set the CharEnumArrayField value from the given iterator.
     * @param val The value to set
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Unlike setCharEnumArrayField, this always clears the list and marks the message dirty,
        // even for a null or empty iterator; null elements are dropped.
        _fldCharEnumArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration v = val.next();
                if (v != null) _fldCharEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Add a value to the the CharEnumArrayField list.
     * @param val The value to set
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null value is ignored without marking the message dirty.
        if (val == null) return;
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final EvoMessage charEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Deprecated. Sets the CharEnumArrayField value from a list.
     */
    @Override
    @Deprecated()
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Same skip rule as setCharEnumArrayField, but the list is cleared through
        // clearCharEnumArrayField, which marks dirty on its own.
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0)
        {
            clearCharEnumArrayField();
            if (val != null)
            {
                for (int i = 0; i < val.size(); i++) if (val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i));
            }
            _isDirty = true;
        }
    }

    /**
     * Get the CharEnumArrayField value.
     * @return The CharEnumArrayField value
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration[] getCharEnumArrayField()
    {
        // Returns null rather than an empty array when the list has no entries, which lets
        // NON_EMPTY leave it out of JSON; getCharEnumArrayFieldEmptyIfNull serves callers that
        // want an array.
        if (_fldCharEnumArrayField.getValues().size() > 0)
        {
            return _fldCharEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * Get the CharEnumArrayField value, always returning an array. An empty array will be returned if the field is not populated.
     * @return The CharEnumArrayField value.
     */
    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Get the CharEnumArrayField value. Ensures that a non-null list is always returned.
     * Note that updates to the returned list will be not be reflected in the field value
     * unless a subsequent call to set the list is made upon the enclosing message.
     * @return The CharEnumArrayField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration> getCharEnumArrayFieldList()
    {
        // Builds a new list on each call from the field's iterator, so changes to it do not reach
        // the message.
        com.prilavia.lang.XIndexedList <com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration> rc = new com.prilavia.lang.XIndexedList<>();

        if (_fldCharEnumArrayField.getValues().size() > 0)
        {
            XIterator<com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }

        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return (XIterator<com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration>) _fldCharEnumArrayField.getValueIterator();
    }

    /**
     * Clear the contents of the CharEnumArrayField field
     */
    @Override
    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id for the ChildField value.
     * @return "ChildField" field id
     */
    public static final int getChildFieldFieldId() { return 19; }
    /**
     * Set the ChildField value.
     * @param val The value to set
     */
    @Override
    @JsonProperty("ChildField")
    public final void setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Replacing the child disposes the previous one unless it is the same object, so the field
        // keeps one reference to its child. The passed entity is stored without acquiring it, so
        // the caller's reference becomes the message's; lendChildField acquires first when the
        // caller keeps its own.
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity existing = getChildField();
        if (existing != null && val != existing) existing.dispose();

        if (val != null)
        {
            _fldChildField.setValue(val);
        }
        else
        {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Lend the ChildField value: acquires the given value and sets it as the value for the field.
     * @param val The value to set.
     */
    @Override()
    public final void lendChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val)
    {
        // Acquires before setChildField so that the caller and the message each hold a reference;
        // if val is already the child, its count simply rises by one.
        if (val != null) val.acquire();
        setChildField(val);
    }

    @JsonIgnore
    public final EvoMessage childField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val)
    {
        setChildField(val);
        return this;
    }

    /**
     * Get the ChildField value.
     * @return The ChildField value
     */
    @Override
    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildField()
    {
        // Returns the child without acquiring it, so the caller must not dispose it;
        // takeChildField gives the caller a reference of its own.
        return _fldChildField.getValue();
    }

    /**
     * Take the ChildField value. Acquires the object if set.
     * @return The ChildField value
     */
    @Override()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildField()
    {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity val = getChildField();
        // The extra reference belongs to the caller, who must dispose it; the message keeps its
        // own.
        if (val != null) val.acquire();
        return val;
    }

    /**
     * Get the ChildField value. Throws an exception if the field has not been set.
     * @return The ChildField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    /**
     * Take the ChildField value. Throws an exception if the field has not been set. Acquires the object if set.
     * @return The ChildField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildFieldOrThrow()
    {
        // The presence check runs before taking, so no reference is acquired when this throws.
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    /**
     * Get the ChildField value, using the given default if not set
     * @return The ChildField value.
     */
    @Override
    @JsonIgnore()
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity getChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Take the ChildField value, using the given default if not set
     * @return The ChildField value.
     */
    @Override
    @JsonIgnore()
    public com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity takeChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity defaultIfNotSet)
    {
        // The default is returned as it is, without being acquired; only a set child is acquired.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Check whether the ChildField value has been set
     * @return Whether the ChildField value has been set
     */
    @Override
    public final boolean hasChildField()
    {
        return _fldChildField.hasValue();
    }

    /**
    * Clear the contents of the ChildField field
    */
    @Override
    public final void clearChildField()
    {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity existing = getChildField();
        // Disposes the current child before clearing, giving back the reference the field held.
        if (existing != null) existing.dispose();

        _fldChildField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns true if the underlying message is dirty.
     * @return true if the underlying message is dirty.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * Creates the schema for this message type
     * @return The schema
     */
    public static final XbufSchema createSchema()
    {
        // Array position is the schema index used by sync, the bitmasks and the maps below, and
        // the short is the wire field id. The order 1, 16, 17, 20, 18, 19 is also the order in
        // which desync expects fields.
        XbufField[] fields = new XbufField[6];
        fields[0] = (XbufVariableShortField) XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = (XbufVariableIntField) XbufVariableIntField.create((short)16, "IntField");
        fields[2] = (XbufVariableIntAdaptingField<CharEnumeration>) XbufVariableIntAdaptingField.create((short)17, "CharEnumField", _adpCharEnumField);
        fields[3] = (XbufVariableIntField) XbufVariableIntField.create((short)20, "NewIntField");
        fields[4] = (XbufVariableIntAdaptingListField<CharEnumeration>) XbufVariableIntAdaptingListField.create((short)18, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[5] = (EvoEntity.Field) EvoEntity.Field.create((short)19, "ChildField");

        // The static maps are already filled when this runs from an instance initializer, because
        // class initialization completes before any constructor.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private static final Map<String, Integer> fieldMapByName;
    private static final OpenIntObjectHashMap fieldMapById;

    static
    {
        // Colt map from wire field id to schema index, so 20 maps to 3; the arguments are initial
        // capacity 6, minimum load factor 0 and maximum load factor 0.5.
        fieldMapById = new OpenIntObjectHashMap(6, 0d, 0.5);
        // Name to schema index, using the capitalized names given to the fields in createSchema.
        fieldMapByName = new HashMap<>(6);

        fieldMapById.put((int)1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put((int)16, 1);
        fieldMapByName.put("IntField", 1);
        fieldMapById.put((int)17, 2);
        fieldMapByName.put("CharEnumField", 2);
        fieldMapById.put((int)20, 3);
        fieldMapByName.put("NewIntField", 3);
        fieldMapById.put((int)18, 4);
        fieldMapByName.put("CharEnumArrayField", 4);
        fieldMapById.put((int)19, 5);
        fieldMapByName.put("ChildField", 5);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // Writes pending field changes into the buffer first; without it the bytes would miss
        // recent sets.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Copies the whole body buffer, so a 12-byte body yields a 12-byte array that no longer
        // depends on the packet.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();

        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Heap buffer sized to exactly the body length, filled from the start of the body.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();

        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Sized to the body length; useNative is passed to IOBuffer.create unchanged.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());

        return ioBuffer;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();

        // The returned packet carries a new reference for the caller, who must dispose it; the
        // message keeps its own.
        _packet.acquire();

        return _packet;
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            // The child is released before the reset so its reference is given back before the
            // field content is replaced from the bytes.
            this.clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // Fields now match the buffer just read, so the message starts clean.
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark here and reset in finally restore the caller's buffer position, including when
        // deserialization throws, so reading does not consume the buffer.
        buffer.mark();
        try
        {
            this.clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            this.clearFieldReferences();

            _container.reset();
            // Reads the other packet's whole body into this message's own packet; the source
            // packet is not kept.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // The source packet is disposed whether decoding succeeds or fails, so calling this
            // hands over the caller's reference.
            packet.dispose();
        }
    }

    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT the container does the whole sync itself and the dirty check is
        // skipped.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where writing starts; each field sync writes at pos and
        // returns its byte count, so fields land back to back in schema index order.
        int pos = _container.syncPrepare();

        try
        {
            // A boundary of Integer.MAX_VALUE means no field is written here; the finally block
            // still calls syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean hasValues[] = _container.getHasValues();

            // Each field is written only if its schema index is at least the boundary and the
            // container reports it set. Example: boundary 3 writes only NewIntField,
            // CharEnumArrayField and ChildField; boundary 0 writes any set field.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldIntField.index])
            {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index])
            {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldNewIntField.index])
            {
                pos += _fldNewIntField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index])
            {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldChildField.index])
            {
                pos += _fldChildField.sync(buffer, pos);
            }
        }
        finally
        {
            // Runs on every exit from the try block, including exceptions, so syncDone always
            // follows syncPrepare.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // True only when the packet comes from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Scratch holder passed to every fieldId and skip call in desync; one per instance.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Called by the container to decode fields from pos, returning the bytes consumed; with
        // either sparse hint nothing is decoded and 0 is reported.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;

        // Fields are checked in declared order 1, 16, 17, 20, 18, 19, and each block runs only if
        // the current id matches, so an absent field is passed over and an id that fits no later
        // block ends decoding. Example: ids 1, 16, 20 followed by the buffer's end are consumed in
        // turn and the sum of their lengths is returned.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // field: 'XRogType'

        if (id == 1)
        {
            // A field whose interest bit is clear is skipped without decoding, but its length
            // still counts so later fields are found at the right offset; a null mask decodes
            // every field.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(0)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }

            // After each field, stop at the buffer's end or read the next id for the blocks that
            // follow.
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // field: 'IntField'

        if (id == 16)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(1)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldIntField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // field: 'CharEnumField'

        if (id == 17)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(2)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // field: 'NewIntField'

        if (id == 20)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(3)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldNewIntField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // field: 'CharEnumArrayField'

        if (id == 18)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(4)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // field: 'ChildField'

        if (id == 19)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<(5)))==0)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                // Decoding of the child entity is handed to its field handle, with frameOnly
                // passed through.
                len += _fldChildField.desync(buffer, pos + len, frameOnly);
            }

            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // done all declared fields of this type
        return len;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    @Override
    public final boolean fieldExists(final Object message, final String name)
    {
        // Known names in either spelling succeed at once; anything else, including dotted paths,
        // is checked by reflection on the given object.
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        return
               reflectableFields.containsKey(name)
            || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        // Names outside the accessor table are accepted only if reflection finds a return type
        // that is an enum, a primitive, Date, Currency, String or an XString; arrays, other
        // objects and unresolved names give false.
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // check fast path first
        if (reflectableFields.containsKey(name)) return true;
        else
        {
            // check for reflection path
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) return false;
            else if (c.isEnum() || c.isPrimitive() ) return true;
            else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            {
                return true;
                }
            else return false;
        }
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components, so ChildField.x becomes two parts and takes
        // the reflection route.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        // A path of more than one part is resolved by reflection starting from this message; a
        // single part uses the accessor table and yields null for unknown names. Primitive fields
        // give their stored value even when unset.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else
        {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                return (val != null)
                    ? val.toString()
                    : null;
            }
        }

        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same routing as getFieldValueAsString, with the text wrapped by XString.create.
            return object == null ? null : XString.create(object.toString());
        }
        else
        {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                return (val != null)
                    ? XString.create(val.toString())
                    : null;
            }
        }

        return null;
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
        public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
    {
        // Returns whether anything was appended: false for a null reflected value, an unknown
        // single name, or an unset scalar field, since the accessors check presence before
        // appending.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            else {target.append(object.toString()); return true;}
        }
        else
        {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, target);
        }

        return false;
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldNo, Object value)
    {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Configures a new mapper on every call that relies on annotations alone: auto-detection
        // is off, so only @JsonProperty members are written, and nv.indent.json turns on
        // indentation.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates, if any, are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            // With metadata the payload is wrapped, giving {"metadata":<metadata>, "data":
            // <payload>} without indentation; the given names replace metadata and data when not
            // null.
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
                }

            mapper.writeValue(baos, this);

            // Closes the wrapper object opened above; without metadata nothing is added.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
            }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Visits the same six fields that toString prints; the primitive getters report a value
        // even for unset fields.
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "IntField", this.getIntField());
        visitField(visitor, "CharEnumField", this.getCharEnumField());
        visitField(visitor, "NewIntField", this.getNewIntField());
        visitField(visitor, "CharEnumArrayField", this.getCharEnumArrayField());
        visitField(visitor, "ChildField", this.getChildField());
    }

    @Override
    public final boolean isValid()
    {
        // ChildField
        if (this.hasChildField() && !this.getChildField().isValid()) return false;

        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix)
    {
        // Child errors are added under a prefix ending in ChildField., so the prefix Order.
        // becomes Order.ChildField. and a null prefix becomes ChildField.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");

        // ChildField
        if (this.hasChildField()  && !this.getChildField().isValid()) this.getChildField().getValidationErrors(results, (errorPrefix == null ? "ChildField." : errorPrefix + "ChildField."));
    }

    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // Lists all six fields after the superclass text; an empty list prints null, since
        // getCharEnumArrayField returns null in that case.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("IntField=").append(this.getIntField());
        builder.append(",");
        builder.append("CharEnumField=").append(this.getCharEnumField());
        builder.append(",");
        builder.append("NewIntField=").append(this.getNewIntField());
        builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(this.getChildField());
        builder.append("}");

        return builder.toString();
    }

    /**
     * Packet body for this message type.
     */
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            // Body type for this message's packets; the code passed here is the same one the
            // no-argument constructor uses to create its packet, and create(props) always asks for
            // a direct body.
            super(-3276701, props, direct);
        }
        public static PktBody create(java.util.Properties props)
        {
            return new EvoMessage.PacketBody(props, true);
        }
        public static PktBody create()
        {
            return create(null);
        }
    }
}
