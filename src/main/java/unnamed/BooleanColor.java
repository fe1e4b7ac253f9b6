package unnamed;

import java.util.function.Supplier;

/**
 * Supplies one of two colors depending on a condition. The condition is resolved through
 * BooleanWrapper on each get, so a change in it shows on the next call. Any condition value other
 * than true picks the off color.
 */
public class BooleanColor implements Supplier<Object> {
    private final BooleanWrapper condition;
    private final Object onColor;
    private final Object offColor;

    public BooleanColor(Object condition, Object onColor, Object offColor) {
        this.condition = new BooleanWrapper(condition);
        this.onColor = onColor;
        this.offColor = offColor;
    }

    @Override
    public Object get() {
        return condition.getAsBoolean() ? onColor : offColor;
    }
}
