/*
 * Holds one typed message of 33 fields and turns it into JSON text and back. The fields are
 * scalars, enums, strings, a date, a currency, arrays of most of these, one Child2 and one Child2
 * array. Whether each field is set is tracked by its own bit, bits 0 to 32, in the shared long
 * _fieldBitmask[0]; setters, clear methods and has-methods all keep that bit in step with the
 * stored value. The JSON, byte and packet serializers first call sync, which writes this object
 * with Factory.mapper into the base node's message slot; they read the string from there and then
 * clear the slot. Deserializers empty all content before Jackson updates this instance in place. A
 * static name-to-accessor table and UtlReflection serve the path-based field lookups used through
 * the MessageReflector interface.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
 * The class is final, so the field set and bit assignments below are fixed for every instance.
 * JsonPropertyOrder fixes the key order in written JSON: xRogType comes first, then the fields in
 * the same order that visitFields and toString walk them.
 */
@AdmGenerated(encoding="Json", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:06 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector
{
	// Empty array
	public static final Message[] EMPTY_ARRAY = new Message[0];
	
	// Reflectable fields
	final static boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);
	// Name-to-accessor table for the path lookups near the end of the class. The static block
	// fills it once with two keys per field, a capitalized one and a camel-case one, giving 32
	// keys for 16 accessors. Array and child fields have no entry, so single-name lookups for them
	// find nothing here.
	private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
		
	// Accessor for enumField. setValue maps null to clearEnumField so that the presence bit drops
	// instead of a null being stored with the bit set. appendValueTo writes the constant's name()
	// and returns false without touching the target when the field is unset.
	private final static RogField<Message,Enumeration> _accEnumField = 
			new RogField<Message,Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Enumeration value)
				{
					if (value == null)
					{
						// Clearing rather than storing null keeps hasEnumField false, matching the
						// effect of calling setEnumField(null) directly.
						node.clearEnumField();
					}
					else
					{
						node.setEnumField(value);
					}
				}
				public final Enumeration getValue(final Message node)
				{
					return node.getEnumField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					// The has-check comes first, so an unset field appends nothing and reports
					// false to appendFieldValueTo.
					if(!node.hasEnumField()) return false;
					final Enumeration value = node.getEnumField();
					if(value!=null)
					{
						// The enum's name() is appended, e.g. a constant declared as FOO appends
						// the text FOO.
						target.append(value.name());
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasEnumField();
				}
				
			};

	// Accessor for intEnumField, built the same way as _accEnumField. appendValueTo writes the
	// constant's name(), not any numeric value the enum may carry.
	private final static RogField<Message,IntEnumeration> _accIntEnumField = 
			new RogField<Message,IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final IntEnumeration value)
				{
					if (value == null)
					{
						node.clearIntEnumField();
					}
					else
					{
						node.setIntEnumField(value);
					}
				}
				public final IntEnumeration getValue(final Message node)
				{
					return node.getIntEnumField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasIntEnumField()) return false;
					final IntEnumeration value = node.getIntEnumField();
					if(value!=null)
					{
						target.append(value.name());
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasIntEnumField();
				}
				
			};

	// Accessor for charEnumField. As with the other enum accessors, appended text is name(), so a
	// constant's char value is never written by this path.
	private final static RogField<Message,CharEnumeration> _accCharEnumField = 
			new RogField<Message,CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final CharEnumeration value)
				{
					if (value == null)
					{
						node.clearCharEnumField();
					}
					else
					{
						node.setCharEnumField(value);
					}
				}
				public final CharEnumeration getValue(final Message node)
				{
					return node.getCharEnumField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasCharEnumField()) return false;
					final CharEnumeration value = node.getCharEnumField();
					if(value!=null)
					{
						target.append(value.name());
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasCharEnumField();
				}
				
			};

	// Accessor for stringEnumField; appended text is the constant's name(), whatever string the
	// enum itself may hold.
	private final static RogField<Message,StringEnumeration> _accStringEnumField = 
			new RogField<Message,StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final StringEnumeration value)
				{
					if (value == null)
					{
						node.clearStringEnumField();
					}
					else
					{
						node.setStringEnumField(value);
					}
				}
				public final StringEnumeration getValue(final Message node)
				{
					return node.getStringEnumField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasStringEnumField()) return false;
					final StringEnumeration value = node.getStringEnumField();
					if(value!=null)
					{
						target.append(value.name());
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasStringEnumField();
				}
				
			};

	// Accessor for booleanField. For primitive-backed fields, setValue unboxes any non-null value.
	// appendValueTo needs only the has-check, because a primitive getter cannot return null.
	// getValue returns the stored primitive even when the field is unset, e.g. false for an unset
	// booleanField.
	private final static RogField<Message,Boolean> _accBooleanField = 
			new RogField<Message,Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Boolean value)
				{
					if (value == null)
					{
						node.clearBooleanField();
					}
					else
					{
						// Auto-unboxing happens only here, after the null branch has been ruled
						// out, so no NullPointerException can arise from unboxing.
						node.setBooleanField(value);
					}
				}
				public final Boolean getValue(final Message node)
				{
					return node.getBooleanField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					// Unset returns false and leaves the target untouched; set to true appends
					// through XString.append(boolean).
					if(!node.hasBooleanField()) return false;
					target.append(node.getBooleanField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasBooleanField();
				}
				
			};

	// Accessor for byteField; same pattern as _accBooleanField, with the byte passed to
	// XString.append.
	private final static RogField<Message,Byte> _accByteField = 
			new RogField<Message,Byte>(0, "byteField", Message.class, "byteField", Byte.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Byte value)
				{
					if (value == null)
					{
						node.clearByteField();
					}
					else
					{
						node.setByteField(value);
					}
				}
				public final Byte getValue(final Message node)
				{
					return node.getByteField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasByteField()) return false;
					target.append(node.getByteField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasByteField();
				}
				
			};

	// Accessor for charField; same pattern as the other primitive accessors, with the char handed
	// to XString.append.
	private final static RogField<Message,Character> _accCharField = 
			new RogField<Message,Character>(0, "charField", Message.class, "charField", Character.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Character value)
				{
					if (value == null)
					{
						node.clearCharField();
					}
					else
					{
						node.setCharField(value);
					}
				}
				public final Character getValue(final Message node)
				{
					return node.getCharField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasCharField()) return false;
					target.append(node.getCharField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasCharField();
				}
				
			};

	// Accessor for shortField; setValue unboxes a non-null Short and appendValueTo appends only
	// when bit 7 is set.
	private final static RogField<Message,Short> _accShortField = 
			new RogField<Message,Short>(0, "shortField", Message.class, "shortField", Short.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Short value)
				{
					if (value == null)
					{
						node.clearShortField();
					}
					else
					{
						node.setShortField(value);
					}
				}
				public final Short getValue(final Message node)
				{
					return node.getShortField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasShortField()) return false;
					target.append(node.getShortField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasShortField();
				}
				
			};

	// Accessor for intField; getValue reports 0 for an unset field, so callers that need to tell
	// unset from zero must use isFieldSet.
	private final static RogField<Message,Integer> _accIntField = 
			new RogField<Message,Integer>(0, "intField", Message.class, "intField", Integer.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Integer value)
				{
					if (value == null)
					{
						node.clearIntField();
					}
					else
					{
						node.setIntField(value);
					}
				}
				public final Integer getValue(final Message node)
				{
					return node.getIntField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasIntField()) return false;
					target.append(node.getIntField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasIntField();
				}
				
			};

	// Accessor for longField; same pattern as intField, guarded by bit 9.
	private final static RogField<Message,Long> _accLongField = 
			new RogField<Message,Long>(0, "longField", Message.class, "longField", Long.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Long value)
				{
					if (value == null)
					{
						node.clearLongField();
					}
					else
					{
						node.setLongField(value);
					}
				}
				public final Long getValue(final Message node)
				{
					return node.getLongField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasLongField()) return false;
					target.append(node.getLongField());
					return true;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasLongField();
				}
				
			};

	// Accessor for floatField. After the has-check, formatting is left to RogField.appendValueTo;
	// doubleField, dateField and currencyField work the same way.
	private final static RogField<Message,Float> _accFloatField = 
			new RogField<Message,Float>(0, "floatField", Message.class, "floatField", Float.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Float value)
				{
					if (value == null)
					{
						node.clearFloatField();
					}
					else
					{
						node.setFloatField(value);
					}
				}
				public final Float getValue(final Message node)
				{
					return node.getFloatField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasFloatField()) return false;
					// The base-class method produces the text, so its format is whatever RogField
					// defines for this value type.
					return super.appendValueTo(node, target);
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasFloatField();
				}
				
			};

	// Accessor for doubleField; appendValueTo defers to RogField after checking bit 11.
	private final static RogField<Message,Double> _accDoubleField = 
			new RogField<Message,Double>(0, "doubleField", Message.class, "doubleField", Double.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Double value)
				{
					if (value == null)
					{
						node.clearDoubleField();
					}
					else
					{
						node.setDoubleField(value);
					}
				}
				public final Double getValue(final Message node)
				{
					return node.getDoubleField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasDoubleField()) return false;
					return super.appendValueTo(node, target);
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasDoubleField();
				}
				
			};

	// Accessor for dateField. setValue stores the caller's Date object itself, and appended text
	// comes from RogField after the bit 12 check.
	private final static RogField<Message,Date> _accDateField = 
			new RogField<Message,Date>(0, "dateField", Message.class, "dateField", Date.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Date value)
				{
					if (value == null)
					{
						node.clearDateField();
					}
					else
					{
						node.setDateField(value);
					}
				}
				public final Date getValue(final Message node)
				{
					return node.getDateField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasDateField()) return false;
					return super.appendValueTo(node, target);
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasDateField();
				}
				
			};

	// Accessor for currencyField; a null value clears the field, and formatting comes from
	// RogField after the bit 13 check.
	private final static RogField<Message,Currency> _accCurrencyField = 
			new RogField<Message,Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final Currency value)
				{
					if (value == null)
					{
						node.clearCurrencyField();
					}
					else
					{
						node.setCurrencyField(value);
					}
				}
				public final Currency getValue(final Message node)
				{
					return node.getCurrencyField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasCurrencyField()) return false;
					return super.appendValueTo(node, target);
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasCurrencyField();
				}
				
			};

	// Accessor for stringField. appendValueTo checks for null again after the has-check, but
	// setStringField sets the bit only for non-null values, so a set field appends its text.
	private final static RogField<Message,String> _accStringField = 
			new RogField<Message,String>(0, "stringField", Message.class, "stringField", String.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final String value)
				{
					if (value == null)
					{
						node.clearStringField();
					}
					else
					{
						node.setStringField(value);
					}
				}
				public final String getValue(final Message node)
				{
					return node.getStringField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasStringField()) return false;
					String value = node.getStringField();
					if(value!=null)
					{
						target.append(value);
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasStringField();
				}
				
			};

	// Accessor for pooledStringField; behaves exactly like the stringField accessor, but reads and
	// writes the pooled field and bit 28.
	private final static RogField<Message,String> _accPooledStringField = 
			new RogField<Message,String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null)
			{
				private static final long serialVersionUID = 1L;
				public final void setValue(final Message node, final String value)
				{
					if (value == null)
					{
						node.clearPooledStringField();
					}
					else
					{
						node.setPooledStringField(value);
					}
				}
				public final String getValue(final Message node)
				{
					return node.getPooledStringField();
				}

				@Override
				public final boolean appendValueTo(final Message node, final XString target)
				{
					if(!node.hasPooledStringField()) return false;
					String value = node.getPooledStringField();
					if(value!=null)
					{
						target.append(value);
						return true;
					}
					return false;	
				}
				@Override
				public final boolean isFieldSet(final Message node)
				{
					return node.hasPooledStringField();
				}
				
			};

	// Registers both spellings of each name, so "IntField" and "intField" reach the same accessor.
	// Any other casing, such as "INTFIELD", misses and falls through to reflection or null in the
	// lookups.
	static
	{
    	reflectableFields.put("EnumField", _accEnumField);
    	reflectableFields.put("enumField", _accEnumField);
    	reflectableFields.put("IntEnumField", _accIntEnumField);
    	reflectableFields.put("intEnumField", _accIntEnumField);
    	reflectableFields.put("CharEnumField", _accCharEnumField);
    	reflectableFields.put("charEnumField", _accCharEnumField);
    	reflectableFields.put("StringEnumField", _accStringEnumField);
    	reflectableFields.put("stringEnumField", _accStringEnumField);
    	reflectableFields.put("BooleanField", _accBooleanField);
    	reflectableFields.put("booleanField", _accBooleanField);
    	reflectableFields.put("ByteField", _accByteField);
    	reflectableFields.put("byteField", _accByteField);
    	reflectableFields.put("CharField", _accCharField);
    	reflectableFields.put("charField", _accCharField);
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
    	reflectableFields.put("CurrencyField", _accCurrencyField);
    	reflectableFields.put("currencyField", _accCurrencyField);
    	reflectableFields.put("StringField", _accStringField);
    	reflectableFields.put("stringField", _accStringField);
    	reflectableFields.put("PooledStringField", _accPooledStringField);
    	reflectableFields.put("pooledStringField", _accPooledStringField);
    	
	}

	// Field bitmask
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	// These are the backing stores. Presence is read from _fieldBitmask, not from null checks, so
	// for primitives a stored 0 or false can mean either unset or set to that value.
	private Enumeration _enumField;
	private IntEnumeration _intEnumField;
	private CharEnumeration _charEnumField;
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
	private Currency _currencyField;
	// Array stores can hold a zero-length array with the bit set, which differs from null with the
	// bit clear; the getters hide that difference by returning empty arrays for null.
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
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;
	// Child references are held, not owned copies; clearContent empties the referenced Child2
	// before dropping it.
	private Child2 _childField;
	private Child2[] _childArrayField;
	
	// Holds the node type for JSON output. sync copies getType() into it just before each write,
	// so the value in the object is refreshed only by sync.
	@JsonProperty("xRogType")
	private short _xRogType;
	
	// Package scope constructors
	Message() throws Exception {
		// The no-argument form passes a null id and null JSON, so no deserialization runs.
		this(null,null);
	}
	Message(final UUID id, final String json) throws Exception {
		// The base node must be built before any field is touched. The id given here may be null,
		// as when the no-argument constructor is used.
		super((short)-1, (short)-1, (short)1, id, false);
		
		// When JSON is supplied, it is loaded before the reflector is registered. A parse failure
		// surfaces as a RuntimeException from deserializeFromJson, and construction does not
		// complete.
		if(json != null)
		{
			deserializeFromJson(json);
		}
		// Registers this object as its own MessageReflector, whose methods are the path lookups
		// near the end of this class.
		setMessageReflector(this);
	}

	
	
	// Factory methods
	/**
	 * Creates a new instance of Message
	 */
	public static Message create()
	{
		// Creation goes through Factory rather than the package-scope constructors, so instances
		// come from wherever Factory obtains them.
		return Factory.createMessage();
	}

	/**
	 * Creates a new instance of Message
	 */
	public static Message create(UUID id)
	{
		// Same as create() but passes the caller's UUID to Factory.
		return Factory.createMessage(id);
	}

	/**
	 * Creates a new instance of Message loaded from a raw json string
	 */
	public static Message createFromRawJson(String json)
	{
		// Delegates to Factory with the JSON text; parsing rules are those of Factory and
		// deserializeFromRawJson.
		return Factory.createMessageFromRawJson(json);
	}
	// Plain and raw JSON are handled the same way within this class; this form still delegates to
	// its own Factory method.
	public static Message createFromJson(String json)
	{
		return Factory.createMessageFromJson(json);
	}
	// Takes the JSON as bytes in a buffer; Factory decides how the buffer is read.
	public static Message createFromSerializedJson(ByteBuffer serializedJson)
	{
		return Factory.createMessageFromSerializedJson(serializedJson);
	}
	public static Message createFromSerializedJson(byte[] serializedJson)
	{
		return Factory.createMessageFromSerializedJson(serializedJson);
	}
	// Alias that treats the given bytes as serialized JSON.
	public static Message createFrom(byte[] serializedJson)
	{
		return createFromSerializedJson(serializedJson);
	}

	//	 Resets the state of this type to its default value
	public final void clearContent()
	{
		// Each clear method resets the stored value and drops the field's bit. All 33 fields are
		// cleared, so afterwards _fieldBitmask[0] is 0.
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
		// The child's own content is emptied before the reference is dropped, so any other holder
		// of the same Child2 object also sees it emptied.
		if(getChildField() != null) getChildField().clearContent();
		clearChildField();
		// Every element of the child array is emptied in place, and null slots are skipped; only
		// afterwards is the array reference released.
		if(getChildArrayField() != null) {
			for(Child2 item : getChildArrayField()) {
				if(item != null) item.clearContent();
			}
		}
		clearChildArrayField();
	}
	
	// Serialization methods for com.google.protobuf.Message
	@Override
	public final com.google.protobuf.Message serializeToProtobuf()
	{
		// Protobuf conversion is not supported for this JSON-encoded type; both protobuf methods
		// throw UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
			
	@Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message)
	{
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson()
	{
		try
		{
			// sync writes the JSON into the base node's message slot, and the string is read back
			// from there. The finally block clears the slot even if sync or the cast throws.
			sync();
			return (String)getMessage();
		}
		finally
		{
			setMessage(5, null);
		}
	}
	@Override
	public final String serializeToJson()
	{
		// Raw and plain JSON are the same text for this type.
		return serializeToRawJson();
	}

	public final Message deserializeFromRawJson(String json)
	{
		try
		{
			// Clearing first means any field absent from the JSON ends unset rather than keeping
			// an earlier value. For example, a message with intField=5 that reads
			// {"booleanField":true} ends with only booleanField set.
			clearContent();
			// withValueToUpdate makes Jackson fill this existing instance through the
			// @JsonProperty setters instead of building a new object. The setters therefore set
			// the presence bits, and they throw if the node is read-only.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Drops any serialized string left in the message slot, since it no longer matches the
			// new content.
			setMessage(5, null);
		}
		catch(Exception ex)
		{
			// Checked and unchecked failures both come out as RuntimeException. Fields applied
			// before the failure stay set, because the content was already cleared and partly
			// refilled.
			throw new RuntimeException(ex);
		}
		return this;
	}
	@Override
	public final Message deserializeFromJson(String json)
	{
		return deserializeFromRawJson(json);
	}
	
	@Override
	public final void setAsReadOnly() {
		// Marks this node first, then the single child, then each element of the child array.
		super.setAsReadOnly();
		if(getChildField() != null) getChildField().setAsReadOnly();
		{
			// The inner block only scopes the iterator. The iterator is never null, because an
			// unset array is replaced by an empty one, so the loop simply runs zero times.
			final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); 
			while(_childArrayFieldValues.hasNext()) {
				final Child2 item = _childArrayFieldValues.next();
				// Null slots in the child array are skipped rather than dereferenced.
				if(item != null) {item.setAsReadOnly();}
			}
		}
	}

	// Returns a fixed numeric id for this field. It is unrelated to the bit position the field
	// uses in _fieldBitmask, which is bit 0 for enumField.
	static public final int getEnumFieldFieldId()
	{
		return 32736;
	}
	
	@Override
	@JsonProperty(value="enumField")
	public final void setEnumField(final com.prilavia.adm.test.unit.style2.json.Enumeration val)
	{
		// Every setter checks readOnly, a flag from the base node, before touching state. Once
		// setAsReadOnly has run, such a call throws IllegalStateException and leaves the field
		// unchanged.
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The reference is stored as given. A null both stores null and clears bit 0 (mask 0x1),
		// so hasEnumField then returns false.
		this._enumField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000000001L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000000001L;
		}
	}
	
	/**
	 * Fluent accessor for field "EnumField"
	 */
	@JsonIgnore
	public final Message enumField(final com.prilavia.adm.test.unit.style2.json.Enumeration val)
	{
		// Chains setters, e.g. message.enumField(e).intField(3) sets two fields and sets bits 0
		// and 8; read-only checks still apply.
		setEnumField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField()
	{
		// Returns the stored value without looking at the bit. Because the setter keeps the two in
		// step, null here means unset.
		return this._enumField;
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow() 
	{
		// Use this when absence is an error: it throws ERogFieldNotSetException instead of
		// returning null.
		if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(final com.prilavia.adm.test.unit.style2.json.Enumeration defaultIfNotSet)
	{
		// The default is returned only when bit 0 is clear, so a set field always wins over the
		// caller's default.
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearEnumField()
	{
		// The value is reset as well as the bit, so getEnumField() returns null after a clear.
		this._enumField = null;
		this._fieldBitmask[0] &= ~0x0000000000000001L;
	}
	
	@Override
	public final boolean hasEnumField()
	{
		// Masks bit 0 and compares with its value, 1. Each has-method compares with its own mask
		// value, e.g. 2 for intEnumField and 4 for charEnumField.
		return (this._fieldBitmask[0] & 0x0000000000000001L) == 1;
	}
	
	

	
	static public final int getIntEnumFieldFieldId()
	{
		return 32734;
	}
	
	@Override
	@JsonProperty(value="intEnumField")
	public final void setIntEnumField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// intEnumField uses bit 1, mask 0x2. As with enumField, null clears the bit rather than
		// leaving it set with a null value.
		this._intEnumField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000000002L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000000002L;
		}
	}
	
	/**
	 * Fluent accessor for field "IntEnumField"
	 */
	@JsonIgnore
	public final Message intEnumField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration val)
	{
		setIntEnumField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumField()
	{
		return this._intEnumField;
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumFieldOrThrow() 
	{
		// Throws when bit 1 is clear.
		if(!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration defaultIfNotSet)
	{
		// Returns the stored enum only when bit 1 is set; otherwise returns the caller's value,
		// which may itself be null.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearIntEnumField()
	{
		this._intEnumField = null;
		this._fieldBitmask[0] &= ~0x0000000000000002L;
	}
	
	@Override
	public final boolean hasIntEnumField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000002L) == 2;
	}
	
	

	
	static public final int getCharEnumFieldFieldId()
	{
		return 32732;
	}
	
	@Override
	@JsonProperty(value="charEnumField")
	public final void setCharEnumField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// charEnumField uses bit 2, mask 0x4, with the same null-clears rule.
		this._charEnumField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000000004L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000000004L;
		}
	}
	
	/**
	 * Fluent accessor for field "CharEnumField"
	 */
	@JsonIgnore
	public final Message charEnumField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration val)
	{
		setCharEnumField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumField()
	{
		return this._charEnumField;
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumFieldOrThrow() 
	{
		if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration defaultIfNotSet)
	{
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearCharEnumField()
	{
		this._charEnumField = null;
		this._fieldBitmask[0] &= ~0x0000000000000004L;
	}
	
	@Override
	public final boolean hasCharEnumField()
	{
		// Mask 0x4 equals 4, so the comparison is true exactly when bit 2 is set.
		return (this._fieldBitmask[0] & 0x0000000000000004L) == 4;
	}
	
	

	
	static public final int getStringEnumFieldFieldId()
	{
		return 32730;
	}
	
	@Override
	@JsonProperty(value="stringEnumField")
	public final void setStringEnumField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// stringEnumField uses bit 3, mask 0x8.
		this._stringEnumField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000000008L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000000008L;
		}
	}
	
	/**
	 * Fluent accessor for field "StringEnumField"
	 */
	@JsonIgnore
	public final Message stringEnumField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration val)
	{
		setStringEnumField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumField()
	{
		return this._stringEnumField;
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumFieldOrThrow() 
	{
		if(!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration defaultIfNotSet)
	{
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearStringEnumField()
	{
		this._stringEnumField = null;
		this._fieldBitmask[0] &= ~0x0000000000000008L;
	}
	
	@Override
	public final boolean hasStringEnumField()
	{
		// Mask 0x8 equals 8.
		return (this._fieldBitmask[0] & 0x0000000000000008L) == 8;
	}
	
	

	
	static public final int getBooleanFieldFieldId()
	{
		return 32728;
	}
	
	@Override
	@JsonProperty(value="booleanField")
	public final void setBooleanField(final boolean val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._booleanField = val;
		// Primitive setters set their bit unconditionally; this one sets bit 4, mask 0x10. No
		// argument value can unset the field, so only clearBooleanField drops it.
		this._fieldBitmask[0] |= 0x0000000000000010L;
	}
	
	/**
	 * Fluent accessor for field "BooleanField"
	 */
	@JsonIgnore
	public final Message booleanField(final boolean val)
	{
		setBooleanField(val);
		return this;
	}
	
	
	// NON_NULL cannot exclude a primitive value, so this property is not left out of JSON because
	// the field is unset.
	@Override
	@JsonProperty(value="booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField()
	{
		// Returns false both for an unset field and for one set to false; hasBooleanField tells
		// the two apart.
		return this._booleanField;
	}
	
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() 
	{
		if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	
	@Override
	@JsonIgnore
	public final boolean getBooleanField(final boolean defaultIfNotSet)
	{
		// Example: with the field unset, getBooleanField(true) gives true; after
		// setBooleanField(false) the same call gives false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearBooleanField()
	{
		// Resets the value to false together with the bit, so an unset field always reads false.
		this._booleanField = false;
		this._fieldBitmask[0] &= ~0x0000000000000010L;
	}
	
	@Override
	public final boolean hasBooleanField()
	{
		// Mask 0x10 is 16.
		return (this._fieldBitmask[0] & 0x0000000000000010L) == 16;
	}
	
	

	
	static public final int getByteFieldFieldId()
	{
		return 32726;
	}
	
	@Override
	@JsonProperty(value="byteField")
	public final void setByteField(final byte val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._byteField = val;
		// byteField uses bit 5, mask 0x20, which is 32.
		this._fieldBitmask[0] |= 0x0000000000000020L;
	}
	
	/**
	 * Fluent accessor for field "ByteField"
	 */
	@JsonIgnore
	public final Message byteField(final byte val)
	{
		setByteField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getByteField()
	{
		return this._byteField;
	}
	
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() 
	{
		if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}
	
	@Override
	@JsonIgnore
	public final byte getByteField(final byte defaultIfNotSet)
	{
		// Unset returns the caller's default; set returns the stored byte, including a stored 0.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearByteField()
	{
		// Resets to 0 as well as dropping bit 5, so getByteField() reads 0 after a clear.
		this._byteField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000020L;
	}
	
	@Override
	public final boolean hasByteField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000020L) == 32;
	}
	
	

	
	static public final int getCharFieldFieldId()
	{
		return 32724;
	}
	
	@Override
	@JsonProperty(value="charField")
	public final void setCharField(final char val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._charField = val;
		// charField uses bit 6, mask 0x40, which is 64.
		this._fieldBitmask[0] |= 0x0000000000000040L;
	}
	
	/**
	 * Fluent accessor for field "CharField"
	 */
	@JsonIgnore
	public final Message charField(final char val)
	{
		setCharField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="charField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getCharField()
	{
		return this._charField;
	}
	
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() 
	{
		if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}
	
	@Override
	@JsonIgnore
	public final char getCharField(final char defaultIfNotSet)
	{
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearCharField()
	{
		// Resets to the char with code 0 and drops bit 6.
		this._charField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000040L;
	}
	
	@Override
	public final boolean hasCharField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000040L) == 64;
	}
	
	

	
	static public final int getShortFieldFieldId()
	{
		return 32722;
	}
	
	@Override
	@JsonProperty(value="shortField")
	public final void setShortField(final short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._shortField = val;
		// shortField uses bit 7, mask 0x80, which is 128.
		this._fieldBitmask[0] |= 0x0000000000000080L;
	}
	
	/**
	 * Fluent accessor for field "ShortField"
	 */
	@JsonIgnore
	public final Message shortField(final short val)
	{
		setShortField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getShortField()
	{
		return this._shortField;
	}
	
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() 
	{
		if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}
	
	@Override
	@JsonIgnore
	public final short getShortField(final short defaultIfNotSet)
	{
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearShortField()
	{
		// Resets to 0 and drops bit 7.
		this._shortField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000080L;
	}
	
	@Override
	public final boolean hasShortField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000080L) == 128;
	}
	
	

	
	static public final int getIntFieldFieldId()
	{
		return 32720;
	}
	
	@Override
	@JsonProperty(value="intField")
	public final void setIntField(final int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._intField = val;
		// intField uses bit 8, mask 0x100, which is 256.
		this._fieldBitmask[0] |= 0x0000000000000100L;
	}
	
	/**
	 * Fluent accessor for field "IntField"
	 */
	@JsonIgnore
	public final Message intField(final int val)
	{
		setIntField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="intField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getIntField()
	{
		return this._intField;
	}
	
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() 
	{
		// Throws when bit 8 is clear, even though getIntField() would return 0.
		if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	@Override
	@JsonIgnore
	public final int getIntField(final int defaultIfNotSet)
	{
		// Example: unset, getIntField(-1) gives -1; after setIntField(0) it gives 0.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearIntField()
	{
		this._intField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000100L;
	}
	
	@Override
	public final boolean hasIntField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000100L) == 256;
	}
	
	

	
	static public final int getLongFieldFieldId()
	{
		return 32718;
	}
	
	@Override
	@JsonProperty(value="longField")
	public final void setLongField(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._longField = val;
		// longField uses bit 9, mask 0x200, which is 512.
		this._fieldBitmask[0] |= 0x0000000000000200L;
	}
	
	/**
	 * Fluent accessor for field "LongField"
	 */
	@JsonIgnore
	public final Message longField(final long val)
	{
		setLongField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="longField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLongField()
	{
		return this._longField;
	}
	
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() 
	{
		if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	
	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet)
	{
		// Unset returns the caller's default; set returns the stored long.
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearLongField()
	{
		this._longField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000200L;
	}
	
	@Override
	public final boolean hasLongField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000200L) == 512;
	}
	
	

	
	static public final int getFloatFieldFieldId()
	{
		return 32716;
	}
	
	@Override
	@JsonProperty(value="floatField")
	public final void setFloatField(final float val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._floatField = val;
		// floatField uses bit 10, mask 0x400, which is 1024. NaN and infinities are stored and
		// mark the field set like any other value.
		this._fieldBitmask[0] |= 0x0000000000000400L;
	}
	
	/**
	 * Fluent accessor for field "FloatField"
	 */
	@JsonIgnore
	public final Message floatField(final float val)
	{
		setFloatField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getFloatField()
	{
		return this._floatField;
	}
	
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() 
	{
		if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	
	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet)
	{
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearFloatField()
	{
		// Resets to 0.0f and drops bit 10.
		this._floatField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000400L;
	}
	
	@Override
	public final boolean hasFloatField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000400L) == 1024;
	}
	
	

	
	static public final int getDoubleFieldFieldId()
	{
		return 32714;
	}
	
	@Override
	@JsonProperty(value="doubleField")
	public final void setDoubleField(final double val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._doubleField = val;
		// doubleField uses bit 11, mask 0x800, which is 2048.
		this._fieldBitmask[0] |= 0x0000000000000800L;
	}
	
	/**
	 * Fluent accessor for field "DoubleField"
	 */
	@JsonIgnore
	public final Message doubleField(final double val)
	{
		setDoubleField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getDoubleField()
	{
		return this._doubleField;
	}
	
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() 
	{
		if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	
	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet)
	{
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearDoubleField()
	{
		// Resets to 0.0 and drops bit 11.
		this._doubleField = 0;
		this._fieldBitmask[0] &= ~0x0000000000000800L;
	}
	
	@Override
	public final boolean hasDoubleField()
	{
		return (this._fieldBitmask[0] & 0x0000000000000800L) == 2048;
	}
	
	

	
	static public final int getDateFieldFieldId()
	{
		return 32709;
	}
	
	@Override
	@JsonProperty(value="dateField")
	public final void setDateField(final java.util.Date val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The caller's Date object is stored, not a copy. A later change the caller makes to that
		// Date is visible through this message.
		this._dateField = val;
		if(val != null) {
			// dateField uses bit 12, mask 0x1000, which is 4096.
			this._fieldBitmask[0] |= 0x0000000000001000L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000001000L;
		}
	}
	
	/**
	 * Fluent accessor for field "DateField"
	 */
	@JsonIgnore
	public final Message dateField(final java.util.Date val)
	{
		setDateField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField()
	{
		return this._dateField;
	}
	
	@Override
	public final void setDateFieldAsTimestamp(final long val) 
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// Negative timestamps mean no value. For example, -1 stores null and clears bit 12, while
		// 0 stores the epoch instant and sets the bit.
		final java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		this._dateField = valAsDate;
		if (valAsDate != null) {
			this._fieldBitmask[0] |= 0x0000000000001000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000001000L;
		}
	}
	
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp()
	{
		// Inverse of the timestamp setter: null gives -1, so any value of 0 or more round-trips to
		// the same millisecond count.
		return _dateField == null ? -1 : _dateField.getTime();
	}
	
	@Override
	@JsonIgnore
	public final java.util.Date getDateFieldOrThrow() 
	{
		if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		// Throws when unset instead of returning the -1 that getDateFieldAsTimestamp() would give.
		return getDateFieldAsTimestamp();
	}
	
	@Override
	@JsonIgnore
	public final java.util.Date getDateField(final java.util.Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
	{
		// Example: unset with default 5 gives 5; set to the epoch gives 0.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	
	@Override
	public final void clearDateField()
	{
		this._dateField = null;
		this._fieldBitmask[0] &= ~0x0000000000001000L;
	}
	
	@Override
	public final boolean hasDateField()
	{
		// Mask 0x1000 is 4096.
		return (this._fieldBitmask[0] & 0x0000000000001000L) == 4096;
	}
	
	

	
	static public final int getCurrencyFieldFieldId()
	{
		return 32707;
	}
	
	@Override
	@JsonProperty(value="currencyField")
	public final void setCurrencyField(final java.util.Currency val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The Currency reference is stored as given; null clears bit 13.
		this._currencyField = val;
		if(val != null) {
			// currencyField uses bit 13, mask 0x2000, which is 8192.
			this._fieldBitmask[0] |= 0x0000000000002000L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000000002000L;
		}
	}
	
	/**
	 * Fluent accessor for field "CurrencyField"
	 */
	@JsonIgnore
	public final Message currencyField(final java.util.Currency val)
	{
		setCurrencyField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField()
	{
		return this._currencyField;
	}
	
	@Override
	@JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() 
	{
		if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	
	@Override
	@JsonIgnore
	public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearCurrencyField()
	{
		this._currencyField = null;
		this._fieldBitmask[0] &= ~0x0000000000002000L;
	}
	
	@Override
	public final boolean hasCurrencyField()
	{
		// Mask 0x2000 is 8192.
		return (this._fieldBitmask[0] & 0x0000000000002000L) == 8192;
	}
	
	

	
	static public final int getEnumArrayFieldFieldId()
	{
		return 32735;
	}
	
	@Override
	@JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(final com.prilavia.adm.test.unit.style2.json.Enumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The array is kept by reference, not copied, so later writes by the caller change this
		// message. An empty array still sets bit 14, mask 0x4000.
		this._enumArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000004000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000004000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> val)
	{
		// Builds an array from any iterator and passes it to setEnumArrayField. A null iterator
		// clears the field; an empty one stores a new zero-length array with the bit set.
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinds first, so elements the caller already consumed are included.
		val.toFirst();
		if(!val.hasNext()) {
			setEnumArrayField(new com.prilavia.adm.test.unit.style2.json.Enumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.json.Enumeration[] values;
		// Fast path for array-backed iterators. When the backing array's length equals the
		// iterator's length, the backing array itself is stored. Otherwise only the window is
		// copied: with backing length 10, offset 2 and length 3, indices 2 to 4 go into a new
		// array of 3.
		if(val instanceof XArrayIterator) {
			final XArrayIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.Enumeration>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new com.prilavia.adm.test.unit.style2.json.Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			// Other iterators are walked twice. The first pass counts, the second fills an array
			// of exactly that size after a rewind, and a final rewind hands the iterator back at
			// its start.
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new com.prilavia.adm.test.unit.style2.json.Enumeration[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addEnumArrayField(final com.prilavia.adm.test.unit.style2.json.Enumeration val)
	{
		// Each append copies the whole array into one of length n + 1, so adding k elements one by
		// one costs about k*k/2 element copies. A null current array starts a one-element array,
		// and null elements are stored as given.
		if (readOnly) throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.style2.json.Enumeration[] values;
		if(_enumArrayField == null) {
			values = new com.prilavia.adm.test.unit.style2.json.Enumeration[1];
			values[0] = val;
		} else {
			values = new com.prilavia.adm.test.unit.style2.json.Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, values, 0, _enumArrayField.length);
			values[values.length - 1] = val;
		}
		// Routing through the setter sets bit 14 and replaces the stored reference. Anyone still
		// holding the old array keeps the old contents.
		setEnumArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "EnumArrayField"
	 */
	@JsonIgnore
	public final Message enumArrayField(final com.prilavia.adm.test.unit.style2.json.Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}
	
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldList(final List<com.prilavia.adm.test.unit.style2.json.Enumeration> val)
	{
		// Unlike setEnumArrayField, a null or empty list leaves the field unset: null store and
		// bit 14 clear. A non-empty list is copied element by element, so later changes to the
		// list do not reach this message.
		if (readOnly) throw new IllegalStateException("node is read only");
		
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x0000000000004000L;
			_enumArrayField = null;
		} else {
			_enumArrayField = new com.prilavia.adm.test.unit.style2.json.Enumeration[val.size()];
			for(int i =0;i < val.size();i++) {
				_enumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x0000000000004000L;
		}
	}
	
	// NON_EMPTY drops this property from JSON both when the field is unset and when it holds a
	// zero-length array.
	@Override
	@JsonProperty(value="enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField() 
	{
		// Never returns null: unset yields the shared Enumeration.EMPTY_ARRAY. When set, the
		// stored array itself is returned, so writes to it change the message.
		return _enumArrayField != null ? _enumArrayField : com.prilavia.adm.test.unit.style2.json.Enumeration.EMPTY_ARRAY;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull() 
	{
		// Same result as getEnumArrayField.
		return getEnumArrayField();
	}
	
	@JsonIgnore
	@Override
	public final XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList() 
	{
		// Builds a new list on each call, sized to the stored array. Unset gives an empty list,
		// and changes to the list never reach the message.
		getEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> list = null;
		if(_enumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration>(_enumArrayField.length);
			for(int i =0; i < _enumArrayField.length;i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration>(0);
		}
		return list;
	}
	
	@JsonIgnore
	@Override
	public final XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator() 
	{
		// The iterator walks the stored array directly, or the empty array when unset.
		return new XArrayIterator<com.prilavia.adm.test.unit.style2.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearEnumArrayField()
	{
		// Drops the reference and bit 14; the getters then return the shared empty array.
		this._enumArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000004000L;
	}
	
	

	
	static public final int getIntEnumArrayFieldFieldId()
	{
		return 32733;
	}
	
	@Override
	@JsonProperty(value="intEnumArrayField")
	public final void setIntEnumArrayField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// Stored by reference; intEnumArrayField uses bit 15, mask 0x8000.
		this._intEnumArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000008000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000008000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setIntEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setIntEnumArrayField(null);
			return;
		}
		// Same build rules as setEnumArrayFieldFrom: rewind, reuse or window-copy for array
		// iterators, otherwise count, fill and rewind.
		val.toFirst();
		if(!val.hasNext()) {
			setIntEnumArrayField(new com.prilavia.adm.test.unit.style2.json.IntEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.json.IntEnumeration[] values;
		if(val instanceof XArrayIterator) {
			final XArrayIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.style2.json.IntEnumeration[] values;
		// A null store starts a one-element array; otherwise the array grows by one with a full
		// copy.
		if(_intEnumArrayField == null) {
			values = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[1];
			values[0] = val;
		} else {
			values = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, values, 0, _intEnumArrayField.length);
			values[values.length - 1] = val;
		}
		setIntEnumArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "IntEnumArrayField"
	 */
	@JsonIgnore
	public final Message intEnumArrayField(final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}
	
	@JsonIgnore
	@Override
	public final void setIntEnumArrayFieldList(final List<com.prilavia.adm.test.unit.style2.json.IntEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// A null or empty list clears bit 15 and the store; a non-empty list is copied, not kept.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x0000000000008000L;
			_intEnumArrayField = null;
		} else {
			_intEnumArrayField = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[val.size()];
			for(int i =0;i < val.size();i++) {
				_intEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x0000000000008000L;
		}
	}
	
	@Override
	@JsonProperty(value="intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayField() 
	{
		// Falls back to IntEnumeration.EMPTY_ARRAY, so callers never see null.
		return _intEnumArrayField != null ? _intEnumArrayField : com.prilavia.adm.test.unit.style2.json.IntEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() 
	{
		return getIntEnumArrayField();
	}
	
	@JsonIgnore
	@Override
	public final XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldList() 
	{
		// Returns a fresh list each call; an unset field gives a list of size 0.
		getIntEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration> list = null;
		if(_intEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration>(_intEnumArrayField.length);
			for(int i =0; i < _intEnumArrayField.length;i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration>(0);
		}
		return list;
	}
	
	@JsonIgnore
	@Override
	public final XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldIterator() 
	{
		return new XArrayIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearIntEnumArrayField()
	{
		this._intEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000008000L;
	}
	
	

	
	static public final int getCharEnumArrayFieldFieldId()
	{
		return 32731;
	}
	
	@Override
	@JsonProperty(value="charEnumArrayField")
	public final void setCharEnumArrayField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// charEnumArrayField uses bit 16, mask 0x10000. The array is kept by reference.
		this._charEnumArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000010000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000010000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setCharEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCharEnumArrayField(null);
			return;
		}
		// Rewinds before reading, as the other From methods do.
		val.toFirst();
		if(!val.hasNext()) {
			setCharEnumArrayField(new com.prilavia.adm.test.unit.style2.json.CharEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.json.CharEnumeration[] values;
		if(val instanceof XArrayIterator) {
			final XArrayIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.style2.json.CharEnumeration[] values;
		if(_charEnumArrayField == null) {
			values = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[1];
			values[0] = val;
		} else {
			values = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, values, 0, _charEnumArrayField.length);
			values[values.length - 1] = val;
		}
		setCharEnumArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "CharEnumArrayField"
	 */
	@JsonIgnore
	public final Message charEnumArrayField(final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}
	
	@JsonIgnore
	@Override
	public final void setCharEnumArrayFieldList(final List<com.prilavia.adm.test.unit.style2.json.CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// A null or empty list leaves the field unset; other lists are copied into a new array.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x0000000000010000L;
			_charEnumArrayField = null;
		} else {
			_charEnumArrayField = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[val.size()];
			for(int i =0;i < val.size();i++) {
				_charEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x0000000000010000L;
		}
	}
	
	@Override
	@JsonProperty(value="charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayField() 
	{
		// Returns CharEnumeration.EMPTY_ARRAY when unset.
		return _charEnumArrayField != null ? _charEnumArrayField : com.prilavia.adm.test.unit.style2.json.CharEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() 
	{
		return getCharEnumArrayField();
	}
	
	@JsonIgnore
	@Override
	public final XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldList() 
	{
		getCharEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration> list = null;
		if(_charEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration>(_charEnumArrayField.length);
			for(int i =0; i < _charEnumArrayField.length;i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration>(0);
		}
		return list;
	}
	
	@JsonIgnore
	@Override
	public final XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldIterator() 
	{
		return new XArrayIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearCharEnumArrayField()
	{
		this._charEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000010000L;
	}
	
	

	
	static public final int getStringEnumArrayFieldFieldId()
	{
		return 32729;
	}
	
	@Override
	@JsonProperty(value="stringEnumArrayField")
	public final void setStringEnumArrayField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// stringEnumArrayField uses bit 17, mask 0x20000.
		this._stringEnumArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000020000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000020000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setStringEnumArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setStringEnumArrayField(new com.prilavia.adm.test.unit.style2.json.StringEnumeration[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.json.StringEnumeration[] values;
		// Array-backed iterators skip the counting pass; their backing array is reused when its
		// length matches.
		if(val instanceof XArrayIterator) {
			final XArrayIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addStringEnumArrayField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		com.prilavia.adm.test.unit.style2.json.StringEnumeration[] values;
		if(_stringEnumArrayField == null) {
			values = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[1];
			values[0] = val;
		} else {
			values = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, values, 0, _stringEnumArrayField.length);
			values[values.length - 1] = val;
		}
		setStringEnumArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "StringEnumArrayField"
	 */
	@JsonIgnore
	public final Message stringEnumArrayField(final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] val)
	{
		setStringEnumArrayField(val);
		return this;
	}
	
	@JsonIgnore
	@Override
	public final void setStringEnumArrayFieldList(final List<com.prilavia.adm.test.unit.style2.json.StringEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// A null or empty list clears bit 17.
		if(val == null || val.isEmpty()) {
			_fieldBitmask[0] &= ~0x0000000000020000L;
			_stringEnumArrayField = null;
		} else {
			_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[val.size()];
			for(int i =0;i < val.size();i++) {
				_stringEnumArrayField[i] = val.get(i);
			}
			_fieldBitmask[0] |= 0x0000000000020000L;
		}
	}
	
	@Override
	@JsonProperty(value="stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayField() 
	{
		// Falls back to StringEnumeration.EMPTY_ARRAY when unset.
		return _stringEnumArrayField != null ? _stringEnumArrayField : com.prilavia.adm.test.unit.style2.json.StringEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() 
	{
		return getStringEnumArrayField();
	}
	
	@JsonIgnore
	@Override
	public final XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldList() 
	{
		getStringEnumArrayField();
		XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration> list = null;
		if(_stringEnumArrayField != null) {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration>(_stringEnumArrayField.length);
			for(int i =0; i < _stringEnumArrayField.length;i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration>(0);
		}
		return list;
	}
	
	@JsonIgnore
	@Override
	public final XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldIterator() 
	{
		return new XArrayIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearStringEnumArrayField()
	{
		this._stringEnumArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000020000L;
	}
	
	

	
	static public final int getBooleanArrayFieldFieldId()
	{
		return 32727;
	}
	
	@Override
	@JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(final boolean[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// booleanArrayField uses bit 18, mask 0x40000. The primitive array is stored by reference.
		this._booleanArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000040000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000040000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setBooleanArrayFieldFrom(final XBooleanIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// Empty iterators store the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new
			// array, so such messages refer to one common empty instance.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		boolean[] values;
		// The primitive array iterator type gives the fast path; any other XBooleanIterator goes
		// through counting and filling.
		if(val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new boolean[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setBooleanArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addBooleanArrayField(final boolean val)
	{
		// Growth copies the whole array each time, as for the object arrays.
		if (readOnly) throw new IllegalStateException("node is read only");
		boolean[] values;
		if(_booleanArrayField == null) {
			values = new boolean[1];
			values[0] = val;
		} else {
			values = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(_booleanArrayField, 0, values, 0, _booleanArrayField.length);
			values[values.length - 1] = val;
		}
		setBooleanArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "BooleanArrayField"
	 */
	@JsonIgnore
	public final Message booleanArrayField(final boolean[] val)
	{
		setBooleanArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() 
	{
		// For primitive arrays the plain getter and the EmptyIfNull getter return the same thing:
		// the stored array or the shared empty one.
		return getBooleanArrayFieldEmptyIfNull();
	}
	
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() 
	{
		return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XBooleanIterator getBooleanArrayFieldIterator() 
	{
		// Wraps the live array, so iterating sees any writes made to it.
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearBooleanArrayField()
	{
		this._booleanArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000040000L;
	}
	
	

	
	static public final int getByteArrayFieldFieldId()
	{
		return 32725;
	}
	
	@Override
	@JsonProperty(value="byteArrayField")
	public final void setByteArrayField(final byte[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// byteArrayField uses bit 19, mask 0x80000. The byte array is kept by reference.
		this._byteArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000080000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000080000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setByteArrayFieldFrom(final XByteIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY with the bit set.
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		byte[] values;
		if(val instanceof XByteArrayIterator) {
			final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new byte[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setByteArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addByteArrayField(final byte val)
	{
		// Appends one byte by copying into a new array of length n + 1.
		if (readOnly) throw new IllegalStateException("node is read only");
		byte[] values;
		if(_byteArrayField == null) {
			values = new byte[1];
			values[0] = val;
		} else {
			values = new byte[_byteArrayField.length + 1];
			System.arraycopy(_byteArrayField, 0, values, 0, _byteArrayField.length);
			values[values.length - 1] = val;
		}
		setByteArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "ByteArrayField"
	 */
	@JsonIgnore
	public final Message byteArrayField(final byte[] val)
	{
		setByteArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() 
	{
		return getByteArrayFieldEmptyIfNull();
	}
	
	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() 
	{
		// Unset returns AdmRuntime.EMPTY_BYTE_ARRAY, never null.
		return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XByteIterator getByteArrayFieldIterator() 
	{
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearByteArrayField()
	{
		this._byteArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000080000L;
	}
	
	

	
	static public final int getCharArrayFieldFieldId()
	{
		return 32723;
	}
	
	@Override
	@JsonProperty(value="charArrayField")
	public final void setCharArrayField(final char[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// charArrayField uses bit 20, mask 0x100000.
		this._charArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000100000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000100000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setCharArrayFieldFrom(final XCharIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// Empty input stores the shared AdmRuntime.EMPTY_CHAR_ARRAY.
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		char[] values;
		if(val instanceof XCharArrayIterator) {
			final XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new char[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setCharArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addCharArrayField(final char val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		char[] values;
		if(_charArrayField == null) {
			values = new char[1];
			values[0] = val;
		} else {
			values = new char[_charArrayField.length + 1];
			System.arraycopy(_charArrayField, 0, values, 0, _charArrayField.length);
			values[values.length - 1] = val;
		}
		setCharArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "CharArrayField"
	 */
	@JsonIgnore
	public final Message charArrayField(final char[] val)
	{
		setCharArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() 
	{
		return getCharArrayFieldEmptyIfNull();
	}
	
	@Override
	public final char[] getCharArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty char array.
		return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XCharIterator getCharArrayFieldIterator() 
	{
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearCharArrayField()
	{
		this._charArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000100000L;
	}
	
	

	
	static public final int getShortArrayFieldFieldId()
	{
		return 32721;
	}
	
	@Override
	@JsonProperty(value="shortArrayField")
	public final void setShortArrayField(final short[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// shortArrayField uses bit 21, mask 0x200000.
		this._shortArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000200000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000200000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setShortArrayFieldFrom(final XShortIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		short[] values;
		// Reuses the backing array when its length matches the iterator's; otherwise copies the
		// window starting at offset().
		if(val instanceof XShortArrayIterator) {
			final XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new short[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setShortArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addShortArrayField(final short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		short[] values;
		if(_shortArrayField == null) {
			values = new short[1];
			values[0] = val;
		} else {
			values = new short[_shortArrayField.length + 1];
			System.arraycopy(_shortArrayField, 0, values, 0, _shortArrayField.length);
			values[values.length - 1] = val;
		}
		setShortArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "ShortArrayField"
	 */
	@JsonIgnore
	public final Message shortArrayField(final short[] val)
	{
		setShortArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() 
	{
		return getShortArrayFieldEmptyIfNull();
	}
	
	@Override
	public final short[] getShortArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty short array.
		return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XShortIterator getShortArrayFieldIterator() 
	{
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearShortArrayField()
	{
		this._shortArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000200000L;
	}
	
	

	
	static public final int getIntArrayFieldFieldId()
	{
		return 32719;
	}
	
	@Override
	@JsonProperty(value="intArrayField")
	public final void setIntArrayField(final int[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// intArrayField uses bit 22, mask 0x400000.
		this._intArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000400000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000400000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setIntArrayFieldFrom(final XIntIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		int[] values;
		if(val instanceof XIntArrayIterator) {
			final XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			// Counting pass for non-array iterators; the iterator is rewound before the fill pass
			// so the same elements are read again.
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new int[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setIntArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addIntArrayField(final int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		int[] values;
		if(_intArrayField == null) {
			values = new int[1];
			values[0] = val;
		} else {
			// Example: [1, 2] plus 3 copies two ints into a new array of 3 and yields [1, 2, 3].
			values = new int[_intArrayField.length + 1];
			System.arraycopy(_intArrayField, 0, values, 0, _intArrayField.length);
			values[values.length - 1] = val;
		}
		setIntArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "IntArrayField"
	 */
	@JsonIgnore
	public final Message intArrayField(final int[] val)
	{
		setIntArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() 
	{
		return getIntArrayFieldEmptyIfNull();
	}
	
	@Override
	public final int[] getIntArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty int array.
		return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XIntIterator getIntArrayFieldIterator() 
	{
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearIntArrayField()
	{
		this._intArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000400000L;
	}
	
	

	
	static public final int getLongArrayFieldFieldId()
	{
		return 32717;
	}
	
	@Override
	@JsonProperty(value="longArrayField")
	public final void setLongArrayField(final long[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// longArrayField uses bit 23, mask 0x800000.
		this._longArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000000800000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000000800000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setLongArrayFieldFrom(final XLongIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// Empty input stores the shared empty long array, which still sets bit 23.
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		long[] values;
		if(val instanceof XLongArrayIterator) {
			final XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new long[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setLongArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addLongArrayField(final long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		long[] values;
		if(_longArrayField == null) {
			values = new long[1];
			values[0] = val;
		} else {
			values = new long[_longArrayField.length + 1];
			System.arraycopy(_longArrayField, 0, values, 0, _longArrayField.length);
			values[values.length - 1] = val;
		}
		setLongArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "LongArrayField"
	 */
	@JsonIgnore
	public final Message longArrayField(final long[] val)
	{
		setLongArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() 
	{
		return getLongArrayFieldEmptyIfNull();
	}
	
	@Override
	public final long[] getLongArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty long array.
		return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XLongIterator getLongArrayFieldIterator() 
	{
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearLongArrayField()
	{
		this._longArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000000800000L;
	}
	
	

	
	static public final int getFloatArrayFieldFieldId()
	{
		return 32715;
	}
	
	@Override
	@JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(final float[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// floatArrayField uses bit 24, mask 0x1000000.
		this._floatArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000001000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000001000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setFloatArrayFieldFrom(final XFloatIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		float[] values;
		if(val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new float[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setFloatArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addFloatArrayField(final float val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		float[] values;
		if(_floatArrayField == null) {
			values = new float[1];
			values[0] = val;
		} else {
			values = new float[_floatArrayField.length + 1];
			System.arraycopy(_floatArrayField, 0, values, 0, _floatArrayField.length);
			values[values.length - 1] = val;
		}
		setFloatArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "FloatArrayField"
	 */
	@JsonIgnore
	public final Message floatArrayField(final float[] val)
	{
		setFloatArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() 
	{
		return getFloatArrayFieldEmptyIfNull();
	}
	
	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty float array.
		return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XFloatIterator getFloatArrayFieldIterator() 
	{
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearFloatArrayField()
	{
		this._floatArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000001000000L;
	}
	
	

	
	static public final int getDoubleArrayFieldFieldId()
	{
		return 32713;
	}
	
	@Override
	@JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(final double[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// doubleArrayField uses bit 25, mask 0x2000000.
		this._doubleArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000002000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000002000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		double[] values;
		if(val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new double[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setDoubleArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addDoubleArrayField(final double val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		double[] values;
		if(_doubleArrayField == null) {
			values = new double[1];
			values[0] = val;
		} else {
			values = new double[_doubleArrayField.length + 1];
			System.arraycopy(_doubleArrayField, 0, values, 0, _doubleArrayField.length);
			values[values.length - 1] = val;
		}
		setDoubleArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "DoubleArrayField"
	 */
	@JsonIgnore
	public final Message doubleArrayField(final double[] val)
	{
		setDoubleArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() 
	{
		return getDoubleArrayFieldEmptyIfNull();
	}
	
	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty double array.
		return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XDoubleIterator getDoubleArrayFieldIterator() 
	{
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearDoubleArrayField()
	{
		this._doubleArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000002000000L;
	}
	
	

	
	static public final int getStringFieldFieldId()
	{
		return 32712;
	}
	
	@Override
	@JsonProperty(value="stringField")
	public final void setStringField(final java.lang.String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// stringField uses bit 26, mask 0x4000000. Since String is immutable, storing the
		// reference is enough.
		this._stringField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000004000000L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000004000000L;
		}
	}
	
	/**
	 * Fluent accessor for field "StringField"
	 */
	@JsonIgnore
	public final Message stringField(final java.lang.String val)
	{
		setStringField(val);
		return this;
	}
	
	@JsonIgnore
	public final Message stringField(final XString val)
	{
		// Lets an XString be passed fluently; its current text is taken through
		// setStringFieldFrom.
		setStringFieldFrom(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getStringField()
	{
		// Returns null when unset, because only a non-null value sets bit 26.
		return this._stringField;
	}
	
	@Override
	@JsonIgnore
	public final void lendStringField(final XString val) 
	{
		// A null reference, an uninitialized XString, or one holding null all clear the field.
		if(val == null || !val.isInitialized() || val.isNull())
		{
			setStringField((java.lang.String)null);
		}
		else
		{
			// A mutable XString is rejected with IllegalArgumentException. An immutable one has
			// its String value stored.
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}
	
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val) 
	{
		// String.valueOf never returns null, so this always sets the field: 42 becomes "42" and -7
		// becomes "-7".
		setStringField(String.valueOf(val));
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) 
	{
		java.lang.String val = getStringField();
		if(val != null) {
			// A new XString is made by the caller's factory on each call. When nothing is stored,
			// null is returned instead of an empty XString.
			return factory.create(val, false);	
		}
		return null;
		
	}
	
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) 
	{
		// A null XString clears the field. Otherwise its getValue() is stored, and if that value
		// is null the field is cleared too.
		setStringField(val != null ? val.getValue() : null);
	}
	
	
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final XString val) 
	{
		// Writes into the caller's XString; when unset, null is passed to setValue.
		val.setValue(getStringField());
	}
	
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() 
	{
		// Wraps the stored String in a new XString on each call.
		return XString.create(getStringField());
	}
	
	@Override
	@JsonIgnore
	public final java.lang.String getStringFieldOrThrow() 
	{
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) 
	{
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		// Throws before any factory call when unset.
		return getStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(final XString val) 
	{
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}
	
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow()
	{
		if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}
	
	@Override
	@JsonIgnore
	public final java.lang.String getStringField(final java.lang.String defaultIfNotSet)
	{
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) 
	{
		// Unset returns the caller's default object unchanged, and the factory is not used.
		if(!hasStringField()) return defaultIfNotSet;
		return getStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getStringFieldTo(final XString val, final XString defaultIfNotSet) 
	{
		if(hasStringField()) {
			getStringFieldTo(val);
		} else {
			// Unset copies the default's content into val through setValue.
			val.setValue(defaultIfNotSet);
		}
	}
	
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(final XString defaultIfNotSet) 
	{
		// Unset returns the given default XString itself.
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	
	@Override
	public final void clearStringField()
	{
		this._stringField = null;
		this._fieldBitmask[0] &= ~0x0000000004000000L;
	}
	
	@Override
	public final boolean hasStringField()
	{
		// Mask 0x4000000 is 67108864.
		return (this._fieldBitmask[0] & 0x0000000004000000L) == 67108864;
	}
	
	

	
	static public final int getStringArrayFieldFieldId()
	{
		return 32711;
	}
	
	@Override
	@JsonProperty(value="stringArrayField")
	public final void setStringArrayField(final java.lang.String[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// stringArrayField uses bit 27, mask 0x8000000.
		this._stringArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000008000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000008000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setStringArrayFieldFrom(final XIterator<java.lang.String> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		java.lang.String[] values;
		// The fast path checks for XStringArrayIterator, the String-specific iterator type, not
		// the generic XArrayIterator.
		if(val instanceof XStringArrayIterator) {
			final XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new java.lang.String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new java.lang.String[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setStringArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addStringArrayField(final java.lang.String val)
	{
		// Null strings can be appended and are stored as null elements.
		if (readOnly) throw new IllegalStateException("node is read only");
		java.lang.String[] values;
		if(_stringArrayField == null) {
			values = new java.lang.String[1];
			values[0] = val;
		} else {
			values = new java.lang.String[_stringArrayField.length + 1];
			System.arraycopy(_stringArrayField, 0, values, 0, _stringArrayField.length);
			values[values.length - 1] = val;
		}
		setStringArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "StringArrayField"
	 */
	@JsonIgnore
	public final Message stringArrayField(final java.lang.String[] val)
	{
		setStringArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.lang.String[] getStringArrayField() 
	{
		return getStringArrayFieldEmptyIfNull();
	}
	
	@Override
	public final java.lang.String[] getStringArrayFieldEmptyIfNull() 
	{
		// Unset returns AdmRuntime.EMPTY_STRING_ARRAY.
		return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XStringIterator getStringArrayFieldIterator() 
	{
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearStringArrayField()
	{
		this._stringArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000008000000L;
	}
	
	

	
	static public final int getPooledStringFieldFieldId()
	{
		return 32710;
	}
	
	@Override
	@JsonProperty(value="pooledStringField")
	public final void setPooledStringField(final java.lang.String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// pooledStringField uses bit 28, mask 0x10000000. It follows the same rules as
		// stringField.
		this._pooledStringField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000010000000L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000010000000L;
		}
	}
	
	/**
	 * Fluent accessor for field "PooledStringField"
	 */
	@JsonIgnore
	public final Message pooledStringField(final java.lang.String val)
	{
		setPooledStringField(val);
		return this;
	}
	
	@JsonIgnore
	public final Message pooledStringField(final XString val)
	{
		setPooledStringFieldFrom(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.lang.String getPooledStringField()
	{
		return this._pooledStringField;
	}
	
	@Override
	@JsonIgnore
	public final void lendPooledStringField(final XString val) 
	{
		// Null or empty-state XString input clears the field, as in lendStringField.
		if(val == null || !val.isInitialized() || val.isNull())
		{
			setPooledStringField((java.lang.String)null);
		}
		else
		{
			// Mutable input is rejected with IllegalArgumentException.
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		}
	}
	
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final long val) 
	{
		// Stores the decimal text of the long; it can never clear the field.
		setPooledStringField(String.valueOf(val));
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) 
	{
		java.lang.String val = getPooledStringField();
		if(val != null) {
			// Returns null when nothing is stored.
			return factory.create(val, false);	
		}
		return null;
		
	}
	
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(final XString val) 
	{
		// A null XString clears; otherwise its text is stored.
		setPooledStringField(val != null ? val.getValue() : null);
	}
	
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(final XString val) 
	{
		val.setValue(getPooledStringField());
	}
	
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() 
	{
		return XString.create(getPooledStringField());
	}
	
	@Override
	@JsonIgnore
	public final java.lang.String getPooledStringFieldOrThrow() 
	{
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) 
	{
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(final XString val) 
	{
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(val);
	}
	
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow()
	{
		if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}
	
	@Override
	@JsonIgnore
	public final java.lang.String getPooledStringField(final java.lang.String defaultIfNotSet)
	{
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) 
	{
		if(!hasPooledStringField()) return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}
	
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) 
	{
		if(hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) 
	{
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}
	
	@Override
	public final void clearPooledStringField()
	{
		this._pooledStringField = null;
		this._fieldBitmask[0] &= ~0x0000000010000000L;
	}
	
	@Override
	public final boolean hasPooledStringField()
	{
		// Mask 0x10000000 is 268435456.
		return (this._fieldBitmask[0] & 0x0000000010000000L) == 268435456;
	}
	
	

	
	static public final int getDateArrayFieldFieldId()
	{
		return 32708;
	}
	
	@Override
	@JsonProperty(value="dateArrayField")
	public final void setDateArrayField(final java.util.Date[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// dateArrayField uses bit 29, mask 0x20000000. The array and its Date objects are both
		// shared with the caller.
		this._dateArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000020000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000020000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// Empty input stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		java.util.Date[] values;
		// XDateArrayIterator is the array-backed type checked for the fast path.
		if(val instanceof XDateArrayIterator) {
			final XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new java.util.Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new java.util.Date[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setDateArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addDateArrayField(final java.util.Date val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		java.util.Date[] values;
		if(_dateArrayField == null) {
			values = new java.util.Date[1];
			values[0] = val;
		} else {
			values = new java.util.Date[_dateArrayField.length + 1];
			System.arraycopy(_dateArrayField, 0, values, 0, _dateArrayField.length);
			values[values.length - 1] = val;
		}
		setDateArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "DateArrayField"
	 */
	@JsonIgnore
	public final Message dateArrayField(final java.util.Date[] val)
	{
		setDateArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() 
	{
		return getDateArrayFieldEmptyIfNull();
	}
	
	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() 
	{
		// Unset returns the shared empty Date array.
		return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XDateIterator getDateArrayFieldIterator() 
	{
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearDateArrayField()
	{
		this._dateArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000020000000L;
	}
	
	

	
	static public final int getCurrencyArrayFieldFieldId()
	{
		return 32706;
	}
	
	@Override
	@JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(final java.util.Currency[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// currencyArrayField uses bit 30, mask 0x40000000.
		this._currencyArrayField = val;
		if(val != null) {
			this._fieldBitmask[0] |= 0x0000000040000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000040000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val)
	{
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		java.util.Currency[] values;
		// Currency arrays use the generic XArrayIterator for the fast path.
		if(val instanceof XArrayIterator) {
			final XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new java.util.Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new java.util.Currency[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setCurrencyArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addCurrencyArrayField(final java.util.Currency val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		java.util.Currency[] values;
		if(_currencyArrayField == null) {
			values = new java.util.Currency[1];
			values[0] = val;
		} else {
			values = new java.util.Currency[_currencyArrayField.length + 1];
			System.arraycopy(_currencyArrayField, 0, values, 0, _currencyArrayField.length);
			values[values.length - 1] = val;
		}
		setCurrencyArrayField(values);
	}
	
	/**
	 * Fluent accessor for field "CurrencyArrayField"
	 */
	@JsonIgnore
	public final Message currencyArrayField(final java.util.Currency[] val)
	{
		setCurrencyArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() 
	{
		return getCurrencyArrayFieldEmptyIfNull();
	}
	
	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() 
	{
		// Unset returns AdmRuntime.EMPTY_CURRENCY_ARRAY.
		return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
	@JsonIgnore
	@Override
	public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() 
	{
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
	@Override
	public final void clearCurrencyArrayField()
	{
		this._currencyArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000040000000L;
	}
	
	

	
	static public final int getChildFieldFieldId()
	{
		return 32705;
	}
	
	@Override
	@JsonProperty(value="childField")
	public final void setChildField(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The Child2 is held by reference. Setting the same child on two parents makes them share
		// one object.
		this._childField = val;
		if(val != null) {
			// childField uses bit 31, mask 0x80000000L; without the L suffix this hex literal
			// would be a negative int.
			this._fieldBitmask[0] |= 0x0000000080000000L;  
		} else {
			this._fieldBitmask[0] &= ~0x0000000080000000L;
		}
	}
	
	@Override
	public final void lendChildField(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		// Same effect as setChildField; no copy is made.
		setChildField(val);
	}
	
	
	/**
	 * Fluent accessor for field "ChildField"
	 */
	@JsonIgnore
	public final Message childField(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		setChildField(val);
		return this;
	}
	
	
	@Override
	@JsonProperty(value="childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.adm.test.unit.style2.json.Child2 getChildField()
	{
		return this._childField;
	}
	
	@Override
	@JsonIgnore
	public final void getChildFieldTo(final com.prilavia.adm.test.unit.style2.json.Child2 to)
	{
		// When set, the child's content is copied into the caller's object. When unset, the
		// caller's object is emptied, so it never keeps stale content.
		if(hasChildField()) {
			getChildField().copyInto(to);
		} else {
			to.clearContent();	
		}
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.Child2 takeChildField()
	{
		// Returns the held child without clearing the field, so this message and the caller share
		// the object afterwards.
		return getChildField();
	}
	
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Child2 getChildFieldOrThrow() 
	{
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}
	
	
	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		// Throws before touching the target when unset, so the target keeps its old content in
		// that case.
		getChildFieldTo(val);
	}
	
	@JsonIgnore
	@Override
	public final com.prilavia.adm.test.unit.style2.json.Child2 takeChildFieldOrThrow()
	{
		if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	
	
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Child2 getChildField(final com.prilavia.adm.test.unit.style2.json.Child2 defaultIfNotSet)
	{
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	
	@Override
	@JsonIgnore
	public com.prilavia.adm.test.unit.style2.json.Child2 takeChildField(final com.prilavia.adm.test.unit.style2.json.Child2 defaultIfNotSet)
	{
		// Unset returns the caller's default; set returns the shared child.
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}
	
	@Override
	public final void clearChildField()
	{
		// Only the reference is dropped here, unlike clearContent, which first empties the child.
		this._childField = null;
		this._fieldBitmask[0] &= ~0x0000000080000000L;
	}
	
	@Override
	public final boolean hasChildField()
	{
		// The L suffix is required: 2147483648 is 2 to the 31st, one more than Integer.MAX_VALUE,
		// so only a long literal can hold the value of the masked bit.
		return (this._fieldBitmask[0] & 0x0000000080000000L) == 2147483648L;
	}
	
	

	
	static public final int getChildArrayFieldFieldId()
	{
		return 32704;
	}
	
	@Override
	@JsonProperty(value="childArrayField")
	public final void setChildArrayField(final com.prilavia.adm.test.unit.style2.json.Child2[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		
		this._childArrayField = val;
		if(val != null) {
			// childArrayField uses bit 32, mask 0x100000000L. This is the first bit past the low
			// 32, which is why the bitmask is a long.
			this._fieldBitmask[0] |= 0x0000000100000000L;
		} else {
			this._fieldBitmask[0] &= ~0x0000000100000000L;
		}
	}
	
	@JsonIgnore
	@Override
	public final void setChildArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.Child2> val)
	{
		// This method has no read-only check of its own; setChildArrayField, which every branch
		// ends in, performs it.
		if(val == null) {
			setChildArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			// An empty iterator stores a new zero-length Child2 array with bit 32 set.
			setChildArrayField(new com.prilavia.adm.test.unit.style2.json.Child2[0]);
			return;
		}
		com.prilavia.adm.test.unit.style2.json.Child2[] values;
		if(val instanceof XArrayIterator) {
			final XArrayIterator<com.prilavia.adm.test.unit.style2.json.Child2> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.Child2>)val;
			values = arrayIterator.array();
			if(values.length != arrayIterator.length()) {
				values = new com.prilavia.adm.test.unit.style2.json.Child2[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), values, 0, arrayIterator.length());
			}
		} else {
			int len=0;
			while(val.hasNext()) { 
				val.next(); len++;
			}
			values = new com.prilavia.adm.test.unit.style2.json.Child2[len];
			val.toFirst();
			for(int i =0;i < len;i++) { 
				values[i] = val.next();
			}
			val.toFirst();
		}
		setChildArrayField(values);
	}
	
	@JsonIgnore
	@Override
	public final void addChildArrayField(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		// Each append copies the array into one of length n + 1; the read-only check happens in
		// setChildArrayField.
		com.prilavia.adm.test.unit.style2.json.Child2[] values;
		if(_childArrayField == null) {
			values = new com.prilavia.adm.test.unit.style2.json.Child2[1];
			values[0] = val;
		} else {
			values = new com.prilavia.adm.test.unit.style2.json.Child2[_childArrayField.length + 1];
			System.arraycopy(_childArrayField, 0, values, 0, _childArrayField.length);
			values[values.length - 1] = val;
		}
		setChildArrayField(values);
	}
	
	
	// Array lend operations
	@JsonIgnore
	@Override
	public final void lendChildArrayFieldFrom(final XIterator<com.prilavia.adm.test.unit.style2.json.Child2> val)
	{
		// Same as setChildArrayFieldFrom; elements are shared with the iterator's source.
		setChildArrayFieldFrom(val);
	}
	
	@JsonProperty("childArrayField")
	@Override
	public final void lendChildArrayField(final com.prilavia.adm.test.unit.style2.json.Child2 val)
	{
		// Appends a single element. This overload also carries @JsonProperty for childArrayField.
		addChildArrayField(val);
	}
	
	@Override
	public final void lendChildArrayField(final com.prilavia.adm.test.unit.style2.json.Child2[] val)
	{
		// Same as setChildArrayField; the array is kept by reference.
		setChildArrayField(val);
	}
	
	
	
	
	/**
	 * Fluent accessor for field "ChildArrayField"
	 */
	@JsonIgnore
	public final Message childArrayField(final com.prilavia.adm.test.unit.style2.json.Child2[] val)
	{
		setChildArrayField(val);
		return this;
	}
	
	@Override
	@JsonProperty(value="childArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.style2.json.Child2[] getChildArrayField() 
	{
		// When unset, a new zero-length array is allocated on each call, unlike the shared empty
		// arrays the other array getters return.
		return this._childArrayField != null ? this._childArrayField : new com.prilavia.adm.test.unit.style2.json.Child2[0];
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.Child2[] getChildArrayFieldEmptyIfNull() 
	{
		return getChildArrayField();
	}
	
	@JsonIgnore
	@Override
	public final XIterator<com.prilavia.adm.test.unit.style2.json.Child2> getChildArrayFieldIterator() 
	{
		// Wraps the stored array or a fresh empty one.
		return new XArrayIterator<com.prilavia.adm.test.unit.style2.json.Child2>(getChildArrayFieldEmptyIfNull());
	}
	
	@Override
	public final com.prilavia.adm.test.unit.style2.json.Child2[] takeChildArrayField() 
	{
		// Returns the held array without clearing the field, so the caller and this message share
		// it.
		return getChildArrayField();
	}
	
	@Override
	public final void clearChildArrayField()
	{
		// Drops only the reference and bit 32; the Child2 objects themselves are not emptied here.
		this._childArrayField = null;
		this._fieldBitmask[0] &= ~0x0000000100000000L;
	}
	
	

	@Override
	public final byte[] serializeToByteArray()
	{
		try
		{
			// sync fills the message slot; the finally block clears it again whether encoding
			// succeeds or not.
			sync();
			try
			{
				// getBytes with a charset name declares UnsupportedEncodingException, which is an
				// IOException; that is why this catch exists.
				return ((String)getMessage()).getBytes("UTF-8");
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		finally
		{
			setMessage(5, null);
		}
	}
	
	@Override
	public final ByteBuffer serializeToByteBuffer()
	{
		try
		{
			// ByteBuffer.wrap shares the new byte array rather than copying it. The buffer starts
			// at position 0 with its limit equal to the byte count.
			return ByteBuffer.wrap(serializeToByteArray());
		}
		finally
		{
			setMessage(5, null);
		}
	}
	
	@Override
	public final PktPacket serializeToPacket()
	{
		try
		{
			sync();
			
			// The packet comes from PktFactory for a fixed numeric argument. Its body must be a
			// PktBodyText, or the cast on the next line throws ClassCastException.
			final PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		}
		finally
		{
			// The slot is cleared after the JSON has been placed into the packet body.
			setMessage(5, null);
		}
	}
	
	@Override
	public final Message deserializeFromByteArray(final byte[] array)
	{
		
		try
		{
			// Decodes the bytes as UTF-8, the same encoding serializeToByteArray writes.
			final String val = ByteString.copyFrom(array).toStringUtf8();
			// Content is cleared only after decoding succeeds, so a failure at that step leaves
			// the message unchanged.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this;
	}
	
	@Override
	public final Message deserializeFromByteBuffer(final ByteBuffer buffer)
	{
		// Marks the current position so the finally block can restore it.
		buffer.mark();
		try
		{
			// copyFrom reads all remaining bytes and moves the position to the limit. The reset in
			// finally moves it back, so the caller's buffer position is unchanged, even on
			// failure.
			final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		finally
		{
			buffer.reset();
		}
		return this;
	}
	
	@Override
	public final Message deserializeFromPacket(final PktPacket packet)
	{
		try
		{
			// The packet body must be a PktBodyText; another body type throws ClassCastException,
			// which the catch below wraps.
			final String val = ((PktBodyText)packet.getBody()).getText();
			clearContent();
			// Same in-place update as deserializeFromRawJson, after clearing.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return this;
	}

	@Override
	public final void sync() 
	{
		// Refreshes xRogType from the base node's type before writing, so each serialized form
		// carries the current type under xRogType, first in the property order.
		_xRogType = getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// Uses the shared Factory.mapper, the same mapper the deserializers read with, so
			// written and read JSON follow one set of rules.
			Factory.mapper.writeValue(baos, this);
			// The bytes are decoded as UTF-8 into the string kept in the message slot, which the
			// serializers read back.
			setMessage(5, new String(baos.toByteArray(), "utf-8"));

		}
		catch(Exception exception)
		{
			// RuntimeExceptions pass through unchanged; checked ones are wrapped.
			if(exception instanceof RuntimeException) throw (RuntimeException)exception;
			throw new RuntimeException(exception);
		}
	}
	

	@Override
	public final Message copy()
	{
		// Creates the target through Factory, then copies every field into it.
		final Message copy = create();
		copyInto(copy);
		return copy;
	}
	
	@Override
	public final void copyInto(final Message copy)
	{
		// A read-only target is refused before any field is changed.
		if(copy.readOnly) throw new IllegalStateException("copy target is read only");
		
		// Scalars follow the source's bit: a set field copies the value, an unset one clears the
		// target. Old content in the target therefore does not survive.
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
		// The getter returns the stored array or the shared empty one, and a new array of the same
		// length receives the enum constants, so the copy has its own array.
		final com.prilavia.adm.test.unit.style2.json.Enumeration[] copier_enumArrayField = getEnumArrayField();
		if(copier_enumArrayField != null) {
			final com.prilavia.adm.test.unit.style2.json.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.style2.json.Enumeration[copier_enumArrayField.length];
			for(int i =0; i < copier_enumArrayField.length; i++) {
				copy_enumArrayField[i] = copier_enumArrayField[i];
			}
			copy.setEnumArrayField(copy_enumArrayField);
		} else {
			copy.setEnumArrayField(null);
		}
		final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
		if(copier_intEnumArrayField != null) {
			final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[copier_intEnumArrayField.length];
			for(int i =0; i < copier_intEnumArrayField.length; i++) {
				copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
			}
			copy.setIntEnumArrayField(copy_intEnumArrayField);
		} else {
			copy.setIntEnumArrayField(null);
		}
		final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
		if(copier_charEnumArrayField != null) {
			final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[copier_charEnumArrayField.length];
			for(int i =0; i < copier_charEnumArrayField.length; i++) {
				copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
			}
			copy.setCharEnumArrayField(copy_charEnumArrayField);
		} else {
			copy.setCharEnumArrayField(null);
		}
		final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
		if(copier_stringEnumArrayField != null) {
			final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[copier_stringEnumArrayField.length];
			for(int i =0; i < copier_stringEnumArrayField.length; i++) {
				copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
			}
			copy.setStringEnumArrayField(copy_stringEnumArrayField);
		} else {
			copy.setStringEnumArrayField(null);
		}
		final boolean[] copier_booleanArrayField = getBooleanArrayField();
		if(copier_booleanArrayField != null) {
			// clone gives the copy its own primitive array, so later writes to either array stay
			// separate.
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
		// Strings are shared, which is enough because they are immutable.
		if(hasStringField()) {
			copy.setStringField(getStringField());
		} else {
			copy.clearStringField();
		}
		final java.lang.String[] copier_stringArrayField = getStringArrayField();
		if(copier_stringArrayField != null) {
			copy.setStringArrayField(copier_stringArrayField.clone());
		} else {
			copy.clearStringArrayField();
		}
		if(hasPooledStringField()) {
			copy.setPooledStringField(getPooledStringField());
		} else {
			copy.clearPooledStringField();
		}
		final java.util.Date[] copier_dateArrayField = getDateArrayField();
		if(copier_dateArrayField != null) {
			// clone is shallow: the copy gets a new array but the same Date objects, which are
			// mutable.
			copy.setDateArrayField(copier_dateArrayField.clone());
		} else {
			copy.clearDateArrayField();
		}
		final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
		if(copier_currencyArrayField != null) {
			copy.setCurrencyArrayField(copier_currencyArrayField.clone());
		} else {
			copy.clearCurrencyArrayField();
		}
		final com.prilavia.adm.test.unit.style2.json.Child2 copier_childField = getChildField();
		if(copier_childField != null) {
			// The single child is duplicated through Child2.clone rather than shared.
			copy.setChildField((com.prilavia.adm.test.unit.style2.json.Child2)copier_childField.clone());
		} else {
			copy.setChildField(null);
		}
		final com.prilavia.adm.test.unit.style2.json.Child2[] copier_childArrayField = getChildArrayField();
		if(copier_childArrayField != null) {
			// A new array of the source's length holds the element copies, so the copy and the
			// source never share the array.
			final com.prilavia.adm.test.unit.style2.json.Child2[] copy_childArrayField = new com.prilavia.adm.test.unit.style2.json.Child2[copier_childArrayField.length];
			for(int i =0; i < copier_childArrayField.length; i++) {
				// Each non-null element of the child array is cloned individually into the new array. Null slots stay null.
				copy_childArrayField[i] = copier_childArrayField[i] == null ? null : (com.prilavia.adm.test.unit.style2.json.Child2)copier_childArrayField[i].clone();
			}
			copy.setChildArrayField(copy_childArrayField);
		} else {
			copy.setChildArrayField(null);
		}
		// Runs the base node's copyCopyableFieldsToCopy on the target after all fields here have
		// been copied.
		copyCopyableFieldsToCopy(copy);
	}	
	
	public boolean needsSync()
	{
		// Always reports false.
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String name)
	{
		// A null name is rejected before any lookup.
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		
		// Map keys are single names only, so a dotted path such as "childField.x" always goes to
		// UtlReflection.hasPath on the message argument.
		if(reflectableFields.containsKey(name)) return true;
		
		// not reflectable so check UtlReflection
		return UtlReflection.hasPath(message, name);
	
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name)
	{
		if(name == null)
			throw new IllegalArgumentException("name cannot be null");
		
		if(reflectableFields.containsKey(name))
		{
			return true;
		}
		
		// Resolves the named member's return type on the argument's class. Null means no such
		// member; arrays are never reported reflectable here.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c != null && !c.isArray())
		{
			// Enums and primitives count as reflectable, as do Date, Currency, String and any
			// XString subtype below.
			if(c.isEnum() || c.isPrimitive())
			{
				return true;
			}
			else if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
			{
				return true;
			}
		}
		
		return false;
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");

		// Splits on literal dots: "childField.name" becomes two components, and "a..b" yields an
		// empty middle component.
		final String[] sub = name.split("\\.");
		return getFieldValueAsString(message, sub);
	}
	
	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		// Paths of two or more parts are resolved reflectively, starting from this node at index
		// 0, and the result is turned into text with String.valueOf.
		if(pathComponents.length != 1)
		{
			final Object o = UtlReflection.getProperty(this, 0, pathComponents);
			return o == null ? null : String.valueOf(o);
		}
		else
		{
			final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				// getValue does not look at the presence bit, so an unset intField returns "0"
				// here while appendFieldValueTo returns false for it. Object-typed fields return
				// null when unset.
				final Object val = accessor.getValue(this);
				if(val != null)
				{
					return val.toString();
				}
			}
		}
		
		// Names not in the table, such as "intArrayField", end here with null.
		return null;
	}
	
	public final XString getFieldValueAsRawString(final Object message, final String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");

		// Same splitting as getFieldValueAsString, with the result wrapped in an XString.
		final String[] sub = name.split("\\.");
		return getFieldValueAsRawString(message, sub);
	}
	
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		if(pathComponents.length != 1)
		{
			final Object o = UtlReflection.getProperty(this, 0, pathComponents);
			// Each hit yields a new XString built from the value's toString().
			return o == null ? null : XString.create(o.toString());
		}
		else
		{
			final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				final Object val = accessor.getValue(this);
				if(val != null)
				{
					// Like the String form, this reads the value without checking the presence
					// bit.
					return XString.create(val.toString());
				}
			}
		}
		
		return null;
	}
	
	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");

		// Splits on dots and delegates to the array form.
		final String[] sub = name.split("\\.");
		return appendFieldValueTo(message, sub, target);
	}
	
	@Override
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		
		if(pathComponents.length != 1)
		{
			final Object o = UtlReflection.getProperty(this, 0, pathComponents);
			// A null property appends nothing and reports false.
			if(o == null) return false;
			target.append(o.toString());
			return true;
		}
		else
		{
			final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null)
			{
				// The accessor's own has-check decides the result, so unset fields append nothing
				// and return false.
				return accessor.appendValueTo(this, target);
			}
		}
		
		return false;

	}


	@Override
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		// Tells the store layer that this object's content is JSON.
		return IStoreObject.EncodingType.Json;
	}
	
	@Override
	public final PktPacket serialize()
	{
		// Packet serialization is the default serialize path.
		return serializeToPacket();
	}
	
	@Override
	public final Message deserialize(final PktPacket packet)
	{
		// Packet deserialization is the default deserialize path.
		return deserializeFromPacket(packet);
	}
	
	public final IStoreObject setFieldValue(final int id, final Object val)
	{
		// Ignores both arguments and returns this node unchanged.
		return this;
	}

	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
	{
	    // A new ObjectMapper on each call, separate from Factory.mapper, so the date format and
	    // indentation set below affect no other serializer.
	    ObjectMapper mapper = new ObjectMapper();
	    
	    // Indentation is read from configuration on each call, defaulting to off.
	    final boolean indent = Config.getValue("nv.indent.json", false);
	    
		// With annotations on and every auto-detect switch off, only members marked @JsonProperty
		// are written, including _xFieldBitmask_ and xRogType. FAIL_ON_EMPTY_BEANS off means an
		// object with nothing to write gives no error.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in GMT with this pattern; for example, the epoch instant 0 becomes
		// "19700101-00:00:00.000".
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// With metadata and no indent, the output is {"metadata":M, "data": P}, where M is
			// metadataToJsonString() and P is this object. Null names fall back to "metadata" and
			// "data".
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
			// Closes the wrapper object opened by the prefix; it is written only when the prefix
			// was.
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			// The whole buffer is UTF-8, since the prefix, the payload and the closing brace were
			// all written as UTF-8.
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception exception)
		{
			if(exception instanceof RuntimeException) throw (RuntimeException)exception;
			throw new RuntimeException(exception);
		}
	}
	
	@Override
	public final String toJsonString()
	{
		// Plain form: no metadata wrapper, so the output is this object's JSON alone.
		return toJsonString(false, null, null);
	}


	@Override
	protected final void visitFields(final RogGraphVisitor visitor)
	{
		// Visits all 33 fields in JSON order. Primitives are visited even when unset, with their
		// zero values, and arrays are visited as empty rather than null.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
		
	}
	
	@Override
	public final boolean isValid()
	{
		// The required fields are enumField, booleanField, intField, pooledStringField and
		// childField, and the child must itself be valid. The checks stop at the first failure.
		if(!hasEnumField()) return false;
		if(!hasBooleanField()) return false;
		if(!hasIntField()) return false;
		if(!hasPooledStringField()) return false;
		if(!hasChildField()) return false;
		// getChildField is non-null here, because bit 31 is set only by a non-null setChildField.
		if(!getChildField().isValid()) return false;
		return true;
	}
	
	
	@Override
	public final void getValidationErrors(final List<XString> results, final String errorPrefix)
	{
		// Unlike isValid, this collects every missing field instead of stopping at the first.
		if(results == null)
		{
			throw new IllegalStateException("Results list cannot be null.");
		}
		
		if(!hasEnumField())
		{
			// Capacity is the message length plus the prefix length: "enumField is not set" is 20
			// characters, and 23, 19, 28 and 21 below match their texts.
			final XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) error.append(errorPrefix);
			error.append("enumField is not set");
			results.add(error);
		}
		if(!hasBooleanField())
		{
			// "booleanField is not set" is 23 characters.
			final XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) error.append(errorPrefix);
			error.append("booleanField is not set");
			results.add(error);
		}
		if(!hasIntField())
		{
			// "intField is not set" is 19 characters.
			final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) error.append(errorPrefix);
			error.append("intField is not set");
			results.add(error);
		}
		if(!hasPooledStringField())
		{
			// "pooledStringField is not set" is 28 characters.
			final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) error.append(errorPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}
		if(!hasChildField())
		{
			// "childField is not set" is 21 characters.
			final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if(errorPrefix != null) error.append(errorPrefix);
			error.append("childField is not set");
			results.add(error);
		}
		else
		{
			if(!getChildField().isValid())
			{
				// Child errors get a longer prefix: with prefix "order." they start with
				// "order.childField.", and with no prefix they start with "childField.". The child
				// is checked only when set.
				getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix+"childField.");
			}
		}
		
	}

	@Override
    public final String toString()
    {
		// A new GMT formatter on each call, with the same pattern toJsonString uses.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// The counter c adds a comma before every entry but the first. For example, with only
		// intField=5 set, the braces start "{IntField=5,EnumArrayField=[]".
		if(hasEnumField()) builder.append(0 == c++ ? "":",").append("EnumField=").append(getEnumField());
		if(hasIntEnumField()) builder.append(0 == c++ ? "":",").append("IntEnumField=").append(getIntEnumField());
		if(hasCharEnumField()) builder.append(0 == c++ ? "":",").append("CharEnumField=").append(getCharEnumField());
		if(hasStringEnumField()) builder.append(0 == c++ ? "":",").append("StringEnumField=").append(getStringEnumField());
		if(hasBooleanField()) builder.append(0 == c++ ? "":",").append("BooleanField=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "":",").append("ByteField=").append(getByteField());
		if(hasCharField()) builder.append(0 == c++ ? "":",").append("CharField=").append(getCharField());
		if(hasShortField()) builder.append(0 == c++ ? "":",").append("ShortField=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "":",").append("IntField=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "":",").append("LongField=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "":",").append("FloatField=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "":",").append("DoubleField=").append(getDoubleField());
		// The date is formatted in GMT; the null check guards against a set bit paired with a null
		// date.
		if(hasDateField()) builder.append(0 == c++ ? "":",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCurrencyField()) builder.append(0 == c++ ? "":",").append("CurrencyField=").append(getCurrencyField());

		// Array fields are always printed, as "[]" when unset, because the getters never return
		// null.
		builder.append(0 == c++ ? "":",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "":",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "":",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "":",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "":",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "":",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "":",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "":",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "":",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "":",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "":",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "":",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		// The string fields are printed only when set, unlike the arrays around them.
		if(hasStringField()) builder.append(0 == c++ ? "":",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "":",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if(hasPooledStringField()) builder.append(0 == c++ ? "":",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "":",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "":",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		// ChildField prints the child's own toString() when set.
		if(hasChildField()) builder.append(0 == c++ ? "":",").append("ChildField=").append(getChildField());
		// The child array is printed with Arrays.toString, which calls each element's toString().
		builder.append(0 == c++ ? "":",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
    }
}
