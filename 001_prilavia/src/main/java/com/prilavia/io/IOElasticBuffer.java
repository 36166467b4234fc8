package com.prilavia.io;

import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * IOElasticBuffers are buffers that provide serialization routines similar to
 * the normal JDK ByteBuffer interface but that can resize themselves to ensure
 * that the object can accommodate the encoded object.
 */
public class IOElasticBuffer {
	
    public static interface IOBufferSizer {
        /**
         * Should return the preferred (or maximum) length of the buffer necessary to hold an instance.
         * @return  serialized length
         */
        int getSerializedLength();
    }
    
	public static interface Initializer {	
		/**
		 * Called when an elastic buffer has been initialized. Still needs to be set with 
		 * IOElasticBuffer.setInitializer() by whatever object is utilizing it.
		 */
		void initializeBuffer();
	}
	private static final ThreadLocal<StringBuilder> UTF_BUILDER = new ThreadLocal<>();
	
    // Immutable properties
	private final IOBufferSizer owner;
	private final boolean isNative;
    private final int bufferLength;
	private final InputStreamImpl is;
	
    // Buffer & lengths. 
    private IOBuffer ioBuffer;
    private Initializer initializer;
    private int offset;
    private int length;
    private int capacity;
    private boolean copyOnWrite;
    private boolean failOnWrite;
    private int resumptionLength;
    
    // Byte ordering
    private ByteOrder byteOrder;
    
    // ==================================================================================================

    // Either a positive buffer length or a sizer must be supplied.
    protected IOElasticBuffer(IOBufferSizer owner, int bufferLength, boolean isNative) {
    	// At least one way to size the first allocation is required: a positive length or a sizer.
    	if(bufferLength <= 0 && owner == null) throw new IllegalArgumentException("buffer length or buffer owner needs to be provided");
        this.owner = owner;
        this.bufferLength = bufferLength;
     	this.isNative = isNative;
		this.is = new InputStreamImpl();
	}
    
    // Factory to create new elastic buffers.
    public static IOElasticBuffer create(IOBufferSizer sizer, int bufferLength, boolean isNative) {
        return new IOElasticBuffer(sizer, bufferLength, isNative);
    }

    /**
     * One stream instance is shared per buffer. Each call to inputStream(index) resets its
     * position, so streams obtained earlier from the same buffer move with it.
     */
    private final class InputStreamImpl extends InputStream {
		private int pos;
		
		final InputStreamImpl init(int pos) {
			this.pos = pos;
			return this;
		}

		@Override
		public final int read() throws IOException {
			// Masking with 0xFF keeps bytes 0x80-0xFF distinct from the end-of-stream value -1.
			return pos < length ? 0xFF & get(pos++) : -1;
		}
		
		@Override
		public final int read(byte[] bytes, int off, int len) throws IOException {
			// Reads stop at the logical length, not the capacity of the backing buffer.
			int remaining = length - pos;
			if (remaining > 0) {
				len = Math.min(len, remaining);
				getTo(pos, bytes, off, len);
				pos += len;
				return len;
			} else {
				return -1;
			}
		}
    }
    
    /*
     * Utility routine to create backing buffers.
     */
    private final IOBuffer createBackingBuffer(int length, boolean invokeInitializer) {
    	// The size is at least the requested length. Below that, the limit saved by the last reset
    	// wins, then the fixed bufferLength, then the owner's serialized length. For example,
    	// after a reset with limit 200 and a bufferLength of 64, a request for 10 bytes allocates
    	// 200. The constructor ensures the owner is non-null whenever it is reached here.
    	int allocLength = Math.max(length, resumptionLength > 0 ? resumptionLength : bufferLength > 0 ? bufferLength : owner.getSerializedLength());
        ioBuffer = IOBuffer.create(allocLength, isNative);
        offset = 0;
        // Length starts at the whole new limit. A non-put setLength then trims it to the exact
        // length asked for.
        this.length = ioBuffer.getLimit();
        // The saved size is used for one allocation only.
        resumptionLength = 0;
        capacity = ioBuffer.getCapacity();
        copyOnWrite = false;
        if (byteOrder != null) ioBuffer.setByteOrder(byteOrder);
    	// Only the first allocation runs the initializer. Growth and copy-on-write pass false, so
    	// the initializer does not run again.
    	if(invokeInitializer && initializer != null) initializer.initializeBuffer();
    	return ioBuffer;
    }

