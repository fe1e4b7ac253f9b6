package unnamed;

public class ValueWidget extends AbstractNode {
    protected com.drarovan.base.geom.Size getPreferredSize() {
        return null;
    }

    protected com.drarovan.base.geom.Size getMinimumSize() {
        return getPreferredSize();
    }

    protected boolean acceptsClicks() {
        return false;
    }

    protected void populateContextMenu(ContextMenu menu, double x, double y, PointerState pointer) {
    }

    protected void onValueChanged(int value) {
    }
}
