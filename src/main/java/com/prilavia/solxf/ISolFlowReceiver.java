/*
 * Contract of a queue's guaranteed-message receiver: start it, acknowledge each message by its id,
 * then stop and close it.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;

/**
 * Receives the guaranteed messages of a queue; each must be acknowledged by its id.
 */
public interface ISolFlowReceiver {

    public void start() throws SmaException;

    public void ack(long messageId);

    public void stop();

    public void close();
}
