package unnamed;

/**
 * Holds an inset constant of 4. nameColor always returns the palette's text color, whatever part
 * it is given.
 */
public final class HeaderStyles {
    public static final int INSET = 4;

    private HeaderStyles() {
    }

    public static ColorValue nameColor(DevicePalette palette, PartRef part) {
        return palette.getTextColor();
    }
}
