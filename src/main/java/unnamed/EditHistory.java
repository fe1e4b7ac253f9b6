package unnamed;

/**
 * Counts committed actions; commitAction returns the new count, so the first call returns 1.
 */
public class EditHistory {
    private int steps;

    public int commitAction() {
        return ++steps;
    }
}
