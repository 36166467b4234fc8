/*
 * Holds one record of thirty optional fields (enums, primitives, a date, a currency, a string and
 * arrays of most of these) and converts it to and from UTF-8 JSON through the Jackson mapper held
 * by Factory. Each field's presence is one bit in the single long in _fieldBitmask: setters store
 * the value and set or clear that bit, clear methods reset both, and the has and OrThrow methods
 * read the bit rather than the value. Jackson reads and writes through the @JsonProperty getters
 * and setters, so parsed input marks fields present the same way hand calls do. A readOnly flag,
 * once set, makes the setters, add, From and List methods throw, while clone and copyInto give
 * another instance new arrays that hold the same element references.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

/**
 * Child
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1003)
@JsonPropertyOrder(value = { 
				"enumField",
				"intEnumField",
				"charEnumField",
				"stringEnumField",
				"booleanField",
				"byteField",
				"charField",
				"shortField",
				"intField",
				"longField",
				"floatField",
				"doubleField",
				"dateField",
				"currencyField",
				"enumArrayField",
				"intEnumArrayField",
				"charEnumArrayField",
				"stringEnumArrayField",
				"booleanArrayField",
				"byteArrayField",
				"charArrayField",
				"shortArrayField",
				"intArrayField",
				"longArrayField",
				"floatArrayField",
				"doubleArrayField",
				"stringField",
				"stringArrayField",
				"dateArrayField",
				"currencyArrayField",
})
public final class Child3 implements IChild3 {
	// Set only by setAsReadOnly and never reset by any method here. The setters, add, From and
	// List methods check it and throw IllegalStateException; the clear methods and clearContent do
	// not check it, so they still empty a read-only instance.
	private boolean readOnly;
	// A zero-length array has no elements to change, so one instance can be handed out to every
	// caller that needs an empty Child3 array.
	public final static Child3 [] EMPTY_ARRAY = new Child3[0];

	// One presence bit per field, with bit numbers following the JsonPropertyOrder list: enumField
	// is bit 0, intField bit 8, stringField bit 26, currencyArrayField bit 29. For example, after
	// only setIntField and setStringField the long is (1<<8)|(1<<26) = 67109120. The array
	// reference is final, so only element 0 changes. Because of the annotation, Jackson also
	// writes this long under the name _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long [1];

	// Scalar getters return these values as stored, without looking at the bitmask, so for the
	// primitives below an unset field and a field set to 0 or false read the same; only the has
	// method tells them apart.
	private Enumeration _enumField;
	private IntEnumeration _intEnumField;
	@Deprecated private CharEnumeration _charEnumField;
	private StringEnumeration _stringEnumField;
	private boolean _booleanField;
	private byte _byteField;
	private char _charField;
	private short _shortField;
	private int _intField;
	private long _longField;
	private float _floatField;
	private double _doubleField;
	private Date _dateField;
	private java.util.Currency _currencyField;
	// Array setters store the caller's array reference as is, so later changes the caller makes to
	// that array show through the getter; only clone and copyInto make new arrays.
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	@Deprecated private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String _stringField;
	private String[] _stringArrayField;
	private Date[] _dateArrayField;
	private java.util.Currency[] _currencyArrayField;

	// Starts with every value at its default, the bitmask at 0 (nothing present) and readOnly
	// false.
	public Child3(){
	}

	// Delegates parsing to the package-private constructor. RuntimeExceptions pass through
	// unchanged, and checked exceptions from Jackson are wrapped in RuntimeException so callers
	// need no throws clause. A null json gives an empty instance, because the constructor skips
	// parsing for null.
	public static Child3 createFromJson(String json) {
		try {
			return new Child3(json);
		} catch(final Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}

	// Takes the buffer's remaining bytes through protobuf's ByteString, decodes them as UTF-8 and
	// then parses the text like createFromJson. Exceptions are handled the same way as there.
	public static Child3 createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		try {
			return new Child3(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(final Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}

	// Same as the ByteBuffer variant, but the UTF-8 text comes from the whole byte array.
	public static Child3 createFromSerializedJson(byte[] serializedJson) {
		try {
			return new Child3(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch(final Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}

	// Alias for createFromSerializedJson(byte[]); it adds no behaviour of its own.
	public static Child3 createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// Builds an empty instance and then has Jackson update this same object in place, so each JSON
	// property goes through its @JsonProperty setter and sets the matching presence bit.
	// Properties missing from the JSON stay unset.
	Child3(String json) throws Exception {
		if(json != null ) {
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
	}

	// Marked @JsonCreator so that when Jackson must build a Child3 itself, for example a nested
	// value, it gets a fresh empty instance from here and then fills it through the setters.
	@JsonCreator public static Child3 create() {
		return new Child3();
	}

  /**
	 * {@inheritDoc}
	 */
	public final void clearContent(){
		// Clears all thirty fields in property order, which resets each value to null, 0 or false
		// and drops every presence bit, so afterwards _fieldBitmask[0] is 0. The readOnly flag is
		// left alone, and since the clear methods do not check it this also runs on a read-only
		// instance. The deserialize methods call this first so fields absent from the new JSON do
		// not keep old values.
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCurrencyArrayField();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setAsReadOnly() {
		// One-way switch: no method here sets readOnly back to false. A clone or copy of a
		// read-only instance starts writable, because it is built with the plain constructor.
		this.readOnly = true;
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}
	
  // Fixed identifier for enumField, returned by the static getter below; each of the thirty fields
  // has its own distinct value.
  private static final int __FIELDOFFSET_ENUMFIELD = 32737;
	
  public static final int getEnumFieldFieldId() {
    return __FIELDOFFSET_ENUMFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("enumField")
	public final void setEnumField(Enumeration val){
		// The check comes before any assignment, so a rejected call leaves both the value and the
		// presence bit unchanged.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_enumField = val;
		// Passing null clears bit 0 as well as the value, so setEnumField(null) leaves the field
		// in the same state as clearEnumField.
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 0);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 0);
		}
	}

  // Chaining form of the setter that returns this, for example new
  // Child3().enumField(e).intField(3). @JsonIgnore keeps Jackson from treating it as a second
  // accessor for the property.
  @JsonIgnore
	public final Child3 enumField(Enumeration val) {
		setEnumField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Enumeration getEnumField(){
		// Jackson writes the property from this getter; NON_NULL leaves it out of the JSON when
		// the value is null, which for this object field is the same as unset.
		return _enumField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		// Reads the presence bit, not the value, and throws ERogFieldNotSetException when bit 0 is
		// clear.
		if(!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		// Returns the caller's default only when bit 0 is clear; the default is never stored.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearEnumField() {
		// Resets the value and clears bit 0 without the read-only check the setter makes.
		_enumField = null;
		_fieldBitmask[0] &= ~(0x1L << 0);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasEnumField() {
    // Masks out bit 0 and compares it with the bit itself, so the result is true only when that
    // single bit is set, whatever the other bits hold.
    return (_fieldBitmask[0] & (0x1L << 0)) == (0x1L << 0);
	}
  
  private static final int __FIELDOFFSET_INTENUMFIELD = 32735;
	
  public static final int getIntEnumFieldFieldId() {
    return __FIELDOFFSET_INTENUMFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same null-aware pattern as setEnumField, on bit 1: a non-null value sets it, null clears
		// it.
		_intEnumField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 1);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 1);
		}
	}

  @JsonIgnore
	public final Child3 intEnumField(IntEnumeration val) {
		setIntEnumField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final IntEnumeration getIntEnumField(){
		return _intEnumField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearIntEnumField() {
		// Clears bit 1 together with the value.
		_intEnumField = null;
		_fieldBitmask[0] &= ~(0x1L << 1);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasIntEnumField() {
    return (_fieldBitmask[0] & (0x1L << 1)) == (0x1L << 1);
	}
  
  // Constant for the deprecated charEnumField. The field is still mapped to the JSON property
  // charEnumField by the annotations below, so it is still read and written like the others.
  private static final int __FIELDOFFSET_CHARENUMFIELD = 32733;
	
  public static final int getCharEnumFieldFieldId() {
    return __FIELDOFFSET_CHARENUMFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charEnumField")
  @Deprecated
	public final void setCharEnumField(CharEnumeration val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Bit 2 tracks presence; null clears it just as for the other object fields.
		_charEnumField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 2);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 2);
		}
	}

  @JsonIgnore
  @Deprecated
	public final Child3 charEnumField(CharEnumeration val) {
		setCharEnumField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
  @Deprecated
	public final CharEnumeration getCharEnumField(){
		return _charEnumField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
  @Deprecated
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if(!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
  @Deprecated
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @Deprecated
	public final void clearCharEnumField() {
		_charEnumField = null;
		_fieldBitmask[0] &= ~(0x1L << 2);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @Deprecated
	public final boolean hasCharEnumField() {
    return (_fieldBitmask[0] & (0x1L << 2)) == (0x1L << 2);
	}
  
  // Constant for stringEnumField, whose presence uses bit 3.
  private static final int __FIELDOFFSET_STRINGENUMFIELD = 32731;
	
  public static final int getStringEnumFieldFieldId() {
    return __FIELDOFFSET_STRINGENUMFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the value and keeps bit 3 in step with whether it is null.
		_stringEnumField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 3);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 3);
		}
	}

  @JsonIgnore
	public final Child3 stringEnumField(StringEnumeration val) {
		setStringEnumField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final StringEnumeration getStringEnumField(){
		return _stringEnumField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if(!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearStringEnumField() {
		_stringEnumField = null;
		_fieldBitmask[0] &= ~(0x1L << 3);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasStringEnumField() {
    return (_fieldBitmask[0] & (0x1L << 3)) == (0x1L << 3);
	}
  
  private static final int __FIELDOFFSET_BOOLEANFIELD = 32729;
	
  public static final int getBooleanFieldFieldId() {
    return __FIELDOFFSET_BOOLEANFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("booleanField")
	public final void setBooleanField(boolean val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Primitive setters have no null case, so bit 4 is always set. For example,
		// setBooleanField(false) makes hasBooleanField() true while getBooleanField() still
		// returns false.
		_booleanField = val;
		_fieldBitmask[0] |= (0x1L << 4);
	}

  @JsonIgnore
	public final Child3 booleanField(boolean val) {
		setBooleanField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final boolean getBooleanField(){
		return _booleanField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// Throws when bit 4 is clear, which is the only way to tell an unset field from one set to
		// false.
		if(!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// With the bit clear this returns the caller's default, not the stored false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearBooleanField() {
		// Resets the stored value to false as well as clearing bit 4, so a plain getter call after
		// clearing sees false.
		_booleanField = false;
		_fieldBitmask[0] &= ~(0x1L << 4);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasBooleanField() {
    return (_fieldBitmask[0] & (0x1L << 4)) == (0x1L << 4);
	}
  
  private static final int __FIELDOFFSET_BYTEFIELD = 32727;
	
  public static final int getByteFieldFieldId() {
    return __FIELDOFFSET_BYTEFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("byteField")
	public final void setByteField(byte val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 5 for every value, including 0.
		_byteField = val;
		_fieldBitmask[0] |= (0x1L << 5);
	}

  @JsonIgnore
	public final Child3 byteField(byte val) {
		setByteField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final byte getByteField(){
		return _byteField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final byte getByteFieldOrThrow() {
		if(!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearByteField() {
		// Resets to 0 and clears bit 5; getByteField() then returns 0, the same as a stored 0,
		// while hasByteField() returns false.
		_byteField = 0;
		_fieldBitmask[0] &= ~(0x1L << 5);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasByteField() {
    return (_fieldBitmask[0] & (0x1L << 5)) == (0x1L << 5);
	}
  
  private static final int __FIELDOFFSET_CHARFIELD = 32725;
	
  public static final int getCharFieldFieldId() {
    return __FIELDOFFSET_CHARFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charField")
	public final void setCharField(char val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 6 for every char, including '\0'.
		_charField = val;
		_fieldBitmask[0] |= (0x1L << 6);
	}

  @JsonIgnore
	public final Child3 charField(char val) {
		setCharField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final char getCharField(){
		return _charField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final char getCharFieldOrThrow() {
		if(!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearCharField() {
		// Clearing stores character code 0 and clears bit 6.
		_charField = 0;
		_fieldBitmask[0] &= ~(0x1L << 6);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasCharField() {
    return (_fieldBitmask[0] & (0x1L << 6)) == (0x1L << 6);
	}
  
  private static final int __FIELDOFFSET_SHORTFIELD = 32723;
	
  public static final int getShortFieldFieldId() {
    return __FIELDOFFSET_SHORTFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("shortField")
	public final void setShortField(short val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 7 for every short value.
		_shortField = val;
		_fieldBitmask[0] |= (0x1L << 7);
	}

  @JsonIgnore
	public final Child3 shortField(short val) {
		setShortField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final short getShortField(){
		return _shortField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final short getShortFieldOrThrow() {
		if(!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearShortField() {
		_shortField = 0;
		_fieldBitmask[0] &= ~(0x1L << 7);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasShortField() {
    return (_fieldBitmask[0] & (0x1L << 7)) == (0x1L << 7);
	}
  
  private static final int __FIELDOFFSET_INTFIELD = 32721;
	
  public static final int getIntFieldFieldId() {
    return __FIELDOFFSET_INTFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intField")
	public final void setIntField(int val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 8 unconditionally. Example: setIntField(0) gives hasIntField() true and
		// getIntField() 0, while after clearIntField() has is false and get is still 0;
		// getIntField(7) returns 0 in the first case and 7 in the second.
		_intField = val;
		_fieldBitmask[0] |= (0x1L << 8);
	}

  @JsonIgnore
	public final Child3 intField(int val) {
		setIntField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final int getIntField(){
		return _intField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final int getIntFieldOrThrow() {
		// Throws only on a clear bit 8, never because of the stored value.
		if(!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearIntField() {
		// Resets the value to 0 and drops bit 8.
		_intField = 0;
		_fieldBitmask[0] &= ~(0x1L << 8);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasIntField() {
    return (_fieldBitmask[0] & (0x1L << 8)) == (0x1L << 8);
	}
  
  private static final int __FIELDOFFSET_LONGFIELD = 32719;
	
  public static final int getLongFieldFieldId() {
    return __FIELDOFFSET_LONGFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("longField")
	public final void setLongField(long val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 9 for every long value.
		_longField = val;
		_fieldBitmask[0] |= (0x1L << 9);
	}

  @JsonIgnore
	public final Child3 longField(long val) {
		setLongField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final long getLongField(){
		return _longField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final long getLongFieldOrThrow() {
		if(!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearLongField() {
		// Resets to 0L and clears bit 9.
		_longField = 0L;
		_fieldBitmask[0] &= ~(0x1L << 9);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasLongField() {
    return (_fieldBitmask[0] & (0x1L << 9)) == (0x1L << 9);
	}
  
  private static final int __FIELDOFFSET_FLOATFIELD = 32717;
	
  public static final int getFloatFieldFieldId() {
    return __FIELDOFFSET_FLOATFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("floatField")
	public final void setFloatField(float val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 10 for every float, NaN included.
		_floatField = val;
		_fieldBitmask[0] |= (0x1L << 10);
	}

  @JsonIgnore
	public final Child3 floatField(float val) {
		setFloatField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final float getFloatField(){
		return _floatField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final float getFloatFieldOrThrow() {
		if(!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearFloatField() {
		// Resets to 0.0f and clears bit 10.
		_floatField = 0.0f;
		_fieldBitmask[0] &= ~(0x1L << 10);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasFloatField() {
    return (_fieldBitmask[0] & (0x1L << 10)) == (0x1L << 10);
	}
  
  private static final int __FIELDOFFSET_DOUBLEFIELD = 32715;
	
  public static final int getDoubleFieldFieldId() {
    return __FIELDOFFSET_DOUBLEFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("doubleField")
	public final void setDoubleField(double val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Sets bit 11 for every double value.
		_doubleField = val;
		_fieldBitmask[0] |= (0x1L << 11);
	}

  @JsonIgnore
	public final Child3 doubleField(double val) {
		setDoubleField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final double getDoubleField(){
		return _doubleField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if(!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearDoubleField() {
		// Resets to 0.0 and clears bit 11.
		_doubleField = 0.0;
		_fieldBitmask[0] &= ~(0x1L << 11);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasDoubleField() {
    return (_fieldBitmask[0] & (0x1L << 11)) == (0x1L << 11);
	}
  
  // Constant for dateField; presence uses bit 12 and is changed both by setDateField and by
  // setDateFieldAsTimestamp.
  private static final int __FIELDOFFSET_DATEFIELD = 32711;
	
  public static final int getDateFieldFieldId() {
    return __FIELDOFFSET_DATEFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("dateField")
	public final void setDateField(Date val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The Date reference is stored, not copied, so a later change to that Date object through
		// another reference changes what this field holds.
		_dateField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 12);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 12);
		}
	}

  @JsonIgnore
	public final Child3 dateField(Date val) {
		setDateField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Date getDateField(){
		return _dateField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void setDateFieldAsTimestamp(long val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    // Negative timestamps become null and so clear the field; zero and positive values become a
    // Date. Example: 0 stores the epoch instant and sets bit 12, while -1 stores null and clears
    // bit 12. An instant before the epoch therefore cannot be set through this method.
    final Date valAsDate = val>=0 ? new Date(val) : null;
		_dateField = valAsDate;
		if(valAsDate != null) {
			_fieldBitmask[0] |= (0x1L << 12);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 12);
		}
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// Reports -1 for a null date, matching the way the setter turns negative input into null;
		// a Date at the epoch gives 0.
		return _dateField == null ? -1 : _dateField.getTime();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final Date getDateFieldOrThrow() {
		if(!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		// Throws when bit 12 is clear; when set, the result is the stored Date's millisecond time.
		if(!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

  @Override
	@JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    // Falls back to the caller's default only when bit 12 is clear.
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
  }
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearDateField() {
		// Clears the reference and bit 12; getDateFieldAsTimestamp() then returns -1.
		_dateField = null;
		_fieldBitmask[0] &= ~(0x1L << 12);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasDateField() {
    return (_fieldBitmask[0] & (0x1L << 12)) == (0x1L << 12);
	}
  
  private static final int __FIELDOFFSET_CURRENCYFIELD = 32709;
	
  public static final int getCurrencyFieldFieldId() {
    return __FIELDOFFSET_CURRENCYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The Currency reference is stored directly; bit 13 follows whether it is null.
		_currencyField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 13);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 13);
		}
	}

  @JsonIgnore
	public final Child3 currencyField(java.util.Currency val) {
		setCurrencyField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final java.util.Currency getCurrencyField(){
		return _currencyField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
		if(!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearCurrencyField() {
		// Resets the value to null and clears bit 13.
		_currencyField = null;
		_fieldBitmask[0] &= ~(0x1L << 13);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasCurrencyField() {
    return (_fieldBitmask[0] & (0x1L << 13)) == (0x1L << 13);
	}
  
  // Constant for enumArrayField, whose presence uses bit 14. No has method is declared for the
  // array fields, so callers test the getter result for null instead; the bit tracks the same
  // null-ness.
  private static final int __FIELDOFFSET_ENUMARRAYFIELD = 32736;
	
  public static final int getEnumArrayFieldFieldId() {
    return __FIELDOFFSET_ENUMARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the caller's array without copying it. A zero-length array counts as present and
		// sets bit 14; only null clears it.
		_enumArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 14);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 14);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val){
		// Builds the array from an iterator and stores it through setEnumArrayField. A null
		// iterator clears the field, an empty one stores a new zero-length array, and any other
		// iterator is turned into an array of exactly its elements.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setEnumArrayField(null);
    } else {
  		// Rewinds first so the whole sequence is read no matter where the caller left the
  		// iterator.
  		val.toFirst();
  		if(!val.hasNext()) {
        // An empty iterator yields a present, zero-length array, unlike setEnumArrayFieldList,
        // which turns an empty list into null.
        setEnumArrayField(new Enumeration[0]);
  		} else {
        Enumeration [] vArray;
  			// Fast path for array-backed iterators: when the iterator covers its whole backing
  			// array, that array itself is stored and stays shared with the iterator.
  			if(val instanceof XArrayIterator<?>) {
  				@SuppressWarnings("unchecked")
  				final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
  				vArray = (Enumeration[])arrayIterator.array();
  				// When the iterator covers only part of its array, that slice is copied out.
  				// Example: a backing array of length 5 with offset 1 and length 3 gives a new
  				// array of 3 holding backing elements 1, 2 and 3.
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new Enumeration[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          // Other iterators take two passes: this one counts the elements to size the array
          // exactly, and the second fills it.
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new Enumeration[len];
          // Rewinds between passes so the fill starts again at the first element.
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          // Rewinds once more so the caller gets the iterator back at its start.
          val.toFirst();
  			 }
        setEnumArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		// Appends one element by copying the old array into a new one of length + 1, so each call
		// costs time in proportion to the current length. Example: [A, B] plus C gives a new array
		// [A, B, C]; any array a caller still holds from the getter keeps [A, B].
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final Enumeration [] vArray;
    if(_enumArrayField == null) {
      vArray = new Enumeration[1];
      // A null element is stored as given; the array itself is non-null, so bit 14 is still set.
      vArray[0] = val;
    } else {
      vArray = new Enumeration[_enumArrayField.length + 1];
      System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  // Storing through the setter sets bit 14 and repeats the read-only check made above.
	  setEnumArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val){
		// Copies the list's elements into a new array, so later changes to the list do not reach
		// this object. A null or empty list stores null and clears bit 14, where
		// setEnumArrayFieldFrom would store an empty array. It writes the field and bit directly
		// instead of going through the setter.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val != null && !val.isEmpty()) {
    	_enumArrayField = new Enumeration[val.size()];
    	for(int i=0; i < val.size(); ++i){
    		_enumArrayField[i] = val.get(i);
    	}
		  _fieldBitmask[0] |= (0x1L << 14);
    } else {
      _fieldBitmask[0] &= ~(0x1L << 14);
	  	_enumArrayField = null;
    }
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final Enumeration[] getEnumArrayField(){
		// NON_EMPTY leaves both null and zero-length arrays out of the JSON, so a field set to an
		// empty array is present here but comes back unset after a round trip.
		return _enumArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    // Returns the stored array itself when there is one, otherwise the shared
    // Enumeration.EMPTY_ARRAY, so callers can loop without a null check.
    final Enumeration [] val = this.getEnumArrayField();
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
  	// Each call builds a new list holding the same element references, sized to the array; when
  	// the field is null the list is empty rather than null.
  	this.getEnumArrayField();
  	XIndexedList<Enumeration> list = null;
  	if(_enumArrayField != null) {
  		list = new XIndexedList<Enumeration>(_enumArrayField.length);
  		for(int i=0; i< _enumArrayField.length; ++i){
  			list.add(_enumArrayField[i]);
  		}
  	} else {
  		list = new XIndexedList<Enumeration>(0);
  	}
  	return list;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // Wraps the stored array, or the shared empty array when the field is null, so the iterator is
    // never null; the array is not copied for the iterator.
    return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearEnumArrayField() {
		// Drops the array reference and bit 14; the read-only flag is not checked.
		_enumArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 14);
	}
	
  private static final int __FIELDOFFSET_INTENUMARRAYFIELD = 32734;
	
  public static final int getIntEnumArrayFieldFieldId() {
    return __FIELDOFFSET_INTENUMARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same storage rule as enumArrayField, on bit 15: the caller's array is kept, and a
		// zero-length array counts as present.
		_intEnumArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 15);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 15);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val){
		// Same iterator handling as setEnumArrayFieldFrom, storing IntEnumeration values: null
		// clears, empty stores a zero-length array, and an array iterator covering its whole array
		// shares that array.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setIntEnumArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setIntEnumArrayField(new IntEnumeration[0]);
  		} else {
        IntEnumeration [] vArray;
  			if(val instanceof XArrayIterator<?>) {
  				@SuppressWarnings("unchecked")
  				final XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
  				// The backing array is stored as is when its length matches the iterator's length;
  				// otherwise only the slice starting at offset is copied.
  				vArray = (IntEnumeration[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new IntEnumeration[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new IntEnumeration[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setIntEnumArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		// Copy-and-grow append of one element into a new array of length + 1, then stored through
		// the setter.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final IntEnumeration [] vArray;
    if(_intEnumArrayField == null) {
      vArray = new IntEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new IntEnumeration[_intEnumArrayField.length + 1];
      System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setIntEnumArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    // A null or empty list stores null and clears bit 15; otherwise the elements are copied into a
    // new array.
    if(val != null && !val.isEmpty()) {
    	_intEnumArrayField = new IntEnumeration[val.size()];
    	for(int i=0; i < val.size(); ++i){
    		_intEnumArrayField[i] = val.get(i);
    	}
		  _fieldBitmask[0] |= (0x1L << 15);
    } else {
      _fieldBitmask[0] &= ~(0x1L << 15);
	  	_intEnumArrayField = null;
    }
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final IntEnumeration[] getIntEnumArrayField(){
		// Left out of the JSON when null or empty, because of NON_EMPTY.
		return _intEnumArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    final IntEnumeration [] val = this.getIntEnumArrayField();
    // Falls back to the shared IntEnumeration.EMPTY_ARRAY when nothing is stored.
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
  	// Builds a new list each call; the list is empty, not null, when the field is null.
  	this.getIntEnumArrayField();
  	XIndexedList<IntEnumeration> list = null;
  	if(_intEnumArrayField != null) {
  		list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
  		for(int i=0; i< _intEnumArrayField.length; ++i){
  			list.add(_intEnumArrayField[i]);
  		}
  	} else {
  		list = new XIndexedList<IntEnumeration>(0);
  	}
  	return list;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    return new XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearIntEnumArrayField() {
		// Clears the value and bit 15 without a read-only check.
		_intEnumArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 15);
	}
	
  // Constant for the deprecated charEnumArrayField, which uses bit 16 and is still mapped to JSON
  // like the others.
  private static final int __FIELDOFFSET_CHARENUMARRAYFIELD = 32732;
	
  public static final int getCharEnumArrayFieldFieldId() {
    return __FIELDOFFSET_CHARENUMARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charEnumArrayField")
  @Deprecated
	public final void setCharEnumArrayField(CharEnumeration[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the caller's array; only null clears bit 16.
		_charEnumArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 16);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 16);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
  @Deprecated
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val){
		// Iterator-based setter for the deprecated array. It follows the same null, empty,
		// array-backed and two-pass cases as the other enum arrays.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setCharEnumArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setCharEnumArrayField(new CharEnumeration[0]);
  		} else {
        CharEnumeration [] vArray;
  			if(val instanceof XArrayIterator<?>) {
  				@SuppressWarnings("unchecked")
  				final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
  				// The backing array is shared with the iterator unless the iterator covers only
  				// part of it.
  				vArray = (CharEnumeration[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new CharEnumeration[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new CharEnumeration[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setCharEnumArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
  @Deprecated
	public final void addCharEnumArrayField(CharEnumeration val) {
		// Grows the array by one per call; a null current value starts a one-element array.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final CharEnumeration [] vArray;
    if(_charEnumArrayField == null) {
      vArray = new CharEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new CharEnumeration[_charEnumArrayField.length + 1];
      System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setCharEnumArrayField(vArray);
	}

  @JsonIgnore
  @Deprecated
	public final Child3 charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
  @Deprecated
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    // Null or empty input stores null and clears bit 16; otherwise it copies element by element.
    if(val != null && !val.isEmpty()) {
    	_charEnumArrayField = new CharEnumeration[val.size()];
    	for(int i=0; i < val.size(); ++i){
    		_charEnumArrayField[i] = val.get(i);
    	}
		  _fieldBitmask[0] |= (0x1L << 16);
    } else {
      _fieldBitmask[0] &= ~(0x1L << 16);
	  	_charEnumArrayField = null;
    }
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charEnumArrayField")
  @Deprecated
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final CharEnumeration[] getCharEnumArrayField(){
		// NON_EMPTY also applies here, so an empty array is not written.
		return _charEnumArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @Deprecated
  public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration [] val = this.getCharEnumArrayField();
    // Returns CharEnumeration.EMPTY_ARRAY when the field is null.
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
  @Deprecated
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
  	// New list per call with the same element references; empty when nothing is stored.
  	this.getCharEnumArrayField();
  	XIndexedList<CharEnumeration> list = null;
  	if(_charEnumArrayField != null) {
  		list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
  		for(int i=0; i< _charEnumArrayField.length; ++i){
  			list.add(_charEnumArrayField[i]);
  		}
  	} else {
  		list = new XIndexedList<CharEnumeration>(0);
  	}
  	return list;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
  @Deprecated
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    return new XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @Deprecated
	public final void clearCharEnumArrayField() {
		// Clears the value and bit 16.
		_charEnumArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 16);
	}
	
  // Constant for stringEnumArrayField, whose presence uses bit 17.
  private static final int __FIELDOFFSET_STRINGENUMARRAYFIELD = 32730;
	
  public static final int getStringEnumArrayFieldFieldId() {
    return __FIELDOFFSET_STRINGENUMARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 17 and a zero-length array sets it.
		_stringEnumArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 17);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 17);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val){
		// Same four cases as the other enum array From methods: null, empty, array-backed, or two
		// counted passes.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setStringEnumArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setStringEnumArrayField(new StringEnumeration[0]);
  		} else {
        StringEnumeration [] vArray;
  			if(val instanceof XArrayIterator<?>) {
  				@SuppressWarnings("unchecked")
  				final XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>)val;
  				// When the lengths match, the iterator's own array is stored and stays shared with
  				// it.
  				vArray = (StringEnumeration[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new StringEnumeration[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new StringEnumeration[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          // Leaves the caller's iterator rewound to its start.
          val.toFirst();
  			 }
        setStringEnumArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		// Appends by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final StringEnumeration [] vArray;
    if(_stringEnumArrayField == null) {
      vArray = new StringEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
      System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setStringEnumArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    // An empty list is treated like null: the field is set to null and bit 17 is cleared.
    if(val != null && !val.isEmpty()) {
    	_stringEnumArrayField = new StringEnumeration[val.size()];
    	for(int i=0; i < val.size(); ++i){
    		_stringEnumArrayField[i] = val.get(i);
    	}
		  _fieldBitmask[0] |= (0x1L << 17);
    } else {
      _fieldBitmask[0] &= ~(0x1L << 17);
	  	_stringEnumArrayField = null;
    }
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final StringEnumeration[] getStringEnumArrayField(){
		// Null and zero-length arrays are left out of the JSON.
		return _stringEnumArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration [] val = this.getStringEnumArrayField();
    // Uses StringEnumeration.EMPTY_ARRAY as the non-null fallback.
    return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
  	// Returns a new list each time; changes to it do not reach this object.
  	this.getStringEnumArrayField();
  	XIndexedList<StringEnumeration> list = null;
  	if(_stringEnumArrayField != null) {
  		list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
  		for(int i=0; i< _stringEnumArrayField.length; ++i){
  			list.add(_stringEnumArrayField[i]);
  		}
  	} else {
  		list = new XIndexedList<StringEnumeration>(0);
  	}
  	return list;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    return new XArrayIterator<StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearStringEnumArrayField() {
		// Clears the value and bit 17.
		_stringEnumArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 17);
	}
	
  // Constant for booleanArrayField, presence bit 18. The primitive array fields have no List
  // setter or list getter, only array, iterator and add forms.
  private static final int __FIELDOFFSET_BOOLEANARRAYFIELD = 32728;
	
  public static final int getBooleanArrayFieldFieldId() {
    return __FIELDOFFSET_BOOLEANARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the caller's array; a zero-length array still sets bit 18.
		_booleanArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 18);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 18);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val){
		// Same shape as the object-array From methods, but built on the primitive boolean iterator
		// types.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setBooleanArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array, so
        // several instances can hold the same zero-length array.
        setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
  		} else {
        boolean[] vArray;
  			if(val instanceof XBooleanArrayIterator) {
  				final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
  				// The iterator's backing boolean array is stored as is when it is fully covered;
  				// otherwise the covered slice is copied.
  				vArray = (boolean[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new boolean[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          // Counts first and then fills an exactly sized array, rewinding before and after the
          // second pass.
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new boolean[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setBooleanArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		// Example: [true] plus false gives a new array [true, false]; the old array is left as it
		// was.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final boolean [] vArray;
    if(_booleanArrayField == null) {
      vArray = new boolean[1];
      vArray[0] = val;
    } else {
      vArray = new boolean[_booleanArrayField.length + 1];
      System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setBooleanArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final boolean[] getBooleanArrayField(){
		// NON_EMPTY keeps both null and empty boolean arrays out of the JSON.
		return _booleanArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    // Reads the field directly and falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY when it is null.
    return this._booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
    // The iterator walks the stored array, or the shared empty one when the field is null.
    return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearBooleanArrayField() {
		// Clears the value and bit 18.
		_booleanArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 18);
	}
	
  // Constant for byteArrayField, presence bit 19.
  private static final int __FIELDOFFSET_BYTEARRAYFIELD = 32726;
	
  public static final int getByteArrayFieldFieldId() {
    return __FIELDOFFSET_BYTEARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the byte array reference; null alone clears bit 19.
		_byteArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 19);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 19);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val){
		// Builds the byte array from a byte iterator in the same way as the other From methods.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setByteArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // An empty iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY, which counts as
        // present.
        setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
  		} else {
        byte[] vArray;
  			if(val instanceof XByteArrayIterator) {
  				final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
  				// The backing array is shared when the iterator spans all of it.
  				vArray = (byte[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new byte[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new byte[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setByteArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addByteArrayField(byte val) {
		// Appends one byte by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final byte [] vArray;
    if(_byteArrayField == null) {
      vArray = new byte[1];
      vArray[0] = val;
    } else {
      vArray = new byte[_byteArrayField.length + 1];
      System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setByteArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 byteArrayField(byte[] val) {
		setByteArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final byte[] getByteArrayField(){
		// Left out of the JSON when null or empty.
		return _byteArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
    // Falls back to AdmRuntime.EMPTY_BYTE_ARRAY when nothing is stored.
    return this._byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearByteArrayField() {
		// Clears the value and bit 19.
		_byteArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 19);
	}
	
  // Constant for charArrayField, presence bit 20.
  private static final int __FIELDOFFSET_CHARARRAYFIELD = 32724;
	
  public static final int getCharArrayFieldFieldId() {
    return __FIELDOFFSET_CHARARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the char array reference; null clears bit 20.
		_charArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 20);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 20);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val){
		// Same iterator cases as the other primitive From methods, for chars.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setCharArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // Empty input stores the shared AdmRuntime.EMPTY_CHAR_ARRAY and sets bit 20.
        setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
  		} else {
        char[] vArray;
  			if(val instanceof XCharArrayIterator) {
  				final XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
  				vArray = (char[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new char[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new char[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setCharArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addCharArrayField(char val) {
		// Appends by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final char [] vArray;
    if(_charArrayField == null) {
      vArray = new char[1];
      vArray[0] = val;
    } else {
      vArray = new char[_charArrayField.length + 1];
      System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setCharArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 charArrayField(char[] val) {
		setCharArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final char[] getCharArrayField(){
		// NON_EMPTY omits null and empty char arrays from the JSON.
		return _charArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
    return this._charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearCharArrayField() {
		// Clears the value and bit 20.
		_charArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 20);
	}
	
  // Constant for shortArrayField, presence bit 21.
  private static final int __FIELDOFFSET_SHORTARRAYFIELD = 32722;
	
  public static final int getShortArrayFieldFieldId() {
    return __FIELDOFFSET_SHORTARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 21.
		_shortArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 21);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 21);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val){
		// Builds a short array from the iterator: null clears, empty stores a shared empty array,
		// array-backed shares or slices, and anything else is counted and then filled.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setShortArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
  		} else {
        short[] vArray;
  			if(val instanceof XShortArrayIterator) {
  				final XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
  				vArray = (short[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new short[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new short[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setShortArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addShortArrayField(short val) {
		// Appends one short by copying the old array into a new one of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final short [] vArray;
    if(_shortArrayField == null) {
      vArray = new short[1];
      vArray[0] = val;
    } else {
      vArray = new short[_shortArrayField.length + 1];
      System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setShortArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 shortArrayField(short[] val) {
		setShortArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final short[] getShortArrayField(){
		// Null or empty short arrays are not written to JSON.
		return _shortArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final short[] getShortArrayFieldEmptyIfNull() {
    return this._shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
    return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearShortArrayField() {
		// Clears the value and bit 21.
		_shortArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 21);
	}
	
  // Constant for intArrayField, presence bit 22.
  private static final int __FIELDOFFSET_INTARRAYFIELD = 32720;
	
  public static final int getIntArrayFieldFieldId() {
    return __FIELDOFFSET_INTARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 22.
		_intArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 22);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 22);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val){
		// Same four cases as the other From methods, for ints.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setIntArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
  		} else {
        int[] vArray;
  			if(val instanceof XIntArrayIterator) {
  				final XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
  				// Example: an XIntArrayIterator over an array of length 4 with length 4 stores
  				// that same array; with offset 2 and length 2 it stores a new copy of elements 2
  				// and 3.
  				vArray = (int[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new int[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new int[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setIntArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addIntArrayField(int val) {
		// Appends one int by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final int [] vArray;
    if(_intArrayField == null) {
      vArray = new int[1];
      vArray[0] = val;
    } else {
      vArray = new int[_intArrayField.length + 1];
      System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setIntArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 intArrayField(int[] val) {
		setIntArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final int[] getIntArrayField(){
		// Left out of the JSON when null or empty.
		return _intArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final int[] getIntArrayFieldEmptyIfNull() {
    return this._intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
    return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearIntArrayField() {
		// Clears the value and bit 22.
		_intArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 22);
	}
	
  // Constant for longArrayField, presence bit 23.
  private static final int __FIELDOFFSET_LONGARRAYFIELD = 32718;
	
  public static final int getLongArrayFieldFieldId() {
    return __FIELDOFFSET_LONGARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 23.
		_longArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 23);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 23);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val){
		// Builds a long array from the iterator, leaving the iterator rewound afterwards.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setLongArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
  		} else {
        long[] vArray;
  			if(val instanceof XLongArrayIterator) {
  				final XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
  				vArray = (long[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new long[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new long[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setLongArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addLongArrayField(long val) {
		// Appends one long by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final long [] vArray;
    if(_longArrayField == null) {
      vArray = new long[1];
      vArray[0] = val;
    } else {
      vArray = new long[_longArrayField.length + 1];
      System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setLongArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 longArrayField(long[] val) {
		setLongArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final long[] getLongArrayField(){
		// Null or empty long arrays are not written to JSON.
		return _longArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final long[] getLongArrayFieldEmptyIfNull() {
    return this._longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
    return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearLongArrayField() {
		// Clears the value and bit 23.
		_longArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 23);
	}
	
  // Constant for floatArrayField, presence bit 24.
  private static final int __FIELDOFFSET_FLOATARRAYFIELD = 32716;
	
  public static final int getFloatArrayFieldFieldId() {
    return __FIELDOFFSET_FLOATARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 24.
		_floatArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 24);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 24);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val){
		// Same iterator handling as the other primitive arrays, for floats.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setFloatArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
  		} else {
        float[] vArray;
  			if(val instanceof XFloatArrayIterator) {
  				final XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
  				vArray = (float[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new float[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new float[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setFloatArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addFloatArrayField(float val) {
		// Appends one float by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final float [] vArray;
    if(_floatArrayField == null) {
      vArray = new float[1];
      vArray[0] = val;
    } else {
      vArray = new float[_floatArrayField.length + 1];
      System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setFloatArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 floatArrayField(float[] val) {
		setFloatArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final float[] getFloatArrayField(){
		// NON_EMPTY omits null and empty float arrays from the JSON.
		return _floatArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final float[] getFloatArrayFieldEmptyIfNull() {
    return this._floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
    return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearFloatArrayField() {
		// Clears the value and bit 24.
		_floatArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 24);
	}
	
  // Constant for doubleArrayField, presence bit 25.
  private static final int __FIELDOFFSET_DOUBLEARRAYFIELD = 32714;
	
  public static final int getDoubleArrayFieldFieldId() {
    return __FIELDOFFSET_DOUBLEARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the array reference; null clears bit 25.
		_doubleArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 25);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 25);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val){
		// Same iterator handling as the other primitive arrays, for doubles.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setDoubleArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
  		} else {
        double[] vArray;
  			if(val instanceof XDoubleArrayIterator) {
  				final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
  				vArray = (double[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new double[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new double[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setDoubleArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addDoubleArrayField(double val) {
		// Appends one double by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final double [] vArray;
    if(_doubleArrayField == null) {
      vArray = new double[1];
      vArray[0] = val;
    } else {
      vArray = new double[_doubleArrayField.length + 1];
      System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setDoubleArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final double[] getDoubleArrayField(){
		// Null or empty double arrays are not written to JSON.
		return _doubleArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final double[] getDoubleArrayFieldEmptyIfNull() {
    return this._doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
    return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearDoubleArrayField() {
		// Clears the value and bit 25.
		_doubleArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 25);
	}
	
  // Constant for stringField, presence bit 26. The XString forms below all read or write through
  // the plain String setter and getter.
  private static final int __FIELDOFFSET_STRINGFIELD = 32713;
	
  public static final int getStringFieldFieldId() {
    return __FIELDOFFSET_STRINGFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringField")
	public final void setStringField(String val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The String reference is stored as given; an empty string is non-null and so counts as
		// present.
		_stringField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 26);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 26);
		}
	}

  @JsonIgnore
	public final Child3 stringField(String val) {
		setStringField(val);
    return this;
	}

  @JsonIgnore
	public final Child3 stringField(XString val) {
		// Converts through setStringFieldFrom(XString), so a null XString clears the field.
		setStringFieldFrom(val);
    return this;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL) 
	public final String getStringField(){
		// NON_NULL leaves the property out of the JSON when the string is null, which here is the
		// same as unset.
		return _stringField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final void lendStringField(XString val) {
    // Accepts an XString only when it holds no value (null, uninitialized, or null-valued), which
    // clears the field, or when it is immutable, which stores its current value. A mutable XString
    // is rejected with IllegalArgumentException.
    if(val == null || !val.isInitialized() || val.isNull()) {
      setStringField((String)null);
    } else if(val.isImmutable()) {
      setStringField(val.getValue());
    } else {
      throw new IllegalArgumentException("value is mutable");
    }
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final void setStringFieldFrom(long val){
		// Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7",
		// through setStringField, so the read-only check applies.
		setStringField(String.valueOf(val));
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
		// Returns null when the field is null; otherwise it asks the caller's factory for a new
		// XString built from the stored text.
		String val = getStringField();
		if(val != null) {
			return (T)factory.create(val, false);
		} else {
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val){
		// Takes the XString's current value, whatever its state, unlike lendStringField; a null
		// argument clears the field.
		setStringField(val != null ? val.getValue() : null);
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final void getStringFieldTo(XString val){
		// Copies the stored text, null included, into the caller's XString; the argument must not
		// be null.
		val.setValue(this.getStringField());
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(){
		// Wraps the stored string in a new XString on every call.
		return XString.create(getStringField());
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final String getStringFieldOrThrow() {
		// Throws when bit 26 is clear, even though a set field can never hold null here, since the
		// setter clears the bit for null.
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final <T extends XString>T getStringFieldToOrThrow(XString.Factory<T> factory) {
		// Checks bit 26 before asking the factory, so no XString is created when the field is
		// unset.
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		// Leaves the caller's XString untouched when it throws.
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		// Throws ERogFieldNotSetException when bit 26 is clear; otherwise it returns a new XString
		// holding the value.
		if(!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
    return getStringFieldUnsafe();
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// Returns the caller's default object itself when unset; the factory is used only when the
		// field is present.
		if(!hasStringField()) {
			return defaultIfNotSet;
		} else {
			return getStringFieldTo(factory);
		}
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		// Writes either the stored value or the default's value into val; in both cases val is
		// changed.
		if(hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		// Returns the default as given when unset, otherwise a new XString wrapping the value.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearStringField() {
		// Resets the string to null and clears bit 26.
		_stringField = null;
		_fieldBitmask[0] &= ~(0x1L << 26);
	}
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final boolean hasStringField() {
    // Tests bit 26 alone; with the setter rules above this matches getStringField() != null.
    return (_fieldBitmask[0] & (0x1L << 26)) == (0x1L << 26);
	}
  
  // Constant for stringArrayField, presence bit 27.
  private static final int __FIELDOFFSET_STRINGARRAYFIELD = 32712;
	
  public static final int getStringArrayFieldFieldId() {
    return __FIELDOFFSET_STRINGARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the String array reference; null clears bit 27.
		_stringArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 27);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 27);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val){
		// Builds a String array from the iterator, using the XStringArrayIterator fast path when
		// the instanceof test allows it.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setStringArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY, which counts as
        // present.
        setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
  		} else {
        String [] vArray;
  			if(val instanceof XStringArrayIterator) {
  				final XStringArrayIterator arrayIterator = (XStringArrayIterator)(Object)val;
  				// Shares the iterator's backing array when its length matches; otherwise it copies
  				// the covered slice.
  				vArray = (String[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new String[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new String[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setStringArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addStringArrayField(String val) {
		// Appends one string, null allowed, by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final String [] vArray;
    if(_stringArrayField == null) {
      vArray = new String[1];
      vArray[0] = val;
    } else {
      vArray = new String[_stringArrayField.length + 1];
      System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setStringArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 stringArrayField(String[] val) {
		setStringArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final String[] getStringArrayField(){
		// Null and zero-length arrays are left out of the JSON.
		return _stringArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final String[] getStringArrayFieldEmptyIfNull() {
    // Falls back to AdmRuntime.EMPTY_STRING_ARRAY when nothing is stored.
    return this._stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
    // Wraps the stored array or the shared empty one, so the iterator is never null.
    return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearStringArrayField() {
		// Clears the value and bit 27.
		_stringArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 27);
	}
	
  // Constant for dateArrayField, presence bit 28.
  private static final int __FIELDOFFSET_DATEARRAYFIELD = 32710;
	
  public static final int getDateArrayFieldFieldId() {
    return __FIELDOFFSET_DATEARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the Date array reference; the Date objects in it are shared with the caller.
		_dateArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 28);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 28);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val){
		// Builds a Date array from the iterator, using the XDateArrayIterator fast path when it
		// applies.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setDateArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // An empty iterator stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
        setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
  		} else {
        Date [] vArray;
  			if(val instanceof XDateArrayIterator) {
  				final XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
  				vArray = (java.util.Date[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new Date[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new Date[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setDateArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addDateArrayField(Date val) {
		// Appends one Date reference by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final Date [] vArray;
    if(_dateArrayField == null) {
      vArray = new Date[1];
      vArray[0] = val;
    } else {
      vArray = new Date[_dateArrayField.length + 1];
      System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setDateArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 dateArrayField(Date[] val) {
		setDateArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final Date[] getDateArrayField(){
		// NON_EMPTY leaves null and empty Date arrays out of the JSON.
		return _dateArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final Date[] getDateArrayFieldEmptyIfNull() {
    // Falls back to AdmRuntime.EMPTY_DATE_ARRAY when the field is null.
    return this._dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
    return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearDateArrayField() {
		// Clears the value and bit 28.
		_dateArrayField = null;
		_fieldBitmask[0] &= ~(0x1L << 28);
	}
	
  // Constant for currencyArrayField, presence bit 29, the highest bit this class uses.
  private static final int __FIELDOFFSET_CURRENCYARRAYFIELD = 32708;
	
  public static final int getCurrencyArrayFieldFieldId() {
    return __FIELDOFFSET_CURRENCYARRAYFIELD;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val){
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores the Currency array reference; null clears bit 29.
		_currencyArrayField = val;
		if(val != null) {
			_fieldBitmask[0] |= (0x1L << 29);
		} else {
			_fieldBitmask[0] &= ~(0x1L << 29);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val){
		// Same iterator cases as the enum arrays, using the generic XArrayIterator fast path for
		// Currency values.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    if(val == null) {
		  setCurrencyArrayField(null);
    } else {
  		val.toFirst();
  		if(!val.hasNext()) {
        // Empty input stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY, which counts as present.
        setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
  		} else {
        java.util.Currency [] vArray;
  			if(val instanceof XArrayIterator<?>) {
  				@SuppressWarnings("unchecked")
  				final XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
  				vArray = (java.util.Currency[])arrayIterator.array();
  				if(vArray.length != arrayIterator.length()) {
  					vArray = new java.util.Currency[arrayIterator.length()];
  					System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
  				}
  			} else {
          int len = 0;
          while(val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new java.util.Currency[len];
          val.toFirst();
          for (int i=0; i<len; ++i) {
            vArray[i] = val.next();
          }
          val.toFirst();
  			 }
        setCurrencyArrayField(vArray);
  		}
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  @JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency val) {
		// Appends one Currency by copying into a new array of length + 1.
		if(this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
    final java.util.Currency [] vArray;
    if(_currencyArrayField == null) {
      vArray = new java.util.Currency[1];
      vArray[0] = val;
    } else {
      vArray = new java.util.Currency[_currencyArrayField.length + 1];
      System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
      vArray[vArray.length - 1] = val;
    }
	  setCurrencyArrayField(vArray);
	}

  @JsonIgnore
	public final Child3 currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
    return this;
	}

	
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY) 
	public final java.util.Currency[] getCurrencyArrayField(){
		// Null and zero-length arrays are not written to JSON.
		return _currencyArrayField;
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
  public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
    // Falls back to AdmRuntime.EMPTY_CURRENCY_ARRAY when nothing is stored.
    return this._currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }
  
	/**
	 * {@inheritDoc}
	 */
  @Override
  @JsonIgnore
	public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
    return new XArrayIterator<java.util.Currency>(this.getCurrencyArrayFieldEmptyIfNull());
	}
  
	
	/**
	 * {@inheritDoc}
	 */
  @Override
	public final void clearCurrencyArrayField() {
		_currencyArrayField = null;
		// Clears the value and bit 29.
		_fieldBitmask[0] &= ~(0x1L << 29);
	}
	
  /**
   * {@inheritDoc}
   */
  public final byte[] serializeToByteArray(){
    // Jackson writes the whole object through the annotated getters, including the presence
    // bitmask, into an in-memory stream; each call produces a new array.
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      return baos.toByteArray();
    } catch (final Exception e) {
			// RuntimeExceptions pass through unchanged, and checked ones such as Jackson's
			// IOException are wrapped so the method needs no throws clause.
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
      } 
    }
  }

	/**
	 * {@inheritDoc}
	 */
  public final java.nio.ByteBuffer serializeToByteBuffer(){
    // Wraps a new serialized byte array, so the buffer's position starts at 0 and its limit equals
    // the JSON length.
    return java.nio.ByteBuffer.wrap(serializeToByteArray());
  }

	/**
	 * {@inheritDoc}
	 */
  public final boolean isBufferBacked(){
    // Always false: the state lives in Java fields, and serialized bytes exist only while the
    // serialize methods run.
    return false;
  }

	/**
	 * {@inheritDoc}
	 */
  @JsonIgnore
  public final int getSerializeToNativeLength(){
    // Finds the length by running a full serialization and discarding the bytes, so calling this
    // and then serializeToNative encodes the object twice.
    return serializeToByteArray().length;
  }

	/**
	 * {@inheritDoc}
	 */
  public final int serializeToNative(long address, int addressOffset){
    // Serializes to bytes, stages them in a temporary IOBuffer, copies that buffer to the native
    // address plus offset, and then disposes of the IOBuffer. The caller must provide at least
    // bytes.length bytes at the target, which can be sized with getSerializeToNativeLength.
    final byte [] bytes = serializeToByteArray();
    final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
    buf.getBufferUnsafe().put(bytes, 0, bytes.length);
    com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
    buf.dispose();
    // The return value is the number of bytes written, the same count getSerializeToNativeLength
    // reports for unchanged content.
    return bytes.length;
  }

	/**
	 * {@inheritDoc}
	 */
  public final Child3 deserializeFromByteArray(byte[] array){
    try{
  		// Decodes the whole array as UTF-8 before anything is cleared, so a decoding failure
  		// leaves the current content as it was.
  		final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
      // Clearing first makes fields that are absent from the new JSON come out unset instead of
      // keeping old values. The clear methods skip the read-only check, but Jackson's setter calls
      // that follow would throw on a read-only instance, leaving it partly cleared.
      clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
  		return this;
    } catch(final Exception e){
      // Every failure, runtime or checked, is wrapped in a new RuntimeException here, unlike
      // createFromJson, which lets RuntimeExceptions through unwrapped.
      throw new RuntimeException(e);
    }
  }

	/**
	 * {@inheritDoc}
	 */
  public final Child3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer){
    // The mark, and the reset in the finally block, put the buffer's position back where it was,
    // so the caller's buffer looks unread afterwards whether parsing succeeds or fails.
    buffer.mark();
    try{
  		// Reads exactly the remaining bytes from the current position and decodes them as UTF-8
  		// JSON.
  		final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
      clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
  		return this;
    } catch(final Exception e){
      throw new RuntimeException(e);
    } finally {
      buffer.reset();
    }
  }

	/**
	 * {@inheritDoc}
	 */
  public final Child3 deserializeFromNative(long address, int addressOffset, int length){
    // Copies length bytes from native memory into a temporary IOBuffer and parses them through
    // deserializeFromByteBuffer; the buffer is taken out for parsing, then released and disposed.
    final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
    com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
    deserializeFromByteBuffer(buf.takeBuffer());
    buf.releaseBuffer().dispose();
		return this;
  }

	/**
	 * {@inheritDoc}
	 */
  public final boolean isReferenceCounted(){
    // Always false: an instance has no reference count, so acquire and dispose below do nothing
    // but return.
    return false;
  }

	/**
	 * {@inheritDoc}
	 */
  public final Child3 acquire(){
    // Returns this unchanged; no ownership count is kept.
    return this;
  }

	/**
	 * {@inheritDoc}
	 */
  public final int getOwnerCount(){
    // Reports Integer.MAX_VALUE as a fixed answer, since no owner count is tracked.
    return Integer.MAX_VALUE;
  }

	/**
	 * {@inheritDoc}
	 */
  public final void dispose(){
    // Do nothing.
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
  public final Object clone() {
		// Starts from a fresh writable instance, so a clone of a read-only object is writable.
		// Scalar fields are copied only when present, since the new instance already has every bit
		// clear.
		final Child3 clonee = new Child3();
		// Object values such as the Date and Currency are passed by reference, so the clone shares
		// them with this object.
		if(hasEnumField()) {
			clonee.setEnumField(getEnumField());
		}
		if(hasIntEnumField()) {
			clonee.setIntEnumField(getIntEnumField());
		}
		if(hasCharEnumField()) {
			clonee.setCharEnumField(getCharEnumField());
		}
		if(hasStringEnumField()) {
			clonee.setStringEnumField(getStringEnumField());
		}
		if(hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if(hasByteField()) {
			clonee.setByteField(getByteField());
		}
		if(hasCharField()) {
			clonee.setCharField(getCharField());
		}
		if(hasShortField()) {
			clonee.setShortField(getShortField());
		}
		if(hasIntField()) {
			clonee.setIntField(getIntField());
		}
		if(hasLongField()) {
			clonee.setLongField(getLongField());
		}
		if(hasFloatField()) {
			clonee.setFloatField(getFloatField());
		}
		if(hasDoubleField()) {
			clonee.setDoubleField(getDoubleField());
		}
		if(hasDateField()) {
			clonee.setDateField(getDateField());
		}
		if(hasCurrencyField()) {
			clonee.setCurrencyField(getCurrencyField());
		}
    // Each array field gets a new array of the same length, filled with the same element
    // references. Enum arrays are copied element by element, and primitive and other arrays
    // through array clone(). A null array leaves the clone's field null with its bit clear.
    final Enumeration [] cloner_enumArrayField = getEnumArrayField();
    if(cloner_enumArrayField != null) {
      final Enumeration [] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
		  for(int i=0; i < cloner_enumArrayField.length; ++i) {
  			clonee_enumArrayField[i] = cloner_enumArrayField[i];
      }
		  clonee.setEnumArrayField(clonee_enumArrayField);
    } else {
    	clonee.setEnumArrayField(null);
    }
    final IntEnumeration [] cloner_intEnumArrayField = getIntEnumArrayField();
    if(cloner_intEnumArrayField != null) {
      final IntEnumeration [] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
		  for(int i=0; i < cloner_intEnumArrayField.length; ++i) {
  			clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
      }
		  clonee.setIntEnumArrayField(clonee_intEnumArrayField);
    } else {
    	clonee.setIntEnumArrayField(null);
    }
    final CharEnumeration [] cloner_charEnumArrayField = getCharEnumArrayField();
    if(cloner_charEnumArrayField != null) {
      final CharEnumeration [] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
		  for(int i=0; i < cloner_charEnumArrayField.length; ++i) {
  			clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
      }
		  clonee.setCharEnumArrayField(clonee_charEnumArrayField);
    } else {
    	clonee.setCharEnumArrayField(null);
    }
    final StringEnumeration [] cloner_stringEnumArrayField = getStringEnumArrayField();
    if(cloner_stringEnumArrayField != null) {
      final StringEnumeration [] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
		  for(int i=0; i < cloner_stringEnumArrayField.length; ++i) {
  			clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
      }
		  clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
    } else {
    	clonee.setStringEnumArrayField(null);
    }
    // Primitive arrays are duplicated with clone(), so later writes into either object's array are
    // not seen by the other.
    final boolean[] cloner_booleanArrayField = getBooleanArrayField();
    if(cloner_booleanArrayField != null) {
    	clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
    } else {
    	clonee.clearBooleanArrayField();
    }
    final byte[] cloner_byteArrayField = getByteArrayField();
    if(cloner_byteArrayField != null) {
    	clonee.setByteArrayField(cloner_byteArrayField.clone());
    } else {
    	clonee.clearByteArrayField();
    }
    final char[] cloner_charArrayField = getCharArrayField();
    if(cloner_charArrayField != null) {
    	clonee.setCharArrayField(cloner_charArrayField.clone());
    } else {
    	clonee.clearCharArrayField();
    }
    final short[] cloner_shortArrayField = getShortArrayField();
    if(cloner_shortArrayField != null) {
    	clonee.setShortArrayField(cloner_shortArrayField.clone());
    } else {
    	clonee.clearShortArrayField();
    }
    final int[] cloner_intArrayField = getIntArrayField();
    if(cloner_intArrayField != null) {
    	clonee.setIntArrayField(cloner_intArrayField.clone());
    } else {
    	clonee.clearIntArrayField();
    }
    final long[] cloner_longArrayField = getLongArrayField();
    if(cloner_longArrayField != null) {
    	clonee.setLongArrayField(cloner_longArrayField.clone());
    } else {
    	clonee.clearLongArrayField();
    }
    final float[] cloner_floatArrayField = getFloatArrayField();
    if(cloner_floatArrayField != null) {
    	clonee.setFloatArrayField(cloner_floatArrayField.clone());
    } else {
    	clonee.clearFloatArrayField();
    }
    final double[] cloner_doubleArrayField = getDoubleArrayField();
    if(cloner_doubleArrayField != null) {
    	clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
    } else {
    	clonee.clearDoubleArrayField();
    }
		// The single string is copied only when bit 26 is set, like the other scalars.
		if(hasStringField()) {
			clonee.setStringField(getStringField());
		}
    final String[] cloner_stringArrayField = getStringArrayField();
    if(cloner_stringArrayField != null) {
    	clonee.setStringArrayField(cloner_stringArrayField.clone());
    } else {
    	clonee.clearStringArrayField();
    }
    // Only the array is new; the Date objects inside are the same instances as in this object.
    final Date[] cloner_dateArrayField = getDateArrayField();
    if(cloner_dateArrayField != null) {
    	clonee.setDateArrayField(cloner_dateArrayField.clone());
    } else {
    	clonee.clearDateArrayField();
    }
    final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
    if(cloner_currencyArrayField != null) {
    	clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
    } else {
    	clonee.clearCurrencyArrayField();
    }
		return clonee;
	}

	public final Child3 copy() {
		// Fills a new writable instance through copyInto, so the result matches this object field
		// by field.
		final Child3 copy = new Child3();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(Child3 copy) {
		// Checked before any field is touched, so a read-only target is left unchanged.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}

		// Unlike clone, each unset field is cleared on the target explicitly, because the target
		// may already hold values from earlier use; this makes its bitmask end up equal to this
		// object's.
		if(hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}

		if(hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}

		if(hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}

		if(hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}

		if(hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}

		if(hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}

		if(hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}

		if(hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}

		if(hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}

		if(hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}

		if(hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}

		if(hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}

		if(hasDateField()) {
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}

		if(hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}

    // Array fields get new arrays here too, with shared element references; null is copied as null
    // with the bit cleared.
    final Enumeration [] copier_enumArrayField = getEnumArrayField();
    if(copier_enumArrayField != null) {
      final Enumeration [] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
		  for(int i=0; i < copier_enumArrayField.length; ++i) {
  			copy_enumArrayField[i] = copier_enumArrayField[i];
      }
		  copy.setEnumArrayField(copy_enumArrayField);
    } else {
    	copy.setEnumArrayField(null);
    }
    final IntEnumeration [] copier_intEnumArrayField = getIntEnumArrayField();
    if(copier_intEnumArrayField != null) {
      final IntEnumeration [] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
		  for(int i=0; i < copier_intEnumArrayField.length; ++i) {
  			copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
      }
		  copy.setIntEnumArrayField(copy_intEnumArrayField);
    } else {
    	copy.setIntEnumArrayField(null);
    }
    final CharEnumeration [] copier_charEnumArrayField = getCharEnumArrayField();
    if(copier_charEnumArrayField != null) {
      final CharEnumeration [] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
		  for(int i=0; i < copier_charEnumArrayField.length; ++i) {
  			copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
      }
		  copy.setCharEnumArrayField(copy_charEnumArrayField);
    } else {
    	copy.setCharEnumArrayField(null);
    }
    final StringEnumeration [] copier_stringEnumArrayField = getStringEnumArrayField();
    if(copier_stringEnumArrayField != null) {
      final StringEnumeration [] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
		  for(int i=0; i < copier_stringEnumArrayField.length; ++i) {
  			copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
      }
		  copy.setStringEnumArrayField(copy_stringEnumArrayField);
    } else {
    	copy.setStringEnumArrayField(null);
    }
    // Primitive arrays are duplicated with clone(), so the target never shares an array with this
    // object.
    final boolean[] copier_booleanArrayField = getBooleanArrayField();
    if(copier_booleanArrayField != null) {
    	copy.setBooleanArrayField(copier_booleanArrayField.clone());
    } else {
    	copy.clearBooleanArrayField();
    }
    final byte[] copier_byteArrayField = getByteArrayField();
    if(copier_byteArrayField != null) {
    	copy.setByteArrayField(copier_byteArrayField.clone());
    } else {
    	copy.clearByteArrayField();
    }
    final char[] copier_charArrayField = getCharArrayField();
    if(copier_charArrayField != null) {
    	copy.setCharArrayField(copier_charArrayField.clone());
    } else {
    	copy.clearCharArrayField();
    }
    final short[] copier_shortArrayField = getShortArrayField();
    if(copier_shortArrayField != null) {
    	copy.setShortArrayField(copier_shortArrayField.clone());
    } else {
    	copy.clearShortArrayField();
    }
    final int[] copier_intArrayField = getIntArrayField();
    if(copier_intArrayField != null) {
    	copy.setIntArrayField(copier_intArrayField.clone());
    } else {
    	copy.clearIntArrayField();
    }
    final long[] copier_longArrayField = getLongArrayField();
    if(copier_longArrayField != null) {
    	copy.setLongArrayField(copier_longArrayField.clone());
    } else {
    	copy.clearLongArrayField();
    }
    final float[] copier_floatArrayField = getFloatArrayField();
    if(copier_floatArrayField != null) {
    	copy.setFloatArrayField(copier_floatArrayField.clone());
    } else {
    	copy.clearFloatArrayField();
    }
    final double[] copier_doubleArrayField = getDoubleArrayField();
    if(copier_doubleArrayField != null) {
    	copy.setDoubleArrayField(copier_doubleArrayField.clone());
    } else {
    	copy.clearDoubleArrayField();
    }
		// The string field follows the has-or-clear rule of the other scalars.
		if(hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}

    final String[] copier_stringArrayField = getStringArrayField();
    if(copier_stringArrayField != null) {
    	copy.setStringArrayField(copier_stringArrayField.clone());
    } else {
    	copy.clearStringArrayField();
    }
    final Date[] copier_dateArrayField = getDateArrayField();
    if(copier_dateArrayField != null) {
    	copy.setDateArrayField(copier_dateArrayField.clone());
    } else {
    	copy.clearDateArrayField();
    }
    // The last array field is copied like the others, which completes the copy of all thirty
    // fields.
    final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
    if(copier_currencyArrayField != null) {
    	copy.setCurrencyArrayField(copier_currencyArrayField.clone());
    } else {
    	copy.clearCurrencyArrayField();
    }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isValid() {
		// Always true: no field here carries a validation rule.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// Only the null list is rejected; nothing is ever added to results, consistent with
		// isValid always returning true.
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}
  
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString(){
		// A new formatter is built on each call, in GMT with pattern yyyyMMdd-HH:mm:ss.SSS; for
		// example, the epoch instant prints as 19700101-00:00:00.000.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Counts the entries written so far; the first entry gets no leading comma and every later
		// one is prefixed with ",".
		int c = 0;
		// Scalar and string fields are printed only when their presence bit is set, so unset
		// fields do not appear at all.
		if(hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if(hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if(hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if(hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if(hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if(hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if(hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if(hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if(hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if(hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if(hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if(hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if(hasDateField()) {
			// A present date is formatted with the GMT pattern; the null branch prints "null".
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()) );
		}
		if(hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		// Array fields are always printed, set or not; Arrays.toString gives "null" for a null
		// array and "[]" for an empty one.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		// The string field sits between the double and string arrays, matching the property order,
		// and appears only when bit 26 is set.
		if(hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		// Example: with only intField set to 5, the output starts {IntField=5,EnumArrayField=null
		// and ends with CurrencyArrayField=null}.
		return builder.toString();
	}

}
