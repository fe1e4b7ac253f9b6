/*
 * Plain icon component whose name target is its tooltip property.
 */
package unnamed;

public class TrackIcon extends Component {
    public static TrackIcon create() {
        return new TrackIcon();
    }

    public Prop getNameTarget() {
        return prop("tooltip");
    }
}
