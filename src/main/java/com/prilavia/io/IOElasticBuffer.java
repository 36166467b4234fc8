package com.prilavia.io;

import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An IOElasticBuffer resizes itself as accessed without the need for exceptions/explicit behavior on the caller side.
 */
public class IOElasticBuffer {
    
    /**
     * Per-thread builder so getString can run on several threads without sharing one builder.
     */
    private static final ThreadLocal<StringBuilder> UTF_BUILDER = new ThreadLocal<StringBuilder>();
    
    /**
     * Sizer interface for deferred computation of initial buffer lengths
     */
    public interface Sizer {
        
        /**
         * Get initial buffer length
         */
        int getInitialBufferLength();
    }

    /**
     * Initializer interface called by buffers when they are freshly initialized (only for first allocation, not resize)
     */
    public interface Initializer {
        
        /**
         * Callback invoked when a buffer is freshly allocated
         */
        public void initializeBuffer();
    }
    
    //
    // fields
    //
    
    /** Sizer for initial bufer length */
    private final Sizer owner;
    
    /** Is it a native buffer? */
    private final boolean isNative;
    
    /** Length of a non-existent underlying buffer */
    private final int bufferLength;
    
    /** The IO buffer backing the message (read without the lock by ensureBackingBufferExists) */
    private volatile IOBuffer ioBuffer;
    
    /** Offset within the IO buffer where this message is effectively written */
    private int offset;
    
    /** Serialized length of the message */
    private int length;
    
    /** Length of a suspended backing buffer */
    private int resumptionLength;
    
    /** Capacity of the resource */
    private int capacity;
    
    /** Copy on write mode */
    private boolean copyOnWrite;
    
    /** Fail on write mode */
    private boolean failOnWrite;
    
    /** InputStream implementation */
    private final InputStreamImpl is;
    
    /** OutputStream implementation */
    private final OutputStreamImpl os;
    
    /** Byte order */
    private ByteOrder byteOrder;
    
    /** Reentrancy guard, set while a new backing buffer is being made and initialized */
    private volatile boolean inCreateBackingBuffer;
    
    /** Initializer */
    private Initializer initializer;
    
    //
    // ctor
    //
    
    /**
     * Constructor for IOElasticBuffer
     * 
     * @param owner Sizer for initial underlying buffer length
     * @param bufferLength Initial underlying bufer length (if known at construction time)
     * @param isNative Is it a native buffer?
     */
    protected IOElasticBuffer(Sizer owner, int bufferLength, boolean isNative) {
        // At least one sizing source is required: a positive bufferLength, or an owner whose sizer
        // is consulted lazily. When both are supplied, the positive bufferLength is used and the
        // owner is never asked.
        if(bufferLength <= 0 && owner == null) {
            throw new IllegalArgumentException("buffer length or buffer owner needs to be provided");
        }
        this.owner = owner;
        this.bufferLength = bufferLength;
        this.isNative = isNative;
        this.is = new InputStreamImpl();
        this.os = new OutputStreamImpl();
    }
    
    /**
     * Factory method for IOElasticBuffer
     * 
     * @param owner Sizer for initial underlying buffer length
     * @param bufferLength Initial underlying bufer length (if known at construction time)
     * @param isNative Is it a native buffer?
     */
    public static IOElasticBuffer create(Sizer owner, int bufferLength, boolean isNative) {
        return new IOElasticBuffer(owner, bufferLength, isNative);
    }

    //
    // internal methods
    //
    
    /**
     * Create a new IO buffer
     * 
     * @param length Length at which the buffer is to be minimally sized
     * 
     * @return The new IO buffer
     */
    private final IOBuffer createBackingBuffer(int length) {
        // The initializer callback or the owner's sizer may call back into this buffer. This guard
        // turns such re-entry into an exception instead of a nested allocation that would
        // overwrite fields mid-update.
        if(this.inCreateBackingBuffer) {
            throw new IllegalStateException("backing buffer creation invoked recursively!");
        }
        this.inCreateBackingBuffer = true;
        try {
            // A length saved by reset() wins, then the constructor length, and the owner's sizer
            // is asked only when both are zero or less. The requested length is a floor. For
            // example, with no saved length, no constructor length and a sizer returning 256, a
            // request for 10 allocates 256, while a request for 1000 allocates 1000.
            int allocLength = Math.max(length, this.resumptionLength > 0 ? this.resumptionLength : this.bufferLength > 0 ? this.bufferLength : this.owner.getInitialBufferLength());
            boolean replaceExisting = this.ioBuffer != null;
            this.ioBuffer = IOBuffer.create(allocLength, length, this.isNative);            
            this.offset = 0;
            // On a first allocation the message length becomes the whole allocation, so a put that
            // triggers it leaves length at allocLength, and later puts inside that range do not
            // resize again. When an existing buffer is replaced, only the requested length is
            // kept.
            this.length = replaceExisting ? length : allocLength;
            // A saved length sizes one allocation only. Later allocations fall back to the
            // constructor length or the sizer.
            this.resumptionLength = 0;
            this.capacity = this.ioBuffer.getCapacity();
            // A fresh buffer holds a private copy, so copy-on-write is satisfied and cleared here.
            // This is what makes getIOBufferForWrite copy only once.
            this.copyOnWrite = false;
            // The stored byte order is reapplied to every new buffer so it survives growth,
            // copy-on-write and reset.
            if(this.byteOrder != null) {
                this.ioBuffer.setByteOrder(this.byteOrder);
            }
            // Runs only when no buffer existed before this call. Because reset() nulls the buffer,
            // the first allocation after each reset counts as fresh and the initializer runs
            // again.
            if(!replaceExisting && this.initializer != null) {
            	this.initializer.initializeBuffer();
            }            
            return this.ioBuffer;
        } finally {
            // Cleared in finally so a failing sizer, allocation or initializer does not leave
            // every later allocation rejected.
            this.inCreateBackingBuffer = false;
        }
    }
    
