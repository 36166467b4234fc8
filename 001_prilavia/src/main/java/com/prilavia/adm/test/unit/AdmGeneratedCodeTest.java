/*
 * Exercises generated entity and message classes. Random expected values are built as plain
 * validator objects, copied into a Parent graph of Child1, Child2 and Child3 entities, then read
 * back and compared field by field. The same populate, optional update, commit and validate
 * sequence runs with no store, with one store member, with a replicating second member, and with a
 * second member that joins after data has been committed. Other tests cover message field
 * reflection and channel key resolution from a parsed model, array accessor defaults, pooled
 * string reuse, and how the v1 and v2 generated classes handle an enum value that only v2 knows.
 * The validator helpers all draw from one shared, time-seeded generator.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity;
import com.prilavia.adm.test.unit.evo.v2.proto.EvoMessage;
import com.prilavia.adm.test.unit.proto.CharEnumeration;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.Child3;
import com.prilavia.adm.test.unit.proto.ChildLongMap;
import com.prilavia.adm.test.unit.proto.ChildQueue;
import com.prilavia.adm.test.unit.proto.ChildStringMap;
import com.prilavia.adm.test.unit.proto.Enumeration;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.IChild2;
import com.prilavia.adm.test.unit.proto.IChild3;
import com.prilavia.adm.test.unit.proto.IMessage;
import com.prilavia.adm.test.unit.proto.IntEnumeration;
import com.prilavia.adm.test.unit.proto.Model;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.adm.test.unit.proto.StringEnumeration;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.adm.test.unit.xbuf.SocialSecurityNumber;
import com.prilavia.adm.types.protobuf.AdmTypes;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;
import com.prilavia.sto.test.unit.StoBooleanArrayFieldTest;
import com.prilavia.sto.test.unit.StoByteArrayFieldTest;
import com.prilavia.sto.test.unit.StoDoubleArrayFieldTest;
import com.prilavia.sto.test.unit.StoFloatArrayFieldTest;
import com.prilavia.sto.test.unit.StoIntArrayFieldTest;
import com.prilavia.sto.test.unit.StoLongArrayFieldTest;
import com.prilavia.sto.test.unit.StoShortArrayFieldTest;
import com.prilavia.sto.test.unit.StoStringArrayFieldTest;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public final class AdmGeneratedCodeTest extends UnitTest
{

    /**
     * Static Initializer
     */
    static {
        // Runs once when the class is loaded, before any test method, so the buffer size property
        // (102400 is 100 × 1024) is set before any test touches the store. It also ensures the
        // generated factory is registered before any entity below is created.
        System.getProperties().setProperty("nv.packet.sto.defaultbuffersize", "102400");

        // Register the generated store object factory
        final Factory factory = new Factory();
        // The registry is reached through getInstance, so this one registration serves every test
        // in the class.
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
    }

    /**
     * One generator is shared by every validator helper and by the RandomUpdater thread. Because
     * it is seeded with the current time, each run gets different values, and a failure may not
     * repeat with the same data.
     */
    private static final Random random = new Random(System.currentTimeMillis());

    /**
     * Background writer for the stress tests. It repeatedly rerandomizes the shared validators,
     * copies them into the parent and commits, until shutdown is called. The test thread reads
     * numUpdates while it runs, then validates a replica against the same Validators object. The
     * two threads therefore share both the validators and the parent graph.
     */
    private final class RandomUpdater extends Thread
    {
        private final IStoreBinding binding;
        private final Validators validators;
        private final Parent parent;
        /**
         * volatile lets the test thread see the counter, the stop flag and any failure written on
         * the updater thread without locking.
         */
        private volatile int numUpdates;
        private volatile boolean done;
        private volatile Exception status;

        RandomUpdater(final IStoreBinding binding, final Validators validators, final Parent parent)
        {
            this.binding = binding;
            this.validators = validators;
            this.parent = parent;
        }

        @Override
        public final void run()
        {
            // Each pass updates and then commits synchronously, so at most one commit is
            // outstanding at a time. The count only rises after a commit has completed, so
            // numUpdates counts finished commits.
            while (!done)
            {
                try
                {
                    updateParent(parent, updateValidators(validators));
                    final IStoreCommitCompletionEvent completionEvent = binding.createCommitCompletionEvent().setNotify(true);
                    binding.commit(completionEvent);
                    completionEvent.waitForCompletion();
                    ++numUpdates;
                }
                catch (Exception e)
                {
                    // Any failure in the update or the commit is kept and ends the loop. shutdown
                    // later turns it into an assertion failure on the test thread.
                    this.status = e;
                    break;
                }
            }
        }

        final void shutdown()
        {
            // Setting done lets the loop finish its current pass instead of stopping mid-commit.
            // join then waits for that pass to end.
            done = true;
            while (true)
            {
                try
                {
                    join();
                    break;
                }
                catch (InterruptedException e)
                {
                    // An interrupt while joining is ignored and the join is retried. The loop only
                    // breaks after join returns normally, so shutdown does not return until the
                    // thread has ended.
                    continue;
                }
            }
            // status is read after join, which makes the updater thread's writes visible here.
            // null means every pass succeeded.
            Assert.assertNull(status);
        }
    }

    /**
     * Records when the store reports that a member has finished initializing; other event types
     * are ignored. testMemberInitialization waits on this object's monitor until the flag is set.
     */
    private final class StoreEventHandler implements IStoreEventHandler
    {
        /**
         * Guarded by the handler's own monitor. It is written inside synchronized(this) here and
         * read inside synchronized(eh2) by the waiting test.
         */
        private boolean memberInitialized = false;

        @Override
        public final void onEvent(IStoreEvent event)
        {
            if (event instanceof IStoreMemberInitCompleteEvent)
            {
                synchronized (this)
                {
                    memberInitialized = true;
                    // The flag is set before notifyAll, so a waiter that wakes and rechecks the
                    // flag sees true.
                    this.notifyAll();
                }
            }
        }
    }

    /**
     * Selects the depth of a validator tree in createChildValidator. A Child1 validator gets
     * Child2 sub-validators, a Child2 validator gets Child3 ones, and a Child3 validator gets
     * none, which ends the recursion.
     */
    enum WhichChild
    {
        Child1, Child2, Child3;
    }

    /**
     * Holds the expected values of the parent's two scalar fields. populateParent copies them in
     * and validateParent compares against them.
     */
    static final class ParentValidator
    {
        private int fldFixlen;
        private String fldVarlen;

        ParentValidator(int fldFixlen, String fldVarlen)
        {
            this.fldFixlen = fldFixlen;
            this.fldVarlen = fldVarlen;
        }

        public int getFixlenField()
        {
            return fldFixlen;
        }

        public void setFixlenField(int val)
        {
            fldFixlen = val;
        }

        public String getVarlenField()
        {
            return fldVarlen;
        }

        public void setVarlenField(String val)
        {
            fldVarlen = val;
        }
    }

    /**
     * Plain holder for the expected value of every field a generated child entity carries, plus
     * one nested validator and an array of nested validators for the next level down. One class
     * serves all three levels. The int, char and string enum values are only used for Child1, and
     * Child3 validators have no nested validators.
     */
    private static final class ChildValidator
    {

        private boolean fldBoolean;
        private byte fldByte;
        private char fldChar;
        private short fldShort;
        private int fldInt;
        private long fldLong;
        private float fldFloat;
        private double fldDouble;
        /**
         * Keeps the Enumeration's val as an int. Populating maps it back with
         * Enumeration.fromValue, and validating compares it with getEnumField().val.
         */
        private int fldEnum;
        private int intEnum;
        /**
         * charEnum is the first character of a CharEnumeration code string, and stringEnum is a
         * whole StringEnumeration code string; populateChild1 maps both back with fromCode.
         */
        private char charEnum;
        private String stringEnum;
        private String fldString;
        private Date fldDate;
        private Currency fldCurrency;
        /**
         * Enumeration vals stored one per byte. byteToEnumArray turns them into Enumeration[] when
         * populating.
         */
        private byte[] fldEnumArray;
        private char[] charArrayField;
        private boolean[] fldBooleanArray;
        private byte[] fldByteArray;
        private short[] fldShortArray;
        private int[] fldIntArray;
        private long[] fldLongArray;
        private float[] fldFloatArray;
        private double[] fldDoubleArray;
        private String[] fldStringArray;
        private Date[] dateArrayField;
        private Currency[] currencyArrayField;
        /**
         * For a Child1 validator these describe a Child2; for a Child2, a Child3; for a Child3
         * both are null. There are no setters for them, so updates change the nested validator in
         * place rather than replacing it.
         */
        private ChildValidator fldChildValidator;
        private ChildValidator[] fldChildValidatorArray;

        /**
         * intfldEnum, charfldEnum and StringfldEnum fill intEnum, charEnum and stringEnum; every
         * other stored argument goes to the field of the same name.
         */
        ChildValidator(final String fldFixlenString, final boolean fldBoolean, final float fldFloat, final double fldDouble, final int fldInt,
                final short fldShort, final long fldLong, final byte fldByte, final char fldChar, final int fldEnum, final int intfldEnum,
                final char charfldEnum, final String StringfldEnum, String fldString, final Date fldDate, final Currency fldCurrency,
                final byte[] fldEnumArray, final boolean[] fldBooleanArray, final byte[] fldByteArray, final char[] charArrayField,
                final short[] fldShortArray, final int[] fldIntArray, final long[] fldLongArray, final float[] fldFloatArray,
                final double[] fldDoubleArray, final String[] fldStringArray, final Date[] dateArrayField,
                final Currency[] currencyArrayField, final ChildValidator fldChildValidator, final ChildValidator[] fldChildValidatorArray)
        {
            this.fldBoolean = fldBoolean;
            this.fldFloat = fldFloat;
            this.fldDouble = fldDouble;
            this.fldInt = fldInt;
            this.fldShort = fldShort;
            this.fldLong = fldLong;
            this.fldByte = fldByte;
            this.fldChar = fldChar;
            this.fldEnum = fldEnum;
            this.intEnum = intfldEnum;
            this.charEnum = charfldEnum;
            this.stringEnum = StringfldEnum;
            this.fldString = fldString;
            this.fldDate = fldDate;
            this.fldCurrency = fldCurrency;
            this.fldEnumArray = fldEnumArray;
            this.fldBooleanArray = fldBooleanArray;
            this.fldByteArray = fldByteArray;
            this.setCharArrayField(charArrayField);
            this.fldShortArray = fldShortArray;
            this.fldIntArray = fldIntArray;
            this.fldLongArray = fldLongArray;
            this.fldFloatArray = fldFloatArray;
            this.fldDoubleArray = fldDoubleArray;
            this.fldStringArray = fldStringArray;

            this.dateArrayField = dateArrayField;
            this.currencyArrayField = currencyArrayField;

            this.fldChildValidator = fldChildValidator;
            this.fldChildValidatorArray = fldChildValidatorArray;
        }

        public void setBooleanField(boolean val)
        {
            fldBoolean = val;
        }

        public boolean getBooleanField()
        {
            return fldBoolean;
        }

        public void setFloatField(float val)
        {
            fldFloat = val;
        }

        public float getFloatField()
        {
            return fldFloat;
        }

        public void setDoubleField(double val)
        {
            fldDouble = val;
        }

        public double getDoubleField()
        {
            return fldDouble;
        }

        public void setIntField(int val)
        {
            fldInt = val;
        }

        public int getIntField()
        {
            return fldInt;
        }

        public void setShortField(short val)
        {
            fldShort = val;
        }

        public short getShortField()
        {
            return fldShort;
        }

        public void setLongField(long val)
        {
            fldLong = val;
        }

        public long getLongField()
        {
            return fldLong;
        }

        public void setByteField(byte val)
        {
            fldByte = val;
        }

        public byte getByteField()
        {
            return fldByte;
        }

        public void setCharField(char val)
        {
            fldChar = val;
        }

        public char getCharField()
        {
            return fldChar;
        }

        public void setEnumField(int val)
        {
            fldEnum = val;
        }

        public int getEnumField()
        {
            return fldEnum;
        }

        public int getIntEnum()
        {
            return intEnum;
        }

        public void setIntEnum(int intEnum)
        {
            this.intEnum = intEnum;
        }

        public char getCharEnum()
        {
            return charEnum;
        }

        public void setCharEnum(char charEnum)
        {
            this.charEnum = charEnum;
        }

        public String getStringEnum()
        {
            return stringEnum;
        }

        public void setStringEnum(String stringEnum)
        {
            this.stringEnum = stringEnum;
        }

        public void setStringField(String val)
        {
            fldString = val;
        }

        public String getStringField()
        {
            return fldString;
        }

        public void setDateField(Date val)
        {
            fldDate = val;
        }

        public Date getDateField()
        {
            return fldDate;
        }

        public Currency getCurrencyField()
        {
            return this.fldCurrency;
        }

        public void setCurrencyField(Currency fldCurrency)
        {
            this.fldCurrency = fldCurrency;
        }

        public void setEnumArrayField(byte[] val)
        {
            fldEnumArray = val;
        }

        public byte[] getEnumArrayField()
        {
            return fldEnumArray;
        }

        public void setBooleanArrayField(boolean[] val)
        {
            fldBooleanArray = val;
        }

        public boolean[] getBooleanArrayField()
        {
            return fldBooleanArray;
        }

        public void setByteArrayField(byte[] val)
        {
            fldByteArray = val;
        }

        public byte[] getByteArrayField()
        {
            return fldByteArray;
        }

        public char[] getCharArrayField()
        {
            return charArrayField;
        }

        public void setCharArrayField(char[] charArrayField)
        {
            this.charArrayField = charArrayField;
        }

        public void setShortArrayField(short[] val)
        {
            fldShortArray = val;
        }

        public short[] getShortArrayField()
        {
            return fldShortArray;
        }

        public void setIntArrayField(int[] val)
        {
            fldIntArray = val;
        }

        public int[] getIntArrayField()
        {
            return fldIntArray;
        }

        public void setLongArrayField(long[] val)
        {
            fldLongArray = val;
        }

        public long[] getLongArrayField()
        {
            return fldLongArray;
        }

        public void setFloatArrayField(float[] val)
        {
            fldFloatArray = val;
        }

        public float[] getFloatArrayField()
        {
            return fldFloatArray;
        }

        public void setDoubleArrayField(double[] val)
        {
            fldDoubleArray = val;
        }

        public double[] getDoubleArrayField()
        {
            return fldDoubleArray;
        }

        public void setStringArrayField(String[] val)
        {
            fldStringArray = val;
        }

        public String[] getStringArrayField()
        {
            return fldStringArray;
        }

        public Date[] getDateArrayField()
        {
            return this.dateArrayField;
        }

        public void setDateArrayField(Date[] dateArrayField)
        {
            this.dateArrayField = dateArrayField;
        }

        public Currency[] getCurrencyArrayField()
        {
            return this.currencyArrayField;
        }

        public void setCurrencyArrayField(Currency[] currencyArrayField)
        {
            this.currencyArrayField = currencyArrayField;
        }

        public ChildValidator getChildValidator()
        {
            return fldChildValidator;
        }

        public ChildValidator[] getChildValidatorArray()
        {
            return fldChildValidatorArray;
        }
    }

    /**
     * Expected values for a whole Parent graph: the parent scalars, the single entity field, the
     * queue entries in insertion order, and the two keyed maps. One instance is filled by
     * createValidators, changed in place by updateValidators and read by validateParent.
     */
    static final class Validators
    {
        ParentValidator parentValidator;
        ChildValidator parentsChildEntityValidator;
        /**
         * Array order matters here. populateParent offers entries in index order and
         * validateParent walks the queue from its first entry, so the queue must keep that order.
         */
        ChildValidator[] parentsChildQueueValidator;
        Map<Long, ChildValidator> parentsChildLongMapValidator;
        Map<String, ChildValidator> parentsChildStringMapValidator;
    }

    /**
     * Builds a string of len decimal digits, each from nextInt(10); for example, len 3 might give
     * "407". A len of 0 gives a string with no characters.
     */
    private static final String randomString(int len)
    {
        final StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < len; ++i)
        {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static final ParentValidator createParentValidator()
    {
        // The fixed-length field gets any int. The variable-length field gets a digit string of 0
        // to 99 characters, because nextInt(100) lies in [0, 100).
        return new ParentValidator(random.nextInt(), randomString(random.nextInt(100)));
    }

    private static final void updateParentValidator(ParentValidator validator)
    {
        validator.setFixlenField(random.nextInt());
        validator.setVarlenField(randomString(random.nextInt(100)));
    }

    /**
     * The array length is nextInt(10), so 0 to 9 validators. An empty array is a valid outcome;
     * populating then builds an empty child array.
     */
    private static final ChildValidator[] createChildValidatorArray(WhichChild whichChild)
    {
        final ChildValidator[] validatorArray = new ChildValidator[random.nextInt(10)];
        for (int i = 0; i < validatorArray.length; ++i)
        {
            validatorArray[i] = createChildValidator(whichChild);
        }
        return validatorArray;
    }

    /**
     * Creates an enumeration array.
     */
    private static final byte[] createRandomEnumerationArray(int len)
    {
        // random.nextInt(1) only returns 0, so each element is Enumeration.Value1's val narrowed
        // to a byte. The length is whatever the caller passes, 0 to 9 at every call site here.
        final byte[] val = new byte[len];
        for (int i = 0; i < val.length; ++i)
        {
            val[i] = (byte) (random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val;
        }
        return val;
    }

    private static final ChildValidator createChildValidator(WhichChild whichChild)
    {
        // Builds one validator with fresh values for every field. Shorts come from
        // nextInt(Short.MAX_VALUE), and bytes and chars from nextInt(Byte.MAX_VALUE), so they lie
        // in 0 to 32766 and 0 to 126 and the casts never change sign. Because nextInt(1) is always
        // 0, each enum choice is Value1. The last two arguments recurse one level down: a Child1
        // tree holds one Child2 plus up to 9 more, and each Child2 holds one Child3 plus up to 9
        // more.
        return new ChildValidator(randomString(5), random.nextBoolean(), random.nextFloat(), random.nextDouble(), random.nextInt(),
                (short) random.nextInt(Short.MAX_VALUE), random.nextLong(), (byte) random.nextInt(Byte.MAX_VALUE), (char) random.nextInt(Byte.MAX_VALUE),
                ((byte) random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val, ((byte) random.nextInt(1) == 0 ? IntEnumeration.Value1 : IntEnumeration.Value2).val,
                ((byte) random.nextInt(1) == 0 ? CharEnumeration.Value1 : CharEnumeration.Value2).getCodeString().charAt(0),
                ((byte) random.nextInt(1) == 0 ? StringEnumeration.Value1 : StringEnumeration.Value2).getCodeString(), randomString(random.nextInt(100)),
                new Date(), UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random), createRandomEnumerationArray(random.nextInt(10)),
                StoBooleanArrayFieldTest.createArray(random.nextInt(10)), StoByteArrayFieldTest.createArray(random.nextInt(10)),
                UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random), StoShortArrayFieldTest.createArray(random.nextInt(10)),
                StoIntArrayFieldTest.createArray(random.nextInt(10)), StoLongArrayFieldTest.createArray(random.nextInt(10)),
                StoFloatArrayFieldTest.createArray(random.nextInt(10)), StoDoubleArrayFieldTest.createArray(random.nextInt(10)),
                StoStringArrayFieldTest.createArray(random.nextInt(10)),
                UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random), UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random),
                whichChild == WhichChild.Child1 ? createChildValidator(WhichChild.Child2) : whichChild == WhichChild.Child2 ? createChildValidator(WhichChild.Child3) : null,
                whichChild == WhichChild.Child1 ? createChildValidatorArray(WhichChild.Child2) : whichChild == WhichChild.Child2 ? createChildValidatorArray(WhichChild.Child3) : null);
    }

    /**
     * Rerandomizes every scalar and array in place and recurses into the single nested validator,
     * so a Child1 validator's Child2, and that Child2's Child3, change too. The nested validator
     * arrays keep their original elements. This matches populateChild1 and populateChild2, which
     * leave an existing non-empty child array untouched.
     */
    private static final void updateChildValidator(ChildValidator validator)
    {
        validator.setBooleanField(random.nextBoolean());
        validator.setFloatField(random.nextFloat());
        validator.setDoubleField(random.nextDouble());
        validator.setIntField(random.nextInt());
        validator.setShortField((short) random.nextInt(Short.MAX_VALUE));
        validator.setLongField(random.nextLong());
        validator.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
        validator.setCharField(UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        validator.setCurrencyField(UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random));
        validator.setEnumField(((byte) random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val);
        validator.setIntEnum(((byte) random.nextInt(1) == 0 ? IntEnumeration.Value1 : IntEnumeration.Value2).val);
        validator.setCharEnum(((byte) random.nextInt(1) == 0 ? CharEnumeration.Value1 : CharEnumeration.Value2).getCodeString().charAt(0));
        validator.setStringEnum(((byte) random.nextInt(1) == 0 ? StringEnumeration.Value1 : StringEnumeration.Value2).getCodeString());
        validator.setStringField(randomString(random.nextInt(100)));
        // Moves the date forward by exactly 1000 ms from the current expected value, so the stored
        // date always differs after an update. This needs a non-null date, which
        // createChildValidator provides with new Date().
        validator.setDateField(new Date(validator.getDateField().getTime() + 1000));
        validator.setCurrencyField(UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random));
        validator.setEnumArrayField(createRandomEnumerationArray(random.nextInt(10)));
        validator.setBooleanArrayField(StoBooleanArrayFieldTest.createArray(random.nextInt(10)));
        validator.setByteArrayField(StoByteArrayFieldTest.createArray(random.nextInt(10)));
        validator.setCharArrayField(UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random));
        validator.setShortArrayField(StoShortArrayFieldTest.createArray(random.nextInt(10)));
        validator.setIntArrayField(StoIntArrayFieldTest.createArray(random.nextInt(10)));
        validator.setLongArrayField(StoLongArrayFieldTest.createArray(random.nextInt(10)));
        validator.setFloatArrayField(StoFloatArrayFieldTest.createArray(random.nextInt(10)));
        validator.setDoubleArrayField(StoDoubleArrayFieldTest.createArray(random.nextInt(10)));
        validator.setStringArrayField(StoStringArrayFieldTest.createArray(random.nextInt(10)));
        validator.setDateArrayField(UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random));
        validator.setCurrencyArrayField(UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random));
        // Child3 validators have no nested validator, so the recursion stops at most two levels
        // below a Child1 validator.
        if (validator.getChildValidator() != null)
        {
            updateChildValidator(validator.getChildValidator());
        }
    }

    /**
     * Builds a fresh expected graph at Child1 depth: one entity validator, two queue validators,
     * and two entries in each map.
     */
    private static final Validators createValidators()
    {
        final Validators validators = new Validators();
        validators.parentValidator = createParentValidator();
        validators.parentsChildEntityValidator = createChildValidator(WhichChild.Child1);
        validators.parentsChildQueueValidator = new ChildValidator[2];
        for (int i = 0; i < validators.parentsChildQueueValidator.length; ++i)
        {
            validators.parentsChildQueueValidator[i] = createChildValidator(WhichChild.Child1);
        }
        validators.parentsChildLongMapValidator = new HashMap<>();
        // The keys are random longs. If the two ever matched, the second put would replace the
        // first and the map would hold one entry. populateParent and validateParent both iterate
        // this map, so they would still agree on its size.
        validators.parentsChildLongMapValidator.put(random.nextLong(), createChildValidator(WhichChild.Child1));
        validators.parentsChildLongMapValidator.put(random.nextLong(), createChildValidator(WhichChild.Child1));
        validators.parentsChildStringMapValidator = new HashMap<>();
        // The keys are digit strings of 0 to 99 characters, so two short keys can coincide; for
        // example, two keys of length 1 are equal one time in ten. The map then holds one entry,
        // which populate and validate handle consistently, as above.
        validators.parentsChildStringMapValidator.put(randomString(random.nextInt(100)), createChildValidator(WhichChild.Child1));
        validators.parentsChildStringMapValidator.put(randomString(random.nextInt(100)), createChildValidator(WhichChild.Child1));
        return validators;
    }

    /**
     * Changes only the parent scalars and the entity-field validator tree; the queue and map
     * validators stay as created. This matches updateParent, which touches the same parts. It
     * returns its argument so the call can be nested inside updateParent.
     */
    private static final Validators updateValidators(Validators validators)
    {
        updateParentValidator(validators.parentValidator);
        updateChildValidator(validators.parentsChildEntityValidator);
        return validators;
    }

    /**
     * A null array stays null. Otherwise each byte is mapped through Enumeration.fromValue at the
     * same index; for example, two bytes holding Value1's val become {Value1, Value1}.
     */
    final Enumeration[] byteToEnumArray(byte[] byteArray)
    {
        final Enumeration[] enumArray = byteArray == null ? null : new Enumeration[byteArray.length];
        if (enumArray != null)
        {
            for (int i = 0; i < enumArray.length; ++i)
            {
                enumArray[i] = Enumeration.fromValue(byteArray[i]);
            }
        }
        return enumArray;
    }

    /**
     * Inverse of byteToEnumArray: each element's val is narrowed to a byte. Elements must be
     * non-null, because val is read from each one.
     */
    final byte[] enumToByteArray(Enumeration[] enumArray)
    {
        final byte[] byteArray = enumArray == null ? null : new byte[enumArray.length];
        if (byteArray != null)
        {
            for (int i = 0; i < byteArray.length; ++i)
            {
                byteArray[i] = (byte) enumArray[i].val;
            }
        }
        return byteArray;
    }

    /**
     * Copies every leaf-level value from the validator into the entity and returns the same entity
     * so the call can be chained. The validator's arrays are passed straight to the setters; only
     * the enum array is converted from bytes first.
     */
    private final Child3 populateChild3(Child3 child, ChildValidator validator)
    {

        Assert.assertNotNull(child);
        Assert.assertNotNull(validator);

        child.setBooleanField(validator.getBooleanField());
        child.setFloatField(validator.getFloatField());
        child.setDoubleField(validator.getDoubleField());
        child.setIntField(validator.getIntField());
        child.setShortField(validator.getShortField());
        child.setLongField(validator.getLongField());
        child.setByteField(validator.getByteField());
        child.setCharField(validator.getCharField());
        child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
        child.setStringField(validator.getStringField());
        child.setDateField(validator.getDateField());

        child.setCurrencyField(validator.getCurrencyField());

        child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
        child.setBooleanArrayField(validator.getBooleanArrayField());
        child.setByteArrayField(validator.getByteArrayField());
        child.setCharArrayField(validator.getCharArrayField());
        child.setShortArrayField(validator.getShortArrayField());
        child.setIntArrayField(validator.getIntArrayField());
        child.setLongArrayField(validator.getLongArrayField());
        child.setFloatArrayField(validator.getFloatArrayField());
        child.setDoubleArrayField(validator.getDoubleArrayField());
        child.setStringArrayField(validator.getStringArrayField());
        child.setDateArrayField(validator.getDateArrayField());
        child.setCurrencyArrayField(validator.getCurrencyArrayField());

        return child;
    }

    /**
     * Fills the same scalar and array fields as Child3. It then fills or creates the single Child3
     * child from the nested validator. Only when the child array is missing or empty does it build
     * a fresh Child3 array sized to the nested validator array.
     */
    private final Child2 populateChild2(Child2 child, ChildValidator validator)
    {

        Assert.assertNotNull(child);
        Assert.assertNotNull(validator);

        child.setBooleanField(validator.getBooleanField());
        child.setFloatField(validator.getFloatField());
        child.setDoubleField(validator.getDoubleField());
        child.setIntField(validator.getIntField());
        child.setShortField(validator.getShortField());
        child.setLongField(validator.getLongField());
        child.setByteField(validator.getByteField());
        child.setCharField(validator.getCharField());
        child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
        child.setStringField(validator.getStringField());
        child.setDateField(validator.getDateField());

        child.setCurrencyField(validator.getCurrencyField());

        child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
        child.setBooleanArrayField(validator.getBooleanArrayField());
        child.setByteArrayField(validator.getByteArrayField());
        child.setCharArrayField(validator.getCharArrayField());
        child.setShortArrayField(validator.getShortArrayField());
        child.setIntArrayField(validator.getIntArrayField());
        child.setLongArrayField(validator.getLongArrayField());
        child.setFloatArrayField(validator.getFloatArrayField());
        child.setDoubleArrayField(validator.getDoubleArrayField());
        child.setStringArrayField(validator.getStringArrayField());
        child.setDateArrayField(validator.getDateArrayField());
        child.setCurrencyArrayField(validator.getCurrencyArrayField());

        // On first population the child does not exist yet and is created. On an update, the
        // existing child is repopulated, so the same object stays attached.
        if (child.getChildField() == null)
        {
            final Child3 child3 = Child3.create();
            child.setChildField(populateChild3(child3, validator.getChildValidator()));
        }
        else
        {
            populateChild3(child.getChildField(), validator.getChildValidator());
        }

        // An existing non-empty array is left untouched, so an update never resizes it.
        // updateChildValidator never changes the validator array either, so the two stay in step.
        if (child.getChildArrayField() == null || child.getChildArrayField().length == 0)
        {
            final Child3[] child3Array = new Child3[validator.getChildValidatorArray().length];
            for (int i = 0; i < child3Array.length; ++i)
            {
                child3Array[i] = Child3.create();
                populateChild3(child3Array[i], validator.getChildValidatorArray()[i]);
            }
            child.setChildArrayField(child3Array);
        }

        return child;
    }

    /**
     * Top-level child: the same fields as Child2 plus the int, char and string enumerations, which
     * are rebuilt from their stored codes with fromCode. Its Child2 child and Child2 array follow
     * the same create-or-reuse rules as in populateChild2.
     */
    private final void populateChild1(Child1 child, ChildValidator validator)
    {

        Assert.assertNotNull(child);
        Assert.assertNotNull(validator);

        child.setBooleanField(validator.getBooleanField());
        child.setFloatField(validator.getFloatField());
        child.setDoubleField(validator.getDoubleField());
        child.setIntField(validator.getIntField());
        child.setShortField(validator.getShortField());
        child.setLongField(validator.getLongField());
        child.setByteField(validator.getByteField());
        child.setCharField(validator.getCharField());
        child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
        child.setIntEnumField(IntEnumeration.fromCode(validator.getIntEnum()));
        child.setCharEnumField(CharEnumeration.fromCode(validator.getCharEnum()));
        child.setStringEnumField(StringEnumeration.fromCode(validator.getStringEnum()));
        child.setStringField(validator.getStringField());
        child.setDateField(validator.getDateField());

        child.setCurrencyField(validator.getCurrencyField());

        child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
        child.setBooleanArrayField(validator.getBooleanArrayField());
        child.setByteArrayField(validator.getByteArrayField());
        child.setCharArrayField(validator.getCharArrayField());
        child.setShortArrayField(validator.getShortArrayField());
        child.setIntArrayField(validator.getIntArrayField());
        child.setLongArrayField(validator.getLongArrayField());
        child.setFloatArrayField(validator.getFloatArrayField());
        child.setDoubleArrayField(validator.getDoubleArrayField());
        child.setStringArrayField(validator.getStringArrayField());
        child.setDateArrayField(validator.getDateArrayField());
        child.setCurrencyArrayField(validator.getCurrencyArrayField());

        if (child.getChildField() == null)
        {
            final Child2 child2 = Child2.create();
            child.setChildField(populateChild2(child2, validator.getChildValidator()));
        }
        else
        {
            populateChild2(child.getChildField(), validator.getChildValidator());
        }

        if (child.getChildArrayField() == null || child.getChildArrayField().length == 0)
        {
            final Child2[] child2Array = new Child2[validator.getChildValidatorArray().length];
            for (int i = 0; i < child2Array.length; ++i)
            {
                child2Array[i] = Child2.create();
                populateChild2(child2Array[i], validator.getChildValidatorArray()[i]);
            }
            child.setChildArrayField(child2Array);
        }
    }

    /**
     * Fills a freshly created parent: the scalars, a new entity child, then the queue entries and
     * map entries from the validators. It only ever adds entries, so it expects the parent's queue
     * and maps to start empty; validateParent compares their sizes exactly.
     */
    private final Parent populateParent(Parent parent, Validators validators)
    {
        parent.setFixlenField(validators.parentValidator.getFixlenField());
        parent.setVarlenField(validators.parentValidator.getVarlenField());
        Child1 child = Child1.create();
        populateChild1(child, validators.parentsChildEntityValidator);
        parent.setEntityField(child);
        // The queue and maps come from the parent rather than being created here, so
        // getQueueField, getLongMapField and getStringMapField must return usable containers on a
        // new parent.
        ChildQueue childQueue = parent.getQueueField();
        for (int i = 0; i < validators.parentsChildQueueValidator.length; ++i)
        {
            child = Child1.create();
            populateChild1(child, validators.parentsChildQueueValidator[i]);
            // offer appends in index order, which validateParent relies on when it walks the
            // queue.
            childQueue.offer(child);
        }
        ChildLongMap childLongMap = parent.getLongMapField();
        for (final Map.Entry<Long, ChildValidator> entry : validators.parentsChildLongMapValidator.entrySet())
        {
            child = Child1.create();
            populateChild1(child, entry.getValue());
            childLongMap.put(entry.getKey(), child);
        }
        ChildStringMap childStringMap = parent.getStringMapField();
        for (final Map.Entry<String, ChildValidator> entry : validators.parentsChildStringMapValidator.entrySet())
        {
            child = Child1.create();
            populateChild1(child, entry.getValue());
            childStringMap.put(entry.getKey(), child);
        }
        return parent;
    }

    /**
     * Copies the updated parent scalars and repopulates the existing entity child; through
     * populateChild1 it reuses that child's Child2 and Child3 objects. Queue and map entries keep
     * their first values, which still match their unchanged validators.
     */
    private final Parent updateParent(Parent parent, Validators validators)
    {
        parent.setFixlenField(validators.parentValidator.getFixlenField());
        parent.setVarlenField(validators.parentValidator.getVarlenField());
        // getEntityField must be non-null here, so populateParent must have run first;
        // populateChild1 asserts a non-null child.
        populateChild1(parent.getEntityField(), validators.parentsChildEntityValidator);
        // TODO: update the queues, maps etc
        return parent;
    }

    /**
     * Compares every field of the entity with its validator. Float and double use a delta of 0.0,
     * so stored values must come back exactly. Array fields are read through the EmptyIfNull
     * getters and compared element by element rather than by reference.
     */
    private final void validateChild3(Child3 child, ChildValidator validator)
    {
        Assert.assertNotNull(child);
        Assert.assertNotNull(validator);
        Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
        Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
        Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0.0);
        Assert.assertEquals(child.getIntField(), validator.getIntField());
        Assert.assertEquals(child.getShortField(), validator.getShortField());
        Assert.assertEquals(child.getLongField(), validator.getLongField());
        Assert.assertEquals(child.getByteField(), validator.getByteField());
        Assert.assertEquals(child.getCharField(), validator.getCharField());
        // The entity holds an Enumeration, whose val is compared with the int the validator kept.
        Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
        Assert.assertEquals(child.getStringField(), validator.getStringField());
        Assert.assertEquals(child.getDateField(), validator.getDateField());

        Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());

        // if arrays are null then we expect empty arrays to be returned
        StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
        StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
        StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
        compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
        StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
        StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
        StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
        StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
        StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
        StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
        compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
        compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);
    }

    private final void validateChild2(Child2 child, ChildValidator validator)
    {
        Assert.assertNotNull(child);
        Assert.assertNotNull(validator);
        Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
        Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
        Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0.0);
        Assert.assertEquals(child.getIntField(), validator.getIntField());
        Assert.assertEquals(child.getShortField(), validator.getShortField());
        Assert.assertEquals(child.getLongField(), validator.getLongField());
        Assert.assertEquals(child.getByteField(), validator.getByteField());
        Assert.assertEquals(child.getCharField(), validator.getCharField());
        Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
        Assert.assertEquals(child.getStringField(), validator.getStringField());
        Assert.assertEquals(child.getDateField(), validator.getDateField());

        Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());

        // if arrays are null then we expect empty arrays to be returned
        StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
        StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
        StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
        compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
        StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
        StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
        StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
        StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
        StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
        StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
        compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
        compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);

        // The single Child3 child must exist and match; validateChild3 asserts that it is
        // non-null.
        validateChild3(child.getChildField(), validator.getChildValidator());

        // The length check comes before the loop, so a size mismatch fails before any indexing
        // into the validator array.
        Assert.assertEquals(validator.getChildValidatorArray().length, child.getChildArrayFieldEmptyIfNull().length);
        for (int i = 0; i < child.getChildArrayFieldEmptyIfNull().length; ++i)
        {
            validateChild3(child.getChildArrayFieldEmptyIfNull()[i], validator.getChildValidatorArray()[i]);
        }
    }

    private final void validateChild1(Child1 child, ChildValidator validator)
    {

        if (child != null && validator != null)
        {
            // The entity must report a type of 2.
            Assert.assertEquals(child.getType(), 2L);
            Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
            Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
            Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0.0);
            Assert.assertEquals(child.getIntField(), validator.getIntField());
            Assert.assertEquals(child.getShortField(), validator.getShortField());
            Assert.assertEquals(child.getLongField(), validator.getLongField());
            Assert.assertEquals(child.getByteField(), validator.getByteField());
            Assert.assertEquals(child.getCharField(), validator.getCharField());
            Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
            Assert.assertEquals(child.getIntEnumField().val, validator.getIntEnum());
            // The entity's CharEnumeration is reduced to the first character of its code, the same
            // form createChildValidator stored.
            Assert.assertEquals(child.getCharEnumField().getCodeString().charAt(0), validator.getCharEnum());
            Assert.assertEquals(child.getStringEnumField().getCodeString(), validator.getStringEnum());
            Assert.assertEquals(child.getStringField(), validator.getStringField());
            // Date comparison uses equals, so the stored date must match to the millisecond.
            Assert.assertEquals(child.getDateField(), validator.getDateField());

            Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());

            // if arrays are null then we expect empty arrays to be returned
            StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
            StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
            StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
            compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
            StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
            StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
            StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
            StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
            StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
            StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
            compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
            compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);

            // validateChild2 asserts a non-null child, so a Child1 without its Child2 fails here.
            validateChild2(child.getChildField(), validator.getChildValidator());

            // With EmptyIfNull, an entity that has no array matches a validator array of length 0,
            // one of the sizes createChildValidatorArray can produce.
            Assert.assertEquals(child.getChildArrayFieldEmptyIfNull().length, validator.getChildValidatorArray().length);

            for (int i = 0; i < child.getChildArrayFieldEmptyIfNull().length; ++i)
            {
                validateChild2(child.getChildArrayFieldEmptyIfNull()[i], validator.getChildValidatorArray()[i]);
            }
        }
        else
        {
            // When either side is null, both must be null. assertSame only passes when child and
            // validator are the same reference, which for these two different types means both are
            // null.
            Assert.assertSame(child, validator);
        }
    }

    /**
     * Checks the parent scalars, then the entity tree, then each collection. For each collection
     * the sizes must match first; after that, queue entries are paired with validators by position
     * and map entries by key.
     */
    private final void validateParent(Parent parent, Validators validators)
    {
        Assert.assertEquals(parent.getFixlenField(), validators.parentValidator.getFixlenField());
        Assert.assertEquals(parent.getVarlenField(), validators.parentValidator.getVarlenField());
        validateChild1(parent.getEntityField(), validators.parentsChildEntityValidator);

        // The size check comes first, so the walk below cannot run past the end of the queue.
        Assert.assertEquals(parent.getQueueField().size(), validators.parentsChildQueueValidator.length);
        Child1 child = null;
        // The queue is walked with first and then next(previous), so index 0 pairs with the first
        // entry populateParent offered. With the two validators from createValidators, this reads
        // first() and then next(first()).
        for (int i = 0, l = validators.parentsChildQueueValidator.length; i < l; ++i)
        {
            if (i == 0)
            {
                child = parent.getQueueField().first();
            }
            else
            {
                child = parent.getQueueField().next(child);
            }
            validateChild1(child, validators.parentsChildQueueValidator[i]);
        }

        Assert.assertEquals(parent.getLongMapField().size(), validators.parentsChildLongMapValidator.size());
        for (Map.Entry<Long, ChildValidator> entry : validators.parentsChildLongMapValidator.entrySet())
        {
            // If get yields null for a key, validateChild1 fails, because the validator for that
            // key is non-null.
            validateChild1(parent.getLongMapField().get(entry.getKey()), entry.getValue());
        }

        Assert.assertEquals(parent.getStringMapField().size(), validators.parentsChildStringMapValidator.size());
        for (Map.Entry<String, ChildValidator> entry : validators.parentsChildStringMapValidator.entrySet())
        {
            validateChild1(parent.getStringMapField().get(entry.getKey()), entry.getValue());
        }
    }

    /**
     * Commits pending changes, asks for a completion notification and blocks until the commit
     * completes. Tests call it after each populate or update, so that a later read or a replica
     * sees the committed state.
     */
    private final void syncCommit(IStoreBinding binding) throws Exception
    {
        final IStoreCommitCompletionEvent completionEvent = binding.createCommitCompletionEvent().setNotify(true);
        binding.commit(completionEvent);
        completionEvent.waitForCompletion();
    }

    /**
     * Runs the populate, optional update and validate steps on a parent that belongs to no store.
     * This checks the generated accessors without any commit or replication.
     */
    private final void testNoStore(boolean update) throws Exception
    {

        // create and populate
        final Validators validators = createValidators();
        // The parent is created with 1, the same value the store tests later pass to get(1) to
        // fetch the root.
        Parent parent = Parent.create(1);
        populateParent(parent, validators);
        if (update)
        {
            // The update changes the same in-memory objects with no commit, so validation checks
            // the second set of values.
            updateParent(parent, updateValidators(validators));
        }

        // verify
        validateParent(parent, validators);
    }

    /**
     * Same sequence, but the parent belongs to a one-member store and every change is committed
     * before validation. Validation reads the same in-memory parent object.
     */
    private final void testSoleMember(boolean update) throws Exception
    {
        StoreDescriptor descriptor = StoreDescriptor.create("test").setProviderConfig("native://.");
        StoreEventHandler eh1 = new StoreEventHandler();
        IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
        IStoreBinding binding1 = collection1.getStore();
        try
        {
            // create a parent node
            final Parent parent = Parent.create(1);
            // The parent joins the collection before it is populated, so all later field changes
            // are made on an object the store already holds.
            collection1.add(parent);

            // create and populate
            final Validators validators = createValidators();
            populateParent(parent, validators);

            // commit and sync on completion
            syncCommit(binding1);

            if (update)
            {
                // update
                updateParent(parent, updateValidators(validators));
                // A second commit applies the update to the store before validation.
                syncCommit(binding1);
            }

            // verify
            validateParent(parent, validators);
        }
        finally
        {
            // Closed in finally, so a failing assertion does not leave the member open for the
            // next test.
            binding1.close(0);
        }
    }

    /**
     * Two members, m1 and m2, share one descriptor. m2 exists before anything is committed, so it
     * can only receive the graph by replication. The parent is changed only through m1, and
     * validation reads root 1 from m2.
     */
    private final void testReplication(boolean update) throws Exception
    {

        final StoreDescriptor descriptor = StoreDescriptor.create("test").setProviderConfig("native://.");
        final StoreEventHandler eh1 = new StoreEventHandler();
        IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
        IStoreBinding binding1 = collection1.getStore();
        try
        {
            // create other member
            StoreEventHandler eh2 = new StoreEventHandler();
            IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
            IStoreBinding binding2 = collection2.getStore();

            try
            {
                // create a parent node
                final Parent parent = Parent.create(1);
                collection1.add(parent);

                // create and populate
                final Validators validators = createValidators();
                populateParent(parent, validators);

                // commit
                syncCommit(binding1);

                if (update)
                {
                    // The validators are updated first and then copied, the same order as the
                    // nested call used in testSoleMember.
                    updateValidators(validators);
                    updateParent(parent, validators);
                    // commit and sync on completion
                    syncCommit(binding1);
                }

                // fetch parent
                final IRogRootNode root = collection2.get(1);
                Assert.assertNotNull(root);
                Assert.assertTrue(root instanceof Parent);
                validateParent((Parent) root, validators);
            }

            finally
            {
                // The nested finally blocks close m2 before m1, the reverse of the order they were
                // created in.
                binding2.close(0);
            }
        }

        finally
        {
            binding1.close(0);
        }
    }

    /**
     * Checks that a member created after data was committed ends up with the whole graph. m1 uses
     * a RogLog persister with flushOnCommit set. Only after its commits is m2 created, with its
     * own backup persister, and the test waits for m2's init-complete event before reading root 1
     * from it.
     */
    private final void testMemberInitialization(boolean update) throws Exception
    {
        // The time suffix gives each run store and persister names that earlier runs did not use.
        final String appName = "initTest" + System.currentTimeMillis();
        final StoreDescriptor descriptor = StoreDescriptor.create(appName).setProviderConfig("native://.");
        final StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(appName + "PrimaryStore", "com.prilavia.rog.log.RogLog");
        persisterDescriptor.setProperty("flushOnCommit", "true");
        persisterDescriptor.save();
        descriptor.setPersister(persisterDescriptor.getName());
        final StoreEventHandler eh1 = new StoreEventHandler();
        IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
        IStoreBinding binding1 = collection1.getStore();
        try
        {
            // create a parent node
            final Parent parent = Parent.create(1);
            collection1.add(parent);

            // create and populate
            final Validators validators = createValidators();
            populateParent(parent, validators);

            // commit and sync on completion
            syncCommit(binding1);

            if (update)
            {
                updateValidators(validators);
                updateParent(parent, validators);
                // commit and sync on completion
                syncCommit(binding1);
            }

            // create other member
            StoreEventHandler eh2 = new StoreEventHandler();
            final StorePersisterDescriptor backupPersisterDescriptor = StorePersisterDescriptor.create(appName + "BackupStore", "com.prilavia.rog.log.RogLog");
            backupPersisterDescriptor.setProperty("flushOnCommit", "true");
            backupPersisterDescriptor.save();
            // The descriptor is changed only after m1 exists, so m2 is the member created with the
            // backup persister name.
            descriptor.setPersister(backupPersisterDescriptor.getName());
            IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
            IStoreBinding binding2 = collection1.getStore();
            // wait for the new member to finish initializing
            synchronized (eh2)
            {
                while (!eh2.memberInitialized)
                {
                    try
                    {
                        eh2.wait();
                    }
                    catch (InterruptedException e)
                    {
                    }
                }
            }

            try
            {
                // fetch parent
                final IRogRootNode root = collection2.get(1);
                Assert.assertNotNull(root);
                Assert.assertTrue(root instanceof Parent);
                validateParent((Parent) root, validators);
            }

            finally
            {
                binding2.close(0);
            }
        }

        finally
        {
            binding1.close(0);
        }
    }

    /**
     * Each pair of tests below runs one scenario twice: once with the first random graph, and once
     * after the parent scalars and entity tree have been updated.
     */
    @Test
    public void testNoStoreWithGraphCreate() throws Exception
    {
        testNoStore(false);
    }

    @Test
    public void testNoStoreWithGraphUpdate() throws Exception
    {
        testNoStore(true);
    }

    @Test
    public void testSoleMemberWithGraphCreate() throws Exception
    {
        testSoleMember(false);
    }

    @Test
    public void testSoleMemberWithGraphUpdate() throws Exception
    {
        testSoleMember(true);
    }

    @Test
    public void testReplicationWithGraphCreate() throws Exception
    {
        testReplication(false);
    }

    @Test
    public void testReplicationWithGraphUpdate() throws Exception
    {
        testReplication(true);
    }

    @Test
    public void testMemberInitializationWithGraphCreate() throws Exception
    {
        testMemberInitialization(false);
    }

    @Test
    public void testMemberInitializationWithGraphUpdate() throws Exception
    {
        testMemberInitialization(true);
    }

    /**
     * Ignored by default. A RandomUpdater keeps changing and committing the graph through m1 for
     * about five seconds while the count is printed. After shutdown, the test validates m2's root
     * against the validators as they were last updated.
     */
    @Ignore
    @Test
    public void testStressReplication() throws Exception
    {
        final StoreDescriptor descriptor = StoreDescriptor.create("test").setProviderConfig("native://.");
        final StoreEventHandler eh1 = new StoreEventHandler();
        IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
        IStoreBinding binding1 = collection1.getStore();
        try
        {
            // create other member
            StoreEventHandler eh2 = new StoreEventHandler();
            IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
            IStoreBinding binding2 = collection2.getStore();

            // create a parent node
            final Parent parent = Parent.create(1);
            collection1.add(parent);

            // create and populate
            final Validators validators = createValidators();
            populateParent(parent, validators);
            IStoreCommitCompletionEvent completionEvent = binding1.createCommitCompletionEvent().setNotify(true);
            binding1.commit(completionEvent);
            completionEvent.waitForCompletion();

            // start updater thread
            final RandomUpdater updater = new RandomUpdater(binding1, validators, parent);
            updater.start();
            for (int i = 0; i < 5; ++i)
            {
                // Five one-second sleeps give roughly five seconds of updates before shutdown.
                Thread.sleep(1000);
                System.out.println("Updates=" + updater.numUpdates);
            }
            // shutdown returns only after the last commit has completed, so the validators are no
            // longer changing when they are compared below.
            updater.shutdown();

            try
            {
                // fetch parent
                final IRogRootNode root = collection2.get(1);
                Assert.assertNotNull(root);
                Assert.assertTrue(root instanceof Parent);
                validateParent((Parent) root, validators);
            }

            finally
            {
                binding2.close(0);
            }
        }

        finally
        {
            binding1.close(0);
        }
    }

    /**
     * Ignored by default. Like the replication stress test, except that m2 is created while the
     * updater is committing, so it joins while updates are in flight. It does not wait for the
     * init-complete event; the five-second pause is the only delay before the read.
     */
    @Ignore
    @Test
    public void testStressMemberInitialization() throws Exception
    {
        final StoreDescriptor descriptor = StoreDescriptor.create("test").setProviderConfig("native://.");
        final StoreEventHandler eh1 = new StoreEventHandler();
        IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
        IStoreBinding binding1 = collection1.getStore();
        try
        {
            // create a parent node
            final Parent parent = Parent.create(1);
            collection1.add(parent);

            // create and populate
            final Validators validators = createValidators();
            populateParent(parent, validators);

            // commit and sync on completion
            IStoreCommitCompletionEvent completionEvent = binding1.createCommitCompletionEvent().setNotify(true);
            binding1.commit(completionEvent);
            completionEvent.waitForCompletion();

            // start updater thread
            final RandomUpdater updater = new RandomUpdater(binding1, validators, parent);
            updater.start();

            // create other member
            StoreEventHandler eh2 = new StoreEventHandler();
            IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
            IStoreBinding binding2 = collection1.getStore();

            for (int i = 0; i < 5; ++i)
            {
                Thread.sleep(1000);
                System.out.println("Updates=" + updater.numUpdates);
            }
            updater.shutdown();

            try
            {
                // fetch parent
                final IRogRootNode root = collection2.get(1);
                Assert.assertNotNull(root);
                Assert.assertTrue(root instanceof Parent);
                validateParent((Parent) root, validators);
            }

            finally
            {
                binding2.close(0);
            }
        }

        finally
        {
            binding1.close(0);
        }
    }

    @Test
    public void testEnumValueOptions()
    {
        // Reads custom options from the generated protobuf descriptors. Each enum's enumType
        // extension names its kind, and each first value's stringvalue extension holds its code:
        // "0" for the char enumeration, an empty string for the int one, and "zero" for the string
        // one.
        Assert.assertEquals("char", Model.CharEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        Assert.assertEquals("0", Model.CharEnumeration.CharEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
        Assert.assertEquals("int", Model.IntEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        Assert.assertEquals("", Model.IntEnumeration.IntEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
        Assert.assertEquals("string", Model.StringEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        Assert.assertEquals("zero", Model.StringEnumeration.StringEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
    }

    /**
     * Same rules as the generic compare, but for char arrays, which a T[] parameter cannot accept.
     * A null first array requires a null second one; same=true requires one shared reference;
     * otherwise the lengths and every element must match.
     */
    public static final <T> void compare(char[] array1, char[] array2, boolean same)
    {
        if (array1 == null)
        {
            Assert.assertNull(array2);
        }
        else if (same)
        {
            Assert.assertSame(array1, array2);
        }
        else
        {
            Assert.assertNotNull(array2);
            // The message names the element type, for example "char array lengths differ".
            Assert.assertEquals(array1.getClass().getComponentType().getSimpleName() + " array lengths differ", array1.length, array2.length);
            for (int i = 0; i < array1.length; ++i)
            {
                Assert.assertEquals(array1[i], array2[i]);
            }
        }
    }

    /**
     * Used here for the Date and Currency arrays; elements are compared with equals through
     * assertEquals. In the validate methods the first argument is an EmptyIfNull result, so it is
     * never null, and the validator's array must then be non-null too.
     */
    public static final <T> void compare(T[] array1, T[] array2, boolean same)
    {
        if (array1 == null)
        {
            Assert.assertNull(array2);
        }
        else if (same)
        {
            Assert.assertSame(array1, array2);
        }
        else
        {
            Assert.assertNotNull(array2);
            Assert.assertEquals(array1.getClass().getComponentType().getSimpleName() + " array lengths differ", array1.length, array2.length);
            for (int i = 0; i < array1.length; ++i)
            {
                Assert.assertEquals(array1[i], array2[i]);
            }
        }
    }

    /**
     * Builds a non-threaded pool of SocialSecurityNumber strings with 1000 preallocated 64-byte
     * native buffers. The first 1000 creates must not miss the pool, and the 1001st must record
     * exactly one miss. The end of the test checks that reading a pooled string field back through
     * the factory gives a different object with the same text.
     */
    @Test
    public void testPooledStringFactory()
    {
        final Map<String, Object> props = new HashMap<>();
        props.put("initialLength", 64);
        props.put("isNative", true);
        props.put("pool.enabled", true);
        props.put("pool.preallocateCount", 1000);
        props.put("pool.threaded", false);
        XString.Factory<SocialSecurityNumber> ssnFactory = XFactory.createXPooledStringFactory(SocialSecurityNumber.class, "TestFactory", props);
        for (int i = 0; i < 1000; ++i)
        {
            // i runs from 0 to 999, so every create in this loop stays within the 1000
            // preallocated items and the miss count must stay 0.
            final SocialSecurityNumber ssn = ssnFactory.create("555-555-5555", false);
            Assert.assertEquals("Shouldn't have a pool miss on get #" + i + " when preallocated with 1000", 0L, ssn.getPool().stats().misses());
            Assert.assertEquals("Should have a backing buffer that is 64 bytes in size", 64L, ssn.getBackingBuffer().getIOBuffer().getCapacity());
            Assert.assertEquals("Should have a native buffer that is native", true, ssn.getBackingBuffer().getIOBuffer().isNative());
        }
        // A loop of one pass: this is create number 1001, one past the preallocated count, so the
        // miss counter must read 1.
        for (int i = 0; i < 1; ++i)
        {
            final SocialSecurityNumber ssn = ssnFactory.create("555-555-5555", false);
            Assert.assertEquals("Shouldn have a pool miss on get #" + i + " when preallocated with 1000", 1L, ssn.getPool().stats().misses());
        }
        final SocialSecurityNumber ssn = ssnFactory.create("555-555-5556", false);
        Message message = Message.create();
        message.setPooledStringFieldFrom(ssn);
        // getPooledStringFieldTo also receives the original ssn, yet it must return a different
        // object that holds the same "555-555-5556" text.
        final SocialSecurityNumber ssn2 = message.getPooledStringFieldTo(ssnFactory, ssn);
        Assert.assertFalse("Should have taken pooled string from factory", ssn2 == ssn);
        Assert.assertEquals("Should have taken pooled string from factory", "555-555-5556", ssn2.getValue());
    }

    /************************************
     ************************************
     **** MESSAGE REFLECTION TESTS *****
     ************************************
     ************************************/

    @Test
    public void testMessageReflectionProtobuf() throws Throwable
    {
        // Populates the message and its two nested entities with generated values and links them
        // into the chain message, then Child2, then Child3. It then walks every field of the
        // Message model, checking reflection and key resolution against the getters.
        final com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        final Child2 child2 = Child2.create();
        final Child3 child3 = Child3.create();

        // populateObject fills each object through the given interface, so the checks compare
        // whatever values it chose.
        UtlObjectGraph.populateObject(message, IMessage.class);
        UtlObjectGraph.populateObject(child2, IChild2.class);
        UtlObjectGraph.populateObject(child3, IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        final AdmModel model = loadTestModel(AdmEncodingType.Protobuf);

        final AdmMessage messageModel = model.getMessage("Message");
        testFieldReflection(message.getMessageReflector(), message, messageModel, message, null);
    }

    @Test
    public void testMessageReflectionJson() throws Throwable
    {
        final com.prilavia.adm.test.unit.json.Message message = com.prilavia.adm.test.unit.json.Message.create();

        final MessageReflector reflector = message.getMessageReflector();
        // A generated JSON message may have no reflector; the test then ends without any checks.
        if (reflector == null)
            return;

        final com.prilavia.adm.test.unit.json.Child2 child2 = com.prilavia.adm.test.unit.json.Child2.create();
        final com.prilavia.adm.test.unit.json.Child3 child3 = com.prilavia.adm.test.unit.json.Child3.create();

        // Only the nested entities are populated here; this test does not fill the message's own
        // fields.
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.json.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.json.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        final AdmModel model = loadTestModel(AdmEncodingType.Json);

        final AdmMessage messageModel = model.getMessage("Message");
        testFieldReflection(reflector, message, messageModel, message, null);
    }

    @Test
    public void testMessageReflectionXbuf() throws Throwable
    {
        final Message message = Message.create();
        final com.prilavia.adm.test.unit.xbuf.Child2 child2 = com.prilavia.adm.test.unit.xbuf.Child2.create();
        final com.prilavia.adm.test.unit.xbuf.Child3 child3 = com.prilavia.adm.test.unit.xbuf.Child3.create();
        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.xbuf.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.xbuf.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.xbuf.IChild3.class);
        message.setChildField(child2);
        child2.setChildField(child3);

        final AdmModel model = loadTestModel(AdmEncodingType.Xbuf);

        final AdmMessage messageModel = model.getMessage("Message");
        testFieldReflection(message.getMessageReflector(), message, messageModel, message, null);
    }

    /**
     * A recursive walk of a model entity alongside the matching Java object. Paths are built by
     * upper-casing the first letter of each field name and joining with dots, so field b under
     * entity field a becomes "A.B". Entity fields recurse into the object their getter returns.
     * Other fields are checked twice: the reflector's string must equal the getter value's
     * toString, and resolving "TEST/${path}" must give "TEST/" plus that value, or must fail when
     * the field is unset.
     */
    private void testFieldReflection(MessageReflector reflector, MessageView message, AdmEntity entityModel, Object targetObject, String targetObjectPath)
            throws Throwable
    {
        for (AdmField field : entityModel.fields().values())
        {
            String fieldPath = targetObjectPath == null ? UtlText.toFirstLetterUppercase(field.getName()) : targetObjectPath + "."
                    + UtlText.toFirstLetterUppercase(field.getName());
            if (field.getType() instanceof AdmEntity)
            {
                // The nested object is looked up on the current object's class, but later
                // reflector calls still use the root message with the longer path.
                Object nestedEntity = UtlQueryReflection.getGetter(targetObject.getClass(), field.getName()).invoke(targetObject);
                testFieldReflection(reflector, message, (AdmEntity) field.getType(), nestedEntity, fieldPath);
            }
            else
            {
                // Fields the reflector cannot reflect, or that do not exist on this message, are
                // skipped entirely.
                if (reflector.isFieldReflectable(reflector, fieldPath) && reflector.fieldExists(message, fieldPath))
                {
                    final Method accessor = UtlQueryReflection.getGetter(targetObject.getClass(), field.getName());
                    final Object expectedObject = accessor.invoke(targetObject);
                    // The expected text is toString of the getter result, so the reflector must
                    // format each value the same way that value's toString does.
                    final String expected = expectedObject == null ? null : expectedObject.toString();
                    final String actual = reflector.getFieldValueAsString(message, fieldPath);
                    System.out.println("Testing field reflection for '" + fieldPath + "' (a " + field.getType().getJavaTypeName()
                            + ") expecting ... " + expected);
                    try
                    {
                        if (expected == null && actual == null)
                        {
                            // When both sides are null, continue also skips the key-resolution
                            // checks for this field.
                            continue;
                        }
                        Assert.assertEquals("Message reflector returned unexpected value for '" + fieldPath + "'", expected, actual);
                    }
                    catch (Throwable e)
                    {
                        reflector.getFieldValueAsString(message, fieldPath);
                        throw e;
                    }

                    // Key parsing, variable extraction and default parsing all use the same key
                    // string; for a nested field it reads like "TEST/${A.B}".
                    final XString[] keyParts = MessageChannelBase.parseKey("TEST/${" + fieldPath + "}");
                    final String[][] variableKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
                    final MessageChannel.RawKeyResolutionTable variableKeyDefaults = MessageChannelBase.parseChannelKeyVariableDefaults("TEST/${" + fieldPath + "}");
                    XString resolvedKey = XString.create(256, true);
                    // Whether the field is set decides the expected outcome below: resolution must
                    // succeed with the value when the field is set, and must throw SmaException
                    // when it is not.
                    boolean isFieldSet = UtlReflection.getHasPropertyCheckerValue(message, fieldPath);

                    try
                    {
                        resolvedKey = MessageChannelBase
                                .resolveMessageKey(resolvedKey, keyParts, variableKeyParts, message, (MessageChannel.RawKeyResolutionTable) null,
                                        (MessageChannel.RawKeyResolutionTable) null, variableKeyDefaults);
                        if (!isFieldSet)
                        {
                            // Assert.fail throws AssertionError, which the SmaException handler
                            // does not catch, so this failure reaches the test.
                            Assert.fail("Should not have been able to resolve message key for '" + fieldPath + "' with a value of '" + expected + "'");
                        }
                        Assert.assertEquals("Channel key resolution reflector returned unexpected value for '" + fieldPath + "'", "TEST/" + expected,
                                resolvedKey.getValue());
                    }
                    catch (SmaException e)
                    {
                        // An unset field is expected to throw, so the exception is dropped. For a
                        // set field, an error containing "is not an ascii character" is only
                        // printed and tolerated; any other error fails the test.
                        if (isFieldSet)
                        {
                            if (e.getMessage().indexOf("is not an ascii character") >= 0)
                            {
                                e.printStackTrace();
                            }
                            else
                            {
                                Assert.fail("Error resolving channel key that should have been resolvable for '" + fieldPath + "' with a value of '"
                                        + expected + "', got: " + UtlThrowable.prepareStackTrace(e));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves a key with eight variables against fixed values. The expected string joins the
     * getter values with "/" and begins "-18000/250000/AStringFieldValue/", so negative ints and
     * bytes must keep their sign. Two variable names, shortField and charField, start in lower
     * case, so resolution must accept those spellings too.
     */
    @Test
    public void testZGChannelKeyResolutionXbuf() throws Throwable
    {
        final Message message = Message.create();
        message.setIntField(-18000);
        message.setLongField(250000);
        message.setStringField("AStringFieldValue");
        message.setPooledStringField("PooledStringFieldValue");
        message.setEnumField(com.prilavia.adm.test.unit.xbuf.Enumeration.Value2);
        message.setShortField((short) 15000);
        message.setByteField((byte) -16);
        message.setCharField('Z');
        final String expected = message.getIntField() + "/" + message.getLongField() + "/" + message.getStringField() + "/"
                + message.getPooledStringField() + "/" + message.getEnumField() + "/" + message.getShortField() + "/" + message.getByteField() + "/"
                + message.getCharField();
        testKeyBuilder(message, "${IntField}/${LongField}/${StringField}/${PooledStringField}/${EnumField}/${shortField}/${ByteField}/${charField}", expected);
    }

    /**
     * Parses the key, its variables and their defaults once, then resolves 100 times into one
     * XString created once, clearing it before each pass. Only the last result is checked, so the
     * final pass must produce exactly the expected text, with nothing left over from earlier
     * passes.
     */
    private void testKeyBuilder(MessageView message, String key, String expected) throws Throwable
    {
        final XString[] keyParts = MessageChannelBase.parseKey(key);
        final String[][] variableKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
        final MessageChannel.RawKeyResolutionTable variableKeyDefaults = MessageChannelBase.parseChannelKeyVariableDefaults(key);
        XString resolvedKey = XString.create(256, true);
        for (int i = 0; i < 100; ++i)
        {
            resolvedKey.clear();
            resolvedKey = MessageChannelBase.resolveMessageKey(resolvedKey, keyParts, variableKeyParts, message, (MessageChannel.RawKeyResolutionTable) null,
                    (MessageChannel.RawKeyResolutionTable) null, variableKeyDefaults);
        }
        Assert.assertEquals("Didn't get expected resolved key", expected, resolvedKey.getValue());
    }

    /**
     * Parses model.xml found next to this class, using com.prilavia.adm.test.unit as the package
     * name. The reflection tests for all three encodings read this same model.
     */
    private AdmModel loadTestModel(AdmEncodingType encoding) throws Exception
    {
        return AdmXMLParser.parse(getClass().getResource("model.xml"), "com.prilavia.adm.test.unit");
    }

    /************************************
     ************************************
     ********* ARRAY TESTS **************
     ************************************
     ************************************/

    @Test
    public void testArraysXbufMessage() throws Throwable
    {
        // The array tests pass false for classes whose plain getter returns null for an unset
        // array. They pass true for the style2 classes, whose plain getter must already return an
        // empty array.
        verifyArrayAccessors(Message.create(), false);
    }

    @Test
    public void testArraysXbufEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.xbuf.Child1.create(), false);
    }

    @Test
    public void testArraysXbufEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.xbuf.Child2.create(), false);
    }

    @Test
    public void testXbufStringKeyFromLongReplacesTextKey()
    {
        // Setting the key from a long after a text value must replace the text: 42 becomes "42",
        // with nothing of "abc" left.
        final com.prilavia.adm.test.unit.xbuf.Child1 child = com.prilavia.adm.test.unit.xbuf.Child1.create();
        child.setXRogStrKey("abc");
        child.setXRogStrKeyFrom(42L);
        Assert.assertEquals("42", child.getXRogStrKey());
    }

    @Test
    public void testJsonChildEntityFieldPresence()
    {
        // Setting the entity field on a new JSON parent must mark it as present.
        final com.prilavia.adm.test.unit.json.Parent parent = com.prilavia.adm.test.unit.json.Parent.create(1);
        parent.setEntityField(com.prilavia.adm.test.unit.json.Child1.create());
        Assert.assertTrue(parent.hasEntityField());
    }

    @Test
    public void testArraysJsonMessage() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Message.create(), false);
    }

    @Test
    public void testArraysJsonEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Child1.create(), false);
    }

    @Test
    public void testArraysJsonEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Child2.create(), false);
    }

    @Test
    public void testArraysProtobufMessage() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.proto.Message.create(), false);
    }

    @Test
    public void testArraysProtoEntity() throws Throwable
    {
        verifyArrayAccessors(Child1.create(), false);
    }

    @Test
    public void testArraysProtobufEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(Child2.create(), false);
    }

    @Test
    public void testArraysXbufMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Message.create(), true);
    }

    @Test
    public void testArraysXbufEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Child1.create(), true);
    }

    @Test
    public void testArraysXbufEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Child2.create(), true);
    }

    @Test
    public void testArraysJsonMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Message.create(), true);
    }

    @Test
    public void testArraysJsonEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Child1.create(), true);
    }

    @Test
    public void testArraysJsonEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Child2.create(), true);
    }

    @Test
    public void testArraysProtobufMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Message.create(), true);
    }

    @Test
    public void testArraysProtoEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Child1.create(), true);
    }

    @Test
    public void testArraysProtobufEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Child2.create(), true);
    }

    /**
     * Checks the unset state of every array-typed property on a freshly created object through
     * three accessors. getX returns null, or an empty array when generatedArrayEmptyIfNull is
     * true; getXEmptyIfNull returns an empty array; and getXIterator returns an iterator whose
     * hasNext is false and whose next throws NoSuchElementException. The outer loop runs
     * everything twice, so reading an unset array must not change what later reads return.
     */
    private void verifyArrayAccessors(Object object, boolean generatedArrayEmptyIfNull) throws Throwable
    {
        for (int i = 1; i <= 2; ++i)
        {
            // Each property name has its first letter upper-cased to form the accessor names, so a
            // property p is read through getP, getPEmptyIfNull and getPIterator.
            for (final String field : UtlReflection.getDecamelcasedProperties(object.getClass()))
            {
                // Only properties whose unwrapped return type is an array are checked; scalar and
                // entity properties are skipped.
                if (UtlReflection.getUnwrappedReturnType(object.getClass(), field).isArray())
                {
                    if (verbose())
                    {
                        System.out.println("Testing: " + field);
                    }

                    // call the get accessor for the array
                    Method getter = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field));

                    if (generatedArrayEmptyIfNull)
                    {
                        // get default
                        Object value = getter.invoke(object);
                        Assert.assertNotNull(field + " should not be null from call " + i + " of " + object.getClass().getName() + "."
                                + getter.getName() + "()", value);
                        Assert.assertEquals(field + " should be zero length from call " + i + " of " + getter.getName() + "()", 0, Array.getLength(value));
                    }
                    else
                    {
                        // get default
                        Assert.assertNull(field + " should be null from call " + i + " of " + getter.getName() + "()", getter.invoke(object));
                    }

                    // get "EmptyIfNull" version of accessor
                    Method getterEmptyIfNull = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field) + "EmptyIfNull");
                    Object value = getterEmptyIfNull.invoke(object);
                    Assert.assertNotNull(field + " should not be null from call " + i + " of " + object.getClass().getName() + "."
                            + getterEmptyIfNull.getName() + "()", value);
                    Assert.assertEquals(field + " should be zero length from call " + i + " of " + getterEmptyIfNull.getName() + "()", 0,
                            Array.getLength(value));

                    Method iteratorAccessor = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field) + "Iterator");
                    Object iterator = iteratorAccessor.invoke(object);
                    Assert.assertNotNull("XIterator should not be null");
                    Method hasNextMethod = iterator.getClass().getMethod("hasNext");
                    // setAccessible lets the reflective call go through when the iterator's
                    // runtime class is not public, even though hasNext itself is public.
                    hasNextMethod.setAccessible(true);
                    Object ret = hasNextMethod.invoke(iterator);
                    Assert.assertEquals("Wrong value from call " + i + " of " + iteratorAccessor + "." + hasNextMethod.getName(), Boolean.FALSE, ret);

                    Method nextMethod = iterator.getClass().getMethod("next");
                    nextMethod.setAccessible(true);
                    try
                    {
                        nextMethod.invoke(iterator);
                    }
                    catch (InvocationTargetException ire)
                    {
                        Assert.assertEquals("Wrong exception from call " + i + " of " + iteratorAccessor + "." + nextMethod.getName(),
                                NoSuchElementException.class, ire.getTargetException().getClass());
                    }
                }
            }
        }
    }

    /************************************
     ************************************
     ****** ENUM BACKWDS COMPAT TESTS ****
     ************************************
     ************************************/

    // proto, unknown scalar enum value
    @Test
    public void testNewEnumValueBackwardsCompatibilityProto()
    {
        // The bytes go from the v2 classes, which know NewValue, to the v1 classes, which do not,
        // and then back again.
        EvoMessage v2 = EvoMessage.create();
        v2.setCharEnumField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue);

        // when older V1 generated code reads an enum value introduced in V2 that
        // it does not understand, it should treat it as null because the V1 code
        // has no idea about this value and should not show it off like it
        // actually understood it.
        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        Assert.assertFalse("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());
        // when the V2 generated code reads the message, it should get back unknown value
        // because if the same V1 code wrote it back, it should be the same data so that
        // in the event that the intermediate V1 code acts on it, changes it and writes it
        // it, it should not lose the value that it did not read.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue, v2.getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    // xbuf, unknown scalar enum value
    @Test
    public void testNewEnumValueBackwardsCompatibilityXbuf()
    {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);

        // when older V1 generated code reads an enum value introduced in V2 that
        // it does not understand, it should treat it as null because the V1 code
        // has no idea about this value and should not show it off like it
        // actually understood it.
        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        Assert.assertFalse("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());
        // when the V2 generated code reads the message, it should get back unknown value
        // because if the same V1 code wrote it back, it should be the same data so that
        // in the event that the intermediate V1 code acts on it, changes it and writes it
        // it, it should not lose the value that it did not read.
        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue,
                v2.getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    // json, unknown scalar enum value
    @Test
    public void testNewEnumValueBackwardsCompatibilityJson()
    {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);

        // with JSON, the generated code can't do anything about the unrecognized enum
        // value, so it should treat it as null
        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        // Unlike proto and xbuf, the JSON v1 message still reports the field as present, even
        // though its value reads as null.
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());
        // and when the V2 read it back, it should retain null, because in this case we
        // do not have a representation of the unrecognized enum value in the generated code
        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should not be passed through", null, v2.getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    // proto, unknown enum array value
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityProto()
    {
        // now with arrays
        EvoMessage v2 = EvoMessage.create();
        // NewValue is added before Value1, so the order after the round trips shows where each
        // encoding keeps the unknown entry.
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue);
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        // when we read it back, value 1 should still be value 1
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        // Proto brings the unknown value back after the known one, so the order becomes Value1
        // then NewValue.
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue, v2.getCharEnumArrayFieldEmptyIfNull()[1]);
        // Through JSON, the proto v1 message keeps both entries and shows the unknown one as a
        // null element, whereas the binary path above dropped it.
        v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFromJson(v2.serializeToJson());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", null, v1.getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    // xbuf, unknown enum array value
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityXbuf()
    {
        // now with arrays
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        // when we read if back, the unrecognized enum value should pass through
        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        // Xbuf restores the original order, NewValue then Value1.
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[1]);
        // Through JSON, the xbuf v1 message drops the unknown entry and keeps only Value1, unlike
        // proto v1 above, which keeps a null in its place.
        v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFromJson(v2.serializeToJson());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
    }

    // json, unknown enum array value
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityJson()
    {
        // now with arrays
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        // with JSON, unrecognized values are treated as null and there is no pass through
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getCharEnumArrayFieldEmptyIfNull().length);
        // The null keeps the unknown entry at index 0, so the known value stays at index 1.
        Assert.assertEquals("Wrong array value", null, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[1]);
        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        // with JSON, unrecognized values are treated as null and there is no pass through
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", null, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    // proto, embedded entity: unknown scalar enum value
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityProto()
    {
        // Repeats the scalar check with the enum inside an embedded entity, so decoding of nested
        // data is covered too.
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().setCharEnumField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue);

        // when older V1 generated code reads an enum value introduced in V2 that
        // it does not understand, it should treat it as null because the V1 code
        // has no idea about this value and should not show it off like it
        // actually understood it.
        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        Assert.assertFalse("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());
        // when the V2 generated code reads the message, it should get back unknown value
        // because if the same V1 code wrote it back, it should be the same data so that
        // in the event that the intermediate V1 code acts on it, changes it and writes it
        // it, it should not lose the value that it did not read.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue,
                v2.getChildField().getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    // xbuf, embedded entity: unknown scalar enum value
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityXbuf()
    {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().setCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);

        // when older V1 generated code reads an enum value introduced in V2 that
        // it does not understand, it should treat it as null because the V1 code
        // has no idea about this value and should not show it off like it
        // actually understood it.
        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        Assert.assertFalse("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());
        // when the V2 generated code reads the message, it should get back unknown value
        // because if the same V1 code wrote it back, it should be the same data so that
        // in the event that the intermediate V1 code acts on it, changes it and writes it
        // it, it should not lose the value that it did not read.
        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue,
                v2.getChildField().getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    // json, embedded entity: unknown scalar enum value
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityJson()
    {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().setCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);

        // with JSON, the generated code can't do anything about the unrecognized enum
        // value, so it should treat it as null
        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());
        // and when the V2 read it back, it should retain null, because in this case we
        // do not have a representation of the unrecognized enum value in the generated code
        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        Assert.assertEquals("Unrecognized enum value should not be passed through", null, v2.getChildField().getCharEnumField());
        Assert.assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    // proto, embedded entity: unknown enum array value
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityProto()
    {
        // now with arrays
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1,
                v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        // when we read it back, value 1 should still be value 1
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        // As at the top level, embedded proto puts the passed-through unknown value after Value1.
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.Value1,
                v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration.NewValue,
                v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
        // Through JSON the embedded array keeps two entries with a null second one, as at the top
        // level.
        v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFromJson(v2.serializeToJson());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1,
                v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", null, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    // xbuf, embedded entity: unknown enum array value
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityXbuf()
    {
        // now with arrays
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1,
                v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        // when we read if back, the unrecognized enum value should pass through
        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        // As at the top level, embedded xbuf keeps the original order.
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue,
                v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1,
                v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
        v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFromJson(v2.serializeToJson());
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1,
                v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
    }

    // json, embedded entity: unknown enum array value
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityJson()
    {
        // now with arrays
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1);
        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        // with JSON, unrecognized values are treated as null and there is no pass through
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        Assert.assertEquals("Wrong array value", null, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.Value1,
                v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        // with JSON, unrecognized values are treated as null and there is no pass through
        Assert.assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        // Both directions keep the null at index 0, so the array length stays 2 throughout.
        Assert.assertEquals("Wrong array value", null, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        Assert.assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1,
                v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    // protobuf: a decoded message keeps its array elements when one is added, and a set from a
    // list iterator replaces them
    @Test
    public void testProtobufArraysAfterDecode()
    {
        // This message exists only to produce bytes; every check runs on the decoded copy.
        final com.prilavia.adm.test.unit.proto.Message sent = com.prilavia.adm.test.unit.proto.Message.create();
        sent.setEnumArrayField(new Enumeration[] {Enumeration.Value1});
        sent.setStringArrayField(new String[] {"a", "b"});
        final com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.createFrom(sent.serializeToByteArray());
        // The added element goes after the decoded one, giving {Value1, Value2}.
        message.addEnumArrayField(Enumeration.Value2);
        Assert.assertArrayEquals(new Enumeration[] {Enumeration.Value1, Enumeration.Value2}, message.getEnumArrayField());
        // Setting from an iterator over the single element "c" replaces the decoded {"a", "b"}
        // entirely, leaving {"c"}.
        message.setStringArrayFieldFrom(new com.prilavia.lang.XLinkedList<String>(java.util.Arrays.asList("c")).reusableIterator());
        Assert.assertArrayEquals(new String[] {"c"}, message.getStringArrayField());
    }

}
