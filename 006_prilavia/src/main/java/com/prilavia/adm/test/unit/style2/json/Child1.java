/*
 * Defines a JSON-encoded data node with enum, primitive, date, currency, string, array and
 * child-node fields, built on RogContainerNode from the com.prilavia.rog runtime. Each stored
 * field has a backing variable plus one bit in the single-long _fieldBitmask, so "has" can tell
 * "set to 0/false" apart from "never set". Setters check readOnly, report changes through
 * recordFieldUpdate and then update the bit; clear methods skip both the check and the report.
 * Jackson reaches the node only through annotated getters and setters. sync writes the JSON into
 * the inherited message slot, which every serialize method clears again in a finally block. Every
 * deserialize method first runs clearContent and then lets the shared Factory.mapper update this
 * same instance.
 */
package com.prilavia.adm.test.unit.style2.json;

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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({
"xRogType",
"enumField",
"intEnumField",
"charEnumField",
"stringEnumField",
"booleanField",
"byteField",
"charField",
"shortField",
"intField",
"longField",
"floatField",
"doubleField",
"dateField",
"currencyField",
"xRogLongKey",
"enumArrayField",
"intEnumArrayField",
"charEnumArrayField",
"stringEnumArrayField",
"booleanArrayField",
"byteArrayField",
"charArrayField",
"shortArrayField",
"intArrayField",
"longArrayField",
"floatArrayField",
"doubleArrayField",
"stringField",
"stringArrayField",
"pooledStringField",
"dateArrayField",
"currencyArrayField",
"childField",
"childArrayField",
"longMapField",
"childQueueField",
"xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1,IRogJsonizable{

    // ADM 3 FIELD IDS 
    public static final int getEnumFieldFieldId() { return 32737; }
    // Each of these accessors returns a fixed per-field constant. These constants are separate
    // from the small RogField indexes (4 to 40) that the setters pass to recordFieldUpdate and
    // that the bitmask positions are derived from.
    public static final int getIntEnumFieldFieldId() { return 32735; }
    public static final int getCharEnumFieldFieldId() { return 32733; }
    public static final int getStringEnumFieldFieldId() { return 32731; }
    public static final int getBooleanFieldFieldId() { return 32729; }
    public static final int getByteFieldFieldId() { return 32727; }
    public static final int getCharFieldFieldId() { return 32725; }
    public static final int getShortFieldFieldId() { return 32723; }
    public static final int getIntFieldFieldId() { return 32721; }
    public static final int getLongFieldFieldId() { return 32719; }
    public static final int getFloatFieldFieldId() { return 32717; }
    public static final int getDoubleFieldFieldId() { return 32715; }
    public static final int getDateFieldFieldId() { return 32710; }
    public static final int getCurrencyFieldFieldId() { return 32708; }
    public static final int getXRogLongKeyFieldId() { return 32767; }
    public static final int getEnumArrayFieldFieldId() { return 32736; }
    public static final int getIntEnumArrayFieldFieldId() { return 32734; }
    public static final int getCharEnumArrayFieldFieldId() { return 32732; }
    public static final int getStringEnumArrayFieldFieldId() { return 32730; }
    public static final int getBooleanArrayFieldFieldId() { return 32728; }
    public static final int getByteArrayFieldFieldId() { return 32726; }
    public static final int getCharArrayFieldFieldId() { return 32724; }
    public static final int getShortArrayFieldFieldId() { return 32722; }
    public static final int getIntArrayFieldFieldId() { return 32720; }
    public static final int getLongArrayFieldFieldId() { return 32718; }
    public static final int getFloatArrayFieldFieldId() { return 32716; }
    public static final int getDoubleArrayFieldFieldId() { return 32714; }
    public static final int getStringFieldFieldId() { return 32713; }
    public static final int getStringArrayFieldFieldId() { return 32712; }
    public static final int getPooledStringFieldFieldId() { return 32711; }
    public static final int getDateArrayFieldFieldId() { return 32709; }
    public static final int getCurrencyArrayFieldFieldId() { return 32707; }
    public static final int getChildFieldFieldId() { return 32706; }
    public static final int getChildArrayFieldFieldId() { return 32705; }
    public static final int getLongMapFieldFieldId() { return 32704; }
    public static final int getChildQueueFieldFieldId() { return 32703; }
    public static final int getXRogStrKeyFieldId() { return 32766; }

    // A shared zero-length array, so callers that need an empty Child1[] do not allocate a new one
    // each time.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    /**
     * Factory Methods
     */
    public static Child1 create() { return Factory.createChild1(); }
    // All creation goes through Factory; these statics only forward to it, because the
    // constructors are package-private.
    public static Child1 create(UUID uuid) { return Factory.createChild1(uuid); }
    public static Child1 createFromJson(String json) { return Factory.createChild1FromJson(json); }
    public static Child1 createFromSerializedJson(ByteBuffer serializedByteBuffer) { return Factory.createChild1FromSerializedJson(serializedByteBuffer); }
    public static Child1 createFromSerializedJson(byte[] serializedByteArray) { return Factory.createChild1FromSerializedJson(serializedByteArray); }
    // Alias that treats any raw byte array as serialized JSON, by forwarding to
    // createFromSerializedJson.
    public static Child1 createFrom(byte[] serializedByteArray) { return createFromSerializedJson(serializedByteArray); }


    //-----------------------------------------------------------------------------------------
    //
    // Constructors
    //
    //-----------------------------------------------------------------------------------------

    // For internal use only, must be done through factory. 
    Child1() throws Exception {
         // Delegates with both arguments null, so no id is passed and no JSON is parsed.
         this(null, null);
    }

    // For internal use only, must be done through factory. 
    Child1(UUID id, String json) throws Exception {
        // The three shorts match the factory annotation (vfid -1, ofid -1, typeId 2); the id may
        // be null when the no-arg constructor is used.
        super((short) -1, (short) -1, (short) 2, id, true);
        // When JSON is given, the node is filled from it at construction, through the same
        // clear-then-update path as deserializeFromJson.
        if (json != null)
            deserializeFromJson(json);
    }

    //-----------------------------------------------------------------------------------------
    //
    // Content 
    //
    //-----------------------------------------------------------------------------------------

    public final void clearContent() {
        // Resets every stored field through its clear method, so values and bitmask bits go to
        // their unset state without recordFieldUpdate and without the readOnly check that the
        // setters make.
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
        // The nested Child2 is emptied before the reference is dropped, so any other holder of
        // that same object also sees it emptied.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied in turn; null slots are skipped.
        // getChildArrayField never returns null, so the outer check always passes.
        if (getChildArrayField() != null)
            for (Child2 v : getChildArrayField())
                if (v != null)
                    v.clearContent();
        clearChildArrayField();
        // The map and queue kept in child slots 38 and 39 are not touched here, so their contents
        // survive clearContent and therefore also survive every deserialize call.
        clearXRogStrKey();

    }


    //-----------------------------------------------------------------------------------------
    //
    // Serialization 
    //
    //-----------------------------------------------------------------------------------------

    /**
    * Serializes the object to a protobuf message. 
    * 
    * @return The serialized protobuf message. 
    */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This node is JSON-encoded only; both protobuf paths throw at once instead of producing a
        // message.
        throw new UnsupportedOperationException();
    }

    /**
    * Serializes the object to a JSON string. 
    *  
    * @return The serialized JSON string.
    */
    @Override
    public final String serializeToJson() {
        try {
            // sync renders the current field values to JSON and stores the string as the message,
            // which is then read back as the result.
            sync();
            return (String) getMessage();
        } finally {
            // Runs even when sync throws, so the rendered string is never left cached in the node
            // after the call.
            setMessage(5, null);
        }
    }


    /** 
    * Deserializes the object from the protobuf.
    *
    * @param protobuf The protobuf message.  
    *
    * @return This object. 
    */
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        // Protobuf input is not supported for this JSON-encoded type; callers must use a JSON,
        // byte or packet path.
        throw new UnsupportedOperationException();
    }


    /**
    * Deserializes the object from the string. 
    *  
    * @param json The json string. 
    *
    * @return This object.
    */
    @Override
    public final Child1 deserializeFromJson(String json) {
        try {
            // Clearing first means a property absent from the input ends up unset, rather than
            // keeping the value from before the call.
            clearContent();
            // Jackson updates this instance in place rather than building a new one, calling the
            // @JsonProperty setters. Each of those setters checks readOnly, reports the change and
            // sets the bitmask bit. Deserializing into a read-only node therefore fails with
            // IllegalStateException, wrapped as below.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any message left cached from before, so later reads cannot return stale JSON
            // that no longer matches the fields.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            // Parse errors and setter failures are both wrapped unchecked, so callers see a
            // RuntimeException whose cause is the original exception.
            throw new RuntimeException(e);
        }
    }



    /**
     * Marks this object read only and cascades the notification to its child objects.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void setAsReadOnly() {
        // The superclass marks this node; the lines after it pass the flag down to the Child2 in
        // childField and to every non-null element of childArrayField, so their setters throw as
        // well.
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        {
            // Iterates over a view of the array returned by getChildArrayFieldEmptyIfNull, so an
            // unset array simply yields no elements.
            XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while(_childArrayFieldValues.hasNext()) {
                Child2 v = _childArrayFieldValues.next();
                if (v != null)
                    v.setAsReadOnly();
            }
        }
    }

    // Empty rollback hooks: this class keeps no extra bookkeeping for its child slots that would
    // need undoing.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

	@Override
	@SuppressWarnings("rawtypes")
	public final void addChild(IRogNode node) {
        // Only the two container types that have slots are accepted: a ChildEntityLongMap goes
        // into slot 38 and a ChildEntityQueue into slot 39, replacing whatever that slot held.
        boolean processed = false;
		{
			if (!processed && node instanceof ChildEntityLongMap) 	{
				setChild(38,(ChildEntityLongMap) node);
				processed = true;
			}
		}
		{
			if (!processed && node instanceof ChildEntityQueue) 	{
				setChild(39,(ChildEntityQueue) node);
				processed = true;
			}
		}
        // Any other node type, and also null (instanceof is false for null), ends with
        // IllegalArgumentException.
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }

	@Override
	@SuppressWarnings("rawtypes")
	public final void removeChild(IRogNode node) {
        boolean processed = false;
		{
			if (!processed && node instanceof ChildEntityLongMap) 	{
				// Removal is by type only: any ChildEntityLongMap empties slot 38, whether or not
				// it is the instance stored there.
				setChild(38,null);
				processed = true;
			}
		}
		{
			if (!processed && node instanceof ChildEntityQueue) 	{
				setChild(39,null);
				processed = true;
			}
		}
        if (!processed)
            throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
    }



    @Override
    public final void setFid(int fid) {
        // fid and vpos are plain ints kept for the store layer; nothing else in this class reads
        // them.
        this.fid = fid;
    }

    @Override
    public final int getFid() {
        return fid;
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
    public final void setLongKey(long key) {
        // The generic long key and string key are kept in the xRogLongKey and xRogStrKey fields,
        // so they also appear in the JSON output and obey the readOnly check.
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setStringKey(String key) {
        // Setting the string key to null clears xRogStrKey's bitmask bit, as its setter does for
        // any null.
        setXRogStrKey(key);
    }

    @Override
    public final String getStringKey() {
        return getXRogStrKey();
    }


    //-----------------------------------------------------------------------------------------
    //
    // Fields / Properties
    //
    //-----------------------------------------------------------------------------------------

    /**
     *  enumField
     */



    private Enumeration _enumField;

    
	// Reference-typed setter, used both by callers and by Jackson during deserialization. The
	// backing variable is assigned only when the reference changes. The bit follows null-ness:
	// null clears it, any other value sets it.
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
        // Every setter starts with this check, so once setAsReadOnly has run, no change can be
        // made through setters or JSON updates.
        if (readOnly) throw new IllegalStateException("node is read only");

        Enumeration old = getEnumField();
        // Enum constants are compared by identity. Setting the same constant again reports no
        // update but still re-asserts the bitmask bit.
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
    		_enumField = val;
        }

        // Bit 0 of word 0 belongs to enumField. Across the class the bit position is the RogField
        // index minus 4: index 4 gives 1L, and xRogStrKey's index 40 gives bit 36.
        if ( val != null)
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
	}

    
	// Field descriptor at index 4, handed to recordFieldUpdate. It gives generic code typed get
	// and set access to this field without reflection.
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4, "enumField", Child1.class, "enumField", Enumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration __val) {
			// Generic writes of null are turned into a clear, so the bit is reset and the setter's
			// readOnly check and update report are skipped.
			if (__val == null) node.clearEnumField(); else node.setEnumField(__val);
		}

		@Override
		public final Enumeration getValue(Child1 node) {
			return node.getEnumField();
		}
	};

	// Chaining form of the setter; @JsonIgnore keeps Jackson from treating it as a second binding
	// for the same property.
	@JsonIgnore
	public final Child1 enumField(Enumeration val) { setEnumField(val); return this; }


	// Omitted from JSON output while null. Because a cleared enum is null, unset values are not
	// written.
	@Override
	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _enumField;
	}

	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
        // Uses the bitmask rather than a null test, so it throws ERogFieldNotSetException exactly
        // when the field is unset.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
	}

	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
    	// Returns the caller's default only when the bit is clear; a stored value always wins.
    	return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	@Override
	public final void clearEnumField() {
        // Clearing reports nothing through recordFieldUpdate and has no readOnly guard, unlike the
        // setter.
        _enumField = null;
        _fieldBitmask[0] &= ~1L;
	}

	@Override
	public final boolean hasEnumField() {
		// Tests only this field's bit; the other bits in the word are ignored by the mask.
		return (_fieldBitmask[0] & 1L) == 1L;
	}


    /**
     *  intEnumField
     */



    private IntEnumeration _intEnumField;

    
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        IntEnumeration old = getIntEnumField();
        if (val != old) {
            // Same pattern as enumField, at RogField index 5 and therefore bit 1 (value 2L).
            recordFieldUpdate(_idxIntEnumField, old, val);
    		_intEnumField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &= ~2L;
	}

    
	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, IntEnumeration __val) {
			if (__val == null) node.clearIntEnumField(); else node.setIntEnumField(__val);
		}

		@Override
		public final IntEnumeration getValue(Child1 node) {
			return node.getIntEnumField();
		}
	};

	@JsonIgnore
	public final Child1 intEnumField(IntEnumeration val) { setIntEnumField(val); return this; }


	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		return _intEnumField;
	}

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
	public final void clearIntEnumField() {
        _intEnumField = null;
        _fieldBitmask[0] &= ~2L;
	}

	@Override
	public final boolean hasIntEnumField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}


    /**
     *  charEnumField
     */



    private CharEnumeration _charEnumField;

    
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        CharEnumeration old = getCharEnumField();
        if (val != old) {
            // RogField index 6 maps to bit 2 (4L); identity comparison decides whether an update
            // is reported.
            recordFieldUpdate(_idxCharEnumField, old, val);
    		_charEnumField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &= ~4L;
	}

    
	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, CharEnumeration __val) {
			if (__val == null) node.clearCharEnumField(); else node.setCharEnumField(__val);
		}

		@Override
		public final CharEnumeration getValue(Child1 node) {
			return node.getCharEnumField();
		}
	};

	@JsonIgnore
	public final Child1 charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }


	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _charEnumField;
	}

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
	public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~4L;
	}

	@Override
	public final boolean hasCharEnumField() {
		return (_fieldBitmask[0] & 4L) == 4L;
	}


    /**
     *  stringEnumField
     */



    private StringEnumeration _stringEnumField;

    
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        StringEnumeration old = getStringEnumField();
        if (val != old) {
            // RogField index 7 maps to bit 3 (8L), the last of the four enum-typed scalar fields.
            recordFieldUpdate(_idxStringEnumField, old, val);
    		_stringEnumField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 8L;
        else
            _fieldBitmask[0] &= ~8L;
	}

    
	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, StringEnumeration __val) {
			if (__val == null) node.clearStringEnumField(); else node.setStringEnumField(__val);
		}

		@Override
		public final StringEnumeration getValue(Child1 node) {
			return node.getStringEnumField();
		}
	};

	@JsonIgnore
	public final Child1 stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }


	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		return _stringEnumField;
	}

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
	public final void clearStringEnumField() {
        _stringEnumField = null;
        _fieldBitmask[0] &= ~8L;
	}

	@Override
	public final boolean hasStringEnumField() {
		return (_fieldBitmask[0] & 8L) == 8L;
	}


    /**
     *  booleanField
     */



    private boolean _booleanField;

    
	// Primitive setter: an update is reported only when the value differs, but the variable is
	// always written and the bit always set, so any call marks the field present.
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        boolean old = getBooleanField();
        if (val != old) {
            // Old and new values are boxed for the report; no boxing happens when the value is
            // unchanged.
            recordFieldUpdate(_idxBooleanField, old, val);
        }
		_booleanField = val;
        // Bit 4 (16L, index 8). Setting false still marks the field present, which hasBooleanField
        // can tell apart from never set.
        _fieldBitmask[0] |= 16L;
	}

    
	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8, "booleanField", Child1.class, "booleanField", Boolean.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Boolean __val) {
			// Null cannot reach the primitive setter: unboxing null would throw
			// NullPointerException, so it becomes a clear instead.
			if (__val == null) node.clearBooleanField(); else node.setBooleanField(__val);
		}

		@Override
		public final Boolean getValue(Child1 node) {
			return node.getBooleanField();
		}
	};

	@JsonIgnore
	public final Child1 booleanField(boolean val) { setBooleanField(val); return this; }


	@Override
	@JsonProperty("booleanField")
	@JsonInclude(Include.NON_NULL)
	public final boolean getBooleanField() {
		// @JsonInclude NON_NULL never drops a primitive, since its boxed value is never null, so
		// booleanField is written even while unset (as false).
		return _booleanField;
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
    	// Without this overload, an unset field and a field set to false both read as false from
    	// the plain getter.
    	return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	@Override
	public final void clearBooleanField() {
        // Reset to the type's default as well as clearing the bit, so the plain getter reads false
        // after a clear.
        _booleanField = false;
        _fieldBitmask[0] &= ~16L;
	}

	@Override
	public final boolean hasBooleanField() {
		return (_fieldBitmask[0] & 16L) == 16L;
	}


    /**
     *  byteField
     */



    private byte _byteField;

    
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        byte old = getByteField();
        if (val != old) {
            // byteField follows the primitive pattern at index 9 and bit 5 (32L); an unchanged
            // value writes without reporting.
            recordFieldUpdate(_idxByteField, old, val);
        }
		_byteField = val;
        _fieldBitmask[0] |= 32L;
	}

    
	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9, "byteField", Child1.class, "byteField", Byte.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte __val) {
			if (__val == null) node.clearByteField(); else node.setByteField(__val);
		}

		@Override
		public final Byte getValue(Child1 node) {
			return node.getByteField();
		}
	};

	@JsonIgnore
	public final Child1 byteField(byte val) { setByteField(val); return this; }


	@Override
	@JsonProperty("byteField")
	@JsonInclude(Include.NON_NULL)
	public final byte getByteField() {
		return _byteField;
	}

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
	public final void clearByteField() {
        // After a clear the plain getter returns 0, the same as a stored 0; only hasByteField
        // tells them apart.
        _byteField = 0;
        _fieldBitmask[0] &= ~32L;
	}

	@Override
	public final boolean hasByteField() {
		return (_fieldBitmask[0] & 32L) == 32L;
	}


    /**
     *  charField
     */



    private char _charField;

    
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        char old = getCharField();
        if (val != old) {
            // charField: index 10, bit 6 (64L). Chars are compared by numeric code, so the same
            // character never reports an update.
            recordFieldUpdate(_idxCharField, old, val);
        }
		_charField = val;
        _fieldBitmask[0] |= 64L;
	}

    
	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10, "charField", Child1.class, "charField", Character.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character __val) {
			if (__val == null) node.clearCharField(); else node.setCharField(__val);
		}

		@Override
		public final Character getValue(Child1 node) {
			return node.getCharField();
		}
	};

	@JsonIgnore
	public final Child1 charField(char val) { setCharField(val); return this; }


	@Override
	@JsonProperty("charField")
	@JsonInclude(Include.NON_NULL)
	public final char getCharField() {
		return _charField;
	}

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
	public final void clearCharField() {
        // The char default after clearing is the zero code point, not a printable character.
        _charField = 0;
        _fieldBitmask[0] &= ~64L;
	}

	@Override
	public final boolean hasCharField() {
		return (_fieldBitmask[0] & 64L) == 64L;
	}


    /**
     *  shortField
     */



    private short _shortField;

    
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        short old = getShortField();
        if (val != old) {
            // shortField: index 11, bit 7 (128L); same write-always, report-on-change rule as the
            // other primitives.
            recordFieldUpdate(_idxShortField, old, val);
        }
		_shortField = val;
        _fieldBitmask[0] |= 128L;
	}

    
	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11, "shortField", Child1.class, "shortField", Short.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short __val) {
			if (__val == null) node.clearShortField(); else node.setShortField(__val);
		}

		@Override
		public final Short getValue(Child1 node) {
			return node.getShortField();
		}
	};

	@JsonIgnore
	public final Child1 shortField(short val) { setShortField(val); return this; }


	@Override
	@JsonProperty("shortField")
	@JsonInclude(Include.NON_NULL)
	public final short getShortField() {
		return _shortField;
	}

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
	public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= ~128L;
	}

	@Override
	public final boolean hasShortField() {
		return (_fieldBitmask[0] & 128L) == 128L;
	}


    /**
     *  intField
     */



    private int _intField;

    
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
        // intField: index 12, bit 8 (256L). For example, setting 5 over a stored 5 skips the
        // report but still sets the bit.
        if (readOnly) throw new IllegalStateException("node is read only");

        int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
		_intField = val;
        _fieldBitmask[0] |= 256L;
	}

    
	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12, "intField", Child1.class, "intField", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer __val) {
			if (__val == null) node.clearIntField(); else node.setIntField(__val);
		}

		@Override
		public final Integer getValue(Child1 node) {
			return node.getIntField();
		}
	};

	@JsonIgnore
	public final Child1 intField(int val) { setIntField(val); return this; }


	@Override
	@JsonProperty("intField")
	@JsonInclude(Include.NON_NULL)
	public final int getIntField() {
		return _intField;
	}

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
	public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= ~256L;
	}

	@Override
	public final boolean hasIntField() {
		return (_fieldBitmask[0] & 256L) == 256L;
	}


    /**
     *  longField
     */



    private long _longField;

    
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        long old = getLongField();
        if (val != old) {
            // longField: index 13, bit 9 (512L); the change test compares the full 64-bit values.
            recordFieldUpdate(_idxLongField, old, val);
        }
		_longField = val;
        _fieldBitmask[0] |= 512L;
	}

    
	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13, "longField", Child1.class, "longField", Long.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long __val) {
			if (__val == null) node.clearLongField(); else node.setLongField(__val);
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getLongField();
		}
	};

	@JsonIgnore
	public final Child1 longField(long val) { setLongField(val); return this; }


	@Override
	@JsonProperty("longField")
	@JsonInclude(Include.NON_NULL)
	public final long getLongField() {
		return _longField;
	}

	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
	}

	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
    	return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	@Override
	public final void clearLongField() {
        _longField = 0;
        _fieldBitmask[0] &= ~512L;
	}

	@Override
	public final boolean hasLongField() {
		return (_fieldBitmask[0] & 512L) == 512L;
	}


    /**
     *  floatField
     */



    private float _floatField;

    
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        float old = getFloatField();
        if (val != old) {
            // Uses ==/!= on floats, so NaN never equals its stored copy and always reports an
            // update, while 0.0f and -0.0f count as equal and report nothing. The new value is
            // stored either way.
            recordFieldUpdate(_idxFloatField, old, val);
        }
		_floatField = val;
        _fieldBitmask[0] |= 1024L;
	}

    
	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14, "floatField", Child1.class, "floatField", Float.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float __val) {
			if (__val == null) node.clearFloatField(); else node.setFloatField(__val);
		}

		@Override
		public final Float getValue(Child1 node) {
			return node.getFloatField();
		}
	};

	@JsonIgnore
	public final Child1 floatField(float val) { setFloatField(val); return this; }


	@Override
	@JsonProperty("floatField")
	@JsonInclude(Include.NON_NULL)
	public final float getFloatField() {
		return _floatField;
	}

	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
	}

	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
    	return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	@Override
	public final void clearFloatField() {
        _floatField = 0;
        _fieldBitmask[0] &= ~1024L;
	}

	@Override
	public final boolean hasFloatField() {
		return (_fieldBitmask[0] & 1024L) == 1024L;
	}


    /**
     *  doubleField
     */



    private double _doubleField;

    
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        double old = getDoubleField();
        if (val != old) {
            // Double comparison has the same NaN and signed-zero behavior as floatField; index 15,
            // bit 11 (2048L).
            recordFieldUpdate(_idxDoubleField, old, val);
        }
		_doubleField = val;
        _fieldBitmask[0] |= 2048L;
	}

    
	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15, "doubleField", Child1.class, "doubleField", Double.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double __val) {
			if (__val == null) node.clearDoubleField(); else node.setDoubleField(__val);
		}

		@Override
		public final Double getValue(Child1 node) {
			return node.getDoubleField();
		}
	};

	@JsonIgnore
	public final Child1 doubleField(double val) { setDoubleField(val); return this; }


	@Override
	@JsonProperty("doubleField")
	@JsonInclude(Include.NON_NULL)
	public final double getDoubleField() {
		return _doubleField;
	}

	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
	}

	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
    	return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	@Override
	public final void clearDoubleField() {
        _doubleField = 0;
        _fieldBitmask[0] &= ~2048L;
	}

	@Override
	public final boolean hasDoubleField() {
		return (_fieldBitmask[0] & 2048L) == 2048L;
	}


    /**
     *  dateField
     */



    private Date _dateField;

    
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        Date old = getDateField();
        // Dates are compared with equals, so a different Date instance holding the same
        // millisecond reports no update. Null replacing null reports nothing either.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
		_dateField = val;
        // Bit 12 (4096L); storing null clears the bit, so hasDateField is the same as
        // getDateField() != null.
        if ( val != null)
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;
	}

    
	private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16, "dateField", Child1.class, "dateField", Date.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date __val) {
			// Descriptor for index 16, the same pattern as the others: null becomes
			// clearDateField.
			if (__val == null) node.clearDateField(); else node.setDateField(__val);
		}

		@Override
		public final Date getValue(Child1 node) {
			return node.getDateField();
		}
	};

	@JsonIgnore
	public final Child1 dateField(Date val) { setDateField(val); return this; }


	@Override
	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public final Date getDateField() {
		return _dateField;
	}

    /** Setter for dateField as a millisecond timestamp (UNIX epoch). */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Non-negative epoch milliseconds become a new Date; any negative input is treated as
        // unset. For example, -1 stores null and clears the bit, while 0 stores the epoch instant.
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null; 
        long old = getDateFieldAsTimestamp();
        if (val != old)
            recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, valAsDate);
        _dateField = valAsDate;
        if (valAsDate != null)
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;
    }

    /** Getter for dateField as a millisecond timestamp (UNIX epoch). */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // -1 is the unset marker, matching the rule in the timestamp setter that negative values
        // mean no date.
        return _dateField == null ? -1 : _dateField.getTime(); 
    }


	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
	}

    /** Getter, with validation, for dateField as a millisecond timestamp (UNIX epoch). */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        // Checks the bit first, so an unset field throws instead of returning the -1 marker.
        return getDateFieldAsTimestamp();
    }
    
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
    	return hasDateField() ? getDateField() : defaultIfNotSet;
	}

    /** Getter, with defaulting, for dateField as a millisecond timestamp (UNIX epoch). */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Unlike the plain timestamp getter, an unset field yields the caller's default instead of
        // -1.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

	@Override
	public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~4096L;
	}

	@Override
	public final boolean hasDateField() {
		return (_fieldBitmask[0] & 4096L) == 4096L;
	}


    /**
     *  currencyField
     */



    private Currency _currencyField;

    
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        Currency old = getCurrencyField();
        // Currency is compared by reference, not equals. The value is always stored and the bit
        // follows null-ness (8192L, bit 13).
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
		_currencyField = val;
        if ( val != null)
            _fieldBitmask[0] |= 8192L;
        else
            _fieldBitmask[0] &= ~8192L;
	}

    
	private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17, "currencyField", Child1.class, "currencyField", Currency.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Currency __val) {
			if (__val == null) node.clearCurrencyField(); else node.setCurrencyField(__val);
		}

		@Override
		public final Currency getValue(Child1 node) {
			return node.getCurrencyField();
		}
	};

	@JsonIgnore
	public final Child1 currencyField(Currency val) { setCurrencyField(val); return this; }


	@Override
	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _currencyField;
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
	}

	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
    	return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	@Override
	public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~8192L;
	}

	@Override
	public final boolean hasCurrencyField() {
		return (_fieldBitmask[0] & 8192L) == 8192L;
	}


    /**
     *  xRogLongKey
     */



    private long _xRogLongKey;

    
	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
        // Backs the generic long key. It has no fluent, OrThrow or default-taking accessor; index
        // 18 maps to bit 14 (16384L).
        if (readOnly) throw new IllegalStateException("node is read only");

        long old = getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
		_xRogLongKey = val;
        _fieldBitmask[0] |= 16384L;
	}

    
	// Descriptor at index 18, used both for update reports and by the generic field list.
	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(18, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long __val) {
			if (__val == null) node.clearXRogLongKey(); else node.setXRogLongKey(__val);
		}

		@Override
		public final Long getValue(Child1 node) {
			return node.getXRogLongKey();
		}
	};


	@Override
	@JsonProperty("xRogLongKey")
	@JsonInclude(Include.NON_NULL)
	public final long getXRogLongKey() {
		return _xRogLongKey;
	}

	@Override
	public final void clearXRogLongKey() {
        _xRogLongKey = 0;
        _fieldBitmask[0] &= ~16384L;
	}

	@Override
	public final boolean hasXRogLongKey() {
		return (_fieldBitmask[0] & 16384L) == 16384L;
	}


    /**
     *  enumArrayField
     */



    private Enumeration[] _enumArrayField;

    
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Array setters store the caller's array itself and report the old array by numeric index
        // 19 instead of a RogField. Only a change of reference counts as a change, so editing the
        // stored array in place is not reported.
        if (val != _enumArrayField) {
            // Bit 15 (32768L) follows the same index-minus-4 rule as the scalar fields.
            recordFieldUpdate(19, _enumArrayField);
    		_enumArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 32768L;
        else
            _fieldBitmask[0] &= ~32768L;
	}

    
    @Override
    @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		// A null iterator unsets the field, while an empty iterator stores a zero-length array
		// with the bit set; the two outcomes differ in hasEnumArrayField-style checks and in the
		// bitmask.
		if (val == null) {
			setEnumArrayField((Enumeration[]) null);
			return;
		}

        // Rewinds first, so an iterator that was partly consumed is still read from its start.
        val.toFirst();
		if (!val.hasNext()) {
			// A new zero-length array is allocated here, unlike the primitive variants, which
			// reuse shared empty constants from AdmRuntime.
			setEnumArrayField(new Enumeration[0]);
			return;
		}

        Enumeration[] vArray = null;
        // Array-backed iterators are read directly rather than stepped through element by element.
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = a.array();
			// When the iterator's length equals its backing array's length, that backing array is
			// stored as is and shared with the iterator's owner. Otherwise the window is copied:
			// for example, a backing array of 10 with offset 2 and length 3 yields a new 3-element
			// array holding elements 2 to 4.
			if (vArray.length != a.length()) {
				vArray = (Enumeration[]) new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			// A generic iterator is walked twice: once to count, so the array can be sized
			// exactly, and once to fill it.
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (Enumeration[]) new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Rewinds again so the caller gets the iterator back positioned at its start.
            val.toFirst();
        }
		setEnumArrayField(vArray);
	}

	// Appends by copying into an array one longer: O(n) per call, with a new array reference every
	// time. That new reference is why each add reports an update through the setter.
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		Enumeration[] vArray = null;
		if (_enumArrayField == null)
		{
			vArray = new Enumeration[1];
			vArray[0] = val;
		}

		else
		{
			// For example, a stored array of 3 becomes a new array of 4; the new value goes in the
			// last slot and the old array stays unchanged.
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }


    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        // Unlike the array setter, this always reports an update, even when the contents are the
        // same, and always builds its own array copy.
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(19, getEnumArrayField());
        // A null or empty list unsets the field entirely, whereas passing a zero-length array to
        // setEnumArrayField would keep the bit set.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~32768L;
            _enumArrayField = null;
        } else {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _enumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 32768L;
        }
    }


	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// Never returns null, so callers can take .length directly. @JsonInclude NON_EMPTY leaves
		// unset and empty arrays out of the JSON.
		return _enumArrayField != null ? _enumArrayField : Enumeration.EMPTY_ARRAY;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		return getEnumArrayField();
	}

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a fresh list copy each call, so changing the list does not change the stored
		// array.
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i = 0; i < _enumArrayField.length; i++)
				list.add(_enumArrayField[i]);
		} else
			list =  new XIndexedList<Enumeration>(0);
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// Wraps the stored array without copying, or the shared empty array when unset.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearEnumArrayField() {
        // Clearing nulls the reference rather than emptying the array, so an array the caller
        // still holds keeps its contents.
        _enumArrayField = null;
        _fieldBitmask[0] &= ~32768L;
	}


    /**
     *  intEnumArrayField
     */



    private IntEnumeration[] _intEnumArrayField;

    
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _intEnumArrayField) {
            // Same array pattern at index 20, bit 16 (65536L): replacement is by reference and the
            // old array is reported.
            recordFieldUpdate(20, _intEnumArrayField);
    		_intEnumArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 65536L;
        else
            _fieldBitmask[0] &= ~65536L;
	}

    
    @Override
    @JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (val == null) {
			setIntEnumArrayField((IntEnumeration[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}

        IntEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (IntEnumeration[]) new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (IntEnumeration[]) new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setIntEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		IntEnumeration[] vArray = null;
		if (_intEnumArrayField == null)
		{
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] val) { setIntEnumArrayField(val); return this; }


    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(20, getIntEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~65536L;
            _intEnumArrayField = null;
        } else {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _intEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 65536L;
        }
    }


	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		return _intEnumArrayField != null ? _intEnumArrayField : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		return getIntEnumArrayField();
	}

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for (int i = 0; i < _intEnumArrayField.length; i++)
				list.add(_intEnumArrayField[i]);
		} else
			list =  new XIndexedList<IntEnumeration>(0);
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntEnumArrayField() {
        _intEnumArrayField = null;
        _fieldBitmask[0] &= ~65536L;
	}


    /**
     *  charEnumArrayField
     */



    private CharEnumeration[] _charEnumArrayField;

    
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _charEnumArrayField) {
            // charEnumArrayField: index 21, bit 17 (131072L).
            recordFieldUpdate(21, _charEnumArrayField);
    		_charEnumArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 131072L;
        else
            _fieldBitmask[0] &= ~131072L;
	}

    
    @Override
    @JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (val == null) {
			setCharEnumArrayField((CharEnumeration[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}

        CharEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (CharEnumeration[]) new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (CharEnumeration[]) new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setCharEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		CharEnumeration[] vArray = null;
		if (_charEnumArrayField == null)
		{
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }


    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(21, getCharEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~131072L;
            _charEnumArrayField = null;
        } else {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _charEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 131072L;
        }
    }


	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return _charEnumArrayField != null ? _charEnumArrayField : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		return getCharEnumArrayField();
	}

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++)
				list.add(_charEnumArrayField[i]);
		} else
			list =  new XIndexedList<CharEnumeration>(0);
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~131072L;
	}


    /**
     *  stringEnumArrayField
     */



    private StringEnumeration[] _stringEnumArrayField;

    
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _stringEnumArrayField) {
            // stringEnumArrayField: index 22, bit 18 (262144L).
            recordFieldUpdate(22, _stringEnumArrayField);
    		_stringEnumArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 262144L;
        else
            _fieldBitmask[0] &= ~262144L;
	}

    
    @Override
    @JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (val == null) {
			setStringEnumArrayField((StringEnumeration[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}

        StringEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (StringEnumeration[]) new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (StringEnumeration[]) new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setStringEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		StringEnumeration[] vArray = null;
		if (_stringEnumArrayField == null)
		{
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 stringEnumArrayField(StringEnumeration[] val) { setStringEnumArrayField(val); return this; }


    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        recordFieldUpdate(22, getStringEnumArrayField());
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~262144L;
            _stringEnumArrayField = null;
        } else {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _stringEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 262144L;
        }
    }


	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return _stringEnumArrayField != null ? _stringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		return getStringEnumArrayField();
	}

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for (int i = 0; i < _stringEnumArrayField.length; i++)
				list.add(_stringEnumArrayField[i]);
		} else
			list =  new XIndexedList<StringEnumeration>(0);
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringEnumArrayField() {
        _stringEnumArrayField = null;
        _fieldBitmask[0] &= ~262144L;
	}


    /**
     *  booleanArrayField
     */



    private boolean[] _booleanArrayField;

    
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _booleanArrayField) {
            // Primitive array fields use the same reference-based setter; booleanArrayField sits
            // at index 23, bit 19 (524288L).
            recordFieldUpdate(23, _booleanArrayField);
    		_booleanArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 524288L;
        else
            _fieldBitmask[0] &= ~524288L;
	}

    
    @Override
    @JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (val == null) {
			setBooleanArrayField((boolean[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared AdmRuntime empty array, so every empty boolean
			// array set this way is the same instance.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}

        boolean[] vArray = null;
        if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = (boolean[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (boolean[]) new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (boolean[]) new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setBooleanArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		boolean[] vArray = null;
		if (_booleanArrayField == null)
		{
			vArray = new boolean[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setBooleanArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }


	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// The JSON getter forwards to the empty-if-null getter, so Jackson sees an empty array and
		// NON_EMPTY omits it.
		return getBooleanArrayFieldEmptyIfNull();
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~524288L;
	}


    /**
     *  byteArrayField
     */



    private byte[] _byteArrayField;

    
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _byteArrayField) {
            // byteArrayField: index 24, bit 20 (1048576L). The byte array is stored without
            // copying.
            recordFieldUpdate(24, _byteArrayField);
    		_byteArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 1048576L;
        else
            _fieldBitmask[0] &= ~1048576L;
	}

    
    @Override
    @JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (val == null) {
			setByteArrayField((byte[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}

        byte[] vArray = null;
        // The primitive iterator subtype is tested separately, because primitive iterators do not
        // share the generic XArrayIterator type.
        if (val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = (byte[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (byte[]) new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (byte[]) new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setByteArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte val) {
		byte[] vArray = null;
		if (_byteArrayField == null)
		{
			vArray = new byte[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new byte[_byteArrayField.length + 1];
			System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setByteArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 byteArrayField(byte[] val) { setByteArrayField(val); return this; }


	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
	}


    /**
     *  charArrayField
     */



    private char[] _charArrayField;

    
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _charArrayField) {
            // charArrayField: index 25, bit 21 (2097152L).
            recordFieldUpdate(25, _charArrayField);
    		_charArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 2097152L;
        else
            _fieldBitmask[0] &= ~2097152L;
	}

    
    @Override
    @JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (val == null) {
			setCharArrayField((char[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}

        char[] vArray = null;
        if (val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = (char[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (char[]) new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (char[]) new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setCharArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char val) {
		char[] vArray = null;
		if (_charArrayField == null)
		{
			vArray = new char[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new char[_charArrayField.length + 1];
			System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setCharArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 charArrayField(char[] val) { setCharArrayField(val); return this; }


	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~2097152L;
	}


    /**
     *  shortArrayField
     */



    private short[] _shortArrayField;

    
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _shortArrayField) {
            // shortArrayField: index 26, bit 22 (4194304L).
            recordFieldUpdate(26, _shortArrayField);
    		_shortArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 4194304L;
        else
            _fieldBitmask[0] &= ~4194304L;
	}

    
    @Override
    @JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (val == null) {
			setShortArrayField((short[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}

        short[] vArray = null;
        if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = (short[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (short[]) new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (short[]) new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setShortArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short val) {
		short[] vArray = null;
		if (_shortArrayField == null)
		{
			vArray = new short[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new short[_shortArrayField.length + 1];
			System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setShortArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 shortArrayField(short[] val) { setShortArrayField(val); return this; }


	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~4194304L;
	}


    /**
     *  intArrayField
     */



    private int[] _intArrayField;

    
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _intArrayField) {
            // intArrayField: index 27, bit 23 (8388608L).
            recordFieldUpdate(27, _intArrayField);
    		_intArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 8388608L;
        else
            _fieldBitmask[0] &= ~8388608L;
	}

    
    @Override
    @JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (val == null) {
			setIntArrayField((int[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

        int[] vArray = null;
        if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = (int[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (int[]) new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (int[]) new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setIntArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int val) {
		int[] vArray = null;
		if (_intArrayField == null)
		{
			vArray = new int[1];
			vArray[0] = val;
		}

		else
		{
			// For example, with {1, 2} stored, adding 3 allocates {1, 2, 3} and passes it to the
			// setter, which reports {1, 2} as the old value.
			vArray = new int[_intArrayField.length + 1];
			System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setIntArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 intArrayField(int[] val) { setIntArrayField(val); return this; }


	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
	}


    /**
     *  longArrayField
     */



    private long[] _longArrayField;

    
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _longArrayField) {
            // longArrayField: index 28, bit 24 (16777216L).
            recordFieldUpdate(28, _longArrayField);
    		_longArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 16777216L;
        else
            _fieldBitmask[0] &= ~16777216L;
	}

    
    @Override
    @JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (val == null) {
			setLongArrayField((long[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

        long[] vArray = null;
        if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = (long[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (long[]) new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (long[]) new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setLongArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long val) {
		long[] vArray = null;
		if (_longArrayField == null)
		{
			vArray = new long[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new long[_longArrayField.length + 1];
			System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setLongArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 longArrayField(long[] val) { setLongArrayField(val); return this; }


	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
	}


    /**
     *  floatArrayField
     */



    private float[] _floatArrayField;

    
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _floatArrayField) {
            // floatArrayField: index 29, bit 25 (33554432L).
            recordFieldUpdate(29, _floatArrayField);
    		_floatArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 33554432L;
        else
            _fieldBitmask[0] &= ~33554432L;
	}

    
    @Override
    @JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (val == null) {
			setFloatArrayField((float[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

        float[] vArray = null;
        if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = (float[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (float[]) new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (float[]) new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setFloatArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float val) {
		float[] vArray = null;
		if (_floatArrayField == null)
		{
			vArray = new float[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new float[_floatArrayField.length + 1];
			System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setFloatArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 floatArrayField(float[] val) { setFloatArrayField(val); return this; }


	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
	}


    /**
     *  doubleArrayField
     */



    private double[] _doubleArrayField;

    
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _doubleArrayField) {
            // doubleArrayField: index 30, bit 26 (67108864L).
            recordFieldUpdate(30, _doubleArrayField);
    		_doubleArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 67108864L;
        else
            _fieldBitmask[0] &= ~67108864L;
	}

    
    @Override
    @JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (val == null) {
			setDoubleArrayField((double[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

        double[] vArray = null;
        if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = (double[]) a.array();
			if (vArray.length != a.length()) {
				vArray = (double[]) new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (double[]) new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setDoubleArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double val) {
		double[] vArray = null;
		if (_doubleArrayField == null)
		{
			vArray = new double[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new double[_doubleArrayField.length + 1];
			System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setDoubleArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }


	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~67108864L;
	}


    /**
     *  stringField
     */



    private String _stringField;

    
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        String old = getStringField();
        // Strings are compared by content, so storing an equal but separate String reports no
        // update, though the new reference is still stored.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
		_stringField = val;
        // Bit 27 (134217728L); null clears it, so hasStringField is the same as getStringField()
        // != null.
        if ( val != null)
            _fieldBitmask[0] |= 134217728L;
        else
            _fieldBitmask[0] &= ~134217728L;
	}

    
	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31, "stringField", Child1.class, "stringField", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String __val) {
			if (__val == null) node.clearStringField(); else node.setStringField(__val);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getStringField();
		}
	};

	@JsonIgnore
	public final Child1 stringField(String val) { setStringField(val); return this; }

	// XString overload of the chaining setter: it copies the XString's value through
	// setStringFieldFrom, which stores null for a null argument.
	@JsonIgnore
	public final Child1 stringField(XString val) { setStringFieldFrom(val); return this; }


	@Override
	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public final String getStringField() {
		return _stringField;
	}

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An XString that was never initialized stores null and therefore unsets the field.
        if (!val.isInitialized())
            setStringField((String) null);
        else {
            // A mutable XString is refused with IllegalArgumentException; only immutable values
            // are accepted for storing.
            if (!val.isImmutable())
                /* Only immutable values may be shared by reference. */
                throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    // Stores the decimal text of the number; for example, 42 becomes "42" and the bit is set.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) { setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Returns null when the field is null, without calling the factory; otherwise the factory
        // builds the result from the stored String.
        String val = getStringField();
        if (val != null)
            return factory.create(val, false);
        return null;    
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) { setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) { val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() { return XString.create(getStringField());
    }

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
	}

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        // Checks the bit before using the factory, so an unset field throws instead of returning
        // null.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
    	return hasStringField() ? getStringField() : defaultIfNotSet;
	}

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The caller's default is returned as given, not passed through the factory.
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset, the default XString is passed to the target's setValue, so the target takes
        // that default.
        if (hasStringField()) getStringFieldTo(val); else val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

	@Override
	public final void clearStringField() {
        // Nulls the reference and clears the bit, with no update report.
        _stringField = null;
        _fieldBitmask[0] &= ~134217728L;
	}

	@Override
	public final boolean hasStringField() {
		return (_fieldBitmask[0] & 134217728L) == 134217728L;
	}

	

    /**
     *  stringArrayField
     */



    private String[] _stringArrayField;

    
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _stringArrayField) {
            // stringArrayField: index 32, bit 28 (268435456L); replacement is by reference only.
            recordFieldUpdate(32, _stringArrayField);
    		_stringArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 268435456L;
        else
            _fieldBitmask[0] &= ~268435456L;
	}

    
    @Override
    @JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (val == null) {
			setStringArrayField((String[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared AdmRuntime empty String array.
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

        String[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<String> a = (XArrayIterator<String>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (String[]) new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (String[]) new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setStringArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String val) {
		String[] vArray = null;
		if (_stringArrayField == null)
		{
			vArray = new String[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new String[_stringArrayField.length + 1];
			System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setStringArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 stringArrayField(String[] val) { setStringArrayField(val); return this; }


	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<String> getStringArrayFieldIterator() {
		return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~268435456L;
	}

	

    /**
     *  pooledStringField
     */



    private String _pooledStringField;

    
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        String old = getPooledStringField();
        // Same equals-based rules as stringField; pooledStringField is also one of the fields that
        // isValid requires.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxPooledStringField, old, val);
        }
		_pooledStringField = val;
        if ( val != null)
            _fieldBitmask[0] |= 536870912L;
        else
            _fieldBitmask[0] &= ~536870912L;
	}

    
	// Index 33 maps to bit 29 (536870912L).
	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(33, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String __val) {
			if (__val == null) node.clearPooledStringField(); else node.setPooledStringField(__val);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getPooledStringField();
		}
	};

	@JsonIgnore
	public final Child1 pooledStringField(String val) { setPooledStringField(val); return this; }

	@JsonIgnore
	public final Child1 pooledStringField(XString val) { setPooledStringFieldFrom(val); return this; }


	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public final String getPooledStringField() {
		return _pooledStringField;
	}

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rule as lendStringField: uninitialized input unsets the field, and a mutable
        // XString is refused.
        if (!val.isInitialized())
            setPooledStringField((String) null);
        else {
            if (!val.isImmutable())
                /* Only immutable values may be shared by reference. */
                throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) { setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null)
            return factory.create(val, false);
        return null;    
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) { setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) { val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() { return XString.create(getPooledStringField());
    }

	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
	}

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val)
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
    	return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) getPooledStringFieldTo(val); else val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) { return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

	@Override
	public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~536870912L;
	}

	@Override
	public final boolean hasPooledStringField() {
		return (_fieldBitmask[0] & 536870912L) == 536870912L;
	}

	

    /**
     *  dateArrayField
     */



    private Date[] _dateArrayField;

    
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _dateArrayField) {
            // dateArrayField: index 34, bit 30 (1073741824L). Only the array reference is
            // compared, never the Dates inside it.
            recordFieldUpdate(34, _dateArrayField);
    		_dateArrayField = val;
        }

        if ( val != null)
            _fieldBitmask[0] |= 1073741824L;
        else
            _fieldBitmask[0] &= ~1073741824L;
	}

    
    @Override
    @JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (val == null) {
			setDateArrayField((Date[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			// An empty iterator stores the shared empty Date array from AdmRuntime.
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

        Date[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Date> a = (XArrayIterator<Date>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (Date[]) new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (Date[]) new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setDateArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date val) {
		Date[] vArray = null;
		if (_dateArrayField == null)
		{
			vArray = new Date[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new Date[_dateArrayField.length + 1];
			System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setDateArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 dateArrayField(Date[] val) { setDateArrayField(val); return this; }


	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Date> getDateArrayFieldIterator() {
		return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~1073741824L;
	}

	

    /**
     *  currencyArrayField
     */



    private Currency[] _currencyArrayField;

    
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _currencyArrayField) {
            // currencyArrayField: index 35, bit 31. The mask literal needs its L suffix because
            // the value is 2^31, one past the largest int.
            recordFieldUpdate(35, _currencyArrayField);
    		_currencyArrayField = val;
        }

        // From this field on, the masks exceed the int range, so the long literals and the long
        // complement ~ keep the upper bits correct.
        if ( val != null)
            _fieldBitmask[0] |= 2147483648L;
        else
            _fieldBitmask[0] &= ~2147483648L;
	}

    
    @Override
    @JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (val == null) {
			setCurrencyArrayField((Currency[]) null);
			return;
		}

        val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

        Currency[] vArray = null;
        if (val instanceof XArrayIterator) {
			@SuppressWarnings("unchecked")
			XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = (Currency[]) new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
        } else {
			int len = 0;
			while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (Currency[]) new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
		setCurrencyArrayField(vArray);
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency val) {
		Currency[] vArray = null;
		if (_currencyArrayField == null)
		{
			vArray = new Currency[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new Currency[_currencyArrayField.length + 1];
			System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setCurrencyArrayField(vArray);
	}

	@JsonIgnore
	public final Child1 currencyArrayField(Currency[] val) { setCurrencyArrayField(val); return this; }


	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	@Override
	public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~2147483648L;
	}

	

    /**
     *  childField
     */



	private Child2 _childField;

	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
	    if (readOnly) throw new IllegalStateException("node is read only");

	    Child2 old = getChildField();
	    // The nested Child2 is held by reference and replaced only when a different object is
	    // passed. Passing the same object again reports nothing.
	    if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
			_childField = val;
	    }

        // Bit 32 (4294967296L); null clears the bit. The nested node is not copied, so changes to
        // it show through this field.
        if ( val != null)
            _fieldBitmask[0] |= 4294967296L;
        else
            _fieldBitmask[0] &= ~4294967296L;
	}

    @Override
    public final void lendChildField(Child2 val) {
        // Lending is the same as setting: the reference is stored with the usual readOnly check
        // and update report.
        setChildField(val);
    }


    
	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(36, "childField", Child1.class, "childField", Child2.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child2 __val) {
			if (__val == null) node.clearChildField(); else node.setChildField(__val);
		}

		@Override
		public final Child2 getValue(Child1 node) {
			return node.getChildField();
		}
	};

	@JsonIgnore
	public final Child1 childField(Child2 val) { setChildField(val); return this; }


	@Override
	@JsonProperty("childField")
	@JsonInclude(Include.NON_NULL)
	public final Child2 getChildField() {
		return _childField;
	}

	@Override
	public final Child2 takeChildField() {
	    // Returns the same reference as getChildField; the field stays set and the reference is
	    // still held here.
	    return getChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
    	return hasChildField() ? getChildField() : defaultIfNotSet;
	}

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // Returns the default only when the bit is clear; otherwise it returns the held child.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

	@Override
	public final void clearChildField() {
        _childField = null;
        _fieldBitmask[0] &= ~4294967296L;
	}

	@Override
	public final boolean hasChildField() {
		return (_fieldBitmask[0] & 4294967296L) == 4294967296L;
	}

	

    /**
     *  childArrayField
     */



	private Child2[] _childArrayField;

	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");

	    if (val != _childArrayField) {
            // Index 37, bit 33 (8589934592L). Only a new array reference counts as a change; edits
            // to the elements are not reported.
            recordFieldUpdate(37, _childArrayField);
			_childArrayField = val;
	    }

        if ( val != null)
            _fieldBitmask[0] |= 8589934592L;
        else
            _fieldBitmask[0] &= ~8589934592L;
	}

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (val == null) {
            setChildArrayField((Child2[]) null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a new zero-length array, so the bit is set even though
            // there are no children.
            setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray = null;
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = (Child2[]) new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
            	val.next();
				len++;
			}
            vArray = (Child2[]) new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
			val.toFirst();
        }
        setChildArrayField(vArray);
    }
    
	@Override
	@JsonIgnore
	public final void addChildArrayField(Child2 val) {
		Child2[] vArray = null;
		if (_childArrayField == null)
		{
			vArray = new Child2[1];
			vArray[0] = val;
		}

		else
		{
			vArray = new Child2[_childArrayField.length + 1];
			System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
			vArray[vArray.length - 1] = val;
		}

		setChildArrayField(vArray);
	}

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        // Lending an iterator is the same as setChildArrayFieldFrom, including sharing a backing
        // array whose length equals the iterator's length.
        setChildArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        // A single Child2 is appended, so each call grows the array by one through
        // addChildArrayField.
        addChildArrayField(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

	@JsonIgnore
	public final Child1 childArrayField(Child2[] val) { setChildArrayField(val); return this; }


	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
		// Allocates a new empty array each time the field is unset, so repeated calls do not
		// return the same instance.
		return _childArrayField != null ? _childArrayField : new Child2[0] ;
	}

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        return getChildArrayField();
    }

    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

	@Override
	public final Child2[] takeChildArrayField() {
	    // Returns the stored array itself, or a fresh empty one; nothing is removed from the node.
	    return getChildArrayField();
	}

	@Override
	public final void clearChildArrayField() {
        _childArrayField = null;
        _fieldBitmask[0] &= ~8589934592L;
	}


    /**
     *  longMapField
     */


    @Override
    public final ChildEntityLongMap getLongMapField() {
        // Lazy: the first call creates an empty map and places it in slot 38. Callers that only
        // read, such as toString and visitFields, therefore also create and attach it.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(38);
        if (val == null) {
            val = ChildEntityLongMap.create();
            setChild(38, val);
        }
        return val;
    }


    /**
     *  childQueueField
     */


    @Override
    public final ChildEntityQueue getChildQueueField() {
        // The queue is created on first access in the same way and placed in slot 39; there is no
        // separate "has" test for it.
        ChildEntityQueue val = (ChildEntityQueue) getChild(39);
        if (val == null) {
            val = ChildEntityQueue.create();
            setChild(39, val);
        }
        return val;
    }


    /**
     *  xRogStrKey
     */



    private String _xRogStrKey;

    
	@Override
	@JsonProperty("xRogStrKey")
	public final void setXRogStrKey(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        String old = getXRogStrKey();
        // Content comparison decides whether an update is reported; the new reference is always
        // stored.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }
		_xRogStrKey = val;
        // Bit 36 (68719476736L). Indexes 38 and 39 belong to the map and queue, which are held in
        // child slots, so bits 34 and 35 are never used.
        if ( val != null)
            _fieldBitmask[0] |= 68719476736L;
        else
            _fieldBitmask[0] &= ~68719476736L;
	}

    
	// Descriptor at index 40, the last entry in the static field list.
	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(40, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String __val) {
			if (__val == null) node.clearXRogStrKey(); else node.setXRogStrKey(__val);
		}

		@Override
		public final String getValue(Child1 node) {
			return node.getXRogStrKey();
		}
	};

	@Override
	@JsonProperty("xRogStrKey")
	@JsonInclude(Include.NON_NULL)
	public final String getXRogStrKey() {
		return _xRogStrKey;
	}

    @Override
    @JsonIgnore
    public final void lendXRogStrKey(XString val) {
        // Uninitialized XString input unsets the key; a mutable XString is refused before anything
        // is stored.
        if (!val.isInitialized())
            setXRogStrKey((String) null);
        else {
            if (!val.isImmutable())
                /* Only immutable values may be shared by reference. */
                throw new IllegalArgumentException("value is mutable");
            setXRogStrKey(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val) { setXRogStrKey(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the key is unset.
        String val = getXRogStrKey();
        if (val != null)
            return factory.create(val, false);
        return null;    
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(XString val) { setXRogStrKey(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyTo(XString val) { val.setValue(getXRogStrKey());
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyUnsafe() { return XString.create(getXRogStrKey());
    }

	@Override
	public final void clearXRogStrKey() {
        _xRogStrKey = null;
        _fieldBitmask[0] &= ~68719476736L;
	}

	@Override
	public final boolean hasXRogStrKey() {
		return (_fieldBitmask[0] & 68719476736L) == 68719476736L;
	}

	

   
    //-----------------------------------------------------------------------------------------
    //
    // Internal Methods. 
    //
    //-----------------------------------------------------------------------------------------

    /**
     * Internal serialize.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Same sync-then-clear cycle as serializeToJson, with the JSON text encoded to UTF-8
        // bytes.
        try {
            sync();
            try {
                // getBytes with a charset name can throw UnsupportedEncodingException, which is an
                // IOException; that is why this catch exists.
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // The finally clears the cached message even when sync or the encoding fails.
            setMessage(5, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // Wraps the new byte array without copying; position 0, limit equal to the byte count.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // A second clear after the one inside serializeToByteArray; running both has no
            // further effect.
            setMessage(5, null);
        }

    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Creates a packet through the shared PktFactory, passing the literal type 258, and
            // fills its text body with the JSON string.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            PktBodyText body = (PktBodyText) packet.getBody();
            // The cast assumes the packet made for that type carries a PktBodyText body.
            body.setText((String) getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    /**
     * Internal deserialize.
     */
    @Override
    public final Child1 deserializeFromByteArray(byte[] bytes) {
        try {
            // Copies the bytes and decodes them as UTF-8 before parsing.
            String val = ByteString.copyFrom(bytes).toStringUtf8();
            // Runs after decoding but before parsing: decode errors leave the node unchanged,
            // while parse errors leave it already cleared.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer byteBuffer) {
        // Marks the current position so the finally block can restore it and the caller's buffer
        // is left where it was.
        byteBuffer.mark();
        try {
            // Reads every remaining byte, from position to limit; the copy advances the position,
            // which reset undoes afterwards.
            String val = ByteString.copyFrom(byteBuffer, byteBuffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on failure, so a failed parse does not consume the buffer
            // either.
            byteBuffer.reset();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(PktPacket bytes) {
        try {
            // The packet's body must be a PktBodyText; its text is parsed just like a JSON string.
            String val = ((PktBodyText)bytes.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {

        // Record the type so it is written with the JSON
        _xRogType = getType();
        // Records the type first so the "xRogType" property carries it in the JSON. The whole node
        // is then written into an in-memory stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Serializes through the shared Factory.mapper, which sees only the annotated getters
            // and properties.
            Factory.mapper.writeValue(baos, this);
            // Stores the UTF-8-decoded text as the cached message. Each serialize method reads it
            // and then clears it in a finally block.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped so the method
            // needs no throws clause.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);

        }
    }

    /**
     * Get encoding type.
     */
    @Override
    public final EncodingType getContentEncodingType() {
        // Reports JSON as the content encoding, in line with the AdmGenerated annotation.
        return EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        // The generic serialize entry point uses the packet form.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet) {
        // The generic deserialize entry point reads from a packet, through the same
        // clear-then-update path.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fid, Object val) {
        // Store-level raw write: the matching backing variable is assigned directly, with no
        // readOnly check, no update report and no bitmask change. Slots for primitive types must
        // receive a non-null boxed value, because unboxing null throws NullPointerException.
        boolean processed = false;
        if (!processed && fid == 4) { _enumField = (Enumeration) val;  processed = true; }        
        if (!processed && fid == 5) { _intEnumField = (IntEnumeration) val;  processed = true; }        
        if (!processed && fid == 6) { _charEnumField = (CharEnumeration) val;  processed = true; }        
        if (!processed && fid == 7) { _stringEnumField = (StringEnumeration) val;  processed = true; }        
        // Casting to the wrapper type and then unboxing means val must be exactly a Boolean here.
        // For example, an Integer passed for slot 8 throws ClassCastException.
        if (!processed && fid == 8) { _booleanField = (Boolean) val;  processed = true; }        
        if (!processed && fid == 9) { _byteField = (Byte) val;  processed = true; }        
        if (!processed && fid == 10) { _charField = (Character) val;  processed = true; }        
        if (!processed && fid == 11) { _shortField = (Short) val;  processed = true; }        
        if (!processed && fid == 12) { _intField = (Integer) val;  processed = true; }        
        if (!processed && fid == 13) { _longField = (Long) val;  processed = true; }        
        if (!processed && fid == 14) { _floatField = (Float) val;  processed = true; }        
        if (!processed && fid == 15) { _doubleField = (Double) val;  processed = true; }        
        if (!processed && fid == 16) { _dateField = (Date) val;  processed = true; }        
        if (!processed && fid == 17) { _currencyField = (Currency) val;  processed = true; }        
        if (!processed && fid == 18) { _xRogLongKey = (Long) val;  processed = true; } 
        if (!processed && fid == 19) { _enumArrayField = (Enumeration[]) val;  processed = true; }        
        if (!processed && fid == 20) { _intEnumArrayField = (IntEnumeration[]) val;  processed = true; }        
        if (!processed && fid == 21) { _charEnumArrayField = (CharEnumeration[]) val;  processed = true; }        
        if (!processed && fid == 22) { _stringEnumArrayField = (StringEnumeration[]) val;  processed = true; }        
        if (!processed && fid == 23) { _booleanArrayField = (boolean[]) val;  processed = true; }        
        if (!processed && fid == 24) { _byteArrayField = (byte[]) val;  processed = true; }        
        if (!processed && fid == 25) { _charArrayField = (char[]) val;  processed = true; }        
        if (!processed && fid == 26) { _shortArrayField = (short[]) val;  processed = true; }        
        if (!processed && fid == 27) { _intArrayField = (int[]) val;  processed = true; }        
        if (!processed && fid == 28) { _longArrayField = (long[]) val;  processed = true; }        
        if (!processed && fid == 29) { _floatArrayField = (float[]) val;  processed = true; }        
        if (!processed && fid == 30) { _doubleArrayField = (double[]) val;  processed = true; }        
        if (!processed && fid == 31) { _stringField = (String) val;  processed = true; }
        if (!processed && fid == 32) { _stringArrayField = (String[]) val;  processed = true; }
        if (!processed && fid == 33) { _pooledStringField = (String) val;  processed = true; }
        if (!processed && fid == 34) { _dateArrayField = (Date[]) val;  processed = true; } 
        if (!processed && fid == 35) { _currencyArrayField = (Currency[]) val;  processed = true; }
        if (!processed && fid == 36) { _childField = (Child2) val;  processed = true; }
        if (!processed && fid == 37) { _childArrayField = (Child2[]) val;  processed = true; }
        if (!processed && fid == 40) { _xRogStrKey = (String) val;  processed = true; }
        // Slots 38 and 39, and any other id not matched above, are handed to the superclass.
        if (!processed) super.setFieldValue(fid, val);
        return this;
    }

    //------------------------------------------------------------------------------------------
    //
    // Convenience Methods. 
    //
    //------------------------------------------------------------------------------------------

    /**
    * Serializes the object to a JSON formatted string with optional metadata. 
    *  
    * @param includeMetadata Whether or not to serialize metadata with output.   
    * @param metadataObjectName Name for the metadata object in the output (e.g., "metadata"). 
    * @param payloadObjectName name for the payload object in the output (e.g., "data").  
    * @return The serialized JSON string.
    */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh mapper on every call instead of using Factory.mapper. Auto-detection is
        // off, so only the @JsonProperty members are written.
        ObjectMapper mapper = new ObjectMapper();
        // Indenting is controlled by the runtime property "nv.indent.json" and defaults to false.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

        // USE_GETTERS_AS_SETTERS and FAIL_ON_EMPTY_BEANS=false belong to this mapper only;
        // INDENT_OUTPUT takes the property value read above.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // Dates are written as GMT text in this pattern; for example, epoch millisecond 0 becomes
        // "19700101-00:00:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // When metadata is requested, the output becomes a wrapper object. Without indenting
            // it looks like {"metadata":M, "data": {...}}, and null names fall back to "metadata"
            // and "data".
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{")
                    .append("\"")
                    .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                    .append("\":");
                // metadataToJsonString is inserted as raw text, so it must already be valid JSON.
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(payloadObjectName == null ? "data" : payloadObjectName)
                    .append("\":");
                sb.append(indent ? "\n" : " ");

                baos.write(sb.toString().getBytes("utf-8"));    
            }

            // The object itself is written after the prefix; with no metadata, it is the whole
            // output.
            mapper.writeValue(baos, this);

            if(includeMetadata) {
                // Closes the wrapper object opened above; when indenting, the closing brace goes
                // on its own line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
    * Serializes the object to a JSON formatted string.  
    *  
    * @return The serialized JSON string.
    */
    @Override
    public final String toJsonString() {
        // Plain JSON with no metadata wrapper, using the same fresh-mapper settings.
        return toJsonString(false, null, null);
    }

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits every property in the same order as the JSON property list, passing the current
		// getter values, including defaults for unset primitives.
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
		visitField(visitor, "xRogLongKey", getXRogLongKey());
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
		// Reading the map and queue through their getters creates and attaches them if absent, so
		// a visit can add child slots.
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "childQueueField", getChildQueueField());
		visitField(visitor, "xRogStrKey", getXRogStrKey());
	}

	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	private static final ArrayList<RogField<? extends RogNode, ?>> fields;
	static {
		// Collects the 19 non-array RogField descriptors, indexes 4 to 18, 31, 33, 36 and 40.
		// Array fields have no descriptor and are reported by bare index instead.
		fields = new ArrayList<>(RogNode.getFields().size() + 19);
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
	}
    // Returns the live static list, not a copy.
    public static final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // One long is enough for bits 0 to 36. The array is serialized under "_xFieldBitmask_", so the
    // set/unset state also travels in the JSON.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Filled by sync just before writing; deserialization can fill it from the same JSON property.
    @JsonProperty("xRogType")
    private short _xRogType;
    // Store bookkeeping, read and written only through setFid/getFid and setVpos/getVpos.
    private int fid;
    private int vpos;


    @Override
    public final boolean isValid() {
        // Required fields: enumField, booleanField, byteField and pooledStringField must all be
        // set; a false boolean or a 0 byte counts as set if assigned.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasByteField()) return false;
        if (!hasPooledStringField()) return false;
        // An unset child is allowed, but a child that is present must itself be valid.
        if (hasChildField() && !getChildField().isValid())
            return false;
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is rejected before any check runs, so nothing is half-collected.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        
        if (!hasEnumField())
        {
            // The capacity is the prefix length plus the message length: "enumField is not set"
            // has 20 characters, "booleanField is not set" 23, and "pooledStringField is not set"
            // 28.
            XString __errMsg = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) 
                __errMsg.append(errorPrefix);
            __errMsg.append("enumField is not set");
            results.add(__errMsg);
        }
        if (!hasBooleanField())
        {
            XString __errMsg = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) 
                __errMsg.append(errorPrefix);
            __errMsg.append("booleanField is not set");
            results.add(__errMsg);
        }
        if (!hasByteField())
        {
            XString __errMsg = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) 
                __errMsg.append(errorPrefix);
            __errMsg.append("byteField is not set");
            results.add(__errMsg);
        }
        if (!hasPooledStringField())
        {
            XString __errMsg = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) 
                __errMsg.append(errorPrefix);
            __errMsg.append("pooledStringField is not set");
            results.add(__errMsg);
        }
        // Child errors go to the same list, with "childField." added to the prefix; for example,
        // prefix "root." gives "root.childField.".
        if (hasChildField() && !getChildField().isValid())
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }

    @Override
    public final String toString() {	
        // A new GMT formatter is made for each call, so dates print as in toJsonString, for
        // example "19700101-00:00:00.000" for epoch 0.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		// Unset primitives print as their defaults, arrays print through Arrays.toString, and the
		// map and queue print only their sizes; reading those two creates them if they are absent.
		return new StringBuilder().append(super.toString())
			.append(" {").append("EnumField=").append(getEnumField()).append(",")
			.append("IntEnumField=").append(getIntEnumField()).append(",")
			.append("CharEnumField=").append(getCharEnumField()).append(",")
			.append("StringEnumField=").append(getStringEnumField()).append(",")
			.append("BooleanField=").append(getBooleanField()).append(",")
			.append("ByteField=").append(getByteField()).append(",")
			.append("CharField=").append(getCharField()).append(",")
			.append("ShortField=").append(getShortField()).append(",")
			.append("IntField=").append(getIntField()).append(",")
			.append("LongField=").append(getLongField()).append(",")
			.append("FloatField=").append(getFloatField()).append(",")
			.append("DoubleField=").append(getDoubleField()).append(",")
			.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())).append(",")
			.append("CurrencyField=").append(getCurrencyField()).append(",")
			.append("XRogLongKey=").append(getXRogLongKey()).append(",")
			.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())).append(",")
			.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField())).append(",")
			.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField())).append(",")
			.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField())).append(",")
			.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())).append(",")
			.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())).append(",")
			.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())).append(",")
			.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())).append(",")
			.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())).append(",")
			.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())).append(",")
			.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())).append(",")
			.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())).append(",")
			.append("StringField=").append(getStringField()).append(",")
			.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())).append(",")
			.append("PooledStringField=").append(getPooledStringField()).append(",")
			.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())).append(",")
			.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())).append(",")
			.append("ChildField=").append(getChildField()).append(",")
			.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField())).append(",")
			.append("LongMapField=").append(getLongMapField().size()).append(",")
			.append("ChildQueueField=").append(getChildQueueField().size()).append(",")
			.append("XRogStrKey=").append(getXRogStrKey()).append("}").toString();

	}

}
