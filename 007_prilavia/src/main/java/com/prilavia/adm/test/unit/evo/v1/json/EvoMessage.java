/*
 * A JSON-encoded message node with four fields: an int, a CharEnumeration, an array of
 * CharEnumeration and a nested EvoEntity. Each field's presence is kept as one bit of a shared
 * bitmask word (1, 2, 4, 8), which the setters, clearers and has-methods all read and write, so a
 * field's value and whether it counts as set are separate. Serialization runs through sync(),
 * which writes the node with Factory.mapper into a string held via setMessage; each serialize
 * method reads that string back with getMessage and then resets the held message. Deserialization
 * first clears all content, then has the mapper update this same instance. The reflector methods
 * resolve single-segment names through a static accessor map and dotted paths through
 * UtlReflection.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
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
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 1)
@JsonPropertyOrder({ "xRogType", "IntField", "CharEnumField", "CharEnumArrayField", "ChildField" })
public final class EvoMessage extends RogNode implements IEvoMessage, IRogJsonizable, MessageReflector {

	// Shared zero-length array for callers that need an empty EvoMessage array without allocating
	// one.
	public final static EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    // Presence flags in word 0: bit value 1 is IntField, 2 CharEnumField, 4 CharEnumArrayField, 8
    // ChildField. The annotation writes the word to JSON under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Holds 0 both when cleared and when explicitly set to 0; only bit 1 of the bitmask tells the
    // two apart.
    private int _intField;
    private CharEnumeration _charEnumField;
    private CharEnumeration[] _charEnumArrayField;
    private EvoEntity _childField;

    // Polymorphic type checking
    @JsonProperty("xRogType")
    private short _xRogType;

	// Read once at class load from the configuration key nv.rog.useFieldReflectors, defaulting to
	// true when the key is absent.
	static final boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);
	// Typed accessor for IntField used by the reflector methods: setting null clears the field,
	// and appendValueTo returns false without touching the target when the field is unset.
	private final static RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage,  Integer> (0L, "intField", EvoMessage.class, "intField", Integer.class, null)  {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final EvoMessage node, final Integer value) { if(value == null) node.clearIntField(); else node.setIntField(value); }
		@Override public final Integer getValue(final EvoMessage node) { return node.getIntField(); }
		@Override public final boolean appendValueTo(final EvoMessage node, final XString target) { if (!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
		@Override public final boolean isFieldSet(final EvoMessage node) { return node.hasIntField(); }
	};
	// Accessor for CharEnumField; appendValueTo writes the constant's name(), e.g. an enum
	// constant named A appends "A", and returns false when unset or null.
	private final static RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage,  CharEnumeration> (0L, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null)  {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final EvoMessage node, final CharEnumeration value) { if(value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
		@Override public final CharEnumeration getValue(final EvoMessage node) { return node.getCharEnumField(); }
		@Override public final boolean appendValueTo(final EvoMessage node, final XString target) { if (!node.hasCharEnumField()) return false; final CharEnumeration value = node.getCharEnumField(); if(value != null) { target.append(value.name()); return true; } return false; }
		@Override public final boolean isFieldSet(final EvoMessage node) { return node.hasCharEnumField(); }
	};
	// Each accessor is registered under both its JSON name and its lower-camel name, so "IntField"
	// and "intField" resolve alike. The array and child fields have no entries, so single-segment
	// lookups of them return null or false in the reflector methods below.
	private final static HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new HashMap<String, RogField<EvoMessage, ?>>(2);
	static {
		reflectableFields.put("IntField", _accIntField);
		reflectableFields.put("intField", _accIntField);
		reflectableFields.put("CharEnumField", _accCharEnumField);
		reflectableFields.put("charEnumField", _accCharEnumField);
	}

    /**
     * Default constructor
     */
    EvoMessage() throws Exception {
        // Builds an empty node; no JSON is parsed because the string argument is null.
        this(null, null);
    }

    // Passes the same factory and type ids declared in the class annotation to RogNode. When JSON
    // is given, it is parsed into the fields before the node registers itself as its own message
    // reflector.
    EvoMessage(final UUID id, final String json) throws Exception {
        super((short)-100, (short)-100, (short)1, id, false);
        if (json != null)
            deserializeFromJson(json);
		setMessageReflector(this);
    }

    // The create methods all delegate to Factory, which decides how instances are built and
    // initialized.
    public static EvoMessage create() {
        return Factory.createEvoMessage();
    }

    public static EvoMessage create(final UUID id) {
        return Factory.createEvoMessage(id);
    }

    public static EvoMessage createFromRawJson(final String json) {
        return Factory.createEvoMessageFromRawJson(json);
    }

    public static EvoMessage createFromJson(final String json) {
        return Factory.createEvoMessageFromJson(json);
    }

    public static EvoMessage createFromSerializedJson(final ByteBuffer serializedJson) {
    	return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    public static EvoMessage createFromSerializedJson(final byte[] serializedJson) {
    	return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }


	// Alias for createFromSerializedJson taking a byte array.
	public static EvoMessage createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}
	

	// The child is emptied in place before its reference is dropped, so any other holder of that
	// same EvoEntity also sees it cleared. None of the clear methods checks readOnly.
	public final void clearContent() {
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		if (getChildField() != null)
			getChildField().clearContent();
		clearChildField();
	}

	@Override
	public final Message serializeToProtobuf() {
		// Protobuf encoding is not available for this JSON-encoded type; both protobuf methods
		// always throw.
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
        // sync() renders the JSON and stores it. The finally block resets the held message even if
        // sync or the cast throws, so each call renders again from the current fields.
        try{ sync(); return (String) getMessage(); } finally { setMessage(5, null); }
    }

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final EvoMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

    // Clearing first means fields missing from the JSON end up unset rather than keeping earlier
    // values. The mapper then writes through the annotated setters of this instance, and any parse
    // or mapping failure is rethrown wrapped in a RuntimeException.
    public final EvoMessage deserializeFromRawJson(final String json) {
        try{
			clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EvoMessage deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

	@Override
	public final void setAsReadOnly() {
		// Read-only state is pushed down to the child, so the nested EvoEntity also rejects writes
		// through its own setters.
		super.setAsReadOnly();
		if (getChildField() != null)
			getChildField().setAsReadOnly();
	}

    // Fixed field ids: IntField 1, CharEnumField 2, CharEnumArrayField 3, ChildField 4.
    public final static int getIntFieldFieldId() {
	    return 1;
	}

    @JsonProperty("IntField")
    public final void setIntField(int val) {
	    // Every setter checks readOnly before writing, so a read-only node is left unchanged when
	    // one throws.
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _intField = val;
        // Bit 1 is set for any value, 0 included, so setIntField(0) makes hasIntField() true.
        _fieldBitmask[0] |= 1L;
	}

    // Fluent variant that returns this so several setters can be chained.
    @JsonIgnore
    public final EvoMessage intField(int val) {
	    setIntField(val);
	    return this;
	}

    // NON_NULL never excludes a primitive int, so IntField is always written, as 0 when unset.
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
	    return _intField;
	}

    // Throws ERogFieldNotSetException instead of returning the 0 that an unset field holds.
    @JsonIgnore
	public final int getIntFieldOrThrow() {
	    if (!hasIntField())
		    throw new ERogFieldNotSetException("Field has not been set");

	    return getIntField();
	}

    // Returns the caller's default only when bit 1 is clear; an explicitly set 0 is returned as 0.
    @JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
	    return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	public final void clearIntField() {
	    _intField = 0;
        _fieldBitmask[0] &= (~1L);
	}

	public final boolean hasIntField() {
	    // Masks out bit 1 and compares the result with 1; other bits have no effect.
	    return (_fieldBitmask[0] & 1L) == 1;
	}

    public final static int getCharEnumFieldFieldId() {
	    return 2;
	}

    @JsonProperty("CharEnumField")
    public final void setCharEnumField(final CharEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _charEnumField = val;
        // Passing null clears bit 2, so setCharEnumField(null) has the same effect as
        // clearCharEnumField().
        if(val != null)
        	_fieldBitmask[0] |= 2L;
        else
         	_fieldBitmask[0] &= (~2L);
	}

    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
	    setCharEnumField(val);
	    return this;
	}

    // Omitted from the JSON output when null.
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
	    return _charEnumField;
	}

    @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
	    // Throws when bit 2 is clear rather than returning null.
	    if (!hasCharEnumField())
		    throw new ERogFieldNotSetException("Field has not been set");

	    return getCharEnumField();
	}

    @JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
	    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	public final void clearCharEnumField() {
	    _charEnumField = null;
        _fieldBitmask[0] &= (~2L);
	}

	public final boolean hasCharEnumField() {
	    return (_fieldBitmask[0] & 2L) == 2L;
	}

    public final static int getCharEnumArrayFieldFieldId() {
	    return 3;
	}

    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _charEnumArrayField = val;
        if(val != null)
        	_fieldBitmask[0] |= 4L;
        else
         	_fieldBitmask[0] &= (~4L);
	}

    @JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val == null) {
		    setCharEnumArrayField(null);
		    return;
	    }

	    val.toFirst();
	    if (!val.hasNext()) {
		    setCharEnumArrayField(new CharEnumeration[0]);
		    return;
	    }

	    final CharEnumeration[] vArray;
	    // An array iterator is read through its backing array instead of being stepped through one
	    // element at a time.
	    if (val instanceof XArrayIterator) {
		    final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
		    vArray = (CharEnumeration[]) arrayIterator.array();

	        // If the array being wrapped is the exact size we don't need to reallocate or copy.
	        if (vArray.length == arrayIterator.length()) {
	            setCharEnumArrayField(vArray);
			} else {
				// Otherwise only the window is copied. Example: a backing array of 10 with offset
				// 2 and length 3 gives a new 3-element array holding elements 2, 3 and 4.
				final CharEnumeration[] copyTo = new CharEnumeration[arrayIterator.length()];
		        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), copyTo, 0, arrayIterator.length());

			    setCharEnumArrayField(copyTo);
			}

        } else  {
	        // Any other iterator is walked twice: once to count the elements and size the array,
	        // then again after rewinding to fill it.
	        int len = 0;
	        while (val.hasNext()) {
		        val.next();
		        ++len;
	        }

	        vArray = new CharEnumeration[len];
	        val.toFirst();
	        for (int i = 0; i < len; i++) {
		        vArray[i] = (CharEnumeration) val.next();
	        }

	        // Rewinds once more so the caller gets the iterator back at its start.
	        val.toFirst();

		    setCharEnumArrayField(vArray);
        }
	}

    @JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    CharEnumeration[] vArray;
	    if (_charEnumArrayField == null) {
		    vArray = new CharEnumeration[1];
		    vArray[0] = val;
	    } else {
		    vArray = new CharEnumeration[_charEnumArrayField.length + 1];
		    System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
		    vArray[vArray.length - 1] = val;
	    }

        this.setCharEnumArrayField(vArray);
	}

    @JsonIgnore
	public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
	    setCharEnumArrayField(val);
	    return this;
	}

    @JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isEmpty()) {
		    _charEnumArrayField = new CharEnumeration[val.size()];
		    for (int i = 0; i < val.size(); i++)
			    _charEnumArrayField[i] = val.get(i);

			_fieldBitmask[0] |= 4L;
	    } else { 
	        _fieldBitmask[0] &= (~4L);
	        _charEnumArrayField = null;
	    }
	}

    // NON_EMPTY leaves both a null and a zero-length array out of the output.
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
	    return _charEnumArrayField;
	}

	// Never returns null; an unset field yields the shared CharEnumeration.EMPTY_ARRAY.
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
	    final CharEnumeration[] val = getCharEnumArrayField();
	    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

    @JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {

	    getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
	    if (_charEnumArrayField != null) {
		    list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
		    for (int i = 0; i < _charEnumArrayField.length; i++)
			    list.add(_charEnumArrayField[i]);
	    } else {
		    list = new XIndexedList<CharEnumeration>(0);
	    }
	    return list;
	}

    @JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
	    return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
	}

	public final void clearCharEnumArrayField() {
	    _charEnumArrayField = null;
        _fieldBitmask[0] &= (~4L);
	}

    public final static int getChildFieldFieldId() {
	    return 4;
	}

    @JsonProperty("ChildField")
    public final void setChildField(final EvoEntity val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _childField = val;
          if(val != null)
       	_fieldBitmask[0] |= 8L;
        else
         	_fieldBitmask[0] &= (~8L);
	}

	// Behaves exactly like setChildField.
	public final void lendChildField(final EvoEntity val) { setChildField(val); }

    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
	    setChildField(val);
	    return this;
	}

    @JsonProperty("ChildField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
	    return _childField;
	}

    @JsonIgnore
	public final void getChildFieldTo(EvoEntity val) {
	    if (hasChildField())
		    getChildField().copyInto(val);
	    else
		    val.clearContent();
	}

	// Returns the same reference as getChildField and leaves the field set on this node.
	public final EvoEntity takeChildField() { return getChildField(); }

    @JsonIgnore
	public final EvoEntity getChildFieldOrThrow() {
	    if (!hasChildField())
		    throw new ERogFieldNotSetException("Field has not been set");

	    return getChildField();
	}

    @JsonIgnore
	public final void getChildFieldToOrThrow(EvoEntity val) {
	    if (!hasChildField())
		    throw new ERogFieldNotSetException("Field has not been set");

	    getChildFieldTo(val);
	}

    @JsonIgnore
	public final EvoEntity takeChildFieldOrThrow() {
	    if (!hasChildField())
		    throw new ERogFieldNotSetException("Field has not been set");

	    return takeChildField();
	}

    @JsonIgnore
	public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
	    return hasChildField() ? getChildField() : defaultIfNotSet;
	}

    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

	public final void clearChildField() {
	    _childField = null;
        _fieldBitmask[0] &= (~8L);
	}

	public final boolean hasChildField() {
	    return (_fieldBitmask[0] & 8L) == 8L;
	}

    public final byte[] serializeToByteArray() {
        // The JSON text rendered by sync() is encoded as UTF-8; the IOException catch covers the
        // checked UnsupportedEncodingException that getBytes(String) declares.
        try {
            sync();
			try {
				byte[] bytes = ((String) getMessage()).getBytes("UTF-8");
				return bytes;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
        } finally {
            setMessage(5, null);
        }
    }

    // Wraps the returned array without copying it; the buffer starts at position 0 with its limit
    // at the array length.
    public final ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(5, null);
		}
	}

    @Override
	public final PktPacket serializeToPacket() {
		try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            final PktBodyText body = (PktBodyText) packet.getBody();
            body.setText((String) getMessage());
            return packet;
		} finally {
			setMessage(5, null);
		}
	}

    public final EvoMessage deserializeFromByteArray(final byte[] array) {
        try {
			// Decodes the whole array as UTF-8 before parsing; the steps after that match
			// deserializeFromRawJson.
			final String val = ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		    setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

    public final EvoMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset restore the buffer's position even when parsing fails. Example: with
        // position 4 and limit 20, 16 bytes are decoded, and the position is back at 4 afterwards.
        buffer.mark();
        try {
			final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
		    setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final EvoMessage deserializeFromPacket(final PktPacket packet) {
        try {
            PktBodyText body = (PktBodyText) packet.getBody();
            final String val = body.getText();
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
		// The type id is copied into _xRogType before writing so the JSON carries it as xRogType.
		_xRogType = getType();

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions are rethrown unchanged and checked ones are wrapped, so callers
            // only ever see unchecked exceptions.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
	}

	@Override
	public final EvoMessage copy() {
		// The copy starts from a new Factory-made instance and is filled by copyInto.
		final EvoMessage copy = EvoMessage.create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(final EvoMessage copy) {
// Checked before any field is written, so a read-only target is never partly overwritten.
if (copy.readOnly) throw new IllegalStateException("copy target is read only");
if (hasIntField()) copy.setIntField(getIntField()); else copy.clearIntField();
if (hasCharEnumField()) copy.setCharEnumField(getCharEnumField()); else copy.clearCharEnumField();
{
    // The array is copied into a new array, so the copy and the source do not share array storage;
    // the elements are the same enum constants.
    final CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
    if (copier_CharEnumArrayField != null) {
        final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[copier_CharEnumArrayField.length];
        for (int i = 0; i < copier_CharEnumArrayField.length; i++)
            copy_CharEnumArrayField[i] = copier_CharEnumArrayField[i];
        copy.setCharEnumArrayField(copy_CharEnumArrayField);
    } else copy.setCharEnumArrayField(null);
}
{
    // The copy receives the result of clone() instead of the source's child reference, and a
    // missing child clears the target's child.
    final com.prilavia.adm.test.unit.evo.v1.json.EvoEntity copier_ChildField = getChildField();
    if (copier_ChildField != null) {
        copy.setChildField((com.prilavia.adm.test.unit.evo.v1.json.EvoEntity) (Object) copier_ChildField.clone());
    } else copy.setChildField(null);
}

    	// The base class then copies the copyable fields it holds itself.
    	copyCopyableFieldsToCopy(copy);
	}

	// Always reports that no sync is needed.
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(name))
			return true;

		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray())
			return false;

		if (c.isEnum() || c.isPrimitive())
			return true;

		return c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length == 1) {
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			return null;
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
	}

	// Same lookup as getFieldValueAsString, with each non-null result wrapped in a new XString.
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length == 1) {
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				final Object val = accessor.getValue(this);
				return val != null ? XString.create(val.toString()) : null;
			}
			return null;
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
	}

	@Override
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");

		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length == 1) {
			final RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null)
				return accessor.appendValueTo(this, target);
			return false;
		} else {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null)
				return false;

			target.append(object.toString());
			return true;
		}
	}

	// Always reports the JSON encoding.
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Json; }

	@Override
	public final PktPacket serialize() {
	    return serializeToPacket();
	}

	@Override
	public final EvoMessage deserialize(final PktPacket packet) {
	    return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) { return this; }

	/**
	* {@inheritDoc}
	*/
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A fresh mapper is built on each call. With auto-detection off and annotations on, only
		// the @JsonProperty members are written; the date format is GMT, and indentation follows
		// the configuration key nv.indent.json.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = Config.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wraps the payload as {"metadata":M, "data": P}, using the given names when non-null.
			// Example: with indent false and both names null, the prefix is {"metadata":M, "data":
			// and a closing brace follows the payload. This method does not call sync(), so
			// _xRogType is not refreshed before it is written.
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}

			mapper.writeValue(baos, this);

			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	* {@inheritDoc}
	*/
	public final String toJsonString() {
		 // Payload only, with no metadata wrapper.
		 return toJsonString(false, null, null);
	}

    @Override
  	protected final void visitFields(RogGraphVisitor visitor) {
  visitField(visitor, "IntField", getIntField());
visitField(visitor, "CharEnumField", getCharEnumField());
visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
visitField(visitor, "ChildField", getChildField());

  	}

	// Only the child can make this node invalid; its own three fields are never checked.
	public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid())
            return false;

        return true;
    }

	// A null results list is rejected. Errors from an invalid child are collected under the prefix
	// "ChildField.", or errorPrefix + "ChildField.", e.g. "Order." gives "Order.ChildField.".
	public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
	    if (results == null) throw new IllegalStateException("Results list cannot be null.");
	    if (hasChildField() && !getChildField().isValid())
	        getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
	}

    @Override
	public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
		int c = 0;
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());

        builder.append("}");
        return builder.toString();
	}
}
