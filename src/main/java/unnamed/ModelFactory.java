/*
 * Returns the first direct child of the given type in child order, or null; grandchildren are not
 * searched.
 */
package unnamed;

public class ModelFactory {
    public static <T> T find(Component builder, Class<T> type) {
        for (Component child : builder.getChildren()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }
}
