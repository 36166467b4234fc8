package com.prilavia.util;

import com.prilavia.NativeKernel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import sun.misc.Unsafe;

/**
 * UtlBuffer provides a set of static utility methods to dump and copy to/from ByteBuffers. Native and unsafe
 * copy paths are used when they are available and enabled.
 */
public final class UtlBuffer
{
    /**
     * Captured once so every typed copy can compare a buffer's order against it; ByteOrder has
     * only two singleton instances, so == is a correct comparison.
     */
    private static final ByteOrder nativeOrder = ByteOrder.nativeOrder();
    /**
     * Decided once in the static block; when false, no native method is called from the ByteBuffer
     * copy paths.
     */
    private static final boolean USE_NATIVE;
    private static final boolean nativeKernelLoaded;
    /**
     * Written only in the static block. Every unsafe branch in the copy methods is guarded by it;
     * copyFromNative and copyToNative are not, so they need unsafe to be available.
     */
    private static boolean USE_UNSAFE;
    private static Unsafe UNSAFE;
    private static int BYTES_OFFSET;
    private static int CHARS_OFFSET;
    private static int SHORTS_OFFSET;
    private static int INTS_OFFSET;
    private static int LONGS_OFFSET;
    private static int FLOATS_OFFSET;
    private static int DOUBLES_OFFSET;
    private static ByteBuffer CLEAR_BUFFER;
    private static int CLEAR_BUFFER_SIZE;
    private static long CLEAR_BUFFER_ADDRESS;

    /**
     * Reads a direct buffer's native address from java.nio.Buffer's address field (the JDK's
     * DirectBuffer interface is not exported). Throws ClassCastException for a heap buffer.
     */
    private static long directAddress(java.nio.Buffer buffer) {
        if (!buffer.isDirect()) {
            throw new ClassCastException("not a direct buffer");
        }
        return BufferAddress.UNSAFE.getLong(buffer, BufferAddress.OFFSET);
    }

    private static final class BufferAddress {
        static final Unsafe UNSAFE;
        static final long OFFSET;

