/*
 * Immutable holder of a scale, a unit and a label; scale and unit are untyped Objects, so callers
 * cast them to whatever they expect.
 */
package unnamed;

public class ValueFormat {
    private final Object scale;
    private final Object unit;
    private final String label;

    public ValueFormat(Object scale, Object unit, String label) {
        this.scale = scale;
        this.unit = unit;
        this.label = label;
    }

    public Object getScale() {
        return scale;
    }

    public Object getUnit() {
        return unit;
    }

    public String getLabel() {
        return label;
    }
}
