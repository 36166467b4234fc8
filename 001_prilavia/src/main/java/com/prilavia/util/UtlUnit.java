package com.prilavia.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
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
}
