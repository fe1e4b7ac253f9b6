/*
 * Text field that turns its text into a filter predicate and applies it to a SortedTreeModel on
 * every text change.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

public class SearchField extends TextField {
    private Function<Object, Predicate<Object>> filterFactory;

    public static SearchField create() {
        return new SearchField();
    }

    public void setFilterFactory(Function<Object, Predicate<Object>> filterFactory) {
        this.filterFactory = filterFactory;
    }

    /**
     * setFilterFactory must be called first, because the listener calls filterFactory on each
     * change and a null factory would throw.
     */
    public void setModel(SortedTreeModel model) {
        textProperty().addListener(text -> model.setFilter(filterFactory.apply(text)));
    }

    /**
     * Null text is reported as the empty string.
     */
    public String getText() {
        return shownText == null ? "" : shownText;
    }
}
