/*
 * Defines a named paint with an alpha value, where an alpha of exactly 0.0f, with no tolerance,
 * counts as transparent.
 */
package unnamed;

public interface Paint {
    String getName();

    float getAlpha();

    default boolean isTransparent() {
        return getAlpha() == 0.0f;
    }
}
