/*
 * Holds eight boolean flags for a content frame and tells per-flag listeners when one changes.
 * Each setter saves the old value, assigns the new one, then calls changed, which fires only when
 * the value really differs, passing a BooleanReference to this object and the flag name. Listener
 * lists are kept per flag name and created on first use. Each flag also has a default entry in a
 * shared map, a method that replaces its listeners and one that appends to them.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanReference;
import com.drarovan.ramona.core.TargetSettings;

import java.util.HashMap;
import java.util.Map;

public class SpaceFillerSettings extends ContentFrame implements TargetSettings {
    /**
     * Visible and enabled start true, the other six start false. The fields are package-private,
     * so assigning them directly from the package skips change notification.
     */
    boolean visible = true;
    boolean enabled = true;
    boolean resizable;
    boolean focusable;
    boolean checked;
    boolean selected;
    boolean horizExpansionUseful;
    boolean vertExpansionUseful;
    /**
     * Defaults keyed by the same flag names used for listeners; writing a default changes neither
     * the current value nor any listener.
     */
    final Map<String, Boolean> defaults = new HashMap<>();
    /**
     * One ListenerList per flag name, filled in lazily through listeners(field).
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();

    public static SpaceFillerSettings createDefault() {
        return new SpaceFillerSettings();
    }

    private ListenerList listeners(String field) {
        // computeIfAbsent means the first registration or change for a flag creates its list, and
        // later calls reuse that same list.
        return listeners.computeIfAbsent(field, k -> new ListenerList());
    }

    private void changed(String field, boolean value, boolean old) {
        // Only a real false-to-true or true-to-false step reaches listeners: setVisible(true) on a
        // flag already true fires nothing. Listeners receive the new value before the old one.
        if (value != old) {
            listeners(field).fireValueChanged(new BooleanReference(this, field), value, old);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        boolean old = visible;
        visible = value;
        changed("visible", value, old);
    }

    public void setVisibleDefault(boolean value) {
        defaults.put("visible", value);
    }

    public void setVisibleListener(ValueListener listener) {
        // Puts an empty list in place of any earlier one before adding, so afterwards the given
        // listener is the only one for this flag; bindVisible, by contrast, appends.
        listeners.put("visible", new ListenerList());
        listeners("visible").addListener(listener);
    }

    public void bindVisible(ValueListener listener) {
        // Appends to this flag's list, keeping listeners added earlier.
        listeners("visible").addListener(listener);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        boolean old = enabled;
        enabled = value;
        changed("enabled", value, old);
    }

    public void setEnabledDefault(boolean value) {
        defaults.put("enabled", value);
    }

    public void setEnabledListener(ValueListener listener) {
        listeners.put("enabled", new ListenerList());
        listeners("enabled").addListener(listener);
    }

    public void bindEnabled(ValueListener listener) {
        listeners("enabled").addListener(listener);
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean value) {
        boolean old = resizable;
        resizable = value;
        changed("resizable", value, old);
    }

    public void setResizableDefault(boolean value) {
        defaults.put("resizable", value);
    }

    public void setResizableListener(ValueListener listener) {
        listeners.put("resizable", new ListenerList());
        listeners("resizable").addListener(listener);
    }

    public void bindResizable(ValueListener listener) {
        listeners("resizable").addListener(listener);
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(boolean value) {
        boolean old = focusable;
        focusable = value;
        changed("focusable", value, old);
    }

    public void setFocusableDefault(boolean value) {
        defaults.put("focusable", value);
    }

    public void setFocusableListener(ValueListener listener) {
        listeners.put("focusable", new ListenerList());
        listeners("focusable").addListener(listener);
    }

    public void bindFocusable(ValueListener listener) {
        listeners("focusable").addListener(listener);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean value) {
        boolean old = checked;
        checked = value;
        changed("checked", value, old);
    }

    public void setCheckedDefault(boolean value) {
        defaults.put("checked", value);
    }

    public void setCheckedListener(ValueListener listener) {
        listeners.put("checked", new ListenerList());
        listeners("checked").addListener(listener);
    }

    public void bindChecked(ValueListener listener) {
        listeners("checked").addListener(listener);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        boolean old = selected;
        selected = value;
        changed("selected", value, old);
    }

    public void setSelectedDefault(boolean value) {
        defaults.put("selected", value);
    }

    public void setSelectedListener(ValueListener listener) {
        listeners.put("selected", new ListenerList());
        listeners("selected").addListener(listener);
    }

    public void bindSelected(ValueListener listener) {
        listeners("selected").addListener(listener);
    }

    public boolean isHorizExpansionUseful() {
        return horizExpansionUseful;
    }

    public void setHorizExpansionUseful(boolean value) {
        boolean old = horizExpansionUseful;
        horizExpansionUseful = value;
        // The key is the full field name horizExpansionUseful, although the default and listener
        // methods drop "Useful", so defaults, listeners and change events all share one key.
        changed("horizExpansionUseful", value, old);
    }

    public void setHorizExpansionDefault(boolean value) {
        defaults.put("horizExpansionUseful", value);
    }

    public void setHorizExpansionListener(ValueListener listener) {
        listeners.put("horizExpansionUseful", new ListenerList());
        listeners("horizExpansionUseful").addListener(listener);
    }

    public void bindHorizExpansion(ValueListener listener) {
        listeners("horizExpansionUseful").addListener(listener);
    }

    public boolean isVertExpansionUseful() {
        return vertExpansionUseful;
    }

    public void setVertExpansionUseful(boolean value) {
        boolean old = vertExpansionUseful;
        vertExpansionUseful = value;
        changed("vertExpansionUseful", value, old);
    }

    public void setVertExpansionDefault(boolean value) {
        defaults.put("vertExpansionUseful", value);
    }

    public void setVertExpansionListener(ValueListener listener) {
        listeners.put("vertExpansionUseful", new ListenerList());
        listeners("vertExpansionUseful").addListener(listener);
    }

    public void bindVertExpansion(ValueListener listener) {
        listeners("vertExpansionUseful").addListener(listener);
    }
}
