/*
 * Builds a display component bound to a sampler zone, its source and three range parameters
 * (velocity, gain and key). All five are assigned in create, because the constructor takes no
 * arguments. Each getter returns a named property of the component, so callers attach editing,
 * crossfade, focus and selection behaviour through these four keys.
 */
package unnamed;

public class ZoneDisplay extends Component {
    private SamplerZone zone;
    private ZoneSource source;
    private RangeParameter velocity;
    private RangeParameter gain;
    private RangeParameter key;

    public static ZoneDisplay create(SamplerZone zone, ZoneSource source, RangeParameter velocity, RangeParameter gain, RangeParameter key) {
        ZoneDisplay display = new ZoneDisplay();
        display.zone = zone;
        display.source = source;
        display.velocity = velocity;
        display.gain = gain;
        display.key = key;
        return display;
    }

    /**
     * Each getter only passes a fixed key string to prop, so renaming a key cuts the link to
     * anything bound under the old name.
     */
    public Prop getEditableTarget() {
        return prop("editable");
    }

    public Prop getCrossfadeTarget() {
        return prop("crossfade");
    }

    public Prop getFocusTarget() {
        return prop("focus");
    }

    public Prop getSelectionTarget() {
        return prop("selection");
    }
}
