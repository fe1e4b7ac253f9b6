/*
 * Declares a memberless interface that marks types as taggable.
 */
package unnamed;

public interface Taggable {
}
