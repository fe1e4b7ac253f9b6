/*
 * Declares a header interface that combines view-context, label, panel and node capabilities and
 * adds access to a channel label.
 */
package unnamed;

public interface TrackGroupHeaderExtension extends TrackGroupHeaderExtensionBase.ViewContext, LabelProperties, PanelFactory, NodeAccessor {
    LabelWidget getChannelLabel();
}
