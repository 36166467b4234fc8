/*
 * Checks that a subheader made by PktSubheaderRR.create() has a buffer whose getIOBuffer() returns
 * null, meaning no IOBuffer is attached when the subheader is created.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktSubheaderRR;

import org.junit.Assert;
import org.junit.Test;

/**
 * RR Subheader tests.
 */
public final class PktSubheaderRRTest
{
	// -----------------------------------------------------------------------
	// TESTS: getBuffer(), getIOBuffer()
	// -----------------------------------------------------------------------
	// VALIDATE: getBuffer()->getBuffer().getIOBuffer() == null
	@Test
	public void testIOBufferIsNullOnCreate()
	{
		Assert.assertNull(PktSubheaderRR.create().getBuffer().getIOBuffer());		
	}
}
