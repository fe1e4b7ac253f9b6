/*
 * Base for records laid out in a native memory block, read through a cursor that each read or
 * reserve advances. Subclasses call readFromStream or writeToStream to reset the cursor to zero,
 * then handle fields in layout order. Subclasses also supply the panel, tree node and tree item
 * views.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.UUID;

public abstract class NativeRecord {
    private final RecordOwner owner;
    private final NativeMemoryBlock block;
    private int position;

    protected NativeRecord(RecordOwner owner, NativeMemoryBlock block) {
        this.owner = owner;
        this.block = block;
    }

    public RecordOwner getOwner() {
        return owner;
    }

    protected void writeToStream() throws IOException, FormatException {
        position = 0;
    }

    protected void readFromStream() throws IOException, FormatException {
        position = 0;
    }

    protected void reserveUuid() {
        position += 16;
    }

    protected void reserveInt() {
        position += 4;
    }

    /**
     * Returns a view of the next size bytes; for example, cursor 12 with size 16 covers bytes 12
     * to 28. Running past the block becomes a FormatException, and the cursor is left unmoved.
     */
    private ByteBuffer field(int size) throws FormatException {
        try {
            // The duplicate has its own position and limit and big-endian byte order, so the block
            // buffer's own cursor is not disturbed.
            ByteBuffer buffer = block.getBuffer().duplicate();
            buffer.position(position);
            buffer.limit(position + size);
            position += size;
            return buffer;
        } catch (IllegalArgumentException | BufferUnderflowException e) {
            throw new FormatException("record ends at " + position);
        }
    }

    protected UUID readUuid() throws FormatException {
        ByteBuffer buffer = field(16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    protected int readInt() throws FormatException {
        return field(4).getInt();
    }

    protected abstract InfoPanel createPanel(PanelContext context, String title, String hint);

    public abstract TreeNode createNode(String id, TreeParent parent);

    public abstract TreeItem createItem(String id, TreeParent parent);
}
