/*
 * Abstract panel that combines the node, data object, editor panel and view element roles.
 */
package unnamed;

public abstract class DetailEditor extends Panel implements com.drarovan.ramona.core.Node, com.drarovan.ramona.core.DataObject, EditorPanel, ViewElement {
}
