/*
 * Component exposing keyed disabled and overlay properties, with a factory that applies parts
 * through with.
 */
package unnamed;

public class OverlayPanel extends Component {

    public Prop disabledProperty() {
        return prop("disabled");
    }

    public Prop getOverlayTarget() {
        return prop("overlay");
    }

    public static OverlayPanel create(Object... parts) {
        return new OverlayPanel().with(parts);
    }
}
