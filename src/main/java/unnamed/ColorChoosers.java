/*
 * Builds a row of swatches, one per choice, each colored through the mapper; activating a swatch
 * sets the shared color property to its choice.
 */
package unnamed;

public class ColorChoosers {
    public static UiComponent create(Component.Prop color, Object[] choices, java.util.function.Function mapper) {
        LayoutBox box = LayoutBox.row();
        for (Object choice : choices) {
            Component swatch = new Component();
            swatch.setColor(mapper.apply(choice));
            swatch.setAction(() -> color.set(choice));
            box.add(swatch);
        }
        return box;
    }

    public static java.util.function.Function<Object, Swatch> colorMapper(Style style) {
        // Names the swatch after the value's lowercase text: RED gives red, and null gives the
        // string null.
        return color -> new Swatch(style, String.valueOf(color).toLowerCase());
    }

    public static class Swatch extends Fill implements ColorValue {
        private final String name;

        Swatch(Style style, String name) {
            super(style, name);
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Color getColor() {
            // Each call returns a new, fully opaque named Color.
            return new Color(name, 1.0f);
        }
    }
}