    /**
     * Internal method which sets or resizes the IO buffer
     * 
     * @param requestedLength Length to set
     * @param fromPut Is this call to resize the buffer coming from put()/putFrom() operations?
     * 
     * @return 'this' for chaining
     */
    private final IOElasticBuffer setLength(int requestedLength, boolean fromPut) {
        if(requestedLength < 0) {
            throw new IllegalArgumentException("length cannot be < 0");
        }
        if(fromPut && this.failOnWrite) {
            throw new IllegalStateException("attempt to modify a read-only buffer");
        }

        // if buffer is null, then create a new one
        if(this.ioBuffer == null) {            
            // After a put, length stays at the full initial allocation. A direct setLength call
            // pins it to the requested value instead.
            createBackingBuffer(requestedLength);
            if(!fromPut) {
                this.length = requestedLength;
            }
        }
        
        // if the message does not fit, re-allocate the underlying buffer
        else if(requestedLength > this.length && requestedLength > this.capacity) {
            // The old buffer, offset and length must be captured before createBackingBuffer, which
            // replaces the buffer and resets the offset to zero.
            IOBuffer oldBuffer = this.ioBuffer;
            int oldOffset = this.offset;
            int oldLength = this.length;
            IOBuffer newBuffer = createBackingBuffer(requestedLength);
            this.length = requestedLength;
            // Only the first oldLength bytes carry over, landing at offset 0 of the new buffer.
            // The old buffer is disposed only after the copy.
            UtlBuffer.copy(oldBuffer.getBufferUnsafe(), oldOffset, newBuffer.getBufferUnsafe(), 0, oldLength);
            oldBuffer.dispose();
        }
                
        // resize within existing buffer
        else {
            IOBuffer ioBuffer = this.ioBuffer;
            int offset = this.offset;
            this.length = requestedLength;
            // Growing or shrinking within the current buffer only changes the length and the
            // high-water mark. No bytes are written here.
            ioBuffer.adjustHighwater(offset + requestedLength);
        }
        
        return this;
    }
    
    /**
     * Determines whether the buffer requires a resize for the specified positional data
     * 
     * @param index Index of data to set
     * @param numBytes Number of bytes required for the data to be set
     * 
     * @return True if the buffer requires resizing, false otherwise
     */
    public final boolean isResizeNeededFor(int index, int numBytes) {
        // Mirrors the reallocation test in setLength. With no backing buffer the answer is always
        // true.
        if(index < 0) {
            throw new IllegalArgumentException("index cannot be < 0");
        }
        if(numBytes < 0) {
            throw new IllegalArgumentException("numBytes cannot be < 0");
        }
        int requestedLength = index + numBytes;
        if(this.ioBuffer == null || (requestedLength > this.length && requestedLength > this.capacity)) {
            return true;
        }
        return false;
    }
    
