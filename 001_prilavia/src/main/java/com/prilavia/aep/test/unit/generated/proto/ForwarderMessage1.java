package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * A message node backed by protobuf. Its scalar state lives either in an immutable
 * Model.ForwarderMessage1 snapshot or in a mutable builder. Each array field also keeps a decoded
 * cache, which must be dropped whenever the backing protobuf is replaced or edited underneath it.
 */
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "enumWithZeroField" ,
    "booleanField" ,
    "byteField" ,
    "shortField" ,
    "intField" ,
    "longField" ,
    "floatField" ,
    "doubleField" ,
    "dateField" ,
    "charField" ,
    "currencyField" ,
    "enumArrayField" ,
    "enumWithZeroArrayField" ,
    "booleanArrayField" ,
    "byteArrayField" ,
    "shortArrayField" ,
    "intArrayField" ,
    "longArrayField" ,
    "floatArrayField" ,
    "doubleArrayField" ,
    "stringField" ,
    "pooledStringField" ,
    "stringArrayField" ,
    "dateArrayField" ,
    "charArrayField" ,
    "currencyArrayField"
})
@AdmGenerated(date="8/25/16 7:53 PM",admVersion="nvx-adm v3.4 (build 120)",buildInfo="nvx-talon 3.4.0 (raven)",encoding="Protobuf",compatLevel="3.2.0")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId=201 )
public final class ForwarderMessage1 extends RogNode implements IForwarderMessage1 ,IRogJsonizable,MessageReflector
 {
	/** An empty array */
	public static final ForwarderMessage1[] EMPTY_ARRAY = new ForwarderMessage1[0]; 

	// Read once, when the class loads, from "nv.rog.useFieldReflectors", defaulting to true;
	// changing the setting later has no effect on this class.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	
	// Reflective accessor for enumField. Setting null clears the field rather than storing a
	// default. appendValueTo writes the constant's name and returns false when the field is unset,
	// so callers can tell an absent field from a present one. Every accessor below keeps this
	// contract.
	private final static RogField<ForwarderMessage1,Enumeration> _accEnumField = new RogField<ForwarderMessage1,Enumeration>(0, "enumField", ForwarderMessage1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}

		}
		public final Enumeration getValue(ForwarderMessage1 node) {
			return node.getEnumField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasEnumField()) {
				return false;
			}
			final Enumeration value = node.getEnumField();
			if (value != null) {
				
				target.append(value.name());

				return true;
			}
			return false;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasEnumField();
		}

	};
	
	private final static RogField<ForwarderMessage1,EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage1,EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, EnumerationWithZero value) {
			if (value == null) {
				node.clearEnumWithZeroField();
			} else {
				node.setEnumWithZeroField(value);
			}

		}
		public final EnumerationWithZero getValue(ForwarderMessage1 node) {
			return node.getEnumWithZeroField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasEnumWithZeroField()) {
				return false;
			}
			final EnumerationWithZero value = node.getEnumWithZeroField();
			if (value != null) {
				
				target.append(value.name());

				return true;
			}
			return false;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasEnumWithZeroField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Boolean> _accBooleanField = new RogField<ForwarderMessage1,Boolean>(0, "booleanField", ForwarderMessage1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}

		}
		public final Boolean getValue(ForwarderMessage1 node) {
			return node.getBooleanField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasBooleanField()) {
				return false;
			}
			
			
			// An unset field appends nothing and returns false, even though getBooleanField would
			// report false for it.
			target.append(node.getBooleanField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasBooleanField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Byte> _accByteField = new RogField<ForwarderMessage1,Byte>(0, "byteField", ForwarderMessage1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}

		}
		public final Byte getValue(ForwarderMessage1 node) {
			return node.getByteField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasByteField()) {
				return false;
			}
			
			
			target.append(node.getByteField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasByteField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Short> _accShortField = new RogField<ForwarderMessage1,Short>(0, "shortField", ForwarderMessage1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}

		}
		public final Short getValue(ForwarderMessage1 node) {
			return node.getShortField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasShortField()) {
				return false;
			}
			
			
			target.append(node.getShortField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasShortField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Integer> _accIntField = new RogField<ForwarderMessage1,Integer>(0, "intField", ForwarderMessage1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}

		}
		public final Integer getValue(ForwarderMessage1 node) {
			return node.getIntField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasIntField()) {
				return false;
			}
			
			
			target.append(node.getIntField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasIntField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Long> _accLongField = new RogField<ForwarderMessage1,Long>(0, "longField", ForwarderMessage1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}

		}
		public final Long getValue(ForwarderMessage1 node) {
			return node.getLongField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasLongField()) {
				return false;
			}
			
			
			target.append(node.getLongField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasLongField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Float> _accFloatField = new RogField<ForwarderMessage1,Float>(0, "floatField", ForwarderMessage1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}

		}
		public final Float getValue(ForwarderMessage1 node) {
			return node.getFloatField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasFloatField()) {
				return false;
			}
			
			
			// Float formatting is left to the RogField base class; only the unset check is made
			// here. The double, date and currency accessors do the same.
			return super.appendValueTo(node, target);
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasFloatField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Double> _accDoubleField = new RogField<ForwarderMessage1,Double>(0, "doubleField", ForwarderMessage1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}

		}
		public final Double getValue(ForwarderMessage1 node) {
			return node.getDoubleField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasDoubleField()) {
				return false;
			}
			
			
			return super.appendValueTo(node, target);
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasDoubleField();
		}

	};
	
	private final static RogField<ForwarderMessage1,java.util.Date> _accDateField = new RogField<ForwarderMessage1,java.util.Date>(0, "dateField", ForwarderMessage1.class, "dateField", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, java.util.Date value) {
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}

		}
		public final java.util.Date getValue(ForwarderMessage1 node) {
			return node.getDateField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasDateField()) {
				return false;
			}
			
			
			return super.appendValueTo(node, target);
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasDateField();
		}

	};
	
	private final static RogField<ForwarderMessage1,Character> _accCharField = new RogField<ForwarderMessage1,Character>(0, "charField", ForwarderMessage1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}

		}
		public final Character getValue(ForwarderMessage1 node) {
			return node.getCharField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasCharField()) {
				return false;
			}
			
			
			target.append(node.getCharField());

			return true;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasCharField();
		}

	};
	
	private final static RogField<ForwarderMessage1,java.util.Currency> _accCurrencyField = new RogField<ForwarderMessage1,java.util.Currency>(0, "currencyField", ForwarderMessage1.class, "currencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, java.util.Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}

		}
		public final java.util.Currency getValue(ForwarderMessage1 node) {
			return node.getCurrencyField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasCurrencyField()) {
				return false;
			}
			
			
			return super.appendValueTo(node, target);
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasCurrencyField();
		}

	};
	
	private final static RogField<ForwarderMessage1,String> _accStringField = new RogField<ForwarderMessage1,String>(0, "stringField", ForwarderMessage1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}

		}
		public final String getValue(ForwarderMessage1 node) {
			return node.getStringField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasStringField()) {
				return false;
			}
			final String value = node.getStringField();
			if (value != null) {
				
				target.append(value);

				return true;
			}
			return false;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasStringField();
		}

	};
	
	private final static RogField<ForwarderMessage1,String> _accPooledStringField = new RogField<ForwarderMessage1,String>(0, "pooledStringField", ForwarderMessage1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ForwarderMessage1 node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}

		}
		public final String getValue(ForwarderMessage1 node) {
			return node.getPooledStringField();
		}
		public final boolean appendValueTo(ForwarderMessage1 node, com.prilavia.lang.XString target) {
			if (! node.hasPooledStringField()) {
				return false;
			}
			final String value = node.getPooledStringField();
			if (value != null) {
				
				target.append(value);

				return true;
			}
			return false;
		}
		public final boolean isFieldSet(ForwarderMessage1 node) {
			return node.hasPooledStringField();
		}

	};
	

	// Maps both the capitalized and the lower-camel spelling of each name to its accessor, so
	// "IntField" and "intField" both resolve to _accIntField. Only scalar and string fields are
	// registered; array fields are not reachable through this map. The map is filled once in the
	// static block and only read afterwards.
	private final static HashMap<String,RogField<ForwarderMessage1, ?>> reflectableFields = new HashMap<String,RogField<ForwarderMessage1, ?>>(14);


	static {
		    reflectableFields.put("EnumField",_accEnumField);
	    	reflectableFields.put("enumField",_accEnumField);
		    reflectableFields.put("EnumWithZeroField",_accEnumWithZeroField);
	    	reflectableFields.put("enumWithZeroField",_accEnumWithZeroField);
		    reflectableFields.put("BooleanField",_accBooleanField);
	    	reflectableFields.put("booleanField",_accBooleanField);
		    reflectableFields.put("ByteField",_accByteField);
	    	reflectableFields.put("byteField",_accByteField);
		    reflectableFields.put("ShortField",_accShortField);
	    	reflectableFields.put("shortField",_accShortField);
		    reflectableFields.put("IntField",_accIntField);
	    	reflectableFields.put("intField",_accIntField);
		    reflectableFields.put("LongField",_accLongField);
	    	reflectableFields.put("longField",_accLongField);
		    reflectableFields.put("FloatField",_accFloatField);
	    	reflectableFields.put("floatField",_accFloatField);
		    reflectableFields.put("DoubleField",_accDoubleField);
	    	reflectableFields.put("doubleField",_accDoubleField);
		    reflectableFields.put("DateField",_accDateField);
	    	reflectableFields.put("dateField",_accDateField);
		    reflectableFields.put("CharField",_accCharField);
	    	reflectableFields.put("charField",_accCharField);
		    reflectableFields.put("CurrencyField",_accCurrencyField);
	    	reflectableFields.put("currencyField",_accCurrencyField);
		    reflectableFields.put("StringField",_accStringField);
	    	reflectableFields.put("stringField",_accStringField);
		    reflectableFields.put("PooledStringField",_accPooledStringField);
	    	reflectableFields.put("pooledStringField",_accPooledStringField);
	}


    ForwarderMessage1() {
		this(null, null);
    }

	// With no protobuf, slot 4 is set to null; it is the same slot that message(val) and sync()
	// write. The first read or write then creates a builder lazily.
	ForwarderMessage1(com.eaio.uuid.UUID vuid, com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage1 protoMessage) {
		super((short)-3,(short)-3,(short)201,vuid, false);
		if (protoMessage != null){
			message (protoMessage);
		} else {
			setMessage(4, null);	
		}
        // When field reflectors are turned off, no reflector is registered, and reflective lookups
        // must be served some other way.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
	}

	/**
		Creates a default instance of the message
		@return the message
	*/
	public static ForwarderMessage1 create  ()
	 {
		return Factory.createForwarderMessage1();
	}

	/**
		Creates an empty instance of the message with the given uuid
		@param vuid the vuid of the message
		@return the message
	*/
	public static ForwarderMessage1 create  (com.eaio.uuid.UUID vuid)
	 {
		return Factory.createForwarderMessage1(vuid);
	}				


	/**
		Creates a message based on the protobuf
		@param protoMessage the protobuf for the message
		@return the message
	*/
	public static ForwarderMessage1 createFromProtoMessage  (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage1 protoMessage)
	 {
		return Factory.createForwarderMessage1FromProtoMessage(protoMessage);
	}

	/**
		Creates a message based on the serialized protobuf
		@param serializedProtoMessage A ByteBuffer containing the serialized protobuf
		@return the message
	*/
	public static ForwarderMessage1 createFromSerializedProtoMessage  (java.nio.ByteBuffer serializedProtoMessage) {
		return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
		Creates a message based on the serialized protobuf
		@param serializedProtoMessage the protobuf as a byte array
		@return the message
	*/
	public static ForwarderMessage1 createFromSerializedProtoMessage  (byte[] serializedProtoMessage) {
		return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
		Creates a message based on the serialized protobuf
		@param serializedProtoMessage A PktPacket containing the serialized protobuf
		@return the message
	*/
	public static ForwarderMessage1 createFromSerializedProtoMessage  (com.prilavia.pkt.PktPacket serializedProtoMessage) {
		return Factory.createForwarderMessage1FromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
		Creates a message based on the serialized protobuf
		@param serializedProtoMessage the serialized protobuf as a byte array
		@return the message
	*/
	public static ForwarderMessage1 createFrom(byte[] serializedProtoMessage) {
		// Same as createFromSerializedProtoMessage(byte[]).
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	/**
		Creates a message based on the JSON mapping of this message
		@param json the message's JSON
		@return the message
	*/
	public static ForwarderMessage1 createFromRawJson  (String json)
	 {
		return Factory.createForwarderMessage1FromRawJson(json);
	}

	/**
		Creates a message based on the fully decorated JSON mapping of this message
		@param json the message's JSON
		@return the message
	*/
	public static ForwarderMessage1 createFromJson  (String json)
	 {
		return Factory.createForwarderMessage1FromJson(json);
	}

  
	private Model.ForwarderMessage1 _protoMessage;
	private Model.ForwarderMessage1.Builder _protoBuilder;
	
	private Enumeration[] _enumArrayField;
	
	private EnumerationWithZero[] _enumWithZeroArrayField;
	
	private boolean[] _booleanArrayField;
	
	private byte[] _byteArrayField;
	
	private short[] _shortArrayField;
	
	private int[] _intArrayField;
	
	private long[] _longArrayField;
	
	private float[] _floatArrayField;
	
	private double[] _doubleArrayField;
	
	private String[] _stringArrayField;
	
	private java.util.Date[] _dateArrayField;
	
	private char[] _charArrayField;
	
	private java.util.Currency[] _currencyArrayField;
	
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

	// Drops only the decoded array caches and leaves the protobuf untouched. It must run whenever
	// the backing protobuf is replaced, or array getters return arrays built from the previous
	// content.
	private final void clearCachedFieldValues() {
				
		_enumArrayField = null;
				
		_enumWithZeroArrayField = null;
				
		_booleanArrayField = null;
				
		_byteArrayField = null;
				
		_shortArrayField = null;
				
		_intArrayField = null;
				
		_longArrayField = null;
				
		_floatArrayField = null;
				
		_doubleArrayField = null;
				
		_stringArrayField = null;
				
		_dateArrayField = null;
				
		_charArrayField = null;
				
		_currencyArrayField = null;
	}

		// Every clear goes through builder(), so afterwards the node is in builder mode with every
		// field unset and every array cache null.
		public final void clearContent(){
				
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

	// Records which scalar and string fields are set, as bits in _fieldBitmask[0]. That value is
	// written to JSON under "_xFieldBitmask_". Primitive getters are always included in JSON and
	// return 0 or false when unset, so without this mask a reader could not tell an unset field
	// from one set to zero. A field's bit number is its place in the JSON property order, counting
	// enumField as 0. So booleanField is bit 2 (0x4), currencyField is bit 11 (0x800), stringField
	// is bit 21 (0x200000) and pooledStringField is bit 22 (0x400000). The two enum fields and the
	// array fields get no bit here.
	public final void syncFieldBitmask() {
					
			if (hasBooleanField()) {
				_fieldBitmask[0] |= 0x4L;
					
			} else {
				_fieldBitmask[0] &= ~0x4L;
			} 
					
			if (hasByteField()) {
				_fieldBitmask[0] |= 0x8L;
					
			} else {
				_fieldBitmask[0] &= ~0x8L;
			} 
					
			if (hasShortField()) {
				_fieldBitmask[0] |= 0x10L;
					
			} else {
				_fieldBitmask[0] &= ~0x10L;
			} 
					
			if (hasIntField()) {
				_fieldBitmask[0] |= 0x20L;
					
			} else {
				_fieldBitmask[0] &= ~0x20L;
			} 
					
			if (hasLongField()) {
				_fieldBitmask[0] |= 0x40L;
					
			} else {
				_fieldBitmask[0] &= ~0x40L;
			} 
					
			if (hasFloatField()) {
				_fieldBitmask[0] |= 0x80L;
					
			} else {
				_fieldBitmask[0] &= ~0x80L;
			} 
					
			if (hasDoubleField()) {
				_fieldBitmask[0] |= 0x100L;
					
			} else {
				_fieldBitmask[0] &= ~0x100L;
			} 
					
			if (hasDateField()) {
				_fieldBitmask[0] |= 0x200L;
					
			} else {
				_fieldBitmask[0] &= ~0x200L;
			} 
					
			if (hasCharField()) {
				_fieldBitmask[0] |= 0x400L;
					
			} else {
				_fieldBitmask[0] &= ~0x400L;
			} 
					
			if (hasCurrencyField()) {
				_fieldBitmask[0] |= 0x800L;
					
			} else {
				_fieldBitmask[0] &= ~0x800L;
			} 
					
			// Bits 12 to 20 match the array fields' places in the property order and are left
			// alone, which is why stringField jumps to bit 21.
			if (hasStringField()) {
				_fieldBitmask[0] |= 0x200000L;
					
			} else {
				_fieldBitmask[0] &= ~0x200000L;
			} 
					
			if (hasPooledStringField()) {
				_fieldBitmask[0] |= 0x400000L;
					
			} else {
				_fieldBitmask[0] &= ~0x400000L;
			} 
	}


	// The reverse of syncFieldBitmask, run after a JSON read. Every field whose bit is clear is
	// cleared, which undoes the 0, false or empty value that Jackson wrote into it through its
	// setter. A field whose bit is set keeps the value read. Bit positions must match
	// syncFieldBitmask exactly, or a field set in the source would be cleared on read.
	public final void desyncFieldBitmask() {
					
			if ((_fieldBitmask[0] & 0x4L) == 0) { 
				clearBooleanField();
			} 
					
			if ((_fieldBitmask[0] & 0x8L) == 0) { 
				clearByteField();
			} 
					
			if ((_fieldBitmask[0] & 0x10L) == 0) { 
				clearShortField();
			} 
					
			if ((_fieldBitmask[0] & 0x20L) == 0) { 
				clearIntField();
			} 
					
			if ((_fieldBitmask[0] & 0x40L) == 0) { 
				clearLongField();
			} 
					
			if ((_fieldBitmask[0] & 0x80L) == 0) { 
				clearFloatField();
			} 
					
			if ((_fieldBitmask[0] & 0x100L) == 0) { 
				clearDoubleField();
			} 
					
			if ((_fieldBitmask[0] & 0x200L) == 0) { 
				clearDateField();
			} 
					
			if ((_fieldBitmask[0] & 0x400L) == 0) { 
				clearCharField();
			} 
					
			if ((_fieldBitmask[0] & 0x800L) == 0) { 
				clearCurrencyField();
			} 
					
			if ((_fieldBitmask[0] & 0x200000L) == 0) { 
				clearStringField();
			} 
					
			if ((_fieldBitmask[0] & 0x400000L) == 0) { 
				clearPooledStringField();
			} 
	}


	// Returns the mutable builder that every write goes through. If a built _protoMessage exists
	// next to the builder, it is only a snapshot of that builder, so it is dropped to make
	// message() rebuild after this write. If only a message exists, its content is merged into a
	// fresh builder and xRogType is stamped again before the message is dropped, so the builder
	// becomes the sole state.
	private final Model.ForwarderMessage1.Builder builder() {
		Model.ForwarderMessage1.Builder builder;
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			builder = _protoBuilder;
		} else {
			if (_protoMessage != null) {
				_protoBuilder = Model.ForwarderMessage1.newBuilder ();
				_protoBuilder.mergeFrom (_protoMessage);
				_protoBuilder.setXRogType(getType());
				_protoMessage = null;
				builder = _protoBuilder;
			} else {
				_protoBuilder = Model.ForwarderMessage1.newBuilder();
				_protoBuilder.setXRogType(getType());
				builder = _protoBuilder;
			}
		}
		return builder;
    }	
	
	/**
		Gets the backing protobuf for this cocoon
		@return the protobuf
	*/
	public final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage1 message(){
		// Returns the cached snapshot unchanged until builder() discards it on the next write.
		// When a builder is present it is kept alongside the new snapshot, so later writes keep
		// editing it. When neither exists, an empty message carrying only xRogType is built and
		// the temporary builder is dropped, leaving the message as the sole state.
		if (_protoMessage != null) {
			return _protoMessage;
		} else 	if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
		} else {
			_protoBuilder = Model.ForwarderMessage1.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder=null;
		}

		return _protoMessage;
	}

	/**
		Gets the backing builder or message for this cocoon. If neither 
		exists, a builder is created.
		@return the builder or message
	*/
	private final Model.ForwarderMessage1OrBuilder messageOrBuilder() {
		// Reads prefer the builder, because when both exist the builder holds the newer content
		// and the message may be a stale snapshot.
		if (_protoBuilder != null) {
			return _protoBuilder;			
		} else if (_protoMessage != null) { 
			return _protoMessage;
		} else {
			//  Default is just a builder
			_protoBuilder = Model.ForwarderMessage1.newBuilder();
			_protoBuilder.setXRogType(getType());
			return _protoBuilder;
		}
	}

	// Installs val as the only state. Dropping the builder makes every read come from val, and
	// slot 4 of the base node is pointed at the same object. Callers replacing content must clear
	// the array caches first, as the deserialize methods do, or array getters keep returning the
	// previous content.
	private final void message (Model.ForwarderMessage1 val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage (4, val);
	}	
			

	/**
		Determines whether the message's protobuf is dirty
		@return true if dirty else false
	*/
	public final boolean isDirty() {
        // Dirty while a builder exists, since its content may be newer than any snapshot, or while
        // no message has been built yet.
        return ((_protoBuilder != null) || (_protoMessage == null));
	}

	/**
		Returns the protobuf mapping of this message
		@return the protobuf
	*/
	public final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage1 serializeToProtobuf()
	 {
		// Syncing first makes slot 4 hold the current snapshot before it is read back.
		sync();

		Model.ForwarderMessage1 message = (Model.ForwarderMessage1)getMessage ( ) ; 
		return message;

	}

	/**
		Returns the JSON mapping of this message
		@return the JSON
	*/
	public final String serializeToRawJson()
	 {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	 	
  	    try
		{
	    	// Uses the shared Factory.mapper. The field bitmask is written as it was last synced
	    	// and is not refreshed here.
	    	Factory.mapper.writeValue(baos, this);			
	    	return new String(baos.toByteArray(),"utf-8");
		}
	 	catch (Exception e)
	 	{
	 		// Runtime exceptions pass through unchanged; checked ones are wrapped in a
	 		// RuntimeException.
	 		if (e instanceof RuntimeException)
	 		{
	 			throw (RuntimeException)e;
	 		}
	 		else
	 		{
	 			throw new RuntimeException(e);
	 		}
	 	}
	}

	/**
		Returns the fully decorated JSON mapping of this message
		@return the JSON
	*/
	public final String serializeToJson()
	 {
			// Refreshes the bitmask first so that the JSON records which primitive fields are
			// really set.
			syncFieldBitmask ( );	
		return serializeToRawJson();
	}

	/**
		Populates the message based on the supplied protobuf.
		@param message the protobuf for the message
		@return this message
	*/
	public final ForwarderMessage1 deserializeFromProtobuf(com.google.protobuf.Message message) {	
	
		//  Clear all cached values
		clearCachedFieldValues();
		// The cast throws ClassCastException if message is some other protobuf type.
		message ((Model.ForwarderMessage1)message);
		return this;
	}


	/**
		Populates the message based on the supplied JSON.
		@param json the JSON for the message
		@return this message
	*/
    public final ForwarderMessage1 deserializeFromRawJson(String json) 
	{ 
	    try
		{
	    		// Cleared first so that fields missing from the JSON end up unset instead of
	    		// keeping their old values. Jackson then writes into this node through its
	    		// annotated setters.
	    		clearContent();
	    	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
	    	return this; 
		}
	 	catch (Exception e)
		{
			// Every failure, runtime exceptions included, is wrapped in a new RuntimeException.
			throw new RuntimeException(e);
		}
   	}


	/**
		Populates the message based on the supplied JSON.
		@param json the JSON for the message
		@return this message
	*/
	public final ForwarderMessage1 deserializeFromJson(String json) 
	 {
		deserializeFromRawJson(json);
				// Clears the primitive fields whose bit in the JSON bitmask was off, undoing the
				// defaults written during the read.
				desyncFieldBitmask ( );
		return this;
	}

	

	/**
	 * Sets the node as read-only.
	 */
	public final void setAsReadOnly() {
		// Only delegates; the readOnly flag set by the base class is what the setters check.
		super.setAsReadOnly();

	}

	/**
		Returns the id of enumField
		@return the id
	 */
	public final static int getEnumFieldFieldId( ) {
		return 2;
	}
		/**
		Sets the value of enumField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// The readOnly check comes before any builder() call, so a rejected write never switches a
		// read-only node into builder mode.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Stored by numeric value: val.val passes through Model.Enumeration.valueOf, and
			// getEnumField maps back through getNumber.
			builder().setEnumField(Model.Enumeration.valueOf(val.val));
		} else {
	 		builder().clearEnumField();
		}

	} 
	
		
	/**
		Gets the value of enumField
		@return the current value of enumField
	 */
	 @JsonProperty("enumField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField(){
		// An unset field gives null, and the NON_NULL inclusion then leaves it out of JSON. This
		// is why the enum fields need no bitmask bit.
		final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}
	
		/**
		Clears (and resets the state) of enumField
	 */
	public final void clearEnumField() {
		builder().clearEnumField();

	}

		/**
		@return true if the enumField field is set
	*/
	public final boolean hasEnumField () {
		return messageOrBuilder().hasEnumField();
	}	
	
	/**
		Returns the id of enumWithZeroField
		@return the id
	 */
	public final static int getEnumWithZeroFieldFieldId( ) {
		return 4;
	}
		/**
		Sets the value of enumWithZeroField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Stored by numeric value, mapped back through getNumber in getEnumWithZeroField.
			builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
		} else {
	 		builder().clearEnumWithZeroField();
		}

	} 
	
		
	/**
		Gets the value of enumWithZeroField
		@return the current value of enumWithZeroField
	 */
	 @JsonProperty("enumWithZeroField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final EnumerationWithZero getEnumWithZeroField(){
		final Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
		return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}
	
		/**
		Clears (and resets the state) of enumWithZeroField
	 */
	public final void clearEnumWithZeroField() {
		builder().clearEnumWithZeroField();

	}

		/**
		@return true if the enumWithZeroField field is set
	*/
	public final boolean hasEnumWithZeroField () {
		return messageOrBuilder().hasEnumWithZeroField();
	}	
	
	/**
		Returns the id of booleanField
		@return the id
	 */
	public final static int getBooleanFieldFieldId( ) {
		return 6;
	}
		/**
		Sets the value of booleanField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setBooleanField(val);

	} 
	
		
	/**
		Gets the value of booleanField
		@return the current value of booleanField
	 */
	 @JsonProperty("booleanField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField(){
		// An unset field reads as false. With ALWAYS inclusion the key is always in the JSON,
		// which is why syncFieldBitmask tracks this field.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	
		/**
		Clears (and resets the state) of booleanField
	 */
	public final void clearBooleanField() {
		builder().clearBooleanField();

	}

		/**
		@return true if the booleanField field is set
	*/
	public final boolean hasBooleanField () {
		return messageOrBuilder().hasBooleanField();
	}	
	
	/**
		Returns the id of byteField
		@return the id
	 */
	public final static int getByteFieldFieldId( ) {
		return 8;
	}
		/**
		Sets the value of byteField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("byteField")
	public final void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setByteField(val);

	} 
	
		
	/**
		Gets the value of byteField
		@return the current value of byteField
	 */
	 @JsonProperty("byteField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final byte getByteField(){
		// The cast keeps the low 8 bits, so values written through setByteField round trip. A
		// wider stored value such as 300 would read as 44.
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte)0;
	}
	
		/**
		Clears (and resets the state) of byteField
	 */
	public final void clearByteField() {
		builder().clearByteField();

	}

		/**
		@return true if the byteField field is set
	*/
	public final boolean hasByteField () {
		return messageOrBuilder().hasByteField();
	}	
	
	/**
		Returns the id of shortField
		@return the id
	 */
	public final static int getShortFieldFieldId( ) {
		return 10;
	}
		/**
		Sets the value of shortField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("shortField")
	public final void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setShortField(val);

	} 
	
		
	/**
		Gets the value of shortField
		@return the current value of shortField
	 */
	 @JsonProperty("shortField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getShortField(){
		// The cast keeps the low 16 bits; a wider stored value such as 70000 would read as 4464.
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short)0;
	}
	
		/**
		Clears (and resets the state) of shortField
	 */
	public final void clearShortField() {
		builder().clearShortField();

	}

		/**
		@return true if the shortField field is set
	*/
	public final boolean hasShortField () {
		return messageOrBuilder().hasShortField();
	}	
	
	/**
		Returns the id of intField
		@return the id
	 */
	public final static int getIntFieldFieldId( ) {
		return 12;
	}
		/**
		Sets the value of intField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setIntField(val);

	} 
	
		
	/**
		Gets the value of intField
		@return the current value of intField
	 */
	 @JsonProperty("intField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final int getIntField(){
		// An unset field reads as 0, the same as a stored 0; use hasIntField to tell them apart.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}
	
		/**
		Clears (and resets the state) of intField
	 */
	public final void clearIntField() {
		builder().clearIntField();

	}

		/**
		@return true if the intField field is set
	*/
	public final boolean hasIntField () {
		return messageOrBuilder().hasIntField();
	}	
	
	/**
		Returns the id of longField
		@return the id
	 */
	public final static int getLongFieldFieldId( ) {
		return 14;
	}
		/**
		Sets the value of longField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setLongField(val);

	} 
	
		
	/**
		Gets the value of longField
		@return the current value of longField
	 */
	 @JsonProperty("longField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final long getLongField(){
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	}
	
		/**
		Clears (and resets the state) of longField
	 */
	public final void clearLongField() {
		builder().clearLongField();

	}

		/**
		@return true if the longField field is set
	*/
	public final boolean hasLongField () {
		return messageOrBuilder().hasLongField();
	}	
	
	/**
		Returns the id of floatField
		@return the id
	 */
	public final static int getFloatFieldFieldId( ) {
		return 16;
	}
		/**
		Sets the value of floatField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setFloatField(val);

	} 
	
		
	/**
		Gets the value of floatField
		@return the current value of floatField
	 */
	 @JsonProperty("floatField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final float getFloatField(){
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	}
	
		/**
		Clears (and resets the state) of floatField
	 */
	public final void clearFloatField() {
		builder().clearFloatField();

	}

		/**
		@return true if the floatField field is set
	*/
	public final boolean hasFloatField () {
		return messageOrBuilder().hasFloatField();
	}	
	
	/**
		Returns the id of doubleField
		@return the id
	 */
	public final static int getDoubleFieldFieldId( ) {
		return 18;
	}
		/**
		Sets the value of doubleField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setDoubleField(val);

	} 
	
		
	/**
		Gets the value of doubleField
		@return the current value of doubleField
	 */
	 @JsonProperty("doubleField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final double getDoubleField(){
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
	}
	
		/**
		Clears (and resets the state) of doubleField
	 */
	public final void clearDoubleField() {
		builder().clearDoubleField();

	}

		/**
		@return true if the doubleField field is set
	*/
	public final boolean hasDoubleField () {
		return messageOrBuilder().hasDoubleField();
	}	
	
	/**
		Returns the id of dateField
		@return the id
	 */
	public final static int getDateFieldFieldId( ) {
		return 28;
	}
		/**
		Sets the value of dateField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("dateField")
	public final void setDateField(java.util.Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Stored as epoch milliseconds. Any Date is accepted here, including one before 1970.
			builder().setDateField(val.getTime());
		} else {
	 		builder().clearDateField();
		}

	} 
	
		
	/**
		Gets the value of dateField
		@return the current value of dateField
	 */
	 @JsonProperty("dateField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField(){
		// Each call returns a new Date, so changing the returned object leaves the field
		// unchanged.
		return messageOrBuilder().hasDateField() ? new java.util.Date (messageOrBuilder().getDateField()) : null;
	}
	
	
	/**
		Sets the value of dateField as a timestamp
		@param val the value of the date
	 */
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Only non-negative timestamps are stored. A negative value such as -1 clears the field,
		// which matches the -1 that getDateFieldAsTimestamp returns for unset; a date before 1970
		// has to go through setDateField.
		if (val >= 0) {
			builder().setDateField(val);
		} else {
	 		builder().clearDateField();
		}

	} 
	
		
	/**
		Gets the value of dateField as a timestamp
		@return the current value of dateField or -1 if not set
	 */
	public final long getDateFieldAsTimestamp(){
		// Returns -1 when unset. A negative millisecond value stored through setDateField comes
		// back as itself, so only hasDateField gives a certain answer.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}
	
		/**
		Clears (and resets the state) of dateField
	 */
	public final void clearDateField() {
		builder().clearDateField();

	}

		/**
		@return true if the dateField field is set
	*/
	public final boolean hasDateField () {
		return messageOrBuilder().hasDateField();
	}	
	
	/**
		Returns the id of charField
		@return the id
	 */
	public final static int getCharFieldFieldId( ) {
		return 30;
	}
		/**
		Sets the value of charField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setCharField(val);

	} 
	
		
	/**
		Gets the value of charField
		@return the current value of charField
	 */
	 @JsonProperty("charField")@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final char getCharField(){
		// The cast keeps the low 16 bits of the stored int; for example 65 reads as 'A'.
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char)0;
	}
	
		/**
		Clears (and resets the state) of charField
	 */
	public final void clearCharField() {
		builder().clearCharField();

	}

		/**
		@return true if the charField field is set
	*/
	public final boolean hasCharField () {
		return messageOrBuilder().hasCharField();
	}	
	
	/**
		Returns the id of currencyField
		@return the id
	 */
	public final static int getCurrencyFieldFieldId( ) {
		return 32;
	}
		/**
		Sets the value of currencyField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			// Stored as the ISO 4217 code, for example "EUR".
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
	 		builder().clearCurrencyField();
		}

	} 
	
		
	/**
		Gets the value of currencyField
		@return the current value of currencyField
	 */
	 @JsonProperty("currencyField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField(){
		// Currency.getInstance throws IllegalArgumentException if the stored code is not a known
		// currency.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	
		/**
		Clears (and resets the state) of currencyField
	 */
	public final void clearCurrencyField() {
		builder().clearCurrencyField();

	}

		/**
		@return true if the currencyField field is set
	*/
	public final boolean hasCurrencyField () {
		return messageOrBuilder().hasCurrencyField();
	}	
	
	/**
		Returns the id of enumArrayField
		@return the id
	 */
	public final static int getEnumArrayFieldFieldId( ) {
		return 3;
	}
	/**
		Sets the value of enumArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		// The cache holds the caller's array itself, not a copy, so the caller must not change it
		// afterwards: the getter would show the change while the protobuf would not. The builder
		// list is rebuilt from scratch on each call, and null elements are left out of it. Passing
		// null clears the field.
		if (readOnly) throw new IllegalStateException("node is read only");
		_enumArrayField = val;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i < val.length; i++){						
				if (val[i] != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		} 

	} 
	
		
	/**
		Sets the value of enumArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setEnumArrayField(null);
		} else {
			// The iterator is rewound first, so elements the caller already consumed still count.
			// An iterator with no elements sets an empty array, which leaves the protobuf list
			// empty.
			val.toFirst();
			if (! val.hasNext()){
				setEnumArrayField(new Enumeration[0]);				
			} else {
	
				Enumeration[] vArray;
				// An array iterator lends its backing array directly when the array length equals
				// the iterator length. Otherwise only its window is copied: a 10-element array
				// with offset 2 and length 5 gives a new 5-element array holding elements 2 to 6.
				if (val instanceof XArrayIterator) {					
					XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new Enumeration[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
				} else { 						
					// Any other iterator is walked twice, once to count and once to fill, and is
					// rewound after each pass. It must therefore return the same elements each
					// time, and it is left at the first element.
					int len = 0;
					while(val.hasNext()){
						val.next();
						len++;
					} 
					vArray = new Enumeration[len];
					val.toFirst();
					int i = 0;							
					while(val.hasNext()){
						vArray[i] = val.next();
						i++;
					}						
					val.toFirst();                        
	
				}
				setEnumArrayField(vArray);  
			}
		}
	} 
	 		
		
	/**
		Adds a value to the enumArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null)  {
			return;
		} 
		Enumeration[] vArray;

		// Load the cache from the backing message so existing values are kept
		getEnumArrayField();
		// Appending copies the whole array and then rebuilds the builder list through the setter.
		// Adding n values one at a time therefore costs on the order of n² element copies.
		if (_enumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_enumArrayField.length+1];
				System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setEnumArrayField(vArray);
        
	} 
	
	/**
		Sets the value of this list using the given list of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");			
		// The cache is dropped rather than set from the list, so the next getter builds a fresh
		// array from the builder. Null elements are skipped.
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {			
			for (int i=0; i < val.size(); i++){						
				Enumeration v = (Enumeration)val.get(i);
				if (v != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		} 

	} 
	

		
	/**
		Gets the value of enumArrayField
		@return the current value of enumArrayField
	 */
	 @JsonProperty("enumArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField(){
		// Builds the cache lazily from the backing protobuf. An empty protobuf list leaves the
		// cache null, so this returns null rather than an empty array; use
		// getEnumArrayFieldEmptyIfNull where an array is required. The array returned is the cache
		// itself.
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {				
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			{
				int i = 0;
				for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
					_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());                                       
				} 
			}

		}	 	

		return _enumArrayField;
	}
		
	
	/**
		Gets the current array for enumArrayField or an empty array if null
		@return the array
	*/
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		// Enumeration.EMPTY_ARRAY is one instance shared by every caller.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	
	/**
		Gets the value of enumArrayField as List value. 
		@return the list value.
	 */
	 @JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList(){
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			// The list holds its own references, so adding to or removing from it does not change
			// the field.
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i=0; i < _enumArrayField.length; i++){
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}

		return list;	
	}
			
	/**
		Returns an iterator over the value of enumArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of enumArrayField
	 */
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();

		// Both the builder list and the cache are reset. Keeping the cache would let the getter go
		// on returning the old values.
		_enumArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of enumWithZeroArrayField
		@return the id
	 */
	public final static int getEnumWithZeroArrayFieldFieldId( ) {
		return 5;
	}
	/**
		Sets the value of enumWithZeroArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same rules as setEnumArrayField: the caller's array becomes the cache, null elements are
		// skipped in the protobuf, and null clears the field.
		_enumWithZeroArrayField = val;
		builder().clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i=0; i < val.length; i++){						
				if (val[i] != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
				}
			}
		} 

	} 
	
		
	/**
		Sets the value of enumWithZeroArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setEnumWithZeroArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setEnumWithZeroArrayField(new EnumerationWithZero[0]);				
			} else {
	
				EnumerationWithZero[] vArray;
				// Same window rule as the enum iterator path: a partial window is copied, and a
				// whole array is used as is.
				if (val instanceof XArrayIterator) {					
					XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new EnumerationWithZero[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
				} else { 						
					int len = 0;
					while(val.hasNext()){
						val.next();
						len++;
					} 
					vArray = new EnumerationWithZero[len];
					val.toFirst();
					int i = 0;							
					while(val.hasNext()){
						vArray[i] = val.next();
						i++;
					}						
					val.toFirst();                        
	
				}
				setEnumWithZeroArrayField(vArray);  
			}
		}
	} 
	 		
		
	/**
		Adds a value to the enumWithZeroArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null)  {
			return;
		} 
		EnumerationWithZero[] vArray;

		// Load the cache from the backing message so existing values are kept
		getEnumWithZeroArrayField();
		if (_enumWithZeroArrayField == null) {
			vArray = new EnumerationWithZero[1];
			vArray[0] = val;
		} else {
			vArray = new EnumerationWithZero[_enumWithZeroArrayField.length+1];
				System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setEnumWithZeroArrayField(vArray);
        
	} 
	
	/**
		Sets the value of this list using the given list of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");			
		_enumWithZeroArrayField = null;
		builder().clearEnumWithZeroArrayField();
		if (val != null) {			
			for (int i=0; i < val.size(); i++){						
				EnumerationWithZero v = (EnumerationWithZero)val.get(i);
				if (v != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
				}
			}
		} 

	} 
	

		
	/**
		Gets the value of enumWithZeroArrayField
		@return the current value of enumWithZeroArrayField
	 */
	 @JsonProperty("enumWithZeroArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField(){
		// Lazily decoded, and null, not empty, when the protobuf list is empty.
		if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {				
			_enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			{
				int i = 0;
				for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
					_enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());                                       
				} 
			}

		}	 	

		return _enumWithZeroArrayField;
	}
		
	
	/**
		Gets the current array for enumWithZeroArrayField or an empty array if null
		@return the array
	*/
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	
	/**
		Gets the value of enumWithZeroArrayField as List value. 
		@return the list value.
	 */
	 @JsonIgnore
	public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList(){
		getEnumWithZeroArrayField();
		XIndexedList<EnumerationWithZero> list = null;
		if (_enumWithZeroArrayField != null) {
			list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
			for (int i=0; i < _enumWithZeroArrayField.length; i++){
				list.add(_enumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<EnumerationWithZero>(0);
		}

		return list;	
	}
			
	/**
		Returns an iterator over the value of enumWithZeroArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of enumWithZeroArrayField
	 */
	public final void clearEnumWithZeroArrayField() {
		builder().clearEnumWithZeroArrayField();

		// Resetting the cache keeps the getter from returning values from before the clear.
		_enumWithZeroArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of booleanArrayField
		@return the id
	 */
	public final static int getBooleanArrayFieldFieldId( ) {
		return 7;
	}
	/**
		Sets the value of booleanArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The caller's array becomes the cache without a copy, and each element is also stored in
		// the builder list.
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for (boolean v : val){						
				builder().addBooleanArrayField(new Boolean (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of booleanArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setBooleanArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);				
			} else {
	
				boolean[] vArray;
				// The array iterator path goes through setBooleanArrayField, which caches the
				// array. Any other iterator is written straight into the builder with the cache
				// dropped, so the next getter rebuilds the array.
				if (val instanceof XBooleanArrayIterator) {					
					XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new boolean[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setBooleanArrayField(vArray);  

					val.toFirst();
				} else { 
					_booleanArrayField = null;						
					builder().clearBooleanArrayField();						
					while(val.hasNext()){
						boolean v = val.next();							
						builder().addBooleanArrayField(new Boolean (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the booleanArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Drops the cache and appends to the builder; the next getter rebuilds the array with the
		// new value at the end.
		_booleanArrayField = null;
		builder().addBooleanArrayField(new Boolean (val));
        
	} 
	
		
		
	/**
		Gets the value of booleanArrayField
		@return the current value of booleanArrayField
	 */
	 @JsonProperty("booleanArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField(){
		// Lazily decoded from the protobuf list; this returns null rather than an empty array when
		// that list is empty.
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {				
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			{
				int i = 0;
				for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
					_booleanArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _booleanArrayField;
	}
		
	
	/**
		Gets the current array for booleanArrayField or an empty array if null
		@return the array
	*/
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of booleanArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of booleanArrayField
	 */
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();

		_booleanArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of byteArrayField
		@return the id
	 */
	public final static int getByteArrayFieldFieldId( ) {
		return 9;
	}
	/**
		Sets the value of byteArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_byteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for (byte v : val){						
				// Each byte is widened to an Integer in the protobuf, keeping its sign: byte -1 is
				// stored as -1.
				builder().addByteArrayField(new Integer (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of byteArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setByteArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);				
			} else {
	
				byte[] vArray;
				if (val instanceof XByteArrayIterator) {					
					XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new byte[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setByteArrayField(vArray);  

					val.toFirst();
				} else { 
					_byteArrayField = null;						
					builder().clearByteArrayField();						
					while(val.hasNext()){
						byte v = val.next();							
						builder().addByteArrayField(new Integer (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the byteArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addByteArrayField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_byteArrayField = null;
		builder().addByteArrayField(new Integer (val));
        
	} 
	
		
		
	/**
		Gets the value of byteArrayField
		@return the current value of byteArrayField
	 */
	 @JsonProperty("byteArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField(){
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {				
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			{
				int i = 0;
				for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
					// byteValue keeps the low 8 bits, so the values written by these setters round
					// trip.
					_byteArrayField[i++] = val.byteValue();                                       
				} 
			}

		}	 	

		return _byteArrayField;
	}
		
	
	/**
		Gets the current array for byteArrayField or an empty array if null
		@return the array
	*/
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of byteArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of byteArrayField
	 */
	public final void clearByteArrayField() {
		builder().clearByteArrayField();

		_byteArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of shortArrayField
		@return the id
	 */
	public final static int getShortArrayFieldFieldId( ) {
		return 11;
	}
	/**
		Sets the value of shortArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_shortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for (short v : val){						
				// Each short is widened to an Integer in the protobuf, keeping its sign.
				builder().addShortArrayField(new Integer (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of shortArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setShortArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);				
			} else {
	
				short[] vArray;
				if (val instanceof XShortArrayIterator) {					
					XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new short[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setShortArrayField(vArray);  

					val.toFirst();
				} else { 
					_shortArrayField = null;						
					builder().clearShortArrayField();						
					while(val.hasNext()){
						short v = val.next();							
						builder().addShortArrayField(new Integer (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the shortArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addShortArrayField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_shortArrayField = null;
		builder().addShortArrayField(new Integer (val));
        
	} 
	
		
		
	/**
		Gets the value of shortArrayField
		@return the current value of shortArrayField
	 */
	 @JsonProperty("shortArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField(){
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {				
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			{
				int i = 0;
				for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
					// shortValue keeps the low 16 bits, so values written by these setters round
					// trip; a wider stored value such as 70000 would read as 4464.
					_shortArrayField[i++] = val.shortValue();                                       
				} 
			}

		}	 	

		return _shortArrayField;
	}
		
	
	/**
		Gets the current array for shortArrayField or an empty array if null
		@return the array
	*/
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of shortArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of shortArrayField
	 */
	public final void clearShortArrayField() {
		builder().clearShortArrayField();

		_shortArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of intArrayField
		@return the id
	 */
	public final static int getIntArrayFieldFieldId( ) {
		return 13;
	}
	/**
		Sets the value of intArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_intArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for (int v : val){						
				builder().addIntArrayField(new Integer (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of intArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setIntArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);				
			} else {
	
				int[] vArray;
				if (val instanceof XIntArrayIterator) {					
					XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new int[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setIntArrayField(vArray);  

					val.toFirst();
				} else { 
					_intArrayField = null;						
					builder().clearIntArrayField();						
					while(val.hasNext()){
						int v = val.next();							
						builder().addIntArrayField(new Integer (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the intArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addIntArrayField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_intArrayField = null;
		builder().addIntArrayField(new Integer (val));
        
	} 
	
		
		
	/**
		Gets the value of intArrayField
		@return the current value of intArrayField
	 */
	 @JsonProperty("intArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField(){
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {				
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			{
				int i = 0;
				for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
					_intArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _intArrayField;
	}
		
	
	/**
		Gets the current array for intArrayField or an empty array if null
		@return the array
	*/
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of intArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of intArrayField
	 */
	public final void clearIntArrayField() {
		builder().clearIntArrayField();

		_intArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of longArrayField
		@return the id
	 */
	public final static int getLongArrayFieldFieldId( ) {
		return 15;
	}
	/**
		Sets the value of longArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_longArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for (long v : val){						
				builder().addLongArrayField(new Long (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of longArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setLongArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);				
			} else {
	
				long[] vArray;
				if (val instanceof XLongArrayIterator) {					
					XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new long[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setLongArrayField(vArray);  

					val.toFirst();
				} else { 
					_longArrayField = null;						
					builder().clearLongArrayField();						
					while(val.hasNext()){
						long v = val.next();							
						builder().addLongArrayField(new Long (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the longArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addLongArrayField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_longArrayField = null;
		builder().addLongArrayField(new Long (val));
        
	} 
	
		
		
	/**
		Gets the value of longArrayField
		@return the current value of longArrayField
	 */
	 @JsonProperty("longArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField(){
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {				
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			{
				int i = 0;
				for (Long val : messageOrBuilder().getLongArrayFieldList()) {
					_longArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _longArrayField;
	}
		
	
	/**
		Gets the current array for longArrayField or an empty array if null
		@return the array
	*/
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of longArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of longArrayField
	 */
	public final void clearLongArrayField() {
		builder().clearLongArrayField();

		_longArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of floatArrayField
		@return the id
	 */
	public final static int getFloatArrayFieldFieldId( ) {
		return 17;
	}
	/**
		Sets the value of floatArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for (float v : val){						
				builder().addFloatArrayField(new Float (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of floatArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setFloatArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);				
			} else {
	
				float[] vArray;
				if (val instanceof XFloatArrayIterator) {					
					XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new float[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setFloatArrayField(vArray);  

					val.toFirst();
				} else { 
					_floatArrayField = null;						
					builder().clearFloatArrayField();						
					while(val.hasNext()){
						float v = val.next();							
						builder().addFloatArrayField(new Float (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the floatArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addFloatArrayField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_floatArrayField = null;
		builder().addFloatArrayField(new Float (val));
        
	} 
	
		
		
	/**
		Gets the value of floatArrayField
		@return the current value of floatArrayField
	 */
	 @JsonProperty("floatArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField(){
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {				
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			{
				int i = 0;
				for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
					_floatArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _floatArrayField;
	}
		
	
	/**
		Gets the current array for floatArrayField or an empty array if null
		@return the array
	*/
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of floatArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of floatArrayField
	 */
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();

		_floatArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of doubleArrayField
		@return the id
	 */
	public final static int getDoubleArrayFieldFieldId( ) {
		return 19;
	}
	/**
		Sets the value of doubleArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for (double v : val){						
				builder().addDoubleArrayField(new Double (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of doubleArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setDoubleArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);				
			} else {
	
				double[] vArray;
				if (val instanceof XDoubleArrayIterator) {					
					XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new double[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setDoubleArrayField(vArray);  

					val.toFirst();
				} else { 
					_doubleArrayField = null;						
					builder().clearDoubleArrayField();						
					while(val.hasNext()){
						double v = val.next();							
						builder().addDoubleArrayField(new Double (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the doubleArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addDoubleArrayField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_doubleArrayField = null;
		builder().addDoubleArrayField(new Double (val));
        
	} 
	
		
		
	/**
		Gets the value of doubleArrayField
		@return the current value of doubleArrayField
	 */
	 @JsonProperty("doubleArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField(){
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {				
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			{
				int i = 0;
				for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
					_doubleArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _doubleArrayField;
	}
		
	
	/**
		Gets the current array for doubleArrayField or an empty array if null
		@return the array
	*/
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of doubleArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of doubleArrayField
	 */
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();

		_doubleArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of stringField
		@return the id
	 */
	public final static int getStringFieldFieldId( ) {
		return 20;
	}
		/**
		Sets the value of stringField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("stringField")
	public final void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			builder().setStringField(val);
		} else {
	 		builder().clearStringField();
		}

 	} 

	
	
		
	/**
		Gets the value of stringField
		@return the current value of stringField
	 */
	 @JsonProperty("stringField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getStringField(){
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	
	
	
	/**
		Sets the value of stringField to the given value
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void lendStringField(com.prilavia.lang.XString val) {
		// An uninitialized XString clears the field. A mutable one is refused with
		// IllegalArgumentException before anything changes; only its current value is copied into
		// the protobuf.
		if (! val.isInitialized()) {
			setStringField ((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		}
		setStringField (val.getValue());

	} 
	
	/**
		Sets the value of stringField to the given value
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setStringFieldFrom(long val){

		// For example 42 becomes "42" and -7 becomes "-7".
		setStringField(String.valueOf(val));

	}	 		
	/**
		Creates an XString holding the value of stringField.
		@param factory the factory used to create the XString
		@return the XString or null if the field is not set
	 */
	 @JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory){
		final String val = getStringField();
		if (val != null) {				
			return factory.create(val, false);
		} else {
			return null;
		}		
	}
	
	/**
		Sets the value of stringField from the provided XString.
		@param val the XString with the value
	 */
	 @JsonIgnore
	public final void setStringFieldFrom(com.prilavia.lang.XString val){
		// A null XString clears the field.
		setStringField(val != null ? val.getValue() : null);
	}	 		

	/**
		Copies the value of stringField into a given XString
		@param val the XString to copy the value into
	 */
	 @JsonIgnore
	public final void getStringFieldTo(com.prilavia.lang.XString val){
		// When the field is unset, null is copied into val.
		val.setValue(getStringField());
	}

	/**
		Gets the value of stringField as an XString. 
		@return the string value as an XString.
	 */
	 @JsonIgnore
	public final com.prilavia.lang.XString getStringFieldUnsafe(){
		return com.prilavia.lang.XString.create (getStringField());
	}
	
	
		/**
		Clears (and resets the state) of stringField
	 */
	public final void clearStringField() {
		builder().clearStringField();

	}

		/**
		@return true if the stringField field is set
	*/
	public final boolean hasStringField () {
		return messageOrBuilder().hasStringField();
	}	
	
	/**
		Returns the id of pooledStringField
		@return the id
	 */
	public final static int getPooledStringFieldFieldId( ) {
		return 32718;
	}
		/**
		Sets the value of pooledStringField to the given value
		@param val the value to set.
	 */
	 @JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			builder().setPooledStringField(val);
		} else {
	 		builder().clearPooledStringField();
		}

 	} 

	
	
		
	/**
		Gets the value of pooledStringField
		@return the current value of pooledStringField
	 */
	 @JsonProperty("pooledStringField")@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getPooledStringField(){
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}
	
	
	
	/**
		Sets the value of pooledStringField to the given value
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void lendPooledStringField(com.prilavia.lang.XString val) {
		// Same rules as lendStringField: uninitialized clears, and mutable is refused before any
		// change.
		if (! val.isInitialized()) {
			setPooledStringField ((String)null);
			return;
		}
		if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		}
		setPooledStringField (val.getValue());

	} 
	
	/**
		Sets the value of pooledStringField to the given value
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setPooledStringFieldFrom(long val){

		setPooledStringField(String.valueOf(val));

	}	 		
	/**
		Creates an XString holding the value of pooledStringField.
		@param factory the factory used to create the XString
		@return the XString or null if the field is not set
	 */
	 @JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory){
		final String val = getPooledStringField();
		if (val != null) {				
			return factory.create(val, false);
		} else {
			return null;
		}		
	}
	
	/**
		Sets the value of pooledStringField from the provided XString.
		@param val the XString with the value
	 */
	 @JsonIgnore
	public final void setPooledStringFieldFrom(com.prilavia.lang.XString val){
		setPooledStringField(val != null ? val.getValue() : null);
	}	 		

	/**
		Copies the value of pooledStringField into a given XString
		@param val the XString to copy the value into
	 */
	 @JsonIgnore
	public final void getPooledStringFieldTo(com.prilavia.lang.XString val){
		val.setValue(getPooledStringField());
	}

	/**
		Gets the value of pooledStringField as an XString. 
		@return the string value as an XString.
	 */
	 @JsonIgnore
	public final com.prilavia.lang.XString getPooledStringFieldUnsafe(){
		return com.prilavia.lang.XString.create (getPooledStringField());
	}
	
	
		/**
		Clears (and resets the state) of pooledStringField
	 */
	public final void clearPooledStringField() {
		builder().clearPooledStringField();

	}

		/**
		@return true if the pooledStringField field is set
	*/
	public final boolean hasPooledStringField () {
		return messageOrBuilder().hasPooledStringField();
	}	
	
	/**
		Returns the id of stringArrayField
		@return the id
	 */
	public final static int getStringArrayFieldFieldId( ) {
		return 21;
	}
	/**
		Sets the value of stringArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Every element is checked before any state changes. A null element therefore throws
		// NullPointerException and leaves the field as it was, unlike the enum arrays, which skip
		// nulls.
		if ((val != null) && (val.length > 0)) { 
			for (int i=0;i<val.length;i++) {
				if (val[i] == null) {
					throw new java.lang.NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		_stringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for (String v : val){						
				builder().addStringArrayField(new String (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of stringArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setStringArrayField(null);
		} else {
			// The first pass only checks for nulls, so a bad element fails before the field is
			// touched. The iterator is rewound after the check and again after the copy.
			if (val.toFirst ( ).hasNext()) { 
				while (val.hasNext ( )) {
					if (val.next ( ) == null) {
						throw new java.lang.NullPointerException("Can't add a null value to an array field.");
					}					
				}	 
				val.toFirst();
			}

			val.toFirst();
			if (! val.hasNext()){
				setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);				
			} else {
	
				String[] vArray;
				if (val instanceof XArrayIterator) {					
					XArrayIterator<String> arrayIterator = (XArrayIterator<String>)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new String[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setStringArrayField(vArray);  

					val.toFirst();
				} else { 
					// Non-array iterators are copied straight into the builder, and the cache is
					// dropped so the getter rebuilds it.
					_stringArrayField = null;						
					builder().clearStringArrayField();						
					while(val.hasNext()){
						String v = val.next();							
						builder().addStringArrayField(new String (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the stringArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addStringArrayField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is refused here rather than skipped.
		if (val == null) {
			throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
	
		_stringArrayField = null;
		builder().addStringArrayField(new String (val));
        
	} 
	
		
		
	/**
		Gets the value of stringArrayField
		@return the current value of stringArrayField
	 */
	 @JsonProperty("stringArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField(){
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {				
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			{
				int i = 0;
				for (String val : messageOrBuilder().getStringArrayFieldList()) {
					_stringArrayField[i++] = val;                                       
				} 
			}

		}	 	

		return _stringArrayField;
	}
		
	
	/**
		Gets the current array for stringArrayField or an empty array if null
		@return the array
	*/
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of stringArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIterator<String> getStringArrayFieldIterator() {
		return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of stringArrayField
	 */
	public final void clearStringArrayField() {
		builder().clearStringArrayField();

		_stringArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of dateArrayField
		@return the id
	 */
	public final static int getDateArrayFieldFieldId( ) {
		return 29;
	}
	/**
		Sets the value of dateArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Nulls are checked before any change, so a failed call leaves the field untouched.
		if ((val != null) && (val.length > 0)) { 
			for (int i=0;i<val.length;i++) {
				if (val[i] == null) {
					throw new java.lang.NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		_dateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for (java.util.Date v : val){						
				// Each Date is stored as epoch milliseconds. Later changes to the Date objects do
				// not reach the protobuf, but they do show through the cached array.
				builder().addDateArrayField(v.getTime());
			}
		} 

	} 
	
		
	/**
		Sets the value of dateArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setDateArrayField(null);
		} else {
			if (val.toFirst ( ).hasNext()) { 
				while (val.hasNext ( )) {
					if (val.next ( ) == null) {
						throw new java.lang.NullPointerException("Can't add a null value to an array field.");
					}					
				}	 
				val.toFirst();
			}

			val.toFirst();
			if (! val.hasNext()){
				setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);				
			} else {
	
				java.util.Date[] vArray;
				if (val instanceof XArrayIterator) {					
					XArrayIterator<java.util.Date> arrayIterator = (XArrayIterator<java.util.Date>)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new java.util.Date[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setDateArrayField(vArray);  

					val.toFirst();
				} else { 
					_dateArrayField = null;						
					builder().clearDateArrayField();						
					while(val.hasNext()){
						java.util.Date v = val.next();							
						builder().addDateArrayField(v.getTime());	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the dateArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addDateArrayField(java.util.Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
	
		_dateArrayField = null;
		builder().addDateArrayField(val.getTime());
        
	} 
	
		
		
	/**
		Gets the value of dateArrayField
		@return the current value of dateArrayField
	 */
	 @JsonProperty("dateArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField(){
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {				
			_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			{
				int i = 0;
				for (long val : messageOrBuilder().getDateArrayFieldList()) {
					// A new Date is made for each element whenever the cache is rebuilt.
					_dateArrayField[i++] = new java.util.Date (val);                                       
				} 
			}

		}	 	

		return _dateArrayField;
	}
		
	
	/**
		Gets the current array for dateArrayField or an empty array if null
		@return the array
	*/
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		final java.util.Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of dateArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIterator<java.util.Date> getDateArrayFieldIterator() {
		return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of dateArrayField
	 */
	public final void clearDateArrayField() {
		builder().clearDateArrayField();

		_dateArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of charArrayField
		@return the id
	 */
	public final static int getCharArrayFieldFieldId( ) {
		return 31;
	}
	/**
		Sets the value of charArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_charArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for (char v : val){						
				// Each char is stored as its code, from 0 to 65535; for example 'A' becomes 65.
				builder().addCharArrayField(new Integer (v));
			}
		} 

	} 
	
		
	/**
		Sets the value of charArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setCharArrayField(null);
		} else {
			val.toFirst();
			if (! val.hasNext()){
				setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);				
			} else {
	
				char[] vArray;
				if (val instanceof XCharArrayIterator) {					
					XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new char[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setCharArrayField(vArray);  

					val.toFirst();
				} else { 
					_charArrayField = null;						
					builder().clearCharArrayField();						
					while(val.hasNext()){
						char v = val.next();							
						builder().addCharArrayField(new Integer (v));	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the charArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addCharArrayField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_charArrayField = null;
		builder().addCharArrayField(new Integer (val));
        
	} 
	
		
		
	/**
		Gets the value of charArrayField
		@return the current value of charArrayField
	 */
	 @JsonProperty("charArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField(){
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {				
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			{
				int i = 0;
				for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
					_charArrayField[i++] = (char)(val.shortValue());                                       
				} 
			}

		}	 	

		return _charArrayField;
	}
		
	
	/**
		Gets the current array for charArrayField or an empty array if null
		@return the array
	*/
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of charArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of charArrayField
	 */
	public final void clearCharArrayField() {
		builder().clearCharArrayField();

		_charArrayField = null; 

	}

		
	
	
	
	
	
			
	
	/**
		Returns the id of currencyArrayField
		@return the id
	 */
	public final static int getCurrencyArrayFieldFieldId( ) {
		return 33;
	}
	/**
		Sets the value of currencyArrayField using the given array
		@param val the value to set.
	 */
	 @JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Nulls are checked before any change, so a failed call leaves the field untouched.
		if ((val != null) && (val.length > 0)) { 
			for (int i=0;i<val.length;i++) {
				if (val[i] == null) {
					throw new java.lang.NullPointerException("Can't add a null value to an array field.");
				}
			}
		}

		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for (java.util.Currency v : val){						
				// Stored as ISO 4217 codes.
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		} 

	} 
	
		
	/**
		Sets the value of currencyArrayField using the given iterator of values
		@param val the value to set.
	 */
	 @JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val == null) {
			setCurrencyArrayField(null);
		} else {
			if (val.toFirst ( ).hasNext()) { 
				while (val.hasNext ( )) {
					if (val.next ( ) == null) {
						throw new java.lang.NullPointerException("Can't add a null value to an array field.");
					}					
				}	 
				val.toFirst();
			}

			val.toFirst();
			if (! val.hasNext()){
				setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);				
			} else {
	
				java.util.Currency[] vArray;
				if (val instanceof XArrayIterator) {					
					XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
					vArray = arrayIterator.array ( );
					
					if (vArray.length != arrayIterator.length()) {
						vArray = new java.util.Currency[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
					} 						
					setCurrencyArrayField(vArray);  

					val.toFirst();
				} else { 
					_currencyArrayField = null;						
					builder().clearCurrencyArrayField();						
					while(val.hasNext()){
						java.util.Currency v = val.next();							
						builder().addCurrencyArrayField(v.getCurrencyCode());	                                       
					}						
					val.toFirst();                        
	
				}
				
			}
		}
	} 
	 		
		
	/**
		Adds a value to the currencyArrayField array 
		@param val the value to add.
	 */
	 @JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			throw new java.lang.NullPointerException("Can't add a null value to an array field.");
		}
	
		_currencyArrayField = null;
		builder().addCurrencyArrayField(val.getCurrencyCode());
        
	} 
	
		
		
	/**
		Gets the value of currencyArrayField
		@return the current value of currencyArrayField
	 */
	 @JsonProperty("currencyArrayField")@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField(){
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {				
			_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			{
				int i = 0;
				for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
					// Currency.getInstance throws IllegalArgumentException for an unknown code,
					// which fails the whole getter.
					_currencyArrayField[i++] = java.util.Currency.getInstance(val);                                       
				} 
			}

		}	 	

		return _currencyArrayField;
	}
		
	
	/**
		Gets the current array for currencyArrayField or an empty array if null
		@return the array
	*/
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final java.util.Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	
			
	/**
		Returns an iterator over the value of currencyArrayField.
		@return the iterator.
	*/
	 @JsonIgnore
	public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());	
	}	
	
	
	
		/**
		Clears (and resets the state) of currencyArrayField
	 */
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();

		_currencyArrayField = null; 

	}

			
	
		
	/**
		Returns a byte array containing the serialized protobuf for the message 
		@return the serialized protobuf
	*/
    public final byte[] serializeToByteArray() {	
    	
    	// Syncing first makes the bytes reflect any pending builder writes.
    	sync();
   		byte[] bytes = message().toByteArray();

   		return bytes;    		
    }
   		
	/**
		Returns a ByteBuffer containing the serialized protobuf for the message 
		@return the serialized protobuf
	*/
   public final java.nio.ByteBuffer serializeToByteBuffer() {	

	   // Wraps the array without copying, with position 0 and limit equal to the array length.
	   return java.nio.ByteBuffer.wrap(serializeToByteArray());
   }
   
	/**
		Returns a packet containing the serialized protobuf
		@return the serialized protobuf
	*/
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
	    		    	
		sync();

		java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();

		// The freshly serialized bytes are read into the packet body. remaining() covers the whole
		// array, because the buffer was just wrapped.
		PktSerializable.DeserializeContext context = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		    		
		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
    		packet.getBody().deserialize(context, serializedMessage.remaining(), null);
    		return packet;						    		
		} catch (Exception e) {
		    if (e instanceof RuntimeException) {
		    	throw (RuntimeException)e;
		    } else {
		    	throw new RuntimeException(e);
		    }
		}
			    	    		    			   		      		
    }
   	
	/**
		Populates the message based on the supplied bytes of serialized protobuf content.
		@param array the protobuf content as a byte array
		@return this message
	*/
   public final ForwarderMessage1 deserializeFromByteArray(byte[] array) {
		Model.ForwarderMessage1 val = null;
		// A parse failure throws before any state changes, so the node keeps its previous content
		// when the input is bad.
		try {
			val = Model.ForwarderMessage1.parseFrom(array);
		}  catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);									
		} 

	   	
		//  Clear all cached values
		clearCachedFieldValues();
		message (val);
	   	return this;    	
   }
   
	/**
		Populates the message based on the supplied bytes of serialized protobuf content.
		@param buffer the serialized protobuf content as a ByteBuffer
		@return this message
	*/
   public final ForwarderMessage1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
	   Model.ForwarderMessage1 val = null;
	   // mark and reset restore the buffer position even when parsing fails, so the caller can
	   // read the same bytes again.
	   buffer.mark ( );
	   try {
		   val = Model.ForwarderMessage1.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);				
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
	   		buffer.reset();   		
	   } 

	   	
		//  Clear all cached values
		clearCachedFieldValues();
	   	message (val);
	   	return this;    	
   }

	/**
		Populates the message based on the contents of the packet.
		@param packet the packet with the content
		@return this message
	*/
   public final ForwarderMessage1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
	   Model.ForwarderMessage1 val = null;
	   try {
		   // The body is parsed from offset 0 of its buffer.
		   val = Model.ForwarderMessage1.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e); 				
   		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
   		}

	   	
		//  Clear all cached values
		clearCachedFieldValues();	   				
	   	message (val);
	   	return this;    	
   } 

	/**
		Syncs the protobuf for the message to the current content of the cocoon
	*/
   public final void sync(){
		// Points slot 4 at the current snapshot, building one from the builder if needed.
		setMessage (4, message());
   } 

	/**
		Creates a copy of the message
		@return the copy
	*/
	public final ForwarderMessage1 copy() {									
		ForwarderMessage1 copy = create();			
		
		// Simple type copy					
			copy.setEnumField(getEnumField());
						
		// Simple type copy					
			copy.setEnumWithZeroField(getEnumWithZeroField());
						
		// Simple type copy					
			copy.setBooleanField(getBooleanField());
						
		// Simple type copy					
			copy.setByteField(getByteField());
						
		// Simple type copy					
			copy.setShortField(getShortField());
						
		// Simple type copy					
			copy.setIntField(getIntField());
						
		// Simple type copy					
			copy.setLongField(getLongField());
						
		// Simple type copy					
			copy.setFloatField(getFloatField());
						
		// Simple type copy					
			copy.setDoubleField(getDoubleField());
						
		// Simple type copy					
			copy.setDateField(getDateField());
						
		// Simple type copy					
			copy.setCharField(getCharField());
						
		// Simple type copy					
			copy.setCurrencyField(getCurrencyField());
						
		// Enum array type copy			
			Enumeration[] copier_enumArrayField = getEnumArrayField(); 		
			if (copier_enumArrayField != null){ 
				Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length]; 
				for (int i=0; i < copier_enumArrayField.length; i++){
					// Enum constants are shared by reference; only the array is new.
					copy_enumArrayField[i]=copier_enumArrayField[i];
				}
				copy.setEnumArrayField(copy_enumArrayField);   
			} else {
				copy.setEnumArrayField(null);
			}
	
		// Enum array type copy			
			EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField(); 		
			if (copier_enumWithZeroArrayField != null){ 
				EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length]; 
				for (int i=0; i < copier_enumWithZeroArrayField.length; i++){
					copy_enumWithZeroArrayField[i]=copier_enumWithZeroArrayField[i];
				}
				copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);   
			} else {
				copy.setEnumWithZeroArrayField(null);
			}
	
		// Array type copy			
			boolean[] copier_booleanArrayField = getBooleanArrayField(); 		
			if (copier_booleanArrayField != null){ 
				// The clone keeps the copy's cache from sharing an array with this node. For Date
				// arrays the Date objects themselves are still shared.
				copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone()); 
			} else {
				copy.clearBooleanArrayField();
			}
	
		// Array type copy			
			byte[] copier_byteArrayField = getByteArrayField(); 		
			if (copier_byteArrayField != null){ 
				copy.setByteArrayField((byte[])copier_byteArrayField.clone()); 
			} else {
				copy.clearByteArrayField();
			}
	
		// Array type copy			
			short[] copier_shortArrayField = getShortArrayField(); 		
			if (copier_shortArrayField != null){ 
				copy.setShortArrayField((short[])copier_shortArrayField.clone()); 
			} else {
				copy.clearShortArrayField();
			}
	
		// Array type copy			
			int[] copier_intArrayField = getIntArrayField(); 		
			if (copier_intArrayField != null){ 
				copy.setIntArrayField((int[])copier_intArrayField.clone()); 
			} else {
				copy.clearIntArrayField();
			}
	
		// Array type copy			
			long[] copier_longArrayField = getLongArrayField(); 		
			if (copier_longArrayField != null){ 
				copy.setLongArrayField((long[])copier_longArrayField.clone()); 
			} else {
				copy.clearLongArrayField();
			}
	
		// Array type copy			
			float[] copier_floatArrayField = getFloatArrayField(); 		
			if (copier_floatArrayField != null){ 
				copy.setFloatArrayField((float[])copier_floatArrayField.clone()); 
			} else {
				copy.clearFloatArrayField();
			}
	
		// Array type copy			
			double[] copier_doubleArrayField = getDoubleArrayField(); 		
			if (copier_doubleArrayField != null){ 
				copy.setDoubleArrayField((double[])copier_doubleArrayField.clone()); 
			} else {
				copy.clearDoubleArrayField();
			}
	
		// Simple type copy					
			copy.setStringField(getStringField());
						
		// Simple type copy					
			copy.setPooledStringField(getPooledStringField());
						
		// Array type copy			
			String[] copier_stringArrayField = getStringArrayField(); 		
			if (copier_stringArrayField != null){ 
				copy.setStringArrayField((String[])copier_stringArrayField.clone()); 
			} else {
				copy.clearStringArrayField();
			}
	
		// Array type copy			
			java.util.Date[] copier_dateArrayField = getDateArrayField(); 		
			if (copier_dateArrayField != null){ 
				copy.setDateArrayField((java.util.Date[])copier_dateArrayField.clone()); 
			} else {
				copy.clearDateArrayField();
			}
	
		// Array type copy			
			char[] copier_charArrayField = getCharArrayField(); 		
			if (copier_charArrayField != null){ 
				copy.setCharArrayField((char[])copier_charArrayField.clone()); 
			} else {
				copy.clearCharArrayField();
			}
	
		// Array type copy			
			java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField(); 		
			if (copier_currencyArrayField != null){ 
				copy.setCurrencyArrayField((java.util.Currency[])copier_currencyArrayField.clone()); 
			} else {
				copy.clearCurrencyArrayField();
			}
	
		copyCopyableFieldsToCopy(copy);
		return copy;
	}			

	/**
	 * This method is considered internal.
	**/
	@Override
	public boolean needsSync() {
		return false;
	}	

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
    	// Names held in reflectableFields are answered at once. Any other name, including a dotted
    	// path, is checked reflectively against message.
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (reflectableFields.containsKey(name)) {
    		return true;
    	}
    	return UtlReflection.hasPath(message, name);
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	if (reflectableFields.containsKey(name)) {
    		return true;
    	}
        // For names outside the map, the unwrapped return type of the matching getter decides.
        // Arrays and names with no getter are never reflectable; enums, primitives, Date,
        // Currency, String and any XString subtype are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
        	return false;
        }

        if (c.isEnum() || c.isPrimitive()) {
			return true;
		}

		if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class ||	XString.class.isAssignableFrom(c)) {
			return true;
		}

		return false;
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	// split takes a regex, so the dot is escaped: "a.b.c" gives ["a","b","c"]. An unescaped
    	// "." would match every character and give an empty array, which the overload rejects.
    	return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
    	if (pathComponents == null || pathComponents.length == 0) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	// A single component is looked up only in reflectableFields, and a name missing from it
    	// gives null with no reflective fallback. Because getValue reads through the getters, an
    	// unset primitive field reports "0" or "false" here, whereas appendFieldValueTo treats it
    	// as absent.
    	if (pathComponents.length == 1) {
        	final RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
            	@SuppressWarnings("unchecked")
    			Object val = accessor.getValue(this);
            	if (val != null) {
            		return val.toString();
            	} else {
            		return null;
            	}
        	}
        	return null;
    	}
		// Paths of two or more components are resolved reflectively, starting at component 0, on
		// this node.
		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : String.valueOf(object);
    }


    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    	if (pathComponents == null || pathComponents.length == 0) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	// Same lookup rules as getFieldValueAsString, but the result is wrapped in a new XString
    	// on each call.
    	if (pathComponents.length == 1) {
        	final RogField<ForwarderMessage1,?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
            	@SuppressWarnings("unchecked")
    			Object val = accessor.getValue(this);
            	if (val != null) {
            		return XString.create(val.toString());
            	} else {
            		return null;
            	}
        	}
        	return null;
    	}
		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
		return object == null ? null : XString.create(object.toString());
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
    	if (name == null) {
    		throw new IllegalArgumentException("name cannot be null");
    	}
    	return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * This method is considered internal.
     *
     * @hidden
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
    	if (pathComponents == null || pathComponents.length == 0) {
    		throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}

    	// An unset field returns false and appends nothing. A reflective path that resolves to
    	// null also returns false and leaves target untouched.
    	if (pathComponents.length == 1) {
        	final RogField<ForwarderMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
            	@SuppressWarnings("unchecked")
    			boolean val = accessor.appendValueTo(this, target);
            	return val;
        	} 
        	return false;
    	}
		final Object object = UtlReflection.getProperty(this, 0, pathComponents);
		if (object == null) {
			return false;
		}
		target.append(object.toString());
	
    	return true;
    }

	@Override
	public final IStoreObject.EncodingType getContentEncodingType () {
		return IStoreObject.EncodingType.Protobuf;
	}

    /**
	* This method is considered internal.
	*/
    public final com.prilavia.pkt.PktPacket serialize() {
    	return serializeToPacket();
    }

	/**
	* This method is considered internal.
	*/
    public final ForwarderMessage1 deserialize(com.prilavia.pkt.PktPacket packet) {
    	return deserializeFromPacket(packet);   
    }

    /**
     * This method is considered internal.
     * 
     * @hidden
     */
    public final IStoreObject setFieldValue (int fieldId, Object val){
    	return this;
    }
    
	public final String toJsonString (boolean includeMetaData, String metaDataSectionName, String dataSectionName) {
		
		// A new mapper is built on each call. Auto-detection is off, so only @JsonProperty members
		// are written, including the _xFieldBitmask_ field. The indent setting is read from
		// "nv.indent.json" on every call.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false); 				
		mapper
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true) 
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
			;

		// Dates are written in GMT, so epoch 0 becomes "19700101-00:00:00.000". A new
		// SimpleDateFormat per call means no formatter is shared between threads.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone (java.util.TimeZone.getTimeZone ("GMT"));
		mapper.setDateFormat (dateFormat);
		
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
	    
	    try
		{
	    	// Wraps the body as {"metadata":M, "data": D}, where M comes from
	    	// metadataToJsonString. Null section names fall back to "metadata" and "data", and
	    	// with indent the spaces become newlines.
	    	if (includeMetaData) {
	    		final StringBuffer sb = new StringBuffer();
	    		sb.append("{").append("\""); 
	    		sb.append(metaDataSectionName == null ?  "metadata" : metaDataSectionName).append("\":");
	    		sb.append(metadataToJsonString()).append(",");
	    		sb.append(indent ? "\n" : " ");
	    		sb.append("\"").append(dataSectionName == null ? "data" : dataSectionName).append("\":");
	    		sb.append(indent ? "\n" : " ");
	    		baos.write(sb.toString().getBytes("utf-8"));    		
	    	}
	    	// The body must be written between the prefix and the closing brace, or the result is
	    	// not valid JSON.
	    	mapper.writeValue(baos, this);
	    	if (includeMetaData) {
	    		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	    	}
			return new String(baos.toByteArray(),"utf-8");
		}
	 	catch (Exception e)
	 	{
	 		if (e instanceof RuntimeException)
	 		{
	 			throw (RuntimeException)e;
	 		}
	 		else
	 		{
	 			throw new RuntimeException(e);
	 		}
	 	}		
	}
	
	public final String toJsonString() {
		return toJsonString (false, null, null);
	}
	
	// Visits all 27 fields in property order, using getter values. Unset primitives are therefore
	// visited as 0 or false, and unset arrays as null.
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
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
	
    public final String toString()
	 {
        // Dates are shown in GMT with the same pattern as toJsonString. A null array prints as
        // "null" through Arrays.toString.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone (TimeZone.getTimeZone("GMT"));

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
   	
		builder.append("DateField=").append(getDateField()==null ? "null" :  dateFormat.format(getDateField()));
		builder.append(",");
   	
		builder.append("CharField=").append(getCharField());
		builder.append(",");
   	
		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
   	
		builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");               
	
		builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(",");               
	
		builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");               
	
		builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(",");               
	
		builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(",");               
	
		builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(",");               
	
		builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(",");               
	
		builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(",");               
	
		builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		builder.append(",");               
	
		builder.append("StringField=").append(getStringField());
		builder.append(",");
   	
		builder.append("PooledStringField=").append(getPooledStringField());
		builder.append(",");
   	
		builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");               
	
		builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");               
	
		builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");               
	
		builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
   }

}
