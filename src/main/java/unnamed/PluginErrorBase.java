/*
 * Serves as a base for a list of plug-in error entries tied to a DeviceController, with enabled
 * and selected flags. Entries stay in insertion order: add appends through insert, and dispose
 * empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PluginErrorBase {
    /**
     * The counter is static and shared by every subclass, so ids are unique across instances; the
     * first three created get plugin_errors_0, plugin_errors_1 and plugin_errors_2.
     */
    private static int nextId;
    private final String id = "plugin_errors_" + nextId++;
    private final List<PluginErrorEntry> entries = new ArrayList<>();
    protected boolean enabled = true;
    private DeviceController controller;
    private boolean selected;

    protected void setController(DeviceController controller) {
        this.controller = controller;
    }

    public DeviceController getController() {
        return controller;
    }

    /**
     * Needs setController to have been called first, otherwise it throws NullPointerException.
     */
    public Object getTarget() {
        return controller.getDevices().getOwner();
    }

    public String getId() {
        return id;
    }

    public void afterBuild() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the live list, so changes made through it also affect add, insert and remove.
     */
    public List<PluginErrorEntry> getEntries() {
        return entries;
    }

    public void add(PluginErrorEntry entry) {
        insert(entry, entries.size());
    }

    /**
     * The index must lie between 0 and the current size inclusive, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public void insert(PluginErrorEntry entry, int index) {
        entries.add(index, entry);
    }

    /**
     * When findIndex is true, the first equal entry is removed and index is ignored. When it is
     * false, the entry at index is removed and entry is ignored.
     */
    protected void remove(PluginErrorEntry entry, int index, boolean findIndex) {
        if (findIndex) {
            entries.remove(entry);
        } else {
            entries.remove(index);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void dispose() {
        entries.clear();
    }
}
