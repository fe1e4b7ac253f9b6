/*
 * Wraps a track handle in a component that shows that handle as its value. activeState exposes the
 * component's "selected" property.
 */
package unnamed;

public class TrackHandleWidget extends Component {
    public static TrackHandleWidget create(com.drarovan.flt.document.core.iface.TrackHandle handle) {
        TrackHandleWidget widget = new TrackHandleWidget();
        widget.setShownValue(handle);
        return widget;
    }

    public Prop activeState() {
        return prop("selected");
    }
}
