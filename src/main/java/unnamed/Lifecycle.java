/*
 * Marker interface for lifecycle types; it declares no methods.
 */
package unnamed;

public interface Lifecycle {
}
