/*
 * Shows at most max items, each turned into a component by source.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public class ListChooser extends Component {
    private int max = Integer.MAX_VALUE;
    private Function<Object, Component> source;

    public static ListChooser create() {
        return new ListChooser();
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSource(Function<Object, Component> source) {
        this.source = source;
    }

    public void setVisibleCount(List<?> items) {
        setItems(items);
    }

    public void setItems(List<?> items) {
        children.clear();
        // E.g. max 3 with 5 items shows the first 3; a max below zero makes subList throw, and
        // source must already be set.
        for (Object item : items.subList(0, Math.min(max, items.size()))) {
            add(source.apply(item));
        }
    }
}
