/*
 * Sets a button action that flips the model's solo property; a null or non-TRUE value counts as
 * false, so that click sets true.
 */
package unnamed;

import java.util.function.Supplier;

public class SoloButtonSupport {
    public static void attach(ButtonBuilder button, Supplier<ChainModel> model) {
        button.setAction((Runnable) () -> {
            Component.Prop solo = model.get().getSoloValue();
            solo.set(!Boolean.TRUE.equals(solo.get()));
        });
    }
}
