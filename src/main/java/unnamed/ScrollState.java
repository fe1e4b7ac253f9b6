/*
 * Reads and writes the scroll offset and range kept as settings on the nearest enclosing
 * ScrollPane.
 */
package unnamed;

public class ScrollState {
    private final ScrollPane pane;

    private ScrollState(ScrollPane pane) {
        this.pane = pane;
    }

    /**
     * Walks up the parent chain starting at the component itself and returns null when no
     * ScrollPane ancestor exists, so callers must check the result.
     */
    public static ScrollState of(Component component) {
        for (Component c = component; c != null; c = c.getParent()) {
            if (c instanceof ScrollPane pane) {
                return new ScrollState(pane);
            }
        }
        return null;
    }

    public long getOffset() {
        Object offset = pane.getSetting("scrollOffset");
        // A missing or non-numeric setting reads as 0, so a pane that was never scrolled reports
        // offset 0.
        return offset instanceof Number n ? n.longValue() : 0L;
    }

    public void setOffset(long offset) {
        pane.put("scrollOffset", offset);
    }

    public Range getRange() {
        Object max = pane.getSetting("scrollMax");
        // The minimum is always 0, and a missing maximum gives the range 0 to 0.
        return new Range(0L, max instanceof Number n ? n.longValue() : 0L);
    }

    public record Range(long min, long max) {
        public long getMax() {
            return max;
        }
    }
}
