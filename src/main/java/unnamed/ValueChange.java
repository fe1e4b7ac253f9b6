/*
 * Interface for a change that carries a value through getValue.
 */
package unnamed;

public interface ValueChange {
    Object getValue();
}
