/*
 * Exposes the component that a hit result refers to.
 */
package unnamed;

public interface HitResult {
    Component getHitComponent();
}
