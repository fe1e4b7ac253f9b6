/*
 * Interface for UI elements that can be told to refresh.
 */
package unnamed;

public interface Refreshable extends UiElement {
    void refresh();
}
