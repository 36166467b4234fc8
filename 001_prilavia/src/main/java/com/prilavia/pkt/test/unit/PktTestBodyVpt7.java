/*
 * Test body of type 907 whose static create takes a String before the Properties, unlike the
 * single-argument create(Properties) of the other test bodies.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Create with different signature

public final class PktTestBodyVpt7 extends PktBodyFixed {
	
	public static PktBody create(String s, Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVpt7();
	}
	
	public PktTestBodyVpt7()
	{
		super(907, false, 0);
	}
}
