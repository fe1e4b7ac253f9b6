package unnamed;

/**
 * An interface whose single method hands out a TimeRegion.
 */
public interface RegionProvider {
    TimeRegion getRegion();
}
