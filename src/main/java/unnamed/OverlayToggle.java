/*
 * Builds a toggle whose action shows or hides an overlay.
 */
package unnamed;

public class OverlayToggle extends Component {
    public static OverlayToggle create(OverlayContent overlay, boolean expanded) {
        OverlayToggle toggle = new OverlayToggle();
        toggle.prop("selected").set(expanded);
        // The action reads selected at the moment it fires. create itself leaves the overlay's
        // current visibility untouched.
        toggle.setAction(() -> overlay.setVisible(Boolean.TRUE.equals(toggle.prop("selected").get())));
        return toggle;
    }
}
