/*
 * Holds a repeated field of adapted values as a run of encoded entries, each written with this
 * field's id by the int-field encoder after the adapter turns a T into an int. A Values object
 * owns the byte buffer, the entry count, the encoded length and a byte read cursor, and the field
 * reaches it through its slot in the container. contentSync copies those bytes out as they are.
 * contentDesync decodes one bare value per call and appends it. Each field has one Values instance
 * and one decode-length holder, so two decodes on the same field at once would overwrite each
 * other's consumed width.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public class XbufVariableIntAdaptingListField<T> extends XbufField
{
	/**
	 * Iteration runs by byte offset, not by index: current and length count bytes in val while
	 * count counts entries, so size() and hasNext() answer from different fields.
	 */
	public final class Values implements XIterator<T>
	{

		final PktBuffer val = PktBuffer.create( null, 1, true);
		int current;
		/**
		 * Bytes encoded so far; each add() grows it by what serializeField reports, so entries of
		 * 3 and 2 bytes give 5.
		 */
		int length;
		int count;

		Values()
		{
			val.setByteOrder( ByteOrder.LITTLE_ENDIAN);
		}

		final Values reset()
		{
			// Skipped when count is zero, because length only grows together with count and the
			// buffer then holds nothing.
			if( this.count > 0) {
				val.setLength(0);
				this.count = 0;
				this.current = 0;
				length = 0;
			}
			return this;
		}

		public final int size()
		{
			return this.count;
		}

		public final void add( T v)
		{
			// The adapter turns v into an int first, and the entry goes at byte offset length, so
			// entries stay in insertion order.
			this.length += XbufVariableIntField.serializeField( this.val, length, XbufVariableIntAdaptingListField.this.id, XbufVariableIntAdaptingListField.this.valueAdapter.adaptTo(v));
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
				// Puts the source's cursor back, so copying does not disturb an iteration already
				// under way over it.
				values.current = current;
				return;
			}
			// Same id, so the encoded bytes can be copied unchanged along with their length and
			// entry count.
			this.val.putFrom(0, values.val.getBufferForRead(), values.length);
			this.length = values.length;
			this.count = values.count;
		}

		private XbufVariableIntAdaptingListField<T> owner()
		{
			return XbufVariableIntAdaptingListField.this;
		}

		public final void setValues( XIterator<T> values)
		{
			// Another Values takes the path above, which may copy the bytes directly. Any other
			// iterator is rewound, drained into this list and rewound again, so it ends at its
			// start rather than where it was.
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
			return this.current < this.length;
		}

		@Override
		public final T next()
		{
			if( hasNext()) {
				// Decodes the entry at the cursor against this field's id and leaves its width in
				// the shared desyncLength, which the next line uses to step past it.
				final int v = XbufVariableIntField.deserializeField( this.val, this.current, XbufVariableIntAdaptingListField.this.id, XbufVariableIntAdaptingListField.this.desyncLength);
				this.current += XbufVariableIntAdaptingListField.this.desyncLength.value;
				return XbufVariableIntAdaptingListField.this.valueAdapter.adaptFrom(v);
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
	 * Scratch for how many bytes the last decode consumed; next() and contentDesync both write it.
	 */
	private final XbufField.VarintDesyncLength desyncLength = new VarintDesyncLength();
	private final XIntAdapter<T> valueAdapter;
	/**
	 * The one Values instance this field hands out when its container slot is empty; it is reset
	 * and reused each time.
	 */
	private final XbufVariableIntAdaptingListField<T>.Values values;

	protected XbufVariableIntAdaptingListField( short id, String name, XIntAdapter<T> valueAdapter)
	{
		super(Type.VARINTEGER_LIST, id, name, false, true);
		this.values = new Values();
		this.valueAdapter = valueAdapter;
	}

	public static <T> XbufVariableIntAdaptingListField<T> create( short id, String name, XIntAdapter<T> adapter)
	{
		return new XbufVariableIntAdaptingListField<T>( id, name, adapter);
	}

	/**
	 * An empty slot yields the field's own reset instance, which is registered in the container
	 * only for writes, so a read of an unset field sees an empty list without marking it set.
	 * Throws when the field has no container or when a write targets a read-only slot.
	 */
	private final XbufVariableIntAdaptingListField<T>.Values getValues( boolean forWrite)
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		}
		else if( forWrite && this.container.readOnly[this.index]) {
			throw new IllegalStateException( "field is read only");
		} else {
			XbufVariableIntAdaptingListField<T>.Values v = (Values) this.container.fieldValues[this.index];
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
		final XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
		if( v != null && v.size() > 0) {
			// The entries are already encoded, so the bytes written equal v.length, which is also
			// what contentLength reports.
			buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
			totalLen = v.length;
		}
		return totalLen;
	}

	@Override
	protected final int contentDesync( PktBuffer buffer, int offset, int length)
	{
		// Reads one bare value with no field id and records its width in desyncLength.
		final int toAdapt = XbufVariableIntField.deserializeValue(buffer, offset, this.desyncLength);
		// A value the adapter refuses is dropped, but its bytes still count as consumed, so
		// decoding moves past it. Accepted values go through addValue, which throws on a read-only
		// slot.
		if (this.valueAdapter.canAdaptFrom(toAdapt)){
			addValue(this.valueAdapter.adaptFrom(toAdapt));
		}
		return this.desyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		int totalLen = 0;
		final XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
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
		// Uses the read path, so an unset field prints as [] and stays unset.
		final XbufVariableIntAdaptingListField<T>.Values v = getValues();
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

	public final void setValuesFrom( XbufVariableIntAdaptingListField<T> field)
	{
		if( field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if( field == this) {
			// Copying a field onto itself only rewinds its shared Values; nothing is re-encoded.
			field.values.toFirst();
		} else {
			final XbufVariableIntAdaptingListField<T>.Values v = getValues( true);
			// When the source slot is empty, field.getValues() is the source's reset instance, so
			// this list ends up empty.
			v.setValues(field.getValues());
		}
	}

	public final void setValuesFrom( XIterator<T> val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		} else {
			final XbufVariableIntAdaptingListField<T>.Values v = getValues( true);
			// This field's own list passed back in is only rewound, since setValues would reset it
			// before reading and so erase it.
			if( v == val) {
				val.toFirst();
			} else {
				v.setValues(val);
			}
		}
	}

	public final void setValues( T[] val)
	{
		if( val == null) {
			throw new IllegalArgumentException( "cannot set a list field to null");
		}
		final XbufVariableIntAdaptingListField<T>.Values v = getValues( true);
		// Replaces rather than appends; an empty array leaves a list that is empty but set.
		v.reset();
		for( int i = 0; i < val.length; ++i) {
			v.add(val[i]);
		}
	}

	public final void addValue( T val)
	{
		getValues(true).add(val);
	}

	public final XbufVariableIntAdaptingListField<T>.Values getValues()
	{
		return getValues( false);
	}

	public final XbufVariableIntAdaptingListField<T>.Values getValuesOrNullIfNotSet()
	{
		if( this.container == null) {
			throw new IllegalStateException( "cannot get value for a field not in a container");
		} else {
			return (Values) this.container.fieldValues[this.index];
		}
	}

	public final T[] getValuesAsArray()
	{
		final XbufVariableIntAdaptingListField<T>.Values v = getValuesOrNullIfNotSet();
		if( v == null || v.size() == 0) {
			// An unset field and an empty one both give a zero-length array made by the adapter.
			return this.valueAdapter.newArray(0);
		} else {
			final T[] ret = this.valueAdapter.newArray(v.size());
			final int current = v.current; // iterator should be reentrant.
			v.toFirst();
			for( int i = 0; v.hasNext(); ret[i++] = v.next());
			v.current = current;
			return ret;
		}
	}

	public final XbufVariableIntAdaptingListField<T>.Values getValueIterator()
	{
		// The list is rewound before it is returned, and it is not registered in the container
		// when the slot is empty.
		return getValues( false).toFirst();
	}
}
