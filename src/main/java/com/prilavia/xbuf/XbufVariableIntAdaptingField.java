/*
 * Stores a value of any type T as a 32-bit varint, with an XIntAdapter turning T into an int on
 * write and an int back into T on read. getValue decodes from buffer at contentOffset when the
 * slot is framed and otherwise reads the container's Value, falling back to DEFAULT. contentDesync
 * and getValue both test canAdaptFrom, so a wire int the adapter rejects never becomes a value.
 */
package com.prilavia.xbuf;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;

public class XbufVariableIntAdaptingField<T> extends XbufField
{
	private final class Value
	{
		T val;
	}

	/**
	 * The one Value handed to the container on every set; setters overwrite its val in place.
	 */
	private final XbufVariableIntAdaptingField<T>.Value value = new Value();
	private final XIntAdapter<T> valueAdapter;

	protected XbufVariableIntAdaptingField(short id, String name, T defval, XIntAdapter<T> valueAdapter)
	{
		super(XbufField.Type.VARINTEGER, id, name, false, false);
		// The held value starts at the default, the same value contentClear puts back.
		this.value.val = DEFAULT = defval;
		this.valueAdapter = valueAdapter;
	}

	public static <T> XbufVariableIntAdaptingField<T> create(short id, String name, T defval, XIntAdapter<T> valueAdapter)
	{
		return new XbufVariableIntAdaptingField<T>(id, name, defval, valueAdapter);
	}

	public static <T> XbufVariableIntAdaptingField<T> create(short id, String name, XIntAdapter<T> valueAdapter)
	{
		return create(id, name, null, valueAdapter);
	}

	final int serializedLength(T val)
	{
		// The length is that of the adapted int; an adapter giving 300 needs two bytes, since 300
		// takes nine bits and each varint byte carries seven.
		return CodedOutputStream.computeRawVarint32Size(valueAdapter.adaptTo(val));
	}

	final int serialize(PktBuffer buffer, int offset, T val)
	{
		return syncVarint32(valueAdapter.adaptTo(val), buffer, offset);
	}

	final int deserialize(PktBuffer buffer, int offset)
	{
		return desyncVarint32(buffer, offset, varintDesyncLength);
	}

	final java.lang.String toString(T val)
	{
		return java.lang.String.valueOf(val);
	}

	@Override
	protected final int contentSync(PktBuffer buffer, int offset)
	{
		return serialize(buffer, offset, getValue());
	}

	@Override
	protected final int contentDesync(PktBuffer buffer, int offset, int length)
	{
		int toAdapt = deserialize(buffer, offset);
		// A rejected int still has its bytes consumed and counted in the return, but the container
		// is not updated.
		if (valueAdapter.canAdaptFrom(toAdapt)) {
			value.val = valueAdapter.adaptFrom(toAdapt);
			container.setValue(this, value);
		}
		return varintDesyncLength.value;
	}

	@Override
	protected final int contentLength()
	{
		return serializedLength(getValue());
	}

	@Override
	protected final String contentAsString()
	{
		return toString(getValue());
	}

	@Override
	protected final boolean contentClear()
	{
		value.val = DEFAULT;
		return container.clearValue(this);
	}

	public final T getDefault()
	{
		return DEFAULT;
	}

	private final T DEFAULT;

	public final void setValue(T val)
	{
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}

		this.value.val = val;
		container.setValue(this, this.value);
	}

	public final void setValueFrom(XbufVariableIntAdaptingField<T> field)
	{
		if (container == null) {
			throw new IllegalStateException("cannot set value for a field not in a container");
		} else if (field == null) {
			throw new IllegalArgumentException("field cannot be null");
		} else if (container.readOnly[index]) {
			throw new IllegalStateException("field is read only");
		}

		// field.getValue is used, so a framed source is decoded and adapted first; the source must
		// be in a container or that call throws.
		this.value.val = field.getValue();
		container.setValue(this, this.value);
	}

	public final T getValue()
	{
		if (container == null) {
			throw new IllegalStateException("cannot get value for a field not in a container");
		}
		if (container.framed[index]) {
			// The framed path makes the same canAdaptFrom check as contentDesync and gives
			// DEFAULT for a raw int the adapter cannot take.
			final int toAdapt = deserialize(buffer, contentOffset);
			return valueAdapter.canAdaptFrom(toAdapt) ? valueAdapter.adaptFrom(toAdapt) : DEFAULT;
		}
		final XbufVariableIntAdaptingField<T>.Value value = (Value) container.fieldValues[index];
		// An unset slot gives DEFAULT, which is null for a field made without a default.
		return value != null ? value.val : DEFAULT;
	}
}
