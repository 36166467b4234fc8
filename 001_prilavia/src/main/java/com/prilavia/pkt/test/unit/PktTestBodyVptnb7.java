package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb7 extends PktBody {
	public PktTestBodyVptnb7() {
		super(2007, false);
	}

	public final int doGetSerializedLength() {
		return 0;
	}	
	
	/**
	 * Only null is accepted for the properties table; anything else throws instead of being
	 * ignored.
	 */
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb7();	
	}	
}
