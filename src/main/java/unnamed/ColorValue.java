package unnamed;

public class ColorValue implements ColorSource {
    public static final ColorValue DEFAULT = new ColorValue("default", null);
    private final String name;
    private final Color color;

    protected ColorValue(String name, Color color) {
        this.name = name;
        this.color = color;
    }

    public static ColorValue create(String name, Color color) {
        return new ColorValue(name, color);
    }

    public static ColorValue named(String name, Color color) {
        return create(name, color);
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }
}
