/*
 * Maps a source value to text: null stays null, and any other value is cast to Number, reduced to
 * float and passed to format.
 */
package unnamed;

import java.util.function.Function;

public class FormattedValue extends MappedValue {
    public FormattedValue(Object source, Function<Float, String> format) {
        super(source, v -> v == null ? null : format.apply(((Number) v).floatValue()));
    }
}
