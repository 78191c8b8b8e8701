/*
 * Appends ints as four single bytes through ByteWriter.write, in little- or big-endian order, and
 * sets the buffer to big-endian order whenever it is allocated.
 */
package data.stream;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import q.ByteWriter;

public final class DataWriter extends ByteWriter {


    public DataWriter() {
        super(3);
    }

    @Override
    public final void allocate(int initialSize) {
        super.allocate(initialSize);
        ((ByteBuffer) buffer).order(ByteOrder.BIG_ENDIAN);
    }

    public final void writeIntLE(int value) {
        // writeIntLE(0x12345678) writes 0x78, 0x56, 0x34, 0x12, and writeIntBE writes the same
        // bytes in reverse.
        write((byte) (value & 0xFF));
        write((byte) ((value >> 8) & 0xFF));
        write((byte) ((value >> 16) & 0xFF));
        write((byte) ((value >> 24) & 0xFF));
    }
    public final void writeIntBE(int value) {
        write((byte) ((value >> 24) & 0xFF));
        write((byte) ((value >> 16) & 0xFF));
        write((byte) ((value >> 8) & 0xFF));
        write((byte) (value & 0xFF));
    }
}
