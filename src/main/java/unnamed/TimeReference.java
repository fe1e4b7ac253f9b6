/*
 * Holds a fixed origin TimeValue set once at construction.
 */
package unnamed;

public class TimeReference {
    private final TimeValue origin;

    public TimeReference(TimeValue origin) {
        this.origin = origin;
    }

    public TimeValue getOrigin() {
        return origin;
    }
}
