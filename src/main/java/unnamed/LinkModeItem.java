/*
 * Boolean model that is true exactly when another model's value equals an expected value, nulls
 * included.
 */
package unnamed;

import java.util.Objects;

public class LinkModeItem extends ValueModel {
    private final ValueModel mode;
    private final Object expected;

    public LinkModeItem(ValueModel mode, Object expected) {
        super(null);
        this.mode = mode;
        this.expected = expected;
        // Each change on mode stores the recomputed boolean through the inherited setter.
        mode.addListener((ValueListener) c -> super.setValue(getValue()));
    }

    @Override
    public Object getValue() {
        return Objects.equals(mode.getValue(), expected);
    }
}
