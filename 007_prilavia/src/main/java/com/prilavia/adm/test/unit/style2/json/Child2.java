/*
 * Holds one record of 33 typed values (enums, primitives, a date, a currency, strings, arrays of
 * each, a nested Child3 and an array of Child3) and converts it to and from UTF-8 JSON through the
 * Jackson mapper held by Factory. Whether a value is set is kept apart from the value itself, in
 * one 64-bit bitmask word. Each setter raises or drops its field's bit, each hasX tests that bit,
 * each clearX resets both value and bit, and the OrThrow and default-taking getters branch on the
 * bit. The setX methods, and the add, From and lend helpers that go through them, refuse changes
 * once setAsReadOnly has raised the readOnly flag, and that flag is pushed down into the nested
 * Child3 objects. Deserializing clears the whole tree before Jackson calls the annotated setters.
 * clone, copy and copyInto rebuild state field by field through those same setters, and isValid
 * requires intField, pooledStringField and a valid childField.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.util.List;

/**
 * The property order list fixes the order in which Jackson writes the named JSON properties. The
 * factory annotation ties the type to Factory, whose shared mapper is used by every JSON read and
 * write in this class.
 */
@AdmGenerated(buildInfo = "${build.version.string}", date = "12/11/20 4:06 AM", encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)")
@AdmFactoryInfo(ofid = -1, vfid = -1, typeId = 3, factoryClass = Factory.class)@JsonPropertyOrder({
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
	"pooledStringField",
	"dateArrayField",
	"currencyArrayField",
	"childField",
	"childArrayField"
})

public class Child2 implements IChild2
{
	// A zero-length array has no slots to change, so this one instance can be handed to every
	// caller that needs an empty Child2 array.
	public static final Child2[] EMPTY_ARRAY = new Child2[0];
	// Bit i of word 0 records whether the i-th declared field holds a value. enumField is bit 0
	// (1L) and childArrayField is bit 32 (0x100000000L), so 33 of the 64 bits are used and one
	// long is enough. The annotation makes Jackson write this private array under the JSON name
	// _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Assigned only by setAsReadOnly, and only ever to true within this class. Setters throw
	// IllegalStateException while it is true, and copyInto checks it on the target.
	private boolean readOnly;
	// For the object-typed single fields, null and a cleared bit go together: each setter drops
	// the bit when given null, so storing null is the same as clearing the field.
	private Enumeration _enumField;
	private IntEnumeration _intEnumField;
	private CharEnumeration _charEnumField;
	private StringEnumeration _stringEnumField;
	// A primitive has no null, so for fields such as this one the stored value alone cannot tell
	// "unset" from "set to the default". hasX and the bitmask are the only reliable test; the
	// clearX methods put the value back to false or 0.
	private boolean _booleanField;
	private byte _byteField;
	private char _charField;
	private short _shortField;
	private int _intField;
	private long _longField;
	private float _floatField;
	private double _doubleField;
	// The setter stores the caller's Date reference as is, so mutating that Date object afterwards
	// changes what this record holds and serializes.
	private java.util.Date _dateField;
	private java.util.Currency _currencyField;
	// Array fields keep the exact array passed in. Writes to it by the caller, or by anyone
	// holding an array returned from a getter, show through in this record.
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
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
	private String _pooledStringField;
	private java.util.Date[] _dateArrayField;
	private java.util.Currency[] _currencyArrayField;
	// The nested record. clearContent, setAsReadOnly, clone, copyInto, isValid and
	// getValidationErrors all reach into it, unlike the plain value fields.
	private Child3 _childField;
	private Child3[] _childArrayField;

	// Leaves the bitmask at zero, every reference null and readOnly false, so every hasX answers
	// false.
	@SuppressWarnings("unused")
	public Child2()
	{
	}
	// Builds an instance from JSON text by letting the shared mapper update this object in place,
	// which makes Jackson call the annotated setters one property at a time. A failure of the
	// mapper escapes as a checked Exception; the static factories below convert it.
	@SuppressWarnings("unused")
	Child2(String json) throws Exception
	{
		// A null string skips parsing and leaves an instance equal to one from the default
		// constructor.
		if (json != null) {
			// Because the mapper updates this existing object, properties absent from the JSON
			// keep their current state, here unset, and their bits stay clear.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
	}

	// Marked as Jackson's creator, so the mapper builds Child2 instances through this factory
	// rather than by finding a constructor itself.
	@JsonCreator
	public static Child2 create()
	{
		return new Child2();
	}
	// Wraps the JSON constructor so callers see only unchecked exceptions. A RuntimeException from
	// the mapper is rethrown as it is, and any checked exception is wrapped in a new
	// RuntimeException with the original as its cause. A null argument gives an empty instance.
	public static Child2 createFromJson(String json)
	{
		try {
			return new Child2(json);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	// Reads the bytes between the buffer's position and its limit as UTF-8 JSON and parses them
	// through the JSON constructor, with the same exception handling as createFromJson.
	public static Child2 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
	{
		try {
			// ByteString.copyFrom reads the buffer's remaining bytes, so the caller's buffer ends
			// with its position at its limit. No mark or reset restores it here, unlike
			// deserializeFromByteBuffer.
			return new Child2(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	// Decodes the whole array as UTF-8 and parses it. An unchecked exception passes through
	// unchanged and a checked one is wrapped.
	public static Child2 createFromSerializedJson(byte[] serializedJson)
	{
		try {
			return new Child2(com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	// Alias for the byte-array overload of createFromSerializedJson, under a shorter name.
	public static Child2 createFrom(byte[] serializedJson)
	{
		return createFromSerializedJson(serializedJson);
	}

	/** {@inheritDoc} */
	public final void clearContent()
	{
		// Resets each of the 33 fields through its own clear method, which also drops the matching
		// bit, so afterwards the bitmask word is zero. The readOnly flag itself is left as it was.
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
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child is emptied in place before the reference is dropped. Any other holder of the
		// same Child3, for example one obtained from getChildField or takeChildField, sees it
		// emptied as well.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		// Each non-null element is emptied in place before the array reference is dropped. Null
		// slots are skipped, so a sparse array does not cause an error here.
		if (getChildArrayField() != null) {
			for (Child3 v : getChildArrayField()) {
				if (v != null) {
					v.clearContent();
				}
			}
		}
		clearChildArrayField();
	}

	/** {@inheritDoc} */
	public final void setAsReadOnly()
	{
		// Raises this object's flag first and then walks the tree. After this call every setter
		// here, on childField and on each non-null element of childArrayField throws. The flag
		// stays raised, because this class has no way to lower it.
		this.readOnly = true;
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}

		// When childArrayField is unset, the iterator wraps an empty array and the loop body never
		// runs, so no null check on the array is needed.
		XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child3 v = _childArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	/** {@inheritDoc} */
	public final boolean getIsReadOnly()
	{
		return readOnly;
	}

	// Returns a fixed id for enumField. Each field in this class has its own static getter and no
	// two of the 33 ids are equal; the method needs no instance.
	public static final int getEnumFieldFieldId() {
		return 32737;
	}
	// Jackson calls this setter for the enumField property when reading JSON. Passing null stores
	// null and clears bit 0, so setEnumField(null) behaves like clearEnumField apart from the
	// read-only check.
	@Override
	@JsonProperty("enumField")
	public void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._enumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
	}
	// Fluent form of the setter that returns this, so calls can be chained, e.g.
	// Child2.create().enumField(e).intField(3). It is excluded from JSON mapping and throws the
	// same read-only error as the setter.
	@JsonIgnore()
	public Child2 enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}
	// Returns the stored reference, or null when unset. With NON_NULL inclusion, an unset value is
	// left out of the JSON entirely rather than written as null.
	@Override
	@JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public Enumeration getEnumField() {
		return this._enumField;
	}
	// Tests bit 0 and throws ERogFieldNotSetException when it is clear, so a caller never receives
	// a null that means "not set".
	@Override
	@JsonIgnore()
	public Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}
	// The caller's fallback is returned only when bit 0 is clear. A set value is returned as is,
	// and a set value is never null because the setter clears the bit on null.
	@Override
	@JsonIgnore()
	public Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	// Nulls the value and drops bit 0 by AND-ing with ~1L, which leaves all other 63 bits
	// untouched. The read-only flag is not consulted.
	@Override
	public void clearEnumField() {
		this._enumField = null;
		this._fieldBitmask[0] &= ~1L;
	}
	// Masks bit 0 and compares it with the mask itself, so any combination of other bits gives the
	// same answer.
	@Override
	public boolean hasEnumField() {
		return (this._fieldBitmask[0] & 1L) == 1L;
	}

	// Fixed id for intEnumField.
	public static final int getIntEnumFieldFieldId() {
		return 32735;
	}
	// Same contract as setEnumField, using bit 1 (2L). Null clears the bit and any other value
	// raises it.
	@Override
	@JsonProperty("intEnumField")
	public void setIntEnumField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._intEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}
	}
	@JsonIgnore()
	public Child2 intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}
	@Override
	@JsonProperty("intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public IntEnumeration getIntEnumField() {
		// Null when unset; the NON_NULL inclusion keeps it out of the JSON in that case.
		return this._intEnumField;
	}
	@Override
	@JsonIgnore()
	public IntEnumeration getIntEnumFieldOrThrow() {
		// Throws when bit 1 is clear instead of returning null.
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}
	@Override
	@JsonIgnore()
	public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	@Override
	public void clearIntEnumField() {
		this._intEnumField = null;
		// ~2L clears only bit 1, leaving every other field's presence unchanged.
		this._fieldBitmask[0] &= ~2L;
	}
	@Override
	public boolean hasIntEnumField() {
		return (this._fieldBitmask[0] & 2L) == 2L;
	}

	// Fixed id for charEnumField.
	public static final int getCharEnumFieldFieldId() {
		return 32733;
	}
	// Setting uses bit 2 (4L): a non-null value raises it, and null drops it together with the
	// stored reference.
	@Override
	@JsonProperty("charEnumField")
	public void setCharEnumField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._charEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
	}
	@JsonIgnore()
	public Child2 charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}
	@Override
	@JsonProperty("charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public CharEnumeration getCharEnumField() {
		return this._charEnumField;
	}
	@Override
	@JsonIgnore()
	public CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}
	@Override
	@JsonIgnore()
	public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		// The fallback applies only while bit 2 is clear.
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	@Override
	public void clearCharEnumField() {
		this._charEnumField = null;
		this._fieldBitmask[0] &= ~4L;
	}
	@Override
	public boolean hasCharEnumField() {
		return (this._fieldBitmask[0] & 4L) == 4L;
	}

