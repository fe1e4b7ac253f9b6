/*
 * Source that supplies a list of search results.
 */
package unnamed;

import java.util.List;

public interface ResultSource {
    List<SearchResult> getResults();
}
