/*
 * Keeps a repeated char field as a byte buffer of complete encoded entries, each with its own id
 * header, so writing the list out is a single copy of those bytes. Values is both the store and
 * its cursor: add appends an encoded entry, next decodes the entry at current and moves past it,
 * and toFirst rewinds. getValues(boolean) finds the Values in the container's fieldValues slot and
 * registers the field's own instance there on the first write. Each contentDesync call decodes one
 * bare value and appends it as a char.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XCharIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableCharListField extends XbufField
{
	public final class Values implements XCharIterator
	{
		/**
		 * length is the number of bytes in use and current the read offset, both in bytes, while
		 * count is the number of entries that size reports.
		 */
		final PktBuffer val = PktBuffer.create(null, 1, true);
		int current, length, count;

		Values()
		{
			val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		}

		/**
		 * Clears only when something was added; with count at zero, length is zero too and current
		 * cannot have moved.
		 */
		final Values reset()
		{
			if (count > 0) {
				val.setLength(0);
				count = current = length = 0;
			}

			return this;
		}

		public final int size()
		{
			return count;
		}

		public final void add(char v)
		{
			// serializeField writes header and value at the end of the used bytes and returns how
			// many it wrote, which moves length on for the next entry.
			length += XbufVariableCharField.serializeField(val, length, id, v);
			count++;
		}

		public final void setValues(Values values)
		{
			reset();
			if(values.owner().id != id)
			{
				// Entries carry their field's id, so those of another field are re-encoded.
				final int current = values.current;
				values.toFirst();
				while(values.hasNext())
					add(values.next());
				values.current = current;
				return;
			}
			// With matching ids the source bytes are valid here as they stand and go over in one
			// block; the source's cursor is not moved.
			val.putFrom(0, values.val.getBufferForRead(), values.length);
			length = values.length;
			count = values.count;
		}

		private XbufVariableCharListField owner()
		{
			return XbufVariableCharListField.this;
		}

		public final void setValues(XCharIterator values)
		{
			if (values instanceof Values) {
				setValues((Values) values);
			} else {
				reset();
				// The source is rewound before the copy and again after, so it is left at its
				// start rather than at its end.
				values.toFirst();
				while (values.hasNext()) {
					add(values.next());
				}
				values.toFirst();
			}
		}

		@Override
		public final boolean hasNext()
		{
			return current < length;
		}

		@Override
		public final char next()
		{
			if (hasNext()) {
				// Checks that the entry's header carries this field's id and leaves in
				// desyncLength the size of header and value together, which is how far current
				// must move.
				final char v = XbufVariableCharField.deserializeField(val, current, id, desyncLength);
				current += desyncLength.value;
				return v;
			} else {
				throw new NoSuchElementException("no more elements");
			}
		}

		@Override
		public final void remove()
		{
			throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
		}

		@Override
		public final Values toFirst()
		{
			current = 0;
			return this;
		}
	}

	private final Values values;
	private final XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
	private static final char[] EMPTY = new char[0];

	private XbufVariableCharListField(short id, String name)
	{
		super(XbufField.Type.VARCHAR_LIST, id, name, false, true);
		this.values = new Values();
	}

	public static XbufVariableCharListField create(short id, String name)
	{
		return new XbufVariableCharListField(id, name);
	}

	/**
	 * On an unset slot the field's own Values is emptied; a write registers it in the container,
	 * while a read returns it unregistered, so reading an unset field gives an empty list without
	 * setting it.
	 */
	private final Values getValues(boolean forWrite)
	{
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		} else if (forWrite && container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}

		Values v = (Values) container.fieldValues[index];
		if (v == null) {
			this.values.reset();
			if (forWrite) {
				container.setValue(this, v = this.values, true);
			} else {
				return this.values;
			}
		}

		return v;
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset)
	{
		int totalLen = 0;

		final Values v = getValuesOrNullIfNotSet();
		if (v != null && v.size() > 0) {
			// The stored bytes already hold a header per entry, so the list goes out as a run of
			// separate fields, one per char.
			buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
			return v.length;
		}

		return totalLen;
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length)
	{
		// Only the bare value is decoded, since the header has already been read, and the return
		// is the number of value bytes taken; addValue writes, so this passes the read-only check.
		addValue(XbufVariableCharField.deserializeValue(buffer, offset, desyncLength));
		return desyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		int totalLen = 0;

		final Values v = getValuesOrNullIfNotSet();
		if (v != null)
			return v.length;

		return totalLen;
	}

	@Override
	protected final String contentAsString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		Values v = getValues();
		// The cursor is saved and restored so printing does not disturb a caller partway through
		// iteration.
		int current = v.current;
		v.toFirst();
		while (v.hasNext()) {
			sb.append(v.next());
			if (v.hasNext())
				sb.append(",");
		}
		v.current = current;
		sb.append("]");
		return sb.toString();
	}

	@Override
	protected final boolean contentClear()
	{
		return container.clearValue(this);
	}

	public final void setValuesFrom(XbufVariableCharListField field)
	{
		if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if (field == this) {
			field.values.toFirst();
			return;
		}
		final Values v = getValues(true);
		v.setValues(field.getValues());
	}

	public final void setValuesFrom(XCharIterator val)
	{
		if (val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		final Values v = getValues(true);
		// Setting from its own iterator would have reset clear the source before it is read, so
		// that case only rewinds.
		if (v == val) {
			val.toFirst();
			return;
		}
		v.setValues(val);
	}

	public final void setValues(char[] val)
	{
		if (val == null) {
			throw new IllegalArgumentException("cannot set a list field to null");
		}
		final Values v = getValues(true);
		v.reset();
		for (int i = 0; i < val.length; i++) {
			v.add(val[i]);
		}
	}

	public final void addValue(char val)
	{
		getValues(true).add(val);
	}

	public final Values getValues()
	{
		return getValues(false);
	}

	public final Values getValuesOrNullIfNotSet()
	{
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		return (Values) container.fieldValues[index];
	}

	public final char[] getValuesAsArray()
	{
		final Values v = getValuesOrNullIfNotSet();
		// The one shared zero-length array is returned both when the field is unset and when it
		// holds no entries.
		if (v == null || v.size() == 0) {
			return EMPTY;
		} else {
			final char[] ret = new char[v.size()];
			int current = v.current;
			v.toFirst();
			// count sizes the array up front; each next decodes an entry and moves on, so i ends
			// equal to count.
			for (int i = 0; v.hasNext(); ret[i++] = v.next())
				;
			v.current = current;
			return ret;
		}
	}

	public final Values getValueIterator()
	{
		return getValues(false).toFirst();
	}
}
