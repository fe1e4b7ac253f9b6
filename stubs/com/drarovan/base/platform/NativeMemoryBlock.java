// Stand-in for a memory block handed over by the native plug-in layer: holds its bytes in a buffer.
package com.drarovan.base.platform;

import java.nio.ByteBuffer;

public class NativeMemoryBlock {
    private final ByteBuffer buffer;

    public NativeMemoryBlock(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
