/*
 * Customer is a record node with twelve optional fields, and it converts itself to and from JSON
 * text using the shared mapper held by Factory. Each setter first rejects writes on a read-only
 * node. It then reports a real change through recordFieldUpdate with the old and new values,
 * stores the value, and sets or clears that field's bit in the presence bitmask. Every serialize
 * path calls sync, which renders the node to a string held through setMessage with 5, reads that
 * string, and then drops it with setMessage(5, null). Every deserialize path calls clearContent
 * first and then lets Jackson update this same instance through the annotated setters, so keys
 * missing from the input leave those fields unset. Static RogField descriptors expose each field
 * to code that works on generic nodes.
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
 * JsonPropertyOrder fixes the key order of the written JSON, so xRogType always comes first and
 * the fields follow in the listed order. The typeId of 4 here matches the third argument that the
 * constructor passes to the parent.
 */
@AdmGenerated(
		encoding = "Json",
		compatLevel = "4.0.0",
		admVersion = "nvx-rumi-adm v4.0 (build 215)",
		date = "12/11/20 4:07 AM",
		buildInfo = "${build.version.string}")
@AdmFactoryInfo(
		factoryClass = Factory.class,
		vfid = -1000,
		ofid = -1000,
		typeId = 4)
@JsonPropertyOrder({ "xRogType", "customerId", "CreateDate", "LastModified", "IsVIP", "LastOrderId", "Long2", "Integer1", "Integer2", 
					"FirstName", "LastName", "Address", "AmbiguousField" })
public final class Customer extends RogNode implements ICustomer, IRogJsonizable {

	// Passing a null id and null json means no parsing happens, so the new node starts with every
	// presence bit clear.
	Customer() throws Exception {
		this(null, null);
	}

	Customer(UUID id, String json) throws Exception {
		// The two -1000 values and the 4 match the vfid, ofid and typeId in the class annotation.
		super((short)-1000, (short)-1000, (short)4, id, true);
		// Parsing runs only for non-null text, and any parse failure comes back as a
		// RuntimeException from deserializeFromRawJson.
		if(json != null) deserializeFromJson(json);
	}
	
    // Each static creator below hands its work to Factory, and the shown code adds no checks of
    // its own.
    public static Customer create() {
        return Factory.createCustomer();
    }

    public static Customer create(UUID id) {
        return Factory.createCustomer(id);
    }

    public static Customer createFromRawJson(String json) {
        return Factory.createCustomerFromRawJson(json);
    }

    public static Customer createFromJson(String json) {
        return Factory.createCustomerFromJson(json);
    }

