/*
 * Wraps a protobuf EvoEntity message with three fields (an int, a single enum and a repeated enum)
 * behind getters and setters, keeping either an immutable message, a mutable builder, or both as
 * live state. Writes go through builder(), which turns a held message into a builder; message()
 * builds a message when one is needed for serialization; reads go through messageOrBuilder(),
 * which uses whichever exists. The repeated enum field also keeps a cached array of local
 * CharEnumeration values, filled lazily from the protobuf list and dropped when the list is
 * replaced or a new message is loaded. Serialization passes through a byte array on its way to a
 * ByteBuffer or native memory, and deserialization replaces the held message.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-100, ofid=-100, typeId=200)
public final class EvoEntity implements IEvoEntity {
	static public final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

	/**
	 * Bit 0 mirrors whether IntField is set, but only when syncFieldBitmask runs;
	 * desyncFieldBitmask reads it back.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/**
	 * Only the set methods check this flag; the clear and deserialize methods do not consult it.
	 */
	private boolean readOnly;
	/**
	 * Both this and _protoBuilder can be non-null after message() builds from the builder; the
	 * next builder() call drops the message so later edits are not hidden behind a stale one.
	 */
	private EvolutionTestModel.EvoEntity _protoMessage;
	private EvolutionTestModel.EvoEntity.Builder _protoBuilder;

	/**
	 * Lazily filled view of the repeated enum list; null means either not yet built or the list is
	 * empty.
	 */
	private CharEnumeration[] _charEnumArrayField;

	public EvoEntity() {}

	/**
	 * A null message leaves both fields null, so the first read or write creates an empty builder.
	 */
	EvoEntity(EvolutionTestModel.EvoEntity protoMessage) {
		if (protoMessage != null)
			message(protoMessage);
	}

	static public EvoEntity create() {
		return new EvoEntity();
	}

	static public EvoEntity createFromProtoMessage(EvolutionTestModel.EvoEntity protoMessage) {
		return new EvoEntity(protoMessage);
	}

	/**
	 * Checked parse or I/O exceptions are wrapped in RuntimeException, while runtime exceptions
	 * pass through unchanged.
	 */
	static public EvoEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		try {
			return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	static public EvoEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		try {
			return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	static public EvoEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		try {
			// Parsing starts at offset 0 of the packet body buffer.
			return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	static public EvoEntity createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	/**
	 * Called before a new message is loaded so the cached array cannot show the old list.
	 */
	private final void clearCachedFieldValues() {
		_charEnumArrayField = null;
	}

	/**
	 * The bitmask and readOnly flag are left as they are, and each clear goes through builder(),
	 * so the entity ends up dirty.
	 */
	final public void clearContent() {
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
	}

	/**
	 * For example, after setIntField(5) this sets _fieldBitmask[0] to 1; after clearIntField it
	 * resets it to 0.
	 */
	final public void syncFieldBitmask() {
		if (hasIntField())
			_fieldBitmask[0] |= (1l << 0);
		else
			_fieldBitmask[0] &= ~(1l << 0);
	}

	/**
	 * A cleared bit removes IntField, but a set bit cannot restore a value that is no longer
	 * present.
	 */
	final public void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1l << 0)) == 0)
			clearIntField();
	}

	/**
	 * Returns an existing builder, or copies a held message into a new builder, or starts an empty
	 * one; in every path the held message is dropped, because it would no longer match the edits.
	 */
	final private EvolutionTestModel.EvoEntity.Builder builder() {
		if (_protoBuilder != null) {
			if(_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			_protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
		return _protoBuilder;
	}

	/**
	 * With neither message nor builder, an empty message is built and the temporary builder
	 * discarded, so isDirty() then reports false.
	 */
	final public EvolutionTestModel.EvoEntity message() {
		if (_protoMessage != null)
			return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/**
	 * The builder is preferred because, when both exist, it holds the newest edits.
	 */
	final private EvolutionTestModel.EvoEntityOrBuilder messageOrBuilder() {
		if (_protoBuilder != null)
			return _protoBuilder;
		if (_protoMessage != null)
			return _protoMessage;
		_protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
		return _protoBuilder;
	}

	final private void message(EvolutionTestModel.EvoEntity val) {
		_protoMessage = val;
		_protoBuilder = null;
	}

	/**
	 * True while a builder exists or before any message has been built or loaded.
	 */
	final public boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	final public void setAsReadOnly() {
		readOnly = true;
	}

	final public boolean getIsReadOnly() {
		return readOnly;
	}

	/**
	 * Gets the field id (protocol/serialization id) for the IntField element.
	 */
	static public final int getIntFieldFieldId() {
		return 1;
	}

	@Override
	@JsonProperty("IntField")
	final public void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		builder().setIntField(val);
	}

	@JsonIgnore
	final public EvoEntity intField(int val) {
		setIntField(val);
		return this;
	}

	@Override
	@JsonProperty("IntField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final public int getIntField() {
		//  JSON field is not nullable; non-set values will be output as 0
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@Override
	@JsonIgnore
	final public int getIntFieldOrThrow() {
		// Unlike getIntField, this separates an unset field from a stored 0.
		if (!hasIntField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	@Override
	@JsonIgnore
	final public int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	@Override
	final public void clearIntField() {
		builder().clearIntField();
	}

	@Override
	final public boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	/**
	 * Gets the field id (protocol/serialization id) for the CharEnumField element.
	 */
	static public final int getCharEnumFieldFieldId() {
		return 2;
	}

	@Override
	@JsonProperty("CharEnumField")
	final public void setCharEnumField(CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null value clears the field, so hasCharEnumField becomes false.
		if (val != null)
			builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
		else
			builder().clearCharEnumField();
	}

	@JsonIgnore
	final public EvoEntity charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@Override
	@JsonProperty("CharEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	final public CharEnumeration getCharEnumField() {
		EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		// Maps the protobuf enum back to the local enum through its wire number.
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
	}

	@Override
	@JsonIgnore
	final public CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField())
			throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	@Override
	@JsonIgnore
	final public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	@Override
	final public void clearCharEnumField() {
		builder().clearCharEnumField();
	}

	@Override
	final public boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}

	/**
	 * Gets the field id (protocol/serialization id) for the CharEnumArrayField element.
	 */
	static public final int getCharEnumArrayFieldFieldId() {
		return 3;
	}

	@Override
	@JsonProperty("CharEnumArrayField")
	final public void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The caller's array is stored as the cache itself; null entries are skipped in the
		// message but stay in the cache, so [A, null, B] is returned as three slots while the
		// message holds two values.
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null)
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
			}
		}
	}

	@JsonIgnore
	@Override
	final public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		// A null iterator clears both the list and the cache.
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}

		// Rewinds first so elements already consumed by the caller are included; an empty iterator
		// yields an empty array that clears the list.
		val.toFirst();
		if (!val.hasNext()){								
			setCharEnumArrayField(new CharEnumeration[0]);
			return;								
		}

		CharEnumeration[] vArray;
		// The backing array is used directly when its length matches the iterator's; otherwise the
		// window is copied, e.g. backing length 10, offset 2, length 3 copies elements 2 to 4.
		if (val instanceof XArrayIterator) {
			XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;								
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				vArray = new CharEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
			}
		}
		else {						
			// Counts the elements, rewinds to copy them, then rewinds again so the caller's
			// iterator is left at its start.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}

			vArray = new CharEnumeration[len];	
			val.toFirst();
			for (int i=0; i<len; i++) vArray[i] = val.next();
			val.toFirst();
		}

		setCharEnumArrayField(vArray);
	}

	@Override
	@JsonIgnore
	final public void addCharEnumArrayField(CharEnumeration val) {
		// make sure the cached array reflects the elements already in the message
		getCharEnumArrayField();
		CharEnumeration[] vArray;
		// A null cache means the list is empty, so the result has one element; otherwise, e.g. [A,
		// B] plus C gives [A, B, C], and the whole list is rewritten through
		// setCharEnumArrayField.
		if (_charEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	final public EvoEntity charEnumArrayField(CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	@Override
	final public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Only the cache is dropped here; it is rebuilt from the message on the next read.
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				CharEnumeration v = val.get(i);
				if (v != null) {										
					builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@Override
	@JsonProperty("CharEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	final public CharEnumeration[] getCharEnumArrayField() {
		// The cache is built only when the list has entries, so an empty list returns null rather
		// than an empty array.
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for (EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
				_charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
		}
		return _charEnumArrayField;
	}

	@Override
	final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@JsonIgnore
	@Override
	final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		// The list receives copies of the cached references, so adding to or removing from it
		// leaves the entity unchanged.
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++) list.add(_charEnumArrayField[i]);
		}
		else
			list = new XIndexedList<CharEnumeration>(0);

		return list;
	}

	@Override
	@JsonIgnore
	final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		// The iterator runs over the cached array itself, or over the shared empty array when the
		// list is unset.
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	@Override
	final public void clearCharEnumArrayField() {
		// Both the message list and the cache must be cleared, or later reads would return the
		// cached values.
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}

	/**
	 * After building the bytes, builder() turns the state back into a builder and drops the
	 * message, so the entity reports dirty after every serialization.
	 */
	final public byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}

	final public ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	final public boolean isBufferBacked() {
		return false;
	}

	@JsonIgnore
	final public int getSerializeToNativeLength() {
		// The length is found by a full serialization, so calling this before serializeToNative
		// serializes twice.
		return serializeToByteArray().length;
	}

	/**
	 * Bytes are staged in a temporary IOBuffer and copied to address plus addressOffset; the
	 * caller must provide room for getSerializeToNativeLength() bytes, and the count written is
	 * returned.
	 */
	final public int serializeToNative(long address, int addressOffset) {
		byte[] bytes = serializeToByteArray();
		IOBuffer buf = IOBuffer.create(bytes.length, true);
		buf.getBuffer().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	final public EvoEntity deserializeFromByteArray(byte[] array) {
		EvolutionTestModel.EvoEntity val;
		try {
			// A parse failure throws before the cache or message is touched, so the entity keeps
			// its previous content.
			val = EvolutionTestModel.EvoEntity.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	final public EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
		// The mark and reset in finally restore the buffer's position even when parsing fails,
		// though any mark the caller had set is replaced.
		buffer.mark();
		EvolutionTestModel.EvoEntity val;
		try {
			val = EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(buffer));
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
	 * Has no work to do here; serializeToByteArray calls it before building the message.
	 */
	final public void sync() {
	}

	final public EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
		// The native bytes are copied into a temporary buffer, parsed through
		// deserializeFromByteBuffer, and the buffer is then disposed.
		IOBuffer buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
		deserializeFromByteBuffer(buf.getBuffer());
		buf.dispose();
		return this;
	}

	final public boolean isReferenceCounted() {
		return false;
	}

	final public EvoEntity acquire() {
		return this;
	}

	/**
	 * Instances are not reference counted: acquire returns the same object, dispose does nothing
	 * and the owner count is reported as Integer.MAX_VALUE.
	 */
	final public int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	final public void dispose() {
	}

	@Override
	final public Object clone() {
		EvoEntity clonee = EvoEntity.create();

		// IntField is copied only when set, so the clone reports the same fields as set. The clone
		// is writable whatever this entity's readOnly flag is.
		if (this.hasIntField()) clonee.setIntField(this.getIntField());

		// Copied even when null, which leaves the clone's enum field unset.
		clonee.setCharEnumField(this.getCharEnumField());

		// A new array is made so the clone does not share this entity's cache; the enum elements
		// themselves are shared references, and the field bitmask is not copied.
		CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
		if (cloner_CharEnumArrayField != null) {
			CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
			for (int i = 0; i < cloner_CharEnumArrayField.length; i++)
				clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
			clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}

		return clonee;
	}

	@Override
	final public boolean isValid() {
		// No field has a constraint to check, so this returns true.
		return true;
	}

	@Override
	final public void getValidationErrors(List<XString> results, String errorPrefix) {
		// Only a null results list is rejected; no error is ever added to it.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
	}

	@Override
	final public String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// An unset IntField prints as 0, and an unset enum or array prints as null.
		builder.append("IntField=").append(getIntField());
		builder.append(",");
		builder.append("CharEnumField=").append(getCharEnumField());
		builder.append(",");
		builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}

}
