package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0",
    admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM",
    buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(
    factoryClass=SrvMonFactory.class,
    vfid=32,
    ofid=32,
    typeId=102)
@JsonPropertyOrder({"state", "name", "channelsInfo"})
public final class SrvMonAppBusBindingInfo implements IXbufDesyncer,  UtlPool.Item<SrvMonAppBusBindingInfo>, ISrvMonAppBusBindingInfo 
{

    // Empty array
    public static final SrvMonAppBusBindingInfo[] EMPTY_ARRAY = new SrvMonAppBusBindingInfo[0];
    // Container
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    // Field Store
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppBusBindingState> _fldState;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final SrvMonAppBusChannelInfo.ListField _fldChannelsInfo;
    // Schema
    private final XbufSchema _schema = createSchema();
    // Early binding of state adapter instances
    static final com.prilavia.lang.XIntAdapter<com.prilavia.server.mon.SrvMonAppBusBindingState> _adpState
        = new com.prilavia.lang.XIntAdapter<com.prilavia.server.mon.SrvMonAppBusBindingState>() {
            // A stored 0 means no state, and canAdaptFrom accepts it. Null and 0 adapt to each
            // other, and values with no matching state are rejected by canAdaptFrom and adapt to
            // null.
            public final boolean canAdaptFrom(int from) { 
                return from == 0 ? true : com.prilavia.server.mon.SrvMonAppBusBindingState.hasValue(from); 
            }
    
            public final com.prilavia.server.mon.SrvMonAppBusBindingState adaptFrom(int from) {
                return from == 0 ? null : com.prilavia.server.mon.SrvMonAppBusBindingState.hasValue(from) ? com.prilavia.server.mon.SrvMonAppBusBindingState.fromValue(from) : null;
            }
    
            public final int adaptTo(com.prilavia.server.mon.SrvMonAppBusBindingState to) { return to == null ? 0 : to.val; }

            public final com.prilavia.server.mon.SrvMonAppBusBindingState[] newArray(int size) {
                // A size of 0 returns the shared empty array.
                return size == 0 ? com.prilavia.server.mon.SrvMonAppBusBindingState.EMPTY_ARRAY : new com.prilavia.server.mon.SrvMonAppBusBindingState[size];
            }
        };
    // Field access bitmask store
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Field Interest
    private static long[] _fieldInterestBitmask = null;
    // Volatile so the guard in setFieldInterest and optimizeFor sees instances created on other
    // threads.
    private static volatile boolean _objectInstantiated = false;

    // Optimization flags
    private boolean _isDirty = false;
    // Optimization Vectors
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    // Desync Policy
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Object Creation
    private static final Factory _factory = new Factory();
    // Threaded pool shared by all instances; create takes entities from it.
    private static final UtlPool<SrvMonAppBusBindingInfo> _entityPool =
        UtlPool.create(
            "xbuf.entity",
            "SrvMonAppBusBindingInfoXbufEntity.0.102",
            _factory,
            UtlPool.Params.create().setThreaded(true));

    private final UtlReferenceTracker _refTracker;
    // Ownership count. Create sets it to 1, acquire adds an owner, and dispose removes one,
    // returning the entity to _pool when the count reaches 0.
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppBusBindingInfo> _pool;
    private boolean readOnly;

