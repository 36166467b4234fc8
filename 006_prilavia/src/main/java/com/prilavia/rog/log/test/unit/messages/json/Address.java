/*
 * Holds an address message made of a short zipcode and five optional strings, and converts it to
 * and from UTF-8 JSON through the shared Factory.mapper. Each setter records presence in a
 * one-word bitmask, and the has methods read that mask. This lets a field that was cleared or set
 * to zero be told apart from one that was never set. Deserialization clears the content first and
 * then lets the mapper call the annotated setters, so JSON input passes the same read-only check
 * and presence rules as direct calls. The native-memory methods stage the JSON bytes in a
 * temporary IOBuffer and copy them across with UtlBuffer.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 3)

@JsonPropertyOrder({
    "Zipcode",
    "Company",
    "Street",
    "City",
    "State",
    "Country"
})

public final class Address implements IAddress {
    // This zero-length array is shared by all callers; having no slots, it holds no state.
    public static final Address[] EMPTY_ARRAY = new Address[0];
    // Holds one presence bit per field: 0x1 Zipcode, 0x2 Company, 0x4 Street, 0x8 City, 0x10 State
    // and 0x20 Country. The annotation also makes Jackson handle it as the _xFieldBitmask_ JSON
    // property.
    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask = new long[1];
    // Once setAsReadOnly sets this, every set method throws IllegalStateException.
    private boolean readOnly;
    
    // members vars
    private short _zipcode;
    private String _company;
    private String _street;
    private String _city;
    private String _state;
    private String _country;

    // ctors

    public Address() {
    }

    // Package-private. A null string leaves every field unset. Otherwise the mapper fills this
    // instance in place, calling the annotated setter for each property present.
    Address(final String json) throws Exception {
        if (json != null) {
        	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    // static factory methods

    @JsonCreator
    public static Address create() {
        // Marked @JsonCreator so the mapper can use it to build new instances; the result is empty
        // and writable.
        return new Address();
    }

    // Checked exceptions from the mapper come out wrapped in RuntimeException, while runtime ones
    // such as IllegalStateException pass through unchanged.
    public static Address createFromJson(final String json) {
        try {
            return new Address(json);
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Address createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        try {
            // Decodes the buffer's remaining bytes as UTF-8. ByteString.copyFrom reads them with a
            // relative get, so the caller's buffer position ends at its limit.
            return new Address(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Address createFromSerializedJson(final byte[] serializedJson) {
        try {
            // The byte array is copied before decoding, so later changes to it do not affect the
            // result.
            return new Address(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public static Address createFrom(final byte[] serializedJson) {
        // Behaves exactly as createFromSerializedJson(byte[]).
        return createFromSerializedJson(serializedJson);
    }

    // content ops

    public final void clearContent() {
        // Each clear method resets both the value and its bit without checking readOnly, so this
        // also succeeds on a read-only node.
        this.clearZipcode();
        this.clearCompany();
        this.clearStreet();
        this.clearCity();
        this.clearState();
        this.clearCountry();
    }

    //  readonly node support
    public final void setAsReadOnly() {
        // No method here turns the flag back off, so read-only lasts for the life of the instance;
        // clone returns a writable copy.
        this.readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // field Zipcode

    public static final int getZipcodeFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("Zipcode")
    public final void setZipcode(short val) {
        // Every setter starts with this guard, including when the mapper calls it during
        // deserialization.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._zipcode = val;
        // A primitive short cannot be null, so any call marks Zipcode present, even a call with 0.
        this._fieldBitmask[0] |= 0x1L;
    }

    @Override
    @JsonProperty("Zipcode")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getZipcode() {
        return this._zipcode;
    }

    @Override
    public final void clearZipcode() {
        this._zipcode = 0;
        // Storing zero alone would not mark the field absent; clearing bit 0x1 is what makes
        // hasZipcode return false.
        this._fieldBitmask[0] &= ~0x1L;
    }

    @Override
    public final boolean hasZipcode() {
        // For example, with mask 0x2B the expression 0x2B & 0x1 gives 0x1, so this returns true.
        return (this._fieldBitmask[0] & 0x1L) == 0x01L;
    }
    // field Company

    public static final int getCompanyFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty("Company")
    public final void setCompany(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._company = val;
        // Passing null stores null and clears bit 0x2, so setCompany(null) acts like clearCompany
        // apart from the read-only check.
        if (val != null) {
            this._fieldBitmask[0] |= 0x2L;
        } else {
            this._fieldBitmask[0] &= ~0x2L;
        }
    }

    @Override
    @JsonProperty("Company")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCompany() {
        return this._company;
    }

    @JsonIgnore
    @Override
    public final void lendCompany(final XString val) {
        // val must not be null because it is dereferenced here. An uninitialized XString clears
        // the field, a mutable one is refused with IllegalArgumentException, and only an immutable
        // one has its value stored.
        if (!val.isInitialized()) {
            this.setCompany((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            this.setCompany(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setCompanyFrom(final long val) {
        // Stores the decimal text, so 90210L becomes "90210", and marks Company present.
        this.setCompany(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getCompanyTo(final XString.Factory<T> factory) {
        String val = this.getCompany();
        if (val != null) {
            // Returns null when Company is absent; otherwise returns a new object from the
            // factory, built from the stored string.
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setCompanyFrom(final XString val) {
        // A null argument clears Company's value and bit through setCompany, and is still subject
        // to the read-only check.
        this.setCompany(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getCompanyTo(final XString val) {
        // Writes the current value into the caller's object, passing null when Company is absent.
        val.setValue(this.getCompany());
    }

    @JsonIgnore
    @Override
    public final XString getCompanyUnsafe() {
        // Each call wraps the current string, which may be null, in a new XString.
        return XString.create(this.getCompany());
    }

    @Override
    public final void clearCompany() {
        this._company = null;
        // ~0x2L keeps every other bit, so the other five fields' presence is unaffected.
        this._fieldBitmask[0] &= ~0x2L;
    }

    @Override
    public final boolean hasCompany() {
        return (this._fieldBitmask[0] & 0x2L) == 0x02L;
    }
    // field Street

    public static final int getStreetFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty("Street")
    public final void setStreet(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._street = val;
        if (val != null) {
            // Street uses bit 0x4; its overloads below follow the same rules as Company's.
            this._fieldBitmask[0] |= 0x4L;
        } else {
            this._fieldBitmask[0] &= ~0x4L;
        }
    }

    @Override
    @JsonProperty("Street")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStreet() {
        return this._street;
    }

    @JsonIgnore
    @Override
    public final void lendStreet(final XString val) {
        if (!val.isInitialized()) {
            this.setStreet((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            this.setStreet(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setStreetFrom(final long val) {
        this.setStreet(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getStreetTo(final XString.Factory<T> factory) {
        String val = this.getStreet();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setStreetFrom(final XString val) {
        this.setStreet(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getStreetTo(final XString val) {
        val.setValue(this.getStreet());
    }

    @JsonIgnore
    @Override
    public final XString getStreetUnsafe() {
        return XString.create(this.getStreet());
    }

    @Override
    public final void clearStreet() {
        this._street = null;
        this._fieldBitmask[0] &= ~0x4L;
    }

    @Override
    public final boolean hasStreet() {
        return (this._fieldBitmask[0] & 0x4L) == 0x04L;
    }
    // field City

    public static final int getCityFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty("City")
    public final void setCity(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._city = val;
        if (val != null) {
            // City uses bit 0x8.
            this._fieldBitmask[0] |= 0x8L;
        } else {
            this._fieldBitmask[0] &= ~0x8L;
        }
    }

    @Override
    @JsonProperty("City")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCity() {
        return this._city;
    }

    @JsonIgnore
    @Override
    public final void lendCity(final XString val) {
        if (!val.isInitialized()) {
            this.setCity((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            this.setCity(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setCityFrom(final long val) {
        this.setCity(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getCityTo(final XString.Factory<T> factory) {
        String val = this.getCity();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setCityFrom(final XString val) {
        this.setCity(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getCityTo(final XString val) {
        val.setValue(this.getCity());
    }

    @JsonIgnore
    @Override
    public final XString getCityUnsafe() {
        return XString.create(this.getCity());
    }

    @Override
    public final void clearCity() {
        this._city = null;
        this._fieldBitmask[0] &= ~0x8L;
    }

    @Override
    public final boolean hasCity() {
        return (this._fieldBitmask[0] & 0x8L) == 0x08L;
    }
    // field State

    public static final int getStateFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("State")
    public final void setState(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._state = val;
        if (val != null) {
            // State uses bit 0x10, so its has and clear methods test and mask 0x10.
            this._fieldBitmask[0] |= 0x10L;
        } else {
            this._fieldBitmask[0] &= ~0x10L;
        }
    }

    @Override
    @JsonProperty("State")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getState() {
        return this._state;
    }

    @JsonIgnore
    @Override
    public final void lendState(final XString val) {
        if (!val.isInitialized()) {
            this.setState((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            this.setState(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setStateFrom(final long val) {
        this.setState(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getStateTo(final XString.Factory<T> factory) {
        String val = this.getState();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setStateFrom(final XString val) {
        this.setState(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getStateTo(final XString val) {
        val.setValue(this.getState());
    }

    @JsonIgnore
    @Override
    public final XString getStateUnsafe() {
        return XString.create(this.getState());
    }

    @Override
    public final void clearState() {
        this._state = null;
        this._fieldBitmask[0] &= ~0x10L;
    }

    @Override
    public final boolean hasState() {
        // Compares against 0x10 itself rather than 1, because the masked result keeps the bit in
        // its position.
        return (this._fieldBitmask[0] & 0x10L) == 0x10L;
    }
    // field Country

    public static final int getCountryFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("Country")
    public final void setCountry(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._country = val;
        if (val != null) {
            // Country uses bit 0x20, the highest bit this class assigns.
            this._fieldBitmask[0] |= 0x20L;
        } else {
            this._fieldBitmask[0] &= ~0x20L;
        }
    }

    @Override
    @JsonProperty("Country")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCountry() {
        return this._country;
    }

    @JsonIgnore
    @Override
    public final void lendCountry(final XString val) {
        if (!val.isInitialized()) {
            this.setCountry((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            this.setCountry(val.getValue());
        }
    }

    @JsonIgnore
    @Override
    public final void setCountryFrom(final long val) {
        // For example, 0L stores "0", which still counts as present.
        this.setCountry(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getCountryTo(final XString.Factory<T> factory) {
        String val = this.getCountry();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setCountryFrom(final XString val) {
        this.setCountry(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    public final void getCountryTo(final XString val) {
        val.setValue(this.getCountry());
    }

    @JsonIgnore
    @Override
    public final XString getCountryUnsafe() {
        return XString.create(this.getCountry());
    }

    @Override
    public final void clearCountry() {
        this._country = null;
        this._fieldBitmask[0] &= ~0x20L;
    }

    @Override
    public final boolean hasCountry() {
        return (this._fieldBitmask[0] & 0x20L) == 0x20L;
    }

    // byte encodings

    public final byte[] serializeToByteArray() {
        // Writes the whole object through the mapper, including the bitmask property. NON_NULL
        // omits unset strings, but Zipcode is a primitive and is always written.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a freshly serialized array, so the buffer's position is 0 and its limit is the
        // JSON length.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        // The content lives in Java fields, not in a backing buffer.
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Measures by serializing in full. The count matches what serializeToNative writes only if
        // the content does not change between the two calls.
        return this.serializeToByteArray().length;
    }

    public final int serializeToNative(final long address, final int addressOffset) {
        // The destination at address plus addressOffset must have room for bytes.length bytes;
        // that count is also the return value.
        final byte[] bytes = this.serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final Address deserializeFromByteArray(final byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clearing first stops fields missing from the JSON from keeping earlier values,
            // because the mapper then sets only the properties present.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (final Exception e) {
            // Every failure is wrapped anew here, RuntimeException included, unlike the static
            // factories.
            throw new RuntimeException(e);
        }
    }

    public final Address deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        final java.nio.ByteBuffer workBuffer =  buffer;
        // mark here plus reset in finally returns the buffer to its starting position even on
        // failure, but this replaces any mark the caller had set.
        workBuffer.mark();
        try {
            // Decodes from the current position up to the limit.
            String val = ByteString.copyFrom(workBuffer, workBuffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            workBuffer.reset();
        }
    }

    public final Address deserializeFromNative(final long address, final int addressOffset, final int length) {
        // Copies length bytes from native memory into a temporary buffer, decodes them through
        // deserializeFromByteBuffer, then disposes the buffer.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        this.deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    // reference counting

    public final boolean isReferenceCounted() {
        // No counting is done: acquire returns the same instance, the owner count is fixed at
        // Integer.MAX_VALUE and dispose does nothing.
        return false;
    }

    public final Address acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
        
    }

    // clone
    @Override
    public final Object clone() {
        // Copies only fields whose presence bit is set, so absent fields stay absent in the copy.
        // The copy is writable whatever this node's readOnly flag, and it shares the immutable
        // strings.
        final Address clonee = Address.create();
        if (this.hasZipcode()) clonee.setZipcode(this.getZipcode());
        if (this.hasCompany()) clonee.setCompany(this.getCompany());
        if (this.hasStreet()) clonee.setStreet(this.getStreet());
        if (this.hasCity()) clonee.setCity(this.getCity());
        if (this.hasState()) clonee.setState(this.getState());
        if (this.hasCountry()) clonee.setCountry(this.getCountry());
        return clonee;
    }

    // validation

    @Override
    public final boolean isValid() {
        // No constraints are checked: every instance is valid, and getValidationErrors adds
        // nothing to results.
        return true;
    }
    
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }

    // toString

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Prints every field whether set or not, so a fresh Address gives
        // {Zipcode=0,Company=null,Street=null,City=null,State=null,Country=null}.
        builder.append("Zipcode=").append(this.getZipcode()); builder.append(","); 
        builder.append("Company=").append(this.getCompany()); builder.append(","); 
        builder.append("Street=").append(this.getStreet()); builder.append(","); 
        builder.append("City=").append(this.getCity()); builder.append(","); 
        builder.append("State=").append(this.getState()); builder.append(","); 
        builder.append("Country=").append(this.getCountry()); 
        builder.append("}");

        return builder.toString();
    }
}
