/*
 * Marker interface for linked items, declaring no methods.
 */
package unnamed;

public interface LinkedItem {
}
