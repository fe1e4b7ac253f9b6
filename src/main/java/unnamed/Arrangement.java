/*
 * Arrangement state holding a loop and an automation-override flag. It offers a command that ends
 * the override.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.Command;

public class Arrangement {
    private final Loop loop = new Loop();
    private final BooleanProperty automationOverridden;
    private final Command abortOverride;

    public Arrangement(BooleanProperty automationOverridden) {
        this.automationOverridden = automationOverridden;
        // Running the command sets the shared flag to false. It writes to the same BooleanProperty
        // passed in, so every holder of that property sees the change.
        abortOverride = new Command(() -> automationOverridden.set(false));
    }

    /**
     * Returns this object itself, so loop settings are read from the arrangement directly.
     */
    public Arrangement getLoopSettings() {
        return this;
    }

    public Loop getLoop() {
        return loop;
    }

    public Command abortOverrideCommand() {
        return abortOverride;
    }
}
