package unnamed;

/**
 * Predicate deciding whether an object passes the widget filter.
 */
public interface WidgetFilter {
    boolean accepts(Object object);
}
