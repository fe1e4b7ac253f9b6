/*
 * A TextItem built from parts; its setters store the selectable and wordWrap flags under those
 * keys.
 */
package unnamed;

public class TextBlock extends TextItem {

    public static TextBlock create(Object... parts) {
        return new TextBlock().with(parts);
    }

    public void setSelectable(boolean value) {
        put("selectable", value);
    }

    public void setWordWrap(boolean value) {
        put("wordWrap", value);
    }
}