    /*
     * Utility routine to expand buffer and set pointers appropriately.
     */
    private final IOElasticBuffer setLength(int newLength, boolean fromPut) {
    	if(newLength < 0) throw new IllegalArgumentException("length cannot be < 0");
    	if(fromPut && failOnWrite) 
    		throw new IllegalStateException("attempt to modify a read-only buffer");
    	
    	// If we don't have a backing buffer, create one.
    	if(ioBuffer == null) {
    		createBackingBuffer(newLength, true);
    		// A put leaves length at the allocation's full limit, while an explicit setLength
    		// makes the length exactly what the caller asked for.
    		if(!fromPut) {
	            ioBuffer.setLimit(this.length = newLength);
    		}
    	}
    	
    	else {
    		// A buffer handed in through wrapIOBuffer has capacity -1, so any growth past the
    		// current length reallocates into a buffer this object allocated itself, with the
    		// offset reset to 0. Otherwise the limit moves only while the new length fits in the
    		// capacity.
    		if (newLength > length && newLength > capacity) {
    			IOBuffer oldIoBuffer = ioBuffer;
    			int oldOffset = offset;
    			int oldLength = length;
    			// Old data is copied from its old offset to offset 0 before the old buffer is
    			// disposed. The copy must come first, because dispose may release that memory.
    			IOBuffer newIoBuffer = createBackingBuffer(newLength, false);
    			newIoBuffer.setLimit(length = newLength);
    			UtlBuffer.copy(oldIoBuffer.getBuffer(), oldOffset, newIoBuffer.getBuffer(), 0, oldLength);
    			oldIoBuffer.dispose();
    		} else {
    			ioBuffer.setLimit(offset + (length = newLength));
    		}
    	}
    	return this;
    }
    
