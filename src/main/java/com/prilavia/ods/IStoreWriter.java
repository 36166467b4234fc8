package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;

/**
 * Operations are recorded with recordPut, recordUpdate, recordSend and recordRemove, then grouped
 * by commit. When endOfTxn is false, one transaction spans several commits, and sync then
 * synchronizes what has been committed. Put, update and send take the serialized object and its
 * encoding so the target store can decode them. Remove takes neither, but receives its transaction
 * ids and checkpoint version directly. Metadata is optional on every record call. Each call
 * returns the commit queue entry it created.
 */
public interface IStoreWriter {

    /**
     * Gets whether or not the writer is shared.
     * 
     * @return
     */
    public boolean isShared();

    /**
     * Notifies the writer that the binding's role has changed.
     * 
     * @param role The binding's new role.
     */
    void onRoleChange(IStoreBinding.Role role);

    /**
     * Records metadata to the writer.
     * 
     * @param metadata The metadata to record.
     */
    void recordPersisterMetadata(PktBuffer metadata);

    /**
     * Records a put to the writer.
     * 
     * @param id The id of the object being put.
     * @param ofid The ofid of the object being put.
     * @param otype The otype of the object being put.
     * @param object The object being put.
     * @param serializedObject The serialized form of the object being put.
     * @param contentEncodingType reflects encoding style of serialized object, so we can decode in
     * target store.
     * @param metadata The serialized form of the object's metadata (optional).
     */
    IStoreCommitQueue.IEntry recordPut(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer metadata);

    /**
     * Records an update to the writer.
     * 
     * @param id The id of the object being updated.
     * @param ofid The ofid of the object being updated.
     * @param otype The otype of the object being updated.
     * @param object The object being updated.
     * @param serializedObject The serialized form of the object being updated.
     * @param contentEncodingType reflects encoding style of serialized object, so we can decode in
     * target store.
     * @param metadata The serialized form of the object's metadata (optional).
     */
    IStoreCommitQueue.IEntry recordUpdate(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer metadata);

    /**
     * Records a send operation.
     * 
     * @param id The id of the object being sent.
     * @param ofid The ofid of the object being sent.
     * @param otype The otype of the object being sent.
     * @param object The object being sent.
     * @param serializedObject The serialized form of the object being sent.
     * @param contentEncodingType reflects encoding style of serialized object, so we can decode in
     * target store.
     * @param metadata The serialized form of the object's metadata (optional).
     */
    IStoreCommitQueue.IEntry recordSend(UUID id, short ofid, short otype, IStoreObject object, PktPacket serializedObject, IStoreObject.EncodingType contentEncodingType, PktBuffer metadata);


    /**
     * Records a remove operation.
     * 
     * @param id The id of the object being removed.
     * @param ofid The ofid of the object being removed.
     * @param otype The otype of the object being removed.
     * @param object The object being removed.
     * @param metadata The serialized form of the object's metadata (optional).
     * @param transactionId The transaction id of the remove.
     * @param stableTransactionId The stable transaction id of the remove.
     * @param checkpointVersion The checkpoint version of the remove.
     */
    IStoreCommitQueue.IEntry recordRemove(UUID id, short ofid, short otype, IStoreObject object, PktBuffer metadata, long transactionId, long stableTransactionId, long checkpointVersion);

    /**
     * Commits operations recorded as part of the same transaction.
     * 
     * @param endOfTxn Flag denoting whether this commit signals the end of a transaction.
     */
    void commit(boolean endOfTxn);

    /**
     * Synchronizes committed changes.
     */
    void sync();
}
