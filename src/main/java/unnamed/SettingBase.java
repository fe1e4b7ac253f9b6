/*
 * Base widget definition that gathers settings into its own per-instance list through addSettings.
 * Here collectSettings does nothing, and every instance reports that it can be resized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingBase extends WidgetDefinition {
    /**
     * Static, so this one list is shared by every subclass and instance, unlike the per-instance
     * list below.
     */
    public static final List SETTINGS = new ArrayList();
    private final List settings = new ArrayList();

    protected SettingBase(String name, int id) {
        super(name, id);
    }

    public void collectSettings() {
    }

    protected void addSettings(List list) {
        settings.addAll(list);
    }

    public boolean isResizable() {
        return true;
    }
}
