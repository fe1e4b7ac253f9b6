/*
 * A mutable, insertion-ordered list of choice items; getItems returns the live list, so changes
 * made through it show here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChoiceModel {
    private final List<ChoiceItem> items = new ArrayList<>();

    public void add(ChoiceItem item) {
        items.add(item);
    }

    public List<ChoiceItem> getItems() {
        return items;
    }
}
