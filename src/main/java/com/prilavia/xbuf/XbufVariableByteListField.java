/*
 * Stores a repeated byte field as a buffer of encoded single-byte field entries, each tagged with
 * this field's id, so the list can be written to a packet with one byte copy. Values is both that
 * buffer and a cursor over it: add appends an entry, and next decodes the one at the cursor. A
 * field creates one Values up front, resets it while the field has no value, and places it in the
 * container on the first write. Incoming entries are decoded one per contentDesync call and
 * appended again under this field's id.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XByteIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableByteListField extends XbufField {

    public final class Values implements XByteIterator {
        final PktBuffer val = PktBuffer.create(null, 1, true);
        /**
         * These are the byte offset, the encoded byte length and the element count. A list of
         * three bytes has count 3, while its length is the sum of the three entry sizes.
         */
        int current, length, count;
        Values() {
            val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        }
        /**
         * count stays 0 only while no entry has been added, and the buffer is then already empty.
         */
        final Values reset() {
            if(count > 0) {
                val.setLength(0);
                count = current = length = 0;
            }
            return this;
        }
        public final int size() {
            return count;
        }
        /**
         * Appends one encoded entry at the current end; the serializer returns how many bytes it
         * wrote.
         */
        public final void add(byte v) {            
            length += XbufVariableByteField.serializeField(val, length, id, v);
            count++; 
        }
        /**
         * This list is emptied first in either case. With a matching id, the other list's bytes,
         * length and count are then copied as they stand.
         */
        public final void setValues(Values values) {
            reset();
            if(values.owner().id != id) {
                // Entries carry their field's id, so those of another field are re-encoded.
                final int current = values.current;
                values.toFirst();
                while(values.hasNext()) add(values.next());
                // Leaves the source cursor where the caller had it.
                values.current = current;
                return;
            }
            this.val.putFrom(0, values.val.getBufferForRead(), values.length);
            this.length = values.length;
            this.count = values.count;
        }
        private XbufVariableByteListField owner() {
            return XbufVariableByteListField.this;
        }
        /**
         * Any other iterator is walked from its start and then rewound.
         */
        public final void setValues(XByteIterator values) {
            if(values instanceof Values) setValues((Values)values);
            else {
                reset();
                values.toFirst();
                while(values.hasNext()) add(values.next());
                values.toFirst();
            }
        }
        @Override
        public final boolean hasNext() {
            return current < length;
        }

        @Override
        public final byte next() {
            if(hasNext()) {
                final byte v = XbufVariableByteField.deserializeField(val, current, id, desyncLength); 
                current += desyncLength.value;
                return v;
            } 
            else throw new NoSuchElementException("no more elements");
        }
        @Override
        final public void remove() {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }

        @Override
        final public Values toFirst() {
            current = 0;
            return this;
        }
    }
    /**
     * Reused output of each decode for this field.
     */
    final private XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    
    final private static byte[] EMPTY = new byte[0];
    final private Values values;
    
    private XbufVariableByteListField(short id, String name) {
        super(Type.VARBYTE_LIST, id, name, false, true);
        values = new Values();
    }
    
    static final public XbufVariableByteListField create(short id, String name) {
        return new XbufVariableByteListField(id, name);
    }
    
    /**
     * For an unset field, reads get the reset shared Values without storing it, while writes store
     * it first. A read-only slot rejects writes.
     */
    final private Values getValues(boolean forWrite) {
        if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        else if(forWrite && container.readOnly[index]) throw new IllegalStateException("field is read only");
        Values v = (Values)container.fieldValues[index];
        if(v == null) {
            this.values.reset();
            if(forWrite) {
                container.setValue(this, v = this.values, true);
            }
            return this.values;
        }
        return v;
    }
    
    @Override
    final protected int contentSync(PktBuffer buffer, int offset) { 
        int totalLen = 0;
        final Values v = getValuesOrNullIfNotSet();
        if(v != null && v.size() > 0) {
            buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
            return v.length; 
        }
        return totalLen;
     }

    @Override
    final protected int contentDesync(PktBuffer buffer, int offset, int length) {
        addValue(XbufVariableByteField.deserializeValue(buffer, offset, desyncLength));
        return desyncLength.value;
    }

    @Override
    final protected int contentLength() {
        int totalLen = 0;
        final Values v = getValuesOrNullIfNotSet();
        if(v != null) {
            return v.length; 
        }        
        return totalLen;
    }
    
    @Override
    final protected String contentAsString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final Values v = getValues();
        final int current = v.current;
        v.toFirst();
        while(v.hasNext()) {
            sb.append(v.next());
            if(v.hasNext()) {
                sb.append(",");
            }
        }
        v.current = current;
        sb.append("]");
        return sb.toString();
    }
    
    @Override
    final protected boolean contentClear() {
        return this.container.clearValue(this);
    }    
    /**
     * Self-assignment only rewinds this field's Values.
     */
    final public void setValuesFrom(XbufVariableByteListField field) {
        if(field == null) throw new IllegalArgumentException("field cannot be null");
        else if(field == this) {
            field.values.toFirst();
            return;
        }
        final Values v = getValues(true);
        v.setValues(field.getValues());
    }
    
    final public void setValuesFrom(XByteIterator val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        if(v == val) {
            val.toFirst();
            return;
        }
        v.setValues(val);        
    }
    
    /**
     * Drops any previous entries before encoding the array in order.
     */
    final public void setValues(byte[] val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        v.reset();
        for(int i=0; i < val.length; i++) {
            v.add(val[i]);
        }
    }

    final public void addValue(byte val) {
        getValues(true).add(val);
    }
    
    final public Values getValues() {
        return getValues(false);
    }
    
    final public Values getValuesOrNullIfNotSet() {
        if(container == null) throw new IllegalStateException("cannot get value for a field not in a container");
        return (Values)container.fieldValues[index];
    }
    
    /**
     * An unset or empty field returns the shared zero-length array. Otherwise entries are decoded
     * into a fresh array, with the cursor restored afterwards.
     */
    final public byte[] getValuesAsArray() {
        final Values v = getValuesOrNullIfNotSet();
        if(v == null || v.size() == 0) { 
            return EMPTY;
        } else {
            final byte[] ret = new byte[v.size()];
            final int current = v.current;
            v.toFirst();
            int i = 0;
            while(v.hasNext()) {
                ret[i++] = v.next();
            }
            v.current = current;
        
            return ret;
        }
    }
    
    /**
     * Rewinds before returning, so iteration starts at the first entry.
     */
    final public Values getValueIterator() {
        return getValues(false).toFirst();
    }    
}
