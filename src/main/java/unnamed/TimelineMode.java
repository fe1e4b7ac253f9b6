/*
 * Modes a timeline panel can show: tracks, arranger clips or launcher clips.
 */
package unnamed;

public enum TimelineMode {
    TRACKS,
    ARRANGER_CLIPS,
    LAUNCHER_CLIPS
}
