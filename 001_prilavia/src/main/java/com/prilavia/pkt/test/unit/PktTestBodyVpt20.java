/*
 * Test body of type 920 whose static create, unlike the others, demands a properties table: it
 * returns a new instance only if Property1 equals value1 and Property2 equals value2, and throws
 * RuntimeException otherwise.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Has property list signature
// Has "create" method signature

public final class PktTestBodyVpt20 extends PktBodyFixed {
	
	public static PktBody create(Properties properties) {	
		if (properties == null) {
			throw new RuntimeException("Property table is null!");
		}
		String val = properties.getProperty("Property1");
		// Property1 is checked first, so a null value or a table failing both checks reports the
		// Value1 error.
		if (val != null && val.compareTo("value1") == 0)
		{
			val = properties.getProperty("Property2");
			if (val != null && val.compareTo("value2") == 0) {
				return new PktTestBodyVpt20();
			}
			throw new RuntimeException("Value2 is not present or incorrect in properties table!");
		}
		throw new RuntimeException("Value1 is not present or incorrect in properties table!");
	}
	
	public PktTestBodyVpt20()
	{
		super(920, false, 0);
	}
}
