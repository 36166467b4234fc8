/*
 * Holds a pooled, reference-counted record of a short, two ints, three enum values, a string and
 * three lists of nested records, with every value stored in a binary field container. Setters
 * write into the container's fields and mark the entity dirty; sync() encodes the set fields into
 * the backing buffer, and every serializeTo method calls it first. The deserialize and createFrom
 * methods copy bytes into that buffer, and desync() walks the wire ids in a fixed order, skipping
 * fields left out of the class-wide interest mask. setFieldInterest and optimizeFor configure the
 * whole class and throw once any instance has been constructed. create() hands out an entity with
 * one owner; acquire and dispose move that count, and the dispose that reaches zero returns a
 * pooled entity to its pool.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The factory info ties this type to SrvMonFactory under the numeric ids given here. The Jackson
 * order fixes the JSON order of the nine listed properties; unlisted ones such as xRogType and
 * _xFieldBitmask_ come after them.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM",
    buildInfo = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 100
)
@JsonPropertyOrder({ "version","jarVersion","state","role","HAPolicy","name","clientsInfo","busBindingsInfo","flowsInfo" })
public final class SrvMonAppInfo implements
    IXbufDesyncer,
    UtlPool.Item<SrvMonAppInfo>,
    ISrvMonAppInfo
{
    // Shared zero-length array of this type, so empty results need not allocate.
    public static final SrvMonAppInfo[] EMPTY_ARRAY = new SrvMonAppInfo[0];
    // Owns the backing packet buffer and the set or unset state of every field; setters write
    // through it, sync() encodes into it and the deserialize methods refill it.
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields, read from the container once at construction;
    // Integer.MAX_VALUE makes sync() write nothing.
    private int _lateSyncBoundary;
    // Field handles looked up by wire id from this instance's schema in the constructor; each
    // getter, setter, has and clear method works through one of them.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldVersion;
    private final XbufVariableIntField _fldJarVersion;
    private final XbufVariableEnumField<SrvMonAppState> _fldState;
    private final XbufVariableEnumField<SrvMonAppRole> _fldRole;
    private final XbufVariableEnumField<SrvMonAppHAPolicy> _fldHAPolicy;
    private final XbufStringField _fldName;
    private final SrvMonAppClientInfo.ListField _fldClientsInfo;
    private final SrvMonAppBusBindingInfo.ListField _fldBusBindingsInfo;
    private final SrvMonAppFlowInfo.ListField _fldFlowsInfo;
    // Built per instance by createSchema(), so each entity has its own field objects; as a field
    // initializer it runs before the constructor body, which looks the fields up in it.
    private final XbufSchema _schema = createSchema();
    // Maps State between its wire int and the enum: 0 and null stand for each other, and a nonzero
    // int the enum does not define is refused by canAdaptFrom and read as null by adaptFrom.
    static final XIntAdapter<SrvMonAppState> _adpState = new XIntAdapter<SrvMonAppState>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            // 0 is accepted because it encodes null; other values only if SrvMonAppState defines
            // them.
            return from == 0 ? true : SrvMonAppState.hasValue(from);
        }

        @Override
        public final SrvMonAppState adaptFrom(int from) {
            // Example: 0 gives null, a defined value gives its constant, and an undefined nonzero
            // value also gives null, so callers cannot tell that case from an unset one.
            return from == 0 ? null
                : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from)
                : null;
        }

        @Override
        public final int adaptTo(SrvMonAppState to) {
            // null is written as 0, the inverse of adaptFrom.
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppState[] newArray(int size) {
            // Size 0 returns the shared empty array instead of allocating.
            if (size == 0) {
                return SrvMonAppState.EMPTY_ARRAY;
            } else {
                return new SrvMonAppState[size];
            }
        }
    };
    // Same mapping as _adpState, for SrvMonAppRole: 0 and null stand for each other, and unknown
    // nonzero values read as null.
    static final XIntAdapter<SrvMonAppRole> _adpRole = new XIntAdapter<SrvMonAppRole>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonAppRole.hasValue(from);
        }

        @Override
        public final SrvMonAppRole adaptFrom(int from) {
            return from == 0 ? null
                : SrvMonAppRole.hasValue(from) ? SrvMonAppRole.fromValue(from)
                : null;
        }

        @Override
        public final int adaptTo(SrvMonAppRole to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppRole[] newArray(int size) {
            if (size == 0) {
                return SrvMonAppRole.EMPTY_ARRAY;
            } else {
                return new SrvMonAppRole[size];
            }
        }
    };
    // Same mapping as _adpState, for SrvMonAppHAPolicy.
    static final XIntAdapter<SrvMonAppHAPolicy> _adpHAPolicy = new XIntAdapter<SrvMonAppHAPolicy>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonAppHAPolicy.hasValue(from);
        }

        @Override
        public final SrvMonAppHAPolicy adaptFrom(int from) {
            return from == 0 ? null
                : SrvMonAppHAPolicy.hasValue(from) ? SrvMonAppHAPolicy.fromValue(from)
                : null;
        }

        @Override
        public final int adaptTo(SrvMonAppHAPolicy to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppHAPolicy[] newArray(int size) {
            if (size == 0) {
                return SrvMonAppHAPolicy.EMPTY_ARRAY;
            } else {
                return new SrvMonAppHAPolicy[size];
            }
        }
    };
    // Per-instance presence bits indexed by schema position, from XRogType at 0x1 up to FlowsInfo
    // at 0x200, exposed to Jackson as _xFieldBitmask_. Only syncFieldBitmask and
    // desyncFieldBitmask move data between it and the fields, and init() zeroes it.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask, null until setFieldInterest runs. While it is null desync() reads
    // every field; otherwise a clear bit makes desync() skip that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never reset in this class; once it is true,
    // setFieldInterest and optimizeFor throw. Being volatile, a constructor run on one thread is
    // seen by configuration calls on another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method; reset by sync(), the deserialize methods and init().
    // Edits made inside list elements do not set it.
    private boolean _isDirty;
    // Bit flags for optimizeFor. They are tested with &, so optimizeFor(SPARSE_CONTENT |
    // SPARSE_INTEREST), value 3, turns both on.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    // Hints fixed by optimizeFor before the first instance exists; read on every sync() and
    // desync().
    private static int _optimizationHints;
    // Stored and returned by setDesyncPolicy and getDesyncPolicy; it starts as Copy.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    private static final SrvMonAppInfo.Factory _factory = new SrvMonAppInfo.Factory();
    // Threaded pool that create() draws from; the Factory class below is what it is given to build
    // instances.
    private static final UtlPool<SrvMonAppInfo> _entityPool = UtlPool.create(
        "xbuf.entity",
        "SrvMonAppInfoXbufEntity.0.100",
        _factory,
        UtlPool.Params.create().setThreaded(true));

    // Returns a pooled entity whose owner count undispose() has set to 1, so the caller holds the
    // only reference and must dispose() it once. undispose throws if the pooled item still had
    // owners.
    public static SrvMonAppInfo create() {
        return _entityPool.get(null).undispose();
    }

    public static SrvMonAppInfo createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        // The new entity's buffer is overwritten from offset 0 with the whole array and then
        // desynced, so the field values come from the bytes; nothing here resets the dirty flag.
        final SrvMonAppInfo entity = SrvMonAppInfo.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonAppInfo createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // Defaults to XbufDesyncPolicy.Copy.
        return SrvMonAppInfo.createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonAppInfo createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        // Shorter alias for createFromSerializedXbufContainer, passing the policy through.
        return SrvMonAppInfo.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    // Shorter alias using the Copy default.
    public static SrvMonAppInfo createFrom(final byte[] serializedContainer) {
        return SrvMonAppInfo.createFromSerializedXbufContainer(serializedContainer);
    }

    // Gives up this entity's reference to every element of the three lists by calling dispose on
    // each, but leaves the lists in place. Every caller in this class follows it with
    // _container.reset(), so the disposed elements are not reached again through this entity.
    private final void clearFieldReferences() {
        {
            XIterator<SrvMonAppClientInfo> _clientsInfoIt = getClientsInfoIterator();
            // Skipped when the field hands back no iterator.
            if (_clientsInfoIt != null) {
                for (; _clientsInfoIt.hasNext();) {
                    final SrvMonAppClientInfo v = _clientsInfoIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        {
            XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoIt = getBusBindingsInfoIterator();
            if (_busBindingsInfoIt != null) {
                for (; _busBindingsInfoIt.hasNext();) {
                    final SrvMonAppBusBindingInfo v = _busBindingsInfoIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        {
            XIterator<SrvMonAppFlowInfo> _flowsInfoIt = getFlowsInfoIterator();
            if (_flowsInfoIt != null) {
                for (; _flowsInfoIt.hasNext();) {
                    final SrvMonAppFlowInfo v = _flowsInfoIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    // Unsets every scalar field. For each list it first empties every element's own content and
    // then clears the list, which also disposes those elements. Every step marks the entity dirty.
    public final void clearContent() {
        clearXRogType();
        clearVersion();
        clearJarVersion();
        clearState();
        clearRole();
        clearHAPolicy();
        clearName();
        {
            XIterator<SrvMonAppClientInfo> _clientsInfoValues = getClientsInfoIterator();
            while (_clientsInfoValues.hasNext()) {
                final SrvMonAppClientInfo v = _clientsInfoValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            // clearClientsInfo disposes the elements just emptied and unsets the list.
            clearClientsInfo();
        }
        {
            XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = getBusBindingsInfoIterator();
            while (_busBindingsInfoValues.hasNext()) {
                final SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            clearBusBindingsInfo();
        }
        {
            XIterator<SrvMonAppFlowInfo> _flowsInfoValues = getFlowsInfoIterator();
            while (_flowsInfoValues.hasNext()) {
                final SrvMonAppFlowInfo v = _flowsInfoValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            clearFlowsInfo();
        }
    }

    // Pool factory: builds a fresh entity through the constructor, which also marks the class as
    // instantiated; the info argument is not used.
    private static final class Factory implements UtlPool.Factory<SrvMonAppInfo> {
        @Override
        public final SrvMonAppInfo createItem(final Object info) {
            return new SrvMonAppInfo();
        }

        @Override
        public final SrvMonAppInfo[] createItemArray(final int n) {
            // Plain array of n slots, for the pool's own storage.
            return new SrvMonAppInfo[n];
        }
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Class-wide: the change affects every instance, not just one.
        SrvMonAppInfo._desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return SrvMonAppInfo._desyncPolicy;
    }

    // Builds the class-wide interest mask from wire field ids. It must run before any instance
    // exists, because each constructor hands the mask to its schema. Bit 0x1 (XRogType) is always
    // set. Example: fieldIds [16, 21] give 0x1 | 0x40 | 0x80 = 0xC1, so desync() reads XRogType,
    // Name and ClientsInfo and skips the rest.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (SrvMonAppInfo._objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        } else {
            SrvMonAppInfo._fieldInterestBitmask = new long[1];
            SrvMonAppInfo._fieldInterestBitmask[0] |= 0x1L;
            // Each wire id sets the bit of its schema index, not of its id: id 17 is index 1, so
            // bit 0x2.
            if (fieldIds.contains(17)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x2L;
            }
            if (fieldIds.contains(18)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x4L;
            }
            if (fieldIds.contains(19)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x8L;
            }
            if (fieldIds.contains(20)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x10L;
            }
            if (fieldIds.contains(24)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x20L;
            }
            // Name has wire id 16 but schema index 6, which gives bit 0x40 even though it is
            // tested after id 24.
            if (fieldIds.contains(16)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x40L;
            }
            if (fieldIds.contains(21)) {
                // Interest in a list also passes the same id list to the element class, so those
                // ids select the element's fields too.
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x80L;
                SrvMonAppClientInfo.setFieldInterest(fieldIds);
            }
            if (fieldIds.contains(22)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x100L;
                SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
            }
            if (fieldIds.contains(23)) {
                SrvMonAppInfo._fieldInterestBitmask[0] |= 0x200L;
                SrvMonAppFlowInfo.setFieldInterest(fieldIds);
            }
        }
    }

    // Copies presence into _fieldBitmask for XRogType, Version, JarVersion and Name only, at bits
    // 0x1, 0x2, 0x4 and 0x40; the enum and list bits keep whatever they held. Then each list
    // element does the same for its own mask.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~(0x1);
        }
        if (hasVersion()) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~(0x2);
        }
        if (hasJarVersion()) {
            _fieldBitmask[0] |= 0x4;
        } else {
            _fieldBitmask[0] &= ~(0x4);
        }
        if (hasName()) {
            _fieldBitmask[0] |= 0x40;
        } else {
            _fieldBitmask[0] &= ~(0x40);
        }
        {
            XIterator<SrvMonAppClientInfo> _clientsInfoValues = getClientsInfoIterator();
            while (_clientsInfoValues.hasNext()) {
                final SrvMonAppClientInfo v = _clientsInfoValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
        {
            XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = getBusBindingsInfoIterator();
            while (_busBindingsInfoValues.hasNext()) {
                final SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
        {
            XIterator<SrvMonAppFlowInfo> _flowsInfoValues = getFlowsInfoIterator();
            while (_flowsInfoValues.hasNext()) {
                final SrvMonAppFlowInfo v = _flowsInfoValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    // Inverse of syncFieldBitmask: any of the four tracked fields whose bit is 0 is cleared.
    // Example: a mask of 0x3 clears JarVersion and Name and keeps XRogType and Version. A set bit
    // for an unset field creates nothing. Then every list element applies its own mask.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2) == 0) {
            clearVersion();
        }
        if ((_fieldBitmask[0] & 0x4) == 0) {
            clearJarVersion();
        }
        if ((_fieldBitmask[0] & 0x40) == 0) {
            clearName();
        }
        {
            XIterator<SrvMonAppClientInfo> _clientsInfoValues = getClientsInfoIterator();
            while (_clientsInfoValues.hasNext()) {
                final SrvMonAppClientInfo v = _clientsInfoValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
        {
            XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = getBusBindingsInfoIterator();
            while (_busBindingsInfoValues.hasNext()) {
                final SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
        {
            XIterator<SrvMonAppFlowInfo> _flowsInfoValues = getFlowsInfoIterator();
            while (_flowsInfoValues.hasNext()) {
                final SrvMonAppFlowInfo v = _flowsInfoValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    // Raw container buffer, not synced here, so setter changes since the last sync() may be
    // missing from it; the serialize methods call sync() first.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Stores the SPARSE_CONTENT and SPARSE_INTEREST flags for the whole class; refused once any
    // instance has been built.
    public static final void optimizeFor(final int val) {
        if (SrvMonAppInfo._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        } else {
            _optimizationHints = val;
        }
    }

    // Sets the flag on this entity and on every element now in its lists, after which the setters
    // throw IllegalStateException. The clear methods and sync() do not consult the flag.
    public final void setAsReadOnly() {
        readOnly = true;
        {
            XIterator<SrvMonAppClientInfo> _clientsInfoValues = getClientsInfoIterator();
            while (_clientsInfoValues.hasNext()) {
                final SrvMonAppClientInfo v = _clientsInfoValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
        {
            XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = getBusBindingsInfoIterator();
            while (_busBindingsInfoValues.hasNext()) {
                final SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
        {
            XIterator<SrvMonAppFlowInfo> _flowsInfoValues = getFlowsInfoIterator();
            while (_flowsInfoValues.hasNext()) {
                final SrvMonAppFlowInfo v = _flowsInfoValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    // Put back to false only by init().
    private boolean readOnly;

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Wire id of XRogType (1), matching createSchema and the ids accepted by setFieldInterest.
    public static final int getXRogTypeFieldId() {
        return 0x1;
    }

    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        // Every value setter checks the read-only flag first, so a read-only entity is left
        // unchanged and its dirty flag untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Writes into the container field and marks the entity dirty so that the next sync()
        // encodes it.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Copies the value held by another field of the same type; null is rejected with
        // IllegalArgumentException.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made through it bypass the read-only check and do not
    // set the dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // 0x11 is wire id 17.
    public static final int getVersionFieldId() {
        return 0x11;
    }

    @Override
    @JsonProperty(value = "version")
    public final void setVersion(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldVersion.setValue(val);
        _isDirty = true;
    }

    // JSON always includes version, even when unset; the value is then whatever the field returns
    // when it holds nothing.
    @Override
    @JsonProperty(value = "version")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getVersion() {
        return _fldVersion.getValue();
    }

    @JsonIgnore
    public final void setVersionFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldVersion.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getVersionField() {
        return _fldVersion;
    }

    @Override
    public final boolean hasVersion() {
        return _fldVersion.hasValue();
    }

    @Override
    public final void clearVersion() {
        _fldVersion.clearValue();
        _isDirty = true;
    }

    // 0x12 is wire id 18.
    public static final int getJarVersionFieldId() {
        return 0x12;
    }

    @Override
    @JsonProperty(value = "jarVersion")
    public final void setJarVersion(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldJarVersion.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "jarVersion")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getJarVersion() {
        return _fldJarVersion.getValue();
    }

    @JsonIgnore
    public final void setJarVersionFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldJarVersion.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getJarVersionField() {
        return _fldJarVersion;
    }

    @Override
    public final boolean hasJarVersion() {
        return _fldJarVersion.hasValue();
    }

    @Override
    public final void clearJarVersion() {
        _fldJarVersion.clearValue();
        _isDirty = true;
    }

    // 0x13 is wire id 19.
    public static final int getStateFieldId() {
        return 0x13;
    }

    @Override
    @JsonProperty(value = "state")
    public final void setState(SrvMonAppState val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null unsets the field instead of storing a value, so hasState() then returns false and
        // JSON omits state.
        if (val != null) {
            _fldState.setValue(val);
        } else {
            _fldState.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStateFrom(final XbufVariableEnumField<SrvMonAppState> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppState> getStateField() {
        return _fldState;
    }

    @Override
    @JsonProperty(value = "state")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonAppState getState() {
        // An unset field reads as null without asking the field for a value.
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }

    @Override
    public final boolean hasState() {
        return _fldState.hasValue();
    }

    @Override
    public final void clearState() {
        _fldState.clearValue();
        _isDirty = true;
    }

    // 0x14 is wire id 20.
    public static final int getRoleFieldId() {
        return 0x14;
    }

    @Override
    @JsonProperty(value = "role")
    public final void setRole(SrvMonAppRole val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with setState, null unsets the field.
        if (val != null) {
            _fldRole.setValue(val);
        } else {
            _fldRole.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setRoleFrom(final XbufVariableEnumField<SrvMonAppRole> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldRole.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppRole> getRoleField() {
        return _fldRole;
    }

    @Override
    @JsonProperty(value = "role")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonAppRole getRole() {
        return _fldRole.hasValue() ? _fldRole.getValue() : null;
    }

    @Override
    public final boolean hasRole() {
        return _fldRole.hasValue();
    }

    @Override
    public final void clearRole() {
        _fldRole.clearValue();
        _isDirty = true;
    }

    // 0x18 is wire id 24, though HAPolicy sits at schema index 5, straight after Role.
    public static final int getHAPolicyFieldId() {
        return 0x18;
    }

    @Override
    @JsonProperty(value = "HAPolicy")
    public final void setHAPolicy(SrvMonAppHAPolicy val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with setState, null unsets the field.
        if (val != null) {
            _fldHAPolicy.setValue(val);
        } else {
            _fldHAPolicy.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setHAPolicyFrom(final XbufVariableEnumField<SrvMonAppHAPolicy> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldHAPolicy.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppHAPolicy> getHAPolicyField() {
        return _fldHAPolicy;
    }

    @Override
    @JsonProperty(value = "HAPolicy")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonAppHAPolicy getHAPolicy() {
        return _fldHAPolicy.hasValue() ? _fldHAPolicy.getValue() : null;
    }

    @Override
    public final boolean hasHAPolicy() {
        return _fldHAPolicy.hasValue();
    }

    @Override
    public final void clearHAPolicy() {
        _fldHAPolicy.clearValue();
        _isDirty = true;
    }

    // 0x10 is wire id 16; Name still sits at schema index 6, after the three enums.
    public static final int getNameFieldId() {
        return 0x10;
    }

    @Override
    @JsonProperty(value = "name")
    public final void setName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null unsets Name, so JSON then omits it under NON_NULL.
        if (val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "name")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    // A null, uninitialised or null-valued XString unsets Name through setName(null). Otherwise
    // the XString must be immutable or IllegalArgumentException is thrown, and it is passed to the
    // field's XString overload with no String conversion.
    @Override
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null) || !(val.isInitialized()) || val.isNull()) {
            setName((String)null);
        } else {
            if (!(val.isImmutable())) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldName.setValue(val);
            _isDirty = true;
        }
    }

    // Passes the long to the field's own setValueFrom(long); XbufStringField decides what the
    // number stands for.
    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    // Builds an XString of the caller's type through the factory from the raw value; returns null
    // without calling the factory when getNameUnsafe gives null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(final XString.Factory<T> factory) {
        final XString val = getNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // Copies from an XString; null or a null-valued XString unsets Name. Unlike lendName it does
    // not demand immutability.
    @Override
    @JsonIgnore
    public final void setNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && !(val.isNull())) {
            _fldName.setValueFrom(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    // Fills the caller's XString from the field.
    @Override
    @JsonIgnore
    public final void getNameTo(final XString val) {
        _fldName.getValueTo(val);
    }

    // Returns the field's raw XString as it is held, with no conversion; getNameTo(factory) treats
    // a null result as no name.
    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    @JsonIgnore
    public final void setNameFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null is rejected with IllegalArgumentException rather than unsetting the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    // 0x15 is wire id 21.
    public static final int getClientsInfoFieldId() {
        return 0x15;
    }

    // Replaces the whole list. Each current element is disposed, so this entity gives up its
    // reference; the list is emptied; then the non-null array entries are added without acquire,
    // so the entity takes over the caller's references. Example: [a, null, b] stores a and b; a
    // null array leaves the list cleared.
    @Override
    @JsonProperty(value = "clientsInfo")
    public final void setClientsInfo(SrvMonAppClientInfo[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppClientInfo> existing = _fldClientsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppClientInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldClientsInfo.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldClientsInfo.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Same replacement as setClientsInfo but read from an iterator. toFirst() rewinds it, so a
    // partly used iterator is read from its start, and one with no elements leaves the list empty.
    @Override
    @JsonIgnore
    public final void setClientsInfoFrom(final XIterator<SrvMonAppClientInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppClientInfo> existing = _fldClientsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppClientInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldClientsInfo.clearValue();
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppClientInfo v = val.next();
                if (v != null) {
                    _fldClientsInfo.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    // Acquires every non-null element first so the caller keeps its own references.
    // setClientsInfoFrom then rewinds the same iterator with toFirst() and stores them; that
    // rewind is what lets one iterator be walked twice.
    @Override
    @JsonIgnore
    public final void lendClientsInfoFrom(final XIterator<SrvMonAppClientInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppClientInfo v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setClientsInfoFrom(val);
    }

    // Acquire, then set: each stored element gains one owner, held by this entity, and the caller
    // must still dispose its own reference.
    @Override
    public final void lendClientsInfo(final SrvMonAppClientInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setClientsInfo(val);
    }

    // Appends one element without acquiring it, so the entity takes over the caller's reference.
    // null is ignored and leaves the dirty flag alone.
    @Override
    @JsonProperty(value = "clientsInfo")
    public final void addClientsInfo(final SrvMonAppClientInfo val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldClientsInfo.addValue(val);
        _isDirty = true;
    }

    // Adds first and acquires afterwards; if the add throws because the entity is read-only, no
    // acquire happens.
    @Override
    @JsonProperty(value = "clientsInfo")
    public final void lendClientsInfo(final SrvMonAppClientInfo val) {
        addClientsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Returns null when the list field is unset, so JSON omits it; NON_EMPTY also drops an empty
    // array. Otherwise returns the field's array of elements without acquiring any, so callers
    // must not dispose them.
    @Override
    @JsonProperty(value = "clientsInfo")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppClientInfo[] getClientsInfo() {
        if (_fldClientsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldClientsInfo.getValuesAsArray();
        } else {
            return null;
        }
    }

    // Falls back to the field's own array form when getClientsInfo returns null.
    @Override
    public final SrvMonAppClientInfo[] getClientsInfoEmptyIfNull() {
        final SrvMonAppClientInfo[] val = getClientsInfo();
        return val != null ? val : _fldClientsInfo.getValuesAsArray();
    }

    // Iterator over the stored elements; the internal loops in this class walk it.
    @Override
    public final XIterator<SrvMonAppClientInfo> getClientsInfoIterator() {
        return _fldClientsInfo.getValueIterator();
    }

    // Returns the elements with each non-null one acquired, so the caller owns one reference per
    // element and must dispose each. The list keeps its own references and is not cleared.
    @Override
    public final SrvMonAppClientInfo[] takeClientsInfo() {
        final SrvMonAppClientInfo[] val = getClientsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes each element, unsets the list and marks the entity dirty; unlike the setters it
    // does not check the read-only flag.
    @Override
    public final void clearClientsInfo() {
        {
            final XIterator<SrvMonAppClientInfo> existing = _fldClientsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppClientInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldClientsInfo.clearValue();
        _isDirty = true;
    }

    // 0x16 is wire id 22.
    public static final int getBusBindingsInfoFieldId() {
        return 0x16;
    }

    // Same ownership contract as setClientsInfo, for the bus-binding list: old elements are
    // disposed and the new non-null ones are taken over without acquire.
    @Override
    @JsonProperty(value = "busBindingsInfo")
    public final void setBusBindingsInfo(SrvMonAppBusBindingInfo[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppBusBindingInfo> existing = _fldBusBindingsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppBusBindingInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldBusBindingsInfo.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldBusBindingsInfo.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Iterator form of setBusBindingsInfo; toFirst() makes it read from the start.
    @Override
    @JsonIgnore
    public final void setBusBindingsInfoFrom(final XIterator<SrvMonAppBusBindingInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppBusBindingInfo> existing = _fldBusBindingsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppBusBindingInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldBusBindingsInfo.clearValue();
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppBusBindingInfo v = val.next();
                if (v != null) {
                    _fldBusBindingsInfo.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    // Acquires each element for the caller, then relies on setBusBindingsInfoFrom rewinding the
    // iterator to store them.
    @Override
    @JsonIgnore
    public final void lendBusBindingsInfoFrom(final XIterator<SrvMonAppBusBindingInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppBusBindingInfo v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setBusBindingsInfoFrom(val);
    }

    // Array form of the lend contract: acquire each non-null entry, then replace the list.
    @Override
    public final void lendBusBindingsInfo(final SrvMonAppBusBindingInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setBusBindingsInfo(val);
    }

    // Appends without acquire; null is ignored.
    @Override
    @JsonProperty(value = "busBindingsInfo")
    public final void addBusBindingsInfo(final SrvMonAppBusBindingInfo val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldBusBindingsInfo.addValue(val);
        _isDirty = true;
    }

    // Add, then acquire, so both caller and entity hold a reference.
    @Override
    @JsonProperty(value = "busBindingsInfo")
    public final void lendBusBindingsInfo(final SrvMonAppBusBindingInfo val) {
        addBusBindingsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // null when the list is unset; elements are returned without acquire.
    @Override
    @JsonProperty(value = "busBindingsInfo")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppBusBindingInfo[] getBusBindingsInfo() {
        if (_fldBusBindingsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldBusBindingsInfo.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull() {
        final SrvMonAppBusBindingInfo[] val = getBusBindingsInfo();
        return val != null ? val : _fldBusBindingsInfo.getValuesAsArray();
    }

    @Override
    public final XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator() {
        return _fldBusBindingsInfo.getValueIterator();
    }

    // Each returned non-null element is acquired for the caller; the list keeps its references.
    @Override
    public final SrvMonAppBusBindingInfo[] takeBusBindingsInfo() {
        final SrvMonAppBusBindingInfo[] val = getBusBindingsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes, unsets and marks dirty, without the read-only check.
    @Override
    public final void clearBusBindingsInfo() {
        {
            final XIterator<SrvMonAppBusBindingInfo> existing = _fldBusBindingsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppBusBindingInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldBusBindingsInfo.clearValue();
        _isDirty = true;
    }

    // 0x17 is wire id 23.
    public static final int getFlowsInfoFieldId() {
        return 0x17;
    }

    // Same ownership contract as setClientsInfo, for the flow list.
    @Override
    @JsonProperty(value = "flowsInfo")
    public final void setFlowsInfo(SrvMonAppFlowInfo[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppFlowInfo> existing = _fldFlowsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppFlowInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldFlowsInfo.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldFlowsInfo.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Iterator form of setFlowsInfo; toFirst() makes it read from the start.
    @Override
    @JsonIgnore
    public final void setFlowsInfoFrom(final XIterator<SrvMonAppFlowInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        {
            final XIterator<SrvMonAppFlowInfo> existing = _fldFlowsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppFlowInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldFlowsInfo.clearValue();
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppFlowInfo v = val.next();
                if (v != null) {
                    _fldFlowsInfo.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    // Acquires each element for the caller, then relies on setFlowsInfoFrom rewinding the iterator
    // to store them.
    @Override
    @JsonIgnore
    public final void lendFlowsInfoFrom(final XIterator<SrvMonAppFlowInfo> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val != null) && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonAppFlowInfo v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setFlowsInfoFrom(val);
    }

    // Array form of the lend contract: acquire each non-null entry, then replace the list.
    @Override
    public final void lendFlowsInfo(final SrvMonAppFlowInfo[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setFlowsInfo(val);
    }

    // Appends without acquire; null is ignored.
    @Override
    @JsonProperty(value = "flowsInfo")
    public final void addFlowsInfo(final SrvMonAppFlowInfo val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldFlowsInfo.addValue(val);
        _isDirty = true;
    }

    // Add, then acquire, so both caller and entity hold a reference.
    @Override
    @JsonProperty(value = "flowsInfo")
    public final void lendFlowsInfo(final SrvMonAppFlowInfo val) {
        addFlowsInfo(val);
        if (val != null) {
            val.acquire();
        }
    }

    // null when the list is unset; elements are returned without acquire.
    @Override
    @JsonProperty(value = "flowsInfo")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppFlowInfo[] getFlowsInfo() {
        if (_fldFlowsInfo.getValuesOrNullIfNotSet() != null) {
            return _fldFlowsInfo.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull() {
        final SrvMonAppFlowInfo[] val = getFlowsInfo();
        return val != null ? val : _fldFlowsInfo.getValuesAsArray();
    }

    @Override
    public final XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator() {
        return _fldFlowsInfo.getValueIterator();
    }

    // Each returned non-null element is acquired for the caller; the list keeps its references.
    @Override
    public final SrvMonAppFlowInfo[] takeFlowsInfo() {
        final SrvMonAppFlowInfo[] val = getFlowsInfo();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes, unsets and marks dirty, without the read-only check.
    @Override
    public final void clearFlowsInfo() {
        {
            final XIterator<SrvMonAppFlowInfo> existing = _fldFlowsInfo.getValueIterator();
            if ((existing != null) && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonAppFlowInfo v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldFlowsInfo.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear call until the next sync(), deserialize or init(); edits
    // inside list elements do not show here.
    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position is the schema index, used for sync() order, the interest bits and the
    // index maps; the short argument is the wire id. The list fields get their element codecs from
    // their own classes, and the enum fields use the adapters above.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[10];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)17, "Version");
        fields[2] = XbufVariableIntField.create((short)18, "JarVersion");
        fields[3] = XbufVariableEnumField.create((short)19, "State", SrvMonAppInfo._adpState);
        fields[4] = XbufVariableEnumField.create((short)20, "Role", SrvMonAppInfo._adpRole);
        fields[5] = XbufVariableEnumField.create((short)24, "HAPolicy", SrvMonAppInfo._adpHAPolicy);
        fields[6] = XbufStringField.create((short)16, "Name");
        fields[7] = SrvMonAppClientInfo.ListField.create((short)21, "ClientsInfo");
        fields[8] = SrvMonAppBusBindingInfo.ListField.create((short)22, "BusBindingsInfo");
        fields[9] = SrvMonAppFlowInfo.ListField.create((short)23, "FlowsInfo");
        // The static maps translate a wire id or a field name to the indexes set here.
        return XbufSchema.create(fields, SrvMonAppInfo.fieldMapByName, SrvMonAppInfo.fieldMapById);
    }

    // Syncs, then copies the whole encoded container into buffer at offset; the returned byte
    // count is what Field.serialize reports.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Sized exactly to the encoded length: 37 encoded bytes give a 37-byte array.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Heap ByteBuffer whose capacity is exactly the encoded length.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative is passed on to IOBuffer.create to choose the kind of buffer; the copy length
        // is the encoded length.
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Every value lives in the container's buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs, so the length matches what serializeToNative writes next, as long as nothing
        // changes between the two calls.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes length bytes to native memory at address plus addressOffset; the caller must have
    // that much room there, for example by sizing it with getSerializeToNativeLength.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Disposes the current list elements before the reset so their references are not dropped
    // unreleased. Then copies length bytes from offset to the buffer start, desyncs them into
    // fields and marks the entity clean, since the fields now match the bytes.
    private final SrvMonAppInfo deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonAppInfo deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        // Copy-policy default; this is the form Field.deserialize uses.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence as the packet-buffer form, taking the whole array from index 0.
    public final SrvMonAppInfo deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, from the buffer's position up to its limit.
    public final SrvMonAppInfo deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Same sequence, reading length bytes from native memory at address plus offset.
    public final SrvMonAppInfo deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppInfo deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // With SPARSE_CONTENT, the container syncs itself. Otherwise a clean entity returns at once,
    // unless a list is set, whose entries may have changed in place.
    // Fields are written in schema index order, each only if it is set and its index is at or
    // after _lateSyncBoundary. Each write advances pos by the bytes it wrote. syncDone and the
    // dirty reset run in finally, so a write that throws still leaves the entity marked clean.
    public final void sync() {
        // SPARSE_CONTENT hands the whole encoding to the container.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
        } else {
            // Example: only a ClientsInfo element was edited, so _isDirty is false, but the list
            // is set and the sync goes ahead.
            if (!_isDirty && _fldClientsInfo.getValuesOrNullIfNotSet() == null && _fldBusBindingsInfo.getValuesOrNullIfNotSet() == null && _fldFlowsInfo.getValuesOrNullIfNotSet() == null) return;
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare gives the start position for the fields to write; the finally block
            // pairs it with syncDone on every path.
            int pos = _container.syncPrepare();
            try {
                // With MAX_VALUE no schema index passes the boundary test, so nothing is written,
                // but the finally block still runs.
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                final boolean[] hasFields = _container.getHasValues();
                // Example: with boundary 6, indexes 0 to 5 are skipped and Name and then the three
                // lists are written in that order, each only if its hasFields entry is true.
                if ((0 >= _lateSyncBoundary) && hasFields[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
                if ((1 >= _lateSyncBoundary) && hasFields[_fldVersion.index]) pos += _fldVersion.sync(buffer, pos);
                if ((2 >= _lateSyncBoundary) && hasFields[_fldJarVersion.index]) pos += _fldJarVersion.sync(buffer, pos);
                if ((3 >= _lateSyncBoundary) && hasFields[_fldState.index]) pos += _fldState.sync(buffer, pos);
                if ((4 >= _lateSyncBoundary) && hasFields[_fldRole.index]) pos += _fldRole.sync(buffer, pos);
                if ((5 >= _lateSyncBoundary) && hasFields[_fldHAPolicy.index]) pos += _fldHAPolicy.sync(buffer, pos);
                if ((6 >= _lateSyncBoundary) && hasFields[_fldName.index]) pos += _fldName.sync(buffer, pos);
                if ((7 >= _lateSyncBoundary) && hasFields[_fldClientsInfo.index]) pos += _fldClientsInfo.sync(buffer, pos);
                if ((8 >= _lateSyncBoundary) && hasFields[_fldBusBindingsInfo.index]) pos += _fldBusBindingsInfo.sync(buffer, pos);
                if ((9 >= _lateSyncBoundary) && hasFields[_fldFlowsInfo.index]) pos += _fldFlowsInfo.sync(buffer, pos);
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
            return;
        }
    }

    // Scratch object handed to fieldId and skip, reused for every field this instance decodes.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    @Override
    public final int desync(final PktBuffer buffer, final int pos, boolean frameOnly) {
        // With either sparse flag, desync consumes nothing here and returns 0; SPARSE_CONTENT is
        // tested first.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        } else if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        } else {
            final int limit = buffer.getLength();
            int len = 0;
            // An empty remainder returns 0 bytes consumed.
            if ((pos + len) >= limit) return len;
            // Each block below consumes one field only if the current id matches, in the fixed
            // order 1, 17, 18, 19, 20, 24, 16, 21, 22, 23. Once a block has been passed, no later
            // block reads its id. Example: ids 1, 16, 17 read XRogType and then Name, and 17 is
            // left unread.
            short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            if (id == 1) {
                // A null mask means read everything; otherwise a clear bit skips the field's bytes
                // with XbufField.skip, which still advances len so that the next id is read from
                // the right place.
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x1L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldXRogType.desync(buffer, pos + len, frameOnly);
                // Stops once the buffer end is reached rather than reading an id past it.
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 17) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x2L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldVersion.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 18) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x4L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldJarVersion.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 19) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x8L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldState.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 20) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x10L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldRole.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 24) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x20L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldHAPolicy.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 16) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x40L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldName.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 21) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x80L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldClientsInfo.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 22) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x100L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldBusBindingsInfo.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            if (id == 23) {
                len += (SrvMonAppInfo._fieldInterestBitmask != null) && ((SrvMonAppInfo._fieldInterestBitmask[0] & 0x200L) == 0x0L) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldFlowsInfo.desync(buffer, pos + len, frameOnly);
                if ((pos + len) >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
            // Returns the bytes consumed from pos; anything after the last matched field is left
            // to the caller.
            return len;
        }
    }

    // Pool hook that empties the entity: list elements disposed, container reset, bitmask zeroed,
    // writable and clean. The owner count is not touched here; undispose sets it.
    @Override
    public final SrvMonAppInfo init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Pool this entity belongs to. While it is null the acquire, dispose and undispose checks
    // never throw and dispose returns the entity nowhere.
    private UtlPool<SrvMonAppInfo> _pool;
    @Override
    public final SrvMonAppInfo setPool(final UtlPool<SrvMonAppInfo> pool) {
        _pool = pool;
        return this;
    }
    @Override
    public final UtlPool<SrvMonAppInfo> getPool() {
        return _pool;
    }
    // Created in the constructor only when tracking is enabled for this class; while type tracking
    // is on, every owner-count change is reported to it.
    private final UtlReferenceTracker _refTracker;
    public final boolean isReferenceCounted() {
        return true;
    }
    // Owner count: 1 after create(), plus one per acquire and minus one per dispose; 0 means a
    // pooled entity has gone back to its pool.
    private final AtomicInteger _ownershipCount = new AtomicInteger(0);
    // Throws when the count after the increment is 1 or less, meaning it was 0 or below, i.e.
    // already disposed. Example: count 1 becomes 2.
    public final SrvMonAppInfo acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) {
            _refTracker.onAcquire(val);
        }
        if ((val <= 1) && (_pool != null)) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    // Example: create() gives 1, acquire() gives 2, dispose() gives 1, and the next dispose()
    // gives 0 and puts the entity back in its pool; one more dispose() gives -1 and throws.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if ((val < 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");            
        }
        if ((val == 0) && (_pool != null)) {
            _pool.put(this);
        }
    }

    // getAndSet(1) makes create() start every entity at exactly one owner; a previous value other
    // than 0 means the pool handed out an entity that still had owners, and that throws.
    private final SrvMonAppInfo undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if ((val != 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");            
        }
        return this;
    }

    // Deep copy into a new pooled entity owned by the caller. Set scalars are copied through the
    // setters and unset ones stay unset; each list element is cloned and handed to the clone's
    // setter, which takes over those new references. An unset list is cleared through setX(null).
    @Override
    public final Object clone() {
        final SrvMonAppInfo clonee = SrvMonAppInfo.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasVersion()) {
            clonee.setVersion(getVersion());
        }
        if (hasJarVersion()) {
            clonee.setJarVersion(getJarVersion());
        }
        if (hasState()) {
            clonee.setState(getState());
        }
        if (hasRole()) {
            clonee.setRole(getRole());
        }
        if (hasHAPolicy()) {
            clonee.setHAPolicy(getHAPolicy());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        {
            final SrvMonAppClientInfo[] cloner_clientsInfo = getClientsInfo();
            if (cloner_clientsInfo != null) {
                final SrvMonAppClientInfo[] clonee_clientsInfo = new SrvMonAppClientInfo[cloner_clientsInfo.length];
                for (int i = 0; i < cloner_clientsInfo.length; i++) {
                    clonee_clientsInfo[i] = (SrvMonAppClientInfo)cloner_clientsInfo[i].clone();
                }
                clonee.setClientsInfo(clonee_clientsInfo);
            } else {
                clonee.setClientsInfo(null);
            }
        }
        {
            final SrvMonAppBusBindingInfo[] cloner_busBindingsInfo = getBusBindingsInfo();
            if (cloner_busBindingsInfo != null) {
                final SrvMonAppBusBindingInfo[] clonee_busBindingsInfo = new SrvMonAppBusBindingInfo[cloner_busBindingsInfo.length];
                for (int i = 0; i < cloner_busBindingsInfo.length; i++) {
                    clonee_busBindingsInfo[i] = (SrvMonAppBusBindingInfo)cloner_busBindingsInfo[i].clone();
                }
                clonee.setBusBindingsInfo(clonee_busBindingsInfo);
            } else {
                clonee.setBusBindingsInfo(null);
            }
        }
        {
            final SrvMonAppFlowInfo[] cloner_flowsInfo = getFlowsInfo();
            if (cloner_flowsInfo != null) {
                final SrvMonAppFlowInfo[] clonee_flowsInfo = new SrvMonAppFlowInfo[cloner_flowsInfo.length];
                for (int i = 0; i < cloner_flowsInfo.length; i++) {
                    clonee_flowsInfo[i] = (SrvMonAppFlowInfo)cloner_flowsInfo[i].clone();
                }
                clonee.setFlowsInfo(clonee_flowsInfo);
            } else {
                clonee.setFlowsInfo(null);
            }
        }
        return clonee;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
    // Adds nothing to results.
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }

    // Field-name to schema-index lookup, filled by the static block and handed to
    // XbufSchema.create.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(10);
    // Colt int-keyed map from wire id to schema index, with initial capacity 10 and load factors
    // between 0.0 and 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(10, 0.0, 0.5);
    static {
        // Each pair must match createSchema's array positions, e.g. wire id 24 (HAPolicy) to index
        // 5 and wire id 16 (Name) to index 6.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Version", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("JarVersion", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("State", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("Role", 4);
        fieldMapById.put(24, 5);
        fieldMapByName.put("HAPolicy", 5);
        fieldMapById.put(16, 6);
        fieldMapByName.put("Name", 6);
        fieldMapById.put(21, 7);
        fieldMapByName.put("ClientsInfo", 7);
        fieldMapById.put(22, 8);
        fieldMapByName.put("BusBindingsInfo", 8);
        fieldMapById.put(23, 9);
        fieldMapByName.put("FlowsInfo", 9);
    }
    // Lists every field in schema order as {XRogType=...,Version=...,...}. Unset enums and Name
    // print null, unset lists print null through Arrays.toString, and each list element uses its
    // own toString.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("Version").append("=").append(getVersion());
        builder.append(",");
        builder.append("JarVersion").append("=").append(getJarVersion());
        builder.append(",");
        builder.append("State").append("=").append(getState());
        builder.append(",");
        builder.append("Role").append("=").append(getRole());
        builder.append(",");
        builder.append("HAPolicy").append("=").append(getHAPolicy());
        builder.append(",");
        builder.append("Name").append("=").append(getName());
        builder.append(",");
        builder.append("ClientsInfo").append("=").append(Arrays.toString(getClientsInfo()));
        builder.append(",");
        builder.append("BusBindingsInfo").append("=").append(Arrays.toString(getBusBindingsInfo()));
        builder.append(",");
        builder.append("FlowsInfo").append("=").append(Arrays.toString(getFlowsInfo()));
        builder.append("}");
        return builder.toString();
    }

    // Codec for embedding one entity as a compound field inside another record; it passes length,
    // encoding and decoding to the entity's container.
    public static final class Field extends XbufVariableLengthField<SrvMonAppInfo> {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppInfo val) {
            // null encodes as zero bytes.
            return (val != null) ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonAppInfo val) {
            // Goes through serializeToPacketBuffer, which syncs first, so pending changes are
            // written.
            return(val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppInfo deserialize(final PktBuffer buffer, final int offset, final int length) {
            // The decoded value is a new pooled entity with one owner, held by whatever receives
            // it.
            final SrvMonAppInfo val = SrvMonAppInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(final SrvMonAppInfo val) {
            return val.toString();
        }
    }

    // List of entities, each element encoded by a Field carrying the list's own id and name.
    public static final class ListField extends XbufListField<SrvMonAppInfo> {
        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppInfo[] createTypeArray(final int n) {
            return new SrvMonAppInfo[n];
        }
    }

    // Runs for every new instance, including those the pool's factory builds. Field handles come
    // from this instance's schema by wire id, and the enum ones are typed with their enum class.
    public SrvMonAppInfo() {
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldVersion = (XbufVariableIntField)_schema.field((short)17);
        _fldJarVersion = (XbufVariableIntField)_schema.field((short)18);
        _fldState = _schema.variableLengthEnumField((short)19, SrvMonAppState.class);
        _fldRole = _schema.variableLengthEnumField((short)20, SrvMonAppRole.class);
        _fldHAPolicy = _schema.variableLengthEnumField((short)24, SrvMonAppHAPolicy.class);
        _fldName = (XbufStringField)_schema.field((short)16);
        _fldClientsInfo = (SrvMonAppClientInfo.ListField)_schema.field((short)21);
        _fldBusBindingsInfo = (SrvMonAppBusBindingInfo.ListField)_schema.field((short)22);
        _fldFlowsInfo = (SrvMonAppFlowInfo.ListField)_schema.field((short)23);
        // One long is enough, since the ten fields use bits 0x1 to 0x200.
        _fieldBitmask = new long [1];
        // From here on setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // The container starts with a 256-byte packet buffer, decodes through this entity's
        // desync(), and uses the schema with the class-wide interest mask, which stays null if
        // setFieldInterest never ran.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(SrvMonAppInfo._fieldInterestBitmask));
        // Read after the container exists, because the boundary comes from it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

}