        static {
            try {
                final Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                UNSAFE = (Unsafe) theUnsafe.get(null);
                OFFSET = UNSAFE.objectFieldOffset(java.nio.Buffer.class.getDeclaredField("address"));
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    static {

        // fetch the unsafe object/initialize if any (JVM dependent)
        boolean enableUnsafe = UtlProps.getValue("nv.buffermanagement.useunsafe", UtlProps.getValue("nv.native.enableunsafe", true));
        // The Unsafe instance is read reflectively from its private static field, so get is passed
        // null. nv.buffermanagement.useunsafe takes precedence, and nv.native.enableunsafe
        // (default true) is used only when it is absent.
        Field theUnsafe = null;
        Unsafe unsafeObject = null;
        try {
            if (enableUnsafe) {
                theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                unsafeObject = (Unsafe)theUnsafe.get(null);
            }
        } catch (Throwable thrown) {
            // Any failure (missing field on another JVM, access denied) is reported and swallowed,
            // which leaves unsafeObject null so unsafe is simply disabled.
            System.err.println("Error loading unsafe: " + thrown.getMessage());
            if (UtlProps.getValue("nv.native.configtrace", false)) {
                thrown.printStackTrace();
            }
        }
        if (unsafeObject != null) {
            UNSAFE = unsafeObject;
            // Base offsets of each array type, added to element byte offsets when unsafe copies to
            // or from a heap array: element i of a long[] sits at LONGS_OFFSET + i * 8.
            BYTES_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);
            CHARS_OFFSET = UNSAFE.arrayBaseOffset(char[].class);
            SHORTS_OFFSET = UNSAFE.arrayBaseOffset(short[].class);
            INTS_OFFSET = UNSAFE.arrayBaseOffset(int[].class);
            LONGS_OFFSET = UNSAFE.arrayBaseOffset(long[].class);
            FLOATS_OFFSET = UNSAFE.arrayBaseOffset(float[].class);
            DOUBLES_OFFSET = UNSAFE.arrayBaseOffset(double[].class);
            // One page of direct memory that allocateDirect fills with zeros; wipe copies from it,
            // so nothing may ever write into it. The static field also keeps it reachable, which
            // keeps the cached address valid.
            CLEAR_BUFFER = ByteBuffer.allocateDirect(UNSAFE.pageSize());
            CLEAR_BUFFER_SIZE = CLEAR_BUFFER.capacity();
            CLEAR_BUFFER_ADDRESS = directAddress(CLEAR_BUFFER);
            USE_UNSAFE = true;
        } else {
            // Sentinel values for the disabled case; the unsafe branches of the copy methods are
            // skipped because USE_UNSAFE is false.
            UNSAFE = null;
            BYTES_OFFSET = -1;
            CHARS_OFFSET = -1;
            SHORTS_OFFSET = -1;
            INTS_OFFSET = -1;
            LONGS_OFFSET = -1;
            FLOATS_OFFSET = -1;
            DOUBLES_OFFSET = -1;
            CLEAR_BUFFER = null;
            CLEAR_BUFFER_SIZE = -1;
            CLEAR_BUFFER_ADDRESS = -1;
            USE_UNSAFE = false;
        }

        // load the native kernel
        boolean loaded = false;
        // Any failure to load the native kernel, including link errors, only means the native
        // paths stay off. This must finish before USE_NATIVE is computed from nativeKernelLoaded.
        try {
            NativeKernel.initialize();
            loaded = true;
        } catch (Throwable e) {}
        nativeKernelLoaded = loaded;

        // determine if native buffer management/fast memory copy enabled and log details if requested 
        USE_NATIVE = nativeKernelLoaded && UtlProps.getValue("nv.buffermanagement.usenative", true);
        if (UtlProps.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE BUFFER MANAGEMENT IS " + ((nativeKernelLoaded && USE_NATIVE) ? "ENABLED" : "DISABLED"));
            System.out.println("UNSAFE BUFFER MANAGEMENT IS " + (USE_UNSAFE ? "ENABLED" : "DISABLED"));
        }
    }

    /**
     * @return true if native buffer management/copy is enabled
     */
    public static final boolean isNativeBufferManagementEnabled()
    {
        return USE_NATIVE;
    }

    /**
     * @return true if unsafe buffer management is enabled/supported
     */
    public static final boolean isUnsafeBufferManagementEnabled()
    {
        return USE_UNSAFE;
    }

    // native methods
    private static final native void nativeWipe(ByteBuffer destByteBuffer, int len);
    /**
     * Callers pass byte offsets for ByteBuffer arguments, and the backing array plus arrayOffset
     * for heap buffers. For typed arrays they pass element indexes and an element count.
     */
    private static final native void nativeCopy(ByteBuffer src, int srcStart, ByteBuffer dest, int destStart, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(char[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, char[] dest, int start, int len);
    private static final native void nativeCopy(char[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, char[] dest, int start, int len);
    private static final native void nativeCopy(short[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, short[] dest, int start, int len);
    private static final native void nativeCopy(short[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, short[] dest, int start, int len);
    private static final native void nativeCopy(int[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, int[] dest, int start, int len);
    private static final native void nativeCopy(int[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, int[] dest, int start, int len);
    private static final native void nativeCopy(float[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, float[] dest, int start, int len);
    private static final native void nativeCopy(float[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, float[] dest, int start, int len);
    private static final native void nativeCopy(long[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, long[] dest, int start, int len);
    private static final native void nativeCopy(long[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, long[] dest, int start, int len);
    private static final native void nativeCopy(double[] src, int srcStart, ByteBuffer dest, int start, int len);
    private static final native void nativeCopy(ByteBuffer src, int srcStart, double[] dest, int start, int len);
    private static final native void nativeCopy(double[] src, int srcStart, byte[] dest, int start, int len);
    private static final native void nativeCopy(byte[] src, int srcStart, double[] dest, int start, int len);

    /**
     * Makes a clone of the input buffer, reusing the same direct attribute.
     * 
     * @param buffer
     * 
     * @return the cloned byte buffer
     */
    public static ByteBuffer clone(ByteBuffer buffer)
    {
        // The whole capacity is copied regardless of position and limit, so bytes outside the
        // current window are cloned too. Example: capacity 64, position 10, limit 20 copies all 64
        // bytes, and the clone ends with position 10, limit 20. The clone gets the default
        // big-endian order, not the source's order.
        ByteBuffer clone = buffer.isDirect() ? ByteBuffer.allocateDirect(buffer.capacity()) : ByteBuffer.allocate(buffer.capacity());
        int pos = buffer.position();
        int limit = buffer.limit();
        // The window is widened to the full capacity before the bulk put, because put only reads
        // from position to limit.
        clone.put(buffer.position(0).limit(buffer.capacity()));
        // Restores the source's window; the mark is not restored.
        buffer.position(pos).limit(limit);
        clone.position(pos).limit(limit);
        return clone;
    }

    /**
     * Copy length bytes from a native memory region, starting at srcAddress plus srcStart, into the provided
     * destBuffer, at destStart.
     * 
     * @param srcAddress The starting address to copy source bytes from
     * @param srcStart Where to copy from within the src bytes
     * @param destBuffer The ByteBuffer to receive the copied data
     * @param destStart The starting position within the copied bytes
     * @param length The number of bytes to copy
     */
    public static final void copyFromNative(long srcAddress, int srcStart, ByteBuffer destBuffer, int destStart, int length)
    {
        // Only the destination is checked. srcAddress plus srcStart is trusted to point at length
        // readable bytes.
        if (destBuffer == null) throw new IllegalArgumentException("dest buffers cannot be null");
        if (srcStart < 0 || destStart < 0 || length < 0) throw new IllegalArgumentException("source's offset, dest buffer's offset and copy length must be >= 0");
        // Example: destStart 10 and length 20 against capacity 25 fails because 30 > 25.
        if (destStart + length > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length (" + (destStart + length) + ") exceeds dest buffer capacity (" + destBuffer.capacity() + ")");
        // Direct destinations are written at their raw address plus destStart, without touching
        // position or limit.
        if (destBuffer.isDirect()) UNSAFE.copyMemory(srcAddress + srcStart, directAddress(destBuffer) + destStart, length);
        else {
            byte[] array = destBuffer.array();
            UNSAFE.copyMemory(null, srcAddress + srcStart, array, BYTES_OFFSET + destBuffer.arrayOffset() + destStart, length);
        }
    }

    /**
     * @param directBuffer The buffer to return the native buffer address for
     * 
     * @return the native buffer address
     * 
     * @throws IllegalArgumentException If the buffer is not a direct buffer
     * @throws UnsupportedOperationException If the address cannot be determined
     */
    public static final long getNativeBufferAddress(ByteBuffer directBuffer)
    {
        try {
            // The cast is tried first. On failure the catch tells apart a heap buffer, which has
            // no native address, from a direct buffer whose class does not expose one.
            return directAddress(directBuffer);
        } catch (ClassCastException cce) {
            if (!directBuffer.isDirect()) throw new IllegalArgumentException("Can only return native address for a direct byte buffer");
            throw new UnsupportedOperationException("Unable to determin the address of the buffer on this JVM", cce);
        }
    }

    /**
     * Copy len bytes from the provided srcBuffer, starting at srcStart, into native memory at destAddress plus
     * destStart. The position of the srcBuffer will not be MODIFIED.
     * 
     * @param srcBuffer The ByteBuffer to move the data from
     * @param srcStart Where to copy from within the src bytes
     * @param destAddress The starting address to copy source bytes to
     * @param destStart The starting position within the copied bytes
     * @param len The number of bytes to copy
     */
    public static final void copyToNative(ByteBuffer srcBuffer, int srcStart, long destAddress, int destStart, int len)
    {
        if (srcBuffer == null) throw new IllegalArgumentException("source buffer cannot be null");
        if (srcStart + len > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length (" + (srcStart + len) + ") exceeds source buffer capacity (" + srcBuffer.capacity() + ")");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source offset, dest offset and length must be >= 0");
        // The source's position and limit are left untouched; srcStart is an absolute byte offset
        // from the start of the buffer's memory.
        if (srcBuffer.isDirect()) UNSAFE.copyMemory(directAddress(srcBuffer) + srcStart, destAddress + destStart, len);
        else {
            byte[] array = srcBuffer.array();
            UNSAFE.copyMemory(array, BYTES_OFFSET + srcBuffer.arrayOffset() + srcStart, null, destAddress + destStart, len);
        }
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer and destinationBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of bytes to copy
     */
    public static void copy(ByteBuffer srcBuffer, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        // Offsets are absolute from index 0 and ignore both buffers' positions and limits; only
        // capacity bounds the copy.
        if (srcBuffer == null || destBuffer == null) throw new IllegalArgumentException("source and dest buffers cannot be null");
        if (srcBuffer == destBuffer) throw new IllegalArgumentException("source and dest buffers cannot be the same");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest buffers offsets and copy length must be >= 0");
        if (srcStart + len > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length (" + (srcStart + len) + ") exceeds source buffer capacity (" + srcBuffer.capacity() + ")");
        if (destStart + len > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length (" + (destStart + len) + ") exceeds dest buffer capacity (" + destBuffer.capacity() + ")");
        // Two heap buffers never reach native or unsafe code. arrayOffset keeps sliced buffers
        // addressed from their own index 0.
        if (!srcBuffer.isDirect() && !destBuffer.isDirect()) System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        else if (USE_NATIVE) {
            // Direct buffers go to native code as objects with byte offsets. A heap side is passed
            // as its backing array with arrayOffset folded into the start.
            if (srcBuffer.isDirect() && destBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destBuffer, destStart, len);
            else if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destBuffer, destStart, len);
        } else if (USE_UNSAFE) {
            // A direct source is read from its raw address; copyFromNative also handles a heap
            // destination.
            if (srcBuffer.isDirect()) {
                long srcAddress = directAddress(srcBuffer);
                copyFromNative(srcAddress, srcStart, destBuffer, destStart, len);
            } else if (destBuffer.isDirect()) {
                long destAddress = directAddress(destBuffer);
                UNSAFE.copyMemory(srcBuffer.array(), BYTES_OFFSET + srcBuffer.arrayOffset() + srcStart, null, destAddress + destStart, len);
            } else System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            // Duplicates share content but have their own position and limit, so the callers'
            // buffers keep their state.
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            // The limit is widened before the position is set, because position(destStart) throws
            // when destStart is past the current limit.
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            // Limit goes to capacity, then position to srcStart, then limit to srcStart + len.
            // This order avoids a position past a stale limit and makes remaining() exactly len.
            // Example: srcStart 4, len 6 gives position 4, limit 10.
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.limit(srcStart + len);
            // A read-only destination throws here; on the heap paths, array() throws for read-only
            // buffers too.
            dupDestBuffer.put(dupSrcBuffer);
        }
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of bytes to copy
     */
    public static void copy(byte[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // srcStart indexes the array directly; the buffer side uses an absolute byte offset into
        // its capacity.
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        if (destStart + len > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        // This overload goes native whenever the kernel loaded, so the
        // nv.buffermanagement.usenative setting does not affect it.
        if (nativeKernelLoaded) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else if (USE_UNSAFE) {
            if (destBuffer.isDirect()) {
                long destAddress = directAddress(destBuffer);
                UNSAFE.copyMemory(srcArray, BYTES_OFFSET + srcStart, null, destAddress + destStart, len);
            } else System.arraycopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            // Only the destination needs a duplicate, since a byte[] has no position to preserve.
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            // This bulk put writes exactly len bytes from destStart and moves only the duplicate's
            // position.
            dupDestBuffer.put(srcArray, srcStart, len);
        }
    }

    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of bytes to copy
     */
    public static void copy(ByteBuffer srcBuffer, int srcStart, byte[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        // Raw byte copies need no byte-order check, unlike the typed overloads.
        if (USE_NATIVE) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE) {
            if (srcBuffer.isDirect()) {
                long srcAddress = directAddress(srcBuffer);
                UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, BYTES_OFFSET + destStart, len);
            } else System.arraycopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else {
            // The source's window is widened on a duplicate so bytes outside its limit can be read
            // without touching the caller's position.
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.get(destArray, destStart, len);
        }
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of characters to copy
     */    
    public static void copy(char[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // The buffer side is measured in bytes: (len * 16) / 8 is len * 2. Example: 5 chars at
        // destStart 3 need capacity of at least 13.
        if (destStart + (len * 16) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        // Native and unsafe copies move raw memory images, so they are used only when the buffer's
        // order matches the platform's. Any other order falls through to the view, which converts
        // each char.
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else if (USE_UNSAFE && destBuffer.order() == nativeOrder && destBuffer.isDirect()) {
            long destAddress = directAddress(destBuffer);
            // array element index converted to a byte offset
            UNSAFE.copyMemory(srcArray, CHARS_OFFSET + srcStart * 2L, null, destAddress + destStart, (len * 16) / 8);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // duplicate() resets byte order to big-endian, so the caller's order is restored
            // before taking the view. Without this, chars would be written in the wrong order for
            // little-endian buffers.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            // The view starts at byte destStart, and the bulk put writes len chars from there:
            // srcStart 2, len 3 writes 6 bytes at destStart through destStart + 5.
            dupDestBuffer.asCharBuffer().put(srcArray, srcStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of characters to copy
     */    
    public static void copy(ByteBuffer srcBuffer, int srcStart, char[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // The buffer must hold len * 2 bytes from srcStart: 4 chars from srcStart 10 need capacity
        // 18.
        if (srcStart + (len * 16) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        // Raw copy only when the source is in native order; otherwise the char view below decodes
        // with the buffer's own order.
        if (USE_NATIVE && srcBuffer.order() == nativeOrder) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer);
            // destStart is an element index, so it is scaled to bytes: destStart 5 lands 10 bytes
            // past the array base.
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, CHARS_OFFSET + destStart * 2L, (len * 16) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // The order must be copied before asCharBuffer, which takes its order from this
            // duplicate.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asCharBuffer().get(destArray, destStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of shorts to copy
     */     
    public static void copy(short[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // len shorts occupy len * 2 bytes of the buffer.
        if (destStart + (len * 16) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        // There is no unsafe path for this direction: without native code, or with a foreign
        // order, the short view does the conversion.
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // Restores the caller's order on the duplicate, which asShortBuffer then uses for
            // every element.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            dupDestBuffer.asShortBuffer().put(srcArray, srcStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of shorts to copy
     */      
    public static void copy(ByteBuffer srcBuffer, int srcStart, short[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // len shorts occupy len * 2 bytes of the buffer.
        if (srcStart + (len * 16) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        if (USE_NATIVE && ByteOrder.nativeOrder() == srcBuffer.order()) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer);
            // destStart is scaled by 2 bytes per short.
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, SHORTS_OFFSET + destStart * 2L, (len * 16) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // Without this, asShortBuffer would decode as big-endian whatever the source's order.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asShortBuffer().get(destArray, destStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of ints to copy
     */ 
    public static void copy(int[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // len ints occupy len * 4 bytes: 3 ints at destStart 8 need capacity 20.
        if (destStart + (len * 32) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        // There is no unsafe path here; non-native orders and disabled native code use the int
        // view.
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // The int view takes its order from this duplicate, so the caller's order is copied
            // first.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            dupDestBuffer.asIntBuffer().put(srcArray, srcStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of ints to copy
     */       
    public static void copy(ByteBuffer srcBuffer, int srcStart, int[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // len ints occupy len * 4 bytes of the buffer.
        if (srcStart + (len * 32) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        if (USE_NATIVE && srcBuffer.order() == nativeOrder) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer); 
            // destStart is scaled by 4 bytes per int.
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, INTS_OFFSET + destStart * 4L, (len * 32) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // asIntBuffer decodes with this duplicate's order, which duplicate() reset to
            // big-endian.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asIntBuffer().get(destArray, destStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of floats to copy
     */
    public static void copy(float[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // len floats occupy len * 4 bytes of the buffer.
        if (destStart + (len * 32) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // The float view uses this order when encoding each value.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            dupDestBuffer.asFloatBuffer().put(srcArray, srcStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of floats to copy
     */    
    public static void copy(ByteBuffer srcBuffer, int srcStart, float[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // len floats occupy len * 4 bytes of the buffer.
        if (srcStart + (len * 32) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        if (USE_NATIVE && srcBuffer.order() == nativeOrder) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer);
            // destStart is scaled by 4 bytes per float.
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, FLOATS_OFFSET + destStart * 4L, (len * 32) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // The order must be set before asFloatBuffer, which fixes it for the view.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asFloatBuffer().get(destArray, destStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of longs to copy
     */    
    public static void copy(long[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // len longs occupy len * 8 bytes: 2 longs at destStart 4 need capacity 20.
        if (destStart + (len * 64) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // The long view uses this order when writing each value.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            dupDestBuffer.asLongBuffer().put(srcArray, srcStart, len);
        }        
    }
    
    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     *
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of longs to copy
     */    
    public static void copy(ByteBuffer srcBuffer, int srcStart, long[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // len longs occupy len * 8 bytes of the buffer.
        if (srcStart + (len * 64) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        if (USE_NATIVE && srcBuffer.order() == nativeOrder) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer);
            // destStart is scaled by 8 bytes per long: index 3 is 24 bytes past the base.
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, LONGS_OFFSET + destStart * 8L, (len * 64) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // asLongBuffer decodes with this duplicate's order.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asLongBuffer().get(destArray, destStart, len);
        }        
    }

    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the destinationBuffer will not be MODIFIED.
     *
     * @param srcArray
     *            The array to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destBuffer
     *            The ByteBuffer to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of doubles to copy
     */
    public static void copy(double[] srcArray, int srcStart, ByteBuffer destBuffer, int destStart, int len)
    {
        if (srcArray == null || destBuffer == null) throw new IllegalArgumentException("source array or dest buffer cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        if (srcStart + len > srcArray.length) throw new IllegalArgumentException("source offset plus length exceeds source array length");
        // len doubles occupy len * 8 bytes of the buffer.
        if (destStart + (len * 64) / 8 > destBuffer.capacity()) throw new IllegalArgumentException("dest offset plus length exceeds dest buffer capacity");
        if (USE_NATIVE && destBuffer.order() == nativeOrder) {
            if (destBuffer.isDirect()) nativeCopy(srcArray, srcStart, destBuffer, destStart, len);
            else nativeCopy(srcArray, srcStart, destBuffer.array(), destBuffer.arrayOffset() + destStart, len);
        } else {
            ByteBuffer dupDestBuffer = destBuffer.duplicate();
            // The double view uses this order when writing each value.
            dupDestBuffer.order(destBuffer.order());
            dupDestBuffer.limit(dupDestBuffer.capacity());
            dupDestBuffer.position(destStart);
            dupDestBuffer.asDoubleBuffer().put(srcArray, srcStart, len);
        }
    }

    /**
     * Copy srcLength bytes from a source byte starting at byteSrcStart, into the provided destinationBuffer, at destStart.
     * The position of the sourceBuffer will not be MODIFIED.
     * 
     * @param srcBuffer
     *            The ByteBuffer to move the data from
     * @param srcStart
     *            Where to copy from within the src bytes
     * @param destArray
     *            The array to receive the copied data
     * @param destStart
     *            The starting position within the copied bytes
     * @param len
     *            The number of doubles to copy
     */
    public static void copy(ByteBuffer srcBuffer, int srcStart, double[] destArray, int destStart, int len)
    {
        if (srcBuffer == null || destArray == null) throw new IllegalArgumentException("source buffer or dest array cannot be null");
        if (srcStart < 0 || destStart < 0 || len < 0) throw new IllegalArgumentException("source and dest offsets and copy length must be >= 0");
        // len doubles occupy len * 8 bytes of the buffer.
        if (srcStart + (len * 64) / 8 > srcBuffer.capacity()) throw new IllegalArgumentException("source offset plus length exceeds source buffer capacity");
        if (destStart + len > destArray.length) throw new IllegalArgumentException("dest offset plus length exceeds dest array length");
        if (USE_NATIVE && srcBuffer.order() == nativeOrder) {
            if (srcBuffer.isDirect()) nativeCopy(srcBuffer, srcStart, destArray, destStart, len);
            else nativeCopy(srcBuffer.array(), srcBuffer.arrayOffset() + srcStart, destArray, destStart, len);
        } else if (USE_UNSAFE && srcBuffer.isDirect() && srcBuffer.order() == nativeOrder) {
            long srcAddress = directAddress(srcBuffer);
            UNSAFE.copyMemory(null, srcAddress + srcStart, destArray, DOUBLES_OFFSET + destStart * 8L, (len * 64) / 8);
        } else {
            ByteBuffer dupSrcBuffer = srcBuffer.duplicate();
            // The order must be set before asDoubleBuffer, which fixes it for the view.
            dupSrcBuffer.order(srcBuffer.order());
            dupSrcBuffer.limit(dupSrcBuffer.capacity());
            dupSrcBuffer.position(srcStart);
            dupSrcBuffer.asDoubleBuffer().get(destArray, destStart, len);
        }
    }

    /**
     * Wipe out buffer contents by zeroing bytes from the start of the buffer. The buffer is cleared afterwards.
     * 
     * @param buffer the buffer to wipe 
     * @param len the number of bytes to wipe; if not positive, the whole capacity is wiped
     */
    public static void wipe(ByteBuffer buffer, int len)
    {
        // Zero or a negative len wipes the whole capacity. A positive len is not checked against
        // capacity.
        int lenToWipe = len > 0 ? len : buffer.capacity();
        if (buffer.isDirect()) {
            if (USE_NATIVE) nativeWipe(buffer, lenToWipe);
            else if (USE_UNSAFE) {
                if (buffer.isDirect()) {
                    long destAddress = directAddress(buffer);
                    // copy from a zeroed page-sized buffer, one page at a time
                    if (lenToWipe < CLEAR_BUFFER_SIZE) UNSAFE.copyMemory(CLEAR_BUFFER_ADDRESS, destAddress, lenToWipe);
                    else for (int cleared = 0; cleared < lenToWipe; cleared += CLEAR_BUFFER_SIZE) {
                        UNSAFE.copyMemory(CLEAR_BUFFER_ADDRESS, destAddress + cleared, Math.min(CLEAR_BUFFER_SIZE, lenToWipe - cleared));
                    }                    
                } else {
                    if (len < CLEAR_BUFFER_SIZE) copy(CLEAR_BUFFER, 0, buffer.array(), 0, len);
                    else for (int cleared = 0; cleared > 0; cleared += CLEAR_BUFFER_SIZE) {
                        copy(CLEAR_BUFFER, 0, buffer.array(), cleared, Math.min(CLEAR_BUFFER_SIZE, len - cleared));
                    }
                }
            } else {
                // clear() raises the limit to capacity so that the absolute put below accepts
                // every index up to lenToWipe - 1.
                buffer.clear();
                for (int i=0; i < lenToWipe; i++) buffer.put(i, (byte)0);
            }                
        } else Arrays.fill(buffer.array(), buffer.arrayOffset(), buffer.arrayOffset() + lenToWipe, (byte)0);
        // Every path ends with position 0, limit at capacity and the mark discarded.
        buffer.clear();
    }

    /**
     * Sets length bytes of the buffer, starting at the absolute index start, to 0. The buffer's
     * position and limit are left as they are.
     */
    public static void wipe(ByteBuffer buffer, int start, int length)
    {
        if (start < 0 || length < 0 || start + length > buffer.capacity()) {
            throw new IndexOutOfBoundsException("wipe [" + start + ", " + (start + length) + ") out of capacity " + buffer.capacity());
        }
        if (buffer.hasArray()) {
            Arrays.fill(buffer.array(), buffer.arrayOffset() + start, buffer.arrayOffset() + start + length, (byte)0);
        } else if (USE_UNSAFE && buffer.isDirect()) {
            UNSAFE.setMemory(directAddress(buffer) + start, length, (byte)0);
        } else {
            for (int i = start; i < start + length; i++) buffer.put(i, (byte)0);
        }
    }

    /**
     * Writes a long into 8 bytes of the array at the offset, most significant byte first when
     * bigEndian is set, least significant first otherwise.
     */
    public static void writeLong(long value, byte[] to, int offset, boolean bigEndian)
    {
        for (int i = 0; i < 8; i++) {
            to[offset + (bigEndian ? 7 - i : i)] = (byte) (value >>> (8 * i));
        }
    }

    /**
     * Reads a long written by {@link #writeLong(long, byte[], int, boolean)} with the same byte order.
     */
    public static long readLong(byte[] from, int offset, boolean bigEndian)
    {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (from[offset + (bigEndian ? 7 - i : i)] & 0xFFL) << (8 * i);
        }
        return value;
    }

    /**
     * Frees a direct (or mapped) buffer's native memory now rather than when it is collected. The
     * buffer must not be used afterwards. Heap buffers, and views of other buffers (which do not own
     * their memory), are left alone.
     */
    public static void releaseBuffer(ByteBuffer buffer)
    {
        if (buffer != null && buffer.isDirect()) {
            try {
                BufferAddress.UNSAFE.invokeCleaner(buffer);
            } catch (IllegalArgumentException notOwner) {
                // a slice or duplicate: its memory is freed with the buffer it views
            }
        }
    }

    /**
     * @param buffer the buffer to convert into an input stream
     * 
     * @return an input stream conversion on top of the provided byte buffer
     */
    public static InputStream inputStream(final ByteBuffer buffer)
    {
        // The stream consumes the buffer: each read advances the shared position and stops at the
        // limit, so the caller sees the buffer drained afterwards.
        return new InputStream()
        {
            public final int read() throws IOException
            {
                // Masking maps the signed byte to 0-255, so -1 is left free to mean end of stream.
                if (buffer.hasRemaining()) return buffer.get() & 0xff;
                return -1;
            }

            public final int read(byte[] bytes, int off, int len) throws IOException {
                // Once the buffer is exhausted this returns -1 even for a zero-length request.
                // With bytes remaining, a zero len returns 0.
                if (!buffer.hasRemaining()) return -1;
                // A short read returns only what remains: 10 requested with 4 remaining reads 4.
                len = Math.min(len, buffer.remaining());
                buffer.get(bytes, off, len);
                return len;
            }
        };
    }

    /**
     * @param buffer the buffer to convert into an output stream
     * 
     * @return an outputstream conversion on top of the provided byte buffer
     */
    public static OutputStream outputStream(final ByteBuffer buffer)
    {
        // Writes go at the buffer's position and advance it. A full buffer throws
        // BufferOverflowException rather than growing.
        return new OutputStream()
        {
            public final void write(int b) throws IOException
            {
                // Only the low 8 bits of b are kept, as OutputStream requires.
                buffer.put((byte)b);
            }

            public final void write(byte[] bytes, int off, int len) throws IOException
            {
                buffer.put(bytes, off, len);
            }
        };
    }

    /**
     * @param buffer Dumps all bytes in the buffer that exist between the buffer's position and limit.
     * 
     * @return a formatted string dump of all bytes between the buffer's position and limit. Integrates the identityHashCode
     * of the buffer and its toString value.
     */
    public static String dump(ByteBuffer buffer)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(System.identityHashCode(buffer));
        builder.append(",").append(buffer.toString()).append("]").append("<");
        // The relative gets below advance the position, so it is saved here and restored in the
        // finally block even if formatting fails.
        int i=0, pos = buffer.position();
        try {
            while (buffer.remaining() > 0) {
                String hexStr = Integer.toHexString(0xFF & buffer.get());
                // toHexString drops the leading zero, so single-digit values are padded to keep
                // two characters per byte: 0x0a prints as 0a.
                builder.append(hexStr.length() == 1 ? "0" + hexStr : hexStr);
                // A space follows every fourth byte except the last, so bytes 01 02 03 04 05 print
                // as 01020304 05.
                if (++i % 4 == 0 && buffer.remaining() > 0) builder.append(" ");
            }
            builder.append(">");
            return builder.toString();
        } finally {
            buffer.position(pos);
        }
    }

    /**
     * Reads back the bytes of a dump made by {@link #dump(ByteBuffer)}: the hex digits between '&lt;'
     * and '&gt;' (the text before '&lt;' and the spaces are skipped).
     *
     * @return a heap buffer holding the bytes, positioned at 0.
     * @throws IllegalArgumentException if the dump is malformed.
     */
    public static ByteBuffer fromDump(String dump)
    {
        final int start = dump.indexOf('<');
        final int end = dump.lastIndexOf('>');
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("not a buffer dump (no <...>): " + dump);
        }
        final String hex = dump.substring(start + 1, end).replaceAll("\\s", "");
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits in buffer dump");
        }
        final ByteBuffer buffer = ByteBuffer.allocate(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            buffer.put((byte) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        buffer.flip();
        return buffer;
    }

    /**
     * Dumps buffer from bytes start to start + len in hex format.
     * 
     * @param prefix a prefix string for the dump
     * @param buffer the buffer to dump
     * @param start the starting position within the buffer
     * @param len the number of bytes to dump
     * 
     * @return the dump string
     */
    public static final String dump(String prefix, ByteBuffer buffer, int start, int len)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(prefix).append(",").append(System.identityHashCode(buffer));
        builder.append(",").append(buffer.toString()).append("]").append("<");
        // Absolute gets leave the position untouched. Indexes at or past the limit throw
        // IndexOutOfBoundsException.
        for (int i=start; i < start + len; i++) {
            String hexStr = Integer.toHexString(0xFF & buffer.get(i));
            builder.append(hexStr.length() == 1 ? "0" + hexStr : hexStr);
            // The space rule counts from start, not index 0, and no trailing space follows the
            // final group.
            if ((i-start+1) % 4 == 0 && i < start + len-1) builder.append(" ");
        }
        builder.append(">");
        return builder.toString();
    }

    /**
     * Flips the buffer, dumps its value to string and returns the result.
     * 
     * @param buffer the byte buffer to flip and dump
     * 
     * @return the dump string
     */
    public static String flipAndDump(ByteBuffer buffer)
    {
        int pos = buffer.position(); 
        int limit = buffer.limit();
        // flip sets the limit to the current position and the position to 0, so the dump shows the
        // bytes written so far.
        buffer.flip();
        try {
            return dump(buffer);
        } finally {
            // The limit is restored before the position so the old position is always within
            // range. The mark cleared by flip is not restored.
            buffer.limit(limit);
            buffer.position(pos);
        }
    }
    
    /**
     * @param buffer the buffer to dump to string
     * 
     * @return the buffer's identity, position, limit and capacity as a string
     */    
    public static String toString(ByteBuffer buffer)
    {
        // Reports only identity and window values, never content, so it is cheap on large buffers.
        return "[" + System.identityHashCode(buffer) + ",pos=" + buffer.position() + ",lim=" + buffer.limit() + ",cap=" + buffer.capacity() + "]";
    }    
}
