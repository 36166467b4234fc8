/*
 * Fixed 15-byte test body of type 3006 with a non-direct buffer; create returns an instance only
 * for a null properties table.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktTestBodyVptfxb6 extends PktTestBodyVptfxb {

	public PktTestBodyVptfxb6()
	{
		super(3006, false);
	}
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVptfxb6();
	}
}
