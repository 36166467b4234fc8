/*
 * Lets handlers read the binding of any binding-level event without knowing the event's class.
 */
package com.prilavia.sma.event;

import com.prilavia.sma.MessageBusBinding;

/**
 * An SMA event that concerns a binding as a whole.
 */
public interface MessageBusBindingEvent {

    public MessageBusBinding getMessageBusBinding();
}
