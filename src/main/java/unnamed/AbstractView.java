/*
 * Base node for a view that tracks a selected Module, a laid-out flag and its own Project. reset
 * clears both the selection and the flag; finishLayout sets the flag and refreshLayout clears it.
 * Most hooks return neutral defaults: no drop, opaque, nothing painted and no drag handler.
 * getModel, getContext and getRenderer all return the view itself.
 */
package unnamed;

import com.drarovan.ramona.core.Link;
import com.drarovan.ramona.core.Parameter;

public abstract class AbstractView extends AbstractNode {
    /**
     * Adds a name, a parent model object and a Side to unnamed.Node. The qualified name is needed
     * because this nested type is also called Node.
     */
    public interface Node extends unnamed.Node {
        String getName();

        com.drarovan.ramona.core.ModelObject getParent();

        Side getSide();
    }

    /**
     * Created once per view and never replaced.
     */
    private final Project project = new Project();
    private Module selected;
    private boolean laidOut;

    protected void initState() {
        initComponent();
    }

    protected void reset() {
        selected = null;
        laidOut = false;
    }

    protected void finishLayout() {
        laidOut = true;
    }

    protected void refreshLayout() {
        laidOut = false;
    }

    public boolean getLayoutState() {
        return laidOut;
    }

    public Module getSelectedModule() {
        return selected;
    }

    protected void setSelected(Module selection) {
        selected = selection;
    }

    protected boolean canDrop() {
        return false;
    }

    protected boolean isOpaque() {
        return true;
    }

    protected void paint(com.drarovan.graphics.Graphics g) {
    }

    protected DragHandler hitTest(Event event, double x, double y, Pointer pointer, int buttons) {
        return null;
    }

    protected void bindRouting(Prop target, com.drarovan.ramona.core.Routing routing) {
        connect(target, routing);
    }

    protected AbstractView getModel() {
        return this;
    }

    public int getIndex() {
        // A view with no parent reports 0. Otherwise it reports its position in the parent's child
        // list, and indexOf gives -1 if the parent no longer lists this view.
        return getParent() == null ? 0 : getParent().getChildren().indexOf(this);
    }

    protected AbstractView getContext() {
        return this;
    }

    public Project getProject() {
        return project;
    }

    protected AbstractView getRenderer() {
        return this;
    }

    public Style paint(Palette palette, Component view) {
        return palette.getBackground();
    }

    protected void bind(Component.Prop target, java.util.function.Supplier<?> value) {
        // Reads the supplier once and sets that value, so later changes in the source are not
        // followed.
        target.set(value.get());
    }

    protected double dp(long pixels) {
        // Returns the pixel count unchanged as a double; for example, 12 gives 12.0.
        return pixels;
    }

    protected String nameOf(Object item, boolean full) {
        // A null item gives an empty string. Otherwise the item's String.valueOf text is looked up
        // through Translations.
        return item == null ? "" : Translations.lookup(String.valueOf(item));
    }

    protected String describe(Link link) {
        return nameOf(link, true);
    }

    protected String describe(Parameter parameter) {
        return nameOf(parameter, true);
    }
}
