/*
 * Marker interface for captions, with no members.
 */
package unnamed;

public interface Caption {
}
