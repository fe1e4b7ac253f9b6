/*
 * Lets a type report whether it can be unlocked, and the default answer is true.
 */
package unnamed;

public interface Lockable {
    default boolean canUnlock() {
        return true;
    }
}
