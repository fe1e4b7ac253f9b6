/*
 * Item that names the ValueModel that edits should be written to.
 */
package unnamed;

public interface ObservableItem {
    ValueModel getEditTarget();
}
