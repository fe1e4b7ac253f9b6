/*
 * A base for clips that collect timed events. populate sets the index and appends children as
 * events. isValid needs initClip, complete and a non-negative index, so all three must happen
 * before a clip counts as valid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ClipBase {
    private final List<TimedItem> events = new ArrayList<>();
    /**
     * Stays -1, and so keeps isValid false, until populate sets an index.
     */
    private int index = -1;
    private boolean initialized;
    private boolean complete;
    private ClipOwner owner;

    protected void initClip() {
        initialized = true;
    }

    protected void populate(int index, List children) {
        this.index = index;
        for (Object child : children) {
            // Each child must be a TimedItem or the cast throws ClassCastException; children
            // appended before a failing one remain in events.
            events.add((TimedItem) child);
        }
    }

    public void complete() {
        complete = true;
    }

    public boolean isValid() {
        return initialized && complete && index >= 0;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getIndex() {
        return index;
    }

    public ClipOwner getOwner() {
        return owner;
    }

    public void setOwner(ClipOwner owner) {
        this.owner = owner;
    }

    /**
     * Returns the live event list, so callers see and can change the clip's own events.
     */
    public List getEvents() {
        return events;
    }

    public void add(TimedItem event) {
        events.add(event);
    }

    public void add(Step event) {
        add((TimedItem) event);
    }

    public abstract void process();
}
