/*
 * Forwards each change's new value into the choice editor's value model, so the editor follows the
 * selection.
 */
package unnamed;

public class ChoiceSelectionListener implements ValueListener {
    private final ChoiceEditor editor;

    public ChoiceSelectionListener(NodeRowPanel owner, String name, ChoiceEditor editor) {
        this.editor = editor;
    }

    @Override
    public void valueChanged(ValueChange change) {
        editor.valueProperty().setValue(change.getValue());
    }
}
