package com.prilavia.rog;

/**
 * Logs the messages an application receives or sends (e.g. to a transaction log).
 */
public interface IRogMessageLogger {
    /**
     * Opens the logger.
     */
    void open() throws Exception;

    /**
     * Closes the logger.
     */
    void close();

    /**
     * Sets whether the log holds inbound messages.
     */
    void setContainsInboundMessages(boolean containsInbound);

    /**
     * Sets whether the log holds outbound messages.
     */
    void setContainsOutboundMessages(boolean containsOutbound);

    /**
     * Logs a message.
     */
    void log(IRogMessage message);

    /**
     * Logs a message, marking whether it ends its commit.
     */
    void log(IRogMessage message, boolean commitEnd);

    /**
     * Flushes the logged messages.
     * 
     * @param sync
     *            whether to wait until they are written.
     */
    void flush(boolean sync);
}
