package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

// Create returns an object that is not a packet body

public final class PktTestBodyVpt11 extends PktBodyFixed {
	public PktTestBodyVpt11()
	{
		super(911, false, 0);
	}
	
	/**
	 * It is declared to return Object and returns a plain Object, which is not a PktBody.
	 */
	public static Object create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new Object();
	}

}
