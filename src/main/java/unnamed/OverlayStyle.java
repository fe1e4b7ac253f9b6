/*
 * Named style with one shared default instance called default.
 */
package unnamed;

public class OverlayStyle extends Style {
    private static final OverlayStyle DEFAULT = new OverlayStyle("default");

    public OverlayStyle(String name) {
        super(name);
    }

    public static OverlayStyle defaultStyle() {
        return DEFAULT;
    }
}
