/*
 * Gives access to a clip editor's state accessor and its state view.
 */
package unnamed;

public interface ClipEditorView {
    StateAccess getStateAccess();

    StateView getStateView();
}
