/*
 * Checks UtlDataTypes.convert, which takes a target class and a value. Null passes through as null
 * and numbers become their decimal strings. Integers select enum constants by position,
 * whole-valued doubles convert to Integer while fractional ones are rejected, and ints or
 * one-letter strings become chars.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlDataTypes;

import org.junit.Assert;
import org.junit.Test;

public class UtlDataTypesTest {

    /**
     * The tests depend on this declaration order: index 0 is RED and index 2 is GREEN, so
     * reordering the constants breaks them.
     */
    private enum Color {
        RED,
        BLUE,
        GREEN
    }

    @Test
    public void testConvertString() {
        String result = UtlDataTypes.convert(String.class, null);
        Assert.assertNull("null yields null", result);
        result = UtlDataTypes.convert(String.class, "asdf");
        Assert.assertEquals("String yields String","asdf",result);
        result = UtlDataTypes.convert(String.class, 123);
        Assert.assertEquals("int yields String","123",result);
        result = UtlDataTypes.convert(String.class, 123.0d);
        Assert.assertEquals("int yields String","123.0",result);
        result = UtlDataTypes.convert(String.class, 123L);
        Assert.assertEquals("int yields String","123",result);
        result = UtlDataTypes.convert(String.class, 123.0d);
        Assert.assertEquals("int yields String","123.0",result);
        result = UtlDataTypes.convert(String.class, (short)123);
        Assert.assertEquals("int yields String","123",result);
        result = UtlDataTypes.convert(String.class, (byte)123);
        Assert.assertEquals("int yields String","123",result);
    }

    @Test
    public void testEnum() {
        Color color = UtlDataTypes.convert(Color.class, 0);
        Assert.assertEquals("0 yields RED",Color.RED,color);
        color = UtlDataTypes.convert(Color.class, 2);
        Assert.assertEquals("2 yields GREEN",Color.GREEN,color);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testEnumIndexOutOfBound() {
        // Color has three constants, so only indices 0 to 2 are valid and 10 must raise
        // IllegalArgumentException.
        UtlDataTypes.convert(Color.class, 10);
    }

    @Test
    public void testNumeric() {
        int n = UtlDataTypes.convert(Integer.class, 40).intValue();
        Assert.assertEquals(40L, n);
        // 40.0 has no fractional part, so it is expected to convert to the same Integer 40.
        n = UtlDataTypes.convert(Integer.class, 40.0).intValue();
        Assert.assertEquals(40L, n);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testDiscardDecimals() {
        // 4.2 has a fractional part, so converting it to Integer is expected to throw rather than
        // truncate to 4.
        UtlDataTypes.convert(Integer.class, 4.2);
    }

    @Test
    public void testCharacter() {
        // 65 is the code point of 'A'; the char result is widened to long for the comparison.
        char letter = UtlDataTypes.convert(char.class, 65).charValue();
        Assert.assertEquals("found A", 65, letter);
        letter = UtlDataTypes.convert(char.class, "B").charValue();
        Assert.assertEquals("found B", 66, letter);
    }
}
