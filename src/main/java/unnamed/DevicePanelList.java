/*
 * Ordered list of panel layouts. Layouts are added by name or duplicated from an existing one,
 * always at the end, and can be removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DevicePanelList implements PanelList {
    private final List<PanelOwner> panels = new ArrayList<>();

    public int size() {
        return panels.size();
    }

    /**
     * Out-of-range indexes such as -1 or size() return null instead of throwing.
     */
    public PanelOwner get(int index) {
        return index >= 0 && index < panels.size() ? panels.get(index) : null;
    }

    /**
     * Returns the backing list itself, so changes made through it change this object.
     */
    public List<PanelOwner> items() {
        return panels;
    }

    public void addNew(String name) {
        panels.add(new PanelLayout(name, 400, 300));
    }

    /**
     * A null panel is ignored; any other panel must be a PanelLayout, because it is cast to one
     * before being copied.
     */
    public void duplicate(PanelOwner panel) {
        if (panel != null) {
            panels.add(((PanelLayout) panel).copy());
        }
    }

    public void remove(PanelOwner panel) {
        panels.remove(panel);
    }
}
