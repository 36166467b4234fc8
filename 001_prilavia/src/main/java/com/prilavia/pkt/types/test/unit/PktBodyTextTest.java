/*
 * Unit tests for the plain and compressed text packet bodies, run through shared helpers that take
 * a compressed flag and pick the body type with createBody. The test keeps the text it sets and
 * checks the body's getter and reported serialized length against a size it computes itself. When
 * the body is the compressed type, that size comes from deflating the UTF-8 bytes with a default
 * DeflaterOutputStream. Round trips write into one buffer sized from the body's reported length
 * and decode into a fresh body, and decoded bodies must reject setText with IllegalStateException
 * until reset.
 */
package com.prilavia.pkt.types.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.types.PktBodyCompressedText;
import com.prilavia.pkt.types.PktBodyText;

import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.zip.DeflaterOutputStream;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("boxing")
public final class PktBodyTextTest {
	/**
	 * Expected text; null must match a new or reset body.
	 */
	private String text;
	private final Random random = new Random(System.currentTimeMillis());

    /**
     * 0 to 511 characters, each a digit from 0 to 8, possibly empty and all ASCII.
     */
    private final String randomString()
    {
        StringBuilder sb = new StringBuilder();
        int size = random.nextInt(512);
        for (int i=0; i < size; i++) sb.append(random.nextInt(9));
        return sb.toString();
    }

    /**
     * Returns the byte size of the deflated stream, or 0 for empty input without running the
     * deflater; finish must come before toByteArray or compressed output still held in the
     * deflater would be missed.
     */
    final int compressedLength(byte[] input) throws Exception 
    {
        if (input.length == 0) return 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream compresser = new DeflaterOutputStream(baos);
        try
        {
            compresser.write(input, 0, input.length);
            compresser.finish();
            compresser.flush();
            return baos.toByteArray().length;
        }
        finally
        {
            compresser.close();        
        }
    }
    
	private final int serializedLength(String str, boolean compressed) throws Exception
	{
	    // 4 bytes plus the raw or deflated UTF-8 bytes; null and empty text both give 4, and
	    // uncompressed "12345" gives 9.
	    return 4 + (str != null ? compressed ? compressedLength(str.getBytes("UTF-8")) : str.getBytes("UTF-8").length : 0);
	}
	
	private final int expectedSerializedLength(boolean compressed) throws Exception
	{
	    return serializedLength(text, compressed); 	    
	}

	private void validate(final PktBodyText body) throws Exception 
	{
		// Picks compressed sizing from the body's runtime type, so one validate serves both
		// variants.
		Assert.assertEquals(expectedSerializedLength(body instanceof PktBodyCompressedText), body.getSerializedLength());
		Assert.assertEquals(text, body.getText());
	}

    private PktBodyText createBody(boolean compressed)
    {
        return compressed ? (PktBodyText)PktBodyCompressedText.create() : (PktBodyText)PktBodyText.create();
    }
	
	private void reset(PktBodyText body)
	{
	    body.reset();
	    text = null;
    }

	private PktSerializable.SerializeContext serialize(PktBodyText body, PktSerializable.SerializeContext sc) 
	{
        // The context is reused, so earlier buffers are dropped before one buffer of exactly the
        // reported length is added.
        sc.setBufferCount(0);
        sc.addBuffer(IOBuffer.create(body.getSerializedLength(), false));
        body.serialize(sc);
        return sc;
    }
    
    private PktBodyText  deserialize(PktSerializable.SerializeContext sc, boolean compressed)
    {
        final PktSerializable.DeserializeContext dc = PktSerializable.DeserializeContext.create();
        // Flipping limits the buffer to the written bytes, whose count becomes the length passed
        // to deserialize.
        dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
        final PktBodyText  body = createBody(compressed);
        body.deserialize(dc, dc.getBuffer().remaining(), null);
        return body;
    }
                
    private void  testIOBufferIsNullOnCreate(boolean compressed)
    {
        Assert.assertNull(createBody(compressed).getBuffer().getIOBuffer());
    }
	
	@Test
	public void testIOBufferIsNullOnCreate() {
	    testIOBufferIsNullOnCreate(false);
	}

