/*
 * Writes keys and string arrays as binary data. A key is written as its name in modified UTF-8,
 * and an array as an int count followed by each string in order.
 */
package com.drarovan.base.serial;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SerialWriter {
    private final DataOutputStream out;

    public SerialWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeKey(SerialKey key) throws IOException {
        out.writeUTF(key.getName());
    }

    public void writeStrings(String[] values) throws IOException {
        out.writeInt(values.length);
        for (String v : values) {
            out.writeUTF(v);
        }
    }
}
