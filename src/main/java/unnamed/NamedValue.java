/*
 * Model object wrapping immutable display text, returned by both getText and toString; NONE is a
 * single shared instance.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class NamedValue extends ModelObject implements DisplayName {
    public static final NamedValue NONE = new NamedValue("");
    private final String text;

    public NamedValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
