package com.prilavia.io;

import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Low(ish) level elastic buffer for high performance applications.
 * <p/>
 * All serialization is performed in the configured byte order. This is
 * configurable via {@link IOElasticBuffer#setByteOrder(ByteOrder)}. The
 * configured byte order is also applied to any backing buffer created
 * later on.
 * <p>
 * Instances are created via the
 * {@link #create(com.prilavia.io.IOElasticBuffer.Sizer, int, boolean)} method
 */
public class IOElasticBuffer {
	private final class InputStreamImpl extends InputStream {
		/**
		 * inputStream hands out this same instance every time, so all streams from one buffer
		 * share this position.
		 */
		private int pos;

		final InputStreamImpl init (int pos) {
			this.pos = pos;
			return this;
		}

		@Override
		public final int read () throws IOException {
			// Reads stop at length, not capacity. Each byte is returned as 0 to 255, which keeps
			// -1 free for end of stream.
			return pos < length ? 0xFF & get (pos++) : -1;
		}

		@Override
		public final int read (byte[] bytes, int off, int len) throws IOException {
			// len is capped to the bytes left before length. A request of 0 with bytes left
			// returns 0.
			int remaining = length - this.pos;
			if (remaining > 0) {
				len = Math.min (len, remaining);
				getTo (this.pos, bytes, off, len);
				this.pos += len;
				return len;
			}

			return -1;
		}
	}

	private final class OutputStreamImpl extends OutputStream {
		/**
		 * outputStream hands out this same instance every time, so all streams from one buffer
		 * share this position.
		 */
		private int pos;

		final OutputStreamImpl init (int pos) {
			this.pos = pos;
			return this;
		}

		@Override
		public final void write (int b) throws IOException {
			// Writes go through put, so the stream grows the buffer and honours fail-on-write and
			// copy-on-write.
			put (this.pos++, (byte) b);
		}

		@Override
		public final void write (byte[] b) throws IOException {
			write (b, 0, b.length);
		}

		@Override
		public final void write (byte[] b, int off, int len) throws IOException {
			putFrom (this.pos, b, off, len);
			this.pos += len;
		}
	}

	/**
	 * An interface for providing information about packet buffer sizing.
	 */
	public interface Sizer {
		/**
		 * Gets the initial buffer length associated with the parent
		 * @return the initial buffer length associated with the parent
		 */
		int getInitialBufferLength ();
	}

	/**
	 * An interface for initializing packet buffers.
	 */
	public interface Initializer {
		/**
		 * Initializes the buffer invoked right after creation.
		 */
		void initializeBuffer ();
	}

	/**
	 * This holds one decode builder per thread, filled by getString.
	 */
	private static final ThreadLocal<StringBuilder> UTF_BUILDER = new ThreadLocal<StringBuilder> ();

	private final Sizer owner;
	private final boolean isNative;
	private final int bufferLength;
	private final InputStreamImpl is;
	private final OutputStreamImpl os;

	private IOBuffer ioBuffer;
	private Initializer initializer;
	private int offset;
	private int length;
	private int capacity;

	private boolean copyOnWrite;
	private boolean failOnWrite;
	private int resumptionLength;
	private ByteOrder byteOrder;
	private boolean inCreateBackingBuffer;

	/**
	 * Creates a new PacketBuffer
	 * @param owner either the buffer length must be set or owner must be
	 * @param bufferLength the initial size of the buffer
	 * @param isNative determines whether or not the underlying resource is
	 * a native buffer (so off-java heap) rather than a java heap based buffer.
	 */
	protected IOElasticBuffer (Sizer owner, int bufferLength, boolean isNative) {
		// The owner is asked for a size only when bufferLength is not positive and no resumption
		// length is pending.
		if (bufferLength <= 0 && owner == null) throw new IllegalArgumentException ("buffer length or buffer owner needs to be provided");
		this.owner = owner;
		this.bufferLength = bufferLength;
		this.isNative = isNative;
		this.is = new InputStreamImpl ();
		this.os = new OutputStreamImpl ();
	}


	/**
	 * Creates a PacketBuffer instance
	 * @param owner either the buffer length must be set or owner must be
	 * @param bufferLength the initial size of the buffer
	 * @param isNative determines whether or not the underlying resource is
	 * a native buffer (so off-java heap) rather than a java heap based buffer.
	 * @return IOElasticBuffer instance created as specified
	 */
	public static IOElasticBuffer create (Sizer owner, int bufferLength, boolean isNative) {
		return new IOElasticBuffer (owner, bufferLength, isNative);
	}

	/**
	 * Creates the backing buffer to this packet buffer
	 * @param length the desired length
	 * @return the IOBuffer to use.
	 */
	private final IOBuffer createBackingBuffer (int length) {
		// The initializer runs while this flag is set. Any path from it that needs another backing
		// buffer fails here instead of recursing. ioBuffer is already assigned by then, so reads
		// and writes within the first allocation go straight through.
		if (inCreateBackingBuffer) {
			throw new IllegalStateException ("backing buffer creation invoked recursively!");
		}

		inCreateBackingBuffer = true;
		try {
			// The allocation takes the first positive source among the resumption length left by
			// reset, bufferLength, and the owner's initial length, and it is never smaller than
			// the requested length. For example, with no resumption length, bufferLength 256 and a
			// request for 10 bytes, 256 bytes are allocated; a request for 1000 bytes allocates
			// 1000.
			int allocLength = Math.max (length, this.resumptionLength > 0 ? this.resumptionLength : (this.bufferLength > 0 ? this.bufferLength : this.owner.getInitialBufferLength ()));
			boolean replaceExisting = this.ioBuffer != null;
			this.ioBuffer = IOBuffer.create (allocLength, length, this.isNative);
			this.offset = 0;
			// A first buffer exposes its whole allocation as the readable length (256 in the
			// example above). A replacement takes the exact requested length, so growth and
			// copy-on-write keep the length the caller asked for.
			this.length = replaceExisting ? length : allocLength;
			// The resumption length sizes only the single buffer created after reset.
			this.resumptionLength = 0;
			this.capacity = this.ioBuffer.getCapacity ();
			// The new buffer belongs to this instance alone, so a later write has nothing left to
			// copy.
			this.copyOnWrite = false;
			// Without a configured order, the backing buffer keeps whatever order IOBuffer gives
			// it.
			if (this.byteOrder != null) {
				this.ioBuffer.setByteOrder (this.byteOrder);
			}

			// The initializer runs only when there was no backing buffer before. Growth and
			// copy-on-write replacement never re-initialize, but after reset it runs again on the
			// next creation.
			if (!replaceExisting && this.initializer != null) {
				this.initializer.initializeBuffer ();
			}

			return this.ioBuffer;
		} finally {
			inCreateBackingBuffer = false;
		}
	}

	/**
	 * Sets the length in bytes of this buffer - called internally with {@link #put(int, byte)}
	 * @param newLength the new length.
	 * @param fromPut flag indicating invocation is from put.
	 * @return this Buffer instance.
	 */
	private final IOElasticBuffer setLength (int newLength, boolean fromPut) {
		// fromPut is true when a put method grows the buffer. On first creation the length is then
		// left at the whole allocation rather than cut to newLength. The public setLength passes
		// false and gets exactly newLength.
		if (newLength < 0) throw new IllegalArgumentException ("length cannot be < 0");
		if (fromPut && this.failOnWrite) {
			throw new IllegalStateException ("attempt to modify a read-only buffer");
		}
		// don't resize if existing buffer is large enough
		if (this.ioBuffer == null) {
			createBackingBuffer (newLength);
			if (!fromPut) {
				this.length = newLength;
			}
		} else if (newLength > this.length && newLength > this.capacity) {
			// copy over the contents of the old arena
			IOBuffer ioBuffer = this.ioBuffer;
			int offset = this.offset;
			int length = this.length;
			// The old buffer, offset and length are read into locals first because
			// createBackingBuffer replaces ioBuffer and zeroes offset. Old content is copied to
			// the start of the new buffer, so offset is 0 afterwards, and the old buffer is
			// disposed only after that copy.
			IOBuffer newBuffer = createBackingBuffer (newLength);
			this.length = newLength;
			UtlBuffer.copy (ioBuffer.getBufferUnsafe (), offset, newBuffer.getBufferUnsafe (), 0, length);
			ioBuffer.dispose ();
		} else {
			// Shrinking, or growing within capacity, keeps the same buffer. Only length and the
			// highwater mark move; bytes past the new length are not cleared.
			IOBuffer ioBuffer = this.ioBuffer;
			int offset = this.offset;
			this.length = newLength;
			// reset the high water mark
			ioBuffer.adjustHighwater (offset + newLength);
		}

		return this;
	}

	/**
	 *
	 * @param index      the buffer index to start serialization to (access is relative to buffer offset)
	 * @param numBytes   number of bytes after the index
	 * @return boolean flag indicating whether or not the buffer would be resized for doing serialization starting
	 * 		   at the specified index for the specified number of bytes.
	 */
	public final boolean isResizeNeededFor (int index, int numBytes) {
		if (index < 0) throw new IllegalArgumentException ("index cannot be < 0");
		if (numBytes < 0) throw new IllegalArgumentException ("numBytes cannot be < 0");

		int newLength = index + numBytes;
		// This mirrors the reallocation test in setLength. Having no backing buffer at all also
		// counts as needing a resize.
		return this.ioBuffer == null || (newLength > this.length && newLength > this.capacity);
	}

	/**
	 * Gets a UTF string internal
	 * @param index the buffer index to start reading from
	 * @param len the number of encoded bytes to read, -1 for a null string
	 * @param appendable the target for the decoded characters
	 * @return true on success - false otherwise
	 * @throws IOException
	 */
	private final boolean getUTFInternal (int index, int len, Appendable appendable) throws IOException {
		if (len < -1 || len > Integer.MAX_VALUE) {
			throw new UTFDataFormatException ("UTF length invalid " + len);
		}

		// A length of -1 marks a null string; getString turns the false result into null.
		if (len == -1) {
			return false;
		}

		int utflen = len;
		int pos = 0;
		int c1, c2, c3, c4;
		int c;

		// This is a fast path for ASCII. get returns a signed byte, so any byte with the high bit
		// set reads negative and hands over to the full decoder at the same position. A zero byte
		// passes through here as char 0.
		while (pos < utflen) {
			c = get (index + pos);
			if (c < 0) {
				break;
			}
			pos++;
			appendable.append ((char) c);
		}

		// The top four bits of each lead byte select the sequence length. Example: the bytes 0xC3
		// 0xA9 give (0x03 << 6) | 0x29 = 0xE9.
		while (pos < utflen) {
			c1 = getUnsignedByte (index + pos++);
			switch (c1 >> 4) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				/* 0xxxxxxx*/
				appendable.append ((char) c1);
				break;
			case 12:
			case 13:
				/* 110x xxxx   10xx xxxx*/
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c2 = getUnsignedByte (index + pos++);
				if ((c2 & 0xC0) != 0x80) {
					throw new UTFDataFormatException ("malformed input around byte " + pos);
				}
				appendable.append ((char) (((c1 & 0x1F) << 6) | (c2 & 0x3F)));
				break;
			case 14:
				/* 1110 xxxx  10xx xxxx  10xx xxxx */
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c2 = getUnsignedByte (index + pos++);
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c3 = get (index + pos++);
				if (((c2 & 0xC0) != 0x80) || ((c3 & 0xC0) != 0x80)) {
					throw new UTFDataFormatException ("malformed input around byte " + (pos - 1));
				}
				appendable.append ((char) (((c1 & 0x0F) << 12) | ((c2 & 0x3F) << 6) | ((c3 & 0x3F) << 0)));
				break;
			case 15:
				/* 1111 xxxx | 10xx xxxx | 10xx xxxx | 10xx xxxx */
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c2 = getUnsignedByte (index + pos++);
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c3 = getUnsignedByte (index + pos++);
				if (pos == utflen) {
					throw new UTFDataFormatException ("malformed input: partial character at end");
				}
				c4 = get (index + pos++);
				if (((c2 & 0xC0) != 0x80) || ((c3 & 0xC0) != 0x80) || ((c4 & 0xC0) != 0x80)) {
					throw new UTFDataFormatException ("malformed input around byte " + (pos - 1));
				}
				// A four-byte sequence yields a code point above 0xFFFF, which is appended as a
				// surrogate pair, so the char count can be smaller than the byte count. Example:
				// F0 9F 98 80 decodes to 0x1F600.
				c = ((c1 & 0x07) << 18) |
					((c2 & 0x3F) << 12) |
					((c3 & 0x3F) << 6 ) |
					((c4 & 0x3F) << 0 );
				appendable.append (Character.highSurrogate (c));
				appendable.append (Character.lowSurrogate (c));
				break;
			default:
				/* 10xx xxxx */
				pos--;
				throw new UTFDataFormatException ("malformed input around byte " + pos);
			}
		}
		// The number of chars produced may be less than utflen
		return true;
	}

	/**
	 *
	 * @return ByteBuffer reference (unsafe).
	 */
	private final ByteBuffer getBufferForRead () {
		return ensureBackingBufferExists ().getBufferUnsafe ();
	}

	/**
	 *
	 * @return ByteBuffer reference (unsafe).
	 */
	private final ByteBuffer getBufferForWrite () {
		return getIOBufferForWrite ().getBufferUnsafe ();
	}

	/**
	 * Sets the initializer for this packet buffer. The initializer is
	 * invoked when this packet buffer first creates its underlying buffer.
	 * @param initializer the initializer to set
	 * @return this instance
	 */
	public final IOElasticBuffer setInitializer (Initializer initializer) {
		this.initializer = initializer;
		return this;
	}

	/**
	 * Gets the initializer for this packet buffer. This is invoked when this
	 * packet buffer first creates its underlying buffer.
	 * @return initializer the initializer in use
	 */
	public final Initializer getInitializer () {
		return this.initializer;
	}

	/**
	 * Returns true if this buffer contains native memory.
	 * @return true if the underlying buffer is native memory.
	 */
	public final boolean isNative () {
		return this.isNative;
	}

	/**
	 * Sets the byte order on this buffer.
	 * @param byteOrder the byte order to set.
	 * @see java.nio.ByteOrder
	 * @return this buffer.
	 */
	public final IOElasticBuffer setByteOrder (ByteOrder byteOrder) {
		// The order is stored so that backing buffers created later get the same order.
		this.byteOrder = byteOrder;
		if (this.ioBuffer != null) {
			this.ioBuffer.setByteOrder (byteOrder);
		}
		return this;
	}

	/**
	 * Gets byte order of this buffer.
	 * @return byte order of this buffer.
	 */
	public final ByteOrder getByteOrder () {
		return this.byteOrder;
	}

	/**
	 * Resets the buffer
	 */
	public final void reset () {
		// Example: offset 0 and highwater 300 give a resumption length of 300, so the next backing
		// buffer is at least 300 bytes.
		if (this.ioBuffer != null) {
			// remember the used length so the next backing buffer is sized to match
			this.resumptionLength = this.ioBuffer.getHighwater () - this.offset;
			this.ioBuffer.dispose ();
			this.ioBuffer = null;
		}
		// With no backing buffer, the next read or write creates one, and the initializer runs
		// again at that point.
		this.capacity = this.length = this.offset = 0;
		this.copyOnWrite = this.failOnWrite = false;
	}

	/**
	 * Creates the backing buffer associated with this packet buffer (if one
	 * does not exist already) and returns it
	 * @return backing buffer associated with this packet buffer
	 */
	public final IOBuffer ensureBackingBufferExists () {
		// Creating with length 0 lets the allocation fall back to the resumption, configured or
		// owner size. The new length becomes that whole allocation.
		if (this.ioBuffer == null) {
			synchronized (this) {
				if (this.ioBuffer == null) {
					createBackingBuffer (0);
				}
			}
		}

		return this.ioBuffer;
	}

	/**
	 * Sets the IOBuffer within this instance dynamically. This is <b>NOT</b>
	 * recommended for general use.
	 * @param ioBuffer the IOBuffer to set in.
	 * @param offset the index into ioBuffer to start at.
	 * @param length the length for this buffer from the offset
	 */
	public final void wrapIOBuffer (IOBuffer ioBuffer, int offset, int length) {
		if (ioBuffer == null) {
			throw new IllegalArgumentException ("the IO buffer to set cannot be null");
		}
		if (offset < 0) {
			throw new IllegalArgumentException ("the IO buffer offset must be >= 0");
		}
		if (length < 0) {
			throw new IllegalArgumentException ("the buffer length must be >= 0");
		}
		// The window from offset to offset + length must fit within the wrapped buffer's capacity.
		if ((offset + length) > ioBuffer.getCapacity ()) {
			throw new IllegalArgumentException ("the buffer length + offset goes beyond buffer capacity");
		}

		// if there's an existing buffer set drop it
		if (this.ioBuffer != ioBuffer) {
			// Only a different buffer is swapped in: the previous one is disposed and the new one
			// acquired. Rewrapping the same buffer just moves offset and length, without a second
			// acquire.
			if (this.ioBuffer != null) {
				this.ioBuffer.dispose ();
			}

			this.ioBuffer = ioBuffer;
			ioBuffer.acquire ();
		}

		ioBuffer = this.ioBuffer;
		this.offset = offset;
		this.length = length;

		// buffer is driven by length and offset set above.
		ioBuffer.adjustHighwater (offset + length);
		// Capacity -1 makes every growth past length take the reallocation path in setLength.
		// Writes therefore never reach into the wrapped buffer beyond offset + length; the content
		// is copied into a new buffer of this instance's own.
		this.capacity = -1;
	}

	/**
	 * Returns the IO buffer for this packet buffer
	 * @return IO buffer for this packet buffer
	 */
	public final IOBuffer getIOBuffer () {
		return getIOBufferForRead ();
	}

	/**
	 * Returns the IO buffer for this packet buffer
	 * @return IO buffer for this packet buffer
	 */
	public final IOBuffer getIOBufferForRead () {
		return this.ioBuffer;
	}

	/**
	 * Gets the IO buffer that can be written to associated with this packet
	 * buffer
	 * @throws java.lang.IllegalStateException for the case where the buffer is marked
	 * as a 'fail on write' buffer.
	 * @return IO buffer for this packet buffer
	 */
	public final IOBuffer getIOBufferForWrite () {
		// This is checked before the copy-on-write step, so a fail-on-write buffer is never
		// replaced.
		if (this.failOnWrite) {
			throw new IllegalStateException ("attempt to modify a read-only buffer");
		}

		// Copy-on-write copies the current window of length bytes to the start of a private
		// buffer, then disposes the shared one. Fields are read into locals first because
		// createBackingBuffer replaces them. It also clears copyOnWrite, so this copy happens
		// once.
		if (this.ioBuffer != null && this.copyOnWrite) {
			IOBuffer ioBuffer = this.ioBuffer;
			int offset = this.offset;
			int length = this.length;
			IOBuffer newBuffer = createBackingBuffer (length);
			UtlBuffer.copy (ioBuffer.getBufferUnsafe (), offset, newBuffer.getBufferUnsafe (), 0, length);
			ioBuffer.dispose ();
		}

		return ensureBackingBufferExists ();
	}

	/**
	 * Sets buffer to fail on write. If a write is attempted on this buffer, a
	 * runtime exception will be thrown.
	 * @return this buffer set to fail on write.
	 */
	public final IOElasticBuffer setFailOnWrite () {
		// Fail-on-write overrides copy-on-write. setCopyOnWrite refuses while this flag is set,
		// and clearing it does not restore copy-on-write.
		this.failOnWrite = true;
		this.copyOnWrite = false;
		return this;
	}

	/**
	 * Clears failOnWrite flag
	 * @return this buffer
	 */
	public final IOElasticBuffer clearFailOnWrite () {
		this.failOnWrite = false;
		return this;
	}

	/**
	 * Returns true if buffer is set to fail on write.
	 * @return true if buffer is set to fail on write.
	 */
	public final boolean isFailOnWrite () {
		return this.failOnWrite;
	}

	/**
	 * Sets buffer to create backing buffer when a write is attempted on this buffer.
	 * @throws java.lang.IllegalStateException for the case where the buffer is marked
	 * as a 'fail on write' buffer.
	 * @return this buffer set to copy on write.
	 */
	public final IOElasticBuffer setCopyOnWrite () {
		if (this.failOnWrite)
			throw new IllegalStateException ("'copy on write' cannot be set on a buffer that is already marked as 'fail on write'");
		this.copyOnWrite = true;
		return this;
	}

	/**
	 * Clears CopyOnWrite flag
	 * @return this buffer
	 */
	public final IOElasticBuffer clearCopyOnWrite () {
		this.copyOnWrite = false;
		return this;
	}

	/**
	 * Returns true if buffer is set to copy on write.
	 * @return true if buffer is set to copy on write.
	 */
	public final boolean isCopyOnWrite () {
		return this.copyOnWrite;
	}

	/**
	 * Gets the effective offset in the underlying buffer for this packet buffer
	 * @return offset in the underlying buffer for this packet buffer
	 */
	public final int getOffset () {
		return this.offset;
	}

	/**
	 * Gets the resumption length as set by {@link #reset()} (for internal use)
	 * @return the resumption length as set by {@link #reset()}
	 */
	public final int getResumptionLength () {
		return this.resumptionLength;
	}

	/**
	 * Sets the length in bytes of this buffer
	 * @param newLength the new length.
	 * @return this Buffer instance.
	 */
	public final IOElasticBuffer setLength (int newLength) {
		return setLength (newLength, false);
	}

	/**
	 * Gets the current length of this buffer
	 * @return the length of this buffer
	 */
	public final int getLength () {
		return this.length;
	}

	/**
	 * Sets a byte value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer put (int index, byte value) {
		// This is the byte end of the write. A write ending within length skips setLength; with no
		// backing buffer yet, setLength creates one of at least this size.
		int offsetBeyondLastSerializedByte = index + 1;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().put (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a char value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putChar (int index, char value) {
		int offsetBeyondLastSerializedByte = index + 2;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putChar (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a char value in this fixed buffer
	 * using utf-8 encoding.
	 * @param index the buffer index to serialize to
	 * @param c the char value to set in the packet buffer
	 * @return the written size of this value.
	 * @throws java.lang.IllegalArgumentException if a surrogate character is passed.
	 */
	public final int putCharUTF8 (int index, char c) {
		final int utflen = calculateUTFLength (c);
		// calculateUTFLength returns 0 only for a surrogate, which a single char cannot encode on
		// its own.
		if (utflen == 0) {
			throw new IllegalArgumentException (c + " is a surrogate character");
		}

		int offsetBeyondLastSerializedByte = index + utflen;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		final ByteBuffer buffer = getBufferForWrite ();
		// Char 0 falls to the two-byte branch. Example: 0xE9 is written as 0xC3 0xA9.
		if (c >= 0x0001 && c <= 0x007F) {
			buffer.put (index + this.offset, (byte) c);
			return 1;
		} else if (c <= 0x07FF) {
			buffer.put (index + this.offset, (byte) (0xC0 | ((c >> 6) & 0x1F)));
			buffer.put (index + this.offset + 1, (byte) (0x80 | ((c >> 0) & 0x3F)));
			return 2;
		} else /*if (c <= 0xFFFF) -- must be since c is char*/{
			buffer.put (index + this.offset, (byte) (0xE0 | ((c >> 12) & 0x0F)));
			buffer.put (index + this.offset + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
			buffer.put (index + this.offset + 2, (byte) (0x80 | ((c >> 0) & 0x3F)));
			return 3;
		}
	}

	/**
	 * Sets a short value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putShort (int index, short value) {
		int offsetBeyondLastSerializedByte = index + 2;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putShort (this.offset + index, value);
		return this;
	}

	/**
	 * Sets an int value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putInt (int index, int value) {
		int offsetBeyondLastSerializedByte = index + 4;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putInt (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a float value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putFloat (int index, float value) {
		int offsetBeyondLastSerializedByte = index + 4;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putFloat (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a long value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putLong (int index, long value) {
		int offsetBeyondLastSerializedByte = index + 8;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putLong (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a double value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer putDouble (int index, double value) {
		int offsetBeyondLastSerializedByte = index + 8;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}
		getBufferForWrite ().putDouble (this.offset + index, value);
		return this;
	}

	/**
	 * Sets a String value in this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param value the value to set in the packet buffer
	 * @return the number of bytes written
	 */
	public final int putString (int index, String value) {
		return putCharSequenceUTF (index, value);
	}

	/**
	 * Calculates the UTF-8 length for a character
	 * @param c the character for which the utf-8 length is calculated
	 * @return 0 if the character is a surrogate character
	 */
	public final static int calculateUTFLength (char c) {
		// Char 0 is outside the one-byte range and takes two bytes (0xC0 0x80), so no encoded char
		// produces a zero byte. A surrogate returns 0 so callers can treat it as half of a pair.
		return (c >= 0x0001 && c <= 0x007F) ? 1 : (c <= 0x07FF) ? 2 : Character.isSurrogate (c) ? 0 : 3;
	}

	/**
	 * Calculates the UTF-8 length for a string
	 * @param str the string for which the utf-8 length is calculated
	 * @return the calculated length
	 */
	public final static int calculateUTFLength (final CharSequence str) {
		// null counts as 0 bytes, matching putCharSequenceUTF, which writes nothing for null.
		if (str == null) return 0;

		final int strlen = str.length ();
		int utflen = 0;
		int cutflen;

		for (int i = 0; i < strlen; i++) {
			if ((cutflen = calculateUTFLength (str.charAt (i))) == 0) {
				if (i == strlen - 1) {
					throw new IllegalArgumentException ("supplied char sequence has an incomplete surrogate character pair");
				}
				utflen += 4;
				i++;
			} else {
				utflen += cutflen;
			}
		}
		return utflen;
	}

	/**
	 * Sets a UTF-encoded character sequence in this buffer.
	 * @param index the buffer index to serialize to
	 * @param str the utf-8 char sequence to set
	 * @return the number of bytes written
	 */
	public final int putCharSequenceUTF (final int index, final CharSequence str) {
		if (str == null) return 0;

		// The full encoded size is computed before any write. The buffer is grown once, and a
		// trailing lone surrogate throws before a single byte is written.
		final int utflen = calculateUTFLength (str);
		if (utflen > Integer.MAX_VALUE) {
			throw new IllegalArgumentException (new UTFDataFormatException ("encoded string too long: " + utflen + " bytes"));
		}

		int offsetBeyondLastSerializedByte = index + utflen;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		int c;
		ByteBuffer buffer = getBufferForWrite ();
		int pos = index + this.offset;
		long strlen = str.length ();
		int i = 0;
		// The ASCII prefix is written one byte per char. The first other char moves on to the
		// general loop without advancing i.
		for (; i < strlen; i++) {
			c = str.charAt (i);
			if (!((c >= 0x0001) && (c <= 0x007F))) break;
			buffer.put (pos++, (byte) c);
		}

		for (; i < strlen; i++) {
			c = str.charAt (i);
			if (c >= 0x0001 && c <= 0x007F) {
				buffer.put (pos++, (byte) c);
			} else if (c <= 0x07FF) {
				buffer.put (pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
				buffer.put (pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
			} else if (Character.isSurrogate ((char) c)) {
				// handle 4 byte surrogate character case
				if (i == strlen - 1) {
					throw new IllegalArgumentException ("supplied char sequence has an incomplete surrogate character pair");
				}
				// A surrogate and the char after it are combined into one code point and written
				// as four bytes. Example: U+1F600 becomes F0 9F 98 80.
				int uc = Character.toCodePoint ((char) c, str.charAt (++i));
				buffer.put (pos++, (byte) (0xF0 | ((uc >> 18) & 0x07)));
				buffer.put (pos++, (byte) (0x80 | ((uc >> 12) & 0x3F)));
				buffer.put (pos++, (byte) (0x80 | ((uc >> 6) & 0x3F)));
				buffer.put (pos++, (byte) (0x80 | ((uc >> 0) & 0x3F)));
			} else {
				buffer.put (pos++, (byte) (0xE0 | ((c >> 12) & 0x0F)));
				buffer.put (pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
				buffer.put (pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
			}
		}

		return utflen;
	}

	/**
	 * Put bytes from a ByteBuffer at the specified offset and length
	 * @param index the buffer index to serialize to
	 * @param buffer the byte buffer to serialize from
	 * @param bufferOffset the offset of the byte buffer to serialize from
	 * @param length the number of bytes to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, ByteBuffer buffer, int bufferOffset, int length) {
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (buffer, bufferOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put bytes from a ByteBuffer starting at its current position
	 * @param index the buffer index to serialize to
	 * @param buffer the byte buffer to serialize from
	 * @param length the number of bytes to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, ByteBuffer buffer, int length) {
		return putFrom (index, buffer, buffer.position (), length);
	}

	/**
	 * Put bytes from an IOBuffer to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param buffer the IO buffer to serialize from
	 * @param bufferOffset the offset in the IO Buffer to serialize from
	 * @param length the length of bytes to serialize in bytes
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, IOBuffer buffer, int bufferOffset, int length) {
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (buffer.getBufferUnsafe (), bufferOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put bytes from another IOElasticBuffer to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param buffer the IOElasticBuffer to serialize from
	 * @param bufferOffset the offset in the IOElasticBuffer to serialize from
	 * @param length the length of bytes to serialize in bytes.
	 */
	public final void putFrom (int index, IOElasticBuffer buffer, int bufferOffset, int length) {
		// A zero length returns before touching either buffer, so neither the source nor the
		// target needs a backing buffer.
		if (length == 0) {
			return;
		}
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		// bufferOffset is relative to the source's own offset.
		UtlBuffer.copy (buffer.getIOBuffer ().getBufferUnsafe (), buffer.getOffset () + bufferOffset, getBufferForWrite (), this.offset + index, length);
	}

	/**
	 * Put bytes from a byte array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the byte buffer to serialize from
	 * @param arrayOffset the position offset in the array to serialize from
	 * @param length the length of bytes to serialize in bytes
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, byte[] array, int arrayOffset, int length) {
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a char array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the char buffer to serialize from
	 * @param arrayOffset the position offset in the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, char[] array, int arrayOffset, int length) {
		// length counts chars, so the byte end is index + 2 per char: 5 chars at index 10 end at
		// 20.
		int offsetBeyondLastSerializedByte = index + (length * 2);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a short array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the buffer to serialize from
	 * @param arrayOffset the position offset in the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, short[] array, int arrayOffset, int length) {
		int offsetBeyondLastSerializedByte = index + (length * 2);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a int array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the buffer to serialize from
	 * @param arrayOffset the position offset of the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, int[] array, int arrayOffset, int length) {
		// Each int takes 4 bytes: 3 ints at index 0 end at 12.
		int offsetBeyondLastSerializedByte = index + (length * 4);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a float array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the buffer to serialize from
	 * @param arrayOffset the position offset of the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, float[] array, int arrayOffset, int length) {
		int offsetBeyondLastSerializedByte = index + (length * 4);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a long array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the buffer to serialize from
	 * @param arrayOffset the position offset of the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, long[] array, int arrayOffset, int length) {
		// Each long takes 8 bytes: 2 longs at index 4 end at 20.
		int offsetBeyondLastSerializedByte = index + (length * 8);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Put values from a double array to this fixed buffer
	 * @param index the buffer index to serialize to
	 * @param array the buffer to serialize from
	 * @param arrayOffset the position offset of the array to serialize from
	 * @param length the number of values to serialize
	 * @return the buffer after the update.
	 */
	public final IOElasticBuffer putFrom (int index, double[] array, int arrayOffset, int length) {
		int offsetBeyondLastSerializedByte = index + (length * 8);
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copy (array, arrayOffset, getBufferForWrite (), this.offset + index, length);
		return this;
	}

	/**
	 * Copies bytes from native memory into this buffer
	 * @param index the buffer index to serialize to
	 * @param address the address of the native memory
	 * @param addressOffset the offset into native memory to start serializing from
	 * @param length the number of bytes to serialize.
	 */
	public final void putFromNative (int index, long address, int addressOffset, int length) {
		int offsetBeyondLastSerializedByte = index + length;
		if (offsetBeyondLastSerializedByte > this.length) {
			setLength (offsetBeyondLastSerializedByte, true);
		}

		UtlBuffer.copyFromNative (address, addressOffset, getBufferForWrite (), this.offset + index, length);
	}

	/**
	 * Gets a byte at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return byte the value to get from the packet buffer
	 */
	public final byte get (int index) {
		// Reads are not checked against length and create a backing buffer if there is none.
		return getBufferForRead ().get (this.offset + index);
	}

	/**
	 * Gets an unsigned byte integer value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return int the value to get from the packet buffer
	 */
	public final int getUnsignedByte (int index) {
		// Masking turns byte -1 into 255.
		return ((int) getBufferForRead ().get (this.offset + index)) & 0xFF;
	}

	/**
	 * Gets the char value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return char the value to get from the packet buffer
	 */
	public final char getChar (int index) {
		return getBufferForRead ().getChar (this.offset + index);
	}

	/**
	 * Gets the short value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return short the value to get from the packet buffer
	 */
	public final short getShort (int index) {
		return getBufferForRead ().getShort (this.offset + index);
	}

	/**
	 * Gets an unsigned short (int) value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return int the value to get from the packet buffer
	 */
	public final int getUnsignedShort (int index) {
		// Masking turns short -1 into 65535.
		return getBufferForRead ().getShort (this.offset + index) & 0xFFFF;
	}

	/**
	 * Gets the int value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return int the value to get from the packet buffer
	 */
	public final int getInt (int index) {
		return getBufferForRead ().getInt (this.offset + index);
	}

	/**
	 * Gets an unsigned int (long) value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return long the value to get from the packet buffer
	 */
	public final long getUnsignedInt (int index) {
		// Masking turns int -1 into 4294967295.
		return getBufferForRead ().getInt (this.offset + index) & 0xFFFFFFFFL;
	}

	/**
	 * Gets the float value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return same in the packet buffer
	 */
	public final float getFloat (int index) {
		return getBufferForRead ().getFloat (this.offset + index);
	}

	/**
	 * Gets the long value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return long buffer the value to get from the packet buffer
	 */
	public final long getLong (int index) {
		return getBufferForRead ().getLong (this.offset + index);
	}

	/**
	 * Gets the double value at an index in this fixed buffer
	 * @param index the index of the buffer to deserialize from
	 * @return double buffer the value to get from the packet buffer
	 */
	public final double getDouble (int index) {
		return getBufferForRead ().getDouble (this.offset + index);
	}

	/**
	 * Gets the utf-8 encoded character sequence from this buffer
	 * @param index the index of the buffer to deserialize from
	 * @param length the number of bytes to deserialize for this string
	 * @return the utf char sequence
	 *
	 */
	public final String getString (int index, int length) {
		// One StringBuilder per thread is reused across calls. toString copies its content out, so
		// the result stays valid after the next call.
		StringBuilder sb = UTF_BUILDER.get ();
		if (sb == null) {
			UTF_BUILDER.set (sb = new StringBuilder (Math.max (32, length)));
		} else {
			sb.setLength (0);
		}

		try {
			// Length -1 returns null; malformed input is rethrown as an unchecked exception.
			return getUTFInternal (index, length, sb) ? sb.toString () : null;
		} catch (IOException e) {
			throw new RuntimeException ("Error reading String value from buffer: " + e.getMessage (), e);
		}
	}

	/**
	 * Copies bytes from this packet buffer at the index and length
	 * specified to the byte buffer starting at the offset specified.
	 * @param index the buffer index to get the bytes from
	 * @param buffer the buffer to copy the get result into
	 * @param bufferOffset the offset to copy the get result into
	 * @param length the number of bytes to get to the specified buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, ByteBuffer buffer, int bufferOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, buffer, bufferOffset, length);
		return this;
	}

	/**
	 * Copies bytes from this packet buffer at the index and length
	 * specified to the byte buffer starting at the buffer's current
	 * position.
	 * @param index the buffer index to get the bytes from
	 * @param buffer the buffer to copy the get result into
	 * @param length the number of bytes to get to the specified buffer
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, ByteBuffer buffer, int length) {
		return getTo (index, buffer, buffer.position (), length);
	}

	/**
	 * Get bytes from this buffer to an IO buffer
	 * @param index the buffer index to get to the bytes from
	 * @param buffer the IO buffer to get to
	 * @param bufferOffset the position offset in the IO buffer to copy into
	 * @param length the number of bytes from this buffer to copy into the specified buffer starting at the specified offset
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, IOBuffer buffer, int bufferOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, buffer.getBufferUnsafe (), bufferOffset, length);
		return this;
	}

	/**
	 * Get bytes into a byte array at the specified offset and a specific
	 * length. This operation copies bytes from this packet buffer at the
	 * index and length specified to the byte array starting at the offset
	 * specified.
	 * @param index the buffer index to get from
	 * @param array the byte buffer to copy to
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of bytes to get to
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, byte[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies char values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, char[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies short values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, short[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies int values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, int[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies float values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, float[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies long values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, long[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies double values from this buffer into the supplied array at the
	 * specified offset for the specified length.
	 * @param index the buffer index to get from
	 * @param array the array to copy into
	 * @param arrayOffset the position offset in the array to copy into
	 * @param length the number of values to get in this instance
	 * @return this buffer
	 */
	public final IOElasticBuffer getTo (int index, double[] array, int arrayOffset, int length) {
		UtlBuffer.copy (getBufferForRead (), this.offset + index, array, arrayOffset, length);
		return this;
	}

	/**
	 * Copies bytes from this buffer into native memory
	 * @param index the buffer index to copy from
	 * @param address the address of the native memory
	 * @param addressOffset the offset into native memory to copy to
	 * @param length the number of bytes to copy.
	 * @return this buffer
	 */
	public final IOElasticBuffer getToNative (int index, long address, int addressOffset, int length) {
		UtlBuffer.copyToNative (getBufferForRead (), this.offset + index, address, addressOffset, length);
		return this;
	}

	/**
	 * Returns an <code>InputStream</code> representing this packet buffer
	 * at the index specified
	 * @param index the index to start from
	 * @return <code>InputStream</code> representing this packet buffer
	 */
	public final InputStream inputStream (int index) {
		// This resets the position of the shared stream and returns it.
		return this.is.init (index);
	}

	/**
	 * Returns an <code>OutputStream</code> representing this packet buffer
	 * at the index specified
	 * @param index the index to start from
	 * @return <code>OutputStream</code> representing this packet buffer
	 */
	public final OutputStream outputStream (int index) {
		// This resets the position of the shared stream and returns it.
		return this.os.init (index);
	}

	/**
	 * Wipes data in this buffer
	 * @param index the index to start wiping from
	 * @param len the number of bytes to wipe
	 */
	public final void wipe (int index, int len) {
		// Wiping goes through the write path, so copy-on-write and fail-on-write apply, but length
		// is not extended.
		UtlBuffer.wipe (getBufferForWrite (), this.offset + index, len);
	}

	/**
	 * Forks this buffer into a new buffer
	 * @return never returns
	 * @throws UnsupportedOperationException always, forking is not supported
	 */
	public IOElasticBuffer fork () {
		throw new UnsupportedOperationException ("packet buffer forking is currently not supported");
	}

	/**
	 * Returns a dump of this packetbuffer from the specified index
	 * @param prefix the prefix to use when dumping this buffer
	 * @param index the index to start dumping from
	 * @return a dump of this packetbuffer
	 * @param len the number of bytes to include in the dump
	 */
	public final String dump (String prefix, int index, int len) {
		return UtlBuffer.dump (prefix, getBufferForRead (), this.offset + index, len);
	}

	/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
	@Override
	public final String toString () {
		return "[buf=" + this.ioBuffer + ", offset=" + this.offset + ", length=" + this.length + ", fow=" + this.failOnWrite + ", cow=" + this.copyOnWrite + ']';
	}
}
