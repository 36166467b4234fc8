/*
 * Holds a single Date as a millisecond timestamp and writes it as a 64-bit varint, with -1
 * standing for null. getValueAsTimestamp is the read path for the instance: a framed slot is
 * decoded from buffer at contentOffset, otherwise the container's Value is used, and an empty slot
 * gives -1. The setters and contentDesync write into one Value instance and hand it to the
 * container. The static serializeField and deserializeField encode and check a whole entry with
 * its id header, and the Date list field builds on them.
 */
package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;

import java.util.Date;

public final class XbufVariableDateField extends XbufField
{
	/**
	 * One instance per field, reused on every set rather than made anew.
	 */
	private final class Value
	{
		long val;
	}

	private final Value value = new Value();

	private XbufVariableDateField(short id, String name)
	{
		super(XbufField.Type.VARDATE, id, name, false);
	}

	public final static XbufVariableDateField create(short id, String name)
	{
		return new XbufVariableDateField(id, name);
	}

	final int serializedLength(long val)
	{
		// A null, stored as -1, is negative and so takes the ten-byte maximum of a 64-bit varint;
		// a timestamp near 1.7e12 ms needs 41 bits and so six bytes.
		return CodedOutputStream.computeRawVarint64Size(val);
	}

	final int serialize(PktBuffer buffer, int offset, long val)
	{
		return syncVarint64(val, buffer, offset);
	}

	final long deserialize(PktBuffer buffer, int offset)
	{
		return desyncVarint64(buffer, offset, varintDesyncLength);
	}

	final java.lang.String toString(Date val)
	{
		return val == null ? null : java.lang.String.valueOf(val);
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset)
	{
		return serialize(buffer, offset, getValueAsTimestamp());
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length)
	{
		value.val = deserialize(buffer, offset);
		container.setValue(this, value);
		// varintDesyncLength was filled by deserialize, so this returns the bytes the value used.
		return varintDesyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		return serializedLength(getValueAsTimestamp());
	}

	@Override
	protected final String contentAsString()
	{
		return toString(getValue());
	}

	@Override
	protected final boolean contentClear()
	{
		// Setting -1 first keeps the held Value in step with the unset state, which getValue
		// reports as null.
		value.val = -1L;
		return container.clearValue(this);
	}

	public final void setValue(Date val)
	{
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}

		// A null Date and a Date whose getTime is -1 are stored as the same -1.
		long valAsTimestamp = val == null ? -1L : val.getTime();

		value.val = valAsTimestamp;
		container.setValue(this, value);
	}

	public final void setValueAsTimestamp(long val)
	{
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}

		value.val = val;
		container.setValue(this, value);
	}

	public final void setValueFrom(XbufVariableDateField field)
	{
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		} else if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		}
		throw new UnsupportedOperationException();
	}

	public final Date getValue()
	{
		long valAsTimestamp = getValueAsTimestamp();
		// Only -1 reads back as null, as in deserializeValue.
		return valAsTimestamp != -1L ? new Date(valAsTimestamp) : null;
	}

	public final long getValueAsTimestamp()
	{
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		// When the slot is marked framed, the value is decoded from buffer at contentOffset on
		// every call instead of being taken from the container.
		if (container.framed[index]) {
			return deserialize(buffer, contentOffset);
		}
		final Value value = (Value) container.fieldValues[index];
		return value != null ? value.val : -1L;
	}

	static final int serializeField(PktBuffer buffer, int offset, short id, Date v)
	{
		long timestamp = (v == null) ? -1L : v.getTime();
		// The header is given the value's encoded size, so that size is computed before the value
		// is written.
		int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARDATE, CodedOutputStream.computeRawVarint64Size(timestamp));
		int valLength = syncVarint64(timestamp, buffer, offset + headerLength);
		return headerLength + valLength;
	}

	public static int serializedFieldLength(short id, Date v)
	{
		long timestamp = (v == null) ? -1L : v.getTime();
		int len = CodedOutputStream.computeRawVarint64Size(timestamp);
		return len + headerLength(id, XbufField.Type.VARDATE, len);
	}

	static final Date deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
	{
		long timestamp = desyncVarint64(buffer, offset, varintDesyncLength);
		if (timestamp == -1L) {
			return null;
		} else {
			return new Date(timestamp);
		}
	}

	static final Date deserializeField(PktBuffer buffer, int offset, short id,
			XbufField.VarintDesyncLength varintDesyncLength)
	{
		int tag = desyncVarint32(buffer, offset, varintDesyncLength);
		int tagLength = varintDesyncLength.value;
		// fieldId takes the id out of the decoded tag; a mismatch means the bytes at offset belong
		// to another field.
		if (id != fieldId(tag)) {
			throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
		}
		final Date value = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
		// Adding the tag's length makes desyncLength cover the whole entry, which the list field
		// uses to step to the next one; a 2-byte tag and a 6-byte timestamp give 8.
		varintDesyncLength.value += tagLength;
		return value;
	}
}
