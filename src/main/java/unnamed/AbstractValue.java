/*
 * Minimal base type that exposes a single untyped value through getValue.
 */
package unnamed;

public abstract class AbstractValue {
    public abstract Object getValue();
}
