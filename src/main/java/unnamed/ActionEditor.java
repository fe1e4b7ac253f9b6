/*
 * Editor spec with a label and a Runnable that runs each time perform is called.
 */
package unnamed;

public class ActionEditor extends EditorSpec {
    private final String label;
    private final Runnable action;

    public ActionEditor(String name, String label, Runnable action) {
        super(name);
        this.label = label;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void perform() {
        // A null action given to the constructor fails only here, with a NullPointerException.
        action.run();
    }
}
