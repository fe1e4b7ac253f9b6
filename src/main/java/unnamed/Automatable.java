/*
 * Marker interface for things that can be automated; it declares no members.
 */
package unnamed;

public interface Automatable {
}
