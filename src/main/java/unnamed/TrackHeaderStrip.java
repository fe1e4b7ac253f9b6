/*
 * Creates a strip that shows a track and, when a name area is given, adds it as the only child. A
 * null name area leaves the strip empty.
 */
package unnamed;

public class TrackHeaderStrip extends Component {
    public static TrackHeaderStrip create(Object track, Component nameArea) {
        TrackHeaderStrip strip = new TrackHeaderStrip();
        strip.setShownValue(track);
        if (nameArea != null) {
            strip.add(nameArea);
        }
        return strip;
    }
}
