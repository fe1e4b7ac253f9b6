/*
 * Declares no members beyond those inherited from Drawable.
 */
package unnamed;

public interface Renderable extends Drawable {
}
