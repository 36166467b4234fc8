/*
 * Holds one record of five fields (a short, two ints, an enum and an enum list) inside an Xbuf
 * field container whose packet buffer is the serialized form. Setters write into per-instance
 * typed field objects and mark the entity dirty; sync() writes the set fields into the backing
 * buffer in schema index order, and the serialize methods copy that buffer out. The deserialize
 * methods reset the container, copy bytes in and call the container's desync, with this object
 * registered as its desyncer so that desync(PktBuffer,...) walks the fields by id. Instances come
 * from a shared threaded pool with an owner count of one and go back to the pool when dispose()
 * brings that count to zero, provided a pool is set. Field interest and optimization hints are
 * class-wide and must be set before the first instance is constructed.
 */
package com.prilavia.adm.test.unit.evo.v2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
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

@AdmGenerated(encoding="Xbuf", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", compatLevel="3.1.0", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.evo.v2.xbuf.Factory.class, typeId=200, vfid=-100, ofid=-100)
public final class EvoEntity implements IXbufDesyncer, UtlPool.Item<EvoEntity>, IEvoEntity {

    public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    /**
     * Owns the packet buffer that serialization reads and deserialization fills, plus the schema
     * and has-value flags; reset by init and by each deserialize method.
     */
    private XbufFieldContainer _container;
    /**
     * Schema index from which sync() writes fields itself: field i is written only when i >= this
     * value. For example, a boundary of 2 writes only CharEnumField, NewIntField and
     * CharEnumArrayField (indices 2, 3, 4), and Integer.MAX_VALUE makes sync write none.
     */
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableIntField _fldIntField;

    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

    /**
     * Wire id 19 sits at schema index 3 and CharEnumArrayField's id 18 at index 4, so buffer order
     * follows index, not id.
     */
    private final XbufVariableIntField _fldNewIntField;

    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;

    private final XbufSchema _schema;
    /**
     * Wire value 0 stands for null in both directions; a nonzero value that is not a known
     * CharEnumeration value also adapts to null, but canAdaptFrom reports false for it. newArray
     * hands back the shared empty array for size 0.
     */
    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {

        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null :
                CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public final CharEnumeration[] newArray(int size) {
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
            else
                return new CharEnumeration[size];
        }
    };
    /**
     * Same mapping rules as the single-value adapter, held as a separate instance for the list
     * field.
     */
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {

        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null :
                CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        public final CharEnumeration[] newArray(int size) {
            if (size == 0)
                return CharEnumeration.EMPTY_ARRAY;
            else
                return new CharEnumeration[size];
        }
    };
    /**
     * Single long mirroring has-state for XRogType (0x1), IntField (0x2) and NewIntField (0x8) via
     * syncFieldBitmask/desyncFieldBitmask; exposed to JSON under the _xFieldBitmask_ name.
     */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Null means desync decodes every field; otherwise bit (1 << schema index) selects a field,
     * and fields whose bit is clear are skipped on desync. Also passed to the schema in the
     * constructor.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the first constructor call; once true, setFieldInterest and optimizeFor throw, since
     * the schema has already been built with the old settings.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by every setter and clear method, cleared by sync, init and the instance deserialize
     * methods; sync returns without writing while it is false unless SPARSE_CONTENT is in effect.
     */
    private boolean _isDirty;

    /**
     * With this hint sync() hands the whole job to the container and desync() consumes nothing.
     */
    public static final int SPARSE_CONTENT = 0x1;
    /**
     * With this hint desync() returns 0 without reading any field.
     */
    public static final int SPARSE_INTEREST = 0x2;
    private static int _optimizationHints;
    /**
     * Class-wide policy behind the static getter and setter; the deserialize overloads without a
     * policy argument pass Copy directly.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private static final Factory _factory = new Factory();
    /**
     * Threaded pool of entities; new items are built by Factory through the no-arg constructor.
     */
    private static final UtlPool<EvoEntity> _entityPool =
        UtlPool.create("xbuf.entity", "EvoEntityXbufEntity.100.200",
            _factory, UtlPool.Params.create().setThreaded(true)
        );
    /**
     * Null unless reference tracking is enabled for this class; receives the owner count on
     * acquire, dispose and undispose.
     */
    private final UtlReferenceTracker _refTracker;
    /**
     * Owner count: 0 while pooled, 1 after create(), raised by acquire() and lowered by dispose().
     */
    private final AtomicInteger _ownershipCount;
    /**
     * Set through setPool; while null, acquire, dispose and undispose never throw on bad counts
     * and dispose never returns the entity anywhere.
     */
    private UtlPool<EvoEntity> _pool;

    /**
     * Checked by the set, setFrom and add methods; the clear methods and the deserialize methods
     * do not check it. Only init() resets it.
     */
    private boolean readOnly;

    /**
     * Both maps give the schema index of a field, one by wire id and one by name, and are handed
     * to XbufSchema.create.
     */
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        // Capacity 5 with a 0.5 maximum load factor. Note that id 19 maps to index 3 and id 18 to
        // index 4 below.
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapById.put(1, 0);
        fieldMapByName = new HashMap<String, Integer>(5);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("IntField", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("CharEnumField", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("NewIntField", 3);
        fieldMapById.put(18, 4);
        fieldMapByName.put("CharEnumArrayField", 4);
    }

    /**
     * Scratch object handed to every fieldId and skip call in desync; one per instance.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Builds a private schema so each instance owns its field objects; the casts depend on
     * createSchema placing those field types at those ids. The interest mask must already be set,
     * because it is applied to the schema here.
     */
    public EvoEntity() {
        _schema = createSchema();

        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);

        _fldIntField = (XbufVariableIntField)_schema.field((short)16);

        _fldCharEnumField = (XbufVariableIntAdaptingField)_schema.field((short)17);

        _fldNewIntField = (XbufVariableIntField)_schema.field((short)19);

        _fldCharEnumArrayField = (XbufVariableIntAdaptingListField)_schema.field((short)18);

        _fieldBitmask = new long[1];

        // Only the first construction flips the flag; later calls leave it true.
        if (!_objectInstantiated)
            _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // Backs the container with a new PktBuffer given 256 as its size argument, registers this
        // object as desyncer and attaches the schema with the current interest mask applied.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the schema is attached, since the boundary comes from the container.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

	/**
	 * Takes an item from the pool and sets its owner count to 1; undispose throws if a pooled item
	 * had a nonzero count. The caller owns one reference and must dispose it.
	 */
	public static EvoEntity create() {
        return (EvoEntity)_entityPool.get(null).undispose();
    }

    /**
     * Copies the whole array into the new entity's backing buffer at offset 0 and desyncs it with
     * the given policy; the returned entity carries one owner.
     */
    public static EvoEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        EvoEntity entity = EvoEntity.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Uses the Copy policy.
     */
    public static EvoEntity createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static EvoEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static EvoEntity createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Builds the mask by schema index, not by id: bit 0x1 is always set so XRogType is always
     * decoded, 16 gives 0x2, 17 gives 0x4, 19 gives 0x8 and 18 gives 0x10. For example [16, 18]
     * yields 0x13. Ids outside these four are ignored; a null list throws from contains.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 0x2;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 0x4;
        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= 0x8;
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= 0x10;
    }

    /**
     * Runs first in init and each instance deserialize method; it has no body.
     */
    private final void clearFieldReferences()
    {

    }

    /**
     * Clears all five fields through their clear methods, so the entity ends up dirty and the
     * read-only flag is not checked.
     */
    public final void clearContent() {
        clearXRogType();
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
    }

    /**
     * Copies has-state of the three scalar numeric fields into the bitmask; bits 0x4 and 0x10 are
     * left as they are. For example, with only XRogType and NewIntField set, the low bits become
     * 0x9.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= 0x1;
        else
            _fieldBitmask[0] &= ~0x1;
        if (hasIntField())
            _fieldBitmask[0] |= 0x2;
        else
            _fieldBitmask[0] &= ~0x2;
        if (hasNewIntField())
            _fieldBitmask[0] |= 0x8;
        else
            _fieldBitmask[0] &= ~0x8;

    }

    /**
     * Clears each of the three scalar fields whose bit is zero; it never sets values, so fields
     * whose bit is one keep their current state.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 0x2) == 0)
            clearIntField();
        if ((_fieldBitmask[0] & 0x8) == 0)
            clearNewIntField();
    }

    /**
     * Returns the container's live buffer; its bytes match the fields only after sync().
     */
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Hints combine as bits, e.g. SPARSE_CONTENT | SPARSE_INTEREST; each call replaces the
     * previous value.
     */
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Can only be undone by init(), which pool reuse can reach.
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the field's value whether or not it has been set; JSON always includes it.
     */
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**
     * Copies the value from another field object of the same type; null is rejected before any
     * change.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears without checking read-only and always marks the entity dirty.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() {
        return 16;
    }

    @JsonProperty("IntField")
    public final void setIntField(int val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }


    /**
     * Fluent form of setIntField for chained construction.
     */
    @JsonIgnore
    public final EvoEntity intField(int val)
    {
        setIntField(val);
        return this;
    }

    @JsonProperty("IntField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField()
    {
        return _fldIntField;
    }

    /**
     * Fails with ERogFieldNotSetException when unset instead of returning the field's unset value.
     */
    @JsonIgnore
    public final int getIntFieldOrThrow() {
       if (!hasIntField()) {
           throw new ERogFieldNotSetException("Field has not been set");
       }
       return getIntField();
    }

    /**
     * Returns the caller's default when unset, e.g. getIntField(-1) gives -1 on a fresh entity.
     */
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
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

    public final static int getCharEnumFieldFieldId() {
        return 17;
    }

    /**
     * A null argument clears the field instead of storing it, so getCharEnumField then returns
     * null and JSON omits the property.
     */
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            _fldCharEnumField.setValue(val);
        else
            _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField()
    {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public final EvoEntity charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    /**
     * Unlike the int getters, returns null when unset.
     */
    @JsonProperty("CharEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
       if (!hasCharEnumField()) {
           throw new ERogFieldNotSetException("Field has not been set");
       }
       return getCharEnumField();
    }

    /**
     * Returns the default only when unset; a set field's value is returned as is.
     */
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }


    public final boolean hasCharEnumField()
    {
        return _fldCharEnumField.hasValue();
    }

    public final void clearCharEnumField()
    {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire id 19 although this field is fourth (index 3) in the schema.
     */
    public final static int getNewIntFieldFieldId() {
        return 19;
    }

    @JsonProperty("NewIntField")
    public final void setNewIntField(int val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldNewIntField.setValue(val);
        _isDirty = true;
    }


    @JsonIgnore
    public final EvoEntity newIntField(int val)
    {
        setNewIntField(val);
        return this;
    }

    @JsonProperty("NewIntField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getNewIntField()
    {
        return _fldNewIntField.getValue();
    }

    @JsonIgnore
    public final void setNewIntFieldFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldNewIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getNewIntFieldField()
    {
        return _fldNewIntField;
    }

    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
       if (!hasNewIntField()) {
           throw new ERogFieldNotSetException("Field has not been set");
       }
       return getNewIntField();
    }

    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }


    public final boolean hasNewIntField()
    {
        return _fldNewIntField.hasValue();
    }

    public final void clearNewIntField()
    {
        _fldNewIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Wire id 18 although this field is last (index 4) in the schema.
     */
    public final static int getCharEnumArrayFieldFieldId() {
        return 18;
    }

    /**
     * A null or empty argument on an already empty list returns early without marking dirty.
     * Otherwise the list is cleared and the non-null elements are appended in order, so a
     * three-element array with a null in the middle stores two values.
     */
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.length == 0) {
            if (_fldCharEnumArrayField.getValues().size() == 0) {
                return;
            }
        }
        _fldCharEnumArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    _fldCharEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Rewinds the iterator with toFirst before reading. The list is always cleared and marked
     * dirty, even for a null or empty iterator, and null elements are dropped.
     */
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                CharEnumeration v = val.next();
                if (v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Appends one value; null is ignored and leaves the dirty flag as it was. JSON deserialization
     * may also route array elements here through the shared property name.
     */
    @JsonProperty("CharEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }


    @JsonIgnore
    public final EvoEntity charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Same rules as the array setter: early return when both sides are empty, otherwise clear and
     * append the non-null elements.
     */
    @Deprecated @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
            if (_fldCharEnumArrayField.getValues().size() == 0) {
                return;
            }
        }
        clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                if (val.get(i) != null) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Returns null rather than an empty array, so JSON omits an empty list under NON_EMPTY.
     */
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        return _fldCharEnumArrayField.getValues().size() > 0 ? _fldCharEnumArrayField.getValuesAsArray() : null;
    }

    /**
     * Never returns null; an empty list gives the shared empty array.
     */
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Builds a new XIndexedList on every call, so adding to or removing from the result does not
     * change the field.
     */
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
     * Iterates the field's own values rather than a snapshot.
     */
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return _fldCharEnumArrayField.getValueIterator();
    }

    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * Array position fixes each field's schema index (0 to 4), which the has-value flags, the
     * late-sync boundary and the interest bits all use; the maps resolve id or name to that index.
     * Each call creates new field objects.
     */
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)16, "IntField");
        fields[2] = XbufVariableIntAdaptingField.create((short)17, "CharEnumField", _adpCharEnumField);
        fields[3] = XbufVariableIntField.create((short)19, "NewIntField");
        fields[4] = XbufVariableIntAdaptingListField.create((short)18, "CharEnumArrayField", _adpCharEnumArrayField);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Syncs, then copies the whole container buffer into the target at offset and returns the
     * number of bytes written; this is how an entity embedded through Field is written.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Syncs first so the returned array holds current field values; its length is the container
     * buffer length.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Allocates a heap buffer sized exactly to the synced container length.
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Sizes the IOBuffer to the synced length; useNative is passed straight to IOBuffer.create.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Syncs so the returned length matches what serializeToNative will write.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Writes getSerializeToNativeLength() bytes starting at address plus addressOffset; the caller
     * must provide that much memory.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    /**
     * Resets the container, copies length bytes from buffer at offset into position 0 of the
     * backing buffer and desyncs them. Clearing the dirty flag afterward stops the next sync()
     * from rewriting bytes that already match. Owner count and read-only flag are untouched.
     */
    private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return  this;
    }

    /**
     * Uses the Copy policy; called by Field.deserialize.
     */
    private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Same reset, copy and desync steps as the packet-buffer version, reading the whole array.
     */
    public final EvoEntity deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return  this;
    }

    public final EvoEntity deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Copies buffer.remaining() bytes, so the caller must position the ByteBuffer at the start of
     * the serialized data.
     */
    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return  this;
    }

    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Copies length bytes starting at address plus offset into the backing buffer, then desyncs
     * them.
     */
    public final EvoEntity deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return  this;
    }

    public final EvoEntity deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * With SPARSE_CONTENT the container syncs itself. Otherwise nothing happens unless dirty; then
     * syncPrepare gives the write position and each set field at index >= _lateSyncBoundary is
     * appended in index order, each sync call returning the bytes it wrote. For example, with
     * boundary 0, only IntField and NewIntField set, and a start position p, IntField is written
     * at p and NewIntField at p plus IntField's length.
     */
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = 0;
        pos = _container.syncPrepare();
        // The finally block runs syncDone and clears the dirty flag on every path, including the
        // early return for a MAX_VALUE boundary and an exception from a field.
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Flags are indexed by schema index, matching each field's index member.
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                   pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldIntField.index]) {
                   pos += _fldIntField.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldCharEnumField.index]) {
                   pos += _fldCharEnumField.sync(buffer, pos);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldNewIntField.index]) {
                   pos += _fldNewIntField.sync(buffer, pos);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldCharEnumArrayField.index]) {
                   pos += _fldCharEnumArrayField.sync(buffer, pos);
                }
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Reads fields in the fixed order of ids 1, 16, 17, 19, 18, checking each id once; the walk
     * stops at the first id that doesn't match the next expected one, or when pos plus consumed
     * bytes reaches the buffer length, and returns the bytes consumed. For example, a buffer
     * holding only ids 16 and 19 consumes both, while one holding 19 before 16 consumes only 19's
     * bytes. A pos at or past the length returns 0.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        if (pos + (len) >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask decodes the field; with a mask, a clear bit skips over the
            // field's bytes instead of decoding them. Either way the bytes consumed advance len.
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + (len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + (len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + (len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNewIntField.desync(buffer, pos + len, frameOnly);
            if (pos + (len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += ((_fieldInterestBitmask != null) && (_fieldInterestBitmask[0] & 0x10) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + (len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    /**
     * Resets the container, the bitmask, the read-only flag and the dirty flag; the owner count
     * and pool are left alone.
     */
    public final EvoEntity init()
    {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return (EvoEntity)this;
    }

    public final EvoEntity setPool(UtlPool<EvoEntity> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<EvoEntity> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    /**
     * Raises the owner count and returns this. If the new count is 1 or less while a pool is set,
     * the entity was already disposed and this throws, though the count has already been raised.
     * For example, 1 becomes 2 without error, but 0 becomes 1 and throws.
     */
    public final EvoEntity acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return (EvoEntity)this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    /**
     * Lowers the owner count; reaching 0 returns the entity to its pool, and dropping below 0
     * throws. For example: create gives 1, acquire 2, dispose 1, dispose 0, which pools it.
     */
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put((EvoEntity)this);
        }
    }

    /**
     * Sets the count to 1 whatever it was, then throws if it was not 0, which catches a pooled
     * item that was still owned.
     */
    private final EvoEntity undispose()
    {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return (EvoEntity)this;
    }

    /**
     * Returns a new pooled entity with one owner that the caller must dispose. Scalar fields are
     * copied only when set, the enum goes through its setter, which turns null into a clear, and
     * the list is copied element by element into a new array.
     */
    public final Object clone()
    {
        EvoEntity clonee = EvoEntity.create();
        if (this.hasXRogType()) clonee.setXRogType(this.getXRogType());
        if (this.hasIntField()) clonee.setIntField(this.getIntField());
        clonee.setCharEnumField(this.getCharEnumField());
        if (this.hasNewIntField()) clonee.setNewIntField(this.getNewIntField());
        CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
        if (cloner_CharEnumArrayField != null) {
            CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for (int i = 0; i < cloner_CharEnumArrayField.length; ++i) {
                clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        return clonee;
    }

    /**
     * No validation rules exist for this type, so every instance reports valid.
     */
    public final boolean isValid() {
        return true;
    }

    /**
     * Adds no errors; it only rejects a null results list.
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * Uses the plain getters, so unset scalar fields print their unset value; an empty list prints
     * as null through Arrays.toString.
     */
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("NewIntField=").append(getNewIntField());
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

    /**
     * List field type that lets other schemas carry a list of these entities, using Field with the
     * same id and name for each element.
     */
    public final static class ListField extends XbufListField<EvoEntity>
    {
        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        protected final EvoEntity[] createTypeArray(int size)
        {
            return new EvoEntity[size];
        }
    }

    /**
     * Compound field type that embeds one entity in another schema, writing it through
     * serializeToPacketBuffer and reading it into a new pooled entity.
     */
    public final static class Field extends XbufVariableLengthField<EvoEntity>
    {
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        /**
         * A null entity takes no bytes; otherwise the length comes from the container.
         */
        protected final int serializedLength(EvoEntity val)
        {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, EvoEntity val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Each call takes a new entity from the pool with one owner and reads it with the Copy
         * policy.
         */
        protected final EvoEntity deserialize(PktBuffer buffer, int offset, int length)
        {
            EvoEntity val = EvoEntity.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * Assumes a non-null entity; null throws NullPointerException.
         */
        protected final String toString(EvoEntity val)
        {
            return val.toString();
        }
    }

    /**
     * Pool factory that builds entities with the no-arg constructor, which also sets the
     * class-wide instantiated flag.
     */
    private final static class Factory implements UtlPool.Factory<EvoEntity>
    {
        public final EvoEntity createItem(Object object)
        {
            return new EvoEntity();
        }

        public final EvoEntity[] createItemArray(int size)
        {
            return new EvoEntity[size];
        }
    }
}
