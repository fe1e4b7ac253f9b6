/*
 * Abstract widget definition whose constructor runs init and then onCreate. Subclass field
 * initializers have not run yet when those calls happen. createPanel goes through contentFrame,
 * which builds a TabbedFloatPanel only when the panel class is AbstractTabbedFloatPanel. Every
 * other case, and the other hooks shown, throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PanelWidgetBase extends WidgetDefinition implements MetaAccessor, ViewAccessor, NodeStatePresets {
    /**
     * A raw immutable empty list, shared by all instances.
     */
    protected static final List DEFAULT_CHILDREN = List.of();
    final List children = new ArrayList();

    protected PanelWidgetBase(String name, int id) {
        super(name, id);
        init();
        onCreate();
    }

    protected void addChildren(List list) {
        // Appends in order and keeps duplicates.
        children.addAll(list);
    }

    public boolean isDockable() {
        return true;
    }

    @Override
    public ContentFrame createPanel() {
        return contentFrame();
    }

    protected SettingsTargetC settingsTarget() {
        throw new UnsupportedOperationException();
    }

    protected ContentFrame contentFrame() {
        if (getPanelClass() == AbstractTabbedFloatPanel.class) {
            return new TabbedFloatPanel();
        }
        throw new UnsupportedOperationException();
    }

    protected Overlay overlay() {
        throw new UnsupportedOperationException();
    }

    protected com.drarovan.ramona.core.CoreObject coreObject() {
        throw new UnsupportedOperationException();
    }
}
