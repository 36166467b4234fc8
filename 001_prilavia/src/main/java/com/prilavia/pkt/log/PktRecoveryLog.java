/*
 * Keeps a packet log on disk for recovery. The file holds a 9-byte preamble (format version and
 * checkpoint count), then serialized packets, then an EOF marker packet that each flush rewrites
 * just past the newest data. Writers call open and then write packets, which collect in an
 * in-memory serialize context until flush sends them and the marker to the file. Flush runs on its
 * own once the dirty byte count reaches autoFlushSize, and afterwards it seeks back so the next
 * flush overwrites the marker. setCheckpointState(DONE) increments the checkpoint count and
 * empties the log by writing the marker straight after the preamble. The inner Reader replays
 * packets through its own read-only handle; open uses it to count entries, find the write position
 * and optionally repair a corrupt tail.
 */
package com.prilavia.pkt.log;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSerializable.SerializeContext;
import com.prilavia.pkt.types.PktBodyRecoveryLogCheckpointState;
import com.prilavia.root.RootConfig.ObjectConfig;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class PktRecoveryLog extends PktObject
{
	/**
	 * Flag bits for open and flush, which can be OR'ed. FLG_SYNC makes flush sync the file
	 * descriptor; FLG_AUTOREPAIR lets open cut off a corrupt tail after copying the file to a
	 * backup.
	 */
	public final static int FLG_SYNC = 0x01;
	public final static int FLG_AUTOREPAIR = 0x02;
	/**
	 * Expectation checks made by open. EMPTY fails if any entry is read or recovered; PRESENT and
	 * ABSENT test whether the log file exists before anything is created.
	 */
	public final static int FLG_EXPECT_LOGEMPTY = 0x04;
	public final static int FLG_EXPECT_LOGPRESENT = 0x08;
	public final static int FLG_EXPECT_LOGABSENT = 0x10;

	/**
	 * Mirrors the java.io.RandomAccessFile mode strings; open maps each constant to the identical
	 * string.
	 */
	public enum FileOpenMode { r, rw, rws, rwd };

	/**
	 * The only format version the reopen path accepts; it is stored as the first byte of the
	 * preamble.
	 */
	private final static byte V1 = 0x01;
	private final static byte VERSION = V1;

	private final String dirname;
	private final String filenameOnly;
	/**
	 * Full path built from dirname and filenameOnly, used both by the writer handle and by every
	 * Reader handle.
	 */
	private final String filename;
	private final FileOpenMode openMode;
	/**
	 * initialLength after the constructor rounds it up to a whole number of pages.
	 */
	private final long initialLength;
	private final boolean zeroOutInitial;
	/**
	 * Dirty-byte threshold at which write triggers a flush; a negative value turns auto-flush off.
	 */
	private final int autoFlushSize;
	private final int pageSize;
	/**
	 * Collects serialized packets between flushes; open sizes its first buffer to at least 8192
	 * bytes.
	 */
	private SerializeContext serializeContext;
	/**
	 * Reusable checkpoint-state packet (type 261) that setCheckpointState appends for states other
	 * than DONE.
	 */
	private PktPacket checkpointState;
	/**
	 * Serialized EOF marker, kept at position 0 between uses so it can be written again;
	 * shrinkToSize also uses it as the test for whether open has run.
	 */
	private IOBuffer eof;

	private RandomAccessFile file;
	/**
	 * Native handle from UtlFile.nativeWrap, or -1 when flush writes through the FileChannel
	 * instead.
	 */
	private long nfile;
	private Preamble preamble;
	/**
	 * Bytes serialized since the last flush; flush, truncation and open reset it to 0.
	 */
	private int numDirtyBytes;
	/**
	 * Bytes of packet data after the preamble, including buffered but unflushed packets and
	 * excluding the EOF marker; the next packet starts at logSize plus the preamble length.
	 */
	private long logSize;
	/**
	 * Set when open recovered from corruption by auto-repair.
	 */
	private boolean wasRepaired;

	/**
	 * Stored as the name string in the checkpoint-state packet and parsed back with valueOf;
	 * setCheckpointState treats DONE as a truncation instead of writing it.
	 */
	public enum CheckpointState {
		DONE, SAVING_IMAGE, TRUNCATING_LOG
	};

	/**
	 * Fixed 9-byte header at file offset 0: one version byte followed by the checkpoint count as a
	 * big-endian long, as RandomAccessFile writes it.
	 */
	private final class Preamble
	{
		final byte formatVersion;
		long checkpointCount;

		Preamble(byte formatVersion)
		{
			this.formatVersion = formatVersion;
		}

		final void write(RandomAccessFile file) throws IOException
		{
			// Writing always starts at offset 0 and leaves the file pointer at 9, which is where
			// the first packet or the EOF marker belongs.
			file.seek(0);
			file.writeByte(this.formatVersion);
			file.writeLong(this.checkpointCount);
		}

		final void read(RandomAccessFile file) throws IOException
		{
			// Skips the version byte, which open has already read and checked, and loads only the
			// count.
			file.seek(1);
			this.checkpointCount = file.readLong();
		}

		/**
		 * Always 9; reset, getSize, getNextWritePointer and write positions all add or subtract
		 * this value.
		 */
		final int getSerializedLength()
		{
			return
				1 + // version
				8; // checkpoint count (long)
		}

		public final String toString()
		{
			return new StringBuilder().append("[ver=").append(this.formatVersion).append(" checkpoints=").append(this.checkpointCount).append("]").toString();
		}
	}

	/**
	 * Location of a packet in the file: the absolute offset of its first byte and its serialized
	 * length. write, read and readPacketAt attach it to packets under tag slot 4.
	 */
	public final static class FilePosition {
		public FilePosition() { }

		long position;
		int size;

		public final void setPosition(long position) {
			this.position = position;
		}

		public final long getPosition() {
			return position;
		}

		public void setSize(int size) {
			this.size = size;
		}

		public int getSize() {
			return size;
		}
	}

	/**
	 * Reads the log in sequence or at a given offset through its own read-only RandomAccessFile,
	 * so it never moves the writer's file pointer. A parsed packet is held back as lastPacket
	 * until the next header magic confirms where it ends. Only then does it move to entries and
	 * advance validatedFilePointer.
	 */
	public final class Reader
	{
		/**
		 * Validated packets waiting to be returned by next or first, in file order.
		 */
		private final UtlList entries = UtlList.create();
		private RandomAccessFile file;
		private PktPacket lastPacket;
		private int lastPacketSize;
		/**
		 * Offset just past the last packet known to be complete, or the start of the EOF marker
		 * once the marker is reached. Failed reads resume from here, and open uses it as the
		 * writer position.
		 */
		private long validatedFilePointer;
		/**
		 * Retry budget for each read call. It is decremented before the > 0 test, so a budget of 0
		 * or 1 throws on the first failure and a budget of 5 allows four retries.
		 */
		private final int maxInvalidReadRetries;

		Reader(int maxInvalidReadRetries)
		{
			this.maxInvalidReadRetries = maxInvalidReadRetries;
		}

		/**
		 * Promotes the pending packet. For example, validatedFilePointer 9 and a pending 120-byte
		 * packet give one more entry and validatedFilePointer 129.
		 */
		private final void validateLastPacket()
		{
			if (this.lastPacket != null) {
				entries.append(this.lastPacket);
				this.validatedFilePointer += this.lastPacketSize;
				this.lastPacket = null;
				this.lastPacketSize = 0;
			}
		}

		/**
		 * Fills entries with at least one validated packet or stops at the EOF marker, whichever
		 * comes first. It leaves the file pointer just past the last parsed packet and returns
		 * this so calls can chain, as in first().
		 */
		private final Reader read() throws IOException
		{
			DeserializeContext deserializeContext = DeserializeContext.create();
			deserializeContext.setPolicy(1);

			if (tracer.debug) {
				tracer.log("Reading from recovery log...", Level.DEBUG);
			}

			//
			// The logic below:
			//
			// a) pumping stuff out of the log file into a buffer
			// b) attempting to deserialize the buffer into one or more packets
			// c) handling the possibility that we might have a fragmented buffer
			//    where the packet fragment is at the end of the buffer
			// d) handling the possibility that we have more data in the log file (from
			//    present file pointer) but none of it fits in our buffer. In this case
			//    we re-allocate our buffer to the correct size.

			ByteBuffer buffer = ByteBuffer.allocate(pageSize);

			boolean eofReached = false;
			// Each failure (a zero-byte read, a parse exception, or end of file without a marker)
			// spends one retry; with a budget of 5, the fifth failure throws.
			int remainingInvalidPacketReads = this.maxInvalidReadRetries;
			boolean readFailure = false;
			long filePointer = file.getFilePointer ();
			loop: while (!eofReached && entries.count() == 0) {

				// Retry path: drop the buffered bytes and the pending packet, rewind to the last
				// validated offset and wait one second before reading the same bytes again.
				if (readFailure) {
					buffer.clear();
					this.file.seek(this.validatedFilePointer);
					filePointer = this.validatedFilePointer;

					this.lastPacket = null;
					this.lastPacketSize = 0;

					try { Thread.sleep(1000); } catch (InterruptedException ie) {
						// Restores the interrupt flag instead of swallowing it; the retry still
						// goes ahead.
						Thread.currentThread().interrupt();
					}

				}
				readFailure = false;

				if (tracer.debug) {
					tracer.log("  Reading (remaining=" + buffer.remaining() + ", fp=" + file.getFilePointer() + ")...", Level.DEBUG);
				}

				int bytesRead;
				// A channel read moves the RandomAccessFile pointer, so filePointer tracks packet
				// offsets separately from the bytes still in the buffer. A result of -1 means end
				// of file.
				if ((bytesRead = this.file.getChannel().read (buffer)) >= 0) {
					if (tracer.debug) {
						tracer.log("  Read " + bytesRead + " bytes.", Level.DEBUG);
					}

					// Zero bytes means the buffer had no room left, which is treated as a failure.
					if (bytesRead == 0) {
						if (--remainingInvalidPacketReads > 0) {
							readFailure = true;
							continue loop;
						}
						throw new InternalError("Zero bytes read [remaining=" + buffer.remaining() + "]!");
					}

					if (tracer.debug) {
						tracer.log("  Deserializing...", Level.DEBUG);
					}

					// Rewind to the first (only) buffer we allocated and process it, rehydrating
					// packets from it.
					//
					buffer.flip();
					deserializeContext.setBuffer(buffer);

					while (true) {
						deserializeContext.reset();
						// Header magic at the current parse point means another packet follows the
						// previous one, so the previous packet is confirmed complete.
						if (PktHeader.hasMagic(deserializeContext.getBuffer(), 0)) {
							validateLastPacket();
						}
						// createPacket returns null when the buffer holds only part of a packet;
						// any exception it throws counts as a read failure.
						PktPacket packet = null;
						try {
							packet = PktFactory.getInstance().
								createPacket(
									deserializeContext,
									tracer);
						}
						catch (Throwable e) {
							if (--remainingInvalidPacketReads > 0) {
								readFailure = true;
								continue loop;
							}
							// Once the retry budget is spent, the parse error is rethrown wrapped
							// as log corruption.
							throw new EPktLogCorruptException(e);
						}

						if (packet == null)  {
							break;
						}

						if (tracer.debug) {
							tracer.log("     " + packet.getHeader(), Level.DEBUG);
							tracer.log("     remaining=" + deserializeContext.getBuffer().remaining(), Level.DEBUG);
							tracer.log("     fp=" + filePointer, Level.DEBUG);
						}

						// Records the packet's absolute offset and length, reusing the
						// FilePosition object if the packet already carries one.
						FilePosition position = (FilePosition) packet.getTag(4);
						if (position == null) {
							position = new FilePosition();
							packet.setTag(4, position);
						}
						position.setPosition(filePointer);
						position.setSize(deserializeContext.getNumBytes());

						// Type 262 is the EOF marker built by prepareEOFMarker; it ends the scan
						// and is never returned.
						eofReached = (packet.getBody().getType() == 262);
						if (!eofReached) {

							switch (packet.getBody().getType()) {

								case 261:
									if (tracer.debug) {
										tracer.log("  Checkpoint state packet (state=" + ((PktBodyRecoveryLogCheckpointState) packet.getBody()).getState() + ")", Level.DEBUG);
									}
									break;

								default:
									if (tracer.debug) {
										tracer.log("  Regular entry packet.", Level.DEBUG);
									}
									break;
							}

							// The packet is held pending instead of appended, so a packet that no
							// header follows is never handed out.
							lastPacket = packet;
							lastPacketSize = deserializeContext.getNumBytes();
							filePointer += lastPacketSize;

							if (tracer.debug) {
								tracer.log("  EOF not reached (fp=" + filePointer +")...", Level.DEBUG);
							}

						} else {
							// The marker's own offset becomes the validated end, which open later
							// uses as the writer's next position.
							this.validatedFilePointer = filePointer;
							if (tracer.debug) {
								tracer.log("  EOF reached(fp=" + filePointer +").", Level.DEBUG);
							}
							break loop;
						}
					}

					//
					// If we got here, the deserialize call above set the internal buffer
					// position to the position at which the deserialize failed. If deserialize
					// func failed, it must have been because there was a partial packet left
					// in the existing buffer. We update our reference to the existing buffer
					// with the buffer's internal deserialize function
					//
					buffer = deserializeContext.getBuffer();
					if (tracer.debug) {
						tracer.log("  Partial packet (remaining=" + buffer.remaining() + " addtnl=" + deserializeContext.getNumBytes() + ")", Level.DEBUG);
					}

					//
					// Lets move any partial remaining data to the beggining of the buffer
					// then set the position and limit accordingly
					//
					buffer.compact();

					//
					// Now if there isn't enough room for the read we expect to need to perform
					// allocate a new, larger, buffer
					//
					if (buffer.remaining() < deserializeContext.getNumBytes()) {
						//
						// Allocate a buffer large enough for the data still needed
						//
						ByteBuffer old = buffer;
						// Grows the buffer so the kept fragment and the additional bytes reported
						// by the context both fit, never below pageSize. For example, capacity
						// 8192 with 10000 more bytes needed gives 18192.
						buffer = ByteBuffer.allocate (Math.max (old.capacity() + deserializeContext.getNumBytes(), pageSize));
						// Copies the compacted fragment into the new buffer, leaving the rest free
						// for the next channel read.
						buffer.put ((ByteBuffer) old.flip());
						if (tracer.debug) {
							tracer.log("  Allocate a new buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Level.DEBUG);
						}
					} else {
						if (tracer.debug) {
							tracer.log("  Reusing existing buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Level.DEBUG);
						}
					}

					//
					// ...we have access to as much future data as will fit into the buffer.
					//  Loop around ...
					//
					if (tracer.debug) {
						tracer.log("  Moving onto next read.", Level.DEBUG);
					}
					continue loop;
				}
				// A negative read means end of file was reached without the EOF marker, which
				// becomes corruption once retries run out.
				if (--remainingInvalidPacketReads > 0) {
					readFailure = true;
				} else {
					throw new EPktLogCorruptException ("EOF but no EOF marker");
				}
			}

			//
			// Position the file at the end of the last parsed packet
			//
			this.file.seek(filePointer);
			if (tracer.debug) {
				tracer.log("Done (fp=" + filePointer + ").", Level.DEBUG);
			}
			return this;
		}

		/**
		 * Reads one packet at an absolute offset, for example one recorded in a FilePosition. It
		 * uses positional channel reads, so neither the reader's file pointer nor entries change.
		 * It returns null when the offset holds the EOF marker. It throws
		 * EPktLogInvalidPositionException for offsets outside [0, file length), or for unparsable
		 * data once retries are spent.
		 */
		public final PktPacket readPacketAt(long position) throws IOException
		{
			DeserializeContext deserializeContext = DeserializeContext.create();
			deserializeContext.setPolicy(1);

			if (position >= this.file.length())
				throw new EPktLogInvalidPositionException("Invalid pkt log position ... position " + position + " is greater than the file length");
			else if (position < 0)
				throw new EPktLogInvalidPositionException("Invalid pkt log position ... position " + position + " must be greater than 0");

			if (tracer.debug) {
				tracer.log("Reading from recovery log...", Level.DEBUG);
			}

			PktPacket packet = null;
			int remainingInvalidPacketReads = this.maxInvalidReadRetries;
			ByteBuffer buffer = ByteBuffer.allocate(pageSize);
			// Each pass of the outer loop restarts at offset 0 with an empty buffer; a failure
			// jumps back here with no delay.
			loop: while (packet == null) {
				int bytesRead = -1;
				int offset = 0;
				buffer.clear();

				// we have to construct the entire packet
				while (packet == null) {
					if (tracer.debug) {
						tracer.log("RandomAccessRead from recovery log at " + (position + offset) + "...", Level.DEBUG);
					}
					// offset counts the bytes already taken from the file, so each read continues
					// where the previous one stopped.
					bytesRead = this.file.getChannel().read (buffer, position + offset);

					if (tracer.debug) {
						tracer.log("  Read " + bytesRead + " bytes.", Level.DEBUG);
					}

					// When retries are exhausted and nothing was read, the result is an
					// InternalError if nothing came back from this position at all; otherwise the
					// packet ran past the end of the file.
					if (bytesRead <= 0) {
						if (--remainingInvalidPacketReads > 0) {
							continue loop;
						}
						else if(offset == 0) {
							throw new InternalError("Zero bytes read [remaining=" + buffer.remaining() + "]!");
						}
						else {
							throw new EPktLogCorruptException ("EOF but no EOF marker");
						}
					}

					offset += bytesRead;

					if (tracer.debug) {
						tracer.log("  Deserializing...", Level.DEBUG);
					}

					// Rewind to the first (only) buffer we allocated and process it, rehydrating
					// packets from it.
					//
					deserializeContext.reset();
					deserializeContext.setBuffer(buffer);
					buffer.flip();

					// attempt to construct the packet
					try {
						// A null result here means the buffered bytes are still short of a full
						// packet.
						packet = PktFactory.getInstance().
							createPacket(
								deserializeContext,
								tracer);
					}
					catch (Throwable e) {
						if (--remainingInvalidPacketReads > 0) {
							continue loop;
						}
						throw new EPktLogInvalidPositionException("Error reading packet from position: " + position + ": " +
								e.getMessage(), e);
					}

					if (packet != null) {

						if (tracer.debug) {
							tracer.log("     " + packet.getHeader(), Level.DEBUG);
							tracer.log("     remaining=" + deserializeContext.getBuffer().remaining(), Level.DEBUG);
							tracer.log("     fp=" + position, Level.DEBUG);
						}

						// A marker at this offset means no entry is stored there.
						if (packet.getBody().getType() == 262) {
							if (tracer.debug) {
								tracer.log("  EOF reached at fp: " + position, Level.DEBUG);
							}
							return null;
						}

						FilePosition filePosition = (FilePosition) packet.getTag(4);
						if (filePosition == null) {
							filePosition = new FilePosition();
							packet.setTag(4, filePosition);
						}
						filePosition.setPosition(position);
						filePosition.setSize(deserializeContext.getNumBytes());

						switch (packet.getBody().getType()) {
							case 261:
								if (tracer.debug) {
									tracer.log("  Checkpoint state packet (state=" + ((PktBodyRecoveryLogCheckpointState) packet.getBody()).getState() + ")", Level.DEBUG);
								}
								break;

							default:
								if (tracer.debug) {
									tracer.log("  Regular entry packet.", Level.DEBUG);
								}
								break;
						}
					}
					else {
						// packet was only partially read (need more of the packet before constructing the complete packet)

						//
						// If we got here, the deserialize call above set the internal buffer
						// position to the position at which the deserialize failed. If deserialize
						// func failed, it must have been because there was a partial packet left
						// in the existing buffer. We update our reference to the existing buffer
						// with the buffer's internal deserialize function
						//
						buffer = deserializeContext.getBuffer();
						if (tracer.debug) {
							tracer.log("  Partial packet (remaining=" + buffer.remaining() + " addtnl=" + deserializeContext.getNumBytes() + ")", Level.DEBUG);
						}

						//
						// Lets move any partial remaining data to the beggining of the buffer
						// then set the position and limit accordingly
						//
						buffer.compact();

						//
						// Now if there isn't enough room for the read we expect to need to perform
						// allocate a new, larger, buffer
						//
						if (buffer.remaining() < deserializeContext.getNumBytes()) {
							//
							// Allocate a buffer large enough for the data still needed
							//
							ByteBuffer old = buffer;
							buffer = ByteBuffer.allocate(Math.max(old.capacity() + deserializeContext.getNumBytes(), pageSize));
							buffer.put((ByteBuffer) old.flip());
							if (tracer.debug) {
								tracer.log("  Allocate a new buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Level.DEBUG);
							}
						} else {
							if (tracer.debug) {
								tracer.log("  Reusing existing buffer (capacity=" + buffer.capacity() + " remaining=" + buffer.remaining() + ")", Level.DEBUG);
							}
						}

						//
						// ...we have access to as much future data as will fit into the buffer.
						//  Loop around ...
						//
						if (tracer.debug) {
							tracer.log("  Moving onto next read.", Level.DEBUG);
						}
					}

					// After a complete packet, at least 4 bytes of what follows are needed to test
					// for the next header's magic, so more are read if fewer are buffered.
					if (buffer.remaining() < 4) { // try to get the whole stoken
						buffer.compact().
							position(buffer.limit()).
							limit(4);
						while (buffer.hasRemaining()) {
							bytesRead = this.file.getChannel().read (buffer, position + offset);

							if(bytesRead <= 0) {
								if (--remainingInvalidPacketReads > 0) {
									continue loop;
								}
								else {
									throw new EPktLogCorruptException ("Packet not properly terminated, reached end of log without EOF");
								}
							}
						}
					}

					// Missing magic after the packet only spends a retry; while retries remain,
					// the packet is still returned.
					if (!PktHeader.hasMagic(buffer, 0)) { // if we didn't get the stoken, this packet should have been the last packet in the log
						if (--remainingInvalidPacketReads <= 0) {
							throw new EPktLogCorruptException ("Packet not properly terminated, expected a valid subsequent packet");
						}
					}
					break;
				}
			}
			if (tracer.debug) {
				tracer.log("Successfully read random access packet from position " + position + ")...", Level.DEBUG);
			}
			return packet;
		}

		/**
		 * Removes and returns the oldest validated packet, or null when entries is empty.
		 */
		private final PktPacket unlink()
		{
			PktPacket packet = (PktPacket) entries.first();
			if (packet != null)
				packet.unlink();
			return packet;
		}

		/**
		 * Opens a separate read-only handle on the log file and positions it just after the
		 * preamble.
		 */
		final void open() throws IOException
		{
			this.file = new RandomAccessFile(PktRecoveryLog.this.filename, "r");
			reset();
		}

		public final PktPacket first() throws IOException
		{
			// Rewinds to the first packet, disposing of any buffered ones, and returns it, or null
			// if the log holds only the EOF marker.
			return reset().read().unlink();
		}

		/**
		 * Reads only when no validated packet is buffered. Returns null once the EOF marker has
		 * been reached and every entry has been handed out.
		 */
		public final PktPacket next() throws IOException
		{
			if (entries.count() == 0) {
				read();
			}
			return unlink();
		}

		/**
		 * Restarts reading at any offset, which should be the start of a packet, and keeps the
		 * packets read there buffered for next. If the read throws, the previous entries, pending
		 * packet, validated offset and file pointer are put back before the exception is rethrown.
		 */
		public final void seek(long pos) throws IOException
		{
			PktPacket currentLastPacket = this.lastPacket;
			int currentLastPacketSize = this.lastPacketSize;
			long currentFilePointer  = this.file.getFilePointer();
			long currentValidatatedFilePointer = this.validatedFilePointer;
			UtlList currentEntries = UtlList.create();
			// Moves the buffered entries aside so that reset does not dispose of them.
			while(this.entries.count() > 0)
				currentEntries.append(unlink());

			reset();

			this.file.seek(pos);
			this.validatedFilePointer = pos;
			try {
				read();
			}
			catch (IOException thrown) {
				reset();

				this.lastPacket = currentLastPacket;
				this.lastPacketSize = currentLastPacketSize;
				this.validatedFilePointer = currentValidatatedFilePointer;
				while(currentEntries.count() > 0) {
					PktPacket packet = (PktPacket) currentEntries.first();
					if(packet != null) packet.unlink();
					this.entries.append(packet);
				}

				this.file.seek(currentFilePointer);
				throw thrown;
			}
		}

		/**
		 * Disposes of buffered packets and rewinds to the first byte after the preamble, offset 9.
		 */
		public final Reader reset() throws IOException {
			PktPacket packet;
			while ((packet = unlink()) != null) {
				packet.dispose ();
			}
			this.file.seek(preamble.getSerializedLength());
			this.validatedFilePointer = this.file.getFilePointer();
			this.lastPacket = null;
			this.lastPacketSize = 0;
			return this;
		}

		public final long filePointer() throws IOException
		{
			return this.file.getFilePointer();
		}

		public final long validatedFilePointer()
		{
			return this.validatedFilePointer;
		}

		public final void close() throws IOException {
			if (tracer.debug) {
				tracer.log("Closing reader for '" + filename + "'", Level.DEBUG);
			}
			this.file.close();
		}
	}

	/**
	 * Evaluated once when the class loads; it decides whether open tries to wrap the file
	 * descriptor for native writes.
	 */
	private static final boolean nativeFileIOEnabled = UtlFile.nativeEnabled();

	/**
	 * Stores settings only; no file is touched until open. pageSize must be positive, and
	 * initialLength is rounded up to a page multiple: 10000 with 4096-byte pages becomes 12288,
	 * while 8192 stays 8192.
	 */
	private PktRecoveryLog (
			final ObjectConfig config,
			final String dirname,
			final String filename,
			final FileOpenMode openMode,
			final long initialLength,
			final boolean zeroOutInitial,
			final int autoFlushSize,
			final int pageSize
			)
	{
		super (config);
		this.dirname = dirname;
		this.filenameOnly = filename;
		this.filename = filename(dirname, filename);
		this.openMode = openMode;
		this.zeroOutInitial = zeroOutInitial;
		this.autoFlushSize = autoFlushSize;
		this.pageSize = pageSize;
		if(this.pageSize <= 0)
			throw new IllegalArgumentException("page size must be > 0");
		this.initialLength = (initialLength % pageSize == 0) ? initialLength : ((initialLength / pageSize) + 1) * pageSize;
	}

	private static String filename(
		final String dirname,
		final String filename)
	{
		// Rejects a null dirname; a null filename falls back to "recovery.log".
		if(dirname == null)
			throw new IllegalArgumentException("recovery log directory cannot be null");
		return dirname + File.separator + (filename == null ? "recovery.log" : filename);
	}

	/**
	 * Saves an existing log under its own name plus a timestamp suffix and returns the backup's
	 * name, or null if no log exists. With deleteOriginal the file is renamed, optionally after
	 * being opened (auto-repaired if repair is set) and trimmed to its used size. Otherwise it is
	 * copied and the original stays in place.
	 */
	public static String backup(
			final String dirname,
			final String filename,
			final boolean deleteOriginal,
			final boolean shrinkToSize,
			final boolean repair) throws IOException
	{
		File logFile = new File (PktRecoveryLog.filename(dirname, filename));
		if (logFile.exists()) {
			File backupFile = new File(PktRecoveryLog.filename(dirname, filename) + '.' + new SimpleDateFormat ("yyyy-MM-dd-HH-mm-ss").format (new Date()));

			if (deleteOriginal) {
				if (shrinkToSize) {
					// A throwaway writer with no config, rw mode, no preallocation and 8192-byte
					// flush and page sizes, used only to find the used size.
					PktRecoveryLog log = create(null, dirname, filename, FileOpenMode.rw, (long)0, 8192, 8192);
					log.open(repair ? FLG_AUTOREPAIR : 0, -1);
					try {
						// Cuts off the space past the EOF marker; getSize counts the preamble,
						// packets and marker.
						log.file.setLength (log.getSize());
					} finally {
						// close flushes, with nothing dirty here, and releases the handle before
						// the rename; any failure is ignored.
						try { log.close(); } catch (Exception e) {}
					}
				}
				logFile.renameTo (backupFile);
			} else {
				UtlFile.copyFile (logFile, backupFile);
			}

			return backupFile.getName();

		} else {
			return null;
		}
	}

	public static PktRecoveryLog create (
			final ObjectConfig config,
			final String dirname,
			final String filename,
			final FileOpenMode openMode,
			final long initialLength,
			final boolean zeroOutInitial,
			final int autoFlushSize,
			final int pageSize
			)
	{
		return new PktRecoveryLog(config, dirname, filename, openMode, initialLength, zeroOutInitial, autoFlushSize, pageSize);
	}

	public static PktRecoveryLog create (
		final ObjectConfig config,
		final String dirname,
		final String filename,
		final FileOpenMode openMode,
		final long initialLength,
		final int autoFlushSize,
		final int pageSize
		)
	{
		return create(config, dirname, filename, openMode, initialLength, false, autoFlushSize, pageSize);
	}

	/**
	 * Serializes one type 262 packet into a buffer of exactly its serialized length and returns it
	 * flipped, so its remaining bytes are the whole marker. open builds it once and reuses it.
	 */
	private final IOBuffer prepareEOFMarker() throws EPktException
	{
		try {
			PktPacket eofPacket = PktFactory.getInstance().createPacket (262);
			final SerializeContext eofSerializeContext = SerializeContext.create();
			eofSerializeContext.addBuffer(IOBuffer.create(eofPacket.getSerializedLength(), true));
			eofPacket.serialize(eofSerializeContext, this.tracer);
			return eofSerializeContext.flipBuffers().getBuffers()[0];
		} catch (Exception e) {
			throw new EPktException ("Failed to create EOF marker packet for recovery log [" + e.toString() + "]");
		}
	}

	private final void writeEof() throws IOException
	{
		//
		// Writes the EOF marker at the current position and restores the
		// position so the next write overwrites the marker
		//
		long nextWritePos = this.file.getFilePointer();
		if (tracer.debug) {
			tracer.log("Writing EOF.. (pos=" + nextWritePos + ")", Level.DEBUG);
		}
		ByteBuffer eofBuffer = this.eof.getBuffer();
		this.file.getChannel().write(eofBuffer);
		this.file.seek(nextWritePos);
		// Resets the marker buffer for reuse; without this the next write of the marker would send
		// zero bytes.
		eofBuffer.position(0);
	}

	/**
	 * Moves the writer to the end of the validated data and derives logSize from it; for example,
	 * validated offset 529 gives logSize 520. With writeEof a marker is written there, cutting off
	 * anything that followed.
	 */
	private final void completeOpen(Reader reader, boolean writeEof) throws IOException
	{
		this.file.seek(reader.validatedFilePointer());
		if (writeEof) {
			writeEof();
		}
		this.logSize = this.file.getFilePointer() - this.preamble.getSerializedLength();
	}

	public final int getAutoFlushSize()
	{
		return this.autoFlushSize;
	}

	public final int getPageSize()
	{
		return this.pageSize;
	}

	public final long getInitialLength()
	{
		return this.initialLength;
	}

	public final boolean isZeroOutInitial() {
		return this.zeroOutInitial;
	}

	public final String getDirname()
	{
		return this.dirname;
	}

	/**
	 * Truncates the file to preamble, packets and marker, releasing preallocated space. eof is set
	 * only by open, so a log that was never opened is refused.
	 */
	public final void shrinkToSize() throws IOException
	{
		if (this.eof != null) {
			this.file.setLength(getSize());
		}
		else {
			throw new IllegalStateException("Can't shrink an closed log");
		}
	}

	/**
	 * Opens or creates the log and leaves the writer at the EOF marker, ready for write. An empty
	 * file is preallocated and given a preamble and marker. An existing file is scanned to rebuild
	 * logSize, with the expectation flags checked and a corrupt tail repaired under
	 * FLG_AUTOREPAIR. A non-negative startingPos without auto-repair lets the scan begin at that
	 * offset.
	 */
	public final void open(final int flags, final long startingPos) throws EPktException
	{
		try {
			this.checkpointState = PktFactory.getInstance().createPacket(261);
			((PktBodyRecoveryLogCheckpointState) this.checkpointState.getBody()).setState(CheckpointState.DONE.toString());
		} catch (Exception e) {
			throw new EPktException ("Failed to create checkpoint state packet for recovery log [" + e.toString() + "]");
		}
		this.eof = prepareEOFMarker();
		this.serializeContext = SerializeContext.create();
		// The first serialize buffer is at least 8192 bytes; for example, autoFlushSize 100 still
		// gets 8192.
		this.serializeContext.addBuffer(IOBuffer.create(Math.max(this.autoFlushSize, 1024 * 8), true));
		this.serializeContext.setPolicy(0);

		try {
			File logfile = new File(this.filename);
			// Both presence checks run before the directory or file is created, so they see the
			// state the caller left.
			if ((flags & FLG_EXPECT_LOGPRESENT) == FLG_EXPECT_LOGPRESENT) {
				if (!logfile.exists()) {
					throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGPRESENT, null, "log presence expectation mismatch (log is absent when expected to be present)");
				}
			}
			if ((flags & FLG_EXPECT_LOGABSENT) == FLG_EXPECT_LOGABSENT) {
				if (logfile.exists()) {
					throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGABSENT, null, "log presence expectation mismatch (log is present when expected to be absent)");
				}
			}

			File dir = new File(this.dirname);
			if (!dir.exists()) {
				if (tracer.debug) tracer.log("Creating recovery log directory '" + this.dirname + "'", Level.DEBUG);
				if (!dir.mkdirs()) {
					throw new EPktException("Failed to create recovery log directory '" + this.dirname + "'");
				}
			} else {
				if (tracer.debug) {
					tracer.log("Directory already exists.", Level.DEBUG);
				}
			}

			String mode;
			switch (openMode) {
				case r: mode = "r"; break;
				case rw: mode = "rw"; break;
				case rws: mode = "rws"; break;
				case rwd: mode = "rwd"; break;
				default:
					throw new EPktException("Unsupported file open mode '" + openMode + "'");
			}

			if (tracer.debug) {
				tracer.log("Opening recovery log '" + this.filename + "' using open mode='" + mode + "'", Level.DEBUG);
			}
			// Any writable mode creates a missing file; mode "r" throws FileNotFoundException
			// instead, which is reported below as EPktLogNotFoundException.
			this.file = new RandomAccessFile(this.filename, mode);

			// Reads the private int "fd" field of FileDescriptor by reflection to get the OS
			// descriptor for native writes. nfile stays -1 when the value is not found, and any
			// reflective exception aborts the open.
			if (nativeFileIOEnabled) {
				try {
					FileDescriptor fileDescriptor = file.getFD();
					Field field = fileDescriptor.getClass().getDeclaredField("fd");
					if (field != null) {
						field.setAccessible(true);
						Integer fd = (Integer) field.get(fileDescriptor);
						if (fd != null) {
							this.nfile = UtlFile.nativeWrap(fd);
							tracer.log("...successfully configured to use native file IO (fd = " + fd +")", Level.DEBUG);
						}
						else {
							this.nfile = -1;
							tracer.log("...native file IO enabled but could not obtain value for 'fd' field", Level.DEBUG);
						}
					} else {
						this.nfile = -1;
						tracer.log("...native file IO enabled but could not find field named 'fd' in file descriptor class", Level.DEBUG);
					}
				} catch (Exception e) {
					throw new EPktException(e);
				}
			} else {
				this.nfile = -1;
				tracer.log("...cannot use native file IO [native file IO not enabled]", Level.CONFIG);
			}

			// A zero-length file means a fresh log, which a read-only handle cannot set up.
			if (this.file.length() == 0) {
				if (this.openMode == FileOpenMode.r)
					throw new EPktLogInvalidException("no preamble");

				if (tracer.debug) {
					tracer.log("Creating new recovery log...", Level.DEBUG);
				}

				try {
					long ts = System.currentTimeMillis();
					// Zero-filling writes initialLength / pageSize whole pages and syncs them to
					// disk; the other branch only sets the file length.
					if (this.zeroOutInitial) {
						file.getFilePointer();
						byte data[] = new byte[pageSize];
						long numBlocks = this.initialLength / pageSize;
						if (tracer.debug) {
							tracer.log("Preallocating log by zeroing out (" + numBlocks +" blocks, " + data.length + " bytes each)...", Level.DEBUG);
						}
						for (int i = 0; i < numBlocks; i++) {
							this.file.write(data, 0, data.length);
						}
						this.file.getFD().sync();
					} else {
						if (tracer.debug) {
							tracer.log("Preallocating log by setting length to " + this.initialLength + ".", Level.DEBUG);
						}
						this.file.setLength(this.initialLength);
					}
					tracer.log("Log preallocation (length=" + this.initialLength + ", mode=" + (this.zeroOutInitial ? "zeroOut" : "setLength") + ") took " + (System.currentTimeMillis() - ts) + " milliseconds.", Level.INFO);
					// The preamble and marker go at the front, over the start of the preallocated
					// area, and writeEof leaves the pointer at the marker for the first write.
					this.file.seek(0);
					this.preamble = new Preamble(VERSION);
					this.preamble.write(this.file);
					writeEof();
				} catch (IOException e) {
					throw new EPktException ("Recovery log '" + this.filename + "' init failure [" + e.toString() + "]");
				}

				if (tracer.debug) {
					tracer.log("Recovery log created <initialLength=" + this.initialLength + " preamble=" + this.preamble + ">", Level.DEBUG);
				}
			} else {
				//
				// Reload state
				//
				byte formatVersion = this.file.readByte();
				if (formatVersion != V1)
					throw new EPktLogInvalidException ("unsupported version [exp=" + V1 + " actual=" + formatVersion + "]");

				this.preamble = new Preamble(formatVersion);
				this.preamble.read(this.file);

				// With zero retries, any read failure or parse error during open throws at once
				// instead of being retried.
				Reader reader = new Reader(0);
				reader.open();
				// Probes the starting offset: next proves a packet parses there, then reset and a
				// second seek rewind so the scan below starts with that packet. Corruption at that
				// offset falls back to scanning from the first packet.
				if (startingPos >= 0 && (flags & FLG_AUTOREPAIR) == 0) {
					try {
						reader.seek(startingPos);
						reader.next();
						reader.reset();
						reader.seek(startingPos);
					}
					catch (EPktLogCorruptException e) {
						reader.reset();
						tracer.log("Unable to open log from specified starting position: " + startingPos + ", attempt to start from begining instead", Level.WARNING);
					}
				}
				int numEntries = 0;
				try {
					PktPacket packet;
					// Each packet is disposed of at once, since only the count and the final
					// offsets matter here.
					while ((packet = reader.next()) != null) {
						numEntries++;
						packet.dispose ();
					}
					// After a clean scan the reader must sit at the EOF marker, exactly at the
					// validated offset.
					if (reader.filePointer() != reader.validatedFilePointer()) {
						throw new InternalError("validated file pointer does not match actual file pointer after a successful open (vfp=" + reader.validatedFilePointer() + ", fp=" + reader.filePointer() + ")");
					}

					// No marker is written because a valid one already sits at the validated
					// offset.
					completeOpen(reader, false);

					if ((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY && numEntries > 0) {
						throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, numEntries, "log emptiness expectation not met (" + numEntries + " in the log)");
					}

				} catch (EPktLogCorruptException e) {


					// Entries that were validated but not yet returned by next also survive the
					// repair.
					int numRecoverableEntities = numEntries + reader.entries.count();
					tracer.log("***** Recovery log '" + this.filename + "' is corrupt [" + e.toString() + "].", Level.WARNING);
					tracer.log("***** ...[preamble=" + preamble + ", recoverableEntries=" +  numRecoverableEntities + ", recoverableLength=" + reader.validatedFilePointer() + "]", Level.WARNING);

					if ((flags & FLG_AUTOREPAIR) == FLG_AUTOREPAIR) {

						tracer.log("***** ...auto-repairing and continuing...", Level.WARNING);

						// Copies the corrupt file, without moving or trimming it, before anything
						// in it changes.
						String backedUpFilename = PktRecoveryLog.backup(this.dirname, this.filenameOnly, false, false, false);
						tracer.log("***** ...corrupt file backed up to '" + backedUpFilename + "'...", Level.WARNING);

						// Writes a new marker right after the last validated packet, so everything
						// from there on drops out of the log.
						completeOpen(reader, true);
						tracer.log("***** ...recovered " + numRecoverableEntities + " entries.", Level.WARNING);
						this.wasRepaired = true;

						if ((flags & FLG_EXPECT_LOGEMPTY) == FLG_EXPECT_LOGEMPTY && numRecoverableEntities > 0) {
							throw new EPktLogExpectationNotMetException(FLG_EXPECT_LOGEMPTY, numRecoverableEntities, "log emptiness expectation not met (" + numRecoverableEntities + " in the log)");
						}

					} else {
						// Without auto-repair the corruption propagates and the file is left
						// unchanged.
						throw e;
					}
				} finally {
					// The reader handle is closed on every path, including exceptions.
					reader.close();
				}

				if (tracer.debug) {
					tracer.log("Loaded recovery log from disk <preamble=" + this.preamble + ", numEntries=" + numEntries + ", fp=" + this.file.getFilePointer() + ">", Level.DEBUG);
				}
			}
		} catch (FileNotFoundException e) {
			throw new EPktLogNotFoundException(this.filename);
		} catch (IOException e) {
			throw new EPktException("I/O error during recovery log open [" + e.toString() + "]");
		}
		this.numDirtyBytes = 0;
	}

	public final void open() throws EPktException
	{
		open(0, -1);
	}

	/**
	 * Returns an independent Reader with a budget of five attempts per read (four retries, one
	 * second apart for sequential reads). The caller must close it.
	 */
	public Reader createReader() throws IOException
	{
		if (tracer.debug) {
			tracer.log("Opening private reader for '" + this.filename + "'", Level.DEBUG);
		}
		Reader reader = new Reader(5);
		reader.open();
		return reader;
	}

	public final boolean wasRepaired()
	{
		if (this.file == null) {
			throw new IllegalStateException("log not opened");
		}
		return this.wasRepaired;
	}

	/**
	 * Number of DONE checkpoints recorded in the preamble; open loads it and
	 * setCheckpointState(DONE) increments it.
	 */
	public final long getCheckpointCount()
	{
		return this.preamble.checkpointCount;
	}

	/**
	 * Bytes the log occupies: logSize 520, the 9-byte preamble and a marker of m bytes give 529 +
	 * m. Unflushed packets are already counted in logSize.
	 */
	public final long getSize()
	{
		return this.logSize + this.preamble.getSerializedLength() + this.eof.getBuffer().remaining();
	}

	/**
	 * Offset where the next written packet will start, which is also the position write records in
	 * its FilePosition.
	 */
	public final long getNextWritePointer()
	{
		return this.logSize + this.preamble.getSerializedLength();
	}

	/**
	 * Appends a packet to the in-memory buffer only; it reaches the file at the next flush, which
	 * runs here once numDirtyBytes reaches autoFlushSize. The offset and logSize advance by
	 * getSerializedLength before serializing, so that value must match the bytes serialize
	 * produces. flags are passed on to that flush.
	 */
	public final void write(final PktPacket packet, final int flags) throws EPktException
	{
		if (tracer.debug) {
			tracer.log("Writing " + packet.getHeader() + " to recovery log...", Level.DEBUG);
		}

		int serializedLength = packet.getSerializedLength ();
		this.numDirtyBytes += serializedLength;

		if (tracer.debug) {
			tracer.log("Write complete [numDirtyBytes=" + this.numDirtyBytes + "]", Level.DEBUG);
		}

		FilePosition position = (FilePosition) packet.getTag(4);
		if (position == null) {
			position = new PktRecoveryLog.FilePosition();
			packet.setTag(4, position);
		}
		// Example: in an empty log (logSize 0) the first packet goes at offset 9, and a following
		// 120-byte packet starts at 129.
		position.setPosition(this.logSize + this.preamble.getSerializedLength());
		position.setSize(serializedLength);

		this.logSize += serializedLength;

		if (tracer.debug) {
			tracer.log("Serializing packet...", Level.DEBUG);
		}
		packet.serialize(this.serializeContext, this.tracer);


		// With autoFlushSize 0 every write flushes; with a negative value write never flushes.
		if (this.autoFlushSize >= 0  && this.numDirtyBytes >= this.autoFlushSize) {
			if (tracer.debug) {
				tracer.log("Auto-flush size exceeded. Flushing...", Level.DEBUG);
			}
			flush(flags);
		}
	}

	/**
	 * DONE empties the log: the checkpoint count is incremented, the preamble rewritten and the
	 * EOF marker placed right after it, so older packets stay on disk but are no longer reachable.
	 * Any other state is appended as a checkpoint-state packet and flushed with sync, so it is on
	 * disk before this returns.
	 */
	public final void setCheckpointState(final CheckpointState state) throws EPktException
	{
		if (state == CheckpointState.DONE) {
			if (tracer.debug) {
				tracer.log("Truncating recovery log...", Level.DEBUG);
			}
			try {
				// The count is incremented in memory before the write; writing the preamble leaves
				// the pointer at offset 9, where writeEof puts the marker.
				this.preamble.checkpointCount++;
				this.file.seek(0);
				this.preamble.write(this.file);
				writeEof();
			} catch (IOException e) {
				throw new EPktException("Recovery log truncate failure [" + e.toString() + "]");
			}
			this.numDirtyBytes = 0;
			this.logSize = 0;

			if (tracer.debug) {
				tracer.log("  Done <preamble=" + this.preamble + ">.", Level.DEBUG);
			}
		} else {
			((PktBodyRecoveryLogCheckpointState) this.checkpointState.getBody()).setState(state.toString());
			write(this.checkpointState, FLG_SYNC);
			flush(FLG_SYNC);
		}
	}

	/**
	 * Parses the state held in the in-memory packet. open sets it to DONE, and only calls to
	 * setCheckpointState with other states change it.
	 */
	public final CheckpointState getCheckpointState()
	{
		return CheckpointState.valueOf(((PktBodyRecoveryLogCheckpointState) this.checkpointState.getBody()).getState());
	}

	/**
	 * Writes buffered packets and then the EOF marker in one gather write, then steps back over
	 * the marker so the next flush overwrites it. With FLG_SYNC the file descriptor is synced even
	 * when nothing was dirty. Any failure is logged as SEVERE and rethrown as EPktException.
	 */
	public final void flush(final int flags) throws EPktException
	{
		if (tracer.debug) {
			tracer.log("Flushing recovery log to disk...", Level.DEBUG);
		}

		try {
			if (this.numDirtyBytes > 0) {
				try {
					// Flips the packet buffers for reading and appends the marker, so totalToWrite
					// covers both packets and marker.
					long totalToWrite = this.serializeContext.flipBuffers().addBuffer(this.eof).getRemaining();
					ByteBuffer[] buffers = this.serializeContext.getByteBuffers();
					int bufferCount = this.serializeContext.getBufferCount();
					if (tracer.debug) {
						tracer.log("Writing " + bufferCount + " buffers to file at pos=" + this.file.getFilePointer() + "...", Level.DEBUG);
					}
					long totalWritten = (this.nfile >= 0) ?
						UtlFile.nativeWrite(nfile, buffers, bufferCount) : this.file.getChannel().write(buffers, 0, bufferCount);
					// A short write is treated as an I/O failure.
					if (totalWritten != totalToWrite) {
						throw new IOException("failed to persist full data block (expected=" + totalToWrite + " bytes, actual=" + totalWritten + " bytes) (out of disk space?)");
					} else if (tracer.debug) {
						tracer.log(totalWritten + " bytes written.", Level.DEBUG);
					}
					// Rewinds by the marker length; for example, with a 12-byte marker a pointer
					// at 651 moves back to 639, where the marker starts.
					this.file.seek(this.file.getFilePointer() - this.eof.getBuffer().limit());
					if (tracer.debug) {
						tracer.log("Flush complete [numBuffers=" + bufferCount + ", pos=" + this.file.getFilePointer() + "]...", Level.DEBUG);
					}
				} finally {
					//
					// Reset our buffers. Note that this is called regardless of exception
					// because if any failure occurs during IO at this stage, we cannot,
					// in general, tell how much data actually got written.
					//
					this.eof.acquire();
					// Drops the appended marker buffer from the context and compacts the packet
					// buffer for reuse.
					this.serializeContext.setBufferCount(1).compactBuffers();
					this.eof.getBuffer().position(0);
					this.numDirtyBytes = 0;
				}
			} else {
				if (tracer.debug) {
					tracer.log("Nothing to flush.", Level.DEBUG);
				}
			}

			if ((flags & FLG_SYNC) == FLG_SYNC) {
				if (tracer.debug) {
					tracer.log("Force sync to file...", Level.DEBUG);
				}
				file.getFD().sync();
			} else {
				if (tracer.debug) {
					tracer.log("Not force sync to file...", Level.DEBUG);
				}
			}
		}
		catch (Throwable e) {
			StringBuilder sb = new StringBuilder();
			sb.append("FATAL ERROR: Log write/sync faulted with error [" + e.toString() + "].\n");
			sb.append("Stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			if (e instanceof IOException) {
				sb.append("**** LOG CORRUPTION MAY HAVE OCCURRED ****\n");
			}
			tracer.log(sb.toString(), Level.SEVERE);
			throw new EPktException(e);
		}
	}

	/**
	 * Flushes with sync, ignoring any failure, then closes the handle and releases the native
	 * handle if one exists. A second call after a successful close does nothing, because file is
	 * then null.
	 */
	public final void close() throws EPktException
	{
		if (file != null) {
			try { flush(FLG_SYNC); } catch (Throwable e) { }
		}
		if (this.file != null) {
			try {
				if (tracer.debug) {
					tracer.log("Closing recovery log file...", Level.DEBUG);
				}
				this.file.close();
				this.file = null;
			} catch (IOException e) {
				throw new EPktException("Recovery log file close failure [" + e.toString() + "]");
			} finally {
				if (this.nfile >= 0) UtlFile.nativeDestroy (this.nfile);
			}
		}
	}
}
