package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb3 extends PktBody {
	public PktTestBodyVptnb3() {
		super(2003, false);
	}

	public final int doGetSerializedLength() {
		return 0;
	}	
	
	/**
	 * Only a null properties table is accepted; any non-null table, even an empty one, throws.
	 */
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb3();	
	}

}
