/*
 * Property object that also acts as a frame, popup frame and layout component. For each supertype,
 * from core object through element, component, layout component, frame, content frame, popup frame
 * and settings target up to property object, it pairs a definition getter with a copyAs
 * conversion; clone returns a general copy.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.PropertyObject;

public interface WelcomeDialogBaseInterface extends PropertyObject, FrameBase, PopupFrame, LayoutComponent {
    PropertyObjectDefinition getPropertyObjectDefinition();

    PropertyObject copyAsPropertyObject();

    SettingsTargetBDefinition getSettingsTargetDefinition();

    SettingsTargetB copyAsSettingsTarget();

    PopupFrameDefinition getPopupFrameDefinition();

    PopupFrame copyAsPopupFrame();

    ContentFrameDefinition getContentFrameDefinition();

    ContentFrame copyAsContentFrame();

    FrameBaseDefinition getFrameBaseDefinition();

    FrameBase copyAsFrameBase();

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
