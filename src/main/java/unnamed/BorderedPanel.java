/*
 * Component that wraps a ContentFrame and stores its bordered flag under the "bordered" key.
 */
package unnamed;

public class BorderedPanel extends Component {
    public static BorderedPanel of(ContentFrame content) {
        BorderedPanel panel = new BorderedPanel();
        panel.add(content);
        return panel;
    }

    public void setBordered(boolean bordered) {
        put("bordered", bordered);
    }
}
