/*
 * Checks how a channel key template such as /${Field::Default} is resolved, running every case
 * through one helper that parses the template once and resolves it three ways: with Properties
 * tables, with pre-split variable parts, and with raw tables built from the same Properties.
 * Together the tests fix the lookup order as message field, then the first table, then the second
 * table, then the text after "::" as default. They also check that a part with no value, or an
 * empty one unless a runtime flag allows it, makes resolution throw SmaException.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageChannelBase;

import java.util.Map;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public class ChannelKeyResolutionTest {

	@Test
    public void testDefaultKeyResolutionFromDefault() throws Throwable {
        // Exercise
    	Message message = Message.create();
        // With no tables and an unset field, only the default after "::" remains, so
        // "/${NonExistentField::DefaultValue}" becomes "/DefaultValue".
        testKeyResolution(message, null, null, "/${NonExistentField::DefaultValue}", "/DefaultValue");
    }
	
	@Test
    public void testKeyResolutionFromChannelKRT() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	Properties krt1 = new Properties();
    	krt1.setProperty("SomthingElse", "KRT1Value");
    	Properties krt2 = new Properties();
    	krt2.setProperty("NonExistentField", "KRT2Value");
        // krt1 has no entry for the field, so lookup falls through to krt2 and the default is
        // never reached.
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT2Value");
    }
	
	@Test
    public void testKeyResolutionFromSuppliedKRT() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	Properties krt1 = new Properties();
    	krt1.setProperty("NonExistentField", "KRT1Value");
    	Properties krt2 = new Properties();
    	krt2.setProperty("NonExistentField", "KRT2Value");
        // Both tables hold the field and krt1's value wins, which shows krt1 is consulted before
        // krt2.
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT1Value");
    }
	
	@Test
    public void testKeyResolutionFromMessage() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	message.setIntField(10);
		Properties krt1 = new Properties();
		krt1.setProperty("IntField", "KRT1Value");
		Properties krt2 = new Properties();
		krt2.setProperty("IntField", "KRT2Value");
    	// The message's IntField of 10 outranks both tables and the default, giving "/10".
    	testKeyResolution(message, krt1, krt2, "/${IntField::DefaultValue}", "/10");
    }
	
	@Test
    public void testMixedKRTAndMessageResolution() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	message.setStringField("A");
    	Properties krt1 = new Properties();
    	krt1.setProperty("KRT1Field", "1");
    	Properties krt2 = new Properties();
    	krt2.setProperty("KRT2Field", "2");
        // Each part comes from a different source: StringField from the message, KRT1Field from
        // krt1 with its default unused, and KRT2Field from krt2 with no default at all.
        testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2Field}", "/A/1/2");
    }
	
    @Test
    public void testMissingVariablePartFails() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	message.setIntField(10);
		Properties krt1 = new Properties();
		krt1.setProperty("IntField", "KRT1Value");
		Properties krt2 = new Properties();
		krt2.setProperty("IntField", "KRT2Value");
    	try {
    		// StringField is unset in the message, absent from both tables and has no default, so
    		// resolution must throw; the expected value is never compared.
    		testKeyResolution(message, krt1, krt2, "/${StringField}/${IntField::DefaultValue}", "Doesn'tMatter");
    		Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
    	} catch(SmaException e) {
    		// PASS
    	}
    }
    
    @Test
    public void testEmptyVariablePartFails() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	message.setIntField(10);
    	message.setStringField("");
		Properties krt1 = new Properties();
		krt1.setProperty("IntField", "KRT1Value");
		Properties krt2 = new Properties();
		krt2.setProperty("IntField", "KRT2Value");
    	try {
    		testKeyResolution(message, krt1, krt2, "/${StringField}/${IntField::DefaultValue}", "//10");
    		// An empty StringField would produce "//10", which is accepted only when
    		// nv.sma.allowemptykeyfield is true; otherwise reaching this line means nothing was
    		// thrown and the test fails.
    		if(!XRuntime.getValue("nv.sma.allowemptykeyfield", false)) {
    			Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
    		}
    	} catch(SmaException e) {
    		// PASS
    	}
    }
    
    @Test
    public void testCleanChannelKey() throws Throwable {
        // Exercise
    	Message message = Message.create();
    	message.setStringField("A/B/C");
		Properties krt1 = new Properties();
		krt1.setProperty("KRT1Field", "D.E.F");
		Properties krt2 = new Properties();
		krt2.setProperty("KRT2_FIELD", "G*H#I");
		// With nv.sma.cleanmessagekey on, '/', '.', '*' and '#' inside substituted values are
		// expected to become '_', including the "/" default of Defaulted; with it off, values are
		// inserted unchanged.
		if (XRuntime.getValue("nv.sma.cleanmessagekey", false)) {
			testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}", "/A_B_C/D_E_F/G_H_I/_");
		} else {
			testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}", "/A/B/C/D.E.F/G*H#I//");
		}
    }
    
	@SuppressWarnings("deprecation")
	private void testKeyResolution(MessageView message, Properties krt1, Properties krt2, String key, String expectedValue) throws Throwable {
		XString[] keyParts = MessageChannelBase.parseKey(key);
		MessageChannel.RawKeyResolutionTable variableKeyDefaults = MessageChannelBase.parseChannelKeyVariableDefaults(key);
		Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(keyParts, message, krt1, krt2, variableKeyDefaults));
		// Extracts the variable names from the parsed parts once so this overload and the
		// raw-table call below can both reuse them.
		String[][] channelKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
		Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(keyParts, channelKeyParts, message, krt1, krt2, variableKeyDefaults));
		
		XString resolvedKey = XString.create(256, true);
		MessageChannel.RawKeyResolutionTable rawKrt1 = null, rawKrt2 = null;
		// Copies each Properties entry into a raw table with an XString value; a null Properties
		// leaves its raw table null, so the raw overload sees the same absence as the other two.
		if(krt1 != null) {
			rawKrt1 = MessageBusBindingFactory.createRawKeyResolutionTable();
			for(Object e : krt1.entrySet()) {
				@SuppressWarnings("unchecked")
				Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>)e;
				rawKrt1.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
			}
		}
		if(krt2 != null) {
			rawKrt2 = MessageBusBindingFactory.createRawKeyResolutionTable();
			for(Object e : krt2.entrySet()) {
				@SuppressWarnings("unchecked")
				Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>)e;
				rawKrt2.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
			}
		}
		MessageBusBindingFactory.createRawKeyResolutionTable();
		// The raw overload takes resolvedKey along with the raw tables and returns an XString,
		// whose getValue() is compared as a String.
		Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(resolvedKey, keyParts, channelKeyParts, message, rawKrt1, rawKrt2, variableKeyDefaults).getValue());
	}
}
