/*
 * Zoom control component whose orientation is fixed at creation. Labels are shown by default, and
 * a viewport can be set later. The constructor is private, so instances come only from create.
 */
package unnamed;

public class ZoomControl extends Component {
    private final com.drarovan.base.geom.Orientation orientation;
    private boolean showLabels = true;
    private Viewport viewport;

    private ZoomControl(com.drarovan.base.geom.Orientation orientation) {
        this.orientation = orientation;
    }

    public static ZoomControl create(com.drarovan.base.geom.Orientation orientation) {
        return new ZoomControl(orientation);
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
