/*
 * Collects items, files and locations for one transfer, plus a transfer type and a move flag.
 * Callers add entries and then read them back. dispose marks the data disposed and empties all
 * three lists.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TransferData {
    private final Object display;
    private final List<Object> items = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private final List<Object> locations = new ArrayList<>();
    private Class<?> transferType;
    private boolean disposed;
    private boolean move;

    public TransferData(Object display) {
        this.display = display;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    public void addFile(File file) {
        files.add(file);
    }

    public void addLocation(Object location) {
        locations.add(location);
    }

    /**
     * Counts as empty only when all three lists are empty; the type and move flag do not affect
     * the result.
     */
    public boolean isEmpty() {
        return items.isEmpty() && files.isEmpty() && locations.isEmpty();
    }

    public void setTransferType(Class<?> type) {
        transferType = type;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    public boolean isMove() {
        return move;
    }

    /**
     * Returns the live list, so changes made through it show in this object.
     */
    public List<Object> getItems() {
        return items;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * After dispose, isEmpty returns true, and lists obtained earlier through getItems or getFiles
     * are emptied too.
     */
    public void dispose() {
        disposed = true;
        items.clear();
        files.clear();
        locations.clear();
    }
}
