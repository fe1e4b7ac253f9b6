/*
 * Widget definition that also takes on several frame, layout and object definition roles, with a
 * shared INSTANCE built from the single-name constructor. Both factory hooks return null here.
 */
package unnamed;

public class SettingsTargetBDefinition extends WidgetDefinition implements PopupFrameDefinition, FrameBaseDefinition, LayoutComponentDefinition, CoreObjectDefinition, PropertyObjectDefinition {
    public static final SettingsTargetBDefinition INSTANCE = new SettingsTargetBDefinition("settings_target");

    public SettingsTargetBDefinition(String name, int id) {
        super(name, id);
    }

    protected SettingsTargetBDefinition(String name) {
        super(name);
    }

    protected PopupFrame createPopupFrame() {
        return null;
    }

    protected FrameBase createFrameBase() {
        return null;
    }
}
