/*
 * An editor spec for a named choice. It keeps the choice array and display-name array as given,
 * and wraps the initial value in a ValueModel that change listeners write into.
 */
package unnamed;

public class ChoiceEditor extends EditorSpec {
    private final Object[] choices;
    private final String[] displayNames;
    private final ValueModel value;

    public ChoiceEditor(String name, Object[] choices, String[] displayNames, Object value) {
        super(name);
        this.choices = choices;
        this.displayNames = displayNames;
        this.value = new ValueModel(value);
    }

    public Object[] getChoices() {
        return choices;
    }

    public String[] getDisplayNames() {
        return displayNames;
    }

    public ValueModel valueProperty() {
        return value;
    }
}
