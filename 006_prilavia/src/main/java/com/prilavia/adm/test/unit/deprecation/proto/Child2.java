/*
 * Wraps a Protobuf Child2 message in a mutable object with typed getters, setters, has and clear
 * methods, fluent setters and Jackson JSON mapping for scalar, enum, date, currency, string, array
 * and nested Child3 fields. Field values live in the Protobuf state. Reads go through
 * messageOrBuilder(), writes go through builder(), which turns a held message into a builder, and
 * message() builds an immutable message again when one is needed. Repeated fields and children are
 * also kept as Java arrays and Child3 wrappers, filled lazily from the Protobuf state and reset by
 * setters, clears and deserialization. Changes made on Child3 wrappers reach this message only
 * when sync() runs, which serializeToByteArray() does before encoding. syncFieldBitmask and
 * desyncFieldBitmask copy which scalars are set into and out of a JSON-visible bitmask.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Each instance holds one Protobuf state plus Java-side caches and has no native resources of its
 * own. Once setAsReadOnly has run, the setters that check the flag throw.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1002)
public final class Child2 implements IChild2 {
	/**
	 * A shared zero-length array; having no elements, the one instance can be handed to every
	 * caller.
	 */
	@SuppressWarnings("unused")
	public static final Child2[] EMPTY_ARRAY = new Child2[0];
	/**
	 * One word of presence bits for the optional scalars, filled by syncFieldBitmask and read by
	 * desyncFieldBitmask. It is written to JSON under its own property name, so which scalars were
	 * set survives a JSON round trip even though the primitive getters always emit a value.
	 */
	@JsonProperty("_xFieldBitmask_") 
	private final long[] _fieldBitmask = new long[1];
	/**
	 * Set by setAsReadOnly and never cleared in this class; setters that test it throw
	 * IllegalStateException before changing anything.
	 */
	private boolean readOnly;
	/**
	 * The immutable form. When it is non-null and _protoBuilder is null, it alone holds the state
	 * and isDirty() is false.
	 */
	private DeprecationTestModel.Child2 _protoMessage;
	/**
	 * The mutable form. While it is non-null it is what messageOrBuilder() reads and builder()
	 * writes, even if _protoMessage also holds a snapshot built from it.
	 */
	private DeprecationTestModel.Child2.Builder _protoBuilder;
	/**
	 * Cached Java views of the repeated fields, built on the first get from the Protobuf list or
	 * set directly by the array setters. A null cache means rebuild on the next get, or that the
	 * list is empty.
	 */
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	@Deprecated private CharEnumeration[] _charEnumArrayField;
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
	/**
	 * The Child3 wrappers handed out to callers. Edits made on them reach the builder only through
	 * sync(), and _childArrayField is the only source sync() uses to rebuild the repeated child
	 * field.
	 */
	private Child3 _childField;
	private Child3[] _childArrayField;
	/**
	 * Leaves both Protobuf forms null, so the first read or write creates an empty builder and the
	 * instance starts out dirty.
	 */
	public Child2() {
	}
	/**
	 * Adopts an already parsed message without copying it; a null message leaves the instance
	 * empty, as the no-argument constructor does.
	 */
	Child2(DeprecationTestModel.Child2 protoMessage) {
		if(protoMessage != null) {
			message(protoMessage);
		}
	}
	/**
	 * Factory form of the public constructor; the result is empty and dirty.
	 */
	public static Child2 create() {
		return new Child2();
	}
	/**
	 * Wraps the given message as the whole state; passing null yields an empty instance.
	 */
	public static Child2 createFromProtoMessage(DeprecationTestModel.Child2 protoMessage) {
		return new Child2(protoMessage);
	}
	/**
	 * Parses the message from an input stream over the buffer. Runtime exceptions pass through
	 * unchanged, while checked ones such as a parse or I/O failure come back wrapped in
	 * RuntimeException.
	 */
	public static Child2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		try {
			return new Child2(DeprecationTestModel.Child2.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Parses the whole byte array, with the same exception handling as the ByteBuffer overload.
	 */
	public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new Child2(DeprecationTestModel.Child2.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Parses the packet body through a stream that starts at offset 0 of the body's backing
	 * buffer.
	 */
	public static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		try {
			return new Child2(DeprecationTestModel.Child2.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Short alias for the byte[] factory.
	 */
	public static Child2 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	/**
	 * Drops every cached array and child wrapper without touching the Protobuf state, so the next
	 * getter rebuilds from whatever message is installed next. Deserialization calls it just
	 * before message(val); without it, old children and arrays would shadow the new message.
	 */
	private final void clearCachedFieldValues() {
		_enumArrayField = null;
		_intEnumArrayField = null;
		_charEnumArrayField = null;
		_stringEnumArrayField = null;
		_booleanArrayField = null;
		_byteArrayField = null;
		_charArrayField = null;
		_shortArrayField = null;
		_intArrayField = null;
		_longArrayField = null;
		_floatArrayField = null;
		_doubleArrayField = null;
		_stringArrayField = null;
		_dateArrayField = null;
		_currencyArrayField = null;
		_childField = null;
		_childArrayField = null;
	}
	/**
	 * Empties every field through its clear method. Those methods write through builder(), so the
	 * instance is left in builder form and dirty.
	 */
	public final void clearContent() {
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
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child wrappers are emptied before the references are dropped, so a caller still
		// holding a Child3 taken from here also sees it cleared.
		if(getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		if(getChildArrayField() != null) {
			for(Child3 v : getChildArrayField()) {
				if(v != null) {
					v.clearContent();
				}
			}
		}
		clearChildArrayField();
	}
	/**
	 * Copies the has-state of the eleven optional scalars (the eight primitives plus date,
	 * currency and string) into _fieldBitmask[0]. Each bit is set when the field is present and
	 * cleared when it is not, and bits not listed are left as they were; the method then recurses
	 * into every child. For example, with only intField and stringField set, the word becomes
	 * 0x0100 | 0x04000000 = 0x04000100. Enum and array fields have no bit.
	 */
	public final void syncFieldBitmask() {
		if(hasBooleanField()) {
			_fieldBitmask[0] |= 0x0010L;
		} else {
			_fieldBitmask[0] &= ~0x0010L;
		}
		if(hasByteField()) {
			_fieldBitmask[0] |= 0x0020L;
		} else {
			_fieldBitmask[0] &= ~0x0020L;
		}
		if(hasCharField()) {
			_fieldBitmask[0] |= 0x0040L;
		} else {
			_fieldBitmask[0] &= ~0x0040L;
		}
		if(hasShortField()) {
			_fieldBitmask[0] |= 0x0080L;
		} else {
			_fieldBitmask[0] &= ~0x0080L;
		}
		if(hasIntField()) {
			_fieldBitmask[0] |= 0x0100L;
		} else {
			_fieldBitmask[0] &= ~0x0100L;
		}
		if(hasLongField()) {
			_fieldBitmask[0] |= 0x0200L;
		} else {
			_fieldBitmask[0] &= ~0x0200L;
		}
		if(hasFloatField()) {
			_fieldBitmask[0] |= 0x0400L;
		} else {
			_fieldBitmask[0] &= ~0x0400L;
		}
		if(hasDoubleField()) {
			_fieldBitmask[0] |= 0x0800L;
		} else {
			_fieldBitmask[0] &= ~0x0800L;
		}
		if(hasDateField()) {
			_fieldBitmask[0] |= 0x1000L;
		} else {
			_fieldBitmask[0] &= ~0x1000L;
		}
		if(hasCurrencyField()) {
			_fieldBitmask[0] |= 0x2000L;
		} else {
			_fieldBitmask[0] &= ~0x2000L;
		}
		if(hasStringField()) {
			_fieldBitmask[0] |= 0x04000000L;
		} else {
			_fieldBitmask[0] &= ~0x04000000L;
		}
		// getChildField() is used rather than _childField, so a child still held only in the
		// message gets a wrapper and is synced as well.
		if(getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
		// The iterator runs over the shared empty array when there are no children, so no null
		// check is needed; null elements are skipped.
		XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child3 v = _childArrayFieldValues.next();
			if(v != null) {
				v.syncFieldBitmask();
			}
		}
	}
	/**
	 * Reverse of syncFieldBitmask: each scalar whose bit is 0 is cleared, while a set bit leaves
	 * its field alone. A bit can therefore remove a value but never create one. Run after JSON has
	 * filled the primitives with 0 or false, it returns to unset those fields that were unset when
	 * the mask was synced.
	 */
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 0x0010L) == 0) {
			clearBooleanField();
		}
		if((_fieldBitmask[0] & 0x0020L) == 0) {
			clearByteField();
		}
		if((_fieldBitmask[0] & 0x0040L) == 0) {
			clearCharField();
		}
		if((_fieldBitmask[0] & 0x0080L) == 0) {
			clearShortField();
		}
		if((_fieldBitmask[0] & 0x0100L) == 0) {
			clearIntField();
		}
		if((_fieldBitmask[0] & 0x0200L) == 0) {
			clearLongField();
		}
		if((_fieldBitmask[0] & 0x0400L) == 0) {
			clearFloatField();
		}
		if((_fieldBitmask[0] & 0x0800L) == 0) {
			clearDoubleField();
		}
		if((_fieldBitmask[0] & 0x1000L) == 0) {
			clearDateField();
		}
		if((_fieldBitmask[0] & 0x2000L) == 0) {
			clearCurrencyField();
		}
		if((_fieldBitmask[0] & 0x04000000L) == 0) {
			clearStringField();
		}
		// Children are processed the same way, after this node's own fields.
		if(getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
		XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child3 v = _childArrayFieldValues.next();
			if(v != null) {
				v.desyncFieldBitmask();
			}
		}
	}
	/**
	 * Returns the mutable form that every setter and clear writes through, creating it when it
	 * does not exist yet.
	 */
	private final DeprecationTestModel.Child2.Builder builder() {
		if(_protoBuilder != null) {
			if(_protoMessage != null) {
				// A message built from this builder would go stale after the coming write, so it
				// is dropped; this also makes isDirty() report true.
				_protoMessage = null;
			}
			return _protoBuilder;
		} else {
			if(_protoMessage != null) {
				_protoBuilder = DeprecationTestModel.Child2.newBuilder();
				// mergeFrom copies every field of the held message into the new builder, so
				// switching forms loses nothing.
				_protoBuilder.mergeFrom(_protoMessage);
				_protoMessage = null;
				return _protoBuilder;
			} else {
				// Neither form exists yet, as on a fresh instance, so writes start from an empty
				// builder.
				_protoBuilder = DeprecationTestModel.Child2.newBuilder();
				return _protoBuilder;
			}
		}
	}
	/**
	 * Returns the immutable form. Changes made on child wrappers that sync() has not pushed yet
	 * are not included in the result.
	 */
	public final DeprecationTestModel.Child2 message() {
		if(_protoMessage != null) {
			return _protoMessage;
		}
		if(_protoBuilder != null) {
			// The builder is kept, so reads still go to it and the next builder() call drops this
			// snapshot.
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		} else {
			// With neither form present, the empty message is built and the temporary builder
			// discarded, which leaves the instance clean rather than dirty.
			_protoBuilder = DeprecationTestModel.Child2.newBuilder();
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
			return _protoMessage;
		}
	}
	/**
	 * The read path for every getter and has method. It prefers the builder because the builder
	 * holds the newest values. On a fresh instance it creates an empty builder, so even a plain
	 * read makes isDirty() true.
	 */
	private final DeprecationTestModel.Child2OrBuilder messageOrBuilder() {
		if(_protoBuilder != null) {
			return _protoBuilder;
		} else if(_protoMessage != null) {
			return _protoMessage;
		} else {
			_protoBuilder = DeprecationTestModel.Child2.newBuilder();
			return _protoBuilder;
		}
	}
	/**
	 * Installs a parsed message as the whole state and forgets any builder.
	 */
	private final void message(DeprecationTestModel.Child2 val) {
		_protoMessage = val;
		_protoBuilder = null;
		// The two getters wrap the message's children straight away. sync() rebuilds the repeated
		// child field only from _childArrayField, so children that were never read would otherwise
		// be dropped by the next sync.
		getChildField();
		getChildArrayField();
	}
	/**
	 * True while a builder exists or no message has been built yet, that is, whenever message()
	 * would have to build. sync() uses a child's value to decide whether to copy that child's
	 * message in.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	/**
	 * Marks this node and, recursively, its child wrappers read-only. The getter and iterator
	 * create wrappers for children still held only in the message, so those are marked too;
	 * children added later are not marked by this call.
	 */
	public final void setAsReadOnly() {
		readOnly = true;
		if(getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
		while(_childArrayFieldValues.hasNext()) {
			Child3 v = _childArrayFieldValues.next();
			if(v != null) {
				v.setAsReadOnly();
			}
		}
	}
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	/**
	 * Each static get...FieldId returns the fixed id of its field and is independent of instance
	 * state.
	 */
	public static final int getEnumFieldFieldId() { return 32737; }
	/**
	 * Stores the enum by number: val.val selects the Protobuf constant through valueOf. Null
	 * clears the field instead of storing a value, and a read-only node throws before anything
	 * changes.
	 */
	@JsonProperty("enumField") 
	public final void setEnumField(Enumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
		} else {
			builder().clearEnumField();
		}
	}
	/**
	 * Fluent form of setEnumField that returns this for chaining. Jackson ignores it, so it does
	 * not compete with the JSON setter.
	 */
	@JsonIgnore()
	public final Child2 enumField(Enumeration val) {
		setEnumField(val); 
		return this;
	}
	/**
	 * Maps the Protobuf constant back through fromValue on its number. Unset yields null, which
	 * the NON_NULL inclusion keeps out of JSON.
	 */
	@JsonProperty("enumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
	}
	/**
	 * Throws ERogFieldNotSetException when the field is unset, instead of returning null.
	 */
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	/**
	 * Returns defaultIfNotSet only when the field is unset; a set value is returned even if it
	 * equals the default.
	 */
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	/**
	 * Clears through builder(), which also switches the instance to builder form; no read-only
	 * check is made here.
	 */
	public final void clearEnumField() {
		builder().clearEnumField();
	}
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}
	/**
	 * The intEnumField methods follow the enumField pattern exactly, with IntEnumeration constants
	 * mapped by number both ways.
	 */
	public static final int getIntEnumFieldFieldId() { return 32735; }
	/**
	 * A null val clears the field; otherwise the constant whose number is val.val is stored.
	 */
	@JsonProperty("intEnumField") 
	public final void setIntEnumField(IntEnumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
		} else {
			builder().clearIntEnumField();
		}
	}
	@JsonIgnore()
	public final Child2 intEnumField(IntEnumeration val) {
		setIntEnumField(val); 
		return this;
	}
	/**
	 * Unset returns null and is left out of JSON.
	 */
	@JsonProperty("intEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
	}
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	public final void clearIntEnumField() {
		builder().clearIntEnumField();
	}
	public final boolean hasIntEnumField() {
		return messageOrBuilder().hasIntEnumField();
	}
	/**
	 * A field marked deprecated that still works like the other enum fields: mapped by number,
	 * cleared by null, and null when unset.
	 */
	@Deprecated() 
	public static final int getCharEnumFieldFieldId() { return 32733; }
	/**
	 * Read-only nodes throw; null clears.
	 */
	@Deprecated() 
	@JsonProperty("charEnumField") 
	public final void setCharEnumField(CharEnumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
		} else {
			builder().clearCharEnumField();
		}
	}
	@Deprecated() 
	@JsonIgnore()
	public final Child2 charEnumField(CharEnumeration val) {
		setCharEnumField(val); 
		return this;
	}
	/**
	 * Like the other enum getters, it maps the stored constant back through fromValue and returns
	 * null when unset.
	 */
	@Deprecated() 
	@JsonProperty("charEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
	}
	@Deprecated() 
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	@Deprecated() 
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	@Deprecated() 
	public final void clearCharEnumField() {
		builder().clearCharEnumField();
	}
	@Deprecated() 
	public final boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}
	/**
	 * The stringEnumField methods use the same number-based mapping as enumField; the enum's kind
	 * does not change how it is stored.
	 */
	public static final int getStringEnumFieldFieldId() { return 32731; }
	@JsonProperty("stringEnumField") 
	public final void setStringEnumField(StringEnumeration val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
		} else {
			builder().clearStringEnumField();
		}
	}
	@JsonIgnore()
	public final Child2 stringEnumField(StringEnumeration val) {
		setStringEnumField(val); 
		return this;
	}
	/**
	 * Unset yields null; set values round-trip through getNumber and fromValue.
	 */
	@JsonProperty("stringEnumField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
	}
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}
	@JsonIgnore()
	public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	public final void clearStringEnumField() {
		builder().clearStringEnumField();
	}
	public final boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}
	/**
	 * The primitive scalar fields below share one pattern: set always stores, clear is the only
	 * way back to unset, and get substitutes zero or false when unset.
	 */
	public static final int getBooleanFieldFieldId() { return 32729; }
	/**
	 * A primitive argument cannot be null, so this setter has no clear path; use clearBooleanField
	 * to unset.
	 */
	@JsonProperty("booleanField") 
	public final void setBooleanField(boolean val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setBooleanField(val);
	}
	@JsonIgnore()
	public final Child2 booleanField(boolean val) {
		setBooleanField(val); 
		return this;
	}
	/**
	 * Returns false when unset, and ALWAYS inclusion writes that false to JSON too. JSON alone
	 * therefore cannot tell unset from false; the field bitmask records the difference.
	 */
	@JsonProperty("booleanField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	@JsonIgnore()
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	/**
	 * Use this overload, or hasBooleanField, when false and unset must be told apart.
	 */
	@JsonIgnore()
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}
	/**
	 * The byteField methods follow the primitive pattern; the value passed in is widened for
	 * storage.
	 */
	public static final int getByteFieldFieldId() { return 32727; }
	@JsonProperty("byteField") 
	public final void setByteField(byte val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setByteField(val);
	}
	@JsonIgnore()
	public final Child2 byteField(byte val) {
		setByteField(val); 
		return this;
	}
	/**
	 * The value is read back through a narrowing cast that keeps its low 8 bits. Values written by
	 * setByteField fit in a byte, so they round-trip unchanged, including negatives such as -1.
	 */
	@JsonProperty("byteField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
	}
	@JsonIgnore()
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}
	@JsonIgnore()
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	public final void clearByteField() {
		builder().clearByteField();
	}
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}
	/**
	 * The charField methods follow the same primitive pattern as byteField.
	 */
	public static final int getCharFieldFieldId() { return 32725; }
	@JsonProperty("charField") 
	public final void setCharField(char val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setCharField(val);
	}
	@JsonIgnore()
	public final Child2 charField(char val) {
		setCharField(val); 
		return this;
	}
	/**
	 * The narrowing cast keeps the low 16 bits, and chars written by setCharField fit, so 'A' is
	 * stored as 65 and read back as 'A'. Unset reads as char 0.
	 */
	@JsonProperty("charField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
	}
	@JsonIgnore()
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}
	@JsonIgnore()
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	public final void clearCharField() {
		builder().clearCharField();
	}
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}
	/**
	 * The shortField methods follow the primitive pattern.
	 */
	public static final int getShortFieldFieldId() { return 32723; }
	@JsonProperty("shortField") 
	public final void setShortField(short val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setShortField(val);
	}
	@JsonIgnore()
	public final Child2 shortField(short val) {
		setShortField(val); 
		return this;
	}
	/**
	 * A cast back to short reads what setShortField stored unchanged; unset reads as 0.
	 */
	@JsonProperty("shortField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
	}
	@JsonIgnore()
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}
	@JsonIgnore()
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	public final void clearShortField() {
		builder().clearShortField();
	}
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}
	/**
	 * The intField methods follow the primitive pattern without any narrowing.
	 */
	public static final int getIntFieldFieldId() { return 32721; }
	@JsonProperty("intField") 
	public final void setIntField(int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setIntField(val);
	}
	@JsonIgnore()
	public final Child2 intField(int val) {
		setIntField(val); 
		return this;
	}
	/**
	 * Returns 0 when unset; use hasIntField to tell that apart from a stored 0.
	 */
	@JsonProperty("intField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}
	@JsonIgnore()
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	@JsonIgnore()
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	public final void clearIntField() {
		builder().clearIntField();
	}
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}
	/**
	 * The longField methods follow the primitive pattern.
	 */
	public static final int getLongFieldFieldId() { return 32719; }
	@JsonProperty("longField") 
	public final void setLongField(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setLongField(val);
	}
	@JsonIgnore()
	public final Child2 longField(long val) {
		setLongField(val); 
		return this;
	}
	/**
	 * Returns 0 when unset, the same as a stored zero.
	 */
	@JsonProperty("longField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
	}
	@JsonIgnore()
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	@JsonIgnore()
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	public final void clearLongField() {
		builder().clearLongField();
	}
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}
	/**
	 * The floatField methods follow the primitive pattern.
	 */
	public static final int getFloatFieldFieldId() { return 32717; }
	@JsonProperty("floatField") 
	public final void setFloatField(float val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setFloatField(val);
	}
	@JsonIgnore()
	public final Child2 floatField(float val) {
		setFloatField(val); 
		return this;
	}
	/**
	 * Returns 0.0f when unset; a stored 0.0f looks the same here.
	 */
	@JsonProperty("floatField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	}
	@JsonIgnore()
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	@JsonIgnore()
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	public final void clearFloatField() {
		builder().clearFloatField();
	}
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}
	/**
	 * The doubleField methods follow the primitive pattern.
	 */
	public static final int getDoubleFieldFieldId() { return 32715; }
	@JsonProperty("doubleField") 
	public final void setDoubleField(double val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().setDoubleField(val);
	}
	@JsonIgnore()
	public final Child2 doubleField(double val) {
		setDoubleField(val); 
		return this;
	}
	/**
	 * Returns 0.0 when unset; hasDoubleField tells the two cases apart.
	 */
	@JsonProperty("doubleField") 
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	}
	@JsonIgnore()
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	@JsonIgnore()
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}
	/**
	 * The dateField methods store a date as epoch milliseconds and offer both Date and raw long
	 * views of it.
	 */
	public static final int getDateFieldFieldId() { return 32711; }
	/**
	 * Stores the Date's getTime() value; null clears. A negative time (before the epoch) is stored
	 * like any other.
	 */
	@JsonProperty("dateField") 
	public final void setDateField(Date val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}
	@JsonIgnore()
	public final Child2 dateField(Date val) {
		setDateField(val); 
		return this;
	}
	/**
	 * Returns a new Date on every call, so changing the returned object does not change the stored
	 * value; unset yields null.
	 */
	@JsonProperty("dateField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}
	/**
	 * Takes raw epoch milliseconds. Any negative value, such as the -1 that
	 * getDateFieldAsTimestamp returns for unset, clears the field, so feeding one getter's result
	 * to this setter keeps an unset date unset.
	 */
	public final void setDateFieldAsTimestamp(long val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}
	/**
	 * Returns -1 when the date is unset, the same sentinel the timestamp setter treats as a clear.
	 */
	public final long getDateFieldAsTimestamp() {
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}
	@JsonIgnore()
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	/**
	 * Throws when the date is unset, instead of returning -1.
	 */
	@JsonIgnore()
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}
	@JsonIgnore()
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	/**
	 * Returns defaultIfNotSet only when unset; a set timestamp is returned as stored.
	 */
	@JsonIgnore()
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	public final void clearDateField() {
		builder().clearDateField();
	}
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}
	/**
	 * The currencyField methods store a Currency as its code string.
	 */
	public static final int getCurrencyFieldFieldId() { return 32709; }
	/**
	 * Stores getCurrencyCode(), for example "EUR"; null clears.
	 */
	@JsonProperty("currencyField") 
	public final void setCurrencyField(Currency val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}
	@JsonIgnore()
	public final Child2 currencyField(Currency val) {
		setCurrencyField(val); 
		return this;
	}
	/**
	 * Rebuilds the Currency with Currency.getInstance from the stored code; that call throws
	 * IllegalArgumentException for a code the JDK does not know.
	 */
	@JsonProperty("currencyField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	@JsonIgnore()
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	@JsonIgnore()
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}
	/**
	 * The enumArrayField methods keep a Java array cache beside the repeated Protobuf list.
	 */
	public static final int getEnumArrayFieldFieldId() { return 32736; }
	/**
	 * Replaces the whole list. The given array itself becomes the cache, not a copy, so later
	 * changes to it show in getEnumArrayField but not in the message. Null elements stay in the
	 * cache but are skipped in the message: [A, null, B] is cached with length 3 and stored as two
	 * entries. A null val leaves the list empty and the cache null.
	 */
	@JsonProperty("enumArrayField") 
	public final void setEnumArrayField(Enumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_enumArrayField = val;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if(val[i] != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Collects an iterator's elements into an array and hands it to setEnumArrayField. A null
	 * iterator clears the field, and an empty one stores a zero-length array. The iterator must
	 * support toFirst(), and it is left rewound.
	 */
	@JsonIgnore()
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if(val == null) {
			setEnumArrayField(null);
			return;
		}
		// Rewinding first means a partly consumed iterator still yields every element.
		val.toFirst();
		if(!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// For an XArrayIterator the backing array is used directly when its length equals the
		// view's length; otherwise the view is copied. A 10-slot array with offset 2 and length 3
		// yields elements 2, 3 and 4.
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill, so the array can
			// be sized exactly.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	/**
	 * Appends by copying the current list into an array one longer and calling setEnumArrayField,
	 * which rewrites the whole repeated field; n appends therefore cost O(n²) element copies.
	 */
	@JsonIgnore()
	public final void addEnumArrayField(Enumeration val) {
		Enumeration[] vArray;
		// The getter runs first so that the cache is filled from the message before its length is
		// read below.
		if(getEnumArrayField() == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}
	@JsonIgnore()
	public final Child2 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val); 
		return this;
	}
	/**
	 * Writes the list straight into the builder and leaves the cache null, so the next get
	 * rebuilds it from the message without the null elements that were skipped.
	 */
	@JsonIgnore()
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				Enumeration v = val.get(i);
				if(v != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Builds the cache on first use by mapping each stored number through fromValue. It returns
	 * null, not an empty array, when the list is empty. It returns the cached array itself, so a
	 * caller that modifies it changes what later gets return but not what is serialized.
	 */
	@JsonProperty("enumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}
	/**
	 * Substitutes the shared empty array for null, so callers can loop without a check.
	 */
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	/**
	 * Returns a fresh XIndexedList copy; adding to it or removing from it does not change this
	 * object.
	 */
	@JsonIgnore()
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField(); // ensures that _enumArrayField is populated
		XIndexedList<Enumeration> list = null;
		if(_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for(int i = 0; i < _enumArrayField.length; ++i) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}
	/**
	 * Iterates over the cached array, or over the shared empty array when there is none.
	 */
	@JsonIgnore()
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	/**
	 * Clears both the message list and the cache so the two cannot disagree.
	 */
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}
	/**
	 * The intEnumArrayField methods mirror the enumArrayField ones: the setter caches the array as
	 * given and skips null elements in the message.
	 */
	public static final int getIntEnumArrayFieldFieldId() { return 32734; }
	@JsonProperty("intEnumArrayField") 
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_intEnumArrayField = val;
		builder().clearIntEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if(val[i] != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Uses the same slice-or-walk copy as setEnumArrayFieldFrom; null clears the field and an
	 * empty iterator stores a zero-length array.
	 */
	@JsonIgnore()
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if(val == null) {
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}
		IntEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new IntEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}
	/**
	 * Appends by rebuilding the full array one element longer, so each call rewrites the entire
	 * list.
	 */
	@JsonIgnore()
	public final void addIntEnumArrayField(IntEnumeration val) {
		IntEnumeration[] vArray;
		if(getIntEnumArrayField() == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}
	@JsonIgnore()
	public final Child2 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val); 
		return this;
	}
	/**
	 * Writes to the builder only, leaving the cache to be rebuilt on the next get.
	 */
	@JsonIgnore()
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				IntEnumeration v = val.get(i);
				if(v != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Returns null when the list is empty; otherwise it returns the cached array, built once from
	 * the stored numbers.
	 */
	@JsonProperty("intEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		if(_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
	@JsonIgnore()
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField(); // ensures that _intEnumArrayField is populated
		XIndexedList<IntEnumeration> list = null;
		if(_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for(int i = 0; i < _intEnumArrayField.length; ++i) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}
	@JsonIgnore()
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	public final void clearIntEnumArrayField() {
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}
	/**
	 * The deprecated charEnumArrayField behaves like the other enum arrays in every respect.
	 */
	@Deprecated() 
	public static final int getCharEnumArrayFieldFieldId() { return 32732; }
	@Deprecated() 
	@JsonProperty("charEnumArrayField") 
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if(val[i] != null) {
					builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Null clears the field, an empty iterator stores an empty array, and an array iterator's view
	 * is used as it is or copied when it is only a slice.
	 */
	@Deprecated() 
	@JsonIgnore()
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if(val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}
		CharEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new CharEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}
	/**
	 * The cache is filled by the getter before it is copied into the longer array.
	 */
	@Deprecated() 
	@JsonIgnore()
	public final void addCharEnumArrayField(CharEnumeration val) {
		CharEnumeration[] vArray;
		if(getCharEnumArrayField() == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}
	@Deprecated() 
	@JsonIgnore()
	public final Child2 charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val); 
		return this;
	}
	@Deprecated() 
	@JsonIgnore()
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				CharEnumeration v = val.get(i);
				if(v != null) {
					builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Maps each stored number through CharEnumeration.fromValue on the first read.
	 */
	@Deprecated() 
	@JsonProperty("charEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		if(_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}
	@Deprecated() 
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	@Deprecated() 
	@JsonIgnore()
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField(); // ensures that _charEnumArrayField is populated
		XIndexedList<CharEnumeration> list = null;
		if(_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for(int i = 0; i < _charEnumArrayField.length; ++i) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}
	@Deprecated() 
	@JsonIgnore()
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	@Deprecated() 
	public final void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}
	/**
	 * The stringEnumArrayField methods follow the enumArrayField pattern.
	 */
	public static final int getStringEnumArrayFieldFieldId() { return 32730; }
	@JsonProperty("stringEnumArrayField") 
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_stringEnumArrayField = val;
		builder().clearStringEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.length; ++i) {
				if(val[i] != null) {
					builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Copies an iterator's elements into an array and then calls setStringEnumArrayField; the
	 * iterator is left rewound.
	 */
	@JsonIgnore()
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if(val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}
		StringEnumeration[] vArray;
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new StringEnumeration[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}
	/**
	 * Each call copies all current elements, so building a long list this way is quadratic.
	 */
	@JsonIgnore()
	public final void addStringEnumArrayField(StringEnumeration val) {
		StringEnumeration[] vArray;
		if(getStringEnumArrayField() == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}
	@JsonIgnore()
	public final Child2 stringEnumArrayField(StringEnumeration[] val) {
		setStringEnumArrayField(val); 
		return this;
	}
	@JsonIgnore()
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if(val != null) {
			for(int i = 0; i < val.size(); ++i) {
				StringEnumeration v = val.get(i);
				if(v != null) {
					builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}
	/**
	 * Returns null for an empty list, and the shared cached array otherwise.
	 */
	@JsonProperty("stringEnumArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_stringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _stringEnumArrayField;
	}
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
	@JsonIgnore()
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField(); // ensures that _stringEnumArrayField is populated
		XIndexedList<StringEnumeration> list = null;
		if(_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for(int i = 0; i < _stringEnumArrayField.length; ++i) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}
	@JsonIgnore()
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	public final void clearStringEnumArrayField() {
		builder().clearStringEnumArrayField();
		_stringEnumArrayField = null;
	}
	/**
	 * The primitive array fields below box each element into the repeated Protobuf list and keep a
	 * primitive-array cache.
	 */
	public static final int getBooleanArrayFieldFieldId() { return 32728; }
	/**
	 * Caches the given array as it is and re-adds every element to the message, boxed as a
	 * Boolean; null leaves the list empty with a null cache.
	 */
	@JsonProperty("booleanArrayField") 
	public final void setBooleanArrayField(boolean[] val) {
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if(val != null) {
			for(boolean v : val) {
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
		}
	}
	/**
	 * Null clears the field. An empty iterator stores the shared empty array, which then becomes
	 * the cache, so the getter returns a zero-length array rather than null. The iterator is
	 * rewound at the end on both paths.
	 */
	@JsonIgnore()
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if(val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		// For an XBooleanArrayIterator the array, or a copy of its slice, goes through
		// setBooleanArrayField and becomes the cache.
		if(val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator) val;
			boolean[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			// Any other iterator is streamed straight into the builder in one pass, with the cache
			// left null to be rebuilt on demand.
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while(val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Appends to the message only and drops the cache, which the next get rebuilds. This avoids
	 * the whole-list rewrite that the enum-array add performs.
	 */
	@JsonIgnore()
	public final void addBooleanArrayField(boolean v) {
		_booleanArrayField = null;
		builder().addBooleanArrayField(new java.lang.Boolean(v));
	}
	@JsonIgnore()
	public final Child2 booleanArrayField(boolean[] val) {
		setBooleanArrayField(val); 
		return this;
	}
	/**
	 * Unboxes each stored Boolean into a new cached array; returns null when the list is empty.
	 */
	@JsonProperty("booleanArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for(java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = getBooleanArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	@JsonIgnore()
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_booleanArrayField = null;
	}
	/**
	 * The byteArrayField methods store each byte as an Integer.
	 */
	public static final int getByteArrayFieldFieldId() { return 32726; }
	/**
	 * Each byte is widened to an Integer, keeping its sign, so (byte) -1 is stored as -1.
	 */
	@JsonProperty("byteArrayField") 
	public final void setByteArrayField(byte[] val) {
		_byteArrayField = val;
		builder().clearByteArrayField();
		if(val != null) {
			for(byte v : val) {
				builder().addByteArrayField(new java.lang.Integer(v));
			}
		}
	}
	/**
	 * Uses the same array-or-stream split as setBooleanArrayFieldFrom.
	 */
	@JsonIgnore()
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if(val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		if(val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator) val;
			byte[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			_byteArrayField = null;
			builder().clearByteArrayField();
			while(val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addByteArrayField(byte v) {
		_byteArrayField = null;
		builder().addByteArrayField(new java.lang.Integer(v));
	}
	@JsonIgnore()
	public final Child2 byteArrayField(byte[] val) {
		setByteArrayField(val); 
		return this;
	}
	/**
	 * byteValue() keeps the low 8 bits of each stored int. Values that came from bytes round-trip,
	 * while a stored 300 would read back as 44 (300 - 256).
	 */
	@JsonProperty("byteArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for(java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
				_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = getByteArrayField();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@JsonIgnore()
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_byteArrayField = null;
	}
	/**
	 * The charArrayField methods store each char as an Integer.
	 */
	public static final int getCharArrayFieldFieldId() { return 32724; }
	/**
	 * Each char is stored as its code unit, 0 to 65535.
	 */
	@JsonProperty("charArrayField") 
	public final void setCharArrayField(char[] val) {
		_charArrayField = val;
		builder().clearCharArrayField();
		if(val != null) {
			for(char v : val) {
				builder().addCharArrayField(new java.lang.Integer(v));
			}
		}
	}
	@JsonIgnore()
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if(val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if(val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator) val;
			char[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			_charArrayField = null;
			builder().clearCharArrayField();
			while(val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addCharArrayField(char v) {
		_charArrayField = null;
		builder().addCharArrayField(new java.lang.Integer(v));
	}
	@JsonIgnore()
	public final Child2 charArrayField(char[] val) {
		setCharArrayField(val); 
		return this;
	}
	/**
	 * Converts each value through shortValue() and then to char. For 0 to 65535 this is lossless:
	 * 65535 becomes short -1 and then char 65535 again.
	 */
	@JsonProperty("charArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for(java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
				_charArrayField[i++] = (char) val.shortValue();
			}
		}
		return _charArrayField;
	}
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = getCharArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@JsonIgnore()
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}
	/**
	 * The shortArrayField methods store each short as an Integer.
	 */
	public static final int getShortArrayFieldFieldId() { return 32722; }
	/**
	 * Shorts are widened with their sign, so -5 is stored as -5.
	 */
	@JsonProperty("shortArrayField") 
	public final void setShortArrayField(short[] val) {
		_shortArrayField = val;
		builder().clearShortArrayField();
		if(val != null) {
			for(short v : val) {
				builder().addShortArrayField(new java.lang.Integer(v));
			}
		}
	}
	@JsonIgnore()
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if(val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if(val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) val;
			short[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			_shortArrayField = null;
			builder().clearShortArrayField();
			while(val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addShortArrayField(short v) {
		_shortArrayField = null;
		builder().addShortArrayField(new java.lang.Integer(v));
	}
	@JsonIgnore()
	public final Child2 shortArrayField(short[] val) {
		setShortArrayField(val); 
		return this;
	}
	/**
	 * shortValue() restores each element exactly for values that came from shorts.
	 */
	@JsonProperty("shortArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for(java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
				_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = getShortArrayField();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@JsonIgnore()
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}
	/**
	 * The intArrayField methods box each int as an Integer.
	 */
	public static final int getIntArrayFieldFieldId() { return 32720; }
	/**
	 * Each element is boxed and appended after the old list is cleared.
	 */
	@JsonProperty("intArrayField") 
	public final void setIntArrayField(int[] val) {
		_intArrayField = val;
		builder().clearIntArrayField();
		if(val != null) {
			for(int v : val) {
				builder().addIntArrayField(new java.lang.Integer(v));
			}
		}
	}
	@JsonIgnore()
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if(val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if(val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
			int[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			_intArrayField = null;
			builder().clearIntArrayField();
			while(val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addIntArrayField(int v) {
		_intArrayField = null;
		builder().addIntArrayField(new java.lang.Integer(v));
	}
	@JsonIgnore()
	public final Child2 intArrayField(int[] val) {
		setIntArrayField(val); 
		return this;
	}
	/**
	 * Auto-unboxing copies each stored Integer into the new cache.
	 */
	@JsonProperty("intArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		if(_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for(java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
				_intArrayField[i++] = val;
			}
		}
		return _intArrayField;
	}
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = getIntArrayField();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@JsonIgnore()
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}
	/**
	 * The longArrayField methods box each element as a Long.
	 */
	public static final int getLongArrayFieldFieldId() { return 32718; }
	@JsonProperty("longArrayField") 
	public final void setLongArrayField(long[] val) {
		_longArrayField = val;
		builder().clearLongArrayField();
		if(val != null) {
			for(long v : val) {
				builder().addLongArrayField(new java.lang.Long(v));
			}
		}
	}
	@JsonIgnore()
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if(val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if(val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
			long[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			_longArrayField = null;
			builder().clearLongArrayField();
			while(val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new java.lang.Long(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addLongArrayField(long v) {
		_longArrayField = null;
		builder().addLongArrayField(new java.lang.Long(v));
	}
	@JsonIgnore()
	public final Child2 longArrayField(long[] val) {
		setLongArrayField(val); 
		return this;
	}
	/**
	 * Unboxes the stored Longs into a cached long[]; an empty list gives null.
	 */
	@JsonProperty("longArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		if(_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for(java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
				_longArrayField[i++] = val;
			}
		}
		return _longArrayField;
	}
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = getLongArrayField();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@JsonIgnore()
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}
	/**
	 * The floatArrayField methods box each element as a Float.
	 */
	public static final int getFloatArrayFieldFieldId() { return 32716; }
	@JsonProperty("floatArrayField") 
	public final void setFloatArrayField(float[] val) {
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if(val != null) {
			for(float v : val) {
				builder().addFloatArrayField(new java.lang.Float(v));
			}
		}
	}
	@JsonIgnore()
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if(val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if(val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			float[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while(val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new java.lang.Float(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addFloatArrayField(float v) {
		_floatArrayField = null;
		builder().addFloatArrayField(new java.lang.Float(v));
	}
	@JsonIgnore()
	public final Child2 floatArrayField(float[] val) {
		setFloatArrayField(val); 
		return this;
	}
	/**
	 * Unboxes the stored Floats into a cached float[]; an empty list gives null.
	 */
	@JsonProperty("floatArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		if(_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for(java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_floatArrayField[i++] = val;
			}
		}
		return _floatArrayField;
	}
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = getFloatArrayField();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@JsonIgnore()
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}
	/**
	 * The doubleArrayField methods box each element as a Double.
	 */
	public static final int getDoubleArrayFieldFieldId() { return 32714; }
	@JsonProperty("doubleArrayField") 
	public final void setDoubleArrayField(double[] val) {
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if(val != null) {
			for(double v : val) {
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
		}
	}
	@JsonIgnore()
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if(val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if(val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			double[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while(val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addDoubleArrayField(double v) {
		_doubleArrayField = null;
		builder().addDoubleArrayField(new java.lang.Double(v));
	}
	@JsonIgnore()
	public final Child2 doubleArrayField(double[] val) {
		setDoubleArrayField(val); 
		return this;
	}
	/**
	 * Unboxes the stored Doubles into a cached double[]; an empty list gives null.
	 */
	@JsonProperty("doubleArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		if(_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for(java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_doubleArrayField[i++] = val;
			}
		}
		return _doubleArrayField;
	}
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = getDoubleArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@JsonIgnore()
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}
	/**
	 * The stringField methods offer String and XString views of one optional string.
	 */
	public static final int getStringFieldFieldId() { return 32713; }
	/**
	 * Null clears the field, so a stored string is never null; a read-only node throws first.
	 */
	@JsonProperty("stringField") 
	public final void setStringField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		if(val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}
	@JsonIgnore()
	public final Child2 stringField(String val) {
		setStringField(val); 
		return this;
	}
	/**
	 * Fluent form that takes an XString; a null argument clears the field through
	 * setStringFieldFrom.
	 */
	@JsonIgnore()
	public final Child2 stringField(XString val) {
		setStringFieldFrom(val); 
		return this;
	}
	/**
	 * Returns null when unset, and that keeps the field out of JSON.
	 */
	@JsonProperty("stringField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	/**
	 * Accepts an XString only if it is uninitialized, which clears the field, or immutable, whose
	 * value is stored. A mutable one raises IllegalArgumentException and nothing is changed.
	 */
	@JsonIgnore()
	public final void lendStringField(XString val) {
		if(!val.isInitialized()) {
			setStringField((String) null);
		} else if(val.isImmutable()) {
			setStringField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}
	/**
	 * Stores the decimal text of the number, so -42 becomes "-42".
	 */
	@JsonIgnore()
	public final void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}
	/**
	 * Creates an XString through the factory from the stored value, passing false as its second
	 * argument. When unset, the factory is not called and null is returned.
	 */
	@JsonIgnore()
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		String val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}
	/**
	 * Copies the XString's value; a null XString clears the field.
	 */
	@JsonIgnore()
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	/**
	 * Writes the stored value into the caller's XString, passing null when the field is unset.
	 */
	@JsonIgnore()
	public final void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}
	/**
	 * Wraps the current value with XString.create on every call.
	 */
	@JsonIgnore()
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}
	@JsonIgnore()
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	/**
	 * Checks presence first, then delegates to the factory form.
	 */
	@JsonIgnore()
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}
	/**
	 * Throws when unset; otherwise it fills the caller's XString.
	 */
	@JsonIgnore()
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}
	/**
	 * Throws when unset; otherwise it returns a new XString wrapping the value.
	 */
	@JsonIgnore()
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
 		return getStringFieldUnsafe();
	}
	@JsonIgnore()
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	/**
	 * The factory runs only when the field is set; otherwise the default object is returned as it
	 * is.
	 */
	@JsonIgnore()
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
	}
	/**
	 * When the field is unset, the default's value is copied into val through setValue.
	 */
	@JsonIgnore()
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if(hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	@JsonIgnore()
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}
	public final void clearStringField() {
		builder().clearStringField();
	}
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}
	/**
	 * The stringArrayField methods keep a String[] cache beside the repeated list.
	 */
	public static final int getStringArrayFieldFieldId() { return 32712; }
	/**
	 * Each element is copied with new String before it is added to the message, while the cache
	 * keeps the caller's array. That copy throws NullPointerException for a null element, after
	 * the old list has been cleared.
	 */
	@JsonProperty("stringArrayField") 
	public final void setStringArrayField(String[] val) {
		_stringArrayField = val;
		builder().clearStringArrayField();
		if(val != null) {
			for(String v : val) {
				builder().addStringArrayField(new java.lang.String(v));
			}
		}
	}
	/**
	 * Same array-or-stream split as the primitive arrays; an empty iterator caches the shared
	 * empty array.
	 */
	@JsonIgnore()
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if(val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<String> a = (XArrayIterator<String>) val;
			String[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			_stringArrayField = null;
			builder().clearStringArrayField();
			while(val.hasNext()) {
				String v = val.next();
				builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}
	/**
	 * Appends one copied string to the message and drops the cache; a null argument throws in the
	 * copy.
	 */
	@JsonIgnore()
	public final void addStringArrayField(String v) {
		_stringArrayField = null;
		builder().addStringArrayField(new java.lang.String(v));
	}
	@JsonIgnore()
	public final Child2 stringArrayField(String[] val) {
		setStringArrayField(val); 
		return this;
	}
	/**
	 * Fills the cache from the stored list on first use and returns null when the list is empty.
	 */
	@JsonProperty("stringArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		if(_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for(java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = getStringArrayField();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@JsonIgnore()
	public final XIterator<String> getStringArrayFieldIterator() {
		return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
	}
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}
	/**
	 * The dateArrayField methods store each Date as epoch milliseconds.
	 */
	public static final int getDateArrayFieldFieldId() { return 32710; }
	/**
	 * getTime() is called on every element, so a null element throws NullPointerException partway
	 * through, after the old list was cleared.
	 */
	@JsonProperty("dateArrayField") 
	public final void setDateArrayField(Date[] val) {
		_dateArrayField = val;
		builder().clearDateArrayField();
		if(val != null) {
			for(Date v : val) {
				builder().addDateArrayField(v.getTime());
			}
		}
	}
	/**
	 * Uses the array-or-stream split; the streaming path converts each Date to milliseconds as it
	 * goes.
	 */
	@JsonIgnore()
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if(val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<Date> a = (XArrayIterator<Date>) val;
			Date[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			_dateArrayField = null;
			builder().clearDateArrayField();
			while(val.hasNext()) {
				java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}
	/**
	 * Appends one timestamp and drops the cache.
	 */
	@JsonIgnore()
	public final void addDateArrayField(Date v) {
		_dateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}
	@JsonIgnore()
	public final Child2 dateArrayField(Date[] val) {
		setDateArrayField(val); 
		return this;
	}
	/**
	 * Creates the Date objects once, when the cache is built. Later calls return the same objects,
	 * so changing one alters later reads but not the message.
	 */
	@JsonProperty("dateArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		if(_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for(java.lang.Long val : messageOrBuilder().getDateArrayFieldList()) {
				_dateArrayField[i++] = new java.util.Date(val);
			}
		}
		return _dateArrayField;
	}
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = getDateArrayField();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@JsonIgnore()
	public final XIterator<Date> getDateArrayFieldIterator() {
		return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
	}
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}
	/**
	 * The currencyArrayField methods store each Currency as its code string.
	 */
	public static final int getCurrencyArrayFieldFieldId() { return 32708; }
	@JsonProperty("currencyArrayField") 
	public final void setCurrencyArrayField(Currency[] val) {
		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if(val != null) {
			for(Currency v : val) {
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
		}
	}
	/**
	 * The streaming path stores each currency's code directly, leaving the cache null.
	 */
	@JsonIgnore()
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if(val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
			Currency[] vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while(val.hasNext()) {
				Currency v = val.next();
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}
	@JsonIgnore()
	public final void addCurrencyArrayField(Currency v) {
		_currencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	@JsonIgnore()
	public final Child2 currencyArrayField(Currency[] val) {
		setCurrencyArrayField(val); 
		return this;
	}
	/**
	 * Rebuilds each Currency with Currency.getInstance from its stored code.
	 */
	@JsonProperty("currencyArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		if(_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for(java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				_currencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = getCurrencyArrayField();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@JsonIgnore()
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}
	/**
	 * The childField methods manage one nested Child3 through a cached wrapper.
	 */
	public static final int getChildFieldFieldId() { return 32707; }
	/**
	 * Keeps the caller's Child3 as the cached wrapper and copies that child's current message()
	 * into the builder. Later edits to that Child3 reach this message only when sync() finds it
	 * dirty; null clears both.
	 */
	@JsonProperty("childField") 
	public final void setChildField(Child3 val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		_childField = val;
		if(val != null) {
			builder().setChildField(val.message());
		} else {
			builder().clearChildField();
		}
	}
	/**
	 * Same as setChildField: the caller's object is kept, not copied.
	 */
	public final void lendChildField(Child3 val) {
		setChildField(val);
	}
	@JsonIgnore()
	public final Child2 childField(Child3 val) {
		setChildField(val); 
		return this;
	}
	/**
	 * Wraps the message's child on first access and keeps the wrapper, so repeated calls return
	 * the same Child3 and sync() can collect edits made to it.
	 */
	@JsonProperty("childField") 
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child3 getChildField() {
		if(_childField == null && messageOrBuilder().hasChildField()) {
			_childField = com.prilavia.adm.test.unit.deprecation.proto.Child3.createFromProtoMessage(messageOrBuilder().getChildField());
		}
		return _childField;
	}
	/**
	 * Returns the same wrapper as getChildField; nothing is detached from this object.
	 */
	public final Child3 takeChildField() {
		return getChildField();
	}
	@JsonIgnore()
	public final Child3 getChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}
	@JsonIgnore()
	public final Child3 takeChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	@JsonIgnore()
	public final Child3 getChildField(Child3 defaultIfNotSet) {
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	@JsonIgnore()
	public Child3 takeChildField(Child3 defaultIfNotSet) {
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}
	/**
	 * The wrapper is dropped too; otherwise sync() would copy it back into the builder.
	 */
	public final void clearChildField() {
		builder().clearChildField();
		_childField = null;
	}
	public final boolean hasChildField() {
		return messageOrBuilder().hasChildField();
	}
	/**
	 * The childArrayField methods keep the children as Child3 wrappers in _childArrayField.
	 */
	public static final int getChildArrayFieldFieldId() { return 32706; }
	/**
	 * Empties the message list and keeps the array, whose children are written into the message by
	 * the next sync(). Until then message() lacks them, although getChildArrayField already
	 * returns them.
	 */
	@JsonProperty("childArrayField") 
	public final void setChildArrayField(Child3[] val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		builder().clearChildArrayField();
		_childArrayField = val;
	}
	/**
	 * Null clears, an empty iterator stores an empty array, and an array iterator's view is used
	 * as it is or copied when it is only a slice.
	 */
	@JsonIgnore()
	public final void setChildArrayFieldFrom(XIterator<Child3> val) {
		if(val == null) {
			setChildArrayField(null);
			return;
		}
		val.toFirst();
		if(!val.hasNext()) {
			setChildArrayField(new Child3[0]);
			return;
		}
		Child3[] vArray;
		if(val instanceof XArrayIterator<?>) {
			XArrayIterator<Child3> a = (XArrayIterator<Child3>) val;
			vArray = a.array();
			if(vArray.length != a.length()) {
				vArray = new Child3[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Child3[len];
			val.toFirst();
			for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
			}
			val.toFirst();
		}
		setChildArrayField(vArray);
	}
	/**
	 * Appends by copying into an array one element longer and passing it to setChildArrayField;
	 * like that setter, it changes the message only at the next sync().
	 */
	@JsonIgnore()
	public final void addChildArrayField(Child3 val) {
		Child3[] vArray;
		if(_childArrayField == null) {
			vArray = new Child3[1];
			vArray[0] = val;
		} else {
			vArray = new Child3[_childArrayField.length + 1];
			System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setChildArrayField(vArray);
	}
	/**
	 * Same as setChildArrayFieldFrom; the Child3 objects are kept, not copied.
	 */
	@JsonIgnore()
	public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
		setChildArrayFieldFrom(val);
	}
	/**
	 * Appends one child through addChildArrayField and carries the same JSON property name as
	 * setChildArrayField.
	 */
	@JsonProperty("childArrayField") 
	public final void lendChildArrayField(Child3 val) {
		addChildArrayField(val);
	}
	/**
	 * Same as setChildArrayField; the array is kept as given.
	 */
	public final void lendChildArrayField(Child3[] val) {
		setChildArrayField(val);
	}
	@JsonIgnore()
	public final Child2 childArrayField(Child3[] val) {
		setChildArrayField(val); 
		return this;
	}
	/**
	 * Wraps each message child on first use. Because message(val) calls this at load time, the
	 * cache normally exists whenever a loaded message has children.
	 */
	@JsonProperty("childArrayField") 
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChildArrayField() {
		if(_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
			_childArrayField = new Child3[messageOrBuilder().getChildArrayFieldCount()];
			int i = 0;
			for(DeprecationTestModel.Child3 val : messageOrBuilder().getChildArrayFieldList()) {
				_childArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Child3.createFromProtoMessage(val);
			}
		}
		return _childArrayField;
	}
	public final Child3[] getChildArrayFieldEmptyIfNull() {
		Child3[] val = getChildArrayField();
		return val != null ? val : Child3.EMPTY_ARRAY;
	}
	@JsonIgnore()
	public final XIterator<Child3> getChildArrayFieldIterator() {
		return new XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
	}
	/**
	 * Returns the same cached array as getChildArrayField; nothing is detached.
	 */
	public final Child3[] takeChildArrayField() {
		return getChildArrayField();
	}
	/**
	 * Clearing the array matters because sync() rebuilds the message's child list from it.
	 */
	public final void clearChildArrayField() {
		builder().clearChildArrayField();
		_childArrayField = null;
	}
	/**
	 * Runs sync() to push child wrapper changes in, then encodes message(). The trailing builder()
	 * call returns the instance to builder form and drops the snapshot, so isDirty() stays true.
	 * Every call re-encodes the whole message.
	 */
	public final byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	/**
	 * Wraps the freshly encoded bytes, with position 0 and limit equal to their length.
	 */
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
	/**
	 * State is held in Protobuf objects rather than a serialized buffer, so this is always false.
	 */
	public final boolean isBufferBacked() {
		return false;
	}
	/**
	 * Gets the length by running a full serialization, sync() included, and discarding the bytes.
	 */
	@JsonIgnore()
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}
	/**
	 * Serializes, stages the bytes in a temporary IOBuffer, copies them to native memory at the
	 * given address and offset, and disposes of the buffer. It returns the number of bytes
	 * written, so the destination needs at least getSerializeToNativeLength() bytes.
	 */
	public final int serializeToNative(long address, int addressOffset) {
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}
	/**
	 * Parses first, so a parse failure, rethrown wrapped in RuntimeException, leaves the instance
	 * unchanged. On success the caches are dropped before the new message is installed, so no old
	 * arrays or children survive. The readOnly flag is left as it is.
	 */
	public final Child2 deserializeFromByteArray(byte[] array) {
		DeprecationTestModel.Child2 val;
		try {
			val = DeprecationTestModel.Child2.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}
	/**
	 * mark() before parsing and reset() in finally restore the buffer's position whether parsing
	 * succeeds or throws, so the caller can read the same bytes again. Any mark the caller had set
	 * is replaced.
	 */
	public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
		buffer.mark();
		DeprecationTestModel.Child2 val;
		try {
			val = DeprecationTestModel.Child2.parseFrom(UtlBuffer.inputStream(buffer));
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
	 * Pushes wrapper state into the builder, depth first: each child syncs its own children before
	 * its message() is taken. It writes through builder(), so the instance is dirty afterwards.
	 */
	public final void sync() {
		if(_childField != null) {
			_childField.sync();
			// The single child is copied in only when it reports dirty.
			if(_childField.isDirty()) {
				builder().setChildField(_childField.message());
			}
		}
		// The child list is always cleared and rebuilt from _childArrayField, with null elements
		// skipped, so that array is the authority for the repeated field.
		builder().clearChildArrayField();
		if(_childArrayField != null) {
			for(Child3 v : _childArrayField) {
				if(v != null) {
					v.sync();
					builder().addChildArrayField(v.message());
				}
			}
		}
	}
	/**
	 * Copies length bytes from native memory into a temporary IOBuffer, parses them through
	 * deserializeFromByteBuffer, then disposes of the buffer.
	 */
	public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		deserializeFromByteBuffer(buf.getBuffer());
		buf.dispose();
		return this;
	}
	/**
	 * No reference counting is done: acquire returns this, the owner count is reported as
	 * Integer.MAX_VALUE and dispose does nothing.
	 */
	public final boolean isReferenceCounted() {
		return false;
	}
	public final Child2 acquire() {
		return this;
	}
	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}
	public final void dispose() {
	}
	/**
	 * Builds a fresh instance through the setters. Primitive scalars are copied only when set, so
	 * an unset one stays unset in the clone. Enum,
	 * primitive, string, date and currency arrays get new arrays but share their elements, so Date
	 * objects are shared. Children are copied through Child3.clone.
	 */
	public final Object clone() {
		Child2 clonee = create();
		// Object-valued scalars are passed even when null, since their setters clear on null;
		// unset stays unset in the clone.
		clonee.setEnumField(getEnumField());
		clonee.setIntEnumField(getIntEnumField());
		clonee.setCharEnumField(getCharEnumField());
		clonee.setStringEnumField(getStringEnumField());
		if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
		if (hasByteField()) clonee.setByteField(getByteField());
		if (hasCharField()) clonee.setCharField(getCharField());
		if (hasShortField()) clonee.setShortField(getShortField());
		if (hasIntField()) clonee.setIntField(getIntField());
		if (hasLongField()) clonee.setLongField(getLongField());
		if (hasFloatField()) clonee.setFloatField(getFloatField());
		if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
		clonee.setDateField(getDateField());
		clonee.setCurrencyField(getCurrencyField());
		// Enum arrays are copied element by element into new arrays, so the clone's cache is a
		// different array object from this one's.
		Enumeration[] cloner_enumArrayField = getEnumArrayField();
		if(cloner_enumArrayField != null) {
			Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
			for(int i = 0; i < cloner_enumArrayField.length; i++) {
				clonee_enumArrayField[i] = cloner_enumArrayField[i];
			}
			clonee.setEnumArrayField(clonee_enumArrayField);
		} else {
			clonee.setEnumArrayField(null);
		}
		IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
		if(cloner_intEnumArrayField != null) {
			IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
			for(int i = 0; i < cloner_intEnumArrayField.length; i++) {
				clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
			}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		} else {
			clonee.setIntEnumArrayField(null);
		}
		CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
		if(cloner_charEnumArrayField != null) {
			CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
			for(int i = 0; i < cloner_charEnumArrayField.length; i++) {
				clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
			}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
		StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
		if(cloner_stringEnumArrayField != null) {
			StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
			for(int i = 0; i < cloner_stringEnumArrayField.length; i++) {
				clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
			}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		} else {
			clonee.setStringEnumArrayField(null);
		}
		// Primitive arrays use the array's clone(). When an array is absent, the clone's field is
		// cleared, which on a fresh instance only switches it to builder form.
		boolean[] cloner_booleanArrayField = getBooleanArrayField();
		if(cloner_booleanArrayField != null) {
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		byte[] cloner_byteArrayField = getByteArrayField();
		if(cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		char[] cloner_charArrayField = getCharArrayField();
		if(cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		short[] cloner_shortArrayField = getShortArrayField();
		if(cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		int[] cloner_intArrayField = getIntArrayField();
		if(cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		long[] cloner_longArrayField = getLongArrayField();
		if(cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		float[] cloner_floatArrayField = getFloatArrayField();
		if(cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		double[] cloner_doubleArrayField = getDoubleArrayField();
		if(cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		// A null string clears the field in the clone, matching an unset field here.
		clonee.setStringField(getStringField());
		String[] cloner_stringArrayField = getStringArrayField();
		if(cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		Date[] cloner_dateArrayField = getDateArrayField();
		if(cloner_dateArrayField != null) {
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		Currency[] cloner_currencyArrayField = getCurrencyArrayField();
		if(cloner_currencyArrayField != null) {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}
		Child3 cloner_childField = getChildField();
		if(cloner_childField != null) {
			clonee.setChildField((Child3) cloner_childField.clone());
		} else {
			clonee.setChildField(null);
		}
		// Null slots in the child array stay null in the copy; they are dropped from the message
		// when the clone is synced.
		Child3[] cloner_childArrayField = getChildArrayField();
		if(cloner_childArrayField != null) {
			Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
			for(int i = 0; i < cloner_childArrayField.length; i++) {
				clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3) cloner_childArrayField[i].clone() : null;
			}
			clonee.setChildArrayField(clonee_childArrayField);
		} else {
			clonee.setChildArrayField(null);
		}
		return clonee;
	}
	/**
	 * Valid unless the single child is set and reports itself invalid; only that child is
	 * consulted.
	 */
	public final boolean isValid() {
		if(hasChildField() && !getChildField().isValid()) return false;
		return true;
	}
	/**
	 * Appends the child's errors under the path childField., prefixed by errorPrefix. A prefix of
	 * "order." gives "order.childField." and null gives "childField.". A null results list raises
	 * IllegalStateException.
	 */
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
		if(hasChildField() && !getChildField().isValid()) {
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}
	/**
	 * Lists every field in declaration order as Name=value. Unset primitives print as 0 or false,
	 * unset objects as null, and dateField in yyyyMMdd-HH:mm:ss.SSS form in GMT. A
	 * SimpleDateFormat local to the call keeps that non-thread-safe class from being shared
	 * between threads.
	 */
	@SuppressWarnings("null")
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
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
		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CurrencyField=").append(getCurrencyField());
		builder.append(",");
		builder.append("EnumArrayField=").append(getEnumArrayField() == null ? "null" : java.util.Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("IntEnumArrayField=").append(getIntEnumArrayField() == null ? "null" : java.util.Arrays.toString(getIntEnumArrayField()));
		builder.append(",");
		builder.append("CharEnumArrayField=").append(getCharEnumArrayField() == null ? "null" : java.util.Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("StringEnumArrayField=").append(getStringEnumArrayField() == null ? "null" : java.util.Arrays.toString(getStringEnumArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField=").append(getBooleanArrayField() == null ? "null" : java.util.Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField=").append(getByteArrayField() == null ? "null" : java.util.Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("CharArrayField=").append(getCharArrayField() == null ? "null" : java.util.Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("ShortArrayField=").append(getShortArrayField() == null ? "null" : java.util.Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField=").append(getIntArrayField() == null ? "null" : java.util.Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField=").append(getLongArrayField() == null ? "null" : java.util.Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField=").append(getFloatArrayField() == null ? "null" : java.util.Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField=").append(getDoubleArrayField() == null ? "null" : java.util.Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField=").append(getStringField());
		builder.append(",");
		builder.append("StringArrayField=").append(getStringArrayField() == null ? "null" : java.util.Arrays.toString(getStringArrayField()));
		builder.append(",");
		// Date array elements print through Date.toString, not the GMT pattern used for dateField.
		builder.append("DateArrayField=").append(getDateArrayField() == null ? "null" : java.util.Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(getCurrencyArrayField() == null ? "null" : java.util.Arrays.toString(getCurrencyArrayField()));
		builder.append(",");
		// The child prints through its own toString, nesting its braces inside this one.
		builder.append("ChildField=").append(getChildField() == null ? "null" : getChildField());
		builder.append(",");
		builder.append("ChildArrayField=").append(getChildArrayField() == null ? "null" : java.util.Arrays.toString(getChildArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
