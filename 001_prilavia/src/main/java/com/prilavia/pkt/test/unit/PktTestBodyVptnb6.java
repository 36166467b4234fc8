package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb6 extends PktBody {
	public PktTestBodyVptnb6() {
		super(2006, false);
	}

	/**
	 * No fields are declared here, so serialization always writes zero body bytes.
	 */
	public final int doGetSerializedLength() {
		return 0;
	}	
	
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb6();	
	}	
}
