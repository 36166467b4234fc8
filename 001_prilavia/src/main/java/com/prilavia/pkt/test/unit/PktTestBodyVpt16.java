/*
 * Zero-size test body of type 916 whose static create accepts only a null properties table,
 * returning a new instance, and throws RuntimeException for any other.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktTestBodyVpt16 extends PktBodyFixed {
	
	public static PktBody create(Properties properties)
	{	
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVpt16();
	}
	
	public PktTestBodyVpt16()
	{
		super(916, false, 0);
	}
}
