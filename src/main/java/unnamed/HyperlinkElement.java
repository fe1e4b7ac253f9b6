/*
 * Component built from text through with, whose two setters record multiline and selectable flags
 * under keys of the same names.
 */
package unnamed;

public class HyperlinkElement extends Component {
    public static HyperlinkElement create(String text) {
        return new HyperlinkElement().with(text);
    }

    public void setMultiline(boolean multiline) {
        put("multiline", multiline);
    }

    public void setSelectable(boolean selectable) {
        put("selectable", selectable);
    }
}
