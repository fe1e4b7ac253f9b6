/*
 * Lists the three track kinds: instrument, audio and hybrid.
 */
package unnamed;

public enum TrackType {
    INSTRUMENT,
    AUDIO,
    HYBRID
}
