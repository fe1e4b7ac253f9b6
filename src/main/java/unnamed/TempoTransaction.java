/*
 * A transaction that refreshes the editor's tempo control from its source after committing.
 */
package unnamed;

public class TempoTransaction extends com.drarovan.ramona.core.Transaction {
    private final AutomationEditorBase editor;

    public TempoTransaction(AutomationEditorBase editor) {
        this.editor = editor;
    }

    @Override
    public void commit() {
        // Super commits first, so update reads the committed value.
        super.commit();
        editor.getTempoControl().update();
    }
}
