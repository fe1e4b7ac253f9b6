/*
 * Exposes the parameter as a BooleanValue.
 */
package unnamed;

public interface BooleanParameter {
    BooleanValue asBooleanValue();
}
