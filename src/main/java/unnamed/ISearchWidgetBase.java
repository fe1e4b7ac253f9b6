/*
 * Search widget contract combining object node, view and atom roles. Its default methods cast this
 * to Component or AbstractNode, so an implementor that is not also one of those gets
 * ClassCastException from them.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeHost;
import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectNode;
import java.util.List;

public interface ISearchWidgetBase extends ObjectNode, View, Atom {
    /**
     * Inside this interface the simple name Element means this nested type, so copyElement returns
     * it and not a top-level Element.
     */
    interface Element {
    }

    ObjectNodeType getObjectNodeType();

    ObjectNode copyObjectNode();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyAbstractNode();

    ViewType getViewType();

    View copyView();

    ComponentType getComponentType();

    Component copyComponent();

    ElementType getElementType();

    Element copyElement();

    Atom copyAtom();

    AtomType getAtomType();

    default void setActionHandler(ParamKey key, Runnable action) {
        ((AbstractNode) this).bindWhileShown(key, action);
    }

    default WindowContext getWindowContext() {
        return WindowContext.DEFAULT;
    }

    default ThemeHost getHost() {
        // The cast runs now and binds this widget as receiver; getTheme itself runs each time the
        // returned host is queried.
        return ((Component) this)::getTheme;
    }

    default Component getMainView() {
        return findListView((Component) this);
    }

    /**
     * Depth-first search in child order: a ListView child is returned without looking inside it,
     * any other component child has its subtree searched before later siblings, and null means
     * none was found.
     */
    private static Component findListView(Component parent) {
        for (Object child : parent.getChildren()) {
            if (child instanceof ListView) {
                return (Component) child;
            }
            if (child instanceof Component c) {
                Component found = findListView(c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    default void collectStyleClasses(List styleClasses) {
    }

    default Atom getParentNode() {
        return (Atom) ((Component) this).getParent();
    }

    default Atom getStyle() {
        return ((Component) this).findProp("style");
    }
}
