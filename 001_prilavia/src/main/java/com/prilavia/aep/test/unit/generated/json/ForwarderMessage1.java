/*
 * Holds one message of twenty-seven typed fields (scalars, strings, and arrays of primitives,
 * enums, dates and currencies) and converts it to and from JSON text, UTF-8 bytes, byte buffers
 * and text packets with Jackson. Each field's presence is one bit in a single long mask, and every
 * setter updates the value and its bit together. JSON reading clears all content first and then
 * goes through the annotated setters, so the bits follow the parsed input. Writing calls sync,
 * which stamps the type id and renders JSON into a message slot of the base node. The serializers
 * read that slot and empty it in a finally block, while a static name-to-accessor table serves
 * reflective lookups.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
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
import com.prilavia.pkt.types.PktBodyText;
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

@AdmGenerated(encoding = "Json", compatLevel = "3.2.0", admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=201)
@JsonPropertyOrder(value = {"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
public final class ForwarderMessage1 extends RogNode implements IForwarderMessage1, IRogJsonizable, MessageReflector
{
    // Shared zero-length array for callers that need an empty result without allocating.
    public static final ForwarderMessage1[] EMPTY_ARRAY = new ForwarderMessage1[0];

    // The no-argument form leaves every field unset and reads no JSON.
    ForwarderMessage1 () throws Exception {
    	this(null, null);
    }
    // The short ids passed to RogNode match the factory annotation. A non-null message is parsed
    // straight into the new node through deserializeFromJson, which clears content first. The node
    // then registers itself as its own message reflector whether or not a message was given.
    ForwarderMessage1 (UUID id, String message) throws Exception {
        super((short)-3, (short)-3, (short)201, id, false);
        if(message != null) {
            deserializeFromJson(message);
        }
        this.setMessageReflector(this);
    }

    // Creation goes through Factory because the constructors are package-private, so callers
    // outside the package use these static methods.
    public static ForwarderMessage1 create() {
        return Factory.createForwarderMessage1();
    }

    public static ForwarderMessage1 create(UUID id) {
        return Factory.createForwarderMessage1(id);
    }

    // Raw and plain JSON creation map to separate Factory methods; on the instance side
    // deserializeFromJson simply calls deserializeFromRawJson, so both read the same way.
    public static ForwarderMessage1 createFromRawJson(String json) {
        return Factory.createForwarderMessage1FromRawJson(json);
    }

	public static ForwarderMessage1 createFromJson(final String json) {
		return Factory.createForwarderMessage1FromJson(json);
	}

    // Takes JSON that is already encoded as bytes, here in a ByteBuffer and below as a plain
    // array.
    public static ForwarderMessage1 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createForwarderMessage1FromSerializedJson(serializedJson);
    }

    public static ForwarderMessage1 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createForwarderMessage1FromSerializedJson(serializedJson);
    }

    // Despite the parameter name, the bytes go down the serialized-JSON path; the protobuf methods
    // of this type throw instead of decoding.
    public static ForwarderMessage1 createFrom(byte[] serializedProto) {
        return ForwarderMessage1.createFromSerializedJson(serializedProto);
    }

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, with true as the
    // fallback value; later changes to the setting do not alter this constant.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for enumField used by the name table. setValue maps null to clearEnumField so the
    // presence bit drops, and appendValueTo writes the constant's name(), returning false when the
    // field is unset.
    private static final RogField<ForwarderMessage1, Enumeration> _accEnumField = new RogField<ForwarderMessage1, Enumeration>(0, "enumField", ForwarderMessage1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Enumeration value) {
            if(value == null) {
                v_.clearEnumField();
            } else {
                v_.setEnumField(value);
            }
        }
        @Override public final Enumeration getValue(ForwarderMessage1 v_) {
            return v_.getEnumField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasEnumField()) return false;
            Enumeration value = v_.getEnumField();
            // Because setEnumField clears the bit on null, a set bit already implies a non-null
            // value; this check is a second guard.
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasEnumField();
        }
    };
    // Same pattern for enumWithZeroField: null clears the field, otherwise the enum is stored, and
    // its name() is what appendValueTo writes.
    private static final RogField<ForwarderMessage1, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage1, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, EnumerationWithZero value) {
            if(value == null) {
                v_.clearEnumWithZeroField();
            } else {
                v_.setEnumWithZeroField(value);
            }
        }
        @Override public final EnumerationWithZero getValue(ForwarderMessage1 v_) {
            return v_.getEnumWithZeroField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = v_.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasEnumWithZeroField();
        }
    };
    // Boolean accessor. setValue unboxes a non-null Boolean into setBooleanField, so the bit is
    // set even for false. appendValueTo writes true or false only when the bit is set.
    private static final RogField<ForwarderMessage1, Boolean> _accBooleanField = new RogField<ForwarderMessage1, Boolean>(0, "booleanField", ForwarderMessage1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Boolean value) {
            if(value == null) {
                v_.clearBooleanField();
            } else {
                v_.setBooleanField(value);
            }
        }
        @Override public final Boolean getValue(ForwarderMessage1 v_) {
            return v_.getBooleanField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasBooleanField()) return false;
            target.append(v_.getBooleanField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasBooleanField();
        }
    };
    // Byte accessor. getValue always returns a boxed value, 0 when unset, while appendValueTo
    // writes nothing and returns false for an unset field, so the two can disagree on an empty
    // node.
    private static final RogField<ForwarderMessage1, Byte> _accByteField = new RogField<ForwarderMessage1, Byte>(0, "byteField", ForwarderMessage1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Byte value) {
            if(value == null) {
                v_.clearByteField();
            } else {
                v_.setByteField(value);
            }
        }
        @Override public final Byte getValue(ForwarderMessage1 v_) {
            return v_.getByteField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasByteField()) return false;
            target.append(v_.getByteField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasByteField();
        }
    };
    // Short accessor with the same split: clear on null, set on any number including 0, and append
    // only when the mask bit is set.
    private static final RogField<ForwarderMessage1, Short> _accShortField = new RogField<ForwarderMessage1, Short>(0, "shortField", ForwarderMessage1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Short value) {
            if(value == null) {
                v_.clearShortField();
            } else {
                v_.setShortField(value);
            }
        }
        @Override public final Short getValue(ForwarderMessage1 v_) {
            return v_.getShortField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasShortField()) return false;
            target.append(v_.getShortField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasShortField();
        }
    };
    // Int accessor. For example, setValue(v, 0) sets mask value 32 and stores 0, while setValue(v,
    // null) calls clearIntField, leaving 0 stored but the bit off.
    private static final RogField<ForwarderMessage1, Integer> _accIntField = new RogField<ForwarderMessage1, Integer>(0, "intField", ForwarderMessage1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Integer value) {
            if(value == null) {
                v_.clearIntField();
            } else {
                v_.setIntField(value);
            }
        }
        @Override public final Integer getValue(ForwarderMessage1 v_) {
            return v_.getIntField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasIntField()) return false;
            target.append(v_.getIntField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasIntField();
        }
    };
    // Long accessor for mask value 64; when the field is present, append writes the long through
    // XString.append.
    private static final RogField<ForwarderMessage1, Long> _accLongField = new RogField<ForwarderMessage1, Long>(0, "longField", ForwarderMessage1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Long value) {
            if(value == null) {
                v_.clearLongField();
            } else {
                v_.setLongField(value);
            }
        }
        @Override public final Long getValue(ForwarderMessage1 v_) {
            return v_.getLongField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasLongField()) return false;
            target.append(v_.getLongField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasLongField();
        }
    };
    // Float accessor whose appendValueTo only checks presence here and leaves formatting of the
    // boxed value to RogField's own appendValueTo.
    private static final RogField<ForwarderMessage1, Float> _accFloatField = new RogField<ForwarderMessage1, Float>(0, "floatField", ForwarderMessage1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Float value) {
            if(value == null) {
                v_.clearFloatField();
            } else {
                v_.setFloatField(value);
            }
        }
        @Override public final Float getValue(ForwarderMessage1 v_) {
            return v_.getFloatField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasFloatField()) return false;
            return super.appendValueTo(v_, target);
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasFloatField();
        }
    };
    // Double accessor that, like the float one, screens only on mask value 256 and defers
    // formatting to the base class.
    private static final RogField<ForwarderMessage1, Double> _accDoubleField = new RogField<ForwarderMessage1, Double>(0, "doubleField", ForwarderMessage1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Double value) {
            if(value == null) {
                v_.clearDoubleField();
            } else {
                v_.setDoubleField(value);
            }
        }
        @Override public final Double getValue(ForwarderMessage1 v_) {
            return v_.getDoubleField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasDoubleField()) return false;
            return super.appendValueTo(v_, target);
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasDoubleField();
        }
    };
    // Date accessor. Formatting in appendValueTo is left to the base RogField, and a null date
    // passed to setValue clears mask value 512.
    private static final RogField<ForwarderMessage1, Date> _accDateField = new RogField<ForwarderMessage1, Date>(0, "dateField", ForwarderMessage1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Date value) {
            if(value == null) {
                v_.clearDateField();
            } else {
                v_.setDateField(value);
            }
        }
        @Override public final Date getValue(ForwarderMessage1 v_) {
            return v_.getDateField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasDateField()) return false;
            return super.appendValueTo(v_, target);
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasDateField();
        }
    };
    // Char accessor. appendValueTo writes the single character when mask value 1024 is set; an
    // unset field still reads back as the zero char through getValue.
    private static final RogField<ForwarderMessage1, Character> _accCharField = new RogField<ForwarderMessage1, Character>(0, "charField", ForwarderMessage1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Character value) {
            if(value == null) {
                v_.clearCharField();
            } else {
                v_.setCharField(value);
            }
        }
        @Override public final Character getValue(ForwarderMessage1 v_) {
            return v_.getCharField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasCharField()) return false;
            target.append(v_.getCharField());
            return true;
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasCharField();
        }
    };
    // Currency accessor. Presence is mask value 2048, and the text form comes from RogField's
    // default appendValueTo.
    private static final RogField<ForwarderMessage1, Currency> _accCurrencyField = new RogField<ForwarderMessage1, Currency>(0, "currencyField", ForwarderMessage1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, Currency value) {
            if(value == null) {
                v_.clearCurrencyField();
            } else {
                v_.setCurrencyField(value);
            }
        }
        @Override public final Currency getValue(ForwarderMessage1 v_) {
            return v_.getCurrencyField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasCurrencyField()) return false;
            return super.appendValueTo(v_, target);
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasCurrencyField();
        }
    };
    // String accessor. appendValueTo appends the stored text directly, and both an unset field and
    // a stored null return false.
    private static final RogField<ForwarderMessage1, String> _accStringField = new RogField<ForwarderMessage1, String>(0, "stringField", ForwarderMessage1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, String value) {
            if(value == null) {
                v_.clearStringField();
            } else {
                v_.setStringField(value);
            }
        }
        @Override public final String getValue(ForwarderMessage1 v_) {
            return v_.getStringField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasStringField()) return false;
            String value = v_.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasStringField();
        }
    };
    // Accessor for the second string field, with the same behaviour as the stringField one but
    // tied to mask value 4194304.
    private static final RogField<ForwarderMessage1, String> _accPooledStringField = new RogField<ForwarderMessage1, String>(0, "pooledStringField", ForwarderMessage1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ForwarderMessage1 v_, String value) {
            if(value == null) {
                v_.clearPooledStringField();
            } else {
                v_.setPooledStringField(value);
            }
        }
        @Override public final String getValue(ForwarderMessage1 v_) {
            return v_.getPooledStringField();
        }
        @Override public final boolean appendValueTo(ForwarderMessage1 v_, XString target) {
            if (!v_.hasPooledStringField()) return false;
            String value = v_.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ForwarderMessage1 v_) {
            return v_.hasPooledStringField();
        }
    };
    // Lookup table from field name to accessor for the reflective methods. Only the fourteen
    // scalar and string fields are present, so single-name lookups of array fields miss and return
    // null or false.
    private final static HashMap<String, RogField<ForwarderMessage1, ?>> reflectableFields;
    static {
        // Each accessor is stored under two keys, capitalised and lower-camel, so 28 entries cover
        // 14 fields; any other spelling, such as all caps, finds nothing.
        reflectableFields = new HashMap<String, RogField<ForwarderMessage1, ?>>(14);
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
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // One long holds a presence bit per field, from bit 0 for enumField up to bit 26 for
    // currencyArrayField, so all 27 fields fit in the single element. The annotation exposes the
    // mask to Jackson as _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    
    // Backing values. For primitives the stored value alone cannot tell unset from zero, so
    // callers must check the matching has method.
    private Enumeration _enumField;
    private EnumerationWithZero _enumWithZeroField;
    private boolean _booleanField;
    private byte _byteField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private Date _dateField;
    private char _charField;
    private Currency _currencyField;
    // Array fields keep whatever array the caller passed to the plain setter, and the plain getter
    // returns that same reference.
    private Enumeration[] _enumArrayField;
    private EnumerationWithZero[] _enumWithZeroArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    // Both strings are plain java.lang.String; the XString-based methods further down convert at
    // their edges.
    private String _stringField;    
    private String _pooledStringField;    
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private char[] _charArrayField;
    private Currency[] _currencyArrayField;
    
    // Type id written into the JSON; sync refreshes it from getType() just before each write.
    @JsonProperty("xRogType")
    private short _xRogType;
    
    // Resets every field to its default and drops all 27 mask bits, in the same order as the JSON
    // property list; _xRogType and the message slot are left untouched. The deserializers call
    // this first so that fields missing from the incoming JSON end up unset instead of keeping old
    // values.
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

    // Only JSON is supported for this type; protobuf conversion in either direction throws
    // UnsupportedOperationException.
    @Override public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync renders the node into the message slot, and this method returns that string. The
    // finally block empties the slot even when sync or the cast throws, so no JSON from this call
    // remains there.
    public final String serializeToRawJson() {
        try {
            this.sync();
            return (String)this.getMessage();
        } finally {
            this.setMessage(5, null);
        }    	
    }

    // Plain and raw JSON are the same form for this type.
    @Override public final String serializeToJson() {
		return serializeToRawJson();
	}
    
    @Override public final ForwarderMessage1 deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }
    
    // Clears first, then lets Jackson update this same object through the annotated setters, so
    // presence bits end up matching the properties present in the text. Any parse or setter
    // failure, including the read-only check, surfaces as a RuntimeException wrapping the cause.
    // By then clearing has already happened, so the node may hold partly applied values.
    public final ForwarderMessage1 deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Empties the message slot after the read, as the serializers do after writing.
            this.setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	@Override public final ForwarderMessage1 deserializeFromJson(final String json) {
		return deserializeFromRawJson(json);
	}

    // A final override that only delegates. Every setter below throws IllegalStateException once
    // the inherited readOnly flag is true.
    @Override public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Static field id for enumField. These ids are separate from the mask bits: here the id is 2
    // while presence lives in bit 0.
    public static final int getEnumFieldFieldId() {
        return 2;
    }

    // Null stores null and clears bit 0 (mask value 1); any other value sets it, so has and get
    // stay consistent for this reference field.
    @Override	
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._enumField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (1L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(1L);
        }
    }

    // NON_NULL keeps an unset enum out of the JSON entirely.
    @Override	
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        return this._enumField;
    }

    @Override	
    public final void clearEnumField()
    {
        this._enumField = null;
        this._fieldBitmask[ 0 ] &= ~(1L);
    }

    // Tests bit 0. A mask of 5 (binary 101) gives 5 & 1 = 1, so the field counts as set.
    @Override	
    public final boolean hasEnumField()
    {
        return ((this._fieldBitmask[ 0 ] & (1L)) == 1);
    }
    // enumWithZeroField has field id 4 and uses bit 1, mask value 2.
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    // Same null rule as setEnumField, applied to mask value 2.
    @Override	
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._enumWithZeroField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (2L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(2L);
        }
    }

    @Override	
    @JsonProperty("enumWithZeroField")
    @JsonInclude(Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()
    {
        return this._enumWithZeroField;
    }

    @Override	
    public final void clearEnumWithZeroField()
    {
        this._enumWithZeroField = null;
        this._fieldBitmask[ 0 ] &= ~(2L);
    }

    // Compares the masked value with 2 itself, so the test holds only when bit 1 is on; for a mask
    // of 3, 3 & 2 = 2.
    @Override	
    public final boolean hasEnumWithZeroField()
    {
        return ((this._fieldBitmask[ 0 ] & (2L)) == 2);
    }
    // booleanField uses id 6 and mask value 4 (bit 2).
    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    // Primitive setter: there is no null to test, so any call, false included, marks bit 2 as set.
    @Override	
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._booleanField = val;
        this._fieldBitmask[ 0 ] |= (4L);
    }

    // NON_NULL has no effect on a primitive return, so this field is always written to JSON, as
    // false when unset.
    @Override	
    @JsonProperty("booleanField")
    @JsonInclude(Include.NON_NULL)
    public final boolean getBooleanField()
    {
        return this._booleanField;
    }

    // Clearing resets the value to false as well as the bit, so after a clear both get and has
    // return false.
    @Override	
    public final void clearBooleanField()
    {
        this._booleanField = false;
        this._fieldBitmask[ 0 ] &= ~(4L);
    }

    @Override	
    public final boolean hasBooleanField()
    {
        return ((this._fieldBitmask[ 0 ] & (4L)) == 4);
    }
    // byteField uses id 8 and mask value 8 (bit 3).
    public static final int getByteFieldFieldId() {
        return 8;
    }

    // Any byte, 0 included, sets bit 3; for example, setByteField((byte)0) followed by
    // hasByteField() returns true.
    @Override	
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._byteField = val;
        this._fieldBitmask[ 0 ] |= (8L);
    }

    // Always serialized despite NON_NULL, since a byte is never null; an unset field appears as 0.
    @Override	
    @JsonProperty("byteField")
    @JsonInclude(Include.NON_NULL)
    public final byte getByteField()
    {
        return this._byteField;
    }

    @Override	
    public final void clearByteField()
    {
        this._byteField = 0;
        this._fieldBitmask[ 0 ] &= ~(8L);
    }

    @Override	
    public final boolean hasByteField()
    {
        return ((this._fieldBitmask[ 0 ] & (8L)) == 8);
    }
    // shortField uses id 10 and mask value 16 (bit 4).
    public static final int getShortFieldFieldId() {
        return 10;
    }

    // Sets bit 4 on every call, whatever the value.
    @Override	
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._shortField = val;
        this._fieldBitmask[ 0 ] |= (16L);
    }

    @Override	
    @JsonProperty("shortField")
    @JsonInclude(Include.NON_NULL)
    public final short getShortField()
    {
        return this._shortField;
    }

    @Override	
    public final void clearShortField()
    {
        this._shortField = 0;
        this._fieldBitmask[ 0 ] &= ~(16L);
    }

    // For a mask of 48 (bits 4 and 5), 48 & 16 = 16, so shortField is reported as set.
    @Override	
    public final boolean hasShortField()
    {
        return ((this._fieldBitmask[ 0 ] & (16L)) == 16);
    }
    // intField uses id 12 and mask value 32 (bit 5).
    public static final int getIntFieldFieldId() {
        return 12;
    }

    // Stores the value and ORs in bit 5; the OR leaves the other fields' bits untouched.
    @Override	
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._intField = val;
        this._fieldBitmask[ 0 ] |= (32L);
    }

    @Override	
    @JsonProperty("intField")
    @JsonInclude(Include.NON_NULL)
    public final int getIntField()
    {
        return this._intField;
    }

    // Clearing ANDs with ~32, which keeps every other bit as it was: a mask of 48 becomes 16.
    @Override	
    public final void clearIntField()
    {
        this._intField = 0;
        this._fieldBitmask[ 0 ] &= ~(32L);
    }

    @Override	
    public final boolean hasIntField()
    {
        return ((this._fieldBitmask[ 0 ] & (32L)) == 32);
    }
    // longField uses id 14 and mask value 64 (bit 6).
    public static final int getLongFieldFieldId() {
        return 14;
    }

    // Every call sets bit 6, whatever the value.
    @Override	
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._longField = val;
        this._fieldBitmask[ 0 ] |= (64L);
    }

    // Written to JSON even when unset, as 0, because a primitive return is never null.
    @Override	
    @JsonProperty("longField")
    @JsonInclude(Include.NON_NULL)
    public final long getLongField()
    {
        return this._longField;
    }

    @Override	
    public final void clearLongField()
    {
        this._longField = 0;
        this._fieldBitmask[ 0 ] &= ~(64L);
    }

    @Override	
    public final boolean hasLongField()
    {
        return ((this._fieldBitmask[ 0 ] & (64L)) == 64);
    }
    // floatField uses id 16 and mask value 128 (bit 7).
    public static final int getFloatFieldFieldId() {
        return 16;
    }

    // Every call sets bit 7, NaN and 0f included.
    @Override	
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._floatField = val;
        this._fieldBitmask[ 0 ] |= (128L);
    }

    @Override	
    @JsonProperty("floatField")
    @JsonInclude(Include.NON_NULL)
    public final float getFloatField()
    {
        return this._floatField;
    }

    // Resets the value to 0f and clears bit 7.
    @Override	
    public final void clearFloatField()
    {
        this._floatField = 0f;
        this._fieldBitmask[ 0 ] &= ~(128L);
    }

    @Override	
    public final boolean hasFloatField()
    {
        return ((this._fieldBitmask[ 0 ] & (128L)) == 128);
    }
    // doubleField uses id 18 and mask value 256 (bit 8).
    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    // Every call sets bit 8, whatever the value.
    @Override	
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._doubleField = val;
        this._fieldBitmask[ 0 ] |= (256L);
    }

    @Override	
    @JsonProperty("doubleField")
    @JsonInclude(Include.NON_NULL)
    public final double getDoubleField()
    {
        return this._doubleField;
    }

    @Override	
    public final void clearDoubleField()
    {
        this._doubleField = 0d;
        this._fieldBitmask[ 0 ] &= ~(256L);
    }

    @Override	
    public final boolean hasDoubleField()
    {
        return ((this._fieldBitmask[ 0 ] & (256L)) == 256);
    }
    // dateField uses id 28 and mask value 512 (bit 9).
    public static final int getDateFieldFieldId() {
        return 28;
    }

    // Stores the caller's Date object itself. Null clears bit 9, so has and get agree for this
    // field.
    @Override	
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._dateField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (512L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(512L);
        }
    }

    // Jackson formats the Date with the mapper's date settings; NON_NULL drops it when unset.
    @Override	
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final Date getDateField()
    {
        return this._dateField;
    }

    // Treats any negative millisecond value as unset: setDateFieldAsTimestamp(-1) stores null and
    // clears bit 9, while 0 stores the epoch and sets the bit. Instants before the epoch therefore
    // cannot be set through this method.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        Date valAsDate = (val >= 0) ? new Date(val) : null;
        this._dateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[ 0 ] |= (512L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(512L);
        }
        
    }


    // Returns -1 when no date is stored, the same sentinel that setDateFieldAsTimestamp maps back
    // to unset. JsonIgnore keeps this timestamp view out of the JSON.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return (this._dateField == null) ? -1 : this._dateField.getTime();
    }

    @Override	
    public final void clearDateField()
    {
        this._dateField = null;
        this._fieldBitmask[ 0 ] &= ~(512L);
    }

    @Override	
    public final boolean hasDateField()
    {
        return ((this._fieldBitmask[ 0 ] & (512L)) == 512);
    }
    // charField uses id 30 and mask value 1024 (bit 10).
    public static final int getCharFieldFieldId() {
        return 30;
    }

    // Every call sets bit 10, the zero char included.
    @Override	
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._charField = val;
        this._fieldBitmask[ 0 ] |= (1024L);
    }

    // Always written to JSON, since a char is never null.
    @Override	
    @JsonProperty("charField")
    @JsonInclude(Include.NON_NULL)
    public final char getCharField()
    {
        return this._charField;
    }

    @Override	
    public final void clearCharField()
    {
        this._charField = (char)0;
        this._fieldBitmask[ 0 ] &= ~(1024L);
    }

    @Override	
    public final boolean hasCharField()
    {
        return ((this._fieldBitmask[ 0 ] & (1024L)) == 1024);
    }
    // currencyField uses id 32 and mask value 2048 (bit 11).
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    // Null clears bit 11; any Currency sets it.
    @Override	
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._currencyField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (2048L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(2048L);
        }
    }

    @Override	
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return this._currencyField;
    }

    @Override	
    public final void clearCurrencyField()
    {
        this._currencyField = null;
        this._fieldBitmask[ 0 ] &= ~(2048L);
    }

    @Override	
    public final boolean hasCurrencyField()
    {
        return ((this._fieldBitmask[ 0 ] & (2048L)) == 2048);
    }
    // enumArrayField uses id 3 and mask value 4096 (bit 12).
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    // Keeps the passed array itself. A zero-length array counts as set; only null clears bit 12.
    @Override	
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._enumArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (4096L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(4096L);
        }
    }

    // Builds an array from an iterator and hands it to setEnumArrayField, which then sets or
    // clears the bit.
    @Override	
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        // The read-only check comes before the iterator is touched, so a read-only node rejects
        // the call without moving the iterator.
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setEnumArrayField(null);
            return;
        }
        // Rewinds first so that elements consumed by earlier use are still counted. An iterator
        // with no elements becomes a zero-length array, which counts as set, not cleared.
        val.toFirst();
        if(!val.hasNext()) {
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // Array-backed iterators have their backing array used as is when it spans exactly
        // a.length() elements; otherwise the window starting at a.offset() is copied. For example,
        // a backing array of 10 with offset 2 and length 3 yields a new 3-element array holding
        // entries 2, 3 and 4.
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new Enumeration[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            // Other iterators are walked twice, once to count and once to fill, so the source must
            // yield the same elements after toFirst. The final rewind leaves the iterator at its
            // start for the caller.
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setEnumArrayField(vArray);
    }

    // Appends by allocating a new array one element longer and copying, so each call costs time
    // linear in the current size. Adding to [A, B] yields a new 3-element array [A, B, val], and a
    // null element is stored as given.
    @Override	
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        Enumeration[] vArray;
        if(_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField(vArray);
    }

    // Unlike setEnumArrayField, a null or empty list leaves the field unset: the bit is cleared
    // and the array set to null. A non-empty list is copied into a fresh array, so later changes
    // to the list do not reach the node.
    @Override	
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            this._fieldBitmask[ 0 ] &= ~(4096L);
            this._enumArrayField = null;
        } else {
            this._enumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) this._enumArrayField[i] = val.get(i);
            this._fieldBitmask[ 0 ] |= (4096L);
        }
    }

    // NON_EMPTY omits both null and zero-length arrays from the JSON, so an array that is set but
    // empty is not written.
    @Override	
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        return this._enumArrayField;
    }

    // Returns Enumeration.EMPTY_ARRAY instead of null when the field is unset; every caller
    // receives that one constant.
    @Override	
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = this.getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new list on every call by copying element references, so adding to or removing from
    // it leaves the node's array unchanged. An unset field gives an empty list, not null.
    @Override	
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        @SuppressWarnings("unused")
        Enumeration[] val = this.getEnumArrayField();

        XIndexedList<Enumeration> list = null;
        if(this._enumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._enumArrayField.length);
            for(int i = 0; i < this._enumArrayField.length; i++) {
                list.add(this._enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        
        return list;        
    }

    // Wraps the stored array, or the empty constant when unset, so iteration needs no null check.
    @Override	
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops both the value and bit 12.
    @Override	
    public final void clearEnumArrayField()
    {
        this._enumArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(4096L);
    }

    // enumWithZeroArrayField uses id 5 and mask value 8192 (bit 13).
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    // Only null clears bit 13; a zero-length array is stored and counts as set.
    @Override	
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._enumWithZeroArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (8192L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(8192L);
        }
    }

    // Same conversion as setEnumArrayFieldFrom: null clears, an iterator with no elements becomes
    // an empty but set array, array-backed iterators are used directly or copied by window, and
    // other iterators are counted and then copied.
    @Override	
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new EnumerationWithZero[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setEnumWithZeroArrayField(vArray);
    }

    // Grows the array by one element per call through a full copy, and stores the result through
    // the setter, which sets bit 13.
    @Override	
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        EnumerationWithZero[] vArray;
        if(_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumWithZeroArrayField(vArray);
    }

    // A null or empty list clears bit 13 and stores null; otherwise the elements are copied into a
    // new array and the bit is set.
    @Override	
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            this._fieldBitmask[ 0 ] &= ~(8192L);
            this._enumWithZeroArrayField = null;
        } else {
            this._enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for(int i = 0; i < val.size(); i++) this._enumWithZeroArrayField[i] = val.get(i);
            this._fieldBitmask[ 0 ] |= (8192L);
        }
    }

    @Override	
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return this._enumWithZeroArrayField;
    }

    // Falls back to EnumerationWithZero.EMPTY_ARRAY instead of null.
    @Override	
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    // Builds a fresh list on each call; an unset field gives an empty list.
    @Override	
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        @SuppressWarnings("unused")
        EnumerationWithZero[] val = this.getEnumWithZeroArrayField();

        XIndexedList<EnumerationWithZero> list = null;
        if(this._enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._enumWithZeroArrayField.length);
            for(int i = 0; i < this._enumWithZeroArrayField.length; i++) {
                list.add(this._enumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        
        return list;        
    }

    @Override	
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearEnumWithZeroArrayField()
    {
        this._enumWithZeroArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(8192L);
    }

    // booleanArrayField uses id 7 and mask value 16384 (bit 14).
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    // Only null clears bit 14.
    @Override	
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._booleanArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (16384L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(16384L);
        }
    }

    // Primitive variant of the iterator conversion. The empty case stores
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY, so an empty result shares that constant array.
    @Override	
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // An XBooleanArrayIterator whose backing array length differs from its length() is copied
        // from its offset; otherwise the backing array itself is stored.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new boolean[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            // Counts, allocates, rewinds, fills and rewinds again, leaving the iterator at its
            // first element.
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new boolean[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setBooleanArrayField(vArray);
    }

    // Each append allocates length+1 and copies; three appends to an unset field produce arrays of
    // length 1, 2 and 3 in turn.
    @Override	
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        boolean[] vArray;
        if(_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setBooleanArrayField(vArray);
    }

    // Omitted from JSON when null or zero-length.
    @Override	
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return this._booleanArrayField;
    }

    // Returns the shared empty constant when unset, so callers must not write into the returned
    // array in that case.
    @Override	
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        return this._booleanArrayField != null ? this._booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearBooleanArrayField()
    {
        this._booleanArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(16384L);
    }

    // byteArrayField uses id 9 and mask value 32768 (bit 15).
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    // Only null clears bit 15; the caller's array is kept by reference.
    @Override	
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._byteArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (32768L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(32768L);
        }
    }

    // Converts an XByteIterator the same way as the other array fields; an iterator with no
    // elements stores AdmRuntime.EMPTY_BYTE_ARRAY, which sets bit 15.
    @Override	
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setByteArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new byte[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new byte[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setByteArrayField(vArray);
    }

    // Appends one byte through a full copy; adding 7 to {1, 2} gives {1, 2, 7}.
    @Override	
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        byte[] vArray;
        if(_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setByteArrayField(vArray);
    }

    // With Jackson's defaults a byte[] is written as a base64 string; NON_EMPTY leaves it out when
    // it is null or empty.
    @Override	
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return this._byteArrayField;
    }

    @Override	
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return this._byteArrayField != null ? this._byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearByteArrayField()
    {
        this._byteArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(32768L);
    }

    // shortArrayField uses id 11 and mask value 65536 (bit 16).
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    // Only null clears bit 16.
    @Override	
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._shortArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (65536L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(65536L);
        }
    }

    // Iterator conversion for shorts. An iterator with no elements stores
    // AdmRuntime.EMPTY_SHORT_ARRAY and marks the field as set.
    @Override	
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setShortArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new short[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new short[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setShortArrayField(vArray);
    }

    // Copy-and-extend append: the old array is dropped and the new one is stored through the
    // setter.
    @Override	
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        short[] vArray;
        if(_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setShortArrayField(vArray);
    }

    @Override	
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return this._shortArrayField;
    }

    @Override	
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return this._shortArrayField != null ? this._shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearShortArrayField()
    {
        this._shortArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(65536L);
    }

    // intArrayField uses id 13 and mask value 131072 (bit 17).
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    // Only null clears bit 17.
    @Override	
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._intArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (131072L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(131072L);
        }
    }

    // Iterator conversion for ints. For an XIntArrayIterator over {5, 6, 7, 8} with offset 1 and
    // length 2, the stored array is a new {6, 7}.
    @Override	
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setIntArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new int[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new int[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setIntArrayField(vArray);
    }

    // Appends one int by copying into a new array of length+1.
    @Override	
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        int[] vArray;
        if(_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setIntArrayField(vArray);
    }

    @Override	
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return this._intArrayField;
    }

    // Never returns null; an unset field yields AdmRuntime.EMPTY_INT_ARRAY.
    @Override	
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return this._intArrayField != null ? this._intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearIntArrayField()
    {
        this._intArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(131072L);
    }

    // longArrayField uses id 15 and mask value 262144 (bit 18).
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    // Only null clears bit 18.
    @Override	
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._longArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (262144L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(262144L);
        }
    }

    // Iterator conversion for longs, with the empty case stored as AdmRuntime.EMPTY_LONG_ARRAY.
    @Override	
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setLongArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new long[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new long[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setLongArrayField(vArray);
    }

    // Copy-and-extend append for longs.
    @Override	
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        long[] vArray;
        if(_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setLongArrayField(vArray);
    }

    @Override	
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return this._longArrayField;
    }

    @Override	
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return this._longArrayField != null ? this._longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearLongArrayField()
    {
        this._longArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(262144L);
    }

    // floatArrayField uses id 17 and mask value 524288 (bit 19).
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    // Only null clears bit 19.
    @Override	
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._floatArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (524288L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(524288L);
        }
    }

    // Iterator conversion for floats. The counting pass fixes the array length, so the fill pass
    // must see the same number of elements.
    @Override	
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new float[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new float[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setFloatArrayField(vArray);
    }

    // Copy-and-extend append for floats.
    @Override	
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        float[] vArray;
        if(_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setFloatArrayField(vArray);
    }

    @Override	
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return this._floatArrayField;
    }

    @Override	
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return this._floatArrayField != null ? this._floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearFloatArrayField()
    {
        this._floatArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(524288L);
    }

    // doubleArrayField uses id 19 and mask value 1048576 (bit 20).
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    // Only null clears bit 20.
    @Override	
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._doubleArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (1048576L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(1048576L);
        }
    }

    // Iterator conversion for doubles, with the same null, empty and array-backed rules as the
    // other array fields.
    @Override	
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new double[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new double[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setDoubleArrayField(vArray);
    }

    // Copy-and-extend append for doubles.
    @Override	
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        double[] vArray;
        if(_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setDoubleArrayField(vArray);
    }

    @Override	
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return this._doubleArrayField;
    }

    @Override	
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return this._doubleArrayField != null ? this._doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearDoubleArrayField()
    {
        this._doubleArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(1048576L);
    }

    // stringField uses id 20 and mask value 2097152 (bit 21).
    public static final int getStringFieldFieldId() {
        return 20;
    }

    // Null clears bit 21; any non-null string sets it.
    @Override	
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._stringField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (2097152L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(2097152L);
        }
    }

    // Left out of the JSON when null.
    @Override	
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField()
    {
        return this._stringField;
    }

    // Accepts only immutable XStrings, so the stored String cannot change under the node. An
    // uninitialized XString clears the field, and a mutable one throws IllegalArgumentException.
    // The read-only check happens inside setStringField.
    @Override	
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        if(!val.isInitialized()) { this.setStringField((String)null); return; }
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        this.setStringField(val.getValue());
    }

    // Stores the decimal text of the long, so -42 becomes "-42"; this always sets bit 21.
    @Override	
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        this.setStringField(String.valueOf(val));
    }

    // Returns null when the field holds null, otherwise a new XString built by the caller's
    // factory with false as its second argument.
    @Override	
    @JsonIgnore
    public final <T extends XString>T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = this.getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    // A null XString clears the field through setStringField; otherwise its value is stored.
    @Override	
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        this.setStringField(val != null ? val.getValue() : null);
    }

    // Writes the current value, possibly null, into the caller's XString.
    @Override	
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        val.setValue(this.getStringField());
    }

    // Creates a new XString over the stored value on each call.
    @Override	
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        return XString.create(this.getStringField());
    }

    @Override	
    public final void clearStringField()
    {
        this._stringField = null;
        this._fieldBitmask[ 0 ] &= ~(2097152L);
    }

    @Override	
    public final boolean hasStringField()
    {
        return ((this._fieldBitmask[ 0 ] & (2097152L)) == 2097152);
    }
    // pooledStringField uses id 32718 and mask value 4194304 (bit 22).
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    // Null clears bit 22; otherwise the String is stored exactly as passed.
    @Override	
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._pooledStringField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (4194304L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(4194304L);
        }
    }

    @Override	
    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    public final String getPooledStringField()
    {
        return this._pooledStringField;
    }

    // Same lending rules as lendStringField: an uninitialized XString clears, a mutable one
    // throws, and an immutable one has its value stored.
    @Override	
    @JsonIgnore
    public final void lendPooledStringField(XString val)
    {
        if(!val.isInitialized()) { this.setPooledStringField((String)null); return; }
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        this.setPooledStringField(val.getValue());
    }

    // Stores String.valueOf of the long, so 0 becomes "0" and the field is set.
    @Override	
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        this.setPooledStringField(String.valueOf(val));
    }

    // Null stays null; otherwise the caller's factory builds the result.
    @Override	
    @JsonIgnore
    public final <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        String val = this.getPooledStringField();
        return val != null ? factory.create(val, false) : null;
    }

    @Override	
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val)
    {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override	
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val)
    {
        val.setValue(this.getPooledStringField());
    }

    @Override	
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()
    {
        return XString.create(this.getPooledStringField());
    }

    @Override	
    public final void clearPooledStringField()
    {
        this._pooledStringField = null;
        this._fieldBitmask[ 0 ] &= ~(4194304L);
    }

    @Override	
    public final boolean hasPooledStringField()
    {
        return ((this._fieldBitmask[ 0 ] & (4194304L)) == 4194304);
    }

    // stringArrayField uses id 21 and mask value 8388608 (bit 23).
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    // Only null clears bit 23; null elements inside the array are kept.
    @Override	
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._stringArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (8388608L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(8388608L);
        }
    }

    // Iterator conversion for strings; an iterator with no elements stores
    // AdmRuntime.EMPTY_STRING_ARRAY.
    @Override	
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setStringArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<String> a = (XArrayIterator<String>)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new String[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new String[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setStringArrayField(vArray);
    }

    // Copy-and-extend append. A null argument is stored as a null element, and the field is set
    // either way.
    @Override	
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        String[] vArray;
        if(_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setStringArrayField(vArray);
    }

    @Override	
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        return this._stringArrayField;
    }

    @Override	
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        return this._stringArrayField != null ? this._stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearStringArrayField()
    {
        this._stringArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(8388608L);
    }

    // dateArrayField uses id 29 and mask value 16777216 (bit 24).
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    // Only null clears bit 24.
    @Override	
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._dateArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (16777216L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(16777216L);
        }
    }

    // Iterator conversion for Dates; the references the iterator yields are stored, and this
    // method builds no new Date objects.
    @Override	
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setDateArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new Date[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new Date[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setDateArrayField(vArray);
    }

    // Copy-and-extend append for Dates.
    @Override	
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        Date[] vArray;
        if(_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setDateArrayField(vArray);
    }

    @Override	
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        return this._dateArrayField;
    }

    @Override	
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        return this._dateArrayField != null ? this._dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator()
    {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearDateArrayField()
    {
        this._dateArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(16777216L);
    }

    // charArrayField uses id 31 and mask value 33554432 (bit 25).
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    // Only null clears bit 25.
    @Override	
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._charArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (33554432L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(33554432L);
        }
    }

    // Iterator conversion for chars; an iterator with no elements stores
    // AdmRuntime.EMPTY_CHAR_ARRAY.
    @Override	
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setCharArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new char[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new char[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setCharArrayField(vArray);
    }

    // Copy-and-extend append for chars.
    @Override	
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        char[] vArray;
        if(_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCharArrayField(vArray);
    }

    @Override	
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return this._charArrayField;
    }

    @Override	
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return this._charArrayField != null ? this._charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearCharArrayField()
    {
        this._charArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(33554432L);
    }

    // currencyArrayField uses id 33 and mask value 67108864 (bit 26), the highest bit in use.
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    // Only null clears bit 26.
    @Override	
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        this._currencyArrayField = val;
        if (val != null) {
            this._fieldBitmask[ 0 ] |= (67108864L);
        } else {
            this._fieldBitmask[ 0 ] &= ~(67108864L);
        }
    }

    // Iterator conversion for Currency values, with the same rules as the other object arrays.
    @Override	
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null) {
            this.setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if(vArray.length != a.length()) { 
                vArray = new Currency[a.length()]; 
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length()); 
            }
        } else {
            int len = 0; 
            while(val.hasNext()) { val.next(); len++; }
            vArray = new Currency[len];
            val.toFirst();
            for(int i = 0; i < len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        this.setCurrencyArrayField(vArray);
    }

    // Copy-and-extend append for Currency values.
    @Override	
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");

        Currency[] vArray;
        if(_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCurrencyArrayField(vArray);
    }

    @Override	
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        return this._currencyArrayField;
    }

    @Override	
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return this._currencyArrayField != null ? this._currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override	
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override	
    public final void clearCurrencyArrayField()
    {
        this._currencyArrayField = null;
        this._fieldBitmask[ 0 ] &= ~(67108864L);
    }

	// Renders through sync and encodes the JSON as UTF-8. getBytes with a charset name declares
	// UnsupportedEncodingException, an IOException, which is why that exception is caught and
	// wrapped. The message slot is emptied in finally.
	@Override
    public final byte[] serializeToByteArray() {
        try {
            this.sync();
            try {
                return ((String)this.getMessage()).getBytes("UTF-8");
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
        } finally {
            this.setMessage(5, null);
        }
    }	

    // Wraps the UTF-8 bytes from serializeToByteArray, so the buffer starts at position 0 with its
    // limit equal to the byte count. The finally repeats the slot reset that serializeToByteArray
    // already performs.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            this.setMessage(5, null);
        }
    }

    // Puts the JSON text into the body of a freshly created packet. The body is cast to
    // PktBodyText, so the packet type used must carry a text body. The slot is emptied in finally.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            this.sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)this.getMessage());
            return packet;
        } finally {
            this.setMessage(5, null);
        }
    }

    // Decodes the bytes as UTF-8 through protobuf's ByteString, then clears and reads in the same
    // way as deserializeFromRawJson; failures come back wrapped in RuntimeException.
    @Override
    public final ForwarderMessage1 deserializeFromByteArray(byte[] array)  { 
        try {
            String message = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(message);
            this.setMessage(5, null);
		    return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	// Reads every remaining byte from the current position. mark and the reset in finally return
	// the buffer's position to where it started, even when parsing fails, so the caller can read
	// the buffer again.
	@Override
    public final ForwarderMessage1 deserializeFromByteBuffer(ByteBuffer buffer)  { 
        // The mark has to come before copyFrom, because copyFrom advances the position by
        // remaining().
        buffer.mark();
        try {
            String message = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(message);
            this.setMessage(5, null);
		    return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
	// Uses the text body of the packet as the JSON; a body that is not PktBodyText fails the cast,
	// and that failure is reported as a RuntimeException.
	@Override
    public final ForwarderMessage1 deserializeFromPacket(PktPacket packet)  { 
        try {
            String message = ((PktBodyText)packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(message);
            this.setMessage(5, null);
		    return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Stamps _xRogType from getType() before writing so the JSON carries the current type id. It
    // then writes the node with Factory.mapper into an in-memory stream and stores the UTF-8 text
    // in the message slot the serializers read. Runtime exceptions pass through unchanged; checked
    // ones are wrapped.
    @Override
    public final void sync() {
        this._xRogType = (short)this.getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            this.setMessage(5, new java.lang.String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Builds a new node through create() and copies field by field: scalars and strings by value
    // or reference, enum arrays element by element into new arrays, other arrays by clone(). The
    // copy therefore never shares an array container, but it does share Date and Currency objects.
    // Null arrays stay unset on the copy, and copyCopyableFieldsToCopy then handles what RogNode
    // holds.
    @Override
    public final ForwarderMessage1 copy() {
        ForwarderMessage1 copy = this.create();
        copy.setEnumField(this.getEnumField());
        copy.setEnumWithZeroField(this.getEnumWithZeroField());
        copy.setBooleanField(this.getBooleanField());
        copy.setByteField(this.getByteField());
        copy.setShortField(this.getShortField());
        copy.setIntField(this.getIntField());
        copy.setLongField(this.getLongField());
        copy.setFloatField(this.getFloatField());
        copy.setDoubleField(this.getDoubleField());
        copy.setDateField(this.getDateField());
        copy.setCharField(this.getCharField());
        copy.setCurrencyField(this.getCurrencyField());
        // The enum arrays get an explicit loop instead of clone(), which gives the same kind of
        // shallow copy.
        Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if(copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[ copier_enumArrayField.length ];
            for(int i = 0; i < copier_enumArrayField.length; i++) copy_enumArrayField[ i ] = copier_enumArrayField[ i ];
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if(copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[ copier_enumWithZeroArrayField.length ];
            for(int i = 0; i < copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[ i ] = copier_enumWithZeroArrayField[ i ];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Unset arrays call clear on the copy, which leaves the mask bit off just as a null setter
        // call would.
        boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if(copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = this.getByteArrayField();
        if(copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = this.getShortArrayField();
        if(copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = this.getIntArrayField();
        if(copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = this.getLongArrayField();
        if(copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = this.getFloatArrayField();
        if(copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = this.getDoubleArrayField();
        if(copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(this.getStringField());
        copy.setPooledStringField(this.getPooledStringField());
        String[] copier_stringArrayField = this.getStringArrayField();
        if(copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = this.getDateArrayField();
        if(copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = this.getCharArrayField();
        if(copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if(copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reports no pending sync; the serializers call sync themselves on every write.
    @Override public boolean needsSync() { return false; }

    // A name counts as existing when it is a key in the accessor table or when
    // UtlReflection.hasPath accepts it as a path on source.
    @Override	
    public final boolean fieldExists(Object source, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(source, name));
    }
    
    // A table hit is reflectable at once. Otherwise the return type that UtlReflection finds for
    // the name on source's class decides. Unknown names and arrays are not reflectable; enums,
    // primitives, Date, Currency, String and any XString subtype are.
    @Override	
    public final boolean isFieldReflectable(Object source, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(source.getClass(), name);
        if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive()) return true;
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
    }
    
    // Splits on literal dots, so "a.b" becomes two components and "intField" stays one; the escape
    // matters because a bare "." as a regex would match every character.
    @Override	
    public final String getFieldValueAsString(Object source, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(source, name.split("\\."));
    }

    // Multi-component paths are resolved by UtlReflection on this node starting at index 0; a
    // single name goes through the accessor table. The table path uses getValue, so an unset
    // intField yields "0" while an unset enumField yields null, and unknown names give null.
    @Override	
    public final String getFieldValueAsString(Object source, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object != null) ? String.valueOf(object) : null;
        }
        RogField<ForwarderMessage1,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor == null) return null;
        Object val = accessor.getValue(this);
        return (val != null) ? val.toString() : null;
    }
    
    @Override	
    public final XString getFieldValueAsRawString(Object source, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(source, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString; null stays
    // null.
    @Override	
    public final XString getFieldValueAsRawString(Object source, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object != null) ? XString.create(object.toString()) : null;
        }
        RogField<ForwarderMessage1,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor == null) return null;
        Object val = accessor.getValue(this);
        return (val != null) ? XString.create(val.toString()) : null;
    }
    
    // Splits on dots and delegates to the array form.
    @Override	
    public final boolean appendFieldValueTo(Object source, String name, XString target)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(source, name.split("\\."), target);
    }

    // Unlike the string getters, the single-name path goes through appendValueTo, which checks
    // presence: an unset intField appends nothing and returns false. For dotted paths, a null
    // property returns false and anything else has its toString() appended.
    @Override	
    public final boolean appendFieldValueTo(Object source, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<ForwarderMessage1,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor == null) return false;
        return accessor.appendValueTo(this, target);
    }    
    
    // Reports JSON as the content encoding, matching the serializers above; the generic serialize
    // and deserialize go through the packet forms.
    @Override public final EncodingType getContentEncodingType() { return EncodingType.Json; }    
    @Override public final PktPacket serialize() { return serializeToPacket(); }
    @Override public final ForwarderMessage1 deserialize(PktPacket packet) { return deserializeFromPacket(packet); }
    @Override public final IStoreObject setFieldValue(int fieldId, Object value) { return this; }
    
    // Builds its own ObjectMapper on every call. All auto-detection is off, so only annotated
    // members take part; getters double as setters, empty beans are allowed, and indentation
    // follows the nv.indent.json setting with false as fallback. Dates are written in GMT as
    // yyyyMMdd-HH:mm:ss.SSS, so the epoch renders as 19700101-00:00:00.000.
    @Override
    public final String toJsonString(boolean withMetadata,String mdObjectName, String dataObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			  .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // SimpleDateFormat keeps mutable state, so a per-call instance is never shared between
        // threads.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indentation, the output is {"metadata":<metadata JSON>, "data":
            // <node JSON>}, with the two names falling back to metadata and data when null.
            // Indentation swaps the spaces for newlines and adds a newline before the closing
            // brace.
            if (withMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append((mdObjectName == null) ? "metadata" : mdObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((dataObjectName == null) ? "data" : dataObjectName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // The node JSON goes to the same stream after the prefix, so the prefix and the node
            // JSON join into one UTF-8 string.
            mapper.writeValue(baos, this);
            if (withMetadata) {
               baos.write((indent) ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }

            return new java.lang.String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String toJsonString() {
    	return toJsonString(false, null, null);
    }    

    // Reports each of the 27 fields to the visitor under its lower-camel JSON name, in
    // property-list order. Primitives are visited with their stored value whether or not their bit
    // is set, and arrays and references may be null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
        visitField(visitor, "booleanField", this.getBooleanField());
        visitField(visitor, "byteField", this.getByteField());
        visitField(visitor, "shortField", this.getShortField());
        visitField(visitor, "intField", this.getIntField());
        visitField(visitor, "longField", this.getLongField());
        visitField(visitor, "floatField", this.getFloatField());
        visitField(visitor, "doubleField", this.getDoubleField());
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "charField", this.getCharField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
    }


    // Starts with RogNode's own toString, then lists every field under a capitalised name. Dates
    // use the GMT yyyyMMdd-HH:mm:ss.SSS format, and arrays use Arrays.toString, which prints null
    // for an unset array. An empty node prints, for example, IntField=0 and EnumArrayField=null.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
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
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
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
