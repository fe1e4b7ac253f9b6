/*
 * Wraps one content component and stores the given animation under the animation key.
 */
package unnamed;

public class OverlayWidget extends Component {

    public static OverlayWidget create(Component content, Animation animation) {
        OverlayWidget overlay = new OverlayWidget();
        overlay.add(content);
        overlay.put("animation", animation);
        return overlay;
    }
}
