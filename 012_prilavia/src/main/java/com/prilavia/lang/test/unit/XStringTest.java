/*
 * Unit tests that pin down the observable contract of XString: which factory results accept
 * changes and which throw IllegalStateException, how copying and appending keep source and target
 * apart, and how values survive a round trip through a backing buffer or an IOElasticBuffer.
 * Further tests cover setting and parsing numbers, initialization from byte arrays, char arrays,
 * ByteBuffers and raw memory with bounds checks, CharSequence views, equals and hashCode, indexOf
 * and setCharAt. Three static helpers are shared: createTestStrings builds every factory variant
 * for one text, syncDesync rebuilds a string from its serialized bytes, and checkImmutable probes
 * each mutator. Each test builds its own instances, so no state passes between tests.
 */
package com.prilavia.lang.test.unit;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlObjectGraph;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Ignore;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class XStringTest extends UnitTest {

    /**
     * Pairs a built XString with the text of the factory call that made it, so a failing assertion
     * in a loop over variants can say which variant broke.
     */
    private static class XStringHolder {
        XString str;
        String description;

        XStringHolder(XString str, String description) {
            this.str = str;
            this.description = description;
        }
    }

    /**
     * Builds one XString per content-taking factory overload, seven in all: no flags, one flag of
     * either value, and all four combinations of two flags. Callers only iterate the list; the
     * description strings embed the content verbatim so failure messages show the exact call.
     */
    private static List<XStringHolder> createTestStrings(String content) {
        ArrayList<XStringHolder> ret = new ArrayList<XStringHolder>();
        ret.add(new XStringHolder(XString.create(content), "XString.create(\"" + content + "\")"));
        ret.add(new XStringHolder(XString.create(content, true), "XString.create(\"" + content + "\", true)"));
        ret.add(new XStringHolder(XString.create(content, false), "XString.create(\"" + content + "\", false)"));
        ret.add(new XStringHolder(XString.create(content, true, true), "XString.create(\"" + content + "\", true, true)"));
        ret.add(new XStringHolder(XString.create(content, true, false), "XString.create(\"" + content + "\", true, false)"));
        ret.add(new XStringHolder(XString.create(content, false, true), "XString.create(\"" + content + "\", false, true)"));
        ret.add(new XStringHolder(
            XString.create(content, false, false), "XString.create(\"" + content + "\", false, false)"
        ));
        return ret;
    }

    /**
     * Gives a value to a string created with capacity 10 and both flags false by three different
     * routes; after each, every mutator must be refused. Capacity 10 is enough for the seven
     * characters of "String1" and "Initial".
     */
    @Test
    public void testImmutability() {

        XString target = XString.create(10, false, false);
        target.initialize("Initial");
        checkImmutable(target);

        // A fresh target is needed for each route because the previous one can no longer be given
        // a value.
        target = XString.create(10, false, false);
        target.initializeFrom(XString.create("String1"));
        checkImmutable(target);

        target = XString.create(10, false, false);
        // Here the source is first rebuilt from its own serialized bytes, so initializeFrom is
        // exercised on an XString whose value came from a buffer rather than from a String.
        target.initializeFrom(syncDesync(XString.create("String1", true, false)));
        checkImmutable(target);
    }

    /**
     * Each block calls one mutator with a value from a separate immutable source and treats
     * IllegalStateException as a pass. The fail call sits inside the try, but its AssertionError
     * is not an IllegalStateException, so it escapes the empty catch and fails the test whenever a
     * mutator wrongly succeeds.
     */
    private static final void checkImmutable(XString target) {

        XString source = XString.create("String1");

        try {
            target.setValue(source.getValue());
            fail("Shouldn't have been able to set value");
        } catch (IllegalStateException e) {}

        try {
            target.setValue(source.getBackingBuffer(), source.getBackingBufferOffset(), source.getSerializedLength());
            fail("Shouldn't have been able to set buffer value");
        } catch (IllegalStateException e) {}

        try {
            target.initialize(source.getValue());
            fail("Shouldn't have been able to initialize value");
        } catch (IllegalStateException e) {}

        try {
            target.setValue(source.getBackingBuffer(), source.getBackingBufferOffset(), source.getSerializedLength());
            fail("Shouldn't have been able to initialize buffer value");
        } catch (IllegalStateException e) {}
    }

    /**
     * The target is created with capacity source.length(), which is 7, and never given a value
     * before copyInto. assertSame, not assertEquals, means the test expects target.getValue() to
     * return the very String instance the source returns, not merely an equal one.
     */
    @Test
    public void testCopyIntoUnitialized() {
        XString source = XString.create("String1");
        XString target = XString.create(source.length());
        source.copyInto(target);
        assertSame(source.getValue(), target.getValue());
    }

    /**
     * Both strings use the same flags and capacity 7, so "String2" fits the source after the copy
     * without needing more room.
     */
    @Test
    public void testCopyIntoWithSourceChange() {
        String originalValue = "String1";
        XString source = XString.create(originalValue.length(), true, false);
        XString target = XString.create(originalValue.length(), true, false);
        source.setValue(originalValue);
        source.copyInto(target);
        // Right after the copy the two share the same cached String instance, as in the
        // uninitialized case.
        assertSame(source.getValue(), target.getValue());
        // Changing the source must leave the target's text alone: the copy holds its own bytes
        // rather than a view of the source buffer.
        source.setValue("String2");
        assertEquals("String2", source.getValue());
        assertEquals("String1", target.getValue());
        // syncDesync rebuilds each string from its backing buffer, so these two checks confirm
        // that the serialized bytes, not only the cached String, hold "String2" and "String1"
        // respectively.
        assertEquals("String2", syncDesync(source).getValue());
        assertEquals("String1", syncDesync(target).getValue());
    }

    /**
     * The target is created with capacity 7 and filled with exactly seven characters, so appending
     * seven more to reach "String1String2", 14 characters, requires it to hold more than its
     * initial capacity.
     */
    @Test
    public void testXStringAppendToMutable() {
        XString str1 = XString.create(7, true);
        str1.initialize("String1");

        XString str2 = XString.create("String2");
        // append returns the receiver, which allows chaining; the argument must come out
        // unchanged.
        XString str3 = str1.append(str2);
        assertSame(str1, str3);
        assertEquals("String1String2", str3.getValue());
        assertEquals("String1String2", str1.getValue());
        assertEquals("String2", str2.getValue());
    }

    @Test
    public void testXStringAppendCharArrayToMutable() {
        XString str1 = XString.create(7, true);
        str1.initialize("String1");

        XString str2 = XString.create("String2");
        // The array length is taken from str2, seven, which equals the length of "String2", so
        // getChars fills it exactly.
        char[] str2Chars = new char[str2.length()];
        "String2".getChars(0, str2Chars.length, str2Chars, 0);

        XString str3 = str1.append(str2Chars);
        assertSame(str1, str3);
        assertEquals("String1String2", str3.getValue());
        assertEquals("String1String2", str1.getValue());
        assertEquals("String2", str2.getValue());
    }

    @Test
    public void testXStringAppendByteArrayToMutable() {
        XString str1 = XString.create(7, true);
        str1.initialize("String1");

        XString str2 = XString.create("String2");
        // getBytes uses the platform default charset; the literal is ASCII, so the bytes are the
        // same under any ASCII-compatible default.
        byte[] str2Bytes = "String2".getBytes();

        XString str3 = str1.append(str2Bytes);
        assertSame(str1, str3);
        assertEquals("String1String2", str3.getValue());
        assertEquals("String1String2", str1.getValue());
        assertEquals("String2", str2.getValue());
    }

    @Test
    public void testXStringCopyFromCharArrayToMutable() {
        XString str1 = XString.create(7, true);
        str1.initialize("String1");

        // "StringTwo" has nine characters against the original seven and capacity 7, so copyFrom
        // must replace the whole value and accept longer content.
        XString str2 = XString.create("StringTwo");
        char[] str2Chars = new char[str2.length()];
        "StringTwo".getChars(0, str2Chars.length, str2Chars, 0);

        str1.copyFrom(str2Chars);
        assertNotSame(str1, str2);
        assertEquals("StringTwo", str1.getValue());
        assertEquals("StringTwo", str2.getValue());
    }

    @Test
    public void testXStringAppendCharArrayNonAsciiLeavesTargetUnchanged() {
        XString str1 = XString.create(7, true);
        str1.initialize("String1");

        XString str2 = XString.create("String2");
        char[] str3Chars = new char[str2.length()];
        "String\u5b57".getChars(0, str3Chars.length, str3Chars, 0);

        // The char-array append must reject a non-ASCII element with IllegalArgumentException and
        // leave the target as it was, so every char has to be checked before any is written.
        try {
            XString str3 = str1.append(str3Chars);
            fail("Shouldn't be able to append non ascii: " + str3);
        } catch (IllegalArgumentException e) {}
        assertEquals("String1", str1.getValue());
        assertEquals("String2", str2.getValue());
    }

    /**
     * This test passes only if some assertion in its body throws AssertionError; it records that,
     * for a non-ASCII value given through initialize to a string created with capacity 7 and one
     * true flag, at least one of the length or round-trip equalities below does not hold.
     */
    @Test(expected = java.lang.AssertionError.class)
    public void testXStringNonAsciiLengthIncorrect() {
        String str = "String\u5b57";
        XString str1 = XString.create(7, true);
        str1.initialize(str);
        assertEquals("Wrong raw string length", str.length(), str1.length());
        IOElasticBuffer buffer = IOElasticBuffer.create(null, str1.getSerializedLength(), false);
        str1.copyInto(buffer, 0);
        XString str2 = XString.create(str1.getSerializedLength());
        str2.setValue(buffer, 0, buffer.getLength());
        assertEquals("Deserialized String doesn't match", str1.getValue(), str2.getValue());
        assertEquals("Deserialized String length is wrong", str1.length(), str2.length());
    }

    @Test
    public void testNonAsciiPassThrough() {
        String str = "\u5b57St\u5b57ring\u5b57";
        XString str1 = XString.create(7, true);
        str1.initialize(str);
        IOElasticBuffer buffer = IOElasticBuffer.create(null, str1.getSerializedLength(), false);
        // copyInto writes the serialized form into the buffer from offset 0; setValue then reads
        // buffer.getLength() bytes starting at 0.
        str1.copyInto(buffer, 0);
        XString str2 = XString.create(str1.getSerializedLength());
        str2.setValue(buffer, 0, buffer.getLength());
        assertEquals("Deserialized String doesn't match", str, str2.getValue());
        assertEquals("Deserialized String length is wrong", str1.length(), str2.length());
    }

    @Test
    public void testXStringAppendToMutableNoBufferGrowth() {
        // Same as the earlier append test but through the two-flag overload with the second flag
        // false; the expected 14-character result is identical.
        XString str1 = XString.create(7, true, false);
        str1.initialize("String1");

        XString str2 = XString.create("String2");
        XString str3 = str1.append(str2);
        assertSame(str1, str3);
        assertEquals("String1String2", str3.getValue());
        assertEquals("String1String2", str1.getValue());
        assertEquals("String2", str2.getValue());
    }

    @Test
    public void testAppendToImmutable() {
        // XString.create(String) yields a string that refuses every append overload with
        // IllegalStateException.
        XString str1 = XString.create("String");
        try {
            str1.append('1');
            fail("shouldn't be able to append to immutible raw String");
        } catch (IllegalStateException e) {}
        try {
            str1.append(1l);
            fail("shouldn't be able to append to immutible raw String");
        } catch (IllegalStateException e) {}
        try {
            str1.append("String2");
            fail("shouldn't be able to append to immutible raw String");
        } catch (IllegalStateException e) {}
        try {
            str1.append(XString.create("String3", false));
            fail("shouldn't be able to append to immutible raw String");
        } catch (IllegalStateException e) {}
        // Appending a string to itself is included so that source and target being the same object
        // cannot skip the state check.
        try {
            str1.append(str1);
            fail("shouldn't be able to append to immutible raw String");
        } catch (IllegalStateException e) {}
    }

    /**
     * Rebuilds "String" one char at a time into an empty target of capacity 6, reading the source
     * through charAt. Each append must return the same target instance, and the final syncDesync
     * confirms that bytes written by single-char appends serialize correctly.
     */
    @Test
    public void testXStringCharAppendCopyToMutable() {
        String originalValue = "String";
        XString source = XString.create(originalValue.length(), true, false);
        source.initialize(originalValue);
        assertEquals(originalValue.length(), source.length());

        XString target = XString.create(source.length(), true, false);
        XString str2 = target;
        for (int i = 0; i < source.length(); i++) {
            str2 = str2.append(source.charAt(i));
        }
        assertSame(target, str2);
        assertEquals("String", str2.getValue());
        assertEquals("String", syncDesync(str2).getValue());
    }

    /**
     * Makes a new default XString and points it at the given string's backing buffer, offset and
     * serialized length, so the result reflects what is actually stored in bytes rather than any
     * cached String. Tests use it after mutations to check that bytes and cached text agree.
     */
    private static XString syncDesync(XString string) {
        XString source = string;
        XString rc;
        rc = XString.create();
        rc.setValue(source.getBackingBuffer(), source.getBackingBufferOffset(), source.getSerializedLength());
        return rc;
    }

    /**
     * The same text created with false and with true through the one-flag overload must compare
     * equal and hash the same, so that flag does not affect equals or hashCode.
     */
    @Test
    public void testXStringEquals() {
        XString str1 = XString.create("String1", false);
        XString str2 = XString.create("String1", true);
        assertTrue("Raw Strings should be equal", str1.equals(str2));
        assertTrue("Raw Strings should have same hashcode", str1.hashCode() == str2.hashCode());
        XString str3 = XString.create("String2", false);
        assertFalse("Raw Strings should not be equal", str1.equals(str3));
        assertFalse("Raw Strings should not have same hashcode", str1.hashCode() == str3.hashCode());
        // A string with capacity 256 that has never received a value is expected to report hash
        // code 0 and must not equal str1.
        XString str4 = XString.create(256, true);
        assertEquals("Expected unitialized String hashcode to be 0", 0l, str4.hashCode());
        assertFalse("Raw Strings should not be equal", str1.equals(str4));
        str4.initialize(str1.getValue());
        assertTrue("Raw Strings should be equal", str1.equals(str4));
        assertTrue("Raw Strings should have same hashcode", str1.hashCode() == str4.hashCode());
        // copyInto replaces str4's value with "String2", so its hash code must follow the new
        // content; a hash kept from the earlier "String1" value would make the last two checks
        // fail.
        str3.copyInto(str4);
        assertTrue("Raw Strings should be equal", str3.equals(str4));
        assertTrue("Raw Strings should have same hashcode", str3.hashCode() == str4.hashCode());
        assertFalse("Raw Strings should not be equal", str1.equals(str4));
        assertFalse("Raw Strings should not have same hashcode", str1.hashCode() == str4.hashCode());
    }

    @Test
    public void testSetXStringAsNumber() {
        // Capacity 32 fits the longest decimal form checked, Long.MIN_VALUE, which is 20
        // characters: a minus sign and 19 digits.
        XString str = XString.create(32, true, true);
        // The seed comes from the clock, so the 10,000 random values in each loop differ from run
        // to run.
        Random random = new Random(System.currentTimeMillis());

        str.setValue(Long.MIN_VALUE);
        // Each value is checked twice: the text is parsed with the matching JDK valueOf, and
        // getValueAsLong must return the same number directly.
        assertEquals("Values don't match", Long.valueOf(Long.MIN_VALUE), Long.valueOf(str.getValue()));
        assertEquals("Values don't match", Long.MIN_VALUE, str.getValueAsLong());
        str.setValue(Long.MAX_VALUE);
        assertEquals("Values don't match", Long.valueOf(Long.MAX_VALUE), Long.valueOf(str.getValue()));
        assertEquals("Values don't match", Long.MAX_VALUE, str.getValueAsLong());
        str.setValue(0l);
        assertEquals("Values don't match", Long.valueOf(str.getValue()), Long.valueOf(0l));
        for (int i = 0; i < 10000; i++) {
            long value = random.nextLong();
            str.setValue(value);
            assertEquals("Values don't match", Long.valueOf(str.getValue()), Long.valueOf(value));
            assertEquals("Values don't match", value, str.getValueAsLong());
        }

        // For int, short and byte the extreme values are passed as longs, while the random loops
        // call the narrower setValue overloads, so both paths must produce the same decimal text.
        str.setValue((long)Integer.MIN_VALUE);
        assertEquals("Values don't match", Integer.valueOf(Integer.MIN_VALUE), Integer.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Integer.MIN_VALUE, str.getValueAsLong());
        str.setValue((long)Integer.MAX_VALUE);
        assertEquals("Values don't match", Integer.valueOf(Integer.MAX_VALUE), Integer.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Integer.MAX_VALUE, str.getValueAsLong());
        for (int i = 0; i < 10000; i++) {
            int value = random.nextInt();
            str.setValue(value);
            assertEquals("Values don't match", Integer.valueOf(str.getValue()), Integer.valueOf(value));
            assertEquals("Values don't match", value, str.getValueAsLong());
        }

        str.setValue((long)Short.MIN_VALUE);
        assertEquals("Values don't match", Short.valueOf(Short.MIN_VALUE), Short.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Short.MIN_VALUE, str.getValueAsLong());
        str.setValue((long)Short.MAX_VALUE);
        assertEquals("Values don't match", Short.valueOf(Short.MAX_VALUE), Short.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Short.MAX_VALUE, str.getValueAsLong());
        for (int i = 0; i < 10000; i++) {
            // Random short and byte values come from a helper in UtlObjectGraph selected by the
            // boxed class and driven by the same Random.
            short value = UtlObjectGraph.BuiltInHandler.getRandomValue(Short.class, random).shortValue();
            str.setValue(value);
            assertEquals("Values don't match", Short.valueOf(str.getValue()), Short.valueOf(value));
            assertEquals("Values don't match", value, str.getValueAsLong());
        }

        str.setValue((long)Byte.MIN_VALUE);
        assertEquals("Values don't match", Byte.valueOf(Byte.MIN_VALUE), Byte.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Byte.MIN_VALUE, str.getValueAsLong());
        str.setValue((long)Byte.MAX_VALUE);
        assertEquals("Values don't match", Byte.valueOf(Byte.MAX_VALUE), Byte.valueOf(str.getValue()));
        assertEquals("Values don't match", (long)Byte.MAX_VALUE, str.getValueAsLong());
        for (int i = 0; i < 10000; i++) {
            byte value = UtlObjectGraph.BuiltInHandler.getRandomValue(Byte.class, random).byteValue();
            str.setValue(value);
            assertEquals("Values don't match", Byte.valueOf(str.getValue()), Byte.valueOf(value));
            assertEquals("Values don't match", value, str.getValueAsLong());
        }
    }

    @Test
    public void testRawNumericAppend() {
        // The appended values are -10, 5, -1 and 12, which concatenate to "-105-112"; the expected
        // string is built by the same Java concatenation, so the two must match character for
        // character.
        XString str = XString.create(32, true, true);
        byte b = -10;
        short s = 5;
        int i = -1;
        long l = 12l;

        str.append(b);
        str.append(s);
        str.append(i);
        str.append(l);

        assertEquals("Values don't match", "" + b + "" + s + "" + i + "" + l, str.getValue());
    }

    /**
     * Ignored, so it never runs with the suite. It loops 100,000,000 times over three values, one
     * non-ASCII, writing each through copyInto into a buffer and reading it back into a second
     * string, and checks only that the two are equal.
     */
    @Test
    @Ignore
    public void testXStringStringInitializeIsZeroGarbage() {
        String[] strings = new String[] {
            "TestString1", "TestString2", "TestString\u5b573"
        };
        // Both strings and the buffer are sized from the char length of the longest value, 11.
        XString str = XString.create(strings[2].length(), true, false);
        IOElasticBuffer buf = IOElasticBuffer.create(null, strings[2].length(), false);
        XString str2 = XString.create(strings[2].length(), true, false);

        for (int i = 0; i < 100000000; i++) {
            str.setValue(strings[i % strings.length]);
            str.copyInto(buf, 0);
            str2.setValue(buf, 0, str.getSerializedLength());
            assertEquals("String not equal", str, str2);
        }
    }

    @Test
    public void testXStringCharSequeceInitialize() {
        // The direct buffer only supplies its remaining() of 512 as the capacity and is not
        // written or read afterwards. The cast selects the setValue overload taking CharSequence
        // instead of the String one.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "Test\u5b57String";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);
        assertEquals("Natively copied string doesn't match", testString, rawString.getValue());
    }

    @Test
    public void testXStringCharArrayInitialize() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        // Same capacity source as above; here the char[] overload is given an ASCII-only value.
        rawString.setValue(testString.toCharArray());
        assertEquals("Natively copied string doesn't match", testString, rawString.getValue());
    }

    @Test
    public void testXStringNativeInitialize() throws UnsupportedEncodingException {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "Test\u5b57String";
        byteBuffer.put(testString.getBytes("UTF-8"));
        byteBuffer.flip();
        // The address points into the direct buffer's memory; setValueFromMemory reads remaining()
        // bytes from there, so the buffer has to be filled and flipped before this call.
        long address = UtlBuffer.getNativeBufferAddress(byteBuffer);

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValueFromMemory(address, byteBuffer.remaining());
        assertEquals("Natively copied string doesn't match", testString, rawString.getValue());
    }

    @Test
    public void testXStringInitializeFromByteBuffer() throws UnsupportedEncodingException {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "Test\u5b57String";
        byteBuffer.put(testString.getBytes("UTF-8"));
        byteBuffer.flip();

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        // Takes the flipped buffer's 13 remaining bytes as the new value.
        rawString.setValue(byteBuffer);
        assertEquals("ByteBuffer copied string doesn't match", testString, rawString.getValue());
    }

    @Test
    public void testXStringInitializeFromByteArray() throws UnsupportedEncodingException {
        String testString = "Test\u5b57String";
        byte[] bytes = testString.getBytes("UTF-8");

        XString rawString = XString.create(bytes.length, true, true);
        // setValue(byte[]) takes the whole 13-byte array as the value.
        rawString.setValue(bytes);
        assertEquals("byte array copied string doesn't match", testString, rawString.getValue());
        // This call takes four bytes from offset 1 and only prints the result; nothing asserts on
        // it.
        rawString.setValue("smiles".getBytes(), 1, 4);
        System.out.println(rawString);
    }

    @Test
    public void testXStringInitializeFromByteArrayPortion() throws UnsupportedEncodingException {
        String testString = "Test\u5b57String";
        byte[] bytes = testString.getBytes("UTF-8");

        XString rawString = XString.create(bytes.length, true, true);
        rawString.setValue(bytes, 1, bytes.length - 2);
        assertEquals("byte array copied string doesn't match", "est\u5b57Strin", rawString.getValue());
    }

    @Test
    public void testXStringInitializeFrom0LengthByteArray() throws UnsupportedEncodingException {
        // Starts uninitialized; after a zero-length copy from offset 1, getValue must return the
        // empty string.
        XString rawString = XString.create(1, true, true);
        assertFalse("New string shouldn't be initialized", rawString.isInitialized());
        rawString.setValue(new String("abcde").getBytes(), 1, 0);
        assertEquals("byte array copied string doesn't match", "", rawString.getValue());
    }

    @Test
    public void testXStringInitializeFrom0LengthCharArray() throws UnsupportedEncodingException {
        // Same zero-length case as above, for the char[] overload.
        XString rawString = XString.create(1, true, true);
        assertFalse("New string shouldn't be initialized", rawString.isInitialized());
        rawString.setValue(new String("abcde").toCharArray(), 1, 0);
        assertEquals("byte array copied string doesn't match", "", rawString.getValue());
    }

    @Test
    public void testXStringInitializeFromByteArrayBoundChecks() throws UnsupportedEncodingException {
        // The array holds ten bytes, "abcdefghij". The four rejected calls cover an offset equal
        // to the length, a negative offset, offset plus length past the end (0 + 11 > 10) and a
        // negative length; each must throw IllegalArgumentException.
        XString rawString = XString.create(1, true, true);
        assertFalse("New string shouldn't be initialized", rawString.isInitialized());

        byte[] array = new String("abcdefghij").getBytes();
        try {
            rawString.setValue(array, array.length, 1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                System.out.println(e.getMessage());
            }
        }

        try {
            rawString.setValue(array, -1, 1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        try {
            rawString.setValue(array, 0, 11);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        try {
            rawString.setValue(array, 0, -1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        // The string must still be uninitialized, so each bounds check has to run before any byte
        // is taken. The final call, offset 9 and length 1, is the last valid position and fills
        // the capacity of 1 exactly with "j".
        assertFalse("string should still be unitialized after illegal calls", rawString.isInitialized());
        rawString.setValue(array, array.length - 1, 1);
        assertEquals("char array copied string doesn't match", "j", rawString.getValue());
    }

    @Test
    public void testXStringInitializeFromCharArrayBoundChecks() throws UnsupportedEncodingException {
        // Same four rejected ranges and final valid call as the byte-array test, here on a
        // ten-char array.
        XString rawString = XString.create(1, true, true);
        assertFalse("New string shouldn't be initialized", rawString.isInitialized());

        char[] array = new String("abcdefghij").toCharArray();
        try {
            rawString.setValue(array, array.length, 1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                System.out.println(e.getMessage());
            }
        }

        try {
            rawString.setValue(array, -1, 1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        try {
            rawString.setValue(array, 0, 11);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        try {
            rawString.setValue(array, 0, -1);
            fail("bounds check should have failed");
        } catch (IllegalArgumentException e) {
            if (verbose()) {
                e.printStackTrace();
            }
        }

        assertFalse("string should still be unitialized after illegal calls", rawString.isInitialized());
        rawString.setValue(array, array.length - 1, 1);
        assertEquals("char array copied string doesn't match", "j", rawString.getValue());
    }

    @Test
    public void testXStringAppendFromByteBuffer() throws UnsupportedEncodingException {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "Test\u5b57String";
        byteBuffer.put(testString.getBytes("UTF-8"));
        byteBuffer.flip();

        // Capacity is the 13 bytes of the buffer plus 4 for the "Test" prefix, 17 in total.
        XString rawString = XString.create(byteBuffer.remaining() + 4, true, true);
        rawString.setValue("Test");
        rawString.append(byteBuffer);
        assertEquals("ByteBuffer copied string doesn't match", "Test" + testString, rawString.getValue());
    }

    @Test
    public void testXStringAsCharSequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        // StringBuilder.append(CharSequence) reads the XString through the CharSequence interface
        // rather than getValue.
        StringBuilder builder = new StringBuilder();
        builder.append(rawString);

        assertEquals("Raw String append as charSequence doesn't match", testString, builder.toString());
    }

    @Test
    public void testXStringTailCharSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // subSequence(4, 10) on "TestString" must give "String", matching String's own
        // subSequence.
        builder.append(rawString.subSequence(4, rawString.length()));

        assertEquals(
            "Raw String append as charSequence doesn't math", testString.subSequence(4, testString.length()),
            builder.toString()
        );
    }

    @Test
    public void testXStringHeadCharSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // subSequence(0, 4) must give the head, "Test".
        builder.append(rawString.subSequence(0, 4));

        assertEquals("Raw String append as charSequence doesn't math", testString.subSequence(0, 4), builder.toString());
    }

    @Test
    public void testXStringInnerCharSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // subSequence(1, 6) covers indices 1 to 5, "estSt", with neither end at a boundary.
        builder.append(rawString.subSequence(1, 6));

        assertEquals("Raw String append as charSequence doesn't math", testString.subSequence(1, 6), builder.toString());
    }

    @Test
    public void testXStringCharSubsequenceEndOutofBounds() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        try {
            // End 11 on a length-10 string must throw IndexOutOfBoundsException, as String's
            // subSequence would.
            rawString.subSequence(4, rawString.length() + 1);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testXStringCharSubsequenceStartOutOfBounds() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        try {
            // A negative start must be rejected with IndexOutOfBoundsException.
            rawString.subSequence(-1, 2);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testXStringCharSubsequenceStartAfterEnd() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        try {
            // A start greater than the end must be rejected even though both lie within the
            // string.
            rawString.subSequence(2, 1);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testXStringTailCharSubsequenceSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // The first view is "String", six chars; taking (1, 10 - 4 = 6) from it gives "tring", so
        // indices in a nested view are relative to that view, not to the original string.
        builder.append(rawString.subSequence(4, rawString.length()).subSequence(1, rawString.length() - 4));

        assertEquals(
            "Raw String append as charSequence doesn't math",
            testString.subSequence(4, testString.length()).subSequence(1, testString.length() - 4), builder.toString()
        );
    }

    @Test
    public void testXStringHeadCharSubsequenceSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // "Test" and then (0, 2) gives "Te".
        builder.append(rawString.subSequence(0, 4).subSequence(0, 2));

        assertEquals(
            "Raw String append as charSequence doesn't math", testString.subSequence(0, 4).subSequence(0, 2),
            builder.toString()
        );
    }

    @Test
    public void testXStringInnerCharSubsequenceSubsequence() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(512);
        String testString = "TestString";

        XString rawString = XString.create(byteBuffer.remaining(), true, true);
        rawString.setValue((CharSequence)testString);

        StringBuilder builder = new StringBuilder();
        // "estSt" and then (1, 3) gives "st".
        builder.append(rawString.subSequence(1, 6).subSequence(1, 3));

        assertEquals(
            "Raw String append as charSequence doesn't math", testString.subSequence(1, 6).subSequence(1, 3),
            builder.toString()
        );
    }

    @Test
    public void testXStringCharSubsequenceSubsequenceEndOutofBounds() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        // The view "est" has length 3, so end 4 is past it even though index 4 lies within the
        // original string; bounds are checked against the view.
        CharSequence cs = rawString.subSequence(1, 4);
        try {
            cs.subSequence(0, 4);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testXStringCharSubsequenceSubsequenceStartOutOfBounds() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        // The view "estS" has length 4; a start of -1 inside it must be rejected.
        CharSequence cs = rawString.subSequence(1, 5);
        try {
            cs.subSequence(-1, 2);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testXStringCharSubsequenceSubsequenceStartAfterEnd() {
        String testString = "TestString";
        XString rawString = XString.create(testString);
        // A start after the end must be rejected inside a view as well.
        CharSequence cs = rawString.subSequence(1, 5);
        try {
            cs.subSequence(2, 1);
            fail("Expected index out of bounds");
        } catch (IndexOutOfBoundsException e) {}
    }

    @Test
    public void testCharSequenceToString() {
        String testString = "TestTest";
        XString rawString = XString.create(testString);

        // toString on a view returns only its own four chars, not the whole string.
        assertEquals("XString subsequences should be equal", "Test", rawString.subSequence(0, 4).toString());
    }

    @Test
    public void testCharSequenceEquality() {
        String testString = "TestTest";
        XString rawString = XString.create(testString);

        // "TestTest" splits into two views with the same text "Test", which must be equal and hash
        // the same regardless of their positions. A full-length view and the XString itself must
        // be equal in both directions.
        assertEquals(
            "XString subsequences should be equal", rawString.subSequence(0, 4),
            rawString.subSequence(4, rawString.length())
        );
        assertEquals(
            "XString full subsequence should equal XString", rawString,
            rawString.subSequence(0, rawString.length())
        );
        assertEquals(
            "XString should equal full subsequence", rawString.subSequence(0, rawString.length()),
            rawString
        );
        assertNotEquals(
            "Different XString subsequences should not be equal", rawString.subSequence(1, 2),
            rawString.subSequence(2, 3)
        );
        assertEquals(
            "XString subsequence hashcodes should be equal", rawString.subSequence(0, 4).hashCode(),
            rawString.subSequence(4, rawString.length()).hashCode()
        );
        assertEquals(
            "XString full subsequence hashcodes should equal XString hashcodes", rawString.hashCode(),
            rawString.subSequence(0, rawString.length()).hashCode()
        );
        // An XString and a String with the same text must not be equal in either direction, and
        // the same holds for their views, so equality depends on type as well as content.
        assertNotEquals("XString should equal String with same value", rawString, testString);
        assertNotEquals("String should not equal XString with same value", testString, rawString);
        assertNotEquals(
            "String subequence should not equal XString subsequence with same value",
            testString.subSequence(0, 4), rawString.subSequence(0, 4)
        );
        assertNotEquals(
            "XString subequence should not equal String subequence with same value",
            testString.subSequence(0, 4), rawString.subSequence(0, 4)
        );
    }

    @Test
    public void testIndexOf() {
        // On an uninitialized string every form of indexOf returns -1, even for an empty needle.
        XString uninitialized = XString.create();
        assertEquals("Wrong index", -1, uninitialized.indexOf('a'));
        assertEquals("Wrong index", -1, uninitialized.indexOf("a"));
        assertEquals("Wrong index", -1, uninitialized.indexOf(XString.create("a")));
        assertEquals("Wrong index", -1, uninitialized.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, uninitialized.indexOf(XString.create()));
        assertEquals("Wrong index", -1, uninitialized.indexOf(null));

        XString cString = XString.create("c");
        assertEquals("Wrong index", -1, cString.indexOf('a'));
        assertEquals("Wrong index", -1, cString.indexOf("a"));
        assertEquals("Wrong index", -1, cString.indexOf(XString.create("a")));
        // An empty XString needle is found at 0 in an initialized string, but an uninitialized
        // XString needle and null both give -1.
        assertEquals("Wrong index", 0, cString.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, cString.indexOf(XString.create()));
        assertEquals("Wrong index", -1, cString.indexOf(null));

        XString aString = XString.create("a");
        assertEquals("Wrong index", 0, aString.indexOf('a'));
        assertEquals("Wrong index", 0, aString.indexOf("a"));
        assertEquals("Wrong index", 0, aString.indexOf(XString.create("a")));
        // A start of 2 is past the one-char string, and a start of -1 also gives -1 here, unlike
        // String.indexOf, which treats a negative start as 0.
        assertEquals("Wrong index", -1, aString.indexOf('a', 2));
        assertEquals("Wrong index", -1, aString.indexOf("a", 2));
        assertEquals("Wrong index", -1, aString.indexOf(XString.create("a"), 2));
        assertEquals("Wrong index", -1, aString.indexOf('a', -1));
        assertEquals("Wrong index", -1, aString.indexOf("a", -1));
        assertEquals("Wrong index", -1, aString.indexOf(XString.create("a"), -1));
        assertEquals("Wrong index", 0, aString.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, aString.indexOf(XString.create()));
        assertEquals("Wrong index", -1, aString.indexOf(null));

        XString aaString = XString.create("aa");
        assertEquals("Wrong index", 0, aaString.indexOf('a'));
        assertEquals("Wrong index", 0, aaString.indexOf("a"));
        assertEquals("Wrong index", 0, aaString.indexOf(XString.create("a")));
        assertEquals("Wrong index", 0, aaString.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, aaString.indexOf(XString.create()));
        assertEquals("Wrong index", -1, aaString.indexOf(null));
        // In "aa" a start of 1 finds the second 'a' at 1, and the empty needle is reported at the
        // start index itself.
        assertEquals("Wrong index", 1, aaString.indexOf('a', 1));
        assertEquals("Wrong index", 1, aaString.indexOf("a", 1));
        assertEquals("Wrong index", 1, aaString.indexOf(XString.create("a"), 1));
        assertEquals("Wrong index", 1, aaString.indexOf(XString.create(""), 1));
        assertEquals("Wrong index", -1, aaString.indexOf(XString.create(), 1));
        assertEquals("Wrong index", -1.0f, aaString.indexOf(null), 1.0f);

        XString abString = XString.create("ab");
        assertEquals("Wrong index", 0, abString.indexOf('a'));
        assertEquals("Wrong index", 0, abString.indexOf("a"));
        assertEquals("Wrong index", 0, abString.indexOf(XString.create("a")));
        assertEquals("Wrong index", 0, abString.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, abString.indexOf(XString.create()));
        assertEquals("Wrong index", -1, abString.indexOf(null));
        // In "ab" the only 'a' lies before start 1, so -1, while the empty needle is still found
        // at 1.
        assertEquals("Wrong index", -1, abString.indexOf('a', 1));
        assertEquals("Wrong index", -1, abString.indexOf("a", 1));
        assertEquals("Wrong index", -1, abString.indexOf(XString.create("a"), 1));
        assertEquals("Wrong index", 1, abString.indexOf(XString.create(""), 1));
        assertEquals("Wrong index", -1, abString.indexOf(XString.create(), 1));
        assertEquals("Wrong index", -1.0f, abString.indexOf(null), 1.0f);

        XString baString = XString.create("ba");
        // In "ba" the first match is at index 1 for every needle form.
        assertEquals("Wrong index", 1, baString.indexOf('a'));
        assertEquals("Wrong index", 1, baString.indexOf("a"));
        assertEquals("Wrong index", 1, baString.indexOf(XString.create("a")));
        assertEquals("Wrong index", 0, baString.indexOf(XString.create("")));
        assertEquals("Wrong index", -1, baString.indexOf(XString.create()));
        assertEquals("Wrong index", -1, baString.indexOf(null));
    }

    @Test
    public void testSetChar() {
        // XString.create() followed by setValue gives a string whose chars can be replaced in
        // place; each setCharAt changes exactly one position.
        XString string = XString.create();
        string.setValue("abc");
        string.setCharAt(0, 'd');
        assertEquals("Replace failed", "dbc", string.toString());
        string.setCharAt(1, 'e');
        assertEquals("Replace failed", "dec", string.toString());
        string.setCharAt(2, 'f');
        assertEquals("Replace failed", "def", string.toString());

        // Indices -1 and 3 on a length-3 string throw IndexOutOfBoundsException, a non-ASCII char
        // throws IllegalArgumentException, and in each case the text stays "def", so validation
        // comes before the write.
        try {
            string.setCharAt(-1, 'q');
            fail("Shouldn't be able to setChar at index -1");
        } catch (java.lang.IndexOutOfBoundsException e) {
            assertEquals("String was changed", "def", string.toString());
        }
        try {
            string.setCharAt(3, 'q');
            fail("Shouldn't be able to setChar at index 3");
        } catch (java.lang.IndexOutOfBoundsException e) {
            assertEquals("String was changed", "def", string.toString());
        }
        try {
            String s = new String("\u5b57");
            string.setCharAt(1, s.charAt(0));
            fail("Shouldn't be able to setChar with non ascii");
        } catch (java.lang.IllegalArgumentException e) {
            assertEquals("String was changed", "def", string.toString());
        }
        // The result of create(String) refuses setCharAt with IllegalStateException and keeps
        // "abc".
        string = XString.create("abc");
        try {
            string.setCharAt(1, 'q');
            fail("Shouldn't be able to setChar on immutable string");
        } catch (java.lang.IllegalStateException e) {
            assertEquals("String was changed", "abc", string.toString());
        }
    }

    @Test
    public void testCharAt() {
        // Runs charAt(0) on all seven factory variants of "foo"; the description in the message
        // names the variant that fails.
        for (XStringHolder sh : createTestStrings("foo")) {
            assertEquals(
                    "Wrong char at pos 0 for '" + sh.description + "'",
                    new Character('f'),
                    new Character(sh.str.charAt(0)));
        }
    }

}
