/*
 * Treats a list of DisplayName values as one value: reading returns a new list of each member's
 * value in order, and writing sets the same string on every member.
 */
package unnamed;

import java.util.List;

public class CompositeValue implements DisplayName {
    private final com.drarovan.ramona.core.Document document;
    /**
     * Every element must be a DisplayName, otherwise the casts in getValue and setValue throw
     * ClassCastException.
     */
    private final List values;

    public CompositeValue(com.drarovan.ramona.core.Document document, List values) {
        this.document = document;
        this.values = values;
    }

    @Override
    public Object getValue() {
        List<Object> result = new java.util.ArrayList<>();
        for (Object value : values) {
            result.add(((DisplayName) value).getValue());
        }
        return result;
    }

    @Override
    public void setValue(String value) {
        for (Object each : values) {
            ((DisplayName) each).setValue(value);
        }
    }
}
