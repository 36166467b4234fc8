/*
 * Unit tests for the server-client connect request packet body. They check that its two short
 * fields and four string fields read back what was set, and that its reported serialized length
 * matches a size the test computes itself. The test keeps its own copy of every value it sets, and
 * validate compares that copy against the body's getters and expected length, so every setter call
 * must also assign the matching field in the same expression. Round-trip tests serialize the body
 * into one freshly sized buffer, flip it and decode into a new body. Other tests expect a decoded
 * body to reject setters with IllegalStateException until it is reset.
 */
package com.prilavia.pkt.types.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.types.PktBodyServerClientConnectRequest;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("boxing")
public final class PktBodyServerClientConnectRequestTest {
	/**
	 * Expected values copied from what the tests set; the default zero and null must match a
	 * freshly created or reset body, as the first validate in each test shows.
	 */
	private short appVersion, threadAffinity;
	private String appName, clientBus, clientName, clientGroup;
	/**
	 * Seeded from the clock, so each run draws different strings and numbers.
	 */
	private final Random random = new Random(System.currentTimeMillis());

    /**
     * Builds 0 to 19 characters, each a digit from 0 to 8, so the result may be empty and is pure
     * ASCII, making its UTF-8 byte count equal its length.
     */
    private final String randomString()
    {
        StringBuilder sb = new StringBuilder();
        int size = random.nextInt(20);
        for (int i=0; i < size; i++) sb.append(random.nextInt(9));
        return sb.toString();
    }    
    
	private final int serializedLength(String str) throws Exception
	{
	    // Each string costs 2 bytes plus its UTF-8 bytes, and null costs only the 2; for example
	    // "123" gives 5 and null gives 2.
	    return 2 + (str != null ? str.getBytes("UTF-8").length : 0);
	}
	
	private final int expectedSerializedLength() throws Exception
	{
	    // 4 fixed bytes plus the four string sizes; with all strings null this is 4 + 4 * 2 = 12,
	    // and with only appName set to "123" it is 4 + 5 + 2 + 2 + 2 = 15.
	    return 4 + serializedLength(appName) + serializedLength(clientBus) + serializedLength(clientName) + serializedLength(clientGroup);
	    
	}

	/**
	 * Used on both the live body and round-trip copies, so any mismatch in length or in one field
	 * fails the test at the step that caused it.
	 */
	private void validate(final PktBodyServerClientConnectRequest body) throws Exception 
	{
		Assert.assertEquals(expectedSerializedLength(), body.getSerializedLength());
		Assert.assertEquals(appVersion, body.getAppVersion());
		Assert.assertEquals(threadAffinity, body.getThreadAffinity());
		Assert.assertEquals(appName, body.getAppName());
		Assert.assertEquals(clientBus, body.getClientBus());
		Assert.assertEquals(clientName, body.getClientName());
		Assert.assertEquals(clientGroup, body.getClientGroup());
	}
	
	/**
	 * Clears the body and the expected copy together so later validate calls expect all zeros and
	 * nulls again.
	 */
	private void reset(PktBodyServerClientConnectRequest body)
	{
	    body.reset();
	    appVersion = threadAffinity = 0;
	    appName = clientBus = clientName = clientGroup = null;
    }

	private PktSerializable.SerializeContext serialize(PktBodyServerClientConnectRequest body, PktSerializable.SerializeContext sc) 
	{
        // The context is reused across calls, so buffers from the previous serialization are
        // dropped before one new buffer of exactly the body's reported length is added.
        sc.setBufferCount(0);
        sc.addBuffer(IOBuffer.create(body.getSerializedLength(), false));
        body.serialize(sc);
        return sc;
    }
    
    private PktBodyServerClientConnectRequest  deserialize(PktSerializable.SerializeContext sc)
    {
        final PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
        // Flipping limits the buffer to the bytes serialize wrote, and that remaining count is
        // passed as the body length to decode.
        dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
        // Decodes into a new body, so the checks after a round trip never look at the source body.
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        body.deserialize(dc, dc.getBuffer().remaining(), null);
        return body;
    }

    @Test
	public void testIOBufferIsNullOnCreate() {
	    // A freshly created body has no IOBuffer attached.
	    Assert.assertNull(PktBodyServerClientConnectRequest.create().getBuffer().getIOBuffer());		
	}
    
