package unnamed;

/**
 * Styled, persistent data object that pairs each of its supertypes, from element and component
 * through container, panel and widget up to the search root, with a type descriptor getter and an
 * as* view of itself.
 */
public interface WidgetHost extends StyledComponent, com.drarovan.ramona.core.DataObject, com.drarovan.ramona.core.PersistentObject {
    ObjectType getSearchRoot();

    com.drarovan.ramona.core.PersistentObject asPersistent();

    WidgetType getLibraryEntry();

    AbstractWidget asModel();

    PanelType getDescriptor();

    Panel asNavigator();

    ContainerType getKeyMap();

    Container asComponent();

    StyledComponentType getLibraryView();

    StyledComponent asFilterView();

    ContentFrameType getWidgetInfo();

    ContentFrame asContainer();

    DecoratorType getMetadata();

    Decorator asEditor();

    LayoutComponentType getCatalog();

    LayoutComponent asDataView();

    ComponentType getOptions();

    Component asPanelHost();

    ElementType getElementInfo();

    Element asSessionView();

    com.drarovan.ramona.core.DataObject asLayoutHost();

    BaseType getCatalogEntry();
}
