package com.prilavia.sma;

/**
 * A {@link MessageView} whose fields can be read by name through a {@link MessageReflector}, as
 * channel key resolution does.
 */
public interface MapMessageView extends MessageView {

    /**
     * @return The reflector for this view's message, or null if it has none.
     */
    public MessageReflector getMessageReflector();
}
