package unnamed;

public final class ContextGroup extends EntityType implements PanelWidgetType, StyledElementType, LayoutElementType, ContainerElementType, ComponentType, ElementType, ModelObjectType {
    public static final ContextGroup INSTANCE = new ContextGroup();

    private ContextGroup() {
        super("trial_activation_panel", 4731);
    }

    @Override
    public TrialActivationPanel createPanel() {
        return TrialActivationPanel.buildActivationIcon(com.drarovan.flt.app.Application.getInstance().getLicenseStatus().licenseActive().getBoolValue());
    }

    public String activeProperty() {
        return "active";
    }

    public String valueProperty() {
        return "value";
    }

    public String titleProperty() {
        return "title";
    }

    public String clickEventType() {
        return "click";
    }

    public String stateEventType() {
        return "state";
    }

    public String pressEventType() {
        return "press";
    }

    public String demoEventType() {
        return "demo";
    }

    public String trialEventType() {
        return "trial";
    }
}
