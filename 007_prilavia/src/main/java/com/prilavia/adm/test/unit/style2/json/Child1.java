/*
 * Holds one node whose fields cover enum, primitive, date, currency, string, array and nested
 * child types, and marks each field as present or absent with a bit in a single long bitmask.
 * Setters reject writes on a read-only node and report real changes through recordFieldUpdate.
 * They then store the value and set or clear the field's bit. Clear methods reset the value and
 * the bit directly. JSON is the only encoding: sync writes the node through Factory.mapper into a
 * stored message, which the serialize methods read and then drop. The deserialize methods empty
 * the node first and then let Jackson update this same instance in place.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;

/**
 * The property order annotation below fixes the order of the JSON output, with xRogType first and
 * xRogStrKey last; properties not listed there follow Jackson's own ordering.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
final public class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, com.prilavia.rog.IRogJsonizable
{
	// Shared zero-length array of this type; it has no elements, so it holds no state that a
	// caller could change.
	public static final Child1[] EMPTY_ARRAY = new Child1[0];
	// The constructors have no access modifier, so code outside the package builds instances
	// through these static methods, and each one delegates to Factory.
	public static Child1 create()
	{
		return Factory.createChild1();
	}
	// Same as create(), but passes the caller's UUID to Factory.
	public static Child1 create(com.eaio.uuid.UUID id)
	{
		return Factory.createChild1(id);
	}
	// Raw JSON and plain JSON have separate Factory entry points here. On an instance,
	// deserializeFromJson simply calls deserializeFromRawJson.
	public static Child1 createFromRawJson(String json)
	{
		return Factory.createChild1FromRawJson(json);
	}
	// Plain-JSON counterpart of createFromRawJson.
	public static Child1 createFromJson(String value)
	{
		return Factory.createChild1FromJson(value);
	}
	// Takes JSON bytes in a buffer; on an instance, serializeToByteBuffer produces a buffer that
	// wraps the UTF-8 bytes of the JSON text.
	public static Child1 createFromSerializedJson(java.nio.ByteBuffer buffer)
	{
		return Factory.createChild1FromSerializedJson(buffer);
	}
	// Array form of the serialized-JSON factory method.
	public static Child1 createFromSerializedJson(byte[] array)
	{
		return Factory.createChild1FromSerializedJson(array);
	}
	// Alias that reads any byte array as serialized JSON, because JSON is the only encoding this
	// class handles.
	public static Child1 createFrom(byte[] array)
	{
		return createFromSerializedJson(array);
	}

	// Resets every scalar, enum, array, string and child field to its empty value and clears its
	// presence bit. The Child2 in childField and each non-null element of childArrayField are
	// emptied in place before the references are dropped. Other holders of those objects therefore
	// see them empty too. The long map and queue children are not touched. Every deserialize
	// method calls this first, so fields missing from the incoming JSON do not keep their old
	// values.
	public final void clearContent()
	{		
		// Clear all the various field types.
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearXRogLongKey();
		clearXRogShortKey();
		clearXRogDoubleKey();
		clearXRogFloatKey();
		clearXRogIntKey();
		clearXRogByteKey();
		clearXRogCharKey();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
		// The child must be cleared through the getter before clearChildField nulls the reference;
		// in the other order nothing would be left to clear.
		if(getChildField() != null) { getChildField().clearContent(); }
		clearChildField();
		// Null slots in the array are skipped, and each present Child2 is emptied through its own
		// clearContent.
		if(getChildArrayField()!= null) { for(Child2 v : getChildArrayField()) if (v != null) { v.clearContent(); } }
		clearChildArrayField();
		clearXRogStrKey();
		
	}
		
	// Only the JSON encoding is supported, so any protobuf request fails at once.
	@Override
	final public com.google.protobuf.Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	// Gets the JSON text by running sync, which stores the text as the node's message, and then
	// returning that message. The finally block drops the stored text with setMessage(5, null)
	// whether or not the read succeeds. After this call, no copy of the serialized text stays on
	// the node.
	final public String serializeToRawJson()
	{
		try
		{
			// sync also copies getType() into _xRogType, so the type is written as the first JSON
			// property.
			sync();
			return (String)getMessage();
		}
		finally
		{
			setMessage(5, null);
		}
	}
	// For this class, plain JSON and raw JSON are the same text.
	@Override
	final public String serializeToJson()
	{
		return serializeToRawJson();
	}
	
	@Override
	final public Child1 deserializeFromProtobuf(com.google.protobuf.Message v)
	{
		throw new UnsupportedOperationException();
	}
	// Replaces this node's content with the parsed JSON and returns this same instance, not a new
	// one. Any failure while parsing or in a setter reaches the caller wrapped in a
	// RuntimeException. That includes the read-only IllegalStateException. By then clearContent
	// has already run, so the node may be left empty or only partly filled.
	final public Child1 deserializeFromRawJson(String v)
	{
		try
		{
			// Clearing first makes the result depend only on the JSON text, not on the values the
			// node held before.
			clearContent();
			// withValueToUpdate makes Jackson write into this existing object through the
			// @JsonProperty setters instead of building a new Child1. Every value therefore passes
			// the setters' read-only check and their change reporting.
			Factory.mapper.reader().withValueToUpdate(this).readValue(v);
			// Clears the message slot that sync fills, because any text in it describes the
			// content from before this read.
			setMessage(5, null);
			return this;
		}
		catch (Exception e)
		{
			// Checked Jackson exceptions become unchecked here, so callers are not forced to
			// handle IOException.
			throw new RuntimeException(e);
		}
	}
		
	@Override
	final public Child1 deserializeFromJson(String v)
	{
		return deserializeFromRawJson(v);
	}
	
	// Marks this node read-only through the superclass, then does the same for the single child
	// and for every non-null element of the child array. Nested Child2 objects then reject setter
	// calls as well. This method's own code does not touch the long map or the queue children.
	@Override
	final public void setAsReadOnly()
	{
		super.setAsReadOnly();
		
		// The iterator runs over getChildArrayFieldEmptyIfNull, so a null array gives an empty
		// walk instead of a NullPointerException.
		if(getChildField() != null) { getChildField().setAsReadOnly(); } XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); while (_childArrayFieldValues.hasNext()){ Child2 v = _childArrayFieldValues.next(); if (v != null) { v.setAsReadOnly(); } }
	}
	// Both rollback hooks do nothing. addChild and removeChild only call setChild and keep no
	// bookkeeping of their own to undo.
	@Override
	final protected void onChildAddRollback(com.prilavia.rog.impl.RogNode node)
	{
	}
	@Override
	final protected void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node)
	{
	}
	// Accepts only the two collection child types and stores each in its fixed slot through
	// setChild, replacing whatever was in that slot before. The processed flag lets the checks run
	// in order with at most one branch taking effect. Anything else, including null, fails with
	// IllegalArgumentException.
	@Override
	final public void addChild(com.prilavia.rog.IRogNode node)
	{
		boolean processed = false;
		// A long map goes into the slot keyed by _fidLongMapField, the same slot getLongMapField
		// reads.
		if(!processed && node instanceof ChildEntityLongMap) { setChild(_fidLongMapField, (ChildEntityLongMap)node); processed = true; }
		if(!processed && node instanceof ChildEntityQueue) { setChild(_fidChildQueueField, (ChildEntityQueue)node); processed = true; }
		if (!processed)
		{
			// The message embeds the node's toString, which helps identify the rejected object.
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	// Removal is by type, not by identity: passing any ChildEntityLongMap empties the long map
	// slot, even when a different instance is stored there. A later getLongMapField or
	// getChildQueueField call then creates and registers a new empty child.
	@Override
	final public void removeChild(com.prilavia.rog.IRogNode node)
	{
		boolean processed = false;
		// Nulls the slot rather than checking that the given node is the one stored.
		if(!processed && node instanceof ChildEntityLongMap) { setChild(_fidLongMapField, (ChildEntityLongMap)null); processed = true; }
		if(!processed && node instanceof ChildEntityQueue) { setChild(_fidChildQueueField, (ChildEntityQueue)null); processed = true; }
		if (!processed)
		{
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	// fid is a plain per-instance long; this class neither checks nor derives it.
	@Override
	final public void setFid(long fid)
	{
		this.fid = fid;
	}
	@Override
	final public long getFid()
	{
		return fid;
	}
	// Deprecated alias. The string key is stored only in xRogStrKey, so both names read and write
	// the same value and the same presence bit.
	@Override
	@Deprecated
	final public void setStringKey(String k)
	{
		setXRogStrKey(k);
	}
	@Override
	@Deprecated
	final public String getStringKey()
	{
		return getXRogStrKey();
	}
	// vpos is stored and returned unchanged; no other method in this class reads it.
	@Override
	final public void setVpos(int vpos)
	{
		this.vpos = vpos;
	}
	@Override
	final public int getVpos()
	{
		return vpos;
	}
	// Deprecated alias for setXRogLongKey. getLongKey below reads the same field and is not
	// deprecated.
	@Override
	@Deprecated
	final public void setLongKey(long k)
	{
		setXRogLongKey(k);
	}
	// Reads xRogLongKey; an unset key reads as 0.
	@Override
	final public long getLongKey()
	{
		return getXRogLongKey();
	}
	// Returns a fixed public id for enumField. It is not the same as _fidEnumField, the small
	// internal index that this class passes to setFieldValue and to the field descriptor.
	final public static int getEnumFieldFieldId()
	{
		return 32737;
	}
	// Internal field index 4. setFieldValue compares incoming ids against these constants in
	// order, and the first match wins, so each field needs its own value.
	static final private int _fidEnumField = 4;
	// Descriptor that pairs the index with the property name and value type. Its setValue and
	// getValue go through the typed accessors, so writes made through it still respect the
	// read-only check and the presence bits.
	static final private com.prilavia.rog.impl.RogField<Child1, Enumeration> _idxEnumField = new com.prilavia.rog.impl.RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Enumeration value)
		{
			// A null value goes to the clear method instead of the setter, so the presence bit
			// ends up cleared either way.
			if (value == null)
				node.clearEnumField();
			else
				node.setEnumField(value);			
		}
		@Override
		public Enumeration getValue(Child1 node)
		{
			return node.getEnumField();			
		}
	};
	// Throws IllegalStateException on a read-only node. Changes are detected by reference, which
	// is enough for enum constants, and only a real change is reported and stored. Presence bit 1
	// (bit 0 of the mask) is set for a non-null value and cleared for null. setEnumField(null)
	// therefore clears the field like clearEnumField, but it also reports the change.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	final public void setEnumField(Enumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final Enumeration old = getEnumField();
		// The assignment sits inside the change check, because storing an identical reference
		// would change nothing.
		if(val != old) {
		recordFieldUpdate(_idxEnumField, old, val);
		this._enumField = val; }
		// The bit is updated even when the value did not change, so the bit always matches the
		// value's nullness.
		if (val != null)
		{
			this._fieldBitmask[0] |= 1;
		}
		else
		{
			this._fieldBitmask[0] &= ~(1);
		}
	}

	// Fluent form that returns this, so calls can be chained; @JsonIgnore keeps Jackson from
	// treating it as a property.
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 enumField(Enumeration val)
	{
		setEnumField(val);
		return this;
	}
	// Returns null when unset, and NON_NULL then leaves the property out of the JSON.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public Enumeration getEnumField()
	{
		return this._enumField;
	}

	// Decides by the presence bit rather than by a null check, and throws ERogFieldNotSetException
	// when the bit is clear.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Enumeration getEnumFieldOrThrow()
	{
		if (!hasEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}
	
	// Example: on a new node hasEnumField is false, so the supplied default is returned even when
	// it is null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Enumeration getEnumField(Enumeration defaultIfNotSet)
	{
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}
	
	// Writes the field directly. Unlike the setter, it does not check for read-only and does not
	// call recordFieldUpdate.
	@Override
	final public void clearEnumField()
	{
		this._enumField = null;
		this._fieldBitmask[0] &= ~(1);
	}

	// Mask 1 tests bit 0, the presence bit of enumField.
	@Override
	final public boolean hasEnumField()
	{
		return (this._fieldBitmask[0] & (1)) == 1;
	}

	// Fixed public id for intEnumField, separate from its internal index 5.
	final public static int getIntEnumFieldFieldId()
	{
		return 32735;
	}
	static final private int _fidIntEnumField = 5;
	// Descriptor for intEnumField; a null value goes to clearIntEnumField.
	static final private com.prilavia.rog.impl.RogField<Child1, IntEnumeration> _idxIntEnumField = new com.prilavia.rog.impl.RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, IntEnumeration value)
		{
			if (value == null)
				node.clearIntEnumField();
			else
				node.setIntEnumField(value);			
		}
		@Override
		public IntEnumeration getValue(Child1 node)
		{
			return node.getIntEnumField();			
		}
	};
	// Same steps as setEnumField: read-only check, reference comparison, report and store on a
	// change, then presence bit 2 (bit 1) set for non-null or cleared for null.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	final public void setIntEnumField(IntEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final IntEnumeration old = getIntEnumField();
		if(val != old) {
		recordFieldUpdate(_idxIntEnumField, old, val);
		this._intEnumField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 2;
		}
		else
		{
			this._fieldBitmask[0] &= ~(2);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 intEnumField(IntEnumeration val)
	{
		setIntEnumField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public IntEnumeration getIntEnumField()
	{
		return this._intEnumField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public IntEnumeration getIntEnumFieldOrThrow()
	{
		if (!hasIntEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
	{
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearIntEnumField()
	{
		this._intEnumField = null;
		this._fieldBitmask[0] &= ~(2);
	}

	@Override
	final public boolean hasIntEnumField()
	{
		// Mask 2 tests bit 1; the == 2 form is true only when that bit is set.
		return (this._fieldBitmask[0] & (2)) == 2;
	}

	final public static int getCharEnumFieldFieldId()
	{
		return 32733;
	}
	// Internal index 6 for charEnumField.
	static final private int _fidCharEnumField = 6;
	static final private com.prilavia.rog.impl.RogField<Child1, CharEnumeration> _idxCharEnumField = new com.prilavia.rog.impl.RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, CharEnumeration value)
		{
			if (value == null)
				node.clearCharEnumField();
			else
				node.setCharEnumField(value);			
		}
		@Override
		public CharEnumeration getValue(Child1 node)
		{
			return node.getCharEnumField();			
		}
	};
	// Same steps as setEnumField, using presence bit 4 (bit 2).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	final public void setCharEnumField(CharEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final CharEnumeration old = getCharEnumField();
		if(val != old) {
		recordFieldUpdate(_idxCharEnumField, old, val);
		this._charEnumField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 4;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 charEnumField(CharEnumeration val)
	{
		setCharEnumField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public CharEnumeration getCharEnumField()
	{
		return this._charEnumField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public CharEnumeration getCharEnumFieldOrThrow()
	{
		if (!hasCharEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
	{
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearCharEnumField()
	{
		this._charEnumField = null;
		this._fieldBitmask[0] &= ~(4);
	}

	@Override
	final public boolean hasCharEnumField()
	{
		// Tests bit 2 of the mask.
		return (this._fieldBitmask[0] & (4)) == 4;
	}

	final public static int getStringEnumFieldFieldId()
	{
		return 32731;
	}
	// Internal index 7 for stringEnumField.
	static final private int _fidStringEnumField = 7;
	static final private com.prilavia.rog.impl.RogField<Child1, StringEnumeration> _idxStringEnumField = new com.prilavia.rog.impl.RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, StringEnumeration value)
		{
			if (value == null)
				node.clearStringEnumField();
			else
				node.setStringEnumField(value);			
		}
		@Override
		public StringEnumeration getValue(Child1 node)
		{
			return node.getStringEnumField();			
		}
	};
	// Same steps as setEnumField, using presence bit 8 (bit 3).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	final public void setStringEnumField(StringEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final StringEnumeration old = getStringEnumField();
		if(val != old) {
		recordFieldUpdate(_idxStringEnumField, old, val);
		this._stringEnumField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 8;
		}
		else
		{
			this._fieldBitmask[0] &= ~(8);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 stringEnumField(StringEnumeration val)
	{
		setStringEnumField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public StringEnumeration getStringEnumField()
	{
		return this._stringEnumField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public StringEnumeration getStringEnumFieldOrThrow()
	{
		if (!hasStringEnumField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
	{
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearStringEnumField()
	{
		this._stringEnumField = null;
		this._fieldBitmask[0] &= ~(8);
	}

	@Override
	final public boolean hasStringEnumField()
	{
		return (this._fieldBitmask[0] & (8)) == 8;
	}

	final public static int getBooleanFieldFieldId()
	{
		return 32729;
	}
	// Internal index 8. booleanField is one of the four fields that isValid requires.
	static final private int _fidBooleanField = 8;
	static final private com.prilavia.rog.impl.RogField<Child1, Boolean> _idxBooleanField = new com.prilavia.rog.impl.RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Boolean value)
		{
			// Sending null to clearBooleanField matters here: a null Boolean passed to
			// setBooleanField would be unboxed and throw NullPointerException.
			if (value == null)
				node.clearBooleanField();
			else
				node.setBooleanField(value);			
		}
		@Override
		public Boolean getValue(Child1 node)
		{
			return node.getBooleanField();			
		}
	};
	// Primitive fields follow different steps from the reference fields. A change is reported only
	// when the value differs, with the old value boxed by Boolean.valueOf. The value is stored and
	// bit 16 (bit 4) is set on every call, though. For example, setting false on a new node
	// reports nothing but still makes hasBooleanField true.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	final public void setBooleanField(boolean val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final boolean old = getBooleanField();
		// The comparison is against the stored value even when the field is unset, so the first
		// write of the default value is not reported.
		if(val != old) {
		recordFieldUpdate(_idxBooleanField, Boolean.valueOf(old), val);
		}
		this._booleanField = val;
		this._fieldBitmask[0] |= 16;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 booleanField(boolean val)
	{
		setBooleanField(val);
		return this;
	}
	// NON_NULL has no effect on a primitive, so booleanField is always written to JSON, as false
	// when unset.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public boolean getBooleanField()
	{
		return this._booleanField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public boolean getBooleanFieldOrThrow()
	{
		if (!hasBooleanField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}
	
	// When the bit is clear the stored value is false as well, so the presence bit is the only way
	// to tell an explicit false from no value.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public boolean getBooleanField(boolean defaultIfNotSet)
	{
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
	
	// Resets to false and clears bit 16, without the read-only check.
	@Override
	final public void clearBooleanField()
	{
		this._booleanField = (false);
		this._fieldBitmask[0] &= ~(16);
	}

	@Override
	final public boolean hasBooleanField()
	{
		return (this._fieldBitmask[0] & (16)) == 16;
	}

	final public static int getByteFieldFieldId()
	{
		return 32727;
	}
	// Internal index 9; isValid requires byteField.
	static final private int _fidByteField = 9;
	static final private com.prilavia.rog.impl.RogField<Child1, Byte> _idxByteField = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Byte value)
		{
			if (value == null)
				node.clearByteField();
			else
				node.setByteField(value);			
		}
		@Override
		public Byte getValue(Child1 node)
		{
			return node.getByteField();			
		}
	};
	// Primitive steps with presence bit 32 (bit 5). A value equal to the current one is not
	// reported, but it still marks the field present.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	final public void setByteField(byte val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final byte old = getByteField();
		if(val != old) {
		recordFieldUpdate(_idxByteField, Byte.valueOf(old), val);
		}
		this._byteField = val;
		this._fieldBitmask[0] |= 32;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 byteField(byte val)
	{
		setByteField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public byte getByteField()
	{
		return this._byteField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public byte getByteFieldOrThrow()
	{
		if (!hasByteField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public byte getByteField(byte defaultIfNotSet)
	{
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
	
	// Zero is also the value before any set, so only hasByteField tells an explicit 0 from unset.
	@Override
	final public void clearByteField()
	{
		this._byteField = (0);
		this._fieldBitmask[0] &= ~(32);
	}

	@Override
	final public boolean hasByteField()
	{
		return (this._fieldBitmask[0] & (32)) == 32;
	}

	final public static int getCharFieldFieldId()
	{
		return 32725;
	}
	// Internal index 10 for charField.
	static final private int _fidCharField = 10;
	static final private com.prilavia.rog.impl.RogField<Child1, Character> _idxCharField = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Character value)
		{
			if (value == null)
				node.clearCharField();
			else
				node.setCharField(value);			
		}
		@Override
		public Character getValue(Child1 node)
		{
			return node.getCharField();			
		}
	};
	// Primitive steps with presence bit 64 (bit 6).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	final public void setCharField(char val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final char old = getCharField();
		if(val != old) {
		recordFieldUpdate(_idxCharField, Character.valueOf(old), val);
		}
		this._charField = val;
		this._fieldBitmask[0] |= 64;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 charField(char val)
	{
		setCharField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public char getCharField()
	{
		return this._charField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public char getCharFieldOrThrow()
	{
		if (!hasCharField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public char getCharField(char defaultIfNotSet)
	{
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
	
	// Resets to the NUL character and clears bit 64.
	@Override
	final public void clearCharField()
	{
		this._charField = ('\0');
		this._fieldBitmask[0] &= ~(64);
	}

	@Override
	final public boolean hasCharField()
	{
		return (this._fieldBitmask[0] & (64)) == 64;
	}

	final public static int getShortFieldFieldId()
	{
		return 32723;
	}
	// Internal index 11 for shortField.
	static final private int _fidShortField = 11;
	static final private com.prilavia.rog.impl.RogField<Child1, Short> _idxShortField = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Short value)
		{
			if (value == null)
				node.clearShortField();
			else
				node.setShortField(value);			
		}
		@Override
		public Short getValue(Child1 node)
		{
			return node.getShortField();			
		}
	};
	// Primitive steps with presence bit 128 (bit 7).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	final public void setShortField(short val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final short old = getShortField();
		if(val != old) {
		recordFieldUpdate(_idxShortField, Short.valueOf(old), val);
		}
		this._shortField = val;
		this._fieldBitmask[0] |= 128;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 shortField(short val)
	{
		setShortField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public short getShortField()
	{
		return this._shortField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public short getShortFieldOrThrow()
	{
		if (!hasShortField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public short getShortField(short defaultIfNotSet)
	{
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearShortField()
	{
		this._shortField = (0);
		this._fieldBitmask[0] &= ~(128);
	}

	@Override
	final public boolean hasShortField()
	{
		return (this._fieldBitmask[0] & (128)) == 128;
	}

	final public static int getIntFieldFieldId()
	{
		return 32721;
	}
	// Internal index 12 for intField.
	static final private int _fidIntField = 12;
	static final private com.prilavia.rog.impl.RogField<Child1, Integer> _idxIntField = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Integer value)
		{
			if (value == null)
				node.clearIntField();
			else
				node.setIntField(value);			
		}
		@Override
		public Integer getValue(Child1 node)
		{
			return node.getIntField();			
		}
	};
	// Primitive steps with presence bit 256 (bit 8).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	final public void setIntField(int val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final int old = getIntField();
		if(val != old) {
		recordFieldUpdate(_idxIntField, Integer.valueOf(old), val);
		}
		this._intField = val;
		this._fieldBitmask[0] |= 256;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 intField(int val)
	{
		setIntField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public int getIntField()
	{
		return this._intField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public int getIntFieldOrThrow()
	{
		if (!hasIntField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public int getIntField(int defaultIfNotSet)
	{
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearIntField()
	{
		this._intField = (0);
		this._fieldBitmask[0] &= ~(256);
	}

	@Override
	final public boolean hasIntField()
	{
		return (this._fieldBitmask[0] & (256)) == 256;
	}

	final public static int getLongFieldFieldId()
	{
		return 32719;
	}
	// Internal index 13 for longField.
	static final private int _fidLongField = 13;
	static final private com.prilavia.rog.impl.RogField<Child1, Long> _idxLongField = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Long value)
		{
			if (value == null)
				node.clearLongField();
			else
				node.setLongField(value);			
		}
		@Override
		public Long getValue(Child1 node)
		{
			return node.getLongField();			
		}
	};
	// Primitive steps with presence bit 512 (bit 9).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	final public void setLongField(long val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final long old = getLongField();
		if(val != old) {
		recordFieldUpdate(_idxLongField, Long.valueOf(old), val);
		}
		this._longField = val;
		this._fieldBitmask[0] |= 512;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 longField(long val)
	{
		setLongField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public long getLongField()
	{
		return this._longField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getLongFieldOrThrow()
	{
		if (!hasLongField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getLongField(long defaultIfNotSet)
	{
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearLongField()
	{
		this._longField = (0);
		this._fieldBitmask[0] &= ~(512);
	}

	@Override
	final public boolean hasLongField()
	{
		return (this._fieldBitmask[0] & (512)) == 512;
	}

	final public static int getFloatFieldFieldId()
	{
		return 32717;
	}
	// Internal index 14 for floatField.
	static final private int _fidFloatField = 14;
	static final private com.prilavia.rog.impl.RogField<Child1, Float> _idxFloatField = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Float value)
		{
			if (value == null)
				node.clearFloatField();
			else
				node.setFloatField(value);			
		}
		@Override
		public Float getValue(Child1 node)
		{
			return node.getFloatField();			
		}
	};
	// Primitive steps with presence bit 1024 (bit 10). The comparison uses !=, so NaN never equals
	// the old value and every NaN write is reported. 0.0f and -0.0f compare as equal, so switching
	// between them is not reported, although the new value is still stored.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	final public void setFloatField(float val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final float old = getFloatField();
		if(val != old) {
		recordFieldUpdate(_idxFloatField, Float.valueOf(old), val);
		}
		this._floatField = val;
		this._fieldBitmask[0] |= 1024;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 floatField(float val)
	{
		setFloatField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public float getFloatField()
	{
		return this._floatField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public float getFloatFieldOrThrow()
	{
		if (!hasFloatField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public float getFloatField(float defaultIfNotSet)
	{
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearFloatField()
	{
		this._floatField = ((float)0);
		this._fieldBitmask[0] &= ~(1024);
	}

	@Override
	final public boolean hasFloatField()
	{
		return (this._fieldBitmask[0] & (1024)) == 1024;
	}

	final public static int getDoubleFieldFieldId()
	{
		return 32715;
	}
	// Internal index 15 for doubleField.
	static final private int _fidDoubleField = 15;
	static final private com.prilavia.rog.impl.RogField<Child1, Double> _idxDoubleField = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Double value)
		{
			if (value == null)
				node.clearDoubleField();
			else
				node.setDoubleField(value);			
		}
		@Override
		public Double getValue(Child1 node)
		{
			return node.getDoubleField();			
		}
	};
	// Primitive steps with presence bit 2048 (bit 11). NaN and signed zero compare as described
	// for floatField.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	final public void setDoubleField(double val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final double old = getDoubleField();
		if(val != old) {
		recordFieldUpdate(_idxDoubleField, Double.valueOf(old), val);
		}
		this._doubleField = val;
		this._fieldBitmask[0] |= 2048;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 doubleField(double val)
	{
		setDoubleField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public double getDoubleField()
	{
		return this._doubleField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public double getDoubleFieldOrThrow()
	{
		if (!hasDoubleField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public double getDoubleField(double defaultIfNotSet)
	{
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearDoubleField()
	{
		this._doubleField = (0);
		this._fieldBitmask[0] &= ~(2048);
	}

	@Override
	final public boolean hasDoubleField()
	{
		return (this._fieldBitmask[0] & (2048)) == 2048;
	}

	final public static int getDateFieldFieldId()
	{
		return 32710;
	}
	// Internal index 16 for dateField.
	static final private int _fidDateField = 16;
	static final private com.prilavia.rog.impl.RogField<Child1, Date> _idxDateField = new com.prilavia.rog.impl.RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Date value)
		{
			if (value == null)
				node.clearDateField();
			else
				node.setDateField(value);			
		}
		@Override
		public Date getValue(Child1 node)
		{
			return node.getDateField();			
		}
	};
	// Dates are compared with equals, so writing an equal but separate Date object is not
	// reported, although the new reference is stored. Presence bit 4096 (bit 12) follows nullness,
	// as for the enum fields.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	final public void setDateField(Date val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final Date old = getDateField();
		// The first clause reports null replacing a non-null date. The second reports any non-null
		// value that differs from the old one, and equals(null) is false, so replacing null counts
		// as a change too.
		if((val == null && val != old) || (val != null && !val.equals(old)) ) {
		recordFieldUpdate(_idxDateField, old, val);
		}
		this._dateField = val;
		if (val != null)
		{
			this._fieldBitmask[0] |= 4096;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4096);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 dateField(Date val)
	{
		setDateField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public Date getDateField()
	{
		return this._dateField;
	}
	// Timestamp form of the setter, in milliseconds as java.util.Date takes them. Any negative
	// value means no date: it stores null and clears bit 4096. Example: with no date set, old is
	// -1, so a call with 1000 differs. It reports null changing to Date(1000), stores that date
	// and sets the bit.
	@Override
	final public void setDateFieldAsTimestamp(long val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// A negative timestamp becomes null, so dates before the epoch cannot be stored through
		// this method.
		final Date valAsDate = val >= 0 ? new Date(val) : null;
		final long old = getDateFieldAsTimestamp();
		if(val != old) {
		// The old timestamp is turned back into a Date, or null for -1, so the report carries the
		// same value types as setDateField.
		recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
		}
		this._dateField = valAsDate;
		if (valAsDate != null)
		{
			this._fieldBitmask[0] |= 4096;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4096);
		}		
	}
	// Returns -1 when no date is stored, the same value the setter reads as null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getDateFieldAsTimestamp()
	{
		return this._dateField == null ? -1L : this._dateField.getTime();
	}

	// Uses the presence bit, so a field that was set and then cleared throws here.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Date getDateFieldOrThrow()
	{
		if (!hasDateField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	
	// Checks the presence bit before converting, so an unset field throws instead of returning -1.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getDateFieldAsTimestampOrThrow()
	{
		if (!hasDateField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}
	
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Date getDateField(Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	// When unset this returns the caller's default, not -1.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public long getDateFieldAsTimestamp(long defaultIfNotSet)
	{
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	
	@Override
	final public void clearDateField()
	{
		this._dateField = null;
		this._fieldBitmask[0] &= ~(4096);
	}

	@Override
	final public boolean hasDateField()
	{
		return (this._fieldBitmask[0] & (4096)) == 4096;
	}

	final public static int getCurrencyFieldFieldId()
	{
		return 32708;
	}
	// Internal index 17 for currencyField.
	static final private int _fidCurrencyField = 17;
	static final private com.prilavia.rog.impl.RogField<Child1, Currency> _idxCurrencyField = new com.prilavia.rog.impl.RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Currency value)
		{
			if (value == null)
				node.clearCurrencyField();
			else
				node.setCurrencyField(value);			
		}
		@Override
		public Currency getValue(Child1 node)
		{
			return node.getCurrencyField();			
		}
	};
	// Unlike Date, Currency values are compared by reference. Presence bit 8192 (bit 13) follows
	// nullness.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	final public void setCurrencyField(Currency val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final Currency old = getCurrencyField();
		if(val != old) {
		recordFieldUpdate(_idxCurrencyField, old, val);
		}
		this._currencyField = val;
		if (val != null)
		{
			this._fieldBitmask[0] |= 8192;
		}
		else
		{
			this._fieldBitmask[0] &= ~(8192);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 currencyField(Currency val)
	{
		setCurrencyField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public Currency getCurrencyField()
	{
		return this._currencyField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Currency getCurrencyField(Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	
	@Override
	final public void clearCurrencyField()
	{
		this._currencyField = null;
		this._fieldBitmask[0] &= ~(8192);
	}

	@Override
	final public boolean hasCurrencyField()
	{
		return (this._fieldBitmask[0] & (8192)) == 8192;
	}

	// Fixed public id for the key field xRogLongKey, separate from its internal index 18.
	final public static int getXRogLongKeyFieldId()
	{
		return 32767;
	}
	static final private int _fidXRogLongKey = 18;
	static final private com.prilavia.rog.impl.RogField<Child1, Long> _idxXRogLongKey = new com.prilavia.rog.impl.RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Long value)
		{
			if (value == null)
				node.clearXRogLongKey();
			else
				node.setXRogLongKey(value);			
		}
		@Override
		public Long getValue(Child1 node)
		{
			return node.getXRogLongKey();			
		}
	};
	// Key fields follow the primitive steps and offer only set, get, clear and has, with no
	// fluent, default or OrThrow forms. This one uses presence bit 16384 (bit 14), and setLongKey
	// and getLongKey also lead here.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
	final public void setXRogLongKey(long val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final long old = getXRogLongKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogLongKey, Long.valueOf(old), val);
		}
		this._xRogLongKey = val;
		this._fieldBitmask[0] |= 16384;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public long getXRogLongKey()
	{
		return this._xRogLongKey;
	}

	@Override
	final public void clearXRogLongKey()
	{
		this._xRogLongKey = (0);
		this._fieldBitmask[0] &= ~(16384);
	}

	@Override
	final public boolean hasXRogLongKey()
	{
		return (this._fieldBitmask[0] & (16384)) == 16384;
	}

	// Internal index 19 for xRogShortKey.
	final public static int getXRogShortKeyFieldId()
	{
		return 32766;
	}
	static final private int _fidXRogShortKey = 19;
	static final private com.prilavia.rog.impl.RogField<Child1, Short> _idxXRogShortKey = new com.prilavia.rog.impl.RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Short value)
		{
			if (value == null)
				node.clearXRogShortKey();
			else
				node.setXRogShortKey(value);			
		}
		@Override
		public Short getValue(Child1 node)
		{
			return node.getXRogShortKey();			
		}
	};
	// Presence bit 32768 (bit 15).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogShortKey")
	final public void setXRogShortKey(short val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final short old = getXRogShortKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogShortKey, Short.valueOf(old), val);
		}
		this._xRogShortKey = val;
		this._fieldBitmask[0] |= 32768;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogShortKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public short getXRogShortKey()
	{
		return this._xRogShortKey;
	}

	@Override
	final public void clearXRogShortKey()
	{
		this._xRogShortKey = (0);
		this._fieldBitmask[0] &= ~(32768);
	}

	@Override
	final public boolean hasXRogShortKey()
	{
		return (this._fieldBitmask[0] & (32768)) == 32768;
	}

	// Internal index 20 for xRogDoubleKey.
	final public static int getXRogDoubleKeyFieldId()
	{
		return 32765;
	}
	static final private int _fidXRogDoubleKey = 20;
	static final private com.prilavia.rog.impl.RogField<Child1, Double> _idxXRogDoubleKey = new com.prilavia.rog.impl.RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Double value)
		{
			if (value == null)
				node.clearXRogDoubleKey();
			else
				node.setXRogDoubleKey(value);			
		}
		@Override
		public Double getValue(Child1 node)
		{
			return node.getXRogDoubleKey();			
		}
	};
	// Presence bit 65536 (bit 16); NaN and signed zero compare as for doubleField.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogDoubleKey")
	final public void setXRogDoubleKey(double val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final double old = getXRogDoubleKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), val);
		}
		this._xRogDoubleKey = val;
		this._fieldBitmask[0] |= 65536;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogDoubleKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public double getXRogDoubleKey()
	{
		return this._xRogDoubleKey;
	}

	@Override
	final public void clearXRogDoubleKey()
	{
		this._xRogDoubleKey = (0);
		this._fieldBitmask[0] &= ~(65536);
	}

	@Override
	final public boolean hasXRogDoubleKey()
	{
		return (this._fieldBitmask[0] & (65536)) == 65536;
	}

	// Internal index 21 for xRogFloatKey.
	final public static int getXRogFloatKeyFieldId()
	{
		return 32764;
	}
	static final private int _fidXRogFloatKey = 21;
	static final private com.prilavia.rog.impl.RogField<Child1, Float> _idxXRogFloatKey = new com.prilavia.rog.impl.RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Float value)
		{
			if (value == null)
				node.clearXRogFloatKey();
			else
				node.setXRogFloatKey(value);			
		}
		@Override
		public Float getValue(Child1 node)
		{
			return node.getXRogFloatKey();			
		}
	};
	// Presence bit 131072 (bit 17).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogFloatKey")
	final public void setXRogFloatKey(float val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final float old = getXRogFloatKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), val);
		}
		this._xRogFloatKey = val;
		this._fieldBitmask[0] |= 131072;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogFloatKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public float getXRogFloatKey()
	{
		return this._xRogFloatKey;
	}

	@Override
	final public void clearXRogFloatKey()
	{
		this._xRogFloatKey = ((float)0);
		this._fieldBitmask[0] &= ~(131072);
	}

	@Override
	final public boolean hasXRogFloatKey()
	{
		return (this._fieldBitmask[0] & (131072)) == 131072;
	}

	// Internal index 22 for xRogIntKey.
	final public static int getXRogIntKeyFieldId()
	{
		return 32763;
	}
	static final private int _fidXRogIntKey = 22;
	static final private com.prilavia.rog.impl.RogField<Child1, Integer> _idxXRogIntKey = new com.prilavia.rog.impl.RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Integer value)
		{
			if (value == null)
				node.clearXRogIntKey();
			else
				node.setXRogIntKey(value);			
		}
		@Override
		public Integer getValue(Child1 node)
		{
			return node.getXRogIntKey();			
		}
	};
	// Presence bit 262144 (bit 18).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogIntKey")
	final public void setXRogIntKey(int val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final int old = getXRogIntKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), val);
		}
		this._xRogIntKey = val;
		this._fieldBitmask[0] |= 262144;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogIntKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public int getXRogIntKey()
	{
		return this._xRogIntKey;
	}

	@Override
	final public void clearXRogIntKey()
	{
		this._xRogIntKey = (0);
		this._fieldBitmask[0] &= ~(262144);
	}

	@Override
	final public boolean hasXRogIntKey()
	{
		return (this._fieldBitmask[0] & (262144)) == 262144;
	}

	// Internal index 23 for xRogByteKey.
	final public static int getXRogByteKeyFieldId()
	{
		return 32762;
	}
	static final private int _fidXRogByteKey = 23;
	static final private com.prilavia.rog.impl.RogField<Child1, Byte> _idxXRogByteKey = new com.prilavia.rog.impl.RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Byte value)
		{
			if (value == null)
				node.clearXRogByteKey();
			else
				node.setXRogByteKey(value);			
		}
		@Override
		public Byte getValue(Child1 node)
		{
			return node.getXRogByteKey();			
		}
	};
	// Presence bit 524288 (bit 19).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogByteKey")
	final public void setXRogByteKey(byte val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final byte old = getXRogByteKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), val);
		}
		this._xRogByteKey = val;
		this._fieldBitmask[0] |= 524288;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogByteKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public byte getXRogByteKey()
	{
		return this._xRogByteKey;
	}

	@Override
	final public void clearXRogByteKey()
	{
		this._xRogByteKey = (0);
		this._fieldBitmask[0] &= ~(524288);
	}

	@Override
	final public boolean hasXRogByteKey()
	{
		return (this._fieldBitmask[0] & (524288)) == 524288;
	}

	// Internal index 24 for xRogCharKey.
	final public static int getXRogCharKeyFieldId()
	{
		return 32761;
	}
	static final private int _fidXRogCharKey = 24;
	static final private com.prilavia.rog.impl.RogField<Child1, Character> _idxXRogCharKey = new com.prilavia.rog.impl.RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Character value)
		{
			if (value == null)
				node.clearXRogCharKey();
			else
				node.setXRogCharKey(value);			
		}
		@Override
		public Character getValue(Child1 node)
		{
			return node.getXRogCharKey();			
		}
	};
	// Presence bit 1048576 (bit 20), the last bit used by the scalar fields; the array fields
	// start at bit 21.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogCharKey")
	final public void setXRogCharKey(char val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final char old = getXRogCharKey();
		if(val != old) {
		recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), val);
		}
		this._xRogCharKey = val;
		this._fieldBitmask[0] |= 1048576;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogCharKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public char getXRogCharKey()
	{
		return this._xRogCharKey;
	}

	@Override
	final public void clearXRogCharKey()
	{
		this._xRogCharKey = ('\0');
		this._fieldBitmask[0] &= ~(1048576);
	}

	@Override
	final public boolean hasXRogCharKey()
	{
		return (this._fieldBitmask[0] & (1048576)) == 1048576;
	}

	// Fixed public id for enumArrayField.
	final public static int getEnumArrayFieldFieldId()
	{
		return 32736;
	}
	// Array fields have only this index and no RogField descriptor. Their setters report through
	// the recordFieldUpdate overload that takes the index and the old array.
	static final private int _fidEnumArrayField = 25;
	// The array is stored as given and compared by reference. Changing elements of the current
	// array and setting it again therefore reports nothing. Any non-null array, even an empty one,
	// sets presence bit 2097152 (bit 21); null clears it.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	final public void setEnumArrayField(Enumeration[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._enumArrayField) {
		// Only the old array is passed in the report, not the new one.
		recordFieldUpdate(_fidEnumArrayField, this._enumArrayField);
		this._enumArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 2097152;
		}
		else
		{
			this._fieldBitmask[0] &= ~(2097152);
		}
	}
	// Builds an array from the iterator and hands it to setEnumArrayField. Null clears the field.
	// An iterator with no elements stores a new empty array, which still marks the field present.
	// The iterator is rewound with toFirst before reading, so its current position does not
	// matter.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setEnumArrayField(new Enumeration[0]); return; }
		Enumeration[] vArray;
		// An array-backed iterator supplies its array directly. If the backing array is longer
		// than the iterated range, only that range is copied. For example, with an array of 10,
		// offset 2 and length 3, a new 3-element array receives elements 2 to 4.
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
			vArray = (Enumeration[])a.array();
			// When the lengths match, the array returned by array() is used as it is, with no copy
			// made here.
			if (vArray.length != a.length())
			{
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			// Any other iterator is walked twice: once to count the elements, and again after
			// toFirst to fill an array of that size.
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (Enumeration)val.next();
			// The final rewind returns the caller's iterator to its start.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	// Appends by copying into a new array one element longer, so the reference differs and
	// setEnumArrayField reports the change. Example: [A, B] plus C gives a new [A, B, C]. Each
	// call copies the whole array. A null field starts a one-element array.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addEnumArrayField(Enumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		Enumeration[] vArray;
		if (this._enumArrayField == null)
		{
			vArray = new Enumeration[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new Enumeration[this._enumArrayField.length + 1];
			System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 enumArrayField(Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}
	// Unlike the array setter, this always reports. An empty list and a null list both set the
	// field to null with the bit off, whereas an empty array passed to setEnumArrayField sets the
	// bit.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setEnumArrayFieldList(java.util.List<Enumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// The report is made before the change and uses the getter, so an unset field is reported
		// as the empty array, not as null.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		if (val != null && !val.isEmpty())
		{
			// Elements are copied one at a time into a new array, so later changes to the list do
			// not reach the field.
			this._enumArrayField = new Enumeration[val.size()];
			for (int i=0; i < val.size(); i++)
			{
				this._enumArrayField[i] = val.get(i);
			}
			this._fieldBitmask[0] |= 2097152;
		}
		else
		{
			this._fieldBitmask[0] &= ~(2097152);
			this._enumArrayField = null;
		}
	}
	// Never returns null: an unset field gives the shared Enumeration.EMPTY_ARRAY. NON_EMPTY then
	// leaves the property out of the JSON, whether the field is null or holds an empty array.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public Enumeration[] getEnumArrayField()
	{
		return this._enumArrayField != null ? (Enumeration[])this._enumArrayField : Enumeration.EMPTY_ARRAY;
	}
	@Override
	final public Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		return getEnumArrayField();
	}	
	// Returns a new XIndexedList copied from the array, so changes to the list do not affect the
	// field. An unset field gives an empty list of capacity 0. The result of the leading
	// getEnumArrayField call is not used.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null){
			list = new com.prilavia.lang.XIndexedList<Enumeration>(this._enumArrayField.length);
			for(int i = 0; i < this._enumArrayField.length; i++) { list.add(this._enumArrayField[i]); }
		} else list = new com.prilavia.lang.XIndexedList<Enumeration>(0); return list;
	}
	
	// Iterates over the current array, or over the empty array when the field is unset.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	// Resets to null and clears bit 21, without the read-only check.
	@Override
	final public void clearEnumArrayField()
	{
		this._enumArrayField = null;
		this._fieldBitmask[0] &= ~(2097152);
	}

	// Fixed public id for intEnumArrayField.
	final public static int getIntEnumArrayFieldFieldId()
	{
		return 32734;
	}
	// Internal index 26.
	static final private int _fidIntEnumArrayField = 26;
	// Same rules as setEnumArrayField, with presence bit 4194304 (bit 22).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	final public void setIntEnumArrayField(IntEnumeration[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._intEnumArrayField) {
		recordFieldUpdate(_fidIntEnumArrayField, this._intEnumArrayField);
		this._intEnumArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 4194304;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4194304);
		}
	}
	// Same conversion as setEnumArrayFieldFrom, applied to IntEnumeration.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setIntEnumArrayField(new IntEnumeration[0]); return; }
		IntEnumeration[] vArray;
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
			vArray = (IntEnumeration[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new IntEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (IntEnumeration)val.next();
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addIntEnumArrayField(IntEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		IntEnumeration[] vArray;
		if (this._intEnumArrayField == null)
		{
			vArray = new IntEnumeration[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new IntEnumeration[this._intEnumArrayField.length + 1];
			System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 intEnumArrayField(IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}
	// Same rules as setEnumArrayFieldList: it always reports, and an empty list clears the field.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
		if (val != null && !val.isEmpty())
		{
			this._intEnumArrayField = new IntEnumeration[val.size()];
			for (int i=0; i < val.size(); i++)
			{
				this._intEnumArrayField[i] = val.get(i);
			}
			this._fieldBitmask[0] |= 4194304;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4194304);
			this._intEnumArrayField = null;
		}
	}
	// An unset field gives IntEnumeration.EMPTY_ARRAY.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public IntEnumeration[] getIntEnumArrayField()
	{
		return this._intEnumArrayField != null ? (IntEnumeration[])this._intEnumArrayField : IntEnumeration.EMPTY_ARRAY;
	}
	@Override
	final public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
	{
		return getIntEnumArrayField();
	}	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null){
			list = new com.prilavia.lang.XIndexedList<IntEnumeration>(this._intEnumArrayField.length);
			for(int i = 0; i < this._intEnumArrayField.length; i++) { list.add(this._intEnumArrayField[i]); }
		} else list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0); return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearIntEnumArrayField()
	{
		this._intEnumArrayField = null;
		this._fieldBitmask[0] &= ~(4194304);
	}

	final public static int getCharEnumArrayFieldFieldId()
	{
		return 32732;
	}
	// Internal index 27 for charEnumArrayField.
	static final private int _fidCharEnumArrayField = 27;
	// Array setter rules with presence bit 8388608 (bit 23).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	final public void setCharEnumArrayField(CharEnumeration[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._charEnumArrayField) {
		recordFieldUpdate(_fidCharEnumArrayField, this._charEnumArrayField);
		this._charEnumArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 8388608;
		}
		else
		{
			this._fieldBitmask[0] &= ~(8388608);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setCharEnumArrayField(new CharEnumeration[0]); return; }
		CharEnumeration[] vArray;
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
			vArray = (CharEnumeration[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (CharEnumeration)val.next();
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCharEnumArrayField(CharEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		CharEnumeration[] vArray;
		if (this._charEnumArrayField == null)
		{
			vArray = new CharEnumeration[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new CharEnumeration[this._charEnumArrayField.length + 1];
			System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 charEnumArrayField(CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
		if (val != null && !val.isEmpty())
		{
			this._charEnumArrayField = new CharEnumeration[val.size()];
			for (int i=0; i < val.size(); i++)
			{
				this._charEnumArrayField[i] = val.get(i);
			}
			this._fieldBitmask[0] |= 8388608;
		}
		else
		{
			this._fieldBitmask[0] &= ~(8388608);
			this._charEnumArrayField = null;
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public CharEnumeration[] getCharEnumArrayField()
	{
		return this._charEnumArrayField != null ? (CharEnumeration[])this._charEnumArrayField : CharEnumeration.EMPTY_ARRAY;
	}
	@Override
	final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		return getCharEnumArrayField();
	}	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		getCharEnumArrayField();
		com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null){
			list = new com.prilavia.lang.XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
			for(int i = 0; i < this._charEnumArrayField.length; i++) { list.add(this._charEnumArrayField[i]); }
		} else list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0); return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearCharEnumArrayField()
	{
		this._charEnumArrayField = null;
		this._fieldBitmask[0] &= ~(8388608);
	}

	final public static int getStringEnumArrayFieldFieldId()
	{
		return 32730;
	}
	// Internal index 28 for stringEnumArrayField.
	static final private int _fidStringEnumArrayField = 28;
	// Array setter rules with presence bit 16777216 (bit 24).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	final public void setStringEnumArrayField(StringEnumeration[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._stringEnumArrayField) {
		recordFieldUpdate(_fidStringEnumArrayField, this._stringEnumArrayField);
		this._stringEnumArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 16777216;
		}
		else
		{
			this._fieldBitmask[0] &= ~(16777216);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setStringEnumArrayField(new StringEnumeration[0]); return; }
		StringEnumeration[] vArray;
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
			vArray = (StringEnumeration[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new StringEnumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (StringEnumeration)val.next();
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addStringEnumArrayField(StringEnumeration val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		StringEnumeration[] vArray;
		if (this._stringEnumArrayField == null)
		{
			vArray = new StringEnumeration[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new StringEnumeration[this._stringEnumArrayField.length + 1];
			System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 stringEnumArrayField(StringEnumeration[] val)
	{
		setStringEnumArrayField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
		if (val != null && !val.isEmpty())
		{
			this._stringEnumArrayField = new StringEnumeration[val.size()];
			for (int i=0; i < val.size(); i++)
			{
				this._stringEnumArrayField[i] = val.get(i);
			}
			this._fieldBitmask[0] |= 16777216;
		}
		else
		{
			this._fieldBitmask[0] &= ~(16777216);
			this._stringEnumArrayField = null;
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public StringEnumeration[] getStringEnumArrayField()
	{
		return this._stringEnumArrayField != null ? (StringEnumeration[])this._stringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
	}
	@Override
	final public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
	{
		return getStringEnumArrayField();
	}	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
	{
		getStringEnumArrayField();
		com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null){
			list = new com.prilavia.lang.XIndexedList<StringEnumeration>(this._stringEnumArrayField.length);
			for(int i = 0; i < this._stringEnumArrayField.length; i++) { list.add(this._stringEnumArrayField[i]); }
		} else list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0); return list;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearStringEnumArrayField()
	{
		this._stringEnumArrayField = null;
		this._fieldBitmask[0] &= ~(16777216);
	}

	final public static int getBooleanArrayFieldFieldId()
	{
		return 32728;
	}
	// Internal index 29. Primitive arrays follow the same set, add and clear rules, but they have
	// no List setter or getter.
	static final private int _fidBooleanArrayField = 29;
	// Presence bit 33554432 (bit 25).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	final public void setBooleanArrayField(boolean[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._booleanArrayField) {
		recordFieldUpdate(_fidBooleanArrayField, this._booleanArrayField);
		this._booleanArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 33554432;
		}
		else
		{
			this._fieldBitmask[0] &= ~(33554432);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		// An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY instead of a new
		// array; the field is still marked present.
		if (!val.hasNext()) { setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
		boolean[] vArray;
		// Only the boolean array iterator takes the direct-array path. Other XBooleanIterator
		// types are counted and copied.
		if(val instanceof XBooleanArrayIterator)
		{
			XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new boolean[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setBooleanArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addBooleanArrayField(boolean val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		boolean[] vArray;
		if (this._booleanArrayField == null)
		{
			vArray = new boolean[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new boolean[this._booleanArrayField.length + 1];
			System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setBooleanArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 booleanArrayField(boolean[] val)
	{
		setBooleanArrayField(val);
		return this;
	}
		// For primitive arrays the delegation runs the other way: the JSON getter calls the
		// EmptyIfNull method, which holds the null check.
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public boolean[] getBooleanArrayField()
	{
		return getBooleanArrayFieldEmptyIfNull();
	}
	@Override
	final public boolean[] getBooleanArrayFieldEmptyIfNull()
	{
		// An unset field gives the shared AdmRuntime empty boolean array.
		return this._booleanArrayField != null ? (boolean[])this._booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XBooleanIterator getBooleanArrayFieldIterator()
	{
		return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearBooleanArrayField()
	{
		this._booleanArrayField = null;
		this._fieldBitmask[0] &= ~(33554432);
	}

	final public static int getByteArrayFieldFieldId()
	{
		return 32726;
	}
	// Internal index 30 for byteArrayField.
	static final private int _fidByteArrayField = 30;
	// Presence bit 67108864 (bit 26).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	final public void setByteArrayField(byte[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._byteArrayField) {
		recordFieldUpdate(_fidByteArrayField, this._byteArrayField);
		this._byteArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 67108864;
		}
		else
		{
			this._fieldBitmask[0] &= ~(67108864);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setByteArrayFieldFrom(XByteIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		// An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY, which still sets the presence bit.
		if (!val.hasNext()) { setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY); return; }
		byte[] vArray;
		if(val instanceof XByteArrayIterator)
		{
			XByteArrayIterator a = (XByteArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new byte[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setByteArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addByteArrayField(byte val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		byte[] vArray;
		if (this._byteArrayField == null)
		{
			vArray = new byte[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new byte[this._byteArrayField.length + 1];
			System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setByteArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 byteArrayField(byte[] val)
	{
		setByteArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public byte[] getByteArrayField()
	{
		return getByteArrayFieldEmptyIfNull();
	}
	@Override
	final public byte[] getByteArrayFieldEmptyIfNull()
	{
		return this._byteArrayField != null ? (byte[])this._byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XByteIterator getByteArrayFieldIterator()
	{
		return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearByteArrayField()
	{
		this._byteArrayField = null;
		this._fieldBitmask[0] &= ~(67108864);
	}

	final public static int getCharArrayFieldFieldId()
	{
		return 32724;
	}
	// Internal index 31 for charArrayField.
	static final private int _fidCharArrayField = 31;
	// Presence bit 134217728 (bit 27).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	final public void setCharArrayField(char[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._charArrayField) {
		recordFieldUpdate(_fidCharArrayField, this._charArrayField);
		this._charArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 134217728;
		}
		else
		{
			this._fieldBitmask[0] &= ~(134217728);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCharArrayFieldFrom(XCharIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY); return; }
		char[] vArray;
		if(val instanceof XCharArrayIterator)
		{
			XCharArrayIterator a = (XCharArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new char[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setCharArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCharArrayField(char val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		char[] vArray;
		if (this._charArrayField == null)
		{
			vArray = new char[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new char[this._charArrayField.length + 1];
			System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setCharArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 charArrayField(char[] val)
	{
		setCharArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public char[] getCharArrayField()
	{
		return getCharArrayFieldEmptyIfNull();
	}
	@Override
	final public char[] getCharArrayFieldEmptyIfNull()
	{
		return this._charArrayField != null ? (char[])this._charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XCharIterator getCharArrayFieldIterator()
	{
		return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearCharArrayField()
	{
		this._charArrayField = null;
		this._fieldBitmask[0] &= ~(134217728);
	}

	final public static int getShortArrayFieldFieldId()
	{
		return 32722;
	}
	// Internal index 32 for shortArrayField.
	static final private int _fidShortArrayField = 32;
	// Presence bit 268435456 (bit 28).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	final public void setShortArrayField(short[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._shortArrayField) {
		recordFieldUpdate(_fidShortArrayField, this._shortArrayField);
		this._shortArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 268435456;
		}
		else
		{
			this._fieldBitmask[0] &= ~(268435456);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setShortArrayFieldFrom(XShortIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY); return; }
		short[] vArray;
		if(val instanceof XShortArrayIterator)
		{
			XShortArrayIterator a = (XShortArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new short[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setShortArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addShortArrayField(short val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		short[] vArray;
		if (this._shortArrayField == null)
		{
			vArray = new short[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new short[this._shortArrayField.length + 1];
			System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setShortArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 shortArrayField(short[] val)
	{
		setShortArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public short[] getShortArrayField()
	{
		return getShortArrayFieldEmptyIfNull();
	}
	@Override
	final public short[] getShortArrayFieldEmptyIfNull()
	{
		return this._shortArrayField != null ? (short[])this._shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XShortIterator getShortArrayFieldIterator()
	{
		return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearShortArrayField()
	{
		this._shortArrayField = null;
		this._fieldBitmask[0] &= ~(268435456);
	}

	final public static int getIntArrayFieldFieldId()
	{
		return 32720;
	}
	// Internal index 33 for intArrayField.
	static final private int _fidIntArrayField = 33;
	// Presence bit 536870912 (bit 29).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	final public void setIntArrayField(int[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._intArrayField) {
		recordFieldUpdate(_fidIntArrayField, this._intArrayField);
		this._intArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 536870912;
		}
		else
		{
			this._fieldBitmask[0] &= ~(536870912);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setIntArrayFieldFrom(XIntIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY); return; }
		int[] vArray;
		if(val instanceof XIntArrayIterator)
		{
			XIntArrayIterator a = (XIntArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new int[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setIntArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addIntArrayField(int val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		int[] vArray;
		if (this._intArrayField == null)
		{
			vArray = new int[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new int[this._intArrayField.length + 1];
			System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setIntArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 intArrayField(int[] val)
	{
		setIntArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public int[] getIntArrayField()
	{
		return getIntArrayFieldEmptyIfNull();
	}
	@Override
	final public int[] getIntArrayFieldEmptyIfNull()
	{
		return this._intArrayField != null ? (int[])this._intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIntIterator getIntArrayFieldIterator()
	{
		return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearIntArrayField()
	{
		this._intArrayField = null;
		this._fieldBitmask[0] &= ~(536870912);
	}

	final public static int getLongArrayFieldFieldId()
	{
		return 32718;
	}
	// Internal index 34 for longArrayField.
	static final private int _fidLongArrayField = 34;
	// Presence bit 1073741824 (bit 30), the highest single bit an int literal can hold while
	// staying positive.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	final public void setLongArrayField(long[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._longArrayField) {
		recordFieldUpdate(_fidLongArrayField, this._longArrayField);
		this._longArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 1073741824;
		}
		else
		{
			this._fieldBitmask[0] &= ~(1073741824);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setLongArrayFieldFrom(XLongIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY); return; }
		long[] vArray;
		if(val instanceof XLongArrayIterator)
		{
			XLongArrayIterator a = (XLongArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new long[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setLongArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addLongArrayField(long val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		long[] vArray;
		if (this._longArrayField == null)
		{
			vArray = new long[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new long[this._longArrayField.length + 1];
			System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setLongArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 longArrayField(long[] val)
	{
		setLongArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public long[] getLongArrayField()
	{
		return getLongArrayFieldEmptyIfNull();
	}
	@Override
	final public long[] getLongArrayFieldEmptyIfNull()
	{
		return this._longArrayField != null ? (long[])this._longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XLongIterator getLongArrayFieldIterator()
	{
		return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearLongArrayField()
	{
		this._longArrayField = null;
		this._fieldBitmask[0] &= ~(1073741824);
	}

	final public static int getFloatArrayFieldFieldId()
	{
		return 32716;
	}
	// Internal index 35 for floatArrayField.
	static final private int _fidFloatArrayField = 35;
	// Presence bit 2147483648 (bit 31) needs the L suffix. With it, the value is a long with only
	// bit 31 set, so both |= and &= ~ change that bit alone. An int with bit 31 set is negative
	// and would sign-extend, touching bits 31 to 63.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	final public void setFloatArrayField(float[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._floatArrayField) {
		recordFieldUpdate(_fidFloatArrayField, this._floatArrayField);
		this._floatArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 2147483648L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(2147483648L);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setFloatArrayFieldFrom(XFloatIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
		float[] vArray;
		if(val instanceof XFloatArrayIterator)
		{
			XFloatArrayIterator a = (XFloatArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new float[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setFloatArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addFloatArrayField(float val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		float[] vArray;
		if (this._floatArrayField == null)
		{
			vArray = new float[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new float[this._floatArrayField.length + 1];
			System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setFloatArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 floatArrayField(float[] val)
	{
		setFloatArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public float[] getFloatArrayField()
	{
		return getFloatArrayFieldEmptyIfNull();
	}
	@Override
	final public float[] getFloatArrayFieldEmptyIfNull()
	{
		return this._floatArrayField != null ? (float[])this._floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XFloatIterator getFloatArrayFieldIterator()
	{
		return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearFloatArrayField()
	{
		this._floatArrayField = null;
		this._fieldBitmask[0] &= ~(2147483648L);
	}

	final public static int getDoubleArrayFieldFieldId()
	{
		return 32714;
	}
	// Internal index 36 for doubleArrayField.
	static final private int _fidDoubleArrayField = 36;
	// Presence bit 4294967296 (bit 32), the first bit above the range of an int.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	final public void setDoubleArrayField(double[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._doubleArrayField) {
		recordFieldUpdate(_fidDoubleArrayField, this._doubleArrayField);
		this._doubleArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 4294967296L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4294967296L);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setDoubleArrayFieldFrom(XDoubleIterator val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
		double[] vArray;
		if(val instanceof XDoubleArrayIterator)
		{
			XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			vArray = a.array();
			if (vArray.length != a.length())
			{
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new double[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = val.next();
			val.toFirst();
		}
		setDoubleArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addDoubleArrayField(double val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		double[] vArray;
		if (this._doubleArrayField == null)
		{
			vArray = new double[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new double[this._doubleArrayField.length + 1];
			System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setDoubleArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 doubleArrayField(double[] val)
	{
		setDoubleArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public double[] getDoubleArrayField()
	{
		return getDoubleArrayFieldEmptyIfNull();
	}
	@Override
	final public double[] getDoubleArrayFieldEmptyIfNull()
	{
		return this._doubleArrayField != null ? (double[])this._doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XDoubleIterator getDoubleArrayFieldIterator()
	{
		return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearDoubleArrayField()
	{
		this._doubleArrayField = null;
		this._fieldBitmask[0] &= ~(4294967296L);
	}

	final public static int getStringFieldFieldId()
	{
		return 32713;
	}
	// Internal index 37 for stringField.
	static final private int _fidStringField = 37;
	static final private com.prilavia.rog.impl.RogField<Child1, String> _idxStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearStringField();
			else
				node.setStringField(value);			
		}
		@Override
		public String getValue(Child1 node)
		{
			return node.getStringField();			
		}
	};
	// Strings are compared with equals, so writing an equal string is not reported, although the
	// new reference is stored. Presence bit 8589934592 (bit 33) follows nullness.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	final public void setStringField(String val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final String old = getStringField();
		if((val == null && val != old) || (val != null && !val.equals(old)) ) {
		recordFieldUpdate(_idxStringField, old, val);
		}
		this._stringField = val;
		if (val != null)
		{
			this._fieldBitmask[0] |= 8589934592L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(8589934592L);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 stringField(String val)
	{
		setStringField(val);
		return this;
	}
	// XString form of the fluent setter; it stores the XString's current value as a String.
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 stringField(XString val)
	{
		setStringFieldFrom(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public String getStringField()
	{
		return this._stringField;
	}
	// Accepts only an immutable XString and stores its String value. A null, uninitialized or
	// null-valued XString clears the field. A mutable one is rejected with
	// IllegalArgumentException before anything is stored.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void lendStringField(XString val)
	{
		if (val == null || !val.isInitialized() || val.isNull())
			setStringField((String)null);
		else
		{
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setStringField(val.getValue());
		}
	}
	// Stores the decimal text of a long; for example, 42 becomes "42".
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringFieldFrom(long val)
	{
		setStringField(String.valueOf(val));
	}
	// Wraps the stored string in a new XString from the given factory, passing false as the second
	// argument. When the value is null, it returns null without calling the factory.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
	{
		final String val = getStringField();
		if (val != null)
		{
			return factory.create(val, false);
		}
		return null;
	}
	// A null XString clears the field through setStringField(null).
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringFieldFrom(XString val)
	{
		setStringField(val != null ? val.getValue() : null );
	}
	// Writes the current value, which may be null, into the caller's XString; the target itself
	// must not be null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldTo(XString val)
	{
		val.setValue(getStringField());
	}
	// Builds a new XString from the current value on each call.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XString getStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(getStringField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public String getStringFieldOrThrow()
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldToOrThrow(XString val)
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(val);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getStringFieldUnsafeOrThrow()
	{
		if (!hasStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public String getStringField(String defaultIfNotSet)
	{
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}
	
	// Returns the default when the presence bit is clear; otherwise it returns the XString built
	// by the factory.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasStringField())
			return defaultIfNotSet;
		return getStringFieldTo(factory);
	}
	

	// When unset, copies the default XString's value into val instead; val must not be null on
	// either path.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getStringFieldTo(XString val, XString defaultIfNotSet)
	{
		if (hasStringField())
		{
			getStringFieldTo(val);
		}
		else
		{
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XString getStringFieldUnsafe(XString defaultIfNotSet)
	{
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	
	@Override
	final public void clearStringField()
	{
		this._stringField = null;
		this._fieldBitmask[0] &= ~(8589934592L);
	}

	@Override
	final public boolean hasStringField()
	{
		return (this._fieldBitmask[0] & (8589934592L)) == 8589934592L;
	}

	final public static int getStringArrayFieldFieldId()
	{
		return 32712;
	}
	// Internal index 38 for stringArrayField.
	static final private int _fidStringArrayField = 38;
	// Presence bit 17179869184 (bit 34).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	final public void setStringArrayField(String[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._stringArrayField) {
		recordFieldUpdate(_fidStringArrayField, this._stringArrayField);
		this._stringArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 17179869184L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(17179869184L);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setStringArrayFieldFrom(XIterator<String> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY); return; }
		String[] vArray;
		// Only XStringArrayIterator takes the direct-array path; other XIterator<String> sources
		// are counted and copied.
		if(val instanceof XStringArrayIterator)
		{
			XStringArrayIterator a = (XStringArrayIterator)val;
			vArray = (String[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new String[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (String)val.next();
			val.toFirst();
		}
		setStringArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addStringArrayField(String val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		String[] vArray;
		if (this._stringArrayField == null)
		{
			vArray = new String[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new String[this._stringArrayField.length + 1];
			System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setStringArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 stringArrayField(String[] val)
	{
		setStringArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public String[] getStringArrayField()
	{
		return getStringArrayFieldEmptyIfNull();
	}
	@Override
	final public String[] getStringArrayFieldEmptyIfNull()
	{
		return this._stringArrayField != null ? (String[])this._stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XStringIterator getStringArrayFieldIterator()
	{
		return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearStringArrayField()
	{
		this._stringArrayField = null;
		this._fieldBitmask[0] &= ~(17179869184L);
	}

	final public static int getPooledStringFieldFieldId()
	{
		return 32711;
	}
	// Internal index 39; isValid requires pooledStringField.
	static final private int _fidPooledStringField = 39;
	static final private com.prilavia.rog.impl.RogField<Child1, String> _idxPooledStringField = new com.prilavia.rog.impl.RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearPooledStringField();
			else
				node.setPooledStringField(value);			
		}
		@Override
		public String getValue(Child1 node)
		{
			return node.getPooledStringField();			
		}
	};
	// Same rules as setStringField, with presence bit 34359738368 (bit 35).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	final public void setPooledStringField(String val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final String old = getPooledStringField();
		if((val == null && val != old) || (val != null && !val.equals(old)) ) {
		recordFieldUpdate(_idxPooledStringField, old, val);
		}
		this._pooledStringField = val;
		if (val != null)
		{
			this._fieldBitmask[0] |= 34359738368L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(34359738368L);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 pooledStringField(String val)
	{
		setPooledStringField(val);
		return this;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 pooledStringField(XString val)
	{
		setPooledStringFieldFrom(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public String getPooledStringField()
	{
		return this._pooledStringField;
	}
	// Same immutability rule as lendStringField.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void lendPooledStringField(XString val)
	{
		if (val == null || !val.isInitialized() || val.isNull())
			setPooledStringField((String)null);
		else
		{
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setPooledStringField(val.getValue());
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setPooledStringFieldFrom(long val)
	{
		setPooledStringField(String.valueOf(val));
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
	{
		final String val = getPooledStringField();
		if (val != null)
		{
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setPooledStringFieldFrom(XString val)
	{
		setPooledStringField(val != null ? val.getValue() : null );
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getPooledStringFieldTo(XString val)
	{
		val.setValue(getPooledStringField());
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XString getPooledStringFieldUnsafe()
	{
		return com.prilavia.lang.XString.create(getPooledStringField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public String getPooledStringFieldOrThrow()
	{
		if (!hasPooledStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
	{
		if (!hasPooledStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getPooledStringFieldToOrThrow(XString val)
	{
		if (!hasPooledStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(val);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow()
	{
		if (!hasPooledStringField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}

	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public String getPooledStringField(String defaultIfNotSet)
	{
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
	{
		if (!hasPooledStringField())
			return defaultIfNotSet;
		return getPooledStringFieldTo(factory);
	}
	

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
	{
		if (hasPooledStringField())
		{
			getPooledStringFieldTo(val);
		}
		else
		{
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XString getPooledStringFieldUnsafe(XString defaultIfNotSet)
	{
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	
	@Override
	final public void clearPooledStringField()
	{
		this._pooledStringField = null;
		this._fieldBitmask[0] &= ~(34359738368L);
	}

	@Override
	final public boolean hasPooledStringField()
	{
		return (this._fieldBitmask[0] & (34359738368L)) == 34359738368L;
	}

	final public static int getDateArrayFieldFieldId()
	{
		return 32709;
	}
	// Internal index 40 for dateArrayField.
	static final private int _fidDateArrayField = 40;
	// Presence bit 68719476736 (bit 36).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	final public void setDateArrayField(Date[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._dateArrayField) {
		recordFieldUpdate(_fidDateArrayField, this._dateArrayField);
		this._dateArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 68719476736L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(68719476736L);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setDateArrayFieldFrom(XIterator<Date> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY); return; }
		Date[] vArray;
		// Only XDateArrayIterator takes the direct-array path.
		if(val instanceof XDateArrayIterator)
		{
			XDateArrayIterator a = (XDateArrayIterator)val;
			vArray = (Date[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new Date[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (Date)val.next();
			val.toFirst();
		}
		setDateArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addDateArrayField(Date val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		Date[] vArray;
		if (this._dateArrayField == null)
		{
			vArray = new Date[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new Date[this._dateArrayField.length + 1];
			System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setDateArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 dateArrayField(Date[] val)
	{
		setDateArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public Date[] getDateArrayField()
	{
		return getDateArrayFieldEmptyIfNull();
	}
	@Override
	final public Date[] getDateArrayFieldEmptyIfNull()
	{
		return this._dateArrayField != null ? (Date[])this._dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XDateIterator getDateArrayFieldIterator()
	{
		return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearDateArrayField()
	{
		this._dateArrayField = null;
		this._fieldBitmask[0] &= ~(68719476736L);
	}

	final public static int getCurrencyArrayFieldFieldId()
	{
		return 32707;
	}
	// Internal index 41 for currencyArrayField.
	static final private int _fidCurrencyArrayField = 41;
	// Presence bit 137438953472 (bit 37).
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	final public void setCurrencyArrayField(Currency[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._currencyArrayField) {
		recordFieldUpdate(_fidCurrencyArrayField, this._currencyArrayField);
		this._currencyArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 137438953472L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(137438953472L);
		}
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCurrencyArrayFieldFrom(XIterator<Currency> val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
		{
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
		Currency[] vArray;
		// Uses the generic XArrayIterator check, as the enum arrays do.
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
			vArray = (Currency[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new Currency[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (Currency)val.next();
			val.toFirst();
		}
		setCurrencyArrayField(vArray);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addCurrencyArrayField(Currency val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		Currency[] vArray;
		if (this._currencyArrayField == null)
		{
			vArray = new Currency[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new Currency[this._currencyArrayField.length + 1];
			System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setCurrencyArrayField(vArray);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 currencyArrayField(Currency[] val)
	{
		setCurrencyArrayField(val);
		return this;
	}
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public Currency[] getCurrencyArrayField()
	{
		return getCurrencyArrayFieldEmptyIfNull();
	}
	@Override
	final public Currency[] getCurrencyArrayFieldEmptyIfNull()
	{
		return this._currencyArrayField != null ? (Currency[])this._currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<Currency> getCurrencyArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	@Override
	final public void clearCurrencyArrayField()
	{
		this._currencyArrayField = null;
		this._fieldBitmask[0] &= ~(137438953472L);
	}

	final public static int getChildFieldFieldId()
	{
		return 32706;
	}
	// Internal index 42; childField holds a single nested Child2.
	static final private int _fidChildField = 42;
	static final private com.prilavia.rog.impl.RogField<Child1, Child2> _idxChildField = new com.prilavia.rog.impl.RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, Child2 value)
		{
			if (value == null)
				node.clearChildField();
			else
				node.setChildField(value);			
		}
		@Override
		public Child2 getValue(Child1 node)
		{
			return node.getChildField();			
		}
	};
	// The child is stored by reference and compared by identity. Presence bit 274877906944 (bit
	// 38) follows nullness.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("childField")
	final public void setChildField(Child2 val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final Child2 old = getChildField();
		if(val != old) {
		recordFieldUpdate(_idxChildField, old, val);
		this._childField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 274877906944L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(274877906944L);
		}
	}

	// Lending works like setting: the caller's object becomes the stored child.
	@Override
	final public void lendChildField(Child2 val)
	{
		setChildField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 childField(Child2 val)
	{
		setChildField(val);
		return this;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("childField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public Child2 getChildField()
	{
		return this._childField;
	}
	// Copies the child's content into the caller's object with copyInto, or empties the target
	// with clearContent when unset; the target must not be null.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getChildFieldTo(Child2 to)
	{
		if (hasChildField())
		{
			getChildField().copyInto(to);
		}
		else
		{
			to.clearContent();
		}
	}
	// Returns the stored child without removing it, the same object getChildField returns.
	@Override
	final public Child2 takeChildField()
	{
		return getChildField();
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child2 getChildFieldOrThrow()
	{
		if (!hasChildField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getChildFieldToOrThrow(Child2 val)
	{
		if (!hasChildField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(val);
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child2 takeChildFieldOrThrow()
	{
		if (!hasChildField())
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return takeChildField();
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child2 getChildField(Child2 defaultIfNotSet)
	{
		return hasChildField() ? getChildField() : defaultIfNotSet;
	}
	
	// Returns the default when unset; otherwise it returns the stored child.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet)
	{
		return hasChildField() ? takeChildField() : defaultIfNotSet;
	}
	
	// Drops the reference only. The child's own content stays until its clearContent is called,
	// which is the step this class's clearContent performs first.
	@Override
	final public void clearChildField()
	{
		this._childField = null;
		this._fieldBitmask[0] &= ~(274877906944L);
	}

	@Override
	final public boolean hasChildField()
	{
		return (this._fieldBitmask[0] & (274877906944L)) == 274877906944L;
	}

	final public static int getChildArrayFieldFieldId()
	{
		return 32705;
	}
	// Internal index 43 for childArrayField.
	static final private int _fidChildArrayField = 43;
	// Presence bit 549755813888 (bit 39); the array and its elements are stored by reference.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
	final public void setChildArrayField(Child2[] val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if(val != this._childArrayField) {
		recordFieldUpdate(_fidChildArrayField, this._childArrayField);
		this._childArrayField = val; }
		if (val != null)
		{
			this._fieldBitmask[0] |= 549755813888L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(549755813888L);
		}
	}
	// Same conversion as the other From methods. The read-only check happens inside
	// setChildArrayField at the end, after the iterator has been read.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setChildArrayFieldFrom(XIterator<Child2> val)
	{
		if (val == null)
		{
			setChildArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) { setChildArrayField(new Child2[0]); return; }
		Child2[] vArray;
		if(val instanceof XArrayIterator)
		{
			XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
			vArray = (Child2[])a.array();
			if (vArray.length != a.length())
			{
				vArray = new Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());			
			}
		}
		else
		{
			int len = 0;
			while(val.hasNext())
			{
				val.next(); len++;
			}
			vArray = new Child2[len];
			val.toFirst();
			for (int i = 0; i < len; i++)
				vArray[i] = (Child2)val.next();
			val.toFirst();
		}
		setChildArrayField(vArray);
	}
	// Appends by building a new array one element longer, so setChildArrayField sees a new
	// reference; the read-only check is made there.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void addChildArrayField(Child2 val)
	{
		Child2[] vArray;
		if (this._childArrayField == null)
		{
			vArray = new Child2[1];
			vArray[0] = val;			
		}
		else
		{
			vArray = new Child2[this._childArrayField.length + 1];
			System.arraycopy(this._childArrayField, 0, vArray, 0, this._childArrayField.length);			
			vArray[vArray.length-1] = val;
		}
		setChildArrayField(vArray);
	}

	// Lending an iterator is the same as calling setChildArrayFieldFrom.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void lendChildArrayFieldFrom(XIterator<Child2> val)
	{
		setChildArrayFieldFrom(val);
	}

	// Appends a single element; it carries the childArrayField JSON property name along with
	// setChildArrayField.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
	final public void lendChildArrayField(Child2 val)
	{
		addChildArrayField(val);
	}

	// Lending an array is the same as calling setChildArrayField.
	@Override
	final public void lendChildArrayField(Child2[] val)
	{
		setChildArrayField(val);
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public Child1 childArrayField(Child2[] val)
	{
		setChildArrayField(val);
		return this;
	}
		// Unlike the other object arrays, an unset field returns a newly allocated empty Child2
		// array on each call.
		@Override
	@com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	final public Child2[] getChildArrayField()
	{
		return this._childArrayField != null ? (Child2[])this._childArrayField : new Child2[0];
	}
	@Override
	final public Child2[] getChildArrayFieldEmptyIfNull()
	{
		return getChildArrayField();
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XIterator<Child2> getChildArrayFieldIterator()
	{
		return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
	}
	// Returns the stored array itself without clearing the field.
	@Override
	final public Child2[] takeChildArrayField()
	{
		return getChildArrayField();
	}
	@Override
	final public void clearChildArrayField()
	{
		this._childArrayField = null;
		this._fieldBitmask[0] &= ~(549755813888L);
	}

	final public static int getLongMapFieldFieldId()
	{
		return 32704;
	}
	// Index 44 names the child slot used with getChild and setChild. This field has no presence
	// bit, and addChild and removeChild use the same slot.
	static final private int _fidLongMapField = 44;
	// Created on first read: when the slot is empty, a new ChildEntityLongMap is made and
	// registered. Callers get a map without setting one first, and even callers that only read,
	// such as toString and visitFields, fill the slot.
	@Override
	final public ChildEntityLongMap getLongMapField()
	{
		ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
		if (val == null)
		{
			val = ChildEntityLongMap.create();
			setChild(_fidLongMapField, val);	
		}
		return val;
	}
	
	final public static int getChildQueueFieldFieldId()
	{
		return 32703;
	}
	// Index 45 names the child slot of the queue.
	static final private int _fidChildQueueField = 45;
	// Created on first read and registered, in the same way as getLongMapField.
	@Override
	final public ChildEntityQueue getChildQueueField()
	{
		ChildEntityQueue val = (ChildEntityQueue)getChild(_fidChildQueueField);
		if (val == null)
		{
			val = ChildEntityQueue.create();
			setChild(_fidChildQueueField, val);	
		}
		return val;
	}
	
	// Fixed public id for xRogStrKey.
	final public static int getXRogStrKeyFieldId()
	{
		return 32760;
	}
	// Internal index 46.
	static final private int _fidXRogStrKey = 46;
	static final private com.prilavia.rog.impl.RogField<Child1, String> _idxXRogStrKey = new com.prilavia.rog.impl.RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearXRogStrKey();
			else
				node.setXRogStrKey(value);			
		}
		@Override
		public String getValue(Child1 node)
		{
			return node.getXRogStrKey();			
		}
	};
	// Compares by equals and uses presence bit 4398046511104 (bit 42). The deprecated setStringKey
	// and getStringKey also lead here.
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogStrKey")
	final public void setXRogStrKey(String val)
	{
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		final String old = getXRogStrKey();
		if((val == null && val != old) || (val != null && !val.equals(old)) ) {
		recordFieldUpdate(_idxXRogStrKey, old, val);
		}
		this._xRogStrKey = val;
		if (val != null)
		{
			this._fieldBitmask[0] |= 4398046511104L;
		}
		else
		{
			this._fieldBitmask[0] &= ~(4398046511104L);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogStrKey")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public String getXRogStrKey()
	{
		return this._xRogStrKey;
	}
	// Same immutability rule as lendStringField.
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void lendXRogStrKey(XString val)
	{
		if (val == null || !val.isInitialized() || val.isNull())
			setXRogStrKey((String)null);
		else
		{
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setXRogStrKey(val.getValue());
		}
	}
	// Stores a long key as text; for example, -7 becomes "-7".
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setXRogStrKeyFrom(long val)
	{
		setXRogStrKey(String.valueOf(val));
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory)
	{
		final String val = getXRogStrKey();
		if (val != null)
		{
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setXRogStrKeyFrom(XString val)
	{
		setXRogStrKey(val != null ? val.getValue() : null );
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getXRogStrKeyTo(XString val)
	{
		val.setValue(getXRogStrKey());
	}
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public XString getXRogStrKeyUnsafe()
	{
		return com.prilavia.lang.XString.create(getXRogStrKey());
	}

	
	@Override
	final public void clearXRogStrKey()
	{
		this._xRogStrKey = null;
		this._fieldBitmask[0] &= ~(4398046511104L);
	}

	@Override
	final public boolean hasXRogStrKey()
	{
		return (this._fieldBitmask[0] & (4398046511104L)) == 4398046511104L;
	}

	// Runs sync and returns the UTF-8 bytes of the JSON text. getBytes with a charset name
	// declares UnsupportedEncodingException, an IOException, which is why the inner catch is
	// there.
	@Override
	final public byte[] serializeToByteArray()
	{
		try
		{
			sync();
			try
			{
				// The text is the message that sync has just stored.
				return ((String)getMessage()).getBytes("UTF-8");
			}
			catch (IOException e)			
			{
				throw new RuntimeException(e);
			}
		}
		finally
		{
			// Runs even when encoding fails, so a failed call leaves no stored text behind.
			setMessage(5, null);
		}
	}
	// Wraps a newly built byte array, so the buffer starts at position 0 with its limit equal to
	// the JSON byte length.
	@Override
	final public java.nio.ByteBuffer serializeToByteBuffer()
	{
		try
		{
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		}
		finally
		{
			setMessage(5, null);
		}
	}
	// Puts the JSON text into the text body of a new packet. The body cast fails with
	// ClassCastException if the created packet's body is not a PktBodyText.
	@Override
	final public com.prilavia.pkt.PktPacket serializeToPacket()
	{
		try
		{
			sync();
			// Each call gets a new packet from the factory singleton.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		}
		finally
		{
			setMessage(5, null);
		}
	}

	// Decodes the whole array as UTF-8 text through protobuf's ByteString, then follows the same
	// clear-and-update steps as deserializeFromRawJson.
	@Override
	final public Child1 deserializeFromByteArray(byte[] array)
	{
		try
		{
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// As in deserializeFromRawJson, the message slot is cleared after the update.
			setMessage(5, null);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	// Reads from position to limit. mark and reset restore the position afterwards, so apart from
	// its mark the caller's buffer is left as it was.
	@Override
	final public Child1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
	{
		buffer.mark();
		try
		{
			// copyFrom with remaining() moves the buffer position forward by that many bytes, and
			// the reset in the finally block undoes the move.
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		} finally {
			// The reset runs on success and on failure alike.
			buffer.reset();
		}
	}
	// Reads the packet's text body and parses it as JSON into this node, the reverse of
	// serializeToPacket.
	@Override
	final public Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
	{
		try
		{
			String val = ((com.prilavia.pkt.types.PktBodyText)(com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	// Writes this node to JSON through the shared Factory.mapper and stores the decoded text with
	// setMessage(5, ...). The serialize methods then read it back with getMessage.
	@Override
	final public void sync()
	{
		// Must run before the write so that the xRogType property holds the current type.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			Factory.mapper.writeValue(baos, this);
			// The bytes are decoded as UTF-8, the same charset serializeToByteArray uses to turn
			// the text back into bytes.
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		}
		catch (Exception e)
		{
			// A RuntimeException is rethrown as it is; checked exceptions such as IOException are
			// wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Reports JSON as the content encoding, matching the encoding named on the class annotation.
	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
	{
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}
	// The default serialize and deserialize forms are the packet forms.
	@Override
	final public com.prilavia.pkt.PktPacket serialize()
	{
		return serializeToPacket();
	}
	@Override
	final public Child1 deserialize(com.prilavia.pkt.PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}
	// Writes a raw value into the field whose internal index matches. It skips the read-only
	// check, change reporting and presence bits, so hasX results do not change. Ids that match no
	// field here go to the superclass. The method returns this.
	final public com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
	{
		boolean processed = false;
		if (!processed && id == _fidEnumField) {
			this._enumField = (Enumeration)val; processed = true;}
		if (!processed && id == _fidIntEnumField) {
			this._intEnumField = (IntEnumeration)val; processed = true;}
		if (!processed && id == _fidCharEnumField) {
			this._charEnumField = (CharEnumeration)val; processed = true;}
		if (!processed && id == _fidStringEnumField) {
			this._stringEnumField = (StringEnumeration)val; processed = true;}
		if (!processed && id == _fidBooleanField) {
			// The value must already be of the field's boxed type; a null for a primitive field
			// throws NullPointerException when unboxed.
			this._booleanField = (boolean)(Boolean)val; processed = true;}
		if (!processed && id == _fidByteField) {
			this._byteField = (byte)(Byte)val; processed = true;}
		if (!processed && id == _fidCharField) {
			this._charField = (char)(Character)val; processed = true;}
		if (!processed && id == _fidShortField) {
			this._shortField = (short)(Short)val; processed = true;}
		if (!processed && id == _fidIntField) {
			this._intField = (int)(Integer)val; processed = true;}
		if (!processed && id == _fidLongField) {
			this._longField = (long)(Long)val; processed = true;}
		if (!processed && id == _fidFloatField) {
			this._floatField = (float)(Float)val; processed = true;}
		if (!processed && id == _fidDoubleField) {
			this._doubleField = (double)(Double)val; processed = true;}
		if (!processed && id == _fidDateField) {
			this._dateField = (Date)val; processed = true;}
		if (!processed && id == _fidCurrencyField) {
			this._currencyField = (Currency)val; processed = true;}
		if (!processed && id == _fidXRogLongKey) {
			this._xRogLongKey = (long)(Long)val; processed = true;}
		if (!processed && id == _fidXRogShortKey) {
			this._xRogShortKey = (short)(Short)val; processed = true;}
		if (!processed && id == _fidXRogDoubleKey) {
			this._xRogDoubleKey = (double)(Double)val; processed = true;}
		if (!processed && id == _fidXRogFloatKey) {
			this._xRogFloatKey = (float)(Float)val; processed = true;}
		if (!processed && id == _fidXRogIntKey) {
			this._xRogIntKey = (int)(Integer)val; processed = true;}
		if (!processed && id == _fidXRogByteKey) {
			this._xRogByteKey = (byte)(Byte)val; processed = true;}
		if (!processed && id == _fidXRogCharKey) {
			this._xRogCharKey = (char)(Character)val; processed = true;}
		if (!processed && id == _fidEnumArrayField) {
			this._enumArrayField = (Enumeration[])(Enumeration[])val; processed = true;}
		if (!processed && id == _fidIntEnumArrayField) {
			this._intEnumArrayField = (IntEnumeration[])(IntEnumeration[])val; processed = true;}
		if (!processed && id == _fidCharEnumArrayField) {
			this._charEnumArrayField = (CharEnumeration[])(CharEnumeration[])val; processed = true;}
		if (!processed && id == _fidStringEnumArrayField) {
			this._stringEnumArrayField = (StringEnumeration[])(StringEnumeration[])val; processed = true;}
		if (!processed && id == _fidBooleanArrayField) {
			this._booleanArrayField = (boolean[])(boolean[])val; processed = true;}
		if (!processed && id == _fidByteArrayField) {
			this._byteArrayField = (byte[])(byte[])val; processed = true;}
		if (!processed && id == _fidCharArrayField) {
			this._charArrayField = (char[])(char[])val; processed = true;}
		if (!processed && id == _fidShortArrayField) {
			this._shortArrayField = (short[])(short[])val; processed = true;}
		if (!processed && id == _fidIntArrayField) {
			this._intArrayField = (int[])(int[])val; processed = true;}
		if (!processed && id == _fidLongArrayField) {
			this._longArrayField = (long[])(long[])val; processed = true;}
		if (!processed && id == _fidFloatArrayField) {
			this._floatArrayField = (float[])(float[])val; processed = true;}
		if (!processed && id == _fidDoubleArrayField) {
			this._doubleArrayField = (double[])(double[])val; processed = true;}
		if (!processed && id == _fidStringField) {
			this._stringField = (String)val; processed = true;}
		if (!processed && id == _fidStringArrayField) {
			this._stringArrayField = (String[])(String[])val; processed = true;}
		if (!processed && id == _fidPooledStringField) {
			this._pooledStringField = (String)val; processed = true;}
		if (!processed && id == _fidDateArrayField) {
			this._dateArrayField = (Date[])(Date[])val; processed = true;}
		if (!processed && id == _fidCurrencyArrayField) {
			this._currencyArrayField = (Currency[])(Currency[])val; processed = true;}
		if (!processed && id == _fidChildField) {
			this._childField = (Child2)val; processed = true;}
		if (!processed && id == _fidChildArrayField) {
			this._childArrayField = (Child2[])(Child2[])val; processed = true;}
		if (!processed && id == _fidXRogStrKey) {
			this._xRogStrKey = (String)val; processed = true;}
		// Only ids that matched none of this class's fields reach the superclass.
		if (!processed) super.setFieldValue(id, val);
		return this;
	}
	// Builds its own ObjectMapper on each call instead of using Factory.mapper. Only annotated
	// members are used, with auto-detection off. Dates are written as yyyyMMdd-HH:mm:ss.SSS in
	// GMT, and indentation follows the config key nv.indent.json, which defaults to false.
	@Override
	final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		ObjectMapper mapper = new ObjectMapper();
		// Read on each call, with false as the default.
		boolean indent = Config.getValue("nv.indent.json", false);
		// With every auto-detect feature off, only members carrying Jackson annotations become
		// properties. The @JsonIgnore convenience methods and unannotated getters therefore stay
		// out of the output.
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		// A new SimpleDateFormat is made per call; SimpleDateFormat is not thread-safe when
		// shared.
		DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			// With metadata, the payload is wrapped by hand. Example, without indentation and with
			// both names null: {"metadata":M, "data": P}, where M is metadataToJsonString() and P
			// is this node's JSON.
			if (includeMetadata)
			{
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The payload is written into the same stream after the prefix, so the result is the
			// prefix, then the node's JSON, then the closing brace.
			mapper.writeValue(baos, this);
			if (includeMetadata)
			{
				// Closes the wrapper object opened above; with indentation, the brace goes on its
				// own line.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			// Decoded as UTF-8, the charset used for the prefix and Jackson's default for byte
			// output.
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e)
		{
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
	// Gives the node's JSON with no metadata wrapper, using the local mapper settings.
	@Override
	final public String toJsonString()
	{
		return toJsonString(false, null, null);
	}
	// Passes -1, -1 and type 2 to the superclass, the same values as on the class's
	// @AdmFactoryInfo annotation, and forwards the final true as it is. When json is not null the
	// new node is filled from it, and a parse failure comes out of the constructor as a
	// RuntimeException.
	Child1(com.eaio.uuid.UUID id, String json) throws Exception
	{
		super((short)-1, (short)-1, (short)2, id, true);

		if (json != null)
		{
			deserializeFromJson(json);
		}
	}

	// Creates an empty node with no id and no JSON.
	Child1() throws Exception
	{
		this((com.eaio.uuid.UUID)null, (String)null);
	}
	// Reports every field by name in declaration order, including unset ones with their default
	// values. The long map and queue getters create those children if they are absent.
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
	{
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKey", getXRogLongKey());
		visitField(visitor, "xRogShortKey", getXRogShortKey());
		visitField(visitor, "xRogDoubleKey", getXRogDoubleKey());
		visitField(visitor, "xRogFloatKey", getXRogFloatKey());
		visitField(visitor, "xRogIntKey", getXRogIntKey());
		visitField(visitor, "xRogByteKey", getXRogByteKey());
		visitField(visitor, "xRogCharKey", getXRogCharKey());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
		// As in toString, visiting here creates the long map and queue children if they are
		// absent.
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "childQueueField", getChildQueueField());
		visitField(visitor, "xRogStrKey", getXRogStrKey());
	}
	// Static descriptor list: the superclass fields, followed by this class's 25 scalar, string
	// and child descriptors. It is sized for exactly that count. Array fields, the long map and
	// the queue have no descriptor and are not in the list.
	static private final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 25);
	static {
		// Superclass descriptors come first, so this class's descriptors start right after them.
		fields.addAll(com.prilavia.rog.impl.RogNode.getFields());
		fields.add(_idxEnumField);
		fields.add(_idxIntEnumField);
		fields.add(_idxCharEnumField);
		fields.add(_idxStringEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKey);
		fields.add(_idxXRogShortKey);
		fields.add(_idxXRogDoubleKey);
		fields.add(_idxXRogFloatKey);
		fields.add(_idxXRogIntKey);
		fields.add(_idxXRogByteKey);
		fields.add(_idxXRogCharKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);
	}
	// Returns the shared static list itself, so changes a caller makes to it apply to every
	// Child1.
	final static public java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode,?>> getFields()
	{
		return fields;
	}

	// A node is valid when enumField, booleanField, byteField and pooledStringField are all
	// present, and childField, if present, is valid itself. No other field is checked, including
	// the elements of childArrayField.
	@Override
	final public boolean isValid()
	{
		if(!hasEnumField()) return false;
		if(!hasBooleanField()) return false;
		if(!hasByteField()) return false;
		if(!hasPooledStringField()) return false;
		// The child is checked recursively only when its presence bit is set.
		if(hasChildField() && !getChildField().isValid()) return false;
		return true;
	}
	// Appends one message for each missing required field, in the same order as isValid checks
	// them. The child's errors follow, with childField. appended to errorPrefix. A valid node adds
	// nothing.
	@Override
	final public void getValidationErrors(java.util.List<XString> results, String errorPrefix)
	{
		// A null list is rejected with IllegalStateException before any check runs.
		if (results == null)
			throw new IllegalStateException("Results list cannot be null.");
		if(!hasEnumField()) {
			// Capacity 20 is the length of "enumField is not set", 9 plus 11 characters, plus the
			// length of any prefix.
			XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if (errorPrefix != null)
			{
				error.append(errorPrefix);
			}
			error.append("enumField is not set");
			results.add(error);
		}
		if(!hasBooleanField()) {
			// 23 is the length of "booleanField is not set", 12 plus 11.
			XString error = com.prilavia.lang.XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if (errorPrefix != null)
			{
				error.append(errorPrefix);
			}
			error.append("booleanField is not set");
			results.add(error);
		}
		if(!hasByteField()) {
			XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if (errorPrefix != null)
			{
				error.append(errorPrefix);
			}
			error.append("byteField is not set");
			results.add(error);
		}
		if(!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set", 17 plus 11.
			XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if (errorPrefix != null)
			{
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
		// Nesting lengthens the prefix; for example, a prefix "root." gives child messages that
		// start with "root.childField.".
		if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
	}
	// After the superclass text, lists the fields that are set among the scalar and string fields,
	// every array field even when empty, and the sizes of the long map and queue.
	@Override
	final public String toString()
	{
		DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries appended so far, so only the first entry is written without a
		// leading comma.
		int c = 0;
		if(hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
		if(hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField").append("=").append(getIntEnumField());
		if(hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField").append("=").append(getCharEnumField());
		if(hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField").append("=").append(getStringEnumField());
		if(hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
		if(hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField").append("=").append(getByteField());
		if(hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField").append("=").append(getCharField());
		if(hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField").append("=").append(getShortField());
		if(hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField());
		if(hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField").append("=").append(getLongField());
		if(hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField").append("=").append(getFloatField());
		if(hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField").append("=").append(getDoubleField());
		// Dates print in the GMT format instead of through Date.toString.
		if(hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if(hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
		if(hasXRogLongKey()) builder.append(0 == c++ ? "" : ",").append("XRogLongKey").append("=").append(getXRogLongKey());
		if(hasXRogShortKey()) builder.append(0 == c++ ? "" : ",").append("XRogShortKey").append("=").append(getXRogShortKey());
		if(hasXRogDoubleKey()) builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey").append("=").append(getXRogDoubleKey());
		if(hasXRogFloatKey()) builder.append(0 == c++ ? "" : ",").append("XRogFloatKey").append("=").append(getXRogFloatKey());
		if(hasXRogIntKey()) builder.append(0 == c++ ? "" : ",").append("XRogIntKey").append("=").append(getXRogIntKey());
		if(hasXRogByteKey()) builder.append(0 == c++ ? "" : ",").append("XRogByteKey").append("=").append(getXRogByteKey());
		if(hasXRogCharKey()) builder.append(0 == c++ ? "" : ",").append("XRogCharKey").append("=").append(getXRogCharKey());
		// Array fields are printed even when unset, showing [] from Arrays.toString on the empty
		// array the getter returns.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField").append("=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField").append("=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField").append("=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
		if(hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
		if(hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField").append("=").append(getChildField());
		// Arrays.toString calls each Child2's own toString, so nested children are printed in
		// full.
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField").append("=").append(Arrays.toString(getChildArrayField()));
		// Calling getLongMapField and getChildQueueField here creates and registers those children
		// if they were absent, so printing a node can fill its child slots.
		builder.append(0 == c++ ? "" : ",").append("LongMapField").append("=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField").append("=").append(getChildQueueField().size());
		if(hasXRogStrKey()) builder.append(0 == c++ ? "" : ",").append("XRogStrKey").append("=").append(getXRogStrKey());
		builder.append("}");
		return builder.toString();
	}
	// fid as set and read by setFid and getFid.
	private long fid;
	// Values behind the fields. Scalars mean something only while their presence bit is set,
	// because cleared primitives still hold 0, false or the NUL character.
	private Enumeration _enumField;
	private IntEnumeration _intEnumField;
	private CharEnumeration _charEnumField;
	private StringEnumeration _stringEnumField;
	private boolean _booleanField;
	private byte _byteField;
	private char _charField;
	private short _shortField;
	private int _intField;
	private long _longField;
	private float _floatField;
	private double _doubleField;
	private Date _dateField;
	private Currency _currencyField;
	private long _xRogLongKey;
	private short _xRogShortKey;
	private double _xRogDoubleKey;
	private float _xRogFloatKey;
	private int _xRogIntKey;
	private byte _xRogByteKey;
	private char _xRogCharKey;
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String _stringField;
	private String[] _stringArrayField;
	private String _pooledStringField;
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;
	private Child2 _childField;
	private Child2[] _childArrayField;
	private String _xRogStrKey;
	// vpos as set and read by setVpos and getVpos.
	private int vpos;
	// Filled by sync from getType() and written to JSON as xRogType.
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	private short _xRogType;
	// Presence bits for every field with a bit: one long using bits 0 to 39 and bit 42, written to
	// JSON as _xFieldBitmask_. The array reference is final, but its single element changes with
	// every set and clear.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
}
