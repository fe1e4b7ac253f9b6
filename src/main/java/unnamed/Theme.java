/*
 * Hands out named Style objects from a per-instance cache, and provides one shared default
 * instance. Every Style accessor goes through get, which creates a Style from the name the first
 * time and returns that same object afterwards. Callers asking for one name therefore share one
 * style. Accessors that return Theme return this, so chained calls all resolve against the same
 * cache. Keys are exact strings, so "panel" and "Panel" are separate entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Theme extends Style implements ThemeBase, Skin, ToggleColorSet, ControlStyle, Shell, LabelStyle, StyleSheet {
    /**
     * Built once when the class initialises, as an instance of a subclass; getDefault always
     * returns this same object.
     */
    private static final Theme DEFAULT = new com.drarovan.flt.widget.theme.WidgetTheme();

    /**
     * The cache, keyed by exact style name. get fills it lazily and nothing in this class clears
     * it.
     */
    private final Map<String, Style> styles = new HashMap<>();
    /**
     * Stays null until buttonColors first creates it.
     */
    private ColorScheme buttonColors;

    public Theme() {
        super("theme");
    }

    public static Theme getDefault() {
        return DEFAULT;
    }

    /**
     * Builds a new ListStyle around this theme on every call; the result is not cached.
     */
    public ListStyle getListStyle() {
        return new ListStyle(this);
    }

    /**
     * computeIfAbsent calls the Style constructor with the name only when the name is missing. The
     * first get("x") creates and stores a Style, and every later get("x") returns that instance.
     */
    public Style get(String name) {
        return styles.computeIfAbsent(name, Style::new);
    }

    /**
     * The key is "insets " followed by the set's text, so sets that print the same share one
     * Style, and no set collides with inset().
     */
    public Style insetsFor(java.util.Set<com.drarovan.base.geom.Edge> edges) {
        return get("insets " + edges);
    }

    public Style getBoldStyle() {
        return get("Bold");
    }

    /**
     * Returns the theme itself; this accessor and the other Theme-returning ones add no scoping.
     */
    public Theme getButtonStyles() {
        return this;
    }

    public Theme getIconStyles() {
        return this;
    }

    public Theme frameStyles() {
        return this;
    }

    public Theme frames() {
        return this;
    }

    public Theme getTransportStyles() {
        return this;
    }

    public Theme getWarningColors() {
        return this;
    }

    /**
     * Created on the first call and reused after that. It lives in its own field, not in the style
     * map.
     */
    public ColorScheme buttonColors() {
        if (buttonColors == null) {
            buttonColors = new ColorScheme();
        }
        return buttonColors;
    }

    public Style getIconColor() {
        return get("icon color");
    }

    /**
     * Shares the "panel" entry with panel and getPanel. panelSkin uses "Panel" and gets a
     * different Style.
     */
    public Style getPanelSkin() {
        return get("panel");
    }

    public Style getToggleColor() {
        return get("toggle color");
    }

    /**
     * Uses the same "text" key as getText, so both return one instance; the "Text" key used by
     * getRoot is a separate entry.
     */
    public Style textPaint() {
        return get("text");
    }

    public Style contentSkin() {
        return get("content");
    }

    public Style inset() {
        return get("inset");
    }

    public Style panel() {
        return get("panel");
    }

    public Style getStop() {
        return get("stop");
    }

    public Style getText() {
        return get("text");
    }

    /**
     * accentColor and accentSkin share the "accent" entry; getAccent uses "getAccent", a separate
     * one.
     */
    public Style accentColor() {
        return get("accent");
    }

    public Style accentSkin() {
        return get("accent");
    }

    public Style panelSkin() {
        return get("Panel");
    }

    public Style getPanel() {
        return get("panel");
    }

    public Style getAltSkin() {
        return get("Alt Skin");
    }

    public Style getSkin() {
        return get("skin");
    }

    public Style getStyle() {
        return get("style");
    }

    public Theme getStyleSheet() {
        return this;
    }

    /**
     * Builds a new ThemeRoot on each call, but its three parts come from the cache, so two roots
     * hold the same Style objects.
     */
    public ThemeRoot getRoot() {
        return new ThemeRoot(getSkin(), get("Link"), get("Text"));
    }

    /**
     * Same as get; findStyle, lookup, qSq and getNamedStyle are interchangeable ways into the
     * cache.
     */
    public Style findStyle(String name) {
        return get(name);
    }

    public Style panelBackground() {
        return get("panel background");
    }

    public Style sectionBackground() {
        return get("section background");
    }

    public Theme getButtonThemes() {
        return this;
    }

    public LabelStyles getLabelStyles() {
        return new LabelStyles(this);
    }

    /**
     * Returns a method reference, so every get on the supplier calls Spacing.standard again;
     * getMargin uses it this way.
     */
    public java.util.function.Supplier<Spacing> getMargins() {
        return Spacing::standard;
    }

    public Style heading() {
        return get("Heading");
    }

    public Theme getInspector() {
        return this;
    }

    public Style getBorder() {
        return get("Border");
    }

    public Style getStroke() {
        return get("Stroke");
    }

    public Style getFill() {
        return get("Fill");
    }

    public Style getPadFrame() {
        return get("Pad Frame");
    }

    public Theme getCheckStyles() {
        return this;
    }

    public Style getCurrent() {
        return get("Current");
    }

    public Style getOverlayColor() {
        return get("Overlay");
    }

    public Style getSecondaryPanelSkin() {
        return get("Secondary Panel");
    }

    public Theme borders() {
        return this;
    }

    /**
     * An empty set maps to "Border none"; otherwise the key is "Border " plus the set's text. The
     * capital letter keeps these apart from getBorder(Set) with its lowercase "border " prefix.
     */
    public Style forEdges(java.util.Set<com.drarovan.base.geom.Edge> edges) {
        return get(edges.isEmpty() ? "Border none" : "Border " + edges);
    }

    /**
     * getPalette and getDefaultPalette both return Palette.getDefault rather than anything stored
     * in the theme.
     */
    public Palette getPalette() {
        return Palette.getDefault();
    }

    public Theme getValueBoxStyles() {
        return this;
    }

    public Style getCompact() {
        return get("Compact");
    }

    public Theme getToggleStyles() {
        return this;
    }

    public Theme getSliderStyles() {
        return this;
    }

    public Theme getButtons() {
        return this;
    }

    public Theme getColors() {
        return this;
    }

    public Theme getFieldStyles() {
        return this;
    }

    public Theme getFonts() {
        return this;
    }

    public Theme getFrames() {
        return this;
    }

    public Theme getIconButtons() {
        return this;
    }

    public Theme numberControls() {
        return this;
    }

    public Style slider() {
        return get("slider");
    }

    public Style field() {
        return get("field");
    }

    public Theme getToggleColors() {
        return this;
    }

    public Theme getPanelColors() {
        return this;
    }

    public Theme getSkinSet() {
        return this;
    }

    public Theme getSliderColors() {
        return this;
    }

    public Theme getHeaderStyles() {
        return this;
    }

    public Theme getToggleButtonStyles() {
        return this;
    }

    public Style frameSkin() {
        return get("frameSkin");
    }

    /**
     * Several keys from here on equal the method's own name, such as "getActiveTextSkin". They
     * differ from similar short keys, so getLabelSkin and labelSkin, or getFrameSkin and
     * frameSkin, return different Styles.
     */
    public Style getActiveTextSkin() {
        return get("getActiveTextSkin");
    }

    public Style getComboStyle() {
        return get("getComboStyle");
    }

    public Style getHighlightSkin() {
        return get("getHighlightSkin");
    }

    public Style getTreeStyle() {
        return get("getTreeStyle");
    }

    public Style insetSkin() {
        return get("insetSkin");
    }

    public Style labelSkin() {
        return get("labelSkin");
    }

    public Style getIconSkin() {
        return get("getIconSkin");
    }

    public Style primary() {
        return get("primary");
    }

    /**
     * "secondary" is also the key TextStyles.secondary reads from the default theme; getSecondary
     * uses "getSecondary" and is separate.
     */
    public Style secondary() {
        return get("secondary");
    }

    public Style tertiary() {
        return get("tertiary");
    }

    public Style getSmall() {
        return get("getSmall");
    }

    public Palette getDefaultPalette() {
        return Palette.getDefault();
    }

    public Style getDeviceNameFont() {
        return get("getDeviceNameFont");
    }

    public Style getBorderColor() {
        return get("getBorderColor");
    }

    public Style getTitleStyle() {
        return get("getTitleStyle");
    }

    public Style getTitle() {
        return get("getTitle");
    }

    public Style getSecondary() {
        return get("getSecondary");
    }

    public Style getHeaderText() {
        return get("getHeaderText");
    }

    public Style getLabelSkin() {
        return get("getLabelSkin");
    }

    public Style getHighlight() {
        return get("getHighlight");
    }

    public Style getHeaderStyle() {
        return get("getHeaderStyle");
    }

    public Style getItemBackground() {
        return get("getItemBackground");
    }

    public Style lookup(String name) {
        return get(name);
    }

    public Style getBackground() {
        return get("getBackground");
    }

    public Style getBackgroundColor() {
        return get("getBackgroundColor");
    }

    public Style getTextColor() {
        return get("getTextColor");
    }

    public Style getSeparatorColor() {
        return get("getSeparatorColor");
    }

    public Style getCardColor() {
        return get("getCardColor");
    }

    public Theme getPage() {
        return this;
    }

    public Style getInsets() {
        return get("getInsets");
    }

    public Style getListInsets() {
        return get("getListInsets");
    }

    public Style getHighlightColor() {
        return get("getHighlightColor");
    }

    public Theme backgrounds() {
        return this;
    }

    public Theme fonts() {
        return this;
    }

    public Theme paints() {
        return this;
    }

    public Theme getFrameTheme() {
        return this;
    }

    public Theme getSliderTheme() {
        return this;
    }

    public Style getFrameSkin() {
        return get("getFrameSkin");
    }

    public Style getHeaderColor() {
        return get("getHeaderColor");
    }

    public Style getPanelBackground() {
        return get("getPanelBackground");
    }

    public Style getTitleColor() {
        return get("getTitleColor");
    }

    /**
     * This "highlight" entry is separate from the "getHighlight" key used by getHighlight.
     */
    public Style highlight() {
        return get("highlight");
    }

    public Style getAccent() {
        return get("getAccent");
    }

    public Style getLabelColor() {
        return get("getLabelColor");
    }

    public Theme gai() {
        return this;
    }

    public Style qSq(String name) {
        return get(name);
    }

    public Theme qMb() {
        return this;
    }

    /**
     * tHi, HmS, kh1, SwB, kKV and OBv each look up the key that equals their own name.
     */
    public Style tHi() {
        return get("tHi");
    }

    public Style HmS() {
        return get("HmS");
    }

    public Style kh1() {
        return get("kh1");
    }

    public Style SwB() {
        return get("SwB");
    }

    public Style kKV() {
        return get("kKV");
    }

    public Theme Qrh() {
        return this;
    }

    public Theme XMn() {
        return this;
    }

    public Style OBv() {
        return get("OBv");
    }

    public Style headerSkin() {
        return get("header");
    }

    public Style getDivider() {
        return get("divider");
    }

    public Theme getStyles() {
        return this;
    }

    public Style getModel() {
        return get("model");
    }

    /**
     * getDefaultStyle, getDefaultSkin and defaultStyle share the "Default" entry; the lowercase
     * "default" read by TextStyles.getDefault is a separate one.
     */
    public Style getDefaultStyle() {
        return get("Default");
    }

    public Style getDefaultSkin() {
        return get("Default");
    }

    public Style getKeyStyle() {
        return get("Key");
    }

    public Theme labels() {
        return this;
    }

    public Theme buttons() {
        return this;
    }

    public Theme getSkins() {
        return this;
    }

    public Theme getDisplayNames() {
        return this;
    }

    public Theme getStrings() {
        return this;
    }

    public Style defaultStyle() {
        return get("Default");
    }

    public Style getLabel() {
        return get("Label");
    }

    public Style getSectionHeading() {
        return get("Section Heading");
    }

    public Style getFaderStyle() {
        return get("Fader");
    }

    public Theme getBrowserTheme() {
        return this;
    }

    public Style getScrollbarStyle() {
        return get("Scrollbar");
    }

    /**
     * Shares the "Bold" entry with getBoldStyle.
     */
    public Style getBold() {
        return get("Bold");
    }

    public Style getRegular() {
        return get("Regular");
    }

    public Style getPillBackground() {
        return get("Pill background");
    }

    public Style getToolbarBackground() {
        return get("Toolbar background");
    }

    public Style getSecondaryText() {
        return get("Secondary text");
    }

    public Style getTagColor() {
        return get("Tag");
    }

    public Theme getTheme() {
        return this;
    }

    public Style getNamedStyle(String name) {
        return get(name);
    }

    public Theme getTextCaches() {
        return this;
    }

    public Theme getCurrentSkin() {
        return this;
    }

    /**
     * The key is "border " plus the set's text in lowercase, so it never shares an entry with
     * forEdges.
     */
    public Style getBorder(java.util.Set<com.drarovan.base.geom.Side> sides) {
        return get("border " + sides);
    }

    public Theme textStyles() {
        return this;
    }

    public Theme theme() {
        return this;
    }

    public Style list() {
        return get("list");
    }

    /**
     * Goes through getMargins, so a subclass that overrides getMargins changes this result too.
     */
    public Spacing getMargin() {
        return getMargins().get();
    }

    public Style valueStyle() {
        return get("Value");
    }
}
