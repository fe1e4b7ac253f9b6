/*
 * Immutable search hit that pairs an item with its score and a highlight span.
 */
package unnamed;

import java.util.Comparator;

public class SearchResult {
    /**
     * Sorts the highest score first, then by item name ignoring case, then by file path, with an
     * item that has no location counting as an empty path. Example: a result scored 2.5 comes
     * before one scored 1.2 whatever their names.
     */
    public static final Comparator<SearchResult> ORDER = Comparator.comparingDouble(SearchResult::getScore).reversed()
            .thenComparing(r -> r.getItem().getName(), String.CASE_INSENSITIVE_ORDER)
            .thenComparing(r -> r.getItem().getLocation() == null ? "" : r.getItem().getLocation().getFile().getPath());

    private final SearchResultItem item;
    private final double score;
    private final TextHighlight highlight;

    public SearchResult(SearchResultItem item, double score, TextHighlight highlight) {
        this.item = item;
        this.score = score;
        this.highlight = highlight;
    }

    /**
     * Returns the same item as getItem.
     */
    public SearchResultItem getSource() {
        return item;
    }

    public TextHighlight getHighlight() {
        return highlight;
    }

    public SearchResultItem getItem() {
        return item;
    }

    public double getScore() {
        return score;
    }
}
