package unnamed;

import com.drarovan.flt.prefs.ControllerConfig;
import com.drarovan.flt.prefs.ControllerSettings;

public abstract class ControllerPageBase extends AbstractNode {
    protected ControllerConfig model;
    protected ControllerDefinition controller;

    protected final void initBase() {
        super.initNode();
    }

    protected void setModel(ControllerSettings settings) {
        model = (ControllerConfig) settings;
        model.getDefinitionValue().addListener((ValueListener) c -> refreshContent((ControllerDefinition) c.getValue()));
        refreshContent(model.getDefinition());
    }

    protected void refreshContent(ControllerDefinition definition) {
        controller = definition;
    }

    public void postInit() {
        finishInit();
    }

    public ControllerSettings getSettings() {
        return model;
    }

    protected boolean supportsSimulation() {
        return false;
    }

    protected void addContextMenuItems(Serializer menu, double x, double y, InputContext context) {
    }
}