    /**
     * Gets a UTF encoded string from the buffer at the specified index
     *
     * @param idx Index from which to read the string
     * @param utflen UTF-encoded data byte length
     * @param str Appendable into which the read string should be set
     *
     * @return False if utflen is -1 (no string), true otherwise
     *
     * @throws IOException
     */
    private final boolean getUTFInternal(int idx, int utflen, Appendable str) throws IOException {
    // this is based on the algorithm used in DataInputStream::readUTF(...)
        if(utflen < -1 || utflen > Integer.MAX_VALUE) {
            throw new UTFDataFormatException("UTF length invalid " + utflen);
        }        
        // A length of -1 marks an absent string. Nothing is read, and getString returns null.
        if(utflen == -1) {
            return false;
        }

        int count = 0;

        // Start with 1 byte chunks, and then go with 2 byte chunks once
        // we see something that needs more

        while (count < utflen) {
            // ASCII fast path. get() returns a signed byte, so any byte 0x80 or above reads as
            // negative and stops the loop without advancing count. The second loop then re-reads
            // that byte.
            int c = this.get(idx + count);
            if(c < 0) {
               break;
            }

            count++;

            // it's an ascii character
            str.append ((char)c);
        }

        while (count < utflen) {
            int c = this.getUnsignedByte(idx + count++);
            // The high nibble gives the sequence length: 0-7 is one byte, 12-13 starts two bytes,
            // and 14 starts three. 8-11 (a stray continuation byte) and 15 are rejected. For
            // example, C3 A9 decodes to (0x03 << 6) | 0x29 = 0xE9.
            switch (c >> 4) {
                case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                    /* 0xxxxxxx */
                    str.append((char)c);
                    break;
                case 12: case 13:
                    /* 110x xxxx   10xx xxxx*/
                    if(count > utflen) {
                        throw new UTFDataFormatException("malformed input: partial character at end");
                    }
                    int char2 = this.getUnsignedByte (idx + count++);
                    if ((char2 & 0xC0) != 0x80) {
                        throw new UTFDataFormatException("malformed input around byte " + count);
                    }
                    int c2 = (char) (((c & 0x1F) << 6) | (char2 & 0x3F));
                    str.append ((char)c2);
                    break;
                case 14:
                    /* 1110 xxxx  10xx xxxx  10xx xxxx */
                    if(count > utflen) {
                        throw new UTFDataFormatException("malformed input: partial character at end");
                    }
                    char2 = this.getUnsignedByte (idx + count++);
                    int char3 = this.get (idx + count++);
                    if (((char2 & 0xC0) != 0x80) || ((char3 & 0xC0) != 0x80)) {
                        throw new UTFDataFormatException("malformed input around byte " + (count-1));
                    }
                    int c3 = (char) (((c & 0x0F) << 12) | ((char2 & 0x3F) << 6) | ((char3 & 0x3F) << 0));
                    str.append ((char)c3);
                    break;
                default:
                    // Steps count back so the reported position is the index of the offending lead
                    // byte relative to idx.
                    throw new UTFDataFormatException("malformed input around byte " + --count);
            }
        }

        return true;
    }
        
    /**
     * Convenience method which ensures that a buffer exists for reading data from it ...
     * 
     * @return the ByteBuffer for read.
     */
    public final ByteBuffer getBufferForRead() {
        // Allocates a backing buffer on first use, so reads never see a null buffer.
        return this.ensureBackingBufferExists().getBufferUnsafe();
    }
    
    /**
     * Convenience method for getting a byte buffer for writing 
     * which checks for read-only bytebuffers and makes a copy
     * if needed.
     * 
     * @return the ByteBuffer for write.
     */
    public final ByteBuffer getBufferForWrite() {
        return this.getIOBufferForWrite().getBufferUnsafe();
    }

    /** 
     * Sets the initializer for this buffer. It is invoked when the backing buffer is first allocated.
     */
    public final IOElasticBuffer setInitializer(Initializer initializer) {
    	this.initializer = initializer;
    	return this;
    }
    
    /**
     * Gets the initializer set for this buffer
     */
    public final Initializer getInitializer() {
    	return this.initializer;
    }
    
    //
    // public interface
    //

    /**
     * Is this buffer a native buffer?
     * 
     * @return True if the buffer is a native buffer, false otherwise
     */
    public final boolean isNative() {
        return this.isNative;
    }

    /**
     * Sets the byte order of the encapsulated IO buffer
     * 
     * @param order Byte order to set
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer setByteOrder(ByteOrder order) {
        this.byteOrder = order;
        if(this.ioBuffer != null) {
            this.ioBuffer.setByteOrder(order);
        }
        return this;
    }

    /**
     * Gets the byte order of the encapsulated IO buffer
     *  
     * @return byte order of the encapsulated IO buffer
     */
    public final ByteOrder getByteOrder() {
        return this.byteOrder;
    }    
    
    /**
     * Resets this buffer.
     */
    public final void reset() {
        if(this.ioBuffer != null) {
            // Remembers how much of the buffer was in use so the next backing buffer starts at
            // that size. For example, a high-water mark of 300 at offset 40 makes the next
            // allocation at least 260 bytes.
            this.resumptionLength = this.ioBuffer.getHighwater() - this.offset;
            this.ioBuffer.dispose();
            this.ioBuffer = null;
        }
        this.capacity = 0;
        this.length = 0;
        this.offset = 0;
        this.copyOnWrite = false;
        this.failOnWrite = false;
    }

    /**
     * Ensures that the underlying IO buffer is present by creating a new one if it doesn't exist yet. The buffer
     * creation is done in a synchronized block in order to ensure thread-safety.
     * 
     * @return The existing underlying IO buffer, or the newly created IO buffer if 
     *  it wasn't already present
     */
    public final IOBuffer ensureBackingBufferExists() {
        // Double-checked so the common case of an existing buffer takes no lock. A buffer created
        // here goes through createBackingBuffer(0), so its length becomes the whole initial
        // allocation. The buffer is set before its initializer writes into it, so a buffer still
        // being initialized (by another thread) is waited for under the lock.
        if(this.ioBuffer == null || this.inCreateBackingBuffer) {
            synchronized(this) {
                if(this.ioBuffer == null) {
                    createBackingBuffer(0);
                }
            }
        }
        return this.ioBuffer;
    }
    
