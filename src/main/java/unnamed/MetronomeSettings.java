/*
 * Holds metronome settings as shared property objects: enabled and muted both start false, and
 * level is built with 1.0, 0.0 and 1.0.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;

public class MetronomeSettings {
    private final BooleanProperty enabled = new BooleanProperty(false, 0);
    private final LevelParameter level = new LevelParameter(1.0, 0.0, 1.0);
    private final BooleanProperty muted = new BooleanProperty(false, 0);

    public BooleanProperty enabled() {
        return enabled;
    }

    public LevelParameter level() {
        return level;
    }

    public BooleanProperty muted() {
        return muted;
    }

    /**
     * Returns the same object as enabled(), so either accessor can be used for binding.
     */
    public BooleanProperty enabledProperty() {
        return enabled;
    }
}
