/*
 * Property whose value is the mapping applied to null, computed once at construction.
 */
package unnamed;

import java.util.function.Function;

public class Converter extends Component.Prop {
    public Converter(Function<Object, Object> mapping) {
        super(null);
        set(mapping.apply(null));
    }
}
