package unnamed;

/**
 * An empty interface whose only role is the type it names.
 */
public interface PanelWidgetType {
}
