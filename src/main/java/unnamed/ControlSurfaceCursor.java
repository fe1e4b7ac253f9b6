/*
 * Control that keeps a SlotValue cursor and shows it as its value. It exposes the shown text as
 * its name and the "tooltip" setting as its description.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectCopier;

public class ControlSurfaceCursor extends Control {
    SlotValue cursor;

    /**
     * Until this runs, getCursor returns null.
     */
    protected void initCursor(SlotValue cursor) {
        this.cursor = cursor;
        setShownValue(cursor);
    }

    public SlotValue getCursor() {
        return cursor;
    }

    public NamedValue getName() {
        return new NamedValue(getShownText());
    }

    public NamedValue getDescription() {
        Object tooltip = getSetting("tooltip");
        // A missing tooltip setting gives a null description, not an empty one.
        return tooltip == null ? null : new NamedValue(String.valueOf(tooltip));
    }

    protected void populate(Group group) {
    }

    public ControlSurfaceCursorWidget getControlSurfaceCursorDefinition() {
        return ControlSurfaceCursorWidget.INSTANCE;
    }

    public ControlSurfaceCursor copyControlSurfaceCursor() {
        return new ObjectCopier().copy(this);
    }
}
