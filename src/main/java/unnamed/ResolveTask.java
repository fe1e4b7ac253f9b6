/*
 * Task whose execute calls refreshAll on the collection given at construction.
 */
package unnamed;

public class ResolveTask {
    private final ProjectFileCollection collection;

    public ResolveTask(ProjectFileCollection collection) {
        this.collection = collection;
    }

    public void execute() {
        collection.refreshAll();
    }
}
