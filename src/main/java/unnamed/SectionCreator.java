/*
 * Supplies a section component for a track context at a given point.
 */
package unnamed;

public interface SectionCreator {
    Component getSectionComponent(TrackContext trackContext, double x, double y, HitContext context);
}
