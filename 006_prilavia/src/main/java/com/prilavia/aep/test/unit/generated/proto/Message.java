package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Wraps a protocol buffers Model.Message. The wrapper holds a built message, a builder, or both.
 * The array and child fields also keep Java-side caches next to that state. Scalar and string
 * fields live only in the message or builder. Array and child fields are read from a cache first
 * and rebuilt from the proto state when the cache is null.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
final public class Message extends RogNode implements com.prilavia.aep.test.unit.generated.proto.IMessage, IRogJsonizable, MessageReflector {

	/**
	 * A shared zero-length array. Callers must not assume it is a fresh instance.
	 */
	public final static Message[] EMPTY_ARRAY = new Message[0];

	/**
	 * Read once when the class loads, with a default of true. Changing the property later has no
	 * effect on instances of this class.
	 */
	static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

	/**
	 * Accessor used for reflective access by name. A null write clears the field instead of
	 * storing a value.
	 */
	private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, com.prilavia.aep.test.unit.generated.proto.Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
			if(val == null) {
				target.clearEnumField();
			} else {
				target.setEnumField(val);
			}
			
		}
		@Override
		public final com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getEnumField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			// Returns false and appends nothing when the field is unset, so an unset field is not
			// reported as a default value.
			if(!source.hasEnumField()) return false;
			com.prilavia.aep.test.unit.generated.proto.Enumeration val = source.getEnumField();
			if(val != null) {
				 target.append(val.name());
				 return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasEnumField();
		}
	};
	private static final RogField<Message, EnumerationWithZero> _accEnumWithZeroField = new RogField<Message, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0, "enumWithZeroField", Message.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
			if(val == null) {
				target.clearEnumWithZeroField();
			} else {
				target.setEnumWithZeroField(val);
			}
			
		}
		@Override
		public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getEnumWithZeroField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasEnumWithZeroField()) return false;
			com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val = source.getEnumWithZeroField();
			if(val != null) {
				 target.append(val.name());
				 return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasEnumWithZeroField();
		}
	};
	private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Boolean val) {
			if(val == null) {
				target.clearBooleanField();
			} else {
				target.setBooleanField(val);
			}
			
		}
		@Override
		public final Boolean getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getBooleanField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			// A primitive value is appended directly. When this is reached, the field is known to
			// be set.
			if(!source.hasBooleanField()) return false;
			boolean val = source.getBooleanField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasBooleanField();
		}
	};
	private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Byte val) {
			if(val == null) {
				target.clearByteField();
			} else {
				target.setByteField(val);
			}
			
		}
		@Override
		public final Byte getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getByteField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasByteField()) return false;
			byte val = source.getByteField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasByteField();
		}
	};
	private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Short val) {
			if(val == null) {
				target.clearShortField();
			} else {
				target.setShortField(val);
			}
			
		}
		@Override
		public final Short getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getShortField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasShortField()) return false;
			short val = source.getShortField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasShortField();
		}
	};
	private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Integer val) {
			if(val == null) {
				target.clearIntField();
			} else {
				target.setIntField(val);
			}
			
		}
		@Override
		public final Integer getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getIntField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasIntField()) return false;
			int val = source.getIntField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasIntField();
		}
	};
	private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Long val) {
			if(val == null) {
				target.clearLongField();
			} else {
				target.setLongField(val);
			}
			
		}
		@Override
		public final Long getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getLongField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasLongField()) return false;
			long val = source.getLongField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasLongField();
		}
	};
	private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Float val) {
			if(val == null) {
				target.clearFloatField();
			} else {
				target.setFloatField(val);
			}
			
		}
		@Override
		public final Float getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getFloatField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasFloatField()) return false;
			// After the has-check, formatting is left to the base RogField.
			return super.appendValueTo(source, target);
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasFloatField();
		}
	};
	private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Double val) {
			if(val == null) {
				target.clearDoubleField();
			} else {
				target.setDoubleField(val);
			}
			
		}
		@Override
		public final Double getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getDoubleField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasDoubleField()) return false;
			return super.appendValueTo(source, target);
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasDoubleField();
		}
	};
	private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Date val) {
			if(val == null) {
				target.clearDateField();
			} else {
				target.setDateField(val);
			}
			
		}
		@Override
		public final Date getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getDateField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasDateField()) return false;
			// After the has-check, date formatting is left to the base RogField.
			return super.appendValueTo(source, target);
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasDateField();
		}
	};
	private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Character val) {
			if(val == null) {
				target.clearCharField();
			} else {
				target.setCharField(val);
			}
			
		}
		@Override
		public final Character getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getCharField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasCharField()) return false;
			char val = source.getCharField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasCharField();
		}
	};
	private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Currency val) {
			if(val == null) {
				target.clearCurrencyField();
			} else {
				target.setCurrencyField(val);
			}
			
		}
		@Override
		public final Currency getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getCurrencyField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasCurrencyField()) return false;
			// After the has-check, currency formatting is left to the base RogField.
			return super.appendValueTo(source, target);
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasCurrencyField();
		}
	};
	private static final RogField<Message, Integer> _accPinnedField = new RogField<Message, Integer>(0, "pinnedField", Message.class, "pinnedField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, Integer val) {
			if(val == null) {
				target.clearPinnedField();
			} else {
				target.setPinnedField(val);
			}
			
		}
		@Override
		public final Integer getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getPinnedField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasPinnedField()) return false;
			int val = source.getPinnedField();
			target.append(val);
			return true;
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasPinnedField();
		}
	};
	private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, String val) {
			if(val == null) {
				target.clearStringField();
			} else {
				target.setStringField(val);
			}
			
		}
		@Override
		public final String getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getStringField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasStringField()) return false;
			String val = source.getStringField();
			if(val != null) {
				 target.append(val);
				 return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasStringField();
		}
	};
	private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(com.prilavia.aep.test.unit.generated.proto.Message target, String val) {
			if(val == null) {
				target.clearPooledStringField();
			} else {
				target.setPooledStringField(val);
			}
			
		}
		@Override
		public final String getValue(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.getPooledStringField();
		}
		@Override
		public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.Message source, XString target) {
			if(!source.hasPooledStringField()) return false;
			String val = source.getPooledStringField();
			if(val != null) {
				 target.append(val);
				 return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.Message source) {
			return source.hasPooledStringField();
		}
	};
	/**
	 * Holds accessors only for scalar and string fields. Array and child names are absent, so
	 * lookups for them fall through to reflection or return null or false.
	 */
	private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(15);

	static {
		// Each field is registered under both a capitalized and a lowerCamel name, so "IntField"
		// and "intField" resolve to the same accessor. The 15 fields give 30 entries.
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
		reflectableFields.put("PinnedField", _accPinnedField);
		reflectableFields.put("pinnedField", _accPinnedField);
		reflectableFields.put("StringField", _accStringField);
		reflectableFields.put("stringField", _accStringField);
		reflectableFields.put("PooledStringField", _accPooledStringField);
		reflectableFields.put("pooledStringField", _accPooledStringField);
	}

	/**
	 * Returns a newly created instance of Message
	 * @return  the created instance
	 */
	public static Message create() {
		// Instances come from the Factory, which is the only caller of the package-private
		// constructors shown here.
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessage();
	}

	/**
	 * Returns a newly created instance of the Message type with the specified universal id instance of Message
	 * @param id the universal identifier to use
	 * @return  the created instance
	 */
	public static Message create(UUID id) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessage(id);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents are from the specified protocol buffers message
	 * @param protoMessage the protocol buffers message to use
	 * @return  the created instance
	 */
	public static Message createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.Message protoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessageFromProtoMessage(protoMessage);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents are from the specified serialized protocol buffers Message
	 * @param serializedProtoMessage the serialized protocol buffers message to use
	 * @return  the created instance
	 */
	public static Message createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents are from the specified serialized protocol buffers Message
	 * @param serializedProtoMessage the serialized protocol buffers message to use
	 * @return  the created instance
	 */
	public static Message createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents are from the specified serialized protocol buffers Message
	 * @param serializedProtoMessage the serialized protocol buffers message to use
	 * @return  the created instance
	 */
	public static Message createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents are from the specified serialized protocol buffers Message
	 * @param serializedProtoMessage the serialized protocol buffers message to use
	 * @return  the created instance
	 */
	public static Message createFrom(byte[] serializedProtoMessage) {
		// Same as createFromSerializedProtoMessage(byte[]).
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Returns a newly created instance of the Message type whose contents is from the supplied json payload
	 * @param json the json payload to populate the message with
	 * @return  the created instance
	 */
	public static Message createFromJson(String json) {
		return com.prilavia.aep.test.unit.generated.proto.Factory.createMessageFromJson(json);
	}

	/**
	 * Serialized as _xFieldBitmask_ and read back by Jackson before desyncFieldBitmask runs. A
	 * single long is enough because the highest bit used is 23.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	private Model.Message _protoMessage;
	private Model.Message.Builder _protoBuilder;
	/**
	 * Constructs a new Message instance. 
	 * 
	 * Applications should not need to construct instances of this class. To
	 * create an instance of this class, see {@link com.prilavia.aep.test.unit.generated.proto.Factory#createMessage}
	 */
	 Message() {
		this((UUID)null, null);
	}

	 /**
 	 * Constructs a new Message instance with the specified universal identifier. 
 	 * 
 	 * Applications should not need to construct instances of this class. To
 	 * create an instance of this class, see {@link com.prilavia.aep.test.unit.generated.proto.Factory#createMessage}
 	 */
	 Message(UUID id, Model.Message protoMessage) {
		// Type identifiers are passed to the base node as shorts, matching the AdmFactoryInfo
		// values.
		super((short) -3, (short) -3, (short) 99, id, false);
		// With a proto message, its content is loaded and the child caches are primed through
		// message(val). Without one, the base node gets null, and the proto state is created
		// lazily on first access.
		if (protoMessage != null) {
			this.message(protoMessage);
		} else {
			this.setMessage(4, null);
		}
		// The class registers itself as its own MessageReflector only when
		// nv.rog.useFieldReflectors is true.
		if (USE_FIELD_REFLECTORS) {
			this.setMessageReflector(this);
		}
	}

	/**
	 * Drops only the Java-side caches. The message and builder are untouched. Scalar and string
	 * fields have no cache, so nothing here affects them.
	 */
	private void clearCachedFieldValues() {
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
		_child2Field = null;
		_child2ArrayField = null;
		_child3Field = null;
		_child3ArrayField = null;
	}

	/**
	 * Clears all field values (including reference and collection fields) from this instance.
	 */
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
		clearPinnedField();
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
		// Each child's content is cleared before it is detached. A reference to that child held
		// elsewhere therefore sees an empty child afterwards.
		if (getChild2Field() != null) {
			getChild2Field().clearContent();
		}
		clearChild2Field();
		if (getChild2ArrayField() != null) {
			// Null array elements are skipped.
			for (Child2 v : getChild2ArrayField()) {
				if (v != null) v.clearContent();
			}
		}
		clearChild2ArrayField();
		if (getChild3Field() != null) {
			getChild3Field().clearContent();
		}
		clearChild3Field();
		if (getChild3ArrayField() != null) {
			for (Child3 v : getChild3ArrayField()) {
				if (v != null) v.clearContent();
			}
		}
		clearChild3ArrayField();
	}

	/**
	 * Synchronizes the state of the internal field bitmask of this instance.
	 */
	public final void syncFieldBitmask() {
		// Bit n of _fieldBitmask[0] records whether one scalar or string field is set. Bits 2 to
		// 12 cover booleanField through pinnedField, bit 22 is stringField, and bit 23 is
		// pooledStringField. Enum, array and child fields have no bit. Example: with only
		// booleanField and stringField set, the word is (1<<2)|(1<<22) = 4 + 4194304 = 4194308.
		// Each bit is set or cleared explicitly, so the result does not depend on the word's
		// earlier value.
		if (hasBooleanField()) _fieldBitmask[0] |= (0x1L << 2); else _fieldBitmask[0] &= ~(0x1L << 2);
		if (hasByteField()) _fieldBitmask[0] |= (0x1L << 3); else _fieldBitmask[0] &= ~(0x1L << 3);
		if (hasShortField()) _fieldBitmask[0] |= (0x1L << 4); else _fieldBitmask[0] &= ~(0x1L << 4);
		if (hasIntField()) _fieldBitmask[0] |= (0x1L << 5); else _fieldBitmask[0] &= ~(0x1L << 5);
		if (hasLongField()) _fieldBitmask[0] |= (0x1L << 6); else _fieldBitmask[0] &= ~(0x1L << 6);
		if (hasFloatField()) _fieldBitmask[0] |= (0x1L << 7); else _fieldBitmask[0] &= ~(0x1L << 7);
		if (hasDoubleField()) _fieldBitmask[0] |= (0x1L << 8); else _fieldBitmask[0] &= ~(0x1L << 8);
		if (hasDateField()) _fieldBitmask[0] |= (0x1L << 9); else _fieldBitmask[0] &= ~(0x1L << 9);
		if (hasCharField()) _fieldBitmask[0] |= (0x1L << 10); else _fieldBitmask[0] &= ~(0x1L << 10);
		if (hasCurrencyField()) _fieldBitmask[0] |= (0x1L << 11); else _fieldBitmask[0] &= ~(0x1L << 11);
		if (hasPinnedField()) _fieldBitmask[0] |= (0x1L << 12); else _fieldBitmask[0] &= ~(0x1L << 12);
		if (hasStringField()) _fieldBitmask[0] |= (0x1L << 22); else _fieldBitmask[0] &= ~(0x1L << 22);
		if (hasPooledStringField()) _fieldBitmask[0] |= (0x1L << 23); else _fieldBitmask[0] &= ~(0x1L << 23);
		// The children keep their own bitmasks, so the refresh recurses into the single child and
		// into each non-null array element.
		if (getChild2Field() != null) {
			getChild2Field().syncFieldBitmask();
		}
		for (final XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator(); _child2ArrayFieldValues.hasNext(); ) {
			Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if (getChild3Field() != null) {
			getChild3Field().syncFieldBitmask();
		}
		for (final XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator(); _child3ArrayFieldValues.hasNext(); ) {
			Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	/**
	 * Desynchronizes the state of the internal field bitmask of this instance.
	 */
	public final void desyncFieldBitmask() {
		// Only clears. A set bit does nothing, and a clear bit unsets the field whatever value the
		// JSON gave it. The bit positions must match syncFieldBitmask exactly.
		if ((_fieldBitmask[0] & (0x1L << 2)) == 0) clearBooleanField();
		if ((_fieldBitmask[0] & (0x1L << 3)) == 0) clearByteField();
		if ((_fieldBitmask[0] & (0x1L << 4)) == 0) clearShortField();
		if ((_fieldBitmask[0] & (0x1L << 5)) == 0) clearIntField();
		if ((_fieldBitmask[0] & (0x1L << 6)) == 0) clearLongField();
		if ((_fieldBitmask[0] & (0x1L << 7)) == 0) clearFloatField();
		if ((_fieldBitmask[0] & (0x1L << 8)) == 0) clearDoubleField();
		if ((_fieldBitmask[0] & (0x1L << 9)) == 0) clearDateField();
		if ((_fieldBitmask[0] & (0x1L << 10)) == 0) clearCharField();
		if ((_fieldBitmask[0] & (0x1L << 11)) == 0) clearCurrencyField();
		if ((_fieldBitmask[0] & (0x1L << 12)) == 0) clearPinnedField();
		if ((_fieldBitmask[0] & (0x1L << 22)) == 0) clearStringField();
		if ((_fieldBitmask[0] & (0x1L << 23)) == 0) clearPooledStringField();
		// Recurses into children so their primitive defaults from JSON are undone the same way.
		if (getChild2Field() != null) {
			getChild2Field().desyncFieldBitmask();
		}
		for (final XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator(); _child2ArrayFieldValues.hasNext(); ) {
			Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if (getChild3Field() != null) {
			getChild3Field().desyncFieldBitmask();
		}
		for (final XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator(); _child3ArrayFieldValues.hasNext(); ) {
			Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	/**
	 * Returns the builder that all writes go through. The rule kept here is that after any write,
	 * the builder is the only current state. Any built message is discarded because it no longer
	 * matches. message() then rebuilds it on demand.
	 */
	private final com.prilavia.aep.test.unit.generated.proto.Model.Message.Builder builder() {
		// Both can be non-null after message() built from the builder. The caller is about to
		// mutate, so that message goes stale and is dropped here.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		// Only a built message exists. Its content is copied into a fresh builder, and XRogType is
		// stamped again from getType() so the type tag survives the copy.
		if (_protoMessage != null) {
			_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.Message.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			return _protoBuilder;
		}
		// Neither exists, as on a fresh instance. An empty builder carrying only the type tag
		// becomes the state.
		_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	/**
	 * Returns the instance's underlying protocol buffers data structure
	 * @return  the underlying protocol buffers data structure for this object
	 */
	final public com.prilavia.aep.test.unit.generated.proto.Model.Message message() {
		// Returns a built message, building it when needed.
		if (_protoMessage != null) {
			return _protoMessage;
		}
		// Builds from the builder but keeps the builder. Later reads still go to the builder, and
		// the next write through builder() drops this message.
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// Neither exists. An empty message carrying only the type tag is built and the builder is
		// discarded, so the instance ends in a message-only state.
		_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * Read path used by every getter.
	 */
	private final com.prilavia.aep.test.unit.generated.proto.Model.MessageOrBuilder messageOrBuilder() {
		// The builder is preferred because it holds writes that may not be in any built message
		// yet.
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}
		// On a fresh instance even a read creates a builder, so the instance stays dirty.
		_protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.Message.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	/**
	 * Loads a new proto message. The builder is dropped so every later read comes from val. After
	 * that, the four child getters are called for their side effect: they build the child2/child3
	 * wrapper caches from val. This step is required because sync() clears the builder's child
	 * lists and refills them only from those caches. Without the priming, the next sync would
	 * erase every child that came in with val. Any old caches must already be null when this runs,
	 * or the getters return the old wrappers. The constructor starts with null caches, and the
	 * deserialize methods call clearCachedFieldValues first.
	 */
	final private void message(com.prilavia.aep.test.unit.generated.proto.Model.Message val) {
		_protoMessage = val; _protoBuilder = null;
			getChild2Field();
			getChild2ArrayField();
			getChild3Field();
			getChild3ArrayField();
		this.setMessage(4, val);
	}

	/**
	 * True while a builder exists or nothing has been built yet. Three examples: an instance just
	 * loaded through deserializeFromByteArray holds only a message and is not dirty. Any setter
	 * call makes it dirty. A fresh instance is dirty from the start.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * Serializes the instance to a protocol buffers object.
	 * @return  the protocol buffers object for this message instance
	 */
	@Override
	final public com.prilavia.aep.test.unit.generated.proto.Model.Message serializeToProtobuf() {
		// The sync has to run first so the message given to the base node includes child edits.
		// The stored message is then returned.
		this.sync();
		return (com.prilavia.aep.test.unit.generated.proto.Model.Message)this.getMessage();
	}

	/**
	 * Serializes the instance to a json payload.
	 * @return  the json payload for this message instance
	 */
	@Override
	final public String serializeToJson() {
		// The bitmask is refreshed so _xFieldBitmask_ in the output matches the current has-state.
		// deserializeFromJson depends on that to restore unset primitives.
		syncFieldBitmask();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// Jackson writes bytes into the stream, and they are decoded as UTF-8 here to form the
			// returned String.
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Runtime exceptions pass through unchanged. Checked ones, such as IOException, are
			// wrapped.
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Resets this instance with the data in the specified protocol buffers object.
	 * @param message the protocol buffers object to use to reset the contents of this object
	 * @return  a instance's reference (allows for chaining)
	 */
	@Override
	final public Message deserializeFromProtobuf(com.google.protobuf.Message message) {
		// The caches are cleared before message(). Otherwise the priming getters inside it would
		// return wrappers left from the old content, not from the new message.
		clearCachedFieldValues();
		this.message((com.prilavia.aep.test.unit.generated.proto.Model.Message)message);
		return this;
	}

	/**
	 * Resets this instance with the data in the specified json payload.
	 * @param json the json payload to use to reset the contents of this object
	 * @return  a instance's reference (allows for chaining)
	 */
	@Override
	public final Message deserializeFromJson(String json) {
		// JSON is applied over a cleared instance, so fields absent from the payload do not keep
		// their old values.
		try {
			clearContent();
			// Jackson updates this instance in place through the @JsonProperty setters. It does
			// not create a new object.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Primitive getters are marked ALWAYS, so JSON carries values even for unset fields.
			// For example, an unset intField is written as "intField":0. On read, that 0 goes
			// through setIntField, and hasIntField becomes true. The bitmask read from
			// _xFieldBitmask_ has bit 5 clear, so this call clears intField again and restores the
			// unset state.
			desyncFieldBitmask();
			return this;
		} catch(Exception e) {
			// Every exception is wrapped here, including runtime ones. serializeToJson rethrows
			// runtime exceptions unwrapped.
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void setAsReadOnly() {
		// The base node is marked first, then the single child and every non-null array element,
		// so the whole graph becomes read-only.
		super.setAsReadOnly();
		if (getChild2Field() != null) {
			getChild2Field().setAsReadOnly();
		}
		for (final XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator(); _child2ArrayFieldValues.hasNext(); ) {
			Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
		if (getChild3Field() != null) {
			getChild3Field().setAsReadOnly();
		}
		for (final XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator(); _child3ArrayFieldValues.hasNext(); ) {
			Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	/**
	 * Retrieves the field id for the enumField field
	 * @return  the field id for the enumField field
	 */
	final static public int getEnumFieldFieldId() {
		return 2;
	}

	/**
	 * Sets the enumField field
	 * @param val the new enumField field value
	 */
	@Override
	@JsonProperty("enumField")
	final public void setEnumField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
		// The read-only flag is checked before the builder is touched, so a rejected call leaves
		// the state unchanged.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			// Converted through the enum's number: val.val selects the Model.Enumeration of the
			// same number.
			builder().setEnumField(Model.Enumeration.valueOf(val.val));
		} else {
			builder().clearEnumField();
		}
	}

	/**
	 * Returns the enumField field
	 * @return  the enumField field
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField() {
		final com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		// An unset field reads as null, not as a default constant. The number maps back through
		// fromValue.
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	/**
	 * Clears the enumField field
	 */
	@Override
	final public void clearEnumField() {
		builder().clearEnumField();;
	}

	/**
	 * Returns whether or not the field with id 2 (i.e. enumField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}

	/**
	 * Retrieves the field id for the enumWithZeroField field
	 * @return  the field id for the enumWithZeroField field
	 */
	final static public int getEnumWithZeroFieldFieldId() {
		return 4;
	}

	/**
	 * Sets the enumWithZeroField field
	 * @param val the new enumWithZeroField field value
	 */
	@Override
	@JsonProperty("enumWithZeroField")
	final public void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			// Converted to the Model enum by number, the same way as enumField.
			builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
		} else {
			builder().clearEnumWithZeroField();
		}
	}

	/**
	 * Returns the enumWithZeroField field
	 * @return  the enumWithZeroField field
	 */
	@Override
	@JsonProperty("enumWithZeroField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField() {
		final com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
		// An unset field reads as null, whatever constant carries the number zero.
		return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
	}

	/**
	 * Clears the enumWithZeroField field
	 */
	@Override
	final public void clearEnumWithZeroField() {
		builder().clearEnumWithZeroField();;
	}

	/**
	 * Returns whether or not the field with id 4 (i.e. enumWithZeroField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasEnumWithZeroField() {
		return messageOrBuilder().hasEnumWithZeroField();
	}

	/**
	 * Retrieves the field id for the booleanField field
	 * @return  the field id for the booleanField field
	 */
	final static public int getBooleanFieldFieldId() {
		return 6;
	}

	/**
	 * Sets the booleanField field
	 * @param val the new booleanField field value
	 */
	@Override
	@JsonProperty("booleanField")
	final public void setBooleanField(boolean val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setBooleanField(val);
	}

	/**
	 * Returns the booleanField field
	 * @return  the booleanField field
	 */
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public boolean getBooleanField() {
		// An unset field reads as false. Only hasBooleanField tells unset apart from an explicit
		// false.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	/**
	 * Clears the booleanField field
	 */
	@Override
	final public void clearBooleanField() {
		builder().clearBooleanField();;
	}

	/**
	 * Returns whether or not the field with id 6 (i.e. booleanField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	/**
	 * Retrieves the field id for the byteField field
	 * @return  the field id for the byteField field
	 */
	final static public int getByteFieldFieldId() {
		return 8;
	}

	/**
	 * Sets the byteField field
	 * @param val the new byteField field value
	 */
	@Override
	@JsonProperty("byteField")
	final public void setByteField(byte val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setByteField(val);
	}

	/**
	 * Returns the byteField field
	 * @return  the byteField field
	 */
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public byte getByteField() {
		// The stored value is narrowed to byte. An unset field reads as 0.
		return messageOrBuilder().hasByteField() ? ((byte) messageOrBuilder().getByteField()) : ((byte) 0);
	}

	/**
	 * Clears the byteField field
	 */
	@Override
	final public void clearByteField() {
		builder().clearByteField();;
	}

	/**
	 * Returns whether or not the field with id 8 (i.e. byteField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}

	/**
	 * Retrieves the field id for the shortField field
	 * @return  the field id for the shortField field
	 */
	final static public int getShortFieldFieldId() {
		return 10;
	}

	/**
	 * Sets the shortField field
	 * @param val the new shortField field value
	 */
	@Override
	@JsonProperty("shortField")
	final public void setShortField(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setShortField(val);
	}

	/**
	 * Returns the shortField field
	 * @return  the shortField field
	 */
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public short getShortField() {
		// The stored value is narrowed to short. An unset field reads as 0.
		return messageOrBuilder().hasShortField() ? ((short) messageOrBuilder().getShortField()) : ((short) 0);
	}

	/**
	 * Clears the shortField field
	 */
	@Override
	final public void clearShortField() {
		builder().clearShortField();;
	}

	/**
	 * Returns whether or not the field with id 10 (i.e. shortField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	/**
	 * Retrieves the field id for the intField field
	 * @return  the field id for the intField field
	 */
	final static public int getIntFieldFieldId() {
		return 12;
	}

	/**
	 * Sets the intField field
	 * @param val the new intField field value
	 */
	@Override
	@JsonProperty("intField")
	final public void setIntField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setIntField(val);
	}

	/**
	 * Returns the intField field
	 * @return  the intField field
	 */
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getIntField() {
		// An unset field reads as 0. Use hasIntField to tell it apart from a stored 0.
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	/**
	 * Clears the intField field
	 */
	@Override
	final public void clearIntField() {
		builder().clearIntField();;
	}

	/**
	 * Returns whether or not the field with id 12 (i.e. intField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	/**
	 * Retrieves the field id for the longField field
	 * @return  the field id for the longField field
	 */
	final static public int getLongFieldFieldId() {
		return 14;
	}

	/**
	 * Sets the longField field
	 * @param val the new longField field value
	 */
	@Override
	@JsonProperty("longField")
	final public void setLongField(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setLongField(val);
	}

	/**
	 * Returns the longField field
	 * @return  the longField field
	 */
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	}

	/**
	 * Clears the longField field
	 */
	@Override
	final public void clearLongField() {
		builder().clearLongField();;
	}

	/**
	 * Returns whether or not the field with id 14 (i.e. longField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	/**
	 * Retrieves the field id for the floatField field
	 * @return  the field id for the floatField field
	 */
	final static public int getFloatFieldFieldId() {
		return 16;
	}

	/**
	 * Sets the floatField field
	 * @param val the new floatField field value
	 */
	@Override
	@JsonProperty("floatField")
	final public void setFloatField(float val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setFloatField(val);
	}

	/**
	 * Returns the floatField field
	 * @return  the floatField field
	 */
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
	}

	/**
	 * Clears the floatField field
	 */
	@Override
	final public void clearFloatField() {
		builder().clearFloatField();;
	}

	/**
	 * Returns whether or not the field with id 16 (i.e. floatField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	/**
	 * Retrieves the field id for the doubleField field
	 * @return  the field id for the doubleField field
	 */
	final static public int getDoubleFieldFieldId() {
		return 18;
	}

	/**
	 * Sets the doubleField field
	 * @param val the new doubleField field value
	 */
	@Override
	@JsonProperty("doubleField")
	final public void setDoubleField(double val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setDoubleField(val);
	}

	/**
	 * Returns the doubleField field
	 * @return  the doubleField field
	 */
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
	}

	/**
	 * Clears the doubleField field
	 */
	@Override
	final public void clearDoubleField() {
		builder().clearDoubleField();;
	}

	/**
	 * Returns whether or not the field with id 18 (i.e. doubleField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	/**
	 * Retrieves the field id for the dateField field
	 * @return  the field id for the dateField field
	 */
	final static public int getDateFieldFieldId() {
		return 28;
	}

	/**
	 * Sets the dateField field
	 * @param val the new dateField field value
	 */
	@Override
	@JsonProperty("dateField")
	final public void setDateField(java.util.Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			// Stored as epoch milliseconds. null clears the field rather than storing a value.
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Returns the dateField field
	 * @return  the dateField field
	 */
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public java.util.Date getDateField() {
		// Each call returns a new Date, so changing it does not change the field.
		return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
	}

	/**
	 * Sets the dateField field as a timestamp; a negative value clears the field
	 * @param val the timestamp to set
	 */
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Any negative value clears the field. For example, -1, the value getDateFieldAsTimestamp
		// returns when unset, clears it when passed back here.
		if(val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Returns the dateField field as a timestamp
	 * @return  the dateField field as a timestamp, or -1 if it is not set
	 */
	@Override
	final public long getDateFieldAsTimestamp() {
		// -1 marks the field as unset.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}

	/**
	 * Clears the dateField field
	 */
	@Override
	final public void clearDateField() {
		builder().clearDateField();;
	}

	/**
	 * Returns whether or not the field with id 28 (i.e. dateField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	/**
	 * Retrieves the field id for the charField field
	 * @return  the field id for the charField field
	 */
	final static public int getCharFieldFieldId() {
		return 30;
	}

	/**
	 * Sets the charField field
	 * @param val the new charField field value
	 */
	@Override
	@JsonProperty("charField")
	final public void setCharField(char val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setCharField(val);
	}

	/**
	 * Returns the charField field
	 * @return  the charField field
	 */
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public char getCharField() {
		return messageOrBuilder().hasCharField() ? ((char) messageOrBuilder().getCharField()) : ((char) 0);
	}

	/**
	 * Clears the charField field
	 */
	@Override
	final public void clearCharField() {
		builder().clearCharField();;
	}

	/**
	 * Returns whether or not the field with id 30 (i.e. charField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	/**
	 * Retrieves the field id for the currencyField field
	 * @return  the field id for the currencyField field
	 */
	final static public int getCurrencyFieldFieldId() {
		return 32;
	}

	/**
	 * Sets the currencyField field
	 * @param val the new currencyField field value
	 */
	@Override
	@JsonProperty("currencyField")
	final public void setCurrencyField(java.util.Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			// Stored as the ISO 4217 code, for example "EUR".
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	/**
	 * Returns the currencyField field
	 * @return  the currencyField field
	 */
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public java.util.Currency getCurrencyField() {
		// The code is resolved again on each read. An unknown code makes Currency.getInstance
		// throw IllegalArgumentException.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	/**
	 * Clears the currencyField field
	 */
	@Override
	final public void clearCurrencyField() {
		builder().clearCurrencyField();;
	}

	/**
	 * Returns whether or not the field with id 32 (i.e. currencyField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	/**
	 * Retrieves the field id for the pinnedField field
	 * @return  the field id for the pinnedField field
	 */
	final static public int getPinnedFieldFieldId() {
		return 1;
	}

	/**
	 * Sets the pinnedField field
	 * @param val the new pinnedField field value
	 */
	@Override
	@JsonProperty("pinnedField")
	final public void setPinnedField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setPinnedField(val);
	}

	/**
	 * Returns the pinnedField field
	 * @return  the pinnedField field
	 */
	@Override
	@JsonProperty("pinnedField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getPinnedField() {
		return messageOrBuilder().hasPinnedField() ? messageOrBuilder().getPinnedField() : 0;
	}

	/**
	 * Clears the pinnedField field
	 */
	@Override
	final public void clearPinnedField() {
		builder().clearPinnedField();;
	}

	/**
	 * Returns whether or not the field with id 1 (i.e. pinnedField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasPinnedField() {
		return messageOrBuilder().hasPinnedField();
	}

	/**
	 * Retrieves the field id for the enumArrayField field
	 * @return  the field id for the enumArrayField field
	 */
	final static public int getEnumArrayFieldFieldId() {
		return 3;
	}

	/**
	 * Sets the enumArrayField field
	 * @param val the new enumArrayField field value
	 */
	@Override
	@JsonProperty("enumArrayField")
	final public void setEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The caller's array is kept by reference as the cache, nulls included. The builder
		// receives only non-null elements. Example: setting {A, null, B} leaves a cache of length
		// 3 and a builder count of 2. After a round trip through bytes, the getter returns length
		// 2.
		_enumArrayField = val;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if (val[i] != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the enumArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
		// null input leaves the field null. An iterator with no elements sets an empty array
		// instead. The getter then returns that empty array until the cache is dropped.
		if(val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
			return;
		}
		com.prilavia.aep.test.unit.generated.proto.Enumeration vArray[] = null;
		// An array-backed iterator is used without a copy when it spans its whole array. Otherwise
		// only its window is copied. Example: a backing array of length 8 with offset 3 and length
		// 2 copies elements 3 and 4 into a new 2-element array.
		if(val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// XIterator gives no size, so the values are counted in one pass and copied in a
			// second, rewinding before each pass.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			// The final rewind leaves the caller's iterator at its start, the same as the
			// array-backed path.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	/**
	 * Adds the specified value to the enumArrayField field
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	final public void addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
		com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
		// Grows from the cache, which the getter first fills from the proto list. A new array one
		// element longer is built and passed through the setter, which also rewrites the builder list.
		if(getEnumArrayField() == null) {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[]{val};
		} else {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_enumArrayField.length+1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}

	/**
	 * Sets the enumArrayField field based on the provided list
	 * @param val the list to use to set the enumArrayField field
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The cache is dropped so the next get rebuilds from the builder. Null entries in the list
		// are skipped.
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
				if(v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * Returns the enumArrayField field
	 * @return  the enumArrayField field
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField() {
		// Builds the cache from the proto list only when it is non-empty. No elements gives null,
		// not an empty array. Once built, the cache is returned without checking the proto again.
		if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0; for(final Model.Enumeration val: messageOrBuilder().getEnumArrayFieldList()) {
			// Each proto enum is mapped back by its number through fromValue.
			_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	/**
	 * Returns the enumArrayField field or EMPTY_ARRAY if it is null
	 * @return  the enumArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField();
		return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Returns the enumArrayField field as an XIndexedList instance
	 * @return  the enumArrayField field as an XIndexedList instance
	 */
	@Override
	@JsonIgnore
	final public XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList() {
		// Called for its side effect of filling the cache. The returned list is a copy, so adding
		// to it does not change the field.
		getEnumArrayField();
		XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
		if(_enumArrayField != null) {
			list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_enumArrayField.length);
			for(int i = 0; i < _enumArrayField.length; ++i) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
		}
		return list;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the enumArrayField field
	 * @return  an iterator to iterate over the collection found in the enumArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() {
		// Never null. An unset field iterates over the shared EMPTY_ARRAY.
		return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the enumArrayField field
	 */
	@Override
	final public void clearEnumArrayField() {
		// The builder list and the cache are always cleared together, so a later get cannot return
		// stale elements.
		builder().clearEnumArrayField();;
		_enumArrayField = null;
	}

	/**
	 * Retrieves the field id for the enumWithZeroArrayField field
	 * @return  the field id for the enumWithZeroArrayField field
	 */
	final static public int getEnumWithZeroArrayFieldFieldId() {
		return 5;
	}

	/**
	 * Sets the enumWithZeroArrayField field
	 * @param val the new enumWithZeroArrayField field value
	 */
	@Override
	@JsonProperty("enumWithZeroArrayField")
	final public void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule as setEnumArrayField: the cache keeps nulls and the caller's reference, while
		// the builder gets only non-null elements.
		_enumWithZeroArrayField = val;
		builder().clearEnumWithZeroArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if (val[i] != null) {
					builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
				}
			}
		}
	}

	/**
	 * Sets the enumWithZeroArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setEnumWithZeroArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
		if(val == null) {
			setEnumWithZeroArrayField(null);
			return;
		}
		// Same null and empty rules as setEnumArrayFieldFrom.
		val.toFirst();
		if(!val.hasNext()) {
			setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
			return;
		}
		com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero vArray[] = null;
		// Array-backed iterators are shared when they span the whole array, and their window is
		// copied otherwise.
		if(val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			// The values are counted, then copied, and the iterator is rewound before each pass
			// and again at the end.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumWithZeroArrayField(vArray);
	}

	/**
	 * Adds the specified value to the enumWithZeroArrayField field
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	final public void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
		com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
		// Grows from the cache and resets through the setter.
		if(getEnumWithZeroArrayField() == null) {
			vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[]{val};
		} else {
			vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_enumWithZeroArrayField.length+1];
			System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setEnumWithZeroArrayField(vArray);
	}

	/**
	 * Sets the enumWithZeroArrayField field based on the provided list
	 * @param val the list to use to set the enumWithZeroArrayField field
	 */
	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Drops the cache so the getter rebuilds from the builder. Null list entries are skipped.
		_enumWithZeroArrayField = null;
		builder().clearEnumWithZeroArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
				if(v != null) builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
			}
		}
	}

	/**
	 * Returns the enumWithZeroArrayField field
	 * @return  the enumWithZeroArrayField field
	 */
	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField() {
		// The cache is built only for a non-empty proto list, otherwise the result is null.
		if(_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
			_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
			int i = 0; for(final Model.EnumerationWithZero val: messageOrBuilder().getEnumWithZeroArrayFieldList()) {
			_enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
			}
		}
		return _enumWithZeroArrayField;
	}

	/**
	 * Returns the enumWithZeroArrayField field or EMPTY_ARRAY if it is null
	 * @return  the enumWithZeroArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY;
	}

	/**
	 * Returns the enumWithZeroArrayField field as an XIndexedList instance
	 * @return  the enumWithZeroArrayField field as an XIndexedList instance
	 */
	@Override
	@JsonIgnore
	final public XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		// Fills the cache. The returned list is an independent copy.
		getEnumWithZeroArrayField();
		XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
		if(_enumWithZeroArrayField != null) {
			list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_enumWithZeroArrayField.length);
			for(int i = 0; i < _enumWithZeroArrayField.length; ++i) {
				list.add(_enumWithZeroArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
		}
		return list;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the enumWithZeroArrayField field
	 * @return  an iterator to iterate over the collection found in the enumWithZeroArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the enumWithZeroArrayField field
	 */
	@Override
	final public void clearEnumWithZeroArrayField() {
		builder().clearEnumWithZeroArrayField();;
		_enumWithZeroArrayField = null;
	}

	/**
	 * Retrieves the field id for the booleanArrayField field
	 * @return  the field id for the booleanArrayField field
	 */
	final static public int getBooleanArrayFieldFieldId() {
		return 7;
	}

	/**
	 * Sets the booleanArrayField field
	 * @param val the new booleanArrayField field value
	 */
	@Override
	@JsonProperty("booleanArrayField")
	final public void setBooleanArrayField(boolean[] val) {
		// The caller's array becomes the cache, and the builder list is refilled from it. null
		// clears both.
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if(val != null) {
			for(boolean v: val) {
				builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}

	/**
	 * Sets the booleanArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if(val == null) {
			setBooleanArrayField(null);
			return;
		}
		// No elements sets the shared empty array, which is not the same as null.
		val.toFirst();
		if(!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean vArray[] = null;
		// For an array-backed iterator, the whole array is used as is or its window is copied. The
		// iterator is then rewound.
		if(val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			// The cache is dropped so the next get rebuilds from the builder list. That list is
			// cleared and gets each iterated value appended.
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while(val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the booleanArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addBooleanArrayField(boolean v) {
		// Appends to the builder and drops the cache. The next get rebuilds the whole array from
		// the builder.
		_booleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}

	/**
	 * Returns the booleanArrayField field
	 * @return  the booleanArrayField field
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public boolean[] getBooleanArrayField() {
		// The array is rebuilt from the builder list only when that list has elements. An empty
		// list gives null.
		if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0; for(final Boolean val: messageOrBuilder().getBooleanArrayFieldList()) {
			_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}

	/**
	 * Returns the booleanArrayField field or EMPTY_ARRAY if it is null
	 * @return  the booleanArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the booleanArrayField field
	 * @return  an iterator to iterate over the collection found in the booleanArrayField field
	 */
	@Override
	@JsonIgnore
	final public XBooleanIterator getBooleanArrayFieldIterator() {
		// Never null. An unset field iterates over the shared empty array.
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the booleanArrayField field
	 */
	@Override
	final public void clearBooleanArrayField() {
		builder().clearBooleanArrayField();;
		_booleanArrayField = null;
	}

	/**
	 * Retrieves the field id for the byteArrayField field
	 * @return  the field id for the byteArrayField field
	 */
	final static public int getByteArrayFieldFieldId() {
		return 9;
	}

	/**
	 * Sets the byteArrayField field
	 * @param val the new byteArrayField field value
	 */
	@Override
	@JsonProperty("byteArrayField")
	final public void setByteArrayField(byte[] val) {
		_byteArrayField = val;
		builder().clearByteArrayField();
		if(val != null) {
			for(byte v: val) {
				// Bytes are stored as Integer values. Sign is kept, so -1 is stored as -1.
				builder().addByteArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets the byteArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setByteArrayFieldFrom(XByteIterator val) {
		if(val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte vArray[] = null;
		if(val instanceof XByteArrayIterator) {
			XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			// The cache is dropped, and each value is appended to the builder list as an Integer.
			_byteArrayField = null;
			builder().clearByteArrayField();
			while(val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the byteArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addByteArrayField(byte v) {
		_byteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}

	/**
	 * Returns the byteArrayField field
	 * @return  the byteArrayField field
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public byte[] getByteArrayField() {
		if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0; for(final Integer val: messageOrBuilder().getByteArrayFieldList()) {
			// byteValue keeps only the low 8 bits. A stored 300 reads back as 44.
			_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}

	/**
	 * Returns the byteArrayField field or EMPTY_ARRAY if it is null
	 * @return  the byteArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the byteArrayField field
	 * @return  an iterator to iterate over the collection found in the byteArrayField field
	 */
	@Override
	@JsonIgnore
	final public XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the byteArrayField field
	 */
	@Override
	final public void clearByteArrayField() {
		builder().clearByteArrayField();;
		_byteArrayField = null;
	}

	/**
	 * Retrieves the field id for the shortArrayField field
	 * @return  the field id for the shortArrayField field
	 */
	final static public int getShortArrayFieldFieldId() {
		return 11;
	}

	/**
	 * Sets the shortArrayField field
	 * @param val the new shortArrayField field value
	 */
	@Override
	@JsonProperty("shortArrayField")
	final public void setShortArrayField(short[] val) {
		_shortArrayField = val;
		builder().clearShortArrayField();
		if(val != null) {
			for(short v: val) {
				// Shorts are stored as Integer values with sign kept.
				builder().addShortArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets the shortArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setShortArrayFieldFrom(XShortIterator val) {
		if(val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short vArray[] = null;
		if(val instanceof XShortArrayIterator) {
			XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			_shortArrayField = null;
			builder().clearShortArrayField();
			while(val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the shortArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addShortArrayField(short v) {
		_shortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}

	/**
	 * Returns the shortArrayField field
	 * @return  the shortArrayField field
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public short[] getShortArrayField() {
		if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0; for(final Integer val: messageOrBuilder().getShortArrayFieldList()) {
			// shortValue keeps the low 16 bits. A stored 70000 reads back as 4464.
			_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}

	/**
	 * Returns the shortArrayField field or EMPTY_ARRAY if it is null
	 * @return  the shortArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the shortArrayField field
	 * @return  an iterator to iterate over the collection found in the shortArrayField field
	 */
	@Override
	@JsonIgnore
	final public XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the shortArrayField field
	 */
	@Override
	final public void clearShortArrayField() {
		builder().clearShortArrayField();;
		_shortArrayField = null;
	}

	/**
	 * Retrieves the field id for the intArrayField field
	 * @return  the field id for the intArrayField field
	 */
	final static public int getIntArrayFieldFieldId() {
		return 13;
	}

	/**
	 * Sets the intArrayField field
	 * @param val the new intArrayField field value
	 */
	@Override
	@JsonProperty("intArrayField")
	final public void setIntArrayField(int[] val) {
		_intArrayField = val;
		builder().clearIntArrayField();
		if(val != null) {
			for(int v: val) {
				builder().addIntArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets the intArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setIntArrayFieldFrom(XIntIterator val) {
		if(val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int vArray[] = null;
		if(val instanceof XIntArrayIterator) {
			XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			_intArrayField = null;
			builder().clearIntArrayField();
			while(val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the intArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addIntArrayField(int v) {
		_intArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}

	/**
	 * Returns the intArrayField field
	 * @return  the intArrayField field
	 */
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public int[] getIntArrayField() {
		if(_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0; for(final Integer val: messageOrBuilder().getIntArrayFieldList()) {
			_intArrayField[i++] = val;
			}
		}
		return _intArrayField;
	}

	/**
	 * Returns the intArrayField field or EMPTY_ARRAY if it is null
	 * @return  the intArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the intArrayField field
	 * @return  an iterator to iterate over the collection found in the intArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the intArrayField field
	 */
	@Override
	final public void clearIntArrayField() {
		builder().clearIntArrayField();;
		_intArrayField = null;
	}

	/**
	 * Retrieves the field id for the longArrayField field
	 * @return  the field id for the longArrayField field
	 */
	final static public int getLongArrayFieldFieldId() {
		return 15;
	}

	/**
	 * Sets the longArrayField field
	 * @param val the new longArrayField field value
	 */
	@Override
	@JsonProperty("longArrayField")
	final public void setLongArrayField(long[] val) {
		_longArrayField = val;
		builder().clearLongArrayField();
		if(val != null) {
			for(long v: val) {
				builder().addLongArrayField(new Long(v));
			}
		}
	}

	/**
	 * Sets the longArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setLongArrayFieldFrom(XLongIterator val) {
		if(val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long vArray[] = null;
		if(val instanceof XLongArrayIterator) {
			XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			_longArrayField = null;
			builder().clearLongArrayField();
			while(val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the longArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addLongArrayField(long v) {
		_longArrayField = null;
		builder().addLongArrayField(new Long(v));
	}

	/**
	 * Returns the longArrayField field
	 * @return  the longArrayField field
	 */
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public long[] getLongArrayField() {
		if(_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0; for(final Long val: messageOrBuilder().getLongArrayFieldList()) {
			_longArrayField[i++] = val;
			}
		}
		return _longArrayField;
	}

	/**
	 * Returns the longArrayField field or EMPTY_ARRAY if it is null
	 * @return  the longArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the longArrayField field
	 * @return  an iterator to iterate over the collection found in the longArrayField field
	 */
	@Override
	@JsonIgnore
	final public XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the longArrayField field
	 */
	@Override
	final public void clearLongArrayField() {
		builder().clearLongArrayField();;
		_longArrayField = null;
	}

	/**
	 * Retrieves the field id for the floatArrayField field
	 * @return  the field id for the floatArrayField field
	 */
	final static public int getFloatArrayFieldFieldId() {
		return 17;
	}

	/**
	 * Sets the floatArrayField field
	 * @param val the new floatArrayField field value
	 */
	@Override
	@JsonProperty("floatArrayField")
	final public void setFloatArrayField(float[] val) {
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if(val != null) {
			for(float v: val) {
				builder().addFloatArrayField(new Float(v));
			}
		}
	}

	/**
	 * Sets the floatArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setFloatArrayFieldFrom(XFloatIterator val) {
		if(val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float vArray[] = null;
		if(val instanceof XFloatArrayIterator) {
			XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while(val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the floatArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addFloatArrayField(float v) {
		_floatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}

	/**
	 * Returns the floatArrayField field
	 * @return  the floatArrayField field
	 */
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public float[] getFloatArrayField() {
		if(_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0; for(final Float val: messageOrBuilder().getFloatArrayFieldList()) {
			_floatArrayField[i++] = val;
			}
		}
		return _floatArrayField;
	}

	/**
	 * Returns the floatArrayField field or EMPTY_ARRAY if it is null
	 * @return  the floatArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the floatArrayField field
	 * @return  an iterator to iterate over the collection found in the floatArrayField field
	 */
	@Override
	@JsonIgnore
	final public XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the floatArrayField field
	 */
	@Override
	final public void clearFloatArrayField() {
		builder().clearFloatArrayField();;
		_floatArrayField = null;
	}

	/**
	 * Retrieves the field id for the doubleArrayField field
	 * @return  the field id for the doubleArrayField field
	 */
	final static public int getDoubleArrayFieldFieldId() {
		return 19;
	}

	/**
	 * Sets the doubleArrayField field
	 * @param val the new doubleArrayField field value
	 */
	@Override
	@JsonProperty("doubleArrayField")
	final public void setDoubleArrayField(double[] val) {
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if(val != null) {
			for(double v: val) {
				builder().addDoubleArrayField(new Double(v));
			}
		}
	}

	/**
	 * Sets the doubleArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if(val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double vArray[] = null;
		if(val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while(val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the doubleArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addDoubleArrayField(double v) {
		_doubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}

	/**
	 * Returns the doubleArrayField field
	 * @return  the doubleArrayField field
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public double[] getDoubleArrayField() {
		if(_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0; for(final Double val: messageOrBuilder().getDoubleArrayFieldList()) {
			_doubleArrayField[i++] = val;
			}
		}
		return _doubleArrayField;
	}

	/**
	 * Returns the doubleArrayField field or EMPTY_ARRAY if it is null
	 * @return  the doubleArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the doubleArrayField field
	 * @return  an iterator to iterate over the collection found in the doubleArrayField field
	 */
	@Override
	@JsonIgnore
	final public XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the doubleArrayField field
	 */
	@Override
	final public void clearDoubleArrayField() {
		builder().clearDoubleArrayField();;
		_doubleArrayField = null;
	}

	/**
	 * Retrieves the field id for the stringField field
	 * @return  the field id for the stringField field
	 */
	final static public int getStringFieldFieldId() {
		return 20;
	}

	/**
	 * Sets the stringField field
	 * @param val the new stringField field value
	 */
	@Override
	@JsonProperty("stringField")
	final public void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// null clears the field. An empty string is stored as a set value.
		if(val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	/**
	 * Returns the stringField field
	 * @return  the stringField field
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	/**
	 * "Lends" an immutable XString to be used to set the value of the stringField field. This API is *NOT* preferred as the String
	 * class is a library class that is immutable by design. Also, the XString must be immutable
	 * @param val the value of to set on this object. The XString instance must be immutable
	 */
	@Override
	@JsonIgnore
	final public void lendStringField(XString val) {
		// An uninitialized XString clears the field. A mutable one is rejected with
		// IllegalArgumentException before any change. Only an immutable value is stored.
		if (!val.isInitialized()) {
			setStringField((String)null);
			return;
		} else if(!val.isImmutable()) {
			 throw new IllegalArgumentException("value is mutable");
		}
		setStringField(val.getValue());
	}

	/**
	 * Sets the stringField field from the specified long value
	 * @param val the long value to set this object's value to
	 */
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(long val) {
		// Stored as decimal text. For example, -7 becomes "-7".
		setStringField(String.valueOf(val));
	}

	/**
	 * Returns the value of the stringField field as an XString instance
	 * @param factory the factory to use to create the instance
	 * @return  the value of the stringField field as an XString instance
	 */
	@Override
	@JsonIgnore
	final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		if(val != null) {
			// Returns null when the field is unset. Otherwise the factory builds the XString from
			// the String value.
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the stringField field from the specified XString instance
	 * @param val the XString instance to set this object's value to
	 */
	@Override
	@JsonIgnore
	final public void setStringFieldFrom(XString val) {
		this.setStringField(val != null ? val.getValue() : null);
	}

	/**
	 * Copies the stringField field into the supplied XString instance
	 * @param val the XString instance to copy the field into
	 */
	@Override
	@JsonIgnore
	final public void getStringFieldTo(XString val) {
		// Passes null to val when the field is unset.
		val.setValue(getStringField());
	}

	/**
	 * Resturns an unsafe "read only" XString would wraps stringField field
	 * @return  an unsafe "read only" XString would wraps stringField field
	 */
	@Override
	@JsonIgnore
	final public XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	/**
	 * Clears the stringField field
	 */
	@Override
	final public void clearStringField() {
		builder().clearStringField();;
	}

	/**
	 * Returns whether or not the field with id 20 (i.e. stringField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	/**
	 * Retrieves the field id for the pooledStringField field
	 * @return  the field id for the pooledStringField field
	 */
	final static public int getPooledStringFieldFieldId() {
		return 32718;
	}

	/**
	 * Sets the pooledStringField field
	 * @param val the new pooledStringField field value
	 */
	@Override
	@JsonProperty("pooledStringField")
	final public void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	/**
	 * Returns the pooledStringField field
	 * @return  the pooledStringField field
	 */
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	/**
	 * "Lends" an immutable XString to be used to set the value of the pooledStringField field. This API is *NOT* preferred as the String
	 * class is a library class that is immutable by design. Also, the XString must be immutable
	 * @param val the value of to set on this object. The XString instance must be immutable
	 */
	@Override
	@JsonIgnore
	final public void lendPooledStringField(XString val) {
		// Same rules as lendStringField: uninitialized clears the field, and mutable throws.
		if (!val.isInitialized()) {
			setPooledStringField((String)null);
			return;
		} else if(!val.isImmutable()) {
			 throw new IllegalArgumentException("value is mutable");
		}
		setPooledStringField(val.getValue());
	}

	/**
	 * Sets the pooledStringField field from the specified long value
	 * @param val the long value to set this object's value to
	 */
	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(long val) {
		// Stored as decimal text, for example 42 becomes "42".
		setPooledStringField(String.valueOf(val));
	}

	/**
	 * Returns the value of the pooledStringField field as an XString instance
	 * @param factory the factory to use to create the instance
	 * @return  the value of the pooledStringField field as an XString instance
	 */
	@Override
	@JsonIgnore
	final public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if(val != null) {
			return factory.create(val, false);
		}
		return null;
	}

	/**
	 * Sets the pooledStringField field from the specified XString instance
	 * @param val the XString instance to set this object's value to
	 */
	@Override
	@JsonIgnore
	final public void setPooledStringFieldFrom(XString val) {
		this.setPooledStringField(val != null ? val.getValue() : null);
	}

	/**
	 * Copies the pooledStringField field into the supplied XString instance
	 * @param val the XString instance to copy the field into
	 */
	@Override
	@JsonIgnore
	final public void getPooledStringFieldTo(XString val) {
		val.setValue(getPooledStringField());
	}

	/**
	 * Resturns an unsafe "read only" XString would wraps pooledStringField field
	 * @return  an unsafe "read only" XString would wraps pooledStringField field
	 */
	@Override
	@JsonIgnore
	final public XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	/**
	 * Clears the pooledStringField field
	 */
	@Override
	final public void clearPooledStringField() {
		builder().clearPooledStringField();;
	}

	/**
	 * Returns whether or not the field with id 32718 (i.e. pooledStringField) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	/**
	 * Retrieves the field id for the stringArrayField field
	 * @return  the field id for the stringArrayField field
	 */
	final static public int getStringArrayFieldFieldId() {
		return 21;
	}

	/**
	 * Sets the stringArrayField field
	 * @param val the new stringArrayField field value
	 */
	@Override
	@JsonProperty("stringArrayField")
	final public void setStringArrayField(java.lang.String[] val) {
		_stringArrayField = val;
		builder().clearStringArrayField();
		if(val != null) {
			for(java.lang.String v: val) {
				// Each string is copied into a new String before it is added.
				builder().addStringArrayField(new java.lang.String(v));
			}
		}
	}

	/**
	 * Sets the stringArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
		if(val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		java.lang.String vArray[] = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<java.lang.String> arrayIterator = (XArrayIterator<java.lang.String>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new java.lang.String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			_stringArrayField = null;
			builder().clearStringArrayField();
			while(val.hasNext()) {
				java.lang.String v = val.next();
				builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the stringArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addStringArrayField(String v) {
		_stringArrayField = null;
		builder().addStringArrayField(new String(v));
	}

	/**
	 * Returns the stringArrayField field
	 * @return  the stringArrayField field
	 */
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public java.lang.String[] getStringArrayField() {
		// The cache is built only when the list is non-empty, otherwise the result is null.
		if(_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0; for(final String val: messageOrBuilder().getStringArrayFieldList()) {
			_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}

	/**
	 * Returns the stringArrayField field or EMPTY_ARRAY if it is null
	 * @return  the stringArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public java.lang.String[] getStringArrayFieldEmptyIfNull() {
		java.lang.String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the stringArrayField field
	 * @return  an iterator to iterate over the collection found in the stringArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<java.lang.String> getStringArrayFieldIterator() {
		return new XArrayIterator<java.lang.String>(getStringArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the stringArrayField field
	 */
	@Override
	final public void clearStringArrayField() {
		builder().clearStringArrayField();;
		_stringArrayField = null;
	}

	/**
	 * Retrieves the field id for the dateArrayField field
	 * @return  the field id for the dateArrayField field
	 */
	final static public int getDateArrayFieldFieldId() {
		return 29;
	}

	/**
	 * Sets the dateArrayField field
	 * @param val the new dateArrayField field value
	 */
	@Override
	@JsonProperty("dateArrayField")
	final public void setDateArrayField(java.util.Date[] val) {
		_dateArrayField = val;
		builder().clearDateArrayField();
		if(val != null) {
			for(java.util.Date v: val) {
				// Each Date is stored as epoch milliseconds from getTime().
				builder().addDateArrayField(v.getTime());
			}
		}
	}

	/**
	 * Sets the dateArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if(val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		java.util.Date vArray[] = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<java.util.Date> arrayIterator = (XArrayIterator<java.util.Date>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new java.util.Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			_dateArrayField = null;
			builder().clearDateArrayField();
			while(val.hasNext()) {
				java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the dateArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addDateArrayField(Date v) {
		_dateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}

	/**
	 * Returns the dateArrayField field
	 * @return  the dateArrayField field
	 */
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public java.util.Date[] getDateArrayField() {
		if(_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0; for(final Long val: messageOrBuilder().getDateArrayFieldList()) {
			// Each stored millisecond value becomes a new Date, so the elements returned are fresh
			// objects.
			_dateArrayField[i++] = new java.util.Date(val);
			}
		}
		return _dateArrayField;
	}

	/**
	 * Returns the dateArrayField field or EMPTY_ARRAY if it is null
	 * @return  the dateArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public java.util.Date[] getDateArrayFieldEmptyIfNull() {
		java.util.Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the dateArrayField field
	 * @return  an iterator to iterate over the collection found in the dateArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<java.util.Date> getDateArrayFieldIterator() {
		return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the dateArrayField field
	 */
	@Override
	final public void clearDateArrayField() {
		builder().clearDateArrayField();;
		_dateArrayField = null;
	}

	/**
	 * Retrieves the field id for the charArrayField field
	 * @return  the field id for the charArrayField field
	 */
	final static public int getCharArrayFieldFieldId() {
		return 31;
	}

	/**
	 * Sets the charArrayField field
	 * @param val the new charArrayField field value
	 */
	@Override
	@JsonProperty("charArrayField")
	final public void setCharArrayField(char[] val) {
		_charArrayField = val;
		builder().clearCharArrayField();
		if(val != null) {
			for(char v: val) {
				builder().addCharArrayField(new Integer(v));
			}
		}
	}

	/**
	 * Sets the charArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setCharArrayFieldFrom(XCharIterator val) {
		if(val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char vArray[] = null;
		if(val instanceof XCharArrayIterator) {
			XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			_charArrayField = null;
			builder().clearCharArrayField();
			while(val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the charArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addCharArrayField(char v) {
		_charArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}

	/**
	 * Returns the charArrayField field
	 * @return  the charArrayField field
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public char[] getCharArrayField() {
		if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0; for(final Integer val: messageOrBuilder().getCharArrayFieldList()) {
			// Going through shortValue and then char keeps the full 16 bits. 65535 becomes short
			// -1, then (char) 0xFFFF, so every char round-trips.
			_charArrayField[i++] = (char) val.shortValue();
			}
		}
		return _charArrayField;
	}

	/**
	 * Returns the charArrayField field or EMPTY_ARRAY if it is null
	 * @return  the charArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the charArrayField field
	 * @return  an iterator to iterate over the collection found in the charArrayField field
	 */
	@Override
	@JsonIgnore
	final public XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the charArrayField field
	 */
	@Override
	final public void clearCharArrayField() {
		builder().clearCharArrayField();;
		_charArrayField = null;
	}

	/**
	 * Retrieves the field id for the currencyArrayField field
	 * @return  the field id for the currencyArrayField field
	 */
	final static public int getCurrencyArrayFieldFieldId() {
		return 33;
	}

	/**
	 * Sets the currencyArrayField field
	 * @param val the new currencyArrayField field value
	 */
	@Override
	@JsonProperty("currencyArrayField")
	final public void setCurrencyArrayField(java.util.Currency[] val) {
		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if(val != null) {
			for(java.util.Currency v: val) {
				// Each currency is stored as its ISO 4217 code, for example "USD".
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}

	/**
	 * Sets the currencyArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if(val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		java.util.Currency vArray[] = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new java.util.Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while(val.hasNext()) {
				java.util.Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	/**
	 * Adds the specified value to the currencyArrayField field
	 * @param v the value to add
	 */
	@Override
	@JsonIgnore
	final public void addCurrencyArrayField(Currency v) {
		_currencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	/**
	 * Returns the currencyArrayField field
	 * @return  the currencyArrayField field
	 */
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public java.util.Currency[] getCurrencyArrayField() {
		if(_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0; for(final String val: messageOrBuilder().getCurrencyArrayFieldList()) {
			// Currency.getInstance throws IllegalArgumentException for a code the JDK does not
			// know.
			_currencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}

	/**
	 * Returns the currencyArrayField field or EMPTY_ARRAY if it is null
	 * @return  the currencyArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		java.util.Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the currencyArrayField field
	 * @return  an iterator to iterate over the collection found in the currencyArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the currencyArrayField field
	 */
	@Override
	final public void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();;
		_currencyArrayField = null;
	}

	/**
	 * Retrieves the field id for the child2Field field
	 * @return  the field id for the child2Field field
	 */
	final static public int getChild2FieldFieldId() {
		return 24;
	}

	/**
	 * Sets the child2Field field
	 * @param val the new child2Field field value
	 */
	@Override
	@JsonProperty("child2Field")
	final public void setChild2Field(com.prilavia.aep.test.unit.generated.proto.Child2 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The wrapper is cached so getChild2Field returns this same instance.
		_child2Field = val;
		if(val != null) {
			// Copies the child's current message into the builder now. Later edits to val reach
			// this builder only through sync(), and only when val is dirty.
			builder().setChild2Field(val.message());
		} else {
			builder().clearChild2Field();;
		}
	}

	/**
	 * "Lends" an immutable Child2 instance to be used as the value of hte child2Field
	 * @param val the instance to lend. This instance must be immutable
	 */
	@Override
	final public void lendChild2Field(com.prilavia.aep.test.unit.generated.proto.Child2 val) {
		// Stores the instance like setChild2Field does. The immutability rule in the javadoc is
		// not checked.
		setChild2Field(val);
	}

	/**
	 * Retrieves the child2Field field
	 * @return  the child2Field field
	 */
	@Override
	@JsonProperty("child2Field")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.aep.test.unit.generated.proto.Child2 getChild2Field() {
		// Builds the wrapper from the proto on first access. Later calls return that same wrapper
		// until the field is cleared or a new message is loaded.
		if(_child2Field == null && messageOrBuilder().hasChild2Field()) {
			_child2Field = Child2.createFromProtoMessage(messageOrBuilder().getChild2Field());
		}
		return _child2Field;
	}

	/**
	 * Returns the instance stored in this field.
	 * @return  the instance storred in this field
	 */
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Child2 takeChild2Field() {
		// Returns the same instance as the getter. The field keeps its reference.
		return getChild2Field();
	}

	/**
	 * Clears the child2Field field
	 */
	@Override
	final public void clearChild2Field() {
		builder().clearChild2Field();;
		_child2Field = null;
	}

	/**
	 * Returns whether or not the field with id 24 (i.e. child2Field) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasChild2Field() {
		return messageOrBuilder().hasChild2Field();
	}

	/**
	 * Retrieves the field id for the child2ArrayField field
	 * @return  the field id for the child2ArrayField field
	 */
	final static public int getChild2ArrayFieldFieldId() {
		return 25;
	}

	/**
	 * Sets the child2ArrayField field
	 * @param val the new child2ArrayField field value
	 */
	@Override
	@JsonProperty("child2ArrayField")
	final public void setChild2ArrayField(com.prilavia.aep.test.unit.generated.proto.Child2[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Stores only the cache. The builder list is cleared here and is filled again only by
		// sync(). Until then, message() returns the message without these children.
		// serializeToProtobuf and serializeToByteArray call sync() first. The array is kept by
		// reference, so it is not copied.
		builder().clearChild2ArrayField();
		_child2ArrayField = val;
	}

	/**
	 * Sets the child2ArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setChild2ArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Child2> val) {
		if(val == null) {
			setChild2ArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setChild2ArrayField(new com.prilavia.aep.test.unit.generated.proto.Child2[0]);
			return;
		}
		com.prilavia.aep.test.unit.generated.proto.Child2 vArray[] = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new com.prilavia.aep.test.unit.generated.proto.Child2[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child2[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChild2ArrayField(vArray);
	}

	/**
	 * Adds the specified value to the child2ArrayField field
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	final public void addChild2ArrayField(com.prilavia.aep.test.unit.generated.proto.Child2 val) {
		// Grows from the cache only. The builder list is written later, by sync().
		com.prilavia.aep.test.unit.generated.proto.Child2[] vArray;
		if(_child2ArrayField == null) {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child2[]{val};
		} else {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child2[_child2ArrayField.length+1];
			System.arraycopy(_child2ArrayField, 0, vArray, 0, _child2ArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setChild2ArrayField(vArray);
	}

	/**
	 * "Lends" an iterator of instances for the child2ArrayField
	 * @param val the iterator of instances of lend
	 */
	@Override
	@JsonIgnore
	final public void lendChild2ArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Child2> val) {
		// Same as setChild2ArrayFieldFrom. The cache is set, and the builder list waits for
		// sync().
		setChild2ArrayFieldFrom(val);
	}

	/**
	 * "Lends" an instance to be added to the the child2ArrayField
	 * @param val the instance to add. The instance must be immutable
	 */
	@Override
	@JsonProperty("child2ArrayField")
	final public void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.proto.Child2 val) {
		// Appends one element through addChild2ArrayField, which grows from the current cache.
		addChild2ArrayField(val);
	}

	/**
	 * "Lends" an array of instance to initialize the the child2ArrayField. The collection and instance must be immutable
	 * @param val the array of instances to use to initialize the child2ArrayField with
	 */
	@Override
	final public void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.proto.Child2[] val) {
		setChild2ArrayField(val);
	}

	/**
	 * Returns the child2ArrayField field
	 * @return  the child2ArrayField field
	 */
	@Override
	@JsonProperty("child2ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.aep.test.unit.generated.proto.Child2[] getChild2ArrayField() {
		// Builds one wrapper per proto element, only when the list is non-empty. An empty list
		// gives null, not an empty array.
		if(_child2ArrayField == null && messageOrBuilder().getChild2ArrayFieldCount() > 0) {
			_child2ArrayField = new com.prilavia.aep.test.unit.generated.proto.Child2[messageOrBuilder().getChild2ArrayFieldCount()];
			int i = 0; for(final Model.Child2 val: messageOrBuilder().getChild2ArrayFieldList()) {
			_child2ArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _child2ArrayField;
	}

	/**
	 * Returns the child2ArrayField field or EMPTY_ARRAY if it is null
	 * @return  the child2ArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public com.prilavia.aep.test.unit.generated.proto.Child2[] getChild2ArrayFieldEmptyIfNull() {
		com.prilavia.aep.test.unit.generated.proto.Child2[] val = getChild2ArrayField();
		return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Child2.EMPTY_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the child2ArrayField field
	 * @return  an iterator to iterate over the collection found in the child2ArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<com.prilavia.aep.test.unit.generated.proto.Child2> getChild2ArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child2>(getChild2ArrayFieldEmptyIfNull());
	}

	/**
	 * Returns the instances stored in this field.
	 * @return  the instances storred in this field
	 */
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Child2[] takeChild2ArrayField() {
		// Returns the cached array itself. The field keeps it.
		return getChild2ArrayField();
	}

	/**
	 * Clears the child2ArrayField field
	 */
	@Override
	final public void clearChild2ArrayField() {
		builder().clearChild2ArrayField();;
		_child2ArrayField = null;
	}

	/**
	 * Retrieves the field id for the child3Field field
	 * @return  the field id for the child3Field field
	 */
	final static public int getChild3FieldFieldId() {
		return 26;
	}

	/**
	 * Sets the child3Field field
	 * @param val the new child3Field field value
	 */
	@Override
	@JsonProperty("child3Field")
	final public void setChild3Field(com.prilavia.aep.test.unit.generated.proto.Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same as setChild2Field: the wrapper is cached, the message snapshot is written now, and
		// later edits arrive through sync().
		_child3Field = val;
		if(val != null) {
			builder().setChild3Field(val.message());
		} else {
			builder().clearChild3Field();;
		}
	}

	/**
	 * "Lends" an immutable Child3 instance to be used as the value of hte child3Field
	 * @param val the instance to lend. This instance must be immutable
	 */
	@Override
	final public void lendChild3Field(com.prilavia.aep.test.unit.generated.proto.Child3 val) {
		// Stores the instance like setChild3Field does.
		setChild3Field(val);
	}

	/**
	 * Retrieves the child3Field field
	 * @return  the child3Field field
	 */
	@Override
	@JsonProperty("child3Field")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public com.prilavia.aep.test.unit.generated.proto.Child3 getChild3Field() {
		if(_child3Field == null && messageOrBuilder().hasChild3Field()) {
			_child3Field = Child3.createFromProtoMessage(messageOrBuilder().getChild3Field());
		}
		return _child3Field;
	}

	/**
	 * Returns the instance stored in this field.
	 * @return  the instance storred in this field
	 */
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Child3 takeChild3Field() {
		return getChild3Field();
	}

	/**
	 * Clears the child3Field field
	 */
	@Override
	final public void clearChild3Field() {
		builder().clearChild3Field();;
		_child3Field = null;
	}

	/**
	 * Returns whether or not the field with id 26 (i.e. child3Field) is set
	 * @return  true if the field is set, false otherwise
	 */
	@Override
	final public boolean hasChild3Field() {
		return messageOrBuilder().hasChild3Field();
	}

	/**
	 * Retrieves the field id for the child3ArrayField field
	 * @return  the field id for the child3ArrayField field
	 */
	final static public int getChild3ArrayFieldFieldId() {
		return 27;
	}

	/**
	 * Sets the child3ArrayField field
	 * @param val the new child3ArrayField field value
	 */
	@Override
	@JsonProperty("child3ArrayField")
	final public void setChild3ArrayField(com.prilavia.aep.test.unit.generated.proto.Child3[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule as setChild2ArrayField: only the cache is stored, and sync() writes the
		// builder list.
		builder().clearChild3ArrayField();
		_child3ArrayField = val;
	}

	/**
	 * Sets the child3ArrayField field
	 * @param val the iterator that will return the values to set on this field
	 */
	@Override
	@JsonIgnore
	final public void setChild3ArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Child3> val) {
		if(val == null) {
			setChild3ArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setChild3ArrayField(new com.prilavia.aep.test.unit.generated.proto.Child3[0]);
			return;
		}
		com.prilavia.aep.test.unit.generated.proto.Child3 vArray[] = null;
		if(val instanceof XArrayIterator) {
			XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child3> arrayIterator = (XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child3>)val;
			vArray = arrayIterator.array();
			if(vArray.length != arrayIterator.length()) {
				vArray = new com.prilavia.aep.test.unit.generated.proto.Child3[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child3[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChild3ArrayField(vArray);
	}

	/**
	 * Adds the specified value to the child3ArrayField field
	 * @param val the value to add
	 */
	@Override
	@JsonIgnore
	final public void addChild3ArrayField(com.prilavia.aep.test.unit.generated.proto.Child3 val) {
		com.prilavia.aep.test.unit.generated.proto.Child3[] vArray;
		if(_child3ArrayField == null) {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child3[]{val};
		} else {
			vArray = new com.prilavia.aep.test.unit.generated.proto.Child3[_child3ArrayField.length+1];
			System.arraycopy(_child3ArrayField, 0, vArray, 0, _child3ArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setChild3ArrayField(vArray);
	}

	/**
	 * "Lends" an iterator of instances for the child3ArrayField
	 * @param val the iterator of instances of lend
	 */
	@Override
	@JsonIgnore
	final public void lendChild3ArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Child3> val) {
		setChild3ArrayFieldFrom(val);
	}

	/**
	 * "Lends" an instance to be added to the the child3ArrayField
	 * @param val the instance to add. The instance must be immutable
	 */
	@Override
	@JsonProperty("child3ArrayField")
	final public void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.proto.Child3 val) {
		// Appends one element through addChild3ArrayField.
		addChild3ArrayField(val);
	}

	/**
	 * "Lends" an array of instance to initialize the the child3ArrayField. The collection and instance must be immutable
	 * @param val the array of instances to use to initialize the child3ArrayField with
	 */
	@Override
	final public void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.proto.Child3[] val) {
		setChild3ArrayField(val);
	}

	/**
	 * Returns the child3ArrayField field
	 * @return  the child3ArrayField field
	 */
	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public com.prilavia.aep.test.unit.generated.proto.Child3[] getChild3ArrayField() {
		// Same lazy build as child2ArrayField: wrappers are built only when the count is above
		// zero, otherwise the result is null.
		if(_child3ArrayField == null && messageOrBuilder().getChild3ArrayFieldCount() > 0) {
			_child3ArrayField = new com.prilavia.aep.test.unit.generated.proto.Child3[messageOrBuilder().getChild3ArrayFieldCount()];
			int i = 0; for(final Model.Child3 val: messageOrBuilder().getChild3ArrayFieldList()) {
			_child3ArrayField[i++] = Child3.createFromProtoMessage(val);
			}
		}
		return _child3ArrayField;
	}

	/**
	 * Returns the child3ArrayField field or EMPTY_ARRAY if it is null
	 * @return  the child3ArrayField field or EMPTY_ARRAY if it is null
	 */
	@Override
	final public com.prilavia.aep.test.unit.generated.proto.Child3[] getChild3ArrayFieldEmptyIfNull() {
		com.prilavia.aep.test.unit.generated.proto.Child3[] val = getChild3ArrayField();
		return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Child3.EMPTY_ARRAY;
	}

	/**
	 * Returns an iterator to iterate over the collection found in the child3ArrayField field
	 * @return  an iterator to iterate over the collection found in the child3ArrayField field
	 */
	@Override
	@JsonIgnore
	final public XIterator<com.prilavia.aep.test.unit.generated.proto.Child3> getChild3ArrayFieldIterator() {
		return new XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Child3>(getChild3ArrayFieldEmptyIfNull());
	}

	/**
	 * Returns the instances stored in this field.
	 * @return  the instances storred in this field
	 */
	@Override
	public final com.prilavia.aep.test.unit.generated.proto.Child3[] takeChild3ArrayField() {
		return getChild3ArrayField();
	}

	/**
	 * Clears the child3ArrayField field
	 */
	@Override
	final public void clearChild3ArrayField() {
		builder().clearChild3ArrayField();;
		_child3ArrayField = null;
	}

	/** 
	 * Serializes this message's content to a byte array
	 * @return  the byte array that the instance's content was serialized to
	 */
	@Override
	final public byte[] serializeToByteArray() {
		// sync() writes child fields and child arrays into the builder before the bytes are taken.
		// Without it, children added through setChild2ArrayField would be missing.
		this.sync();
		final byte[] bytes = message().toByteArray();
		return bytes;
	}

	/** 
	 * Serializes this message's content to a byte buffer
	 * @return  the byte buffer that the instance's content was serialized to
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// ByteBuffer.wrap shares the array rather than copying it. Here the array is new from
		// serializeToByteArray.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	/** 
	 * Serializes this message's content to a packet
	 * @return  the packet that the instance's content was serialized to
	 */
	@Override
	final public PktPacket serializeToPacket() {
		this.sync();

		// The packet body is filled by deserializing it from the protobuf bytes. The length passed
		// is the buffer's remaining byte count.
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			return packet;
		} catch(final Exception e) {
			// Runtime exceptions pass through unchanged and checked ones are wrapped.
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sets the instance's content from the supplied byte array
	 * @param array the byte array to deserialize from
	 * @return  a reference to this instance
	 */
	@Override
	final public Message deserializeFromByteArray(byte[] array) {
		com.prilavia.aep.test.unit.generated.proto.Model.Message val;
		// The bytes are parsed before any state changes. A parse failure throws with the instance
		// untouched.
		try {
			val = com.prilavia.aep.test.unit.generated.proto.Model.Message.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		// Caches are cleared before message(val) so the child priming reads the new message.
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	/**
	 * Sets the instance's content from the supplied ByteBuffer
	 * @param buffer the ByteBuffer to deserialize from
	 * @return  a reference to this instance
	 */
	@Override
	final public Message deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and reset in finally put the buffer's position back where it was, even if
		// parsing throws, so the caller sees no bytes consumed. A mark the caller had set on this
		// buffer is replaced.
		buffer.mark();
		com.prilavia.aep.test.unit.generated.proto.Model.Message val;
		try {
			val = com.prilavia.aep.test.unit.generated.proto.Model.Message.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	/**
	 * Sets the instance's content from the supplied packet
	 * @param packet the packet to deserialize from
	 * @return  a reference to this instance
	 */
	@Override
	final public Message deserializeFromPacket(PktPacket packet) {
		com.prilavia.aep.test.unit.generated.proto.Model.Message val;
		try {
			// Reads the packet body's buffer from offset 0. As with the other deserializers, the
			// state is replaced only after parsing succeeds.
			val = com.prilavia.aep.test.unit.generated.proto.Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		this.message(val);
		return this;
	}

	/**
	 * Causes this instance's collections to resynchronize with the underlying
	 * protocol buffers data storage. Messages and collections are
	 * normally synchronized at the adm instnace level (as opposed to each individual call to a RogNode's value collection).
	 * 
	 * Applications should never need to call this method directly.
	 */
	@Override
	final public void sync() {
		// The child is synced before its message is taken, so the child's own nested edits are
		// built into it. The builder is then written only when the child reports dirty.
		if (_child2Field != null) {
			_child2Field.sync();
			if (_child2Field.isDirty())  {
				builder().setChild2Field(_child2Field.message());;
			}
		}
		// The builder list is always cleared and refilled from the cache, so it ends up exactly
		// matching _child2ArrayField. A null cache leaves the list empty. This is why message(val)
		// primes the cache on load.
		builder().clearChild2ArrayField();
		if (_child2ArrayField != null) {
			for (Child2 v : _child2ArrayField) {
				if (v != null) {
					v.sync();
					// Null elements in the cached array are skipped. Each element is synced before
					// its message is added.
					builder().addChild2ArrayField(v.message());;
				}
			}
		}
		if (_child3Field != null) {
			_child3Field.sync();
			if (_child3Field.isDirty())  {
				builder().setChild3Field(_child3Field.message());;
			}
		}
		// Same clear-and-refill rule as child2ArrayField: the list always ends up matching
		// _child3ArrayField.
		builder().clearChild3ArrayField();
		if (_child3ArrayField != null) {
			for (Child3 v : _child3ArrayField) {
				if (v != null) {
					v.sync();
					builder().addChild3ArrayField(v.message());;
				}
			}
		}
		// Builds the final message and hands it to the base node, after all children have been
		// written above.
		this.setMessage(4, this.message());
	}

	@Override
	public boolean needsSync() {
		// Always false. The serialize methods call sync() themselves.
		return false;
	}

	/**
	 * Returns whether the specified message has a field with the specified name. The name must
	 * represent a single leaf field (i.e. with no dot qualifiers in the case of messages with message 
	 * fields nested under those messages)
	 * @param message the message to check to see if it contains a field with the specified name
	 * @param name the name of the field to check
	 * @return  true if the message contains a field with the specified name, else false
	 */
	@Override
	final public boolean fieldExists(Object message, String name) {
		// A null name is rejected before any lookup.
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The accessor map is checked first. Names not in it, such as array and child fields, are
		// resolved by UtlReflection.hasPath against the message argument.
		if (reflectableFields.containsKey(name)) {
			return true;
		} else if (UtlReflection.hasPath(message, name)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns whether the field with the specified name in the specified message can be accessed via reflection. The name must
	 * represent a single leaf field (i.e. with no dot qualifiers in the case of messages with message 
	 * fields nested under those messages). 
	 * 
	 * This API will only return true for message fields that are not ADM types. 
	 * @param message the message to check to see if it contains a field with the specified name
	 * @param name the name of the field to check
	 * @return  true if the field with the specified name in the specified message can be accessed via reflection, else false 
	 */
	@Override
	final public boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Any name in the accessor map counts as reflectable without inspecting message.
		if (reflectableFields.containsKey(name)) {
			return true;
		}
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Array types, and names that give no type, are not reflectable.
		if (c == null || c.isArray()) {
			return false;
		}
		// Enums, primitives, Date, Currency, String and XString subtypes are reflectable. Every
		// other class is not.
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		} else if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || XString.class.isAssignableFrom(c)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the value of the field with the specified name as string. 
	 * The field must be primitive, an UTF-8 string, an enum, or a date. Fields with other types cannot be accessed using this API.
	 * @param message the message whose field will be accessed
	 * @param name the name of the field whose value is to be returned as a string
	 * @return  the value of the field with the specified name as string
	 */
	@Override
	final public String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// The name is split on literal dots. For example, "child2Field.intField" gives two
		// components. An empty name gives one empty component, which is not in the map, so the
		// result is null.
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	 * Returns the value of the field at the specified path within the message as string. The field must be
	 * primitive, an UTF-8 string, an enum, or a date. Fields with other types cannot be accessed using this API.
	 * @param message the message whose field will be accessed
	 * @param pathComponents the path components whose value is to be returned as a string
	 * @return  the value of the supplied path within the message (if present in the message)
	 */
	@Override
	final public String getFieldValueAsString(Object message, String[] pathComponents) {
		// A null or empty path is rejected before any lookup.
		if (pathComponents == null || pathComponents.length == 0) { 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
 		// A single component is looked up only in the accessor map. An unknown name returns null.
 		if (pathComponents.length == 1) {
 			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
 			if (accessor != null) {
 				Object val = accessor.getValue(this);
 				// The getter's value is used even when the field is unset. An unset intField gives
 				// "0", while appendFieldValueTo reports false for it. Enums give their constant
 				// name.
 				return val != null ? val.toString() : null;
 			} else {
 				return null;
 			}
 		} else {
			// Longer paths are resolved from this instance through UtlReflection.getProperty,
			// starting at component 0.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	/**
	 * Returns the value of the field with the specified name as a raw string. 
	 * The field must be primitive, an UTF-8 string, an enum, or a date. Fields with other types cannot be accessed using this API. 
	 * The value returned will be the copy of the underlying raw string.
	 * @param message the message whose field will be accessed
	 * @param name the name of the field whose value is to be returned as a string builder
	 * @return  the value of the field with the specified name as a raw string
	 */
	@Override
	final public XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	 * Returns the value of the field with the specified path components as a raw string. 
	 * The field must be primitive, an UTF-8 string, an enum, or a date. Fields with other types cannot be accessed using this API. 
	 * The value returned will be the copy of the underlying raw string.
	 * @param message the message whose field will be accessed
	 * @param pathComponents the path components whose value is to be returned as a raw string builder
	 * @return  the value of the field with the specified path components as a raw string
	 */
	@Override
	final public XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) { 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
 		if (pathComponents.length == 1) {
 			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
 			if (accessor != null) {
 				Object val = accessor.getValue(this);
 				// Same rules as getFieldValueAsString: unset scalars give their default value, and
 				// the text is wrapped in a new XString.
 				return val != null ? XString.create(val.toString()) : null;
 			} else {
 				return null;
 			}
 		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Longer paths are resolved from this instance, and the result's toString is wrapped
			// in a new XString.
			return object == null ? null : XString.create(object.toString());
		}
	}

	/**
	 * Appends the value of the field with the specified name as a string to the supplied string builder. 
	 * The field must be primitive, a UTF-8 string, an enum or a date. Fields with other types cannot be accessed using this API.
	 * @param message the message whose field will be accessed
	 * @param name the name of the field whose value is to be returned as a string builder
	 * @param target the target string builder to append the field in string form
	 * @return  true if valid, else false
	 */
	@Override
	final public boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	 * Appends the value of the field with the specified path components as a string to the supplied string builder. 
	 * The field must be primitive, a UTF-8 string, an enum or a date. Fields with other types cannot be accessed using this API.
	 * @param node the message whose field will be accessed
	 * @param pathComponents the path components of the field whose value is to be appended
	 * @param target the target string builder to append the field in string form
	 * @return  true if valid, else false
	 */
	@Override
 	final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) { 
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
 		if (pathComponents.length == 1) {
 			// A single component delegates to the accessor, which returns false when the field is
 			// unset.
 			RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
 			if (accessor != null) {
 				return accessor.appendValueTo(this, target);
 			} else {
 				return false;
 			}
 		} else {
			// A multi-component path returns false only when it resolves to null. Otherwise the
			// value's text is appended and the result is true.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
		}
 		return true;
 	}

	/** 
	 * Returns the content encoding type for this instance.
	 * @return  the content encoding type
	 */
	@Override
	final public IStoreObject.EncodingType getContentEncodingType() {
		// Always reports protobuf, matching the encoding this wrapper holds.
		return IStoreObject.EncodingType.Protobuf;
	}

	/** 
	 * Serializes this message's content to a packet
	 * @return  the packet that the instance's content was serialized to
	 */
	@Override
	final public PktPacket serialize() {
		// Same as serializeToPacket, which calls sync() first.
		return serializeToPacket();
	}

	/**
	 * Sets the instance's content from the supplied packet
	 * @param packet the packet to deserialize from
	 * @return  a reference to this instance
	 */
	@Override
	final public Message deserialize(PktPacket packet) {
		// Same as deserializeFromPacket, so the same parse-first rule applies.
		return deserializeFromPacket(packet);
	}

	/** 
	 * Does not set any field value; returns this instance unchanged.
	 */
	@Override
	final public IStoreObject setFieldValue(int id, Object val) {
		// Ignores both arguments. No field is changed by id.
		return this;
	}

	@Override
	final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is built on each call, so these settings apply only here. serializeToJson
		// uses Factory.mapper instead.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		// With auto-detection off, only members annotated with @JsonProperty are written. Members
		// marked @JsonIgnore, such as the list and iterator views, stay out.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT with this pattern. For example, epoch 0 becomes
		// "19700101-00:00:00.000". The format is created per call and not shared.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the payload is wrapped in an object. With null names and no indent,
			// the output is {"metadata":<metadata>, "data": <payload>}.
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// The closing brace is written only when the opening wrapper was written.
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Runtime exceptions pass through unchanged. Checked ones are wrapped.
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	final public String toJsonString() {
		// Writes only the payload, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	final protected void visitFields(RogGraphVisitor visitor) {
		// Fields are visited in declaration order. Enum, date, currency and string fields give
		// null when unset.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		// Scalars are boxed from their getters, so an unset scalar is visited with its default
		// value, such as false or 0.
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", Character.valueOf(getCharField()));
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "pinnedField", Integer.valueOf(getPinnedField()));
		// Array fields give null when unset or empty, because the getters never build a
		// zero-length cache from the proto.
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
		// The child getters build and cache wrappers from the proto when they have not been built
		// yet.
		visitField(visitor, "child2Field", getChild2Field());
		visitField(visitor, "child2ArrayField", getChild2ArrayField());
		visitField(visitor, "child3Field", getChild3Field());
		visitField(visitor, "child3ArrayField", getChild3ArrayField());
	}

	@Override
	public final String toString() {
		// DateField is printed in GMT with the same pattern as the JSON output. An unset date
		// prints as "null".
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("EnumField=").append(getEnumField());builder.append(",");
		builder.append("EnumWithZeroField=").append(getEnumWithZeroField());builder.append(",");
		builder.append("BooleanField=").append(getBooleanField());builder.append(",");
		builder.append("ByteField=").append(getByteField());builder.append(",");
		builder.append("ShortField=").append(getShortField());builder.append(",");
		builder.append("IntField=").append(getIntField());builder.append(",");
		builder.append("LongField=").append(getLongField());builder.append(",");
		builder.append("FloatField=").append(getFloatField());builder.append(",");
		builder.append("DoubleField=").append(getDoubleField());builder.append(",");
		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));builder.append(",");
		builder.append("CharField=").append(getCharField());builder.append(",");
		builder.append("CurrencyField=").append(getCurrencyField());builder.append(",");
		builder.append("PinnedField=").append(getPinnedField());builder.append(",");
		// Arrays.toString prints "null" for an unset array and "[]" only for an array that was set
		// empty.
		builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));builder.append(",");
		builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));builder.append(",");
		builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));builder.append(",");
		builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));builder.append(",");
		builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));builder.append(",");
		builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));builder.append(",");
		builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));builder.append(",");
		builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));builder.append(",");
		builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));builder.append(",");
		builder.append("StringField=").append(getStringField());builder.append(",");
		builder.append("PooledStringField=").append(getPooledStringField());builder.append(",");
		builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));builder.append(",");
		builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));builder.append(",");
		builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));builder.append(",");
		builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));builder.append(",");
		builder.append("Child2Field=").append(getChild2Field());builder.append(",");
		builder.append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));builder.append(",");
		builder.append("Child3Field=").append(getChild3Field());builder.append(",");
		builder.append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
		builder.append("}");
		return builder.toString();
	}


	/**
	 * Java-side caches for the array and child fields. null means the value has not been built yet
	 * or has been cleared. The getters then rebuild it from the proto state, and
	 * clearCachedFieldValues resets all of them together.
	 */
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
	private Date[] _dateArrayField;
	private char[] _charArrayField;
	private Currency[] _currencyArrayField;
	private Child2 _child2Field;
	private Child2[] _child2ArrayField;
	private Child3 _child3Field;
	private Child3[] _child3ArrayField;
}
