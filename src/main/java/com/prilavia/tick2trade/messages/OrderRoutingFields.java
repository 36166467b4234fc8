package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(vfid = -101, ofid = -101, typeId = 82, factoryClass = MessageFactoryCommon.class)
@JsonPropertyOrder({"Symbol","ClientAcronym"})
public final class OrderRoutingFields implements IXbufDesyncer, UtlPool.Item<OrderRoutingFields>, IOrderRoutingFields {

    public static final OrderRoutingFields[] EMPTY_ARRAY = new OrderRoutingFields[0];
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    // Instance field initializers run before the constructor body, so the schema exists when the
    // constructor looks up fields by number.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // The flag is volatile, so a construction on one thread is seen by setFieldInterest or
    // optimizeFor on another.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    // These are bit flags that can be combined, for example SPARSE_CONTENT | SPARSE_INTEREST = 3.
    public static final int SPARSE_CONTENT = 1 << 0;
    public static final int SPARSE_INTEREST = 1 << 1;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private final static Factory _factory = new Factory();
    private final static UtlPool<OrderRoutingFields> _entityPool;
    static {
        // One pool is shared by all threads for this type, and every create and clone draws from
        // it.
        _entityPool = UtlPool.create(
            "xbuf.entity",
            "OrderRoutingFieldsXbufEntity.101.82",
            OrderRoutingFields._factory,
            UtlPool.Params.create().setThreaded(true)
        );
    }

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<OrderRoutingFields> _pool;
    private boolean readOnly;

    public static OrderRoutingFields create() {
        // The entity comes from the threaded pool with an owner count of 1. The caller owns it and
        // releases it with dispose.
        return _entityPool.get(null).undispose();
    }

