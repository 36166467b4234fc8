/*
 * Fixed 15-byte test body of type 3008 with a non-direct buffer; create returns an instance only
 * for a null properties table.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktTestBodyVptfxb8 extends PktTestBodyVptfxb {

	public PktTestBodyVptfxb8()
	{
		super(3008, false);
	}

	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVptfxb8();
	}
}
