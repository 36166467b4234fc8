/*
 * Stores a repeated long field as a buffer of encoded entries, each written with this field's id
 * by the long-field encoder. Values holds that buffer with its byte length, entry count and a byte
 * read cursor, and it also serves as the iterator callers walk. The field finds its Values through
 * its container slot. Serialising copies the stored bytes out, and deserialising decodes one value
 * per call and appends it. The field keeps one Values and one decode-length holder, so reads and
 * decodes on one field share them.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XLongIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableLongListField extends XbufField
{
	public final class Values implements XLongIterator
	{
		final PktBuffer val = PktBuffer.create( null, 1, true);
		int current;
		/**
		 * Byte length of the encoded entries; add() grows it by the width serializeField returns,
		 * so a 1-byte entry after 3 bytes makes it 4.
		 */
		int length;
		int count;

		Values()
		{
			this.val.setByteOrder( ByteOrder.LITTLE_ENDIAN);
		}

		final Values reset()
		{
			// A list with no entries also has no bytes, so there is nothing to clear.
			if( this.count > 0) {
				this.val.setLength(0);
				this.count = 0;
				this.current = 0;
				this.length = 0;
			}
			return this;
		}

		public final int size()
		{
			return this.count;
		}

		public final void add( long v)
		{
			// The entry is encoded at the current end of the buffer with this field's id, which
			// keeps insertion order.
			this.length += XbufVariableLongField.serializeField( this.val, this.length, XbufVariableLongListField.this.id, v);
			this.count++;
		}

		public final void setValues( Values values)
		{
			reset();
			if(values.owner().id != id)
			{
				// Entries carry their field's id, so those of another field are re-encoded.
				final int current = values.current;
				values.toFirst();
				while(values.hasNext())
					add(values.next());
				// Puts the source cursor back after the copy.
				values.current = current;
				return;
			}
			// Equal ids mean the source bytes are already valid for this field, so they are copied
			// raw with their length and count.
			this.val.putFrom(0, values.val.getBufferForRead(), values.length);
			this.length = values.length;
			this.count = values.count;
		}

		private XbufVariableLongListField owner()
		{
			return XbufVariableLongListField.this;
		}

		public final void setValues( XLongIterator values)
		{
			// A Values goes down the copy path above. Any other iterator is rewound, drained and
			// rewound again, leaving it at its start.
			if( values instanceof Values) {
				setValues( (Values) values);
			} else {
				reset();
				values.toFirst();
				while( values.hasNext()) {
					add( values.next());
				}
				values.toFirst();
			}

		}
		@Override
		public final boolean hasNext()
		{
			// Byte offsets are compared, so an empty list, with length 0, has no next entry.
			return this.current < this.length;
		}

		@Override
		public final long next()
		{
			if( hasNext()) {
				// Decodes the entry at the cursor against this field's id; its width lands in the
				// shared desyncLength and is added to the cursor on the next line.
				final long v = XbufVariableLongField.deserializeField( this.val, this.current, XbufVariableLongListField.this.id, XbufVariableLongListField.this.desyncLength);
				this.current += XbufVariableLongListField.this.desyncLength.value;
				return v;
			} else {
				throw new NoSuchElementException( "no more elements");
			}
		}

		@Override
		public final void remove()
		{
			throw new UnsupportedOperationException( "remove is not supported for xbuf field iterators.");
		}

		@Override
		public final Values toFirst()
		{
			this.current = 0;
			return this;
		}
	}

	/**
	 * Byte width of the last decoded value, written by next() and contentDesync.
	 */
	private final XbufField.VarintDesyncLength desyncLength = new VarintDesyncLength();
	/**
	 * Reused as the list for an empty slot and reset each time it is handed out.
	 */
	private final XbufVariableLongListField.Values values;

	private XbufVariableLongListField( short id, String name)
	{
		super(Type.VARLONG_LIST, id, name, false, true);
		this.values = new Values();
	}

	public static XbufVariableLongListField create( short id, String name)
	{
		return new XbufVariableLongListField( id, name);
	}

	/**
	 * Throws without a container, or on a write to a read-only slot. An empty slot gets the
	 * field's own Values, reset; it is stored in the container only for writes, so reading an
	 * unset field does not set it.
	 */
	private final XbufVariableLongListField.Values getValues( boolean forWrite)
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else if( forWrite && this.container.readOnly[this.index]) {
			throw new IllegalStateException( "field is read only");
		} else {
			XbufVariableLongListField.Values v = (Values) this.container.fieldValues[this.index];
			if( v ==  null) {
				this.values.reset();
				if( forWrite) {
					this.container.setValue(this, v = this.values, true);
				} else {
					v = this.values;
				}
			}
			return v;
		}
	}

	@Override
	protected final int contentSync( PktBuffer buffer, int offset)
	{
		int totalLen = 0;
		final XbufVariableLongListField.Values v = getValuesOrNullIfNotSet();
		if( v != null && v.size() > 0) {
			// Stored bytes go out unchanged, giving the same count as contentLength.
			buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
			totalLen = v.length;
		}
		return totalLen;
	}

	@Override
	protected final int contentDesync( PktBuffer buffer, int offset, int length)
	{
		// Decodes one bare long, with no field id, and appends it through addValue, which rejects
		// a read-only slot.
		addValue( XbufVariableLongField.deserializeValue(buffer, offset, this.desyncLength));
		return this.desyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		int totalLen = 0;
		final XbufVariableLongListField.Values v = getValuesOrNullIfNotSet();
		if( v != null) {
			totalLen = v.length;
		}
		return totalLen;
	}

	@Override
	protected final String contentAsString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		// Read access only, so an unset field prints [] and remains unset.
		final XbufVariableLongListField.Values v = getValues();
		final int current = v.current;  // iterator should be reentrant. (can a string conversion break this?).
		v.toFirst();
		while (v.hasNext()) {
			sb.append(v.next());
			if(v.hasNext()) sb.append(",");
		}
		v.current = current;
		sb.append("]");
		return sb.toString();
	}

	@Override
	protected final boolean contentClear()
	{
		return this.container.clearValue(this);
	}

	public final void setValuesFrom( XbufVariableLongListField field)
	{
		if( field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if( field == this) {
			// Same field: only its list is rewound.
			field.values.toFirst();
		} else {
			final XbufVariableLongListField.Values v = getValues( true);
			v.setValues(field.getValues());
		}
	}

	public final void setValuesFrom( XLongIterator val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		} else {
			final XbufVariableLongListField.Values v = getValues( true);
			// This field's own list would be emptied by the reset in setValues before it was read,
			// so it is only rewound.
			if( v == val) {
				val.toFirst();
			} else {
				v.setValues(val);
			}
		}
	}

	public final void setValues( long[] val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		}
		final XbufVariableLongListField.Values v = getValues( true);
		// Clears, then adds each element in order; an empty array yields a set but empty list.
		v.reset();
		for( int i = 0; i < val.length; ++i) {
			v.add( val[i]);
		}
	}

	public final void addValue( long val)
	{
		getValues(true).add(val);
	}

	public final XbufVariableLongListField.Values getValues()
	{
		return getValues( false);
	}

	public final XbufVariableLongListField.Values getValuesOrNullIfNotSet()
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else {
			return (Values) this.container.fieldValues[this.index];
		}
	}

	private static final long[] EMPTY = new long[0];

	public final long[] getValuesAsArray()
	{
		final XbufVariableLongListField.Values v = getValuesOrNullIfNotSet();
		if( v == null || v.size() == 0) {
			// Unset and empty lists both return this shared zero-length array.
			return EMPTY;
		} else {
			final long[] ret = new long[v.size()];
			final int current = v.current; // iterator should be reentrant.
			v.toFirst();
			for( int i = 0; v.hasNext(); ret[i++] = v.next());
			v.current = current;
			return ret;
		}
	}

	public final XbufVariableLongListField.Values getValueIterator()
	{
		// Returned rewound and, for an empty slot, not registered.
		return getValues( false).toFirst();
	}
}
