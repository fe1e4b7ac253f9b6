/*
 * getValue reports, as a Boolean, whether Component.valueOf yields a non-null value for the source
 * at call time.
 */
package unnamed;

public class ValueSetFlag {
    private final Object source;

    public ValueSetFlag(Object source) {
        this.source = source;
    }

    public Object getValue() {
        return Component.valueOf(source) != null;
    }
}
