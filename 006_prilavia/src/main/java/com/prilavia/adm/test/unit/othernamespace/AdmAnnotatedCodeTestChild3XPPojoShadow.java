/*
 * Holds eighteen typed values (an enumeration, seven boolean and numeric scalars, a date, seven
 * primitive arrays, a string and a string list) in an Xbuf field container that lives in the body
 * of a PktPacket, and moves them between that packet, byte arrays, byte buffers and JSON. The
 * typed setters check the read-only flag, pass changes to recordFieldUpdate, write the Xbuf field
 * and set the dirty flag. sync later writes the stored fields into the backing buffer, and desync
 * parses wire fields back in schema order, skipping fields outside the class-wide interest mask.
 * Field interest and optimization hints are static and frozen once the first instance exists,
 * while the desync policy is read whenever a fresh container is set up. The packet is reference
 * counted: the node acquires it when attached, releases it on dispose and acquires it again on
 * undispose, and JSON round trips carry a presence bitmask so unset scalars do not come back as
 * set defaults.
 */
package com.prilavia.adm.test.unit.othernamespace;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufBooleanArrayField;
import com.prilavia.xbuf.XbufBooleanField;
import com.prilavia.xbuf.XbufByteArrayField;
import com.prilavia.xbuf.XbufByteField;
import com.prilavia.xbuf.XbufDateField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleArrayField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatArrayField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufIntArrayField;
import com.prilavia.xbuf.XbufIntField;
import com.prilavia.xbuf.XbufLongArrayField;
import com.prilavia.xbuf.XbufLongField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufShortArrayField;
import com.prilavia.xbuf.XbufShortField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0",  admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM")
@AdmFactoryInfo(factoryClass=ObjectFactory4.class, vfid = (short)-5, ofid = (short)-5, typeId = 1)
public final class AdmAnnotatedCodeTestChild3XPPojoShadow extends RogNode implements IAdmAnnotatedCodeTestChild3XPPojoShadow, IXbufDesyncer, IRogJsonizable
{
    /**
     * Shared zero-length array, so callers that need an empty result of this type do not have to
     * allocate one each time.
     */
    public static final AdmAnnotatedCodeTestChild3XPPojoShadow[] EMPTY_ARRAY = new AdmAnnotatedCodeTestChild3XPPojoShadow[0];

    /**
     * Packet body type whose content is an Xbuf field container; setContentContainer casts a
     * packet body to PktBodyXbufContainer, so bodies of this kind are what a node can be attached
     * to.
     */
    public static final class PacketBody extends PktBodyXbufContainer
    {
        /**
         * Private, so bodies are only made through the static create methods below.
         */
        private PacketBody(Properties props, boolean sourceIsoThread)
        {
            // Passes the same fixed type code that the no-argument node constructor gives
            // PktFactory.createPacket, so bodies made here and packets made there carry the same
            // code.
            super(-163836, props, sourceIsoThread);
        }

        /**
         * Builds a body with the given properties and the sourceIsoThread flag always set to true.
         */
        public static PktBody create(Properties props)
        {
            return new PacketBody(props, true);
        }

        /**
         * Convenience form that forwards a null property set to create(Properties).
         */
        public static PktBody create()
        {
            return create(null);
        }
    }

    /**
     * Field ids in the numbering used by setFieldValue, getLastFid, the array update records and
     * the RogField descriptors; they run from 4 to 21 and differ from the wire numbers in
     * createSchema, for example the string field is 20 here but 16 on the wire.
     */
    private static final int _fidEnumField2 = 4;
    private static final int _fidBooleanField = 5;
    private static final int _fidByteField = 6;
    private static final int _fidShortField = 7;
    private static final int _fidIntField = 8;
    private static final int _fidLongField = 9;
    private static final int _fidFloatField = 10;
    private static final int _fidDoubleField = 11;
    private static final int _fidDateField = 12;
    private static final int _fidBooleanArrayField = 13;
    private static final int _fidByteArrayField = 14;
    private static final int _fidShortArrayField = 15;
    private static final int _fidIntArrayField = 16;
    private static final int _fidLongArrayField = 17;
    private static final int _fidFloatArrayField = 18;
    private static final int _fidDoubleArrayField = 19;
    private static final int _fidStringField = 20;
    private static final int _fidStringArrayField = 21;

    /**
     * Packet whose body holds the container; the node holds one acquired reference to it from
     * setContentContainer until dispose, and undispose takes it again.
     */
    private PktPacket _packet;
    /**
     * Container taken from the packet body; every Xbuf field handle below reads and writes through
     * its buffer and has-value flags, and sync asks it for the backing buffer and start position.
     */
    private XbufFieldContainer _container;
    /**
     * Schema index from which sync writes fields itself; it is read from the container only when
     * this node installs the schema, otherwise it stays at its default of zero, which makes sync
     * consider every field.
     */
    private int _lateSyncBoundary;
    
    /**
     * Typed handles into the schema, looked up once in the constructor by wire field number so
     * that accessors, sync and desync can use them without map lookups.
     */
    private final XbufIntField _fldEnumField2;
    private final XbufBooleanField _fldBooleanField;
    private final XbufByteField _fldByteField;
    private final XbufShortField _fldShortField;
    private final XbufIntField _fldIntField;
    private final XbufLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufDateField _fldDateField;
    private final XbufBooleanArrayField _fldBooleanArrayField;
    private final XbufByteArrayField _fldByteArrayField;
    private final XbufShortArrayField _fldShortArrayField;
    private final XbufIntArrayField _fldIntArrayField;
    private final XbufLongArrayField _fldLongArrayField;
    private final XbufFloatArrayField _fldFloatArrayField;
    private final XbufDoubleArrayField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;

    /**
     * Each instance builds its own schema; instance initializers run after the super constructor
     * call and before the constructor body, so the field lookups in the constructor find it ready.
     */
    private final XbufSchema _schema = createSchema();

    /**
     * Adapter between the stored int and the enumeration; it treats 0 as the encoding of a null
     * value, the same convention setEnumField2 and getEnumField2 follow.
     */
    static final XIntAdapter<AdmAnnotatedCodeTestEnumeration2XPPojoShadow> _adpEnumField2 = new XIntAdapter<AdmAnnotatedCodeTestEnumeration2XPPojoShadow>()
    {
        public final boolean canAdaptFrom(int from)
        {
            // Zero is accepted because it stands for null; any other number is accepted only when
            // the enumeration reports it through hasValue.
            return from == 0 ? true : AdmAnnotatedCodeTestEnumeration2XPPojoShadow.hasValue(from);
        }

        public final AdmAnnotatedCodeTestEnumeration2XPPojoShadow adaptFrom(int from)
        {
            // Numbers the enumeration does not define map to null instead of failing, the same
            // result as zero, so canAdaptFrom is the way to tell the two apart.
            return from == 0 ? null : AdmAnnotatedCodeTestEnumeration2XPPojoShadow.hasValue(from) ? AdmAnnotatedCodeTestEnumeration2XPPojoShadow.fromValue(from) : null;
        }

        public final int adaptTo(AdmAnnotatedCodeTestEnumeration2XPPojoShadow to)
        {
            // Null is written as 0, the inverse of adaptFrom; for example adaptTo(null) gives 0
            // and adaptFrom(0) gives null, so the pair round trips.
            return to == null ? 0 : to.val;
        }

        public final AdmAnnotatedCodeTestEnumeration2XPPojoShadow[] newArray(int size)
        {
            // A request for zero elements returns the enumeration's shared empty array instead of
            // allocating a new one.
            if(size == 0) return AdmAnnotatedCodeTestEnumeration2XPPojoShadow.EMPTY_ARRAY;
            return new AdmAnnotatedCodeTestEnumeration2XPPojoShadow[size];
        }
    };

