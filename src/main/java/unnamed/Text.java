/*
 * A Label whose caption factory returns a new instance with its text already set.
 */
package unnamed;

public class Text extends Label {
    public static Text caption(String text) {
        Text t = new Text();
        t.setText(text);
        return t;
    }
}
