/*
 * Builds a row holding the variable's name label, whose active state is connected to the
 * variable's active source.
 */
package unnamed;

public class ControlRows {
    public static UiComponent create(ControlVariable variable, Object scope) {
        Label label = Label.create(variable.getName());
        Component.connect(label.activeProperty(), variable.activeSource());
        return LayoutBox.of(2, label);
    }
}
