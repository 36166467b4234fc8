package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb5 extends PktBody {
	public PktTestBodyVptnb5() {
		super(2005, false);
	}

	public final int doGetSerializedLength() {
		return 0;
	}	
	
	/**
	 * Passing any non-null properties table, including an empty one, throws a RuntimeException.
	 */
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb5();	
	}	
}
