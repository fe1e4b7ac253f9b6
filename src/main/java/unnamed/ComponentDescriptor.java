/*
 * Describes a component by name, version, details, a list of elements and a scope, and can filter
 * those elements by runtime type.
 */
package unnamed;

public interface ComponentDescriptor {
    String getName();

    String getVersion();

    DetailsText getDetails();

    java.util.List<Object> getElements();

    Object getScope();

    /**
     * Keeps elements that are instances of type, in list order, and casts them; null elements are
     * dropped because isInstance is false for null.
     */
    default <T> java.util.stream.Stream<T> elementsOfType(Class<T> type) {
        return getElements().stream().filter(type::isInstance).map(type::cast);
    }

    /**
     * The record components are named like the getters, so the generated accessors implement the
     * interface directly.
     */
    record Of(String getName, String getVersion, DetailsText getDetails, java.util.List<Object> getElements, Object getScope) implements ComponentDescriptor {
    }
}