    /**
     * Sets the IO buffer backing this 
     * 
     * @param buffer IO buffer to set
     * @param offset IO buffer offet
     * @param length Length within the IO buffer starting at the specified offset 
     */
    public final void wrapIOBuffer(IOBuffer buffer, int offset, int length) {        
        if(buffer == null) {
            throw new IllegalArgumentException("the IO buffer to set cannot be null");
        }
        if(offset < 0) {
            throw new IllegalArgumentException("the IO buffer offset must be >= 0");
        }
        if(length < 0) {
            throw new IllegalArgumentException("the buffer length must be >= 0");
        }
        // Offset plus length must lie within the wrapped buffer's capacity. The wrapped content is
        // used in place, not copied.
        if(offset + length > buffer.getCapacity()) {
            throw new IllegalArgumentException("the buffer length + offset goes beyond buffer capacity");
        }
        
        // Re-wrapping the same buffer must not acquire it again. A different buffer releases the
        // old one before taking the new one.
        if(this.ioBuffer != buffer) {
            if(this.ioBuffer != null) {
                this.ioBuffer.dispose();
            }
            this.ioBuffer = buffer;
            buffer.acquire();
        }
        
        IOBuffer current = this.ioBuffer;
        this.offset = offset;
        this.length = length;
        current.adjustHighwater(offset + length);
        // A capacity of -1 marks a wrapped buffer. Any length beyond the wrapped length then fails
        // the capacity test in setLength, so growth reallocates into a private buffer instead of
        // extending into the rest of the wrapped buffer.
        this.capacity = -1;
    }
    
    /**
     * Returns the underlying IO buffer which may be null if the buffer hasn't been created yet.
     * 
     * @return The encapsulated IO buffer
     */
    public final IOBuffer getIOBuffer() {
        return this.getIOBufferForRead();
    }
    
    /**
     * Returns the underlying IO buffer for read.
     * 
     * @return The encapsulated IO buffer or null.
     */
    public final IOBuffer getIOBufferForRead() {
        return this.ioBuffer;
    }

    /**
     * Returns the underlying IO buffer for write.
     * <p/>
     * This will ensure an underlying IO buffer exists creating one if not. This will also ensure a message buffer exists if
     * one isn't already present, and will copy the message to a new resource
     * if this is a "copy on write" buffer for which a write operation is being requested.
     * <p>
     * The thread-safety of this method essentially depends on whether a "copy on write" or "fail on write"
     * protection is in place. In any other case, it's the caller's responsibility to ensure thread-safe usage
     * of the underlying IO buffer.
     *
     * @return The underlying IO buffer for write.
     */
    public final IOBuffer getIOBufferForWrite() {
        // Checked before any copy so a read-only buffer is never copied.
        if(this.failOnWrite) {
            throw new IllegalStateException("attempt to modify a read-only buffer");
        }        
        // Copy-on-write copies the current message into a private buffer before the first write.
        // createBackingBuffer clears the flag, so later writes go straight to the copy. With no
        // buffer yet there is nothing to copy, and one is simply created.
        if(this.ioBuffer != null && this.copyOnWrite) {
            IOBuffer oldBuffer = this.ioBuffer;
            int oldOffset = this.offset;
            int oldLength = this.length;
            IOBuffer newBuffer = createBackingBuffer(oldLength);
            UtlBuffer.copy(oldBuffer.getBufferUnsafe(), oldOffset, newBuffer.getBufferUnsafe(), 0, oldLength);
            oldBuffer.dispose();
        }
        return this.ensureBackingBufferExists();
    }
    
    /**
     * Sets 'fail on write' mode: if this flag is set, any write to the buffer will result in an illegal state exception.
     *  
     * @return 'this' for chaining 
     */
    public final IOElasticBuffer setFailOnWrite() {
        // The two modes exclude each other: fail-on-write clears copy-on-write, and setCopyOnWrite
        // refuses while fail-on-write is set.
        this.failOnWrite = true;
        this.copyOnWrite = false;
        return this;
    }

    /**
     * Clear 'fail on write' mode on.
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer clearFailOnWrite() {
        this.failOnWrite = false;
        return this;
    }

    /**
     * Gets whether 'fail on write' mode is on
     *
     * @return true if the buffer is in 'fail on write' mode
     */
    public final boolean isFailOnWrite() {
        return this.failOnWrite;
    }

