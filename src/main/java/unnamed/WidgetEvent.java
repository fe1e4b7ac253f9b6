package unnamed;

/**
 * Widget event kinds, with ACTIVATED as the only one defined.
 */
public enum WidgetEvent {
    ACTIVATED
}
