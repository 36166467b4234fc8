/*
 * Checks the static conversion and parsing helpers of UtlUnit against hard-coded expected values.
 * The first seven tests convert double amounts between each pair of the seven TimeUnit constants,
 * using whole inputs (1.0, 1.5) and fractional inputs (0.5, 0.75). The last two tests parse text:
 * durations, using a default unit for bare numbers and a target unit for the result, and byte
 * sizes with optional unit suffixes. The tests share no state and need no particular order. Each
 * expected double is compared through JUnit's assertEquals with an absolute delta, where a delta
 * of 0.0 requires the result to equal the expected double exactly.
 */
package com.prilavia.util.test.unit;

import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlUnit;

import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

/**
 * Adds no fields or setup of its own, so each test builds every input inline and each assertion
 * stands alone.
 */
public class UtlUnitTest extends UnitTest {

	/**
	 * Converts from days to each unit, down the factor chain 1, 24, 1440, 86400 and then repeated
	 * factors of 1000; for example 1.5 days to hours is 1.5 × 24 = 36.0.
	 */
	@Test
    public void testDaysUnitConversion(){
    	
    	// Same-unit conversion must return the input unchanged, so 1.0 and 1.5 days to days give
    	// back 1.0 and 1.5.
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.DAYS), 0.0);
    	
    	// The inputs 1.0, 1.5, 0.5 and 0.75 are exact binary fractions, and these results are
    	// whole numbers far below 2^53, so each result is exactly representable and a delta of 0.0
    	// can be used.
    	Assert.assertEquals(24.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(36.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(1440.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(2160.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(86400.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(129600.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(86400000.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(129600000.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.MILLISECONDS), 0.0);
    	
    	
    	// 86400000000 microseconds is larger than Integer.MAX_VALUE, so this value can only match
    	// if the result is not held in a 32-bit int at any step.
    	Assert.assertEquals(86400000000.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(129600000000.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.MICROSECONDS), 0.0);
    	
    	// 1.5 days in nanoseconds is 1.5 × 86400 × 10^9 = 129600000000000, which is still below
    	// 2^53, so the exact comparison holds even at the largest factor.
    	Assert.assertEquals(86400000000000.0, UtlUnit.convertDuration(1.0, TimeUnit.DAYS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(129600000000000.0, UtlUnit.convertDuration(1.5, TimeUnit.DAYS, TimeUnit.NANOSECONDS), 0.0);
    	
    	// Repeats the same targets with fractional inputs; 0.75 days to hours is 0.75 × 24 = 18.0,
    	// and each of these results is exact as well.
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(12.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(18.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(720.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(1080.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(43200.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(64800.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(43200000.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(64800000.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.MILLISECONDS), 0.0);
    	
    	
    	Assert.assertEquals(43200000000.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(64800000000.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(43200000000000.0, UtlUnit.convertDuration(0.5, TimeUnit.DAYS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(64800000000000.0, UtlUnit.convertDuration(0.75, TimeUnit.DAYS, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from hours; moving to days divides by 24, so some results are not exact binary
	 * fractions, while the results for smaller units stay whole numbers.
	 */
	@Test
    public void testHoursUnitConversion(){
    	
    	// 1/24 has no exact double form, so the literal is the rounded double the conversion has
    	// to produce, and the delta of 0.0 requires it to match bit for bit.
    	Assert.assertEquals(0.041_666_666_666_666_664, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.DAYS), 0.0);
    	// 1.5 / 24 = 0.0625, which is exactly 2^-4, so this expected value has no rounding at all.
    	Assert.assertEquals(0.0625, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(60.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(90.0, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(3600.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(5400.0, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(3600000.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(5400000.0, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(3600000000.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(5400000000.0, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(3600000000000.0, UtlUnit.convertDuration(1.0, TimeUnit.HOURS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(5400000000000.0, UtlUnit.convertDuration(1.5, TimeUnit.HOURS, TimeUnit.NANOSECONDS), 0.0);
    	
    	// 0.5 / 24 = 1/48, which must also match its rounded double exactly, while 0.75 / 24 =
    	// 0.03125 = 2^-5 on the next line is exact.
    	Assert.assertEquals(0.020833333333333332, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(0.03125, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(30.0, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(45.0, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(1800.0, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(2700.0, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(1800000.0, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(2700000.0, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(1800000000.0, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(2700000000.0, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(1800000000000.0, UtlUnit.convertDuration(0.5, TimeUnit.HOURS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(2700000000000.0, UtlUnit.convertDuration(0.75, TimeUnit.HOURS, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from minutes; the results for larger units are fractions of 60 and 1440, and the
	 * results for smaller units scale up by 60 and then by powers of 1000.
	 */
	@Test
    public void testMinuesUnitConversion(){
    	
    	// 1 / 1440 ≈ 0.000694; this comparison and the next allow an absolute difference of up to
    	// 0.000001 rather than an exact match.
    	Assert.assertEquals(0.000_694_444_444_444_444_4, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.DAYS), 0.000_001);
    	Assert.assertEquals(0.001_041_666_666_666_666_7, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.DAYS), 0.000_001);
    	
    	// 1 / 60 is compared with delta 0.0, so the conversion must give the same rounded double
    	// as the literal 0.016666666666666666.
    	Assert.assertEquals(0.016666666666666666, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(0.025, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(60.0, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(90.0, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(60000.0, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(90000.0, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(60000000.0, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(90000000.0, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(60000000000.0, UtlUnit.convertDuration(1.0, TimeUnit.MINUTES, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(90000000000.0, UtlUnit.convertDuration(1.5, TimeUnit.MINUTES, TimeUnit.NANOSECONDS), 0.0);
    	
    	// Each delta is an absolute amount that does not scale with the expected value, so here it
    	// is larger than the results themselves (0.5 / 1440 ≈ 0.000347).
    	Assert.assertEquals(0.0003472222222222222, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.DAYS), 0.001);
    	Assert.assertEquals(0.0005208333333333333, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.DAYS), 0.001);
    	
    	// 0.5 / 60 and 0.75 / 60 are compared exactly; 0.75 / 60 = 0.0125 has to come out as the
    	// same double as that decimal literal.
    	Assert.assertEquals(0.008333333333333333, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(0.0125, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(30.0, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(45.0, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(30000.0, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(45000.0, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(30000000.0, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(45000000.0, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(30000000000.0, UtlUnit.convertDuration(0.5, TimeUnit.MINUTES, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(45000000000.0, UtlUnit.convertDuration(0.75, TimeUnit.MINUTES, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from seconds, where one day is 86400 seconds and one hour is 3600 seconds; the
	 * results for smaller units are products of 1000.
	 */
	@Test
    public void testSecondsUnitConversion(){
    	
    	// 1 / 86400 ≈ 1.157e-5, compared within 0.000001.
    	Assert.assertEquals(1.157_407_407_407_407_3e-5, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.DAYS), 0.000_001);
    	Assert.assertEquals(1.736_111_111_111_111e-5, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.DAYS), 0.000_001);
    	
    	Assert.assertEquals(0.0002777777777777778, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(0.0004166666666666667, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.HOURS), 0.0);
    	
    	// Seconds to minutes uses the same 1/60 ratio as minutes to hours, so it expects the
    	// identical double 0.016666666666666666.
    	Assert.assertEquals(0.016666666666666666, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.025, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(1000.0, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(1500.0, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(1000000.0, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(1500000.0, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(1000000000.0, UtlUnit.convertDuration(1.0, TimeUnit.SECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(1500000000.0, UtlUnit.convertDuration(1.5, TimeUnit.SECONDS, TimeUnit.NANOSECONDS), 0.0);
    	
    	// Unlike the 1.0 and 1.5 inputs, 0.5 / 86400 and 0.75 / 86400 are compared with delta 0.0,
    	// so these rounded literals must be reproduced exactly.
    	Assert.assertEquals(0.000005787037037037037, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(0.000008680555555555556, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(0.0001388888888888889, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.HOURS), 0.0);
    	// 0.75 / 3600 rounds to the double written as 0.00020833333333333335, and the trailing
    	// digits of that literal record where that rounding lands.
    	Assert.assertEquals(0.00020833333333333335, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.HOURS), 0.0);
    	
    	Assert.assertEquals(0.008333333333333333, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.0125, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(500.0, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(750.0, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(500000.0, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(750000.0, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(500000000.0, UtlUnit.convertDuration(0.5, TimeUnit.SECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(750000000.0, UtlUnit.convertDuration(0.75, TimeUnit.SECONDS, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from milliseconds; the results for larger units are tiny fractions, and several of
	 * them are checked only within a fixed absolute delta.
	 */
	@Test
    public void testMillisecondsUnitConversion(){
    	
    	// 1 ms is 1 / 86,400,000 of a day ≈ 1.157e-8, and the delta of 0.000001 is many times
    	// larger than the value.
    	Assert.assertEquals(1.157_407_407_407_407_4e-8, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.DAYS), 0.000_001);
    	Assert.assertEquals(1.736_111_111_111_111e-8, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.DAYS), 0.000_001);
    	
    	Assert.assertEquals(2.777_777_777_777_777_6e-7, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.HOURS), 0.000_001);
    	Assert.assertEquals(4.166_666_666_666_667e-7, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.HOURS), 0.000_001);
    	
    	// 1 / 60000 and 1.5 / 60000 are compared exactly, so the conversion must round to the same
    	// doubles as the literals.
    	Assert.assertEquals(0.000016666666666666667, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.000025, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.MINUTES), 0.0);
    	
    	// 0.001 is the nearest double to one thousandth, and the delta of 0.0 requires the
    	// conversion to round to that same double.
    	Assert.assertEquals(0.001, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.0015, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(1000.0, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(1500.0, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(1000000.0, UtlUnit.convertDuration(1.0, TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(1500000.0, UtlUnit.convertDuration(1.5, TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS), 0.0);
    	
    	// The same pattern repeats for 0.5 and 0.75 ms, with the conversions to days and hours
    	// checked within a fixed delta and the rest checked exactly.
    	Assert.assertEquals(5.787_037_037_037_037e-9, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.DAYS), 0.000_001);
    	Assert.assertEquals(8.680_555_555_555_555e-9, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.DAYS), 0.000_001);
    	
    	Assert.assertEquals(1.388_888_888_888_888_8e-7, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.HOURS), 0.000_001);
    	Assert.assertEquals(2.083_333_333_333_333_6e-7, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.HOURS), 0.000_001);
    	
    	Assert.assertEquals(0.000008333333333333334, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.0000125, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.MINUTES), 0.0);
    	
    	Assert.assertEquals(0.0005, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.00075, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(500.0, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(750.0, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(500000.0, UtlUnit.convertDuration(0.5, TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(750000.0, UtlUnit.convertDuration(0.75, TimeUnit.MILLISECONDS, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from microseconds; several results lie near 1e-10 to 1e-11, and some are checked
	 * exactly while others are checked within 1e-10.
	 */
	@Test
    public void testMicrosecondsUnitConversion(){
    	
    	// 1 µs to days, about 1.157e-11, is compared with delta 0.0, so the exact rounded double
    	// of 1 / 86,400,000,000 must be produced.
    	Assert.assertEquals(1.157_407_407_407_407_4e-11, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(1.736_111_111_111_111e-11, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(2.777_777_777_777_777_7e-10, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.HOURS), 0.0);
    	// The delta of 0.0000000001 (1e-10) is larger than the expected value of about 4.17e-10
    	// divided by four, so this line checks only the order of magnitude.
    	Assert.assertEquals(4.166_666_666_666_667_3e-10, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	
    	Assert.assertEquals(0.000000016666666666666667, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.MINUTES), 0.0);
    	// The trailing digit in the literal follows the rounding of 1.5 / 60,000,000, and the
    	// delta of 1e-10 also accepts a result of exactly 2.5e-8.
    	Assert.assertEquals(0.000_000_025_000_000_000_000_002, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.MINUTES), 0.000_000_000_1);
    	
    	// Conversions to seconds and milliseconds are single divisions by powers of 1000 and are
    	// expected to match the decimal literals exactly.
    	Assert.assertEquals(0.000001, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.0000015, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(0.001, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(0.0015, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(1000.0, UtlUnit.convertDuration(1.0, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(1500.0, UtlUnit.convertDuration(1.5, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	
    	// 0.5 µs to days is 5.787e-12 and is compared exactly, while the hours and minutes lines
    	// below mix exact checks with 1e-10 deltas.
    	Assert.assertEquals(5.787_037_037_037_037e-12, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(8.680_555_555_555_555e-12, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.DAYS), 0.0);
    	
    	Assert.assertEquals(1.388_888_888_888_888_8e-10, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.HOURS), 0.0);
    	Assert.assertEquals(2.083_333_333_333_333_6e-10, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	
    	Assert.assertEquals(0.000000008333333333333334, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.000_000_012_500_000_000_000_001, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.MINUTES), 0.000_000_000_1);
    	
    	Assert.assertEquals(0.0000005, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.00000075, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(0.0005, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(0.00075, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(500.0, UtlUnit.convertDuration(0.5, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(750.0, UtlUnit.convertDuration(0.75, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS), 0.0);    	
    }

	/**
	 * Converts from nanoseconds, the smallest unit, so each result for a larger unit is a
	 * fraction, down to about 5.8e-15 days.
	 */
	@Test
    public void testNanosecondUnitConversion(){
    	
    	// 1 ns to days must equal the rounded double 1.1574074074074074e-14 exactly, while the 1.5
    	// ns case on the next line uses a 1e-10 delta that dwarfs its value.
    	Assert.assertEquals(1.157_407_407_407_407_4e-14, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(1.736_111_111_111_111e-14, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.DAYS), 0.000_000_000_1);
    	
    	Assert.assertEquals(2.777_777_777_777_777_4e-13, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	Assert.assertEquals(4.166_666_666_666_667_4e-13, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	
    	Assert.assertEquals(0.000000000016666666666666667, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.000_000_000_025, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.MINUTES), 0.000_000_000_1);
    	
    	// The expected value sits just below 1e-9, so the conversion's rounding does not land on
    	// the literal 1e-9; the delta of 1e-10 accepts either double.
    	Assert.assertEquals(9.999_999_999_999_999e-10, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.SECONDS), 0.000_000_000_1);
    	// 1.5 ns to seconds is instead compared exactly against 0.0000000015, so that division has
    	// to round to the same double as the literal.
    	Assert.assertEquals(0.0000000015, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(0.000001, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(0.0000015, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(0.001, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(0.0015, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(1.0, UtlUnit.convertDuration(1.0, TimeUnit.NANOSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(1.5, UtlUnit.convertDuration(1.5, TimeUnit.NANOSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	
    	Assert.assertEquals(5.787_037_037_037_037e-15, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.DAYS), 0.0);
    	Assert.assertEquals(8.680_555_555_555_555e-15, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.DAYS), 0.000_000_000_1);
    	
    	Assert.assertEquals(1.388_888_888_888_888_7e-13, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	Assert.assertEquals(2.083_333_333_333_333_7e-13, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.HOURS), 0.000_000_000_1);
    	
    	Assert.assertEquals(0.000000000008333333333333334, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.MINUTES), 0.0);
    	Assert.assertEquals(0.0000000000125, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.MINUTES), 0.000_000_000_1);
    	
    	// 0.5 ns to seconds likewise lands just below 5e-10 and is compared within 1e-10, while
    	// 0.75 ns on the next line is compared exactly.
    	Assert.assertEquals(4.999_999_999_999_999e-10, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.SECONDS), 0.000_000_000_1);
    	Assert.assertEquals(0.00000000075, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.SECONDS), 0.0);
    	
    	Assert.assertEquals(0.0000005, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	Assert.assertEquals(0.00000075, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS), 0.0);
    	
    	Assert.assertEquals(0.0005, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	Assert.assertEquals(0.00075, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS), 0.0);
    	
    	Assert.assertEquals(0.5, UtlUnit.convertDuration(0.5, TimeUnit.NANOSECONDS, TimeUnit.NANOSECONDS), 0.0);
    	Assert.assertEquals(0.75, UtlUnit.convertDuration(0.75, TimeUnit.NANOSECONDS, TimeUnit.NANOSECONDS), 0.0);    	
    }

    /**
     * Calls parseDuration(text, unitForBareNumbers, targetUnit) with invalid input first, then
     * with valid strings whose results are doubles in the target unit.
     */
    @Test
    public void testDurationParsing() {

    	// Each block expects an IllegalArgumentException; Assert.fail throws an AssertionError,
    	// which this catch does not handle, so a call that returns normally fails the test instead
    	// of being swallowed.
    	try {
    		// A null string is rejected even when both units are supplied.
    		UtlUnit.parseDuration(null, TimeUnit.SECONDS, TimeUnit.SECONDS);
    		Assert.fail("Should not be able to parse null duration");
    	} catch(IllegalArgumentException e) {
    		System.out.println("Got expected exception: " + e.getMessage());
    	}

    	try {
    		// Both the text and the target unit are null here, so the expected exception may come
    		// from either check, and this test cannot tell which one raised it.
    		UtlUnit.parseDuration(null, TimeUnit.SECONDS, null);
    		Assert.fail("Should not be able to parse duration with null target unit");
    	} catch(IllegalArgumentException e) {
    		System.out.println("Got expected exception: " + e.getMessage());
    	}

    	try {
    		// An empty string is rejected in the same way as null.
    		UtlUnit.parseDuration("", TimeUnit.SECONDS, TimeUnit.SECONDS);
    		Assert.fail("Should not be able to parse an empty duration");
    	} catch(IllegalArgumentException e) {
    		System.out.println("Got expected exception: " + e.getMessage());
    	}

    	try {
    		// A number followed by an unrecognised unit word is rejected instead of falling back
    		// to the default unit.
    		UtlUnit.parseDuration("1 qs", TimeUnit.SECONDS, TimeUnit.SECONDS);
    		Assert.fail("Should not be able to parse a duration without an invalid timeunit");
    	} catch(IllegalArgumentException e) {
    		System.out.println("Got expected exception: " + e.getMessage());
    	}

    	try {
    		// A bare number with no suffix and a null default unit cannot be resolved, so it
    		// throws.
    		UtlUnit.parseDuration("1", null, TimeUnit.SECONDS);
    		Assert.fail("Should not be able to parse a duration with no duration unit and no default duration specified");
    	} catch(IllegalArgumentException e) {
    		System.out.println("Got expected exception: " + e.getMessage());
    	}
    	
    	// A bare number takes the second argument as its unit: "1" with a default of SECONDS gives
    	// 1.0 seconds, and on the next line "1" with a default of MILLISECONDS gives 1 / 1000 =
    	// 0.001 seconds.
    	Assert.assertEquals(1.0, UtlUnit.parseDuration("1", TimeUnit.SECONDS, TimeUnit.SECONDS), 0.0);
    	Assert.assertEquals(0.001, UtlUnit.parseDuration("1", TimeUnit.MILLISECONDS, TimeUnit.SECONDS), 0.0);
    	// An explicit suffix overrides the default unit, so "1s" is read as one second and
    	// converted to 1000.0 milliseconds.
    	Assert.assertEquals(1000.0, UtlUnit.parseDuration("1s", TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS), 0.0);
    	// When the text carries its own unit, a null default unit is accepted.
    	Assert.assertEquals(1000.0, UtlUnit.parseDuration("1s", null, TimeUnit.MILLISECONDS), 0.0);
    	// The suffix "m" is read as minutes, not milliseconds: "1m" converted to seconds is 60.0.
    	Assert.assertEquals(60.0, UtlUnit.parseDuration("1m", null, TimeUnit.SECONDS), 0.0);
    	// A full unit word separated by a space is also accepted, so "1 minute" gives 60.0
    	// seconds.
    	Assert.assertEquals(60.0, UtlUnit.parseDuration("1 minute", null, TimeUnit.SECONDS), 0.0);
    }

    /**
     * Checks toNumBytes, which returns a byte count, and parseBytes, which takes a default unit
     * and a target ByteUnit; multiples use powers of 1024.
     */
    @Test
    public void testBytesStringConversion() {
    	
    	try {
    		// An empty byte string must raise IllegalArgumentException; the empty catch ignores
    		// only that type, and the AssertionError from Assert.fail still escapes it.
    		UtlUnit.toNumBytes("");
    		Assert.fail("Should not be able to parse empty byte string");
    	} catch(IllegalArgumentException e) { }
    	
    	// With no suffix, toNumBytes reads the number as bytes, and negative values are kept: "-1"
    	// gives -1.
    	Assert.assertEquals(-1, UtlUnit.toNumBytes("-1"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1"));
    	// A minus sign may appear together with a suffix: "-2b" gives -2.
    	Assert.assertEquals(-2, UtlUnit.toNumBytes("-2b"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1b"));
    	// Suffix matching ignores case and an optional space, so "1B", "1 b", "1 Byte" and "1
    	// bYte" each give 1.
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1B"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1 b"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1 B"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1 Byte"));
    	Assert.assertEquals(1, UtlUnit.toNumBytes("1 bYte"));
    	// A bare number takes the default unit Kilobytes: "-1" becomes -1 × 1024 = -1024 bytes,
    	// and the result is cast to int to match the int expectation.
    	Assert.assertEquals(-1024, (int)UtlUnit.parseBytes("-1", UtlUnit.ByteUnit.Kilobytes, UtlUnit.ByteUnit.Bytes));
    	Assert.assertEquals(1024, (int)UtlUnit.parseBytes("1", UtlUnit.ByteUnit.Kilobytes, UtlUnit.ByteUnit.Bytes));
    	// A "b" suffix overrides the Kilobytes default, so "-1b" stays at -1 byte.
    	Assert.assertEquals(-1, (int)UtlUnit.parseBytes("-1b", UtlUnit.ByteUnit.Kilobytes, UtlUnit.ByteUnit.Bytes));
    	Assert.assertEquals(1, (int)UtlUnit.parseBytes("1b", UtlUnit.ByteUnit.Kilobytes, UtlUnit.ByteUnit.Bytes));
    	// Comma group separators are accepted: "1,000,000B" parses as one million bytes.
    	Assert.assertEquals(1_000_000, UtlUnit.toNumBytes("1,000,000B"));
    	// Units scale by 1024 and ignore case; 1.5kb = 1.5 × 1024 = 1536, and the expectation
    	// casts the double product to long in the same way.
    	Assert.assertEquals((long)(1.5*1024), UtlUnit.toNumBytes("1.5kb"));
    	Assert.assertEquals((long)(1.5*1024*1024), UtlUnit.toNumBytes("1.5mb"));
    	Assert.assertEquals((long)(1.5*1024*1024*1024), UtlUnit.toNumBytes("1.5Gb"));
    	// 1.5 PB = 1.5 × 2^50 = 1688849860263936, which is below 2^53, so the double product in
    	// the expectation converts to long without loss.
    	Assert.assertEquals((long)(1.5*1024*1024*1024*1024), UtlUnit.toNumBytes("1.5 TB"));
    	Assert.assertEquals((long)(1.5*1024*1024*1024*1024*1024), UtlUnit.toNumBytes("1.5 PB"));
    	// A leading dot with no integer digit is accepted, and fractional bytes truncate toward
    	// zero: 0.5 bytes gives 0.
    	Assert.assertEquals(0l, UtlUnit.toNumBytes(".5 bytes"));
    	// Full unit words are accepted: half a kilobyte is 512 bytes, and each larger unit
    	// multiplies by another 1024.
    	Assert.assertEquals(512, UtlUnit.toNumBytes(".5 kilobytes"));
    	Assert.assertEquals(512*1024, UtlUnit.toNumBytes(".5 megabytes"));
    	Assert.assertEquals(512*1024*1024, UtlUnit.toNumBytes(".5 gigabytes"));
    	// 512 × 1024^3 = 549755813888 exceeds the int range, so the expectation uses long literals
    	// to avoid int overflow in the multiplication.
    	Assert.assertEquals(512l*1024l*1024l*1024l, UtlUnit.toNumBytes(".5 terabytes"));
    	Assert.assertEquals(512l*1024l*1024l*1024l*1024l, UtlUnit.toNumBytes(".5 petabytes"));
    	
    }
}
