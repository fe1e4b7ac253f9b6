/*
 * Filters a source list lazily. Only the source and a predicate are held, and every element is
 * tested again on each iteration, so a new source or filter shows up on the next loop. It starts
 * with an empty list and a predicate that accepts everything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class FilteredList implements Iterable<Object> {
    private List<?> source = List.of();
    private Predicate<Object> filter = o -> true;

    public void setSource(List<?> source) {
        this.source = source;
    }

    public void setFilter(Predicate<Object> filter) {
        this.filter = filter;
    }

    /**
     * Matching items are copied into a fresh list on each call, so calling remove on the returned
     * iterator changes that copy and never the source.
     */
    public Iterator<Object> iterator() {
        List<Object> items = new ArrayList<>();
        for (Object o : source) {
            if (filter.test(o)) {
                items.add(o);
            }
        }
        return items.iterator();
    }
}
