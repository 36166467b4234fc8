/*
 * Checks EmxNwLnkInitPacket. Packets from create() must throw IllegalStateException from each
 * getter until filled. serializeV1 with an address and a port must give version 1, those same two
 * values, and a buffer with 9 bytes remaining. Deserializing that buffer into a second new packet
 * must give the same version, values and remaining count. Each test builds its own packets, so no
 * test depends on another.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxNwLnkInitPacket;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class EmxNwLnkInitPacketTest extends UnitTest {

	@Test(expected=IllegalStateException.class)
	public void testGetVersionFromUninitializedPacket() throws Exception{
		EmxNwLnkInitPacket.create().getVersion();
	}

	@Test(expected=IllegalStateException.class)
	public void testGetIPV4AddressFromUninitializedPacket() throws Exception{
		EmxNwLnkInitPacket.create().getIPv4Address();
	}

	@Test(expected=IllegalStateException.class)
	public void testGetPortFromUninitializedPacket() throws Exception{
		EmxNwLnkInitPacket.create().getPort();
	}

	@Test(expected=IllegalStateException.class)
	public void testGetBufferFromUninitializedPacket() throws Exception{
		EmxNwLnkInitPacket.create().getBuffer();
	}

	@Test
	public void testGetVersionFromV1SerializedPacket() throws Exception{
		// Casting both sides to long selects the assertEquals(long, long) overload, so the
		// comparison is numeric and not between boxed objects.
		Assert.assertEquals((long)1, (long)EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getVersion());
	}

	@Test
	public void testGetIPV4AddressFromV1SerializedPacket() throws Exception{
		Assert.assertEquals((long)12937, (long)EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getIPv4Address());
	}

	@Test
	public void testGetPortFromV1SerializedPacket() throws Exception{
		Assert.assertEquals((long)197127, (long)EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getPort());
	}

	@Test
	public void testGetBufferFromV1SerializedPacket() throws Exception{
		Assert.assertEquals((long)9, (long)EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getBuffer().remaining());
	}

	@Test
	public void testGetVersionFromV1SerializedDeserializedPacket() throws Exception{
		// The serialized buffer is read into a separate new packet, so this checks that version 1
		// survives the round trip through the buffer.
		Assert.assertEquals(1, (long)EmxNwLnkInitPacket.create()
				.deserialize(EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getBuffer()).getVersion());
	}

	@Test
	public void testGetIPV4AddressFromV1SerializedDeserializedPacket() throws Exception{
		Assert.assertEquals(12937, (long)EmxNwLnkInitPacket.create()
				.deserialize(EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getBuffer()).getIPv4Address());
	}

	@Test
	public void testGetPortFromV1SerializedDeserializedPacket() throws Exception{
		Assert.assertEquals(197127, (long)EmxNwLnkInitPacket.create()
				.deserialize(EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getBuffer()).getPort());
	}

	@Test
	public void testGetBufferFromV1SerializedDeserializedPacket() throws Exception{
		Assert.assertEquals(9, (long)EmxNwLnkInitPacket.create()
				.deserialize(EmxNwLnkInitPacket.create().serializeV1(12937, 197127).getBuffer()).getBuffer().remaining());
	}
}
