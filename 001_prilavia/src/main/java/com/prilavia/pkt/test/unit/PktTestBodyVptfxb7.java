/*
 * Fixed 15-byte test body of type 3007 with a non-direct buffer; create returns an instance only
 * for a null properties table.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktTestBodyVptfxb7 extends PktTestBodyVptfxb {

	public PktTestBodyVptfxb7()
	{
		super(3007, false);
	}

	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVptfxb7();
	}
}
