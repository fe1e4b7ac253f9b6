/*
 * Computed value model: getValue is true when parameter and key resolve through Component.valueOf
 * to equal values. Objects.equals makes two nulls count as equal. The null passed to the
 * superclass is never what getValue returns.
 */
package unnamed;

import java.util.Objects;

public class ParameterBinding extends ValueModel {
    private final Object parameter;
    private final Object key;

    public ParameterBinding(Object parameter, Object key) {
        super(null);
        this.parameter = parameter;
        this.key = key;
    }

    @Override
    public Object getValue() {
        return Objects.equals(Component.valueOf(parameter), Component.valueOf(key));
    }
}
