/*
 * Keeps a list of doubles as a run of repeated double entries that all carry the list's id. Values
 * is both the storage, a growable buffer of encoded entries, and a cursor over them, and next
 * decodes one entry at the cursor. The field registers its single Values instance with the
 * container only on the first write. Sync, length and desync work directly on that encoded form,
 * with one wire entry per element.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XDoubleIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

/**
 * Values are held already serialized. Each element is a complete double field entry carrying this
 * field's id, so sync copies the bytes unchanged.
 */
public final class XbufDoubleListField extends XbufField
{
    public final class Values implements XDoubleIterator
    {
        /**
         * Holds the encoded entries back to back, and only the first length bytes of it are in
         * use.
         */
        final PktBuffer val;
        /**
         * current and length are byte offsets into val, and count is the number of elements. With
         * id 3 each entry is 9 bytes, so three elements give a length of 27 and a count of 3.
         */
        int current, length, count;

        Values()
        {
            // Little-endian to match the container's backing buffer.
            val = PktBuffer.create(null,1,true);
            val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        }

        /**
         * Skipped when empty. Because add() always increments count, a count of 0 implies the
         * length is also 0.
         */
        final Values reset()
        {
            if(count > 0)
            {
                val.setLength(0);
                count = 0;
                current = 0;
                length = 0;
            }
            return this;
        }

        public final int size()
        {
            return count;
        }

        public final void add(double v)
        {
            // The element is encoded as a full double field with this list's id. On the wire, the
            // list is therefore a run of repeated entries.
            length += XbufDoubleField.serializeField(val,length, id, v);
            count++;
        }

        public final void setValues(Values values)
        {
            reset();
            if(values.owner().id != id)
            {
                // Entries of a field with another id are re-encoded with this list's id, and the
                // source cursor is left where it was.
                final int cur = values.current;
                // Rewinds the source because its cursor may be mid-list, and only the remaining
                // elements would be copied otherwise.
                values.toFirst();
                while(values.hasNext())
                    add(values.next());
                values.current = cur;
                return;
            }
            // Copies the raw serialized bytes together with the element count, and does not
            // re-encode them.
            val.putFrom(0,values.val.getBufferForRead(),values.length);
            length = values.length;
            count = values.count;
        }

        private XbufDoubleListField owner()
        {
            return XbufDoubleListField.this;
        }

        /**
         * A foreign iterator is rewound both before and after the copy, so its cursor is left at
         * the start.
         */
        public final void setValues(XDoubleIterator values)
        {
            // Goes to the Values overload, so another list's values are copied as raw bytes when
            // the ids match instead of being decoded one by one.
            if(values instanceof XbufDoubleListField.Values)
                setValues((XbufDoubleListField.Values)values);
            else
            {
                reset();
                values.toFirst();
                while(values.hasNext())
                    add(values.next());
                values.toFirst();
            }
        }

        //-------------------------------------------
        // iterator area:
        //------------------------------------------
        @Override
        public final boolean hasNext()
        {
            // Compares byte offsets, not element counts, and the cursor reaches length exactly
            // after the last entry.
            return current < length;
        }

