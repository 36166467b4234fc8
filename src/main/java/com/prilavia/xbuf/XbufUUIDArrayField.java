/*
 * Stores an array of UUIDs as one variable-length field value, 16 bytes per element, through the
 * serialize hooks of its base class. Elements can be set as a whole, appended one at a time or
 * taken from any UUID iterator. They are read back through a single reusable cursor per field.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class XbufUUIDArrayField extends XbufVariableLengthField<UUID[]> {
    
    public final class Iterator implements XIterator<UUID> {
        int current;
        Iterator() {    }
        
        /**
         * Returns the field's current array itself, not a copy.
         */
        public UUID[] array() {
            return getValue();
        }
        
        @Override
        final public boolean hasNext() {
            final UUID[] value = getValue();
            return value != null && current < value.length;
        }
        @Override
        public UUID next() {
            UUID[] val = getValue();
            if(val == null) {
                throw new NoSuchElementException();
            } 
            else return XbufUUIDArrayField.this.getValue()[current++];
        }
        

        @Override
        final public void remove() {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }

        @Override
        final public Iterator toFirst() {
            current = 0;
            return this;
        }
    }
    
    final private Iterator iterator;
    
    private XbufUUIDArrayField(short id, String name) {
        super(Type.UUID_ARRAY, id, name);
        iterator = new Iterator();
    }

    final static public XbufUUIDArrayField create(short id, String name) {
        return new XbufUUIDArrayField(id, name);
    }
    
    @Override
    final protected int serializedLength(UUID[] val) {
        return val == null ? 0 : val.length * 16;
    }

    /**
     * Each element takes 16 bytes, low 64 bits first and then high 64 bits; a null element is
     * written as -1 in both words. For two UUIDs, the second starts at offset + 16 and the method
     * returns 32.
     */
    @Override
    final protected int serialize(PktBuffer buffer, int offset, UUID[] val) {
        for(int i=0; i < val.length; i++) {
            buffer.putLong(offset + i * 16, val[i] != null ? val[i].getLeastSignificantBits() : -1L);
            buffer.putLong(offset + i * 16 + 8, val[i] != null ? val[i].getMostSignificantBits() : -1L);            
        }
        return val.length * 16;
    }

    @Override
    final protected UUID[] deserialize(PktBuffer buffer, int offset, int length) {
        // Reads length / 16 entries, so a length of 40 yields two UUIDs and the last 8 bytes are
        // skipped. Only the low word is checked: -1 there decodes as null whatever the high word
        // holds.
        final UUID[] val = new UUID[length / 16]; 
        for(int i=0, o=offset; i < val.length; i++, o += 16) {
            long lsb = buffer.getLong(o),
                 msb = buffer.getLong(o + 8);
            val[i] = lsb != -1 ? new UUID(msb, lsb) : null;
        }
        return val;
    }
    
    final public void setValues(UUID[] values) {
        super.setValue(values);
    }
    
    final public UUID[] getValues() {
        return super.getValue();
    }
    
    final public UUID[] getValuesAsArray() {
        return super.getValue();
    }
    
    /**
     * This class's own iterator hands over its array as is. An array iterator gives its backing
     * array when that array has exactly the iterator's length, and otherwise a copy of its window.
     * Any other iterator is walked twice, once to count and once to fill. The source is rewound at
     * the end.
     */
    final public void setValuesFrom(XIterator<UUID> val) {
        UUID[] v;
        if(val instanceof Iterator) {
            v = ((Iterator)val).array();
        } else if(val instanceof XArrayIterator) {
            XArrayIterator<UUID> a = (XArrayIterator<UUID>)val;
            v = a.array();
            if(v.length != a.length()) {
                v = new UUID[a.length()];
                System.arraycopy(a.array(), a.offset(), v, 0, a.length());
            }
        } else {
            int size = 0;
            val.toFirst();
            while(val.hasNext()) {                
                size++;
                val.next();
            }
            v = new UUID[size];
            val.toFirst();
            for(int i=0; i < v.length; i++) {
                v[i] = val.next();
            }
        }
        setValue(v);
        val.toFirst();
    }
    
    /**
     * Builds a new array one element longer on each call, so an array of 3 becomes 4 with val at
     * index 3. A null val is kept and later written as -1 words.
     */
    final public void addValue(UUID val) {
        UUID[] vArray;
        UUID[] existing = getValue();
        if(getValue() == null) {
            vArray = new UUID[1];
            vArray[0] = val;
        } else {
            vArray = new UUID[existing.length + 1];
            System.arraycopy(existing, 0, vArray, 0, existing.length);
            vArray[vArray.length - 1] = val;
        }
        setValue(vArray);
    }
    
    /**
     * There is one cursor per field, rewound on every call, so all callers share its position.
     */
    final public Iterator getValueIterator() {
        return iterator.toFirst();
    }
    
    @Override
    final protected String toString(UUID[] val) {
        return Arrays.toString(val);
    }
}
