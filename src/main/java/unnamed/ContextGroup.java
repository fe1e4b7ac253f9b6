/*
 * Singleton element type that builds the trial and activation panel and names the property and
 * event keys used with it. createPanel reads the application's current license state, then sends a
 * press to the license info page and the trial action to an external web page.
 */
package unnamed;

public final class ContextGroup extends EntityType implements PanelWidgetType, StyledElementType, LayoutElementType, ContainerElementType, ComponentType, ElementType, ModelObjectType {
    public static final ContextGroup INSTANCE = new ContextGroup();

    /**
     * A private constructor keeps INSTANCE as the only instance.
     */
    private ContextGroup() {
        super("trial_activation_panel", 4731);
    }

    @Override
    public TrialActivationPanel createPanel() {
        com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
        // The license flag is read once, at the moment the panel is built.
        TrialActivationPanel panel = TrialActivationPanel.buildActivationIcon(app.getLicenseStatus().licenseActive().getBoolValue());
        panel.addPressListener(c -> app.getLicensePanel().openInfoPage());
        panel.addTrialListener(c -> Screens.openPage("https://shop.example/en/shop/webshop.html"));
        return panel;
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
