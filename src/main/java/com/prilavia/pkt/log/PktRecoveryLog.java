package com.prilavia.pkt.log;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.types.PktBodyRecoveryLogCheckpointState;
import com.prilavia.quark.QuarkBuffer;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * Class representing a Recovery Log. A recovery log for a quark slice stores
 * the history of all modifications to the in-memory data segment in the form of
 * actions and their results. In-order replay of the packets in the log can be
 * used to regenerate the state of a data segment to any point in time after the
 * log was created.
 */
public final class PktRecoveryLog extends PktObject {

    /**
     * Interface for reading packets from a Recovery Log in raw/serialized form
     */
    public static interface IPacketBufferReceiver {
        /**
         * Called when a packet is read from a recovery log in serialized form
         *
         * SAFETY: Calling methods are responsible for ensuring that the referenced
         * buffer and the buffer portion that contains the packet is not used in ways
         * that result in corruption beyond the scope of this packet buffer receiver
         * notification.
         *
         * @param buffer         the buffer containing the read packet
         * @param bufferPosition the position in the buffer of the read packet
         * @param packetLength   the length of the read packet
         * @param filePosition   the position in the file where the read packet was read from
         */
        public void onPacket(final QuarkBuffer buffer, final int bufferPosition, 
                final int packetLength, final long filePosition);

        /**
         * Called when buffer from sender side has changed
         *
         * SAFETY: Calling methods are responsible for ensuring that the  buffer and the
         * buffer portion that contains the packet and other data is not used in ways
         * that result in corruption beyond the scope of this packet buffer receiver
         * notification.
         *
         * @param from   the previous buffer
         * @param to     the new buffer
         */
        public void onBufferChange(final QuarkBuffer from, final QuarkBuffer to);
    }

    /**
     * Interface for reading packets from a Recovery Log in de-serialized form
     */
    public static interface IPacketReceiver {
        /**
         * Called when a packet is read from a recovery log in de-serialized form
         *
         * SAFETY: Calling methods are responsible for ensuring that the referenced
         * packet is not used in ways that result in corruption beyond the scope
         * of this packet receiver notification.
         *
         * @param packet the read packet
         */
        public void onPacket(final PktPacket packet);
    }

    /**
     * Interface for Log Integrity Check
     */
    public static interface ILogIntegrityChecker {
        /**
         * A callback that allows users to initialize the integrity checks
         *
         * @param startPosition the starting position of the scan for this check
         */
        public void init(final long startPosition);

        /**
         * A callback that allows users to perform addition integrity checks in the form of a packet buffer receiver
         *
         * SAFETY: Calling methods are responsible for ensuring that the referenced
         * packet is not used in ways that result in corruption beyond the scope
         * of this packet receiver notification.
         *
         * @param buffer         the buffer containing the read packet
         * @param bufferPosition the position in the buffer of the read packet
         * @param packetLength   the length of the read packet
         * @param filePosition   the position in the file where the read packet was read from
         */
        public void onPacket(final QuarkBuffer buffer, final int bufferPosition, 
                final int packetLength, final long filePosition);

        /**
         * A callback that allows users to close down any open resources and perform any processing
         * required on close of the scan.
         */
        public void done();

        /**
         * A callback that allows users to indicate that the integrity check has detected corruption in the log and
         * allows it to be auto-recovered using the other callback methods that indicate the number of last known valid
         * entries and the position at which valid entries can no longer be detected
         *
         * @return true to indicate that corruption has been found, false otherwise.
         */
        public boolean corruptionDetected();

        /**
         * The number of valid entries found (used for corruption recovery behavior in case corruptionDetected returns true)
         *
         * @return the total number of entries that can be considered to be valid.
         */
        public int numValidEntries();

        /**
         * The position below which entries can safely be considered valid and only above which corruption might have set in
         * (used for corruption recovery behavior in case corruptionDetected returns true).
         *
         * @return the absolute byte length of the validated portion of the file.
         */
        public long validatedFileLength();
    }
    
    /**
     * Enum defining the Recover Log Open Modes
     */
    public static enum FileOpenMode {
        /**
         * Use to open the recovery log for reading only
         */
        r,

        /**
         * Use to open the recovery log for reading & writing
         */
        rw,

        /**
         * Use to open the recovery log for reading & writing (occurs immediately to disk)
         */
        rws,

        /**
         * Use to open the recovery log for reading & writing (only data pages written to disk).
         */
        rwd
    }

    /**
     * Enum defining the Recover Log Checkpoint States
     */
    public static enum CheckpointState {
        /**
         * Indicates that a checkpoint has completed.
         */
        DONE,

        /**
         * Indicates that a checkpoint is in progress, saving the Data Image
         */
        SAVING_IMAGE,

        /**
         * Indicates that a checkpoint is in progress, truncating the log file
         */
        TRUNCATING_LOG
    }

    /**
     * Private helper class for the Recover Log format Preamble
     */
    private final class Preamble {
        /**
         * On disk the preamble is one version byte at offset 0 followed by an 8-byte checkpoint
         * count, 9 bytes in all.
         */
        final byte formatVersion;
        long checkpointCount;

        Preamble(final byte formatVersion) {
            this.formatVersion = formatVersion;
        }

        /**
         * Always writes at offset 0 and leaves the pointer at 9, where callers then write the
         * marker.
         */
        final void write(final RandomAccessFile file) throws IOException {
            file.seek(0);
            file.writeByte(formatVersion);
            file.writeLong(checkpointCount);
        }

        /**
         * The caller has already read the version byte, so only the count at offset 1 is read
         * here. A file shorter than the preamble is reported as corrupt.
         */
        final void read(final RandomAccessFile file) throws IOException {
            if (file.length() < getSerializedLength()) {
                throw new EPktLogCorruptException("missing or partial preamble");
            }
            file.seek(1);
            checkpointCount = file.readLong();
        }

        final int getSerializedLength() {
            return PktRecoveryLog.PREAMBLE_LENGTH;
        }

        @Override
        public final String toString() {
            return "[ver="+this.formatVersion+" checkpoints="+checkpointCount+"]";
        }
    }

    /**
     * A class representing a position in the file that can be used to read or recover content of
     * a portion of the file.
     */
    public static final class FilePosition {
        /**
         * position is an absolute file offset that includes the preamble. position + size is where
         * the next packet starts, which dump() relies on.
         */
        long position;
        int size;

        /**
         * Sets the position
         *
         * @param position the file position
         */
        public final void setPosition(final long position) {
            this.position = position;
        }

        /**
         * Obtains the position
         *
         * @return  the position
         */
        public final long getPosition() {
            return position;
        }

        /**
         * Sets the size at the obtained position
         *
         * @param size the size of the position.
         */
        public final void setSize(final int size) {
            this.size = size;
        }

        /**
         * Obtains the size of the portion
         *
         * @return the size of the portion
         */
        public final int getSize() {
            return size;
        }

        @Override
        public final String toString() {
            return "[pos="+getPosition()+", size="+getSize()+"]";
        }
    }

    /**
     * A reader that uses Memory Mapped buffers for improved performance
     *
     */
    public static final class MemoryMappedReader {

        /**
         * Read Completion Reasons
         */
        public static enum ReadCompletionReason {
            /**
             * The read processing has reached the end of the file
             */
            EndOfFile,

            /**
             * The read processing has reached the max file read requested
             */
            MaxFilePointerReached,

            /**
             * The read processing has been explicitly stopped
             */
            Stopped,

            /**
             * The read processing has been halted after the reader was closed
             */
            Closed
        }

        private final Tracer tracer;
        private final String filename;
        private final int maxReadFailsForCorruption;
        private final IPacketBufferReceiver packetBufferReceiver;
        private final IPacketReceiver packetReceiver;
        private final RandomAccessFile raf;
        private final FileChannel fileChannel;
        private final PktSerializable.DeserializeContext deserializeContext;

        /**
         * filePointer is the absolute offset of the next packet. bufferFilePointer is where the
         * current mapping starts in the file, and bufferPos is the offset inside it.
         */
        private long filePointer;
        private QuarkBuffer buffer;
        private long bufferFilePointer;
        private int bufferLength;
        private int bufferPos;
        /**
         * These flags are volatile because close() may run on another thread while a read loop
         * polls them.
         */
        private volatile boolean running;
        private volatile boolean stopped;
        private volatile boolean closed;

        /**
         * Reading starts right after the 9-byte preamble. The file is opened read-only, and a
         * missing file is raised as an InternalError rather than an IOException.
         */
        private MemoryMappedReader(final String filename, final IPacketBufferReceiver packetBufferReceiver, 
                final IPacketReceiver packetReceiver, final int maxReadFailsForCorruption, final Tracer tracer) {
            this.filename = filename;
            this.tracer = tracer;
            this.maxReadFailsForCorruption = maxReadFailsForCorruption;
            this.packetBufferReceiver = packetBufferReceiver;
            this.packetReceiver = packetReceiver;
            try {
                this.raf = new RandomAccessFile(filename, "r");
                this.fileChannel = raf.getChannel();
            } catch(FileNotFoundException e) {
                throw new InternalError("file '"+filename+"' reported not found");
            }
            this.deserializeContext = PktSerializable.DeserializeContext.create();
            this.deserializeContext.setPolicy(1);
            this.filePointer = PktRecoveryLog.PREAMBLE_LENGTH;
        }

        MemoryMappedReader(final String filename, final IPacketBufferReceiver packetBufferReceiver, final int maxReadFailsForCorruption,  final Tracer tracer) {
            this(filename, packetBufferReceiver, null, maxReadFailsForCorruption, tracer);
        }

        MemoryMappedReader(final String filename, final IPacketReceiver packetReceiver, final int maxReadFailsForCorruption,  final Tracer tracer) {
            this(filename, null, packetReceiver, maxReadFailsForCorruption, tracer);
        }

