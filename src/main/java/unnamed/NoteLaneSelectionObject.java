/*
 * Model object with one eagerly created shared instance, which getDefault always returns.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class NoteLaneSelectionObject extends ModelObject {
    private static final NoteLaneSelectionObject DEFAULT = new NoteLaneSelectionObject();

    public static NoteLaneSelectionObject getDefault() {
        return DEFAULT;
    }
}
