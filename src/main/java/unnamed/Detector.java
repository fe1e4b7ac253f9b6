/*
 * Marker interface with no members, so it carries no behavior of its own.
 */
package unnamed;

public interface Detector {
}
