/*
 * Persisted point-interpolation modes; each constant carries a stored id and a lowercase label,
 * and all of them share one enum type id and name.
 */
package unnamed;

import com.drarovan.ramona.core.PersistentEnum;

public enum InterpolationMode implements PersistentEnum {
    LINEAR(0, "linear"),

    HOLD(1, "hold"),

    QUADRATIC_BLEND(2, "quadratic_blend"),

    /**
     * Ids do not follow declaration order: this constant has id 4 but ordinal 3, and EXPLOG has id
     * 3 but ordinal 4, so stored values must use getId and not ordinal().
     */
    QUADRATIC_BLEND_SQUARED(4, "quadratic_blend_squared"),

    EXPLOG(3, "explog");

    private final int id;
    private final String label;
    private EnumDescriptor owner;

    InterpolationMode(int id, String label) {
        assert label != null;
        assert !label.isEmpty();
        this.id = id;
        this.label = label;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getEnumTypeId() {
        return 1941;
    }

    @Override
    public String getEnumTypeName() {
        return "float_core.point_interpolation";
    }

    @Override
    public EnumDescriptor getOwner() {
        return owner;
    }

    public void setOwner(EnumDescriptor newOwner) {
        assert newOwner != null;
        assert owner == null;
        owner = newOwner;
    }
}
