/*
 * Holds one monitoring command description as a pooled, reference-counted entity whose state lives
 * in an Xbuf field container over a packet buffer: an XRogType short, an AdditionalArgs flag, a
 * return type, a name, aliases, a description, and lists of argument and option descriptions.
 * Setters write typed field objects taken from the instance's schema and mark the entity dirty.
 * sync() then writes the fields that have values into the backing buffer, and every serialize
 * method calls sync() before copying those bytes out. Deserializing disposes the current child
 * entries, resets the container, copies bytes in and has the container call back into desync() to
 * parse fields in schema order. Class-wide field interest and optimization hints must be set
 * before the first instance is built, and instances are taken from a threaded pool by create() and
 * counted with acquire()/dispose().
 */
package com.prilavia.server.mon.cnc;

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
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * Each instance has one owner count, starting at 1 from create(). dispose() at count zero returns
 * it to its pool, and child argument and option entries are disposed when they are replaced or
 * cleared, so callers must balance every acquire with a dispose.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 300)
@JsonPropertyOrder({ "additionalArgs", "returnType", "name", "aliases", "description", "arguments", "options" })
public final class SrvMonCommandDescription implements IXbufDesyncer, UtlPool.Item<SrvMonCommandDescription>, ISrvMonCommandDescription {
    // Shared zero-length array, so callers needing an empty result do not allocate a new one.
    public static final SrvMonCommandDescription[] EMPTY_ARRAY = new SrvMonCommandDescription[0];
    // Owns the backing packet buffer and the schema; it is built with this entity as its desyncer,
    // so container.desync(...) ends up in this class's desync method.
    private XbufFieldContainer _container;
    // Schema index read from the container at construction; sync() writes only fields whose index
    // is at or above it, and Integer.MAX_VALUE makes sync() write no fields at all.
    private int _lateSyncBoundary;
    // Typed views of the eight schema fields, fetched by wire id in the constructor; their schema
    // indexes 0 to 7 match the bit positions used in _fieldBitmask and _fieldInterestBitmask.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableBooleanField _fldAdditionalArgs;
    private final XbufVariableEnumField<SrvMonReturnType> _fldReturnType;
    private final XbufStringField _fldName;
    private final XbufStringListField _fldAliases;
    private final XbufStringField _fldDescription;
    private final SrvMonArgumentDescription.ListField _fldArguments;
    private final SrvMonOptionDescription.ListField _fldOptions;
    // Each instance builds its own schema in this initializer, which runs before the constructor
    // body, so the constructor's field lookups and casts find the fields created by
    // createSchema().
    private final XbufSchema _schema = createSchema();

