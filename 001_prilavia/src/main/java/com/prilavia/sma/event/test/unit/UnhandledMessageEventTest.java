/*
 * Tests for UnhandledMessageEvent: one test builds an event through the factory-backed create
 * method and checks that the getters return the values passed in, and the other builds one with
 * every argument null and prints it.
 */
package com.prilavia.sma.event.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.event.UnhandledMessageEvent;

import org.junit.Assert;
import org.junit.Test;

public class UnhandledMessageEventTest {

    @Test
    public void testCreate() {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        String key = "key";
        Object unwrappedMessage = new Object();
        Throwable reason = new Exception("really! it failed");

        // A null binding suffices because no assertion reads the binding back.
        UnhandledMessageEvent event = UnhandledMessageEvent.create((MessageBusBinding) null, metadata, key, unwrappedMessage, reason);

        // assertSame checks identity, so init must keep the given references.
        Assert.assertSame(metadata, event.getMessageMetadata());
        Assert.assertEquals(key, event.getMessageKey());
        Assert.assertSame(unwrappedMessage, event.getUnwrappedMessage());
        Assert.assertSame(reason, event.getReason());
    }

    /**
     * Passes as long as toString throws nothing, since its output is printed but never asserted.
     */
    @Test
    public void testToStringWithNullFields() {
        UnhandledMessageEvent event = UnhandledMessageEvent.create((MessageBusBinding) null, null, null, null, null);

        // toString must cope with all fields being null
        System.out.println("Unitialized Event: " + event.toString());
    }
}