	/**
	 * A length of -1 encodes a null string and yields false. The bytes carry no length prefix of
	 * their own, so len must be the byte count the writer returned.
	 */
	private final boolean getUTFInternal(int index, int len, Appendable appendable) throws IOException {
    	if(len < -1 || len > Integer.MAX_VALUE) throw new UTFDataFormatException("UTF length invalid " + len);
    	if(len == -1) return false;
		int c, char2, char3;
		int count = 0;
		int utflen = len;

		// This is the fast path for bytes with the high bit clear, which the signed get returns as
		// non-negative. The first byte with the high bit set hands over to the decoding loop
		// below.
		while (count < utflen) {
			c = get(index + count);
			if (c < 0) break;
			count++;
			appendable.append((char) c);
		}

		while (count < utflen) {
			c = getUnsignedByte(index + count++);
			// The high nibble picks the form: 0-7 is one byte, 12-13 starts two bytes and 14
			// starts three. Nibbles 8-11 and 15 are rejected.
			switch (c >> 4) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				/* 0xxxxxxx */
				appendable.append((char) c);
				break;
			case 12:
			case 13:
				/* 110x xxxx 10xx xxxx */
				if (count > utflen)
					throw new UTFDataFormatException("malformed input: partial character at end");
				char2 = getUnsignedByte(index + count++);
				if ((char2 & 0xC0) != 0x80)
					throw new UTFDataFormatException("malformed input around byte " + count);
				// For example, bytes 0xC3 0xA9 give ((0x03)<<6) | 0x29 = 0xE9.
				int c2 = (char) (((c & 0x1F) << 6) | (char2 & 0x3F));
				appendable.append((char) c2);
				break;
			case 14:
				/* 1110 xxxx 10xx xxxx 10xx xxxx */
				if (count > utflen)
					throw new UTFDataFormatException("malformed input: partial character at end");
				char2 = getUnsignedByte(index + count++);
				char3 = get(index + count++);
				if (((char2 & 0xC0) != 0x80) || ((char3 & 0xC0) != 0x80))
					throw new UTFDataFormatException("malformed input around byte " + (count - 1));
				int c3 = (char) (((c & 0x0F) << 12) | ((char2 & 0x3F) << 6) | ((char3 & 0x3F)));
				appendable.append((char) c3);
				break;
			default:
				/* 10xx xxxx, 1111 xxxx */
				throw new UTFDataFormatException("malformed input around byte " + (--count));
			}
		}
		return true;
    }
    
    // ==================================================================================================

    /**
     * Sets the initializer for when the buffer is to be allocated.
     * 
     * @param initializer  
     * @return
     */
	public final IOElasticBuffer setInitializer(Initializer initializer) {
		this.initializer = initializer;
		return this;
	}
	
	/**
	 * Returns the initializer for the elastic buffer, if any. Null otherwise.
	 * 
	 * @return
	 */
	public final Initializer getInitializer() {
		return initializer;
	}
	
    /**
     * Returns true if the buffers are native, false otherwise.
     * 
     * @return
     */
    public final boolean isNative() { 
    	return isNative;
    }
    
	/*
	 * Methods used for changing properties
	 */
	
    /**
     * Set the byte order of the underlying buffer. If a buffer is not already
     * set, the byte order will be set when one is created.
     * 
     * @param order
     */
    public final IOElasticBuffer setByteOrder(ByteOrder order) {
        this.byteOrder = order;
        if (ioBuffer != null) ioBuffer.setByteOrder(order);
        return this;
    }

    /**
     * Returns the buffer byteorder.
     * 
     * @return
     */
    public final ByteOrder getByteOrder() {
        return byteOrder;
    }    
    
    /**
     * Called to free all resources held by this object and to put it into
     * a ready to reuse state. 
     */
	public final void reset() {
		// The current limit is remembered so that the next allocation after reuse starts at the
		// same size. The initializer and byte order survive a reset.
		if (ioBuffer != null) {
			this.resumptionLength = ioBuffer.getLimit();
			ioBuffer.dispose();
			ioBuffer = null;
		}
		// These fields return to the state of a new object with no backing buffer.
		capacity = length = offset = 0;
		copyOnWrite = failOnWrite = false;
	}

	/*
	 * Method to manage underlying buffer.
	 */
	
	public final IOBuffer ensureBackingBufferExists() {
		// A request of 0 allocates the default size chosen in createBackingBuffer.
		return ioBuffer == null ? createBackingBuffer(0, true) : ioBuffer;
	}
	
    /*
     * Swaps the underlying IOBuffer. If any existing IOBuffer exists, it will
     * be disposed and the supplied one, which is acquired, will take its place.
     */
    public final void wrapIOBuffer(IOBuffer ioBuffer, int offset, int length) {
    	// The supplied buffer is acquired here and disposed later by reset, by a replacing wrap,
    	// or when growth or copy-on-write moves the data out.
    	if(ioBuffer == null) throw new IllegalArgumentException("the IO buffer to set cannot be null");
    	if(offset < 0) throw new IllegalArgumentException("the IO buffer offset must be >= 0");
    	if(length < 0) throw new IllegalArgumentException("the buffer length must be >= 0");
    	if (this.ioBuffer != null) this.ioBuffer.dispose();
    	this.ioBuffer = ioBuffer;
    	ioBuffer.acquire();
    	this.offset = offset;
        this.length = length;
    	// A capacity of -1 marks a borrowed buffer whose size must not be written into past
    	// length. See setLength.
    	this.capacity = -1;
    }
    		
    /**
     * Returns the backing IOBuffer object for this object. Returns null if none has been assigned
     * or one has not yet been created.
     * 
     * @return
     */
    public final IOBuffer getIOBuffer() {
        return ioBuffer;
    }

    
    /*
     * Getters
     */
    
	public final ByteBuffer getBufferForRead() { return ensureBackingBufferExists().getBuffer(); }
			
    /**
     * Fail-on-write and copy-on-write exclude each other: setting fail-on-write clears
     * copy-on-write, and setCopyOnWrite refuses while fail-on-write is set.
     */
    public final IOElasticBuffer setFailOnWrite() {
    	this.failOnWrite = true;
    	this.copyOnWrite = false;
    	return this;
    }	
    
    public final IOElasticBuffer clearFailOnWrite() {
    	this.failOnWrite = false;
    	return this;
    }	
   
	public final boolean isFailOnWrite() {
		return failOnWrite;
	}
	
    public final IOElasticBuffer setCopyOnWrite() {
    	if(failOnWrite) throw new IllegalStateException("'copy on write' cannot be set on a buffer that is already marked as 'fail on write'");
    	this.copyOnWrite = true;
    	return this;
    }	
    
    public final IOElasticBuffer clearCopyOnWrite() {
    	this.copyOnWrite = false;
    	return this;
    }	
   
	public final boolean isCopyOnWrite() {
		return copyOnWrite;
	}
	
	public final ByteBuffer getBufferForWrite() {
		if(failOnWrite) 
			throw new IllegalStateException("attempt to modify a read-only buffer");
		// Copy-on-write copies the readable range into a new buffer at offset 0.
		// createBackingBuffer clears the flag, so only the first write after setCopyOnWrite pays
		// for the copy.
		if (ioBuffer != null && copyOnWrite) {
			IOBuffer oldIoBuffer = ioBuffer;
			int oldOffset = offset;
			int oldLength = length;
			IOBuffer newIoBuffer = createBackingBuffer(length, false);
			newIoBuffer.setLimit(length = oldLength);
			UtlBuffer.copy(oldIoBuffer.getBuffer(), oldOffset, newIoBuffer.getBuffer(), 0, oldLength);
			oldIoBuffer.dispose();
		}
		return ensureBackingBufferExists().getBuffer(); 
    }
			
    /*
     * Returns the offset of this buffer's data within the underlying buffer. 
     */
    public final int getOffset() { 
        return offset;
    }
     
    /*
     * Sets the length, growing the backing buffer if necessary.
     */
    public final IOElasticBuffer setLength(int newLength) { 
    	return setLength(newLength, false); 
    }
    
    public final int getLength() {
    	return length; 
    }

	/*
	 * PUT operations
	 */
	
    /**
     * Puts a byte at the specified index.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer put(int index, byte value) {        	
    	int offsetBeyondLastSerializedByte = index + (Byte.SIZE/8);
        // Growth runs before getBufferForWrite. Growing replaces the backing buffer and clears
        // copy-on-write, so the write then goes into the buffer that will be kept. For example,
        // putInt at index 10 needs a length of at least 14.
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().put(this.offset + index, value);
        return this;
    }
     
    /**
     * Puts a char at the specified index.
     * 
     * @param index
     * @param value
     * 
     * @return 
     */
    public final IOElasticBuffer putChar(int index, char value) {        	
    	int offsetBeyondLastSerializedByte = index + (Character.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putChar(this.offset + index, value);
        return this;
    }

    /**
     * Returns the number of bytes written, 1 to 3, and writes no length prefix. The range test
     * starts at 0x0001, so char 0 takes the two-byte form 0xC0 0x80 and never a zero byte.
     */
    public final int putCharUTF8(int index, char c) {
    	int utflen = calculateUTFLength(c);
    	int offsetBeyondLastSerializedByte = index + (utflen*(Byte.SIZE/8));
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
    	ByteBuffer buffer = getBufferForWrite();
		if ((c >= 0x0001) && (c <= 0x007F)) {
			buffer.put(index + offset, (byte) c);
			return 1;
		}
		if (c > 0x07FF) {
			// For example, 0x20AC is written as 0xE2 0x82 0xAC.
			buffer.put(index + offset, (byte) (0xE0 | ((c >> 12) & 0x0F)));
			buffer.put(index + offset + 1, (byte) (0x80 | ((c >> 6) & 0x3F)));
			buffer.put(index + offset + 2, (byte) (0x80 | ((c >> 0) & 0x3F)));
			return 3;
		}
		buffer.put(index + offset, (byte) (0xC0 | ((c >> 6) & 0x1F)));
		buffer.put(index + offset + 1, (byte) (0x80 | ((c >> 0) & 0x3F)));
		return 2;
    }
    
    /**
     * Puts a short at the specified index.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer putShort(int index, short value) {    	    	
    	int offsetBeyondLastSerializedByte = index + (Short.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putShort(this.offset + index, value);
        return this;
    }
    
    /**
     * Puts an int at the specified index.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer putInt(int index, int value) {    	
    	int offsetBeyondLastSerializedByte = index + (Integer.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putInt(this.offset + index, value);
        return this;
    }
    
    /**
     * Puts a float at the specified index.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer putFloat(int index, float value) {    	    	
    	int offsetBeyondLastSerializedByte = index + (Float.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putFloat(this.offset + index, value);
        return this;
    }
    
    /**
     * Puts a long at the specified position.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer putLong(int index, long value) {    	    	
    	int offsetBeyondLastSerializedByte = index + (Long.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putLong(this.offset + index, value);
        return this;
    }
    
    /**
     * Puts a double at the specified position.
     * 
     * @param index
     * @param value
     * 
     * @return
     */
    public final IOElasticBuffer putDouble(int index, double value) {    	    	
    	int offsetBeyondLastSerializedByte = index + (Double.SIZE/8);
        if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);
        getBufferForWrite().putDouble(this.offset + index, value);
        return this;
    }

    public final int putString(int index, String value) { 
    	return putCharSequenceUTF(index, value); 
    }
    
	public static final int calculateUTFLength(char c) {
		if ((c >= 0x0001) && (c <= 0x007F))
			return 1;
		if (c > 0x07FF)
			return 3;
		return 2;
	}

	/**
	 * Null counts as 0 bytes. Each char adds 1, 2 or 3 under the same rules as the encoder.
	 */
	public static final int calculateUTFLength(CharSequence str) {
		if (str == null)
			return 0;
		int strlen = str.length();
		int utflen = 0;
		for (int i = 0; i < strlen; i++) {
			utflen += calculateUTFLength(str.charAt(i));
		}
		return utflen;
	}
    
	/*
	 * Writes the sequence in modified UTF-8 without a length prefix.
	 */
	
	public final int putCharSequenceUTF(int index, CharSequence str) {
		// A null sequence writes nothing and returns 0, the same as an empty one. A reader can
		// therefore tell null apart only if the caller stores -1 as the length.
		if (str == null) return 0;
		long strlen = str.length();
		// The full encoded size is computed first, so the buffer grows at most once before any
		// bytes are written.
		int utflen = calculateUTFLength(str);

		if (utflen > Integer.MAX_VALUE) throw new IllegalArgumentException(new UTFDataFormatException("encoded string too long: " + utflen + " bytes"));
		int offsetBeyondLastSerializedByte = index + (utflen * Byte.SIZE / 8);
		if (offsetBeyondLastSerializedByte > length) setLength(offsetBeyondLastSerializedByte, true);

		ByteBuffer buffer = getBufferForWrite();
		int pos = index + offset;
		int c;
		int i = 0;
		// The first loop is an ASCII fast path. The second loop carries on from the same i and pos
		// once a char needs more than one byte.
		for (; i < strlen; i++) {
			c = str.charAt(i);
			if (!((c >= 0x0001) && (c <= 0x007F)))
				break;
			buffer.put(pos++, (byte) c);
		}

		for (; i < strlen; i++) {
			c = str.charAt(i);
			if ((c >= 0x0001) && (c <= 0x007F)) {
				buffer.put(pos++, (byte) c);

			} else if (c > 0x07FF) {
				buffer.put(pos++, (byte) (0xE0 | ((c >> 12) & 0x0F)));
				buffer.put(pos++, (byte) (0x80 | ((c >> 6) & 0x3F)));
				buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
			} else {
				buffer.put(pos++, (byte) (0xC0 | ((c >> 6) & 0x1F)));
				buffer.put(pos++, (byte) (0x80 | ((c >> 0) & 0x3F)));
			}
		}
		// The caller has to keep this byte count to read the string back with getString.
		return utflen;
	}
	
    /*
     * Copies from a byte buffer, starting at its current position.
     */
    public final IOElasticBuffer putFrom(int index, ByteBuffer buffer, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length;
        if (offsetBeyondLastSerializedByte > this.length) this.setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(buffer, buffer.position(), getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    public final void putFrom(int index, IOElasticBuffer buffer, int bufferOffset, int length) {    	    
    	// The source must already have a backing buffer. Its data starts at its own offset plus
    	// bufferOffset.
    	ByteBuffer byteBuffer = buffer.getIOBuffer().getBuffer();
        // Mark and reset put the source position back after the copy, even when the copy throws.
        byteBuffer.mark().position(buffer.getOffset() + bufferOffset);
        try {
    		putFrom(index, byteBuffer, length);
    	} finally {
    		byteBuffer.reset();
    	}
    }
    
    /*
     * Copies from a byte array.
     */
    public final IOElasticBuffer putFrom(int index, byte[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length;
    	if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, char[] array, int arrayOffset, int length) {    	    
        // This and the overloads below scale the element count by the element width. For example,
        // 3 ints from index 4 need a length of 16.
        int offsetBeyondLastSerializedByte = index + length * (Character.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, short[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length * (Character.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, int[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length * (Integer.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, float[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length * (Integer.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, long[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length * (Long.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }

    public final IOElasticBuffer putFrom(int index, double[] array, int arrayOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length * (Long.SIZE / 8);
        if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copy(array, arrayOffset, getBufferForWrite(), this.offset + index, length);
        return this;
    }
    
    /*
     * Copies from native memory.
     */
    public final void putFromNative(int index, long address, int addressOffset, int length) {    	    
        int offsetBeyondLastSerializedByte = index + length;
    	if (offsetBeyondLastSerializedByte > this.length) setLength(offsetBeyondLastSerializedByte, true);
        UtlBuffer.copyFromNative(address, addressOffset, getBufferForWrite(), this.offset + index, length);
    }
    
	/*
	 * GET operations
	 */
    
    /**
     * Returns a byte at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final byte get(int index) {
    	// Every index is relative to offset, which is non-zero only for a wrapped buffer.
    	return getBufferForRead().get(this.offset + index);
    }
    
    /**
     * Returns an unsigned byte in an int.
     * 
     * @param index
     * 
     * @return
     */
    public final int getUnsignedByte(int index) {
    	return getBufferForRead().get(this.offset + index) & 0xFF;
    }
    
    /**
     * Returns a char at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final char getChar(int index) {
        return getBufferForRead().getChar(this.offset + index);
    }

    /**
     * Returns a short at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final short getShort(int index) {
        return getBufferForRead().getShort(this.offset + index);
    }
   
    /**
     * Returns an unsigned short at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final int getUnsignedShort(int index) {
        // For example, 0xFFFF reads as 65535 instead of -1.
        return getBufferForRead().getShort(this.offset + index) & 0xFFFF;
    }

    /**
     * Returns an int at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final int getInt(int index) {
        return getBufferForRead().getInt(this.offset + index);
    }

    /**
     * Returns an unsigned int at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final long getUnsignedInt(int index) {
        // Masking to long keeps the value non-negative. For example, 0xFFFFFFFF reads as
        // 4294967295.
        return getBufferForRead().getInt(this.offset + index) & 0xFFFFFFFFL;
    }
    
    /**
     * Returns a float at the specified index.
     * 
     * @param index
     * 
     * @return
     */
    public final float getFloat(int index) {
        return getBufferForRead().getFloat(this.offset + index);
    }

    /**
     * Returns a long at the specified index.
     * 
     * @param index
     * 
     * @return 
     */
    public final long getLong(int index) {
        return getBufferForRead().getLong(this.offset + index);
    }
    
    /**
     * Returns a double at the specified index.
     * 
     * @param index
     * 
     * @return 
     */
    public final double getDouble(int index) {
        return getBufferForRead().getDouble(this.offset + index);
    }
    
    /**
     * Returns a utf string at the specified index. 
     * 
     * @param index
     * 
     * @return 
     */
    public final String getString(int index, int length) { 
		// The per-thread builder is reused to avoid allocating on every read. toString returns a
		// separate String, so reusing the builder does not change earlier results.
		StringBuilder sb = UTF_BUILDER.get();
		if(sb == null) {
			sb = new StringBuilder(Math.max(32, length));
			UTF_BUILDER.set(sb);
		} else {
			sb.setLength(0);
		}
		try {
			if(getUTFInternal(index, length, sb)) return sb.toString(); 
			return null;
		} catch (IOException e) {
			// Decoding errors are rethrown unchecked so that getString keeps a plain signature.
			throw new RuntimeException("Error reading String value from buffer: " + e.getMessage(), e);
		}
    }
    
    /*
     * Copies into a byte buffer, starting at its current position.
     */
    public final IOElasticBuffer getTo(int index, ByteBuffer buffer, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, buffer, buffer.position(), length);
        return this;
    }
    
    public final IOElasticBuffer getTo(int index, byte[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, char[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, short[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, int[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, float[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, long[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }

    public final IOElasticBuffer getTo(int index, double[] array, int arrayOffset, int length) {    	    
        UtlBuffer.copy(getBufferForRead(), this.offset + index, array, arrayOffset, length);
        return this;
    }
    
    public final IOElasticBuffer getToNative(int index, long address, int addressOffset, int length) {    	    
        UtlBuffer.copyToNative(getBufferForRead(), this.offset + index, address, addressOffset, length);
        return this;
    }
        
	public final InputStream inputStream(int index) {
		return is.init(index);
	}
	
	/**
	 * Forking always throws.
	 */
	public IOElasticBuffer fork() {
        throw new UnsupportedOperationException("packet buffer forking is currently not supported");
	}
	
    @Override
    public final String toString() {
    	return "[buf=" + ioBuffer + ", offset=" + offset + ", length=" + length 
    			+ ", fow=" + failOnWrite + ", cow=" + copyOnWrite 
    			+ "]";
    }
}
