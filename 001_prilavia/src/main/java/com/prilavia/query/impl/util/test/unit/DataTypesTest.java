/*
 * Pins down the conversion rules of UtlDataTypes.convert: null passes through, numbers turn into
 * their toString text, an int picks an enum constant by ordinal, a whole-valued double converts to
 * Integer while a fractional one is refused, and a char comes from a code point or a one-letter
 * string.
 */
package com.prilavia.query.impl.util.test.unit;

import com.prilavia.query.impl.util.UtlDataTypes;

import org.junit.Assert;
import org.junit.Test;

public class DataTypesTest {

	/**
	 * Three constants, so only ordinals 0 to 2 are valid in the enum tests below.
	 */
	private enum Color {
		RED, BLUE, GREEN
	};

	@Test
	public void testConvertString() {
		String result = UtlDataTypes.convert(String.class, null);
		Assert.assertNull("null yields null", result);
		result = UtlDataTypes.convert(String.class, "asdf");
		Assert.assertEquals("String yields String", "asdf", result);
		result = UtlDataTypes.convert(String.class, 123);
		Assert.assertEquals("int yields String", "123", result);
		// A double keeps its fraction in the text, giving 123.0 and not 123.
		result = UtlDataTypes.convert(String.class, 123.0);
		Assert.assertEquals("int yields String", "123.0", result);
		result = UtlDataTypes.convert(String.class, 123L);
		Assert.assertEquals("int yields String", "123", result);
		result = UtlDataTypes.convert(String.class, 123.0);
		Assert.assertEquals("int yields String", "123.0", result);
		result = UtlDataTypes.convert(String.class, (short) 123);
		Assert.assertEquals("int yields String", "123", result);
		result = UtlDataTypes.convert(String.class, (byte) 123);
		Assert.assertEquals("int yields String", "123", result);
	}

	@Test
	public void testEnum() {
		Color color = UtlDataTypes.convert(Color.class, 0);
		Assert.assertEquals("0 yields RED", Color.RED, color);
		color = UtlDataTypes.convert(Color.class, 2);
		Assert.assertEquals("2 yields GREEN", Color.GREEN, color);
	}

	@Test(expected = IllegalArgumentException.class)
	public void testEnumIndexOutOfBound() {
		// Ordinal 10 lies past the three constants and must fail with IllegalArgumentException.
		UtlDataTypes.convert(Color.class, 10);
	}

	@Test
	public void testNumeric() {
		int n = UtlDataTypes.convert(Integer.class, 40).intValue();
		Assert.assertEquals(40, n);
		n = UtlDataTypes.convert(Integer.class, 40.0).intValue();
		Assert.assertEquals(40, n);
	}

	@Test(expected = IllegalArgumentException.class)
	public void testDiscardDecimals() {
		// 4.2 cannot become an Integer without losing 0.2, so it must be refused rather than cut
		// to 4.
		UtlDataTypes.convert(Integer.class, 4.2);
	}

	@Test
	public void testCharacter() {
		char letter = UtlDataTypes.convert(char.class, 65).charValue();
		Assert.assertEquals("found A", 65, letter);
		letter = UtlDataTypes.convert(char.class, "B").charValue();
		Assert.assertEquals("found B", 66, letter);
	}
}
