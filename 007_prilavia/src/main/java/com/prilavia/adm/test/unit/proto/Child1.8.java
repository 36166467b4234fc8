package com.prilavia.adm.test.unit.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;

/**
 * Protobuf-backed node. Scalar fields live in the message builder, while arrays and child nodes
 * are also cached locally and pushed to the builder by sync.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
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
    "xRogShortKey",
    "xRogDoubleKey",
    "xRogFloatKey",
    "xRogIntKey",
    "xRogByteKey",
    "xRogCharKey",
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
    "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    // locally cached array and child values, pushed to the builder on sync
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
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    private Child2 _childField;
    private Child2[] _childArrayField;

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        // The read-only check comes before any change, so a read-only node is left untouched.
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        if(val == null) { setChildArrayField(null); return; }
        
        // align
        val.toFirst();

        // no elements?
        if(!val.hasNext()) { setChildArrayField(new Child2[0]); return; }

        // handle collections
        Child2[] vArray;
        if(val instanceof XArrayIterator<?>) {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
            // A backing array whose length equals the iterator length is handed on without
            // copying. Otherwise only the window is copied: a backing array of 8 with offset 2 and
            // length 3 yields a new 3-element array holding elements 2 to 4.
            if(a.array().length != a.length()) {
                // defensive copy needed
                vArray =  new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            } else {
                vArray =  a.array();
            }
        } else { 

            // count
            int len = 0;
            // Counting walks the whole iterator, which is then rewound to fill the array. The
            // iterator must therefore support toFirst.
            while(val.hasNext()) { val.next(); len++; }
            
            // allocate
            vArray = new Child2[len];

            // fill
            val.toFirst();
            for(int i = 0; i<len; i++) {
                vArray[i] = val.next();
            }

            // The iterator is rewound again so the caller gets it back at its first position.
            val.toFirst();
        }
  
        setChildArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(final Child2 val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Null elements are ignored rather than appended.
        if(val == null) {return;}

        final Child2[] vArray;
        if(_childArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            // Each add copies the whole array into one a single element longer, so n adds copy
            // about n²/2 elements in total.
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length); 
            vArray[vArray.length - 1] = val; 
        }

        setChildArrayField(vArray);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        // Lending behaves exactly like setting here.
        setChildArrayFieldFrom(val);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child2 val) { addChildArrayField(val); }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendChildArrayField(final Child2[] val) { setChildArrayField(val); }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final Child1 childArrayField(final Child2[] val) {
        setChildArrayField(val); 
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // The list is decoded from the message on first read and then cached. A count of 0 gives
        // null, not an empty array, and later reads return the same cached array.
        if(_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for(Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        // Callers get the shared EMPTY_ARRAY instead of null when no elements exist.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        // The iterator never wraps null; an absent field iterates as empty.
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] takeChildArrayField() {
        // Returns the same cached array that the getter returns; nothing is detached from the
        // node.
        return getChildArrayField();
    }

    @Override
    public final void clearChildArrayField() {
        // Both the builder list and the cache must be cleared. A remaining cached array would be
        // written back to the builder on the next sync.
        builder().clearChildArrayField();
        _childArrayField = null;
    }

    /**
     * The Field Id for longMapField
     *
     * @return The Field Id for longMapField
     */
    static public final int getLongMapFieldFieldId() {
        // This field id differs from the child slot 44 used by getLongMapField.
        return 32704;    
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityLongMap getLongMapField() {
        // The map lives in child slot 44 and is created and attached on first access. This getter
        // therefore never returns null, but it changes the node when the slot is empty.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(44L);
        if(val == null) {
            setChild(44L, val = ChildEntityLongMap.create());
        }
        return val;
    }
    /**
     * The Field Id for childQueueField
     *
     * @return The Field Id for childQueueField
     */
    static public final int getChildQueueFieldFieldId() {
        // This field id differs from the child slot 45 used by getChildQueueField.
        return 32703;    
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityQueue getChildQueueField() {
        // The queue lives in child slot 45 and is created and attached on first access, like the
        // long map.
        ChildEntityQueue val = (ChildEntityQueue) getChild(45L);
        if(val == null) {
            setChild(45L, val = ChildEntityQueue.create());
        }
        return val;
    }
    /**
     * The Field Id for xRogStrKey
     *
     * @return The Field Id for xRogStrKey
     */
    static public final int getXRogStrKeyFieldId() {
        return 32760;    
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

    	final String old = getXRogStrKey();
		// An update is recorded only when the value actually changes, compared with equals. Null
		// to null and equal strings record nothing, and recording happens before the builder is
		// changed.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKey, old, val);
		}
    			
        if(val != null) {
            builder().setXRogStrKey(val); 
        } else {
            builder().clearXRogStrKey(); 
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() {
        // Returns null when the key is absent, not the protobuf default.
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendXRogStrKey(final XString val) {
        // A null, uninitialized or null-valued XString clears the key.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKey((String)null);
        } else {
            // Only immutable XStrings are accepted; a mutable one throws IllegalArgumentException.
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            setXRogStrKey(val.getValue());
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(final long val) {
        // The number is stored as its decimal text, for example 42L becomes "42".
        setXRogStrKey(String.valueOf(val));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyTo(final XString.Factory<T> factory) {
        final String val = getXRogStrKey();
        if(val != null) {
            return factory.create(val, false);                
        }
        return null; 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(final XString val) {
        setXRogStrKey(val != null ? val.getValue() : null); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyTo(final XString val) {
        // val must not be null; an absent key sets it to null.
        val.setValue(getXRogStrKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyUnsafe() {
		return XString.create(getXRogStrKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearXRogStrKey() {
		builder().clearXRogStrKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Sync first, so cached arrays and children are part of the message that is encoded.
        sync();
        byte[] bytes = message().toByteArray();
        // The returned builder is discarded; this is called only for its effect on the node after
        // message() was taken.
        builder();
        
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        this.sync();
        
        // get a buffer
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        
        // deserialize directly into the body
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The encoded bytes are read straight into the packet body, so the body holds exactly
            // the serialized message.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // As in serializeToByteArray, this is called only for its effect on the node after the
            // message was taken.
            builder();
            return packet;
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        final Model.Child1 val;
        try {
            val = Model.Child1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Cached arrays and children are dropped before the new message is installed. Otherwise
        // the getters would keep returning values from the previous message instead of decoding
        // lazily from the new one.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark is set here and reset in finally, so the buffer's position is restored whether
        // parsing succeeds or fails. Any mark the caller had set is replaced.
        buffer.mark();
        final Model.Child1 val;
        try {
            val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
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

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        final Model.Child1 val;
        try {
            // The body is always read from offset 0 of its buffer.
            val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * This syncs any locally cached values to the underlying message builder
     */
    @Override
    public final void sync() {
        // sync children
        if(_childField != null) {
            _childField.sync();
            // The child message is written to the builder only when the child reports itself dirty
            // after its own sync.
            if(_childField.isDirty()) {
                builder().setChildField(_childField.message());
            }
        }
        
        // clear existing elements
        builder().clearChildArrayField();

        // init new ones
        if(_childArrayField != null) {
            for(final Child2 v : _childArrayField) {
                if(v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
    
        setMessage(4, message());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }
     
    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }


    // Dispatches on the field id; ids not handled here go to the superclass. Only the enum, date,
    // currency, array and child ids test for null and clear the field. The other ids pass val
    // straight to the builder setter. No read-only check or update recording is done here.
    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if(!processed && id == 4) {
            if(val != null) {
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration) val).val));
            } else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if(!processed && id == 5) {
            if(val != null) {
                builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
            } else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if(!processed && id == 6) {
            if(val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
            } else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if(!processed && id == 7) {
            if(val != null) {
                builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
            } else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        if(!processed && id == 8) {
            builder().setBooleanField((Boolean) val);
            processed = true;
        }
        if(!processed && id == 9) {
            builder().setByteField((Byte) val);
            processed = true;
        }
        if(!processed && id == 10) {
            builder().setCharField((Character) val);
            processed = true;
        }
        if(!processed && id == 11) {
            builder().setShortField((Short) val);
            processed = true;
        }
        if(!processed && id == 12) {
            builder().setIntField((Integer) val);
            processed = true;
        }
        if(!processed && id == 13) {
            builder().setLongField((Long) val);
            processed = true;
        }
        if(!processed && id == 14) {
            builder().setFloatField((Float) val);
            processed = true;
        }
        if(!processed && id == 15) {
            builder().setDoubleField((Double) val);
            processed = true;
        }
        if(!processed && id == 16) {
            builder().clearDateField();
            if(val != null) {
                builder().setDateField(((Date) val).getTime());
            }
            processed = true;
        }
        if(!processed && id == 17) {
            builder().clearCurrencyField();
            if(val != null) {
                builder().setCurrencyField(((Currency) val).getCurrencyCode());
            }
            processed = true;
        }
        if(!processed && id == 18) {
            builder().setXRogLongKey((Long) val);
            processed = true;
        }
        if(!processed && id == 19) {
            builder().setXRogShortKey((Short) val);
            processed = true;
        }
        if(!processed && id == 20) {
            builder().setXRogDoubleKey((Double) val);
            processed = true;
        }
        if(!processed && id == 21) {
            builder().setXRogFloatKey((Float) val);
            processed = true;
        }
        if(!processed && id == 22) {
            builder().setXRogIntKey((Integer) val);
            processed = true;
        }
        if(!processed && id == 23) {
            builder().setXRogByteKey((Byte) val);
            processed = true;
        }
        if(!processed && id == 24) {
            builder().setXRogCharKey((Character) val);
            processed = true;
        }
        if(!processed && id == 25) {
            // Array ids keep the given array as the cache and also copy its elements into the
            // builder at once. Elements must be non-null, since each is dereferenced.
            _enumArrayField = (Enumeration[]) val;
            builder().clearEnumArrayField();
            if(val != null) {
                for(final Enumeration v : (Enumeration[]) val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 26) {
            _intEnumArrayField = (IntEnumeration[]) val;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(final IntEnumeration v : (IntEnumeration[]) val) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 27) {
            _charEnumArrayField = (CharEnumeration[]) val;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(final CharEnumeration v : (CharEnumeration[]) val) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 28) {
            _stringEnumArrayField = (StringEnumeration[]) val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(final StringEnumeration v : (StringEnumeration[]) val) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 29) {
            _booleanArrayField = (boolean[]) val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(final boolean v : (boolean[]) val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 30) {
            _byteArrayField = (byte[]) val;
            builder().clearByteArrayField();
            if(val != null) {
                for(final byte v : (byte[]) val) {
                    // Bytes are widened to Integer and keep their sign, so -1 is stored as -1.
                    builder().addByteArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 31) {
            _charArrayField = (char[]) val;
            builder().clearCharArrayField();
            if(val != null) {
                for(final char v : (char[]) val) {
                    // Chars are stored by code point, so 'A' is stored as 65.
                    builder().addCharArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 32) {
            _shortArrayField = (short[]) val;
            builder().clearShortArrayField();
            if(val != null) {
                for(final short v : (short[]) val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 33) {
            _intArrayField = (int[]) val;
            builder().clearIntArrayField();
            if(val != null) {
                for(final int v : (int[]) val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 34) {
            _longArrayField = (long[]) val;
            builder().clearLongArrayField();
            if(val != null) {
                for(final long v : (long[]) val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 35) {
            _floatArrayField = (float[]) val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(final float v : (float[]) val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 36) {
            _doubleArrayField = (double[]) val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(final double v : (double[]) val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 37) {
            builder().setStringField((String) val);
            processed = true;
        }
        if(!processed && id == 38) {
            _stringArrayField = (String[]) val;
            builder().clearStringArrayField();
            if(val != null) {
                for(final String v : (String[]) val) {
                    builder().addStringArrayField(new String(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 39) {
            builder().setPooledStringField((String) val);
            processed = true;
        }
        if(!processed && id == 40) {
            _dateArrayField = (Date[]) val;
            builder().clearDateArrayField();
            if(val != null) {
                for(final Date v : (Date[]) val) {
                    // Dates are stored as epoch milliseconds from getTime.
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if(!processed && id == 41) {
            _currencyArrayField = (Currency[]) val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(final Currency v : (Currency[]) val) {
                    // Currencies are stored by currency code, for example "USD".
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        if(!processed && id == 42) {
            _childField = (Child2) val;
            if(val != null) {
                builder().setChildField(((Child2) val).message());
            } else {
                builder().clearChildField();
            }
            processed = true;
        }
        if(!processed && id == 43) {
            // Only the cache is set for the child array; the builder list is filled from it at the
            // next sync.
            _childArrayField = (Child2[]) val;
            processed = true;
        }
        if(!processed && id == 46) {
            // The key is written to the builder directly, with no change recording as in
            // setXRogStrKey.
            builder().setXRogStrKey((String) val);
            processed = true;
        }
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }
}
