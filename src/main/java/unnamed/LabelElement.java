/*
 * Builds label elements from loose parts and records style, text color, skin, foreground,
 * truncation side and anchor as keyed properties. Every static factory runs the same steps: a new
 * LabelElement receives the parts through with, and that result plus the same parts go to named.
 * The factories therefore differ only in name, not in what they produce.
 */
package unnamed;

public class LabelElement extends AbstractNode {
    public static LabelElement create(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement createCaption(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement of(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement forText(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement forName(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement aligned(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    public static LabelElement emphasized(Object... parts) {
        return named(new LabelElement().with(parts), parts);
    }

    /**
     * Each setter stores its argument under a fixed key; note that setLabelSkin uses the key
     * "skin", not "labelSkin".
     */
    public void setLabelStyle(Object value) {
        put("labelStyle", value);
    }

    public void setTextColor(Object value) {
        put("textColor", value);
    }

    public void setLabelSkin(Object value) {
        put("skin", value);
    }

    public void setForeground(Object value) {
        put("foreground", value);
    }

    public void setTruncationSide(Object value) {
        put("truncationSide", value);
    }

    public void setAnchor(com.drarovan.base.geom.Anchor value) {
        put("anchor", value);
    }
}
