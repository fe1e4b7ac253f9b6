/*
 * BooleanSupplier that, on each call, reads the current value of source through Component.valueOf
 * and compares it with the fixed value using Objects.equals, so two nulls count as equal.
 */
package unnamed;

import java.util.Objects;
import java.util.function.BooleanSupplier;

public class ValueComparison implements BooleanSupplier {
    private final Object source;
    private final Object value;

    public ValueComparison(Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public boolean getAsBoolean() {
        return Objects.equals(Component.valueOf(source), value);
    }
}