    public static Customer createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createCustomerFromSerializedJson(serializedJson);
    }

    public static Customer createFromSerializedJson(byte[] serializedJson) {
        return Factory.createCustomerFromSerializedJson(serializedJson);
    }

    // createFrom behaves exactly like createFromSerializedJson on a byte array.
    public static Customer createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    /* Create 0 arity empty array to avoid allocation */
    public static final Customer[] EMPTY_ARRAY = new Customer[0];

    // Each clear call resets one field to its default (0, false or null) and drops its presence
    // bit. The clear methods neither check readOnly nor record updates. The Address content is
    // emptied before the reference is dropped, so an Address object still held by another owner is
    // emptied as well.
    public final void clearContent() {
        clearCustomerId();
        clearCreateDate();
        clearLastModified();
        clearIsVIP();
        clearLastOrderId();
        clearLong2();
        clearInteger1();
        clearInteger2();
        clearFirstName();
        clearLastName();
        if(getAddress() != null) getAddress().clearContent();
        clearAddress();
        clearAmbiguousField();
    }

    @Override
    public final Message serializeToProtobuf() {
        // Only JSON encoding is supported, so both protobuf entry points always throw.
        throw new UnsupportedOperationException();
    }

    // sync builds the JSON string, and getMessage hands it back. The finally block drops the held
    // message even if sync or the cast throws, so the text never outlives this call.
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
       // Raw and plain JSON are the same format, so this simply delegates.
       return serializeToRawJson();
    }

    @Override
    public final Customer deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clearing first means fields absent from the input end up unset instead of keeping their
    // earlier values. withValueToUpdate makes Jackson fill this instance rather than build a new
    // one, calling the @JsonProperty setters along the way. On a read-only node those setters
    // throw IllegalStateException, and that error, like any parse error, is wrapped in
    // RuntimeException.
    public final Customer deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Customer deserializeFromJson(String json) {
       return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        // The read-only flag is passed down to the nested Address, so both objects are marked
        // together.
        super.setAsReadOnly();
        if(getAddress() != null) getAddress().setAsReadOnly();
    }

    // This fixed id differs from the 4 that setFieldValue and _idxCustomerId use for the same
    // field.
    public static final int getCustomerIdFieldId() { return 32737; }

    @Override
    @JsonProperty("customerId") 
    public final void setCustomerId(long val) {
        // The readOnly check comes before anything else, so a rejected write neither records a
        // change nor alters any state.
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        long old = this.getCustomerId();
        // Only real changes are recorded, but the presence bit is set either way. For example,
        // setting 0 on a fresh node records nothing because the old value is also 0, yet
        // hasCustomerId becomes true.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxCustomerId, Long.valueOf(old), Long.valueOf(val));
        }
        this._customerId = val;
        // A primitive value cannot be null, so any set marks the field present (bit 1).
        _fieldBitmask[0] |= 1;
    }

    // A primitive long is never null, so NON_NULL never drops this key from the JSON.
    @Override
    @JsonProperty("customerId") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final long getCustomerId() { return this._customerId; }

    @Override
    public final void clearCustomerId() {
        // After a clear, the getter returns 0 but hasCustomerId is false; the bitmask is the only
        // way to tell "unset" from "set to 0".
        this._customerId = 0L;
        _fieldBitmask[0] &= ~1;
    }

    @Override
    public final boolean hasCustomerId() {
        // The field is present exactly when bit 1 of the first bitmask word is set.
        return (_fieldBitmask[0] & 1) == 1;
    }

    public static final int getCreateDateFieldId() { return 32733; }

    @Override
    @JsonProperty("CreateDate") 
    public final void setCreateDate(Date val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        Date old = this.getCreateDate();
        // This comparison handles null: null to null records nothing, a change between null and
        // non-null is recorded, and Dates that are equal by equals are not recorded.
        if((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(Customer._idxCreateDate, old, val);
        }
        this._createDate = val;
        // Bit 2 follows nullness, so setting null has the same effect on presence as
        // clearCreateDate.
        if(val != null) { _fieldBitmask[0] |= 2; } else { _fieldBitmask[0] &= ~2; }
    }

    @Override
    @JsonProperty("CreateDate") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final Date getCreateDate() { return this._createDate; }

    @Override
    public final void setCreateDateAsTimestamp(long val) {
        // A negative timestamp means "no date". For example, 0 becomes the epoch Date and sets bit
        // 2, while -1 stores null and clears the bit.
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        Date valAsDate;
        if(val >= 0L) {
            valAsDate = new Date(val);
        } else {
            valAsDate = null;
        }
        long old = this.getCreateDateAsTimestamp();
        if(val != old) {
            // The old timestamp is turned back into a Date (or null when it is negative), so the
            // recorded values have the same type as those from setCreateDate.
            this.recordFieldUpdate(Customer._idxCreateDate, old >= 0 ? new Date(old) : null, valAsDate);
        }
        this._createDate = valAsDate;
        if(valAsDate != null) { _fieldBitmask[0] |= 2; } else { _fieldBitmask[0] &= ~2; }
    }

    @Override
    @JsonIgnore
    public final long getCreateDateAsTimestamp() { return this._createDate == null ? -1 : this._createDate.getTime(); }

    @Override
    public final void clearCreateDate() {
        this._createDate = null;
        _fieldBitmask[0] &= ~2;
    }

    @Override
    public final boolean hasCreateDate() {
        // Bit 2 tracks presence of CreateDate.
        return (_fieldBitmask[0] & 2) == 2;
    }

    public static final int getLastModifiedFieldId() { return 32732; }

    @Override
    @JsonProperty("LastModified") 
    public final void setLastModified(Date val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        Date old = this.getLastModified();
        // Uses the same null-aware change test as setCreateDate. Presence for this field is bit 4.
        if((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(Customer._idxLastModified, old, val);
        }
        this._lastModified = val;
        if(val != null) { _fieldBitmask[0] |= 4; } else { _fieldBitmask[0] &= ~4; }
    }

    @Override
    @JsonProperty("LastModified") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final Date getLastModified() { return this._lastModified; }

    @Override
    public final void setLastModifiedAsTimestamp(long val) {
        // Mirrors setCreateDateAsTimestamp: a negative value stores null and clears bit 4, while
        // zero or above stores a Date.
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        Date valAsDate;
        if(val >= 0L) {
            valAsDate = new Date(val);
        } else {
            valAsDate = null;
        }
        long old = this.getLastModifiedAsTimestamp();
        if(val != old) {
            this.recordFieldUpdate(Customer._idxLastModified, old >= 0 ? new Date(old) : null, valAsDate);
        }
        this._lastModified = valAsDate;
        if(valAsDate != null) { _fieldBitmask[0] |= 4; } else { _fieldBitmask[0] &= ~4; }
    }

    @Override
    @JsonIgnore
    public final long getLastModifiedAsTimestamp() { return this._lastModified == null ? -1 : this._lastModified.getTime(); }

    @Override
    public final void clearLastModified() {
        this._lastModified = null;
        _fieldBitmask[0] &= ~4;
    }

    @Override
    public final boolean hasLastModified() {
        return (_fieldBitmask[0] & 4) == 4;
    }

    public static final int getIsVIPFieldId() { return 32731; }

    @Override
    @JsonProperty("IsVIP") 
    public final void setIsVIP(boolean val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        boolean old = this.getIsVIP();
        // Changes are recorded only when the flag really flips, but bit 8 is set even when false
        // is stored over false.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxIsVIP, Boolean.valueOf(old), Boolean.valueOf(val));
        }
        this._isVIP = val;
        _fieldBitmask[0] |= 8;
    }

    @Override
    @JsonProperty("IsVIP") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final boolean getIsVIP() { return this._isVIP; }

    @Override
    public final void clearIsVIP() {
        // After a clear, the getter returns false and hasIsVIP is false.
        this._isVIP = false;
        _fieldBitmask[0] &= ~8;
    }

    @Override
    public final boolean hasIsVIP() {
        return (_fieldBitmask[0] & 8) == 8;
    }

    public static final int getLastOrderIdFieldId() { return 32730; }

    @Override
    @JsonProperty("LastOrderId") 
    public final void setLastOrderId(long val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        long old = this.getLastOrderId();
        // Presence for LastOrderId is bit 16, and it is set on every call.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxLastOrderId, Long.valueOf(old), Long.valueOf(val));
        }
        this._lastOrderId = val;
        _fieldBitmask[0] |= 16;
    }

    @Override
    @JsonProperty("LastOrderId") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final long getLastOrderId() { return this._lastOrderId; }

    @Override
    public final void clearLastOrderId() {
        this._lastOrderId = 0L;
        _fieldBitmask[0] &= ~16;
    }

    @Override
    public final boolean hasLastOrderId() {
        return (_fieldBitmask[0] & 16) == 16;
    }

    public static final int getLong2FieldId() { return 32729; }

    @Override
    @JsonProperty("Long2") 
    public final void setLong2(long val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        long old = this.getLong2();
        // Presence for Long2 is bit 32, and it is set on every call.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxLong2, Long.valueOf(old), Long.valueOf(val));
        }
        this._long2 = val;
        _fieldBitmask[0] |= 32;
    }

    @Override
    @JsonProperty("Long2") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final long getLong2() { return this._long2; }

    @Override
    public final void clearLong2() {
        this._long2 = 0L;
        _fieldBitmask[0] &= ~32;
    }

    @Override
    public final boolean hasLong2() {
        return (_fieldBitmask[0] & 32) == 32;
    }

    public static final int getInteger1FieldId() { return 32728; }

    @Override
    @JsonProperty("Integer1") 
    public final void setInteger1(int val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        int old = this.getInteger1();
        // Presence for Integer1 is bit 64, and it is set on every call.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxInteger1, Integer.valueOf(old), Integer.valueOf(val));
        }
        this._integer1 = val;
        _fieldBitmask[0] |= 64;
    }

    @Override
    @JsonProperty("Integer1") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final int getInteger1() { return this._integer1; }

    @Override
    public final void clearInteger1() {
        this._integer1 = 0;
        _fieldBitmask[0] &= ~64;
    }

    @Override
    public final boolean hasInteger1() {
        return (_fieldBitmask[0] & 64) == 64;
    }

    public static final int getInteger2FieldId() { return 32727; }

    @Override
    @JsonProperty("Integer2") 
    public final void setInteger2(int val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        int old = this.getInteger2();
        // Presence for Integer2 is bit 128, and it is set on every call.
        if(val != old) {
            this.recordFieldUpdate(Customer._idxInteger2, Integer.valueOf(old), Integer.valueOf(val));
        }
        this._integer2 = val;
        _fieldBitmask[0] |= 128;
    }

    @Override
    @JsonProperty("Integer2") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final int getInteger2() { return this._integer2; }

    @Override
    public final void clearInteger2() {
        this._integer2 = 0;
        _fieldBitmask[0] &= ~128;
    }

    @Override
    public final boolean hasInteger2() {
        return (_fieldBitmask[0] & 128) == 128;
    }

    public static final int getFirstNameFieldId() { return 32736; }

    @Override
    @JsonProperty("FirstName") 
    public final void setFirstName(String val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        String old = this.getFirstName();
        // Strings are compared by equals, with null handled the same way as in the Date setters.
        // Bit 256 follows nullness.
        if((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(Customer._idxFirstName, old, val);
        }
        this._firstName = val;
        if(val != null) { _fieldBitmask[0] |= 256; } else { _fieldBitmask[0] &= ~256; }
    }

    @Override
    @JsonProperty("FirstName") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getFirstName() { return this._firstName; }

    @Override
    @JsonIgnore
    public final void lendFirstName(XString val) {
        // A null, uninitialized or null-valued XString clears the name. An immutable one has its
        // string value stored. A mutable one is refused with IllegalArgumentException.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setFirstName((String)null);
        } else if (val.isImmutable()) {
            setFirstName(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setFirstNameFrom(long val) {
        // Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
        setFirstName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    final public <T extends XString> T getFirstNameTo(XString.Factory<T> factory) {
        String val = getFirstName();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setFirstNameFrom(XString val) {
        // A null XString clears the name instead of throwing.
        setFirstName(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getFirstNameTo(XString val) {
        // Copies the current value, which may be null, into the caller's XString. The argument
        // must be non-null.
        val.setValue(getFirstName());
    }

    @Override
    @JsonIgnore
    public final XString getFirstNameUnsafe() {
        // Returns a new XString made by XString.create from the stored string, which may be null.
        return XString.create(getFirstName());
    }

    @Override
    public final void clearFirstName() {
        this._firstName = null;
        _fieldBitmask[0] &= ~256;
    }

    @Override
    public final boolean hasFirstName() {
        return (_fieldBitmask[0] & 256) == 256;
    }

    public static final int getLastNameFieldId() { return 32735; }

    @Override
    @JsonProperty("LastName") 
    public final void setLastName(String val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        String old = this.getLastName();
        // Uses the same null-aware comparison as setFirstName. Presence for LastName is bit 512.
        if((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(Customer._idxLastName, old, val);
        }
        this._lastName = val;
        if(val != null) { _fieldBitmask[0] |= 512; } else { _fieldBitmask[0] &= ~512; }
    }

    @Override
    @JsonProperty("LastName") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getLastName() { return this._lastName; }

    @Override
    @JsonIgnore
    public final void lendLastName(XString val) {
        // Follows the same rules as lendFirstName: absent or null-valued input clears, immutable
        // input is stored, and mutable input is refused.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setLastName((String)null);
        } else if (val.isImmutable()) {
            setLastName(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setLastNameFrom(long val) {
        setLastName(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    final public <T extends XString> T getLastNameTo(XString.Factory<T> factory) {
        String val = getLastName();
        if(val != null) {
            // Returns null when the last name is unset.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setLastNameFrom(XString val) {
        setLastName(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getLastNameTo(XString val) {
        val.setValue(getLastName());
    }

    @Override
    @JsonIgnore
    public final XString getLastNameUnsafe() {
        return XString.create(getLastName());
    }

    @Override
    public final void clearLastName() {
        this._lastName = null;
        _fieldBitmask[0] &= ~512;
    }

    @Override
    public final boolean hasLastName() {
        return (_fieldBitmask[0] & 512) == 512;
    }

    public static final int getAddressFieldId() { return 32734; }

    @Override
    @JsonProperty("Address") 
    public final void setAddress(Address val) {
        // Compares by reference, so changing the inside of the Address already held records
        // nothing here. The reference is replaced and the change recorded only when a different
        // object, or null, is passed. Bit 1024 follows nullness.
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        Address old = this.getAddress();
        if(val != old) {
			this.recordFieldUpdate(Customer._idxAddress, old, val);
	        this._address = val;
        }
        if(val != null) { _fieldBitmask[0] |= 1024; } else { _fieldBitmask[0] &= ~1024; }
    }

    @Override
    public final void lendAddress(Address val) {
        // Stores the caller's object itself, so later changes made through either reference are
        // seen by both.
        this.setAddress(val);
    }

    @Override
    @JsonProperty("Address") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final Address getAddress() { return this._address; }

    @Override
    @JsonIgnore
    public final void getAddressTo(Address to) {
        // Copies into the caller's Address when one is present; otherwise it empties `to`, so the
        // target never keeps stale values. `to` must be non-null.
        if(this.hasAddress()) {
            this.getAddress().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Address takeAddress() {
        // Returns the held reference without detaching it, so this node still points at the same
        // Address afterwards.
        return getAddress();
    }

    @Override
    public final void clearAddress() {
        this._address = null;
        _fieldBitmask[0] &= ~1024;
    }

    @Override
    public final boolean hasAddress() {
        return (_fieldBitmask[0] & 1024) == 1024;
    }

    public static final int getAmbiguousFieldFieldId() { return 32726; }

    @Override
    @JsonProperty("AmbiguousField") 
    public final void setAmbiguousField(String val) {
        if (this.readOnly) { throw new IllegalStateException("node is read only"); }
        String old = this.getAmbiguousField();
        // Uses the same null-aware change test as the other String setters. Presence for
        // AmbiguousField is bit 2048.
        if((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(Customer._idxAmbiguousField, old, val);
        }
        this._ambiguousField = val;
        if(val != null) { _fieldBitmask[0] |= 2048; } else { _fieldBitmask[0] &= ~2048; }
    }

    @Override
    @JsonProperty("AmbiguousField") @JsonInclude(JsonInclude.Include.NON_NULL) 
    public final String getAmbiguousField() { return this._ambiguousField; }

    @Override
    @JsonIgnore
    public final void lendAmbiguousField(XString val) {
        // Follows the same rules as lendFirstName: absent or null-valued input clears, immutable
        // input is stored, and mutable input is refused.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setAmbiguousField((String)null);
        } else if (val.isImmutable()) {
            setAmbiguousField(val.getValue());
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setAmbiguousFieldFrom(long val) {
        setAmbiguousField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    final public <T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory) {
        String val = getAmbiguousField();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setAmbiguousFieldFrom(XString val) {
        setAmbiguousField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getAmbiguousFieldTo(XString val) {
        val.setValue(getAmbiguousField());
    }

    @Override
    @JsonIgnore
    public final XString getAmbiguousFieldUnsafe() {
        return XString.create(getAmbiguousField());
    }

    @Override
    public final void clearAmbiguousField() {
        this._ambiguousField = null;
        _fieldBitmask[0] &= ~2048;
    }

    @Override
    public final boolean hasAmbiguousField() {
        return (_fieldBitmask[0] & 2048) == 2048;
    }

    // Encodes the synced JSON string as UTF-8 bytes. The checked encoding exception is wrapped,
    // and the finally block drops the held message.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the new array without copying, with position 0 and limit
            // equal to the array length.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The body is cast to PktBodyText, so the packet created for 258 must carry a text
            // body, or a ClassCastException escapes before the message is dropped.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final Customer deserializeFromByteArray(byte[] array) {
        try {
            // Decodes the whole array as UTF-8 before clearing, so a decode failure leaves the
            // node's content as it was.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Customer deserializeFromByteBuffer(ByteBuffer buffer) {
        // Decoding with ByteString.copyFrom advances the buffer position by remaining(). The mark
        // is taken before and the reset runs in finally, so the caller sees its buffer position
        // unchanged even when parsing fails.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Customer deserializeFromPacket(PktPacket packet) {
        try {
            // The packet body must be a PktBodyText; anything else fails the cast and is wrapped
            // in RuntimeException.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // Stamping _xRogType from getType first puts the current type into the output under
        // xRogType. The mapper writes the node through its annotated getters, and the UTF-8 text
        // is then held as the message. Runtime exceptions pass through unchanged, while checked
        // ones are wrapped.
        _xRogType = getType();
        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Content is always reported as JSON, which matches the serialize methods here.
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        // The default serialize and deserialize forms use the packet path.
        return serializeToPacket();
    }

    @Override
    public final Customer deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // The ids 4 to 15 match the _fid constants, and the first matching branch sets processed, so
    // later tests are skipped. These writes go straight to the fields: they skip the readOnly
    // check, skip recordFieldUpdate and leave the bitmask untouched. For example, id 7 with
    // Boolean.TRUE sets _isVIP, but hasIsVIP keeps its old answer. A wrong box type throws
    // ClassCastException, and a null value for a primitive field throws NullPointerException on
    // unboxing.
    public final IStoreObject setFieldValue(int id, Object val) {
       boolean processed = false;
       if(!processed && id == 4) {
           this._customerId = ((Long)val).longValue();
           processed = true;
       }
       if(!processed && id == 5) {
           this._createDate = ((Date)val);
           processed = true;
       }
       if(!processed && id == 6) {
           this._lastModified = ((Date)val);
           processed = true;
       }
       if(!processed && id == 7) {
           this._isVIP = ((Boolean)val).booleanValue();
           processed = true;
       }
       if(!processed && id == 8) {
           this._lastOrderId = ((Long)val).longValue();
           processed = true;
       }
       if(!processed && id == 9) {
           this._long2 = ((Long)val).longValue();
           processed = true;
       }
       if(!processed && id == 10) {
           this._integer1 = ((Integer)val).intValue();
           processed = true;
       }
       if(!processed && id == 11) {
           this._integer2 = ((Integer)val).intValue();
           processed = true;
       }
       if(!processed && id == 12) {
           this._firstName = ((String)val);
           processed = true;
       }
       if(!processed && id == 13) {
           this._lastName = ((String)val);
           processed = true;
       }
       if(!processed && id == 14) {
           this._address = (Address)val;
           processed = true;
       }
       if(!processed && id == 15) {
           this._ambiguousField = ((String)val);
           processed = true;
       }
       // Any id not matched here is passed to the parent.
       if(!processed) {
           super.setFieldValue(id, val);
       }
       return this; 
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A fresh mapper is built on each call. With auto-detection off and annotations on, only
		// @JsonProperty members are written. The indent flag comes from the config key
		// nv.indent.json, which defaults to false.
		final ObjectMapper mapper = new ObjectMapper();
    	final boolean indent = Config.getValue("nv.indent.json", false);
    	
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
    	  
    	 // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT; for example, Date(0) becomes
    	 // 19700101-00:00:00.000.
    	 DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	 dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	 mapper.setDateFormat(dateFormat);
 
    	 final ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
    	 try {
    		 // With metadata included, the output is wrapped as an object, and null names fall
    		 // back to metadata and data. For example, without indenting the result is
    		 // {"metadata":M, "data": P}, where M is metadataToJsonString() and P is this node's
    		 // JSON.
    		 if(includeMetadata) {
    			 StringBuffer sb = new StringBuffer();
    			 sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			 sb.append(metadataToJsonString()).append(",");
    			 sb.append(indent ? "\n" : " ");
    			 sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        		 sb.append(indent ? "\n" : " ");
    			 baos.write(sb.toString().getBytes("utf-8")); 
    		 }
    		 mapper.writeValue(baos, this);
    		 // This closes the brace opened in the metadata prefix; it is written only when that
    		 // prefix was written.
    		 if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8")); 
    		 return new String(baos.toByteArray(), "utf-8");
    	 } catch (Exception e) {
    		 if(e instanceof RuntimeException) {
    			 throw (RuntimeException)e;
    		 } else {
    			 throw new RuntimeException(e);
    		 }
    	 }
	}
	
	@Override
	public final String toJsonString() {
		// Writes the plain node JSON with no metadata wrapper.
		return toJsonString(false, null, null);
	}

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Each field is passed in declared order whether or not it is present. Unset primitives
        // arrive boxed as 0 or false, and unset objects arrive as null.
        this.visitField(visitor, "customerId", Long.valueOf(this.getCustomerId()));
        this.visitField(visitor, "CreateDate", this.getCreateDate());
        this.visitField(visitor, "LastModified", this.getLastModified());
        this.visitField(visitor, "IsVIP", Boolean.valueOf(this.getIsVIP()));
        this.visitField(visitor, "LastOrderId", Long.valueOf(this.getLastOrderId()));
        this.visitField(visitor, "Long2", Long.valueOf(this.getLong2()));
        this.visitField(visitor, "Integer1", Integer.valueOf(this.getInteger1()));
        this.visitField(visitor, "Integer2", Integer.valueOf(this.getInteger2()));
        this.visitField(visitor, "FirstName", this.getFirstName());
        this.visitField(visitor, "LastName", this.getLastName());
        this.visitField(visitor, "Address", this.getAddress());
        this.visitField(visitor, "AmbiguousField", this.getAmbiguousField());
    }

    @Override
    public final String toString() {
        // This format matches the one toJsonString uses for dates, in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
    	StringBuilder builder = new StringBuilder();
    	builder.append(super.toString()).append(" {");
    	// c counts the fields appended so far, and only the first gets no leading comma. For
    	// example, with only IsVIP true and FirstName "X" present, the result is the parent's text
    	// followed by " {IsVIP=true,FirstName=X}". Fields whose presence bit is clear are left
    	// out.
    	int c = 0;
    	if(this.hasCustomerId()) builder.append( 0 == c++ ? "": ",").append("CustomerId=").append(this.getCustomerId());
    	if(this.hasCreateDate()) builder.append( 0 == c++ ? "": ",").append("CreateDate=").append(this.getCreateDate() == null ? "null" : dateFormat.format(this.getCreateDate()));
    	if(this.hasLastModified()) builder.append( 0 == c++ ? "": ",").append("LastModified=").append(this.getLastModified() == null ? "null" : dateFormat.format(this.getLastModified()));
    	if(this.hasIsVIP()) builder.append( 0 == c++ ? "": ",").append("IsVIP=").append(this.getIsVIP());
    	if(this.hasLastOrderId()) builder.append( 0 == c++ ? "": ",").append("LastOrderId=").append(this.getLastOrderId());
    	if(this.hasLong2()) builder.append( 0 == c++ ? "": ",").append("Long2=").append(this.getLong2());
    	if(this.hasInteger1()) builder.append( 0 == c++ ? "": ",").append("Integer1=").append(this.getInteger1());
    	if(this.hasInteger2()) builder.append( 0 == c++ ? "": ",").append("Integer2=").append(this.getInteger2());
    	if(this.hasFirstName()) builder.append( 0 == c++ ? "": ",").append("FirstName=").append(this.getFirstName());
    	if(this.hasLastName()) builder.append( 0 == c++ ? "": ",").append("LastName=").append(this.getLastName());
    	if(this.hasAddress()) builder.append( 0 == c++ ? "": ",").append("Address=").append(this.getAddress());
    	if(this.hasAmbiguousField()) builder.append( 0 == c++ ? "": ",").append("AmbiguousField=").append(this.getAmbiguousField());
    	builder.append("}");
    	return builder.toString();
	}

    // These ids match the cases in setFieldValue and the first argument of each RogField below.
    private static final int _fidCustomerId = 4;
    private static final int _fidCreateDate = 5;
    private static final int _fidLastModified = 6;
    private static final int _fidIsVIP = 7;
    private static final int _fidLastOrderId = 8;
    private static final int _fidLong2 = 9;
    private static final int _fidInteger1 = 10;
    private static final int _fidInteger2 = 11;
    private static final int _fidFirstName = 12;
    private static final int _fidLastName = 13;
    private static final int _fidAddress = 14;
    private static final int _fidAmbiguousField = 15;
    // Each descriptor maps null to the field's clear method and any other value to its setter, so
    // the readOnly check and change recording still apply. getValue returns the current value
    // boxed.
    private static final RogField<Customer, Long> _idxCustomerId = new RogField<Customer, Long>(4L, "customerId", Customer.class, "customerId", Long.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Long value) {
            if(value == null) { node.clearCustomerId(); } else { node.setCustomerId(value); };
        };
        public final Long getValue(Customer node) {
            return node.getCustomerId();
        };
    };
    private static final RogField<Customer, Date> _idxCreateDate = new RogField<Customer, Date>(5L, "createDate", Customer.class, "createDate", Date.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Date value) {
            if(value == null) { node.clearCreateDate(); } else { node.setCreateDate(value); };
        };
        public final Date getValue(Customer node) {
            return node.getCreateDate();
        };
    };
    private static final RogField<Customer, Date> _idxLastModified = new RogField<Customer, Date>(6L, "lastModified", Customer.class, "lastModified", Date.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Date value) {
            if(value == null) { node.clearLastModified(); } else { node.setLastModified(value); };
        };
        public final Date getValue(Customer node) {
            return node.getLastModified();
        };
    };
    private static final RogField<Customer, Boolean> _idxIsVIP = new RogField<Customer, Boolean>(7L, "isVIP", Customer.class, "isVIP", Boolean.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Boolean value) {
            // A non-null Boolean is unboxed into setIsVIP. Null clears the flag instead of storing
            // false.
            if(value == null) { node.clearIsVIP(); } else { node.setIsVIP(value); };
        };
        public final Boolean getValue(Customer node) {
            return node.getIsVIP();
        };
    };
    private static final RogField<Customer, Long> _idxLastOrderId = new RogField<Customer, Long>(8L, "lastOrderId", Customer.class, "lastOrderId", Long.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Long value) {
            if(value == null) { node.clearLastOrderId(); } else { node.setLastOrderId(value); };
        };
        public final Long getValue(Customer node) {
            return node.getLastOrderId();
        };
    };
    private static final RogField<Customer, Long> _idxLong2 = new RogField<Customer, Long>(9L, "long2", Customer.class, "long2", Long.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Long value) {
            if(value == null) { node.clearLong2(); } else { node.setLong2(value); };
        };
        public final Long getValue(Customer node) {
            return node.getLong2();
        };
    };
    private static final RogField<Customer, Integer> _idxInteger1 = new RogField<Customer, Integer>(10L, "integer1", Customer.class, "integer1", Integer.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Integer value) {
            if(value == null) { node.clearInteger1(); } else { node.setInteger1(value); };
        };
        public final Integer getValue(Customer node) {
            return node.getInteger1();
        };
    };
    private static final RogField<Customer, Integer> _idxInteger2 = new RogField<Customer, Integer>(11L, "integer2", Customer.class, "integer2", Integer.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Integer value) {
            if(value == null) { node.clearInteger2(); } else { node.setInteger2(value); };
        };
        public final Integer getValue(Customer node) {
            return node.getInteger2();
        };
    };
    private static final RogField<Customer, String> _idxFirstName = new RogField<Customer, String>(12L, "firstName", Customer.class, "firstName", String.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, String value) {
            if(value == null) { node.clearFirstName(); } else { node.setFirstName(value); };
        };
        public final String getValue(Customer node) {
            return node.getFirstName();
        };
    };
    private static final RogField<Customer, String> _idxLastName = new RogField<Customer, String>(13L, "lastName", Customer.class, "lastName", String.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, String value) {
            if(value == null) { node.clearLastName(); } else { node.setLastName(value); };
        };
        public final String getValue(Customer node) {
            return node.getLastName();
        };
    };
    private static final RogField<Customer, Address> _idxAddress = new RogField<Customer, Address>(14L, "address", Customer.class, "address", Address.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, Address value) {
            // A null Address goes through clearAddress, which drops the reference but does not
            // empty the old object's content.
            if(value == null) { node.clearAddress(); } else { node.setAddress(value); };
        };
        public final Address getValue(Customer node) {
            return node.getAddress();
        };
    };
    private static final RogField<Customer, String> _idxAmbiguousField = new RogField<Customer, String>(15L, "ambiguousField", Customer.class, "ambiguousField", String.class, null) {

        private static final long serialVersionUID = 1L;
 
        public final void setValue(Customer node, String value) {
            if(value == null) { node.clearAmbiguousField(); } else { node.setAmbiguousField(value); };
        };
        public final String getValue(Customer node) {
            return node.getAmbiguousField();
        };
    };
    // The initial capacity allows for the parent's field count plus twelve. The static block adds
    // this class's descriptors in declaration order.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 12);
    static {
        fields.add(_idxCustomerId);
        fields.add(_idxCreateDate);
        fields.add(_idxLastModified);
        fields.add(_idxIsVIP);
        fields.add(_idxLastOrderId);
        fields.add(_idxLong2);
        fields.add(_idxInteger1);
        fields.add(_idxInteger2);
        fields.add(_idxFirstName);
        fields.add(_idxLastName);
        fields.add(_idxAddress);
        fields.add(_idxAmbiguousField);
    }
 // Returns the shared static list itself, so any change a caller makes to it is seen by every
 // caller.
 public static final List<RogField<? extends RogNode, ?>> getFields() {
     return fields; 
 }
    // (15 >>> 6) + 1 equals 1, so one long holds every presence bit; the twelve fields use bits 1
    // through 2048. The annotation puts the bitmask in the JSON under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[(15 >>> 6) + 1];
    // The primitive fields hold 0 or false when unset, so only the bitmask shows whether a value
    // was set.
    private long _customerId;
    private Date _createDate;
    private Date _lastModified;
    private boolean _isVIP;
    private long _lastOrderId;
    private long _long2;
    private int _integer1;
    private int _integer2;
    private String _firstName;
    private String _lastName;
    private Address _address;
    private String _ambiguousField;
    // sync sets this from getType before each write, so the stored value is current only right
    // after a serialize call.
    @JsonProperty("xRogType") private short _xRogType;
}
