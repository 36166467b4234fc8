/*
 * Wraps one provider and registers itself as that provider's buffer manager at construction. On a
 * primary, startRecording gives the provider a fresh change message's buffer, and endRecording
 * hands that message back for replication. On a backup, startPlayback gives the provider a flipped
 * view of a received message's bytes, and endPlayback releases the message. Each start must be
 * followed by its end before the next start, since a single field holds the message in progress.
 */
package com.prilavia.aep;

import com.prilavia.ci.XRuntime;
import com.prilavia.rog.IRogMessage;
import com.prilavia.util.UtlProps;

/**
 * Stands between an engine and one of its environment providers: on a primary it has the provider
 * record each transaction's environment changes into a change message that the engine replicates
 * with the transaction; on a backup it has the provider play back the changes such a message
 * holds.
 */
final class AepEnvironmentProviderProxy implements IAepEnvironmentProvider.BufferManager {

    /**
     * The room for the changes recorded in one transaction (bytes).
     */
    private static final int BUFFER_SIZE = UtlProps.getValue(XRuntime.getProps(), "nv.aep.environmentprovider.buffersize", 65536);

    private final int id;
    private final IAepEnvironmentProvider provider;
    private AepEnvironmentChangeMessage recording;
    private AepEnvironmentChangeMessage playing;

    AepEnvironmentProviderProxy(int id, IAepEnvironmentProvider provider) {
        this.id = id;
        this.provider = provider;
        provider.setBufferManager(this);
    }

    /**
     * @return the id of the provider of the environment changes a message holds, -1 if the
     *         message holds none
     */
    static int getId(IRogMessage message) {
        // A message of any other class gives -1.
        return message instanceof AepEnvironmentChangeMessage ? ((AepEnvironmentChangeMessage)message).getProviderId() : -1;
    }

    final int getId() {
        return id;
    }

    final boolean inRecord() {
        return recording != null;
    }

    final boolean inPlayback() {
        return playing != null;
    }

    /**
     * Has the provider start recording the changes of a transaction.
     */
    final void startRecording() {
        // Each transaction gets a new message, and the provider gets BUFFER_SIZE bytes of room:
        // 65536 unless the property sets another value.
        recording = new AepEnvironmentChangeMessage(id, BUFFER_SIZE);
        provider.onTransactionStart(recording.getBufferForRecording(), IAepEnvironmentProvider.TransactionAction.Record);
    }

    /**
     * Has the provider end recording.
     *
     * @return the message holding the changes recorded
     */
    final IRogMessage endRecording() {
        final AepEnvironmentChangeMessage message = recording;
        // Cleared before the provider is told, so inRecord is already false during
        // onTransactionEnd.
        recording = null;
        provider.onTransactionEnd();
        return message;
    }

    /**
     * Has the provider play back the changes a message holds.
     */
    final void startPlayback(IRogMessage message) {
        playing = (AepEnvironmentChangeMessage)message;
        // Acquired here and disposed in endPlayback, which keeps the message alive while the
        // provider reads it.
        playing.acquire();
        provider.onTransactionStart(playing.getBufferForPlayback(), IAepEnvironmentProvider.TransactionAction.Playback);
    }

    /**
     * Has the provider end the playback.
     */
    final void endPlayback() {
        final AepEnvironmentChangeMessage message = playing;
        playing = null;
        try {
            provider.onTransactionEnd();
        }
        finally {
            // Disposed in finally, so the reference is released even if the provider's end
            // callback throws.
            message.dispose();
        }
    }

    final void close() {
        provider.close();
    }
}
