/*
 * Implements a named style that satisfies many style, font, color, theme and skin interfaces at
 * once, so one object can be passed wherever any of them is expected. Derived styles such as
 * backgrounds, frames, panels and fonts are new Style objects whose names append a suffix to this
 * one. Every color lookup builds a Color from the name with alpha 1.0, and a private settings map
 * holds loose entries such as variant and a lazily made color prop.
 */
package unnamed;

public class Style extends AtomAccessor implements ThemeName, ColorValue, DisplayName, LocalizedText, FrameTheme, ToggleColors, ToggleStyle, Caption, ValueBoxStyle, NodeAccessor, FrameType, OverlayType, SlotAccessor, PresetAccessor, Font, FontStyle, ButtonTheme, IconButtonTheme, Skin, ButtonStyle, LabelStyle, TextStyle, ToggleButtonStyle, LabelSkin, PixelStylePack, Appearance, TextFormat, IconSource, drH, drx, ComboStyle, ColorStyle, FaderStyle, FillStyle, IconButtonStyle, IconStyle, PanelTextStyle, ProgressStyle, TreeStyle, Paint, ScrollbarStyle, FontSource, ColorSource, Graphic, StyleSheet {
    private final java.util.Map<String, Object> settings = new java.util.HashMap<>();

    /**
     * Shared instance named default; create returns a separate new instance with the same name on
     * every call.
     */
    public static final Style INSTANCE = new Style("default");

    private final String name;
    /**
     * Scale starts at 1.0 and changes only through setScale.
     */
    private float scale = 1.0f;

    public Style(String name) {
        super(name);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static Style create() {
        return new Style("default");
    }

    public static Style fit() {
        return new Style("fit");
    }

    /**
     * The index is not used; every call returns this same style.
     */
    public Style get(int index) {
        return this;
    }

    public Style getBackground() {
        // Each call builds a new, uncached instance, e.g. a style named dark yields one named dark
        // background, and the other derived-style methods follow the same pattern.
        return new Style(name + " background");
    }

    public Style imageFrame() {
        return new Style(name + " image frame");
    }

    public Fill listBackground() {
        // Fill receives the base name and the part label as two separate arguments instead of one
        // joined name.
        return new Fill(name, "list background");
    }

    public Object panelBackground() {
        return new Fill(name, "panel background");
    }

    public float getScale() {
        return scale;
    }

    public Style frameBackground() {
        return new Style(name + " frame background");
    }

    public Style panelSkin() {
        return new Style(name + " panel");
    }

    public Style accentSkin() {
        return new Style(name + " accent");
    }

    public Style getModel() {
        return this;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setVariant(Object value) {
        settings.put("variant", value);
    }

    public Color resolve(Component context) {
        return resolve((Object) context);
    }

    public Color resolve(Object context) {
        // The context is not read; the Color comes from the style's name with alpha 1.0, so both
        // resolve overloads, getColor, paintFor and value yield equal colors.
        return new Color(name, 1.0f);
    }

    public Color getColor() {
        return resolve(null);
    }

    public Color paintFor(Object context) {
        return resolve(context);
    }

    public Object getBorder() {
        return settings.get("border");
    }

    public Color value() {
        return getColor();
    }

    public Component.Prop color() {
        // computeIfAbsent creates the prop on the first call and returns that same prop
        // afterwards, so listeners attached to it stay attached.
        return (Component.Prop) settings.computeIfAbsent("color", k -> new Component.Prop(null));
    }

    public String scopeType() {
        return name;
    }

    public float getAlpha() {
        // Reads the alpha from a freshly resolved color, which resolve creates with 1.0.
        return getColor().getAlpha();
    }

    public ColorValue getActiveColor() {
        // The active, inactive and empty colors are named by suffixing this style's name, each
        // passing null as the second argument to ColorValue.named.
        return ColorValue.named(name + " active", null);
    }

    public ColorValue getInactiveColor() {
        return ColorValue.named(name + " inactive", null);
    }

    public ColorValue getEmptyColor() {
        return ColorValue.named(name + " empty", null);
    }

    public Style getLabelFont() {
        return new Style(name + " label font");
    }

    public Style getDefaultFont() {
        return new Style(name + " font");
    }
}
