/*
 * Creates a title component named after the panel's display name.
 */
package unnamed;

public class PanelTitle extends Component {
    public static PanelTitle create(PanelOwner panel) {
        PanelTitle title = new PanelTitle();
        return named(title, panel.getName());
    }
}
