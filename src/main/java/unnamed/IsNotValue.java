/*
 * Predicate that is true when the source's current value differs from the expected one;
 * Objects.equals treats two nulls as equal.
 */
package unnamed;

import java.util.Objects;

public class IsNotValue {
    private final Object source;
    private final Object expected;

    public IsNotValue(Object source, Object expected) {
        this.source = source;
        this.expected = expected;
    }

    public boolean getValue() {
        return !Objects.equals(Component.valueOf(source), expected);
    }
}
