/*
 * Wraps one content component with a highlight and an emphasis flag, returning the wrapper typed
 * as Component.
 */
package unnamed;

public class HighlightWrapper extends Component {
    public static Component wrap(TextHighlight highlight, Component content, boolean emphasized) {
        HighlightWrapper wrapper = new HighlightWrapper();
        wrapper.add(content);
        wrapper.put("highlight", highlight);
        wrapper.put("emphasized", emphasized);
        return wrapper;
    }
}
