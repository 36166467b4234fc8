/*
 * Holds one message whose values live in an xbuf field container inside a pooled packet, and
 * offers typed get, set, has and clear methods over 34 schema fields: scalars, enums, strings,
 * dates, currencies, arrays of each, and nested Child2 nodes. Setters write through per-field xbuf
 * objects and raise a dirty flag. sync writes fields at or past the container's late sync boundary
 * into the backing buffer, and desync reads fields back in fixed schema index order, skipping
 * those outside the class-wide interest mask. Field interest and optimization hints must be set
 * before the first instance is built, because the constructor sets a class-wide flag that makes
 * both setters throw. Packets and child nodes are reference counted: lend and take methods
 * acquire, while clear, set and dispose release.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import java.util.Date;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import java.util.HashMap;
import java.util.Properties;
import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.xbuf.XbufFieldContainer;
import java.util.Arrays;
import java.util.List;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import java.util.Currency;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
	/**
	 * Shared zero-length array, so callers that need an empty Message[] do not allocate a new one
	 * each time.
	 */
	public static final Message[] EMPTY_ARRAY = new Message[0];

	/**
	 * The packet this node currently holds a reference to. setContentContainer swaps it, releasing
	 * the old packet and acquiring the new one. dispose releases it once the node's own reference
	 * count reaches zero, and undispose acquires it again.
	 */
	private com.prilavia.pkt.PktPacket _packet;
	/**
	 * The xbuf container taken from the packet body. Field values, the has-value flags read by
	 * sync, the backing buffer and the late sync boundary all come from it, so it must be set
	 * before any field is read or written through this node.
	 */
	private com.prilavia.xbuf.XbufFieldContainer _container;
	/**
	 * Schema index from which sync writes fields itself. It is read from the container only when
	 * this node installs the schema. Otherwise it keeps its previous value, which is the int
	 * default of 0 on a new instance, and sync then writes every set field. Integer.MAX_VALUE
	 * makes sync write nothing after syncPrepare.
	 */
	private int _lateSyncBoundary;

	/**
	 * Each _fld member is the schema's field object for one wire id, looked up once in the
	 * constructor. Message reads and writes go straight to these objects, so each object's index
	 * must agree with the positions used by sync, the bit positions in both bitmasks and the array
	 * slots filled in createSchema.
	 */
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumField;
	private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
	private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
	private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
	private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
	private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
	private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
	private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
	private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
	private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
	private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
	private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
	private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
	private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
	private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
	private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
	private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
	private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
	private final com.prilavia.xbuf.XbufStringField _fldStringField;
	private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
	private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
	private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
	private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	/**
	 * Built per instance by createSchema. Java runs instance initializers after the super
	 * constructor returns and before the rest of the constructor body, so the field lookups in the
	 * constructor find the schema already populated.
	 */
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

	/**
	 * Read once, when the class initializes, from the runtime property nv.rog.useFieldReflectors,
	 * with true as the fallback when the property is absent.
	 */
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * Name-based accessor for xRogType, reached through reflectableFields by the getFieldValue and
	 * appendFieldValueTo methods. It converts between the boxed Short used by RogField and the
	 * primitive short used by the typed getter and setter.
	 */
	private static final com.prilavia.rog.impl.RogField<Message, Short> _accXRogType = new com.prilavia.rog.impl.RogField<Message, Short>(0, "xRogType", Message.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(Message node, Short val)
		{
			// A null Short cannot be unboxed into setXRogType(short), so null is routed to
			// clearXRogType and the field becomes absent.
			if (val == null) 
				node.clearXRogType();
			else
				node.setXRogType (val);
		}
		@Override
		public final Short getValue(Message node)
		{
			return node.getXRogType ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			// Returns false and leaves target untouched when the field is unset. Callers can then
			// tell an absent value from one that was written.
			if (!node.hasXRogType ()) return false;
			target.append (node.getXRogType ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasXRogType ();
		}
	};
	/**
	 * Enum accessors append the constant's name, not the int stored on the wire, so text output
	 * made through appendFieldValueTo shows readable names.
	 */
	private static final com.prilavia.rog.impl.RogField<Message, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Enumeration val)
		{
			if (val == null) 
				node.clearEnumField();
			else
				node.setEnumField (val);
		}
		@Override
		public final Enumeration getValue(Message node)
		{
			return node.getEnumField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasEnumField ()) return false;
			// hasEnumField was already checked, but the getter's result is still tested for null
			// before name() is called on it. A null result returns false, just like an unset
			// field.
			Enumeration ev = node.getEnumField();
			if (ev != null)
			{
				target.append(ev.name());
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasEnumField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, IntEnumeration val)
		{
			if (val == null) 
				node.clearIntEnumField();
			else
				node.setIntEnumField (val);
		}
		@Override
		public final IntEnumeration getValue(Message node)
		{
			return node.getIntEnumField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasIntEnumField ()) return false;
			IntEnumeration ev = node.getIntEnumField();
			if (ev != null)
			{
				target.append(ev.name());
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasIntEnumField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, CharEnumeration val)
		{
			if (val == null) 
				node.clearCharEnumField();
			else
				node.setCharEnumField (val);
		}
		@Override
		public final CharEnumeration getValue(Message node)
		{
			return node.getCharEnumField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasCharEnumField ()) return false;
			CharEnumeration ev = node.getCharEnumField();
			if (ev != null)
			{
				target.append(ev.name());
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasCharEnumField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, StringEnumeration val)
		{
			if (val == null) 
				node.clearStringEnumField();
			else
				node.setStringEnumField (val);
		}
		@Override
		public final StringEnumeration getValue(Message node)
		{
			return node.getStringEnumField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasStringEnumField ()) return false;
			StringEnumeration ev = node.getStringEnumField();
			if (ev != null)
			{
				target.append(ev.name());
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasStringEnumField ();
		}
	};
	/**
	 * Boolean and the other primitive accessors append the unboxed value directly once the has
	 * check confirms the field is set.
	 */
	private static final com.prilavia.rog.impl.RogField<Message, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Boolean val)
		{
			if (val == null) 
				node.clearBooleanField();
			else
				node.setBooleanField (val);
		}
		@Override
		public final Boolean getValue(Message node)
		{
			return node.getBooleanField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasBooleanField ()) return false;
			target.append (node.getBooleanField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasBooleanField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Byte> _accByteField = new com.prilavia.rog.impl.RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Byte val)
		{
			if (val == null) 
				node.clearByteField();
			else
				node.setByteField (val);
		}
		@Override
		public final Byte getValue(Message node)
		{
			return node.getByteField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasByteField ()) return false;
			target.append (node.getByteField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasByteField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Character> _accCharField = new com.prilavia.rog.impl.RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Character val)
		{
			if (val == null) 
				node.clearCharField();
			else
				node.setCharField (val);
		}
		@Override
		public final Character getValue(Message node)
		{
			return node.getCharField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasCharField ()) return false;
			target.append (node.getCharField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasCharField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Short> _accShortField = new com.prilavia.rog.impl.RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Short val)
		{
			if (val == null) 
				node.clearShortField();
			else
				node.setShortField (val);
		}
		@Override
		public final Short getValue(Message node)
		{
			return node.getShortField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasShortField ()) return false;
			target.append (node.getShortField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasShortField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Integer> _accIntField = new com.prilavia.rog.impl.RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Integer val)
		{
			if (val == null) 
				node.clearIntField();
			else
				node.setIntField (val);
		}
		@Override
		public final Integer getValue(Message node)
		{
			return node.getIntField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasIntField ()) return false;
			target.append (node.getIntField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasIntField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Long> _accLongField = new com.prilavia.rog.impl.RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Long val)
		{
			if (val == null) 
				node.clearLongField();
			else
				node.setLongField (val);
		}
		@Override
		public final Long getValue(Message node)
		{
			return node.getLongField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasLongField ()) return false;
			target.append (node.getLongField ());
			return true;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasLongField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Float> _accFloatField = new com.prilavia.rog.impl.RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Float val)
		{
			if (val == null) 
				node.clearFloatField();
			else
				node.setFloatField (val);
		}
		@Override
		public final Float getValue(Message node)
		{
			return node.getFloatField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			// Float, double, date and currency accessors only add the set check. Formatting of the
			// value is left to RogField's default appendValueTo.
			if (!node.hasFloatField ()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasFloatField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Double val)
		{
			if (val == null) 
				node.clearDoubleField();
			else
				node.setDoubleField (val);
		}
		@Override
		public final Double getValue(Message node)
		{
			return node.getDoubleField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasDoubleField ()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasDoubleField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, Date> _accDateField = new com.prilavia.rog.impl.RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, Date val)
		{
			if (val == null) 
				node.clearDateField();
			else
				node.setDateField (val);
		}
		@Override
		public final Date getValue(Message node)
		{
			return node.getDateField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasDateField ()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasDateField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<Message, java.util.Currency>(0, "currencyField", Message.class, "currencyField", java.util.Currency.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, java.util.Currency val)
		{
			if (val == null) 
				node.clearCurrencyField();
			else
				node.setCurrencyField (val);
		}
		@Override
		public final java.util.Currency getValue(Message node)
		{
			return node.getCurrencyField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasCurrencyField ()) return false;
			return super.appendValueTo(node, target);
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasCurrencyField ();
		}
	};
	private static final com.prilavia.rog.impl.RogField<Message, String> _accStringField = new com.prilavia.rog.impl.RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String val)
		{
			if (val == null) 
				node.clearStringField();
			else
				node.setStringField (val);
		}
		@Override
		public final String getValue(Message node)
		{
			return node.getStringField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasStringField ()) return false;
			// Reads the field's raw XString instead of calling getStringField, so appending copies
			// characters without building a java.lang.String. A raw value that is null or not
			// initialized counts as nothing appended and returns false.
			com.prilavia.lang.XString value = node._fldStringField.getRawValue();
			if (value != null && value.isInitialized())
			{
				target.append(value);
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasStringField ();
		}
	};
	/**
	 * Same accessor pattern as stringField, over pooledStringField. createSchema registers both as
	 * plain XbufStringField instances under different ids.
	 */
	private static final com.prilavia.rog.impl.RogField<Message, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Message node, String val)
		{
			if (val == null) 
				node.clearPooledStringField();
			else
				node.setPooledStringField (val);
		}
		@Override
		public final String getValue(Message node)
		{
			return node.getPooledStringField ();
		}

		@Override
		public final boolean appendValueTo(Message node, com.prilavia.lang.XString target)
		{
			if (!node.hasPooledStringField ()) return false;
			com.prilavia.lang.XString value = node._fldPooledStringField.getRawValue();
			if (value != null && value.isInitialized())
			{
				target.append(value);
				return true;
			}
			return false;
		}
		
		@Override
		public final boolean isFieldSet(Message node)
		{
			return node.hasPooledStringField ();
		}
	};

	/**
	 * Maps each scalar, enum and string field to its accessor under two keys, the capitalized and
	 * the lowerCamel name, so 17 accessors fill 34 entries. Array and child fields are not in it,
	 * so single-segment lookups of them give null or false in the getFieldValue and
	 * appendFieldValueTo methods.
	 */
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(17);

	/**
	 * Adapters convert between the enum types and the ints stored in the buffer. Each scalar
	 * adapter has a matching array adapter with the same behaviour, and every one treats 0 as null
	 * in both directions.
	 */
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _adpEnumField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _adpIntEnumField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _adpCharEnumField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _adpStringEnumField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _adpEnumArrayField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _adpIntEnumArrayField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _adpCharEnumArrayField;
	static final com.prilavia.lang.XIntAdapter<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _adpStringEnumArrayField;

	/**
	 * One bit per schema index: bit 0 is xRogType and bit 33 is childArrayField. It travels in
	 * JSON under the _xFieldBitmask_ key. serializeToJson fills it through syncFieldBitmask, and
	 * deserializeFromJson applies it through desyncFieldBitmask.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	/**
	 * Class-wide set of schema indexes whose values desync decodes; null means decode every field.
	 * It is built by setFieldInterest and handed to the schema when setContentContainer configures
	 * a container that has no schema yet.
	 */
	private static long[] _fieldInterestBitmask;
	
	/**
	 * Set by every constructor call and never cleared in this class. setFieldInterest and
	 * optimizeFor throw once it is true. It is volatile, so a thread calling them sees a flag set
	 * by a constructor on another thread.
	 */
	private static volatile boolean _objectInstantiated;
	/**
	 * True after any setter, add or clear since the last sync or deserialize. sync returns early
	 * while it is false, unless the SPARSE_CONTENT hint hands the work to the container. dispose
	 * also resets it.
	 */
	private boolean _isDirty;

	/**
	 * Bit flags for optimizeFor. Bit 1 makes sync hand off to the container and makes desync
	 * return at once. Bit 2 makes desync return at once as well.
	 */
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	
	private static int _optimizationHints;
	/**
	 * Policy given to each container that this class installs its schema on. Changing it affects
	 * only containers set up afterwards.
	 */
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

	/**
	 * Maps each wire field id to its schema index, for example 32751 to 1. It is filled in a
	 * static block and passed to XbufSchema.create. The constructor arguments are the colt map's
	 * initial capacity and its minimum and maximum load factors.
	 */
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(34, 0, 0.5);
	/**
	 * Maps each capitalized field name to its schema index, such as EnumField to 1. The lowerCamel
	 * spellings accepted by reflectableFields are not keys here.
	 */
	private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(34);

	/**
	 * Per-instance object passed to every XbufField.fieldId and skip call in desync. Because each
	 * message has its own, messages that desync on different threads do not share it.
	 */
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;


    /**
     * Packet body type for this message. It carries type code -32768, the same code the
     * no-argument constructor passes to createPacket.
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super((short)-32768, props, direct);
        }

        public static PktBody create(Properties props) {
            // direct is always true when the body is built through create. props may be null, as
            // in the no-argument overload.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    /**
     * The name is split on literal dots (the regex escape), so "childField.x" becomes the
     * two-segment path [childField, x] and "intField" stays a single segment.
     */
    public final String getFieldValueAsString(Object rogNode, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(rogNode, name.split("\\."));
    }

    public final String getFieldValueAsString(Object rogNode, String[] path) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single segment goes through the accessor map and returns null when the name is unknown
        // or the value is null. Longer paths are resolved by UtlReflection.getProperty on this
        // node, starting at path index 0.
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return val.toString();
            }
            return null;
        }
        Object val = UtlReflection.getProperty(this, 0, path);
        return (val == null) ? null : String.valueOf(val);
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object rogNode, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(rogNode, name.split("\\."));
    }

    /**
     * Resolves names the same way as getFieldValueAsString and wraps the text in a new XString. It
     * goes through toString, not the raw buffer that appendFieldValueTo uses for string fields.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object rogNode, String[] path) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) return com.prilavia.lang.XString.create(val.toString());
            }
            return null;
        }
        Object val = UtlReflection.getProperty(this, 0, path);
        return (val == null) ? null : com.prilavia.lang.XString.create(val.toString());
    }

    public final boolean appendFieldValueTo(Object rogNode, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(rogNode, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object rogNode, String[] path, com.prilavia.lang.XString target) {
        if ((path == null) || (path.length == 0)) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single segment uses the accessor's appendValueTo, which skips unset fields and appends
        // raw characters for the string fields. An unknown name returns false without touching
        // target.
        if (path.length == 1) {
            RogField<Message,?> accessor = reflectableFields.get(path[0]);
            return (accessor == null) ? false : accessor.appendValueTo(this, target);
        }
        // Multi-segment paths append the property's toString, and false means the path resolved to
        // null.
        Object val = UtlReflection.getProperty(this, 0, path);
        if (val == null) return false;
        target.append(val.toString());
        return true;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Delegates to serializeToPacket, which syncs and acquires the packet. The caller therefore
     * owns one reference and must dispose it.
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Consumes the supplied packet: deserializeFromPacket disposes it in a finally block, even
     * when reading fails.
     */
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String defaultMetaDataName, String defaultDataName) {
        // A fresh mapper is built on each call with member auto-detection switched off. Only
        // annotated members are seen, so JsonProperty on the accessors and on the bitmask field
        // decides what is written, and JsonIgnore keeps the helper accessors out.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json, false when absent. The same
        // flag picks newline or space in the metadata wrapper written below.
        boolean indent = UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);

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

        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT. A new format instance is built per
        // call, so concurrent calls share no SimpleDateFormat state.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Conditionally add metadata header...
            if (includeMetadata) {
                // With includeMetadata the output becomes {"metadata": <metadataToJsonString()>,
                // "data": <this message>}. Each name falls back to its default when null, and the
                // closing brace is written after the message body.
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(defaultMetaDataName == null ? "metadata" : defaultMetaDataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(defaultDataName == null ? "data" : defaultDataName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix is encoded as UTF-8 to match the decoding of the whole buffer into a
                // String at the end.
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Write object to the output stream..
            mapper.writeValue(baos, this);

            // Conditionally add metadata footer...
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones from Jackson or the UTF-8
            // encoding are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits all 34 fields in schema index order, taking each value through its public getter.
        // A visitor therefore sees the same values as toString and the JSON writer, including
        // empty arrays for unset enum and primitive arrays.
        visitField(visitor, "xRogType", getXRogType());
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

    public final boolean isValid() {
        // The required set is enumField, booleanField, intField, pooledStringField and childField,
        // and the child must also pass its own isValid. The first failure ends the check, while
        // getValidationErrors reports every missing field.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        if (!getChildField().isValid()) return false;
        return true;
    }

    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
        // results must not be null. prefix may be null and is prepended to each message. Errors
        // from an invalid child are collected with the prefix extended by "childField.", so a
        // prefix of "m." becomes "m.childField.".
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix length. "enumField is not set"
            // has 20 characters, so with prefix "m." the buffer is sized 22. The blocks below use
            // 23, 19, 28 and 21 for their messages in the same way.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + ((prefix == null) ? 0 : prefix.length()), true);
            if (prefix != null) error.append(prefix);
            error.append("childField is not set");
            results.add(error);
        } else if (!getChildField().isValid()) {
            getChildField().getValidationErrors(results, (prefix == null) ? "childField." :  prefix + "childField.");
        }
    }

    public final String toString() {
        // Dates appear in GMT as yyyyMMdd-HH:mm:ss.SSS, and arrays go through Arrays.toString, so
        // an unset enum array shows as []. All other values use their own toString.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts with RogNode's toString and then lists every field in schema order inside braces,
        // one Name=value pair each, separated by commas.
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType()).append(",");
        builder.append("EnumField=").append(getEnumField()).append(",");
        builder.append("IntEnumField=").append(getIntEnumField()).append(",");
        builder.append("CharEnumField=").append(getCharEnumField()).append(",");
        builder.append("StringEnumField=").append(getStringEnumField()).append(",");
        builder.append("BooleanField=").append(getBooleanField()).append(",");
        builder.append("ByteField=").append(getByteField()).append(",");
        builder.append("CharField=").append(getCharField()).append(",");
        builder.append("ShortField=").append(getShortField()).append(",");
        builder.append("IntField=").append(getIntField()).append(",");
        builder.append("LongField=").append(getLongField()).append(",");
        builder.append("FloatField=").append(getFloatField()).append(",");
        builder.append("DoubleField=").append(getDoubleField()).append(",");
        builder.append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField()))).append(",");
        builder.append("CurrencyField=").append(getCurrencyField()).append(",");
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())).append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField())).append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField())).append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField())).append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())).append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())).append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())).append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())).append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())).append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())).append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())).append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())).append(",");
        builder.append("StringField=").append(getStringField()).append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())).append(",");
        builder.append("PooledStringField=").append(getPooledStringField()).append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())).append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())).append(",");
        builder.append("ChildField=").append(getChildField()).append(",");
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField())).append("}");
        return builder.toString();
    }

	static {
		// static initializer for reflectableFields
		reflectableFields.put("XRogType", _accXRogType);
		// Both spellings map to the same accessor, so name lookups accept XRogType as well as
		// xRogType. The same pairing is repeated for each of the 17 accessors below.
		reflectableFields.put("xRogType", _accXRogType);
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

	static {
		// adaptFrom maps 0, and any int that Enumeration.hasValue rejects, to null. adaptTo maps
		// null to 0. An absent enum and an unmapped stored value therefore look the same to
		// getters. canAdaptFrom accepts 0 plus every known value.
		_adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				// A request for size 0 gets the enum's shared EMPTY_ARRAY instead of a new
				// allocation.
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// Same 0-as-null mapping, over IntEnumeration's hasValue and fromValue lookups and its val
		// field.
		_adpIntEnumField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		// Same mapping for CharEnumeration. The value written to the buffer is the int from its
		// val field, with 0 reserved for null.
		_adpCharEnumField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		// StringEnumeration is also carried as an int taken from its val field, not as text, and 0
		// still means null.
		_adpStringEnumField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
		

		// The array adapters are separate instances with the same behaviour as the scalar ones;
		// each list field in createSchema receives its own.
		_adpEnumArrayField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// List adapter for intEnumArrayField, matching _adpIntEnumField value for value.
		_adpIntEnumArrayField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		// List adapter for charEnumArrayField, matching _adpCharEnumField.
		_adpCharEnumArrayField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		// List adapter for stringEnumArrayField, matching _adpStringEnumField.
		_adpStringEnumArrayField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
				
	}

	static {
		// Ids do not follow index order. Index 1 is 32751 and index 15 is 32750, so scalar and
		// array ids interleave numerically. sync and desync walk the index order 0 to 33, not the
		// numeric id order.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32751, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32749, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32747, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32745, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32743, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32741, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32739, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(32737, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32735, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32733, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(32731, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32729, 12);
		fieldMapByName.put("DoubleField", 12);
		// DateField at index 13 takes 32724 and CurrencyField at index 14 takes 32722, while 32727
		// to 32725 belong to the string fields at indexes 27 to 29.
		fieldMapById.put(32724, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(32722, 14);
		fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(32750, 15);
		fieldMapByName.put("EnumArrayField", 15);
		fieldMapById.put(32748, 16);
		fieldMapByName.put("IntEnumArrayField", 16);
		fieldMapById.put(32746, 17);
		fieldMapByName.put("CharEnumArrayField", 17);
		fieldMapById.put(32744, 18);
		fieldMapByName.put("StringEnumArrayField", 18);
		fieldMapById.put(32742, 19);
		fieldMapByName.put("BooleanArrayField", 19);
		fieldMapById.put(32740, 20);
		fieldMapByName.put("ByteArrayField", 20);
		fieldMapById.put(32738, 21);
		fieldMapByName.put("CharArrayField", 21);
		fieldMapById.put(32736, 22);
		fieldMapByName.put("ShortArrayField", 22);
		fieldMapById.put(32734, 23);
		fieldMapByName.put("IntArrayField", 23);
		fieldMapById.put(32732, 24);
		fieldMapByName.put("LongArrayField", 24);
		fieldMapById.put(32730, 25);
		fieldMapByName.put("FloatArrayField", 25);
		fieldMapById.put(32728, 26);
		fieldMapByName.put("DoubleArrayField", 26);
		fieldMapById.put(32727, 27);
		fieldMapByName.put("StringField", 27);
		fieldMapById.put(32726, 28);
		fieldMapByName.put("StringArrayField", 28);
		fieldMapById.put(32725, 29);
		fieldMapByName.put("PooledStringField", 29);
		fieldMapById.put(32723, 30);
		fieldMapByName.put("DateArrayField", 30);
		fieldMapById.put(32721, 31);
		fieldMapByName.put("CurrencyArrayField", 31);
		// ChildField and ChildArrayField, indexes 32 and 33, are the two positions whose mask bits
		// lie beyond bit 31 of the long.
		fieldMapById.put(32720, 32);
		fieldMapByName.put("ChildField", 32);
		fieldMapById.put(32719, 33);
		fieldMapByName.put("ChildArrayField", 33);
	}

	// Start constructor(s)
	Message() {
		// Default construction creates a new packet with type code -32768, the PacketBody type,
		// and no id. That packet then goes through the same container setup as a supplied one.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}

	Message(UUID id, PktPacket packet) {
		// The third short passed to RogNode, 1, equals the typeId declared in AdmFactoryInfo for
		// this class.
		super((short)-1, (short)-1, (short)1, id, false);
		
		// Each lookup goes by wire id into the schema just built. Each cast must match the type
		// createSchema registers under that id, or construction fails with a ClassCastException.
		this._fldXRogType = (XbufVariableShortField) ((XbufSchema)_schema).field((short)1);
		this._fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) ((XbufSchema)_schema).field((short)32751);
		this._fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) ((XbufSchema)_schema).field((short)32749);
		this._fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) ((XbufSchema)_schema).field((short)32747);
		this._fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) ((XbufSchema)_schema).field((short)32745);
		this._fldBooleanField = (XbufVariableBooleanField) ((XbufSchema)_schema).field((short)32743);
		this._fldByteField = (XbufVariableByteField) ((XbufSchema)_schema).field((short)32741);
		this._fldCharField = (XbufVariableCharField) ((XbufSchema)_schema).field((short)32739);
		this._fldShortField = (XbufVariableShortField) ((XbufSchema)_schema).field((short)32737);
		this._fldIntField = (XbufVariableIntField) ((XbufSchema)_schema).field((short)32735);
		this._fldLongField = (XbufVariableLongField) ((XbufSchema)_schema).field((short)32733);
		this._fldFloatField = (XbufFloatField) ((XbufSchema)_schema).field((short)32731);
		this._fldDoubleField = (XbufDoubleField) ((XbufSchema)_schema).field((short)32729);
		this._fldDateField = (XbufVariableDateField) ((XbufSchema)_schema).field((short)32724);
		this._fldCurrencyField = (XbufCurrencyField) ((XbufSchema)_schema).field((short)32722);
		this._fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) ((XbufSchema)_schema).field((short)32750);
		this._fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) ((XbufSchema)_schema).field((short)32748);
		this._fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) ((XbufSchema)_schema).field((short)32746);
		this._fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) ((XbufSchema)_schema).field((short)32744);
		this._fldBooleanArrayField = (XbufVariableBooleanListField) ((XbufSchema)_schema).field((short)32742);
		this._fldByteArrayField = (XbufVariableByteListField) ((XbufSchema)_schema).field((short)32740);
		this._fldCharArrayField = (XbufVariableCharListField) ((XbufSchema)_schema).field((short)32738);
		this._fldShortArrayField = (XbufVariableShortListField) ((XbufSchema)_schema).field((short)32736);
		this._fldIntArrayField = (XbufVariableIntListField) ((XbufSchema)_schema).field((short)32734);
		this._fldLongArrayField = (XbufVariableLongListField) ((XbufSchema)_schema).field((short)32732);
		this._fldFloatArrayField = (XbufFloatListField) ((XbufSchema)_schema).field((short)32730);
		this._fldDoubleArrayField = (XbufDoubleListField) ((XbufSchema)_schema).field((short)32728);
		this._fldStringField = (XbufStringField) ((XbufSchema)_schema).field((short)32727);
		this._fldStringArrayField = (XbufStringListField) ((XbufSchema)_schema).field((short)32726);
		this._fldPooledStringField = (XbufStringField) ((XbufSchema)_schema).field((short)32725);
		this._fldDateArrayField = (XbufVariableDateListField) ((XbufSchema)_schema).field((short)32723);
		this._fldCurrencyArrayField = (XbufCurrencyListField) ((XbufSchema)_schema).field((short)32721);
		this._fldChildField = (Child2.Field) ((XbufSchema)_schema).field((short)32720);
		this._fldChildArrayField = (Child2.ListField) ((XbufSchema)_schema).field((short)32719);
		// One long holds bits for all 34 schema indexes, 0 to 33.
		this._fieldBitmask = new long[1];
		// From here on setFieldInterest and optimizeFor throw, on every thread, because the flag
		// is class-wide.
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();

		// Container setup must come after the field and bitmask initialisation, because it may
		// call setXRogType, which writes through _fldXRogType and sets _isDirty.
		setContentContainer(packet);
		// Registers this node as its own message reflector; the name-based lookup methods below
		// implement that role.
		setMessageReflector(this);
		
	}

	// Start Factory methods
    public static Message create() {
    	// Instances are obtained through Factory; the constructors are package-private.
    	return Factory.createMessage();
    }

    public static Message create(UUID id) {
    	return Factory.createMessage(id);
    }

    public static Message createFromXbufContainerPacket(PktPacket packet) {
    	return Factory.createMessageFromXbufContainerPacket(packet);
    }

    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    	return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

	/**
	 * Creates an instance of Message from the supplied serialized xbuf container packet.
	 * 
	 * @param serializedPacket
	 * 		The serialized packet that encapsulates the xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates an instance of Message from the supplied json string.
	 * 
	 * @param json
	 * 		The json string to materialize the message from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFromJson(String json) {
		return Factory.createMessageFromJson(json);
	}

	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFrom(java.nio.ByteBuffer serializedContainer) {
		// The createFrom overloads are aliases for createFromSerializedXbufContainer, so they
		// expect a bare serialized container, not a serialized packet.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates an instance of Message from the supplied serialized xbuf container.
	 * 
	 * @param serializedContainer
	 * 		The serialized xbuf container to deserialize from.
	 * @return
	 * 		The created message.
	 */
	public static Message createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
		// Only containers configured after this call use the new policy. It is read in
		// setContentContainer, and only when the container has no schema yet.
		_desyncPolicy = val;
	}

	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the field interest for this class.
	 *
	 * @param fieldIds
	 * 		Base field ids of interest.
	 * @throws IllegalStateException
	 * 		If an object of type has already been created.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// The check guards the ordering rule: interest is copied into the schema when containers
		// are set up, so changing it after an instance exists would not reach existing containers.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Starts from a fresh mask, so each call replaces the previous interest instead of adding
		// to it, and xRogType at bit 0 is always included. Example: fieldIds [32751, 32735] gives
		// 1 | 2 | 512 = 515.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L << 0; //xRogType field
		if(fieldIds.contains(32751)) {
			_fieldInterestBitmask[0] |= 1L << 1; // enumField field
		}
		if(fieldIds.contains(32749)) {
			_fieldInterestBitmask[0] |= 1L << 2; // intEnumField field
		}
		if(fieldIds.contains(32747)) {
			_fieldInterestBitmask[0] |= 1L << 3; // charEnumField field
		}
		if(fieldIds.contains(32745)) {
			_fieldInterestBitmask[0] |= 1L << 4; // stringEnumField field
		}
		if(fieldIds.contains(32743)) {
			_fieldInterestBitmask[0] |= 1L << 5; // booleanField field
		}
		if(fieldIds.contains(32741)) {
			_fieldInterestBitmask[0] |= 1L << 6; // byteField field
		}
		if(fieldIds.contains(32739)) {
			_fieldInterestBitmask[0] |= 1L << 7; // charField field
		}
		if(fieldIds.contains(32737)) {
			_fieldInterestBitmask[0] |= 1L << 8; // shortField field
		}
		if(fieldIds.contains(32735)) {
			_fieldInterestBitmask[0] |= 1L << 9; // intField field
		}
		if(fieldIds.contains(32733)) {
			_fieldInterestBitmask[0] |= 1L << 10; // longField field
		}
		if(fieldIds.contains(32731)) {
			_fieldInterestBitmask[0] |= 1L << 11; // floatField field
		}
		if(fieldIds.contains(32729)) {
			_fieldInterestBitmask[0] |= 1L << 12; // doubleField field
		}
		if(fieldIds.contains(32724)) {
			_fieldInterestBitmask[0] |= 1L << 13; // dateField field
		}
		if(fieldIds.contains(32722)) {
			_fieldInterestBitmask[0] |= 1L << 14; // currencyField field
		}
		if(fieldIds.contains(32750)) {
			_fieldInterestBitmask[0] |= 1L << 15; // enumArrayField field
		}
		if(fieldIds.contains(32748)) {
			_fieldInterestBitmask[0] |= 1L << 16; // intEnumArrayField field
		}
		if(fieldIds.contains(32746)) {
			_fieldInterestBitmask[0] |= 1L << 17; // charEnumArrayField field
		}
		if(fieldIds.contains(32744)) {
			_fieldInterestBitmask[0] |= 1L << 18; // stringEnumArrayField field
		}
		if(fieldIds.contains(32742)) {
			_fieldInterestBitmask[0] |= 1L << 19; // booleanArrayField field
		}
		if(fieldIds.contains(32740)) {
			_fieldInterestBitmask[0] |= 1L << 20; // byteArrayField field
		}
		if(fieldIds.contains(32738)) {
			_fieldInterestBitmask[0] |= 1L << 21; // charArrayField field
		}
		if(fieldIds.contains(32736)) {
			_fieldInterestBitmask[0] |= 1L << 22; // shortArrayField field
		}
		if(fieldIds.contains(32734)) {
			_fieldInterestBitmask[0] |= 1L << 23; // intArrayField field
		}
		if(fieldIds.contains(32732)) {
			_fieldInterestBitmask[0] |= 1L << 24; // longArrayField field
		}
		if(fieldIds.contains(32730)) {
			_fieldInterestBitmask[0] |= 1L << 25; // floatArrayField field
		}
		if(fieldIds.contains(32728)) {
			_fieldInterestBitmask[0] |= 1L << 26; // doubleArrayField field
		}
		if(fieldIds.contains(32727)) {
			_fieldInterestBitmask[0] |= 1L << 27; // stringField field
		}
		if(fieldIds.contains(32726)) {
			_fieldInterestBitmask[0] |= 1L << 28; // stringArrayField field
		}
		if(fieldIds.contains(32725)) {
			_fieldInterestBitmask[0] |= 1L << 29; // pooledStringField field
		}
		if(fieldIds.contains(32723)) {
			_fieldInterestBitmask[0] |= 1L << 30; // dateArrayField field
		}
		if(fieldIds.contains(32721)) {
			_fieldInterestBitmask[0] |= 1L << 31; // currencyArrayField field
		}
		if(fieldIds.contains(32720)) {
			// Bits 32 and 33 need the long literal 1L. An int shift 1 << 32 would wrap around to 1
			// and mark xRogType instead.
			_fieldInterestBitmask[0] |= 1L << 32; // childField field
			// The same id list is forwarded to Child2, so nested nodes take their interest from
			// the same ids. When both child ids are present, the list is forwarded twice with
			// identical contents.
			Child2.setFieldInterest(fieldIds);
		}
		if(fieldIds.contains(32719)) {
			_fieldInterestBitmask[0] |= 1L << 33; // childArrayField field
			Child2.setFieldInterest(fieldIds);
		}
	}

	private final void setContentContainer(final PktPacket packet) {
		// Tag slot 3 on the packet points back at this node. The previous packet's tag is cleared
		// further down, before that packet is released.
		packet.setTag(3, this);
		// The body must be a PktBodyXbufContainer, such as PacketBody; any other body type makes
		// this cast throw.
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container without a schema is configured here. A container that already has one
		// keeps its desyncer, policy, schema and interest, and _lateSyncBoundary is not refreshed
		// from it.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Read after setSchema, because the boundary is queried from the container once the
			// schema is installed.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		
		// don't set type when the container was deserialized
		if(!_container.getWasDesyncd()) {
			// A new or reset container gets the node's type written into field 1, while a
			// deserialized container keeps the type it was read with.
			setXRogType(getType());
		}
		

		// Registers the packet with the node under slot 3, the same slot used for the packet tag
		// above.
		setMessage(3, packet);

		// The previous packet is untagged and released before the new one is stored and acquired,
		// so the node ends up holding one reference to one packet.
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	/**
	 * Releases child nodes without clearing the fields themselves. It runs before each deserialize
	 * and on the final dispose, when the old child objects are about to be replaced or dropped.
	 */
	private final void clearFieldReferences() {
		// dispose the child objects held by this message
		if(getChildField() != null) {
			getChildField().dispose();
		}
		
		// dispose the child objects held by this message
		XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
		if(_childArrayFieldIt != null) {
			while(_childArrayFieldIt.hasNext()) {
				Child2 v = _childArrayFieldIt.next();
				if(v != null) {
					// Each non-null element gets one dispose; null entries are passed over.
					v.dispose();
				}
			}
		}
	}

	/**
	 * Every field is cleared through its own clear method, so each call also sets _isDirty. Child
	 * objects first have their content cleared and are then disposed by clearChildField and
	 * clearChildArrayField.
	 */
	public final void clearContent() {
		clearXRogType();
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
		
		if(getChildField() != null) {
			// The child's content is cleared before clearChildField runs, because clearChildField
			// disposes the child and the message then no longer holds it.
			getChildField().clearContent();
		}
		clearChildField();
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.clearContent();
			}
		}
		
		clearChildArrayField();
	}

	/**
	 * Only bits 0, 5 to 14, 27 and 29 are refreshed, from the has checks of xRogType, the
	 * primitive, date, currency, stringField and pooledStringField fields; other bits keep
	 * whatever they held. Nested children refresh their own masks.
	 */
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			// Each bit is set or cleared, so a field cleared since the last call also loses its
			// bit. Example: with only xRogType and intField set, the refreshed bits give 1 | 512 =
			// 513.
			_fieldBitmask[0] |= 1L << 0;
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 1L << 5;
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 1L << 6;
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 1L << 7;
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 1L << 8;
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 1L << 9;
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1L << 10;
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 1L << 11;
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 1L << 12;
		} else {
			_fieldBitmask[0] &= ~(1L << 12);
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 1L << 13;
		} else {
			_fieldBitmask[0] &= ~(1L << 13);
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 1L << 14;
		} else {
			_fieldBitmask[0] &= ~(1L << 14);
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 1L << 27;
		} else {
			_fieldBitmask[0] &= ~(1L << 27);
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 1L << 29;
		} else {
			_fieldBitmask[0] &= ~(1L << 29);
		}
		if(getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
		
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	/**
	 * Inverse of syncFieldBitmask over the same bit positions: a 0 bit clears the field, and a 1
	 * bit leaves it as the JSON reader set it. With a mask of 1, xRogType is the only one of these
	 * fields that stays set.
	 */
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & (1L << 0)) == 0L) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1L << 5)) == 0L) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & (1L << 6)) == 0L) {
			clearByteField();
		}
		if((_fieldBitmask[0] & (1L << 7)) == 0L) {
			clearCharField();
		}
		if((_fieldBitmask[0] & (1L << 8)) == 0L) {
			clearShortField();
		}
		if((_fieldBitmask[0] & (1L << 9)) == 0L) {
			clearIntField();
		}
		if((_fieldBitmask[0] & (1L << 10)) == 0L) {
			clearLongField();
		}
		if((_fieldBitmask[0] & (1L << 11)) == 0L) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & (1L << 12)) == 0L) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & (1L << 13)) == 0L) {
			clearDateField();
		}
		if((_fieldBitmask[0] & (1L << 14)) == 0L) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & (1L << 27)) == 0L) {
			clearStringField();
		}
		if((_fieldBitmask[0] & (1L << 29)) == 0L) {
			clearPooledStringField();
		}
		if(getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
		
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	/**
	 * Gets the underlying pooled buffer that backs this message.
	 * 
	 * @return
	 * 		The underlying pooled buffer that backs this message.
	 * 		
	 * @see com.prilavia.pkt.PktBuffer
	 */
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets a set of optimization hints for subsequent allocations.
	 * <p>
	 * <b>This method must be called before the first object of this class type is instantiated</b>
	 * 
	 * @param val
	 * 		A bitwise combination of zero or more optimization hint flags.
	 * @throws IllegalStateException
	 * 		If an object of this class has already been instantiated.
	 */
	public static final void optimizeFor(int val) {
		// Checked against the class-wide flag, so one instance created anywhere blocks any later
		// call.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		// Replaces the whole hint set. For example, optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST)
		// stores 3, which both sync and desync test bit by bit.
		_optimizationHints = val;
	}

	@Override
	public final com.prilavia.pkt.PktPacket getPacket() {
		// Returns the held packet without acquiring it. serializeToPacket is the variant that
		// hands the caller its own reference.
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String serializeToJson() {
		// The bitmask refresh comes first, so the _xFieldBitmask_ value written to JSON matches
		// which fields are set at this moment.
		syncFieldBitmask();
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Uses Factory's shared mapper, unlike toJsonString, which configures its own mapper
			// on each call.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} 
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Message deserializeFromJson(String json) {
		try {
			// Content is cleared first, so fields absent from the JSON end up unset instead of
			// keeping their old values. withValueToUpdate then makes Jackson call this node's
			// annotated setters instead of building a new object.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Runs after the JSON setters, so any primitive or string field the reader set but
			// whose bit is 0 in the incoming bitmask is cleared again.
			desyncFieldBitmask();
			return this;
		} catch (Exception e) {
			// Any failure, checked or not, is wrapped in a RuntimeException. The fields already
			// cleared or set before the failure stay as they are.
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void setAsReadOnly() {
		// This node is marked read-only first, so its setters throw IllegalStateException
		// afterwards. The single child and every non-null array child are then marked the same
		// way.
		super.setAsReadOnly();
		if(getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	}

	@Override
	public int dispose() {
		// super.dispose returns the remaining reference count. Only at zero are the children, the
		// packet reference, the bitmask and the dirty flag released or reset, so earlier calls
		// leave the node fully usable.
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(final com.eaio.uuid.UUID id) {
		// Reverses dispose for a reused node. The type is written again unless the container holds
		// deserialized data, and the packet reference released by dispose is acquired again.
		super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	/**
	 * Gets the field id for the field associated with xRogType.
	 * 
	 * @return The field id for the field associated with xRogType.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonProperty("xRogType") public final void setXRogType(short val) {
		// readOnly is inherited state set by setAsReadOnly. Every mutator here checks it before
		// touching the field.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// setXRogType has no null path; making the field absent goes through clearXRogType.
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return The value of the field
	 */
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType() {
		// JsonInclude ALWAYS writes xRogType into JSON output whether or not it is set.
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the value of (xRogType) to that of the supplied field [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		// Copies the value from another field object of the same kind. A null source is refused
		// before anything is written, so the dirty flag stays as it was.
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field representing (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	/**
	 * Determines whether the (xRogType) field has been set [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 * 
	 * @return True if the field has been set; false otherwise.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the value of (xRogType) [Field Id: 1].
	 * <p>
	 * All Xbuf message nodes have a field called xRogType - indicating the type of 
	 * the embedded packet. 
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id for the field associated with enumField.
	 * 
	 * @return The field id for the field associated with enumField.
	 */
	public static final int getEnumFieldFieldId() {
		return 32751;
	}

	/**
	 * Sets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value. Setting it to null clears it.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null enum clears the field instead of being stored. The adapter would encode null as 0
		// anyway, and 0 is read back as null.
		if(val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of (enumField) to that of the supplied field [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setEnumFieldFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field representing (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() { return _fldEnumField; }

	/**
	 * Sets value of (enumField) [Field Id: 32751] and returns a reference this IMessage.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @return A reference to this IMessage
	 * 
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final Message enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	/**
	 * Gets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return 
	 * 		The field's value, or null if it has not been set.
	 */
	@Override
	@JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final Enumeration getEnumField() {
		// The has check comes first so an unset field yields null. With NON_NULL inclusion, an
		// unset enumField is then left out of JSON.
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; 
	}

	/**
	 * Gets the value of field (enumField) [Field Id: 32751] 
	 * or return a default value if not set.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param defaultIfNotSet
	 * 		The default value to return if the field has not been set.
	 * @return 
	 * 		The field's value if it has been set, defaultIfNotSet otherwise
	 */
	@Override
	@JsonIgnore public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		// Decided by the has flag, not by whether getEnumField returns null; defaultIfNotSet may
		// itself be null.
		return ((hasEnumField()) ? getEnumField() : defaultIfNotSet);
	}

	/**
	 * Determines whether the (enumField) field has been set [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return True if the field has been set; false otherwise.
	 */
	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	/**
	 * Clears the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value.
	 */
	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the value of (enumField) [Field Id: 32751].
	 * <p>
	 * This field has no default value. If it has not been set, a {@link com.prilavia.rog.ERogFieldNotSetException}
	 * exception will be thrown.
	 * 
	 * @return 
	 * 		The field's value
	 * @throws com.prilavia.rog.ERogFieldNotSetException 
	 * 		If the field is not set.
	 */
	@Override
	@JsonIgnore public final Enumeration getEnumFieldOrThrow() {
		// Throws ERogFieldNotSetException instead of returning null, for callers that treat
		// absence as an error.
		if(!hasEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	/**
	 * Gets the field id for the field associated with intEnumField.
	 * 
	 * @return The field id for the field associated with intEnumField.
	 */
	public static final int getIntEnumFieldFieldId() {
		return 32749;
	}

	/**
	 * Sets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value. Setting it to null clears it.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			// Same null-clears rule as setEnumField, over IntEnumeration and its adapter.
			_fldIntEnumField.setValue(val);
		} else {
			_fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Sets the value of (intEnumField) to that of the supplied field [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The field from which to copy the value
	 * @throws IllegalArgumentException
	 * 		If the supplied field is null
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final void setIntEnumFieldFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field representing (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return The field representing the field.
	 */
	@JsonIgnore public final com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() { return _fldIntEnumField; }

	/**
	 * Sets value of (intEnumField) [Field Id: 32749] and returns a reference this IMessage.
	 * <p>
	 * This field has no default value.
	 * 
	 * @param val
	 * 		The value to set the field to
	 * @return A reference to this IMessage
	 * 
	 * @throws IllegalStateException
	 * 		If the node is read only
	 */
	@JsonIgnore public final Message intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	/**
	 * Gets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value.
	 * 
	 * @return 
	 * 		The field's value, or null if it has not been set.
	 */
	@Override
	@JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) 
	public final IntEnumeration getIntEnumField() {
		// Null when unset; with NON_NULL inclusion, the field is then left out of JSON output.
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; 
	}

	/**
	 * Gets the value of (intEnumField) [Field Id: 32749].
	 * <p>
	 * This field has no default value. If it has not been set, a {@link com.prilavia.rog.ERogFieldNotSetException}
	 * exception will be thrown.
	 * 
	 * @return 
	 * 		The field's value
	 * @throws com.prilavia.rog.ERogFieldNotSetException 
	 * 		If the field is not set.
	 */
	@Override
	@JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
		if(!hasIntEnumField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        // Decided by hasIntEnumField. Example: an unset field with a null default returns null,
        // just like getIntEnumField().
        return hasIntEnumField() ?  getIntEnumField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
         _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the charEnumField field.
     */
    public static final int getCharEnumFieldFieldId() {
        return 32747;
    }

    /**
     * Sets the value of charEnumField to the given value.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // A non-null value is stored through the CharEnumeration adapter; null clears the
            // field.
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of charEnumField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            // The copy runs only after the null check, so a null source throws before the field or
            // the dirty flag changes.
            _fldCharEnumField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding charEnumField.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Sets the value of charEnumField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Returns the value of the charEnumField field.
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset, which the NON_NULL inclusion omits from JSON.
        return _fldCharEnumField.hasValue()  ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ?  getCharEnumField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
         _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the stringEnumField field.
     */
    public static final int getStringEnumFieldFieldId() {
        return 32745;
    }

    /**
     * Sets the value of stringEnumField to the given value.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // StringEnumeration values are stored as ints through the adapter, so setting one
            // writes its val, not its name.
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of stringEnumField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldStringEnumField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding stringEnumField.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    /**
     * Sets the value of stringEnumField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Returns the value of the stringEnumField field.
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset; enum fields carry no bitmask bits, so JSON absence alone decides
        // whether they are set after a round trip.
        return _fldStringEnumField.hasValue()  ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ?  getStringEnumField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
         _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the booleanField field.
     */
    public static final int getBooleanFieldFieldId() {
        return 32743;
    }

    /**
     * Sets the value of booleanField to the given value.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A primitive cannot be null, so there is no clear branch here; clearBooleanField makes
        // the field absent.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of booleanField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value of the booleanField field.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the stored value without a has check, so callers must use hasBooleanField or
        // getBooleanField(default) to tell unset from false. Because this getter is always written
        // to JSON, bit 5 of the bitmask is what restores absence after a JSON round trip.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets the value of booleanField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldBooleanField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding booleanField.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        // Example: for an unset field, getBooleanField(true) returns true, while getBooleanField()
        // returns whatever the field object's getValue gives.
        return hasBooleanField() ?  getBooleanField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
         _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the byteField field.
     */
    public static final int getByteFieldFieldId() {
        return 32741;
    }

    /**
     * Sets the value of byteField to the given value.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // No null case for a primitive; every call stores the byte and sets _isDirty.
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of byteField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Returns the value of the byteField field.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Always written to JSON, so a round trip would mark byteField as set. Bit 6 of the
        // bitmask and desyncFieldBitmask undo that when the field was unset.
        return _fldByteField.getValue();
    }

    /**
     * Sets the value of byteField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldByteField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding byteField.
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet) {
        // Example: an unset field with default 7 returns 7; a field set to 0 returns 0.
        return hasByteField() ?  getByteField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
         _fldByteField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the charField field.
     */
    public static final int getCharFieldFieldId() {
        return 32739;
    }

    /**
     * Sets the value of charField to the given value.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the char through the field object; the node has no validation of its own for the
        // value.
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of charField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Returns the value of the charField field.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Unchecked read; bit 7 of the bitmask carries its set state through JSON.
        return _fldCharField.getValue();
    }

    /**
     * Sets the value of charField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldCharField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding charField.
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ?  getCharField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
         _fldCharField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the shortField field.
     */
    public static final int getShortFieldFieldId() {
        return 32737;
    }

    /**
     * Sets the value of shortField to the given value.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the short; the read-only check is the only precondition.
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of shortField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     * Returns the value of the shortField field.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Unchecked read; bit 8 of the bitmask carries its set state through JSON.
        return _fldShortField.getValue();
    }

    /**
     * Sets the value of shortField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldShortField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding shortField.
     */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet) {
        // Falls back to the default only when the has flag is clear, not when the stored value is
        // 0.
        return hasShortField() ?  getShortField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
         _fldShortField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the intField field.
     */
    public static final int getIntFieldFieldId() {
        return 32735;
    }

    /**
     * Sets the value of intField to the given value.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // intField is one of the fields isValid requires, so a message needs this setter, or a
        // copy or JSON read, before it validates.
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of intField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Returns the value of the intField field.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unchecked read; bit 9 of the bitmask carries its set state through JSON. An unset
        // intField also fails isValid.
        return _fldIntField.getValue();
    }

    /**
     * Sets the value of intField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldIntField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding intField.
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // The same has check backs both this method and the intField test in isValid.
        if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ?  getIntField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
         _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the longField field.
     */
    public static final int getLongFieldFieldId() {
        return 32733;
    }

    /**
     * Sets the value of longField to the given value.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the long; no range check is made at this level.
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of longField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     * Returns the value of the longField field.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unchecked read; bit 10 of the bitmask carries its set state through JSON.
        return _fldLongField.getValue();
    }

    /**
     * Sets the value of longField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldLongField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding longField.
     */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ?  getLongField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }

    @Override
    public final void clearLongField() {
         _fldLongField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the floatField field.
     */
    public static final int getFloatFieldFieldId() {
        return 32731;
    }

    /**
     * Sets the value of floatField to the given value.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the float as given, including NaN or infinities, since no check is made here.
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of floatField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Returns the value of the floatField field.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Unchecked read; bit 11 of the bitmask carries its set state through JSON.
        return _fldFloatField.getValue();
    }

    /**
     * Sets the value of floatField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldFloatField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding floatField.
     */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ?  getFloatField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }

    @Override
    public final void clearFloatField() {
         _fldFloatField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the doubleField field.
     */
    public static final int getDoubleFieldFieldId() {
        return 32729;
    }

    /**
     * Sets the value of doubleField to the given value.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Stores the double as given; createSchema builds this field with an extra false option.
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of doubleField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Returns the value of the doubleField field.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Unchecked read; bit 12 of the bitmask carries its set state through JSON.
        return _fldDoubleField.getValue();
    }

    /**
     * Sets the value of doubleField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldDoubleField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding doubleField.
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ?  getDoubleField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField() {
         _fldDoubleField.clearValue();
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the dateField field.
     */
    public static final int getDateFieldFieldId() {
        return 32724;
    }

    /**
     * Sets the value of dateField to the given value; null clears it.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field rather than being stored, so it reads as unset afterwards. A Date
        // before the epoch is stored as a value.
        if (val == null) {
            _fldDateField.clearValue();
        } else {
            _fldDateField.setValue(val);
        }
        // Set on both paths, so clearing through a null date also marks the node as modified.
        _isDirty = true;
    }

    /**
     * Sets the value of dateField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message dateField(java.util.Date val) {
        // Goes through setDateField, so null clears the field instead of setting it.
        setDateField(val);
        return this;
    }

    /**
     * Returns the value of the dateField field.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // NON_NULL inclusion leaves dateField out of JSON when the field object's getValue returns
        // null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp such as -1 clears the field, while 0 and above are stored as
        // milliseconds since the epoch.
        if (val < 0L) {
            _fldDateField.clearValue();
        } else {
           _fldDateField.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // No has check; getDateFieldAsTimestamp(default) or the OrThrow variant distinguishes an
        // unset field.
        return _fldDateField.getValueAsTimestamp();
    }

	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField()
	{
		return _fldDateField;
	}

	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow()
	{
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet)
	{
		// Example: an unset field with default 0 returns 0, without reading the field object.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	@Override
	public final boolean hasDateField()
	{
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField()
	{
		_fldDateField.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null clears the field instead of being stored, mirroring the enum and date setters.
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final Message currencyField(Currency val)
	{
		setCurrencyField(val);
		return this;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		// NON_NULL inclusion leaves currencyField out of JSON when the getter returns null; bit 14
		// of the bitmask tracks it too.
		return _fldCurrencyField.getValue();	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField()
	{
		return _fldCurrencyField;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final boolean hasCurrencyField()
	{
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField()
	{
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public static final int getCurrencyFieldFieldId()
	{
		return 32722;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// The work is skipped when both the new array and the current list are empty, so setting
		// null or an empty array on an empty field leaves _isDirty unchanged. Otherwise the list
		// is rebuilt from scratch.
		if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
			_fldEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					// Null elements are dropped silently, so [A, null, B] stores two values. The
					// string, date and currency array setters throw on null elements instead.
					if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike setEnumArrayField, this always clears and marks the node dirty, even when both
		// sides are empty.
		_fldEnumArrayField.clearValue();
		// toFirst rewinds the supplied iterator before reading, so an iterator that was partly
		// consumed is still copied from its start.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Enumeration v = val.next();
				if (v != null) _fldEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@Override	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is ignored, and the node is not marked dirty in that case.
		if (val == null) return;
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Message enumArrayField(Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Follows the same rules as the array setter, but clears through clearEnumArrayField,
		// which also sets _isDirty on its own.
		if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
			clearEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		// Never returns null. An empty list becomes the shared Enumeration.EMPTY_ARRAY, which
		// NON_EMPTY inclusion then leaves out of JSON.
		return getEnumArrayFieldEmptyIfNull();
	}

	private final Enumeration[] getEnumArrayFieldCore()
	{
		// getValuesAsArray is called only for a non-empty list; size 0 yields null so the caller
		// can substitute the shared empty array.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		// Builds a new list on every call, so changes to the returned list do not reach the field.
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		// Iterator over the field's values; getEnumArrayFieldList copies through this same
		// iterator.
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField()
	{
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId()
	{
		return 32750;
	}

	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Empty-to-empty calls skip the rebuild and leave the dirty flag alone; nulls in val are
		// dropped.
		if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
			_fldIntEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntEnumArrayField.clearValue();
		// The source is rewound and copied; null elements are passed over.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				IntEnumeration v = val.next();
				if (v != null) _fldIntEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@Override	@JsonProperty("intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored without touching the dirty flag.
		if (val == null) return;
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Message intEnumArrayField(IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
			clearIntEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField()
	{
		// Never null; an unset list yields IntEnumeration.EMPTY_ARRAY.
		return getIntEnumArrayFieldEmptyIfNull();
	}

	private final IntEnumeration[] getIntEnumArrayFieldCore()
	{
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
	{
		IntEnumeration[] val = getIntEnumArrayFieldCore();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		// A fresh copy per call; an empty field gives an empty list, not null.
		XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
	{
		return _fldIntEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearIntEnumArrayField()
	{
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumArrayFieldFieldId()
	{
		return 32748;
	}

	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Same guard as the other enum array setters: nothing happens when both val and the stored
		// list are empty.
		if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
			_fldCharEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharEnumArrayField.clearValue();
		// Clears first and then copies from the rewound source, so an empty source leaves the
		// field empty but marked dirty.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				CharEnumeration v = val.next();
				if (v != null) _fldCharEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@Override	@JsonProperty("charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Message charEnumArrayField(CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
			clearCharEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField()
	{
		// Never null; an unset list yields CharEnumeration.EMPTY_ARRAY and is omitted from JSON.
		return getCharEnumArrayFieldEmptyIfNull();
	}

	private final CharEnumeration[] getCharEnumArrayFieldCore()
	{
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		CharEnumeration[] val = getCharEnumArrayFieldCore();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
	{
		return _fldCharEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearCharEnumArrayField()
	{
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getCharEnumArrayFieldFieldId()
	{
		return 32746;
	}

	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Rebuilds the list only when there is something to replace or something to add; null
		// elements are skipped.
		if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
			_fldStringEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				StringEnumeration v = val.next();
				if (v != null) _fldStringEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@Override	@JsonProperty("stringEnumArrayField")
	public final void addStringEnumArrayField(StringEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		// Appends one StringEnumeration, encoded as its int through the list adapter.
		_fldStringEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Message stringEnumArrayField(StringEnumeration[] val)
	{
		setStringEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
			clearStringEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField()
	{
		// Never null; an unset list yields StringEnumeration.EMPTY_ARRAY.
		return getStringEnumArrayFieldEmptyIfNull();
	}

	private final StringEnumeration[] getStringEnumArrayFieldCore()
	{
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			return _fldStringEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
	{
		StringEnumeration[] val = getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
	{
		// Copies every value into a new indexed list through the field's iterator.
		XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
	{
		return _fldStringEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearStringEnumArrayField()
	{
		_fldStringEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getStringEnumArrayFieldFieldId()
	{
		return 32744;
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Unlike the enum arrays, primitive array setters always clear and mark the node dirty, so
		// a null or empty array leaves the field empty but dirty.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			// The whole array is handed to setValues at once instead of element by element.
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		// An empty or null iterator leaves the field cleared; otherwise setValuesFrom reads from
		// the rewound start.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

    //==============================================================================
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        // Primitive adds have no null case; each call appends one element.
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }

    private final boolean[] getBooleanArrayFieldCore() {
        // Core returns null when the field was never set, and EmptyIfNull then substitutes
        // AdmRuntime's shared empty array.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getByteArrayFieldFieldId() { return 32740; }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Clears, then stores the array only when it has at least one element.
        if (val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Reads the rewound iterator in one call to setValuesFrom.
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message byteArrayField(byte[] val) { setByteArrayField(val); return this; }

    private final byte[] getByteArrayFieldCore() {
        // Null when the field was never set; getByteArrayFieldEmptyIfNull turns that into
        // AdmRuntime.EMPTY_BYTE_ARRAY.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getCharArrayFieldFieldId() { return 32738; }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // Same clear-then-store sequence as the other primitive array setters.
        if (val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message charArrayField(char[] val) { setCharArrayField(val); return this; }

    private final char[] getCharArrayFieldCore() {
        // Null when never set, replaced by AdmRuntime.EMPTY_CHAR_ARRAY in the EmptyIfNull getter.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getShortArrayFieldFieldId() { return 32736; }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // A null or empty array only clears the field.
        if (val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message shortArrayField(short[] val) { setShortArrayField(val); return this; }

    private final short[] getShortArrayFieldCore() {
        // Null when never set; the public getter never returns null.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getIntArrayFieldFieldId() { return 32734; }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // Stores the whole int array at once after clearing.
        if (val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message intArrayField(int[] val) { setIntArrayField(val); return this; }

    private final int[] getIntArrayFieldCore() {
        // Null when never set, replaced by AdmRuntime.EMPTY_INT_ARRAY for callers.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getLongArrayFieldFieldId() { return 32732; }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // Clears first, so the new array replaces the old values instead of extending them.
        if (val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message longArrayField(long[] val) { setLongArrayField(val); return this; }

    private final long[] getLongArrayFieldCore() {
        // Null when never set; getLongArrayField substitutes AdmRuntime.EMPTY_LONG_ARRAY.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getFloatArrayFieldFieldId() { return 32730; }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // Clears first; a non-empty array is then stored in a single call.
        if (val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message floatArrayField(float[] val) { setFloatArrayField(val); return this; }

    private final float[] getFloatArrayFieldCore() {
        // Null when never set; NON_EMPTY inclusion drops the empty substitute from JSON.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getDoubleArrayFieldFieldId() { return 32728; }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        // Same replace semantics as the other primitive arrays.
        if (val != null && val.length > 0) _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore public final Message doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }

    private final double[] getDoubleArrayFieldCore() {
        // Null when never set; the public getter returns AdmRuntime.EMPTY_DOUBLE_ARRAY instead.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        
        return null;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    //==============================================================================
    public static final int getStringFieldFieldId() { return 32727; }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // A null String clears the field; any other string, including an empty one, is stored.
        if (val != null) _fldStringField.setValue(val);
        else _fldStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore public final Message stringField(String val) { setStringField(val); return this; }

    /**
     * The XString overload copies through setStringFieldFrom. lendStringField instead hands the
     * XString itself to the field, which is why it insists on an immutable value.
     */
    @JsonIgnore public final Message stringField(XString val) { setStringFieldFrom(val); return this; }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the field through setStringField(null). A
        // mutable one is refused with IllegalArgumentException, and only an immutable one is
        // stored. val itself must not be null, since its methods are called without a check.
        if (!val.isInitialized() || val.isNull()) { 
            setStringField((String)null);
        } else if (!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        } else {
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // The long is passed to the field object's setValueFrom; how it is rendered as text is
        // decided there.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Reads the raw XString and asks the factory for a new instance built from it. The result
        // is null when the field has no raw value.
        final XString val = getStringFieldUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // A null reference and an XString whose isNull is true both clear the field.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) { _fldStringField.getValueTo(val); }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() { return _fldStringField.getRawValue(); }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringFieldOrThrow()
    {
        // Throws when unset instead of returning null, which getStringField would otherwise give.
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
            return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // The default is copied into val with setValue, so val always receives either the field's
        // text or the default's.
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasStringField()
    {
        return _fldStringField.hasValue();
    }

    public final void clearStringField()
    {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32726;
    }

    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Every element is checked before the field is cleared, so a NullPointerException leaves
        // the existing values intact. Example: ["a", null] throws and the old array remains.
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _fldStringArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldStringArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // The first pass only validates. After toFirst has confirmed at least one element, the
        // do-while reads one element per step, and toFirst rewinds again for the copy pass.
        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        // Clearing happens only after validation passed, and an empty or null source leaves the
        // field empty but dirty.
        _fldStringArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.lang.String v = val.next();
                if (v != null) _fldStringArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringArrayField(java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringArrayField(java.lang.String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        return getStringArrayFieldEmptyIfNull();
    }

    private final java.lang.String[] getStringArrayFieldCore()
    {
        // Null when the field was never set.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldStringArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        java.lang.String[] val = getStringArrayFieldCore();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.lang.String> getStringArrayFieldIterator()
    {
        return _fldStringArrayField.getValueIterator();
    }

    public final void clearStringArrayField()
    {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId()
    {
        return 32725;
    }

    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null String clears; any other value is stored through the pooledStringField object.
        // This field is required by isValid.
        if (val != null)
            _fldPooledStringField.setValue(val);
        else
            _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message pooledStringField(java.lang.String val)
    {
        setPooledStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message pooledStringField(XString val)
    {
        setPooledStringFieldFrom(val);
        return this;
    }

    @JsonProperty("pooledStringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return _fldPooledStringField.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendPooledStringField(XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Same acceptance rules as lendStringField, written as a positive test. An initialized,
        // non-null, immutable XString is stored, a mutable one is refused, and anything
        // uninitialized or null clears.
        if (val.isInitialized() && !val.isNull())
        {
            if (val.isImmutable() == false)
                throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
        else
        {
            setPooledStringField((java.lang.String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        // A null raw value gives a null result without calling the factory.
        XString val = getPooledStringFieldUnsafe();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null reference and a null-valued XString both clear the field; otherwise the
        // characters are copied.
        if (val != null && !val.isNull())
            _fldPooledStringField.setValueFrom(val);
        else
            _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        _fldPooledStringField.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return _fldPooledStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField()
    {
        return _fldPooledStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getPooledStringFieldOrThrow()
    {
        // An unset pooledStringField throws here and also makes isValid return false.
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldToOrThrow(XString val)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getPooledStringField(String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasPooledStringField())
            return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // val receives either the field's text or the default's, through setValue.
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasPooledStringField()
    {
        return _fldPooledStringField.hasValue();
    }

    public final void clearPooledStringField()
    {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId()
    {
        return 32723;
    }

    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // As with string arrays, every element is validated before clearing, so one null Date
        // leaves the old values untouched.
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _fldDateArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldDateArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Two passes over the iterator, so it must support toFirst rewinding; the second pass
        // reads it again from the start.
        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        _fldDateArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.util.Date v = val.next();
                if (v != null) _fldDateArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDateArrayField(java.util.Date val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null Date is rejected with NullPointerException before anything is added.
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message dateArrayField(java.util.Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return getDateArrayFieldEmptyIfNull();
    }

    private final java.util.Date[] getDateArrayFieldCore()
    {
        // Null when the field was never set.
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldDateArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        java.util.Date[] val = getDateArrayFieldCore();
        // An unset field gives AdmRuntime.EMPTY_DATE_ARRAY, which NON_EMPTY inclusion leaves out
        // of JSON.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Date> getDateArrayFieldIterator()
    {
        return _fldDateArrayField.getValueIterator();
    }

    public final void clearDateArrayField()
    {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32721;
    }

    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null elements are rejected before clearing, as with the string and date arrays.
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _fldCurrencyArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldCurrencyArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Validates the whole iterator first, then rewinds and copies, so a failure leaves the
        // stored currencies intact.
        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        _fldCurrencyArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.util.Currency v = val.next();
                if (v != null) _fldCurrencyArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null Currency is rejected before anything is added or the node is marked dirty.
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message currencyArrayField(java.util.Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final java.util.Currency[] getCurrencyArrayFieldCore()
    {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        java.util.Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return _fldCurrencyArrayField.getValueIterator();
    }

    public final void clearCurrencyArrayField()
    {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getChildFieldFieldId()
    {
        return 32720;
    }

    @JsonProperty("childField")
    public final void setChildField(Child2 val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // The old child is disposed only when it is a different object, so setting the same child
        // again does not release it. The new child is stored without acquire, so the message now
        // owns the caller's reference. lendChildField acquires first for callers that keep their
        // own.
        Child2 existing = getChildField();
        if ((existing != null) && (val != existing))
            existing.dispose();

        if (val != null)
            _fldChildField.setValue(val);
        else
            _fldChildField.clearValue();
        _isDirty = true;
    }

    public final void lendChildField(Child2 val)
    {
        // Acquiring before the set means a later dispose by clearChildField or setChildField
        // leaves the caller's reference alive.
        if (val != null)
            val.acquire();
        setChildField(val);
    }

    @JsonIgnore()
    public final Message childField(Child2 val)
    {
        setChildField(val);
        return this;
    }

    @JsonProperty("childField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Child2 getChildField()
    {
        // No acquire is made: the returned child stays owned by the message and may be disposed by
        // the next set or clear.
        return _fldChildField.getValue();
    }

    public final Child2 takeChildField()
    {
        // Adds a reference for the caller, who must dispose it; the message keeps its own.
        Child2 val = getChildField();
        if (val != null)
            val.acquire();
        return val;
    }

    @JsonIgnore()
    public final Child2 getChildFieldOrThrow()
    {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @JsonIgnore()
    public final Child2 takeChildFieldOrThrow()
    {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        // Throws before any acquire when the field is unset, so no reference is taken on failure.
        return takeChildField();
    }

    @JsonIgnore()
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @JsonIgnore()
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        // With the field unset, the default is returned as it is, without acquire.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    public final boolean hasChildField()
    {
        return _fldChildField.hasValue();
    }

    public final void clearChildField()
    {
        // Disposes the held child before dropping it, releasing the message's reference.
        Child2 existing = getChildField();
        if (existing != null)
            existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId()
    {
        return 32719;
    }

    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Every current element is disposed first, then the list is rebuilt from val, skipping
        // nulls. Elements of val are stored without acquire, as in setChildField.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext())
        {
            do
            {
                Child2 v = existing.next();
                if (v != null)
                    v.dispose();
            } while (existing.hasNext());
        }

        _fldChildArrayField.clearValue();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null)
                    _fldChildArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same dispose-then-rebuild sequence as setChildArrayField, for an iterator source.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing!=null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v!=null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst rewinds the source. lendChildArrayFieldFrom relies on this, having already
        // walked the iterator once to acquire each element.
        if (val!=null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v!=null)
                    _fldChildArrayField.addValue(v);
            }
        }
        _isDirty = true;
}

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Acquires each element, then setChildArrayFieldFrom rewinds and stores them, so the
        // caller keeps its own references.
        if (val!=null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v!=null) v.acquire();
            }
        }
        setChildArrayFieldFrom(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        // Each non-null element is acquired before the replace, so the caller's references survive
        // when the message later disposes these children.
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i]!=null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored; a non-null child is stored without acquire, so the message takes over
        // the caller's reference.
        if (val==null) { return; }
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        // Adds first and then acquires, giving the message a reference beside the caller's. On a
        // read-only node, addChildArrayField throws before acquire runs.
        addChildArrayField(val);
        if (val!=null) val.acquire();
    }

    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return getChildArrayFieldEmptyIfNull();
    }

    private final Child2[] getChildArrayFieldCore() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayFieldCore();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
    return _fldChildArrayField.getValueIterator();
    }

    @Override
    public final Child2[] takeChildArrayField() {
        // Acquires every non-null element for the caller, who must dispose each one.
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i]!=null) {
                    val[i].acquire();
                }
            }
        }
        return val ;
    }

    @Override
    public final void clearChildArrayField() {
        // Disposes each element before clearing, releasing the references the message holds.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing!=null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v!=null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    public final static XbufSchema createSchema() {
        // A field's array slot is its schema index. It must match fieldMapByName, fieldMapById,
        // the bit positions in both masks and the index order used by sync and desync, so adding a
        // field means updating all of them together.
        XbufField[] fields = new XbufField[34];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // The enum fields store ints through the static adapters assigned in a static block. The
        // class must therefore be initialized before this runs, or the adapters passed here would
        // still be null.
        fields[1] = XbufVariableIntAdaptingField.create((short)32751, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)32749, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create((short)32747, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create((short)32745, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32743, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32741, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32739, "CharField");
        fields[8] = XbufVariableShortField.create((short)32737, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32735, "IntField");
        fields[10] = XbufVariableLongField.create((short)32733, "LongField");
        fields[11] = XbufFloatField.create((short)32731, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32729, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        fields[14] = XbufCurrencyField.create((short)32722, "CurrencyField", false);
        fields[15] = XbufVariableIntAdaptingListField.create((short)32750, "EnumArrayField", _adpEnumArrayField);
        fields[16] = XbufVariableIntAdaptingListField.create((short)32748, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create((short)32746, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create((short)32744, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[19] = XbufVariableBooleanListField.create((short)32742, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32740, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32738, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32736, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32734, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32732, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32730, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32728, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32727, "StringField");
        fields[28] = XbufStringListField.create((short)32726, "StringArrayField");
        fields[29] = XbufStringField.create((short)32725, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32723, "DateArrayField");
        fields[31] = XbufCurrencyListField.create((short)32721, "CurrencyArrayField");
        // The nested and list child fields use field types supplied by Child2.
        fields[32] = Child2.Field.create((short)32720, "ChildField");
        fields[33] = Child2.ListField.create((short)32719, "ChildArrayField");
        // Both name and id maps are handed to the schema, which the constructor then queries by
        // id.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so the buffer holds every field. The copy then covers
        // bodyBuffer.getLength() bytes from offset 0.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized exactly to the body length, filled from offset 0 of the body.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create, and the copy covers the full body length.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(),useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Acquires so the caller owns a reference and must dispose it; the node keeps its own.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            // Child nodes are released and the container is reset before reading, so nothing of
            // the previous content survives. The dirty flag is then cleared because the buffer
            // matches the fields.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark, with reset in the finally block, restores the caller's buffer position even when
        // reading fails. The whole remaining range is read.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            // The source packet's body bytes are copied into this node's own packet, and the
            // source is disposed in finally, consuming the caller's reference even on failure.
            clearFieldReferences();
            _container.reset();
        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        // With SPARSE_CONTENT set, the container syncs on its own and the dirty flag is left
        // untouched.
        if ((_optimizationHints & 1) == 1) { _container.sync(); return; }
        // Nothing needs writing when no setter ran since the last sync or deserialize.
        if (!_isDirty) { return; }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the start position. Each synced field adds the bytes it wrote, so
        // fields are written back to back in index order.
        int pos = _container.syncPrepare();
        try {
            // fields below the late sync boundary are already in the buffer
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // hasValues is indexed by schema index; unset fields are skipped and take no bytes.
            final boolean[] hasValues = _container.getHasValues();
            // Each test compares the field's position with the boundary. Example: with boundary
            // 27, only indexes 27 to 33 are written (the string, date-array, currency-array and
            // child fields), and only those with values.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            // Child fields write their nested content through Child2's field types.
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        } finally {
            // syncDone runs even if a field sync throws, and the node is then treated as clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // Pooled only when a packet is held and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With either optimization hint set, nothing is read and 0 bytes are reported.
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }

        // Each step reads one field id at pos + len, decodes or skips that field, then reads the
        // next id. len totals the bytes consumed and is returned as soon as it reaches the buffer
        // limit.
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        // Fields must appear in schema index order. An id is tested only against positions after
        // the last match, so an id out of that order, or an unknown one, ends the walk with the
        // bytes read so far; an absent field simply matches nothing.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
            // A null interest mask decodes every field. Otherwise a clear bit makes skip advance
            // past the encoded field without decoding it. Bit 0 is tested with 1l, a bit
            // setFieldInterest always sets.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32751)
        {
            // Each literal mask is 1L << index: 2 for index 1 here, 4 for index 2 next, and so on.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32747)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32745)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32743)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32741)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32739)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32737)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32735)
        {
            // 512 is 1L << 9, the bit for intField at index 9.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32733)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32731)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32729)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32724)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32722)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32750)
        {
            // 32768 is 1L << 15, the bit for enumArrayField, the first list field in index order.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32746)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32744)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32742)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32740)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32738)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32736)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32734)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32732)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32730)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32728)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32727)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32726)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32725)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32723)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32721)
        {
            // 2147483648 is 1L << 31. It is written as a long literal because it exceeds
            // Integer.MAX_VALUE.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32720)
        {
            // 4294967296 is 1L << 32, the bit for childField; childArrayField below uses
            // 8589934592, which is 1L << 33.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32719)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached when the last field was consumed before the limit, or when the next id matched
        // none of the remaining positions.
        return len;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True for any name in the accessor map, or any path UtlReflection resolves on message.
        // The reflection check runs only when the map lookup fails.
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Map names count as reflectable; otherwise the getter's unwrapped return type decides.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unresolved names and array types are not reflectable, while enums and primitives are.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        // Among object types, only Date, Currency, String and XString subclasses qualify, so a
        // Child2 return type gives false.
        if (c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) return false;
        return true;
    }
}
