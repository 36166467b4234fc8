/*
 * Test body of type 908 whose static create, given a null properties table, returns null instead
 * of a body.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Null packet (no exception)

public final class PktTestBodyVpt8 extends PktBodyFixed {
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return null;
	}
	public PktTestBodyVpt8()
	{
		super(908, false, 0);
	}
}
