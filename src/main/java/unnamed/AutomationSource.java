/*
 * Marker interface for automation sources; it declares no members.
 */
package unnamed;

public interface AutomationSource {
}
