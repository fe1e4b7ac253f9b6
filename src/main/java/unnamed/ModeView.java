/*
 * View that can be told to release itself.
 */
package unnamed;

public interface ModeView {
    void release();
}
