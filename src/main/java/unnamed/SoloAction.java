/*
 * Installs a button action that inverts the solo flag of whichever channel the supplier returns at
 * click time, not at install time.
 */
package unnamed;

import java.util.function.Supplier;

public final class SoloAction {
    private SoloAction() {
    }

    public static void install(IconButton button, Supplier<PadChannel> channel) {
        button.setAction(() -> {
            com.drarovan.ramona.core.BooleanValue solo = channel.get().getSolo();
            solo.setValue(!solo.getValue());
        });
    }
}
