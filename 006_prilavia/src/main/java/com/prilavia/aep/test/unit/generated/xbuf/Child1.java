/*
 * Child1 keeps its field values in an Xbuf container inside a packet body, not in Java fields.
 * Each accessor reads or writes a schema field object bound to that container, reports a changed
 * value through recordFieldUpdate and sets _isDirty. The constructor binds thirty-three schema
 * fields, then attaches a packet. sync writes values back into the packet buffer in schema slot
 * order. desync walks a received buffer field by field and skips fields left out of the static
 * interest mask. JSON goes through Jackson, using the annotated accessors and a presence bitmask.
 * Nested Child2 and Child3 values are reference counted, so setters, clearers and dispose release
 * them.
 */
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
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlProps;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The vfid, ofid and typeId given here are the same three values the constructor passes to RogNode
 * as shorts. factoryClass names the Factory that every static create method below delegates to.
 */
@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", encoding="Xbuf", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid=-3, ofid=-3, typeId=100, factoryClass=Factory.class)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	/**
	 * A shared zero-length array, so callers that need an empty Child1[] need not allocate one.
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	/**
	 * Holds whatever the owner passes to setFid and is returned by getFid. No other code in this
	 * class reads it, and it is unrelated to the _fid constants below.
	 */
	private int fid;

	/**
	 * The _fid constants number the properties from 4 to 36, in the order they are declared.
	 * RogField descriptors, setFieldValue and the recordFieldUpdate(int, ...) calls use these
	 * numbers. They differ from the wire field ids, such as 1 or 17, that the schema and desync
	 * use. getLastFid returns the last one, 36.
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

	/**
	 * Property index 27 belongs to the field whose wire id is 32733, far outside the 17 to 48
	 * range used by most other fields.
	 */
	private static final int _fidPooledStringField = 27;

	private static final int _fidStringArrayField = 28;

	private static final int _fidDateArrayField = 29;

	private static final int _fidCharArrayField = 30;

	private static final int _fidCurrencyArrayField = 31;

	private static final int _fidChild2Field = 32;

	private static final int _fidChild2ArrayField = 33;

	private static final int _fidChild3Field = 34;

	private static final int _fidChild3ArrayField = 35;

	/**
	 * Property index 36 is the last one and pairs with wire id 32767, which is the final slot, 32,
	 * in createSchema.
	 */
	private static final int _fidXRogStrKey = 36;

	/**
	 * the packet body type implementation for this bean
	 */
	public final static class PacketBody extends PktBodyXbufContainer {

		/**
		 * The body type number passed to the superclass is the same one the no-argument Child1
		 * constructor gives PktFactory.createPacket. The packet it creates therefore carries this
		 * body kind, which setContentContainer casts to PktBodyXbufContainer.
		 */
		private PacketBody(Properties props, boolean direct) {
			super(-98401, props, direct);
		}

		/**
		 * Always asks for a direct body. The props may be null, as the overload below shows.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		/**
		 * Delegates with null properties, leaving any defaults to the superclass.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	/**
	 * the property index for xRogType
	 */
	private static final RogField<Child1,Short> _idxXRogType = new RogField<Child1,Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
		// Each RogField is an anonymous subclass that maps generic boxed get and set calls onto
		// the typed accessors of this class.
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short val) {
			// A null coming through the generic property path clears the field. Passing it on
			// would force an unboxing to short, which throws NullPointerException.
			if (val == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(val);
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			// The primitive result is autoboxed, so this path never returns null, even when
			// hasXRogType() is false.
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
			// The clear branch does what setEnumField(null) also does, but without calling
			// recordFieldUpdate.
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
			// Null clears the field. A non-null constant is stored through setEnumWithZeroField,
			// which records the change only when it differs from the current value.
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
			// Null clears the field, because setBooleanField takes a primitive and cannot carry
			// null.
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
			// Null clears the field. Any other value is unboxed into setByteField.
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
			// For example, setValue(node, null) calls clearIntField, while setValue(node, 5) calls
			// setIntField(5), which records an update only if the current value is not 5.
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
			// Null clears the field. Otherwise the value is unboxed into setDoubleField.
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
			// Null goes to clearDateField directly. setDateField(null) would also clear, but it
			// first records a field update.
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
			// Null clears the field, because setCharField takes a primitive char.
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
			// Null clears the field. A non-null Currency goes through setCurrencyField, which
			// compares with equals before recording.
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
			// Null clears without recording an update. setStringField(null) would record one first
			// if a value was present.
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
			// Same null rule as stringField, applied to the pooled string slot.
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
			// clearChild2Field disposes any current child before clearing. setChild2Field disposes
			// the old child only when a different one replaces it.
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
			// Same disposal rules as child2Field, applied to the Child3 slot.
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
			// Null clears the key field. A non-null key goes through setXRogStrKey, which compares
			// with equals before recording.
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
	 * Each _fld member is bound once in the constructor by looking up its wire id in _schema.
	 * Every later read and write for that property goes through this object and not through a Java
	 * field.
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
	/**
	 * The list-valued field objects hold all elements of an array property. Their setters empty
	 * them first, then add or set the new elements.
	 */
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
	private final XbufStringField _fldPooledStringField;
	private final XbufStringListField _fldStringArrayField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	/**
	 * Child2.Field and Child3.Field are field types declared by the nested classes and created by
	 * their own create methods in createSchema. The nested nodes are therefore encoded inside this
	 * container.
	 */
	private final Child2.Field _fldChild2Field;
	private final Child2.ListField _fldChild2ArrayField;
	private final Child3.Field _fldChild3Field;
	private final Child3.ListField _fldChild3ArrayField;
	private final XbufStringField _fldXRogStrKey;

	/**
	 * Every instance builds its own schema object through createSchema. setContentContainer later
	 * applies the static interest mask to that object before installing it.
	 */
	private final XbufSchema _schema = Child1.createSchema();

    /**
     * Define the Enum int adapter
     */
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        // Zero is accepted as "no value" as well as any code that Enumeration.hasValue recognises.
        // Any other code makes canAdaptFrom false.
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : Enumeration.hasValue(from));
        }
        public final Enumeration adaptFrom(int from) {
            // For example, 0 adapts to null, a code known to Enumeration adapts to its constant,
            // and an unknown code also adapts to null instead of throwing.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        public final int adaptTo(Enumeration to) {
            // Null is written as 0, which is the same code adaptFrom reads back as null.
            return to == null ? 0 : to.val;
        }
        public final Enumeration [] newArray(int size) {
            // A zero-length request returns the shared Enumeration.EMPTY_ARRAY instead of a new
            // array.
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration  [size];
        }
    };

    /**
     * Define the Enum with zero int adapter
     */
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            // In this adapter Integer.MAX_VALUE stands for null, so 0 goes through
            // EnumerationWithZero.hasValue like any other code.
            return (from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from));
        }
        public final EnumerationWithZero adaptFrom(int from) {
            // For example, Integer.MAX_VALUE adapts to null, and 0 adapts to a constant only if
            // EnumerationWithZero.hasValue(0) is true. Otherwise it also adapts to null.
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        public final int adaptTo(EnumerationWithZero to) {
            // Null is written as Integer.MAX_VALUE, so a stored 0 is never read back as an absent
            // value.
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        public final EnumerationWithZero [] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero  [size];
        }
    };

    /**
     * Define the Enum int adapter
     */
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        // Same rules as _adpEnumField, held as a separate instance that createSchema gives to the
        // enum list field.
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : Enumeration.hasValue(from));
        }
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        public final Enumeration [] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration  [size];
        }
    };

    /**
     * Define the Enum with zero int adapter
     */
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        // Same Integer.MAX_VALUE convention as _adpEnumWithZeroField, used by the list field in
        // slot 14.
        public final boolean canAdaptFrom(int from) {
            return (from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from));
        }
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        public final EnumerationWithZero [] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero  [size];
        }
    };

	/**
	 * Presence bits keyed by schema slot: bit n is 1L << n, and slot n is the index in
	 * createSchema. Jackson writes and reads this array under the name _xFieldBitmask_.
	 * syncFieldBitmask fills it before output and desyncFieldBitmask applies it after input.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Null until setFieldInterest runs. desync treats a null mask as interest in every field. The
	 * bit layout is the same as _fieldBitmask.
	 */
	private static long[] _fieldInterestBitmask;
	/**
	 * Set by the first constructor call and never reset in this class. setFieldInterest and
	 * optimizeFor read it to refuse late changes. It is volatile, so a write from one thread is
	 * seen by the other.
	 */
	private static volatile boolean _objectInstantiated;
	/**
	 * True after any setter, clearer or setFieldValue call. Cleared by sync, by the deserialize
	 * methods and by a dispose that brings the count to zero.
	 */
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
	 * Static bit set from optimizeFor. Bit 0x1 makes sync delegate to the container and desync
	 * return 0. Bit 0x2 also makes desync return 0.
	 */
	private static int _optimizationHints;

	/**
	 * Static, so a change applies only to containers that get their schema after it, in
	 * setContentContainer.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	/**
	 * Stores whatever setVpos receives for getVpos. Nothing else in this class reads it.
	 */
	private int vpos;

	/**
	 * Maps each wire id to its slot index in createSchema, keyed by the primitive int through
	 * colt's OpenIntObjectHashMap. fieldMapByName maps each field name to the same slot.
	 */
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String,Integer> fieldMapByName;

	/**
	 * A scratch length holder reused by every fieldId and skip call in desync, so decoding
	 * allocates nothing per field.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength;


    static {
        // Initialize serializable fields array
        fields.add(_idxXRogType);
        // Only single-valued properties get RogField descriptors here, 18 in all. Array properties
        // are reported by number through recordFieldUpdate(int, ...) instead.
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
        fields.add(_idxXRogStrKey);

        // Initialize field id and name lookup maps
        fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
        // Both maps are sized for the 33 slots that createSchema fills.
        fieldMapByName = new HashMap<>(33);
        // Each pair below ties a wire id and a name to one slot. For example, wire id 17 maps to
        // slot 1, whose mask bit is 1L << 1 = 2, the same bit setFieldInterest and desync use for
        // enumField.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        // Wire id 32733 is slot 23, so its bit is 1L << 23 = 8388608. That matches the constant in
        // syncFieldBitmask and the 0x800000L check in desync.
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
        fieldMapById.put(39, 28);
        fieldMapByName.put("Child2Field", 28);
        fieldMapById.put(40, 29);
        fieldMapByName.put("Child2ArrayField", 29);
        fieldMapById.put(41, 30);
        fieldMapByName.put("Child3Field", 30);
        fieldMapById.put(42, 31);
        fieldMapByName.put("Child3ArrayField", 31);
        // Slot 32 needs bit 1L << 32 = 4294967296L. That does not fit in an int, which is why the
        // mask is a long.
        fieldMapById.put(32767, 32);
        fieldMapByName.put("XRogStrKey", 32);
    }

    /**
     * Constructs a Child1.
     */
    Child1() {
        // Passes a null id and a fresh packet of the same body type number that PacketBody uses.
        this(null, PktFactory.getInstance().createPacket(-98401));
    }

    /**
     * Constructs a Child1.
     *
     * @param id The id of this event (use null for new instances)
     * @param packet The packet to use for the content container.
     */
    Child1(UUID id, PktPacket packet) {
        // Passes the same identity values that the @AdmFactoryInfo annotation declares. The final
        // true is passed on to RogNode.
        super((short)-3, (short)-3, (short)100, id, true);

        // Initialize fields from schema
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldEnumField = (XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)17);
        _fldEnumWithZeroField = (XbufVariableIntAdaptingField<EnumerationWithZero>)_schema.field((short)19);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field((short)21);
        _fldByteField = (XbufVariableByteField)_schema.field((short)23);
        _fldShortField = (XbufVariableShortField)_schema.field((short)25);
        _fldIntField = (XbufVariableIntField)_schema.field((short)27);
        _fldLongField = (XbufVariableLongField)_schema.field((short)29);
        _fldFloatField = (XbufFloatField)_schema.field((short)31);
        _fldDoubleField = (XbufDoubleField)_schema.field((short)33);
        _fldDateField = (XbufVariableDateField)_schema.field((short)43);
        _fldCharField = (XbufVariableCharField)_schema.field((short)45);
        _fldCurrencyField = (XbufCurrencyField)_schema.field((short)47);
        _fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)18);
        _fldEnumWithZeroArrayField = (XbufVariableIntAdaptingListField<EnumerationWithZero>)_schema.field((short)20);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field((short)22);
        _fldByteArrayField = (XbufVariableByteListField)_schema.field((short)24);
        _fldShortArrayField = (XbufVariableShortListField)_schema.field((short)26);
        _fldIntArrayField = (XbufVariableIntListField)_schema.field((short)28);
        _fldLongArrayField = (XbufVariableLongListField)_schema.field((short)30);
        _fldFloatArrayField = (XbufFloatListField)_schema.field((short)32);
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field((short)34);
        _fldStringField = (XbufStringField)_schema.field((short)35);
        _fldPooledStringField = (XbufStringField)_schema.field((short)32733);
        _fldStringArrayField = (XbufStringListField)_schema.field((short)36);
        _fldDateArrayField = (XbufVariableDateListField)_schema.field((short)44);
        _fldCharArrayField = (XbufVariableCharListField)_schema.field((short)46);
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field((short)48);
        _fldChild2Field = (Child2.Field)_schema.field((short)39);
        _fldChild2ArrayField = (Child2.ListField)_schema.field((short)40);
        _fldChild3Field = (Child3.Field)_schema.field((short)41);
        _fldChild3ArrayField = (Child3.ListField)_schema.field((short)42);
        _fldXRogStrKey = (XbufStringField)_schema.field((short)32767);
        // One long holds the 33 presence bits, since the highest slot, 32, still fits below bit
        // 63.
        _fieldBitmask = new long[1];

        // Mark the fact that an object of this type has been instantiated
        _objectInstantiated = true;
        // Created before setContentContainer, because attaching the packet can lead the container
        // to call desync, which uses this holder.
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Set the content container
        setContentContainer(packet);
    }

    /**
     * Creates a Child1.
     */
    public static Child1 create() {
        // Object creation goes through Factory and not straight to the package-private
        // constructors.
        return Factory.createChild1();
    }

    /**
     * Creates a Child1.
     */
    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromXbufContainerPacket(PktPacket packet) {
        // Wraps an existing packet, with no copy made in this method. The Factory decides how the
        // packet is adopted.
        return Factory.createChild1FromXbufContainerPacket(packet);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // The ByteBuffer and byte[] overloads differ only in the input type they hand to Factory.
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFromSerializedXbufContainer(ByteBuffer  serializedContainer) {
        // Unlike the packet variants, these take a bare serialized container without packet
        // framing, according to the Factory method they call.
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFromSerializedXbufContainer(byte[]  serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a json buffer for the specified schema
     *
     * @param json the json buffer to deserialize from
     */
    public static Child1 createFromJson(String json) {
        // Parsing is left to Factory.createChild1FromJson. The instance method deserializeFromJson
        // is the in-place variant.
        return Factory.createChild1FromJson(json);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFrom(ByteBuffer  serializedContainer) {
        // Alias kept for callers that use the shorter name. It behaves the same as
        // createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFrom(byte[]  serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for instances of this class. This determines if/how messages handle
     * field desyncs that occur when the underlying xbuf contains unrecognized fields. Default is
     * {@link com.prilavia.xbuf.XbufDesyncPolicy#Copy}.
     *
     * @param val the desync policy to use
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Not guarded by _objectInstantiated. A change made after objects exist reaches only
        // containers that have no schema yet.
        _desyncPolicy = val;
    }

    /**
     * Get the desync policy.
     *
     * @return the xbuf desync policy currently in effect
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest of this class to the specified fields. The XRogType field is
     * always included. Must be called before the first object of this class is instantiated.
     *
     * @param fieldIds the list of field ids of interest.
     */
     public static final void setFieldInterest(List<Integer> fieldIds) {

        // The mask is read when containers are bound and by every desync, so changing it once
        // objects exist is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier mask, so a second call does not merge with the first.
        _fieldInterestBitmask = new long[1];
        // Bit 0, slot 0, the type field, is set whatever the list holds.
        _fieldInterestBitmask [0] |= ((long)1);
        // Each check maps a wire id to 1L << slot. Here 17 is slot 1, bit 2. The list is searched
        // once per field, so the cost grows with its length times the 32 checks.
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask [0] |= ((long)2);
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask [0] |= ((long)4);
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask [0] |= ((long)8);
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask [0] |= ((long)16);
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask [0] |= ((long)32);
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask [0] |= ((long)64);
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask [0] |= ((long)128);
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask [0] |= ((long)256);
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask [0] |= ((long)512);
        }
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask [0] |= ((long)1024);
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask [0] |= ((long)2048);
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask [0] |= ((long)4096);
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask [0] |= ((long)8192);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask [0] |= ((long)16384);
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask [0] |= ((long)32768);
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask [0] |= ((long)65536);
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask [0] |= ((long)131072);
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask [0] |= ((long)262144);
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask [0] |= ((long)524288);
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask [0] |= ((long)1048576);
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask [0] |= ((long)2097152);
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask [0] |= ((long)4194304);
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask [0] |= ((long)8388608);
        }
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask [0] |= ((long)16777216);
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask [0] |= ((long)33554432);
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask [0] |= ((long)67108864);
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask [0] |= ((long)134217728);
        }
        if (fieldIds.contains(39)) {
            _fieldInterestBitmask [0] |= ((long)268435456);
            // The same id list is passed on, so Child2 picks out its own field ids from it. It may
            // be called twice if both 39 and 40 are listed.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            _fieldInterestBitmask [0] |= ((long)536870912);
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(41)) {
            _fieldInterestBitmask [0] |= ((long)1073741824);
            // The same propagation applies to Child3 when 41 or 42 is present.
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(42)) {
            // The literal needs the L suffix because 2147483648 is one past Integer.MAX_VALUE.
            _fieldInterestBitmask [0] |= ((long)2147483648L);
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32767)) {
            // Bit 32, 4294967296L, lies beyond any int, matching the 0x100000000L check in desync.
            _fieldInterestBitmask [0] |= ((long)4294967296L);
        }

     }

    /**
     * Sets the packet that contains the content container for this instance.
     *
     * @param packet the packet that contains the content container
     */
    private final void setContentContainer(PktPacket packet) {

        // Store the type->object mapping
        packet.setTag(3, this);

        // Get the container instance
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is set up, so a container that already has one keeps
        // its desyncer, policy and schema. In that case _lateSyncBoundary keeps its previous
        // value, which is 0 on a new object, and sync then considers every slot.
        if (_container.getSchema() == null) {

            // Set the schema and desync policy
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read after the schema is installed, because sync compares each slot index against
            // it.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Initialize the message type
        if (!_container.getWasDesyncd()) {
            // A container that was filled by desync keeps the type it received. Otherwise the type
            // from getType() is written so that it is present before any other field.
            setXRogType(getType());
        }

        // Set the packet
        setMessage(3, packet);

        // Release the old packet
        if (_packet != null) {
            // The old packet is untagged and disposed before the new one is kept, so it no longer
            // points at this node.
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // And update
        _packet = packet;
        // Takes this node's own reference on the new packet. dispose releases it and undispose
        // takes it again.
        packet.acquire();
    }

    /**
     * Disposes every nested Child2 and Child3 held by this node, without clearing the fields
     * themselves. It runs before a buffer is deserialized over the content and when the last
     * reference is disposed.
     */
    private final void clearFieldReferences() {
        if (getChild2Field() != null) {
            getChild2Field().dispose();
        }
        XIterator<Child2> _child2ArrayFieldIt = getChild2ArrayFieldIterator();
        // A null iterator is guarded here, so a list field with no iterator adds no work.
        if (_child2ArrayFieldIt != null) { 
            while(_child2ArrayFieldIt.hasNext()) {
                Child2 v = _child2ArrayFieldIt.next();
                if (v != null) v.dispose();
            }
        }
        if (getChild3Field() != null) {
            getChild3Field().dispose();
        }
        XIterator<Child3> _child3ArrayFieldIt = getChild3ArrayFieldIterator();
        if (_child3ArrayFieldIt != null) { 
            while(_child3ArrayFieldIt.hasNext()) {
                Child3 v = _child3ArrayFieldIt.next();
                if (v != null) v.dispose();
            }
        }
    }

    /**
     * Clears every property. Nested children have their own content cleared first; then the clear
     * method for their field disposes them.
     */
    public final void clearContent() {
        clearXRogType();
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
        // The child's content is cleared before clearChild2Field disposes it, so the child is
        // empty when it is released.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        // Every element of the Child2 list is cleared before clearChild2ArrayField disposes them
        // all.
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
            if (v != null) v.clearContent();
        }
        clearChild2ArrayField();
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();
        XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_child3ArrayFieldValues.hasNext()) {
            Child3 v = _child3ArrayFieldValues.next();
            if (v != null) v.clearContent();
        }
        clearChild3ArrayField();
        // The string key is cleared last, after all nested values are released.
        clearXRogStrKey();
    }

    /**
     * Sets or clears one presence bit per scalar field that is listed. For example, a present
     * intField sets 64, which is 1L << 6 for slot 6, and an absent one clears that bit. Nested
     * nodes update their own masks.
     */
    public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= (1L);else _fieldBitmask[0] &= ~(1L);
		if (hasBooleanField()) _fieldBitmask[0] |= (8L);else _fieldBitmask[0] &= ~(8L);
		if (hasByteField()) _fieldBitmask[0] |= (16L);else _fieldBitmask[0] &= ~(16L);
		if (hasShortField()) _fieldBitmask[0] |= (32L);else _fieldBitmask[0] &= ~(32L);
		if (hasIntField()) _fieldBitmask[0] |= (64L);else _fieldBitmask[0] &= ~(64L);
		if (hasLongField()) _fieldBitmask[0] |= (128L);else _fieldBitmask[0] &= ~(128L);
		if (hasFloatField()) _fieldBitmask[0] |= (256L);else _fieldBitmask[0] &= ~(256L);
		if (hasDoubleField()) _fieldBitmask[0] |= (512L);else _fieldBitmask[0] &= ~(512L);
		if (hasDateField()) _fieldBitmask[0] |= (1024L);else _fieldBitmask[0] &= ~(1024L);
		if (hasCharField()) _fieldBitmask[0] |= (2048L);else _fieldBitmask[0] &= ~(2048L);
		if (hasCurrencyField()) _fieldBitmask[0] |= (4096L);else _fieldBitmask[0] &= ~(4096L);
		if (hasStringField()) _fieldBitmask[0] |= (4194304L);else _fieldBitmask[0] &= ~(4194304L);
		if (hasPooledStringField()) _fieldBitmask[0] |= (8388608L);else _fieldBitmask[0] &= ~(8388608L);
    	// Nested nodes carry their own bitmasks, so each one is refreshed in place and not folded
    	// into this mask.
    	if (getChild2Field() != null) getChild2Field().syncFieldBitmask();
    	XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_child2ArrayFieldValues.hasNext()) {
	    	Child2 v = _child2ArrayFieldValues.next();
        	if (v != null)  v.syncFieldBitmask();
        }
    	if (getChild3Field() != null) getChild3Field().syncFieldBitmask();
    	XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_child3ArrayFieldValues.hasNext()) {
	    	Child3 v = _child3ArrayFieldValues.next();
        	if (v != null)  v.syncFieldBitmask();
        }
    	// The key's bit, 1L << 32, is handled after the nested nodes. Only the order differs; the
    	// bits do not overlap.
    	if (hasXRogStrKey()) _fieldBitmask[0] |= (4294967296L);else _fieldBitmask[0] &= ~(4294967296L);
	}

    /**
     * Reverses syncFieldBitmask after JSON input: any listed field whose bit is 0 is cleared. For
     * example, if bit 64 is off, clearIntField runs even if the JSON set intField.
     */
    public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 8L) == 0) clearBooleanField();
		if ((_fieldBitmask[0] & 16L) == 0) clearByteField();
		if ((_fieldBitmask[0] & 32L) == 0) clearShortField();
		if ((_fieldBitmask[0] & 64L) == 0) clearIntField();
		if ((_fieldBitmask[0] & 128L) == 0) clearLongField();
		if ((_fieldBitmask[0] & 256L) == 0) clearFloatField();
		if ((_fieldBitmask[0] & 512L) == 0) clearDoubleField();
		if ((_fieldBitmask[0] & 1024L) == 0) clearDateField();
		if ((_fieldBitmask[0] & 2048L) == 0) clearCharField();
		if ((_fieldBitmask[0] & 4096L) == 0) clearCurrencyField();
		if ((_fieldBitmask[0] & 4194304L) == 0) clearStringField();
		if ((_fieldBitmask[0] & 8388608L) == 0) clearPooledStringField();
    	// Nested nodes apply their own masks, which were read into them during the same JSON
    	// update.
    	if (getChild2Field() != null) getChild2Field().desyncFieldBitmask();
    	XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_child2ArrayFieldValues.hasNext()) {
	    	Child2 v = _child2ArrayFieldValues.next();
        	if (v != null)  v.desyncFieldBitmask();
        }
    	if (getChild3Field() != null) getChild3Field().desyncFieldBitmask();
    	XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_child3ArrayFieldValues.hasNext()) {
	    	Child3 v = _child3ArrayFieldValues.next();
        	if (v != null)  v.desyncFieldBitmask();
        }
		if ((_fieldBitmask[0] & 4294967296L) == 0) clearXRogStrKey();
	}

	/**
	 * Exposes the container's buffer as is. Bytes written since the last change match the content
	 * only after sync.
	 */
	public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Same rule as setFieldInterest: the hints must be set before the first object exists, because
     * sync and desync read them on every call.
     */
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This class supports only Xbuf and JSON encodings, so both protobuf entry points throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final java.lang.String serializeToJson() {
        // The presence bitmask is refreshed first, so _xFieldBitmask_ in the output reflects the
        // current content.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Uses the shared mapper held by Factory, unlike toJsonString, which configures a new
            // one on each call.
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as IO or encoding
            // failures, are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;else throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Child1 deserializeFromJson(java.lang.String json) {
        try {
            // Content is cleared first, so properties missing from the JSON end up absent and do
            // not keep old values.
            clearContent();
            // Jackson updates this object in place through the annotated setters and does not
            // create a new one.
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.reader().<Child1>withValueToUpdate(this).readValue(json);
            // Fields whose presence bit came in as 0 are cleared after Jackson's setters have run.
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected int getLastFid() {
        // Must equal the highest _fid constant, 36, so the superclass sees the full range of
        // property indexes.
        return 36;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only status is passed down to every nested child, so their setters throw as well.
        super.setAsReadOnly();
        if (getChild2Field() != null) getChild2Field().setAsReadOnly();
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
if (v != null)  v.setAsReadOnly();
        }
        if (getChild3Field() != null) getChild3Field().setAsReadOnly();
        XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_child3ArrayFieldValues.hasNext()) {
            Child3 v = _child3ArrayFieldValues.next();
if (v != null)  v.setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
		// Cleanup runs only when the superclass reports that no references remain. Any other count
		// leaves all content alone.
		int count = super.dispose();
        if (count == 0) {
            // Nested children are released before the packet, while their references can still be
            // read from the container.
            clearFieldReferences();
            _packet.dispose();
            // The presence mask is zeroed and the dirty flag cleared, so a reused object does not
            // carry stale state.
            Arrays.fill(_fieldBitmask, 0);
            Child1.this._isDirty = false;
        }
		return count;
    }

    @Override
    public void undispose(UUID newOid) {
        super.undispose(newOid);
        // As in setContentContainer, the type is written unless the content came from desync.
        if (!_container.getWasDesyncd()) setXRogType(getType());
		// Takes back the packet reference that dispose gave up at count zero.
		_packet.acquire();
    }

    @Override
    public final void setFid(int fid) {
        this.fid = fid;
    }

	@Override
	public final int getFid() {
        return this.fid;
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

	@Override
	public final void setStringKey(String key) {
		// The generic string key is stored in the xRogStrKey field. getStringKey reads it from the
		// same field.
		setXRogStrKey(key);
	}

	@Override
	public final java.lang.String getStringKey() {
		return getXRogStrKey();
	}

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every mutator starts with this check, so a read-only node rejects a write before
        // anything is recorded.
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogType();
        // The update is recorded only when the value changes, but the value is written and the
        // dirty flag set in every case.
        if (val != existing) {
             recordFieldUpdate(_idxXRogType, existing, val);
        }
        // Writing the same value again still marks the node dirty, so the next sync includes the
        // field.
        _fldXRogType.setValue(val);
        Child1.this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the field's value directly, with no hasXRogType() check. Use hasXRogType to tell
        // whether a value is present.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setXRogType, this copies from another field object, so a null source is rejected
        // before any change.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getXRogType();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
        // setValueFrom takes the value from the source field object. The comparison above used
        // that same source value.
        _fldXRogType.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Hands out the live field object. Writes through it skip the read-only check,
        // recordFieldUpdate and the dirty flag.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Clearing always marks the node dirty, even if no value was set.
        _fldXRogType.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getEnumFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration existing = getEnumField();
        // Enum constants are compared by reference. The write happens only inside the change
        // check, so storing the current constant again leaves the field untouched.
        if (val != existing) {
             recordFieldUpdate(_idxEnumField, existing, val);
             // A null argument clears the field instead of storing the adapter's 0 code.
             if (val != null) _fldEnumField.setValue(val);
             else _fldEnumField.clearValue();
        }
        // Dirty is set even when nothing changed, so an unchanged call still makes the next sync
        // run.
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Enumeration existing = getEnumField();
        // Compares the constants by reference, then copies the encoded value from the source
        // field.
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Null when unset, so Jackson's NON_NULL rule leaves the property out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero existing = getEnumWithZeroField();
        if (val != existing) {
             recordFieldUpdate(_idxEnumWithZeroField, existing, val);
             // A null argument clears the field, which leaves it absent instead of writing
             // Integer.MAX_VALUE.
             if (val != null) _fldEnumWithZeroField.setValue(val);
             else _fldEnumWithZeroField.clearValue();
        }
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableIntAdaptingField<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        EnumerationWithZero existing = getEnumWithZeroField();
        // The source's adapted value is compared by reference with the current constant before
        // copying.
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxEnumWithZeroField, existing, val.getValue());
        }
        _fldEnumWithZeroField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return _fldEnumWithZeroField;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        // Null when unset, matching the adapter, which also reads Integer.MAX_VALUE as null.
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean existing = getBooleanField();
        // Primitive comparison. Setting false on a field that reads false records nothing but
        // still writes and marks the node dirty.
        if (val != existing) {
             recordFieldUpdate(_idxBooleanField, existing, val);
        }
        _fldBooleanField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // JsonInclude ALWAYS writes this value even when hasBooleanField() is false.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        // The source field's value is compared first; then setValueFrom copies it.
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxBooleanField, existing, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getByteFieldFieldId() {
        return 23;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getByteField();
        // Values are compared as bytes, so for example 5 replacing 5 records nothing.
        if (val != existing) {
             recordFieldUpdate(_idxByteField, existing, val);
        }
        _fldByteField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = getByteField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxByteField, existing, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getShortFieldFieldId() {
        return 25;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getShortField();
        // Same change check as the other primitive setters. The value is stored either way.
        if (val != existing) {
             recordFieldUpdate(_idxShortField, existing, val);
        }
        _fldShortField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getShortField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxShortField, existing, val.getValue());
        }
        _fldShortField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getIntFieldFieldId() {
        return 27;
    }

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final int existing = getIntField();
		// A short form of the same pattern: record only on change, then always write and mark
		// dirty.
		if (val !=  existing) recordFieldUpdate(_idxIntField, existing, val);
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final int existing = getIntField();
		// The source's value is read twice, once here and once inside setValueFrom.
		if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue());
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
		return _fldIntField;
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

	public final static int getLongFieldFieldId() {
		return 29;
	}

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final long existing = getLongField();
		// Long comparison. For example, 10L replacing 10L records nothing, but the field is still
		// written.
		if (val !=  existing) recordFieldUpdate(_idxLongField, existing, val);
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final long existing = getLongField();
		if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue());
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
		return _fldLongField;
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

	public final static int getFloatFieldFieldId() {
		return 31;
	}

	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final float existing = getFloatField();
		// Float comparison uses !=, so a NaN value never compares equal to itself and is always
		// recorded.
		if (val !=  existing) recordFieldUpdate(_idxFloatField, existing, val);
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final float existing = getFloatField();
		// Same float != comparison on the source field's value.
		if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, existing, val.getValue());
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
		return _fldFloatField;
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

	public final static int getDoubleFieldFieldId() {
		return 33;
	}

	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final double existing = getDoubleField();
		// Double comparison with !=. A NaN is always reported as a change, and 0.0 equals -0.0.
		if (val !=  existing) recordFieldUpdate(_idxDoubleField, existing, val);
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final double existing = getDoubleField();
		if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, existing, val.getValue());
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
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

	public final static int getDateFieldFieldId() {
		return 43;
	}

	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final Date existing = getDateField();
		// Dates are compared with equals. A null replacing an unset field records nothing, since
		// getDateField then returns null.
		if (val == null && val != existing || val != null && !val.equals(existing)) recordFieldUpdate(_idxDateField, existing, val);
		// A null Date clears the field instead of storing it. A Date before the epoch is stored.
		if (val == null) { _fldDateField.clearValue(); } else {_fldDateField.setValue(val);}
		// Dirty is set whether the field was cleared or written.
		_isDirty = true;
	}

	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Works on the long form stored by the field, so no Date object is needed when nothing
		// changed.
		final long existing = getDateFieldAsTimestamp();
		// Negative timestamps stand for "no date" in the record: an existing value below 0 is
		// reported as null. For example, val 0 records the epoch, while val -1 records null.
		if (val != existing) recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null,  val >= 0 ? new Date(val) : null);
		// Any negative val clears the field, so setDateFieldAsTimestamp(-1) behaves like
		// clearDateField plus a recorded update.
		if (val < 0) {_fldDateField.clearValue();} else {_fldDateField.setValueAsTimestamp(val);}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// The long form lets callers read the date without creating a Date object.
		return _fldDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final Date existing = getDateField();
		// Unlike setDateField, this compares Date objects by reference. Equal dates held in
		// different objects are still recorded.
		if (val.getValue() != existing) recordFieldUpdate(_idxDateField, existing, val.getValue());
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	@Override
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public final static int getCharFieldFieldId() {
		return 45;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final char existing = getCharField();
		// Char comparison. For example, 'a' replacing 'a' records nothing.
		if (val !=  existing) recordFieldUpdate(_idxCharField, existing, val);
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final char existing = getCharField();
		// The source's char is compared, then copied through setValueFrom.
		if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue());
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
		return _fldCharField;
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

	public final static int getCurrencyFieldFieldId() {
		return 47;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final Currency existing = getCurrencyField();
		// Currencies are compared with equals. A null replacing an unset field records nothing,
		// and any null clears instead of storing.
		if (val == null && val != existing || val != null && !val.equals(existing)) recordFieldUpdate(_idxCurrencyField, existing, val);
		if (val == null) { _fldCurrencyField.clearValue(); } else {_fldCurrencyField.setValue(val);}
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final Currency existing = getCurrencyField();
		// Reference comparison on Currency values from the source field.
		if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumArrayFieldFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Nothing happens, not even the dirty flag, when the field is already empty and the new
		// array is null or empty.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		// The old contents go to recordFieldUpdate under property number 17, taken as a copy from
		// getEnumArrayField, or null when empty.
		recordFieldUpdate(17, getEnumArrayField());
		// The list is emptied before the new elements are added, so the call replaces the contents
		// and never appends.
		_fldEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i <  val.length; ++i) {
				// Null elements are skipped. For example, {A, null, B} is stored as {A, B}.
				if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val){
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEnumArrayField.clearValue();
		// toFirst rewinds the iterator before use, so a caller's half-used iterator is still read
		// from the start.
		if (val != null && val.toFirst().hasNext()) {
			do {
				final Enumeration v = val.next();
				if (v != null) _fldEnumArrayField.addValue(v);
			} while (val.hasNext());
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null argument returns before anything is recorded or marked dirty.
		if (val == null) return;{
			// The full old array is recorded before each single append, so adding n elements
			// records n updates.
			recordFieldUpdate(17, getEnumArrayField());
			_fldEnumArrayField.addValue(val);
			_isDirty = true;
		}
	}

	@Override
 	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same early exit as the array setter, for a null or empty list.
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(17, getEnumArrayField());
		// Goes through clearEnumArrayField, which also sets the dirty flag before the elements are
		// added.
		clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i <  val.size(); ++i) {
				if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Returns null and never an empty array, so JSON leaves the property out under NON_EMPTY.
		if (_fldEnumArrayField.getValues().size() > 0) return _fldEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		// Callers that want no null checks get the shared empty array.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a new list on each call, filled from the field's iterator.
		com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			final com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Hands back the field's own iterator over the stored constants.
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same rules as the enum list: no change for empty input over an empty field, the old
		// contents are recorded, nulls are dropped.
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) return;
		recordFieldUpdate(18, getEnumWithZeroArrayField());
		_fldEnumWithZeroArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i <  val.length; ++i) {
				if (val[i] != null) _fldEnumWithZeroArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val){
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEnumWithZeroArrayField.clearValue();
		// The iterator is rewound first. Null constants are skipped while copying.
		if (val != null && val.toFirst().hasNext()) {
			do {
				final EnumerationWithZero v = val.next();
				if (v != null) _fldEnumWithZeroArrayField.addValue(v);
			} while (val.hasNext());
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is ignored. Otherwise the old contents are recorded before the append.
		if (val == null) return;{
			recordFieldUpdate(18, getEnumWithZeroArrayField());
			_fldEnumWithZeroArrayField.addValue(val);
			_isDirty = true;
		}
	}

	@Override
 	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) return;
		recordFieldUpdate(18, getEnumWithZeroArrayField());
		clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i = 0; i <  val.size(); ++i) {
				if (val.get(i) != null) _fldEnumWithZeroArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		// Null when the list is empty, like getEnumArrayField.
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) return _fldEnumWithZeroArrayField.getValuesAsArray();
		return null;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		com.prilavia.lang.XIndexedList<EnumerationWithZero> rc = new com.prilavia.lang.XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			final com.prilavia.lang.XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return _fldEnumWithZeroArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getBooleanArrayFieldFieldId() {
		return 22;
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Arrays are compared by reference against a fresh result from getBooleanArrayField, so a
		// new array with the same contents is still recorded.
		if (val != getBooleanArrayField()) recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// A null or empty array leaves the field cleared.
		if (val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val){
		if (readOnly) throw new IllegalStateException("node is read only");
		// The iterator variant records the old contents on every call, with no comparison.
		recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// The iterator is rewound with toFirst. An empty iterator leaves the field cleared.
		if (val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Records the old contents and appends one value. There is no null to reject for a
		// primitive.
		recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Unset is told apart from set by getValuesOrNullIfNotSet.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() == null) {
			return null;
		} else {
			return _fldBooleanArrayField.getValuesAsArray();
		}
	}

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Shared empty constant from AdmRuntime, so no allocation when the field is unset.
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterates the stored values of the field without building an array.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        return 24;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference check, as for boolean arrays. Passing back the same array object that was
        // stored before still differs from the fresh array the getter builds.
        if (val != getByteArrayField()) {
            recordFieldUpdate(20, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        // Only a non-empty array is stored. Null or zero length leaves the cleared field empty.
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always records, then empties the field before copying from the iterator.
        recordFieldUpdate(20, getByteArrayField());
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each single append records the full previous array first.
        recordFieldUpdate(20, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when unset, otherwise the values as a byte array.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // AdmRuntime.EMPTY_BYTE_ARRAY stands in for an unset field.
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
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

    public static final int getShortArrayFieldFieldId() {
        return 26;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules for short arrays: reference compare, then clear, then store only if
        // non-empty.
        if (val != getShortArrayField()) {
            recordFieldUpdate(21, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(21, getShortArrayField());
        _fldShortArrayField.clearValue();
        // An empty or null iterator leaves the field empty after the clear.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appending a short records the old contents and marks the node dirty.
        recordFieldUpdate(21, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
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

    public static final int getIntArrayFieldFieldId() {
        return 28;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules for int arrays. For example, setIntArrayField(new int[0]) leaves the field
        // unset.
        if (val != getIntArrayField()) {
            recordFieldUpdate(22, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(22, getIntArrayField());
        _fldIntArrayField.clearValue();
        // Values come from the rewound iterator in order.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per appended int.
        recordFieldUpdate(22, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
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

    public static final int getLongArrayFieldFieldId() {
        return 30;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules for long arrays.
        if (val != getLongArrayField()) {
            recordFieldUpdate(23, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(23, getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per appended long.
        recordFieldUpdate(23, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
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

    public static final int getFloatArrayFieldFieldId() {
        return 32;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules for float arrays.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(24, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per appended float.
        recordFieldUpdate(24, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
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

    public static final int getDoubleArrayFieldFieldId() {
        return 34;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules for double arrays.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(25, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // One update record per appended double.
        recordFieldUpdate(25, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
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

    public static final int getStringFieldFieldId() {
        return 35;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String existing = getStringField();
        // Strings are compared with equals. A null replacing an unset field records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        // Null clears the field instead of storing an empty value.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns the value held by the field object, which the JSON writer leaves out when it is
        // null.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An XString that is uninitialized or holds null is treated as null and clears the field
        // through setStringField.
        if (!val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            // Mutable XStrings are refused with IllegalArgumentException before anything is
            // recorded or changed.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existing = _fldStringField.getRawValue();
            // XStrings are compared by reference, so an equal but distinct object is still
            // recorded as a change.
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        // The current value is compared with the decimal text of val. For example, a current
        // value of "42" with val 42 records no update, while "42" with val 7 records "42" to "7".
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // setValueFrom(long) receives the number itself, not the String built for the comparison
        // above.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Wraps the raw value through the caller's factory, passing false as the second argument.
        // Returns null when unset.
        final XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        // Reference comparison with the raw XString currently stored.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null argument, or an XString holding null, clears the field. Anything else is copied
        // in through setValueFrom.
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Fills the caller's XString from the field, with no return value.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's raw XString itself, which is shared with this node.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getStringField();
        // String references are compared here, not contents, before copying from the source field.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String existing = getPooledStringField();
        // Same equals-based change check as stringField, applied to the pooled slot.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same lend rules as lendStringField: an uninitialized or null value clears, and a mutable
        // value is refused.
        if (!val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            final XString existing = _fldPooledStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldPooledStringField.getRawValue();
        // Same text comparison as setStringFieldFrom(long).
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        // The number is passed to the field as a long. Only the recorded update uses its text
        // form.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Same factory wrapping as getStringFieldTo, on the pooled slot.
        final XString val = getPooledStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldPooledStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null argument or a null XString clears the pooled slot.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getPooledStringField();
        // Reference comparison of Strings before copying from the source field.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /**
     * condition: _fldPooledStringField.hasValue()
     */
    @Override
    public final boolean hasPooledStringField() {
        return this._fldPooledStringField.hasValue();
    }

    /**
     * do: _fldPooledStringField.clearValue()
     */
    @Override
    public final void clearPooledStringField() {
        this._fldPooledStringField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the stringArrayField field.
     */
    public static final int getStringArrayFieldFieldId() { return 36; }

    /**
     * value: String[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before any change, so an array with a null throws
        // NullPointerException and leaves the field and the update record untouched.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Reference check against a fresh array from the getter, as for the primitive arrays.
        if(val != getStringArrayField()) {
            recordFieldUpdate(28, getStringArrayField());
        }
        // Emptied first, so the call replaces the contents and never appends.
        this._fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldStringArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: String
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // First pass: the whole iterator is scanned for nulls, and a null throws before anything
        // changes.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            // Rewound after the scan so the copy below starts from the first element again.
            val.toFirst();
        }
        // Records the old contents on every call, even when nothing changes.
        recordFieldUpdate(28, getStringArrayField());
        this._fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.lang.String v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldStringArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: String
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected with NullPointerException before the update is recorded.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(28, getStringArrayField());
        if(val == null) {
            return;
        }
        this._fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: String[]
     * condition: true
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Null when unset. Otherwise the stored strings as an array.
        if(this._fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: String[]
     * condition: true
     */
    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        final java.lang.String[] val = getStringArrayField();
        // When unset, the fallback is the array form of the empty field, not a shared constant.
        return val != null ? val : this._fldStringArrayField.getValuesAsArray();
    }

    /**
     * value: String
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator() {
        // Iterates the stored strings directly from the field.
        return this._fldStringArrayField.getValueIterator();
    }

    /**
     * do: _fldStringArrayField.clearValue()
     */
    @Override
    public final void clearStringArrayField() {
        this._fldStringArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the dateArrayField field.
     */
    public static final int getDateArrayFieldFieldId() { return 44; }

    /**
     * value: Date[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Dates follow the same two-pass rule: any null element throws before any change.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getDateArrayField()) {
            recordFieldUpdate(29, getDateArrayField());
        }
        this._fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldDateArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Date
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The iterator is scanned for nulls, rewound, then copied after the clear.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(29, getDateArrayField());
        this._fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.util.Date v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldDateArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Date
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null date is rejected before anything is recorded.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(29, getDateArrayField());
        if(val == null) {
            return;
        }
        this._fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Date[]
     * condition: true
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(this._fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Date[]
     * condition: true
     */
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayField();
        // Shared empty Date array from AdmRuntime when unset.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * value: Date
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return this._fldDateArrayField.getValueIterator();
    }

    /**
     * do: _fldDateArrayField.clearValue()
     */
    @Override
    public final void clearDateArrayField() {
        this._fldDateArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the charArrayField field.
     */
    public static final int getCharArrayFieldFieldId() { return 46; }

    /**
     * value: Char[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Char arrays follow the primitive pattern: reference compare, clear, then store only a
        // non-empty array.
        if(val != getCharArrayField()) {
            recordFieldUpdate(30, getCharArrayField());
        }
        this._fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            this._fldCharArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    /**
     * value: Char
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(30, getCharArrayField());
        this._fldCharArrayField.clearValue();
        // A null or empty iterator leaves the field empty.
        if(val != null && val.toFirst().hasNext()) {
            this._fldCharArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    /**
     * value: Char
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Each appended char records the full previous array.
        recordFieldUpdate(30, getCharArrayField());
        this._fldCharArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Char[]
     * condition: true
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(this._fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Char[]
     * condition: true
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        // Shared empty char array from AdmRuntime when unset.
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * value: Char
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return this._fldCharArrayField.getValueIterator();
    }

    /**
     * do: _fldCharArrayField.clearValue()
     */
    @Override
    public final void clearCharArrayField() {
        this._fldCharArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the currencyArrayField field.
     */
    public static final int getCurrencyArrayFieldFieldId() { return 48; }

    /**
     * value: Currency[]
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Currency arrays are checked for nulls in full before any change.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getCurrencyArrayField()) {
            recordFieldUpdate(31, getCurrencyArrayField());
        }
        this._fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldCurrencyArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Currency
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // First pass scans for nulls, then the iterator is rewound for the copy below.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(31, getCurrencyArrayField());
        this._fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final java.util.Currency v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldCurrencyArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: Currency
     * condition: true
     * policy: ByValue
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null Currency is rejected before anything is recorded.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(31, getCurrencyArrayField());
        if(val == null) {
            return;
        }
        this._fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: Currency[]
     * condition: true
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(this._fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: Currency[]
     * condition: true
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayField();
        // When unset, the fallback is the array form of the empty field.
        return val != null ? val : this._fldCurrencyArrayField.getValuesAsArray();
    }

    /**
     * value: Currency
     * condition: true
     * flattener
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return this._fldCurrencyArrayField.getValueIterator();
    }

    /**
     * do: _fldCurrencyArrayField.clearValue()
     */
    @Override
    public final void clearCurrencyArrayField() {
        this._fldCurrencyArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child2Field field.
     */
    public static final int getChild2FieldFieldId() { return 39; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Child fields own one reference to the node they hold. Replacing or clearing the field
        // releases it.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 existing = getChild2Field();
        // The old child is disposed only when a different node, or null, replaces it, so setting
        // the same child again keeps its reference.
        if(existing != null && val != existing) {
             existing.dispose();
        }
        // Setting the same node again records nothing and leaves the dirty flag as it was.
        if(val != existing) {
            recordFieldUpdate(_idxChild2Field, existing, val);
            if(val != null) {
                this._fldChild2Field.setValue(val);
            } else {
                this._fldChild2Field.clearValue();
            }
            this._isDirty = true;
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild2Field(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        // The reference is taken before the set, so the caller keeps its own reference and the
        // field gets a separate one.
        if(val != null) {
            val.acquire();
        }
        this.setChild2Field(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2 getChild2Field() {
        return this._fldChild2Field.getValue();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2 takeChild2Field() {
        // Takes a reference on the caller's behalf. The caller must dispose it, while the field
        // keeps its own.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 val = getChild2Field();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * condition: _fldChild2Field.hasValue()
     */
    @Override
    public final boolean hasChild2Field() {
        return this._fldChild2Field.hasValue();
    }

    /**
     * do: _fldChild2Field.clearValue()
     */
    @Override
    public final void clearChild2Field() {
        // Releases the field's reference before clearing, so the child may be freed if no one else
        // holds it.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2 existing = getChild2Field();
        if(existing != null) {
             existing.dispose();
        }
        this._fldChild2Field.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child2ArrayField field.
     */
    public static final int getChild2ArrayFieldFieldId() { return 40; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Every element already stored is disposed first, since the field owns one reference to
        // each.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        // Reference check against a fresh array from the getter. That array is what goes into the
        // update record.
        if(val != getChild2ArrayField()) {
            recordFieldUpdate(33, getChild2ArrayField());
        }
        this._fldChild2ArrayField.clearValue();
        // Null elements are skipped and not rejected, unlike the String, Date and Currency list
        // setters.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldChild2ArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same disposal of the current elements as the array setter, before the update is
        // recorded.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        recordFieldUpdate(33, getChild2ArrayField());
        this._fldChild2ArrayField.clearValue();
        // The iterator is rewound, and non-null children are added in order.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldChild2ArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A reference is taken on each element first. setChild2ArrayFieldFrom then rewinds the
        // same iterator and stores the elements.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = val.next();
                if(v != null) {
                   v.acquire();
                }
            }
        }
        this.setChild2ArrayFieldFrom(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2[] val) {
        // Each non-null element gets one reference before setChild2ArrayField disposes the old
        // elements and stores the new ones.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                val[i].acquire();
            }
        }
        this.setChild2ArrayField(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null child returns before anything is recorded or marked dirty.
        if(val == null) {
            return;
        }
        // Unlike the setters, appending does not dispose anything. It only records the old
        // contents and adds the child.
        recordFieldUpdate(33, getChild2ArrayField());
        this._fldChild2ArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child2 val) {
        // Adds first, then takes the reference. A null argument adds nothing and takes nothing.
        this.addChild2ArrayField(val);
        if(val != null) {
            val.acquire();
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayField() {
        // Null when unset, otherwise the stored children as an array.
        if(this._fldChild2ArrayField.getValuesOrNullIfNotSet() != null) {
            return this._fldChild2ArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] getChild2ArrayFieldEmptyIfNull() {
        final com.prilavia.aep.test.unit.generated.xbuf.Child2[] val = getChild2ArrayField();
        // When unset, the fallback is the array form of the empty field.
        return val != null ? val : this._fldChild2ArrayField.getValuesAsArray();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2
     * condition: true
     * flattener
     */
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> getChild2ArrayFieldIterator() {
        return this._fldChild2ArrayField.getValueIterator();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child2[]
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child2[] takeChild2ArrayField() {
        // Takes one reference per non-null element for the caller. The caller disposes each one.
        final com.prilavia.aep.test.unit.generated.xbuf.Child2[] val = getChild2ArrayField();
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * do: _fldChild2ArrayField.clearValue()
     */
    @Override
    public final void clearChild2ArrayField() {
        // Disposes every stored child before emptying the list, releasing the field's references.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child2> existing = this._fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        this._fldChild2ArrayField.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child3Field field.
     */
    public static final int getChild3FieldFieldId() { return 41; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        // Same ownership rules as child2Field. The old child is disposed only when a different
        // node replaces it.
        if(readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 existing = getChild3Field();
        if(existing != null && val != existing) {
             existing.dispose();
        }
        if(val != existing) {
            recordFieldUpdate(_idxChild3Field, existing, val);
            if(val != null) {
                this._fldChild3Field.setValue(val);
            } else {
                this._fldChild3Field.clearValue();
            }
            this._isDirty = true;
        }
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild3Field(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        // Takes a reference for the field, then stores the child through setChild3Field.
        if(val != null) {
            val.acquire();
        }
        this.setChild3Field(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.Child3 getChild3Field() {
        return this._fldChild3Field.getValue();
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Child3 takeChild3Field() {
        // The returned child carries a reference that the caller must dispose.
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 val = getChild3Field();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * condition: _fldChild3Field.hasValue()
     */
    @Override
    public final boolean hasChild3Field() {
        return this._fldChild3Field.hasValue();
    }

    /**
     * do: _fldChild3Field.clearValue()
     */
    @Override
    public final void clearChild3Field() {
        // Releases the stored child before clearing the slot.
        final com.prilavia.aep.test.unit.generated.xbuf.Child3 existing = getChild3Field();
        if(existing != null) {
             existing.dispose();
        }
        this._fldChild3Field.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the fieldId of the child3ArrayField field.
     */
    public static final int getChild3ArrayFieldFieldId() { return 42; }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3[]
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Disposes every current Child3 element before the new array is stored.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = this._fldChild3ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        if(val != getChild3ArrayField()) {
            recordFieldUpdate(35, getChild3ArrayField());
        }
        this._fldChild3ArrayField.clearValue();
        // Null elements are skipped while copying.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                this._fldChild3ArrayField.addValue(val[i]);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void setChild3ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Disposes the current elements, records the old contents, then copies from the rewound
        // iterator.
        final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = this._fldChild3ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if(v != null) {
                   v.dispose();
                }
            }
        }
        recordFieldUpdate(35, getChild3ArrayField());
        this._fldChild3ArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = val.next();
                if(v == null) {
                    continue;
                }
                this._fldChild3ArrayField.addValue(v);
            }
        }
        this._isDirty = true;
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonIgnore
    public final void lendChild3ArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Acquires each non-null element, then hands the same iterator to setChild3ArrayFieldFrom,
        // which rewinds it.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child3 v = val.next();
                if(v != null) {
                   v.acquire();
                }
            }
        }
        this.setChild3ArrayFieldFrom(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3[]
     * condition: true
     * policy: Disposable
     */
    @Override
    public final void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3[] val) {
        // One reference is taken per non-null element before setChild3ArrayField replaces the
        // contents.
        if(val != null) {
            for(int i=0; i<val.length;i++) {
                if(val[i] == null) {
                    continue;
                }
                val[i].acquire();
            }
        }
        this.setChild3ArrayField(val);
    }

    /**
     * value: com.prilavia.aep.test.unit.generated.xbuf.Child3
     * condition: true
     * policy: Disposable
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void addChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3 val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null child is ignored without recording anything.
        if(val == null) {
            return;
        }
        recordFieldUpdate(35, getChild3ArrayField());
        this._fldChild3ArrayField.addValue(val);
        this._isDirty = true;
    }

    /**
    * Lends a value to the multi-valued child3ArrayField field
    */
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3 val)
    {
        // Adds and then acquires. For a null child, neither step does anything.
        this.addChild3ArrayField(val);
        if (val != null) val.acquire();
    }

    /**
    * Getter for child3ArrayField field
    */
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField()
    {
        // Null when unset, otherwise the stored Child3 nodes as an array.
        return _fldChild3ArrayField.getValuesOrNullIfNotSet() != null ? _fldChild3ArrayField.getValuesAsArray() : null;
    }

    /**
    * Getter for child3ArrayField field
    */
    public final Child3[] getChild3ArrayFieldEmptyIfNull()
    {
        Child3[] val = this.getChild3ArrayField();
        // When unset, the fallback is the array form of the empty field.
        return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
    }

    /**
    * Iterator for multi-valued child3ArrayField field
    */
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> getChild3ArrayFieldIterator()
    {
        return _fldChild3ArrayField.getValueIterator();
    }

    /**
    * Taker for multi-valued child3ArrayField field
    */
    public final Child3[] takeChild3ArrayField()
    {
        // Each returned non-null element carries one extra reference for the caller.
        Child3[] val = this.getChild3ArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    /**
    * Clearer for multi-valued child3ArrayField field
    */
    public final void clearChild3ArrayField()
    {
        // Releases every stored Child3 before the list is emptied.
        com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = _fldChild3ArrayField.getValueIterator();

        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }

        _fldChild3ArrayField.clearValue();

        _isDirty = true;
    }

    /**
    * Returns the field id for the xRogStrKey field.
    *
    * @return the field id for the xRogStrKey field.
    */
    public static final int getXRogStrKeyFieldId()
    {
        // Wire id of the key field, the last slot in the schema.
        return 32767;
    }

    /**
    * Setter for xRogStrKey field
    *
    * @param val
    */
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(java.lang.String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        java.lang.String existing = this.getXRogStrKey();
        // Equals-based change check, so an equal key in a new String object records nothing.
        if ((val == null && val != existing)
            || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKey, existing, val);
        }

        // A null key clears the field.
        if (val != null) {
            _fldXRogStrKey.setValue(val);
        } else {
            _fldXRogStrKey.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Returns the value of the xRogStrKey field.
    *
    * @return the value of the xRogStrKey field.
    */
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getXRogStrKey()
    {
        // Null when unset, which the JSON writer leaves out under NON_NULL.
        return _fldXRogStrKey.getValue();
    }

    /**
    * Sets a lent value for the field xRogStrKey field.
    *
    * @param val
    */
    @JsonIgnore
    public final void lendXRogStrKey(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // An uninitialized or null XString clears the key through setXRogStrKey.
        if (!val.isInitialized() || val.isNull()) {
            setXRogStrKey((java.lang.String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
            // Reference comparison with the stored raw XString.
            if (val != existing) {
                recordFieldUpdate(_idxXRogStrKey,
                                  existing != null ? existing.getValue() : null,
                                  val != null ? val.getValue() : null);
            }

            _fldXRogStrKey.setValue(val);

            _isDirty = true;
        }
    }

    /**
    * Sets the xRogStrKey field that is internally a String to a long value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        // The existing string is compared with the decimal text of val. For example, a
        // stored "42" and val 42 record no update.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey,
                              existing != null ? existing.getValue() : null,
                              String.valueOf(val));
        }
        _fldXRogStrKey.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * Gets the internal String value for field xRogStrKey field into a recycled container of the specified <code>XString.Factory</code> factory.
    *
    * @param factory
    * @return Recycled container for specified class containing the value
    */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // The factory wraps the raw value with false as its second argument. Returns null when the
        // key is unset.
        com.prilavia.lang.XString val = this.getXRogStrKeyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
    * Sets the xRogStrKey field internally to the specified value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey,
                              existing != null ? existing.getValue() : null,
                              val != null ? val.getValue() : null);
        }

        // A null argument, or an XString holding null, clears the key.
        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        } else {
            _fldXRogStrKey.setValueFrom(val);
        }

        _isDirty = true;
    }

    /**
    * Gets the internal String value for field xRogStrKey field into the given XString.
    *
    * @param val
    */
    @JsonIgnore
    public final void getXRogStrKeyTo(com.prilavia.lang.XString val)
    {
        // Copies the key into the caller's XString.
        _fldXRogStrKey.getValueTo(val);
    }

    /**
    * Gets the internal XString value for field xRogStrKey field
    *
    * @return Internal value or null if the field does not have a value
    */
    @JsonIgnore
    public final com.prilavia.lang.XString getXRogStrKeyUnsafe()
    {
        // Returns the stored raw XString, which is shared with this node.
        return _fldXRogStrKey.getRawValue();
    }

    /**
    * Sets the xRogStrKey field internally to the specified value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        // Compares the key Strings by reference before copying from the source field.
        String existing = this.getXRogStrKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
        }

        _fldXRogStrKey.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * Returns the underlying field for xRogStrKey field.
    *
    * @return Internal field
    */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField()
    {
       // Writes through this object skip the read-only check and the dirty flag.
       return _fldXRogStrKey;
    }

    /**
    * Tests xRogStrKey field for presence of a value.
    *
    * @return true if the field has a value; false otherwise.
    */
    public final boolean hasXRogStrKey()
    {
        // Presence comes from the field object, not from a null check on the String.
        return _fldXRogStrKey.hasValue();
    }

    /**
    * Clears xRogStrKey field.
    */
    public final void clearXRogStrKey()
    {
        // Marks the node dirty even if no key was set.
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    /**
    Returns true if the object contains uncommitted changes / updates in Xbuf format.
    @return True if there are uncommitted changes; false otherwise.
    */
    public final boolean isDirty()
    {
        // True after any change since the last sync or deserialize.
        return _isDirty;
    }

    /**
     * Schema factory
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // The array index is the slot used everywhere else: fieldMapById values, the presence and
        // interest bits, and the slot order that sync and desync walk. Reordering these entries
        // means changing all of those together.
        final XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        // The enum fields get their adapter, so codes are turned into constants, and back, by the
        // rules defined above.
        fields[1] = XbufVariableIntAdaptingField.create((short)17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short)23, "ByteField");
        fields[5] = XbufVariableShortField.create((short)25, "ShortField");
        fields[6] = XbufVariableIntField.create((short)27, "IntField");
        fields[7] = XbufVariableLongField.create((short)29, "LongField");
        fields[8] = XbufFloatField.create((short)31, "FloatField", false);
        fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short)43, "DateField");
        fields[11] = XbufVariableCharField.create((short)45, "CharField");
        fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);
        fields[13] = XbufVariableIntAdaptingListField.create((short)18, "EnumArrayField", _adpEnumArrayField);
        fields[14] = XbufVariableIntAdaptingListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField);
        fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");
        fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");
        fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");
        fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");
        fields[22] = XbufStringField.create((short)35, "StringField");
        fields[23] = XbufStringField.create((short)32733, "PooledStringField");
        fields[24] = XbufStringListField.create((short)36, "StringArrayField");
        fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField");
        fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");
        fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField");
        // Nested node fields are created by Child2 and Child3 themselves, with the wire ids that
        // desync checks as 0x27 to 0x2a.
        fields[28] = com.prilavia.aep.test.unit.generated.xbuf.Child2.Field.create((short)39, "Child2Field");
        fields[29] = com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField.create((short)40, "Child2ArrayField");
        fields[30] = com.prilavia.aep.test.unit.generated.xbuf.Child3.Field.create((short)41, "Child3Field");
        fields[31] = com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField.create((short)42, "Child3ArrayField");
        fields[32] = XbufStringField.create((short)32767, "XRogStrKey");

        // The schema receives both lookup maps from the static block, so it can find a field by
        // name or by wire id.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

     /**
     * Serializes the object to a byte array
     *
     * @return byte array containing serialized object
     */
    public final byte[] serializeToByteArray()
    {
        // Brings the buffer up to date first, since setters may have changed values since the last
        // sync.
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Copies exactly the body length, so the array holds the body bytes of the packet and
        // nothing more.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

     /**
     * Serializes the object to a ByteBuffer
     *
     * @return ByteBuffer containing serialized object
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // The new buffer is filled to its capacity, which equals the body length.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the object to an IO buffer.
     * <p>
     * User should recycle the IOBuffer when done <code>serializeToIOBuffer</code>.
     *
     * @param useNative
     *            Set to true to use native buffer (direct)
     * @return IO buffer used
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The IOBuffer is sized to the body. useNative asks for a direct buffer.
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
    * Serializes the object to a PktPacket that should be recycled / disposed after sending / consumption.
    *
    * @return the PktPacket generated
    */
    public final PktPacket serializeToPacket()
    {
        sync();

        // An extra reference for the caller. The node keeps its own, so the caller must dispose
        // the returned packet.
        _packet.acquire();

        return _packet;
    }

    /**
     * Deserialize object from a byte array
     *
     * @param array byte array
     */
    public final Child1 deserializeFromByteArray(byte[] array)
    {
        try {
            // Nested children are released before the container is reset and refilled from the
            // bytes.
            clearFieldReferences();

            // The container is reset before the body parses the new bytes, so nothing from the
            // previous content survives.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);

            // The content now matches the buffer it came from, so no sync is needed.
            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     /**
     * Deserialize object from a buffer
     *
     * @param buffer Buffer to deserialize from; its position is restored afterwards.
     */
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Marked so the finally block can restore the caller's position, even after an exception.
        buffer.mark();
        try {
            clearFieldReferences();

            _container.reset();
            // Deserializes all remaining bytes, from the current position to the limit.
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The reset rewinds to the mark, so the buffer position comes back to where the caller
            // left it.
            buffer.reset();
        }
    }

    /**
    * Deserialize object from a PktPacket
    *
    * @param packet Packet to deserialize from; the packet is disposed afterwards.
    */
    public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            clearFieldReferences();

            _container.reset();
            // Reads the whole body of the given packet into this node's own packet body.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The argument packet is disposed whether or not deserialization succeeds, so the
            // caller must not use it afterwards.
            packet.dispose();
        }
    }

   /**
    * Explicitly initiates syncing of a node instance to its serialized form.
    * <p>
    * The serialize methods call this method before serializing.
    */
    public final void sync()
    {
    	// With the sparse content hint set, the container syncs itself and the per-field walk
    	// below is skipped, whatever the dirty flag says.
    	if ((_optimizationHints & 1) == 1) {
    	    _container.sync();
    	    return;
        }

        // A node with no changes since its last sync writes nothing.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer position where field bytes start, and each sync call
        // below advances it.
        int pos = _container.syncPrepare();
        try {
    		// A boundary of Integer.MAX_VALUE means no slot is written here. The finally block
    		// still calls syncDone and clears the dirty flag.
    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Flags indexed by each field's index, telling which fields hold a value to write.
            boolean[] hasValues = _container.getHasValues();

            // A slot is written only if its number is at or above the boundary and it holds a
            // value. For example, with boundary 30, only child3Field, child3ArrayField and
            // xRogStrKey can be written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
               // Each field sync returns the number of bytes it wrote, which moves pos to where
               // the next field starts.
               pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
               pos += _fldEnumField.sync(buffer,pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
               pos += _fldEnumWithZeroField.sync(buffer,pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
               pos += _fldBooleanField.sync(buffer,pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
               pos += _fldByteField.sync(buffer,pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
               pos += _fldShortField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
               pos += _fldIntField.sync(buffer,pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
               pos += _fldLongField.sync(buffer,pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
               pos += _fldFloatField.sync(buffer,pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
               pos += _fldDoubleField.sync(buffer,pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
               pos += _fldDateField.sync(buffer,pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
               pos += _fldCharField.sync(buffer,pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
               pos += _fldCurrencyField.sync(buffer,pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
               pos += _fldEnumArrayField.sync(buffer,pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
               pos += _fldEnumWithZeroArrayField.sync(buffer,pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
               pos += _fldBooleanArrayField.sync(buffer,pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
               pos += _fldByteArrayField.sync(buffer,pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
               pos += _fldShortArrayField.sync(buffer,pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
               pos += _fldIntArrayField.sync(buffer,pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
               pos += _fldLongArrayField.sync(buffer,pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
               pos += _fldFloatArrayField.sync(buffer,pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
               pos += _fldDoubleArrayField.sync(buffer,pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
               pos += _fldStringField.sync(buffer,pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
               pos += _fldPooledStringField.sync(buffer,pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
               pos += _fldStringArrayField.sync(buffer,pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
               pos += _fldDateArrayField.sync(buffer,pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
               pos += _fldCharArrayField.sync(buffer,pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
               pos += _fldCurrencyArrayField.sync(buffer,pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) {
               pos += _fldChild2Field.sync(buffer,pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) {
               pos += _fldChild2ArrayField.sync(buffer,pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) {
               pos += _fldChild3Field.sync(buffer,pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) {
               pos += _fldChild3ArrayField.sync(buffer,pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
               pos += _fldXRogStrKey.sync(buffer,pos);
            }
		} finally {
            // syncDone always runs, and the node is marked clean even if a field sync threw.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
    * Tests whether this node's packet belongs to a pool.
    */
    @Override
    protected final boolean isPooled()
    {
        // A packet counts as pooled when it reports a pool. A node with no packet is not pooled.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // either optimization hint bit means there is nothing to desync
        if ((_optimizationHints & 1) == 1) {
            // With sparse content or sparse interest set, this method consumes nothing and returns
            // 0 bytes.
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // The walk stops whenever pos + len reaches the buffer length.
        final int limit = buffer.getLength();
        int len = 0;

        // An empty remainder returns 0 without reading an id.
        if (pos + len >= limit) {
            return len;
        }

        // fieldId only reads the id: len does not move, and the matching field's desync or skip
        // starts at the same position.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 0x1) {
            // A null interest mask, or bit 0x1 set, decodes the field. Otherwise skip steps over
            // it. Both return the bytes consumed.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Ids are checked once each, in slot order. The hex values are the decimal wire ids used
        // elsewhere, so 0x11 is 17, enumField, slot 1, bit 0x2.
        if (id == 0x11) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x13) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) ? _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x15) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x19) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1b) {
            // For example, if the buffer holds the type field and then 0x1b, intField, and the
            // mask lacks 0x40, the checks from 0x11 to 0x19 do not match, this one does, and its
            // bytes are skipped.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1d) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0) ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField
                            .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1f) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0) ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x21) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0) ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2b) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0) ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2d) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0) ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2f) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0) ? _fldCurrencyField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x12) {
            // The list ids 0x12 to 0x22 come after 0x2f in this walk, following the slot order of
            // createSchema and not numeric order.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000L) != 0) ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x14) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000L) != 0) ? _fldEnumWithZeroArrayField.desync(buffer, pos + len,
                            frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000L) != 0) ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000L) != 0) ? _fldByteArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1a) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000L) != 0) ? _fldShortArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1c) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000L) != 0) ? _fldIntArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1e) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000L) != 0) ? _fldLongArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x20) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000L) != 0) ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x22) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200000L) != 0) ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x23) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400000L) != 0) ? _fldStringField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // 0x7fdd is 32733, the pooled string's wire id, checked in slot 23 between 0x23 and 0x24.
        if (id == 0x7fdd) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800000L) != 0) ? _fldPooledStringField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x24) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000000L) != 0) ? _fldStringArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2c) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000000L) != 0) ? _fldDateArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2e) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000000L) != 0) ? _fldCharArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x30) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000000L) != 0) ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x27) {
            // Nested node fields decode through their own field types when their interest bit is
            // set.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000000L) != 0) ? _fldChild2Field.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x28) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000000L) != 0) ? _fldChild2ArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x29) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000000L) != 0) ? _fldChild3Field.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2a) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000000L) != 0) ? _fldChild3ArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // 0x7fff is 32767, the key field, the last slot.
        if (id == 0x7fff) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000000L) != 0) ? _fldXRogStrKey.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // An id that matches none of the checks left ends the walk. The bytes consumed so far are
        // returned and the rest is left to the caller.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports Xbuf as the content encoding of this node.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Same reference rule as serializeToPacket: the returned packet carries a reference the
        // caller must dispose.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(final PktPacket packet) {
        // The argument packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

  @Override
  public final IStoreObject setFieldValue(int id, Object val)
  {

    // Each block compares id with one _fid constant. The first match stores the value straight
    // into the field object, without the read-only check or recordFieldUpdate.
    boolean processed = false;

    if (!processed)
    {
      if (id == 4)
      {
        // Property index 4 is the type field. The cast to Short unboxes into the field's setValue.
        _fldXRogType.setValue((Short) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 5)
      {
        _fldEnumField.setValue((Enumeration) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 6)
      {
        _fldEnumWithZeroField.setValue((EnumerationWithZero) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 7)
      {
        _fldBooleanField.setValue((Boolean) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 8)
      {
        _fldByteField.setValue((Byte) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 9)
      {
        _fldShortField.setValue((Short) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 10)
      {
        _fldIntField.setValue((Integer) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 11)
      {
        _fldLongField.setValue((Long) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 12)
      {
        _fldFloatField.setValue((Float) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 13)
      {
        _fldDoubleField.setValue((Double) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 14)
      {
        _fldDateField.setValue((Date) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 15)
      {
        _fldCharField.setValue((Character) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 16)
      {
        _fldCurrencyField.setValue((Currency) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 17)
      {
        // Array properties replace their values through setValues with the cast array.
        _fldEnumArrayField.setValues((Enumeration[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 18)
      {
        _fldEnumWithZeroArrayField.setValues((EnumerationWithZero[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 19)
      {
        _fldBooleanArrayField.setValues((boolean[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 20)
      {
        _fldByteArrayField.setValues((byte[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 21)
      {
        _fldShortArrayField.setValues((short[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 22)
      {
        _fldIntArrayField.setValues((int[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 23)
      {
        _fldLongArrayField.setValues((long[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 24)
      {
        _fldFloatArrayField.setValues((float[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 25)
      {
        _fldDoubleArrayField.setValues((double[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 26)
      {
        _fldStringField.setValue((String) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 27)
      {
        _fldPooledStringField.setValue((String) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 28)
      {
        _fldStringArrayField.setValues((String[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 29)
      {
        _fldDateArrayField.setValues((Date[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 30)
      {
        _fldCharArrayField.setValues((char[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 31)
      {
        _fldCurrencyArrayField.setValues((Currency[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 32)
      {
        // Child nodes are stored directly here. The old child is not disposed and the new one is
        // not acquired.
        _fldChild2Field.setValue((Child2) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 33)
      {
        _fldChild2ArrayField.setValues((Child2[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 34)
      {
        _fldChild3Field.setValue((Child3) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 35)
      {
        _fldChild3ArrayField.setValues((Child3[]) val);
        processed = true;
      }
    }
    if (!processed)
    {
      if (id == 36)
      {
        _fldXRogStrKey.setValue((String) val);
        processed = true;
      }
    }

    if (!processed)
    {
      // Any index that matches no property of this class is passed to RogNode.
      super.setFieldValue(id, val);
    }

    // Marked dirty for every id, including ones passed to the superclass.
    _isDirty = true;
    return this;
  }

  @Override
  public final String toJsonString(boolean includeMetadata,
      String metadataObjectName,
      String payloadObjectName)
  {
    // A new mapper is built and configured on each call, so settings here do not affect
    // Factory.mapper.
    ObjectMapper mapper = new ObjectMapper();
    // Indentation comes from the nv.indent.json runtime property and defaults to false.
    boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

    // Jackson's automatic detection is off, so only members annotated with JsonProperty are
    // written.
    mapper
        .configure(MapperFeature.USE_ANNOTATIONS, true) // use annotations
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false) // disable json-specific getter detection
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) // disable json-specific is getter detection
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false) // disable json-specific field detection
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false) // disable json-specific setter detection
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false) // disable json-specific creator detection
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) // enable use of getters as setters
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false) // disable failure on empty beans
        .configure(SerializationFeature.INDENT_OUTPUT, indent); // indent as per the nv.indent.json property

    // date formatter
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    // Dates are written as year, month, day, a dash, then the time with milliseconds, in GMT
    // whatever the host zone.
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    try
    {
      if (includeMetadata)
      {
        StringBuffer sb = new StringBuffer();
        // Null names fall back to "metadata" and "data". Without indent the text becomes
        // {"metadata":M, "data": followed by the object and a closing brace.
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        // The metadata JSON comes from metadataToJsonString and is inserted as is.
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }

      // The object is written after the prefix in the same stream, so the output is one JSON
      // document.
      mapper.writeValue(baos, this);
      if (includeMetadata)
      {
        // Closes the wrapper object opened in the prefix, with a newline first when indenting.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    }
    catch (Exception e)
    {
      if (e instanceof RuntimeException)
      {
        throw (RuntimeException) e;
      }
      else
      {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  public final String toJsonString()
  {
    // No metadata wrapper, only the node's own JSON.
    return toJsonString(false, null, null);
  }

  @Override
  protected final void visitFields(RogGraphVisitor visitor)
  {
    // Passes each of the 33 properties to the visitor by name. Unset arrays and objects arrive as
    // null.
    visitField(visitor, "xRogType", getXRogType());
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
    visitField(visitor, "xRogStrKey", getXRogStrKey());
  }

  public final static List<RogField<? extends RogNode, ?>> getFields()
  {
    // Returns the shared static list of 18 descriptors itself, not a copy.
    return fields;
  }

  @Override
  public final String toString()
  {
    // Uses the same GMT pattern as toJsonString, built on each call.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    builder.append("XRogType").append("=").append(getXRogType());
    builder.append(",");    
    builder.append("EnumField").append("=").append(getEnumField());
    builder.append(",");    
    builder.append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
    builder.append(",");    
    builder.append("BooleanField").append("=").append(getBooleanField());
    builder.append(",");    
    builder.append("ByteField").append("=").append(getByteField());
    builder.append(",");    
    builder.append("ShortField").append("=").append(getShortField());
    builder.append(",");    
    builder.append("IntField").append("=").append(getIntField());
    builder.append(",");    
    builder.append("LongField").append("=").append(getLongField());
    builder.append(",");    
    builder.append("FloatField").append("=").append(getFloatField());
    builder.append(",");    
    builder.append("DoubleField").append("=").append(getDoubleField());
    builder.append(",");    
    // A null date prints as "null"; any other date is formatted with the GMT pattern.
    builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
    builder.append(",");    
    builder.append("CharField").append("=").append(getCharField());
    builder.append(",");    
    builder.append("CurrencyField").append("=").append(getCurrencyField());
    builder.append(",");    
    // Arrays.toString prints "null" for an unset array, since these getters return null and not an
    // empty array.
    builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
    builder.append(",");    
    builder.append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));
    builder.append(",");    
    builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
    builder.append(",");    
    builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
    builder.append(",");    
    builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
    builder.append(",");    
    builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
    builder.append(",");    
    builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
    builder.append(",");    
    builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
    builder.append(",");    
    builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
    builder.append(",");    
    builder.append("StringField").append("=").append(getStringField());
    builder.append(",");    
    builder.append("PooledStringField").append("=").append(getPooledStringField());
    builder.append(",");    
    builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
    builder.append(",");    
    builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
    builder.append(",");    
    builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
    builder.append(",");    
    builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
    builder.append(",");    
    builder.append("Child2Field").append("=").append(getChild2Field());
    builder.append(",");    
    builder.append("Child2ArrayField").append("=").append(Arrays.toString(getChild2ArrayField()));
    builder.append(",");    
    builder.append("Child3Field").append("=").append(getChild3Field());
    builder.append(",");    
    builder.append("Child3ArrayField").append("=").append(Arrays.toString(getChild3ArrayField()));
    builder.append(",");    
    builder.append("XRogStrKey").append("=").append(getXRogStrKey());
    // The closing brace ends the field list that started after super.toString().
    builder.append("}");
    return builder.toString();
  }
}
