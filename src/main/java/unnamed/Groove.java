/*
 * Bundles groove parameters. There is an enable flag that starts false, and the shuffle amount,
 * accent amount and accent phase are LevelParameters built with 0.0, 0.0 and 1.0. The shuffle and
 * accent rates are ValueModels starting at 0.25 and 1.0. Every accessor returns the same final
 * field instance, so all callers share and see one object per parameter.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;

public class Groove {
    private final BooleanProperty enabled = new BooleanProperty(false, 0);
    private final LevelParameter shuffleAmount = new LevelParameter(0.0, 0.0, 1.0);
    private final LevelParameter accentAmount = new LevelParameter(0.0, 0.0, 1.0);
    private final Component.Prop shuffleRate = new ValueModel(0.25);
    private final Component.Prop accentRate = new ValueModel(1.0);
    private final LevelParameter accentPhase = new LevelParameter(0.0, 0.0, 1.0);

    public BooleanProperty enabled() {
        return enabled;
    }

    public LevelParameter shuffleAmount() {
        return shuffleAmount;
    }

    public LevelParameter accentAmount() {
        return accentAmount;
    }

    public Component.Prop shuffleRate() {
        return shuffleRate;
    }

    public Component.Prop accentRate() {
        return accentRate;
    }

    public LevelParameter accentPhase() {
        return accentPhase;
    }

    /**
     * Builds a new ToggleSource on each call, but every one of them wraps the same enabled
     * property.
     */
    public ToggleSource enabledToggle() {
        return ToggleSource.of(enabled);
    }
}
