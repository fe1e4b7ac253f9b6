/*
 * Declares the accessors a track-group header needs: view type, base widget, view type info, view
 * context, text styles, label properties, channel type, panel factory, definition, atom, node
 * accessor, settings and model. ViewContext is an empty nested interface that other interfaces
 * extend.
 */
package unnamed;

public interface TrackGroupHeaderExtensionBase {
    interface ViewContext {
    }

    WidgetType getViewType();

    WidgetBase getBase();

    ViewTypeInfo getViewTypeInfo();

    ViewContext getViewContext();

    TextStyles getTextStyles();

    LabelProperties getLabelProperties();

    ChannelWidget getChannelType();

    PanelFactory getPanelFactory();

    WidgetDefinition getDefinition();

    AtomAccessor getAtom();

    NodeAccessor getNodeAccessor();

    com.drarovan.ramona.core.ModelElement getSettings();

    ModelAccessor getModel();
}
