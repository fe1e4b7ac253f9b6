/*
 * Holds scaling, unit and name; only the name has a getter.
 */
package unnamed;

public class ParameterInfo {
    private final Scaling scaling;
    private final UnitType unit;
    private final String name;

    public ParameterInfo(Scaling scaling, UnitType unit, String name) {
        this.scaling = scaling;
        this.unit = unit;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
