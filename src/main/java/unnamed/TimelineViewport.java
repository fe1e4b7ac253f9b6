/*
 * Viewport that mirrors its scroll property into its shown value and forwards each scroll change
 * to its own listeners.
 */
package unnamed;

public class TimelineViewport extends Viewport {
    private final ListenerList listeners = new ListenerList();
    private BarContent barContent;

    public TimelineViewport() {
        getScrollProperty().addListener(v -> {
            setShownValue(v);
            // Listeners get the new scroll value and null as the old one, because the property
            // listener receives only the new value.
            listeners.fireValueChanged(this, v, null);
        });
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void setBarContent(BarContent barContent) {
        this.barContent = barContent;
    }

    public Prop getScrollProperty() {
        return prop("scroll");
    }
}
