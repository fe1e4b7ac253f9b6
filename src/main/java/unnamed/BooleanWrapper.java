/*
 * Boolean supplier that resolves its source on every call and is true only for a resolved
 * Boolean.TRUE.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public class BooleanWrapper implements BooleanSupplier {
    private final Object source;

    public BooleanWrapper(Object source) {
        this.source = source;
    }

    @Override
    public boolean getAsBoolean() {
        return Boolean.TRUE.equals(Component.valueOf(source));
    }
}
