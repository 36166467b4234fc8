package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb4 extends PktBody {
	public PktTestBodyVptnb4() {
		super(2004, false);
	}

	/**
	 * This class declares no fields, so its serialized length is always zero bytes.
	 */
	public final int doGetSerializedLength() {
		return 0;
	}	
	
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb4();	
	}		
}
