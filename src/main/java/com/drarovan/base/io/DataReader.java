/*
 * Reads big-endian ints and modified UTF-8 strings from a stream, and can test for end of input
 * without losing data. A one-byte pushback buffer sits under the data stream, so isAtEnd can peek
 * a byte and hand it back.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class DataReader {
    private final PushbackInputStream source;
    private final DataInputStream in;

    public DataReader(InputStream in) {
        this.source = new PushbackInputStream(in, 1);
        this.in = new DataInputStream(source);
    }

    public boolean isAtEnd() throws IOException {
        int next = source.read();
        if (next < 0) {
            return true;
        }
        // Returning the peeked byte keeps the next readInt or readString aligned with the data.
        source.unread(next);
        return false;
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public String readString() throws IOException {
        return in.readUTF();
    }
}
