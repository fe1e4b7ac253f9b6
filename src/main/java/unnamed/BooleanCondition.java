package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Boolean supplier that is true only when the source resolves to Boolean.TRUE. Null or any other
 * value gives false.
 */
public class BooleanCondition implements BooleanSupplier {
    private final Object source;

    public BooleanCondition(Object source) {
        this.source = source;
    }

    @Override
    public boolean getAsBoolean() {
        return Boolean.TRUE.equals(Component.valueOf(source));
    }
}
