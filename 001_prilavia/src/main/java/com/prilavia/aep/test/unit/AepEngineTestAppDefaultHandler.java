/*
 * Reacts to engine events by updating the counters inherited from the test app base, ignoring
 * anything not on the bus binding named "aeptest1" and any channel not named channel1 through
 * channel6. Channel up and down events record the joined state and keep or clear the channel
 * reference. Message, stability and unhandled-message events also raise the overall counters under
 * this object's monitor and call notifyAll, which wakes threads blocked in the base class wait
 * methods. Events pass through two separate if chains, so an event missed by the first is still
 * tested by the second; per-channel counters change without locking.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityEvent;

/**
 * One instance is both the event handler and the holder of the state its tests inspect.
 */
public class AepEngineTestAppDefaultHandler extends AepEngineTestApp implements IEventHandler {
    
    /**
     * Dispatch is by instanceof. The first chain covers channel up and down, binding up stands
     * alone, and the chain starting at binding down goes on to messages, stability, messaging
     * start, messaging failure and unhandled messages. Events of any other type pass every test
     * with no effect.
     */
    @Override
    public void onEvent(Event event) {
        // channel up
        if (event instanceof AepChannelUpEvent) {
            AepChannelUpEvent channelUpEvent = (AepChannelUpEvent)event;
            MessageChannel channel = channelUpEvent.getMessageChannel();
            // Channel events from any binding other than "aeptest1" are dropped before the channel
            // name is matched.
            if (channel.getMessageBusBinding().getName().equals("aeptest1")) {
                if (channel.getName().equals("channel1")) {
                    // Joined state is read from the channel while the event is handled, so it
                    // reflects isJoined at that moment.
                    channel1Joined = channel.isJoined();
                    ++channel1UpEventCount;
                    // Keeps the latest channel object so a test can use it after the up event; the
                    // matching down branch sets it back to null.
                    channel1 = channel;
                }
                else if (channel.getName().equals("channel2")) {
                    channel2Joined = channel.isJoined();
                    ++channel2UpEventCount;
                    channel2 = channel;
                }
                else if (channel.getName().equals("channel3")) {
                    channel3Joined = channel.isJoined();
                    ++channel3UpEventCount;
                    channel3 = channel;
                }
                else if (channel.getName().equals("channel4")) {
                    channel4Joined = channel.isJoined();
                    ++channel4UpEventCount;
                    channel4 = channel;
                }
                else if (channel.getName().equals("channel5")) {
                    channel5Joined = channel.isJoined();
                    ++channel5UpEventCount;
                    channel5 = channel;
                }
                else if (channel.getName().equals("channel6")) {
                    channel6Joined = channel.isJoined();
                    ++channel6UpEventCount;
                    channel6 = channel;
                }
            }
        }

        // channel down
        else if (event instanceof AepChannelDownEvent) {
            AepChannelDownEvent channelDownEvent = (AepChannelDownEvent)event;
            MessageChannel channel = channelDownEvent.getMessageChannel();
            // Mirrors the up branch for the same six names, but raises the down counts and clears
            // the stored reference.
            if (channel.getMessageBusBinding().getName().equals("aeptest1")) {
                if (channel.getName().equals("channel1")) {
                    channel1Joined = channel.isJoined();
                    ++channel1DownEventCount;
                    // After a down event this field is null, so code reading channel1 must check
                    // for null first.
                    channel1 = null;
                }
                else if (channel.getName().equals("channel2")) {
                    channel2Joined = channel.isJoined();
                    ++channel2DownEventCount;
                    channel2 = null;
                }
                else if (channel.getName().equals("channel3")) {
                    channel3Joined = channel.isJoined();
                    ++channel3DownEventCount;
                    channel3 = null;
                }
                else if (channel.getName().equals("channel4")) {
                    channel4Joined = channel.isJoined();
                    ++channel4DownEventCount;
                    channel4 = null;
                }
                else if (channel.getName().equals("channel5")) {
                    channel5Joined = channel.isJoined();
                    ++channel5DownEventCount;
                    channel5 = null;
                }
                else if (channel.getName().equals("channel6")) {
                    channel6Joined = channel.isJoined();
                    ++channel6DownEventCount;
                    channel6 = null;
                }
            }
        }

        // binding up
        if (event instanceof AepBusBindingUpEvent) {
            // Binding up is a standalone if, tested for every event; each further up event on
            // "aeptest1" counts again.
            AepBusBindingUpEvent bindingUpEvent = (AepBusBindingUpEvent)event;
            MessageBusBinding binding = bindingUpEvent.getMessageBusBinding();
            if (binding.getName().equals("aeptest1")) {
                ++bindingUpEventCount;
            }
        }

        // binding down
        if (event instanceof AepBusBindingDownEvent) {
            // This if starts a new chain: when the event is not a binding down, the else-if
            // branches below test for message, stability and the remaining event types.
            AepBusBindingDownEvent bindingDownEvent = (AepBusBindingDownEvent)event;
            MessageBusBinding binding = bindingDownEvent.getMessageBusBinding();
            if (binding.getName().equals("aeptest1")) {
                ++bindingDownEventCount;
            }
        }

        // messages
        else if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent)event;
            MessageChannel channel = messageEvent.getMessageChannel();
            if (channel.getMessageBusBinding().getName().equals("aeptest1")) {
                // The per-channel count is raised outside the lock, while the overall count is
                // raised inside it together with notifyAll, the pairing waitForMessageReceipt
                // relies on.
                if (channel.getName().equals("channel1")) {
                    ++channel1MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel2")) {
                    ++channel2MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel3")) {
                    ++channel3MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel4")) {
                    ++channel4MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel5")) {
                    ++channel5MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel6")) {
                    ++channel6MessageCount;
                    synchronized (this) {
                        ++totalMessageCount;
                        notifyAll();
                    }
                }
            }
        }

        // stability
        else if (event instanceof MessageStabilityEvent) {
            MessageStabilityEvent stabilityEvent = (MessageStabilityEvent)event;
            MessageChannel channel = stabilityEvent.getMessageChannel();
            if (channel.getMessageBusBinding().getName().equals("aeptest1")) {
                if (channel.getName().equals("channel1")) {
                    // A null status counts as success and any non-null status as failure; the
                    // status is read again inside the lock to pick which overall counter to raise.
                    if (stabilityEvent.getStatus() == null) {
                        ++channel1StabilitySuccessCount;
                    }
                    else {
                        ++channel1StabilityFailCount;
                    }
                    // Updating the overall stability counters and notifying under the monitor lets
                    // waitForStabilityNotification see the new sum promptly.
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel2")) {
                    if (stabilityEvent.getStatus() == null) {
                        ++channel2StabilitySuccessCount;
                    }
                    else {
                        ++channel2StabilityFailCount;
                    }
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel3")) {
                    if (stabilityEvent.getStatus() == null) {
                        ++channel3StabilitySuccessCount;
                    }
                    else {
                        ++channel3StabilityFailCount;
                    }
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel4")) {
                    if (stabilityEvent.getStatus() == null) {
                        ++channel4StabilitySuccessCount;
                    }
                    else {
                        ++channel4StabilityFailCount;
                    }
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel5")) {
                    if (stabilityEvent.getStatus() == null) {
                        ++channel5StabilitySuccessCount;
                    }
                    else {
                        ++channel5StabilityFailCount;
                    }
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
                else if (channel.getName().equals("channel6")) {
                    if (stabilityEvent.getStatus() == null) {
                        ++channel6StabilitySuccessCount;
                    }
                    else {
                        ++channel6StabilityFailCount;
                    }
                    synchronized (this) {
                        if (stabilityEvent.getStatus() == null) {
                            ++totalStabilitySuccessCount;
                        }
                        else {
                            ++totalStabilityFailCount;
                        }
                        notifyAll();
                    }
                }
            }
        }
        
        // messaging started
        else if (event instanceof AepMessagingStartedEvent) {
            AepMessagingStartedEvent startedEvent = ((AepMessagingStartedEvent)event);
            // As with stability, a null status marks a successful start and any other value a
            // failed one.
            if (startedEvent.getStatus() == null) {
                ++messagingStartSuccessCount;
            }
            else {
                ++messagingStartFailCount;
            }
        }
        
        // messaging failed
        else if (event instanceof AepMessagingFailedEvent) {
            // Messaging failures are counted with no binding or channel filtering.
            ++messagingFailedCount;
        }
        
        // unhandled message
        else if (event instanceof AepUnhandledMessageEvent) {
            // Unhandled messages are counted for every binding, under the monitor with notifyAll,
            // which wakes waitForUnhandledNotification.
            synchronized (this) {
                ++unhandledMessageCount;
                notifyAll();
            }
        }
    }
}