    /**
    * Sets 'copy on write' mode: if this flag is set, the content is copied to a new backing buffer
    * on the next write.
    * 
    * @return 'this' for chaining
    */
    public final IOElasticBuffer setCopyOnWrite() {
        if(this.failOnWrite) {
            throw new IllegalStateException("'copy on write' cannot be set on a buffer that is already marked as 'fail on write'");
        }
        this.copyOnWrite = true;
        return this;
    }

    /**
     * Clear 'copy on write' mode
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer clearCopyOnWrite() {
        this.copyOnWrite = false;
        return this;
    }

    /**
     * Gets whether 'copy on write' mode is on
     *
     * @return true if the buffer is in 'copy on write' mode
     */
    public final boolean isCopyOnWrite() {
        return this.copyOnWrite;
    }

    /**
     * Gets the buffer's offset in the encapsulated IO buffer
     * 
     * @return The buffer's offset in the encapsulated IO buffer
     */
    public final int getOffset() {
        return this.offset;
    }

    /** 
     * Gets resumption length which is the length of the buffer retained by reset() and used
     * to size the next backing buffer.
     */
    public final int getResumptionLength() {
        return this.resumptionLength;
    }
    
    /**
     * Sets the length of the message. This will implicitly resize the underlying IO buffer if needed.
     * 
     * @param newLength Length to set
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer setLength(int newLength) {
        return setLength(newLength, false);
    }

    /**
     * Gets the length of the message
     * 
     * @return Message length
     */
    public final int getLength() {
        return this.length;
    }    
    
    //
    // primitive type accessors: puts
    //
    
    public final IOElasticBuffer put(int index, byte value) {
        // Index is relative to the message start (offset). The message is only grown here, never
        // shrunk. The resize comes before getBufferForWrite so the write lands in the final
        // buffer.
        int offsetBeyondLastSerializedByte = index + 1;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().put(this.offset + index, value);
        return this;
    }
    
    public final IOElasticBuffer putChar(int index, char value) {
        int offsetBeyondLastSerializedByte = index + 2;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putChar(this.offset + index, value);
        return this;
    }

    /**
     * Writes one char in the same modified UTF-8 form as putCharSequenceUTF and returns the byte
     * count, 1 to 3. The buffer grows first to fit it.
     */
    public final int putCharUTF8(int index, char c) {
        int utflen = calculateUTFLength(c);
        int offsetBeyondLastSerializedByte = index + utflen * 1;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        
        ByteBuffer buffer = this.getBufferForWrite();
        
        int count = index + this.offset;
        if ((c >= 0x0001) && (c <= 0x007F)) {
            buffer.put(index + this.offset, (byte) c);
            return 1;
        } else if (c > 0x07FF) {
            buffer.put(index + this.offset, (byte) (0xE0 | ((c >> 12) & 0x0F)));
            buffer.put(index + this.offset + 1, (byte) (0x80 | ((c >>  6) & 0x3F)));  
            buffer.put(index + this.offset + 2, (byte) (0x80 | ((c >>  0) & 0x3F)));
            return 3;
        } else {
            buffer.put(count++, (byte) (0xC0 | ((c >>  6) & 0x1F)));
            buffer.put(count++, (byte) (0x80 | ((c >>  0) & 0x3F)));
            return 2;
        }
    }

    public final IOElasticBuffer putShort(int index, short value) {
        int offsetBeyondLastSerializedByte = index + 2;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putShort(this.offset + index, value);
        return this;
    }
    
    public final IOElasticBuffer putInt(int index, int value) {
        int offsetBeyondLastSerializedByte = index + 4;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putInt(this.offset + index, value);
        return this;
    }
    
    public final IOElasticBuffer putFloat(int index, float value) {
        int offsetBeyondLastSerializedByte = index + 4;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putFloat(this.offset + index, value);
        return this;
    }
    
    public final IOElasticBuffer putLong(int index, long value) {
        int offsetBeyondLastSerializedByte = index + 8;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putLong(this.offset + index, value);
        return this;
    }
    
    public final IOElasticBuffer putDouble(int index, double value) {
        int offsetBeyondLastSerializedByte = index + 8;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        this.getBufferForWrite().putDouble(this.offset + index, value);
        return this;
    }
    
    public final int putString(int index, String value) {
        return this.putCharSequenceUTF(index, value);
    }
    
    /**
     * Calculate UTF-encoded length of a char
     * @param c the char
     * @return the number of bytes needed to encode this as a UTF string
     */
    public static final int calculateUTFLength(char c) {
        // Modified UTF-8 sizing as in DataOutputStream: 0x0001-0x007F take one byte, while
        // 0x0080-0x07FF and the NUL character take two. Everything above takes three. Surrogate
        // halves are sized separately, so a supplementary character costs 6 bytes.
        if (c >= 0x0001 && c <= 0x007F) {
            return 1;
        } else if (c > 0x07FF) {
            return 3;
        }
        return 2;
    }
    
