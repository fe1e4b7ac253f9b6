/*
 * Value range built from loose parts. Its start comes from the last part when that part is a prop,
 * and its end is always null.
 */
package unnamed;

public class BeatTimeFormat implements ValueRange {
    private final Object[] parts;

    public BeatTimeFormat(Object... parts) {
        this.parts = parts;
    }

    public static BeatTimeFormat relativeTo(Object... parts) {
        return new BeatTimeFormat(parts);
    }

    public Object getStart() {
        // With no parts, or when the last part is not a prop, the start falls back to 0.0.
        return parts.length > 0 && parts[parts.length - 1] instanceof Component.Prop origin ? origin.get() : (Object) 0.0;
    }

    public Object getEnd() {
        return null;
    }
}
