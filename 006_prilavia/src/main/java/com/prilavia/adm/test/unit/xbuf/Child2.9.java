package com.prilavia.adm.test.unit.xbuf;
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

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)",encoding = "Xbuf",compatLevel = "3.1.0",date = "6/6/16 1:40 AM",admVersion = "nvx-adm v3.2 (build 125)")
@AdmFactoryInfo(typeId = 3,ofid = -1,vfid = -1,factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class)
public final class Child2 implements IXbufDesyncer,UtlPool.Item<Child2>,IChild2
{

    private XbufFieldContainer _container;
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<Child2> _pool;

    public final boolean isReferenceCounted()
    {
        // Always true, so callers must pair each acquire with a dispose.
        return true;
    }

    /**
     * Bumps the owner count and returns this instance. With a pool attached, a result of 1 or less
     * means the count was 0 or below beforehand, so the instance had already gone back to the
     * pool. For example, 0 becomes 1 and this throws. Without a pool the count is only tracked,
     * never checked.
     */
    public final Child2 acquire()
    {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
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

    public final void dispose()
    {
        // Drops one owner. With a pool attached, the drop that reaches exactly 0 returns the
        // instance to the pool, for example 1 becomes 0 and it is put back. A later drop to -1
        // throws instead of putting it back a second time.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // The put happens after the negative check, so a double dispose throws before it can put
        // the instance back again.
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }

    private final Child2 undispose()
    {
        // Resets the owner count to 1 in one atomic step and checks the value it replaced. With a
        // pool attached, anything other than 0 means the instance was still owned, and this
        // throws.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Cloning
    //---------------------------------------------------------------------------------------------------------------------

    @Override
    public final Object clone()
    {
        // Scalar fields are copied by value. Array fields get new arrays, so changing the clone's
        // arrays never touches this instance's arrays.
        final Child2 clonee = create();
        clonee.setXRogType(getXRogType());
        clonee.setEnumField(getEnumField());
        clonee.setIntEnumField(getIntEnumField());
        clonee.setCharEnumField(getCharEnumField());
        clonee.setStringEnumField(getStringEnumField());
        clonee.setBooleanField(getBooleanField());
        clonee.setByteField(getByteField());
        clonee.setCharField(getCharField());
        clonee.setShortField(getShortField());
        clonee.setIntField(getIntField());
        clonee.setLongField(getLongField());
        clonee.setFloatField(getFloatField());
        clonee.setDoubleField(getDoubleField());
        clonee.setDateField(getDateField());
        clonee.setCurrencyField(getCurrencyField());
        {
            // Enum arrays are copied element by element into a new array; the enum constants
            // themselves are shared. A null array stays null on the clone.
            final Enumeration[] cloner_enumArrayField = getEnumArrayField();
            if (cloner_enumArrayField != null)
            {
                final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
                for (int i = 0; i < cloner_enumArrayField.length; i++) clonee_enumArrayField[i] = cloner_enumArrayField[i];
                clonee.setEnumArrayField(clonee_enumArrayField);
            }
            else clonee.setEnumArrayField(null);
        }
        {
            final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
            if (cloner_intEnumArrayField != null)
            {
                final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
                for (int i = 0; i < cloner_intEnumArrayField.length; i++) clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
                clonee.setIntEnumArrayField(clonee_intEnumArrayField);
            }
            else clonee.setIntEnumArrayField(null);
        }
        {
            final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
            if (cloner_charEnumArrayField != null)
            {
                final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
                for (int i = 0; i < cloner_charEnumArrayField.length; i++) clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
                clonee.setCharEnumArrayField(clonee_charEnumArrayField);
            }
            else clonee.setCharEnumArrayField(null);
        }
        {
            final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
            if (cloner_stringEnumArrayField != null)
            {
                final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
                for (int i = 0; i < cloner_stringEnumArrayField.length; i++) clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
                clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
            }
            else clonee.setStringEnumArrayField(null);
        }
        {
            final boolean[] cloner_booleanArrayField = getBooleanArrayField();
            // For the primitive arrays, a null source clears the field on the clone rather than
            // setting it to null.
            if (cloner_booleanArrayField != null) clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
            else clonee.clearBooleanArrayField();
        }
        {
            final byte[] cloner_byteArrayField = getByteArrayField();
            if (cloner_byteArrayField != null) clonee.setByteArrayField(cloner_byteArrayField.clone());
            else clonee.clearByteArrayField();
        }
        {
            final char[] cloner_charArrayField = getCharArrayField();
            if (cloner_charArrayField != null) clonee.setCharArrayField(cloner_charArrayField.clone());
            else clonee.clearCharArrayField();
        }
        {
            final short[] cloner_shortArrayField = getShortArrayField();
            if (cloner_shortArrayField != null) clonee.setShortArrayField(cloner_shortArrayField.clone());
            else clonee.clearShortArrayField();
        }
        {
            final int[] cloner_intArrayField = getIntArrayField();
            if (cloner_intArrayField != null) clonee.setIntArrayField(cloner_intArrayField.clone());
            else clonee.clearIntArrayField();
        }
        {
            final long[] cloner_longArrayField = getLongArrayField();
            if (cloner_longArrayField != null) clonee.setLongArrayField(cloner_longArrayField.clone());
            else clonee.clearLongArrayField();
        }
        {
            final float[] cloner_floatArrayField = getFloatArrayField();
            if (cloner_floatArrayField != null) clonee.setFloatArrayField(cloner_floatArrayField.clone());
            else clonee.clearFloatArrayField();
        }
        {
            final double[] cloner_doubleArrayField = getDoubleArrayField();
            if (cloner_doubleArrayField != null) clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
            else clonee.clearDoubleArrayField();
        }
        clonee.setStringField(getStringField());
        {
            final String[] cloner_stringArrayField = getStringArrayField();
            if (cloner_stringArrayField != null) clonee.setStringArrayField(cloner_stringArrayField.clone());
            else clonee.clearStringArrayField();
        }
        clonee.setPooledStringField(getPooledStringField());
        {
            // Array clone() is shallow, so the clone's Date array holds the same Date objects as
            // this instance.
            final Date[] cloner_dateArrayField = getDateArrayField();
            if (cloner_dateArrayField != null) clonee.setDateArrayField(cloner_dateArrayField.clone());
            else clonee.clearDateArrayField();
        }
        {
            final Currency[] cloner_currencyArrayField = getCurrencyArrayField();
            if (cloner_currencyArrayField != null) clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
            else clonee.clearCurrencyArrayField();
        }
        {
            final Child3 cloner_childField = getChildField();
            // The child is cloned deeply, so the two parents never share a Child3.
            if (cloner_childField != null) clonee.setChildField((Child3) cloner_childField.clone());
            else clonee.setChildField(null);
        }
        {
            final Child3[] cloner_childArrayField = getChildArrayField();
            if (cloner_childArrayField != null)
            {
                final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
                // Each child element is cloned on its own, so the new array holds new Child3
                // objects.
                for (int i = 0; i < cloner_childArrayField.length; i++) clonee_childArrayField[i] = (Child3) cloner_childArrayField[i].clone();
                clonee.setChildArrayField(clonee_childArrayField);
            }
            else clonee.setChildArrayField(null);
        }
        return clonee;
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Validation
    //---------------------------------------------------------------------------------------------------------------------

    @Override
    public final boolean isValid()
    {
        // The required fields are intField, pooledStringField and childField, and a set child must
        // itself be valid. Other fields may be unset.
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        else if (!getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // A null results list is rejected, so problems are never silently dropped.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");

        if (!hasIntField())
        {
            // The initial capacity is the message length plus the prefix length. "intField is not
            // set" is 8 + 11 = 19 characters.
            final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }

        if (!hasPooledStringField())
        {
            // "pooledStringField is not set" is 17 + 11 = 28 characters.
            final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }

        if (!hasChildField())
        {
            // "childField is not set" is 10 + 11 = 21 characters.
            final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()),true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid())
        {
            // Errors from the child are reported under a nested prefix. With prefix "a." a child
            // error reads "a.childField.intField is not set".
            getChildField().getValidationErrors(results,errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString()
    {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. Dates
        // are shown in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS, whatever the default time zone
        // is.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField=").append(getStringEnumField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("ShortField=").append(getShortField());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("LongField=").append(getLongField());
        builder.append(",");
        builder.append("FloatField=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(getDoubleField());
        builder.append(",");
        // A null date prints as "null" because the formatter is never given null.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for a null array, so unset array fields need no separate
        // check.
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Inner class: Field type for holding Child2 as variable length field
    //---------------------------------------------------------------------------------------------------------------------

    public static final class Field extends XbufVariableLengthField<Child2>
    {
        private Field(final short id, final String name)
        {
            super(XbufField.Type.COMPOUND,id,name);
        }

        public static Field create(final short id, final String name)
        {
            return new Field(id,name);
        }

        @Override
        protected final int serializedLength(final Child2 val)
        {
            // A null value takes no bytes on the wire. Otherwise the length comes from the backing
            // container.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(final PktBuffer buf, final int pos, final Child2 val)
        {
            // A null value writes nothing and reports 0 bytes written, which matches
            // serializedLength.
            return val != null ? val.serializeToPacketBuffer(buf,pos) : 0;
        }

        @Override
        protected final Child2 deserialize(final PktBuffer buf,final int pos,final int len)
        {
            // Each decode yields a fresh instance filled from len bytes at pos.
            final Child2 val = Child2.create();
            val.deserializeFromPacketBuffer(buf,pos,len);
            return val;
        }

        @Override
        protected final String toString(final Child2 val)
        {
            return val.toString();
        }
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Inner class: Field type for holding a list of Child2 as variable length field
    //---------------------------------------------------------------------------------------------------------------------

    public static final class ListField extends XbufListField<Child2>
    {
        private ListField(final short id, final String name)
        {
            // The element Field reuses the list's id and name, so list elements are encoded the
            // same way as a single Child2 field.
            super(XbufField.Type.COMPOUND_LIST,id,name,Field.create(id,name));
        }

        public static ListField create(final short id, final String name)
        {
            return new ListField(id,name);
        }

        @Override
        protected final Child2[] createTypeArray(final int size)
        {
            return new Child2[size];
        }
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Implementation of UtlPool.Factory<Child2> for private runtime usage
    //---------------------------------------------------------------------------------------------------------------------

    private final static class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(final Object context)
        {
            // The context argument is ignored, and every pooled item is a plain new instance.
            return new Child2();
        }

        @Override
        public final Child2[] createItemArray(final int size)
        {
            return new Child2[size];
        }
    }
}