    /**
     * Presence bits used only for JSON, written under the property name _xFieldBitmask_; bit 1 is
     * the boolean field, bits 2 to 8 the byte through date fields and bit 16 the string field, the
     * same positions setFieldInterest uses. syncFieldBitmask fills it before writing and
     * desyncFieldBitmask reads it after reading.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Class-wide interest mask built by setFieldInterest; while it is null desync parses every
     * field. It is also handed to the schema of each container this class sets up, so it must be
     * in place before the first instance.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by every constructor call, after which setFieldInterest and optimizeFor throw; volatile
     * so a thread calling those setters sees an instance created on another thread.
     */
    private static volatile boolean _objectInstantiated;

    /**
     * True after any setter or clear method and false after sync, a binary deserialize or dispose;
     * sync returns early while it is false, unless the SPARSE_CONTENT hint makes the container
     * decide.
     */
    private boolean _isDirty;
    
    /**
     * Creates a node with a null id around a fresh packet of this class's body type taken from the
     * shared PktFactory instance.
     */
    AdmAnnotatedCodeTestChild3XPPojoShadow()
    {
        this(null, PktFactory.getInstance().createPacket(-163836));
    }
    
    /**
     * Main constructor; the order of its steps matters because setContentContainer, called last,
     * needs the field handles, the schema, the varint holder and this node as desyncer.
     */
    AdmAnnotatedCodeTestChild3XPPojoShadow(UUID idVal, PktPacket packet)
    {
        // The numeric arguments are the fixed identity values the base RogNode is built with for
        // this class, together with the caller's id, which may be null.
        super((short)-5, (short)0, (short)1, idVal, true);
        // Handles are looked up by wire number, which is not their schema index: wire number 3,
        // the boolean array, sits at index 9 according to fieldMapById, while wire number 18, the
        // date, sits at index 8.
        _fldEnumField2 = (XbufIntField)_schema.field((short)1);
        _fldBooleanField = (XbufBooleanField)_schema.field((short)2);
        _fldByteField = (XbufByteField)_schema.field((short)4);
        _fldShortField = (XbufShortField)_schema.field((short)6);
        _fldIntField = (XbufIntField)_schema.field((short)8);
        _fldLongField = (XbufLongField)_schema.field((short)10);
        _fldFloatField = (XbufFloatField)_schema.field((short)12);
        _fldDoubleField = (XbufDoubleField)_schema.field((short)14);
        _fldDateField = (XbufDateField)_schema.field((short)18);
        _fldBooleanArrayField = (XbufBooleanArrayField)_schema.field((short)3);
        _fldByteArrayField = (XbufByteArrayField)_schema.field((short)5);
        _fldShortArrayField = (XbufShortArrayField)_schema.field((short)7);
        _fldIntArrayField = (XbufIntArrayField)_schema.field((short)9);
        _fldLongArrayField = (XbufLongArrayField)_schema.field((short)11);
        _fldFloatArrayField = (XbufFloatArrayField)_schema.field((short)13);
        _fldDoubleArrayField = (XbufDoubleArrayField)_schema.field((short)15);
        _fldStringField = (XbufStringField)_schema.field((short)16);
        _fldStringArrayField = (XbufStringListField)_schema.field((short)17);
        // One 64-bit word is enough because the highest presence bit used is 16.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw, so class-wide settings must be made
        // before the first node is created.
        _objectInstantiated = true;
        // Created before setContentContainer, because a container set up there may call desync on
        // this node, which uses this holder.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaches the packet last, once every handle exists; this also acquires the packet and
        // installs the schema on a fresh container.
        setContentContainer(packet);
    }

    /**
     * Every construction entry point below goes through ObjectFactory4; the constructors
     * themselves are package-private.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow create()
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadow();
    }
    /**
     * Same as create() but with the caller's id instead of a null one.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow create(UUID idVal)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadow(idVal);
    }

    /**
     * Builds a node from an existing packet whose body is an Xbuf container, through the factory.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromXbufContainerPacket(PktPacket packet)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(packet);
    }

    /**
     * The serialized-packet variants take the bytes of a whole packet, while the
     * serialized-container variants further down take container bytes; both go through the
     * factory.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(serializedContainer);
    }

    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Builds a node from JSON text through the factory; the per-instance path is
     * deserializeFromJson.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFromJson(String data)
    {
        return ObjectFactory4.createAdmAnnotatedCodeTestChild3XPPojoShadowFromJson(data);
    }

    /**
     * Both createFrom overloads treat their input as a serialized container, not as a serialized
     * packet.
     */
    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFrom(java.nio.ByteBuffer serializedNode)
    {
        return createFromSerializedXbufContainer(serializedNode);
    }

    public static AdmAnnotatedCodeTestChild3XPPojoShadow createFrom(byte[] serializedNode)
    {
        return createFromSerializedXbufContainer(serializedNode);
    }

