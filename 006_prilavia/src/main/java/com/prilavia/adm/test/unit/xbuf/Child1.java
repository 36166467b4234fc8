/*
 * Keeps a node's scalar, enum, string, date, currency, array and nested Child2 values in an Xbuf
 * field container inside a packet, so serializing is mostly a matter of copying the packet's
 * bytes. Setters write into per-field Xbuf objects taken from a per-instance schema, record old
 * and new values through recordFieldUpdate and set a dirty flag; sync() then writes the set fields
 * into the backing buffer in schema order. desync() reads that same order back, decoding fields in
 * the static interest mask and skipping the others. setFieldInterest and optimizeFor must run
 * before the first instance is built. JSON round trips carry set/unset state in a per-node
 * bitmask.
 */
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlProps;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import java.nio.ByteBuffer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.lang.XIndexedList;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.io.IOBuffer;

/**
 * Final node class registered with typeId 2. The constructor passes that same 2, and the two -1
 * ids from this annotation, to the superclass. The class is also the Xbuf desyncer for its own
 * container and can render itself as JSON.
 */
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
	/**
	 * Holds whatever the runtime passes to setFid. getFid is its only reader in this class, and no
	 * method here derives or resets it, dispose included.
	 */
	private int fid;

	//
	// Field IDs
	//
	private static final int _fidXRogType = 4;
	/**
	 * These node-level fids number the properties 4 to 41 in declaration order. setFieldValue,
	 * recordFieldUpdate and the RogField accessors use them, while the encoded buffer uses the
	 * separate wire ids given to createSchema. booleanField, for example, is fid 9 here and wire
	 * id 32744.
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
	/**
	 * Fids 39 and 40 are child slots for the long map and the queue. addChild, removeChild and the
	 * lazy getters store those children with setChild under these numbers instead of in an Xbuf
	 * field.
	 */
	private static final int _fidLongMapField = 39;
	private static final int _fidChildQueueField = 40;
	/**
	 * The highest fid, which getLastFid reports as 41.
	 */
	private static final int _fidXRogStrKey = 41;

	//
	//  Packet body
	//
    public final static class PacketBody extends PktBodyXbufContainer {
    	/**
    	 * Passes -32769 as the body type, the same constant the no-argument Child1 constructor
    	 * passes to PktFactory.createPacket.
    	 */
    	private PacketBody(Properties props, boolean tag) { super(-32769, props, tag); }
    	
        /**
         * Always builds the body with the tag flag true. props may be null, which is what the
         * no-argument overload passes.
         */
        public static PktBody create(Properties props) {
        	return new PacketBody(props, true);
        }   
        
        public static PktBody create() {
        	return create(null);
        }        	
    }

    

	//
	//  Reflective field accessors: a null value clears the field
	//
	private final static RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) {
			// A null box cannot be stored in a short, so it is taken as a request to clear the
			// field, and clearXRogType records no field update. A non-null value goes through
			// setXRogType, with its read-only check and change recording.
			if (value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(value.shortValue());
			}
		}

		@Override
		public final Short getValue(Child1 node) {
			// Autoboxes the primitive getter, so this never returns null. An unset xRogType is
			// only visible through hasXRogType.
			return node.getXRogType();
		}
	};

	/**
	 * Same shape as the xRogType accessor. For enum fields null takes its own route:
	 * clearEnumField drops the value without recording, whereas setEnumField(null) would record
	 * the old constant before clearing.
	 */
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

	/**
	 * Boxed wrapper around a primitive field. getValue yields a Boolean even when the field is
	 * unset, and a null value is the only way this accessor unsets booleanField; it clears without
	 * recording an update.
	 */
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

	/**
	 * A null Date goes to clearDateField, which records nothing. setDateField(null) would instead
	 * record the old date changing to null before clearing.
	 */
	private final static RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date value) {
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

	/**
	 * Wraps the long key used by setLongKey and getLongKey. As with the other primitive accessors,
	 * null clears and the getter never returns null.
	 */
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

	/**
	 * Null clears without recording. A non-null String goes through setStringField, which records
	 * only when the text differs by equals.
	 */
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

	/**
	 * pooledStringField is one of the four fields isValid requires, so a null written through this
	 * accessor leaves the node invalid until the field is set again.
	 */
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

	/**
	 * Clearing through this accessor disposes the current Child2 before the field is emptied. A
	 * non-null value goes through setChildField, which disposes the child it replaces but does
	 * nothing when the same object is passed.
	 */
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
	 * Wraps the string key used by setStringKey and getStringKey; null clears it.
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

	/**
	 * The packet whose body holds this node's encoded bytes. setContentContainer tags it with this
	 * node, acquires it and releases any previous packet. dispose releases it when the last
	 * reference goes, and undispose acquires it again.
	 */
	private PktPacket _packet;
	
	/**
	 * Container taken from the packet body. desync decodes into it, sync writes out of it, and the
	 * deserialize methods reset it before decoding new bytes.
	 */
	private XbufFieldContainer _container;
	
	/**
	 * Field position from which sync starts writing. It is read from the container only when
	 * setContentContainer configures a container that had no schema; otherwise it keeps its old
	 * value. For a new node that value is 0, which makes sync consider every field.
	 * Integer.MAX_VALUE makes sync write nothing.
	 */
	private int _lateSyncBoundary;
	
	/**
	 * Each field object is fetched from _schema by wire id in the constructor. Its declared class
	 * must match the factory used for that id in createSchema, or the constructor's cast throws
	 * ClassCastException.
	 */
	private final XbufVariableShortField _fldXRogType;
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
	private final XbufStringField _fldPooledStringField;
	private final XbufVariableDateListField _fldDateArrayField;
	private final XbufCurrencyListField _fldCurrencyArrayField;
	/**
	 * The nested-node fields use Child2's own Field and ListField types, and desync hands them
	 * this node's buffer, so a child's encoded bytes sit inside this node's buffer.
	 */
	private final Child2.Field _fldChildField;
	private final Child2.ListField _fldChildArrayField;
	private final XbufStringField _fldXRogStrKey;
	
	/**
	 * Built per instance. This happens during field initialization, after the superclass
	 * constructor and before the constructor body reads the field objects out of it. createSchema
	 * needs the static adapters and lookup maps, which the static blocks fill during class
	 * initialization, before any instance exists.
	 */
	private final XbufSchema _schema = createSchema();
	/**
	 * Int adapters for the enum fields, created in the first static block. The list fields get
	 * separate instances with the same mapping.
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
	 * One word of set/unset flags used only for JSON, serialized under _xFieldBitmask_. Bit
	 * positions follow the schema order: booleanField is position 5, so bit 32, and xRogStrKey is
	 * bit 37. syncFieldBitmask fills the word before serializeToJson, and desyncFieldBitmask
	 * applies it after deserializeFromJson.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Stays null until setFieldInterest runs, and while it is null desync decodes every field.
	 * Once it is set, desync skips any field whose bit is zero. setContentContainer hands the
	 * current mask, null included, to the schema of each container it configures.
	 */
	private static long[] _fieldInterestBitmask;
	
	//
	// Object state support
	//
	private static volatile boolean _objectInstantiated;
	/**
	 * Set by the setters, the clear methods and setFieldValue (setChildField sets it only when the
	 * child actually changes). Cleared when sync finishes, after a binary deserialize and on final
	 * dispose. While it is false, sync returns without writing unless optimization hint 0x01 is
	 * set.
	 */
	private boolean _isDirty;
	
	/**
	 * Flag values for optimizeFor. desync returns 0 when either bit is set in the hints, and sync
	 * hands all work to the container's own sync when SPARSE_CONTENT is set.
	 */
	public static final int SPARSE_CONTENT = 0x01;
	public static final int SPARSE_INTEREST = 0x02;
	
	
	/**
	 * Only optimizeFor writes this, and optimizeFor throws once an instance exists, so every
	 * instance sees the same value.
	 */
	private static int _optimizationHints;	
	/**
	 * Read only when setContentContainer configures a container that has no schema yet. Changing
	 * it therefore affects containers configured later, not ones already in use.
	 */
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	/**
	 * A Colt map with primitive int keys, so lookups avoid boxing. It is a raw type, so values
	 * come back as Object and need a cast.
	 */
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(36, 0, 0.5);
	/**
	 * Maps a schema field name to its position in createSchema's array, the same position
	 * fieldMapById gives for the wire id. "BooleanField" and 32744 both map to 5, and fields[5] is
	 * the boolean field.
	 */
	private static final Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(36);
	/**
	 * Scratch object passed to every XbufField.fieldId and skip call in desync. The constructor
	 * assigns it before setContentContainer registers this node as the container's desyncer.
	 */
	private final XbufField.VarintDesyncLength varintDesyncLength; 
	
	/**
	 * Stored for the runtime through setVpos and returned by getVpos; nothing else here reads it.
	 */
	private int vpos;

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Walks the encoded fields in field id order, desyncing each field of
     * interest and skipping the others. Returns the number of bytes consumed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization hint makes desync consume nothing: it reports 0 bytes without
        // reading the buffer.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 0x2) == 0x2) {
            return 0;
        }

        // limit is the total encoded length. Each step compares pos plus the bytes consumed so far
        // against it, so the walk stops as soon as the last encoded field has been taken and never
        // reads a field id at or past the end.
        int limit = buffer.getLength();
        int len = 0;
        if(pos+len >= limit)
            return len;

        // The chain expects fields in the order of createSchema's array (1, 32752, 32750, …), not
        // in numeric id order. A branch runs only when the id just read matches its own; otherwise
        // the same id is compared with the next branch. Trace: a buffer with xRogType in 3 bytes
        // and booleanField in 2 bytes consumes 3, reads 32744, passes the four enum branches,
        // consumes 2 and returns 5 once pos+5 reaches the limit.
        short fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (fieldId == 1) {
            // A null mask means decode. With a mask, bit 0 guards xRogType, and setFieldInterest
            // always sets that bit, so xRogType is decoded in both cases. skip and desync each
            // return the bytes they covered, which is what len accumulates.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32752) {
            // Each branch tests the bit at the field's position in the schema array. EnumField is
            // position 1, hence 0x2, and the branches after it move up one bit at a time.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32746) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32744) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldBooleanField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32742) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldByteField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32740) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32738) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldShortField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32736) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32734) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldLongField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32732) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldFloatField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32730) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDoubleField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // DateField's wire id 32725 does not continue the step of 2 between its neighbours. The
        // chain depends only on field order, not on how the ids are spaced.
        if (fieldId == 32725) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDateField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32723) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrencyField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // XRogLongKey has the largest wire id, 32767, yet sits at position 15, so it is expected
        // right after CurrencyField.
        if (fieldId == 32767) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogLongKey.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The list fields start here at position 16. When a list is not of interest,
        // XbufField.skip passes over it as a whole.
        if (fieldId == 32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32747) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32745) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32743) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32741) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldByteArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32739) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32737) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldShortArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32735) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldLongArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32731) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32729) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32728) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32727) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32726) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPooledStringField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32724) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDateArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32722) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // For the nested Child2 fields, this node's mask decides whether the whole encoded child
        // is decoded or skipped. When it is decoded, Child2's own interest applies inside it;
        // setFieldInterest sets that interest when it passes the id list on to Child2.
        if (fieldId == 32721) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldChildField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32720) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldChildArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // xRogStrKey is tested against bit 37, not 35. Bits 35 and 36 are reserved for the long
        // map and the queue, which setFieldInterest can set but which have no encoded field and no
        // branch here.
        if (fieldId == 32766) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogStrKey.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // An id that matches no remaining branch is left in place; the result counts only the
        // fields consumed before it.
        return len;
    }

    /**
     * Same as serializeToPacket: it syncs first and returns the node's own packet with one extra
     * acquire for the caller.
     */
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     * Same as deserializeFromPacket, which copies the packet's bytes into this node and disposes
     * the packet it was given.
     */
    @Override
    public final Child1 deserialize(final PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    /**
     * Dispatches on node-level fids (4 to 41), not wire ids, casting val to that field's type; a
     * value of any other type throws ClassCastException. Writes go straight to the Xbuf field
     * objects, so the named setters' read-only check and recordFieldUpdate do not run here.
     * Unhandled ids, including 39 and 40, go to the superclass, and _isDirty is set once the write
     * returns.
     */
    @Override
    public final IStoreObject setFieldValue(final int id, final Object val)
    {
        // processed stops later branches once one has matched; because the ids are distinct, each
        // call matches at most one branch.
        boolean processed = false;
        if(!processed && id == 4) {
            _fldXRogType.setValue((Short) val);
            processed = true;
        }
        if(!processed && id == 5) {
            _fldEnumField.setValue((Enumeration) val);
            processed = true;
        }
        if(!processed && id == 6) {
            _fldIntEnumField.setValue((IntEnumeration) val);
            processed = true;
        }
        if(!processed && id == 7) {
            _fldCharEnumField.setValue((CharEnumeration) val);
            processed = true;
        }
        if(!processed && id == 8) {
            _fldStringEnumField.setValue((StringEnumeration) val);
            processed = true;
        }
        if(!processed && id == 9) {
            _fldBooleanField.setValue((Boolean) val);
            processed = true;
        }
        if(!processed && id == 10) {
            _fldByteField.setValue((Byte) val);
            processed = true;
        }
        if(!processed && id == 11) {
            _fldCharField.setValue((Character) val);
            processed = true;
        }
        if(!processed && id == 12) {
            _fldShortField.setValue((Short) val);
            processed = true;
        }
        if(!processed && id == 13) {
            _fldIntField.setValue((Integer) val);
            processed = true;
        }
        if(!processed && id == 14) {
            _fldLongField.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 15) {
            _fldFloatField.setValue((Float) val);
            processed = true;
        }
        if(!processed && id == 16) {
            _fldDoubleField.setValue((Double) val);
            processed = true;
        }
        if(!processed && id == 17) {
            _fldDateField.setValue((Date) val);
            processed = true;
        }
        if(!processed && id == 18) {
            _fldCurrencyField.setValue((Currency) val);
            processed = true;
        }
        if(!processed && id == 19) {
            _fldXRogLongKey.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 20) {
            // Array fids take whole arrays and replace the list's contents through setValues.
            _fldEnumArrayField.setValues((Enumeration[]) val);
            processed = true;
        }
        if(!processed && id == 21) {
            _fldIntEnumArrayField.setValues((IntEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 22) {
            _fldCharEnumArrayField.setValues((CharEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 23) {
            _fldStringEnumArrayField.setValues((StringEnumeration[]) val);
            processed = true;
        }
        if(!processed && id == 24) {
            _fldBooleanArrayField.setValues((boolean[]) val);
            processed = true;
        }
        if(!processed && id == 25) {
            _fldByteArrayField.setValues((byte[]) val);
            processed = true;
        }
        if(!processed && id == 26) {
            _fldCharArrayField.setValues((char[]) val);
            processed = true;
        }
        if(!processed && id == 27) {
            _fldShortArrayField.setValues((short[]) val);
            processed = true;
        }
        if(!processed && id == 28) {
            _fldIntArrayField.setValues((int[]) val);
            processed = true;
        }
        if(!processed && id == 29) {
            _fldLongArrayField.setValues((long[]) val);
            processed = true;
        }
        if(!processed && id == 30) {
            _fldFloatArrayField.setValues((float[]) val);
            processed = true;
        }
        if(!processed && id == 31) {
            _fldDoubleArrayField.setValues((double[]) val);
            processed = true;
        }
        if(!processed && id == 32) {
            _fldStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 33) {
            _fldStringArrayField.setValues((String[]) val);
            processed = true;
        }
        if(!processed && id == 34) {
            _fldPooledStringField.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 35) {
            _fldDateArrayField.setValues((Date[]) val);
            processed = true;
        }
        if(!processed && id == 36) {
            _fldCurrencyArrayField.setValues((Currency[]) val);
            processed = true;
        }
        if(!processed && id == 37) {
            _fldChildField.setValue((Child2) val);
            processed = true;
        }
        if(!processed && id == 38) {
            _fldChildArrayField.setValues((Child2[]) val);
            processed = true;
        }
        if(!processed && id == 41) {
            _fldXRogStrKey.setValue((String) val);
            processed = true;
        }
        // Only ids that no branch matched reach the superclass implementation.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        _isDirty = true;
        return this;
    }

    /**
     * Renders the node through a fresh Jackson mapper, optionally wrapped together with the
     * metadata JSON. Any failure comes out as a RuntimeException: runtime exceptions pass through
     * unchanged and checked ones are wrapped.
     */
    @Override
    public final String toJsonString(final boolean wrap, final String metadataName, final String dataName)
    {
        // With annotations on and every auto-detection off, only members carrying @JsonProperty
        // are written, so unannotated members and the @JsonIgnore methods stay out. The
        // _xFieldBitmask_ array is written as it currently stands, without the syncFieldBitmask
        // step that serializeToJson performs.
        final ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json runtime property, default false, turns on pretty printing. It also
        // switches the separators of the wrapped form from spaces to newlines.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(
            MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(
            MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(
            MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(
            SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates come out as yyyyMMdd-HH:mm:ss.SSS in GMT; the instant 0 ms, for example, is
        // written as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With wrap set, the result reads {"metadata":<metadata json>, "data": <node json>}.
            // Null names fall back to metadata and data, and the closing brace is written after
            // the node.
            if(wrap) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix is written as UTF-8 bytes ahead of the mapper output, so the whole
                // byte stream decodes as one UTF-8 string at the end.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(wrap) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The bytes are decoded as UTF-8 only once, after the optional closing brace has been
            // written.
            return new String(baos.toByteArray(), "utf-8");
        } catch(final Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /**
     * Passes every property to the visitor, boxing primitives. getLongMapField and
     * getChildQueueField create and attach an empty child when none exists, so a visit leaves both
     * children in place.
     */
    @Override
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        // Primitives are boxed for the visitor even when the field is unset, so the visitor
        // receives a value rather than null for them.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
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
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    /**
     * Returns the shared static list itself, not a copy, so changes made through it are seen by
     * every caller.
     */
    public static final List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }

    /**
     * The node is valid only when enumField, booleanField, byteField and pooledStringField are
     * set. A present childField must also be valid, while an absent one is allowed. Only presence
     * is checked, not the values.
     */
    @Override
    public final boolean isValid()
    {
        if(!hasEnumField()) {
            return false;
        }
        if(!hasBooleanField()) {
            return false;
        }
        if(!hasByteField()) {
            return false;
        }
        if(!hasPooledStringField()) {
            return false;
        }
        if(hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // A null results list throws before any check runs.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!hasEnumField()) {
            // Capacity is the message length plus the prefix length. "enumField is not set" has 20
            // characters, so the prefix "order." (6 characters) gives 26.
            final XString error = XString.create(
                20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if(!hasBooleanField()) {
            // 23 is the length of "booleanField is not set".
            final XString error = XString.create(
                23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!hasByteField()) {
            // 20 is the length of "byteField is not set".
            final XString error = XString.create(
                20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if(!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            final XString error = XString.create(
                28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if(errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if(hasChildField() && !getChildField().isValid()) {
            // Child errors are added under an extended prefix: a null prefix becomes "childField."
            // and the prefix "a." becomes "a.childField.".
            getChildField().getValidationErrors(
                results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    /**
     * Builds Name=value pairs after the superclass text. Dates use GMT as in toJsonString, arrays
     * go through Arrays.toString (an unset array prints null), and the map and queue print only
     * their size. Asking for that size creates and attaches either child if it was absent.
     */
    @Override
    public final String toString()
    {
        // SimpleDateFormat keeps mutable state, so each call builds its own formatter.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField=").append(getStringEnumField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("CharField=").append(getCharField());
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
        builder.append("DateField=").append(
            getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("XRogLongKey=").append(getXRogLongKey());
        builder.append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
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
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append(",");
        // getLongMapField creates the map if needed, so toString itself can attach a child.
        builder.append("LongMapField=").append(getLongMapField().size());
        builder.append(",");
        builder.append("ChildQueueField=").append(getChildQueueField().size());
        builder.append(",");
        builder.append("XRogStrKey=").append(getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }

	static {
		// Registers the 20 accessors in declaration order. The array fields and the two child
		// collections have none; their updates are recorded by fid number instead, as in
		// recordFieldUpdate(20, …).
		fields.add(_idxXRogType);
		fields.add(_idxEnumField);
		fields.add(_idxIntEnumField);
		fields.add(_idxCharEnumField);
		fields.add(_idxStringEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);

		// Maps Enumeration to and from the int stored on the wire through the constant's val, with
		// 0 meaning no value in both directions: null becomes 0 and 0 becomes null. A nonzero int
		// that Enumeration does not know also becomes null, and canAdaptFrom reports false for it.
		_adpEnumField = new XIntAdapter<Enumeration>() {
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
				// A zero-length request returns the shared EMPTY_ARRAY, so empty results from
				// different calls are the same object.
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// Same mapping for IntEnumeration: 0 and null stand for each other, and unknown ints adapt
		// to null.
		_adpIntEnumField = new XIntAdapter<IntEnumeration>() {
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
		

		// Same mapping for CharEnumeration, which also travels as the constant's int val.
		_adpCharEnumField = new XIntAdapter<CharEnumeration>() {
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
		

		// Same mapping for StringEnumeration. It too goes through the constant's int val, not
		// through any text.
		_adpStringEnumField = new XIntAdapter<StringEnumeration>() {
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
		

		// The list fields get their own adapter instances with the same mapping as the scalar
		// ones, so a stored 0 adapts back to null here as well.
		_adpEnumArrayField = new XIntAdapter<Enumeration>() {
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
		

		_adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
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
		

		_adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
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
		

		_adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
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

	static { // static initializer block should always be after static initial declarations.
		// Each line pairs a wire id and a field name with that field's position in createSchema's
		// array. The two maps and the array must agree: 32767 maps to 15, and fields[15] is
		// XRogLongKey. A mismatch would send lookups by id or by name to the wrong field.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1); fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32750, 2); fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32748, 3); fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32746, 4); fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32744, 5); fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32742, 6); fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32740, 7); fieldMapByName.put("CharField", 7);
		fieldMapById.put(32738, 8); fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32736, 9); fieldMapByName.put("IntField", 9);
		fieldMapById.put(32734, 10); fieldMapByName.put("LongField", 10);
		fieldMapById.put(32732, 11); fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32730, 12); fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32725, 13); fieldMapByName.put("DateField", 13);
		fieldMapById.put(32723, 14); fieldMapByName.put("CurrencyField", 14);
		fieldMapById.put(32767, 15); fieldMapByName.put("XRogLongKey", 15);
		fieldMapById.put(32751, 16); fieldMapByName.put("EnumArrayField", 16);
		fieldMapById.put(32749, 17); fieldMapByName.put("IntEnumArrayField", 17);
		fieldMapById.put(32747, 18); fieldMapByName.put("CharEnumArrayField", 18);
		fieldMapById.put(32745, 19); fieldMapByName.put("StringEnumArrayField", 19);
		fieldMapById.put(32743, 20); fieldMapByName.put("BooleanArrayField", 20);
		fieldMapById.put(32741, 21); fieldMapByName.put("ByteArrayField", 21);
		fieldMapById.put(32739, 22); fieldMapByName.put("CharArrayField", 22);
		fieldMapById.put(32737, 23); fieldMapByName.put("ShortArrayField", 23);
		fieldMapById.put(32735, 24); fieldMapByName.put("IntArrayField", 24);
		fieldMapById.put(32733, 25); fieldMapByName.put("LongArrayField", 25);
		fieldMapById.put(32731, 26); fieldMapByName.put("FloatArrayField", 26);
		fieldMapById.put(32729, 27); fieldMapByName.put("DoubleArrayField", 27);
		fieldMapById.put(32728, 28); fieldMapByName.put("StringField", 28);
		fieldMapById.put(32727, 29); fieldMapByName.put("StringArrayField", 29);
		fieldMapById.put(32726, 30); fieldMapByName.put("PooledStringField", 30);
		fieldMapById.put(32724, 31); fieldMapByName.put("DateArrayField", 31);
		fieldMapById.put(32722, 32); fieldMapByName.put("CurrencyArrayField", 32);
		fieldMapById.put(32721, 33); fieldMapByName.put("ChildField", 33);
		fieldMapById.put(32720, 34); fieldMapByName.put("ChildArrayField", 34);
		fieldMapById.put(32766, 35); fieldMapByName.put("XRogStrKey", 35);
	}

	/**
	 * Creates a node with no id on a new packet from PktFactory, using the same -32769 constant as
	 * PacketBody.
	 */
	Child1() {
		this(null, PktFactory.getInstance().createPacket(-32769));
	}

	Child1(UUID id, PktPacket packet) {
		// The three shorts match the factory annotation (-1, -1, typeId 2); the id and true are
		// passed to RogContainerNode unchanged.
		super((short)-1, (short)-1, (short)2, id, true);
		// Field objects come from this node's own schema, looked up by wire id.
		_fldXRogType = (XbufVariableShortField) _schema.field((short)1);
		_fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) _schema.field((short)32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) _schema.field((short)32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short)32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) _schema.field((short)32746);
		_fldBooleanField = (XbufVariableBooleanField) _schema.field((short)32744);
		_fldByteField = (XbufVariableByteField) _schema.field((short)32742);
		_fldCharField = (XbufVariableCharField) _schema.field((short)32740);
		_fldShortField = (XbufVariableShortField) _schema.field((short)32738);
		_fldIntField = (XbufVariableIntField) _schema.field((short)32736);
		_fldLongField = (XbufVariableLongField) _schema.field((short)32734);
		_fldFloatField = (XbufFloatField) _schema.field((short)32732);
		_fldDoubleField = (XbufDoubleField) _schema.field((short)32730);
		_fldDateField = (XbufVariableDateField) _schema.field((short)32725);
		_fldCurrencyField = (XbufCurrencyField) _schema.field((short)32723);
		_fldXRogLongKey = (XbufVariableLongField) _schema.field((short)32767);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) _schema.field((short)32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) _schema.field((short)32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short)32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) _schema.field((short)32745);
		_fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field((short)32743);
		_fldByteArrayField = (XbufVariableByteListField) _schema.field((short)32741);
		_fldCharArrayField = (XbufVariableCharListField) _schema.field((short)32739);
		_fldShortArrayField = (XbufVariableShortListField) _schema.field((short)32737);
		_fldIntArrayField = (XbufVariableIntListField) _schema.field((short)32735);
		_fldLongArrayField = (XbufVariableLongListField) _schema.field((short)32733);
		_fldFloatArrayField = (XbufFloatListField) _schema.field((short)32731);
		_fldDoubleArrayField = (XbufDoubleListField) _schema.field((short)32729);
		_fldStringField = (XbufStringField) _schema.field((short)32728);
		_fldStringArrayField = (XbufStringListField) _schema.field((short)32727);
		_fldPooledStringField = (XbufStringField) _schema.field((short)32726);
		_fldDateArrayField = (XbufVariableDateListField) _schema.field((short)32724);
		_fldCurrencyArrayField = (XbufCurrencyListField) _schema.field((short)32722);
		_fldChildField = (com.prilavia.adm.test.unit.xbuf.Child2.Field) _schema.field((short)32721);
		_fldChildArrayField = (com.prilavia.adm.test.unit.xbuf.Child2.ListField) _schema.field((short)32720);
		_fldXRogStrKey = (XbufStringField) _schema.field((short)32766);
		// One long holds the JSON set/unset bits, whose highest position is 37.
		_fieldBitmask = new long[1];
		// From this point on, setFieldInterest and optimizeFor throw IllegalStateException for the
		// whole class.
		_objectInstantiated=true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Called last because it relies on _schema, the field objects and _fieldInterestBitmask,
		// and it may call setXRogType.
		setContentContainer(packet);
	}

	/**
	 * Both create overloads go through Factory. The constructors are package-private, so outside
	 * code builds nodes only through these static methods.
	 */
	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	/**
	 * Static conveniences that all delegate to Factory. The createFrom overloads further down are
	 * aliases for createFromSerializedXbufContainer.
	 */
	public static Child1 createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
	}

	public static Child1 createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	public static Child1 createFrom(final ByteBuffer serializedContainer) {
		return Child1.createFromSerializedXbufContainer(serializedContainer);
	}

	public static Child1 createFrom(final byte[] serializedContainer) {
		return Child1.createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Set desync policy for field interest mismatches
	 *
	 * @param val
	 */
	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		// Takes effect for containers that setContentContainer configures later. Unlike
		// setFieldInterest there is no instantiation check, and a null policy is stored as given.
		_desyncPolicy = val;
	}

	/**
	 * Get desync policy for field interest mismatches
	 *
	 * @return
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the interest set (by field id) of fields to retain in this class.
	 *
	 * @param fieldIds A list of field IDs to retain.
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {

		// Sanity check
		if (_objectInstantiated) {
			// The mask is class-wide and is read by every later desync and container setup, so it
			// may only be built before the constructor has marked the class as instantiated.
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Create a fresh interest bitmask
		final long[] fieldInterestBitmask = _fieldInterestBitmask = new long[1];

		// The xRogType field is always retained
		fieldInterestBitmask[0] |= 1L;

		// Set interest fields
		if (fieldIds.contains(32752)) {
			// Each call starts from a fresh mask, replacing any earlier one, and each listed wire
			// id sets the bit at its schema position: 32752 is position 1, so 2L. The ids [32744,
			// 32721] give 1 | 32 | 8589934592, and 32721 also passes the list on to Child2.
			// Unlisted ids are ignored and duplicates change nothing. A null list throws
			// NullPointerException here, after the class mask has already been replaced by one
			// holding only bit 0.
			fieldInterestBitmask[0] |= 2L;
		}
		if (fieldIds.contains(32750)) {
			fieldInterestBitmask[0] |= 4L;
		}
		if (fieldIds.contains(32748)) {
			fieldInterestBitmask[0] |= 8L;
		}
		if (fieldIds.contains(32746)) {
			fieldInterestBitmask[0] |= 16L;
		}
		if (fieldIds.contains(32744)) {
			fieldInterestBitmask[0] |= 32L;
		}
		if (fieldIds.contains(32742)) {
			fieldInterestBitmask[0] |= 64L;
		}
		if (fieldIds.contains(32740)) {
			fieldInterestBitmask[0] |= 128L;
		}
		if (fieldIds.contains(32738)) {
			fieldInterestBitmask[0] |= 256L;
		}
		if (fieldIds.contains(32736)) {
			fieldInterestBitmask[0] |= 512L;
		}
		if (fieldIds.contains(32734)) {
			fieldInterestBitmask[0] |= 1024L;
		}
		if (fieldIds.contains(32732)) {
			fieldInterestBitmask[0] |= 2048L;
		}
		if (fieldIds.contains(32730)) {
			fieldInterestBitmask[0] |= 4096L;
		}
		if (fieldIds.contains(32725)) {
			fieldInterestBitmask[0] |= 8192L;
		}
		if (fieldIds.contains(32723)) {
			fieldInterestBitmask[0] |= 16384L;
		}
		if (fieldIds.contains(32767)) {
			fieldInterestBitmask[0] |= 32768L;
		}
		if (fieldIds.contains(32751)) {
			fieldInterestBitmask[0] |= 65536L;
		}
		if (fieldIds.contains(32749)) {
			fieldInterestBitmask[0] |= 131072L;
		}
		if (fieldIds.contains(32747)) {
			fieldInterestBitmask[0] |= 262144L;
		}
		if (fieldIds.contains(32745)) {
			fieldInterestBitmask[0] |= 524288L;
		}
		if (fieldIds.contains(32743)) {
			fieldInterestBitmask[0] |= 1048576L;
		}
		if (fieldIds.contains(32741)) {
			fieldInterestBitmask[0] |= 2097152L;
		}
		if (fieldIds.contains(32739)) {
			fieldInterestBitmask[0] |= 4194304L;
		}
		if (fieldIds.contains(32737)) {
			fieldInterestBitmask[0] |= 8388608L;
		}
		if (fieldIds.contains(32735)) {
			fieldInterestBitmask[0] |= 16777216L;
		}
		if (fieldIds.contains(32733)) {
			fieldInterestBitmask[0] |= 33554432L;
		}
		if (fieldIds.contains(32731)) {
			fieldInterestBitmask[0] |= 67108864L;
		}
		if (fieldIds.contains(32729)) {
			fieldInterestBitmask[0] |= 134217728L;
		}
		if (fieldIds.contains(32728)) {
			fieldInterestBitmask[0] |= 268435456L;
		}
		if (fieldIds.contains(32727)) {
			fieldInterestBitmask[0] |= 536870912L;
		}
		if (fieldIds.contains(32726)) {
			fieldInterestBitmask[0] |= 1073741824L;
		}
		if (fieldIds.contains(32724)) {
			fieldInterestBitmask[0] |= 2147483648L;
		}
		if (fieldIds.contains(32722)) {
			fieldInterestBitmask[0] |= 4294967296L;
		}
		if (fieldIds.contains(32721)) {
			// Child2 receives the whole list, so ids meant for this class are also checked against
			// Child2's fields. It is called once for 32721, and again for 32720 when both ids are
			// listed.
			fieldInterestBitmask[0] |= 8589934592L;
			// Propagate interest set to embedded types
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32720)) {
			fieldInterestBitmask[0] |= 17179869184L;
			// Propagate interest set to embedded types
			com.prilavia.adm.test.unit.xbuf.Child2.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(32719)) {
			// Bits 35 and 36 stand for the long map and the queue. desync has no branch that tests
			// them, but they are part of the mask passed to the schema.
			fieldInterestBitmask[0] |= 34359738368L;
		}
		if (fieldIds.contains(32718)) {
			fieldInterestBitmask[0] |= 68719476736L;
		}
		if (fieldIds.contains(32766)) {
			// xRogStrKey takes bit 37, the bit desync tests for it.
			fieldInterestBitmask[0] |= 137438953472L;
		}

	}

	/**
	 * Binds this node to packet. It tags the packet with this node, configures a container that
	 * has no schema, stores xRogType when the container reports it was not desynced, and then
	 * swaps the held packet for the new one.
	 */
	@SuppressWarnings("resource")
	private final void setContentContainer(final PktPacket packet) {

		// Tag slot 3 links packet to this node; the same slot is cleared on the previous packet
		// further down.
		packet.setTag(3, this);

		// Initialize internals
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// Only a container without a schema is configured. The desyncer, policy and
		// interest-filtered schema are set together, and the late-sync boundary is taken from the
		// container only in this branch.
		if (_container.getSchema() == null) {
			_container
				.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Setup internals
		if (!_container.getWasDesyncd()) {
			// When the container was not filled by desync, the node's type is stored, so a new
			// node carries its xRogType from the start.
			this.setXRogType(this.getType());
		}

		// Reset message
		setMessage(3, packet);

		// Release the previous packet
		if (_packet != null) {
			// The old packet's tag is cleared before it is disposed, and the new packet is
			// acquired after being stored, so the node ends up holding an acquired reference on
			// the new packet only.
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}

	/**
	 * Disposes the nested Child2 and every non-null element of the child list without clearing the
	 * fields themselves. The deserialize methods call it before resetting the container, and
	 * dispose calls it on final release.
	 */
	private final void clearFieldReferences() {

		// The single child is disposed first, then the list.
		XIterator<Child2> _childArrayFieldIt;		if (getChildField() != null) {
			getChildField().dispose();
		}

		_childArrayFieldIt = getChildArrayFieldIterator();
		// A null iterator skips the list.
		if (_childArrayFieldIt != null) {
			while (_childArrayFieldIt.hasNext()) {
				final Child2 v = _childArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	/**
	 * Clears every Xbuf-backed field; this method does not touch the long map or queue children.
	 * Each Child2 has its content cleared first, and its field is cleared afterwards, which
	 * disposes it.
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
		clearXRogLongKey();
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
		// The child's own content is cleared while this node still holds it; clearChildField then
		// disposes it.
		XIterator<Child2> _childArrayFieldValues;		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();

		_childArrayFieldValues = getChildArrayFieldIterator();
		// Each non-null element is cleared, and clearChildArrayField then disposes them all.
		while (_childArrayFieldValues.hasNext()) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChildArrayField();
		clearXRogStrKey();
	}

	/**
	 * Copies presence into _fieldBitmask for xRogType, the scalar fields from booleanField through
	 * currencyField, the long key, stringField, pooledStringField and the string key. Enum, array
	 * and child bits are left as they were. Nested Child2 nodes update their own masks.
	 */
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			// A set field turns its bit on and an unset one turns it off, so repeated calls settle
			// on the current state; xRogType is bit 0.
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 32L;
		} else {
			_fieldBitmask[0] &= ~32L;
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 64L;
		} else {
			_fieldBitmask[0] &= ~64L;
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 128L;
		} else {
			_fieldBitmask[0] &= ~128L;
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 256L;
		} else {
			_fieldBitmask[0] &= ~256L;
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 512L;
		} else {
			_fieldBitmask[0] &= ~512L;
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 1024L;
		} else {
			_fieldBitmask[0] &= ~1024L;
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 2048L;
		} else {
			_fieldBitmask[0] &= ~2048L;
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 4096L;
		} else {
			_fieldBitmask[0] &= ~4096L;
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 8192L;
		} else {
			_fieldBitmask[0] &= ~8192L;
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 16384L;
		} else {
			_fieldBitmask[0] &= ~16384L;
		}
		if(hasXRogLongKey()) {
			_fieldBitmask[0] |= 32768L;
		} else {
			_fieldBitmask[0] &= ~32768L;
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 268435456L;
		} else {
			_fieldBitmask[0] &= ~268435456L;
		}
		if(hasPooledStringField()) {
			_fieldBitmask[0] |= 1073741824L;
		} else {
			_fieldBitmask[0] &= ~1073741824L;
		}		if (getChildField() != null) {
			// Recursion reaches the single child and each non-null list element.
			getChildField().syncFieldBitmask();
		}

		XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final com.prilavia.adm.test.unit.xbuf.Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if(hasXRogStrKey()) {
			_fieldBitmask[0] |= 137438953472L;
		} else {
			_fieldBitmask[0] &= ~137438953472L;
		}
	}

	/**
	 * Reverse of syncFieldBitmask, run after a JSON read: each field that syncFieldBitmask covers
	 * is cleared when its bit is 0. Primitive getters are always written to JSON, so an unset
	 * intField still appears with a value; its clear bit 512 removes it again on the way back.
	 */
	public final void desyncFieldBitmask() {

		// Bit 0 clear means xRogType was unset when the JSON was written.
		if ((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}

		if((_fieldBitmask[0] & 32L) == 0L) {
			clearBooleanField();
		}

		if((_fieldBitmask[0] & 64L) == 0L) {
			clearByteField();
		}

		if((_fieldBitmask[0] & 128L) == 0L) {
			clearCharField();
		}

		if((_fieldBitmask[0] & 256L) == 0L) {
			clearShortField();
		}

		if((_fieldBitmask[0] & 512L) == 0L) {
			clearIntField();
		}

		if((_fieldBitmask[0] & 1024L) == 0L) {
			clearLongField();
		}

		if((_fieldBitmask[0] & 2048L) == 0L) {
			clearFloatField();
		}

		if((_fieldBitmask[0] & 4096L) == 0L) {
			clearDoubleField();
		}

		if((_fieldBitmask[0] & 8192L) == 0L) {
			clearDateField();
		}

		if((_fieldBitmask[0] & 16384L) == 0L) {
			clearCurrencyField();
		}

		if((_fieldBitmask[0] & 32768L) == 0L) {
			clearXRogLongKey();
		}

		if((_fieldBitmask[0] & 268435456L) == 0L) {
			clearStringField();
		}

		if((_fieldBitmask[0] & 1073741824L) == 0L) {
			clearPooledStringField();
		}		if (getChildField() != null) {
			// Children apply their own masks the same way.
			getChildField().desyncFieldBitmask();
		}

		XIterator<com.prilavia.adm.test.unit.xbuf.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final com.prilavia.adm.test.unit.xbuf.Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if((_fieldBitmask[0] & 137438953472L) == 0L) {
			clearXRogStrKey();
		}
	}

	/**
	 * Setters change the field objects and sync copies them into this buffer, so the buffer lags
	 * behind any unsynced changes.
	 */
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Checked against instantiation like setFieldInterest. The value is meant as an OR of
	 * SPARSE_CONTENT and SPARSE_INTEREST and is stored as given.
	 */
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	/**
	 * This class has no protobuf form; both protobuf methods throw UnsupportedOperationException.
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Refreshes the set/unset mask first so that _xFieldBitmask_ matches the fields. It then
	 * writes through the shared Factory.mapper rather than the per-call mapper of toJsonString,
	 * and rethrows runtime exceptions unchanged.
	 */
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final Child1 deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Child1 deserializeFromJson(final String json) {
		try {
			// Clearing first means that properties absent from the JSON stay unset instead of
			// keeping their old values.
			clearContent();
			// The reader updates this node in place rather than building a new one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Applies the mask just read, clearing fields that were unset on the writing side.
			// Every failure, runtime or checked, comes out wrapped in a new RuntimeException.
			desyncFieldBitmask();
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Marks this node read-only through the superclass, then marks each held Child2: the single
	 * child and every non-null list element.
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if(getChildField() != null) {
			getChildField().setAsReadOnly();
		}

		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	@Override
	protected int getLastFid() {
		// 41 is _fidXRogStrKey, the highest node-level fid.
		return 41;
	}

	@Override
	public int dispose() {

		// The superclass returns the remaining reference count, and cleanup runs only when that
		// count reaches 0.
		final int count = super.dispose();

		// At zero the held children are released, the packet is disposed, the JSON mask is zeroed
		// and the dirty flag is cleared. The field values themselves are not cleared here.
		if (count == 0) {

			// Dispose of field references
			clearFieldReferences();

			// Dispose of our packet
			_packet.dispose();

			// Clear field bitmask and behaviors
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}

		return count;
	}

	/**
	 * Reverses a final dispose so the node can be reused under id. It stores the type again when
	 * the container was not desynced and takes back the packet reference that dispose gave up.
	 */
	@Override
	public void undispose(UUID id) {
		super.undispose(id);

		// Initialize on new sequence
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// Reacquire packet
		_packet.acquire();
	}

	/**
	 * No rollback work for children is done in this class.
	 */
	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	/**
	 * Only the two child collections can be attached, chosen by runtime type: a ChildEntityLongMap
	 * goes to slot 39 and a ChildEntityQueue to slot 40, replacing whatever was there. Anything
	 * else, including null, throws IllegalArgumentException.
	 */
	@Override
	public final void addChild(IRogNode node) {
		boolean processed = false;

		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(39, (ChildEntityLongMap) node);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(40, (ChildEntityQueue) node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	/**
	 * Removal goes by type, not identity: any ChildEntityLongMap empties slot 39 even if it is not
	 * the attached map.
	 */
	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;

		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(39, null);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(40, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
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
		return this.vpos;
	}

	/**
	 * The long key lives in the xRogLongKey field, so it is encoded and recorded like any other
	 * long property.
	 */
	@Override
	public final void setLongKey(long key) {
		setXRogLongKey(key);
	}

	@Override
	public final long getLongKey() {
		return getXRogLongKey();
	}

	/**
	 * The string key is stored in xRogStrKey, and null clears it.
	 */
	@Override
	public final void setStringKey(String key) {
		setXRogStrKey(key);
	}

	@Override
	public final String getStringKey() {
		return getXRogStrKey();
	}

	/**
	 * 1 is the wire id; the node-level fid for xRogType is 4.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Records an update only when the value changes but always writes, so after any call
	 * hasXRogType is true, even when val equals what the unset field reported.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {

		// readOnly comes from the superclass and is set by setAsReadOnly.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Record update if the value changes
		final short existing = getXRogType();
		if (val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@SuppressWarnings("boxing")
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Copies from another field object instead of a plain value; a null source throws
	 * IllegalArgumentException.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// Record update if the value changes
		final short existing = getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Direct handle on the field object. Writes made through it bypass the read-only check, update
	 * recording and the dirty flag.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clearing records no field update.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Wire id, the number createSchema and fieldMapById use; it is not the node-level fid 5.
	 */
	public static final int getEnumFieldFieldId() {
		return 32752;
	}

	/**
	 * Unlike the primitive setters, this writes nothing when val is the constant already held, and
	 * null clears. An unset field and null both read as null, so setEnumField(null) on an unset
	 * field changes nothing. _isDirty is set in every case.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Record update if the value changes
		final Enumeration existing = getEnumField();
		if (val != existing) {
			recordFieldUpdate(_idxEnumField, existing, val);
			if (val != null) {
				_fldEnumField.setValue(val);
			} else {
				_fldEnumField.clearValue();
			}
		}
		_isDirty = true;
	}

	/**
	 * Copies even when the value is unchanged; the update is recorded only when the source's
	 * constant differs from the current one.
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		// Record update if the value changes
		final Enumeration existing = getEnumField();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxEnumField, existing, val.getValue());
		}

		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() { 
        return _fldEnumField; 
    }

    @JsonIgnore
    public final Child1 enumField( Enumeration val ) { 
        setEnumField( val ); 
        return this; 
    }

    /**
     * An unset field reads as null, and NON_NULL then leaves it out of the JSON.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() { return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null; }

    /**
     * Throws ERogFieldNotSetException instead of returning null when the field is unset.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * The caller's default is returned only when the field is unset.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField() { return _fldEnumField.hasValue(); }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getIntEnumFieldFieldId() { return 32750; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() { 
        return _fldIntEnumField; 
    }

    /**
     * Same rules as setEnumField: an unchanged constant is not rewritten, and null clears.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration existing = getIntEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxIntEnumField, existing, val); 
            if (val != null) {
                _fldIntEnumField.setValue(val);
            } else {
                _fldIntEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    /**
     * A null source throws IllegalArgumentException; otherwise the value is copied even when
     * unchanged.
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        IntEnumeration existing = getIntEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxIntEnumField, existing, val.getValue()); 
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 intEnumField( IntEnumeration val ) { 
        setIntEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() { return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() { return _fldIntEnumField.hasValue(); }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumFieldFieldId() { return 32748; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() { 
        return _fldCharEnumField; 
    }

    /**
     * Same rules as setEnumField; CharEnumeration values travel as their int val.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration existing = getCharEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxCharEnumField, existing, val); 
            if (val != null) {
                _fldCharEnumField.setValue(val);
            } else {
                _fldCharEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        CharEnumeration existing = getCharEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCharEnumField, existing, val.getValue()); 
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charEnumField( CharEnumeration val ) { 
        setCharEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() { return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharEnumField() { return _fldCharEnumField.hasValue(); }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumFieldFieldId() { return 32746; }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() { 
        return _fldStringEnumField; 
    }

    /**
     * Same rules as setEnumField; StringEnumeration values travel as their int val, not as text.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration existing = getStringEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val); 
            if (val != null) {
                _fldStringEnumField.setValue(val);
            } else {
                _fldStringEnumField.clearValue();
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        StringEnumeration existing = getStringEnumField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringEnumField, existing, val.getValue()); 
        }
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringEnumField( StringEnumeration val ) { 
        setStringEnumField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() { return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null; }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringEnumField() { return _fldStringEnumField.hasValue(); }

    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanFieldFieldId() { return 32744; }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() { 
        return _fldBooleanField; 
    }

    /**
     * Always writes, so setBooleanField(false) on an unset field makes hasBooleanField true even
     * if the reported value does not change. isValid checks presence, so that call alone satisfies
     * it.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean existing = getBooleanField();
        if (val != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val); 
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxBooleanField, existing, val.getValue()); 
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 booleanField( boolean val ) { 
        setBooleanField( val ); 
        return this; 
    }

    /**
     * ALWAYS keeps booleanField in the JSON even when it is unset; the bitmask is what tells the
     * reader whether it was set.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() { return _fldBooleanField.getValue(); }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    /**
     * The default is returned only when the field is unset, which getBooleanField alone cannot
     * show.
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasBooleanField() { return _fldBooleanField.hasValue(); }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public final static int getByteFieldFieldId() { return 32742; }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() { 
        return _fldByteField; 
    }

    /**
     * Records only on a change but always writes, so hasByteField becomes true; byteField is
     * required by isValid.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getByteField();
        if (val != existing) {
            recordFieldUpdate(_idxByteField, existing, val); 
        }
        _fldByteField.setValue(val);
        _isDirty = true;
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
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 byteField( byte val ) { 
        setByteField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() { return _fldByteField.getValue(); }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasByteField() { return _fldByteField.hasValue(); }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public final static int getCharFieldFieldId() { return 32740; }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() { 
        return _fldCharField; 
    }

    /**
     * Same write rule as the other primitives: the value is stored on every call, while a record
     * is made only on change.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = getCharField();
        if (val != existing) {
            recordFieldUpdate(_idxCharField, existing, val); 
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = getCharField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxCharField, existing, val.getValue()); 
        }
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charField( char val ) { 
        setCharField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() { return _fldCharField.getValue(); }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCharField() { return _fldCharField.hasValue(); }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public final static int getShortFieldFieldId() { return 32738; }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() { 
        return _fldShortField; 
    }

    /**
     * Same write rule as the other primitives.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getShortField();
        if (val != existing) {
            recordFieldUpdate(_idxShortField, existing, val); 
        }
        _fldShortField.setValue(val);
        _isDirty = true;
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
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 shortField( short val ) { 
        setShortField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() { return _fldShortField.getValue(); }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasShortField() { return _fldShortField.hasValue(); }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public final static int getIntFieldFieldId() { return 32736; }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() { 
        return _fldIntField; 
    }

    /**
     * Same write rule as the other primitives.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        int existing = getIntField();
        if (val != existing) {
            recordFieldUpdate(_idxIntField, existing, val); 
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getIntField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxIntField, existing, val.getValue()); 
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 intField( int val ) { 
        setIntField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() { return _fldIntField.getValue(); }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntField() { return _fldIntField.hasValue(); }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public final static int getLongFieldFieldId() { return 32734; }

    /**
     * Same write rule as the other primitives; update records box the old and new longs.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getLongField();
        if (val != existing) {
            recordFieldUpdate(_idxLongField, existing, val); 
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 longField( long val ) { 
        setLongField( val ); 
        return this; 
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() { return _fldLongField.getValue(); }

	/**
	 * Copies from another long field object; the update is recorded only when the source value
	 * differs.
	 */
	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final long oldVal = getLongField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxLongField, Long.valueOf(oldVal), Long.valueOf(val.getValue()));
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLongFieldField() {
		return _fldLongField;
	}

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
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

	public static final int getFloatFieldFieldId() {
		return 32732;
	}

	/**
	 * != on floats decides the record. NaN never equals itself, so writing NaN over NaN records an
	 * update, while 0.0f and -0.0f compare equal and record nothing, although the new value is
	 * still written.
	 */
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final float oldVal = getFloatField();

		if (val != oldVal) recordFieldUpdate(_idxFloatField, Float.valueOf(oldVal), Float.valueOf(val));
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 floatField(float val) {
		setFloatField(val);
		return this;
	}

	/**
	 * Written to JSON even when unset, like the other primitives.
	 */
	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("floatField")
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final float oldVal = getFloatField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxFloatField, Float.valueOf(oldVal), Float.valueOf(val.getValue()));
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getFloatFieldField() {
		return _fldFloatField;
	}

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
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

	public static final int getDoubleFieldFieldId() {
		return 32730;
	}

	/**
	 * Same comparison rules as setFloatField, applied to doubles: NaN over NaN records, and a
	 * change in the sign of zero does not.
	 */
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final double oldVal = getDoubleField();

		if (val != oldVal) recordFieldUpdate(_idxDoubleField, Double.valueOf(oldVal), Double.valueOf(val));
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 doubleField(double val) {
		setDoubleField(val);
		return this;
	}

	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("doubleField")
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final double oldVal = getDoubleField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxDoubleField, Double.valueOf(oldVal), Double.valueOf(val.getValue()));
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
	}

	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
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

	public static final int getDateFieldFieldId() {
		return 32725;
	}

	/**
	 * Compares with equals, so two distinct Date objects for the same millisecond record no
	 * update, although the new object is still written. null clears.
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final Date oldVal = getDateField();

		if (val != oldVal && (val == null || !val.equals(oldVal))) recordFieldUpdate(_idxDateField, oldVal, val);
		// Null is treated as unset
		if (val != null) _fldDateField.setValue(val);
		else _fldDateField.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 dateField(Date val) {
		setDateField(val);
		return this;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	@JsonProperty("dateField")
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	/**
	 * Negative values mean no date: -1 clears the field, and the update record uses null for any
	 * negative old or new timestamp.
	 */
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final long oldVal = getDateFieldAsTimestamp();

		if (val != oldVal) recordFieldUpdate(_idxDateField, oldVal >= 0 ? new Date(oldVal) : null, val >= 0 ? new Date(val) : null );
		if (val >= 0) _fldDateField.setValueAsTimestamp(val);
		else _fldDateField.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	/**
	 * The change test here compares the Date objects by reference rather than with equals.
	 */
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final Date oldVal = getDateField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxDateField, oldVal, val.getValue());
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	@Override
	@JsonIgnore
	public final Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

	public static final int getCurrencyFieldFieldId() {
		return 32723;
	}

	/**
	 * Same rules as setDateField: equals decides the record, and null clears.
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final Currency oldVal = getCurrencyField();

		if (val != oldVal && (val == null || !val.equals(oldVal))) recordFieldUpdate(_idxCurrencyField, oldVal, val);
		if (val != null) _fldCurrencyField.setValue(val);
		else _fldCurrencyField.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	@JsonProperty("currencyField")
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final Currency oldVal = getCurrencyField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxCurrencyField, oldVal, val.getValue());
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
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

	public static final int getXRogLongKeyFieldId() {
		return 32767;
	}

	/**
	 * Same write rule as the other primitives; setLongKey ends up here.
	 */
	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final long oldVal = getXRogLongKey();

		if (val != oldVal) recordFieldUpdate(_idxXRogLongKey, Long.valueOf(oldVal), Long.valueOf(val));
		_fldXRogLongKey.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("xRogLongKey")
	public final long getXRogLongKey() {
		return _fldXRogLongKey.getValue();
	}

	@JsonIgnore
	public final void setXRogLongKeyFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final long oldVal = getXRogLongKey();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxXRogLongKey, Long.valueOf(oldVal), Long.valueOf(val.getValue()));
		_fldXRogLongKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getXRogLongKeyField() {
		return _fldXRogLongKey;
	}

	@Override
	public final boolean hasXRogLongKey() {
		return _fldXRogLongKey.hasValue();
	}

	@Override
	public final void clearXRogLongKey() {
		_fldXRogLongKey.clearValue();
		_isDirty = true;
	}

	/**
	 * Wire id 32751; update records for this list use fid 20.
	 */
	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	/**
	 * Does nothing when val is null or empty and the list is already empty. Otherwise it records
	 * the old array under fid 20, clears the list and adds the non-null elements, so [A, null, B]
	 * stores [A, B].
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		// The old contents are captured before clearing, so the record holds the array as it was.
		recordFieldUpdate(20, getEnumArrayField());
		_fldEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				if (val[i] == null) continue;
				_fldEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	/**
	 * toFirst rewinds the iterator before copying, so a partly consumed iterator is still copied
	 * from its first element; null elements are skipped.
	 */
	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Enumeration v = val.next();
				if (v == null) continue;
				_fldEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	/**
	 * A null element is ignored without error; otherwise the old array is recorded and the value
	 * appended.
	 */
	@JsonProperty("enumArrayField")
	@Override
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		recordFieldUpdate(20, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	/**
	 * List form of setEnumArrayField, with the same early return and null skipping; it clears
	 * through clearEnumArrayField.
	 */
	@Override
	@JsonIgnore
	@Deprecated
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(20, getEnumArrayField());
		clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				if (val.get(i) == null) continue;
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	/**
	 * An empty list reads as null, which NON_EMPTY leaves out of the JSON.
	 */
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	@JsonProperty("enumArrayField")
	public final Enumeration[] getEnumArrayField() {
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	/**
	 * Gives the shared EMPTY_ARRAY in place of null.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}

	/**
	 * Copies into a new XIndexedList, so changing the result does not change the field.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	/**
	 * Returns the field's own iterator over the stored values.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32749;
	}

	/**
	 * Same as setEnumArrayField, recorded under fid 21.
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(21, getIntEnumArrayField());
		_fldIntEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				if (val[i] == null) continue;
				_fldIntEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	@Override
	public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				IntEnumeration v = val.next();
				if (v == null) continue;
				_fldIntEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@JsonProperty("intEnumArrayField")
	@Override
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		recordFieldUpdate(21, getIntEnumArrayField());
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	@Deprecated
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(21, getIntEnumArrayField());
		clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				if (val.get(i) == null) continue;
				_fldIntEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	@JsonProperty("intEnumArrayField")
	public final IntEnumeration[] getIntEnumArrayField() {
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
	}

    /**
     * Copies the stored IntEnumeration values into a new list; an empty field yields an empty
     * list, not null.
     */
    @Override@JsonIgnore

    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}

@Override@JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();}

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;}

public static final int getCharEnumArrayFieldFieldId() {
        return 32747;}

/**
 * Same as setEnumArrayField, recorded under fid 22; null elements are skipped.
 */
@Override@JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null)
                    _fldCharEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;}

@Override@JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val == null) {
            return;
        }
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;}

@Override@Deprecated@JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22, getCharEnumArrayField());
        clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null)
                    _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;}

@Override@JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;}

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;}

@Override@JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}

@Override@JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();}

    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;}

public static final int getStringEnumArrayFieldFieldId() {
        return 32745;}

/**
 * Same as setEnumArrayField, recorded under fid 23.
 */
@Override@JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null)
                    _fldStringEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringEnumArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;}

@Override@JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val == null) {
            return;
        }
        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;}

@Override@Deprecated@JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23, getStringEnumArrayField());
        clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null)
                    _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;}

@Override@JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;}

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;}

