/*
 * Fixed 15-byte test body of type 3002 with a non-direct buffer; create returns an instance only
 * for a null properties table.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktTestBodyVptfxb2 extends PktTestBodyVptfxb {

	public PktTestBodyVptfxb2()
	{
		super(3002, false);
	}
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVptfxb2();
	}
}
