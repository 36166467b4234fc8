package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * This class defines an empty packet body that is used in tests.
 */

public final class PktTestBodyVptnb8 extends PktBody {
	public PktTestBodyVptnb8() {
		super(2008, false);
	}

	/**
	 * With no fields to write, the serialized length of this body is always zero.
	 */
	public final int doGetSerializedLength() {
		return 0;
	}	
	
	public static PktBody create(Properties p) {
		if(p != null) throw new RuntimeException("The properties table for this test packet class should be null!");
		
		return new PktTestBodyVptnb8();	
	}	
}