    /**
     * Class-wide policy, Copy by default, applied only when setContentContainer installs a schema
     * on a container that had none, so a change affects containers set up later and not those
     * already attached.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    /**
     * Unlike setFieldInterest and optimizeFor, this has no instantiation check and may be called
     * at any time.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /**
     * Restricts which fields desync parses for every future instance; the list holds wire field
     * numbers, not schema indices or _fid ids.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        // Starts from a fresh mask on each call, so a second call replaces the first instead of
        // extending it; bit 0, the enumeration field, is set whatever the list holds.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        // Each listed wire number sets the bit at its schema index, the order createSchema and
        // desync use; for example [4, 16] sets bits 0, 2 and 16, a mask value of 65541. Numbers
        // outside the schema are ignored, and a null list fails on the first contains call.
        if(fieldIds.contains(2))
        {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(4))
        {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fieldIds.contains(6))
        {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
        if(fieldIds.contains(8))
        {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if(fieldIds.contains(10))
        {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
        if(fieldIds.contains(12))
        {
            _fieldInterestBitmask[0] |= (1L << 6);
        }
        if(fieldIds.contains(14))
        {
            _fieldInterestBitmask[0] |= (1L << 7);
        }
        // Wire number 18, the date, takes bit 8 because it is schema index 8, placed ahead of the
        // array fields whose wire numbers run from 3 to 15.
        if(fieldIds.contains(18))
        {
            _fieldInterestBitmask[0] |= (1L << 8);
        }
        // The array fields occupy bits 9 to 15 in the order 3, 5, 7, 9, 11, 13, 15, followed by
        // the string at 16 and the string list at 17.
        if(fieldIds.contains(3))
        {
            _fieldInterestBitmask[0] |= (1L << 9);
        }
        if(fieldIds.contains(5))
        {
            _fieldInterestBitmask[0] |= (1L << 10);
        }
        if(fieldIds.contains(7))
        {
            _fieldInterestBitmask[0] |= (1L << 11);
        }
        if(fieldIds.contains(9))
        {
            _fieldInterestBitmask[0] |= (1L << 12);
        }
        if(fieldIds.contains(11))
        {
            _fieldInterestBitmask[0] |= (1L << 13);
        }
        if(fieldIds.contains(13))
        {
            _fieldInterestBitmask[0] |= (1L << 14);
        }
        if(fieldIds.contains(15))
        {
            _fieldInterestBitmask[0] |= (1L << 15);
        }
        if(fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= (1L << 16);
        }
        if(fieldIds.contains(17))
        {
            _fieldInterestBitmask[0] |= (1L << 17);
        }
    }
    
    /**
     * Binds this node to a packet; it is only called from the constructor in the code shown, where
     * _packet is still null.
     */
    private final void setContentContainer(PktPacket packet)
    {
        // Puts this node in tag slot 3 of the new packet; the same slot is cleared on the previous
        // packet further down.
        packet.setTag(3, this);
        // The body must be a PktBodyXbufContainer, as PacketBody is; any other body type fails
        // this cast before anything else changes.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container without a schema is fresh and gets this node as desyncer, the current class
        // policy and a schema carrying the interest mask; a container that already has a schema
        // keeps all its settings and the boundary stays at zero.
        if(_container.getSchema() == null)
        {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only after the schema is installed, because the container needs the schema to
            // compute the boundary.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // Registers the packet with the base class as message slot 3.
        super.setMessage(3, packet);
        
        // Any previous packet is released only after the new one is in place, and its tag slot is
        // cleared first so it no longer points at this node.
        if(_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        
        _packet = packet;
        // The node's own reference to the packet, balanced by the release in dispose.
        _packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    /**
     * Clears all eighteen fields, arrays and string list included; the clear methods do not check
     * read-only or record updates, they only mark the node dirty. deserializeFromJson relies on
     * this to start from an empty node.
     */
    public final void clearContent() 
    {
        clearEnumField2();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
    }

    /**
     * Copies the has-value state of the seven scalars, the date and the string into _fieldBitmask,
     * setting or clearing each bit so stale bits from an earlier call do not survive. The
     * enumeration and arrays need no bit, since their getters are left out of JSON when null or
     * empty. For example with only intField set, the mask holds 16, that is 1L << 4.
     */
    public final void syncFieldBitmask()
    {
        if(hasBooleanField()) _fieldBitmask[0] |= (1L << 1);
        else _fieldBitmask[0] &= ~(1L << 1);
        if(hasByteField()) _fieldBitmask[0] |= (1L << 2);
        else _fieldBitmask[0] &= ~(1L << 2);
        if(hasShortField()) _fieldBitmask[0] |= (1L << 3);
        else _fieldBitmask[0] &= ~(1L << 3);
        if(hasIntField()) _fieldBitmask[0] |= (1L << 4);
        else _fieldBitmask[0] &= ~(1L << 4);
        if(hasLongField()) _fieldBitmask[0] |= (1L << 5);
        else _fieldBitmask[0] &= ~(1L << 5);
        if(hasFloatField()) _fieldBitmask[0] |= (1L << 6);
        else _fieldBitmask[0] &= ~(1L << 6);
        if(hasDoubleField()) _fieldBitmask[0] |= (1L << 7);
        else _fieldBitmask[0] &= ~(1L << 7);
        if(hasDateField()) _fieldBitmask[0] |= (1L << 8);
        else _fieldBitmask[0] &= ~(1L << 8);
        if(hasStringField()) _fieldBitmask[0] |= (1L << 16);
        else _fieldBitmask[0] &= ~(1L << 16);
    }

    /**
     * Undoes a side effect of reading JSON: the primitive getters use Include.ALWAYS, so every
     * scalar appears in the text and its setter stores it. Any field whose bit is zero is cleared
     * again; for example JSON holding intField 0 with bit 4 unset leaves intField without a value,
     * while fields whose bits are set keep what was read.
     */
    public final void desyncFieldBitmask()
    {
        if((_fieldBitmask[0] & (1L << 1)) == 0L) clearBooleanField();
        if((_fieldBitmask[0] & (1L << 2)) == 0L) clearByteField();
        if((_fieldBitmask[0] & (1L << 3)) == 0L) clearShortField();
        if((_fieldBitmask[0] & (1L << 4)) == 0L) clearIntField();
        if((_fieldBitmask[0] & (1L << 5)) == 0L) clearLongField();
        if((_fieldBitmask[0] & (1L << 6)) == 0L) clearFloatField();
        if((_fieldBitmask[0] & (1L << 7)) == 0L) clearDoubleField();
        if((_fieldBitmask[0] & (1L << 8)) == 0L) clearDateField();
        if((_fieldBitmask[0] & (1L << 16)) == 0L) clearStringField();
    }

    /**
     * Returns the container's buffer as it stands; it does not call sync first, so pending changes
     * may not yet be written into it.
     */
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Bit flags set by optimizeFor and tested against SPARSE_CONTENT and SPARSE_INTEREST by sync
     * and desync; zero by default, meaning neither hint applies.
     */
    private static int _optimizationHints;

    /**
     * Frozen after the first instance, like setFieldInterest; for example a value of 3 turns on
     * both hints, while 1 turns on only SPARSE_CONTENT.
     */
    public static final void optimizeFor(int val)
    {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Protobuf encoding is not offered for this class; the call throws
     * UnsupportedOperationException, as deserializeFromProtobuf does.
     */
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    public final String serializeToJson()
    {
        // Refreshes the presence bits first so the _xFieldBitmask_ property written below
        // describes the fields as they are now.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Uses the shared mapper held by ObjectFactory4, not the one toJsonString configures
            // for each call.
            ObjectFactory4.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
            // RuntimeException.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserializeFromJson(String data)
    {
        try
        {
            // Clears first so fields missing from the JSON end up unset instead of keeping old
            // values; if reading throws, the node stays cleared or partly filled.
            clearContent();
            // Jackson updates this node in place through the annotated setters, so on a read-only
            // node any property in the JSON makes the read fail.
            ObjectFactory4.mapper.reader().withValueToUpdate(this).readValue(data);
            // Has to run after reading, because the scalar setters have just stored every scalar
            // present in the JSON, including defaults that were never set.
            desyncFieldBitmask();
            return this;
        }
        catch (Exception e)
        {
            // Every exception, runtime or checked, is wrapped here, unlike serializeToJson which
            // passes runtime exceptions through.
            throw new RuntimeException(e);
        }
    }

    /**
     * Scratch holder handed to XbufField.fieldId and XbufField.skip in desync, created once per
     * node and reused by every call.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * 21 is _fidStringArrayField, the largest id in the numbering that setFieldValue uses.
     */
    protected final int getLastFid()
    {
        return 21;
    }

    /**
     * Delegates to the base class; afterwards the typed setters throw IllegalStateException, while
     * clear methods and setFieldValue do not check the flag.
     */
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    /**
     * The base class returns the remaining reference count and cleanup happens only when it
     * reaches zero. The packet is released but the field still refers to it, which undispose
     * relies on, and the presence bits and dirty flag are reset so a reused node starts clean.
     */
    @Override
    public int dispose()
    {
        int refs = super.dispose();
        if(refs == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return refs;
    }

    /**
     * Pairs with dispose: the new id goes to the base class and the packet released by dispose is
     * acquired again.
     */
    public void undispose(UUID idVal)
    {
        super.undispose(idVal);
        _packet.acquire();
    }
    
    /**
     * Companion object of type AdmAnnotatedCodeTestChild3, created on demand by getPojo; null
     * until then or after setPojo(null).
     */
    private AdmAnnotatedCodeTestChild3 pojo;

    public final void setPojo(AdmAnnotatedCodeTestChild3 pojo)
    {
        this.pojo = pojo;
    }

    public final AdmAnnotatedCodeTestChild3 getPojo()
    {
        // The first call creates it and calls initialize with this node; later calls return the
        // same object until setPojo replaces it.
        if(pojo == null) 
        {
            pojo = new AdmAnnotatedCodeTestChild3();
            pojo.initialize(this);
        }
        return pojo;
    }

    /**
     * Wire field number of the enumeration, the number used by the schema, desync and
     * setFieldInterest, not the _fid numbering.
     */
    public static final int getEnumField2FieldId()
    {
        return 1;
    }

    @JsonProperty("enumField2")
    public final void setEnumField2(AdmAnnotatedCodeTestEnumeration2XPPojoShadow val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final AdmAnnotatedCodeTestEnumeration2XPPojoShadow existing = getEnumField2();
        // Compares by reference; the stored number is written only when it differs, with null
        // stored as 0, while the node is marked dirty either way.
        if(val != existing)
        {
            recordFieldUpdate(_idxEnumField2, existing, val);
            _fldEnumField2.setValue(val == null ? 0 : val.val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumField2From(XbufIntField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected before anything changes, the same for every setXFrom variant
        // that takes an Xbuf field.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final AdmAnnotatedCodeTestEnumeration2XPPojoShadow existing = getEnumField2();
        // Compares the raw numbers, treating a null current value as 0; the value is copied with
        // setValueFrom whether or not it differs.
        if(val.getValue() != (existing == null ? 0 : existing.val))
        {
            recordFieldUpdate(_idxEnumField2, existing, AdmAnnotatedCodeTestEnumeration2XPPojoShadow.fromValue(val.getValue()));
        }

        _fldEnumField2.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufIntField getEnumField2Field()
    {
        return _fldEnumField2;
    }

    /**
     * A stored 0 reads back as null, so clearing and setting null look the same, and JSON then
     * leaves the property out.
     */
    @JsonProperty("enumField2")
    @JsonInclude(Include.NON_NULL)
    public final AdmAnnotatedCodeTestEnumeration2XPPojoShadow getEnumField2()
    {
        final int val = _fldEnumField2.getValue();
        return val == 0 ? null : AdmAnnotatedCodeTestEnumeration2XPPojoShadow.fromValue(val);
    }

    /**
     * Tests for a non-zero number rather than an Xbuf has-value flag, so an explicitly stored 0
     * counts as absent.
     */
    public final boolean hasEnumField2()
    {
        return _fldEnumField2.getValue() != 0;
    }

    public final void clearEnumField2()
    {
        _fldEnumField2.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 2, at schema index 1 and presence bit 1.
     */
    public static final int getBooleanFieldFieldId()
    {
        return 2;
    }

    /**
     * Records an update only when the value changes, but always writes the field, even when the
     * new value equals the current one.
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final boolean existing = getBooleanField();
        if(val != existing)
        {
            recordFieldUpdate(_idxBooleanField, existing, val);
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Written to JSON even when unset, which is why JSON round trips depend on the presence
     * bitmask; hasBooleanField tells an unset field from a stored false.
     */
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField()
    {
        return _fldBooleanField.getValue();
    }

    /**
     * Copies from another Xbuf field with setValueFrom after recording the change if the two
     * values differ.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufBooleanField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final boolean existing = getBooleanField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxBooleanField, existing, val.getValue());
        }

        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufBooleanField getBooleanFieldField()
    {
        return _fldBooleanField;
    }

    /**
     * Reads the Xbuf has-value flag, which syncFieldBitmask turns into bit 1.
     */
    public final boolean hasBooleanField()
    {
        return _fldBooleanField.hasValue();
    }

    public final void clearBooleanField()
    {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 4, at schema index 2 and presence bit 2.
     */
    public static final int getByteFieldFieldId()
    {
        return 4;
    }

    /**
     * Same steps as setBooleanField: compare, record on change, write unconditionally, mark dirty.
     */
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final byte existing = getByteField();
        if(val != existing)
        {
            recordFieldUpdate(_idxByteField, existing, val);
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Included in JSON even when unset; hasByteField separates an unset field from a stored 0.
     */
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    public final byte getByteField()
    {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufByteField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final byte existing = getByteField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxByteField, existing, val.getValue());
        }

        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufByteField getByteFieldField()
    {
        return _fldByteField;
    }

    public final boolean hasByteField()
    {
        return _fldByteField.hasValue();
    }

    public final void clearByteField()
    {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 6, at schema index 3 and presence bit 3.
     */
    public static final int getShortFieldFieldId()
    {
        return 6;
    }

    /**
     * Records only on change and always writes; the comparison is on the short values, so sign
     * matters, for example -1 and 65535 cannot both be a short.
     */
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final short existing = getShortField();
        if(val != existing)
        {
            recordFieldUpdate(_idxShortField, existing, val);
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    public final short getShortField()
    {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final short existing = getShortField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxShortField, existing, val.getValue());
        }

        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufShortField getShortFieldField()
    {
        return _fldShortField;
    }

    public final boolean hasShortField()
    {
        return _fldShortField.hasValue();
    }

    public final void clearShortField()
    {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 8, at schema index 4 and presence bit 4.
     */
    public static final int getIntFieldFieldId()
    {
        return 8;
    }

    /**
     * Writes the int unconditionally; an update is recorded with the boxed old and new values only
     * when they differ.
     */
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final int existing = getIntField();
        if(val != existing)
        {
            recordFieldUpdate(_idxIntField, existing, val);
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    public final int getIntField()
    {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufIntField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final int existing = getIntField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxIntField, existing, val.getValue());
        }

        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufIntField getIntFieldField()
    {
        return _fldIntField;
    }

    public final boolean hasIntField()
    {
        return _fldIntField.hasValue();
    }

    public final void clearIntField()
    {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 10, at schema index 5 and presence bit 5.
     */
    public static final int getLongFieldFieldId()
    {
        return 10;
    }

    /**
     * Same steps as the other scalar setters; the comparison is exact on the 64-bit value.
     */
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final long existing = getLongField();
        if(val != existing)
        {
            recordFieldUpdate(_idxLongField, existing, val);
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    public final long getLongField()
    {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufLongField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final long existing = getLongField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxLongField, existing, val.getValue());
        }

        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufLongField getLongFieldField()
    {
        return _fldLongField;
    }

    public final boolean hasLongField()
    {
        return _fldLongField.hasValue();
    }

    public final void clearLongField()
    {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 12, at schema index 6 and presence bit 6.
     */
    public static final int getFloatFieldFieldId()
    {
        return 12;
    }

    /**
     * Compares with !=, so NaN never equals the current value and setting NaN over NaN still
     * records an update, while 0.0f and -0.0f compare equal and record none.
     */
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final float existing = getFloatField();
        if(val != existing)
        {
            recordFieldUpdate(_idxFloatField, existing, val);
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    public final float getFloatField()
    {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final float existing = getFloatField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxFloatField, existing, val.getValue());
        }

        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField()
    {
        return _fldFloatField;
    }

    public final boolean hasFloatField()
    {
        return _fldFloatField.hasValue();
    }

    public final void clearFloatField()
    {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 14, at schema index 7 and presence bit 7.
     */
    public static final int getDoubleFieldFieldId()
    {
        return 14;
    }

    /**
     * Same float rules apply to doubles: NaN always records an update and the two zeros count as
     * equal.
     */
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final double existing = getDoubleField();
        if(val != existing)
        {
            recordFieldUpdate(_idxDoubleField, existing, val);
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    public final double getDoubleField()
    {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final double existing = getDoubleField();
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        }

        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }

    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 18, yet at schema index 8 and presence bit 8, ahead of the arrays.
     */
    public static final int getDateFieldFieldId()
    {
        return 18;
    }

    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final Date existing = getDateField();
        // Uses equals, so two Date objects for the same instant record no update; a null argument
        // records one only when a date is currently stored.
        if((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxDateField, existing, val);
        }
        // A null date clears the field
        if(val != null)
        {
            _fldDateField.setValue(val);
        }
        else
        {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Left out of JSON when no date is stored, unlike the primitive getters.
     */
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField()
    {
        return _fldDateField.getValue();
    }

    /**
     * Timestamp form of setDateField working in epoch milliseconds without a Date argument.
     */
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final long existing = getDateFieldAsTimestamp();
        // Any negative timestamp clears the field and is recorded as a null date; for example -1
        // clears, while 0 stores the epoch instant.
        if(val != existing)
        {
            // Wraps the millisecond values in Date objects so the update record has the same value
            // type as setDateField reports.
            recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }
        if(val >= 0)
        {
            _fldDateField.setValueAsTimestamp(val);
        }
        else
        {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * setDateFieldAsTimestamp treats a negative value from here as no date when it builds its
     * update record.
     */
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufDateField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final Date existing = getDateField();
        // Compares the Date references returned by the two fields before recording the change.
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxDateField, existing, val.getValue());
        }

        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDateField getDateFieldField()
    {
        return _fldDateField;
    }

    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 3, at schema index 9 and interest bit 9; it has no presence bit because JSON
     * leaves empty arrays out.
     */
    public static final int getBooleanArrayFieldFieldId()
    {
        return 3;
    }

    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Records the previous array, keyed by _fidBooleanArrayField, when the argument is a
        // different array object; passing the array the getter returned records nothing.
        if(val != getBooleanArrayField())
        {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        }
        // The field is always cleared first and refilled only from a non-empty array, so null and
        // a zero-length array both leave it without values.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Always records the previous contents, whatever the iterator holds.
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness test, so a partly consumed iterator is
        // read from its start; null or an empty iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext())
        {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Records the whole previous array before appending one element at the end.
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        
        _isDirty = true;
    }

    /**
     * JSON leaves the property out when the getter gives null or an empty array.
     */
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return _fldBooleanArrayField.getValue();
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        // Replaces null with the AdmRuntime empty constant, so callers can loop without a null
        // check; that constant is one array shared by all callers.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        // Iterator over the stored values, taken from the Xbuf field without building an array.
        return _fldBooleanArrayField.getValueIterator();
    }

    public final void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 5, at schema index 10 and interest bit 10.
     */
    public static final int getByteArrayFieldFieldId()
    {
        return 5;
    }

    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != getByteArrayField())
        {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        // For example new byte[0] clears the field just like null does, and
        // getByteArrayFieldEmptyIfNull then gives AdmRuntime.EMPTY_BYTE_ARRAY if the getter yields
        // null.
        if(val != null && val.length > 0)
        {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Records before clearing, so the update record holds the contents from before the copy.
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _fldByteArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return _fldByteArrayField.getValue();
    }

    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return _fldByteArrayField.getValueIterator();
    }

    public final void clearByteArrayField()
    {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 7, at schema index 11 and interest bit 11.
     */
    public static final int getShortArrayFieldFieldId()
    {
        return 7;
    }

    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Reference comparison only: a new array with the same elements as the current one still
        // records an update.
        if(val != getShortArrayField())
        {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _fldShortArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return _fldShortArrayField.getValue();
    }

    public final short[] getShortArrayFieldEmptyIfNull()
    {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return _fldShortArrayField.getValueIterator();
    }

    public final void clearShortArrayField()
    {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 9, at schema index 12 and interest bit 12.
     */
    public static final int getIntArrayFieldFieldId()
    {
        return 9;
    }

    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != getIntArrayField())
        {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Each add records the whole prior array, so appending n values one at a time produces n
        // update records.
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _fldIntArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return _fldIntArrayField.getValue();
    }

    public final int[] getIntArrayFieldEmptyIfNull()
    {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return _fldIntArrayField.getValueIterator();
    }

    public final void clearIntArrayField()
    {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 11, at schema index 13 and interest bit 13.
     */
    public static final int getLongArrayFieldFieldId()
    {
        return 11;
    }

    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != getLongArrayField())
        {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _fldLongArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _fldLongArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return _fldLongArrayField.getValue();
    }

    public final long[] getLongArrayFieldEmptyIfNull()
    {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return _fldLongArrayField.getValueIterator();
    }

    public final void clearLongArrayField()
    {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 13, at schema index 14 and interest bit 14.
     */
    public static final int getFloatArrayFieldFieldId()
    {
        return 13;
    }

    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != getFloatArrayField())
        {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return _fldFloatArrayField.getValue();
    }

    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return _fldFloatArrayField.getValueIterator();
    }

    public final void clearFloatArrayField()
    {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 15, at schema index 15 and interest bit 15.
     */
    public static final int getDoubleArrayFieldFieldId()
    {
        return 15;
    }

    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val != getDoubleArrayField())
        {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return _fldDoubleArrayField.getValue();
    }

    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return _fldDoubleArrayField.getValueIterator();
    }

    public final void clearDoubleArrayField()
    {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 16, at schema index 16 and presence and interest bit 16, while its _fid id is
     * 20.
     */
    public static final int getStringFieldFieldId()
    {
        return 16;
    }

    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final String existing = getStringField();
        // Compares with equals; a null argument records an update only when text is currently
        // stored.
        if((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        // Null goes to clearValue instead of being stored, so hasStringField and the presence bit
        // treat it as unset.
        if(val != null)
        {
            _fldStringField.setValue(val);
        }
        else
        {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Left out of JSON when no string is stored.
     */
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField()
    {
        return _fldStringField.getValue();
    }

    @JsonIgnore
    public final void lendStringField(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // An uninitialized XString, or one whose isNull is true, is handled as clearing the string
        // through setStringField.
        if(val.isInitialized() && !val.isNull())
        {
            // Only immutable XString objects are accepted, and the object itself is handed to
            // setValue, unlike setStringFieldFrom(XString), which uses setValueFrom.
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

            final XString existing = _fldStringField.getRawValue();
            // Reference comparison against the raw XString the field currently holds; the update
            // is recorded with the plain String values of both.
            if(val != existing)
            {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldStringField.setValue(val);

            _isDirty = true;
        }
        else setStringField((String)null);
    }

    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        final XString existing = _fldStringField.getRawValue();
        // The update is recorded with the decimal text, for example 42 is reported as "42", and is
        // skipped when the current text already parses to the same number.
        if(existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        // Stores the number through setValueFrom instead of building a String first.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Wraps the raw XString with the factory, passing false as the factory's second argument,
        // and returns null when the field holds no raw value.
        final XString val = getStringFieldUnsafe();
        if(val != null)
        {
            return factory.create(val, false);
        }
        else return null;
    }

    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        
        final XString existing = _fldStringField.getRawValue();
        if(val != existing)
        {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        
        // Null, or an XString whose isNull is true, clears the field; otherwise its content is
        // taken with setValueFrom.
        if(val != null && !val.isNull())
        {
            _fldStringField.setValueFrom(val);
        }
        else
        {
            _fldStringField.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Writes the current value into the caller's XString through getValueTo instead of
        // returning a new object.
        _fldStringField.getValueTo(val);
    }

    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Returns the field's own XString rather than a String, without creating a new object.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        
        final String existing = getStringField();
        // Compares the String references of the two fields before recording the change.
        if(val.getValue() != existing)
        {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }

        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }

    public final boolean hasStringField()
    {
        return _fldStringField.hasValue();
    }

    public final void clearStringField()
    {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire number 17, at schema index 17 and interest bit 17, while its _fid id is 21.
     */
    public static final int getStringArrayFieldFieldId()
    {
        return 17;
    }

    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Null elements are rejected before anything changes, so a failing call leaves the field
        // and the update records as they were.
        if(val != null && val.length > 0)
        {
        	for(int i = 0; i < val.length; i++) if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        }

        // Like the primitive arrays, an update is recorded only for a different array object, then
        // the list is cleared and refilled only from a non-empty array.
        if(val != getStringArrayField())
        {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0)
        {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // Walks the whole iterator once to find null elements and then rewinds it; the toFirst
        // below rewinds again before copying, so the iterator is read twice.
        if(val != null && val.toFirst().hasNext())
        {
            while(val.hasNext()) if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            val.toFirst();
        }

        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext())
        {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        // The null check comes before the update record, so a rejected add leaves no trace.
        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _fldStringArrayField.addValue(val);
        
        _isDirty = true;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
    	// Returns null when the list was never set, otherwise builds the array with
    	// getValuesAsArray; JSON leaves it out when null or empty.
    	if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) return _fldStringArrayField.getValuesAsArray();
        else return null;
    }

    public final String[] getStringArrayFieldEmptyIfNull()
    {
        final String[] val = getStringArrayField();
        // Falls back to getValuesAsArray on the unset list instead of a shared constant, unlike
        // the primitive array variants.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator()
    {
        return _fldStringArrayField.getValueIterator();
    }

    public final void clearStringArrayField()
    {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Reports the flag that the setters set and that sync, binary deserialization and dispose
     * clear.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * Array positions are schema indices and must agree with fieldMapById and fieldMapByName,
     * which map wire number and name to the same index; sync and desync also assume this order of
     * scalars, then arrays, then the string and string list.
     */
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[18];

        fields[0] = XbufIntField.create((short)1, "EnumField2", false);
        fields[1] = XbufBooleanField.create((short)2, "BooleanField", false);
        fields[2] = XbufByteField.create((short)4, "ByteField", false);
        fields[3] = XbufShortField.create((short)6, "ShortField", false);
        fields[4] = XbufIntField.create((short)8, "IntField", false);
        fields[5] = XbufLongField.create((short)10, "LongField", false);
        fields[6] = XbufFloatField.create((short)12, "FloatField", false);
        fields[7] = XbufDoubleField.create((short)14, "DoubleField", false);
        fields[8] = XbufDateField.create((short)18, "DateField", false);
        fields[9] = XbufBooleanArrayField.create((short)3, "BooleanArrayField");
        fields[10] = XbufByteArrayField.create((short)5, "ByteArrayField");
        fields[11] = XbufShortArrayField.create((short)7, "ShortArrayField");
        fields[12] = XbufIntArrayField.create((short)9, "IntArrayField");
        fields[13] = XbufLongArrayField.create((short)11, "LongArrayField");
        fields[14] = XbufFloatArrayField.create((short)13, "FloatArrayField");
        fields[15] = XbufDoubleArrayField.create((short)15, "DoubleArrayField");
        fields[16] = XbufStringField.create((short)16, "StringField");
        fields[17] = XbufStringListField.create((short)17, "StringArrayField");
        
        // Reads the static maps, which class initialization fills before any instance can call
        // this.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @SuppressWarnings("deprecation")
    public final byte[] serializeToByteArray()
    {
        // Syncs pending changes first, then copies the whole packet body into a new array of
        // exactly its length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @SuppressWarnings("deprecation")
    public final ByteBuffer serializeToByteBuffer()
    {
        // The heap buffer is allocated with capacity equal to the body length and filled from the
        // synced body.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean direct)
    {
        // The direct flag is passed to IOBuffer.create; length and content match
        // serializeToByteArray.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    public final PktPacket serializeToPacket()
    {
        // Hands out the node's own packet after syncing and acquires one more reference for the
        // caller, who must dispose it; the node keeps its own reference.
        sync();
        _packet.acquire();
        return _packet;
    }

    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserializeFromByteArray(byte[] buffer)
    {
        try
        {
            clearFieldReferences();
            // Resets the container, then parses the bytes into this node's existing packet body;
            // the node is clean afterwards because its content matches the input, and any
            // exception is wrapped.
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Reads the buffer's remaining bytes; mark and the reset in finally return the caller's
        // position to where it was, on success or failure.
        buffer.mark();
        try
        {
            clearFieldReferences();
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
    
    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserializeFromPacket(PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            // Copies the body bytes of the given packet into this node's own packet instead of
            // adopting that packet.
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
            // Disposes the argument in every case, so the call consumes one reference to the
            // caller's packet even when parsing fails.
            packet.dispose();
        }
    }

    public final void sync()
    {        
        // With SPARSE_CONTENT the container syncs itself, and the dirty flag is neither checked
        // nor cleared.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        
        if(!_isDirty) return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the position at which this method appends fields; each field's sync
        // returns the bytes it wrote, which advance pos.
        int pos = _container.syncPrepare();
        try
        {
            // Integer.MAX_VALUE means no field is at or past the boundary, so nothing is written
            // here; the finally block still calls syncDone and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            
            // Only fields at or past the late sync boundary are written here
            final boolean[] hasValues = _container.getHasValues();
            // The numbers 0 to 17 are schema indices, not wire numbers; for example with a
            // boundary of 16 only the string and string list are written here, and each only if it
            // holds a value.
            if(0 >= _lateSyncBoundary && hasValues[_fldEnumField2.index]) pos += _fldEnumField2.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldByteField.index]) pos += _fldByteField.sync(buffer, pos);
            if(3 >= _lateSyncBoundary && hasValues[_fldShortField.index]) pos += _fldShortField.sync(buffer, pos);
            if(4 >= _lateSyncBoundary && hasValues[_fldIntField.index]) pos += _fldIntField.sync(buffer, pos);
            if(5 >= _lateSyncBoundary && hasValues[_fldLongField.index]) pos += _fldLongField.sync(buffer, pos);
            if(6 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) pos += _fldFloatField.sync(buffer, pos);
            if(7 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) pos += _fldDoubleField.sync(buffer, pos);
            if(8 >= _lateSyncBoundary && hasValues[_fldDateField.index]) pos += _fldDateField.sync(buffer, pos);
            if(9 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) pos += _fldBooleanArrayField.sync(buffer, pos);
            if(10 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) pos += _fldByteArrayField.sync(buffer, pos);
            if(11 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) pos += _fldShortArrayField.sync(buffer, pos);
            if(12 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) pos += _fldIntArrayField.sync(buffer, pos);
            if(13 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) pos += _fldLongArrayField.sync(buffer, pos);
            if(14 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) pos += _fldFloatArrayField.sync(buffer, pos);
            if(15 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) pos += _fldDoubleArrayField.sync(buffer, pos);
            if(16 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
            if(17 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) pos += _fldStringArrayField.sync(buffer, pos);
        }
        finally 
        {
            // syncDone always follows syncPrepare, including after an early return or an exception
            // from a field sync.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override 
    protected final boolean isPooled()
    {
        // True only when a current packet exists and reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @SuppressWarnings("fallthrough")
    public final int desync(PktBuffer buffer, int pos, boolean couldBeFullMessage)
    {        
        // Under either sparse hint this method parses nothing and reports zero bytes consumed.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        
        // Total buffer length; every step checks pos plus the consumed length against it before
        // reading another id.
        final int limit = buffer.getLength();

        // Fields are read in wire order; fields outside the interest mask are skipped
        int len = 0;
        if(pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // Blocks follow schema order, and a field consumes input only if its id is the one just
        // read. With field 4 followed by field 2, field 4 is parsed, then id 2 matches no later
        // block and the method returns field 4's length without reading field 2.
        if(id == 1)
        {
            // A field whose interest bit is clear is skipped over by its length instead of parsed;
            // with a null mask every field is parsed.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField2.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 2)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 4)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 6)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 8)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 10)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 12)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 14)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // The date, wire number 18, is checked right after the double, at schema index 8, before
        // the arrays numbered 3 to 15.
        if(id == 18)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 3)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 5)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 7)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 9)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 11)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 13)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 13)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 14)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 15)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 15)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 16)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 16)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        if(id == 17)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 17)) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, couldBeFullMessage);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
                
        // Returns the bytes consumed from pos, which may be fewer than the bytes left in the
        // buffer.
        return len;
    }
    
    public final IStoreObject.EncodingType getContentEncodingType() 
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Same ownership rule as serializeToPacket: the caller receives an acquired reference to the
     * node's packet.
     */
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     * Same as deserializeFromPacket, including disposal of the argument packet.
     */
    public final AdmAnnotatedCodeTestChild3XPPojoShadow deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    /**
     * Takes ids in the _fid numbering, 4 to 21, so id 20 writes the string field and id 16 the
     * double array. Values go straight to the Xbuf fields, bypassing the read-only check, update
     * recording and the dirty flag, and ids not listed go to the base class.
     */
    public final IStoreObject setFieldValue(int id, Object val)
    {
        // Lets at most one branch run and tells the final step whether the id belonged to this
        // class.
        boolean processed = false;
        // The enumeration must be non-null and each primitive slot needs a boxed value of exactly
        // its wrapper type, or the cast or unboxing throws.
        if(!processed && id == _fidEnumField2) { _fldEnumField2.setValue(((AdmAnnotatedCodeTestEnumeration2XPPojoShadow)val).val); processed = true; }
        if(!processed && id == _fidBooleanField) { _fldBooleanField.setValue((Boolean)val); processed = true; }
        if(!processed && id == _fidByteField) { _fldByteField.setValue((Byte)val); processed = true; }
        if(!processed && id == _fidShortField) { _fldShortField.setValue((Short)val); processed = true; }
        if(!processed && id == _fidIntField) { _fldIntField.setValue((Integer)val); processed = true; }
        if(!processed && id == _fidLongField) { _fldLongField.setValue((Long)val); processed = true; }
        if(!processed && id == _fidFloatField) { _fldFloatField.setValue((Float)val); processed = true; }
        if(!processed && id == _fidDoubleField) { _fldDoubleField.setValue((Double)val); processed = true; }
        if(!processed && id == _fidDateField) { _fldDateField.setValue((Date)val); processed = true; }
        if(!processed && id == _fidBooleanArrayField) { _fldBooleanArrayField.setValue((boolean[])(boolean[])val); processed = true; }
        if(!processed && id == _fidByteArrayField) { _fldByteArrayField.setValue((byte[])(byte[])val); processed = true; }
        if(!processed && id == _fidShortArrayField) { _fldShortArrayField.setValue((short[])(short[])val); processed = true; }
        if(!processed && id == _fidIntArrayField) { _fldIntArrayField.setValue((int[])(int[])val); processed = true; }
        if(!processed && id == _fidLongArrayField) { _fldLongArrayField.setValue((long[])(long[])val); processed = true; }
        if(!processed && id == _fidFloatArrayField) { _fldFloatArrayField.setValue((float[])(float[])val); processed = true; }
        if(!processed && id == _fidDoubleArrayField) { _fldDoubleArrayField.setValue((double[])(double[])val); processed = true; }
        if(!processed && id == _fidStringField) { _fldStringField.setValue((String)val); processed = true; }
        if(!processed && id == _fidStringArrayField) { _fldStringArrayField.setValues((String[])(String[])val); processed = true; }
        if(!processed) { super.setFieldValue(id, val); }
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Builds a new ObjectMapper on each call that follows annotations only, since automatic
        // detection of getters, setters, fields and creators is turned off; output is indented
        // when the nv.indent.json property is true, false by default.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with the same pattern toString uses.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata the output takes the form {"metadata":<metadata>, "data":<node>},
            // using these default names when the name arguments are null; the closing brace is
            // written after the node.
            if(includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Plain form with no metadata wrapper and the default names unused.
     */
    public final String toJsonString() 
    {
        return toJsonString(false, null, null);
    }

    /**
     * Passes all eighteen values to the visitor through their getters, under the same names the
     * JSON properties use.
     */
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "enumField2", getEnumField2());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
    }

    /**
     * Returns the static list of ten RogField descriptors: the enumeration, the seven scalars, the
     * date and the string; the array fields have none and record updates by _fid id instead.
     */
    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    /**
     * Descriptor passed to recordFieldUpdate by the enumeration setters; its first constructor
     * argument, 4, equals _fidEnumField2, and setting null through it clears the field.
     */
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,AdmAnnotatedCodeTestEnumeration2XPPojoShadow> _idxEnumField2  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,AdmAnnotatedCodeTestEnumeration2XPPojoShadow>(4,"enumField2",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"enumField2",AdmAnnotatedCodeTestEnumeration2XPPojoShadow.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, AdmAnnotatedCodeTestEnumeration2XPPojoShadow value) 
                {
                    if(value == null) node.clearEnumField2();
                    else node.setEnumField2(value);
                }
                public final AdmAnnotatedCodeTestEnumeration2XPPojoShadow getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getEnumField2();
                }
            };
    /**
     * A null Boolean clears the field, since it cannot be passed to the primitive setter.
     */
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Boolean> _idxBooleanField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Boolean>(5,"booleanField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"booleanField",Boolean.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Boolean value) 
                {
                    if(value == null) node.clearBooleanField();
                    else node.setBooleanField(value);
                }
                public final Boolean getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getBooleanField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Byte> _idxByteField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Byte>(6,"byteField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"byteField",Byte.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Byte value) 
                {
                    if(value == null) node.clearByteField();
                    else node.setByteField(value);
                }
                public final Byte getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getByteField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Short> _idxShortField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Short>(7,"shortField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"shortField",Short.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Short value) 
                {
                    if(value == null) node.clearShortField();
                    else node.setShortField(value);
                }
                public final Short getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getShortField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Integer> _idxIntField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Integer>(8,"intField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"intField",Integer.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Integer value) 
                {
                    if(value == null) node.clearIntField();
                    else node.setIntField(value);
                }
                public final Integer getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getIntField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Long> _idxLongField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Long>(9,"longField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"longField",Long.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Long value) 
                {
                    if(value == null) node.clearLongField();
                    else node.setLongField(value);
                }
                public final Long getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getLongField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Float> _idxFloatField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Float>(10,"floatField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"floatField",Float.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Float value) 
                {
                    if(value == null) node.clearFloatField();
                    else node.setFloatField(value);
                }
                public final Float getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getFloatField();
                }
            };
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Double> _idxDoubleField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Double>(11,"doubleField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"doubleField",Double.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Double value) 
                {
                    if(value == null) node.clearDoubleField();
                    else node.setDoubleField(value);
                }
                public final Double getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getDoubleField();
                }
            };
    /**
     * A null Date clears the field through clearDateField instead of going through setDateField.
     */
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Date> _idxDateField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,Date>(12,"dateField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"dateField",Date.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, Date value) 
                {
                    if(value == null) node.clearDateField();
                    else node.setDateField(value);
                }
                public final Date getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getDateField();
                }
            };
    /**
     * Number 20 matches _fidStringField, not the wire number 16; a null String clears the field.
     */
    private static final RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,String> _idxStringField  = new RogField<AdmAnnotatedCodeTestChild3XPPojoShadow,String>(20,"stringField",AdmAnnotatedCodeTestChild3XPPojoShadow.class,"stringField",String.class,null)
            {
                private static final long serialVersionUID = 1L;
                public final void setValue(AdmAnnotatedCodeTestChild3XPPojoShadow node, String value) 
                {
                    if(value == null) node.clearStringField();
                    else node.setStringField(value);
                }
                public final String getValue(AdmAnnotatedCodeTestChild3XPPojoShadow node) 
                {
                    return node.getStringField();
                }
            };

    /**
     * Sized from the base class field count plus ten, and filled with the ten descriptors added
     * below during class initialization.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 10);
    static 
    {
        fields.add(_idxEnumField2);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxStringField);
    }

    /**
     * Flags for optimizeFor; combine them with a bitwise or, as in optimizeFor(SPARSE_CONTENT |
     * SPARSE_INTEREST).
     */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    /**
     * Maps wire field number to schema index and is passed to XbufSchema.create; every entry must
     * match the fields array in createSchema.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(18, 0D, 0.5D);
    /**
     * Maps the schema field name to the same schema index as fieldMapById.
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(18);

    static
    {
        // Wire numbers are not in index order: 18 maps to 8 and 3 maps to 9, mirroring the
        // positions in createSchema.
        fieldMapById.put(1, 0); fieldMapByName.put("EnumField2", 0);
        fieldMapById.put(2, 1); fieldMapByName.put("BooleanField", 1);
        fieldMapById.put(4, 2); fieldMapByName.put("ByteField", 2);
        fieldMapById.put(6, 3); fieldMapByName.put("ShortField", 3);
        fieldMapById.put(8, 4); fieldMapByName.put("IntField", 4);
        fieldMapById.put(10, 5); fieldMapByName.put("LongField", 5);
        fieldMapById.put(12, 6); fieldMapByName.put("FloatField", 6);
        fieldMapById.put(14, 7); fieldMapByName.put("DoubleField", 7);
        fieldMapById.put(18, 8); fieldMapByName.put("DateField", 8);
        fieldMapById.put(3, 9); fieldMapByName.put("BooleanArrayField", 9);
        fieldMapById.put(5, 10); fieldMapByName.put("ByteArrayField", 10);
        fieldMapById.put(7, 11); fieldMapByName.put("ShortArrayField", 11);
        fieldMapById.put(9, 12); fieldMapByName.put("IntArrayField", 12);
        fieldMapById.put(11, 13); fieldMapByName.put("LongArrayField", 13);
        fieldMapById.put(13, 14); fieldMapByName.put("FloatArrayField", 14);
        fieldMapById.put(15, 15); fieldMapByName.put("DoubleArrayField", 15);
        fieldMapById.put(16, 16); fieldMapByName.put("StringField", 16);
        fieldMapById.put(17, 17); fieldMapByName.put("StringArrayField", 17);
    }

    @Override
    public final String toString()
    {
        // SimpleDateFormat keeps mutable state, so a new one is built for each call rather than
        // shared.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Starts with the base description, then lists every field; arrays go through
        // Arrays.toString, which prints null for a missing array.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField2=").append(getEnumField2());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("ShortField=").append(getShortField());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("LongField=").append(getLongField());
        builder.append(",");
        builder.append("FloatField=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(getDoubleField());
        builder.append(",");
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