@Override@JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}

@Override@JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();}

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;}

public static final int getBooleanArrayFieldFieldId() {
        return 32743;}

/**
 * Records when val is a different array object from the one the getter returns, clears the list,
 * then stores val only when it is non-empty. null or an empty array leaves the list cleared.
 */
@Override@JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getBooleanArrayField())
            recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;}

/**
 * Always records before replacing. The iterator is rewound by toFirst and copied only when it has
 * elements.
 */
@Override@JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;}

/**
 * Records the old array before each append, so n appends make n records.
 */
@Override@JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;}

/**
 * Null when the list has not been given values, which NON_EMPTY leaves out of the JSON.
 */
@Override@JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;}

    /**
     * Substitutes the shared AdmRuntime empty array for null.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;}

@Override@JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();}

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;}

public static final int getByteArrayFieldFieldId() {
        return 32741;}

/**
 * Same as setBooleanArrayField for bytes, recorded under fid 25.
 */
@Override@JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getByteArrayField())
            recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;}

@Override@JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;}

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;}

@Override@JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();}

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;}

public static final int getCharArrayFieldFieldId() {
        return 32739;}

/**
 * Same as setBooleanArrayField for chars, recorded under fid 26.
 */
@Override@JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getCharArrayField())
            recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;}

