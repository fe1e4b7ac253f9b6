/*
 * Exposes a target component, an index, and a press handler that takes coordinates.
 */
package unnamed;

public interface PressTarget {
    Component getTarget();

    int getIndex();

    void onPress(double x, double y);
}
