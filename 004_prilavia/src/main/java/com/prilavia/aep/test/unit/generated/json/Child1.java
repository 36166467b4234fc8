/*
 * Defines a JSON-encoded graph node with 32 typed fields: enum, primitive, date, char and currency
 * scalars, their arrays, plain and pooled strings, two child node types with their arrays, and a
 * string key. Each field has a presence bit in the single long _fieldBitmask[0]. Setters check the
 * read-only flag, pass changes to recordFieldUpdate and then set or clear the bit; clear methods
 * reset the value and bit silently. Serializers call sync(), which writes the node through
 * Factory.mapper into the message, read it back in the wanted form and clear the message in a
 * finally block. Deserializers clear all content, merge the JSON into this same instance and clear
 * the message again.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The vfid, ofid and typeId given to AdmFactoryInfo are the same three numbers the JSON
 * constructor passes to RogNode. JsonPropertyOrder puts the type tag xRogType first in the JSON,
 * ahead of the fields in declaration order, so the type can be read before any field.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:04 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class, vfid = -3, ofid = -3, typeId = 100) @JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField", "xRogStrKeyField"})
@SuppressWarnings("unchecked") public final class Child1 extends RogNode  implements IChild1 , IRogJsonizable  {

	/* ADM Model representing the class */
	
	/** An empty array (shareable and immutable) of Child1. */
	public static final Child1[] EMPTY_ARRAY = new Child1[] {};

	/* Field identifers */
    @SuppressWarnings("unused")
	private int fid;
	// These private ids run from 4 to 35 in field order. The RogField descriptors, the array
	// setters' change records and setFieldValue key on them. They are not the numbers the public
	// getXxxFieldId methods return: enumField is 4 here but 2 there, so the two numberings must
	// not be mixed.
	@SuppressWarnings("unused")
	private static final int _fidEnumField = 4;
	@SuppressWarnings("unused")
	private static final int _fidEnumWithZeroField = 5;
	@SuppressWarnings("unused")
	private static final int _fidBooleanField = 6;
	@SuppressWarnings("unused")
	private static final int _fidByteField = 7;
	@SuppressWarnings("unused")
	private static final int _fidShortField = 8;
	@SuppressWarnings("unused")
	private static final int _fidIntField = 9;
	@SuppressWarnings("unused")
	private static final int _fidLongField = 10;
	@SuppressWarnings("unused")
	private static final int _fidFloatField = 11;
	@SuppressWarnings("unused")
	private static final int _fidDoubleField = 12;
	@SuppressWarnings("unused")
	private static final int _fidDateField = 13;
	@SuppressWarnings("unused")
	private static final int _fidCharField = 14;
	@SuppressWarnings("unused")
	private static final int _fidCurrencyField = 15;
	@SuppressWarnings("unused")
	private static final int _fidEnumArrayField = 16;
	@SuppressWarnings("unused")
	private static final int _fidEnumWithZeroArrayField = 17;
	@SuppressWarnings("unused")
	private static final int _fidBooleanArrayField = 18;
	@SuppressWarnings("unused")
	private static final int _fidByteArrayField = 19;
	@SuppressWarnings("unused")
	private static final int _fidShortArrayField = 20;
	@SuppressWarnings("unused")
	private static final int _fidIntArrayField = 21;
	@SuppressWarnings("unused")
	private static final int _fidLongArrayField = 22;
	@SuppressWarnings("unused")
	private static final int _fidFloatArrayField = 23;
	@SuppressWarnings("unused")
	private static final int _fidDoubleArrayField = 24;
	@SuppressWarnings("unused")
	private static final int _fidStringField = 25;
	@SuppressWarnings("unused")
	private static final int _fidPooledStringField = 26;
	@SuppressWarnings("unused")
	private static final int _fidStringArrayField = 27;
	@SuppressWarnings("unused")
	private static final int _fidDateArrayField = 28;
	@SuppressWarnings("unused")
	private static final int _fidCharArrayField = 29;
	@SuppressWarnings("unused")
	private static final int _fidCurrencyArrayField = 30;
	@SuppressWarnings("unused")
	private static final int _fidChild2Field = 31;
	@SuppressWarnings("unused")
	private static final int _fidChild2ArrayField = 32;
	@SuppressWarnings("unused")
	private static final int _fidChild3Field = 33;
	@SuppressWarnings("unused")
	private static final int _fidChild3ArrayField = 34;
	@SuppressWarnings("unused")
	private static final int _fidXRogStrKeyField = 35;

	/* Envelope manipulation */
	public final void setFid(final int fid) {
		this.fid = fid;
	}
	public final int getFid() {
		return this.fid;
	}
	public final void setVpos(final int vpos) {
		this.vpos = vpos;
	}
	public final int getVpos() {
		return this.vpos;
	}

	/* String key manipulation */
	@Deprecated
    public final void setStringKey(final String key) {
        // The string key is stored in xRogStrKeyField, so this alias goes through that setter and
        // gets its read-only check and change recording.
        this.setXRogStrKeyField(key);
    }
    @Deprecated
    public final String getStringKey() {
        // Reads the same field as getXRogStrKeyField; null when no key has been set.
        return this.getXRogStrKeyField();
    }

	/* Field definitions */
	
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration> (_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value maps to clearEnumField instead of the setter, so a generic write of null
        // drops both the value and its presence bit and records no field update.
        public final void setValue(final Child1 node, final Enumeration value) {
            if(value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
        // Returns the raw field, which is null when unset, so for this descriptor a null read and
        // an unset field are the same thing.
        public final Enumeration getValue(final Child1 node) {
            return node.getEnumField();
        }
    };
	
    private static final RogField<Child1, EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child1, EnumerationWithZero> (_fidEnumWithZeroField, "enumWithZeroField", Child1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final EnumerationWithZero value) {
            if(value == null)
                node.clearEnumWithZeroField();
            else
                node.setEnumWithZeroField(value);
        }
        public final EnumerationWithZero getValue(final Child1 node) {
            return node.getEnumWithZeroField();
        }
    };
	
    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean> (_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        // The null branch matters for primitive-backed fields: setBooleanField takes a primitive,
        // so null must not reach it. Non-null values are unboxed into the setter and go through
        // its read-only check and change recording.
        public final void setValue(final Child1 node, final Boolean value) {
            if(value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }
        public final Boolean getValue(final Child1 node) {
            // The primitive is boxed on the way out, so an unset field reads as false, never null;
            // only hasBooleanField tells unset from a stored false.
            return node.getBooleanField();
        }
    };
	
    private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte> (_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Byte value) {
            if(value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }
        public final Byte getValue(final Child1 node) {
            // An unset byte reads as 0 here; use hasByteField to tell it from a stored zero.
            return node.getByteField();
        }
    };
	
    private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short> (_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Short value) {
            if(value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }
        public final Short getValue(final Child1 node) {
            return node.getShortField();
        }
    };
	
    private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer> (_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Integer value) {
            if(value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }
        public final Integer getValue(final Child1 node) {
            // Unset reads as 0, the value clearIntField writes, so a generic reader cannot tell a
            // cleared field from an explicit zero.
            return node.getIntField();
        }
    };
	
    private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long> (_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Long value) {
            if(value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }
        public final Long getValue(final Child1 node) {
            return node.getLongField();
        }
    };
	
    private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float> (_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Float value) {
            if(value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }
        public final Float getValue(final Child1 node) {
            return node.getFloatField();
        }
    };
	
    private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double> (_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Double value) {
            if(value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }
        public final Double getValue(final Child1 node) {
            return node.getDoubleField();
        }
    };
	
    private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date> (_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        // Null clears the date and its bit; a non-null Date goes to setDateField, which compares
        // with equals and stores the instance as given.
        public final void setValue(final Child1 node, final Date value) {
            if(value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
        public final Date getValue(final Child1 node) {
            return node.getDateField();
        }
    };
	
    private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character> (_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        // Null clears the char to (char) 0 with its bit; a boxed Character is unboxed into
        // setCharField.
        public final void setValue(final Child1 node, final Character value) {
            if(value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }
        public final Character getValue(final Child1 node) {
            return node.getCharField();
        }
    };
	
    private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency> (_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Currency value) {
            if(value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
        public final Currency getValue(final Child1 node) {
            return node.getCurrencyField();
        }
    };
	
    private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String> (_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        // Routes through setStringField, so equal text records no update, and null removes the
        // value and its bit without a change record.
        public final void setValue(final Child1 node, final String value) {
            if(value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
        public final String getValue(final Child1 node) {
            return node.getStringField();
        }
    };
	
    private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String> (_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final String value) {
            if(value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }
        public final String getValue(final Child1 node) {
            return node.getPooledStringField();
        }
    };
	
    private static final RogField<Child1, Child2> _idxChild2Field = new RogField<Child1, Child2> (_fidChild2Field, "child2Field", Child1.class, "child2Field", Child2.class, null) {
        private static final long serialVersionUID = 1L;
        // Child references are stored as given by setChild2Field; null detaches the child via
        // clearChild2Field without touching the child's own content.
        public final void setValue(final Child1 node, final Child2 value) {
            if(value == null)
                node.clearChild2Field();
            else
                node.setChild2Field(value);
        }
        public final Child2 getValue(final Child1 node) {
            return node.getChild2Field();
        }
    };
	
    private static final RogField<Child1, Child3> _idxChild3Field = new RogField<Child1, Child3> (_fidChild3Field, "child3Field", Child1.class, "child3Field", Child3.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(final Child1 node, final Child3 value) {
            if(value == null)
                node.clearChild3Field();
            else
                node.setChild3Field(value);
        }
        public final Child3 getValue(final Child1 node) {
            return node.getChild3Field();
        }
    };
	
    private static final RogField<Child1, String> _idxXRogStrKeyField = new RogField<Child1, String> (_fidXRogStrKeyField, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
        private static final long serialVersionUID = 1L;
        // Descriptor for the string key; null clears it the same way clearContent does at its last
        // step.
        public final void setValue(final Child1 node, final String value) {
            if(value == null)
                node.clearXRogStrKeyField();
            else
                node.setXRogStrKeyField(value);
        }
        public final String getValue(final Child1 node) {
            return node.getXRogStrKeyField();
        }
    };
	

	/** List of field definitions. */
	private static final ArrayList <RogField<? extends RogNode, ?>> fields = new ArrayList <RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 17);

	static {
		// RogNode's descriptors come first, then this class's 17 in declaration order, exactly the
		// capacity reserved above. Array fields have no descriptor and are absent from the list,
		// so generic field access through it cannot reach them.
		fields.addAll(RogNode.getFields());
		fields.add(_idxEnumField);
		fields.add(_idxEnumWithZeroField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCharField);
		fields.add(_idxCurrencyField);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChild2Field);
		fields.add(_idxChild3Field);
		fields.add(_idxXRogStrKeyField);
	}

	/* Static Constructor(s) */
	
	/** Native payload constructor/initializer. */
	Child1() throws Exception {
		// Delegates with no id and no JSON, giving an empty node with every presence bit clear.
		this(null, null);
	}
	
	/** JSON payload constructor/initializer. */
	Child1(final UUID id, final String json) throws Exception {
		// The three shorts match vfid, ofid and typeId of AdmFactoryInfo. The id may be null, as
		// the no-argument constructor passes it.
		super((short) -3, (short) -3, (short) 100, id, true);
		// With null json every field stays unset. Otherwise the text is merged into the new node,
		// and a parse error escapes as the RuntimeException thrown by deserializeFromRawJson, so
		// construction fails.
		if(json != null) {
			deserializeFromJson(json);
		}		
	}
	
	/** JSON payload constructor/initializer */
	public static Child1 create() {
		// Every create method defers to Factory. The constructors here are package-private, so
		// code outside this package has to build nodes through these methods or Factory.
		return Factory.createChild1( );
	}

	/** JSON payload constructor/initializer */
	public static Child1 create(final com.eaio.uuid.UUID id) {
		return Factory.createChild1(id);
	}

	/** JSON payload constructor/initializer */
	public static Child1 createFromRawJson(final String json) {
		return Factory.createChild1FromRawJson( json );
	}

	/** JSON payload constructor/initializer */
	public static Child1 createFromJson(final java.lang.String json) {
		// For this type the raw and plain JSON forms are the same encoding, as deserializeFromJson
		// simply calls deserializeFromRawJson.
		return Factory.createChild1FromJson(json);
	}

	/** JSON payload constructor/initializer */
	public static Child1 createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
		return Factory.createChild1FromSerializedJson(serializedJson);
	}

	/** JSON payload constructor/initializer */
	public static Child1 createFromSerializedJson(byte[] serializedJson) {
		// The byte array holds UTF-8 JSON text, the form serializeToByteArray produces.
		return Factory.createChild1FromSerializedJson(serializedJson);
	}

	/** Same as {@link #createFromSerializedJson(byte[])}. */
	public static Child1 createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	/* Instance Methods */

	/** Clears all fields, clearing the content of child nodes first. */	
	public final void clearContent() {
		// Scalars, arrays and strings are reset through their clear methods. These skip the
		// read-only check and record no field update, so clearContent empties even a read-only
		// node silently.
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
		// A child's content is cleared before the reference is dropped, so a child still
		// referenced elsewhere comes back empty as well.
		if(getChild2Field() != null)
			getChild2Field().clearContent();
		clearChild2Field();
		// Null slots in the child array are skipped; after the loop the whole array is discarded
		// by clearChild2ArrayField.
		if(getChild2ArrayField() != null) {
			for (Child2 v : getChild2ArrayField()) {
				if(v != null) 
					v.clearContent();
			}
		}
		clearChild2ArrayField();
		if(getChild3Field() != null)
			getChild3Field().clearContent();
		clearChild3Field();
		if(getChild3ArrayField() != null) {
			for (Child3 v : getChild3ArrayField()) {
				if(v != null) 
					v.clearContent();
			}
		}
		clearChild3ArrayField();
		// The key is cleared last, after all child content.
		clearXRogStrKeyField();
	}
	
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
	    // Protobuf is not supported by this JSON-encoded type; serializeToProtobuf and
	    // deserializeFromProtobuf both always throw UnsupportedOperationException.
	    throw new UnsupportedOperationException();
	}
	
	public final String serializeToRawJson() {
		try {
		    // sync() renders the current state into the message, which is returned as the string.
		    // The finally block clears the message even if sync or the cast throws, so no earlier
		    // JSON stays attached to the node.
		    this.sync();
			return (String) getMessage();
		}
		finally {
			setMessage(5, null);
		}
	}
	
	public final String serializeToJson() {
		// Same output as serializeToRawJson, since the type has only one JSON form.
		return serializeToRawJson();
	}

	@Override
	public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
	    throw new UnsupportedOperationException();
	}
	
	public final Child1 deserializeFromRawJson(final String json) {
		try {
			// Jackson updates this instance in place, so clearing first is what makes fields
			// absent from the JSON end up unset instead of keeping their earlier values.
			clearContent();
			// withValueToUpdate has Jackson write into this existing node through its
			// JsonProperty-annotated setters, so each field goes through the normal setter path
			// and its change recording.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Clears the message so it cannot hold text from an earlier sync that no longer
			// matches the fields just read.
			setMessage(5, null);
			return this;
		}
		catch(Exception ex) {
	        // Checked and unchecked failures are both wrapped. By then the node may already be
	        // cleared and partly filled, so a failed call does not leave the old content.
	        throw new RuntimeException(ex); 
		}
	}

	@Override
	public final Child1 deserializeFromJson(final String json) {
		// JSON and raw JSON deserialize the same way here.
		return deserializeFromRawJson( json );
	}
	
	@Override
	public final void setAsReadOnly() {
		// The node itself is frozen first; then the flag is pushed to the single child and to each
		// non-null element of the child arrays.
		super.setAsReadOnly();
		if(getChild2Field() != null) 
			getChild2Field().setAsReadOnly();
		// The iterators wrap the EmptyIfNull arrays, so an unset array field is simply an empty
		// loop, not a null to check.
		final XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_child2ArrayFieldValues.hasNext()) {
			final Child2 v = _child2ArrayFieldValues.next();
			if(v != null) v.setAsReadOnly();
		}
		if(getChild3Field() != null) 
			getChild3Field().setAsReadOnly();
		final XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_child3ArrayFieldValues.hasNext()) {
			final Child3 v = _child3ArrayFieldValues.next();
			if(v != null) v.setAsReadOnly();
		}
	}
	
	
	/* Field id */
	public static final int getEnumFieldFieldId() {
		// This public numbering (2, 4, 6, ...) is separate from the private _fid constants used by
		// setFieldValue and the descriptors.
		return 2;
	}

	/* Enum field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
		// The read-only guard comes before any read or write, so a frozen node throws
		// IllegalStateException and is left unchanged.
		if(readOnly) throw new IllegalStateException("node is read only");
		final Enumeration old = getEnumField();
		// Enum constants compare by reference. The update is recorded and the field written only
		// when the constant actually changes, so writing the same constant again is a no-op apart
		// from the bit.
		if(val != old) {		
			recordFieldUpdate(_idxEnumField, old, val);
			this._enumField = val;
		}
		// Presence follows nullness: bit 0 (value 1) is set for a value and cleared for null.
		// Example: setEnumField(null) after a value leaves hasEnumField false.
		if(val != null) {
			_fieldBitmask[0] |= 1L;
		}
		else {
			_fieldBitmask[0] &= ~1L;
		}
	}

	// NON_NULL keeps an unset enum out of the JSON output.
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return this._enumField;
	}

	public final void clearEnumField() {
		// Resets value and bit with no read-only check and no change record.
		this._enumField = (Enumeration)null;
		_fieldBitmask[0] &= ~1L;
	}

	public final boolean hasEnumField() {
		// True only when bit 0 is set, which the setter ties to a non-null value; setFieldValue
		// can change the value without touching this bit.
		return (_fieldBitmask[0] & 1L) == 1L;
	}
	
	private Enumeration _enumField;
	
	/* Field id */
	public static final int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	/* Enum (with zero value) field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(final EnumerationWithZero val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final EnumerationWithZero old = getEnumWithZeroField();
		// Compared by reference like enumField; this field's presence is bit 1 (value 2).
		if(val != old) {		
			recordFieldUpdate(_idxEnumWithZeroField, old, val);
			this._enumWithZeroField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 2L;
		}
		else {
			_fieldBitmask[0] &= ~2L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField() {
		return this._enumWithZeroField;
	}

	public final void clearEnumWithZeroField() {
		// Clears bit 1 only; every other bit in the mask is kept by the ~2L mask.
		this._enumWithZeroField = (EnumerationWithZero)null;
		_fieldBitmask[0] &= ~2L;
	}

	public final boolean hasEnumWithZeroField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}
	
	private EnumerationWithZero _enumWithZeroField;
	
	/* Field id */
	public static final int getBooleanFieldFieldId() {
		return 6;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	public final void setBooleanField(final boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final boolean old = getBooleanField();
		// The change is recorded only when the value differs, but the presence bit below is set
		// unconditionally. Example: on a fresh node setBooleanField(false) records nothing, yet
		// hasBooleanField becomes true.
		if(val != old) {		
			recordFieldUpdate(_idxBooleanField, old, val);
		}
		this._booleanField = val;
		// Bit 2 (value 4). A primitive setter can only set the bit; it is cleared only by
		// clearBooleanField or clearContent.
		this._fieldBitmask[0] |= 4L;
	}

	// NON_NULL never excludes a primitive, so booleanField is always written to the JSON, even
	// when unset, with its default false.
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		return this._booleanField;
	}

	public final void clearBooleanField() {
		// Resets to false so a later read matches a freshly built node.
		this._booleanField = (boolean) false;
		_fieldBitmask[0] &= ~4L;
	}

	public final boolean hasBooleanField() {
		return (_fieldBitmask[0] & 4L) == 4L;
	}
	
	private boolean _booleanField;
	
	/* Field id */
	public static final int getByteFieldFieldId() {
		return 8;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	public final void setByteField(final byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final byte old = getByteField();
		// Both bytes widen to int for the comparison. The presence bit (bit 3, value 8) is set
		// even when the same value is written again.
		if(val != old) {		
			recordFieldUpdate(_idxByteField, old, val);
		}
		this._byteField = val;
		this._fieldBitmask[0] |= 8L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		return this._byteField;
	}

	public final void clearByteField() {
		// Zero is both the cleared value and a legal stored value; only the bit tells them apart.
		this._byteField = (byte) 0;
		_fieldBitmask[0] &= ~8L;
	}

	public final boolean hasByteField() {
		return (_fieldBitmask[0] & 8L) == 8L;
	}
	
	private byte _byteField;
	
	/* Field id */
	public static final int getShortFieldFieldId() {
		return 10;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	public final void setShortField(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final short old = getShortField();
		// Same change-then-presence rule as the other primitives; this field's presence is bit 4
		// (value 16).
		if(val != old) {		
			recordFieldUpdate(_idxShortField, old, val);
		}
		this._shortField = val;
		this._fieldBitmask[0] |= 16L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return this._shortField;
	}

	public final void clearShortField() {
		this._shortField = (short) 0;
		_fieldBitmask[0] &= ~16L;
	}

	public final boolean hasShortField() {
		return (_fieldBitmask[0] & 16L) == 16L;
	}
	
	private short _shortField;
	
	/* Field id */
	public static final int getIntFieldFieldId() {
		return 12;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	public final void setIntField(final int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final int old = getIntField();
		// Records only a real change; bit 5 (value 32) marks intField present after any call,
		// including setIntField(0) on a fresh node.
		if(val != old) {		
			recordFieldUpdate(_idxIntField, old, val);
		}
		this._intField = val;
		this._fieldBitmask[0] |= 32L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		return this._intField;
	}

	public final void clearIntField() {
		this._intField = (int) 0;
		_fieldBitmask[0] &= ~32L;
	}

	public final boolean hasIntField() {
		return (_fieldBitmask[0] & 32L) == 32L;
	}
	
	private int _intField;
	
	/* Field id */
	public static final int getLongFieldFieldId() {
		return 14;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	public final void setLongField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final long old = getLongField();
		// Long comparison by value; bit 6 (value 64) is set after every call.
		if(val != old) {		
			recordFieldUpdate(_idxLongField, old, val);
		}
		this._longField = val;
		this._fieldBitmask[0] |= 64L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return this._longField;
	}

	public final void clearLongField() {
		this._longField = (long) 0;
		_fieldBitmask[0] &= ~64L;
	}

	public final boolean hasLongField() {
		return (_fieldBitmask[0] & 64L) == 64L;
	}
	
	private long _longField;
	
	/* Field id */
	public static final int getFloatFieldFieldId() {
		return 16;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	public final void setFloatField(final float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final float old = getFloatField();
		// Primitive float comparison: NaN never equals itself, so writing NaN over NaN records an
		// update every time, while 0.0f and -0.0f compare equal and record none.
		if(val != old) {		
			recordFieldUpdate(_idxFloatField, old, val);
		}
		this._floatField = val;
		// Bit 7 (value 128) marks floatField present.
		this._fieldBitmask[0] |= 128L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return this._floatField;
	}

	public final void clearFloatField() {
		this._floatField = (float) 0;
		_fieldBitmask[0] &= ~128L;
	}

	public final boolean hasFloatField() {
		return (_fieldBitmask[0] & 128L) == 128L;
	}
	
	private float _floatField;
	
	/* Field id */
	public static final int getDoubleFieldFieldId() {
		return 18;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(final double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final double old = getDoubleField();
		// Same NaN and signed-zero behaviour as floatField; presence is bit 8 (value 256).
		if(val != old) {		
			recordFieldUpdate(_idxDoubleField, old, val);
		}
		this._doubleField = val;
		this._fieldBitmask[0] |= 256L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return this._doubleField;
	}

	public final void clearDoubleField() {
		this._doubleField = (double) 0;
		_fieldBitmask[0] &= ~256L;
	}

	public final boolean hasDoubleField() {
		return (_fieldBitmask[0] & 256L) == 256L;
	}
	
	private double _doubleField;
	
	/* Field id */
	public static final int getDateFieldFieldId() {
		return 28;
	}

	/* Date Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
    public final void setDateField(final java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final java.util.Date old = (java.util.Date)getDateField();
        // Dates compare with equals, so a different Date object holding the same instant records
        // nothing. The first clause records a change to null only when a date was present.
        if((val == null && val != old) || (val != null && !val.equals(old))) {	
			recordFieldUpdate(_idxDateField, old, val);
		}
		// Assigned even when equal, so the new instance replaces the old one. The reference is
		// stored as given, so later mutation of that Date by the caller shows up in the node.
		this._dateField = val;
		// Bit 9 (value 512) follows nullness, so setDateField(null) also makes hasDateField false.
		if(val != null) {
			_fieldBitmask[0] |= 512L;
		}
		else {			
			_fieldBitmask[0] &= ~512L;
		}
    }

    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return this._dateField;
    }

    public final void setDateFieldAsTimestamp(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp means null. Example: -1 gives a null date and clears bit 9; 0 gives
        // the epoch Date and sets it.
        final java.util.Date valAsDate = (val >= 0 ? new java.util.Date(val) : null);
        // old is -1 when unset, so setting -1 on an unset field records nothing. A stored date
        // before 1970 has a negative time and is reported as null in the change record.
        final long old = getDateFieldAsTimestamp();
        if(val != old) {	
			recordFieldUpdate(_idxDateField,  (old < 0 ? null : new java.util.Date(old)), valAsDate);
		}
		this._dateField = valAsDate;
		if(valAsDate != null) {
			_fieldBitmask[0] |= 512L;
		}
		else {			
			_fieldBitmask[0] &= ~512L;
		}
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // -1 is the marker for no date. JsonIgnore keeps this derived view out of the JSON, so
        // only dateField is serialized.
        return _dateField == null ? -1 : _dateField.getTime();
    }
    
	public final void clearDateField() {
		this._dateField = (java.util.Date)null;
		_fieldBitmask[0] &= ~512L;
	}

	public final boolean hasDateField() {
		return (_fieldBitmask[0] & 512L) == 512L;
	}
	
	private java.util.Date _dateField;
	
	/* Field id */
	public static final int getCharFieldFieldId() {
		return 30;
	}

	/* Primitive field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	public final void setCharField(final char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final char old = getCharField();
		// Chars compare as numbers; bit 10 (value 1024) is set after every call.
		if(val != old) {		
			recordFieldUpdate(_idxCharField, old, val);
		}
		this._charField = val;
		this._fieldBitmask[0] |= 1024L;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return this._charField;
	}

	public final void clearCharField() {
		// (char) 0 is the reset value, indistinguishable from a stored NUL without hasCharField.
		this._charField = (char) 0;
		_fieldBitmask[0] &= ~1024L;
	}

	public final boolean hasCharField() {
		return (_fieldBitmask[0] & 1024L) == 1024L;
	}
	
	private char _charField;
	
	/* Field id */
	public static final int getCurrencyFieldFieldId() {
		return 32;
	}

	/* Currency field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(final Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final Currency old = getCurrencyField();
		// Currencies compare by reference to decide whether to record; the value is assigned
		// whether or not it changed.
		if(val != old) {		
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		this._currencyField = val;
		// Bit 11 (value 2048) follows nullness.
		if(val != null) {
			_fieldBitmask[0] |= 2048L;
		}
		else {
			_fieldBitmask[0] &= ~2048L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return this._currencyField;
	}

	public final void clearCurrencyField() {
		this._currencyField = (Currency)null;
		_fieldBitmask[0] &= ~2048L;
	}

	public final boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 2048L) == 2048L;
	}
	
	private Currency _currencyField;
	
	/* Field id */
	public static final int getEnumArrayFieldFieldId() {
		return 3;
	}

	/* Enum Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(final Enumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Arrays compare by reference: replacing with an equal-content copy still records, and
		// changing the stored array in place records nothing. The record carries the field id and
		// the old array, not the new one.
		if(val != this._enumArrayField) {
			recordFieldUpdate(_fidEnumArrayField, this._enumArrayField);
			this._enumArrayField = val;
		}
		// Bit 12 (value 4096). A zero-length array counts as present; only null clears the bit.
		if(val != null) {
			_fieldBitmask[0] |= 4096L;
		}
		else {
			_fieldBitmask[0] &= ~4096L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setEnumArrayField(null);
		}
		else {
			// Rewinds first so the whole sequence is taken wherever the caller left the iterator.
			// An empty iterator yields a new zero-length array, leaving the field present, unlike
			// null, which unsets it.
			val.toFirst();
			if(!val.hasNext()) {
				setEnumArrayField(new Enumeration[] {});
			}
			else {
				Enumeration[] vArray;
				// An array-backed iterator hands over its backing array when that array's length
				// equals the iterator's length, so the node then shares the array with the caller.
				// Otherwise the length() elements starting at offset() are copied into a new
				// array.
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
					vArray = (Enumeration[])a.array();
					if(vArray.length != a.length()) {
						vArray = new Enumeration[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					// Other iterators are walked twice, once to count and once to copy. Example:
					// three elements give len 3, a three-slot array filled in order, and the
					// iterator rewound at the end for the caller.
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Enumeration[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setEnumArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(final Enumeration val) {
		// Each append allocates an array one longer and copies the old content, so n appends copy
		// O(n²) elements in total. The new reference always differs, so setEnumArrayField always
		// records an update.
		if(readOnly) throw new IllegalStateException("node is read only");
		final Enumeration[] vArray;
		if(_enumArrayField == null) {
			// First append on an unset field. Example: null field, add(X) gives [X]; a later
			// add(Y) gives [X, Y]. Null elements are appended as given.
			vArray = new Enumeration[1];
			vArray[0] = val;
		}
		else {
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(final List<Enumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// The update is recorded before anything is compared or changed, so a call that leaves the
		// field as it was still reports one. This method writes the field directly and does not go
		// through setEnumArrayField.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		// Null and empty lists both leave the field unset with bit 12 cleared, unlike
		// setEnumArrayFieldFrom, which stores a zero-length array and keeps the field present.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~4096L;
			_enumArrayField = null;
		}
		else {
			// Elements are copied into a new array, so later changes to the list do not reach the
			// node.
			_enumArrayField = new Enumeration[val.size()];
			for(int i=0; i<val.size(); ++i) {
				_enumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 4096L;
		}
	}

	// NON_EMPTY leaves both null and zero-length arrays out of the JSON output.
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		return this._enumArrayField;
	}

	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		// Never returns null: the Enumeration.EMPTY_ARRAY constant stands in when the field is
		// unset. Otherwise the stored array itself is returned, so writes into it change the node
		// without any change record.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList <Enumeration> list = null;
		// Builds a fresh list on each call; an unset field gives an empty list, so callers cannot
		// tell unset from empty here.
		if(_enumArrayField != null) {
			list = new XIndexedList <Enumeration>(_enumArrayField.length);
			for(int i=0; i<_enumArrayField.length; ++i) {
				list.add(_enumArrayField[i]);
			}
		}
		else {
			list = new XIndexedList <Enumeration>(0);
		}
		return list;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Wraps the EmptyIfNull array, so the iterator is never null and an unset field iterates
		// zero times.
		return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	public final void clearEnumArrayField() {
		this._enumArrayField = (Enumeration[])null;
		_fieldBitmask[0] &= ~4096L;
	}

	private Enumeration[] _enumArrayField;
	
	
	/* Field id */
	public static final int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

	/* Enum  (with zero value) Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison as for enumArrayField; presence is bit 13 (value 8192).
		if(val != this._enumWithZeroArrayField) {
			recordFieldUpdate(_fidEnumWithZeroArrayField, this._enumWithZeroArrayField);
			this._enumWithZeroArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 8192L;
		}
		else {
			_fieldBitmask[0] &= ~8192L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<EnumerationWithZero> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setEnumWithZeroArrayField(null);
		}
		else {
			// Same rewind, empty-array and backing-array rules as setEnumArrayFieldFrom.
			val.toFirst();
			if(!val.hasNext()) {
				setEnumWithZeroArrayField(new EnumerationWithZero[] {});
			}
			else {
				EnumerationWithZero[] vArray;
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					final com.prilavia.lang.XArrayIterator<EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>)val;
					vArray = (EnumerationWithZero[])a.array();
					if(vArray.length != a.length()) {
						vArray = new EnumerationWithZero[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new EnumerationWithZero[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setEnumWithZeroArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final EnumerationWithZero[] vArray;
		if(_enumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		}
		else {
			vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
			System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Records unconditionally before writing; null or empty input unsets the field and clears
		// bit 13.
		recordFieldUpdate(_fidEnumWithZeroArrayField, getEnumWithZeroArrayField());
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~8192L;
			_enumWithZeroArrayField = null;
		}
		else {
			_enumWithZeroArrayField = new EnumerationWithZero[val.size()];
			for(int i=0; i<val.size(); ++i) {
				_enumWithZeroArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 8192L;
		}
	}

	@com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		return this._enumWithZeroArrayField;
	}

	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		getEnumWithZeroArrayField();
		XIndexedList <EnumerationWithZero> list = null;
		if(_enumWithZeroArrayField != null) {
			list = new XIndexedList <EnumerationWithZero>(_enumWithZeroArrayField.length);
			for(int i=0; i<_enumWithZeroArrayField.length; ++i) {
				list.add(_enumWithZeroArrayField[i]);
			}
		}
		else {
			list = new XIndexedList <EnumerationWithZero>(0);
		}
		return list;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	public final void clearEnumWithZeroArrayField() {
		this._enumWithZeroArrayField = (EnumerationWithZero[])null;
		_fieldBitmask[0] &= ~8192L;
	}

	private EnumerationWithZero[] _enumWithZeroArrayField;
	
	
	/* Field id */
	public static final int getBooleanArrayFieldFieldId() {
		return 7;
	}

	/* Boolean  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison; a boolean[] with the same content is still a different array and
		// gets recorded. Presence is bit 14 (value 16384).
		if(val != this._booleanArrayField) {
			recordFieldUpdate(_fidBooleanArrayField, this._booleanArrayField);
			this._booleanArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 16384L;
		}
		else {
			_fieldBitmask[0] &= ~16384L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setBooleanArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				// Empty input stores AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than allocating, so the
				// field is present with zero elements.
				setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			}
			else {
				boolean[] vArray;
				// XBooleanArrayIterator exposes its backing array; it is taken as is when its
				// length equals the iterator's length, otherwise the window from offset() is
				// copied out.
				if(val instanceof com.prilavia.lang.XBooleanArrayIterator) {
					final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new boolean[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new boolean[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setBooleanArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(final boolean val) {
		// Read-only is checked here and again in setBooleanArrayField. The old array is never
		// modified; a new one is built and swapped in.
		if(readOnly) throw new IllegalStateException("node is read only");
		final boolean[] vArray;
		if(_booleanArrayField == null) {
			vArray = new boolean[1];
			vArray[0] = val;
		}
		else {
			vArray = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return this._booleanArrayField;
	}

	// Returns the AdmRuntime empty constant when unset, otherwise the live stored array.
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _booleanArrayField != null ? _booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
		// Never-null iterator over the stored array, or over the empty constant when unset.
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	public final void clearBooleanArrayField() {
		this._booleanArrayField = (boolean[])null;
		_fieldBitmask[0] &= ~16384L;
	}

	private boolean[] _booleanArrayField;
	
	
	/* Field id */
	public static final int getByteArrayFieldFieldId() {
		return 9;
	}

	/* Byte  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	public final void setByteArrayField(final byte[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._byteArrayField) {
			// Presence for byteArrayField is bit 15 (value 32768).
			recordFieldUpdate(_fidByteArrayField, this._byteArrayField);
			this._byteArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 32768L;
		}
		else {
			_fieldBitmask[0] &= ~32768L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setByteArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				// An empty iterator yields AdmRuntime.EMPTY_BYTE_ARRAY, a present but zero-length
				// value.
				setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			else {
				byte[] vArray;
				if(val instanceof com.prilavia.lang.XByteArrayIterator) {
					final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new byte[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					// Generic byte iterators are counted, copied and rewound, so the caller gets
					// its iterator back at the first element.
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new byte[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setByteArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(final byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final byte[] vArray;
		if(_byteArrayField == null) {
			vArray = new byte[1];
			vArray[0] = val;
		}
		else {
			vArray = new byte[_byteArrayField.length + 1];
			System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setByteArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return this._byteArrayField;
	}

	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _byteArrayField != null ? _byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	public final void clearByteArrayField() {
		this._byteArrayField = (byte[])null;
		_fieldBitmask[0] &= ~32768L;
	}

	private byte[] _byteArrayField;
	
	
	/* Field id */
	public static final int getShortArrayFieldFieldId() {
		return 11;
	}

	/* Short  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._shortArrayField) {
			// Presence for shortArrayField is bit 16 (value 65536).
			recordFieldUpdate(_fidShortArrayField, this._shortArrayField);
			this._shortArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 65536L;
		}
		else {
			_fieldBitmask[0] &= ~65536L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setShortArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
			}
			else {
				short[] vArray;
				if(val instanceof com.prilavia.lang.XShortArrayIterator) {
					final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new short[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new short[len];
					val.toFirst();
					// Copies exactly len values; the count pass and the copy pass both start from
					// toFirst.
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setShortArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(final short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final short[] vArray;
		if(_shortArrayField == null) {
			vArray = new short[1];
			vArray[0] = val;
		}
		else {
			vArray = new short[_shortArrayField.length + 1];
			System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setShortArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return this._shortArrayField;
	}

	public final short[] getShortArrayFieldEmptyIfNull() {
		return _shortArrayField != null ? _shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	public final void clearShortArrayField() {
		this._shortArrayField = (short[])null;
		_fieldBitmask[0] &= ~65536L;
	}

	private short[] _shortArrayField;
	
	
	/* Field id */
	public static final int getIntArrayFieldFieldId() {
		return 13;
	}

	/* Int  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._intArrayField) {
			// Presence for intArrayField is bit 17 (value 131072).
			recordFieldUpdate(_fidIntArrayField, this._intArrayField);
			this._intArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 131072L;
		}
		else {
			_fieldBitmask[0] &= ~131072L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setIntArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
			}
			else {
				int[] vArray;
				if(val instanceof com.prilavia.lang.XIntArrayIterator) {
					final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
					vArray = a.array();
					// The backing int[] is reused only when its length equals the iterator's
					// length; otherwise a trimmed copy is made.
					if(vArray.length != a.length()) {
						vArray = new int[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new int[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setIntArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(final int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final int[] vArray;
		// Example: unset field, add(7) stores [7]; add(9) then builds [7, 9] and records the
		// change through setIntArrayField.
		if(_intArrayField == null) {
			vArray = new int[1];
			vArray[0] = val;
		}
		else {
			vArray = new int[_intArrayField.length + 1];
			System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setIntArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return this._intArrayField;
	}

	public final int[] getIntArrayFieldEmptyIfNull() {
		return _intArrayField != null ? _intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	public final void clearIntArrayField() {
		this._intArrayField = (int[])null;
		_fieldBitmask[0] &= ~131072L;
	}

	private int[] _intArrayField;
	
	
	/* Field id */
	public static final int getLongArrayFieldFieldId() {
		return 15;
	}

	/* Long  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._longArrayField) {
			// Presence for longArrayField is bit 18 (value 262144).
			recordFieldUpdate(_fidLongArrayField, this._longArrayField);
			this._longArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 262144L;
		}
		else {
			_fieldBitmask[0] &= ~262144L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setLongArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
			}
			else {
				long[] vArray;
				if(val instanceof com.prilavia.lang.XLongArrayIterator) {
					final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new long[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new long[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setLongArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(final long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final long[] vArray;
		if(_longArrayField == null) {
			vArray = new long[1];
			vArray[0] = val;
		}
		else {
			vArray = new long[_longArrayField.length + 1];
			System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setLongArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return this._longArrayField;
	}

	public final long[] getLongArrayFieldEmptyIfNull() {
		return _longArrayField != null ? _longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	public final void clearLongArrayField() {
		this._longArrayField = (long[])null;
		_fieldBitmask[0] &= ~262144L;
	}

	private long[] _longArrayField;
	
	
	/* Field id */
	public static final int getFloatArrayFieldFieldId() {
		return 17;
	}

	/* Float  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._floatArrayField) {
			// Presence for floatArrayField is bit 19 (value 524288).
			recordFieldUpdate(_fidFloatArrayField, this._floatArrayField);
			this._floatArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 524288L;
		}
		else {
			_fieldBitmask[0] &= ~524288L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setFloatArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
			}
			else {
				float[] vArray;
				if(val instanceof com.prilavia.lang.XFloatArrayIterator) {
					final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new float[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new float[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setFloatArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(final float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final float[] vArray;
		if(_floatArrayField == null) {
			vArray = new float[1];
			vArray[0] = val;
		}
		else {
			vArray = new float[_floatArrayField.length + 1];
			System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setFloatArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return this._floatArrayField;
	}

	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _floatArrayField != null ? _floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	public final void clearFloatArrayField() {
		this._floatArrayField = (float[])null;
		_fieldBitmask[0] &= ~524288L;
	}

	private float[] _floatArrayField;
	
	
	/* Field id */
	public static final int getDoubleArrayFieldFieldId() {
		return 19;
	}

	/* Double  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != this._doubleArrayField) {
			// Presence for doubleArrayField is bit 20 (value 1048576).
			recordFieldUpdate(_fidDoubleArrayField, this._doubleArrayField);
			this._doubleArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 1048576L;
		}
		else {
			_fieldBitmask[0] &= ~1048576L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setDoubleArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				// Empty input stores AdmRuntime.EMPTY_DOUBLE_ARRAY; only a null iterator unsets
				// the field.
				setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
			}
			else {
				double[] vArray;
				if(val instanceof com.prilavia.lang.XDoubleArrayIterator) {
					final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new double[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new double[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setDoubleArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(final double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final double[] vArray;
		if(_doubleArrayField == null) {
			vArray = new double[1];
			vArray[0] = val;
		}
		else {
			vArray = new double[_doubleArrayField.length + 1];
			System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return this._doubleArrayField;
	}

	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _doubleArrayField != null ? _doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	public final void clearDoubleArrayField() {
		this._doubleArrayField = (double[])null;
		_fieldBitmask[0] &= ~1048576L;
	}

	private double[] _doubleArrayField;
	
	
	/* Field id */
	public static final int getStringFieldFieldId() {
		return 20;
	}

	/* String Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final String old = getStringField();
        // Strings compare with equals, and the null clause records only when a value was there.
        // Example: "a" over "a" records nothing, while "a" over null or null over "a" records.
        if((val == null && val != old) || (val != null && !val.equals(old))) {	
			recordFieldUpdate(_idxStringField, old, val);
		}
		this._stringField = val;
		// Bit 21 (value 2097152) follows nullness; an empty string still counts as present.
		if(val != null) {
			_fieldBitmask[0] |= 2097152L;
		}
		else {			
			_fieldBitmask[0] &= ~2097152L;
		}
    }

    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._stringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        // A null XString, an uninitialized one or one holding null clears the field through the
        // setter. A value is accepted only from an immutable XString; otherwise
        // IllegalArgumentException is thrown before anything changes.
        if (val != null && val.isInitialized() && !val.isNull()) {
	        if (!val.isImmutable()) {
	            throw new IllegalArgumentException("value is mutable");
	        }
	        setStringField(val.getValue()); 
		}
		else {
			setStringField((String)null);
		}
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final long val) {
       	// Stores the decimal text of the number; 42 becomes "42" and -7 becomes "-7".
       	setStringField(String.valueOf(val));
    }

	@com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getStringField();
        // An unset field yields null without calling the factory; otherwise the factory builds the
        // wrapper with false as its second argument.
        return val != null ? (T) factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val) {
        // Writes into the caller's XString, passing null when the field is unset.
        val.setValue(getStringField());
    }

	/* Returns a non-null accessor of the field */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe() {
		// Wraps even an unset field, so the returned XString object is never null.
		return com.prilavia.lang.XString.create(getStringField());
	}

	public final void clearStringField() {
		this._stringField = (String)null;
		_fieldBitmask[0] &= ~2097152L;
	}

	public final boolean hasStringField() {
		return (_fieldBitmask[0] & 2097152L) == 2097152L;
	}

	private String _stringField;
	
	/* Field id */
	public static final int getPooledStringFieldFieldId() {
		return 32718;
	}

	/* String Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final String old = getPooledStringField();
        // Same equals-based change rule as stringField; presence is bit 22 (value 4194304).
        if((val == null && val != old) || (val != null && !val.equals(old))) {	
			recordFieldUpdate(_idxPooledStringField, old, val);
		}
		this._pooledStringField = val;
		if(val != null) {
			_fieldBitmask[0] |= 4194304L;
		}
		else {			
			_fieldBitmask[0] &= ~4194304L;
		}
    }

    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return this._pooledStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val) {
        // Same immutability and null rules as lendStringField.
        if (val != null && val.isInitialized() && !val.isNull()) {
	        if (!val.isImmutable()) {
	            throw new IllegalArgumentException("value is mutable");
	        }
	        setPooledStringField(val.getValue()); 
		}
		else {
			setPooledStringField((String)null);
		}
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
       	// Decimal text of the number, as in setStringFieldFrom.
       	setPooledStringField(String.valueOf(val));
    }

	@com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getPooledStringField();
        return val != null ? (T) factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

	/* Returns a non-null accessor of the field */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
		return com.prilavia.lang.XString.create(getPooledStringField());
	}

	public final void clearPooledStringField() {
		this._pooledStringField = (String)null;
		_fieldBitmask[0] &= ~4194304L;
	}

	public final boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 4194304L) == 4194304L;
	}

	private String _pooledStringField;
	
	/* Field id */
	public static final int getStringArrayFieldFieldId() {
		return 21;
	}

	/* String   Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	public final void setStringArrayField(final String[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Reference comparison on the String[]; presence is bit 23 (value 8388608).
		if(val != this._stringArrayField) {
			recordFieldUpdate(_fidStringArrayField, this._stringArrayField);
			this._stringArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 8388608L;
		}
		else {
			_fieldBitmask[0] &= ~8388608L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setStringArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			}
			else {
				String[] vArray;
				// Only XStringArrayIterator gets the backing-array shortcut; any other XIterator
				// of strings is counted and copied.
				if(val instanceof com.prilavia.lang.XStringArrayIterator) {
					final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
					vArray = (String[])a.array();
					if(vArray.length != a.length()) {
						vArray = new String[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new String[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setStringArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final String[] vArray;
		if(_stringArrayField == null) {
			vArray = new String[1];
			vArray[0] = val;
		}
		else {
			vArray = new String[_stringArrayField.length + 1];
			System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setStringArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return this._stringArrayField;
	}

	public final String[] getStringArrayFieldEmptyIfNull() {
		return _stringArrayField != null ? _stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
		// Returns an XStringIterator over the stored array or over the empty constant.
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	public final void clearStringArrayField() {
		this._stringArrayField = (String[])null;
		_fieldBitmask[0] &= ~8388608L;
	}

	private String[] _stringArrayField;
	
	
	/* Field id */
	public static final int getDateArrayFieldFieldId() {
		return 29;
	}

	/* Date  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	public final void setDateArrayField(final java.util.Date[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// The Date[] is compared by reference, unlike setDateField's equals check; presence is bit
		// 24 (value 16777216).
		if(val != this._dateArrayField) {
			recordFieldUpdate(_fidDateArrayField, this._dateArrayField);
			this._dateArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 16777216L;
		}
		else {
			_fieldBitmask[0] &= ~16777216L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setDateArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			}
			else {
				java.util.Date[] vArray;
				// XDateArrayIterator's backing array is reused when its length matches the
				// iterator's length.
				if(val instanceof com.prilavia.lang.XDateArrayIterator) {
					final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
					vArray = (java.util.Date[])a.array();
					if(vArray.length != a.length()) {
						vArray = new java.util.Date[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new java.util.Date[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setDateArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(final java.util.Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date[] vArray;
		if(_dateArrayField == null) {
			vArray = new java.util.Date[1];
			vArray[0] = val;
		}
		else {
			vArray = new java.util.Date[_dateArrayField.length + 1];
			System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setDateArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() {
		return this._dateArrayField;
	}

	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		return _dateArrayField != null ? _dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	public final void clearDateArrayField() {
		this._dateArrayField = (java.util.Date[])null;
		_fieldBitmask[0] &= ~16777216L;
	}

	private java.util.Date[] _dateArrayField;
	
	
	/* Field id */
	public static final int getCharArrayFieldFieldId() {
		return 31;
	}

	/* Char  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Presence for charArrayField is bit 25 (value 33554432).
		if(val != this._charArrayField) {
			recordFieldUpdate(_fidCharArrayField, this._charArrayField);
			this._charArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 33554432L;
		}
		else {
			_fieldBitmask[0] &= ~33554432L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCharArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
			}
			else {
				char[] vArray;
				if(val instanceof com.prilavia.lang.XCharArrayIterator) {
					final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
					vArray = a.array();
					if(vArray.length != a.length()) {
						vArray = new char[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new char[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCharArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(final char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final char[] vArray;
		if(_charArrayField == null) {
			vArray = new char[1];
			vArray[0] = val;
		}
		else {
			vArray = new char[_charArrayField.length + 1];
			System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return this._charArrayField;
	}

	public final char[] getCharArrayFieldEmptyIfNull() {
		return _charArrayField != null ? _charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	public final void clearCharArrayField() {
		this._charArrayField = (char[])null;
		_fieldBitmask[0] &= ~33554432L;
	}

	private char[] _charArrayField;
	
	
	/* Field id */
	public static final int getCurrencyArrayFieldFieldId() {
		return 33;
	}

	/* Currency  Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(final Currency[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Presence for currencyArrayField is bit 26 (value 67108864).
		if(val != this._currencyArrayField) {
			recordFieldUpdate(_fidCurrencyArrayField, this._currencyArrayField);
			this._currencyArrayField = val;
		}
		if(val != null) {
			_fieldBitmask[0] |= 67108864L;
		}
		else {
			_fieldBitmask[0] &= ~67108864L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCurrencyArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			}
			else {
				Currency[] vArray;
				// Currency arrays take the shortcut through the generic XArrayIterator, as the
				// enum arrays do.
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					final com.prilavia.lang.XArrayIterator<Currency> a = (com.prilavia.lang.XArrayIterator<Currency>)val;
					vArray = (Currency[])a.array();
					if(vArray.length != a.length()) {
						vArray = new Currency[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Currency[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setCurrencyArrayField(vArray);
			}
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(final Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		final Currency[] vArray;
		if(_currencyArrayField == null) {
			vArray = new Currency[1];
			vArray[0] = val;
		}
		else {
			vArray = new Currency[_currencyArrayField.length + 1];
			System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return this._currencyArrayField;
	}

	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _currencyArrayField != null ? _currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	public final void clearCurrencyArrayField() {
		this._currencyArrayField = (Currency[])null;
		_fieldBitmask[0] &= ~67108864L;
	}

	private Currency[] _currencyArrayField;
	
	
	/* Field id */
	public static final int getChild2FieldFieldId() {
		return 24;
	}

	/* Ref Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("child2Field")
    public final void setChild2Field(final Child2 val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        final Child2 old = getChild2Field();
		// Child references compare by identity, so assigning the same instance again records
		// nothing. The child is stored by reference and becomes read-only only through a later
		// setAsReadOnly on this node.
		if(val != old) {
			recordFieldUpdate(_idxChild2Field, old, val);
			this._child2Field = val;
		}
		// Bit 27 (value 134217728) follows nullness.
		if(val != null) { 
			_fieldBitmask[0] |= 134217728L;
		}
		else {
			_fieldBitmask[0] &= ~134217728L;
		}
    }
    
	public final void lendChild2Field(final Child2 val) {
		// Lending is the same as setting; the node keeps the caller's reference.
		setChild2Field(val);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("child2Field")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return this._child2Field;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild2FieldTo(final Child2 to) {
        // Presence is judged by the bit, not by null. When present, the child is passed to
        // copyInto with the caller's node; otherwise the caller's node is cleared, so to must be
        // non-null.
        if(hasChild2Field())
            getChild2Field().copyInto(to);
        else
             to.clearContent();
    }

	public final Child2 takeChild2Field() {
		// Returns the same reference as the getter; the field stays set and the bit is left as it
		// was.
		return getChild2Field();
	}

	public final void clearChild2Field() {
		this._child2Field = (Child2)null;
		_fieldBitmask[0] &= ~134217728L;
	}

	public final boolean hasChild2Field() {
		return (_fieldBitmask[0] & 134217728L) == 134217728L;
	}
	
	private Child2 _child2Field;
	
	
	/* Field id */
	public static final int getChild2ArrayFieldFieldId() {
		return 25;
	}

	/* Ref Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void setChild2ArrayField(final Child2[] val) {
		if(this.readOnly) throw new IllegalStateException("node is read only");
		// Presence for child2ArrayField is bit 28 (value 268435456).
		if(val != this._child2ArrayField) {
			recordFieldUpdate(_fidChild2ArrayField, this._child2ArrayField);
			this._child2ArrayField = val;
		}		
		if(val != null) {
			_fieldBitmask[0] |= 268435456L;
		}
		else {
			_fieldBitmask[0] &= ~268435456L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
		// No read-only guard here; the final setChild2ArrayField call applies it, but only after a
		// generic iterator has been walked and rewound.
		if(val == null) {
			setChild2ArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				// An empty iterator stores a new zero-length Child2 array on each call.
				setChild2ArrayField(new Child2[] {});
			}
			else {
				Child2[] vArray;
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>)val;
					vArray = (Child2[])a.array();
					if(vArray.length != a.length()) {
						vArray = new Child2[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Child2[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setChild2ArrayField(vArray);
			}
		}
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addChild2ArrayField(final Child2 val) {
		// The guard again comes from setChild2ArrayField, after the new array has been built.
		final Child2[] vArray;
		if(_child2ArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		}
		else {
			vArray = new Child2[_child2ArrayField.length + 1];
			System.arraycopy(_child2ArrayField, 0, vArray, 0, _child2ArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setChild2ArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
		setChild2ArrayFieldFrom(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	public final void lendChild2ArrayField(final Child2 val) {
		addChild2ArrayField(val);
	}

	public final void lendChild2ArrayField(final Child2[] val) {
		setChild2ArrayField(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("child2ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChild2ArrayField() {
		return this._child2ArrayField;
	}

	public final Child2[] getChild2ArrayFieldEmptyIfNull() {
		final Child2[] val = getChild2ArrayField();
		// When unset, a new empty array is allocated on each call rather than taken from a shared
		// constant.
		return val != null ? val : new Child2[] {};
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
	}

	public final Child2[] takeChild2ArrayField() {
		return getChild2ArrayField();
	}

	public final void clearChild2ArrayField() {
		this._child2ArrayField = (Child2[])null;
		_fieldBitmask[0] &= ~268435456L;
	}

	private Child2[] _child2ArrayField;
	
	
	/* Field id */
	public static final int getChild3FieldFieldId() {
		return 26;
	}

	/* Ref Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("child3Field")
    public final void setChild3Field(final Child3 val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        final Child3 old = getChild3Field();
		// Identity comparison as for child2Field; presence is bit 29 (value 536870912).
		if(val != old) {
			recordFieldUpdate(_idxChild3Field, old, val);
			this._child3Field = val;
		}
		if(val != null) { 
			_fieldBitmask[0] |= 536870912L;
		}
		else {
			_fieldBitmask[0] &= ~536870912L;
		}
    }
    
	public final void lendChild3Field(final Child3 val) {
		setChild3Field(val);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("child3Field")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return this._child3Field;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChild3FieldTo(final Child3 to) {
        // Bit-based presence check; when absent, the caller's node is cleared.
        if(hasChild3Field())
            getChild3Field().copyInto(to);
        else
             to.clearContent();
    }

	public final Child3 takeChild3Field() {
		return getChild3Field();
	}

	public final void clearChild3Field() {
		this._child3Field = (Child3)null;
		_fieldBitmask[0] &= ~536870912L;
	}

	public final boolean hasChild3Field() {
		return (_fieldBitmask[0] & 536870912L) == 536870912L;
	}
	
	private Child3 _child3Field;
	
	
	/* Field id */
	public static final int getChild3ArrayFieldFieldId() {
		return 27;
	}

	/* Ref Array accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(final Child3[] val) {
		if(this.readOnly) throw new IllegalStateException("node is read only");
		// Presence for child3ArrayField is bit 30 (value 1073741824).
		if(val != this._child3ArrayField) {
			recordFieldUpdate(_fidChild3ArrayField, this._child3ArrayField);
			this._child3ArrayField = val;
		}		
		if(val != null) {
			_fieldBitmask[0] |= 1073741824L;
		}
		else {
			_fieldBitmask[0] &= ~1073741824L;
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setChild3ArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> val) {
		// Read-only is enforced only by the final setChild3ArrayField call.
		if(val == null) {
			setChild3ArrayField(null);
		}
		else {
			val.toFirst();
			if(!val.hasNext()) {
				setChild3ArrayField(new Child3[] {});
			}
			else {
				Child3[] vArray;
				if(val instanceof com.prilavia.lang.XArrayIterator) {
					final com.prilavia.lang.XArrayIterator<Child3> a = (com.prilavia.lang.XArrayIterator<Child3>)val;
					vArray = (Child3[])a.array();
					if(vArray.length != a.length()) {
						vArray = new Child3[a.length()];
						System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
					}
				}
				else {
					int len = 0;
					while (val.hasNext()) {
						val.next();
						len++;
					}
					vArray = new Child3[len];
					val.toFirst();
					for(int i=0; i<len; ++i) {
						vArray[i] = val.next();
					}
					val.toFirst();
				}
				setChild3ArrayField(vArray);
			}
		}
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addChild3ArrayField(final Child3 val) {
		final Child3[] vArray;
		if(_child3ArrayField == null) {
			vArray = new Child3[1];
			vArray[0] = val;
		}
		else {
			vArray = new Child3[_child3ArrayField.length + 1];
			System.arraycopy(_child3ArrayField, 0, vArray, 0, _child3ArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setChild3ArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendChild3ArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> val) {
		setChild3ArrayFieldFrom(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
	public final void lendChild3ArrayField(final Child3 val) {
		addChild3ArrayField(val);
	}

	public final void lendChild3ArrayField(final Child3[] val) {
		setChild3ArrayField(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		return this._child3ArrayField;
	}

	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		final Child3[] val = getChild3ArrayField();
		return val != null ? val : new Child3[] {};
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<Child3> getChild3ArrayFieldIterator() {
		return new com.prilavia.lang.XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
	}

	public final Child3[] takeChild3ArrayField() {
		return getChild3ArrayField();
	}

	public final void clearChild3ArrayField() {
		this._child3ArrayField = (Child3[])null;
		_fieldBitmask[0] &= ~1073741824L;
	}

	private Child3[] _child3ArrayField;
	
	
	/* Field id */
	public static final int getXRogStrKeyFieldFieldId() {
		// Returned as is; this value is not one of the private _fid constants.
		return 32767;
	}

	/* String Field accessors */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(final String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        final String old = getXRogStrKeyField();
        // Equals-based change check as for the other strings.
        if((val == null && val != old) || (val != null && !val.equals(old))) {	
			recordFieldUpdate(_idxXRogStrKeyField, old, val);
		}
		this._xRogStrKeyField = val;
		if(val != null) {
			// Bit 31 (value 2147483648). The literal is a long, so ~2147483648L clears only bit 31
			// and leaves the upper 32 bits alone.
			_fieldBitmask[0] |= 2147483648L;
		}
		else {			
			_fieldBitmask[0] &= ~2147483648L;
		}
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogStrKeyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return this._xRogStrKeyField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXRogStrKeyField(final com.prilavia.lang.XString val) {
        // Same immutability and null rules as the other lend methods; the key is cleared when
        // nothing usable is passed.
        if (val != null && val.isInitialized() && !val.isNull()) {
	        if (!val.isImmutable()) {
	            throw new IllegalArgumentException("value is mutable");
	        }
	        setXRogStrKeyField(val.getValue()); 
		}
		else {
			setXRogStrKeyField((String)null);
		}
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFieldFrom(final long val) {
       	setXRogStrKeyField(String.valueOf(val));
    }

	@com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getXRogStrKeyField();
        return val != null ? (T) factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogStrKeyFieldFrom(final com.prilavia.lang.XString val) {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXRogStrKeyFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getXRogStrKeyField());
    }

	/* Returns a non-null accessor of the field */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getXRogStrKeyFieldUnsafe() {
		return com.prilavia.lang.XString.create(getXRogStrKeyField());
	}

	public final void clearXRogStrKeyField() {
		this._xRogStrKeyField = (String)null;
		_fieldBitmask[0] &= ~2147483648L;
	}

	public final boolean hasXRogStrKeyField() {
		return (_fieldBitmask[0] & 2147483648L) == 2147483648L;
	}

	private String _xRogStrKeyField;
	
	/** Bitmask of the fields that are set. */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[] = new long[1];
	
	private int vpos;
	
	/** The type of the node. */
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	private short _xRogType;
	
	/**
	 * Returns the byte array representation of the content of this
	 * object.
	 * 
	 * @return the byte array representation of the content of this
	 *  object.
	 */
	public final byte[] serializeToByteArray() {
	    try {
			// sync renders the JSON into the message and its UTF-8 bytes are returned. The outer
			// finally clears the message even when encoding fails.
			this.sync();
			try {
				// getBytes(String) declares UnsupportedEncodingException, an IOException, hence
				// the catch that wraps it.
				return ((String) getMessage()).getBytes("UTF-8");
			}
			catch(java.io.IOException ex) { throw new RuntimeException(ex); }
            
        }
		finally {
			setMessage(5, null);
		}
	}

	/**
	 * Returns the byte buffer representation of the content of this
	 * object.
	 * @return the byte buffer representation of the content of this
	 *  object.
	 */
	public final java.nio.ByteBuffer serializeToByteBuffer() {
	    try {
            // The buffer wraps the new array with position 0 and limit equal to its length; the
            // extra clear repeats the one already done inside serializeToByteArray.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(5, null);
        }
	}
	
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            this.sync();
            // The body of the packet made for 258 is cast to a text body and given the JSON text;
            // the message is cleared afterwards whether or not this succeeds.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String) getMessage());
            return packet;
        }
        finally {
            setMessage(5, null);
        }
    }

	/**
	 * Deserializes the field content of this node from the provided UTF-8 encoded JSON byte array.
	 * 
	 * @param array The byte array to deserialize from.
	 * @return This node for convenience.
	 * @throws RuntimeException thrown if there is an error during deserialization.
	 */
	@Override
	public final Child1 deserializeFromByteArray(final byte[] array) {
        try {
	        // Decoding happens before clearContent, so a decoding failure leaves the current
	        // content intact, while a parse failure after it leaves the node cleared and partly
	        // filled.
	        final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        setMessage(5, null);
	        return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex); 
        }
	}

	/**
	 * Deserializes the field content of this node from the remaining UTF-8 encoded JSON bytes of the provided buffer.
	 * The buffer's position is restored afterwards.
	 * 
	 * @param buffer The buffer to deserialize from.
	 * @return This node for convenience.
	 * @throws RuntimeException thrown if there is an error during deserialization.
	 */
	public final Child1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset bracket the read: copyFrom consumes the remaining bytes and reset
        // restores the position, even on failure. Example: position 10, limit 50 decodes 40 bytes
        // and leaves position at 10. mark replaces any mark the caller had set.
        buffer.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex); 
        }
        finally {
            buffer.reset();
        }
	}

	/**
	 * Deserializes the field content of this node from the text body of the provided <code>PktPacket</code>.
	 * 
	 * @param packet The <code>PktPacket</code> to deserialize from.
	 * @return This node for convenience.
	 * @throws RuntimeException thrown if there is an error during deserialization.
	 */
	@Override
	public final Child1 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
		try {
	        // The packet body must be a text body; any other body fails the cast, and that failure
	        // is wrapped like a parse error.
	        final String val = ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText();
	        clearContent();
	        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
	        setMessage(5, null);
	        return this;
        }
        catch(Exception ex) {
            throw new RuntimeException(ex); 
        }
	}

    /**
     * Serializes this instance to JSON and attaches it as its message.
     */
	public final void sync() {
	    // The type tag is refreshed from getType() before writing, so the serialized xRogType
	    // matches this node.
	    this._xRogType = getType();
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Factory.mapper writes into an in-memory stream; the bytes are decoded as UTF-8 and
            // attached as the message that the serialize methods read and then clear.
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception ex) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
	}
	
    /**
     * Returns the encoding type of this node's content.
     * 
     * @return {@link com.prilavia.ods.IStoreObject.EncodingType#Json}
     */
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	/**
	 * Serializes this node to a packet.
	 * 
	 * @return the resulting packet as a serialized message
	 */
	public final com.prilavia.pkt.PktPacket serialize() {
		// The packet form is the default serialization for this node.
		return serializeToPacket();
	}

	/**
	 * Deserializes this node from a packet.
	 * 
	 * @return this node for convenience
	 */
	@Override 
	public final Child1 deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * Sets the value of a field in this message by field ID.
	 * 
	 * @param id the field id to set a value for.
	 * @param val the value to assign.
	 * @return this object for convenience.
	 */
	@Override 
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
	    // Matches id against the private _fid constants, and the processed flag lets the first
	    // match win. Values are assigned raw: no read-only check, no change record and no
	    // presence-bit update, so has methods keep their previous answer.
	    boolean processed = false;
		if(!processed) {
			if(id == _fidEnumField) {
				this._enumField = (Enumeration) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidEnumWithZeroField) {
				this._enumWithZeroField = (EnumerationWithZero) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidBooleanField) {
				// Primitive fields are unboxed from the cast wrapper, so a null val or a wrong
				// wrapper type for these ids throws NullPointerException or ClassCastException.
				this._booleanField = (Boolean) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidByteField) {
				this._byteField = (Byte) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidShortField) {
				this._shortField = (Short) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidIntField) {
				this._intField = (Integer) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidLongField) {
				this._longField = (Long) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidFloatField) {
				this._floatField = (Float) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidDoubleField) {
				this._doubleField = (Double) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidDateField) {
				this._dateField = (java.util.Date) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidCharField) {
				this._charField = (Character) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidCurrencyField) {
				this._currencyField = (Currency) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidEnumArrayField) {
				// Arrays and child nodes are stored by reference, without copying.
				this._enumArrayField = (Enumeration []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidEnumWithZeroArrayField) {
				this._enumWithZeroArrayField = (EnumerationWithZero []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidBooleanArrayField) {
				this._booleanArrayField = (boolean []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidByteArrayField) {
				this._byteArrayField = (byte []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidShortArrayField) {
				this._shortArrayField = (short []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidIntArrayField) {
				this._intArrayField = (int []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidLongArrayField) {
				this._longArrayField = (long []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidFloatArrayField) {
				this._floatArrayField = (float []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidDoubleArrayField) {
				this._doubleArrayField = (double []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidStringField) {
				this._stringField = (String) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidPooledStringField) {
				this._pooledStringField = (String) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidStringArrayField) {
				this._stringArrayField = (String []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidDateArrayField) {
				this._dateArrayField = (java.util.Date []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidCharArrayField) {
				this._charArrayField = (char []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidCurrencyArrayField) {
				this._currencyArrayField = (Currency []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidChild2Field) {
				this._child2Field = (Child2) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidChild2ArrayField) {
				this._child2ArrayField = (Child2 []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidChild3Field) {
				this._child3Field = (Child3) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidChild3ArrayField) {
				this._child3ArrayField = (Child3 []) val;
				processed = true;
			}
		}
		if(!processed) {
			if(id == _fidXRogStrKeyField) {
				this._xRogStrKeyField = (String) val;
				processed = true;
			}
		}
	    // Ids not matched above, such as the public getXxxFieldId numbers, go to
	    // RogNode.setFieldValue.
	    if (!processed) {
	        super.setFieldValue(id, val);
	    }
	    return this;
	}

	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A fresh ObjectMapper is built on each call, separate from Factory.mapper. With
        // auto-detection off, only JsonProperty-annotated members take part.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

        // Indentation comes from the runtime setting nv.indent.json, false by default.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
        // MapperFeature
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)

        // Serialization Features
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Date format
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are rendered in GMT as yyyyMMdd-HH:mm:ss.SSS; for example the epoch gives
        // 19700101-00:00:00.000.
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and no indent the output is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this node. A null name falls back to metadata or
            // data.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened in the metadata prefix; with indent the brace
                // goes on its own line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
	}

	public final String toJsonString() {
	    // Plain node JSON without the metadata wrapper.
	    return this.toJsonString(false, null, null);
	}

	/**
	 * Visits each field of this node with the given visitor.
	 */
	protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits all 32 fields in declaration order whatever their presence bits. Primitives are
		// boxed, so an unset int reaches the visitor as 0.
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
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
		visitField(visitor, "child3Field", getChild3Field());
		visitField(visitor, "child3ArrayField", getChild3ArrayField());
		visitField(visitor, "xRogStrKeyField", getXRogStrKeyField());
	}

	/** Returns the field list. */
	public final static List <RogField<? extends RogNode, ?>>getFields() {
		// Returns the shared static list itself, not a copy; changes to it affect every caller.
		return fields;
	}

    /** Overriden */
    @Override
	public final String toString() {
		// A new formatter on each call, using GMT as toJsonString does.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts appended entries so that only the first one lacks a leading comma.
		int c = 0;
		// Scalars, strings and single children appear only when their bit is set, while arrays are
		// always printed, as null when unset. Example: with only intField=5 set, the text after
		// RogNode's part begins " {IntField=5,EnumArrayField=null,".
		if(hasEnumField())
			builder.append(c++ == 0 ? "" : ",").append("EnumField=").append(getEnumField());
		if(hasEnumWithZeroField())
			builder.append(c++ == 0 ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
		if(hasBooleanField())
			builder.append(c++ == 0 ? "" : ",").append("BooleanField=").append(getBooleanField());
		if(hasByteField())
			builder.append(c++ == 0 ? "" : ",").append("ByteField=").append(getByteField());
		if(hasShortField())
			builder.append(c++ == 0 ? "" : ",").append("ShortField=").append(getShortField());
		if(hasIntField())
			builder.append(c++ == 0 ? "" : ",").append("IntField=").append(getIntField());
		if(hasLongField())
			builder.append(c++ == 0 ? "" : ",").append("LongField=").append(getLongField());
		if(hasFloatField())
			builder.append(c++ == 0 ? "" : ",").append("FloatField=").append(getFloatField());
		if(hasDoubleField())
			builder.append(c++ == 0 ? "" : ",").append("DoubleField=").append(getDoubleField());
		// The null guard covers a date that setFieldValue stored as null without clearing the bit.
		if(hasDateField())
			builder.append(c++ == 0 ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField() ));
		if(hasCharField())
			builder.append(c++ == 0 ? "" : ",").append("CharField=").append(getCharField());
		if(hasCurrencyField())
			builder.append(c++ == 0 ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		builder.append(c++ == 0 ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
		if(hasStringField())
			builder.append(c++ == 0 ? "" : ",").append("StringField=").append(getStringField());
		if(hasPooledStringField())
			builder.append(c++ == 0 ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(c++ == 0 ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
		builder.append(c++ == 0 ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
		if(hasChild2Field())
			builder.append(c++ == 0 ? "" : ",").append("Child2Field=").append(getChild2Field());
		builder.append(c++ == 0 ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField()));
		if(hasChild3Field())
			builder.append(c++ == 0 ? "" : ",").append("Child3Field=").append(getChild3Field());
		builder.append(c++ == 0 ? "" : ",").append("Child3ArrayField=").append(java.util.Arrays.toString(getChild3ArrayField()));
		if(hasXRogStrKeyField())
			builder.append(c++ == 0 ? "" : ",").append("XRogStrKeyField=").append(getXRogStrKeyField());
		// Closes the brace opened after the RogNode text; there is no trailing comma, because
		// separators are only ever written before an entry.
		builder.append("}");
		return builder.toString();
	}

}
