/*
 * Declares no members beyond those inherited from Taggable.
 */
package unnamed;

public interface Tagged extends Taggable {
}
