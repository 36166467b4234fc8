/*
 * Contract of a session's best-effort message consumer: start it to begin delivery, then close it.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;

/**
 * Receives the best effort messages of a session's topic subscriptions.
 */
public interface ISolMessageConsumer {

    public void start() throws SmaException;

    public void close();
}