	// Fixed id for stringEnumField.
	public static final int getStringEnumFieldFieldId() {
		return 32731;
	}
	// Setting uses bit 3 (8L): a non-null value raises it and null clears it.
	@Override
	@JsonProperty("stringEnumField")
	public void setStringEnumField(StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._stringEnumField = val;
		if (val != null) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}
	}
	@JsonIgnore()
	public Child2 stringEnumField(StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}
	@Override
	@JsonProperty("stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public StringEnumeration getStringEnumField() {
		return this._stringEnumField;
	}
	@Override
	@JsonIgnore()
	public StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}
	@Override
	@JsonIgnore()
	public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	@Override
	public void clearStringEnumField() {
		this._stringEnumField = null;
		this._fieldBitmask[0] &= ~8L;
	}
	@Override
	public boolean hasStringEnumField() {
		// A result of 8L means bit 3 is set; a result of 0 means the field was never set or has
		// been cleared.
		return (this._fieldBitmask[0] & 8L) == 8L;
	}

	// Fixed id for booleanField.
	public static final int getBooleanFieldFieldId() {
		return 32729;
	}
	// Unlike the object setters, this one raises bit 4 (0x10L) for every argument.
	// setBooleanField(false) therefore makes hasBooleanField() true even though the stored value
	// looks like the default.
	@Override
	@JsonProperty("booleanField")
	public void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._booleanField = val;
		// OR-ing only ever adds the bit, and nothing in this method can remove it; only
		// clearBooleanField drops it again.
		this._fieldBitmask[0] |= 0x10L;
	}
	@JsonIgnore()
	public Child2 booleanField(boolean val) {
		setBooleanField(val);
		return this;
	}
	// NON_NULL inclusion never excludes a primitive boolean, so Jackson always writes this
	// property, as false when the field is unset.
	@Override
	@JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public boolean getBooleanField() {
		return this._booleanField;
	}
	@Override
	@JsonIgnore()
	public boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}
	@Override
	@JsonIgnore()
	public boolean getBooleanField(boolean defaultIfNotSet) {
		// hasBooleanField is what separates "unset" from "set to false". For example, an unset
		// field with a default of true returns true, while a field set to false returns false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	@Override
	public void clearBooleanField() {
		// Puts the value back to false so that a later plain getter or toString cannot show a
		// stale value; bit 4 is dropped as well.
		this._booleanField = false;
		this._fieldBitmask[0] &= ~0x10L;
	}
	@Override
	public boolean hasBooleanField() {
		// 0x10L and 16L are the same bit 4 written in hex and in decimal.
		return (this._fieldBitmask[0] & 0x10L) == 16L;
	}

	// Fixed id for byteField.
	public static final int getByteFieldFieldId() {
		return 32727;
	}
	@Override
	@JsonProperty("byteField")
	public void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._byteField = val;
		this._fieldBitmask[0] |= 0x20L;
	}
	@JsonIgnore()
	public Child2 byteField(byte val) {
		setByteField(val);
		return this;
	}
	@Override
	@JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public byte getByteField() {
		// Returns 0 when unset; call hasByteField or the OrThrow form to tell that apart from a
		// stored 0.
		return this._byteField;
	}
	@Override
	@JsonIgnore()
	public byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}
	@Override
	@JsonIgnore()
	public byte getByteField(byte defaultIfNotSet) {
		// The fallback is returned only while bit 5 is clear, whatever the stored byte is.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	@Override
	public void clearByteField() {
		this._byteField = 0;
		this._fieldBitmask[0] &= ~0x20L;
	}
	@Override
	public boolean hasByteField() {
		// 0x20L equals 32L, bit 5.
		return (this._fieldBitmask[0] & 0x20L) == 32L;
	}

	// Fixed id for charField.
	public static final int getCharFieldFieldId() {
		return 32725;
	}
	@Override
	@JsonProperty("charField")
	public void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._charField = val;
		this._fieldBitmask[0] |= 0x40L;
	}
	@JsonIgnore()
	public Child2 charField(char val) {
		setCharField(val);
		return this;
	}
	@Override
	@JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public char getCharField() {
		return this._charField;
	}
	@Override
	@JsonIgnore()
	public char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}
	@Override
	@JsonIgnore()
	public char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	@Override
	public void clearCharField() {
		// Resets the char to 0 and drops bit 6.
		this._charField = 0;
		this._fieldBitmask[0] &= ~0x40L;
	}
	@Override
	public boolean hasCharField() {
		// 0x40L equals 64L, bit 6.
		return (this._fieldBitmask[0] & 0x40L) == 64L;
	}

	// Fixed id for shortField.
	public static final int getShortFieldFieldId() {
		return 32723;
	}
	@Override
	@JsonProperty("shortField")
	public void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._shortField = val;
		this._fieldBitmask[0] |= 0x80L;
	}
	@JsonIgnore()
	public Child2 shortField(short val) {
		setShortField(val);
		return this;
	}
	@Override
	@JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public short getShortField() {
		// Primitive getter: it is always written to JSON, and returns 0 when the field is unset.
		return this._shortField;
	}
	@Override
	@JsonIgnore()
	public short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}
	@Override
	@JsonIgnore()
	public short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	@Override
	public void clearShortField() {
		this._shortField = 0;
		this._fieldBitmask[0] &= ~0x80L;
	}
	@Override
	public boolean hasShortField() {
		// 0x80L equals 128L, bit 7.
		return (this._fieldBitmask[0] & 0x80L) == 128L;
	}

	// Fixed id for intField, one of the three fields that isValid requires.
	public static final int getIntFieldFieldId() {
		return 32721;
	}
	@Override
	@JsonProperty("intField")
	public void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._intField = val;
		this._fieldBitmask[0] |= 0x100L;
	}
	@JsonIgnore()
	public Child2 intField(int val) {
		setIntField(val);
		return this;
	}
	@Override
	@JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public int getIntField() {
		// Because primitive getters are always serialized, an unset intField still appears in the
		// JSON as 0.
		return this._intField;
	}
	@Override
	@JsonIgnore()
	public int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}
	@Override
	@JsonIgnore()
	public int getIntField(int defaultIfNotSet) {
		// The fallback is used only while bit 8 is clear. For example, with nothing set,
		// getIntField(7) returns 7; after setIntField(0) it returns 0.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	@Override
	public void clearIntField() {
		this._intField = 0;
		this._fieldBitmask[0] &= ~0x100L;
	}
	@Override
	public boolean hasIntField() {
		// 0x100L equals 256L, bit 8.
		return (this._fieldBitmask[0] & 0x100L) == 256L;
	}

	// Fixed id for longField.
	public static final int getLongFieldFieldId() {
		return 32719;
	}
	@Override
	@JsonProperty("longField")
	public void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._longField = val;
		this._fieldBitmask[0] |= 0x200L;
	}
	@JsonIgnore()
	public Child2 longField(long val) {
		setLongField(val);
		return this;
	}
	@Override
	@JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public long getLongField() {
		return this._longField;
	}
	@Override
	@JsonIgnore()
	public long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}
	@Override
	@JsonIgnore()
	public long getLongField(long defaultIfNotSet) {
		// Returns the caller's default only while bit 9 is clear.
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	@Override
	public void clearLongField() {
		this._longField = 0;
		this._fieldBitmask[0] &= ~0x200L;
	}
	@Override
	public boolean hasLongField() {
		// 0x200L equals 512L, bit 9.
		return (this._fieldBitmask[0] & 0x200L) == 512L;
	}

	// Fixed id for floatField.
	public static final int getFloatFieldFieldId() {
		return 32717;
	}
	@Override
	@JsonProperty("floatField")
	public void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._floatField = val;
		this._fieldBitmask[0] |= 0x400L;
	}
	@JsonIgnore()
	public Child2 floatField(float val) {
		setFloatField(val);
		return this;
	}
	@Override
	@JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public float getFloatField() {
		return this._floatField;
	}
	@Override
	@JsonIgnore()
	public float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}
	@Override
	@JsonIgnore()
	public float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	@Override
	public void clearFloatField() {
		// Puts 0.0f back and drops bit 10.
		this._floatField = 0;
		this._fieldBitmask[0] &= ~0x400L;
	}
	@Override
	public boolean hasFloatField() {
		// 0x400L equals 1024L, bit 10.
		return (this._fieldBitmask[0] & 0x400L) == 1024L;
	}

	// Fixed id for doubleField.
	public static final int getDoubleFieldFieldId() {
		return 32715;
	}
	@Override
	@JsonProperty("doubleField")
	public void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._doubleField = val;
		this._fieldBitmask[0] |= 0x800L;
	}
	@JsonIgnore()
	public Child2 doubleField(double val) {
		setDoubleField(val);
		return this;
	}
	@Override
	@JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public double getDoubleField() {
		return this._doubleField;
	}
	@Override
	@JsonIgnore()
	public double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}
	@Override
	@JsonIgnore()
	public double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	@Override
	public void clearDoubleField() {
		this._doubleField = 0;
		this._fieldBitmask[0] &= ~0x800L;
	}
	@Override
	public boolean hasDoubleField() {
		// 0x800L equals 2048L, bit 11.
		return (this._fieldBitmask[0] & 0x800L) == 2048L;
	}

	// Fixed id for dateField.
	public static final int getDateFieldFieldId() {
		return 32710;
	}
	@Override
	@JsonProperty("dateField")
	public void setDateField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._dateField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}
	@JsonIgnore()
	public Child2 dateField(java.util.Date val) {
		setDateField(val);
		return this;
	}
	@Override
	@JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public java.util.Date getDateField() {
		return this._dateField;
	}
	@Override
	public void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		this._dateField = valAsDate;
		if (valAsDate != null) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
	}
	@Override
	@JsonIgnore()
	public long getDateFieldAsTimestamp() {
		// Gives -1 when no Date is held. Passing that result back to setDateFieldAsTimestamp
		// therefore keeps an unset field unset.
		return this._dateField == null ? -1 : this._dateField.getTime();
	}
	@Override
	@JsonIgnore()
	public java.util.Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}
	@Override
	@JsonIgnore()
	public long getDateFieldAsTimestampOrThrow() {
		// Throws when bit 12 is clear, instead of returning the -1 marker.
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}
	@Override
	@JsonIgnore()
	public java.util.Date getDateField(java.util.Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore()
	public long getDateFieldAsTimestamp(long defaultIfNotSet) {
		// When set, this returns the Date's milliseconds; otherwise it returns the caller's
		// default and not -1.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	@Override
	public void clearDateField() {
		this._dateField = null;
		this._fieldBitmask[0] &= ~0x1000L;
	}
	@Override
	public boolean hasDateField() {
		// 0x1000L equals 4096L, bit 12.
		return (this._fieldBitmask[0] & 0x1000L) == 4096L;
	}

	// Fixed id for currencyField.
	public static final int getCurrencyFieldFieldId() {
		return 32708;
	}
	@Override
	@JsonProperty("currencyField")
	public void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._currencyField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
		}
	}
	@JsonIgnore()
	public Child2 currencyField(java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}
	@Override
	@JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public java.util.Currency getCurrencyField() {
		return this._currencyField;
	}
	@Override
	@JsonIgnore()
	public java.util.Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}
	@Override
	@JsonIgnore()
	public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	@Override
	public void clearCurrencyField() {
		this._currencyField = null;
		this._fieldBitmask[0] &= ~0x2000L;
	}
	@Override
	public boolean hasCurrencyField() {
		// 0x2000L equals 8192L, bit 13.
		return (this._fieldBitmask[0] & 0x2000L) == 8192L;
	}

	// Fixed id for enumArrayField.
	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}
	@Override
	@JsonProperty("enumArrayField")
	public void setEnumArrayField(Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._enumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000L;
		} else {
			_fieldBitmask[0] &= ~0x4000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinds first, so elements the caller has already consumed are included and the
		// emptiness test sees the whole sequence.
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// Fast path for iterators backed by an array. If the backing array's length equals the
		// iterator's length, that same array is stored without a copy and so stays shared with the
		// iterator. Otherwise only the window is copied; e.g. a backing length of 10 with offset 2
		// and length 3 gives a new 3-element array holding slots 2 to 4.
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
			vArray = (Enumeration[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// General path in three passes: count the elements, rewind and fill an exactly sized
			// array, then rewind again.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			// Leaves the caller's iterator back at its first element instead of exhausted.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addEnumArrayField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		Enumeration[] vArray;
		if (_enumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}
	// Fluent array setter that returns this; it stores the array by reference like
	// setEnumArrayField.
	@JsonIgnore()
	public Child2 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}
	@Override
	@JsonIgnore()
	public void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && ! val.isEmpty()) {
			this._enumArrayField = new Enumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				this._enumArrayField[i] = val.get(i);
			}
		// Bit 14 is raised only after the copy has finished.
		_fieldBitmask[0] |= 0x4000L;
		} else {
			_fieldBitmask[0] &= ~0x4000L;
			this._enumArrayField = null;
		}
	}
	@Override
	@JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Enumeration[] getEnumArrayField() {
		// Never returns null: an unset field yields the shared zero-length array. With NON_EMPTY
		// inclusion both the unset and the empty case are left out of the JSON, so after a round
		// trip an empty array comes back unset.
		return _enumArrayField != null ? _enumArrayField : Enumeration.EMPTY_ARRAY;
	}
	@Override
	public Enumeration[] getEnumArrayFieldEmptyIfNull() {
		// Same result as getEnumArrayField; the array returned is the stored one itself.
		return getEnumArrayField();
	}
	@Override
	@JsonIgnore()
	public XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (this._enumArrayField != null) {
			list = new XIndexedList<Enumeration>(this._enumArrayField.length);
			for (int i=0; i < this._enumArrayField.length; i++) {
				list.add(this._enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore()
	public XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Wraps the current array, or the shared empty one, in a new iterator. The iterator reads
		// whatever array was stored when it was created.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	@Override
	public void clearEnumArrayField() {
		// Nulls the array and drops bit 14. Any copy the caller still holds keeps its elements.
		this._enumArrayField = null;
		this._fieldBitmask[0] &= ~0x4000L;
	}

	// Fixed id for intEnumArrayField.
	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}
	@Override
	@JsonProperty("intEnumArrayField")
	public void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._intEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8000L;
		} else {
			_fieldBitmask[0] &= ~0x8000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}
		IntEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
			vArray = (IntEnumeration[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new IntEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		IntEnumeration[] vArray;
		if (_intEnumArrayField == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}
	@Override
	@JsonIgnore()
	public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && ! val.isEmpty()) {
			this._intEnumArrayField = new IntEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				this._intEnumArrayField[i] = val.get(i);
			}
		_fieldBitmask[0] |= 0x8000L;
		} else {
			_fieldBitmask[0] &= ~0x8000L;
			this._intEnumArrayField = null;
		}
	}
	@Override
	@JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public IntEnumeration[] getIntEnumArrayField() {
		// Substitutes IntEnumeration's shared empty array for an unset field, so callers never see
		// null.
		return _intEnumArrayField != null ? _intEnumArrayField : IntEnumeration.EMPTY_ARRAY;
	}
	@Override
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		return getIntEnumArrayField();
	}
	@Override
	@JsonIgnore()
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (this._intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(this._intEnumArrayField.length);
			for (int i=0; i < this._intEnumArrayField.length; i++) {
				list.add(this._intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore()
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	@Override
	public void clearIntEnumArrayField() {
		// Drops bit 15 together with the array reference.
		this._intEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x8000L;
	}

	// Fixed id for charEnumArrayField.
	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}
	@Override
	@JsonProperty("charEnumArrayField")
	public void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._charEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10000L;
		} else {
			_fieldBitmask[0] &= ~0x10000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}
		CharEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
			vArray = (CharEnumeration[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addCharEnumArrayField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		CharEnumeration[] vArray;
		if (_charEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}
	@Override
	@JsonIgnore()
	public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && ! val.isEmpty()) {
			this._charEnumArrayField = new CharEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				this._charEnumArrayField[i] = val.get(i);
			}
		_fieldBitmask[0] |= 0x10000L;
		} else {
			_fieldBitmask[0] &= ~0x10000L;
			this._charEnumArrayField = null;
		}
	}
	@Override
	@JsonProperty("charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public CharEnumeration[] getCharEnumArrayField() {
		// Never null: CharEnumeration's shared empty array stands in for an unset field.
		return _charEnumArrayField != null ? _charEnumArrayField : CharEnumeration.EMPTY_ARRAY;
	}
	@Override
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		return getCharEnumArrayField();
	}
	@Override
	@JsonIgnore()
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (this._charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
			for (int i=0; i < this._charEnumArrayField.length; i++) {
				list.add(this._charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore()
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	@Override
	public void clearCharEnumArrayField() {
		// Drops bit 16 along with the array reference.
		this._charEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x10000L;
	}

	// Fixed id for stringEnumArrayField.
	public static final int getStringEnumArrayFieldFieldId() {
		return 32730;
	}
	@Override
	@JsonProperty("stringEnumArrayField")
	public void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._stringEnumArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x20000L;
		} else {
			_fieldBitmask[0] &= ~0x20000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}
		StringEnumeration[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
			vArray = (StringEnumeration[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new StringEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		StringEnumeration[] vArray;
		if (_stringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val);
		return this;
	}
	@Override
	@JsonIgnore()
	public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && ! val.isEmpty()) {
			this._stringEnumArrayField = new StringEnumeration[val.size()];
			for (int i = 0; i < val.size(); i++) {
				this._stringEnumArrayField[i] = val.get(i);
			}
		_fieldBitmask[0] |= 0x20000L;
		} else {
			_fieldBitmask[0] &= ~0x20000L;
			this._stringEnumArrayField = null;
		}
	}
	@Override
	@JsonProperty("stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public StringEnumeration[] getStringEnumArrayField() {
		// Returns StringEnumeration's shared empty array when unset.
		return _stringEnumArrayField != null ? _stringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
	}
	@Override
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		return getStringEnumArrayField();
	}
	@Override
	@JsonIgnore()
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (this._stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(this._stringEnumArrayField.length);
			for (int i=0; i < this._stringEnumArrayField.length; i++) {
				list.add(this._stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}
	@Override
	@JsonIgnore()
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	@Override
	public void clearStringEnumArrayField() {
		// Drops bit 17 along with the array reference.
		this._stringEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x20000L;
	}

	// Fixed id for booleanArrayField.
	public static final int getBooleanArrayFieldFieldId() {
		return 32728;
	}
	@Override
	@JsonProperty("booleanArrayField")
	public void setBooleanArrayField(boolean[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._booleanArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x40000L;
		} else {
			_fieldBitmask[0] &= ~0x40000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] vArray;
		if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
			com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setBooleanArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addBooleanArrayField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		boolean[] vArray;
		if (_booleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		} else {
			vArray = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setBooleanArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public boolean[] getBooleanArrayField() {
		// Delegates the other way round from the enum arrays: the JSON getter calls the
		// EmptyIfNull form, so the two cannot drift apart. NON_EMPTY leaves an empty or unset
		// array out of the JSON.
		return getBooleanArrayFieldEmptyIfNull();
	}
	@Override
	public boolean[] getBooleanArrayFieldEmptyIfNull() {
		// Falls back to the shared runtime constant rather than allocating a new empty array on
		// each call.
		return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XBooleanIterator getBooleanArrayFieldIterator() {
		// The iterator reads the stored array directly, with no copy.
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	@Override
	public void clearBooleanArrayField() {
		this._booleanArrayField = null;
		// Drops bit 18 along with the array reference.
		this._fieldBitmask[0] &= ~0x40000L;
	}

	// Fixed id for byteArrayField.
	public static final int getByteArrayFieldFieldId() {
		return 32726;
	}
	@Override
	@JsonProperty("byteArrayField")
	public void setByteArrayField(byte[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._byteArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x80000L;
		} else {
			_fieldBitmask[0] &= ~0x80000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] vArray;
		if (val instanceof com.prilavia.lang.XByteArrayIterator) {
			com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setByteArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addByteArrayField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		byte[] vArray;
		if (_byteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		} else {
			vArray = new byte[_byteArrayField.length + 1];
			System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setByteArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 byteArrayField(byte[] val) {
		setByteArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}
	@Override
	public byte[] getByteArrayFieldEmptyIfNull() {
		// The shared empty byte array from AdmRuntime stands in for an unset field.
		return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	@Override
	public void clearByteArrayField() {
		this._byteArrayField = null;
		// Drops bit 19 along with the array reference.
		this._fieldBitmask[0] &= ~0x80000L;
	}

	// Fixed id for charArrayField.
	public static final int getCharArrayFieldFieldId() {
		return 32724;
	}
	@Override
	@JsonProperty("charArrayField")
	public void setCharArrayField(char[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._charArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x100000L;
		} else {
			_fieldBitmask[0] &= ~0x100000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] vArray;
		if (val instanceof com.prilavia.lang.XCharArrayIterator) {
			com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addCharArrayField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		char[] vArray;
		if (_charArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		} else {
			vArray = new char[_charArrayField.length + 1];
			System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 charArrayField(char[] val) {
		setCharArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}
	@Override
	public char[] getCharArrayFieldEmptyIfNull() {
		// Never null; the shared empty char array stands in for an unset field.
		return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	@Override
	public void clearCharArrayField() {
		this._charArrayField = null;
		// Drops bit 20 along with the array reference.
		this._fieldBitmask[0] &= ~0x100000L;
	}

	// Fixed id for shortArrayField.
	public static final int getShortArrayFieldFieldId() {
		return 32722;
	}
	@Override
	@JsonProperty("shortArrayField")
	public void setShortArrayField(short[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._shortArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x200000L;
		} else {
			_fieldBitmask[0] &= ~0x200000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] vArray;
		if (val instanceof com.prilavia.lang.XShortArrayIterator) {
			com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setShortArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addShortArrayField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		short[] vArray;
		if (_shortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		} else {
			vArray = new short[_shortArrayField.length + 1];
			System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setShortArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 shortArrayField(short[] val) {
		setShortArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}
	@Override
	public short[] getShortArrayFieldEmptyIfNull() {
		// The shared empty short array stands in for an unset field.
		return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	@Override
	public void clearShortArrayField() {
		this._shortArrayField = null;
		// Drops bit 21 along with the array reference.
		this._fieldBitmask[0] &= ~0x200000L;
	}

	// Fixed id for intArrayField.
	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}
	@Override
	@JsonProperty("intArrayField")
	public void setIntArrayField(int[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._intArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x400000L;
		} else {
			_fieldBitmask[0] &= ~0x400000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] vArray;
		if (val instanceof com.prilavia.lang.XIntArrayIterator) {
			com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addIntArrayField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		int[] vArray;
		if (_intArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		} else {
			vArray = new int[_intArrayField.length + 1];
			System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 intArrayField(int[] val) {
		setIntArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}
	@Override
	public int[] getIntArrayFieldEmptyIfNull() {
		// The shared empty int array stands in for an unset field.
		return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	@Override
	public void clearIntArrayField() {
		this._intArrayField = null;
		// Drops bit 22 along with the array reference.
		this._fieldBitmask[0] &= ~0x400000L;
	}

	// Fixed id for longArrayField.
	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}
	@Override
	@JsonProperty("longArrayField")
	public void setLongArrayField(long[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._longArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x800000L;
		} else {
			_fieldBitmask[0] &= ~0x800000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] vArray;
		if (val instanceof com.prilavia.lang.XLongArrayIterator) {
			com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setLongArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addLongArrayField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		long[] vArray;
		if (_longArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		} else {
			vArray = new long[_longArrayField.length + 1];
			System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setLongArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 longArrayField(long[] val) {
		setLongArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}
	@Override
	public long[] getLongArrayFieldEmptyIfNull() {
		// The shared empty long array stands in for an unset field.
		return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	@Override
	public void clearLongArrayField() {
		this._longArrayField = null;
		// Drops bit 23 along with the array reference.
		this._fieldBitmask[0] &= ~0x800000L;
	}

	// Fixed id for floatArrayField.
	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}
	@Override
	@JsonProperty("floatArrayField")
	public void setFloatArrayField(float[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._floatArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x1000000L;
		} else {
			_fieldBitmask[0] &= ~0x1000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] vArray;
		if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
			com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setFloatArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addFloatArrayField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		float[] vArray;
		if (_floatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		} else {
			vArray = new float[_floatArrayField.length + 1];
			System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setFloatArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 floatArrayField(float[] val) {
		setFloatArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}
	@Override
	public float[] getFloatArrayFieldEmptyIfNull() {
		// The shared empty float array stands in for an unset field.
		return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	@Override
	public void clearFloatArrayField() {
		this._floatArrayField = null;
		// Drops bit 24 along with the array reference.
		this._fieldBitmask[0] &= ~0x1000000L;
	}

	// Fixed id for doubleArrayField.
	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}
	@Override
	@JsonProperty("doubleArrayField")
	public void setDoubleArrayField(double[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._doubleArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x2000000L;
		} else {
			_fieldBitmask[0] &= ~0x2000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] vArray;
		if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
			com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDoubleArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addDoubleArrayField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		double[] vArray;
		if (_doubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		} else {
			vArray = new double[_doubleArrayField.length + 1];
			System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDoubleArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 doubleArrayField(double[] val) {
		setDoubleArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}
	@Override
	public double[] getDoubleArrayFieldEmptyIfNull() {
		// The shared empty double array stands in for an unset field.
		return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	@Override
	public void clearDoubleArrayField() {
		this._doubleArrayField = null;
		// Drops bit 25 along with the array reference.
		this._fieldBitmask[0] &= ~0x2000000L;
	}

	// Fixed id for stringField.
	public static final int getStringFieldFieldId() {
		return 32713;
	}
	@Override
	@JsonProperty("stringField")
	public void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._stringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x4000000L;
		} else {
			_fieldBitmask[0] &= ~0x4000000L;
		}
	}
	@JsonIgnore()
	public Child2 stringField(String val) {
		setStringField(val);
		return this;
	}
	// Fluent XString form: it goes through setStringFieldFrom, which stores the XString's value,
	// and a null XString unsets the field.
	@JsonIgnore()
	public Child2 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}
	@Override
	@JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public String getStringField() {
		// Null when unset, and then omitted from the JSON under NON_NULL.
		return this._stringField;
	}
	@Override
	@JsonIgnore()
	public void lendStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setStringField(val.getValue());
	}
	@Override
	@JsonIgnore()
	public void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore()
	public void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore()
	public void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}
	@Override
	@JsonIgnore()
	public XString getStringFieldUnsafe() {
		// Wraps the stored String in a new XString on each call.
		return XString.create(getStringField());
	}
	@Override
	@JsonIgnore()
	public String getStringFieldOrThrow() {
		// Throws ERogFieldNotSetException while bit 26 is clear.
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}
	@Override
	@JsonIgnore()
	public void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}
	@Override
	@JsonIgnore()
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}
	@Override
	@JsonIgnore()
	public String getStringField(String defaultIfNotSet) {
		// The fallback String is returned only while bit 26 is clear.
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}
	@Override
	@JsonIgnore()
	public void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	@Override
	@JsonIgnore()
	public XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	@Override
	public void clearStringField() {
		// Nulls the String and drops bit 26.
		this._stringField = null;
		this._fieldBitmask[0] &= ~0x4000000L;
	}
	@Override
	public boolean hasStringField() {
		// 0x4000000L equals 67108864L, bit 26.
		return (this._fieldBitmask[0] & 0x4000000L) == 67108864L;
	}

	// Fixed id for stringArrayField.
	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}
	@Override
	@JsonProperty("stringArrayField")
	public void setStringArrayField(String[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._stringArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x8000000L;
		} else {
			_fieldBitmask[0] &= ~0x8000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		String[] vArray;
		if (val instanceof XStringArrayIterator) {
			XStringArrayIterator a = (XStringArrayIterator)val;
			vArray = (String[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new String[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addStringArrayField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		String[] vArray;
		if (_stringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		} else {
			vArray = new String[_stringArrayField.length + 1];
			System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 stringArrayField(String[] val) {
		setStringArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}
	@Override
	public String[] getStringArrayFieldEmptyIfNull() {
		// The shared empty String array stands in for an unset field, so the getter never returns
		// null.
		return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XStringIterator getStringArrayFieldIterator() {
		// Iterates over the stored array without copying it.
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	@Override
	public void clearStringArrayField() {
		this._stringArrayField = null;
		// Drops bit 27 along with the array reference.
		this._fieldBitmask[0] &= ~0x8000000L;
	}

	// Fixed id for pooledStringField, one of the fields isValid requires.
	public static final int getPooledStringFieldFieldId() {
		return 32711;
	}
	@Override
	@JsonProperty("pooledStringField")
	public void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._pooledStringField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x10000000L;
		} else {
			_fieldBitmask[0] &= ~0x10000000L;
		}
	}
	@JsonIgnore()
	public Child2 pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}
	// Fluent XString form that goes through setPooledStringFieldFrom.
	@JsonIgnore()
	public Child2 pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}
	@Override
	@JsonProperty("pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public String getPooledStringField() {
		// Null when unset, and then left out of the JSON.
		return this._pooledStringField;
	}
	@Override
	@JsonIgnore()
	public void lendPooledStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		setPooledStringField(val.getValue());
	}
	@Override
	@JsonIgnore()
	public void setPooledStringFieldFrom(long val) {
		setPooledStringField(String.valueOf(val));
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory) {
		String val = getPooledStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore()
	public void setPooledStringFieldFrom(XString val) {
		setPooledStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore()
	public void getPooledStringFieldTo(XString val) {
		val.setValue(getPooledStringField());
	}
	@Override
	@JsonIgnore()
	public XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}
	@Override
	@JsonIgnore()
	public String getPooledStringFieldOrThrow() {
		// Throws ERogFieldNotSetException while bit 28 is clear.
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}
	@Override
	@JsonIgnore()
	public void getPooledStringFieldToOrThrow(XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}
	@Override
	@JsonIgnore()
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}
	@Override
	@JsonIgnore()
	public String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore()
	public <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}
	@Override
	@JsonIgnore()
	public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	@Override
	@JsonIgnore()
	public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}
	@Override
	public void clearPooledStringField() {
		// Nulls the String and drops bit 28. isValid then fails until the field is set again.
		this._pooledStringField = null;
		this._fieldBitmask[0] &= ~0x10000000L;
	}
	@Override
	public boolean hasPooledStringField() {
		// 0x10000000L equals 268435456L, bit 28.
		return (this._fieldBitmask[0] & 0x10000000L) == 268435456L;
	}

	// Fixed id for dateArrayField.
	public static final int getDateArrayFieldFieldId() {
		return 32709;
	}
	@Override
	@JsonProperty("dateArrayField")
	public void setDateArrayField(java.util.Date[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._dateArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x20000000L;
		} else {
			_fieldBitmask[0] &= ~0x20000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		java.util.Date[] vArray;
		if (val instanceof XDateArrayIterator) {
			XDateArrayIterator a = (XDateArrayIterator)val;
			vArray = (java.util.Date[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new java.util.Date[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setDateArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addDateArrayField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.util.Date[] vArray;
		if (_dateArrayField == null) {
			vArray = new java.util.Date[1];
			vArray[0] = val;
		} else {
			vArray = new java.util.Date[_dateArrayField.length + 1];
			System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setDateArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 dateArrayField(java.util.Date[] val) {
		setDateArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public java.util.Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}
	@Override
	public java.util.Date[] getDateArrayFieldEmptyIfNull() {
		// The shared empty Date array stands in for an unset field.
		return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XDateIterator getDateArrayFieldIterator() {
		// The iterator reads the stored Date array directly.
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	@Override
	public void clearDateArrayField() {
		this._dateArrayField = null;
		// Drops bit 29 along with the array reference.
		this._fieldBitmask[0] &= ~0x20000000L;
	}

	// Fixed id for currencyArrayField.
	public static final int getCurrencyArrayFieldFieldId() {
		return 32707;
	}
	@Override
	@JsonProperty("currencyArrayField")
	public void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._currencyArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x40000000L;
		} else {
			_fieldBitmask[0] &= ~0x40000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		java.util.Currency[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
			vArray = (java.util.Currency[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new java.util.Currency[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCurrencyArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		java.util.Currency[] vArray;
		if (_currencyArrayField == null) {
			vArray = new java.util.Currency[1];
			vArray[0] = val;
		} else {
			vArray = new java.util.Currency[_currencyArrayField.length + 1];
			System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCurrencyArrayField(vArray);
	}
	@JsonIgnore()
	public Child2 currencyArrayField(java.util.Currency[] val) {
		setCurrencyArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public java.util.Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}
	@Override
	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		// The shared empty Currency array stands in for an unset field.
		return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@Override
	@JsonIgnore()
	public XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	@Override
	public void clearCurrencyArrayField() {
		this._currencyArrayField = null;
		// Drops bit 30 along with the array reference.
		this._fieldBitmask[0] &= ~0x40000000L;
	}

	// Fixed id for childField, the nested record that isValid requires and checks in turn.
	public static final int getChildFieldFieldId() {
		return 32706;
	}
	@Override
	@JsonProperty("childField")
	public void setChildField(Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._childField = val;
		if (val != null) {
			// The L suffix matters here: written as an int literal, 0x80000000 would be negative
			// and would sign-extend to set bits 31 to 63 of the long.
			_fieldBitmask[0] |= 0x80000000L;
		} else {
			_fieldBitmask[0] &= ~0x80000000L;
		}
	}
	@Override
	public void lendChildField(Child3 val) {
		setChildField(val);
	}
	// Fluent child setter that returns this.
	@JsonIgnore()
	public Child2 childField(Child3 val) {
		setChildField(val);
		return this;
	}
	@Override
	@JsonProperty("childField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
	public Child3 getChildField() {
		// Returns the live child, not a copy. Changes made through it change this record, and it
		// is null when unset.
		return this._childField;
	}
	@Override
	@JsonIgnore()
	public void getChildFieldTo(Child3 to) {
		if (hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	@Override
	public Child3 takeChildField() {
		return getChildField();
	}
	@Override
	@JsonIgnore()
	public Child3 getChildFieldOrThrow() {
		// Throws while bit 31 is clear.
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getChildField();
	}
	@Override
	@JsonIgnore()
	public void getChildFieldToOrThrow(Child3 val) {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getChildFieldTo(val);
	}
	@Override
	@JsonIgnore()
	public Child3 takeChildFieldOrThrow() {
		if (!hasChildField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return takeChildField();
	}
	@Override
	@JsonIgnore()
	public Child3 getChildField(Child3 defaultIfNotSet) {
		// Returns the fallback Child3 only while bit 31 is clear.
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore()
	public Child3 takeChildField(Child3 defaultIfNotSet) {
		// Same as the default-taking getter, because take does not detach the child.
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}
	@Override
	public void clearChildField() {
		// Drops only this record's reference; the Child3 itself is left untouched, unlike
		// clearContent, which empties it first.
		this._childField = null;
		this._fieldBitmask[0] &= ~0x80000000L;
	}
	@Override
	public boolean hasChildField() {
		// 2147483648L is 0x80000000L, bit 31, compared as a long so the test is a plain equality.
		return (this._fieldBitmask[0] & 0x80000000L) == 2147483648L;
	}

	// Fixed id for childArrayField.
	public static final int getChildArrayFieldFieldId() {
		return 32705;
	}
	@Override
	@JsonProperty("childArrayField")
	public void setChildArrayField(Child3[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		this._childArrayField = val;
		if (val != null) {
			_fieldBitmask[0] |= 0x100000000L;
		} else {
			_fieldBitmask[0] &= ~0x100000000L;
		}
	}
	@Override
	@JsonIgnore()
	public void setChildArrayFieldFrom(XIterator<Child3> val) {
		if (val == null) {
			setChildArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			// A new zero-length Child3 array is stored, so the field counts as set.
			setChildArrayField(new Child3[0]);
			return;
		}
		Child3[] vArray;
		if (val instanceof XArrayIterator) {
			XArrayIterator<Child3> a = (XArrayIterator<Child3>)val;
			vArray = (Child3[]) a.array();
			if (vArray.length != a.length()) {
				vArray = new Child3[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Child3[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChildArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void addChildArrayField(Child3 val) {
		Child3[] vArray;
		if (_childArrayField == null) {
			vArray = new Child3[1];
			vArray[0] = val;
		} else {
			vArray = new Child3[_childArrayField.length + 1];
			System.arraycopy(this._childArrayField, 0, vArray, 0, this._childArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChildArrayField(vArray);
	}
	@Override
	@JsonIgnore()
	public void lendChildArrayFieldFrom(XIterator<Child3> val) {
		setChildArrayFieldFrom(val);
	}
	@Override
	@JsonProperty("childArrayField")
	public void lendChildArrayField(Child3 val) {
		addChildArrayField(val);
	}
	@Override
	public void lendChildArrayField(Child3[] val) {
		setChildArrayField(val);
	}
	// Fluent form of the array setter.
	@JsonIgnore()
	public Child2 childArrayField(Child3[] val) {
		setChildArrayField(val);
		return this;
	}
	@Override
	@JsonProperty("childArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_EMPTY)
	public Child3[] getChildArrayField() {
		// When unset, this allocates a new zero-length array on each call instead of using a
		// shared constant. The array returned when set is the stored one itself.
		return this._childArrayField != null ? this._childArrayField : new Child3[0];
	}
	@Override
	public Child3[] getChildArrayFieldEmptyIfNull() {
		// Same result as getChildArrayField.
		return getChildArrayField();
	}
	@Override
	@JsonIgnore()
	public XIterator<Child3> getChildArrayFieldIterator() {
		// Used by setAsReadOnly; over an unset field it iterates nothing.
		return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
	}
	@Override
	public Child3[] takeChildArrayField() {
		// Returns the stored array without detaching it or clearing bit 32.
		return getChildArrayField();
	}
	@Override
	public void clearChildArrayField() {
		// Drops the array and bit 32 without emptying the Child3 elements.
		this._childArrayField = null;
		this._fieldBitmask[0] &= ~0x100000000L;
	}
	/** {@inheritDoc} */
	public final byte[] serializeToByteArray() {
		// Writes this object through the shared mapper into memory and returns the bytes. A
		// RuntimeException from the mapper passes through, and a checked failure is wrapped.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return baos.toByteArray();
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/** {@inheritDoc} */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// The ByteBuffer wraps the freshly serialized array directly, with position 0 and limit
		// equal to its length.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	/** {@inheritDoc} */
	public final boolean isBufferBacked() {
		// Always false: the fields live in ordinary Java objects, not in a backing buffer.
		return false;
	}

	// Computes the length by serializing the whole record and discarding the bytes. A following
	// serializeToNative call serializes again, so the work is done twice.
	@JsonIgnore
	/** {@inheritDoc} */
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}

	/** {@inheritDoc} */
	public final int serializeToNative(long address, int addressOffset) {
		// Serializes, stages the bytes in a temporary IOBuffer, copies them to address plus
		// addressOffset, disposes the buffer and returns the byte count. The destination must have
		// room for that many bytes, which getSerializeToNativeLength reports in advance.
		final byte[] bytes = serializeToByteArray();
		final IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	/** {@inheritDoc} */
	public final Child2 deserializeFromByteArray(byte[] array) {
		try {
			// Decoding happens before clearContent. A decoding failure therefore leaves the record
			// as it was, while a parse failure after this point leaves it cleared.
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			// Clearing first means any field missing from the JSON ends up unset instead of
			// keeping its old value. It also empties the current Child3 objects in place, so other
			// holders of those children see them emptied. On a read-only record the next step's
			// setters throw.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch (Exception e) {
			// Every failure, unchecked ones included, is wrapped in a new RuntimeException, unlike
			// the static factories, which rethrow unchecked ones as they are.
			throw new RuntimeException(e);
		}
	}

	/** {@inheritDoc} */
	public final Child2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The mark records the caller's position, and the finally block resets to it after
		// copyFrom has consumed the remaining bytes. The buffer's position is therefore unchanged
		// on both success and failure.
		buffer.mark();
		try {
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/** {@inheritDoc} */
	public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
		// Copies length bytes from address plus addressOffset into a temporary IOBuffer and parses
		// them through deserializeFromByteBuffer. The buffer is then released and disposed, and
		// this object is returned for chaining.
		final IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	/** {@inheritDoc} */
	public final boolean isReferenceCounted()
	{
		// Always false: instances are not reference counted, so acquire and dispose do no
		// bookkeeping.
		return false;
	}

	/** {@inheritDoc} */
	public final Child2 acquire()
	{
		// Returns this without counting an owner.
		return this;
	}

	/** {@inheritDoc} */
	public final int getOwnerCount()
	{
		// Always reports Integer.MAX_VALUE, since owners are never counted.
		return java.lang.Integer.MAX_VALUE;
	}

	/** {@inheritDoc} */
	public final void dispose()
	{

	}

	/** {@inheritDoc} */
	@Override
	public final Object clone()
	{
		// Builds a new, writable Child2; readOnly is not carried over. Set single fields are
		// passed through the setters, so the clone shares the same Enumeration, Date, Currency and
		// String objects. Arrays get new array objects, childField and each childArrayField
		// element are cloned through Child3.clone, and fields unset here stay unset on the clone.
		final Child2 clonee = create();
		if (hasEnumField()) {
			clonee.setEnumField(getEnumField());
		}
		if (hasIntEnumField()) {
			clonee.setIntEnumField(getIntEnumField());
		}
		if (hasCharEnumField()) {
			clonee.setCharEnumField(getCharEnumField());
		}
		if (hasStringEnumField()) {
			clonee.setStringEnumField(getStringEnumField());
		}
		if (hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if (hasByteField()) {
			clonee.setByteField(getByteField());
		}
		if (hasCharField()) {
			clonee.setCharField(getCharField());
		}
		if (hasShortField()) {
			clonee.setShortField(getShortField());
		}
		if (hasIntField()) {
			clonee.setIntField(getIntField());
		}
		if (hasLongField()) {
			clonee.setLongField(getLongField());
		}
		if (hasFloatField()) {
			clonee.setFloatField(getFloatField());
		}
		if (hasDoubleField()) {
			clonee.setDoubleField(getDoubleField());
		}
		if (hasDateField()) {
			clonee.setDateField(getDateField());
		}
		if (hasCurrencyField()) {
			clonee.setCurrencyField(getCurrencyField());
		}
		{
			// getEnumArrayField returns an empty array for an unset field, so the clone receives a
			// zero-length array, which counts as set.
			Enumeration[] cloner_enumArrayField = getEnumArrayField();

			// The element loop copies references, giving a new array that shares the Enumeration
			// elements.
			if (cloner_enumArrayField != null) {
				final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
				for (int i = 0; i < cloner_enumArrayField.length; i++) {
					clonee_enumArrayField[i] = cloner_enumArrayField[i];
				}
				clonee.setEnumArrayField(clonee_enumArrayField);
			} else {
				clonee.setEnumArrayField(null);
			}
		}
		{
			IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
			if (cloner_intEnumArrayField != null) {
				final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
				for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
					clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
				}
				clonee.setIntEnumArrayField(clonee_intEnumArrayField);
			} else {
				clonee.setIntEnumArrayField(null);
			}
		}
		{
			CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
			if (cloner_charEnumArrayField != null) {
				final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
				for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
					clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
				}
				clonee.setCharEnumArrayField(clonee_charEnumArrayField);
			} else {
				clonee.setCharEnumArrayField(null);
			}
		}
		{
			StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
			if (cloner_stringEnumArrayField != null) {
				final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
				for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
					clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
				}
				clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
			} else {
				clonee.setStringEnumArrayField(null);
			}
		}
		{
			// array.clone() gives the clone its own boolean storage, so later writes to either
			// array do not affect the other.
			boolean[] cloner_booleanArrayField = getBooleanArrayField();
			if (cloner_booleanArrayField != null) {
				clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
			} else {
				clonee.clearBooleanArrayField();
			}
		}
		{
			byte[] cloner_byteArrayField = getByteArrayField();
			if (cloner_byteArrayField != null) {
				clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
			} else {
				clonee.clearByteArrayField();
			}
		}
		{
			char[] cloner_charArrayField = getCharArrayField();
			if (cloner_charArrayField != null) {
				clonee.setCharArrayField((char[])cloner_charArrayField.clone());
			} else {
				clonee.clearCharArrayField();
			}
		}
		{
			short[] cloner_shortArrayField = getShortArrayField();
			if (cloner_shortArrayField != null) {
				clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
			} else {
				clonee.clearShortArrayField();
			}
		}
		{
			int[] cloner_intArrayField = getIntArrayField();
			if (cloner_intArrayField != null) {
				clonee.setIntArrayField((int[])cloner_intArrayField.clone());
			} else {
				clonee.clearIntArrayField();
			}
		}
		{
			long[] cloner_longArrayField = getLongArrayField();
			if (cloner_longArrayField != null) {
				clonee.setLongArrayField((long[])cloner_longArrayField.clone());
			} else {
				clonee.clearLongArrayField();
			}
		}
		{
			float[] cloner_floatArrayField = getFloatArrayField();
			if (cloner_floatArrayField != null) {
				clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
			} else {
				clonee.clearFloatArrayField();
			}
		}
		{
			double[] cloner_doubleArrayField = getDoubleArrayField();
			if (cloner_doubleArrayField != null) {
				clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
			} else {
				clonee.clearDoubleArrayField();
			}
		}
		// The String reference is shared, which is enough because a String cannot change.
		if (hasStringField()) {
			clonee.setStringField(getStringField());
		}
		{
			String[] cloner_stringArrayField = getStringArrayField();
			if (cloner_stringArrayField != null) {
				clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
			} else {
				clonee.clearStringArrayField();
			}
		}
		if (hasPooledStringField()) {
			clonee.setPooledStringField(getPooledStringField());
		}
		{
			// The Date array is cloned shallowly, so both records point at the same Date objects.
			java.util.Date[] cloner_dateArrayField = getDateArrayField();
			if (cloner_dateArrayField != null) {
				clonee.setDateArrayField((java.util.Date[])cloner_dateArrayField.clone());
			} else {
				clonee.clearDateArrayField();
			}
		}
		{
			java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
			if (cloner_currencyArrayField != null) {
				clonee.setCurrencyArrayField((java.util.Currency[])cloner_currencyArrayField.clone());
			} else {
				clonee.clearCurrencyArrayField();
			}
		}
		{
			// The child is cloned through Child3.clone, so the two records no longer share a
			// nested object.
			Child3 cloner_childField = getChildField();
			if (cloner_childField != null) {
				clonee.setChildField((Child3)cloner_childField.clone());
			} else {
				clonee.setChildField(null);
			}
		}
		{
			// Each element is cloned, giving the clone its own Child3 objects in a new array.
			Child3[] cloner_childArrayField = getChildArrayField();
			if (cloner_childArrayField != null) {
				final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
				for (int i = 0; i < cloner_childArrayField.length; i++) {
					clonee_childArrayField[i] = (Child3) cloner_childArrayField[i].clone();
				}
				clonee.setChildArrayField(clonee_childArrayField);
			} else {
				clonee.setChildArrayField(null);
			}
		}
		return clonee;
	}

	/** {@inheritDoc} */
	public final Child2 copy()
	{
		// Builds a writable Child2 and fills it through copyInto, so the rules of copyInto apply
		// to the result.
		final Child2 copy = create();
		copyInto(copy);
		return copy;
	}

	/** {@inheritDoc} */
	public final void copyInto(Child2 copy)
	{
		// Rejects a read-only target before changing anything. The target's own setters would
		// throw anyway, but only after earlier fields had been overwritten.
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// Every field of the target is overwritten: a value set here is set on the target, and an
		// unset one is cleared there. The target therefore ends with the same presence bits as
		// this record for the single fields.
		if (hasEnumField()) {
			copy.setEnumField(getEnumField());
		} else {
			copy.clearEnumField();
		}
		if (hasIntEnumField()) {
			copy.setIntEnumField(getIntEnumField());
		} else {
			copy.clearIntEnumField();
		}
		if (hasCharEnumField()) {
			copy.setCharEnumField(getCharEnumField());
		} else {
			copy.clearCharEnumField();
		}
		if (hasStringEnumField()) {
			copy.setStringEnumField(getStringEnumField());
		} else {
			copy.clearStringEnumField();
		}
		if (hasBooleanField()) {
			copy.setBooleanField(getBooleanField());
		} else {
			copy.clearBooleanField();
		}
		if (hasByteField()) {
			copy.setByteField(getByteField());
		} else {
			copy.clearByteField();
		}
		if (hasCharField()) {
			copy.setCharField(getCharField());
		} else {
			copy.clearCharField();
		}
		if (hasShortField()) {
			copy.setShortField(getShortField());
		} else {
			copy.clearShortField();
		}
		if (hasIntField()) {
			copy.setIntField(getIntField());
		} else {
			copy.clearIntField();
		}
		if (hasLongField()) {
			copy.setLongField(getLongField());
		} else {
			copy.clearLongField();
		}
		if (hasFloatField()) {
			copy.setFloatField(getFloatField());
		} else {
			copy.clearFloatField();
		}
		if (hasDoubleField()) {
			copy.setDoubleField(getDoubleField());
		} else {
			copy.clearDoubleField();
		}
		if (hasDateField()) {
			copy.setDateField(getDateField());
		} else {
			copy.clearDateField();
		}
		if (hasCurrencyField()) {
			copy.setCurrencyField(getCurrencyField());
		} else {
			copy.clearCurrencyField();
		}
		{
			// The target gets a new array holding the same Enumeration references. An unset source
			// arrives as an empty array and is stored on the target as a set, zero-length array.
			Enumeration[] copier_enumArrayField = getEnumArrayField();
			if (copier_enumArrayField != null) {
				final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
				for (int i = 0; i < copier_enumArrayField.length; i++) {
					copy_enumArrayField[i] = copier_enumArrayField[i];
				}
				copy.setEnumArrayField(copy_enumArrayField);
			} else {
				copy.setEnumArrayField(null);
			}
		}
		{
			IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
			if (copier_intEnumArrayField != null) {
				final IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
				for (int i = 0; i < copier_intEnumArrayField.length; i++) {
					copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
				}
				copy.setIntEnumArrayField(copy_intEnumArrayField);
			} else {
				copy.setIntEnumArrayField(null);
			}
		}
		{
			CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
			if (copier_charEnumArrayField != null) {
				final CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
				for (int i = 0; i < copier_charEnumArrayField.length; i++) {
					copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
				}
				copy.setCharEnumArrayField(copy_charEnumArrayField);
			} else {
				copy.setCharEnumArrayField(null);
			}
		}
		{
			StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
			if (copier_stringEnumArrayField != null) {
				final StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
				for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
					copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
				}
				copy.setStringEnumArrayField(copy_stringEnumArrayField);
			} else {
				copy.setStringEnumArrayField(null);
			}
		}
		{
			// Each primitive array is cloned, so the target never shares storage with this record.
			boolean[] copier_booleanArrayField = getBooleanArrayField();
			if (copier_booleanArrayField != null) {
				copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
			} else {
				copy.clearBooleanArrayField();
			}
		}
		{
			byte[] copier_byteArrayField = getByteArrayField();
			if (copier_byteArrayField != null) {
				copy.setByteArrayField((byte[])copier_byteArrayField.clone());
			} else {
				copy.clearByteArrayField();
			}
		}
		{
			char[] copier_charArrayField = getCharArrayField();
			if (copier_charArrayField != null) {
				copy.setCharArrayField((char[])copier_charArrayField.clone());
			} else {
				copy.clearCharArrayField();
			}
		}
		{
			short[] copier_shortArrayField = getShortArrayField();
			if (copier_shortArrayField != null) {
				copy.setShortArrayField((short[])copier_shortArrayField.clone());
			} else {
				copy.clearShortArrayField();
			}
		}
		{
			int[] copier_intArrayField = getIntArrayField();
			if (copier_intArrayField != null) {
				copy.setIntArrayField((int[])copier_intArrayField.clone());
			} else {
				copy.clearIntArrayField();
			}
		}
		{
			long[] copier_longArrayField = getLongArrayField();
			if (copier_longArrayField != null) {
				copy.setLongArrayField((long[])copier_longArrayField.clone());
			} else {
				copy.clearLongArrayField();
			}
		}
		{
			float[] copier_floatArrayField = getFloatArrayField();
			if (copier_floatArrayField != null) {
				copy.setFloatArrayField((float[])copier_floatArrayField.clone());
			} else {
				copy.clearFloatArrayField();
			}
		}
		{
			double[] copier_doubleArrayField = getDoubleArrayField();
			if (copier_doubleArrayField != null) {
				copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
			} else {
				copy.clearDoubleArrayField();
			}
		}
		// Single String fields are passed across by reference or cleared, according to the bit.
		if (hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		{
			String[] copier_stringArrayField = getStringArrayField();
			if (copier_stringArrayField != null) {
				copy.setStringArrayField((String[])copier_stringArrayField.clone());
			} else {
				copy.clearStringArrayField();
			}
		}
		if (hasPooledStringField()) {
			copy.setPooledStringField(getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		{
			java.util.Date[] copier_dateArrayField = getDateArrayField();
			if (copier_dateArrayField != null) {
				copy.setDateArrayField((java.util.Date[])copier_dateArrayField.clone());
			} else {
				copy.clearDateArrayField();
			}
		}
		{
			java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
			if (copier_currencyArrayField != null) {
				copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone());
			} else {
				copy.clearCurrencyArrayField();
			}
		}
		{
			// The target receives a clone of the child rather than the same object. The Child3 the
			// target held before is replaced, not emptied.
			Child3 copier_childField = getChildField();
			if (copier_childField != null) {
				copy.setChildField((Child3)copier_childField.clone());
			} else {
				copy.setChildField(null);
			}
		}
		{
			// Each element is cloned into a new array for the target.
			Child3[] copier_childArrayField = getChildArrayField();
			if (copier_childArrayField != null) {
				final Child3[] copy_childArrayField = new Child3[copier_childArrayField.length];
				for (int i = 0; i < copier_childArrayField.length; i++) {
					copy_childArrayField[i] = (Child3) copier_childArrayField[i].clone();
				}
				copy.setChildArrayField(copy_childArrayField);
			} else {
				copy.setChildArrayField(null);
			}
		}
	}

	/** {@inheritDoc} */
	public final boolean isValid() {
		// The record is valid only when bit 8 (intField), bit 28 (pooledStringField) and bit 31
		// (childField) are all set and the child itself reports valid. For example, a record with
		// only intField and pooledStringField set is invalid.
		if (!hasIntField()) {
			return false;
		}
		if (!hasPooledStringField()) {
			return false;
		}
		if (! hasChildField()) {
			return false;
		}
		// The child's own rules are applied recursively, so one invalid nested record makes this
		// whole record invalid.
		if (! getChildField().isValid()) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// The list is the output channel, so a null list is rejected up front with
		// IllegalStateException.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}

		if (!hasIntField()) {
			// The length passed is the message length plus any prefix length. "intField is not
			// set" has 19 characters, so with the prefix "order." the value is 25.
			final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set".
			final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
		if (! hasChildField()) {
			// 21 is the length of "childField is not set". An unset child adds only this message;
			// the child's own errors are not collected.
			final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("childField is not set");
			results.add(error);
		} else if (! getChildField().isValid()) {
			// Nested errors are reported with the path extended by "childField.". For example, the
			// prefix "order." becomes "order.childField." and a null prefix becomes "childField.".
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	/** {@inheritDoc} */
	@Override
	public final String toString() {
		// A local formatter is built on each call, so no formatter instance is shared between
		// threads. Dates are printed in GMT as yyyyMMdd-HH:mm:ss.SSS.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		// c counts entries written so far, so that only the first entry goes without a leading
		// comma.
		int c = 0;
		// Single fields are printed only when their bit is set, using the capitalized field name
		// as the key.
		if (hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField").append("=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField").append("=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField").append("=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField").append("=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField").append("=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField").append("=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField").append("=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
		}
		if (hasDateField()) {
			// A set date is always non-null, because its setters clear the bit on null; the "null"
			// branch only guards the formatter call.
			builder.append(0 == c++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
		}
		// Array fields are printed whether set or not, as "[]" when unset. With only intField = 5
		// set, the output starts "{IntField=5,EnumArrayField=[],IntEnumArrayField=[],".
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField").append("=").append(java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField").append("=").append(java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField").append("=").append(java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField").append("=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField").append("=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField").append("=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField").append("=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField").append("=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField").append("=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField").append("=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField").append("=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField").append("=").append(java.util.Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if (hasChildField()) {
			// The child is printed through its own toString when childField is set.
			builder.append(0 == c++ ? "" : ",").append("ChildField").append("=").append(getChildField());
		}
		// Child elements are printed through Arrays.toString, which uses each Child3's toString
		// and prints null slots as "null".
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField").append("=").append(java.util.Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
