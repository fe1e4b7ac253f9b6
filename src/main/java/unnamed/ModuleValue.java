/*
 * Exposes a single getter that returns an associated module object.
 */
package unnamed;

public interface ModuleValue {
    Object getModule();
}
