package unnamed;

import com.drarovan.base.serial.SerialKey;
import com.drarovan.base.serial.SerialWriter;
import java.io.IOException;

/**
 * Base class for an array setting that pairs a serial key with a value. Serialization always
 * writes the key first and then the subclass's payload.
 */
public abstract class ArraySettingBase {
    private final SerialKey key;
    private final Object value;

    protected ArraySettingBase(SerialKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The key must come first so that a reader meets it before the value that write emits; an
     * IOException from either step stops the write.
     */
    public void writeTo(SerialWriter output, SerialOptions options) throws IOException {
        output.writeKey(key);
        write(output, options);
    }

    protected abstract void write(SerialWriter output, SerialOptions options) throws IOException;
}