    /**
     * Calculate UTF-encoded length of a string
     * @param str the string
     * @return the number of bytes needed to encode this as a UTF string
     */
    public static final int calculateUTFLength(CharSequence str) {
        if(str == null) {
            return 0;
        }
        
        int strlen = str.length();
        int utflen = 0; 
        // Sums per-char sizes; for "aé€" this gives 1 + 2 + 3 = 6.
        for (int i = 0; i < strlen; i++) {
            utflen += calculateUTFLength(str.charAt(i));
        }
        return utflen;
    }

    /**
     * Serializes a string UTF-encoded into the message buffer at message offset *index*.
     * No length prefix is written.
     * 
     * @param index Index at which to put the string
     * @param str String to put
     * 
     * @return Serialized string length
     */
    public final int putCharSequenceUTF(int index, CharSequence str) {
        // Null writes nothing, does not grow the buffer and returns 0.
        if(str == null) {
            return 0;
        }
        
        // based on the algorithm used in DataOutputStream::writeUTF(...)        
        long strlen = str.length();
        // The full encoded size is computed first so the buffer is grown once, before any byte is
        // written.
        int utflen = calculateUTFLength(str);
        if(utflen > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(new UTFDataFormatException("encoded string too long: " + utflen + " bytes"));
        }
        
        int offsetBeyondLastSerializedByte = index + utflen * 1;
        if(offsetBeyondLastSerializedByte > this.length) {
            setLength(offsetBeyondLastSerializedByte, true);
        }
        
        ByteBuffer buffer = this.getBufferForWrite();
        int count = index + this.offset;
        int i=0;
        // ASCII fast path. The first other char breaks out with i still pointing at it, and the
        // general loop resumes from there.
        for (i=0; i < strlen; i++) {
            int c = str.charAt(i);
            if (!((c >= 0x0001) && (c <= 0x007F))) break;
            buffer.put(count++, (byte) c);
        }

        for (;i < strlen; i++){
            int c = str.charAt(i);
            if ((c >= 0x0001) && (c <= 0x007F)) {
                buffer.put(count++, (byte) c);

            } else if (c > 0x07FF) {
                buffer.put(count++, (byte) (0xE0 | ((c >> 12) & 0x0F)));
                buffer.put(count++, (byte) (0x80 | ((c >>  6) & 0x3F)));
                buffer.put(count++, (byte) (0x80 | ((c >>  0) & 0x3F)));
            } else {
                // NUL and chars up to 0x07FF take this two-byte form, so NUL is written as C0 80,
                // never as a zero byte.
                buffer.put(count++, (byte) (0xC0 | ((c >>  6) & 0x1F)));
                buffer.put(count++, (byte) (0x80 | ((c >>  0) & 0x3F)));
            }
        }
        // Returns the bytes written. No length prefix is stored, so a reader needs this value to
        // call getString.
        return utflen; 
    }

    /**
     * Copies data from a buffer to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, ByteBuffer bufferRef, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }

        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }

    /** 
     * Per putFrom, but the bufferOffset is assumed to be the bufferRef's position()
     */
    public final IOElasticBuffer putFrom(int index, ByteBuffer bufferRef, int length) {
       // The source's current position is used as the read offset.
       return putFrom(index, bufferRef, bufferRef.position(), length);
    }
    
    /**
     * Copies data from an IO buffer to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param buffer Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, IOBuffer buffer, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }

        UtlBuffer.copy(buffer.getBufferUnsafe(), bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from an elastic buffer to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param buffer Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     */
    public final void putFrom(int index, IOElasticBuffer buffer, int bufferOffset, int length) {
        // A zero-length copy returns before touching the source, whose getIOBuffer() returns null
        // when it has no backing buffer yet.
        if(length == 0) { // safe guard buffers that are not yet IO Buffer backed
            return;
        }
        int offsetBeyondLastSerializedByte = index + length;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        // bufferOffset is relative to the source message, so the source's own offset is added to
        // it.
        UtlBuffer.copy(buffer.getIOBuffer().getBufferUnsafe(), buffer.getOffset() + bufferOffset, this.getBufferForWrite(), this.offset + index, length);
    }

