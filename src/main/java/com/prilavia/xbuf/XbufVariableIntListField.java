/*
 * Stores a repeated int field as one buffer of encoded entries, each written with this field's id
 * by the int-field encoder. Values keeps the buffer with its byte length, entry count and byte
 * read cursor, and it is also the iterator handed to callers. The field finds its Values in its
 * container slot. contentSync copies the encoded bytes out, and each contentDesync call decodes
 * one value and appends it. Every field reuses one Values instance and one decode-length holder,
 * so reads and decodes on the same field share that state.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableIntListField extends XbufField
{
	public final class Values implements XIntIterator
	{
		/**
		 * Thin wrapper whose calls forward to the enclosing Values, so it shares the same cursor
		 * as any other reader of this list.
		 */
		@Deprecated
		public final class Iterator
		{
			final Iterator init()
			{
				Values.this.toFirst();
				return this;
			}

			public final boolean hasNext()
			{
				return Values.this.hasNext();
			}

			public final int next()
			{
				return Values.this.next();
			}
		}

		/**
		 * A single wrapper per Values, returned by every iterator() call.
		 */
		private final Iterator iterator = new Iterator();
		final PktBuffer val = PktBuffer.create( null, 1, true);
		int current;
		/**
		 * Bytes encoded so far, not the number of entries; for example two entries of 2 and 4
		 * bytes make it 6 while count is 2.
		 */
		int length;
		int count;

		Values()
		{
			this.val.setByteOrder( ByteOrder.LITTLE_ENDIAN);
		}

		public final Iterator iterator()
		{
			// Rewinds the shared cursor before returning, so a reader already part way through the
			// list is sent back to its start.
			return this.iterator.init();
		}

		final Values reset()
		{
			// Nothing to clear when count is zero, since length grows only as count does.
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

		public final void add( int v)
		{
			// Appends at byte offset length, tagged with this field's id, and grows length by the
			// bytes serializeField reports.
			this.length += XbufVariableIntField.serializeField( this.val, this.length, XbufVariableIntListField.this.id, v);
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
				// Restores the source's cursor so the copy leaves its reader where it was.
				values.current = current;
				return;
			}
			// With equal ids the encoded entries are valid here as they stand, so a raw copy of
			// length bytes replaces re-encoding.
			this.val.putFrom(0, values.val.getBufferForRead(), values.length);
			this.length = values.length;
			this.count = values.count;
		}

		private XbufVariableIntListField owner()
		{
			return XbufVariableIntListField.this;
		}

		public final void setValues( XIntIterator values)
		{
			// A plain iterator is rewound, copied entry by entry and rewound again, so its earlier
			// position is lost.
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
			// Compares byte offsets; an empty list has length 0, so this is false straight away.
			return this.current < this.length;
		}

		@Override
		public final int next()
		{
			if( hasNext()) {
				// Decoding records the entry's width in the field's shared desyncLength, which the
				// next line adds to the cursor.
				final int v = XbufVariableIntField.deserializeField( this.val, this.current, XbufVariableIntListField.this.id, XbufVariableIntListField.this.desyncLength);
				this.current += XbufVariableIntListField.this.desyncLength.value;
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
	 * Holds the byte count of the most recent decode, written by next() and contentDesync.
	 */
	private final XbufField.VarintDesyncLength desyncLength = new VarintDesyncLength();
	/**
	 * The reusable list returned for an empty slot; getValues resets it every time it is handed
	 * out that way.
	 */
	private final XbufVariableIntListField.Values values;

	private XbufVariableIntListField( short id, String name)
	{
		super(Type.VARINTEGER_LIST, id, name, false, true);
		this.values = new Values();
	}

	public static XbufVariableIntListField create( short id, String name)
	{
		return new XbufVariableIntListField( id, name);
	}

	/**
	 * Throws when the field has no container or when a write hits a read-only slot. For an empty
	 * slot it resets this field's own Values and registers it only on writes, so reads of an unset
	 * field return an empty list and leave the slot empty.
	 */
	private final XbufVariableIntListField.Values getValues( boolean forWrite)
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		}
		else if( forWrite && this.container.readOnly[this.index]) {
			throw new IllegalStateException( "field is read only");
		} else {
			XbufVariableIntListField.Values v = (Values) this.container.fieldValues[this.index];
			if( v == null) {
				this.values.reset();
				if( forWrite) {
					this.container.setValue( this, v = this.values, true);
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
		final XbufVariableIntListField.Values v = getValuesOrNullIfNotSet();
		if( v != null && v.size() > 0) {
			// Bytes are written exactly as stored, so the count returned matches contentLength.
			buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
			totalLen = v.length;
		}
		return totalLen;
	}

	@Override
	protected final int contentDesync( PktBuffer buffer, int offset, int length)
	{
		// Each call decodes one bare value, with no id, and appends it; addValue throws if the
		// slot is read-only.
		addValue( XbufVariableIntField.deserializeValue(buffer, offset, this.desyncLength));
		return this.desyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		int totalLen = 0;
		final XbufVariableIntListField.Values v = getValuesOrNullIfNotSet();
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
		// The read path, so printing an unset field gives [] and does not set it.
		final XbufVariableIntListField.Values v = getValues();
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
		return this.container.clearValue( this);
	}

	public final void setValuesFrom( XbufVariableIntListField field)
	{
		if( field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if( field == this) {
			// Copying onto itself only rewinds the shared list.
			field.values.toFirst();
		} else {
			final XbufVariableIntListField.Values v = getValues( true);
			v.setValues(field.getValues());
		}
	}

	public final void setValuesFrom( XIntIterator val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		} else {
			final XbufVariableIntListField.Values v = getValues( true);
			// Passing this field's current list back in only rewinds it, because a reset before
			// reading would empty the source.
			if( v == val) {
				val.toFirst();
			} else {
				v.setValues(val);
			}
		}
	}

	public final void setValues( int[] val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		}
		final XbufVariableIntListField.Values v = getValues( true);
		// Replaces the contents; an empty array still marks the list as set.
		v.reset();
		for( int i = 0; i < val.length; ++i) {
			v.add( val[i]);
		}
	}

	public final void addValue( int val)
	{
		getValues(true).add(val);
	}

	public final XbufVariableIntListField.Values getValues()
	{
		return getValues( false);
	}

	public final XbufVariableIntListField.Values getValuesOrNullIfNotSet()
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else {
			return (Values) this.container.fieldValues[this.index];
		}
	}

	private static final int[] EMPTY = new int[0];

	public final int[] getValuesAsArray()
	{
		final XbufVariableIntListField.Values v = getValuesOrNullIfNotSet();
		if( v == null || v.size() == 0) {
			// Unset and empty lists share one zero-length array.
			return EMPTY;
		} else {
			final int[] ret = new int[v.size()];
			final int current = v.current; // iterator should be reentrant.
			v.toFirst();
			for( int i = 0; v.hasNext(); ret[i++] = v.next());
			v.current = current;
			return ret;
		}
	}

	public final XbufVariableIntListField.Values getValueIterator()
	{
		// Rewound first; on an empty slot the returned list stays unregistered.
		return getValues( false).toFirst();
	}
}
