/*
 * Exposes the activation host that an inspector uses.
 */
package unnamed;

public interface InspectorHost {
    ActivationHost activationHost();
}
