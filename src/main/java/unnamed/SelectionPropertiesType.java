/*
 * Singleton atom definition named "selection_properties"; the private constructor prevents further
 * instances.
 */
package unnamed;

public class SelectionPropertiesType extends AtomDefinition {
    public static final SelectionPropertiesType INSTANCE = new SelectionPropertiesType();

    private SelectionPropertiesType() {
        super("selection_properties");
    }
}
