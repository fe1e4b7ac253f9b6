/*
 * An accessor interface through which a browser exposes the objects tied to it, from tree and
 * event models to theme, focus, renderer and event node. It holds no behavior: each getter returns
 * one collaborator, and StateHolder, Target and EventNode come from the core package imported
 * above.
 */
package unnamed;

import com.drarovan.ramona.core.EventNode;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.Target;

public interface BrowserApi {
    StateAccessor getTreeModel();

    StateHolder getStateHolder();

    Config getConfig();

    Copyable getParent();

    Style getStyle();

    ChildHandle getChild();

    LayoutNode getLayout();

    Root getRoot();

    Focus getFocus();

    Primary getPrimary();

    Secondary getSecondaryNode();

    Renderer getRenderer();

    Theme getTheme();

    Target getTarget();

    Source getSource();

    Listener getListener();

    Title getName();

    AbstractSectionContent getOwner();

    Context getContext();

    ModelNode getModelNode();

    ValueHolder getValue();

    Holder getHolder();

    EventNode getEventNode();

    ModelAccessor getEventModel();
}
