/*
 * Preview component that stores its panel under the "panel" key.
 */
package unnamed;

public class PanelPreview extends Component {
    public static PanelPreview create(PanelOwner panel) {
        PanelPreview preview = new PanelPreview();
        preview.put("panel", panel);
        return preview;
    }
}
