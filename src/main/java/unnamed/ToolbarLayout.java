/*
 * Fixed insets for toolbar areas. Each is returned as a supplier that builds a new Insets on every
 * call.
 */
package unnamed;

import java.util.function.Supplier;

public class ToolbarLayout {
    public Supplier<Insets> getTransportInsets() {
        return () -> new Insets(2, 2, 2, 2);
    }

    public Supplier<Insets> getToolbarInsets() {
        return () -> new Insets(0, 0, 0, 0);
    }

    public Supplier<Insets> getSecondRowInsets() {
        return () -> new Insets(0, 3, 0, 3);
    }
}
