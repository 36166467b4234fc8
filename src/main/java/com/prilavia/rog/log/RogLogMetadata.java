/*
 * Holds a log's metadata in fields and mirrors them into a fixed 57-byte record at the start of a
 * file beside the log. Every setter changes its field and calls write, which rewrites the whole
 * record while the file is open and does nothing while it is closed. open loads an existing record
 * or creates a new one. serialize and deserialize copy the same fields, at the same offsets, to
 * and from an IOElasticBuffer. Reads and writes of the stored values synchronize on this object.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreBinding;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The metadata of a transaction log, kept in the file "&lt;name&gt;.metadata" beside the log: the
 * log's UUID, the live and CDC log numbers, the CDC cursor and checkpoint version, the last
 * validated position and the log's flags. While open, every change is written through to the
 * file. The same fields serialize to a buffer, so a backup can take the primary's metadata.
 * <p>
 * CDC is enabled while the CDC log number is 0 or more.
 */
public final class RogLogMetadata {

    // Layout (file and serialized form)
    private static final int OFF_VERSION = 0;
    /**
     * Byte offsets: five longs fill 0 to 39, the CDC and live log numbers are ints at 40 and 44,
     * the last validated position is a long at 48 and the flags are one byte at 56, so SIZE is 56
     * + 1 = 57.
     */
    private static final int OFF_UUID_TIME = 8;
    private static final int OFF_UUID_CLOCK = 16;
    private static final int OFF_CDC_CHECKPOINT_VERSION = 24;
    private static final int OFF_CDC_CURSOR = 32;
    private static final int OFF_CDC_LOG_NUMBER = 40;
    private static final int OFF_LIVE_LOG_NUMBER = 44;
    private static final int OFF_LAST_VALIDATED_POSITION = 48;
    private static final int OFF_FLAGS = 56;
    private static final int SIZE = 57;

    /**
     * Bits within the single flags byte; each getter tests only its own bit.
     */
    private static final int FLG_CONTAINS_INBOUND = 1;
    private static final int FLG_CONTAINS_OUTBOUND = 2;
    private static final int FLG_IS_BACKUP = 4;
    private static final int FLG_IS_PURE_MESSAGE_LOGGER = 8;

    private static final long VERSION = 1L;

    private final File root;
    private String name;
    /**
     * The open file handle, or null while closed; write checks it, so setters on closed metadata
     * change only the fields.
     */
    private RandomAccessFile file;

    private long version;
    private UUID logUUID;
    private long cdcCheckpointVersion;
    private long cdcCursor;
    private int cdcLogNumber;
    private int liveLogNumber;
    private long lastValidatedPosition;
    private int flags;

    public RogLogMetadata(File root, String name) {
        this.root = root;
        this.name = name;
        // Fields start at their defaults without touching disk; open later replaces them from an
        // existing file.
        reset();
    }

    private final void reset() {
        this.version = VERSION;
        this.logUUID = new UUID();
        this.cdcCheckpointVersion = 0;
        // Here -1 means no cursor, CDC disabled and nothing validated yet, while the live log
        // starts at number 0.
        this.cdcCursor = -1;
        this.cdcLogNumber = -1;
        this.liveLogNumber = 0;
        this.lastValidatedPosition = -1;
        this.flags = 0;
    }

    private final File metadataFile(String name) {
        return new File(root, name + ".metadata");
    }

    /* --------------------------------------------------------------- */
    /* Lifecycle                                                       */
    /* --------------------------------------------------------------- */

