/*
 * Adds only a stored null value check policy to the adapting list field. The policy is set once
 * when the field is created and returned unchanged by getNullValueCheckPolicy; nothing in this
 * class acts on it.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;

/**
 * A repeated enum field, each element sent as the varint32 its adapter gives. Such a field is never
 * pinned; the null value check policy is kept for its holder to read.
 */
public final class XbufVariableEnumListField<T> extends XbufVariableIntAdaptingListField<T>
{
	private final NullValueCheckPolicy nullValueCheckPolicy;

	private XbufVariableEnumListField(short id, String name, XIntAdapter<T> valueAdapter, boolean pinned, NullValueCheckPolicy nullValueCheckPolicy)
	{
		super(id, name, valueAdapter);
		this.nullValueCheckPolicy = nullValueCheckPolicy;
	}

	public static <T> XbufVariableEnumListField<T> create(short id, String name, XIntAdapter<T> valueAdapter, boolean pinned, NullValueCheckPolicy nullValueCheckPolicy)
	{
		return new XbufVariableEnumListField<T>(id, name, valueAdapter, pinned, nullValueCheckPolicy);
	}

	public final NullValueCheckPolicy getNullValueCheckPolicy()
	{
		return nullValueCheckPolicy;
	}
}
