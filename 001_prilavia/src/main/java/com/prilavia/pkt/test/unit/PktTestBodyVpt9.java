/*
 * Test body of type 909 whose static create throws RuntimeException in every case, with a
 * forced-exception message when the properties table is null.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Create forces an exception

public final class PktTestBodyVpt9 extends PktBodyFixed {
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		throw new RuntimeException("forced exception");
	}
	
	public PktTestBodyVpt9()
	{
		super(909, false, 0);
	}
	
}
