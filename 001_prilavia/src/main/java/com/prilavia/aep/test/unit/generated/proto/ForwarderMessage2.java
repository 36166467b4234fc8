/*
 * Wraps a protobuf ForwarderMessage2 in a RogNode and exposes its 14 scalar and 13 repeated fields
 * through typed getters, setters, clear and has methods. The protobuf state is held either as an
 * immutable built message or as a mutable builder. Setters and clears reach it through builder(),
 * getters and has methods read it through messageOrBuilder(), and message() or sync() freeze the
 * builder into a message that is handed to the base class. Array getters decode repeated fields
 * into cached Java arrays, which array setters, adds and clears replace or reset. The node
 * converts to and from bytes, ByteBuffers, packets and JSON, and answers name-based field lookups
 * through a static table of per-field accessors.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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

@AdmGenerated(encoding="Protobuf", compatLevel="3.2.0", admVersion="nvx-adm v3.4 (build 120)", date="8/25/16 7:53 PM", buildInfo="nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=202)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ForwarderMessage2
   extends RogNode
   implements IForwarderMessage2, IRogJsonizable, MessageReflector
{
   // Shared zero-length array; having no elements it cannot be changed, so a single instance can
   // be handed out wherever an empty ForwarderMessage2 array is wanted.
   public final static ForwarderMessage2[] EMPTY_ARRAY = new ForwarderMessage2[0];
   // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
   // true passed as the default; when it is false the constructor skips setMessageReflector(this).
   static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
   // Accessor used by the name-based lookups near the end of the class. setValue treats null as a
   // request to clear the field rather than to store a value, appendValueTo writes the constant's
   // name() and returns false when the field is unset, and isFieldSet mirrors hasEnumField.
   // Example: with enumField unset, getValue returns null, and appendValueTo leaves the target
   // untouched and returns false.
   private final static RogField<ForwarderMessage2, Enumeration> _accEnumField =
      new RogField<ForwarderMessage2, Enumeration>(0, "enumField", ForwarderMessage2.class, "enumField", Enumeration.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Enumeration value) {   		if (value == null) {   	   		node.clearEnumField();   	   	} else {   	   		node.setEnumField(value);   	   	}   	}   	@Override   	public final Enumeration getValue(ForwarderMessage2 node) {   	   	return node.getEnumField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasEnumField()) return false;   		Enumeration value = node.getEnumField();   		if (value != null) {   			target.append(value.name());   			return true;   		}   		return false;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasEnumField();   	}   };
   // Same shape as _accEnumField but bound to enumWithZeroField; the target receives the
   // EnumerationWithZero constant's name() only when hasEnumWithZeroField is true.
   private final static RogField<ForwarderMessage2, EnumerationWithZero> _accEnumWithZeroField =
      new RogField<ForwarderMessage2, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, EnumerationWithZero value) {   		if (value == null) {   	   		node.clearEnumWithZeroField();   	   	} else {   	   		node.setEnumWithZeroField(value);   	   	}   	}   	@Override   	public final EnumerationWithZero getValue(ForwarderMessage2 node) {   	   	return node.getEnumWithZeroField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasEnumWithZeroField()) return false;   		EnumerationWithZero value = node.getEnumWithZeroField();   		if (value != null) {   			target.append(value.name());   			return true;   		}   		return false;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasEnumWithZeroField();   	}   };
   // For primitive-backed fields getValue boxes the getter's default when the field is unset, so
   // getValue yields false for an unset field while appendValueTo returns false without appending
   // anything; isFieldSet is the way to tell unset from a stored false.
   private final static RogField<ForwarderMessage2, Boolean> _accBooleanField =
      new RogField<ForwarderMessage2, Boolean>(0, "booleanField", ForwarderMessage2.class, "booleanField", Boolean.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Boolean value) {   		if (value == null) {   	   		node.clearBooleanField();   	   	} else {   	   		node.setBooleanField(value);   	   	}   	}   	@Override   	public final Boolean getValue(ForwarderMessage2 node) {   	   	return node.getBooleanField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasBooleanField()) return false;   		target.append(node.getBooleanField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasBooleanField();   	}   };
   // setValue unboxes a non-null Byte into setByteField; a null Byte clears the field, because the
   // primitive setter cannot take null.
   private final static RogField<ForwarderMessage2, Byte> _accByteField =
      new RogField<ForwarderMessage2, Byte>(0, "byteField", ForwarderMessage2.class, "byteField", Byte.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Byte value) {   		if (value == null) {   	   		node.clearByteField();   	   	} else {   	   		node.setByteField(value);   	   	}   	}   	@Override   	public final Byte getValue(ForwarderMessage2 node) {   	   	return node.getByteField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasByteField()) return false;   		target.append(node.getByteField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasByteField();   	}   };
   // Same pattern for shortField: appendValueTo appends the short only after hasShortField
   // confirms that a value is stored.
   private final static RogField<ForwarderMessage2, Short> _accShortField =
      new RogField<ForwarderMessage2, Short>(0, "shortField", ForwarderMessage2.class, "shortField", Short.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Short value) {   		if (value == null) {   	   		node.clearShortField();   	   	} else {   	   		node.setShortField(value);   	   	}   	}   	@Override   	public final Short getValue(ForwarderMessage2 node) {   	   	return node.getShortField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasShortField()) return false;   		target.append(node.getShortField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasShortField();   	}   };
   // Example: on a fresh node getValue returns Integer 0 and isFieldSet returns false; after
   // setValue(node, 0) getValue still returns 0, but isFieldSet turns true because presence is
   // tracked apart from the value.
   private final static RogField<ForwarderMessage2, Integer> _accIntField =
      new RogField<ForwarderMessage2, Integer>(0, "intField", ForwarderMessage2.class, "intField", Integer.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Integer value) {   		if (value == null) {   	   		node.clearIntField();   	   	} else {   	   		node.setIntField(value);   	   	}   	}   	@Override   	public final Integer getValue(ForwarderMessage2 node) {   	   	return node.getIntField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasIntField()) return false;   		target.append(node.getIntField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasIntField();   	}   };
   // longField accessor: setValue(null) clears, and any other Long is unboxed and stored through
   // setLongField.
   private final static RogField<ForwarderMessage2, Long> _accLongField =
      new RogField<ForwarderMessage2, Long>(0, "longField", ForwarderMessage2.class, "longField", Long.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Long value) {   		if (value == null) {   	   		node.clearLongField();   	   	} else {   	   		node.setLongField(value);   	   	}   	}   	@Override   	public final Long getValue(ForwarderMessage2 node) {   	   	return node.getLongField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasLongField()) return false;   		target.append(node.getLongField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasLongField();   	}   };
   // Unlike the integer accessors, appendValueTo for floatField does not format the value itself;
   // after the presence check it defers to RogField's own appendValueTo.
   private final static RogField<ForwarderMessage2, Float> _accFloatField =
      new RogField<ForwarderMessage2, Float>(0, "floatField", ForwarderMessage2.class, "floatField", Float.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Float value) {   		if (value == null) {   	   		node.clearFloatField();   	   	} else {   	   		node.setFloatField(value);   	   	}   	}   	@Override   	public final Float getValue(ForwarderMessage2 node) {   	   	return node.getFloatField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasFloatField()) return false;   		return super.appendValueTo(node, target);   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasFloatField();   	}   };
   // Presence-checked like floatField, with the text produced by RogField's appendValueTo.
   private final static RogField<ForwarderMessage2, Double> _accDoubleField =
      new RogField<ForwarderMessage2, Double>(0, "doubleField", ForwarderMessage2.class, "doubleField", Double.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Double value) {   		if (value == null) {   	   		node.clearDoubleField();   	   	} else {   	   		node.setDoubleField(value);   	   	}   	}   	@Override   	public final Double getValue(ForwarderMessage2 node) {   	   	return node.getDoubleField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasDoubleField()) return false;   		return super.appendValueTo(node, target);   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasDoubleField();   	}   };
   // getValue returns a new Date built from the stored millisecond value, or null when unset;
   // appending is left to RogField after the presence check.
   private final static RogField<ForwarderMessage2, Date> _accDateField =
      new RogField<ForwarderMessage2, Date>(0, "dateField", ForwarderMessage2.class, "dateField", Date.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Date value) {   		if (value == null) {   	   		node.clearDateField();   	   	} else {   	   		node.setDateField(value);   	   	}   	}   	@Override   	public final Date getValue(ForwarderMessage2 node) {   	   	return node.getDateField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasDateField()) return false;   		return super.appendValueTo(node, target);   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasDateField();   	}   };
   // appendValueTo appends the char itself, not its numeric code, once hasCharField is true.
   private final static RogField<ForwarderMessage2, Character> _accCharField =
      new RogField<ForwarderMessage2, Character>(0, "charField", ForwarderMessage2.class, "charField", Character.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Character value) {   		if (value == null) {   	   		node.clearCharField();   	   	} else {   	   		node.setCharField(value);   	   	}   	}   	@Override   	public final Character getValue(ForwarderMessage2 node) {   	   	return node.getCharField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasCharField()) return false;   		target.append(node.getCharField());   		return true;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasCharField();   	}   };
   // The protobuf holds only the currency code, so getValue rebuilds a Currency through
   // getCurrencyField; appending is left to RogField after the presence check.
   private final static RogField<ForwarderMessage2, Currency> _accCurrencyField =
      new RogField<ForwarderMessage2, Currency>(0, "currencyField", ForwarderMessage2.class, "currencyField", Currency.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, Currency value) {   		if (value == null) {   	   		node.clearCurrencyField();   	   	} else {   	   		node.setCurrencyField(value);   	   	}   	}   	@Override   	public final Currency getValue(ForwarderMessage2 node) {   	   	return node.getCurrencyField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasCurrencyField()) return false;   		return super.appendValueTo(node, target);   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasCurrencyField();   	}   };
   // getStringField returns null when unset, so the hasStringField check and the null check in
   // appendValueTo both lead to false for an unset field, and an empty stored string appends
   // nothing but still returns true.
   private final static RogField<ForwarderMessage2, String> _accStringField =
      new RogField<ForwarderMessage2, String>(0, "stringField", ForwarderMessage2.class, "stringField", String.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, String value) {   		if (value == null) {   	   		node.clearStringField();   	   	} else {   	   		node.setStringField(value);   	   	}   	}   	@Override   	public final String getValue(ForwarderMessage2 node) {   	   	return node.getStringField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasStringField()) return false;   		String value = node.getStringField();   		if (value != null) {   			target.append(value);   			return true;   		}   		return false;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasStringField();   	}   };
   // Accessor for pooledStringField, handled like stringField: null clears, and appendValueTo
   // appends the stored text only when the field is present.
   private final static RogField<ForwarderMessage2, String> _accPooledStringField =
      new RogField<ForwarderMessage2, String>(0, "pooledStringField", ForwarderMessage2.class, "pooledStringField", String.class, null) {   		private final static long serialVersionUID = 1L;   	   	@Override   	public final void setValue(ForwarderMessage2 node, String value) {   		if (value == null) {   	   		node.clearPooledStringField();   	   	} else {   	   		node.setPooledStringField(value);   	   	}   	}   	@Override   	public final String getValue(ForwarderMessage2 node) {   	   	return node.getPooledStringField();   	}   	@Override   	public final boolean appendValueTo(ForwarderMessage2 node, XString target) {   		if (!node.hasPooledStringField()) return false;   		String value = node.getPooledStringField();   		if (value != null) {   			target.append(value);   			return true;   		}   		return false;   	}   	@Override   	public final boolean isFieldSet(ForwarderMessage2 node) {   		return node.hasPooledStringField();   	}   };
   // Name-to-accessor table used by the MessageReflector methods. The static block fills it with
   // 28 entries, each of the 14 scalar accessors under its property name and under the same name
   // with a capital first letter. Array fields have no entry, so lookups of them go to reflection
   // or find nothing. Only the static block writes to it.
   private final static HashMap<String, RogField<ForwarderMessage2,?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage2,?>>(14);
   static {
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
			// Example: both "IntField" and "intField" resolve to _accIntField, while any other
			// casing, such as "INTFIELD", misses.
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

  // One long of presence bits, written to JSON under the name _xFieldBitmask_. In this class
  // syncFieldBitmask is the code that sets and clears its bits, and desyncFieldBitmask is the code
  // that acts on them; everywhere else the protobuf has-flags decide presence.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  // Immutable snapshot of the fields. It is null while the builder holds edits that are not yet
  // frozen. Whenever it and _protoBuilder are both set, the snapshot was built from the builder
  // and no edit has happened since, because builder() drops the snapshot before handing the
  // builder out.
  private com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 _protoMessage;
  // Mutable builder that receives field edits; it is null after a message is adopted and stays
  // null until builder() is next called.
  private com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.Builder _protoBuilder;
  // Lazily decoded arrays, one per repeated field. A null entry means nothing is decoded yet;
  // getters fill an entry from the protobuf when the repeated field has elements. Any change to a
  // repeated field must null or replace its entry, or the getter keeps returning the old values.
  private Enumeration[] _enumArrayField; private EnumerationWithZero[] _enumWithZeroArrayField;     private boolean[] _booleanArrayField;     private byte[] _byteArrayField;     private short[] _shortArrayField;     private int[] _intArrayField;     private long[] _longArrayField;     private float[] _floatArrayField;     private double[] _doubleArrayField; private String[] _stringArrayField; private Date[] _dateArrayField;     private char[] _charArrayField;     private Currency[] _currencyArrayField;

  // Delegates with no id and no message, leaving both protobuf holders null.
  ForwarderMessage2() {
  	this(null, null);
  }
  
   // Passes the three type numbers and the id to RogNode. A supplied message is adopted as the
   // snapshot; otherwise both holders stay null, so the first builder() or messageOrBuilder() call
   // creates a builder stamped with xRogType.
   ForwarderMessage2(UUID id, com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 protoMessage) {
   	super((short)-3, (short)-3, (short)202, id, false);
   	if (protoMessage != null) {
   	   message(protoMessage);
   	} else {
   		// null tells the base class there is no message yet; message() or sync() later supply one.
   		setMessage(4, null);
   	}
   	// Registers this node as the MessageReflector passed to the base class, so its table-based
   	// lookup methods are the ones used; skipped when USE_FIELD_REFLECTORS is false.
   	if (USE_FIELD_REFLECTORS) setMessageReflector(this);
   }

   // Both create methods delegate to Factory, the class named in @AdmFactoryInfo.
   public static ForwarderMessage2 create() {
    	 return Factory.createForwarderMessage2();
   }

   public static ForwarderMessage2 create(UUID id) {
    	 return Factory.createForwarderMessage2(id);
   }
   
   public static ForwarderMessage2 createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 protoMessage) {
   	 return Factory.createForwarderMessage2FromProtoMessage(protoMessage);
   }

   // The three createFromSerializedProtoMessage overloads take the encoded bytes as a ByteBuffer,
   // a byte[] or a PktPacket, and each passes its argument unchanged to Factory.
   public static ForwarderMessage2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
   	 return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage);
   }
   
   public static ForwarderMessage2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
   	 return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage);
   }
   
   public static ForwarderMessage2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
   	 return Factory.createForwarderMessage2FromSerializedProtoMessage(serializedProtoMessage);
   }  
   
   // Shorthand for the byte[] overload of createFromSerializedProtoMessage.
   public static ForwarderMessage2 createFrom(byte[] serializedProtoMessage) {
   	 return createFromSerializedProtoMessage(serializedProtoMessage);
   }
        
   public static ForwarderMessage2 createFromRawJson(String json) {
      return Factory.createForwarderMessage2FromRawJson(json);
   }
   
   public static ForwarderMessage2 createFromJson(String json) {
      return Factory.createForwarderMessage2FromJson(json);
   }
   
   // Private getter reached only by Jackson, written as xRogType even when Jackson would otherwise
   // drop a value; it returns getType(), the same value the builders stamp into the protobuf.
   @JsonProperty("xRogType")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   private final short getXRogType() {
       return getType();
   } 
   
   // Drops the decoded array caches without touching the protobuf state. It must run before a new
   // message is adopted, because the caches describe the old message and getters decode only when
   // their cache is null.
   private final void clearCachedFieldValues() {
   	_enumArrayField = null; _enumWithZeroArrayField = null; _booleanArrayField = null; _byteArrayField = null; _shortArrayField = null; _intArrayField = null; _longArrayField = null; _floatArrayField = null; _doubleArrayField = null; _stringArrayField = null; _dateArrayField = null; _charArrayField = null; _currencyArrayField = null; 
   }
   
   // Clears every scalar and array field through its clear method, and each array clear also nulls
   // the matching cache. The first clear creates a builder if none exists, so afterwards isDirty
   // is true. None of these clear methods consult readOnly.
   public final void clearContent() {
      clearEnumField(); 	clearEnumWithZeroField(); 	clearBooleanField(); 	clearByteField(); 	clearShortField(); 	clearIntField(); 	clearLongField(); 	clearFloatField(); 	clearDoubleField(); 	clearDateField(); 	clearCharField(); 	clearCurrencyField(); 	clearEnumArrayField(); 	clearEnumWithZeroArrayField(); 	clearBooleanArrayField(); 	clearByteArrayField(); 	clearShortArrayField(); 	clearIntArrayField(); 	clearLongArrayField(); 	clearFloatArrayField(); 	clearDoubleArrayField(); 	clearStringField(); 	clearPooledStringField(); 	clearStringArrayField(); 	clearDateArrayField(); 	clearCharArrayField(); 	clearCurrencyArrayField(); 
   }
   
   // Copies protobuf presence into _fieldBitmask for twelve fields: boolean through currency use
   // the bit values 4 to 2048, doubling at each step, and stringField and pooledStringField use
   // 2097152 and 4194304. Other bits of the word keep their value, and the enum and array fields
   // have no bit. Example: with only intField and stringField set, these bits give 32 | 2097152 =
   // 2097184.
   public final void syncFieldBitmask() {
     if (hasBooleanField()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= ~4L;  	 if (hasByteField()) _fieldBitmask[0] |= 8L; else _fieldBitmask[0] &= ~8L;  	 if (hasShortField()) _fieldBitmask[0] |= 16L; else _fieldBitmask[0] &= ~16L;  	 if (hasIntField()) _fieldBitmask[0] |= 32L; else _fieldBitmask[0] &= ~32L;  	 if (hasLongField()) _fieldBitmask[0] |= 64L; else _fieldBitmask[0] &= ~64L;  	 if (hasFloatField()) _fieldBitmask[0] |= 128L; else _fieldBitmask[0] &= ~128L;  	 if (hasDoubleField()) _fieldBitmask[0] |= 256L; else _fieldBitmask[0] &= ~256L;  	 if (hasDateField()) _fieldBitmask[0] |= 512L; else _fieldBitmask[0] &= ~512L;  	 if (hasCharField()) _fieldBitmask[0] |= 1024L; else _fieldBitmask[0] &= ~1024L;  	 if (hasCurrencyField()) _fieldBitmask[0] |= 2048L; else _fieldBitmask[0] &= ~2048L;  	 if (hasStringField()) _fieldBitmask[0] |= 2097152L; else _fieldBitmask[0] &= ~2097152L;  	 if (hasPooledStringField()) _fieldBitmask[0] |= 4194304L; else _fieldBitmask[0] &= ~4194304L; 
   }
   
   // Undoes defaults that a JSON read leaves behind. Primitive getters carry JsonInclude ALWAYS,
   // so an unset intField is written as 0, and reading that back through setIntField marks it
   // present. For each of the twelve bits, a clear bit clears the field, while a set bit keeps
   // what the JSON read stored. Example: JSON holding "intField":0 with bit 32 clear ends with
   // hasIntField false.
   public final void desyncFieldBitmask() {
     if ((_fieldBitmask[0] & 4L) == 0) clearBooleanField(); 	 if ((_fieldBitmask[0] & 8L) == 0) clearByteField(); 	 if ((_fieldBitmask[0] & 16L) == 0) clearShortField(); 	 if ((_fieldBitmask[0] & 32L) == 0) clearIntField(); 	 if ((_fieldBitmask[0] & 64L) == 0) clearLongField(); 	 if ((_fieldBitmask[0] & 128L) == 0) clearFloatField(); 	 if ((_fieldBitmask[0] & 256L) == 0) clearDoubleField(); 	 if ((_fieldBitmask[0] & 512L) == 0) clearDateField(); 	 if ((_fieldBitmask[0] & 1024L) == 0) clearCharField(); 	 if ((_fieldBitmask[0] & 2048L) == 0) clearCurrencyField(); 	 if ((_fieldBitmask[0] & 2097152L) == 0) clearStringField(); 	 if ((_fieldBitmask[0] & 4194304L) == 0) clearPooledStringField(); 
   }
   
   // Returns the builder that edits go to, creating it on demand. With a builder already present,
   // any snapshot is dropped because the caller is about to change fields; with only a snapshot, a
   // new builder is seeded from it and the snapshot is dropped; with neither, a fresh builder is
   // made. Each new builder is stamped with xRogType from getType().
   private final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.Builder builder() {
       if (_protoBuilder != null) {
           if (_protoMessage != null) {
               _protoMessage = null;
           }
           return _protoBuilder;
       }
       if (_protoMessage != null) {
           _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.newBuilder();
           // mergeFrom copies every field of the snapshot, so values set before the switch
           // survive; the snapshot is then dropped because the builder now holds the latest state.
           _protoBuilder.mergeFrom(_protoMessage);
           _protoBuilder.setXRogType(getType());
           _protoMessage = null;
           return _protoBuilder;
       }
       _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.newBuilder();
       _protoBuilder.setXRogType(getType());
       return _protoBuilder;
  }
   
  // Returns the frozen message, building it if needed. A snapshot is returned as it is. With only
  // a builder, the built message is cached but the builder is kept, so later edits continue on it
  // and isDirty stays true. With neither, an empty message stamped with xRogType is built and the
  // temporary builder is discarded.
  public final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 message() {
      if (_protoMessage != null) {
          return _protoMessage;
      }
      if (_protoBuilder != null) {
          _protoMessage = _protoBuilder.build();
          return _protoMessage;
      }
      _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.newBuilder();
      _protoBuilder.setXRogType(getType());
      _protoMessage = _protoBuilder.build();
      // Dropping the builder leaves the node with only a snapshot, so isDirty turns false and the
      // next edit seeds a new builder from this empty message.
      _protoBuilder =  null;
      return _protoMessage;
  }

  // Read view used by the getters and has methods. The builder wins over the snapshot because,
  // when both exist, they hold the same content, and when only the builder exists it has the
  // latest edits. A node with neither gets a fresh builder here, so the first read of an empty
  // node leaves a builder behind.
  private final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2OrBuilder messageOrBuilder() {
  	 if (_protoBuilder != null) {
           return _protoBuilder;
     }
     if (_protoMessage != null) {
     	return _protoMessage;
     }
     _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.newBuilder();
     _protoBuilder.setXRogType(getType());
  	 return _protoBuilder;
  }
  
  // Adopts val as the snapshot, discards any builder and hands val to the base class. It does not
  // reset the array caches: every other caller runs clearCachedFieldValues just before it, and in
  // the constructor the caches are still null.
  private final void message(com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 val) {
      _protoMessage = val;
      _protoBuilder = null;
      setMessage(4, val);
  }
  
  // Dirty means there are edits not frozen into a snapshot, or nothing was ever frozen. Example:
  // after deserializeFromByteArray there is a snapshot and no builder, so false; after any setter
  // there is a builder, so true, and it stays true after message() because that call keeps the
  // builder.
  public final boolean isDirty() {
  		return _protoBuilder != null || _protoMessage == null;
  }

	@Override
  public final com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 serializeToProtobuf() {
  	 // sync hands message() to the base class first; the result is then read back through
  	 // getMessage and cast to the protobuf type.
  	 sync();
  	 com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 message = (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2)getMessage();
  	 return message;
  }
  
  // Writes this node with Factory.mapper and decodes the bytes as UTF-8. The field bitmask is
  // written as it stands, without syncFieldBitmask. Runtime exceptions pass through unchanged and
  // checked ones are wrapped in RuntimeException.
  public final String serializeToRawJson()
  {
  	 ByteArrayOutputStream baos = new ByteArrayOutputStream();
     try {
        Factory.mapper.writeValue(baos, this);
        return new String(baos.toByteArray(), "utf-8");
     } catch(Exception e) {  
         if (e instanceof RuntimeException) throw (RuntimeException)e;
         throw new RuntimeException(e);
     }
  }
  
  // Refreshes _fieldBitmask from protobuf presence before writing, so deserializeFromJson on the
  // reading side can clear the fields that were unset here.
  @Override
  public final String serializeToJson()
  {  
     syncFieldBitmask();
     return serializeToRawJson();
  }
  
  // The caches are cleared first so that no array decoded from the previous message survives. A
  // message of another protobuf type fails the cast with ClassCastException after the caches are
  // cleared but before the message is replaced.
  @Override
	public final ForwarderMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
  	 clearCachedFieldValues();
  	 this.message((com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2)message);
     return this;
  }
      
  // Clears every field first, so fields absent from the JSON end up unset rather than keeping old
  // values, then lets Jackson fill this same object. Any exception, runtime ones included, comes
  // out wrapped in a new RuntimeException, and a failure midway leaves the fields partly filled.
  public final ForwarderMessage2 deserializeFromRawJson(String json) {
     try {
        clearContent();
        // withValueToUpdate makes Jackson write into this existing node through its annotated
        // setters instead of creating a new one.
        Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        return this;
     } catch(Exception e) {  
         throw new RuntimeException(e);
     }
  }
  
  // Order matters: the raw read must finish before desyncFieldBitmask, which reads the bitmask as
  // the JSON left it and clears the fields whose bits are clear.
  @Override
  public final ForwarderMessage2 deserializeFromJson(String json) {
    deserializeFromRawJson(json);    
    desyncFieldBitmask();          
    return this;
 }
    
  // Delegates to RogNode; the setters here check the inherited readOnly flag and throw
  // IllegalStateException once it is set.
  @Override
	public final void setAsReadOnly() {
  		super.setAsReadOnly();
  }

	 // Fixed id for enumField, returned as a constant; each field has a matching static id method.
	 public final static int getEnumFieldFieldId(){ return 2; }
   
	 @Override 
	 @JsonProperty("enumField") 
	 public final void setEnumField(Enumeration val) {
	  // The read-only check comes before builder(), so a rejected call neither creates a builder
	  // nor drops the snapshot.
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  // null clears the field. Otherwise the protobuf constant is looked up by the enum's val
	  // number through valueOf, so the two enums are matched by number, not by name.
	  if (val != null) {  
        builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val)); 
     } else {  
        builder().clearEnumField();
     }
   } 
   @JsonProperty("enumField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final Enumeration getEnumField() { 
     // hasEnumField is checked first so that an unset field maps to null instead of the protobuf
     // default constant; a set value is converted back through Enumeration.fromValue on its
     // number.
     com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
	   return val == null ? null : Enumeration.fromValue(val.getNumber()); 
   }
   
   @Override 
   public final void clearEnumField() { 
   		builder().clearEnumField();
   }
   @Override 
   public final boolean hasEnumField() { 
   		return messageOrBuilder().hasEnumField();
   }   
	 public final static int getEnumWithZeroFieldFieldId(){ return 4; }
   
	 @Override 
	 @JsonProperty("enumWithZeroField") 
	 public final void setEnumWithZeroField(EnumerationWithZero val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val != null) {  
        // Mapped by the val number in the same way as enumField.
        builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val)); 
     } else {  
        builder().clearEnumWithZeroField();
     }
   } 
   @JsonProperty("enumWithZeroField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final EnumerationWithZero getEnumWithZeroField() { 
     // Returns null when unset, and otherwise converts the stored number back through
     // EnumerationWithZero.fromValue.
     com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
	   return val == null ? null : EnumerationWithZero.fromValue(val.getNumber()); 
   }
   
   @Override 
   public final void clearEnumWithZeroField() { 
   		builder().clearEnumWithZeroField();
   }
   @Override 
   public final boolean hasEnumWithZeroField() { 
   		return messageOrBuilder().hasEnumWithZeroField();
   }   
	 public final static int getBooleanFieldFieldId(){ return 6; }
   
	 @Override 
	 @JsonProperty("booleanField") 
	 public final void setBooleanField(boolean val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        // A boolean cannot be null, so there is no clear branch; storing false still makes
	        // hasBooleanField true.
	        builder().setBooleanField(val);
   } 
   @JsonProperty("booleanField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final boolean getBooleanField() { 
     // An unset field reads as false, from Boolean.FALSE unboxed; hasBooleanField tells unset
     // apart from a stored false.
     boolean val = messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : Boolean.FALSE;
	   return val; 
   }
   
   @Override 
   public final void clearBooleanField() { 
   		builder().clearBooleanField();
   }
   @Override 
   public final boolean hasBooleanField() { 
   		return messageOrBuilder().hasBooleanField();
   }   
	 public final static int getByteFieldFieldId(){ return 8; }
   
	 @Override 
	 @JsonProperty("byteField") 
	 public final void setByteField(byte val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        // The byte is widened into the protobuf's integer field when stored.
	        builder().setByteField(val);
   } 
   @JsonProperty("byteField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final byte getByteField() { 
     // The protobuf value is narrowed back with a cast. Values written by setByteField stay within
     // -128..127, but a parsed message holding 200 would read here as -56.
     byte val = messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
	   return val; 
   }
   
   @Override 
   public final void clearByteField() { 
   		builder().clearByteField();
   }
   @Override 
   public final boolean hasByteField() { 
   		return messageOrBuilder().hasByteField();
   }   
	 public final static int getShortFieldFieldId(){ return 10; }
   
	 @Override 
	 @JsonProperty("shortField") 
	 public final void setShortField(short val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        builder().setShortField(val);
   } 
   @JsonProperty("shortField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final short getShortField() { 
     // Narrowing cast as for byteField: a parsed value of 40000 would read as -25536.
     short val = messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
	   return val; 
   }
   
   @Override 
   public final void clearShortField() { 
   		builder().clearShortField();
   }
   @Override 
   public final boolean hasShortField() { 
   		return messageOrBuilder().hasShortField();
   }   
	 public final static int getIntFieldFieldId(){ return 12; }
   
	 @Override 
	 @JsonProperty("intField") 
	 public final void setIntField(int val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        builder().setIntField(val);
   } 
   @JsonProperty("intField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final int getIntField() { 
     // An unset field reads as 0, the same as a stored 0; hasIntField tells them apart.
     int val = messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	   return val; 
   }
   
   @Override 
   public final void clearIntField() { 
   		builder().clearIntField();
   }
   // Presence survives storing the default: after setIntField(0) this returns true, and only
   // clearIntField makes it false again.
   @Override 
   public final boolean hasIntField() { 
   		return messageOrBuilder().hasIntField();
   }   
	 public final static int getLongFieldFieldId(){ return 14; }
   
	 @Override 
	 @JsonProperty("longField") 
	 public final void setLongField(long val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        builder().setLongField(val);
   } 
   @JsonProperty("longField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final long getLongField() { 
     // An unset field reads as 0; a stored value is returned unchanged, the full long range
     // included.
     long val = messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	   return val; 
   }
   
   @Override 
   public final void clearLongField() { 
   		builder().clearLongField();
   }
   @Override 
   public final boolean hasLongField() { 
   		return messageOrBuilder().hasLongField();
   }   
	 public final static int getFloatFieldFieldId(){ return 16; }
   
	 @Override 
	 @JsonProperty("floatField") 
	 public final void setFloatField(float val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        builder().setFloatField(val);
   } 
   @JsonProperty("floatField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final float getFloatField() { 
     // An unset field reads as 0.0f; NaN and infinities are returned as stored.
     float val = messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	   return val; 
   }
   
   @Override 
   public final void clearFloatField() { 
   		builder().clearFloatField();
   }
   @Override 
   public final boolean hasFloatField() { 
   		return messageOrBuilder().hasFloatField();
   }   
	 public final static int getDoubleFieldFieldId(){ return 18; }
   
	 @Override 
	 @JsonProperty("doubleField") 
	 public final void setDoubleField(double val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        builder().setDoubleField(val);
   } 
   @JsonProperty("doubleField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final double getDoubleField() { 
     double val = messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	   return val; 
   }
   
   @Override 
   public final void clearDoubleField() { 
   		builder().clearDoubleField();
   }
   @Override 
   public final boolean hasDoubleField() { 
   		return messageOrBuilder().hasDoubleField();
   }   
	 public final static int getDateFieldFieldId(){ return 28; }
   
	 @Override 
	 @JsonProperty("dateField") 
	 public final void setDateField(Date val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val != null) {  
        // Stored as milliseconds since the epoch from getTime(), so later changes to the caller's
        // Date object do not reach the node.
        builder().setDateField(val.getTime()); 
     } else {  
        builder().clearDateField();
     }
   } 
   @JsonProperty("dateField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final Date getDateField() { 
	   // Builds a new Date on each call, so callers can change the result without affecting the
	   // stored value, and two calls return different objects.
	   return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null; 
   }
   
	 // Takes the raw millisecond value. Any negative value, including the -1 that
	 // getDateFieldAsTimestamp returns for an unset field, clears the field, so passing that
	 // result back keeps an unset field unset; a timestamp of 0 is stored.
	 @Override 
	 public final void setDateFieldAsTimestamp(long val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val >= 0) {  
        builder().setDateField(val); 
     } else {  
        builder().clearDateField();
     }
   } 
   @Override 
	 public final long getDateFieldAsTimestamp() { 
     // -1 is returned when the field is unset; 0 is a real timestamp, shown as
     // 19700101-00:00:00.000 in the GMT format used by toString.
     long val = messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	   return val; 
   }
   
   @Override 
   public final void clearDateField() { 
   		builder().clearDateField();
   }
   @Override 
   public final boolean hasDateField() { 
   		return messageOrBuilder().hasDateField();
   }   
	 public final static int getCharFieldFieldId(){ return 30; }
   
	 @Override 
	 @JsonProperty("charField") 
	 public final void setCharField(char val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	        // The char is widened into the protobuf's integer field and cast back on read, so each
	        // char value from 0 to 65535 comes back unchanged.
	        builder().setCharField(val);
   } 
   @JsonProperty("charField")
   @JsonInclude(value=JsonInclude.Include.ALWAYS)
   @Override 
	 public final char getCharField() { 
     char val = messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
	   return val; 
   }
   
   @Override 
   public final void clearCharField() { 
   		builder().clearCharField();
   }
   @Override 
   public final boolean hasCharField() { 
   		return messageOrBuilder().hasCharField();
   }   
	 public final static int getCurrencyFieldFieldId(){ return 32; }
   
	 @Override 
	 @JsonProperty("currencyField") 
	 public final void setCurrencyField(Currency val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val != null) {  
        // Only the currency code is stored, so getCurrencyField rebuilds the Currency from that
        // code on each read.
        builder().setCurrencyField(val.getCurrencyCode()); 
     } else {  
        builder().clearCurrencyField();
     }
   } 
   @JsonProperty("currencyField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final Currency getCurrencyField() { 
     String val = messageOrBuilder().hasCurrencyField() ? messageOrBuilder().getCurrencyField() : null;
	   // Currency.getInstance throws IllegalArgumentException if a parsed message carries a string
	   // that is not a known currency code.
	   return val == null ? null : Currency.getInstance(val); 
   }
   
   @Override 
   public final void clearCurrencyField() { 
   		builder().clearCurrencyField();
   }
   @Override 
   public final boolean hasCurrencyField() { 
   		return messageOrBuilder().hasCurrencyField();
   }   
   public final static int getEnumArrayFieldFieldId() { return 3; }
   
	 // Replaces the whole repeated field. The cache keeps the caller's array itself, not a copy,
	 // so the caller must not change it afterwards: the getter would return the changed array
	 // while the protobuf keeps the values added here. Null entries are skipped in the protobuf
	 // list but remain in the cached array until the cache is next reset. A null array clears the
	 // field.
	 @Override 
	 @JsonProperty("enumArrayField") 
	 public final void setEnumArrayField(Enumeration[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _enumArrayField = val; builder().clearEnumArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				if (val[i] == null) continue;
  				builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val)); 
  			}
  		}
	 }
   // Collects the iterator into an array and passes it to setEnumArrayField. A null iterator
   // clears the field and an empty one stores a zero-length array; otherwise an XArrayIterator is
   // read from its backing array, and any other iterator is walked twice, once to count and once
   // to copy.
   @Override 
   @JsonIgnore
	 public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setEnumArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setEnumArrayField(new Enumeration[0]);
     	 return;
      }
     Enumeration[] vArray;
     // When the iterator's length equals its backing array's length, that array is reused without
     // copying and so becomes the cache; otherwise only the window is copied. Example: a
     // 10-element backing array with offset 2 and length 3 yields a new 3-element array holding
     // elements 2, 3 and 4.
     if (val instanceof XArrayIterator) {
	    XArrayIterator<Enumeration> a = ((XArrayIterator<Enumeration>)val);
	    vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new Enumeration[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
     } else {
 	    // Counting first lets the array be allocated at its exact size; the iterator is rewound
 	    // between the passes and again at the end, so the caller gets it back at its start.
 	    int len = 0;  	    
	    while(val.hasNext()) { val.next(); len++; }
 	    vArray = new Enumeration[len];
 	    val.toFirst();                                                  
 	    for (int i = 0; i < len; i++) vArray[i] = val.next();
 	    val.toFirst();     	    
   	  }     		  	    
	  setEnumArrayField(vArray);	   		   
   }
   
	 // Appends one value by building an array one element longer and passing it to
	 // setEnumArrayField, which refills the whole protobuf list. A null value is ignored. Example:
	 // with [A, B] stored, adding C allocates [A, B, C], clears the protobuf list and adds all
	 // three again.
	 @Override 
	 @JsonIgnore 
	 public final void addEnumArrayField(Enumeration val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) return;	  
	  Enumeration[] vArray;
	  // Calling the getter first makes sure _enumArrayField holds the decoded list, because the
	  // else branch reads the cache field directly.
	  if (getEnumArrayField() == null) {
	  	vArray = new Enumeration[1];
	  	vArray[0] = val;
	  } else {
  	    vArray = new Enumeration[_enumArrayField.length + 1];
  	    System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
  	    vArray[vArray.length - 1] = val;
      }
	  setEnumArrayField(vArray);	   
    } 
   // Rebuilds the protobuf list from a List, skipping null elements, and nulls the cache instead
   // of keeping the list, so the next get decodes from the protobuf and holds no nulls.
   @Override 
   @JsonIgnore 
	 public final void setEnumArrayFieldList(List<Enumeration> val) {
  	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _enumArrayField = null; builder().clearEnumArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.size(); i++) {
  				Enumeration v = val.get(i);
  				if (v == null) continue;
  				builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val)); 
  			}
  		}
	 }
   // Decodes the repeated field on first use and caches the result. It returns null, not an empty
   // array, when nothing is cached and the protobuf list is empty. The returned array is the cache
   // itself, so changing it changes what later gets return without touching the protobuf.
   @JsonProperty("enumArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final Enumeration[] getEnumArrayField() { 
	   if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
	       _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
          int i = 0;
          for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
          	   _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
          }
       }
	   return _enumArrayField; 
   } 
   // Falls back to the shared Enumeration.EMPTY_ARRAY so callers can loop without a null check.
   @Override 
   public final Enumeration[] getEnumArrayFieldEmptyIfNull() {   	   
     Enumeration[] val = getEnumArrayField();   
	   return val != null ?  val : Enumeration.EMPTY_ARRAY; 
   }
   // Builds a new XIndexedList of the current elements on each call; adding to that list does not
   // change the node.
   @JsonIgnore
   @Override 
	 public final XIndexedList<Enumeration> getEnumArrayFieldList() { 
	   getEnumArrayField();
	   XIndexedList<Enumeration> list = null;  
	   if (_enumArrayField != null) {  
	   	list = new XIndexedList<Enumeration>(_enumArrayField.length);
	   	for (int i=0; i < _enumArrayField.length; i++) list.add(_enumArrayField[i]);
	   } else {
	   	list = new XIndexedList<Enumeration>(0);
	   }  
	   return list; 
   }
   // Iterates over the cached array directly, or over the shared empty array when the field has no
   // elements.
   @JsonIgnore
   @Override 
	 public final XIterator<Enumeration> getEnumArrayFieldIterator() { 
	   return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull()); 
   } 
   // Clears the protobuf list and the cache together; without nulling the cache, the getter would
   // keep returning the removed values.
   @Override 
   public final void clearEnumArrayField() { 
       builder().clearEnumArrayField(); 
     	 _enumArrayField = null;      
   }
   public final static int getEnumWithZeroArrayFieldFieldId() { return 5; }
   
	 // Same contract as setEnumArrayField: the caller's array becomes the cache and null entries
	 // are left out of the protobuf list.
	 @Override 
	 @JsonProperty("enumWithZeroArrayField") 
	 public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _enumWithZeroArrayField = val; builder().clearEnumWithZeroArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				if (val[i] == null) continue;
  				builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val)); 
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setEnumWithZeroArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setEnumWithZeroArrayField(new EnumerationWithZero[0]);
     	 return;
      }
     EnumerationWithZero[] vArray;
     if (val instanceof XArrayIterator) {
	    XArrayIterator<EnumerationWithZero> a = ((XArrayIterator<EnumerationWithZero>)val);
	    vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new EnumerationWithZero[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
     } else {
 	    int len = 0;  	    
	    while(val.hasNext()) { val.next(); len++; }
 	    vArray = new EnumerationWithZero[len];
 	    val.toFirst();                                                  
 	    for (int i = 0; i < len; i++) vArray[i] = val.next();
 	    val.toFirst();     	    
   	  }     		  	    
	  setEnumWithZeroArrayField(vArray);	   		   
   }
   
	 // Also reads getEnumWithZeroArrayField first, so the cache is decoded before it is extended
	 // by one element and written back.
	 @Override 
	 @JsonIgnore 
	 public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) return;	  
	  EnumerationWithZero[] vArray;
	  if (getEnumWithZeroArrayField() == null) {
	  	vArray = new EnumerationWithZero[1];
	  	vArray[0] = val;
	  } else {
  	    vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
  	    System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
  	    vArray[vArray.length - 1] = val;
      }
	  setEnumWithZeroArrayField(vArray);	   
    } 
   @Override 
   @JsonIgnore 
	 public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
  	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _enumWithZeroArrayField = null; builder().clearEnumWithZeroArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.size(); i++) {
  				EnumerationWithZero v = val.get(i);
  				if (v == null) continue;
  				builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val)); 
  			}
  		}
	 }
   // Returns null when nothing is cached and the protobuf list is empty; a non-null result is the
   // live cache, not a copy.
   @JsonProperty("enumWithZeroArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final EnumerationWithZero[] getEnumWithZeroArrayField() { 
	   if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
	       _enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
          int i = 0;
          for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
          	   _enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
          }
       }
	   return _enumWithZeroArrayField; 
   } 
   @Override 
   public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {   	   
     EnumerationWithZero[] val = getEnumWithZeroArrayField();   
	   return val != null ?  val : EnumerationWithZero.EMPTY_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() { 
	   getEnumWithZeroArrayField();
	   XIndexedList<EnumerationWithZero> list = null;  
	   if (_enumWithZeroArrayField != null) {  
	   	list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
	   	for (int i=0; i < _enumWithZeroArrayField.length; i++) list.add(_enumWithZeroArrayField[i]);
	   } else {
	   	list = new XIndexedList<EnumerationWithZero>(0);
	   }  
	   return list; 
   }
   @JsonIgnore
   @Override 
	 public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() { 
	   return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearEnumWithZeroArrayField() { 
       builder().clearEnumWithZeroArrayField(); 
     	 _enumWithZeroArrayField = null;      
   }
   public final static int getBooleanArrayFieldFieldId() { return 7; }
   
	 // Primitive elements cannot be null, so each element reaches the protobuf list; as with the
	 // enum arrays, the caller's array becomes the cache.
	 @Override 
	 @JsonProperty("booleanArrayField") 
	 public final void setBooleanArrayField(boolean[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _booleanArrayField = val; builder().clearBooleanArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addBooleanArrayField(val[i]);
  			}
  		}
	 }
   // For an XBooleanArrayIterator the backing array, or a copy of its window, goes through
   // setBooleanArrayField. Any other iterator is streamed straight into the builder in one pass
   // with the cache nulled, so the getter decodes the list later.
   @Override 
   @JsonIgnore
	 public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setBooleanArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY as the cache, so the
     	 // getter then returns that empty array rather than null.
     	 setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
     	 return;
      }
     if (val instanceof XBooleanArrayIterator) {
	    XBooleanArrayIterator a = ((XBooleanArrayIterator)val);
	    boolean[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new boolean[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setBooleanArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _booleanArrayField = null; builder().clearBooleanArrayField();   	       
 	    while(val.hasNext()) {
 	    	boolean v = val.next();
 	    	builder().addBooleanArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   // Unlike addEnumArrayField, this appends straight to the builder and nulls the cache, so no
   // array is rebuilt; the next get decodes the whole list again.
   @Override 
   @JsonIgnore 
	 public final void addBooleanArrayField(boolean v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _booleanArrayField = null; builder().addBooleanArrayField(v);
   } 
   @JsonProperty("booleanArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final boolean[] getBooleanArrayField() { 
	   // Unboxes the protobuf's Boolean list into a new primitive array of the exact count.
	   if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
	       _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
          int i = 0;
          for (boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
          	   _booleanArrayField[i++] = val;
          }
       }
	   return _booleanArrayField; 
   } 
   @Override 
   public final boolean[] getBooleanArrayFieldEmptyIfNull() {   	   
     boolean[] val = getBooleanArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_BOOLEAN_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XBooleanIterator getBooleanArrayFieldIterator() { 
	   return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearBooleanArrayField() { 
       builder().clearBooleanArrayField(); 
     	 _booleanArrayField = null;      
   }
   public final static int getByteArrayFieldFieldId() { return 9; }
   
	 @Override 
	 @JsonProperty("byteArrayField") 
	 public final void setByteArrayField(byte[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _byteArrayField = val; builder().clearByteArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addByteArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setByteArrayFieldFrom(XByteIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setByteArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
     	 return;
      }
     if (val instanceof XByteArrayIterator) {
	    XByteArrayIterator a = ((XByteArrayIterator)val);
	    byte[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new byte[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setByteArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _byteArrayField = null; builder().clearByteArrayField();   	       
 	    while(val.hasNext()) {
 	    	byte v = val.next();
 	    	builder().addByteArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addByteArrayField(byte v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _byteArrayField = null; builder().addByteArrayField(v);
   } 
   @JsonProperty("byteArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final byte[] getByteArrayField() { 
	   if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
	       _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
          int i = 0;
          // Elements arrive as ints and are narrowed with a cast, so a parsed value of 300 would
          // read back as 44.
          for (int val : messageOrBuilder().getByteArrayFieldList()) {
          	   _byteArrayField[i++] = (byte)val;
          }
       }
	   return _byteArrayField; 
   } 
   @Override 
   public final byte[] getByteArrayFieldEmptyIfNull() {   	   
     byte[] val = getByteArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_BYTE_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XByteIterator getByteArrayFieldIterator() { 
	   return new XByteArrayIterator(getByteArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearByteArrayField() { 
       builder().clearByteArrayField(); 
     	 _byteArrayField = null;      
   }
   public final static int getShortArrayFieldFieldId() { return 11; }
   
	 @Override 
	 @JsonProperty("shortArrayField") 
	 public final void setShortArrayField(short[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _shortArrayField = val; builder().clearShortArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addShortArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setShortArrayFieldFrom(XShortIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setShortArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
     	 return;
      }
     if (val instanceof XShortArrayIterator) {
	    XShortArrayIterator a = ((XShortArrayIterator)val);
	    short[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new short[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setShortArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _shortArrayField = null; builder().clearShortArrayField();   	       
 	    while(val.hasNext()) {
 	    	short v = val.next();
 	    	builder().addShortArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addShortArrayField(short v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _shortArrayField = null; builder().addShortArrayField(v);
   } 
   @JsonProperty("shortArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final short[] getShortArrayField() { 
	   if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
	       _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
          int i = 0;
          // Narrowed from int like the byte elements: a parsed value of 70000 reads back as 4464.
          for (int val : messageOrBuilder().getShortArrayFieldList()) {
          	   _shortArrayField[i++] = (short)val;
          }
       }
	   return _shortArrayField; 
   } 
   @Override 
   public final short[] getShortArrayFieldEmptyIfNull() {   	   
     short[] val = getShortArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_SHORT_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XShortIterator getShortArrayFieldIterator() { 
	   return new XShortArrayIterator(getShortArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearShortArrayField() { 
       builder().clearShortArrayField(); 
     	 _shortArrayField = null;      
   }
   public final static int getIntArrayFieldFieldId() { return 13; }
   
	 @Override 
	 @JsonProperty("intArrayField") 
	 public final void setIntArrayField(int[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _intArrayField = val; builder().clearIntArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addIntArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setIntArrayFieldFrom(XIntIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setIntArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
     	 return;
      }
     // When the window covers the whole backing array, that array is shared with the iterator;
     // later writes through it change the cache but not the protobuf.
     if (val instanceof XIntArrayIterator) {
	    XIntArrayIterator a = ((XIntArrayIterator)val);
	    int[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new int[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setIntArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _intArrayField = null; builder().clearIntArrayField();   	       
 	    while(val.hasNext()) {
 	    	int v = val.next();
 	    	builder().addIntArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addIntArrayField(int v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _intArrayField = null; builder().addIntArrayField(v);
   } 
   @JsonProperty("intArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final int[] getIntArrayField() { 
	   if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
	       _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
          int i = 0;
          for (int val : messageOrBuilder().getIntArrayFieldList()) {
          	   _intArrayField[i++] = val;
          }
       }
	   return _intArrayField; 
   } 
   @Override 
   public final int[] getIntArrayFieldEmptyIfNull() {   	   
     int[] val = getIntArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_INT_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XIntIterator getIntArrayFieldIterator() { 
	   return new XIntArrayIterator(getIntArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearIntArrayField() { 
       builder().clearIntArrayField(); 
     	 _intArrayField = null;      
   }
   public final static int getLongArrayFieldFieldId() { return 15; }
   
	 @Override 
	 @JsonProperty("longArrayField") 
	 public final void setLongArrayField(long[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _longArrayField = val; builder().clearLongArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addLongArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setLongArrayFieldFrom(XLongIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setLongArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
     	 return;
      }
     if (val instanceof XLongArrayIterator) {
	    XLongArrayIterator a = ((XLongArrayIterator)val);
	    long[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new long[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setLongArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    // A non-array iterator is appended element by element without counting, since the
  	    // builder's list grows as values are added.
  	    _longArrayField = null; builder().clearLongArrayField();   	       
 	    while(val.hasNext()) {
 	    	long v = val.next();
 	    	builder().addLongArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addLongArrayField(long v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _longArrayField = null; builder().addLongArrayField(v);
   } 
   @JsonProperty("longArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final long[] getLongArrayField() { 
	   if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
	       _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
          int i = 0;
          for (long val : messageOrBuilder().getLongArrayFieldList()) {
          	   _longArrayField[i++] = val;
          }
       }
	   return _longArrayField; 
   } 
   @Override 
   public final long[] getLongArrayFieldEmptyIfNull() {   	   
     long[] val = getLongArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_LONG_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XLongIterator getLongArrayFieldIterator() { 
	   return new XLongArrayIterator(getLongArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearLongArrayField() { 
       builder().clearLongArrayField(); 
     	 _longArrayField = null;      
   }
   public final static int getFloatArrayFieldFieldId() { return 17; }
   
	 @Override 
	 @JsonProperty("floatArrayField") 
	 public final void setFloatArrayField(float[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _floatArrayField = val; builder().clearFloatArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addFloatArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setFloatArrayFieldFrom(XFloatIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setFloatArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
     	 return;
      }
     if (val instanceof XFloatArrayIterator) {
	    XFloatArrayIterator a = ((XFloatArrayIterator)val);
	    float[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new float[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setFloatArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _floatArrayField = null; builder().clearFloatArrayField();   	       
 	    while(val.hasNext()) {
 	    	float v = val.next();
 	    	builder().addFloatArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addFloatArrayField(float v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _floatArrayField = null; builder().addFloatArrayField(v);
   } 
   @JsonProperty("floatArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final float[] getFloatArrayField() { 
	   if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
	       _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
          int i = 0;
          for (float val : messageOrBuilder().getFloatArrayFieldList()) {
          	   _floatArrayField[i++] = val;
          }
       }
	   return _floatArrayField; 
   } 
   @Override 
   public final float[] getFloatArrayFieldEmptyIfNull() {   	   
     float[] val = getFloatArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_FLOAT_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XFloatIterator getFloatArrayFieldIterator() { 
	   return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearFloatArrayField() { 
       builder().clearFloatArrayField(); 
     	 _floatArrayField = null;      
   }
   public final static int getDoubleArrayFieldFieldId() { return 19; }
   
	 @Override 
	 @JsonProperty("doubleArrayField") 
	 public final void setDoubleArrayField(double[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _doubleArrayField = val; builder().clearDoubleArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addDoubleArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setDoubleArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
     	 return;
      }
     if (val instanceof XDoubleArrayIterator) {
	    XDoubleArrayIterator a = ((XDoubleArrayIterator)val);
	    double[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new double[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setDoubleArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _doubleArrayField = null; builder().clearDoubleArrayField();   	       
 	    while(val.hasNext()) {
 	    	double v = val.next();
 	    	builder().addDoubleArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addDoubleArrayField(double v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _doubleArrayField = null; builder().addDoubleArrayField(v);
   } 
   @JsonProperty("doubleArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final double[] getDoubleArrayField() { 
	   if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
	       _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
          int i = 0;
          for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
          	   _doubleArrayField[i++] = val;
          }
       }
	   return _doubleArrayField; 
   } 
   @Override 
   public final double[] getDoubleArrayFieldEmptyIfNull() {   	   
     double[] val = getDoubleArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_DOUBLE_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XDoubleIterator getDoubleArrayFieldIterator() { 
	   return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearDoubleArrayField() { 
       builder().clearDoubleArrayField(); 
     	 _doubleArrayField = null;      
   }
   public final static int getStringFieldFieldId(){ return 20; }
   
	 @Override 
	 @JsonProperty("stringField") 
	 public final void setStringField(String val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val != null) {  
        builder().setStringField((String)val); 
     } else {  
        builder().clearStringField();
     }
   } 
   @JsonProperty("stringField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final String getStringField() { 
     String val = messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	   return val; 
   }
   
	 // Takes the value from an XString: an uninitialized one clears the field, a mutable one is
	 // rejected with IllegalArgumentException, and an immutable one is stored through
	 // setStringField. A null argument fails with NullPointerException at isInitialized.
	 @Override 
	 @JsonIgnore 
	 public final void lendStringField(XString val) {
	  if (!val.isInitialized()) { setStringField((String)null); return; }
	  if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
	  setStringField(val.getValue());
   } 
   // Stores the decimal text of val; for example, -42 is stored as "-42".
   @JsonIgnore 
   @Override 
	 public final void setStringFieldFrom(long val) {
	   setStringField(String.valueOf(val));
   }
   // Creates a new XString through the factory from the stored text, or returns null without
   // calling the factory when the field is unset.
   @JsonIgnore  
   @Override 
	 public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
	   String val = getStringField();
	   if (val != null) return factory.create(val, false);
	   return null;
   }
   // A null XString clears the field, because setStringField treats null as clear.
   @JsonIgnore
   @Override 
	 public final void setStringFieldFrom(XString val) {
	   setStringField(val != null ? val.getValue() : null);
   }
   
   // Writes the stored text, or null when the field is unset, into the caller's XString.
   @JsonIgnore
   @Override 
   public final void getStringFieldTo(XString val) {
   		val.setValue(getStringField());
   }
   // Wraps the stored text in a new XString through XString.create; with the field unset, create
   // receives null.
   @JsonIgnore
   @Override 
   public final XString getStringFieldUnsafe() {
   		return XString.create(getStringField());
   }
   
   @Override 
   public final void clearStringField() { 
   		builder().clearStringField();
   }
   @Override 
   public final boolean hasStringField() { 
   		return messageOrBuilder().hasStringField();
   }
   public final static int getPooledStringFieldFieldId(){ return 32718; }
   
	 // Handled like setStringField, but on the separate pooledStringField of the protobuf; null
	 // clears it.
	 @Override 
	 @JsonProperty("pooledStringField") 
	 public final void setPooledStringField(String val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val != null) {  
        builder().setPooledStringField((String)val); 
     } else {  
        builder().clearPooledStringField();
     }
   } 
   @JsonProperty("pooledStringField")
   @JsonInclude(value=JsonInclude.Include.NON_NULL)
   @Override 
	 public final String getPooledStringField() { 
     String val = messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	   return val; 
   }
   
	 @Override 
	 @JsonIgnore 
	 public final void lendPooledStringField(XString val) {
	  if (!val.isInitialized()) { setPooledStringField((String)null); return; }
	  if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
	  setPooledStringField(val.getValue());
   } 
   @JsonIgnore 
   @Override 
	 public final void setPooledStringFieldFrom(long val) {
	   setPooledStringField(String.valueOf(val));
   }
   @JsonIgnore  
   @Override 
	 public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
	   String val = getPooledStringField();
	   if (val != null) return factory.create(val, false);
	   return null;
   }
   @JsonIgnore
   @Override 
	 public final void setPooledStringFieldFrom(XString val) {
	   setPooledStringField(val != null ? val.getValue() : null);
   }
   
   @JsonIgnore
   @Override 
   public final void getPooledStringFieldTo(XString val) {
   		val.setValue(getPooledStringField());
   }
   @JsonIgnore
   @Override 
   public final XString getPooledStringFieldUnsafe() {
   		return XString.create(getPooledStringField());
   }
   
   @Override 
   public final void clearPooledStringField() { 
   		builder().clearPooledStringField();
   }
   @Override 
   public final boolean hasPooledStringField() { 
   		return messageOrBuilder().hasPooledStringField();
   }
   public final static int getStringArrayFieldFieldId() { return 21; }
   
	 // Checks every element for null before touching any state, so a rejected array leaves the
	 // field as it was. Each element is stored in the protobuf as a new String copy, while the
	 // cache keeps the caller's array.
	 @Override 
	 @JsonProperty("stringArrayField") 
	 public final void setStringArrayField(String[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  	 if (val != null && val.length > 0) {
	  	 	for (int i=0;i < val.length;i++) {
	  	 		if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
  	 		}
  	 	 }
  	 	 _stringArrayField = val; 
  		 builder().clearStringArrayField();
  		 if (val != null) {
  			 for (int i=0; i < val.length; i++) {
  				builder().addStringArrayField(new String(val[i])); 
  			 }
  		 }
	 }
	 // A first pass over the iterator checks for nulls and rewinds it, so a null element throws
	 // NullPointerException before the field changes. Then an XArrayIterator's array or window
	 // goes to setStringArrayField, and any other iterator is streamed into the builder with the
	 // cache nulled.
	 @Override 
	 @JsonIgnore
	 public final void setStringArrayFieldFrom(XIterator<String> val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setStringArrayField(null); return; }
	   if (val.toFirst().hasNext()) {
	   	while(val.hasNext()) {
	   		if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
	   	}
	   	val.toFirst();
	   }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
     	 return;
      }
      if (val instanceof XArrayIterator) {
	 	 XArrayIterator<String> a = ((XArrayIterator<String>)val);
	  	 String[] vArray = a.array();
	  	 if (vArray.length != a.length()) {
	  	    vArray = new String[a.length()];
	  	    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	  	 }
	  	 setStringArrayField(vArray);
 	  	 val.toFirst();
  	  } else {
  	   _stringArrayField = null; 
  	   builder().clearStringArrayField();   	      
  	   while(val.hasNext()) {
  	   	String v = val.next();
  	   	builder().addStringArrayField(new String(v)); 
  	   }
  	   val.toFirst();
  	  }
   }
   				 	
   // Rejects null with NullPointerException, appends a copy of v and nulls the cache, so the next
   // get decodes the updated list.
   @Override 
   @JsonIgnore  
   public final void addStringArrayField(String v) {
   	if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  	if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
   	_stringArrayField = null; 
   	builder().addStringArrayField(new String(v));
   }
   		 
   @JsonProperty("stringArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final String[] getStringArrayField() { 
	 	// The cache holds the protobuf's own String elements; the cast does not change them.
	 	if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
	 	 	 _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
	      int i = 0;
          for (String val : messageOrBuilder().getStringArrayFieldList()) {
          	 _stringArrayField[i++] = (String)val;
          }
 	    }
		return _stringArrayField; 
   } 
   @Override 
   public final String[] getStringArrayFieldEmptyIfNull() {   	   
     String[] val = getStringArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_STRING_ARRAY; 
   }
   @JsonIgnore
   @Override 
   public final XIterator<String> getStringArrayFieldIterator() { 
	   return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearStringArrayField() { 
       builder().clearStringArrayField(); 
     	 _stringArrayField = null;      
   }
   public final static int getDateArrayFieldFieldId() { return 29; }
   
	 // Rejects null elements before changing anything. Each Date is stored as its getTime()
	 // milliseconds, so later changes to those Date objects do not reach the protobuf, though the
	 // cache still holds the caller's array and its Date objects.
	 @Override 
	 @JsonProperty("dateArrayField") 
	 public final void setDateArrayField(Date[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  	 if (val != null && val.length > 0) {
	  	 	for (int i=0;i < val.length;i++) {
	  	 		if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
  	 		}
  	 	 }
  	 	 _dateArrayField = val; 
  		 builder().clearDateArrayField();
  		 if (val != null) {
  			 for (int i=0; i < val.length; i++) {
  				builder().addDateArrayField(val[i].getTime()); 
  			 }
  		 }
	 }
	 @Override 
	 @JsonIgnore
	 public final void setDateArrayFieldFrom(XIterator<Date> val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setDateArrayField(null); return; }
	   if (val.toFirst().hasNext()) {
	   	while(val.hasNext()) {
	   		if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
	   	}
	   	val.toFirst();
	   }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
     	 return;
      }
      if (val instanceof XArrayIterator) {
	 	 XArrayIterator<Date> a = ((XArrayIterator<Date>)val);
	  	 Date[] vArray = a.array();
	  	 if (vArray.length != a.length()) {
	  	    vArray = new Date[a.length()];
	  	    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	  	 }
	  	 setDateArrayField(vArray);
 	  	 val.toFirst();
  	  } else {
  	   _dateArrayField = null; 
  	   builder().clearDateArrayField();   	      
  	   while(val.hasNext()) {
  	   	Date v = val.next();
  	   	// The first pass has already ruled out nulls, so getTime() cannot meet a null element
  	   	// here.
  	   	builder().addDateArrayField(v.getTime()); 
  	   }
  	   val.toFirst();
  	  }
   }
   				 	
   @Override 
   @JsonIgnore  
   public final void addDateArrayField(Date v) {
   	if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  	if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
   	_dateArrayField = null; 
   	builder().addDateArrayField(v.getTime());
   }
   		 
   @JsonProperty("dateArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final Date[] getDateArrayField() { 
	 	// Decodes each stored millisecond value into a new Date. Example: a stored 86400000
	 	// becomes 19700102-00:00:00.000 in toString's GMT format.
	 	if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
	 	 	 _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
	      int i = 0;
          for (long val : messageOrBuilder().getDateArrayFieldList()) {
          	 _dateArrayField[i++] = new Date(val);
          }
 	    }
		return _dateArrayField; 
   } 
   @Override 
   public final Date[] getDateArrayFieldEmptyIfNull() {   	   
     Date[] val = getDateArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_DATE_ARRAY; 
   }
   @JsonIgnore
   @Override 
   public final XIterator<Date> getDateArrayFieldIterator() { 
	   return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearDateArrayField() { 
       builder().clearDateArrayField(); 
     	 _dateArrayField = null;      
   }
   public final static int getCharArrayFieldFieldId() { return 31; }
   
	 @Override 
	 @JsonProperty("charArrayField") 
	 public final void setCharArrayField(char[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  		 _charArrayField = val; builder().clearCharArrayField();
  		 if (val != null) {
  			for (int i=0; i < val.length; i++) {
  				builder().addCharArrayField(val[i]);
  			}
  		}
	 }
   @Override 
   @JsonIgnore
	 public final void setCharArrayFieldFrom(XCharIterator val) {
	 	
     if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setCharArrayField(null); return; }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
     	 return;
      }
     if (val instanceof XCharArrayIterator) {
	    XCharArrayIterator a = ((XCharArrayIterator)val);
	    char[] vArray = a.array();
	    if (vArray.length != a.length()) {
	    	vArray = new char[a.length()];
	    	System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	    }
	  	 setCharArrayField(vArray);
 	    val.toFirst();  
  	 } else {
  	    _charArrayField = null; builder().clearCharArrayField();   	       
 	    while(val.hasNext()) {
 	    	char v = val.next();
 	    	builder().addCharArrayField(v); 
 	    }
 	    val.toFirst();
   	 }       	    
  } 
   @Override 
   @JsonIgnore 
	 public final void addCharArrayField(char v) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  _charArrayField = null; builder().addCharArrayField(v);
   } 
   @JsonProperty("charArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final char[] getCharArrayField() { 
	   if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
	       _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
          int i = 0;
          for (int val : messageOrBuilder().getCharArrayFieldList()) {
          	   // Narrowed from int, so each stored value from 0 to 65535 comes back as the same
          	   // char.
          	   _charArrayField[i++] = (char)val;
          }
       }
	   return _charArrayField; 
   } 
   @Override 
   public final char[] getCharArrayFieldEmptyIfNull() {   	   
     char[] val = getCharArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_CHAR_ARRAY; 
   }
   @JsonIgnore
   @Override 
	 public final XCharIterator getCharArrayFieldIterator() { 
	   return new XCharArrayIterator(getCharArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearCharArrayField() { 
       builder().clearCharArrayField(); 
     	 _charArrayField = null;      
   }
   public final static int getCurrencyArrayFieldFieldId() { return 33; }
   
	 @Override 
	 @JsonProperty("currencyArrayField") 
	 public final void setCurrencyArrayField(Currency[] val) {
	 	 if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  	 if (val != null && val.length > 0) {
	  	 	for (int i=0;i < val.length;i++) {
	  	 		if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
  	 		}
  	 	 }
  	 	 _currencyArrayField = val; 
  		 builder().clearCurrencyArrayField();
  		 if (val != null) {
  			 for (int i=0; i < val.length; i++) {
  				builder().addCurrencyArrayField(val[i].getCurrencyCode()); 
  			 }
  		 }
	 }
	 @Override 
	 @JsonIgnore
	 public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
	  if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
	  if (val == null) { setCurrencyArrayField(null); return; }
	   if (val.toFirst().hasNext()) {
	   	while(val.hasNext()) {
	   		if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
	   	}
	   	val.toFirst();
	   }
      val.toFirst();   
      if (!val.hasNext()) {
     	 setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
     	 return;
      }
      if (val instanceof XArrayIterator) {
	 	 XArrayIterator<Currency> a = ((XArrayIterator<Currency>)val);
	  	 Currency[] vArray = a.array();
	  	 if (vArray.length != a.length()) {
	  	    vArray = new Currency[a.length()];
	  	    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
	  	 }
	  	 setCurrencyArrayField(vArray);
 	  	 val.toFirst();
  	  } else {
  	   _currencyArrayField = null; 
  	   builder().clearCurrencyArrayField();   	      
  	   while(val.hasNext()) {
  	   	Currency v = val.next();
  	   	builder().addCurrencyArrayField(v.getCurrencyCode()); 
  	   }
  	   val.toFirst();
  	  }
   }
   				 	
   @Override 
   @JsonIgnore  
   public final void addCurrencyArrayField(Currency v) {
   	if (readOnly) throw  new java.lang.IllegalStateException("node is read only");
  	if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
   	_currencyArrayField = null; 
   	builder().addCurrencyArrayField(v.getCurrencyCode());
   }
   		 
   @JsonProperty("currencyArrayField") 
   @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
   @Override 
	 public final Currency[] getCurrencyArrayField() { 
	 	if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
	 	 	 _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
	      int i = 0;
          for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
          	 // Currency.getInstance is called once per stored code and throws
          	 // IllegalArgumentException for a parsed code that is not a known currency.
          	 _currencyArrayField[i++] = Currency.getInstance(val);
          }
 	    }
		return _currencyArrayField; 
   } 
   @Override 
   public final Currency[] getCurrencyArrayFieldEmptyIfNull() {   	   
     Currency[] val = getCurrencyArrayField();   
	   return val != null ?  val : AdmRuntime.EMPTY_CURRENCY_ARRAY; 
   }
   @JsonIgnore
   @Override 
   public final XIterator<Currency> getCurrencyArrayFieldIterator() { 
	   return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull()); 
   } 
   @Override 
   public final void clearCurrencyArrayField() { 
       builder().clearCurrencyArrayField(); 
     	 _currencyArrayField = null;      
   }
	   
   // Freezes the current state through sync, then encodes message() with protobuf's toByteArray,
   // which returns a new byte array on each call.
   @Override
   public final byte[] serializeToByteArray() {   
      sync();
      byte[] bytes = message().toByteArray();
      return bytes;
   }

   // Wraps the new byte array without copying; the buffer's position starts at 0 and its remaining
   // count equals the encoded length.
   @Override
   public final ByteBuffer serializeToByteBuffer() {
   	return ByteBuffer.wrap(serializeToByteArray());
   }
   
   // Encodes the message and has a new packet's body read it from a ByteBuffer, passing the whole
   // remaining length as the size. Runtime exceptions pass through; checked ones are wrapped in
   // RuntimeException.
   @Override
   public final PktPacket serializeToPacket() {
   	
   	sync();

   	ByteBuffer serializedMessage = serializeToByteBuffer();

   	PktSerializable.DeserializeContext deserializeContext 
   		= PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
   	
      try {
      	PktPacket packet = PktFactory.getInstance().createPacket(257);
	      packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
	      return packet;
      } catch(Exception e) {
         if (e instanceof RuntimeException) throw (RuntimeException)e;
         throw new RuntimeException(e);
      }
   }

	// Parses first and only then clears the caches and adopts the message, so a parse failure,
	// thrown as RuntimeException, leaves the node unchanged.
	@Override
	public final ForwarderMessage2 deserializeFromByteArray(byte[] array) {
		 com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 val = null;
  	      try { 
  	          val = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.parseFrom(array); 
  	      } catch (InvalidProtocolBufferException e) {
  	      	  throw new RuntimeException(e);
  	      }
  	      clearCachedFieldValues();
  	      message(val); 
  	      return this;
	}

	@Override
	public final ForwarderMessage2 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark here and reset in the finally block put the buffer's position back where it was,
		// whether or not parsing succeeds, so the caller sees the buffer as it passed it in.
		buffer.mark();
		com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 val = null;
  	      try { 
  	          val = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.parseFrom(UtlBuffer.inputStream(buffer)); 
  	      } catch (InvalidProtocolBufferException e) {
  	      	  throw new RuntimeException(e);
  	      } catch (IOException e) {
  	      	 throw new RuntimeException(e);	
  	      } finally {
  	      	buffer.reset();
  	      }
  	      clearCachedFieldValues();
  	      message(val); 
  	      return this;		
	}

	// Parses from the packet body's buffer stream starting at offset 0, then adopts the message as
	// the other deserialize methods do; protobuf and I/O failures come out as RuntimeException
	// before the node changes.
	@Override
	public final ForwarderMessage2 deserializeFromPacket(PktPacket packet) {
		com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2 val = null;
  	      try { 
  	        val = com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2.parseFrom(packet.getBody().getBuffer().inputStream(0)); 
  	      } catch (InvalidProtocolBufferException e) {
  	      	  throw new RuntimeException(e);
  	      } catch (IOException e) {
  	      	throw new RuntimeException(e);	
  	      }
  	      clearCachedFieldValues();
  	      message(val); 
  	      return this;
	}
	// Hands the frozen message to the base class; message() builds it from the builder when there
	// are pending edits.
	@Override
	public final void sync() {
	    setMessage(4, message());
	}
	// Builds a new node through create() and sets each field from this node's getters. Enum, Date,
	// Currency and String scalars pass null as a clear, so an unset field stays unset; primitive
	// scalars are set from their getters, so an unset intField arrives on the copy as a present 0.
	@Override
	public final ForwarderMessage2 copy() {
	    ForwarderMessage2 copy = create();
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
// Enum arrays are copied element by element into new arrays, so the copy's cache does not share
// this node's array.
Enumeration[] copier_enumArrayField = getEnumArrayField();
if (copier_enumArrayField != null) {
    Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length]; 
    for (int i=0;i<copier_enumArrayField.length;i++) copy_enumArrayField[i] = copier_enumArrayField[i];
    copy.setEnumArrayField(copy_enumArrayField);
} else {
    copy.setEnumArrayField(null);
}
EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
if (copier_enumWithZeroArrayField != null) {
    EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length]; 
    for (int i=0;i<copier_enumWithZeroArrayField.length;i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
    copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
} else {
    copy.setEnumWithZeroArrayField(null);
}
boolean[] copier_booleanArrayField = getBooleanArrayField();
if (copier_booleanArrayField != null) {
    // clone gives the copy its own array; when this node's getter returns null, the copy's field
    // is cleared instead.
    copy.setBooleanArrayField((boolean[])(copier_booleanArrayField.clone()));
} else {
    copy.clearBooleanArrayField();
}
byte[] copier_byteArrayField = getByteArrayField();
if (copier_byteArrayField != null) {
    copy.setByteArrayField((byte[])(copier_byteArrayField.clone()));
} else {
    copy.clearByteArrayField();
}
short[] copier_shortArrayField = getShortArrayField();
if (copier_shortArrayField != null) {
    copy.setShortArrayField((short[])(copier_shortArrayField.clone()));
} else {
    copy.clearShortArrayField();
}
int[] copier_intArrayField = getIntArrayField();
if (copier_intArrayField != null) {
    copy.setIntArrayField((int[])(copier_intArrayField.clone()));
} else {
    copy.clearIntArrayField();
}
long[] copier_longArrayField = getLongArrayField();
if (copier_longArrayField != null) {
    copy.setLongArrayField((long[])(copier_longArrayField.clone()));
} else {
    copy.clearLongArrayField();
}
float[] copier_floatArrayField = getFloatArrayField();
if (copier_floatArrayField != null) {
    copy.setFloatArrayField((float[])(copier_floatArrayField.clone()));
} else {
    copy.clearFloatArrayField();
}
double[] copier_doubleArrayField = getDoubleArrayField();
if (copier_doubleArrayField != null) {
    copy.setDoubleArrayField((double[])(copier_doubleArrayField.clone()));
} else {
    copy.clearDoubleArrayField();
}
copy.setStringField(getStringField());
copy.setPooledStringField(getPooledStringField());
String[] copier_stringArrayField = getStringArrayField();
if (copier_stringArrayField != null) {
    copy.setStringArrayField((String[])(copier_stringArrayField.clone()));
} else {
    copy.clearStringArrayField();
}
Date[] copier_dateArrayField = getDateArrayField();
if (copier_dateArrayField != null) {
    // clone copies only the array; the Date objects in it are shared by the two caches, while each
    // protobuf holds its own millisecond values.
    copy.setDateArrayField((Date[])(copier_dateArrayField.clone()));
} else {
    copy.clearDateArrayField();
}
char[] copier_charArrayField = getCharArrayField();
if (copier_charArrayField != null) {
    copy.setCharArrayField((char[])(copier_charArrayField.clone()));
} else {
    copy.clearCharArrayField();
}
Currency[] copier_currencyArrayField = getCurrencyArrayField();
if (copier_currencyArrayField != null) {
    copy.setCurrencyArrayField((Currency[])(copier_currencyArrayField.clone()));
} else {
    copy.clearCurrencyArrayField();
}


	    // Runs after every field has been set, passing the copy to the base-class copy step.
	    copyCopyableFieldsToCopy(copy);
	    return copy;
	}
	@Override
	public boolean needsSync() { return false; }

	// MessageReflector interface
	
	@Override
	public final boolean fieldExists(Object message, String name) {
		// Checks the accessor table first and falls back to UtlReflection.hasPath on the message
		// argument, so dotted paths and array fields are answered by reflection. A null name
		// throws IllegalArgumentException.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// A table hit answers true at once. Otherwise the property's return type is resolved
		// through UtlReflection, and only a non-array enum, primitive, Date, Currency, String or
		// XString type counts as reflectable; a name whose type resolves to an array or to null
		// gets false.
		if (reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c != null && !c.isArray()) {
			if (c.isEnum() || c.isPrimitive()) return true;
			if (c ==  Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		}
		return false;
	}
	
	@Override
	public final String getFieldValueAsString(Object message, String name) {
		// Splits on literal dots; the dot is escaped because split takes a regular expression.
		// Example: "a.b" gives two components and takes the reflection route, while "." splits to
		// an empty array and is rejected by the overload below.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		// A single component is looked up in the accessor table and converted with toString; more
		// than one is resolved by UtlReflection.getProperty starting at this node, not at the
		// message argument. Example: "intField" on a node where it is unset returns "0", because
		// the accessor reports the getter's default, while an unknown single name returns null.
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		} else {
			RogField<ForwarderMessage2,?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return val.toString();
			}
		}
		return null;
	}
	
	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		// Same resolution as getFieldValueAsString, with the resulting text wrapped in a new
		// XString.
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		} else {
			RogField<ForwarderMessage2,?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				if (val != null) return XString.create(val.toString());
			}
		}
		return null;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		// Appends instead of returning text. A single component goes through the accessor's
		// appendValueTo, which returns false for an unset field, so an unset intField appends
		// nothing here, unlike getFieldValueAsString. A multi-component path appends the
		// property's toString when it is non-null.
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		} else {
			RogField<ForwarderMessage2,?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) return accessor.appendValueTo(this, target);
		}
		return false;
	}

	// IStoreObject interface
	
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }

	@Override
	public final PktPacket serialize() {
	 	return serializeToPacket();
	}

	@Override
	public final ForwarderMessage2 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Ignores both arguments and returns this node unchanged.
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// IRogJsonizable interface
	
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new ObjectMapper on each call instead of using Factory.mapper. With
		// auto-detection off, only members annotated for Jackson are written; Dates use the
		// pattern yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows the nv.indent.json
		// setting. syncFieldBitmask is not called here, so the bitmask is written as it was last
		// synced.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
	
			// Example: a Date at millisecond 0 is written as "19700101-00:00:00.000".
			DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try {
			// With metadata the payload is wrapped, without indentation, as {"metadata":M, "data":
			// P}, where M comes from metadataToJsonString and null names fall back to metadata and
			// data.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
		    	sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
		    	sb.append(metadataToJsonString()).append(",");
		    	sb.append(indent ? "\n" : " ");
		    	sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
		    	sb.append(indent ? "\n" : " ");
		    	// The prefix goes into the same stream ahead of the payload, so the mapper's
		    	// output follows it directly.
		    	baos.write(sb.toString().getBytes("utf-8"));
			}
	      
	        mapper.writeValue(baos, this);
	        
	        // Closes the wrapper opened above; with indentation the closing brace goes on its own
	        // line.
	        if(includeMetadata) {
	        	baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	        }

	        // The stream holds UTF-8 bytes and is decoded with the same charset.
	        return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception e) {  
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Overrides
	
	@Override 
	protected final void visitFields(RogGraphVisitor visitor) {
		// Passes each of the 27 fields to the visitor in JSON property order, leaving out
		// xRogType. Values come from the getters, so unset primitive fields are visited with their
		// defaults and unset object and array fields with null.
		visitField(visitor, "enumField", getEnumField()); visitField(visitor, "enumWithZeroField", getEnumWithZeroField()); visitField(visitor, "booleanField", getBooleanField()); visitField(visitor, "byteField", getByteField()); visitField(visitor, "shortField", getShortField()); visitField(visitor, "intField", getIntField()); visitField(visitor, "longField", getLongField()); visitField(visitor, "floatField", getFloatField()); visitField(visitor, "doubleField", getDoubleField()); visitField(visitor, "dateField", getDateField()); visitField(visitor, "charField", getCharField()); visitField(visitor, "currencyField", getCurrencyField()); visitField(visitor, "enumArrayField", getEnumArrayField()); visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField()); visitField(visitor, "booleanArrayField", getBooleanArrayField()); visitField(visitor, "byteArrayField", getByteArrayField()); visitField(visitor, "shortArrayField", getShortArrayField()); visitField(visitor, "intArrayField", getIntArrayField()); visitField(visitor, "longArrayField", getLongArrayField()); visitField(visitor, "floatArrayField", getFloatArrayField()); visitField(visitor, "doubleArrayField", getDoubleArrayField()); visitField(visitor, "stringField", getStringField()); visitField(visitor, "pooledStringField", getPooledStringField()); visitField(visitor, "stringArrayField", getStringArrayField()); visitField(visitor, "dateArrayField", getDateArrayField()); visitField(visitor, "charArrayField", getCharArrayField()); visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	}

	// Prefixes RogNode's toString and lists every field under a capitalised name. The date uses
	// the same GMT pattern as toJsonString, arrays go through Arrays.toString, which prints "null"
	// for a null array, and unset primitives show their defaults, for example "IntField=0".
	@Override
	public final String toString()
	{
		// A new SimpleDateFormat is made on each call, so no formatter instance is shared between
		// calls.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		builder.append("EnumField=").append(getEnumField()); builder.append(",");builder.append("EnumWithZeroField=").append(getEnumWithZeroField()); builder.append(",");builder.append("BooleanField=").append(getBooleanField()); builder.append(",");builder.append("ByteField=").append(getByteField()); builder.append(",");builder.append("ShortField=").append(getShortField()); builder.append(",");builder.append("IntField=").append(getIntField()); builder.append(",");builder.append("LongField=").append(getLongField()); builder.append(",");builder.append("FloatField=").append(getFloatField()); builder.append(",");builder.append("DoubleField=").append(getDoubleField()); builder.append(",");builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); builder.append(",");builder.append("CharField=").append(getCharField()); builder.append(",");builder.append("CurrencyField=").append(getCurrencyField()); builder.append(",");builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField())); builder.append(",");builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField())); builder.append(",");builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField())); builder.append(",");builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField())); builder.append(",");builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField())); builder.append(",");builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField())); builder.append(",");builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField())); builder.append(",");builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField())); builder.append(",");builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField())); builder.append(",");builder.append("StringField=").append(getStringField()); builder.append(",");builder.append("PooledStringField=").append(getPooledStringField()); builder.append(",");builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField())); builder.append(",");builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField())); builder.append(",");builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField())); builder.append(",");builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}		
}
