/*
 * Holds a message with two int fields, an enum field, an enum array field and a nested EvoEntity
 * child, kept in plain fields plus one long bitmask that records which fields are set. Setters set
 * or clear a bit and store the value; the has*, *OrThrow and default-taking getters read that bit.
 * Serialization is JSON only: sync() writes this object through the factory's Jackson mapper into
 * the node's stored message, and each serialize* method reads that text and then resets the stored
 * message with setMessage(5, null). Each deserialize* method first clears all content, then lets
 * Jackson update this instance through the annotated setters. A static name-to-accessor map, with
 * reflection as a fallback, answers the MessageReflector lookups by field name or dotted path.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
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
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The factory info values -100, -100 and 1 are the same ones the constructor passes to RogNode.
 * The property order puts xRogType first in JSON written by Jackson, followed by the fields in the
 * listed order rather than by field id.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
@JsonPropertyOrder({ "xRogType", "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField", "ChildField" })
public final class EvoMessage extends RogNode implements IEvoMessage, IRogJsonizable, MessageReflector
{
    // Shared zero-length array, so code that needs an empty EvoMessage[] does not have to allocate
    // one.
    public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    // local fields
    //
    @JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask = new long[1];
    // Each field below has a bit in _fieldBitmask[0]: IntField 0x1, CharEnumField 0x2, NewIntField
    // 0x4, CharEnumArrayField 0x8 and ChildField 0x10. The value fields alone cannot tell unset
    // from 0 or null.
    private int _intField;
    private com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration _charEnumField;
    private int _newIntField;
    private com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration _charEnumArrayField[];
    private com.prilavia.adm.test.unit.evo.v2.json.EvoEntity _childField;
    // Type code written into the JSON. sync() refreshes it from getType() before each write.
    // toJsonString() does not call sync(), so it writes whatever value is stored here.
    @JsonProperty("xRogType")
    private short _xRogType;
    
    /**
     * Whether field reflectors are used, read from the nv.rog.useFieldReflectors setting (default true).
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    // Reflective accessor for IntField. It is reached by name through reflectableFields, and it
    // maps null to clearing because the int field cannot hold null.
    private static final RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField", EvoMessage.class, "intField", Integer.class, null)
    { 
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EvoMessage node, Integer value)
        {
            // A null value from a generic caller unsets the field rather than storing 0.
            if (value == null)
            {
                node.clearIntField();
            }
            else
            {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(EvoMessage node)
        {
            // Returns 0 for an unset field, because clearIntField() zeroes the value. Code that
            // needs to tell unset from 0 must call isFieldSet().
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target)
        {
            // Unset fields append nothing and report false, so the target is left unchanged.
            if (!node.hasIntField())
            {
                return false;
            }

            target.append(node.getIntField());

            return true;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node)
        {
            return node.hasIntField();
        }
    };


    // Reflective accessor for CharEnumField. It follows the same null-means-clear rule as the
    // IntField accessor, and it appends the enum constant's name() rather than toString().
    private static final RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> _accCharEnumField = new RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>(0, "charEnumField", EvoMessage.class, "charEnumField", com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.class, null)
    { 
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EvoMessage node, com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration value)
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

        @Override
        public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration getValue(EvoMessage node)
        {
            return node.getCharEnumField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target)
        {
            if (!node.hasCharEnumField())
            {
                return false;
            }

            com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration value = node.getCharEnumField();

            // Second guard: the setter and the clear method both clear the bit on null, and this
            // check keeps a null from being appended even so.
            if (value != null)
            {
                target.append(value.name());
                return true;
            }

            return false;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node)
        {
            return node.hasCharEnumField();
        }
    };


    // Reflective accessor for NewIntField, the same as the IntField accessor. An unset field reads
    // as 0 through getValue but appends nothing.
    private static final RogField<EvoMessage, Integer> _accNewIntField = new RogField<EvoMessage, Integer>(0, "newIntField", EvoMessage.class, "newIntField", Integer.class, null)
    { 
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(EvoMessage node, Integer value)
        {
            if (value == null)
            {
                node.clearNewIntField();
            }
            else
            {
                node.setNewIntField(value);
            }
        }

        @Override
        public final Integer getValue(EvoMessage node)
        {
            return node.getNewIntField();
        }

        @Override
        public final boolean appendValueTo(EvoMessage node, XString target)
        {
            if (!node.hasNewIntField())
            {
                return false;
            }

            target.append(node.getNewIntField());

            return true;
        }

        @Override
        public final boolean isFieldSet(EvoMessage node)
        {
            return node.hasNewIntField();
        }
    };

    
    // section fieldAccessors
    //
    private static final java.util.HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new java.util.HashMap<String, RogField<EvoMessage, ?>>(3);
    // Registers each scalar accessor under both its JSON name and its lowercase form, so
    // "IntField" and "intField" reach the same accessor. CharEnumArrayField and ChildField are not
    // in the map, so a single-name lookup of either falls through to the null or false results
    // below.
    static
    {
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }
    // endsection fieldAccessors

    
    
    /**
     * Object constructor
     */
    EvoMessage() throws Exception
    {
        // Delegates with a null id and null JSON, so the new message starts with every field
        // unset.
        this(null, null);
    }

    /**
     * Factory creation constructor
     */
    EvoMessage(UUID id, String json) throws Exception
    {
        // The short type codes match the factory info annotation. The id may be null when the
        // no-arg constructor is used.
        super((short)-100, (short)-100, (short)1, id, false);
        // Parsing happens before the reflector is registered. A parse failure surfaces as the
        // RuntimeException thrown by deserializeFromJson, and no object is returned.
        if (json != null)
        {
            deserializeFromJson(json);
        }
        // Registers this object as its own message reflector, so the reflector methods below serve
        // lookups on it.
        setMessageReflector(this);
    }

    /**
     * Intializes a new instance of EvoMessage
     */
    public static EvoMessage create()
    {
        return Factory.createEvoMessage();
    }

    /**
     * Intializes a new instance of EvoMessage
     */
    public static EvoMessage create(UUID id)
    {
        return Factory.createEvoMessage(id);
    }

    /**
     * Initializes an EvoMessage instance by parsing a JSON string
     */
    public static EvoMessage createFromJson(String json)
    {
        return Factory.createEvoMessageFromJson(json);
    }

    /**
     * Initializes an EvoMessage instance by parsing a JSON string
     */
    public static EvoMessage createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    /**
     * Initializes an EvoMessage instance by parsing a JSON string
     */
    public static EvoMessage createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    /**
     * Initializes an EvoMessage instance by parsing a JSON string
     */
    public static EvoMessage createFrom(byte[] serializedJson)
    {
        // Alias for createFromSerializedJson(byte[]); the bytes are expected to be JSON text.
        return createFromSerializedJson(serializedJson);
    }

    /**
     * Clear this instance
     */
    public final void clearContent()
    {
        // Clears each field and its bitmask bit. The clear methods do not check readOnly, so this
        // works on a read-only node as well.
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
        { if (getChildField() != null) { getChildField().clearContent(); } }
        // The statement above must run before this one, because after clearChildField() the
        // reference is gone. It empties the child EvoEntity object itself, so any other holder of
        // that same child also sees it emptied.
        clearChildField();
    }

    /**
     * De/Serialization
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Only JSON encoding is supported here, so both protobuf methods throw.
        throw new UnsupportedOperationException();
    }

    /**
     * De/Serialization
     */
    @Override
    public final String serializeToJson()
    {
        try
        {
            // sync() stores fresh JSON and getMessage() returns it. The finally block resets the
            // stored message even if sync() throws, so the text is rebuilt on every call.
            sync();
            return (String)getMessage();
        }
        finally
        {
            setMessage(5, null);
        }
    }

    /**
     * De/Serialization
     */
    @Override
    public final EvoMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * De/Serialization
     */
    @Override
    public final EvoMessage deserializeFromJson(String json)
    {
        try
        {
            // Clearing first ensures that fields missing from the JSON end up unset instead of
            // keeping earlier values.
            clearContent();
            // Jackson updates this instance in place through the @JsonProperty setters. A
            // read-only node therefore fails in the first setter with IllegalStateException, which
            // the catch below wraps.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        }
        catch(Exception e)
        {
            // All failures, including Jackson parse errors, are rethrown unchecked, with the
            // original exception as the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly()
    {
        // Marks this node read-only, then passes the flag to the child. A child shared with
        // another holder becomes read-only for that holder too.
        super.setAsReadOnly();

        // Set sub objects
        if (getChildField() != null)
            getChildField().setAsReadOnly();
    }

    /**
     * Get the field id for IntField
     */
    public final static int getIntFieldFieldId()
    {
        // Field ids are independent of bitmask bits; IntField has id 1 and bit 0x1.
        return 1;
    }
    
    /**
     * Set the value of IntField
     */
    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val)
    {
        // The check runs before anything is written, so a rejected call leaves both the value and
        // the bit unchanged.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        this._intField = val;
        // The bit is set even for 0, so after setIntField(0) hasIntField() is true, while after
        // clearIntField() the value is also 0 but hasIntField() is false.
        this._fieldBitmask[0] |= 0x1L;
        
        
    }

    /**
     * Set the value of IntField
     */
    @JsonIgnore
    public final EvoMessage intField(int val)
    {
        // Fluent form of setIntField, returning this so calls can be chained, e.g.
        // intField(3).newIntField(4).
        setIntField(val);
        return this;
    }

    /**
     * Get the value of IntField
     */
    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return this._intField;
    }

    /**
     * Required value of IntField
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when the bit is clear, rather than returning the 0 the
        // field holds.
        if (!hasIntField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        
        return getIntField();
    }

    /**
     * Value of IntField or defaultIfNotSet if field not set
     */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        // With the field unset, getIntField(7) returns 7; after setIntField(0) it returns 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clear IntField
     */
    @Override
    public final void clearIntField()
    {
        // Zeroes the value as well as the bit, so raw reads after a clear see 0. Unlike the
        // setters, it does not check readOnly.
        this._intField = 0;
        this._fieldBitmask[0] &= ~0x1L;
    }

    /**
     * Test whether IntField has been set or not
     */
    @Override
    public final boolean hasIntField()
    {
        // True only when bit 0x1 is set, whatever the stored int is.
        return (this._fieldBitmask[0] & 0x1L) == 0x1L;
    }
    /**
     * Get the field id for CharEnumField
     */
    public final static int getCharEnumFieldFieldId()
    {
        return 2;
    }
    
    /**
     * Set the value of CharEnumField
     */
    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        this._charEnumField = val;
        // Passing null unsets the field, so hasCharEnumField() stays in step with the reference
        // being non-null.
        if(val != null) {
           this._fieldBitmask[0] |= 0x2L;
        } else {
           this._fieldBitmask[0] &= ~0x2L;
        }
        
        
    }

    /**
     * Set the value of CharEnumField
     */
    @JsonIgnore
    public final EvoMessage charEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    /**
     * Get the value of CharEnumField
     */
    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration getCharEnumField()
    {
        return this._charEnumField;
    }

    /**
     * Required value of CharEnumField
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        
        return getCharEnumField();
    }

    /**
     * Value of CharEnumField or defaultIfNotSet if field not set
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clear CharEnumField
     */
    @Override
    public final void clearCharEnumField()
    {
        this._charEnumField = null;
        this._fieldBitmask[0] &= ~0x2L;
    }

    /**
     * Test whether CharEnumField has been set or not
     */
    @Override
    public final boolean hasCharEnumField()
    {
        return (this._fieldBitmask[0] & 0x2L) == 0x2L;
    }
    /**
     * Get the field id for NewIntField
     */
    public final static int getNewIntFieldFieldId()
    {
        // The id is 5 while the bitmask bit is 0x4, because the bits follow declaration order, not
        // field ids.
        return 5;
    }
    
    /**
     * Set the value of NewIntField
     */
    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        this._newIntField = val;
        // Sets bit 0x4 for any value, 0 included, just as setIntField does for 0x1.
        this._fieldBitmask[0] |= 0x4L;
        
        
    }

    /**
     * Set the value of NewIntField
     */
    @JsonIgnore
    public final EvoMessage newIntField(int val)
    {
        setNewIntField(val);
        return this;
    }

    /**
     * Get the value of NewIntField
     */
    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getNewIntField()
    {
        return this._newIntField;
    }

    /**
     * Required value of NewIntField
     */
    @Override
    @JsonIgnore
    public final int getNewIntFieldOrThrow()
    {
        if (!hasNewIntField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        
        return getNewIntField();
    }

    /**
     * Value of NewIntField or defaultIfNotSet if field not set
     */
    @Override
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet)
    {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    /**
     * Clear NewIntField
     */
    @Override
    public final void clearNewIntField()
    {
        this._newIntField = 0;
        this._fieldBitmask[0] &= ~0x4L;
    }

    /**
     * Test whether NewIntField has been set or not
     */
    @Override
    public final boolean hasNewIntField()
    {
        return (this._fieldBitmask[0] & 0x4L) == 0x4L;
    }
    /**
     * Get the field id for CharEnumArrayField
     */
    public final static int getCharEnumArrayFieldFieldId()
    {
        return 3;
    }
    
    /**
     * Set the value of CharEnumArrayField
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Stores the caller's array reference without copying, so later changes the caller makes
        // to that array show through this message.
        this._charEnumArrayField = val;
        if(val != null) {
           this._fieldBitmask[0] |= 0x8L;
        } else {
           this._fieldBitmask[0] &= ~0x8L;
        }
        
    }

    /**
     * Set the value of CharEnumArrayField
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> val)
    {
       // A null iterator unsets the field.
       if(val == null) {
          setCharEnumArrayField((com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[])null);
          return;
       } else {
          // Rewinds first, so the whole sequence is taken from its first element whatever position
          // the caller left the iterator at.
          val.toFirst();
          if(!val.hasNext()) {
             // An empty iterator stores a zero-length array and sets bit 0x8, so
             // hasCharEnumArrayField() returns true, unlike setCharEnumArrayFieldList with an
             // empty list.
             setCharEnumArrayField(new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[0]);
             return;
          }
       }

       com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] vArray;
       // Fast path for array-backed iterators: it reuses or slices the backing array instead of
       // stepping through the elements.
       if (val instanceof com.prilavia.lang.XArrayIterator) { 
           @SuppressWarnings("unchecked")
           com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>)val;

           vArray = arrayIterator.array();
           // The backing array is shared only when the iterator covers all of it. For example,
           // with a backing array of length 10, offset 2 and length 3, elements 2 to 4 are copied
           // into a new array of length 3.
           if(vArray.length != arrayIterator.length()) { 
               vArray = new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[arrayIterator.length()];
               System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
           }
       } else { 
           int len = 0;
           // Counting pass over a generic iterator to size the array. The iterator is then rewound
           // and read a second time to fill it.
           while(val.hasNext()) {val.next(); len++;}
           vArray = new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[len];
           val.toFirst();
           for(int i=0; i<len; i++) {
               vArray[i] = (com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration)val.next();
           }
           // Leaves the caller's iterator rewound to its start.
           val.toFirst();
       }

       setCharEnumArrayField(vArray);
    }

    /**
     * Add a value to the value of CharEnumArrayField
     */
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration val)
    {
       com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] vArray;
       // The first added value on an unset field creates a one-element array.
       if(_charEnumArrayField == null) {
          vArray = new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[1];
          vArray[0] = val;
       } else {
          // Copies into a new array one slot longer and appends the value at the end. For example,
          // [A, B] plus C gives a new array [A, B, C], and any array the caller obtained earlier
          // keeps its old contents.
          vArray = new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[_charEnumArrayField.length+1]; 
          System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
          vArray[vArray.length-1] = val;
       }
       setCharEnumArrayField(vArray);
    }

    /**
     * Set the value of CharEnumArrayField
     */
    @JsonIgnore
    public final EvoMessage charEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> val)
    {
       // readOnly is checked here because the non-empty path below writes the field and bit
       // directly, not through the setter.
       if (readOnly)
            throw new IllegalStateException("node is read only");

       if (val == null) {
          setCharEnumArrayField((com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[])null);
          return;
       }
       // An empty list unsets the field: it stores null and clears bit 0x8.
       if (val.isEmpty()) {
          this._charEnumArrayField = null;
          this._fieldBitmask[0] &= ~0x8L;
          return;
       }
     
       // Copies the list elements into a new array, so later changes to the list do not affect
       // this message.
       this._charEnumArrayField = new com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[val.size()];

       for(int i=0; i<val.size(); i++){
           this._charEnumArrayField[i] = val.get(i);
       }
       this._fieldBitmask[0] |= 0x8L;
    }

    /**
     * Get the value of CharEnumArrayField
     */
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] getCharEnumArrayField()
    { 
       // Returns the internal array itself, or null when unset, so writing into it changes this
       // message.
       return this._charEnumArrayField;
    }

    /**
     *  Get the value of this field as an array even if not explicitly set.
     *  Returns an empty array if field is unset
     */
    @Override
    public final com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {  
        com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration[] val = getCharEnumArrayField();
        // Substitutes the shared CharEnumeration.EMPTY_ARRAY for null, so callers can loop without
        // a null check.
        return val != null ? val : com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Return the CharEnumArrayField as a list (a copy)
     */
    @Override
    @JsonIgnore
    @SuppressWarnings({"unchecked"})
    public final XIndexedList<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();

        XIndexedList<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> list = null;

        // Builds a new list holding the elements, so changes to the list do not reach the stored
        // array. An unset field yields an empty list rather than null.
        if(this._charEnumArrayField != null) {
           list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>(this._charEnumArrayField.length);
           for (int i=0; i<this._charEnumArrayField.length; i++ ) {
              list.add((com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration)this._charEnumArrayField[i]);
           }
        } else {
           list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>(0);
        }
        
        return list;
    }

    /**
     * Return the CharEnumArrayField as an iterator
     */
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration> getCharEnumArrayFieldIterator()
    {
        // Iterates over the stored array, or over the shared empty array when the field is unset,
        // so the result is never null.
        return (XIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>)(new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull()));
    }

    /**
     * Clear CharEnumArrayField
     */
    @Override
    public final void clearCharEnumArrayField()
    {
        // Drops the array reference and clears bit 0x8, so a later add starts again from a
        // one-element array.
        this._charEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x8L;
    }
    /**
     * Get the field id for ChildField
     */
    public final static int getChildFieldFieldId()
    {
        // ChildField has id 4 and bitmask bit 0x10.
        return 4;
    }
    
    /**
     * Set the value of ChildField
     */
    @Override
    @JsonProperty("ChildField")
    public final void setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Stores the child reference as given; a later setAsReadOnly() on this message marks that
        // same child object read-only.
        this._childField = val;
        if(val != null) {
           this._fieldBitmask[0] |= 0x10L;
        } else {
           this._fieldBitmask[0] &= ~0x10L;
        }
        
        
    }

    @Override
    public final void lendChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity val)
    {
        // Lending stores the child exactly as setChildField does.
        setChildField(val);
    }

    /**
     * Set the value of ChildField
     */
    @JsonIgnore
    public final EvoMessage childField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity val)
    {
        setChildField(val);
        return this;
    }

    /**
     * Get the value of ChildField
     */
    @Override
    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v2.json.EvoEntity getChildField()
    {
        return this._childField;
    }

    @Override
    public final com.prilavia.adm.test.unit.evo.v2.json.EvoEntity takeChildField()
    {
        // Taking returns the same reference as getChildField and leaves the child set on this
        // message.
        return getChildField();
    }

    /**
     * Required value of ChildField
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v2.json.EvoEntity getChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v2.json.EvoEntity takeChildFieldOrThrow()
    {
        if (!hasChildField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        
        return takeChildField();
    }

    /**
     * Value of ChildField or defaultIfNotSet if field not set
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v2.json.EvoEntity getChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.evo.v2.json.EvoEntity takeChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity defaultIfNotSet)
    {
        // Falls back to the default only when bit 0x10 is clear.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clear ChildField
     */
    @Override
    public final void clearChildField()
    {
        this._childField = null;
        this._fieldBitmask[0] &= ~0x10L;
    }

    /**
     * Test whether ChildField has been set or not
     */
    @Override
    public final boolean hasChildField()
    {
        return (this._fieldBitmask[0] & 0x10L) == 0x10L;
    }
    

    @Override
    public final byte[] serializeToByteArray()
    {        
       try
       {
          sync();
          try { 
              // Encodes the stored JSON text as UTF-8. Naming the charset by string declares
              // UnsupportedEncodingException, an IOException, which is wrapped here.
              return ((String)getMessage()).getBytes("UTF-8");
          } catch(java.io.IOException e) { 
              throw new RuntimeException(e);
          }
       }
       finally
       {
            setMessage(5, null);
       }
     }

    /**
     * Returns the marshalled form of this object as a ByteBuffer
     */
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        try
        {
            // The returned buffer wraps a fresh byte array, starting at position 0 with its limit
            // at the JSON length.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            setMessage(5, null);
        }
    }

    /**
     * Returns a text packet containing the serialized form of this object.
     */
    @Override
    public final PktPacket serializeToPacket()
    {
        try
        {
            sync();

            // Puts the JSON text into the packet's text body; the body is cast to PktBodyText, so
            // the packet type must produce one.
            PktPacket packet = PktFactory.getInstance().createPacket(0x102);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally
        {
            setMessage(5, null);
        }
    }

    /**
     * Update this object with content read from the provided byte array.
     */
    @Override
    public final EvoMessage deserializeFromByteArray(byte[] array)
    {       
            try
            {
                // Copies the bytes into a protobuf ByteString only to decode them as UTF-8 text
                // before Jackson parses it.
                String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
                clearContent();
                Factory.mapper.reader().withValueToUpdate(this).readValue(val);
                setMessage(5, null);
                return this;
            }
            catch(Exception e)
            {
                throw new RuntimeException(e);
            }
    }

    /**
     * Update this object with content read from the provided ByteBuffer (from this mutable buffers current position to it's limit).
     * The buffers base position and limit will be unaffected by this call
     */
    @Override
    public final EvoMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // The mark and the reset in finally restore the buffer's position even on failure. For
        // example, with position 4 and limit 20, 16 bytes are decoded and the position returns to
        // 4.
        buffer.mark();
        try
        {
            // Reading the remaining bytes advances the position to the limit, and the reset undoes
            // that.
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    @Override
    public final EvoMessage deserializeFromPacket(PktPacket packet)
    {
        try
        {
            // Expects a packet whose body is a PktBodyText, otherwise the cast fails and is
            // wrapped below.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Update the serialized form of this object to reflect changes to this instance.
     */
    @Override
    public final void sync()
    {
        // The type code is refreshed before writing, so the xRogType property in the output
        // matches getType().
        this._xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            // Stores the JSON as the node's message, where the serialize* methods read it before
            // resetting it.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
            return;
        }
        catch(Exception e)
        {
            // Runtime exceptions are rethrown unchanged; checked ones, such as Jackson's
            // IOException, are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

   /**
    * This node never needs syncing.
    */
   @Override
   public boolean needsSync()
   {
      // Reports no pending sync; each serialize* method calls sync() itself before reading the
      // stored text.
      return false;
   }

    // section messageReflector
    @Override
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Mapped names are checked first; any other name, including a dotted path, is resolved by
        // reflection on the message argument.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name))
        {
            return true;
        }

        // For names not in the map, the decision rests on the declared return type that reflection
        // finds for the name on the message's class.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);

        // An array type or an unresolved name is not reflectable, so CharEnumArrayField reports
        // false whenever its type resolves to an array.
        if (c == null || c.isArray())
        {
            return false;
        }
        else if (c.isEnum())
        {
            return true;
        }
        else if (c.isPrimitive())
        {
            return true;
        }
        else if (c == Date.class || c == Currency.class || c == String.class
                || XString.class.isAssignableFrom(c))
        {
            return true;
        }

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Splits the name on literal dots, e.g. "ChildField.x" becomes ["ChildField", "x"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-part paths are resolved by reflection starting from this object, not from the
        // message argument.
        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }

        // Single names go through the accessor map. An unset IntField returns "0", because the
        // accessor reads the raw int, while unmapped names return null.
        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null)
            {
                return val.toString();
            }
            return null;
        }

        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same path handling as getFieldValueAsString, with the result wrapped in a new
            // XString.
            return (object == null) ? null : XString.create(object.toString());
        }

        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);

        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null)
            {
                return XString.create(val.toString());
            }
            return null;
        }

        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            
            target.append(object.toString());
            return true;
        }

        RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        // Unlike the string getters, this goes through appendValueTo, which skips unset fields and
        // returns false. So an unset IntField appends nothing rather than "0".
        return (accessor != null) ? accessor.appendValueTo(this, target) : false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final EvoMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built on every call. With all auto-detection off, only members annotated
        // @JsonProperty are written, including the bitmask and xRogType.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

        // The nv.indent.json setting, default false, switches on pretty-printing and the line
        // breaks in the metadata wrapper.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
              ;

        // Any Date values are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // With metadata and no indenting, the output is {"metadata":M, "data": P}. Here M is
            // metadataToJsonString(), P is this object's JSON, and null object names default to
            // "metadata" and "data".
            if(includeMetadata) { 
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Writes this object with the mapper set up above, not with the factory mapper used by
            // sync().
            mapper.writeValue(baos, this);

            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    // endsection messageReflector

    
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Visits all five fields whatever their set state, so unset ints are passed as 0 and unset
        // references as null.
        visitField(visitor, "IntField", Integer.valueOf(this.getIntField()));
        visitField(visitor, "CharEnumField", this.getCharEnumField());
        visitField(visitor, "NewIntField", Integer.valueOf(this.getNewIntField()));
        visitField(visitor, "CharEnumArrayField", this.getCharEnumArrayField());
        visitField(visitor, "ChildField", this.getChildField());
    }

    @Override
    public final boolean isValid()
    {
        // Only the child is checked; the scalar and array fields carry no validation rules here.
        if (this.hasChildField() && !this.getChildField().isValid())
        {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if (results == null)
        {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (this.hasChildField() && !this.getChildField().isValid())
        {
            // Errors from the child carry an extended prefix. For example, with errorPrefix
            // "Order." the prefix becomes "Order.ChildField.", and with a null prefix it is
            // "ChildField.".
            this.getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
        }
    }

   @Override
   public final String toString()
   {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Raw values are printed, so unset ints appear as 0 and an unset array appears as "null"
        // through Arrays.toString.
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("NewIntField=").append(getNewIntField());
        builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }
}
