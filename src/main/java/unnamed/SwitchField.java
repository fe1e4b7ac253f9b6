/*
 * Builds a node from the given parts, then adds one toggle button for every OnOffSetting part that
 * has a name, with each button's selected property connected to its setting.
 */
package unnamed;

public class SwitchField extends AbstractNode {
    public static SwitchField create(Object... parts) {
        SwitchField field = new SwitchField().with(parts);
        for (Object part : parts) {
            // Settings without a name are skipped, so they get no toggle, though with(parts) has
            // still received them.
            if (part instanceof OnOffSetting state && state.getName() != null) {
                ButtonBuilder toggle = ButtonBuilder.create(state.getName());
                connect(toggle.selectedProperty(), state);
                field.add(toggle);
            }
        }
        return field;
    }
}
