/*
 * Declares an empty interface that types implement to share one common type.
 */
package unnamed;

public interface ClipSource {
}
