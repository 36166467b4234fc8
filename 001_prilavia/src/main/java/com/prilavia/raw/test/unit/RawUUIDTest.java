/*
 * Checks that a RawUUID reproduces a java.util.UUID when initialized from its text form, and that
 * its character view spells the same text as the UUID's toString.
 */
package com.prilavia.raw.test.unit;

import com.prilavia.lang.XString;
import com.prilavia.raw.RawDataFactory;
import com.prilavia.raw.RawUUID;

import java.util.UUID;

import org.junit.Assert;
import org.junit.Test;

public class RawUUIDTest {
	
	@Test
	public void testInitializeFromRawString(){
		
    	UUID uuid = UUID.randomUUID( );
    	XString strUUID = XString.create( uuid.toString( ) );
    	
    	RawUUID rawUUID = RawDataFactory.createRawUUID( );
    	rawUUID.initializeFrom( strUUID );
    	Assert.assertEquals( "String decoded UUID doesn't match original",
                			 uuid,
                			 rawUUID.getValue( ) );
	}
	
	@Test
    public void testRawUUIDAsCharSequence() {
    	
    	// Repeated over 1000 random values to cover many digit patterns.
    	for( int i = 0; i < 1000; i++ ) {
        	
        	RawUUID uuid = RawDataFactory.createRawUUID( );
        	uuid.initializeRandom( );
        	
        	// Copying through a StringBuilder turns the char sequence into a String, so the texts
        	// and not the objects are compared.
        	Assert.assertEquals( "UUID as char sequenec doesn't match uuid String",
        			             uuid.getValue( ).toString( ),
        			             new StringBuilder( uuid.asCharSequence( ) ).toString( ) );
    	}
    }

}
