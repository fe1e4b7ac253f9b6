/*
 * Cell factory that shows a StudioOutput item's display name as a label; any other item type
 * throws ClassCastException.
 */
package unnamed;

import com.drarovan.flt.prefs.StudioOutput;

public class MonitorItemAction implements CellFactory {
    public MonitorItemAction(StudioIoPanel owner) {
    }

    public Component createWidget(Object item) {
        return TextLabel.create(String.valueOf(((StudioOutput) item).getDisplayName()));
    }
}
