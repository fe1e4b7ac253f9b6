/*
 * View that can be told to select a given item.
 */
package unnamed;

public interface SelectableView {
    void selectItem(Object item);
}
