/*
 * Display name whose text comes from a Supplier on every toString call, so it follows later
 * changes.
 */
package unnamed;

import java.util.function.Supplier;

public class DynamicName implements DisplayName {
    private final Supplier<String> text;

    public DynamicName(Supplier<String> text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text.get();
    }
}
