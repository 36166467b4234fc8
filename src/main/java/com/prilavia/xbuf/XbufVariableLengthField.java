/*
 * Lets subclasses supply only serialize, deserialize, serializedLength and toString for a non-null
 * value, while this class handles null, storage and the container. Reads go through getCurrent,
 * which takes the stored or framed value when the container holds one, and otherwise the reference
 * value kept on the field itself. A framed value is deserialized from buffer at contentOffset for
 * framedLength on every getValue call.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * A length delimited field holding a reference value that its subclass serializes, such as a
 * nested entity. A null value is written as a header with length -1.
 */
public abstract class XbufVariableLengthField<T> extends XbufReferenceTypeField<T>
{
    private final class Value
    {
        T val;
    }

    private final Value value = new Value();
    /**
     * Kept on the field itself, apart from any container value; setReferenceValue changes only
     * this, never the stored value.
     */
    private T referenceValue;

    protected XbufVariableLengthField(Type type, short id, String name)
    {
        super(type, id, name, false);
    }

    @Override
    protected boolean contentIsNull()
    {
        return getCurrent() == null;
    }

    private final T getCurrent()
    {
        // A template field of a list holds its element outside any stored value.
        if(container == null || !container.hasValues[index])
            return referenceValue;
        return getValue();
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        final T val = getCurrent();
        // Subclasses never see null here; a null value adds no content bytes.
        return val != null ? serialize(buffer, offset, val) : 0;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // A negative wire length means null, and max(0, length) reports no content bytes consumed
        // for it.
        value.val = length < 0 ? null : deserialize(buffer, offset, length);
        container.setValue(this, value);
        return Math.max(0, length);
    }

    @Override
    protected final int contentLength()
    {
        final T val = getCurrent();
        return val != null ? serializedLength(val) : 0;
    }

    @Override
    protected final String contentAsString()
    {
        final T val = getCurrent();
        return val != null ? toString(val) : null;
    }

    @Override
    protected final boolean contentClear()
    {
        value.val = null;
        return container.clearValue(this);
    }

    @Override
    public final void setReferenceValue(T value)
    {
        this.referenceValue = value;
    }

    @Override
    public final T getReferenceValue()
    {
        return referenceValue;
    }

    public final void setValue(T val)
    {
        // Checked before value.val changes, so a rejected set leaves the holder as it was.
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufVariableLengthField<T> field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    @SuppressWarnings("unchecked")
    public final T getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(container.framed[index])
            return deserialize(buffer, contentOffset, framedLength);
        final Value v = (Value)container.fieldValues[index];
        return v != null ? v.val : null;
    }
}
