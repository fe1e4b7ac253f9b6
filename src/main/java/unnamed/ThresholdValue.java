/*
 * Read-only boolean worked out by applying a numeric test to the current value of a double source.
 */
package unnamed;

public class ThresholdValue implements BooleanValue {
    private final com.drarovan.ramona.core.DoubleSource source;
    private final java.util.function.Function<Double, Boolean> test;

    public ThresholdValue(com.drarovan.ramona.core.DoubleSource source, java.util.function.Function<Double, Boolean> test) {
        this.source = source;
        this.test = test;
    }

    public boolean getBoolValue() {
        // Gives false without calling the test when the value Component.valueOf reports is not a
        // Number, such as null. Otherwise the test decides: a test of d > 0.5 on 0.7 gives true.
        return Component.valueOf(source) instanceof Number n && test.apply(n.doubleValue());
    }

    public void setBoolValue(boolean value) {
        // The value is always computed from the source, so every write throws.
        throw new UnsupportedOperationException();
    }

    public Object getValue() {
        return getBoolValue();
    }
}
