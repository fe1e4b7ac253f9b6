package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Logical AND of two sources, each resolved through BooleanWrapper. Because && short-circuits, the
 * second source is not resolved when the first is false.
 */
public class BooleanCombination implements BooleanSupplier {
    private final BooleanWrapper first;
    private final BooleanWrapper second;

    public BooleanCombination(Object first, Object second) {
        this.first = new BooleanWrapper(first);
        this.second = new BooleanWrapper(second);
    }

    @Override
    public boolean getAsBoolean() {
        return first.getAsBoolean() && second.getAsBoolean();
    }
}
