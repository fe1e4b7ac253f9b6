/*
 * A node with two factories. create also passes the result through named with the same parts;
 * createText only applies the parts.
 */
package unnamed;

public class TextElement extends AbstractNode {
    public static TextElement create(Object... parts) {
        return named(new TextElement().with(parts), parts);
    }

    public static TextElement createText(Object... parts) {
        return new TextElement().with(parts);
    }

    public void setFontStyle(String value) {
        put("fontStyle", value);
    }

    public void setForeground(Object value) {
        put("foreground", value);
    }
}
