package unnamed;

/**
 * Interface telling whether a scope includes the track.
 */
public interface EditScope {
    boolean includesTrack();
}
