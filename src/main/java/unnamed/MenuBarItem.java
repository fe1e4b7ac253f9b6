/*
 * Holds the visible, enabled, selected and hovered state of one menu bar entry and gives each kind
 * of state its own listener list. The setters read the old value first, apply the new one, and
 * fire only when the value differs. Listeners receive the item, the new value and the old value,
 * in that order. A repaint request is counted in the node's "repaints" setting rather than drawn,
 * and the shown value is always the standard fill.
 */
package unnamed;

public class MenuBarItem extends AbstractNode implements MenuElement {
    private boolean hovered;
    private boolean selected;
    private final ListenerList visibleListeners = new ListenerList();
    private final ListenerList hoveredListeners = new ListenerList();
    private final ListenerList enabledListeners = new ListenerList();
    private final ListenerList selectedListeners = new ListenerList();

    public boolean isHovered() {
        return hovered;
    }

    public boolean isEnabled() {
        return isShownEnabled();
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The old visibility must be read before super runs so listeners can be given it; a call with
     * an unchanged value fires nothing.
     */
    @Override
    public void setVisible(boolean visible) {
        boolean old = isVisible();
        super.setVisible(visible);
        if (old != visible) {
            visibleListeners.fireValueChanged(this, visible, old);
        }
    }

    /**
     * The old value comes through isEnabled, which reads isShownEnabled, so the comparison is
     * against the enabled state the item reports rather than the last argument passed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        boolean old = isEnabled();
        super.setEnabled(enabled);
        if (old != enabled) {
            enabledListeners.fireValueChanged(this, enabled, old);
        }
    }

    /**
     * Selection lives only in this field, so the listeners here are the only notice other code
     * gets of a change.
     */
    public void setSelected(boolean selected) {
        boolean old = this.selected;
        this.selected = selected;
        if (old != selected) {
            selectedListeners.fireValueChanged(this, selected, old);
        }
    }

    /**
     * The counter starts at 1 when the setting is absent and grows by one on each call, so three
     * calls leave 3; a non-Integer value under that key fails the cast.
     */
    public void repaint() {
        Object count = getSetting("repaints");
        put("repaints", count == null ? 1 : (Integer) count + 1);
    }

    public Fill getFill() {
        return Fill.standard();
    }

    @Override
    public Object getShownValue() {
        return getFill();
    }

    public void addVisibleListener(ValueListener l) {
        visibleListeners.addListener(l);
    }

    public void removeVisibleListener(ValueListener l) {
        visibleListeners.removeListener(l);
    }

    public void addHoveredListener(ValueListener l) {
        hoveredListeners.addListener(l);
    }

    public void removeHoveredListener(ValueListener l) {
        hoveredListeners.removeListener(l);
    }

    public void addEnabledListener(ValueListener l) {
        enabledListeners.addListener(l);
    }

    public void removeEnabledListener(ValueListener l) {
        enabledListeners.removeListener(l);
    }

    public void addSelectedListener(ValueListener l) {
        selectedListeners.addListener(l);
    }

    public void removeSelectedListener(ValueListener l) {
        selectedListeners.removeListener(l);
    }
}
