package unnamed;

public class TimedItem extends AbstractNode {
    private final long time;

    protected TimedItem() {
        this(0L);
    }

    protected TimedItem(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
