/*
 * Window owner that reports the index of the screen it is on.
 */
package unnamed;

public interface OwnerWindow {
    int getScreenIndex();
}