    /**
     * Opens the metadata file, creating it with default values (and a new log UUID) if it
     * doesn't exist.
     */
    public final synchronized void open() throws IOException {
        // Opening again does nothing, so open(IOElasticBuffer, Role) can always call this first.
        if (file != null) {
            return;
        }
        if (!root.exists()) {
            root.mkdirs();
        }
        final File f = metadataFile(name);
        // A file shorter than SIZE counts as absent and is overwritten with defaults and a new
        // UUID; a longer one is read from its first SIZE bytes only.
        final boolean existed = f.exists() && f.length() >= SIZE;
        file = new RandomAccessFile(f, "rw");
        if (existed) {
            final byte[] bytes = new byte[SIZE];
            file.seek(0);
            file.readFully(bytes);
            read(java.nio.ByteBuffer.wrap(bytes));
        }
        else {
            // reset discards any values set while closed, so a new file gets exactly the defaults.
            reset();
            write();
        }
    }

    /**
     * Opens the metadata: from the serialized metadata of another log if given (the local file is
     * then overwritten with it, and the last validated position is reset), else from the file.
     * 
     * @param serializedMetadata
     *            serialized metadata, or null.
     * @param role
     *            the role of the log's store, or null.
     */
    public final synchronized void open(IOElasticBuffer serializedMetadata, IStoreBinding.Role role) throws IOException {
        open();
        if (serializedMetadata != null) {
            deserialize(serializedMetadata, role);
            // deserialize keeps the local position, but here it is then forced to -1 and written
            // again, so the file ends with no validated position.
            this.lastValidatedPosition = -1;
            write();
        }
        else if (role != null) {
            // Without serialized metadata the role alone sets the backup flag; with it,
            // deserialize applies the role.
            setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    public final synchronized boolean isOpen() {
        return file != null;
    }

    public final synchronized void close() {
        if (file != null) {
            try {
                file.close();
            }
            catch (IOException e) {
            }
            file = null;
        }
    }

    /**
     * Gets whether the metadata file exists.
     */
    public final boolean exists() {
        // Not synchronized; it checks only the file on disk, whether or not this object has opened
        // it.
        return metadataFile(name).exists();
    }

    /**
     * Renames the metadata file to go with a log renamed to a new name.
     */
    public final synchronized void renameTo(String newName) throws IOException {
        final boolean wasOpen = file != null;
        close();
        final File from = metadataFile(name);
        final File to = metadataFile(newName);
        // A missing file only changes the name; if the rename fails, the old name is kept and the
        // metadata stays closed.
        if (from.exists() && !from.renameTo(to)) {
            throw new IOException("Couldn't rename " + from + " to " + to);
        }
        this.name = newName;
        if (wasOpen) {
            // Reopening reads the renamed file, or creates one under the new name if none existed.
            open();
        }
    }

    /* --------------------------------------------------------------- */
    /* Serialization                                                   */
    /* --------------------------------------------------------------- */

    private final void write() {
        if (file == null) {
            return;
        }
        // ByteBuffer is big-endian by default, so the file holds each value big-endian at the
        // offsets above.
        final java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(SIZE);
        bb.putLong(OFF_VERSION, version);
        bb.putLong(OFF_UUID_TIME, logUUID.getTime());
        bb.putLong(OFF_UUID_CLOCK, logUUID.getClockSeqAndNode());
        bb.putLong(OFF_CDC_CHECKPOINT_VERSION, cdcCheckpointVersion);
        bb.putLong(OFF_CDC_CURSOR, cdcCursor);
        bb.putInt(OFF_CDC_LOG_NUMBER, cdcLogNumber);
        bb.putInt(OFF_LIVE_LOG_NUMBER, liveLogNumber);
        bb.putLong(OFF_LAST_VALIDATED_POSITION, lastValidatedPosition);
        bb.put(OFF_FLAGS, (byte) flags);
        try {
            file.seek(0);
            // The whole record is rewritten from offset 0 on every change, not just the field that
            // changed.
            file.write(bb.array());
        }
        catch (IOException e) {
            // The IOException is wrapped unchecked so setters needn't declare it.
            throw new RuntimeException("Failed to write transaction log metadata " + metadataFile(name) + ": " + e.getMessage(), e);
        }
    }

    private final void read(java.nio.ByteBuffer bb) {
        version = bb.getLong(OFF_VERSION);
        // The UUID is rebuilt from its two stored longs, the time and the clock sequence with
        // node.
        logUUID = new UUID(bb.getLong(OFF_UUID_TIME), bb.getLong(OFF_UUID_CLOCK));
        cdcCheckpointVersion = bb.getLong(OFF_CDC_CHECKPOINT_VERSION);
        cdcCursor = bb.getLong(OFF_CDC_CURSOR);
        cdcLogNumber = bb.getInt(OFF_CDC_LOG_NUMBER);
        liveLogNumber = bb.getInt(OFF_LIVE_LOG_NUMBER);
        lastValidatedPosition = bb.getLong(OFF_LAST_VALIDATED_POSITION);
        // The byte is sign-extended into the int, and only the four low bits are ever tested.
        flags = bb.get(OFF_FLAGS);
    }

    /**
     * Serializes the metadata into a buffer.
     */
    public final synchronized void serialize(IOElasticBuffer buffer) {
        buffer.putLong(OFF_VERSION, version);
        buffer.putLong(OFF_UUID_TIME, logUUID.getTime());
        buffer.putLong(OFF_UUID_CLOCK, logUUID.getClockSeqAndNode());
        buffer.putLong(OFF_CDC_CHECKPOINT_VERSION, cdcCheckpointVersion);
        buffer.putLong(OFF_CDC_CURSOR, cdcCursor);
        buffer.putInt(OFF_CDC_LOG_NUMBER, cdcLogNumber);
        buffer.putInt(OFF_LIVE_LOG_NUMBER, liveLogNumber);
        buffer.putLong(OFF_LAST_VALIDATED_POSITION, lastValidatedPosition);
        buffer.put(OFF_FLAGS, (byte) flags);
        // The length is set to SIZE after writing, so deserialize on the receiving side passes its
        // length check.
        buffer.setLength(SIZE);
    }

    /**
     * Takes the metadata serialized from another log. The last validated position is local to a
     * log and is kept. A role, if given, sets whether this log is a backup.
     */
    public final synchronized void deserialize(IOElasticBuffer buffer, IStoreBinding.Role role) {
        if (buffer.getLength() < SIZE) {
            throw new IllegalArgumentException("serialized transaction log metadata is too short (" + buffer.getLength() + " bytes)");
        }
        version = buffer.getLong(OFF_VERSION);
        logUUID = new UUID(buffer.getLong(OFF_UUID_TIME), buffer.getLong(OFF_UUID_CLOCK));
        cdcCheckpointVersion = buffer.getLong(OFF_CDC_CHECKPOINT_VERSION);
        cdcCursor = buffer.getLong(OFF_CDC_CURSOR);
        cdcLogNumber = buffer.getInt(OFF_CDC_LOG_NUMBER);
        liveLogNumber = buffer.getInt(OFF_LIVE_LOG_NUMBER);
        // Offset 48 is skipped, so the local last validated position survives.
        flags = buffer.get(OFF_FLAGS);
        if (role != null) {
            // The given role overrides the source's backup bit; for example, a primary's metadata
            // taken with role Backup gets FLG_IS_BACKUP set.
            flag(FLG_IS_BACKUP, role == IStoreBinding.Role.Backup);
        }
        // Reaches disk only while open; closed metadata keeps the values in memory alone.
        write();
    }

    /**
     * Gets the live log number held in serialized metadata.
     */
    public static int getLiveLogNumber(IOElasticBuffer buffer) {
        // Reads one int at its fixed offset, without a length check and without building a
        // metadata object.
        return buffer.getInt(OFF_LIVE_LOG_NUMBER);
    }

    /* --------------------------------------------------------------- */
    /* Fields                                                          */
    /* --------------------------------------------------------------- */

    private final void flag(int flag, boolean val) {
        // Sets or clears one bit; for example, flags 5 (inbound and backup) with FLG_IS_BACKUP
        // cleared becomes 5 & ~4 = 1.
        flags = val ? (flags | flag) : (flags & ~flag);
    }

    public final File getRoot() {
        return root;
    }

    public final String getName() {
        return name;
    }

    public final synchronized long getVersion() {
        return version;
    }

    public final synchronized UUID getLogUUID() {
        return logUUID;
    }

    public final synchronized void setLogUUID(UUID uuid) {
        this.logUUID = uuid;
        write();
    }

    public final synchronized long getCdcCheckpointVersion() {
        return cdcCheckpointVersion;
    }

    public final synchronized void setCdcCheckpointVersion(long val) {
        this.cdcCheckpointVersion = val;
        write();
    }

    public final synchronized long getCdcCursor() {
        return cdcCursor;
    }

    public final synchronized void setCdcCursor(long val) {
        this.cdcCursor = val;
        write();
    }

    public final synchronized int getCdcLogNumber() {
        return cdcLogNumber;
    }

    public final synchronized void setCdcLogNumber(int val) {
        this.cdcLogNumber = val;
        write();
    }

    public final synchronized boolean isCdcEnabled() {
        return cdcLogNumber >= 0;
    }

    /**
     * Enables CDC from the start of the first log, unless it is enabled already.
     */
    public final synchronized void enableCdc() {
        // When CDC is already enabled, log number and cursor stay where they are; otherwise CDC
        // starts at log 0 with no cursor.
        if (cdcLogNumber < 0) {
            cdcLogNumber = 0;
            cdcCursor = -1;
            write();
        }
    }

    /**
     * Disables CDC and clears its cursor.
     */
    public final synchronized void disableCdc() {
        // Written even when CDC is already disabled.
        cdcLogNumber = -1;
        cdcCursor = -1;
        write();
    }

    public final synchronized int getLiveLogNumber() {
        return liveLogNumber;
    }

    /**
     * Sets the live log number; the new live log has not been validated yet.
     */
    public final synchronized void setLiveLogNumber(int val) {
        this.liveLogNumber = val;
        // Validation is reset here, so a caller that knows the new log's valid end must set it
        // afterwards, as the compactor does.
        this.lastValidatedPosition = -1;
        write();
    }

    public final synchronized long getLastValidatedPosition() {
        return lastValidatedPosition;
    }

    public final synchronized void setLastValidatedPosition(long val) {
        this.lastValidatedPosition = val;
        write();
    }

    public final synchronized boolean getContainsInbound() {
        return (flags & FLG_CONTAINS_INBOUND) != 0;
    }

    public final synchronized void setContainsInbound(boolean val) {
        flag(FLG_CONTAINS_INBOUND, val);
        write();
    }

    public final synchronized boolean getContainsOutbound() {
        return (flags & FLG_CONTAINS_OUTBOUND) != 0;
    }

    public final synchronized void setContainsOutbound(boolean val) {
        flag(FLG_CONTAINS_OUTBOUND, val);
        write();
    }

    public final synchronized boolean getIsBackup() {
        return (flags & FLG_IS_BACKUP) != 0;
    }

    public final synchronized void setIsBackup(boolean val) {
        flag(FLG_IS_BACKUP, val);
        write();
    }

    public final synchronized boolean getIsPureMessageLogger() {
        return (flags & FLG_IS_PURE_MESSAGE_LOGGER) != 0;
    }

    public final synchronized void setIsPureMessageLogger(boolean val) {
        flag(FLG_IS_PURE_MESSAGE_LOGGER, val);
        write();
    }

    @Override
    public final synchronized String toString() {
        return "RogLogMetadata [name=" + name + ", uuid=" + logUUID + ", live=" + liveLogNumber + ", cdcLog=" + cdcLogNumber + ", cdcCursor=" + cdcCursor + ", cdcCheckpoint=" + cdcCheckpointVersion + ", lastValidated=" + lastValidatedPosition + ", flags=" + flags + "]";
    }
}
