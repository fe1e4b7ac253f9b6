/*
 * Hit-test result naming the overview section and the component that was hit.
 */
package unnamed;

public record ArrangerOverviewHit(AbstractOverviewSection section, Component getHitComponent) implements HitResult {
}
