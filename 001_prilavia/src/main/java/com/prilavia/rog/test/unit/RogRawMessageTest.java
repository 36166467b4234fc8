/*
 * Tests that the message view factory registered under id 7 wraps a random 50-byte payload as an
 * IRogRawMessage, whether the payload comes as a heap ByteBuffer, a byte array or a direct
 * ByteBuffer. Each test passes the wrapped message to a shared helper. The helper serializes it to
 * a byte array and to a ByteBuffer, rebuilds messages with RogRawMessageImpl.createFrom, and
 * asserts encoding type 1 and matching raw content at each step.
 */
package com.prilavia.rog.test.unit;

import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.rog.impl.RogRawMessageImpl;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class RogRawMessageTest extends UnitTest {

	/**
	 * Shared by all three tests, so a change here alters what every factory input path must
	 * satisfy.
	 */
	private void testSerializeDeserialize(IRogRawMessage message){
		

		// Serialize from/to byte array.
		
		byte[] byteArray = message.serializeToByteArray();
		
		Assert.assertEquals("Wrong content encoding type", 1L, message.getMessageEncodingType());
		// ByteBuffer.equals compares the remaining bytes, so this passes only if serialization
		// writes the payload with nothing around it: 50 random bytes in, the same 50 bytes out.
		Assert.assertEquals("Wrong object", message.getRawMessage(), ByteBuffer.wrap(byteArray));
		
		
	    // The rebuilt message gets only the serialized array, yet the next assert still expects
	    // encoding type 1.
	    IRogRawMessage deserialized = RogRawMessageImpl.createFrom(byteArray);
	    
	    Assert.assertEquals("Wrong content encoding type", 1L, deserialized.getMessageEncodingType());
		Assert.assertEquals("Wrong object", message.getRawMessage(), deserialized.getRawMessage());

		
		// Serialize from/to ByteBuffer
		
		ByteBuffer buffer = message.serializeToByteBuffer();
		
		Assert.assertEquals("Wrong content encoding type", 1L, message.getMessageEncodingType());
		Assert.assertEquals("Wrong object", message.getRawMessage(), buffer);
		
		deserialized = RogRawMessageImpl.createFrom(buffer);
		
		Assert.assertEquals("Wrong content encoding type", 1L, deserialized.getMessageEncodingType());
		Assert.assertEquals("Wrong object", message.getRawMessage(), ByteBuffer.wrap(byteArray));
		
		// Serialize to json for presentation
		String json = message.serializeToJson();
		// The JSON is only printed for inspection; no assertion parses it back.
		System.out.println("Json encoded: " + json);
		
		// Chose to test deserialize from buffer
		deserialized = RogRawMessageImpl.createFrom(buffer);
		
		Assert.assertEquals("Objects should be equal after serialize to/from json", message.getRawMessage(), deserialized.getRawMessage());

		
	}
	
	@Test
	public void testMessageViewFactoryCreate() {
		
		// ByteBuffer.wrap leaves position 0 and limit 50, so the whole payload is remaining.
		ByteBuffer rawData = ByteBuffer.wrap(UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random()));
		
		// Id 7 must resolve to a RogRawMessageFactory, or the next two asserts fail the test.
		MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
		Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
		Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());
		
		MessageView message = factory.wrap((short)0, 1, rawData);
		Assert.assertNotNull("Failed to wrap raw message payload", message);
		// This check must pass before the cast in the helper call below.
		Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);
		
		testSerializeDeserialize((IRogRawMessage)message);
    	
	}

	@Test
	public void testMessageViewFactoryCreateFromBytes() {
		
		// Same flow as the heap-buffer test, but the payload goes to the byte-array overload of
		// wrap.
		byte[] rawData = UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random());
		
		MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
		Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
		Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());
		
		MessageView message = factory.wrap((short)0, 1, rawData);
		Assert.assertNotNull("Failed to wrap raw message payload", message);
		Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);
		
		testSerializeDeserialize((IRogRawMessage)message);
    	
	}

	
	@Test
	public void testMessageViewFactoryCreateFromDirect() {
		
		byte[] rawBytes = UtlObjectGraph.BuiltInHandler.createRandomByteArray(50, new Random());
		// Direct buffers expose no accessible backing array, unlike the inputs of the other two
		// tests.
		ByteBuffer rawData = ByteBuffer.allocateDirect(rawBytes.length);
		rawData.put(rawBytes, 0, rawBytes.length);
		// put leaves the position at 50 with nothing remaining; resetting it to 0 exposes all 50
		// bytes to wrap.
		rawData.position(0);
		
		MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)7);
		Assert.assertNotNull("RogRawMessageFactory was not registered as message view factory", factory);
		Assert.assertEquals("Wrong factory type returned from message view factory", RogRawMessageFactory.class, factory.getClass());
		
		MessageView message = factory.wrap((short)0, 1, rawData);
		Assert.assertNotNull("Failed to wrap raw message payload", message);
		Assert.assertTrue("Wrapped message is not a raw message ", message instanceof IRogRawMessage);
		
		testSerializeDeserialize((IRogRawMessage)message);
    	
	}
	
	
}
