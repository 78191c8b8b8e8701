/*
 * Reads four-byte ints in little- or big-endian order, two-byte big-endian shorts and
 * four-character tags from a Source. Each read fills the same per-thread four-byte buffer and then
 * assembles the value from it. Threads never share a buffer, and each read completes its value
 * before the next read reuses the buffer.
 */
package data.stream;

import android.text.TextUtils;

import e.Logger2;
import n6.Source;

import java.io.IOException;

public final class DataReader extends Logger2 {
    // per-thread scratch buffer for multi-byte reads
    public static ThreadLocal<byte[]> threadBuffer = new ThreadLocal<>();

    // compares the next four bytes, read little-endian, with the given four-character tag
    public final boolean checkMagic(String magic) throws IOException {
        // A null, empty or non-four-character tag returns false without reading any bytes.
        if (TextUtils.isEmpty(magic) || magic.length() != 4) {
            return false;
        }
        int fourChars = readIntLE();
        for (int i = 0; i < 4; i++) {
            // Byte i of the stream is compared with character i of the tag, so the bytes 0x41 0x42
            // 0x43 0x44 match "ABCD". The first mismatch returns false after all four bytes have
            // been read.
            if (((fourChars >> (i * 8)) & 0xFF) != magic.charAt(i)) {
                return false;
            }
        }
        return true;
    }
    public DataReader(Source source) {
        super(source, 10);
    }

    public final int readIntLE() throws IOException {
        byte[] bytes = threadBuffer();
        this.read(bytes, 0, 4);
        // Each byte is masked with 0xFF so sign extension does not spread into the higher bits.
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
    }

    public final int readIntBE() throws IOException {
        byte[] bytes = threadBuffer();
        this.read(bytes, 0, 4);
        return (bytes[3] & 0xFF) | (bytes[2] & 0xFF) << 8 | (bytes[1] & 0xFF) << 16 | (bytes[0] & 0xFF) << 24;
    }

    public final short readShortBE() throws IOException {
        byte[] bytes = threadBuffer();
        this.read(bytes, 0, 2);
        // The high byte comes first: 0xFF 0xFE gives 0xFFFE, which the short cast turns into -2.
        return (short) ((bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF));
    }

    public static byte[] threadBuffer() {
        byte[] buf = threadBuffer.get();
        if (buf == null) {
            buf = new byte[4];
            threadBuffer.set(buf);
        }
        return buf;
    }

}
