/*
 * Holds a titled list of choices, a selection value model that starts at null, and context objects
 * that can be looked up by type.
 */
package unnamed;

import java.util.List;

public class InputChooser {
    private final List<Object> choices;
    private final ValueModel selection = new ValueModel(null);
    private final String title;
    private final Object[] context;

    public InputChooser(List<Object> choices, String title, Object... context) {
        this.choices = choices;
        this.title = title;
        this.context = context;
    }

    public List<Object> choices() {
        return choices;
    }

    public ValueModel selection() {
        return selection;
    }

    public String title() {
        return title;
    }

    /**
     * Scans context in the given order and returns the first instance of type, or null; null
     * entries never match, so lookup(Object.class) returns the first non-null entry.
     */
    public Object lookup(Class<?> type) {
        for (Object o : context) {
            if (type.isInstance(o)) {
                return o;
            }
        }
        return null;
    }
}
