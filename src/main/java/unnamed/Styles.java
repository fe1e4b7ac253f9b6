/*
 * Looks up styles by name in the default theme on every call; getColors wraps the Text style's
 * color in a ColorValue labelled Text.
 */
package unnamed;

public class Styles {
    public Style get(String name) {
        return Theme.getDefault().get(name);
    }

    public Style getSkin() {
        return get("skin");
    }

    public ColorValue getColors() {
        return ColorValue.create("Text", get("Text").getColor());
    }

    public Style getLabelFont() {
        return get("Label Font");
    }
}
