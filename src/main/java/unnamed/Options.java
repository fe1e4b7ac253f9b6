/*
 * Holds a list of options and an enabled flag that starts as true. getItems returns the live,
 * mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Options {
    private final List<Option> items = new ArrayList<>();
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public List<Option> getItems() {
        return items;
    }
}
