/*
 * Reports whether a model's currently highlighted id equals a fixed id, reading the model on every
 * call.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public class HighlightMatch implements BooleanSupplier {
    private final com.drarovan.ramona.core.HighlightModel model;
    private final int id;

    public HighlightMatch(com.drarovan.ramona.core.HighlightModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public boolean getAsBoolean() {
        // Nothing is cached, so one instance built for id 3 returns true while the model
        // highlights 3 and false once it moves to 5.
        return model.getHighlightedId() == id;
    }
}
