/*
 * Base for controller preference pages. setModel stores the settings, listens for definition
 * changes and refreshes once right away, so that controller tracks the current definition through
 * the refreshContent hook. The expression context also receives the settings categories.
 */
package unnamed;

import com.drarovan.flt.prefs.ControllerConfig;
import com.drarovan.flt.prefs.ControllerSettings;

public abstract class ControllerPageBase extends AbstractNode {
    private static final StyleSheet STYLES = new Theme();

    protected ControllerConfig model;
    protected ControllerDefinition controller;

    protected final void initBase() {
        super.initNode();
    }

    protected void setModel(ControllerSettings settings) {
        // The cast fails unless the settings object is a ControllerConfig.
        model = (ControllerConfig) settings;
        model.getDefinitionValue().addListener((ValueListener) c -> refreshContent((ControllerDefinition) c.getValue()));
        refreshContent(model.getDefinition());
    }

    protected void refreshContent(ControllerDefinition definition) {
        controller = definition;
    }

    @Override
    protected void populateEvaluationContext(com.drarovan.ramona.expression.eval.EvaluationContext context) {
        super.populateEvaluationContext(context);
        // setModel must run before evaluation, because this reads model.
        context.define("control_surface_settings", java.util.Map.of("preference_categories", model.getSettingsCategories()));
    }

    public void postInit() {
        finishInit();
    }

    public ControllerSettings getSettings() {
        return model;
    }

    public Component getRoot() {
        // Walks parent links up to the topmost component, and returns this when there is no
        // parent.
        Component root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root;
    }

    protected StyleSheet getStyles() {
        return STYLES;
    }

    public Theme getSkin() {
        return getTheme();
    }

    protected Theme getLayout() {
        return getTheme();
    }

    protected boolean supportsSimulation() {
        return false;
    }

    protected void addContextMenuItems(Serializer menu, double x, double y, InputContext context) {
    }

    @Override
    public Component openContextMenu() {
        Serializer menu = Serializer.create(this);
        addContextMenuItems(menu, 0, 0, new InputContext());
        // An empty menu means no subclass added entries, so the inherited menu is used instead.
        return menu.getChildren().isEmpty() ? super.openContextMenu() : menu;
    }
}
