/*
 * Field descriptor that also records a default palette color; the palette argument is accepted but
 * not kept.
 */
package unnamed;

public class ColorFieldDescriptor extends FieldDescriptor {
    private final PaletteColor defaultColor;

    public ColorFieldDescriptor(String name, int id, Object owner, ColorPalette palette, PaletteColor defaultColor, int flags) {
        super(name, id, owner, flags);
        this.defaultColor = defaultColor;
    }

    public PaletteColor getDefault() {
        return defaultColor;
    }
}
