package com.prilavia.adm.test.unit.style2.xbuf;

import java.util.Date;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
	/**
	 * A zero-length array has no elements to change, so this one instance can be handed out
	 * wherever an empty result is needed.
	 */
	public static final Message[] EMPTY_ARRAY = new Message[0];

	private com.prilavia.pkt.PktPacket _packet;
	private com.prilavia.xbuf.XbufFieldContainer _container;
	private int _lateSyncBoundary;

	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	/**
	 * Enum values are held as variable-length ints and converted through the matching XIntAdapter
	 * declared further down.
	 */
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
	 * Instance field initializers run before the constructor body, and the _fld fields above have
	 * no initializers, so every one of them is still null while createSchema() runs.
	 */
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

	/**
	 * Read once when the class initializes, from the runtime props, defaulting to true. Changing
	 * nv.rog.useFieldReflectors afterwards has no effect on this class.
	 */
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
	/**
	 * Accessor for xRogType. Like every accessor below, it keeps no state of its own and only
	 * forwards to the node passed in.
	 */
	private static final com.prilavia.rog.impl.RogField<Message, Short> _accXRogType = new com.prilavia.rog.impl.RogField<Message, Short>(0, "xRogType", Message.class, "xRogType", Short.class, null)
	{
		private static final long serialVersionUID = 1L;
		
		@Override
		public final void setValue(Message node, Short val)
		{
			// A null value clears the field instead of being handed to the setter, so through this
			// accessor null means unset. Every accessor below keeps the same rule.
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
			// Returns false and leaves target untouched when the field is unset, and true only
			// after a value was appended.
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
			// Enum fields are written by name(), not by the int the adapter stores. A set field
			// whose getter still yields null appends nothing and returns false.
			if (!node.hasEnumField ()) return false;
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
			if (!node.hasFloatField ()) return false;
			// Only the presence check is done here; formatting the value is left to RogField. The
			// double, date and currency accessors take the same path.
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
			// Reads the field's raw XString instead of calling getStringField(). A raw value that
			// is null or not initialized appends nothing and returns false, even though
			// hasStringField() was true.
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
			// Same rule as stringField: the raw XString is appended only when it is present and
			// initialized.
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
	 * Sized for the 17 accessors declared above. HashMap rounds 17 up to a table of 32, whose
	 * resize threshold at the default 0.75 load factor is 24, so registering all 17 causes no
	 * rehash.
	 */
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(17);

	/**
	 * Static final with no initializer here, so each adapter is assigned exactly once during class
	 * initialization.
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
	 * Jackson writes and reads this private array under the name _xFieldBitmask_, so JSON depends
	 * on that string, not on the Java field name. Being final, the array reference never changes,
	 * though its elements can.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	
	/**
	 * Static and shared by all instances, unlike the per-message _fieldBitmask.
	 */
	private static long[] _fieldInterestBitmask;
	
	/**
	 * Volatile, so a write from one thread is visible to every thread that reads it afterwards.
	 */
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	/**
	 * The two hint values are distinct bits, so both together are 1 | 2 = 3.
	 */
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	
	/**
	 * Static, so the hints and the desync policy apply to every Message instance at once.
	 */
	private static int _optimizationHints;
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

	/**
	 * Colt's int-keyed map looks fields up by id without boxing the key into an Integer.
	 */
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
	private static final java.util.Map<String,Integer> fieldMapByName;

	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

}
