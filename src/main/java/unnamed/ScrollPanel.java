/*
 * Scroll container that adds parts through wrap and stores fillViewport as a setting.
 */
package unnamed;

public class ScrollPanel extends Component {

    public void setFillViewport(boolean value) {
        put("fillViewport", value);
    }

    public static ScrollPanel wrap(Object... parts) {
        return new ScrollPanel().with(parts);
    }
}
