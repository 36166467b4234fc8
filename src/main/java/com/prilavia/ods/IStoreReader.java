package com.prilavia.ods;

import com.prilavia.pkt.PktBuffer;

public interface IStoreReader {
    /**
     * Passed to persisters to allow for reading.
     * 
     */
    public interface ReadCallback {
        void metadata(PktBuffer metadata);

        /**
         * lastInTxn is true on the final entry of a transaction; update, send and remove receive
         * the same flag.
         */
        void put(IStoreCommitQueue.IPutEntry entry, boolean lastInTxn);

        void update(IStoreCommitQueue.IUpdateEntry entry, boolean lastInTxn);

        void send(IStoreCommitQueue.ISendEntry entry, boolean lastInTxn);

        void remove(IStoreCommitQueue.IRemoveEntry entry, boolean lastInTxn);

        /**
         * Called once reading ends, with the id of the last transaction read.
         */
        void done(long lastTxnId);
    }

    /**
     * Reads the persister's metadata into the target.
     * 
     * @param target
     */
    void readMetadata(PktBuffer target);

    /**
     * Reads the persister's log, passing what is read to the callback.
     * 
     * @param callback
     */
    void read(ReadCallback callback) throws Exception;

}
