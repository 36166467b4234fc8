/*
 * Test body of type 912 with zero fixed size; static create returns a new instance only when given
 * a null properties table and throws RuntimeException otherwise.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Fake Packet Type
 */
public final class PktTestBodyVpt12 extends PktBodyFixed {
	
	// Packet Type Creator
	public static PktBody create(Properties properties)
	{
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVpt12();
	}

	public PktTestBodyVpt12()
	{
		super(912, false, 0);
	}
}
