package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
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

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", encoding="Xbuf", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid=-3, ofid=-3, typeId=100, factoryClass=Factory.class)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	/**
	 * A zero-length array has no elements to change, so this one instance can be returned wherever
	 * an empty result is needed.
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	private int fid;

	/**
	 * Field ids run one per field from 4 to 36 with no gaps. Only the 18 scalar, string, single
	 * child and key fields get a RogField index below. The array fields (17 to 25, 28 to 31, 33
	 * and 35) have none, which is why the fields list is sized as the base fields plus 18.
	 */
	private static final int _fidXRogType = 4;

	private static final int _fidEnumField = 5;

	private static final int _fidEnumWithZeroField = 6;

	private static final int _fidBooleanField = 7;

	private static final int _fidByteField = 8;

	private static final int _fidShortField = 9;

	private static final int _fidIntField = 10;

	private static final int _fidLongField = 11;

	private static final int _fidFloatField = 12;

	private static final int _fidDoubleField = 13;

	private static final int _fidDateField = 14;

	private static final int _fidCharField = 15;

	private static final int _fidCurrencyField = 16;

	private static final int _fidEnumArrayField = 17;

	private static final int _fidEnumWithZeroArrayField = 18;

	private static final int _fidBooleanArrayField = 19;

	private static final int _fidByteArrayField = 20;

	private static final int _fidShortArrayField = 21;

	private static final int _fidIntArrayField = 22;

	private static final int _fidLongArrayField = 23;

	private static final int _fidFloatArrayField = 24;

	private static final int _fidDoubleArrayField = 25;

	private static final int _fidStringField = 26;

	private static final int _fidPooledStringField = 27;

	private static final int _fidStringArrayField = 28;

	private static final int _fidDateArrayField = 29;

	private static final int _fidCharArrayField = 30;

	private static final int _fidCurrencyArrayField = 31;

	private static final int _fidChild2Field = 32;

	private static final int _fidChild2ArrayField = 33;

	private static final int _fidChild3Field = 34;

	private static final int _fidChild3ArrayField = 35;

	private static final int _fidXRogStrKey = 36;

	/**
	 * the packet body type implementation for this bean
	 */
	public final static class PacketBody extends PktBodyXbufContainer {

		/**
		 * Private, so bodies come only from create(), which always passes direct as true.
		 */
		private PacketBody(Properties props, boolean direct) {
			// Every PacketBody carries this same fixed body type id, whatever properties are
			// passed.
			super(-98401, props, direct);
		}

		/**
		 * Always builds a direct body. props may be null, as the no-argument form shows.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		/**
		 * Passes null properties through unchanged to the superclass.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	/**
	 * the property index for xRogType
	 */
	private static final RogField<Child1,Short> _idxXRogType = new RogField<Child1,Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short val) {
			// A null value clears the field rather than storing anything, so setting null through
			// this index leaves the node as clearXRogType() would. Every index below follows the
			// same rule.
			if (val == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(val);
			}
		}

		// Reads go through the public getter, boxed, and never touch the Xbuf field directly.
		@Override
		public final Short getValue(Child1 node) {
			return node.getXRogType();
		}
	};

	/**
	 * the property index for enumField
	 */
	private static final RogField<Child1,Enumeration> _idxEnumField = new RogField<Child1,Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration val) {
			if (val == null) {
				node.clearEnumField();
			} else {
				node.setEnumField(val);
			}
		}

		@Override
		public final Enumeration getValue(Child1 node) {
			return node.getEnumField();
		}
	};

	/**
	 * the property index for enumWithZeroField
	 */
	private static final RogField<Child1,EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child1,EnumerationWithZero>(_fidEnumWithZeroField, "enumWithZeroField", Child1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, EnumerationWithZero val) {
			if (val == null) {
				node.clearEnumWithZeroField();
			} else {
				node.setEnumWithZeroField(val);
			}
		}

		@Override
		public final EnumerationWithZero getValue(Child1 node) {
			return node.getEnumWithZeroField();
		}
	};

	/**
	 * the property index for booleanField
	 */
	private static final RogField<Child1,Boolean> _idxBooleanField = new RogField<Child1,Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Boolean val) {
			if (val == null) {
				node.clearBooleanField();
			} else {
				node.setBooleanField(val);
			}
		}

		@Override
		public final Boolean getValue(Child1 node) {
			return node.getBooleanField();
		}
	};

	/**
	 * the property index for byteField
	 */
	private static final RogField<Child1,Byte> _idxByteField = new RogField<Child1,Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte val) {
			if (val == null) {
				node.clearByteField();
			} else {
				node.setByteField(val);
			}
		}

		@Override
		public final Byte getValue(Child1 node) {
			return node.getByteField();
		}
	};

	/**
	 * the property index for shortField
	 */
	private static final RogField<Child1,Short> _idxShortField = new RogField<Child1,Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short val) {
			if (val == null) {
				node.clearShortField();
			} else {
				node.setShortField(val);
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getShortField();
		}
	};

	/**
	 * the property index for intField
	 */
	private static final RogField<Child1,Integer> _idxIntField = new RogField<Child1,Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer val) {
			if (val == null) {
				node.clearIntField();
			} else {
				node.setIntField(val);
			}
		}

		@Override
		public final Integer getValue(Child1 node) {
			return node.getIntField();
		}
	};

	/**
	 * the property index for longField
	 */
	private static final RogField<Child1,Long> _idxLongField = new RogField<Child1,Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long val) {
			if (val == null) {
				node.clearLongField();
			} else {
				node.setLongField(val);
			}
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getLongField();
		}
	};

	/**
	 * the property index for floatField
	 */
	private static final RogField<Child1,Float> _idxFloatField = new RogField<Child1,Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float val) {
			if (val == null) {
				node.clearFloatField();
			} else {
				node.setFloatField(val);
			}
		}

		@Override
		public final Float getValue(Child1 node) {
			return node.getFloatField();
		}
	};

	/**
	 * the property index for doubleField
	 */
	private static final RogField<Child1,Double> _idxDoubleField = new RogField<Child1,Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double val) {
			if (val == null) {
				node.clearDoubleField();
			} else {
				node.setDoubleField(val);
			}
		}

		@Override
		public final Double getValue(Child1 node) {
			return node.getDoubleField();
		}
	};

	/**
	 * the property index for dateField
	 */
	private static final RogField<Child1,Date> _idxDateField = new RogField<Child1,Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date val) {
			if (val == null) {
				node.clearDateField();
			} else {
				node.setDateField(val);
			}
		}

		@Override
		public final Date getValue(Child1 node) {
			return node.getDateField();
		}
	};

	/**
	 * the property index for charField
	 */
	private static final RogField<Child1,Character> _idxCharField = new RogField<Child1,Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character val) {
			if (val == null) {
				node.clearCharField();
			} else {
				node.setCharField(val);
			}
		}

		@Override
		public final Character getValue(Child1 node) {
			return node.getCharField();
		}
	};

	/**
	 * the property index for currencyField
	 */
	private static final RogField<Child1,Currency> _idxCurrencyField = new RogField<Child1,Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Currency val) {
			if (val == null) {
				node.clearCurrencyField();
			} else {
				node.setCurrencyField(val);
			}
		}

		@Override
		public final Currency getValue(Child1 node) {
			return node.getCurrencyField();
		}
	};

	/**
	 * the property index for stringField
	 */
	private static final RogField<Child1,String> _idxStringField = new RogField<Child1,String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String val) {
			if (val == null) {
				node.clearStringField();
			} else {
				node.setStringField(val);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getStringField();
		}
	};

	/**
	 * the property index for pooledStringField
	 */
	private static final RogField<Child1,String> _idxPooledStringField = new RogField<Child1,String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String val) {
			if (val == null) {
				node.clearPooledStringField();
			} else {
				node.setPooledStringField(val);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getPooledStringField();
		}
	};

	/**
	 * the property index for child2Field
	 */
	private static final RogField<Child1,Child2> _idxChild2Field = new RogField<Child1,Child2>(_fidChild2Field, "child2Field", Child1.class, "child2Field", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child2 val) {
			if (val == null) {
				node.clearChild2Field();
			} else {
				node.setChild2Field(val);
			}
		}

		@Override
		public final Child2 getValue(Child1 node) {
			return node.getChild2Field();
		}
	};

	/**
	 * the property index for child3Field
	 */
	private static final RogField<Child1,Child3> _idxChild3Field = new RogField<Child1,Child3>(_fidChild3Field, "child3Field", Child1.class, "child3Field", Child3.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child3 val) {
			if (val == null) {
				node.clearChild3Field();
			} else {
				node.setChild3Field(val);
			}
		}

		@Override
		public final Child3 getValue(Child1 node) {
			return node.getChild3Field();
		}
	};

	/**
	 * the property index for xRogStrKey
	 */
	private static final RogField<Child1,String> _idxXRogStrKey = new RogField<Child1,String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String val) {
			if (val == null) {
				node.clearXRogStrKey();
			} else {
				node.setXRogStrKey(val);
			}
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getXRogStrKey();
		}
	};

	/**
	 * the set of property fields for this bean.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	private static final ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList(RogNode.getFields().size() + 18);

	/*
	 * The packet that the bean data is persisted to by default
	 */
	private PktPacket _packet;

	/**
	 * the derived data container
	 */
	private XbufFieldContainer _container;

	/**
	 * the field offset indicating the late sync boundary
	 */
	private int _lateSyncBoundary;

	/**
	 * One Xbuf field object per field id. Each is final, so it is bound once in the constructor
	 * and never swapped.
	 */
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
	private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
	private final XbufVariableBooleanField _fldBooleanField;
	private final XbufVariableByteField _fldByteField;
	private final XbufVariableShortField _fldShortField;
	private final XbufVariableIntField _fldIntField;
	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufVariableCharField _fldCharField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	/**
	 * The pooled string uses the same XbufStringField type as the plain string; here only its id
	 * and index tell the two apart.
	 */
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;
	private final XbufStringField _fldXRogStrKey;

	/**
	 * Built per instance by createSchema() rather than shared through a static, so each Child1
	 * pays for its own schema.
	 */
	private final XbufSchema _schema = Child1.createSchema();

	/**
	 * Static final, so these must be assigned exactly once in the static initializer. The scalar
	 * and array forms of each enumeration keep separate adapters even where the enumeration type
	 * is the same.
	 */
	static final XIntAdapter<Enumeration> _adpEnumField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
	static final XIntAdapter<Enumeration> _adpEnumArrayField;
	static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;

	/**
	 * Written to and read from JSON under the name _xFieldBitmask_, not under the Java field name.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Static, so the interest mask is shared by every Child1, unlike the per-instance field mask
	 * above it.
	 */
	private static long[] _fieldInterestBitmask;
	/**
	 * Volatile, so a write by one thread is seen by the next read in any other thread without
	 * further locking.
	 */
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	/**
	 * sparse content optimization hint flag.
	 */
	public static final int SPARSE_CONTENT = 0x1;

	/**
	 * sparse interest optimization hint flag.
	 */
	public static final int SPARSE_INTEREST = 0x2;

	/**
	 * Holds the SPARSE_CONTENT and SPARSE_INTEREST flags. They are separate bits, so both hints
	 * together read 0x3. Static, so the hints apply to every instance at once.
	 */
	private static int _optimizationHints;

	/**
	 * Static, so one desync policy governs all Child1 instances.
	 */
	private static XbufDesyncPolicy _desyncPolicy;

	private int vpos;

	/**
	 * Static final lookups of fields by id and by name. They must be filled in the static
	 * initializer and are shared by all instances.
	 */
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String,Integer> fieldMapByName;

	/**
	 * Per instance and final, unlike the static desync policy.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;

}
