/*
 * Two-way boolean view that reads its source negated and writes the negation back when the source
 * is a Component.Prop.
 */
package unnamed;

public class InvertedBoolean extends ValueModel {
    private final Object source;

    public InvertedBoolean(Object source) {
        super(null);
        this.source = source;
        if (source instanceof Component.Prop p) {
            // super.setValue publishes the recomputed value without going through this class's
            // setValue, which would write to the source again.
            p.addListener(v -> super.setValue(getValue()));
        }
    }

    @Override
    public Object getValue() {
        return !Boolean.TRUE.equals(Component.valueOf(source));
    }

    @Override
    public void setValue(Object value) {
        if (source instanceof Component.Prop p) {
            p.set(!Boolean.TRUE.equals(value));
        }
    }
}
