/*
 * A callback interface with two hooks, one to refresh content and one called on display.
 */
package unnamed;

public interface BrowserListener {
    void refreshContent();

    void onDisplay();
}
