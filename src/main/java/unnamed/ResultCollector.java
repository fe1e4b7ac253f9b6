/*
 * Base collector whose collect passes each search result to the subclass's accept; the owner is
 * available to subclasses.
 */
package unnamed;

public abstract class ResultCollector {
    protected final CollectorOwner owner;

    protected ResultCollector(CollectorOwner owner) {
        this.owner = owner;
    }

    public void collect(SearchResult result) {
        accept(result);
    }

    protected abstract void accept(SearchResult result);
}
