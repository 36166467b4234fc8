package com.prilavia.xbuf;

import com.prilavia.lang.XShortIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableShortListField extends XbufField
{
	public final class Values implements XShortIterator
	{
		final PktBuffer val = PktBuffer.create( null, 1, true);
		int current;
		int length;
		/**
		 * Number of entries, while length counts encoded bytes; three entries of 2 bytes each give
		 * count 3 and length 6.
		 */
		int count;

		Values()
		{
			this.val.setByteOrder( ByteOrder.LITTLE_ENDIAN);
		}

		final Values reset()
		{
			// An empty list has no bytes either, so the clear is skipped.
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

		public final void add( short v)
		{
			// Adds the entry at the end of the buffer with this field's id and grows length by the
			// width written.
			this.length += XbufVariableShortField.serializeField( this.val, this.length, XbufVariableShortListField.this.id, v);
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
				// Restores the source cursor so its reader is not moved.
				values.current = current;
				return;
			}
			// With matching ids the stored entries can be copied raw instead of decoded and
			// encoded again.
			this.val.putFrom(0, values.val.getBufferForRead(), values.length);
			this.length = values.length;
			this.count = values.count;
		}

		private XbufVariableShortListField owner()
		{
			return XbufVariableShortListField.this;
		}

		public final void setValues( XShortIterator values)
		{
			// Any non-Values iterator is rewound, drained into this list and rewound again.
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
			// Compares byte offsets, so a list with length 0 reports no next entry.
			return this.current < this.length;
		}

		@Override
		public final short next()
		{
			if( hasNext()) {
				// Checks the entry at the cursor against this field's id and stores its width in
				// the shared desyncLength for the cursor step below.
				final short v = XbufVariableShortField.deserializeField( this.val, this.current, XbufVariableShortListField.this.id, XbufVariableShortListField.this.desyncLength);
				this.current += XbufVariableShortListField.this.desyncLength.value;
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
	 * Width of the most recent decode, shared by next() and contentDesync.
	 */
	private final XbufField.VarintDesyncLength desyncLength = new VarintDesyncLength();
	/**
	 * Stands in for an empty slot and is reset whenever it is handed out that way.
	 */
	private final Values values;

	private XbufVariableShortListField( short id, String name)
	{
		super(Type.VARSHORT_LIST, id, name, false, true);
		this.values = new Values();
	}

	public static XbufVariableShortListField create( short id, String name)
	{
		return new XbufVariableShortListField( id, name);
	}

	/**
	 * Throws without a container or on a write to a read-only slot. For an empty slot it returns
	 * this field's reset Values and stores it in the container only on writes.
	 */
	private final Values getValues( boolean forWrite)
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else if( forWrite && this.container.readOnly[this.index]) {
			throw new IllegalStateException( "field is read only");
		} else {
			Values v = (Values) this.container.fieldValues[this.index];
			if( v == null) {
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
		final XbufVariableShortListField.Values v = getValuesOrNullIfNotSet();
		if( v != null && v.size() > 0) {
			// Copies the encoded entries unchanged; the count returned equals contentLength.
			buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
			totalLen = v.length;
		}
		return totalLen;
	}

	@Override
	protected final int contentDesync( PktBuffer buffer, int offset, int length)
	{
		// Decodes a bare short, with no id, and appends it; addValue throws for a read-only slot.
		addValue( XbufVariableShortField.deserializeValue(buffer, offset, this.desyncLength));
		return this.desyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		int totalLen = 0;
		final XbufVariableShortListField.Values v = getValuesOrNullIfNotSet();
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
		// Reading an unset field this way prints [] and keeps it unset.
		final XbufVariableShortListField.Values v = getValues();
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

	public final void setValuesFrom( XbufVariableShortListField field)
	{
		if( field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if( field == this) {
			// Copying a field onto itself just rewinds its list.
			field.values.toFirst();
		} else {
			final Values v = getValues( true);
			v.setValues(field.getValues());
		}
	}

	public final void setValuesFrom( XShortIterator val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		} else {
			final Values v = getValues( true);
			// Only rewound, because setValues would reset this very list before reading it.
			if( v == val) {
				val.toFirst();
			} else {
				v.setValues(val);
			}
		}
	}

	public final void setValues( short[] val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		}
		final Values v = getValues( true);
		// Replaces the contents; an empty array leaves the list set but empty.
		v.reset();
		for( int i = 0; i < val.length; ++i) {
			v.add( val[i]);
		}
	}

	public final void addValue( short val)
	{
		getValues(true).add(val);
	}

	public final Values getValues()
	{
		return getValues( false);
	}

	public final Values getValuesOrNullIfNotSet()
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else {
			return (Values) this.container.fieldValues[this.index];
		}
	}

	private static final short[] EMPTY = new short[0];

	public final short[] getValuesAsArray()
	{
		final Values v = getValuesOrNullIfNotSet();
		if( v == null || v.size() == 0) {
			// Both an unset and an empty list return the shared empty array.
			return EMPTY;
		} else {
			final short[] ret = new short[v.size()];
			final int current = v.current; // iterator should be reentrant.
			v.toFirst();
			for( int i = 0; v.hasNext(); ret[i++] = v.next());
			v.current = current;
			return ret;
		}
	}

	public final Values getValueIterator()
	{
		// Rewound before return; an empty slot stays unregistered.
		return getValues( false).toFirst();
	}
}
