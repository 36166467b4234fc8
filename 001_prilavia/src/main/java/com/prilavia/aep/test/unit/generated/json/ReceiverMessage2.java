/*
 * Holds one message type with 27 fields, 14 single values and 13 arrays. The fields live in plain
 * Java fields, and one presence bitmask records which of them are set. The wire form is JSON text,
 * which Jackson writes and reads through the annotated getters and setters. Each setX method first
 * refuses changes on a read-only node, then stores the value and sets or clears that field's bit;
 * the has methods read the bit back. A static table maps the 14 single-value field names to
 * accessor objects for name-based lookups, while dotted paths fall back to UtlReflection.
 * Serializing calls sync, which writes JSON into the node's message slot; the method reads it out
 * and then empties the slot, and deserializing clears all content before Jackson updates this same
 * instance.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.impl.RogField;
import com.prilavia.util.UtlReflection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(date = "8/25/16 7:53 PM", compatLevel = "3.2.0", encoding = "Json", admVersion = "nvx-adm v3.4 (build 120)", buildInfo = "nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(vfid = -3, ofid = -3, typeId = 302, factoryClass = Factory.class)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "pooledStringField",
    "stringArrayField",
    "dateArrayField",
    "charArrayField",
    "currencyArrayField"
})
public final class ReceiverMessage2 extends com.prilavia.rog.impl.RogNode implements IReceiverMessage2, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array, so callers that need an empty result of this type need not
    // allocate one; having no elements, it cannot be changed.
    public static final ReceiverMessage2[] EMPTY_ARRAY = new ReceiverMessage2[0];
    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true as the default when the setting is absent; changing the setting later does not change
    // this constant.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Name-to-accessor table filled by the static block near the end. It holds 14 accessors for
	// the single-value fields, each under two keys, so 28 entries. It is static and shared by
	// every instance, written only during class initialization and read afterwards by the
	// reflective lookup methods. Array fields have no accessor and so no entry.
	private final static HashMap<String, RogField<ReceiverMessage2, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage2, ?>>(14);

	// One presence bit per field, all in element 0: bit 0 (0x1) for enumField up to bit 26
	// (0x4000000) for currencyArrayField. A setter sets the bit; the matching clear method, or
	// setting null on a reference field, clears it. For primitives the bit is the only way to tell
	// a stored zero from an absent value.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Type code copied from getType() at the start of sync, so the JSON carries it as the first
	// property, as the property order on the class lists it.
	@JsonProperty("xRogType")
	private short _xRogType;

	/*
	 * Field EnumField
	 */

	private static final RogField<ReceiverMessage2, Enumeration> _accEnumField = new RogField<ReceiverMessage2, Enumeration>(0, "enumField", ReceiverMessage2.class, "enumField", Enumeration.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// Accessor for name-based access to enumField. A null value goes to clearEnumField rather
		// than storing null, so setValue(node, null) and clearEnumField leave the node in the same
		// state.
		@Override
		public final void setValue(ReceiverMessage2 node, Enumeration value) {
			if (value == null) node.clearEnumField(); else node.setEnumField(value);
		}

		// Returns the stored reference without looking at the presence bit; for this reference
		// field, null already means unset.
		@Override
		public final Enumeration getValue(ReceiverMessage2 node) {
			return node.getEnumField();
		}
		
		// Appends the constant's name() text and returns true. It returns false and appends
		// nothing when bit 0x1 is clear or the value is null, so callers can tell "nothing
		// written" from an empty name.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasEnumField()) return false;
			Enumeration value = node.getEnumField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasEnumField();
		}
	}; 

	// Backing value for enumField; its presence bit is 0x1.
	private Enumeration _enumField;

	// NON_NULL leaves enumField out of the JSON whenever no constant is stored.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return this._enumField;
    }

	// Setting null clears bit 0x1 along with the value, so it matches clearEnumField. The
	// read-only check runs first, so a refused call changes neither value nor bit.
	@Override
	@JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._enumField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x1L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x1L);
        }
    }

	// Field ids are fixed numbers with no link to bit positions: enumField has id 2 but uses bit
	// 0x1, and enumArrayField has id 3 but uses bit 0x1000.
	public final static int getEnumFieldFieldId() { return 2; }

    // Resets both the reference and bit 0x1; unlike the setter, it does not go through the
    // read-only check.
    @Override
    public final void clearEnumField()
    {
        this._enumField = null;
       	_fieldBitmask[0] &= ~(0x1L);
    }
    
    // True only between a non-null set and the next clear or null set.
    @Override
    public final boolean hasEnumField()
    {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }
    
    /*
	 *  Field EnumWithZeroField
	 */

	private static final RogField<ReceiverMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage2, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// Same contract as the enumField accessor, but against bit 0x2: null clears, and any
		// constant is stored and marks the field present.
		@Override
		public final void setValue(ReceiverMessage2 node, EnumerationWithZero value) {
			if (value == null) node.clearEnumWithZeroField(); else node.setEnumWithZeroField(value);
		}

		@Override
		public final EnumerationWithZero getValue(ReceiverMessage2 node) {
			return node.getEnumWithZeroField();
		}
		
		// Appends name() of the stored constant only when bit 0x2 is set and the value is
		// non-null; otherwise it returns false with the target untouched.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasEnumWithZeroField()) return false;
			EnumerationWithZero value = node.getEnumWithZeroField();
			if (value != null) {
				target.append(value.name());
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasEnumWithZeroField();
		}
	}; 

	// Backing value for enumWithZeroField, tracked by bit 0x2.
	private EnumerationWithZero _enumWithZeroField;

	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()
    {
        return this._enumWithZeroField;
    }

	// A null argument clears bit 0x2, so reading this field back as null always agrees with
	// hasEnumWithZeroField returning false.
	@Override
	@JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._enumWithZeroField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x2L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x2L);
        }
    }

	public final static int getEnumWithZeroFieldFieldId() { return 4; }

    @Override
    public final void clearEnumWithZeroField()
    {
        this._enumWithZeroField = null;
       	_fieldBitmask[0] &= ~(0x2L);
    }
    
    // Reads bit 0x2 only; the value itself is not consulted.
    @Override
    public final boolean hasEnumWithZeroField()
    {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }
    
    /*
	 *  Field BooleanField
	 */

	private static final RogField<ReceiverMessage2, Boolean> _accBooleanField = new RogField<ReceiverMessage2, Boolean>(0, "booleanField", ReceiverMessage2.class, "booleanField", Boolean.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Boolean clears the field. A non-null one is unboxed and stored, so Boolean.FALSE
		// still marks the field present with bit 0x4.
		@Override
		public final void setValue(ReceiverMessage2 node, Boolean value) {
			if (value == null) node.clearBooleanField(); else node.setBooleanField(value);
		}

		// Boxes the primitive even when bit 0x4 is clear, so an unset field reads as false here;
		// isFieldSet is what tells a stored false from an absent one.
		@Override
		public final Boolean getValue(ReceiverMessage2 node) {
			return node.getBooleanField();
		}
		
		// Checks bit 0x4 before appending, so a stored false is appended and returns true, while a
		// never-set field appends nothing and returns false.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasBooleanField()) return false;
			target.append(node.getBooleanField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasBooleanField();
		}
	}; 

	// Backing primitive for booleanField; bit 0x4 records whether it holds a real value.
	private boolean _booleanField;

	// The primitive return boxes to a non-null Boolean, so NON_NULL never drops this property and
	// false is written even when the field was never set.
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        return this._booleanField;
    }

	// Sets bit 0x4 for every value, false included; only clearBooleanField removes the field.
	@Override
	@JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._booleanField = val;
        _fieldBitmask[0] |= 0x4L;
    }

	public final static int getBooleanFieldFieldId() { return 6; }

    // Puts the value back to false and clears bit 0x4, the same state as a newly built node.
    @Override
    public final void clearBooleanField()
    {
        this._booleanField = false;
       	_fieldBitmask[0] &= ~(0x4L);
    }
    
    @Override
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }
    
    /*
	 *  Field ByteField
	 */

	private static final RogField<ReceiverMessage2, Byte> _accByteField = new RogField<ReceiverMessage2, Byte>(0, "byteField", ReceiverMessage2.class, "byteField", Byte.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// Null clears. A non-null Byte is unboxed, so setValue(node, (byte)-1) stores -1 and sets
		// bit 0x8.
		@Override
		public final void setValue(ReceiverMessage2 node, Byte value) {
			if (value == null) node.clearByteField(); else node.setByteField(value);
		}

		@Override
		public final Byte getValue(ReceiverMessage2 node) {
			return node.getByteField();
		}
		
		// Returns false for an unset field, but true for a stored 0, because only bit 0x8 decides.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasByteField()) return false;
			target.append(node.getByteField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasByteField();
		}
	}; 

	// Backing primitive for byteField, tracked by bit 0x8.
	private byte _byteField;

	// Being primitive, the value is always written to JSON, as 0 when unset.
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return this._byteField;
    }

	// Sets bit 0x8 for every value from -128 to 127; no value clears it.
	@Override
	@JsonProperty("byteField")
    public final void setByteField(byte val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._byteField = val;
        _fieldBitmask[0] |= 0x8L;
    }

	public final static int getByteFieldFieldId() { return 8; }

    // Resets the value to 0 and clears bit 0x8.
    @Override
    public final void clearByteField()
    {
        this._byteField = 0;
       	_fieldBitmask[0] &= ~(0x8L);
    }
    
    @Override
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }
    
    /*
	 *  Field ShortField
	 */

	private static final RogField<ReceiverMessage2, Short> _accShortField = new RogField<ReceiverMessage2, Short>(0, "shortField", ReceiverMessage2.class, "shortField", Short.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Short clears the field; otherwise the unboxed value is stored and bit 0x10 is
		// set.
		@Override
		public final void setValue(ReceiverMessage2 node, Short value) {
			if (value == null) node.clearShortField(); else node.setShortField(value);
		}

		@Override
		public final Short getValue(ReceiverMessage2 node) {
			return node.getShortField();
		}
		
		// Appends only when bit 0x10 is set; a stored 0 still appends and returns true.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasShortField()) return false;
			target.append(node.getShortField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasShortField();
		}
	}; 

	private short _shortField;

	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return this._shortField;
    }

	// Sets bit 0x10 for every value, including 0 and Short.MIN_VALUE.
	@Override
	@JsonProperty("shortField")
    public final void setShortField(short val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._shortField = val;
        _fieldBitmask[0] |= 0x10L;
    }

	public final static int getShortFieldFieldId() { return 10; }

    // Resets the value to 0 and clears bit 0x10.
    @Override
    public final void clearShortField()
    {
        this._shortField = 0;
       	_fieldBitmask[0] &= ~(0x10L);
    }
    
    @Override
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }
    
    /*
	 *  Field IntField
	 */

	private static final RogField<ReceiverMessage2, Integer> _accIntField = new RogField<ReceiverMessage2, Integer>(0, "intField", ReceiverMessage2.class, "intField", Integer.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Integer clears; setValue(node, 42) stores 42 and sets bit 0x20.
		@Override
		public final void setValue(ReceiverMessage2 node, Integer value) {
			if (value == null) node.clearIntField(); else node.setIntField(value);
		}

		// Boxes the primitive even when bit 0x20 is clear, so an unset field reads as 0 here,
		// while appendValueTo returns false for it.
		@Override
		public final Integer getValue(ReceiverMessage2 node) {
			return node.getIntField();
		}
		
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasIntField()) return false;
			target.append(node.getIntField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasIntField();
		}
	}; 

	// Backing primitive for intField, tracked by bit 0x20.
	private int _intField;

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return this._intField;
    }

	// Sets bit 0x20 for every value, so an explicit 0 counts as present.
	@Override
	@JsonProperty("intField")
    public final void setIntField(int val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._intField = val;
        _fieldBitmask[0] |= 0x20L;
    }

	public final static int getIntFieldFieldId() { return 12; }

    // Resets the value to 0 and clears bit 0x20.
    @Override
    public final void clearIntField()
    {
        this._intField = 0;
       	_fieldBitmask[0] &= ~(0x20L);
    }
    
    @Override
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }
    
    /*
	 *  Field LongField
	 */

	private static final RogField<ReceiverMessage2, Long> _accLongField = new RogField<ReceiverMessage2, Long>(0, "longField", ReceiverMessage2.class, "longField", Long.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Long clears; otherwise the unboxed value is stored and bit 0x40 is set.
		@Override
		public final void setValue(ReceiverMessage2 node, Long value) {
			if (value == null) node.clearLongField(); else node.setLongField(value);
		}

		@Override
		public final Long getValue(ReceiverMessage2 node) {
			return node.getLongField();
		}
		
		// Appends the long's text only when bit 0x40 is set.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasLongField()) return false;
			target.append(node.getLongField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasLongField();
		}
	}; 

	private long _longField;

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return this._longField;
    }

	// Sets bit 0x40 for every value, including 0 and negatives.
	@Override
	@JsonProperty("longField")
    public final void setLongField(long val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._longField = val;
        _fieldBitmask[0] |= 0x40L;
    }

	public final static int getLongFieldFieldId() { return 14; }

    @Override
    public final void clearLongField()
    {
        this._longField = 0;
       	_fieldBitmask[0] &= ~(0x40L);
    }
    
    @Override
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }
    
    /*
	 *  Field FloatField
	 */

	private static final RogField<ReceiverMessage2, Float> _accFloatField = new RogField<ReceiverMessage2, Float>(0, "floatField", ReceiverMessage2.class, "floatField", Float.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Float clears; any non-null value, NaN included, is stored and sets bit 0x80.
		@Override
		public final void setValue(ReceiverMessage2 node, Float value) {
			if (value == null) node.clearFloatField(); else node.setFloatField(value);
		}

		@Override
		public final Float getValue(ReceiverMessage2 node) {
			return node.getFloatField();
		}
		
		// After the presence check, formatting is left to the RogField base implementation instead
		// of appending the primitive directly, as the integer fields do.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasFloatField()) return false;
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasFloatField();
		}
	}; 

	private float _floatField;

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return this._floatField;
    }

	// Sets bit 0x80 whatever the value, so 0.0f is a present value.
	@Override
	@JsonProperty("floatField")
    public final void setFloatField(float val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._floatField = val;
        _fieldBitmask[0] |= 0x80L;
    }

	public final static int getFloatFieldFieldId() { return 16; }

    // Resets the value to 0 and clears bit 0x80.
    @Override
    public final void clearFloatField()
    {
        this._floatField = 0;
       	_fieldBitmask[0] &= ~(0x80L);
    }
    
    @Override
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }
    
    /*
	 *  Field DoubleField
	 */

	private static final RogField<ReceiverMessage2, Double> _accDoubleField = new RogField<ReceiverMessage2, Double>(0, "doubleField", ReceiverMessage2.class, "doubleField", Double.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Double clears; any non-null value is stored and sets bit 0x100.
		@Override
		public final void setValue(ReceiverMessage2 node, Double value) {
			if (value == null) node.clearDoubleField(); else node.setDoubleField(value);
		}

		@Override
		public final Double getValue(ReceiverMessage2 node) {
			return node.getDoubleField();
		}
		
		// Checks bit 0x100, then lets the base accessor format the value, so text formatting
		// matches the float field's path.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasDoubleField()) return false;
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasDoubleField();
		}
	}; 

	private double _doubleField;

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return this._doubleField;
    }

	// Sets bit 0x100 for every value, 0.0 included.
	@Override
	@JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._doubleField = val;
        _fieldBitmask[0] |= 0x100L;
    }

	public final static int getDoubleFieldFieldId() { return 18; }

    @Override
    public final void clearDoubleField()
    {
        this._doubleField = 0;
       	_fieldBitmask[0] &= ~(0x100L);
    }
    
    @Override
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }
    
    /*
	 *  Field DateField
	 */

	private static final RogField<ReceiverMessage2, java.util.Date> _accDateField = new RogField<ReceiverMessage2, java.util.Date>(0, "dateField", ReceiverMessage2.class, "dateField", java.util.Date.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Date clears the field and bit 0x200; a non-null one is stored by reference.
		@Override
		public final void setValue(ReceiverMessage2 node, java.util.Date value) {
			if (value == null) node.clearDateField(); else node.setDateField(value);
		}

		@Override
		public final java.util.Date getValue(ReceiverMessage2 node) {
			return node.getDateField();
		}
		
		// Skips unset dates, then uses the base accessor's formatting for the Date.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasDateField()) return false;
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasDateField();
		}
	}; 

	// Backing reference for dateField, shared with whoever passed it in, tracked by bit 0x200.
	private java.util.Date _dateField;

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        return this._dateField;
    }

	// Null clears bit 0x200; any Date, even one before 1970, is stored and sets it.
	@Override
	@JsonProperty("dateField")
    public final void setDateField(java.util.Date val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._dateField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x200L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x200L);
        }
    }

	public final static int getDateFieldFieldId() { return 28; }

	// Treats every negative timestamp as absent: val 0 stores the 1970 epoch Date and sets bit
	// 0x200, while val -1 stores null and clears it. Each non-negative call makes a new Date.
	@Override
    public final void setDateFieldAsTimestamp(long val) 
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        this._dateField = valAsDate;
        if (valAsDate != null) {
        	_fieldBitmask[0] |= 0x200L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x200L);
        }
    }
    
	// Inverse of setDateFieldAsTimestamp, with null giving -1, so a field set from 0 reads back 0.
	// A Date before 1970 yields a negative number here, which setDateFieldAsTimestamp would read
	// back as absent. JsonIgnore keeps this derived view out of the JSON.
	@Override
	@JsonIgnore
    public final long getDateFieldAsTimestamp() 
    {
		return _dateField == null ? -1 : _dateField.getTime();
    }

    // Drops the Date and clears bit 0x200.
    @Override
    public final void clearDateField()
    {
        this._dateField = null;
       	_fieldBitmask[0] &= ~(0x200L);
    }
    
    @Override
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }
    
    /*
	 *  Field CharField
	 */

	private static final RogField<ReceiverMessage2, Character> _accCharField = new RogField<ReceiverMessage2, Character>(0, "charField", ReceiverMessage2.class, "charField", Character.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Character clears. A stored '\0' is still present, because bit 0x400 is set for
		// it.
		@Override
		public final void setValue(ReceiverMessage2 node, Character value) {
			if (value == null) node.clearCharField(); else node.setCharField(value);
		}

		@Override
		public final Character getValue(ReceiverMessage2 node) {
			return node.getCharField();
		}
		
		// Appends the char itself when bit 0x400 is set, even the char 0.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasCharField()) return false;
			target.append(node.getCharField());
			return true;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasCharField();
		}
	}; 

	private char _charField;

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        return this._charField;
    }

	// Sets bit 0x400 for every char value.
	@Override
	@JsonProperty("charField")
    public final void setCharField(char val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._charField = val;
        _fieldBitmask[0] |= 0x400L;
    }

	public final static int getCharFieldFieldId() { return 30; }

    // Resets to the char 0 and clears bit 0x400, so the value alone cannot show whether '\0' was
    // stored.
    @Override
    public final void clearCharField()
    {
        this._charField = 0;
       	_fieldBitmask[0] &= ~(0x400L);
    }
    
    @Override
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }
    
    /*
	 *  Field CurrencyField
	 */

	private static final RogField<ReceiverMessage2, java.util.Currency> _accCurrencyField = new RogField<ReceiverMessage2, java.util.Currency>(0, "currencyField", ReceiverMessage2.class, "currencyField", java.util.Currency.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null Currency clears the field and bit 0x800.
		@Override
		public final void setValue(ReceiverMessage2 node, java.util.Currency value) {
			if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value);
		}

		@Override
		public final java.util.Currency getValue(ReceiverMessage2 node) {
			return node.getCurrencyField();
		}
		
		// Checks bit 0x800, then formats through the base accessor.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasCurrencyField()) return false;
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasCurrencyField();
		}
	}; 

	private java.util.Currency _currencyField;

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        return this._currencyField;
    }

	// Null clears bit 0x800; a non-null Currency is stored by reference and sets it.
	@Override
	@JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._currencyField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x800L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x800L);
        }
    }

	public final static int getCurrencyFieldFieldId() { return 32; }

    // Drops the Currency and clears bit 0x800.
    @Override
    public final void clearCurrencyField()
    {
        this._currencyField = null;
       	_fieldBitmask[0] &= ~(0x800L);
    }
    
    @Override
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }
    
    /*
	 *  Field EnumArrayField
	 */

	private Enumeration[] _enumArrayField; 

	// Returns the stored array itself rather than a copy, so writes through it change this node.
	// NON_EMPTY leaves the property out of the JSON when the array is null or has length zero.
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        return this._enumArrayField;
    }

	// Stores the caller's array reference without copying. A zero-length array still sets bit
	// 0x1000; only null clears it.
	@Override
	@JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._enumArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x1000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x1000L);
        }
    }

	public final static int getEnumArrayFieldFieldId() { return 3; }

    // Builds the array from an iterator. Null clears the field; an iterator with no elements
    // stores a new zero-length array with the bit set; anything else becomes an array of exact
    // length. toFirst rewinds the iterator first, so its position on entry does not matter.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val == null) {
            setEnumArrayField(null); 
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) { 
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        
        Enumeration[] vArray;
        // An XArrayIterator's array() result is stored without copying when its length equals
        // length(); otherwise only the window is copied. Example: a 10-element backing array with
        // offset 2 and length 3 gives a new 3-element array holding elements 2, 3 and 4.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
			com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Generic iterators are walked twice, once to count and once to fill, so the array
            // gets the exact length. The last toFirst hands the iterator back rewound.
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    
    // Appends by allocating an array one element longer and copying, so each add costs a full
    // copy. Example: [A, B] plus C gives a new 3-element array [A, B, C], and a null field gives
    // [C]. The old array is not modified, and the setter call sets bit 0x1000.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;                
        if (this._enumArrayField == null) { 
            vArray = new Enumeration[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new Enumeration[this._enumArrayField.length + 1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    
    // An empty or null list clears the field and bit 0x1000, unlike the iterator form, which
    // stores an empty array. Elements are copied by index into a new array, so later changes to
    // the list do not reach this node; the field is written directly, not through the setter.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
        	_fieldBitmask[0] &= ~(0x1000L);
        	this._enumArrayField = null;
        }
        else {
            this._enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); ++i) this._enumArrayField[i] = val.get(i);
        	_fieldBitmask[0] |= 0x1000L;
        }
    }    

    // Never returns null: an unset field gives the shared zero-length Enumeration.EMPTY_ARRAY.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = this.getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Returns a new XIndexedList with the elements in order, or an empty list of capacity 0 when
    // the field is null; changing the list does not change this node.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        this.getEnumArrayField();

        XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null) {    

            list = new XIndexedList<Enumeration>(this._enumArrayField.length);
            for (int i = 0; i < this._enumArrayField.length; i++) {
               	list.add(this._enumArrayField[i]);
            }                            
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }                
        return list;
    }            

    // Wraps the empty-if-null view, so callers always get an iterator, one yielding nothing when
    // the field is unset.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and clears bit 0x1000.
    @Override
    public final void clearEnumArrayField() 
    { 
    	this._enumArrayField = null;
       	_fieldBitmask[0] &= ~(0x1000L);
    }
    
    /*
	 *  Field EnumWithZeroArrayField
	 */

	private EnumerationWithZero[] _enumWithZeroArrayField; 

	// Returns the live array; NON_EMPTY omits the property for null and for zero-length arrays
	// alike.
	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return this._enumWithZeroArrayField;
    }

	// Keeps the caller's array and sets bit 0x2000; only null clears it.
	@Override
	@JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._enumWithZeroArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x2000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x2000L);
        }
    }

	public final static int getEnumWithZeroArrayFieldFieldId() { return 5; }

    // Same rules as setEnumArrayFieldFrom, against bit 0x2000: null clears, an empty iterator
    // stores a new zero-length array, and other input becomes an exact-length array.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val == null) {
            setEnumWithZeroArrayField(null); 
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) { 
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        
        EnumerationWithZero[] vArray;
        // When the backing array holds exactly length() elements, as for an iterator over a whole
        // array, it is stored without copying; otherwise the offset window is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
			com.prilavia.lang.XArrayIterator<EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Counts, allocates, rewinds and fills, then rewinds again, so a 4-element iterator
            // yields a 4-element array and ends at its start.
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    // Grows the array by one on each call through a full copy; a null field starts a 1-element
    // array.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero[] vArray;                
        if (this._enumWithZeroArrayField == null) { 
            vArray = new EnumerationWithZero[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new EnumerationWithZero[this._enumWithZeroArrayField.length + 1];
            System.arraycopy(this._enumWithZeroArrayField, 0, vArray, 0, this._enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    // Null or empty input leaves the field null and bit 0x2000 clear; otherwise it stores a new
    // array copied from the list.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isEmpty()) {
        	_fieldBitmask[0] &= ~(0x2000L);
        	this._enumWithZeroArrayField = null;
        }
        else {
            this._enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); ++i) this._enumWithZeroArrayField[i] = val.get(i);
        	_fieldBitmask[0] |= 0x2000L;
        }
    }    

    // Substitutes the shared EnumerationWithZero.EMPTY_ARRAY for null, so callers can loop without
    // a null check.
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        final EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    // Makes an independent XIndexedList each call; a null field gives an empty list.
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        this.getEnumWithZeroArrayField();

        XIndexedList<EnumerationWithZero> list = null;
        if (this._enumWithZeroArrayField != null) {    

            list = new XIndexedList<EnumerationWithZero>(this._enumWithZeroArrayField.length);
            for (int i = 0; i < this._enumWithZeroArrayField.length; i++) {
               	list.add(this._enumWithZeroArrayField[i]);
            }                            
        }
        else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }                
        return list;
    }            

    // Iterates over the empty-if-null array, so an unset field iterates zero times.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(this.getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() 
    { 
    	this._enumWithZeroArrayField = null;
       	_fieldBitmask[0] &= ~(0x2000L);
    }
    
    /*
	 *  Field BooleanArrayField
	 */

	private boolean[] _booleanArrayField; 

	// Returns the live array; NON_EMPTY omits both null and zero-length arrays from the JSON.
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return this._booleanArrayField;
    }

	// Stores the reference and sets bit 0x4000; null clears the bit.
	@Override
	@JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._booleanArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x4000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x4000L);
        }
    }

	public final static int getBooleanArrayFieldFieldId() { return 7; }

    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new array,
    // with bit 0x4000 set; null clears.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        // The primitive array iterator is handled like the object one: its backing array is reused
        // when it matches length(), and otherwise the offset window is copied.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            
			com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other boolean iterators are counted, copied into an exact-length array and rewound.
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }
    
    // Example: [true] plus false gives a new array [true, false]; each call copies the whole old
    // array.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;                
        if (this._booleanArrayField == null) { 
            vArray = new boolean[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new boolean[this._booleanArrayField.length + 1];
            System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }
    

    // Reads the field directly and falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so the
    // result is never null.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = this._booleanArrayField;
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }             

    // Iterator over the empty-if-null array; never null.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    // Drops the array and clears bit 0x4000.
    @Override
    public final void clearBooleanArrayField() 
    { 
    	this._booleanArrayField = null;
       	_fieldBitmask[0] &= ~(0x4000L);
    }
    
    /*
	 *  Field ByteArrayField
	 */

	private byte[] _byteArrayField; 

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return this._byteArrayField;
    }

	// Stores the reference and sets bit 0x8000; null clears the bit.
	@Override
	@JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._byteArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x8000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x8000L);
        }
    }

	public final static int getByteArrayFieldFieldId() { return 9; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY with the bit set; other
    // input is copied to an exact-length array unless an XByteArrayIterator's backing array
    // already fits.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        // Example: an XByteArrayIterator over 8 bytes with offset 5 and length 3 yields a new
        // 3-byte array of bytes 5 to 7.
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            
			com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setByteArrayField(vArray);
    }
    
    // Appends one byte by copying the old array into one a byte longer; a null field starts with
    // one byte.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;                
        if (this._byteArrayField == null) { 
            vArray = new byte[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new byte[this._byteArrayField.length + 1];
            System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }
    

    // Falls back to the shared AdmRuntime.EMPTY_BYTE_ARRAY so callers never see null.
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = this._byteArrayField;
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    // Drops the array and clears bit 0x8000.
    @Override
    public final void clearByteArrayField() 
    { 
    	this._byteArrayField = null;
       	_fieldBitmask[0] &= ~(0x8000L);
    }
    
    /*
	 *  Field ShortArrayField
	 */

	private short[] _shortArrayField; 

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return this._shortArrayField;
    }

	// Stores the reference and sets bit 0x10000; null clears it.
	@Override
	@JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._shortArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x10000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x10000L);
        }
    }

	public final static int getShortArrayFieldFieldId() { return 11; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY; other input becomes an
    // exact-length short array.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setShortArrayField(vArray);
    }
    
    // Each call reallocates: [3] plus 4 gives [3, 4].
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;                
        if (this._shortArrayField == null) { 
            vArray = new short[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new short[this._shortArrayField.length + 1];
            System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }
    

    // Never null, since the shared AdmRuntime.EMPTY_SHORT_ARRAY stands in for an unset field.
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        final short[] val = this._shortArrayField;
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() 
    { 
    	this._shortArrayField = null;
       	_fieldBitmask[0] &= ~(0x10000L);
    }
    
    /*
	 *  Field IntArrayField
	 */

	private int[] _intArrayField; 

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return this._intArrayField;
    }

	// Stores the reference and sets bit 0x20000; null clears it.
	@Override
	@JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._intArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x20000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x20000L);
        }
    }

	public final static int getIntArrayFieldFieldId() { return 13; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_INT_ARRAY with bit 0x20000 set; other
    // input is turned into an exact-length int array.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            // A generic XIntIterator over 1, 2, 3 is counted as 3, copied into a new int[3] and
            // rewound.
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setIntArrayField(vArray);
    }
    
    // Example: [1, 2] plus 3 allocates int[3], copies 1 and 2, and writes 3 at index 2.
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;                
        if (this._intArrayField == null) { 
            vArray = new int[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new int[this._intArrayField.length + 1];
            System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }
    

    // Returns the stored array or the shared AdmRuntime.EMPTY_INT_ARRAY, never null.
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        final int[] val = this._intArrayField;
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() 
    { 
    	this._intArrayField = null;
       	_fieldBitmask[0] &= ~(0x20000L);
    }
    
    /*
	 *  Field LongArrayField
	 */

	private long[] _longArrayField; 

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return this._longArrayField;
    }

	// Stores the reference and sets bit 0x40000; null clears it.
	@Override
	@JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._longArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x40000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x40000L);
        }
    }

	public final static int getLongArrayFieldFieldId() { return 15; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY; other input becomes an
    // exact-length long array.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setLongArrayField(vArray);
    }
    
    // Appends through a copy into an array one longer, so the old array stays unchanged.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;                
        if (this._longArrayField == null) { 
            vArray = new long[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new long[this._longArrayField.length + 1];
            System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }
    

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        final long[] val = this._longArrayField;
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() 
    { 
    	this._longArrayField = null;
       	_fieldBitmask[0] &= ~(0x40000L);
    }
    
    /*
	 *  Field FloatArrayField
	 */

	private float[] _floatArrayField; 

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return this._floatArrayField;
    }

	// Stores the reference and sets bit 0x80000; null clears it.
	@Override
	@JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._floatArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x80000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x80000L);
        }
    }

	public final static int getFloatArrayFieldFieldId() { return 17; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY; other input becomes an
    // exact-length float array.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }
    
    // Appends through a copy into an array one longer.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;                
        if (this._floatArrayField == null) { 
            vArray = new float[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new float[this._floatArrayField.length + 1];
            System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }
    

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        final float[] val = this._floatArrayField;
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() 
    { 
    	this._floatArrayField = null;
       	_fieldBitmask[0] &= ~(0x80000L);
    }
    
    /*
	 *  Field DoubleArrayField
	 */

	private double[] _doubleArrayField; 

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return this._doubleArrayField;
    }

	// Stores the reference and sets bit 0x100000; null clears it.
	@Override
	@JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._doubleArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x100000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x100000L);
        }
    }

	public final static int getDoubleArrayFieldFieldId() { return 19; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; other input becomes an
    // exact-length double array.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }
    
    // Appends through a copy into an array one longer.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;                
        if (this._doubleArrayField == null) { 
            vArray = new double[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new double[this._doubleArrayField.length + 1];
            System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }
    

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        final double[] val = this._doubleArrayField;
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() 
    { 
    	this._doubleArrayField = null;
       	_fieldBitmask[0] &= ~(0x100000L);
    }
    
    /*
	 *  Field StringField
	 */

	private static final RogField<ReceiverMessage2, java.lang.String> _accStringField = new RogField<ReceiverMessage2, java.lang.String>(0, "stringField", ReceiverMessage2.class, "stringField", java.lang.String.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// A null String clears the field and bit 0x200000; any other String is stored.
		@Override
		public final void setValue(ReceiverMessage2 node, java.lang.String value) {
			if (value == null) node.clearStringField(); else node.setStringField(value);
		}

		@Override
		public final java.lang.String getValue(ReceiverMessage2 node) {
			return node.getStringField();
		}
		
		// Appends the text only when bit 0x200000 is set and the value is non-null, returning
		// whether anything was written.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasStringField()) return false;
			java.lang.String value = node.getStringField();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasStringField();
		}
	}; 

	private java.lang.String _stringField;

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField()
    {
        return this._stringField;
    }

	// Null clears bit 0x200000; any non-null String sets it.
	@Override
	@JsonProperty("stringField")
    public final void setStringField(java.lang.String val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._stringField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x200000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x200000L);
        }
    }

	public final static int getStringFieldFieldId() { return 20; }

	// Takes the text of an XString. An uninitialized one clears the field, and a mutable one is
	// refused with IllegalArgumentException before anything is stored. An immutable one has its
	// getValue() result stored.
	@Override
	@JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
   	{
		if (!val.isInitialized()) setStringField((java.lang.String)null);
       	else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
       	else setStringField((java.lang.String)val.getValue());
   	}
	
	// Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7". The field is
	// present afterwards.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) 
	{
		this.setStringField(String.valueOf(val));
	}

	// Returns null when no string is stored; otherwise asks the factory for a new XString over the
	// value, passing false as the second argument.
	@Override
	@JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
		java.lang.String val = this.getStringField();
		if (val != null) return factory.create((java.lang.String)val, false);
		return null;
    }

	// A null XString clears the field; otherwise its getValue() result goes through
	// setStringField, which also clears the field if that result is null.
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) 
	{
		this.setStringField(val != null ? val.getValue() : (java.lang.String)null);
	}

	// Copies the stored value, possibly null, into the caller's XString.
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) 
	{
		val.setValue(this.getStringField());
	}

	// Creates a new XString over the current value on each call.
	@Override
	@JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create((java.lang.String)this.getStringField());
    }

    // Drops the String and clears bit 0x200000.
    @Override
    public final void clearStringField()
    {
        this._stringField = null;
       	_fieldBitmask[0] &= ~(0x200000L);
    }
    
    @Override
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & 0x200000L) == 0x200000L;
    }
    
    /*
	 *  Field PooledStringField
	 */

	private static final RogField<ReceiverMessage2, java.lang.String> _accPooledStringField = new RogField<ReceiverMessage2, java.lang.String>(0, "pooledStringField", ReceiverMessage2.class, "pooledStringField", java.lang.String.class, null) 
	{
		private static final long serialVersionUID = 1L; 

		// Null clears the field and bit 0x400000; any other String is stored.
		@Override
		public final void setValue(ReceiverMessage2 node, java.lang.String value) {
			if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value);
		}

		@Override
		public final java.lang.String getValue(ReceiverMessage2 node) {
			return node.getPooledStringField();
		}
		
		// Appends the stored text only when bit 0x400000 is set and the value is non-null.
		@Override
		public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
			if (!node.hasPooledStringField()) return false;
			java.lang.String value = node.getPooledStringField();
			if (value != null) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(ReceiverMessage2 node) {
			return node.hasPooledStringField();
		}
	}; 

	private java.lang.String _pooledStringField;

	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return this._pooledStringField;
    }

	// Null clears bit 0x400000; any non-null String sets it.
	@Override
	@JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._pooledStringField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x400000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x400000L);
        }
    }

	public final static int getPooledStringFieldFieldId() { return 32718; }

	// Same rules as lendStringField: an uninitialized XString clears, a mutable one throws
	// IllegalArgumentException, and an immutable one is stored.
	@Override
	@JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
   	{
		if (!val.isInitialized()) setPooledStringField((java.lang.String)null);
       	else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
       	else setPooledStringField((java.lang.String)val.getValue());
   	}
	
	// Stores the number's decimal text, e.g. 100 becomes "100".
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) 
	{
		this.setPooledStringField(String.valueOf(val));
	}

	// Null when unset; otherwise a factory-made XString over the stored value.
	@Override
	@JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
		java.lang.String val = this.getPooledStringField();
		if (val != null) return factory.create((java.lang.String)val, false);
		return null;
    }

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) 
	{
		this.setPooledStringField(val != null ? val.getValue() : (java.lang.String)null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) 
	{
		val.setValue(this.getPooledStringField());
	}

	@Override
	@JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create((java.lang.String)this.getPooledStringField());
    }

    // Drops the String and clears bit 0x400000.
    @Override
    public final void clearPooledStringField()
    {
        this._pooledStringField = null;
       	_fieldBitmask[0] &= ~(0x400000L);
    }
    
    @Override
    public final boolean hasPooledStringField()
    {
        return (_fieldBitmask[0] & 0x400000L) == 0x400000L;
    }
    
    /*
	 *  Field StringArrayField
	 */

	private java.lang.String[] _stringArrayField; 

	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        return this._stringArrayField;
    }

	// Stores the reference and sets bit 0x800000; null clears it.
	@Override
	@JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._stringArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x800000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x800000L);
        }
    }

	public final static int getStringArrayFieldFieldId() { return 21; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY; other input becomes an
    // exact-length array, reusing an XArrayIterator's backing array when it fits.
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val == null) {
            setStringArrayField(null); 
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) { 
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        
        java.lang.String[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
			com.prilavia.lang.XArrayIterator<java.lang.String> a = (com.prilavia.lang.XArrayIterator<java.lang.String>)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new java.lang.String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setStringArrayField(vArray);
    }
    
    // A null element is stored like any other; only the array reference decides bit 0x800000.
    // Example: ["a"] plus null gives ["a", null].
    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        java.lang.String[] vArray;                
        if (this._stringArrayField == null) { 
            vArray = new java.lang.String[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new java.lang.String[this._stringArrayField.length + 1];
            System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }
    

    // Falls back to the shared AdmRuntime.EMPTY_STRING_ARRAY, never null.
    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        final java.lang.String[] val = this._stringArrayField;
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.lang.String>(this.getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() 
    { 
    	this._stringArrayField = null;
       	_fieldBitmask[0] &= ~(0x800000L);
    }
    
    /*
	 *  Field DateArrayField
	 */

	private java.util.Date[] _dateArrayField; 

	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return this._dateArrayField;
    }

	// Stores the reference and sets bit 0x1000000; null clears it.
	@Override
	@JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._dateArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x1000000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x1000000L);
        }
    }

	public final static int getDateArrayFieldFieldId() { return 29; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY; other input becomes an
    // exact-length Date array whose elements are the iterator's own Date objects.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
			com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setDateArrayField(vArray);
    }
    
    // Appends the caller's Date object itself, not a copy, in a new array one longer.
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        java.util.Date[] vArray;                
        if (this._dateArrayField == null) { 
            vArray = new java.util.Date[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new java.util.Date[this._dateArrayField.length + 1];
            System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    

    // Falls back to the shared AdmRuntime.EMPTY_DATE_ARRAY, never null.
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        final java.util.Date[] val = this._dateArrayField;
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(this.getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() 
    { 
    	this._dateArrayField = null;
       	_fieldBitmask[0] &= ~(0x1000000L);
    }
    
    /*
	 *  Field CharArrayField
	 */

	private char[] _charArrayField; 

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return this._charArrayField;
    }

	// Stores the reference and sets bit 0x2000000; null clears it.
	@Override
	@JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._charArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x2000000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x2000000L);
        }
    }

	public final static int getCharArrayFieldFieldId() { return 31; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY; other input becomes an
    // exact-length char array.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setCharArrayField(vArray);
    }
    
    // Appends through a copy into an array one longer: ['x'] plus 'y' gives ['x', 'y'].
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;                
        if (this._charArrayField == null) { 
            vArray = new char[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new char[this._charArrayField.length + 1];
            System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }
    

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = this._charArrayField;
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() 
    { 
    	this._charArrayField = null;
       	_fieldBitmask[0] &= ~(0x2000000L);
    }
    
    /*
	 *  Field CurrencyArrayField
	 */

	private java.util.Currency[] _currencyArrayField; 

	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return this._currencyArrayField;
    }

	// Stores the reference and sets bit 0x4000000, the highest bit in use; null clears it.
	@Override
	@JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        this._currencyArrayField = val;
        if (val != null) {
        	_fieldBitmask[0] |= 0x4000000L;
        }
        else {
        	_fieldBitmask[0] &= ~(0x4000000L);
        }
    }

	public final static int getCurrencyArrayFieldFieldId() { return 33; }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY; other input becomes
    // an exact-length Currency array.
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
			com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;                
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {val.next(); len++; }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }
    
    // Appends through a copy into an array one longer.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val)
    {
		if (readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency[] vArray;                
        if (this._currencyArrayField == null) { 
            vArray = new java.util.Currency[1]; 
            vArray[0] = val; 
        }
        else {                    
            vArray = new java.util.Currency[this._currencyArrayField.length + 1];
            System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        final java.util.Currency[] val = this._currencyArrayField;
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }             

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    // Drops the array and clears bit 0x4000000.
    @Override
    public final void clearCurrencyArrayField() 
    { 
    	this._currencyArrayField = null;
       	_fieldBitmask[0] &= ~(0x4000000L);
    }

	// registered under both the capitalized and the bean-style field name
	static {
		// Runs after every accessor constant above has been set up, because static initializers
		// run in source order; the static table itself is declared at the top, so it exists before
		// this block fills it. Keys are matched exactly, so "IntField" and "intField" resolve but
		// "INTFIELD" does not.
		reflectableFields.put("EnumField", _accEnumField);
		reflectableFields.put("enumField", _accEnumField);
		reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
		reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
		reflectableFields.put("BooleanField", _accBooleanField);
		reflectableFields.put("booleanField", _accBooleanField);
		reflectableFields.put("ByteField", _accByteField);
		reflectableFields.put("byteField", _accByteField);
		reflectableFields.put("ShortField", _accShortField);
		reflectableFields.put("shortField", _accShortField);
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("LongField", _accLongField);
		reflectableFields.put("longField", _accLongField);
		reflectableFields.put("FloatField", _accFloatField);
		reflectableFields.put("floatField", _accFloatField);
		reflectableFields.put("DoubleField", _accDoubleField);
		reflectableFields.put("doubleField", _accDoubleField);
		reflectableFields.put("DateField", _accDateField);
		reflectableFields.put("dateField", _accDateField);
		reflectableFields.put("CharField", _accCharField);
		reflectableFields.put("charField", _accCharField);
		reflectableFields.put("CurrencyField", _accCurrencyField);
		reflectableFields.put("currencyField", _accCurrencyField);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}
    
	// Writes the whole node as JSON into the message slot under tag 5, where the serialize methods
	// read it. The type code is refreshed first so the JSON carries the current getType() value.
	@Override
	public final void sync()
	{		
		_xRogType = getType();
		
        // The shared Factory.mapper writes UTF-8 bytes, which are decoded back with the same
        // charset, so the stored String holds exactly the text that was written.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos,this);
            setMessage((byte) 5, new java.lang.String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, such as I/O errors from
            // the mapper, are wrapped so that sync declares none.
            if (e instanceof RuntimeException) throw (RuntimeException)e; 
            throw new RuntimeException(e);
        }
    }
    
	// Builds a new node through the factory and copies every field through the copy's setters.
	// Single values are copied by reference, including Date and Currency objects. Because
	// primitive setters always set their bit, every primitive field of the copy reports present,
	// holding 0 or false where this node's field was unset.
	@Override
	public final ReceiverMessage2 copy()
	{
		ReceiverMessage2 copy = Factory.createReceiverMessage2();

		copy.setEnumField(getEnumField());
		copy.setEnumWithZeroField(getEnumWithZeroField());
		copy.setBooleanField(getBooleanField());
		copy.setByteField(getByteField());
		copy.setShortField(getShortField());
		copy.setIntField(getIntField());
		copy.setLongField(getLongField());
		copy.setFloatField(getFloatField());
		copy.setDoubleField(getDoubleField());
		copy.setDateField(getDateField());
		copy.setCharField(getCharField());
		copy.setCurrencyField(getCurrencyField());
		
		// Enum arrays are copied element by element into new arrays, so the two nodes never share
		// an array object; a null array clears the copy's field and bit.
		if (_enumArrayField != null) {
			Enumeration[] copier_enumArrayField = getEnumArrayField();
			Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
			for (int i = 0; i < copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
			copy.setEnumArrayField(copy_enumArrayField);
		}
		else copy.setEnumArrayField(null);
		
		if (_enumWithZeroArrayField != null) {
			EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
			EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
			for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
			copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
		}
		else copy.setEnumWithZeroArrayField(null);
		
		// The other arrays are duplicated with clone(). Primitive values are copied outright,
		// while String, Date and Currency arrays get a new array holding the same element objects,
		// so mutating a Date in one node's array shows in the other.
		if (_booleanArrayField != null) {
			boolean[] copier_booleanArrayField = getBooleanArrayField();
			copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
		}
		else copy.clearBooleanArrayField();
		
		if (_byteArrayField != null) {
			byte[] copier_byteArrayField = getByteArrayField();
			copy.setByteArrayField((byte[])copier_byteArrayField.clone());
		}
		else copy.clearByteArrayField();
		
		if (_shortArrayField != null) {
			short[] copier_shortArrayField = getShortArrayField();
			copy.setShortArrayField((short[])copier_shortArrayField.clone());
		}
		else copy.clearShortArrayField();
		
		if (_intArrayField != null) {
			int[] copier_intArrayField = getIntArrayField();
			copy.setIntArrayField((int[])copier_intArrayField.clone());
		}
		else copy.clearIntArrayField();
		
		if (_longArrayField != null) {
			long[] copier_longArrayField = getLongArrayField();
			copy.setLongArrayField((long[])copier_longArrayField.clone());
		}
		else copy.clearLongArrayField();
		
		if (_floatArrayField != null) {
			float[] copier_floatArrayField = getFloatArrayField();
			copy.setFloatArrayField((float[])copier_floatArrayField.clone());
		}
		else copy.clearFloatArrayField();
		
		if (_doubleArrayField != null) {
			double[] copier_doubleArrayField = getDoubleArrayField();
			copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
		}
		else copy.clearDoubleArrayField();
		
		copy.setStringField(getStringField());
		copy.setPooledStringField(getPooledStringField());
		
		if (_stringArrayField != null) {
			java.lang.String[] copier_stringArrayField = getStringArrayField();
			copy.setStringArrayField((java.lang.String[])copier_stringArrayField.clone());
		}
		else copy.clearStringArrayField();
		
		if (_dateArrayField != null) {
			java.util.Date[] copier_dateArrayField = getDateArrayField();
			copy.setDateArrayField((java.util.Date[])copier_dateArrayField.clone());
		}
		else copy.clearDateArrayField();
		
		if (_charArrayField != null) {
			char[] copier_charArrayField = getCharArrayField();
			copy.setCharArrayField((char[])copier_charArrayField.clone());
		}
		else copy.clearCharArrayField();
		
		if (_currencyArrayField != null) {
			java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
			copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone());
		}
		else copy.clearCurrencyArrayField();
		
	    this.copyCopyableFieldsToCopy(copy);
		return copy;
	}
	
    // Always false; every serialize method calls sync itself before reading the message slot.
    @Override
	public boolean needsSync() { return false; }	
	
    // True for any key of the accessor table, otherwise whatever UtlReflection.hasPath reports for
    // the name on the given object, so array fields and dotted paths are answered by reflection. A
    // null name throws IllegalArgumentException.
    @Override
    public final boolean fieldExists(Object message, String name)
    {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    // A field counts as reflectable when it has an accessor, or when reflection finds an unwrapped
    // return type that is a non-array enum, primitive, Date, Currency, String or XString subtype.
    // So intArrayField gives false for its array type, and a name with no type found gives false
    // too.
    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name)) return true;
        
    	Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    	if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true; 
			
		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
    }
    
    // Splits the name on literal dots, so "a.b" becomes ["a", "b"], and delegates. The backslash
    // is needed because split takes a regular expression, and a bare dot would match every
    // character.
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	return getFieldValueAsString(message, name.split("\\."));
    }

    // A one-segment path is answered only from the accessor table: a known name returns the
    // value's toString(), and an unknown name, any array field included, returns null. Presence is
    // not checked, so an unset intField returns "0" while an unset enumField returns null.
    @Override
	public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	
    	if (pathComponents.length == 1) {
            RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val == null ? null : val.toString();
            }
            return null;
    	}
    	
		// Deeper paths are resolved by UtlReflection against this node starting at index 0. A null
		// result gives null rather than the text "null" that String.valueOf would produce.
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : String.valueOf(object);
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as the String form, with the text wrapped in a new XString; null still means an
    // unknown name or a null value.
    @Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	
    	if (pathComponents.length == 1) {
            RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val == null ? null :  XString.create(val.toString());
            }
            return null;
    	}
    	
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
    	if (name == null) throw new IllegalArgumentException("name cannot be null");
    	return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true only if text was appended. For one segment the accessor decides, so an unset
    // field appends nothing and returns false, unlike getFieldValueAsString, which returns its
    // zero value; a name without an accessor returns false. Deeper paths append the resolved
    // object's toString() when it is non-null.
    @Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
    	if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	
    	if (pathComponents.length == 1) {
            RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, target);
            return false;
    	}
    	
		Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if (object == null) return false;
		target.append(object.toString());
		return true;
    }
    
	// Each static creator hands off to Factory; createFrom(byte[]) is a second name for
	// createFromSerializedJson(byte[]).
	public static ReceiverMessage2 create()
	{
		return Factory.createReceiverMessage2();
	}
	
	public static ReceiverMessage2 create(com.eaio.uuid.UUID txId)
	{
		return Factory.createReceiverMessage2(txId);
	}
	
	public static ReceiverMessage2 createFromRawJson(String json)
	{
		return Factory.createReceiverMessage2FromRawJson(json);
	}

	public static ReceiverMessage2 createFromJson(String json)
	{
		return Factory.createReceiverMessage2FromJson(json);
	}

	public static ReceiverMessage2 createFromSerializedJson(java.nio.ByteBuffer serializedJson)
	{
		return Factory.createReceiverMessage2FromSerializedJson(serializedJson);
	}
	
	public static ReceiverMessage2 createFromSerializedJson(byte[] serializedJson)
	{
		return Factory.createReceiverMessage2FromSerializedJson(serializedJson);
	}

	public static ReceiverMessage2 createFrom(byte[] serializedJson)
	{
		return createFromSerializedJson(serializedJson);
	}
	
	// Resets all 27 fields and their bits through the clear methods, leaving the bitmask at 0. The
	// deserialize methods call it first, so fields missing from the incoming JSON do not keep
	// earlier values.
	public final void clearContent() {
		clearEnumField();
		clearEnumWithZeroField();
		clearBooleanField();
		clearByteField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCharField();
		clearCurrencyField();
		clearEnumArrayField();
		clearEnumWithZeroArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearPooledStringField();
		clearStringArrayField();
		clearDateArrayField();
		clearCharArrayField();
		clearCurrencyArrayField();
	}

	/**
	 * Visits this message's fields using the specified visitor
	 * @param visitor the visitor to use
	 */
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
	{
		// Visits each field's current value under its JSON property name, in declaration order,
		// without checking presence bits: unset primitives are visited as 0 or false, and unset
		// references and arrays as null.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	}
	
   	// Runs sync, encodes the text as UTF-8, and empties the message slot in the finally block, so
   	// the JSON is held only during the call, even when encoding fails.
   	public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((java.lang.String)this.getMessage()).getBytes("UTF-8");
            }
            catch (java.io.IOException e) {
            	// getBytes with a charset name declares UnsupportedEncodingException, a subclass
            	// of IOException, which is wrapped here as unchecked.
            	throw new RuntimeException(e);
            }
        } finally {
            setMessage((byte)5, null);
        }
    }
    
    // Puts the sync output into the text body of a new packet from the shared PktFactory. The body
    // is cast to PktBodyText, so the packet type requested must carry a text body. The message
    // slot is emptied whether or not packet creation succeeds.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((java.lang.String) this.getMessage());
            return packet;
        } finally {
            setMessage((byte)5, null);
        }
    }
	
	// This JSON-encoded type has no protobuf form; both protobuf methods throw
	// UnsupportedOperationException.
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final ReceiverMessage2 deserializeFromProtobuf(com.google.protobuf.Message proto) {
		throw new UnsupportedOperationException();
	}
	
    // Decodes the bytes as UTF-8 through protobuf's ByteString, clears all fields, and lets
    // Jackson update this same instance in place, so the return value is this node. Any failure,
    // such as malformed JSON, comes out as RuntimeException after clearing has already emptied the
    // node.
    public final ReceiverMessage2 deserializeFromByteArray(byte[] data) {
        try {
        	java.lang.String val = com.google.protobuf.ByteString.copyFrom(data).toStringUtf8();

        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // Empties the message slot so no serialized text from before the read stays attached
            // to the updated node.
            setMessage((byte)5, null);
            return this;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }  
    }
    
    // Wraps the byte array without copying it, so the buffer's capacity equals the UTF-8 length of
    // the JSON.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage((byte)5, null);
        }
    }
    
    // Reads every remaining byte from the buffer's position; reset() in the finally block then
    // moves the position back to the mark set on entry. Example: position 4 and limit 20 reads 16
    // bytes and leaves the position at 4. Any mark the caller had set is replaced.
    public final ReceiverMessage2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
    	buffer.mark();
        try {
        	java.lang.String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
        	clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage((byte)5, null);
            return this;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }  finally {
	    	buffer.reset();
	    }
    }
        
    // Takes the text body of the packet and updates this node from it, as deserializeFromRawJson
    // does. A body that is not a PktBodyText fails with ClassCastException, which is wrapped as
    // RuntimeException.
    public final ReceiverMessage2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            java.lang.String val = ((com.prilavia.pkt.types.PktBodyText)((com.prilavia.pkt.types.PktBodyText)packet.getBody())).getText();
            clearContent();            
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);            	
            setMessage((byte)5, null);
            return this;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }  
    }
    
    // Returns the JSON text made by sync. The slot is emptied afterwards, but the caller already
    // holds the returned String.
    public final String serializeToRawJson() {
		try { 
			sync(); 
			return (String) getMessage(); 
		} finally { 
			setMessage((byte)5, null); 
		}
    }

    // Clears, then updates this node in place from the text; properties absent from the JSON leave
    // their fields cleared, so "{}" gives a node whose bitmask is 0.
    public final ReceiverMessage2 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte)5, null);
            return this;
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }  
    }

    // serialize, deserialize, serializeToJson and deserializeFromJson are aliases for the packet
    // form and the raw JSON form.
    public final PktPacket serialize() {
    	return serializeToPacket();
    }

    public final ReceiverMessage2 deserialize(PktPacket packet) {
    	return deserializeFromPacket(packet);
    }
    
    public final ReceiverMessage2 deserializeFromJson(String json) {
    	return deserializeFromRawJson(json);
    }

    public final String serializeToJson() {
    	return serializeToRawJson();
    }

    // Only delegates; readOnly, which every set and add method checks, is a base-class field.
    @Override
    public final void setAsReadOnly() {
    	super.setAsReadOnly();
    }
        
   	@Override
	public final IStoreObject setFieldValue(int id, Object val) {		
		return this;
	}

   	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

   	// Builds its own ObjectMapper on each call instead of using Factory.mapper, with all
   	// auto-detection turned off, so only the @JsonProperty getters and fields above shape the
   	// output. Indentation follows the nv.indent.json runtime setting, which defaults to false.
   	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).
			configure(MapperFeature.AUTO_DETECT_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
			configure(MapperFeature.AUTO_DETECT_FIELDS, false).
			configure(MapperFeature.AUTO_DETECT_SETTERS, false).
			configure(MapperFeature.AUTO_DETECT_CREATORS, false).
			configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
			configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
			configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written as text in GMT, so a Date of 0 ms becomes "19700101-00:00:00.000". A
		// new formatter is made on each call because SimpleDateFormat instances are not
		// thread-safe.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	mapper.setDateFormat(dateFormat);
    	
    	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    	try {
	    	// With metadata, the output is wrapped as {"metadata":<base metadata JSON>, "data":
	    	// <this node's JSON>}, with those two names used when the arguments are null. Without
	    	// indent each separator is a single space; with indent it is a newline, and the
	    	// closing brace goes on its own line.
	    	if (includeMetadata) {
	    		StringBuffer sb = new StringBuffer();
	    		sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	    		sb.append(super.metadataToJsonString()).append(",");
	    		sb.append(indent ? "\n" : " ");
	    		sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	    		sb.append(indent ? "\n" : " ");
	    		baos.write(sb.toString().getBytes("utf-8"));
	    	}
	        mapper.writeValue(baos,this);
	    	if (includeMetadata) {
	    		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	    	}
	        // The bytes, including any wrapper text written as UTF-8, are decoded back as UTF-8
	        // into one String.
	        return new java.lang.String(baos.toByteArray(), "utf-8");
    	}
    	catch (Exception e) {
        	if (e instanceof RuntimeException) throw (RuntimeException)e; 
            throw new RuntimeException(e);
    	}
	}

	// Payload only: no metadata wrapper, so the name arguments do not matter.
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Lists every field by capitalized name after the base class's text, without checking
	// presence, so unset primitives print 0 or false and unset references print null. Dates use
	// the same GMT pattern as toJsonString. Arrays use Arrays.toString, which prints null for a
	// null array and [] for an empty one.
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
 		builder.append(" {");
 		builder.append("EnumField=").append(getEnumField());
		builder.append(",");
 		builder.append("EnumWithZeroField=").append(getEnumWithZeroField());
		builder.append(",");
 		builder.append("BooleanField=").append(getBooleanField());
		builder.append(",");
 		builder.append("ByteField=").append(getByteField());
		builder.append(",");
 		builder.append("ShortField=").append(getShortField());
		builder.append(",");
 		builder.append("IntField=").append(getIntField());
		builder.append(",");
 		builder.append("LongField=").append(getLongField());
		builder.append(",");
 		builder.append("FloatField=").append(getFloatField());
		builder.append(",");
 		builder.append("DoubleField=").append(getDoubleField());
		builder.append(",");
 		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
 		builder.append("CharField=").append(getCharField());
		builder.append(",");
 		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
 		builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(",");
 		builder.append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(",");
 		builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(",");
 		builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(",");
 		builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(",");
 		builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(",");
 		builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(",");
 		builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(",");
 		builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		builder.append(",");
 		builder.append("StringField=").append(getStringField());
		builder.append(",");
 		builder.append("PooledStringField=").append(getPooledStringField());
		builder.append(",");
 		builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(",");
 		builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(",");
 		builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(",");
 		builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}

   	/*
	 * instance creation
   	 */    
    ReceiverMessage2() throws Exception
    {
        // Package-private, so outside code reaches instances through the static create methods.
        this(null, null);
    }
    
    // Passes -3, -3 and 302 to the base class, the same values as the factory annotation on the
    // class. A non-null json is parsed into the new node before the message reflector is
    // registered, so the reflector is set last.
    ReceiverMessage2(com.eaio.uuid.UUID txid, String json) throws Exception
    {
        super((short)-3, (short)-3, (short)302, txid, false);
        
        // A parse failure leaves the constructor as the RuntimeException thrown by
        // deserializeFromRawJson.
        if (json != null) this.deserializeFromRawJson(json);
        
        setMessageReflector(this);
    }
}
