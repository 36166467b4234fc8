/*
 * Checks that a subheader made by PktSubheaderFMC.create() has a buffer whose getIOBuffer()
 * returns null, meaning no IOBuffer is attached when the subheader is created.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktSubheaderFMC;

import org.junit.Assert;
import org.junit.Test;

/**
 * FMC Subheader tests.
 */
public final class PktSubheaderFMCTest
{
	// -----------------------------------------------------------------------
	// TESTS: getBuffer(), getIOBuffer()
	// -----------------------------------------------------------------------
	// VALIDATE: getBuffer()->getBuffer().getIOBuffer() == null
	@Test
	public void testIOBufferIsNullOnCreate()
	{
		Assert.assertNull(PktSubheaderFMC.create().getBuffer().getIOBuffer());		
	}
}
