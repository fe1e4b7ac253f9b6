/*
 * Node carrying a long time stamp, zero by default. Subclasses may change it and any caller may
 * read it.
 */
package unnamed;

public class TimedItem extends AbstractNode {
    private long time;

    protected TimedItem() {
        this(0L);
    }

    protected TimedItem(long time) {
        this.time = time;
    }

    /**
     * The body is empty, so loading leaves the time unchanged.
     */
    public void load(com.drarovan.ramona.serial.DocumentReader stream) throws com.drarovan.base.serial.InvalidDocumentException {
    }

    protected void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
