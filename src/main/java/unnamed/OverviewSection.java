/*
 * Hit-tests a point against an overview section, given insets and a minimum distance.
 */
package unnamed;

public interface OverviewSection {
    HitResult hitTest(double x, double y, HitContext context, com.drarovan.base.geom.DoubleRectangle insets, int minDistance);
}
