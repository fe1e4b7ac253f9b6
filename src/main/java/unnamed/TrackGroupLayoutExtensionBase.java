/*
 * Declares an empty base interface that carries no members at all.
 */
package unnamed;

public interface TrackGroupLayoutExtensionBase {
}