    /**
     * Copies data from a byte array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, byte[] bufferRef, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }

    /**
     * Copies data from a char array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, char[] bufferRef, int bufferOffset, int length) {
        // length counts chars, not bytes, so the byte extent is length * 2. For example, 3 chars
        // at index 10 need the message to reach 16.
        int offsetBeyondLastSerializedByte = index + (length*Character.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from a short array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, short[] bufferRef, int bufferOffset, int length) {
        // length counts shorts, so 4 shorts at index 0 need 8 bytes.
        int offsetBeyondLastSerializedByte = index + (length*Short.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from an int array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, int[] bufferRef, int bufferOffset, int length) {
        // length counts ints, so 3 ints at index 4 need the message to reach 16.
        int offsetBeyondLastSerializedByte = index + (length*Integer.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from a float array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, float[] bufferRef, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + (length*Float.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from a long array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, long[] bufferRef, int bufferOffset, int length) {
        // length counts longs, so 2 longs at index 0 need 16 bytes.
        int offsetBeyondLastSerializedByte = index + (length*Long.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);        return this;
    }
    
    /**
     * Copies data from a double array to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param bufferRef Buffer from which data should be copied
     * @param bufferOffset Offset of data to get from buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer putFrom(int index, double[] bufferRef, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + (length*Double.SIZE / Byte.SIZE);
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copy(bufferRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /**
     * Copies data from native memory to the message buffer at the specified offset with the specified length.
     * The encapsulated IO buffer is put at the specified message-relative offset.
     * 
     * @param index Message-relative offset at which data should be put
     * @param pointerRef Native address from which data should be copied
     * @param bufferOffset Offset of data to get from the native address
     * @param length Length to copy
     */
    public final void putFromNative(int index, long pointerRef, int bufferOffset, int length) {
        int offsetBeyondLastSerializedByte = index + length;
        if(offsetBeyondLastSerializedByte > this.length) {
            this.setLength(offsetBeyondLastSerializedByte, true);
        }
        UtlBuffer.copyFromNative(pointerRef, bufferOffset, this.getBufferForWrite(), this.offset + index, length);
    }

    //
    // primitive type accessors: gets
    //
    
    public final byte get(int index) {
        // Reads are not checked against the message length. Reading a buffer with no backing
        // buffer allocates one first.
        return this.getBufferForRead().get(this.offset + index);
    }

    public final int getUnsignedByte(int index) {
        // Masking maps signed bytes to 0-255; for example, -1 becomes 255.
        return this.get(index) & 0xff;
    }

    public final char getChar(int index) {
        return this.getBufferForRead().getChar(this.offset + index);
    }

    public final short getShort(int index) {
        return this.getBufferForRead().getShort(this.offset + index);
    }

    public final int getUnsignedShort(int index) {
        return this.getShort(index) & 0xffff;
    }

    public final int getInt(int index) {
        return this.getBufferForRead().getInt(this.offset + index);
    }

    public final long getUnsignedInt(int index) {
        // The long mask keeps the value non-negative; for example, -1 becomes 4294967295.
        return this.getInt(index) & 0xffffffffL;
    }

    public final float getFloat(int index) {
        return this.getBufferForRead().getFloat(this.offset + index);
    }

    public final long getLong(int index) {
        return this.getBufferForRead().getLong(this.offset + index);
    }

    public final double getDouble(int index) {
        return this.getBufferForRead().getDouble(this.offset + index);
    }

    /**
     * Reads a string from the buffer
     *
     * @param index Starting index in buffer
     * @param utflen UTF-encoded length of string, -1 for no string
     *
     * @return The read string, or null if utflen is -1
     */
    public final String getString(int index, int utflen) {
        // Reused across calls on the same thread, so it keeps the capacity of the largest string
        // read there. toString() copies the contents, so the returned string is unaffected when
        // the builder is reused.
        StringBuilder sb = UTF_BUILDER.get();
        if (sb == null) {
            // Sized for at least utflen chars, since the encoded byte count is an upper bound on
            // the char count.
            sb = new StringBuilder(Math.max(32, utflen));
            UTF_BUILDER.set(sb);
        } else {
            sb.setLength(0); // reset
        }
        try {
            return !this.getUTFInternal(index, utflen, sb) ? null : sb.toString();
        } catch (IOException e) {
            // Malformed input surfaces as an unchecked exception wrapping the
            // UTFDataFormatException.
            throw new RuntimeException("Error reading String value from buffer: " + e.getMessage(), e);
        }
    }


    /**
     * Copies data from the message buffer to a byte buffer at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, ByteBuffer bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Per getTo, but the bufferOffset is assumed to be the bufferRef's position()
     */
    public final IOElasticBuffer getTo(int index, ByteBuffer bufferRef, int length) {
       return getTo(index, bufferRef, bufferRef.position(), length);
    }

    /**
     * Copies data from the message buffer to an IO buffer at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, IOBuffer bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef.getBufferUnsafe(), bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a byte array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, byte[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a char array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, char[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }
    
    /**
     * Copies data from the message buffer to a short array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, short[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to an integer array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, int[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a float array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, float[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a long array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, long[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a double array at the specified offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param bufferRef Buffer to which data should be copied
     * @param bufferOffset Offset at which data should be set in the specified buffer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getTo(int index, double[] bufferRef, int bufferOffset, int length) {
        UtlBuffer.copy(this.getBufferForRead(), this.offset + index, bufferRef, bufferOffset, length);
        return this;
    }

    /**
     * Copies data from the message buffer to a native pointer offset with the specified length.
     * The message buffer is get at the specified message-relative offset.
     * 
     * @param index Message-relative offset from which data should be get
     * @param pointerRef Pointer to which data should be copied
     * @param pointerOffset Offset at which data should be set in the specified pointer
     * @param length Length to copy
     * 
     * @return 'this' for chaining
     */
    public final IOElasticBuffer getToNative(int index, long pointerRef, int pointerOffset, int length) {
        UtlBuffer.copyToNative(this.getBufferForRead(), this.offset + index, pointerRef, pointerOffset, length);
        return this;
    }

