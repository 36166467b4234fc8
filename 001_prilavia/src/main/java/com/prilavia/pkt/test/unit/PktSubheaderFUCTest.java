/*
 * Checks that a subheader made by PktSubheaderFUC.create() has a buffer whose getIOBuffer()
 * returns null, meaning no IOBuffer is attached when the subheader is created.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktSubheaderFUC;

import org.junit.Assert;
import org.junit.Test;

/**
 * FUC Subheader tests.
 */
public final class PktSubheaderFUCTest
{
	// -----------------------------------------------------------------------
	// TESTS: getBuffer(), getIOBuffer()
	// -----------------------------------------------------------------------
	// VALIDATE: getBuffer()->getBuffer().getIOBuffer() == null
	@Test
	public void testIOBufferIsNullOnCreate()
	{
		Assert.assertNull(PktSubheaderFUC.create().getBuffer().getIOBuffer());		
	}
}
