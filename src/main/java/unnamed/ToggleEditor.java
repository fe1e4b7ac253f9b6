/*
 * Named editor spec holding a boolean in a value model created from the initial value.
 */
package unnamed;

public class ToggleEditor extends EditorSpec {
    private final ValueModel value;

    public ToggleEditor(String name, boolean value) {
        super(name);
        this.value = new ValueModel(value);
    }

    public ValueModel valueProperty() {
        return value;
    }
}
