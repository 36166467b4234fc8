/*
 * Test body of type 906 that declares no static create method.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktBodyFixed;

// No Method - No Exception

public final class PktTestBodyVpt6 extends PktBodyFixed {
	
	public PktTestBodyVpt6()
	{
		super(906, false, 0);
	}
	
}
