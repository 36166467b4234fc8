/*
 * Unit tests for UnhandledMessageEvent: one checks that the nine-argument create hands each
 * argument back unchanged through its getter, the other that an event built entirely from nulls
 * can still be turned into a string.
 */
package com.prilavia.sma.event.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.event.UnhandledMessageEvent;

import org.junit.Assert;
import org.junit.Test;

public class UnhandledMessageEventTest
{
    @Test
    public void testCreate()
    {
        MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        String key = "key";
        Object unwrappedMessage = new Object();
        String messageId = "MessageID";
        Throwable reason = new Exception("really! it failed");
        // The bus, both blobs and the acknowledger are null; building the backing alert skips the
        // bus and blob fields when they are null.
        UnhandledMessageEvent event = UnhandledMessageEvent.create(
            (MessageBusBinding)null, 
            metadata, 
            key, 
            messageId, 
            unwrappedMessage, 
            null, 
            null, 
            null, 
            reason
            );
        // assertSame holds because init stores the references as given, without copying.
        Assert.assertSame(metadata, event.getMessageMetadata());
        Assert.assertEquals(key, event.getMessageKey());
        Assert.assertSame(unwrappedMessage, event.getUnwrappedMessage());
        Assert.assertSame(messageId, event.getMessageSMATransportMessageId());
        Assert.assertSame(reason, event.getReason());
    }

    @Test
    public void testToStringWithNullFields()
    {
        UnhandledMessageEvent event = UnhandledMessageEvent.create(
            (MessageBusBinding)null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null, 
            null
            );
        // Passes as long as toString does not throw; it prints null metadata and reason as "null".
        System.out.println("Unitialized Event: " + event.toString());
    }
}
