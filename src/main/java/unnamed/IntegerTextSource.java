/*
 * Supplies text by resolving a source to an Integer and formatting it with a given function.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

public class IntegerTextSource implements Supplier<Object>, TextSource {
    private final Object source;
    private final Function<Integer, String> format;

    public IntegerTextSource(Object source, Function<Integer, String> format) {
        this.source = source;
        this.format = format;
    }

    @Override
    public Object get() {
        // A non-Integer value throws ClassCastException, and null reaches format unchanged; with 7
        // and i -> i + " ms" the result is "7 ms".
        return format.apply((Integer) Component.valueOf(source));
    }
}
