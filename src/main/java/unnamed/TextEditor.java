/*
 * An editor spec that holds its text in a ValueModel seeded from the constructor argument;
 * textProperty returns that same model.
 */
package unnamed;

public class TextEditor extends EditorSpec {
    private final ValueModel text;

    public TextEditor(String name, String text) {
        super(name);
        this.text = new ValueModel(text);
    }

    public ValueModel textProperty() {
        return text;
    }
}
