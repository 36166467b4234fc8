/*
 * Checks that a freshly created PktSubheaderHSpace exposes, through getBuffer(), a buffer whose
 * getIOBuffer() returns null, meaning no IOBuffer is attached at creation.
 */
package com.prilavia.pkt.test.unit;

import com.prilavia.pkt.PktSubheaderHSpace;

import org.junit.Assert;
import org.junit.Test;

/**
 * HSpace Subheader tests.
 */
public final class PktSubheaderHSpaceTest
{
	// -----------------------------------------------------------------------
	// TESTS: getBuffer(), getIOBuffer()
	// -----------------------------------------------------------------------
	// VALIDATE: getBuffer()->getBuffer().getIOBuffer() == null
	@Test
	public void testIOBufferIsNullOnCreate()
	{
		Assert.assertNull(PktSubheaderHSpace.create().getBuffer().getIOBuffer());		
	}
}