        @Override
        public final double next()
        {
            // Decoding also checks each entry's tag against this list's id and throws on a
            // mismatch.
            if(hasNext())
            {
                // deserializeField stores the bytes it consumed in desyncLength, and the cursor
                // advances by that amount.
                final double v = XbufDoubleField.deserializeField(val,current,id,desyncLength);
                current += desyncLength.value;
                return v;
            }
            else
                throw new NoSuchElementException("no more elements");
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

    /**
     * Scratch length shared by Values.next and contentDesync, and each call overwrites it before
     * the value is read back.
     */
    private final VarintDesyncLength desyncLength;
    private final Values values;
    
    private XbufDoubleListField(short id, String name)
    {
        // Marked repeating, so the base class writes no header of its own and uses contentSync and
        // contentLength for the whole run. Such a field can never be pinned.
        super(Type.DOUBLE_LIST,id,name,false,true);
        desyncLength = new VarintDesyncLength();
        values = new Values();
    }

    public static XbufDoubleListField create(short id, String name)
    {
        return new XbufDoubleListField(id,name);
    }

    /**
     * One Values instance is reused for this field. A read with no value set returns it empty
     * without registering it, so reading never marks the container dirty. A write registers it and
     * marks the container dirty.
     */
    private final Values getValues(boolean forWrite)
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(forWrite && container.readOnly[index])
            throw new IllegalStateException("field is read only");            
        // Once registered, the container's slot holds this same values object, so later reads and
        // writes reuse it.
        Values v = (Values)container.fieldValues[index];
        if(v == null)
        {
            // Resets the reused instance, because clearing only empties the container slot and the
            // instance may still hold earlier elements.
            values.reset();
            if(forWrite)
                container.setValue(this, v = values, true);
            return values;
        }
        else
            return v;
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        int totalLen = 0;
        final Values v = getValuesOrNullIfNotSet();
        // An unset or empty list contributes zero bytes, so it does not appear on the wire at all.
        if(v != null && v.size() > 0)
        {
            // The stored bytes are already full entries and are copied as they are. An empty list
            // writes nothing.
            buffer.putFrom(offset,v.val.getBufferForRead(),v.length);
            return v.length;
        }
        else
            return totalLen;
    }

    /**
     * Each wire entry adds one element. The return value is the number of bytes consumed by that
     * entry.
     */
    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // The base desync calls this once per wire entry, with the offset already past the entry's
        // tag, and each call appends one element, so three entries yield a three-element list.
        // Repeating fields are never framed, so this always copies.
        addValue(XbufDoubleField.deserializeValue(buffer, offset, desyncLength));
        return desyncLength.value;
    }

    @Override
    protected final int contentLength()
    {
        int totalLen = 0;
        final Values v = getValuesOrNullIfNotSet();
        // Counts every entry's header as well, which is what the base length() returns for a
        // repeating field.
        if(v != null)
            return v.length;
        else
            return totalLen;
    }

    @Override
    protected final String contentAsString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Reads without registering, so an unset list prints as [].
        final Values v = getValues();
        // The cursor is saved and restored so that printing does not disturb an iteration in
        // progress.
        int current = v.current;
        v.toFirst();
        while(v.hasNext())
        {
            sb.append(v.next());
            if(v.hasNext())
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

    public final void setValuesFrom(XbufDoubleListField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        // Setting the list from itself only rewinds it.
        if(field == this)
            field.values.toFirst();
        else
        {
            final Values v = getValues(true);
            // The source is read through its own getValues, so an unset source yields an empty
            // list here. A different id makes Values re-encode each element.
            v.setValues(field.getValues());
        }
    }

    public final void setValuesFrom(XDoubleIterator val)
    {
        if(val == null)
            throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        // Only this field's own Values instance can match here. Copying it onto itself would reset
        // it first and lose its elements.
        if(v == val) 
            val.toFirst();
        else
            v.setValues(val);
    }

    public final void setValues(double[] val)
    {
        if(val == null)
            throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        // Resets first so the array replaces the current elements instead of being appended to
        // them.
        v.reset();
        for(int i = 0; i < val.length; i++)
            v.add(val[i]);
    }

    public final void addValue(double val)
    {
        getValues(true).add(val);
    }

    public final Values getValues()
    {
        return getValues(false);
    }

    public final Values getValuesOrNullIfNotSet()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        return (Values)container.fieldValues[index];
    }

    /**
     * This single empty array is returned for every unset or empty list, so anything written into
     * it would be seen by all callers.
     */
    private static final double[] EMPTY = new double[0];
    public final double[] getValuesAsArray()
    {
        final Values v = getValuesOrNullIfNotSet();
        if(v == null || v.size() == 0)
            return EMPTY;
        final double[] ret = new double[v.size()];
        // As in contentAsString, the cursor is restored afterwards.
        final int current = v.current;
        v.toFirst();
        int i = 0;
        while(v.hasNext())
            ret[i++] = v.next();
        v.current = current;
        return ret;
    }

    /**
     * Always returns the iterator rewound to the first element.
     */
    public final Values getValueIterator()
    {
        // Reading never registers the list, so an unset field returns the reused empty instance.
        return getValues(false).toFirst();
    }
}
