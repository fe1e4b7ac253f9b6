/*
 * A value model tied to a track. It remembers its starting value as the default, so the current
 * value can change while the default stays fixed.
 */
package unnamed;

public class ClipParam extends ValueModel {
    private final Object track;
    private final Object defaultValue;

    public ClipParam(Object value, Object track) {
        super(value);
        this.track = track;
        this.defaultValue = value;
    }

    public Object getTrack() {
        return track;
    }

    public Object getDefault() {
        return defaultValue;
    }
}