        /**
         * The current mapping is reused when position lies in [bufferFilePointer,
         * bufferFilePointer + bufferLength) and no remap is forced. Otherwise the file is mapped
         * from position to the smaller of its length and maxFilePointer, at most Integer.MAX_VALUE
         * bytes. The length is read on every call, so a forced remap at the same position picks up
         * bytes appended since. Example: length 10000, maxFilePointer Long.MAX_VALUE and position
         * 9 map 9991 bytes.
         */
        private final void map(final long position, final long maxFilePointer, final boolean forceRemap) throws IOException {
            final long logSize = raf.length();
            if(tracer.debug) {
                tracer.log("Checking to map file at position="+position+" [forceRemap="+forceRemap+", maxFilePointer="+maxFilePointer+", logSize="+logSize+", bufferFilePointer="+this.bufferFilePointer+", bufferLength="+this.bufferLength+"]", Tracer.Level.DEBUG);
            }
            if(!forceRemap && this.buffer != null && position >= this.bufferFilePointer && position < this.bufferFilePointer + this.bufferLength) {
                this.bufferPos = (int)(position - this.bufferFilePointer);
                if(tracer.debug) {
                    tracer.log("Requested buffer position is in currently mapped section. Adjusted buffer position [bufferFilePointer="+this.bufferFilePointer+", bufferLength="+this.bufferLength+", bufferPos="+this.bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
                }
            } else {
                // Map at most Integer.MAX_VALUE bytes at a time
                final int bytesToMap = (int)Math.min(Math.min(logSize, maxFilePointer) - position, Integer.MAX_VALUE);
                // The receiver learns of the switch before the old mapping is disposed, so it can
                // still use the old buffer inside onBufferChange.
                final QuarkBuffer oldBuffer = this.buffer;
                this.buffer = QuarkBuffer.wrap(this.fileChannel.map(FileChannel.MapMode.READ_ONLY, (this.bufferFilePointer = position), (this.bufferLength = bytesToMap)));
                this.bufferPos = 0;
                if(packetBufferReceiver != null) {
                    packetBufferReceiver.onBufferChange(oldBuffer, this.buffer);
                }
                if(oldBuffer != null) {
                    oldBuffer.dispose();
                }
                if(forceRemap) {
                    if(tracer.debug) {
                        tracer.log("Requested to forcibly remap to requested position. Created new mapped buffer [bufferFilePointer="+this.bufferFilePointer+", bufferLength="+this.bufferLength+", bufferPos="+this.bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
                    }
                } else {
                    if(tracer.debug) {
                        tracer.log("Requested position not in currently mapped section. Created new mapped buffer [bufferFilePointer="+this.bufferFilePointer+", bufferLength="+this.bufferLength+", bufferPos="+this.bufferPos+", logSize="+logSize+"]", Tracer.Level.DEBUG);
                    }
                }
            }
        }

        /**
         * The interrupt flag is set again for the caller to see, and the read is simply retried.
         */
        private final void waitForMoreDataToBeWritten() {
            if(tracer.debug) {
                tracer.log("Assuming log data is partial. Waiting for more data to arrive in log...", Tracer.Level.DEBUG);
            }
            try {
                Thread.sleep(100);
            } catch (final InterruptedException ie) {
                Thread.currentThread().interrupt();
            } finally {
                if(tracer.debug) {
                    tracer.log("Done waiting.", Tracer.Level.DEBUG);
                }
            }
        }

        /**
         * numFails counts consecutive failures on one packet. The first maxReadFailsForCorruption
         * failures each wait 100 ms and the next one throws. With 0 the first failure throws; with
         * 50, as used for tailing logs, the reader waits about 5 seconds.
         */
        private final void onReadOneError(final int errorCode, final int numFails) {
            if(tracer.debug) {
                tracer.log("Read error ("+errorCode+") (numFails="+numFails+")", Tracer.Level.DEBUG);
            }

            if(numFails <= this.maxReadFailsForCorruption) {
                waitForMoreDataToBeWritten();
            } else {
                throw new EPktLogCorruptException(
                    PktHeader.convertPreDeserializeErrorCodeToException(
                        this.buffer.getBufferUnsafe(), this.bufferPos, errorCode
                    ).getMessage()
                );
            }
        }

        /**
         * Reads at most one packet and never reads at or past maxFilePointer. Returns null when a
         * packet was dispatched and more may follow, otherwise the reason reading ended. Throws
         * EPktLogCorruptException in three cases: the file ends without a marker, it ends inside a
         * packet, or header errors outlast maxReadFailsForCorruption.
         */
        private final ReadCompletionReason readOneCore(final long maxFilePointer) throws IOException {
            if(tracer.debug) {
                tracer.log("Reading one packet (fp="+this.filePointer+", mfp="+maxFilePointer+")...", Tracer.Level.DEBUG);
            }

            // Check that we're not past the last committed length
            if (this.filePointer < maxFilePointer) {
                int numFails = 0;

                // Read another packet
                while (true) {
                    // Check if we'be been stopped - exit if so
                    if (this.stopped || this.closed) {
                        return this.closed ? ReadCompletionReason.Closed : ReadCompletionReason.Stopped;
                    }

                    // Determine if we have enough data for full packet
                    int remaining = this.buffer.getLength() - this.bufferPos;
                    if(tracer.debug) {
                        tracer.log(remaining+" bytes remaining in buffer.", Tracer.Level.DEBUG);
                    }

                    // A negative result is an error code. Zero, or a length beyond remaining,
                    // means the packet is not wholly inside the mapping yet.
                    int packetLength = PktHeader.preDeserializeNoException(this.buffer.getBufferUnsafe(), this.bufferPos, remaining);
                    if (packetLength < 0) {
                        // The same bytes are examined again after a wait, without remapping. A
                        // writer that supports tailing keeps an entry's magic cleared until the
                        // entry is complete, so an entry still being written first shows up as an
                        // error.
                        onReadOneError(packetLength, ++numFails);
                        continue;
                    } else if (packetLength == 0 || packetLength > remaining) {
                        // The packet may run past the end of the mapping, or the writer may have
                        // appended since it was made. The file is therefore remapped starting at
                        // the packet itself.
                        if(tracer.debug) {
                            tracer.log("End of buffer (packetLength="+packetLength+", remaining="+remaining+"). Mapping new buffer.", Tracer.Level.DEBUG);
                        }

                        // Not enough data for current packet
                        // Best we can do is todo is re-map on the existing buffer position
                        map(this.filePointer, maxFilePointer, true);

                        // Update pending buffer
                        remaining = this.buffer.getLength() - this.bufferPos;
                        if(tracer.debug) {
                            tracer.log("Buffer remapped (packetLength="+packetLength+", remaining="+remaining+").", Tracer.Level.DEBUG);
                        }

                        // EOF?
                        if (remaining <= 0) {
                            // Nothing lies past filePointer even after remapping. A log must end
                            // with the marker, so this counts as corruption and is not retried.
                            throw new EPktLogCorruptException("EOF but no EOF marker");
                        }

                        // Peek the packet length
                        packetLength = PktHeader.preDeserializeNoException(this.buffer.getBufferUnsafe(), this.bufferPos, remaining);
                        // After the remap, error codes are still retried. A mapping that starts at
                        // the packet and still cannot hold it means the file ends inside the
                        // packet, which is not retried.
                        if (packetLength < 0) {
                            onReadOneError(packetLength, ++numFails);
                            continue;
                        } else if (packetLength == 0 || packetLength > remaining) {
                            // Don't have a full packet. Mark and prepare for read again
                            throw new EPktLogCorruptException("incomplete packet at end of file");
                        } 
                    }

                    // Check if this is the end of log marker packet (body type 262)
                    if(PktHeader.getBodyType(this.buffer.getBufferUnsafe(), this.bufferPos) == 262) {
                        if(tracer.debug) {
                            tracer.log("End of file.", Tracer.Level.DEBUG);
                        }
                        // The marker is neither dispatched nor skipped, so filePointer stays at
                        // its start. open() uses that offset as the writer's next position, and a
                        // later read finds the marker again.
                        return ReadCompletionReason.EndOfFile;
                    }
                    
                    // Notify packet buffer receiver
                    if(tracer.debug) {
                        tracer.log("Dispatching packet (length="+packetLength+")", Tracer.Level.DEBUG);
                    }
                    // The raw receiver is called before the deserializing one. The region is only
                    // valid during the callback, because the mapping is disposed on the next remap
                    // or on close.
                    if(this.packetBufferReceiver != null) {
                        this.packetBufferReceiver.onPacket(this.buffer, this.bufferPos, packetLength, this.filePointer);
                    }

                    // Notify packet receiver
                    if(this.packetReceiver != null) {
                        // Deserialization reads from the buffer's own position, so that position
                        // is moved to the packet and reset afterwards, even if the receiver
                        // throws. The reader keeps its place in bufferPos, not in the buffer.
                        this.deserializeContext.setBuffer(this.buffer.getBufferUnsafe());
                        this.buffer.getBufferUnsafe().mark();
                        this.buffer.getBufferUnsafe().position(this.bufferPos);
                        try {
                            this.packetReceiver.onPacket(PktFactory.getInstance().createPacket(this.deserializeContext, null));
                        } finally {
                            this.buffer.getBufferUnsafe().reset();
                        }
                    }

                    // Increment positions
                    this.bufferPos += packetLength;
                    // Both pointers advance together, keeping filePointer == bufferFilePointer +
                    // bufferPos.
                    this.filePointer += packetLength;

                    // Return indicating there's more to come
                    return null;
                }
            } else {
                // We've processed all the records we were asked to
                return ReadCompletionReason.MaxFilePointerReached;
            }
        }

        /**
         * The mapping is released before the file is closed. This runs from close() when no read
         * is active, or from the reading thread's finally once close() was requested. The mapping
         * is therefore never disposed under a running read.
         */
        private final void closeCore() {
            if(this.buffer != null) {
                this.buffer.dispose();
                this.buffer = null;
            }
            try {
                this.raf.close();
            } catch(final IOException e) {
                tracer.log("Failed to close file underlying memory mapped reader ["+e+"]", Tracer.Level.WARNING);
            }
        }

        /**
         * Sets whether the reader should perform integrity checks for packet body desynchronization.
         * By default these checks are enabled.
         *
         * @param packetBodyDesyncDisabled set true to disable packet body desynchronization integrity checks
         */
        public final void setPacketBodyDesyncDisabled(final boolean packetBodyDesyncDisabled) {
            this.deserializeContext.setPacketBodyDesyncDisabled(packetBodyDesyncDisabled);
        }

        /**
         * Checks if the reader is configured to perform integrity checks for packet body desynchronization.
         * By default these checks are enabled.
         *
         * @return true if packet body desynchronization detection is disabled
         */
        public final boolean isPacketBodyDesyncDisabled() {
            return this.deserializeContext.isPacketBodyDesyncDisabled();
        }

        /**
         * Seeks to the specified position in the recovery log file
         *
         * @param pos the position to seek to
         * @throws IOException thrown if I/O error occurs
         */
        public final void seek(final long pos) throws IOException {
            // Accepts only [PREAMBLE_LENGTH, file length) and refuses while a read is running. An
            // existing mapping is reused when pos falls inside it.
            if(pos < PktRecoveryLog.PREAMBLE_LENGTH) {
                throw new IllegalArgumentException("cannot seek to before beginning of file");
            } else if(pos >= this.raf.length()) {
                throw new IllegalArgumentException("cannot seek to beyond end of file");
            } else if(this.running) {
                throw new IllegalStateException("cannot seek while running the reader");
            } else if(this.closed) {
                throw new IllegalStateException("reader is closed");
            } 

            // Map at position
            map(pos, Long.MAX_VALUE, false);
            this.filePointer = pos;
        }

        /**
         * Obtains the current position of the data read cursor in the file
         *
         * @return the file pointer of the next byte to be read by this reader.
         */
        public final long filePointer() {
            return this.filePointer;
        }

        /**
         * Reads a single packet from this reader.
         *
         * @return the reason for completion of the read, or null if a packet was read and more may follow.
         */
        public final ReadCompletionReason readOne(final long maxFilePointer) {
            // running is claimed under the monitor so close() cannot release the mapping mid-read,
            // and stopped is cleared on every call.
            try {
                // Check if we are running - throw if we are
                synchronized (this) {
                    if (this.closed) {
                        throw new IllegalStateException("reader is closed");
                    } else if (this.running) {
                        throw new IllegalStateException("already running");
                    } else {
                        this.stopped = false;
                        this.running = true;
                    }
                }
                if (tracer.debug) {
                    tracer.log("Reading one packet [maxFilePointer=" + maxFilePointer + "]", Tracer.Level.DEBUG);
                }
                // Makes sure a mapping exists before the first read, reusing the current one when
                // filePointer lies inside it.
                map(this.filePointer, maxFilePointer, false);
                return readOneCore(maxFilePointer);
            } catch (final Throwable e) {
                // Runtime exceptions pass through unchanged, while checked ones are wrapped in
                // RuntimeException.
                if (e instanceof RuntimeException) {
                    RuntimeException re = (RuntimeException) e;
                    throw re;
                }
                throw new RuntimeException(e);
            } finally {
                if (tracer.debug) {
                    tracer.log("Exiting read...", Tracer.Level.DEBUG);
                }
                // A close() requested during the read is completed here, by the thread that was
                // using the mapping.
                if (this.closed) {
                    closeCore();
                }
                this.running = false;
            }
        }

        /**
         * Reads a single packet from this reader.
         *
         * @return the reason for completion of the read, or null if a packet was read and more may follow.
         */
        public final ReadCompletionReason readOne() {
            return readOne(Long.MAX_VALUE);
        }

        /**
         * Starts a read of the data in the log.
         * Method blocks until either the whole log has be read or the reader is closed.
         *
         * @return the reason for completion of the read (null will never be returned).
         */
        public final ReadCompletionReason read(final long maxFilePointer) {
            // Loops until readOneCore reports a reason, so it returns only EndOfFile,
            // MaxFilePointerReached, Stopped or Closed.
            try {
                // Check if we are running - throw if we are
                synchronized (this) {
                    if (this.closed) {
                        throw new IllegalStateException("reader is closed");
                    } else if (this.running) {
                        throw new IllegalStateException("already running");
                    } else {
                        this.stopped = false;
                        this.running = true;
                    }
                }

                if (tracer.debug) {
                    tracer.log("Started read [maxFilePointer=" + maxFilePointer + "]", Tracer.Level.DEBUG);
                }

                // Initialize buffers
                map(this.filePointer, maxFilePointer, false);

                // Read packets
                while (true) {
                    // Check if we'be been stopped - exit if so
                    if (this.stopped || this.closed) {
                        return this.stopped ? ReadCompletionReason.Stopped : ReadCompletionReason.Closed;
                    }

                    // Read one packet
                    final ReadCompletionReason completionReason = readOneCore(maxFilePointer);
                    if (completionReason != null) {
                        return completionReason;
                    }
                }
            } catch (final Throwable e) {
                if (e instanceof RuntimeException) {
                    RuntimeException re = (RuntimeException) e;
                    throw re;
                }
                throw new RuntimeException(e);
            } finally {
                if (tracer.debug) {
                    tracer.log("Exiting read...", Tracer.Level.DEBUG);
                }
                if (this.closed) {
                    closeCore();
                }
                this.running = false;
            }
        }

        /**
         * Starts a read of the data in the log.
         * Method blocks until either the whole log has be read or the reader is closed.
         *
         * @return the reason for completion of the read (null will never be returned).
         */
        public final ReadCompletionReason read() {
            return read(Long.MAX_VALUE);
        }

        /**
         * Seeks to the requested position and attempts to read a single packet from there.
         *
         * @param position of the packet to read
         * @return the reason for completion of the read, or null if a packet was read
         * @throws IOException if invalid position is specified
         * @see EPktLogInvalidPositionException for the exact types of non recoverable errors
         * resulting from bad positions involving integers crossing the public API
         * boundaries of a remoting layer
         */
        public final ReadCompletionReason readAt(final long position) throws IOException {
            // A corrupt-log error at a caller-chosen position is reported as an invalid position,
            // since that position need not start a packet. Out-of-range positions come back from
            // seek() as IllegalArgumentException.
            try {
                if (tracer.debug) {
                    tracer.log("Reading at position '" + position + "'...", Tracer.Level.DEBUG);
                }
                this.seek(position);
                return readOne();
            } catch (final EPktLogCorruptException e) {
                throw new EPktLogInvalidPositionException(e);
            }
        }

        /**
         * Returns whether a packet is valid at the specified position (i.e. the packet has no corruption and is fully written).
         *
         * @param position the position to check
         * @return true if a complete packet is present at the position
         * @throws IOException thrown if I/O error occurs
         */
        public final boolean isValidAt(final long position) throws IOException {
            // Checks only the header: the length must be positive and all its bytes must lie
            // within the mapping. The body is not deserialized, and the marker counts as valid.
            // The reader is moved by seek() as a side effect, and positions below PREAMBLE_LENGTH
            // throw there.
            if (tracer.debug) {
                tracer.log("Checking if position '" + position + "' contains a valid packet...", Tracer.Level.DEBUG);
            }
            if (position < this.raf.length()) {
                this.seek(position);
                final int remaining = this.buffer.getLength() - this.bufferPos;
                final int packetLength = PktHeader.preDeserializeNoException(this.buffer.getBufferUnsafe(), this.bufferPos, remaining);
                return packetLength > 0 && packetLength <= remaining;
            } else {
                return false;
            }
        }

        /**
         * Resets the cursor to the first packet in the recovery log
         *
         * @throws IOException thrown if I/O error occurs
         */
        public final void reset() throws IOException {
            seek(PktRecoveryLog.PREAMBLE_LENGTH);
        }

        /**
         * Closes the reader.
         */
        public final void close() {
            // closed is set under the same monitor as the running check in read() and readOne().
            // Either the read sees closed and throws, or close() sees running and leaves the
            // release to the reader's finally.
            synchronized (this) {
                this.closed = true;
                if (!this.running) {
                    closeCore();
                }
            }
        }
    }

    /**
     * Reader for manually reading packets from a Recovery Log.
     */
    public static final class Reader {
        /**
         * Private helper class for marking and resetting the reader
         */
        private final class Marker {
            /**
             * Saves the file pointer and takes over packets read but not yet handed out, so an
             * operation that moves the cursor can be undone. restore() puts them back in order at
             * the saved pointer; clear() disposes them.
             */
            private final UtlList currentValidPackets = UtlList.create();
            private long currentFilePointer;

            final void mark() throws IOException {
                this.currentFilePointer = file.getFilePointer();
                PktPacket packet;
                while ((packet = unlink()) != null) {
                    this.currentValidPackets.append(packet);
                }
            }

            final void restore() throws IOException {
                // reset() runs first because it disposes everything still queued. The saved
                // packets are put back afterwards so they survive.
                reset();
                PktPacket packet;
                while ((packet = (PktPacket) this.currentValidPackets.first()) != null) {
                    packet.unlink();
                    readContext.validPackets.append(packet);
                }
                file.seek(this.currentFilePointer);
            }

            final void clear() {
                this.currentFilePointer = 0;
                PktPacket packet;
                while ((packet = (PktPacket) this.currentValidPackets.first()) != null) {
                    packet.unlink();
                    packet.dispose();
                }
            }
        }
        /**
         * Private read context class
         */
        private final class ReadContext {
            /**
             * buffer holds bytes read but not yet turned into packets, and lastValidFilePointer is
             * the offset just past the last committed packet. rollback() seeks back there and
             * empties the buffer, so a partly read packet is always re-read from its start.
             */
            private ByteBuffer buffer;
            private long lastValidFilePointer;
            private final UtlList validPackets;

            ReadContext(final int pageSize) {
                // Allocate the buffer
                this.buffer = ByteBuffer.allocateDirect(pageSize);
                this.validPackets = UtlList.create();
            }

            final void init(final long filePointer) {
                this.buffer.clear();
                this.lastValidFilePointer = filePointer;
            }

            final void commit(final PktPacket packet, final int packetSize) {
                this.validPackets.append(packet);
                this.lastValidFilePointer += packetSize;
            }

            final void rollback() throws IOException {
                file.seek(this.lastValidFilePointer);
                this.buffer.clear();
            }

            /**
             * The buffer grows only when a packet needs more than its capacity, and the unread
             * bytes are carried over. The new size is (remaining + minBytesNeeded) rounded down to
             * a page multiple, plus one page. Example: pageSize 4096, remaining 1000 and
             * minBytesNeeded 5000 give (6000 / 4096 + 1) * 4096 = 8192. Both branches leave the
             * buffer ready for the next channel read after the unread bytes.
             */
            final void compact(final int minBytesNeeded) {
                if (minBytesNeeded > this.buffer.capacity()) {
                    final ByteBuffer old = this.buffer;
                    final int newSize = ((old.remaining() + minBytesNeeded) / pageSize + 1) * pageSize;
                    this.buffer = ByteBuffer.allocateDirect(newSize);
                    this.buffer.put(old);
                    if (tracer.debug) {
                        tracer.log("  Allocated a new buffer (buffer=" + this.buffer + ")", Tracer.Level.DEBUG);
                    }
                } else {
                    this.buffer.compact();
                }
            }

            @Override
            public final String toString() {
                try {
                    return "[buf=" + this.buffer + ", fp=" + file.getFilePointer() + ", lvfp=" + this.lastValidFilePointer + "]";
                } catch (final IOException e) {
                    throw new RuntimeException(e);
                }																		 
            }
        }

        private final Tracer tracer;
        private final String filename;
        private final int pageSize;
        private final int maxReadFailsForCorruption;
        private final RandomAccessFile file;
        private final FileChannel fileChannel;
        private final PktSerializable.DeserializeContext deserializeContext;
        private final Marker marker;
        private final ReadContext readContext;
        private ReadContext readOneContext;

        /**
         * reset() places the cursor after the preamble. Nothing is read until first(), next() or
         * seek() is called.
         */
        Reader(final String filename, final int maxReadFailsForCorruption, final int pageSize, final Tracer tracer) throws IOException {
            this.filename = filename;
            this.tracer = tracer;
            this.pageSize = pageSize;
            this.maxReadFailsForCorruption = maxReadFailsForCorruption;
            this.file = new RandomAccessFile(filename, "r");
            this.fileChannel = this.file.getChannel();
            this.deserializeContext = PktSerializable.DeserializeContext.create();
            this.deserializeContext.setPolicy(1);
            this.marker = new Marker();
            this.readContext = new ReadContext(pageSize);
            reset();
        }

        private final void waitForMoreDataToBeWritten() {
            if (tracer.debug) {
                tracer.log("  ...assuming log data is partial. Waiting for more data to arrive in log...", Tracer.Level.DEBUG);
            }
            try {
                Thread.sleep(100);
                return;
            } catch (final InterruptedException ie) {
                Thread.currentThread().interrupt();
                return;
            } finally {
                if (tracer.debug) {
                    tracer.log("  ...done waiting.", Tracer.Level.DEBUG);
                }
            }
        }

        /**
         * Same budget as the memory mapped reader: each failure up to maxReadFailsForCorruption
         * waits 100 ms. Beyond that the cause e, if any, is preferred over the reason text.
         */
        private final void onReadFail(final int numReadFails, final Throwable e, final String reason) {
            if (numReadFails <= this.maxReadFailsForCorruption) {
                waitForMoreDataToBeWritten();
            } else {
                if (tracer.debug) {
                    if (this.maxReadFailsForCorruption > 0) {
                        tracer.log("  ...timed out waiting for partial data issue to resolve.", Tracer.Level.DEBUG);
                    } else {
                        tracer.log("  ...log is corrupt.", Tracer.Level.DEBUG);
                    }
                }
                if (e != null) {
                    throw new EPktLogCorruptException(e);
                } else {
                    throw new EPktLogCorruptException(reason);
                }
            }
        }

        /**
         * An existing FilePosition in slot 4 is reused. The offset recorded is the packet's start,
         * which is lastValidFilePointer before the commit.
         */
        private final void tagPacketWithFilePositionAndSize(final PktPacket packet, final long packetFilePointer,
                final int packetSize) {
            // Tag slot 4 holds the packet's file position
            FilePosition position = (FilePosition) packet.getTag(4);
            if (position == null) {
                position = new FilePosition();
                packet.setTag(4, position);
            }
            position.setPosition(packetFilePointer);
            position.setSize(packetSize);
        }	

        /**
         * Reads from the current file pointer until at least one packet is committed or the marker
         * is reached, committing at most maxToRead. Each call commits the packets found in one
         * fill of the buffer, and nothing is read while packets are still queued. The final
         * rollback leaves the file pointer just past the last committed packet, so bytes read
         * ahead are read again next time.
         */
        private final Reader read(final int maxToRead) throws IOException {
            int numReadFails = 0;
            boolean eofReached = false;
            this.readContext.init(this.file.getFilePointer());

            if (tracer.debug) {
                tracer.log("Reading from recovery log...", Tracer.Level.DEBUG);
            }
            try {
                readLoop:
                while (!eofReached && this.readContext.validPackets.count() == 0) {
                    final ByteBuffer buffer = this.readContext.buffer;

                    // Read
                    if (tracer.debug) {
                        tracer.log("  Reading " + this.readContext + "...", Tracer.Level.DEBUG);
                    }
                    final int bytesRead;
                    // A result of -1 means end of file. A result of 0 would mean the buffer had no
                    // room left, and is raised as an InternalError.
                    if ((bytesRead = this.fileChannel.read(buffer)) > 0) {
                        if (tracer.debug) {
                            tracer.log("  Read " + bytesRead + " bytes " + this.readContext + ".", Tracer.Level.DEBUG);
                        }
                        buffer.flip();
                        this.deserializeContext.setBuffer(buffer);
                        if (tracer.debug) {
                            tracer.log("  Prepared buffer for deserialize " + this.readContext + ".", Tracer.Level.DEBUG);
                        }

                        while (true) {
                            this.deserializeContext.reset();
                            if (tracer.debug) {
                                tracer.log("  Deserializing...", Tracer.Level.DEBUG);
                            }
                            PktPacket packet = null;
                            try {
                                // A failed deserialization is first treated as a packet still
                                // being written: roll back to the last committed packet and retry
                                // after a wait. Once retries run out, packets already committed
                                // are returned and the error surfaces on the next read from that
                                // point. Only when none were committed is the buffer dumped and
                                // the error thrown.
                                packet = PktFactory.getInstance().createPacket(this.deserializeContext, null);
                            } catch (final Throwable e) {
                                final int packetBufferPos = buffer.position();
                                final int packetBufferLimit = buffer.limit();
                                try {
                                    // Failed to deserialize a packet because of not enough data
                                    if (tracer.debug) {
                                        tracer.log("  LOG READ ERROR [Deserialization failed]", Tracer.Level.DEBUG);
                                    }
                                    this.readContext.rollback();

                                    // Notify we failed to read the log
                                    onReadFail(++numReadFails, e, null);
                                    if (tracer.debug) {
                                        tracer.log("  ...buffer prepared for next read " + this.readContext + ".",
                                                Tracer.Level.DEBUG);
                                    }

                                    // Try again with a fresh read from the last valid position
                                    continue readLoop;
                                } catch (final EPktLogCorruptException e1) {
                                    if (this.readContext.validPackets.count() > 0) {
                                        if (tracer.debug) {
                                            tracer.log("  ..." + this.readContext.validPackets.count() + " packets have "
                                                    + "been succesfully read before the error. dispatching those...",
                                                    Tracer.Level.DEBUG);
                                        }
                                        continue readLoop;
                                    } else {
                                        PktSerializable.DeserializeContext.dumpCorruptedPacketBuffer("Corrupted packet in file '"
                                                + this.filename + "' at offset " + this.readContext.lastValidFilePointer,
                                                buffer,
                                                packetBufferPos, packetBufferLimit, e, tracer);
                                        throw e1;
                                    }
                                }
                            }

                            // Was there a packet?
                            if (packet != null) {
                                // Read the packet
                                final int packetSize = this.deserializeContext.getNumBytes();
                                if (tracer.debug) {
                                    tracer.log("  Deserialized full packet of size = " + packetSize + " bytes (type="
                                            + packet.getBody().getType() + ")" + this.readContext + ".", Tracer.Level.DEBUG);
                                }
                                // End of log? (body type 262)
                                eofReached = packet.getBody().getType() == 262;
                                // The marker is not committed, and the rollback leaves the pointer
                                // at its start. Later calls keep finding it, so next() returns
                                // null until a writer overwrites it with a new entry.
                                if(eofReached)  {
                                    // Rollback in case we only committed partial packets
                                    this.readContext.rollback();

                                    // Done
                                    if (tracer.debug) {
                                        tracer.log("  EOF reached " + this.readContext + ".", Tracer.Level.DEBUG);
                                    }
                                } else {
                                    tagPacketWithFilePositionAndSize(packet, this.readContext.lastValidFilePointer, packetSize);
                                    this.readContext.commit(packet, packetSize);
                                    if (tracer.debug) {
                                        tracer.log("  EOF not reached " + this.readContext + ".", Tracer.Level.DEBUG);
                                    }
                                }
                            } else {
                                // Ok. We don't have a full packet
                                break;
                            }

                            if (eofReached || this.readContext.validPackets.count() >= maxToRead) {
                                // Go dispatch our valid packets
                                continue readLoop;
                            }
                        }

                        // Did we get a full packet?
                        final int numCurrentPacketBytesInBuffer = this.readContext.buffer.remaining();
                        // After an incomplete attempt, minBytesNeeded is the unread tail plus the
                        // getNumBytes() reported for that attempt.
                        final int numAdditionalBytesNeededForCurrentPacket = this.deserializeContext.getNumBytes();
                        final int minBytesNeeded = numCurrentPacketBytesInBuffer + numAdditionalBytesNeededForCurrentPacket;

                        if (tracer.debug) {
                            tracer.log("  Deserialized partial packet (addtnl=" + numAdditionalBytesNeededForCurrentPacket
                                    + ") " + this.readContext + ".", Tracer.Level.DEBUG);
                        }
                        this.readContext.compact(minBytesNeeded);
                    } else {
                        // EOF?
                        if (bytesRead == 0) {
                            throw new InternalError("Zero bytes read [buffer=" + buffer + "]!");
                        }
                        // Process EOF
                        if (tracer.debug) {
                            tracer.log("  Hit EOF with no EOF marker", Tracer.Level.DEBUG);
                        }
                        // With tailing the wait is retried. Once retries run out, any packets
                        // already committed are returned and the missing marker is reported by a
                        // later read.
                        try {
                            // This should throw unless we're waiting for a short time
                            onReadFail(++numReadFails, null, "EOF but no EOF marker");
                        } catch (final EPktLogCorruptException e) {
                            if (this.readContext.validPackets.count() > 0) {
                                break;
                            } else {
                                throw e;
                            }
                        }
                    }
                }
            } finally {
                this.readContext.rollback();
            }

            if (tracer.debug) {
                tracer.log("Done " + this.readContext + ".", Tracer.Level.DEBUG);
            }
            // Done
            return this;
        }

        /**
         * Reads one packet at filePointer with its own context, so the sequential cursor's
         * buffered bytes and queued packets are untouched. The file pointer is restored in the
         * finally. Returns null when the marker sits at filePointer. Unlike read(), running out of
         * retries always throws, since nothing can have been committed yet.
         */
        private final PktPacket readOne(final long filePointer) throws IOException {
            PktPacket packet = null;
            int numReadFails = 0;
            boolean eofReached = false;

            // Create a new read context if required
            if (this.readOneContext == null) {
                this.readOneContext = new ReadContext(this.pageSize);
            }

            // Init the read context to the file pointer
            final long currentFilePointer = this.file.getFilePointer();
            this.readOneContext.init(filePointer);

            if (tracer.debug) {
                tracer.log("Reading from recovery log...", Tracer.Level.DEBUG);
            }
            this.file.seek(filePointer);
            try {
                readLoop:
                while (!eofReached && this.readOneContext.validPackets.count() == 0) {
                    final ByteBuffer buffer = this.readOneContext.buffer;

                    // Read
                    if (tracer.debug) {
                        tracer.log("  Reading " + this.readOneContext + "...", Tracer.Level.DEBUG);
                    }
                    final int bytesRead;
                    if ((bytesRead = this.fileChannel.read(buffer)) > 0) {
                        if (tracer.debug) {
                            tracer.log("  Read " + bytesRead + " bytes " + this.readOneContext + ".", Tracer.Level.DEBUG);
                        }
                        buffer.flip();
                        this.deserializeContext.setBuffer(buffer);
                        if (tracer.debug) {
                            tracer.log("  Prepared buffer for deserialize " + this.readOneContext + ".", Tracer.Level.DEBUG);
                        }

                        while (true) {
                            this.deserializeContext.reset();
                            if (tracer.debug) {
                                tracer.log("  Deserializing...", Tracer.Level.DEBUG);
                            }
                            packet = null;
                            try {
                                packet = PktFactory.getInstance().createPacket(this.deserializeContext, null);
                            } catch (final Throwable e) {
                                final int packetBufferPos = buffer.position();
                                final int packetBufferLimit = buffer.limit();
                                try {
                                    // Failed to deserialize a packet because of not enough data
                                    if (tracer.debug) {
                                        tracer.log("  LOG READ ERROR [Deserialization failed]", Tracer.Level.DEBUG);
                                    }
                                    this.readOneContext.rollback();

                                    // Notify we failed to read the log
                                    onReadFail(++numReadFails, e, null);
                                    if (tracer.debug) {
                                        tracer.log("  ...buffer prepared for next read " + this.readOneContext + ".",
                                                Tracer.Level.DEBUG);
                                    }
                                    continue readLoop;
                                } catch (final EPktLogCorruptException e1) {
                                    PktSerializable.DeserializeContext.dumpCorruptedPacketBuffer("Corrupted packet in file '"
                                            + this.filename + "' at offset " + this.readOneContext.lastValidFilePointer,
                                            buffer, packetBufferPos, packetBufferLimit, e, tracer);
                                    throw e1;
                                }
                            }

                            // Was there a packet?
                            if (packet != null) {
                                // Read the packet
                                final int packetSize = this.deserializeContext.getNumBytes();
                                if (tracer.debug) {
                                    tracer.log("  Deserialized full packet of size = " + packetSize + " bytes (type="
                                            + packet.getBody().getType() + ")" + this.readOneContext + ".",											
                                            Tracer.Level.DEBUG);
                                }
                                // End of log? (body type 262)
                                eofReached = packet.getBody().getType() == 262;
                                if(eofReached)  {
                                    // Rollback in case we only committed partial packets
                                    this.readOneContext.rollback();

                                    // Done
                                    if (tracer.debug) {
                                        tracer.log("  EOF reached " + this.readOneContext + ".", Tracer.Level.DEBUG);
                                    }
                                } else {
                                    tagPacketWithFilePositionAndSize(packet, this.readOneContext.lastValidFilePointer, packetSize);
                                    this.readOneContext.commit(packet, packetSize);
                                    if (tracer.debug) {
                                        tracer.log("  EOF not reached " + this.readOneContext + ".", Tracer.Level.DEBUG);
                                    }
                                }
                            } else {
                                // Ok. We don't have a full packet
                                break;
                            }

                            // Stops at the first committed packet.
                            if (eofReached || this.readOneContext.validPackets.count() != 0) {
                                continue readLoop;
                            }
                        }

                        // Did we get a full packet?
                        final int numCurrentPacketBytesInBuffer = this.readOneContext.buffer.remaining();
                        final int numAdditionalBytesNeededForCurrentPacket = this.deserializeContext.getNumBytes();
                        final int minBytesNeeded = numCurrentPacketBytesInBuffer + numAdditionalBytesNeededForCurrentPacket;

                        if (tracer.debug) {
                            tracer.log("  Deserialized partial packet (addtnl=" + numAdditionalBytesNeededForCurrentPacket
                                    + ") " + this.readOneContext + ".", Tracer.Level.DEBUG);
                        }
                        this.readOneContext.compact(minBytesNeeded);
                    } else {
                        // EOF?
                        if (bytesRead == 0) {
                            throw new InternalError("Zero bytes read [buffer=" + buffer + "]!");
                        }
                        // Process EOF
                        if (tracer.debug) {
                            tracer.log("  Hit EOF with no EOF marker", Tracer.Level.DEBUG);
                        }
                        // This should throw unless we're waiting for a short time
                        onReadFail(++numReadFails, null, "EOF but no EOF marker");
                    }
                }
            } finally {
                this.file.seek(currentFilePointer);
            }

            if (tracer.debug) {
                tracer.log("Done " + this.readOneContext + ".", Tracer.Level.DEBUG);
            }

            // Return at most one packet
            if (this.readOneContext.validPackets.count() == 0) {
                return null;
            }
            packet = (PktPacket) this.readOneContext.validPackets.first();
            if (packet != null) {
                packet.unlink();
            }
            return packet;
        }

        private final Reader read() throws IOException {
            return read(Integer.MAX_VALUE);
        }

        /**
         * Sets whether the reader should perform integrity checks for packet body desynchronization.
         * By default these checks are enabled.
         *
         * @param packetBodyDesyncDisabled set true to disable packet body desynchronization integrity checks
         */
        public final void setPacketBodyDesyncDisabled(final boolean packetBodyDesyncDisabled) {
            this.deserializeContext.setPacketBodyDesyncDisabled(packetBodyDesyncDisabled);
        }

        /**
         * Checks if the reader is configured to perform integrity checks for packet body desynchronization.
         * By default these checks are enabled.
         *
         * @return true if packet body desynchronization detection is disabled
         */
        public final boolean isPacketBodyDesyncDisabled() {
            return this.deserializeContext.isPacketBodyDesyncDisabled();
        }

        /**
         * Seeks to the requested position and attempts to read a single packet from there.
         *
         * @param position of the packet to read
         * @return the packet or null if no valid packet was found at that position
         * @throws IOException if invalid position is specified
         * @see EPktLogInvalidPositionException for the exact types of non recoverable errors
         * resulting from bad positions involving integers crossing the public API
         * boundaries of a remoting layer
         */
        public final PktPacket readAt(final long position) throws IOException {
            // Rejects negative positions and positions at or past the file length. A position that
            // does not start a packet ends as EPktLogInvalidPositionException once retries are
            // exhausted.
            if (position >= this.file.length()) {
                throw new EPktLogInvalidPositionException("Invalid position [position " + position
                        + " is greater than the file length]");
            }
            if (position < 0) {
                throw new EPktLogInvalidPositionException("Invalid position [position " + position
                        + " must be greater than 0]");
            }
            try {
                return readOne(position);
            } catch (final EPktLogCorruptException e) {
                throw new EPktLogInvalidPositionException(e);
            }
        }

        /**
         * Reads the packet at a file position (see readAt).
         */
        public final PktPacket readPacketAt(final long position) throws IOException {
            return readAt(position);
        }

        /**
         * Dump the log contents starting at the specified file position
         *
         * @param filePosition the file position
         * @return the created file containing a dump of the log contents
         * @throws IOException
         */
        public final File dumpAt(final FilePosition filePosition) throws IOException {
            // Reads exactly filePosition.getSize() raw bytes into a temporary file that the caller
            // owns. mark() and restore() leave the cursor and queued packets as they were.
            final File dumpFile = File.createTempFile("PktRecoveryLog",".dump");
            final PrintStream out = new PrintStream(new FileOutputStream(dumpFile));

            try {
                out.println("Log dump for " + filename + " starting at position '" + filePosition.getPosition() +
                        "' of size " + filePosition.getSize() + " bytes");

                this.marker.mark();
                try {
                    final ByteBuffer buffer = ByteBuffer.allocate(filePosition.getSize());
                    this.file.seek(filePosition.getPosition());
                    final int bytesRead = this.fileChannel.read(buffer);
                    buffer.flip();
                    out.println(UtlBuffer.dump("Log contents (read size= " + bytesRead + ")", buffer, 0, bytesRead));
                } finally {
                    this.marker.restore();
                }

                out.flush();
                return dumpFile;
            } finally {
                out.close();
            }
        }

        private final PktPacket unlink() {
            final PktPacket packet = (PktPacket) this.readContext.validPackets.first();
            if (packet != null) {
                packet.unlink();
            }
            return packet;
        }

        /**
         * Reads and returns the first packet in the recovery log
         *
         * @return the first packet in the log or null if the log is empty
         * @throws IOException thrown if I/O error occurs
         */
        public final PktPacket first() throws IOException {
            return reset().read().unlink();
        }

        /**
         * Reads and returns the next packet in the recovery log
         *
         * @return the next packet in the log or null if there are no more packets
         * @throws IOException thrown if I/O error occurs
         */
        public final PktPacket next() throws IOException {
            // Reads only when nothing is queued. A null result means the marker or the end of
            // readable data was reached.
            if (this.readContext.validPackets.count() == 0) {
                read();
            }
            return unlink();
        }

        /**
         * Seeks to the specified position in the recovery log file
         *
         * @param pos the position to seek to
         * @throws IOException thrown if I/O error occurs
         */
        public final void seek(final long pos) throws IOException {
            // Reads one packet at pos so that next() returns it. On an IOException the earlier
            // cursor and queued packets are restored; on success the saved packets are disposed.
            this.marker.mark();
            try {
                this.file.seek(pos);
                read(1);
                this.marker.clear();
            } catch (final IOException thrown) {
                this.marker.restore();
                throw thrown;
            }
        }

        /**
         * Resets the cursor to the first packet in the recovery log
         *
         * @throws IOException thrown if I/O error occurs
         */
        public final Reader reset() throws IOException {
            // Disposes queued packets and moves to the first packet after the preamble. Returns
            // this for chaining, as in first().
            PktPacket packet;
            while ((packet = unlink()) != null) {
                packet.dispose();
            }
            this.file.seek(PktRecoveryLog.PREAMBLE_LENGTH);
            return this;
        }

        /**
         * Obtains the current position of the data read cursor in the file
         *
         * @return the file pointer of the next byte to be read by this reader.
         * @throws IOException thrown if the reader has been closed
         */
        public final long filePointer() throws IOException {
            return this.file.getFilePointer();
        }

        /**
         * Obtains the current position of the data read cursor in the file
         *
         * @return the file pointer of the next byte to be read by this reader.
         * @throws IOException thrown if the reader has been closed
         */
        @Deprecated
        public final long lastValidFilePointer() throws IOException {
            return filePointer();
        }

        /* closes recovery log reader if not already closed */
        public final void close() throws IOException {
            if (tracer.debug) {
                tracer.log("Closing reader for '" + this.filename + "'", Tracer.Level.DEBUG);
            }
            this.file.close();
        }
    }

    /**
     * These settings are read once, when the class loads.
     */
    private static final boolean nativeFileIOEnabled = UtlFile.isNativeFileIOEnabled();
    private static final boolean enableWriteChecks = UtlEnv.getValue("nv.packet.log.enablewritechecks",true);
    private static final boolean enableSerializationChecks = UtlEnv.getValue("nv.packet.log.enableserializationchecks", false);

    /**
     * 1 version byte plus an 8-byte checkpoint count.
     */
    public static final int PREAMBLE_LENGTH = 9;
    /**
     * The flags are distinct bits and are combined with |.
     */
    public static final int FLG_SYNC = 1;
    public static final int FLG_AUTOREPAIR = 2;
    public static final int FLG_EXPECT_LOGEMPTY = 4;
    public static final int FLG_EXPECT_LOGPRESENT = 8;
    public static final int FLG_EXPECT_LOGABSENT = 16;
    public static final int FLG_EXPECT_LOGNOTEMPTY = 32;
    public static final int FLG_DISABLE_PACKET_BODY_DESYNC = 64;
    public static final int FLG_SUPPORT_TAILING = 128;
    /**
     * This flag is honored only for logs opened in r mode; a writable open always scans the log.
     */
    public static final int FLG_SKIP_INTEGRITY_CHECK = 256;
    /**
     * @deprecated Use FLG_SKIP_INTEGRITY_CHECK
     */
    @Deprecated
    public static final int FLG_SKIP_WRITE_SEEK = FLG_SKIP_INTEGRITY_CHECK;

    public static final String BACKUP_DIRECTORY = "$archive$";

    /**
     * Current supported log file versions
     */
    private static final byte V1 = (byte) 1;
    private static final byte VERSION = V1;

    private final String dirname; 
    private final String filenameOnly;
    private final String filename;
    private final FileOpenMode openMode;
    private final long initialLength;
    private final boolean zeroOutInitial;
    private final boolean flushUsingMappedMemory;
    private final int autoFlushSize;
    private final int pageSize;

    private PktSerializable.SerializeContext serializeContext;
    private PktPacket checkpointState;
    private IOBuffer eof;
    private int eofLength;
    private RandomAccessFile file;
    private FileChannel fileChannel;
    /**
     * Holds -1 when native file IO is not in use. flush() writes through the native handle only
     * when this is >= 0.
     */
    private long nfile;
    private MappedByteBuffer mappedFileBuffer;
    private Preamble preamble;
    /**
     * Bytes serialized into the staging buffers since the last flush.
     */
    private int numDirtyBytes;
    /**
     * Bytes of entries after the preamble, excluding the marker. Holds -1 when the log was opened
     * without the integrity scan.
     */
    private long logSize;
    /**
     * Absolute offset where the next mapped-memory copy lands; it is set only when
     * flushUsingMappedMemory is on.
     */
    private long logFlushPointer;
    private boolean supportTailing;
    private boolean wasRepaired;
    /**
     * A separate read-only handle, so getAllocatedSize() never moves the writer's file pointer.
     */
    private RandomAccessFile fileForStats;

    /**
     * Private implementation class used by MemoryMappedReader to invoke a {@link ILogIntegrityChecker} on read packets
     */
    private final class IntegrityCheckPacketHandler implements IPacketBufferReceiver {

        /**
         * Counts packets dispatched during open's integrity scan. validatedFileLength is the end
         * of the last packet seen, starting at the preamble length. When the user's checker
         * reports corruption, its figures replace these.
         */
        private final ILogIntegrityChecker logIntegrityChecker;
        int numValidEntries;
        long validatedFileLength;

        IntegrityCheckPacketHandler(final ILogIntegrityChecker logIntegrityChecker) {
            this.validatedFileLength = (long)PktRecoveryLog.this.preamble.getSerializedLength();
            this.logIntegrityChecker = logIntegrityChecker;
            if(this.logIntegrityChecker != null) {
                this.logIntegrityChecker.init((long)PktRecoveryLog.this.preamble.getSerializedLength());
            }
        }

        final void done() {
            if(this.logIntegrityChecker != null) {
                this.logIntegrityChecker.done();
            }
        }

        final int numValidEntries() {
            return this.logIntegrityChecker != null && this.logIntegrityChecker.corruptionDetected() ?
                this.logIntegrityChecker.numValidEntries() : this.numValidEntries;
        }

        final long validatedFileLength() {
            return this.logIntegrityChecker != null && this.logIntegrityChecker.corruptionDetected() ?
                this.logIntegrityChecker.validatedFileLength() : this.validatedFileLength;
        }

        @Override
        public final void onPacket(final QuarkBuffer buffer, final int bufferPosition, final int packetLength, final long filePosition) {
            this.numValidEntries++;
            // Example: a packet at offset 9 of 120 bytes gives 129.
            this.validatedFileLength = filePosition + packetLength;
            if(this.logIntegrityChecker != null) {
                this.logIntegrityChecker.onPacket(buffer, bufferPosition, packetLength, filePosition);
            }
        }

        @Override
        public final void onBufferChange(final QuarkBuffer from, final QuarkBuffer to) {
            // don't care
        }
    }

    /**
     * Private constructor
     *
     * @param dirname                 directory where the recovery log will be stored
     * @param filename                recovery log filename
     * @param openMode                open mode for the recovery log
     * @param initialLength           initial length for the recovery log file
     * @param zeroOutInitial          flag indicating whether the recovery log file should be pregrown by zero filling
     * @param flushUsingMappedMemory  if true, recovery log entries will be directly copied to mmap buffers before being written
     * @param autoFlushSize           maximum size the entry buffer must reach before a flush is performed
     * @param pageSize                size in bytes at which the recovery log should be grown
     */
    private PktRecoveryLog(final String dirname, final String filename, final FileOpenMode openMode, final long initialLength,
        final boolean zeroOutInitial, final boolean flushUsingMappedMemory, final int autoFlushSize, final int pageSize) {
        super(null);
        this.dirname = dirname;
        this.filenameOnly = filename;
        this.filename = filename(dirname, filename);
        this.openMode = openMode;
        this.zeroOutInitial = zeroOutInitial;
        this.flushUsingMappedMemory = flushUsingMappedMemory;
        this.autoFlushSize = autoFlushSize;
        this.pageSize = pageSize;
        if(this.pageSize <= 0) {
            throw new IllegalArgumentException("page size must be > 0");
        }
        // Rounds initialLength up to a multiple of pageSize. Example with 4096: 10000 becomes
        // 12288, 8192 stays 8192, and 0 stays 0.
        this.initialLength =  initialLength % pageSize == 0 ? initialLength : (initialLength / pageSize + 1) * pageSize;
    }

    private final static String filename(final String dirname, final String filename) {
        if(dirname == null) {
            throw new IllegalArgumentException("recovery log directory cannot be null");
        }
        // A null filename falls back to recovery.log.
        return dirname + File.separator + (filename == null ? "recovery.log" : filename);
    }

    private final static void scavenge(final String dirname, final int retentionCount) {
        File[] files = new File(dirname).listFiles();
        Arrays.sort(files,new Comparator<File>() {
            @Override
            public final int compare(File f1, File f2) {
                if (f1.lastModified() == f2.lastModified())
                    return 0;
                return f1.lastModified() < f2.lastModified()? 1 :-1;
            }
        });
        for (int i = retentionCount; i < files.length; i++) {
            files[i].delete();
        }
    }

    /**
     * Backs up the recovery log file the current name and timestamps and archives it under
     * a backup directory underneath the recovery log directory.
     *
     * @param dirname            recovery log directory
     * @param filename           recovery log filename
     * @param deleteOriginal     if true, the log file will be deleted and the created one will be a rename under the backup folder
     * @param shrinkToSize       if true, the log file will be resize to reflect its content after an open (use with deleteOriginal to free up disk space (e.g. after a checkpoint))
     * @param repair             if true, the auto-repair mechanism for the recovery log will be turned on, in effect,
     *                           this value must only be set to true if the write-durability properties of the system
     *                           do not necessitate the replay of all the entries in the recovery log in case of failure
     * @param retentioncount     retention count before oldest backups get removed
     * @return                   the backed up file or null if no backup was performed
     * @throws IOException if a fault occurs when attempting to backup the log.
     */
    public static String backup(String dirname, String filename, boolean deleteOriginal, boolean shrinkToSize, boolean repair, int retentioncount) 
        throws IOException {
        // Archives the log under the $archive$ subdirectory with a per-second timestamp suffix.
        // With deleteOriginal the log is moved, otherwise copied. Returns null when there is no
        // log file.
        if (dirname == null) {
            throw new IllegalArgumentException("directory name cannot be null");
        }
        File logFile = new File(PktRecoveryLog.filename(dirname, filename));
        if (logFile.exists()) {
            // Ensure that we have a backup directory
            String backupDirname = dirname + File.separator + PktRecoveryLog.BACKUP_DIRECTORY;
            new File(backupDirname).mkdirs();
            File backupFile = new File(PktRecoveryLog.filename(backupDirname, filename)+'.'+
                    new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()));
            if (deleteOriginal) {
                if (shrinkToSize) {
                    // do bare open in order to give back empty space
                    final PktRecoveryLog log = PktRecoveryLog.create(dirname, filename, FileOpenMode.rw, 0, 8192, 8192);
                    log.open(repair ? FLG_AUTOREPAIR : 0, -1L);
                    try {
                        log.file.setLength(log.getSize());
                    } finally {
                        try {					
                            log.close();
                        } catch (Exception e) {
                        }
                    }
                }
                logFile.renameTo(backupFile);
            } else {
                UtlFile.copyFile(logFile, backupFile);
            }
            PktRecoveryLog.scavenge(backupDirname, retentioncount);
            return backupFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Backs up the recovery log file the current name and timestamps and archives it under
     * a backup directory underneath the recovery log directory.
     *
     * @param dirname            recovery log directory
     * @param filename           recovery log filename
     * @param deleteOriginal     if true, the log file will be deleted and the created one will be a rename under the backup folder
     * @param shrinkToSize       if true, the log file will be resize to reflect its content after an open (use with deleteOriginal to free up disk space (e.g. after a checkpoint))
     * @param repair             if true, the auto-repair mechanism for the recovery log will be turned on, in effect,
     *                           this value must only be set to true if the write-durability properties of the system
     *                           do not necessitate the replay of all the entries in the recovery log in case of failure
     * @return                   the backed up file or null if no backup was performed
     * @throws IOException if a fault occurs when attempting to backup the log.
     */
    public static String backup(String dirname, String filename, boolean deleteOriginal, boolean shrinkToSize, boolean repair) throws IOException {
        return PktRecoveryLog.backup(dirname,filename,deleteOriginal, shrinkToSize, repair, 1);
    }

    /**
     * Creates an instance of a recovery log
     *
     * @param dirname                 directory where the recovery log will be stored
     * @param filename                recovery log filename
     * @param openMode                open mode for the recovery log
     * @param initialLength           initial length for the recovery log file
     * @param zeroOutInitial          flag indicating whether the recovery log file should be pregrown by zero filling
     * @param flushUsingMappedMemory  if true, recovery log entries will be directly copied to mmap buffers before being written
     * @param autoFlushSize           maximum size the entry buffer must reach before a flush is performed
     * @param pageSize                size in bytes at which the recovery log should be grown
     * @return                        the created PktRecoveryLog instance
     */
    public static PktRecoveryLog create(final String dirname, final String filename, final FileOpenMode openMode, final long initialLength,
            final boolean zeroOutInitial, final boolean flushUsingMappedMemory, final int autoFlushSize, final int pageSize) {
        return new PktRecoveryLog(dirname, filename, openMode, initialLength, zeroOutInitial, flushUsingMappedMemory, autoFlushSize, pageSize);
    }

    /**
     * Creates an instance of a recovery log
     *
     * @param dirname                 directory where the recovery log will be stored
     * @param filename                recovery log filename
     * @param openMode                open mode for the recovery log
     * @param initialLength           initial length for the recovery log file
     * @param zeroOutInitial          flag indicating whether the recovery log file should be pregrown by zero filling
     * @param autoFlushSize           maximum size the entry buffer must reach before a flush is performed
     * @param pageSize                size in bytes at which the recovery log should be grown
     * @return                        the created PktRecoveryLog instance
     */
    public static PktRecoveryLog create(final String dirname, final String filename, final FileOpenMode openMode, final long initialLength,
        final boolean zeroOutInitial, final int autoFlushSize, final int pageSize) {
        return create(dirname, filename, openMode, initialLength, zeroOutInitial, false, autoFlushSize, pageSize);
    }

    /**
     * Creates an instance of a recovery log
     *
     * @param dirname                 directory where the recovery log will be stored
     * @param filename                recovery log filename
     * @param openMode                open mode for the recovery log
     * @param initialLength           initial length for the recovery log file
     * @param autoFlushSize           maximum size the log entry buffer must reach before a flush is performed
     * @param pageSize                size in bytes at which the recovery log should be grown
     * @return                        the created PktRecoveryLog instance
     */
    public static PktRecoveryLog create(final String dirname, final String filename, final FileOpenMode openMode, final long initialLength,
            final int autoFlushSize, final int pageSize) {
        return create(dirname, filename, openMode, initialLength, false, autoFlushSize, pageSize);
    }

    /**
     * Creates an instance of a recovery log for a caller bound to its own package configuration.
     * The log traces under the packet package configuration, so the config is not used.
     *
     * @param config                  the caller's configuration
     * @param dirname                 directory where the recovery log will be stored
     * @param filename                recovery log filename
     * @param openMode                open mode for the recovery log
     * @param initialLength           initial length for the recovery log file
     * @param zeroOutInitial          flag indicating whether the recovery log file should be pregrown by zero filling
     * @param autoFlushSize           maximum size the entry buffer must reach before a flush is performed
     * @param pageSize                size in bytes at which the recovery log should be grown
     * @return                        the created PktRecoveryLog instance
     */
    public static PktRecoveryLog create(final RootConfig.ObjectConfig config, final String dirname, final String filename, final FileOpenMode openMode,
            final long initialLength, final boolean zeroOutInitial, final int autoFlushSize, final int pageSize) {
        return create(dirname, filename, openMode, initialLength, zeroOutInitial, autoFlushSize, pageSize);
    }

    /**
     * Creates an instance of a recovery log for a caller bound to its own package configuration
     * (see above).
     */
    public static PktRecoveryLog create(final RootConfig.ObjectConfig config, final String dirname, final String filename, final FileOpenMode openMode,
            final long initialLength, final int autoFlushSize, final int pageSize) {
        return create(dirname, filename, openMode, initialLength, false, autoFlushSize, pageSize);
    }

    /**
     * Serialized once per open; the same bytes are reused for every marker written.
     */
    private final void prepareEOFMarker() throws EPktException {
        try {
            // Packet type 262 is the EOF marker
            final PktPacket eofPacket = PktFactory.getInstance().createPacket(262);
            eofPacket.serialize(this.eof = createWriteBuffer((eofLength = eofPacket.getSerializedLength())), 0);
        } catch (final Exception e) {
            throw new EPktException("Failed to create EOF marker packet for recovery log ["+e.toString()+"]");
        }
    }

    /**
     * Writes EOF marker to current file position. The writer position is not moved so that the
     * next packet overwrites the EOF marker.
     *
     * @throws IOException thrown if I/O error occurs
     */
    private final void writeEof() throws IOException { 
        // The marker is written at the current pointer and the pointer is moved back to its start,
        // so the next entry written overwrites it.
        final long nextWritePos = this.file.getFilePointer();
        if (tracer.debug) {
            tracer.log("Writing EOF.. (pos=" + nextWritePos + ")", Tracer.Level.DEBUG);
        }
        final ByteBuffer eofBuffer = this.eof.takeBuffer();
        try {
            this.fileChannel.write(eofBuffer);
            this.file.seek(nextWritePos);
        } finally {
            this.eof.releaseBuffer();
        }
    }

    /**
     * Checked before any directory or file is created.
     */
    private final void checkLogPresenceExpectations(final int openFlags, final boolean logfileExists) {
        if((openFlags & FLG_EXPECT_LOGPRESENT) == FLG_EXPECT_LOGPRESENT && !logfileExists) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGPRESENT, null, "log presence expectation mismatch (log is absent when expected to be present)");
        } else if((openFlags & FLG_EXPECT_LOGABSENT) == FLG_EXPECT_LOGABSENT && logfileExists) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGABSENT, null, "log presence expectation mismatch (log is present when expected to be absent)");
        }
    }

    private final void checkLogEmptinessExpectations(final int openFlags, final boolean hasEntries) {
        if((openFlags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY && hasEntries) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, hasEntries, "log emptiness expectation not met (entries in the log)");
        }
        if((openFlags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY && !hasEntries) {
            throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGNOTEMPTY, hasEntries, "log not empty expectation not met (no entries in the log)");
        }
    }

    /**
     * With writeEof, the marker is written at eofPointer and the pointer returns there. Either way
     * logSize excludes both the preamble and the marker. Example: a marker at 1009 gives logSize
     * 1000.
     */
    private final void completeOpen(final long eofPointer, final boolean writeEof) throws IOException {
        this.file.seek(eofPointer);
        if(writeEof) {
            writeEof();
        }
        //log size does not include preamble size...
        this.logSize = this.file.getFilePointer() - preamble.getSerializedLength();
    }
    
    /**
     * Maps from position the largest of three sizes: the bytes left in the file, bytesNeeded and
     * initialLength, each capped at Integer.MAX_VALUE. The file is lengthened first when that
     * exceeds what is left. Example: length 12288, position 12000, bytesNeeded 500 and
     * initialLength 12288 leave 288 bytes, so 12288 are mapped and the file grows by 12000 to
     * 24288.
     */
    private final MappedByteBuffer mapFileAt(final long position, final int bytesNeeded) throws EPktException {
        final long ts = System.nanoTime();
        FileChannel.MapMode mode = null;
        long bytesRemaining = -1L;
        try {
            final int bytesToMap;
            
            mode = (openMode == FileOpenMode.r) ? FileChannel.MapMode.READ_ONLY : FileChannel.MapMode.READ_WRITE;
            bytesRemaining = this.file.length() - position;
            bytesToMap = Math.max(Math.max((int)Math.min(Integer.MAX_VALUE,bytesRemaining), bytesNeeded),
                (int)Math.min(Integer.MAX_VALUE, this.initialLength));
            if(bytesToMap > bytesRemaining) {
                final long ts1 = System.nanoTime();
                this.file.setLength(this.file.length() + (bytesToMap - bytesRemaining));
                if(tracer.debug) {
                    tracer.log("Extended recovery log length by "+(bytesToMap - bytesRemaining)+" bytes ("+
                        ((System.nanoTime() - ts1)/1000)+" us).", Tracer.Level.DEBUG);
                }
            }
            final MappedByteBuffer ret = this.fileChannel.map(mode, position, bytesToMap);
            if(tracer.debug) {
                tracer.log("Mapped "+bytesToMap+" bytes of recovery log at pos="+position+" to memory ("+
                    ((System.nanoTime() - ts)/1000)+" us (includes file length increase time))", Tracer.Level.DEBUG);
            }
            return ret;
        } catch(final IOException e) {
            throw new EPktException("I/O error while memory mapping the recovery log ["+e.toString()+" ("+mode+","+position+","+bytesRemaining+")]", e);
        }
    }

    /**
     * Remaps at logFlushPointer only when the current mapping cannot take bytesToFlush; callers
     * include the marker length in bytesToFlush. When autoFlushSize <= 0 the serialize context
     * writes directly into the mapping, so its buffer is swapped for the new one.
     */
    private final void prepareMappedFileBufferForFlush(final int bytesToFlush) {
        if(bytesToFlush > this.mappedFileBuffer.remaining()) {
            this.mappedFileBuffer = mapFileAt(this.logFlushPointer, bytesToFlush + this.eofLength);
            if(bytesToFlush > this.mappedFileBuffer.remaining()) {
                throw new EPktException("no more space in file");
            } else if(this.autoFlushSize <= 0) {
                this.serializeContext.dropBuffers().addBuffer(IOBuffer.wrap(this.mappedFileBuffer));
            }
        }
    }
    
    private final IOBuffer createWriteBuffer(int length) {
        return nativeFileIOEnabled ? IOBuffer.createNative(length) : IOBuffer.create(length, true);
    }

    /**
     * Flag indicating whether recovery log entries should be directly copied to mmap buffers before being written.
     *
     * @return true if entries should be directly copied to mmap buffers
     */
    public boolean isFlushUsingMappedMemory() {
        return this.flushUsingMappedMemory;
    }

    /**
     * Gets the maximum size the log entry buffer must reach before a flush is performed.
     *
     * @return the auto flush size in bytes - 0 indicates that flushes are occur after every entry.
     */
    public final int getAutoFlushSize() {
        return this.autoFlushSize;
    }

    /**
     * Gets the page size the log entry buffer must be rounded to.
     *
     * @return the page size in bytes.
     */
    public final int getPageSize() {
        return this.pageSize;
    }

    /**
     * Gets the initial size for this recovery log.
     *
     * @return the initial length in (bytes).
     */
    public final long getInitialLength() {
        return this.initialLength;
    }

    /**
     * The flag that indicates if this log was configured to pre-allocate its entire length upon open by
     * writing zeros to the disk.
     *  
     * @return true if this log was configured to pre-allocate its entire length upon open by writing zeros to the disk.
     */
    public final boolean isZeroOutInitial() {
        return this.zeroOutInitial;
    }

    /**
     * The directory name in which this recovery log resides.
     *
     * @return the directory in which this recovery log resides.
     */
    public final String getDirname() {
        return this.dirname;
    }

    /**
     * The filename for this recovery log.
     *
     * @return the filename for this recovery log.
     */
    public final String getFilename() {
        return this.filenameOnly;
    }

    /**
     * Reduces the size of this log file to the size required to store its contents.
     *
     * @throws IOException if the shrink fails.
     */
    public final void shrinkToSize() throws IOException {
        if(this.eof != null) {
            if (tracer.debug) {
                tracer.log("Shrinking log '"+this.filename+"' to size.", Tracer.Level.DEBUG);
            }
            // getSize() includes the marker, so the marker stays in the file.
            this.file.setLength(getSize());
        } else {
            throw new IllegalStateException("Can't shrink a closed log");
        }
    }

    /**
     * Opens the recovery log using the specified flags. Open flags override {@link FileOpenMode} semantics.
     *
     * @param flags          supported recovery log open flags
     * @param startingPos    offset at which the recovery log file will be verified, valid entries upto this offset will be skipped (i.e. considered already verified)
     * @param logIntegrityChecker the log integrity checker
     * @throws EPktException thrown when recovery log fails to be opened
     */
    public final void open(final int flags, final long startingPos, final ILogIntegrityChecker logIntegrityChecker) throws EPktException {
        // Ensure the checkpoint state packet (packet type 261) is created.
        try {
            // Reset to DONE on every open. getCheckpointState() reports this in-memory value, not
            // what the log holds.
            this.checkpointState = PktFactory.getInstance().createPacket(261);
            ((PktBodyRecoveryLogCheckpointState) this.checkpointState.getBody()).setState(CheckpointState.DONE.toString());
            this.supportTailing = (flags & FLG_SUPPORT_TAILING) == FLG_SUPPORT_TAILING;
        } catch (final Exception e) {
            throw new EPktException("Failed to create checkpoint state packet for recovery log [" + e.toString() + "]");
        }

        // Determine if the packet integrity should be skipped
        final boolean skipIntegrityCheck = this.openMode == FileOpenMode.r && (flags & FLG_SKIP_INTEGRITY_CHECK) == FLG_SKIP_INTEGRITY_CHECK;
        final boolean autoRepair = (flags & FLG_AUTOREPAIR) == FLG_AUTOREPAIR;

        // Prepare eof marker
        prepareEOFMarker();

        // Existence is recorded before the RandomAccessFile is created, because the write modes
        // create a missing file.
        try {
            // Determine if file already exists
            final boolean logfileExists = new File(this.filename).exists();

            // Check expectations
            checkLogPresenceExpectations(flags, logfileExists);

            // Ensure directory exists
            final File dir = new File(this.dirname);
            if (!dir.exists()) {
                if (tracer.debug) {
                    tracer.log("Creating recovery log directory '" + this.dirname + "'", Tracer.Level.DEBUG);
                }
                if (dir.mkdirs() == false) {
                    throw new EPktException("Failed to create recovery log directory '" + this.dirname + "'");
                }
            } else {
                if (tracer.debug) {
                    tracer.log("Directory already exists.", Tracer.Level.DEBUG);
                }
            }

            // Determine open mode string
            String mode;
            switch (this.openMode) {
                case r:
                    mode = "r";
                    break;
                case rw:
                    mode = "rw";
                    break;
                case rws:
                    mode = "rws";
                    break;
                case rwd:
                    mode = "rwd";
                    break;
                default:
                    throw new EPktException("Unsupported file open mode '" + this.openMode + "'");

            }

            if (tracer.debug) {
                tracer.log("Opening recovery log '" + this.filename + "' using open mode='" + mode + "' (supportTailing = "
                        + this.supportTailing + ")", Tracer.Level.DEBUG);
                if((flags & FLG_EXPECT_LOGNOTEMPTY) == FLG_EXPECT_LOGNOTEMPTY) {
                    tracer.log("...emptiness expectation is 'Not Empty'", Tracer.Level.DEBUG);
                } else if((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY) {
                    tracer.log("...emptiness expectation is 'Empty'", Tracer.Level.DEBUG);
                } else {
                    tracer.log("...emptiness expectation is 'No Expectation'", Tracer.Level.DEBUG);
                }
            }
            
            // Open file
            this.file = new RandomAccessFile(this.filename, mode);
            this.fileChannel = this.file.getChannel();

            
            // Check if we are configured for native file IO
            if (nativeFileIOEnabled) {
                // The descriptor's integer is read through reflection on its private fd field, and
                // any reflection failure aborts the open.
                try {
                    final FileDescriptor fileDescriptor = this.file.getFD();
                    final Field field = fileDescriptor.getClass().getDeclaredField("fd");
                    if (field != null) {
                        // Obtain fd field value
                        field.setAccessible(true);
                        final Integer fd = (Integer) field.get(fileDescriptor);
                        if (fd != null) {
                            // Configure native file IO
                            this.nfile = UtlFile.nativeWrap(fd);
                            tracer.log("...successfully configured to use native file IO (fd = " + fd + ")", Tracer.Level.DEBUG);
                        } else {
                            // Failed to obtain fd
                            this.nfile = -1;
                            tracer.log("...native file IO enabled but could not obtain value for 'fd' field", Tracer.Level.DEBUG);
                        }
                    } else {
                        // Failed to find fd field
                        this.nfile = -1;
                        tracer.log("...native file IO enabled but could not find field named 'fd' in file descriptor class", Tracer.Level.DEBUG);
                    }
                } catch (Exception e) {
                    throw new EPktException(e);
                }
            } else {
                // Native file IO not enabled
                this.nfile = -1;
                tracer.log("...cannot use native file IO [native file IO not enabled]", Tracer.Level.CONFIG);
            }

            if (!logfileExists) {
                // Fail if log file doesn't exist in read only mode
                if (this.openMode == FileOpenMode.r) {
                    throw new EPktLogInvalidException("no preamble");
                }
                // Check log emptiness expectations
                checkLogEmptinessExpectations(flags, false);

                // need to create new file
                if (tracer.debug) {
                    tracer.log("Creating new recovery log...", Tracer.Level.DEBUG);
                }
                try {
                    final long ts = System.currentTimeMillis();

                    // Writes initialLength / pageSize pages of zeros and then syncs, so the space
                    // is actually written. Because initialLength is a page multiple, the file ends
                    // at exactly initialLength. The other branch sets the length without writing
                    // the blocks.
                    if(this.zeroOutInitial) {
                        final byte[] data = new byte[this.pageSize];
                        final long numBlocks = this.initialLength / this.pageSize;

                        if (tracer.debug) {
                            tracer.log("Preallocating log by zeroing out ("+numBlocks+" blocks, "+data.length+" bytes each)...", Tracer.Level.DEBUG);
                        }

                        for(int i=0; i<numBlocks; i++) {
                            this.file.write(data, 0, data.length);						
                        }

                        this.file.getFD().sync();
                    } else {
                        if (tracer.debug) {
                            tracer.log("Preallocating log by setting length to "+this.initialLength+".", Tracer.Level.DEBUG);
                        }
                        this.file.setLength(this.initialLength);
                    }

                    tracer.log("Log creation (length="+this.initialLength+", mode="+(this.zeroOutInitial ? "zeroOut" : "setLength")+
                        ") took "+(System.currentTimeMillis() - ts)+" milliseconds.", Tracer.Level.INFO);

                    // The preamble goes at offset 0 and the marker at 9, and the pointer is left
                    // at 9. logSize keeps its initial 0.
                    this.file.seek(0);
                    this.preamble = new Preamble(PktRecoveryLog.VERSION);
                    this.preamble.write(this.file);
                    writeEof();
                } catch (IOException e) {
                    throw new EPktException("Recovery log '" + this.filename + "' init failure [" + e.toString() + "]");
                }
                if (tracer.debug) {
                    tracer.log("Recovery log created <initialLength=" + this.initialLength + " preamble=" + preamble
                            + ">", Tracer.Level.DEBUG);
                }
            } else {
                // Ensure correct format
                final long ts = System.currentTimeMillis();			
                // Offset 0 holds the version byte; Preamble.read() then takes the count from
                // offset 1.
                final byte formatVersion = this.file.readByte();
                if (formatVersion != PktRecoveryLog.VERSION) {
                    throw new EPktLogInvalidException("unsupported version [exp=" + PktRecoveryLog.VERSION +
                        " actual=" + formatVersion + "]");
                }
                this.preamble = new Preamble(formatVersion);
                this.preamble.read(this.file);
                if(!skipIntegrityCheck) {
                    int numValidEntries;
                    long recoverableFileLength;

                    final IntegrityCheckPacketHandler packetHandler = new IntegrityCheckPacketHandler(logIntegrityChecker);
                    // With tailing, header errors are retried 50 times at 100 ms each before the
                    // log is declared corrupt.
                    final MemoryMappedReader reader = new MemoryMappedReader(this.filename,
                            packetHandler,
                            this.supportTailing ? 50 : 0,
                                    tracer);

                    // Check configuration to decide whether to disable packet body desync checks
                    if(!autoRepair || (flags & FLG_DISABLE_PACKET_BODY_DESYNC) == FLG_DISABLE_PACKET_BODY_DESYNC) {
                        // Body desync checks run only when auto-repair is on and
                        // FLG_DISABLE_PACKET_BODY_DESYNC is not set.
                        reader.setPacketBodyDesyncDisabled(true);
                    }

                    boolean skippedValidatedEntries = false;
                    try {
                        // Make sure there is more than just the preamble in the log
                        if (this.file.length() == this.preamble.getSerializedLength()) {
                            // A file holding only the preamble has no marker, so it goes through
                            // the corruption handling below.
                            throw new EPktLogCorruptException("EOF but no EOF marker");
                        }

                        // startingPos is honored only without auto-repair. If a valid header is
                        // there, the scan starts at it and earlier entries are not counted.
                        // Otherwise a warning is logged and the scan starts at the first packet.
                        if (startingPos >= 0L && !autoRepair) {
                            // Check that we can start from the specified starting position
                            if (!reader.isValidAt(startingPos)) {
                                reader.reset();
                                tracer.log("Unable to open log from specified starting position: "
                                        + startingPos + ", attempt to start from begining instead", Tracer.Level.WARNING);
                            } else {
                                skippedValidatedEntries = startingPos > this.preamble.getSerializedLength();
                            }
                        }

                        // Read all entries
                        MemoryMappedReader.ReadCompletionReason readCompletionReason;
                        // Nothing stops or closes this reader, so any reason other than EndOfFile
                        // is unexpected; corruption arrives as an exception instead. The reader
                        // stops at the marker, and completeOpen then places the writer at its
                        // start, leaving the marker on disk.
                        if ((readCompletionReason = reader.read()) != MemoryMappedReader.ReadCompletionReason.EndOfFile) {
                            throw new InternalError("read completed with an unexpected completion code '" + readCompletionReason + "'");
                        }

                        packetHandler.done();

                        // Complete opening the file
                        completeOpen(reader.filePointer(), false);

                        // Check emptiness expectations
                        numValidEntries = packetHandler.numValidEntries();
                        // Entries skipped via startingPos count as entries.
                        checkLogEmptinessExpectations(flags, numValidEntries > 0 || skippedValidatedEntries);

                        tracer.log("Log open (size=" + this.logSize + ", entries=" + (skippedValidatedEntries ? ">" : "") + numValidEntries
                                + ") took " + (System.currentTimeMillis() - ts) + " milliseconds.", Tracer.Level.INFO);
                    } catch (final EPktLogCorruptException e) {
                        // Get the number of valid entries read
                        numValidEntries = packetHandler.numValidEntries();
                        recoverableFileLength = packetHandler.validatedFileLength();

                        // Determine how to handle the error
                        tracer.log("***** Log '" + this.filename + "' is corrupt [" + e.toString() + "].", Tracer.Level.WARNING);
                        tracer.log("***** ...[preamble=" + this.preamble + ", recoverableEntries="
                                + (skippedValidatedEntries ? ">" : "") + numValidEntries + ", recoverableLength="
                                + recoverableFileLength + "]",
                                Tracer.Level.WARNING);
                        // Without auto-repair the error is rethrown. With it, a copy of the
                        // corrupt file is archived and a marker is written right after the last
                        // valid packet; bytes past that marker stay in the file.
                        if (!autoRepair) {
                            throw e;
                        }
                        tracer.log("***** ...auto-repairing and continuing...", Tracer.Level.WARNING);

                        // Backup log
                        String backedUpFilename = PktRecoveryLog.backup(this.dirname, this.filenameOnly, false, false, false);
                        tracer.log("***** ...corrupt file backed up to '" + backedUpFilename + "'...", Tracer.Level.WARNING);

                        // Write EOF marker at end of recovery file
                        completeOpen(recoverableFileLength, true);

                        // Recovered
                        tracer.log("***** ...recovered " + numValidEntries + " entries.", Tracer.Level.WARNING);
                        this.wasRepaired = true;

                        // Check emptiness expectations
                        checkLogEmptinessExpectations(flags, numValidEntries > 0);
                    } finally {
                        reader.close();
                    }
                    if (tracer.debug) {
                        tracer.log("Loaded recovery log from disk <preamble=" + this.preamble + ", numEntries="
                                + (skippedValidatedEntries ? ">" : "") + numValidEntries + ", fp="
                                + this.file.getFilePointer() + ">", Tracer.Level.DEBUG);
                    }
                } else {
                    // The scan is skipped only for a read-only open with FLG_SKIP_INTEGRITY_CHECK.
                    // logSize is then -1, so getSize() and getNextWritePointer() do not reflect
                    // the file, and no serialize context is created.
                    this.logSize = -1;
                    if(tracer.fine) {
                        tracer.log("Log '"+this.filename+"' open with integrity checks bypassed.", Tracer.Level.FINE);
                    }
                    if (tracer.debug) {
                        tracer.log("Opened recovery log for pure read (EOF not validated)", Tracer.Level.DEBUG);
                    }
                }
            }
            
            // Create a serialize context for use when writing to the log if we intend to perform writes
            if(!skipIntegrityCheck && this.openMode != FileOpenMode.r) {
                // Create recovery log serialization context
                this.mappedFileBuffer = this.flushUsingMappedMemory ? mapFileAt((this.logFlushPointer = this.file.getFilePointer()), 0) : null;
                // With autoFlushSize <= 0 and mapped memory, entries are serialized straight into
                // a mapping that starts at the marker. Otherwise a staging buffer of at least 8192
                // bytes is used.
                this.serializeContext = PktSerializable.SerializeContext.create();
                this.serializeContext.addBuffer(this.flushUsingMappedMemory && this.autoFlushSize <=0 ?
                    IOBuffer.wrap(this.mappedFileBuffer) : createWriteBuffer(Math.max(autoFlushSize, 8192)));
                this.serializeContext.setPolicy(0);
            }
        } catch (final FileNotFoundException e) {
            // Raised, for instance, when a read-only open finds no file.
            throw new EPktLogNotFoundException(this.filename);
        } catch (final IOException e) {
            throw new EPktException("I/O error during recovery log open [" + e.toString() + "]");
        }

        // Init dirty page count
        this.numDirtyBytes = 0;
        
        // Open separate stats file if needed
        try {
            // A failure here is only logged; getAllocatedSize() then returns 0.
            this.fileForStats = new RandomAccessFile(this.filename, "r");
        } catch (Throwable t) {
            tracer.log("Unable to open file '" + this.filename + "' for stats [" + t.getMessage() + "]", Tracer.Level.WARNING);
        }
    }

    /**
     * Opens the recovery log using the specified flags. Open flags override {@link FileOpenMode} semantics.
     *
     * @param flags          supported recovery log open flags
     * @param startingPos    offset at which the recovery log file will be verified, valid entries upto this offset will be skipped (i.e. considered already verified)
     * @throws EPktException thrown when recovery log fails to be opened
     */
    public final void open(final int flags, final long startingPos) throws EPktException {
        open(flags, startingPos, null);
    }

    /**
     * Opens the recovery log using the default flags and starting position for an integrity check.
     *
     * @throws EPktException thrown when recovery log fails to be opened
     */
    public final void open() throws EPktException {
        open(0, -1L);
    }

    /**
     * Opens the recovery log using the specified flags. Open flags override {@link FileOpenMode} semantics.
     *
     * @param flags          supported recovery log open flags
     * @throws EPktException thrown when recovery log fails to be opened
     */
    public final void open(final int flags) throws EPktException {
        open(flags, -1L);
    }

    /**
     * Opens a private read only reader for the recovery log
     *
     * @return the private read only reader
     * @throws IOException if opening the reader fails
     */
    public final Reader createReader() throws IOException {
        if(tracer.debug) { 
            tracer.log("Opening private reader for '" + this.filename+"' (supportTailing=" +
                       this.supportTailing + ")", Tracer.Level.DEBUG);
        }
        // For tailing logs readers get 50 retries of 100 ms each; otherwise the first failure is
        // treated as corruption.
        return new Reader(this.filename, this.supportTailing ? 50 : 0, this.pageSize, tracer);
    }

    /**
     * Opens a private read only reader for the recovery log
     *
     * @param receiver the receiver notified when packet buffers are read.
     * @return the private read only memory mapped reader
     * @throws IOException if opening the reader fails
     */
    public final MemoryMappedReader createMemoryMappedReader(final IPacketBufferReceiver receiver) throws IOException {
        if(tracer.debug) { 
            tracer.log("Opening private memory mapped reader for '" + this.filename+"' (supportTailing=" +
                       this.supportTailing + ")", Tracer.Level.DEBUG);
        }
        if(receiver == null) {
            throw new IllegalArgumentException("receiver cannot be null");
        }
        return new MemoryMappedReader(this.filename, receiver, this.supportTailing ? 50 : 0, tracer);
    }

    /**
     * Opens a private read only reader for the recovery log
     *
     * @param receiver the receiver notified when packets are read.
     * @return the private read only memory mapped reader
     * @throws IOException if opening the reader fails
     */
    public final MemoryMappedReader createMemoryMappedReader(final IPacketReceiver receiver) throws IOException {
        if(tracer.debug) { 
            tracer.log("Opening private memory mapped reader for '" + this.filename+"' (supportTailing=" +
                       this.supportTailing + ")", Tracer.Level.DEBUG);
        }
        if(receiver == null) {
            throw new IllegalArgumentException("receiver cannot be null");
        }
        return new MemoryMappedReader(this.filename, receiver, this.supportTailing ? 50 : 0, tracer);
    }

    /**
     * Was recovery log repaired?
     *
     * @return true if the log was found corrupt and repaired on open
     * @throws IllegalStateException if called on a non-opened recovery log
     */
    public final boolean wasRepaired() {
        if (this.file == null) {
            throw new IllegalStateException("log not opened");
        }
        return this.wasRepaired;
    }

    /**
     * Returns this log's support tailing status.
     * 
     * @return true if this log's writer supports tailing by writing entries with their magic bytes
     * cleared and restoring them only once the write is complete.
     */
    public final boolean supportsTailing() {
        return this.supportTailing;
    }

    /**
     * Returns the number of checkpoints that have been done for this log
     * @return the number of checkpoints that have been done for this log
     */
    public final long getCheckpointCount() {
    	// Incremented each time setCheckpointState(DONE) rewrites the preamble.
    	return preamble.checkpointCount;
    }
    
    /**
     * Gets an approximation of the size of this log. This value is incremented as
     * entries are written to the log internall and never does it check for the
     * actual log size on disk.
     *
     * @return file length in bytes
     */
    public final long getSize() {
        //logSize does not include preamble size...
        return this.logSize + this.preamble.getSerializedLength() + this.eofLength;
    }
    
    /**
     * Gets the amount of disk space (in bytes) currently allocated to this log.
     * NOTE: this call triggeres a stat so even if light weight (it double as a sanity check that the file is open)
     * it should not be used in time critical code paths
     *
     * @return the allocated size in bytes, 0 if the log file is not open or its length cannot be read
     */
    public final long getAllocatedSize() {
        // This includes preallocated space, so it is usually larger than getSize().
        final RandomAccessFile currentFile = this.fileForStats; // read to local for volatility
        if (currentFile != null && currentFile.getChannel().isOpen()) {
            try {
                return currentFile.length();
            } catch (IOException e) {
                return 0;
            }
        }			
        return 0;
    }
    
    /**
     * Gets the file pointer of the next write operation.
     *
     * @return the current file position
     */
    public final long getNextWritePointer() {
        //logSize does not include preamble size...
        return this.logSize + this.preamble.getSerializedLength();
    }

    /**
     * Writes a log entry.
     *
     * @param packet the log entry to write
     * @param flags  supported write flags
     * @throws EPktException thrown when content fails to be written
     */
    public final void write(final PktPacket packet, final int flags) throws EPktException {
        if (tracer.debug) {
            tracer.log("Writing " + packet.getHeader() + " to recovery log...", Tracer.Level.DEBUG);
        }
  
        // Determine the serialized length
        final int serializedLength = packet.getSerializedLength();

        // Tag packet with file position (tag slot 4)
        FilePosition position = (FilePosition) packet.getTag(4);						
        if(position == null) {
            position = new FilePosition();
            packet.setTag(4, position);
        }
        // Tag slot 4 carries the entry's absolute file offset; the readers fill the same slot and
        // dump() reads it. logSize already counts buffered but unflushed entries, so the offset
        // holds even when the flush is deferred. Example: logSize 1000 gives position 1009.
        // logSize grows only after the entry is serialized.
        position.setPosition(this.logSize + this.preamble.getSerializedLength());
        position.setSize(serializedLength);

        // Use fast path
        if(this.autoFlushSize <= 0 && this.flushUsingMappedMemory) {
            // Direct path, taken when autoFlushSize <= 0 and mapped memory is used. The serialize
            // context's only buffer is the file mapping itself, so the entry is serialized
            // straight into the file and numDirtyBytes never grows; flush() then only has the sync
            // step left. The mapping must hold the entry plus the marker, otherwise a larger one
            // is made at logFlushPointer.
            prepareMappedFileBufferForFlush(serializedLength + this.eofLength);
            packet.serialize(this.serializeContext.setSerializeWithoutMagic(this.supportTailing), null);
            this.logFlushPointer += serializedLength;
            if (tracer.debug) {
                tracer.log("Write complete [numSerializedBytes=" + serializedLength + ", numDirtyBytes=" + this.numDirtyBytes + "]",
                        Tracer.Level.DEBUG);
            }
            // The marker is copied just past the entry without advancing the mapping position, so
            // the next entry overwrites it.
            UtlBuffer.copy(this.eof.getBufferUnsafe(), 0, this.mappedFileBuffer, this.mappedFileBuffer.position(), this.eofLength);
            // The magic is restored only after the marker copy, so a reader never finds a complete
            // header whose entry is not yet followed by a marker.
            if(this.supportTailing) {
            	PktHeader.restoreClearedMagic(this.mappedFileBuffer, this.mappedFileBuffer.position() - serializedLength);
            }
        } else {
            // Serialize the packet
            final long bufferedBefore = enableSerializationChecks ? this.serializeContext.getBuffered() : 0;
            // In the buffered path only the first entry since the last flush is serialized without
            // its magic, since numDirtyBytes is 0 only then. A reader stops at the first header it
            // cannot parse. That one cleared header therefore hides the whole batch until flush()
            // restores it, after the batch and the end marker are on disk.
            packet.serialize(this.serializeContext.setSerializeWithoutMagic(this.supportTailing && numDirtyBytes == 0), null);
            // Once numDirtyBytes reaches autoFlushSize the batch is flushed, and an autoFlushSize
            // of 0 or less flushes after every entry. Example with 8192: entries of 3000 bytes
            // stay staged until the third one brings numDirtyBytes to 9000.
            this.numDirtyBytes += serializedLength;
            final long bufferedAfter = enableSerializationChecks ? this.serializeContext.getBuffered() : 0;

            // These checks run only when nv.packet.log.enableserializationchecks is set. The bytes
            // buffered for this entry must equal its serialized length, and the total buffered
            // must equal numDirtyBytes.
            if(enableSerializationChecks) {
                // Do some sanity checks
                if (bufferedAfter - bufferedBefore != serializedLength) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Bytes buffered for packet("+
                            (bufferedAfter - bufferedBefore)+") does not match "+
                            "serialized packet length ("+serializedLength+")!\n");
                    sb.append("  Packet:").append(packet).append("\n");
                    this.serializeContext.dump("  ", sb);
                    throw new EPktException(sb.toString());
                }
                if (bufferedAfter != this.numDirtyBytes) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Bytes buffered (" + bufferedAfter + ") does not match serialized packets length (" + this.numDirtyBytes + ")!\n");
                    sb.append("  Packet:").append(packet).append("\n");
                    this.serializeContext.dump("  ", sb);
                    throw new EPktException(sb.toString());
                }
            }

            if (tracer.debug) {
                tracer.log("Serialize complete [numSerializedBytes=" + serializedLength + ", numDirtyBytes="
                    + this.numDirtyBytes + "]", Tracer.Level.DEBUG);
            }

            // Flush if larger than max buffer size
            if (this.numDirtyBytes >= this.autoFlushSize) {
                if (tracer.debug) {
                    tracer.log("Auto flush size (" + this.autoFlushSize + ") exceeded. Flushing...",Tracer.Level.DEBUG);
                }
                // Flush the current dirty buffer
                flush(flags);

                // After a flush the writer's pointer sits at the start of the marker, which must
                // equal the end of this entry. This is not checked with mapped memory because that
                // path never moves the file pointer. An IOException here is ignored since the file
                // may have been closed.
                if (enableWriteChecks && !this.flushUsingMappedMemory) {
                    try {
                        if (this.file.getFilePointer() != position.getPosition() + position.getSize()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Unexpected file pointer after flush: "+this.file.getFilePointer()+
                                    " but expected " + (position.getPosition() + position.getSize())+"!\n");
                            sb.append("POSSIBLE LOG CORRUPTION\n");
                            sb.append("  Packet:").append(packet).append("\n");
                            this.serializeContext.dump("  ", sb);
                            throw new EPktException(sb.toString());
                        }
                    } catch(final IOException e) {
                        // Ignore - we might be closed
                    }
                }
            } 
       }
       
       // Increase file length
       this.logSize += serializedLength;
    }

    /**
     * Set the checkpoint state.
     *
     * @param state  the state of the checkpoint
     * @throws EPktException thrown if the state cannot be set
     */
    public final void setCheckpointState(final CheckpointState state) throws EPktException {
        // DONE truncates the log logically. The checkpoint count in the preamble is incremented
        // and rewritten, and a marker is written right after it at offset 9. The file length does
        // not change; older entries stay on disk past the marker, where readers no longer reach
        // them.
        if (state == CheckpointState.DONE) {
            if (tracer.debug) {
                tracer.log("Truncating recovery log...", Tracer.Level.DEBUG);
            }
            try {
                this.preamble.checkpointCount++;
                this.file.seek(0);
                this.preamble.write(this.file);
                writeEof();
                if (this.flushUsingMappedMemory) {
                    UtlBuffer.releaseBuffer(this.mappedFileBuffer);
                    this.mappedFileBuffer = mapFileAt((this.logFlushPointer = this.file.getFilePointer()), 0);
                    if (this.autoFlushSize <= 0) {
                        this.serializeContext.dropBuffers().addBuffer(IOBuffer.wrap(this.mappedFileBuffer));
                    }
                }
            } catch (IOException e) {
                throw new EPktException("Recovery log truncate failure [" + e.toString() + "]");
            }
            // Reset the current file length
            this.numDirtyBytes = 0;
            this.logSize = 0;
            if (tracer.debug) {
                tracer.log("  Done <preamble=" + this.preamble + ">.", Tracer.Level.DEBUG);
            }
        } else {
            ((PktBodyRecoveryLogCheckpointState) this.checkpointState.getBody()).setState(state.toString());
            // Any other state is logged as an ordinary entry and synced before this returns. The
            // explicit flush covers the case where write() did not reach autoFlushSize.
            write(this.checkpointState, FLG_SYNC);
            flush(FLG_SYNC);	
        }
    }

    /**
     * Get the checkpoint state.
     *
     * @return checkpoint state
     */
    public final CheckpointState getCheckpointState() {
        return CheckpointState.valueOf(((PktBodyRecoveryLogCheckpointState)this.checkpointState.getBody()).getState());
    }

    /**
     * Flushes the recovery log.
     *
     * @param flags supported flush flags
     * @throws EPktException thrown if flush fails
     */
    public final void flush(final int flags) throws EPktException {
        if (tracer.debug) {
            tracer.log("Flushing recovery log to disk...", Tracer.Level.DEBUG);
        }
        try {
            if (this.numDirtyBytes > 0) {
                try {
                    if(this.flushUsingMappedMemory) {
                        // Mapped-memory path: the staged buffers are copied into the mapping at
                        // logFlushPointer. The mapping is first made large enough for the dirty
                        // bytes plus the marker.
                        prepareMappedFileBufferForFlush(this.numDirtyBytes + this.eofLength);
                        final ByteBuffer[] buffers = this.serializeContext.flipBuffers().getByteBuffers();
                        final int bufferCount = this.serializeContext.getBufferCount();

                        if (tracer.debug) {
                            tracer.log("Flushing to file [numBuffers="+bufferCount+", filePos="+this.logFlushPointer+", bufferPos="+this.mappedFileBuffer.position()+"]...", 
                                Tracer.Level.DEBUG);
                        }
                        long totalFlushed = 0;
                        for(int i=0; i < bufferCount; i++) {
                            final int bytesToFlush = buffers[i].remaining();
                            UtlBuffer.copy(buffers[i], buffers[i].position(), 
                                this.mappedFileBuffer, this.mappedFileBuffer.position(), bytesToFlush);
                            buffers[i].position(buffers[i].position() + bytesToFlush);
                            this.mappedFileBuffer.position(this.mappedFileBuffer.position() + bytesToFlush);
                            this.logFlushPointer += bytesToFlush;
                            totalFlushed += bytesToFlush;
                        }
                        // Each copy moves exactly the remaining bytes of its buffer, so any
                        // difference means write() and the staging buffers disagree.
                        if (totalFlushed != this.numDirtyBytes) {
                            throw new IOException("failed to persist full data block (expected=" + this.numDirtyBytes +
                                    " bytes, actual=" + totalFlushed + " bytes) (out of disk space?)");
                        }
                        if (tracer.debug) {
                            tracer.log(totalFlushed + " bytes flushed.", Tracer.Level.DEBUG);
                        }
                        // The marker is copied after the data without moving the mapping position,
                        // so the next flush overwrites it.
                        UtlBuffer.copy(this.eof.getBufferUnsafe(), 0, this.mappedFileBuffer, this.mappedFileBuffer.position(), this.eofLength);	
                        if(this.supportTailing) {
                            if(tracer.debug) {
                                tracer.log("Restoring magic at pos="+(this.mappedFileBuffer.position() - this.numDirtyBytes)+"...", Tracer.Level.DEBUG);
                            }
                            // The batch's first entry starts numDirtyBytes before the mapping
                            // position. Its magic is restored only after the data and the marker
                            // are in place.
                            PktHeader.restoreClearedMagic(this.mappedFileBuffer, this.mappedFileBuffer.position() - this.numDirtyBytes);
                        }
                        if(tracer.debug) {
                            tracer.log("Flush complete [numBuffers="+bufferCount+", filePos="+this.logFlushPointer+", bufferPos="+this.mappedFileBuffer.position()+"]...", 
                                Tracer.Level.DEBUG);
                        }
                    } else {
                        // The end marker is appended as the last buffer so entries and marker go
                        // out in one gather write. The staged bytes plus the marker must add up to
                        // numDirtyBytes + eofLength, otherwise nothing is written. dropLastBuffer
                        // in the finally removes the marker again whether or not the write
                        // succeeds.
                        final long totalToWrite = this.serializeContext.flipBuffers().addBuffer(this.eof).getRemaining();
                        try {
                            // Check for empty/misaligned buffers
                            if (totalToWrite != this.numDirtyBytes + this.eofLength) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Bytes prepared for write does not match expected length "+
                                        "(expected=" + this.numDirtyBytes + " bytes, actual=" + totalToWrite + " bytes) (packet buffer corruption?)\n");
                                this.serializeContext.dump("  ", sb);
                                throw new EPktException(sb.toString());
                            }

                            // Write
                            long totalWritten;
                            final long fpBefore = this.file.getFilePointer();
                            final ByteBuffer[] buffers = this.serializeContext.getByteBuffers();
                            final int bufferCount = this.serializeContext.getBufferCount();
                            if (tracer.debug) {
                                tracer.log("Flushing " + bufferCount + " buffers to file at pos=" + this.file.getFilePointer()
                                    + "...", Tracer.Level.DEBUG);
                            }
                            totalWritten = this.nfile >= 0? UtlFile.nativeWrite(this.nfile,buffers,bufferCount) :
                                this.fileChannel.write(buffers, 0, bufferCount);

                            if (totalWritten != totalToWrite) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("failed to persist full data block (expected=" + totalToWrite + " bytes, actual=" +
                                        totalWritten + " bytes) (out of disk space?)\n");
                                this.serializeContext.dump("  ", sb);
                                throw new IOException(sb.toString());
                            }
                            final long fpAfter = this.file.getFilePointer();
                            // Either write route must advance the file pointer by exactly the
                            // bytes written. The later seeks back to the batch start and to
                            // justBeforeEofFp depend on that.
                            if (fpAfter - fpBefore != totalWritten) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Unexpected file pointer ("+this.file.getFilePointer()+") after "+ (this.nfile >= 0? "(native)":"") +" flush "+
                                        "of " + totalWritten + " bytes. Expected "+(fpBefore + totalWritten)+
                                        " but is "+this.file.getFilePointer()+" (off by "+(fpAfter - fpBefore + totalWritten)+")!\n");
                                this.serializeContext.dump("  ", sb);
                                throw new IOException(sb.toString());
                            }						
                            if (tracer.debug) {
                                tracer.log(totalWritten + " bytes flushed.", Tracer.Level.DEBUG);
                            }

                            // Flush the EOF marker
                            final long justBeforeEofFp = this.file.getFilePointer() - this.eofLength;
                            // justBeforeEofFp is the offset where the marker begins, just past the
                            // last entry. Example: fpBefore 1009 and 500 dirty bytes leave the
                            // pointer at 1509 + eofLength after the write, so justBeforeEofFp is
                            // 1509. With tailing, the pointer is then rewound by totalWritten to
                            // the start of the batch so the first entry's magic can be rewritten
                            // in place.
                            if(this.supportTailing) {
                                // Get current position and then rewind by the
                                // ammount flushed so that we can flush again and
                                // restore the intiial magic of the last entry we
                                // written if needed after writing the EOF marker.
                                this.file.seek(this.file.getFilePointer() - totalWritten);
                                if(tracer.debug) {
                                    tracer.log("Restoring magic at pos="+this.file.getFilePointer()+"...", Tracer.Level.DEBUG);
                                }
                                // This takes the batch's first entry to begin at offset 0 of
                                // buffers[0], with a 3-byte magic. The magic goes out last, so the
                                // batch only becomes readable once its data and the marker after
                                // it have been written.
                                buffers[0].position(0);
                                buffers[0].limit(3);
                                PktHeader.restoreClearedMagic(buffers[0], 0);
                                final long totalMagicWritten = this.nfile >= 0? UtlFile.nativeWrite(this.nfile,buffers,1) :
                                    this.fileChannel.write(buffers, 0, 1);
                                // The magic is 3 bytes long
                                if(totalMagicWritten != 3) {
                                    throw new IOException("failed to persist full data block (expected=3"+
                                            " bytes, actual=" + totalMagicWritten + " bytes) (out of disk space?)");
                                }
                                if(tracer.debug) {
                                    tracer.log(totalMagicWritten + " magic bytes flushed.", Tracer.Level.DEBUG);
                                }
                            }
                            // The pointer is left at the start of the marker so the next flush
                            // writes over it. Between writes the marker always sits right after
                            // the last entry.
                            this.file.seek(justBeforeEofFp);
    
                            if (tracer.debug) {
                                tracer.log("Flush complete [numBuffers="+bufferCount+", pos="+this.file.getFilePointer()+"]...", 
                                    Tracer.Level.DEBUG);
                            }
                        } finally {
                            this.serializeContext.dropLastBuffer();
                        }
                    }						
                } finally {
                    // This runs even when the write fails. The staging buffers are compacted back
                    // to a single buffer and numDirtyBytes is cleared.
                    this.serializeContext.compactBuffers().setBufferCount(1);
                    this.numDirtyBytes = 0;
                }
            } else if (tracer.debug) {
                tracer.log("Nothing to flush.", Tracer.Level.DEBUG);
            }
            // The sync step runs even when nothing was flushed, so flush(FLG_SYNC) also forces out
            // bytes written earlier without the flag. With mapped memory only the current mapping
            // is forced.
            if ((flags & FLG_SYNC) == FLG_SYNC) {
                if (tracer.debug) {
                    tracer.log("Force sync to file...", Tracer.Level.DEBUG);
                }
                // sync contents to disk
                if(this.flushUsingMappedMemory) {
                    if(this.mappedFileBuffer != null) {
                        this.mappedFileBuffer.force();
                    }
                } else {
                    this.file.getFD().sync();
                }
            } else if (tracer.debug) {
                tracer.log("Not force sync to file...", Tracer.Level.DEBUG);
            }
        } catch (final Throwable e) {
            // Every failure, runtime ones included, is logged at SEVERE and rethrown as
            // EPktException. I/O failures are flagged as possible corruption because part of the
            // batch may already be on disk.
            StringBuilder sb = new StringBuilder();
            sb.append("FATAL ERROR: Log write/sync faulted with error [" + e.toString() + "].\n");
            sb.append("Stack trace:\n");
            sb.append(UtlThrowable.prepareStackTrace(e));
            if (e instanceof IOException) {
                sb.append("**** LOG CORRUPTION MAY HAVE OCCURRED ****\n");
            }
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
            throw new EPktException(e);
        }
    }

    /**
     * Closes the recovery log.
     *
     * @throws EPktException thrown if close fails
     */
    public final void close() throws EPktException {
        // sync to disk
        if(this.file != null) {
            // Flush errors are ignored so that the file is still closed.
            try {
                flush(FLG_SYNC);
            } catch(final Throwable e) {
                // Ignore
            }
        }

        // Close the local file
        if(this.file != null) {
            try {
                try {
                    if (tracer.debug) {
                        tracer.log("Closing recovery log file...", Tracer.Level.DEBUG);
                    }
                    this.file.close();
                    this.file = null;
                } catch (final IOException e) {
                    throw new EPktException("Recovery log file close failure [" + e.toString() + "]");
                }
            } finally {
                // Destroy native file IO handle
                if (this.nfile >= 0) {
                    // The native handle is released even when closing the file fails.
                    UtlFile.nativeDestroy(this.nfile);
                }
                // Close the stats file
                if(this.fileForStats != null) {
                    try {
                        this.fileForStats.close();
                    } catch (IOException e) {
                        tracer.log("Recovery log stats file instance close failure [" + e.toString() + "]", Tracer.Level.WARNING);
                    } finally {
                        this.fileForStats = null;
                    }
                }
            }
        }

        // Close the mapped file buffer
        if(this.mappedFileBuffer != null) {
            try {
                UtlBuffer.releaseBuffer(this.mappedFileBuffer);
            } catch(final RuntimeException re) {
                throw new EPktException("Recovery log file unmap failure ["+re.toString()+"]", re);
            } finally {
                // The mapping is gone: a write or flush after close must not reach its memory.
                this.mappedFileBuffer = null;
            }
        }
    }

    /**
     * Dump the recovery log contents to the specified output stream
     *
     * @param w output to which the log contents will be dumped to
     * @throws IOException if a fault occurs while reading the log.
     */
    public final void dump(final Appendable w) throws IOException {
        // Walks entries by offset, reading each next one at position + size from the previous tag.
        // Finally it reports how far it got and dumps up to 1024 bytes that follow the last entry.
        final Reader reader = createReader();
        try {
            PktPacket packet = reader.next();
            // Stays -1 when the log holds no entries.
            long nextReadPos = -1l;
            boolean eof = false;
            try {
                while(packet != null) {
                    final FilePosition fp = (FilePosition)packet.getTag(4);
                    if(fp != null) {
                        w.append("[fp:").append(String.valueOf(fp.getPosition())).append(", size:").
                            append(String.valueOf(fp.getSize())).append("]");
                    }
                    PktFactory.PktType type = null;
                    try {
                        type = PktFactory.getInstance().getPacketType(packet.getBody().getType());	
                    } catch(final Throwable e) {
                        // ignore
                    }
                    w.append("[").append(String.valueOf(type)).append("]").append(packet.toString()).append("\n");  
                    nextReadPos = fp.position + fp.size;						
                    packet = reader.readAt(nextReadPos);
                    if(packet == null) {
                        w.append("[EOF]\n");
                        eof = true;
                        // Looks just past the marker for entries left beyond it, such as those a
                        // DONE checkpoint cut off. The eof flag makes an error there read as the
                        // end of the log, not as a corrupt entry.
                        packet = reader.readAt(nextReadPos + this.eofLength);
                        eof = false;
                    }
                } 
            } catch(final  EPktLogInvalidPositionException e) {
                if(eof) {
                    w.append("EOF reached ... no additional packets immediately after it.\n");
                } else {
                    w.append("Corrupted Packet detected: ").append(UtlThrowable.prepareStackTrace(e)).append("\n");
                }
            } catch(final  EPktLogCorruptException e) {
                if(eof) {
                    w.append("EOF reached ... no additional packets immediately after it.\n");
                } else {
                    w.append("Corrupted Packet detected: ").append(UtlThrowable.prepareStackTrace(e)).append("\n");
                }
            }
            w.append("Read ").append(String.valueOf(nextReadPos)).append("/").append(String.valueOf(reader.file.length())).
                append(" bytes worth of packets from log.\n");
            if(nextReadPos < reader.file.length()) {
                final ByteBuffer buffer = ByteBuffer.allocate(1024);
                final int read = reader.file.getChannel().read(buffer, nextReadPos);
                buffer.flip();
                w.append("First ").append(String.valueOf(read)).append(" bytes after last packet:").
                    append(UtlBuffer.dump("", buffer, 0, read)).append("\n");
            }
        } finally {
            reader.close();
        }
    }
}
