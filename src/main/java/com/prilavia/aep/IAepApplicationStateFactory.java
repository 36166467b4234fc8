package com.prilavia.aep;

import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageView;

/**
 * Creates the application state of a message flow. An engine asks its state factory once per
 * flow, when the first message of the flow arrives, and keeps (and replicates) the state it gets.
 */
public interface IAepApplicationStateFactory {

    /**
     * Creates the application state of the flow of a message.
     *
     * @param view the first message of the flow
     * @return the state (the root of the flow's object graph), or null for no state yet
     * @throws Exception if the state cannot be created
     */
    public IRogNode createState(MessageView view) throws Exception;
}