    public static OrderRoutingFields createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final OrderRoutingFields entity = OrderRoutingFields.create();
        // The bytes are copied to offset 0 of the pooled entity's backing buffer, then decoded
        // into fields with the given policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static OrderRoutingFields createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return OrderRoutingFields.createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static OrderRoutingFields createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        return OrderRoutingFields.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static OrderRoutingFields createFrom(final byte[] serializedContainer) {
        return OrderRoutingFields.createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the interest we have in which fields to instantiate, identifying unique fields by their
     * {@link XbufField#getNumber()}.
     * <p>
     * <b>This method must be called before an instance of the class is created.</b>
     * @throws IllegalStateException
     *      if called after the first instantiation of the class
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The constructor sets this flag, so any construction throws here afterwards, including
        // one made by the entity pool. The mask is handed to each instance's schema at
        // construction, so later changes could not reach existing instances.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces any earlier mask. Bit 0x1 (field 1) is always set, 0x2 maps to field
        // 70 and 0x4 to field 9260. Ids not listed here are ignored.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(70)) {
            _fieldInterestBitmask[0] |= 0x2L;
        }
        if (fieldIds.contains(9260)) {
            _fieldInterestBitmask[0] |= 0x4L;
        }
    }

    public OrderRoutingFields() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldSymbol = (XbufStringField) _schema.field((short) 70);
        _fldClientAcronym = (XbufStringField) _schema.field((short) 9260);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(OrderRoutingFields.class) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        (_container = XbufFieldContainer.create(PktBuffer.create(null, 256, true))).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once here and read by sync on every call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    private final void clearFieldReferences() {
    }

    public final void clearContent() {
        clearXRogType();
        clearSymbol();
        clearClientAcronym();
    }

    // Bit n mirrors whether field n, in schema order, has a value. Each mask clears just that bit,
    // for example 0x...FE clears bit 0 (XRogType).
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
        if (hasSymbol()) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }
        if (hasClientAcronym()) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL;
        }
    }

    // This method only clears fields whose bit is 0. A set bit does not give a field a value.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0x0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0x0L) {
            clearSymbol();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0x0L) {
            clearClientAcronym();
        }
    }

    /**
     * Returns the {@link PktBuffer} that contains the serialized form of this object.
     *
     * @return The target {@link PktBuffer}.
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the {@link Integer} specifying the optimization hints to be applied when creating objects of this class.
     * <p>
     * <b>This method must be called before an instance of the class is created.</b>
     *
     * @param val The {@link Integer} value being set.
     * @throws IllegalStateException
     *      if called after the first instantiation of the class
     */
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        // The hints are static and read on every sync and desync, so they apply to all instances.
        _optimizationHints = val;
    }

    /**
     * Sets this node as being read only.
     * <p>
     * This flag determines whether attempts to mutate the data pointed to by the node will be allowed or rejected. It is used only for enforcement purposes.
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * Returns whether this object is read only. Please see {@link #setAsReadOnly()}
     *
     * @return Whether this object is read only.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Returns the field identifier of the field identified by the getter method.
     *
     * @return The unique identifier of the field.
     */
    public static final int getXRogTypeFieldId() {
        return (int) 1;
    }

    /**
     * Sets the {@link Short} specifying the xRogType for this node.
     *
     * @param val - The {@link Short} value being set.
     * @throws IllegalStateException if the node is read only.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Marking the node dirty makes the next sync rewrite the backing buffer.
        _isDirty = true;
    }

    /**
     * Returns the {@link Short} specifying the xRogType for this node.
     *
     * @return The current {@link Short} value. This value will be undefined if hasXRogType() returns false.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Copies the given {@link XbufVariableShortField} into the 'xRogType' of this node.
     *
     * @param val - The source {@link XbufVariableShortField}.
     * @throws IllegalStateException if the node is read-only.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected rather than treated as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Called to directly access the {@link XbufVariableShortField} containing the 'xRogType' of this node.
     * <p>
     * <b>!!! NOTE !!! Calling this method to change the value will leave the message in INCONSISTENT STATE!</b>
     * <p>You can use this method to get, set and clear the field, but setting and clearing the field will
     * not update the field bitmask maintained as metadata within this node. You can SYNC the bitmask with
     * the field values by calling {@link OrderRoutingFields#syncFieldBitmask()}.</p>
     *
     * @return The {@link XbufVariableShortField}.
     * @hidden
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns whether this node has had its xRogType set.
     *
     * @return Whether this node has had its xRogType set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the state of this node's xRogType to reflect that is has not had its xRogType set yet (or is being reset for reuse).
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field identifier of the field identified by the getter method.
     *
     * @return The unique identifier of the field.
     */
    public static final int getSymbolFieldId() {
        return (int) 70;
    }

    /**
     * Sets the {@link String} specifying the Symbol for this node.
     *
     * @param val - The {@link String} value being set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasSymbol returns false afterwards instead of holding
        // a null value.
        if (val != null) {
            _fldSymbol.setValue(val);
        } else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the {@link String} specifying the Symbol for this node.
     *
     * @return The current {@link String} value. This value will be undefined if hasSymbol() returns false.
     */
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol() {
        return _fldSymbol.getValue();
    }

    /**
     * Sets the {@link XString} specifying the Symbol for this node.
     *
     * @param val - The {@link XString} value being set.
     * @throws IllegalStateException if the node is read only.
     * @throws IllegalArgumentException if the XString is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendSymbol(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString clears the field through setSymbol(null). Only an
        // immutable XString is accepted as the new value, and a mutable one throws.
        if (!val.isInitialized() || val.isNull()) {
            setSymbol(null);
        } else if (val.isImmutable()) {
            _fldSymbol.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the given {@link Long} specifying the Symbol for this node.
     *
     * @param val - The {@link Long} value being set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Copies the Symbol for this node into an {@link XString} created by the given factory.
     *
     * @param factory The target XString factory used to obtain the implementing of {@link XString}.
     * @return The target {@link XString}, or null if there is no value.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getSymbolTo(final XString.Factory<T> factory) {
        final XString val = this.getSymbolUnsafe();
        // The result is null when the raw value is null. Otherwise the factory builds a new
        // XString from it, passing false as its second argument.
        return (val != null ? factory.create(val, false) : null);
    }

    /**
     * Sets the given {@link XString} specifying the Symbol to this field.
     *
     * @param val - the {@link XString} value to be set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setSymbolFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears the field rather than storing an empty
        // value.
        if (val == null || val.isNull()) {
            _fldSymbol.clearValue();
        } else {
            _fldSymbol.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the {@link XString} containing the Symbol for this node in to the given XString.
     *
     * @param val - The target XString.
     */
    @Override
    @JsonIgnore
    public final void getSymbolTo(final XString val) {
        _fldSymbol.getValueTo(val);
    }

    /**
     * Returns the raw {@link XString} value of the Symbol for this node.
     *
     * @return The current {@link XString} value. This value will be undefined if {@link #hasSymbol()} returns false.
     */
    @Override
    @JsonIgnore
    public final XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }

    /**
     * Copies the given {@link XbufStringField} into the 'Symbol' of this node.
     *
     * @param val - The source {@link XbufStringField}.
     * @throws IllegalStateException if the node is read-only.
     */
    @JsonIgnore
    public final void setSymbolFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, a null source field is rejected here rather than clearing
        // the value.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Called to directly access the {@link XbufStringField} containing the 'Symbol' of this node.
     * <p>
     * <b>!!! NOTE !!! Calling this method to change the value will leave the message in INCONSISTENT STATE!</b>
     * <p>You can use this method to get, set and clear the field, but setting and clearing the field will
     * not update the field bitmask maintained as metadata within this node. You can SYNC the bitmask with
     * the field values by calling {@link OrderRoutingFields#syncFieldBitmask()}.</p>
     *
     * @return The {@link XbufStringField}.
     * @hidden
     */
    @JsonIgnore
    public final XbufStringField getSymbolField() {
        return _fldSymbol;
    }

    /**
     * Returns whether this node has had its Symbol set.
     *
     * @return Whether this node has had its Symbol set.
     */
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }

    /**
     * Clears the state of this node's Symbol to reflect that is has not had its Symbol set yet (or is being reset for reuse).
     */
    @Override
    public final void clearSymbol() {
        _fldSymbol.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field identifier of the field identified by the getter method.
     *
     * @return The unique identifier of the field.
     */
    public static final int getClientAcronymFieldId() {
        return (int) 9260;
    }

    /**
     * Sets the {@link String} specifying the ClientAcronym for this node.
     *
     * @param val - The {@link String} value being set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field, so hasClientAcronym returns false afterwards.
        if (val != null) {
            _fldClientAcronym.setValue(val);
        } else {
            _fldClientAcronym.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the {@link String} specifying the ClientAcronym for this node.
     *
     * @return The current {@link String} value. This value will be undefined if hasClientAcronym() returns false.
     */
    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return _fldClientAcronym.getValue();
    }

    /**
     * Sets the {@link XString} specifying the ClientAcronym for this node.
     *
     * @param val - The {@link XString} value being set.
     * @throws IllegalStateException if the node is read only.
     * @throws IllegalArgumentException if the XString is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendClientAcronym(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This follows the same rules as lendSymbol: empty input clears the field, and only an
        // immutable XString is stored.
        if (!val.isInitialized() || val.isNull()) {
            setClientAcronym(null);
        } else if (val.isImmutable()) {
            _fldClientAcronym.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /**
     * Sets the given {@link Long} specifying the ClientAcronym for this node.
     *
     * @param val - The {@link Long} value being set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Copies the ClientAcronym for this node into an {@link XString} created by the given factory.
     *
     * @param factory The target XString factory used to obtain the implementing of {@link XString}.
     * @return The target {@link XString}, or null if there is no value.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientAcronymTo(final XString.Factory<T> factory) {
        final XString val = this.getClientAcronymUnsafe();
        // The result is null when the raw value is null.
        return (val != null ? factory.create(val, false) : null);
    }

    /**
     * Sets the given {@link XString} specifying the ClientAcronym to this field.
     *
     * @param val - the {@link XString} value to be set.
     * @throws IllegalStateException if the node is read only.
     */
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears the field.
        if (val == null || val.isNull()) {
            _fldClientAcronym.clearValue();
        } else {
            _fldClientAcronym.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Copies the {@link XString} containing the ClientAcronym for this node in to the given XString.
     *
     * @param val - The target XString.
     */
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(final XString val) {
        _fldClientAcronym.getValueTo(val);
    }

    /**
     * Returns the raw {@link XString} value of the ClientAcronym for this node.
     *
     * @return The current {@link XString} value. This value will be undefined if {@link #hasClientAcronym()} returns false.
     */
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
        return _fldClientAcronym.getRawValue();
    }

    /**
     * Copies the given {@link XbufStringField} into the 'ClientAcronym' of this node.
     *
     * @param val - The source {@link XbufStringField}.
     * @throws IllegalStateException if the node is read-only.
     */
    @JsonIgnore
    public final void setClientAcronymFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected rather than clearing the value.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldClientAcronym.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Called to directly access the {@link XbufStringField} containing the 'ClientAcronym' of this node.
     * <p>
     * <b>!!! NOTE !!! Calling this method to change the value will leave the message in INCONSISTENT STATE!</b>
     * <p>You can use this method to get, set and clear the field, but setting and clearing the field will
     * not update the field bitmask maintained as metadata within this node. You can SYNC the bitmask with
     * the field values by calling {@link OrderRoutingFields#syncFieldBitmask()}.</p>
     *
     * @return The {@link XbufStringField}.
     * @hidden
     */
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
        return _fldClientAcronym;
    }

    /**
     * Returns whether this node has had its ClientAcronym set.
     *
     * @return Whether this node has had its ClientAcronym set.
     */
    @Override
    public final boolean hasClientAcronym() {
        return _fldClientAcronym.hasValue();
    }

    /**
     * Clears the state of this node's ClientAcronym to reflect that is has not had its ClientAcronym set yet (or is being reset for reuse).
     */
    @Override
    public final void clearClientAcronym() {
        _fldClientAcronym.clearValue();
        _isDirty = true;
    }

    /**
     * Tests if this node has been mutated since calling {@link #sync()}.
     *
     * @return Whether this node has been mutated.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    // This method reads fieldMapByName and fieldMapById, which the static block further down
    // assigns. If it ran before that block, it would pass null maps.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufStringField.create((short) 70, "Symbol");
        fields[2] = XbufStringField.create((short) 9260, "ClientAcronym");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this node into the given {@link PktBuffer} starting at the given offset.
     *
     * @param buffer The target {@link PktBuffer}.
     * @param offset The offset in the target buffer at which to write.
     * @return The number of bytes written.
     */
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        // The node syncs first so that values set since the last sync are in the bytes copied out.
        // The return value is the full container length.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Serializes this node to a new byte array.
     *
     * @return A byte array containing the bytes comprising the serialized content of this node.
     * @hidden
     */
    public final byte[] serializeToByteArray() {
        // The array is sized exactly to the synced container length, so an empty node yields a
        // short array rather than null.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes this node to a new {@link ByteBuffer}.
     *
     * @return A {@link ByteBuffer} containing the bytes comprising the serialized content of this node.
     * @hidden
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        // The ByteBuffer is sized to the content length and filled by the copy.
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this node to a new {@link IOBuffer}.
     *
     * @param useNative Whether the new {@link IOBuffer} should be natively allocated.
     * @return A new {@link IOBuffer} containing the serialized content of this node.
     * @hidden
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Tests if this node is backed by a {@link PktBuffer}.
     *
     * @return <code>true</code> if this node is backed by a {@link PktBuffer}; <code>false</code> otherwise.
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Returns the number of bytes written by calling {@link #serializeToNative(long, int)}.
     *
     * @return The serialized size (in bytes) of this node.
     * @see #serializeToNative(long, int)
     * @hidden
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // This syncs first so the length matches what serializeToNative writes when called with no
        // changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes this node to the <b>C</b> runtime's heap in the process's native code address space returning the number
     * of bytes written.
     *
     * @param address       The <b>C</b> runtime address pointing to valid allocated heap memory to receive the serialized content of this message.
     * @param addressOffset The value to offset the given address by before writing the buffer content.
     * @return The number of bytes written (this should always be equal to {@link #getSerializeToNativeLength()}).
     * @hidden
     */
    public final int serializeToNative(final long address, final int addressOffset) {
        // The node syncs, then copies the container bytes to the native address plus
        // addressOffset. The target must hold at least the returned length.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Deserializes the given {@link PktBuffer} in to this node with the given {@link XbufDesyncPolicy DesyncPolicy}.
     * <p>
     * You can deserialize <code>length</code> bytes starting at the given <code>offset</code> from an existing {@link PktBuffer}
     * by calling this method or {@link #deserializeFromPacketBuffer(PktBuffer, int, int)}.
     *
     * @param buffer   The {@link PktBuffer} containing at least <code>length</code> bytes starting at a given <code>offset</code>.
     * @param offset   The offset to start deserializing from.
     * @param length   The length of the buffer to read.
     * @param policy   The desync policy to use.
     * @return This node.
     */
    private final OrderRoutingFields deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy policy) {
        // The container is reset before copying, so no fields or bytes from earlier content
        // remain. The dirty flag is cleared last because the fields now match the buffer exactly.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes the given {@link PktBuffer} in to this node with the {@link XbufDesyncPolicy DesyncPolicy#Copy}.
     * <p>
     * You can deserialize <code>length</code> bytes starting at the given <code>offset</code> from an existing {@link PktBuffer}
     * by calling this method or {@link #deserializeFromPacketBuffer(PktBuffer, int, int, XbufDesyncPolicy)}.
     *
     * @param buffer   The {@link PktBuffer} containing at least <code>length</code> bytes starting at a given <code>offset</code>.
     * @param offset   The offset to start deserializing from.
     * @param length   The length of the buffer to read.
     * @return This node.
     */
    private final OrderRoutingFields deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the given byte array in to this node with the given {@link XbufDesyncPolicy DesyncPolicy}
     * by copying it into this node's backing {@link PktBuffer}.
     *
     * @param array    The byte array to deserialize from.
     * @param policy   The desync policy to use.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy policy) {
        // This follows the same reset, copy, desync order as the PktBuffer variant, with the whole
        // array as the source.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes a byte array enclosing this node in to this node with the {@link XbufDesyncPolicy DesyncPolicy#Copy}
     * by copying it into this node's backing {@link PktBuffer}.
     *
     * @param array    The byte array to deserialize from.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes a {@link ByteBuffer} enclosing this node in to this node with the given {@link XbufDesyncPolicy DesyncPolicy}
     * by copying its remaining bytes into this node's backing {@link PktBuffer}.
     *
     * @param buffer The {@link ByteBuffer} enclosing this node. This method takes no ownership of the given buffer
     *               but will use it immediately and return without retaining a reference to it.
     * @param policy   The desync policy to use.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();
        // All remaining bytes of the ByteBuffer are copied. The caller must position it at the
        // start of the content.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes a {@link ByteBuffer} enclosing this node in to this node with the {@link XbufDesyncPolicy DesyncPolicy#Copy}
     * by copying its remaining bytes into this node's backing {@link PktBuffer}.
     *
     * @param buffer The {@link ByteBuffer} enclosing this node. This method takes no ownership of the given buffer
     *               but will use it immediately and return without retaining a reference to it.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes a byte array in <b>C</b> runtime address space in to this node given an address, address offset and length.
     * The data is copied into this node's backing buffer.
     *
     * @param address       The <b>C</b> runtime address pointing to valid allocated heap memory.
     * @param addressOffset The value to offset the given address by before reading.
     * @param length        The length of the buffer to read.
     * @param policy        The desync policy to use.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromNative(final long address, final int addressOffset, final int length, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();
        // length bytes are copied from the native address plus addressOffset into this node's own
        // buffer before decoding.
        _container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes a byte array in <b>C</b> runtime address space in to this node given an address, address offset and length,
     * using {@link XbufDesyncPolicy DesyncPolicy#Copy}. The data is copied into this node's backing buffer.
     *
     * @param address       The <b>C</b> runtime address pointing to valid allocated heap memory.
     * @param addressOffset The value to offset the given address by before reading.
     * @param length        The length of the buffer to read.
     * @return This node.
     * @hidden
     */
    public final OrderRoutingFields deserializeFromNative(final long address, final int addressOffset, final int length) {
        return deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronizes the internal binary format representation of the message
     * with any updates made to the value-based content this message.
     */
    public final void sync() {
        // With SPARSE_CONTENT the container does the whole sync on every call, even when nothing
        // changed. This path returns before the dirty check and leaves _isDirty untouched.
        if ((_optimizationHints & OrderRoutingFields.SPARSE_CONTENT) == OrderRoutingFields.SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // When nothing has changed since the last sync or deserialization, the backing buffer
        // already holds the current content.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE marks that no field is synced late, so nothing is appended.
            // Returning here still runs the finally block, which completes the container sync and
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            // only fields at or beyond the late sync boundary are written here
            if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if ((1 >= _lateSyncBoundary) && hasValues[_fldSymbol.index]) {
                pos += _fldSymbol.sync(buffer, pos);
            }
            if ((2 >= _lateSyncBoundary) && hasValues[_fldClientAcronym.index]) {
                pos += _fldClientAcronym.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        // (int)(3 * 1.10) = (int)3.3 = 3. The id map is created with a minimum load factor of 0
        // and a maximum of 0.5.
        final int fieldsCount = 3, initialCapacity = (int)(fieldsCount * 1.10);
        fieldMapById = new OpenIntObjectHashMap(initialCapacity, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(initialCapacity);
        // Each id and each name map to the field's position in createSchema: XRogType 0, Symbol 1,
        // ClientAcronym 2. These three places must stay in step.
        OrderRoutingFields.fieldMapById.put(1, 0);
        OrderRoutingFields.fieldMapByName.put("XRogType", 0);
        OrderRoutingFields.fieldMapById.put(70, 1);
        OrderRoutingFields.fieldMapByName.put("Symbol", 1);
        OrderRoutingFields.fieldMapById.put(9260, 2);
        OrderRoutingFields.fieldMapByName.put("ClientAcronym", 2);
    }
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Desyncs a {@link PktBuffer} to populate the field-based values held by this node.
     * <p>
     * This is a low level method primarily used internally by this library and critical to its operation which you should not call.
     *
     * @param buffer - the source {@link PktBuffer} to desync from.
     * @param pos - the start position in the buffer.
     * @param frameOnly - passed through to each field's desync.
     * @return The number of bytes consumed.
     */
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // Under either sparse hint this method consumes no bytes and sets no field values.
        if ((_optimizationHints & OrderRoutingFields.SPARSE_CONTENT) == OrderRoutingFields.SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & OrderRoutingFields.SPARSE_INTEREST) == OrderRoutingFields.SPARSE_INTEREST) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len=0;
        // An empty buffer, or a start position at or past its length, yields 0 bytes consumed.
        if ((pos + len) >= limit) {
            return len;
        }
        // varintDesyncLength is one scratch object per instance, reused by every fieldId and skip
        // call in this method.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Fields are matched only in ascending id order 1, 70, 9260, each at most once. An id that
        // is unknown or out of order ends the scan, and the bytes consumed so far are returned.
        if (id == 1) {
            // With no interest mask every field is decoded. When the field's interest bit is
            // clear, its bytes are skipped but still counted, so the following fields stay
            // aligned.
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x1L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 70) {
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x2L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSymbol.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 9260) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldClientAcronym.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public final OrderRoutingFields init() {
        clearFieldReferences();
        _container.reset();
        // This returns the entity to empty content, a zeroed field bitmask, writable and clean.
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final OrderRoutingFields setPool(final UtlPool<OrderRoutingFields> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<OrderRoutingFields> getPool() {
        return this._pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    public final OrderRoutingFields acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onAcquire(val);
            }
        }
        // The count has already been incremented, so a result of 1 or less means it was 0, that
        // is, disposed and back in the pool. For example, 1 becomes 2 and is accepted, while 0
        // becomes 1 and throws. Entities with no pool skip this check.
        if (val <= 1 && null != _pool) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onDispose(val);
            }
        }
        // A negative count means dispose was called more times than create plus acquire. The count
        // has already been decremented when this throws, so it stays negative.
        if (val < 0 && null != _pool) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the owner whose dispose takes the count from 1 to 0 returns the entity to its pool.
        // After that, any acquire or second dispose throws as long as a pool is set.
        if (val == 0 && null != _pool) {
            _pool.put(this);
        }
    }

    private final OrderRoutingFields undispose() {
        // The count is forced to 1 whatever it was before, so the caller of create always holds
        // exactly one ownership. The previous value is checked only afterwards, and a non-zero
        // value means a pooled entity was handed out while still owned.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onInit(1);
            }
        }
        if (val != 0 && null != _pool) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    @Override
    public final Object clone() {
        // The copy is a new pooled entity owned by the caller with a count of 1. Only fields that
        // have a value are set on it, and through the public setters.
        final OrderRoutingFields clonee = OrderRoutingFields.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasSymbol()) {
            clonee.setSymbol(getSymbol());
        }
        if (hasClientAcronym()) {
            clonee.setClientAcronym(getClientAcronym());
        }
        return clonee;
    }

    /**
     * Returns whether this message instance is valid.
     *
     * @return true if this message instance is valid, false otherwise.
     */
    public final boolean isValid() {
        return true;
    }

    /**
     * Provides a human readable commentary on any validation errors with this message instance.
     *
     * @param results - A supplied list of {@link XString} into which the error commentary is to
     *                be appended.
     * @param errorPrefix - a string prefix to be prepended to any error messages appended.
     */
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // XRogType is printed even when it has no value, while the two strings print null when
        // unset.
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("Symbol").append("=").append(getSymbol());
        builder.append(",");
        builder.append("ClientAcronym").append("=").append(getClientAcronym());
        builder.append("}");
        return builder.toString();
    }

    public final static class ListField extends XbufListField<OrderRoutingFields> {

        private ListField(final short number, final String name) {
            // Each list element is encoded with this class's Field under the list's number and
            // name.
            super(XbufField.Type.COMPOUND_LIST, number, name, OrderRoutingFields.Field.create(number, name));
        }

        public final static ListField create(final short number, final String name) {
            return new ListField(number, name);
        }

        @Override
        protected final OrderRoutingFields[] createTypeArray(final int size) {
            return new OrderRoutingFields[size];
        }
    }

    private final static class Factory implements UtlPool.Factory<OrderRoutingFields> {
        @Override
        public final OrderRoutingFields createItem(final Object context) {
            // Each new instance sets _objectInstantiated, which locks setFieldInterest and
            // optimizeFor.
            return new OrderRoutingFields();
        }
        @Override
        public final OrderRoutingFields[] createItemArray(final int size) {
            return new OrderRoutingFields[size];
        }
    }

    public final static class Field extends XbufVariableLengthField<OrderRoutingFields> {

        private Field(final short number, final String name) {
            super(XbufField.Type.COMPOUND, number, name);
        }

        public final static Field create(final short number, final String name) {
            return new Field(number, name);
        }

        @Override
        protected final int serializedLength(final OrderRoutingFields val) {
            // A null value has length 0 and writes no bytes. Otherwise the container's serialized
            // length is used.
            return val == null ? 0 : val._container.getSerializedLength();
        }

        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final OrderRoutingFields val) {
            return val == null ? 0 : val.serializeToPacketBuffer(buffer, offset);
        }

        @Override
        protected final OrderRoutingFields deserialize(final PktBuffer buffer, final int pos, final int len) {
            // Each decoded value is a new pooled entity with an owner count of 1, filled with the
            // Copy policy. Whoever receives it owns that reference.
            final OrderRoutingFields val = OrderRoutingFields.create();
            val.deserializeFromPacketBuffer(buffer, pos, len);
            return val;
        }

        @Override
        protected final String toString(final OrderRoutingFields val) {
            return val.toString();
        }
    }
}
