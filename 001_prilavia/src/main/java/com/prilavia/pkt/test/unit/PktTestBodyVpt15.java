/*
 * Zero-size test body of type 915 whose static create accepts only a null properties table,
 * returning a new instance, and throws RuntimeException for any other.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktTestBodyVpt15 extends PktBodyFixed {
	
	public static PktBody create(Properties properties)
	{	
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVpt15();
	}
	
	public PktTestBodyVpt15()
	{
		super(915, false, 0);
	}
}
