package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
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
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(date = "6/6/16 1:40 AM", compatLevel = "3.1.0", encoding = "Xbuf", admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid=-1, ofid=-1, typeId=2, factoryClass=Factory.class)
public final class Child1
	extends
		RogContainerNode
	implements
		IChild1,
		IXbufDesyncer,
		IRogJsonizable
{
	//
	//  Consts
	//
	public static final Child1[] EMPTY_ARRAY = new Child1[0];
	private int fid;

	//
	// Field IDs
	//
	private static final int _fidXRogType = 4;
	/**
	 * Ids run from 4 to 41 with no gaps or repeats. Each accessor below takes its id from these
	 * constants rather than from a literal.
	 */
	private static final int _fidEnumField = 5;
	private static final int _fidIntEnumField = 6;
	private static final int _fidCharEnumField = 7;
	private static final int _fidStringEnumField = 8;
	private static final int _fidBooleanField = 9;
	private static final int _fidByteField = 10;
	private static final int _fidCharField = 11;
	private static final int _fidShortField = 12;
	private static final int _fidIntField = 13;
	private static final int _fidLongField = 14;
	private static final int _fidFloatField = 15;
	private static final int _fidDoubleField = 16;
	private static final int _fidDateField = 17;
	private static final int _fidCurrencyField = 18;
	private static final int _fidXRogLongKey = 19;
	/**
	 * Ids 20 to 31, 33, 35, 36 and 38 to 40 belong to array, map and queue fields. None of them
	 * has a RogField accessor in the list below.
	 */
	private static final int _fidEnumArrayField = 20;
	private static final int _fidIntEnumArrayField = 21;
	private static final int _fidCharEnumArrayField = 22;
	private static final int _fidStringEnumArrayField = 23;
	private static final int _fidBooleanArrayField = 24;
	private static final int _fidByteArrayField = 25;
	private static final int _fidCharArrayField = 26;
	private static final int _fidShortArrayField = 27;
	private static final int _fidIntArrayField = 28;
	private static final int _fidLongArrayField = 29;
	private static final int _fidFloatArrayField = 30;
	private static final int _fidDoubleArrayField = 31;
	private static final int _fidStringField = 32;
	private static final int _fidStringArrayField = 33;
	private static final int _fidPooledStringField = 34;
	private static final int _fidDateArrayField = 35;
	private static final int _fidCurrencyArrayField = 36;
	private static final int _fidChildField = 37;
	private static final int _fidChildArrayField = 38;
	private static final int _fidLongMapField = 39;
	private static final int _fidChildQueueField = 40;
	private static final int _fidXRogStrKey = 41;

	//
	//  Packet body
	//
    public final static class PacketBody extends PktBodyXbufContainer {
    	/**
    	 * The constructor is private, so both factory methods here produce tagged bodies.
    	 */
    	private PacketBody(Properties props, boolean tag) { super(-32769, props, tag); }
    	
        public static PktBody create(Properties props) {
        	return new PacketBody(props, true);
        }   
        
        /**
         * Same as create(null). How a null Properties is handled is up to PktBodyXbufContainer.
         */
        public static PktBody create() {
        	return create(null);
        }        	
    }

    

	//
	//  Reflective field accessors: a null value clears the field
	//
	private final static RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
		// A fixed serialVersionUID keeps a serialized accessor readable after this class changes.
		// Each anonymous accessor declares its own.
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) {
			// A primitive short cannot hold null, and value.shortValue() would throw
			// NullPointerException, so null is routed to clear instead. The accessors below follow
			// the same null-first pattern.
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value.shortValue());
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getXRogType();
		}
	};

	private final static RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration value) {
			if (value == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(value);
			}
		}

		@Override
		public final Enumeration getValue(Child1 node) {
			return node.getEnumField();
		}
	};

	private final static RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, IntEnumeration value) {
			if (value == null) {
				node.clearIntEnumField();
			} else {
				node.setIntEnumField(value);
			}
		}

		@Override
		public final IntEnumeration getValue(Child1 node) {
			return node.getIntEnumField();
		}
	};

	private final static RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, CharEnumeration value) {
			if (value == null) {
				node.clearCharEnumField();
			} else {
				node.setCharEnumField(value);
			}
		}

		@Override
		public final CharEnumeration getValue(Child1 node) {
			return node.getCharEnumField();
		}
	};

	private final static RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, StringEnumeration value) {
			if (value == null) {
				node.clearStringEnumField();
			} else {
				node.setStringEnumField(value);
			}
		}

		@Override
		public final StringEnumeration getValue(Child1 node) {
			return node.getStringEnumField();
		}
	};

	private final static RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Boolean value) {
			if (value == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(value);
			}
		}

		@Override
		public final Boolean getValue(Child1 node) {
			return node.getBooleanField();
		}
	};

	private final static RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte value) {
			if (value == null) {
				node.clearByteField();
			} else {
				node.setByteField(value);
			}
		}

		@Override
		public final Byte getValue(Child1 node) {
			return node.getByteField();
		}
	};

	private final static RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character value) {
			if (value == null) {
				node.clearCharField();
			} else {
				node.setCharField(value);
			}
		}

		@Override
		public final Character getValue(Child1 node) {
			return node.getCharField();
		}
	};

	private final static RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) {
			if (value == null) {
				node.clearShortField();
			} else {
				node.setShortField(value);
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getShortField();
		}
	};

	private final static RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer value) {
			if (value == null) {
				node.clearIntField();
			} else {
				node.setIntField(value);
			}
		}

		@Override
		public final Integer getValue(Child1 node) {
			return node.getIntField();
		}
	};

	private final static RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null) {
				node.clearLongField();
			} else {
				node.setLongField(value);
			}
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getLongField();
		}
	};

	private final static RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float value) {
			if (value == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(value);
			}
		}

		@Override
		public final Float getValue(Child1 node) {
			return node.getFloatField();
		}
	};

	private final static RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double value) {
			if (value == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(value);
			}
		}

		@Override
		public final Double getValue(Child1 node) {
			return node.getDoubleField();
		}
	};

	private final static RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date value) {
			// Object-typed values follow the same rule: null clears the field rather than being
			// stored.
			if (value == null) {
				node.clearDateField();
			} else {
				node.setDateField(value);
			}
		}

		@Override
		public final Date getValue(Child1 node) {
			return node.getDateField();
		}
	};

	private final static RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Currency value) {
			if (value == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(value);
			}
		}

		@Override
		public final Currency getValue(Child1 node) {
			return node.getCurrencyField();
		}
	};

	private final static RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value) {
			if (value == null) {
				node.clearXRogLongKey();
			} else {
				node.setXRogLongKey(value);
			}
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getXRogLongKey();
		}
	};

	private final static RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearStringField();
			} else {
				node.setStringField(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getStringField();
		}
	};

	private final static RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getPooledStringField();
		}
	};

	private final static RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child2 value) {
			if (value == null) {
				node.clearChildField();
			} else {
				node.setChildField(value);
			}
		}

		@Override
		public final Child2 getValue(Child1 node) {
			return node.getChildField();
		}
	};

	/**
	 * This is the twentieth accessor. The fields list below is sized as RogNode.getFields().size()
	 * + 20, which covers exactly these twenty; ArrayList grows past that if more are added.
	 */
	private final static RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value) {
			if (value == null) {
				node.clearXRogStrKey();
			} else {
				node.setXRogStrKey(value);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getXRogStrKey();
		}
	};

	// Base node fields plus room for this type's own
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 20);

	private PktPacket _packet;
	
	private XbufFieldContainer _container;
	
	private int _lateSyncBoundary;
	
	/**
	 * These fields have no initializer, so Java requires every constructor to assign each of them
	 * exactly once.
	 */
	private final XbufVariableShortField _fldXRogType;
	/**
	 * Enum fields are held as variable-length ints and adapted to enum constants through the
	 * matching adapter.
	 */
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
	private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
	private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableCharField _fldCharField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableLongField _fldXRogLongKey;
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
	private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
	private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	private final XbufStringListField _fldStringArrayField;
	/**
	 * Declared with the same XbufStringField type as stringField; nothing in the field type itself
	 * marks it as pooled.
	 */
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	/**
	 * Nested Child2 values use Child2's own field types, one for a single child and one for a
	 * list.
	 */
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKey;
	
	/**
	 * Runs for every new instance as part of field initialization. That happens after the
	 * superclass constructor and before any constructor body, so any blank final _fld field
	 * assigned in a constructor is still null when createSchema is called.
	 */
	private final XbufSchema _schema = createSchema();
	/**
	 * These static finals have no initializer, so each must be assigned exactly once in a static
	 * initializer. The enum-typed fields use them to map constants to and from the ints held by
	 * the IntAdapting fields.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<IntEnumeration> _adpIntEnumField;
	static final XIntAdapter<CharEnumeration> _adpCharEnumField;
	static final XIntAdapter<StringEnumeration> _adpStringEnumField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

	/**
	 * Jackson reads and writes this private array under the JSON name _xFieldBitmask_, so renaming
	 * it changes the JSON form. The array reference is final, but its contents are not.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Static, so one interest mask is shared by all instances, unlike the per-instance
	 * _fieldBitmask.
	 */
	private static long[] _fieldInterestBitmask;
	
	//
	// Object state support
	//
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	
	/**
	 * Distinct single bits, so they combine with |; 0x01 | 0x02 = 0x03 carries both.
	 */
	public static final int SPARSE_CONTENT = 0x01;
	public static final int SPARSE_INTEREST = 0x02;
	
	
	/**
	 * Static and not volatile: one value is shared by every instance, with no cross-thread
	 * visibility guarantee of its own.
	 */
	private static int _optimizationHints;	
	private static XbufDesyncPolicy _desyncPolicy;
	
	/**
	 * A Colt map with primitive int keys, so lookups avoid boxing. It is a raw type, so values
	 * come back as Object and need a cast. Static final with no initializer, so a static
	 * initializer must assign it.
	 */
	private static final OpenIntObjectHashMap fieldMapById;
	/**
	 * Name-to-id lookup. Ids are boxed as Integer here, unlike the int keys of fieldMapById.
	 */
	private static final Map<String, Integer> fieldMapByName;
	/**
	 * An instance final, assigned once per object like the _fld fields.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength; 
	
	private int vpos;
}
