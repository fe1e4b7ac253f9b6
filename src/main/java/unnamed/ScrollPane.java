/*
 * Decorator that records its scroll options as named settings through put and wraps content
 * through with.
 */
package unnamed;

public class ScrollPane extends Decorator {

    public void setHorizontalScrollEnabled(boolean value) {
        put("horizontalScrollEnabled", value);
    }

    public void setScrollMode(int value) {
        put("scrollMode", value);
    }

    public void setVerticalScrollEnabled(boolean value) {
        put("verticalScrollEnabled", value);
    }

    public static ScrollPane wrap(Object... parts) {
        return new ScrollPane().with(parts);
    }

    public void setHorizontalPolicy(Object value) {
        put("horizontalPolicy", value);
    }

    public void setVerticalPolicy(Object value) {
        put("verticalPolicy", value);
    }

    /**
     * Creates the scrollbar component on first call and stores it in settings, so later calls
     * return the same instance instead of a new one.
     */
    public Component getScrollbar() {
        Object bar = settings.computeIfAbsent("scrollbar", k -> new Component());
        return (Component) bar;
    }
}
