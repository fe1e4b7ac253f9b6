/*
 * Fixed set of named button modes, each a zero-pixel instance that can also serve as a colour
 * token, mode and button style. Instances can only be made here because the constructor is
 * private, so code can compare modes by identity. toString returns the lower-case name passed at
 * construction, which is the only value that tells the instances apart.
 */
package unnamed;

public final class ButtonMode extends Pixels implements ColorToken, Mode, ButtonStyle {
    public static final ButtonMode DEFAULT = new ButtonMode("default");
    public static final ButtonMode STANDARD = new ButtonMode("standard");
    public static final ButtonMode HEIGHT = new ButtonMode("height");
    public static final ButtonMode SQUARE = new ButtonMode("square");
    public static final ButtonMode FIT = new ButtonMode("fit");
    public static final ButtonMode FILL = new ButtonMode("fill");
    public static final ButtonMode NORMAL = new ButtonMode("normal");
    public static final ButtonMode FLAT = new ButtonMode("flat");
    public static final ButtonMode WIDTH = new ButtonMode("width");
    public static final ButtonMode TOGGLE = new ButtonMode("toggle");
    public static final ButtonMode ICON_SIZE = new ButtonMode("icon_size");
    public static final ButtonMode COMPACT = new ButtonMode("compact");
    public static final ButtonMode PRIMARY = new ButtonMode("primary");
    public static final ButtonMode COLUMN = new ButtonMode("column");
    public static final ButtonMode ACCENT = new ButtonMode("accent");
    public static final ButtonMode SIZE = new ButtonMode("size");
    public static final ButtonMode PARAMETER = new ButtonMode("parameter");
    public static final ButtonMode FLEXIBLE = new ButtonMode("flexible");
    public static final ButtonMode CENTERED = new ButtonMode("centered");
    public static final ButtonMode WIDE = new ButtonMode("wide");
    public static final ButtonMode TEXT_FIELD = new ButtonMode("text_field");
    public static final ButtonMode SECONDARY = new ButtonMode("secondary");
    public static final ButtonMode ROW = new ButtonMode("row");
    public static final ButtonMode INLINE = new ButtonMode("inline");
    public static final ButtonMode ICON = new ButtonMode("icon");
    public static final ButtonMode EXCLUSIVE = new ButtonMode("exclusive");
    public static final ButtonMode CHECK_BOX = new ButtonMode("check_box");
    public static final ButtonMode BUTTON = new ButtonMode("button");
    public static final ButtonMode ACTIVE = new ButtonMode("active");
    public static final ButtonMode ACCENT_STYLE = new ButtonMode("accent_style");

    private final String name;

    /**
     * Passes 0 to the pixel base, so every mode carries a pixel amount of zero and differs from
     * the others only by its name.
     */
    private ButtonMode(String name) {
        super(0);
        this.name = name;
    }

    /**
     * Returns the lower-case name given at construction, for example "icon_size" for ICON_SIZE,
     * not the constant's field name.
     */
    @Override
    public String toString() {
        return name;
    }
}
