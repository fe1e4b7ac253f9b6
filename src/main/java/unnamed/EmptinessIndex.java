/*
 * Value model whose value is worked out on every read instead of stored.
 */
package unnamed;

import java.util.List;

public class EmptinessIndex extends ValueModel {
    private final List<?> list;

    public EmptinessIndex(List<?> list) {
        super(null);
        this.list = list;
    }

    @Override
    public Object getValue() {
        // Gives 1 for an empty list and 0 otherwise, so a list with three items reads as 0.
        return list.isEmpty() ? 1 : 0;
    }
}
