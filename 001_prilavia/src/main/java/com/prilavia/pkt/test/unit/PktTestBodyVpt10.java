/*
 * Test body of type 910 with zero fixed size whose static create throws RuntimeException on a
 * non-null properties table and otherwise always throws an Error.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Create throws an Error

public final class PktTestBodyVpt10 extends PktBodyFixed {
	public PktTestBodyVpt10()
	{
		super(910, false, 0);
	}
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		throw new Error("forced error");
	}
}
