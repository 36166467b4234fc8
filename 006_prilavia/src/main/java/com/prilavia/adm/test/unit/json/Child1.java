/*
 * Holds one JSON-encoded graph node with scalar, enum, date, currency, string, array and nested
 * child fields, and tracks which of them are set through bits in a single long. Each setter checks
 * the read-only flag, passes changed values to the base node's recordFieldUpdate, stores the value
 * and sets or clears its presence bit; the clear methods drop the value and the bit without either
 * check. Serializing runs sync first, which writes the node through the factory mapper into
 * message slot 5; the serialize methods read that slot and reset it to null in a finally block.
 * Deserializing clears all content and then lets Jackson update this same instance in place. Two
 * more children, a long map and a queue, live in base-class child slots, are reached by index, and
 * are created lazily the first time they are read.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The JsonPropertyOrder list fixes the key order Jackson writes, with xRogType first and
 * xRogStrKey last, so output order does not depend on the order of declarations or of method
 * discovery.
 */
@SuppressWarnings("all")
@AdmGenerated(
    encoding="Json",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass=Factory.class,
    ofid=-1,
    typeId=2,
    vfid=-1
)
@JsonPropertyOrder({
   "xRogType",
   "enumField",
   "intEnumField",
   "charEnumField",
   "stringEnumField",
   "booleanField",
   "byteField",
   "charField",
   "shortField",
   "intField",
   "longField",
   "floatField",
   "doubleField",
   "dateField",
   "currencyField",
   "xRogLongKey",
   "enumArrayField",
   "intEnumArrayField",
   "charEnumArrayField",
   "stringEnumArrayField",
   "booleanArrayField",
   "byteArrayField",
   "charArrayField",
   "shortArrayField",
   "intArrayField",
   "longArrayField",
   "floatArrayField",
   "doubleArrayField",
   "stringField",
   "stringArrayField",
   "pooledStringField",
   "dateArrayField",
   "currencyArrayField",
   "childField",
   "childArrayField",
   "longMapField",
   "childQueueField",
   "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{

    // Shared zero-length array that callers can hand out instead of allocating a new empty array
    // each time.
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

	// Plain storage behind setFid and getFid; nothing else in this class reads or changes it.
	private int fid;

	@Override
	public final void setFid(int fid)
	{
		this.fid = fid;
	}

	@Override
	public final int getFid()
	{
		return fid;
	}

	// Plain storage behind setVpos and getVpos; no other member here reads it.
	private int vpos;

	@Override
	public final void setVpos(int vpos)
	{
		this.vpos = vpos;
	}

	@Override
	public final int getVpos()
	{
		return vpos;
	}

	// Reflective accessor for index 4, the same number as _fidEnumField; a null written through
	// setValue goes to clearEnumField, which unlike the setter skips the read-only check and
	// records no update.
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4,"enumField",Child1.class, "enumField", Enumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Enumeration value)
		{
			// Null is a clear and not a store, so a reflective write of null leaves the field
			// unset rather than set to null.
			if (value == null)
				node.clearEnumField();
			else
			    node.setEnumField(value);
		}

		@Override
		public final Enumeration getValue(Child1 node)
		{
			return node.getEnumField();
		}
	}
	;


	// Accessor for index 5; same null-to-clear routing as the enum accessor above, delegating to
	// the intEnumField methods.
	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5,"intEnumField",Child1.class, "intEnumField", IntEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, IntEnumeration value)
		{
			if (value == null)
				node.clearIntEnumField();
			else
			    node.setIntEnumField(value);
		}

		@Override
		public final IntEnumeration getValue(Child1 node)
		{
			return node.getIntEnumField();
		}
	}
	;


	// Accessor for index 6 over charEnumField, with null turned into a clear.
	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6,"charEnumField",Child1.class, "charEnumField", CharEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, CharEnumeration value)
		{
			if (value == null)
				node.clearCharEnumField();
			else
			    node.setCharEnumField(value);
		}

		@Override
		public final CharEnumeration getValue(Child1 node)
		{
			return node.getCharEnumField();
		}
	}
	;


	// Accessor for index 7 over stringEnumField, with null turned into a clear.
	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7,"stringEnumField",Child1.class, "stringEnumField", StringEnumeration.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, StringEnumeration value)
		{
			if (value == null)
				node.clearStringEnumField();
			else
			    node.setStringEnumField(value);
		}

		@Override
		public final StringEnumeration getValue(Child1 node)
		{
			return node.getStringEnumField();
		}
	}
	;


	// Accessor for index 8; because setBooleanField takes a primitive, a null Boolean must go to
	// the clear method, since unboxing null for the setter would throw NullPointerException.
	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8,"booleanField",Child1.class, "booleanField", Boolean.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Boolean value)
		{
			// Checked before unboxing; a non-null value is unboxed into the primitive setter and
			// so always sets the presence bit.
			if (value == null)
				node.clearBooleanField();
			else
			    node.setBooleanField(value);
		}

		@Override
		public final Boolean getValue(Child1 node)
		{
			return node.getBooleanField();
		}
	}
	;


	// Accessor for index 9; the Byte is unboxed only when non-null, otherwise the field is cleared
	// back to 0 and marked unset.
	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9,"byteField",Child1.class, "byteField", Byte.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Byte value)
		{
			if (value == null)
				node.clearByteField();
			else
			    node.setByteField(value);
		}

		@Override
		public final Byte getValue(Child1 node)
		{
			return node.getByteField();
		}
	}
	;


	// Accessor for index 10 over the char field, using the same null-means-clear rule as the other
	// primitive accessors.
	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10,"charField",Child1.class, "charField", Character.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character value)
		{
			if (value == null)
				node.clearCharField();
			else
			    node.setCharField(value);
		}

		@Override
		public final Character getValue(Child1 node)
		{
			return node.getCharField();
		}
	}
	;


	// Accessor for index 11 over the short field; getValue boxes the stored value even when the
	// field is unset, returning 0 in that case.
	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11,"shortField",Child1.class, "shortField", Short.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value)
		{
			if (value == null)
				node.clearShortField();
			else
			    node.setShortField(value);
		}

		@Override
		public final Short getValue(Child1 node)
		{
			return node.getShortField();
		}
	}
	;


	// Accessor for index 12 over the int field; getValue cannot tell unset from 0, so reflective
	// readers that care must also check hasIntField.
	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12,"intField",Child1.class, "intField", Integer.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer value)
		{
			if (value == null)
				node.clearIntField();
			else
			    node.setIntField(value);
		}

		@Override
		public final Integer getValue(Child1 node)
		{
			return node.getIntField();
		}
	}
	;


	// Accessor for index 13 over the long field, with null turned into a clear.
	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13,"longField",Child1.class, "longField", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value)
		{
			if (value == null)
				node.clearLongField();
			else
			    node.setLongField(value);
		}

		@Override
		public final Long getValue(Child1 node)
		{
			return node.getLongField();
		}
	}
	;


	// Accessor for index 14 over the float field, with null turned into a clear.
	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14,"floatField",Child1.class, "floatField", Float.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float value)
		{
			if (value == null)
				node.clearFloatField();
			else
			    node.setFloatField(value);
		}

		@Override
		public final Float getValue(Child1 node)
		{
			return node.getFloatField();
		}
	}
	;


	// Accessor for index 15 over the double field, with null turned into a clear.
	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15,"doubleField",Child1.class, "doubleField", Double.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double value)
		{
			if (value == null)
				node.clearDoubleField();
			else
			    node.setDoubleField(value);
		}

		@Override
		public final Double getValue(Child1 node)
		{
			return node.getDoubleField();
		}
	}
	;


	// Accessor for index 16; a non-null Date goes through setDateField, which compares by equals
	// rather than by reference.
	private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16,"dateField",Child1.class, "dateField", Date.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Date value)
		{
			if (value == null)
				node.clearDateField();
			else
			    node.setDateField(value);
		}

		@Override
		public final Date getValue(Child1 node)
		{
			return node.getDateField();
		}
	}
	;


	// Accessor for index 17 over the Currency field, compared by reference in its setter.
	private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17,"currencyField",Child1.class, "currencyField", Currency.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Currency value)
		{
			if (value == null)
				node.clearCurrencyField();
			else
			    node.setCurrencyField(value);
		}

		@Override
		public final Currency getValue(Child1 node)
		{
			return node.getCurrencyField();
		}
	}
	;


	// Accessor for index 18, the long key behind getLongKey and setLongKey.
	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(18,"xRogLongKey",Child1.class, "xRogLongKey", Long.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Long value)
		{
			if (value == null)
				node.clearXRogLongKey();
			else
			    node.setXRogLongKey(value);
		}

		@Override
		public final Long getValue(Child1 node)
		{
			return node.getXRogLongKey();
		}
	}
	;


	// Accessor for index 31; indices 19 to 30 belong to array fields, which have no accessor here
	// and are tracked through the fid overload of recordFieldUpdate instead.
	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31,"stringField",Child1.class, "stringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearStringField();
			else
			    node.setStringField(value);
		}

		@Override
		public final String getValue(Child1 node)
		{
			return node.getStringField();
		}
	}
	;


	// Accessor for index 33 over pooledStringField; index 32 is the string array, which has no
	// accessor.
	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(33,"pooledStringField",Child1.class, "pooledStringField", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearPooledStringField();
			else
			    node.setPooledStringField(value);
		}

		@Override
		public final String getValue(Child1 node)
		{
			return node.getPooledStringField();
		}
	}
	;


	// Accessor for index 36 over the single Child2 reference; setting null clears the field
	// without touching the child's own content.
	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(36,"childField",Child1.class, "childField", Child2.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Child2 value)
		{
			if (value == null)
				node.clearChildField();
			else
			    node.setChildField(value);
		}

		@Override
		public final Child2 getValue(Child1 node)
		{
			return node.getChildField();
		}
	}
	;


	// Accessor for index 40, the string key behind getStringKey and setStringKey.
	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(40,"xRogStrKey",Child1.class, "xRogStrKey", String.class, null)
	{
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, String value)
		{
			if (value == null)
				node.clearXRogStrKey();
			else
			    node.setXRogStrKey(value);
		}

		@Override
		public final String getValue(Child1 node)
		{
			return node.getXRogStrKey();
		}
	}
	;

	// The generic long key is stored in the xRogLongKey field, so setting either one sets the
	// other and marks bit 14 as set.
	@Override
	public final void setLongKey(long key)
	{
		setXRogLongKey(key);
	}


	// Reads xRogLongKey directly; an unset key reads as 0, because nothing here checks the
	// presence bit.
	@Override
	public final long getLongKey()
	{
		return getXRogLongKey();
	}


	// The generic string key is stored in xRogStrKey, so this goes through the same read-only
	// check and change recording.
	@Override
	public final void setStringKey(String key)
	{
		setXRogStrKey(key);
	}

	// Returns xRogStrKey, which is null when unset.
	@Override
	public final String getStringKey()
	{
		return getXRogStrKey();
	}


    // Sized for the base node's descriptors plus the 19 declared here, but the static block below
    // adds only this class's 19; getFields returns this same list object.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()  + 19);

	// Descriptors are added in ascending index order, 4 through 18 and then 31, 33, 36 and 40, so
	// list position does not equal index once the array fields are skipped.
	static
	{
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
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
	}

	// Every presence bit is derived from these indices as bit = fid - 4: fid 4 maps to bit 0 (1L),
	// fid 36 to bit 32 (4294967296L) and fid 40 to bit 36 (68719476736L); all stay below 64, which
	// is why one long in the bitmask is enough.
	private static final int _fidEnumField = 4;

	private static final int _fidIntEnumField = 5;

	private static final int _fidCharEnumField = 6;

	private static final int _fidStringEnumField = 7;

	private static final int _fidBooleanField = 8;

	private static final int _fidByteField = 9;

	private static final int _fidCharField = 10;

	private static final int _fidShortField = 11;

	// Index 12 gives bit 8, which is the 256L mask used by the int field methods.
	private static final int _fidIntField = 12;

	private static final int _fidLongField = 13;

	private static final int _fidFloatField = 14;

	private static final int _fidDoubleField = 15;

	private static final int _fidDateField = 16;

	private static final int _fidCurrencyField = 17;

	// Index 18 gives bit 14, the 16384L mask used by the xRogLongKey methods.
	private static final int _fidXRogLongKey = 18;

	// Indices 19 to 30 are array fields; their setters pass these numbers, not RogField
	// descriptors, to recordFieldUpdate along with the old array.
	private static final int _fidEnumArrayField = 19;

	private static final int _fidIntEnumArrayField = 20;

	private static final int _fidCharEnumArrayField = 21;

	private static final int _fidStringEnumArrayField = 22;

	private static final int _fidBooleanArrayField = 23;

	private static final int _fidByteArrayField = 24;

	private static final int _fidCharArrayField = 25;

	private static final int _fidShortArrayField = 26;

	private static final int _fidIntArrayField = 27;

	private static final int _fidLongArrayField = 28;

	private static final int _fidFloatArrayField = 29;

	private static final int _fidDoubleArrayField = 30;

	// Index 31 gives bit 27, the 134217728L mask of stringField.
	private static final int _fidStringField = 31;

	private static final int _fidStringArrayField = 32;

	private static final int _fidPooledStringField = 33;

	private static final int _fidDateArrayField = 34;

	private static final int _fidCurrencyArrayField = 35;

	// Index 36 gives bit 32, the first mask above the int range, which is why the child masks are
	// written as long literals.
	private static final int _fidChildField = 36;

	private static final int _fidChildArrayField = 37;

	// Index 38 names a base-class child slot used through getChild and setChild; it has no
	// presence bit, so bit 34 is never touched.
	private static final int _fidLongMapField = 38;

	// Index 39 is the queue's child slot; like the map it has no presence bit, leaving bit 35
	// unused.
	private static final int _fidChildQueueField = 39;

	// Index 40 gives bit 36, the 68719476736L mask of xRogStrKey.
	private static final int _fidXRogStrKey = 40;


    // One bit per field; a set bit means the field holds a value.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Null when unset; for the object-typed fields a null value and a clear presence bit go
    // together through the setters and clear methods.
    private Enumeration _enumField;

    private IntEnumeration _intEnumField;

    private CharEnumeration _charEnumField;

    private StringEnumeration _stringEnumField;

    // Primitive fields hold false or 0 when unset, so only the bitmask tells an unset field from
    // one set to its default value.
    private boolean _booleanField;

    private byte _byteField;

    private char _charField;

    private short _shortField;

    // For example, after clear this is 0 with bit 8 off, and after setIntField(0) it is still 0
    // but with bit 8 on.
    private int _intField;

    private long _longField;

    private float _floatField;

    private double _doubleField;

    private Date _dateField;

    private Currency _currencyField;

    // Backing store for the long key; an unset key reads as 0.
    private long _xRogLongKey;

    // Array fields can be null, meaning unset, or a zero-length array, meaning set but empty; both
    // are left out of JSON by the NON_EMPTY getters.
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

    // Stored like stringField; the word "pooled" changes nothing in this class, which treats both
    // strings the same.
    private String _pooledStringField;

    private Date[] _dateArrayField;

    private Currency[] _currencyArrayField;

    // A reference to a separate Child2 node; clearContent empties that node before dropping the
    // reference.
    private Child2 _childField;

    private Child2[] _childArrayField;

    // Backing store for the string key, null when unset.
    private String _xRogStrKey;


    // Filled by sync from getType just before each write, so the serialized JSON always carries
    // the node's current type value under "xRogType".
    @JsonProperty("xRogType")
    private short _xRogType;



	// Builds an empty node by passing a null UUID and null JSON, so no deserialization happens.
	Child1() throws Exception
	{
	    this((UUID)null, (String)null);
	}



	// Optional UUID and JSON; all checked exceptions from the base setup or from parsing propagate
	// as declared.
	Child1(
	    UUID uuid,
	    String json
	) throws Exception
	{
        super(
            (short)-1,
            (short)-1,
            (short)2,
            uuid,
            true
        );

        // JSON is parsed only after the base node is built, because deserializeFromJson calls
        // clearContent and the setters, which rely on base state such as the read-only flag.
        if (json != null)
            deserializeFromJson(json);
	}


    // Construction goes through Factory rather than the package-private constructors.
    public static Child1 create()
    {
        return Factory.createChild1();
    }

    // Like create, but passes a caller-chosen UUID to the factory.
    public static Child1 create(UUID uuid)
    {
        return Factory.createChild1(uuid);
    }

    // Parses the given JSON text through the factory.
    public static Child1 createFromJson(String json)
    {
        return Factory.createChild1FromJson(json);
    }

    // Reads serialized JSON bytes from a buffer through the factory.
    public static Child1 createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    // Reads serialized JSON bytes from an array through the factory.
    public static Child1 createFromSerializedJson(byte [] serializedJson)
    {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }

    // Same as createFromSerializedJson with a byte array, kept under a shorter name.
    public static Child1 createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field and presence bit through the clear methods, none of which check the
    // read-only flag or record updates; the map and queue child slots are not touched.
    public final void clearContent()
    {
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
        // The nested Child2 is emptied before the reference is dropped, so any other holder of
        // that same instance also sees it empty.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied in turn; null elements are skipped.
        if (getChildArrayField() != null)
        {
            for (Child2 v: getChildArrayField())
            {
                if (v != null)
                    v.clearContent();
            }
        }
        // The array is dropped only after its elements are cleared, since clearing it first would
        // lose access to them.
        clearChildArrayField();
        clearXRogStrKey();
    }

    // The node encodes only JSON, so protobuf conversion is refused with
    // UnsupportedOperationException in both directions.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Gets its result from the text sync just put in message slot 5 and returns it.
    @Override
    public final String serializeToJson()
    {
        try {
            sync();
            return (String)getMessage();
        } finally {
            // Runs even when sync throws, so slot 5 never keeps a stale or partial JSON string.
            setMessage(5, null);
        }
    }

    // Refused like serializeToProtobuf, because this node has no protobuf form.
    @Override
    public final Child1 deserializeFromProtobuf(
        com.google.protobuf.Message message
    )
    {
        throw new UnsupportedOperationException();
    }

    // Replaces this node's content with the parsed JSON and returns this same instance.
    @Override
    public final Child1 deserializeFromJson(String json)
    {
        try {
            // Clearing first means keys missing from the JSON end up unset: reading {"intField":3}
            // into a node whose stringField was "a" leaves stringField null with its bit off.
            clearContent();
            // withValueToUpdate makes Jackson write into this object through the annotated
            // setters, so each value gets the read-only check and the change recording.
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(json);
            // Resets slot 5 so no earlier serialized text outlives the new content.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Marks this node read-only through the base class, then does the same for the nested single
    // child and each child-array element, so their setters also start throwing.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        // The iterator is built over getChildArrayFieldEmptyIfNull, so an unset child array just
        // yields no elements.
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            Child2 v = _childArrayFieldValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    // Nothing here needs undoing when the base class rolls back a child add, so the hook is empty.
    @Override
    protected final void onChildAddRollback(RogNode node)
    {
    }

    // Empty for the same reason when a child removal is rolled back.
    @Override
    protected final void onChildRemoveRollback(RogNode node)
    {
    }

    // Attaches a node to the child slot chosen by its runtime type; only the long-map and queue
    // types are accepted.
    @Override
    public final void addChild(IRogNode node)
    {
        boolean processed = false;
        // The processed flag stops later checks once one type has matched, so the first matching
        // branch wins.
        if (!processed && node instanceof ChildEntityLongMap)
        {
            setChild(Child1._fidLongMapField, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue)
        {
            setChild(Child1._fidChildQueueField, (ChildEntityQueue)node);
            processed = true;
        }
        // Any other node type, and null, which matches no instanceof test, leads to
        // IllegalArgumentException.
        if (!processed)
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }


    // Empties the slot chosen by the node's type; the specific instance passed in is not compared
    // with the one stored.
    @Override
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap)
        {
            setChild(Child1._fidLongMapField, null);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue)
        {
            setChild(Child1._fidChildQueueField, null);
            processed = true;
        }
        // A node of any other type, or null, is rejected the same way as in addChild.
        if (!processed)
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }





    // Returns a fixed id kept apart from the internal index 4 used for bits and descriptors;
    // nothing in this class converts one into the other.
    public final static int getEnumFieldFieldId()
    {
        return 32737;
    }





    // Jackson also uses this as the JSON setter for "enumField".
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val)
    {
        // The read-only check comes before any state change, so a rejected call leaves both value
        // and bit unchanged.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Enumeration old = getEnumField();
        // Enum constants are compared by reference; a change is recorded with the old and new
        // values before the store.
        if (val != old)
        {
            recordFieldUpdate(_idxEnumField, old, val);
            _enumField = val;
        }

        // The bit follows the stored value, not whether it changed: setting null when the field is
        // already null still clears bit 0.
        if (val != null)
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
    }


    // Fluent form that returns this, so several fields can be set in one chained call; it is
    // hidden from Jackson.
    @JsonIgnore
    public final Child1 enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }


    // NON_NULL leaves "enumField" out of the JSON while it is null.
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Enumeration getEnumField()
    {
        return _enumField;
    }


    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow()
    {
        // Checks the presence bit, not the value, to decide whether the field is set.
        if (!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }


    @JsonIgnore
    @Override
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        // Returns the default only when bit 0 is off, never for a stored value.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Skips both the read-only check and the change recording, so it works even on a read-only
    // node.
    @Override
    public final void clearEnumField()
    {
        _enumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField()
    {
        // Masks bit 0; any other bit set in the same long has no effect.
        return (_fieldBitmask[0] & 1L) == 1L;
    }




    // Fixed id that differs from the internal index 5.
    public final static int getIntEnumFieldFieldId()
    {
        return 32735;
    }





    // Same flow as setEnumField with bit 1 (2L): read-only check, reference compare, record,
    // store, then set or clear the bit.
    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        IntEnumeration old = getIntEnumField();
        if (val != old)
        {
            recordFieldUpdate(_idxIntEnumField, old, val);
            _intEnumField = val;
        }

        // A null value clears bit 1, so setIntEnumField(null) behaves like a clear apart from the
        // recorded change.
        if (val != null)
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &= ~2L;
    }


    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }


    @JsonProperty("intEnumField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final IntEnumeration getIntEnumField()
    {
        return _intEnumField;
    }


    // Throws ERogFieldNotSetException unless bit 1 is on.
    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }


    @JsonIgnore
    @Override
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    // Clears without the read-only check or recording.
    @Override
    public final void clearIntEnumField()
    {
        _intEnumField = null;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasIntEnumField()
    {
        return (_fieldBitmask[0] & 2L) == 2L;
    }




    public final static int getCharEnumFieldFieldId()
    {
        return 32733;
    }





    // Same flow with bit 2 (4L) for the char-backed enumeration.
    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        CharEnumeration old = getCharEnumField();
        if (val != old)
        {
            recordFieldUpdate(_idxCharEnumField, old, val);
            _charEnumField = val;
        }

        // The bit is updated even when val equals old, so it always matches whether val is null.
        if (val != null)
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &= ~4L;
    }


    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }


    @JsonProperty("charEnumField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final CharEnumeration getCharEnumField()
    {
        return _charEnumField;
    }


    // Throws ERogFieldNotSetException unless bit 2 is on.
    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }


    @JsonIgnore
    @Override
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField()
    {
        _charEnumField = null;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasCharEnumField()
    {
        return (_fieldBitmask[0] & 4L) == 4L;
    }




    public final static int getStringEnumFieldFieldId()
    {
        return 32731;
    }





    // Same flow with bit 3 (8L) for the string-backed enumeration.
    @JsonProperty("stringEnumField")
    @Override
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        StringEnumeration old = getStringEnumField();
        if (val != old)
        {
            recordFieldUpdate(_idxStringEnumField, old, val);
            _stringEnumField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 8L;
        else
            _fieldBitmask[0] &= ~8L;
    }


    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }


    @JsonProperty("stringEnumField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final StringEnumeration getStringEnumField()
    {
        return _stringEnumField;
    }


    // Throws ERogFieldNotSetException unless bit 3 is on.
    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }


    @JsonIgnore
    @Override
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    // Drops the value and bit 3 without any check.
    @Override
    public final void clearStringEnumField()
    {
        _stringEnumField = null;
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasStringEnumField()
    {
        return (_fieldBitmask[0] & 8L) == 8L;
    }




    // Fixed id that differs from the internal index 8.
    public final static int getBooleanFieldFieldId()
    {
        return 32729;
    }





    // Primitive setters have no null case, so every successful call sets bit 4 (16L), whether or
    // not the value changed.
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        boolean old = getBooleanField();
        // A change is recorded only when the value differs: on a fresh node setBooleanField(false)
        // records nothing, because the old value is false too, yet bit 4 is still set and
        // hasBooleanField becomes true.
        if (val != old)
        {
            recordFieldUpdate(_idxBooleanField, old, val);
        }

            // Stored after the comparison, since getBooleanField must still return the old value
            // while the change is recorded.
            _booleanField = val;
            _fieldBitmask[0] |= 16L;
    }


    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }


    // NON_NULL never drops a primitive, so "booleanField" is always written, as false when unset.
    @JsonProperty("booleanField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final boolean getBooleanField()
    {
        return _booleanField;
    }


    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow()
    {
        // The check is needed because an unset field and one set to false both read as false.
        if (!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }


    @JsonIgnore
    @Override
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Resets to false and clears bit 4, without the read-only check or recording.
    @Override
    public final void clearBooleanField()
    {
        _booleanField = false;
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & 16L) == 16L;
    }




    public final static int getByteFieldFieldId()
    {
        return 32727;
    }





    // Same primitive flow with bit 5 (32L): record only on change, always store and set the bit.
    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        byte old = getByteField();
        // For example, changing 7 to 7 records nothing but still marks the field set.
        if (val != old)
        {
            recordFieldUpdate(_idxByteField, old, val);
        }

            _byteField = val;
            _fieldBitmask[0] |= 32L;
    }


    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        setByteField(val);
        return this;
    }


    // Always present in JSON, as 0 when unset, since a primitive is never null.
    @JsonProperty("byteField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final byte getByteField()
    {
        return _byteField;
    }


    @JsonIgnore
    @Override
    public final byte getByteFieldOrThrow()
    {
        // Throws ERogFieldNotSetException unless bit 5 is on; 0 on its own says nothing about
        // presence.
        if (!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }


    @JsonIgnore
    @Override
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 5.
    @Override
    public final void clearByteField()
    {
        _byteField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & 32L) == 32L;
    }




    public final static int getCharFieldFieldId()
    {
        return 32725;
    }





    // Same primitive flow with bit 6 (64L) for the char field.
    @JsonProperty("charField")
    @Override
    public final void setCharField(char val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        char old = getCharField();
        if (val != old)
        {
            recordFieldUpdate(_idxCharField, old, val);
        }

            _charField = val;
            _fieldBitmask[0] |= 64L;
    }


    @JsonIgnore
    public final Child1 charField(char val)
    {
        setCharField(val);
        return this;
    }


    @JsonProperty("charField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final char getCharField()
    {
        return _charField;
    }


    @JsonIgnore
    @Override
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }


    @JsonIgnore
    @Override
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    // Resets to the zero char and clears bit 6.
    @Override
    public final void clearCharField()
    {
        _charField = 0;
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & 64L) == 64L;
    }




    public final static int getShortFieldFieldId()
    {
        return 32723;
    }





    // Same primitive flow with bit 7 (128L) for the short field.
    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        short old = getShortField();
        if (val != old)
        {
            recordFieldUpdate(_idxShortField, old, val);
        }

            _shortField = val;
            _fieldBitmask[0] |= 128L;
    }


    @JsonIgnore
    public final Child1 shortField(short val)
    {
        setShortField(val);
        return this;
    }


    @JsonProperty("shortField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final short getShortField()
    {
        return _shortField;
    }


    @JsonIgnore
    @Override
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }


    @JsonIgnore
    @Override
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 7.
    @Override
    public final void clearShortField()
    {
        _shortField = 0;
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & 128L) == 128L;
    }




    public final static int getIntFieldFieldId()
    {
        return 32721;
    }





    // Same primitive flow with bit 8 (256L); for example setIntField(5) on an int of 3 records the
    // update with 3 and 5, stores 5 and sets the bit.
    @JsonProperty("intField")
    @Override
    public final void setIntField(int val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        int old = getIntField();
        if (val != old)
        {
            recordFieldUpdate(_idxIntField, old, val);
        }

            _intField = val;
            _fieldBitmask[0] |= 256L;
    }


    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }


    @JsonProperty("intField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final int getIntField()
    {
        return _intField;
    }


    // Throws ERogFieldNotSetException unless bit 8 is on.
    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }


    @JsonIgnore
    @Override
    public final int getIntField(int defaultIfNotSet)
    {
        // For example, with the field unset getIntField(9) returns 9, while after setIntField(0)
        // it returns 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField()
    {
        _intField = 0;
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & 256L) == 256L;
    }




    public final static int getLongFieldFieldId()
    {
        return 32719;
    }





    // Same primitive flow with bit 9 (512L) for the long field.
    @JsonProperty("longField")
    @Override
    public final void setLongField(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        long old = getLongField();
        if (val != old)
        {
            recordFieldUpdate(_idxLongField, old, val);
        }

            _longField = val;
            _fieldBitmask[0] |= 512L;
    }


    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }


    @JsonProperty("longField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final long getLongField()
    {
        return _longField;
    }


    @JsonIgnore
    @Override
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }


    @JsonIgnore
    @Override
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    // Resets to 0 and clears bit 9.
    @Override
    public final void clearLongField()
    {
        _longField = 0;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & 512L) == 512L;
    }




    public final static int getFloatFieldFieldId()
    {
        return 32717;
    }





    // Same primitive flow with bit 10 (1024L); the != test follows Java float rules, so a NaN
    // stored over a NaN still counts as a change.
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        float old = getFloatField();
        if (val != old)
        {
            recordFieldUpdate(_idxFloatField, old, val);
        }

            _floatField = val;
            _fieldBitmask[0] |= 1024L;
    }


    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }


    @JsonProperty("floatField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final float getFloatField()
    {
        return _floatField;
    }


    @JsonIgnore
    @Override
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }


    @JsonIgnore
    @Override
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    // Resets to 0.0f and clears bit 10.
    @Override
    public final void clearFloatField()
    {
        _floatField = 0.0f;
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }




    public final static int getDoubleFieldFieldId()
    {
        return 32715;
    }





    // Same primitive flow with bit 11 (2048L); as with float, NaN never equals itself under !=.
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        double old = getDoubleField();
        if (val != old)
        {
            recordFieldUpdate(_idxDoubleField, old, val);
        }

            _doubleField = val;
            _fieldBitmask[0] |= 2048L;
    }


    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }


    @JsonProperty("doubleField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final double getDoubleField()
    {
        return _doubleField;
    }


    @JsonIgnore
    @Override
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }


    @JsonIgnore
    @Override
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    // Resets to 0.0d and clears bit 11.
    @Override
    public final void clearDoubleField()
    {
        _doubleField = 0.0d;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }




    // Fixed id that differs from the internal index 16.
    public final static int getDateFieldFieldId()
    {
        return 32710;
    }





    // Dates are compared by equals, so a distinct Date with the same time counts as no change.
    @JsonProperty("dateField")
    @Override
    public final void setDateField(Date val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Date old = getDateField();
        // Records when the new value is null and the old is not, or when a non-null new value is
        // not equal to the old; null to null records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxDateField, old, val);
        }

            // Stored outside the if, so an equal but distinct Date replaces the stored instance
            // without a record: with old new Date(5) and val another new Date(5), the node
            // afterwards holds val.
            _dateField = val;
        // Bit 12 (4096L) follows whether val is null.
        if (val != null)
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;
    }


    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }


    // NON_NULL drops "dateField" from JSON while it is null.
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Date getDateField()
    {
        return _dateField;
    }

    // Timestamp form of the date setter; a negative argument means unset.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Only non-negative millisecond values become Dates: 0 becomes the epoch instant, while -1
        // or any other negative number gives null.
        Date valAsDate =  val >= 0 ? new Date(val) : null;
        // The comparison is done in timestamps, so the unset state compares as -1.
        long old = getDateFieldAsTimestamp();
        if (val != old)
        {
            // The old timestamp is turned back into a Date, or null when negative, so the recorded
            // values have the same types as in setDateField.
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }

            _dateField = valAsDate;
        // Bit 12 is cleared when the timestamp was negative, leaving the field unset.
        if (valAsDate != null)
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;
    }


    // Returns -1 as the unset marker; any negative result, including a real time before 1970, is
    // read back by setDateFieldAsTimestamp as unset.
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp()
    {
        return _dateField == null ? -1 : _dateField.getTime();
    }


    @JsonIgnore
    @Override
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }


    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Throws ERogFieldNotSetException unless bit 12 is on, so the -1 marker is never returned
        // from here.
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }


    @JsonIgnore
    @Override
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }


    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // Returns the default only when bit 12 is off.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    // Drops the date and bit 12, without the read-only check or recording.
    @Override
    public final void clearDateField()
    {
        _dateField = null;
        _fieldBitmask[0] &= ~4096L;
    }

    @Override
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & 4096L) == 4096L;
    }




    // Fixed id that differs from the internal index 17.
    public final static int getCurrencyFieldFieldId()
    {
        return 32708;
    }





    // Currency values are compared by reference, and the new value is stored even when it is the
    // same reference.
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Currency old = getCurrencyField();
        if (val != old)
        {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }

            _currencyField = val;
        // Bit 13 (8192L) follows whether val is null.
        if (val != null)
            _fieldBitmask[0] |= 8192L;
        else
            _fieldBitmask[0] &= ~8192L;
    }


    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }


    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Currency getCurrencyField()
    {
        return _currencyField;
    }


    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }


    @JsonIgnore
    @Override
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    // Drops the currency and bit 13 without checks.
    @Override
    public final void clearCurrencyField()
    {
        _currencyField = null;
        _fieldBitmask[0] &= ~8192L;
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & 8192L) == 8192L;
    }




    // Fixed id that differs from the internal index 18.
    public final static int getXRogLongKeyFieldId()
    {
        return 32767;
    }





    // Primitive long flow with bit 14 (16384L); this is also what setLongKey calls.
    @JsonProperty("xRogLongKey")
    @Override
    public final void setXRogLongKey(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        long old = getXRogLongKey();
        // A change is recorded only when the long differs, but the field is always stored and
        // marked set.
        if (val != old)
        {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }

            _xRogLongKey = val;
            _fieldBitmask[0] |= 16384L;
    }


    // Always written to JSON, as 0 when unset.
    @JsonProperty("xRogLongKey")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final long getXRogLongKey()
    {
        return _xRogLongKey;
    }

    // Resets to 0 and clears bit 14.
    @Override
    public final void clearXRogLongKey()
    {
        _xRogLongKey = 0;
        _fieldBitmask[0] &= ~16384L;
    }

    @Override
    public final boolean hasXRogLongKey()
    {
        // The only way to tell an unset key from a key of 0.
        return (_fieldBitmask[0] & 16384L) == 16384L;
    }




    // Fixed id that differs from the internal index 19.
    public final static int getEnumArrayFieldFieldId()
    {
        return 32736;
    }





    // Array setters compare references only, so changing elements in place and passing the same
    // array back records nothing.
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // On a new reference the index and the old array are recorded before the store; the new
        // array is stored as given, not copied.
        if (val != _enumArrayField)
        {
            recordFieldUpdate(Child1._fidEnumArrayField, _enumArrayField);
            _enumArrayField = val;
        }

        // Bit 15 (32768L) follows null: a zero-length array counts as set.
        if (val != null)
            _fieldBitmask[0] |= 32768L;
        else
            _fieldBitmask[0] &= ~32768L;
    }


    // Copies an iterator's elements into this field, going through one of three paths depending on
    // the iterator.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        // A null iterator unsets the field through the setter.
        if (val == null)
        {
            setEnumArrayField((Enumeration[])null);
        }
        else
        {
            // Rewinds first so an iterator the caller already partly read is still taken from its
            // start.
            val.toFirst();
            if (!val.hasNext())
            {
                // An empty iterator gives a zero-length array, which sets bit 15, unlike the
                // null-iterator path.
                setEnumArrayField(new Enumeration[0]);
            }
            else
            {
                Enumeration[] vArray;
                // An array-backed iterator hands over its backing array directly when lengths
                // match, so this node then shares that array with the iterator's source.
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
                    vArray = a.array();
                    // When the iterator covers only part of its array, that part is copied: a
                    // backing array of 8 with offset 2 and length 3 gives a new 3-element array
                    // from positions 2 to 4.
                    if (vArray.length != a.length())
                    {
                        vArray = new Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    // Other iterators are read twice, once to count and once to fill, because the
                    // length must be known to allocate the array.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    // Rewinds again at the end so the caller gets the iterator back at its start.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }


    // Copy-on-append: every call allocates a new array one longer, so appending n elements copies
    // O(n²) values in all.
    @JsonIgnore
    @Override
    public final void addEnumArrayField(Enumeration val)
    {
        Enumeration[] vArray;
        if (_enumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            // For example, [A, B] with C added becomes a new array [A, B, C]; the old array is
            // left as it was.
            vArray = new Enumeration[_enumArrayField.length +1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        // Because the new array is always a different reference, the setter always records the
        // change, and it also applies the read-only check here.
        setEnumArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }


    // List form of the setter; unlike setEnumArrayField it records an update on every call, even
    // when nothing changes.
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(Child1._fidEnumArrayField, getEnumArrayField());
        // A null or empty list unsets the field (bit 15 off, array null), while setEnumArrayField
        // with a zero-length array would leave it set.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~32768L;
            _enumArrayField = null;
        }
        else
        {
            // Copies the list into a new array, so later changes to the list do not reach this
            // node.
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _enumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 32768L;
        }
    }


    // NON_EMPTY leaves the key out of JSON for both null and zero-length arrays.
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Enumeration [] getEnumArrayField()
    {
        return _enumArrayField;
    }


    // Falls back to the shared Enumeration.EMPTY_ARRAY, so callers get no null and no new
    // allocation.
    @Override
    public final Enumeration [] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration [] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }


    // Builds a new list holding the elements, or an empty list when unset; changing the list does
    // not change the field.
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null)
        {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++)
                list.add(_enumArrayField[i]);
        } else
        {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }


    // Wraps the stored array, or the empty one, without copying, so the iterator sees the field's
    // own elements.
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 15 without the read-only check or recording.
    @Override
    public final void clearEnumArrayField()
    {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~32768L;
    }




    // Fixed id that differs from the internal index 20.
    public final static int getIntEnumArrayFieldFieldId()
    {
        return 32734;
    }





    // Same reference-compare array setter with bit 16 (65536L).
    @JsonProperty("intEnumArrayField")
    @Override
    public final void setIntEnumArrayField(IntEnumeration [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _intEnumArrayField)
        {
            recordFieldUpdate(Child1._fidIntEnumArrayField, _intEnumArrayField);
            _intEnumArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 65536L;
        else
            _fieldBitmask[0] &= ~65536L;
    }


    // Same three paths as setEnumArrayFieldFrom: null unsets, empty gives a zero-length array,
    // array-backed iterators may share their array.
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (val == null)
        {
            setIntEnumArrayField((IntEnumeration[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setIntEnumArrayField(new IntEnumeration[0]);
            }
            else
            {
                IntEnumeration[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
                    vArray = a.array();
                    // A partial view of a larger array is copied out from offset for length
                    // elements.
                    if (vArray.length != a.length())
                    {
                        vArray = new IntEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    // Counting pass, followed by a rewind and a filling pass.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new IntEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntEnumArrayField(vArray);
            }
        }
    }


    // Copy-on-append through setIntEnumArrayField, so each call replaces the array with one
    // longer.
    @JsonIgnore
    @Override
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        IntEnumeration[] vArray;
        if (_intEnumArrayField == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new IntEnumeration[_intEnumArrayField.length +1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }


    // Records on every call; a null or empty list clears bit 16 and stores null.
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(Child1._fidIntEnumArrayField, getIntEnumArrayField());
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~65536L;
            _intEnumArrayField = null;
        }
        else
        {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _intEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 65536L;
        }
    }


    @JsonProperty("intEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final IntEnumeration [] getIntEnumArrayField()
    {
        return _intEnumArrayField;
    }


    // Falls back to the shared IntEnumeration.EMPTY_ARRAY when unset.
    @Override
    public final IntEnumeration [] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration [] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }


    // Returns a new list copy, empty when the field is unset.
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null)
        {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++)
                list.add(_intEnumArrayField[i]);
        } else
        {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }


    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 16 without checks.
    @Override
    public final void clearIntEnumArrayField()
    {
        _intEnumArrayField = null;
        _fieldBitmask[0] &= ~65536L;
    }




    // Fixed id that differs from the internal index 21.
    public final static int getCharEnumArrayFieldFieldId()
    {
        return 32732;
    }





    // Same reference-compare array setter with bit 17 (131072L).
    @JsonProperty("charEnumArrayField")
    @Override
    public final void setCharEnumArrayField(CharEnumeration [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _charEnumArrayField)
        {
            recordFieldUpdate(Child1._fidCharEnumArrayField, _charEnumArrayField);
            _charEnumArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 131072L;
        else
            _fieldBitmask[0] &= ~131072L;
    }


    // Same three-path copy from an iterator as the other array fields.
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (val == null)
        {
            setCharEnumArrayField((CharEnumeration[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCharEnumArrayField(new CharEnumeration[0]);
            }
            else
            {
                CharEnumeration[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
                    vArray = a.array();
                    // Lengths equal means the whole backing array is used and shared without a
                    // copy.
                    if (vArray.length != a.length())
                    {
                        vArray = new CharEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new CharEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        CharEnumeration[] vArray;
        if (_charEnumArrayField == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new CharEnumeration[_charEnumArrayField.length +1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }


    // Records on every call; a null or empty list unsets the field and bit 17.
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(Child1._fidCharEnumArrayField, getCharEnumArrayField());
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~131072L;
            _charEnumArrayField = null;
        }
        else
        {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _charEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 131072L;
        }
    }


    @JsonProperty("charEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final CharEnumeration [] getCharEnumArrayField()
    {
        return _charEnumArrayField;
    }


    @Override
    public final CharEnumeration [] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration [] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }


    // Returns a new list copy, empty when unset.
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null)
        {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++)
                list.add(_charEnumArrayField[i]);
        } else
        {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }


    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 17 without checks.
    @Override
    public final void clearCharEnumArrayField()
    {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~131072L;
    }




    // Fixed id that differs from the internal index 22.
    public final static int getStringEnumArrayFieldFieldId()
    {
        return 32730;
    }





    // Same reference-compare array setter with bit 18 (262144L).
    @JsonProperty("stringEnumArrayField")
    @Override
    public final void setStringEnumArrayField(StringEnumeration [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _stringEnumArrayField)
        {
            recordFieldUpdate(Child1._fidStringEnumArrayField, _stringEnumArrayField);
            _stringEnumArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 262144L;
        else
            _fieldBitmask[0] &= ~262144L;
    }


    // Same three-path copy from an iterator.
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        if (val == null)
        {
            setStringEnumArrayField((StringEnumeration[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringEnumArrayField(new StringEnumeration[0]);
            }
            else
            {
                StringEnumeration[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new StringEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    // Two passes over a general iterator: count, then rewind and fill.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new StringEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setStringEnumArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        StringEnumeration[] vArray;
        if (_stringEnumArrayField == null)
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new StringEnumeration[_stringEnumArrayField.length +1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }


    // Records on every call; a null or empty list unsets the field and bit 18.
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        recordFieldUpdate(Child1._fidStringEnumArrayField, getStringEnumArrayField());
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~262144L;
            _stringEnumArrayField = null;
        }
        else
        {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
                _stringEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 262144L;
        }
    }


    @JsonProperty("stringEnumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final StringEnumeration [] getStringEnumArrayField()
    {
        return _stringEnumArrayField;
    }


    @Override
    public final StringEnumeration [] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration [] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }


    // Returns a new list copy, empty when unset.
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null)
        {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++)
                list.add(_stringEnumArrayField[i]);
        } else
        {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }


    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 18 without checks.
    @Override
    public final void clearStringEnumArrayField()
    {
        _stringEnumArrayField = null;
        _fieldBitmask[0] &= ~262144L;
    }




    // Fixed id that differs from the internal index 23.
    public final static int getBooleanArrayFieldFieldId()
    {
        return 32728;
    }





    // Same reference-compare array setter with bit 19 (524288L).
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(boolean [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _booleanArrayField)
        {
            recordFieldUpdate(Child1._fidBooleanArrayField, _booleanArrayField);
            _booleanArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 524288L;
        else
            _fieldBitmask[0] &= ~524288L;
    }


    // Primitive-array copy from an iterator; the paths are the same as for object arrays but use
    // the boolean iterator types.
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (val == null)
        {
            setBooleanArrayField((boolean[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so every
                // node set this way refers to that same zero-length array.
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            }
            else
            {
                boolean[] vArray;
                // An XBooleanArrayIterator's backing array is reused when its length matches and
                // copied from offset when it does not.
                if (val instanceof XBooleanArrayIterator)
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
                    // Any other boolean iterator is counted, then read again into a new array,
                    // then rewound.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new boolean[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setBooleanArrayField(vArray);
            }
        }
    }


    // Copy-on-append: [true] plus false becomes a new [true, false].
    @JsonIgnore
    @Override
    public final void addBooleanArrayField(boolean val)
    {
        boolean[] vArray;
        if (_booleanArrayField == null)
        {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new boolean[_booleanArrayField.length +1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }


    // NON_EMPTY drops null and zero-length arrays from JSON.
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final boolean [] getBooleanArrayField()
    {
        return _booleanArrayField;
    }


    // Falls back to the shared empty boolean array; this field has no list form.
    @Override
    public final boolean [] getBooleanArrayFieldEmptyIfNull()
    {
        return  _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }


    // Iterates the stored array in place, or the empty one when unset.
    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 19 without checks.
    @Override
    public final void clearBooleanArrayField()
    {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~524288L;
    }




    // Fixed id that differs from the internal index 24.
    public final static int getByteArrayFieldFieldId()
    {
        return 32726;
    }





    // Same reference-compare array setter with bit 20 (1048576L).
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(byte [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _byteArrayField)
        {
            recordFieldUpdate(Child1._fidByteArrayField, _byteArrayField);
            _byteArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 1048576L;
        else
            _fieldBitmask[0] &= ~1048576L;
    }


    // Same three-path copy as the other primitive arrays; an empty iterator stores
    // AdmRuntime.EMPTY_BYTE_ARRAY.
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (val == null)
        {
            setByteArrayField((byte[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            else
            {
                byte[] vArray;
                if (val instanceof XByteArrayIterator)
                {
                    XByteArrayIterator a = (XByteArrayIterator)val;
                    vArray = a.array();
                    // A partial view is copied out, a full view is shared.
                    if (vArray.length != a.length())
                    {
                        vArray = new byte[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new byte[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setByteArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addByteArrayField(byte val)
    {
        byte[] vArray;
        if (_byteArrayField == null)
        {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new byte[_byteArrayField.length +1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }


    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final byte [] getByteArrayField()
    {
        return _byteArrayField;
    }


    // Falls back to the shared empty byte array.
    @Override
    public final byte [] getByteArrayFieldEmptyIfNull()
    {
        return  _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 20 without checks.
    @Override
    public final void clearByteArrayField()
    {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
    }




    // Fixed id that differs from the internal index 25.
    public final static int getCharArrayFieldFieldId()
    {
        return 32724;
    }





    // Same reference-compare array setter with bit 21 (2097152L).
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(char [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _charArrayField)
        {
            recordFieldUpdate(Child1._fidCharArrayField, _charArrayField);
            _charArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 2097152L;
        else
            _fieldBitmask[0] &= ~2097152L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY.
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (val == null)
        {
            setCharArrayField((char[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            }
            else
            {
                char[] vArray;
                if (val instanceof XCharArrayIterator)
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
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new char[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addCharArrayField(char val)
    {
        char[] vArray;
        if (_charArrayField == null)
        {
            vArray = new char[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new char[_charArrayField.length +1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }


    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final char [] getCharArrayField()
    {
        return _charArrayField;
    }


    // Falls back to the shared empty char array.
    @Override
    public final char [] getCharArrayFieldEmptyIfNull()
    {
        return  _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 21 without checks.
    @Override
    public final void clearCharArrayField()
    {
        _charArrayField = null;
        _fieldBitmask[0] &= ~2097152L;
    }




    // Fixed id that differs from the internal index 26.
    public final static int getShortArrayFieldFieldId()
    {
        return 32722;
    }





    // Same reference-compare array setter with bit 22 (4194304L).
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(short [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _shortArrayField)
        {
            recordFieldUpdate(Child1._fidShortArrayField, _shortArrayField);
            _shortArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 4194304L;
        else
            _fieldBitmask[0] &= ~4194304L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY.
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val)
    {
        if (val == null)
        {
            setShortArrayField((short[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            }
            else
            {
                short[] vArray;
                if (val instanceof XShortArrayIterator)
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
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new short[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setShortArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addShortArrayField(short val)
    {
        short[] vArray;
        if (_shortArrayField == null)
        {
            vArray = new short[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new short[_shortArrayField.length +1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }


    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final short [] getShortArrayField()
    {
        return _shortArrayField;
    }


    @Override
    public final short [] getShortArrayFieldEmptyIfNull()
    {
        return  _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 22 without checks.
    @Override
    public final void clearShortArrayField()
    {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~4194304L;
    }




    // Fixed id that differs from the internal index 27.
    public final static int getIntArrayFieldFieldId()
    {
        return 32720;
    }





    // Same reference-compare array setter with bit 23 (8388608L).
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(int [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _intArrayField)
        {
            recordFieldUpdate(Child1._fidIntArrayField, _intArrayField);
            _intArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 8388608L;
        else
            _fieldBitmask[0] &= ~8388608L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_INT_ARRAY.
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (val == null)
        {
            setIntArrayField((int[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            }
            else
            {
                int[] vArray;
                if (val instanceof XIntArrayIterator)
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
                    // Counts, then allocates and fills; the iterator is left rewound.
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new int[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntArrayField(vArray);
            }
        }
    }


    // Copy-on-append: [1, 2] plus 3 becomes a new [1, 2, 3].
    @JsonIgnore
    @Override
    public final void addIntArrayField(int val)
    {
        int[] vArray;
        if (_intArrayField == null)
        {
            vArray = new int[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new int[_intArrayField.length +1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }


    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final int [] getIntArrayField()
    {
        return _intArrayField;
    }


    // Falls back to the shared empty int array.
    @Override
    public final int [] getIntArrayFieldEmptyIfNull()
    {
        return  _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 23 without checks.
    @Override
    public final void clearIntArrayField()
    {
        _intArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }




    // Fixed id that differs from the internal index 28.
    public final static int getLongArrayFieldFieldId()
    {
        return 32718;
    }





    // Same reference-compare array setter with bit 24 (16777216L).
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(long [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _longArrayField)
        {
            recordFieldUpdate(Child1._fidLongArrayField, _longArrayField);
            _longArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 16777216L;
        else
            _fieldBitmask[0] &= ~16777216L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY.
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (val == null)
        {
            setLongArrayField((long[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            }
            else
            {
                long[] vArray;
                if (val instanceof XLongArrayIterator)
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
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new long[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setLongArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addLongArrayField(long val)
    {
        long[] vArray;
        if (_longArrayField == null)
        {
            vArray = new long[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new long[_longArrayField.length +1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }


    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final long [] getLongArrayField()
    {
        return _longArrayField;
    }


    @Override
    public final long [] getLongArrayFieldEmptyIfNull()
    {
        return  _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 24 without checks.
    @Override
    public final void clearLongArrayField()
    {
        _longArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }




    // Fixed id that differs from the internal index 29.
    public final static int getFloatArrayFieldFieldId()
    {
        return 32716;
    }





    // Same reference-compare array setter with bit 25 (33554432L).
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(float [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _floatArrayField)
        {
            recordFieldUpdate(Child1._fidFloatArrayField, _floatArrayField);
            _floatArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 33554432L;
        else
            _fieldBitmask[0] &= ~33554432L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY.
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (val == null)
        {
            setFloatArrayField((float[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
            else
            {
                float[] vArray;
                if (val instanceof XFloatArrayIterator)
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
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new float[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setFloatArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addFloatArrayField(float val)
    {
        float[] vArray;
        if (_floatArrayField == null)
        {
            vArray = new float[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new float[_floatArrayField.length +1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }


    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final float [] getFloatArrayField()
    {
        return _floatArrayField;
    }


    @Override
    public final float [] getFloatArrayFieldEmptyIfNull()
    {
        return  _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 25 without checks.
    @Override
    public final void clearFloatArrayField()
    {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
    }




    // Fixed id that differs from the internal index 30.
    public final static int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }





    // Same reference-compare array setter with bit 26 (67108864L).
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(double [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _doubleArrayField)
        {
            recordFieldUpdate(Child1._fidDoubleArrayField, _doubleArrayField);
            _doubleArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 67108864L;
        else
            _fieldBitmask[0] &= ~67108864L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (val == null)
        {
            setDoubleArrayField((double[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
            else
            {
                double[] vArray;
                if (val instanceof XDoubleArrayIterator)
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
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new double[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDoubleArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addDoubleArrayField(double val)
    {
        double[] vArray;
        if (_doubleArrayField == null)
        {
            vArray = new double[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new double[_doubleArrayField.length +1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }


    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final double [] getDoubleArrayField()
    {
        return _doubleArrayField;
    }


    @Override
    public final double [] getDoubleArrayFieldEmptyIfNull()
    {
        return  _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 26 without checks.
    @Override
    public final void clearDoubleArrayField()
    {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~67108864L;
    }




    // Fixed id that differs from the internal index 31.
    public final static int getStringFieldFieldId()
    {
        return 32713;
    }





    // Strings are compared by equals, so setting "a" over an equal "a" records nothing, though the
    // new reference is still stored.
    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        String old = getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxStringField, old, val);
        }

            _stringField = val;
        // Bit 27 (134217728L) follows whether val is null; an empty string still counts as set.
        if (val != null)
            _fieldBitmask[0] |= 134217728L;
        else
            _fieldBitmask[0] &= ~134217728L;
    }


    @JsonIgnore
    public final Child1 stringField(String val)
    {
        setStringField(val);
        return this;
    }


    // Fluent form that takes the XString's current value, or null when the XString reference is
    // null.
    @JsonIgnore
    public final Child1 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }


    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final String getStringField()
    {
        return _stringField;
    }


    // An uninitialized XString unsets the field; an initialized one must be immutable, and only
    // its string value is stored, not the XString itself.
    @JsonIgnore
    @Override
    public final void lendStringField(XString val)
    {
        if (!val.isInitialized())
            setStringField((String)null);
        else
        {
            // A mutable XString is refused with IllegalArgumentException before anything is
            // stored.
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            setStringField(val.getValue());
        }
    }


    // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7", which marks the
    // field set.
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(long val)
    {
        setStringField(String.valueOf(val));
    }


    // Builds a new XString of the caller's type from the stored text, or returns null when the
    // field is null.
    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }


    // A null XString reference unsets the field; otherwise its current value is copied in.
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val)
    {
        setStringField(val != null ? val.getValue() : (String)null);
    }


    // Writes the stored string, null included, into the caller's XString, so an unset field leaves
    // that XString holding null.
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val)
    {
        val.setValue(getStringField());
    }


    // Wraps the stored string in a new XString on each call.
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }


    // Throws ERogFieldNotSetException unless bit 27 is on.
    @JsonIgnore
    @Override
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }


    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        // The presence check runs before the factory is asked for anything.
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }


    @JsonIgnore
    @Override
    public final void  getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }


    @JsonIgnore
    @Override
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }


    @JsonIgnore
    @Override
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }


    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // The default is returned as is, without the factory, when bit 27 is off.
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }


    // Fills val from the field when it is set, otherwise from the default XString.
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }


    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    // Drops the string and bit 27 without checks.
    @Override
    public final void clearStringField()
    {
        _stringField = null;
        _fieldBitmask[0] &= ~134217728L;
    }

    @Override
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & 134217728L) == 134217728L;
    }




    // Fixed id that differs from the internal index 32.
    public final static int getStringArrayFieldFieldId()
    {
        return 32712;
    }





    // Same reference-compare array setter with bit 28 (268435456L).
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _stringArrayField)
        {
            recordFieldUpdate(Child1._fidStringArrayField, _stringArrayField);
            _stringArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 268435456L;
        else
            _fieldBitmask[0] &= ~268435456L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY.
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (val == null)
        {
            setStringArrayField((String[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            }
            else
            {
                String[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<String> a = (XArrayIterator<String>)val;
                    vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new String[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setStringArrayField(vArray);
            }
        }
    }


    // Copy-on-append: ["x"] plus "y" becomes a new ["x", "y"]; a null element is appended like any
    // other.
    @JsonIgnore
    @Override
    public final void addStringArrayField(String val)
    {
        String[] vArray;
        if (_stringArrayField == null)
        {
            vArray = new String[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new String[_stringArrayField.length +1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }


    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final String [] getStringArrayField()
    {
        return _stringArrayField;
    }


    // Falls back to the shared empty string array.
    @Override
    public final String [] getStringArrayFieldEmptyIfNull()
    {
        return  _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XIterator<String> getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 28 without checks.
    @Override
    public final void clearStringArrayField()
    {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~268435456L;
    }




    // Fixed id that differs from the internal index 33.
    public final static int getPooledStringFieldFieldId()
    {
        return 32711;
    }





    // Same equals-based flow as setStringField, with bit 29 (536870912L).
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        String old = getPooledStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxPooledStringField, old, val);
        }

            _pooledStringField = val;
        // Bit 29 follows whether val is null.
        if (val != null)
            _fieldBitmask[0] |= 536870912L;
        else
            _fieldBitmask[0] &= ~536870912L;
    }


    @JsonIgnore
    public final Child1 pooledStringField(String val)
    {
        setPooledStringField(val);
        return this;
    }


    @JsonIgnore
    public final Child1 pooledStringField(XString val)
    {
        setPooledStringFieldFrom(val);
        return this;
    }


    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final String getPooledStringField()
    {
        return _pooledStringField;
    }


    // Same rules as lendStringField: an uninitialized XString unsets the field and a mutable one
    // is refused.
    @JsonIgnore
    @Override
    public final void lendPooledStringField(XString val)
    {
        if (!val.isInitialized())
            setPooledStringField((String)null);
        else
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            setPooledStringField(val.getValue());
        }
    }


    // Stores the decimal text of the number, for example 42 as "42".
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(long val)
    {
        setPooledStringField(String.valueOf(val));
    }


    // New XString from the factory, or null when the field is null.
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        String val = getPooledStringField();
        return val != null ? factory.create(val, false) : null;
    }


    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val)
    {
        setPooledStringField(val != null ? val.getValue() : (String)null);
    }


    // Copies the stored value, null included, into the caller's XString.
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val)
    {
        val.setValue(getPooledStringField());
    }


    // Wraps the stored string in a new XString on each call.
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe()
    {
        return XString.create(getPooledStringField());
    }


    // Throws ERogFieldNotSetException unless bit 29 is on.
    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow()
    {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }


    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }


    @JsonIgnore
    @Override
    public final void  getPooledStringFieldToOrThrow(XString val)
    {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }


    @JsonIgnore
    @Override
    public XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }


    @JsonIgnore
    @Override
    public final String getPooledStringField(String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }


    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }


    // Fills val from the field when set, otherwise from the default XString.
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }


    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    // Drops the string and bit 29 without checks.
    @Override
    public final void clearPooledStringField()
    {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~536870912L;
    }

    @Override
    public final boolean hasPooledStringField()
    {
        // isValid needs this bit on, so a node whose pooledStringField was never set is invalid.
        return (_fieldBitmask[0] & 536870912L) == 536870912L;
    }




    // Fixed id that differs from the internal index 34.
    public final static int getDateArrayFieldFieldId()
    {
        return 32709;
    }





    // Same reference-compare array setter with bit 30 (1073741824L).
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _dateArrayField)
        {
            recordFieldUpdate(Child1._fidDateArrayField, _dateArrayField);
            _dateArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 1073741824L;
        else
            _fieldBitmask[0] &= ~1073741824L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY.
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (val == null)
        {
            setDateArrayField((Date[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            }
            else
            {
                Date[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<Date> a = (XArrayIterator<Date>)val;
                    vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new Date[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new Date[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDateArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter; the Date objects themselves are shared, not copied.
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val)
    {
        Date[] vArray;
        if (_dateArrayField == null)
        {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Date[_dateArrayField.length +1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }


    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Date [] getDateArrayField()
    {
        return _dateArrayField;
    }


    // Falls back to the shared empty Date array.
    @Override
    public final Date [] getDateArrayFieldEmptyIfNull()
    {
        return  _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XIterator<Date> getDateArrayFieldIterator()
    {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 30 without checks.
    @Override
    public final void clearDateArrayField()
    {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~1073741824L;
    }




    // Fixed id that differs from the internal index 35.
    public final static int getCurrencyArrayFieldFieldId()
    {
        return 32707;
    }





    // Same reference-compare array setter with bit 31 (2147483648L), the highest bit that still
    // fits in 32 bits.
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _currencyArrayField)
        {
            recordFieldUpdate(Child1._fidCurrencyArrayField, _currencyArrayField);
            _currencyArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 2147483648L;
        else
            _fieldBitmask[0] &= ~2147483648L;
    }


    // Same three-path copy; an empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (val == null)
        {
            setCurrencyArrayField((Currency[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            }
            else
            {
                Currency[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
                    vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new Currency[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new Currency[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCurrencyArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter.
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val)
    {
        Currency[] vArray;
        if (_currencyArrayField == null)
        {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Currency[_currencyArrayField.length +1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);
    }


    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }


    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Currency [] getCurrencyArrayField()
    {
        return _currencyArrayField;
    }


    @Override
    public final Currency [] getCurrencyArrayFieldEmptyIfNull()
    {
        return  _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }


    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    // Drops the array and bit 31 without checks.
    @Override
    public final void clearCurrencyArrayField()
    {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~2147483648L;
    }




    // Fixed id that differs from the internal index 36.
    public final static int getChildFieldFieldId()
    {
        return 32706;
    }





    // Stores the child by reference, with bit 32 (4294967296L) following null; the child keeps its
    // own content and flags.
    @JsonProperty("childField")
    @Override
    public final void setChildField(Child2 val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Child2 old = getChildField();
        // A change is recorded only for a different reference, and the store happens inside the
        // same branch.
        if (val != old)
        {
            recordFieldUpdate(_idxChildField, old, val);
            _childField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 4294967296L;
        else
            _fieldBitmask[0] &= ~4294967296L;
    }


    // Same as setChildField; the reference is kept, with no copy or transfer step.
    @Override
    public final void lendChildField(Child2 val)
    {
        setChildField(val);
    }


    @JsonIgnore
    public final Child1 childField(Child2 val)
    {
        setChildField(val);
        return this;
    }


    // NON_NULL drops "childField" while it is null; otherwise Jackson writes the child's JSON
    // inline.
    @JsonProperty("childField")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final Child2 getChildField()
    {
        return _childField;
    }


    // Returns the same reference as getChildField and leaves the field set.
    @Override
    public final Child2 takeChildField()
    {
        return getChildField();
    }


    @JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow()
    {
        // Throws ERogFieldNotSetException unless bit 32 is on.
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }


    @JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow()
    {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }


    @JsonIgnore
    @Override
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }


    // Returns the stored child when bit 32 is on, otherwise the given default.
    @JsonIgnore
    @Override
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops only the reference and bit 32; clearContent is the path that also empties the child.
    @Override
    public final void clearChildField()
    {
        _childField = null;
        _fieldBitmask[0] &= ~4294967296L;
    }

    @Override
    public final boolean hasChildField()
    {
        // isValid and getValidationErrors look into the child only when this bit is on.
        return (_fieldBitmask[0] & 4294967296L) == 4294967296L;
    }




    // Fixed id that differs from the internal index 37.
    public final static int getChildArrayFieldFieldId()
    {
        return 32705;
    }





    // Same reference-compare array setter with bit 33 (8589934592L); element children are shared,
    // not copied.
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(Child2 [] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != _childArrayField)
        {
            recordFieldUpdate(Child1._fidChildArrayField, _childArrayField);
            _childArrayField = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 8589934592L;
        else
            _fieldBitmask[0] &= ~8589934592L;
    }


    // Same three-path copy; unlike the primitive arrays, an empty iterator gets a newly allocated
    // Child2[0].
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child2> val)
    {
        if (val == null)
        {
            setChildArrayField((Child2[])null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setChildArrayField(new Child2[0]);
            }
            else
            {
                Child2[] vArray;
                if (val instanceof XArrayIterator)
                {
                    XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
                    vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new Child2[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new Child2[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setChildArrayField(vArray);
            }
        }
    }


    // Copy-on-append through the setter; the Child2 passed in is stored by reference.
    @JsonIgnore
    @Override
    public final void addChildArrayField(Child2 val)
    {
        Child2[] vArray;
        if (_childArrayField == null)
        {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Child2[_childArrayField.length +1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChildArrayField(vArray);
    }


    // Same as setChildArrayFieldFrom, including array sharing for full array-backed iterators.
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child2> val)
    {
        setChildArrayFieldFrom(val);
    }


    // Appends one child per call through addChildArrayField, so each call grows the array by one.
    @JsonProperty("childArrayField")
    @Override
    public final void lendChildArrayField(Child2 val)
    {
        addChildArrayField(val);
    }


    // Same as setChildArrayField; the array is stored as given.
    @Override
    public final void lendChildArrayField(Child2[] val)
    {
        setChildArrayField(val);
    }


    @JsonIgnore
    public final Child1 childArrayField(Child2[] val)
    {
        setChildArrayField(val);
        return this;
    }


    // NON_EMPTY drops the key for a null or zero-length child array.
    @JsonProperty("childArrayField")
    @JsonInclude(Include.NON_EMPTY)
    @Override
    public final Child2 [] getChildArrayField()
    {
        return _childArrayField;
    }


    // Returns a new empty array on each call when unset, rather than a shared constant.
    @Override
    public final Child2 [] getChildArrayFieldEmptyIfNull()
    {
        Child2 [] val = getChildArrayField();
        return val != null ? val : new Child2[0];
    }


    @JsonIgnore
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator()
    {
        // Iterates the stored array in place; setAsReadOnly relies on this working when the field
        // is unset.
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }


    // Returns the same stored array and leaves the field set.
    @Override
    public final Child2 [] takeChildArrayField()
    {
        return getChildArrayField();
    }

    // Drops the array and bit 33; clearContent empties the elements before calling this.
    @Override
    public final void clearChildArrayField()
    {
        _childArrayField = null;
        _fieldBitmask[0] &= ~8589934592L;
    }




    // Fixed id that differs from the internal index 38.
    public final static int getLongMapFieldFieldId()
    {
        return 32704;
    }




    // Lazily creates an empty map and attaches it to child slot 38 the first time it is read, so
    // this getter never returns null but can change the node.
    @Override
    public final ChildEntityLongMap getLongMapField()
    {
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(Child1._fidLongMapField);
        // The attach happens in the same expression that assigns val, so the returned map is the
        // one now stored in the slot.
        if (val == null)
            setChild(Child1._fidLongMapField, (val = ChildEntityLongMap.create()));
        return val;
    }




    // Fixed id that differs from the internal index 39.
    public final static int getChildQueueFieldFieldId()
    {
        return 32703;
    }




    // Same lazy create-and-attach as the map getter, using child slot 39.
    @Override
    public final ChildEntityQueue getChildQueueField()
    {
        ChildEntityQueue val = (ChildEntityQueue)getChild(Child1._fidChildQueueField);
        if (val == null)
            setChild(Child1._fidChildQueueField, (val = ChildEntityQueue.create()));
        return val;
    }




    // Fixed id that differs from the internal index 40.
    public final static int getXRogStrKeyFieldId()
    {
        return 32766;
    }





    // Same equals-based flow as setStringField, with bit 36 (68719476736L); this is also what
    // setStringKey calls.
    @JsonProperty("xRogStrKey")
    @Override
    public final void setXRogStrKey(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        String old = getXRogStrKey();
        // Null to null records nothing; a non-null value records only when not equal to the old
        // one.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }

            _xRogStrKey = val;
        if (val != null)
            _fieldBitmask[0] |= 68719476736L;
        else
            _fieldBitmask[0] &= ~68719476736L;
    }


    @JsonProperty("xRogStrKey")
    @JsonInclude(Include.NON_NULL)
    @Override
    public final String getXRogStrKey()
    {
        return _xRogStrKey;
    }


    // Same lending rules as the other string fields: uninitialized means unset, mutable is
    // refused.
    @JsonIgnore
    @Override
    public final void lendXRogStrKey(XString val)
    {
        if (!val.isInitialized())
            setXRogStrKey((String)null);
        else
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            setXRogStrKey(val.getValue());
        }
    }


    // Stores the number's decimal text as the key, for example 100 as "100".
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(long val)
    {
        setXRogStrKey(String.valueOf(val));
    }


    // New XString from the factory, or null when the key is null.
    @JsonIgnore
    @Override
    public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory)
    {
        String val = getXRogStrKey();
        return val != null ? factory.create(val, false) : null;
    }


    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(XString val)
    {
        setXRogStrKey(val != null ? val.getValue() : (String)null);
    }


    // Copies the key, null included, into the caller's XString.
    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(XString val)
    {
        val.setValue(getXRogStrKey());
    }


    // Wraps the key in a new XString on each call.
    @JsonIgnore
    @Override
    public final XString getXRogStrKeyUnsafe()
    {
        return XString.create(getXRogStrKey());
    }

    // Drops the key and bit 36 without checks.
    @Override
    public final void clearXRogStrKey()
    {
        _xRogStrKey = null;
        _fieldBitmask[0] &= ~68719476736L;
    }

    @Override
    public final boolean hasXRogStrKey()
    {
        return (_fieldBitmask[0] & 68719476736L) == 68719476736L;
    }




    // Runs sync and encodes the produced JSON text as UTF-8 bytes; slot 5 is reset in the finally
    // block whether or not encoding succeeds.
    @Override
    public final byte[] serializeToByteArray()
    {
        byte[] bytes;
        try
        {
            sync();
            try {
                // getBytes with a charset name declares UnsupportedEncodingException, an
                // IOException, which is wrapped in RuntimeException.
                bytes = ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally
        {
            setMessage(5, null);
        }
        return bytes;
    }


    // Wraps the array from serializeToByteArray without copying, so the buffer starts at position
    // 0 with the whole JSON as its content.
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        try
        {
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            // serializeToByteArray already resets slot 5; this reset runs again, which leaves the
            // same null state.
            setMessage(5, null);
        }
    }


    // Runs sync and puts the JSON text into the text body of a new packet built by the packet
    // factory.
    @Override
    public final PktPacket serializeToPacket()
    {
        try
        {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally
        {
            // Slot 5 is reset after the text has been copied into the packet body, so the packet
            // keeps the JSON.
            setMessage(5, null);
        }
    }


    // Decodes the bytes as UTF-8 and then follows the same clear-and-update flow as
    // deserializeFromJson.
    @Override
    public final Child1 deserializeFromByteArray(byte[] array)
    {
        try {
            // The array is copied into a ByteString before decoding, so the caller's array is only
            // read.
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Reads every remaining byte of the buffer as UTF-8 JSON into this node.
    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Marks the position first so the finally block can restore it; without that, reading the
        // remaining bytes would leave the caller's buffer drained.
        buffer.mark();
        try {
            // Copies buffer.remaining() bytes from the current position: a buffer at position 4
            // with limit 20 yields 16 bytes of JSON.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Restores the marked position on success and on failure alike, so the caller sees the
            // buffer unchanged.
            buffer.reset();
        }
    }


    // Takes the JSON from the packet's text body and follows the same clear-and-update flow.
    @Override
    public final Child1 deserializeFromPacket(PktPacket packet)
    {
        try {
            // A packet whose body is not a text body fails the cast with ClassCastException, which
            // is caught below and wrapped.
            String val = ((PktBodyText)((PktBodyText)packet.getBody())).getText();
            clearContent();
            Factory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Writes the whole node as JSON into message slot 5, which every serialize method then reads;
    // callers must reset the slot when done, as those methods do.
    @Override
    public final void sync()
    {
        // Set before writing so the "xRogType" property in the output matches the node's current
        // type.
        _xRogType = (short)getType();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {

            // Uses the factory's shared mapper, unlike toJsonString, which builds its own.
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e)
        {
            // RuntimeExceptions pass through unchanged and checked exceptions are wrapped, so
            // callers see only unchecked failures.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }

    }


    // Reports JSON as the content encoding, matching the only form this node can produce.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Json;
    }


    // Same as serializeToPacket.
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }


    // Same as deserializeFromPacket, returning this node.
    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }


    // Writes a raw field value by index; it skips the read-only check, the change recording and
    // the bitmask, so has-methods keep reporting the previous presence.
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        boolean processed = false;
        // Each index is tested in turn and the processed flag makes the first match final; indices
        // handled nowhere here go to the base class.
        if (!processed && id == Child1._fidEnumField)
        {
            _enumField = (Enumeration)val;
            processed = true;
        }
        if (!processed && id == Child1._fidIntEnumField)
        {
            _intEnumField = (IntEnumeration)val;
            processed = true;
        }
        if (!processed && id == Child1._fidCharEnumField)
        {
            _charEnumField = (CharEnumeration)val;
            processed = true;
        }
        if (!processed && id == Child1._fidStringEnumField)
        {
            _stringEnumField = (StringEnumeration)val;
            processed = true;
        }
        if (!processed && id == Child1._fidBooleanField)
        {
            // Unboxing casts: a null value throws NullPointerException, and a wrong wrapper type
            // such as a Long for this Boolean throws ClassCastException.
            _booleanField = (Boolean)val;
            processed = true;
        }
        if (!processed && id == Child1._fidByteField)
        {
            _byteField = (Byte)val;
            processed = true;
        }
        if (!processed && id == Child1._fidCharField)
        {
            _charField = (Character)val;
            processed = true;
        }
        if (!processed && id == Child1._fidShortField)
        {
            _shortField = (Short)val;
            processed = true;
        }
        if (!processed && id == Child1._fidIntField)
        {
            // For example setFieldValue(12, 7) makes _intField 7, but hasIntField stays false if
            // bit 8 was off before.
            _intField = (Integer)val;
            processed = true;
        }
        if (!processed && id == Child1._fidLongField)
        {
            _longField = (Long)val;
            processed = true;
        }
        if (!processed && id == Child1._fidFloatField)
        {
            _floatField = (Float)val;
            processed = true;
        }
        if (!processed && id == Child1._fidDoubleField)
        {
            _doubleField = (Double)val;
            processed = true;
        }
        if (!processed && id == Child1._fidDateField)
        {
            _dateField = (Date)val;
            processed = true;
        }
        if (!processed && id == Child1._fidCurrencyField)
        {
            _currencyField = (Currency)val;
            processed = true;
        }
        if (!processed && id == Child1._fidXRogLongKey)
        {
            // Expects a Long; an Integer here fails the cast even though the value would fit.
            _xRogLongKey = (Long)val;
            processed = true;
        }
        if (!processed && id == Child1._fidEnumArrayField)
        {
            // Array values are stored by reference, with no copy and no bitmask change.
            _enumArrayField = (Enumeration [])(Enumeration [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidIntEnumArrayField)
        {
            _intEnumArrayField = (IntEnumeration [])(IntEnumeration [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidCharEnumArrayField)
        {
            _charEnumArrayField = (CharEnumeration [])(CharEnumeration [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidStringEnumArrayField)
        {
            _stringEnumArrayField = (StringEnumeration [])(StringEnumeration [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidBooleanArrayField)
        {
            _booleanArrayField = (boolean [])(boolean [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidByteArrayField)
        {
            _byteArrayField = (byte [])(byte [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidCharArrayField)
        {
            _charArrayField = (char [])(char [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidShortArrayField)
        {
            _shortArrayField = (short [])(short [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidIntArrayField)
        {
            _intArrayField = (int [])(int [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidLongArrayField)
        {
            _longArrayField = (long [])(long [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidFloatArrayField)
        {
            _floatArrayField = (float [])(float [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidDoubleArrayField)
        {
            _doubleArrayField = (double [])(double [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidStringField)
        {
            _stringField = (String)val;
            processed = true;
        }
        if (!processed && id == Child1._fidStringArrayField)
        {
            _stringArrayField = (String [])(String [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidPooledStringField)
        {
            _pooledStringField = (String)val;
            processed = true;
        }
        if (!processed && id == Child1._fidDateArrayField)
        {
            _dateArrayField = (Date [])(Date [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidCurrencyArrayField)
        {
            _currencyArrayField = (Currency [])(Currency [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidChildField)
        {
            // Stores the child reference only; the child's own state is not touched.
            _childField = (Child2)val;
            processed = true;
        }
        if (!processed && id == Child1._fidChildArrayField)
        {
            _childArrayField = (Child2 [])(Child2 [])val;
            processed = true;
        }
        if (!processed && id == Child1._fidXRogStrKey)
        {
            _xRogStrKey = (String)val;
            processed = true;
        }
        // Indices 38 and 39, the child slots, and any unknown index are left to the base class.
        if (!processed)
            super.setFieldValue(id, val);
        return this;
    }


    // Builds a separate annotation-only mapper, optionally indented, and can wrap the node's JSON
    // next to the base metadata.
    @Override
    public final String toJsonString(
        boolean includeMetadata,
        String metadataObjectName,
        String payloadObjectName
    )
    {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json runtime property and defaults to false when
        // the property is absent.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // With every auto-detect feature off, only members carrying Jackson annotations are
        // serialized, which is why each getter here carries @JsonProperty or @JsonIgnore.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with this pattern, so new Date(0) appears as
        // "19700101-00:00:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {

            // With metadata and default names and no indent, the output has the form
            // {"metadata":M, "data": P}, where M comes from metadataToJsonString and P is the node
            // JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null metadataObjectName falls back to "metadata", and a null payloadObjectName
                // to "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened above, on a new line when indenting.
                baos.write((indent? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            // RuntimeExceptions pass through and checked ones are wrapped, as in sync.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }


    // Plain node JSON with no metadata wrapper.
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // Reports each field with its name to the visitor in JSON property order; unset primitives are
    // reported as their defaults, since raw getter values are passed.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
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
        visitField(visitor, "dateField", getDateField() != null ? getDateField() : null);
        visitField(visitor, "currencyField", getCurrencyField() != null ? getCurrencyField() : null);
        visitField(visitor, "xRogLongKey", getXRogLongKey());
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
        visitField(visitor, "stringField", getStringField() != null ? getStringField() : null);
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "pooledStringField", getPooledStringField() != null ? getPooledStringField() : null);
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
        // getLongMapField and getChildQueueField create and attach empty children when none exist,
        // so visiting a node can add these two children.
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey() != null ? getXRogStrKey() : null);
    }

    // Returns the shared static list itself, so any change a caller makes to it affects every
    // Child1.
    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        return fields;
    }


    // Valid only when enumField, booleanField, byteField and pooledStringField are set, and, if a
    // childField is set, when that child is valid too.
    @Override
    public final boolean isValid()
    {
        if (!hasEnumField())
            return false;
        if (!hasBooleanField())
            return false;
        if (!hasByteField())
            return false;
        if (!hasPooledStringField())
            return false;
        // An unset child is not checked at all, so a missing childField never makes the node
        // invalid.
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    // Adds one message per missing required field, in the same order as isValid checks them, then
    // adds the child's messages with a longer prefix.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // A null results list is refused with IllegalStateException before any check runs.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField())
        {
            // The 20 passed here is the length of "enumField is not set" (9 + 11 characters), with
            // the prefix length added when there is one.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField())
        {
            // 23 is the length of "booleanField is not set" (12 + 11 characters).
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField())
        {
            // 20 is the length of "byteField is not set" (9 + 11 characters).
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField())
        {
            // 28 is the length of "pooledStringField is not set" (17 + 11 characters).
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
                error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        // Child messages get "childField." added to the prefix, so prefix "root." gives messages
        // such as "root.childField.…", and with no prefix they begin "childField.".
        if (hasChildField() && !getChildField().isValid())
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }

    // Lists every field after the base node's text, formatting the date in GMT as toJsonString
    // does and showing the map and queue as their sizes.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField=").append(getEnumField()).append(",");
        builder.append("IntEnumField=").append(getIntEnumField()).append(",");
        builder.append("CharEnumField=").append(getCharEnumField()).append(",");
        builder.append("StringEnumField=").append(getStringEnumField()).append(",");
        builder.append("BooleanField=").append(getBooleanField()).append(",");
        builder.append("ByteField=").append(getByteField()).append(",");
        builder.append("CharField=").append(getCharField()).append(",");
        builder.append("ShortField=").append(getShortField()).append(",");
        builder.append("IntField=").append(getIntField()).append(",");
        builder.append("LongField=").append(getLongField()).append(",");
        builder.append("FloatField=").append(getFloatField()).append(",");
        builder.append("DoubleField=").append(getDoubleField()).append(",");
        // A null date prints as "null"; otherwise, for example, new Date(0) prints as
        // "19700101-00:00:00.000".
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())).append(",");
        builder.append("CurrencyField=").append(getCurrencyField()).append(",");
        builder.append("XRogLongKey=").append(getXRogLongKey()).append(",");
        // Arrays.toString prints a null array as "null" and an empty one as "[]", so the two array
        // states stay apart in the output.
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField())).append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField())).append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField())).append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField())).append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField())).append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField())).append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField())).append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField())).append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField())).append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField())).append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField())).append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField())).append(",");
        builder.append("StringField=").append(getStringField()).append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField())).append(",");
        builder.append("PooledStringField=").append(getPooledStringField()).append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField())).append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField())).append(",");
        builder.append("ChildField=").append(getChildField()).append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField())).append(",");
        // Getting the size goes through the lazy getters, so calling toString attaches empty map
        // and queue children when they were missing.
        builder.append("LongMapField=").append(getLongMapField().size()).append(",");
        builder.append("ChildQueueField=").append(getChildQueueField().size()).append(",");
        builder.append("XRogStrKey=").append(getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }
}
