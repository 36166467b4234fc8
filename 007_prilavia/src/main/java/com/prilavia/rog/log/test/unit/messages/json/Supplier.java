/*
 * Defines a JSON-encoded graph node on top of RogNode. It has eight optional fields: an id, ssn,
 * two dates, AmbiguousField, two name strings and a nested Address. Each field has a value slot
 * plus one presence bit in _fieldBitmask, and the guarded setters check read-only state, report
 * real changes through recordFieldUpdate and then set or clear that bit. To serialize, sync writes
 * the node with Factory.mapper and stores the string with setMessage(5, ...); each serialize
 * method then reads that string and clears it again in a finally block. To deserialize, the code
 * first clears all content and then lets Jackson push the JSON properties through the
 * @JsonProperty setters, so the presence bits end up matching what the input held.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The property order puts xRogType first and then the eight fields under their JSON names; Jackson
 * writes _xFieldBitmask_, which is not listed, after them. The vfid, ofid and typeId here match
 * the three shorts the constructor passes to RogNode.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:07 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 6)
@JsonPropertyOrder({ "xRogType", "supplierId", "ssn", "CreateDate", "LastModified", "AmbiguousField", "FirstName", "LastName", "Address" })
public final class Supplier extends RogNode implements ISupplier, IRogJsonizable {
    // Shared zero-length array; having no elements, it can be returned wherever an empty Supplier
    // array is needed.
    public final static Supplier[] EMPTY_ARRAY = new Supplier[0];

    // Field ids 4 through 11 match the first argument of each RogField descriptor below; within
    // this class only setFieldValue reads them.
    private final static int _fidSupplierId = 4;
    private final static int _fidSsn = 5;
    private final static int _fidCreateDate = 6;
    private final static int _fidLastModified = 7;
    private final static int _fidAmbiguousField = 8;
    private final static int _fidFirstName = 9;
    private final static int _fidLastName = 10;
    private final static int _fidAddress = 11;

    // Descriptor that lets generic code read and write supplierId through the node's own methods;
    // a null value maps to clearSupplierId because the long slot cannot hold null. The other seven
    // descriptors follow the same null-means-clear pattern.
    private static final RogField<Supplier, Long> _idxSupplierId = new RogField<Supplier, Long>(4L, "supplierId", Supplier.class, "supplierId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Long value) { 
            if (value == null)
                node.clearSupplierId();
            else
                node.setSupplierId(value); 
        }
        @Override
        public final Long getValue(Supplier node) { return node.getSupplierId(); }
    };

    private static final RogField<Supplier, Integer> _idxSsn = new RogField<Supplier, Integer>(5L, "ssn", Supplier.class, "ssn", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Integer value) { 
            if (value == null)
                node.clearSsn();
            else
                node.setSsn(value); 
        }
        @Override
        public final Integer getValue(Supplier node) { return node.getSsn(); }
    };

    private static final RogField<Supplier, Date> _idxCreateDate = new RogField<Supplier, Date>(6L, "createDate", Supplier.class, "createDate", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Date value) { 
            if (value == null)
                node.clearCreateDate();
            else
                node.setCreateDate(value); 
        }
        @Override
        public final Date getValue(Supplier node) { return node.getCreateDate(); }
    };

    private static final RogField<Supplier, Date> _idxLastModified = new RogField<Supplier, Date>(7L, "lastModified", Supplier.class, "lastModified", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Date value) { 
            if (value == null)
                node.clearLastModified();
            else
                node.setLastModified(value); 
        }
        @Override
        public final Date getValue(Supplier node) { return node.getLastModified(); }
    };

    private static final RogField<Supplier, Integer> _idxAmbiguousField = new RogField<Supplier, Integer>(8L, "ambiguousField", Supplier.class, "ambiguousField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Integer value) { 
            if (value == null)
                node.clearAmbiguousField();
            else
                node.setAmbiguousField(value); 
        }
        @Override
        public final Integer getValue(Supplier node) { return node.getAmbiguousField(); }
    };

    private static final RogField<Supplier, String> _idxFirstName = new RogField<Supplier, String>(9L, "firstName", Supplier.class, "firstName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, String value) { 
            if (value == null)
                node.clearFirstName();
            else
                node.setFirstName(value); 
        }
        @Override
        public final String getValue(Supplier node) { return node.getFirstName(); }
    };

    private static final RogField<Supplier, String> _idxLastName = new RogField<Supplier, String>(10L, "lastName", Supplier.class, "lastName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, String value) { 
            if (value == null)
                node.clearLastName();
            else
                node.setLastName(value); 
        }
        @Override
        public final String getValue(Supplier node) { return node.getLastName(); }
    };

    // For Address, a null value goes to clearAddress, which detaches the reference but leaves the
    // old Address's own content untouched.
    private static final RogField<Supplier, Address> _idxAddress = new RogField<Supplier, Address>(11L, "address", Supplier.class, "address", Address.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Supplier node, Address value) { 
            if (value == null)
                node.clearAddress();
            else
                node.setAddress(value); 
        }
        @Override
        public final Address getValue(Supplier node) { return node.getAddress(); }
    };


    // Initial capacity is RogNode's field count plus eight; the static block fills it with this
    // class's eight descriptors in fid order.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 8);
    static {
    fields.add(_idxSupplierId);
    fields.add(_idxSsn);
    fields.add(_idxCreateDate);
    fields.add(_idxLastModified);
    fields.add(_idxAmbiguousField);
    fields.add(_idxFirstName);
    fields.add(_idxLastName);
    fields.add(_idxAddress);
    }

    // Presence bits, one per field: 1 supplierId, 2 ssn, 4 CreateDate, 8 LastModified, 16
    // AmbiguousField, 32 FirstName, 64 LastName, 128 Address. Jackson sees the array under the
    // name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Primitive slots read 0 when absent, so only the hasX methods can tell an explicit 0 apart
    // from an unset field.
    private long _supplierId;
    private int _ssn;
    private Date  _createDate;
    private Date  _lastModified;
    private int _ambiguousField;
    private String _firstName;
    private String _lastName;
    private Address   _address;

    // Written into the JSON as xRogType; only sync assigns it, copying getType() just before
    // Jackson writes the node.
    @JsonProperty("xRogType")
    private short _xRogType; 

    // Builds an empty node with no id and no JSON to parse.
    Supplier() throws Exception {
        this(null, null);
    }

    // A non-null raw string is parsed into the new node at once through deserializeFromJson, which
    // clears content and then fills the fields from the JSON.
    Supplier(UUID id, String raw) throws Exception {
        super((short)-1000, (short)-1000, (short) 6, id, true);
        if (raw != null) {
           deserializeFromJson(raw);
        }
    }

    // Each creation method delegates to Factory; createFrom is an alias for the byte-array
    // createFromSerializedJson.
    public static Supplier create() { return Factory.createSupplier(); }

    public static Supplier create(UUID id) { return Factory.createSupplier(id); }

    public static Supplier createFromRawJson(String raw) { return Factory.createSupplierFromRawJson(raw); } 

    public static Supplier createFromJson(String marshalled) { return Factory.createSupplierFromJson(marshalled); } 

    public static Supplier createFromSerializedJson(ByteBuffer serializedSupplier) { return Factory.createSupplierFromSerializedJson(serializedSupplier); }

    public static Supplier createFromSerializedJson(byte[] serializedSupplier) { return Factory.createSupplierFromSerializedJson(serializedSupplier); }

    public static Supplier createFrom(byte[] serializedSupplier) { return createFromSerializedJson(serializedSupplier); }
 

    // Resets every field to absent: primitives go to 0, references go to null and all eight bits
    // are cleared. The Address is emptied in place before being detached, so any other holder of
    // that same Address object also sees it cleared. The clear methods skip the read-only check
    // and record no field updates.
    public final void clearContent() {
        clearSupplierId();
        clearSsn();
        clearCreateDate();
        clearLastModified();
        clearAmbiguousField();
        clearFirstName();
        clearLastName();
        if (getAddress() != null) {
            getAddress().clearContent();
        }
        clearAddress();
    }

    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Builds fresh JSON through sync and returns it. The stored message is always dropped
    // afterwards, even if sync throws, so a later call re-serializes the current values instead of
    // reusing an old string.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final Supplier deserializeFromProtobuf(Message m) {
        throw new UnsupportedOperationException();
    }

    // Clearing first makes the node hold only the properties present in raw. Jackson then updates
    // this same object in place through the annotated setters, so on a read-only node the setters
    // throw after the content is already cleared. Any failure surfaces as a RuntimeException and
    // can leave the node partially filled.
    public final Supplier deserializeFromRawJson(String raw) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            // Drops any stored message so the next serialize call rebuilds it from the newly read
            // values.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Supplier deserializeFromJson(String raw) {
        return deserializeFromRawJson(raw);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getAddress() != null) {
            getAddress().setAsReadOnly();
        }
    }

    // Returns a fixed id that differs from _fidSupplierId (4). Passing this value to setFieldValue
    // matches none of this class's fields, so the call falls through to RogNode.
    public final static int getSupplierIdFieldId() {
        return 32737;
    }

    // Jackson also calls this when reading supplierId. Setting any value marks the field present,
    // even 0: on a fresh node setSupplierId(0) finds old equal to v, records no update, but still
    // sets bit 1, so hasSupplierId returns true.
    @Override
    @JsonProperty("supplierId")
    public final void setSupplierId(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long old = getSupplierId();
        if (v != old) {
            recordFieldUpdate(_idxSupplierId, old, v);
        }
        this._supplierId = v;

        this._fieldBitmask[0] |= 1L;
    }

    // NON_NULL has no effect on a primitive, so Jackson always writes supplierId, as 0 when unset.
    @Override
    @JsonProperty("supplierId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getSupplierId() {
        return _supplierId;
    }

    // Unlike the setter, clearing skips the read-only check and reports no update.
    @Override
    public final void clearSupplierId() {
        this._supplierId = 0;
        this._fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasSupplierId() {
        return (this._fieldBitmask[0] & 1L) == 1L;
    }

    public final static int getSsnFieldId() {
        return 32736;
    }

    // Follows the same rules as setSupplierId, using bit 2.
    @Override
    @JsonProperty("ssn")
    public final void setSsn(int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getSsn();
        if (v != old) {
            recordFieldUpdate(_idxSsn, old, v);
        }
        this._ssn = v;

        this._fieldBitmask[0] |= 2L;
    }

    @Override
    @JsonProperty("ssn")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getSsn() {
        return _ssn;
    }

    @Override
    public final void clearSsn() {
        this._ssn = 0;
        this._fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasSsn() {
        return (this._fieldBitmask[0] & 2L) == 2L;
    }

    public final static int getCreateDateFieldId() {
        return 32732;
    }

    // Compares with equals and handles null: null over null records nothing, null over a Date
    // records the removal, and a new but equal Date records nothing. A null argument clears bit 4,
    // so setCreateDate(null) acts like clearCreateDate plus change tracking.
    @Override
    @JsonProperty("CreateDate")
    public final void setCreateDate(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date old = getCreateDate();
        if ((v == null && v != old) || (v != null && !v.equals(old))) {
            recordFieldUpdate(_idxCreateDate, old, v);
        }
        this._createDate = v;
        if (v != null)
            this._fieldBitmask[0] |= 4L;
        else
            this._fieldBitmask[0] &= ~4L;
    }

    @Override
    @JsonProperty("CreateDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getCreateDate() {
        return _createDate;
    }

    // Takes epoch milliseconds, and any negative value means absent. Example on an empty field: v
    // = 1000 compares against old = -1, records the change from null to Date(1000) and sets bit 4;
    // v = -1 equals old = -1, records nothing and leaves the bit clear.
    @Override
    public final void setCreateDateAsTimestamp(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date vAsDate = (v >= 0 ? new Date(v) : null);
        final long old = getCreateDateAsTimestamp();
        if (v != old) {
            recordFieldUpdate(_idxCreateDate, (old >= 0 ? new Date(old) : null), vAsDate);
        }
        this._createDate = vAsDate;
        if (vAsDate != null)
            this._fieldBitmask[0] |= 4L;
        else
            this._fieldBitmask[0] &= ~4L;
    }

    @Override
    @JsonIgnore
    public final long getCreateDateAsTimestamp() {
        return (_createDate == null ? -1 : _createDate.getTime());
    }

    @Override
    public final void clearCreateDate() {
        this._createDate = null;
        this._fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasCreateDate() {
        return (this._fieldBitmask[0] & 4L) == 4L;
    }

    public final static int getLastModifiedFieldId() {
        return 32731;
    }

    // Follows the same rules as setCreateDate, using bit 8.
    @Override
    @JsonProperty("LastModified")
    public final void setLastModified(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date old = getLastModified();
        if ((v == null && v != old) || (v != null && !v.equals(old))) {
            recordFieldUpdate(_idxLastModified, old, v);
        }
        this._lastModified = v;
        if (v != null)
            this._fieldBitmask[0] |= 8L;
        else
            this._fieldBitmask[0] &= ~8L;
    }

    @Override
    @JsonProperty("LastModified")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getLastModified() {
        return _lastModified;
    }

    // Follows the same timestamp rules as setCreateDateAsTimestamp, using bit 8.
    @Override
    public final void setLastModifiedAsTimestamp(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date vAsDate = (v >= 0 ? new Date(v) : null);
        final long old = getLastModifiedAsTimestamp();
        if (v != old) {
            recordFieldUpdate(_idxLastModified, (old >= 0 ? new Date(old) : null), vAsDate);
        }
        this._lastModified = vAsDate;
        if (vAsDate != null)
            this._fieldBitmask[0] |= 8L;
        else
            this._fieldBitmask[0] &= ~8L;
    }

    @Override
    @JsonIgnore
    public final long getLastModifiedAsTimestamp() {
        return (_lastModified == null ? -1 : _lastModified.getTime());
    }

    @Override
    public final void clearLastModified() {
        this._lastModified = null;
        this._fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasLastModified() {
        return (this._fieldBitmask[0] & 8L) == 8L;
    }

    public final static int getAmbiguousFieldFieldId() {
        return 32730;
    }

    // Follows the same rules as setSupplierId, using bit 16.
    @Override
    @JsonProperty("AmbiguousField")
    public final void setAmbiguousField(int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getAmbiguousField();
        if (v != old) {
            recordFieldUpdate(_idxAmbiguousField, old, v);
        }
        this._ambiguousField = v;

        this._fieldBitmask[0] |= 16L;
    }

    @Override
    @JsonProperty("AmbiguousField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getAmbiguousField() {
        return _ambiguousField;
    }

    @Override
    public final void clearAmbiguousField() {
        this._ambiguousField = 0;
        this._fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasAmbiguousField() {
        return (this._fieldBitmask[0] & 16L) == 16L;
    }

    public final static int getFirstNameFieldId() {
        return 32735;
    }

    // Uses the same null-aware comparison as setCreateDate. A null name clears bit 32, while an
    // empty string still counts as present.
    @Override
    @JsonProperty("FirstName")
    public final void setFirstName(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getFirstName();
        if ((v == null && v != old) || (v != null && !v.equals(old))) {
            recordFieldUpdate(_idxFirstName, old, v);
        }
        this._firstName = v;
        if (v != null)
            this._fieldBitmask[0] |= 32L;
        else
            this._fieldBitmask[0] &= ~32L;
    }

    @Override
    @JsonProperty("FirstName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getFirstName() {
        return _firstName;
    }


    // An XString that carries a value must be immutable, or this throws IllegalArgumentException
    // before the node changes. A null, uninitialized or null-valued XString sets the name to null
    // and clears its bit.
    @Override
    @JsonIgnore
    public final void lendFirstName(XString string_) {
        if (string_ != null && string_.isInitialized() && !string_.isNull()) {
            if (!string_.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setFirstName(string_.getValue());
        } else {
            setFirstName((String) null);
        }

    }

    // Stores the decimal text of v; for example, 42 becomes "42" and -7 becomes "-7".
    @Override
    @JsonIgnore
    public final void setFirstNameFrom(long v) {
        setFirstName(String.valueOf(v));
    }

    // Returns null when no name is held, without calling the factory.
    @Override
    @JsonIgnore
    public final<T extends XString>  T getFirstNameTo(XString.Factory<T> factory) {
        String v = getFirstName();
        if (v != null) return factory.create(v, false);
        return null;
    }

    // Copies the XString's current value; unlike lendFirstName, this does not require
    // immutability.
    @Override
    @JsonIgnore
    public final void setFirstNameFrom(XString str) {
        setFirstName(str != null ? str.getValue() : null);
    }

    // Writes the name, possibly null, into the caller's XString; a null string_ throws
    // NullPointerException.
    @Override
    @JsonIgnore
    public final void getFirstNameTo(XString string_) {
        string_.setValue(getFirstName());
    }

    // Wraps the current name in a new XString on every call.
    @Override
    @JsonIgnore
    public final XString getFirstNameUnsafe() {
        return XString.create(getFirstName());
    }

    @Override
    public final void clearFirstName() {
        this._firstName = null;
        this._fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasFirstName() {
        return (this._fieldBitmask[0] & 32L) == 32L;
    }

    public final static int getLastNameFieldId() {
        return 32734;
    }

    // Follows the same rules as setFirstName, using bit 64.
    @Override
    @JsonProperty("LastName")
    public final void setLastName(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getLastName();
        if ((v == null && v != old) || (v != null && !v.equals(old))) {
            recordFieldUpdate(_idxLastName, old, v);
        }
        this._lastName = v;
        if (v != null)
            this._fieldBitmask[0] |= 64L;
        else
            this._fieldBitmask[0] &= ~64L;
    }

    @Override
    @JsonProperty("LastName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getLastName() {
        return _lastName;
    }


    // Applies the same checks as lendFirstName to the last name.
    @Override
    @JsonIgnore
    public final void lendLastName(XString string_) {
        if (string_ != null && string_.isInitialized() && !string_.isNull()) {
            if (!string_.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setLastName(string_.getValue());
        } else {
            setLastName((String) null);
        }

    }

    // The remaining LastName helpers mirror the FirstName ones.
    @Override
    @JsonIgnore
    public final void setLastNameFrom(long v) {
        setLastName(String.valueOf(v));
    }

    @Override
    @JsonIgnore
    public final<T extends XString>  T getLastNameTo(XString.Factory<T> factory) {
        String v = getLastName();
        if (v != null) return factory.create(v, false);
        return null;
    }

    @Override
    @JsonIgnore
    public final void setLastNameFrom(XString str) {
        setLastName(str != null ? str.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getLastNameTo(XString string_) {
        string_.setValue(getLastName());
    }

    @Override
    @JsonIgnore
    public final XString getLastNameUnsafe() {
        return XString.create(getLastName());
    }

    @Override
    public final void clearLastName() {
        this._lastName = null;
        this._fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasLastName() {
        return (this._fieldBitmask[0] & 64L) == 64L;
    }

    public final static int getAddressFieldId() {
        return 32733;
    }

    // Compares by reference: the slot is assigned and an update recorded only when v is a
    // different object, while bit 128 is recomputed on every call from whether v is null. The
    // Address is held by reference, so later edits to that object show through this node.
    @Override
    @JsonProperty("Address")
    public final void setAddress(Address v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Address old = getAddress();
        if (v != old) {
            recordFieldUpdate(_idxAddress, old, v);
            this._address = v;
        }
        if (v != null)
            this._fieldBitmask[0] |= 128L;
        else
            this._fieldBitmask[0] &= ~128L;
    }

    // Attaches the given Address by reference, exactly as setAddress does.
    @Override
    public final void lendAddress(Address address_) {
        setAddress(address_);
    }

    @Override
    @JsonProperty("Address")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Address getAddress() {
        return _address;
    }


    // Fills the caller's Address from this node's Address, or empties it when this node holds
    // none, so the target never keeps stale content.
    @Override
    @JsonIgnore
    public final void getAddressTo(Address address_) {
        if (hasAddress()) {
            getAddress().copyInto(address_);
        }
        else {
            address_.clearContent();
        }
    }

    // Hands back the held reference; the field and its presence bit stay as they are.
    @Override
    public final Address  takeAddress() {
        return getAddress();
    }

    // Detaches the reference without clearing the Address's content, unlike clearContent.
    @Override
    public final void clearAddress() {
        this._address = null;
        this._fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasAddress() {
        return (this._fieldBitmask[0] & 128L) == 128L;
    }
 
    
    // Serializes through sync and encodes the text as UTF-8. The UTF-8 charset is guaranteed on
    // every JVM, so the IOException branch exists only to satisfy the checked signature.
    @Override
    public final byte[] serializeToByteArray() {
        try	{
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }
    // The finally block repeats the clear already done inside serializeToByteArray.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try	{
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    // Places the JSON text in a packet from PktFactory. The cast assumes that a packet created
    // with 258 carries a PktBodyText body.
    @Override
    public final PktPacket serializeToPacket() {
        try	{
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    // Decodes the bytes as UTF-8 and then follows the same clear-then-update path as
    // deserializeFromRawJson.
    @Override
    public final Supplier deserializeFromByteArray(byte[] value) {
        try {
            final String raw = ByteString.copyFrom(value).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads everything from position to limit. The mark and the reset in finally restore the
    // position, so the caller's buffer looks unread whether parsing succeeds or fails. Any earlier
    // mark on the buffer is replaced.
    @Override
    public final Supplier deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            final String raw = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Reads the text body; a packet whose body is not a PktBodyText fails the cast, and that
    // failure comes out as a RuntimeException.
    @Override
    public final Supplier deserializeFromPacket(PktPacket packet) {
        try {
            final String raw =  ((PktBodyText)(PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(raw);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Copies getType() into _xRogType first so the written JSON carries the node's type. It then
    // writes the node with the shared Factory.mapper and stores the string with setMessage(5,
    // ...), where the serialize methods pick it up. Unchecked exceptions pass through unchanged,
    // and checked ones are wrapped.
    @Override
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Packet form is the default serialization for this node.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Supplier deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }


    // Writes straight into the value slots, bypassing the read-only check, change recording and
    // the presence bitmask, so each hasX keeps its old answer. Ids are the _fid constants 4 to 11;
    // any other id goes to RogNode. A null for a primitive slot throws NullPointerException on
    // unboxing, and a value of the wrong type throws ClassCastException.
    public final IStoreObject setFieldValue(int fieldId, Object copyValue) {
        // The handled flag lets the first matching id win and sends only unmatched ids to the base
        // class.
        boolean handled = false;
        if (!handled && fieldId == _fidSupplierId) {
            _supplierId = (Long) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidSsn) {
            _ssn = (Integer) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidCreateDate) {
            _createDate = (Date) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidLastModified) {
            _lastModified = (Date) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidAmbiguousField) {
            _ambiguousField = (Integer) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidFirstName) {
            _firstName = (String) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidLastName) {
            _lastName = (String) copyValue;
            handled = true;
        }
        if (!handled && fieldId == _fidAddress) {
            _address = (Address) copyValue;
            handled = true;
        }
        if (!handled) {
            super.setFieldValue(fieldId, copyValue);
        }
        return this;
    }

    // Builds its own ObjectMapper that sees only annotated members. Dates are formatted as
    // yyyyMMdd-HH:mm:ss.SSS in GMT, so epoch 0 prints 19700101-00:00:00.000, and indentation comes
    // from the nv.indent.json setting, default false. Unlike sync, this method does not refresh
    // _xRogType before writing.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = Config.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true) 
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // Without indentation and with default names, the output is {"metadata":<metadata>,
            // "data": <payload>}; null names fall back to metadata and data.
            if (includeMetadata) {
                // Wrap the payload in an object that starts with the metadata
                StringBuffer preamble = new StringBuffer();
                preamble.append("{").append("\"").append(
                    (metadataObjectName==null?"metadata":metadataObjectName)).append("\":");
                preamble.append(metadataToJsonString()).append(",");
                preamble.append(indent?"\n":" ");
                preamble.append("\"").append((payloadObjectName==null?"data":payloadObjectName)).append("\":");
                preamble.append(indent?"\n":" ");
                baos.write(preamble.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
 
                // Close the wrapping object
                baos.write((indent?"\n}":"}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");

        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Returns the plain payload with no metadata wrapper.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
 
    // Hands each field to the visitor under its JSON name. Primitives are boxed from their slots,
    // so an unset id, ssn or AmbiguousField is visited as 0 rather than skipped.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "supplierId", Long.valueOf(getSupplierId()));
        visitField(visitor, "ssn", Integer.valueOf(getSsn()));
        visitField(visitor, "CreateDate", getCreateDate());
        visitField(visitor, "LastModified", getLastModified());
        visitField(visitor, "AmbiguousField", Integer.valueOf(getAmbiguousField()));
        visitField(visitor, "FirstName", getFirstName());
        visitField(visitor, "LastName", getLastName());
        visitField(visitor, "Address", getAddress());
    }

    // Returns the shared static list itself, not a copy.
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // Lists only the fields whose presence bit is set, comma-separated after RogNode's own text,
    // with dates in GMT. Example: with only ssn = 7 and FirstName = x set, the tail reads
    // {Ssn=7,FirstName=x}; an empty node gives {}.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // count is 0 only for the first appended field, which suppresses the leading comma.
        int count = 0;
        if (hasSupplierId()) {
            builder.append(count++ == 0 ? "" : ",").append("SupplierId=").append(getSupplierId());
        }
        if (hasSsn()) {
            builder.append(count++ == 0 ? "" : ",").append("Ssn=").append(getSsn());
        }
        if (hasCreateDate()) {
            builder.append(count++ == 0 ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
        }
        if (hasLastModified()) {
            builder.append(count++ == 0 ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
        }
        if (hasAmbiguousField()) {
            builder.append(count++ == 0 ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
        }
        if (hasFirstName()) {
            builder.append(count++ == 0 ? "" : ",").append("FirstName=").append(getFirstName());
        }
        if (hasLastName()) {
            builder.append(count++ == 0 ? "" : ",").append("LastName=").append(getLastName());
        }
        if (hasAddress()) {
            builder.append(count++ == 0 ? "" : ",").append("Address=").append(getAddress());
        }
        builder.append("}");
        return builder.toString();
    }

}