    // Field maps shared by all schemas of this type
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);

    static
    {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("State", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Name", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("ChannelsInfo", 3);
    }

    // Constructor
    public SrvMonAppBusBindingInfo()
    {
        // Initialse Fields
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short) 1);
        _fldState = _schema.variableLengthEnumField((short) 17, com.prilavia.server.mon.SrvMonAppBusBindingState.class);
        _fldName = (com.prilavia.xbuf.XbufStringField) _schema.field((short) 16);
        _fldChannelsInfo = (SrvMonAppBusChannelInfo.ListField) _schema.field((short) 18);


        // Initialise access bitmask
        _fieldBitmask = new long[((4 + 63) >> 6)];

        // Every construction sets this, including those made by the pool factory. After that,
        // setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        
        // Initialize container and initial values
        _container = XbufFieldContainer
            .create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once. Sync writes only fields whose index is at or beyond this boundary.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    } 

    // Creation methods
    public final static SrvMonAppBusBindingInfo create()
    {
        // The caller owns the single reference and must dispose it to return the entity to the
        // pool.
        return _entityPool.get(null).undispose();
    }

    // The bytes are copied from offset 0 of the array to offset 0 of the backing buffer, the whole
    // array length, then read with the given policy.
    public final static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // The returned entity holds one reference, owned by the caller, as with create.
        SrvMonAppBusBindingInfo entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public final static SrvMonAppBusBindingInfo createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // This overload always uses Copy; it does not read the static _desyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public final static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    

    public final static SrvMonAppBusBindingInfo createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    /**
    * Controls what happens to variable length fields during a desync.
    * By default Copy is used.
    *
    * This option applies to all instances of the entity type.
    */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val){ _desyncPolicy = val; }
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
    * Sets the list of fields that instances of this entity type are interested in.
    * Only those fields are retained during a desync, the remaining fields 
    * are skipped during the desync process.
    *
    * The order of fields in the passed list is irrelevant.
    *
    * This must be set before the first instance of the class is created.
    */
    public final static void setFieldInterest(final List<Integer> fieldIds)
    {
        // Its not safe to change the field interest once instances have been created
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Recalculate the interest bitmask
        int mask;
        // Field number n lands in word (n-1)>>6 at bit (n-1)%64. For ChannelsInfo, n=4 gives word
        // 0, bit 3, which is the 8L tested in desync.
        int index;
        // One long covers up to 64 fields; for 4 fields, (4+63)>>6 = 1.
        _fieldInterestBitmask = new long[((4 + 63) >> 6)];

        // Set default interested fields bit in bitmask
        mask = 1;
        index = ((mask - 1) >> 6);
        _fieldInterestBitmask[index] = _fieldInterestBitmask[index] | (1L << ((mask - 1) % 64));

        // The list holds field ids, not field numbers: id 17 sets number 2, id 16 number 3, id 18
        // number 4.
        if (fieldIds.contains(17))
        {
            mask = 2;
            index = ((mask - 1) >> 6);
            _fieldInterestBitmask[index] = _fieldInterestBitmask[index] | (1L << ((mask - 1) % 64));
        }
        if (fieldIds.contains(16))
        {
            mask = 3;
            index = ((mask - 1) >> 6);
            _fieldInterestBitmask[index] = _fieldInterestBitmask[index] | (1L << ((mask - 1) % 64));
        }
        if (fieldIds.contains(18))
        {
            mask = 4;
            index = ((mask - 1) >> 6);
            _fieldInterestBitmask[index] = _fieldInterestBitmask[index] | (1L << ((mask - 1) % 64));

            // The same id list is passed on to the channel entity type, so ids in it apply to both
            // types.
            SrvMonAppBusChannelInfo.setFieldInterest(fieldIds);
        }

    }


    // Iternal clean of field references
    private final void clearFieldReferences()
    {

        // Releases the list's references to its children but does not clear the list; every caller
        // resets the container right after.
        XIterator<SrvMonAppBusChannelInfo> _channelsInfoIt = getChannelsInfoIterator();
        if (_channelsInfoIt != null)
        {
            while (_channelsInfoIt.hasNext())
            {
                SrvMonAppBusChannelInfo v = _channelsInfoIt.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

    // Clear node content
    public final void clearContent()
    {
        // Clear fields
        clearXRogType();
        clearState();
        clearName();
        // Children are cleared before clearChannelsInfo disposes them.
        XIterator<SrvMonAppBusChannelInfo> _chcontainer_channelsInfo = getChannelsInfoIterator();
        while (_chcontainer_channelsInfo.hasNext())
        {
            SrvMonAppBusChannelInfo v = _chcontainer_channelsInfo.next();
            if (v != null)
                v.clearContent();
        }
        clearChannelsInfo();

    }
    
    // Bit 1L tracks XRogType and bit 4L tracks Name, the same positions setFieldInterest gives
    // field numbers 1 and 3. Children update their own bitmasks.
    public final void syncFieldBitmask()
    {
        // Update the field bitmask bits 
        if (hasXRogType()) 
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
        if (hasName()) 
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &= ~4L;
        XIterator<SrvMonAppBusChannelInfo> _chcontainer_channelsInfo = getChannelsInfoIterator();
        while (_chcontainer_channelsInfo.hasNext())
        {
            SrvMonAppBusChannelInfo v = _chcontainer_channelsInfo.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask()
    {
        // Fields whose bit is clear are removed, the reverse of syncFieldBitmask.
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 4L) == 0L) clearName();
        XIterator<SrvMonAppBusChannelInfo> _chcontainer_channelsInfo = getChannelsInfoIterator();
        while (_chcontainer_channelsInfo.hasNext())
        {
            SrvMonAppBusChannelInfo v = _chcontainer_channelsInfo.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }


    /**
    * Sets optimization hints for all instances of this type.
    * This must be set before the first instance of the class is created.
    *
    * Hints are aggregated using the BITWISE OR operator if 
    * multiple hint types are needed.
    *
    * SPARSE_CONTENT: sync is delegated to the container and desync
    * of individual fields is skipped.
    *    
    * SPARSE_INTEREST: desync of individual fields is skipped.
    */
    public final static void optimizeFor(int val)
    {
        // Enforce that this is changed before any instance is created
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        // The value replaces any earlier hints. To combine hints, OR them first, e.g.
        // SPARSE_CONTENT | SPARSE_INTEREST = 3.
        _optimizationHints = val;
    }
    
    public final void setAsReadOnly()
    {
        this.readOnly = true;

        // Read-only is pushed down to every element currently in the list.
        XIterator<SrvMonAppBusChannelInfo> _chcontainer_channelsInfo = getChannelsInfoIterator();
        while (_chcontainer_channelsInfo.hasNext())
        {
            SrvMonAppBusChannelInfo v = _chcontainer_channelsInfo.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }


    // XRogType Field
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }
    
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    

    // XRogType is always written to JSON, even when unset.
    @JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // State Field
    public final static int getStateFieldId()
    {
        return 17;
    }
    
    @JsonProperty("state")
    public final void setState(com.prilavia.server.mon.SrvMonAppBusBindingState val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so getState then returns null and JSON omits it.
        if (val != null)
            _fldState.setValue(val);
        else
            _fldState.clearValue();
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void setStateFrom(com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppBusBindingState> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.server.mon.SrvMonAppBusBindingState> getStateField()
    {
        return _fldState;
    }
    
    @JsonProperty("state") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonAppBusBindingState getState()
    {
        return _fldState.hasValue() ? _fldState.getValue() : null;
    }
    
    public final boolean hasState()
    {
        return _fldState.hasValue();
    }
    
    public final void clearState()
    {
        _fldState.clearValue();
        _isDirty = true;
    }

    // Name Field
    public final static int getNameFieldId()
    {
        return 16;
    }
    
    @JsonProperty("name")
    public final void setName(String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field rather than storing a value.
        if (val != null)
        _fldName.setValue(val);
        else
            _fldName.clearValue();
        _isDirty = true;
    }
    

    @JsonProperty("name") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName()
    {
        return _fldName.getValue();
    }

    @Override @JsonIgnore
    public final void lendName(XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field through setName(null); a mutable one
        // is rejected.
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
        }
        else
        {
            setName((String)null);
        }
    }

    @Override @JsonIgnore
    public final void setNameFrom(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @Override @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory)
    {
        XString val = getNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override @JsonIgnore
    public final void setNameFrom(final XString val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null, or an XString holding null, clears the field.
        if (val == null || val.isNull())
            _fldName.clearValue();
        else
            _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @Override @JsonIgnore
    public final void getNameTo(XString val)
    {
        _fldName.getValueTo(val);
    }
    
    /**
    * Returns a reference to the actual field value. 
    * This could be null if the field hasn't been set
    */
    @Override @JsonIgnore
    public final XString getNameUnsafe()
    {
        return _fldName.getRawValue();
    }
    
    @JsonIgnore
    public final void setNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getNameField()
    {
        return _fldName;
    }
    
    public final boolean hasName()
    {
        return _fldName.hasValue();
    }
    
    public final void clearName()
    {
        _fldName.clearValue();
        _isDirty = true;
    }

    // ChannelsInfo Field
    public final static int getChannelsInfoFieldId()
    {
        return 18;
    }
    
    @JsonProperty("channelsInfo")
    public final void setChannelsInfo(SrvMonAppBusChannelInfo[]val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Dispose all existing elements first (if any)
        XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                SrvMonAppBusChannelInfo v = existing.next();
                if (v != null) 
                    v.dispose();
            }
        }
        // Clear existing values and add new ones if not null
        _fldChannelsInfo.clearValue();
        // The list keeps the passed references without acquiring them, so the caller's references
        // pass to this entity. Null elements are skipped, and a null array leaves no elements.
        if (val != null)
        {
            for(int i = 0; i < val.length; i++)
            {
                if (val[i] != null)
                    _fldChannelsInfo.addValue(val[i]);
            }
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void setChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Dispose all existing elements first (if any)
        XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                SrvMonAppBusChannelInfo v = existing.next();
                if (v != null) 
                    v.dispose();
            }
        }

        // Clear existing values and add new ones if not null
        _fldChannelsInfo.clearValue();
        // A null iterator, or one with no elements, leaves no elements. Reading starts from
        // toFirst().
        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                SrvMonAppBusChannelInfo v = val.next();
                if (v != null) 
                    _fldChannelsInfo.addValue(v);
            }
        }
        _isDirty = true;
    }
    
    @Override @JsonIgnore
    public final void lendChannelsInfoFrom(XIterator<SrvMonAppBusChannelInfo> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Each element is acquired first so the caller keeps its own reference.
        // setChannelsInfoFrom then walks val a second time, starting again from toFirst().
        if (val != null && val.toFirst().hasNext())
        {
            while (val.hasNext())
            {
                SrvMonAppBusChannelInfo v = val.next();
                if (v != null) 
                    v.acquire();
            } 
        }
        setChannelsInfoFrom(val);
    }
    
    @Override
    public final void lendChannelsInfo(SrvMonAppBusChannelInfo[]val)
    {
        // Acquiring before setChannelsInfo lets the caller keep its references while the list
        // holds its own.
        if (val != null)
        {
            for(int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                    val[i].acquire();
            }
        }
        setChannelsInfo(val);
    }
    
    @Override @JsonProperty("channelsInfo")
    public final void addChannelsInfo(SrvMonAppBusChannelInfo val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Null is ignored. As with setChannelsInfo, the list takes over the caller's reference.
        if (val == null) return;
        _fldChannelsInfo.addValue(val);
        _isDirty = true;
    }

    @Override @JsonProperty("channelsInfo")
    public final void lendChannelsInfo(SrvMonAppBusChannelInfo val)
    {
        // The read-only check in addChannelsInfo runs before the acquire. A null val is neither
        // added nor acquired.
        addChannelsInfo(val);
        if (val != null)
        {
            val.acquire();
        }
    }

    @Override @JsonProperty("channelsInfo") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppBusChannelInfo[] getChannelsInfo()
    {
        // Returns null when the list was never set, which JSON then omits.
        return _fldChannelsInfo.getValuesOrNullIfNotSet() != null ? _fldChannelsInfo.getValuesAsArray() : null;
    }
    
    @Override
    public final SrvMonAppBusChannelInfo[] getChannelsInfoEmptyIfNull()
    {
        SrvMonAppBusChannelInfo[] val = getChannelsInfo();
        return val != null ? val : _fldChannelsInfo.getValuesAsArray();
    }
    
    @Override
    public final XIterator<SrvMonAppBusChannelInfo> getChannelsInfoIterator()
    {
        return _fldChannelsInfo.getValueIterator();
    }

    @Override
    public final SrvMonAppBusChannelInfo[] takeChannelsInfo()
    {
        // Each returned element is acquired, so the caller owns one reference per element and must
        // dispose each of them. The elements also stay in the list.
        SrvMonAppBusChannelInfo[] val = getChannelsInfo();
        if (val != null)
        {
            for(int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                    val[i].acquire();
            }
        }
        return val;
    }

    public final void clearChannelsInfo()
    {
        // Dispose all existing elements first (if any)
        XIterator<SrvMonAppBusChannelInfo> existing = _fldChannelsInfo.getValueIterator();
        if (existing != null && existing.hasNext())
        {
            while (existing.hasNext())
            {
                SrvMonAppBusChannelInfo v = existing.next();
                if (v != null) 
                    v.dispose();
            }
        }
        _fldChannelsInfo.clearValue();
        _isDirty = true;
    }


    public final boolean isDirty()
    {
        return _isDirty;
    }

    
    public final boolean isBufferBacked()
    {
        return true;
    }
    
    // Schema construction
    public final static XbufSchema createSchema()
    {
        // Create Fields
        XbufField[] fields = new XbufField[4];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField
            .create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableEnumField
            .create((short)17, "State", _adpState);
        fields[2] = com.prilavia.xbuf.XbufStringField
            .create((short)16, "Name");
        fields[3] = SrvMonAppBusChannelInfo.ListField
            .create((short)18, "ChannelsInfo");

        // Create Schema
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Serialize the object to supplied packet buffer at the given fixed offset
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Ensure that this container is up to date
        sync();

        // Get the backing packet buffer for the container
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The bytes from 0 up to the buffer's length are the whole serialized entity.
        int length = containerBuffer.getLength();

        // Copy the data into the supplied buffer
        buffer.putFrom(offset, containerBuffer, 0, length);

        return length;
    }

    // Serialize the object to a byte array 
    public final byte[] serializeToByteArray()
    {
        // Ensure that this container is up to date
        sync();

        // Get the backing packet buffer for the container
        PktBuffer containerBuffer = _container.getBackingBuffer();

        // Create a byte array and copy the data out
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    // Serialize the object to a ByteBuffer
    public final ByteBuffer serializeToByteBuffer()
    {

        // Ensure that this container is up to date
        sync();

        // Get the backing packet buffer for the container
        PktBuffer containerBuffer = _container.getBackingBuffer();

        // Create a ByteBuffer and copy the data out
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }


    // Serialize the object to a new IOBuffer    
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        // Ensure that this container is up to date
        sync();

        // Get the backing packet buffer for the container
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Get the number of bytes needed to serialize the object to native memory
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Ensure that this container is up to date
        sync();
        // Syncs first, so the length matches what serializeToNative writes as long as nothing
        // changes between the two calls.
        return _container.getBackingBuffer().getLength();
    }

    // Serialize the object to native memory 
    public final int serializeToNative(long address, int addressOffset)
    {
        // Ensure that this container is up to date
        sync();

        // Get the backing packet buffer for the container
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();

        // Copy data to native memory
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;

    }

    // Reconstruct the object using a packet buffer
    private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // Clear the field references
        clearFieldReferences();
        // Reset the container
        _container.reset();
        // Copy data from supplied buffer into the backing store of the container 
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // Desync the container
        _container.desync(desyncPolicy);
        // No need to sync at this point
        _isDirty = false;

        return this;
    }

    private final SrvMonAppBusBindingInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Reconstruct the object using a byte array buffer
    public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // Clear the field references
        clearFieldReferences();
        // Reset the container
        _container.reset();
        // Copy data from supplied buffer into the backing store of the contrainer 
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        // Desync the container
        _container.desync(desyncPolicy);
        // No need to sync at this point
        _isDirty = false;

        return this;
    }

    // Reconstruct the object using a byte array buffer
    public final SrvMonAppBusBindingInfo deserializeFromByteArray(byte[] array)
    {
        // Always uses Copy, not the static _desyncPolicy; the ByteBuffer and native overloads do
        // the same.
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Reconstruct the object using a ByteBuffer
    public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        // Clear the field references
        clearFieldReferences();
        // Reset the container
        _container.reset();
        // Copy data from supplied buffer into the backing store of the container 
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        // Desync the container
        _container.desync(desyncPolicy);
        // No need to sync at this point
        _isDirty = false;

        return this;
    }

    // Reconstruct the object using a ByteBuffer
    public final SrvMonAppBusBindingInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reconstruct the object using native memory
    public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        // Clear the field references
        clearFieldReferences();
        // Reset the container
        _container.reset();
        // Copy data from supplied buffer into the backing store of the container
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        // Desync the container
        _container.desync(desyncPolicy);
        // No need to sync at this point
        _isDirty = false;

        return this;
    }

    // Reconstruct the object using native memory
    public final SrvMonAppBusBindingInfo deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Method to sync all required fields to the packet buffer
    public final void sync()
    {
        // Check if we're on the sparse content optimization path
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            // Sparse content syncs through the container on every call, whatever the dirty flag
            // says.
            _container.sync();
            return;
        }

        // Return here if we don;t need to sync; the channel entries may have changed in place
        if (!_isDirty && _fldChannelsInfo.getValuesOrNullIfNotSet() == null) return;

        // Get handles to Container and Backing Buffer
        PktBuffer buffer = _container.getBackingBuffer();

        // Prep the container
        int pos = _container.syncPrepare();

        // The finally block runs on every exit, including the early return, so syncDone always
        // follows syncPrepare and the dirty flag is cleared.
        try
        {
            // No late sync fields
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            boolean[] hasValues = _container.getHasValues();


            // Field index i is written only when i >= _lateSyncBoundary and the field holds a
            // value. Each write appends at pos and advances it by the bytes written, so the order
            // of these checks fixes the wire order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldState.index])
                pos += _fldState.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldName.index])
                pos += _fldName.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldChannelsInfo.index])
                pos += _fldChannelsInfo.sync(buffer, pos);
        }
        finally
        {
            // Let the container know that we're done
            _container.syncDone();
            // All fields are in sync now so no need to sync next time around
            _isDirty = false;
        }

    } // End Sync Method


    // Internal method for populating all required fields from the packet buffer   
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Check if we're skipping everything
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return 0;
        // Either hint skips per-field desync entirely and reports 0 bytes consumed.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return 0;

        int limit = buffer.getLength();
        int len = 0;
        // Reaching the end of the buffer after any field returns the length consumed so far; an
        // empty buffer returns 0.
        if ((pos + len) >= limit) return len;
        short id = (short)XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // Fields are read in the fixed order XRogType (1), State (17), Name (16), ChannelsInfo
        // (18). Each block consumes its field only if the id just read matches, so an id arriving
        // out of this order ends the walk and only the bytes consumed so far are returned.
        if (id == 1) // XRogType
        {
            // Check if field is interested
            if ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & 1L) != 0L))
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            else
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = (short)XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 17) // State
        {
            // Check if field is interested
            if ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & 2L) != 0L))
                len += _fldState.desync(buffer, pos + len, frameOnly);
            else
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = (short)XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) // Name
        {
            // Check if field is interested
            if ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & 4L) != 0L))
                len += _fldName.desync(buffer, pos + len, frameOnly);
            else
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = (short)XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 18) // ChannelsInfo
        {
            // Check if field is interested
            if ((_fieldInterestBitmask == null) || ((_fieldInterestBitmask[0] & 8L) != 0L))
                len += _fldChannelsInfo.desync(buffer, pos + len, frameOnly);
            else
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = (short)XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    // Initializing method
    public final SrvMonAppBusBindingInfo init()
    {
        // Clear the field references 
        clearFieldReferences();
        // Child references are released before the reset so pooled children return to their pool.
        // The field bitmask, read-only flag and dirty flag are then reset so the entity can be
        // reused.
        _container.reset();
        // Clear the field bitmask
        Arrays.fill(_fieldBitmask, 0L);
        // Clear the readonly flag
        this.readOnly = false;
        // Clear the entity dirty flag
        _isDirty = false;
        

        return this;
    }

    // Object Pool Methods
    public final SrvMonAppBusBindingInfo setPool(UtlPool<SrvMonAppBusBindingInfo> pool)
    {
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppBusBindingInfo> getPool()
    {
        return _pool;
    }

    // Ownership Methods
    public final boolean isReferenceCounted()
    {
        return true;
    }

    public final SrvMonAppBusBindingInfo acquire()
    {
        // Update ownership count
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
            if (_refTracker != null) _refTracker.onAcquire(val);

        // After the increment, a count of 1 or less means the count was 0 or below, so the entity
        // had already gone back to its pool. Entities with no pool skip this check.
        if ((val <= 1) && (_pool != null))
            throw new IllegalStateException("attempt to acquire an already disposed entity");

        return this;
    }
    
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        // Update ownership count    
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
            if (_refTracker != null) _refTracker.onDispose(val);

        // A negative count means dispose was called more times than create and acquire together.
        if ((val < 0) && (_pool != null))
            throw new IllegalStateException("attempt to dispose an already disposed entity");

        // Check if we're ready for disposal
        if ((val == 0) && _pool != null)
        {
            // Return the entity to the pool
            _pool.put(this);
        }
    }
    // Undispose the object if it was disposed earlier
    private final SrvMonAppBusBindingInfo undispose()
    {
        // Update ownership count    
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
            if (_refTracker != null) _refTracker.onInit(1);

        // The pool must hand back entities whose count is 0; the count is then set to 1 for the
        // caller of create.
        if ((val != 0) && (_pool != null))
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");

        return this;
    }
    
    @Override    
    public final Object clone()
    {
        // Create a new object and copy all fields to it
        SrvMonAppBusBindingInfo result = create();
        // Copy XRogType
            if (this.hasXRogType()) result.setXRogType(this.getXRogType()); 
        // Copy State
            if (this.hasState()) result.setState(this.getState()); 
        // Copy Name
            if (this.hasName()) result.setName(this.getName()); 
        // Copy ChannelsInfo
            {
            // Each element is cloned, and result keeps the clones without acquiring them. A list
            // that was never set stays unset in the copy.
            SrvMonAppBusChannelInfo[] val = getChannelsInfo();
            if (val != null)
            {

                SrvMonAppBusChannelInfo[] arr = new SrvMonAppBusChannelInfo[val.length];
                for(int i = 0; i < val.length; i++)
                    arr[i] = (SrvMonAppBusChannelInfo)val[i].clone();
                result.setChannelsInfo(arr);
            }
            else
            {
                result.setChannelsInfo(null); 
            }
        }
        return result;
    }


    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(List<XString> results, final String errorPrefix)
    {
    }
        
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("State=").append(getState());
        builder.append(",");
        builder.append("Name=").append(getName());
        builder.append(",");
        // Arrays.toString prints "null" when the list was never set.
        builder.append("ChannelsInfo=").append(Arrays.toString(getChannelsInfo()));
        builder.append("}");
        return builder.toString();
    }



    //
    // Entity object creation factory
    //
    private final static class Factory implements UtlPool.Factory<SrvMonAppBusBindingInfo>
    {
        public final SrvMonAppBusBindingInfo createItem(Object object)
        {
            // Pool factory; the argument is ignored.
            return new SrvMonAppBusBindingInfo();
        }
    
        public final SrvMonAppBusBindingInfo[] createItemArray(int size)
        {
            return new SrvMonAppBusBindingInfo[size];
        }
    }

    // Early binding of varint desync length
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // 
    // List Field Class
    //
    public final static class ListField extends XbufListField<SrvMonAppBusBindingInfo>
    {
        private ListField(final short id, final String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(final short id, final String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppBusBindingInfo[] createTypeArray(int size)
        {
            return new SrvMonAppBusBindingInfo[size];
        }

    }

    //
    // Compound Field
    //
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppBusBindingInfo>
    {
        private Field(final short id, final String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }
    
        public final static Field create(final short id, final String name)
        {
            return new Field(id, name);
        }
    
        protected final int serializedLength(SrvMonAppBusBindingInfo val)
        {
            // A null value takes 0 bytes and serializes nothing.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppBusBindingInfo val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
    
        protected final SrvMonAppBusBindingInfo deserialize(PktBuffer buffer, int offset, int length)
        {
            // The element comes from the pool holding one reference, for the caller of
            // deserialize.
            SrvMonAppBusBindingInfo val = SrvMonAppBusBindingInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
            
        protected final String toString(SrvMonAppBusBindingInfo val)
        {
            return val.toString();
        }
    }

}
