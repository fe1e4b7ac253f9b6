/*
 * ContentFrame subclass: wrap creates a new frame and passes the parts to with.
 */
package unnamed;

public class PanelFrame extends ContentFrame {

    public static PanelFrame wrap(Object... parts) {
        return new PanelFrame().with(parts);
    }
}
