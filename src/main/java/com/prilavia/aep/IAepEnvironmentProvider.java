package com.prilavia.aep;

import java.nio.ByteBuffer;

/**
 * A provider of an application's environment (e.g. market data) whose changes during a
 * transaction an engine records on its primary and plays back on its backups, so both see the
 * same environment.
 */
public interface IAepEnvironmentProvider {

    /**
     * Manages the buffers that environment changes are recorded into.
     */
    public interface BufferManager {
    }

    /**
     * What the engine does with a transaction's environment changes.
     */
    public enum TransactionAction {
        /** The provider records the changes into the buffer. */
        Record,
        /** The provider plays back the changes held in the buffer. */
        Playback
    }

    /**
     * Sets the buffer manager of the provider.
     */
    public void setBufferManager(BufferManager bufferManager);

    /**
     * Called when a transaction starts: the provider records its changes into the buffer from
     * its position on, or plays back the changes the buffer holds from its position on.
     */
    public void onTransactionStart(ByteBuffer buffer, TransactionAction action);

    /**
     * Called when the transaction ends. A recording provider moves the buffer's position past the
     * changes it recorded.
     */
    public void onTransactionEnd();

    /**
     * Closes the provider.
     */
    public void close();
}