@Override@JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;}

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;}

@Override@JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();}

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;}

public static final int getShortArrayFieldFieldId() {
        return 32737;}

/**
 * Same as setBooleanArrayField for shorts, recorded under fid 27.
 */
@Override@JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getShortArrayField())
            recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;}

@Override@JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;}

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;}

@Override@JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();}

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;}

public static final int getIntArrayFieldFieldId() {
        return 32735;}

/**
 * Same as setBooleanArrayField for ints, recorded under fid 28.
 */
@Override@JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getIntArrayField())
            recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;}

@Override@JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;}

@JsonIgnore
    public final Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;}

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val =  getIntArrayField();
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

    public static final int getLongArrayFieldFieldId() {
        return 32733;
    }

    /**
     * Same as setBooleanArrayField for longs, recorded under fid 29.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getLongArrayField()) {
            recordFieldUpdate(29, getLongArrayField());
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
        recordFieldUpdate(29, getLongArrayField());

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
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val =  getLongArrayField();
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

    public static final int getFloatArrayFieldFieldId() {
        return 32731;
    }

    /**
     * Same as setBooleanArrayField for floats, recorded under fid 30.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getFloatArrayField()) {
            recordFieldUpdate(30, getFloatArrayField());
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
        recordFieldUpdate(30, getFloatArrayField());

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
        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val =  getFloatArrayField();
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

    public static final int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    /**
     * Same as setBooleanArrayField for doubles, recorded under fid 31.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(31, getDoubleArrayField());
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
        recordFieldUpdate(31, getDoubleArrayField());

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
        recordFieldUpdate(31, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val =  getDoubleArrayField();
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

    public static final int getStringFieldFieldId() {
        return 32728;
    }

    /**
     * Setter: <code>stringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getStringField();
        // Records when val is null and a value exists, or when val is non-null and not equal to
        // the current text. Null over null and "x" over "x" record nothing; "x" over null records.
        if (val != null || val != existing) {
            if (!(val == null && val == existing) && (val == null || !val.equals(existing))) {
                recordFieldUpdate(_idxStringField, existing, val);
            }
        }

        // Null clears; any other text is written even when equal.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Javadoc: <code>Child1.stringField(String val)</code>
     * @see {@link Child1.setStringField}
     */
    @JsonIgnore
    public final Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Javadoc: <code>Child1.stringField(XString val)</code>
     * @see {@link Child1.setStringField}
     */
    @JsonIgnore
    public final Child1 stringField(XString val) {
        // The XString overload goes through setStringFieldFrom, which clears for an XString whose
        // isNull is true.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Getter: <code>stringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * Sets stringField from an immutable XString. An uninitialized or null-valued XString clears
     * through setStringField(null); a mutable one throws IllegalArgumentException before anything
     * changes. A null argument throws NullPointerException at the first call made on it.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            // The change test compares XString objects by reference, so an equal but distinct
            // XString is recorded as a change.
            final XString existing = _fldStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }

            _fldStringField.setValue(val);

            _isDirty = true;


            return;
        }


        setStringField((String)null);
    }

    /**
     * The long is written in decimal form. A current "-7" with val -7 records nothing; any other
     * or absent value records the new text.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }

        _fldStringField.setValueFrom(val);

        _isDirty = true;


    }

    /**
     * Wraps the raw XString through the factory, with false as the second argument. An unset field
     * gives null without calling the factory.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Clears when val is null or isNull, and records whenever val is a different object from the
     * raw value.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }

        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the current value into the caller's XString.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    /**
     * Returns the raw XString held by the field rather than a copy.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    /**
     * Reference comparison of the String values decides the record; the value is then copied from
     * the source field.
     */
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getStringField();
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

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Getter: throws unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Getter: returns specified value unless <code>stringField</code> is set
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * When the field is unset, the caller's XString is set from the default with setValue.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Has: <code>stringField</code>
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    /**
     * Rejects null elements before touching the field: ["a", null] throws NullPointerException and
     * leaves the previous contents, with nothing recorded.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) { // need to do null check right up front
            for(int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The old array is recorded when val is a different array object from the getter's result.
        if (val != getStringArrayField()) {
            recordFieldUpdate(33, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Walks the iterator twice: a first pass rejects nulls, then toFirst rewinds it and a second
     * pass copies. The iterator must support rewinding, and the second toFirst in the copy
     * condition rewinds it once more.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.toFirst().hasNext()) { // reject nulls before the field is modified
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }

            }
            val.toFirst();
        }
        recordFieldUpdate(33, getStringArrayField());

        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {

            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    _fldStringArrayField.addValue(v);
                }
            }
        }

        _isDirty = true;
    }

    /**
     * Null throws before anything is recorded; otherwise the old array is recorded and the value
     * appended.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) { //fail fast
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(33, getStringArrayField());
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * When the field is unset, this returns the field's own array conversion instead of a shared
     * constant.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val =  getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    /**
     * Setter: <code>pooledStringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        // Same record logic as setStringField. pooledStringField is required by isValid, so a null
        // here makes the node invalid.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getPooledStringField();
        if (val != null || val != existing) {
            if (!(val == null && val == existing) && (val == null || !val.equals(existing))) {
                recordFieldUpdate(_idxPooledStringField, existing, val);
            }
        }

        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Javadoc: <code>Child1.pooledStringField(String val)</code>
     * @see {@link Child1.setPooledStringField}
     */
    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Javadoc: <code>Child1.pooledStringField(XString val)</code>
     * @see {@link Child1.setPooledStringField}
     */
    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Getter: <code>pooledStringField</code>
     * <p>
     * May be null
     * <p>
     * Default: <code>null</code>
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Same checks as lendStringField, applied to pooledStringField: an uninitialized or
     * null-valued XString clears it, and a mutable one throws.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final XString existing = _fldPooledStringField.getRawValue();
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }

            _fldPooledStringField.setValue(val);

            _isDirty = true;


            return;
        }


        setPooledStringField((String)null);
    }

    /**
     * Decimal form as for stringField: val 1234 over a current "1234" records nothing.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldPooledStringField.getRawValue();
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }

        _fldPooledStringField.setValueFrom(val);

        _isDirty = true;


    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final XString val = getPooledStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Null or isNull clears; any different XString object records an update.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
        if(val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if(val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    /**
     * Reference comparison decides the record, then the source value is copied.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        String existing = getPooledStringField();
        if(val.getValue() != existing) {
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
     * Throws ERogFieldNotSetException when unset. The other OrThrow and default variants below
     * follow the stringField pattern.
     */
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if(!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    /**
     * Nulls are rejected up front as in setStringArrayField, so a failed call changes nothing.
     * Otherwise the old array is recorded under fid 35 when val is another object, and the list is
     * replaced.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getDateArrayField()) {
            recordFieldUpdate(35, getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Two passes with rewinds, as in setStringArrayFieldFrom.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Recording happens only after the null check has passed, so a rejected iterator records
        // nothing.
        recordFieldUpdate(35, getDateArrayField());
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                java.util.Date v = val.next();
                if(v != null) {
                    _fldDateArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Null throws before anything is recorded.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(35, getDateArrayField());
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * Substitutes AdmRuntime.EMPTY_DATE_ARRAY for null.
     */
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    /**
     * Same checks as setDateArrayField, recorded under fid 36.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        if(val != getCurrencyArrayField()) {
            recordFieldUpdate(36, getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new java.lang.NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        recordFieldUpdate(36, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                if(v != null) {
                    _fldCurrencyArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(36, getCurrencyArrayField());
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    /**
     * When the field is unset, returns the field's own array conversion.
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getChildFieldFieldId() {
        return 32721;
    }

    /**
     * Replacing a child disposes the old one. Passing the object already held does nothing at all,
     * not even marking dirty. lendChildField acquires val before calling this, so its caller keeps
     * a reference of its own.
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        Child2 existing = getChildField();
        // Disposal happens only when val is a different object from the held child.
        if(existing != null && val != existing) {
            existing.dispose();
        }
        if(val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);
            if(val != null) {
                _fldChildField.setValue(val);
            }
            else {
                _fldChildField.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
     * Acquires val before storing it; replacing or clearing the child later disposes it once,
     * which the extra acquire offsets.
     */
    @Override
    public final void lendChildField(Child2 val) {
        if(val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    /**
     * An unset child reads as null, which NON_NULL leaves out of the JSON.
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _fldChildField.getValue();
    }

    /**
     * Acquires the child before returning it, so the caller holds a reference and should dispose
     * it; returns null when unset.
     */
    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * The default is returned without being acquired.
     */
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    /**
     * Disposes the held child before clearing the field.
     */
    @Override
    public final void clearChildField() {
        Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32720;
    }

    /**
     * Disposes every held element first, then records, clears and adds the non-null elements of
     * val.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        // The record is taken after the old elements were disposed, from the array they still
        // form.
        if(val != getChildArrayField()) {
            recordFieldUpdate(38, getChildArrayField());
        }
        _fldChildArrayField.clearValue();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Same as setChildArrayField, taking an iterator that toFirst rewinds before copying.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        recordFieldUpdate(38, getChildArrayField());
        _fldChildArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Acquires every non-null element, then hands the iterator to setChildArrayFieldFrom, which
     * rewinds and copies it; callers keep their own references.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) {
                    v.acquire();
                }
            }
        }
        setChildArrayFieldFrom(val);
    }

    /**
     * Acquires each element before storing, so the caller's references survive a later disposal by
     * the field.
     */
    @Override
    public final void lendChildArrayField(Child2[] val) {
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    /**
     * Appends without acquiring, unlike lendChildArrayField, which acquires after appending. Null
     * is ignored.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }
        recordFieldUpdate(38, getChildArrayField());
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Appends first, then acquires, leaving the caller a reference of its own.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
        if(val != null) {
            val.acquire();
        }
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator();
    }

    /**
     * Acquires every non-null element, so the caller holds a reference on each returned child.
     */
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * Disposes each held element before clearing.
     */
    @Override
    public final void clearChildArrayField() {
        com.prilavia.lang.XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * 32719 is not in the schema; it serves as the long map's id in the interest list, where it
     * sets bit 35.
     */
    public static final int getLongMapFieldFieldId() {
        return 32719;
    }

    /**
     * Creates one with ChildEntityLongMap.create() and attaches it when slot 39 is empty, so
     * toString and visitFields have this side effect too.
     */
    @Override
    public final ChildEntityLongMap getLongMapField() {
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(39);
        if(val == null) {
            setChild(39, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getChildQueueFieldFieldId() {
        return 32718;
    }

    /**
     * Same lazy creation for the queue, in slot 40.
     */
    @Override
    public final ChildEntityQueue getChildQueueField() {
        ChildEntityQueue val = (ChildEntityQueue)getChild(40);
        if(val == null) {
            setChild(40, val = ChildEntityQueue.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldId() {
        return 32766;
    }

    /**
     * Records when val is null and a key exists, or when val is non-null and differs by equals;
     * null clears. This is the same outcome as setStringField's two-step test, written as one
     * expression.
     */
    @Override
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(String val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        String existing = getXRogStrKey();
        if((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKey, existing, val);
        }
        if(val != null) {
            _fldXRogStrKey.setValue(val);
        }
        else {
            _fldXRogStrKey.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() {
        return _fldXRogStrKey.getValue();
    }

    /**
     * Checks for an uninitialized or null-valued XString first, clearing through
     * setXRogStrKey(null), and only then rejects a mutable one.
     */
    @Override
    @JsonIgnore
    public final void lendXRogStrKey(com.prilavia.lang.XString val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if(!val.isInitialized() || val.isNull()) {
            setXRogStrKey((String) null);
            return;
        }
        if(!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        if(val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldXRogStrKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val) {
        if(readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        // The long is compared by its decimal text. An existing "42" with val 42 records no
        // update, while any other existing key records a change.
        if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Null when no key is set; otherwise the factory wraps the raw value, with false as its second
     * argument.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getXRogStrKeyUnsafe();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Set the value of XRogStrKey from the specified XString.
     *
     * @see #setXRogStrKey(String)
     * @param val The XString to set. If null, will result in hasXRogStrKey() returning false.
     */
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final XString existing = _fldXRogStrKey.getRawValue();

        // Any different XString object records an update, even one holding equal text.
        if (val != existing) {
            recordFieldUpdate(
                _idxXRogStrKey,
                existing != null ? existing.getValue() : null,
                val != null ? val.getValue() : null
            );
        }

        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        } else {

            _fldXRogStrKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Get the the values of XRogStrKey into the specified XString.
     *
     * @see #getXRogStrKey()
     * @param val The XString to copy into.
     */
    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(com.prilavia.lang.XString val) {
        _fldXRogStrKey.getValueTo(val);
    }

    /**
     * Unsafe method to get a handle to the raw XString managed by this field. Client MUST NOT hold a
     * reference to the underlying XString after the operation returns. I.e. it MUST be set as normal properties
     * on another node and discarded.
     *
     * @return  The raw XString managed by this field.
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getXRogStrKeyUnsafe() {
          return _fldXRogStrKey.getRawValue();
    }

    /**
     * Sets the value of XRogStrKey from the specified XbufStringField.
     *
     * @param val The XbufStringField the value should be copied from.
     *
     * @throws IllegalArgumentException if XbufStringField is null
     * @throws IllegalStateException if this node is readOnly
     */
    @JsonIgnore
    public final void setXRogStrKeyFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKey();
        // Reference comparison of the String values decides the record; the source value is then
        // copied.
        if (val.getValue() != existing) {
            recordFieldUpdate(
                _idxXRogStrKey,
                existing,
                val.getValue()
            );
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the underlying XbufStringField for XRogStrKey
     *
     * @return The XbufStringField which contains the actual buffer (managed by this Child1). Please
     * note that operations performed on this directly are not tracked by the container / parent node.
     */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField() {
        return _fldXRogStrKey;
    }

    /**
     * @return true if XRogStrKey has an explicit value set, otherwise false
     */
    @Override
    public final boolean hasXRogStrKey() {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey() {
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    /**
     * True while a change has not yet been synced into the buffer.
     */
    public final boolean isDirty() { return _isDirty; }

    /**
     * <p>Creates the static {@code XbufSchema} instance that describes the format
     * / mapping between IDs/offsets and field/data buffers for the generated {@code Child1}
     * class.
     * </p>
     *
     * <p>Once this method returns successfully the requested {@code XbufSchema} has been
     * successfully initialized.</p>
     *
     * @see com.prilavia.xbuf.XbufSchema#create(XbufField[], Map, OpenIntObjectHashMap)
     */
    public static final XbufSchema createSchema() {
        // The array order defines each field's position, which the lookup maps, the interest bits,
        // desync's branch order and sync's boundary checks all rely on. The 36 slots hold every
        // encoded field; the long map and the queue are not among them.
        final XbufField[] fields = new XbufField[36];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create(
            (short) 1,
            "XRogType"
        );
        fields[1] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32752,
            "EnumField",
            _adpEnumField
        );
        fields[2] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32750,
            "IntEnumField",
            _adpIntEnumField
        );
        fields[3] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32748,
            "CharEnumField",
            _adpCharEnumField
        );
        fields[4] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32746,
            "StringEnumField",
            _adpStringEnumField
        );
        fields[5] = com.prilavia.xbuf.XbufVariableBooleanField.create(
            (short) 32744,
            "BooleanField"
        );
        fields[6] = com.prilavia.xbuf.XbufVariableByteField.create(
            (short) 32742,
            "ByteField"
        );
        fields[7] = com.prilavia.xbuf.XbufVariableCharField.create(
            (short) 32740,
            "CharField"
        );
        fields[8] = com.prilavia.xbuf.XbufVariableShortField.create(
            (short) 32738,
            "ShortField"
        );
        fields[9] = com.prilavia.xbuf.XbufVariableIntField.create(
            (short) 32736,
            "IntField"
        );
        fields[10] = com.prilavia.xbuf.XbufVariableLongField.create(
            (short) 32734,
            "LongField"
        );
        fields[11] = com.prilavia.xbuf.XbufFloatField.create(
            (short) 32732,
            "FloatField",
            false
        );
        fields[12] = com.prilavia.xbuf.XbufDoubleField.create(
            (short) 32730,
            "DoubleField",
            false
        );
        fields[13] = com.prilavia.xbuf.XbufVariableDateField.create(
            (short) 32725,
            "DateField"
        );
        fields[14] = com.prilavia.xbuf.XbufCurrencyField.create(
            (short) 32723,
            "CurrencyField",
            false
        );
        fields[15] = com.prilavia.xbuf.XbufVariableLongField.create(
            (short) 32767,
            "XRogLongKey"
        );
        fields[16] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32751,
            "EnumArrayField",
            _adpEnumArrayField
        );
        fields[17] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32749,
            "IntEnumArrayField",
            _adpIntEnumArrayField
        );
        fields[18] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32747,
            "CharEnumArrayField",
            _adpCharEnumArrayField
        );
        fields[19] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32745,
            "StringEnumArrayField",
            _adpStringEnumArrayField
        );
        fields[20] = com.prilavia.xbuf.XbufVariableBooleanListField.create(
            (short) 32743,
            "BooleanArrayField"
        );
        fields[21] = com.prilavia.xbuf.XbufVariableByteListField.create(
            (short) 32741,
            "ByteArrayField"
        );
        fields[22] = com.prilavia.xbuf.XbufVariableCharListField.create(
            (short) 32739,
            "CharArrayField"
        );
        fields[23] = com.prilavia.xbuf.XbufVariableShortListField.create(
            (short) 32737,
            "ShortArrayField"
        );
        fields[24] = com.prilavia.xbuf.XbufVariableIntListField.create(
            (short) 32735,
            "IntArrayField"
        );
        fields[25] = com.prilavia.xbuf.XbufVariableLongListField.create(
            (short) 32733,
            "LongArrayField"
        );
        fields[26] = com.prilavia.xbuf.XbufFloatListField.create(
            (short) 32731,
            "FloatArrayField"
        );
        fields[27] = com.prilavia.xbuf.XbufDoubleListField.create(
            (short) 32729,
            "DoubleArrayField"
        );
        fields[28] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32728,
            "StringField"
        );
        fields[29] = com.prilavia.xbuf.XbufStringListField.create(
            (short) 32727,
            "StringArrayField"
        );
        fields[30] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32726,
            "PooledStringField"
        );
        fields[31] = com.prilavia.xbuf.XbufVariableDateListField.create(
            (short) 32724,
            "DateArrayField"
        );
        fields[32] = com.prilavia.xbuf.XbufCurrencyListField.create(
            (short) 32722,
            "CurrencyArrayField"
        );
        // The nested fields use Child2's factories, so the child is encoded within this schema's
        // buffer.
        fields[33] = Child2.Field.create(
            (short) 32721,
            "ChildField"
        );
        fields[34] = Child2.ListField.create(
            (short) 32720,
            "ChildArrayField"
        );
        fields[35] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32766,
            "XRogStrKey"
        );

        // The maps are passed along with the array, so the schema can resolve both a wire id and a
        // name to a position.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this node into a byte array.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so pending changes reach the buffer, then copies the whole body, from 0 to
        // its length, into a new array.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes this node into a newly created ByteBuffer, allocated via
     * ByteBuffer.allocate(int).
     *
     * @return The ByteBuffer that the node has been serialized into.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Syncs, then allocates exactly the body length and copies the body into it.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        final ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    /**
     * Serializes this node into a newly allocated IOBuffer
     *
     * @param useNative whether the new IOBuffer is created with native memory
     * @return The IOBuffer that the node has been serialized into.
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        // useNative is passed straight to IOBuffer.create; the copy covers the full body length.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes this node into its underlying PktPacket.
     * <p>
     * Note: Calling this method will acquire the backing packet used by this node, so the caller
     * is responsible for releasing the returned packet once all use of it is complete.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the contents of the provided byte array into this node
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromByteArray(byte[] data) {
        // Order matters: held children are disposed, the container is reset, then the bytes are
        // decoded into the node's own packet body. A null array throws NullPointerException inside
        // the try, which comes out wrapped in a RuntimeException.
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(data, 0, data.length);
            // Decoded content counts as clean, so sync will not rewrite it until something
            // changes.
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the contents of the provided byte buffer into this node.
     * The buffer's position is restored afterwards.
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer data) {
        // mark saves the caller's position, and the finally block returns to it whether decoding
        // succeeded or not. Any mark the caller had set is replaced.
        data.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(data, data.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        } finally {
            data.reset();
        }
    }

    /**
     * Deserializes the contents of an {@code PktPacket} into this node.
     *
     * Note that the provided packet will be disposed.
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        try
        {
            clearFieldReferences();
            _container.reset();
            // Copies from the given packet's buffer into this node's own packet, so the node does
            // not adopt the caller's packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        } finally {
            // The given packet is disposed even when decoding fails.
            packet.dispose();
        }
    }

    /**
     * Synchronizes any modifications that have been made to the node's fields into
     * the container.
     */
    @Override
    public final void sync()
    {
       // With SPARSE_CONTENT set, the container's own sync does the work, and the dirty flag is
       // neither tested nor cleared.
       if ((_optimizationHints & 0x1) == 0x1) {
           _container.sync();
           return;
       }

       // Nothing has changed since the last sync or decode, so the buffer is already current.
       if (!_isDirty) {
           return;
       }


       final PktBuffer buffer = _container.getBackingBuffer();
       // syncPrepare yields the write position. Each field's sync returns its byte count, which
       // advances pos for the next field.
       int pos = _container.syncPrepare();
       try {
           // A boundary of Integer.MAX_VALUE means nothing is written here; the finally block
           // still calls syncDone and clears the dirty flag.
           if (_lateSyncBoundary == Integer.MAX_VALUE) {
               return;
           }


           // Per-field has-value flags from the container, indexed by each field object's index;
           // fields without a value are not written.
           final boolean[] hasValues = _container.getHasValues();

           // A field is written when its position is at or after the boundary and it has a value.
           // With boundary 0 every set field is written; with boundary 28, writing starts at
           // stringField and positions 0 to 27 are not written by this loop.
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
           if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index]) {
               pos += _fldXRogLongKey.sync(buffer, pos);
           }
           if (16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
               pos += _fldEnumArrayField.sync(buffer, pos);
           }
           if (17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
               pos += _fldIntEnumArrayField.sync(buffer, pos);
           }
           if (18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
               pos += _fldCharEnumArrayField.sync(buffer, pos);
           }
           if (19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
               pos += _fldStringEnumArrayField.sync(buffer, pos);
           }
           if (20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
               pos += _fldBooleanArrayField.sync(buffer, pos);
           }
           if (21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
               pos += _fldByteArrayField.sync(buffer, pos);
           }
           if (22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
               pos += _fldCharArrayField.sync(buffer, pos);
           }
           if (23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
               pos += _fldShortArrayField.sync(buffer, pos);
           }
           if (24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
               pos += _fldIntArrayField.sync(buffer, pos);
           }
           if (25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
               pos += _fldLongArrayField.sync(buffer, pos);
           }
           if (26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
               pos += _fldFloatArrayField.sync(buffer, pos);
           }
           if (27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
               pos += _fldDoubleArrayField.sync(buffer, pos);
           }
           if (28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
               pos += _fldStringField.sync(buffer, pos);
           }
           if (29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
               pos += _fldStringArrayField.sync(buffer, pos);
           }
           if (30 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
               pos += _fldPooledStringField.sync(buffer, pos);
           }
           if (31 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
               pos += _fldDateArrayField.sync(buffer, pos);
           }
           if (32 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
               pos += _fldCurrencyArrayField.sync(buffer, pos);
           }
           if (33 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
               pos += _fldChildField.sync(buffer, pos);
           }
           if (34 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
               pos += _fldChildArrayField.sync(buffer, pos);
           }
           // xRogStrKey is compared using 37, its bit number in the interest mask, rather than its
           // array slot 35.
           if (37 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
               pos += _fldXRogStrKey.sync(buffer, pos);
           }
       } finally {
           // Runs on every exit, including the early return and an exception from a field's sync,
           // so syncDone always follows syncPrepare and the node is marked clean.
           _container.syncDone();
           _isDirty = false;
       }
    }

    /**
     * Pooled means the held packet reports a pool; the result is false when there is no packet.
     */
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
}
