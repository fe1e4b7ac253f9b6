/*
 * Fixed array of palette colors read by index. DEFAULT holds all PaletteColor constants in
 * declaration order, and an index out of range throws.
 */
package unnamed;

public class ColorPalette {
    public static final ColorPalette DEFAULT = new ColorPalette(PaletteColor.values());

    private final PaletteColor[] colors;

    public ColorPalette(PaletteColor[] colors) {
        this.colors = colors;
    }

    public PaletteColor colorAt(int index) {
        return colors[index];
    }
}