    // Converts between SrvMonReturnType constants and the int stored on the wire, with 0 reserved
    // to mean no value.
    static final XIntAdapter<SrvMonReturnType> _adpReturnType= new XIntAdapter<SrvMonReturnType>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            // Accepts 0 as the empty value and otherwise only ints that SrvMonReturnType reports
            // as known; any other int is refused.
            return from == 0 ? true : SrvMonReturnType.hasValue(from); 
        }

        @Override
        public final SrvMonReturnType adaptFrom(int from) {
            // Both 0 and an unknown int map to null, so adaptFrom never throws; canAdaptFrom is
            // what tells the two cases apart.
            return from == 0 ? null : SrvMonReturnType.hasValue(from) ? SrvMonReturnType.fromValue(from) : null; 
        }

        @Override
        public final int adaptTo(SrvMonReturnType to) {
            // Null becomes 0, matching adaptFrom, so a null return type round-trips through the
            // wire as 0.
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonReturnType[] newArray(int size) {
            // A zero-length request returns the enum's shared empty array instead of allocating.
            if (size == 0) {
                return SrvMonReturnType.EMPTY_ARRAY;
            }
            else {
                return new SrvMonReturnType[size];
            }
        }

    };

    // Per-instance presence bits, one long being enough for eight fields; bit n belongs to schema
    // index n, and Jackson writes it under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide bit set of fields to decode, built by setFieldInterest; while it stays null,
    // desync() decodes every field instead of skipping any.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and read by setFieldInterest and optimizeFor, which both
    // refuse to run once it is true; volatile so that pool threads see the change.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync(), init() and the deserialize methods; sync() uses
    // it to skip rewriting an unchanged buffer.
    private boolean _isDirty;

    // Hint flags for optimizeFor: SPARSE_CONTENT makes sync() hand the whole job to the container,
    // and either flag makes desync() return 0 without reading.
    public static final int SPARSE_CONTENT = 0x1;
    public static final int SPARSE_INTEREST = 0x2;
    // Class-wide hint bits, settable only before the first instance exists.
    private static int _optimizationHints;
    // Class-wide policy held for callers through getDesyncPolicy/setDesyncPolicy; it starts as
    // Copy.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Pool factory that builds each pooled instance through the no-argument constructor.
    private final static Factory _factory = new Factory();
    // Threaded pool created at class load; create() draws from it, and dispose() puts an instance
    // back when its owner count reaches zero.
    private final static UtlPool<SrvMonCommandDescription> _entityPool = UtlPool.create("xbuf.entity", "SrvMonCommandDescriptionXbufEntity.-4.300", _factory, UtlPool.Params.create().setThreaded(true));

    // Present only when reference tracking is enabled for this class; acquire, dispose and
    // undispose report count changes to it when type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners; atomic so acquire and dispose may run on different threads.
    private final AtomicInteger _ownershipCount;

    // Pool this instance returns to on its last dispose; while it is null, acquire, dispose and
    // undispose raise no ownership errors.
    private UtlPool<SrvMonCommandDescription> _pool;
    // Set by setAsReadOnly and cleared only by init(); most setters throw while it is set.
    private boolean readOnly;

    // Lookup tables from wire field id and from field name to schema index, filled once below and
    // handed to every schema built by createSchema().
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0, 0.5);
    private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(8);
    static {
        // The wire ids are not in index order: for example id 16 (Name) maps to index 3 and id 1
        // (XRogType) to index 0, and desync() reads fields in this index order.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(21, 1); fieldMapByName.put("AdditionalArgs", 1);
        fieldMapById.put(22, 2); fieldMapByName.put("ReturnType", 2);
        fieldMapById.put(16, 3); fieldMapByName.put("Name", 3);
        fieldMapById.put(17, 4); fieldMapByName.put("Aliases", 4);
        fieldMapById.put(18, 5); fieldMapByName.put("Description", 5);
        fieldMapById.put(19, 6); fieldMapByName.put("Arguments", 6);
        fieldMapById.put(20, 7); fieldMapByName.put("Options", 7);
    }

    // Reusable scratch holder passed to XbufField.fieldId and skip while desync() walks the
    // buffer, so parsing does not allocate per field.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Builds an empty entity; normally called only by the pool factory, since create() also sets
    // the owner count to 1.
    public SrvMonCommandDescription() {
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldAdditionalArgs = (XbufVariableBooleanField)_schema.field((short)21);
        _fldReturnType = _schema.variableLengthEnumField((short)22, SrvMonReturnType.class);
        _fldName = (XbufStringField)_schema.field((short)16);
        _fldAliases = (XbufStringListField)_schema.field((short)17);
        _fldDescription = (XbufStringField)_schema.field((short)18);
        _fldArguments = (SrvMonArgumentDescription.ListField)_schema.field((short)19);
        _fldOptions = (SrvMonOptionDescription.ListField)_schema.field((short)20);
        _fieldBitmask = new long[1];
           
        // From here on setFieldInterest and optimizeFor throw, because the schema below has
        // already taken the interest bitmask.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

        // The tracker is only made when tracking is on for this class, so the field stays null
        // otherwise and each tracking call checks for null.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null; 
        // Starts at zero; create() raises it to 1 through undispose().
        _ownershipCount = new AtomicInteger(0);

        // The container starts on a 256-byte packet buffer, links this entity as its desyncer, and
        // gets the schema with the class-wide interest bitmask as it stands now.
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once; sync() uses it to decide which field indexes it writes.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the pool and sets its owner count to 1; the caller owns that
    // reference and must dispose it.
    public static SrvMonCommandDescription create() {
        return _entityPool.get(null).undispose();
    }

    // Builds a pooled entity and fills it from serialized container bytes, parsing them with the
    // given desync policy.
    public static SrvMonCommandDescription createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final SrvMonCommandDescription entity = create(); 
        // Bytes are copied to offset 0 of a freshly created entity's backing buffer before desync
        // parses them.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Same as the two-argument form with the Copy desync policy.
    public static SrvMonCommandDescription createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Shorter names for createFromSerializedXbufContainer with the same arguments and behavior.
    public static SrvMonCommandDescription createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonCommandDescription createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Sets the class-wide policy that getDesyncPolicy returns; it changes no instance that already
    // exists.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Chooses which fields desync() decodes for all instances, using wire ids; bit n is set for
    // schema index n, so a list holding 16 (Name) sets 8L, which is 1 << 3.
    public static final void setFieldInterest(List<Integer> fieldIds) { 
        if (_objectInstantiated) {
            // The schema copies the interest bitmask when an instance is built, so a change after
            // that would not reach existing instances.
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // XRogType is decoded whatever the list holds.
        _fieldInterestBitmask[0] |= 1L; // XRogType, always included
        if (fieldIds.contains(21)) { // AdditionalArgs
            _fieldInterestBitmask[0] |= 2L; // AdditionalArgs
        }
        if (fieldIds.contains(22)) { // ReturnType
            _fieldInterestBitmask[0] |= 4L; // ReturnType
        }
        if (fieldIds.contains(16)) { // Name
            _fieldInterestBitmask[0] |= 8L; // Name
        }
        if (fieldIds.contains(17)) { // Aliases
            _fieldInterestBitmask[0] |= 16L; // Aliases
        }
        if (fieldIds.contains(18)) { // Description
            _fieldInterestBitmask[0] |= 32L; // Description
        }
        if (fieldIds.contains(19)) { // Arguments
            _fieldInterestBitmask[0] |= 64L; // Arguments
            // The same id list is passed on to the nested description classes, so their own
            // interest is chosen from this one list.
            SrvMonArgumentDescription.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(20)) { // Options
            _fieldInterestBitmask[0] |= 128L; // Options
            SrvMonOptionDescription.setFieldInterest(fieldIds);
        }
    }
    
    // Disposes every child argument and option entry before the container is reset, so the
    // children go back to their pools instead of being dropped while still counted.
    private final void clearFieldReferences() {
        {
            final XIterator<SrvMonArgumentDescription> _argumentsIt = getArgumentsIterator();
            // The list iterators are null-checked here, as this runs during init and
            // deserialization when the list fields may hold nothing.
            if (_argumentsIt != null) {
                while (_argumentsIt.hasNext()) {
                    final SrvMonArgumentDescription v = _argumentsIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsIt = getOptionsIterator();
            if (_optionsIt != null) {
                while (_optionsIt.hasNext()) {
                    final SrvMonOptionDescription v = _optionsIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    // Empties every field; child entries first have their own content cleared and are then
    // disposed by clearArguments and clearOptions.
    public final void clearContent() {
        clearXRogType(); 
        clearAdditionalArgs(); 
        clearReturnType(); 
        clearName(); 
        clearAliases(); 
        clearDescription(); 
        {
            // Clearing each child's content comes before clearArguments, because clearArguments
            // disposes the children and may return them to their pool.
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }

        clearArguments();

        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }

        clearOptions();

    }

    // Copies presence into _fieldBitmask for XRogType, AdditionalArgs, Name and Description,
    // setting or clearing bits 1, 2, 8 and 32, then repeats the step in each child argument and
    // option.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; // XRogType
        else _fieldBitmask[0] &= ~1L; // XRogType
        if (hasAdditionalArgs()) _fieldBitmask[0] |= 2L; // AdditionalArgs
        else _fieldBitmask[0] &= ~2L; // AdditionalArgs
        if (hasName()) _fieldBitmask[0] |= 8L; // Name
        else _fieldBitmask[0] &= ~8L; // Name
        if (hasDescription()) _fieldBitmask[0] |= 32L; // Description
        else _fieldBitmask[0] &= ~32L; // Description
        {
            // Children hold their own bitmasks, so each one syncs itself.
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    // The reverse of syncFieldBitmask: any of those four fields whose bit is clear in
    // _fieldBitmask is cleared, then each child does the same.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) { // XRogType
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0) { // AdditionalArgs
            clearAdditionalArgs();
        }
        if ((_fieldBitmask[0] & 8L) == 0) { // Name
            clearName();
        }
        if ((_fieldBitmask[0] & 32L) == 0) { // Description
            clearDescription();
        }
        {
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    // Exposes the container's buffer directly; it reflects setters only after sync() has run.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Sets the SPARSE_CONTENT / SPARSE_INTEREST hints for the whole class; like setFieldInterest
    // it throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Marks this entity and every current child read-only, so their setters throw
    // IllegalStateException; init() clears the flag here when the entity is reused.
    public final void setAsReadOnly() {
        readOnly = true;
        {
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    // True from setAsReadOnly until init().
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Wire id of XRogType, the same id that createSchema and fieldMapById use.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Sets XRogType and marks the entity dirty so the next sync() rewrites the buffer.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, including when no value is set.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same kind; null is refused with
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, so changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Reports whether the field holds a value, which the getter alone cannot show since it returns
    // a primitive.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Removes the value and marks the entity dirty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // Wire id of AdditionalArgs, the same id used in the schema.
    public static final int getAdditionalArgsFieldId() {
        return 21;
    }

    // Stores the flag and marks the entity dirty.
    @Override
    @JsonProperty("additionalArgs")
    public final void setAdditionalArgs(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAdditionalArgs.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, including when no value is set.
    @Override
    @JsonProperty("additionalArgs")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getAdditionalArgs() {
        return _fldAdditionalArgs.getValue();
    }

    // Copies from another boolean field; null is refused.
    @JsonIgnore
    public final void setAdditionalArgsFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdditionalArgs.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getAdditionalArgsField() {
        return _fldAdditionalArgs;
    }

    // Lets callers tell an unset flag from a stored value.
    @Override
    public final boolean hasAdditionalArgs() {
        return _fldAdditionalArgs.hasValue();
    }

    @Override
    public final void clearAdditionalArgs() {
        _fldAdditionalArgs.clearValue();
        _isDirty = true;
    }
    // Wire id of ReturnType, the same id used in the schema.
    public static final int getReturnTypeFieldId() {
        return 22;
    }

    // Passing null clears the field instead of storing a value, so null and unset are the same
    // state.
    @Override
    @JsonProperty("returnType")
    public final void setReturnType(SrvMonReturnType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) _fldReturnType.setValue(val); else _fldReturnType.clearValue();
        _isDirty = true;
    }

    // Copies from another enum field; null is refused.
    @JsonIgnore
    public final void setReturnTypeFrom(XbufVariableEnumField<SrvMonReturnType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldReturnType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonReturnType> getReturnTypeField() {
        return _fldReturnType;
    }

    // Gives null when unset, so JSON leaves the property out under NON_NULL.
    @Override
    @JsonProperty("returnType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonReturnType getReturnType() {
        return _fldReturnType.hasValue() ? _fldReturnType.getValue() : null;
    }

    @Override
    public final boolean hasReturnType() {
        return _fldReturnType.hasValue();
    }

    // Removes the value and marks the entity dirty.
    @Override
    public final void clearReturnType() {
        _fldReturnType.clearValue();
        _isDirty = true;
    }
    // Wire id of Name, the same id used in the schema.
    public static final int getNameFieldId() {
        return 16;
    }

    // Passing null clears the field, so hasName() then returns false.
    @Override
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) _fldName.setValue(val); else _fldName.clearValue();
        _isDirty = true;
    }

    // Result of the string field's getValue; JSON leaves it out when null.
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    // Stores the given XString itself through setValue(XString) instead of the String path; it
    // must be immutable, and an uninitialized or null XString clears the name instead.
    @Override
    @JsonIgnore
    public final void lendName(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setName((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldName.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        final XString val = getNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldName.clearValue();
        }
        else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getNameTo(final XString val) {
        _fldName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    // Copies from another string field; null is refused.
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    // Removes the value and marks the entity dirty.
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    // Wire id of Aliases, the same id used in the schema.
    public static final int getAliasesFieldId() {
        return 17;
    }

    // Makes a standalone repeated-string buffer with the Aliases id and the same null policy as
    // the schema field (Throw).
    public static final XbufRepeatedStringFieldBuffer createAliasesFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer(
            (short)17,
            false,
            XbufField.NullValueCheckPolicy.Throw,
            initialBufferLength,
            isNative);
    }

    // Replaces all aliases: the field is cleared first, and a null or empty array leaves it with
    // no values.
    @Override
    @JsonProperty("aliases")
    public final void setAliases(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAliases.clearValue();
        if (val != null && val.length > 0) {
            _fldAliases.setValues(val);
        }
        _isDirty = true;
    }

    // Replaces all aliases from an iterator, which toFirst() rewinds before it is checked for
    // entries; a null or empty iterator leaves the field cleared.
    @Override
    @JsonIgnore
    public final void setAliasesFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAliases.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldAliases.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends one alias to those already stored.
    @Override
    @JsonIgnore
    public final void addAliases(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAliases.addValue(val);
        _isDirty = true;
    }

    // Null when the list is not set, which also lets JSON leave it out under NON_EMPTY.
    @Override
    @JsonProperty("aliases")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getAliases() {
        if (_fldAliases.getValuesOrNullIfNotSet() != null) {
            return _fldAliases.getValuesAsArray();
        }
        return null;
    }

    // Falls back to the field's own array form when getAliases() gives null.
    @Override
    public final String[] getAliasesEmptyIfNull() {
        final String[] val = getAliases();
        return val != null ? val : _fldAliases.getValuesAsArray();
    }

    // Iterates the stored aliases through the field's iterator.
    @Override
    @JsonIgnore
    public final XStringIterator getAliasesIterator() {
        return _fldAliases.getValueIterator();
    }

    // Removes all aliases and marks the entity dirty.
    @Override
    public final void clearAliases() {
        _fldAliases.clearValue();
        _isDirty = true;
    }
    // Wire id of Description, the same id used in the schema.
    public static final int getDescriptionFieldId() {
        return 18;
    }

    // Like setName: null clears the field.
    @Override
    @JsonProperty("description")
    public final void setDescription(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) _fldDescription.setValue(val); else _fldDescription.clearValue();
        _isDirty = true;
    }

    // Result of the string field's getValue; JSON leaves it out when null.
    @Override
    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDescription() {
        return _fldDescription.getValue();
    }

    // Same rules as lendName: an uninitialized or null XString clears the field, and any other
    // value must be immutable.
    @Override
    @JsonIgnore
    public final void lendDescription(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setDescription((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldDescription.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDescriptionFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getDescriptionTo(XString.Factory<T> factory) {
        final XString val = getDescriptionUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldDescription.clearValue();
        }
        else {
            _fldDescription.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getDescriptionTo(final XString val) {
        _fldDescription.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getDescriptionUnsafe() {
        return _fldDescription.getRawValue();
    }

    // Copies from another string field; null is refused.
    @JsonIgnore
    public final void setDescriptionFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object; changes made through it do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getDescriptionField() {
        return _fldDescription;
    }

    @Override
    public final boolean hasDescription() {
        return _fldDescription.hasValue();
    }

    // Removes the value and marks the entity dirty.
    @Override
    public final void clearDescription() {
        _fldDescription.clearValue();
        _isDirty = true;
    }
    // Wire id of Arguments, the same id used in the schema.
    public static final int getArgumentsFieldId() {
        return 19;
    }

    // Replaces the argument list: each current child is disposed, then non-null entries are added
    // without an acquire, so the caller's reference to each one passes to this entity.
    @Override
    @JsonProperty("arguments")
    public final void setArguments(SrvMonArgumentDescription[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Disposing before clearValue drops this entity's reference to each old child; without it
        // the old children would never return to their pool.
        final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonArgumentDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldArguments.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null elements are skipped, so the stored list can be shorter than the array.
                if (val[i] != null) {
                    _fldArguments.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setArgumentsFrom(XIterator<SrvMonArgumentDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonArgumentDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldArguments.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonArgumentDescription v = val.next();
                if (v != null) {
                    _fldArguments.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendArgumentsFrom(XIterator<SrvMonArgumentDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonArgumentDescription v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setArgumentsFrom(val);
    }
    @Override
    public final void lendArguments(SrvMonArgumentDescription[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setArguments(val);
    }

    @Override
    @JsonProperty("arguments")
    public final void addArguments(SrvMonArgumentDescription val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        _fldArguments.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("arguments")
    public final void lendArguments(SrvMonArgumentDescription val) {
        addArguments(val);
        if (val != null) {
            val.acquire();
        }
    }

    @Override
    @JsonProperty("arguments")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonArgumentDescription[] getArguments() {
        if (_fldArguments.getValuesOrNullIfNotSet() != null) {
            return _fldArguments.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final SrvMonArgumentDescription[] getArgumentsEmptyIfNull() {
        final SrvMonArgumentDescription[] val = getArguments();
        return val != null ? val : _fldArguments.getValuesAsArray(); 
    }

    @Override
    public final XIterator<SrvMonArgumentDescription> getArgumentsIterator() {
        return _fldArguments.getValueIterator();
    }

    @Override
    public final SrvMonArgumentDescription[] takeArguments() {
        final SrvMonArgumentDescription[] val= getArguments();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    @Override
    public final void clearArguments() {
        final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonArgumentDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldArguments.clearValue();
        _isDirty = true;
    }

    // Wire id of Options, the same id used in the schema.
    public static final int getOptionsFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("options")
    public final void setOptions(SrvMonOptionDescription[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonOptionDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOptions.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldOptions.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setOptionsFrom(XIterator<SrvMonOptionDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonOptionDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOptions.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonOptionDescription v = val.next();
                if (v != null) {
                    _fldOptions.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendOptionsFrom(XIterator<SrvMonOptionDescription> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonOptionDescription v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setOptionsFrom(val);
    }
    @Override
    public final void lendOptions(SrvMonOptionDescription[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setOptions(val);
    }

    @Override
    @JsonProperty("options")
    public final void addOptions(SrvMonOptionDescription val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) return;
        _fldOptions.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("options")
    public final void lendOptions(SrvMonOptionDescription val) {
        addOptions(val);
        if (val != null) {
            val.acquire();
        }
    }

    @Override
    @JsonProperty("options")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonOptionDescription[] getOptions() {
        if (_fldOptions.getValuesOrNullIfNotSet() != null) {
            return _fldOptions.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final SrvMonOptionDescription[] getOptionsEmptyIfNull() {
        final SrvMonOptionDescription[] val = getOptions();
        return val != null ? val : _fldOptions.getValuesAsArray(); 
    }

    @Override
    public final XIterator<SrvMonOptionDescription> getOptionsIterator() {
        return _fldOptions.getValueIterator();
    }

    @Override
    public final SrvMonOptionDescription[] takeOptions() {
        final SrvMonOptionDescription[] val= getOptions();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    @Override
    public final void clearOptions() {
        final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final SrvMonOptionDescription v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOptions.clearValue();
        _isDirty = true;
    }

    // True when a mutator has run since the last sync(), init() or deserialize.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Builds the eight fields in index order 0 to 7, each with its wire id and name, and ties them
    // to the shared lookup maps; that index order is the order sync() writes and desync() reads.
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[8];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType"); 
        fields[1] = XbufVariableBooleanField.create((short)21, "AdditionalArgs"); 
        fields[2] = XbufVariableEnumField.create((short)22, "ReturnType", _adpReturnType); 
        fields[3] = XbufStringField.create((short)16, "Name"); 
        fields[4] = XbufStringListField.create((short)17, "Aliases", false, XbufField.NullValueCheckPolicy.Throw); 
        fields[5] = XbufStringField.create((short)18, "Description"); 
        fields[6] = SrvMonArgumentDescription.ListField.create((short)19, "Arguments"); 
        fields[7] = SrvMonOptionDescription.ListField.create((short)20, "Options"); 
        // The maps are shared by all schemas, while the field objects are new for each call, so
        // every instance gets its own field state.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);	
    }

    // Used by Field when this entity is nested in a parent: after sync(), the whole container
    // buffer is copied to the offset and its length is returned as the bytes written.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Syncs, then copies the container bytes into a new array of exactly their length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte array[] = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Syncs, then copies into a new heap ByteBuffer whose capacity equals the serialized length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs, then copies into a new IOBuffer of the serialized length, native or heap as asked.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true: the state is kept in the container's packet buffer.
    public final boolean isBufferBacked()
    {
        return true;
    }

    // Syncs first, so the length matches what serializeToNative writes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Syncs, copies the bytes to the native address plus offset, and returns how many were
    // written; the caller must provide room for getSerializeToNativeLength() bytes.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Replaces this entity's content with length bytes read from buffer at offset, then parses
    // them with the given policy.
    private final SrvMonCommandDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Child entries are disposed before the reset, since the reset would otherwise drop them
        // while they still count this entity as an owner.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The buffer now matches the fields, so the next sync() has nothing to rewrite.
        _isDirty = false;
        return this;
    }

    // Copy-policy form, used by Field.deserialize.
    private final SrvMonCommandDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet-buffer form, reading the whole array from index 0.
    public final SrvMonCommandDescription deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Same as the two-argument form with the Copy policy.
    public final SrvMonCommandDescription deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Same steps, copying the buffer's remaining bytes in.
    public final SrvMonCommandDescription deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Same as the two-argument form with the Copy policy.
    public final SrvMonCommandDescription deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Same steps, copying length bytes from the native address plus offset.
    public final SrvMonCommandDescription deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Same as the four-argument form with the Copy policy.
    public final SrvMonCommandDescription deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Writes changed fields into the backing buffer, in index order, starting at the position
    // syncPrepare returns and moving past the bytes each field reports.
    public final void sync() {
        // With SPARSE_CONTENT the container syncs itself and _isDirty is left as it was.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean entity returns before syncPrepare, so its buffer is left as is.
        if (!_isDirty) {
            return;	
        }
        final boolean[] hasValues;
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // This return still runs the finally block, so syncDone is called and _isDirty is
            // cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            hasValues = _container.getHasValues();
            // A field is written only if its index is at or above _lateSyncBoundary and it has a
            // value; with a boundary of 3, for example, XRogType, AdditionalArgs and ReturnType
            // are not written here, and Name through Options are.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldAdditionalArgs.index]) {
                    pos += _fldAdditionalArgs.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldReturnType.index]) {
                    pos += _fldReturnType.sync(buffer, pos);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldName.index]) {
                    pos += _fldName.sync(buffer, pos);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldAliases.index]) {
                    pos += _fldAliases.sync(buffer, pos);
                }
            }
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldDescription.index]) {
                    pos += _fldDescription.sync(buffer, pos);
                }
            }
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldArguments.index]) {
                    pos += _fldArguments.sync(buffer, pos);
                }
            }
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldOptions.index]) {
                    pos += _fldOptions.sync(buffer, pos);
                }
            }
        }
        finally {
            // Runs on every path, including exceptions, so the container always leaves sync mode
            // and the entity is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // Either hint makes this parser read nothing and report 0 bytes.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        // An empty region ends parsing at once with 0.
        if (pos + len >= limit) {
            return len;
        }
        // Fields are expected in schema index order, not by wire id: a field is read only if its
        // id is the next one expected, and absent fields are simply passed over.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field left out of the interest bitmask is skipped by its encoded length instead of
            // decoded; with no bitmask set, every field is decoded.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Each step stops once the consumed bytes reach the buffer length.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldAdditionalArgs.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldReturnType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // For example, a buffer holding only Name then Options passes over ids 1, 21 and 22, reads
        // Name here, passes over 17, 18 and 19, and reads Options below.
        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldAliases.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldDescription.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldArguments.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0 ? 
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldOptions.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Any ids left after Options are not consumed, so the count returned ends before them.
        return len;
    }

    // Resets a pooled instance for reuse: disposes children, resets the container, zeroes the
    // bitmask and clears the read-only and dirty flags.
    @Override
    public final SrvMonCommandDescription init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonCommandDescription setPool(UtlPool<SrvMonCommandDescription> pool) {
        _pool = pool;
        return this;
    }

    @Override
    public final UtlPool<SrvMonCommandDescription> getPool() {
        return _pool;
    }

    // Always true: ownership is counted through acquire and dispose.
    public final boolean isReferenceCounted() {
    	return true;
    }

    // Adds an owner; with a pool set, a count that reaches only 1 means the entity had already
    // been disposed to zero, so that case throws.
    public final SrvMonCommandDescription acquire() {
        final int val = _ownershipCount.incrementAndGet(); 
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        // For example, a count of 1 becomes 2 and returns; a count of 0 becomes 1 and throws when
        // _pool is set.
        if (val > 1 || _pool == null) {
            return this;
        }
        else {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner; at zero the entity goes back to its pool, and going below zero throws when
    // a pool is set.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        else if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Used by create(): forces the count to 1 and throws if, with a pool set, the previous count
    // was not zero.
    private final SrvMonCommandDescription undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val == 0 || _pool == null) {
            return this;
        }
        else {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
    }

    @Override
    public final Object clone() {
        final SrvMonCommandDescription clonee = SrvMonCommandDescription.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasAdditionalArgs()) {
            clonee.setAdditionalArgs(getAdditionalArgs());
        }
        if (hasReturnType()) {
            clonee.setReturnType(getReturnType());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        // The alias array is cloned before being stored, and a missing list clears the clonee's
        // aliases.
        final String [] cloner_aliases = getAliases();
        if (cloner_aliases != null) {
            clonee.setAliases(cloner_aliases.clone());
        }
                else {
                    clonee.clearAliases();
                }
        if (hasDescription()) {
            clonee.setDescription(getDescription());
        }
        // Cloned children go to setArguments, which takes their references without an extra
        // acquire, so the clonee owns them.
        final SrvMonArgumentDescription [] cloner_arguments = getArguments();
        if (cloner_arguments != null) {
            final SrvMonArgumentDescription [] clonee_arguments = new SrvMonArgumentDescription[cloner_arguments.length];
            for (int i = 0; i < cloner_arguments.length; i++) {
                clonee_arguments[i] = (SrvMonArgumentDescription)cloner_arguments[i].clone();
            }
            clonee.setArguments(clonee_arguments);
        }
                else {
                    clonee.setArguments((SrvMonArgumentDescription[])null);
                }
        // Options follow the same cloning and ownership steps as arguments.
        final SrvMonOptionDescription [] cloner_options = getOptions();
        if (cloner_options != null) {
            final SrvMonOptionDescription [] clonee_options = new SrvMonOptionDescription[cloner_options.length];
            for (int i = 0; i < cloner_options.length; i++) {
                clonee_options[i] = (SrvMonOptionDescription)cloner_options[i].clone();
            }
            clonee.setOptions(clonee_options);
        }
                else {
                    clonee.setOptions((SrvMonOptionDescription[])null);
                }
        return clonee;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=")
            .append(getXRogType());
            builder.append(",");
        builder.append("AdditionalArgs=")
            .append(getAdditionalArgs());
            builder.append(",");
        builder.append("ReturnType=")
            .append(getReturnType());
            builder.append(",");
        builder.append("Name=")
            .append(getName());
            builder.append(",");
        builder.append("Aliases=")
            .append(Arrays.toString(getAliases()));
            builder.append(",");
        builder.append("Description=")
            .append(getDescription());
            builder.append(",");
        builder.append("Arguments=")
            .append(Arrays.toString(getArguments()));
            builder.append(",");
        builder.append("Options=")
            .append(Arrays.toString(getOptions()));
        builder.append("}");
        return builder.toString();
    }

    // Pool factory; the pool's argument is ignored, and every item is a fresh entity with a zero
    // owner count.
    private final static class Factory implements UtlPool.Factory<SrvMonCommandDescription> { 
        @Override
        public final SrvMonCommandDescription createItem(Object object) {
            return new SrvMonCommandDescription();
        }
        @Override
        public final SrvMonCommandDescription[] createItemArray(int size) {
            return new SrvMonCommandDescription[size]; 
        }
    }

    // Field codec that lets this entity be nested as a compound field inside a parent entity's
    // container.
    public static final class Field extends XbufVariableLengthField<SrvMonCommandDescription> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonCommandDescription val) {
            // Length and serialization go through the entity's own container; a null value counts
            // as 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonCommandDescription val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonCommandDescription deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a new pooled entity with an owner count of 1, so whatever
            // holds it must dispose it.
            final SrvMonCommandDescription val = SrvMonCommandDescription.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonCommandDescription val) {
            return val.toString();
        }
    }

    // List codec for repeated entries of this entity, using Field for each element under the same
    // id and name.
    public static final class ListField extends XbufListField<SrvMonCommandDescription> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonCommandDescription[] createTypeArray(int size) {
            return new SrvMonCommandDescription[size];
        }
    }
}
