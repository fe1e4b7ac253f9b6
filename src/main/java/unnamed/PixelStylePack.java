/*
 * Declares an empty interface that has no method declarations.
 */
package unnamed;

public interface PixelStylePack {
}
