/*
 * Makes a tabbed panel floating by answering true from isFloating, and leaves all painting to the
 * tabbed base.
 */
package unnamed;

public abstract class AbstractTabbedFloatPanel extends AbstractTabbedPanel implements TabbedFloatPanelApi {
    protected AbstractTabbedFloatPanel() {
    }

    @Override
    protected boolean isFloating() {
        return true;
    }

    @Override
    protected void paint(com.drarovan.graphics.GraphicsContext g) {
        super.paint(g);
    }
}
