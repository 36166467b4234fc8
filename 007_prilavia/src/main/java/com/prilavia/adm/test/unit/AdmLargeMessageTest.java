/*
 * Checks that a 128 MiB byte array field survives a round trip through each serialization form the
 * generated message types offer. Each test zero-fills an array and sets random bytes only at four
 * probe offsets. It sets the array on a new object, calls sync(), and then, for each form,
 * serializes, rebuilds an object through the matching factory method, and passes the original
 * array, the rebuilt array and the offsets to AdmGeneratedCodeTest.compareByteArrayValues. The
 * static initializer sets system properties and registers the proto Factory once, at class load,
 * before any test runs. Elapsed wall time per form is printed but never asserted.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child3;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.test.UnitTest;

import java.util.Random;

import org.junit.Ignore;
import org.junit.Test;

public class AdmLargeMessageTest extends UnitTest {

	static {
		// These properties are set in the static initializer, so they are in place before any test
		// method creates a message.
		System.setProperty("nv.msg.latency.stats", "true");
		// set packet default buffer size
		System.getProperties().setProperty("nv.packet.sto.defaultbuffersize", "102400");
		System.getProperties().setProperty("nv.optimizefor", "latency");
		System.getProperties().setProperty("nv.conservecpu", "true");
		// register the factory
		Factory factory = new Factory();
		// Registration follows the property settings in the same initializer, so the properties
		// are already set when the factory is created and registered.
		StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
	}
	
	/**
	 * The byte array size we use for testing large entities
	 */
	public static final int LARGE_BUFFER_SIZE = 128 << 20;

	@Test
	public void testLargeEntityProtobuf() {
		Random random = new Random();
		// 128 << 20 is 134,217,728 bytes (128 MiB); Java zero-fills a new array, so every byte
		// outside the probe offsets is 0.
		final byte[] largeArray = new byte[LARGE_BUFFER_SIZE];
		// The offsets reach the first two bytes, one interior byte and the last byte (index
		// 134,217,727), so both ends of the array are probed.
		int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length - 1 };
		for (int i = 0; i < probeOffsets.length; i++) {
			// Casting nextInt() to byte keeps its low 8 bits; that value can itself be 0, in which
			// case the probe matches the zero background.
			largeArray[probeOffsets[i]] = (byte) random.nextInt();
		}
		Child1 child = Child1.create();
		child.setByteArrayField(largeArray);
		child.sync();

		// The timer starts before the argument expressions run, so each printed time covers
		// serializing, deserializing and comparing, not the comparison alone.
		long start = System.currentTimeMillis();
		// serialize() yields the packet form, which createChild1FromSerializedProtoMessage takes
		// here just as it takes the byte[] and ByteBuffer forms below.
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from PktPacket doesn't match.", largeArray,
				Factory.createChild1FromSerializedProtoMessage(child.serialize()).getByteArrayField(), probeOffsets);
		System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from byte [] doesn't match.", largeArray,
				Factory.createChild1FromSerializedProtoMessage(child.serializeToByteArray()).getByteArrayField(), probeOffsets);
		System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from ByteBuffer doesn't match.", largeArray,
				Factory.createChild1FromSerializedProtoMessage(child.serializeToByteBuffer()).getByteArrayField(), probeOffsets);
		System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		// This route uses the serializeToProtobuf() and createChild1FromProtoMessage pair, unlike
		// the three serialized-form routes above.
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from proto doesn't match.", largeArray,
				Factory.createChild1FromProtoMessage(child.serializeToProtobuf()).getByteArrayField(), probeOffsets);
		System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		// JSON and raw JSON each go through their own serialize and create pair.
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from json doesn't match.", largeArray,
				Factory.createChild1FromJson(child.serializeToJson()).getByteArrayField(), probeOffsets);
		System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from raw json doesn't match.", largeArray,
				Factory.createChild1FromRawJson(child.serializeToRawJson()).getByteArrayField(), probeOffsets);
		System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");
	}

	/**
	 * Child3 is rebuilt through its own static createFrom methods rather than through Factory, and
	 * only three forms are checked: byte[], ByteBuffer and the proto message.
	 */
	@Test
	public void testLargeEmbeddedEntityProtobuf() {
		Random random = new Random();
		final byte[] largeArray = new byte[LARGE_BUFFER_SIZE];
		int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length - 1 };
		for (int i = 0; i < probeOffsets.length; i++) {
			largeArray[probeOffsets[i]] = (byte) random.nextInt();
		}
		Child3 child = Child3.create();
		child.setByteArrayField(largeArray);
		child.sync();
		long start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from byte [] doesn't match.", largeArray,
				Child3.createFromSerializedProtoMessage(child.serializeToByteArray()).getByteArrayField(), probeOffsets);
		System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from ByteBuffer doesn't match.", largeArray,
				Child3.createFromSerializedProtoMessage(child.serializeToByteBuffer()).getByteArrayField(), probeOffsets);
		System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		// Here the proto form comes from child.message() instead of from serializeToProtobuf().
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from proto doesn't match.", largeArray,
				Child3.createFromProtoMessage(child.message()).getByteArrayField(), probeOffsets);
		System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");
	}

	@Ignore("Too slow")
	@Test
	public void testLargeMessageXbuf() {
		Random random = new Random();
		final byte[] largeArray = new byte[LARGE_BUFFER_SIZE];
		int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length - 1 };
		for (int i = 0; i < probeOffsets.length; i++) {
			largeArray[probeOffsets[i]] = (byte) random.nextInt();
		}
		com.prilavia.adm.test.unit.xbuf.Message message = com.prilavia.adm.test.unit.xbuf.Message.create();
		message.setByteArrayField(largeArray);
		message.sync();
		long start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from byte [] doesn't match.", largeArray,
				com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromSerializedXbufContainer(message.serializeToByteArray())
						.getByteArrayField(), probeOffsets);
		System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from ByteBuffer doesn't match.", largeArray,
				com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromSerializedXbufContainer(message.serializeToByteBuffer())
						.getByteArrayField(), probeOffsets);
		System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from json doesn't match.", largeArray,
				com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromJson(message.serializeToJson()).getByteArrayField(),
				probeOffsets);
		System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from raw json doesn't match.", largeArray,
				com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromRawJson(message.serializeToRawJson()).getByteArrayField(),
				probeOffsets);
		System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");
	}

	/**
	 * Runs the same checks as the Child1 test, applied to the proto Message type.
	 */
	@Test
	public void testLargeMessageProtobuf() {
		Random random = new Random();
		final byte[] largeArray = new byte[LARGE_BUFFER_SIZE];
		int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length - 1 };
		for (int i = 0; i < probeOffsets.length; i++) {
			largeArray[probeOffsets[i]] = (byte) random.nextInt();
		}
		// The proto Message is written fully qualified because the simple name Message is imported
		// as the xbuf type.
		com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
		message.setByteArrayField(largeArray);
		message.sync();
		long start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from PktPacket doesn't match.", largeArray,
				Factory.createMessageFromSerializedProtoMessage(message.serialize()).getByteArrayField(), probeOffsets);
		System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from byte [] doesn't match.", largeArray,
				Factory.createMessageFromSerializedProtoMessage(message.serializeToByteArray()).getByteArrayField(), probeOffsets);
		System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from ByteBuffer doesn't match.", largeArray,
				Factory.createMessageFromSerializedProtoMessage(message.serializeToByteBuffer()).getByteArrayField(), probeOffsets);
		System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from proto doesn't match.", largeArray,
				Factory.createMessageFromProtoMessage(message.serializeToProtobuf()).getByteArrayField(), probeOffsets);
		System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from json doesn't match.", largeArray,
				Factory.createMessageFromJson(message.serializeToJson()).getByteArrayField(), probeOffsets);
		System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from raw json doesn't match.", largeArray,
				Factory.createMessageFromRawJson(message.serializeToRawJson()).getByteArrayField(), probeOffsets);
		System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");
		// The packet route runs a second time on the same message, after all other forms.
		start = System.currentTimeMillis();
		AdmGeneratedCodeTest.compareByteArrayValues("Large deserialized array from PktPacket doesn't match.", largeArray,
				Factory.createMessageFromSerializedProtoMessage(message.serialize()).getByteArrayField(), probeOffsets);
		System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");
	}

}