    /**
     * This and the next five tests serialize an empty body with policy 0, decode it, and expect
     * the named setter to throw IllegalStateException on the decoded body.
     */
    @Test(expected=IllegalStateException.class)    
    public void testAppVersionReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setAppVersion((short)10);
    }
    
    @Test(expected=IllegalStateException.class)    
    public void testThreadAffinityReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setThreadAffinity((short)10);
    }

    @Test(expected=IllegalStateException.class)    
    public void testAppNameReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setAppName("test");
    }

    @Test(expected=IllegalStateException.class)    
    public void testClientBusReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setClientBus("test");
    }

    @Test(expected=IllegalStateException.class)    
    public void testClientNameReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setClientName("test");
    }
    
    @Test(expected=IllegalStateException.class)    
    public void testClientGroupReadOnlyOnDeserialize() throws Exception {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyServerClientConnectRequest  body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        deserialize(serialize(body, sc)).setClientGroup("test");
    }
    
	/**
	 * Exercises setters without serialization: after every single change the getters and reported
	 * length must match the expected copy, including strings set back to null and the state after
	 * reset.
	 */
	@Test
	public void testFieldPopulation() throws Exception 
	{
		PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();

		validate(body);
		body.setAppVersion(appVersion = (short)100);
		validate(body);
		body.setThreadAffinity(threadAffinity = (short)200);
		validate(body);
		body.setAppName(appName = randomString());
		validate(body);
        body.setClientBus(clientBus = randomString());
        validate(body);
        body.setClientName(clientName = randomString());
        validate(body);
		body.setClientGroup(clientGroup = randomString());
		validate(body);
		body.setAppName(appName = null);
        validate(body);
        body.setClientBus(clientBus = null);
        validate(body);
        body.setClientName(clientName = null);
        validate(body);
        body.setClientGroup(clientGroup = null);
        validate(body);
		body.setAppName(appName = randomString());
        validate(body);
        body.setClientBus(clientBus = randomString());
        validate(body);
        body.setClientName(clientName = randomString());
        validate(body);
        body.setClientGroup(clientGroup = randomString());
        validate(body);
        reset(body);
        validate(body);
        body.setAppName(appName = randomString());
        validate(body);
        body.setClientBus(clientBus = randomString());
        validate(body);
        body.setClientName(clientName = randomString());
        validate(body);
        body.setClientGroup(clientGroup = randomString());
        validate(body);

        // in-place updates of random fields
        for(int i=0; i < 1000 * 1000; i++)
		{
			// nextInt(8) yields 0 to 7 but only 0 to 5 change a field, so draws of 6 and 7
			// re-validate an unchanged body.
			switch(random.nextInt(8))
			{
			// nextInt(Short.MAX_VALUE) gives 0 to 32766, which fits a short without turning
			// negative.
			case 0: body.setAppVersion(appVersion = (short)random.nextInt(Short.MAX_VALUE));break;
			case 1: body.setThreadAffinity(threadAffinity = (short)random.nextInt(Short.MAX_VALUE));break;
			case 2: body.setAppName(appName = randomString());break; 
            case 3: body.setClientBus(clientBus = randomString());break;
            case 4: body.setClientName(clientName = randomString());break;
            case 5: body.setClientGroup(clientGroup = randomString());break;
			}
			validate(body);
		}    
	}

    @Test
    public void testFieldPopulationWithSerialization() throws Exception 
    {
        // Policy 0 means simple field assignment (and hence serialization)
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
        
        // Same sequence as testFieldPopulation, but each state is checked on a decoded copy rather
        // than on the body itself.
        PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)PktBodyServerClientConnectRequest.create();
        validate(body);
        body.setAppVersion(appVersion = (short)100);
        validate(deserialize(serialize(body, sc)));
        body.setThreadAffinity(threadAffinity = (short)200);
        validate(deserialize(serialize(body, sc)));
        body.setAppName(appName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientBus(clientBus = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientName(clientName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientGroup(clientGroup = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setAppName(appName = null);
        validate(deserialize(serialize(body, sc)));
        body.setClientBus(clientBus = null);
        validate(deserialize(serialize(body, sc)));
        body.setClientName(clientName = null);
        validate(deserialize(serialize(body, sc)));
        body.setClientGroup(clientGroup = null);
        validate(deserialize(serialize(body, sc)));
        body.setAppName(appName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientBus(clientBus = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientName(clientName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientGroup(clientGroup = randomString());
        validate(deserialize(serialize(body, sc)));
        reset(body);
        validate(deserialize(serialize(body, sc)));
        body.setAppName(appName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientBus(clientBus = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientName(clientName = randomString());
        validate(deserialize(serialize(body, sc)));
        body.setClientGroup(clientGroup = randomString());
        validate(deserialize(serialize(body, sc)));
        // Switches to a decoded body; reset must make it writable again, since the setters below
        // would otherwise throw as the read-only tests show.
        body = deserialize(serialize(body, sc));
        reset(body);
        validate(body);
        // From here each change is checked both on the live body and on its round-trip copy.
        validate(deserialize(serialize(body, sc)));
        body.setAppName(appName = randomString());
        validate(body);
        validate(deserialize(serialize(body, sc)));
        body.setClientBus(clientBus = randomString());
        validate(body);
        validate(deserialize(serialize(body, sc)));
        body.setClientName(clientName = randomString());
        validate(body);
        validate(deserialize(serialize(body, sc)));
        body.setClientGroup(clientGroup = randomString());
        validate(body);
        validate(deserialize(serialize(body, sc)));
        
        // in-place updates of random fields
        for(int i=0; i < 1000 * 1000; i++)
        {
            switch(random.nextInt(8))
            {
            case 0: body.setAppVersion(appVersion = (short)random.nextInt(Short.MAX_VALUE));break;
            case 1: body.setThreadAffinity(threadAffinity = (short)random.nextInt(Short.MAX_VALUE));break;
            case 2: body.setAppName(appName = randomString());break; 
            case 3: body.setClientBus(clientBus = randomString());break;
            case 4: body.setClientName(clientName = randomString());break;
            case 5: body.setClientGroup(clientGroup = randomString());break;
            }
            // A million round trips after in-place updates check that size and content stay
            // consistent as strings change length repeatedly.
            validate(deserialize(serialize(body, sc)));
        }
    }
	
}
