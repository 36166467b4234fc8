package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;

import java.util.Iterator;

/**
 * Holds the entries recorded for a commit. first, last, iterator and size give access to the
 * entries in queue order.
 */
public interface IStoreCommitQueue {
    /**
     * Defines the base methods associated with a store commit queue entry.
     * 
     * A store commit queue entry can logically be one of four types.
     * 
     * (1) a Put entry, indicating that the referenced object was added to the store. (2) an Update
     * entry, indicating that the referenced object was updated in the store. (3) a Remove entry,
     * indicating that the referenced object was removed from the store. (4) a Send entry.
     * 
     */
    public interface IEntry {
        /**
         * Defines the operation types that can be written to a store commit queue.
         * 
         */
        public enum Type {
            /**
             * Each value pairs with one sub-interface below: Put with IPutEntry, Update with
             * IUpdateEntry, Remove with IRemoveEntry and Send with ISendEntry. ReadCallback
             * likewise has one method per type.
             */
            Put, Update, Remove, Send
        }

        Type getType();

        UUID getId();

        /**
         * The factory id and type are carried on the entry itself, mirroring IStoreObject.getOfid
         * and getType, so an entry can be described even when getObject returns null.
         */
        short getOfid();
        
        short getOType();

        long getTransactionId();
        
        long getStableTransactionId();

        /**
         * Transaction ids and the checkpoint version are kept per entry. For removes, the writer
         * receives them explicitly through recordRemove.
         */
        long getCheckpointVersion();

        /**
         * Sets the object to be associated with this entry.
         * 
         * @param object The object to reference.
         */
        void setObject(IStoreObject object);

        /**
         * Gets a reference to this entry's object.
         * 
         * @return The associated object, null if none is present.
         */
        IStoreObject getObject();

        /**
         * Sets the serialized form of the entry's object.
         * 
         * @param packet The packet containing the object's serialized form.
         */
        void setSerializedObject(PktPacket packet);

        /**
         * Returns the serialized form of the entry's object.
         * 
         * @return The object's serialized form.
         */
        PktPacket getSerializedObject();

        /**
         * Gets the serialized form of the entry's object metadata.
         * 
         * @return A buffer containing the object metadata (or null if none is present).
         */
        PktBuffer getSerializedMetadata();

        /**
         * Acquires a reference to this entry.
         * 
         * @return The referenced CQE.
         */
        IEntry acquire();

        /**
         * Disposes the entry.
         */
        void dispose();
    }

    /**
     * Defines a store commit queue remove operation entry. A remove entry indicates that the
     * referenced object was removed from the store.
     * 
     */
    public interface IRemoveEntry extends IEntry {
        // nothing.
    }

    /**
     * Defines a store commit queue put operation entry. A put entry indicates that the referenced
     * object was added to the store.
     * 
     */
    public interface IPutEntry extends IEntry {
        /**
         * Remove entries have no encoding type, since recordRemove takes no serialized content or
         * encoding.
         */
        public IStoreObject.EncodingType getContentEncodingType();
    }

    /**
     * Defines a store commit queue update operation entry. An update entry indicates that the
     * referenced object was updated in the store.
     * 
     */
    public interface IUpdateEntry extends IEntry {
        public IStoreObject.EncodingType getContentEncodingType();
    }

    /**
     * Defines a store commit queue send operation entry.
     * 
     */
    public interface ISendEntry extends IEntry {
        public IStoreObject.EncodingType getContentEncodingType();
    }

    /**
     * Returns the first entry in the queue.
     * 
     * @return The first entry in the queue.
     */
    IEntry first();

    /**
     * Returns an iterator over the entries in the queue.
     * 
     * @return The entry iterator.
     */
    Iterator<? extends IEntry> iterator();

    /**
     * Returns the last entry in the queue.
     * 
     * @return The last entry in the queue.
     */
    IEntry last();

    /**
     * Returns the number of entries in the queue.
     * 
     * @return The number of entries.
     */
    int size();
}
