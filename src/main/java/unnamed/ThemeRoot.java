/*
 * An immutable trio of a skin plus link and text styles. Theme.getRoot builds one from its cached
 * "skin", "Link" and "Text" styles.
 */
package unnamed;

public class ThemeRoot {
    private final Object skin;
    private final TextStyle linkStyle;
    private final TextStyle textStyle;

    public ThemeRoot(Object skin, TextStyle linkStyle, TextStyle textStyle) {
        this.skin = skin;
        this.linkStyle = linkStyle;
        this.textStyle = textStyle;
    }

    public Object getSkin() {
        return skin;
    }

    public TextStyle linkStyle() {
        return linkStyle;
    }

    public TextStyle textStyle() {
        return textStyle;
    }
}