	@Test
	public void testIOBufferIsNullOnCreate_Compressed() {
	    testIOBufferIsNullOnCreate(true);
	}
	
    /**
     * Shared body of the read-only tests; the IllegalStateException from setText propagates to the
     * annotated test that expects it.
     */
    private void  testTextReadOnlyOnDeserialize(boolean compressed) throws Exception
    {
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0); 
        final PktBodyText  body = createBody(compressed);
        deserialize(serialize(body, sc), compressed).setText("test");
    }
        
    @Test(expected=IllegalStateException.class)    
    public void testTextReadOnlyOnDeserialize() throws Exception {
        testTextReadOnlyOnDeserialize(false);
    }

    @Test(expected=IllegalStateException.class)    
    public void testTextReadOnlyOnDeserialize_Compressed() throws Exception {
        testTextReadOnlyOnDeserialize(true);
    }
    
    /**
     * Checks the live body after each change, including null and reset, then after a million
     * random replacements.
     */
    private void testFieldPopulation(boolean compressed) throws Exception 
	{
		PktBodyText body = createBody(compressed);

		validate(body);
		body.setText(text = randomString());
		validate(body);
		body.setText(text = null);
        validate(body);
		body.setText(text = randomString());
		validate(body);
        reset(body);
        validate(body);
        body.setText(text = randomString());

        // in-place updates of random fields
		System.out.println("Field population stress (compressed=" + compressed + ")...");
		long ts = System.currentTimeMillis();		
        for(int i=0; i < 1000 * 1000; i++)
		{
			// nextInt(1) always returns 0, so every iteration replaces the text.
			switch(random.nextInt(1))
			{
			case 0: body.setText(text = randomString());break;
			}
			validate(body);
            // Prints progress every 100000 iterations, starting at i = 0.
            if ((i % 100000) == 0)
			{
				System.out.println("..." + i);
			}
		}
		// Elapsed time is whole seconds, truncated by the integer division.
		System.out.println("...complete (1M packets)..." + ((System.currentTimeMillis()-ts)/1000)  + " seconds");		
	}
	
	@Test
	public void testFieldPopulation() throws Exception {
	    testFieldPopulation(false);
	}

	@Test
    public void testFieldPopulation_Compressed() throws Exception {
        testFieldPopulation(true);
    }

    private void testFieldPopulationWithSerialization(boolean compressed) throws Exception 
	{
	    // Policy 0 means simple field assignment (and hence serialization)
        final PktSerializable.SerializeContext sc = PktSerializable.SerializeContext.create().setPolicy(0);
        
        PktBodyText body = createBody(compressed);
        validate(body);
        body.setText(text = randomString());
        validate(deserialize(serialize(body, sc), compressed));
        body.setText(text = null);
        validate(deserialize(serialize(body, sc), compressed));
        body.setText(text = randomString());
        validate(deserialize(serialize(body, sc), compressed));
        reset(body);
        validate(deserialize(serialize(body, sc), compressed));
        body.setText(text = randomString());
        // Continues with a decoded body, which the reset on the next line makes writable again for
        // the setText calls below.
        body = deserialize(serialize(body, sc), compressed);
        reset(body);
        validate(body);
        validate(deserialize(serialize(body, sc), compressed));
        body.setText(text = randomString());
        validate(body);
        validate(deserialize(serialize(body, sc), compressed));
        
        // in-place updates of random fields
        System.out.println("Field population with serialization stress (compressed=" + compressed + ")...");
        long ts = System.currentTimeMillis();       
        for(int i=0; i < 1000 * 1000; i++)
        {
            body.setText(text = randomString());
            // Each iteration encodes and decodes a new text of random length, so the single sized
            // buffer must match the body's reported length every time.
            validate(deserialize(serialize(body, sc), compressed));
            if ((i % 100000) == 0)
            {
                System.out.println("..." + i);
            }
        }
        System.out.println("...complete (1M packets)..." + ((System.currentTimeMillis()-ts)/1000)  + " seconds");            
    }
	
    @Test
    public void testFieldPopulationWithSerialization() throws Exception {
        testFieldPopulationWithSerialization(false);
    }

    @Test
    public void testFieldPopulationWithSerialization_Compressed() throws Exception {
        testFieldPopulationWithSerialization(true);
    }
    
}
