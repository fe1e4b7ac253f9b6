/*
 * Component that tracks its own visible, shown, enabled and highlight states and notifies a
 * separate listener list for each one when that state changes. Shown means this component and
 * every ancestor are visible, so one setVisible call can fire both the visible listeners and the
 * shown listeners. Each attach method has a matching detach method for the same list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class MappingWidgetInstance extends Component {
    boolean shouldHighlight;
    MappingTarget mapping;
    private final ListenerList visibleListeners = new ListenerList();
    private final ListenerList shownListeners = new ListenerList();
    private final ListenerList enabledListeners = new ListenerList();
    private final ListenerList highlightListeners = new ListenerList();

    public boolean isVisible() {
        return isShownVisible();
    }

    /**
     * Walks up through getParent and returns false at the first component that is not visible, so
     * a visible component with no parent counts as shown.
     */
    public boolean isShown() {
        for (Component c = this; c != null; c = c.getParent()) {
            if (!c.isShownVisible()) {
                return false;
            }
        }
        return true;
    }

    public boolean isEnabled() {
        return isShownEnabled();
    }

    @Override
    public void setVisible(boolean visible) {
        // Both states are read before the change, because afterwards there would be nothing left
        // to compare against.
        boolean old = isShownVisible();
        boolean oldShown = isShown();
        super.setVisible(visible);
        // Compares against the requested value: e.g. old false with visible true fires with new
        // value true and old value false.
        if (old != visible) {
            visibleListeners.fireValueChanged(this, visible, old);
        }
        if (oldShown != isShown()) {
            // The new shown value is sent as the negation of the old one, because this event fires
            // only when the state flipped.
            shownListeners.fireValueChanged(this, !oldShown, oldShown);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        boolean old = isShownEnabled();
        super.setEnabled(enabled);
        if (old != enabled) {
            enabledListeners.fireValueChanged(this, enabled, old);
        }
    }

    public boolean getShouldHighlight() {
        return shouldHighlight;
    }

    public void setShouldHighlight(boolean value) {
        boolean old = shouldHighlight;
        shouldHighlight = value;
        // Setting the same value again fires nothing.
        if (old != value) {
            highlightListeners.fireValueChanged(this, value, old);
        }
    }

    public void changeShouldHighlight(boolean value) {
        setShouldHighlight(value);
    }

    public MappingTarget getMapping() {
        return mapping;
    }

    public ModelObject getParentObject() {
        return getParent();
    }

    public ModelObject getLayoutObject() {
        return getLayoutItem();
    }

    public ModelObject getStyleObject() {
        // A style setting that is absent or is not a ModelObject yields null.
        return settings.get("style") instanceof ModelObject m ? m : null;
    }

    public void attachVisibleListener(ValueListener l) {
        visibleListeners.addListener(l);
    }

    public void detachVisibleListener(ValueListener l) {
        visibleListeners.removeListener(l);
    }

    public void attachShownListener(ValueListener l) {
        shownListeners.addListener(l);
    }

    public void detachShownListener(ValueListener l) {
        shownListeners.removeListener(l);
    }

    public void attachEnabledListener(ValueListener l) {
        enabledListeners.addListener(l);
    }

    public void detachEnabledListener(ValueListener l) {
        enabledListeners.removeListener(l);
    }

    public void attachShouldHighlightListener(ValueListener l) {
        highlightListeners.addListener(l);
    }

    public void detachShouldHighlightListener(ValueListener l) {
        highlightListeners.removeListener(l);
    }
}
