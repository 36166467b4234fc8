/*
 * Implements a list field for reference-typed values, each encoded through a template field of the
 * element type. One template instance is reused for every element: each value is handed to it
 * before it reports lengths or writes bytes, and each element becomes its own header plus content
 * in the buffer. Elements live in a Colt ObjectArrayList owned by the field, which is registered
 * with the container on the first write. Subclasses supply only the typed array creation.
 */
package com.prilavia.xbuf;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class XbufListField<T> extends XbufField
{
    /**
     * One-entry lookups that map the template's id and name to index 0, the template's position in
     * the one-field schema built by the constructor.
     */
    private static final class FieldMap
    {
        private final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1,0.0,0.5);
        private final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);
        private FieldMap(XbufReferenceTypeField<?> templateField)
        {
            fieldMapById.put(templateField.id, 0);
            fieldMapByName.put(templateField.name,0);
        }
    }

    /**
     * Keyed by concrete subclass, so every instance of that class shares the maps built from the
     * first instance's template.
     */
    private static final ConcurrentHashMap<Class<?>, FieldMap> fieldMapsByType = new ConcurrentHashMap<Class<?>, XbufListField.FieldMap>();
    private final T[] EMPTY;
    private final XbufReferenceTypeField<T> templateField;
    private final ObjectArrayList values = new ObjectArrayList();
    private final XBufListFieldIterator iterator = new XBufListFieldIterator();
    /**
     * Reads the field's own list by position; the cursor is shared by every caller of
     * getValueIterator.
     */
    public final class XBufListFieldIterator implements XIterator<T>
    {
        private int current;

        @Override
        public final boolean hasNext()
        {
            return current < values.size();
        }

        @Override
        public final T next()
        {
            if(hasNext())
                return (T)values.get(current++);
            else
                throw new NoSuchElementException("no more elements");
        }
        
        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException("remove is not supported for xbuf field iterators.");
        }

        @Override
        public final XBufListFieldIterator toFirst()
        {
            current = 0;
            return this;
        }
    } 

    /**
     * The template is placed into a one-field schema on a throwaway container, and setSchema
     * initializes the template with that container at index 0 before it encodes any element.
     */
    protected XbufListField(Type type, short id, String name, XbufReferenceTypeField<T> templateField)
    {
        super(type,id,name,false,true);
        FieldMap fieldMaps = fieldMapsByType.get(getClass());
        if(fieldMaps == null)
        {
            fieldMaps = new FieldMap(templateField);
            fieldMapsByType.put(getClass(), fieldMaps);
        }
        XbufField[] fields = new XbufField[1];
        fields[0] = templateField;
        this.templateField = templateField;
        XbufFieldContainer.create(PktBuffer.create(null, 1, false)).setSchema(XbufSchema.create(fields, fieldMaps.fieldMapByName, fieldMaps.fieldMapById));
        EMPTY = createTypeArray(0);
    }

    /**
     * A null element of a length-delimited type becomes a bare header with length -1. Otherwise
     * the content is written first, past the room left for the header, because the header needs
     * the content's length. For example, a 2-byte header with 5 content bytes puts the content at
     * offset+2, then the header at offset, and returns 7.
     */
    private final int fieldSync(PktBuffer buffer, int offset, T value)
    {
        int len, headerLength;
        headerLength = templateField.headerLength();
        if(value == null && templateField.type.wireType == WireType.HASLEN)
        {
            templateField.syncHeader(buffer,offset,-1);
            return headerLength;
        }
        else
        {
            len = templateField.serialize(buffer,offset+headerLength,value);
            templateField.syncHeader(buffer,offset,len);
            return headerLength + len;
        }
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        int totalLen = 0;
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        if(list != null)
        {
            final Object [] values = list.elements();
            final int count = list.size();
            for(int i = 0; i < count; i++)
            {
                @SuppressWarnings("unchecked")
                final T value = (T)values[i];
                // The value is set on the template before it is encoded, the same way
                // contentLength does, so both report the same sizes.
                templateField.setReferenceValue(value);
                totalLen += fieldSync(buffer,offset + totalLen,value);
            }
        }
        return totalLen;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // A length of 0 or more is a delimited payload, and among variable-length types only
        // HASLEN ones come through this branch.
        if(length >= 0)
        {
            if(templateField.type.variableLength && templateField.type.wireType != WireType.HASLEN)
                throw new InternalError("attempt to desync non length delimited variable length field using length >= 0");
            addValue(templateField.deserialize(buffer,offset,length));
            return length;
        }
        else
        {
            // On a HASLEN type a negative length is the -1 header that fieldSync writes for null,
            // so a null element is restored and no content is consumed.
            if(templateField.type.wireType == WireType.HASLEN)
            {
                addValue(null);
                return 0;
            }
            else
            {
                // Self-delimiting content: the template records the number of bytes it read in
                // varintDesyncLength.
                addValue(templateField.deserialize(buffer,offset,length));
                return templateField.varintDesyncLength.value;
            }
        }
    }

    @Override
    protected final int contentLength()
    {
        int totalLen = 0;
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        if(list != null)
        {
            final Object [] values = list.elements();
            final int count = list.size();
            for(int i = 0; i < count; i++)
            {
                @SuppressWarnings("unchecked")
                final T value = (T)values[i];
                templateField.setReferenceValue(value);
                // Per element this is the header plus the content, the same sum that fieldSync
                // returns.
                totalLen += templateField.headerLength() + templateField.serializedLength(value);
            }
        }
        return totalLen;
    }

    @Override
    protected final String contentAsString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final XIterator<T> v = getValueIterator();
        while(v.hasNext())
        {
            sb.append(templateField.toString(v.next()));
            if(v.hasNext())
                sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }

    @Override
    protected final boolean contentClear()
    {
        // The owned list is emptied as well, since the container only drops its reference to it.
        values.clear();
        return container.clearValue(this);
    }

    protected abstract T[] createTypeArray(int n);

    public final void setValues(T[] val)
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        if(val == null)
            throw new IllegalArgumentException("cannot set a list field to null");
        // The array becomes the list's storage, so it is cloned to keep the caller's array
        // separate from the list.
        this.getValues(true).elements(val.clone());
    }

    public final void setValuesFrom(XIterator<T> val)
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        if(val == null)
            throw new IllegalArgumentException("cannot set a list field to null");
        // Passing the field's own iterator only rewinds it, since clearing the list first would
        // empty the source.
        if(this.iterator == val) 
            val.toFirst();
        else
        {
            final ObjectArrayList v = getValues(true);
            v.clear();
            val.toFirst();
            while(val.hasNext())
                v.add(val.next());
        }
    }

    public final void addValue(T val)
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        // null is accepted only where the template can encode it, which means length-delimited
        // types.
        if(val == null && !templateField.canSerializeNull())
            throw new IllegalArgumentException("field value cannot be null");
        getValues(true).add(val);
    }

    @SuppressWarnings("unchecked")
    public final T getValueAt(int index)
    {
        return (T)getValues(false).get(index);
    }

    /**
     * When the container holds no list, the owned list is emptied and returned; only a write
     * registers it, which marks the container dirty.
     */
    @SuppressWarnings("unchecked")
    protected final ObjectArrayList getValues(boolean forWrite)
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        ObjectArrayList list = (ObjectArrayList)container.fieldValues[index];
        if(list == null)
        {
            values.clear();
            if(forWrite)
                container.setValue(this, list = values, forWrite);
            return values;
        }
        else
            return list;
    }

    @SuppressWarnings("unchecked")
    public final ObjectArrayList getValuesOrNullIfNotSet()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        return (ObjectArrayList)container.fieldValues[index];
    }

    public final T[] getValuesAsArray()
    {
        final ObjectArrayList list = getValuesOrNullIfNotSet();
        if(list == null || list.size() == 0)
            return EMPTY;
        // toArray fills a typed array of exactly the right size, while unset or empty lists share
        // EMPTY.
        return (T[])list.toArray(createTypeArray(list.size()));
    }

    public final XBufListFieldIterator getValueIterator()
    {
        // Empties the owned list when the container holds none, because the iterator reads that
        // list directly and it may still hold elements from before a container reset.
        getValues(false);
        return iterator.toFirst();
    }
}
