package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlReferenceTracker;

/**
 * An object held in a store.
 */
public interface IStoreObject extends UtlReferenceTracker.HasReferenceTracker {

    /**
     * Enumeration of types of encodings supported by ODS.
     * 
     */
    public enum EncodingType {
        /**
         * The numbers are message view encoding ids, not ordinals. Id 2 is unassigned, so
         * ordinal() cannot stand in for toMessageViewEncoding; for example, Xbuf has ordinal 1 but
         * id 3.
         */
        Custom(1), Xbuf(3), Protobuf(4), Json(5);

        /**
         * The only reverse mapping is the switch in fromMessageViewEncoding, so a new constant
         * needs a matching case added there.
         */
        final int messageViewEncoding;

        /**
         * Creates an EncodingType instance.
         * 
         * @param messageViewEncoding the message view's internal encoding int
         */
        EncodingType(int messageViewEncoding) {
            this.messageViewEncoding = messageViewEncoding;
        }

        /**
         * Returns the message view encoding constant
         * 
         * @return the message view encoding id
         */
        public final int toMessageViewEncoding() {
            return messageViewEncoding;
        }

        /**
         * Returns the encoding constant matching the given message view encoding
         * 
         * @param messageViewEncoding
         * @return EncodingType, or null for encoding 0
         */
        public final static EncodingType fromMessageViewEncoding(int messageViewEncoding) {
            // This is the inverse of toMessageViewEncoding. Id 0 yields null rather than an error,
            // and any other id with no constant, including 2, throws
            // OdsUnsupportedEncodingException.
            switch (messageViewEncoding) {
            case 0:
                return null;
            case 1:
                return Custom;
            case 3:
                return Xbuf;
            case 4:
                return Protobuf;
            case 5:
                return Json;
            default:
                throw new OdsUnsupportedEncodingException("Unknown message view encoding: " + messageViewEncoding);
            }
        }
    }

    /**
     * Explicitly set the object's id.
     * 
     * @param id
     *            The id to set.
     */
    void setId(UUID id);

    /**
     * Ensures a store object is assigned an id.
     */
    UUID ensureId();

    /**
     * Gets the id of the object.
     * 
     * @return The object's id.
     */
    UUID getId();

    /**
     * Gets the object factory id (OFID) of the object.
     * 
     * @return The object factory id of the object.
     */
    short getOfid();

    /**
     * Gets the type id of the object.
     * 
     * @return The type id of the object.
     */
    short getType();

    /**
     * Sets the transaction id of the object.
     * 
     * @param transactionId
     *            The transation id to set.
     */
    IStoreObject setTransactionId(long transactionId);

    /**
     * Returns the transaction id of the object.
     * 
     * @return The object's transaction id.
     */
    long getTransactionId();

    /**
     * Sets the stable transaction id of the object.
     * 
     * @param stableTransactionId
     *            The stable transaction id to set.
     */
    IStoreObject setStableTransactionId(long stableTransactionId);

    /**
     * Returns the stable transaction id of the object.
     * 
     * @return The object's stable transaction id.
     */
    long getStableTransactionId();

    /**
     * Sets the checkpoint version of the object.
     * 
     * @param checkpointVersion The checkpoint version to set.
     */
    void setCheckpointVersion(long checkpointVersion);

    /**
     * Returns the checkpoint version of the object.
     * 
     * @return The checkpoint version.
     */
    long getCheckpointVersion();

    /**
     * Set the binding against which an object should acquire/dispose references.
     * 
     * @param binding
     *            The binding to acquire/dispose towards.
     */
    IStoreObject setBinding(IStoreBinding binding);

    /**
     * Returns the binding thats holding the object.
     */
    IStoreBinding getBinding();

    /**
     * Field ids are plain ints, as in recordFieldUpdate. The value is untyped, so a mismatch with
     * the field's type is not caught at compile time.
     */
    IStoreObject setFieldValue(int fieldId, Object fieldValue);

    /**
     * The encoding type - declared by the underlying implementation.
     * 
     * @return the encoding for the object's content.
     */
    EncodingType getContentEncodingType();

    /**
     * Serializes the metadata of the store object.
     * 
     * @return The object's metadata as a {@code PktBuffer}.
     */
    PktBuffer serializeMetadata();

    /**
     * Serializes the store object as a packet.
     * 
     * @return The object as a {@code PktPacket}.
     */
    PktPacket serialize();

    /**
     * Deserializes the metadata of the store object (overwriting other metadata of the object).
     * 
     * @param buffer The buffer containing the object's metadata.
     * @return The object instance.
     */
    IStoreObject deserializeMetadata(PktBuffer buffer);

    /**
     * Deserializes the metadata of the store object (overwriting other metadata of the object).
     * 
     * @param source The source containing the object's metadata.
     * @return The object instance.
     */
    IStoreObject deserializeMetadata(byte[] source);

    /**
     * Deserializes the object instance from the supplied packet.
     * 
     * @param packet The packet containing the serialized object.
     * @return The object instance.
     */
    IStoreObject deserialize(PktPacket packet);

    /**
     * Acquires an additional reference to this object.
     */
    void acquire();

    /**
     * Gets the current reference/ownership count of the object.
     * 
     * @return the current ownership count.
     */
    int getOwnershipCount();

    /**
     * Disposes the object and decrements its reference/ownership count.
     * 
     * @return The new reference/ownership count.
     */
    int dispose();
}
