package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

@AdmFactoryInfo(vfid = -1000, ofid = -1000, typeId = 3, factoryClass = com.prilavia.rog.log.test.unit.messages.json.Factory.class)
@AdmGenerated(
	admVersion = "nvx-rumi-adm v4.0 (build 215)",
	compatLevel = "4.0.0",
	date = "12/11/20 4:07 AM",
	buildInfo = "${build.version.string}",
	encoding = "Json"
)
@JsonPropertyOrder({ "Zipcode", "Company", "Street", "City", "State", "Country"}) 
public final class Address implements com.prilavia.rog.log.test.unit.messages.json.IAddress
{
	// Shared zero-length array; with no elements it cannot be altered through this reference.
	public final static Address[] EMPTY_ARRAY = new Address[0];
	
	// our top level bitmask to track which properties have been set
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	private boolean readOnly;
	
	// field value members
	private short _zipcode; // field index of 0
	private String _company; // field index of 1
	private String _street; // field index of 2
	private String _city; // field index of 3
	private String _state; // field index of 4
	private String _country; // field index of 5
	
	// default constructors
			
	public Address() { 
	 }
	
	Address(String json) throws Exception {
		// A null json leaves a fresh empty instance. Otherwise Jackson fills this instance through
		// the annotated setters, so the bitmask bits follow the values read.
		if(json != null) Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	}	
		
	
	// Jackson calls this factory when it must create a new Address rather than update one.
	@JsonCreator
	public static Address create() {
		return new Address();
	}
		
	
	// static factory helpers to create instances from json or serialized json
	public static Address createFromJson(String json) {
		try {
			return new Address(json);
		} catch (Exception e) {
			 // Runtime exceptions pass through unchanged; checked ones are wrapped in a
			 // RuntimeException.
			 if(e instanceof RuntimeException) throw (RuntimeException) e;
			 throw new RuntimeException(e);
		}
	}
	
	@SuppressWarnings("Java8ApiChecker")
	public static Address createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		try {
			// The buffer's remaining bytes are copied and decoded as UTF-8; unlike
			// deserializeFromByteBuffer, no mark and reset surround the copy.
			return new Address(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			 if(e instanceof RuntimeException) throw (RuntimeException) e;
			 throw new RuntimeException(e);
		}
	}
	
