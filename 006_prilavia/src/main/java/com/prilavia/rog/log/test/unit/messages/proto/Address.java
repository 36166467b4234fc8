/*
 * Wraps a protobuf Address message behind getters and setters for six optional fields: a short
 * zipcode and five strings (company, street, city, state and country). Each instance holds a built
 * immutable message, a mutable builder, or both. Writes go through builder(), which drops any
 * built message, while reads go through messageOrBuilder(); message() builds and caches a message
 * when output needs one. Instances come from the static factories, which parse protobuf bytes from
 * a byte array, a ByteBuffer or a packet body, or from the deserialize methods, which replace the
 * current content in place. A long bitmask records which fields are present so that a Jackson JSON
 * round trip can carry presence, and syncFieldBitmask and desyncFieldBitmask move that information
 * between the mask and the message.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf",compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")

@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1000,ofid=-1000,typeId=3)
public final class Address implements IAddress
{
    /**
     * One zero-length instance is shared by every user, since an empty array has no state that
     * could change.
     */
    public static final Address[] EMPTY_ARRAY = new Address[0];

    /**
     * One word of presence bits, written to JSON as _xFieldBitmask_: bit 1 is zipcode, 2 company,
     * 4 street, 8 city, 0x10 state and 0x20 country. Only syncFieldBitmask writes it, so after
     * setters it lags the message until that runs.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Set by setAsReadOnly and never reset; the setters check it, and so do the lend and From
     * helpers that route through them.
     */
    private boolean readOnly;
    /**
     * _protoMessage is the last built or parsed message and _protoBuilder the mutable form. Both
     * are null only before any read or write; both are non-null after message() builds from a live
     * builder.
     */
    private Model.Address _protoMessage;
    private Model.Address.Builder _protoBuilder;

    public Address(){ }

    /**
     * Adopts the given message as the whole content with no builder; a null message leaves the
     * object empty.
     */
    Address(final Model.Address message)
    {
        if (message != null) message(message);
    }

    public static Address create()
    {
        return new Address();
    }

    public static Address createFromProtoMessage(final Model.Address message)
    {
        return new Address(message);
    }

    /**
     * Parses from the buffer's input stream. Checked parse or I/O failures are rethrown wrapped in
     * RuntimeException, and unchecked ones pass through unchanged.
     */
    public static Address createFromSerializedProtoMessage(final ByteBuffer buffer)
    {
        try {
            return new Address(Model.Address.parseFrom(UtlBuffer.inputStream(buffer)));
        } catch(final Exception e) {
            if ((e instanceof RuntimeException)) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static Address createFromSerializedProtoMessage(final byte[] buffer)
    {
        try {
            return new Address(Model.Address.parseFrom(buffer));
        } catch(final Exception e) {
            if ((e instanceof RuntimeException)) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Reads the packet body's buffer from offset 0, with failures wrapped as in the other
     * overloads.
     */
    public static Address createFromSerializedProtoMessage(final PktPacket packet)
    {
        try {
            return new Address(Model.Address.parseFrom(packet.getBody().getBuffer().inputStream(0)));
        } catch(final Exception e) {
            if ((e instanceof RuntimeException)) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static Address createFrom(final byte[] serializedBuffer)
    {
        return createFromSerializedProtoMessage(serializedBuffer);
    }

    /**
     * Empty because no field values are cached, but both deserialize methods still call it before
     * swapping in a new message.
     */
    private final void clearCachedFieldValues(){ }

    /**
     * Each clear goes through builder(), so afterwards the object is in builder state and isDirty
     * reports true even on an object that held nothing.
     */
    public final void clearContent() {
        this.clearZipcode();
        this.clearCompany();
        this.clearStreet();
        this.clearCity();
        this.clearState();
        this.clearCountry();
    }

    /**
     * Copies presence from the content into the mask, setting or clearing one bit per field. For
     * example, with only city and state present the low bits end as 8 | 0x10 = 0x18. Bits above
     * 0x20 are left as they were.
     */
    public final void syncFieldBitmask()
    {
        if (this.hasZipcode()) {
            this._fieldBitmask[0] |= 1L;
        } else {
            this._fieldBitmask[0] &= ~1L;
        }
        if (this.hasCompany()) {
            this._fieldBitmask[0] |= 2L;
        } else {
            this._fieldBitmask[0] &= ~2L;
        }
        if (this.hasStreet()) {
            this._fieldBitmask[0] |= 4L;
        } else {
            this._fieldBitmask[0] &= ~4L;
        }
        if (this.hasCity()) {
            this._fieldBitmask[0] |= 8L;
        } else {
            this._fieldBitmask[0] &= ~8L;
        }
        if (this.hasState()) {
            this._fieldBitmask[0] |= 0x10L;
        } else {
            this._fieldBitmask[0] &= ~0x10L;
        }
        if (this.hasCountry()) {
            this._fieldBitmask[0] |= 0x20L;
        } else {
            this._fieldBitmask[0] &= ~0x20L;
        }
    }

    /**
     * Reverse direction: each field whose bit is zero is cleared, but a set bit never creates a
     * field, so only removals flow from the mask. With mask 0x18, zipcode, company, street and
     * country are cleared, and city and state keep their values.
     */
    public final void desyncFieldBitmask()
    {
        if ((this._fieldBitmask[0] & 1L) == 0x0) {
            this.clearZipcode();
        }
        if ((this._fieldBitmask[0] & 2L) == 0x0) {
            this.clearCompany();
        }
        if ((this._fieldBitmask[0] & 4L) == 0x0) {
            this.clearStreet();
        }
        if ((this._fieldBitmask[0] & 8L) == 0x0) {
            this.clearCity();
        }
        if ((this._fieldBitmask[0] & 0x10L) == 0x0) {
            this.clearState();
        }
        if ((this._fieldBitmask[0] & 0x20L) == 0x0) {
            this.clearCountry();
        }
    }

    // Switches to a mutable builder, carrying over any built message and dropping it.
    private final Model.Address.Builder builder()
    {
        // Once the builder may change, a message built from it could go stale, so that message is
        // discarded before the builder is handed out.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
               _protoMessage = null;
            }
            return _protoBuilder;
        }

        else if (_protoMessage != null) {
            // Only a built message exists, so its fields are merged into a new builder so that
            // writes keep the earlier values.
            _protoBuilder = Model.Address.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }

        else {
            _protoBuilder = Model.Address.newBuilder();
            return _protoBuilder;
        }
    }

    /**
     * Returns the cached message when there is one; otherwise builds from the builder and keeps
     * the builder for further writes.
     */
    public final Model.Address message()
    {
        if (_protoMessage != null) {
            return _protoMessage;
        }

        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // When neither form exists, an empty message is built and the temporary builder is
        // dropped, leaving the object with a message only.
        _protoBuilder = Model.Address.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Reads prefer the builder because it holds the latest writes, and use a built message only
     * when no builder exists. If neither exists, an empty builder is created, so even a read moves
     * a fresh object into builder state.
     */
    private final Model.AddressOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }

        else if (_protoMessage != null) {
            return _protoMessage;
        }

        else {
            _protoBuilder = Model.Address.newBuilder();
            return _protoBuilder;
        }
    }

    /**
     * Replaces all content; dropping the builder ensures later reads see only the new message.
     */
    private final void message(final Model.Address message)
    {
        this._protoMessage = message;
        this._protoBuilder = null;
    }

    /**
     * True whenever a builder exists or nothing exists at all, so it is false only after a parse
     * or construction from a message with no reads or writes since.
     */
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }

    public final void setAsReadOnly()
    {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    /**
     * The field id constants are separate from the mask positions; zipcode, for example, uses mask
     * bit 1.
     */
    public static final int getZipcodeFieldId() {
        return 32733;
    }

    @Override

    @JsonProperty("Zipcode")
    public final void setZipcode(final short val)
    {
        // The read-only check runs before builder(), so a rejected write leaves the object's state
        // unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setZipcode(val);
    }

    /**
     * Always included in JSON, so an unset zipcode is written as 0, and only the mask shows
     * whether it was present.
     */
    @Override
    @JsonProperty("Zipcode")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getZipcode() {
        // An absent zipcode reads as 0, the same as an explicit 0, and only hasZipcode tells them
        // apart. The stored value is cast to short.
        return messageOrBuilder().hasZipcode() ? (short)messageOrBuilder().getZipcode() : (short)0;
    }

    @Override
    public final void clearZipcode() {
        builder().clearZipcode();
    }

    @Override
    public final boolean hasZipcode() {
        return messageOrBuilder().hasZipcode();
    }

    public static final int getCompanyFieldId() {
        return 32737;
    }

    @Override

    @JsonProperty("Company")
    public final void setCompany(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field rather than storing text, so getCompany then returns null.
        if (val != null) {
            builder().setCompany(val);
        } else {
            builder().clearCompany();
        }
    }

    @Override

    @JsonProperty("Company")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCompany() {
        // An absent field reads as null, and NON_NULL keeps it out of the JSON.
        return messageOrBuilder().hasCompany() ? messageOrBuilder().getCompany() : null;
    }

    @Override
    @JsonIgnore
    public final void lendCompany(final XString val)
    {
        // An uninitialized XString clears the field. An initialized one must be immutable,
        // otherwise the call throws IllegalArgumentException, and only then is its string value
        // stored.
        if (!val.isInitialized()) { setCompany((String)null);return; }
        if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); } else { setCompany(val.getValue()); }
    }

    @Override
    @JsonIgnore
    public final void setCompanyFrom(final long val)
    {
        // Stores the decimal text of the number, so 42 becomes "42", subject to the same read-only
        // check.
        this.setCompany(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCompanyTo(final XString.Factory<T> factory)
    {
        // Returns null without calling the factory when the field is absent.
        final String val = getCompany();
        if(val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setCompanyFrom(final XString val)
    {
        // A null XString clears the field, the same as passing a null String.
        this.setCompany(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getCompanyTo(final XString val)
    {
        // Writes null into val when the field is absent.
        val.setValue(getCompany());
    }

    @Override
    @JsonIgnore
    public final XString getCompanyUnsafe() {
        // Builds a new XString on each call; an absent field gives the result of
        // XString.create(null).
        return XString.create(getCompany());
    }

    @Override
    public final void clearCompany() {
        builder().clearCompany();
    }

    @Override
    public final boolean hasCompany() {
        return messageOrBuilder().hasCompany();
    }

    public static final int getStreetFieldId() {
        return 32736;
    }

    @Override

    @JsonProperty("Street")
    public final void setStreet(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // As with company, null clears the field.
        if (val != null) {
            builder().setStreet(val);
        } else {
            builder().clearStreet();
        }
    }

    @Override

    @JsonProperty("Street")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStreet() {
        return messageOrBuilder().hasStreet() ? messageOrBuilder().getStreet() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStreet(final XString val)
    {
        // Uses the same lending rules as lendCompany: an uninitialized value clears the field and
        // a mutable one is rejected.
        if (!val.isInitialized()) { setStreet((String)null);return; }
        if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); } else { setStreet(val.getValue()); }
    }

    @Override
    @JsonIgnore
    public final void setStreetFrom(final long val)
    {
        this.setStreet(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStreetTo(final XString.Factory<T> factory)
    {
        final String val = getStreet();
        if(val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setStreetFrom(final XString val)
    {
        this.setStreet(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStreetTo(final XString val)
    {
        val.setValue(getStreet());
    }

    @Override
    @JsonIgnore
    public final XString getStreetUnsafe() {
        return XString.create(getStreet());
    }

    @Override
    public final void clearStreet() {
        builder().clearStreet();
    }

    @Override
    public final boolean hasStreet() {
        return messageOrBuilder().hasStreet();
    }

    public static final int getCityFieldId() {
        return 32735;
    }

    @Override

    @JsonProperty("City")
    public final void setCity(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears city instead of setting it.
        if (val != null) {
            builder().setCity(val);
        } else {
            builder().clearCity();
        }
    }

    @Override

    @JsonProperty("City")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCity() {
        return messageOrBuilder().hasCity() ? messageOrBuilder().getCity() : null;
    }

    @Override
    @JsonIgnore
    public final void lendCity(final XString val)
    {
        if (!val.isInitialized()) { setCity((String)null);return; }
        if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); } else { setCity(val.getValue()); }
    }

    @Override
    @JsonIgnore
    public final void setCityFrom(final long val)
    {
        // Negative numbers keep their sign, so -7 is stored as "-7".
        this.setCity(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCityTo(final XString.Factory<T> factory)
    {
        final String val = getCity();
        if(val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setCityFrom(final XString val)
    {
        this.setCity(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getCityTo(final XString val)
    {
        val.setValue(getCity());
    }

    @Override
    @JsonIgnore
    public final XString getCityUnsafe() {
        return XString.create(getCity());
    }

    @Override
    public final void clearCity() {
        builder().clearCity();
    }

    @Override
    public final boolean hasCity() {
        return messageOrBuilder().hasCity();
    }

    public static final int getStateFieldId() {
        return 32734;
    }

    @Override

    @JsonProperty("State")
    public final void setState(final String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setState(val);
        } else {
            builder().clearState();
        }
    }

    @Override

    @JsonProperty("State")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getState() {
        // An absent state reads as null.
        return messageOrBuilder().hasState() ? messageOrBuilder().getState() : null;
    }

    @Override
    @JsonIgnore
    public final void lendState(final XString val)
    {
        if (!val.isInitialized()) { setState((String)null);return; }
        if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); } else { setState(val.getValue()); }
    }

    @Override
    @JsonIgnore
    public final void setStateFrom(final long val)
    {
        this.setState(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStateTo(final XString.Factory<T> factory)
    {
        final String val = getState();
        if(val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setStateFrom(final XString val)
    {
        this.setState(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStateTo(final XString val)
    {
        val.setValue(getState());
    }

    @Override
    @JsonIgnore
    public final XString getStateUnsafe() {
        return XString.create(getState());
    }

    @Override
    public final void clearState() {
        builder().clearState();
    }

    @Override
    public final boolean hasState() {
        return messageOrBuilder().hasState();
    }

    public static final int getCountryFieldId() {
        return 32732;
    }

    @Override

    @JsonProperty("Country")
    public final void setCountry(final String val)
    {
        // The read-only check comes first, so clearing by null is refused as well on a read-only
        // object.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCountry(val);
        } else {
            builder().clearCountry();
        }
    }

    @Override

    @JsonProperty("Country")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCountry() {
        return messageOrBuilder().hasCountry() ? messageOrBuilder().getCountry() : null;
    }

    @Override
    @JsonIgnore
    public final void lendCountry(final XString val)
    {
        if (!val.isInitialized()) { setCountry((String)null);return; }
        // A mutable XString is rejected before any state changes.
        if (!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); } else { setCountry(val.getValue()); }
    }

    @Override
    @JsonIgnore
    public final void setCountryFrom(final long val)
    {
        this.setCountry(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCountryTo(final XString.Factory<T> factory)
    {
        final String val = getCountry();
        if(val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setCountryFrom(final XString val)
    {
        this.setCountry(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getCountryTo(final XString val)
    {
        val.setValue(getCountry());
    }

    @Override
    @JsonIgnore
    public final XString getCountryUnsafe() {
        return XString.create(getCountry());
    }

    @Override
    public final void clearCountry() {
        builder().clearCountry();
    }

    @Override
    public final boolean hasCountry() {
        return messageOrBuilder().hasCountry();
    }

    public final byte[] serializeToByteArray() {
        // sync is empty, so serialization consists only of building the message and encoding it.
        this.sync();
        final byte[] buffer = message().toByteArray();
        // Calling builder() afterwards drops the just-built message and returns the object to
        // builder state, so isDirty is true after any serialization and the next access uses the
        // builder.
        builder();
        return buffer;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // The wrapped buffer starts at position 0, with its limit equal to the encoded length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Measures by doing a full serialization, so finding the length costs one whole encode and
        // also leaves the object in builder state.
        return serializeToByteArray().length;
    }

    public final int serializeToNative(final long addrPtr, final int addressOffset) {
        // Stages the bytes in a temporary IOBuffer, copies them to native memory at addrPtr plus
        // addressOffset, releases the staging buffer and returns the number of bytes written.
        final byte[] buffer = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(buffer.length, true);
        buf.getBuffer().put(buffer, 0, buffer.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, addrPtr, addressOffset, buffer.length);
        buf.dispose();
        return buffer.length;
    }

    public final Address deserializeFromByteArray(final byte[] buffer)
    {
        final Model.Address message;
        try
        {
            // Parsing happens before any state change, so malformed bytes raise RuntimeException
            // and leave this object as it was.
            message = Model.Address.parseFrom(buffer);
        }
        catch (final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(message);
        return this;
    }

    public final Address deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        // mark, with reset in finally, returns the caller's buffer to its starting position
        // whether parsing succeeds or throws.
        buffer.mark();
        final Model.Address message;
        try {
            message = Model.Address.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(final InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(final IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(message);
        return this;
    }

    public final void sync(){ }

    public final Address deserializeFromNative(final long addr, final int offset, final int length) {
        // Copies length bytes from native memory into a temporary buffer and parses them through
        // deserializeFromByteBuffer, replacing this object's content.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(addr, offset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    /**
     * Instances are not reference counted: acquire returns the same object, the owner count is
     * reported as Integer.MAX_VALUE and dispose does nothing.
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Address acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose(){ }

    @Override
    public final Object clone() {
        // Zipcode is copied only when present, so an unset zipcode stays unset instead of becoming
        // an explicit 0. The string setters clear on null, so absent strings stay absent. The copy
        // is never read-only, whatever this object's flag says.
        final Address clonee = create();
        if (this.hasZipcode()) clonee.setZipcode(this.getZipcode());
        clonee.setCompany(this.getCompany());
        clonee.setStreet(this.getStreet());
        clonee.setCity(this.getCity());
        clonee.setState(this.getState());
        clonee.setCountry(this.getCountry());
        return clonee;
    }

    @Override
    public final boolean isValid() {
        // No field rules are checked, so every instance is valid and getValidationErrors adds
        // nothing.
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Every field is listed whether or not it is present. A fresh object prints
        // {Zipcode=0,Company=null,Street=null,City=null,State=null,Country=null}, which cannot
        // show whether zipcode is set.
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("Zipcode=").append(getZipcode());
        builder.append(",");
        builder.append("Company=").append(getCompany());
        builder.append(",");
        builder.append("Street=").append(getStreet());
        builder.append(",");
        builder.append("City=").append(getCity());
        builder.append(",");
        builder.append("State=").append(getState());
        builder.append(",");
        builder.append("Country=").append(getCountry());
        builder.append("}");
        return builder.toString();
    }

}
