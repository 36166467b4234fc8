package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Message type with reference-counted ownership; when _pool is set, a count dropping to zero
 * returns the instance to that pool.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(
    factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
    vfid=-1,
    ofid=-1,
    typeId=3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    /**
     * Backing field storage; Field reads its serialized length from here.
     */
    private XbufFieldContainer _container;
    private final UtlReferenceTracker _refTracker;
    /**
     * Number of current owners; 0 means disposed and back in the pool.
     */
    private final AtomicInteger _ownershipCount;
    /**
     * Null for instances that are not pooled, in which case none of the ownership checks throw and
     * dispose never recycles.
     */
    private UtlPool<Child2> _pool;
    /**
     * Adds an owner; the caller must call dispose once for each acquire.
     */
    public final Child2 acquire()
    {
        final int val = _ownershipCount.incrementAndGet();
        // The tracker is told before the check below, so it also sees counts that are about to be
        // rejected.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onAcquire(val);
        }
        // After incrementing, a value of 1 or less means the count was 0 or below, so the instance
        // had already gone back to its pool.
        if (val <= 1 && _pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    /**
     * Drops one owner; the last dispose (count reaching exactly 0) hands the instance back to its
     * pool.
     */
    public final void dispose()
    {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onDispose(val);
        }
        // A negative count means dispose ran more times than there were owners.
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the transition to exactly 0 recycles, so the pool receives each instance once per
        // life cycle.
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }
    /**
     * Revives a pooled instance with a single owner; it must be in the disposed state (count 0)
     * when taken from the pool.
     */
    private final Child2 undispose()
    {
        // getAndSet returns the old count, so the state check and the reset happen in one atomic
        // step.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
        {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    //
    // clone methods
    //
    @Override
    public final Object clone()
    {
        final Child2 clonee = create();
        final Child2 cloner = this;
        clonee.setXRogType(cloner.getXRogType());
        clonee.setEnumField(cloner.getEnumField());
        clonee.setIntEnumField(cloner.getIntEnumField());
        clonee.setCharEnumField(cloner.getCharEnumField());
        clonee.setStringEnumField(cloner.getStringEnumField());
        clonee.setBooleanField(cloner.getBooleanField());
        clonee.setByteField(cloner.getByteField());
        clonee.setCharField(cloner.getCharField());
        clonee.setShortField(cloner.getShortField());
        clonee.setIntField(cloner.getIntField());
        clonee.setLongField(cloner.getLongField());
        clonee.setFloatField(cloner.getFloatField());
        clonee.setDoubleField(cloner.getDoubleField());
        clonee.setDateField(cloner.getDateField());
        clonee.setCurrencyField(cloner.getCurrencyField());
        // A null array stays null in the copy. Enum and child arrays are set to null, and the
        // other arrays are cleared.
        final Enumeration[] cloner_enumArrayField = cloner.getEnumArrayField();
        if (cloner_enumArrayField != null)
        {
            final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++)
            {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else
        {
            clonee.setEnumArrayField(null);
        }
        final IntEnumeration[] cloner_intEnumArrayField = cloner.getIntEnumArrayField();
        if (cloner_intEnumArrayField != null)
        {
            final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++)
            {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else
        {
            clonee.setIntEnumArrayField(null);
        }
        final CharEnumeration[] cloner_charEnumArrayField = cloner.getCharEnumArrayField();
        if (cloner_charEnumArrayField != null)
        {
            final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++)
            {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else
        {
            clonee.setCharEnumArrayField(null);
        }
        final StringEnumeration[] cloner_stringEnumArrayField = cloner.getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null)
        {
            final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++)
            {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else
        {
            clonee.setStringEnumArrayField(null);
        }
        final boolean[] cloner_booleanArrayField = cloner.getBooleanArrayField();
        if (cloner_booleanArrayField != null)
        {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else
        {
            clonee.clearBooleanArrayField();
        }
        final byte[] cloner_byteArrayField = cloner.getByteArrayField();
        if (cloner_byteArrayField != null)
        {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else
        {
            clonee.clearByteArrayField();
        }
        final char[] cloner_charArrayField = cloner.getCharArrayField();
        if (cloner_charArrayField != null)
        {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else
        {
            clonee.clearCharArrayField();
        }
        final short[] cloner_shortArrayField = cloner.getShortArrayField();
        if (cloner_shortArrayField != null)
        {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else
        {
            clonee.clearShortArrayField();
        }
        final int[] cloner_intArrayField = cloner.getIntArrayField();
        if (cloner_intArrayField != null)
        {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else
        {
            clonee.clearIntArrayField();
        }
        final long[] cloner_longArrayField = cloner.getLongArrayField();
        if (cloner_longArrayField != null)
        {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else
        {
            clonee.clearLongArrayField();
        }
        final float[] cloner_floatArrayField = cloner.getFloatArrayField();
        if (cloner_floatArrayField != null)
        {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else
        {
            clonee.clearFloatArrayField();
        }
        final double[] cloner_doubleArrayField = cloner.getDoubleArrayField();
        if (cloner_doubleArrayField != null)
        {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else
        {
            clonee.clearDoubleArrayField();
        }
        clonee.setStringField(cloner.getStringField());
        final String[] cloner_stringArrayField = cloner.getStringArrayField();
        if (cloner_stringArrayField != null)
        {
            clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
        }
        else
        {
            clonee.clearStringArrayField();
        }
        clonee.setPooledStringField(cloner.getPooledStringField());
        final Date[] cloner_dateArrayField = cloner.getDateArrayField();
        if (cloner_dateArrayField != null)
        {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else
        {
            clonee.clearDateArrayField();
        }
        final Currency[] cloner_currencyArrayField = cloner.getCurrencyArrayField();
        if (cloner_currencyArrayField != null)
        {
            clonee.setCurrencyArrayField((Currency[])cloner_currencyArrayField.clone());
        }
        else
        {
            clonee.clearCurrencyArrayField();
        }
        final Child3 cloner_childField = cloner.getChildField();
        if (cloner_childField != null)
        {
            clonee.setChildField((com.prilavia.adm.test.unit.style2.xbuf.Child3)cloner_childField.clone());
        }
        else
        {
            clonee.setChildField(null);
        }
        final Child3[] cloner_childArrayField = cloner.getChildArrayField();
        if (cloner_childArrayField != null)
        {
            final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++)
            {
                // Every element must be non-null, because each one is cloned.
                clonee_childArrayField[i] = (com.prilavia.adm.test.unit.style2.xbuf.Child3)cloner_childArrayField[i].clone();
            }
            clonee.setChildArrayField(clonee_childArrayField);
        }
        else
        {
            clonee.setChildArrayField(null);
        }
        return clonee;
    }

    //
    // validation methods
    //
    @Override
    public final boolean isValid()
    {
        if (!this.hasIntField()) return false;
        if (!this.hasPooledStringField()) return false;
        // The presence check must come first; otherwise the next line would call isValid on a null
        // child.
        if (!this.hasChildField()) return false;
        if (!this.getChildField().isValid()) return false;
        return true;
    }
    /**
     * Adds one error per missing required field to results, and adds nested errors for an invalid
     * child. The caller must supply the list.
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        if (results == null)
        {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!this.hasIntField())
        {
            // 19 is the length of "intField is not set", so the buffer fits the prefix plus the
            // message.
            final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!this.hasPooledStringField())
        {
            // 28 is the length of "pooledStringField is not set".
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!this.hasChildField())
        {
            // 21 is the length of "childField is not set".
            final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null)
            {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else
        {
            if (!this.getChildField().isValid())
            {
                // Child errors carry the accumulated path. A prefix "a." becomes "a.childField.",
                // and a null prefix becomes "childField.".
                this.getChildField().getValidationErrors(results,
                    errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    //
    // to string method
    //
    @Override
    public final String toString()
    {
        // SimpleDateFormat is not thread-safe, so a new one is built on each call.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are shown in GMT, so the output does not depend on the host time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("EnumField").append("=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField").append("=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField").append("=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField").append("=").append(getStringEnumField());
        builder.append(",");
        builder.append("BooleanField").append("=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField").append("=").append(getByteField());
        builder.append(",");
        builder.append("CharField").append("=").append(getCharField());
        builder.append(",");
        builder.append("ShortField").append("=").append(getShortField());
        builder.append(",");
        builder.append("IntField").append("=").append(getIntField());
        builder.append(",");
        builder.append("LongField").append("=").append(getLongField());
        builder.append(",");
        builder.append("FloatField").append("=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField").append("=").append(getDoubleField());
        builder.append(",");
        // Null dates print as "null", because format would throw on them.
        builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField").append("=").append(getCurrencyField());
        builder.append(",");
        builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField").append("=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField").append("=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField").append("=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField").append("=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField").append("=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField").append("=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField").append("=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }


    /**
     * List-valued field of Child2 that uses Field to encode each element.
     */
    public static final class ListField extends XbufListField<Child2>
    {
        public static ListField create(final short id, final String name)
        {
            return new ListField(id, name);
        }

        private ListField(final short id, final String name)
        {
            // The element codec uses the same id and name as the list field.
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        @Override
        protected final Child2[] createTypeArray(final int size)
        {
            return new Child2[size];
        }
    }
    /**
     * Single compound field that carries one embedded Child2.
     */
    public static final class Field extends XbufVariableLengthField<Child2>
    {
        public static Field create(final short id, final String name)
        {
            return new Field(id, name);
        }

        private Field(final short id, final String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }
        @Override
        protected final int serializedLength(final Child2 val)
        {
            // A null value takes 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final Child2 val)
        {
            // Returns the number of bytes written, which is 0 for null.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        @Override
        protected final Child2 deserialize(final PktBuffer buffer, final int offset, final int length)
        {
            // Every decode produces a new instance from create(), filled from the given byte
            // range.
            final Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        @Override
        protected final String toString(final Child2 val)
        {
            return val.toString();
        }

    }
    /**
     * Lets the pool build new instances and arrays when it has none free.
     */
    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(final Object groupId)
        {
            return new Child2();
        }
        @Override
        public final Child2[] createItemArray(final int size)
        {
            return new Child2[size];
        }
    }

}
