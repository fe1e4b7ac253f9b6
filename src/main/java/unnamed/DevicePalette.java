package unnamed;

/**
 * Four device colors held in a record, whose accessors keep the get prefix, as in getTextColor().
 * DEFAULT sets all four to ColorValue.DEFAULT.
 */
public record DevicePalette(ColorValue getTextColor, ColorValue getSampleColor, ColorValue getLoopColor, ColorValue getKeyTrackColor) {
    public static final DevicePalette DEFAULT = new DevicePalette(ColorValue.DEFAULT, ColorValue.DEFAULT, ColorValue.DEFAULT, ColorValue.DEFAULT);
}
