/*
 * Gives controller code access to its editor, panel, editable state and mapping source.
 */
package unnamed;

public interface ControllerContext {
    Editor getEditor();

    ContentFrame getPanel();

    Object getEditableState();

    MappingSource getMappingSource();
}
