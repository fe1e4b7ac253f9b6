/*
 * Value model holding a list: getValue casts the stored value to List, and size counts that list's
 * elements.
 */
package unnamed;

import java.util.List;

public class ListValue extends ValueModel {
    public ListValue(List<?> values) {
        super(values);
    }

    @Override
    public List getValue() {
        return (List) super.getValue();
    }

    public int size() {
        return getValue().size();
    }
}
