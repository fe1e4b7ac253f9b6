/*
 * Supplies a fixed time as a boxed Double on every get call.
 */
package unnamed;

public class TimeValue implements java.util.function.Supplier<Object> {
    private final double time;

    public TimeValue(double time) {
        this.time = time;
    }

    public Object get() {
        return time;
    }
}
