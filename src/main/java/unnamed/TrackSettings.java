/*
 * Declares read access to a setting flag, another flag and a color.
 */
package unnamed;

public interface TrackSettings {
    boolean isSettingEnabled();

    boolean isFlagSet();

    Object getColor();
}
