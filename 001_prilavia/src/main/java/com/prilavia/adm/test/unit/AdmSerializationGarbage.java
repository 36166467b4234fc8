/*
 * Sets each scalar field of a generated xbuf Message, touches and clears its child array and calls
 * sync; with no assertions, the test passes unless a call throws.
 */
package com.prilavia.adm.test.unit;

import java.util.Date;

import org.junit.Test;

public class AdmSerializationGarbage {

	static {
		// Set in the static initializer so the property exists before any test method runs.
		System.setProperty("nv.optimizefor", "latency");
	}
	
    @Test
    public void testXbufEntityArray() throws Exception {
    	
        final com.prilavia.adm.test.unit.xbuf.Message entity = com.prilavia.adm.test.unit.xbuf.Message.create();

		final long currentTimeMillis = System.currentTimeMillis();

		entity.setBooleanField(true);
		entity.setCharField('c');
		entity.setByteField((byte)127);
		entity.setShortField((short)32767);
		entity.setIntField(65535);
        entity.setLongField(65535L);
        entity.setFloatField(65535.0f);
        entity.setDoubleField(65535.0d);
        entity.setDateField(new Date(currentTimeMillis));
        
        entity.getChildArrayFieldEmptyIfNull();
        
        entity.clearChildArrayField();
        
        entity.sync();
    }
}
