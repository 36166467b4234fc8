package com.prilavia.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtlUnit {

	public static enum Bytes {
		B(0), KB(1, "k"), MB(2, "m"), GB(3, "g"), TB(4, "t");
		final int power;

		private Bytes(int power, String... alias) {
			this.power = power;
			// Names and aliases are stored uppercase, so lookups must uppercase the suffix; "K"
			// finds KB through its alias.
			bytesLookup.put(this.name(), this);
			for(String s : alias) {
				bytesLookup.put(s.toUpperCase(), this);
			}
			
		}

		static Bytes fromPower(int powerOf1024) {
			switch (powerOf1024) {
			case 0:
				return B;
			case 1:
				return KB;
			case 2:
				return MB;
			case 3:
				return GB;
			case 4:
				return TB;
			default:
				return null;
			}
		}

		static Bytes get(String suffix) {
			return bytesLookup.get(suffix);
		}
		
	}
	
	static final HashMap<String,Bytes> bytesLookup = new HashMap<String,Bytes>();
	
	/**
	 * Matches a number followed by one unit letter; "1.5GB" matches "1.5G" and the trailing B is
	 * ignored.
	 */
	private static final Pattern byteStringPattern = Pattern.compile("([\\d.]+)([TGMKB])", Pattern.CASE_INSENSITIVE);
	
	public static String readableBytesSize(long bytes) {
		if (bytes <= 0)
			return "0";
		// Example: 1536 gives digitGroups 1 and "1.5 KB".
		int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
		return new DecimalFormat("#,##0.#").format(bytes
				/ Math.pow(1024, digitGroups))
				+ " " + Bytes.fromPower(digitGroups);
	}
	
	
	public static long from(String val) {
		long returnValue = -1;
		Matcher m = byteStringPattern.matcher(val);
		// find, not matches: text around the match is ignored. Without a unit letter the whole
		// string must parse as a long, else NumberFormatException.
		if(m.find()) {
			String number = m.group(1);
			String unit = m.group(2);
			if(unit != null) {
				int pow = Bytes.get(unit.toUpperCase()).power;
				BigDecimal bytes = new BigDecimal(number);
                // Example: "1.5m" is 1.5 × 1024² = 1572864. longValue drops any fraction of a
                // byte.
                bytes = bytes.multiply(BigDecimal.valueOf(1024).pow(pow));
				returnValue = bytes.longValue();
			} else {
				returnValue = Long.valueOf(number);
			}
		} else {
			returnValue = Long.valueOf(val);
		}
		return returnValue;
	}

	/**
	 * Byte size units, in binary multiples (1 kilobyte = 1024 bytes).
	 */
	public static enum ByteUnit {
		Bytes(0, "b", "byte", "bytes"),
		Kilobytes(1, "k", "kb", "kilobyte", "kilobytes"),
		Megabytes(2, "m", "mb", "megabyte", "megabytes"),
		Gigabytes(3, "g", "gb", "gigabyte", "gigabytes"),
		Terabytes(4, "t", "tb", "terabyte", "terabytes"),
		Petabytes(5, "p", "pb", "petabyte", "petabytes");

		final int power;
		final String[] suffixes;

		private ByteUnit(int power, String... suffixes) {
			this.power = power;
			this.suffixes = suffixes;
		}

		final double toBytes(double value) {
			return value * Math.pow(1024, power);
		}

		static ByteUnit fromSuffix(String suffix) {
			final String lower = suffix.toLowerCase(Locale.ROOT);
			for (ByteUnit unit : values()) {
				for (String s : unit.suffixes) {
					if (s.equals(lower)) {
						return unit;
					}
				}
			}
			return null;
		}
	}

	/**
	 * A number (commas allowed as digit grouping) followed by an optional unit word.
	 */
	private static final Pattern quantityPattern = Pattern.compile("^\\s*([-+]?(?:[\\d,]+\\.?\\d*|\\.\\d+))\\s*([a-zA-Z]*)\\s*$");

	private static Matcher matchQuantity(String text, String what) {
		if (text == null || text.trim().isEmpty()) {
			throw new IllegalArgumentException(what + " cannot be null or empty");
		}
		final Matcher m = quantityPattern.matcher(text);
		if (!m.matches()) {
			throw new IllegalArgumentException("invalid " + what + " '" + text + "'");
		}
		return m;
	}

	/**
	 * Parses a byte size such as "1.5 GB", "512k" or "1,000,000" (a bare number is in defaultUnit).
	 *
	 * @return the size in targetUnit.
	 * @throws IllegalArgumentException if the text is empty, malformed, has an unknown unit, or is a
	 *             bare number with no default unit.
	 */
	public static double parseBytes(String text, ByteUnit defaultUnit, ByteUnit targetUnit) {
		if (targetUnit == null) {
			throw new IllegalArgumentException("target byte unit cannot be null");
		}
		final Matcher m = matchQuantity(text, "byte size");
		final double value = Double.parseDouble(m.group(1).replace(",", ""));
		ByteUnit unit = defaultUnit;
		if (!m.group(2).isEmpty()) {
			unit = ByteUnit.fromSuffix(m.group(2));
			if (unit == null) {
				throw new IllegalArgumentException("invalid byte unit in '" + text + "'");
			}
		}
		if (unit == null) {
			throw new IllegalArgumentException("byte size '" + text + "' has no unit and no default unit is given");
		}
		return unit.toBytes(value) / Math.pow(1024, targetUnit.power);
	}

	/**
	 * Parses a byte size (see {@link #parseBytes(String, ByteUnit, ByteUnit)}), a bare number being
	 * bytes.
	 *
	 * @return the whole number of bytes (a fraction of a byte is dropped).
	 */
	public static long toNumBytes(String text) {
		return (long) parseBytes(text, ByteUnit.Bytes, ByteUnit.Bytes);
	}

	/**
	 * Converts a duration between time units, keeping fractions.
	 */
	public static double convertDuration(double value, TimeUnit from, TimeUnit to) {
		if (from == to) {
			return value;
		}
		final long fromNanos = from.toNanos(1);
		final long toNanos = to.toNanos(1);
		if (fromNanos > toNanos) {
			return value * (double) (fromNanos / toNanos);
		}
		return value / (double) (toNanos / fromNanos);
	}

	private static TimeUnit timeUnitFromSuffix(String suffix) {
		switch (suffix.toLowerCase(Locale.ROOT)) {
			case "d": case "day": case "days":
				return TimeUnit.DAYS;
			case "h": case "hr": case "hrs": case "hour": case "hours":
				return TimeUnit.HOURS;
			case "m": case "min": case "mins": case "minute": case "minutes":
				return TimeUnit.MINUTES;
			case "s": case "sec": case "secs": case "second": case "seconds":
				return TimeUnit.SECONDS;
			case "ms": case "milli": case "millis": case "millisecond": case "milliseconds":
				return TimeUnit.MILLISECONDS;
			case "us": case "micro": case "micros": case "microsecond": case "microseconds":
				return TimeUnit.MICROSECONDS;
			case "ns": case "nano": case "nanos": case "nanosecond": case "nanoseconds":
				return TimeUnit.NANOSECONDS;
			default:
				return null;
		}
	}

	/**
	 * Parses a duration such as "1s", "250 ms" or "1 minute" (a bare number is in defaultUnit).
	 *
	 * @return the duration in targetUnit.
	 * @throws IllegalArgumentException if the text is empty, malformed, has an unknown unit, is a bare
	 *             number with no default unit, or targetUnit is null.
	 */
	public static double parseDuration(String text, TimeUnit defaultUnit, TimeUnit targetUnit) {
		if (targetUnit == null) {
			throw new IllegalArgumentException("target time unit cannot be null");
		}
		final Matcher m = matchQuantity(text, "duration");
		final double value = Double.parseDouble(m.group(1).replace(",", ""));
		TimeUnit unit = defaultUnit;
		if (!m.group(2).isEmpty()) {
			unit = timeUnitFromSuffix(m.group(2));
			if (unit == null) {
				throw new IllegalArgumentException("invalid time unit in '" + text + "'");
			}
		}
		if (unit == null) {
			throw new IllegalArgumentException("duration '" + text + "' has no unit and no default unit is given");
		}
		return convertDuration(value, unit, targetUnit);
	}

	/**
	 * Formats a duration in the largest unit (down to nanoseconds) in which it is at least 1, with
	 * the given number of decimals, e.g. "1.500 ms".
	 */
	public static String formatDuration(double value, TimeUnit unit, int decimals) {
		final TimeUnit[] units = {TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS, TimeUnit.MILLISECONDS, TimeUnit.MICROSECONDS, TimeUnit.NANOSECONDS};
		final String[] names = {"d", "h", "m", "s", "ms", "us", "ns"};
		int i = 0;
		while (i < units.length - 1 && Math.abs(convertDuration(value, unit, units[i])) < 1) {
			i++;
		}
		return String.format(Locale.ROOT, "%." + Math.max(0, decimals) + "f %s", convertDuration(value, unit, units[i]), names[i]);
	}
}
