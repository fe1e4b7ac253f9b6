/*
 * Collects ints and booleans in memory as big-endian binary data through DataOutputStream and
 * returns them as one byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class InfoWriter {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    /**
     * Each int takes four bytes with the high byte first and each boolean takes one byte, so
     * write(1) then write(true) gives 00 00 00 01 01.
     */
    public void write(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            // Rethrows the checked exception unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public void write(boolean value) {
        try {
            out.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns a copy of everything written so far, and writing can continue afterwards.
     */
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
