/*
 * Keeps the values of a schema's fields next to the little-endian buffer that holds their encoded
 * bytes, and moves data between the two. A leading run of pinnable fields takes a fixed prefix of
 * the buffer ending at lateSyncBoundaryMark. Every later field is kept in per-index arrays and
 * written after that prefix by sync, in the order the fields were first set. desync parses an
 * existing buffer into the fields, either before or after setSchema, and a serializedLength of -1
 * marks the values as changed since the bytes were last written or read.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;
import java.util.Arrays;

public class XbufFieldContainer implements Cloneable
{
    private final PktBuffer buffer;
    private XbufSchema schema;
    private IXbufDesyncer desyncer;
    /**
     * Sync order: slot n holds the field that was first set n-th, and cleared fields leave null
     * holes that sync and getSerializedLength skip.
     */
    private XbufField[] fieldsToSync;
    private int lastFieldToSyncIndex, lastFieldToSyncIndexAllocated;
    /**
     * Maps a field index to its slot in fieldsToSync, or -1 before its first set; clearValue keeps
     * the slot, so a field set again returns to its old place in the write order.
     */
    private int[] fieldSyncIndex;
    private boolean wasDesyncd;
    private XbufDesyncPolicy desyncPolicy;
    /**
     * Holds only the pinned fields' headers, laid out as in the prefix, for reset to copy back;
     * null when nothing is pinned.
     */
    private PktBuffer cleanPinnedBuffer;
    /**
     * lateSyncBoundary is the index of the first unpinned field, or Integer.MAX_VALUE when every
     * field is pinned; lateSyncBoundaryMark is the byte length of the pinned prefix.
     */
    private int lateSyncBoundary, lateSyncBoundaryMark, serializedLength;
    private XbufField.VarintDesyncLength varintDesyncLength;

    Object[] fieldValues;
    boolean[] hasValues, readOnly, framed;

    private XbufFieldContainer(PktBuffer buffer)
    {
        this.buffer = buffer;
        if(this.buffer == null)
            throw new IllegalArgumentException("initial backing buffer cannot be null");
        this.buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        lateSyncBoundary = Integer.MAX_VALUE;
        serializedLength  = 0;
        wasDesyncd = false;
        desyncPolicy = XbufDesyncPolicy.Copy;
        varintDesyncLength = new XbufField.VarintDesyncLength();
    }

    public static XbufFieldContainer create(PktBuffer buffer)
    {
        return new XbufFieldContainer(buffer);
    }

    /**
     * Pins each leading pinnable field at the running offset and stops at the first one that can't
     * be pinned. Example: pinned fields of 3 and 5 bytes followed by an unpinnable one give
     * offsets 0 and 3, a mark of 8 and a boundary of 2.
     */
    private final void initLateSyncBoundary(XbufField[] fields)
    {
        lateSyncBoundaryMark = 0;
        for(int i = 0; i < fields.length; i++)
        {
            final XbufField field = fields[i];
            if(!field.shouldPin())
            {
                lateSyncBoundary = i;
                break;
            }            
            lateSyncBoundaryMark += field.pin(lateSyncBoundaryMark,!wasDesyncd);
        }
    }

    /**
     * Writes each pinned field's header into a separate buffer of exactly lateSyncBoundaryMark
     * bytes, at the same offsets initLateSyncBoundary gave out.
     */
    private final void initCleanPinnedBuffer(XbufField[] fields)
    {
        if(lateSyncBoundaryMark > 0)
        {
            int pos = 0;
            cleanPinnedBuffer = PktBuffer.create(null,lateSyncBoundaryMark,buffer.isNative());
            cleanPinnedBuffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
            for(int i = 0; i < fields.length && i != lateSyncBoundary; i++)
            {
                fields[i].syncHeader(cleanPinnedBuffer,pos,fields[i].contentLength());
                pos += fields[i].length();
            }
        }
    }

    /**
     * markDirty false keeps the cached serialized length. On its first set a field takes the next
     * free slot, so a third field gets slot 2 and lastFieldToSyncIndex becomes 2.
     */
    final void setValue(XbufField field, Object val, boolean markDirty)
    {
        if(field.pinned)
            throw new InternalError("setValue() invoked by a pinned field");
        fieldValues[field.index] = val;
        hasValues[field.index] = true;
        // A value set here replaces one that was framed in the buffer.
        framed[field.index] = false;
        if(markDirty)
        {
            serializedLength = -1;
        }
        if(fieldSyncIndex[field.index] == -1)
            fieldSyncIndex[field.index] = ++lastFieldToSyncIndexAllocated;
        fieldsToSync[fieldSyncIndex[field.index]] = field;
        lastFieldToSyncIndex = Math.max(fieldSyncIndex[field.index],lastFieldToSyncIndex);
    }

    final void setValue(XbufField field, Object val)
    {
        setValue(field,val,true);
    }

    /**
     * Returns whether the field had a value. Trailing empty slots are trimmed so sync stops at the
     * last live field: clearing slot 2 while slot 1 is already empty drops lastFieldToSyncIndex to
     * 0.
     */
    final boolean clearValue(XbufField field)
    {
        if(field.pinned)
            throw new InternalError("clearValue() invoked by a pinned field");
        serializedLength = -1;
        if(fieldSyncIndex[field.index] >= 0)
        {
            fieldsToSync[fieldSyncIndex[field.index]] = null;
            while(lastFieldToSyncIndex >= 0 && fieldsToSync[lastFieldToSyncIndex] == null)
                lastFieldToSyncIndex--;
        }
        final boolean ret = hasValues[field.index];
        framed[field.index] = false;
        fieldValues[field.index] =  null;
        hasValues[field.index] =  false;
        return ret;
    }

    public final Object[] getFieldValues()
    {
        if(schema == null)
            throw new IllegalStateException("no schema set");
        return fieldValues;
    }

    public final boolean[] getHasValues()
    {
        if(schema == null)
            throw new IllegalStateException("no schema set");
        return hasValues;
    }

    public final XbufFieldContainer setDesyncer(IXbufDesyncer desyncer)
    {
        this.desyncer = desyncer;
        return this;
    }

    /**
     * Binds the schema once: each field learns its container and index, the arrays are sized to
     * the field count and the pinned prefix is laid out. A buffer desynced earlier is parsed now
     * with the stored policy; otherwise the buffer is cut to the prefix, whose length becomes the
     * serialized length.
     */
    public final XbufFieldContainer setSchema(XbufSchema schema)
    {
        if(schema == null)
            throw new IllegalArgumentException("schema cannot be null");
        if(this.schema != null)
            throw new IllegalStateException("schema already set");
        this.schema = schema;

        int i = 0;
        final XbufField[] fields = schema.fields();
        for(XbufField field : fields)
            field.init(this,i++);

        fieldValues = new Object[fields.length];
        hasValues = new boolean[fields.length];
        readOnly = new boolean[fields.length];
        framed = new boolean[fields.length];

        fieldsToSync = new XbufField[fields.length];
        lastFieldToSyncIndexAllocated = -1;
        lastFieldToSyncIndex = -1;
        fieldSyncIndex = new int[fields.length];
        Arrays.fill(fieldSyncIndex,0,fieldSyncIndex.length,-1);

        initLateSyncBoundary(fields);
        initCleanPinnedBuffer(fields);            

        if(wasDesyncd)
            desync(desyncPolicy);
        else
            buffer.setLength(serializedLength = lateSyncBoundaryMark);

        return this;
    }

    public final XbufSchema getSchema()
    {
        return schema;
    }

    /**
     * FrameContainer takes the whole buffer as it is: its length becomes both the serialized
     * length and the mark, so a later sync only appends after it. The other policies parse from
     * the end of the pinned prefix, letting the desyncer consume its part first and then reading
     * fields one at a time. Without a schema only the length is kept, and setSchema runs this
     * again.
     */
    public final XbufFieldContainer desync(XbufDesyncPolicy policy)
    {
        this.wasDesyncd = true;
        this.desyncPolicy = policy;
        if(schema != null)
        {
            final int bufferLength = buffer.getLength();
            if(policy == XbufDesyncPolicy.FrameContainer)
            {
                serializedLength = bufferLength;
                lateSyncBoundaryMark = serializedLength;
            }
            else
            {
                final boolean frameOnly = policy == XbufDesyncPolicy.FrameFields;
                int pos, len, remaining;
                this.serializedLength = pos = this.lateSyncBoundaryMark;
                remaining = bufferLength - lateSyncBoundaryMark;

                if(desyncer != null)
                {
                    serializedLength += len = desyncer.desync(buffer,pos,frameOnly); 
                    pos += len;
                    remaining -= len;
                }

                while(remaining > 0)
                {
                    // Ids the schema lacks are skipped, but their bytes are still counted.
                    // Example: 20 bytes with a 4-byte prefix, a desyncer taking 0, then fields of
                    // 6 and 10 bytes give 4 + 6 + 10 = 20.
                    final short id = XbufField.fieldId(buffer, pos, varintDesyncLength);
                    final XbufField field = schema.field(id);
                    if(field != null)
                        serializedLength += len = field.desync(buffer, pos, frameOnly);
                    else
                        serializedLength += len = XbufField.skip(buffer, pos, varintDesyncLength);
                    pos += len;
                    remaining -= len;
                }
            }
        }
        else
            this.serializedLength = buffer.getLength();
        return this;
    }    

    public final XbufFieldContainer desync()
    {
        return desync(desyncPolicy);
    }

    public final PktBuffer getBackingBuffer()
    {
        return buffer;
    }

    public final boolean getWasDesyncd()
    {
        return wasDesyncd;
    }

    public final XbufFieldContainer setDesyncPolicy(XbufDesyncPolicy policy)
    {
        if(policy == null)
            throw new IllegalArgumentException("desync policy cannot be null");
        this.desyncPolicy = policy;
        return this;
    }

    public final XbufDesyncPolicy getDesyncPolicy()
    {
        return desyncPolicy;
    }

    public final int getLateSyncBoundaryFieldNumber()
    {
        if(schema == null)
            throw new IllegalStateException("no schema set");
        return lateSyncBoundary;
    }

    public final XbufField getLateSyncBoundaryField()
    {
        if(schema == null)
            throw new IllegalStateException("no schema set");
        return schema.fields().length > 0 && lateSyncBoundary != Integer.MAX_VALUE ? schema.fields()[lateSyncBoundary] : null;
    }

    public final int getLateSyncBoundaryMark()
    {
        if(schema == null)
            throw new IllegalStateException("no schema set");
        return lateSyncBoundaryMark;
    }

    public final boolean isVariableLength()
    {
        if(schema == null)
            throw new IllegalStateException("schema not set");
        return lateSyncBoundary != Integer.MAX_VALUE;
    }

    public final boolean isDirty()
    {
        return serializedLength == -1;
    }

    /**
     * When dirty, computes the length without writing: the pinned prefix plus each set field's
     * length, e.g. 4 + 6 + 3 = 13; with every field pinned, the prefix alone.
     */
    public final int getSerializedLength()
    {
        if(serializedLength >= 0)
            return serializedLength;
        int len = 0;
        if(schema != null)
        {
            if(lateSyncBoundary == Integer.MAX_VALUE)
                return lateSyncBoundaryMark;            
            len = lateSyncBoundaryMark;
            for(int i = 0; i <= lastFieldToSyncIndex; i++)
            {
                final XbufField field = fieldsToSync[i];
                if(field != null && hasValues[field.index]) 
                    len += field.length();
            }
        }
        return len;
    }

    /**
     * Truncates the buffer to the pinned prefix and returns its length as the write offset; code
     * that writes fields itself must finish with syncDone.
     */
    public final int syncPrepare()
    {
        // Framed fields read their values from the bytes about to be rewritten, so they take
        // them out first.
        for(int i = 0; framed != null && i < framed.length; i++)
        {
            if(framed[i])
                schema.fields()[i].unframe();
        }
        buffer.setLength(lateSyncBoundaryMark);
        return lateSyncBoundaryMark;
    }

    public final void syncDone()
    {
        serializedLength = buffer.getLength();
    }

    /**
     * Rewrites only when dirty; each field's sync returns the bytes it wrote, which moves the
     * offset for the next field.
     */
    public final void sync()
    {
        if(schema != null && serializedLength == -1)
        {
            int pos;
            pos = syncPrepare();
            for(int i = 0; i <= lastFieldToSyncIndex; i++)
            {
                final XbufField field = fieldsToSync[i];
                if(field != null && hasValues[field.index])
                    pos += field.sync(buffer,pos);
            }
            syncDone();
        }
    }

    /**
     * Leaves an empty, dirty container that keeps its schema: the buffer is cut to zero and
     * refilled with the stored pinned headers, and the mark becomes that length (0 with nothing
     * pinned). Slots stay assigned, while lastFieldToSyncIndex restarts at -1.
     */
    public final void reset()
    {
        if(fieldValues != null)
            Arrays.fill(fieldValues,null);
        if(hasValues != null)
            Arrays.fill(hasValues,false);
        if(readOnly != null)
            Arrays.fill(readOnly,false);
        if(framed != null)
            Arrays.fill(framed,false);
        buffer.setLength(0);
        if(cleanPinnedBuffer != null)
            buffer.putFrom(0,cleanPinnedBuffer,0,cleanPinnedBuffer.getLength());
        lateSyncBoundaryMark = buffer.getLength();
        lastFieldToSyncIndex = -1;
        wasDesyncd = false;
        serializedLength = -1;
    }

    /**
     * Prints (name=content) for each field in schema order, or just [] without a schema.
     */
    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder("[");
        for(int i = 0; schema != null && i < schema.fields().length; i++)
        {
            final String name = schema.fields()[i].name();
            sb.append("(").append(name == null ? "null" : name).append("=").append(schema.fields()[i].contentAsString()).append(")");
        }
        sb.append("]");
        return sb.toString();
    }
}
