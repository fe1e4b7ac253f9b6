/*
 * Abstract widget type that gathers settings into a list of its own and leaves frame and view
 * creation to subclasses, reporting itself resizable with an empty category path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetTypeBase extends WidgetType implements OwnerRef {
    public static final List SETTINGS = new ArrayList();
    private final List settings = new ArrayList();

    protected WidgetTypeBase(String name, int id) {
        super(name, id);
    }

    /**
     * Copies the current contents of the shared static SETTINGS into this type's list; calling it
     * twice adds every entry twice.
     */
    public void collectSettings() {
        addSettings(SETTINGS);
    }

    protected void addSettings(List target) {
        settings.addAll(target);
    }

    protected void addSetting(BoolParameter setting, List target) {
        settings.add(setting);
    }

    public boolean isResizable() {
        return true;
    }

    public String getCategoryPath() {
        return "";
    }

    protected abstract ContentFrame createFrame();

    protected abstract com.drarovan.ramona.core.ModelElement createView();
}
