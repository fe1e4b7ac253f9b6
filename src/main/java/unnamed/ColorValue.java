/*
 * Color value made of a name and an optional concrete Color. Both factories do the same thing and
 * return the Named record.
 */
package unnamed;

public interface ColorValue extends ColorSource, Paint, ColorRef, com.drarovan.ramona.core.Atom, Skin {
    ColorValue DEFAULT = create("default", null);

    static ColorValue create(String name, Color color) {
        return new Named(name, color);
    }

    static ColorValue named(String name, Color color) {
        return create(name, color);
    }

    String getName();

    Color getColor();

    @Override
    default Color resolve(Component context) {
        return getColor() != null ? getColor() : new Color(getName(), 1.0f);
    }

    @Override
    default float getAlpha() {
        return getColor() == null ? 1.0f : getColor().getAlpha();
    }

    record Named(String name, Color color) implements ColorValue {
        @Override
        public String getName() {
            return name;
        }

        @Override
        public Color getColor() {
            return color;
        }
    }
}
