package unnamed;

/**
 * Element that applies an edit taken from an observable source item.
 */
public interface EditableElement {
    void applyEdit(ObservableItem source);
}
