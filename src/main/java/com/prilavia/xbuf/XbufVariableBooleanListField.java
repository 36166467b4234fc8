/*
 * Keeps a repeated boolean field as a byte buffer of complete single-boolean field entries, each
 * carrying this field's id, so syncing is a plain byte copy. The inner Values object holds the
 * buffer and a byte cursor: add encodes a value at the end, and next decodes the entry at the
 * cursor and advances by its encoded size. Each field owns one Values, which it resets and
 * installs in its container on the first write. On the incoming side, each entry is decoded to a
 * boolean and appended again through addValue.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XBooleanIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufVariableBooleanListField extends XbufField {

    public final class Values implements XBooleanIterator {
        final PktBuffer val = PktBuffer.create(null, 1, true);
        /**
         * current and length are byte offsets into val, while count is the number of booleans;
         * size() returns count.
         */
        int current, length, count;
        Values() {
            val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        }
        /**
         * There is nothing to clear when count is 0, because every add raises count along with
         * length.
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
         * Each value adds a full entry, header included, rather than a single bit.
         */
        public final void add(boolean v) {            
            length += XbufVariableBooleanField.serializeField(val, length, id, v);
            count++; 
        }
        /**
         * Takes over the other list's encoded bytes directly when both fields share an id.
         */
        public final void setValues(Values values) {
            // Emptying first means a list passed to itself would end up empty; setValuesFrom
            // prevents this by checking identity.
            reset();
            if(values.owner().id != id) {
                // With different ids, each value is decoded and re-encoded under this id, and the
                // source cursor is put back afterwards.
                final int current = values.current;
                values.toFirst();
                while(values.hasNext()) add(values.next());
                values.current = current;
                return;
            }
            this.val.putFrom(0, values.val.getBufferForRead(), values.length);
            this.length = values.length;
            this.count = values.count;
        }
        private XbufVariableBooleanListField owner() {
            return XbufVariableBooleanListField.this;
        }
        /**
         * Any other iterator is read from its start and left rewound to 0.
         */
        public final void setValues(XBooleanIterator values) {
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
        public final boolean next() {
            if(hasNext()) {
                final boolean v = XbufVariableBooleanField.deserializeField(val, current, id, desyncLength); 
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
     * Scratch byte count written by every decode of this field's entries.
     */
    final private XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    
    final private static boolean[] EMPTY = new boolean[0];
    final private Values values;
    
    private XbufVariableBooleanListField(short id, String name) {
        super(Type.VARBOOLEAN_LIST, id, name, false, true);
        values = new Values();
    }
    
    static final public XbufVariableBooleanListField create(short id, String name) {
        return new XbufVariableBooleanListField(id, name);
    }
    
    /**
     * An unset field gets the shared Values reset. Reads return it empty without storing it, and
     * writes store it in the container.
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
        addValue(XbufVariableBooleanField.deserializeValue(buffer, offset, desyncLength));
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
     * Copying a field onto itself rewinds its own Values and changes nothing else.
     */
    final public void setValuesFrom(XbufVariableBooleanListField field) {
        if(field == null) throw new IllegalArgumentException("field cannot be null");
        else if(field == this) {
            field.values.toFirst();
            return;
        }
        final Values v = getValues(true);
        v.setValues(field.getValues());
    }
    
    final public void setValuesFrom(XBooleanIterator val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        if(v == val) {
            val.toFirst();
            return;
        }
        v.setValues(val);        
    }
    
    /**
     * Drops earlier content, then encodes the array in order.
     */
    final public void setValues(boolean[] val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        v.reset();
        for(int i=0; i < val.length; i++) {
            v.add(val[i]);
        }
    }

    final public void addValue(boolean val) {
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
     * Walks the entries into a new array and restores the cursor. An unset or empty field returns
     * the shared zero-length array.
     */
    final public boolean[] getValuesAsArray() {
        final Values v = getValuesOrNullIfNotSet();
        if(v == null || v.size() == 0) { 
            return EMPTY;
        } else {
            final boolean[] ret = new boolean[v.size()];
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
    
    final public Values getValueIterator() {
        return getValues(false).toFirst();
    }    
}
