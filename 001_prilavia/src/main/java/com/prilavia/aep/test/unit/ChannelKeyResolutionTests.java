/*
 * Checks how a channel key template such as "/${Field::Default}" resolves for a message: a field
 * set on the message wins, then the first table, then the second, then the default after "::".
 * Each test passes one case to a helper that resolves the key through three entry points and
 * expects the same output from each. The entry points take Properties tables, a pre-parsed
 * variable list, and raw tables writing into a reusable buffer.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.impl.MessageChannelBase;

import java.util.Map;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public class ChannelKeyResolutionTests {

    @Test
    public void testDefaultKeyResolutionFromDefault() throws Throwable {
        Message message = Message.create();
        // With both tables null and the field absent from a new message, only the key's default
        // remains, giving "/DefaultValue".
        testKeyResolution(message, null, null, "/${NonExistentField::DefaultValue}", "/DefaultValue");
    }

    @Test
    public void testKeyResolutionFromChannelKRT() throws Throwable {
        Message message = Message.create();
        Properties krt1 = new Properties();
        // The first table lacks NonExistentField, so lookup falls through to the second table,
        // giving "/KRT2Value".
        krt1.setProperty("SomthingElse", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value");
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT2Value");
    }

    @Test
    public void testKeyResolutionFromSuppliedKRT() throws Throwable {
        Message message = Message.create();
        Properties krt1 = new Properties();
        krt1.setProperty("NonExistentField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value");
        // Both tables define the field, and the first one passed wins, giving "/KRT1Value".
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT1Value");
    }

    @Test
    public void testKeyResolutionFromMessage() throws Throwable {
        Message message = Message.create();
        message.setIntField(10);
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        // The message sets IntField to 10, which beats both tables and yields "/10".
        testKeyResolution(message, krt1, krt2, "/${IntField::DefaultValue}", "/10");
    }

    private void testKeyResolution(MessageView message, Properties krt1, Properties krt2, String key, String expectedValue) throws Throwable {
        // test using properties KRTs
        XString[] keyParts = MessageChannelBase.parseKey(key);
        // Defaults come from the key text itself, here DefaultValue from the part after "::".
        MessageChannel.RawKeyResolutionTable variableKeyDefaults = MessageChannelBase.parseChannelKeyVariableDefaults(key);
        Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(keyParts, message, krt1, krt2, variableKeyDefaults));

        // test with pre-parsed key
        String[][] channelKeyParts = MessageChannelBase.parseChannelKeyVariables(keyParts);
        Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(keyParts, channelKeyParts, message, krt1, krt2, variableKeyDefaults));

        // test with raw krts
        XString resolvedKey = XString.create(256, true);
        MessageChannel.RawKeyResolutionTable rawKrt1 = null, rawKrt2 = null;

        // Copies each Properties entry into a raw table with its value as an XString; a null
        // Properties stays a null table, just as the first two checks receive it.
        if (krt1 != null) {
            rawKrt1 = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> entry : krt1.entrySet()) {
                rawKrt1.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
            }
        }

        if (krt2 != null) {
            rawKrt2 = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> entry : krt2.entrySet()) {
                rawKrt2.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
            }
        }
        MessageBusBindingFactory.createRawKeyResolutionTable();

        // This overload writes into resolvedKey and returns an XString, whose getValue is compared
        // with the expected string.
        Assert.assertEquals("Didn't resololve correct key", expectedValue, MessageChannelBase.resolveMessageKey(resolvedKey, keyParts, channelKeyParts, message, rawKrt1, rawKrt2, variableKeyDefaults).getValue());
    }
}
