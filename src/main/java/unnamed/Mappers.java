/*
 * of builds a function that replaces null with the given fallback and passes every other value
 * through.
 */
package unnamed;

import java.util.function.Function;

public class Mappers {
    public static Function<Object, Object> of(Object source) {
        return value -> value == null ? source : value;
    }
}
