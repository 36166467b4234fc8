/*
 * Base for fields whose value is an object, giving list fields hooks to size, write, read and
 * print one value at a time through a template instance.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

public abstract class XbufReferenceTypeField<T> extends XbufField
{
    protected XbufReferenceTypeField(Type type, short id, String name, boolean pinned)
    {
        super(type,id,name,pinned);
    }

    /**
     * Only length-delimited types can carry null.
     */
    public boolean canSerializeNull()
    {
        return type.wireType == WireType.HASLEN;
    }

    protected abstract int serializedLength(T value);

    protected abstract int serialize(PktBuffer buffer, int offset, T value);
    
    protected abstract T deserialize(PktBuffer buffer, int offset, int length);

    protected abstract String toString(T value);

    public abstract void setReferenceValue(T value);

    public abstract T getReferenceValue();
}
