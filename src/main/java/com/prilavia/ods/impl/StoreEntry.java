package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;

import java.nio.ByteBuffer;

/**
 * Represents an object store entry
 *
 */
final class StoreEntry {

    private final UUID id;
    private IStoreObject object;
    private ByteBuffer buffer;

    /**
     * The id is fixed at construction. The object and buffer start as null.
     */
    StoreEntry(UUID id) {
        this.id = id;
    }

    /**
     * Updates the entry with an object.
     * @param object is the associated object
     */
    final StoreEntry setObject(IStoreObject object) {
        // References are held as given. Nothing in this class acquires or disposes the object or
        // the buffer.
        this.object = object;
        return this;
    }

    /**
     * Returns the store object if present, else {@code null}
     * @return the store object if present, else {@code null}
     */
    final IStoreObject getObject() {
        return object;
    }

    /**
     * Updates the entry with a buffer representing the object.
     * @param buffer is the associated buffer
     */
    final StoreEntry setSerializedObject(ByteBuffer buffer) {
        this.buffer = buffer;
        return this;
    }

    /**
     * Returns the buffer object if present, else {@code null}
     * @return the buffer object if present, else {@code null}
     */
    final ByteBuffer getSerializedObject() {
        return buffer;
    }

    /**
     * Returns the entry {@link UUID}
     * @return the entry {@link UUID}
     */
    final UUID getId() {
        return id;
    }
}
