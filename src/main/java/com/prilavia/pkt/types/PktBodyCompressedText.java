/*
 * Stores body text compressed with the JDK Deflater. encode deflates the UTF-8 bytes before they
 * are written, and decode inflates received bytes back. Each call creates and ends its own
 * Deflater or Inflater, so no native state outlives a call.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.io.ByteArrayOutputStream;
import java.util.Properties;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * A text body whose text is written deflated (packet type 259). An empty text takes no bytes.
 */
public final class PktBodyCompressedText extends PktBodyText {

    private PktBodyCompressedText(Properties props, boolean direct) {
        super(259, props, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyCompressedText(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    @Override
    protected final byte[] encode(byte[] utf8) {
        // Empty input skips compression, so an empty text is written as zero bytes and decode
        // returns it unchanged.
        if (utf8.length == 0) return utf8;
        final Deflater deflater = new Deflater();
        try {
            deflater.setInput(utf8);
            deflater.finish();
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] chunk = new byte[512];
            // Output is drained in 512 byte chunks until the deflater has emitted its final block.
            while (!deflater.finished()) {
                out.write(chunk, 0, deflater.deflate(chunk));
            }
            return out.toByteArray();
        }
        finally {
            deflater.end();
        }
    }

    @Override
    protected final byte[] decode(byte[] data) {
        if (data.length == 0) return data;
        final Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] chunk = new byte[512];
            while (!inflater.finished()) {
                final int n = inflater.inflate(chunk);
                // Without this break, input that ends early or needs a dictionary would make
                // inflate return 0 forever, and the loop would never end.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }
        catch (DataFormatException e) {
            throw new IllegalStateException("corrupt compressed text [" + e.getMessage() + "]", e);
        }
        finally {
            inflater.end();
        }
    }
}
