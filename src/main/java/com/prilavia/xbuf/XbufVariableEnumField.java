/*
 * Binds an enum field to its XIntAdapter and leaves storage and wire handling to
 * XbufVariableIntAdaptingField, passing null as the superclass's third constructor argument.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;

/**
 * An enum held as the int its adapter gives, sent as a varint32. 0 stands for no value.
 */
public final class XbufVariableEnumField<T> extends XbufVariableIntAdaptingField<T>
{
	private XbufVariableEnumField(short id, String name, XIntAdapter<T> valueAdapter)
	{
		super(id, name, null, valueAdapter);
	}

	public static <T> XbufVariableEnumField<T> create(short id, String name, XIntAdapter<T> valueAdapter)
	{
		return new XbufVariableEnumField<T>(id, name, valueAdapter);
	}
}
