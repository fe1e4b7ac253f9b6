/*
 * Contract for a property object and layout component. Each layer, from property object down to
 * core object, has a definition getter and a copy method typed to that layer, plus clone. The
 * nested Element interface is an empty marker that other interfaces extend.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.PropertyObject;

public interface DemoModeDialogBaseInterface extends PropertyObject, LayoutComponent {
    interface Element {
    }

    PropertyObjectDefinition getPropertyObjectDefinition();

    PropertyObject copyAsPropertyObject();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyAsNode();

    LayoutComponentDefinition getLayoutComponentDefinition();

    LayoutComponent copyAsLayoutComponent();

    ComponentDefinition getComponentDefinition();

    Component copyAsComponent();

    ElementDefinition getElementDefinition();

    Element copyAsElement();

    CoreObject copyAsCoreObject();

    CoreObjectDefinition getCoreObjectDefinition();

    Object clone();
}