    //
    // Streams
    //
    
    /**
     * Returns a read stream starting at the specified index within the buffer.
     * 
     * @param index Index at which to start reading from
     * 
     * @return Read stream
     */
    public final InputStream inputStream(int index) {
        // Each call reinitializes and returns the same per-buffer instance. A stream obtained
        // earlier from this buffer therefore loses its position.
        return this.is.init(index);
    }
    
    /**
     * Returns an output stream that starts at the specified index in the buffer.
     * The destination storage will be automatically extended/re-allocated if needed
     * 
     * @param index Index at which to starting writing to
     * 
     * @return Output stream
     */
    public final OutputStream outputStream(int index) {
        // Same single instance on every call, so only one write position exists per buffer at a
        // time.
        return this.os.init(index);
    }

    //
    // Misc ops
    //

    /**
     * Wipes data by setting each location from the specified start index to the specified 'length' as 0.
     * 
     * @param index Index at which the wiping should start
     * @param length Length of data to wipe.
     */
    public final void wipe(int index, int length) {
        // Goes through the write path, so fail-on-write throws and copy-on-write copies first. The
        // message length is not extended.
        UtlBuffer.wipe(this.getBufferForWrite(), this.offset + index, length);
    }

    /**
     * Forking is not supported for this buffer.
     * 
     * @throws UnsupportedOperationException always
     */
    public IOElasticBuffer fork() {
        throw new UnsupportedOperationException("packet buffer forking is currently not supported");
    }

    /**
     * Creates a hex dump of the specified message buffer location range.
     * 
     * @param prefix Text to output preceeding the hex dump
     * @param index Message buffer index offset
     * @param len Length of message to dump
     * 
     * @return Hex dump
     */
    public final String dump(String prefix, int index, int len) {
        // Uses the read path, so dumping an unallocated buffer allocates it.
        return UtlBuffer.dump(prefix, this.getBufferForRead(), this.offset + index, len);
    }

    @Override
    public final String toString() {
        // fow and cow are the fail-on-write and copy-on-write flags.
        return "[buf=" + this.ioBuffer + ", offset=" + this.offset + ", length=" + this.length + ", fow=" + this.failOnWrite + ", cow=" + this.copyOnWrite + "]";
    }
    
    /**
     * Inner class implementing InputStream for reading from the buffer
     */
    private final class InputStreamImpl extends InputStream {
        
        /** Read position */
        private int pos;

        /**
         * Initializes the input stream
         * 
         * @param pos Index at which the read stream should start
         * 
         * @return 'this' to allow chaining
         */
        final InputStreamImpl init(int pos) {
            this.pos = pos;
            return this;
        }

        /**
         * Read next byte from stram
         */
        @Override
        public final int read() throws IOException {
            // End of stream is the message length, not the buffer capacity.
            if(this.pos < IOElasticBuffer.this.length) {
                return(0xFF & IOElasticBuffer.this.get(this.pos++));
            }
            return -1;
        }
        
        /**
         * Read up to len bytes from stream
         */
        @Override
        public final int read(byte[] b, int off, int len) throws IOException {
            final int remaining = IOElasticBuffer.this.length - this.pos;
            if(remaining > 0) {
                // Capped to the bytes left before the message length. Returns -1 only when none
                // are left.
                len = Math.min(len, remaining);
                IOElasticBuffer.this.getTo(this.pos, b, off, len);
                this.pos += len;
                return len;
            }
            return -1;
        }
    }

    /**
     * Inner class implementing OutputStream for writing to the buffer
     */
    private final class OutputStreamImpl extends OutputStream {
        
        /** Write position */
        private int pos;

        /**
         * Initializes the output stream
         * 
         * @param pos Index at which the output stream should start
         * 
         * @return 'this' to allow chaining
         */
        final OutputStreamImpl init(int pos) {
            this.pos = pos;
            return this;
        }

        /**
         * Write a byte to the stream
         * 
         * @param b Byte to write
         */
        @Override
        public final void write(int b) throws IOException {
            IOElasticBuffer.this.put(this.pos++, (byte)b);
        }

        /**
         * Write byte array to the stream
         * 
         * @param b Byte array to write
         */
        @Override
        public final void write(byte[] b) throws IOException {
            this.write(b, 0, b.length);
        }
        
        /**
         * Write part of a byte array to the stream
         * 
         * @param b Byte array to write
         * @param off Offset in byte array
         * @param len Length to write
         */
        @Override
        public final void write(byte[] b, int off, int len) throws IOException {
            IOElasticBuffer.this.putFrom(this.pos, b, off, len);
            // pos advances by len; putFrom has already grown the buffer to fit.
            this.pos += len;
        }
    }
}