	public static Address createFromSerializedJson(byte[] serializedJson) {
		try {
			return new Address(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			 if(e instanceof RuntimeException) throw (RuntimeException) e;
			 throw new RuntimeException(e);
		}
	}

	public static Address createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	
	/** 
	 * Empties out a message instance's content clearing all set properties and allowing reuse without needing to reinitialize
	 */
	public final void clearContent() {
		clearZipcode();
		clearCompany();
		clearStreet();
		clearCity();
		clearState();
		clearCountry();
	}
	
	/** 
	 * Sets this instance as read only prevent further updates
	 */
	public final void setAsReadOnly() {
		// Nothing shown here sets readOnly back to false.
		readOnly = true;
	}
		
	/** 
	 * Returns true if this instance is read only
	 */	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	// Field : Zipcode
	/**
	 * Gets the 16-bit signed Field identifier for the property Zipcode
	 * @return the field identifier for the property
	 */
	public static final int getZipcodeFieldId() {
	 // The identifier fits in a signed 16-bit value, whose largest value is 32767.
	 return 32733;
	}
	
	@Override
	@JsonProperty("Zipcode")
	public final void setZipcode(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._zipcode = val;
		// The bit is set for every value, 0 included, so hasZipcode tells a zipcode set to 0 apart
		// from one never set.
		_fieldBitmask[0] |= 0x1L;
		
	}
		
	@Override
	@JsonProperty("Zipcode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getZipcode() {
		return this._zipcode;
	}
	
	@Override
	public final void clearZipcode() {
		this._zipcode = (short) 0; 
		_fieldBitmask[0] &= ~(0x1L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasZipcode() {
		// The masked value equals the mask only when the bit is set, e.g. 0x1 gives 1.
		return (_fieldBitmask[0] & 0x1L) == 1L;
	}
	
	// Field : Company
	/**
	 * Gets the 16-bit signed Field identifier for the property Company
	 * @return the field identifier for the property
	 */
	public static final int getCompanyFieldId() {
	 return 32737;
	}
	
	@Override
	@JsonProperty("Company")
	public final void setCompany(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._company = val;
		// Setting null clears the bit, so setCompany(null) leaves hasCompany false, just as
		// clearCompany does; only the read-only check differs.
		if(val != null) {
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~(0x2L);
		}
	}
		
	@Override
	@JsonProperty("Company")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCompany() {
		return this._company;
	}
	
	@Override
	@JsonIgnore
	public final void lendCompany(final com.prilavia.lang.XString val) {
		// Null, uninitialized or null-valued input clears the field; a mutable XString is rejected
		// with IllegalArgumentException before anything changes.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCompany((String) null);
		} else if (!val.isImmutable())  {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setCompany(val.getValue());
		}
	}
	
		
	@Override
	@JsonIgnore
	public final void setCompanyFrom(final long val) {
		// The number is stored as its decimal text, e.g. 12345 becomes "12345" and -7 becomes
		// "-7".
		setCompany(java.lang.String.valueOf(val));
	}
		
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getCompanyTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getCompany();
		// An unset field gives null rather than an empty XString.
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	public final void setCompanyFrom(final com.prilavia.lang.XString value) {
		setCompany(value != null ? value.getValue() : null);
	}
		
	@Override
	@JsonIgnore
	public final void getCompanyTo(final com.prilavia.lang.XString value) {
		// The target must not be null; it receives null when the field is unset.
		value.setValue(getCompany());
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getCompanyUnsafe() {
		return com.prilavia.lang.XString.create(getCompany());
	}
	
	@Override
	public final void clearCompany() {
		this._company = null; 
		_fieldBitmask[0] &= ~(0x2L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasCompany() {
		// 0x2 masked in gives 2 only when Company is set.
		return (_fieldBitmask[0] & 0x2L) == 2L;
	}
	
	// Field : Street
	/**
	 * Gets the 16-bit signed Field identifier for the property Street
	 * @return the field identifier for the property
	 */
	public static final int getStreetFieldId() {
	 return 32736;
	}
	
	@Override
	@JsonProperty("Street")
	public final void setStreet(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._street = val;
		if(val != null) {
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~(0x4L);
		}
	}
		
	@Override
	@JsonProperty("Street")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStreet() {
		return this._street;
	}
	
	@Override
	@JsonIgnore
	public final void lendStreet(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStreet((String) null);
		} else if (!val.isImmutable())  {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setStreet(val.getValue());
		}
	}
	
		
	@Override
	@JsonIgnore
	public final void setStreetFrom(final long val) {
		setStreet(java.lang.String.valueOf(val));
	}
		
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStreetTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getStreet();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	public final void setStreetFrom(final com.prilavia.lang.XString value) {
		setStreet(value != null ? value.getValue() : null);
	}
		
	@Override
	@JsonIgnore
	public final void getStreetTo(final com.prilavia.lang.XString value) {
		value.setValue(getStreet());
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStreetUnsafe() {
		return com.prilavia.lang.XString.create(getStreet());
	}
	
	@Override
	public final void clearStreet() {
		this._street = null; 
		_fieldBitmask[0] &= ~(0x4L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasStreet() {
		// 0x4 gives 4 only when Street is set.
		return (_fieldBitmask[0] & 0x4L) == 4L;
	}
	
	// Field : City
	/**
	 * Gets the 16-bit signed Field identifier for the property City
	 * @return the field identifier for the property
	 */
	public static final int getCityFieldId() {
	 return 32735;
	}
	
	@Override
	@JsonProperty("City")
	public final void setCity(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._city = val;
		if(val != null) {
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~(0x8L);
		}
	}
		
	@Override
	@JsonProperty("City")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCity() {
		return this._city;
	}
	
	@Override
	@JsonIgnore
	public final void lendCity(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCity((String) null);
		} else if (!val.isImmutable())  {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setCity(val.getValue());
		}
	}
	
		
	@Override
	@JsonIgnore
	public final void setCityFrom(final long val) {
		setCity(java.lang.String.valueOf(val));
	}
		
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getCityTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getCity();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	public final void setCityFrom(final com.prilavia.lang.XString value) {
		setCity(value != null ? value.getValue() : null);
	}
		
	@Override
	@JsonIgnore
	public final void getCityTo(final com.prilavia.lang.XString value) {
		value.setValue(getCity());
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getCityUnsafe() {
		return com.prilavia.lang.XString.create(getCity());
	}
	
	@Override
	public final void clearCity() {
		this._city = null; 
		_fieldBitmask[0] &= ~(0x8L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasCity() {
		// 0x8 gives 8 only when City is set.
		return (_fieldBitmask[0] & 0x8L) == 8L;
	}
	
	// Field : State
	/**
	 * Gets the 16-bit signed Field identifier for the property State
	 * @return the field identifier for the property
	 */
	public static final int getStateFieldId() {
	 return 32734;
	}
	
	@Override
	@JsonProperty("State")
	public final void setState(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._state = val;
		if(val != null) {
			_fieldBitmask[0] |= 0x10L;
		} else {
			_fieldBitmask[0] &= ~(0x10L);
		}
	}
		
	@Override
	@JsonProperty("State")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getState() {
		return this._state;
	}
	
	@Override
	@JsonIgnore
	public final void lendState(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setState((String) null);
		} else if (!val.isImmutable())  {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setState(val.getValue());
		}
	}
	
		
	@Override
	@JsonIgnore
	public final void setStateFrom(final long val) {
		setState(java.lang.String.valueOf(val));
	}
		
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStateTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getState();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	public final void setStateFrom(final com.prilavia.lang.XString value) {
		setState(value != null ? value.getValue() : null);
	}
		
	@Override
	@JsonIgnore
	public final void getStateTo(final com.prilavia.lang.XString value) {
		value.setValue(getState());
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getStateUnsafe() {
		return com.prilavia.lang.XString.create(getState());
	}
	
	@Override
	public final void clearState() {
		this._state = null; 
		_fieldBitmask[0] &= ~(0x10L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasState() {
		// 0x10 gives 16 only when State is set.
		return (_fieldBitmask[0] & 0x10L) == 16L;
	}
	
	// Field : Country
	/**
	 * Gets the 16-bit signed Field identifier for the property Country
	 * @return the field identifier for the property
	 */
	public static final int getCountryFieldId() {
	 return 32732;
	}
	
	@Override
	@JsonProperty("Country")
	public final void setCountry(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		this._country = val;
		if(val != null) {
			_fieldBitmask[0] |= 0x20L;
		} else {
			_fieldBitmask[0] &= ~(0x20L);
		}
	}
		
	@Override
	@JsonProperty("Country")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCountry() {
		return this._country;
	}
	
	@Override
	@JsonIgnore
	public final void lendCountry(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCountry((String) null);
		} else if (!val.isImmutable())  {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setCountry(val.getValue());
		}
	}
	
		
	@Override
	@JsonIgnore
	public final void setCountryFrom(final long val) {
		setCountry(java.lang.String.valueOf(val));
	}
		
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getCountryTo(final com.prilavia.lang.XString.Factory<T> factory) {
		final String val = getCountry();
		return val != null ? factory.create(val, false) : null;
	}
	
	@Override
	@JsonIgnore
	public final void setCountryFrom(final com.prilavia.lang.XString value) {
		setCountry(value != null ? value.getValue() : null);
	}
		
	@Override
	@JsonIgnore
	public final void getCountryTo(final com.prilavia.lang.XString value) {
		value.setValue(getCountry());
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getCountryUnsafe() {
		return com.prilavia.lang.XString.create(getCountry());
	}
	
	@Override
	public final void clearCountry() {
		this._country = null; 
		_fieldBitmask[0] &= ~(0x20L);
	}
	
	/**
	 * Indicates whether this property has been set
	 */	
	@Override
	public final boolean hasCountry() {
		// 0x20 gives 32 only when Country is set.
		return (_fieldBitmask[0] & 0x20L) == 32L;
	}
	
	/**
	* Gets the JSON encoded format of this node
	* 
	* @return the JSON encoded bytes of the node
	*/
	public final byte[] serializeToByteArray() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		} catch (Exception e) {
			 if(e instanceof RuntimeException) throw (RuntimeException) e;
			 throw new RuntimeException(e);
		}
	}
	
	/**
	* Gets the JSON encoded format of this node into a {@link java.nio.ByteBuffer}
	*
	* @return a new {@link java.nio.ByteBuffer} instance containing the JSON encoded bytes of the node
	*/
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}
	
	public final boolean isBufferBacked() {
		return false;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Serializes the whole message just to measure it; the bytes are not kept for
		// serializeToNative.
		return serializeToByteArray().length;
	}
	
	// The destination at address plus addressOffset must have room for
	// getSerializeToNativeLength() bytes; the return value is the count written.
	public final int serializeToNative(long address, int addressOffset) {
		byte[] bytes = serializeToByteArray();
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		// The temporary buffer is disposed once its bytes are copied out.
		buf.dispose();
		return bytes.length;
	}
	
	
	/**
	* Initialises this node from data encoded in the specified serialisation buffer
	*
	* @param array the byte[] containing the serialised version of the data to load into this node
	*/
	public final Address deserializeFromByteArray(final byte[] array) {
		try {
			final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			// Decoding happens before clearContent, so a bad array fails without touching current
			// content; once cleared, absent JSON properties stay unset rather than keeping old
			// values. Every failure, runtime ones included, comes out wrapped in a new
			// RuntimeException.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	* Initialises this node from data encoded in the specified NIO ByteBuffer
	*
	* @param buffer the {@link java.nio.ByteBuffer} containing the serialised version of the data to load into this node.  Note, the
	* 						  buffer is marked and reset so that the data in the buffer is unmodified
	*/
	public final Address deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
		// mark and reset return the position to where it was before the copy, so the caller can
		// read the same bytes again; any mark the caller had set is replaced.
		buffer.mark();
		try {
			final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}
	
	public final com.prilavia.rog.log.test.unit.messages.json.Address deserializeFromNative(long address, int addressOffset, int length) {
		com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
		com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}
	
	// Not reference counted: acquire returns this, the owner count is Integer.MAX_VALUE and
	// dispose does nothing.
	public final boolean isReferenceCounted() {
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

	/**
	* Creates and returns a shallow copy of this message
	* 
	* @return the cloned message
	*/
	@Override
	public final Object clone() {
		// Only set fields are passed on, so the clone has the same has results; it starts writable
		// even when this instance is read-only.
		final Address clonee = create();
		
		if(hasZipcode()) { 
			clonee.setZipcode(getZipcode());
		}
		
		if(hasCompany()) { 
			clonee.setCompany(getCompany());
		}
		
		if(hasStreet()) { 
			clonee.setStreet(getStreet());
		}
		
		if(hasCity()) { 
			clonee.setCity(getCity());
		}
		
		if(hasState()) { 
			clonee.setState(getState());
		}
		
		if(hasCountry()) { 
			clonee.setCountry(getCountry());
		}
		return clonee;
	}
	
	/**
	* Creates a deep copy of this instance into a new instance
	* @return the duplicated instance
	*/
	public final Address copy() {
		// All fields are a short or Strings, so copyInto's plain assignments give an independent
		// instance.
		final Address copy = create();
		copyInto(copy);
		return copy;
	}
	
	/**
	* Creates a full copy of this instance and merges it into the passed in target
	* @param copy the target of the copy
	*/
	public final void copyInto(final Address copy) {
		// Checked before any field is written, so a read-only target is left untouched.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		// Fields unset here are cleared on the target, so afterwards every has method of the
		// target answers as it does here.
		if(hasZipcode()) { 
			copy.setZipcode(getZipcode());
			} else {
				copy.clearZipcode();
			}
		if(hasCompany()) { 
			copy.setCompany(getCompany());
			} else {
				copy.clearCompany();
			}
		if(hasStreet()) { 
			copy.setStreet(getStreet());
			} else {
				copy.clearStreet();
			}
		if(hasCity()) { 
			copy.setCity(getCity());
			} else {
				copy.clearCity();
			}
		if(hasState()) { 
			copy.setState(getState());
			} else {
				copy.clearState();
			}
		if(hasCountry()) { 
			copy.setCountry(getCountry());
			} else {
				copy.clearCountry();
			}
	}

	/**
	 * Validates that the message has all required (and otherwise constrained) properties correctly set.
	 * See {@link #getValidationErrors(List, String)} for more details.
	 */
	@Override
	public final boolean isValid() {
		// Address has no validation rules, so it is always valid.
		return true;
	}
	
	/**
	 * Collects the validation errors of the message. The Address has no validation rules, so nothing is added.
	 * @param results a {@link List} to which validation errors are added
	 * @param errorPrefix a prefix for the reported errors
	 */
	@Override
	public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
	}
	
	@Override
	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts the fields already written, so only the first one has no leading comma: with
		// just City and State set the result is "{City=x,State=y}", and with none it is "{}".
		int c = 0;
		
		if(hasZipcode()) {
			builder.append(0 == c++ ? "" : ",").append("Zipcode=").append(getZipcode());
		}		
		
		if(hasCompany()) {
			builder.append(0 == c++ ? "" : ",").append("Company=").append(getCompany());
		}		
		
		if(hasStreet()) {
			builder.append(0 == c++ ? "" : ",").append("Street=").append(getStreet());
		}		
		
		if(hasCity()) {
			builder.append(0 == c++ ? "" : ",").append("City=").append(getCity());
		}		
		
		if(hasState()) {
			builder.append(0 == c++ ? "" : ",").append("State=").append(getState());
		}		
		
		if(hasCountry()) {
			builder.append(0 == c++ ? "" : ",").append("Country=").append(getCountry());
		}		
		builder.append("}");
		return builder.toString();
	}

}
