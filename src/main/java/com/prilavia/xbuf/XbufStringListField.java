/*
 * Keeps a repeated string field as one growing byte buffer. Each element in it is a complete
 * string field entry carrying this field's id, so the buffer can be copied straight into an
 * outgoing packet. The inner Values object is both the storage and a cursor over it: add appends
 * an encoded element, and next decodes the element at the cursor and moves past it. Each field
 * instance owns one Values, which it resets and stores into its container on the first write.
 * Reads of an unset field see that same object, emptied.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.NoSuchElementException;

public final class XbufStringListField extends XbufField {

    public final class Values implements XStringIterator {
        final PktBuffer val = PktBuffer.create(null, 1, true);
        /**
         * current is the read offset in bytes, length the encoded byte count and count the number
         * of elements. hasNext compares the first two, while size() reports count.
         */
        int current, length, count;
        Values() {
            val.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        }
        /**
         * There is nothing to clear when count is 0, because add and copyDesynced each raise count
         * whenever they grow length.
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
        public final void add(String v) {            
            length += XbufStringField.serializeField(val, length, id, v);
            count++; 
        }
        /**
         * Resets first, so passing this same object would leave it empty; the setValuesFrom
         * methods check for that before calling. With equal ids, the other list's encoded bytes,
         * byte length and element count are taken over unchanged.
         */
        public final void setValues(Values values) {
            reset();
            if(values.owner().id != id) {
                // Element headers carry the field id, so elements of another field are re-encoded.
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
        /**
         * A source that is not a Values is read from its start and rewound afterwards, so its
         * cursor ends at 0.
         */
        public final void setValues(XIterator<String> values) {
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
        public final String next() {
            if(hasNext()) {
                final String v = XbufStringField.deserializeField(val, current, id, desyncLength); 
                current += desyncLength.value;
                return v;
            } 
            else throw new NoSuchElementException("no more elements");
        }
        
        /**
         * Decodes the element in place into target without building a String. varintDesyncLength
         * holds the header size, so the payload starts at current plus that size. A negative
         * length marks a null element with no payload, and the cursor then moves past the header
         * only.
         */
        public final void nextInto(XString target) {
            final int valueLength = XbufStringField.deserializeStringLength(val, current, id, varintDesyncLength);
            if(valueLength >= 0) {
                target.setValue(val, current + varintDesyncLength.value, valueLength);
                current += valueLength;
            } else target.setValue((String)null);
            // skip the field header
            current += varintDesyncLength.value; 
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

        private XbufStringListField owner() {
            return XbufStringListField.this;
        }
        
        /**
         * Appends one incoming element by writing a header with this field's id and the payload
         * length at the buffer's end, then copying the payload right after it. A length of zero or
         * less writes the header alone, and it still counts as an element.
         */
        final void copyDesynced(PktBuffer buffer, int offset, int length) {
            final int headerLength = XbufStringField.syncHeader(val, this.length, id, Type.STRING, length);
            if(length > 0) {
                val.putFrom(this.length + headerLength, buffer, offset, length);
                this.length += length;
            }
            this.length += headerLength;
            count++;
        }
    }
    /**
     * Scratch result of each decode, reused by every next call on this field's Values.
     */
    final private XbufField.VarintDesyncLength desyncLength = new XbufField.VarintDesyncLength();
    
    final private static String[] EMPTY = new String[0];
    final private Values values;
    
    private XbufStringListField(short id, String name) {
        super(Type.STRING_LIST, id, name, false, true);
        values = new Values();
    }
    
    static final public XbufStringListField create(short id, String name) {
        return new XbufStringListField(id, name);
    }

    /**
     * pinned is accepted for the generated callers; a repeated field is never pinned.
     */
    static final public XbufRepeatedStringFieldBuffer createFieldBuffer(short id, boolean pinned, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialBufferLength, boolean isNative) {
        return new XbufRepeatedStringFieldBuffer(id, nullValueCheckPolicy, initialBufferLength, isNative);
    }
    
    /**
     * On an unset field both modes reset the shared Values. Only a write stores it in the
     * container, so a read returns an empty list and leaves the field unset.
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
        if(v != null) {
            buffer.putFrom(offset, v.val.getBufferForRead(), v.length);
            return v.length; 
        }
        return totalLen;
    }

    @Override
    final protected int contentDesync(PktBuffer buffer, int offset, int length) {
        getValues(true).copyDesynced(buffer, offset, length);
        return Math.max(0, length);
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
     * Copying a field onto itself only rewinds its own Values and keeps the content.
     */
    final public void setValuesFrom(XbufStringListField field) {
        if(field == null) throw new IllegalArgumentException("field cannot be null");
        else if(field == this) {
            field.values.toFirst();
            return;
        }
        final Values v = getValues(true);
        v.setValues(field.getValues());
    }
            
    final public void setValuesFrom(XIterator<String> val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        if(v == val) {
            val.toFirst();
            return;
        }
        v.setValues(val);        
    }
    
    /**
     * Replaces any earlier content, encoding each string in array order.
     */
    final public void setValues(String[] val) {
        if(val == null) throw new IllegalArgumentException("cannot set a list field to null");
        final Values v = getValues(true);
        v.reset();
        for(int i=0; i < val.length; i++) {
            v.add(val[i]);
        }
    }

    final public void addValue(String val) {
        if(this.container.readOnly[index]) {
            throw new IllegalStateException("field is read only");
        }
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
     * Decodes every element into a new array and restores the cursor. An unset or empty field
     * returns the shared zero-length array.
     */
    final public String[] getValuesAsArray() {
        final Values v = getValuesOrNullIfNotSet();
        if(v == null || v.size() == 0) { 
            return EMPTY;
        } else {
            final String[] ret = new String[v.size()];
            final int current = v.current;
            v.toFirst();
            int i = 0;
            while(v.hasNext()) {
                ret[i] = v.next();
                i++;
            }
            v.current = current;
        
            return ret;
        }
    }
    
    final public Values getValueIterator() {
        return getValues(false).toFirst();
    }
}
