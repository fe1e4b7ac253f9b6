/*
 * Builds a status icon component: create and of both make a fresh instance and configure it
 * through with(parts), so they give the same result, while setOverlayMode and setTint store their
 * values as the overlayMode and tint settings through put.
 */
package unnamed;

public class StatusIcon extends Component {

    public static StatusIcon create(Object... parts) {
        return new StatusIcon().with(parts);
    }

    public void setOverlayMode(boolean value) {
        put("overlayMode", value);
    }

    public static StatusIcon of(Object... parts) {
        return new StatusIcon().with(parts);
    }

    public void setTint(Object value) {
        put("tint", value);
    }
}
