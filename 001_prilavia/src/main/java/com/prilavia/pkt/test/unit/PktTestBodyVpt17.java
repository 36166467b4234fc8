/*
 * Zero-size test body of type 917 with a static create(Properties) that returns a new instance for
 * a null table and throws RuntimeException when any table is given.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Has property list signature
// Has "create" method signature

public final class PktTestBodyVpt17 extends PktBodyFixed {
	
	public static PktBody create(Properties properties) {	
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVpt17();
	}
	
	public PktTestBodyVpt17()
	{
		super(917, false, 0);
	}
}
