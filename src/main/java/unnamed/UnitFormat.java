package unnamed;

public class UnitFormat {
    private final ValueCurve curve;
    private final DisplayUnit unit;
    private final String name;

    public UnitFormat(ValueCurve curve, DisplayUnit unit, String name) {
        this.curve = curve;
        this.unit = unit;
        this.name = name;
    }
}
