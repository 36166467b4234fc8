/*
 * Test body of type 2002 that extends PktBody directly and reports a serialized length of 0;
 * create returns an instance only for a null properties table.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

public final class PktTestBodyVptnb2 extends PktBody {
	
	public PktTestBodyVptnb2()
	{
		super(2002, false);
	}
	
	@Override
	public final int doGetSerializedLength() {
		return 0;
	}
	
	public static PktBody create(Properties properties) {
		if (properties != null) {
			throw new RuntimeException("The properties table for this test packet class should be null!");
		}
		return new PktTestBodyVptnb2();
	}
}
