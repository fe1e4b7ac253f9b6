/*
 * Frame component whose settings are stored as named entries: each setter writes one key, such as
 * bordered, insets or theme, through put. The setters do no validation and have no other effect.
 * Every static factory builds a new frame and passes its parts to with, so they all behave the
 * same. setLayout and qSq(Style) instead go through setContent and setSkin, and the theme
 * accessors return the inherited theme.
 */
package unnamed;

public class ContentFrame extends LayoutElement implements PopupFrame, LayoutComponent {

    public void setAnimation(Animation animation) {
        put("animation", animation);
    }

    public static ContentFrame OBv(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame around(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame create(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame createEmpty(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame createUniform(Object... parts) {
        return new ContentFrame().with(parts);
    }

    /**
     * Both property accessors look up a property by name through prop.
     */
    public Prop getBody() {
        return prop("body");
    }

    public Prop getStateSlot() {
        return prop("state");
    }

    public static ContentFrame of(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame padded(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public void setBackgroundSkin(Object value) {
        put("backgroundSkin", value);
    }

    public void setBordered(boolean value) {
        put("bordered", value);
    }

    public void setClipping(boolean value) {
        put("clipping", value);
    }

    public void setDrawBackground(boolean value) {
        put("drawBackground", value);
    }

    public void setDropShadow(boolean value) {
        put("dropShadow", value);
    }

    public void setExpanded(boolean value) {
        put("expanded", value);
    }

    public void setExpanding(boolean value) {
        put("expanding", value);
    }

    public void setFillHeight(boolean value) {
        put("fillHeight", value);
    }

    public void setFillHorizontal(boolean value) {
        put("fillHorizontal", value);
    }

    public void setFillVertical(boolean value) {
        put("fillVertical", value);
    }

    public void setFillWidth(boolean value) {
        put("fillWidth", value);
    }

    public void setFilled(boolean value) {
        put("filled", value);
    }

    public void setFixed(boolean value) {
        put("fixed", value);
    }

    public void setFrameSkin(Object value) {
        put("frameSkin", value);
    }

    /**
     * Unlike the other setters, this installs the layout as content instead of storing a named
     * entry.
     */
    public void setLayout(Layout layout) {
        setContent(layout);
    }

    public void setIndex(int value) {
        put("index", value);
    }

    public void setLeft(int value) {
        put("left", value);
    }

    public void setLeftPadding(int value) {
        put("leftPadding", value);
    }

    public void setMinHeight(int value) {
        put("minHeight", value);
    }

    public void setOffset(int value) {
        put("offset", value);
    }

    public void setRightPadding(int value) {
        put("rightPadding", value);
    }

    public void setRoundCorners(boolean value) {
        put("roundCorners", value);
    }

    public void setRounded(boolean value) {
        put("rounded", value);
    }

    public void setTop(int value) {
        put("top", value);
    }

    public static ContentFrame withInsets(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame withMargin(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame withPadding(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame wrap(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame wrapPadded(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public static ContentFrame wrapUniform(Object... parts) {
        return new ContentFrame().with(parts);
    }

    public void setFrameStyle(Object value) {
        put("frameStyle", value);
    }

    /**
     * These three store the boolean under a key equal to the method name.
     */
    public void OoB(boolean value) {
        put("OoB", value);
    }

    public void UzV(boolean value) {
        put("UzV", value);
    }

    public void ZcM(boolean value) {
        put("ZcM", value);
    }

    public void setState(Object value) {
        put("state", value);
    }

    public void setTheme(Object value) {
        put("theme", value);
    }

    public void setOutline(Object value) {
        put("outline", value);
    }

    /**
     * Always false here; subclasses can override it.
     */
    protected boolean isParameterMode() {
        return false;
    }

    public void setBorderStyle(Object value) {
        put("borderStyle", value);
    }

    public void setBorder(Object value) {
        put("border", value);
    }

    public static ContentFrame withUniformPadding(Object... parts) {
        return new ContentFrame().with(parts);
    }

    /**
     * Passes the content and the four ints to create as parts, so with receives them in the order
     * content, left, right, top, bottom.
     */
    public static ContentFrame qSq(Component content, int left, int right, int top, int bottom) {
        return create(content, left, right, top, bottom);
    }

    public void qSq(Style skin) {
        // Applies the style through setSkin rather than storing a named entry.
        setSkin(skin);
    }

    public void setInsets(Object value) {
        put("insets", value);
    }

    public void setAccent(Object value) {
        put("accent", value);
    }

    public void setFillColor(Object value) {
        put("fillColor", value);
    }

    public void setHeightMode(Object value) {
        put("heightMode", value);
    }

    public void setFullRepaint(boolean value) {
        put("fullRepaint", value);
    }

    public Component getBorder() {
        // The first call stores a new empty Component under border, and later calls return that
        // same instance. If the border entry holds something other than a Component, the cast
        // throws ClassCastException.
        Object border = settings.computeIfAbsent("border", k -> new Component());
        return (Component) border;
    }

    protected void clearContent() {
        // Empties the children list directly, without calling remove for each child.
        children.clear();
    }

    public void setGravity(int gravity) {
        put("gravity", gravity);
    }

    /**
     * Calls the superclass getTheme explicitly, so any subclass override of getTheme is bypassed.
     */
    public ThemeBase getParentTheme() {
        return super.getTheme();
    }

    /**
     * styles and skins both return the same theme from getTheme.
     */
    public Theme styles() {
        return getTheme();
    }

    public Theme skins() {
        return getTheme();
    }

    public Palette palette() {
        // Reads the palette from getTheme(), so a null theme throws NullPointerException.
        return getTheme().getPalette();
    }
}
