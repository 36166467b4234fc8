/*
 * Holds one message record with four optional fields (an int, an enum value, an enum array and a
 * nested EvoEntity) and moves it to and from JSON text, UTF-8 bytes, byte buffers and text
 * packets. A one-word bitmask records which fields are set, so an unset int, which reads as 0, is
 * told apart from a set zero; each setter and clear method updates value and bit together. The
 * string, byte and packet serialisers call sync, which writes the node through Factory.mapper into
 * a message slot; they read that slot and then empty it in a finally block. Each deserialiser
 * clears all content before the mapper updates this object in place. The node also answers field
 * lookups by name for the message-reflection interface, using a static accessor map for the two
 * scalar fields and UtlReflection for dotted paths.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.rog.impl.RogField;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value = { "xRogType","IntField","CharEnumField","CharEnumArrayField","ChildField" })
public final class EvoMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.evo.v1.json.IEvoMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

    // Shared zero-length array; having no elements it cannot be altered, so one instance can serve
    // all callers.
    public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    // Accessor used by name-based reflection for IntField: setValue treats null as a clear, and
    // appendValueTo writes nothing and returns false when the presence bit is off, while getValue
    // returns the raw int, which is 0 when unset.
    private static final com.prilavia.rog.impl.RogField<EvoMessage, Integer> _accIntField = new com.prilavia.rog.impl.RogField<EvoMessage, Integer>(
        0, "intField", EvoMessage.class, "intField", Integer.class, null
    ) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }
        public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };
    // Accessor for CharEnumField; appendValueTo writes the constant's name() and returns false
    // when the field is unset, so a caller can tell an empty append from a written one.
    private static final com.prilavia.rog.impl.RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<EvoMessage, com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(
        0, "charEnumField", EvoMessage.class, "charEnumField", com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.class, null
    ) {
        private static final long serialVersionUID = 1L;
        public final void setValue(EvoMessage node, com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
        public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }
        public final boolean appendValueTo(EvoMessage node, com.prilavia.lang.XString target) {
            if (!node.hasCharEnumField()) {
                return false;
            }
            final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };
    // Lookup table for single-component field names; each accessor is registered under both its
    // capitalised JSON name and its lowercase name, so "IntField" and "intField" resolve alike.
    // CharEnumArrayField and ChildField are not registered, so one-word lookups of those miss
    // here.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<EvoMessage, ?>>(2);
    static {
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
    }

    // Presence bits for the four fields, held in one long: 0x1 IntField, 0x2 CharEnumField, 0x4
    // CharEnumArrayField, 0x8 ChildField. Field id n maps to bit 1 << (n - 1), so id 3 gives 0x4.
    // The mask is itself written as the _xFieldBitmask_ JSON property.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Raw int value; it stays 0 when unset, so check hasIntField rather than comparing with zero.
    private int _intField;
    private com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration _charEnumField;
    private com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] _charEnumArrayField;
    private EvoEntity _childField;

    // Type code copied from getType() in sync just before writing, so Factory.mapper output
    // carries it as xRogType; toJsonString does not call sync, so there it holds whatever the last
    // sync stored, or 0 if none ran.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    private short _xRogType;

    // Passes a null id and no JSON, giving an empty node.
    EvoMessage() throws Exception {
        this(null, null);
    }

    // Hands the fixed type constants and id to the superclass. When backingJson is given its
    // content is parsed into the fields before the node registers itself as its own message
    // reflector, and a parse failure leaves the constructor as a RuntimeException.
    EvoMessage(com.eaio.uuid.UUID id, String backingJson) throws Exception {
        super((short)-100, (short)-100, (short)1, id, false);
        if (backingJson != null) {
            deserializeFromJson(backingJson);
        }
        setMessageReflector(this);
    }

    // The static creators all delegate to Factory; the constructors are package-private, so code
    // outside the package builds nodes through these.
    public static EvoMessage create() {
        return com.prilavia.adm.test.unit.evo.v1.json.Factory.createEvoMessage();
    }

    public static EvoMessage create(final com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.evo.v1.json.Factory.createEvoMessage(id);
    }

    public static EvoMessage createFromJson(final String string) {
        return com.prilavia.adm.test.unit.evo.v1.json.Factory.createEvoMessageFromJson(string);
    }

    public static EvoMessage createFromSerializedJson(final java.nio.ByteBuffer serializedJson) {
        return com.prilavia.adm.test.unit.evo.v1.json.Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    public static EvoMessage createFromSerializedJson(final byte[] serializedJson) {
        return com.prilavia.adm.test.unit.evo.v1.json.Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    // Same as createFromSerializedJson for a byte array.
    public static EvoMessage createFrom(final byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field and bit. The child's own content is cleared before the reference is
    // dropped, so any other holder of that EvoEntity sees it emptied as well.
    public final void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearCharEnumArrayField();
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToJson() {
        try {
            // sync renders the node into the message slot, and the cast reads it back; the finally
            // step empties the slot even when either step throws.
            sync();
            return (String)getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    public final EvoMessage deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final EvoMessage deserializeFromJson(final String string) {
        try {
            // Clearing first matters: reading with withValueToUpdate only sets properties present
            // in the text, so without it fields missing from the JSON would keep their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(string);
            // Empties the message slot after the update, as the serialise paths do.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            // Parse failures, and a read-only setter's IllegalStateException, surface unchecked
            // with the original as the cause.
            throw new RuntimeException(e);
        }
    }

    public final void setAsReadOnly() {
        // Read-only status is passed on to the nested child through its own setAsReadOnly, so the
        // whole graph is marked.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // INT field accessor methods
    ///////////////////////////////////////////////////////////////////////////
    public static final int getIntFieldFieldId() {
        // Field ids run 1 to 4 in declaration order, matching the visit and JSON property order.
        return 1;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    public final void setIntField(int val) {
        // Each setter checks readOnly first, so a read-only node throws IllegalStateException
        // before any value or bit changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        // Setting any int, including 0, marks the field present; only clearIntField removes the
        // bit.
        _fieldBitmask[0] |= 0x1L;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }
    // Returns the stored int whether or not the bit is set. NON_NULL cannot exclude a primitive,
    // so a mapper honouring these annotations writes IntField even when unset, as 0, and reading
    // that back through setIntField sets the bit.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntFieldOrThrow() {
        // Unset reads fail with ERogFieldNotSetException instead of returning the placeholder 0.
        if (hasIntField()) {
            return getIntField();
        }
        throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        // Example: on a fresh node getIntField(7) returns 7; after setIntField(0) it returns 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Override
    public final void clearIntField() {
        // Zeroing the value makes a cleared node read the same as a fresh one.
        _intField = 0;
        _fieldBitmask[0] &= ~0x1L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }

    ///////////////////////////////////////////////////////////////////////////
    // CHAR_ENUM field accessor methods
    ///////////////////////////////////////////////////////////////////////////
    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
        // A null enum counts as a clear: the bit drops, so setCharEnumField(null) and
        // clearCharEnumField leave the same state.
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage charEnumField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumField() {
        return _charEnumField;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumFieldOrThrow() {
        if (hasCharEnumField()) {
            return getCharEnumField();
        }
        throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    @Override
    public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~0x2L;
    }

    @Override
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }

    ///////////////////////////////////////////////////////////////////////////
    // CHAR_ENUM_ARRAY field accessor methods
    ///////////////////////////////////////////////////////////////////////////
    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is kept by reference, so later changes to its elements show through
        // this node; a zero-length array still counts as set.
        _charEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
    }


    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> val) {
        // null clears the field, while an iterator with no elements yields a set, zero-length
        // array.
        if (val == null) {
            setCharEnumArrayField(null);
        } else {
            // Rewinds first, so elements the caller has already consumed are still included.
            val.toFirst();
            if (!val.hasNext()) {
                setCharEnumArrayField(new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] vArray;
                // Array-iterator fast path: the array from array() is stored directly when its
                // length equals length(); otherwise length() elements starting at offset() go into
                // a fresh array. Example: array length 5, offset 1, length 3 copies indexes 1 to
                // 3.
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>)val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    int len;
                    // First pass only counts; the empty-bodied loop advances with next() until
                    // hasNext is false.
                    for (len = 0; val.hasNext(); val.next(), len++);
                    vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[len];
                    // Second pass after rewinding fills the sized array; the final toFirst leaves
                    // the iterator at its start for the caller.
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                        vArray[i] = val.next();
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration val) {
        final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] vArray;
        // Appends by building a new array one longer and copying the old elements: with two
        // elements the new array has length 3 and val lands at index 2. The old array is not
        // modified, and a null val is stored as an element.
        if (_charEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage charEnumArrayField(com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setCharEnumArrayFieldFrom, an empty list clears the field instead of storing a
        // zero-length array. Elements are copied into a new array, so later changes to the list do
        // not reach the node.
        if ((val == null) || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x4L;
            _charEnumArrayField = null;
        } else {
            _charEnumArrayField = new com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x4L;
        }
    }

    // NON_EMPTY leaves a null or zero-length array out of JSON written with these annotations.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }
    @Override
    public final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration[] val = getCharEnumArrayField();
        // Returns the shared CharEnumeration.EMPTY_ARRAY when unset, so callers can loop without a
        // null check.
        return (val != null) ? val : com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.EMPTY_ARRAY;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> list = null;
        // Copies the elements into a new list on each call, so edits to the list do not reach the
        // node; an unset field gives an empty list rather than null.
        if (_charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(0);
        }
        return list;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates the stored array when set, or the empty array otherwise, so the iterator is
        // never built over null.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    @Override
    public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~0x4L;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ChildField accessor methods
    ///////////////////////////////////////////////////////////////////////////
    public static final int getChildFieldFieldId() {
        return 4;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The child is held by reference; passing null clears bit 0x8.
        _childField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }

    @Override
    public final void lendChildField(EvoEntity val) {
        // lend is a plain set here, and take below is a plain get that leaves the child attached.
        setChildField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("ChildField")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildField() {
        return _childField;
    }
    @Override
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildField() {
        return getChildField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildFieldOrThrow() {
        if (hasChildField()) {
            return getChildField();
        }
        throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildFieldOrThrow() {
        if (hasChildField()) {
            return takeChildField();
        }
        throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity getChildField(final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.adm.test.unit.evo.v1.json.EvoEntity takeChildField(com.prilavia.adm.test.unit.evo.v1.json.EvoEntity defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    @Override
    public final void clearChildField() {
        _childField = null;
        _fieldBitmask[0] &= ~0x8L;
    }

    @Override
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internal/ Common methods
    ///////////////////////////////////////////////////////////////////////////
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                // Encodes the synced JSON as UTF-8; the IOException catch covers the checked
                // UnsupportedEncodingException that getBytes(String) declares.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // Wraps the byte array without copying, so the buffer starts at position 0 with its
            // limit at the encoded length.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            // The body is cast to PktBodyText, so the packet created here must carry a text body
            // or a ClassCastException escapes; the finally still empties the slot.
            final com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText)packet.getBody();
            body.setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }


    public final EvoMessage deserializeFromByteArray(byte[] data) {
        try {
            // Decodes the whole array as UTF-8 text, then follows the same clear-and-update steps
            // as deserializeFromJson.
            String val = com.google.protobuf.ByteString.copyFrom(data).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final EvoMessage deserializeFromByteBuffer(java.nio.ByteBuffer data) {
        // The mark, with the reset in finally, restores the buffer's position after copyFrom
        // consumes the remaining bytes, so the caller's buffer is left where it was even when
        // parsing fails.
        data.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(data, data.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            data.reset();
        }
    }

    public final EvoMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // Expects a text body, as written by serializeToPacket.
            final com.prilavia.pkt.types.PktBodyText body = (com.prilavia.pkt.types.PktBodyText)packet.getBody();
            String val = body.getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void sync() {
        // The type must be copied before writing so the xRogType property in the output matches
        // this node.
        _xRogType = getType();

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The JSON stays as the node's message until a caller empties it; each serialise
            // method here reads it straight after and empties it in finally.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones such as IOException are
            // wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public boolean needsSync() {
        // Returns false unconditionally; the serialise methods call sync themselves each time.
        return false;
    }

    public final boolean fieldExists(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // A name counts as known if the accessor map has it or UtlReflection can resolve it as a
        // path on the message argument; a null name is rejected first.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // Names outside the map are judged by their getter's unwrapped return type. Non-array
        // enums, primitives, Date, Currency, String and XString subtypes qualify. Arrays,
        // EvoEntity and other objects do not, and neither does an unresolved name.
        final Class<?> returnType = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass() , name);
        if (returnType != null && !returnType.isArray()) {
            if (returnType.isEnum() || returnType.isPrimitive()) {
                return true;
            } else if (returnType == java.util.Date.class || returnType == java.util.Currency.class || returnType == String.class || com.prilavia.lang.XString.class.isAssignableFrom(returnType)) {
                return true;
            }
        }

        return false;
    }

    public final String getFieldValueAsString(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            // Splits on literal dots: "ChildField.x" becomes two components and takes the
            // reflection path, while "IntField" stays one and uses the accessor map.
            return getFieldValueAsString(message, name.split("\\."));
        }
    }

    public final String getFieldValueAsString(Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                // Multi-part paths are read from this node by UtlReflection starting at component
                // 0; a null result gives null.
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
            } else {
                final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    // getValue does not check the bit, so on a fresh node "IntField" yields "0"
                    // while an unset CharEnumField yields null.
                    Object val = accessor.getValue(this);
                    return val != null ? val.toString() : null;
                } else {
                    return null;
                }
            }
        } else {
            // An empty component array is refused rather than treated as a miss.
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            return getFieldValueAsRawString(message, name.split("\\."));
        }
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : com.prilavia.lang.XString.create(object.toString());
            } else {
                final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    Object val = accessor.getValue(this);
                    return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
                } else {
                    return null;
                }
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    public final boolean appendFieldValueTo(Object message, final String name, final com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            return appendFieldValueTo(message, name.split("\\."), target);
        }
    }

    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                if (object == null) {
                    return false;
                } else {
                    target.append(object.toString());
                    return true;
                }
            } else {
                final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    // The accessor returns false without appending when the field is unset, so
                    // unlike getFieldValueAsString an unset IntField appends nothing. Names
                    // missing from the map also return false.
                    return accessor.appendValueTo(this, target);
                } else {
                    return false;
                }
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    public final EvoMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        // Does nothing; returns this node unchanged.
        return this;
    }

    @Override
    public final String toJsonString(boolean serializeEnvelope, String envelopeMetaDataName, String envelopeContentName) {
        // A fresh ObjectMapper is built on each call, and the indent property is read each time.
        // Auto-detection of getters, setters, fields and creators is off, so only members with
        // JsonProperty reach the output.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);

        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

            // Any Date values are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT instead of the
            // mapper's default.
            java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With serializeEnvelope, no indent and null names the output is {"metadata":M,
            // "data": J}, where M is metadataToJsonString() and J the node's JSON. With indent,
            // the two spaces become newlines and the closing brace goes on its own line.
            if (serializeEnvelope) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(envelopeMetaDataName == null ? "metadata" : envelopeMetaDataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(envelopeContentName == null ? "data" : envelopeContentName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (serializeEnvelope) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null , null);
    }

    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits in JSON property order and passes values even when unset, so IntField arrives as
        // 0 and the others as null.
        visitField(visitor, "IntField", getIntField());
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    public final boolean isValid() {
        // Only the child affects validity; this node's own fields carry no constraints here, so a
        // node without a child is always valid.
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (hasChildField() && !getChildField().isValid()) {
            // Child errors are collected under a prefix ending in "ChildField.": a null prefix
            // gives "ChildField.", and "Order." gives "Order.ChildField.".
            getChildField().getValidationErrors(results, (errorPrefix == null ? "ChildField." : errorPrefix + "ChildField."));
        }
    }


    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // Prints the raw int even when unset, and the array through Arrays.toString, so an unset
        // array shows as null.
        builder.append("IntField").append("=").append(getIntField()).append(",");
        builder.append("CharEnumField").append("=").append(getCharEnumField()).append(",");
        builder.append("CharEnumArrayField").append("=").append(java.util.Arrays.toString(getCharEnumArrayField())).append(",");
        builder.append("ChildField").append("=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }
}
