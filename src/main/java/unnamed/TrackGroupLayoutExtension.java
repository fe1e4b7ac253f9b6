/*
 * Declares an empty interface that implementers satisfy without adding methods.
 */
package unnamed;

public interface TrackGroupLayoutExtension {
}
