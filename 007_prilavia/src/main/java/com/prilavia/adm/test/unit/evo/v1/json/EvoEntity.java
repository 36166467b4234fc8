package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Json", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:05 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-100, ofid=-100, typeId=200)
@JsonPropertyOrder({"IntField", "CharEnumField", "CharEnumArrayField", "fieldA", "fieldC" })
public final class EvoEntity implements IEvoEntity
{
	// empty array of EvoEntity
	public final static EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

	// field bitmask field 
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// read only flag
	private boolean readOnly;

	// fields
	private int _intField;
	private CharEnumeration _charEnumField;
	private CharEnumeration[] _charEnumArrayField;
	private byte[] _fieldA;
	private String _fieldC;
	
	// constructor
	public EvoEntity() { } 

 	// internal constructor used by the JSON factory methods
	EvoEntity(String json)
		throws Exception
	{
		// A null string yields an entity with no fields set.
		if (json != null)
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	}	

	/**
	 * Factory create for entity specific creator creation
	 * 
	 * @return an instance
	 */
	@JsonCreator() public static EvoEntity create()
	{
		// Jackson uses this creator when it has to build a new instance during reading.
		return new EvoEntity();
	}

	/**
	 * Factory create for JSON
	 * 
	 * @return an instance
	 */
	public static EvoEntity createFromJson(String json)
	{
		try {
			return new EvoEntity(json);
		} catch (Exception e) {
			// Unchecked exceptions pass through as is. Checked ones from the JSON reader are
			// wrapped so callers need no throws clause.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Factory create for serialized JSON
	 * 
	 * @return an instance
	 */
	public static EvoEntity createFromSerializedJson(ByteBuffer serializedJson)
	{
		try {
			// Copying the remaining bytes out of the buffer advances its position, unlike
			// deserializeFromByteBuffer, which restores it.
			return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Factory create for serialized JSON
	 * 
	 * @return an instance
	 */
	public static EvoEntity createFromSerializedJson(byte[] serializedJson)
	{
		try {
			return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	/* Creates this data entity type from a byte array
	 * 
	 * @param serializedJson the serialized payload
	 * 
	 * @return an instantiated data object
	 */
	public static EvoEntity createFrom(byte[] serializedJson)
	{
		return createFromSerializedJson(serializedJson);
	}
	
	/**
	 * Clear entire contents
	 */
	public final void clearContent()
	{		
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		clearFieldA();
		clearFieldC();
	}

	/*
	 * Set object into read only mode
	 */
	public final void setAsReadOnly() { readOnly = true; }

	// Read-only mode is checked by the setters; there is no way shown to turn it off again.
	public final boolean getIsReadOnly() { return readOnly; }	


	// accessor for field id of property IntField

	public static final int getIntFieldFieldId() { return 1; }

	// set value for property IntField
	@Override() @JsonProperty("IntField")
	public final void setIntField(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_intField = val;
		// Presence bits are 0x1 IntField, 0x2 CharEnumField, 0x4 CharEnumArrayField, 0x8 fieldA
		// and 0x10 fieldC. They do not follow the field ids 1, 2, 3, 5 and 7.
		_fieldBitmask[0] |= 0x1L;	
	}
	
	// convenience method to set value for property IntField, returns 'this'
	@JsonIgnore
	public final EvoEntity intField(int val)
	{
		setIntField(val);
		
	
		// Each call to this does a full JSON serialization just to learn the size.
		return this;
	}
	
	// gets value for property IntField
	@Override() @JsonProperty("IntField") @JsonInclude(JsonInclude.Include.NON_NULL)

	public final int getIntField()
	{
		// Returns 0 when unset, so only hasIntField tells an unset field from an explicit 0.
		return _intField;
	}

	// gets value for property IntField, throws if not set
	@Override() @JsonIgnore
	public final int getIntFieldOrThrow()
	{
		// An unset field throws here even though getIntField would return 0.
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");

		return getIntField();
	}

	// gets value for property IntField, default if not set
	@Override() @JsonIgnore
	public final int getIntField(int defaultIfNotSet)
	{
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	// clears field IntField
	@Override()
	public final void clearIntField() 
	{
		_intField = 0;
		_fieldBitmask[0] &= ~0x1L;		
	}

	// returns true if contains a value
	@Override()
	public final boolean hasIntField()
	{
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	// accessor for field id of property CharEnumField

	public static final int getCharEnumFieldFieldId() { return 2; }

	// set value for property CharEnumField
	@Override() @JsonProperty("CharEnumField")
	public final void setCharEnumField(CharEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Setting null clears the presence bit, so null and unset are the same state.
		_charEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2L;
		} else {
			_fieldBitmask[0] &= ~0x2L;
		}
	}
	
	// convenience method to set value for property CharEnumField, returns 'this'
	@JsonIgnore
	public final EvoEntity charEnumField(CharEnumeration val)
	{
		setCharEnumField(val);
		
	
		return this;
	}
	
	// gets value for property CharEnumField
	@Override() @JsonProperty("CharEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)

	public final CharEnumeration getCharEnumField()
	{
		return _charEnumField;
	}

	// gets value for property CharEnumField, throws if not set
	@Override() @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow()
	{
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");

		return getCharEnumField();
	}

	// gets value for property CharEnumField, default if not set
	@Override() @JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
	{
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	// clears field CharEnumField
	@Override()
	public final void clearCharEnumField() 
	{
		_charEnumField = null;
		_fieldBitmask[0] &= ~0x2L;		
	}

	// returns true if contains a value
	@Override()
	public final boolean hasCharEnumField()
	{
		return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	// accessor for field id of property CharEnumArrayField

	public static final int getCharEnumArrayFieldFieldId() { return 3; }

	// set value for property CharEnumArrayField
	@Override() @JsonProperty("CharEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_charEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4L;
		} else {
			_fieldBitmask[0] &= ~0x4L;
		}
	}
	
	// set from iterator for repeating primitive property CharEnumArrayField
	@Override() @JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
			
		if (val == null) 
		{
			setCharEnumArrayField(null);
			return;
		}	
	
		val.toFirst();
		if (!val.hasNext()) 
		{
			// An empty iterator still marks the field as set, with a zero-length array. An empty
			// list passed to setCharEnumArrayFieldList clears the field instead.
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}	

		CharEnumeration[] vArray;
		// When the iterator's backing array is exactly its length, that array is stored without
		// copying, so later writes to it show through this entity. Otherwise only the window from
		// offset to offset plus length is copied out.
		if (val instanceof XArrayIterator) {
			final XArrayIterator<CharEnumeration> arrayIt = (XArrayIterator<CharEnumeration>) val;
			vArray = arrayIt.array();
			if (vArray.length != arrayIt.length()) {
				vArray = new CharEnumeration[arrayIt.length()];
				System.arraycopy(((XArrayIterator<CharEnumeration>) val).array(), arrayIt.offset(), vArray, 0, arrayIt.length());
			}		
		} else {
			// A generic iterator is walked twice, once to count and once to fill. It is rewound at
			// the end so the caller gets it back at its start.
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		setCharEnumArrayField(vArray);
	}	

	// add a element for repeating primitive property CharEnumArrayField
	@Override() @JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) 
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		CharEnumeration[] vArray;	
		if (_charEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			// Every add allocates a new array one longer and copies the old one. For example,
			// adding to three elements copies three into a new array of four, so building n
			// elements costs O(n²).
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	// convenience method to set value for property CharEnumArrayField, returns 'this'
	@JsonIgnore
	public final EvoEntity charEnumArrayField(CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		
	
		return this;
	}

	// set values for repeating primitive property CharEnumArrayField from a list
	@Override() @JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
			
		// Unlike the iterator setter, both null and an empty list leave the field unset. Elements
		// are copied into a new array without going through setCharEnumArrayField.
		if (val == null || val.isEmpty()) 
		{
			_fieldBitmask[0] &= ~0x4L;
			_charEnumArrayField = null;
			return;
		}
		
		_charEnumArrayField = new CharEnumeration[val.size()];				
		for (int i=0; i<val.size(); ++i) 
		{
			_charEnumArrayField[i] = val.get(i);
		}	
		_fieldBitmask[0] |= 0x4L;
	}

	// gets value for property CharEnumArrayField
	@Override() @JsonProperty("CharEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)

	public final CharEnumeration[] getCharEnumArrayField()
	{
		// Returns the internal array itself. Changes made through it bypass the read-only check.
		return _charEnumArrayField;
	}

	// gets value for property CharEnumArrayField, returns empty if null
	@Override()
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		final CharEnumeration[] val = getCharEnumArrayField();
		// The shared empty array is returned when unset; callers should not treat it as owned.
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	// gets value for property CharEnumArrayField, returns list
	@Override() @JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		final CharEnumeration[] val = getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		// Builds a new list each call. When unset it is empty rather than null.
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i=0; i<_charEnumArrayField.length; ++i) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}		
		return list;
	}

	// gets value for property CharEnumArrayField, returns iterator
	@Override() @JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()	{
		// Unset yields an empty iterator, never null.
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	// clears field CharEnumArrayField
	@Override() 
	public final void clearCharEnumArrayField() 
	{
		_charEnumArrayField = null;
		_fieldBitmask[0] &= ~0x4L;		
	}


	// accessor for field id of property fieldA

	public static final int getFieldAFieldId() { return 5; }

	// set value for property fieldA
	@Override() @JsonProperty("fieldA")
	public final void setFieldA(byte[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fieldA = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8L;
		} else {
			_fieldBitmask[0] &= ~0x8L;
		}
	}
	
	// set from iterator for repeating primitive property fieldA
	@Override() @JsonIgnore
	public final void setFieldAFrom(XByteIterator val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
			
		if (val == null) 
		{
			setFieldA(null);
			return;
		}	
	
		val.toFirst();
		if (!val.hasNext()) 
		{
			// An empty iterator sets the field to the shared empty byte array, so hasFieldA-style
			// checks see it as set.
			setFieldA(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}	

		byte[] vArray;
		// Same sharing rule as the enum array: a byte iterator whose array length matches is
		// stored as is, and only a partial window is copied.
		if (val instanceof XByteArrayIterator) {
			final XByteArrayIterator arrayIt = (XByteArrayIterator) val;
			vArray = arrayIt.array();
			if (vArray.length != arrayIt.length()) {
				vArray = new byte[arrayIt.length()];
				System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
			}		
		} else {
			int len = 0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new byte[len];
			val.toFirst();
			for (int i=0; i<len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}

		setFieldA(vArray);
	}	

	// add a element for repeating primitive property fieldA
	@Override() @JsonIgnore
	public final void addFieldA(byte val) 
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		byte[] vArray;	
		if (_fieldA == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_fieldA.length + 1];
			System.arraycopy(_fieldA, 0, vArray, 0, _fieldA.length);
			vArray[vArray.length - 1] = val;
		}
		setFieldA(vArray);
	}

	// convenience method to set value for property fieldA, returns 'this'
	@JsonIgnore
	public final EvoEntity fieldA(byte[] val)
	{
		setFieldA(val);
		
	
		return this;
	}

	// gets value for property fieldA
	@Override() @JsonProperty("fieldA") @JsonInclude(JsonInclude.Include.NON_EMPTY)

	public final byte[] getFieldA()
	{
		return _fieldA;
	}

	// gets value for property fieldA, returns empty if null
	@Override()
	public final byte[] getFieldAEmptyIfNull()
	{
		final byte[] val = getFieldA();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}


	// gets value for property fieldA, returns iterator
	@Override() @JsonIgnore
	public final XByteIterator getFieldAIterator()	{
		return new XByteArrayIterator(getFieldAEmptyIfNull());
	}

	// clears field fieldA
	@Override() 
	public final void clearFieldA() 
	{
		_fieldA = null;
		_fieldBitmask[0] &= ~0x8L;		
	}


	// accessor for field id of property fieldC

	public static final int getFieldCFieldId() { return 7; }

	// set value for property fieldC
	@Override() @JsonProperty("fieldC")
	public final void setFieldC(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		_fieldC = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10L;	
		} else {
			_fieldBitmask[0] &= ~0x10L;	
		}
	}
	
	// convenience method to set value for property fieldC, returns 'this'
	@JsonIgnore
	public final EvoEntity fieldC(String val)
	{
		setFieldC(val);
		
	
		return this;
	}

	// convenience method to set value for property fieldC, returns 'this'
	@JsonIgnore
	public final EvoEntity fieldC(XString val)
	{
		setFieldCFrom(val);
		
	
		return this;
	}
	
	// gets value for property fieldC
	@Override() @JsonProperty("fieldC") @JsonInclude(JsonInclude.Include.NON_NULL)

	public final String getFieldC()
	{
		return _fieldC;
	}


	// lends the XString
	@Override() @JsonIgnore
	public final void lendFieldC(XString val)
	{
		// Null, uninitialized or null-valued strings clear the field. Only an immutable XString is
		// accepted, and its String value is what gets stored.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setFieldC((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			this.setFieldC(val.getValue());
		}
	}

	// sets the value from a long
	@Override() @JsonIgnore
	public final void setFieldCFrom(long val)
	{
		// For example, 42 stores "42" and marks the field as set.
		this.setFieldC(String.valueOf(val));
	}

	// gets the field to a T of type XString
	@SuppressWarnings("unchecked")
	@Override() @JsonIgnore
	public final <T extends XString> T getFieldCTo(XString.Factory<T> factory)
	{
		final String val = getFieldC();
		// Returns null when unset. Otherwise the factory builds a new XString from the stored
		// String.
		return val != null ? (T)factory.create(val, false) : null;
	}

	// sets the field from an XString
	@Override() @JsonIgnore
	public final void setFieldCFrom(XString val)
	{
		this.setFieldC(val != null ? val.getValue() : null);
	}

	// gets the field to an XString
	@Override() @JsonIgnore
	public final void getFieldCTo(XString val)
	{
		// The target must be non-null; it receives null when the field is unset.
		val.setValue(getFieldC());
	}

	// returns the field as an XString
	@Override() @JsonIgnore
	public final XString getFieldCUnsafe()
	{
		return XString.create(this.getFieldC());
	}


	// gets value for property fieldC, throws if not set
	@Override() @JsonIgnore
	public final String getFieldCOrThrow()
	{
		if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");

		return getFieldC();
	}

	// gets the field to a T of type XString, throws if not set
	@Override() @JsonIgnore
	public final <T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory)
	{
		if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");

		return getFieldCTo(factory);
	}

	// gets the field to an XString, throws if not set
	@Override() @JsonIgnore
	public final void getFieldCToOrThrow(XString val)
	{
		if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");

		getFieldCTo(val);
	}

	// returns the field as an XString, throws if not set
	@Override() @JsonIgnore
	public XString getFieldCUnsafeOrThrow()
	{
		if (!hasFieldC()) throw new ERogFieldNotSetException("Field has not been set");

		return getFieldCUnsafe();
	}

	// gets value for property fieldC, default if not set
	@Override() @JsonIgnore
	public final String getFieldC(String defaultIfNotSet)
	{
		return hasFieldC() ? getFieldC() : defaultIfNotSet;
	}

	// gets the field to a T of type XString, default if not set
	@Override() @JsonIgnore
	public final <T extends XString> T getFieldCTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasFieldC()) return defaultIfNotSet;
		return getFieldCTo(factory);
	}

	// gets the field to an XString, default if not set
	@Override() @JsonIgnore
	public final void getFieldCTo(XString val, XString defaultIfNotSet)
	{
		// When unset, the target takes the default's value, not the default object itself.
		if (hasFieldC()) {
			getFieldCTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	// returns the field as an XString, default if not set
	@Override() @JsonIgnore
	public final XString getFieldCUnsafe(XString defaultIfNotSet)
	{
		return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
	}

	// clears field fieldC
	@Override() 
	public final void clearFieldC() 
	{
		_fieldC = null;
		_fieldBitmask[0] &= ~0x10L;		
	}

	// returns true if contains a value
	@Override()
	public final boolean hasFieldC()
	{
		return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}

	/*
	 * Serialize content to a byte array
	 */
	public final byte[] serializeToByteArray()
	{
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Serialize content to a byte buffer
	 */	
	public final ByteBuffer serializeToByteBuffer()
	{	
		return ByteBuffer.wrap(serializeToByteArray());
	}

	/*
	 * Returns false as this entity is not IO buffer backed.
	 */
	public final boolean isBufferBacked()
	{
		return false;
	}

	/*
	 * Length of the serialized content
	 */
	@JsonIgnore()
	public final int getSerializeToNativeLength() { return serializeToByteArray().length; }
	    
	/*
	 * Serialize to a native address
	 * @return bytes written
	 */
	public final int serializeToNative(long address, int addressOffset)
	{
		// Serializes to JSON first, then stages it in an IOBuffer for the native copy. The target
		// must have room for the returned byte count, the same value getSerializeToNativeLength
		// gives for unchanged content.
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
	
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();

		return bytes.length;
	}
	
	
	/**
	 * Deserialize content from a byte array
	 */
	public final EvoEntity deserializeFromByteArray(byte[] array) {
		try {
			String val = ByteString.copyFrom(array).toStringUtf8();
			// Fields are cleared only after the bytes decode, so fields missing from the JSON do
			// not keep old values. If parsing then fails, the entity is left cleared or partly
			// filled. Every exception, runtime ones included, is wrapped in a new
			// RuntimeException.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Deserialize content from a byte buffer, leaving the buffer position unchanged
	 */
	public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and reset in finally put the position back even if parsing throws. Reading the
		// remaining bytes would otherwise consume the buffer.
		buffer.mark();
		try {
			String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}	
	}

	/**
	 * Deserialize content from a native address
	 */
	public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
		IOBuffer buf = IOBuffer.create(length, true);
	
		// The native bytes are staged in a pooled IOBuffer and parsed from it before it is
		// released and disposed. The length must cover the whole JSON document.
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		
		return this;
	}

	/**
	 * Returns false as this entity is not reference counted.
	 */
	public final boolean isReferenceCounted()
	{
		return false;
	}	

	/*
	 * Returns this entity; no reference is added as it is not reference counted
	 */
	public final EvoEntity acquire() { return this; }

	/*
	 * Returns the number of current owners of the data entity
	 */
	public final int getOwnerCount() { return Integer.MAX_VALUE; }


	/*
	 * Nothing to dispose as the entity is not reference counted
	 */
	public final void dispose() { }
	
	/*
	 * Method for creating a write copy of this node
	 * 
	 * @return new instance with copy of values
	 */
	@Override()
	public final Object clone()
	{
		// The clone starts empty and is writable even when this entity is read only. A set but
		// empty array stays set in the clone.
		final EvoEntity clonee = EvoEntity.create();

		// copy field IntField
		if (this.hasIntField())
		{
			clonee.setIntField(this.getIntField());
		}


		// copy field CharEnumField
		if (this.hasCharEnumField())
		{
			clonee.setCharEnumField(this.getCharEnumField());
		}


		// copy field CharEnumArrayField
		// copy repeating primitive or String CharEnumArrayField
		{
			final CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
			if (cloner_CharEnumArrayField != null)
			{								
				final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];

 				for (int i=0; i<cloner_CharEnumArrayField.length; ++i)
				{
					clonee_CharEnumArrayField[i] = (CharEnumeration) cloner_CharEnumArrayField[i];
				}	
				clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
			}
			else
			{
				clonee.setCharEnumArrayField(null);
			}
		}


		// copy field fieldA
		// copy repeating binary fieldA
		{
			final byte[] cloner_fieldA = this.getFieldA();
			if (cloner_fieldA != null)
			{								
				// Cloned so later writes to either byte array do not affect the other.
				clonee.setFieldA(cloner_fieldA.clone());
			}
			else
			{
				clonee.clearFieldA();
			}
		}


		// copy field fieldC
		if (this.hasFieldC())
		{
			clonee.setFieldC(this.getFieldC());
		}


		return clonee;
	}

	/*
	 * Method for creating a write copy of this node
	 * 
	 * @return new instance with copy of values
	 */
	public final EvoEntity copy()
	{
		final EvoEntity copy = EvoEntity.create();
		copyInto(copy);
		return copy;
	}

	/*
	 * Method for copying the content of this node into a target
	 * 
	 * @param copy target for data copy
	 */
	public final void copyInto(EvoEntity copy)
	{
		// A read-only target is rejected before any field is touched, so it is never half copied.
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");

		// copy field IntField
		if (this.hasIntField())
		{
			copy.setIntField(this.getIntField());
		}
		else
		{
			// Fields absent in the source are cleared so the target ends up matching the source,
			// not merged with it.
			copy.clearIntField();
		}


		// copy field CharEnumField
		if (this.hasCharEnumField())
		{
			copy.setCharEnumField(this.getCharEnumField());
		}
		else
		{
			copy.clearCharEnumField();
		}


		// copy field CharEnumArrayField
		// copy repeating primitive or String CharEnumArrayField
		{
			final CharEnumeration[] copier_CharEnumArrayField = this.getCharEnumArrayField();
			if (copier_CharEnumArrayField != null)
			{								
				final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];

 				for (int i=0; i<copier_CharEnumArrayField.length; ++i)
				{
					copy_CharEnumArrayField[i] = (CharEnumeration) copier_CharEnumArrayField[i];
				}	
				copy.setCharEnumArrayField(copy_CharEnumArrayField);
			}
			else
			{
				copy.setCharEnumArrayField(null);
			}
		}


		// copy field fieldA
		// copy repeating binary fieldA
		{
			final byte[] copier_fieldA = this.getFieldA();
			if (copier_fieldA != null)
			{								
				// Byte content is cloned so the two entities do not share a buffer. The enum array
				// gets a new array holding the same enum constants.
				copy.setFieldA((byte[]) copier_fieldA.clone());
			}
			else
			{
				copy.clearFieldA();
			}
		}


		// copy field fieldC
		if (this.hasFieldC())
		{
			copy.setFieldC(this.getFieldC());
		}
		else
		{
			copy.clearFieldC();
		}


	}

	/*
	 * @return if this object is valid
	 */
	@Override() 
	public final boolean isValid()
	{
		return true;
	}

	/*
	 * Gets validation errors for this object
	 * 
	 * @param results required list of xstring errors, to be populated if errors
	 * @param optional errorPrefix, like fieldname.fieldname
	 */
	@Override() 
	public final void getValidationErrors(List<XString> results, String errorPrefix)
	{
		// Nothing is ever added; only a null list is rejected.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");

		
	}

	/*
	 * Returns a string representation for logging.
	 */
	@Override()
	public final String toString()
	{
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");	
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Counts appended entries so that only the first one goes without a leading comma.
		int c = 0;
		if (this.hasIntField()) {
			final Object val = this.getIntField();
			builder.append((0 == c++ ? "" : ",")).append("IntField=").append(val);
		}
		if (this.hasCharEnumField()) {
			final Object val = this.getCharEnumField();
			builder.append((0 == c++ ? "" : ",")).append("CharEnumField=").append(val);
		}
		// The arrays are always printed and show "null" when unset. For example, only IntField=5
		// set gives "{IntField=5,CharEnumArrayField=null,FieldA=null}".
		builder.append((0 == c++ ? "" : ",")).append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));
		builder.append((0 == c++ ? "" : ",")).append("FieldA=").append(Arrays.toString(this.getFieldA()));
		if (this.hasFieldC()) {
			final Object val = this.getFieldC();
			builder.append((0 == c++ ? "" : ",")).append("FieldC=").append(val);
		}
		builder.append("}");
		return builder.toString();
	}


}
